package com.jalralin.collagemaker.photoproc.photowall;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.databinding.PhotoWallEditLayoutViewBinding;
import com.jalralin.collagemaker.databinding.ViewSelectImageEditMenuBinding;
import com.jalralin.collagemaker.photoproc.SelectImageEditMenuView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AppUtils;
import unnamed.MenuAdapter;
import unnamed.EditorManager;
import unnamed.ColorUtils2;
import unnamed.DimensionUtils;
import unnamed.StringDecoder;
import unnamed.EditToolsMenuListener;
import unnamed.PhotoWallItemActionListener;
import unnamed.DeviceUtils;
import unnamed.EditMenuItem;
import unnamed.ScreenUtils;

public final class PhotoWallEditLayoutView extends LinearLayout implements com.chad.library.adapter.base.listener.OnItemClickListener, View.OnClickListener {
    public final PhotoWallEditLayoutViewBinding mBinding;
    public final ArrayList<EditMenuItem> mItems;
    public final MenuAdapter mAdapter;
    public EditToolsMenuListener mListener;
    public View mSelectImageEditMenuContainer;
    public SelectImageEditMenuView mSelectImageEditMenuView;

    public PhotoWallEditLayoutView(Context context, AttributeSet set, int defStyleAttr) {
        super(contextArg(context, "Fm8odFZ4dA==", "Gpybe3Xx"), set, defStyleAttr);
        PhotoWallEditLayoutViewBinding binding = PhotoWallEditLayoutViewBinding.inflate(LayoutInflater.from(this.getContext()), this);
        StringDecoder.decode("HG42bFl0VChjLhsp", "g4ryYcz5");

        this.mBinding = binding;
        this.mItems = new ArrayList<>();
        this.mAdapter = new MenuAdapter(AppUtils.isTablet() ? 7.0F : 4.5F);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false);
        this.setOrientation(LinearLayout.VERTICAL);
        if (DeviceUtils.useHardwareLayer(this.getContext()) && this.getLayerType() != View.LAYER_TYPE_HARDWARE) {
            this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        this.mBinding.toolBarLayout.editPage.setText(this.getContext().getString(R.string.text_photo_wall));
        RecyclerView menuRecyclerView = this.mBinding.menuRecyclerView;
        menuRecyclerView.setLayoutManager(layoutManager);
        menuRecyclerView.setAdapter(this.mAdapter);
        this.mAdapter.setNewInstance(this.mItems);
        this.resetMenu();
        this.mAdapter.setOnItemClickListener(this);
        this.mBinding.ivSwitchDown.setOnClickListener(this);
        this.updateBottomMargins();
    }

    // Decodes the parameter name string before the context is handed on to another constructor.
    private static Context contextArg(Context context, String encoded, String key) {
        StringDecoder.decode(encoded, key);
        return context;
    }

    public final void updateBottomMargins() {
        Context context = this.getContext();

        int bottomInset = ScreenUtils.getBottomInset(context);
        PhotoWallEditLayoutViewBinding binding = this.mBinding;
        ViewGroup.LayoutParams layoutParams = binding.editToolsMenuLayout.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = bottomInset;
        layoutParams = binding.fragmentCollageLayout.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = bottomInset;
        layoutParams = binding.fragmentFilterLayout.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = bottomInset;
        layoutParams = binding.bottomLayout.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = bottomInset;
    }

    public final void resetMenu() {
        View menuView = this.mSelectImageEditMenuView;
        if (menuView != null) {
            menuView.setVisibility(View.GONE);
        }

        View menuContainer = this.mSelectImageEditMenuContainer;
        if (menuContainer != null) {
            menuContainer.setVisibility(View.GONE);
        }

        PhotoWallEditLayoutViewBinding binding = this.mBinding;
        ViewGroup.LayoutParams layoutParams = binding.menuRecyclerView.getLayoutParams();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        Context context = this.getContext();

        if (DimensionUtils.isRtl((Activity) context)) {
            params.rightMargin = 0;
            binding.ivSwitchDown.setBackgroundResource(R.drawable.ing_bg_left);
        } else {
            params.leftMargin = 0;
            binding.ivSwitchDown.setBackgroundResource(R.drawable.ing_bg);
        }

        binding.menuRecyclerView.requestLayout();
        View ivSwitchDown = binding.ivSwitchDown;
        if (ivSwitchDown != null) {
            if (ivSwitchDown.getVisibility() != View.GONE) {
                ivSwitchDown.setVisibility(View.GONE);
            }
        }

        ArrayList<EditMenuItem> items = this.mItems;
        items.clear();
        items.add(new EditMenuItem(11, R.drawable.ic_icon_layout, R.string.text_collage));
        items.add(new EditMenuItem(12, R.drawable.ic_icon_ratio_menu, R.string.text_ratio));
        items.add(new EditMenuItem(37, R.drawable.ic_icon_border, R.string.border));
        items.add(new EditMenuItem(17, R.drawable.ic_icon_background, R.string.text_bg));
        items.add(new EditMenuItem(16, R.drawable.ic_icon_text, R.string.text));
        items.add(new EditMenuItem(15, R.drawable.ic_icon_sticker, R.string.sticker_text));
        items.add(new EditMenuItem(24, R.drawable.icon_filter, R.string.filter));
        items.add(new EditMenuItem(14, R.drawable.ic_icon_add, R.string.add));
        items.add(new EditMenuItem(26, R.drawable.icon_adjust, R.string.adjust));
        this.mAdapter.notifyDataSetChanged();
    }

