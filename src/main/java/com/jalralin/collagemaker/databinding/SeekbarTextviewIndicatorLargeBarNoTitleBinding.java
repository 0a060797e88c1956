/*
 * Binds the seekbar_textview_indicator_large_bar_no_title layout, resolving an AppCompatSeekBar
 * and a FontTextView under a RelativeLayout root. Unlike the indicator bindings with a title, bind
 * here checks only two IDs, so this layout needs no tv_seekbar_title view. Both inflate overloads
 * funnel into bind.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class SeekbarTextviewIndicatorLargeBarNoTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final FontTextView seekbarTextview;

  private SeekbarTextviewIndicatorLargeBarNoTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSeekBar seekbar, @NonNull FontTextView seekbarTextview) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.seekbarTextview = seekbarTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarTextviewIndicatorLargeBarNoTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarTextviewIndicatorLargeBarNoTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here; only the explicit addView below attaches it, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.seekbar_textview_indicator_large_bar_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarTextviewIndicatorLargeBarNoTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view; if the seekbar is missing,
    // seekbar_textview is never looked up and the message names seekbar.
    missingId: {
      id = R.id.seekbar;
      AppCompatSeekBar seekbar = (AppCompatSeekBar) AssetUtils.findChildViewById(id, rootView);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_textview;
      FontTextView seekbarTextview = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (seekbarTextview == null) {
        break missingId;
      }

      return new SeekbarTextviewIndicatorLargeBarNoTitleBinding((RelativeLayout) rootView, seekbar,
          seekbarTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Null is returned only if BindingErrors.fail returns normally.
    return null;
  }
}
