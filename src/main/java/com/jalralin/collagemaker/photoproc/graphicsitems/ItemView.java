package com.jalralin.collagemaker.photoproc.graphicsitems;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import unnamed.EditorManager;
import unnamed.TransformableItem;

/**
 * Draws the edit session's items over the background in their order, and selects the item tapped: the topmost one
 * under the finger, or none when the tap misses them all. A frozen view ignores touches.
 */
public final class ItemView extends View {
    private boolean freezed;
    private float downX;
    private float downY;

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

    public boolean isFreezed() {
        return freezed;
    }

    public void setFreezed(boolean freezed) {
        this.freezed = freezed;
    }
}
