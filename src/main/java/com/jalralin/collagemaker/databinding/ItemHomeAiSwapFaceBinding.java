/*
 * Gives typed access to the views of the item_home_ai_swap_face layout: two FrameLayouts, a
 * RoundedImageView and a Lottie LottieAnimationView under a FrameLayout root. bind looks the four
 * children up by ID in a fixed order. It either returns a binding holding them all or reports the
 * first ID that could not be found.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.roundimageview.RoundedImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/** @noinspection ALL*/
public final class ItemHomeAiSwapFaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardFaceSwapAnim;

  @NonNull
  public final FrameLayout imageNotNetwork;

  @NonNull
  public final RoundedImageView ivFaceSwap;

  @NonNull
  public final LottieAnimationView ivFaceSwapAnim;

  private ItemHomeAiSwapFaceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardFaceSwapAnim, @NonNull FrameLayout imageNotNetwork,
      @NonNull RoundedImageView ivFaceSwap, @NonNull LottieAnimationView ivFaceSwapAnim) {
    this.rootView = rootView;
    this.cardFaceSwapAnim = cardFaceSwapAnim;
    this.imageNotNetwork = imageNotNetwork;
    this.ivFaceSwap = ivFaceSwap;
    this.ivFaceSwapAnim = ivFaceSwapAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAiSwapFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAiSwapFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the item root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_home_ai_swap_face, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAiSwapFaceBinding bind(@NonNull View rootView) {
    // Records the ID tried last; if card_face_swap_anim and imageNotNetwork are found but
    // iv_face_swap is not, the error reports R.id.iv_face_swap.
    int id;
    missingId: {
      id = R.id.card_face_swap_anim;
      FrameLayout cardFaceSwapAnim = (FrameLayout) AssetUtils.findView(R.id.card_face_swap_anim, rootView);
      if (cardFaceSwapAnim != null) {
        id = R.id.imageNotNetwork;
        FrameLayout imageNotNetwork = (FrameLayout) AssetUtils.findView(R.id.imageNotNetwork, rootView);
        if (imageNotNetwork != null) {
          id = R.id.iv_face_swap;
          RoundedImageView ivFaceSwap = (RoundedImageView) AssetUtils.findView(R.id.iv_face_swap, rootView);
          if (ivFaceSwap != null) {
            id = R.id.iv_face_swap_anim;
            LottieAnimationView ivFaceSwapAnim = (LottieAnimationView) AssetUtils.findView(R.id.iv_face_swap_anim, rootView);
            if (ivFaceSwapAnim != null) {

              // The root is cast to FrameLayout only here, after all four children were found.
              return new ItemHomeAiSwapFaceBinding((FrameLayout) rootView, cardFaceSwapAnim, imageNotNetwork, ivFaceSwap, ivFaceSwapAnim);
            }
          }
        }
      }
      break missingId;
    }
    // Turns the recorded ID into its full resource name for the failure message.
    BindingErrors.fail(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
