/*
 * Binds the fragment_rate_feed_back_layout, a LinearLayout root holding three FontTextView
 * children: a feedback text and two buttons. inflate inflates the layout detached, optionally adds
 * it to a parent, and calls bind. bind resolves the three children in order and builds the holder,
 * or reports the first missing ID through BindingErrors.fail.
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

public final class FragmentRateFeedBackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView feedbackContextTv;

  @NonNull
  public final FontTextView rejectBtn;

  @NonNull
  public final FontTextView sendFeedbackBtn;

  private FragmentRateFeedBackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView feedbackContextTv, @NonNull FontTextView rejectBtn,
      @NonNull FontTextView sendFeedbackBtn) {
    this.rootView = rootView;
    this.feedbackContextTv = feedbackContextTv;
    this.rejectBtn = rejectBtn;
    this.sendFeedbackBtn = sendFeedbackBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that attaching depends on attachToParent alone. A true flag
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_rate_feed_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateFeedBackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If feedback_context_tv is missing, the block exits at once with id still set to it, so
    // reject_btn and send_feedback_btn are not looked up.
    missingId: {
      id = R.id.feedback_context_tv;
      FontTextView feedbackContextTv = (FontTextView) AssetUtils.findChildView(id, rootView);
      if (feedbackContextTv == null) {
        break missingId;
      }

      id = R.id.reject_btn;
      FontTextView rejectBtn = (FontTextView) AssetUtils.findChildView(id, rootView);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.send_feedback_btn;
      FontTextView sendFeedbackBtn = (FontTextView) AssetUtils.findChildView(id, rootView);
      if (sendFeedbackBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the ConstraintLayout roots in the other bindings.
      // A layout with another root type throws ClassCastException.
      return new FragmentRateFeedBackLayoutBinding((LinearLayout) rootView, feedbackContextTv,
          rejectBtn, sendFeedbackBtn);
    }
    // Converts the failing numeric ID into its qualified resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
