/*
 * Binds fragment_gallery_preview_layout, a FrameLayout holding a PhotoView and a ProgressBar, to a
 * holder. bind reuses the root as galleryPreviewLayout and then requires both children, so only
 * photo_view and progress_Bar can cause the missing-view report.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentGalleryPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout galleryPreviewLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentGalleryPreviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout galleryPreviewLayout, @NonNull PhotoView photoView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.galleryPreviewLayout = galleryPreviewLayout;
    this.photoView = photoView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so it cannot be missing; its cast fails with
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout galleryPreviewLayout = (FrameLayout) rootView;

      id = R.id.photo_view;
      PhotoView photoView = (PhotoView) AssetUtils.findChildViewById(id, rootView);
      if (photoView == null) {
        break missingId;
      }

      // The generated field keeps the capital B, R.id.progress_Bar, because Java identifiers are
      // case-sensitive; renaming the id in the layout changes this field name, and this line must
      // change with it.
      id = R.id.progress_Bar;
      ProgressBar progressBar = (ProgressBar) AssetUtils.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentGalleryPreviewLayoutBinding((FrameLayout) rootView, galleryPreviewLayout,
          photoView, progressBar);
    }
    // Here id is R.id.photo_view or R.id.progress_Bar, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
