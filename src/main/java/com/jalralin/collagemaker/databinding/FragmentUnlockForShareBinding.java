/*
 * Holds typed references to the views of the fragment_unlock_for_share layout, so callers reach
 * them without repeated lookups. The two inflate methods build the view tree and pass its root to
 * bind, or a caller can call bind directly on a root it already has. bind resolves each required
 * child in turn and creates the instance only when all are found; otherwise it reports the
 * resource name of the first missing id.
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

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentUnlockForShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView btnShare;

  @NonNull
  public final AppCompatImageView imgBannerShare;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every view passed
   * here.
   */
  private FragmentUnlockForShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull FontTextView btnShare,
      @NonNull AppCompatImageView imgBannerShare, @NonNull ConstraintLayout rootLayout,
      @NonNull FontTextView tvDesc, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.imgBannerShare = imgBannerShare;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockForShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockForShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for layout params
    // while leaving attachment to the next step; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_unlock_for_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockForShareBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so a break out of this block leaves it
    // naming the view that was not found.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      FontTextView btnShare = (FontTextView) AssetUtils.findView(id, rootView);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imgBannerShare;
      AppCompatImageView imgBannerShare = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (imgBannerShare == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so there is no lookup or null check; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvDesc;
      FontTextView tvDesc = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentUnlockForShareBinding((ConstraintLayout) rootView, btnClose, btnShare,
          imgBannerShare, rootLayout, tvDesc, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing btnClose is reported
    // as "Missing required view with ID: <package>:id/btnClose".
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId)); return null;
  }
}
