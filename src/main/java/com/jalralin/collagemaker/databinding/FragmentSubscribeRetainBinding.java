/*
 * Binds a layout's root and ten typed references for its callers. Nine of them are children looked
 * up by ID under the root; the tenth, layoutMask, is the root itself. inflate builds the view tree
 * and hands the root to bind. bind checks each lookup in order and either constructs the holder or
 * throws with the first missing ID. layoutMask and getRoot share one object, so changes made
 * through either one land on the same view.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;

public final class FragmentSubscribeRetainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView btnContinue;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Public, while rootView stays private, but both point to the same object, as the constructor
   * call at the end of bind shows.
   */
  @NonNull
  public final ConstraintLayout layoutMask;

  @NonNull
  public final LottieAnimationView lottieImg;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final ConstraintLayout subscribeLoadingView;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvLoading;

  @NonNull
  public final FontTextView tvSubscribeDesc;

  /**
   * Only stores its arguments. The first two arguments are the same view, so their order in the
   * call from bind matters only in keeping the parameter positions aligned.
   */
  private FragmentSubscribeRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull FontTextView btnContinue,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutMask,
      @NonNull LottieAnimationView lottieImg, @NonNull LottieAnimationView lottieLoading,
      @NonNull ConstraintLayout subscribeLoadingView, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvLoading, @NonNull FontTextView tvSubscribeDesc) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.layoutContent = layoutContent;
    this.layoutMask = layoutMask;
    this.lottieImg = lottieImg;
    this.lottieLoading = lottieLoading;
    this.subscribeLoadingView = subscribeLoadingView;
    this.tvDesc = tvDesc;
    this.tvLoading = tvLoading;
    this.tvSubscribeDesc = tvSubscribeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that LayoutInflater can still derive LayoutParams from
    // parent, then attaches by hand so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.dg, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeRetainBinding bind(@NonNull View rootView) {
    int id;
    // Any break below jumps past the return to the throw at the end, with id holding the ID that
    // failed.
    missingId: {
      id = R.id.eo;
      AppCompatImageView btnClose = (AppCompatImageView) AssetUtils.findChildViewById(R.id.eo, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.eq;
      FontTextView btnContinue = (FontTextView) AssetUtils.findChildViewById(R.id.eq, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.qt;
      ConstraintLayout layoutContent = (ConstraintLayout) AssetUtils.findChildViewById(R.id.qt, rootView);
      if (layoutContent == null) {
        break missingId;
      }

      // The mask layout is the root view itself.
      ConstraintLayout layoutMask = (ConstraintLayout) rootView;

      // rootView has already been cast for layoutMask, so a root that is not a ConstraintLayout
      // fails with ClassCastException here, ahead of any missing-child error for the lookups that
      // follow.
      id = R.id.sf;
      LottieAnimationView lottieImg = (LottieAnimationView) AssetUtils.findChildViewById(R.id.sf, rootView);
      if (lottieImg == null) {
        break missingId;
      }

      // As in every step, a null stops the lookups at once, and only this first missing ID is
      // reported.
      id = R.id.sb;
      LottieAnimationView lottieLoading = (LottieAnimationView) AssetUtils.findChildViewById(R.id.sb, rootView);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.a1v;
      ConstraintLayout subscribeLoadingView = (ConstraintLayout) AssetUtils.findChildViewById(R.id.a1v, rootView);
      if (subscribeLoadingView == null) {
        break missingId;
      }

      id = R.id.a64;
      FontTextView tvDesc = (FontTextView) AssetUtils.findChildViewById(R.id.a64, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.a55;
      FontTextView tvLoading = (FontTextView) AssetUtils.findChildViewById(R.id.a55, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.a77;
      FontTextView tvSubscribeDesc = (FontTextView) AssetUtils.findChildViewById(R.id.a77, rootView);
      if (tvSubscribeDesc == null) {
        break missingId;
      }

      // rootView fills both the root and layoutMask positions, which is why getRoot() and
      // layoutMask return one object.
      return new FragmentSubscribeRetainBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          layoutContent, layoutMask, lottieImg, lottieLoading, subscribeLoadingView, tvDesc,
          tvLoading, tvSubscribeDesc);
    }
    // Converts the failing ID to its resource name for the message. This throws
    // Resources.NotFoundException if the view's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller never gets a binding with a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
