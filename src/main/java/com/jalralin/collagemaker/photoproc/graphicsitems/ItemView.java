package com.jalralin.collagemaker.photoproc.graphicsitems;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import unnamed.EditorManager;
import unnamed.RotateHelper;
import unnamed.TransformableItem;

/**
 * Draws the edit session's items over the background in their order, and selects the item tapped: the topmost one
 * under the finger, or none when the tap misses them all. A frozen view ignores touches.
 */
public final class ItemView extends View {
    private boolean freezed;
    private float downX;
    private float downY;
    /** The edit session whose items this view draws and selects. */
    public final EditorManager itemManager = EditorManager.getInstance();
    /** Rotation gestures leave the items as they are. */
    public boolean disableRotate;
    /** Draws the centre guide over the selected item (while a rotation is not held on a right angle). */
    public boolean drawGrid;
    private final RotateHelper attachRotateController = new RotateHelper();
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    {
        gridPaint.setColor(Color.WHITE);
        gridPaint.setStrokeWidth(2f);
    }

    public ItemView(Context context) {
        super(context);
    }

    public ItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (TransformableItem item : EditorManager.getInstance().items) {
            item.draw(canvas);
        }
        TransformableItem selected = itemManager.getSelectedItem();
        if (drawGrid && selected != null) {
            canvas.drawLine(selected.getCenterX(), 0, selected.getCenterX(), getHeight(), gridPaint);
            canvas.drawLine(0, selected.getCenterY(), getWidth(), selected.getCenterY(), gridPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (freezed) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                selectAt(event.getX(), event.getY());
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the topmost item containing (x, y); a miss clears the selection. */
    public void selectAt(float x, float y) {
        EditorManager manager = EditorManager.getInstance();
        List<TransformableItem> items = manager.items;
        TransformableItem hit = null;
        for (int i = items.size() - 1; i >= 0 && hit == null; i--) {
            if (items.get(i).containsPoint(x, y)) {
                hit = items.get(i);
            }
        }
        manager.selectItem(hit);
        invalidate();
    }

    public void resetSelection() {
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
        view.postInvalidateOnAnimation();
    }

    public boolean isFreezed() {
        return freezed;
    }

    public void setFreezed(boolean freezed) {
        this.freezed = freezed;
    }
}
