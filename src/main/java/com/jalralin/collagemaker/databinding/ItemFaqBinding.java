/*
 * Binds a layout with a ConstraintLayout root holding a divider View, an AppCompatImageView and
 * two FontTextViews. inflate inflates the layout and passes the root to bind. bind looks up the
 * four children in a fixed order and builds the binding only when every one is found. Otherwise it
 * reports the first missing id.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemFaqBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View dividerLine;

  public final AppCompatImageView iconArrow;

  public final FontTextView tvDesc;

  public final FontTextView tvTitle;

  private ItemFaqBinding(ConstraintLayout rootView, View dividerLine,
      AppCompatImageView iconArrow, FontTextView tvDesc,
      FontTextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.iconArrow = iconArrow;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps the attach decision
    // on the flag.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFaqBinding bind(View rootView) {
    int id;
    // Lookup order is divider_line, icon_arrow, tv_desc, tv_title. For example, if tv_desc is
    // absent, id is R.id.tv_desc at the break and tv_title is never looked up.
    missingId: {
      id = R.id.divider_line;
      // Not cast, so a view of any class is accepted for divider_line.
      View dividerLine = AssetUtils.findChildView(R.id.divider_line, rootView);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      AppCompatImageView iconArrow = (AppCompatImageView) AssetUtils.findChildView(R.id.icon_arrow, rootView);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // Both text children are cast to FontTextView, so the layout must declare that class or a
      // subclass for these ids.
      FontTextView tvDesc = (FontTextView) AssetUtils.findChildView(R.id.tv_desc, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) AssetUtils.findChildView(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFaqBinding((ConstraintLayout) rootView, dividerLine, iconArrow, tvDesc, tvTitle);
    }
    // The message names whichever id was last assigned before the break. If fail returns, bind
    // returns null.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
