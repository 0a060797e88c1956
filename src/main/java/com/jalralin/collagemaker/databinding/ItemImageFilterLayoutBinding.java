/*
 * Gives typed access to the views of the item_image_filter_layout layout: a CircularProgressView,
 * two AppCompatImageViews, a Material ShapeableImageView and a FontTextView under a
 * ConstraintLayout root. That root is also exposed as itemRootView. bind looks up the five
 * children in order, reuses the root for itemRootView, and builds the binding only when every
 * lookup succeeds.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.CircularProgressView;
import com.jalralin.collagemaker.widget.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/** @noinspection ALL*/
public final class ItemImageFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressView imageLoading;

  @NonNull
  public final AppCompatImageView imageReload;

  /**
   * The same ConstraintLayout object as rootView, made public so callers can reach the root
   * through a field.
   */
  @NonNull
  public final ConstraintLayout itemRootView;

  @NonNull
  public final ShapeableImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivFilterSelected;

  @NonNull
  public final FontTextView tvFilter;

  private ItemImageFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView imageLoading, @NonNull AppCompatImageView imageReload,
      @NonNull ConstraintLayout itemRootView, @NonNull ShapeableImageView ivFilter,
      @NonNull AppCompatImageView ivFilterSelected, @NonNull FontTextView tvFilter) {
    this.rootView = rootView;
    this.imageLoading = imageLoading;
    this.imageReload = imageReload;
    this.itemRootView = itemRootView;
    this.ivFilter = ivFilter;
    this.ivFilterSelected = ivFilterSelected;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, which bind needs; attaching, if
    // asked, happens below.
    View root = inflater.inflate(R.layout.item_image_filter_layout, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageFilterLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; if ivFilter is missing after imageLoading and imageReload were
    // found, the failure names R.id.ivFilter.
    int id;
    missingId: {
      id = R.id.imageLoading;
      CircularProgressView imageLoading = (CircularProgressView) AssetUtils.findView(R.id.imageLoading, rootView);
      if (imageLoading != null) {
        id = R.id.imageReload;
        AppCompatImageView imageReload = (AppCompatImageView) AssetUtils.findView(R.id.imageReload, rootView);
        if (imageReload != null) {
          // The root is taken as itemRootView without a lookup, so id is not changed for it, and a
          // root that is not a ConstraintLayout throws ClassCastException here, before ivFilter is
          // checked.
          ConstraintLayout itemRootView = (ConstraintLayout) rootView;

          id = R.id.ivFilter;
          ShapeableImageView ivFilter = (ShapeableImageView) AssetUtils.findView(R.id.ivFilter, rootView);
          if (ivFilter != null) {
            id = R.id.ivFilterSelected;
            AppCompatImageView ivFilterSelected = (AppCompatImageView) AssetUtils.findView(R.id.ivFilterSelected, rootView);
            if (ivFilterSelected != null) {
              id = R.id.tvFilter;
              FontTextView tvFilter = (FontTextView) AssetUtils.findView(R.id.tvFilter, rootView);
              if (tvFilter != null) {

                return new ItemImageFilterLayoutBinding((ConstraintLayout) rootView, imageLoading, imageReload, itemRootView, ivFilter, ivFilterSelected, tvFilter);
              }
            }
          }
        }
      }
      break missingId;
    }
    // Reports the first missing view by its full resource name.
    BindingErrors.fail(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
