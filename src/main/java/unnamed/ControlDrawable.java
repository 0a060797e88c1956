package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The handles drawn round the chosen sticker or text item of an editing view: delete (top left), mirror (top right),
 * rotate (bottom right), edit (bottom left, text only when {@link #textControlEnabled}) and flip (left middle), each
 * a round handle of {@link #bitmap}'s size centred on its corner, with the item's outline when {@link #showBorder}.
 * The rects are where each handle was last drawn (the view's hit tests); they are empty when nothing is chosen or the
 * chosen item is the photo wall itself.
 */
public final class ControlDrawable {
    public final RectF rotateRect = new RectF();
    public final RectF deleteRect = new RectF();
    public final RectF mirrorRect = new RectF();
    public final RectF editRect = new RectF();
    public final RectF flipRect = new RectF();
    /** One handle's picture; its width is also the smallest edge a text item may shrink to (times 1.5). */
    public Bitmap bitmap;
    public boolean textControlEnabled = true;
    public boolean showBorder = true;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path outline = new Path();

    public ControlDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // 24 dp rounded to whole pixels, at least 1: a density of 2.75 gives 66 px.
        int size = Math.max(1, Math.round(24.0f * density));
        this.bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(this.bitmap);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(Color.WHITE);
        canvas.drawCircle(size / 2.0f, size / 2.0f, size / 2.0f, fill);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        // One dp wide, never under 1 px.
        this.borderPaint.setStrokeWidth(Math.max(1.0f, density));
        this.borderPaint.setColor(Color.WHITE);
    }

    public void draw(Canvas canvas) {
        // Cleared first, so after an early return no handle can be hit.
        rotateRect.setEmpty();
        deleteRect.setEmpty();
        mirrorRect.setEmpty();
        editRect.setEmpty();
        flipRect.setEmpty();
        TransformableItem item = EditorManager.session.getSelectedItem();
        if (item == null || item instanceof PuzzleLayout) {
            return;
        }
        // Four corners as x,y pairs in the order top left, top right, bottom right, bottom left;
        // the outline and the handles follow that order.
        float[] p = item.points;
        if (this.showBorder) {
            outline.reset();
            outline.moveTo(p[0], p[1]);
            outline.lineTo(p[2], p[3]);
            outline.lineTo(p[4], p[5]);
            outline.lineTo(p[6], p[7]);
            outline.close();
            canvas.drawPath(outline, this.borderPaint);
        }
        place(canvas, deleteRect, p[0], p[1]);
        place(canvas, mirrorRect, p[2], p[3]);
        place(canvas, rotateRect, p[4], p[5]);
        // When the edit handle is skipped its rect stays empty, so taps there miss.
        if (!(item instanceof TextSticker) || this.textControlEnabled) {
            place(canvas, editRect, p[6], p[7]);
        }
        // Midpoint of the left edge: corners (10, 20) and (10, 80) put it at (10, 50).
        place(canvas, flipRect, (p[0] + p[6]) / 2.0f, (p[1] + p[7]) / 2.0f);
    }

    private void place(Canvas canvas, RectF rect, float cx, float cy) {
        // Only the width is used, so the hit rect is square even if the bitmap is not.
        float half = this.bitmap.getWidth() / 2.0f;
        rect.set(cx - half, cy - half, cx + half, cy + half);
        canvas.drawBitmap(this.bitmap, rect.left, rect.top, this.handlePaint);
    }
}
