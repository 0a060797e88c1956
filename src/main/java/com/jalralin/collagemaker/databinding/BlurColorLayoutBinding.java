/*
 * Wraps the blur_color_layout view tree, rooted at a FrameLayout, in a holder with one final field
 * per required child: a SeekBar, a RelativeLayout, a LinearLayout and two RecyclerViews. inflate
 * creates the tree and delegates to bind. bind resolves the five children by ID in declaration
 * order; the first missing one ends the search, and its ID is reported through BindingErrors.fail.
 * The holder only stores references, so configuring the seek bar or the lists is up to the caller.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class BlurColorLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Typed as the framework SeekBar, so the element with this ID must be a SeekBar or a subclass of
   * it.
   */
  public final SeekBar blurLeverSeekBar;

  public final RelativeLayout colorBarView;

  /**
   * This and recyclerViewGalleryThumbnail are two separate RecyclerViews, bound through two
   * distinct IDs.
   */
  public final RecyclerView colorSelectorRecyclerview;

  public final LinearLayout filterSelected;

  public final RecyclerView recyclerViewGalleryThumbnail;

  private BlurColorLayoutBinding(FrameLayout rootView,
      SeekBar blurLeverSeekBar, RelativeLayout colorBarView,
      RecyclerView colorSelectorRecyclerview, LinearLayout filterSelected,
      RecyclerView recyclerViewGalleryThumbnail) {
    this.rootView = rootView;
    this.blurLeverSeekBar = blurLeverSeekBar;
    this.colorBarView = colorBarView;
    this.colorSelectorRecyclerview = colorSelectorRecyclerview;
    this.filterSelected = filterSelected;
    this.recyclerViewGalleryThumbnail = recyclerViewGalleryThumbnail;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BlurColorLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is given parent only for layout params; attaching is a separate addView, so
   * attachToParent true needs a non-null parent.
   */
  public static BlurColorLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blur_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so whichever lookup returns null leaves its own ID in id
   * when the block is exited.
   */
  public static BlurColorLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.blur_lever_seekBar;
      SeekBar blurLeverSeekBar = (SeekBar) AssetUtils.findChildViewById(R.id.blur_lever_seekBar, rootView);
      if (blurLeverSeekBar == null) {
        break missingId;
      }

      id = R.id.color_bar_view;
      RelativeLayout colorBarView = (RelativeLayout) AssetUtils.findChildViewById(R.id.color_bar_view, rootView);
      if (colorBarView == null) {
        break missingId;
      }

      id = R.id.color_selector_recyclerview;
      RecyclerView colorSelectorRecyclerview = (RecyclerView) AssetUtils.findChildViewById(R.id.color_selector_recyclerview, rootView);
      if (colorSelectorRecyclerview == null) {
        break missingId;
      }

      id = R.id.filter_selected;
      LinearLayout filterSelected = (LinearLayout) AssetUtils.findChildViewById(R.id.filter_selected, rootView);
      if (filterSelected == null) {
        break missingId;
      }

      // Example: if the first four children exist but this one does not, id is
      // R.id.recyclerView_gallery_thumbnail at the break, and the message names it.
      id = R.id.recyclerView_gallery_thumbnail;
      RecyclerView recyclerViewGalleryThumbnail = (RecyclerView) AssetUtils.findChildViewById(R.id.recyclerView_gallery_thumbnail, rootView);
      if (recyclerViewGalleryThumbnail == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only here, after all five lookups have succeeded.
      return new BlurColorLayoutBinding((FrameLayout) rootView, blurLeverSeekBar, colorBarView,
          colorSelectorRecyclerview, filterSelected, recyclerViewGalleryThumbnail);
    }
    // getResourceName converts the int ID left in id into a readable resource name for the error
    // text.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if the fail call returns.
    return null;
  }
}
