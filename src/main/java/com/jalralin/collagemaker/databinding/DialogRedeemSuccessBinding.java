/*
 * Wraps the dialog_redeem_success layout: a check image, a text view, and the root, which is
 * exposed both through getRoot and as layoutRoot. inflate loads the layout resource and forwards
 * the root to bind. bind checks the two child ids in order and builds the holder only if both are
 * found. Otherwise it passes the missing view's resource name to BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class DialogRedeemSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FontTextView tvSuccess;

  private DialogRedeemSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull ConstraintLayout layoutRoot,
      @NonNull FontTextView tvSuccess) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layoutRoot = layoutRoot;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redeem_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRedeemSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Only iv_check and tv_success are looked up. With iv_check present and tv_success absent, the
    // block exits with id equal to R.id.tv_success.
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot, so it needs no lookup and leaves id unchanged. The
      // unchecked cast requires a ConstraintLayout root.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_success;
      FontTextView tvSuccess = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvSuccess == null) {
        break missingId;
      }

      // layoutRoot fills both the root slot and the layoutRoot field.
      return new DialogRedeemSuccessBinding(layoutRoot, ivCheck, layoutRoot, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
   BindingErrors.fail("Missing required view with ID: ".concat(missingId));
  return null;
  }
}
