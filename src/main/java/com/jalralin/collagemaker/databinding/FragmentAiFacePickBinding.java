/*
 * Finds three child views of the fragment_ai_face_pick layout by id and keeps them, with the
 * layout's root, in final typed fields so callers can reach them without further lookups. Both
 * inflate overloads end in bind, which also works on a view tree inflated elsewhere. An instance
 * is built only after every required view has been found.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.gallery.ui.GalleryMultiSelectGroupView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentAiFacePickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnAllowAccessAllPhoto;

  @NonNull
  public final FontTextView btnSelectMorePhoto;

  @NonNull
  public final GalleryMultiSelectGroupView galleryView;

  private FragmentAiFacePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnAllowAccessAllPhoto, @NonNull FontTextView btnSelectMorePhoto,
      @NonNull GalleryMultiSelectGroupView galleryView) {
    this.rootView = rootView;
    this.btnAllowAccessAllPhoto = btnAllowAccessAllPhoto;
    this.btnSelectMorePhoto = btnSelectMorePhoto;
    this.galleryView = galleryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiFacePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiFacePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root.
    // The root is then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_face_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiFacePickBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // naming the first view that was not found. Views after it are never searched.
    missingId: {
      id = R.id.btn_allow_access_all_photo;
      FontTextView btnAllowAccessAllPhoto = (FontTextView) AssetUtils.findView(id, rootView);
      if (btnAllowAccessAllPhoto == null) {
        break missingId;
      }

      id = R.id.btn_select_more_photo;
      FontTextView btnSelectMorePhoto = (FontTextView) AssetUtils.findView(id, rootView);
      if (btnSelectMorePhoto == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      GalleryMultiSelectGroupView galleryView =
          (GalleryMultiSelectGroupView) AssetUtils.findView(id, rootView);
      if (galleryView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout itself.
      return new FragmentAiFacePickBinding((ConstraintLayout) rootView, btnAllowAccessAllPhoto,
          btnSelectMorePhoto, galleryView);
    }
    // For example, if btn_allow_access_all_photo is found but btn_select_more_photo is not, id
    // still holds the second id, and the message carries its full resource name.
    BindingErrors.fail(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