    public final void invalidateWall() {
        PhotoWallEditLayoutViewBinding binding = this.mBinding;
        binding.photoWallEditView.invalidate();
        binding.photoWallBackgroundView.invalidate();
    }

    public final void setTopToolBarVisible(boolean visible) {
        View topToolBarLayout = this.mBinding.toolBarLayout.topToolBarLayout;

        int visibility;
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        if (topToolBarLayout.getVisibility() != visibility) {
            topToolBarLayout.setVisibility(visibility);
        }

        topToolBarLayout.setBackgroundColor(ColorUtils2.getColor(this.getContext(), visible ? R.color.white_color : R.color.text_menu_bg_color));
    }

    public final PhotoWallEditLayoutViewBinding getMBinding() {
        return this.mBinding;
    }

    public final View getMSelectImageEditMenuContainer() {
        return this.mSelectImageEditMenuContainer;
    }

    public final SelectImageEditMenuView getMSelectImageEditMenuView() {
        return this.mSelectImageEditMenuView;
    }

    @Override
    public final void onClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        if (viewId != null && viewId.intValue() == R.id.iv_switch_down) {
            SelectImageEditMenuView menuView = this.mSelectImageEditMenuView;
            if (menuView != null) {
                ViewSelectImageEditMenuBinding menuBinding = menuView.getBinding();
                if (menuBinding != null) {
                    View tvSwapContent = menuBinding.tvSwapContent;
                    if (tvSwapContent != null) {
                        tvSwapContent.setVisibility(View.GONE);
                    }
                }
            }

            this.resetMenu();
            EditorManager.clearSelection();
            PhotoWallItemActionListener swapListener = this.mBinding.photoWallEditView.itemActionListener;
            if (swapListener != null) {
                swapListener.onSwapItemCancel();
            }

            this.invalidateWall();
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        EditMenuItem item = this.mAdapter.getData().get(position);
        int menuId = item.type;
        SelectImageEditMenuView menuView = this.mSelectImageEditMenuView;
        if (menuId == 9) {
            if (menuView != null) {
                ViewSelectImageEditMenuBinding menuBinding = menuView.getBinding();
                if (menuBinding != null) {
                    View tvSwapContent = menuBinding.tvSwapContent;
                    if (tvSwapContent != null) {
                        tvSwapContent.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (menuView != null) {
            ViewSelectImageEditMenuBinding menuBinding = menuView.getBinding();
            if (menuBinding != null) {
                View tvSwapContent = menuBinding.tvSwapContent;
                if (tvSwapContent != null) {
                    tvSwapContent.setVisibility(View.GONE);
                }
            }
        }

        EditToolsMenuListener listener = this.mListener;
        if (listener != null) {
            listener.onClickMenu(item.type);
        }
    }

    public final void setMSelectImageEditMenuContainer(View container) {
        this.mSelectImageEditMenuContainer = container;
    }

    public final void setMSelectImageEditMenuView(SelectImageEditMenuView menuView) {
        this.mSelectImageEditMenuView = menuView;
    }

    public final void setOnEditToolsMenuLayoutListener(EditToolsMenuListener listener) {
        this.mListener = listener;
    }

    public PhotoWallEditLayoutView(Context context, AttributeSet set) {
        this(contextArg(context, "Gm8sdC14dA==", "RJyBHHxv"), set, 0);
    }

    public PhotoWallEditLayoutView(Context context) {
        this(contextArg(context, "Fm8odFZ4dA==", "i6BXs1n4"), null);
    }
}
