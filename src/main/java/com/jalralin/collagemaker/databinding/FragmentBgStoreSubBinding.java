/*
 * Binds the fragment_bg_store_sub layout, a ConstraintLayout holding a single
 * RecyclerViewAtViewPager2, to typed fields. inflate creates the tree and delegates to bind. bind
 * returns a binding when rvStoreSubBg is found and otherwise passes that id's resource name to
 * BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.RecyclerViewAtViewPager2;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentBgStoreSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvStoreSubBg;

  private FragmentBgStoreSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 rvStoreSubBg) {
    this.rootView = rootView;
    this.rvStoreSubBg = rvStoreSubBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgStoreSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgStoreSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent, which bind
    // needs. The parent still supplies layout params, and addView attaches the root separately,
    // throwing NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_bg_store_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgStoreSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvStoreSubBg;
      RecyclerViewAtViewPager2 rvStoreSubBg =
          (RecyclerViewAtViewPager2) AssetUtils.findChildViewById(id, rootView);
      if (rvStoreSubBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException even though the recycler was found.
      return new FragmentBgStoreSubBinding((ConstraintLayout) rootView, rvStoreSubBg);
    }
    // This line is reached only through the break, with id still equal to R.id.rvStoreSubBg.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
