/*
 * Binds a layout whose FrameLayout root holds two AppCompatImageViews, color_item_selected and
 * image_gradient. inflate inflates and delegates to bind. bind finds both children in order, then
 * either builds the binding or reports the missing id.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemColorSelectGradientBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView colorItemSelected;

  public final AppCompatImageView imageGradient;

  private ItemColorSelectGradientBinding(FrameLayout rootView,
      AppCompatImageView colorItemSelected, AppCompatImageView imageGradient) {
    this.rootView = rootView;
    this.colorItemSelected = colorItemSelected;
    this.imageGradient = imageGradient;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemColorSelectGradientBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemColorSelectGradientBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens only through addView
    // below, and the parent otherwise just supplies layout params.
    View root = inflater.inflate(R.layout.item_color_select_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemColorSelectGradientBinding bind(View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to one shared error path, with id already
    // naming the view that was not found.
    missingId: {
      id = R.id.color_item_selected;
      AppCompatImageView colorItemSelected = (AppCompatImageView) AssetUtils.findChildView(R.id.color_item_selected, rootView);
      if (colorItemSelected == null) {
        break missingId;
      }

      id = R.id.image_gradient;
      AppCompatImageView imageGradient = (AppCompatImageView) AssetUtils.findChildView(R.id.image_gradient, rootView);
      if (imageGradient == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. The two image views are stored as found.
      return new ItemColorSelectGradientBinding((FrameLayout) rootView, colorItemSelected, imageGradient);
    }
    // Reached only by break. If fail returns, bind returns null.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
