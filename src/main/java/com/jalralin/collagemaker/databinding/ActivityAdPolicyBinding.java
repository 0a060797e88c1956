/*
 * Binds the ad-policy screen's inflated layout to typed fields. inflate builds the view tree from
 * activity_ad_policy and hands its root to bind, which looks up seven required children by id and
 * casts each one to its field's widget type. The private constructor runs only if every lookup
 * succeeds, so each field of a returned binding is non-null. Otherwise the first missing id is
 * passed to BindingErrors.fail. getRoot exposes the root LinearLayout.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ActivityAdPolicyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView adConsentWebview;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final FontTextView privacyTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field and topSpace are typed as plain View, so bind does no cast for them and accepts any
   * widget type at these ids.
   */
  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final View topSpace;

  private ActivityAdPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull WebView adConsentWebview, @NonNull RelativeLayout btnBack,
      @NonNull AppCompatImageView iconBack, @NonNull FontTextView privacyTitle,
      @NonNull ProgressBar progressBar, @NonNull View toolbarShadow, @NonNull View topSpace) {
    this.rootView = rootView;
    this.adConsentWebview = adConsentWebview;
    this.btnBack = btnBack;
    this.iconBack = iconBack;
    this.privacyTitle = privacyTitle;
    this.progressBar = progressBar;
    this.toolbarShadow = toolbarShadow;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attachment, if requested, happens next. parent must be non-null
    // when attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_ad_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdPolicyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and breaks out, id still names
      // that view. For example, if progress_bar is absent, id holds R.id.progress_bar and the four
      // views already found are discarded.
      id = R.id.ad_consent_webview;
      WebView adConsentWebview = (WebView) AssetUtils.findChildView(R.id.ad_consent_webview, rootView);
      if (adConsentWebview == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RelativeLayout btnBack = (RelativeLayout) AssetUtils.findChildView(R.id.btn_back, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.icon_back;
      AppCompatImageView iconBack = (AppCompatImageView) AssetUtils.findChildView(R.id.icon_back, rootView);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      FontTextView privacyTitle = (FontTextView) AssetUtils.findChildView(R.id.privacy_title, rootView);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) AssetUtils.findChildView(R.id.progress_bar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = AssetUtils.findChildView(R.id.toolbar_shadow, rootView);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = AssetUtils.findChildView(R.id.top_space, rootView);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityAdPolicyBinding((LinearLayout) rootView, adConsentWebview, btnBack,
          iconBack, privacyTitle, progressBar, toolbarShadow, topSpace);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
