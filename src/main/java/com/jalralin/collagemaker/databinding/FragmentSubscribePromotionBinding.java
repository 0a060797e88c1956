/*
 * Gives typed access to the 22 child views of the fragment_subscribe_promotion layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves each ID in the
 * alphabetical order of the field names and leaves its labeled block at the first null, reporting
 * that ID's resource name through BindingErrors.fail. When every lookup succeeds, bind passes the
 * views by position to the private constructor, so each public field is set once and holds a
 * non-null view. The root is cast last, after all children are found.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentSubscribePromotionBinding implements ViewBinding {
    /**
     * Private, so callers can only reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btn_claim_now is bound as a FrameLayout. If the layout changes it to another view type, the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout btnClaimNow;

    @NonNull
    public final AppCompatImageView btnClose;

    /**
     * btn_faq and full_screen_child_fragment_for_faq are IDs also used by the pro binding. R.id
     * values are shared across layouts, and each bind searches only under its own root.
     */
    @NonNull
    public final AppCompatImageView btnFaq;

    @NonNull
    public final FrameLayout fullScreenChildFragmentForFaq;

    @NonNull
    public final AppCompatImageView ivClaimNow;

    /**
     * Hour, minute and second each have both an AppCompatImageView field and a FontTextView field,
     * bound from distinct IDs. The two dot views have image fields only.
     */
    @NonNull
    public final AppCompatImageView ivDownTimerDot1;

    @NonNull
    public final AppCompatImageView ivDownTimerDot2;

    @NonNull
    public final AppCompatImageView ivDownTimerHour;

    @NonNull
    public final AppCompatImageView ivDownTimerMinute;

    @NonNull
    public final AppCompatImageView ivDownTimerSecond;

    @NonNull
    public final LinearLayout llDownTimer;

    /**
     * Two LottieAnimationViews are bound, from lottie_image and lottieLoading, and they are kept
     * as separate fields.
     */
    @NonNull
    public final LottieAnimationView lottieImage;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final ConstraintLayout subscribeLoadingView;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final FontTextView tvClaimNow;

    @NonNull
    public final FontTextView tvDownTimerHour;

    @NonNull
    public final FontTextView tvDownTimerMinute;

    @NonNull
    public final FontTextView tvDownTimerSecond;

    @NonNull
    public final FontTextView tvLoading;

    @NonNull
    public final FontTextView tvPriceDesc;

    @NonNull
    public final FontTextView tvSubDesc;

    /**
     * Parameter order must match the argument order in bind's return. Many neighbouring parameters
     * share a type. For instance, ivDownTimerDot1, ivDownTimerDot2, ivDownTimerHour,
     * ivDownTimerMinute and ivDownTimerSecond are all AppCompatImageViews, so swapping two
     * compiles silently but binds the wrong views.
     */
    private FragmentSubscribePromotionBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout btnClaimNow, @NonNull AppCompatImageView btnClose,
            @NonNull AppCompatImageView btnFaq, @NonNull FrameLayout fullScreenChildFragmentForFaq,
            @NonNull AppCompatImageView ivClaimNow, @NonNull AppCompatImageView ivDownTimerDot1,
            @NonNull AppCompatImageView ivDownTimerDot2, @NonNull AppCompatImageView ivDownTimerHour,
            @NonNull AppCompatImageView ivDownTimerMinute, @NonNull AppCompatImageView ivDownTimerSecond,
            @NonNull LinearLayout llDownTimer, @NonNull LottieAnimationView lottieImage,
            @NonNull LottieAnimationView lottieLoading, @NonNull ConstraintLayout subscribeLoadingView,
            @NonNull Space topSpace, @NonNull FontTextView tvClaimNow,
            @NonNull FontTextView tvDownTimerHour, @NonNull FontTextView tvDownTimerMinute,
            @NonNull FontTextView tvDownTimerSecond, @NonNull FontTextView tvLoading,
            @NonNull FontTextView tvPriceDesc, @NonNull FontTextView tvSubDesc) {
        this.rootView = rootView;
        this.btnClaimNow = btnClaimNow;
        this.btnClose = btnClose;
        this.btnFaq = btnFaq;
        this.fullScreenChildFragmentForFaq = fullScreenChildFragmentForFaq;
        this.ivClaimNow = ivClaimNow;
        this.ivDownTimerDot1 = ivDownTimerDot1;
        this.ivDownTimerDot2 = ivDownTimerDot2;
        this.ivDownTimerHour = ivDownTimerHour;
        this.ivDownTimerMinute = ivDownTimerMinute;
        this.ivDownTimerSecond = ivDownTimerSecond;
        this.llDownTimer = llDownTimer;
        this.lottieImage = lottieImage;
        this.lottieLoading = lottieLoading;
        this.subscribeLoadingView = subscribeLoadingView;
        this.topSpace = topSpace;
        this.tvClaimNow = tvClaimNow;
        this.tvDownTimerHour = tvDownTimerHour;
        this.tvDownTimerMinute = tvDownTimerMinute;
        this.tvDownTimerSecond = tvDownTimerSecond;
        this.tvLoading = tvLoading;
        this.tvPriceDesc = tvPriceDesc;
        this.tvSubDesc = tvSubDesc;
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
    public static FragmentSubscribePromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscribePromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned for bind. A given parent
        // still supplies layout params. With attachToParent true the parent must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_subscribe_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscribePromotionBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup. After a break it names the view that
        // was null, and that view is what the failure message reports.
        int id;
        missingId: {
            id = R.id.btn_claim_now;
            FrameLayout btnClaimNow = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
            if (btnClaimNow == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_faq;
            AppCompatImageView btnFaq = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (btnFaq == null) {
                break missingId;
            }

            id = R.id.full_screen_child_fragment_for_faq;
            FrameLayout fullScreenChildFragmentForFaq = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
            if (fullScreenChildFragmentForFaq == null) {
                break missingId;
            }

            id = R.id.iv_claim_now;
            AppCompatImageView ivClaimNow = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (ivClaimNow == null) {
                break missingId;
            }

            // The dot IDs sort before the hour, minute and second IDs. If both a dot and a digit
            // view are missing, the dot is the one reported.
            id = R.id.iv_down_timer_dot1;
            AppCompatImageView ivDownTimerDot1 = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (ivDownTimerDot1 == null) {
                break missingId;
            }

            id = R.id.iv_down_timer_dot2;
            AppCompatImageView ivDownTimerDot2 = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (ivDownTimerDot2 == null) {
                break missingId;
            }

            id = R.id.iv_down_timer_hour;
            AppCompatImageView ivDownTimerHour = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (ivDownTimerHour == null) {
                break missingId;
            }

            id = R.id.iv_down_timer_minute;
            AppCompatImageView ivDownTimerMinute = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (ivDownTimerMinute == null) {
                break missingId;
            }

            id = R.id.iv_down_timer_second;
            AppCompatImageView ivDownTimerSecond = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (ivDownTimerSecond == null) {
                break missingId;
            }

            // ll_down_timer is bound as a LinearLayout, separate from the image and text views
            // checked around it. A different view type in the layout breaks this cast.
            id = R.id.ll_down_timer;
            LinearLayout llDownTimer = (LinearLayout) AssetUtils.findChildViewById(id, rootView);
            if (llDownTimer == null) {
                break missingId;
            }

            id = R.id.lottie_image;
            LottieAnimationView lottieImage = (LottieAnimationView) AssetUtils.findChildViewById(id, rootView);
            if (lottieImage == null) {
                break missingId;
            }

            id = R.id.lottieLoading;
            LottieAnimationView lottieLoading = (LottieAnimationView) AssetUtils.findChildViewById(id, rootView);
            if (lottieLoading == null) {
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

            id = R.id.tv_claim_now;
            FontTextView tvClaimNow = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvClaimNow == null) {
                break missingId;
            }

            id = R.id.tv_down_timer_hour;
            FontTextView tvDownTimerHour = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvDownTimerHour == null) {
                break missingId;
            }

            id = R.id.tv_down_timer_minute;
            FontTextView tvDownTimerMinute = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvDownTimerMinute == null) {
                break missingId;
            }

            id = R.id.tv_down_timer_second;
            FontTextView tvDownTimerSecond = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvDownTimerSecond == null) {
                break missingId;
            }

            // tvLoading and lottieLoading are camelCase IDs. The R.id names must match the layout
            // exactly, so renaming either in the layout needs the same change here.
            id = R.id.tvLoading;
            FontTextView tvLoading = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tv_price_desc;
            FontTextView tvPriceDesc = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvPriceDesc == null) {
                break missingId;
            }

            id = R.id.tv_sub_desc;
            FontTextView tvSubDesc = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (tvSubDesc == null) {
                break missingId;
            }

            // The root cast runs only after all 22 children resolve, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new FragmentSubscribePromotionBinding((ConstraintLayout) rootView, btnClaimNow,
                    btnClose, btnFaq, fullScreenChildFragmentForFaq, ivClaimNow, ivDownTimerDot1,
                    ivDownTimerDot2, ivDownTimerHour, ivDownTimerMinute, ivDownTimerSecond,
                    llDownTimer, lottieImage, lottieLoading, subscribeLoadingView, topSpace,
                    tvClaimNow, tvDownTimerHour, tvDownTimerMinute, tvDownTimerSecond, tvLoading,
                    tvPriceDesc, tvSubDesc);
        }
        // getResourceName gives "package:id/entry". For example, a missing tv_sub_desc produces a
        // message ending in ":id/tv_sub_desc" after the app package.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if BindingErrors.fail returns rather than throwing.
        return null;
    }
}
