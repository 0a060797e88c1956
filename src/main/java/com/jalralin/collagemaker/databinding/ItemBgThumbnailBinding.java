/*
 * Binds a layout whose root is a ConstraintLayout holding one ImageBorderView with the id
 * thumbnail. Both inflate overloads inflate the layout resource and hand the result to bind. bind
 * looks up the child and builds the binding, in which thumbnailLayout and getRoot return the same
 * root object.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.ImageBorderView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemBgThumbnailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageBorderView thumbnail;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  public final ConstraintLayout thumbnailLayout;

  private ItemBgThumbnailBinding(ConstraintLayout rootView,
      ImageBorderView thumbnail, ConstraintLayout thumbnailLayout) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.thumbnailLayout = thumbnailLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBgThumbnailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBgThumbnailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attachment is
    // always false here and is done by the addView below instead, so the view is attached at most
    // once.
    View root = inflater.inflate(R.layout.item_bg_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBgThumbnailBinding bind(View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id being looked up, so
    // the message below names the missing view.
    missingId: {
      id = R.id.thumbnail;
      ImageBorderView thumbnail = (ImageBorderView) AssetUtils.findChildView(R.id.thumbnail, rootView);
      if (thumbnail == null) {
        break missingId;
      }

      ConstraintLayout thumbnailLayout = (ConstraintLayout) rootView;

      return new ItemBgThumbnailBinding((ConstraintLayout) rootView, thumbnail, thumbnailLayout);
    }
    // Reached only through a break. If fail returns, bind returns null.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
