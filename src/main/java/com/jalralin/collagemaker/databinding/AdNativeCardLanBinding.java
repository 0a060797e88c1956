/*
 * Builds a typed holder for the ad_native_card_lan layout: inflate creates the view tree, and bind
 * pulls each required child out by ID and passes them all to the private constructor. bind checks
 * the IDs in a fixed order and gives up at the first one not found, reporting that ID through
 * BindingErrors.fail. Every field except the root is filled by a lookup, adNativeLayout included.
 * The root is cast to LinearLayout only in the final constructor call.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class AdNativeCardLanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose LinearLayout return type is narrower than the View that
   * ViewBinding declares.
   */
  private final LinearLayout rootView;

  public final Button adActionButton;

  public final LinearLayout adChoicesLinearLayout;

  public final ImageView adCoverImageview;

  /**
   * Unlike adIconLayout, this one is cast to ConstraintLayout, so the layout element with this ID
   * must be that class.
   */
  public final ConstraintLayout adCoverLayout;

  public final LinearLayout adCoverMediaview;

  public final ConstraintLayout adDesLayout;

  /**
   * The cast in bind requires the element with this ID to be the app's FontTextView, not just any
   * TextView; adTitleTextview has the same requirement.
   */
  public final FontTextView adDescribeTextview;

  public final LinearLayout adIconContainer;

  public final ImageView adIconImageview;

  public final RelativeLayout adIconLayout;

  /**
   * Found by ID under the root rather than taken from the root itself, so a layout without an
   * ad_native_layout element fails to bind.
   */
  public final LinearLayout adNativeLayout;

  public final FontTextView adTitleTextview;

  /**
   * Callable only from bind, after every lookup has produced a non-null view.
   */
  private AdNativeCardLanBinding(LinearLayout rootView, Button adActionButton,
      LinearLayout adChoicesLinearLayout, ImageView adCoverImageview,
      ConstraintLayout adCoverLayout, LinearLayout adCoverMediaview,
      ConstraintLayout adDesLayout, FontTextView adDescribeTextview,
      LinearLayout adIconContainer, ImageView adIconImageview,
      RelativeLayout adIconLayout, LinearLayout adNativeLayout,
      FontTextView adTitleTextview) {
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

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdNativeCardLanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent only provides layout params, then adds the root to
   * parent when asked. A null parent is allowed only while attachToParent is false.
   */
  public static AdNativeCardLanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_native_card_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local id always names the lookup in progress, so a break reports the exact child that was
   * missing. Example: if every lookup through ad_icon_layout succeeds but ad_native_layout is
   * absent, id ends as R.id.ad_native_layout and the message names that resource.
   */
  public static AdNativeCardLanBinding bind(View rootView) {
    int id;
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
      ConstraintLayout adCoverLayout = (ConstraintLayout) AssetUtils.findChildViewById(R.id.ad_cover_layout, rootView);
      if (adCoverLayout == null) {
        break missingId;
      }

      id = R.id.ad_cover_mediaview;
      LinearLayout adCoverMediaview = (LinearLayout) AssetUtils.findChildViewById(R.id.ad_cover_mediaview, rootView);
      if (adCoverMediaview == null) {
        break missingId;
      }

      id = R.id.ad_des_layout;
      ConstraintLayout adDesLayout = (ConstraintLayout) AssetUtils.findChildViewById(R.id.ad_des_layout, rootView);
      if (adDesLayout == null) {
        break missingId;
      }

      id = R.id.ad_describe_textview;
      FontTextView adDescribeTextview = (FontTextView) AssetUtils.findChildViewById(R.id.ad_describe_textview, rootView);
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
      FontTextView adTitleTextview = (FontTextView) AssetUtils.findChildViewById(R.id.ad_title_textview, rootView);
      if (adTitleTextview == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type passes every
      // child check and then throws ClassCastException.
      return new AdNativeCardLanBinding((LinearLayout) rootView, adActionButton,
          adChoicesLinearLayout, adCoverImageview, adCoverLayout, adCoverMediaview, adDesLayout,
          adDescribeTextview, adIconContainer, adIconImageview, adIconLayout, adNativeLayout,
          adTitleTextview);
    }
    // Reached only through a break; getResourceName gives the full resource name for the int ID
    // held in id.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Runs only if fail returns normally.
    return null;
  }
}
