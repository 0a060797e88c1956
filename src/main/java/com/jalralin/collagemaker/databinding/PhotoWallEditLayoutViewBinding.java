/*
 * Binds the photo wall edit screen, whose layout is inflated straight into a caller-supplied
 * parent that then serves as the binding's root. `bind` looks up twenty-three views in a fixed
 * order. Two of them are included sub-layouts, which are wrapped by their own binding classes
 * rather than stored as plain views. Any null lookup stops the search and is reported through
 * `BindingErrors` with that view's resource name. Unlike a detached inflate, the only entry point
 * requires a non-null parent and has no attach flag, and the root is typed as plain `View`.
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

import com.jalralin.baseutils.widget.DragFrameLayout;
import com.jalralin.collagemaker.photoproc.ControlView;
import com.jalralin.collagemaker.photoproc.photowall.PhotoWallBackgroundView;
import com.jalralin.collagemaker.photoproc.photowall.PhotoWallEditView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class PhotoWallEditLayoutViewBinding implements ViewBinding {
  /**
   * Typed `View` rather than a layout class, because the root is whatever parent was given to
   * `inflate`; `bind` never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout appAdLayoutBanner;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout bottomLayoutContainer;

  @NonNull
  public final AppCompatImageView btnAdBannerClose;

  @NonNull
  public final FontTextView btnProBannerContinue;

  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final ControlView controlView;

  @NonNull
  public final ConstraintLayout editToolsMenuLayout;

  @NonNull
  public final FrameLayout fragmentCollageLayout;

  @NonNull
  public final FrameLayout fragmentFilterLayout;

  @NonNull
  public final FrameLayout fragmentFull;

  @NonNull
  public final FrameLayout frameAppAdLayoutBanner;

  @NonNull
  public final AppCompatImageView ivSwitchDown;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final DragFrameLayout middleLayout;

  @NonNull
  public final PhotoWallBackgroundView photoWallBackgroundView;

  @NonNull
  public final PhotoWallEditView photoWallEditView;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final ConstraintLayout proBannerLayout;

  /**
   * Not a view but the binding of an included layout, created from the view found under
   * `R.id.progressbar_layout`; its inner views are reached through that binding's fields.
   */
  @NonNull
  public final IndeterminateProgressDialogBinding progressbarLayout;

  /**
   * Likewise a nested binding, built from the view found under `R.id.tool_bar_layout`.
   */
  @NonNull
  public final EditTopToolBarLayoutBinding toolBarLayout;

  @NonNull
  public final FontTextView tvProBanner;

  @NonNull
  public final FontTextView tvReset;

  /**
   * Private, so instances come only from `bind`, after every lookup and both nested bindings have
   * been made.
   */
  private PhotoWallEditLayoutViewBinding(@NonNull View rootView,
      @NonNull FrameLayout appAdLayoutBanner, @NonNull FrameLayout bottomLayout,
      @NonNull FrameLayout bottomLayoutContainer, @NonNull AppCompatImageView btnAdBannerClose,
      @NonNull FontTextView btnProBannerContinue, @NonNull LinearLayout btnReset,
      @NonNull ControlView controlView, @NonNull ConstraintLayout editToolsMenuLayout,
      @NonNull FrameLayout fragmentCollageLayout, @NonNull FrameLayout fragmentFilterLayout,
      @NonNull FrameLayout fragmentFull, @NonNull FrameLayout frameAppAdLayoutBanner,
      @NonNull AppCompatImageView ivSwitchDown, @NonNull RecyclerView menuRecyclerView,
      @NonNull DragFrameLayout middleLayout, @NonNull PhotoWallBackgroundView photoWallBackgroundView,
      @NonNull PhotoWallEditView photoWallEditView, @NonNull FrameLayout previewLayout,
      @NonNull ConstraintLayout proBannerLayout,
      @NonNull IndeterminateProgressDialogBinding progressbarLayout,
      @NonNull EditTopToolBarLayoutBinding toolBarLayout, @NonNull FontTextView tvProBanner,
      @NonNull FontTextView tvReset) {
    this.rootView = rootView;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutContainer = bottomLayoutContainer;
    this.btnAdBannerClose = btnAdBannerClose;
    this.btnProBannerContinue = btnProBannerContinue;
    this.btnReset = btnReset;
    this.controlView = controlView;
    this.editToolsMenuLayout = editToolsMenuLayout;
    this.fragmentCollageLayout = fragmentCollageLayout;
    this.fragmentFilterLayout = fragmentFilterLayout;
    this.fragmentFull = fragmentFull;
    this.frameAppAdLayoutBanner = frameAppAdLayoutBanner;
    this.ivSwitchDown = ivSwitchDown;
    this.menuRecyclerView = menuRecyclerView;
    this.middleLayout = middleLayout;
    this.photoWallBackgroundView = photoWallBackgroundView;
    this.photoWallEditView = photoWallEditView;
    this.previewLayout = previewLayout;
    this.proBannerLayout = proBannerLayout;
    this.progressbarLayout = progressbarLayout;
    this.toolBarLayout = toolBarLayout;
    this.tvProBanner = tvProBanner;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent, because the content is attached to it during inflation and `bind` then
   * searches from the parent itself.
   */
  @NonNull
  public static PhotoWallEditLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent != null) {
      // The two-argument `LayoutInflater.inflate` attaches to parent, so the new views join it
      // directly and the binding's root is parent rather than a separate inflated view.
      inflater.inflate(R.layout.photo_wall_edit_layout_view, parent);
      return bind(parent);
    }
    // A null parent goes to `BindingErrors` with the parameter name instead of inflating anything.
    BindingErrors.fail("parent");
    return null;
  }

  @NonNull
  public static PhotoWallEditLayoutViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path can name whichever of the twenty-three
    // views was missing first.
    int id;
    missingId: {
      id = R.id.app_ad_layout_banner;
      FrameLayout appAdLayoutBanner = (FrameLayout) AssetUtils.findView(R.id.app_ad_layout_banner, rootView);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = (FrameLayout) AssetUtils.findView(R.id.bottom_layout, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout_container;
      FrameLayout bottomLayoutContainer = (FrameLayout) AssetUtils.findView(R.id.bottom_layout_container, rootView);
      if (bottomLayoutContainer == null) {
        break missingId;
      }

      id = R.id.btn_ad_banner_close;
      AppCompatImageView btnAdBannerClose = (AppCompatImageView) AssetUtils.findView(R.id.btn_ad_banner_close, rootView);
      if (btnAdBannerClose == null) {
        break missingId;
      }

      id = R.id.btn_pro_banner_continue;
      FontTextView btnProBannerContinue = (FontTextView) AssetUtils.findView(R.id.btn_pro_banner_continue, rootView);
      if (btnProBannerContinue == null) {
        break missingId;
      }

      // `R.id.btnReset` and `R.id.tvReset` are camel-case IDs, unlike the snake-case IDs around
      // them; renaming either in the layout means changing its reference here as well.
      id = R.id.btnReset;
      LinearLayout btnReset = (LinearLayout) AssetUtils.findView(R.id.btnReset, rootView);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.control_view;
      ControlView controlView = (ControlView) AssetUtils.findView(R.id.control_view, rootView);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.edit_tools_menu_layout;
      ConstraintLayout editToolsMenuLayout = (ConstraintLayout) AssetUtils.findView(R.id.edit_tools_menu_layout, rootView);
      if (editToolsMenuLayout == null) {
        break missingId;
      }

      id = R.id.fragment_collage_layout;
      FrameLayout fragmentCollageLayout = (FrameLayout) AssetUtils.findView(R.id.fragment_collage_layout, rootView);
      if (fragmentCollageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_filter_layout;
      FrameLayout fragmentFilterLayout = (FrameLayout) AssetUtils.findView(R.id.fragment_filter_layout, rootView);
      if (fragmentFilterLayout == null) {
        break missingId;
      }

      id = R.id.fragment_full;
      FrameLayout fragmentFull = (FrameLayout) AssetUtils.findView(R.id.fragment_full, rootView);
      if (fragmentFull == null) {
        break missingId;
      }

      id = R.id.frame_app_ad_layout_banner;
      FrameLayout frameAppAdLayoutBanner = (FrameLayout) AssetUtils.findView(R.id.frame_app_ad_layout_banner, rootView);
      if (frameAppAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.iv_switch_down;
      AppCompatImageView ivSwitchDown = (AppCompatImageView) AssetUtils.findView(R.id.iv_switch_down, rootView);
      if (ivSwitchDown == null) {
        break missingId;
      }

      id = R.id.menu_recycler_view;
      RecyclerView menuRecyclerView = (RecyclerView) AssetUtils.findView(R.id.menu_recycler_view, rootView);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      DragFrameLayout middleLayout = (DragFrameLayout) AssetUtils.findView(R.id.middle_layout, rootView);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.photo_wall_background_view;
      PhotoWallBackgroundView photoWallBackgroundView = (PhotoWallBackgroundView) AssetUtils.findView(R.id.photo_wall_background_view, rootView);
      if (photoWallBackgroundView == null) {
        break missingId;
      }

      id = R.id.photo_wall_edit_view;
      PhotoWallEditView photoWallEditView = (PhotoWallEditView) AssetUtils.findView(R.id.photo_wall_edit_view, rootView);
      if (photoWallEditView == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      FrameLayout previewLayout = (FrameLayout) AssetUtils.findView(R.id.preview_layout, rootView);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.pro_banner_layout;
      ConstraintLayout proBannerLayout = (ConstraintLayout) AssetUtils.findView(R.id.pro_banner_layout, rootView);
      if (proBannerLayout == null) {
        break missingId;
      }

      id = R.id.progressbar_layout;
      // Looked up as a plain `View`, because its binding class decides how the included root is
      // typed; the null check comes first, so a missing include is reported by its own ID.
      View progressbarLayout = AssetUtils.findView(R.id.progressbar_layout, rootView);
      if (progressbarLayout == null) {
        break missingId;
      }
      // This method checks only that the include's root exists; what lies inside it is handled by
      // `IndeterminateProgressDialogBinding.bind`.
      IndeterminateProgressDialogBinding binding_progressbarLayout = IndeterminateProgressDialogBinding.bind(progressbarLayout);

      id = R.id.tool_bar_layout;
      View toolBarLayout = AssetUtils.findView(R.id.tool_bar_layout, rootView);
      if (toolBarLayout == null) {
        break missingId;
      }
      // Same pattern for the toolbar include: this method confirms its root exists and passes it
      // to `EditTopToolBarLayoutBinding.bind`.
      EditTopToolBarLayoutBinding binding_toolBarLayout = EditTopToolBarLayoutBinding.bind(toolBarLayout);

      id = R.id.tv_pro_banner;
      FontTextView tvProBanner = (FontTextView) AssetUtils.findView(R.id.tv_pro_banner, rootView);
      if (tvProBanner == null) {
        break missingId;
      }

      id = R.id.tvReset;
      FontTextView tvReset = (FontTextView) AssetUtils.findView(R.id.tvReset, rootView);
      if (tvReset == null) {
        break missingId;
      }

      // `rootView` is passed uncast, so any `View` works as root; when reached through `inflate`,
      // it is the parent that method received.
      return new PhotoWallEditLayoutViewBinding(rootView, appAdLayoutBanner, bottomLayout,
          bottomLayoutContainer, btnAdBannerClose, btnProBannerContinue, btnReset, controlView,
          editToolsMenuLayout, fragmentCollageLayout, fragmentFilterLayout, fragmentFull,
          frameAppAdLayoutBanner, ivSwitchDown, menuRecyclerView, middleLayout,
          photoWallBackgroundView, photoWallEditView, previewLayout, proBannerLayout,
          binding_progressbarLayout, binding_toolBarLayout, tvProBanner, tvReset);
    }
    // Only the first missing view in lookup order is named; for example, a missing
    // `menu_recycler_view` is reported even if `tv_reset` is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
