package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The pip store grid's cell sizes, computed once (PipStoreAdapter's lazy values): kind 1 = a cell's width, the screen
 * width less three 12dp gaps, split over the two columns of PipStoreFragment's grid; kind 0 = a cell's height before
 * its picture's ratio is known (a square cell). The merged lambda's body is nowhere: a guess from its two fields.
 */
public final class PipStoreLazyGetter implements Function0 {
    public final int kind;

    public PipStoreLazyGetter(PipStoreAdapter adapter, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // For example, a 1080px screen at 3x density: 12dp is 36px, so (1080 - 108) / 2 = 486px
        // per cell.
        float width = (DimensionUtils.getScreenWidth(AppUtils.getAppContext())
                - 3 * DimensionUtils.dpToPx(AppUtils.getAppContext(), 12.0F)) / 2.0F;
        // kind 0, the height of a square cell, is the same length
        return width;
    }
}
