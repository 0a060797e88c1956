/*
 * Binds the shot_emoji_text_item layout, whose LinearLayout root must contain one FontTextView
 * with the ID emoji_category_tv. inflate creates the views and bind checks for that child before
 * building the binding.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ShotEmojiTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView emojiCategoryTv;

  private ShotEmojiTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView emojiCategoryTv) {
    this.rootView = rootView;
    this.emojiCategoryTv = emojiCategoryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShotEmojiTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShotEmojiTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the addView below attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shot_emoji_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShotEmojiTextItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only name emoji_category_tv.
    missingId: {
      id = R.id.emoji_category_tv;
      FontTextView emojiCategoryTv = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (emojiCategoryTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ShotEmojiTextItemBinding((LinearLayout) rootView, emojiCategoryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns, leaving callers with null despite @NonNull.
    return null;
  }
}
