/*
 * Binds the tab_image_frame_store_category layout, which must hold the same two IDs as the
 * tab_frame_store_category binding: tabAnim as a LottieAnimationView and tvTabTitle as a
 * FontTextView, under a ConstraintLayout root. bind confirms both exist, then returns a binding
 * whose getRoot is the inflated root.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class TabImageFrameStoreCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView tabAnim;

  @NonNull
  public final FontTextView tvTabTitle;

  private TabImageFrameStoreCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView tabAnim, @NonNull FontTextView tvTabTitle) {
    this.rootView = rootView;
    this.tabAnim = tabAnim;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabImageFrameStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; any attaching is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabImageFrameStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_image_frame_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static TabImageFrameStoreCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A missing tabAnim breaks out before tvTabTitle is looked up, so the message names tabAnim;
    // only the first missing view is ever reported.
    missingId: {
      id = R.id.tabAnim;
      LottieAnimationView tabAnim = (LottieAnimationView) AssetUtils.findChildViewById(id, rootView);
      if (tabAnim == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      FontTextView tvTabTitle = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new TabImageFrameStoreCategoryBinding((ConstraintLayout) rootView, tabAnim, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns, so callers could then get null despite @NonNull.
    return null;
  }
}
