/*
 * Binds the font_adjust_view layout, whose root is a NestedScrollView, to sixteen typed fields:
 * six AppCompatImageViews, four LinearLayouts, three SeekBarWithTextViews and three FontTextViews.
 * Both inflate overloads end in bind, which resolves every child by ID in declaration order. It
 * either returns a fully populated binding or reports the first ID it could not find. The fields
 * are final and set once, so a binding never changes which views it points to.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.SeekBarWithTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FontAdjustViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to NestedScrollView only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivBold;

  @NonNull
  public final AppCompatImageView ivCenterAlign;

  @NonNull
  public final AppCompatImageView ivItalic;

  @NonNull
  public final AppCompatImageView ivLeftAlign;

  @NonNull
  public final AppCompatImageView ivRightAlign;

  @NonNull
  public final AppCompatImageView ivUnderLine;

  @NonNull
  public final LinearLayout llAlign;

  @NonNull
  public final LinearLayout rlCharacter;

  @NonNull
  public final LinearLayout rlFontSize;

  @NonNull
  public final LinearLayout rlSpacing;

  @NonNull
  public final SeekBarWithTextView sbCharacter;

  @NonNull
  public final SeekBarWithTextView sbFontSize;

  @NonNull
  public final SeekBarWithTextView sbSpacing;

  @NonNull
  public final FontTextView tvCharacter;

  @NonNull
  public final FontTextView tvFontSize;

  @NonNull
  public final FontTextView tvSpacing;

  /**
   * Callers must keep the argument order in step with the call at the end of bind. Many parameters
   * share a type, so a swapped pair still compiles; exchanging sbCharacter and sbFontSize, for
   * example, would silently wire each field to the other's seek bar.
   */
  private FontAdjustViewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivBold, @NonNull AppCompatImageView ivCenterAlign,
      @NonNull AppCompatImageView ivItalic, @NonNull AppCompatImageView ivLeftAlign,
      @NonNull AppCompatImageView ivRightAlign, @NonNull AppCompatImageView ivUnderLine,
      @NonNull LinearLayout llAlign, @NonNull LinearLayout rlCharacter,
      @NonNull LinearLayout rlFontSize, @NonNull LinearLayout rlSpacing,
      @NonNull SeekBarWithTextView sbCharacter, @NonNull SeekBarWithTextView sbFontSize,
      @NonNull SeekBarWithTextView sbSpacing, @NonNull FontTextView tvCharacter,
      @NonNull FontTextView tvFontSize, @NonNull FontTextView tvSpacing) {
    this.rootView = rootView;
    this.ivBold = ivBold;
    this.ivCenterAlign = ivCenterAlign;
    this.ivItalic = ivItalic;
    this.ivLeftAlign = ivLeftAlign;
    this.ivRightAlign = ivRightAlign;
    this.ivUnderLine = ivUnderLine;
    this.llAlign = llAlign;
    this.rlCharacter = rlCharacter;
    this.rlFontSize = rlFontSize;
    this.rlSpacing = rlSpacing;
    this.sbCharacter = sbCharacter;
    this.sbFontSize = sbFontSize;
    this.sbSpacing = sbSpacing;
    this.tvCharacter = tvCharacter;
    this.tvFontSize = tvFontSize;
    this.tvSpacing = tvSpacing;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FontAdjustViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontAdjustViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attach is false here; attaching happens by
    // hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.font_adjust_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontAdjustViewBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up, so the error path below can name exactly the view that
    // broke the chain.
    int id;
    missingId: {
      id = R.id.ivBold;
      // The cast assumes the view under this ID is an AppCompatImageView; a layout that declares
      // another type there fails with ClassCastException during bind, not at a later use.
      AppCompatImageView ivBold = (AppCompatImageView) AssetUtils.find(R.id.ivBold, rootView);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.ivCenterAlign;
      AppCompatImageView ivCenterAlign =
          (AppCompatImageView) AssetUtils.find(R.id.ivCenterAlign, rootView);
      if (ivCenterAlign == null) {
        break missingId;
      }

      id = R.id.ivItalic;
      AppCompatImageView ivItalic = (AppCompatImageView) AssetUtils.find(R.id.ivItalic, rootView);
      if (ivItalic == null) {
        break missingId;
      }

      id = R.id.ivLeftAlign;
      AppCompatImageView ivLeftAlign =
          (AppCompatImageView) AssetUtils.find(R.id.ivLeftAlign, rootView);
      if (ivLeftAlign == null) {
        break missingId;
      }

      id = R.id.ivRightAlign;
      AppCompatImageView ivRightAlign =
          (AppCompatImageView) AssetUtils.find(R.id.ivRightAlign, rootView);
      if (ivRightAlign == null) {
        break missingId;
      }

      id = R.id.ivUnderLine;
      AppCompatImageView ivUnderLine =
          (AppCompatImageView) AssetUtils.find(R.id.ivUnderLine, rootView);
      if (ivUnderLine == null) {
        break missingId;
      }

      id = R.id.llAlign;
      LinearLayout llAlign = (LinearLayout) AssetUtils.find(R.id.llAlign, rootView);
      if (llAlign == null) {
        break missingId;
      }

      id = R.id.rlCharacter;
      LinearLayout rlCharacter = (LinearLayout) AssetUtils.find(R.id.rlCharacter, rootView);
      if (rlCharacter == null) {
        break missingId;
      }

      id = R.id.rlFontSize;
      LinearLayout rlFontSize = (LinearLayout) AssetUtils.find(R.id.rlFontSize, rootView);
      if (rlFontSize == null) {
        break missingId;
      }

      id = R.id.rlSpacing;
      LinearLayout rlSpacing = (LinearLayout) AssetUtils.find(R.id.rlSpacing, rootView);
      if (rlSpacing == null) {
        break missingId;
      }

      // Each seek-bar lookup is cast to the custom SeekBarWithTextView, so a plain SeekBar under
      // one of these IDs fails the cast during bind.
      id = R.id.sbCharacter;
      SeekBarWithTextView sbCharacter =
          (SeekBarWithTextView) AssetUtils.find(R.id.sbCharacter, rootView);
      if (sbCharacter == null) {
        break missingId;
      }

      id = R.id.sbFontSize;
      SeekBarWithTextView sbFontSize =
          (SeekBarWithTextView) AssetUtils.find(R.id.sbFontSize, rootView);
      if (sbFontSize == null) {
        break missingId;
      }

      id = R.id.sbSpacing;
      SeekBarWithTextView sbSpacing =
          (SeekBarWithTextView) AssetUtils.find(R.id.sbSpacing, rootView);
      if (sbSpacing == null) {
        break missingId;
      }

      id = R.id.tvCharacter;
      FontTextView tvCharacter = (FontTextView) AssetUtils.find(R.id.tvCharacter, rootView);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      FontTextView tvFontSize = (FontTextView) AssetUtils.find(R.id.tvFontSize, rootView);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tvSpacing;
      FontTextView tvSpacing = (FontTextView) AssetUtils.find(R.id.tvSpacing, rootView);
      if (tvSpacing == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups succeed, so a wrong root type surfaces
      // only when every child is present.
      return new FontAdjustViewBinding((NestedScrollView) rootView, ivBold, ivCenterAlign,
          ivItalic, ivLeftAlign, ivRightAlign, ivUnderLine, llAlign, rlCharacter, rlFontSize,
          rlSpacing, sbCharacter, sbFontSize, sbSpacing, tvCharacter, tvFontSize, tvSpacing);
    }
    // Reached only through a break, when id holds the first ID that resolved to null. If
    // sbFontSize is absent, the message ends with id/sbFontSize and the three later lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
