package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalralin.collagemaker.databinding.ItemFontBasicBinding;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;

/**
 * The text panel's font list ({@link FontItem}s on item_font_basic): each cell shows the font's name in its own face
 * (a store font not yet downloaded shows its icon and a download mark, a spinner while it downloads); the chosen
 * cell ({@link #selectedPosition}, -1 none) carries the select indicator. {@link #lastSelectedPosition} is the cell
 * the caller redraws when the choice moves.
 */
public final class FontAdapter extends BaseQuickAdapter<FontItem, BaseViewHolder> {
    /** The cells shown: the adapter's data list, refilled in place by {@link #setItems}. */
    public final List<FontItem> items;
    /**
     * -1 means no cell shows the select indicator; it is compared with the holder's binding
     * position.
     */
    public int selectedPosition = -1;
    public int lastSelectedPosition = -1;

    public FontAdapter() {
        super(R.layout.item_font_basic, null);
        this.items = getData();
    }

    public final void setItems(List<FontItem> list) {
        setList(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, FontItem item) {
        ItemFontBasicBinding binding = ItemFontBasicBinding.bind(holder.itemView);
        binding.textView.setText(item.name);
        // The typeface is set on every bind, falling back to the default face, so a recycled cell
        // never keeps another font's face.
        Typeface typeface = TextUtils.isEmpty(item.fontPath) ? null : TypefaceLoader.load(getContext(), item.fontPath);
        binding.textView.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
        // Only a store font not yet downloaded shows an icon; fonts with no store entry always
        // show their name.
        String icon = item.item != null && !item.item.isDownloaded() ? item.item.iconUrl : null;
        if (TextUtils.isEmpty(icon)) {
            binding.fontImage.setVisibility(View.GONE);
            binding.textView.setVisibility(View.VISIBLE);
        } else {
            binding.fontImage.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the name's space, so the cell does not shrink around the icon.
            binding.textView.setVisibility(View.INVISIBLE);
            Glide.with(binding.fontImage).load(icon).into(binding.fontImage);
        }
        // Matched by position, not by item, so selectedPosition must be moved when cells are
        // inserted or removed above it.
        binding.viewSelectIndicator.setVisibility(holder.getBindingAdapterPosition() == selectedPosition ? View.VISIBLE : View.GONE);
        bindDownloadState(binding, item);
    }

    /** A "progress" change redraws only the download marks of the cell. */
    @Override
    protected void convert(BaseViewHolder holder, FontItem item, List<?> payloads) {
        // Redraws only the download marks, so a progress change does not reload the typeface or
        // the icon.
        bindDownloadState(ItemFontBasicBinding.bind(holder.itemView), item);
    }

    private static void bindDownloadState(ItemFontBasicBinding binding, FontItem item) {
        BaseFrameItem entry = item.item;
        // A font counts as downloading while DownloadManager holds a progress entry for its
        // package.
        boolean downloading = entry != null && DownloadManager.getInstance().getProgress(entry.packageName) != null;
        boolean missing = entry != null && !entry.isDownloaded();
        binding.iconDownloading.setVisibility(downloading ? View.VISIBLE : View.GONE);
        // The download mark and the spinner never show together; while downloading, only the
        // spinner shows.
        binding.iconDownloadStatus.setVisibility(missing && !downloading ? View.VISIBLE : View.GONE);
    }
}
