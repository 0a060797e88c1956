/*
 * Holds typed references to the views of the dialog_no_network layout: two FontTextViews besides
 * the button-named one, and two image views. inflate turns the layout resource into views and
 * passes the root to bind, and bind can also be called on a view inflated elsewhere. bind resolves
 * the five children by id in a fixed order. It constructs the holder only after every lookup has
 * found a view.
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

public final class DialogNoNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnTryAgain;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvText;

  private DialogNoNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnTryAgain, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImg, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvText) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params that suit that
    // parent. The view is then added only if attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_try_again, iv_close, iv_img, tv_desc, tv_text. If, say, iv_img is
    // absent, the block is left with id equal to R.id.iv_img, and tv_desc and tv_text are never
    // looked up.
    missingId: {
      id = R.id.btn_try_again;
      FontTextView btnTryAgain = (FontTextView) AssetUtils.findView(id, rootView);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_text;
      FontTextView tvText = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      return new DialogNoNetworkBinding((ConstraintLayout) rootView, btnTryAgain, ivClose, ivImg,
          tvDesc, tvText);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
   BindingErrors.fail("Missing required view with ID: ".concat(missingId));
  return null;
  }
}
