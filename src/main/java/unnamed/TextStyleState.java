package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;

public final class TextStyleState {
    public float blurDx;
    public float blurDy;
    public float blurRadius;
    public int shadowColor;
    public int strokeColor;
    public boolean bold = false;
    public boolean italic = false;
    public boolean underlined = false;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public int textSize = 24;
    public int textColor = -1;
    public String fontName = StringDecoder.decode("", "");
    public String text = "";
    public int alpha = 100;
    public String fontPath;
    public int rotation;
    public int backgroundColor = -16777216;
    public int opacity = 100;
    public int horizontalPadding = 50;
    public int verticalPadding = 10;
    public int lineSpacing = 10;
    public int shadowRadius;
    public int shadowDx;
    public int letterSpacing = 40;
    public int shadowDy;
    public int strokeWidth = -20;
    public int outlineAlpha = 100;
    public int outlineWidth;
    public Drawable background;
    /** Ids of the GradientItem drawn on the text, its outline and its box (0: none), and the shadow opacity. */
    public int textGradient;
    public int borderGradient;
    public int backgroundGradient;
    public int shadowAlpha;

    public TextStyleState() {
        AdStateHolder.INSTANCE.getClass();
        this.textColor = AdStateHolder.getInt((StateValue) PreferenceKeys.TEXT_COLOR.getValue(), -1);
        this.alignment = Layout.Alignment.valueOf(AdStateHolder.getString((StateValue) PreferenceKeys.TEXT_ALIGNMENT.getValue(), Layout.Alignment.ALIGN_CENTER.toString()));
        this.fontName = AdStateHolder.getString((StateValue) PreferenceKeys.FONT_NAME.getValue(), StringDecoder.decode("", ""));
    }

    public static void copyFrom(TextStyleState dest, TextStyleState src) {
        if (dest != null && src != null) {
            dest.alignment = src.alignment;
            dest.bold = src.bold;
            dest.italic = src.italic;
            dest.underlined = src.underlined;
            dest.shadowColor = src.shadowColor;
            dest.strokeColor = src.strokeColor;
            dest.textColor = src.textColor;
            dest.rotation = 0;
            dest.blurDx = 0;
            dest.textSize = src.textSize;
            dest.alpha = src.alpha;
            dest.fontName = src.fontName;
            dest.text = src.text;
            dest.fontPath = src.fontPath;
            dest.rotation = src.rotation;
            dest.opacity = src.opacity;
            dest.backgroundColor = src.backgroundColor;
            dest.shadowRadius = 0;
            dest.horizontalPadding = src.horizontalPadding;
            dest.verticalPadding = src.verticalPadding;
            dest.lineSpacing = src.lineSpacing;
            dest.shadowRadius = src.shadowRadius;
            dest.shadowDx = src.shadowDx;
            dest.shadowDy = 0;
            dest.letterSpacing = src.letterSpacing;
            dest.shadowDy = src.shadowDy;
            dest.strokeWidth = src.strokeWidth;
            dest.outlineWidth = 0;
            dest.background = null;
            dest.outlineAlpha = src.outlineAlpha;
            dest.outlineWidth = src.outlineWidth;
            dest.background = src.background;
            dest.blurRadius = src.blurRadius;
            dest.blurDx = src.blurDx;
            dest.blurDy = src.blurDy;
            dest.textGradient = src.textGradient;
            dest.borderGradient = src.borderGradient;
            dest.backgroundGradient = src.backgroundGradient;
            dest.shadowAlpha = src.shadowAlpha;
        }
    }

    public final boolean hasShadowEffect() {
        return (this.shadowDx == 0 && this.shadowDy == 0) ? false : true;
    }

    public final boolean hasOutlineEffect() {
        return (this.strokeWidth == -20 && this.outlineWidth == 0) ? false : true;
    }

    public final boolean hasBlurEffect() {
        return (this.backgroundColor == 0 && this.shadowRadius == 0) ? false : true;
    }

