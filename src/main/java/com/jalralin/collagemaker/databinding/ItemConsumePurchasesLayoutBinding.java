/*
 * Binds a layout made of a single AppCompatTextView. purchasesTextView and getRoot return the same
 * view. inflate inflates it and calls bind, which checks only for a null root before casting it.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.BindingErrors;

public final class ItemConsumePurchasesLayoutBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView purchasesTextView;

  private ItemConsumePurchasesLayoutBinding(AppCompatTextView rootView,
      AppCompatTextView purchasesTextView) {
    this.rootView = rootView;
    this.purchasesTextView = purchasesTextView;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemConsumePurchasesLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemConsumePurchasesLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is left to the flag check below.
    View root = inflater.inflate(R.layout.item_consume_purchases_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemConsumePurchasesLayoutBinding bind(View rootView) {
    // A null root is the only failure checked here, and null is returned if fail returns.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }

    // Not a child lookup: the root itself must be an AppCompatTextView or this cast throws.
    AppCompatTextView purchasesTextView = (AppCompatTextView) rootView;

    return new ItemConsumePurchasesLayoutBinding((AppCompatTextView) rootView, purchasesTextView);
  }
}
