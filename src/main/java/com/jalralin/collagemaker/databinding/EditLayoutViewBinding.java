/*
 * Holds typed references to the views of the edit_layout_view layout so callers need not look each
 * one up by ID. Instances come only from bind. bind searches the given root for each required ID
 * in a fixed order, records which ID it is on, and hands BindingErrors.fail a message naming the
 * first one not found. inflate adds the layout to a required parent and then binds against that
 * parent. Two entries, progressbarLayout and toolBarLayout, are themselves bindings made by
 * passing the found view to IndeterminateProgressDialogBinding.bind and
 * EditTopToolBarLayoutBinding.bind, so they are built during the same call.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.baseutils.widget.DragFrameLayout;
import com.jalralin.collagemaker.photoproc.graphicsitems.BackgroundView;
import com.jalralin.collagemaker.photoproc.graphicsitems.CutoutEditorView;
import com.jalralin.collagemaker.photoproc.graphicsitems.ItemView;
import com.jalralin.collagemaker.photoproc.graphicsitems.SwapOverlapView;
import com.jalralin.collagemaker.widget.EditToolsMenuLayout;
import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.SeekBarWithTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/**
 * The constructor is private and only bind calls it, so every instance has passed all of bind's
 * lookups; each public field is final and set once.
 */
public final class EditLayoutViewBinding implements ViewBinding {
    /**
     * The view passed to bind. After inflate this is the caller's parent ViewGroup, not a newly
     * created child, so getRoot hands back that parent.
     */
    @NonNull
    private final View rootView;

    /**
     * From R.id.app_ad_layout_banner. frameAppAdLayoutBanner comes from a different ID,
     * R.id.frame_app_ad_layout_banner, so the two fields are separate lookups.
     */
    @NonNull
    public final FrameLayout appAdLayoutBanner;

    /**
     * From R.id.background_view. bind casts the found view, so the view with this ID must be a
     * BackgroundView or a subclass, or the cast throws ClassCastException.
     */
    @NonNull
    public final BackgroundView backgroundView;

    /**
     * From R.id.bottom_layout, while bottomLayoutParent comes from R.id.bottom_layout_parent. bind
     * only checks that both IDs are found under the root, not how they nest.
     */
    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final ConstraintLayout bottomLayoutParent;

    /**
     * This and btnAiFeedback come from R.id.btn_ad_banner_close and R.id.btn_ai_feedback, and both
     * are cast to AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView btnAdBannerClose;

    @NonNull
    public final AppCompatImageView btnAiFeedback;

    /**
     * From R.id.btn_pro_banner_continue. It is typed as the project's FontTextView, like the other
     * four text fields here.
     */
    @NonNull
    public final FontTextView btnProBannerContinue;

    /**
     * From R.id.btnReset, one of two camel-case IDs in this layout (the other is R.id.tvReset). It
     * is typed as a LinearLayout container.
     */
    @NonNull
    public final LinearLayout btnReset;

    /**
     * From R.id.compare_btn, cast to a plain ImageView.
     */
    @NonNull
    public final ImageView compareBtn;

    /**
     * From R.id.cutout_view, cast to CutoutEditorView.
     */
    @NonNull
    public final CutoutEditorView cutoutView;

    /**
     * From R.id.edit_mask_layout, a required FrameLayout.
     */
    @NonNull
    public final FrameLayout editMaskLayout;

    /**
     * From R.id.edit_seekbar. FilterAdjustBinding also holds a SeekBarWithTextView, but it comes
     * from another layout's inflation, so it is a different view.
     */
    @NonNull
    public final SeekBarWithTextView editSeekbar;

    /**
     * From R.id.edit_tools_menu, cast to EditToolsMenuLayout.
     */
    @NonNull
    public final EditToolsMenuLayout editToolsMenu;

    /**
     * This and the next two fields come from R.id.fragment_collage_layout,
     * R.id.fragment_filter_layout and R.id.fragment_full. All three are required FrameLayouts.
     */
    @NonNull
    public final FrameLayout fragmentCollageLayout;

    @NonNull
    public final FrameLayout fragmentFilterLayout;

    @NonNull
    public final FrameLayout fragmentFull;

