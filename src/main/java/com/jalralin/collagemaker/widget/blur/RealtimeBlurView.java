/*
 * Keeps a downsampled snapshot of the window content behind the view and draws it scaled back up
 * under a translucent white overlay. A pre-draw listener, registered only while the view is
 * attached, refreshes the snapshot before each frame. A capturing flag stops the view from drawing
 * itself into its own snapshot.
 */
package com.jalralin.collagemaker.widget.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Shows a blurred copy of whatever lies behind it: before each frame the window content under the view is drawn
 * into a bitmap at 1/8 size, which is then drawn stretched with filtering (a blur) under a light overlay.
 */
public class RealtimeBlurView extends View {

    private static final int DOWNSAMPLE = 8;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    private final int overlayColor = Color.argb(0xAA, 0xFF, 0xFF, 0xFF);
    private Bitmap blurred;
    private boolean capturing;

    /**
     * Runs before every frame of the window, and returning true lets the frame go on. Capture is
     * skipped while the view has no size, is hidden or is itself the root.
     */
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        View root = getRootView();
        if (getWidth() > 0 && getHeight() > 0 && root != this && isShown()) {
            capture(root);
        }
        return true;
    };

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void capture(View root) {
        // Integer division with a floor of 1 px, so a 1000x300 view gives a 125x37 bitmap and a 5
        // px wide one still gets 1 px. The bitmap is reused until that size changes.
        int w = Math.max(1, getWidth() / DOWNSAMPLE);
        int h = Math.max(1, getHeight() / DOWNSAMPLE);
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        int[] mine = new int[2];
        int[] rootAt = new int[2];
        getLocationOnScreen(mine);
        root.getLocationOnScreen(rootAt);
        Canvas canvas = new Canvas(blurred);
        blurred.eraseColor(Color.TRANSPARENT);
        // The scale comes before the translate, so the offset is in full-size pixels. It shifts
        // the root so that the part under this view lands at the bitmap's origin.
        canvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        canvas.translate(rootAt[0] - mine[0], rootAt[1] - mine[1]);
        // root.draw reaches this view too, and the flag makes draw return early then. The finally
        // block resets the flag even if drawing throws.
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurred != null) {
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, dst, paint);
        }
        canvas.drawColor(overlayColor);
    }
}
