/*
 * Renders the collage session's items in a view scaled to fit the canvas, and turns finger
 * gestures into selection, item moves, canvas pans and photo swaps. canvasMatrix is the single
 * mapping between view pixels and canvas pixels: onDraw draws through it via fitCanvas, and
 * dispatchTouchEvent passes every event through its inverse, so onTouchEvent, itemAt, selectAt and
 * dragBy all work in canvas pixels. The items, their order and the selection live in the
 * EditorManager singleton, which the rest of the editor shares; this view reads, moves and selects
 * them. Each gesture's state (down point, last point, dragging flag, item under the finger) is set
 * at ACTION_DOWN, used by every move and cleared at up or cancel, so touches must arrive as a full
 * down-move-up sequence.
 */
package com.jalralin.collagemaker.photoproc.graphicsitems;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import unnamed.AttachStatusListener;
import unnamed.BaseImageEditor;
import unnamed.BlurItem;
import unnamed.CollageEditor;
import unnamed.EditorManager;
import unnamed.ItemActionListener;
import unnamed.ItemImageMirrorHelper;
import unnamed.MaskedImageView;
import unnamed.MediaFileInfo;
import unnamed.MirrorItem;
import unnamed.RotateHelper;
import unnamed.TextSticker;
import unnamed.TransformableItem;

/**
 * Draws the edit session's items over the background in their order, and selects the item tapped: the topmost one
 * under the finger, or none when the tap misses them all. A drag moves the item it started on (unless item drags are
 * off), or every item when it started on none and canvas drags are on; a dragged item's centre sticks to the view's
 * centre lines, which the attach listener hears. The screen's {@link ItemActionListener} hears touch down, taps and
 * touch up. A frozen view ignores touches (they pass through); an intercepting one takes them and does nothing.
 * While the collage swaps photos (CollageEditor.swapping), a tap on another grid photo exchanges its picture with
 * the swap photo's, frozen or not.
 */
public final class ItemView extends View {
    /**
     * When true, onTouchEvent returns false outside a pending swap; returning false at ACTION_DOWN
     * means this view gets no further events of that gesture.
     */
    private boolean freezed;
    /**
     * Where the current gesture went down, in canvas pixels. A move becomes a drag once it leaves
     * this point by more than the touch slop on either axis, and an item drag measures its total
     * offset from here.
     */
    private float downX;
    private float downY;
    /** The edit session whose items this view draws and selects. */
    public final EditorManager itemManager = EditorManager.getInstance();
    /** Rotation gestures leave the items as they are. */
    public boolean disableRotate;
    /** Draws the centre guide over the selected item (while a rotation is not held on a right angle). */
    public boolean drawGrid;
    /**
     * Returned by getAttachRotateController; it is not read anywhere else in this view.
     */
    private final RotateHelper attachRotateController = new RotateHelper();
    /** The mirror the mirror panels choose for this view's photo (one per view). */
    public final ItemImageMirrorHelper itemImageMirrorHelper = new ItemImageMirrorHelper();
    /**
     * Set up in the instance initializer as white 2 px lines; used only for the centre guide over
     * the selected item.
     */
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A stroke-only white paint that outlines both the selected text item and the blur layers'
     * sharp areas.
     */
    private final Paint textBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Outlines the part a blur layer keeps sharp (its centre circle or middle band) while the blur panel picks it. */
    public boolean showBlurArea;
    /**
     * Hears touch down, taps, touch up and swap start and finish; it may be null, and every call
     * checks for that first.
     */
    private ItemActionListener actionListener;
    private AttachStatusListener attachStatusListener;
    private boolean disableAdjustDrag;
    private boolean dragCanvasEnabled = true;
    private boolean interceptTouchEvent;
    private boolean drawTextBorder = true;
    /**
     * The item under the finger at touch down, cleared at up or cancel. Non-null makes a drag move
     * this item; null makes it a canvas drag.
     */
    private TransformableItem downItem;
    /**
     * The selected grid photo at touch down. At ACTION_UP it tells a second tap on the same
     * collage photo apart from a tap that moved to another photo of the same collage.
     */
    private MaskedImageView downPhoto;
    /**
     * Turns true once the finger passes the slop and stays true until the gesture ends, so a
     * gesture that drifted never counts as a tap.
     */
    private boolean dragging;
    /**
     * The finger position at the previous event. Canvas drags move by the difference to it, and it
     * updates on every move, dragging or not.
     */
    private float lastX;
    private float lastY;
    /**
     * Whether the dragged centre was snapped to each centre line at the last move; the attach
     * listener hears only when either of these changes.
     */
    private boolean xAttached;
    private boolean yAttached;
    /**
     * The dragged item's centre at touch down. Each move places the item at this point plus the
     * total finger offset instead of adding steps, so after a snap the item returns under the
     * finger as soon as it leaves the centre line.
     */
    private float downCenterX;
    private float downCenterY;
    /**
     * The grid photo chosen as the swap source. While it is set and the collage's swapping flag is
     * on, onTouchEvent does nothing but swaps; exchange clears it, so one swap ends the mode.
     */
    private MaskedImageView swapItem;

