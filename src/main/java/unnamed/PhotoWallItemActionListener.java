package unnamed;

import android.view.View;

import com.jalralin.collagemaker.photoproc.photowall.PhotoWallEditView;

/**
 * What the photo-wall view tells its screen: taps on the items (single, double, again on the selected one), the
 * item menu's buttons (delete, edit, mirror, rotate, cancel), a swap of two wall cells finished or given up, and a
 * text item resized by its handle.
 */
public interface PhotoWallItemActionListener {
    void onSingleTapItemAction(PhotoWallEditView view, TransformableItem lastSelectedItem, TransformableItem newSelectedItem);

    void onDoubleTapItemAction(PhotoWallEditView view, TransformableItem lastSelectedItem, TransformableItem newSelectedItem);

    void onSelectedAgainItemAction(View v, TransformableItem item);

    void onCancelEditItemAction(PhotoWallEditView view, TransformableItem lastSelectedItem);

    void onClickDeleteItemAction(View v, TransformableItem item);

    void onClickEditItemAction(View v, TransformableItem item);

    void onClickMirrorItemAction(View v, TransformableItem item);

    void onClickRotateItemAction(View v, TransformableItem item);

    /**
     * Called with both cells once a swap finishes. onSwapItemCancel is the given-up case and
     * carries no items.
     */
    void onFinishedSwapItemAction(TransformableItem selectedItem, TransformableItem exchangeItem);

    void onSwapItemCancel();

    /**
     * Called for text items only, after their handle changed the width.
     */
    void onChangeTextItemWidth(TextSticker item);
}
