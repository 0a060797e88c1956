/*
 * Binds fragment_general_err_layout, a LinearLayout with one Button and two FontTextView fields,
 * to a holder whose showDeleteTextLayout is the root itself. inflate builds the tree and calls
 * bind, which checks btn_yes, err_description_tv and info_code_tv in that order and builds the
 * holder only if all three exist.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentGeneralErrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final FontTextView errDescriptionTv;

  @NonNull
  public final FontTextView infoCodeTv;

  @NonNull
  public final LinearLayout showDeleteTextLayout;

  private FragmentGeneralErrLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnYes,
      @NonNull FontTextView errDescriptionTv, @NonNull FontTextView infoCodeTv,
      @NonNull LinearLayout showDeleteTextLayout) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.errDescriptionTv = errDescriptionTv;
    this.infoCodeTv = infoCodeTv;
    this.showDeleteTextLayout = showDeleteTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralErrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralErrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_general_err_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralErrLayoutBinding bind(@NonNull View rootView) {
    int id;
    // break exits this labeled block early, so the return below is reached only when every lookup
    // found its view.
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = (Button) AssetUtils.findChildViewById(id, rootView);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.err_description_tv;
      FontTextView errDescriptionTv = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (errDescriptionTv == null) {
        break missingId;
      }

      id = R.id.info_code_tv;
      FontTextView infoCodeTv = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (infoCodeTv == null) {
        break missingId;
      }

      // There is no id lookup here; this field is the root cast again, so it and getRoot refer to
      // the same LinearLayout.
      LinearLayout showDeleteTextLayout = (LinearLayout) rootView;

      return new FragmentGeneralErrLayoutBinding((LinearLayout) rootView, btnYes, errDescriptionTv,
          infoCodeTv, showDeleteTextLayout);
    }
    // For example, when btn_yes resolves but err_description_tv does not, id stays
    // R.id.err_description_tv, and getResourceName gives its full package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
