/*
 * Holds direct references to the five views of the mirror fragment layout so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all five are found.
 * Otherwise the resource name of the first missing id is reported through BindingErrors.fail. The
 * root is kept privately and exposed through getRoot.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentImageMirrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final TabLayout tabLayoutMirror;

  @NonNull
  public final ViewPager2 vp2Mirror;

  private FragmentImageMirrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLine,
      @NonNull AppCompatImageView ivRight, @NonNull TabLayout tabLayoutMirror,
      @NonNull ViewPager2 vp2Mirror) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.ivRight = ivRight;
    this.tabLayoutMirror = tabLayoutMirror;
    this.vp2Mirror = vp2Mirror;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so no parent supplies layout params and nothing
   * is attached.
   */
  @NonNull
  public static FragmentImageMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params without adding
    // the view; attaching happens separately below, so passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_mirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageMirrorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so the code after the block knows which view was absent; lookups run in this order
    // and only the first missing one is reported.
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

      id = R.id.tabLayoutMirror;
      TabLayout tabLayoutMirror = (TabLayout) AssetUtils.findView(id, rootView);
      if (tabLayoutMirror == null) {
        break missingId;
      }

      id = R.id.vp2Mirror;
      ViewPager2 vp2Mirror = (ViewPager2) AssetUtils.findView(id, rootView);
      if (vp2Mirror == null) {
        break missingId;
      }

      // This cast needs the inflated root to be a ConstraintLayout.
      return new FragmentImageMirrorBinding((ConstraintLayout) rootView, ivClose, ivLine, ivRight,
          tabLayoutMirror, vp2Mirror);
    }
    // getResourceName turns the int id into its full name; for example, a missing ivLine yields a
    // name of the form package:id/ivLine, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns normally, in which case bind yields null.
    return null;
  }
}
