/*
 * Binds the fragment_background_pic layout to nine typed child views plus its ConstraintLayout
 * root. Construction runs through inflate into bind. bind fetches each child by id in declaration
 * order and returns a binding only once all nine are non-null, so every public field can be used
 * without a null check. The first id that cannot be found stops the search, and its resource name
 * is passed to BindingErrors.fail.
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

public final class FragmentBackgroundPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar iconDownloading;

  @NonNull
  public final ImageView imageReload;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final AppCompatImageView ivProVideo;

  @NonNull
  public final NestedScrollView layoutPreview;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final RecyclerViewAtViewPager2 rvBgPic;

  @NonNull
  public final ProgressButton tvDownload;

  @NonNull
  public final FontTextView unlock;

  /**
   * The constructor is private, so instances come only from bind after each argument has passed
   * its null check. The final fields are set once here and never reassigned.
   */
  private FragmentBackgroundPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar iconDownloading, @NonNull ImageView imageReload,
      @NonNull ImageView imgPreview, @NonNull AppCompatImageView ivProVideo,
      @NonNull NestedScrollView layoutPreview, @NonNull LinearLayout llDownload,
      @NonNull RecyclerViewAtViewPager2 rvBgPic, @NonNull ProgressButton tvDownload,
      @NonNull FontTextView unlock) {
    this.rootView = rootView;
    this.iconDownloading = iconDownloading;
    this.imageReload = imageReload;
    this.imgPreview = imgPreview;
    this.ivProVideo = ivProVideo;
    this.layoutPreview = layoutPreview;
    this.llDownload = llDownload;
    this.rvBgPic = rvBgPic;
    this.tvDownload = tvDownload;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the ConstraintLayout root and not the
    // parent, which the cast in bind depends on. The parent is still used for layout params, and
    // attaching happens separately through addView, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_background_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundPicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the failing id. Because the
    // lookups run in a fixed order, that order decides which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.iconDownloading;
      ProgressBar iconDownloading = (ProgressBar) AssetUtils.findChildViewById(id, rootView);
      if (iconDownloading == null) {
        break missingId;
      }

      id = R.id.imageReload;
      ImageView imageReload = (ImageView) AssetUtils.findChildViewById(id, rootView);
      if (imageReload == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = (ImageView) AssetUtils.findChildViewById(id, rootView);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.ivProVideo;
      AppCompatImageView ivProVideo =
          (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (ivProVideo == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      NestedScrollView layoutPreview =
          (NestedScrollView) AssetUtils.findChildViewById(id, rootView);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = (LinearLayout) AssetUtils.findChildViewById(id, rootView);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.rvBgPic;
      RecyclerViewAtViewPager2 rvBgPic =
          (RecyclerViewAtViewPager2) AssetUtils.findChildViewById(id, rootView);
      if (rvBgPic == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      ProgressButton tvDownload = (ProgressButton) AssetUtils.findChildViewById(id, rootView);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.unlock;
      FontTextView unlock = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (unlock == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // even after all nine children were found.
      return new FragmentBackgroundPicBinding((ConstraintLayout) rootView, iconDownloading,
          imageReload, imgPreview, ivProVideo, layoutPreview, llDownload, rvBgPic, tvDownload,
          unlock);
    }
    // For example, if both imgPreview and unlock are absent, the break occurs at the third lookup
    // with id equal to R.id.imgPreview. Only that name appears in the message, and unlock would be
    // reported only once imgPreview is present.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
