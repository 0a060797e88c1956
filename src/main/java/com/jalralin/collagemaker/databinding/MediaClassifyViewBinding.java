/*
 * Binds the media folder panel and exposes its LinearLayout root twice, as the root and as
 * foldersListLayout, alongside the ListView found by folders_list_view. Inflation goes through
 * bind just as a direct bind call does, and only the list view can be reported as missing.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class MediaClassifyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout foldersListLayout;

  @NonNull
  public final ListView foldersListView;

  private MediaClassifyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout foldersListLayout, @NonNull ListView foldersListView) {
    this.rootView = rootView;
    this.foldersListLayout = foldersListLayout;
    this.foldersListView = foldersListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaClassifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaClassifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_classify_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaClassifyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast throws ClassCastException if the root is not a LinearLayout, before any lookup
      // or missing-view report.
      LinearLayout foldersListLayout = (LinearLayout) rootView;

      id = R.id.folders_list_view;
      // The list is searched from the root. If it is absent, the error names folders_list_view.
      ListView foldersListView = (ListView) AssetUtils.findChildView(R.id.folders_list_view, rootView);
      if (foldersListView == null) {
        break missingId;
      }

      return new MediaClassifyViewBinding((LinearLayout) rootView, foldersListLayout,
          foldersListView);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
