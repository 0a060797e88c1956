/*
 * Binds item_ai_swap_face_title, a ConstraintLayout root with an AppCompatImageView and a
 * FontTextView, to typed fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind resolves iv_indicator and then tv_text, and builds the binding only when both are
 * non-null. Otherwise the first failing id is reported by resource name.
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

public final class ItemAiSwapFaceTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIndicator;

  /**
   * Declared as FontTextView, so the tv_text view in the layout must be that type, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView tvText;

  private ItemAiSwapFaceTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIndicator, @NonNull FontTextView tvText) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSwapFaceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSwapFaceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the title root itself; attaching, if requested, is
    // done by addView on parent.
    View root = inflater.inflate(R.layout.item_ai_swap_face_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSwapFaceTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_indicator;
      AppCompatImageView ivIndicator = (AppCompatImageView) AssetUtils.requireView(R.id.iv_indicator, rootView);
      if (ivIndicator == null) {
        break missingId;
      }

      // Set only after iv_indicator resolved, so a break from this step reports tv_text.
      id = R.id.tv_text;
      FontTextView tvText = (FontTextView) AssetUtils.requireView(R.id.tv_text, rootView);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAiSwapFaceTitleBinding((ConstraintLayout) rootView, ivIndicator, tvText);
    }
    // Example: with iv_indicator present and tv_text absent, id holds tv_text and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: "+missingId);
    return null;
  }
}
