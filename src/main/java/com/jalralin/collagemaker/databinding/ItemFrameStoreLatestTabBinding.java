/*
 * Wraps the item_frame_store_latest_tab layout, whose root is itself a FontTextView, so the
 * binding holds that single view as both rootView and tvTab and bind performs no child lookups.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.BindingErrors;

/** @noinspection ALL*/
public final class ItemFrameStoreLatestTabBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tvTab;

  private ItemFrameStoreLatestTabBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameStoreLatestTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameStoreLatestTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_frame_store_latest_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameStoreLatestTabBinding bind(@NonNull View rootView) {
    // A null root is reported with the message "rootView" instead of a missing ID, since there is
    // no child to look up.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }
    // Casting the root directly means a layout whose root is not a FontTextView fails with
    // ClassCastException.
    FontTextView tvTab = (FontTextView) rootView;

    return new ItemFrameStoreLatestTabBinding((FontTextView) rootView, tvTab);
  }
}
