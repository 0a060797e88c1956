/*
 * Gives typed access to the views of the dialog_notify_tip_subscribe layout: a close image, a
 * btn_go_it text view, a content container, and title and description text. Views come either from
 * inflate, which loads the layout resource and forwards its root to bind, or from bind applied to
 * an existing view. bind checks each of the five ids in turn and builds the holder only when all
 * are found.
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

public final class DialogNotifyTipSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView btnGoIt;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  private DialogNotifyTipSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull FontTextView btnGoIt,
      @NonNull ConstraintLayout layoutContent, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGoIt = btnGoIt;
    this.layoutContent = layoutContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogNotifyTipSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNotifyTipSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. attachToParent only controls whether the new root is added
    // to parent afterwards, so the same parent argument can be passed just to supply layout
    // params.
    View root = inflater.inflate(R.layout.dialog_notify_tip_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNotifyTipSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // With btn_close found but btn_go_it missing, control leaves here carrying R.id.btn_go_it, and
    // the three remaining ids are not looked up.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_go_it;
      FontTextView btnGoIt = (FontTextView) AssetUtils.findView(id, rootView);
      if (btnGoIt == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) AssetUtils.findView(id, rootView);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level element is a ConstraintLayout. layoutContent
      // has the same type but is a separate child view.
      return new DialogNotifyTipSubscribeBinding((ConstraintLayout) rootView, btnClose, btnGoIt,
          layoutContent, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
   BindingErrors.fail("Missing required view with ID: ".concat(missingId));
  return null;
  }
}
