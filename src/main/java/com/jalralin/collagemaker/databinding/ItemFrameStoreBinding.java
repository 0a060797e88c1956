/*
 * Gives typed access to the views of the item_frame_store layout, whose FrameLayout root doubles
 * as the cardViewLayout field. bind takes the root from either inflate method or from a caller and
 * finds seven child views by ID, one after another. It returns a binding only when every lookup
 * succeeds; otherwise it reports the ID of the first view not found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/** @noinspection ALL*/
public final class ItemFrameStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, since bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout cardViewLayout;

  @NonNull
  public final AppCompatImageView ivNewsTag;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final AppCompatImageView ivTemplate;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final LinearLayout llFreeTag;

  @NonNull
  public final FontTextView tvFreeOrUse;

  @NonNull
  public final AppCompatTextView tvTemplateName;

  private ItemFrameStoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardViewLayout, @NonNull AppCompatImageView ivNewsTag,
      @NonNull AppCompatImageView ivPro, @NonNull AppCompatImageView ivTemplate,
      @NonNull AppCompatImageView ivVideo, @NonNull LinearLayout llFreeTag,
      @NonNull FontTextView tvFreeOrUse, @NonNull AppCompatTextView tvTemplateName) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.ivNewsTag = ivNewsTag;
    this.ivPro = ivPro;
    this.ivTemplate = ivTemplate;
    this.ivVideo = ivVideo;
    this.llFreeTag = llFreeTag;
    this.tvFreeOrUse = tvFreeOrUse;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller attaches the root later if
   * needed.
   */
  @NonNull
  public static ItemFrameStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the item root itself; a requested
    // attach is then done by hand with addView.
    View root = inflater.inflate(R.layout.item_frame_store, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as cardViewLayout, so no lookup or id update is made for it, and a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout cardViewLayout = (FrameLayout) rootView;

      // Each lookup first records its ID in id; when ivNewsTag through llFreeTag are found but
      // tvFreeOrUse is not, the error names tvFreeOrUse.
      id = R.id.ivNewsTag;
      AppCompatImageView ivNewsTag = (AppCompatImageView) AssetUtils.findView(R.id.ivNewsTag, rootView);
      if (ivNewsTag != null) {
        id = R.id.ivPro;
        AppCompatImageView ivPro = (AppCompatImageView) AssetUtils.findView(R.id.ivPro, rootView);
        if (ivPro != null) {
          id = R.id.ivTemplate;
          AppCompatImageView ivTemplate = (AppCompatImageView) AssetUtils.findView(R.id.ivTemplate, rootView);
          if (ivTemplate != null) {
            id = R.id.ivVideo;
            AppCompatImageView ivVideo = (AppCompatImageView) AssetUtils.findView(R.id.ivVideo, rootView);
            if (ivVideo != null) {
              id = R.id.llFreeTag;
              LinearLayout llFreeTag = (LinearLayout) AssetUtils.findView(R.id.llFreeTag, rootView);
              if (llFreeTag != null) {
                id = R.id.tvFreeOrUse;
                FontTextView tvFreeOrUse = (FontTextView) AssetUtils.findView(R.id.tvFreeOrUse, rootView);
                if (tvFreeOrUse != null) {
                  id = R.id.tvTemplateName;
                  AppCompatTextView tvTemplateName = (AppCompatTextView) AssetUtils.findView(R.id.tvTemplateName, rootView);
                  if (tvTemplateName != null) {
                    return new ItemFrameStoreBinding(cardViewLayout, cardViewLayout, ivNewsTag, ivPro, ivTemplate, ivVideo, llFreeTag, tvFreeOrUse, tvTemplateName);
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Reached after break missingId; getResourceName turns the recorded integer ID into a readable
    // package:id/name string.
    BindingErrors.fail(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
