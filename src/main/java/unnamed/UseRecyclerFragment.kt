package unnamed

/** A page of the photo-wall background pager; [index] is its position in the pager (packs follow colour and blur). */
interface UseRecyclerFragment {
    /**
     * This is a var, so the position can be assigned after the page is created.
     */
    var index: Int
}
