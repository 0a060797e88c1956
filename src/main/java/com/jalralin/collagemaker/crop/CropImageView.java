/*
 * Shows an image under one or more HighlightView crop rectangles and lets the user move or resize
 * them by touch. Each highlight holds its own matrix, which postTranslate shifts along with the
 * image and which transformBy and onLayout reset to the image matrix, so its display rectangle
 * stays over the same part of the image. onDraw paints the image, then for each highlight either
 * an outline, or an outside shade, a frame and a grid. onTouchEvent picks a highlight and a drag
 * mode on ACTION_DOWN, edits its cropRect on each ACTION_MOVE and releases it on ACTION_UP.
 * setCropImage must be called before the first touch.
 */
package com.jalralin.collagemaker.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import unnamed.CropImageHost;
import unnamed.DimensionUtils;
import unnamed.HighlightMode;
import unnamed.HighlightView;
import unnamed.RectCalculator;
import unnamed.TouchImageViewBase;

public final class CropImageView extends TouchImageViewBase {

    /**
     * This class only null-checks this at the start of every touch event, so a touch before
     * setCropImage throws NullPointerException.
     */
    public CropImageHost cropImage;
    /**
     * The highlight being dragged. It is set when ACTION_DOWN hits a highlight and cleared on
     * ACTION_UP, and while it is null ACTION_MOVE does nothing.
     */
    public HighlightView activeHighlight;
    /**
     * Last pointer position in view pixels. ACTION_MOVE overwrites it after each step, so every
     * delta counts from the previous event, not from the first touch.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Bit flags chosen on ACTION_DOWN, with the meanings given in onTouchEvent: 32 moves the
     * rectangle, and the other values combine edge flags with bit 1.
     */
    public int dragMode;
    /**
     * Draw, layout, translation and touch handling all iterate this list, and setMHighlightViews
     * can swap it for another list.
     */
    public ArrayList<HighlightView> highlightViews = new ArrayList<>();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Renders this view through a software layer, so the Region.Op.DIFFERENCE path clip in
        // onDraw runs on a software canvas.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public final void postTranslate(float dx, float dy) {
        // Shifts the image matrix, then shifts each highlight's matrix by the same amount so each
        // rectangle keeps covering the same image area.
        this.transformMatrix.postTranslate(dx, dy);
        int size = this.highlightViews.size();
        for (int i = 0; i < size; i++) {
            // For 0 <= i < size the index ((i + 0) + size) % size equals i, so this is a plain
            // forward pass; the same form recurs in onDraw and onTouchEvent.
            HighlightView highlight = this.highlightViews.get(((i + 0) + size) % size);
            highlight.getMatrix().postTranslate(dx, dy);
            highlight.update();
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show up in the next
     * draw.
     */
    public final ArrayList<HighlightView> getMHighlightViews() {
        return this.highlightViews;
    }

    @Override
    public final void transformBy(float x, float y) {
        super.transformBy(x, y);
        // Unlike postTranslate, which adds a shift, this overwrites each highlight matrix with the
        // image matrix left by the base transform.
        for (HighlightView highlight : this.highlightViews) {
            highlight.getMatrix().set(getImageMatrix());
            highlight.update();
        }
    }

    /**
     * Pans the image so that the highlight's display rectangle lies inside 0..width and 0..height
     * of this view. When a rectangle overflows both sides of an axis, the left or top correction
     * wins. Example with width 400: left -30 and right 350 give dx 30. Left 50 and right 450 give
     * dx 0 and dxRight -50, so the image pans by -50.
     */
    public final void keepHighlightInView(HighlightView highlight) {
        Rect displayRect = highlight.getDisplayRect();
        int dx = Math.max(0, 0 - displayRect.left);
        int dxRight = Math.min(0, getRight() - getLeft() - displayRect.right);
        int dy = Math.max(0, 0 - displayRect.top);
        int dyBottom = Math.min(0, (getBottom() - getTop()) - displayRect.bottom);
        // Only when the left or top edge needs no push is the right or bottom correction used.
        if (dx == 0) {
            dx = dxRight;
        }
        if (dy == 0) {
            dy = dyBottom;
        }
        // panBy is called only for a non-zero shift, so a rectangle already in view leaves the
        // image where it is.
        if (dx != 0 || dy != 0) {
            panBy((float) dx, (float) dy);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        Drawable drawable = getDrawable();
        // The drawable must be a BitmapDrawable. When its bitmap is missing or recycled, nothing
        // is drawn at all, not even the image.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        if (bitmapDrawable.getBitmap() != null && !bitmapDrawable.getBitmap().isRecycled()) {
            // The image is drawn first so that the shade, frame and grid land on top of it.
            super.onDraw(canvas);
            int size = this.highlightViews.size();
            for (int i = 0; i < size; i++) {
                HighlightView highlight = this.highlightViews.get(((i + 0) + size) % size);
                Paint paint = highlight.outlinePaint;
                canvas.save();
                Path path = new Path();
                // An unfocused highlight gets only a rectangle drawn with its outline paint set to
                // black.
                if (!highlight.focused) {
                    paint.setColor(Color.BLACK);
                    canvas.drawRect(highlight.getDisplayRect(), paint);
                } else {
                    Rect viewRect = new Rect();
                    highlight.ownerView.getDrawingRect(viewRect);
                    Rect displayRect = highlight.getDisplayRect();
                    RectF displayRectF = new RectF(displayRect);
                    // A clip with DIFFERENCE cuts the crop rectangle out of the canvas, so the
                    // full view rectangle drawn next shades only the area outside the crop.
                    path.addRect(displayRectF, Path.Direction.CW);
                    paint.setColor(-30208);
                    canvas.clipPath(path, Region.Op.DIFFERENCE);
                    canvas.drawRect(viewRect, highlight.focused ? highlight.focusPaint : highlight.noFocusPaint);
                    // The clip is undone before the frame and grid, since they must draw over the
                    // crop area itself.
                    canvas.restore();
                    Drawable frame = highlight.frameDrawable;
                    if (frame != null) {
                        // The frame bounds stretch handleSize beyond each side. Example: display
                        // rect (100,100,300,250) with handleSize 20 gives (80,80,320,270).
                        Rect frameBounds = new Rect(highlight.getDisplayRect().left - highlight.handleSize, highlight.getDisplayRect().top - highlight.handleSize, highlight.getDisplayRect().right + highlight.handleSize, highlight.getDisplayRect().bottom + highlight.handleSize);
                        frame.setBounds(frameBounds);
                    }
                    Drawable frameToDraw = highlight.frameDrawable;
                    if (frameToDraw != null) {
                        frameToDraw.draw(canvas);
                    }
                    HighlightMode mode = highlight.mode;
                    // The grid is drawn in every mode except None. Initial is switched to None on
                    // its first draw, so it shows the grid for one frame only.
                    if (mode != HighlightMode.None || mode == HighlightMode.Initial) {
                        if (mode == HighlightMode.Initial) {
                            highlight.mode = HighlightMode.None;
                        }
                        // rule-of-thirds grid
                        int width = highlight.getDisplayRect().width() / 3;
                        int height = highlight.getDisplayRect().height() / 3;
                        // Four lines: horizontals at top + height and top + 2 * height, running
                        // from left + lineInset to right - 2 * lineInset, and verticals at left +
                        // width and left + 2 * width, running from top + lineInset to bottom -
                        // lineInset. For a rect at (0,0) sized 300 by 240, the lines sit at y 80
                        // and 160 and x 100 and 200.
                        canvas.drawLines(new float[]{((float) highlight.getDisplayRect().left) + highlight.lineInset, ((float) highlight.getDisplayRect().top) + ((float) height), ((float) highlight.getDisplayRect().right) - (highlight.lineInset * 2.0f), ((float) highlight.getDisplayRect().top) + ((float) height), ((float) highlight.getDisplayRect().left) + highlight.lineInset, ((float) highlight.getDisplayRect().top) + ((float) (height * 2)), ((float) highlight.getDisplayRect().right) - (highlight.lineInset * 2.0f), ((float) highlight.getDisplayRect().top) + ((float) (height * 2)), ((float) highlight.getDisplayRect().left) + ((float) width), ((float) highlight.getDisplayRect().top) + highlight.lineInset, ((float) highlight.getDisplayRect().left) + ((float) width), ((float) highlight.getDisplayRect().bottom) - highlight.lineInset, ((float) highlight.getDisplayRect().left) + ((float) (width * 2)), ((float) highlight.getDisplayRect().top) + highlight.lineInset, ((float) highlight.getDisplayRect().left) + ((float) (width * 2)), ((float) highlight.getDisplayRect().bottom) - highlight.lineInset}, highlight.gridPaint);
                    }
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs after the base layout so that every highlight matrix takes the image matrix as
        // layout left it.
        super.onLayout(changed, left, top, right, bottom);
        if (getMBitmapDisplayed().getBitmap() != null) {
            for (HighlightView highlight : this.highlightViews) {
                highlight.getMatrix().set(getImageMatrix());
                highlight.update();
                // Only focused highlights are pulled back into view, which may pan the image.
                if (highlight.focused) {
                    keepHighlightInView(highlight);
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int hitMode;
        motionEvent.getClass();
        // Fails with NullPointerException when setCropImage has not been called yet.
        this.cropImage.getClass();
        int action = motionEvent.getAction();
        // On touch-down the highlights are tested in list order, and the first one hit takes the
        // drag (the loop breaks).
        if (action == MotionEvent.ACTION_DOWN) {
            int size = this.highlightViews.size();
            for (int i = 0; i < size; i++) {
                HighlightView highlight = this.highlightViews.get(((i + 0) + size) % size);
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // computeLayout gives the crop rectangle in view pixels. It is split into a 3 by 3
                // grid of cells, and squares of side 2 * handleSize are centred on the four
                // corners and four edge midpoints, so a touch slightly outside an edge still hits.
                // The centre cell has no handle.
                Rect layoutRect = highlight.computeLayout();
                int width = layoutRect.width() / 3;
                int height = layoutRect.height() / 3;
                Rect topLeftCell = new Rect(layoutRect.left, layoutRect.top, layoutRect.left + width, layoutRect.top + height);
                Rect topCenterCell = new Rect(layoutRect.left + width, layoutRect.top, layoutRect.left + (width * 2), layoutRect.top + height);
                Rect topRightCell = new Rect(layoutRect.left + (width * 2), layoutRect.top, layoutRect.right, layoutRect.top + height);
                Rect centerLeftCell = new Rect(layoutRect.left, layoutRect.top + height, layoutRect.left + width, layoutRect.top + (height * 2));
                Rect centerCell = new Rect(layoutRect.left + width, layoutRect.top + height, layoutRect.left + (width * 2), layoutRect.top + (height * 2));
                Rect centerRightCell = new Rect(layoutRect.left + (width * 2), layoutRect.top + height, layoutRect.right, layoutRect.top + (height * 2));
                Rect bottomLeftCell = new Rect(layoutRect.left, layoutRect.top + (height * 2), layoutRect.left + width, layoutRect.bottom);
                Rect bottomCenterCell = new Rect(layoutRect.left + width, layoutRect.top + (height * 2), layoutRect.left + (width * 2), layoutRect.bottom);
                Rect bottomRightCell = new Rect(layoutRect.left + (width * 2), layoutRect.top + (height * 2), layoutRect.right, layoutRect.bottom);
                Rect topLeftHandle = new Rect((layoutRect.left - highlight.handleSize) - 0, (layoutRect.top - highlight.handleSize) - 0, layoutRect.left + highlight.handleSize + 0, layoutRect.top + highlight.handleSize + 0);
                Rect topCenterHandle = new Rect((layoutRect.left - highlight.handleSize) + (layoutRect.width() / 2), (layoutRect.top - highlight.handleSize) - 0, layoutRect.left + highlight.handleSize + (layoutRect.width() / 2), layoutRect.top + highlight.handleSize + 0);
                Rect topRightHandle = new Rect((layoutRect.left - highlight.handleSize) + layoutRect.width(), (layoutRect.top - highlight.handleSize) - 0, layoutRect.left + highlight.handleSize + layoutRect.width(), layoutRect.top + highlight.handleSize + 0);
                Rect centerLeftHandle = new Rect((layoutRect.left - highlight.handleSize) - 0, (layoutRect.top - highlight.handleSize) + (layoutRect.height() / 2), layoutRect.left + highlight.handleSize + 0, layoutRect.top + highlight.handleSize + (layoutRect.height() / 2));
                Rect centerRightHandle = new Rect((layoutRect.left - highlight.handleSize) + layoutRect.width(), (layoutRect.top - highlight.handleSize) + (layoutRect.height() / 2), layoutRect.left + highlight.handleSize + layoutRect.width(), layoutRect.top + highlight.handleSize + (layoutRect.height() / 2));
                Rect bottomLeftHandle = new Rect((layoutRect.left - highlight.handleSize) - 0, (layoutRect.top - highlight.handleSize) + layoutRect.height(), layoutRect.left + highlight.handleSize + 0, layoutRect.top + highlight.handleSize + layoutRect.height());
                Rect bottomCenterHandle = new Rect((layoutRect.left - highlight.handleSize) + (layoutRect.width() / 2), (layoutRect.top - highlight.handleSize) + layoutRect.height(), layoutRect.left + highlight.handleSize + (layoutRect.width() / 2), layoutRect.top + highlight.handleSize + layoutRect.height());
                Rect bottomRightHandle = new Rect((layoutRect.left - highlight.handleSize) + layoutRect.width(), (layoutRect.top - highlight.handleSize) + layoutRect.height(), layoutRect.left + highlight.handleSize + layoutRect.width(), layoutRect.top + highlight.handleSize + layoutRect.height());
                // edge flags: 2 left, 4 right, 8 top, 16 bottom; 32 moves the whole rectangle, 1 is no hit
                if (topLeftCell.contains((int) x, (int) y) || topLeftHandle.contains((int) x, (int) y)) {
                    // 11 is 1, 2 and 8: the left and top edges. Likewise 9 is top, 13 is right and
                    // top, 3 is left, 5 is right, 19 is left and bottom, 17 is bottom, and 21 is
                    // right and bottom.
                    hitMode = 11;
                } else if (topCenterCell.contains((int) x, (int) y) || topCenterHandle.contains((int) x, (int) y)) {
                    hitMode = 9;
                } else if (topRightCell.contains((int) x, (int) y) || topRightHandle.contains((int) x, (int) y)) {
                    hitMode = 13;
                } else if (centerLeftCell.contains((int) x, (int) y) || centerLeftHandle.contains((int) x, (int) y)) {
                    hitMode = 3;
                } else if (centerCell.contains((int) x, (int) y)) {
                    hitMode = 32;
                } else if (centerRightCell.contains((int) x, (int) y) || centerRightHandle.contains((int) x, (int) y)) {
                    hitMode = 5;
                } else if (bottomLeftCell.contains((int) x, (int) y) || bottomLeftHandle.contains((int) x, (int) y)) {
                    hitMode = 19;
                } else if (bottomCenterCell.contains((int) x, (int) y) || bottomCenterHandle.contains((int) x, (int) y)) {
                    hitMode = 17;
                } else if (bottomRightCell.contains((int) x, (int) y) || bottomRightHandle.contains((int) x, (int) y)) {
                    hitMode = 21;
                } else {
                    hitMode = 1;
                }
                // A miss (1) leaves dragMode, activeHighlight and the touch position unchanged and
                // tries the next highlight.
                if (hitMode != 1) {
                    this.dragMode = hitMode;
                    this.activeHighlight = highlight;
                    this.touchDownX = motionEvent.getX();
                    this.touchDownY = motionEvent.getY();
                    HighlightView touched = this.activeHighlight;
                    if (touched != null) {
                        // The centre cell gives Move and every edge or corner gives Grow. The
                        // owner view is redrawn only when the mode actually changes.
                        HighlightMode newMode = hitMode == 32 ? HighlightMode.Move : HighlightMode.Grow;
                        if (newMode != touched.mode) {
                            touched.mode = newMode;
                            touched.ownerView.invalidate();
                        }
                    }
                    break;
                }
            }
        } else if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_MOVE) {
                HighlightView highlight = this.activeHighlight;
                if (highlight != null) {
                    int mode = this.dragMode;
                    float deltaX = motionEvent.getX() - this.touchDownX;
                    float deltaY = motionEvent.getY() - this.touchDownY;
                    View view = highlight.ownerView;
                    Rect layoutRect = highlight.computeLayout();
                    // Both move and grow turn the screen delta into cropRect units with the ratio
                    // cropRect size / layoutRect size. Example: a crop 1000 wide shown 250 pixels
                    // wide has ratio 4, so a 10 pixel drag moves it 40.
                    if (mode != 1) {
                        if (mode == 32) {
                            RectF widthSource = highlight.cropRect;
                            if (widthSource != null) {
                                float offsetX = widthSource.width() / layoutRect.width() * deltaX;
                                RectF heightSource = highlight.cropRect;
                                if (heightSource != null) {
                                    float offsetY = heightSource.height() / layoutRect.height() * deltaY;
                                    Rect displayRect = highlight.getDisplayRect();
                                    // The old display rectangle is copied before the move so that
                                    // the region redrawn covers both the old and the new place.
                                    Rect dirtyRect = new Rect(displayRect);
                                    RectF movedCrop = highlight.cropRect;
                                    if (movedCrop != null) {
                                        movedCrop.offset(offsetX, offsetY);
                                        RectF minClampCrop = highlight.cropRect;
                                        if (minClampCrop != null) {
                                            RectF minClampImage = highlight.imageRect;
                                            if (minClampImage != null) {
                                                // Clamps to the image. This offset pushes the crop
                                                // right or down if it passed the left or top edge,
                                                // and the next one pushes it left or up if it passed
                                                // the right or bottom edge. Example: image left 0
                                                // and crop left -15 give an offset of 15. For a crop
                                                // larger than the image, the right and bottom push
                                                // runs last and wins.
                                                minClampCrop.offset(Math.max(0.0f, minClampImage.left - minClampCrop.left), Math.max(0.0f, highlight.imageRect.top - highlight.cropRect.top));
                                                RectF maxClampCrop = highlight.cropRect;
                                                if (maxClampCrop != null) {
                                                    RectF maxClampImage = highlight.imageRect;
                                                    if (maxClampImage != null) {
                                                        maxClampCrop.offset(Math.min(0.0f, maxClampImage.right - maxClampCrop.right), Math.min(0.0f, highlight.imageRect.bottom - highlight.cropRect.bottom));
                                                        highlight.drawRect = highlight.computeLayout();
                                                        dirtyRect.union(highlight.getDisplayRect());
                                                        // The redraw region is widened by handleSize on each
                                                        // side so that the handles drawn outside the
                                                        // rectangle are repainted too.
                                                        int inset = -highlight.handleSize;
                                                        dirtyRect.inset(inset, inset);
                                                        view.invalidate(dirtyRect);
                                                    } else {
                                                        // Each null cropRect or imageRect ends in a branch
                                                        // like this: the helper is called with the field's
                                                        // name, and the following throw null raises
                                                        // NullPointerException if the helper returns.
                                                        RectCalculator.throwUninitializedProperty("mImageRect");
                                                        throw null;
                                                    }
                                                } else {
                                                    RectCalculator.throwUninitializedProperty("mCropRect");
                                                    throw null;
                                                }
                                            } else {
                                                RectCalculator.throwUninitializedProperty("mImageRect");
                                                throw null;
                                            }
                                        } else {
                                            RectCalculator.throwUninitializedProperty("mCropRect");
                                            throw null;
                                        }
                                    } else {
                                        RectCalculator.throwUninitializedProperty("mCropRect");
                                        throw null;
                                    }
                                } else {
                                    RectCalculator.throwUninitializedProperty("mCropRect");
                                    throw null;
                                }
                            } else {
                                RectCalculator.throwUninitializedProperty("mCropRect");
                                throw null;
                            }
                        } else {
                            // Masks 6 (left or right) and 24 (top or bottom) keep only the delta
                            // along the dragged edges. Example: mode 9 (top) keeps deltaY and
                            // zeroes deltaX.
                            if ((mode & 6) == 0) {
                                deltaX = 0.0f;
                            }
                            if ((mode & 24) == 0) {
                                deltaY = 0.0f;
                            }
                            RectF widthSource = highlight.cropRect;
                            if (widthSource != null) {
                                float scaledX = widthSource.width() / layoutRect.width() * deltaX;
                                RectF heightSource = highlight.cropRect;
                                if (heightSource != null) {
                                    float scaledY = heightSource.height() / layoutRect.height() * deltaY;
                                    // The sign flips for the left and top edges so that dragging
                                    // outward always gives positive growth. Example: dragging the
                                    // left edge 10 units to the left gives a deltaX of -10 and a
                                    // growX of 10.
                                    float signX = 1.0f;
                                    if ((mode & 2) != 0) {
                                        signX = -1.0f;
                                    }
                                    float growX = scaledX * signX;
                                    float signY = (mode & 8) == 0 ? 1.0f : -1.0f;
                                    float growY = signY * scaledY;
                                    // With a locked ratio, the axis that moved drives the other:
                                    // growY = growX / aspectRatio, or growX = aspectRatio * growY
                                    // when only y moved. Example: ratio 1.5 and growX 30 give
                                    // growY 20.
                                    if (highlight.maintainAspectRatio) {
                                        if (growX == 0.0f) {
                                            if (growY != 0.0f) {
                                                growX = highlight.aspectRatio * growY;
                                            }
                                        } else {
                                            growY = growX / highlight.aspectRatio;
                                        }
                                    }
                                    RectF currentCrop = highlight.cropRect;
                                    if (currentCrop != null) {
                                        RectF newCrop = new RectF(currentCrop);
                                        // Growth is measured as if both sides move (2 * growX), so
                                        // when that would pass the image width, growX is cut to
                                        // half the width left over. Example: image 1000, crop 900
                                        // and growX 80 give 1060, so growX becomes 50. Only
                                        // positive growth is limited here.
                                        if (growX > 0.0f) {
                                            float grownWidth = newCrop.width() + (2.0f * growX);
                                            RectF imageForWidth = highlight.imageRect;
                                            if (imageForWidth != null) {
                                                if (grownWidth > imageForWidth.width()) {
                                                    RectF imageForWidthLimit = highlight.imageRect;
                                                    if (imageForWidthLimit != null) {
                                                        growX = (imageForWidthLimit.width() - newCrop.width()) / 2.0f;
                                                        if (highlight.maintainAspectRatio) {
                                                            growY = growX / highlight.aspectRatio;
                                                        }
                                                    } else {
                                                        RectCalculator.throwUninitializedProperty("mImageRect");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                RectCalculator.throwUninitializedProperty("mImageRect");
                                                throw null;
                                            }
                                        }
                                        // The same limit for height, re-deriving growX when the
                                        // ratio is locked.
                                        if (growY > 0.0f) {
                                            float grownHeight = newCrop.height() + (2.0f * growY);
                                            RectF imageForHeight = highlight.imageRect;
                                            if (imageForHeight != null) {
                                                if (grownHeight > imageForHeight.height()) {
                                                    RectF imageForHeightLimit = highlight.imageRect;
                                                    if (imageForHeightLimit != null) {
                                                        growY = (imageForHeightLimit.height() - newCrop.height()) / 2.0f;
                                                        if (highlight.maintainAspectRatio) {
                                                            growX = highlight.aspectRatio * growY;
                                                        }
                                                    } else {
                                                        RectCalculator.throwUninitializedProperty("mImageRect");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                RectCalculator.throwUninitializedProperty("mImageRect");
                                                throw null;
                                            }
                                        }
                                        // Corner modes 11, 13, 19 and 21 move only the two dragged
                                        // edges outward by growX and growY. Edge modes 3, 5, 9 and
                                        // 17 move just that edge when edgeOnlyResize is set.
                                        // Otherwise they inset by the negative growth, which moves
                                        // both opposite sides. Example: mode 21 with growX 10 and
                                        // growY 5 adds 10 to right and 5 to bottom.
                                        if (mode != 3) {
                                            if (mode != 5) {
                                                if (mode != 9) {
                                                    if (mode != 11) {
                                                        if (mode != 13) {
                                                            if (mode != 17) {
                                                                if (mode != 19) {
                                                                    if (mode != 21) {
                                                                        if (mode == 33) {
                                                                            newCrop.inset(-growX, -growY);
                                                                        }
                                                                    } else {
                                                                        newCrop.right -= -growX;
                                                                        newCrop.bottom -= -growY;
                                                                    }
                                                                } else {
                                                                    newCrop.left += -growX;
                                                                    newCrop.bottom -= -growY;
                                                                }
                                                            } else if (highlight.edgeOnlyResize) {
                                                                newCrop.bottom -= -growY;
                                                            } else {
                                                                newCrop.inset(-growX, -growY);
                                                            }
                                                        } else {
                                                            newCrop.right -= -growX;
                                                            newCrop.top += -growY;
                                                        }
                                                    } else {
                                                        newCrop.left += -growX;
                                                        newCrop.top += -growY;
                                                    }
                                                } else if (highlight.edgeOnlyResize) {
                                                    newCrop.top += -growY;
                                                } else {
                                                    newCrop.inset(-growX, -growY);
                                                }
                                            } else if (highlight.edgeOnlyResize) {
                                                newCrop.right -= -growX;
                                            } else {
                                                newCrop.inset(-growX, -growY);
                                            }
                                        } else if (highlight.edgeOnlyResize) {
                                            newCrop.left += -growX;
                                        } else {
                                            newCrop.inset(-growX, -growY);
                                        }
                                        Context context = view.getContext();
                                        // Minimum size: 66 dp in pixels divided by the matrix's x
                                        // scale (values[0]) gives the minimum in cropRect units.
                                        // Example: 132 pixels at scale 0.5 is 264. With a locked
                                        // ratio, minHeight is minWidth / aspectRatio.
                                        float minSizePx = DimensionUtils.dpToPx(context, 66.0f);
                                        Matrix matrix = highlight.getMatrix();
                                        float[] values = new float[9];
                                        matrix.getValues(values);
                                        float scaleX = values[0];
                                        int minWidth = (int) Math.floor(minSizePx / scaleX);
                                        int minHeight = highlight.maintainAspectRatio ? (int) (((float) minWidth) / highlight.aspectRatio) : minWidth;
                                        // A rectangle that is too small grows evenly about its
                                        // centre. Example: width 200 against minimum 264 insets by
                                        // -32 on each side.
                                        if (newCrop.width() < ((float) minWidth)) {
                                            newCrop.inset((-(((float) minWidth) - newCrop.width())) / 2.0f, 0.0f);
                                        }
                                        if (newCrop.height() < ((float) minHeight)) {
                                            newCrop.inset(0.0f, (-(((float) minHeight) - newCrop.height())) / 2.0f);
                                        }
                                        // The rectangle is shifted, not shrunk, back inside the
                                        // image, one axis at a time. The left edge is checked
                                        // first, so when the crop is wider than the image it lines
                                        // up with the image's left edge; the top is checked the
                                        // same way.
                                        float newLeft = newCrop.left;
                                        RectF imageRect = highlight.imageRect;
                                        if (imageRect != null) {
                                            float imageLeft = imageRect.left;
                                            if (newLeft < imageLeft) {
                                                newCrop.offset(imageLeft - newLeft, 0.0f);
                                            } else {
                                                float newRight = newCrop.right;
                                                float imageRight = imageRect.right;
                                                if (newRight > imageRight) {
                                                    newCrop.offset(-(newRight - imageRight), 0.0f);
                                                }
                                            }
                                            float newTop = newCrop.top;
                                            RectF imageRectVertical = highlight.imageRect;
                                            if (imageRectVertical != null) {
                                                float imageTop = imageRectVertical.top;
                                                if (newTop < imageTop) {
                                                    newCrop.offset(0.0f, imageTop - newTop);
                                                } else {
                                                    float newBottom = newCrop.bottom;
                                                    float imageBottom = imageRectVertical.bottom;
                                                    if (newBottom > imageBottom) {
                                                        newCrop.offset(0.0f, -(newBottom - imageBottom));
                                                    }
                                                }
                                                RectF targetCrop = highlight.cropRect;
                                                if (targetCrop != null) {
                                                    // The result is copied into the existing cropRect
                                                    // object rather than replacing it, and drawRect is
                                                    // then recomputed from it.
                                                    targetCrop.set(newCrop);
                                                    highlight.drawRect = highlight.computeLayout();
                                                    view.invalidate();
                                                } else {
                                                    RectCalculator.throwUninitializedProperty("mCropRect");
                                                    throw null;
                                                }
                                            } else {
                                                RectCalculator.throwUninitializedProperty("mImageRect");
                                                throw null;
                                            }
                                        } else {
                                            RectCalculator.throwUninitializedProperty("mImageRect");
                                            throw null;
                                        }
                                    } else {
                                        RectCalculator.throwUninitializedProperty("mCropRect");
                                        throw null;
                                    }
                                } else {
                                    RectCalculator.throwUninitializedProperty("mCropRect");
                                    throw null;
                                }
                            } else {
                                RectCalculator.throwUninitializedProperty("mCropRect");
                                throw null;
                            }
                        }
                    }
                    // The reference point is reset after every move, so the next event's delta is
                    // measured from here.
                    this.touchDownX = motionEvent.getX();
                    this.touchDownY = motionEvent.getY();
                    HighlightView current = this.activeHighlight;
                    if (current != null) {
                        // If the resize or move pushed the rectangle out of the view, the image is
                        // panned to bring it back.
                        keepHighlightInView(current);
                    }
                }
            }
        } else {
            // ACTION_UP returns the highlight to mode None, which also hides the grid, and ends
            // the drag. Other actions, such as ACTION_CANCEL, reach neither this branch nor
            // ACTION_MOVE.
            HighlightView released = this.activeHighlight;
            if (released != null) {
                HighlightMode noneMode = HighlightMode.None;
                if (noneMode != released.mode) {
                    released.mode = noneMode;
                    released.ownerView.invalidate();
                }
            }
            this.activeHighlight = null;
        }
        int action2 = motionEvent.getAction();
        // Raw action 1 is ACTION_UP and 2 is ACTION_MOVE, and both call recenter() after the
        // highlight work. Every event returns true, so this view consumes all touches.
        if (action2 != 1) {
            if (action2 != 2) {
                return true;
            }
            recenter();
            return true;
        }
        recenter();
        return true;
    }

    public final void setCropImage(CropImageHost cropImage) {
        cropImage.getClass();
        this.cropImage = cropImage;
    }

    public final void setMHighlightViews(ArrayList<HighlightView> arrayList) {
        arrayList.getClass();
        // Only the list reference is replaced; activeHighlight may still point to a highlight from
        // the previous list.
        this.highlightViews = arrayList;
    }

}
