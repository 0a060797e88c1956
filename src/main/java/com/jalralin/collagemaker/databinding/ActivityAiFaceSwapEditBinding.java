/*
 * Binds the AI face-swap edit screen's layout to typed fields. inflate builds the view tree from
 * activity_ai_face_swap_edit and passes its root to bind, which fetches twenty-two required
 * children by id, one after another, casting each to the widget type its field declares. The
 * private constructor runs only when all twenty-two are found, so every field of a returned
 * binding is non-null. The first null lookup instead ends the search and hands that id's resource
 * name to BindingErrors.fail. getRoot then returns the root ConstraintLayout.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ActivityAiFaceSwapEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one, and getRoot returns exactly this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appAdLayoutBanner;

  @NonNull
  public final AppCompatImageView btnAdBannerClose;

  @NonNull
  public final AppCompatImageView btnAiFeedback;

  /**
   * bind casts btn_back to AppCompatImageView here, while ActivityAdPolicyBinding casts the same
   * R.id.btn_back to RelativeLayout. The id constant is shared, but each binding expects the type
   * used in its own layout.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FontTextView btnProBannerContinue;

  @NonNull
  public final AppCompatImageView btnSave;

  @NonNull
  public final AppCompatImageView btnWatermarkClose;

  @NonNull
  public final FontTextView editPage;

  @NonNull
  public final FrameLayout frameAppAdLayoutBanner;

  @NonNull
  public final FrameLayout framePreview;

  /**
   * The three full-screen FrameLayouts are bound like any other view. bind only checks that each
   * exists and is a FrameLayout, not what it will later hold.
   */
  @NonNull
  public final FrameLayout fullScreenFragmentContainer;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final FrameLayout fullScreenFragmentLoading;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutWatermark;

  @NonNull
  public final ConstraintLayout proBannerLayout;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RecyclerView recyclerTitles;

  /**
   * Typed as android.widget.Space, so the view at top_space must be a Space. The ad-policy binding
   * accepts any View for the same id.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final RelativeLayout topToolBarLayout;

  @NonNull
  public final FontTextView tvProBanner;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   * The constructor itself stores the references without checks.
   */
  private ActivityAiFaceSwapEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appAdLayoutBanner, @NonNull AppCompatImageView btnAdBannerClose,
      @NonNull AppCompatImageView btnAiFeedback, @NonNull AppCompatImageView btnBack,
      @NonNull FontTextView btnProBannerContinue, @NonNull AppCompatImageView btnSave,
      @NonNull AppCompatImageView btnWatermarkClose, @NonNull FontTextView editPage,
      @NonNull FrameLayout frameAppAdLayoutBanner, @NonNull FrameLayout framePreview,
      @NonNull FrameLayout fullScreenFragmentContainer,
      @NonNull FrameLayout fullScreenFragmentForPro,
      @NonNull FrameLayout fullScreenFragmentLoading, @NonNull ShapeableImageView ivThumb,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutWatermark,
      @NonNull ConstraintLayout proBannerLayout, @NonNull RecyclerView recyclerImages,
      @NonNull RecyclerView recyclerTitles, @NonNull Space topSpace,
      @NonNull RelativeLayout topToolBarLayout, @NonNull FontTextView tvProBanner) {
    this.rootView = rootView;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.btnAdBannerClose = btnAdBannerClose;
    this.btnAiFeedback = btnAiFeedback;
    this.btnBack = btnBack;
    this.btnProBannerContinue = btnProBannerContinue;
    this.btnSave = btnSave;
    this.btnWatermarkClose = btnWatermarkClose;
    this.editPage = editPage;
    this.frameAppAdLayoutBanner = frameAppAdLayoutBanner;
    this.framePreview = framePreview;
    this.fullScreenFragmentContainer = fullScreenFragmentContainer;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.fullScreenFragmentLoading = fullScreenFragmentLoading;
    this.ivThumb = ivThumb;
    this.layoutBottom = layoutBottom;
    this.layoutWatermark = layoutWatermark;
    this.proBannerLayout = proBannerLayout;
    this.recyclerImages = recyclerImages;
    this.recyclerTitles = recyclerTitles;
    this.topSpace = topSpace;
    this.topToolBarLayout = topToolBarLayout;
    this.tvProBanner = tvProBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiFaceSwapEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no container-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiFaceSwapEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater with attachToRoot false, so it can supply layout params
    // while the view stays unattached; attachToParent then decides whether to add it. A null
    // parent with attachToParent true would make addView run on null.
    View root = inflater.inflate(R.layout.activity_ai_face_swap_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is only detected after the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAiFaceSwapEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error report, skipping all later lookups.
    missingId: {
      // id is reassigned before each findChildView, so at a break it names the view that came back
      // null. For example, if recycler_titles is missing, the first eighteen lookups succeed, id
      // equals R.id.recycler_titles, and the three later ids are never checked.
      id = R.id.app_ad_layout_banner;
      FrameLayout appAdLayoutBanner = (FrameLayout) AssetUtils.findChildView(R.id.app_ad_layout_banner, rootView);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.btn_ad_banner_close;
      AppCompatImageView btnAdBannerClose = (AppCompatImageView) AssetUtils.findChildView(R.id.btn_ad_banner_close, rootView);
      if (btnAdBannerClose == null) {
        break missingId;
      }

      id = R.id.btn_ai_feedback;
      AppCompatImageView btnAiFeedback = (AppCompatImageView) AssetUtils.findChildView(R.id.btn_ai_feedback, rootView);
      if (btnAiFeedback == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = (AppCompatImageView) AssetUtils.findChildView(R.id.btn_back, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pro_banner_continue;
      FontTextView btnProBannerContinue = (FontTextView) AssetUtils.findChildView(R.id.btn_pro_banner_continue, rootView);
      if (btnProBannerContinue == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatImageView btnSave = (AppCompatImageView) AssetUtils.findChildView(R.id.btn_save, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_watermark_close;
      AppCompatImageView btnWatermarkClose = (AppCompatImageView) AssetUtils.findChildView(R.id.btn_watermark_close, rootView);
      if (btnWatermarkClose == null) {
        break missingId;
      }

      id = R.id.edit_page;
      FontTextView editPage = (FontTextView) AssetUtils.findChildView(R.id.edit_page, rootView);
      if (editPage == null) {
        break missingId;
      }

      id = R.id.frame_app_ad_layout_banner;
      FrameLayout frameAppAdLayoutBanner = (FrameLayout) AssetUtils.findChildView(R.id.frame_app_ad_layout_banner, rootView);
      if (frameAppAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.frame_preview;
      FrameLayout framePreview = (FrameLayout) AssetUtils.findChildView(R.id.frame_preview, rootView);
      if (framePreview == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_container;
      FrameLayout fullScreenFragmentContainer = (FrameLayout) AssetUtils.findChildView(R.id.full_screen_fragment_container, rootView);
      if (fullScreenFragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro = (FrameLayout) AssetUtils.findChildView(R.id.full_screen_fragment_for_pro, rootView);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_loading;
      FrameLayout fullScreenFragmentLoading = (FrameLayout) AssetUtils.findChildView(R.id.full_screen_fragment_loading, rootView);
      if (fullScreenFragmentLoading == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      // Cast to the Material ShapeableImageView. A view of another type at iv_thumb would throw
      // ClassCastException here rather than reach the missing-view report, since the null check
      // only catches absent views.
      ShapeableImageView ivThumb = (ShapeableImageView) AssetUtils.findChildView(R.id.iv_thumb, rootView);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) AssetUtils.findChildView(R.id.layout_bottom, rootView);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_watermark;
      LinearLayout layoutWatermark = (LinearLayout) AssetUtils.findChildView(R.id.layout_watermark, rootView);
      if (layoutWatermark == null) {
        break missingId;
      }

      id = R.id.pro_banner_layout;
      ConstraintLayout proBannerLayout = (ConstraintLayout) AssetUtils.findChildView(R.id.pro_banner_layout, rootView);
      if (proBannerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_images;
      RecyclerView recyclerImages = (RecyclerView) AssetUtils.findChildView(R.id.recycler_images, rootView);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.recycler_titles;
      RecyclerView recyclerTitles = (RecyclerView) AssetUtils.findChildView(R.id.recycler_titles, rootView);
      if (recyclerTitles == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = (Space) AssetUtils.findChildView(R.id.top_space, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.top_tool_bar_layout;
      RelativeLayout topToolBarLayout = (RelativeLayout) AssetUtils.findChildView(R.id.top_tool_bar_layout, rootView);
      if (topToolBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_pro_banner;
      FontTextView tvProBanner = (FontTextView) AssetUtils.findChildView(R.id.tv_pro_banner, rootView);
      if (tvProBanner == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups are non-null. The argument order must match the
      // constructor's parameter list. Because many parameters share a type, such as the
      // FrameLayouts and AppCompatImageViews, a swapped pair would still compile but bind the
      // wrong view to a field.
      return new ActivityAiFaceSwapEditBinding((ConstraintLayout) rootView, appAdLayoutBanner,
          btnAdBannerClose, btnAiFeedback, btnBack, btnProBannerContinue, btnSave,
          btnWatermarkClose, editPage, frameAppAdLayoutBanner, framePreview,
          fullScreenFragmentContainer, fullScreenFragmentForPro, fullScreenFragmentLoading, ivThumb,
          layoutBottom, layoutWatermark, proBannerLayout, recyclerImages, recyclerTitles, topSpace,
          topToolBarLayout, tvProBanner);
    }
    // getResourceName expands the numeric id to its package:type/entry name, so the message names
    // the missing view rather than printing an integer.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
