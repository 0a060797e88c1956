package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import photoframe.lovecollage.truelove.loveframes.R;

public final class TextSticker extends BaseStickerView {

    public final int borderPadding;
    public int textAlpha;

    public Drawable backgroundDrawable;
    public int shadowAlpha;
    public StaticLayout shadowLayout;
    public StaticLayout strokeLayout;
    public int shadowOffset;
    public int blurOffset;

    public Typeface typeface;

    public int gradientColor;
    public int textSize;
    public int maxTextSize;

    public final int maxWidth;
    public int textColor;
    public int outlineWidth;
    public Layout.Alignment alignment;
    public StaticLayout mainLayout;
    public float gradientOffset;

    public int colorX = -1;
    public int colorY = -1;
    public float lineWidth;
    public int shadowColor;

    public boolean strokeEnabled;

    public float lineHeight;

    public boolean shadowEnabled;
    public final int caseMode;
    public int padding;
    public int textOpacity;
    public int shadowOpacity;

    public String displayText = "";
    public String fontPath;
    public String fontName;
    public boolean autoSize;

    public float blurRadius;
    public float shadowOffsetX;
    public int cornerRadius;

    public int opacityPercent;
    public final Matrix flippedMatrix;
    public float maxScale;
    public float minScale;
    public boolean sizeFixed;

    public float requestedTextSize;

    public float fontSizeDp;
    public float spacing;
    public final Paint blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final TextStyleState textModel = new TextStyleState();
    public final TextPaint textPaint = new TextPaint();
    public final int maxLayoutWidth;

    public final int shadowDx;
    public final int shadowDy;

    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public float shadowOffsetY;
    public String originalText = "";
    public final TextPaint strokeTextPaint;
    public final TextPaint shadowTextPaint;
    public final TextPaint blurTextPaint;
    public int layoutMode;

    public int strokeOffset;

    public static final String KEY_TEXT_COLOR;
    public static final String KEY_ALIGNMENT;
    public static final String KEY_FONT;

    static {
        KEY_TEXT_COLOR = StringDecoder.decode("", "");
        KEY_ALIGNMENT = StringDecoder.decode("", "");
        KEY_FONT = StringDecoder.decode("", "");
    }

    public TextSticker(final android.content.Context host) {
        super(host);
        maxWidth = -1;
        textColor = -1;
        fontSizeDp = 24F;
        alignment = Layout.Alignment.ALIGN_NORMAL;
        caseMode = 1;
        layoutMode = 2;
        textOpacity = 255;
        opacityPercent = 100;
        shadowOpacity = 255;
        strokeTextPaint = new TextPaint();
        shadowTextPaint = new TextPaint();
        blurTextPaint = new TextPaint();
        shadowOffset = -20;
        new Matrix();
        maxLayoutWidth = DimensionUtils.dpToPx(context, 50F);
        DimensionUtils.dpToPx(context, 35F);
        flippedMatrix = new Matrix();
        borderPadding = DimensionUtils.dpToPx(context, 5F);
        strokeOffset = -20;
        blurOffset = -20;
        spacing = 1F;
        blurRadius = 10F;
        new RectF();
        strokeEnabled = true;
        shadowDx = 10;
        shadowDy = 10;
        DimensionUtils.dpToPx(context, 10F);
        minScale = 0.3F;
        maxScale = 3.3F;
        verticalPadding = DimensionUtils.dpToPx(context, 10F);
        setOpacity((int) (opacityPercent / 100F * 255F));
        setOpacity(255);
    }

    public static StaticLayout createLayout(final TextSticker viewModel, final TextPaint textPaint,
            int width) {
        float spacing = viewModel.spacing;
        return new StaticLayout(
                !viewModel.autoSize ? viewModel.textModel.text : viewModel.displayText,
                textPaint, width, viewModel.alignment, spacing, 0F, true);
    }

