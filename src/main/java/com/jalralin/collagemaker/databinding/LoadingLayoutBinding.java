/*
 * Binds the loading layout, a RelativeLayout root holding one ProgressBar found by the id
 * loadingTemplate. Both inflate overloads inflate without attaching and pass the new root to bind.
 * bind builds the holder or reports the missing progress bar.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingTemplate;

  private LoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingTemplate) {
    this.rootView = rootView;
    this.loadingTemplate = loadingTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new RelativeLayout itself because attachToRoot is false. It is
    // added to the parent only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingTemplate;
      ProgressBar loadingTemplate = (ProgressBar) AssetUtils.findChildView(R.id.loadingTemplate, rootView);
      if (loadingTemplate == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout, matching the getRoot
      // return type.
      return new LoadingLayoutBinding((RelativeLayout) rootView, loadingTemplate);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
