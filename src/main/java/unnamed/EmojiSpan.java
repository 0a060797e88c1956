/*
 * Draws a single emoji glyph in place of a text range, taking the glyph from a typeface and
 * character array held by the rasterizer's metadata repository. getSize scales the glyph's stored
 * width by the ratio of the paint's line height to the glyph's stored height and caches the
 * result. draw then uses that cached width for the background rectangle. Before painting, draw
 * merges any other character styles on the range into a reused TextPaint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {

    public final EmojiRasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public TextPaint textPaint;
    public float scale = 1.0f;
    /**
     * Stays -1 until getSize runs, and draw reads it for the background width, so getSize must be
     * called first.
     */
    public short width = -1;

    public EmojiSpan(EmojiRasterizer emojiRasterizer) {
        tj1.I(emojiRasterizer, "rasterizer cannot be null");
        this.rasterizer = emojiRasterizer;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textVar;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] spans = (CharacterStyle[]) ((Spanned) charSequence).getSpans(start, end, CharacterStyle.class);
            // When this span is the only style on the range, the given paint is used directly.
            // Otherwise a copy receives each overlapping style's drawing changes, leaving the
            // caller's paint untouched.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                textVar = paint instanceof TextPaint ? (TextPaint) paint : null;
            } else {
                // The TextPaint is created on first need and reused by later draws.
                TextPaint textPint = this.textPaint;
                if (textPint == null) {
                    textPint = new TextPaint();
                    this.textPaint = textPint;
                }
                textPint.set(paint);
                for (CharacterStyle characterStyle : spans) {
                    characterStyle.updateDrawState(textPint);
                }
                textVar = textPint;
            }
        } else {
            textVar = paint instanceof TextPaint ? (TextPaint) paint : null;
        }
        // A nonzero bgColor fills the span's width behind the glyph. The color and style are
        // restored afterwards because the paint may belong to the caller.
        if (textVar != null && textVar.bgColor != 0) {
            int spanWidth = this.width;
            float right = x + spanWidth;
            int color = textVar.getColor();
            Paint.Style style = textVar.getStyle();
            textVar.setColor(textVar.bgColor);
            textVar.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, textVar);
            textVar.setStyle(style);
            textVar.setColor(color);
        }
        EmojiSupport.get().getClass();
        Paint drawPaint = textVar;
        if (drawPaint == null) {
            drawPaint = paint;
        }
        EmojiRasterizer emojiRasterizer = this.rasterizer;
        MetadataRepository repository = emojiRasterizer.repository;
        Typeface typeface = (Typeface) repository.typeface;
        Typeface typeface2 = drawPaint.getTypeface();
        // The typeface is swapped only for the drawText call and then put back, so later text
        // drawn with the same paint keeps its font.
        drawPaint.setTypeface(typeface);
        // Each glyph occupies two chars in the repository array, so index 3 draws chars 6 and 7.
        canvas.drawText((char[]) repository.charArray, emojiRasterizer.index * 2, 2, x, y, drawPaint);
        drawPaint.setTypeface(typeface2);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Example: ascent -30 and descent 10 give a line height of 40. With a stored glyph height
        // of 20 the scale is 2.0, and a stored width of 18 becomes a width of 36.
        float abs = Math.abs(metrics.descent - metrics.ascent) * 1.0f;
        // vtable offset 14 holds the glyph height, 12 the glyph width
        TableReader heightItem = this.rasterizer.getMetadataItem();
        int heightOffset = heightItem.vtableOffset(14);
        this.scale = abs / (heightOffset != 0 ? ((ByteBuffer) heightItem.buffer).getShort(heightOffset + heightItem.position) : (short) 0);
        TableReader heightItem2 = this.rasterizer.getMetadataItem();
        int heightOffset2 = heightItem2.vtableOffset(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) heightItem2.buffer).getShort(heightOffset2 + heightItem2.position);
        }
        TableReader widthItem = this.rasterizer.getMetadataItem();
        int widthOffset = widthItem.vtableOffset(12);
        // The scaled width is truncated to a short, so 36.9 becomes 36.
        this.width = (short) ((widthOffset != 0 ? ((ByteBuffer) widthItem.buffer).getShort(widthOffset + widthItem.position) : (short) 0) * this.scale);
        // Returning the paint's own metrics keeps the line height equal to that of plain text.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return this.width;
    }
}
