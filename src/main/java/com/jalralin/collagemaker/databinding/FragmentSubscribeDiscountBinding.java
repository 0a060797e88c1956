/*
 * Binds the views of R.layout.fragment_subscribe_discount to typed public fields. The inflate
 * overloads create the tree and hand its root to bind. bind resolves twenty-four required children
 * by id in a fixed order inside a labeled block and stops at the first one that is absent. When
 * all are found, it also passes the root itself a second time as viewLayout, and then builds the
 * binding through the private constructor.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/**
 * Immutable holder of the resolved views; the private constructor means instances come only from
 * bind, directly or through inflate.
 */
public final class FragmentSubscribeDiscountBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as viewLayout, since bind passes the root for both
   * parameters.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field except viewLayout comes from a lookup that bind checked for null, so every
   * field is non-null after construction.
   */
  public final AppCompatImageView btnClose;

  public final LinearLayout btnContinue;

  public final ConstraintLayout clContent;

  public final LinearLayout llContent;

  public final LinearLayout llCountdown;

  public final LinearLayout llHeader;

  public final LinearLayout llPrices;

  public final LottieAnimationView lottieLoading;

  public final ConstraintLayout subscribeLoadingView;

  public final FontTextView tvContinue;

  public final FontTextView tvCountdown1;

  public final FontTextView tvCountdown2;

  public final FontTextView tvCountdown3;

  public final FontTextView tvCountdown4;

  public final FontTextView tvDesc;

  public final FontTextView tvDiscount;

  public final FontTextView tvDiscountPrice;

  public final FontTextView tvLoading;

  public final FontTextView tvOff;

  public final FontTextView tvOriginalPrice;

  public final FontTextView tvPriceDesc;

  public final FontTextView tvPrivacyPolicy;

  public final FontTextView tvRestorePurchase;

  public final FontTextView tvTermsOfUse;

  /**
   * Not looked up by id: bind assigns the root cast to ConstraintLayout, so it can never be the
   * missing view and always equals getRoot().
   */
  public final ConstraintLayout viewLayout;

  /**
   * Stores its arguments in parameter order; bind's constructor call must match this order, so a
   * reordered or added view needs both places changed.
   */
  private FragmentSubscribeDiscountBinding(ConstraintLayout rootView, AppCompatImageView btnClose,
      LinearLayout btnContinue, ConstraintLayout clContent, LinearLayout llContent,
      LinearLayout llCountdown, LinearLayout llHeader, LinearLayout llPrices,
      LottieAnimationView lottieLoading, ConstraintLayout subscribeLoadingView,
      FontTextView tvContinue, FontTextView tvCountdown1, FontTextView tvCountdown2,
      FontTextView tvCountdown3, FontTextView tvCountdown4, FontTextView tvDesc,
      FontTextView tvDiscount, FontTextView tvDiscountPrice, FontTextView tvLoading,
      FontTextView tvOff, FontTextView tvOriginalPrice, FontTextView tvPriceDesc,
      FontTextView tvPrivacyPolicy, FontTextView tvRestorePurchase, FontTextView tvTermsOfUse,
      ConstraintLayout viewLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.clContent = clContent;
    this.llContent = llContent;
    this.llCountdown = llCountdown;
    this.llHeader = llHeader;
    this.llPrices = llPrices;
    this.lottieLoading = lottieLoading;
    this.subscribeLoadingView = subscribeLoadingView;
    this.tvContinue = tvContinue;
    this.tvCountdown1 = tvCountdown1;
    this.tvCountdown2 = tvCountdown2;
    this.tvCountdown3 = tvCountdown3;
    this.tvCountdown4 = tvCountdown4;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLoading = tvLoading;
    this.tvOff = tvOff;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvTermsOfUse = tvTermsOfUse;
    this.viewLayout = viewLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent shortcut: the root is inflated without parent layout params and left unattached.
   */
  public static FragmentSubscribeDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSubscribeDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the layout's root, which bind needs,
    // instead of parent. Attaching, if requested, happens through addView and throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_subscribe_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated fragment_subscribe_discount tree; passing a root from
   * another layout usually ends in the missing-view path or a ClassCastException.
   */
  public static FragmentSubscribeDiscountBinding bind(View rootView) {

    int id;
    // Breaking out of this block skips the final return and leaves id holding the lookup that
    // failed; if all twenty-four lookups succeed, the code after the block never runs.
    missingId: {
      // Lookups stop at the first null in this order. For example, if btn_close and btn_continue
      // are found but clContent is not, id is R.id.clContent at the break, and the message names
      // that entry; later views are never checked.
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      // btn_continue is bound as a LinearLayout, and the cast throws ClassCastException if the
      // view under this id has another class.
      LinearLayout btnContinue = (LinearLayout) AssetUtils.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) AssetUtils.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) AssetUtils.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = (LinearLayout) AssetUtils.findChildViewById(id, rootView);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) AssetUtils.findChildViewById(id, rootView);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_prices;
      LinearLayout llPrices = (LinearLayout) AssetUtils.findChildViewById(id, rootView);
      if (llPrices == null) {
        break missingId;
      }

      // These loading ids also appear in FragmentSubscribeCloseNotifyBinding; here they are
      // searched for under this binding's own rootView.
      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = (LottieAnimationView) AssetUtils.findChildViewById(id, rootView);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.subscribe_loading_view;
      ConstraintLayout subscribeLoadingView = (ConstraintLayout) AssetUtils.findChildViewById(id, rootView);
      if (subscribeLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      FontTextView tvContinue = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvContinue == null) {
        break missingId;
      }

      // The four countdown views are separate lookups and separate fields; each must be present,
      // or bind stops at the first one missing.
      id = R.id.tv_countdown1;
      FontTextView tvCountdown1 = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvCountdown1 == null) {
        break missingId;
      }

      id = R.id.tv_countdown2;
      FontTextView tvCountdown2 = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvCountdown2 == null) {
        break missingId;
      }

      id = R.id.tv_countdown3;
      FontTextView tvCountdown3 = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvCountdown3 == null) {
        break missingId;
      }

      id = R.id.tv_countdown4;
      FontTextView tvCountdown4 = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvCountdown4 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      FontTextView tvDiscount = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      FontTextView tvDiscountPrice = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      FontTextView tvLoading = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_off;
      FontTextView tvOff = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      FontTextView tvOriginalPrice = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      FontTextView tvPriceDesc = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      FontTextView tvPrivacyPolicy = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRestorePurchase;
      FontTextView tvRestorePurchase = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvRestorePurchase == null) {
        break missingId;
      }

      // tvTermsOfUse is the last id lookup, so passing this check means every looked-up child
      // exists.
      id = R.id.tvTermsOfUse;
      FontTextView tvTermsOfUse = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // The root is reused as viewLayout without a lookup, so this cast fails the same way as the
      // constructor's cast if the root is not a ConstraintLayout.
      ConstraintLayout viewLayout = (ConstraintLayout) rootView;

      return new FragmentSubscribeDiscountBinding((ConstraintLayout) rootView, btnClose,
          btnContinue, clContent, llContent, llCountdown, llHeader, llPrices, lottieLoading,
          subscribeLoadingView, tvContinue, tvCountdown1, tvCountdown2, tvCountdown3, tvCountdown4,
          tvDesc, tvDiscount, tvDiscountPrice, tvLoading, tvOff, tvOriginalPrice, tvPriceDesc,
          tvPrivacyPolicy, tvRestorePurchase, tvTermsOfUse, viewLayout);
    }
    // getResourceName turns the id of the failed lookup into that resource's full name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure goes through BindingErrors.fail. The return null below is reached only if that
    // call returns normally, and callers of bind or inflate then get null.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
