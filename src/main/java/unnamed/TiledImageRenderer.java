package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import java.security.InvalidParameterException;

public final class TiledImageRenderer extends BaseImageEditor {
    public final String logTag2 = StringDecoder.decode("", "");
    public Bitmap overlayBitmap;
    public final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final int[] sizeCandidates = new int[]{720, 640, 480, 320};
    public final Matrix mirrorMatrix = new Matrix();
    public final Matrix flipHorizontalMatrix = new Matrix();
    public final Matrix flipVerticalMatrix = new Matrix();
    public final Matrix flipBothMatrix = new Matrix();
    public final Matrix thirdFlipMatrix = new Matrix();
    public final Matrix thirdFlipBothMatrix = new Matrix();
    public final Matrix thirdRightMatrix = new Matrix();
    public final Matrix identityMatrix = new Matrix();
    public final Matrix scratchMatrixA = new Matrix();
    public final Matrix scratchMatrixB = new Matrix();
    public final Matrix scratchMatrixC = new Matrix();
    public RectF previewRect;
    public RectF canvasRect;
    public RectF previewRectCopy;
    public RectF fitRect;
    public RectF baseRect;

    public RectF centerRect;
    public RectF quadTopLeftRect;
    public RectF quadTopRightRect;
    public RectF quadBottomLeftRect;
    public RectF quadBottomRightRect;
    public RectF fullRect;

    public RectF centerThirdRect;
    public RectF thirdLeftRect;
    public RectF thirdMidRect;
    public RectF thirdRightRect;

    public RectF halfLeftRect;
    public RectF halfRightRect;

    public RectF thirdsRowRect;
    public RectF rowTopRect;
    public RectF rowBottomRect;

    public RectF leftHalfCenterRect;
    public RectF leftHalfRect;
    public RectF midHalfRect;
    public RectF rightHalfRect;
    public RectF farRightHalfRect;

    public RectF fullTallRect;

    public TileSlot tileSlot0;
    public TileSlot tileSlot1;
    public TileSlot tileSlot2;
    public TileSlot tileSlot3;
    public TileSlot tileSlot4;
    public TileSlot tileSlot5;
    public TileSlot tileSlot6;
    public TileSlot tileSlot7;
    public TileSlot tileSlot8;
    public TileSlot tileSlot9;
    public TileSlot tileSlot10;
    public TileSlot tileSlot11;
    public TileSlot tileSlot12;
    public TileSlot tileSlot13;
    public TileSlot tileSlot14;
    public TileSlot tileSlot15;
    public TileSlot tileSlot16;
    public TileSlot tileSlot17;
    public TileSlot tileSlot18;
    public TileSlot tileSlot19;
    public TileSlot tileSlot20;
    public TileSlot tileSlot21;
    public TileSlot tileSlot22;
    public TileSlot tileSlot23;
    public final TileSlot[] tileSlots = new TileSlot[25];
    public int layoutMode;
    public int layoutModeB;
    public int layoutModeC;
    public int layoutModeD;
    public float rotationAngle;
    public RectF savedRect;
    public boolean hasOverlay;
    public int currentIndex;

    /** The filter the preview applies (set by FramePreviewController with the photo). */
    public GpuFilterProcessor processor;
    /** How the preview is drawn: 7 for the plain template, 8 for the others (set by FramePreviewController). */
    public int drawMode;

    public TiledImageRenderer(EditorScope scope) {
        super(scope);
    }

    /** The photo to mirror: loadCurrentImage decodes its uri. */
    public final void setMediaInfo(MediaFileInfo info) {
        this.uri = info == null ? null : info.getContentUri();
    }

