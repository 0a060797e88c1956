/*
 * Wraps the inflated view_collage_guide layout and holds its image and text children as final
 * fields. The inflate overloads inflate the layout and pass the result to bind, which checks each
 * required child by id and builds the instance only when none is missing. The root must be a
 * ConstraintLayout and doubles as rootLayout, so getRoot and rootLayout return the same view. When
 * a child is missing, bind reports its resource name through BindingErrors.fail instead of
 * building the binding.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ViewCollageGuideBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFrameRotate;

  @NonNull
  public final AppCompatImageView ivFrameTop;

  @NonNull
  public final AppCompatImageView ivImgLong;

  /**
   * Same object as rootView, because bind casts the root instead of looking this up by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvFrameTop;

  @NonNull
  public final TextView tvImgLong;

  private ViewCollageGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFrameRotate, @NonNull AppCompatImageView ivFrameTop,
      @NonNull AppCompatImageView ivImgLong, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvFrameTop, @NonNull TextView tvImgLong) {
    this.rootView = rootView;
    this.ivFrameRotate = ivFrameRotate;
    this.ivFrameTop = ivFrameTop;
    this.ivImgLong = ivImgLong;
    this.rootLayout = rootLayout;
    this.tvFrameTop = tvFrameTop;
    this.tvImgLong = tvImgLong;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_collage_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollageGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Checks run in the order ivFrameRotate, ivFrameTop, ivImgLong, tvFrameTop, tvImgLong; if both
    // ivFrameTop and tvImgLong are absent, only ivFrameTop is named because the first break ends
    // the block.
    missingId: {
      id = R.id.ivFrameRotate;
      AppCompatImageView ivFrameRotate = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivFrameRotate == null) {
        break missingId;
      }

      id = R.id.ivFrameTop;
      AppCompatImageView ivFrameTop = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivFrameTop == null) {
        break missingId;
      }

      id = R.id.ivImgLong;
      AppCompatImageView ivImgLong = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivImgLong == null) {
        break missingId;
      }

      // The root is cast, not found by id; a root of another type throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvFrameTop;
      TextView tvFrameTop = (TextView) AssetUtils.findViewById(id, rootView);
      if (tvFrameTop == null) {
        break missingId;
      }

      id = R.id.tvImgLong;
      TextView tvImgLong = (TextView) AssetUtils.findViewById(id, rootView);
      if (tvImgLong == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ViewCollageGuideBinding((ConstraintLayout) rootView, ivFrameRotate, ivFrameTop,
          ivImgLong, rootLayout, tvFrameTop, tvImgLong);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
