/*
 * Holds typed references to the image_grid_multi_select_browse_layout tree, which has a
 * RelativeLayout root: a grid RecyclerView, an empty-state text, a folder list with its
 * FrameLayout container, and a progress indicator with its container. The inflate methods build
 * the tree and hand its root to bind, which can also be called directly on an existing root. bind
 * looks up all six children by id in field order and builds the binding only when none is missing.
 * The first null lookup stops the search, and its resource name goes into the failure message.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.gallery.ui.MediaFoldersView;
import com.jalralin.collagemaker.widget.CircularProgressView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ImageGridMultiSelectBrowseLayoutBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the sibling bindings, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView framePhotoGalleryEmpty;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final FrameLayout mediaFoldersLayout;

  @NonNull
  public final MediaFoldersView mediaFoldersView;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final FrameLayout progressLayout;

  /**
   * Private, so instances come only from bind, which passes every view non-null.
   */
  private ImageGridMultiSelectBrowseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView framePhotoGalleryEmpty, @NonNull RecyclerView gridView,
      @NonNull FrameLayout mediaFoldersLayout, @NonNull MediaFoldersView mediaFoldersView,
      @NonNull CircularProgressView progress, @NonNull FrameLayout progressLayout) {
    this.rootView = rootView;
    this.framePhotoGalleryEmpty = framePhotoGalleryEmpty;
    this.gridView = gridView;
    this.mediaFoldersLayout = mediaFoldersLayout;
    this.mediaFoldersView = mediaFoldersView;
    this.progress = progress;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGridMultiSelectBrowseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGridMultiSelectBrowseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; addView is called only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.image_grid_multi_select_browse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGridMultiSelectBrowseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the six lookups, so a break leaves it naming the view that returned
    // null, and the lookups after it are skipped.
    missingId: {
      id = R.id.frame_photo_gallery_empty;
      FontTextView framePhotoGalleryEmpty = (FontTextView) AssetUtils.findView(id, rootView);
      if (framePhotoGalleryEmpty == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = (RecyclerView) AssetUtils.findView(id, rootView);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.media_folders_layout;
      FrameLayout mediaFoldersLayout = (FrameLayout) AssetUtils.findView(id, rootView);
      if (mediaFoldersLayout == null) {
        break missingId;
      }

      id = R.id.media_folders_view;
      MediaFoldersView mediaFoldersView = (MediaFoldersView) AssetUtils.findView(id, rootView);
      if (mediaFoldersView == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressView progress = (CircularProgressView) AssetUtils.findView(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = (FrameLayout) AssetUtils.findView(id, rootView);
      if (progressLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after all six
      // lookups have succeeded.
      return new ImageGridMultiSelectBrowseLayoutBinding((RelativeLayout) rootView,
          framePhotoGalleryEmpty, gridView, mediaFoldersLayout, mediaFoldersView, progress,
          progressLayout);
    }
    // getResourceName turns the failing id into package:type/entry form, such as
    // "<package>:id/progress_layout" when the last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId)); return null;
  }
}
