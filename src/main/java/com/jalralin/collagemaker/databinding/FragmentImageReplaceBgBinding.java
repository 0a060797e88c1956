/*
 * Binds the background replacement fragment layout, a ConstraintLayout root with 23 required child
 * views, to typed public fields. inflate builds the tree and passes its root to bind, which looks
 * up each child by id in field order. The binding is built only if every child is found. The first
 * missing id is converted to its resource name and handed to BindingErrors.fail. Field names are
 * the ids in camel case, so R.id.btn_color binds btnColor and R.id.layout_guide_hint binds
 * layoutGuideHint.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.RecyclerViewAtViewPager2;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentImageReplaceBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView btnColor;

  @NonNull
  public final FrameLayout btnNoneBg;

  @NonNull
  public final FontTextView btnPicture;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final AppCompatImageView guideClickMask;

  @NonNull
  public final AppCompatImageView hintArrowImage;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivNoneBg;

  @NonNull
  public final ConstraintLayout layoutColor;

  @NonNull
  public final LinearLayout layoutGuideHint;

  @NonNull
  public final ConstraintLayout layoutPicture;

  @NonNull
  public final FrameLayout layoutTabAnim;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LottieAnimationView lottieTabAnim;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerColor;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerGradient;

  @NonNull
  public final RecyclerView rvBgTitles;

  @NonNull
  public final RecyclerView rvBgs;

  @NonNull
  public final View topShadow;

  @NonNull
  public final FontTextView tvColor;

  @NonNull
  public final FontTextView tvGradient;

  @NonNull
  public final FontTextView tvTabAnim;

  /**
   * Parameters follow the same alphabetical order as the fields, and each is stored without
   * checks; bind guarantees none is null before calling this.
   */
  private FragmentImageReplaceBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull FontTextView btnColor,
      @NonNull FrameLayout btnNoneBg, @NonNull FontTextView btnPicture,
      @NonNull AppCompatImageView btnRight, @NonNull AppCompatImageView guideClickMask,
      @NonNull AppCompatImageView hintArrowImage, @NonNull AppCompatImageView ivLine,
      @NonNull AppCompatImageView ivNoneBg, @NonNull ConstraintLayout layoutColor,
      @NonNull LinearLayout layoutGuideHint, @NonNull ConstraintLayout layoutPicture,
      @NonNull FrameLayout layoutTabAnim, @NonNull ConstraintLayout layoutTitle,
      @NonNull LottieAnimationView lottieTabAnim,
      @NonNull RecyclerViewAtViewPager2 recyclerColor,
      @NonNull RecyclerViewAtViewPager2 recyclerGradient, @NonNull RecyclerView rvBgTitles,
      @NonNull RecyclerView rvBgs, @NonNull View topShadow, @NonNull FontTextView tvColor,
      @NonNull FontTextView tvGradient, @NonNull FontTextView tvTabAnim) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnColor = btnColor;
    this.btnNoneBg = btnNoneBg;
    this.btnPicture = btnPicture;
    this.btnRight = btnRight;
    this.guideClickMask = guideClickMask;
    this.hintArrowImage = hintArrowImage;
    this.ivLine = ivLine;
    this.ivNoneBg = ivNoneBg;
    this.layoutColor = layoutColor;
    this.layoutGuideHint = layoutGuideHint;
    this.layoutPicture = layoutPicture;
    this.layoutTabAnim = layoutTabAnim;
    this.layoutTitle = layoutTitle;
    this.lottieTabAnim = lottieTabAnim;
    this.recyclerColor = recyclerColor;
    this.recyclerGradient = recyclerGradient;
    this.rvBgTitles = rvBgTitles;
    this.rvBgs = rvBgs;
    this.topShadow = topShadow;
    this.tvColor = tvColor;
    this.tvGradient = tvGradient;
    this.tvTabAnim = tvTabAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageReplaceBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since the view is added after
   * inflation; the parent is otherwise used only to supply layout params.
   */
  @NonNull
  public static FragmentImageReplaceBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_replace_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageReplaceBgBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the id being searched, so a break leaves it naming the
    // missing view; with 23 lookups in sequence, only the first absent view is reported even if
    // several are missing.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      // Ids here mix underscore and camel-case styles (btn_color beside btnClose), so a renamed id
      // in the layout must match this reference exactly.
      id = R.id.btn_color;
      FontTextView btnColor = (FontTextView) AssetUtils.findView(id, rootView);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnNoneBg;
      FrameLayout btnNoneBg = (FrameLayout) AssetUtils.findView(id, rootView);
      if (btnNoneBg == null) {
        break missingId;
      }

      id = R.id.btn_picture;
      FontTextView btnPicture = (FontTextView) AssetUtils.findView(id, rootView);
      if (btnPicture == null) {
        break missingId;
      }

      id = R.id.btnRight;
      AppCompatImageView btnRight = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (btnRight == null) {
        break missingId;
      }

      // The guide mask, hint arrow and guide hint container are all required here, so they must
      // exist in the layout even if they are only sometimes visible.
      id = R.id.guide_click_mask;
      AppCompatImageView guideClickMask = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (guideClickMask == null) {
        break missingId;
      }

      id = R.id.hint_arrow_image;
      AppCompatImageView hintArrowImage = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (hintArrowImage == null) {
        break missingId;
      }

      id = R.id.ivLine;
      AppCompatImageView ivLine = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivNoneBg;
      AppCompatImageView ivNoneBg = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivNoneBg == null) {
        break missingId;
      }

      id = R.id.layout_color;
      ConstraintLayout layoutColor = (ConstraintLayout) AssetUtils.findView(id, rootView);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layout_guide_hint;
      LinearLayout layoutGuideHint = (LinearLayout) AssetUtils.findView(id, rootView);
      if (layoutGuideHint == null) {
        break missingId;
      }

      id = R.id.layout_picture;
      ConstraintLayout layoutPicture = (ConstraintLayout) AssetUtils.findView(id, rootView);
      if (layoutPicture == null) {
        break missingId;
      }

      id = R.id.layout_tab_anim;
      FrameLayout layoutTabAnim = (FrameLayout) AssetUtils.findView(id, rootView);
      if (layoutTabAnim == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) AssetUtils.findView(id, rootView);
      if (layoutTitle == null) {
        break missingId;
      }

      // The Lottie view is cast directly, so the layout must declare a LottieAnimationView or a
      // subclass under this id.
      id = R.id.lottie_tab_anim;
      LottieAnimationView lottieTabAnim = (LottieAnimationView) AssetUtils.findView(id, rootView);
      if (lottieTabAnim == null) {
        break missingId;
      }

      // Both colour and gradient lists use RecyclerViewAtViewPager2; the casts fail if the layout
      // declares a plain RecyclerView under these ids.
      id = R.id.recycler_color;
      RecyclerViewAtViewPager2 recyclerColor =
          (RecyclerViewAtViewPager2) AssetUtils.findView(id, rootView);
      if (recyclerColor == null) {
        break missingId;
      }

      id = R.id.recycler_gradient;
      RecyclerViewAtViewPager2 recyclerGradient =
          (RecyclerViewAtViewPager2) AssetUtils.findView(id, rootView);
      if (recyclerGradient == null) {
        break missingId;
      }

      id = R.id.rvBgTitles;
      RecyclerView rvBgTitles = (RecyclerView) AssetUtils.findView(id, rootView);
      if (rvBgTitles == null) {
        break missingId;
      }

      id = R.id.rvBgs;
      RecyclerView rvBgs = (RecyclerView) AssetUtils.findView(id, rootView);
      if (rvBgs == null) {
        break missingId;
      }

      // topShadow is taken as a plain View, so any view type under this id passes; only its
      // absence fails the bind.
      id = R.id.topShadow;
      View topShadow = AssetUtils.findView(id, rootView);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.tv_color;
      FontTextView tvColor = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_gradient;
      FontTextView tvGradient = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvGradient == null) {
        break missingId;
      }

      id = R.id.tv_tab_anim;
      FontTextView tvTabAnim = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvTabAnim == null) {
        break missingId;
      }

      // Several parameters share a type, such as the seven AppCompatImageView ones, so swapping
      // two arguments here would still compile but bind the wrong views; the order must match the
      // constructor exactly.
      return new FragmentImageReplaceBgBinding((ConstraintLayout) rootView, btnClose, btnColor,
          btnNoneBg, btnPicture, btnRight, guideClickMask, hintArrowImage, ivLine, ivNoneBg,
          layoutColor, layoutGuideHint, layoutPicture, layoutTabAnim, layoutTitle, lottieTabAnim,
          recyclerColor, recyclerGradient, rvBgTitles, rvBgs, topShadow, tvColor, tvGradient,
          tvTabAnim);
    }
    // getResourceName gives the full name, for example a missing tv_gradient appears as
    // package:id/tv_gradient in the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only when BindingErrors.fail returns normally; bind then yields null.
    return null;
  }
}
