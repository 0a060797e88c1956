/*
 * Binds item_background, a ConstraintLayout root, to eight typed fields: seven children looked up
 * by id plus patternLayout, which is the root itself. The inflate overloads inflate the layout and
 * hand its root to bind. bind walks layout_icon, loading, lock, name, new_mark, pattern and reload
 * in that order. The first null lookup ends the walk and its id is reported by resource name, so a
 * binding exists only when all seven children were found.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.CircularProgressView;
import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.ImageBorderView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final CircularProgressView loading;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final AppCompatImageView newMark;

  @NonNull
  public final ImageBorderView pattern;

  /**
   * Same object as rootView, assigned in bind from the root cast. It has no lookup of its own and
   * cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout patternLayout;

  @NonNull
  public final ImageView reload;

  /**
   * Argument order must match the call at the end of bind. lock and newMark share a type, so
   * swapping them would still compile.
   */
  private ItemBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutIcon, @NonNull CircularProgressView loading,
      @NonNull AppCompatImageView lock, @NonNull FontTextView name,
      @NonNull AppCompatImageView newMark, @NonNull ImageBorderView pattern,
      @NonNull ConstraintLayout patternLayout, @NonNull ImageView reload) {
    this.rootView = rootView;
    this.layoutIcon = layoutIcon;
    this.loading = loading;
    this.lock = lock;
    this.name = name;
    this.newMark = newMark;
    this.pattern = pattern;
    this.patternLayout = patternLayout;
    this.reload = reload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the item root, not the parent. The root joins parent
    // through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so the error path knows which view was being resolved
      // when the break happened.
      id = R.id.layout_icon;
      FrameLayout layoutIcon = (FrameLayout) AssetUtils.requireView(R.id.layout_icon, rootView);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressView loading = (CircularProgressView) AssetUtils.requireView(R.id.loading, rootView);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = (AppCompatImageView) AssetUtils.requireView(R.id.lock, rootView);
      if (lock == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = (FontTextView) AssetUtils.requireView(R.id.name, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_mark;
      AppCompatImageView newMark = (AppCompatImageView) AssetUtils.requireView(R.id.new_mark, rootView);
      if (newMark == null) {
        break missingId;
      }

      id = R.id.pattern;
      ImageBorderView pattern = (ImageBorderView) AssetUtils.requireView(R.id.pattern, rootView);
      if (pattern == null) {
        break missingId;
      }

      // No id step here: the root is reused, so id still holds pattern until reload's step
      // overwrites it.
      ConstraintLayout patternLayout = (ConstraintLayout) rootView;

      id = R.id.reload;
      ImageView reload = (ImageView) AssetUtils.requireView(R.id.reload, rootView);
      if (reload == null) {
        break missingId;
      }

      return new ItemBackgroundBinding((ConstraintLayout) rootView, layoutIcon, loading, lock, name,
          newMark, pattern, patternLayout, reload);
    }
    // Example: if the layout lacks new_mark, layout_icon through name pass, id is new_mark and the
    // message names it. pattern and reload are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: "+missingId);
    return null;
  }
}
