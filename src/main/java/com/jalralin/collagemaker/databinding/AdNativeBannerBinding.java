/*
 * Gives typed access to the fourteen required views of the R.layout.ad_native_banner layout, whose
 * root is a RelativeLayout. inflate builds the view tree and optionally attaches it, then
 * delegates to bind. bind finds every child by id in a fixed order and calls the private
 * constructor only after all fourteen are present. If any child is absent, bind stops at the first
 * one and reports its resource name through BindingErrors.fail. The binding keeps no other state,
 * so all of its fields refer into the single tree rooted at rootView.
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
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class AdNativeBannerBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button adActionButton;

  @NonNull
  public final ImageView adChoicesImageview;

  @NonNull
  public final LinearLayout adChoicesLinearLayout;

  @NonNull
  public final ImageView adCoverImageview;

  @NonNull
  public final RelativeLayout adCoverLayout;

  /**
   * Declared as LinearLayout, so the view at ad_cover_mediaview must be a LinearLayout or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final LinearLayout adCoverMediaview;

  @NonNull
  public final TextView adDescribeTextview;

  /**
   * adIcon and adIconImageview are separate fields bound to two different ids, ad_icon and
   * ad_icon_imageview.
   */
  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final LinearLayout adIconContainer;

  @NonNull
  public final ImageView adIconImageview;

  @NonNull
  public final RelativeLayout adIconLayout;

  @NonNull
  public final TextView adTitleTextview;

  /**
   * nativeLayout is found by its own id under the root; the code does not show it to be the same
   * view as rootView.
   */
  @NonNull
  public final RelativeLayout nativeLayout;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Private, so instances come only from bind, where each argument has already passed a null
   * check.
   */
  private AdNativeBannerBinding(@NonNull RelativeLayout rootView, @NonNull Button adActionButton,
      @NonNull ImageView adChoicesImageview, @NonNull LinearLayout adChoicesLinearLayout,
      @NonNull ImageView adCoverImageview, @NonNull RelativeLayout adCoverLayout,
      @NonNull LinearLayout adCoverMediaview, @NonNull TextView adDescribeTextview,
      @NonNull ImageView adIcon, @NonNull LinearLayout adIconContainer,
      @NonNull ImageView adIconImageview, @NonNull RelativeLayout adIconLayout,
      @NonNull TextView adTitleTextview, @NonNull RelativeLayout nativeLayout,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.adActionButton = adActionButton;
    this.adChoicesImageview = adChoicesImageview;
    this.adChoicesLinearLayout = adChoicesLinearLayout;
    this.adCoverImageview = adCoverImageview;
    this.adCoverLayout = adCoverLayout;
    this.adCoverMediaview = adCoverMediaview;
    this.adDescribeTextview = adDescribeTextview;
    this.adIcon = adIcon;
    this.adIconContainer = adIconContainer;
    this.adIconImageview = adIconImageview;
    this.adIconLayout = adIconLayout;
    this.adTitleTextview = adTitleTextview;
    this.nativeLayout = nativeLayout;
    this.textLayout = textLayout;
  }

  /**
   * Returns the root as RelativeLayout, so callers need no cast to use RelativeLayout-specific
   * API.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params derived from a container and is not
   * attached to one.
   */
  @NonNull
  public static AdNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's root rather than the
    // parent; the parent only shapes layout params, and attachment is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.ad_native_banner, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the fourteen required ids in a fixed order and stops at the first null result. Every
   * child is cast to its field type, and none is kept as a plain View, so a class mismatch throws
   * ClassCastException rather than producing the missing-view message. The root cast to
   * RelativeLayout happens only once all children are found.
   */
  @NonNull
  public static AdNativeBannerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view whose lookup failed.
    int id;
    // Any break jumps past the constructor call to the error-reporting lines after this block.
    missingId: {
      id = R.id.ad_action_button;
      Button adActionButton = (Button) AssetUtils.findChildViewById(R.id.ad_action_button, rootView);
      if (adActionButton == null) {
        break missingId;
      }

      // Example: if ad_action_button resolves but ad_choices_imageview does not, id holds
      // R.id.ad_choices_imageview at the break, so that entry appears in the message.
      id = R.id.ad_choices_imageview;
      ImageView adChoicesImageview = (ImageView) AssetUtils.findChildViewById(R.id.ad_choices_imageview, rootView);
      if (adChoicesImageview == null) {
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

      id = R.id.ad_describe_textview;
      TextView adDescribeTextview = (TextView) AssetUtils.findChildViewById(R.id.ad_describe_textview, rootView);
      if (adDescribeTextview == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = (ImageView) AssetUtils.findChildViewById(R.id.ad_icon, rootView);
      if (adIcon == null) {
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

      id = R.id.ad_title_textview;
      TextView adTitleTextview = (TextView) AssetUtils.findChildViewById(R.id.ad_title_textview, rootView);
      if (adTitleTextview == null) {
        break missingId;
      }

      id = R.id.native_layout;
      RelativeLayout nativeLayout = (RelativeLayout) AssetUtils.findChildViewById(R.id.native_layout, rootView);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = (LinearLayout) AssetUtils.findChildViewById(R.id.text_layout, rootView);
      if (textLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the argument order must match the
      // constructor parameters exactly, since several share a type.
      return new AdNativeBannerBinding((RelativeLayout) rootView, adActionButton, adChoicesImageview,
          adChoicesLinearLayout, adCoverImageview, adCoverLayout, adCoverMediaview, adDescribeTextview,
          adIcon, adIconContainer, adIconImageview, adIconLayout, adTitleTextview, nativeLayout,
          textLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Executed only if BindingErrors.fail returns rather than throwing.
    return null;
  }
}
