/*
 * Binds the item_photo_wall_store layout, whose root must be a ConstraintLayout, to three required
 * AppCompatImageView children. inflate builds the tree, optionally adds it to a parent and calls
 * bind. bind looks the three views up by ID in order and returns them with the root, or sends the
 * first missing view's resource name to BindingErrors.fail.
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

public final class ItemPhotoWallStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLayoutRes;

  @NonNull
  public final AppCompatImageView newMark;

  @NonNull
  public final AppCompatImageView pro;

  /**
   * Private, so instances come only from bind, after all three lookups have returned non-null.
   */
  private ItemPhotoWallStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLayoutRes, @NonNull AppCompatImageView newMark,
      @NonNull AppCompatImageView pro) {
    this.rootView = rootView;
    this.ivLayoutRes = ivLayoutRes;
    this.newMark = newMark;
    this.pro = pro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, so callers need no cast to use the root's layout type.
    return rootView;
  }

  @NonNull
  public static ItemPhotoWallStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoWallStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_photo_wall_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoWallStoreBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the first missing one.
    int id;
    // Lookup order is iv_layout_res, new_mark, pro. If more than one is absent, the error names
    // the earliest in that order.
    missingId: {
      id = R.id.iv_layout_res;
      AppCompatImageView ivLayoutRes = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivLayoutRes == null) {
        break missingId;
      }

      id = R.id.new_mark;
      AppCompatImageView newMark = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (newMark == null) {
        break missingId;
      }

      id = R.id.pro;
      AppCompatImageView pro = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (pro == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemPhotoWallStoreBinding((ConstraintLayout) rootView, ivLayoutRes, newMark, pro);
    }
    // For example, a missing iv_layout_res gives a message ending in ":id/iv_layout_res".
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
