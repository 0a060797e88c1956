/*
 * Binds a layout whose ConstraintLayout root holds three AppCompatImageViews and an
 * AppCompatTextView. inflate inflates the resource and calls bind. bind looks the four children up
 * in order and either builds the binding or names the first missing id.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemFontManageListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivIcon;

  public final AppCompatImageView ivStickerIcon;

  public final AppCompatTextView ivStickerName;

  private ItemFontManageListBinding(ConstraintLayout rootView,
      AppCompatImageView ivDelete, AppCompatImageView ivIcon,
      AppCompatImageView ivStickerIcon, AppCompatTextView ivStickerName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivStickerIcon = ivStickerIcon;
    this.ivStickerName = ivStickerName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFontManageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFontManageListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_font_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFontManageListBinding bind(View rootView) {
    int id;
    // Lookup order is iv_delete, iv_icon, iv_sticker_icon, iv_sticker_name. id is reassigned
    // before each lookup, so a break always leaves it on the view that was not found.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) AssetUtils.findChildView(R.id.iv_delete, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) AssetUtils.findChildView(R.id.iv_icon, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sticker_icon;
      AppCompatImageView ivStickerIcon = (AppCompatImageView) AssetUtils.findChildView(R.id.iv_sticker_icon, rootView);
      if (ivStickerIcon == null) {
        break missingId;
      }

      // Cast to AppCompatTextView, so the layout's view with id iv_sticker_name must be a text
      // view of that class or a subclass.
      id = R.id.iv_sticker_name;
      AppCompatTextView ivStickerName = (AppCompatTextView) AssetUtils.findChildView(R.id.iv_sticker_name, rootView);
      if (ivStickerName == null) {
        break missingId;
      }

      // Built only after all four children were found, with the root cast to ConstraintLayout.
      return new ItemFontManageListBinding((ConstraintLayout) rootView, ivDelete, ivIcon,
          ivStickerIcon, ivStickerName);
    }
    // Only a missing child leads here. Its resource name goes into the message, and null is
    // returned if fail returns.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
