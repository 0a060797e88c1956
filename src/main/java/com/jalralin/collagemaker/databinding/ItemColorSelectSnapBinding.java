/*
 * Binds a layout that is a single FrameLayout with no looked-up children, so frameSnap and getRoot
 * are the same object. inflate inflates it and delegates to bind, which only checks that the root
 * is not null.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.BindingErrors;

public final class ItemColorSelectSnapBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout frameSnap;

  private ItemColorSelectSnapBinding(FrameLayout rootView,
      FrameLayout frameSnap) {
    this.rootView = rootView;
    this.frameSnap = frameSnap;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemColorSelectSnapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemColorSelectSnapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only when asked, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.item_color_select_snap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemColorSelectSnapBinding bind(View rootView) {
    // There is no child to look up, so the only check is for a null root. fail gets the parameter
    // name, and null is returned if it returns.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }

    // The root is cast to FrameLayout, so a root of another class throws ClassCastException.
    FrameLayout frameSnap = (FrameLayout) rootView;

    return new ItemColorSelectSnapBinding((FrameLayout) rootView, frameSnap);
  }
}
