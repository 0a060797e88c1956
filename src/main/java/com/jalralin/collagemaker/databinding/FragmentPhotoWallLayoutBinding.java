/*
 * Wraps the fragment_photo_wall_layout layout, whose root is the RecyclerView exposed as
 * recyclerViewPhotos. inflate builds it and passes the root to bind. bind needs no child lookups
 * and only rejects a null root through BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.BindingErrors;

public final class FragmentPhotoWallLayoutBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView recyclerViewPhotos;

  private FragmentPhotoWallLayoutBinding(RecyclerView rootView,
      RecyclerView recyclerViewPhotos) {
    this.rootView = rootView;
    this.recyclerViewPhotos = recyclerViewPhotos;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentPhotoWallLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPhotoWallLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent. Manual attachment needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_wall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPhotoWallLayoutBinding bind(View rootView) {
    // A null root is reported through BindingErrors.fail. Null comes back only if that call
    // returns normally.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }
    // The cast throws ClassCastException if the layout root is not a RecyclerView. Afterwards the
    // private root and recyclerViewPhotos are the same object.
    RecyclerView recyclerViewPhotos = (RecyclerView) rootView;

    return new FragmentPhotoWallLayoutBinding((RecyclerView) rootView, recyclerViewPhotos);
  }
}
