/*
 * Binds a list item layout with a ConstraintLayout root and six children: a ShapeableImageView,
 * three AppCompatImageViews, a LinearLayout and an AppCompatTextView. inflate inflates the layout
 * and delegates to bind. bind looks up the children one after another and stops at the first one
 * it cannot find. The resulting binding exposes each child as a public final field for the caller
 * to fill in.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemCollageShapeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView imageView;

  public final AppCompatImageView ivMoreArrow;

  public final AppCompatImageView ivPro;

  public final LinearLayout layoutMore;

  public final AppCompatImageView newMark;

  public final AppCompatTextView tvMore;

  /**
   * Stores the children bind found. The fields are public final, so callers read them directly and
   * can never swap in other views.
   */
  private ItemCollageShapeBinding(ConstraintLayout rootView,
      ShapeableImageView imageView, AppCompatImageView ivMoreArrow,
      AppCompatImageView ivPro, LinearLayout layoutMore,
      AppCompatImageView newMark, AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivMoreArrow = ivMoreArrow;
    this.ivPro = ivPro;
    this.layoutMore = layoutMore;
    this.newMark = newMark;
    this.tvMore = tvMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCollageShapeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCollageShapeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the control of the flag below. The
    // parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.item_collage_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCollageShapeBinding bind(View rootView) {
    int id;
    // Lookups run in the order image_view, iv_more_arrow, iv_pro, layout_more, new_mark, tv_more,
    // and the first miss ends the block. For example, if both iv_pro and tv_more are absent, only
    // iv_pro is reported, because id was R.id.iv_pro at the break.
    missingId: {
      id = R.id.image_view;
      ShapeableImageView imageView = (ShapeableImageView) AssetUtils.findChildView(R.id.image_view, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_more_arrow;
      AppCompatImageView ivMoreArrow = (AppCompatImageView) AssetUtils.findChildView(R.id.iv_more_arrow, rootView);
      if (ivMoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = (AppCompatImageView) AssetUtils.findChildView(R.id.iv_pro, rootView);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.layout_more;
      // Cast to LinearLayout, so the view with this id must be a LinearLayout or a subclass, or a
      // ClassCastException is thrown.
      LinearLayout layoutMore = (LinearLayout) AssetUtils.findChildView(R.id.layout_more, rootView);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.new_mark;
      AppCompatImageView newMark = (AppCompatImageView) AssetUtils.findChildView(R.id.new_mark, rootView);
      if (newMark == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) AssetUtils.findChildView(R.id.tv_more, rootView);
      if (tvMore == null) {
        break missingId;
      }

      // Runs only once all six lookups succeed. The root cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemCollageShapeBinding((ConstraintLayout) rootView, imageView, ivMoreArrow, ivPro,
          layoutMore, newMark, tvMore);
    }
    // The message is built from the resource name of the last id tried, and null is returned if
    // fail returns.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
