/*
 * Wraps the fragment_panel_frame_store layout, whose root view is itself the RecyclerView exposed
 * as rvStore. inflate builds the layout and passes the root to bind. bind does no child lookups
 * and only rejects a null root.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.BindingErrors;

public final class FragmentPanelFrameStoreBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView rvStore;

  private FragmentPanelFrameStoreBinding(RecyclerView rootView, RecyclerView rvStore) {
    this.rootView = rootView;
    this.rvStore = rvStore;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentPanelFrameStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPanelFrameStoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent. The manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_panel_frame_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPanelFrameStoreBinding bind(View rootView) {
    // A null root is reported through BindingErrors.fail; no child lookup is needed because the
    // root is the bound view.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }
    // The cast throws ClassCastException if the layout root is not a RecyclerView. Afterwards
    // rootView and rvStore refer to the same object.
    RecyclerView rootView_ = (RecyclerView) rootView;

    return new FragmentPanelFrameStoreBinding((RecyclerView) rootView, rootView_);
  }
}
