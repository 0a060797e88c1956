/*
 * Holds a typed reference to the single RecyclerViewAtViewPager2 in the image_mirror_panel layout,
 * plus its ConstraintLayout root. The inflate methods build the tree and pass its root to bind,
 * and bind builds the binding only if that one child is found; otherwise it reports the missing id
 * by resource name.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.RecyclerViewAtViewPager2;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ImageMirrorPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerViewMirror;

  private ImageMirrorPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 recyclerViewMirror) {
    this.rootView = rootView;
    this.recyclerViewMirror = recyclerViewMirror;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageMirrorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageMirrorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.image_mirror_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageMirrorPanelBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always means recyclerViewMirror was not found.
    missingId: {
      id = R.id.recyclerViewMirror;
      RecyclerViewAtViewPager2 recyclerViewMirror =
          (RecyclerViewAtViewPager2) AssetUtils.findView(id, rootView);
      if (recyclerViewMirror == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ImageMirrorPanelBinding((ConstraintLayout) rootView, recyclerViewMirror);
    }
    // The message names the id in package:type/entry form, "<package>:id/recyclerViewMirror".
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId)); return null;
  }
}
