/*
 * Holds typed references to the two image slots of the frame_imgs_view layout, one card, one image
 * and one selection image per slot, plus the root. The inflate methods build the tree and hand its
 * root to bind; bind can also be called on an existing root. bind looks up each child by id and
 * builds the binding only when all are found; otherwise it reports the first missing id by
 * resource name.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FrameImgsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewImg1;

  @NonNull
  public final CardView cardViewImg2;

  @NonNull
  public final ConstraintLayout frameImgsView;

  @NonNull
  public final AppCompatImageView img1Select;

  @NonNull
  public final AppCompatImageView img2Select;

  @NonNull
  public final AppCompatImageView ivImg1;

  @NonNull
  public final AppCompatImageView ivImg2;

  /**
   * Private, so instances come only from bind; rootView and frameImgsView are always given the
   * same object.
   */
  private FrameImgsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewImg1, @NonNull CardView cardViewImg2,
      @NonNull ConstraintLayout frameImgsView, @NonNull AppCompatImageView img1Select,
      @NonNull AppCompatImageView img2Select, @NonNull AppCompatImageView ivImg1,
      @NonNull AppCompatImageView ivImg2) {
    this.rootView = rootView;
    this.cardViewImg1 = cardViewImg1;
    this.cardViewImg2 = cardViewImg2;
    this.frameImgsView = frameImgsView;
    this.img1Select = img1Select;
    this.img2Select = img2Select;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameImgsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameImgsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.frame_imgs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameImgsViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so breaking out leaves it naming the missing
    // view.
    missingId: {
      id = R.id.cardViewImg1;
      CardView cardViewImg1 = (CardView) AssetUtils.findView(id, rootView);
      if (cardViewImg1 == null) {
        break missingId;
      }

      id = R.id.cardViewImg2;
      CardView cardViewImg2 = (CardView) AssetUtils.findView(id, rootView);
      if (cardViewImg2 == null) {
        break missingId;
      }

      // The root doubles as frameImgsView, so there is no lookup; the cast runs before the
      // img1Select lookup, so a root of the wrong type throws ClassCastException even if later
      // views are missing.
      ConstraintLayout frameImgsView = (ConstraintLayout) rootView;

      id = R.id.img1Select;
      AppCompatImageView img1Select = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (img1Select == null) {
        break missingId;
      }

      id = R.id.img2Select;
      AppCompatImageView img2Select = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (img2Select == null) {
        break missingId;
      }

      id = R.id.ivImg1;
      AppCompatImageView ivImg1 = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      AppCompatImageView ivImg2 = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivImg2 == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both fields end up pointing at the same
      // ConstraintLayout.
      return new FrameImgsViewBinding((ConstraintLayout) rootView, cardViewImg1, cardViewImg2,
          frameImgsView, img1Select, img2Select, ivImg1, ivImg2);
    }
    // getResourceName gives the package:type/entry form, for example "<package>:id/ivImg2" when
    // the last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId)); return null;
  }
}
