/*
 * Binds a layout whose root is itself the ratio RecyclerView, so bind needs no child lookup and
 * can never report a missing id.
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

public final class FragmentImageRatioBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvRatio;

  private FragmentImageRatioBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvRatio) {
    this.rootView = rootView;
    this.rvRatio = rvRatio;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, this one checks the root for null instead of searching for children
   * by id.
   */
  @NonNull
  public static FragmentImageRatioBinding bind(@NonNull View rootView) {
    // A null root is reported through BindingErrors.fail with the text rootView; if that call
    // returns, bind yields null.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }

    // Both fields come from the same root, so getRoot and rvRatio return the same instance, and
    // the inflated root must be a RecyclerView or the cast fails.
    RecyclerView rvRatio = (RecyclerView) rootView;

    return new FragmentImageRatioBinding((RecyclerView) rootView, rvRatio);
  }
}
