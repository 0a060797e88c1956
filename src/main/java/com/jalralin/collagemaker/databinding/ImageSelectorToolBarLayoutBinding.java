/*
 * Binds the views of image_selector_tool_bar_layout to typed fields: a LinearLayout root, btnBack,
 * btnChooseFolder, btnNext, an AnimCircleView, two FontTextView labels and signMoreLessView.
 * inflate obtains the root from the given LayoutInflater and hands it to bind. bind resolves each
 * child by id in declaration order and stops at the first one that comes back null.
 * topToolBarLayout is not looked up: it is the root view itself, so it and getRoot refer to the
 * same LinearLayout. The constructor is private, so every instance passes through bind's checks.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.baseutils.widget.AnimCircleView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ImageSelectorToolBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnChooseFolder;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final AnimCircleView circleView;

  @NonNull
  public final FontTextView photoFolder;

  @NonNull
  public final AppCompatImageView signMoreLessView;

  /**
   * Same object as rootView. bind assigns it from the root cast rather than from an id lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final LinearLayout topToolBarLayout;

  @NonNull
  public final FontTextView tvNext;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type, so a
   * swapped pair would still compile.
   */
  private ImageSelectorToolBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayout btnChooseFolder,
      @NonNull FrameLayout btnNext, @NonNull AnimCircleView circleView,
      @NonNull FontTextView photoFolder, @NonNull AppCompatImageView signMoreLessView,
      @NonNull LinearLayout topToolBarLayout, @NonNull FontTextView tvNext) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChooseFolder = btnChooseFolder;
    this.btnNext = btnNext;
    this.circleView = circleView;
    this.photoFolder = photoFolder;
    this.signMoreLessView = signMoreLessView;
    this.topToolBarLayout = topToolBarLayout;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectorToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectorToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the toolbar root rather than the parent.
    // When attachToParent is true, the root is added to parent afterwards, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.image_selector_tool_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectorToolBarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names exactly the view whose
      // lookup failed. The checks run from btnBack through tvNext, and the first failure wins.
      id = R.id.btn_back;
      AppCompatImageView btnBack = (AppCompatImageView) AssetUtils.requireView(R.id.btn_back, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_choose_folder;
      LinearLayout btnChooseFolder = (LinearLayout) AssetUtils.requireView(R.id.btn_choose_folder, rootView);
      if (btnChooseFolder == null) {
        break missingId;
      }

      id = R.id.btn_next;
      FrameLayout btnNext = (FrameLayout) AssetUtils.requireView(R.id.btn_next, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.circle_view;
      AnimCircleView circleView = (AnimCircleView) AssetUtils.requireView(R.id.circle_view, rootView);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.photo_folder;
      FontTextView photoFolder = (FontTextView) AssetUtils.requireView(R.id.photo_folder, rootView);
      if (photoFolder == null) {
        break missingId;
      }

      id = R.id.sign_more_less_view;
      AppCompatImageView signMoreLessView = (AppCompatImageView) AssetUtils.requireView(R.id.sign_more_less_view, rootView);
      if (signMoreLessView == null) {
        break missingId;
      }

      // Taken from the root cast instead of a lookup, so no id is set and this step cannot lead to
      // the missing-view report. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout topToolBarLayout = (LinearLayout) rootView;

      id = R.id.tv_next;
      FontTextView tvNext = (FontTextView) AssetUtils.requireView(R.id.tv_next, rootView);
      if (tvNext == null) {
        break missingId;
      }

      return new ImageSelectorToolBarLayoutBinding((LinearLayout) rootView, btnBack, btnChooseFolder,
          btnNext, circleView, photoFolder, signMoreLessView, topToolBarLayout, tvNext);
    }
    // Reports the failed id by resource name. For example, the name ends in id/circle_view when
    // the first three lookups succeed and the fourth returns null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: "+missingId);
    return null;
  }
}
