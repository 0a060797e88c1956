/*
 * Wraps a layout whose root is itself a RecyclerView, so bind makes no id lookups. It stores the
 * one root as both rootView and rvLayout. inflate inflates detached, optionally adds to the
 * parent, and then calls bind, like the other bindings.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.BindingErrors;

public final class FragmentImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvLayout;

  private FragmentImageLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvLayout) {
    this.rootView = rootView;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageLayoutBinding bind(@NonNull View rootView) {
    // A null root is the only case checked before the cast. It is reported with the literal
    // "rootView" because there is no child id to name.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }

    // The root is cast here and again in the next call, so rvLayout and getRoot return the same
    // object. A root that is not a RecyclerView throws ClassCastException.
    RecyclerView rvLayout = (RecyclerView) rootView;

    return new FragmentImageLayoutBinding((RecyclerView) rootView, rvLayout);
  }
}
