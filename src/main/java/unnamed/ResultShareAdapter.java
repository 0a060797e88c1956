package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.activity.BaseResultActivity;

import java.util.ArrayList;
import java.util.Objects;

import photoframe.lovecollage.truelove.loveframes.R;

public final class ResultShareAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final boolean enabled;
    public final int itemWidth;

    public ResultShareAdapter(BaseResultActivity activity) {
        StringDecoder.decode("", "");
        activity.getClass();
        this.context = activity;

        ArrayList list = new ArrayList();
        Resources resources = activity.getResources();
        list.add(new ShareItem(0, R.drawable.icon_share,
                Objects.requireNonNull(resources.getString(R.string.more)),
                StringDecoder.decode("", "")));
        list.add(new ShareItem(2, R.drawable.icon_instagram,
                Objects.requireNonNull(resources.getString(R.string.results_page_share_instagram)),
                StringDecoder.decode("", "")));
        list.add(new ShareItem(3, R.drawable.icon_whatsapp,
                Objects.requireNonNull(resources.getString(R.string.results_page_share_whatsapp)),
                StringDecoder.decode("", "")));
        list.add(new ShareItem(4, R.drawable.icon_facebook,
                Objects.requireNonNull(resources.getString(R.string.results_page_share_facebook)),
                StringDecoder.decode("", "")));
        list.add(new ShareItem(5, R.drawable.icon_messanger,
                Objects.requireNonNull(resources.getString(R.string.results_page_share_messenger)),
                StringDecoder.decode("", "")));
        list.add(new ShareItem(6, R.drawable.icon_x,
                Objects.requireNonNull(resources.getString(R.string.results_page_share_twitter)),
                StringDecoder.decode("", "")));
        list.add(new ShareItem(7, R.drawable.icon_email,
                Objects.requireNonNull(resources.getString(R.string.results_page_share_email)),
                ""));
        this.items = list;
        this.itemWidth = DimensionUtils.dpToPx(activity, 80.0F);
        this.enabled = true;
    }

    @Override

    public final int getItemCount() {
        return items.size();
    }

    @Override

    public final long getItemId(int position) {
        return ((ShareItem) items.get(position)).id;
    }

    @Override

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShareViewHolder shareHolder = (ShareViewHolder) holder;
        shareHolder.getClass();

        ArrayList items = this.items;
        Object item = items.get(position);
        item.getClass();
        ShareItem shareItem = (ShareItem) item;

        shareHolder.shareId = shareItem.id;
        shareHolder.icon.setImageResource(shareItem.iconRes);
        shareHolder.label.setText(shareItem.label);
        shareHolder.itemView.setEnabled(enabled);

        ViewGroup.LayoutParams layoutParams = shareHolder.itemView.getLayoutParams();

        Context context = this.context;
        int padding = DimensionUtils.dpToPx(context, 0.0F);
        boolean tablet = AppUtils.isTablet();
        int width = this.itemWidth;
        if (!tablet) {
            int size = items.size();
            int availableWidth = DimensionUtils.getDisplayMetrics(context.getApplicationContext()).widthPixels - padding;
            float count = availableWidth / width + 0.5F;
            if (!(size < count)) {
                width = (int) (availableWidth / count);
            }
        }

        layoutParams.width = width;
        shareHolder.itemView.setLayoutParams(layoutParams);
    }

    @Override

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        return new ShareViewHolder(
                Objects.requireNonNull(
                        LayoutInflater.from(context)
                                .inflate(R.layout.result_page_grid_layout, parent, false)));
    }
}
