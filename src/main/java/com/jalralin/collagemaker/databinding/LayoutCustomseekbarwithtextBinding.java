/*
 * Binds the custom seekbar and its text label for a layout that is inflated straight into a
 * caller's parent, so the binding's root is that parent rather than a view of its own. inflate
 * adds the layout's views to the parent, then bind looks up both children by id, seekbar first and
 * text view second. A missing child is reported by its resource name.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.CustomSeekbar;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class LayoutCustomseekbarwithtextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomSeekbar customSeekbar;

  @NonNull
  public final FontTextView customSeekbarTextview;

  private LayoutCustomseekbarwithtextBinding(@NonNull View rootView,
      @NonNull CustomSeekbar customSeekbar, @NonNull FontTextView customSeekbarTextview) {
    this.rootView = rootView;
    this.customSeekbar = customSeekbar;
    this.customSeekbarTextview = customSeekbarTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomseekbarwithtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required because the views are added into it and the parent itself becomes the
    // binding root. Without one, the failure is reported and null is returned.
    if (parent == null){
      BindingErrors.fail("parent");
      return null;
    }
    // The two-argument inflate attaches to the non-null parent, so the returned view is ignored
    // and bind searches the parent.
    inflater.inflate(R.layout.layout_customseekbarwithtext, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomseekbarwithtextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_seekbar;
      CustomSeekbar customSeekbar = (CustomSeekbar) AssetUtils.findChildView(R.id.custom_seekbar, rootView);
      if (customSeekbar == null) {
        break missingId;
      }

      id = R.id.custom_seekbar_textview;
      FontTextView customSeekbarTextview = (FontTextView) AssetUtils.findChildView(R.id.custom_seekbar_textview, rootView);
      if (customSeekbarTextview == null) {
        break missingId;
      }

      return new LayoutCustomseekbarwithtextBinding(rootView, customSeekbar, customSeekbarTextview);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
