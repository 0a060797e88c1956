/*
 * Wraps the item_frame_store_tab_layout layout, a ConstraintLayout root holding one FontTextView
 * found by R.id.tab_name. Both inflate methods route through bind, which returns a binding when
 * that child exists and otherwise reports its ID.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/** @noinspection ALL*/
public final class ItemFrameStoreTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tabName;

  private ItemFrameStoreTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tabName) {
    this.rootView = rootView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameStoreTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameStoreTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; attaching to parent, which
    // then must be non-null, happens just below.
    View root = inflater.inflate(R.layout.item_frame_store_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameStoreTabLayoutBinding bind(@NonNull View rootView) {
    // Set before the only lookup so the failure message can name R.id.tab_name.
    int id;
    missingId: {
      id = R.id.tab_name;
      FontTextView tabName = (FontTextView) AssetUtils.findView(R.id.tab_name, rootView);
      if (tabName != null) {

        return new ItemFrameStoreTabLayoutBinding((ConstraintLayout) rootView, tabName);
      }
    }
    // With no break statement in the block, a failed lookup simply falls out of it to here; return
    // null follows only if fail returns.
    BindingErrors.fail(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
