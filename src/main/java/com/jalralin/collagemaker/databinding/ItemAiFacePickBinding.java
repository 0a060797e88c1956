/*
 * Binds the item_ai_face_pick layout (a FrameLayout root with a RippleImageView and two
 * AppCompatImageView children) to typed final fields. The inflate overloads create the root and
 * delegate to bind. bind can also wrap a root that something else inflated, as long as it contains
 * the three ids. Lookups run gallery_image_view, ivBorder, ivMask, and the first null result stops
 * construction and reports that id.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.RippleImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemAiFacePickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RippleImageView galleryImageView;

  @NonNull
  public final AppCompatImageView ivBorder;

  @NonNull
  public final AppCompatImageView ivMask;

  /**
   * Fields are final and set once here. Because the constructor is private, each instance comes
   * from bind with all three views checked.
   */
  private ItemAiFacePickBinding(@NonNull FrameLayout rootView,
      @NonNull RippleImageView galleryImageView, @NonNull AppCompatImageView ivBorder,
      @NonNull AppCompatImageView ivMask) {
    this.rootView = rootView;
    this.galleryImageView = galleryImageView;
    this.ivBorder = ivBorder;
    this.ivMask = ivMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiFacePickBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiFacePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the FrameLayout root itself. Attaching, when requested,
    // happens through addView on parent.
    View root = inflater.inflate(R.layout.item_ai_face_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiFacePickBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gallery_image_view;
      RippleImageView galleryImageView = (RippleImageView) AssetUtils.requireView(R.id.gallery_image_view, rootView);
      if (galleryImageView == null) {
        break missingId;
      }

      // Reached only after gallery_image_view resolved. If ivBorder is absent, id now holds
      // ivBorder and the error names it, not the earlier view.
      id = R.id.ivBorder;
      AppCompatImageView ivBorder = (AppCompatImageView) AssetUtils.requireView(R.id.ivBorder, rootView);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivMask;
      AppCompatImageView ivMask = (AppCompatImageView) AssetUtils.requireView(R.id.ivMask, rootView);
      if (ivMask == null) {
        break missingId;
      }

      return new ItemAiFacePickBinding((FrameLayout) rootView, galleryImageView, ivBorder, ivMask);
    }
    // Example: if only ivMask is missing, the first two steps pass, id is left at ivMask, and its
    // resource name goes into the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: "+missingId);
    return null;
  }
}
