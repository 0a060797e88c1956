/*
 * Binds the views of the right-to-left rate dialog layout and exposes them as final fields with
 * the same names and types as LibRateDialogBinding. The root must be a FrameLayout. Its children
 * are a rate button with a LinearLayout background, a shining star view, emoji and hand images,
 * five star check views, a star row and a tip text. Both inflate overloads end in bind, which
 * resolves all thirteen children by id before constructing anything.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.rate.view.StarCheckView;
import com.jalralin.collagemaker.rate.view.StarShiningView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class LibRateDialogRtlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView libRateButton;

  @NonNull
  public final LinearLayout libRateButtonBg;

  @NonNull
  public final StarShiningView libRateShiningView;

  @NonNull
  public final AppCompatImageView rateEmoji;

  @NonNull
  public final AppCompatImageView rateHand;

  @NonNull
  public final LinearLayout rateHandLayout;

  /**
   * Star fields follow rate_star_1 to rate_star_5 in order. Each is a separate StarCheckView, and
   * no array or list is built over them here.
   */
  @NonNull
  public final StarCheckView rateStar1;

  @NonNull
  public final StarCheckView rateStar2;

  @NonNull
  public final StarCheckView rateStar3;

  @NonNull
  public final StarCheckView rateStar4;

  @NonNull
  public final StarCheckView rateStar5;

  @NonNull
  public final AppCompatTextView rateTip;

  @NonNull
  public final LinearLayout starLayout;

  private LibRateDialogRtlBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView libRateButton, @NonNull LinearLayout libRateButtonBg,
      @NonNull StarShiningView libRateShiningView, @NonNull AppCompatImageView rateEmoji,
      @NonNull AppCompatImageView rateHand, @NonNull LinearLayout rateHandLayout,
      @NonNull StarCheckView rateStar1, @NonNull StarCheckView rateStar2,
      @NonNull StarCheckView rateStar3, @NonNull StarCheckView rateStar4,
      @NonNull StarCheckView rateStar5, @NonNull AppCompatTextView rateTip,
      @NonNull LinearLayout starLayout) {
    this.rootView = rootView;
    this.libRateButton = libRateButton;
    this.libRateButtonBg = libRateButtonBg;
    this.libRateShiningView = libRateShiningView;
    this.rateEmoji = rateEmoji;
    this.rateHand = rateHand;
    this.rateHandLayout = rateHandLayout;
    this.rateStar1 = rateStar1;
    this.rateStar2 = rateStar2;
    this.rateStar3 = rateStar3;
    this.rateStar4 = rateStar4;
    this.rateStar5 = rateStar5;
    this.rateTip = rateTip;
    this.starLayout = starLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibRateDialogRtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibRateDialogRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself. The parent, if any, only
    // provides layout params for it.
    View root = inflater.inflate(R.layout.lib_rate_dialog_rtl, parent, false);
    // Attaching requires a non-null parent. With parent null and attachToParent true, addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibRateDialogRtlBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress. It is read only after a failed lookup, to build the
    // error text.
    int id;
    // Lookups run in field order and stop at the first missing view, so the report names only the
    // first absent id even when several are missing.
    missingId: {
      id = R.id.lib_rate_button;
      // A null return is the only result treated as missing. A view of the wrong class fails the
      // cast instead.
      AppCompatTextView libRateButton = (AppCompatTextView) AssetUtils.findChildView(R.id.lib_rate_button, rootView);
      if (libRateButton == null) {
        break missingId;
      }

      id = R.id.lib_rate_button_bg;
      LinearLayout libRateButtonBg = (LinearLayout) AssetUtils.findChildView(R.id.lib_rate_button_bg, rootView);
      if (libRateButtonBg == null) {
        break missingId;
      }

      id = R.id.lib_rate_shining_view;
      StarShiningView libRateShiningView = (StarShiningView) AssetUtils.findChildView(R.id.lib_rate_shining_view, rootView);
      if (libRateShiningView == null) {
        break missingId;
      }

      id = R.id.rate_emoji;
      AppCompatImageView rateEmoji = (AppCompatImageView) AssetUtils.findChildView(R.id.rate_emoji, rootView);
      if (rateEmoji == null) {
        break missingId;
      }

      id = R.id.rate_hand;
      AppCompatImageView rateHand = (AppCompatImageView) AssetUtils.findChildView(R.id.rate_hand, rootView);
      if (rateHand == null) {
        break missingId;
      }

      id = R.id.rate_hand_layout;
      LinearLayout rateHandLayout = (LinearLayout) AssetUtils.findChildView(R.id.rate_hand_layout, rootView);
      if (rateHandLayout == null) {
        break missingId;
      }

      id = R.id.rate_star_1;
      StarCheckView rateStar1 = (StarCheckView) AssetUtils.findChildView(R.id.rate_star_1, rootView);
      if (rateStar1 == null) {
        break missingId;
      }

      id = R.id.rate_star_2;
      StarCheckView rateStar2 = (StarCheckView) AssetUtils.findChildView(R.id.rate_star_2, rootView);
      if (rateStar2 == null) {
        break missingId;
      }

      id = R.id.rate_star_3;
      StarCheckView rateStar3 = (StarCheckView) AssetUtils.findChildView(R.id.rate_star_3, rootView);
      if (rateStar3 == null) {
        break missingId;
      }

      id = R.id.rate_star_4;
      StarCheckView rateStar4 = (StarCheckView) AssetUtils.findChildView(R.id.rate_star_4, rootView);
      if (rateStar4 == null) {
        break missingId;
      }

      id = R.id.rate_star_5;
      StarCheckView rateStar5 = (StarCheckView) AssetUtils.findChildView(R.id.rate_star_5, rootView);
      if (rateStar5 == null) {
        break missingId;
      }

      id = R.id.rate_tip;
      AppCompatTextView rateTip = (AppCompatTextView) AssetUtils.findChildView(R.id.rate_tip, rootView);
      if (rateTip == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = (LinearLayout) AssetUtils.findChildView(R.id.star_layout, rootView);
      if (starLayout == null) {
        break missingId;
      }

      // Built only after every lookup has passed. The FrameLayout cast is the one type check
      // applied to the root itself.
      return new LibRateDialogRtlBinding((FrameLayout) rootView, libRateButton, libRateButtonBg,
          libRateShiningView, rateEmoji, rateHand, rateHandLayout, rateStar1, rateStar2, rateStar3,
          rateStar4, rateStar5, rateTip, starLayout);
    }
    // Uses the resource name rather than the raw integer, so the message reads like
    // package:id/rate_tip when rate_tip is the missing view. Null is returned afterwards if fail
    // returns normally.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
