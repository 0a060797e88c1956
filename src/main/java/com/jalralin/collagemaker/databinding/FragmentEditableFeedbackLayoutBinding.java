/*
 * Binds fragment_editable_feedback_layout to a holder with two FontTextView buttons and an
 * EditText for feedback text. inflate creates the tree and hands it to bind, which requires all
 * three views under a LinearLayout root before it constructs the holder. Because the constructor
 * is private, bind is the only way to get an instance.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentEditableFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView notNowBtn;

  @NonNull
  public final FontTextView submitBtn;

  @NonNull
  public final EditText suggestFeedbackEt;

  private FragmentEditableFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView notNowBtn, @NonNull FontTextView submitBtn,
      @NonNull EditText suggestFeedbackEt) {
    this.rootView = rootView;
    this.notNowBtn = notNowBtn;
    this.submitBtn = submitBtn;
    this.suggestFeedbackEt = suggestFeedbackEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditableFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditableFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_editable_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditableFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one, so when the labeled block
    // is left early, id names the first view that was not found. For example, if not_now_btn is
    // found but submit_btn is not, the message reports the submit_btn resource name.
    missingId: {
      id = R.id.not_now_btn;
      FontTextView notNowBtn = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (notNowBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      FontTextView submitBtn = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.suggest_feedback_et;
      EditText suggestFeedbackEt = (EditText) AssetUtils.findChildViewById(id, rootView);
      if (suggestFeedbackEt == null) {
        break missingId;
      }

      return new FragmentEditableFeedbackLayoutBinding((LinearLayout) rootView, notNowBtn,
          submitBtn, suggestFeedbackEt);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. If
    // BindingErrors.fail returns, bind then returns null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