    {
        // The instance initializer runs before either constructor's body, so both constructors get
        // the same paints.
        gridPaint.setColor(Color.WHITE);
        gridPaint.setStrokeWidth(2f);
        textBorderPaint.setColor(Color.WHITE);
        textBorderPaint.setStyle(Paint.Style.STROKE);
        textBorderPaint.setStrokeWidth(2f);
    }

    public ItemView(Context context) {
        super(context);
    }

    public ItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Where the session's canvas shows in {@code view}: scaled to fit the view and centred in it. The view is the
     * canvas' size unless a tool page has resized the preview to the room it leaves.
     */
    public static Matrix canvasMatrix(View view) {
        // A fresh matrix each call, because the session and the view size can change between
        // calls.
        Matrix matrix = new Matrix();
        CollageEditor session = EditorManager.getInstance().item;
        // With no session, or a zero size on the canvas or the view, the identity matrix comes
        // back and the canvas is used unscaled at the view's origin.
        if (session != null && session.getCanvasWidth() > 0 && session.getCanvasHeight() > 0 && view.getWidth() > 0 && view.getHeight() > 0) {
            // Example: a 1000x2000 canvas in a 500x500 view gives scale min(0.5, 0.25) = 0.25, a
            // 250x500 image, and a shift of ((500 - 250) / 2, 0) = (125, 0), so it is centred
            // horizontally and fills the height.
            float scale = Math.min((float) view.getWidth() / session.getCanvasWidth(), (float) view.getHeight() / session.getCanvasHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((view.getWidth() - session.getCanvasWidth() * scale) / 2f, (view.getHeight() - session.getCanvasHeight() * scale) / 2f);
        }
        return matrix;
    }

    /** Makes {@code canvas} draw the session's canvas where {@link #canvasMatrix} shows it, clipped to it. */
    public static void fitCanvas(View view, Canvas canvas) {
        // concat keeps any transform already on the canvas and adds the fit to it. The clip that
        // follows is given in canvas pixels, because it comes after the concat.
        canvas.concat(canvasMatrix(view));
        CollageEditor session = EditorManager.getInstance().item;
        if (session != null && session.getCanvasWidth() > 0 && session.getCanvasHeight() > 0) {
            canvas.clipRect(0, 0, session.getCanvasWidth(), session.getCanvasHeight());
        }
    }

    /** Touches in the view's pixels reach the items in the canvas' pixels (see {@link #canvasMatrix}). */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Matrix toCanvas = new Matrix();
        // Android's Matrix.invert leaves its argument untouched and returns false when the matrix
        // cannot be inverted, so toCanvas then stays the identity.
        canvasMatrix(this).invert(toCanvas);
        // Identity means view and canvas pixels match: no session, a view the canvas' exact size,
        // or a matrix that cannot be inverted. The event then goes through without a copy.
        if (toCanvas.isIdentity()) {
            return super.dispatchTouchEvent(event);
        }
        // A copy is transformed so the caller's event keeps its view coordinates. It is recycled
        // only after super has delivered it to onTouchEvent.
        MotionEvent onCanvas = MotionEvent.obtain(event);
        onCanvas.transform(toCanvas);
        boolean handled = super.dispatchTouchEvent(onCanvas);
        onCanvas.recycle();
        return handled;
    }

