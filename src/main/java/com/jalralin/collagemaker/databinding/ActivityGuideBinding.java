/*
 * Binds the views of the activity_guide layout to typed final fields, among them a ViewPager2,
 * three indicator cards and two FontTextViews. Inflation goes through bind, which finds ten child
 * ids in a set order. It constructs the binding only when each is present and otherwise reports
 * the first missing id through BindingErrors.fail.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * The root given to bind, narrowed to ConstraintLayout and reached only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnGuideNext;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final LinearLayout guideIndicatorLayout;

  /**
   * The three indicators are separate fields, each looked up by its own id, so adding a fourth
   * means a new field, constructor parameter and lookup.
   */
  @NonNull
  public final CardView indicator1;

  @NonNull
  public final CardView indicator2;

  @NonNull
  public final CardView indicator3;

  @NonNull
  public final FontTextView tvGuideTitle;

  @NonNull
  public final FontTextView tvSkip;

  /**
   * A plain View; bind does no cast for it, so the layout may use any view class here.
   */
  @NonNull
  public final View viewBottomMask;

  @NonNull
  public final ViewPager2 viewPagerGuide;

  /**
   * Private; bind is the only caller and hands it views already checked non-null.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnGuideNext, @NonNull FrameLayout fullScreenFragmentForPro,
      @NonNull LinearLayout guideIndicatorLayout, @NonNull CardView indicator1,
      @NonNull CardView indicator2, @NonNull CardView indicator3, @NonNull FontTextView tvGuideTitle,
      @NonNull FontTextView tvSkip, @NonNull View viewBottomMask, @NonNull ViewPager2 viewPagerGuide) {
    this.rootView = rootView;
    this.btnGuideNext = btnGuideNext;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.guideIndicatorLayout = guideIndicatorLayout;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.tvGuideTitle = tvGuideTitle;
    this.tvSkip = tvSkip;
    this.viewBottomMask = viewBottomMask;
    this.viewPagerGuide = viewPagerGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams creation. Attaching is done separately by addView, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the first view not found.
    int id;
    // A null lookup breaks out past the return to the failure report. For example, a layout
    // without indicator2 stops with id equal to R.id.indicator2, leaving indicator3 and the rest
    // unchecked.
    missingId: {
      id = R.id.btnGuideNext;
      FrameLayout btnGuideNext = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (btnGuideNext == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro =
          (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.guideIndicatorLayout;
      LinearLayout guideIndicatorLayout = (LinearLayout) AssetUtils.findChildViewById(id, rootView);
      if (guideIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.indicator1;
      // A null result survives the CardView cast and is caught below, but a different view class
      // under this id throws ClassCastException first.
      CardView indicator1 = (CardView) AssetUtils.findChildViewById(id, rootView);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      CardView indicator2 = (CardView) AssetUtils.findChildViewById(id, rootView);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      CardView indicator3 = (CardView) AssetUtils.findChildViewById(id, rootView);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      FontTextView tvGuideTitle = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      FontTextView tvSkip = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewBottomMask;
      View viewBottomMask = AssetUtils.findChildViewById(id, rootView);
      if (viewBottomMask == null) {
        break missingId;
      }

      id = R.id.viewPagerGuide;
      ViewPager2 viewPagerGuide = (ViewPager2) AssetUtils.findChildViewById(id, rootView);
      if (viewPagerGuide == null) {
        break missingId;
      }

      // Only a ConstraintLayout root works here; any other root type throws ClassCastException
      // after the ten children have all been found.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btnGuideNext,
          fullScreenFragmentForPro, guideIndicatorLayout, indicator1, indicator2, indicator3,
          tvGuideTitle, tvSkip, viewBottomMask, viewPagerGuide);
    }
    // getResourceName gives the id's package:type/entry name, so the message identifies the layout
    // entry rather than a bare integer.
    BindingErrors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
