/*
 * Sends a BaseQuickAdapter item click to its owner's handler, chosen by kind. Only kind 25 is
 * handled: it passes the owner as a FontTextView2 and the adapter as a FontAdapter, along with the
 * clicked view and position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** Item-click listeners of several owners, by {@link #kind}: 25, a font cell of {@link FontTextView2}'s list. */
public final class ItemClickCallback implements OnItemClickListener {
    public final Object owner;
    public final int kind;

    public ItemClickCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (kind) {
            case 25:
                // These casts throw ClassCastException if kind 25 is built with another owner or
                // adapter type.
                FontTextView2.onItemClick((FontTextView2) owner, (FontAdapter) adapter, view, position);
                return;
            default:
                // Any other kind throws at its first click instead of being ignored.
                throw new IllegalStateException("ItemClickCallback kind " + kind + " is not written");
        }
    }
}
