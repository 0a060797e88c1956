package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.functions.Function0;

import photoframe.lovecollage.truelove.loveframes.R;

/**
 * A list cell's height in pixels, read once from the adapter's context (the adapter is attached by then), chosen by
 * kind. Kind 0 (ImageFrameAdapter): the frame thumbnail height, 64dp (a guess: no dimen or body names it); the width
 * follows each frame's own ratio.
 */
public final class ItemHeightProvider implements Function0<Float> {
    public final BaseQuickAdapter adapter;
    public final int kind;

    public ItemHeightProvider(BaseQuickAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        // A wrong kind fails when the height is first read, not when the provider is built.
        if (this.kind != 0) {
            throw new IllegalArgumentException("ItemHeightProvider kind " + this.kind);
        }
        // getDimension returns unrounded pixels for the current density. For example, a 64dp value
        // on a 3x screen gives 192.0f.
        return this.adapter.getContext().getResources().getDimension(R.dimen.dp_64);
    }
}
