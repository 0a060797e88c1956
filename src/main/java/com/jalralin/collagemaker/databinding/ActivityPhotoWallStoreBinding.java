/*
 * Binds the eight child views of the activity_photo_wall_store layout to typed final fields,
 * including a RecyclerView and a FontTextView title. The inflate overloads create the tree and
 * pass it to bind, which checks each id in turn. Bind returns a binding only when all are present
 * and otherwise reports the first missing id through BindingErrors.fail.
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

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ActivityPhotoWallStoreBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and exposed through getRoot.
   */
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

  /**
   * Held as plain View, as is topSpace; bind does no cast for these two, so any view class is
   * accepted.
   */
  @NonNull
  public final View layoutTopShadow;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final FontTextView storeTitle;

  @NonNull
  public final View topSpace;

  /**
   * Private; bind is its only caller and passes views already checked non-null.
   */
  private ActivityPhotoWallStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fullScreenFragmentForPro,
      @NonNull FrameLayout fullScreenFragmentForUnlock, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout layoutTop, @NonNull View layoutTopShadow,
      @NonNull RecyclerView rvLayout, @NonNull FontTextView storeTitle, @NonNull View topSpace) {
    this.rootView = rootView;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.fullScreenFragmentForUnlock = fullScreenFragmentForUnlock;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.layoutTopShadow = layoutTopShadow;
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
  public static ActivityPhotoWallStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoWallStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build matching LayoutParams. addView attaches on request and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_wall_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoWallStoreBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the first id that was not found.
    int id;
    // Any null lookup breaks out past the return. If rvLayout is missing, id stays R.id.rvLayout
    // and store_title and top_space are never checked.
    missingId: {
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

      id = R.id.rvLayout;
      // The RecyclerView cast accepts null, so absence reaches the check below, but a view of
      // another class under rvLayout throws ClassCastException.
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

      // Requires a ConstraintLayout root; any other root type fails this cast after all eight
      // children were found.
      return new ActivityPhotoWallStoreBinding((ConstraintLayout) rootView,
          fullScreenFragmentForPro, fullScreenFragmentForUnlock, ivBack, layoutTop,
          layoutTopShadow, rvLayout, storeTitle, topSpace);
    }
    // getResourceName maps the id back to its package:type/entry name, so the message ends with,
    // e.g., id/rvLayout.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
