/*
 * Binds the seekbar_textview_indicator_title_left layout to typed fields: a RelativeLayout root,
 * an AppCompatSeekBar and two FontTextViews. Callers use inflate to create the views or bind to
 * wrap an already inflated tree; either way bind checks that all three children exist before the
 * private constructor runs, so every public field is non-null in any returned instance.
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

public final class SeekbarTextviewIndicatorTitleLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final FontTextView seekbarTextview;

  @NonNull
  public final FontTextView tvSeekbarTitle;

  private SeekbarTextviewIndicatorTitleLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSeekBar seekbar, @NonNull FontTextView seekbarTextview,
      @NonNull FontTextView tvSeekbarTitle) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.seekbarTextview = seekbarTextview;
    this.tvSeekbarTitle = tvSeekbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarTextviewIndicatorTitleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarTextviewIndicatorTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seekbar_textview_indicator_title_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarTextviewIndicatorTitleLeftBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error text: id is overwritten before each lookup, so with seekbar and
    // seekbar_textview found and tv_seekbar_title missing, the label exits with id still set to
    // tv_seekbar_title.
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

      id = R.id.tv_seekbar_title;
      FontTextView tvSeekbarTitle = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvSeekbarTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; rootView itself becomes the root field after a cast that
      // needs a RelativeLayout.
      return new SeekbarTextviewIndicatorTitleLeftBinding((RelativeLayout) rootView, seekbar,
          seekbarTextview, tvSeekbarTitle);
    }
    // The numeric ID is turned back into its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Null comes back only after BindingErrors.fail has run.
    return null;
  }
}
