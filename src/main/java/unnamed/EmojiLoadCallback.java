package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Shows one emoji of a row once its picture is loaded: the row's {@link #slot}-th image view becomes visible, keeps
 * the emoji's drawable id as its tag and sends its taps to the adapter (which adds the emoji to the photo).
 */
public final class EmojiLoadCallback implements RequestListener<Drawable> {
    private final RecyclerView.ViewHolder holder;
    private final int slot;
    private final int resId;
    private final View.OnClickListener clickListener;

    public EmojiLoadCallback(RecyclerView.ViewHolder holder, int slot, int resId, View.OnClickListener clickListener) {
        this.holder = holder;
        this.slot = slot;
        this.resId = resId;
        this.clickListener = clickListener;
    }

    /** The row's image view number {@code slot} (0 to 6), null for another number or another kind of row. */
    public static ImageView slotView(RecyclerView.ViewHolder holder, int slot) {
        // Any other holder type yields null, so both callbacks then do nothing.
        if (!(holder instanceof EmojiImageHolder)) {
            return null;
        }
        EmojiImageHolder row = (EmojiImageHolder) holder;
        switch (slot) {
            case 0: return row.emojiImageView0;
            case 1: return row.emojiImageView1;
            case 2: return row.emojiImageView2;
            case 3: return row.emojiImageView3;
            case 4: return row.emojiImageView4;
            case 5: return row.emojiImageView5;
            case 6: return row.emojiImageView6;
            // A negative slot or one past 6 has no view.
            default: return null;
        }
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        ImageView view = slotView(holder, slot);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // resId is boxed to an Integer, so code reading the tag must cast to Integer.
            view.setTag(resId);
            view.setOnClickListener(clickListener);
        }
        // Returning false lets Glide still hand the drawable to the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ImageView view = slotView(holder, slot);
        if (view != null) {
            // Only the listener is cleared; visibility and tag stay as the view already had them.
            view.setOnClickListener(null);
        }
        // False lets Glide go on to the target's own failure handling, such as an error drawable.
        return false;
    }
}
