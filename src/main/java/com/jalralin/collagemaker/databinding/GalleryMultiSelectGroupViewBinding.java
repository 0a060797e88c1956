/*
 * Holds typed references to the gallery_multi_select_group_view layout, which has a
 * ConstraintLayout root: an empty-state text, a MediaFoldersView and a RecyclerView. The inflate
 * methods build the tree and pass its root to bind, or bind is used on an existing root. bind
 * looks up the three children in turn and builds the binding only when all three are found;
 * otherwise it reports the first missing id.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.gallery.ui.MediaFoldersView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class GalleryMultiSelectGroupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView framePhotoGalleryEmpty;

  @NonNull
  public final MediaFoldersView mediaFoldersView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the only route to an instance is bind, which has null-checked every view.
   */
  private GalleryMultiSelectGroupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView framePhotoGalleryEmpty, @NonNull MediaFoldersView mediaFoldersView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.framePhotoGalleryEmpty = framePhotoGalleryEmpty;
    this.mediaFoldersView = mediaFoldersView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryMultiSelectGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryMultiSelectGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.gallery_multi_select_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryMultiSelectGroupViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found;
    // later lookups are skipped.
    missingId: {
      id = R.id.frame_photo_gallery_empty;
      FontTextView framePhotoGalleryEmpty = (FontTextView) AssetUtils.findView(id, rootView);
      if (framePhotoGalleryEmpty == null) {
        break missingId;
      }

      id = R.id.media_folders_view;
      MediaFoldersView mediaFoldersView = (MediaFoldersView) AssetUtils.findView(id, rootView);
      if (mediaFoldersView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) AssetUtils.findView(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of giving the missing-view
      // message.
      return new GalleryMultiSelectGroupViewBinding((ConstraintLayout) rootView,
          framePhotoGalleryEmpty, mediaFoldersView, recyclerView);
    }
    // Reached only through a break, for example "<package>:id/recyclerView" when the last lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId)); return null;
  }
}
