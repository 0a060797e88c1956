/*
 * Binds the seekbar_textview_indicator layout: a RelativeLayout root holding a SeekBar and two
 * FontTextViews found by the seekbar, seekbar_textview and tv_seekbar_title IDs. inflate builds
 * the view tree and hands it to bind, which looks up the three children in a fixed order and
 * stores them in final fields.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class SeekbarTextviewIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final FontTextView seekbarTextview;

  @NonNull
  public final FontTextView tvSeekbarTitle;

  private SeekbarTextviewIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar seekbar, @NonNull FontTextView seekbarTextview,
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
  public static SeekbarTextviewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and without attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarTextviewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seekbar_textview_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarTextviewIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run seekbar, then seekbar_textview, then tv_seekbar_title; with the first two
    // present and the title missing, id is left at tv_seekbar_title and the message names that
    // view.
    missingId: {
      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) AssetUtils.findChildViewById(id, rootView);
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

      // The root is cast to RelativeLayout, so bind must be given the root of this layout or
      // another RelativeLayout; any other root type fails with ClassCastException.
      return new SeekbarTextviewIndicatorBinding((RelativeLayout) rootView, seekbar,
          seekbarTextview, tvSeekbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns; the result is then null despite the @NonNull
    // mark.
    return null;
  }
}
