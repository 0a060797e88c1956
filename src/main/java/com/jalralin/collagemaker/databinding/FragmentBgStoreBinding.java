/*
 * Binds the fragment_bg_store layout to eleven typed fields: a back image, a title, a TabLayout
 * and a ViewPager2, four FrameLayouts, a nested ConstraintLayout and two plain View spacers.
 * getRoot returns the outer ConstraintLayout. Both inflate overloads create the tree and pass its
 * root to bind. bind resolves the eleven ids one after another and builds the binding only when
 * all of them are found. A missing id ends the search, and its resource name goes to
 * BindingErrors.fail.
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

import com.jalralin.collagemaker.widget.FontTextView;
import com.google.android.material.tabs.TabLayout;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentBgStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final FrameLayout fullScreenFragmentForUnlock;

  @NonNull
  public final FrameLayout fullScreenFragmentTopSpace;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final View layoutTopShadow;

  @NonNull
  public final FontTextView storeTitle;

  @NonNull
  public final TabLayout tabBg;

  @NonNull
  public final View topSpace;

  @NonNull
  public final ViewPager2 vp2Bg;

  /**
   * The constructor is private, so the only way to obtain an instance is bind, after all eleven
   * lookups have returned non-null views.
   */
  private FragmentBgStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull FrameLayout flLoading,
      @NonNull FrameLayout fullScreenFragmentForPro,
      @NonNull FrameLayout fullScreenFragmentForUnlock,
      @NonNull FrameLayout fullScreenFragmentTopSpace, @NonNull ConstraintLayout layoutTop,
      @NonNull View layoutTopShadow, @NonNull FontTextView storeTitle, @NonNull TabLayout tabBg,
      @NonNull View topSpace, @NonNull ViewPager2 vp2Bg) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flLoading = flLoading;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.fullScreenFragmentForUnlock = fullScreenFragmentForUnlock;
    this.fullScreenFragmentTopSpace = fullScreenFragmentTopSpace;
    this.layoutTop = layoutTop;
    this.layoutTopShadow = layoutTopShadow;
    this.storeTitle = storeTitle;
    this.tabBg = tabBg;
    this.topSpace = topSpace;
    this.vp2Bg = vp2Bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; bind
    // needs that root for its lookups and ConstraintLayout cast. The parent still provides layout
    // params, and attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bg_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so any break out of this labeled block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro =
          (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_unlock;
      FrameLayout fullScreenFragmentForUnlock =
          (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentForUnlock == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_top_space;
      FrameLayout fullScreenFragmentTopSpace =
          (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentTopSpace == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = (ConstraintLayout) AssetUtils.findChildViewById(id, rootView);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutTopShadow;
      // There is no cast here. layoutTopShadow and topSpace accept whatever View their id resolves
      // to, so only the absence of these views, not their class, can make bind fail.
      View layoutTopShadow = AssetUtils.findChildViewById(id, rootView);
      if (layoutTopShadow == null) {
        break missingId;
      }

      id = R.id.store_title;
      FontTextView storeTitle = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (storeTitle == null) {
        break missingId;
      }

      id = R.id.tabBg;
      // A view with this id that is not a TabLayout throws ClassCastException here instead of
      // reaching the missing-id path, which only handles null.
      TabLayout tabBg = (TabLayout) AssetUtils.findChildViewById(id, rootView);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = AssetUtils.findChildViewById(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.vp2Bg;
      ViewPager2 vp2Bg = (ViewPager2) AssetUtils.findChildViewById(id, rootView);
      if (vp2Bg == null) {
        break missingId;
      }

      // The cast requires the outer root to be a ConstraintLayout; this is a different object from
      // layoutTop, although both share that type.
      return new FragmentBgStoreBinding((ConstraintLayout) rootView, btnBack, flLoading,
          fullScreenFragmentForPro, fullScreenFragmentForUnlock, fullScreenFragmentTopSpace,
          layoutTop, layoutTopShadow, storeTitle, tabBg, topSpace, vp2Bg);
    }
    // If the layout lacks top_space, nine lookups have already passed, and id equals
    // R.id.top_space at the break. vp2Bg is never checked, and the message ends with top_space's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
