/*
 * Gives typed access to the 23 child views of the fragment_subscribe_pro layout and to its
 * ConstraintLayout root. inflate builds the tree from that layout and hands it to bind, which can
 * also be called directly on a tree inflated elsewhere. bind resolves each child by ID in the
 * alphabetical order of the field names. At the first null it breaks out of its labeled block, and
 * the shared id variable, which still names the absent view, is reported through
 * BindingErrors.fail. Only a fully resolved tree reaches the private constructor, so every public
 * field is set exactly once and holds a non-null view.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentSubscribeProBinding implements ViewBinding {
    /**
     * Private, so callers can only reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * In this layout btn_back is an AppCompatImageView, while the FAQ binding casts the same ID to
     * a RelativeLayout. Each bind searches only under its own root and casts to the type its
     * layout declares there.
     */
    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final FontTextView btnContinue;

    @NonNull
    public final AppCompatImageView btnFaq;

    @NonNull
    public final FrameLayout fragmentRetainView;

    @NonNull
    public final FrameLayout fullScreenChildFragmentForFaq;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final LottieAnimationView lottieLoading;

    /**
     * The three dot views are bound as three separate fields with no array, so any code that walks
     * them must name pagerDot1, pagerDot2 and pagerDot3 one by one.
     */
    @NonNull
    public final AppCompatImageView pagerDot1;

    @NonNull
    public final AppCompatImageView pagerDot2;

    @NonNull
    public final AppCompatImageView pagerDot3;

    @NonNull
    public final RecyclerView rvSubscribePro;

    @NonNull
    public final ConstraintLayout subscribeLoadingView;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final FontTextView tvCountdown;

    @NonNull
    public final FontTextView tvLoading;

    @NonNull
    public final FontTextView tvProDesc;

    @NonNull
    public final FontTextView tvProTextWeek;

    @NonNull
    public final FontTextView tvTextBase;

    @NonNull
    public final FontTextView tvTextPro;

    @NonNull
    public final FontTextView tvTitle;

    @NonNull
    public final FontTextView tvTitleSub;

    @NonNull
    public final ViewPager2 vpTopCarousel;

    /**
     * Parameter order must match the argument order in bind's return. Several neighbouring
     * parameters share a type, such as the FontTextViews tvProDesc through tvTitleSub. If two of
     * them are swapped, the code still compiles but the fields are filled with the wrong views. A
     * new view needs a field, a parameter, an assignment, a lookup and an argument, all placed
     * consistently.
     */
    private FragmentSubscribeProBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull FontTextView btnContinue,
            @NonNull AppCompatImageView btnFaq, @NonNull FrameLayout fragmentRetainView,
            @NonNull FrameLayout fullScreenChildFragmentForFaq,
            @NonNull AppCompatImageView ivBackground, @NonNull ConstraintLayout layoutBottom,
            @NonNull LottieAnimationView lottieLoading, @NonNull AppCompatImageView pagerDot1,
            @NonNull AppCompatImageView pagerDot2, @NonNull AppCompatImageView pagerDot3,
            @NonNull RecyclerView rvSubscribePro, @NonNull ConstraintLayout subscribeLoadingView,
            @NonNull Space topSpace, @NonNull FontTextView tvCountdown,
            @NonNull FontTextView tvLoading, @NonNull FontTextView tvProDesc,
            @NonNull FontTextView tvProTextWeek, @NonNull FontTextView tvTextBase,
            @NonNull FontTextView tvTextPro, @NonNull FontTextView tvTitle,
            @NonNull FontTextView tvTitleSub, @NonNull ViewPager2 vpTopCarousel) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnContinue = btnContinue;
        this.btnFaq = btnFaq;
        this.fragmentRetainView = fragmentRetainView;
        this.fullScreenChildFragmentForFaq = fullScreenChildFragmentForFaq;
        this.ivBackground = ivBackground;
        this.layoutBottom = layoutBottom;
        this.lottieLoading = lottieLoading;
        this.pagerDot1 = pagerDot1;
        this.pagerDot2 = pagerDot2;
        this.pagerDot3 = pagerDot3;
        this.rvSubscribePro = rvSubscribePro;
        this.subscribeLoadingView = subscribeLoadingView;
        this.topSpace = topSpace;
        this.tvCountdown = tvCountdown;
        this.tvLoading = tvLoading;
        this.tvProDesc = tvProDesc;
        this.tvProTextWeek = tvProTextWeek;
        this.tvTextBase = tvTextBase;
        this.tvTextPro = tvTextPro;
        this.tvTitle = tvTitle;
        this.tvTitleSub = tvTitleSub;
        this.vpTopCarousel = vpTopCarousel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and attachToParent false, so the root is neither attached nor given
     * layout params by a parent.
     */
    @NonNull
    public static FragmentSubscribeProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscribeProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout root rather than the parent,
        // which is what bind needs. A non-null parent still lets the inflater derive layout
        // params. attachToParent true requires a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_subscribe_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscribeProBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup and read only after the labeled block, where it
        // names the failing view. For example, if btn_back, btn_continue and btn_faq resolve but
        // fragment_retain_view returns null, the fourth check breaks and the message uses
        // fragment_retain_view's resource name.
        int id;
        missingId: {
            id = R.id.btn_back;
            AppCompatImageView btnBack = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            FontTextView btnContinue = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btn_faq;
            AppCompatImageView btnFaq = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (btnFaq == null) {
                break missingId;
            }

            id = R.id.fragment_retain_view;
            FrameLayout fragmentRetainView = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
            if (fragmentRetainView == null) {
                break missingId;
            }

            id = R.id.full_screen_child_fragment_for_faq;
            FrameLayout fullScreenChildFragmentForFaq = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
            if (fullScreenChildFragmentForFaq == null) {
                break missingId;
            }

            id = R.id.iv_background;
            AppCompatImageView ivBackground = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            // layout_bottom and subscribe_loading_view are ConstraintLayouts nested under the
            // root, and each is cast on its own. A type change in the layout breaks only that
            // cast.
            ConstraintLayout layoutBottom = (ConstraintLayout) AssetUtils.findChildViewById(id, rootView);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.lottieLoading;
            LottieAnimationView lottieLoading = (LottieAnimationView) AssetUtils.findChildViewById(id, rootView);
            if (lottieLoading == null) {
                break missingId;
            }

            id = R.id.pager_dot_1;
            AppCompatImageView pagerDot1 = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (pagerDot1 == null) {
                break missingId;
            }

            id = R.id.pager_dot_2;
            AppCompatImageView pagerDot2 = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (pagerDot2 == null) {
                break missingId;
            }

            id = R.id.pager_dot_3;
            AppCompatImageView pagerDot3 = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (pagerDot3 == null) {
                break missingId;
            }

            id = R.id.rv_subscribe_pro;
            RecyclerView rvSubscribePro = (RecyclerView) AssetUtils.findChildViewById(id, rootView);
            if (rvSubscribePro == null) {
                break missingId;
            }

            id = R.id.subscribe_loading_view;
            ConstraintLayout subscribeLoadingView = (ConstraintLayout) AssetUtils.findChildViewById(id, rootView);
            if (subscribeLoadingView == null) {
                break missingId;
            }

            id = R.id.top_space;
            Space topSpace = (Space) AssetUtils.findChildViewById(id, rootView);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            FontTextView tvCountdown = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            FontTextView tvLoading = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tv_pro_desc;
            FontTextView tvProDesc = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvProDesc == null) {
                break missingId;
            }

            id = R.id.tv_pro_text_week;
            FontTextView tvProTextWeek = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvProTextWeek == null) {
                break missingId;
            }

            id = R.id.tv_text_base;
            FontTextView tvTextBase = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvTextBase == null) {
                break missingId;
            }

            id = R.id.tv_text_pro;
            FontTextView tvTextPro = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvTextPro == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_sub;
            FontTextView tvTitleSub = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvTitleSub == null) {
                break missingId;
            }

            // This is the last of the 23 checks. Getting past it means every local passed to the
            // constructor below is non-null.
            id = R.id.vp_top_carousel;
            ViewPager2 vpTopCarousel = (ViewPager2) AssetUtils.findChildViewById(id, rootView);
            if (vpTopCarousel == null) {
                break missingId;
            }

            // rootView is cast only here, after all child lookups, so a root that is not a
            // ConstraintLayout fails with ClassCastException only once every child ID has been
            // found.
            return new FragmentSubscribeProBinding((ConstraintLayout) rootView, btnBack, btnContinue,
                    btnFaq, fragmentRetainView, fullScreenChildFragmentForFaq, ivBackground,
                    layoutBottom, lottieLoading, pagerDot1, pagerDot2, pagerDot3, rvSubscribePro,
                    subscribeLoadingView, topSpace, tvCountdown, tvLoading, tvProDesc,
                    tvProTextWeek, tvTextBase, tvTextPro, tvTitle, tvTitleSub, vpTopCarousel);
        }
        // getResourceName returns the "package:id/entry" form. If tv_title were the first missing
        // view, the message would end with the app package followed by ":id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if BindingErrors.fail returns rather than throwing.
        return null;
    }
}
