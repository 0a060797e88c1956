/*
 * Draws the collage items held by the shared EditorManager session and turns touch input into
 * selection, dragging, rotation, scaling, text-width changes and puzzle-piece swaps. onTouch gives
 * a scale-gesture helper the first chance at each event. After that, the down branch hit-tests
 * control handles and items, the move branch transforms the selected item, and the up/cancel
 * branch restores undersized stickers, swaps pieces and fires callbacks. Flags and points set on
 * down, such as touchState, lastPoint, rotatePoint, lastScale, dragging and editRequested, are
 * read by later move and up events, so a down must come first. onDraw paints the items whose
 * lockedX is set, then the lazily built control drawable, then dashed guide lines while rotating,
 * and reports outcomes through a PhotoWallItemActionListener set from outside.
 */
package com.jalralin.collagemaker.photoproc.photowall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalralin.collagemaker.photoproc.ControlView;

import java.util.ArrayList;
import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.ActivityProvider;
import unnamed.AppUtils;
import unnamed.ControlDrawable;
import unnamed.DelayedRunnable;
import unnamed.BaseStickerView;
import unnamed.DeviceUtils;
import unnamed.PuzzlePiece;
import unnamed.EditItem;
import unnamed.EditorManager;
import unnamed.GestureConfig;
import unnamed.GestureDetectorHelper;
import unnamed.ImageSticker;
import unnamed.PhotoWallItemActionListener;
import unnamed.ItemScaleRunnable;
import unnamed.LazyValue;
import unnamed.Logger3;
import unnamed.MiscUtils;
import unnamed.PuzzleLayout;
import unnamed.RotateHelper;
import unnamed.ScaleGestureHelper;
import unnamed.StringDecoder;
import unnamed.TextSticker;
import unnamed.TouchGestureListener;
import unnamed.TransformableItem;
import unnamed.ViewCallback;

/**
 * Registers itself both as its own OnTouchListener and as the listener of its
 * GestureDetectorHelper, so both touch paths end in methods of this class.
 */
public final class PhotoWallEditView extends View implements View.OnTouchListener, TouchGestureListener {

    // ==================== Logging ====================

    public static final String TAG = StringDecoder.decode("HWhedFdXG2wHRVZpLFYoZXc=", "H8M18z2z");

    // ==================== State flags ====================

    public boolean drawBorder;
    /**
     * Set during single-finger handle rotation while the rotate helper reports no limit; onDraw
     * then paints the dashed cross, and up/cancel clears it.
     */
    public boolean drawGrid;

    /**
     * Set once a width-handle drag changes the text size; on up/cancel it makes a selected text
     * sticker call shrinkToFit.
     */
    public boolean textWidthChanged;
    /**
     * True while the text-width (flipRect) handle is held; moves then resize text instead of
     * rotating or translating.
     */
    public boolean dragging;

    // Touch state
    public int touchState;
    /**
     * Becomes true once the pointer strays more than 20 px from touchDownX/Y on either axis; moves
     * before that transform nothing.
     */
    public boolean touchMoved;
    /**
     * Set on down when the same item and the same puzzle piece are hit again outside the 200 ms
     * double-tap window; a move after the 200 ms hold clears it, and up turns it into
     * onSelectedAgainItemAction.
     */
    public boolean reselectPending;
    /**
     * Set when down lands on the edit handle; moves then return early, and up reports
     * onClickEditItemAction.
     */
    public boolean editRequested;
    /**
     * Set by a second tap within 200 ms on the same spot; up then does not schedule the delayed
     * long-press runnable.
     */
    public boolean doubleTapped;
    /**
     * Set when a move sees two pointers; it suppresses handle rotation and one-finger translation
     * until up/cancel.
     */
    public boolean twoFingers;

    // ==================== Timing ====================

    public long downTime;
    /**
     * Time of the previous down that hit an item, compared against 200 ms for the double-tap and
     * reselect tests.
     */
    public long lastTapTime;

    // ==================== Coordinates ====================

    public float touchDownX;
    /**
     * Position of the latest down, used only for the 20 px movement threshold.
     */
    public float touchDownY;

    /**
     * Angles from MiscUtils.computeRotation between the pointer and the item center; the
     * difference from lastAngle on each move is the rotation step.
     */
    public float currentAngle;
    public float lastAngle;
    /**
     * Pointer-to-center distance of the previous rotate-handle move; 0 means no sample yet, so the
     * first move after pressing the handle only records the distance.
     */
    public float lastScale;

    /**
     * Cap for pinch growth in onScale, combined with the literal 5 through Math.max, so the cap is
     * 5 unless this field exceeds it.
     */
    public final float minScale;

