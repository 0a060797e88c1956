/*
 * Binds the preview fragment layout, a FrameLayout root holding a photo RecyclerView and a
 * PreviewBottomRoundView, to typed fields. inflate builds the tree and passes its root to bind,
 * which looks up both children by id. The binding is built only when both exist; otherwise the
 * resource name of the first missing id goes to BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.PreviewBottomRoundView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentImagePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView photoRecyclerview;

  @NonNull
  public final PreviewBottomRoundView roundview;

  private FragmentImagePreviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView photoRecyclerview, @NonNull PreviewBottomRoundView roundview) {
    this.rootView = rootView;
    this.photoRecyclerview = photoRecyclerview;
    this.roundview = roundview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the view is added to it after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static FragmentImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the view that was not found;
    // photo_recyclerview is checked first, so if both are absent only it is reported.
    missingId: {
      id = R.id.photo_recyclerview;
      RecyclerView photoRecyclerview = (RecyclerView) AssetUtils.findView(id, rootView);
      if (photoRecyclerview == null) {
        break missingId;
      }

      id = R.id.roundview;
      PreviewBottomRoundView roundview = (PreviewBottomRoundView) AssetUtils.findView(id, rootView);
      if (roundview == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast fails.
      return new FragmentImagePreviewLayoutBinding((FrameLayout) rootView, photoRecyclerview,
          roundview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Only reached when BindingErrors.fail returns; bind then yields null.
    return null;
  }
}
