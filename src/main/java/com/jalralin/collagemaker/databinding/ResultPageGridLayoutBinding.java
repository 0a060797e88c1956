/*
 * Binds the result page grid item, whose root `LinearLayout` is itself the `share` field, with an
 * image and a text found inside it. `inflate` builds the tree from
 * `R.layout.result_page_grid_layout`, and `bind` checks the two children, naming the first one
 * missing through `BindingErrors`.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ResultPageGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that `getRoot` returns, since `bind` fills it with `rootView` itself.
   */
  @NonNull
  public final LinearLayout share;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final FontTextView shareText;

  private ResultPageGridLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout share,
      @NonNull AppCompatImageView shareImage, @NonNull FontTextView shareText) {
    this.rootView = rootView;
    this.share = share;
    this.shareImage = shareImage;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultPageGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultPageGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies `LayoutParams` here; attaching happens through `addView` and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.result_page_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultPageGridLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the root is the share view, so it is cast rather than searched for, and a
      // root that is not a `LinearLayout` throws `ClassCastException`.
      LinearLayout share = (LinearLayout) rootView;

      // `id` is first assigned here, which suffices because no break can occur before this line.
      id = R.id.share_image;
      AppCompatImageView shareImage = (AppCompatImageView) AssetUtils.findView(R.id.share_image, rootView);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_text;
      FontTextView shareText = (FontTextView) AssetUtils.findView(R.id.share_text, rootView);
      if (shareText == null) {
        break missingId;
      }

      // `rootView` is passed twice, once as the root and once as `share`.
      return new ResultPageGridLayoutBinding((LinearLayout) rootView, share, shareImage, shareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
