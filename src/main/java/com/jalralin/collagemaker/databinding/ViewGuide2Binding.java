/*
 * Wraps the inflated view_guide_2 layout, whose one required child is a LottieAnimationView with
 * id lottieGuideOne. inflate passes the inflated root to bind, which looks that child up and
 * builds the binding, or reports the missing id's resource name through BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ViewGuide2Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieGuideOne;

  private ViewGuide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieGuideOne) {
    this.rootView = rootView;
    this.lottieGuideOne = lottieGuideOne;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuide2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Same id as in the other guide bindings, but the lookup runs only under this layout's root
      // view.
      id = R.id.lottieGuideOne;
      LottieAnimationView lottieGuideOne =
          (LottieAnimationView) AssetUtils.findViewById(id, rootView);
      if (lottieGuideOne == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewGuide2Binding((ConstraintLayout) rootView, lottieGuideOne);
    }
    // With a single lookup, the missing name can only be lottieGuideOne.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
