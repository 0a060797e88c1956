/*
 * Binds the item_image_replace_bg layout to typed fields. inflate builds the view tree from that
 * resource and passes its root to bind, which looks up twelve child views by ID in a fixed order
 * and casts each one to its declared widget class. The first lookup that yields null leaves the
 * labelled block, and that view's resource name goes to BindingErrors.fail. The root must be a
 * CardView; it is stored as the private rootView and is also exposed as the public cardView.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemImageReplaceBgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout btnMore;

  /**
   * Kept private and reached through getRoot; it holds the same object as cardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * bind does not look this up by ID. It is the root view cast to CardView, so it is identical to
   * rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivAiFlag;

  @NonNull
  public final AppCompatImageView ivBorderView;

  @NonNull
  public final AppCompatImageView ivImageIcon;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LottieAnimationView ivImgLottie;

  @NonNull
  public final AppCompatImageView ivLocalView;

  @NonNull
  public final AppCompatImageView ivMaskView;

  @NonNull
  public final AppCompatImageView ivNewsTag;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final FontTextView tvText;

  /**
   * Private, so instances come only from bind, which checks every looked-up view for null before
   * calling this.
   */
  private ItemImageReplaceBgBinding(@NonNull CardView rootView, @NonNull FrameLayout btnMore,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivAiFlag,
      @NonNull AppCompatImageView ivBorderView, @NonNull AppCompatImageView ivImageIcon,
      @NonNull AppCompatImageView ivImg, @NonNull LottieAnimationView ivImgLottie,
      @NonNull AppCompatImageView ivLocalView, @NonNull AppCompatImageView ivMaskView,
      @NonNull AppCompatImageView ivNewsTag, @NonNull AppCompatImageView ivVideo,
      @NonNull ProgressBar loadingProgress, @NonNull FontTextView tvText) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cardView = cardView;
    this.ivAiFlag = ivAiFlag;
    this.ivBorderView = ivBorderView;
    this.ivImageIcon = ivImageIcon;
    this.ivImg = ivImg;
    this.ivImgLottie = ivImgLottie;
    this.ivLocalView = ivLocalView;
    this.ivMaskView = ivMaskView;
    this.ivNewsTag = ivNewsTag;
    this.ivVideo = ivVideo;
    this.loadingProgress = loadingProgress;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Typed as CardView rather than View, so callers can use card features without a cast.
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater cannot build layout params for the root without a
   * parent, so the root's layout attributes in the XML are not applied here.
   */
  @NonNull
  public static ItemImageReplaceBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageReplaceBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build the root's layout params
    // from that parent without adding it, and makes the call return the inflated root instead of
    // the parent.
    View root = inflater.inflate(R.layout.item_image_replace_bg, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup happens with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemImageReplaceBgBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the first missing one.
    int id;
    // Each lookup sits inside this labelled block. A null result breaks out to the error path
    // below while id still holds the ID that failed, and only a complete set of views reaches the
    // return inside.
    missingId: {
      id = R.id.btnMore;
      // The cast runs before the null check. A null result passes the cast, but a view of another
      // class throws ClassCastException.
      FrameLayout btnMore = (FrameLayout) AssetUtils.findViewById(id, rootView);
      if (btnMore == null) {
        break missingId;
      }

      // The root is reused as cardView without a lookup. This cast throws ClassCastException if
      // the layout root is not a CardView, and it runs only after btnMore is found.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_ai_flag;
      AppCompatImageView ivAiFlag = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivAiFlag == null) {
        break missingId;
      }

      id = R.id.ivBorderView;
      AppCompatImageView ivBorderView = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivBorderView == null) {
        break missingId;
      }

      id = R.id.ivImageIcon;
      AppCompatImageView ivImageIcon = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivImageIcon == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_lottie;
      LottieAnimationView ivImgLottie = (LottieAnimationView) AssetUtils.findViewById(id, rootView);
      if (ivImgLottie == null) {
        break missingId;
      }

      id = R.id.ivLocalView;
      AppCompatImageView ivLocalView = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivLocalView == null) {
        break missingId;
      }

      id = R.id.ivMaskView;
      AppCompatImageView ivMaskView = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivMaskView == null) {
        break missingId;
      }

      id = R.id.ivNewsTag;
      AppCompatImageView ivNewsTag = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivNewsTag == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = (AppCompatImageView) AssetUtils.findViewById(id, rootView);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = (ProgressBar) AssetUtils.findViewById(id, rootView);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvText;
      FontTextView tvText = (FontTextView) AssetUtils.findViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      // rootView is cast again here, so the first constructor argument and cardView are the same
      // object.
      return new ItemImageReplaceBgBinding((CardView) rootView, btnMore, cardView, ivAiFlag,
          ivBorderView, ivImageIcon, ivImg, ivImgLottie, ivLocalView, ivMaskView, ivNewsTag, ivVideo,
          loadingProgress, tvText);
    }
    // getResourceName turns the numeric ID into the "package:type/entry" form. For example, a
    // missing tvText produces a message ending in ":id/tvText".
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns without throwing.
    return null;
  }
}
