/*
 * Binds the item_prompt_label layout, a ConstraintLayout root, to three required children: a
 * LinearLayout and two FontTextViews. inflate builds the tree and hands the root to bind. bind
 * looks the views up by ID in order, and either returns them with the root or reports the first
 * missing one through BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemPromptLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, not a button class, so the view with ID btn_refresh must be a LinearLayout or
   * a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnRefresh;

  @NonNull
  public final FontTextView tvLabel;

  @NonNull
  public final FontTextView tvRefresh;

  /**
   * Private, so only bind constructs instances, after checking all three views for null.
   */
  private ItemPromptLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnRefresh, @NonNull FontTextView tvLabel,
      @NonNull FontTextView tvRefresh) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.tvLabel = tvLabel;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromptLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromptLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_prompt_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromptLabelBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the first missing one.
    int id;
    // A null result breaks here with id naming the view. For example, if tv_label and tv_refresh
    // are both absent, only tv_label is reported.
    missingId: {
      id = R.id.btn_refresh;
      LinearLayout btnRefresh = (LinearLayout) AssetUtils.findViewById(id, rootView);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.tv_label;
      FontTextView tvLabel = (FontTextView) AssetUtils.findViewById(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      FontTextView tvRefresh = (FontTextView) AssetUtils.findViewById(id, rootView);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemPromptLabelBinding((ConstraintLayout) rootView, btnRefresh, tvLabel,
          tvRefresh);
    }
    // getResourceName expands the failing ID, for example into a name ending in ":id/btn_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
