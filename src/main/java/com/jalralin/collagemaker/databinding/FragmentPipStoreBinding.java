/*
 * Binds the fragment_pip_store layout, whose root view is itself a RecyclerViewAtViewPager2. bind
 * needs no child lookups, and rvLayout and the root field refer to the same object.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.RecyclerViewAtViewPager2;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.BindingErrors;

public final class FragmentPipStoreBinding implements ViewBinding {
  @NonNull
  private final RecyclerViewAtViewPager2 rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvLayout;

  private FragmentPipStoreBinding(@NonNull RecyclerViewAtViewPager2 rootView,
      @NonNull RecyclerViewAtViewPager2 rvLayout) {
    this.rootView = rootView;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public RecyclerViewAtViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPipStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pip_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPipStoreBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is marked @NonNull. A null root is reported under
    // the label "rootView", and null is returned if fail returns.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }

    // The root is cast directly. A layout whose root is a different type throws ClassCastException
    // here.
    RecyclerViewAtViewPager2 rvLayout = (RecyclerViewAtViewPager2) rootView;

    return new FragmentPipStoreBinding((RecyclerViewAtViewPager2) rootView, rvLayout);
  }
}
