/*
 * Binds the seven child views of the activity_native_ad layout to typed final fields. They are an
 * icon, title and description texts, a close text view, two containers and a Space. The inflate
 * overloads route through bind, which builds the binding only when every id is found and otherwise
 * reports the first missing one.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ActivityNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * Typed as Space, so bind casts the top_space lookup, and a view of another class under that id
   * throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after checking each view non-null.
   */
  private ActivityNativeAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull AppCompatImageView ivIcon, @NonNull FrameLayout layoutAd,
      @NonNull LinearLayout layoutBtn, @NonNull Space topSpace, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.layoutAd = layoutAd;
    this.layoutBtn = layoutBtn;
    this.topSpace = topSpace;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting LayoutParams. The addView call attaches only on
    // request and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.activity_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeAdBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure report names the first missing view.
    int id;
    // Breaking out skips the return below. If tv_desc is absent, id stays R.id.tv_desc and
    // tv_title is never looked up.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = (TextView) AssetUtils.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = (LinearLayout) AssetUtils.findChildViewById(id, rootView);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = (Space) AssetUtils.findChildViewById(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) AssetUtils.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) AssetUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; casting rootView requires the layout root to
      // be a ConstraintLayout.
      return new ActivityNativeAdBinding((ConstraintLayout) rootView, btnClose, ivIcon, layoutAd,
          layoutBtn, topSpace, tvDesc, tvTitle);
    }
    // The resource name, e.g. ending in id/tv_desc, makes the message point at the layout entry
    // rather than a raw integer.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
