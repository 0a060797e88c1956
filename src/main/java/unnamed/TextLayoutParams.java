package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;


    public TextLayoutParams(TextPaint paint, TextDirectionHeuristic direction, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            // The platform params are built here but not kept
            PrecomputedTextApi.buildParams(PrecomputedTextApi.newParamsBuilder(paint).setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency).setTextDirection(direction));
        }
        this.textPaint = paint;
        this.textDirection = direction;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    public TextLayoutParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TextLayoutParams)) return false;

        TextLayoutParams that = (TextLayoutParams) o;
        if (this.breakStrategy != that.breakStrategy ||
                this.hyphenationFrequency != that.hyphenationFrequency) {
            return false;
        }
        Paint f1 = this.textPaint;
        Paint f2 = that.textPaint;
        if (f1.getTextSize() != f2.getTextSize() ||
                f1.getTextScaleX() != f2.getTextScaleX() ||
                f1.getTextSkewX() != f2.getTextSkewX() ||
                f1.getLetterSpacing() != f2.getLetterSpacing() ||
                !TextUtils.equals(f1.getFontFeatureSettings(), f2.getFontFeatureSettings()) ||
                f1.getFlags() != f2.getFlags() ||
                !f1.getTextLocales().equals(f2.getTextLocales())) {
            return false;
        }

        if (f1.getTypeface() == null) {
            if (f2.getTypeface() != null) {
                return false;
            }
        } else {
            if (!f1.getTypeface().equals(f2.getTypeface())) {
                return false;
            }
        }
        return this.textDirection == that.textDirection;
    }

    @Override
    public final int hashCode() {
        Paint f1 = this.textPaint;
        Object[] arr = new Object[11];
        arr[0] = f1.getTextSize();
        arr[1] = f1.getTextScaleX();
        arr[2] = f1.getTextSkewX();
        arr[3] = f1.getLetterSpacing();
        arr[4] = f1.getFlags();
        arr[5] = f1.getTextLocales();
        arr[6] = f1.getTypeface();
        arr[7] = f1.isElegantTextHeight();
        Integer valueOf = this.breakStrategy;
        arr[8] = this.textDirection;
        arr[9] = valueOf;
        arr[10] = (Integer) this.hyphenationFrequency;
        return Objects.hash(arr);
    }

    @Override
    public final String toString() {
        TextPaint paint = this.textPaint;
        StringBuilder result = new StringBuilder();
        result.append("{");

        result.append("textSize=").append(paint.getTextSize());
        result.append(", textScaleX=").append(paint.getTextScaleX());
        result.append(", textSkewX=").append(paint.getTextSkewX());
        result.append(", letterSpacing=").append(paint.getLetterSpacing());
        result.append(", elegantTextHeight=").append(paint.isElegantTextHeight());
        result.append(", textLocale=").append(paint.getTextLocales());
        result.append(", typeface=").append(paint.getTypeface());
        result.append(", variationSettings=").append(paint.getFontVariationSettings());
        result.append(", textDir=").append(textDirection);
        result.append(", breakStrategy=").append(breakStrategy);
        result.append(", hyphenationFrequency=").append(hyphenationFrequency);
        result.append("}");
        return result.toString();
    }
}
