package unnamed

/**
 * The screen that opens the AI face swap for a style picked in the AI swap store (home implements it; the store's
 * sub-page reaches it through its context, under the name AiSwapItemClickListener).
 */
interface OnAiSwapItemClickListener {
    /**
     * Called with the style tapped in the store. The implementing screen starts the swap.
     */
    fun onClickAiSwapItem(item: AiSwapFaceBean)
}