    /**
     * From R.id.frame_app_ad_layout_banner, distinct from appAdLayoutBanner.
     */
    @NonNull
    public final FrameLayout frameAppAdLayoutBanner;

    /**
     * This and imgAlignlineV come from R.id.img_alignline_h and R.id.img_alignline_v, both plain
     * ImageViews.
     */
    @NonNull
    public final ImageView imgAlignlineH;

    @NonNull
    public final ImageView imgAlignlineV;

    /**
     * From R.id.item_view. It is cast to the project's ItemView type from the graphicsitems
     * package.
     */
    @NonNull
    public final ItemView itemView;

    /**
     * From R.id.middle_layout, cast to DragFrameLayout from the baseutils widget package.
     */
    @NonNull
    public final DragFrameLayout middleLayout;

    /**
     * From R.id.preview_layout. proBannerLayout below comes from R.id.pro_banner_layout and is
     * cast to ConstraintLayout instead.
     */
    @NonNull
    public final FrameLayout previewLayout;

    @NonNull
    public final ConstraintLayout proBannerLayout;

    /**
     * A nested binding, not a view. bind finds R.id.progressbar_layout and passes that view to
     * IndeterminateProgressDialogBinding.bind, and only the result is kept.
     */
    @NonNull
    public final IndeterminateProgressDialogBinding progressbarLayout;

    /**
     * This and swapToastMessage come from R.id.swap_overlap_view and R.id.swap_toast_message.
     */
    @NonNull
    public final SwapOverlapView swapOverlapView;

    @NonNull
    public final FontTextView swapToastMessage;

    /**
     * A nested binding made from the view with R.id.tool_bar_layout.
     * EditTopToolBarLayoutBinding.bind casts that view to RelativeLayout and requires six child
     * IDs of its own, so a change to either layout can make this bind fail.
     */
    @NonNull
    public final EditTopToolBarLayoutBinding toolBarLayout;

    /**
     * The last three fields come from R.id.tv_filter_tip, R.id.tv_pro_banner and R.id.tvReset, all
     * FontTextViews.
     */
    @NonNull
    public final FontTextView tvFilterTip;

    @NonNull
    public final FontTextView tvProBanner;

    @NonNull
    public final FontTextView tvReset;

    /**
     * Called only at the end of bind, after every lookup has returned non-null. Parameter order
     * must match bind's argument list exactly. Several parameters share a type (eight
     * FrameLayouts, five FontTextViews, three ImageViews), so swapping two of them would still
     * compile but bind the wrong views.
     */
    private EditLayoutViewBinding(@NonNull View rootView, @NonNull FrameLayout appAdLayoutBanner,
            @NonNull BackgroundView backgroundView, @NonNull FrameLayout bottomLayout,
            @NonNull ConstraintLayout bottomLayoutParent, @NonNull AppCompatImageView btnAdBannerClose,
            @NonNull AppCompatImageView btnAiFeedback, @NonNull FontTextView btnProBannerContinue,
            @NonNull LinearLayout btnReset, @NonNull ImageView compareBtn,
            @NonNull CutoutEditorView cutoutView, @NonNull FrameLayout editMaskLayout,
            @NonNull SeekBarWithTextView editSeekbar, @NonNull EditToolsMenuLayout editToolsMenu,
            @NonNull FrameLayout fragmentCollageLayout, @NonNull FrameLayout fragmentFilterLayout,
            @NonNull FrameLayout fragmentFull, @NonNull FrameLayout frameAppAdLayoutBanner,
            @NonNull ImageView imgAlignlineH, @NonNull ImageView imgAlignlineV,
            @NonNull ItemView itemView, @NonNull DragFrameLayout middleLayout,
            @NonNull FrameLayout previewLayout, @NonNull ConstraintLayout proBannerLayout,
            @NonNull IndeterminateProgressDialogBinding progressbarLayout,
            @NonNull SwapOverlapView swapOverlapView, @NonNull FontTextView swapToastMessage,
            @NonNull EditTopToolBarLayoutBinding toolBarLayout, @NonNull FontTextView tvFilterTip,
            @NonNull FontTextView tvProBanner, @NonNull FontTextView tvReset) {
        this.rootView = rootView;
        this.appAdLayoutBanner = appAdLayoutBanner;
        this.backgroundView = backgroundView;
        this.bottomLayout = bottomLayout;
        this.bottomLayoutParent = bottomLayoutParent;
        this.btnAdBannerClose = btnAdBannerClose;
        this.btnAiFeedback = btnAiFeedback;
        this.btnProBannerContinue = btnProBannerContinue;
        this.btnReset = btnReset;
        this.compareBtn = compareBtn;
        this.cutoutView = cutoutView;
        this.editMaskLayout = editMaskLayout;
        this.editSeekbar = editSeekbar;
        this.editToolsMenu = editToolsMenu;
        this.fragmentCollageLayout = fragmentCollageLayout;
        this.fragmentFilterLayout = fragmentFilterLayout;
        this.fragmentFull = fragmentFull;
        this.frameAppAdLayoutBanner = frameAppAdLayoutBanner;
        this.imgAlignlineH = imgAlignlineH;
        this.imgAlignlineV = imgAlignlineV;
        this.itemView = itemView;
        this.middleLayout = middleLayout;
        this.previewLayout = previewLayout;
        this.proBannerLayout = proBannerLayout;
        this.progressbarLayout = progressbarLayout;
        this.swapOverlapView = swapOverlapView;
        this.swapToastMessage = swapToastMessage;
        this.toolBarLayout = toolBarLayout;
        this.tvFilterTip = tvFilterTip;
        this.tvProBanner = tvProBanner;
        this.tvReset = tvReset;
    }

