/*
 * Binds the fragment_photo_wall_collage layout: three text buttons named adjust, layout and ratio,
 * a right-side image view, a FrameLayout content area, a ConstraintLayout container and a
 * topShadow view, all under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind resolves the seven children in order and creates the binding only if each one is
 * found; otherwise it reports the first missing ID through BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentPhotoWallCollageBinding implements ViewBinding {
  /**
   * The outermost view, exposed only through getRoot. bind obtains it by casting the supplied view
   * rather than looking it up by ID.
   */
  private final ConstraintLayout rootView;

  public final FontTextView btnAdjust;

  public final FontTextView btnLayout;

  public final FontTextView btnRatio;

  public final AppCompatImageView btnRight;

  public final FrameLayout flContent;

  public final ConstraintLayout llContainer;

  public final View topShadow;

  /**
   * Private, so instances are made only by bind after every child has passed its null check.
   */
  private FragmentPhotoWallCollageBinding(ConstraintLayout rootView, FontTextView btnAdjust,
      FontTextView btnLayout, FontTextView btnRatio, AppCompatImageView btnRight,
      FrameLayout flContent, ConstraintLayout llContainer, View topShadow) {
    this.rootView = rootView;
    this.btnAdjust = btnAdjust;
    this.btnLayout = btnLayout;
    this.btnRatio = btnRatio;
    this.btnRight = btnRight;
    this.flContent = flContent;
    this.llContainer = llContainer;
    this.topShadow = topShadow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPhotoWallCollageBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentPhotoWallCollageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root instead of the parent. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_photo_wall_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPhotoWallCollageBinding bind(View rootView) {
    int id;
    // id is updated before every lookup so the error path knows which view was absent. For
    // example, if btn_adjust, btn_layout and btn_ratio resolve but btn_right does not, the message
    // names btn_right and the last three IDs are not checked.
    missingId: {
      id = R.id.btn_adjust;
      FontTextView btnAdjust = AssetUtils.findView(R.id.btn_adjust, rootView);
      if (btnAdjust == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      FontTextView btnLayout = AssetUtils.findView(R.id.btn_layout, rootView);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_ratio;
      FontTextView btnRatio = AssetUtils.findView(R.id.btn_ratio, rootView);
      if (btnRatio == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatImageView btnRight = AssetUtils.findView(R.id.btn_right, rootView);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = AssetUtils.findView(R.id.fl_content, rootView);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.llContainer;
      ConstraintLayout llContainer = AssetUtils.findView(R.id.llContainer, rootView);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = AssetUtils.findView(R.id.topShadow, rootView);
      if (topShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentPhotoWallCollageBinding((ConstraintLayout) rootView, btnAdjust, btnLayout,
          btnRatio, btnRight, flContent, llContainer, topShadow);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns normally, so a null result means binding failed.
    return null;
  }
}
