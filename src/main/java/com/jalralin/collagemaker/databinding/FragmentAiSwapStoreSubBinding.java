/*
 * Binds the fragment_ai_swap_store_sub layout, a ConstraintLayout root holding one
 * RecyclerViewAtViewPager2, to typed fields. Both inflate overloads funnel into bind. bind looks
 * up the recycler by id and either builds the binding or passes the missing id's resource name to
 * BindingErrors.fail.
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

public final class FragmentAiSwapStoreSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerAiSwapFace;

  private FragmentAiSwapStoreSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 recyclerAiSwapFace) {
    this.rootView = rootView;
    this.recyclerAiSwapFace = recyclerAiSwapFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSwapStoreSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSwapStoreSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the returned view is
    // the layout root rather than the parent. bind and its ConstraintLayout cast depend on getting
    // that root, while the parent still supplies layout params. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ai_swap_store_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSwapStoreSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_ai_swap_face;
      RecyclerViewAtViewPager2 recyclerAiSwapFace =
          (RecyclerViewAtViewPager2) AssetUtils.findChildViewById(id, rootView);
      if (recyclerAiSwapFace == null) {
        break missingId;
      }

      return new FragmentAiSwapStoreSubBinding((ConstraintLayout) rootView, recyclerAiSwapFace);
    }
    // This line is reached only through the break, so id still holds R.id.recycler_ai_swap_face,
    // the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
