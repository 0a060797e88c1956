package com.jalralin.collagemaker.photoproc.photowall;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import unnamed.EditorManager;
import unnamed.BlurConfig;
import unnamed.StringDecoder;
import unnamed.PuzzleLayout;

public final class PhotoWallBackgroundView extends View {
    public PhotoWallBackgroundView(Context context) {
        this(contextArg(context, "", ""), null);
    }

    public PhotoWallBackgroundView(Context context, AttributeSet set, int defStyleAttr) {
        super(contextArg(context, "", ""), set, defStyleAttr);
    }

    // Decodes the parameter name string before the context is handed on to another constructor.
    private static Context contextArg(Context context, String encoded, String key) {
        StringDecoder.decode(encoded, key);
        return context;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PuzzleLayout puzzleLayout = EditorManager.state.layout;
        if (puzzleLayout != null) {
            BlurConfig blurConfig = puzzleLayout.helper;
            if (blurConfig != null) {
                blurConfig.draw(canvas);
            }
        }
    }

    public PhotoWallBackgroundView(Context context, AttributeSet set) {
        this(contextArg(context, "", ""), set, 0);
    }
}
