/*
 * Binds item_bg_select, a LinearLayout root with an AppCompatImageView and a FontTextView child,
 * to typed fields. itemSelect is the root itself rather than a looked-up child. inflate inflates
 * the layout and delegates to bind. bind resolves select_customBgImage and then tv_select,
 * returning a binding only when both are present and otherwise reporting the first missing id.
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

public final class ItemBgSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, so changes made through itemSelect and through getRoot affect
   * one view.
   */
  @NonNull
  public final LinearLayout itemSelect;

  @NonNull
  public final AppCompatImageView selectCustomBgImage;

  @NonNull
  public final FontTextView tvSelect;

  /**
   * Argument order must match the call at the end of bind; itemSelect and rootView both receive
   * the root.
   */
  private ItemBgSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemSelect,
      @NonNull AppCompatImageView selectCustomBgImage, @NonNull FontTextView tvSelect) {
    this.rootView = rootView;
    this.itemSelect = itemSelect;
    this.selectCustomBgImage = selectCustomBgImage;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the item root. The parent gives layout params and is
    // attached to only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bg_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First statement in the block, before any id is set. A root that is not a LinearLayout
      // throws ClassCastException here instead of reaching the missing-view report.
      LinearLayout itemSelect = (LinearLayout) rootView;

      // If select_customBgImage is missing, id holds it and tv_select is not looked up.
      id = R.id.select_customBgImage;
      AppCompatImageView selectCustomBgImage = (AppCompatImageView) AssetUtils.requireView(R.id.select_customBgImage, rootView);
      if (selectCustomBgImage == null) {
        break missingId;
      }

      id = R.id.tv_select;
      FontTextView tvSelect = (FontTextView) AssetUtils.requireView(R.id.tv_select, rootView);
      if (tvSelect == null) {
        break missingId;
      }

      return new ItemBgSelectBinding((LinearLayout) rootView, itemSelect, selectCustomBgImage,
          tvSelect);
    }
    // Example: with select_customBgImage found and tv_select null, the message carries a name
    // ending in id/tv_select.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: "+missingId);
    return null;
  }
}