    public static float measureMaxLineWidth(final TextPaint textPaint, final String text) {
        float lineWidth = 0;
        if (textPaint != null && text != null) {
            final String property = System.getProperty(
                    StringDecoder.decode("", ""), "\n");
            if (property != null) {
                final String[] array = StringUtils.split(text, new String[] { property }, 0, 6)
                        .toArray(new String[0]);
                for (int length = array.length, i = 0; i < length; ++i) {
                    float measureText = textPaint.measureText(array[i]);
                    if (measureText > lineWidth) {
                        lineWidth = measureText;
                    }
                }
            }
        }
        return lineWidth;
    }

    @Override
    public final void drawBorder(final Canvas canvas) {
        if (!flipped || !editable) {
            return;
        }
        canvas.save();
        canvas.concat(isFixedMode() ? flippedMatrix : matrix);
        canvas.setDrawFilter(drawFilter);
        float scale = 1F;
        if (!isFixedMode()) {
            scale = this.scale;
        }
        float borderWidth = this.borderWidth / scale;
        strokePaint.setStrokeWidth(borderWidth);
        float borderRadius = this.borderRadius;
        float[] originalPoints = this.originalPoints;
        canvas.drawRoundRect(
                new RectF(originalPoints[0], originalPoints[1], originalPoints[4],
                        originalPoints[5]),
                borderRadius, borderRadius, strokePaint);
        canvas.restore();
    }

    @Override
    public final RectF getBounds() {
        final float centerX = getCenterX();
        final float centerY = getCenterY();
        final float n = Math.abs(this.points[2] - this.points[0]) / 2F;
        final float n2 = Math.abs(this.points[5] - this.points[3]) / 2F;
        return new RectF(centerX - n, centerY - n2, centerX + n, centerY + n2);
    }

