/*
 * Binds the mirror ratio fragment layout, a ConstraintLayout root with close, line and confirm
 * images, a ratio RecyclerView and a title text view, to typed fields. inflate builds the tree and
 * passes its root to bind, which checks each child in order. The binding is built only when all
 * five are present. Otherwise the first missing id's resource name is reported through
 * BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentMirrorRatioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final RecyclerView rvRatio;

  @NonNull
  public final FontTextView tvTitle;

  private FragmentMirrorRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLine,
      @NonNull AppCompatImageView ivRight, @NonNull RecyclerView rvRatio,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.ivRight = ivRight;
    this.rvRatio = rvRatio;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMirrorRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because attachment is done by addView
   * after inflation; the parent otherwise only supplies layout params.
   */
  @NonNull
  public static FragmentMirrorRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mirror_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMirrorRatioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that was not found; if both
    // rvRatio and tvTitle are missing, only rvRatio is reported because it is checked first.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLine;
      AppCompatImageView ivLine = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rvRatio;
      RecyclerView rvRatio = (RecyclerView) AssetUtils.findView(id, rootView);
      if (rvRatio == null) {
        break missingId;
      }

      // The title must be declared as a FontTextView or a subclass of it for this cast to succeed.
      id = R.id.tvTitle;
      FontTextView tvTitle = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the three AppCompatImageView arguments share a
      // type, so their order here decides which field gets which view.
      return new FragmentMirrorRatioBinding((ConstraintLayout) rootView, ivClose, ivLine, ivRight,
          rvRatio, tvTitle);
    }
    // getResourceName turns the failing id into a full name such as package:id/tvTitle for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only when BindingErrors.fail returns normally; bind then yields null.
    return null;
  }
}
