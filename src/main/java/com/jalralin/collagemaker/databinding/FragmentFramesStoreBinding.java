/*
 * Binds fragment_frames_store, a ConstraintLayout screen with a loading FrameLayout, a back image,
 * a top bar, a tab strip and a ViewPager2, to a holder of seven typed children. inflate creates
 * the tree from the layout and passes it to bind, which resolves every child by id before building
 * the holder. The lookup order matches the constructor order, and the first missing id ends the
 * search and is reported by name.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentFramesStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFramesStoreLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final View layoutTopShadow;

  @NonNull
  public final ViewPager2 storeVp2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topSpace;

  private FragmentFramesStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFramesStoreLoading, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout layoutTop, @NonNull View layoutTopShadow,
      @NonNull ViewPager2 storeVp2, @NonNull TabLayout tabLayout, @NonNull View topSpace) {
    this.rootView = rootView;
    this.flFramesStoreLoading = flFramesStoreLoading;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.layoutTopShadow = layoutTopShadow;
    this.storeVp2 = storeVp2;
    this.tabLayout = tabLayout;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFramesStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFramesStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater; when attachToParent is true, the root is added to the
    // parent afterwards with addView, which places it after the parent's existing children.
    View root = inflater.inflate(R.layout.fragment_frames_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFramesStoreBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share one id variable, and each assignment happens before its lookup, so a
    // break leaves id at the view just searched for.
    missingId: {
      id = R.id.flFramesStoreLoading;
      FrameLayout flFramesStoreLoading = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (flFramesStoreLoading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = (ConstraintLayout) AssetUtils.findChildViewById(id, rootView);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutTopShadow;
      // layoutTopShadow here and topSpace below stay untyped View values, so only their presence
      // is checked, not their class.
      View layoutTopShadow = AssetUtils.findChildViewById(id, rootView);
      if (layoutTopShadow == null) {
        break missingId;
      }

      id = R.id.storeVp2;
      ViewPager2 storeVp2 = (ViewPager2) AssetUtils.findChildViewById(id, rootView);
      if (storeVp2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) AssetUtils.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = AssetUtils.findChildViewById(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      // All seven views are non-null at this point; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentFramesStoreBinding((ConstraintLayout) rootView, flFramesStoreLoading,
          ivBack, layoutTop, layoutTopShadow, storeVp2, tabLayout, topSpace);
    }
    // For example, if storeVp2 is missing, the first four lookups succeed, tabLayout and topSpace
    // are never searched, and the message names R.id.storeVp2.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
