/*
 * Binds a list-item layout's root and four required children to typed fields. inflate creates the
 * view tree and passes the root to bind. bind looks up each ID in order and throws with the first
 * one that returns null, so every binding it returns holds all four views.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fontImage;

  @NonNull
  public final AppCompatImageView iconDownloadStatus;

  @NonNull
  public final ProgressBar iconDownloading;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Private, so it is reached only from bind after every lookup has returned non-null.
   */
  private ItemFontBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView fontImage,
      @NonNull AppCompatImageView iconDownloadStatus, @NonNull ProgressBar iconDownloading,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.fontImage = fontImage;
    this.iconDownloadStatus = iconDownloadStatus;
    this.iconDownloading = iconDownloading;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent with attachToRoot false so LayoutInflater can size the root from it. The view
    // is attached separately, so root stays the item's own root.
    View root = inflater.inflate(R.layout.e_, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the throw below, and id holds the ID whose lookup returned null.
    missingId: {
      id = R.id.kd;
      AppCompatImageView fontImage = (AppCompatImageView) AssetUtils.findChildViewById(R.id.kd, rootView);
      if (fontImage == null) {
        break missingId;
      }

      id = R.id.m_;
      AppCompatImageView iconDownloadStatus = (AppCompatImageView) AssetUtils.findChildViewById(R.id.m_, rootView);
      if (iconDownloadStatus == null) {
        break missingId;
      }

      id = R.id.ma;
      ProgressBar iconDownloading = (ProgressBar) AssetUtils.findChildViewById(R.id.ma, rootView);
      if (iconDownloading == null) {
        break missingId;
      }

      id = R.id.a30;
      AppCompatTextView textView = (AppCompatTextView) AssetUtils.findChildViewById(R.id.a30, rootView);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only here, after the four lookups, so a missing child is reported before
      // a root of the wrong type.
      return new ItemFontBinding((ConstraintLayout) rootView, fontImage, iconDownloadStatus,
          iconDownloading, textView);
    }
    // Resolves the failing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
