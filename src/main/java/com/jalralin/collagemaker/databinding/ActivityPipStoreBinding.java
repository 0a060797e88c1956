/*
 * Gives typed access to the views of the activity_pip_store layout: a TabLayout, a ViewPager2, a
 * loading frame, a top bar with its shadow, banner frames and several full-screen frames. inflate
 * builds the layout from the resource and passes its root to bind. bind resolves each required id
 * in turn, aborts at the first view it cannot find, and reports that id by its resource name. Only
 * a fully resolved set of views reaches the private constructor, so every field of a returned
 * binding is non-null.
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

/**
 * All fields are final and assigned only in the constructor, which bind alone calls after every
 * required lookup has succeeded.
 */
public final class ActivityPipStoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout appAdLayoutBanner;

  @NonNull
  public final AppCompatImageView btnAdBannerClose;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout frameAppAdLayoutBanner;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final FrameLayout fullScreenFragmentForUnlock;

  @NonNull
  public final FrameLayout fullScreenFragmentTopSpace;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView, which is the outermost
   * view.
   */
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

  /**
   * The view passed to bind, cast to ConstraintLayout. bind fails with ClassCastException if the
   * root is of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPipStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appAdLayoutBanner, @NonNull AppCompatImageView btnAdBannerClose,
      @NonNull FrameLayout flLoading, @NonNull FrameLayout frameAppAdLayoutBanner,
      @NonNull FrameLayout fullScreenFragmentForPro,
      @NonNull FrameLayout fullScreenFragmentForUnlock,
      @NonNull FrameLayout fullScreenFragmentTopSpace, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout layoutTop, @NonNull View layoutTopShadow,
      @NonNull FontTextView storeTitle, @NonNull TabLayout tabLayoutPip, @NonNull View topSpace,
      @NonNull ViewPager2 vp2Pip) {
    this.rootView = rootView;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.btnAdBannerClose = btnAdBannerClose;
    this.flLoading = flLoading;
    this.frameAppAdLayoutBanner = frameAppAdLayoutBanner;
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
    // After inflate this is the root built from activity_pip_store. After a direct bind it is
    // whatever view the caller supplied.
    return rootView;
  }

  @NonNull
  public static ActivityPipStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent. The resulting root has no
    // parent-specific layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPipStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but it still receives the parent so it can derive layout
    // params. Attachment happens only through the addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pip_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPipStoreBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the error path after the block can name the view
    // that was not found.
    int id;
    // Any null lookup breaks out of this block, skipping the remaining lookups and the constructor
    // call.
    missingId: {
      id = R.id.app_ad_layout_banner;
      FrameLayout appAdLayoutBanner = (FrameLayout) AssetUtils.findChildView(id, rootView);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.btn_ad_banner_close;
      AppCompatImageView btnAdBannerClose = (AppCompatImageView) AssetUtils.findChildView(id, rootView);
      if (btnAdBannerClose == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = (FrameLayout) AssetUtils.findChildView(id, rootView);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.frame_app_ad_layout_banner;
      FrameLayout frameAppAdLayoutBanner = (FrameLayout) AssetUtils.findChildView(id, rootView);
      if (frameAppAdLayoutBanner == null) {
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
      // Cast to the Material TabLayout; the id must refer to that class or a subclass, or the cast
      // throws before the null check runs.
      TabLayout tabLayoutPip = (TabLayout) AssetUtils.findChildView(id, rootView);
      if (tabLayoutPip == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = AssetUtils.findChildView(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.vp2Pip;
      // The pager is cast to ViewPager2, so the layout must declare it with that class at this id.
      ViewPager2 vp2Pip = (ViewPager2) AssetUtils.findChildView(id, rootView);
      if (vp2Pip == null) {
        break missingId;
      }

      return new ActivityPipStoreBinding((ConstraintLayout) rootView, appAdLayoutBanner,
          btnAdBannerClose, flLoading, frameAppAdLayoutBanner, fullScreenFragmentForPro,
          fullScreenFragmentForUnlock, fullScreenFragmentTopSpace, ivBack, layoutTop,
          layoutTopShadow, storeTitle, tabLayoutPip, topSpace, vp2Pip);
    }
    // Runs only after a break. For example, if vp2Pip is missing, id still holds that id, and the
    // message ends with the resolved name id/vp2Pip.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
