/*
 * Binds the activity_collage layout to typed view references. inflate builds the tree from
 * R.layout.activity_collage and hands its root to bind, which resolves ten required children by
 * id, casts each to its expected type and stores them in the final fields of a new instance.
 * Callers either inflate a fresh tree or pass an already inflated root to bind, then read views
 * through the public fields and the root through getRoot. Lookups run in a fixed order and stop at
 * the first id that resolves to null, which is reported through BindingErrors.fail.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.sidebar.QuickSideBarTipsView;
import com.jalralin.collagemaker.widget.sidebar.QuickSideBarView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/**
 * Instances come only from bind, because the constructor is private, so every field is set once
 * from a completed lookup and never reassigned.
 */
public final class ActivityCollageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final FrameLayout fullScreenFragmentForUnlock;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final View layoutTopShadow;

  @NonNull
  public final QuickSideBarTipsView quickSideBarTipsView;

  @NonNull
  public final QuickSideBarView quickSideBarView;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final FontTextView storeTitle;

  @NonNull
  public final View topSpace;

  private ActivityCollageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fullScreenFragmentForPro,
      @NonNull FrameLayout fullScreenFragmentForUnlock, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout layoutTop, @NonNull View layoutTopShadow,
      @NonNull QuickSideBarTipsView quickSideBarTipsView,
      @NonNull QuickSideBarView quickSideBarView, @NonNull RecyclerView rvLayout,
      @NonNull FontTextView storeTitle, @NonNull View topSpace) {
    this.rootView = rootView;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.fullScreenFragmentForUnlock = fullScreenFragmentForUnlock;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.layoutTopShadow = layoutTopShadow;
    this.quickSideBarTipsView = quickSideBarTipsView;
    this.quickSideBarView = quickSideBarView;
    this.rvLayout = rvLayout;
    this.storeTitle = storeTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout parameters
    // from parent without adding it; attaching is then done explicitly below, so one code path
    // serves both cases.
    View root = inflater.inflate(R.layout.activity_collage, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the one-argument inflate avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break out of this labeled block leaves id
    // holding the first resource whose view was not found; e.g. if ivBack is absent, id is
    // R.id.ivBack and the later ids are never tried.
    missingId: {
      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_unlock;
      FrameLayout fullScreenFragmentForUnlock = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentForUnlock == null) {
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
      // No cast here, so any view class is accepted for this id, unlike the typed lookups above,
      // whose casts throw ClassCastException on a mismatch.
      View layoutTopShadow = AssetUtils.findChildViewById(id, rootView);
      if (layoutTopShadow == null) {
        break missingId;
      }

      id = R.id.quickSideBarTipsView;
      QuickSideBarTipsView quickSideBarTipsView = (QuickSideBarTipsView) AssetUtils.findChildViewById(id, rootView);
      if (quickSideBarTipsView == null) {
        break missingId;
      }

      id = R.id.quickSideBarView;
      QuickSideBarView quickSideBarView = (QuickSideBarView) AssetUtils.findChildViewById(id, rootView);
      if (quickSideBarView == null) {
        break missingId;
      }

      id = R.id.rvLayout;
      RecyclerView rvLayout = (RecyclerView) AssetUtils.findChildViewById(id, rootView);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.store_title;
      FontTextView storeTitle = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (storeTitle == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = AssetUtils.findChildViewById(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so bind requires the passed view to be one.
      return new ActivityCollageBinding((ConstraintLayout) rootView, fullScreenFragmentForPro,
          fullScreenFragmentForUnlock, ivBack, layoutTop, layoutTopShadow, quickSideBarTipsView,
          quickSideBarView, rvLayout, storeTitle, topSpace);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
