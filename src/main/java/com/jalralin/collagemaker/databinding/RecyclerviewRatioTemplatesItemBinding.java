/*
 * Binds one ratio template item: a `LinearLayout` root holding an image and a text child.
 * `inflate` builds it from `R.layout.recyclerview_ratio_templates_item`, and `bind` checks both
 * children before building the binding, naming the first one not found through `BindingErrors`.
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

public final class RecyclerviewRatioTemplatesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView text;

  /**
   * Private, so instances are made only by `bind`, after both children were found.
   */
  private RecyclerviewRatioTemplatesItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewRatioTemplatesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRatioTemplatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With `attachToParent` false, the item stays unattached while parent still supplies its
    // `LayoutParams`, which is the form a RecyclerView adapter needs.
    View root = inflater.inflate(R.layout.recyclerview_ratio_templates_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRatioTemplatesItemBinding bind(@NonNull View rootView) {
    // If `image` is missing, the error names `R.id.image` and `text` is never looked up.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) AssetUtils.findView(R.id.image, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = (FontTextView) AssetUtils.findView(R.id.text, rootView);
      if (text == null) {
        break missingId;
      }

      // The root cast requires the item layout's top element to be a `LinearLayout`.
      return new RecyclerviewRatioTemplatesItemBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
