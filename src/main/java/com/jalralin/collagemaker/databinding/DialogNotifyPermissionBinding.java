/*
 * Binds the dialog_notify_permission layout to six typed view fields alongside the root, one of
 * them a nested ConstraintLayout. The inflate overloads create the views from the layout resource
 * and hand the root to bind. bind can also be used on its own for a view inflated elsewhere. It
 * fetches children by id one after another and builds the holder only when none is missing. The
 * first absent id is turned into a resource name and passed to BindingErrors.fail.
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

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class DialogNotifyPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView btnOpenNow;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * A ConstraintLayout found by id inside the root; it is a separate object from the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  private DialogNotifyPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull FontTextView btnOpenNow,
      @NonNull AppCompatImageView ivImage, @NonNull ConstraintLayout layoutContent,
      @NonNull FontTextView tvDesc, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenNow = btnOpenNow;
    this.ivImage = ivImage;
    this.layoutContent = layoutContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static DialogNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notify_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNotifyPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order. Reaching the constructor below means every field was
    // found non-null, which the @NonNull annotations on the fields rely on.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open_now;
      FontTextView btnOpenNow = (FontTextView) AssetUtils.findView(id, rootView);
      if (btnOpenNow == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) AssetUtils.findView(id, rootView);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNotifyPermissionBinding((ConstraintLayout) rootView, btnClose, btnOpenNow,
          ivImage, layoutContent, tvDesc, tvTitle);
    }
    // Reached only after a break, so id is the one whose lookup failed, for example
    // R.id.layout_content if that container is missing.
    String missingId = rootView.getResources().getResourceName(id);
   BindingErrors.fail("Missing required view with ID: ".concat(missingId));
  return null;
  }
}
