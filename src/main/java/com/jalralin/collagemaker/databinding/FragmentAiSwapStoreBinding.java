/*
 * Finds seven child views of the fragment_ai_swap_store layout and stores them, with the
 * ConstraintLayout root, in final fields; they include a back image, a top bar, a TabLayout and a
 * ViewPager2. Both inflate overloads route through bind, which searches the views in order and
 * builds the binding only when every one is present. When a view is missing, bind reports the
 * first missing id through BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentAiSwapStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * layoutTopShadow and topSpace are typed as plain View, and bind does not cast them, so any
   * widget class under layoutTopShadow or top_space satisfies the lookup.
   */
  @NonNull
  public final View layoutTopShadow;

  @NonNull
  public final FontTextView storeTitle;

  @NonNull
  public final TabLayout tabLayoutFace;

  @NonNull
  public final View topSpace;

  @NonNull
  public final ViewPager2 viewpagerAiface;

  private FragmentAiSwapStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout layoutTop,
      @NonNull View layoutTopShadow, @NonNull FontTextView storeTitle,
      @NonNull TabLayout tabLayoutFace, @NonNull View topSpace, @NonNull ViewPager2 viewpagerAiface) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.layoutTopShadow = layoutTopShadow;
    this.storeTitle = storeTitle;
    this.tabLayoutFace = tabLayoutFace;
    this.topSpace = topSpace;
    this.viewpagerAiface = viewpagerAiface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSwapStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSwapStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches the root afterwards, so bind
    // always receives the inflated root rather than the parent, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_swap_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSwapStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = (ConstraintLayout) AssetUtils.findView(id, rootView);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutTopShadow;
      View layoutTopShadow = AssetUtils.findView(id, rootView);
      if (layoutTopShadow == null) {
        break missingId;
      }

      id = R.id.store_title;
      FontTextView storeTitle = (FontTextView) AssetUtils.findView(id, rootView);
      if (storeTitle == null) {
        break missingId;
      }

      id = R.id.tabLayoutFace;
      TabLayout tabLayoutFace = (TabLayout) AssetUtils.findView(id, rootView);
      if (tabLayoutFace == null) {
        break missingId;
      }

      id = R.id.top_space;
      // The same R.id.top_space is cast to Space in FragmentAiProcessingBinding. Here it is
      // accepted as any View, so only this layout's own view under that id matters.
      View topSpace = AssetUtils.findView(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.viewpager_aiface;
      ViewPager2 viewpagerAiface = (ViewPager2) AssetUtils.findView(id, rootView);
      if (viewpagerAiface == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new FragmentAiSwapStoreBinding((ConstraintLayout) rootView, ivBack, layoutTop,
          layoutTopShadow, storeTitle, tabLayoutFace, topSpace, viewpagerAiface);
    }
    // id holds the id that failed; with both tabLayoutFace and viewpager_aiface absent, only
    // tabLayoutFace is named.
    BindingErrors.fail(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