    /**
     * Returns the view given to bind. After inflate this is the caller's parent, so anything done
     * to getRoot, such as removing it from its container, acts on that parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike the other bindings here, this has no attachToParent flag and needs a non-null parent.
     * The layout's content is always added to parent, and the binding is built over parent's whole
     * subtree.
     */
    @NonNull
    public static EditLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // A null parent has nothing to attach to. BindingErrors.fail is given "parent", and if it
        // returns, the method returns null.
        if (parent == null) {
            BindingErrors.fail("parent");
            return null;
        }
        // Two-argument LayoutInflater.inflate with a non-null root attaches the inflated views to
        // that root and returns the root. The return value is ignored because it is parent itself,
        // which bind receives next.
        inflater.inflate(R.layout.edit_layout_view, parent);
        return bind(parent);
    }

    /**
     * Looks up each required ID under rootView, nesting each check inside the previous one so a
     * lookup runs only after all earlier ones succeeded. The first null leaves the missingId block
     * and reaches the failure call with id still holding the ID that was not found. Only when all
     * 30 lookups succeed is the constructor called.
     */
    @NonNull
    public static EditLayoutViewBinding bind(@NonNull View rootView) {
        // Set before every lookup so that on failure it names the ID being searched, not the last
        // one found. Example: if R.id.edit_seekbar is absent, the first ten lookups pass, id was
        // last set to R.id.edit_seekbar, and the message ends with id/edit_seekbar.
        int id;
        // A labeled block used as a jump target. Any failed check falls out of the nested ifs to
        // the failure call below, while success returns from inside the block.
        missingId: {
            id = R.id.app_ad_layout_banner;
            // Each found view is cast to its field type. A view with the right ID but the wrong
            // class raises ClassCastException here, not a missing-view failure.
            FrameLayout appAdLayoutBanner = (FrameLayout) AssetUtils.findView(R.id.app_ad_layout_banner, rootView);
            if (appAdLayoutBanner != null) {
                id = R.id.background_view;
                BackgroundView backgroundView = (BackgroundView) AssetUtils.findView(R.id.background_view, rootView);
                if (backgroundView != null) {
                    id = R.id.bottom_layout;
                    FrameLayout bottomLayout = (FrameLayout) AssetUtils.findView(R.id.bottom_layout, rootView);
                    if (bottomLayout != null) {
                        id = R.id.bottom_layout_parent;
                        ConstraintLayout bottomLayoutParent = (ConstraintLayout) AssetUtils.findView(R.id.bottom_layout_parent, rootView);
                        if (bottomLayoutParent != null) {
                            id = R.id.btn_ad_banner_close;
                            AppCompatImageView btnAdBannerClose = (AppCompatImageView) AssetUtils.findView(R.id.btn_ad_banner_close, rootView);
                            if (btnAdBannerClose != null) {
                                id = R.id.btn_ai_feedback;
                                AppCompatImageView btnAiFeedback = (AppCompatImageView) AssetUtils.findView(R.id.btn_ai_feedback, rootView);
                                if (btnAiFeedback != null) {
                                    id = R.id.btn_pro_banner_continue;
                                    FontTextView btnProBannerContinue = (FontTextView) AssetUtils.findView(R.id.btn_pro_banner_continue, rootView);
                                    if (btnProBannerContinue != null) {
                                        id = R.id.btnReset;
                                        LinearLayout btnReset = (LinearLayout) AssetUtils.findView(R.id.btnReset, rootView);
                                        if (btnReset != null) {
                                            id = R.id.compare_btn;
                                            ImageView compareBtn = (ImageView) AssetUtils.findView(R.id.compare_btn, rootView);
                                            if (compareBtn != null) {
                                                id = R.id.cutout_view;
                                                CutoutEditorView cutoutView = (CutoutEditorView) AssetUtils.findView(R.id.cutout_view, rootView);
                                                if (cutoutView != null) {
                                                    id = R.id.edit_mask_layout;
                                                    FrameLayout editMaskLayout = (FrameLayout) AssetUtils.findView(R.id.edit_mask_layout, rootView);
                                                    if (editMaskLayout != null) {
                                                        id = R.id.edit_seekbar;
                                                        SeekBarWithTextView editSeekbar = (SeekBarWithTextView) AssetUtils.findView(R.id.edit_seekbar, rootView);
                                                        if (editSeekbar != null) {
                                                            id = R.id.edit_tools_menu;
                                                            EditToolsMenuLayout editToolsMenu = (EditToolsMenuLayout) AssetUtils.findView(R.id.edit_tools_menu, rootView);
                                                            if (editToolsMenu != null) {
                                                                id = R.id.fragment_collage_layout;
                                                                FrameLayout fragmentCollageLayout = (FrameLayout) AssetUtils.findView(R.id.fragment_collage_layout, rootView);
                                                                if (fragmentCollageLayout != null) {
                                                                    id = R.id.fragment_filter_layout;
                                                                    FrameLayout fragmentFilterLayout = (FrameLayout) AssetUtils.findView(R.id.fragment_filter_layout, rootView);
                                                                    if (fragmentFilterLayout != null) {
                                                                        id = R.id.fragment_full;
                                                                        FrameLayout fragmentFull = (FrameLayout) AssetUtils.findView(R.id.fragment_full, rootView);
                                                                        if (fragmentFull != null) {
                                                                            id = R.id.frame_app_ad_layout_banner;
                                                                            FrameLayout frameAppAdLayoutBanner = (FrameLayout) AssetUtils.findView(R.id.frame_app_ad_layout_banner, rootView);
                                                                            if (frameAppAdLayoutBanner != null) {
                                                                                id = R.id.img_alignline_h;
                                                                                ImageView imgAlignlineH = (ImageView) AssetUtils.findView(R.id.img_alignline_h, rootView);
                                                                                if (imgAlignlineH != null) {
                                                                                    id = R.id.img_alignline_v;
                                                                                    ImageView imgAlignlineV = (ImageView) AssetUtils.findView(R.id.img_alignline_v, rootView);
                                                                                    if (imgAlignlineV != null) {
                                                                                        id = R.id.item_view;
                                                                                        ItemView itemView = (ItemView) AssetUtils.findView(R.id.item_view, rootView);
                                                                                        if (itemView != null) {
                                                                                            id = R.id.middle_layout;
                                                                                            DragFrameLayout middleLayout = (DragFrameLayout) AssetUtils.findView(R.id.middle_layout, rootView);
                                                                                            if (middleLayout != null) {
                                                                                                id = R.id.preview_layout;
                                                                                                FrameLayout previewLayout = (FrameLayout) AssetUtils.findView(R.id.preview_layout, rootView);
                                                                                                if (previewLayout != null) {
                                                                                                    id = R.id.pro_banner_layout;
                                                                                                    ConstraintLayout proBannerLayout = (ConstraintLayout) AssetUtils.findView(R.id.pro_banner_layout, rootView);
                                                                                                    if (proBannerLayout != null) {
                                                                                                        id = R.id.progressbar_layout;
                                                                                                        // Kept as a plain View because the field stores the
                                                                                                        // nested binding built from it, not the view itself.
                                                                                                        View progressbarLayout = AssetUtils.findView(R.id.progressbar_layout, rootView);
                                                                                                        if (progressbarLayout != null) {
                                                                                                            // The found view is wrapped by
                                                                                                            // IndeterminateProgressDialogBinding.bind before the
                                                                                                            // search goes on. The constructor receives this
                                                                                                            // binding in place of the raw view.
                                                                                                            IndeterminateProgressDialogBinding binding_progressbarLayout = IndeterminateProgressDialogBinding.bind(progressbarLayout);
                                                                                                            id = R.id.swap_overlap_view;
                                                                                                            SwapOverlapView swapOverlapView = (SwapOverlapView) AssetUtils.findView(R.id.swap_overlap_view, rootView);
                                                                                                            if (swapOverlapView != null) {
                                                                                                                id = R.id.swap_toast_message;
                                                                                                                FontTextView swapToastMessage = (FontTextView) AssetUtils.findView(R.id.swap_toast_message, rootView);
                                                                                                                if (swapToastMessage != null) {
                                                                                                                    id = R.id.tool_bar_layout;
                                                                                                                    // Also kept as a plain View and wrapped on the next
                                                                                                                    // line. EditTopToolBarLayoutBinding.bind needs it to
                                                                                                                    // be a RelativeLayout.
                                                                                                                    View toolBarLayout = AssetUtils.findView(R.id.tool_bar_layout, rootView);
                                                                                                                    if (toolBarLayout != null) {
                                                                                                                        // EditTopToolBarLayoutBinding.bind runs its own six
                                                                                                                        // checks and reports its own first missing ID
                                                                                                                        // through BindingErrors.fail before any later lookup
                                                                                                                        // here. Those IDs belong to the toolbar layout, not
                                                                                                                        // to edit_layout_view.
                                                                                                                        EditTopToolBarLayoutBinding binding_toolBarLayout = EditTopToolBarLayoutBinding.bind(toolBarLayout);
                                                                                                                        id = R.id.tv_filter_tip;
                                                                                                                        FontTextView tvFilterTip = (FontTextView) AssetUtils.findView(R.id.tv_filter_tip, rootView);
                                                                                                                        if (tvFilterTip != null) {
                                                                                                                            id = R.id.tv_pro_banner;
                                                                                                                            FontTextView tvProBanner = (FontTextView) AssetUtils.findView(R.id.tv_pro_banner, rootView);
                                                                                                                            if (tvProBanner != null) {
                                                                                                                                id = R.id.tvReset;
                                                                                                                                FontTextView tvReset = (FontTextView) AssetUtils.findView(R.id.tvReset, rootView);
                                                                                                                                if (tvReset != null) {
                                                                                                                                    // Every lookup succeeded. The arguments follow the
                                                                                                                                    // constructor's parameter order, with the two nested
                                                                                                                                    // bindings in place of their raw views.
                                                                                                                                    return new EditLayoutViewBinding(rootView, appAdLayoutBanner, backgroundView, bottomLayout, bottomLayoutParent, btnAdBannerClose, btnAiFeedback, btnProBannerContinue, btnReset, compareBtn, cutoutView, editMaskLayout, editSeekbar, editToolsMenu, fragmentCollageLayout, fragmentFilterLayout, fragmentFull, frameAppAdLayoutBanner, imgAlignlineH, imgAlignlineV, itemView, middleLayout, previewLayout, proBannerLayout, binding_progressbarLayout, swapOverlapView, swapToastMessage, binding_toolBarLayout, tvFilterTip, tvProBanner, tvReset);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check above failed. getResourceName turns the int in id into a
        // readable name of the form package:id/entry for the message. If BindingErrors.fail
        // returns, the method returns null.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
