/*
 * Binds the item_layout_templates layout, whose root must be a CardView. inflate creates the tree
 * and may attach it to a parent before handing the root to bind. bind looks up five children by ID
 * in order and reuses the root itself as cvImagePic. It then returns a binding holding all of
 * them, unless some lookup yields null, in which case that view's resource name is sent to
 * BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemLayoutTemplatesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView collageTemplateImageView;

  /**
   * The same object as rootView, but public, while the root field stays private.
   */
  @NonNull
  public final CardView cvImagePic;

  @NonNull
  public final AppCompatImageView ivBorderView;

  @NonNull
  public final AppCompatImageView newMark;

  @NonNull
  public final AppCompatImageView pro;

  /**
   * Typed as plain TextView, so any TextView subclass in the layout binds here.
   */
  @NonNull
  public final TextView tvName;

  private ItemLayoutTemplatesBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView collageTemplateImageView, @NonNull CardView cvImagePic,
      @NonNull AppCompatImageView ivBorderView, @NonNull AppCompatImageView newMark,
      @NonNull AppCompatImageView pro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.collageTemplateImageView = collageTemplateImageView;
    this.cvImagePic = cvImagePic;
    this.ivBorderView = ivBorderView;
    this.newMark = newMark;
    this.pro = pro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets parent only for layout params. Attaching is done by addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTemplatesBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the first missing one.
    int id;
    // Lookup order decides which ID an error names. For example, if ivBorderView and pro are both
    // absent, the error reports ivBorderView, since it is checked first.
    missingId: {
      id = R.id.collageTemplateImageView;
      AppCompatImageView collageTemplateImageView = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (collageTemplateImageView == null) {
        break missingId;
      }

      // This cast runs after collageTemplateImageView is found, and it throws ClassCastException
      // if the layout root is not a CardView.
      CardView cvImagePic = (CardView) rootView;

      id = R.id.ivBorderView;
      AppCompatImageView ivBorderView = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivBorderView == null) {
        break missingId;
      }

      id = R.id.new_mark;
      AppCompatImageView newMark = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (newMark == null) {
        break missingId;
      }

      id = R.id.pro;
      AppCompatImageView pro = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (pro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) AssetUtils.findViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast again, so the rootView and cvImagePic arguments refer to one object.
      return new ItemLayoutTemplatesBinding((CardView) rootView, collageTemplateImageView, cvImagePic,
          ivBorderView, newMark, pro, tvName);
    }
    // getResourceName yields the "package:type/entry" form of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
