/*
 * Binds the strength_adjust layout: a FrameLayout root with a SeekBarWithTextView under
 * filter_alpha_seekbar and an ImageView under strength_apply. bind checks these two IDs, while
 * strengthAdjustLayout is the root view itself, so it holds the same object that getRoot returns.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.SeekBarWithTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class StrengthAdjustBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeekBarWithTextView filterAlphaSeekbar;

  /**
   * Not found by ID; bind fills it with the cast root, so it is identical to rootView.
   */
  @NonNull
  public final FrameLayout strengthAdjustLayout;

  @NonNull
  public final ImageView strengthApply;

  private StrengthAdjustBinding(@NonNull FrameLayout rootView,
      @NonNull SeekBarWithTextView filterAlphaSeekbar,
      @NonNull FrameLayout strengthAdjustLayout, @NonNull ImageView strengthApply) {
    this.rootView = rootView;
    this.filterAlphaSeekbar = filterAlphaSeekbar;
    this.strengthAdjustLayout = strengthAdjustLayout;
    this.strengthApply = strengthApply;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrengthAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrengthAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below instead of by the inflater, and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.strength_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrengthAdjustBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup is filter_alpha_seekbar; if it is missing, id still holds that value at the
    // break and the message names it.
    missingId: {
      id = R.id.filter_alpha_seekbar;
      SeekBarWithTextView filterAlphaSeekbar =
          (SeekBarWithTextView) AssetUtils.findChildViewById(id, rootView);
      if (filterAlphaSeekbar == null) {
        break missingId;
      }

      // No lookup and no break here, so the root must be a FrameLayout or the cast throws
      // ClassCastException before strength_apply is checked.
      FrameLayout strengthAdjustLayout = (FrameLayout) rootView;

      id = R.id.strength_apply;
      ImageView strengthApply = (ImageView) AssetUtils.findChildViewById(id, rootView);
      if (strengthApply == null) {
        break missingId;
      }

      return new StrengthAdjustBinding((FrameLayout) rootView, filterAlphaSeekbar,
          strengthAdjustLayout, strengthApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns; the @NonNull result is then null.
    return null;
  }
}
