/*
 * Gives typed access to the frame layout: a ConstraintLayout root and nine child views, including
 * a RecyclerView, a Material TabLayout, a FrameLayout, image views, a FontTextView and a plain
 * View. The inflate overloads inflate the layout detached, add it to the parent only when asked,
 * and pass the root to bind. bind looks up each view by id in field order and stops at the first
 * null, reporting that id. When all nine are present, it calls the private constructor.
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
import com.google.android.material.tabs.TabLayout;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentImageFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnNone;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivNone;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final RecyclerView rvFrames;

  /**
   * The cast in bind requires the view under R.id.tabLayoutFrames to be a Material TabLayout or a
   * subclass, or it throws ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayoutFrames;

  @NonNull
  public final View topShadow;

  @NonNull
  public final FontTextView tvTitle;

  private FragmentImageFrameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnNone, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLine, @NonNull AppCompatImageView ivNone,
      @NonNull AppCompatImageView ivRight, @NonNull RecyclerView rvFrames,
      @NonNull TabLayout tabLayoutFrames, @NonNull View topShadow, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnNone = btnNone;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.ivNone = ivNone;
    this.ivRight = ivRight;
    this.rvFrames = rvFrames;
    this.tabLayoutFrames = tabLayoutFrames;
    this.topShadow = topShadow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the root returned by getRoot has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself. The optional parent
    // only shapes its layout params before the addView below.
    View root = inflater.inflate(R.layout.fragment_image_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageFrameLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its id.
    int id;
    missingId: {
      // btnNone is checked first, so if it is missing, no later lookup runs and the message names
      // R.id.btnNone even if other views are also absent.
      id = R.id.btnNone;
      FrameLayout btnNone = (FrameLayout) AssetUtils.findView(id, rootView);
      if (btnNone == null) {
        break missingId;
      }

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

      id = R.id.ivNone;
      AppCompatImageView ivNone = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rvFrames;
      RecyclerView rvFrames = (RecyclerView) AssetUtils.findView(id, rootView);
      if (rvFrames == null) {
        break missingId;
      }

      id = R.id.tabLayoutFrames;
      TabLayout tabLayoutFrames = (TabLayout) AssetUtils.findView(id, rootView);
      if (tabLayoutFrames == null) {
        break missingId;
      }

      id = R.id.topShadow;
      // No cast is applied here, so any View subclass under R.id.topShadow is accepted.
      View topShadow = AssetUtils.findView(id, rootView);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentImageFrameLayoutBinding((ConstraintLayout) rootView, btnNone, ivClose,
          ivLine, ivNone, ivRight, rvFrames, tabLayoutFrames, topShadow, tvTitle);
    }
    // The full resource name of the missing id is appended to a fixed prefix, so the message
    // identifies the view by its layout id.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
