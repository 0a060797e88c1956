/*
 * Gives typed access to the views of the fragment_no_ads layout, so callers reach them through
 * fields instead of repeated lookups. A caller either uses inflate, which builds the view tree and
 * hands its root to bind, or calls bind directly on a root it already has. bind looks up eight
 * child views in a fixed order and builds the binding only when every one is found. Otherwise it
 * reports the first missing ID through BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentNoAdsBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed only through getRoot. bind fills it by casting the
   * supplied view, not by an ID lookup.
   */
  private final FrameLayout rootView;

  public final AppCompatImageView btnClose;

  public final FontTextView btnContinue;

  public final AppCompatImageView imgAds;

  public final LottieAnimationView lottieLoading;

  public final ConstraintLayout subscribeLoadingView;

  public final FontTextView tvDesc;

  public final FontTextView tvLoading;

  public final FontTextView tvTrial;

  /**
   * Private, so instances come only from bind, where each argument has already passed its null
   * check.
   */
  private FragmentNoAdsBinding(FrameLayout rootView, AppCompatImageView btnClose,
      FontTextView btnContinue, AppCompatImageView imgAds, LottieAnimationView lottieLoading,
      ConstraintLayout subscribeLoadingView, FontTextView tvDesc, FontTextView tvLoading,
      FontTextView tvTrial) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.imgAds = imgAds;
    this.lottieLoading = lottieLoading;
    this.subscribeLoadingView = subscribeLoadingView;
    this.tvDesc = tvDesc;
    this.tvLoading = tvLoading;
    this.tvTrial = tvTrial;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is never attached.
   */
  public static FragmentNoAdsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNoAdsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root itself rather than the parent,
    // which bind needs; parent still supplies layout params. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_no_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoAdsBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // For example, if btn_close and btn_continue resolve but img_ads does not, the error names
    // img_ads and the remaining IDs are never checked.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = AssetUtils.findView(R.id.btn_close, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      FontTextView btnContinue = AssetUtils.findView(R.id.btn_continue, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img_ads;
      AppCompatImageView imgAds = AssetUtils.findView(R.id.img_ads, rootView);
      if (imgAds == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = AssetUtils.findView(R.id.lottieLoading, rootView);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.subscribe_loading_view;
      ConstraintLayout subscribeLoadingView = AssetUtils.findView(R.id.subscribe_loading_view, rootView);
      if (subscribeLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = AssetUtils.findView(R.id.tv_desc, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      FontTextView tvLoading = AssetUtils.findView(R.id.tvLoading, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_trial;
      FontTextView tvTrial = AssetUtils.findView(R.id.tv_trial, rootView);
      if (tvTrial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new FragmentNoAdsBinding((FrameLayout) rootView, btnClose, btnContinue, imgAds,
          lottieLoading, subscribeLoadingView, tvDesc, tvLoading, tvTrial);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:type/entry, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Callers get null only if BindingErrors.fail returns instead of throwing.
    return null;
  }
}
