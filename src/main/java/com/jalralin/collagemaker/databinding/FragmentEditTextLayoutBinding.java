/*
 * Binds the inflated fragment_edit_text_layout view tree to typed fields. inflate builds the tree
 * from the layout resource, and bind looks up the single required StyleEditText under the root and
 * wraps both views in an immutable holder. Both inflate overloads end in bind, so every instance
 * goes through the same lookup and failure path.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.StyleEditText;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentEditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyleEditText edittextInput;

  private FragmentEditTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyleEditText edittextInput) {
    this.rootView = rootView;
    this.edittextInput = edittextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout parameters for it. Attachment
    // is false here and done by addView below, so the tree is attached at most once.
    View root = inflater.inflate(R.layout.fragment_edit_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edittextInput;
      // A null lookup leaves the block through break, skipping the constructor and reaching the
      // failure path with id still set to R.id.edittextInput.
      StyleEditText edittextInput = (StyleEditText) AssetUtils.findChildViewById(id, rootView);
      if (edittextInput == null) {
        break missingId;
      }

      return new FragmentEditTextLayoutBinding((ConstraintLayout) rootView, edittextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
