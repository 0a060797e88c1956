/*
 * Binds font_text_layout_view, a ConstraintLayout root with one required RecyclerView child, so
 * callers get rvFonts as a typed field. inflate creates the layout and hands the root to bind.
 * bind either returns the binding or reports the resource name of rvFonts when that ID is absent.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FontTextLayoutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFonts;

  /**
   * Reached only from bind once rvFonts was found, so neither argument is null.
   */
  private FontTextLayoutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFonts) {
    this.rootView = rootView;
    this.rvFonts = rvFonts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontTextLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontTextLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params, with attach kept false; attaching is done by hand
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.font_text_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontTextLayoutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvFonts;
      RecyclerView rvFonts = (RecyclerView) AssetUtils.find(R.id.rvFonts, rootView);
      if (rvFonts == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails even though rvFonts was found.
      return new FontTextLayoutViewBinding((ConstraintLayout) rootView, rvFonts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
