/*
 * Gives typed access to the gallery layout, whose root is a SheetCoordinatorLayout, through fields
 * for two image buttons, a folder LinearLayout with a FontTextView label, a loading FrameLayout, a
 * GalleryMultiSelectGroupView, two plain views and a RelativeLayout. getRoot returns rootLayout,
 * and the same root object is also published as the public rootView field. inflate follows the
 * same order as the sibling bindings: it inflates detached, optionally adds the root to the
 * parent, and then calls bind. bind looks up the eleven children by id and fails on the first one
 * missing.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.gallery.ui.GalleryMultiSelectGroupView;
import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.SheetCoordinatorLayout;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentImageGalleryBinding implements ViewBinding {
  @NonNull
  private final SheetCoordinatorLayout rootLayout;

  @NonNull
  public final AppCompatImageView btnApply;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final LinearLayout btnChooseFolder;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout galleryLoadingMask;

  @NonNull
  public final GalleryMultiSelectGroupView galleryView;

  @NonNull
  public final FontTextView photoFolder;

  /**
   * This public field points at the root. bind passes the cast root once for rootLayout and once,
   * as rootView1, for this field.
   */
  @NonNull
  public final SheetCoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView signMoreLessView;

  @NonNull
  public final View topShadow;

  @NonNull
  public final View topSpace;

  @NonNull
  public final RelativeLayout topTabLayout;

  /**
   * The first and ninth parameters receive the same SheetCoordinatorLayout.
   */
  private FragmentImageGalleryBinding(@NonNull SheetCoordinatorLayout rootLayout,
      @NonNull AppCompatImageView btnApply, @NonNull AppCompatImageView btnCancel,
      @NonNull LinearLayout btnChooseFolder, @NonNull LinearLayout content,
      @NonNull FrameLayout galleryLoadingMask, @NonNull GalleryMultiSelectGroupView galleryView,
      @NonNull FontTextView photoFolder, @NonNull SheetCoordinatorLayout rootView,
      @NonNull AppCompatImageView signMoreLessView, @NonNull View topShadow,
      @NonNull View topSpace, @NonNull RelativeLayout topTabLayout) {
    this.rootLayout = rootLayout;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnChooseFolder = btnChooseFolder;
    this.content = content;
    this.galleryLoadingMask = galleryLoadingMask;
    this.galleryView = galleryView;
    this.photoFolder = photoFolder;
    this.rootView = rootView;
    this.signMoreLessView = signMoreLessView;
    this.topShadow = topShadow;
    this.topSpace = topSpace;
    this.topTabLayout = topTabLayout;
  }

  @Override
  @NonNull
  public SheetCoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root. A given parent only supplies
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageGalleryBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its id.
    int id;
    missingId: {
      // The resource ids use underscore names such as btn_apply while the fields are camel case.
      // The error message shows the resource name, so a missing gallery_view yields a message
      // ending in id/gallery_view.
      id = R.id.btn_apply;
      AppCompatImageView btnApply = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_choose_folder;
      LinearLayout btnChooseFolder = (LinearLayout) AssetUtils.findView(id, rootView);
      if (btnChooseFolder == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) AssetUtils.findView(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.gallery_loading_mask;
      FrameLayout galleryLoadingMask = (FrameLayout) AssetUtils.findView(id, rootView);
      if (galleryLoadingMask == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      // The cast to GalleryMultiSelectGroupView means a different view class under
      // R.id.gallery_view throws ClassCastException rather than reaching the failure path.
      GalleryMultiSelectGroupView galleryView =
          (GalleryMultiSelectGroupView) AssetUtils.findView(id, rootView);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.photo_folder;
      FontTextView photoFolder = (FontTextView) AssetUtils.findView(id, rootView);
      if (photoFolder == null) {
        break missingId;
      }

      // This root cast sits between lookups and assigns no id, so id still holds photo_folder's
      // value until the next line. A root that is not a SheetCoordinatorLayout throws here, after
      // seven lookups have already run.
      SheetCoordinatorLayout rootView1 = (SheetCoordinatorLayout) rootView;

      id = R.id.sign_more_less_view;
      AppCompatImageView signMoreLessView = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (signMoreLessView == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = AssetUtils.findView(id, rootView);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = AssetUtils.findView(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.top_tab_layout;
      RelativeLayout topTabLayout = (RelativeLayout) AssetUtils.findView(id, rootView);
      if (topTabLayout == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed. The root is cast again for the
      // first argument, and rootView1 fills the public rootView field.
      return new FragmentImageGalleryBinding((SheetCoordinatorLayout) rootView, btnApply, btnCancel,
          btnChooseFolder, content, galleryLoadingMask, galleryView, photoFolder, rootView1,
          signMoreLessView, topShadow, topSpace, topTabLayout);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
