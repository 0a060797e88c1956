/*
 * Gives typed access to the views of the item_font_style_color layout, which is a ConstraintLayout
 * root holding a CardView, a FrameLayout and three AppCompatImageViews. Both inflate methods end
 * in bind, which looks up each child by ID in a fixed order and builds the binding only when all
 * five are found. Callers can also pass a view they inflated themselves to bind.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/** @noinspection ALL*/
public final class ItemFontStyleColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvColor;

  @NonNull
  public final FrameLayout flColorContainer;

  @NonNull
  public final AppCompatImageView iconNoColor;

  @NonNull
  public final AppCompatImageView ivBorder;

  @NonNull
  public final AppCompatImageView ivColor;

  private ItemFontStyleColorBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvColor,
      @NonNull FrameLayout flColorContainer, @NonNull AppCompatImageView iconNoColor,
      @NonNull AppCompatImageView ivBorder, @NonNull AppCompatImageView ivColor) {
    this.rootView = rootView;
    this.cvColor = cvColor;
    this.flColorContainer = flColorContainer;
    this.iconNoColor = iconNoColor;
    this.ivBorder = ivBorder;
    this.ivColor = ivColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontStyleColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontStyleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new item root rather than the parent, and
    // bind needs that root; the parent is still passed so the root gets layout params for that
    // container type.
    View root = inflater.inflate(R.layout.item_font_style_color, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontStyleColorBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so a failure names the first missing view; if cvColor
    // and flColorContainer are found but iconNoColor is not, id is left at R.id.iconNoColor.
    int id;
    missingId: {
      id = R.id.cvColor;
      CardView cvColor = (CardView) AssetUtils.findView(R.id.cvColor, rootView);
      if (cvColor != null) {
        id = R.id.flColorContainer;
        FrameLayout flColorContainer = (FrameLayout) AssetUtils.findView(R.id.flColorContainer, rootView);
        if (flColorContainer != null) {
          id = R.id.iconNoColor;
          AppCompatImageView iconNoColor = (AppCompatImageView) AssetUtils.findView(R.id.iconNoColor, rootView);
          if (iconNoColor != null) {
            id = R.id.ivBorder;
            AppCompatImageView ivBorder = (AppCompatImageView) AssetUtils.findView(R.id.ivBorder, rootView);
            if (ivBorder != null) {
              id = R.id.ivColor;
              AppCompatImageView ivColor = (AppCompatImageView) AssetUtils.findView(R.id.ivColor, rootView);
              if (ivColor != null) {
                return new ItemFontStyleColorBinding((ConstraintLayout) rootView, cvColor, flColorContainer, iconNoColor, ivBorder, ivColor);
              }
            }
          }
        }
      }
      break missingId;
    }
    // The message uses the full resource name, e.g. package:id/iconNoColor; the null return after
    // it is reached only if BindingErrors.fail returns normally.
    BindingErrors.fail(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
