/*
 * Binds item_bg_pic, a ConstraintLayout root with a CircularProgressView and an ImageBorderView,
 * to typed fields. inflate inflates the layout and passes the root to bind. bind resolves
 * bg_progressbar and then ivImageIcon, returning a binding only when both lookups return non-null.
 * Otherwise it reports the first missing id by resource name.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.CircularProgressView;
import com.jalralin.collagemaker.widget.ImageBorderView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemBgPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressView bgProgressbar;

  @NonNull
  public final ImageBorderView ivImageIcon;

  /**
   * Private, so every instance comes from bind after both child views were checked.
   */
  private ItemBgPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView bgProgressbar, @NonNull ImageBorderView ivImageIcon) {
    this.rootView = rootView;
    this.bgProgressbar = bgProgressbar;
    this.ivImageIcon = ivImageIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; addView attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bg_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bg_progressbar is checked first, so if both views are missing the message names
      // bg_progressbar.
      id = R.id.bg_progressbar;
      CircularProgressView bgProgressbar = (CircularProgressView) AssetUtils.requireView(R.id.bg_progressbar, rootView);
      if (bgProgressbar == null) {
        break missingId;
      }

      id = R.id.ivImageIcon;
      ImageBorderView ivImageIcon = (ImageBorderView) AssetUtils.requireView(R.id.ivImageIcon, rootView);
      if (ivImageIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another root type throws
      // ClassCastException.
      return new ItemBgPicBinding((ConstraintLayout) rootView, bgProgressbar, ivImageIcon);
    }
    // Example: with bg_progressbar found and ivImageIcon null, id holds ivImageIcon and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: "+missingId);
    return null;
  }
}
