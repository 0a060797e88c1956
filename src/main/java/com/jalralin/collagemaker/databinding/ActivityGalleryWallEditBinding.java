/*
 * Binds the views of the activity_gallery_wall_edit layout to typed final fields, including the
 * app's own PhotoWallEditLayoutView and SelectImageEditMenuView. The inflate overloads create the
 * tree and pass it to bind. Bind checks eleven child ids one after another and builds the binding
 * only if none is missing. Nothing is looked up again later, so the fields refer to the views
 * present at bind time and never change afterwards.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.photoproc.SelectImageEditMenuView;
import com.jalralin.collagemaker.photoproc.photowall.PhotoWallEditLayoutView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ActivityGalleryWallEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fullScreenFont;

  @NonNull
  public final FrameLayout fullScreenFragmentContainer;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final FrameLayout fullScreenFragmentForStore;

  @NonNull
  public final FrameLayout fullScreenFragmentForUnlock;

  @NonNull
  public final FrameLayout fullScreenFragmentTopSpace;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Typed as the app's custom view, so the layout must declare this id with that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final PhotoWallEditLayoutView photoWallEditLayoutView;

  @NonNull
  public final FrameLayout selectImageEditMenuContainer;

  @NonNull
  public final SelectImageEditMenuView selectImageEditMenuView;

  /**
   * Kept as plain View since bind applies no cast to the top_space lookup.
   */
  @NonNull
  public final View topSpace;

  /**
   * Reachable only from bind, which passes each view after its null check; the parameter order
   * mirrors that single call.
   */
  private ActivityGalleryWallEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fullScreenFont, @NonNull FrameLayout fullScreenFragmentContainer,
      @NonNull FrameLayout fullScreenFragmentForPro,
      @NonNull FrameLayout fullScreenFragmentForStore,
      @NonNull FrameLayout fullScreenFragmentForUnlock,
      @NonNull FrameLayout fullScreenFragmentTopSpace, @NonNull ConstraintLayout layoutContainer,
      @NonNull PhotoWallEditLayoutView photoWallEditLayoutView,
      @NonNull FrameLayout selectImageEditMenuContainer,
      @NonNull SelectImageEditMenuView selectImageEditMenuView, @NonNull View topSpace) {
    this.rootView = rootView;
    this.fullScreenFont = fullScreenFont;
    this.fullScreenFragmentContainer = fullScreenFragmentContainer;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.fullScreenFragmentForStore = fullScreenFragmentForStore;
    this.fullScreenFragmentForUnlock = fullScreenFragmentForUnlock;
    this.fullScreenFragmentTopSpace = fullScreenFragmentTopSpace;
    this.layoutContainer = layoutContainer;
    this.photoWallEditLayoutView = photoWallEditLayoutView;
    this.selectImageEditMenuContainer = selectImageEditMenuContainer;
    this.selectImageEditMenuView = selectImageEditMenuView;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryWallEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryWallEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only so the inflater can generate matching LayoutParams. Attachment
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery_wall_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryWallEditBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it names the view that broke the chain rather than
    // the last one listed.
    int id;
    // A failed lookup breaks out of this block past the return, so only a full run of eleven
    // successes reaches the constructor. If, say, photo_wall_edit_layout_view is missing, the two
    // menu ids and top_space are never looked up.
    missingId: {
      id = R.id.full_screen_font;
      FrameLayout fullScreenFont = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFont == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_container;
      FrameLayout fullScreenFragmentContainer =
          (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro =
          (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_store;
      FrameLayout fullScreenFragmentForStore =
          (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentForStore == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_unlock;
      FrameLayout fullScreenFragmentForUnlock =
          (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentForUnlock == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_top_space;
      FrameLayout fullScreenFragmentTopSpace =
          (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentTopSpace == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer =
          (ConstraintLayout) AssetUtils.findChildViewById(id, rootView);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.photo_wall_edit_layout_view;
      // The cast runs before the null check. A null result passes the cast, but a view of another
      // class under this id throws ClassCastException instead of reaching the failure report.
      PhotoWallEditLayoutView photoWallEditLayoutView =
          (PhotoWallEditLayoutView) AssetUtils.findChildViewById(id, rootView);
      if (photoWallEditLayoutView == null) {
        break missingId;
      }

      id = R.id.select_image_edit_menu_container;
      FrameLayout selectImageEditMenuContainer =
          (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (selectImageEditMenuContainer == null) {
        break missingId;
      }

      id = R.id.select_image_edit_menu_view;
      SelectImageEditMenuView selectImageEditMenuView =
          (SelectImageEditMenuView) AssetUtils.findChildViewById(id, rootView);
      if (selectImageEditMenuView == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = AssetUtils.findChildViewById(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      // Because rootView is cast here rather than at entry, a root of the wrong type is detected
      // only after all child lookups succeed.
      return new ActivityGalleryWallEditBinding((ConstraintLayout) rootView, fullScreenFont,
          fullScreenFragmentContainer, fullScreenFragmentForPro, fullScreenFragmentForStore,
          fullScreenFragmentForUnlock, fullScreenFragmentTopSpace, layoutContainer,
          photoWallEditLayoutView, selectImageEditMenuContainer, selectImageEditMenuView, topSpace);
    }
    // The message carries the id's full resource name, e.g. ending in
    // id/select_image_edit_menu_view, which is easier to match to the layout than the raw integer.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
