/*
 * Binds the color_select_item_layout tree, rooted at a FrameLayout, to a holder with a ColorView
 * and two AppCompatImageViews. inflate creates the tree and calls bind. bind finds the three
 * children by ID and either builds the holder or reports the first missing ID through
 * BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.ColorView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ColorSelectItemLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Cast to the app's ColorView, so the element with this ID must be that class.
   */
  public final ColorView colorSelectItem;

  public final AppCompatImageView iconPro;

  public final AppCompatImageView iconSelect;

  private ColorSelectItemLayoutBinding(FrameLayout rootView,
      ColorView colorSelectItem, AppCompatImageView iconPro,
      AppCompatImageView iconSelect) {
    this.rootView = rootView;
    this.colorSelectItem = colorSelectItem;
    this.iconPro = iconPro;
    this.iconSelect = iconSelect;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ColorSelectItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent only shapes the layout params; attaching is a separate
   * addView, which needs a non-null parent.
   */
  public static ColorSelectItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_select_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in field order, updating id first each time. Example: if icon_pro is absent, id
   * is R.id.icon_pro at the break and icon_select is never looked up.
   */
  public static ColorSelectItemLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.color_select_item;
      ColorView colorSelectItem = (ColorView) AssetUtils.findChildViewById(R.id.color_select_item, rootView);
      if (colorSelectItem == null) {
        break missingId;
      }

      id = R.id.icon_pro;
      AppCompatImageView iconPro = (AppCompatImageView) AssetUtils.findChildViewById(R.id.icon_pro, rootView);
      if (iconPro == null) {
        break missingId;
      }

      id = R.id.icon_select;
      AppCompatImageView iconSelect = (AppCompatImageView) AssetUtils.findChildViewById(R.id.icon_select, rootView);
      if (iconSelect == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once all three children are found.
      return new ColorSelectItemLayoutBinding((FrameLayout) rootView, colorSelectItem, iconPro,
          iconSelect);
    }
    // Runs only after a break, naming through getResourceName the ID that was not found.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if fail returns normally.
    return null;
  }
}
