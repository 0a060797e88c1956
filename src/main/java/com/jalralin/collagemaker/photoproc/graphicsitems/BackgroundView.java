package com.jalralin.collagemaker.photoproc.graphicsitems;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ActivityFlags;
import unnamed.EditorManager;
import unnamed.ImageCanvasRenderer;
import unnamed.StringDecoder;

public final class BackgroundView extends View {
    public BackgroundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        StringDecoder.decode("", "");
        context.getClass();
        StringDecoder.decode("", "");
        attributeSet.getClass();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        if (!ActivityFlags.isPhotoWallMode() && ActivityFlags.editorReady) {
            EditorManager.INSTANCE.getClass();
            ImageCanvasRenderer renderer = EditorManager.getBackgroundRenderer();
            if (renderer != null) {
                ItemView.fitCanvas(this, canvas);
                renderer.draw(canvas);
            }
        }
    }

    public final void setSelect(boolean selected) {
    }

    public BackgroundView(Context context) {
        super(context);
        StringDecoder.decode("", "");
        context.getClass();
    }

    public BackgroundView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        StringDecoder.decode("", "");
        context.getClass();
        StringDecoder.decode("", "");
        attributeSet.getClass();
    }
}
