/*
 * Binds the activity_crop layout: inflate creates the tree from R.layout.activity_crop and bind
 * resolves six required children in order, storing them with the LinearLayout root in a new
 * instance. One child is an included bar that is wrapped in its own ApplyCancelBarBinding rather
 * than stored as a plain view. A missing id stops the lookups and is reported by resource name.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.crop.CropImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApplyCancelBarBinding bgCancelApplyBar;

  @NonNull
  public final RecyclerView cropRecyclerView;

  @NonNull
  public final CropImageView image;

  @NonNull
  public final LinearLayout progressViewLayout;

  @NonNull
  public final ProgressBar sharingProgressbar;

  @NonNull
  public final View topSpace;

  private ActivityCropBinding(@NonNull LinearLayout rootView,
      @NonNull ApplyCancelBarBinding bgCancelApplyBar, @NonNull RecyclerView cropRecyclerView,
      @NonNull CropImageView image, @NonNull LinearLayout progressViewLayout,
      @NonNull ProgressBar sharingProgressbar, @NonNull View topSpace) {
    this.rootView = rootView;
    this.bgCancelApplyBar = bgCancelApplyBar;
    this.cropRecyclerView = cropRecyclerView;
    this.image = image;
    this.progressViewLayout = progressViewLayout;
    this.sharingProgressbar = sharingProgressbar;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the optional attach below keeps the returned tree
    // out of parent unless asked, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so breaking out of this block reports exactly the
    // first absent view.
    missingId: {
      id = R.id.bg_cancel_apply_bar;
      // Looked up as a plain View because its children are resolved by ApplyCancelBarBinding.bind
      // on the next step, not here.
      View bgCancelApplyBar = AssetUtils.findChildViewById(id, rootView);
      if (bgCancelApplyBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it reports comes ahead of a
      // missing crop_recyclerView or any later id.
      ApplyCancelBarBinding binding_bgCancelApplyBar = ApplyCancelBarBinding.bind(bgCancelApplyBar);

      id = R.id.crop_recyclerView;
      RecyclerView cropRecyclerView = (RecyclerView) AssetUtils.findChildViewById(id, rootView);
      if (cropRecyclerView == null) {
        break missingId;
      }

      id = R.id.image;
      CropImageView image = (CropImageView) AssetUtils.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_view_layout;
      LinearLayout progressViewLayout = (LinearLayout) AssetUtils.findChildViewById(id, rootView);
      if (progressViewLayout == null) {
        break missingId;
      }

      id = R.id.sharing_progressbar;
      ProgressBar sharingProgressbar = (ProgressBar) AssetUtils.findChildViewById(id, rootView);
      if (sharingProgressbar == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = AssetUtils.findChildViewById(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      return new ActivityCropBinding((LinearLayout) rootView, binding_bgCancelApplyBar,
          cropRecyclerView, image, progressViewLayout, sharingProgressbar, topSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
