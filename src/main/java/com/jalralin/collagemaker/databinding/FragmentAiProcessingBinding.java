/*
 * Resolves eleven child views of the fragment_ai_processing layout into final typed fields next to
 * its ConstraintLayout root; among them are a LottieAnimationView, a RealtimeBlurView, a
 * VerticalMarqueeView and a ProgressBar. Callers get an instance from either inflate overload, or
 * from bind on a tree that already exists. bind checks the views one at a time in a fixed order
 * and builds the binding only when none is missing. Otherwise it passes the first missing id to
 * BindingErrors.fail. getRoot returns the same root view that was inflated or passed to bind.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.VerticalMarqueeView;
import com.jalralin.collagemaker.widget.blur.RealtimeBlurView;
import com.google.android.material.imageview.ShapeableImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentAiProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView appAdLayoutBanner;

  @NonNull
  public final ShapeableImageView bitmapIv;

  @NonNull
  public final ConstraintLayout bitmapLayout;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final VerticalMarqueeView loadingDesc;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FontTextView textProgress;

  @NonNull
  public final Space topSpace;

  private FragmentAiProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView appAdLayoutBanner, @NonNull ShapeableImageView bitmapIv,
      @NonNull ConstraintLayout bitmapLayout, @NonNull RealtimeBlurView blurView,
      @NonNull AppCompatImageView btnClose, @NonNull LottieAnimationView loading,
      @NonNull VerticalMarqueeView loadingDesc, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progress, @NonNull FontTextView textProgress, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.bitmapIv = bitmapIv;
    this.bitmapLayout = bitmapLayout;
    this.blurView = blurView;
    this.btnClose = btnClose;
    this.loading = loading;
    this.loadingDesc = loadingDesc;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.textProgress = textProgress;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is left to addView below because inflate
    // with attachToRoot true would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_ai_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiProcessingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all eleven checks one exit. Any failed lookup breaks to the error
    // report below and skips the constructor call.
    missingId: {
      id = R.id.app_ad_layout_banner;
      CardView appAdLayoutBanner = (CardView) AssetUtils.findView(id, rootView);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.bitmap_iv;
      // If the view found under an id is of another class, the cast throws ClassCastException here
      // and the missing-view report is never reached.
      ShapeableImageView bitmapIv = (ShapeableImageView) AssetUtils.findView(id, rootView);
      if (bitmapIv == null) {
        break missingId;
      }

      id = R.id.bitmap_layout;
      ConstraintLayout bitmapLayout = (ConstraintLayout) AssetUtils.findView(id, rootView);
      if (bitmapLayout == null) {
        break missingId;
      }

      id = R.id.blur_view;
      RealtimeBlurView blurView = (RealtimeBlurView) AssetUtils.findView(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = (LottieAnimationView) AssetUtils.findView(id, rootView);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_desc;
      VerticalMarqueeView loadingDesc = (VerticalMarqueeView) AssetUtils.findView(id, rootView);
      if (loadingDesc == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) AssetUtils.findView(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) AssetUtils.findView(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_progress;
      FontTextView textProgress = (FontTextView) AssetUtils.findView(id, rootView);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.top_space;
      // The view under top_space must be an android.widget.Space in this layout; a plain View
      // there would fail this cast.
      Space topSpace = (Space) AssetUtils.findView(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position. bitmapLayout has the same
      // ConstraintLayout type as the root, so swapping those two would still compile but would
      // store the wrong views.
      return new FragmentAiProcessingBinding((ConstraintLayout) rootView, appAdLayoutBanner,
          bitmapIv, bitmapLayout, blurView, btnClose, loading, loadingDesc, nestedScrollView,
          progress, textProgress, topSpace);
    }
    // id still holds the id of the lookup that failed. For example, a layout lacking text_progress
    // gives a message naming text_progress even if top_space is also absent, because top_space is
    // never searched.
    BindingErrors.fail(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
