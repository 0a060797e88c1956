package unnamed;

import com.jalralin.collagemaker.photoproc.photowall.PhotoWallEditView;
import com.jalralin.collagemaker.rate.view.StarCheckView;

import java.util.ArrayList;

public final class DelayedRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DelayedRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 9:
                PhotoWallEditView photoWallEditView = (PhotoWallEditView) this.target;
                TransformableItem baseStickerView = photoWallEditView.selectedItem;
                if (baseStickerView != null && (baseStickerView instanceof TextSticker)) {
                    photoWallEditView.drawBorder = true;
                    photoWallEditView.invalidate();
                }
                PhotoWallItemActionListener wallItemActionListener = photoWallEditView.itemActionListener;
                if (wallItemActionListener != null) {
                    wallItemActionListener.onSingleTapItemAction(photoWallEditView, photoWallEditView.lastSelectedItem, photoWallEditView.selectedItem);
                    return;
                }
                return;
            case 14:
                RateAdapter starBarState = ((RateViews) this.target).adapter;
                ArrayList arrayList = (ArrayList) starBarState.items;
                if (arrayList != null && starBarState.selectedPosition < 0) {
                    starBarState.isInteractive = false;
                    if (arrayList != null) {
                        int size = arrayList.size();
                        int index = 0;
                        while (index < size) {
                            Object item = arrayList.get(index);
                            index++;
                            StarCheckView starCheckView = (StarCheckView) item;
                            if (starCheckView != null) {
                                starCheckView.setCheck(false);
                            }
                        }
                    }
                    starBarState.refreshStars(0, arrayList.size() - 1, true);
                    return;
                }
                return;
        }
    }
}
