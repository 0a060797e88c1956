/*
 * Holds typed references to the image_select_browse_gallery_item layout, which has a FrameLayout
 * root: a count text, a RippleImageView, a progress bar, a reduce-selection image, and border and
 * mask images. The inflate methods build the tree and pass its root to bind, and bind can also run
 * on an existing root. bind looks up the six children in field order and builds the binding only
 * when every lookup returns a view. The first null lookup ends the search and produces a failure
 * message naming that id.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.RippleImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ImageSelectBrowseGalleryItemBinding implements ViewBinding {
  /**
   * The root type is FrameLayout, so getRoot returns a FrameLayout and bind casts the given root
   * to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView galleryCount;

  @NonNull
  public final RippleImageView galleryImageView;

  @NonNull
  public final ProgressBar galleryProgressbar;

  @NonNull
  public final AppCompatImageView galleryReduceSelected;

  @NonNull
  public final AppCompatImageView ivBorder;

  @NonNull
  public final AppCompatImageView ivMask;

  /**
   * Private, so instances come only from bind, with every view already null-checked.
   */
  private ImageSelectBrowseGalleryItemBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView galleryCount, @NonNull RippleImageView galleryImageView,
      @NonNull ProgressBar galleryProgressbar, @NonNull AppCompatImageView galleryReduceSelected,
      @NonNull AppCompatImageView ivBorder, @NonNull AppCompatImageView ivMask) {
    this.rootView = rootView;
    this.galleryCount = galleryCount;
    this.galleryImageView = galleryImageView;
    this.galleryProgressbar = galleryProgressbar;
    this.galleryReduceSelected = galleryReduceSelected;
    this.ivBorder = ivBorder;
    this.ivMask = ivMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectBrowseGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectBrowseGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; parent is used for layout params and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.image_select_browse_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectBrowseGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view that was not
    // found, and no later lookup runs.
    missingId: {
      id = R.id.gallery_count;
      FontTextView galleryCount = (FontTextView) AssetUtils.findView(id, rootView);
      if (galleryCount == null) {
        break missingId;
      }

      id = R.id.gallery_image_view;
      // The cast assumes gallery_image_view is a RippleImageView; a plain view under that id
      // throws ClassCastException instead of being reported as missing.
      RippleImageView galleryImageView = (RippleImageView) AssetUtils.findView(id, rootView);
      if (galleryImageView == null) {
        break missingId;
      }

      id = R.id.gallery_progressbar;
      ProgressBar galleryProgressbar = (ProgressBar) AssetUtils.findView(id, rootView);
      if (galleryProgressbar == null) {
        break missingId;
      }

      id = R.id.gallery_reduce_selected;
      AppCompatImageView galleryReduceSelected =
          (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (galleryReduceSelected == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      AppCompatImageView ivBorder = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivMask;
      AppCompatImageView ivMask = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivMask == null) {
        break missingId;
      }

      // The root cast runs after all six lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ImageSelectBrowseGalleryItemBinding((FrameLayout) rootView, galleryCount,
          galleryImageView, galleryProgressbar, galleryReduceSelected, ivBorder, ivMask);
    }
    // getResourceName gives the package:type/entry form, for example "<package>:id/ivMask" when
    // the last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId)); return null;
  }
}
