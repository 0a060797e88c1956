/*
 * Binds the views of the image_selected_item_layout resource (a RelativeLayout root with two
 * AppCompatImageView children) to typed final fields. Both inflate overloads end in bind, and bind
 * can also wrap a root that was inflated elsewhere. bind looks up each child by id in a fixed
 * order. It builds the object only when every lookup returns non-null; otherwise it reports the
 * resource name of the first id that came back null.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ImageSelectedItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView deleteThumbnail;

  @NonNull
  public final AppCompatImageView selectedThumbnail;

  /**
   * Private, so instances come only from bind, which has checked each view before passing it in.
   */
  private ImageSelectedItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView deleteThumbnail, @NonNull AppCompatImageView selectedThumbnail) {
    this.rootView = rootView;
    this.deleteThumbnail = deleteThumbnail;
    this.selectedThumbnail = selectedThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so LayoutInflater returns the layout's own
    // root instead of the parent. The parent only supplies layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.image_selected_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectedItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // delete_thumbnail is looked up before selected_thumbnail, so if both are missing the
      // failure names delete_thumbnail.
      id = R.id.delete_thumbnail;
      AppCompatImageView deleteThumbnail = (AppCompatImageView) AssetUtils.requireView(R.id.delete_thumbnail, rootView);
      if (deleteThumbnail == null) {
        break missingId;
      }

      id = R.id.selected_thumbnail;
      AppCompatImageView selectedThumbnail = (AppCompatImageView) AssetUtils.requireView(R.id.selected_thumbnail, rootView);
      if (selectedThumbnail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than taking the missing-view path.
      return new ImageSelectedItemLayoutBinding((RelativeLayout) rootView, deleteThumbnail,
          selectedThumbnail);
    }
    // Turns the numeric id left from the failed step into its resource name. For example, the name
    // ends in id/selected_thumbnail when only the second lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: "+missingId);
    return null;
  }
}
