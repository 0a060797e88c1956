/*
 * Holds typed references to the views of the activity_ai_face_swap_pick layout, so callers can use
 * them without doing their own id lookups. The inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up each required child by id in a fixed order and
 * calls the private constructor only when all 45 lookups return non-null. The first missing id
 * stops the search, and its resource name goes into the message passed to BindingErrors.fail; bind
 * then returns null if that call comes back. A finished binding only stores references, and
 * getRoot hands back the root that bind was given.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/**
 * Instances can come only from bind, because the constructor is private. Every field is final and
 * set exactly once, so a binding keeps pointing at the views it was bound to and never swaps one
 * out later. To add a view, add a field, a constructor parameter and a lookup in bind, all in
 * matching order.
 */
public final class ActivityAiFaceSwapPickBinding implements ViewBinding {
    /**
     * This is the root passed to bind. It is held privately and exposed through getRoot, as
     * ViewBinding requires. Because bind casts it, the layout root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields below map one to one onto layout ids; for example, app_ad_layout_banner
     * becomes appAdLayoutBanner. None of them is null in a constructed binding, because bind only
     * calls the constructor after every lookup has succeeded.
     */
    @NonNull
    public final FrameLayout appAdLayoutBanner;

    @NonNull
    public final LinearLayout avatarsContainer;

    @NonNull
    public final FrameLayout avatarsLayout1;

    @NonNull
    public final FrameLayout avatarsLayout2;

    @NonNull
    public final AppCompatImageView btnAdBannerClose;

    @NonNull
    public final AppCompatImageView btnAvatar1Del;

    @NonNull
    public final AppCompatImageView btnAvatar2Del;

    @NonNull
    public final AppCompatImageView btnBack;

    /**
     * btnGenerate is a LinearLayout while btnProGenerate is a FontTextView. Code that handles both
     * together can rely only on methods they share through View.
     */
    @NonNull
    public final LinearLayout btnGenerate;

    @NonNull
    public final AppCompatImageView btnHelp;

    @NonNull
    public final FontTextView btnProGenerate;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FontTextView editPage;

    @NonNull
    public final FrameLayout frameAddAvatar1;

    @NonNull
    public final FrameLayout frameAddAvatar2;

    @NonNull
    public final FrameLayout frameAppAdLayoutBanner;

    @NonNull
    public final FrameLayout fullScreenFragmentContainer;

    @NonNull
    public final FrameLayout fullScreenFragmentForPro;

    @NonNull
    public final FrameLayout imageNotNetwork;

    /**
     * ivAddAvatar1 and ivAddAvatar1Bolder are separate views with separate ids, iv_add_avatar_1
     * and iv_add_avatar_1_bolder. The _2 pair below is split the same way, so changing one view of
     * a pair does not affect the other.
     */
    @NonNull
    public final ShapeableImageView ivAddAvatar1;

    @NonNull
    public final ShapeableImageView ivAddAvatar1Bolder;

    @NonNull
    public final ShapeableImageView ivAddAvatar2;

    @NonNull
    public final ShapeableImageView ivAddAvatar2Bolder;

    @NonNull
    public final ShapeableImageView ivAvatar1;

    @NonNull
    public final ShapeableImageView ivAvatar2;

    @NonNull
    public final AppCompatImageView ivHandleTop;

    @NonNull
    public final AppCompatImageView ivRetry;

    @NonNull
    public final ShapeableImageView ivTemplate;

    @NonNull
    public final ConstraintLayout layoutPreview;

    @NonNull
    public final LinearLayout llBottomSheet;

    @NonNull
    public final LinearLayout llGenerate;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final LinearLayout llRetry;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * tabChooseFolder and viewPager2Gallery are looked up independently, and nothing here links
     * them. Any syncing between tabs and pages, for example through TabLayoutMediator, has to be
     * set up by the caller.
     */
    @NonNull
    public final TabLayout tabChooseFolder;

    @NonNull
    public final LinearLayout tipAddFace1;

    @NonNull
    public final LinearLayout tipAddFace2;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final RelativeLayout topToolBarLayout;

