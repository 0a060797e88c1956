/*
 * Routes gesture callbacks to one of three targets chosen by kind. Kind 0 forwards accept, onBegin
 * and onEnd to a HolderDelegate's listener. Kind 1 rotates the item selected in an ItemView. Any
 * other kind rotates the selected sticker for a PhotoWallEditView. The target is stored as Object
 * and cast on each call, so the kind given to the constructor must match the target's type or a
 * ClassCastException follows. Each rotation path passes the raw delta through a rotate controller,
 * rotates the item about its centre, and asks the view to redraw on the next animation frame.
 */
package unnamed;

import com.jalralin.collagemaker.photoproc.graphicsitems.ItemView;
import com.jalralin.collagemaker.photoproc.photowall.PhotoWallEditView;

import java.util.WeakHashMap;

public final class GestureDispatcher extends ObjectUtils {
    /**
     * Chooses the branch in every callback; 0 and 1 are named cases and any other value takes the
     * photo-wall path.
     */
    public final int kind;
    public final Object target;

    public GestureDispatcher(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean accept(GestureEvent event) {
        switch (this.kind) {
            case 0:
                HolderDelegate delegate = (HolderDelegate) this.target;
                // A missing listener still returns true, so the event is consumed.
                if (delegate.listener != null) {
                    delegate.listener.accept(event);
                }

                return true;
            case 1:
                ItemView itemView = (ItemView) this.target;
                // With rotation disabled on the view nothing moves, yet true is still returned at
                // the end.
                if (!itemView.disableRotate) {
                    float angle = event.getRotationDelta();
                    TransformableItem item = itemView.itemManager.getSelectedItem();
                    // The rotation branches are skipped only when restrictRotation is set, the
                    // item is a CollageEditor, and isEditing() is true, all three at once.
                    if (!EditorManager.restrictRotation
                            || !(item instanceof CollageEditor)
                            || !ActivityFlags.isEditing()) {
                        if (item instanceof MaskedCollageView) {
                            MaskedCollageView collageView = (MaskedCollageView) item;
                            // A freely rotating MaskedCollageView turns as a whole and returns
                            // before the collage and sticker checks; this path leaves drawGrid as
                            // it was.
                            if (collageView.freeRotate) {
                                float rotation =
                                        itemView.getAttachRotateController().applyRotation(item, angle);
                                collageView.rotateAround(
                                        rotation, collageView.getCenterX(), collageView.getCenterY());

                                WeakHashMap viewMap = ViewStates.viewMap;
                                itemView.postInvalidateOnAnimation();
                                return true;
                            }
                        }

                        if (item instanceof CollageEditor) {
                            CollageEditor editor = (CollageEditor) item;
                            MaskedImageView imageItem = editor.getActiveItem();
                            // Items in mode 7 or locked give false, so the gesture is reported as
                            // not handled.
                            if (imageItem != null
                                    && imageItem.mode != 7
                                    && !imageItem.locked) {
                                float rotation =
                                        itemView.getAttachRotateController().applyRotation(imageItem, angle);
                                // The grid shows only while the controller's limit is not reached;
                                // limitReached true hides it.
                                itemView.drawGrid =
                                        itemView.getAttachRotateController().limitReached ? false : true;
                                imageItem.rotateAround(
                                        rotation, imageItem.getCenterX(), imageItem.getCenterY());

                                WeakHashMap viewMap = ViewStates.viewMap;
                                itemView.postInvalidateOnAnimation();
                            } else {
                                return false;
                            }

                            return true;
                        }

                        // Text stickers in fixed mode stay still; other text stickers and any
                        // StickerItem rotate, both through the DrawableItem cast.
                        if ((item instanceof TextSticker && !((TextSticker) item).isFixedMode())
                                || item instanceof StickerItem) {
                            float rotation = itemView.getAttachRotateController().applyRotation(item, angle);
                            itemView.drawGrid = itemView.getAttachRotateController().limitReached ? false : true;
                            ((DrawableItem)item).rotateAround(rotation, ((DrawableItem)item).getCenterX(), ((DrawableItem)item).getCenterY());

                            WeakHashMap viewMap = ViewStates.viewMap;
                            itemView.postInvalidateOnAnimation();
                        }
                    }
                }
                // Also reached when rotation is disabled or restricted, or when the selected item
                // matches no rotatable type; the event is still consumed.
                return true;
            default:
                PhotoWallEditView view = (PhotoWallEditView) this.target;
                RotateHelper rotateController = view.rotateHelper;
                // The selected item comes from the shared EditorManager item manager, not from the
                // view, so this path follows that global selection.
                TransformableItem currentItem = EditorManager.itemManager.getSelectedItem();
                float rotation = event.getRotationDelta();
                if ((currentItem instanceof TextSticker && !((TextSticker) currentItem).isFixedMode())
                        || currentItem instanceof StickerItem) {
                    float angle = rotateController.applyRotation(currentItem, rotation);
                    view.drawGrid = rotateController.limitReached ? false : true;
                    ((DrawableItem)currentItem).rotateAround(angle, ((DrawableItem)currentItem).getCenterX(), ((DrawableItem)currentItem).getCenterY());
                    WeakHashMap viewMap = ViewStates.viewMap;
                    view.postInvalidateOnAnimation();
                }

                return true;
        }
    }

    @Override
    public void onBegin(GestureEvent event) {
        // Only kind 0 reacts: case 0 falls through to the default return, so every other kind
        // ignores the start of a gesture.
        switch (this.kind) {
            case 0:
                HolderDelegate delegate = (HolderDelegate) this.target;
                if (delegate.listener != null) {
                    delegate.listener.onBegin(event);
                }
            default:
                return;
        }
    }

    @Override
    public void onEnd(GestureEvent event) {
        // As in onBegin, only kind 0 forwards the end of a gesture.
        switch (this.kind) {
            case 0:
                HolderDelegate delegate = (HolderDelegate) this.target;
                if (delegate.listener != null) {
                    delegate.listener.onEnd(event);
                }
            default:
                return;
        }
    }
}
