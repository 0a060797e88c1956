/*
 * Binds one row of the media folder list: two image views, two FontTextView labels and a selection
 * view, all under a LinearLayout root. The inflate overloads create the row and hand its root to
 * bind. bind looks up the five children in field order and builds the holder only if all are
 * present, otherwise reporting the first missing id. The fields are final and set once, so a
 * binding keeps pointing at the views of the row it was built from.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class MediaClassifyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView googlePhotoImg;

  @NonNull
  public final AppCompatImageView photoImg;

  @NonNull
  public final FontTextView photoName;

  @NonNull
  public final FontTextView photoSize;

  /**
   * Typed as plain View, so bind casts nothing for it and the layout may declare any view class
   * under select_table.
   */
  @NonNull
  public final View selectTable;

  private MediaClassifyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView googlePhotoImg, @NonNull AppCompatImageView photoImg,
      @NonNull FontTextView photoName, @NonNull FontTextView photoSize, @NonNull View selectTable) {
    this.rootView = rootView;
    this.googlePhotoImg = googlePhotoImg;
    this.photoImg = photoImg;
    this.photoName = photoName;
    this.photoSize = photoSize;
    this.selectTable = selectTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaClassifyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaClassifyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a given parent only shapes the row's layout params and the row
    // stays unattached.
    View root = inflater.inflate(R.layout.media_classify_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaClassifyListItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: a row layout that lacks photo_size passes the first three lookups and breaks at the
    // fourth with id set to R.id.photo_size, so the message names that id. select_table is then
    // never searched.
    missingId: {
      id = R.id.google_photo_img;
      AppCompatImageView googlePhotoImg = (AppCompatImageView) AssetUtils.findChildView(R.id.google_photo_img, rootView);
      if (googlePhotoImg == null) {
        break missingId;
      }

      id = R.id.photo_img;
      AppCompatImageView photoImg = (AppCompatImageView) AssetUtils.findChildView(R.id.photo_img, rootView);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.photo_name;
      FontTextView photoName = (FontTextView) AssetUtils.findChildView(R.id.photo_name, rootView);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.photo_size;
      FontTextView photoSize = (FontTextView) AssetUtils.findChildView(R.id.photo_size, rootView);
      if (photoSize == null) {
        break missingId;
      }

      id = R.id.select_table;
      View selectTable = AssetUtils.findChildView(R.id.select_table, rootView);
      if (selectTable == null) {
        break missingId;
      }

      return new MediaClassifyListItemBinding((LinearLayout) rootView, googlePhotoImg, photoImg,
          photoName, photoSize, selectTable);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
