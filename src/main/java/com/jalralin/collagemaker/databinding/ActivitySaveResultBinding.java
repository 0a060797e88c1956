/*
 * Binds the views of the activity_save_result layout into typed fields, covering a preview image,
 * a share list, progress indicators, action buttons and full-screen frames. inflate creates the
 * layout and delegates to bind. bind looks up ids in a fixed order, exits at the first missing
 * required view, and reports it by resource name. One view, the content container, is optional:
 * bind stores whatever its lookup returns without checking it. Every other field of a returned
 * binding is guaranteed non-null.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/**
 * Fields are final and set once by the private constructor, which is reached only after bind has
 * found every required view.
 */
public final class ActivitySaveResultBinding implements ViewBinding {
  /**
   * Cast to CardView in bind, so the banner id must refer to a CardView in this layout.
   */
  @NonNull
  public final CardView appAdLayoutBanner;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final FontTextView btnRemoveAds;

  @NonNull
  public final FontTextView btnRemoveWatermark;

  /**
   * The only field that may be null. bind stores the result of the content_container lookup
   * unchecked, so callers must test this field before using it.
   */
  @Nullable
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FrameLayout fullScreenFragmentContainer;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final ShapeableImageView ivImgPreview;

  @NonNull
  public final AppCompatImageView ivMagnifier;

  @NonNull
  public final ProgressBar loadingPic;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final LottieAnimationView saveProgressbar;

  @NonNull
  public final View topSpace;

  @NonNull
  public final FontTextView tvShare;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Takes contentContainer as Nullable while every other argument is NonNull, matching the fields
   * it fills.
   */
  private ActivitySaveResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView appAdLayoutBanner, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnHome, @NonNull FontTextView btnRemoveAds,
      @NonNull FontTextView btnRemoveWatermark, @Nullable ConstraintLayout contentContainer,
      @NonNull FrameLayout fullScreenFragmentContainer,
      @NonNull FrameLayout fullScreenFragmentForPro, @NonNull ShapeableImageView ivImgPreview,
      @NonNull AppCompatImageView ivMagnifier, @NonNull ProgressBar loadingPic,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvShare,
      @NonNull LottieAnimationView saveProgressbar, @NonNull View topSpace,
      @NonNull FontTextView tvShare) {
    this.rootView = rootView;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.btnRemoveAds = btnRemoveAds;
    this.btnRemoveWatermark = btnRemoveWatermark;
    this.contentContainer = contentContainer;
    this.fullScreenFragmentContainer = fullScreenFragmentContainer;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.ivImgPreview = ivImgPreview;
    this.ivMagnifier = ivMagnifier;
    this.loadingPic = loadingPic;
    this.nestedScrollView = nestedScrollView;
    this.rvShare = rvShare;
    this.saveProgressbar = saveProgressbar;
    this.topSpace = topSpace;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind; after inflate, that is the newly inflated
    // activity_save_result root.
    return rootView;
  }

  @NonNull
  public static ActivitySaveResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params, with attaching left to the addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySaveResultBinding bind(@NonNull View rootView) {
    // Reassigned before each required lookup, so on a break it identifies the view that was not
    // found.
    int id;
    // The first required view that comes back null breaks out here, skipping all later lookups and
    // the construction.
    missingId: {
      id = R.id.app_ad_layout_banner;
      CardView appAdLayoutBanner = (CardView) AssetUtils.findChildView(id, rootView);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = (AppCompatImageView) AssetUtils.findChildView(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHome;
      AppCompatImageView btnHome = (AppCompatImageView) AssetUtils.findChildView(id, rootView);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_remove_ads;
      FontTextView btnRemoveAds = (FontTextView) AssetUtils.findChildView(id, rootView);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btn_remove_watermark;
      FontTextView btnRemoveWatermark = (FontTextView) AssetUtils.findChildView(id, rootView);
      if (btnRemoveWatermark == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ConstraintLayout contentContainer = (ConstraintLayout) AssetUtils.findChildView(R.id.content_container, rootView);
      // id is not set for the optional lookup above, so until this line it still holds the
      // btn_remove_watermark id. A null content_container therefore can never reach the error
      // path.
      id = R.id.full_screen_fragment_container;
      FrameLayout fullScreenFragmentContainer = (FrameLayout) AssetUtils.findChildView(id, rootView);
      if (fullScreenFragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro = (FrameLayout) AssetUtils.findChildView(id, rootView);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.ivImgPreview;
      ShapeableImageView ivImgPreview = (ShapeableImageView) AssetUtils.findChildView(id, rootView);
      if (ivImgPreview == null) {
        break missingId;
      }

      id = R.id.iv_magnifier;
      AppCompatImageView ivMagnifier = (AppCompatImageView) AssetUtils.findChildView(id, rootView);
      if (ivMagnifier == null) {
        break missingId;
      }

      id = R.id.loadingPic;
      ProgressBar loadingPic = (ProgressBar) AssetUtils.findChildView(id, rootView);
      if (loadingPic == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) AssetUtils.findChildView(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvShare;
      RecyclerView rvShare = (RecyclerView) AssetUtils.findChildView(id, rootView);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.saveProgressbar;
      // Cast to LottieAnimationView, so this id must be declared with that class for the cast to
      // succeed.
      LottieAnimationView saveProgressbar = (LottieAnimationView) AssetUtils.findChildView(id, rootView);
      if (saveProgressbar == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = AssetUtils.findChildView(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvShare;
      FontTextView tvShare = (FontTextView) AssetUtils.findChildView(id, rootView);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind throws ClassCastException if the
      // supplied root is of another type.
      return new ActivitySaveResultBinding((ConstraintLayout) rootView, appAdLayoutBanner, btnBack,
          btnHome, btnRemoveAds, btnRemoveWatermark, contentContainer, fullScreenFragmentContainer,
          fullScreenFragmentForPro, ivImgPreview, ivMagnifier, loadingPic, nestedScrollView,
          rvShare, saveProgressbar, topSpace, tvShare);
    }
    // Reached only by a break. For example, if rvShare is missing, id holds that id and the
    // message ends with id/rvShare.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
