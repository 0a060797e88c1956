/*
 * Wraps fragment_filter_edit_layout, whose root is a LinearLayout, in a holder whose only public
 * view, editFilterLayout, is that root itself. bind performs no child lookups, so its sole failure
 * case is a null rootView.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.BindingErrors;

public final class FragmentFilterEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editFilterLayout;

  private FragmentFilterEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editFilterLayout) {
    this.rootView = rootView;
    this.editFilterLayout = editFilterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterEditLayoutBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null rootView is sent to
    // BindingErrors.fail with the text rootView, and null is returned if that call comes back.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }

    // The same object is cast twice, so editFilterLayout and getRoot return one view. A root that
    // is not a LinearLayout fails here with ClassCastException.
    LinearLayout editFilterLayout = (LinearLayout) rootView;

    return new FragmentFilterEditLayoutBinding((LinearLayout) rootView, editFilterLayout);
  }
}