    @Override
    public final void drawOnBitmap(final Bitmap bitmap) {
        final Canvas canvas = new Canvas(bitmap);
        final Matrix matrix = new Matrix(isFixedMode() ? flippedMatrix : this.matrix);
        matrix.postScale(bitmap.getWidth() / (float) this.viewWidth,
                bitmap.getWidth() / (float) this.viewWidth, 0F, 0F);
        canvas.save();
        canvas.setMatrix(matrix);
        canvas.setDrawFilter(drawFilter);
        drawBackdrop(canvas, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        drawText(canvas);
        canvas.restore();
    }

    public final void drawBackdrop(final Canvas canvas, Paint fillPaint) {
        if (layoutMode == 1 && fillPaint != null) {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(Color.argb(148, 0, 0, 0));
            canvas.drawRect(
                    new RectF(originalPoints[0], originalPoints[1],
                            originalPoints[4], originalPoints[5]),
                    fillPaint);
        }
    }

    public final void drawText(Canvas canvas) {
        canvas.save();
        this.textPaint.setAlpha(this.textOpacity);
        int n = this.verticalPadding;
        int n2 = this.borderWidth;
        int n3 = n + n2;
        float f1;
        if (this.layoutMode == 1) {
            f1 = (float) n2 * 2.0F + this.viewWidth;
        } else {
            f1 = (float) n3 * 2.0F + this.lineWidth;
        }
        Layout layout = this.mainLayout;
        float f2 = (float) layout.getHeight();
        float n4 = (float) (this.verticalPadding + this.borderWidth) * 2.0F + f2;
        float f3 = (float) (this.textModel.textSize / 2);
        RectF bounds = new RectF(-n3 - f3, -n3 - f3, f1 - (float) n3 + f3, n4 - (float) n3 + f3);
        if (this.layoutMode != 1 && this.shadowEnabled) {
            if (this.shadowOffset != -20) {
                Paint paint = this.blurPaint;
                paint.setColor(this.shadowOffset);
                paint.setAlpha(this.shadowOpacity);
                float cr = (float) this.borderPadding;
                canvas.drawRoundRect(bounds, cr, cr, paint);
            }
            if (this.backgroundDrawable != null) {
                this.backgroundDrawable.setBounds(-n3 - (int) f3, -n3 - (int) f3,
                        (int) f1 - n3 + (int) f3, (int) n4 - n3 + (int) f3);
                this.backgroundDrawable.setAlpha(this.shadowOpacity);
                this.backgroundDrawable.draw(canvas);
            }
        }

        if (this.layoutMode == 1) {
            canvas.translate((this.viewWidth - this.lineWidth) / 2.0F, 0F);
        }

        if (this.blurRadius > 0) {
            this.blurTextPaint.setMaskFilter(new BlurMaskFilter(this.blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
        else {
            this.blurTextPaint.setMaskFilter(null);
        }
        if (this.blurOffset != -20) {
            TextPaint paint = this.blurTextPaint;
            paint.setColor(this.blurOffset);
            paint.setAlpha(this.textAlpha);
            float dx = (float) this.shadowDx / 50.0F * this.fontSizeDp;
            float dy = (float) this.shadowDy / 50.0F * this.fontSizeDp;
            canvas.translate(dx, dy);
            Layout offsetLayout = this.strokeLayout;
            if (offsetLayout != null) {
                offsetLayout.draw(canvas);
            }
            canvas.translate(-dx, -dy);
        }

        if (this.strokeEnabled) {
            if (this.shadowLayout == null) {
                this.updateStrokeLayout();
            }

            int strokeOffset = this.strokeOffset;
            TextPaint strokePaint = this.strokeTextPaint;
            strokePaint.setColor(strokeOffset);
            strokePaint.setAlpha(this.textOpacity);
            StaticLayout shadowLayout = createLayout(this, strokePaint, this.textSize);
            shadowLayout.draw(canvas);
            this.shadowLayout = shadowLayout;
        }

        Layout mainLayout = this.mainLayout;
        mainLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void scaleBy(float scale, float x, float y) {
        float currentScale = this.scale;
        boolean a1 = currentScale < this.minScale && scale < 1F;
        boolean a2 = currentScale > this.maxScale && scale > 1F;
        if (!a1 && !a2) {
            this.scale *= scale;
            this.matrix.postScale(scale, scale, x, y);
            this.matrix.mapPoints(this.points, this.originalPoints);
        }
    }

    public final boolean isFixedMode() {return layoutMode == 1;}

    public final boolean setupDefaults() {
        this.dashPaint.reset();
        this.dashPaint.setAntiAlias(true);
        this.dashPaint.setStyle(Paint.Style.STROKE);
        this.dashPaint.setColor(-1);
        this.dashPaint.setStrokeWidth(3F);
        this.dashPaint.setPathEffect(new DashPathEffect(new float[] { 5, 5, 5, 5 }, 1));

        int counter = AppUtils.getDrawableById(R.color.white_color);
        this.strokePaint.setColor(counter);
        this.strokePaint.setShadowLayer(1F, 1F, 1F, Color.parseColor(StringDecoder.decode("", "")));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.borderWidth);
        this.strokePaint.setAntiAlias(true);
        final StateValue textColor = (StateValue) PreferenceKeys.TEXT_COLOR.getValue();
        this.setTextColor(AdStateHolder.getInt(textColor, -1));
        final String e = AdStateHolder.getString((StateValue) PreferenceKeys.TEXT_ALIGNMENT.getValue(), null);
        this.setAlignment(Layout.Alignment.valueOf((e != null) ? e
                : Layout.Alignment.ALIGN_CENTER.toString()));
        final String e2 = AdStateHolder.getString((StateValue) PreferenceKeys.TEXT_FONT.getValue(), null);
        this.setFontName((e2 != null) ? e2
                : StringDecoder.decode("", ""));
        this.setTypeface(TypefaceLoader.load(this.context, this.fontName));
        if (!this.autoSize) {
            final Resources resources = this.context.getResources();
            final float n2 = (float) DimensionUtils.getScreenWidth(this.context) / resources.getDisplayMetrics().density;
            final float n5 = n2 + 0.5F;
            this.setFontSize((int) n5 * 20.0F / 320.0F);
        }
        this.updateMainLayout();
        this.updateStrokeLayout();
        this.updateBlurLayout();
        if (!this.autoSize) {
            this.setOpacity(100);
            shadowOpacity = 255;
            this.setOutlineWidth(40);
            shadowAlpha = 50;
            textAlpha = 127;
        }
        this.matrix.reset();
        this.flippedMatrix.reset();
        if (this.colorY != -1 && this.colorX != -1) {
            this.matrix.postTranslate((float) this.colorX, (float) this.colorY);
            this.flippedMatrix.postTranslate(0F, (float) this.colorY);
        }
        else if (!autoSize) {
            float x = ((float) this.viewHeight - this.mainLayout.getHeight()) / 2;
            this.flippedMatrix.postTranslate(0, x);
            x = ((float) this.viewWidth - this.mainLayout.getWidth()) / 2;
            float y = ((float) this.viewHeight - this.mainLayout.getHeight()) / 2;
            this.matrix.postTranslate(x, y);
        }
        int mode = this.layoutMode;
        if (mode == 1) {
            this.setFontSize(20.0F);
            this.verticalPadding = 0;
        }
        else if (mode == 2) {
            this.verticalPadding = DimensionUtils.dpToPx(this.context, 5F);
        }

        this.updateMatrix(true);
        return false;
    }

    @Override
    public final void saveState() {
        super.saveState();
        final Bundle extras = this.extras;
        extras.putBoolean(StringDecoder.decode("", ""), false);
        extras.putInt(TextSticker.KEY_TEXT_COLOR, this.textColor);
        extras.putString(TextSticker.KEY_ALIGNMENT, this.alignment.toString());
        extras.putString(TextSticker.KEY_FONT, this.fontName);
        extras.putString(StringDecoder.decode("", ""), this.displayText);
        extras.putString(StringDecoder.decode("", ""), this.originalText);
        extras.putString(StringDecoder.decode("", ""), Arrays.toString(this.originalPoints));
        final String matrixKey = StringDecoder.decode("", "");
        final float[] values = new float[9];
        this.matrix.getValues(values);
        extras.putString(matrixKey, Arrays.toString(values));
        extras.putInt(StringDecoder.decode("", ""), this.cornerRadius);
        extras.putInt(StringDecoder.decode("", ""), this.padding);
        extras.putInt(StringDecoder.decode("", ""), this.gradientColor);
        extras.putFloat(StringDecoder.decode("", ""), this.gradientOffset);
        extras.putInt(StringDecoder.decode("", ""), this.shadowColor);
        extras.putFloat(StringDecoder.decode("", ""), this.shadowOffsetX);
    }

    public final void adjustTextSize(final float n) {
        final TextPaint textPaint = this.textPaint;
        final int lineWidth = MathUtils.roundToInt(
                measureMaxLineWidth(textPaint, this.textModel.text));
        final int min = Math.min(this.maxLayoutWidth, lineWidth);
        if (this.textSize == min && n < 0F) {
            return;
        }
        this.textSize = (int) (n / this.scale + this.textSize);
        if (this.textSize < min) {
            this.textSize = min;
        }
        if (this.textSize < 0) {
            int counter = this.maxTextSize;
            if (counter == 0) {
                counter = this.viewWidth;
            }
            this.textSize = counter;
        }
        this.lineWidth = this.textSize;
        this.sizeFixed = true;
        this.mainLayout = createLayout(this, textPaint, this.textSize);
        this.shadowLayout = createLayout(this, this.strokeTextPaint, this.textSize);
        this.strokeLayout = createLayout(this, this.blurTextPaint, this.textSize);
        this.lineHeight = this.mainLayout.getHeight();
        this.updateMatrix(true);
    }

    public final void setFontSize(final float fontSizeDp) {
        this.fontSizeDp = fontSizeDp;
        final float s = DimensionUtils.spToPx(this.context, fontSizeDp);
        this.textPaint.setTextSize(s);
        this.strokeTextPaint.setTextSize(s);
        this.blurTextPaint.setTextSize(s);
    }

    public final void setTextColor(final int n) {
        this.textPaint.setShader(null);
        this.gradientColor = 0;
        this.gradientOffset = 0F;
        if (this.textColor != n) {
            this.textColor = n;
            this.textPaint.setColor(n);
        }
    }

    public final void setOpacity(final int opacityPercent) {
        this.opacityPercent = opacityPercent;
        final int textOpacity = (int) (opacityPercent / 100F * 255F);
        if (textOpacity >= 0 && textOpacity <= 255) {
            this.textOpacity = textOpacity;
        }
    }

    public final void setText(final String text) {
        this.originalText = Objects.requireNonNull(text);
        this.displayText = this.originalText;
        if (text.length() == 0) {
            return;
        }
        this.textModel.text = text;
        final int caseMode = this.caseMode;
        if (caseMode == 1) {
            this.displayText = this.originalText;
        }
        else if (caseMode == 2) {
            final String upperCase = text.toUpperCase(Locale.ROOT);
            this.displayText = upperCase;
        }
        else if (caseMode == 3) {
            if (text.length() == 1) {
                this.displayText = text.toUpperCase(Locale.ROOT);
            }
            else {
                if (text.length() > 1) {
                    final String upperCase2 = text.substring(0, 1).toUpperCase(Locale.ROOT);
                    final String substring = text.substring(1);
                    this.displayText = "" + upperCase2 + substring;
                }
            }
        }
        else if (caseMode == 4) {
            final String lowerCase = text.toLowerCase(Locale.ROOT);
            this.displayText = lowerCase;
        }
    }

    public final void setItalic(final boolean b) {
        this.textPaint.setTextSkewX((float) (b ? -0.25 : 0.0));
        this.strokeTextPaint.setTextSkewX((float) (b ? -0.25 : 0.0));
        this.shadowTextPaint.setTextSkewX((float) (b ? -0.25 : 0.0));
        this.blurTextPaint.setTextSkewX((float) (b ? -0.25 : 0.0));
    }

    public final void setFontName(final String fontName) {
        this.fontName = fontName;
        this.textModel.fontName = fontName;
    }

    public final void setOutlineWidth(final int n) {
        this.outlineWidth = DimensionUtils.dpToPx(this.context, n / 100F * 10F);
        final TextPaint strokePaint = this.strokeTextPaint;
        strokePaint.setStrokeWidth(this.outlineWidth);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.relayout(false);
    }

    public final void setAlignment(final Layout.Alignment alignment) {
        if (this.alignment != alignment) {
            this.alignment = alignment;
            this.relayout(false);
        }
    }

    public final void setTypeface(final Typeface typeface) {
        if (!Objects.equals(this.typeface, typeface)) {
            this.typeface = typeface;
            this.textPaint.setTypeface(typeface);
            this.strokeTextPaint.setTypeface(typeface);
            this.blurTextPaint.setTypeface(typeface);
            this.relayout(this.isFixedMode() || !this.sizeFixed);
        }
    }

    public final void updateStrokeLayout() {
        final TextPaint strokeTextPaint = this.strokeTextPaint;
        strokeTextPaint.setAntiAlias(true);
        strokeTextPaint.setTypeface(this.typeface);
        strokeTextPaint.setTextSize(DimensionUtils.spToPx(this.context, this.fontSizeDp));
        strokeTextPaint.setStrokeWidth(this.outlineWidth);
        strokeTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (this.autoSize && this.requestedTextSize != 0F) {
            this.textSize = (int) this.requestedTextSize;
            this.lineWidth = this.requestedTextSize;
        }
        else {
            this.textSize = Math.min(
                    Math.round(measureMaxLineWidth(this.textPaint, this.textModel.text)),
                    (this.maxTextSize != 0) ? this.maxTextSize : this.viewWidth);
            this.lineWidth = this.textSize;
        }
        if (this.textSize < 0) {
            int counter = this.maxTextSize;
            if (counter == 0) {
                counter = this.viewWidth;
            }
            this.textSize = counter;
        }
        this.shadowLayout = createLayout(this, strokeTextPaint, this.textSize);
    }

    public final void updateMainLayout() {
        final TextPaint textPaint = this.textPaint;
        textPaint.setAntiAlias(true);
        textPaint.setColor(this.textColor);
        textPaint.setTypeface(this.typeface);
        textPaint.setTextSize(DimensionUtils.spToPx(this.context, this.fontSizeDp));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (this.autoSize && this.requestedTextSize != 0F) {
            this.textSize = (int) this.requestedTextSize;
            this.lineWidth = this.requestedTextSize;
        }
        else {
            this.textSize = Math.min(Math.round(measureMaxLineWidth(textPaint, this.textModel.text)), (this.maxTextSize != 0) ? this.maxTextSize : this.viewWidth);
            this.lineWidth = this.textSize;
        }
        if (this.textSize < 0) {
            int counter = this.maxTextSize;
            if (counter == 0) {
                counter = this.viewWidth;
            }
            this.textSize = counter;
        }
        this.mainLayout = createLayout(this, textPaint, this.textSize);
    }

    public final void updateBlurLayout() {

        final TextPaint blurTextPaint = this.blurTextPaint;
        blurTextPaint.setAntiAlias(true);
        blurTextPaint.setTypeface(this.typeface);
        blurTextPaint.setTextSize(DimensionUtils.spToPx(this.context, this.fontSizeDp));
        blurTextPaint.setStyle(Paint.Style.FILL);
        blurTextPaint.setColor(-16777216);
        if (this.textSize < 0) {
            int counter = this.maxTextSize;
            if (counter == 0) {
                counter = this.viewWidth;
            }
            this.textSize = counter;
        }
        this.strokeLayout = createLayout(this, blurTextPaint, this.textSize);
    }

    public final void relayout(final boolean b) {
        int textSize = 0;
        final TextPaint textPaint = this.textPaint;
        if (b) {
            if (this.autoSize && this.requestedTextSize != 0F) {
                textSize = (int) this.requestedTextSize;
            }
            else {
                textSize = Math.min(MathUtils.roundToInt(measureMaxLineWidth(textPaint, this.textModel.text)), (this.maxTextSize != 0) ? this.maxTextSize : this.viewWidth);
            }
            this.textSize = textSize;
        }
        if (this.textSize < 0) {
            int counter = this.maxTextSize;
            if (counter == 0) {
                counter = this.viewWidth;
            }
            this.textSize = counter;
        }
        this.mainLayout = createLayout(this, textPaint, this.textSize);
        this.shadowLayout = createLayout(this, this.strokeTextPaint, this.textSize);
        this.strokeLayout = createLayout(this, this.blurTextPaint, this.textSize);
        this.lineWidth = this.textSize;
        this.lineHeight = this.mainLayout.getHeight();
        if (this.maxWidth != -1) {
            final float n3 = (this.maxWidth - this.colorX) / (float) this.textSize;
            this.matrix.preScale(n3, n3);
        }
        this.updateMatrix(true);
    }

    public final void shrinkToFit() {
        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (this.layoutMode != 1 && !this.autoSize) {
            final TextPaint textPaint = this.textPaint;
            final int r = MathUtils.roundToInt(measureMaxLineWidth(textPaint,
                    this.textModel.text));
            if (this.textSize <= r) {
                return;
            }
            this.textSize = r;
            if (this.textSize < 0) {
                final int maxTextSize = this.maxTextSize;
                this.textSize = ((maxTextSize != 0) ? maxTextSize : this.viewWidth);
            }
            this.mainLayout = createLayout(this, textPaint, this.textSize);
            this.shadowLayout = createLayout(this, this.strokeTextPaint, this.textSize);
            this.strokeLayout = createLayout(this, this.blurTextPaint, this.textSize);
            this.lineWidth = this.textSize;
            this.lineHeight = this.mainLayout.getHeight();
            this.updateMatrix(true);
        }
    }

    public final void rebuildLayouts() {
        if (this.isFixedMode()) {
            this.verticalPadding = 0;
        }
        else {
            this.verticalPadding = DimensionUtils.dpToPx(this.context, 5F);
        }

        final TextPaint textPaint = this.textPaint;
        if (this.autoSize && this.requestedTextSize != 0F) {
            this.textSize = (int) this.requestedTextSize;
            this.lineWidth = this.requestedTextSize;
        }
        else {
            this.textSize = Math.min(Math.round(measureMaxLineWidth(textPaint, this.textModel.text)), (this.maxTextSize != 0) ? this.maxTextSize : this.viewWidth);
            this.lineWidth = this.textSize;
        }
        if (this.textSize < 0) {
            int counter = this.maxTextSize;
            if (counter == 0) {
                counter = this.viewWidth;
            }
            this.textSize = counter;
        }
        this.mainLayout = createLayout(this, textPaint, this.textSize);
        this.shadowLayout = createLayout(this, this.strokeTextPaint, this.textSize);
        this.strokeLayout = createLayout(this, this.blurTextPaint, this.textSize);
        this.lineHeight = this.mainLayout.getHeight();
        this.updateMatrix(false);
    }

    public final void updateMatrix(final boolean b) {
        final float n = this.originalPoints[2] - this.originalPoints[0];
        final float n2 = this.originalPoints[5] - this.originalPoints[1];
        float n3;
        if (this.layoutMode == 1) {
            n3 = (float) this.viewWidth;
        }
        else {
            n3 = this.lineWidth + 2.0F * ((float) (this.verticalPadding + this.borderWidth));
        }
        final float n4 = this.lineHeight + 2.0F * ((float) (this.verticalPadding + this.borderWidth));
        final float n5 = (float) (this.verticalPadding + this.borderWidth);
        final float n6 = (float) (this.textModel.textSize / 2);
        float n7;
        if (this.layoutMode == 1) {
            n7 = 0.0f;
        }
        else {
            n7 = -(n5 + n6);
        }
        this.originalPoints[0] = n7;
        this.originalPoints[1] = -(n5 + n6);
        this.originalPoints[2] = n7 + n3 + 2.0F * n6;
        this.originalPoints[3] = -(n5 + n6);
        this.originalPoints[4] = n7 + n3 + 2.0F * n6;
        this.originalPoints[5] = -(n5 + n6) + n4 + 2.0F * n6;
        float n8;
        if (this.layoutMode == 1) {
            n8 = 0.0f;
        }
        else {
            n8 = -(n5 + n6);
        }
        this.originalPoints[6] = n8;
        this.originalPoints[7] = -(n5 + n6) + n4 + 2.0F * n6;
        final float[] originalPoints = this.originalPoints;
        originalPoints[8] = (this.originalPoints[2] + this.originalPoints[0]) / 2.0F;
        final float[] originalPoints2 = this.originalPoints;
        originalPoints2[9] = (this.originalPoints[5] + this.originalPoints[1]) / 2.0F;
        if (!this.isFixedMode() && b && n != 0.0f && n2 != 0.0f && !this.autoSize) {
            // keep the box centred on its previous size
            this.matrix.preTranslate((n - n3 - 2.0F * n6) / 2.0F, (n2 - n4 - 2.0F * n6) / 2.0F);
        }
        (this.isFixedMode() ? this.flippedMatrix : this.matrix).mapPoints(this.points,
                this.originalPoints);
    }

    @Override
    public final void release() {}

    @Override
    public final void draw(final Canvas canvas) {
        canvas.save();
        canvas.concat(isFixedMode() ? flippedMatrix : matrix);
        canvas.setDrawFilter(drawFilter);
        drawBackdrop(canvas, fillPaint);
        drawText(canvas);
        canvas.restore();
    }

    @Override
    public final boolean contains(final float float1, final float float2) {
        final float[] original = this.originalPoints.clone();
        (isFixedMode() ? flippedMatrix : matrix).mapPoints(original, this.originalPoints);
        for (final float n : original) {
            if (Float.isNaN(n)) {
                return true;
            }
        }
        this.points = original;
        final float[] points = this.points;
        final PointF point = new PointF(points[0], points[1]);
        final PointF point2 = new PointF(points[2], points[3]);
        final PointF point3 = new PointF(points[4], points[5]);
        final PointF point4 = new PointF(points[6], points[7]);
        final PointF point5 = new PointF(float1, float2);
        final boolean isLeftOfLine = TransformableItem.isLeftOfLine(point, point2, point5);
        final boolean isLeftOfLine2 = TransformableItem.isLeftOfLine(point2, point3, point5);
        final boolean isLeftOfLine3 = TransformableItem.isLeftOfLine(point3, point4, point5);
        final boolean isLeftOfLine4 = TransformableItem.isLeftOfLine(point4, point, point5);
        return isLeftOfLine && isLeftOfLine2 && isLeftOfLine3 && isLeftOfLine4;
    }
}
