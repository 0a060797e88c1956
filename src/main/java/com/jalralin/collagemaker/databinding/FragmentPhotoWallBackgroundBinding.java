/*
 * Binds the fragment_photo_wall_background layout, exposing an image view, a TabLayout, a plain
 * View named topShadow and a ViewPager2 under a ConstraintLayout root. inflate creates the tree
 * and passes it to bind. bind checks the four children in order and returns a binding only when
 * all exist; the first missing one is reported through BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentPhotoWallBackgroundBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivRight;

  public final TabLayout tabLayout;

  public final View topShadow;

  public final ViewPager2 viewPager2;

  private FragmentPhotoWallBackgroundBinding(ConstraintLayout rootView, AppCompatImageView ivRight,
      TabLayout tabLayout, View topShadow, ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tabLayout = tabLayout;
    this.topShadow = topShadow;
    this.viewPager2 = viewPager2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPhotoWallBackgroundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPhotoWallBackgroundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, as bind requires. Attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_wall_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPhotoWallBackgroundBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if tabLayout is missing, the error names
    // tabLayout, and topShadow and viewPager2 are never looked up.
    missingId: {
      id = R.id.ivRight;
      AppCompatImageView ivRight = AssetUtils.findView(R.id.ivRight, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = AssetUtils.findView(R.id.tabLayout, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = AssetUtils.findView(R.id.topShadow, rootView);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = AssetUtils.findView(R.id.viewPager2, rootView);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentPhotoWallBackgroundBinding((ConstraintLayout) rootView, ivRight, tabLayout,
          topShadow, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns normally, so callers must not assume a non-null
    // result.
    return null;
  }
}
