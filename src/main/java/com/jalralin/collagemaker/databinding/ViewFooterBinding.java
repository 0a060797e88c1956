/*
 * Wraps the inflated view_footer layout and holds its three FontTextView children as final fields.
 * Inflation goes through inflate into bind, which checks each child by id and builds the binding
 * only if all three are found. When one is missing, bind reports its resource name through
 * BindingErrors.fail instead of building the binding.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ViewFooterBinding implements ViewBinding {

  @NonNull
  public final FontTextView btnContinue;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvText;

  private ViewFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnContinue, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvDesc = tvDesc;
    this.tvText = tvText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookups run btn_continue, tv_desc, tv_text; id is set before each one, so after a break it
    // names the first view that came back null.
    missingId: {
      id = R.id.btn_continue;
      FontTextView btnContinue = (FontTextView) AssetUtils.findViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = (FontTextView) AssetUtils.findViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_text;
      FontTextView tvText = (FontTextView) AssetUtils.findViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if view_footer has a
      // different root type.
      return new ViewFooterBinding((ConstraintLayout) rootView, btnContinue, tvDesc, tvText);
    }
    // getResourceName turns the failed id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
