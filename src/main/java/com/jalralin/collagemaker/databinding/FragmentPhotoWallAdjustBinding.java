/*
 * Binds the fragment_photo_wall_adjust layout: a ConstraintLayout root with seventeen looked-up
 * children. These are a reset image, ConstraintLayout, image and text views named for accuracy,
 * margin, size and spacing, a menu layout, a seekbar container and two seekbars. inflate creates
 * the view tree and hands it to bind. bind resolves the children in declaration order and builds
 * the binding only if each is found; otherwise it reports the first missing ID through
 * BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.SeekBarWithTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentPhotoWallAdjustBinding implements ViewBinding {
  /**
   * The outermost view, exposed only through getRoot. bind obtains it by casting the supplied
   * view, not by an ID lookup.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnReset;

  public final ConstraintLayout clAccuracy;

  public final ConstraintLayout clMargin;

  public final ConstraintLayout clSize;

  public final ConstraintLayout clSpacing;

  /**
   * A project widget type. Its lookup is checked like every other, so a layout without
   * custom_seekbar fails the whole bind.
   */
  public final SeekBarWithTextView customSeekbar;

  public final AppCompatImageView ivAccuracy;

  public final AppCompatImageView ivMargin;

  public final AppCompatImageView ivSize;

  public final AppCompatImageView ivSpacing;

  public final ConstraintLayout layoutMenu;

  public final RelativeLayout layoutSeekbarContainer;

  public final AppCompatSeekBar levelSeekbar;

  public final FontTextView tvAccuracy;

  public final FontTextView tvMargin;

  public final FontTextView tvSize;

  public final FontTextView tvSpacing;

  /**
   * Private, so the only caller is bind, and every argument reaching it has passed a null check.
   */
  private FragmentPhotoWallAdjustBinding(ConstraintLayout rootView, AppCompatImageView btnReset,
      ConstraintLayout clAccuracy, ConstraintLayout clMargin, ConstraintLayout clSize,
      ConstraintLayout clSpacing, SeekBarWithTextView customSeekbar, AppCompatImageView ivAccuracy,
      AppCompatImageView ivMargin, AppCompatImageView ivSize, AppCompatImageView ivSpacing,
      ConstraintLayout layoutMenu, RelativeLayout layoutSeekbarContainer,
      AppCompatSeekBar levelSeekbar, FontTextView tvAccuracy, FontTextView tvMargin,
      FontTextView tvSize, FontTextView tvSpacing) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.clAccuracy = clAccuracy;
    this.clMargin = clMargin;
    this.clSize = clSize;
    this.clSpacing = clSpacing;
    this.customSeekbar = customSeekbar;
    this.ivAccuracy = ivAccuracy;
    this.ivMargin = ivMargin;
    this.ivSize = ivSize;
    this.ivSpacing = ivSpacing;
    this.layoutMenu = layoutMenu;
    this.layoutSeekbarContainer = layoutSeekbarContainer;
    this.levelSeekbar = levelSeekbar;
    this.tvAccuracy = tvAccuracy;
    this.tvMargin = tvMargin;
    this.tvSize = tvSize;
    this.tvSpacing = tvSpacing;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is not attached anywhere.
   */
  public static FragmentPhotoWallAdjustBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPhotoWallAdjustBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root instead of the parent, so bind
    // receives the right view. If attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_photo_wall_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPhotoWallAdjustBinding bind(View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it pointing at the first
    // view that was not found. No later lookups run after that.
    missingId: {
      id = R.id.btn_reset;
      AppCompatImageView btnReset = AssetUtils.findView(R.id.btn_reset, rootView);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.clAccuracy;
      ConstraintLayout clAccuracy = AssetUtils.findView(R.id.clAccuracy, rootView);
      if (clAccuracy == null) {
        break missingId;
      }

      id = R.id.clMargin;
      ConstraintLayout clMargin = AssetUtils.findView(R.id.clMargin, rootView);
      if (clMargin == null) {
        break missingId;
      }

      id = R.id.clSize;
      ConstraintLayout clSize = AssetUtils.findView(R.id.clSize, rootView);
      if (clSize == null) {
        break missingId;
      }

      id = R.id.clSpacing;
      ConstraintLayout clSpacing = AssetUtils.findView(R.id.clSpacing, rootView);
      if (clSpacing == null) {
        break missingId;
      }

      // Order matters for error reporting. If a layout lacks both custom_seekbar and tvSpacing,
      // only custom_seekbar is reported, because the block exits before tvSpacing is checked.
      id = R.id.custom_seekbar;
      SeekBarWithTextView customSeekbar = AssetUtils.findView(R.id.custom_seekbar, rootView);
      if (customSeekbar == null) {
        break missingId;
      }

      id = R.id.ivAccuracy;
      AppCompatImageView ivAccuracy = AssetUtils.findView(R.id.ivAccuracy, rootView);
      if (ivAccuracy == null) {
        break missingId;
      }

      id = R.id.ivMargin;
      AppCompatImageView ivMargin = AssetUtils.findView(R.id.ivMargin, rootView);
      if (ivMargin == null) {
        break missingId;
      }

      id = R.id.ivSize;
      AppCompatImageView ivSize = AssetUtils.findView(R.id.ivSize, rootView);
      if (ivSize == null) {
        break missingId;
      }

      id = R.id.ivSpacing;
      AppCompatImageView ivSpacing = AssetUtils.findView(R.id.ivSpacing, rootView);
      if (ivSpacing == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ConstraintLayout layoutMenu = AssetUtils.findView(R.id.layoutMenu, rootView);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_seekbar_container;
      RelativeLayout layoutSeekbarContainer = AssetUtils.findView(R.id.layout_seekbar_container, rootView);
      if (layoutSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.level_seekbar;
      AppCompatSeekBar levelSeekbar = AssetUtils.findView(R.id.level_seekbar, rootView);
      if (levelSeekbar == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      FontTextView tvAccuracy = AssetUtils.findView(R.id.tvAccuracy, rootView);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tvMargin;
      FontTextView tvMargin = AssetUtils.findView(R.id.tvMargin, rootView);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tvSize;
      FontTextView tvSize = AssetUtils.findView(R.id.tvSize, rootView);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSpacing;
      FontTextView tvSpacing = AssetUtils.findView(R.id.tvSpacing, rootView);
      if (tvSpacing == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // all seventeen children were found.
      return new FragmentPhotoWallAdjustBinding((ConstraintLayout) rootView, btnReset, clAccuracy,
          clMargin, clSize, clSpacing, customSeekbar, ivAccuracy, ivMargin, ivSize, ivSpacing,
          layoutMenu, layoutSeekbarContainer, levelSeekbar, tvAccuracy, tvMargin, tvSize, tvSpacing
          );
    }
    // The resource name, in the form package:type/entry, makes the message readable. getResources
    // throws Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Null is returned only if BindingErrors.fail does not throw.
    return null;
  }
}
