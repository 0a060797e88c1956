/*
 * Binds the color_select_item_text layout, rooted at a FrameLayout, to a holder with two
 * AppCompatImageViews and a RoundedImageView. inflate builds the tree and delegates to bind. bind
 * resolves the three children by ID in order and either returns the holder or reports the first
 * missing ID through BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.roundimageview.RoundedImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ColorSelectItemTextBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView colorItemSelected;

  /**
   * Uses the same ID name as the ColorView in ColorSelectItemLayoutBinding, but here the element
   * is cast to RoundedImageView, so in this layout it must be that class.
   */
  public final RoundedImageView colorSelectItem;

  public final AppCompatImageView iconPro;

  private ColorSelectItemTextBinding(FrameLayout rootView,
      AppCompatImageView colorItemSelected, RoundedImageView colorSelectItem,
      AppCompatImageView iconPro) {
    this.rootView = rootView;
    this.colorItemSelected = colorItemSelected;
    this.colorSelectItem = colorSelectItem;
    this.iconPro = iconPro;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ColorSelectItemTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent contributes only layout params to inflate; the root is attached by addView when asked,
   * which fails on a null parent.
   */
  public static ColorSelectItemTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_select_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress, so the break leaves the missing child's ID in it. Example:
   * if color_item_selected exists but color_select_item does not, id is R.id.color_select_item and
   * icon_pro is never checked.
   */
  public static ColorSelectItemTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.color_item_selected;
      AppCompatImageView colorItemSelected = (AppCompatImageView) AssetUtils.findChildViewById(R.id.color_item_selected, rootView);
      if (colorItemSelected == null) {
        break missingId;
      }

      id = R.id.color_select_item;
      RoundedImageView colorSelectItem = (RoundedImageView) AssetUtils.findChildViewById(R.id.color_select_item, rootView);
      if (colorSelectItem == null) {
        break missingId;
      }

      id = R.id.icon_pro;
      AppCompatImageView iconPro = (AppCompatImageView) AssetUtils.findChildViewById(R.id.icon_pro, rootView);
      if (iconPro == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only after every lookup succeeds.
      return new ColorSelectItemTextBinding((FrameLayout) rootView, colorItemSelected,
          colorSelectItem, iconPro);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if the fail call returns.
    return null;
  }
}
