/*
 * Binds the native card ad layout to typed fields. `inflate` builds the view tree from
 * `R.layout.native_card_ad_home_layout` and hands its root to `bind`. `bind` looks up thirteen
 * child views by ID, checking each one against null before moving to the next, and stores them in
 * a new binding. The first lookup that comes back null ends the search, and its resource name is
 * reported through `BindingErrors`. The root is cast to `LinearLayout`, so the layout's top
 * element must be one, and no field of the binding changes after construction.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/**
 * Each instance holds references into exactly one inflated tree, the root that was passed to
 * `bind`.
 */
public final class NativeCardAdHomeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through `getRoot`, which returns it typed as `LinearLayout`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adActionButton;

  @NonNull
  public final LinearLayout adChoicesLinearLayout;

  @NonNull
  public final ImageView adCoverImageview;

  @NonNull
  public final RelativeLayout adCoverLayout;

  @NonNull
  public final LinearLayout adCoverMediaview;

  @NonNull
  public final TextView adDescribeTextview;

  @NonNull
  public final LinearLayout adIconContainer;

  @NonNull
  public final ImageView adIconImageview;

  @NonNull
  public final RelativeLayout adIconLayout;

  @NonNull
  public final LinearLayout adNativeLayout;

  @NonNull
  public final TextView adTitleTextview;

  @NonNull
  public final AppCompatImageView ivAd;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Private, so instances come only from `bind`, which passes only views it has already checked
   * against null.
   */
  private NativeCardAdHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button adActionButton, @NonNull LinearLayout adChoicesLinearLayout,
      @NonNull ImageView adCoverImageview, @NonNull RelativeLayout adCoverLayout,
      @NonNull LinearLayout adCoverMediaview, @NonNull TextView adDescribeTextview,
      @NonNull LinearLayout adIconContainer, @NonNull ImageView adIconImageview,
      @NonNull RelativeLayout adIconLayout, @NonNull LinearLayout adNativeLayout,
      @NonNull TextView adTitleTextview, @NonNull AppCompatImageView ivAd,
      @NonNull ConstraintLayout layoutTitle) {
    this.rootView = rootView;
    this.adActionButton = adActionButton;
    this.adChoicesLinearLayout = adChoicesLinearLayout;
    this.adCoverImageview = adCoverImageview;
    this.adCoverLayout = adCoverLayout;
    this.adCoverMediaview = adCoverMediaview;
    this.adDescribeTextview = adDescribeTextview;
    this.adIconContainer = adIconContainer;
    this.adIconImageview = adIconImageview;
    this.adIconLayout = adIconLayout;
    this.adNativeLayout = adNativeLayout;
    this.adTitleTextview = adTitleTextview;
    this.ivAd = ivAd;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeCardAdHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no `LayoutParams` from a container and is not attached;
    // placing it anywhere is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeCardAdHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies `LayoutParams` for the
    // root; the `addView` below does the attaching, which means parent must be non-null whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.native_card_ad_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeCardAdHomeLayoutBinding bind(@NonNull View rootView) {
    // `id` is set before every lookup so that, when a break leaves the block, it still holds the
    // ID of the view that was not found.
    int id;
    // The labeled block has one normal exit, the return of the finished binding; every break skips
    // straight to the error path after it.
    missingId: {
      id = R.id.ad_action_button;
      // The cast assumes the view under this ID is a `Button`; a view of another type would throw
      // `ClassCastException` instead of taking the missing-ID path.
      Button adActionButton = (Button) AssetUtils.findView(R.id.ad_action_button, rootView);
      if (adActionButton == null) {
        break missingId;
      }

      id = R.id.ad_choices_linearLayout;
      LinearLayout adChoicesLinearLayout = (LinearLayout) AssetUtils.findView(R.id.ad_choices_linearLayout, rootView);
      if (adChoicesLinearLayout == null) {
        break missingId;
      }

      id = R.id.ad_cover_imageview;
      ImageView adCoverImageview = (ImageView) AssetUtils.findView(R.id.ad_cover_imageview, rootView);
      if (adCoverImageview == null) {
        break missingId;
      }

      id = R.id.ad_cover_layout;
      RelativeLayout adCoverLayout = (RelativeLayout) AssetUtils.findView(R.id.ad_cover_layout, rootView);
      if (adCoverLayout == null) {
        break missingId;
      }

      id = R.id.ad_cover_mediaview;
      LinearLayout adCoverMediaview = (LinearLayout) AssetUtils.findView(R.id.ad_cover_mediaview, rootView);
      if (adCoverMediaview == null) {
        break missingId;
      }

      id = R.id.ad_describe_textview;
      TextView adDescribeTextview = (TextView) AssetUtils.findView(R.id.ad_describe_textview, rootView);
      if (adDescribeTextview == null) {
        break missingId;
      }

      id = R.id.ad_icon_container;
      LinearLayout adIconContainer = (LinearLayout) AssetUtils.findView(R.id.ad_icon_container, rootView);
      if (adIconContainer == null) {
        break missingId;
      }

      id = R.id.ad_icon_imageview;
      ImageView adIconImageview = (ImageView) AssetUtils.findView(R.id.ad_icon_imageview, rootView);
      if (adIconImageview == null) {
        break missingId;
      }

      id = R.id.ad_icon_layout;
      RelativeLayout adIconLayout = (RelativeLayout) AssetUtils.findView(R.id.ad_icon_layout, rootView);
      if (adIconLayout == null) {
        break missingId;
      }

      id = R.id.ad_native_layout;
      LinearLayout adNativeLayout = (LinearLayout) AssetUtils.findView(R.id.ad_native_layout, rootView);
      if (adNativeLayout == null) {
        break missingId;
      }

      id = R.id.ad_title_textview;
      TextView adTitleTextview = (TextView) AssetUtils.findView(R.id.ad_title_textview, rootView);
      if (adTitleTextview == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      AppCompatImageView ivAd = (AppCompatImageView) AssetUtils.findView(R.id.iv_ad, rootView);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) AssetUtils.findView(R.id.layout_title, rootView);
      if (layoutTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast requires the layout's top
      // view to be a `LinearLayout`.
      return new NativeCardAdHomeLayoutBinding((LinearLayout) rootView, adActionButton,
          adChoicesLinearLayout, adCoverImageview, adCoverLayout, adCoverMediaview,
          adDescribeTextview, adIconContainer, adIconImageview, adIconLayout, adNativeLayout,
          adTitleTextview, ivAd, layoutTitle);
    }
    // `getResourceName` turns the int ID back into its `package:type/entry` name; for example, if
    // `ad_cover_layout` were absent, `id` would still hold `R.id.ad_cover_layout` and the message
    // would end with `id/ad_cover_layout`.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first null and
    // never reach the later IDs.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
