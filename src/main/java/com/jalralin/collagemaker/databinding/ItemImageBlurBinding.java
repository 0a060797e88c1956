/*
 * Gives typed access to the views of the item_image_blur layout, which has three
 * AppCompatImageViews and a FontTextView under a ConstraintLayout root. bind checks the four
 * children by ID in order and builds the binding only when all exist; otherwise it reports the
 * first missing one through BindingErrors.fail.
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

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/** @noinspection ALL*/
public final class ItemImageBlurBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconNoImg;

  @NonNull
  public final AppCompatImageView ivBorder;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final FontTextView tvText;

  private ItemImageBlurBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconNoImg, @NonNull AppCompatImageView ivBorder,
      @NonNull AppCompatImageView ivImg, @NonNull FontTextView tvText) {
    this.rootView = rootView;
    this.iconNoImg = iconNoImg;
    this.ivBorder = ivBorder;
    this.ivImg = ivImg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the item root itself, which bind expects.
    View root = inflater.inflate(R.layout.item_image_blur, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBlurBinding bind(@NonNull View rootView) {
    // Updated before each lookup; with iconNoImg and ivBorder present but ivImg absent, the
    // failure names R.id.ivImg.
    int id;
    missingId: {
      id = R.id.iconNoImg;
      AppCompatImageView iconNoImg = (AppCompatImageView) AssetUtils.findView(R.id.iconNoImg, rootView);
      if (iconNoImg != null) {
        id = R.id.ivBorder;
        AppCompatImageView ivBorder = (AppCompatImageView) AssetUtils.findView(R.id.ivBorder, rootView);
        if (ivBorder != null) {
          id = R.id.ivImg;
          AppCompatImageView ivImg = (AppCompatImageView) AssetUtils.findView(R.id.ivImg, rootView);
          if (ivImg != null) {
            id = R.id.tvText;
            FontTextView tvText = (FontTextView) AssetUtils.findView(R.id.tvText, rootView);
            if (tvText != null) {

              return new ItemImageBlurBinding((ConstraintLayout) rootView, iconNoImg, ivBorder, ivImg, tvText);
            }
          }
        }
      }
      break missingId;
    }
    // Reached through break missingId; the return null after it runs only if fail returns
    // normally.
    BindingErrors.fail(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
