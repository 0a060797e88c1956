/*
 * Binds the fragment_background_color layout, whose root is a NestedScrollView, to two
 * RecyclerViewAtViewPager2 lists and two FontTextView labels. The inflate overloads create the
 * tree and delegate to bind. bind looks up rvColor, rvGradient, tvColor and tvGradient in that
 * order and builds the binding only if none of them is null.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.RecyclerViewAtViewPager2;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentBackgroundColorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvColor;

  @NonNull
  public final RecyclerViewAtViewPager2 rvGradient;

  @NonNull
  public final FontTextView tvColor;

  @NonNull
  public final FontTextView tvGradient;

  private FragmentBackgroundColorBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerViewAtViewPager2 rvColor, @NonNull RecyclerViewAtViewPager2 rvGradient,
      @NonNull FontTextView tvColor, @NonNull FontTextView tvGradient) {
    this.rootView = rootView;
    this.rvColor = rvColor;
    this.rvGradient = rvGradient;
    this.tvColor = tvColor;
    this.tvGradient = tvGradient;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root, which is the view a caller attaches or returns as the
    // fragment's content.
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the scroll view itself rather than the parent,
    // which bind needs for the NestedScrollView cast; addView below attaches it when requested.
    // That call requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_background_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundColorBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks to the error path, and id then still names the view
    // that was missing.
    missingId: {
      id = R.id.rvColor;
      RecyclerViewAtViewPager2 rvColor =
          (RecyclerViewAtViewPager2) AssetUtils.findChildViewById(id, rootView);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rvGradient;
      RecyclerViewAtViewPager2 rvGradient =
          (RecyclerViewAtViewPager2) AssetUtils.findChildViewById(id, rootView);
      if (rvGradient == null) {
        break missingId;
      }

      id = R.id.tvColor;
      FontTextView tvColor = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvGradient;
      FontTextView tvGradient = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvGradient == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException instead of reaching the missing-id report.
      return new FragmentBackgroundColorBinding((NestedScrollView) rootView, rvColor, rvGradient,
          tvColor, tvGradient);
    }
    // With both lists present but tvColor absent, id is R.id.tvColor at the break, tvGradient is
    // never checked, and only tvColor's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
