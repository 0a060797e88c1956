/*
 * Binds the R.layout.ad_native_card layout, whose root is a LinearLayout, to twelve typed child
 * fields covering the action button, cover, icon, title, description and their containers. inflate
 * creates the tree, can attach it to a parent, and always finishes in bind. bind looks each child
 * up by id in a fixed order and builds the binding only when all twelve are present. Otherwise it
 * sends the first missing child's resource name to BindingErrors.fail. Instances hold only these
 * references, all from one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class AdNativeCardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and exposed through getRoot.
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

  /**
   * Typed as LinearLayout, so whatever view carries ad_cover_mediaview must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout adCoverMediaview;

  /**
   * The only ConstraintLayout child here; its cast in bind requires that class at ad_des_layout.
   */
  @NonNull
  public final ConstraintLayout adDesLayout;

  @NonNull
  public final TextView adDescribeTextview;

  @NonNull
  public final LinearLayout adIconContainer;

  @NonNull
  public final ImageView adIconImageview;

  @NonNull
  public final RelativeLayout adIconLayout;

  /**
   * adNativeLayout is looked up by its own id under the root; the code does not show whether it is
   * the root itself.
   */
  @NonNull
  public final LinearLayout adNativeLayout;

  @NonNull
  public final TextView adTitleTextview;

  /**
   * Private, so bind is the only caller, and every parameter comes from a lookup already checked
   * for null.
   */
  private AdNativeCardBinding(@NonNull LinearLayout rootView, @NonNull Button adActionButton,
      @NonNull LinearLayout adChoicesLinearLayout, @NonNull ImageView adCoverImageview,
      @NonNull RelativeLayout adCoverLayout, @NonNull LinearLayout adCoverMediaview,
      @NonNull ConstraintLayout adDesLayout, @NonNull TextView adDescribeTextview,
      @NonNull LinearLayout adIconContainer, @NonNull ImageView adIconImageview,
      @NonNull RelativeLayout adIconLayout, @NonNull LinearLayout adNativeLayout,
      @NonNull TextView adTitleTextview) {
    this.rootView = rootView;
    this.adActionButton = adActionButton;
    this.adChoicesLinearLayout = adChoicesLinearLayout;
    this.adCoverImageview = adCoverImageview;
    this.adCoverLayout = adCoverLayout;
    this.adCoverMediaview = adCoverMediaview;
    this.adDesLayout = adDesLayout;
    this.adDescribeTextview = adDescribeTextview;
    this.adIconContainer = adIconContainer;
    this.adIconImageview = adIconImageview;
    this.adIconLayout = adIconLayout;
    this.adNativeLayout = adNativeLayout;
    this.adTitleTextview = adTitleTextview;
  }

  /**
   * The LinearLayout return type narrows ViewBinding.getRoot, so callers can use the root as a
   * LinearLayout directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root carries no
   * container-derived layout params.
   */
  @NonNull
  public static AdNativeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root itself; when parent is
    // given, it only supplies layout params.
    View root = inflater.inflate(R.layout.ad_native_card, parent, false);
    // Requires a non-null parent when true, because addView is invoked on parent unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twelve children in a fixed order, leaving at the first null. The casts are
   * unchecked, so a child found under the right id but of another class throws ClassCastException,
   * and a root that is not a LinearLayout fails at the final cast.
   */
  @NonNull
  public static AdNativeCardBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; its value at the break is the one reported as missing.
    int id;
    // All failed lookups share this exit: a break skips the return and continues to the error
    // lines below.
    missingId: {
      id = R.id.ad_action_button;
      Button adActionButton = (Button) AssetUtils.findChildViewById(R.id.ad_action_button, rootView);
      if (adActionButton == null) {
        break missingId;
      }

      id = R.id.ad_choices_linearLayout;
      LinearLayout adChoicesLinearLayout = (LinearLayout) AssetUtils.findChildViewById(R.id.ad_choices_linearLayout, rootView);
      if (adChoicesLinearLayout == null) {
        break missingId;
      }

      id = R.id.ad_cover_imageview;
      ImageView adCoverImageview = (ImageView) AssetUtils.findChildViewById(R.id.ad_cover_imageview, rootView);
      if (adCoverImageview == null) {
        break missingId;
      }

      id = R.id.ad_cover_layout;
      RelativeLayout adCoverLayout = (RelativeLayout) AssetUtils.findChildViewById(R.id.ad_cover_layout, rootView);
      if (adCoverLayout == null) {
        break missingId;
      }

      id = R.id.ad_cover_mediaview;
      LinearLayout adCoverMediaview = (LinearLayout) AssetUtils.findChildViewById(R.id.ad_cover_mediaview, rootView);
      if (adCoverMediaview == null) {
        break missingId;
      }

      // Example: if the first five lookups succeed and ad_des_layout is absent, id equals
      // R.id.ad_des_layout when the break fires, and the message names it.
      id = R.id.ad_des_layout;
      ConstraintLayout adDesLayout = (ConstraintLayout) AssetUtils.findChildViewById(R.id.ad_des_layout, rootView);
      if (adDesLayout == null) {
        break missingId;
      }

      id = R.id.ad_describe_textview;
      TextView adDescribeTextview = (TextView) AssetUtils.findChildViewById(R.id.ad_describe_textview, rootView);
      if (adDescribeTextview == null) {
        break missingId;
      }

      id = R.id.ad_icon_container;
      LinearLayout adIconContainer = (LinearLayout) AssetUtils.findChildViewById(R.id.ad_icon_container, rootView);
      if (adIconContainer == null) {
        break missingId;
      }

      id = R.id.ad_icon_imageview;
      ImageView adIconImageview = (ImageView) AssetUtils.findChildViewById(R.id.ad_icon_imageview, rootView);
      if (adIconImageview == null) {
        break missingId;
      }

      id = R.id.ad_icon_layout;
      RelativeLayout adIconLayout = (RelativeLayout) AssetUtils.findChildViewById(R.id.ad_icon_layout, rootView);
      if (adIconLayout == null) {
        break missingId;
      }

      id = R.id.ad_native_layout;
      LinearLayout adNativeLayout = (LinearLayout) AssetUtils.findChildViewById(R.id.ad_native_layout, rootView);
      if (adNativeLayout == null) {
        break missingId;
      }

      id = R.id.ad_title_textview;
      TextView adTitleTextview = (TextView) AssetUtils.findChildViewById(R.id.ad_title_textview, rootView);
      if (adTitleTextview == null) {
        break missingId;
      }

      // Reached only after all twelve children are non-null; the root is cast to LinearLayout at
      // this point.
      return new AdNativeCardBinding((LinearLayout) rootView, adActionButton, adChoicesLinearLayout,
          adCoverImageview, adCoverLayout, adCoverMediaview, adDesLayout, adDescribeTextview,
          adIconContainer, adIconImageview, adIconLayout, adNativeLayout, adTitleTextview);
    }
    // getResourceName converts the id into its package:type/entry name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only when BindingErrors.fail returns normally.
    return null;
  }
}
