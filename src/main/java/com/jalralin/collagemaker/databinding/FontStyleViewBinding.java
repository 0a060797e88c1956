/*
 * Binds the font_style_view layout, a NestedScrollView root, to twenty-one typed fields: four
 * plain Views, a HorizontalScrollView, four LinearLayouts, two RecyclerViews, three
 * SeekBarWithTextViews and seven FontTextViews. inflate creates the layout and passes its root to
 * bind, which looks up every child by ID in a fixed order. bind stops at the first ID that
 * resolves to null and reports its resource name; a binding is built only when all lookups
 * succeed. Every field is final and assigned once in the private constructor.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.SeekBarWithTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FontStyleViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top element must be a NestedScrollView, or the cast at the
   * end of bind fails.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four dot fields are typed as plain View, so the layout may use any view class for them
   * without breaking bind.
   */
  @NonNull
  public final View dotBg;

  @NonNull
  public final View dotBorder;

  @NonNull
  public final View dotShadow;

  @NonNull
  public final View dotText;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayout llFontStyleMenu;

  @NonNull
  public final LinearLayout rlBlur;

  @NonNull
  public final LinearLayout rlOpacity;

  @NonNull
  public final LinearLayout rlSize;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvStylePreset;

  @NonNull
  public final SeekBarWithTextView sbBlur;

  @NonNull
  public final SeekBarWithTextView sbOpacity;

  @NonNull
  public final SeekBarWithTextView sbSize;

  @NonNull
  public final FontTextView tvBgColor;

  @NonNull
  public final FontTextView tvBlur;

  @NonNull
  public final FontTextView tvBorderColor;

  @NonNull
  public final FontTextView tvOpacity;

  @NonNull
  public final FontTextView tvShadowColor;

  @NonNull
  public final FontTextView tvSize;

  @NonNull
  public final FontTextView tvTextColor;

  /**
   * Argument order must match the call at the end of bind. Most parameters share a type with a
   * neighbour, so a swapped pair such as tvBorderColor and tvShadowColor would compile and bind
   * the wrong labels.
   */
  private FontStyleViewBinding(@NonNull NestedScrollView rootView, @NonNull View dotBg,
      @NonNull View dotBorder, @NonNull View dotShadow, @NonNull View dotText,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull LinearLayout llFontStyleMenu,
      @NonNull LinearLayout rlBlur, @NonNull LinearLayout rlOpacity, @NonNull LinearLayout rlSize,
      @NonNull RecyclerView rvColor, @NonNull RecyclerView rvStylePreset,
      @NonNull SeekBarWithTextView sbBlur, @NonNull SeekBarWithTextView sbOpacity,
      @NonNull SeekBarWithTextView sbSize, @NonNull FontTextView tvBgColor,
      @NonNull FontTextView tvBlur, @NonNull FontTextView tvBorderColor,
      @NonNull FontTextView tvOpacity, @NonNull FontTextView tvShadowColor,
      @NonNull FontTextView tvSize, @NonNull FontTextView tvTextColor) {
    this.rootView = rootView;
    this.dotBg = dotBg;
    this.dotBorder = dotBorder;
    this.dotShadow = dotShadow;
    this.dotText = dotText;
    this.horizontalScroll = horizontalScroll;
    this.llFontStyleMenu = llFontStyleMenu;
    this.rlBlur = rlBlur;
    this.rlOpacity = rlOpacity;
    this.rlSize = rlSize;
    this.rvColor = rvColor;
    this.rvStylePreset = rvStylePreset;
    this.sbBlur = sbBlur;
    this.sbOpacity = sbOpacity;
    this.sbSize = sbSize;
    this.tvBgColor = tvBgColor;
    this.tvBlur = tvBlur;
    this.tvBorderColor = tvBorderColor;
    this.tvOpacity = tvOpacity;
    this.tvShadowColor = tvShadowColor;
    this.tvSize = tvSize;
    this.tvTextColor = tvTextColor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static FontStyleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontStyleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params, since attach is always false here; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.font_style_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontStyleViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once the block is left through a break, it names the first
    // view that was missing.
    int id;
    missingId: {
      id = R.id.dotBg;
      // No cast is applied to the dot lookups; unlike the typed lookups further down, any view
      // type found under these IDs is accepted.
      View dotBg = AssetUtils.find(R.id.dotBg, rootView);
      if (dotBg == null) {
        break missingId;
      }

      id = R.id.dotBorder;
      View dotBorder = AssetUtils.find(R.id.dotBorder, rootView);
      if (dotBorder == null) {
        break missingId;
      }

      id = R.id.dotShadow;
      View dotShadow = AssetUtils.find(R.id.dotShadow, rootView);
      if (dotShadow == null) {
        break missingId;
      }

      id = R.id.dotText;
      View dotText = AssetUtils.find(R.id.dotText, rootView);
      if (dotText == null) {
        break missingId;
      }

      // The layout ID is horizontal_scroll while the field is horizontalScroll; renaming one in
      // the layout or here does not rename the other.
      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll =
          (HorizontalScrollView) AssetUtils.find(R.id.horizontal_scroll, rootView);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.llFontStyleMenu;
      LinearLayout llFontStyleMenu = (LinearLayout) AssetUtils.find(R.id.llFontStyleMenu, rootView);
      if (llFontStyleMenu == null) {
        break missingId;
      }

      id = R.id.rlBlur;
      LinearLayout rlBlur = (LinearLayout) AssetUtils.find(R.id.rlBlur, rootView);
      if (rlBlur == null) {
        break missingId;
      }

      id = R.id.rlOpacity;
      LinearLayout rlOpacity = (LinearLayout) AssetUtils.find(R.id.rlOpacity, rootView);
      if (rlOpacity == null) {
        break missingId;
      }

      id = R.id.rlSize;
      LinearLayout rlSize = (LinearLayout) AssetUtils.find(R.id.rlSize, rootView);
      if (rlSize == null) {
        break missingId;
      }

      // The RecyclerViews come back as found; this binding sets no adapter or layout manager on
      // them.
      id = R.id.rvColor;
      RecyclerView rvColor = (RecyclerView) AssetUtils.find(R.id.rvColor, rootView);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rvStylePreset;
      RecyclerView rvStylePreset = (RecyclerView) AssetUtils.find(R.id.rvStylePreset, rootView);
      if (rvStylePreset == null) {
        break missingId;
      }

      id = R.id.sbBlur;
      // A view under this ID that is not a SeekBarWithTextView fails the cast during bind rather
      // than at a later use.
      SeekBarWithTextView sbBlur = (SeekBarWithTextView) AssetUtils.find(R.id.sbBlur, rootView);
      if (sbBlur == null) {
        break missingId;
      }

      id = R.id.sbOpacity;
      SeekBarWithTextView sbOpacity =
          (SeekBarWithTextView) AssetUtils.find(R.id.sbOpacity, rootView);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.sbSize;
      SeekBarWithTextView sbSize = (SeekBarWithTextView) AssetUtils.find(R.id.sbSize, rootView);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.tvBgColor;
      FontTextView tvBgColor = (FontTextView) AssetUtils.find(R.id.tvBgColor, rootView);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tvBlur;
      FontTextView tvBlur = (FontTextView) AssetUtils.find(R.id.tvBlur, rootView);
      if (tvBlur == null) {
        break missingId;
      }

      id = R.id.tvBorderColor;
      FontTextView tvBorderColor = (FontTextView) AssetUtils.find(R.id.tvBorderColor, rootView);
      if (tvBorderColor == null) {
        break missingId;
      }

      id = R.id.tvOpacity;
      FontTextView tvOpacity = (FontTextView) AssetUtils.find(R.id.tvOpacity, rootView);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.tvShadowColor;
      FontTextView tvShadowColor = (FontTextView) AssetUtils.find(R.id.tvShadowColor, rootView);
      if (tvShadowColor == null) {
        break missingId;
      }

      id = R.id.tvSize;
      FontTextView tvSize = (FontTextView) AssetUtils.find(R.id.tvSize, rootView);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTextColor;
      FontTextView tvTextColor = (FontTextView) AssetUtils.find(R.id.tvTextColor, rootView);
      if (tvTextColor == null) {
        break missingId;
      }

      // The root cast runs last, after all twenty-one children were found, so a wrong root type
      // shows up only when nothing else is missing.
      return new FontStyleViewBinding((NestedScrollView) rootView, dotBg, dotBorder, dotShadow,
          dotText, horizontalScroll, llFontStyleMenu, rlBlur, rlOpacity, rlSize, rvColor,
          rvStylePreset, sbBlur, sbOpacity, sbSize, tvBgColor, tvBlur, tvBorderColor, tvOpacity,
          tvShadowColor, tvSize, tvTextColor);
    }
    // For example, if rvColor is absent the message ends with id/rvColor, and none of the eleven
    // lookups after it run.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
