package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.activity.ImageSelectorActivity;
import com.jalralin.collagemaker.databinding.ImageSelectedItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectedImageAdapter extends RecyclerView.Adapter {
    public Function2<MediaFileInfo, Integer, Unit> clickListener;
    public final ImageSelectorActivity activity;
    public final ArrayList items;
    public final int thumbWidth;
    public final int thumbHeight;

    public SelectedImageAdapter(ImageSelectorActivity imageActivity) {
        super();
        StringDecoder.decode("", "");
        this.activity = imageActivity;
        this.thumbWidth = DimensionUtils.dpToPx(imageActivity, 83.0F);
        this.thumbHeight = DimensionUtils.dpToPx(imageActivity, 83.0F);
        this.items = new ArrayList<>();
    }

    public final void setItems(List list) {
        ArrayList arrayList = this.items;
        arrayList.clear();
        if (list != null) {
            arrayList.addAll(list);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        SelectedImageHolder imageHolder = (SelectedImageHolder) holder;
        ArrayList arrayList = this.items;
        MediaFileInfo cursorValue = (MediaFileInfo) arrayList.get(position);
        cursorValue.getClass();
        imageHolder.item = cursorValue;
        com.bumptech.glide.Glide.with(this.activity)
                .load(((MediaFileInfo) arrayList.get(position)).path)
                .override(this.thumbWidth, this.thumbHeight)
                .into(imageHolder.binding.selectedThumbnail);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        ImageSelectedItemLayoutBinding binding = ImageSelectedItemLayoutBinding.inflate(
                LayoutInflater.from(this.activity), parent, false);
        binding.getClass();
        Function2<MediaFileInfo, Integer, Unit> listener = this.clickListener;
        StringDecoder.decode("", "");
        RelativeLayout root = binding.getRoot();
        SelectedImageHolder imageHolder = new SelectedImageHolder(root);
        imageHolder.binding = binding;
        imageHolder.listener = listener;
        // The delete mark removes the photo: the listener gets it with its place in the strip.
        binding.deleteThumbnail.setOnClickListener(v -> {
            if (imageHolder.listener != null && imageHolder.item != null) {
                imageHolder.listener.invoke(imageHolder.item, imageHolder.getBindingAdapterPosition());
            }
        });
        return imageHolder;
    }
}
