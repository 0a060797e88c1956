/*
 * Binds the shot_emoji_image_item layout: a LinearLayout root holding seven ImageViews found by
 * the IDs emoji_img_view_0 through emoji_img_view_6. bind looks them up in index order and builds
 * the binding only when all seven exist; the root is stored twice, in the private rootView_
 * returned by getRoot and in the public rootView field.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ShotEmojiImageItemBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same LinearLayout object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView emojiImgView0;

  @NonNull
  public final ImageView emojiImgView1;

  @NonNull
  public final ImageView emojiImgView2;

  @NonNull
  public final ImageView emojiImgView3;

  @NonNull
  public final ImageView emojiImgView4;

  @NonNull
  public final ImageView emojiImgView5;

  @NonNull
  public final ImageView emojiImgView6;

  /**
   * Exposes the root view itself; bind passes the same cast rootView here and into rootView_, so
   * both fields refer to one object.
   */
  @NonNull
  public final LinearLayout rootView;

  private ShotEmojiImageItemBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView emojiImgView0, @NonNull ImageView emojiImgView1,
      @NonNull ImageView emojiImgView2, @NonNull ImageView emojiImgView3,
      @NonNull ImageView emojiImgView4, @NonNull ImageView emojiImgView5,
      @NonNull ImageView emojiImgView6, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.emojiImgView0 = emojiImgView0;
    this.emojiImgView1 = emojiImgView1;
    this.emojiImgView2 = emojiImgView2;
    this.emojiImgView3 = emojiImgView3;
    this.emojiImgView4 = emojiImgView4;
    this.emojiImgView5 = emojiImgView5;
    this.emojiImgView6 = emojiImgView6;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ShotEmojiImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShotEmojiImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching forced off, so attaching only happens via the addView below; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.shot_emoji_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShotEmojiImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path can name the first missing image view; for
    // example, if views 0 to 3 exist and emoji_img_view_4 does not, the checks stop there and the
    // message names emoji_img_view_4.
    missingId: {
      id = R.id.emoji_img_view_0;
      ImageView emojiImgView0 = (ImageView) AssetUtils.findChildViewById(id, rootView);
      if (emojiImgView0 == null) {
        break missingId;
      }

      id = R.id.emoji_img_view_1;
      ImageView emojiImgView1 = (ImageView) AssetUtils.findChildViewById(id, rootView);
      if (emojiImgView1 == null) {
        break missingId;
      }

      id = R.id.emoji_img_view_2;
      ImageView emojiImgView2 = (ImageView) AssetUtils.findChildViewById(id, rootView);
      if (emojiImgView2 == null) {
        break missingId;
      }

      id = R.id.emoji_img_view_3;
      ImageView emojiImgView3 = (ImageView) AssetUtils.findChildViewById(id, rootView);
      if (emojiImgView3 == null) {
        break missingId;
      }

      id = R.id.emoji_img_view_4;
      ImageView emojiImgView4 = (ImageView) AssetUtils.findChildViewById(id, rootView);
      if (emojiImgView4 == null) {
        break missingId;
      }

      id = R.id.emoji_img_view_5;
      ImageView emojiImgView5 = (ImageView) AssetUtils.findChildViewById(id, rootView);
      if (emojiImgView5 == null) {
        break missingId;
      }

      id = R.id.emoji_img_view_6;
      ImageView emojiImgView6 = (ImageView) AssetUtils.findChildViewById(id, rootView);
      if (emojiImgView6 == null) {
        break missingId;
      }

      // The root is not looked up by ID: the root view itself fills the public rootView field, and
      // the cast needs it to be a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ShotEmojiImageItemBinding((LinearLayout) rootView, emojiImgView0, emojiImgView1,
          emojiImgView2, emojiImgView3, emojiImgView4, emojiImgView5, emojiImgView6, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns, so the result may be null despite @NonNull.
    return null;
  }
}
