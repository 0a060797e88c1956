/*
 * Binds fragment_frame_store, a ConstraintLayout screen holding a back control, a title, a
 * TabLayout and a ViewPager2, to a holder of six typed child views. inflate builds the tree and
 * hands it to bind, which resolves each child by id in a fixed order and builds the holder only
 * when all six are present. A missing child stops the lookup at that point and routes its id to
 * the shared failure report.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalralin.collagemaker.widget.FontTextView;
import com.google.android.material.tabs.TabLayout;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentFrameStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View layoutTopShadow;

  @NonNull
  public final LinearLayout storeBtnBack;

  @NonNull
  public final FontTextView storeTvTitle;

  @NonNull
  public final TabLayout tabLayoutFrame;

  @NonNull
  public final ConstraintLayout viewStoreBtnBack;

  @NonNull
  public final ViewPager2 vpFrame;

  private FragmentFrameStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutTopShadow, @NonNull LinearLayout storeBtnBack,
      @NonNull FontTextView storeTvTitle, @NonNull TabLayout tabLayoutFrame,
      @NonNull ConstraintLayout viewStoreBtnBack, @NonNull ViewPager2 vpFrame) {
    this.rootView = rootView;
    this.layoutTopShadow = layoutTopShadow;
    this.storeBtnBack = storeBtnBack;
    this.storeTvTitle = storeTvTitle;
    this.tabLayoutFrame = tabLayoutFrame;
    this.viewStoreBtnBack = viewStoreBtnBack;
    this.vpFrame = vpFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrameStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrameStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the addView branch below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_frame_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrameStoreBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the block that break leaves. Falling out of it skips the return, so the code
    // after the block runs only for a missing view.
    missingId: {
      id = R.id.layoutTopShadow;
      // Kept as a plain View with no cast, so any view type with this id is accepted and only its
      // presence is checked.
      View layoutTopShadow = AssetUtils.findChildViewById(id, rootView);
      if (layoutTopShadow == null) {
        break missingId;
      }

      id = R.id.storeBtnBack;
      LinearLayout storeBtnBack = (LinearLayout) AssetUtils.findChildViewById(id, rootView);
      if (storeBtnBack == null) {
        break missingId;
      }

      id = R.id.storeTvTitle;
      FontTextView storeTvTitle = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (storeTvTitle == null) {
        break missingId;
      }

      id = R.id.tabLayoutFrame;
      TabLayout tabLayoutFrame = (TabLayout) AssetUtils.findChildViewById(id, rootView);
      if (tabLayoutFrame == null) {
        break missingId;
      }

      id = R.id.viewStoreBtnBack;
      // The cast to ConstraintLayout applies to a found view; a view of another type with this id
      // raises ClassCastException here rather than a missing-view report.
      ConstraintLayout viewStoreBtnBack =
          (ConstraintLayout) AssetUtils.findChildViewById(id, rootView);
      if (viewStoreBtnBack == null) {
        break missingId;
      }

      id = R.id.vpFrame;
      ViewPager2 vpFrame = (ViewPager2) AssetUtils.findChildViewById(id, rootView);
      if (vpFrame == null) {
        break missingId;
      }

      return new FragmentFrameStoreBinding((ConstraintLayout) rootView, layoutTopShadow,
          storeBtnBack, storeTvTitle, tabLayoutFrame, viewStoreBtnBack, vpFrame);
    }
    // With six lookups, id names the earliest missing one. If tabLayoutFrame is absent,
    // viewStoreBtnBack and vpFrame are never searched and the message names R.id.tabLayoutFrame.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
