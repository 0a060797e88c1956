package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.activity.ImageSelectorActivity;
import com.jalralin.collagemaker.databinding.ImageSelectedItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public final class SelectedImageAdapter extends RecyclerView.Adapter {
    public SwitchFunction clickListener;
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
        ((GlideRequests) com.bumptech.glide.Glide.with(this.activity))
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
        SwitchFunction listener = this.clickListener;
        StringDecoder.decode("", "");
        RelativeLayout root = binding.getRoot();
        SelectedImageHolder imageHolder = new SelectedImageHolder(root);
        imageHolder.binding = binding;
        imageHolder.listener = listener;
        binding.deleteThumbnail.setOnClickListener(new DeleteClickListener(imageHolder, 19));
        return imageHolder;
    }
}
