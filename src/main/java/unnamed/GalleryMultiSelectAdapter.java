/*
 * Binds media entries into square grid cells for a picker, loading thumbnails with Glide and
 * overlaying selection state on each cell. Selection lives in choiceList and focusedPosition.
 * setFocusedPosition asks the RecyclerView to rebind cells with the "selected" payload, so the
 * payload overload of convert refreshes only the border, mask, count and reduce icon and does not
 * reload the image. The full convert sizes the cell and applies the same overlay. It then shows
 * the camera tile, the add tile, an asset image or a regular source. selectionMode decides whether
 * cells show a single focus outline or per-item counts.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalralin.collagemaker.CollageApplication;
import com.jalralin.collagemaker.widget.RippleImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

public final class GalleryMultiSelectAdapter extends BaseQuickAdapter {
    public String albumName;
    /**
     * Chosen items, matched against grid items with indexOf, so every lookup depends on
     * MediaFileInfo equality; each entry carries the selectedCount shown on its cell.
     */
    public final ArrayList choiceList;
    public final Context context;
    /**
     * Adapter position of the single outlined cell in single-selection modes; -1 means no cell is
     * outlined.
     */
    public int focusedPosition;
    public int itemHeight;
    /**
     * Grid data behind indexOfItem, getItemOrNull and findSelectedItem; while it is null, those
     * return -1 or null.
     */
    public List items;
    public final String logTag;
    public final LazyValue itemSpacing;
    public int itemWidth;
    /**
     * Read while binding: modes 0 and 8 outline only the focused cell, and mode 6 or any value
     * with bit 16 set shows per-item counts.
     */
    public int selectionMode;

    public GalleryMultiSelectAdapter(Context context) {
        super(R.layout.image_select_browse_gallery_item, null);
        this.context = context;
        logTag = "GalleryMultiSelectAdapter";
        // The spacing holder must exist before computeItemSize runs two lines below, because that
        // method reads it.
        IndexedLambda spacingInitializer = new IndexedLambda(this, 20);
        this.itemSpacing = new LazyValue(spacingInitializer);
        // Cells are square: width and height share one computed size.
        itemHeight = itemWidth = computeItemSize();
        choiceList = new ArrayList<>();
        // Starts in mode 6, a counting mode, with no focused cell.
        selectionMode = 6;
        focusedPosition = -1;
    }

    public final int indexOfItem(MediaFileInfo item) {
        List items = this.items;
        return items != null ? items.indexOf(item) : -1;
    }

    /**
     * Rebinds both the old and the new position with the "selected" payload, so the old outline is
     * cleared and the new one drawn. When the position is unchanged, only that cell is refreshed.
     * The notifications only schedule rebinds, so the field, set right after them, is already
     * current when the cells bind.
     */
    public final void setFocusedPosition(int focusedPosition) {
        int previous = this.focusedPosition;
        if (previous != focusedPosition) {
            this.notifyItemChanged(previous, "selected");
            this.notifyItemChanged(focusedPosition, "selected");
            this.focusedPosition = focusedPosition;
        } else {
            this.notifyItemChanged(focusedPosition, "selected");
        }
    }

    /**
     * Replaces the whole selection with the given list's elements. No rebind is requested here, so
     * cells keep their old overlay until the adapter is notified.
     */
    public final void setSelectedItems(ArrayList list) {
        ArrayList choices = this.choiceList;
        choices.clear();
        choices.addAll(list);
        int mode = this.selectionMode;
        // Single-selection modes keep the first chosen item as the focused cell.
        if ((mode == 0 || mode == 8) && !choices.isEmpty()) {
            List items = this.items;
            // If the first choice is not in items, indexOf yields -1 and no cell is outlined; an
            // empty list leaves focusedPosition as it was.
            this.focusedPosition = items != null ? items.indexOf(choices.get(0)) : -1;
        }
    }

    /**
     * Splits the screen width, minus three spacing units, into six columns on tablets and four
     * otherwise. For example, a 1080-pixel phone screen with a spacing of 12 gives (1080 - 36) / 4
     * = 261 pixels, with integer division truncating any remainder.
     */
    public final int computeItemSize() {
        int screenWidth = DimensionUtils.screenWidth(this.context);
        boolean tablet = AppUtils.isTablet();
        LazyValue itemSpacing = this.itemSpacing;
        if (tablet) {
            return (screenWidth - ((Number) itemSpacing.getValue()).intValue() * 3) / 6;
        }
        return (screenWidth - ((Number) itemSpacing.getValue()).intValue() * 3) / 4;
    }

    /**
     * Bounds-checked lookup that returns null, instead of throwing, for a null or empty list or an
     * out-of-range position.
     */
    public final MediaFileInfo getItemOrNull(int position) {
        List items = this.items;
        if (items != null && !items.isEmpty() && position >= 0 && position < items.size()) {
            return (MediaFileInfo) items.get(position);
        }
        return null;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object object) {
        MediaFileInfo item = (MediaFileInfo) object;
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Recycled views can carry other dimensions, so the size is reapplied, and a layout
        // requested, only when it differs.
        if (params.width != this.itemWidth || params.height != this.itemHeight) {
            params.width = this.itemWidth;
            params.height = this.itemHeight;
            holder.itemView.setLayoutParams(params);
        }

        RippleImageView imageView = holder.getView(R.id.gallery_image_view);
        ImageView reduceView = holder.getView(R.id.gallery_reduce_selected);
        TextView countView = holder.getView(R.id.gallery_count);
        ImageView maskView = holder.getView(R.id.ivMask);
        ImageView borderView = holder.getView(R.id.ivBorder);
        Context context = this.context;
        if (context != null && countView != null) {
            Typeface typeface = TypefaceLoader.load(context, "Roboto-Medium.ttf");
            if (typeface != null) {
                countView.setTypeface(typeface);
            }
        }

        // The choiceList entry, not the bound item, supplies selectedCount, since the counts are
        // stored on the chosen entries.
        MediaFileInfo selectedItem = this.findSelectedItem(item);
        if (selectedItem != null) {
            Logger3.log("wcc", "convert: " + selectedItem);
        }

        int position = holder.getLayoutPosition();
        // While ActivityFlags reports a lock, no overlay view is touched and the cell keeps
        // whatever overlay it last had.
        if (!ActivityFlags.isLocked()) {
            boolean singleCropMode = this.selectionMode == 8 && ActivityFlags.isSingleMode();
            int mode = this.selectionMode;
            // Single-selection modes only outline the focused cell.
            if (mode == 0 || mode == 8 || singleCropMode) {
                int focused = this.focusedPosition;
                if (focused != -1 && focused == position) {
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE; each view is changed only
                    // when its state differs.
                    if (borderView != null && borderView.getVisibility() != 0) {
                        borderView.setVisibility(0);
                    }
                } else if (borderView != null && borderView.getVisibility() != 8) {
                    borderView.setVisibility(8);
                }
            } else {
                // In counting modes, the border marks any item whose count is positive.
                boolean isSelected = selectedItem != null && selectedItem.selectedCount > 0;
                if (borderView != null) {
                    int borderVisibility = isSelected ? 0 : 8;
                    if (borderView.getVisibility() != borderVisibility) {
                        borderView.setVisibility(borderVisibility);
                    }
                }

                boolean showCount;
                if (selectedItem != null && selectedItem.selectedCount > 0) {
                    int currentMode = this.selectionMode;
                    // Counts show in mode 6 or in any mode with bit 16 set; for example, mode 17
                    // (16 + 1) shows them and mode 1 does not.
                    showCount = currentMode == 6 || (currentMode & 16) == 16;
                } else {
                    showCount = false;
                }

                // ActivityFlags can hide the number itself while the dimming mask still shows.
                countView.setVisibility(showCount && !ActivityFlags.isHideCount() ? 0 : 8);
                maskView.setVisibility(showCount ? 0 : 8);
                String countText = selectedItem != null ? String.valueOf(selectedItem.selectedCount) : "";
                countView.setText(countText);

                // Sums counts over a copy of choiceList, so the reduce icon needs both a visible
                // count on this cell and a positive overall total.
                int totalCount = 0;
                for (Object element : new ArrayList<>(this.choiceList)) {
                    totalCount += ((MediaFileInfo) element).selectedCount;
                }

                boolean showReduce = showCount && totalCount > 0;
                if (reduceView != null) {
                    int reduceVisibility = showReduce ? 0 : 8;
                    if (reduceView.getVisibility() != reduceVisibility) {
                        reduceView.setVisibility(reduceVisibility);
                    }
                }
            }
        }

        // The camera and add tiles first cancel any Glide load still aimed at this recycled view,
        // so a late thumbnail cannot replace the static icon.
        if (item.isCamera()) {
            RequestManager requestManager = Glide.with(context);
            requestManager.clear(new DrawableImageViewTarget(imageView));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(R.drawable.ic_selectphoto_camera);
            imageView.setBackgroundResource(R.drawable.bg_camera_bounds_drawable);
            return;
        }

        // Items of type 5 get the add-photo tile with the same framing as the camera tile.
        if (item.type == 5) {
            RequestManager requestManager = Glide.with(context);
            requestManager.clear(new DrawableImageViewTarget(imageView));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(R.drawable.icon_addphoto);
            imageView.setBackgroundResource(R.drawable.bg_camera_bounds_drawable);
            return;
        }

        if (item.isAsset()) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Asset paths go through the android_asset file URI so Glide reads them from the app's
            // bundled assets.
            Uri assetUri = Uri.parse("file:///android_asset/" + item.path);
            Glide.with(context).asBitmap().load(assetUri).apply(new RequestOptions()).override(this.itemWidth, this.itemHeight).into(imageView);
            return;
        }

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundResource(R.color.media_browsed_default_color);
        try {
            // Decoding at the cell size limits bitmap memory for each thumbnail.
            Glide.with(imageView).asBitmap().load(item.getSource()).fitCenter().override(this.itemWidth, this.itemHeight).into(imageView);
        } catch (OutOfMemoryError e) {
            System.gc();
            Context appContext = CollageApplication.appContext;
            Glide.get(MiscUtils.getAppContext()).clearMemory();
            e.printStackTrace();
            AppUtils.reportException(e);
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, Object object, List payloads) {
        MediaFileInfo item = (MediaFileInfo) object;
        if (payloads.contains("selected")) {
            int position = holder.getLayoutPosition();
            ImageView borderView = holder.getView(R.id.ivBorder);
            if (!ActivityFlags.isLocked()) {
                boolean singleCropMode = this.selectionMode == 8 && ActivityFlags.isSingleMode();
                int mode = this.selectionMode;
                // Single-selection modes only outline the focused cell.
                if (mode == 0 || mode == 8 || singleCropMode) {
                    int focused = this.focusedPosition;
                    if (focused != -1 && focused == position) {
                        if (borderView != null && borderView.getVisibility() != 0) {
                            borderView.setVisibility(0);
                        }
                    } else if (borderView != null && borderView.getVisibility() != 8) {
                        borderView.setVisibility(8);
                    }
                    // Single-selection modes stop here, before the count views are looked up.
                    return;
                }

                ImageView reduceView = holder.getView(R.id.gallery_reduce_selected);
                TextView countView = holder.getView(R.id.gallery_count);
                ImageView maskView = holder.getView(R.id.ivMask);
                MediaFileInfo selectedItem = this.findSelectedItem(item);
                boolean isSelected = selectedItem != null && selectedItem.selectedCount > 0;
                if (borderView != null) {
                    int borderVisibility = isSelected ? 0 : 8;
                    if (borderView.getVisibility() != borderVisibility) {
                        borderView.setVisibility(borderVisibility);
                    }
                }

                boolean showCount;
                if (selectedItem != null && selectedItem.selectedCount > 0) {
                    int currentMode = this.selectionMode;
                    showCount = currentMode == 6 || (currentMode & 16) == 16;
                } else {
                    showCount = false;
                }

                countView.setVisibility(showCount && !ActivityFlags.isHideCount() ? 0 : 8);
                maskView.setVisibility(showCount ? 0 : 8);
                String countText = selectedItem != null ? String.valueOf(selectedItem.selectedCount) : "";
                countView.setText(countText);

                int totalCount = 0;
                for (Object element : new ArrayList<>(this.choiceList)) {
                    totalCount += ((MediaFileInfo) element).selectedCount;
                }

                boolean showReduce = showCount && totalCount > 0;
                if (reduceView != null) {
                    int reduceVisibility = showReduce ? 0 : 8;
                    if (reduceView.getVisibility() != reduceVisibility) {
                        reduceView.setVisibility(reduceVisibility);
                    }
                }
            }
        }

    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = this.itemWidth;
        params.height = this.itemHeight;
        holder.itemView.setLayoutParams(params);
        return holder;
    }

    /**
     * Returns the matching choiceList entry rather than the argument, because that entry holds
     * selectedCount. It returns null while items is null, even if choices exist.
     */
    public final MediaFileInfo findSelectedItem(MediaFileInfo item) {
        if (this.items != null) {
            ArrayList choices = this.choiceList;
            int index = choices.indexOf(item);
            if (index >= 0) {
                String message = "select item index in choiceMap: " + index + ", selected item = " + item;
                Logger3.log(this.logTag, message);
                return (MediaFileInfo) choices.get(index);
            }
        }

        return null;
    }
}
