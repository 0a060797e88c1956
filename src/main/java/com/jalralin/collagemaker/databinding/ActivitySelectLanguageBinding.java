/*
 * Wraps the inflated select-language screen so callers reach its ten required child views through
 * typed final fields instead of repeated id lookups. The inflate overloads inflate
 * R.layout.activity_select_language, optionally attach it to a parent, and hand the result to
 * bind. bind looks up each child by id and calls the private constructor only after every lookup
 * has succeeded. The instance holds nothing but the view references it was given; a missing child
 * is reported through BindingErrors.fail by its resource name.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CardView adsViewLayout;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final ProgressBar loadingTemplate;

  @NonNull
  public final RelativeLayout maskView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topSpace;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivitySelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CardView adsViewLayout,
      @NonNull AppCompatImageView btnRight, @NonNull FrameLayout fullScreenFragmentForPro,
      @NonNull ProgressBar loadingTemplate, @NonNull RelativeLayout maskView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull View topSpace, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adsViewLayout = adsViewLayout;
    this.btnRight = btnRight;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.loadingTemplate = loadingTemplate;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.topSpace = topSpace;
    this.tvTitle = tvTitle;
  }

  /**
   * The covariant return type lets callers use the root as a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot is
    // always false so the returned view is the inflated root rather than the parent; attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and the method stops at the first lookup that returns
   * null. Each found view is cast to its field type, so a view with the right id but another class
   * ends in ClassCastException rather than the missing-view report.
   */
  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress, so the error path after the labeled block can name the
    // view that was absent.
    int id;
    // Every break below leaves this block, skips the successful return, and falls through to the
    // error report.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) AssetUtils.findChildViewById(R.id.ad_container, rootView);
      if (adContainer == null) {
        break missingId;
      }

      // Example: if ad_container is found but ads_view_layout is not, id still holds
      // R.id.ads_view_layout when the break fires, and that is the name reported.
      id = R.id.ads_view_layout;
      CardView adsViewLayout = (CardView) AssetUtils.findChildViewById(R.id.ads_view_layout, rootView);
      if (adsViewLayout == null) {
        break missingId;
      }

      id = R.id.btnRight;
      AppCompatImageView btnRight = (AppCompatImageView) AssetUtils.findChildViewById(R.id.btnRight, rootView);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro = (FrameLayout) AssetUtils.findChildViewById(R.id.full_screen_fragment_for_pro, rootView);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.loadingTemplate;
      ProgressBar loadingTemplate = (ProgressBar) AssetUtils.findChildViewById(R.id.loadingTemplate, rootView);
      if (loadingTemplate == null) {
        break missingId;
      }

      id = R.id.mask_view;
      RelativeLayout maskView = (RelativeLayout) AssetUtils.findChildViewById(R.id.mask_view, rootView);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) AssetUtils.findChildViewById(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = (ConstraintLayout) AssetUtils.findChildViewById(R.id.root_layout, rootView);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      // Kept as a plain View with no cast, so any view class carrying this id satisfies the
      // lookup.
      View topSpace = AssetUtils.findChildViewById(R.id.top_space, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = (FontTextView) AssetUtils.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root is cast only here, after
      // every child has been checked.
      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, adContainer,
          adsViewLayout, btnRight, fullScreenFragmentForPro, loadingTemplate, maskView,
          recyclerView, rootLayout, topSpace, tvTitle);
    }
    // Converts the numeric id into its full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns instead of throwing.
    return null;
  }
}
