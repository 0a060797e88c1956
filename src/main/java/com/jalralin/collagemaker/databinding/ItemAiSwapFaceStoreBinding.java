/*
 * Binds item_ai_swap_face_store, a ConstraintLayout root with two AppCompatImageView children, to
 * typed fields. inflate inflates the layout and delegates to bind. bind looks up iv_img and then
 * iv_store_pro, and either returns a binding holding both or reports the first id that came back
 * null.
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

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemAiSwapFaceStoreBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivStorePro;

  private ItemAiSwapFaceStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView ivStorePro) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivStorePro = ivStorePro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSwapFaceStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSwapFaceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so the returned view is the layout root. The parent, when given, supplies
    // layout params, and the root is added to it only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_swap_face_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSwapFaceStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = (AppCompatImageView) AssetUtils.requireView(R.id.iv_img, rootView);
      if (ivImg == null) {
        break missingId;
      }

      // Reached only after iv_img resolved, so a failure at this step names iv_store_pro.
      id = R.id.iv_store_pro;
      AppCompatImageView ivStorePro = (AppCompatImageView) AssetUtils.requireView(R.id.iv_store_pro, rootView);
      if (ivStorePro == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; another root type throws
      // ClassCastException instead of reaching the missing-view report.
      return new ItemAiSwapFaceStoreBinding((ConstraintLayout) rootView, ivImg, ivStorePro);
    }
    // Example: if iv_img is missing, iv_store_pro is never looked up and the message names iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: "+missingId);
    return null;
  }
}
