/*
 * Binds the views of one inflated screen layout to typed fields so that callers can reach each
 * child without doing their own lookups. Both inflate overloads inflate the layout resource,
 * optionally add it to a parent, and pass the root to bind. bind looks up 36 required children by
 * ID in a fixed order. It either builds the holder from them or throws an exception that names the
 * first ID whose lookup returned null. A returned binding therefore holds a non-null reference for
 * every child it looks up, and getRoot gives back the top-level ConstraintLayout.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.fragment.aiface.AiFaceChoiceView;
import com.jalralin.collagemaker.widget.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The class is
 * final and its only constructor is private, so bind is the only way to get an instance.
 */
public final class ActivityAiFaceSwapPreivewBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout. It is private, so outside
   * code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child found under one layout ID. All of them are final and
   * assigned once in the constructor, so a binding can never be repointed at a different view.
   */
  @NonNull
  public final FrameLayout appAdLayoutBanner;

  @NonNull
  public final FrameLayout avatarsLayout1;

  @NonNull
  public final FrameLayout avatarsLayout2;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnGenerate;

  @NonNull
  public final LinearLayout btnProGenerate;

  @NonNull
  public final FontTextView editPage;

  @NonNull
  public final FrameLayout frameAddAvatar1;

  @NonNull
  public final FrameLayout frameAddAvatar2;

  @NonNull
  public final FrameLayout fullScreenFragmentContainer;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final FrameLayout imgPreview;

  @NonNull
  public final ShapeableImageView ivAddAvatar1;

  @NonNull
  public final ShapeableImageView ivAddAvatar1Bolder;

  @NonNull
  public final ShapeableImageView ivAddAvatar2;

  @NonNull
  public final ShapeableImageView ivAddAvatar2Bolder;

  @NonNull
  public final ShapeableImageView ivAvatar1;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  /**
   * Typed as the app's own AiFaceChoiceView, so the layout must declare that class under this ID.
   * Otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AiFaceChoiceView ivImg;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final ConstraintLayout layoutSelectPhotos;

  @NonNull
  public final LinearLayout llGenerate;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView sharingProgressbar;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final RelativeLayout topToolBarLayout;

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
   * Only stores its arguments; bind does the null checks beforehand. Many parameters share a type,
   * so a swapped argument in the call at the end of bind would still compile, and the order there
   * must match this list exactly.
   */
  private ActivityAiFaceSwapPreivewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appAdLayoutBanner, @NonNull FrameLayout avatarsLayout1,
      @NonNull FrameLayout avatarsLayout2, @NonNull AppCompatImageView btnBack,
      @NonNull LinearLayout btnGenerate, @NonNull LinearLayout btnProGenerate,
      @NonNull FontTextView editPage, @NonNull FrameLayout frameAddAvatar1,
      @NonNull FrameLayout frameAddAvatar2, @NonNull FrameLayout fullScreenFragmentContainer,
      @NonNull FrameLayout fullScreenFragmentForPro, @NonNull FrameLayout imgPreview,
      @NonNull ShapeableImageView ivAddAvatar1, @NonNull ShapeableImageView ivAddAvatar1Bolder,
      @NonNull ShapeableImageView ivAddAvatar2, @NonNull ShapeableImageView ivAddAvatar2Bolder,
      @NonNull ShapeableImageView ivAvatar1, @NonNull ShapeableImageView ivAvatar2,
      @NonNull AiFaceChoiceView ivImg, @NonNull AppCompatImageView ivRetry,
      @NonNull ConstraintLayout layoutSelectPhotos, @NonNull LinearLayout llGenerate,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llRetry,
      @NonNull FrameLayout loadingView, @NonNull ProgressBar progressBar,
      @NonNull LottieAnimationView sharingProgressbar, @NonNull Space topSpace,
      @NonNull RelativeLayout topToolBarLayout, @NonNull FontTextView tvGenerate,
      @NonNull FontTextView tvGenerateDesc, @NonNull FontTextView tvProGenerate,
      @NonNull FontTextView tvProGenerateDesc, @NonNull FontTextView tvSelectPhotos,
      @NonNull LottieAnimationView viewPlaceholder1,
      @NonNull LottieAnimationView viewPlaceholder2) {
    this.rootView = rootView;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.avatarsLayout1 = avatarsLayout1;
    this.avatarsLayout2 = avatarsLayout2;
    this.btnBack = btnBack;
    this.btnGenerate = btnGenerate;
    this.btnProGenerate = btnProGenerate;
    this.editPage = editPage;
    this.frameAddAvatar1 = frameAddAvatar1;
    this.frameAddAvatar2 = frameAddAvatar2;
    this.fullScreenFragmentContainer = fullScreenFragmentContainer;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.imgPreview = imgPreview;
    this.ivAddAvatar1 = ivAddAvatar1;
    this.ivAddAvatar1Bolder = ivAddAvatar1Bolder;
    this.ivAddAvatar2 = ivAddAvatar2;
    this.ivAddAvatar2Bolder = ivAddAvatar2Bolder;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivImg = ivImg;
    this.ivRetry = ivRetry;
    this.layoutSelectPhotos = layoutSelectPhotos;
    this.llGenerate = llGenerate;
    this.llProgress = llProgress;
    this.llRetry = llRetry;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.sharingProgressbar = sharingProgressbar;
    this.topSpace = topSpace;
    this.topToolBarLayout = topToolBarLayout;
    this.tvGenerate = tvGenerate;
    this.tvGenerateDesc = tvGenerateDesc;
    this.tvProGenerate = tvProGenerate;
    this.tvProGenerateDesc = tvProGenerateDesc;
    this.tvSelectPhotos = tvSelectPhotos;
    this.viewPlaceholder1 = viewPlaceholder1;
    this.viewPlaceholder2 = viewPlaceholder2;
  }

  /**
   * Returns the stored root typed as ConstraintLayout rather than View, so callers get the
   * concrete type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null root LayoutInflater cannot build layout params for the
   * inflated root, so that root's layout_ attributes have no effect until the caller adds it
   * somewhere with its own params.
   */
  @NonNull
  public static ActivityAiFaceSwapPreivewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiFaceSwapPreivewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater with attachToRoot false so it can generate matching
    // LayoutParams without adding the view. Attaching by hand afterward means root is always the
    // layout's own root, which is what bind expects, and never the parent.
    View root = inflater.inflate(R.layout.a5, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as it is this layout's root. Every required ID
   * must resolve under it, and the root must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityAiFaceSwapPreivewBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress, so after a break it identifies the one that
    // failed.
    int id;
    // A labeled block used as an early exit. Any break skips the return at the end of the block
    // and falls through to the throw below, so the method returns normally only when all 36
    // lookups succeed.
    missingId: {
      id = R.id.cr;
      // Each step records the ID, looks it up under rootView and casts the result to the field
      // type. A null passes through the cast unharmed and is caught by the check below, but a view
      // of the wrong class under this ID throws ClassCastException instead of reporting a missing
      // view.
      FrameLayout appAdLayoutBanner = (FrameLayout) AssetUtils.findChildViewById(R.id.cr, rootView);
      // A null result ends the lookups at once, and later IDs are never tried. For example, if
      // both btnBack and tvGenerate are absent, id stops at R.id.eh, and the message names only
      // that resource.
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.d3;
      FrameLayout avatarsLayout1 = (FrameLayout) AssetUtils.findChildViewById(R.id.d3, rootView);
      if (avatarsLayout1 == null) {
        break missingId;
      }

      id = R.id.d4;
      FrameLayout avatarsLayout2 = (FrameLayout) AssetUtils.findChildViewById(R.id.d4, rootView);
      if (avatarsLayout2 == null) {
        break missingId;
      }

      id = R.id.eh;
      AppCompatImageView btnBack = (AppCompatImageView) AssetUtils.findChildViewById(R.id.eh, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ex;
      LinearLayout btnGenerate = (LinearLayout) AssetUtils.findChildViewById(R.id.ex, rootView);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.f9;
      LinearLayout btnProGenerate = (LinearLayout) AssetUtils.findChildViewById(R.id.f9, rootView);
      if (btnProGenerate == null) {
        break missingId;
      }

      id = R.id.is;
      FontTextView editPage = (FontTextView) AssetUtils.findChildViewById(R.id.is, rootView);
      if (editPage == null) {
        break missingId;
      }

      id = R.id.kn;
      FrameLayout frameAddAvatar1 = (FrameLayout) AssetUtils.findChildViewById(R.id.kn, rootView);
      if (frameAddAvatar1 == null) {
        break missingId;
      }

      id = R.id.ko;
      FrameLayout frameAddAvatar2 = (FrameLayout) AssetUtils.findChildViewById(R.id.ko, rootView);
      if (frameAddAvatar2 == null) {
        break missingId;
      }

      id = R.id.kw;
      FrameLayout fullScreenFragmentContainer = (FrameLayout) AssetUtils.findChildViewById(R.id.kw, rootView);
      if (fullScreenFragmentContainer == null) {
        break missingId;
      }

      id = R.id.kx;
      FrameLayout fullScreenFragmentForPro = (FrameLayout) AssetUtils.findChildViewById(R.id.kx, rootView);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.n1;
      FrameLayout imgPreview = (FrameLayout) AssetUtils.findChildViewById(R.id.n1, rootView);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.p4;
      ShapeableImageView ivAddAvatar1 = (ShapeableImageView) AssetUtils.findChildViewById(R.id.p4, rootView);
      if (ivAddAvatar1 == null) {
        break missingId;
      }

      id = R.id.p5;
      ShapeableImageView ivAddAvatar1Bolder = (ShapeableImageView) AssetUtils.findChildViewById(R.id.p5, rootView);
      if (ivAddAvatar1Bolder == null) {
        break missingId;
      }

      id = R.id.p6;
      ShapeableImageView ivAddAvatar2 = (ShapeableImageView) AssetUtils.findChildViewById(R.id.p6, rootView);
      if (ivAddAvatar2 == null) {
        break missingId;
      }

      id = R.id.p7;
      ShapeableImageView ivAddAvatar2Bolder = (ShapeableImageView) AssetUtils.findChildViewById(R.id.p7, rootView);
      if (ivAddAvatar2Bolder == null) {
        break missingId;
      }

      id = R.id.p8;
      ShapeableImageView ivAvatar1 = (ShapeableImageView) AssetUtils.findChildViewById(R.id.p8, rootView);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.p9;
      ShapeableImageView ivAvatar2 = (ShapeableImageView) AssetUtils.findChildViewById(R.id.p9, rootView);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.pp;
      AiFaceChoiceView ivImg = (AiFaceChoiceView) AssetUtils.findChildViewById(R.id.pp, rootView);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.q2;
      AppCompatImageView ivRetry = (AppCompatImageView) AssetUtils.findChildViewById(R.id.q2, rootView);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.r3;
      ConstraintLayout layoutSelectPhotos = (ConstraintLayout) AssetUtils.findChildViewById(R.id.r3, rootView);
      if (layoutSelectPhotos == null) {
        break missingId;
      }

      id = R.id.rs;
      LinearLayout llGenerate = (LinearLayout) AssetUtils.findChildViewById(R.id.rs, rootView);
      if (llGenerate == null) {
        break missingId;
      }

      id = R.id.rw;
      LinearLayout llProgress = (LinearLayout) AssetUtils.findChildViewById(R.id.rw, rootView);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rx;
      LinearLayout llRetry = (LinearLayout) AssetUtils.findChildViewById(R.id.rx, rootView);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.s9;
      FrameLayout loadingView = (FrameLayout) AssetUtils.findChildViewById(R.id.s9, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.wp;
      ProgressBar progressBar = (ProgressBar) AssetUtils.findChildViewById(R.id.wp, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.a0c;
      LottieAnimationView sharingProgressbar = (LottieAnimationView) AssetUtils.findChildViewById(R.id.a0c, rootView);
      if (sharingProgressbar == null) {
        break missingId;
      }

      id = R.id.a3y;
      Space topSpace = (Space) AssetUtils.findChildViewById(R.id.a3y, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.a40;
      RelativeLayout topToolBarLayout = (RelativeLayout) AssetUtils.findChildViewById(R.id.a40, rootView);
      if (topToolBarLayout == null) {
        break missingId;
      }

      id = R.id.a6f;
      FontTextView tvGenerate = (FontTextView) AssetUtils.findChildViewById(R.id.a6f, rootView);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.a6g;
      FontTextView tvGenerateDesc = (FontTextView) AssetUtils.findChildViewById(R.id.a6g, rootView);
      if (tvGenerateDesc == null) {
        break missingId;
      }

      id = R.id.a6x;
      FontTextView tvProGenerate = (FontTextView) AssetUtils.findChildViewById(R.id.a6x, rootView);
      if (tvProGenerate == null) {
        break missingId;
      }

      id = R.id.a6y;
      FontTextView tvProGenerateDesc = (FontTextView) AssetUtils.findChildViewById(R.id.a6y, rootView);
      if (tvProGenerateDesc == null) {
        break missingId;
      }

      id = R.id.a74;
      FontTextView tvSelectPhotos = (FontTextView) AssetUtils.findChildViewById(R.id.a74, rootView);
      if (tvSelectPhotos == null) {
        break missingId;
      }

      id = R.id.a82;
      LottieAnimationView viewPlaceholder1 = (LottieAnimationView) AssetUtils.findChildViewById(R.id.a82, rootView);
      if (viewPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.a83;
      LottieAnimationView viewPlaceholder2 = (LottieAnimationView) AssetUtils.findChildViewById(R.id.a83, rootView);
      if (viewPlaceholder2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast here, after the children, so a
      // missing child is reported before a wrong root type would be.
      return new ActivityAiFaceSwapPreivewBinding((ConstraintLayout) rootView, appAdLayoutBanner,
          avatarsLayout1, avatarsLayout2, btnBack, btnGenerate, btnProGenerate, editPage,
          frameAddAvatar1, frameAddAvatar2, fullScreenFragmentContainer, fullScreenFragmentForPro,
          imgPreview, ivAddAvatar1, ivAddAvatar1Bolder, ivAddAvatar2, ivAddAvatar2Bolder,
          ivAvatar1, ivAvatar2, ivImg, ivRetry, layoutSelectPhotos, llGenerate, llProgress, llRetry,
          loadingView, progressBar, sharingProgressbar, topSpace, topToolBarLayout, tvGenerate,
          tvGenerateDesc, tvProGenerate, tvProGenerateDesc, tvSelectPhotos, viewPlaceholder1,
          viewPlaceholder2);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the ID is not known to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
