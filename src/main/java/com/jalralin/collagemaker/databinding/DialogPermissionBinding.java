/*
 * Exposes the dialog_permission layout's bt_allow button, two image views and one TextView as
 * typed fields. Both inflate overloads load the layout resource and end in bind, which can also
 * wrap a view inflated elsewhere. bind fetches the four children by id in order and returns a
 * holder only once each has been found.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAllow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPic1;

  @NonNull
  public final TextView tv1;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAllow,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPic1,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btAllow = btAllow;
    this.ivClose = ivClose;
    this.ivPic1 = ivPic1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for any failed lookup: break skips the return, and id
    // keeps whichever of bt_allow, iv_close, iv_pic1 or tv1 was tried last.
    missingId: {
      id = R.id.bt_allow;
      Button btAllow = (Button) AssetUtils.findView(id, rootView);
      if (btAllow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      AppCompatImageView ivPic1 = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) AssetUtils.findView(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      return new DialogPermissionBinding((ConstraintLayout) rootView, btAllow, ivClose, ivPic1,
          tv1);
    }
    // The message carries the resource name, such as one ending in id/iv_pic1, rather than the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
   BindingErrors.fail("Missing required view with ID: ".concat(missingId));
  return null;
  }
}