    @Override
    public final boolean loadCurrentImage() {
        try {
            this.bitmapCache.editorId = EditorManager.getCurrentEditorId();
            Uri uri = this.uri;
            boolean result = this.loadImage(uri);
            if (result) {
                this.state = 0;
                return true;
            }
            return result;
        } catch (Exception e2) {
            Logger3.logError(this.logTag2, StringDecoder.decode("", ""), e2);
            e2.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean loadImage(Uri uri) {
        boolean result = this.decodeAndFit(uri, this.viewWidth, this.viewHeight);

        this.setupMatrices(this.viewWidth, this.viewHeight);
        this.layoutFit(this.viewWidth, this.viewHeight);
        this.layoutHalves(this.viewWidth, this.viewHeight);
        this.layoutRows(this.viewWidth, this.viewHeight);
        this.layoutThirds(this.viewWidth, this.viewHeight);
        this.layoutQuarters(this.viewWidth, this.viewHeight);
        this.buildTileSlots();

        return result;
    }

    @Override
    public final void release() {
        synchronized (BitmapHolder.class) {
            super.release();
            Bitmap bitmap = this.bitmapCache.getBitmap();
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        synchronized (BitmapHolder.class) {
            Bitmap source = this.bitmapCache.getBitmap();
            if (source != null && !source.isRecycled() && source.getWidth() > 0 && source.getHeight() > 0) {
                canvas.save();
                this.drawTileSlot(canvas, this.bitmapCache.getBitmap(), this.tileSlots[this.currentIndex], this.identityMatrix);
                if (this.hasOverlay) {
                    Bitmap overlay = this.overlayBitmap;
                    if (overlay != null && !overlay.isRecycled()) {
                        canvas.setMatrix(this.mirrorMatrix);
                        TileSlot slot = this.tileSlots[this.currentIndex];
                        canvas.drawBitmap(this.overlayBitmap, null, slot.overlayRect, this.tilePaint);
                    }
                }
                canvas.restore();
            }
        }
    }

    public final void setupMatrices(int canvasWidth, int canvasHeight) {
        this.identityMatrix.reset();
        this.flipHorizontalMatrix.reset();
        this.flipHorizontalMatrix.postScale(-1.0f, 1.0f);
        this.flipHorizontalMatrix.postTranslate((float) canvasWidth, 0.0f);
        this.flipVerticalMatrix.reset();
        this.flipVerticalMatrix.postScale(1.0f, -1.0f);
        this.flipVerticalMatrix.postTranslate(0.0f, (float) canvasHeight);
        this.flipBothMatrix.reset();
        this.flipBothMatrix.postScale(-1.0f, -1.0f);
        this.flipBothMatrix.postTranslate((float) canvasWidth, (float) canvasHeight);
        this.thirdFlipMatrix.reset();
        this.thirdFlipMatrix.postScale(-1.0f, 1.0f);
        this.thirdFlipMatrix.postTranslate(canvasWidth * 2.0f / 3.0f, 0.0f);
        this.thirdFlipBothMatrix.reset();
        this.thirdFlipBothMatrix.postScale(-1.0f, -1.0f);
        this.thirdFlipBothMatrix.postTranslate(canvasWidth * 2.0f / 3.0f, (float) canvasHeight);
        this.thirdRightMatrix.reset();
        this.thirdRightMatrix.postScale(-1.0f, -1.0f);
        this.thirdRightMatrix.postTranslate(canvasWidth * 4.0f / 3.0f, (float) canvasHeight);
    }

    public final void buildTileSlots() {
        {
            RectF bounds = this.canvasRect;
            if (bounds == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF previewRectValue = this.previewRect;
            if (previewRectValue == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF previewCopyValue = this.previewRectCopy;
            if (previewCopyValue == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            TileSlot tile0 = new TileSlot();
            tile0.slotCount = 1;
            tile0.rect = bounds;
            tile0.sourceRect = new Rect();
            bounds.round(tile0.sourceRect);
            tile0.primaryRect = previewRectValue;
            tile0.overlayRect = previewCopyValue;
            this.tileSlot0 = tile0;
        }
        {
            RectF source = this.fitRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.halfLeftRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int mode = this.layoutMode;
            RectF base = this.baseRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot1 = new TileSlot(source, first, first, this.flipHorizontalMatrix, mode, base);
        }
        {
            int mode = this.layoutMode;
            int i = mode == 0 ? 0 : mode == 5 ? 5 : 4;
            RectF source = this.fitRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.halfRightRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF base = this.baseRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot2 = new TileSlot(source, first, first, this.flipHorizontalMatrix, i, base);
        }
        {
            RectF source = this.fitRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.halfLeftRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF second = this.halfRightRect;
            if (second == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int mode = this.layoutMode;
            RectF base = this.baseRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot3 = new TileSlot(source, first, second, this.mirrorMatrix, mode, base);
        }
        {
            RectF source = this.fitRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.halfLeftRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int mode = this.layoutMode;
            RectF base = this.baseRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot4 = new TileSlot(source, first, first, this.flipBothMatrix, mode, base);
        }
        {
            int modeB = this.layoutModeB;
            int i2 = modeB == 1 ? 1 : modeB == 6 ? 6 : 3;
            RectF source = this.thirdsRowRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.rowBottomRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF base = this.fullTallRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot5 = new TileSlot(source, first, first, this.flipVerticalMatrix, i2, base);
        }
        {
            RectF source = this.thirdsRowRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.rowTopRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int modeB = this.layoutModeB;
            RectF base = this.fullTallRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot6 = new TileSlot(source, first, first, this.flipVerticalMatrix, modeB, base);
        }
        {
            RectF source = this.thirdsRowRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.rowTopRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int modeB = this.layoutModeB;
            RectF base = this.fullTallRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot7 = new TileSlot(source, first, first, this.flipBothMatrix, modeB, base);
        }
        {
            RectF source = this.thirdsRowRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.rowTopRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF second = this.rowBottomRect;
            if (second == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int modeB = this.layoutModeB;
            RectF base = this.fullTallRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot8 = new TileSlot(source, first, second, this.mirrorMatrix, modeB, base);
        }
        {
            RectF source = this.centerThirdRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.thirdLeftRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF second = this.thirdMidRect;
            if (second == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF third = this.thirdRightRect;
            if (third == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int modeC = this.layoutModeC;
            RectF base = this.baseRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot9 = new TileSlot(source, first, second, third, this.mirrorMatrix, this.mirrorMatrix, modeC, base);
        }
        {
            RectF source = this.centerThirdRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.thirdLeftRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF third = this.thirdRightRect;
            if (third == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int modeC = this.layoutModeC;
            RectF base = this.baseRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot10 = new TileSlot(source, first, first, third, this.thirdFlipMatrix, this.mirrorMatrix, modeC, base);
        }
        {
            RectF source = this.centerThirdRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.thirdLeftRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF second = this.thirdMidRect;
            if (second == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int modeC = this.layoutModeC;
            RectF base = this.baseRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot11 = new TileSlot(source, first, second, first, this.mirrorMatrix, this.flipHorizontalMatrix, modeC, base);
        }
        {
            RectF source = this.centerThirdRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.thirdLeftRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF third = this.thirdRightRect;
            if (third == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int modeC = this.layoutModeC;
            RectF base = this.baseRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot12 = new TileSlot(source, first, first, third, this.thirdFlipBothMatrix, this.mirrorMatrix, modeC, base);
        }
        {
            RectF source = this.centerThirdRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.thirdMidRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int modeC = this.layoutModeC;
            RectF base = this.baseRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot13 = new TileSlot(source, first, first, first, this.thirdFlipBothMatrix, this.thirdRightMatrix, modeC, base);
        }
        {
            RectF source = this.centerRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.quadTopLeftRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int modeD = this.layoutModeD;
            RectF base = this.fullRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot14 = new TileSlot(source, first, first, first, first,
                    this.flipHorizontalMatrix, this.flipVerticalMatrix, this.flipBothMatrix, modeD, base);
        }
        {
            int layoutIndex15 = this.layoutModeD == 0 ? 0 : 4;
            RectF source = this.centerRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.quadTopRightRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF base = this.fullRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot15 = new TileSlot(source, first, first, first, first,
                    this.flipHorizontalMatrix, this.flipVerticalMatrix, this.flipBothMatrix, layoutIndex15, base);
        }
        int modeD = this.layoutModeD;
        int i4 = modeD == 1 ? 1 : 3;
        int i5 = modeD == 0 ? 3 : 4;
        {
            RectF source = this.centerRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.quadBottomLeftRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF base = this.fullRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot16 = new TileSlot(source, first, first, first, first,
                    this.flipHorizontalMatrix, this.flipVerticalMatrix, this.flipBothMatrix, i4, base);
        }
        {
            RectF source = this.centerRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.quadBottomRightRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF base = this.fullRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot17 = new TileSlot(source, first, first, first, first,
                    this.flipHorizontalMatrix, this.flipVerticalMatrix, this.flipBothMatrix, i5, base);
        }
        {
            RectF source = this.centerRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.quadTopLeftRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF second = this.quadBottomLeftRect;
            if (second == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int mode = this.layoutModeD;
            RectF base = this.fullRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot18 = new TileSlot(source, first, first, second, second,
                    this.flipHorizontalMatrix, this.identityMatrix, this.flipHorizontalMatrix, mode, base);
        }
        {
            RectF source = this.centerRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.quadTopLeftRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF second = this.quadBottomRightRect;
            if (second == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int mode = this.layoutModeD;
            RectF base = this.fullRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot19 = new TileSlot(source, first, second, first, second,
                    this.flipHorizontalMatrix, this.flipHorizontalMatrix, this.identityMatrix, mode, base);
        }
        {
            RectF source = this.centerRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.quadBottomLeftRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF second = this.quadTopRightRect;
            if (second == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int mode = this.layoutModeD;
            RectF base = this.fullRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot20 = new TileSlot(source, first, second, first, second,
                    this.flipHorizontalMatrix, this.flipHorizontalMatrix, this.identityMatrix, mode, base);
        }
        {
            RectF source = this.leftHalfCenterRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.leftHalfRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF second = this.rightHalfRect;
            if (second == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int mode = this.layoutMode;
            RectF base = this.baseRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot21 = new TileSlot(source, first, second, second, first,
                    this.identityMatrix, this.flipHorizontalMatrix, this.flipHorizontalMatrix, mode, base);
        }
        {
            RectF source = this.leftHalfCenterRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.midHalfRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF second = this.farRightHalfRect;
            if (second == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int mode = this.layoutMode;
            RectF base = this.baseRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot22 = new TileSlot(source, first, second, first, second,
                    this.identityMatrix, this.flipHorizontalMatrix, this.flipHorizontalMatrix, mode, base);
        }
        {
            RectF source = this.leftHalfCenterRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.leftHalfRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF second = this.midHalfRect;
            if (second == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int mode = this.layoutMode;
            RectF base = this.baseRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            this.tileSlot23 = new TileSlot(source, first, second, second, first,
                    this.identityMatrix, this.flipHorizontalMatrix, this.flipHorizontalMatrix, mode, base);
        }
        TileSlot extraSlot;
        {
            RectF source = this.leftHalfCenterRect;
            if (source == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF first = this.farRightHalfRect;
            if (first == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            RectF second = this.rightHalfRect;
            if (second == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            int mode = this.layoutMode;
            RectF base = this.baseRect;
            if (base == null) {
                ObjectUtils.reportMissing(StringDecoder.decode("", ""));
                throw null;
            }
            extraSlot = new TileSlot(source, first, second, second, first,
                    this.identityMatrix, this.flipHorizontalMatrix, this.flipHorizontalMatrix, mode, base);
        }

        TileSlot slot = this.tileSlot0;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[0] = slot;
        slot = this.tileSlot1;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[1] = slot;
        slot = this.tileSlot2;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[2] = slot;
        slot = this.tileSlot3;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[3] = slot;
        slot = this.tileSlot4;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[4] = slot;
        slot = this.tileSlot5;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[5] = slot;
        slot = this.tileSlot6;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[6] = slot;
        slot = this.tileSlot7;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[7] = slot;
        slot = this.tileSlot8;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[8] = slot;
        slot = this.tileSlot9;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[9] = slot;
        slot = this.tileSlot10;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[10] = slot;
        slot = this.tileSlot11;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[11] = slot;
        slot = this.tileSlot12;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[12] = slot;
        slot = this.tileSlot13;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[13] = slot;
        slot = this.tileSlot14;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[14] = slot;
        slot = this.tileSlot15;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[15] = slot;
        slot = this.tileSlot16;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[16] = slot;
        slot = this.tileSlot17;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[17] = slot;
        slot = this.tileSlot18;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[18] = slot;
        slot = this.tileSlot19;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[19] = slot;
        slot = this.tileSlot20;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[20] = slot;
        slot = this.tileSlot21;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[21] = slot;
        slot = this.tileSlot22;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[22] = slot;
        slot = this.tileSlot23;
        if (slot == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.tileSlots[23] = slot;
        this.tileSlots[24] = extraSlot;
    }

    public final void layoutFit(int screenW, int screenH) {
        int imageHeight = this.imageHeight;
        int imageWidth = this.imageWidth;
        float targetW, originLeft, targetH, originTop;
        if (imageHeight > imageWidth) {
            targetH = (float) screenH;
            targetW = (float) imageWidth / imageHeight * targetH;
            originLeft = (screenW - targetW) / 2.0f;
            originTop = 0.0f;
        } else {
            targetW = (float) screenW;
            targetH = (float) imageHeight / imageWidth * targetW;
            originTop = (screenH - targetH) / 2.0f;
            originLeft = 0.0f;
        }
        this.previewRect = new RectF(originLeft, originTop, targetW + originLeft, targetH + originTop);
        RectF preview = this.previewRect;
        if (preview == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        this.previewRectCopy = new RectF(preview);
        float originImageWidth = this.imageWidth;
        float originImageHeight = this.imageHeight;
        this.canvasRect = new RectF(0.0f, 0.0f, originImageWidth, originImageHeight);
    }

    public final void layoutThirds(int screenW, int screenH) {
        float width = screenW;
        float third = width / 3.0f;
        float top = (screenH - screenW) / 2.0f;
        float right = this.imageWidth;
        float bottom = this.imageHeight;
        float left = 0.0f;
        float firstRight;
        float bottomEdge;
        this.thirdLeftRect = new RectF(0.0f, top, (firstRight = third + 0.0f) + 1.0f, bottomEdge = width + top);
        float secondRight;
        this.thirdMidRect = new RectF(firstRight, top, (secondRight = third + firstRight) + 1.0f, bottomEdge);
        float thirdRight;
        this.thirdRightRect = new RectF(secondRight - 1.0f, top, thirdRight = third + secondRight, bottomEdge);
        new RectF(0.0f, top, thirdRight, bottomEdge);
        this.layoutModeC = 1;
        int imageHeight = this.imageHeight;
        int imageWidth = this.imageWidth;
        float topEdge;
        if (imageHeight <= imageWidth * 3.0f) {
            left = (imageWidth - imageHeight / 3.0f) / 2.0f;
            right = imageHeight / 3.0f + left;
            topEdge = 0.0f;
        } else {
            topEdge = (imageHeight - imageWidth * 3) / 2.0f;
            bottom = topEdge + imageWidth * 3;
            this.layoutModeC = 5;
        }
        this.centerThirdRect = new RectF(left, topEdge, right, bottom);
    }

    public final void layoutHalves(int screenW, int screenH) {
        float width = screenW;
        float halfW = width / 2.0f;
        float top = (screenH - screenW) / 2.0f;
        float right = this.imageWidth;
        float bottom = this.imageHeight;
        float firstRight;
        float bottomEdge;
        this.halfLeftRect = new RectF(0.0f, top, (firstRight = halfW + 0.0f) + 1.0f, bottomEdge = width + top);
        float secondRight;
        this.halfRightRect = new RectF(firstRight, top, 1.0f + (secondRight = halfW + firstRight), bottomEdge);
        this.baseRect = new RectF(0.0f, top, secondRight, bottomEdge);
        this.layoutMode = 1;
        int imageHeight = this.imageHeight;
        int imageWidth = this.imageWidth;
        float left;
        float topEdge;
        if (imageHeight <= imageWidth * 2.0f) {
            left = (imageWidth - imageHeight / 2.0f) / 2.0f;
            right = imageHeight / 2.0f + left;
            topEdge = 0.0f;
        } else {
            topEdge = (imageHeight - imageWidth * 2) / 2.0f;
            this.layoutMode = 5;
            bottom = imageWidth * 2.0f + topEdge;
            left = 0.0f;
        }
        this.fitRect = new RectF(left, topEdge, right, bottom);
        this.leftHalfCenterRect = new RectF(left, topEdge, (right - left) / 2.0f + left, bottom);
        float quarterW = halfW / 2.0f;
        float leftHalfRight;
        this.leftHalfRect = new RectF(0.0f, top, leftHalfRight = quarterW + 0.0f, bottomEdge);
        float midHalfRight;
        this.midHalfRect = new RectF(leftHalfRight, top, midHalfRight = quarterW + leftHalfRight, bottomEdge);
        float rightHalfRight;
        this.rightHalfRect = new RectF(midHalfRight, top, rightHalfRight = quarterW + midHalfRight, bottomEdge);
        this.farRightHalfRect = new RectF(rightHalfRight, top, quarterW + rightHalfRight, bottomEdge);
    }

    public final void layoutQuarters(int screenW, int screenH) {
        float halfW = screenW / 2.0f;
        float top = (screenH - halfW * 2.0f) / 2.0f;
        float right = this.imageWidth;
        float bottom = this.imageHeight;
        float left = 0.0f;
        float midX;
        float midY;
        this.quadTopLeftRect = new RectF(0.0f, top, midX = halfW + 0.0f, midY = halfW + top);
        float rightEdge;
        this.quadTopRightRect = new RectF(midX, top, rightEdge = halfW + midX, midY);
        float bottomEdge;
        this.quadBottomLeftRect = new RectF(0.0f, midY, midX, bottomEdge = halfW + midY);
        this.quadBottomRightRect = new RectF(midX, midY, rightEdge, bottomEdge);
        this.fullRect = new RectF(0.0f, top, rightEdge, bottomEdge);
        int imageHeight = this.imageHeight;
        int imageWidth = this.imageWidth;
        float topEdge;
        if (imageHeight <= imageWidth) {
            left = (imageWidth - imageHeight) / 2.0f;
            right = left + imageHeight;
            this.layoutModeD = 1;
            topEdge = 0.0f;
        } else {
            topEdge = (imageHeight - imageWidth) / 2.0f;
            bottom = topEdge + imageWidth;
            this.layoutModeD = 0;
        }
        this.centerRect = new RectF(left, topEdge, right, bottom);
    }

    public final void layoutRows(int screenW, int screenH) {
        float width = screenW;
        float halfW = width / 2.0f;
        float topOffset = (screenH - halfW * 2.0f) / 2.0f;
        float offsetX = 0.0f;
        float rowRight;
        float bottomOffset;
        this.rowTopRect = new RectF(0.0f, topOffset, rowRight = width + 0.0f, (bottomOffset = halfW + topOffset) + 1.0f);
        float rowBottom;
        this.rowBottomRect = new RectF(0.0f, bottomOffset, rowRight, 1.0f + (rowBottom = halfW + bottomOffset));
        this.fullTallRect = new RectF(0.0f, topOffset, rowRight, rowBottom);
        int imageWidth = this.imageWidth;
        float sliceRight = imageWidth;
        int imageHeight = this.imageHeight;
        float sliceBottom = imageHeight;
        this.layoutModeB = 0;
        float heightOffset;
        if (imageHeight * 2.0 > imageWidth) {
            heightOffset = (imageHeight - imageWidth / 2.0f) / 2.0f;
            sliceBottom = imageWidth / 2.0f + heightOffset;
        } else {
            offsetX = (imageWidth - imageHeight * 2) / 2.0f;
            sliceRight = imageHeight * 2 + offsetX;
            this.layoutModeB = 6;
            heightOffset = 0.0f;
        }
        this.thirdsRowRect = new RectF(offsetX, heightOffset, sliceRight, sliceBottom);
    }

    // Draws the slot's source region up to four times, each copy with its own mirror matrix.
    public final void drawTileSlot(Canvas canvas, Bitmap bitmap, TileSlot slot, Matrix matrix) {
        if (bitmap != null && !bitmap.isRecycled() && slot != null) {
            Rect sourceRect = slot.sourceRect;
            int slotCount = slot.slotCount;
            canvas.setMatrix(matrix);
            RectF primaryRect = slot.primaryRect;
            Paint paint = this.tilePaint;
            canvas.drawBitmap(bitmap, sourceRect, primaryRect, paint);
            if (slotCount != 1) {
                Matrix second = slot.secondMatrix;
                Matrix scratchA = this.scratchMatrixA;
                scratchA.set(second);
                scratchA.postConcat(matrix);
                canvas.setMatrix(scratchA);
                canvas.drawBitmap(bitmap, sourceRect, slot.secondRect, paint);
                if (slotCount != 2) {
                    Matrix third = slot.thirdMatrix;
                    Matrix scratchB = this.scratchMatrixB;
                    scratchB.set(third);
                    scratchB.postConcat(matrix);
                    canvas.setMatrix(scratchB);
                    canvas.drawBitmap(bitmap, sourceRect, slot.thirdRect, paint);
                    if (slotCount != 3) {
                        Matrix fourth = slot.fourthMatrix;
                        Matrix scratchC = this.scratchMatrixC;
                        scratchC.set(fourth);
                        scratchC.postConcat(matrix);
                        canvas.setMatrix(scratchC);
                        canvas.drawBitmap(bitmap, sourceRect, slot.fourthRect, paint);
                    }
                }
            }
        }
    }

    public final boolean loadOverlayBitmap(int resId, int targetSize) {
        String tag = this.logTag2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        Bitmap current = this.overlayBitmap;
        if (current == null || current.isRecycled()) {
            options.inJustDecodeBounds = true;
        }
        options.inMutable = true;
        Bitmap reusable = this.overlayBitmap;
        if (reusable != null) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(this.context.getResources(), resId, options);
            int outWidth = options.outWidth;
            int inSampleSize = options.inSampleSize;
            int scaledWidth = outWidth / inSampleSize;
            int pixelCount = options.outHeight / inSampleSize * scaledWidth;
            Bitmap.Config config = reusable.getConfig();
            Bitmap.Config effectiveConfig = config == null ? Bitmap.Config.ARGB_8888 : config;
            int bytesPerPixel;
            switch (effectiveConfig) {
                case ARGB_8888:
                    bytesPerPixel = 4;
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                default:
                    bytesPerPixel = 1;
                    break;
            }
            if (pixelCount * bytesPerPixel <= reusable.getAllocationByteCount()) {
                options.inBitmap = this.overlayBitmap;
            }
        }
        options.inJustDecodeBounds = false;
        try {
            if ((this.overlayBitmap = BitmapFactory.decodeResource(this.context.getResources(), resId, options)) == null) {
                throw new OutOfMemoryError(StringDecoder.decode("", ""));
            }
            return true;
        } catch (Exception e) {
            Bitmap decoded = this.overlayBitmap;
            if (decoded != null && !decoded.isRecycled()) {
                String message = e.getMessage();
                Logger3.log(tag, StringDecoder.decode("", "") + message);
                System.gc();
            }
            return false;
        } catch (OutOfMemoryError e) {
            Logger3.log(tag, StringDecoder.decode("", "") + targetSize);
            System.gc();
            throw e;
        }
    }

    public final void moveTile(float dx, float dy, boolean reverseX, boolean reverseY) {
        int idx = this.currentIndex;
        TileSlot slot = this.tileSlots[idx];
        if (slot == null) {
            return;
        }

        RectF itemRect = slot.rect;
        int mode = slot.mode;

        if (mode == 1 || mode == 4 || mode == 6) {
            if (mode == 4) {
                dx *= -1.0f;
            }
            if (idx == 3 || idx == 9 || idx == 10 || idx == 12 || reverseX && mode != 6 && idx != 13) {
                dx *= -1.0f;
            }
            if (reverseY && idx == 20 || !reverseY && idx == 19 || idx == 24) {
                dx *= -1.0f;
            }
            float left = itemRect.left;
            if (left + dx < 0.0f) {
                dx = -left;
            }
            float right = itemRect.right;
            float maxX = this.imageWidth;
            if (right + dx >= maxX) {
                dx = maxX - right;
            }
            itemRect.left = left + dx;
            itemRect.right = right + dx;
        }

        if (mode == 0 || mode == 3 || mode == 5) {
            if (mode == 3 || mode == 5) {
                dy *= -1.0f;
            }
            if (idx == 8 || reverseY && mode != 5) {
                dy *= -1.0f;
            }
            if (!reverseX && idx == 4) {
                dy *= -1.0f;
            }
            if (!reverseY && (idx == 18 || idx == 19 || idx == 20)) {
                dy *= -1.0f;
            }
            float top = itemRect.top;
            if (top + dy < 0.0f) {
                dy = -top;
            }
            float bottom = itemRect.bottom;
            float maxY = this.imageHeight;
            if (bottom + dy >= maxY) {
                dy = maxY - bottom;
            }
            itemRect.top = top + dy;
            itemRect.bottom = bottom + dy;
        }

        itemRect.round(slot.sourceRect);
    }

    public final void relayout(int w, int h) {
        this.setupMatrices(w, h);
        this.layoutFit(w, h);
        this.layoutHalves(w, h);
        this.layoutRows(w, h);
        this.layoutThirds(w, h);
        this.layoutQuarters(w, h);
        this.buildTileSlots();
    }

    public final void setRotation(Matrix matrix, float degrees) {
        matrix.reset();
        RectF base = this.baseRect;
        if (base == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        float rectCenterX = base.centerX();
        RectF base2 = this.baseRect;
        if (base2 == null) {
            ObjectUtils.reportMissing(StringDecoder.decode("", ""));
            throw null;
        }
        matrix.postRotate(degrees, rectCenterX, base2.centerY());
    }

    @Override
    public final void setBitmap(Bitmap paramBitmap) {
        Canvas canvas = new Canvas(paramBitmap);
        BitmapHolder holder = this.bitmapCache;
        Bitmap source = holder.getBitmap();
        if (source == null || source.isRecycled() || source.getWidth() <= 0 || source.getHeight() <= 0) {
            throw new InvalidParameterException(StringDecoder.decode("",
                    ""));
        }

        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();

        RectF saved = this.savedRect;
        if (saved == null) {
            TileSlot current = this.tileSlots[this.currentIndex];
            if (current != null) {
                saved = current.rect;
            } else {
                saved = null;
            }
        }
        this.savedRect = saved;
        this.relayout(canvasWidth, canvasHeight);

        TileSlot widthSlot = this.tileSlots[this.currentIndex];
        Float overlayWidth;
        if (widthSlot != null && widthSlot.overlayRect != null) {
            overlayWidth = widthSlot.overlayRect.width();
        } else {
            overlayWidth = null;
        }
        TileSlot heightSlot = this.tileSlots[this.currentIndex];
        Float overlayHeight;
        if (heightSlot != null && heightSlot.overlayRect != null) {
            overlayHeight = heightSlot.overlayRect.height();
        } else {
            overlayHeight = null;
        }

        Matrix matrix = new Matrix();
        matrix.reset();
        this.setRotation(matrix, this.rotationAngle);
        float translateX = -(canvasWidth - overlayWidth) / 2.0f;
        matrix.postTranslate(translateX, -(canvasHeight - overlayHeight) / 2.0f);

        TileSlot slot = this.tileSlots[this.currentIndex];
        if (slot != null) {
            RectF rect = slot.rect;
            rect.set(this.savedRect);
            rect.round(slot.sourceRect);
        }

        canvas.save();
        this.drawTileSlot(canvas, holder.getBitmap(), slot, matrix);
        if (this.hasOverlay) {
            Bitmap overlay = this.overlayBitmap;
            if (overlay != null && !overlay.isRecycled()) {
                canvas.setMatrix(this.mirrorMatrix);
                TileSlot overlaySlot = this.tileSlots[this.currentIndex];
                canvas.drawBitmap(this.overlayBitmap, null, overlaySlot.overlayRect, this.overlayPaint);
            }
        }
        canvas.restore();

        this.relayout(this.viewWidth, this.viewHeight);
        TileSlot restored = this.tileSlots[this.currentIndex];
        if (restored != null) {
            RectF rect = restored.rect;
            rect.set(this.savedRect);
            rect.round(restored.sourceRect);
        }
        this.savedRect = null;
        holder.getBitmap();
    }
}
