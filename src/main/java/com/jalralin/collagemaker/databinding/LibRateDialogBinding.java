/*
 * Holds references to the rate dialog layout's views: the rate button and its background, a
 * shining star view, an emoji image, a hand image with its layout, five star check views, a tip
 * text and a star row. A caller gets an instance from an inflate overload or by passing an
 * existing root to bind. bind looks up all thirteen children by id in a fixed order and only then
 * builds the object, so a constructed binding has every field set. The root must be a FrameLayout
 * for the final cast to succeed.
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

public final class LibRateDialogBinding implements ViewBinding {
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
   * The five star fields are separate views found under rate_star_1 through rate_star_5. Nothing
   * here groups them, so code that treats them as a set must name all five.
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

  private LibRateDialogBinding(@NonNull FrameLayout rootView,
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
  public static LibRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attachment is done in the next step so that
    // bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.lib_rate_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibRateDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so when a lookup fails the error below names
    // exactly that view.
    int id;
    // Each lookup breaks out of this labeled block on a null result, skipping the constructor and
    // falling through to the error report. Later lookups are then never tried.
    missingId: {
      id = R.id.lib_rate_button;
      // Each cast assumes the layout declares that view with a matching class. A mismatch throws
      // ClassCastException instead of reaching the missing-view report.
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

      // Reached only when all thirteen lookups succeeded. The root cast requires the layout's top
      // view to be a FrameLayout.
      return new LibRateDialogBinding((FrameLayout) rootView, libRateButton, libRateButtonBg,
          libRateShiningView, rateEmoji, rateHand, rateHandLayout, rateStar1, rateStar2, rateStar3,
          rateStar4, rateStar5, rateTip, starLayout);
    }
    // Example: if rate_star_3 is absent, id still holds R.id.rate_star_3 and the message ends with
    // that id's full resource name in package:type/entry form. Null is returned if fail returns.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
