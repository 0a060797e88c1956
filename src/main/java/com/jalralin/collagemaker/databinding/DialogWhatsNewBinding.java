/*
 * Gives typed access to the views of the dialog_whats_new layout. These are a close button, a
 * try-now container with its label, a Lottie animation and three more text views. inflate builds
 * the layout and passes the root to bind. bind finds seven children by id in a fixed order and
 * creates the binding only when all are present; otherwise it reports the first missing id by its
 * resource name.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class DialogWhatsNewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView btnClose;
    public final RelativeLayout btnTryNow;
    /**
     * Typed as LottieAnimationView, so the view with id iv_whats_new must be one, or the cast in
     * bind throws ClassCastException.
     */
    public final LottieAnimationView ivWhatsNew;
    public final FontTextView tvDesc;
    public final FontTextView tvText;
    public final FontTextView tvTitle;
    public final FontTextView tvTryNow;

    /**
     * Private, so bindings are created only through bind, after every child lookup has succeeded.
     */
    private DialogWhatsNewBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, LottieAnimationView lottieAnimationView, FontTextView fontTextView, FontTextView fontTextView2, FontTextView fontTextView3, FontTextView fontTextView4) {
        this.rootView = constraintLayout;
        this.btnClose = appCompatImageView;
        this.btnTryNow = relativeLayout;
        this.ivWhatsNew = lottieAnimationView;
        this.tvDesc = fontTextView;
        this.tvText = fontTextView2;
        this.tvTitle = fontTextView3;
        this.tvTryNow = fontTextView4;
    }

    /**
     * Before each lookup, id takes that child's id, so a null result leaves id naming it. For
     * example, if tv_text is missing, the tv_title and tv_try_now lookups are skipped and the
     * message names tv_text.
     */
    public static DialogWhatsNewBinding bind(View view) {
        int id = R.id.btn_close;
        AppCompatImageView appCompatImageView = (AppCompatImageView) AssetUtils.findChildViewById(R.id.btn_close, view);
        if (appCompatImageView != null) {
            id = R.id.btn_try_now;
            RelativeLayout relativeLayout = (RelativeLayout) AssetUtils.findChildViewById(R.id.btn_try_now, view);
            if (relativeLayout != null) {
                id = R.id.iv_whats_new;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) AssetUtils.findChildViewById(R.id.iv_whats_new, view);
                if (lottieAnimationView != null) {
                    id = R.id.tv_desc;
                    FontTextView fontTextView = (FontTextView) AssetUtils.findChildViewById(R.id.tv_desc, view);
                    if (fontTextView != null) {
                        id = R.id.tv_text;
                        FontTextView fontTextView2 = (FontTextView) AssetUtils.findChildViewById(R.id.tv_text, view);
                        if (fontTextView2 != null) {
                            id = R.id.tv_title;
                            FontTextView fontTextView3 = (FontTextView) AssetUtils.findChildViewById(R.id.tv_title, view);
                            if (fontTextView3 != null) {
                                id = R.id.tv_try_now;
                                FontTextView fontTextView4 = (FontTextView) AssetUtils.findChildViewById(R.id.tv_try_now, view);
                                if (fontTextView4 != null) {
                                    // The root is cast only after all seven children are found. A
                                    // root that is not a ConstraintLayout throws
                                    // ClassCastException here.
                                    return new DialogWhatsNewBinding((ConstraintLayout) view, appCompatImageView, relativeLayout, lottieAnimationView, fontTextView, fontTextView2, fontTextView3, fontTextView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name is built from the root's resources. If fail returns, bind returns
        // null, so callers never receive a partly filled binding.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static DialogWhatsNewBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and no attaching, so the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogWhatsNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView when
        // attachToParent is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_whats_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, so when a child is missing, the root may already
        // be attached to viewGroup.
        return bind(inflate);
    }
}
