/*
 * Wraps the views of the seekbar_textview layout in one object with typed final fields: the
 * LinearLayout root, an AppCompatSeekBar and a FontTextView. Both inflate overloads lead into
 * bind, which alone resolves the child views, and the constructor is private, so bind is the only
 * way to get an instance.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class SeekbarTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final FontTextView seekbarTextview;

  private SeekbarTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar seekbar, @NonNull FontTextView seekbarTextview) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.seekbarTextview = seekbarTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the root
    // detached so that attaching is left to the caller's flag below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.seekbar_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarTextviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break out of this block leaves it naming the
    // first missing view, which the message below reports.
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

      return new SeekbarTextviewBinding((LinearLayout) rootView, seekbar, seekbarTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only after BindingErrors.fail, so the result can be null despite the @NonNull
    // annotation.
    return null;
  }
}
