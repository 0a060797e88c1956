/*
 * Binds a layout whose ConstraintLayout root holds an AppCompatImageView (iv_selected) and a
 * ShapeableImageView (iv_thumb). inflate inflates the resource and passes the root to bind. bind
 * looks up both children in order and either builds the binding or reports the first id it could
 * not find.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemBlurBackgroundPhotoWallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivSelected;

  public final ShapeableImageView ivThumb;

  private ItemBlurBackgroundPhotoWallBinding(ConstraintLayout rootView,
      AppCompatImageView ivSelected, ShapeableImageView ivThumb) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivThumb = ivThumb;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBlurBackgroundPhotoWallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBlurBackgroundPhotoWallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToParent is always false in this call.
    // When attachToParent is true, attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_blur_background_photo_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBlurBackgroundPhotoWallBinding bind(View rootView) {
    int id;
    // id is set before each lookup. For example, if iv_selected is found but iv_thumb is not, id
    // last held R.id.iv_thumb, so the message names iv_thumb.
    missingId: {
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = (AppCompatImageView) AssetUtils.findChildView(R.id.iv_selected, rootView);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = (ShapeableImageView) AssetUtils.findChildView(R.id.iv_thumb, rootView);
      if (ivThumb == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // instead of reaching the error path.
      return new ItemBlurBackgroundPhotoWallBinding((ConstraintLayout) rootView, ivSelected,
          ivThumb);
    }
    // Reached only after a break. If fail returns, the caller gets null.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