    /**
     * Drawing order: the items, then the mirror over the current photo, then the guide, the text
     * border and the blur outlines on top. All of it is in canvas pixels after fitCanvas.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        fitCanvas(this, canvas);
        // Items draw in list order, so later items cover earlier ones. itemAt and selectAt walk
        // the list backwards so that the topmost item is hit first.
        for (TransformableItem item : EditorManager.getInstance().items) {
            item.draw(canvas);
        }
        drawMirror(canvas);
        TransformableItem selected = itemManager.getSelectedItem();
        if (drawGrid && selected != null) {
            canvas.drawLine(selected.getCenterX(), 0, selected.getCenterX(), getHeight(), gridPaint);
            canvas.drawLine(0, selected.getCenterY(), getWidth(), selected.getCenterY(), gridPaint);
        }
        // instanceof is false for null, so no border is drawn without a selection.
        if (drawTextBorder && selected instanceof TextSticker) {
            canvas.drawRect(selected.getBounds(), textBorderPaint);
        }
        if (showBlurArea) {
            // Every blur layer in the session is outlined, not just the selected one.
            for (TransformableItem item : EditorManager.getInstance().items) {
                if (item instanceof BlurItem) {
                    drawBlurArea(canvas, (BlurItem) item);
                }
            }
        }
    }

    /** The chosen mirror over the photo it was made from, where the photo shows (clipped to its cell). */
    private void drawMirror(Canvas canvas) {
        BaseImageEditor photo = EditorManager.getCurrentImageItem();
        MirrorItem mirror = itemImageMirrorHelper.getCurrentItem();
        // render runs only when both a current photo and a chosen mirror exist; a null bitmap
        // draws nothing.
        Bitmap mirrored = photo == null || mirror == null ? null : itemImageMirrorHelper.render(getContext());
        if (mirrored != null) {
            // The cell is built from the photo's four corner points, then cut down to its crop
            // shape when it has one, so the mirror shows only inside the visible cell.
            Path cell = MaskedImageView.buildQuadPath(photo.points);
            if (photo instanceof MaskedImageView && ((MaskedImageView) photo).cropModel != null) {
                cell.op(((MaskedImageView) photo).cropModel.getPath(), Path.Op.INTERSECT);
            }
            // the mirror fills the photo's corners as last laid out (the mirror page resets the photo's matrix)
            float w = mirrored.getWidth();
            float h = mirrored.getHeight();
            Matrix toCorners = new Matrix();
            // With 4 point pairs, setPolyToPoly maps the bitmap's corners (top-left, top-right,
            // bottom-right, bottom-left) onto the first eight floats of photo.points in that
            // order. For a 400x300 bitmap, the corner (400, 0) lands on the photo's second point.
            toCorners.setPolyToPoly(new float[]{0, 0, w, 0, w, h, 0, h}, 0, photo.points, 0, 4);
            // save and restore keep the cell clip to this one bitmap.
            canvas.save();
            canvas.clipPath(cell);
            canvas.drawBitmap(mirrored, toCorners, null);
            canvas.restore();
        }
    }

