/*
 * Binds a layout with a ConstraintLayout root that holds an image, a status icon, a ProgressBar, a
 * text view and a selection indicator. inflate inflates the layout and delegates to bind. bind
 * resolves the five children in a fixed order and stops at the first one that is missing. Callers
 * get the children as public final fields and the root through getRoot.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemFontBasicBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView fontImage;

  public final AppCompatImageView iconDownloadStatus;

  public final ProgressBar iconDownloading;

  public final AppCompatTextView textView;

  public final AppCompatImageView viewSelectIndicator;

  /**
   * Only bind calls this private constructor, and only after every child was found, so no field
   * here is null.
   */
  private ItemFontBasicBinding(ConstraintLayout rootView,
      ShapeableImageView fontImage, AppCompatImageView iconDownloadStatus,
      ProgressBar iconDownloading, AppCompatTextView textView,
      AppCompatImageView viewSelectIndicator) {
    this.rootView = rootView;
    this.fontImage = fontImage;
    this.iconDownloadStatus = iconDownloadStatus;
    this.iconDownloading = iconDownloading;
    this.textView = textView;
    this.viewSelectIndicator = viewSelectIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFontBasicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFontBasicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attachToParent is true. addView below does
    // the attaching, so the parent is used once for params and once for attaching.
    View root = inflater.inflate(R.layout.item_font_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFontBasicBinding bind(View rootView) {
    int id;
    // Order: font_image, icon_download_status, icon_downloading, text_view, view_select_indicator.
    // If, for example, text_view and view_select_indicator are both missing, id is R.id.text_view
    // at the break, so only text_view is named.
    missingId: {
      id = R.id.font_image;
      ShapeableImageView fontImage = (ShapeableImageView) AssetUtils.findChildView(R.id.font_image, rootView);
      if (fontImage == null) {
        break missingId;
      }

      id = R.id.icon_download_status;
      AppCompatImageView iconDownloadStatus = (AppCompatImageView) AssetUtils.findChildView(R.id.icon_download_status, rootView);
      if (iconDownloadStatus == null) {
        break missingId;
      }

      id = R.id.icon_downloading;
      // Cast to ProgressBar, so the layout's icon_downloading view must be a ProgressBar or a
      // subclass.
      ProgressBar iconDownloading = (ProgressBar) AssetUtils.findChildView(R.id.icon_downloading, rootView);
      if (iconDownloading == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = (AppCompatTextView) AssetUtils.findChildView(R.id.text_view, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_select_indicator;
      AppCompatImageView viewSelectIndicator = (AppCompatImageView) AssetUtils.findChildView(R.id.view_select_indicator, rootView);
      if (viewSelectIndicator == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. The root cast requires a ConstraintLayout
      // root.
      return new ItemFontBasicBinding((ConstraintLayout) rootView, fontImage, iconDownloadStatus,
          iconDownloading, textView, viewSelectIndicator);
    }
    // Turns the last assigned id into its resource name for the message. If fail returns, bind
    // returns null.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
