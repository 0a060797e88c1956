/*
 * Binds the item_photo_wall_layout layout, whose root must be a CardView. It reuses that root as
 * cvImagePic and looks up five children by ID in order: an image, an ImageBorderView, a plain
 * ImageView, another image and a text. inflate builds the tree and passes it to bind. bind returns
 * the binding if every lookup is non-null, and otherwise reports the first missing view's resource
 * name through BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.ImageBorderView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemPhotoWallLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView collageTemplateImageView;

  /**
   * Not looked up by ID: it is the root cast to CardView, so it is identical to rootView.
   */
  @NonNull
  public final CardView cvImagePic;

  /**
   * The view with ID ivBorderView must be an ImageBorderView here, whereas
   * ItemLayoutTemplatesBinding accepts an AppCompatImageView under the same ID.
   */
  @NonNull
  public final ImageBorderView ivBorderView;

  /**
   * Typed as plain ImageView, so any ImageView subclass, including AppCompatImageView, binds under
   * new_mark.
   */
  @NonNull
  public final ImageView newMark;

  @NonNull
  public final AppCompatImageView pro;

  @NonNull
  public final TextView tvName;

  private ItemPhotoWallLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView collageTemplateImageView, @NonNull CardView cvImagePic,
      @NonNull ImageBorderView ivBorderView, @NonNull ImageView newMark,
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
  public static ItemPhotoWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoWallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets layout params from parent. The explicit addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_wall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoWallLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the first missing one.
    int id;
    // A null lookup breaks out of this block with id set to the failing ID. For example, a missing
    // pro leads to a message ending in ":id/pro".
    missingId: {
      id = R.id.collageTemplateImageView;
      AppCompatImageView collageTemplateImageView = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (collageTemplateImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView. This is checked only once
      // collageTemplateImageView has been found.
      CardView cvImagePic = (CardView) rootView;

      id = R.id.ivBorderView;
      ImageBorderView ivBorderView = (ImageBorderView) AssetUtils.findViewById(id, rootView);
      if (ivBorderView == null) {
        break missingId;
      }

      id = R.id.new_mark;
      ImageView newMark = (ImageView) AssetUtils.findViewById(id, rootView);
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

      // Both rootView and cvImagePic receive the same root object.
      return new ItemPhotoWallLayoutBinding((CardView) rootView, collageTemplateImageView, cvImagePic,
          ivBorderView, newMark, pro, tvName);
    }
    // Turns the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
