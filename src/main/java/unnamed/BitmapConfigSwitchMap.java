package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapConfigSwitchMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$Config;

    static {
        int[] values = new int[Bitmap.Config.values().length];
        try {
            values[Bitmap.Config.ARGB_8888.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            values[Bitmap.Config.RGB_565.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            values[Bitmap.Config.ARGB_4444.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            values[Bitmap.Config.ALPHA_8.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$android$graphics$Bitmap$Config = values;
    }
}
