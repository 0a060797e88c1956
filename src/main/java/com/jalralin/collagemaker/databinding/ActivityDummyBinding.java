/*
 * Binds the activity_dummy layout to typed view references. inflate builds the tree from
 * R.layout.activity_dummy and passes its root to bind, which resolves nine required children by id
 * in declaration order and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. Two of the views are Lottie animation views and four are FontTextView instances;
 * the casts in bind fix those types, so a layout declaring a different class under the same id
 * fails with ClassCastException. The first id that resolves to null is named in the message passed
 * to BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/**
 * Holds one final reference per required view; instances exist only after bind has resolved all of
 * them.
 */
public final class ActivityDummyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fullScreenFragmentContainer;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final LottieAnimationView ivSplash;

  @NonNull
  public final LinearLayout layoutGetStart;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FontTextView tvGetStart;

  @NonNull
  public final FontTextView tvNetwork;

  @NonNull
  public final FontTextView tvPolicy;

  @NonNull
  public final FontTextView tvTermsUse;

  private ActivityDummyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fullScreenFragmentContainer,
      @NonNull FrameLayout fullScreenFragmentForPro, @NonNull LottieAnimationView ivSplash,
      @NonNull LinearLayout layoutGetStart, @NonNull LottieAnimationView lottieView,
      @NonNull FontTextView tvGetStart, @NonNull FontTextView tvNetwork,
      @NonNull FontTextView tvPolicy, @NonNull FontTextView tvTermsUse) {
    this.rootView = rootView;
    this.fullScreenFragmentContainer = fullScreenFragmentContainer;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.ivSplash = ivSplash;
    this.layoutGetStart = layoutGetStart;
    this.lottieView = lottieView;
    this.tvGetStart = tvGetStart;
    this.tvNetwork = tvNetwork;
    this.tvPolicy = tvPolicy;
    this.tvTermsUse = tvTermsUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent is given and nothing is attached, so the non-null
    // parent requirement of the three-argument form never applies.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; attaching happens below and only when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDummyBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere inside skips the return and falls to the error path with id still set to
    // the view that was not found; for example, a layout lacking tv_policy reports that id after
    // the seven earlier lookups succeed.
    missingId: {
      id = R.id.full_screen_fragment_container;
      FrameLayout fullScreenFragmentContainer = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      LottieAnimationView ivSplash = (LottieAnimationView) AssetUtils.findChildViewById(id, rootView);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.layout_get_start;
      LinearLayout layoutGetStart = (LinearLayout) AssetUtils.findChildViewById(id, rootView);
      if (layoutGetStart == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) AssetUtils.findChildViewById(id, rootView);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_get_start;
      FontTextView tvGetStart = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvGetStart == null) {
        break missingId;
      }

      id = R.id.tv_network;
      FontTextView tvNetwork = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      FontTextView tvPolicy = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms_use;
      FontTextView tvTermsUse = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvTermsUse == null) {
        break missingId;
      }

      return new ActivityDummyBinding((ConstraintLayout) rootView, fullScreenFragmentContainer,
          fullScreenFragmentForPro, ivSplash, layoutGetStart, lottieView, tvGetStart, tvNetwork,
          tvPolicy, tvTermsUse);
    }
    // Resources.getResourceName maps the int id back to its full resource name, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
