/*
 * Binds the fragment_pip_store_template layout, a ConstraintLayout screen with a top bar, a
 * TabLayout, a ViewPager2 and several FrameLayout containers. The inflate overloads inflate
 * without attaching, optionally add the root to the given parent, and then call bind. bind
 * resolves all eleven required children by ID in a fixed order, casting each to the type its field
 * declares. The holder is built only if every lookup succeeds. At the first missing ID, bind
 * converts it to a resource name and passes it to BindingErrors.fail. The public fields are final,
 * so a binding reflects one inflated tree for its whole life.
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

public final class FragmentPipStoreTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final FrameLayout fullScreenFragmentForUnlock;

  @NonNull
  public final FrameLayout fullScreenFragmentTopSpace;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final View layoutTopShadow;

  @NonNull
  public final FontTextView storeTitle;

  @NonNull
  public final TabLayout tabLayoutPip;

  @NonNull
  public final View topSpace;

  @NonNull
  public final ViewPager2 vp2Pip;

  private FragmentPipStoreTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull FrameLayout fullScreenFragmentForPro,
      @NonNull FrameLayout fullScreenFragmentForUnlock,
      @NonNull FrameLayout fullScreenFragmentTopSpace, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout layoutTop, @NonNull View layoutTopShadow,
      @NonNull FontTextView storeTitle, @NonNull TabLayout tabLayoutPip, @NonNull View topSpace,
      @NonNull ViewPager2 vp2Pip) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.fullScreenFragmentForUnlock = fullScreenFragmentForUnlock;
    this.fullScreenFragmentTopSpace = fullScreenFragmentTopSpace;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.layoutTopShadow = layoutTopShadow;
    this.storeTitle = storeTitle;
    this.tabLayoutPip = tabLayoutPip;
    this.topSpace = topSpace;
    this.vp2Pip = vp2Pip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipStoreTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps only the layout params it declares itself and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPipStoreTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment depends only on attachToParent. When attachToParent
    // is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_pip_store_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPipStoreTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out leaves it at the first unresolved ID. If
    // flLoading is missing, for example, nothing after it is looked up and flLoading alone is
    // reported.
    missingId: {
      id = R.id.flLoading;
      FrameLayout flLoading = (FrameLayout) AssetUtils.findChildView(id, rootView);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro = (FrameLayout) AssetUtils.findChildView(id, rootView);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_unlock;
      FrameLayout fullScreenFragmentForUnlock = (FrameLayout) AssetUtils.findChildView(id, rootView);
      if (fullScreenFragmentForUnlock == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_top_space;
      FrameLayout fullScreenFragmentTopSpace = (FrameLayout) AssetUtils.findChildView(id, rootView);
      if (fullScreenFragmentTopSpace == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) AssetUtils.findChildView(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = (ConstraintLayout) AssetUtils.findChildView(id, rootView);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutTopShadow;
      // This child is stored as a plain View, so no cast is applied and any widget type is
      // accepted under this ID.
      View layoutTopShadow = AssetUtils.findChildView(id, rootView);
      if (layoutTopShadow == null) {
        break missingId;
      }

      id = R.id.store_title;
      FontTextView storeTitle = (FontTextView) AssetUtils.findChildView(id, rootView);
      if (storeTitle == null) {
        break missingId;
      }

      id = R.id.tabLayoutPip;
      TabLayout tabLayoutPip = (TabLayout) AssetUtils.findChildView(id, rootView);
      if (tabLayoutPip == null) {
        break missingId;
      }

      id = R.id.top_space;
      // Like layoutTopShadow, top_space is kept as an uncast View, so only its presence is
      // checked.
      View topSpace = AssetUtils.findChildView(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.vp2Pip;
      ViewPager2 vp2Pip = (ViewPager2) AssetUtils.findChildView(id, rootView);
      if (vp2Pip == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's top-level view
      // has a different type. A wrong root type is not reported through BindingErrors.
      return new FragmentPipStoreTemplateBinding((ConstraintLayout) rootView, flLoading,
          fullScreenFragmentForPro, fullScreenFragmentForUnlock, fullScreenFragmentTopSpace, ivBack,
          layoutTop, layoutTopShadow, storeTitle, tabLayoutPip, topSpace, vp2Pip);
    }
    // Reached only after a break. getResourceName gives the qualified name, such as
    // package:id/vp2Pip when the pager is missing, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
