/*
 * Binds the dialog_redeem_code layout: an edit text, two text views used as actions, two
 * ConstraintLayout groups, a Lottie animation view and two more text views. inflate builds the
 * views from the layout resource and passes the root to bind, which also works on a view inflated
 * elsewhere. bind looks up eight children by id in a fixed order and takes the root itself as
 * layoutRoot. It builds the holder only if every lookup succeeds.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class DialogRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnNotNow;

  @NonNull
  public final FontTextView btnRedeem;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final ConstraintLayout groupInput;

  @NonNull
  public final ConstraintLayout groupLoading;

  /**
   * Holds the same object that getRoot returns, so a change made through either reference affects
   * one view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final FontTextView tvLoading;

  @NonNull
  public final FontTextView tvTitle;

  private DialogRedeemCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnNotNow, @NonNull FontTextView btnRedeem,
      @NonNull AppCompatEditText etCode, @NonNull ConstraintLayout groupInput,
      @NonNull ConstraintLayout groupLoading, @NonNull ConstraintLayout layoutRoot,
      @NonNull LottieAnimationView lottieLoading, @NonNull FontTextView tvLoading,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnRedeem = btnRedeem;
    this.etCode = etCode;
    this.groupInput = groupInput;
    this.groupLoading = groupLoading;
    this.layoutRoot = layoutRoot;
    this.lottieLoading = lottieLoading;
    this.tvLoading = tvLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the inflated root's layout params. The root joins parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRedeemCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_not_now, btn_redeem, et_code, group_input, group_loading, lottie_loading,
    // tv_loading, tv_title. The first one that comes back null ends the block with id set to that
    // id.
    missingId: {
      id = R.id.btn_not_now;
      FontTextView btnNotNow = (FontTextView) AssetUtils.findView(id, rootView);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      FontTextView btnRedeem = (FontTextView) AssetUtils.findView(id, rootView);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = (AppCompatEditText) AssetUtils.findView(id, rootView);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.group_input;
      ConstraintLayout groupInput = (ConstraintLayout) AssetUtils.findView(id, rootView);
      if (groupInput == null) {
        break missingId;
      }

      id = R.id.group_loading;
      ConstraintLayout groupLoading = (ConstraintLayout) AssetUtils.findView(id, rootView);
      if (groupLoading == null) {
        break missingId;
      }

      // No lookup happens here: the root view is reused, so id is not reassigned and this step
      // cannot lead to the failure path.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = (LottieAnimationView) AssetUtils.findView(id, rootView);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      FontTextView tvLoading = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // layoutRoot is passed twice, filling both the private root and the public layoutRoot field.
      return new DialogRedeemCodeBinding(layoutRoot, btnNotNow, btnRedeem, etCode, groupInput,
          groupLoading, layoutRoot, lottieLoading, tvLoading, tvTitle);
    }
    // If lottie_loading were missing, id would still be R.id.lottie_loading here, even though the
    // layoutRoot step runs just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
   BindingErrors.fail("Missing required view with ID: ".concat(missingId));
  return null;
  }
}
