/*
 * A bar of editing tools for the selected photo. refreshMenuItems builds the EditMenuItem list for
 * the current edit mode and copies it into a MenuAdapter shown in a horizontal RecyclerView; a tap
 * reports the item's numeric type to the EditToolsMenuListener. The swap tool also runs the swap
 * callback and can show a hint text, while the close button runs the cancel callback and asks the
 * listener to hide the menu. updateZoomInItem, updateZoomOutItem and setEditMenuEnabled change
 * items in place. They rely on the adapter holding the same item objects, in the same order, as
 * menuItems.
 */
package com.jalralin.collagemaker.photoproc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.databinding.ViewSelectImageEditMenuBinding;
import com.jalralin.collagemaker.photoproc.photowall.PhotoWallEditLayoutView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;
import unnamed.DisplayUtils;
import unnamed.EditMenuItem;
import unnamed.EditModes;
import unnamed.EditToolsMenuListener;
import unnamed.EditorManager;
import unnamed.MenuAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.StringDecoder;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 选择图片之后的菜单
 */
public final class SelectImageEditMenuView extends ConstraintLayout implements OnItemClickListener, View.OnClickListener {
    public final ViewSelectImageEditMenuBinding binding;
    /**
     * This is the source list for the adapter. Its positions match the adapter's, which the zoom
     * updates rely on when they notify by index.
     */
    public final ArrayList<EditMenuItem> menuItems;
    public final MenuAdapter menuAdapter;
    public EditToolsMenuListener editToolsListener;
    public Function0 swapCallback;
    public Function0 cancelSelectCallback;
    public PhotoWallEditLayoutView photoWallEditLayoutView;

    public SelectImageEditMenuView(Context context) {
        this(context, (AttributeSet) null);
        StringDecoder.decode("Fm8odFZ4dA==", "u8fRBJJw");
    }

