package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;

import unnamed.GradientItem;
import unnamed.Registry;
import unnamed.TextStyleState;

/**
 * The text-sticker input: shows the typed text with the chosen style (bold/italic/underline, colour and opacity,
 * a coloured outline whose width follows the border progress, a rounded background box with its own opacity, a
 * shadow whose opacity and blur follow their progress values) and keeps that style in its item attributes.
 * Colours come as "#RRGGBB" strings; an empty string removes the colour. The text, the outline and the box can
 * instead take a gradient (a GradientItem of Registry.registry, by id) turned by the gradient rotation.
 */
public class StyleEditText extends AppCompatEditText {

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;
    /**
     * Made lazily by getItemAttributes(). The fields below mirror its values for drawing.
     */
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
    private float gradientAngle;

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
        // Both flags together give Typeface.BOLD_ITALIC (3).
        int style = (getItemAttributes().bold ? Typeface.BOLD : 0) | (getItemAttributes().italic ? Typeface.ITALIC : 0);
        // Passing the style to setTypeface makes TextView fake bold or italic when the family
        // lacks that face.
        setTypeface(Typeface.create(getTypeface(), style), style);
    }

    public void setTextColor(String color) {
        // An empty string keeps the current colour, unlike the border and background setters,
        // where it removes the colour. parseColor throws on a malformed string.
        if (!TextUtils.isEmpty(color)) {
            textColor = Color.parseColor(color);
            getItemAttributes().textColor = textColor;
            // A solid colour clears the text gradient; 0 means no gradient.
            getItemAttributes().textGradient = 0;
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
        // Calls super directly to set the colour with the opacity applied; onDraw reads it back
        // through getCurrentTextColor().
        super.setTextColor(withAlpha(textColor, textAlpha));
    }

    public void setBorderColor(String color) {
        borderColor = TextUtils.isEmpty(color) ? null : Color.parseColor(color);
        // 0 is stored for "no outline". A "#RRGGBB" colour is always opaque and so never 0, and
        // applyTextModel maps 0 back to null.
        getItemAttributes().strokeColor = borderColor == null ? 0 : borderColor;
        getItemAttributes().borderGradient = 0;
        invalidate();
    }

    /** Outline width, 0-100 (0: none). */
    public void setBorderProgress(int progress) {
        // The stroke width is progress * density / 10, so 50 at density 2 gives 10 px.
        borderProgress = progress;
        getItemAttributes().outlineWidth = progress;
        invalidate();
    }

    public void setBackgroundColor(String color) {
        backgroundColor = TextUtils.isEmpty(color) ? null : Color.parseColor(color);
        getItemAttributes().backgroundColor = backgroundColor == null ? 0 : backgroundColor;
        getItemAttributes().backgroundGradient = 0;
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
        getItemAttributes().shadowAlpha = percent;
        applyShadow();
    }

    /** Shadow blur, 0-100. */
    public void setShadowAlphaDegree(int degree) {
        shadowAlphaDegree = degree;
        getItemAttributes().shadowRadius = degree;
        applyShadow();
    }

    private void applyShadow() {
        // Radius 0 removes the shadow layer, so at alpha 0 there is none. Otherwise the radius is
        // at least 0.1, keeping a sharp shadow at blur 0. Blur 30 at density 3 gives 9 px.
        float radius = shadowAlpha == 0 ? 0 : Math.max(0.1f, shadowAlphaDegree * density / 10f);
        // The shadow is offset 2 dp right and down.
        setShadowLayer(radius, 2 * density, 2 * density, withAlpha(shadowColor, shadowAlpha));
    }

    /** The text drawn with the gradient {@code gradientId}, turned by {@code angle} degrees. */
    public void setTextGradientColor(float angle, int gradientId) {
        // The text and outline gradients share one angle, so setting either turns both.
        gradientAngle = angle;
        getItemAttributes().textGradient = gradientId;
        invalidate();
    }

    /** The outline drawn with the gradient {@code gradientId}, turned by {@code angle} degrees. */
    public void setBorderGradientColor(float angle, int gradientId) {
        gradientAngle = angle;
        getItemAttributes().borderGradient = gradientId;
        invalidate();
    }

    /** The background box drawn with the gradient {@code gradientId}. */
    public void setBackgroundGradientColor(int gradientId) {
        getItemAttributes().backgroundGradient = gradientId;
        invalidate();
    }

    /** The rotation of the gradients, in degrees. */
    public void setLabelGradientRotation(float angle) {
        gradientAngle = angle;
        invalidate();
    }

    /** Takes the whole style of {@code model} (a text item's): text, font, colours, gradients, outline, box and shadow. */
    public void applyTextModel(TextStyleState model) {
        if (model == null) {
            return;
        }
        TextStyleState attributes = getItemAttributes();
        TextStyleState.copyFrom(attributes, model);
        // The drawing fields are re-read from the attributes after the copy, so what is drawn
        // matches the stored style.
        textColor = attributes.textColor;
        textAlpha = attributes.alpha;
        borderColor = attributes.strokeColor == 0 ? null : attributes.strokeColor;
        borderProgress = attributes.outlineWidth;
        backgroundColor = attributes.backgroundColor == 0 ? null : attributes.backgroundColor;
        backgroundAlpha = attributes.opacity;
        shadowColor = attributes.shadowColor;
        shadowAlpha = attributes.shadowAlpha;
        shadowAlphaDegree = attributes.shadowRadius;
        // A font path that is not an existing file leaves the current typeface.
        if (!TextUtils.isEmpty(attributes.fontPath) && new File(attributes.fontPath).isFile()) {
            setTypeface(Typeface.createFromFile(attributes.fontPath));
        }
        if (!TextUtils.isEmpty(attributes.text)) {
            setText(attributes.text);
            // Puts the cursor at the end of the text.
            setSelection(attributes.text.length());
        }
        // Applied after the font, so bold and italic act on the new typeface.
        applyStyle();
        getPaint().setUnderlineText(attributes.underlined);
        applyTextColor();
        applyShadow();
        invalidate();
    }

    /** A linear gradient of {@code gradientId} across the rectangle, in the item's orientation plus the rotation. */
    private Shader gradientShader(int gradientId, float left, float top, float right, float bottom) {
        // An id of 0 or below means no gradient.
        if (gradientId <= 0) {
            return null;
        }
        // Linear search; the first GradientItem with a matching id wins.
        for (Object entry : Registry.registry) {
            if (entry instanceof GradientItem && ((GradientItem) entry).id == gradientId) {
                int[] colors = ((GradientItem) entry).colors;
                if (colors == null || colors.length == 0) {
                    return null;
                }
                if (colors.length == 1) {
                    // LinearGradient needs at least two colours, so a single colour becomes a flat
                    // two-stop gradient.
                    colors = new int[]{colors[0], colors[0]};
                }
                // GradientDrawable.Orientation's values step by 45 degrees from TOP_BOTTOM
                double a = Math.toRadians(((GradientItem) entry).orientationMode * 45f + gradientAngle);
                // Half-extents of the gradient line around the centre. At orientationMode 0 and
                // angle 0 the line runs top to bottom; at mode 2 (90°) dx = -w/2 and dy = 0, so it
                // runs right to left.
                float dx = (float) -Math.sin(a) * (right - left) / 2f;
                float dy = (float) Math.cos(a) * (bottom - top) / 2f;
                float cx = (left + right) / 2f;
                float cy = (top + bottom) / 2f;
                // CLAMP extends the end colours past the ends of the line.
                return new LinearGradient(cx - dx, cy - dy, cx + dx, cy + dy, colors, null, Shader.TileMode.CLAMP);
            }
        }
        return null;
    }

    public float getDrawableCornerRadius() {
        // The box corners are 6 dp.
        return 6 * density;
    }

    private static int withAlpha(int color, int percent) {
        // The percent is clamped to 0-100, scaled to 0-255 (100 gives 255, 40 gives 102) and
        // replaces the colour's own alpha.
        return (color & 0x00FFFFFF) | (Math.round(Math.max(0, Math.min(percent, 100)) * 2.55f) << 24);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextStyleState attributes = getItemAttributes();
        // The canvas is already shifted by the scroll, so offsetting by it keeps the box and
        // gradients on the visible area while the text scrolls.
        float left = getScrollX();
        float top = getScrollY();
        float right = left + getWidth();
        float bottom = top + getHeight();
        Shader boxShader = gradientShader(attributes.backgroundGradient, left, top, right, bottom);
        if (backgroundColor != null || boxShader != null) {
            box.set(left, top, right, bottom);
            // With a gradient, black only carries the opacity: the paint's alpha still scales the
            // shader.
            boxPaint.setColor(withAlpha(backgroundColor != null ? backgroundColor : Color.BLACK, backgroundAlpha));
            boxPaint.setShader(boxShader);
            canvas.drawRoundRect(box, getDrawableCornerRadius(), getDrawableCornerRadius(), boxPaint);
            // The shader is cleared so a later solid box is not drawn with a stale gradient.
            boxPaint.setShader(null);
        }
        Paint paint = getPaint();
        Shader borderShader = gradientShader(attributes.borderGradient, left, top, right, bottom);
        if ((borderColor != null || borderShader != null) && borderProgress > 0) {
            // draw the outline pass, then the text over it
            int color = getCurrentTextColor();
            paint.setStyle(Paint.Style.STROKE);
            // The outline width uses the same rule as setBorderProgress.
            paint.setStrokeWidth(borderProgress * density / 10f);
            paint.setShader(borderShader);
            super.setTextColor(borderColor != null ? borderColor : Color.BLACK);
            super.onDraw(canvas);
            paint.setShader(null);
            paint.setStyle(Paint.Style.FILL);
            super.setTextColor(color);
        }
        // A null shader, when no text gradient is set, draws the text in its solid colour.
        paint.setShader(gradientShader(attributes.textGradient, left, top, right, bottom));
        super.onDraw(canvas);
        paint.setShader(null);
    }
}
