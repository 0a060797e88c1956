package com.jalralin.collagemaker.photoproc.graphicsitems;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import unnamed.EditorManager;
import unnamed.SwapOverlapItem;

public final class SwapOverlapView extends View {
    public SwapOverlapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SwapOverlapView(Context context) {
        super(context);
    }

    public SwapOverlapView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public SwapOverlapView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        canvas.drawColor(Color.TRANSPARENT);
        EditorManager editorManager = EditorManager.INSTANCE;
        editorManager.getClass();
        SwapOverlapItem item = EditorManager.layoutState.swapOverlapItem;
        editorManager.getClass();
        if (item != null && item != null) {
            ItemView.fitCanvas(this, canvas);
            item.draw(canvas);
        }
    }
}
