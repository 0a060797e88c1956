/*
 * Holds typed references to the twelve required child views of the fragment_unlock_layout tree,
 * with a ConstraintLayout as its root. Callers either inflate the layout through one of the two
 * inflate methods, which pass the new root on to bind, or call bind on an existing root. bind
 * looks up each child by id in field order and builds the binding only when every lookup returns a
 * view. The first lookup that returns null ends the search and produces a failure message naming
 * that id. All fields are final and set once, so the references stay tied to the tree they were
 * bound against.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.CircularProgressView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentUnlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivImgLoading;

  @NonNull
  public final CircularProgressView ivLoading;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlWatch;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvWatch;

  @NonNull
  public final TextView unlockAll;

  /**
   * Private, so instances come only from bind, which passes every view non-null and in the same
   * order as the fields.
   */
  private FragmentUnlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivImgLoading, @NonNull CircularProgressView ivLoading,
      @NonNull ImageView ivReload, @NonNull FrameLayout layoutIcon,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlWatch,
      @NonNull FontTextView tvDesc, @NonNull FontTextView tvTitle, @NonNull FontTextView tvWatch,
      @NonNull TextView unlockAll) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivIcon = ivIcon;
    this.ivImgLoading = ivImgLoading;
    this.ivLoading = ivLoading;
    this.ivReload = ivReload;
    this.layoutIcon = layoutIcon;
    this.progressBar = progressBar;
    this.rlWatch = rlWatch;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
    this.unlockAll = unlockAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding whose root has no parent; the inflater then has no parent layout
    // params to apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment is done by hand below; this keeps the root
    // returned by inflate equal to the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_unlock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the failing view; the
    // first missing view stops the rest, so only one id is reported even if several are absent.
    missingId: {
      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivImgLoading;
      AppCompatImageView ivImgLoading = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivImgLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      // The cast assumes the iv_loading view is a CircularProgressView; a view of another type
      // throws ClassCastException rather than being reported as missing.
      CircularProgressView ivLoading = (CircularProgressView) AssetUtils.findView(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_reload;
      ImageView ivReload = (ImageView) AssetUtils.findView(id, rootView);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = (FrameLayout) AssetUtils.findView(id, rootView);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) AssetUtils.findView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlWatch;
      RelativeLayout rlWatch = (RelativeLayout) AssetUtils.findView(id, rootView);
      if (rlWatch == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      FontTextView tvWatch = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.unlock_all;
      TextView unlockAll = (TextView) AssetUtils.findView(id, rootView);
      if (unlockAll == null) {
        break missingId;
      }

      // No field aliases the root in this layout, so getRoot is the only way to reach it; a root
      // that is not a ConstraintLayout throws ClassCastException here, after all twelve lookups
      // succeed.
      return new FragmentUnlockLayoutBinding((ConstraintLayout) rootView, ivCancel, ivIcon,
          ivImgLoading, ivLoading, ivReload, layoutIcon, progressBar, rlWatch, tvDesc, tvTitle,
          tvWatch, unlockAll);
    }
    // Reached only by a break, so id is the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId)); return null;
  }
}
