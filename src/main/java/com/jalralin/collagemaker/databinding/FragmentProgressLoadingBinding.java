/*
 * Binds the fragment_progress_loading layout, which holds a close button, a thumbnail, a vertical
 * marquee text, a Lottie animation, a ProgressBar, a progress label, a Space and a RelativeLayout
 * toolbar under a ConstraintLayout root. inflate inflates the layout detached, attaches it only on
 * request, and passes the root to bind. bind looks up the eight required children in declaration
 * order and casts each to its declared widget class. It either returns a fully populated holder or
 * hands the first missing ID's resource name to BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.VerticalMarqueeView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentProgressLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final VerticalMarqueeView loadingDesc;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FontTextView textProgress;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final RelativeLayout topToolBarLayout;

  private FragmentProgressLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView ivThumb,
      @NonNull VerticalMarqueeView loadingDesc, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ProgressBar progress, @NonNull FontTextView textProgress, @NonNull Space topSpace,
      @NonNull RelativeLayout topToolBarLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivThumb = ivThumb;
    this.loadingDesc = loadingDesc;
    this.lottieAnimationView = lottieAnimationView;
    this.progress = progress;
    this.textProgress = textProgress;
    this.topSpace = topSpace;
    this.topToolBarLayout = topToolBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so no container layout params apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater does not attach the root. Attaching happens only
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gathers the lookups so that one break exits to the failure code. id then
    // holds the ID that failed, and views after it are not searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) AssetUtils.findChildView(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = (AppCompatImageView) AssetUtils.findChildView(id, rootView);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.loading_desc;
      VerticalMarqueeView loadingDesc = (VerticalMarqueeView) AssetUtils.findChildView(id, rootView);
      if (loadingDesc == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      // The view under this ID must be a LottieAnimationView. A plain view with the same ID throws
      // ClassCastException rather than being reported as missing.
      LottieAnimationView lottieAnimationView = (LottieAnimationView) AssetUtils.findChildView(id, rootView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) AssetUtils.findChildView(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_progress;
      FontTextView textProgress = (FontTextView) AssetUtils.findChildView(id, rootView);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.top_space;
      // Here top_space is cast to android.widget.Space. This layout must therefore declare a Space
      // under that ID, even though another binding may keep the same ID name as an uncast View.
      Space topSpace = (Space) AssetUtils.findChildView(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.top_tool_bar_layout;
      RelativeLayout topToolBarLayout = (RelativeLayout) AssetUtils.findChildView(id, rootView);
      if (topToolBarLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Any other root type throws before a binding is
      // returned.
      return new FragmentProgressLoadingBinding((ConstraintLayout) rootView, btnClose, ivThumb,
          loadingDesc, lottieAnimationView, progress, textProgress, topSpace, topToolBarLayout);
    }
    // Only a null lookup reaches here. The resource name carries the package and entry name,
    // making the failing view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
