package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

// One mirror layout of TiledImageRenderer: the part of the photo shown (rect, rounded into sourceRect) drawn
// slotCount times, into primaryRect as is and into the second..fourth rects through their mirror matrices;
// mode tells how a drag moves rect, overlayRect is where the frame overlay goes.
public final class TileSlot {
    public int slotCount;
    public RectF rect;
    public Rect sourceRect;
    public RectF primaryRect;
    public RectF secondRect;
    public RectF thirdRect;
    public RectF fourthRect;
    public Matrix secondMatrix;
    public Matrix thirdMatrix;
    public Matrix fourthMatrix;
    public int mode;
    public RectF overlayRect;

    /**
     * Leaves every field unset: slotCount is 0, and the rects and matrices are null.
     */
    public TileSlot() {
    }

    public TileSlot(RectF source, RectF first, RectF second, Matrix secondMatrix, int mode, RectF overlayRect) {
        // The three- and four-rect constructors chain through this one and raise the count
        // afterwards. The count therefore always matches the last rect filled.
        this.slotCount = 2;
        setSource(source);
        this.primaryRect = first;
        this.secondRect = second;
        this.secondMatrix = secondMatrix;
        this.mode = mode;
        this.overlayRect = overlayRect;
    }

    public TileSlot(RectF source, RectF first, RectF second, RectF third, Matrix secondMatrix, Matrix thirdMatrix,
                    int mode, RectF overlayRect) {
        this(source, first, second, secondMatrix, mode, overlayRect);
        this.slotCount = 3;
        this.thirdRect = third;
        this.thirdMatrix = thirdMatrix;
    }

    public TileSlot(RectF source, RectF first, RectF second, RectF third, RectF fourth, Matrix secondMatrix,
                    Matrix thirdMatrix, Matrix fourthMatrix, int mode, RectF overlayRect) {
        this(source, first, second, third, secondMatrix, thirdMatrix, mode, overlayRect);
        this.slotCount = 4;
        this.fourthRect = fourth;
        this.fourthMatrix = fourthMatrix;
    }

    /**
     * sourceRect is rounded once here, side by side (left 10.4 gives 10, right 20.6 gives 21).
     * Later changes to rect do not reach it.
     */
    private void setSource(RectF source) {
        this.rect = source;
        this.sourceRect = new Rect();
        source.round(this.sourceRect);
    }
}
