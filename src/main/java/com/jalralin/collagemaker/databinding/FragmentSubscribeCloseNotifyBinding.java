/*
 * Binds the views of R.layout.fragment_subscribe_close_notify to typed public fields. The inflate
 * overloads create the tree from that layout and pass its root to bind. bind resolves twenty-seven
 * required children by id, one after another in a fixed order, inside a labeled block. Only when
 * every lookup returns a view does it call the private constructor with the root and all children.
 * The first null stops the sequence, and the failure path reports that view's resource name.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/**
 * Holds one final reference per bound view; instances come only from bind, because the constructor
 * is private.
 */
public final class FragmentSubscribeCloseNotifyBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to ConstraintLayout, so a layout whose
   * root has another class fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once constructed, because bind reaches the constructor only
   * after each lookup has returned a view.
   */
  public final FontTextView btnSubscribe;

  public final Switch btnSwitch;

  public final FrameLayout fullScreenChildFragmentForFaq;

  public final FrameLayout fullScreenChildFragmentForPro;

  public final AppCompatImageView ivButtonIcon;

  public final AppCompatImageView ivFreetrial;

  public final RelativeLayout layoutButton;

  public final LottieAnimationView lottieLoading;

  public final NestedScrollView scrollView;

  public final AppCompatImageView spaceBottom;

  public final AppCompatImageView subscribeBtnClose;

  public final AppCompatImageView subscribeBtnFAQ;

  public final ConstraintLayout subscribeLoadingView;

  public final FontTextView tvButtonText;

  public final FontTextView tvCountdown;

  public final FontTextView tvDesc1;

  public final FontTextView tvDesc2;

  public final FontTextView tvDesc3;

  public final FontTextView tvDesc4;

  public final FontTextView tvLoading;

  public final FontTextView tvSubscribeDesc;

  public final FontTextView tvSubscribeText;

  public final FontTextView tvText1;

  public final FontTextView tvText2;

  public final FontTextView tvText3;

  public final FontTextView tvText4;

  public final FontTextView tvTitle;

  /**
   * Only stores its arguments. bind passes them in this exact parameter order, so adding a view
   * means changing the field, this signature and the call in bind together.
   */
  private FragmentSubscribeCloseNotifyBinding(ConstraintLayout rootView, FontTextView btnSubscribe,
      Switch btnSwitch, FrameLayout fullScreenChildFragmentForFaq,
      FrameLayout fullScreenChildFragmentForPro, AppCompatImageView ivButtonIcon,
      AppCompatImageView ivFreetrial, RelativeLayout layoutButton, LottieAnimationView lottieLoading,
      NestedScrollView scrollView, AppCompatImageView spaceBottom,
      AppCompatImageView subscribeBtnClose, AppCompatImageView subscribeBtnFAQ,
      ConstraintLayout subscribeLoadingView, FontTextView tvButtonText, FontTextView tvCountdown,
      FontTextView tvDesc1, FontTextView tvDesc2, FontTextView tvDesc3, FontTextView tvDesc4,
      FontTextView tvLoading, FontTextView tvSubscribeDesc, FontTextView tvSubscribeText,
      FontTextView tvText1, FontTextView tvText2, FontTextView tvText3, FontTextView tvText4,
      FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.btnSwitch = btnSwitch;
    this.fullScreenChildFragmentForFaq = fullScreenChildFragmentForFaq;
    this.fullScreenChildFragmentForPro = fullScreenChildFragmentForPro;
    this.ivButtonIcon = ivButtonIcon;
    this.ivFreetrial = ivFreetrial;
    this.layoutButton = layoutButton;
    this.lottieLoading = lottieLoading;
    this.scrollView = scrollView;
    this.spaceBottom = spaceBottom;
    this.subscribeBtnClose = subscribeBtnClose;
    this.subscribeBtnFAQ = subscribeBtnFAQ;
    this.subscribeLoadingView = subscribeLoadingView;
    this.tvButtonText = tvButtonText;
    this.tvCountdown = tvCountdown;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvLoading = tvLoading;
    this.tvSubscribeDesc = tvSubscribeDesc;
    this.tvSubscribeText = tvSubscribeText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  public static FragmentSubscribeCloseNotifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSubscribeCloseNotifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs, rather
    // than parent. parent, when given, still supplies layout params, and attaching is done
    // separately by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscribe_close_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required view is missing the root may
    // already have been added to parent.
    return bind(root);
  }

  public static FragmentSubscribeCloseNotifyBinding bind(View rootView) {

    // id is declared outside the labeled block so the failure path after it can still read the
    // last id that was tried.
    int id;
    // Each break skips the return at the end of this block; when all twenty-seven lookups succeed,
    // control never reaches the code below the block.
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first missing view is
      // reported. For example, if btn_subscribe is found but btn_switch is not, id holds
      // R.id.btn_switch when the break runs, and the message names that entry.
      id = R.id.btn_subscribe;
      FontTextView btnSubscribe = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      // The result is cast straight to the field type. A view of another class under this id
      // throws ClassCastException here instead of taking the missing-view path.
      Switch btnSwitch = (Switch) AssetUtils.findChildViewById(id, rootView);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.full_screen_child_fragment_for_faq;
      FrameLayout fullScreenChildFragmentForFaq = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenChildFragmentForFaq == null) {
        break missingId;
      }

      id = R.id.full_screen_child_fragment_for_pro;
      FrameLayout fullScreenChildFragmentForPro = (FrameLayout) AssetUtils.findChildViewById(id, rootView);
      if (fullScreenChildFragmentForPro == null) {
        break missingId;
      }

      id = R.id.iv_button_icon;
      AppCompatImageView ivButtonIcon = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (ivButtonIcon == null) {
        break missingId;
      }

      id = R.id.iv_freetrial;
      AppCompatImageView ivFreetrial = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (ivFreetrial == null) {
        break missingId;
      }

      id = R.id.layout_button;
      RelativeLayout layoutButton = (RelativeLayout) AssetUtils.findChildViewById(id, rootView);
      if (layoutButton == null) {
        break missingId;
      }

      // R.id.lottieLoading, R.id.subscribe_loading_view and R.id.tvLoading are also looked up by
      // FragmentSubscribeDiscountBinding, each time under the root passed to that binding's bind.
      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = (LottieAnimationView) AssetUtils.findChildViewById(id, rootView);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) AssetUtils.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      AppCompatImageView spaceBottom = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.subscribeBtnClose;
      AppCompatImageView subscribeBtnClose = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (subscribeBtnClose == null) {
        break missingId;
      }

      id = R.id.subscribeBtnFAQ;
      AppCompatImageView subscribeBtnFAQ = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
      if (subscribeBtnFAQ == null) {
        break missingId;
      }

      id = R.id.subscribe_loading_view;
      // The loading container is cast to ConstraintLayout like the root, but it is found by its
      // own id rather than taken from rootView.
      ConstraintLayout subscribeLoadingView = (ConstraintLayout) AssetUtils.findChildViewById(id, rootView);
      if (subscribeLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_button_text;
      FontTextView tvButtonText = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      FontTextView tvCountdown = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvCountdown == null) {
        break missingId;
      }

      // The four desc views and the four text views are separate lookups and separate fields, so
      // each one must exist on its own; one missing number stops the whole bind.
      id = R.id.tv_desc1;
      FontTextView tvDesc1 = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      FontTextView tvDesc2 = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      FontTextView tvDesc3 = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc4;
      FontTextView tvDesc4 = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      FontTextView tvLoading = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_desc;
      FontTextView tvSubscribeDesc = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvSubscribeDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_text;
      FontTextView tvSubscribeText = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvSubscribeText == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      FontTextView tvText1 = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      FontTextView tvText2 = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      FontTextView tvText3 = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      FontTextView tvText4 = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvText4 == null) {
        break missingId;
      }

      // tv_title is the last lookup, so getting past this check means all twenty-seven children
      // were found.
      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) AssetUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the constructor, and the children are passed in the
      // constructor's parameter order.
      return new FragmentSubscribeCloseNotifyBinding((ConstraintLayout) rootView, btnSubscribe,
          btnSwitch, fullScreenChildFragmentForFaq, fullScreenChildFragmentForPro, ivButtonIcon,
          ivFreetrial, layoutButton, lottieLoading, scrollView, spaceBottom, subscribeBtnClose,
          subscribeBtnFAQ, subscribeLoadingView, tvButtonText, tvCountdown, tvDesc1, tvDesc2,
          tvDesc3, tvDesc4, tvLoading, tvSubscribeDesc, tvSubscribeText, tvText1, tvText2, tvText3,
          tvText4, tvTitle);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into that
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported through BindingErrors.fail with the name appended. The return
    // null below runs only if that call returns normally, and then bind and inflate hand null to
    // their callers.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
