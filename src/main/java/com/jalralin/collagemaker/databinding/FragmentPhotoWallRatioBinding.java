/*
 * Wraps the fragment_photo_wall_ratio layout, whose root view is the RecyclerView exposed as
 * rvRatio. inflate builds the layout and passes its root to bind. bind does no child lookups,
 * because the root is the only bound view.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.BindingErrors;

public final class FragmentPhotoWallRatioBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView rvRatio;

  private FragmentPhotoWallRatioBinding(RecyclerView rootView, RecyclerView rvRatio) {
    this.rootView = rootView;
    this.rvRatio = rvRatio;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentPhotoWallRatioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPhotoWallRatioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root, not the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_photo_wall_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPhotoWallRatioBinding bind(View rootView) {
    // A null root is reported via BindingErrors.fail; null is returned only if that call returns.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }
    // The cast throws ClassCastException if the root is not a RecyclerView. Afterwards getRoot and
    // rvRatio return the same object.
    RecyclerView rootView_ = (RecyclerView) rootView;

    return new FragmentPhotoWallRatioBinding((RecyclerView) rootView, rootView_);
  }
}
