/*
 * Binds the item_preview layout, a FrameLayout root holding a PhotoView and a ProgressBar, to
 * typed fields. inflate creates the tree and passes the root to bind. bind looks up both views by
 * ID, stopping at the first null one and sending its resource name to BindingErrors.fail, and
 * otherwise returns a binding that holds them.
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

public final class ItemPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  private ItemPreviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the first missing one.
    int id;
    // photo_view is checked before progress_Bar, so if both are absent only photo_view is named.
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = (PhotoView) AssetUtils.findViewById(id, rootView);
      if (photoView == null) {
        break missingId;
      }

      // The ID is written progress_Bar with a capital B, and it must match the layout's ID
      // exactly.
      id = R.id.progress_Bar;
      ProgressBar progressBar = (ProgressBar) AssetUtils.findViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout. This cast runs only
      // after both lookups succeed.
      return new ItemPreviewBinding((FrameLayout) rootView, photoView, progressBar);
    }
    // Yields the full "package:type/entry" name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
