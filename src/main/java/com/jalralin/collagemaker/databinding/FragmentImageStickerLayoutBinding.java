/*
 * Binds the sticker fragment layout, a ConstraintLayout root with a confirm image, a TabLayout, a
 * top shadow view and a ViewPager2, to typed fields. inflate builds the tree and passes its root
 * to bind. bind looks up the four children in order and builds the binding only when each is
 * found. The first missing id's resource name is passed to BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentImageStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final TabLayout tabLayoutSticker;

  @NonNull
  public final View topShadow;

  @NonNull
  public final ViewPager2 vp2Sticker;

  private FragmentImageStickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRight, @NonNull TabLayout tabLayoutSticker,
      @NonNull View topShadow, @NonNull ViewPager2 vp2Sticker) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tabLayoutSticker = tabLayoutSticker;
    this.topShadow = topShadow;
    this.vp2Sticker = vp2Sticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent; the inflater is told not to attach,
   * so the view is added to the parent only here.
   */
  @NonNull
  public static FragmentImageStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageStickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it holds the id of the view that was
    // missing; ivRight is checked first and vp2Sticker last.
    missingId: {
      id = R.id.ivRight;
      AppCompatImageView ivRight = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tabLayoutSticker;
      TabLayout tabLayoutSticker = (TabLayout) AssetUtils.findView(id, rootView);
      if (tabLayoutSticker == null) {
        break missingId;
      }

      // topShadow is kept as a plain View, so only its presence is required, not its type.
      id = R.id.topShadow;
      View topShadow = AssetUtils.findView(id, rootView);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.vp2Sticker;
      ViewPager2 vp2Sticker = (ViewPager2) AssetUtils.findView(id, rootView);
      if (vp2Sticker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the arguments must keep the constructor's order.
      return new FragmentImageStickerLayoutBinding((ConstraintLayout) rootView, ivRight,
          tabLayoutSticker, topShadow, vp2Sticker);
    }
    // getResourceName turns the failing int id into a readable name such as package:id/vp2Sticker
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only when BindingErrors.fail returns; bind then yields null.
    return null;
  }
}
