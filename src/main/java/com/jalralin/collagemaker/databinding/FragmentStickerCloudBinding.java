/*
 * Binds the fragment_sticker_cloud layout to typed fields under a ConstraintLayout root. These are
 * a downloading ProgressBar, a reload image, a pro marker image, a NestedScrollView preview area,
 * a download row with a ProgressButton, a RecyclerViewAtViewPager2 sticker list, a preview image
 * and an unlock label. The inflate overloads inflate the layout detached, attach it only when
 * asked, and then call bind. bind fetches the nine required children by ID in a fixed order and
 * casts each to its field type. It builds the holder only when every child is found. Otherwise the
 * first missing ID is converted to its resource name and passed to BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.ProgressButton;
import com.jalralin.collagemaker.widget.RecyclerViewAtViewPager2;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentStickerCloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar iconDownloading;

  @NonNull
  public final ImageView imageReload;

  @NonNull
  public final AppCompatImageView ivProVideo;

  @NonNull
  public final NestedScrollView layoutPreview;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final RecyclerViewAtViewPager2 rvSticker;

  @NonNull
  public final ImageView stickerPreview;

  @NonNull
  public final ProgressButton tvDownload;

  @NonNull
  public final FontTextView unlock;

  private FragmentStickerCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar iconDownloading, @NonNull ImageView imageReload,
      @NonNull AppCompatImageView ivProVideo, @NonNull NestedScrollView layoutPreview,
      @NonNull LinearLayout llDownload, @NonNull RecyclerViewAtViewPager2 rvSticker,
      @NonNull ImageView stickerPreview, @NonNull ProgressButton tvDownload,
      @NonNull FontTextView unlock) {
    this.rootView = rootView;
    this.iconDownloading = iconDownloading;
    this.imageReload = imageReload;
    this.ivProVideo = ivProVideo;
    this.layoutPreview = layoutPreview;
    this.llDownload = llDownload;
    this.rvSticker = rvSticker;
    this.stickerPreview = stickerPreview;
    this.tvDownload = tvDownload;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment happens only through addView below. That call requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sticker_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerCloudBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching. A null result breaks out of the block with id naming
    // that view, and later lookups do not run: a missing image_reload, for example, is reported
    // even if unlock is also missing.
    missingId: {
      id = R.id.iconDownloading;
      ProgressBar iconDownloading = (ProgressBar) AssetUtils.findChildView(id, rootView);
      if (iconDownloading == null) {
        break missingId;
      }

      id = R.id.image_reload;
      ImageView imageReload = (ImageView) AssetUtils.findChildView(id, rootView);
      if (imageReload == null) {
        break missingId;
      }

      id = R.id.ivProVideo;
      AppCompatImageView ivProVideo = (AppCompatImageView) AssetUtils.findChildView(id, rootView);
      if (ivProVideo == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      NestedScrollView layoutPreview = (NestedScrollView) AssetUtils.findChildView(id, rootView);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = (LinearLayout) AssetUtils.findChildView(id, rootView);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.rvSticker;
      // The sticker list must be the project's RecyclerViewAtViewPager2 subclass. A plain
      // RecyclerView under this ID throws ClassCastException here.
      RecyclerViewAtViewPager2 rvSticker = (RecyclerViewAtViewPager2) AssetUtils.findChildView(id, rootView);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.sticker_preview;
      ImageView stickerPreview = (ImageView) AssetUtils.findChildView(id, rootView);
      if (stickerPreview == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      // The download control is cast to ProgressButton, so the view under tvDownload must be that
      // class or a subclass of it.
      ProgressButton tvDownload = (ProgressButton) AssetUtils.findChildView(id, rootView);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.unlock;
      FontTextView unlock = (FontTextView) AssetUtils.findChildView(id, rootView);
      if (unlock == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws if the layout's top-level view is another type.
      // This case is not routed through BindingErrors.
      return new FragmentStickerCloudBinding((ConstraintLayout) rootView, iconDownloading,
          imageReload, ivProVideo, layoutPreview, llDownload, rvSticker, stickerPreview, tvDownload,
          unlock);
    }
    // Reached only when a lookup returned null. getResourceName yields a name like
    // package:id/unlock for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // The return is reached only if BindingErrors.fail returns normally, and in that case the
    // caller receives null despite the @NonNull annotation.
    return null;
  }
}
