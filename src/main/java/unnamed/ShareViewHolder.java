package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.activity.SaveResultActivity;
import com.jalralin.collagemaker.databinding.ResultPageGridLayoutBinding;
import com.jalralin.collagemaker.widget.FontTextView;

// One cell of the result page's share row (result_page_grid_layout): the target's icon and label; a tap shares the
// saved picture to the target the cell shows.
public final class ShareViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView icon;
    public final FontTextView label;
    public int shareId;

    public ShareViewHolder(View itemView) {
        super(itemView);
        ResultPageGridLayoutBinding binding = ResultPageGridLayoutBinding.bind(itemView);
        this.icon = binding.shareImage;
        this.label = binding.shareText;
        // A tap goes by the adapter position at tap time, not by shareId, so a rebound holder
        // shares its current row's item.
        itemView.setOnClickListener(view -> {
            ResultShareAdapter adapter = (ResultShareAdapter) getBindingAdapter();
            int position = getBindingAdapterPosition();
            // The position is NO_POSITION during a removal or a pending update; such taps are
            // dropped.
            if (adapter != null && position != RecyclerView.NO_POSITION) {
                ((SaveResultActivity) adapter.context).shareTo((ShareItem) adapter.items.get(position));
            }
        });
    }
}
