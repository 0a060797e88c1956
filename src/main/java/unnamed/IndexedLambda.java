package unnamed;

import kotlin.jvm.functions.Function0;

import photoframe.lovecollage.truelove.loveframes.R;

/**
 * Lazy value of an owner, chosen by kind. Kind 20: the gallery grid's cell spacing in pixels (the thumbnail spacing
 * the gallery views also use), read from the adapter's context.
 */
public final class IndexedLambda implements Function0 {
    public final Object owner;
    public final int kind;

    public IndexedLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The owner must be a GalleryMultiSelectAdapter, or this cast throws ClassCastException.
        GalleryMultiSelectAdapter adapter = (GalleryMultiSelectAdapter) this.owner;
        // The size is rounded to whole pixels and read again on each call.
        return adapter.context.getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);
    }
}
