/*
 * Gives typed access to the views of the item_frame_store_latest layout: a LinearLayout, a
 * CardView, a FrameLayout, three AppCompatImageViews, an ImageBorderView and a TextView under a
 * ConstraintLayout root. bind checks the eight children in declaration order and stops at the
 * first one not found. Only after all are found does it cast the root and build the binding.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.ImageBorderView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/** @noinspection ALL*/
public final class ItemFrameStoreLatestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSeeAll;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout imageNotNetwork;

  @NonNull
  public final AppCompatImageView ivNewsTag;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final ImageBorderView ivTemplateImg;

  @NonNull
  public final AppCompatImageView ivVideo;

  /**
   * Bound from the view whose ID is R.id.tv_name, the only child here whose layout ID is not
   * spelled the same as its field.
   */
  @NonNull
  public final TextView tvName;

  private ItemFrameStoreLatestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSeeAll, @NonNull CardView cardView,
      @NonNull FrameLayout imageNotNetwork, @NonNull AppCompatImageView ivNewsTag,
      @NonNull AppCompatImageView ivPro, @NonNull ImageBorderView ivTemplateImg,
      @NonNull AppCompatImageView ivVideo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.cardView = cardView;
    this.imageNotNetwork = imageNotNetwork;
    this.ivNewsTag = ivNewsTag;
    this.ivPro = ivPro;
    this.ivTemplateImg = ivTemplateImg;
    this.ivVideo = ivVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ItemFrameStoreLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameStoreLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns the item's own root, which bind expects;
    // with true it would return the parent instead.
    View root = inflater.inflate(R.layout.item_frame_store_latest, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameStoreLatestBinding bind(@NonNull View rootView) {
    // Names the view currently being sought and is overwritten before every lookup, so on failure
    // it holds the first absent ID, e.g. R.id.ivTemplateImg when the five views before it were
    // found.
    int id;
    missingId: {
      id = R.id.btnSeeAll;
      LinearLayout btnSeeAll = (LinearLayout) AssetUtils.findView(R.id.btnSeeAll, rootView);
      if (btnSeeAll != null) {
        id = R.id.cardView;
        CardView cardView = (CardView) AssetUtils.findView(R.id.cardView, rootView);
        if (cardView != null) {
          id = R.id.imageNotNetwork;
          FrameLayout imageNotNetwork = (FrameLayout) AssetUtils.findView(R.id.imageNotNetwork, rootView);
          if (imageNotNetwork != null) {
            id = R.id.ivNewsTag;
            AppCompatImageView ivNewsTag = (AppCompatImageView) AssetUtils.findView(R.id.ivNewsTag, rootView);
            if (ivNewsTag != null) {
              id = R.id.ivPro;
              AppCompatImageView ivPro = (AppCompatImageView) AssetUtils.findView(R.id.ivPro, rootView);
              if (ivPro != null) {
                id = R.id.ivTemplateImg;
                ImageBorderView ivTemplateImg = (ImageBorderView) AssetUtils.findView(R.id.ivTemplateImg, rootView);
                if (ivTemplateImg != null) {
                  id = R.id.ivVideo;
                  AppCompatImageView ivVideo = (AppCompatImageView) AssetUtils.findView(R.id.ivVideo, rootView);
                  if (ivVideo != null) {
                    id = R.id.tv_name;
                    TextView tvName = (TextView) AssetUtils.findView(R.id.tv_name, rootView);
                    if (tvName != null) {
                      // The root is cast only after all lookups pass, so a missing child is
                      // reported before a wrong root type could raise ClassCastException.
                      return new ItemFrameStoreLatestBinding((ConstraintLayout) rootView, btnSeeAll, cardView, imageNotNetwork, ivNewsTag, ivPro, ivTemplateImg, ivVideo, tvName);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Builds the error text from the resource name of id; the following return null runs only if
    // this call comes back.
    BindingErrors.fail(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
