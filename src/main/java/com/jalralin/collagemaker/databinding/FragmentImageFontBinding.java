/*
 * Gives typed access to the font-editing layout, whose ConstraintLayout root is also exposed as
 * clFontMenu, through twenty public fields. They cover a StyleEditText input, a keyboard
 * FrameLayout, image views, RelativeLayout rows, a LinearLayout menu and FontTextView labels.
 * inflate always inflates with attachToRoot false, optionally adds the root to the parent, and
 * then delegates to bind. bind casts the root for clFontMenu and then looks up the other nineteen
 * views by id in a fixed order. The first null lookup ends the labelled block and the failure path
 * reports that id; when all are found, the full set goes to the private constructor.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.StyleEditText;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentImageFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFontMenu;

  @NonNull
  public final StyleEditText edittextInput;

  @NonNull
  public final FrameLayout flKeyboard;

  @NonNull
  public final AppCompatImageView ivAdjust;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivFont;

  @NonNull
  public final AppCompatImageView ivFontLine;

  @NonNull
  public final AppCompatImageView ivKeyboard;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivStyle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout llFontMenu;

  @NonNull
  public final RelativeLayout rlAdjust;

  @NonNull
  public final RelativeLayout rlFont;

  @NonNull
  public final RelativeLayout rlKeyboard;

  @NonNull
  public final RelativeLayout rlStyle;

  @NonNull
  public final FontTextView tvAdjust;

  @NonNull
  public final FontTextView tvFont;

  @NonNull
  public final FontTextView tvKeyboard;

  @NonNull
  public final FontTextView tvStyle;

  /**
   * bind is the only caller, and it passes the root twice: once as rootView and once as
   * clFontMenu.
   */
  private FragmentImageFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFontMenu, @NonNull StyleEditText edittextInput,
      @NonNull FrameLayout flKeyboard, @NonNull AppCompatImageView ivAdjust,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivFont,
      @NonNull AppCompatImageView ivFontLine, @NonNull AppCompatImageView ivKeyboard,
      @NonNull AppCompatImageView ivRight, @NonNull AppCompatImageView ivStyle,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout llFontMenu,
      @NonNull RelativeLayout rlAdjust, @NonNull RelativeLayout rlFont,
      @NonNull RelativeLayout rlKeyboard, @NonNull RelativeLayout rlStyle,
      @NonNull FontTextView tvAdjust, @NonNull FontTextView tvFont, @NonNull FontTextView tvKeyboard,
      @NonNull FontTextView tvStyle) {
    this.rootView = rootView;
    this.clFontMenu = clFontMenu;
    this.edittextInput = edittextInput;
    this.flKeyboard = flKeyboard;
    this.ivAdjust = ivAdjust;
    this.ivCancel = ivCancel;
    this.ivFont = ivFont;
    this.ivFontLine = ivFontLine;
    this.ivKeyboard = ivKeyboard;
    this.ivRight = ivRight;
    this.ivStyle = ivStyle;
    this.layoutBottom = layoutBottom;
    this.llFontMenu = llFontMenu;
    this.rlAdjust = rlAdjust;
    this.rlFont = rlFont;
    this.rlKeyboard = rlKeyboard;
    this.rlStyle = rlStyle;
    this.tvAdjust = tvAdjust;
    this.tvFont = tvFont;
    this.tvKeyboard = tvKeyboard;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageFontBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves the same as calling the three-argument form with a null parent and
    // attachToParent false, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's root. A non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_image_font, parent, false);
    if (attachToParent) {
      // The root is added after inflation, so the binding returned below wraps the child just
      // attached, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageFontBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its id.
    int id;
    missingId: {
      // This cast needs no lookup and no id, so it runs before the first id assignment. A root of
      // another type throws ClassCastException here, before any child is searched.
      ConstraintLayout clFontMenu = (ConstraintLayout) rootView;

      // Each id is assigned before its lookup so that an early break reports the right view. For
      // example, if everything through ivStyle is found but layoutBottom is not, the message names
      // R.id.layoutBottom.
      id = R.id.edittextInput;
      StyleEditText edittextInput = (StyleEditText) AssetUtils.findView(id, rootView);
      if (edittextInput == null) {
        break missingId;
      }

      id = R.id.flKeyboard;
      FrameLayout flKeyboard = (FrameLayout) AssetUtils.findView(id, rootView);
      if (flKeyboard == null) {
        break missingId;
      }

      id = R.id.ivAdjust;
      AppCompatImageView ivAdjust = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivAdjust == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivFont;
      AppCompatImageView ivFont = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.ivFontLine;
      AppCompatImageView ivFontLine = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivFontLine == null) {
        break missingId;
      }

      id = R.id.ivKeyboard;
      AppCompatImageView ivKeyboard = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivStyle;
      AppCompatImageView ivStyle = (AppCompatImageView) AssetUtils.findView(id, rootView);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      // This ConstraintLayout is found by its own id under the root, unlike clFontMenu, which is
      // the root itself.
      ConstraintLayout layoutBottom = (ConstraintLayout) AssetUtils.findView(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.llFontMenu;
      LinearLayout llFontMenu = (LinearLayout) AssetUtils.findView(id, rootView);
      if (llFontMenu == null) {
        break missingId;
      }

      id = R.id.rlAdjust;
      RelativeLayout rlAdjust = (RelativeLayout) AssetUtils.findView(id, rootView);
      if (rlAdjust == null) {
        break missingId;
      }

      id = R.id.rlFont;
      RelativeLayout rlFont = (RelativeLayout) AssetUtils.findView(id, rootView);
      if (rlFont == null) {
        break missingId;
      }

      id = R.id.rlKeyboard;
      RelativeLayout rlKeyboard = (RelativeLayout) AssetUtils.findView(id, rootView);
      if (rlKeyboard == null) {
        break missingId;
      }

      id = R.id.rlStyle;
      RelativeLayout rlStyle = (RelativeLayout) AssetUtils.findView(id, rootView);
      if (rlStyle == null) {
        break missingId;
      }

      id = R.id.tvAdjust;
      FontTextView tvAdjust = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tvFont;
      FontTextView tvFont = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tvKeyboard;
      FontTextView tvKeyboard = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvKeyboard == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      FontTextView tvStyle = (FontTextView) AssetUtils.findView(id, rootView);
      if (tvStyle == null) {
        break missingId;
      }

      // This line is reached only after all nineteen lookups succeed. The root appears twice among
      // the arguments, once cast as rootView and once as clFontMenu.
      return new FragmentImageFontBinding((ConstraintLayout) rootView, clFontMenu, edittextInput,
          flKeyboard, ivAdjust, ivCancel, ivFont, ivFontLine, ivKeyboard, ivRight, ivStyle,
          layoutBottom, llFontMenu, rlAdjust, rlFont, rlKeyboard, rlStyle, tvAdjust, tvFont,
          tvKeyboard, tvStyle);
    }
    // getResourceName resolves the id through the root's Resources and throws
    // Resources.NotFoundException for an id missing from that table. The id here always comes from
    // this app's R class.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
