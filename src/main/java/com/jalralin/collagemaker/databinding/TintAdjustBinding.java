/*
 * Wraps the inflated tint_adjust layout and holds its required child views as final fields so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind, and bind
 * can also be called on a view tree that already exists. bind looks up each child by id in a fixed
 * order and builds the instance only when every lookup returns a view. The root must be a
 * FrameLayout, and it also serves as tintAdjustLayout, so getRoot and that field return the same
 * object.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.SeekBarWithTextView;
import com.google.android.material.tabs.TabLayout;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class TintAdjustBinding implements ViewBinding {

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tintAdjustLayout;

  @NonNull
  public final ImageView tintApply;

  @NonNull
  public final LinearLayout tintColorButtons;

  @NonNull
  public final SeekBarWithTextView tintIntensitySeekbar;

  @NonNull
  public final TabLayout tintTabs;

  private TintAdjustBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivLine,
      @NonNull FrameLayout tintAdjustLayout, @NonNull ImageView tintApply,
      @NonNull LinearLayout tintColorButtons, @NonNull SeekBarWithTextView tintIntensitySeekbar,
      @NonNull TabLayout tintTabs) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tintAdjustLayout = tintAdjustLayout;
    this.tintApply = tintApply;
    this.tintColorButtons = tintColorButtons;
    this.tintIntensitySeekbar = tintIntensitySeekbar;
    this.tintTabs = tintTabs;
  }

  @NonNull
  public static TintAdjustBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the id that came
    // back null; a new lookup must set id first or the message will name the wrong view.
    missingId: {
      id = R.id.ivLine;
      AppCompatImageView ivLine = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivLine == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a FrameLayout fails here
      // with ClassCastException before the later children are checked.
      FrameLayout tintAdjustLayout = (FrameLayout) rootView;

      id = R.id.tint_apply;
      ImageView tintApply = (ImageView) AssetUtils.findViewById(id, rootView);
      if (tintApply == null) {
        break missingId;
      }

      id = R.id.tint_color_buttons;
      LinearLayout tintColorButtons = (LinearLayout) AssetUtils.findViewById(id, rootView);
      if (tintColorButtons == null) {
        break missingId;
      }

      id = R.id.tint_intensity_seekbar;
      SeekBarWithTextView tintIntensitySeekbar =
          (SeekBarWithTextView) AssetUtils.findViewById(id, rootView);
      if (tintIntensitySeekbar == null) {
        break missingId;
      }

      id = R.id.tint_tabs;
      TabLayout tintTabs = (TabLayout) AssetUtils.findViewById(id, rootView);
      if (tintTabs == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the root is passed twice, once as
      // rootView and once as tintAdjustLayout.
      return new TintAdjustBinding((FrameLayout) rootView, ivLine, tintAdjustLayout, tintApply,
          tintColorButtons, tintIntensitySeekbar, tintTabs);
    }
    // getResourceName turns the numeric id into a name of the form package:id/tint_apply for the
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static TintAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TintAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching is
    // done by hand below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.tint_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