    public final void restoreState(Bundle bundle) {
        if (bundle != null) {
            this.bold = bundle.getBoolean(StringDecoder.decode("", ""));
            this.italic = bundle.getBoolean(StringDecoder.decode("", ""));
            this.underlined = bundle.getBoolean(StringDecoder.decode("", ""));
            this.shadowColor = bundle.getInt(StringDecoder.decode("", ""));
            this.strokeColor = bundle.getInt(StringDecoder.decode("", ""));
            this.textColor = bundle.getInt(StringDecoder.decode("", ""));
            this.textSize = bundle.getInt(StringDecoder.decode("", ""));
            this.alpha = bundle.getInt(StringDecoder.decode("", ""));
            this.fontPath = bundle.getString(StringDecoder.decode("", ""));
            this.fontName = bundle.getString(StringDecoder.decode("", ""));
            this.rotation = bundle.getInt(StringDecoder.decode("", ""));
            this.opacity = bundle.getInt(StringDecoder.decode("", ""));
            this.backgroundColor = bundle.getInt(StringDecoder.decode("", ""));
            this.horizontalPadding = bundle.getInt(StringDecoder.decode("", ""));
            this.verticalPadding = bundle.getInt(StringDecoder.decode("", ""));
            this.lineSpacing = bundle.getInt(StringDecoder.decode("", ""));
            this.shadowRadius = bundle.getInt(StringDecoder.decode("", ""));
            this.shadowDx = bundle.getInt(StringDecoder.decode("", ""));
            this.letterSpacing = bundle.getInt(StringDecoder.decode("", ""));
            this.shadowDy = bundle.getInt(StringDecoder.decode("", ""));
            this.strokeWidth = bundle.getInt(StringDecoder.decode("", ""));
            this.outlineAlpha = bundle.getInt(StringDecoder.decode("", ""));
            this.outlineWidth = bundle.getInt(StringDecoder.decode("", ""));
            this.blurRadius = bundle.getFloat(StringDecoder.decode("", ""));
            this.blurDx = bundle.getFloat(StringDecoder.decode("", ""));
            this.blurDy = bundle.getFloat(StringDecoder.decode("", ""));
        }
    }

    public final void saveState(Bundle bundle) {
        bundle.putBoolean(StringDecoder.decode("", ""), this.bold);
        bundle.putBoolean(StringDecoder.decode("", ""), this.italic);
        bundle.putBoolean(StringDecoder.decode("", ""), this.underlined);
        bundle.putInt(StringDecoder.decode("", ""), this.shadowColor);
        bundle.putInt(StringDecoder.decode("", ""), this.strokeColor);
        bundle.putInt(StringDecoder.decode("", ""), this.textColor);
        bundle.putInt(StringDecoder.decode("", ""), this.textSize);
        bundle.putInt(StringDecoder.decode("", ""), this.alpha);
        bundle.putString(StringDecoder.decode("", ""), this.fontPath);
        bundle.putString(StringDecoder.decode("", ""), this.fontName);
        bundle.putInt(StringDecoder.decode("", ""), this.rotation);
        bundle.putInt(StringDecoder.decode("", ""), this.opacity);
        bundle.putInt(StringDecoder.decode("", ""), this.backgroundColor);
        bundle.putInt(StringDecoder.decode("", ""), this.horizontalPadding);
        bundle.putInt(StringDecoder.decode("", ""), this.verticalPadding);
        bundle.putInt(StringDecoder.decode("", ""), this.lineSpacing);
        bundle.putInt(StringDecoder.decode("", ""), this.shadowRadius);
        bundle.putInt(StringDecoder.decode("", ""), this.shadowDx);
        bundle.putInt(StringDecoder.decode("", ""), this.letterSpacing);
        bundle.putInt(StringDecoder.decode("", ""), this.shadowDy);
        bundle.putInt(StringDecoder.decode("", ""), this.strokeWidth);
        bundle.putInt(StringDecoder.decode("", ""), this.outlineAlpha);
        bundle.putInt(StringDecoder.decode("", ""), this.outlineWidth);
        bundle.putFloat(StringDecoder.decode("", ""), this.blurRadius);
        bundle.putFloat(StringDecoder.decode("", ""), this.blurDx);
        bundle.putFloat(StringDecoder.decode("", ""), this.blurDy);
    }
}
