/*
 * Binds the tab_frame_store_category layout: a ConstraintLayout root with a LottieAnimationView
 * under tabAnim and a FontTextView under tvTabTitle. inflate builds the tree and passes it to
 * bind, which resolves both children before the private constructor stores them.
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

public final class TabFrameStoreCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView tabAnim;

  @NonNull
  public final FontTextView tvTabTitle;

  private TabFrameStoreCategoryBinding(@NonNull ConstraintLayout rootView,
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
  public static TabFrameStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFrameStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater only uses parent for layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_frame_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFrameStoreCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so if tabAnim is found but tvTabTitle is not, the break
    // leaves id at tvTabTitle and the message names that view.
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

      // The root cast requires a ConstraintLayout; any other root throws ClassCastException.
      return new TabFrameStoreCategoryBinding((ConstraintLayout) rootView, tabAnim, tvTabTitle);
    }
    // The resource name turns the numeric ID into readable text for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Null is reachable only after BindingErrors.fail, even though the method is marked
    // @NonNull.
    return null;
  }
}
