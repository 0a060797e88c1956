/*
 * Holds typed references to the ConstraintLayout root of fragment_ai_swap_face_edit and to thirty
 * child views found in it by id. Most come in numbered pairs of frames, image views and Lottie
 * placeholders, alongside two clickable LinearLayout containers with their FontTextView labels.
 * Both inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * and then hand the root to bind. bind runs every lookup in field order and returns a binding only
 * when all thirty succeed; the first failure ends the search and is reported through
 * BindingErrors.fail. Callers read views straight from the public final fields.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/**
 * Every field is final and set once in the private constructor, which only bind calls, and only
 * after all lookups have succeeded.
 */
public final class FragmentAiSwapFaceEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbered pairs in this class are looked up separately under their own _1 and _2 ids.
   * Either member of a pair can be the one reported missing, and both must have the declared type.
   */
  @NonNull
  public final FrameLayout avatarsLayout1;

  @NonNull
  public final FrameLayout avatarsLayout2;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * btnGenerate and btnProGenerate are LinearLayouts; bind casts the views under btn_generate and
   * btn_pro_generate to that type, so turning either into another widget class in the layout needs
   * a matching change here.
   */
  @NonNull
  public final LinearLayout btnGenerate;

  @NonNull
  public final LinearLayout btnProGenerate;

  @NonNull
  public final FrameLayout frameAddAvatar1;

  @NonNull
  public final FrameLayout frameAddAvatar2;

  /**
   * imgPreview and the avatar images are ShapeableImageView, while ivReplaceAvatar1,
   * ivReplaceAvatar2 and ivRetry are AppCompatImageView. bind casts each view to its field's type,
   * so the layout classes and these declarations must stay in step.
   */
  @NonNull
  public final ShapeableImageView imgPreview;

  @NonNull
  public final ShapeableImageView ivAddAvatar1;

  @NonNull
  public final ShapeableImageView ivAddAvatar2;

  @NonNull
  public final ShapeableImageView ivAvatar1;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final AppCompatImageView ivReplaceAvatar1;

  @NonNull
  public final AppCompatImageView ivReplaceAvatar2;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final ConstraintLayout layoutSelectPhotos;

  @NonNull
  public final LinearLayout llGenerate;

  /**
   * llPreview is typed as FrameLayout, unlike llGenerate, llProgress and llRetry, and bind casts
   * the view under ll_preview to FrameLayout.
   */
  @NonNull
  public final FrameLayout llPreview;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * sharingProgressbar, viewPlaceholder1 and viewPlaceholder2 are the only LottieAnimationView
   * fields in this binding.
   */
  @NonNull
  public final LottieAnimationView sharingProgressbar;

  @NonNull
  public final FontTextView tvGenerate;

  @NonNull
  public final FontTextView tvGenerateDesc;

  @NonNull
  public final FontTextView tvProGenerate;

  @NonNull
  public final FontTextView tvProGenerateDesc;

  @NonNull
  public final FontTextView tvSelectPhotos;

  @NonNull
  public final LottieAnimationView viewPlaceholder1;

  @NonNull
  public final LottieAnimationView viewPlaceholder2;

  /**
   * Being private, the constructor can only be reached through bind. Its single call site passes
   * the arguments by position in the same order as the fields.
   */
  private FragmentAiSwapFaceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarsLayout1, @NonNull FrameLayout avatarsLayout2,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayout btnGenerate,
      @NonNull LinearLayout btnProGenerate, @NonNull FrameLayout frameAddAvatar1,
      @NonNull FrameLayout frameAddAvatar2, @NonNull ShapeableImageView imgPreview,
      @NonNull ShapeableImageView ivAddAvatar1, @NonNull ShapeableImageView ivAddAvatar2,
      @NonNull ShapeableImageView ivAvatar1, @NonNull ShapeableImageView ivAvatar2,
      @NonNull AppCompatImageView ivReplaceAvatar1, @NonNull AppCompatImageView ivReplaceAvatar2,
      @NonNull AppCompatImageView ivRetry, @NonNull ConstraintLayout layoutSelectPhotos,
      @NonNull LinearLayout llGenerate, @NonNull FrameLayout llPreview,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llRetry,
      @NonNull FrameLayout loadingView, @NonNull ProgressBar progressBar,
      @NonNull LottieAnimationView sharingProgressbar, @NonNull FontTextView tvGenerate,
      @NonNull FontTextView tvGenerateDesc, @NonNull FontTextView tvProGenerate,
      @NonNull FontTextView tvProGenerateDesc, @NonNull FontTextView tvSelectPhotos,
      @NonNull LottieAnimationView viewPlaceholder1,
      @NonNull LottieAnimationView viewPlaceholder2) {
    this.rootView = rootView;
    this.avatarsLayout1 = avatarsLayout1;
    this.avatarsLayout2 = avatarsLayout2;
    this.btnClose = btnClose;
    this.btnGenerate = btnGenerate;
    this.btnProGenerate = btnProGenerate;
    this.frameAddAvatar1 = frameAddAvatar1;
    this.frameAddAvatar2 = frameAddAvatar2;
    this.imgPreview = imgPreview;
    this.ivAddAvatar1 = ivAddAvatar1;
    this.ivAddAvatar2 = ivAddAvatar2;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivReplaceAvatar1 = ivReplaceAvatar1;
    this.ivReplaceAvatar2 = ivReplaceAvatar2;
    this.ivRetry = ivRetry;
    this.layoutSelectPhotos = layoutSelectPhotos;
    this.llGenerate = llGenerate;
    this.llPreview = llPreview;
    this.llProgress = llProgress;
    this.llRetry = llRetry;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.sharingProgressbar = sharingProgressbar;
    this.tvGenerate = tvGenerate;
    this.tvGenerateDesc = tvGenerateDesc;
    this.tvProGenerate = tvProGenerate;
    this.tvProGenerateDesc = tvProGenerateDesc;
    this.tvSelectPhotos = tvSelectPhotos;
    this.viewPlaceholder1 = viewPlaceholder1;
    this.viewPlaceholder2 = viewPlaceholder2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from nowhere and the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static FragmentAiSwapFaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSwapFaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that it can supply layout params. Adding the root through
    // addView keeps root pointing at the layout's own top view, which is what bind casts to
    // ConstraintLayout; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_ai_swap_face_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSwapFaceEditBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its value survives a break and can be used
    // to name the missing view in the error message.
    int id;
    missingId: {
      id = R.id.avatars_layout_1;
      FrameLayout avatarsLayout1 = (FrameLayout) AssetUtils.findView(id, rootView);
      if (avatarsLayout1 == null) {
        break missingId;
      }

      id = R.id.avatars_layout_2;
      FrameLayout avatarsLayout2 = (FrameLayout) AssetUtils.findView(id, rootView);
      if (avatarsLayout2 == null) {
        break missingId;
      }

      // R.id.btn_close is the same constant that FragmentAiProcessingBinding uses. Ids belong to
      // the one R class, so which view is found depends only on the tree that is searched.
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      LinearLayout btnGenerate = (LinearLayout) AssetUtils.findView(id, rootView);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btn_pro_generate;
      LinearLayout btnProGenerate = (LinearLayout) AssetUtils.findView(id, rootView);
      if (btnProGenerate == null) {
        break missingId;
      }

      id = R.id.frame_add_avatar_1;
      FrameLayout frameAddAvatar1 = (FrameLayout) AssetUtils.findView(id, rootView);
      if (frameAddAvatar1 == null) {
        break missingId;
      }

      id = R.id.frame_add_avatar_2;
      FrameLayout frameAddAvatar2 = (FrameLayout) AssetUtils.findView(id, rootView);
      if (frameAddAvatar2 == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ShapeableImageView imgPreview = (ShapeableImageView) AssetUtils.findView(id, rootView);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.iv_add_avatar_1;
      ShapeableImageView ivAddAvatar1 = (ShapeableImageView) AssetUtils.findView(id, rootView);
      if (ivAddAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_add_avatar_2;
      ShapeableImageView ivAddAvatar2 = (ShapeableImageView) AssetUtils.findView(id, rootView);
      if (ivAddAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      ShapeableImageView ivAvatar1 = (ShapeableImageView) AssetUtils.findView(id, rootView);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      ShapeableImageView ivAvatar2 = (ShapeableImageView) AssetUtils.findView(id, rootView);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_replace_avatar_1;
      // A view under iv_replace_avatar_1 that is present but is not an AppCompatImageView throws
      // ClassCastException here instead of being reported as missing.
      AppCompatImageView ivReplaceAvatar1 = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivReplaceAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_replace_avatar_2;
      AppCompatImageView ivReplaceAvatar2 = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivReplaceAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      AppCompatImageView ivRetry = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.layout_select_photos;
      ConstraintLayout layoutSelectPhotos = (ConstraintLayout) AssetUtils.findView(id, rootView);
      if (layoutSelectPhotos == null) {
        break missingId;
      }

      id = R.id.ll_generate;
      LinearLayout llGenerate = (LinearLayout) AssetUtils.findView(id, rootView);
      if (llGenerate == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      FrameLayout llPreview = (FrameLayout) AssetUtils.findView(id, rootView);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = (LinearLayout) AssetUtils.findView(id, rootView);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_retry;
      LinearLayout llRetry = (LinearLayout) AssetUtils.findView(id, rootView);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = (FrameLayout) AssetUtils.findView(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) AssetUtils.findView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sharing_progressbar;
      LottieAnimationView sharingProgressbar =
          (LottieAnimationView) AssetUtils.findView(id, rootView);
      if (sharingProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      FontTextView tvGenerate = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_generate_desc;
      FontTextView tvGenerateDesc = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvGenerateDesc == null) {
        break missingId;
      }

      id = R.id.tv_pro_generate;
      FontTextView tvProGenerate = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvProGenerate == null) {
        break missingId;
      }

      id = R.id.tv_pro_generate_desc;
      FontTextView tvProGenerateDesc = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvProGenerateDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_photos;
      FontTextView tvSelectPhotos = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvSelectPhotos == null) {
        break missingId;
      }

      id = R.id.view_placeholder_1;
      LottieAnimationView viewPlaceholder1 = (LottieAnimationView) AssetUtils.findView(id, rootView);
      if (viewPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.view_placeholder_2;
      LottieAnimationView viewPlaceholder2 = (LottieAnimationView) AssetUtils.findView(id, rootView);
      if (viewPlaceholder2 == null) {
        break missingId;
      }

      // Many neighbouring arguments share a type: the two avatar frames, the ShapeableImageViews,
      // and five FontTextViews in a row. A swapped pair would compile and bind without error but
      // would leave two fields pointing at each other's views.
      return new FragmentAiSwapFaceEditBinding((ConstraintLayout) rootView, avatarsLayout1,
          avatarsLayout2, btnClose, btnGenerate, btnProGenerate, frameAddAvatar1, frameAddAvatar2,
          imgPreview, ivAddAvatar1, ivAddAvatar2, ivAvatar1, ivAvatar2, ivReplaceAvatar1,
          ivReplaceAvatar2, ivRetry, layoutSelectPhotos, llGenerate, llPreview, llProgress, llRetry,
          loadingView, progressBar, sharingProgressbar, tvGenerate, tvGenerateDesc, tvProGenerate,
          tvProGenerateDesc, tvSelectPhotos, viewPlaceholder1, viewPlaceholder2);
    }
    // Because checks stop at the first miss, a layout without avatars_layout_2 and
    // view_placeholder_2 produces a message naming only avatars_layout_2. The name comes from
    // getResourceName, so it is the full package:type/entry form.
    BindingErrors.fail(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
