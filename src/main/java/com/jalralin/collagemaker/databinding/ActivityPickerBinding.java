/*
 * Holds typed references to the views of the activity_picker layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout, which hands the new root to bind,
 * or calls bind directly on an existing root. bind looks up each required child by id in a fixed
 * order and stops at the first one it does not find, reporting that view's resource name. Only
 * when every lookup succeeds does it call the private constructor, which copies the views into
 * final fields. The included header section is wrapped in its own nested binding rather than kept
 * as a bare view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.gallery.ui.GalleryMultiSelectGroupView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/**
 * An instance cannot change once built: every view field is final and set once in the constructor,
 * and the constructor is reached only after bind has found every view.
 */
public final class ActivityPickerBinding implements ViewBinding {
  /**
   * Each public field is the view found under the layout id of the matching name. The NonNull
   * marks hold because bind will not construct the binding while any of them is null.
   */
  @NonNull
  public final FrameLayout appAdLayoutBanner;

  @NonNull
  public final AppCompatImageView btnAdBannerClose;

  @NonNull
  public final FontTextView btnAllowAccessAllPhoto;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final FontTextView btnSelectMorePhoto;

  @NonNull
  public final FontTextView btnSelectedHint;

  @NonNull
  public final FrameLayout frameAppAdLayoutBanner;

  @NonNull
  public final FrameLayout fullScreenFragmentContainer;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final GalleryMultiSelectGroupView galleryView;

  /**
   * Unlike the other fields, this holds a binding for the included header rather than a view. That
   * binding's own bind creates it from the view found under the includeHeader id.
   */
  @NonNull
  public final ImageSelectorToolBarLayoutBinding includeHeader;

  @NonNull
  public final LinearLayout layoutMultiple;

  @NonNull
  public final RecyclerView selectedRecyclerView;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final View topSpace;

  @NonNull
  public final FontTextView tvSelectedCount;

  /**
   * The top-level view of the layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appAdLayoutBanner, @NonNull AppCompatImageView btnAdBannerClose,
      @NonNull FontTextView btnAllowAccessAllPhoto, @NonNull AppCompatImageView btnClear,
      @NonNull FontTextView btnSelectMorePhoto, @NonNull FontTextView btnSelectedHint,
      @NonNull FrameLayout frameAppAdLayoutBanner,
      @NonNull FrameLayout fullScreenFragmentContainer,
      @NonNull FrameLayout fullScreenFragmentForPro, @NonNull GalleryMultiSelectGroupView galleryView,
      @NonNull ImageSelectorToolBarLayoutBinding includeHeader,
      @NonNull LinearLayout layoutMultiple, @NonNull RecyclerView selectedRecyclerView,
      @NonNull View toolbarShadow, @NonNull View topSpace, @NonNull FontTextView tvSelectedCount) {
    this.rootView = rootView;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.btnAdBannerClose = btnAdBannerClose;
    this.btnAllowAccessAllPhoto = btnAllowAccessAllPhoto;
    this.btnClear = btnClear;
    this.btnSelectMorePhoto = btnSelectMorePhoto;
    this.btnSelectedHint = btnSelectedHint;
    this.frameAppAdLayoutBanner = frameAppAdLayoutBanner;
    this.fullScreenFragmentContainer = fullScreenFragmentContainer;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.galleryView = galleryView;
    this.includeHeader = includeHeader;
    this.layoutMultiple = layoutMultiple;
    this.selectedRecyclerView = selectedRecyclerView;
    this.toolbarShadow = toolbarShadow;
    this.topSpace = topSpace;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so after inflate it is the root of the newly
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing the parent
    // still lets the inflater build layout params suited to it, while the explicit addView below
    // does the attaching. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPickerBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // The labeled block works as an early exit. The first null lookup breaks out and skips every
    // remaining lookup, and control falls to the error path below instead of the return.
    missingId: {
      id = R.id.app_ad_layout_banner;
      // Each cast assumes the layout gives this id a compatible view class. A different class
      // there throws ClassCastException at the cast instead of reaching the missing-view path.
      FrameLayout appAdLayoutBanner = (FrameLayout) AssetUtils.findChildView(id, rootView);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.btn_ad_banner_close;
      AppCompatImageView btnAdBannerClose = (AppCompatImageView) AssetUtils.findChildView(id, rootView);
      if (btnAdBannerClose == null) {
        break missingId;
      }

      id = R.id.btn_allow_access_all_photo;
      FontTextView btnAllowAccessAllPhoto = (FontTextView) AssetUtils.findChildView(id, rootView);
      if (btnAllowAccessAllPhoto == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppCompatImageView btnClear = (AppCompatImageView) AssetUtils.findChildView(id, rootView);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_select_more_photo;
      FontTextView btnSelectMorePhoto = (FontTextView) AssetUtils.findChildView(id, rootView);
      if (btnSelectMorePhoto == null) {
        break missingId;
      }

      id = R.id.btn_selected_hint;
      FontTextView btnSelectedHint = (FontTextView) AssetUtils.findChildView(id, rootView);
      if (btnSelectedHint == null) {
        break missingId;
      }

      id = R.id.frame_app_ad_layout_banner;
      FrameLayout frameAppAdLayoutBanner = (FrameLayout) AssetUtils.findChildView(id, rootView);
      if (frameAppAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_container;
      FrameLayout fullScreenFragmentContainer = (FrameLayout) AssetUtils.findChildView(id, rootView);
      if (fullScreenFragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro = (FrameLayout) AssetUtils.findChildView(id, rootView);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      GalleryMultiSelectGroupView galleryView = (GalleryMultiSelectGroupView) AssetUtils.findChildView(id, rootView);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      View includeHeader = AssetUtils.findChildView(id, rootView);
      if (includeHeader == null) {
        break missingId;
      }
      // Only the header root is checked for null in this method; the views inside it are left to
      // the nested bind.
      ImageSelectorToolBarLayoutBinding binding_includeHeader = ImageSelectorToolBarLayoutBinding.bind(includeHeader);

      id = R.id.layout_multiple;
      LinearLayout layoutMultiple = (LinearLayout) AssetUtils.findChildView(id, rootView);
      if (layoutMultiple == null) {
        break missingId;
      }

      id = R.id.selected_recyclerView;
      RecyclerView selectedRecyclerView = (RecyclerView) AssetUtils.findChildView(id, rootView);
      if (selectedRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = AssetUtils.findChildView(id, rootView);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = AssetUtils.findChildView(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      FontTextView tvSelectedCount = (FontTextView) AssetUtils.findChildView(id, rootView);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so bind requires a root of that type.
      return new ActivityPickerBinding((ConstraintLayout) rootView, appAdLayoutBanner,
          btnAdBannerClose, btnAllowAccessAllPhoto, btnClear, btnSelectMorePhoto,
          btnSelectedHint, frameAppAdLayoutBanner, fullScreenFragmentContainer,
          fullScreenFragmentForPro, galleryView, binding_includeHeader, layoutMultiple,
          selectedRecyclerView, toolbarShadow, topSpace, tvSelectedCount);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into the package:id/name form, so a missing btn_clear gives a message ending in
    // id/btn_clear.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
