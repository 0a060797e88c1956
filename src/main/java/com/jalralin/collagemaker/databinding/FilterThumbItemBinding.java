/*
 * Wraps the views of the filter_thumb_item layout so callers reach them through typed fields
 * instead of repeated ID lookups. Callers either inflate the layout, which then passes the new
 * root to bind, or hand an already inflated root straight to bind. bind resolves each of the eight
 * children by ID in a fixed order and builds the binding only when every one is found; otherwise
 * it reports the first ID that was absent. All fields are assigned once in the private
 * constructor, so one binding always refers to the same root and children.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.CircularProgressView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FilterThumbItemBinding implements ViewBinding {
  /**
   * Root handed to bind and exposed only through getRoot; bind casts it to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView filterName;

  @NonNull
  public final FontTextView filterStrength;

  @NonNull
  public final ImageView filterThumb;

  @NonNull
  public final ImageView filterThumbCover;

  @NonNull
  public final CircularProgressView imageLoading;

  @NonNull
  public final ImageView imageReload;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final LinearLayout storeLayout;

  /**
   * Reached only from bind after every lookup returned a view, so no argument here is null.
   */
  private FilterThumbItemBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView filterName, @NonNull FontTextView filterStrength,
      @NonNull ImageView filterThumb, @NonNull ImageView filterThumbCover,
      @NonNull CircularProgressView imageLoading, @NonNull ImageView imageReload,
      @NonNull AppCompatImageView lock, @NonNull LinearLayout storeLayout) {
    this.rootView = rootView;
    this.filterName = filterName;
    this.filterStrength = filterStrength;
    this.filterThumb = filterThumb;
    this.filterThumbCover = filterThumbCover;
    this.imageLoading = imageLoading;
    this.imageReload = imageReload;
    this.lock = lock;
    this.storeLayout = storeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FilterThumbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterThumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attach is
    // always false; the root is added by hand below, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.filter_thumb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterThumbItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing. If filter_name and filter_strength resolve but filter_thumb does not, id is
    // R.id.filter_thumb and the five later lookups never run.
    int id;
    missingId: {
      id = R.id.filter_name;
      FontTextView filterName = (FontTextView) AssetUtils.find(R.id.filter_name, rootView);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.filter_strength;
      FontTextView filterStrength = (FontTextView) AssetUtils.find(R.id.filter_strength, rootView);
      if (filterStrength == null) {
        break missingId;
      }

      id = R.id.filter_thumb;
      ImageView filterThumb = (ImageView) AssetUtils.find(R.id.filter_thumb, rootView);
      if (filterThumb == null) {
        break missingId;
      }

      id = R.id.filter_thumb_cover;
      ImageView filterThumbCover = (ImageView) AssetUtils.find(R.id.filter_thumb_cover, rootView);
      if (filterThumbCover == null) {
        break missingId;
      }

      id = R.id.image_loading;
      CircularProgressView imageLoading =
          (CircularProgressView) AssetUtils.find(R.id.image_loading, rootView);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.image_reload;
      ImageView imageReload = (ImageView) AssetUtils.find(R.id.image_reload, rootView);
      if (imageReload == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = (AppCompatImageView) AssetUtils.find(R.id.lock, rootView);
      if (lock == null) {
        break missingId;
      }

      id = R.id.store_layout;
      LinearLayout storeLayout = (LinearLayout) AssetUtils.find(R.id.store_layout, rootView);
      if (storeLayout == null) {
        break missingId;
      }

      return new FilterThumbItemBinding((FrameLayout) rootView, filterName, filterStrength,
          filterThumb, filterThumbCover, imageLoading, imageReload, lock, storeLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing lock
    // yields a name ending in id/lock.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
