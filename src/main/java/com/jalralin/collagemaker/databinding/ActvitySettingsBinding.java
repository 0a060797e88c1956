/*
 * Binds the settings screen layout R.layout.actvity_settings to ten typed fields, covering the top
 * bar, back control, title, list and several containers. An inflate call inflates the layout, can
 * add it to a parent, and passes the root to bind. bind resolves each required child by id in a
 * fixed sequence and builds the binding only if none is missing. On the first absent child, its
 * resource name goes to BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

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

public final class ActvitySettingsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final FrameLayout fullScreenLayout;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final FontTextView settingTitle;

  /**
   * toolbarShadow and topSpace are typed as plain View, so their lookups in bind accept any view
   * class.
   */
  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final View topSpace;

  @NonNull
  public final RelativeLayout topbar;

  /**
   * Only bind calls this, so every field is set from a lookup that has already been checked for
   * null.
   */
  private ActvitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnBack,
      @NonNull FrameLayout fullScreenFragmentForPro, @NonNull FrameLayout fullScreenLayout,
      @NonNull AppCompatImageView iconBack, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView settingList, @NonNull FontTextView settingTitle,
      @NonNull View toolbarShadow, @NonNull View topSpace, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.fullScreenLayout = fullScreenLayout;
    this.iconBack = iconBack;
    this.rootLayout = rootLayout;
    this.settingList = settingList;
    this.settingTitle = settingTitle;
    this.toolbarShadow = toolbarShadow;
    this.topSpace = topSpace;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attachment, which leaves the root without
   * parent-generated layout params.
   */
  @NonNull
  public static ActvitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root; the parent, if
    // present, only supplies layout params here.
    View root = inflater.inflate(R.layout.actvity_settings, parent, false);
    // A true attachToParent with a null parent fails on the addView call, so callers must supply a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten children one after another, breaking out at the first null. The casts are
   * unchecked, so a view whose id matches but whose class differs raises ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public static ActvitySettingsBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved; after a break, it identifies the child that could not
    // be found.
    int id;
    // The labeled block is the single exit for all failed lookups: a break skips the constructor
    // call and lands on the error report.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = (RelativeLayout) AssetUtils.findChildViewById(R.id.btn_back, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro = (FrameLayout) AssetUtils.findChildViewById(R.id.full_screen_fragment_for_pro, rootView);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      // Example: with btn_back and full_screen_fragment_for_pro present but full_screen_layout
      // absent, id equals R.id.full_screen_layout at the break, and the message names that entry.
      id = R.id.full_screen_layout;
      FrameLayout fullScreenLayout = (FrameLayout) AssetUtils.findChildViewById(R.id.full_screen_layout, rootView);
      if (fullScreenLayout == null) {
        break missingId;
      }

      id = R.id.icon_back;
      AppCompatImageView iconBack = (AppCompatImageView) AssetUtils.findChildViewById(R.id.icon_back, rootView);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = (ConstraintLayout) AssetUtils.findChildViewById(R.id.root_layout, rootView);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.settingList;
      RecyclerView settingList = (RecyclerView) AssetUtils.findChildViewById(R.id.settingList, rootView);
      if (settingList == null) {
        break missingId;
      }

      id = R.id.setting_title;
      FontTextView settingTitle = (FontTextView) AssetUtils.findChildViewById(R.id.setting_title, rootView);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = AssetUtils.findChildViewById(R.id.toolbar_shadow, rootView);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = AssetUtils.findChildViewById(R.id.top_space, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = (RelativeLayout) AssetUtils.findChildViewById(R.id.topbar, rootView);
      if (topbar == null) {
        break missingId;
      }

      // Runs only after all ten children were found; the cast of the root to ConstraintLayout
      // happens last.
      return new ActvitySettingsBinding((ConstraintLayout) rootView, btnBack,
          fullScreenFragmentForPro, fullScreenLayout, iconBack, rootLayout, settingList,
          settingTitle, toolbarShadow, topSpace, topbar);
    }
    // getResourceName gives the package:type/entry form of the id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Only reached if BindingErrors.fail returns normally.
    return null;
  }
}
