package unnamed;

import android.view.View;

/**
 * What an editing view tells its screen about the items on it: taps, long presses, the item-menu buttons
 * (delete, edit, mirror, rotate, cancel), a swap of two grid photos, and a text item resized by its handle.
 */
public interface ItemActionListener {
    /**
     * The oldItem and newItem pairs carry the item before and after the event, so a screen can
     * tell whether the touch changed which item is selected.
     */
    void onTouchDownItemAction(View v, TransformableItem oldItem, TransformableItem newItem);

    void onTouchUpOrCancelItemAction(View v, TransformableItem item);

    void onSingleTapItemAction(View v, TransformableItem oldItem, TransformableItem newItem);

    void onDoubleTapItemAction(View v, TransformableItem oldItem, TransformableItem newItem);

    void onSelectedAgainItemAction(View v, TransformableItem selectedItem);

    void onLongClickItemAction(View v, TransformableItem item);

    void onCancelEditItemAction(View v, TransformableItem canceledItem);

    void onClickDeleteItemAction(View v, TransformableItem item);

    void onClickEditItemAction(View v, TransformableItem item);

    void onClickMirrorItemAction(View v, TransformableItem item);

    void onClickRotateItemAction(View v, TransformableItem selectedItem);

    /**
     * These two calls bracket one exchange of grid photos and are given the same pair.
     */
    void onStartedSwapItemAction(TransformableItem selectedItem, TransformableItem exchangeItem);

    void onFinishedSwapItemAction(TransformableItem selectedItem, TransformableItem exchangeItem);

    /**
     * Called after the handle has changed a text item's width, so the screen can refresh anything
     * that depends on that width.
     */
    void onChangeTextItemWidth(TransformableItem item);
}
