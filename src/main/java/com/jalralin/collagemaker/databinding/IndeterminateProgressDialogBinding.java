/*
 * Binds the indeterminate_progress_dialog layout, whose LinearLayout root holds a single
 * LottieAnimationView, to a typed field. Both inflate overloads inflate the layout and pass its
 * root to bind. bind requires the sharing_progressbar child and otherwise reports its resource
 * name.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class IndeterminateProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child; bind builds an instance only after this lookup returns non-null.
   */
  @NonNull
  public final LottieAnimationView sharingProgressbar;

  private IndeterminateProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView sharingProgressbar) {
    this.rootView = rootView;
    this.sharingProgressbar = sharingProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndeterminateProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndeterminateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the returned view is the dialog's own root. A
    // given parent contributes layout params and, if attachToParent is true, receives the root
    // through addView.
    View root = inflater.inflate(R.layout.indeterminate_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndeterminateProgressDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sharing_progressbar;
      LottieAnimationView sharingProgressbar = (LottieAnimationView) AssetUtils.requireView(R.id.sharing_progressbar, rootView);
      if (sharingProgressbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout with another root type throws
      // ClassCastException before any binding object exists.
      return new IndeterminateProgressDialogBinding((LinearLayout) rootView, sharingProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: "+missingId);
    return null;
  }
}
