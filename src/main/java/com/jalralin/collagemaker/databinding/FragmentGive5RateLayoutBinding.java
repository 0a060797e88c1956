/*
 * Binds fragment_give_5_rate_layout, a LinearLayout with three FontTextView children, to a holder.
 * inflate creates the tree and calls bind, which looks up give5rate_btn, give5rate_context_tv and
 * reject_btn in that order and constructs the holder only when all three are found.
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

public final class FragmentGive5RateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView give5rateBtn;

  @NonNull
  public final FontTextView give5rateContextTv;

  @NonNull
  public final FontTextView rejectBtn;

  private FragmentGive5RateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView give5rateBtn, @NonNull FontTextView give5rateContextTv,
      @NonNull FontTextView rejectBtn) {
    this.rootView = rootView;
    this.give5rateBtn = give5rateBtn;
    this.give5rateContextTv = give5rateContextTv;
    this.rejectBtn = rejectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGive5RateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGive5RateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with the parent used only for layout parameters;
    // attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_give_5_rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGive5RateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view, so the first missing one is what
    // gets reported. If reject_btn alone is absent, the report names R.id.reject_btn after both
    // earlier views were found.
    missingId: {
      id = R.id.give5rate_btn;
      FontTextView give5rateBtn = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (give5rateBtn == null) {
        break missingId;
      }

      id = R.id.give5rate_context_tv;
      FontTextView give5rateContextTv = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (give5rateContextTv == null) {
        break missingId;
      }

      id = R.id.reject_btn;
      FontTextView rejectBtn = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (rejectBtn == null) {
        break missingId;
      }

      return new FragmentGive5RateLayoutBinding((LinearLayout) rootView, give5rateBtn,
          give5rateContextTv, rejectBtn);
    }
    // getResourceName expands the integer id into a readable name, which is appended to the fixed
    // message passed to BindingErrors.fail. Null is returned if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
