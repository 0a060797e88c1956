/*
 * Binds the no-app dialog layout to typed fields. `inflate` builds the tree from
 * `R.layout.no_app_dialog`, and `bind` finds five `FontTextView` children in a fixed order and
 * stores them in a new binding. A null lookup stops the search, and that view's resource name goes
 * to `BindingErrors`; the root must be a `LinearLayout` for the final cast.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class NoAppDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btnCancel;

  @NonNull
  public final FontTextView btnDownloadApp;

  @NonNull
  public final FontTextView btnShareWithOtherApp;

  @NonNull
  public final FontTextView noAppDialogContent;

  @NonNull
  public final FontTextView noAppDialogTitle;

  /**
   * Private, so every instance comes from `bind` after its five lookups have passed.
   */
  private NoAppDialogBinding(@NonNull LinearLayout rootView, @NonNull FontTextView btnCancel,
      @NonNull FontTextView btnDownloadApp, @NonNull FontTextView btnShareWithOtherApp,
      @NonNull FontTextView noAppDialogContent, @NonNull FontTextView noAppDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDownloadApp = btnDownloadApp;
    this.btnShareWithOtherApp = btnShareWithOtherApp;
    this.noAppDialogContent = noAppDialogContent;
    this.noAppDialogTitle = noAppDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the dialog content is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies `LayoutParams` here; calling with `attachToParent`
    // true and a null parent would fail at `addView`.
    View root = inflater.inflate(R.layout.no_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAppDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path below can name the first view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Each result is cast to `FontTextView`; a view of another type under this ID would throw
      // instead of being reported as missing.
      FontTextView btnCancel = (FontTextView) AssetUtils.findView(R.id.btn_cancel, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_download_app;
      FontTextView btnDownloadApp = (FontTextView) AssetUtils.findView(R.id.btn_download_app, rootView);
      if (btnDownloadApp == null) {
        break missingId;
      }

      id = R.id.btn_share_with_other_app;
      FontTextView btnShareWithOtherApp = (FontTextView) AssetUtils.findView(R.id.btn_share_with_other_app, rootView);
      if (btnShareWithOtherApp == null) {
        break missingId;
      }

      id = R.id.no_app_dialog_content;
      FontTextView noAppDialogContent = (FontTextView) AssetUtils.findView(R.id.no_app_dialog_content, rootView);
      if (noAppDialogContent == null) {
        break missingId;
      }

      id = R.id.no_app_dialog_title;
      FontTextView noAppDialogTitle = (FontTextView) AssetUtils.findView(R.id.no_app_dialog_title, rootView);
      if (noAppDialogTitle == null) {
        break missingId;
      }

      // All five lookups passed; the order of the checks above only decides which missing ID gets
      // reported first.
      return new NoAppDialogBinding((LinearLayout) rootView, btnCancel, btnDownloadApp,
          btnShareWithOtherApp, noAppDialogContent, noAppDialogTitle);
    }
    // Converted back to a readable resource name, for instance one ending in `id/btn_cancel` when
    // the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