    @NonNull
    public final FontTextView tvGenerate;

    @NonNull
    public final FontTextView tvGenerateDesc;

    @NonNull
    public final FontTextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager2Gallery;

    /**
     * Both placeholders are typed as LottieAnimationView. Callers therefore get the Lottie API,
     * such as playAnimation, directly without casting from View.
     */
    @NonNull
    public final LottieAnimationView viewPlaceholder1;

    @NonNull
    public final LottieAnimationView viewPlaceholder2;

    /**
     * Takes the root plus one argument per field, in field declaration order. bind must pass them
     * in exactly this order. Many neighbouring parameters share a type, such as the run of
     * FrameLayout from frameAddAvatar1 to imageNotNetwork, so swapping two of them would still
     * compile but wire the wrong view into a field.
     */
    private ActivityAiFaceSwapPickBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull FrameLayout appAdLayoutBanner,
                                          @NonNull LinearLayout avatarsContainer,
                                          @NonNull FrameLayout avatarsLayout1,
                                          @NonNull FrameLayout avatarsLayout2,
                                          @NonNull AppCompatImageView btnAdBannerClose,
                                          @NonNull AppCompatImageView btnAvatar1Del,
                                          @NonNull AppCompatImageView btnAvatar2Del,
                                          @NonNull AppCompatImageView btnBack,
                                          @NonNull LinearLayout btnGenerate,
                                          @NonNull AppCompatImageView btnHelp,
                                          @NonNull FontTextView btnProGenerate,
                                          @NonNull CoordinatorLayout coordinatorLayout,
                                          @NonNull FontTextView editPage,
                                          @NonNull FrameLayout frameAddAvatar1,
                                          @NonNull FrameLayout frameAddAvatar2,
                                          @NonNull FrameLayout frameAppAdLayoutBanner,
                                          @NonNull FrameLayout fullScreenFragmentContainer,
                                          @NonNull FrameLayout fullScreenFragmentForPro,
                                          @NonNull FrameLayout imageNotNetwork,
                                          @NonNull ShapeableImageView ivAddAvatar1,
                                          @NonNull ShapeableImageView ivAddAvatar1Bolder,
                                          @NonNull ShapeableImageView ivAddAvatar2,
                                          @NonNull ShapeableImageView ivAddAvatar2Bolder,
                                          @NonNull ShapeableImageView ivAvatar1,
                                          @NonNull ShapeableImageView ivAvatar2,
                                          @NonNull AppCompatImageView ivHandleTop,
                                          @NonNull AppCompatImageView ivRetry,
                                          @NonNull ShapeableImageView ivTemplate,
                                          @NonNull ConstraintLayout layoutPreview,
                                          @NonNull LinearLayout llBottomSheet,
                                          @NonNull LinearLayout llGenerate,
                                          @NonNull LinearLayout llProgress,
                                          @NonNull LinearLayout llRetry,
                                          @NonNull ProgressBar progressBar,
                                          @NonNull TabLayout tabChooseFolder,
                                          @NonNull LinearLayout tipAddFace1,
                                          @NonNull LinearLayout tipAddFace2,
                                          @NonNull Space topSpace,
                                          @NonNull RelativeLayout topToolBarLayout,
                                          @NonNull FontTextView tvGenerate,
                                          @NonNull FontTextView tvGenerateDesc,
                                          @NonNull FontTextView tvTitle,
                                          @NonNull ViewPager2 viewPager2Gallery,
                                          @NonNull LottieAnimationView viewPlaceholder1,
                                          @NonNull LottieAnimationView viewPlaceholder2) {
        // These are plain assignments only. No view is read or changed here, so building a binding
        // has no effect on the view tree.
        this.rootView = rootView;
        this.appAdLayoutBanner = appAdLayoutBanner;
        this.avatarsContainer = avatarsContainer;
        this.avatarsLayout1 = avatarsLayout1;
        this.avatarsLayout2 = avatarsLayout2;
        this.btnAdBannerClose = btnAdBannerClose;
        this.btnAvatar1Del = btnAvatar1Del;
        this.btnAvatar2Del = btnAvatar2Del;
        this.btnBack = btnBack;
        this.btnGenerate = btnGenerate;
        this.btnHelp = btnHelp;
        this.btnProGenerate = btnProGenerate;
        this.coordinatorLayout = coordinatorLayout;
        this.editPage = editPage;
        this.frameAddAvatar1 = frameAddAvatar1;
        this.frameAddAvatar2 = frameAddAvatar2;
        this.frameAppAdLayoutBanner = frameAppAdLayoutBanner;
        this.fullScreenFragmentContainer = fullScreenFragmentContainer;
        this.fullScreenFragmentForPro = fullScreenFragmentForPro;
        this.imageNotNetwork = imageNotNetwork;
        this.ivAddAvatar1 = ivAddAvatar1;
        this.ivAddAvatar1Bolder = ivAddAvatar1Bolder;
        this.ivAddAvatar2 = ivAddAvatar2;
        this.ivAddAvatar2Bolder = ivAddAvatar2Bolder;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivHandleTop = ivHandleTop;
        this.ivRetry = ivRetry;
        this.ivTemplate = ivTemplate;
        this.layoutPreview = layoutPreview;
        this.llBottomSheet = llBottomSheet;
        this.llGenerate = llGenerate;
        this.llProgress = llProgress;
        this.llRetry = llRetry;
        this.progressBar = progressBar;
        this.tabChooseFolder = tabChooseFolder;
        this.tipAddFace1 = tipAddFace1;
        this.tipAddFace2 = tipAddFace2;
        this.topSpace = topSpace;
        this.topToolBarLayout = topToolBarLayout;
        this.tvGenerate = tvGenerate;
        this.tvGenerateDesc = tvGenerateDesc;
        this.tvTitle = tvTitle;
        this.viewPager2Gallery = viewPager2Gallery;
        this.viewPlaceholder1 = viewPlaceholder1;
        this.viewPlaceholder2 = viewPlaceholder2;
    }

    /**
     * Returns the same object that bind received, now typed as ConstraintLayout. On the inflate
     * paths this is the freshly inflated layout root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means LayoutInflater has no parent to build LayoutParams for the root
     * from. Layout attributes on the root element that depend on a parent are therefore not
     * applied.
     */
    @NonNull
    public static ActivityAiFaceSwapPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Works for both attach modes with one inflate call. Attaching is done by hand, so the value
     * from LayoutInflater.inflate is always the layout root rather than the parent.
     */
    @NonNull
    public static ActivityAiFaceSwapPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When parent is non-null it is still used to generate
        // the root's LayoutParams, but the root is not added to it yet.
        View root = inflater.inflate(R.layout.activity_ai_face_swap_pick, parent, false);
        // attachToParent true requires a non-null parent; with a null parent the addView call
        // below throws NullPointerException. The root is attached before bind runs, so it stays in
        // the parent even if bind then fails.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated layout root itself, which is what its ConstraintLayout cast
        // at the end expects.
        return bind(root);
    }

    /**
     * Walks the ids inside a labelled block. The first null lookup breaks out past the return,
     * leaving id set to that view's id. Example: if btn_back is absent, the seven lookups before
     * it succeed, id holds R.id.btn_back, and none of the 37 later ids are checked. So only one
     * missing view is reported per call, even if several are missing.
     */
    @Nullable
    public static ActivityAiFaceSwapPickBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labelled block acts like a forward jump. break missingId skips the rest of the
        // block, including the successful return, and lands on the error path after the closing
        // brace. The label shares its name with the String declared after the block; labels and
        // variables are separate namespaces in Java, so they do not clash.
        missingId:
        {
            id = R.id.app_ad_layout_banner;
            // Each result is cast to the field's declared type. A view that has the right id but a
            // different class throws ClassCastException here instead of taking the null path, so a
            // type change in the layout must be matched here and in the field.
            FrameLayout appAdLayoutBanner = (FrameLayout) AssetUtils.findViewById(R.id.app_ad_layout_banner, rootView);
            // Null ends binding at once, and no partially filled binding is ever created.
            if (appAdLayoutBanner == null) {
                break missingId;
            }

            id = R.id.avatars_container;
            LinearLayout avatarsContainer = (LinearLayout) AssetUtils.findViewById(R.id.avatars_container, rootView);
            if (avatarsContainer == null) {
                break missingId;
            }

            id = R.id.avatars_layout_1;
            FrameLayout avatarsLayout1 = (FrameLayout) AssetUtils.findViewById(R.id.avatars_layout_1, rootView);
            if (avatarsLayout1 == null) {
                break missingId;
            }

            id = R.id.avatars_layout_2;
            FrameLayout avatarsLayout2 = (FrameLayout) AssetUtils.findViewById(R.id.avatars_layout_2, rootView);
            if (avatarsLayout2 == null) {
                break missingId;
            }

            id = R.id.btn_ad_banner_close;
            AppCompatImageView btnAdBannerClose = (AppCompatImageView) AssetUtils.findViewById(R.id.btn_ad_banner_close, rootView);
            if (btnAdBannerClose == null) {
                break missingId;
            }

            id = R.id.btn_avatar_1_del;
            AppCompatImageView btnAvatar1Del = (AppCompatImageView) AssetUtils.findViewById(R.id.btn_avatar_1_del, rootView);
            if (btnAvatar1Del == null) {
                break missingId;
            }

            id = R.id.btn_avatar_2_del;
            AppCompatImageView btnAvatar2Del = (AppCompatImageView) AssetUtils.findViewById(R.id.btn_avatar_2_del, rootView);
            if (btnAvatar2Del == null) {
                break missingId;
            }

            id = R.id.btn_back;
            AppCompatImageView btnBack = (AppCompatImageView) AssetUtils.findViewById(R.id.btn_back, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_generate;
            LinearLayout btnGenerate = (LinearLayout) AssetUtils.findViewById(R.id.btn_generate, rootView);
            if (btnGenerate == null) {
                break missingId;
            }

            id = R.id.btn_help;
            AppCompatImageView btnHelp = (AppCompatImageView) AssetUtils.findViewById(R.id.btn_help, rootView);
            if (btnHelp == null) {
                break missingId;
            }

            id = R.id.btn_pro_generate;
            FontTextView btnProGenerate = (FontTextView) AssetUtils.findViewById(R.id.btn_pro_generate, rootView);
            if (btnProGenerate == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) AssetUtils.findViewById(R.id.coordinator_layout, rootView);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.edit_page;
            FontTextView editPage = (FontTextView) AssetUtils.findViewById(R.id.edit_page, rootView);
            if (editPage == null) {
                break missingId;
            }

            id = R.id.frame_add_avatar_1;
            FrameLayout frameAddAvatar1 = (FrameLayout) AssetUtils.findViewById(R.id.frame_add_avatar_1, rootView);
            if (frameAddAvatar1 == null) {
                break missingId;
            }

            id = R.id.frame_add_avatar_2;
            FrameLayout frameAddAvatar2 = (FrameLayout) AssetUtils.findViewById(R.id.frame_add_avatar_2, rootView);
            if (frameAddAvatar2 == null) {
                break missingId;
            }

            id = R.id.frame_app_ad_layout_banner;
            FrameLayout frameAppAdLayoutBanner = (FrameLayout) AssetUtils.findViewById(R.id.frame_app_ad_layout_banner, rootView);
            if (frameAppAdLayoutBanner == null) {
                break missingId;
            }

            id = R.id.full_screen_fragment_container;
            FrameLayout fullScreenFragmentContainer = (FrameLayout) AssetUtils.findViewById(R.id.full_screen_fragment_container, rootView);
            if (fullScreenFragmentContainer == null) {
                break missingId;
            }

            id = R.id.full_screen_fragment_for_pro;
            FrameLayout fullScreenFragmentForPro = (FrameLayout) AssetUtils.findViewById(R.id.full_screen_fragment_for_pro, rootView);
            if (fullScreenFragmentForPro == null) {
                break missingId;
            }

            // The ids imageNotNetwork and, further down, progressBar are already camel case in the
            // layout, so their field names copy them unchanged instead of being converted from
            // snake case like the others.
            id = R.id.imageNotNetwork;
            FrameLayout imageNotNetwork = (FrameLayout) AssetUtils.findViewById(R.id.imageNotNetwork, rootView);
            if (imageNotNetwork == null) {
                break missingId;
            }

            id = R.id.iv_add_avatar_1;
            ShapeableImageView ivAddAvatar1 = (ShapeableImageView) AssetUtils.findViewById(R.id.iv_add_avatar_1, rootView);
            if (ivAddAvatar1 == null) {
                break missingId;
            }

            id = R.id.iv_add_avatar_1_bolder;
            ShapeableImageView ivAddAvatar1Bolder = (ShapeableImageView) AssetUtils.findViewById(R.id.iv_add_avatar_1_bolder, rootView);
            if (ivAddAvatar1Bolder == null) {
                break missingId;
            }

            id = R.id.iv_add_avatar_2;
            ShapeableImageView ivAddAvatar2 = (ShapeableImageView) AssetUtils.findViewById(R.id.iv_add_avatar_2, rootView);
            if (ivAddAvatar2 == null) {
                break missingId;
            }

            id = R.id.iv_add_avatar_2_bolder;
            ShapeableImageView ivAddAvatar2Bolder = (ShapeableImageView) AssetUtils.findViewById(R.id.iv_add_avatar_2_bolder, rootView);
            if (ivAddAvatar2Bolder == null) {
                break missingId;
            }

            id = R.id.iv_avatar_1;
            ShapeableImageView ivAvatar1 = (ShapeableImageView) AssetUtils.findViewById(R.id.iv_avatar_1, rootView);
            if (ivAvatar1 == null) {
                break missingId;
            }

            id = R.id.iv_avatar_2;
            ShapeableImageView ivAvatar2 = (ShapeableImageView) AssetUtils.findViewById(R.id.iv_avatar_2, rootView);
            if (ivAvatar2 == null) {
                break missingId;
            }

            id = R.id.iv_handle_top;
            AppCompatImageView ivHandleTop = (AppCompatImageView) AssetUtils.findViewById(R.id.iv_handle_top, rootView);
            if (ivHandleTop == null) {
                break missingId;
            }

            id = R.id.iv_retry;
            AppCompatImageView ivRetry = (AppCompatImageView) AssetUtils.findViewById(R.id.iv_retry, rootView);
            if (ivRetry == null) {
                break missingId;
            }

            id = R.id.iv_template;
            ShapeableImageView ivTemplate = (ShapeableImageView) AssetUtils.findViewById(R.id.iv_template, rootView);
            if (ivTemplate == null) {
                break missingId;
            }

            id = R.id.layout_preview;
            ConstraintLayout layoutPreview = (ConstraintLayout) AssetUtils.findViewById(R.id.layout_preview, rootView);
            if (layoutPreview == null) {
                break missingId;
            }

            id = R.id.ll_bottom_sheet;
            LinearLayout llBottomSheet = (LinearLayout) AssetUtils.findViewById(R.id.ll_bottom_sheet, rootView);
            if (llBottomSheet == null) {
                break missingId;
            }

            id = R.id.ll_generate;
            LinearLayout llGenerate = (LinearLayout) AssetUtils.findViewById(R.id.ll_generate, rootView);
            if (llGenerate == null) {
                break missingId;
            }

            id = R.id.ll_progress;
            LinearLayout llProgress = (LinearLayout) AssetUtils.findViewById(R.id.ll_progress, rootView);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.ll_retry;
            LinearLayout llRetry = (LinearLayout) AssetUtils.findViewById(R.id.ll_retry, rootView);
            if (llRetry == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) AssetUtils.findViewById(R.id.progressBar, rootView);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tab_choose_folder;
            TabLayout tabChooseFolder = (TabLayout) AssetUtils.findViewById(R.id.tab_choose_folder, rootView);
            if (tabChooseFolder == null) {
                break missingId;
            }

            id = R.id.tip_add_face_1;
            LinearLayout tipAddFace1 = (LinearLayout) AssetUtils.findViewById(R.id.tip_add_face_1, rootView);
            if (tipAddFace1 == null) {
                break missingId;
            }

            id = R.id.tip_add_face_2;
            LinearLayout tipAddFace2 = (LinearLayout) AssetUtils.findViewById(R.id.tip_add_face_2, rootView);
            if (tipAddFace2 == null) {
                break missingId;
            }

            id = R.id.top_space;
            Space topSpace = (Space) AssetUtils.findViewById(R.id.top_space, rootView);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.top_tool_bar_layout;
            RelativeLayout topToolBarLayout = (RelativeLayout) AssetUtils.findViewById(R.id.top_tool_bar_layout, rootView);
            if (topToolBarLayout == null) {
                break missingId;
            }

            id = R.id.tv_generate;
            FontTextView tvGenerate = (FontTextView) AssetUtils.findViewById(R.id.tv_generate, rootView);
            if (tvGenerate == null) {
                break missingId;
            }

            id = R.id.tv_generate_desc;
            FontTextView tvGenerateDesc = (FontTextView) AssetUtils.findViewById(R.id.tv_generate_desc, rootView);
            if (tvGenerateDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = (FontTextView) AssetUtils.findViewById(R.id.tv_title, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager2_gallery;
            ViewPager2 viewPager2Gallery = (ViewPager2) AssetUtils.findViewById(R.id.view_pager2_gallery, rootView);
            if (viewPager2Gallery == null) {
                break missingId;
            }

            id = R.id.view_placeholder_1;
            LottieAnimationView viewPlaceholder1 = (LottieAnimationView) AssetUtils.findViewById(R.id.view_placeholder_1, rootView);
            if (viewPlaceholder1 == null) {
                break missingId;
            }

            // This is the last lookup. Getting past this check means all 45 views were found.
            id = R.id.view_placeholder_2;
            LottieAnimationView viewPlaceholder2 = (LottieAnimationView) AssetUtils.findViewById(R.id.view_placeholder_2, rootView);
            if (viewPlaceholder2 == null) {
                break missingId;
            }

            // This is the only successful exit from bind. rootView is cast to ConstraintLayout
            // here, so a root of another class throws ClassCastException even when every child was
            // found. The arguments follow the constructor's parameter order exactly.
            return new ActivityAiFaceSwapPickBinding((ConstraintLayout) rootView, appAdLayoutBanner,
                    avatarsContainer, avatarsLayout1, avatarsLayout2, btnAdBannerClose, btnAvatar1Del,
                    btnAvatar2Del, btnBack, btnGenerate, btnHelp, btnProGenerate, coordinatorLayout,
                    editPage, frameAddAvatar1, frameAddAvatar2, frameAppAdLayoutBanner,
                    fullScreenFragmentContainer, fullScreenFragmentForPro, imageNotNetwork,
                    ivAddAvatar1, ivAddAvatar1Bolder, ivAddAvatar2, ivAddAvatar2Bolder, ivAvatar1,
                    ivAvatar2, ivHandleTop, ivRetry, ivTemplate, layoutPreview, llBottomSheet,
                    llGenerate, llProgress, llRetry, progressBar, tabChooseFolder, tipAddFace1,
                    tipAddFace2, topSpace, topToolBarLayout, tvGenerate, tvGenerateDesc, tvTitle,
                    viewPager2Gallery, viewPlaceholder1, viewPlaceholder2);
        }
        // Reached only through a break, so id holds the id of the first missing view.
        // getResourceName turns it into the full package:type/entry form; for a missing btn_back,
        // the entry part is id/btn_back.
        String missingId = rootView.getResources().getResourceName(id);
        // String.concat places the resource name directly after the fixed prefix, so the message
        // names the single view that stopped the search.
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        // The method is marked Nullable because null comes back here whenever BindingErrors.fail
        // returns normally. Callers of bind and inflate must handle null, even though inflate is
        // marked NonNull.
        return null;
    }
}
