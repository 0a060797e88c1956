/*
 * Binds fragment_err_info_code_layout, a LinearLayout with two Buttons and two FontTextView
 * fields, into a holder. Both inflate overloads funnel into bind, which checks each child id in
 * turn and either builds the holder or reports the first id it could not find.
 * showDeleteTextLayout is not a separate child but the root itself, so the holder exposes the same
 * LinearLayout under two names.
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

public final class FragmentErrInfoCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final FontTextView errDescriptionTv;

  @NonNull
  public final FontTextView infoCodeTv;

  @NonNull
  public final LinearLayout showDeleteTextLayout;

  private FragmentErrInfoCodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnReport, @NonNull FontTextView errDescriptionTv,
      @NonNull FontTextView infoCodeTv, @NonNull LinearLayout showDeleteTextLayout) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnReport = btnReport;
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
  public static FragmentErrInfoCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrInfoCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. Attaching is left to
    // the branch below, so inflate(inflater) with a null parent and false goes straight to bind.
    View root = inflater.inflate(R.layout.fragment_err_info_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrInfoCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_no;
      Button btnNo = (Button) AssetUtils.findChildViewById(id, rootView);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_report;
      Button btnReport = (Button) AssetUtils.findChildViewById(id, rootView);
      if (btnReport == null) {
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

      // There is no lookup for this field; the root view is reused, so there is no id to miss and
      // it cannot trigger the failure path.
      LinearLayout showDeleteTextLayout = (LinearLayout) rootView;

      return new FragmentErrInfoCodeLayoutBinding((LinearLayout) rootView, btnNo, btnReport,
          errDescriptionTv, infoCodeTv, showDeleteTextLayout);
    }
    // Reached only by break, when id holds the failing lookup; for example, R.id.info_code_tv when
    // the first three views resolved and info_code_tv did not.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