    /** The sharp area as BlurItem draws it: a centred circle of a third of the short side (64), the middle third band (128). */
    private void drawBlurArea(Canvas canvas, BlurItem blur) {
        MaskedImageView photo = blur.getImageItem();
        // A blur layer without a photo draws no outline.
        if (photo == null) {
            return;
        }
        RectF rect = blur.getBounds();
        Path area = new Path();
        // Example: bounds of 300x600 give, for type 64, a circle of radius 100 at the centre; for
        // type 128, a full-width band from top + 200 to bottom - 200. Any other type leaves the
        // path empty, and nothing shows.
        if (photo.blurType == 64) {
            area.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 3f, Path.Direction.CW);
        } else if (photo.blurType == 128) {
            area.addRect(rect.left, rect.top + rect.height() / 3f, rect.right, rect.bottom - rect.height() / 3f, Path.Direction.CW);
        }
        // where the photo's picture lies on the canvas, in its cell
        area.transform(photo.matrix);
        // The outline is clipped to the photo's crop path so it stays inside that photo's cell.
        canvas.save();
        canvas.clipPath(photo.requireCropModel().getPath());
        canvas.drawPath(area, textBorderPaint);
        canvas.restore();
    }

    /**
     * Events arrive here already in canvas pixels (see dispatchTouchEvent). The checks run in this
     * order: pending swap, freeze, intercept, then the gesture itself.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CollageEditor grid = itemManager.item;
        // While a swap is pending, every event is consumed and only the lift acts. Lifting on the
        // swap photo itself, or away from every photo, changes nothing and leaves the swap
        // pending.
        if (swapItem != null && grid != null && grid.swapping) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                MaskedImageView target = photoAt(grid, event.getX(), event.getY());
                if (target != null && target != swapItem) {
                    exchange(swapItem, target);
                }
            }
            return true;
        }
        if (freezed) {
            return false;
        }
        // An intercepting view consumes the whole gesture without touching its state fields, so
        // nothing carries into a later gesture.
        if (interceptTouchEvent) {
            return true;
        }
        EditorManager manager = EditorManager.getInstance();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The start point and the previous point both reset to the down point for the new
                // gesture.
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                // Read before anything can change the selection, so ACTION_UP compares against the
                // photo that was selected when the touch began.
                downPhoto = EditorManager.getSelectedImageItem();
                // The item under the finger is only remembered here. The selection changes on a
                // tap at ACTION_UP, never during a drag.
                downItem = itemAt(event.getX(), event.getY());
                if (downItem != null) {
                    downCenterX = downItem.getCenterX();
                    downCenterY = downItem.getCenterY();
                }
                if (actionListener != null) {
                    // The listener gets the selection as it stood before this touch and the item
                    // under the finger; the two may differ, and either may be null.
                    actionListener.onTouchDownItemAction(this, manager.getSelectedItem(), downItem);
                }
                // Returning true at down claims the gesture, so the move and up events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example with a slop of 16: a finger that drifts 10 px is still a tap, while 17
                // px on either axis turns the gesture into a drag for good.
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop)) {
                    dragging = true;
                }
                if (dragging) {
                    // A canvas drag moves by the step since the last event, so the distance
                    // covered before the slop was passed is not applied. An item drag uses the
                    // total offset and catches that distance up.
                    dragBy(event.getX() - lastX, event.getY() - lastY, event.getX() - downX, event.getY() - downY);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // The selection before the tap, compared after selectAt to tell a repeated tap
                    // from a change.
                    TransformableItem old = manager.getSelectedItem();
                    selectAt(event.getX(), event.getY());
                    // Lets click listeners and accessibility services see the tap.
                    performClick();
                    TransformableItem now = manager.getSelectedItem();
                    if (actionListener != null) {
                        // a collage counts as tapped again only on the photo it had selected before the touch
                        if (now != null && now == old && (!(now instanceof CollageEditor) || EditorManager.getSelectedImageItem() == downPhoto)) {
                            actionListener.onSelectedAgainItemAction(this, now);
                        } else {
                            // Any other tap reports the old and new selections, including a miss
                            // (now is null) and a move to another photo inside the same collage.
                            actionListener.onSingleTapItemAction(this, old, now);
                        }
                    }
                }
                // fall through: the gesture ends
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel both end the gesture here; a cancel skips the tap handling above.
                dragging = false;
                downItem = null;
                if (actionListener != null) {
                    actionListener.onTouchUpOrCancelItemAction(this, manager.getSelectedItem());
                }
                return true;
            // Other actions, such as a second finger going down or up, are consumed and ignored.
            default:
                return true;
        }
    }

    /**
     * The topmost item whose containsPoint accepts the point, or null. It leaves the selection as
     * it is, unlike selectAt.
     */
    private TransformableItem itemAt(float x, float y) {
        List<TransformableItem> items = EditorManager.getInstance().items;
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).containsPoint(x, y)) {
                return items.get(i);
            }
        }
        return null;
    }

    /**
     * Moves the item the drag started on to follow the finger (its centre sticking to the view's centre lines while
     * the finger is near them), or all items by the last step ({@code dx}, {@code dy}) for a canvas drag.
     */
    private void dragBy(float dx, float dy, float totalDx, float totalDy) {
        if (downItem != null) {
            // With adjust drags off, a drag that began on an item moves nothing, and it does not
            // fall back to a canvas drag.
            if (disableAdjustDrag) {
                return;
            }
            // The snap distance is half the touch slop: a slop of 16 gives 8.
            int stick = ViewConfiguration.get(getContext()).getScaledTouchSlop() / 2;
            // Example: the centre was at (100, 500) at down and the finger moved (395, 5) on a
            // 1000x1000 canvas. The target (495, 505) is within 8 of both centre lines at 500, so
            // the item is placed at (500, 500).
            float targetX = downCenterX + totalDx;
            float targetY = downCenterY + totalDy;
            CollageEditor session = itemManager.item;
            // The centre lines come from the canvas size when the session has one, otherwise from
            // the view's own size.
            boolean onCanvas = session != null && session.getCanvasWidth() > 0 && session.getCanvasHeight() > 0;
            float centreX = onCanvas ? session.getCanvasWidth() / 2f : getWidth() / 2f;
            float centreY = onCanvas ? session.getCanvasHeight() / 2f : getHeight() / 2f;
            boolean onX = Math.abs(centreX - targetX) <= stick;
            boolean onY = Math.abs(centreY - targetY) <= stick;
            if (onX) {
                targetX = centreX;
            }
            if (onY) {
                targetY = centreY;
            }
            // The item moves by the gap between its current centre and the target, so each step
            // places it at an absolute point rather than adding to the last step.
            downItem.translateBy(targetX - downItem.getCenterX(), targetY - downItem.getCenterY());
            if (onX != xAttached || onY != yAttached) {
                xAttached = onX;
                yAttached = onY;
                if (attachStatusListener != null) {
                    // The listener gets the negations: true means the centre is off that line.
                    attachStatusListener.onAttachStatusChanged(!onX, !onY);
                }
            }
        } else if (dragCanvasEnabled) {
            // Every item moves by the same step, so their layout relative to each other is kept;
            // no snapping applies here.
            for (TransformableItem item : EditorManager.getInstance().items) {
                item.translateBy(dx, dy);
            }
        } else {
            // Nothing moved, so there is no redraw.
            return;
        }
        invalidate();
    }

    /**
     * Calls through to View. onTouchEvent calls it on every tap, so registered click listeners run
     * and accessibility services see the tap.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the topmost item containing (x, y); a miss clears the selection. */
    public void selectAt(float x, float y) {
        EditorManager manager = EditorManager.getInstance();
        List<TransformableItem> items = manager.items;
        TransformableItem hit = null;
        // The loop stops at the first hit from the top, the same search order as itemAt.
        for (int i = items.size() - 1; i >= 0 && hit == null; i--) {
            if (items.get(i).containsPoint(x, y)) {
                hit = items.get(i);
            }
        }
        manager.selectItem(hit);
        invalidate();
    }

    public void resetSelection() {
        // Clears through the manager's static call, then redraws so the guide and the text border
        // go with the selection.
        EditorManager.clearSelection();
        invalidate();
    }

    /** Holds rotations on right angles (0, 90, 180, 270 degrees). */
    public RotateHelper getAttachRotateController() {
        return attachRotateController;
    }

    /** After the items' layout changed: lay out and draw again. */
    public static void applyPendingLayout(ItemView view) {
        view.requestLayout();
        view.invalidate();
    }

    /** After the selection changed: the rotation guide of the old selection goes, the view draws again. */
    public static void applyPendingSelection(ItemView view) {
        view.drawGrid = false;
        view.invalidate();
    }

    public static void applyPendingRedraw(ItemView view) {
        // postInvalidateOnAnimation schedules the redraw for the next display frame and may be
        // called from any thread.
        view.postInvalidateOnAnimation();
    }

    public boolean isFreezed() {
        return freezed;
    }

    public void setFreezed(boolean freezed) {
        this.freezed = freezed;
    }

    public void setItemViewActionChangedListener(ItemActionListener listener) {
        this.actionListener = listener;
    }

    public void setAttachStatusChangedListener(AttachStatusListener listener) {
        this.attachStatusListener = listener;
    }

    /** True: drags leave the items where they are. */
    public void setDisableAdjustDrag(boolean disable) {
        this.disableAdjustDrag = disable;
    }

    /** False: a drag that starts on no item moves nothing. */
    public void setIsDragCanvasEnabled(boolean enabled) {
        this.dragCanvasEnabled = enabled;
    }

    /** True: the view takes every touch and acts on none (the screen's overlay is busy). */
    public void setInterceptTouchEvent(boolean intercept) {
        this.interceptTouchEvent = intercept;
    }

    /**
     * The session's items changed (the editor's item-refresh event): they are drawn again, laid out first when
     * {@code relayout} (a frame or layout change); the redraw is posted on the main thread, so any scope may ask.
     */
    public void refreshItems(CoroutineScope scope, boolean relayout) {
        if (relayout) {
            // The layout request is posted rather than called directly, so it runs on the main
            // thread whatever thread the caller is on.
            post(this::requestLayout);
        }
        postInvalidateOnAnimation();
    }

    /** The grid photo a swap starts from (see the class comment). */
    public void setSwapImageItem(TransformableItem item) {
        // Anything that is not a grid photo, null included, clears the pending swap.
        swapItem = item instanceof MaskedImageView ? (MaskedImageView) item : null;
    }

    /** Two-photo layouts: exchanges the two grid photos' pictures at once, with no tap. */
    public void startAutoSwap(CoroutineScope scope, boolean animate) {
        CollageEditor grid = itemManager.item;
        List<?> photos = grid == null ? null : grid.getImageItems();
        // Only the first two photos are exchanged. With fewer than two photos, or no collage,
        // nothing happens.
        if (photos != null && photos.size() >= 2) {
            exchange((MaskedImageView) photos.get(0), (MaskedImageView) photos.get(1));
        }
    }

    private static MaskedImageView photoAt(CollageEditor grid, float x, float y) {
        // The first photo in list order that contains the point, not the topmost as in itemAt;
        // null when none does.
        for (Object photo : grid.getImageItems()) {
            if (((MaskedImageView) photo).containsPoint(x, y)) {
                return (MaskedImageView) photo;
            }
        }
        return null;
    }

    /** Gives each photo the other's picture (file and uri), reloads both, and tells the screen. */
    private void exchange(MaskedImageView first, MaskedImageView second) {
        // The start callback fires before any field changes, so the listener still sees the old
        // pictures.
        if (actionListener != null) {
            actionListener.onStartedSwapItemAction(first, second);
        }
        // Both the source and the uri are saved before being overwritten, so each photo ends up
        // with the other's pair.
        MediaFileInfo source = first.initialSource;
        android.net.Uri uri = first.uri;
        first.initialSource = second.initialSource;
        first.uri = second.uri;
        second.initialSource = source;
        second.uri = uri;
        // Reloading starts only after both pairs are swapped, so neither photo loads a
        // half-swapped picture; each transform is then reset for its new picture.
        first.reloadImage();
        second.reloadImage();
        first.resetTransform();
        second.resetTransform();
        // a background drawn from one of the two photos is drawn from its new picture (as the save draws it)
        CollageEditor grid = itemManager.item;
        if (grid != null && (grid.background.sourceRenderer == first || grid.background.sourceRenderer == second)) {
            grid.background.onBitmapChanged();
        }
        // Clearing the swap source ends swap handling in onTouchEvent, even while the collage's
        // swapping flag stays on.
        swapItem = null;
        invalidate();
        if (actionListener != null) {
            // The finish callback comes after the fields, the background and the redraw request
            // are all updated.
            actionListener.onFinishedSwapItemAction(first, second);
        }
    }

    /** Whether the selected text item gets a border. */
    public void setEnableDrawTextBorder(boolean enable) {
        this.drawTextBorder = enable;
        invalidate();
    }
}
