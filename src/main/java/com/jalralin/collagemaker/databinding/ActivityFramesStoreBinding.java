/*
 * Binds the views of the activity_frames_store layout to typed final fields. Both inflate
 * overloads build the view tree and hand it to bind. Bind looks up thirteen child ids in a fixed
 * order and constructs the binding only when every lookup returns a view. Bind can also be called
 * on a tree inflated elsewhere. The root is kept privately behind getRoot, and all fields are
 * final, so a binding's references never change once bind returns.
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

public final class ActivityFramesStoreBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to ConstraintLayout and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Plain View because bind casts nothing for this id, so whatever view class the layout puts
   * there is accepted; topSpace is handled the same way.
   */
  @NonNull
  public final View layoutTopShadow;

  @NonNull
  public final ViewPager2 storeVp2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topSpace;

  /**
   * Private so that bind is the only way in, and bind calls it only after every argument has been
   * checked non-null.
   */
  private ActivityFramesStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appAdLayoutBanner, @NonNull AppCompatImageView btnAdBannerClose,
      @NonNull FrameLayout flLoading, @NonNull FrameLayout frameAppAdLayoutBanner,
      @NonNull FrameLayout fullScreenFragmentForPro,
      @NonNull FrameLayout fullScreenFragmentForUnlock,
      @NonNull FrameLayout fullScreenFragmentTopSpace, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout layoutTop, @NonNull View layoutTopShadow,
      @NonNull ViewPager2 storeVp2, @NonNull TabLayout tabLayout, @NonNull View topSpace) {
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
  public static ActivityFramesStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFramesStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attachToRoot false lets the inflater create LayoutParams of the parent's
    // type without adding the root; addView then attaches it only on request. With attachToParent
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_frames_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFramesStoreBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so after a break it still holds the first id that was not
    // found.
    int id;
    // Any break leaves this labeled block, skipping the constructor and landing on the failure
    // report, so lookups stop at the first miss. For example, if btn_ad_banner_close is absent, id
    // stays R.id.btn_ad_banner_close and the later ids are never checked.
    missingId: {
      id = R.id.app_ad_layout_banner;
      FrameLayout appAdLayoutBanner = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.btn_ad_banner_close;
      AppCompatImageView btnAdBannerClose =
          (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (btnAdBannerClose == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.frame_app_ad_layout_banner;
      FrameLayout frameAppAdLayoutBanner = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (frameAppAdLayoutBanner == null) {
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

      id = R.id.top_space;
      View topSpace = AssetUtils.findChildViewById(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityFramesStoreBinding((ConstraintLayout) rootView, appAdLayoutBanner,
          btnAdBannerClose, flLoading, frameAppAdLayoutBanner, fullScreenFragmentForPro,
          fullScreenFragmentForUnlock, fullScreenFragmentTopSpace, ivBack, layoutTop,
          layoutTopShadow, storeVp2, tabLayout, topSpace);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // ends with, e.g., id/top_space when that was the missing view.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    // Reached only if BindingErrors.fail returns instead of throwing, in which case this @NonNull
    // method hands back null.
    return null;
  }
}
