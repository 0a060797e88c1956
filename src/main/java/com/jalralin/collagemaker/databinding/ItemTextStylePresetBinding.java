/*
 * Wraps the inflated text-style preset item and exposes its FrameLayout root, which also serves as
 * presetContainer, plus the presetIcon image view. Both inflate overloads end in bind, and callers
 * may also pass an already inflated view to bind directly. bind resolves the icon by id and builds
 * the immutable holder, or reports the missing id through BindingErrors.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemTextStylePresetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final FrameLayout presetContainer;

  @NonNull
  public final AppCompatImageView presetIcon;

  private ItemTextStylePresetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout presetContainer, @NonNull AppCompatImageView presetIcon) {
    this.rootView = rootView;
    this.presetContainer = presetContainer;
    this.presetIcon = presetIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextStylePresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextStylePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens
    // separately below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_style_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextStylePresetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout presetContainer = (FrameLayout) rootView;

      id = R.id.presetIcon;
      AppCompatImageView presetIcon = (AppCompatImageView) AssetUtils.findChildView(R.id.presetIcon, rootView);
      if (presetIcon == null) {
        break missingId;
      }

      return new ItemTextStylePresetBinding((FrameLayout) rootView, presetContainer, presetIcon);
    }
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
