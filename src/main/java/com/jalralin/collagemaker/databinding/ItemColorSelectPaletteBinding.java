/*
 * Binds a layout with a FrameLayout root that contains framePalette, icon_palette and view_border.
 * inflate inflates the layout and delegates to bind. bind looks up the three children in order and
 * reuses the root itself as rootLayout. The binding returns the root from both getRoot and
 * rootLayout.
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

public final class ItemColorSelectPaletteBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout framePalette;

  public final AppCompatImageView iconPalette;

  public final FrameLayout rootLayout;

  public final View viewBorder;

  private ItemColorSelectPaletteBinding(FrameLayout rootView,
      FrameLayout framePalette, AppCompatImageView iconPalette,
      FrameLayout rootLayout, View viewBorder) {
    this.rootView = rootView;
    this.framePalette = framePalette;
    this.iconPalette = iconPalette;
    this.rootLayout = rootLayout;
    this.viewBorder = viewBorder;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemColorSelectPaletteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemColorSelectPaletteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. addView does it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_color_select_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemColorSelectPaletteBinding bind(View rootView) {
    int id;
    // id tracks the current lookup so that a break reports the right view. Order: framePalette,
    // icon_palette, view_border.
    missingId: {
      id = R.id.framePalette;
      FrameLayout framePalette = (FrameLayout) AssetUtils.findChildView(R.id.framePalette, rootView);
      if (framePalette == null) {
        break missingId;
      }

      id = R.id.icon_palette;
      AppCompatImageView iconPalette = (AppCompatImageView) AssetUtils.findChildView(R.id.icon_palette, rootView);
      if (iconPalette == null) {
        break missingId;
      }

      // No lookup happens here: rootLayout is the root cast to FrameLayout. id keeps
      // R.id.icon_palette until the next assignment, and this step cannot trigger the error path.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.view_border;
      // Kept as a plain View with no cast, so a view of any class with this id is accepted.
      View viewBorder = AssetUtils.findChildView(R.id.view_border, rootView);
      if (viewBorder == null) {
        break missingId;
      }

      return new ItemColorSelectPaletteBinding((FrameLayout) rootView, framePalette, iconPalette,
          rootLayout, viewBorder);
    }
    // Only a missing child leads here. The message names its resource, and null is returned if
    // fail returns.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
