/*
 * Binds the item_ai_swap_face_image layout (a ConstraintLayout root with two AppCompatImageView
 * children and a ShapeableImageView) to typed fields. inflate produces the root from a
 * LayoutInflater and passes it to bind. bind resolves iv_pro, iv_selected and iv_thumb in that
 * order and builds the binding only when all three are found. A missing child stops the sequence,
 * and its resource name is reported through BindingErrors.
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

import com.google.android.material.imageview.ShapeableImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemAiSwapFaceImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final AppCompatImageView ivSelected;

  /**
   * Declared as ShapeableImageView, so the view with id iv_thumb must be that type or a subclass,
   * or the cast in bind throws.
   */
  @NonNull
  public final ShapeableImageView ivThumb;

  private ItemAiSwapFaceImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPro, @NonNull AppCompatImageView ivSelected,
      @NonNull ShapeableImageView ivThumb) {
    this.rootView = rootView;
    this.ivPro = ivPro;
    this.ivSelected = ivSelected;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSwapFaceImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSwapFaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the ConstraintLayout root rather than the parent.
    // addView does the attaching only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_swap_face_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSwapFaceImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The labeled block holds the lookups. A break jumps past the return to the error path, with
      // id naming the view just tried.
      id = R.id.iv_pro;
      AppCompatImageView ivPro = (AppCompatImageView) AssetUtils.requireView(R.id.iv_pro, rootView);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      AppCompatImageView ivSelected = (AppCompatImageView) AssetUtils.requireView(R.id.iv_selected, rootView);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = (ShapeableImageView) AssetUtils.requireView(R.id.iv_thumb, rootView);
      if (ivThumb == null) {
        break missingId;
      }

      return new ItemAiSwapFaceImageBinding((ConstraintLayout) rootView, ivPro, ivSelected, ivThumb);
    }
    // Example: iv_pro and iv_selected are found but iv_thumb is null, so id is iv_thumb and the
    // message carries a name ending in id/iv_thumb.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: "+missingId);
    return null;
  }
}
