/*
 * Binds the activity_edit layout to twenty-six public typed references. inflate builds the tree
 * from R.layout.activity_edit and passes its root to bind, which checks twenty-five required ids
 * in a fixed order, casts each found view to its declared type and passes all of them, with the
 * root cast to ConstraintLayout, to the private constructor. One entry, frame_imgs_view, is an
 * included layout wrapped in a nested FrameImgsViewBinding, and one, editRootView, is the root
 * itself rather than a looked-up child. The first id that resolves to null ends the lookups and is
 * reported by resource name.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.photoproc.SelectImageEditMenuView;
import com.jalralin.collagemaker.widget.EditLayoutView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ActivityEditBinding implements ViewBinding {
  /**
   * Same object as editRootView; both refer to the layout root, one through getRoot and one as a
   * public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnContrast;

  @NonNull
  public final LottieAnimationView cutoutAnim;

  @NonNull
  public final ConstraintLayout cutoutLoading;

  @NonNull
  public final EditLayoutView editLayout;

  /**
   * Not resolved by id: bind fills it by casting the root itself, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout editRootView;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * Holds a nested binding for an included layout rather than a view, so its children are reached
   * through that object's own fields.
   */
  @NonNull
  public final FrameImgsViewBinding frameImgsView;

  @NonNull
  public final FrameLayout fullGuideLayout;

  @NonNull
  public final FrameLayout fullMaskLayout;

  @NonNull
  public final FrameLayout fullScreenFont;

  @NonNull
  public final FrameLayout fullScreenFragmentContainer;

  @NonNull
  public final FrameLayout fullScreenFragmentForInputPrompt;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final FrameLayout fullScreenFragmentForStore;

  @NonNull
  public final FrameLayout fullScreenFragmentForUnlock;

  @NonNull
  public final FrameLayout fullScreenFragmentTopSpace;

  /**
   * A ConstraintLayout Group is a helper that references other views by id instead of drawing
   * content; bind still requires it like any other view.
   */
  @NonNull
  public final Group groupGuide;

  @NonNull
  public final AppCompatImageView ivGuidMask;

  @NonNull
  public final AppCompatImageView ivGuideArrow;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View maskView;

  @NonNull
  public final FrameLayout selectImageEditMenuContainer;

  @NonNull
  public final SelectImageEditMenuView selectImageEditMenuView;

  /**
   * Typed as Space in this layout, while the other bindings look up top_space as a plain View; the
   * cast in bind enforces Space here.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final FontTextView tvGuideTip;

  @NonNull
  public final FontTextView tvSwapTip;

  /**
   * Private so that only bind, after every lookup succeeded, can create an instance; the argument
   * order must match the call at the end of bind.
   */
  private ActivityEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnContrast, @NonNull LottieAnimationView cutoutAnim,
      @NonNull ConstraintLayout cutoutLoading, @NonNull EditLayoutView editLayout,
      @NonNull ConstraintLayout editRootView, @NonNull FrameLayout flLoading,
      @NonNull FrameImgsViewBinding frameImgsView, @NonNull FrameLayout fullGuideLayout,
      @NonNull FrameLayout fullMaskLayout, @NonNull FrameLayout fullScreenFont,
      @NonNull FrameLayout fullScreenFragmentContainer,
      @NonNull FrameLayout fullScreenFragmentForInputPrompt,
      @NonNull FrameLayout fullScreenFragmentForPro,
      @NonNull FrameLayout fullScreenFragmentForStore,
      @NonNull FrameLayout fullScreenFragmentForUnlock,
      @NonNull FrameLayout fullScreenFragmentTopSpace, @NonNull Group groupGuide,
      @NonNull AppCompatImageView ivGuidMask, @NonNull AppCompatImageView ivGuideArrow,
      @NonNull ConstraintLayout layoutContainer, @NonNull View maskView,
      @NonNull FrameLayout selectImageEditMenuContainer,
      @NonNull SelectImageEditMenuView selectImageEditMenuView, @NonNull Space topSpace,
      @NonNull FontTextView tvGuideTip, @NonNull FontTextView tvSwapTip) {
    this.rootView = rootView;
    this.btnContrast = btnContrast;
    this.cutoutAnim = cutoutAnim;
    this.cutoutLoading = cutoutLoading;
    this.editLayout = editLayout;
    this.editRootView = editRootView;
    this.flLoading = flLoading;
    this.frameImgsView = frameImgsView;
    this.fullGuideLayout = fullGuideLayout;
    this.fullMaskLayout = fullMaskLayout;
    this.fullScreenFont = fullScreenFont;
    this.fullScreenFragmentContainer = fullScreenFragmentContainer;
    this.fullScreenFragmentForInputPrompt = fullScreenFragmentForInputPrompt;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.fullScreenFragmentForStore = fullScreenFragmentForStore;
    this.fullScreenFragmentForUnlock = fullScreenFragmentForUnlock;
    this.fullScreenFragmentTopSpace = fullScreenFragmentTopSpace;
    this.groupGuide = groupGuide;
    this.ivGuidMask = ivGuidMask;
    this.ivGuideArrow = ivGuideArrow;
    this.layoutContainer = layoutContainer;
    this.maskView = maskView;
    this.selectImageEditMenuContainer = selectImageEditMenuContainer;
    this.selectImageEditMenuView = selectImageEditMenuView;
    this.topSpace = topSpace;
    this.tvGuideTip = tvGuideTip;
    this.tvSwapTip = tvSwapTip;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the View return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the tree is detached and the non-null parent requirement of
   * attachToParent never applies.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching the tree; attaching happens below only
    // on request.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any root already inflated from activity_edit; every required id is searched
   * under the given view in the order below.
   */
  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so leaving this labeled block by break
    // reports the first view not found; e.g. if only mask_view is missing, nineteen lookups
    // succeed and the message names mask_view.
    missingId: {
      id = R.id.btn_contrast;
      AppCompatImageView btnContrast = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (btnContrast == null) {
        break missingId;
      }

      id = R.id.cutoutAnim;
      // The cast fixes the Lottie view type; a different class under cutoutAnim throws
      // ClassCastException, while a null result passes the cast and reaches the null check.
      LottieAnimationView cutoutAnim = (LottieAnimationView) AssetUtils.findChildViewById(id, rootView);
      if (cutoutAnim == null) {
        break missingId;
      }

      id = R.id.cutoutLoading;
      ConstraintLayout cutoutLoading = (ConstraintLayout) AssetUtils.findChildViewById(id, rootView);
      if (cutoutLoading == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      EditLayoutView editLayout = (EditLayoutView) AssetUtils.findChildViewById(id, rootView);
      if (editLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // ConstraintLayout fails with ClassCastException here, after the first four lookups and
      // before the rest.
      ConstraintLayout editRootView = (ConstraintLayout) rootView;

      id = R.id.flLoading;
      FrameLayout flLoading = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.frame_imgs_view;
      // Taken as a plain View because FrameImgsViewBinding.bind resolves the included layout's own
      // children on the next line.
      View frameImgsView = AssetUtils.findChildViewById(id, rootView);
      if (frameImgsView == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so whatever the nested bind reports for the included
      // layout comes before any missing id that follows, such as full_guide_layout.
      FrameImgsViewBinding binding_frameImgsView = FrameImgsViewBinding.bind(frameImgsView);

      id = R.id.full_guide_layout;
      FrameLayout fullGuideLayout = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullGuideLayout == null) {
        break missingId;
      }

      id = R.id.full_mask_layout;
      FrameLayout fullMaskLayout = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullMaskLayout == null) {
        break missingId;
      }

      id = R.id.full_screen_font;
      FrameLayout fullScreenFont = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFont == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_container;
      FrameLayout fullScreenFragmentContainer = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_input_prompt;
      FrameLayout fullScreenFragmentForInputPrompt = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentForInputPrompt == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_store;
      FrameLayout fullScreenFragmentForStore = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentForStore == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_unlock;
      FrameLayout fullScreenFragmentForUnlock = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentForUnlock == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_top_space;
      FrameLayout fullScreenFragmentTopSpace = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentTopSpace == null) {
        break missingId;
      }

      id = R.id.groupGuide;
      Group groupGuide = (Group) AssetUtils.findChildViewById(id, rootView);
      if (groupGuide == null) {
        break missingId;
      }

      id = R.id.ivGuidMask;
      AppCompatImageView ivGuidMask = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (ivGuidMask == null) {
        break missingId;
      }

      id = R.id.ivGuideArrow;
      AppCompatImageView ivGuideArrow = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (ivGuideArrow == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = (ConstraintLayout) AssetUtils.findChildViewById(id, rootView);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.mask_view;
      // Uncast, so any view class is accepted for mask_view.
      View maskView = AssetUtils.findChildViewById(id, rootView);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.select_image_edit_menu_container;
      FrameLayout selectImageEditMenuContainer = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (selectImageEditMenuContainer == null) {
        break missingId;
      }

      id = R.id.select_image_edit_menu_view;
      SelectImageEditMenuView selectImageEditMenuView = (SelectImageEditMenuView) AssetUtils.findChildViewById(id, rootView);
      if (selectImageEditMenuView == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = (Space) AssetUtils.findChildViewById(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvGuideTip;
      FontTextView tvGuideTip = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvGuideTip == null) {
        break missingId;
      }

      id = R.id.tvSwapTip;
      FontTextView tvSwapTip = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvSwapTip == null) {
        break missingId;
      }

      // The root is cast again here for rootView; editRootView received the same reference
      // earlier, so the two fields always hold the same object.
      return new ActivityEditBinding((ConstraintLayout) rootView, btnContrast, cutoutAnim,
          cutoutLoading, editLayout, editRootView, flLoading, binding_frameImgsView, fullGuideLayout,
          fullMaskLayout, fullScreenFont, fullScreenFragmentContainer,
          fullScreenFragmentForInputPrompt, fullScreenFragmentForPro, fullScreenFragmentForStore,
          fullScreenFragmentForUnlock, fullScreenFragmentTopSpace, groupGuide, ivGuidMask,
          ivGuideArrow, layoutContainer, maskView, selectImageEditMenuContainer,
          selectImageEditMenuView, topSpace, tvGuideTip, tvSwapTip);
    }
    // getResourceName gives the entry's full package:type/entry name, which is concatenated into
    // the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
