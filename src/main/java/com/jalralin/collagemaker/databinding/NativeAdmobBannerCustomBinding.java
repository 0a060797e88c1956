/*
 * Binds the custom native ad banner layout: a RelativeLayout root with an action button, title and
 * description FontTextViews, an icon image and a sign image. The caller inflates it through either
 * inflate overload or binds an existing root. bind resolves the five children in declaration order
 * and stops at the first one that is absent.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class NativeAdmobBannerCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button adActionButton;

  @NonNull
  public final FontTextView adDescribeTextview;

  @NonNull
  public final ImageView adIconImageview;

  @NonNull
  public final FontTextView adTitleTextview;

  /**
   * A second ImageView, distinct from adIconImageview. Both are typed as plain ImageView, so any
   * ImageView subclass in the layout passes the cast.
   */
  @NonNull
  public final ImageView admobNativeAdSign;

  private NativeAdmobBannerCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull Button adActionButton, @NonNull FontTextView adDescribeTextview,
      @NonNull ImageView adIconImageview, @NonNull FontTextView adTitleTextview,
      @NonNull ImageView admobNativeAdSign) {
    this.rootView = rootView;
    this.adActionButton = adActionButton;
    this.adDescribeTextview = adDescribeTextview;
    this.adIconImageview = adIconImageview;
    this.adTitleTextview = adTitleTextview;
    this.admobNativeAdSign = admobNativeAdSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdmobBannerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobBannerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated RelativeLayout itself, since attachToRoot is false. A provided parent
    // only lends layout params here.
    View root = inflater.inflate(R.layout.native_admob_banner_custom, parent, false);
    // Requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdmobBannerCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_action_button;
      // The Button and ImageView casts also accept subclasses, so the layout may use subclassed
      // widgets without any change to this code.
      Button adActionButton = (Button) AssetUtils.findChildView(R.id.ad_action_button, rootView);
      if (adActionButton == null) {
        break missingId;
      }

      id = R.id.ad_describe_textview;
      FontTextView adDescribeTextview = (FontTextView) AssetUtils.findChildView(R.id.ad_describe_textview, rootView);
      if (adDescribeTextview == null) {
        break missingId;
      }

      id = R.id.ad_icon_imageview;
      ImageView adIconImageview = (ImageView) AssetUtils.findChildView(R.id.ad_icon_imageview, rootView);
      if (adIconImageview == null) {
        break missingId;
      }

      id = R.id.ad_title_textview;
      FontTextView adTitleTextview = (FontTextView) AssetUtils.findChildView(R.id.ad_title_textview, rootView);
      if (adTitleTextview == null) {
        break missingId;
      }

      id = R.id.admob_native_ad_sign;
      ImageView admobNativeAdSign = (ImageView) AssetUtils.findChildView(R.id.admob_native_ad_sign, rootView);
      if (admobNativeAdSign == null) {
        break missingId;
      }

      return new NativeAdmobBannerCustomBinding((RelativeLayout) rootView, adActionButton,
          adDescribeTextview, adIconImageview, adTitleTextview, admobNativeAdSign);
    }
    // Example: if ad_title_textview is missing, the first three lookups pass, id holds
    // R.id.ad_title_textview, and that name goes into the message. Null is returned if fail
    // returns.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
