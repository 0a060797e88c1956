/*
 * Binds fragment_ai_face_people_pick, a ConstraintLayout root with a single required RecyclerView,
 * exposing it as galleryView. inflate creates the layout and passes the root to bind. bind either
 * builds the binding or reports the resource name of gallery_view when that ID resolves to null.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentAiFacePeoplePickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView galleryView;

  /**
   * Called only from bind after galleryView was found, so neither argument is null.
   */
  private FragmentAiFacePeoplePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView galleryView) {
    this.rootView = rootView;
    this.galleryView = galleryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiFacePeoplePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiFacePeoplePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attach is false here; attaching
    // happens by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_face_people_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiFacePeoplePickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ID is gallery_view, while the field is galleryView; the two names are linked
      // only through this lookup.
      id = R.id.gallery_view;
      RecyclerView galleryView = (RecyclerView) AssetUtils.find(R.id.gallery_view, rootView);
      if (galleryView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the child lookup succeeds, so a wrong root
      // type fails here.
      return new FragmentAiFacePeoplePickBinding((ConstraintLayout) rootView, galleryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
