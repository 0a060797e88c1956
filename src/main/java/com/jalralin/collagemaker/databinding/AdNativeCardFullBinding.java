/*
 * Binds the ad_native_card_full layout into a holder of final view references, one per required
 * child. Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * child by ID, stops at the first one not found, and otherwise hands them all to the private
 * constructor. The root must be a LinearLayout: bind casts it directly and stores that same object
 * as adNativeLayout.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.ad.CustomLinearLayout;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class AdNativeCardFullBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button adActionButton;

  public final LinearLayout adChoicesLinearLayout;

  public final ImageView adCoverImageview;

  public final RelativeLayout adCoverLayout;

  /**
   * Typed as the app's CustomLinearLayout, so the element with this ID must be that class or the
   * cast in bind throws ClassCastException.
   */
  public final CustomLinearLayout adCoverMediaview;

  public final ConstraintLayout adDesLayout;

  public final TextView adDescribeTextview;

  public final LinearLayout adIconContainer;

  public final ImageView adIconImageview;

  public final RelativeLayout adIconLayout;

  /**
   * Not looked up by ID: bind stores the root itself here, so this field and getRoot return the
   * same view.
   */
  public final LinearLayout adNativeLayout;

  public final TextView adTitleTextview;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup
   * result; the constructor only stores the references.
   */
  private AdNativeCardFullBinding(LinearLayout rootView, Button adActionButton,
      LinearLayout adChoicesLinearLayout, ImageView adCoverImageview,
      RelativeLayout adCoverLayout, CustomLinearLayout adCoverMediaview,
      ConstraintLayout adDesLayout, TextView adDescribeTextview,
      LinearLayout adIconContainer, ImageView adIconImageview,
      RelativeLayout adIconLayout, LinearLayout adNativeLayout,
      TextView adTitleTextview) {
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

  /**
   * No parent is given, so the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  public static AdNativeCardFullBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attach set to false, so it only supplies layout params;
   * attaching is done by the explicit addView below. A true attachToParent with a null parent
   * throws NullPointerException at addView.
   */
  public static AdNativeCardFullBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_native_card_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set just before each lookup, so when a null result breaks out of the block, id still
   * holds the ID that was missing. Example: if ad_cover_imageview is absent, the first two lookups
   * succeed and id is R.id.ad_cover_imageview when the block exits.
   */
  public static AdNativeCardFullBinding bind(View rootView) {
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
      RelativeLayout adCoverLayout = (RelativeLayout) AssetUtils.findChildViewById(R.id.ad_cover_layout, rootView);
      if (adCoverLayout == null) {
        break missingId;
      }

      id = R.id.ad_cover_mediaview;
      CustomLinearLayout adCoverMediaview = (CustomLinearLayout) AssetUtils.findChildViewById(R.id.ad_cover_mediaview, rootView);
      if (adCoverMediaview == null) {
        break missingId;
      }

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

      // No lookup and no id update here, so this step can never be the cause of a missing-view
      // error.
      LinearLayout adNativeLayout = (LinearLayout) rootView;

      id = R.id.ad_title_textview;
      TextView adTitleTextview = (TextView) AssetUtils.findChildViewById(R.id.ad_title_textview, rootView);
      if (adTitleTextview == null) {
        break missingId;
      }

      return new AdNativeCardFullBinding((LinearLayout) rootView, adActionButton,
          adChoicesLinearLayout, adCoverImageview, adCoverLayout, adCoverMediaview, adDesLayout,
          adDescribeTextview, adIconContainer, adIconImageview, adIconLayout, adNativeLayout,
          adTitleTextview);
    }
    // Runs only after a break; getResourceName turns the int ID into its package:type/entry name
    // for the message.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if the fail call returns instead of throwing.
    return null;
  }
}
