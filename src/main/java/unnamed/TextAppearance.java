package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {
    public final float textSize;
    public final ColorStateList textColor;
    public final int textStyle;
    public final int typefaceIndex;
    public final int fontId;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final ColorStateList textColorLink;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final String fontFamily;
    public boolean fontResolved;
    public Typeface typeface;

    public TextAppearance(Context context, int i) {
        super();
        this.fontResolved = false;
        int[] iArr = Styleables.textAppearance;
        TypedArray typedArray = context.obtainStyledAttributes(i, iArr);
        this.textSize = typedArray.getDimension(0, 0.0f);
        this.textColor = StringDecoder.getColorStateList(context, typedArray, 3);
        StringDecoder.getColorStateList(context, typedArray, 4);
        StringDecoder.getColorStateList(context, typedArray, 5);
        this.textStyle = typedArray.getInt(2, 0);
        this.typefaceIndex = typedArray.getInt(1, 1);

        // Prefer index 12 for the font, fall back to index 10
        int fontIndex = typedArray.hasValue(12) ? 12 : 10;
        this.fontId = typedArray.getResourceId(fontIndex, 0);
        this.fontFamily = typedArray.getString(fontIndex);
        typedArray.getBoolean(14, false);
        this.textColorLink = StringDecoder.getColorStateList(context, typedArray, 6);
        this.shadowDx = typedArray.getFloat(7, 0.0f);
        this.shadowDy = typedArray.getFloat(8, 0.0f);
        this.shadowRadius = typedArray.getFloat(9, 0.0f);
        typedArray.recycle();

        int[] iArr2 = Styleables.textAppearanceShadow;
        typedArray = context.obtainStyledAttributes(i, iArr2);
        this.hasLetterSpacing = typedArray.hasValue(0);
        this.letterSpacing = typedArray.getFloat(0, 0.0f);
        typedArray.recycle();
    }

    public final void ensureTypeface() {
        int i = this.textStyle;
        if (this.typeface == null) {
            String fontFamily = this.fontFamily;
            if (fontFamily != null) {
                this.typeface = Typeface.create(fontFamily, i);
            }
        }
        if (this.typeface == null) {
            int i2 = this.typefaceIndex;
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            this.typeface = Typeface.create(this.typeface, i);
        }
    }

    public final Typeface getFont(Context context) {
        if (this.fontResolved) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface loaded = FontResources.getFont(context, this.fontId);
                this.typeface = loaded;
                if (loaded != null) {
                    this.typeface = Typeface.create(loaded, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception err) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, err);
            }
        }
        this.ensureTypeface();
        this.fontResolved = true;
        return this.typeface;
    }

    public final boolean isFontAvailable(Context context) {
        Typeface loaded = null;
        int fontId = this.fontId;
        if (fontId != 0) {
            ThreadLocal cache = FontResources.typedValueCache;
            if (!context.isRestricted()) {
                loaded = FontResources.loadFont(context, fontId, new TypedValue(), 0, null, false, true);
            }
        }
        return loaded != null;
    }

    public final void loadFontAsync(Context context, TextPaint textPaint, Assertions callback) {
        if (this.isFontAvailable(context)) {
            this.applyFont(context, textPaint, this.getFont(context));
        }
        else {
            this.ensureTypeface();
            this.applyFont(context, textPaint, this.typeface);
            FontApplyCallback applyCallback = new FontApplyCallback(this, context, textPaint, callback);
            if (this.isFontAvailable(context)) {
                this.getFont(context);
            }
            else {
                this.ensureTypeface();
            }
            int fontId = this.fontId;
            if (fontId == 0) {
                this.fontResolved = true;
            }
            if (this.fontResolved) {
                applyCallback.apply(this.typeface, true);
            }
            else {
                try {
                    FontCallback callbackAdapter = new FontCallbackAdapter(this, applyCallback);
                    ThreadLocal cache = FontResources.typedValueCache;
                    if (!context.isRestricted()) {
                        FontResources.loadFont(context, fontId, new TypedValue(), 0, callbackAdapter, false, false);
                    }
                    else {
                        callbackAdapter.fail(-4);
                    }
                } catch (Resources.NotFoundException err) {
                    this.fontResolved = true;
                    applyCallback.fail(1);
                } catch (Exception err) {
                    Log.d("TextAppearance", "Error loading font " + this.fontFamily, err);
                    this.fontResolved = true;
                    applyCallback.fail(-3);
                }
            }
        }
    }

    public final void applyFont(Context context, TextPaint textPaint, Typeface typeface) {
        Configuration configuration = context.getResources().getConfiguration();
        int sdkInt = Build.VERSION.SDK_INT;
        Typeface adjusted;
        if (sdkInt >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null) {
            int weight = typeface.getWeight();
            adjusted = Typeface.create(typeface,
                    RangeUtils.clampInt(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic());
        } else {
            adjusted = null;
        }
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Styles requested but not provided by the typeface are faked
        int missingStyle = ~typeface.getStyle() & this.textStyle;
        textPaint.setFakeBoldText((missingStyle & 1) != 0);
        textPaint.setTextSkewX((missingStyle & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