    // ==================== Dependencies ====================

    public final EditorManager itemManager;
    /**
     * Last pointer position, used for translation deltas and the double-tap hit test; starts at
     * (-1,-1) before any tap.
     */
    public final PointF lastPoint;
    /**
     * Pointer offset from the selected item's center, with y measured upward (center y minus event
     * y).
     */
    public final PointF touchOffset;
    /**
     * Copy of touchOffset taken when the rotate handle is pressed.
     */
    public final PointF rotateStartOffset;
    /**
     * Previous pointer of a width-handle drag; (0,0) marks no reference point, which is why up
     * resets it.
     */
    public final PointF dragPoint;
    /**
     * Turns a raw angle step into the applied rotation and sets limitReached, which decides
     * whether guide lines show.
     */
    public final RotateHelper rotateHelper;
    /**
     * Posted 200 ms after an up when a layout exists and no double tap happened; a double tap
     * removes it again.
     */
    public final DelayedRunnable longPressRunnable;
    /**
     * Source of the ControlDrawable; the drawable is obtained on demand through getControlDrawable
     * rather than in the constructor.
     */
    public final LazyValue controlDrawableHolder;

    // ==================== Drawing ====================

    public final Paint dashPaint;
    /**
     * Serves both as the stroke width of dashPaint and as the length of one dash segment in the
     * guide lines.
     */
    public final float dashWidth;

    // ==================== Items ====================

    public TransformableItem selectedItem;
    /**
     * Selection in effect before the current down, passed to the double-tap and cancel callbacks.
     */
    public TransformableItem lastSelectedItem;
    /**
     * Puzzle piece waiting to be swapped with the piece selected at the next up; that swap attempt
     * clears it.
     */
    public PuzzlePiece exchangeItem;
    public PhotoWallItemActionListener itemActionListener;
    /**
     * Non-null only between a down on the rotate handle and the following up/cancel; while set,
     * one-finger moves rotate and scale instead of translating.
     */
    public PointF rotatePoint;

    // ==================== Views ====================

    public final ScaleGestureHelper gestureHelper;
    /**
     * Receives events only while the session has a selection, after onTouch has done its own
     * processing.
     */
    public final GestureDetectorHelper gestureDetector;
    /**
     * Optional view that is handed the control drawable and invalidated on every draw.
     */
    public ControlView controlView;

    // ==================== Init ====================

    {
        // The instance initializer runs before each constructor body, so these final fields exist
        // before the constructor wires the gesture helpers.
        rotateHelper = new RotateHelper();
        lastPoint = new PointF(-1.0F, -1.0F);
        dashPaint = new Paint();
        minScale = 5.0F;
        // Items and selection live in the shared EditorManager session; this view keeps no item
        // list of its own.
        itemManager = EditorManager.session;
        controlDrawableHolder = new LazyValue(new ActivityProvider(this, 11));
        touchOffset = new PointF();
        rotateStartOffset = new PointF();
        dragPoint = new PointF();
        lastScale = 1.0F;
        drawBorder = true;
    }

    // ==================== Constructors ====================

    public PhotoWallEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setClickable(true);
        // Touches reach onTouch through the listener rather than through onTouchEvent.
        setOnTouchListener((View.OnTouchListener) this);

        Context viewContext = this.getContext();

        GestureDetectorHelper detector = new GestureDetectorHelper(viewContext);
        GestureConfig config = detector.config;
        config.tapCount = 2;
        // Detector callbacks come back to this view.
        detector.listener = this;
        detector.callback = new ViewCallback(this, 2);
        this.gestureDetector = detector;

