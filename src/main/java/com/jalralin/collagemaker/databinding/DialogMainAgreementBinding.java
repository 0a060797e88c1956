/*
 * Gives typed access to the views of the dialog_main_agreement layout, so callers need not look
 * each one up by id. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id in a fixed order and builds the holder only when all four are present. Otherwise it
 * passes the resource name of the first missing id to BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.CustomBottomLinkTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class DialogMainAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final CustomBottomLinkTextView tvContent;

  @NonNull
  public final AppCompatTextView tvQuit;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogMainAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAgreement, @NonNull CustomBottomLinkTextView tvContent,
      @NonNull AppCompatTextView tvQuit, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogMainAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static DialogMainAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the explicit
    // addView below, so the caller's flag decides it. A true flag therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_main_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMainAgreementBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried,
    // which skips the constructor call. Later views are not checked, so only the first missing one
    // is reported.
    missingId: {
      id = R.id.tvAgreement;
      AppCompatTextView tvAgreement = (AppCompatTextView) AssetUtils.findView(id, rootView);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomBottomLinkTextView tvContent = (CustomBottomLinkTextView) AssetUtils.findView(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      AppCompatTextView tvQuit = (AppCompatTextView) AssetUtils.findView(id, rootView);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) AssetUtils.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects the layout's top-level view to be a
      // ConstraintLayout.
      return new DialogMainAgreementBinding((ConstraintLayout) rootView, tvAgreement, tvContent,
          tvQuit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
   BindingErrors.fail("Missing required view with ID: ".concat(missingId));
  return null;
  }
}
