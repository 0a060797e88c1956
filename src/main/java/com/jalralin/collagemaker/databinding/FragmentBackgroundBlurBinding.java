/*
 * Binds the fragment_background_blur layout to typed fields for its seek bar, selection row,
 * picture list, custom background image and label, with getRoot returning the ConstraintLayout
 * root. inflate builds the view tree and hands its root to bind. bind resolves the five children
 * in a fixed order and constructs the binding only when every lookup is non-null. Otherwise it
 * reports the first id that was not found.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.RecyclerViewAtViewPager2;
import com.jalralin.collagemaker.widget.ScrollableSeekBar;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentBackgroundBlurBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollableSeekBar blurLeverSeekBar;

  @NonNull
  public final LinearLayout itemSelect;

  @NonNull
  public final RecyclerViewAtViewPager2 rvSelectPic;

  @NonNull
  public final AppCompatImageView selectCustomBgImage;

  @NonNull
  public final FontTextView tvSelect;

  private FragmentBackgroundBlurBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollableSeekBar blurLeverSeekBar, @NonNull LinearLayout itemSelect,
      @NonNull RecyclerViewAtViewPager2 rvSelectPic,
      @NonNull AppCompatImageView selectCustomBgImage, @NonNull FontTextView tvSelect) {
    this.rootView = rootView;
    this.blurLeverSeekBar = blurLeverSeekBar;
    this.itemSelect = itemSelect;
    this.rvSelectPic = rvSelectPic;
    this.selectCustomBgImage = selectCustomBgImage;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, not the parent, which
    // bind needs for its lookups and cast. Attaching is done separately below, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_background_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundBlurBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error report after it.
    // Since id is reassigned before each lookup, it names the view being sought when the break
    // happens.
    missingId: {
      id = R.id.blur_lever_seekBar;
      ScrollableSeekBar blurLeverSeekBar =
          (ScrollableSeekBar) AssetUtils.findChildViewById(id, rootView);
      if (blurLeverSeekBar == null) {
        break missingId;
      }

      id = R.id.item_select;
      LinearLayout itemSelect = (LinearLayout) AssetUtils.findChildViewById(id, rootView);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.rvSelectPic;
      RecyclerViewAtViewPager2 rvSelectPic =
          (RecyclerViewAtViewPager2) AssetUtils.findChildViewById(id, rootView);
      if (rvSelectPic == null) {
        break missingId;
      }

      id = R.id.select_customBgImage;
      AppCompatImageView selectCustomBgImage =
          (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (selectCustomBgImage == null) {
        break missingId;
      }

      id = R.id.tv_select;
      FontTextView tvSelect = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here even if all five children were found.
      return new FragmentBackgroundBlurBinding((ConstraintLayout) rootView, blurLeverSeekBar,
          itemSelect, rvSelectPic, selectCustomBgImage, tvSelect);
    }
    // For example, if item_select is absent, the seek bar lookup has passed and the break happens
    // with id equal to R.id.item_select. The last three lookups never run, and the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
