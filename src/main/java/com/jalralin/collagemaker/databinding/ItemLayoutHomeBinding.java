/*
 * Binds the item_layout_home layout, whose root must be a ConstraintLayout, to seven required
 * child views. inflate creates the tree from the layout, optionally adds it to a parent, then
 * calls bind. bind fetches the children by ID in a fixed order and casts each to its declared
 * class. The first null result stops the chain and its resource name goes to BindingErrors.fail;
 * otherwise the views and the root are stored in final fields, with the root reached through
 * getRoot.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemLayoutHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView, so the view with this ID must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView collageTemplateImageView;

  @NonNull
  public final AppCompatImageView ivMoreArrow;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final AppCompatImageView newMark;

  @NonNull
  public final AppCompatImageView pro;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so only bind creates instances, after every one of the seven lookups has returned
   * non-null.
   */
  private ItemLayoutHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView collageTemplateImageView,
      @NonNull AppCompatImageView ivMoreArrow, @NonNull LinearLayout layoutMore,
      @NonNull AppCompatImageView newMark, @NonNull AppCompatImageView pro,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.collageTemplateImageView = collageTemplateImageView;
    this.ivMoreArrow = ivMoreArrow;
    this.layoutMore = layoutMore;
    this.newMark = newMark;
    this.pro = pro;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but does not attach; the manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHomeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the first missing one.
    int id;
    // IDs are checked in field order. If several views are absent, the error names only the first
    // one reached; for example, with both new_mark and tv_name missing, it reports new_mark.
    missingId: {
      id = R.id.collageTemplateImageView;
      ShapeableImageView collageTemplateImageView = (ShapeableImageView) AssetUtils.findViewById(id, rootView);
      if (collageTemplateImageView == null) {
        break missingId;
      }

      // The resource ID is iv_more_arrow, written with underscores, while the field is
      // ivMoreArrow. Error messages show the resource form.
      id = R.id.iv_more_arrow;
      AppCompatImageView ivMoreArrow = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivMoreArrow == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = (LinearLayout) AssetUtils.findViewById(id, rootView);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.new_mark;
      AppCompatImageView newMark = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (newMark == null) {
        break missingId;
      }

      id = R.id.pro;
      AppCompatImageView pro = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (pro == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) AssetUtils.findViewById(id, rootView);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) AssetUtils.findViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // class could throw.
      return new ItemLayoutHomeBinding((ConstraintLayout) rootView, collageTemplateImageView,
          ivMoreArrow, layoutMore, newMark, pro, tvMore, tvName);
    }
    // The ID is turned into its full resource name, for example one ending in ":id/tv_name" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