        // Feed an initial ACTION_UP event to the detector
        MotionEvent resetEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0.0F, 0.0F, 0);
        this.gestureDetector.onTouchEvent(resetEvent);

        // On low-end devices the view switches to a hardware layer unless it already has
        // one.
        if (DeviceUtils.isLowEnd(this.getContext()) && this.getLayerType() != View.LAYER_TYPE_HARDWARE) {
            this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        // The stroke is 2 dp but never under 2 px: density 0.75 gives 1.5, which is raised to 2,
        // while density 3 gives 6.
        float density = this.getContext().getResources().getDisplayMetrics().density;
        float strokeWidth = 2.0F * density;
        if (strokeWidth < 2.0F) {
            strokeWidth = 2.0F;
        }

        this.dashWidth = strokeWidth;

        this.dashPaint.setStyle(Paint.Style.STROKE);
        this.dashPaint.setStrokeWidth(this.dashWidth);
        this.dashPaint.setColor(AppUtils.getDrawableById(R.color.dash_line));

        Context appContext = this.getContext().getApplicationContext();

        // The scale helper is built with the application context and with this view as its
        // listener.
        this.gestureHelper = new ScaleGestureHelper(appContext, this);
        this.longPressRunnable = new DelayedRunnable(this, 9);
    }

    public PhotoWallEditView(Context context, AttributeSet attrs) {
        // Delegates with a default style of 0.
        this(context, attrs, 0);
    }

    public PhotoWallEditView(Context context) {
        // Delegates with no attributes.
        this(context, (AttributeSet) null);
    }

    // -------------------------------------------------------------------------
    // ControlView setup
    // -------------------------------------------------------------------------

    public final void setControlView(ControlView view) {
        // Kept for onDraw, which passes the control drawable to it on each frame.
        this.controlView = view;
    }

    public final void setEnableDrawTextControl(boolean enabled) {
        // Writes through to the control drawable, obtaining it first if it has not been obtained
        // yet.
        this.getControlDrawable().textControlEnabled = enabled;
    }

    // -------------------------------------------------------------------------
    // Touch & gesture handling
    // -------------------------------------------------------------------------

    @Override
    public final void onDrag(MotionEvent event, float dx, float dy) {
        EditorManager.session.getSelectedItem();
    }

    @Override
    public final void onScale(float scale, float focusX, float focusY) {
        // Pinch scaling applies only while editing, and only to image stickers or to text stickers
        // not in fixed mode.
        if (EditorManager.isEditing()) {
            TransformableItem current = EditorManager.session.getSelectedItem();
            if (current instanceof TextSticker && !((TextSticker) current).isFixedMode()
                    || current instanceof ImageSticker) {
                BaseStickerView item = (BaseStickerView) current;
                // Growth is allowed only while the scale is under the cap, and shrinking (factor
                // below 1) is allowed at any size. For example, scale 4.8 with factor 1.1 passes
                // and becomes 5.28, after which further growth is refused.
                if (item.scale < Math.max(this.minScale, 5.0F) || scale < 1.0F) {
                    // The stored scale and the geometry change together, so the minimum-size check
                    // on up sees the product.
                    item.scale = item.scale * scale;
                    item.scaleAt(scale, focusX, focusY);
                    this.postInvalidateOnAnimation();
                }
            }
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // A null event is not consumed.
        if (event == null) {
            return false;
        }

        // Truncated integer positions serve only for the 20 px threshold at the end of the move
        // branch.
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        int action = event.getActionMasked();
        boolean consumed = false;

        // Handle scale gestures first
        if (this.gestureHelper != null && this.gestureHelper.onTouchEvent(event)) {
            // Any event the helper consumes ends here; on up/cancel twoFingers is also cleared,
            // because the up branch below will not run for this event.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                this.twoFingers = false;
                return true;
            }
            return true;
        }

        boolean itemSelected;

        switch (action) {
            // ACTION_DOWN. Control handles take priority over item hit-testing, and each handle
            // returns before the selection changes.
            case 0: {
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
                this.touchMoved = false;
                this.editRequested = false;

                if (EditorManager.isEditing()) {
                    TransformableItem current = this.itemManager.getSelectedItem();

                    // Check rotate handle
                    if (this.getControlDrawable().rotateRect.contains(event.getX(), event.getY())) {
                        PhotoWallItemActionListener listener = this.itemActionListener;
                        if (listener != null) {
                            listener.onClickRotateItemAction((View) this, current);
                        }

                        // Rotation setup records the offset from the center and the start point
                        // that enables rotate mode. It also zeroes lastScale so the first move
                        // only samples the distance, and stores the starting angle.
                        current.alignRotationHandle();
                        this.touchOffset.set(event.getX() - current.getCenter().x, current.getCenter().y - event.getY());
                        this.rotateStartOffset.set(this.touchOffset.x, this.touchOffset.y);
                        this.rotatePoint = new PointF(event.getX(), event.getY());
                        this.lastScale = 0.0F;
                        this.lastAngle = MiscUtils.computeRotation(new PointF(event.getX(), event.getY()), current.getCenter());
                        return true;
                    }

                    // Check delete handle
                    if (this.getControlDrawable().deleteRect.contains(event.getX(), event.getY())) {
                        PhotoWallItemActionListener listener = this.itemActionListener;
                        if (listener != null) {
                            listener.onClickDeleteItemAction((View) this, current);
                        }
                        // Delete and mirror return false, so the event is not consumed and the
                        // selection logic below does not run.
                        return false;
                    }

                    // Check mirror handle
                    if (this.getControlDrawable().mirrorRect.contains(event.getX(), event.getY())) {
                        PhotoWallItemActionListener listener = this.itemActionListener;
                        if (listener != null) {
                            listener.onClickMirrorItemAction((View) this, current);
                        }
                        return false;
                    }

                    // Check edit handle
                    if (this.getControlDrawable().editRect.contains(event.getX(), event.getY())) {
                        // Only a flag: moves in between return early, and the listener is told on
                        // up.
                        this.editRequested = true;
                        return true;
                    }

                    // Check text width handle
                    if (this.getControlDrawable().flipRect.contains(event.getX(), event.getY())) {
                        // Starts a text-width drag; the move branch measures each change against
                        // dragPoint.
                        this.dragging = true;
                        this.dragPoint.set(event.getX(), event.getY());
                        return true;
                    }
                }

                // Per-gesture flags start cleared on every down that reaches item selection.
                this.reselectPending = false;
                this.doubleTapped = false;

                TransformableItem previous = this.itemManager.getSelectedItem();
                List items = this.itemManager.items;
                // Keeps the selection from before this down for the callbacks below.
                this.lastSelectedItem = previous;

                TransformableItem selectedBefore = this.itemManager.getSelectedItem();
                PuzzlePiece selectedPiece = null;
                // The piece inside a previously selected layout, compared after hit-testing so
                // that a tap on another piece of the same layout is not treated as a reselect.
                if (selectedBefore != null && selectedBefore instanceof PuzzleLayout) {
                    selectedPiece = ((PuzzleLayout) selectedBefore).getSelectedPiece();
                }

                float eventX = event.getX();
                float eventY = event.getY();

                itemSelected = false;

                // A selected layout's flipped flag is cleared first, before the hit-test sets it
                // on whichever item is hit.
                if (EditorManager.isEditing() && EditorManager.session.getSelectedItem() instanceof PuzzleLayout) {
                    TransformableItem deselected = this.itemManager.getSelectedItem();
                    if (deselected != null) {
                        deselected.setFlipped(false);
                    }
                }

                // Scanning from the end of the list means the item drawn last, and so on top, wins
                // when several items contain the point.
                for (int i = items.size() - 1; i >= 0; i--) {
                    TransformableItem item = (TransformableItem) items.get(i);

                    // Skip items not allowed for selection
                    if (((item instanceof BaseStickerView) || (item instanceof PuzzleLayout)) &&
                            (!item.lockedX || !item.snapEnabled)) {
                        continue;
                    }

                    if (item.containsPoint(eventX, eventY)) {
                        itemSelected = true;
                        this.itemManager.selectItem(item);
                        item.setFlipped(true);
                        break;
                    }
                }

                // A hit sets touchState 1, which enables translation on later moves.
                if (itemSelected) {
                    this.touchState = 1;
                    this.selectedItem = this.itemManager.getSelectedItem();
                    TransformableItem newSelection = this.itemManager.getSelectedItem();
                    PuzzlePiece newPiece = null;
                    if (newSelection != null && newSelection instanceof PuzzleLayout) {
                        newPiece = ((PuzzleLayout) newSelection).getSelectedPiece();
                    }

                    // Double-tap detection
                    boolean tappedTwice = false;
                    // Double tap: a second down within 200 ms whose newly selected item contains
                    // the previous tap position. For example, taps at 1000 ms and 1150 ms differ
                    // by 150, which is under 200.
                    if (System.currentTimeMillis() - this.lastTapTime < 200L) {
                        TransformableItem tapped = this.selectedItem;
                        boolean contains = tapped.containsPoint(lastPoint.x, lastPoint.y);

                        if (contains) {
                            // Cancels the long-press runnable posted by the previous up so that it
                            // does not fire after a double tap.
                            this.removeCallbacks((Runnable) this.longPressRunnable);
                            PhotoWallItemActionListener listener = this.itemActionListener;
                            if (listener != null) {
                                listener.onDoubleTapItemAction(this, this.lastSelectedItem, this.selectedItem);
                            }

                            this.doubleTapped = true;
                            tappedTwice = true;
                        }
                    }

                    // Re-select same item
                    if (!tappedTwice && this.lastSelectedItem == this.selectedItem && selectedPiece == newPiece &&
                            System.currentTimeMillis() - this.lastTapTime >= 200L) {
                        this.reselectPending = true;
                    }

                    // downTime starts the 200 ms hold that moves wait for before they transform
                    // the item.
                    this.downTime = System.currentTimeMillis();
                    this.lastTapTime = System.currentTimeMillis();
                    lastPoint.set(event.getX(), event.getY());
                    break;
                }

                // Deselect
                this.selectedItem = null;
                PhotoWallItemActionListener listener = this.itemActionListener;
                if (listener != null) {
                    listener.onCancelEditItemAction(this, this.lastSelectedItem);
                }

                // touchState 0 keeps later moves from translating.
                this.touchState = 0;
                break;
            }
            // ACTION_UP and ACTION_CANCEL are handled alike.
            case 1:
            case 3: {
                // Finish touch - restore items that became too small
                TransformableItem current = this.itemManager.getSelectedItem();
                // A sticker shrunk below its minimum is restored by a posted ItemScaleRunnable;
                // itemSelected is reused here to mean the sticker needs restoring.
                if (current instanceof BaseStickerView) {
                    float newScale;

                    if (current instanceof TextSticker) {
                        TransformableItem text = current;
                        // For text, the shorter edge must reach the handle bitmap width divided by
                        // 1.5. With a 60 px handle the threshold is 40, so a text with edge 20 at
                        // scale 0.5 gets newScale 60/1.5×0.5/20 = 1.0, the scale at which that
                        // edge measures 40.
                        float minDimension = Math.min(text.getEdgeLengthA(), text.getEdgeLengthB());
                        Bitmap handleBitmap = this.getControlDrawable().bitmap;
                        // A missing bitmap counts as width 0, giving a threshold of 0.
                        int handleWidth = handleBitmap != null ? handleBitmap.getWidth() : 0;

                        if (minDimension < (float) handleWidth / 1.5F) {
                            float itemScale = text.scale;
                            itemSelected = true;
                            Bitmap bitmap = this.getControlDrawable().bitmap;
                            int bitmapWidth = bitmap != null ? bitmap.getWidth() : 0;
                            float widthF = (float) bitmapWidth;
                            newScale = widthF / 1.5F * itemScale / minDimension;
                        } else {
                            itemSelected = false;
                            newScale = 0.1F;
                        }
                    } else {
                        TransformableItem image = current;
                        float currentScale = image.scale;
                        float minScale = image.minScale;

                        // Images fall back to their own minScale as the target.
                        if (currentScale < minScale) {
                            itemSelected = true;
                            newScale = minScale;
                        } else {
                            itemSelected = false;
                            newScale = 0.1F;
                        }
                    }

                    if (itemSelected) {
                        // Posting defers the resize until this event has been handled.
                        this.post((Runnable) (new ItemScaleRunnable(this, current, newScale, false)));
                    }
                }

                // Handle puzzle piece swap
                TransformableItem pressed = this.selectedItem;
                // A swap runs only when the pressed layout has a selected piece and
                // setExchangeSelectItem has supplied an exchange piece.
                if (pressed instanceof PuzzleLayout) {
                    PuzzlePiece targetPiece = ((PuzzleLayout) pressed).getSelectedPiece();
                    if (targetPiece != null) {
                        itemSelected = false;

                        if (this.exchangeItem != null) {
                            PuzzleLayout currentPuzzle = EditorManager.session.layout;
                            if (currentPuzzle != null) {
                                PuzzlePiece exchange = this.exchangeItem;
                                // With swapping enabled, the two pieces trade edit items (each
                                // side only if it is non-null) and both commit. The listener call
                                // and the clearing of exchangeItem happen even when swapping is
                                // disabled.
                                if (currentPuzzle.swapEnabled) {
                                    EditItem exchangeEditItem = exchange.editItem;
                                    EditItem targetEditItem = targetPiece.editItem;
                                    if (exchangeEditItem != null) {
                                        targetPiece.setEditItem(exchangeEditItem);
                                    }

                                    targetPiece.commit();
                                    if (targetEditItem != null) {
                                        exchange.setEditItem(targetEditItem);
                                    }

                                    exchange.commit();
                                    itemSelected = true;
                                }

                                PhotoWallItemActionListener listener = this.itemActionListener;
                                if (listener != null) {
                                    listener.onFinishedSwapItemAction(this.exchangeItem, targetPiece);
                                }
                                this.exchangeItem = null;
                            }
                        }

                        // A completed swap ends the event here, skipping the tap callbacks and the
                        // flag resets below.
                        if (itemSelected) {
                            this.invalidate();
                            return true;
                        }
                    }
                }

                // Clearing rotatePoint ends rotate mode for the next gesture.
                this.rotatePoint = null;
                this.downTime = 0L;

                // A reselect reports onSelectedAgainItemAction. Otherwise, when a layout exists
                // and no double tap happened, any pending long-press runnable is removed and a new
                // one is posted 200 ms out, so only one is queued.
                if (!this.editRequested) {
                    if (this.reselectPending) {
                        TransformableItem reselected = this.itemManager.getSelectedItem();
                        PhotoWallItemActionListener listener = this.itemActionListener;
                        if (listener != null) {
                            listener.onSelectedAgainItemAction(v, reselected);
                        }
                    } else {
                        if (EditorManager.session.layout != null && !this.doubleTapped) {
                            this.removeCallbacks((Runnable) this.longPressRunnable);
                            this.postDelayed((Runnable) this.longPressRunnable, 200L);
                        }
                    }
                }

                // Clears the per-gesture tap flags before the edit and cleanup steps.
                this.reselectPending = false;
                this.doubleTapped = false;

                // An edit-handle press reports the item selected at up and returns before the text
                // and selection cleanup.
                if (this.editRequested) {
                    PhotoWallItemActionListener listener = this.itemActionListener;
                    if (listener != null) {
                        listener.onClickEditItemAction((View) this, current);
                    }

                    this.postInvalidateOnAnimation();
                    return true;
                }

                if (this.textWidthChanged) {
                    TransformableItem edited = this.itemManager.getSelectedItem();
                    if (edited instanceof TextSticker) {
                        ((TextSticker) edited).shrinkToFit();
                    }
                }

                // Resetting dragPoint to (0,0) makes the next width drag start without a stale
                // reference.
                this.dragPoint.set(0.0F, 0.0F);
                this.dragging = false;
                this.drawGrid = false;

                // With borders hidden, releasing a text sticker drops the selection.
                if (!this.drawBorder && current instanceof TextSticker) {
                    this.itemManager.clearSelection();
                }

                this.twoFingers = false;
                this.invalidate();
                break;
            }
            // ACTION_MOVE. The threshold is tested at the end of this branch, so the move that
            // crosses 20 px only sets touchMoved and the next move acts.
            case 2: {
                if (this.touchMoved) {
                    // Moves during an edit press, or at exactly the last translated position,
                    // return with no work.
                    if (this.editRequested
                            || this.lastPoint.x == event.getX() && this.lastPoint.y == event.getY()) {
                        return true;
                    }

                    if (EditorManager.isEditing()) {
                        if (this.dragging) {
                            TransformableItem current = this.itemManager.getSelectedItem();
                            if (current instanceof TextSticker) {
                                // dragPoint was set on down, so the first move already has a
                                // reference; (0,0) means there is none.
                                if (!this.dragPoint.equals(0.0F, 0.0F)) {
                                    TextSticker text = (TextSticker) current;
                                    // Each value is the pointer's distance to the line through one
                                    // pair of corners in the interleaved x,y array: corners 1 and
                                    // 2 for distA, and corners 0 and 3 for distB. The width
                                    // changes only when the pointer is farther from the corner-0/3
                                    // line.
                                    float distA = (float) MiscUtils.triangleHeight(text.points[2], text.points[3], text.points[4], text.points[5], event.getX(), event.getY());
                                    float distB = (float) MiscUtils.triangleHeight(text.points[0], text.points[1], text.points[6], text.points[7], event.getX(), event.getY());

                                    if (distB > distA) {
                                        distA = distB;
                                        float scale = text.scale;
                                        // Dividing by scale gives unscaled units, which must reach
                                        // maxLayoutWidth plus twice the padding and border. For
                                        // example, distB 300 at scale 1.5 gives 200; with
                                        // maxLayoutWidth 180, padding 4 and border 2 the bound is
                                        // 192, so the change goes ahead.
                                        distA /= scale;
                                        float minWidth = text.maxLayoutWidth;
                                        minWidth += (text.borderPadding + text.borderWidth) * 2.0F;
                                        if (distA >= minWidth) {
                                            // The change is distB minus the same line distance of
                                            // the previous pointer, in screen units, and it is
                                            // doubled before adjustTextSize. A move from 290 to
                                            // 300 gives 10, so the size is adjusted by 20.
                                            distA = distB - (float) MiscUtils.triangleHeight(text.points[0], text.points[1], text.points[6], text.points[7], this.dragPoint.x, this.dragPoint.y);
                                            String msg = StringDecoder.decode("FGQ6dUt0ZWU1dGJpA3RcICZmNXMqdBU9IA==", "YzuC77B5") + distA;
                                            Logger3.debug(TAG, msg);

                                            if (distA != 0.0F) {
                                                this.textWidthChanged = true;
                                                distA *= 2.0F;
                                                text.adjustTextSize(distA);
                                                PhotoWallItemActionListener listener = this.itemActionListener;
                                                if (listener != null) {
                                                    listener.onChangeTextItemWidth(text);
                                                }
                                            }
                                        }
                                    }
                                }

                                // The reference advances on every move, even when the change was
                                // rejected, so changes never accumulate across rejected moves.
                                this.dragPoint.set(event.getX(), event.getY());
                            }

                            this.invalidate();
                        } else if (System.currentTimeMillis() - this.downTime > 200L) {
                            this.reselectPending = false;

                            TransformableItem current = this.itemManager.getSelectedItem();

                            float eventX = event.getX();
                            PointF center = current.getCenter();
                            float offsetX = eventX - center.x;
                            center = current.getCenter();
                            float offsetY = center.y - event.getY();
                            this.touchOffset.set(offsetX, offsetY);

                            if (event.getPointerCount() == 2) {
                                this.twoFingers = true;
                            }

                            // Only stickers are rotated, scaled or translated by moves.
                            if (current instanceof BaseStickerView) {
                                BaseStickerView item = (BaseStickerView) current;
                                PointF itemCenter = item.getCenter();

                                // Rotate mode applies only with one finger after a down on the
                                // rotate handle.
                                if (this.rotatePoint != null && !this.twoFingers) {
                                    this.currentAngle = MiscUtils.computeRotation(new PointF(event.getX(), event.getY()), itemCenter);
                                    float delta = this.lastAngle - this.currentAngle;

                                    // A jump of more than 300° is taken the short way round. For
                                    // example, last 350 and current 10 give a delta of 340, which
                                    // becomes -(360−340) = -20.
                                    if (Math.abs(delta) > (float) 300) {
                                        delta = -delta / Math.abs(delta) * ((float) 360 - Math.abs(delta));
                                    }

                                    TransformableItem rotated = this.itemManager.getSelectedItem();
                                    if (rotated != null) {
                                        // The helper returns the angle actually applied and sets
                                        // limitReached. That angle is both recorded with
                                        // addRotation and applied about the item's center, and
                                        // guide lines show only while the limit is not reached.
                                        float angle = this.rotateHelper.applyRotation(rotated, -delta);
                                        this.drawGrid = !this.rotateHelper.limitReached;
                                        rotated.addRotation(angle);
                                        rotated.rotateAround(angle, rotated.getCenterX(), rotated.getCenterY());
                                    }

                                    item.updateDragHandle();
                                    this.lastAngle = this.currentAngle;

                                    // Handle scaling uses the ratio of this pointer-to-center
                                    // distance to the previous one: 120 after 100 scales by 1.2.
                                    // Shrinking is applied only while both edges are at least 10.
                                    float distance = MiscUtils.distance(event.getX(), event.getY(), itemCenter.x, itemCenter.y);

                                    if (this.lastScale != 0.0F) {
                                        float ratio = distance / this.lastScale;
                                        if (ratio > 1.0F) {
                                            item.scaleAt(ratio, itemCenter.x, itemCenter.y);
                                        } else if (item.getEdgeLengthB() >= 10 && item.getEdgeLengthA() >= 10) {
                                            item.scaleAt(distance / this.lastScale, itemCenter.x, itemCenter.y);
                                        }
                                    }

                                    this.lastScale = distance;
                                    this.invalidate();
                                } else if (this.touchState == 1) {
                                    if (!this.twoFingers) {
                                        // The translation is the pointer change since lastPoint,
                                        // which was set on down or by the last translated move.
                                        float translateX = event.getX() - this.lastPoint.x;
                                        float translateY = event.getY() - this.lastPoint.y;

                                        // Fixed-mode text moves only vertically. It is clamped so
                                        // points[1] stays at or above 0 and points[5] stays within
                                        // the view height; for example, points[1] 5 with a step of
                                        // -12 becomes -5. The matrix is then pre-translated and
                                        // the points remapped from originalPoints.
                                        if (current instanceof TextSticker && ((TextSticker) current).isFixedMode()) {
                                            TextSticker text = (TextSticker) current;
                                            if (text.points[1] + translateY < 0.0F) {
                                                translateY = -text.points[1];
                                            }
                                            if (text.points[5] + translateY > (float) this.getHeight()) {
                                                translateY = (float) this.getHeight() - text.points[5];
                                            }

                                            text.editable = false;

                                            Matrix textMatrix = text.matrix;
                                            textMatrix.preTranslate(0.0F, translateY);
                                            textMatrix.mapPoints(text.points, text.originalPoints);
                                        } else {
                                            // Free text keeps its center inside the view: center x
                                            // 10 with a step of -25 is limited to -10. Image
                                            // stickers move without clamping.
                                            if (current instanceof TextSticker) {
                                                TransformableItem text = current;
                                                float x = text.getCenterX();
                                                float y = text.getCenterY();

                                                if (y + translateY < 0.0F) {
                                                    translateY = -y;
                                                }
                                                if (y + translateY > (float) this.getHeight()) {
                                                    translateY = (float) this.getHeight() - y;
                                                }
                                                if (x + translateX < 0.0F) {
                                                    translateX = -x;
                                                }
                                                if (x + translateX > (float) this.getWidth()) {
                                                    translateX = (float) this.getWidth() - x;
                                                }
                                            }

                                            item.translateBy(translateX, translateY);
                                        }

                                        this.lastPoint.set(event.getX(), event.getY());
                                        this.invalidate();
                                    }
                                } else {
                                    this.invalidate();
                                }
                            }
                        }

                        // Any move past the threshold while editing reports consumption, even when
                        // no transform ran.
                        consumed = true;
                    }
                }

                // The check uses the truncated coordinates against the down position.
                if (Math.abs(this.touchDownX - (float) touchX) > (float) 20
                        || Math.abs(this.touchDownY - (float) touchY) > (float) 20) {
                    this.touchMoved = true;
                }
                break;
            }
        }

        // With a selection, the gesture detector also sees the event and the event is reported
        // consumed whatever the branches decided.
        if (this.itemManager.getSelectedItem() != null) {
            this.gestureDetector.onTouchEvent(event);
            return true;
        }

        return consumed;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A text sticker's editable flag is re-set from drawBorder on every frame, which also
        // overrides the false set while dragging fixed-mode text.
        TransformableItem selected = this.itemManager.getSelectedItem();

        if (selected instanceof TextSticker) {
            ((TextSticker) selected).editable = this.drawBorder;
        }

        // Drawing in list order puts later items on top, matching the reverse hit-test in onTouch.
        // Only lockedX items are drawn, and layouts also get onDraw after draw.
        List items = EditorManager.session.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            TransformableItem item = (TransformableItem) items.get(i);
            if (item.lockedX) {
                item.draw(canvas);
                if (item instanceof PuzzleLayout) {
                    item.onDraw(canvas);
                }
            }
        }

        // The control drawable is painted after the items so its handles sit above them.
        this.getControlDrawable().showBorder = this.drawBorder;
        this.getControlDrawable().draw(canvas);

        ControlView control = this.controlView;
        if (control != null) {
            // The control view gets the same drawable instance this view paints.
            control.setControlDrawable(this.getControlDrawable());
        }

        View controlAsView = (View) this.controlView;
        if (controlAsView != null) {
            controlAsView.invalidate();
        }

        // The guides are two dashed lines through the center, each 80% of the shorter edge,
        // truncated. For example, edge 200 with dashWidth 4 gives a span of 160 and 40 segments;
        // the even ones are drawn, giving 20 dashes of 4 px with 4 px gaps.
        if (this.drawGrid && selected != null) {
            float minEdge = Math.min(selected.getEdgeLengthA(), selected.getEdgeLengthB());
            PointF center = selected.getCenter();
            float lineSpan = (float) (int) (minEdge * 0.8F);

            float dash = this.dashWidth;
            int dashCount = (int) (lineSpan / dash);
            float x = center.x - lineSpan / 2.0F;

            for (int i = 0; i < dashCount; i++) {
                if (i % 2 == 0) {
                    float startX = (float) i * dash + x;
                    float endX = (float) (i + 1) * dash + x;
                    canvas.drawLine(startX, center.y, endX, center.y, this.dashPaint);
                }
            }

            // The vertical line repeats the same pattern, starting half a span above the center.
            float y = center.y - lineSpan / 2.0F;

            for (int i = 0; i < dashCount; i++) {
                if (i % 2 == 0) {
                    float startY = (float) i * dash + y;
                    float endY = (float) (i + 1) * dash + y;
                    canvas.drawLine(center.x, startY, center.x, endY, this.dashPaint);
                }
            }
        }
    }

    // -------------------------------------------------------------------------
    // PhotoWallItemActionListener
    // -------------------------------------------------------------------------

    public final void setOnItemViewActionChangedListener(PhotoWallItemActionListener listener) {
        // Every callback in onTouch is skipped while this is null.
        this.itemActionListener = listener;
    }

    // -------------------------------------------------------------------------
    // Exchange item
    // -------------------------------------------------------------------------

    public final void setExchangeSelectItem(PuzzlePiece data) {
        // A null argument is ignored, so it cannot clear a pending exchange; only the swap attempt
        // on up clears it.
        if (data == null) {
            return;
        }
        this.exchangeItem = data;
    }

    // -------------------------------------------------------------------------
    // Control drawable (lazy)
    // -------------------------------------------------------------------------

    private final ControlDrawable getControlDrawable() {
        // Every handle test, draw and setter reaches the drawable through this holder.
        return (ControlDrawable) this.controlDrawableHolder.getValue();
    }
}
