/*
 * Gives typed access to the image filter layout: a ConstraintLayout root and eleven child views,
 * including image views, a RecyclerView, an AppCompatSeekBar, text views and containers. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only on request,
 * and then call bind. Callers that already hold an inflated root can call bind directly. bind
 * looks up each child by id in a fixed order and builds the binding only when all eleven are
 * found. Otherwise it leaves the labelled block and reports the first id that came back null.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentImageFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayout layoutEmptyHolder;

  @NonNull
  public final RelativeLayout llAlphaView;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final AppCompatSeekBar sbAlpha;

  /**
   * Declared as plain View, so bind stores it without a cast and accepts any view type under
   * R.id.topShadow.
   */
  @NonNull
  public final View topShadow;

  @NonNull
  public final AppCompatTextView tvAlphaProgress;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewMenu;

  /**
   * The constructor is private, so instances come only from bind, and bind passes a view only
   * after its lookup returned non-null.
   */
  private FragmentImageFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLine,
      @NonNull AppCompatImageView ivRight, @NonNull LinearLayout layoutEmptyHolder,
      @NonNull RelativeLayout llAlphaView, @NonNull RecyclerView rvFilter,
      @NonNull AppCompatSeekBar sbAlpha, @NonNull View topShadow,
      @NonNull AppCompatTextView tvAlphaProgress, @NonNull FontTextView tvTitle,
      @NonNull ConstraintLayout viewMenu) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.ivRight = ivRight;
    this.layoutEmptyHolder = layoutEmptyHolder;
    this.llAlphaView = llAlphaView;
    this.rvFilter = rvFilter;
    this.sbAlpha = sbAlpha;
    this.topShadow = topShadow;
    this.tvAlphaProgress = tvAlphaProgress;
    this.tvTitle = tvTitle;
    this.viewMenu = viewMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params from one, and the root is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A non-null parent only supplies layout params, and attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_image_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so its lookups run on the
    // same view in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentImageFilterLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after an early break it holds the id of the view
      // that was not found. For example, if ivClose and ivLine are found but ivRight is not, the
      // message names R.id.ivRight.
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLine;
      AppCompatImageView ivLine = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_empty_holder;
      LinearLayout layoutEmptyHolder = (LinearLayout) AssetUtils.findView(id, rootView);
      if (layoutEmptyHolder == null) {
        break missingId;
      }

      id = R.id.llAlphaView;
      RelativeLayout llAlphaView = (RelativeLayout) AssetUtils.findView(id, rootView);
      if (llAlphaView == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = (RecyclerView) AssetUtils.findView(id, rootView);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.sbAlpha;
      AppCompatSeekBar sbAlpha = (AppCompatSeekBar) AssetUtils.findView(id, rootView);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = AssetUtils.findView(id, rootView);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.tvAlphaProgress;
      AppCompatTextView tvAlphaProgress = (AppCompatTextView) AssetUtils.findView(id, rootView);
      if (tvAlphaProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMenu;
      ConstraintLayout viewMenu = (ConstraintLayout) AssetUtils.findView(id, rootView);
      if (viewMenu == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned non-null.
      return new FragmentImageFilterLayoutBinding((ConstraintLayout) rootView, ivClose, ivLine,
          ivRight, layoutEmptyHolder, llAlphaView, rvFilter, sbAlpha, topShadow, tvAlphaProgress,
          tvTitle, viewMenu);
    }
    // The message uses the full resource name of the missing id, in the package:type/entry form
    // that Resources.getResourceName returns, rather than the raw integer.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
