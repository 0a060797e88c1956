package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.TextStyleState;

/**
 * The text-sticker input: shows the typed text with the chosen style (bold/italic/underline, colour and opacity,
 * a coloured outline whose width follows the border progress, a rounded background box with its own opacity, a
 * shadow whose opacity and blur follow their progress values) and keeps that style in its item attributes.
 * Colours come as "#RRGGBB" strings; an empty string removes the colour.
 */
public class StyleEditText extends AppCompatEditText {

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;
    private TextStyleState itemAttributes;
    private String packageName;
    private int textColor = Color.WHITE;
    private int textAlpha = 100;
    private Integer borderColor;
    private int borderProgress;
    private Integer backgroundColor;
    private int backgroundAlpha = 100;
    private int shadowColor = Color.BLACK;
    private int shadowAlpha;
    private int shadowAlphaDegree;

    public StyleEditText(Context context) {
        this(context, null);
    }

    public StyleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.FILL);
    }

    /** The style of the text being edited, made on first use. */
    public TextStyleState getItemAttributes() {
        if (itemAttributes == null) {
            itemAttributes = new TextStyleState();
        }
        return itemAttributes;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setFontPath(String fontPath) {
        getItemAttributes().fontPath = fontPath;
    }

    public void setTextBold(boolean bold) {
        getItemAttributes().bold = bold;
        applyStyle();
    }

    public void setTextItalic(boolean italic) {
        getItemAttributes().italic = italic;
        applyStyle();
    }

    public void setTextUnderline(boolean underline) {
        getItemAttributes().underlined = underline;
        getPaint().setUnderlineText(underline);
        invalidate();
    }

    private void applyStyle() {
        int style = (getItemAttributes().bold ? Typeface.BOLD : 0) | (getItemAttributes().italic ? Typeface.ITALIC : 0);
        setTypeface(Typeface.create(getTypeface(), style), style);
    }

    public void setTextColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            textColor = Color.parseColor(color);
            getItemAttributes().textColor = textColor;
            applyTextColor();
        }
    }

    /** Text opacity in percent. */
    public void setTextAlpha(int percent) {
        textAlpha = percent;
        getItemAttributes().alpha = percent;
        applyTextColor();
    }

    private void applyTextColor() {
        super.setTextColor(withAlpha(textColor, textAlpha));
    }

    public void setBorderColor(String color) {
        borderColor = TextUtils.isEmpty(color) ? null : Color.parseColor(color);
        getItemAttributes().strokeColor = borderColor == null ? 0 : borderColor;
        invalidate();
    }

    /** Outline width, 0-100 (0: none). */
    public void setBorderProgress(int progress) {
        borderProgress = progress;
        getItemAttributes().outlineWidth = progress;
        invalidate();
    }

    public void setBackgroundColor(String color) {
        backgroundColor = TextUtils.isEmpty(color) ? null : Color.parseColor(color);
        getItemAttributes().backgroundColor = backgroundColor == null ? 0 : backgroundColor;
        invalidate();
    }

    /** Background box opacity in percent. */
    public void setBackgroundAlpha(int percent) {
        backgroundAlpha = percent;
        getItemAttributes().opacity = percent;
        invalidate();
    }

    public void setShadowColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            shadowColor = Color.parseColor(color);
            getItemAttributes().shadowColor = shadowColor;
            applyShadow();
        }
    }

    /** Shadow opacity in percent (0: no shadow). */
    public void setShadowAlpha(int percent) {
        shadowAlpha = percent;
        applyShadow();
    }

    /** Shadow blur, 0-100. */
    public void setShadowAlphaDegree(int degree) {
        shadowAlphaDegree = degree;
        getItemAttributes().shadowRadius = degree;
        applyShadow();
    }

    private void applyShadow() {
        float radius = shadowAlpha == 0 ? 0 : Math.max(0.1f, shadowAlphaDegree * density / 10f);
        setShadowLayer(radius, 2 * density, 2 * density, withAlpha(shadowColor, shadowAlpha));
    }

    public float getDrawableCornerRadius() {
        return 6 * density;
    }

    private static int withAlpha(int color, int percent) {
        return (color & 0x00FFFFFF) | (Math.round(Math.max(0, Math.min(percent, 100)) * 2.55f) << 24);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (backgroundColor != null) {
            box.set(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
            boxPaint.setColor(withAlpha(backgroundColor, backgroundAlpha));
            canvas.drawRoundRect(box, getDrawableCornerRadius(), getDrawableCornerRadius(), boxPaint);
        }
        if (borderColor != null && borderProgress > 0) {
            // draw the outline pass, then the text over it
            Paint paint = getPaint();
            int color = getCurrentTextColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderProgress * density / 10f);
            super.setTextColor(borderColor);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            super.setTextColor(color);
        }
        super.onDraw(canvas);
    }
}
