package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final ThreadLocal xyzScratch = new ThreadLocal();

    public static int xyzToColor(double x, double y, double z) {
        double r = (((x * 3.2406d) + (-1.5372d * y)) + (-0.4986d * z)) / 100.0d;
        double g = (((-0.9689d * x) + (1.8758d * y)) + (0.0415d * z)) / 100.0d;
        double b = (((0.0557d * x) + (-0.204d * y)) + (1.057d * z)) / 100.0d;
        double r2 = r > 0.0031308d ? (Math.pow(r, 0.4166666666666667d) * 1.055d) - 0.055d : r * 12.92d;
        double g2 = g > 0.0031308d ? (Math.pow(g, 0.4166666666666667d) * 1.055d) - 0.055d : g * 12.92d;
        double b2 = b > 0.0031308d ? (Math.pow(b, 0.4166666666666667d) * 1.055d) - 0.055d : b * 12.92d;
        int ir = (int) Math.round(r2 * 255.0d);
        int ir2 = ir >= 0 ? Math.min(ir, 255) : 0;
        int ig = (int) Math.round(g2 * 255.0d);
        int ig2 = ig >= 0 ? Math.min(ig, 255) : 0;
        int ib = (int) Math.round(b2 * 255.0d);
        return Color.rgb(ir2, ig2, ib >= 0 ? Math.min(ib, 255) : 0);
    }

    public static double getLuminance(int color) {
        ThreadLocal tlsTemp = xyzScratch;
        double[] temp = (double[]) tlsTemp.get();
        if (temp == null) {
            temp = new double[3];
            tlsTemp.set(temp);
        }
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        if (temp.length != 3) {
            Logger2.reportError("outXyz must have a length of 3.");
            return 0.0d;
        }
        double rLinear = (double) r / 255.0d;
        rLinear = rLinear < 0.04045d ? rLinear / 12.92d : Math.pow((rLinear + 0.055d) / 1.055d, 2.4d);
        double gLinear = (double) g / 255.0d;
        gLinear = gLinear < 0.04045d ? gLinear / 12.92d : Math.pow((gLinear + 0.055d) / 1.055d, 2.4d);
        double bLinear = (double) b / 255.0d;
        bLinear = bLinear < 0.04045d ? bLinear / 12.92d : Math.pow((bLinear + 0.055d) / 1.055d, 2.4d);
        temp[0] = ((rLinear * 0.4124d) + (gLinear * 0.3576d) + (bLinear * 0.1805d)) * 100.0d;
        double xyz_y = ((rLinear * 0.2126d) + (gLinear * 0.7152d) + (bLinear * 0.0722d)) * 100.0d;
        temp[1] = xyz_y;
        temp[2] = ((rLinear * 0.0193d) + (gLinear * 0.1192d) + (bLinear * 0.9505d)) * 100.0d;
        return xyz_y / 100.0d;
    }

    public static int blendColors(int color1, int color2) {
        int alpha = Color.alpha(color2);
        int alpha2 = Color.alpha(color1);
        int alpha3 = 255 - (((255 - alpha2) * (255 - alpha)) / 255);
        return Color.argb(alpha3,
            blendChannel(Color.red(color1), alpha2, Color.red(color2), alpha, alpha3),
            blendChannel(Color.green(color1), alpha2, Color.green(color2), alpha, alpha3),
            blendChannel(Color.blue(color1), alpha2, Color.blue(color2), alpha, alpha3));
    }

    public static int blendChannel(int chan1, int alpha1, int chan2, int alpha2, int resultAlpha) {
        if (resultAlpha == 0) {
            return 0;
        }
        return ((255 - alpha1) * (chan2 * alpha2) + chan1 * 255 * alpha1) / (resultAlpha * 255);
    }

    public static int setAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            Logger2.reportError("alpha must be between 0 and 255.");
            return 0;
        }
        return (16777215 & color) | (alpha << 24);
    }

    /** Relative luminance of {@code color}, 0 (black) to 1 (white). */
    public static double luminance(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color);
    }
}