    public SelectImageEditMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        StringDecoder.decode("Gm9cdCt4dA==", "Emy2NRiq");
    }

    public SelectImageEditMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StringDecoder.decode("Fm8odFZ4dA==", "TQny2jGv");

        ViewSelectImageEditMenuBinding viewBinding = ViewSelectImageEditMenuBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        StringDecoder.decode("PW4lbCB0KihFLhwp", "JyTCAOK7");

        this.binding = viewBinding;
        this.menuItems = new ArrayList<>();
        // The constructor value is 6.5 on tablets and 4.5 otherwise. refreshMenuItems overwrites
        // visibleCount right after, lowering it to 5 for tablets in transform mode.
        this.menuAdapter = new MenuAdapter(AppUtils.isTablet() ? 6.5F : 4.5F);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false);

        // The layer type changes only when the view is hardware accelerated and not already on a
        // hardware layer, which avoids a redundant layer switch.
        if (this.isHardwareAccelerated() && this.getLayerType() != LAYER_TYPE_HARDWARE) {
            this.setLayerType(LAYER_TYPE_HARDWARE, null);
        }

        RecyclerView recyclerSelectMenu = binding.recyclerSelectMenu;
        recyclerSelectMenu.setLayoutManager(layoutManager);
        recyclerSelectMenu.setAdapter(menuAdapter);
        // The menu is filled before the listeners are wired, and this first build never includes
        // the delete tool in movable mode.
        this.refreshMenuItems(false);
        menuAdapter.setOnItemClickListener(this);
        binding.btnMenuClose.setOnClickListener(this);
    }

    public final ViewSelectImageEditMenuBinding getBinding() {
        return binding;
    }

    public final PhotoWallEditLayoutView getMPhotoWallEditLayoutView() {
        return photoWallEditLayoutView;
    }

    public final Function0 getOnClickCancelSelectImgMenu() {
        return cancelSelectCallback;
    }

    public final Function0 getOnClickSwap() {
        return swapCallback;
    }

    public final void hideSwapContent() {
        View tvSwapContent = binding.tvSwapContent;
        if (tvSwapContent != null && tvSwapContent.getVisibility() != GONE) {
            tvSwapContent.setVisibility(GONE);
        }
    }

    public final void refreshMenuItems(boolean showDelete) {
        // Any visible swap hint is hidden whenever the menu is rebuilt.
        this.hideSwapContent();
        // The first argument is the type code that onItemClick passes to the listener, such as 5
        // for replace and 29 for crop. The drawable and string give the icon and label.
        EditMenuItem replaceItem = new EditMenuItem(5, R.drawable.ic_icon_replace, R.string.text_replace);
        EditMenuItem cropItem = new EditMenuItem(29, R.drawable.ic_icon_crop, R.string.fragment_crop_title);
        EditMenuItem swapItem;

        if (EditModes.isAllToolsMode()) {
            swapItem = new EditMenuItem(9, R.drawable.ic_icon_swap, R.string.text_swap);
        } else {
            // Outside all-tools mode, the icon and enabled state follow the image count: 1 image
            // gives the unclick icon and disabled, 3 images the normal icon and enabled, and 0
            // images the normal icon but disabled.
            int num = EditorManager.getImageCount();
            int srcId1 = R.drawable.ic_icon_swap;

            if (num == 1) {
                srcId1 = R.drawable.ic_icon_swap_unclick;
            }

            swapItem = new EditMenuItem(9, srcId1, R.string.text_swap);
        }

        // Swapping needs at least two images
        if (!EditModes.isAllToolsMode()) {
            boolean canSwap = EditorManager.getImageCount() > 1;
            swapItem.enabled = canSwap;
        }

        EditMenuItem filterItem = new EditMenuItem(23, R.drawable.icon_filter, R.string.filter);
        EditMenuItem rotateItem = new EditMenuItem(6, R.drawable.ic_icon_rotate, R.string.rotate90);
        EditMenuItem flipVerticalItem = new EditMenuItem(7, R.drawable.ic_icon_vertical, R.string.flip_vertical);

        EditMenuItem flipHorizontalItem = new EditMenuItem(8, R.drawable.ic_icon_horizon, R.string.flip_horizon);
        EditMenuItem deleteItem = new EditMenuItem(10, R.drawable.ic_icon_delete, R.string.delete);
        EditMenuItem zoomInItem = new EditMenuItem(30, R.drawable.ic_icon_zoomin, R.string.zoom_in);

        EditMenuItem zoomOutItem = new EditMenuItem(31, R.drawable.ic_icon_zoomout, R.string.zoom_out);

        EditMenuItem leftItem = new EditMenuItem(32, R.drawable.ic_icon_left, R.string.left);

        EditMenuItem rightItem = new EditMenuItem(33, R.drawable.ic_icon_right, R.string.right);
        EditMenuItem upItem = new EditMenuItem(34, R.drawable.ic_icon_up, R.string.up);
        EditMenuItem downItem = new EditMenuItem(35, R.drawable.ic_icon_down, R.string.down);

        // Per mode, all-tools gets 14 entries with delete always included, transform gets 5,
        // standard gets 7, and movable gets 13 plus delete when showDelete is true. If no mode
        // matches, the menu ends up empty, and showDelete affects only movable mode.
        this.menuItems.clear();
        if (EditModes.isAllToolsMode()) {
            this.menuItems.add(replaceItem);
            this.menuItems.add(cropItem);
            this.menuItems.add(swapItem);
            this.menuItems.add(filterItem);
            this.menuItems.add(rotateItem);
            this.menuItems.add(flipVerticalItem);
            this.menuItems.add(flipHorizontalItem);
            this.menuItems.add(deleteItem);
            this.menuItems.add(zoomInItem);
            this.menuItems.add(zoomOutItem);
            this.menuItems.add(leftItem);
            this.menuItems.add(rightItem);
            this.menuItems.add(upItem);
            this.menuItems.add(downItem);
        } else if (EditModes.isTransformMode()) {
            this.menuItems.add(replaceItem);
            this.menuItems.add(cropItem);
            this.menuItems.add(rotateItem);
            this.menuItems.add(flipVerticalItem);
            this.menuItems.add(flipHorizontalItem);
        } else if (EditModes.isStandardMode()) {
            this.menuItems.add(replaceItem);
            this.menuItems.add(filterItem);
            this.menuItems.add(cropItem);
            this.menuItems.add(swapItem);
            this.menuItems.add(rotateItem);
            this.menuItems.add(flipVerticalItem);
            this.menuItems.add(flipHorizontalItem);
        } else if (EditModes.isMovableMode()) {
            this.menuItems.add(replaceItem);
            this.menuItems.add(filterItem);
            this.menuItems.add(cropItem);
            this.menuItems.add(swapItem);
            this.menuItems.add(rotateItem);
            this.menuItems.add(flipVerticalItem);
            this.menuItems.add(flipHorizontalItem);
            this.menuItems.add(zoomInItem);
            this.menuItems.add(zoomOutItem);
            this.menuItems.add(leftItem);
            this.menuItems.add(rightItem);
            this.menuItems.add(upItem);
            this.menuItems.add(downItem);
            if (showDelete) {
                this.menuItems.add(deleteItem);
            }
        }

        float visibleCount;
        // On tablets, transform mode uses 5.0, which matches its five tools.
        if (AppUtils.isTablet() && (EditModes.isTransformMode())) {
            visibleCount = 5.0F;
        } else {
            visibleCount = AppUtils.isTablet() ? 6.5F : 4.5F;
        }

        menuAdapter.visibleCount = visibleCount;

        // Replace the adapter data with the new menu items
        List data = menuAdapter.getData();
        // When menuItems is itself the adapter's list, it is copied before clearing, because
        // clearing first would leave nothing to add back.
        if (menuItems != data) {
            data.clear();
            if (!menuItems.isEmpty()) {
                menuAdapter.getData().addAll(menuItems);
            }
        } else if (menuItems.isEmpty()) {
            menuAdapter.getData().clear();
        } else {
            ArrayList copy = new ArrayList<>(menuItems);
            menuAdapter.getData().clear();
            menuAdapter.getData().addAll(copy);
        }
        // A full refresh is used because both the set and the order of items can change
        // completely.
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        BaseQuickAdapter adapter = menuAdapter;
        // Positions beyond the adapter's item count are ignored.
        if (adapter.getItemCount() > position) {
            EditMenuItem item = (EditMenuItem) adapter.getData().get(position);
            // Every tap hides the swap hint first, so the hint stays visible only until the next
            // tap.
            this.hideSwapContent();
            if (item.type == 9) {
                // With exactly one image, a swap tap does nothing at all: neither the callback nor
                // the listener runs. Any other count continues.
                if (EditorManager.getImageCount() == 1) {
                    return;
                }

                // Only movable mode shows the swap hint text.
                if (EditModes.isMovableMode()) {
                    View tvSwapContent = binding.tvSwapContent;
                    if (tvSwapContent != null && tvSwapContent.getVisibility() != VISIBLE) {
                        tvSwapContent.setVisibility(VISIBLE);
                    }
                }

                Function0 swapCallback = this.swapCallback;
                if (swapCallback != null) {
                    swapCallback.invoke();
                }
            }

            // Every tool, swap included, is reported to the listener by its type code.
            EditToolsMenuListener editToolsListener = this.editToolsListener;
            if (editToolsListener != null) {
                editToolsListener.onClickMenu(item.type);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Only the close button is handled. It runs the cancel callback before telling the
        // listener to hide the menu, and either one may be unset.
        Integer viewId = view != null ? view.getId() : null;
        if (viewId != null) {
            if (viewId == R.id.btn_menu_close) {
                Function0 cancelSelectCallback = this.cancelSelectCallback;
                if (cancelSelectCallback != null) {
                    cancelSelectCallback.invoke();
                }

                EditToolsMenuListener editToolsListener = this.editToolsListener;
                if (editToolsListener != null) {
                    editToolsListener.onShowSelectMenu(false);
                }
            }
        }
    }

    public final void updateZoomInItem(boolean enable) {
        // index counts the items before the zoom-in entry and so gives its adapter position, for
        // example 7 in movable mode and 8 in all-tools mode. Nothing happens when the list has no
        // zoom-in tool (transform and standard modes) or when its state already matches.
        int index = 0;
        Iterator iterator = menuItems.iterator();

        while (true) {
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }

                EditMenuItem item = (EditMenuItem) iterator.next();
                if (30 == item.type) {
                    if (item.enabled != enable) {
                        item.enabled = enable;
                        int drawableId;

                        if (enable) {
                            drawableId = R.drawable.ic_icon_zoomin;
                        } else {
                            drawableId = R.drawable.ic_icon_zoomin_unclick;
                        }

                        item.iconRes = drawableId;
                        // The payload is passed with the change so the adapter can rebind just
                        // that row partially rather than in full.
                        String playload = StringDecoder.decode("AHAiYUdl", "iYn414wN");
                        menuAdapter.notifyItemChanged(index, playload);
                    }

                    return;
                }

                ++index;
            }
        }
    }

    public final void updateZoomOutItem(boolean enable) {
        // This is the same search as updateZoomInItem but for type 31; the zoom-out entry sits at
        // index 8 in movable mode and at 9 in all-tools mode.
        int index = 0;
        Iterator iterator = menuItems.iterator();

        while (true) {
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }

                EditMenuItem item = (EditMenuItem) iterator.next();
                if (31 == item.type) {
                    if (item.enabled != enable) {
                        item.enabled = enable;
                        int drawableId;

                        if (enable) {
                            drawableId = R.drawable.ic_icon_zoomout;
                        } else {
                            drawableId = R.drawable.ic_icon_zoomout_unclick;
                        }

                        item.iconRes = drawableId;
                        String playload = StringDecoder.decode("AHAiYUdl", "JcxAoG4U");
                        menuAdapter.notifyItemChanged(index, playload);
                    }

                    return;
                }

                ++index;
            }
        }
    }

    /** Shows or hides the selected photo's menu. */
    public final void setEditMenuShow(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        // Visibility is set only when it actually changes.
        if (getVisibility() != visibility) {
            setVisibility(visibility);
        }
    }

    /** Enables or disables every tool of the menu (a disabled tool shows half transparent and ignores taps). */
    public final void setEditMenuEnabled(boolean enabled) {
        // This overwrites every item's state, swap included, so enabling with one image leaves the
        // swap tool enabled until the next refreshMenuItems; onItemClick still ignores that tap.
        for (EditMenuItem item : menuItems) {
            item.enabled = enabled;
        }
        binding.recyclerSelectMenu.setEnabled(enabled);
        menuAdapter.notifyDataSetChanged();
    }

    /** Leaves the selected photo's menu as its close button does (the screen drops the selection and hides the menu). */
    public final void disableClick() {
        onClick(binding.btnMenuClose);
    }

    public final void setOnEditToolsMenuLayoutListener(EditToolsMenuListener listener) {
        editToolsListener = listener;
    }

    public final void setMPhotoWallEditLayoutView(PhotoWallEditLayoutView view) {
        photoWallEditLayoutView = view;
    }

    public final void setOnClickSwap(Function0 callback) {
        swapCallback = callback;
    }

    public final void setOnClickCancelSelectImgMenu(Function0 callback) {
        cancelSelectCallback = callback;
    }

}
