/*
 * Binds the fragment_pip_frame layout to typed fields. These are three image views, a
 * RecyclerView, a TabLayout and a title TextView, held beside the ConstraintLayout root. The
 * inflate overloads inflate the layout without attaching, optionally add the root to a parent, and
 * then defer to bind. bind resolves each child by ID in declaration order and builds the holder
 * only when all six are present. Otherwise it turns the first missing ID into its resource name
 * for BindingErrors.fail.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentPipFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final RecyclerView rvPips;

  @NonNull
  public final TabLayout tabLayoutPips;

  @NonNull
  public final TextView tvTitle;

  private FragmentPipFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLine,
      @NonNull AppCompatImageView ivRight, @NonNull RecyclerView rvPips,
      @NonNull TabLayout tabLayoutPips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.ivRight = ivRight;
    this.rvPips = rvPips;
    this.tabLayoutPips = tabLayoutPips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPipFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params while
    // leaving attachment to the caller's flag. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_pip_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPipFrameBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips construction and lands at the failure code with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) AssetUtils.findChildView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLine;
      AppCompatImageView ivLine = (AppCompatImageView) AssetUtils.findChildView(id, rootView);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = (AppCompatImageView) AssetUtils.findChildView(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rvPips;
      RecyclerView rvPips = (RecyclerView) AssetUtils.findChildView(id, rootView);
      if (rvPips == null) {
        break missingId;
      }

      id = R.id.tabLayoutPips;
      // The cast expects the view with this ID to be a Material TabLayout. A different widget type
      // throws ClassCastException rather than being reported as missing.
      TabLayout tabLayoutPips = (TabLayout) AssetUtils.findChildView(id, rootView);
      if (tabLayoutPips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) AssetUtils.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new FragmentPipFrameBinding((ConstraintLayout) rootView, ivClose, ivLine, ivRight,
          rvPips, tabLayoutPips, tvTitle);
    }
    // getResourceName turns the numeric ID into a qualified name of the form package:id/entry, so
    // the message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
