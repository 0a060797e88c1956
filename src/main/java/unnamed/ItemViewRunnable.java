package unnamed;

import com.jalralin.collagemaker.photoproc.graphicsitems.ItemView;

public final class ItemViewRunnable implements Runnable {
    public final int kind;
    public final ItemView itemView;

    public ItemViewRunnable(ItemView itemView, int i) {
        this.kind = i;
        this.itemView = itemView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ItemView itemView = this.itemView;
        switch (i) {
            case 0:
                ItemView.applyPendingLayout(itemView);
                return;
            case 1:
                ItemView.applyPendingSelection(itemView);
                return;
            default:
                ItemView.applyPendingRedraw(itemView);
                return;
        }
    }
}
