/*
 * Holds the views of the apply_cancel_bar layout: the RelativeLayout root, which is also stored as
 * applyCancelBar, two AppCompatImageViews and a FontTextView. inflate builds the tree and calls
 * bind. bind looks up the three children by ID in order, then either constructs the holder or
 * passes the first missing ID to BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ApplyCancelBarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root itself rather than from a lookup.
   */
  public final RelativeLayout applyCancelBar;

  public final AppCompatImageView btnApply;

  public final AppCompatImageView btnCancel;

  public final FontTextView tvFragmentTitles;

  private ApplyCancelBarBinding(RelativeLayout rootView,
      RelativeLayout applyCancelBar, AppCompatImageView btnApply,
      AppCompatImageView btnCancel, FontTextView tvFragmentTitles) {
    this.rootView = rootView;
    this.applyCancelBar = applyCancelBar;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.tvFragmentTitles = tvFragmentTitles;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ApplyCancelBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation, and addView attaches the root
   * afterwards when asked. A null parent is valid only with attachToParent false.
   */
  public static ApplyCancelBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_cancel_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApplyCancelBarBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any ID is checked. No id is assigned because this step cannot produce a
      // missing-view error.
      RelativeLayout applyCancelBar = (RelativeLayout) rootView;

      id = R.id.btn_apply;
      AppCompatImageView btnApply = (AppCompatImageView) AssetUtils.findChildViewById(R.id.btn_apply, rootView);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = (AppCompatImageView) AssetUtils.findChildViewById(R.id.btn_cancel, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      // Example: if only tvFragmentTitles is absent, id is R.id.tvFragmentTitles when the block is
      // left, and the message carries that resource's name.
      id = R.id.tvFragmentTitles;
      FontTextView tvFragmentTitles = (FontTextView) AssetUtils.findChildViewById(R.id.tvFragmentTitles, rootView);
      if (tvFragmentTitles == null) {
        break missingId;
      }

      return new ApplyCancelBarBinding((RelativeLayout) rootView, applyCancelBar, btnApply,
          btnCancel, tvFragmentTitles);
    }
    // Reached only by a break, with id naming the child that was not found.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Runs only if fail returns instead of throwing.
    return null;
  }
}
