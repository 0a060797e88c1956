/*
 * Binds the seekbar_textview_indicator_title_top layout with the same three IDs as the title-left
 * binding: seekbar as an AppCompatSeekBar, and seekbar_textview and tv_seekbar_title as
 * FontTextViews under a RelativeLayout root. inflate creates the tree, then bind resolves the
 * children and returns a binding whose getRoot is that root.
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

public final class SeekbarTextviewIndicatorTitleTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final FontTextView seekbarTextview;

  @NonNull
  public final FontTextView tvSeekbarTitle;

  private SeekbarTextviewIndicatorTitleTopBinding(@NonNull RelativeLayout rootView,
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
  public static SeekbarTextviewIndicatorTitleTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarTextviewIndicatorTitleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens through addView below,
    // and both cases end in bind.
    View root = inflater.inflate(R.layout.seekbar_textview_indicator_title_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarTextviewIndicatorTitleTopBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the error path with id set to the view that was not
    // found; for example a missing seekbar stops the search at the first ID.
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

      return new SeekbarTextviewIndicatorTitleTopBinding((RelativeLayout) rootView, seekbar,
          seekbarTextview, tvSeekbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Only reached if BindingErrors.fail returns, in which case callers get null despite @NonNull.
    return null;
  }
}
