package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class MarkerOverlayView extends HandleOverlayView {
    public final LazyValue canvasRenderer;
    public final boolean showLabels;
    public boolean allowDrawing;

    public MarkerOverlayView(Context context) {
        super(context);
        StringDecoder.decode("", "");
        this.showLabels = true;
        IntFactory intFactory = new IntFactory(4);
        this.canvasRenderer = new LazyValue(intFactory);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        TransformableItem transformableItem = ((EditorSession) this.editorSession.getValue()).getSelectedItem();
        if (transformableItem != null) {
            ((EdgeHandleController) this.canvasRenderer.getValue()).drawHandles(canvas, transformableItem);
            RectF topLeftRect = this.topLeftRect;
            topLeftRect.setEmpty();
            RectF topRightRect = this.topRightRect;
            topRightRect.setEmpty();
            RectF bottomRightRect = this.bottomRightRect;
            bottomRightRect.setEmpty();
            RectF resizeRect = this.resizeRect;
            resizeRect.setEmpty();
            topRightRect.setEmpty();
            RectF edgeRect = this.edgeRect;
            edgeRect.setEmpty();
            this.extraRect.setEmpty();
            Bitmap topLeftBitmap = this.topLeftBitmap;
            Bitmap bottomRightBitmap = this.bottomRightBitmap;
            Bitmap topRightBitmap = this.topRightBitmap;
            Bitmap resizeBitmap = this.resizeBitmap;
            if (topLeftBitmap == null || bottomRightBitmap == null || topRightBitmap == null || resizeBitmap == null) {
                return;
            }
            if ((transformableItem instanceof SelectableItem) && transformableItem.lockedX) {
                boolean isTextSticker = transformableItem instanceof TextSticker;
                if (!isTextSticker || this.allowDrawing) {
                    transformableItem.onDraw(canvas);
                    if (this.showLabels) {
                        boolean isResizable = transformableItem instanceof ResizableItem;
                        Context context = this.context;
                        if ((isResizable || isTextSticker) && transformableItem.lockedX && (!isTextSticker || this.handlesEnabled)) {
                            float x = transformableItem.points[0] - (topLeftBitmap.getWidth() / 2.0f);
                            float y = transformableItem.points[1] - (topLeftBitmap.getHeight() / 2.0f);
                            if (EditorManager.shouldOffsetHandles(transformableItem)) {
                                // Place the handle beside the corner; below the item if it would go off the top
                                x = transformableItem.points[0] + DimensionUtils.dpToPx(context, 15.0f);
                                y = (transformableItem.points[1] - topLeftBitmap.getHeight()) - DimensionUtils.dpToPx(context, 5.0f);
                                if (y < 0.0f) {
                                    y = transformableItem.points[5] + DimensionUtils.dpToPx(context, 5.0f);
                                }
                            }
                            canvas.drawBitmap(topLeftBitmap, x, y, null);
                            topLeftRect.set(x, y, topLeftBitmap.getWidth() + x, topLeftBitmap.getHeight() + y);
                        }
                        if (isTextSticker && this.handlesEnabled) {
                            float x = transformableItem.points[2] - (topRightBitmap.getWidth() / 2.0f);
                            float y = transformableItem.points[3] - (topRightBitmap.getHeight() / 2.0f);
                            if (EditorManager.shouldOffsetHandles(transformableItem)) {
                                x = (transformableItem.points[2] - topRightBitmap.getWidth()) - DimensionUtils.dpToPx(context, 15.0f);
                                y = (transformableItem.points[3] - topRightBitmap.getHeight()) - DimensionUtils.dpToPx(context, 5.0f);
                            }
                            canvas.drawBitmap(topRightBitmap, x, y, null);
                            topRightRect.set(x, y, topRightBitmap.getWidth() + x, topRightBitmap.getHeight() + y);
                        }
                        if ((isTextSticker && !((TextSticker) transformableItem).isFixedMode()) || isResizable) {
                            float x = transformableItem.points[4] - (bottomRightBitmap.getWidth() / 2.0f);
                            float y = transformableItem.points[5] - (bottomRightBitmap.getHeight() / 2.0f);
                            canvas.drawBitmap(bottomRightBitmap, x, y, null);
                            bottomRightRect.set(x, y, bottomRightBitmap.getWidth() + x, bottomRightBitmap.getHeight() + y);
                        }
                        if (isResizable) {
                            float x = transformableItem.points[2] - (resizeBitmap.getWidth() / 2.0f);
                            float y = transformableItem.points[3] - (resizeBitmap.getHeight() / 2.0f);
                            canvas.drawBitmap(resizeBitmap, x, y, null);
                            resizeRect.set(x, y, resizeBitmap.getWidth() + x, resizeBitmap.getHeight() + y);
                        }
                        if (isTextSticker && this.handlesEnabled) {
                            // Edge handle centred between the right-hand corners
                            int size = DimensionUtils.dpToPx(context, 17.5f);
                            float[] points = transformableItem.points;
                            float centerX = (points[2] + points[4]) / 2.0f;
                            float sizeF = size;
                            float half = sizeF / 2.0f;
                            float left = centerX - half;
                            float top = (points[3] + points[5]) / 2.0f - half;
                            Drawable drawable = this.edgeDrawable;
                            drawable.getClass();
                            int leftInt = (int) left;
                            int topInt = (int) top;
                            drawable.setBounds(leftInt, topInt, leftInt + size, size + topInt);
                            drawable.draw(canvas);
                            edgeRect.set(left, top, left + sizeF, sizeF + top);
                        }
                    }
                }
            }
        }
    }
}
