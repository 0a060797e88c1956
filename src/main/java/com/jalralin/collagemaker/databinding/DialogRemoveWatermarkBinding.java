/*
 * Binds the views of the dialog_remove_watermark layout to typed final fields, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through an inflate
 * overload, which ends in bind, or pass an already inflated root straight to bind. bind looks up
 * eight children by id in a fixed order and builds the binding only when all of them are found. If
 * one is missing, bind reports the id of the first missing child. The root is held privately and
 * exposed through getRoot.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class DialogRemoveWatermarkBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView btnClose;
    public final FrameLayout btnFreeRemove;
    public final LinearLayout btnRemoveForever;
    /**
     * These three sibling containers hold the free-removal control's loading, normal and retry
     * layouts. This class only stores the references and never changes their visibility.
     */
    public final LinearLayout llFreeRemoveLoading;
    public final LinearLayout llFreeRemoveNormal;
    public final LinearLayout llFreeRemoveRetry;
    public final LottieAnimationView lottieWatermark;
    public final FontTextView tvTitle;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter.
     */
    private DialogRemoveWatermarkBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LottieAnimationView lottieAnimationView, FontTextView fontTextView) {
        this.rootView = constraintLayout;
        this.btnClose = appCompatImageView;
        this.btnFreeRemove = frameLayout;
        this.btnRemoveForever = linearLayout;
        this.llFreeRemoveLoading = linearLayout2;
        this.llFreeRemoveNormal = linearLayout3;
        this.llFreeRemoveRetry = linearLayout4;
        this.lottieWatermark = lottieAnimationView;
        this.tvTitle = fontTextView;
    }

    /**
     * Each lookup first stores its id in id, so when a lookup returns null the nesting falls
     * through with id naming that child. For example, if btn_close and btn_free_remove are found
     * but btn_remove_forever is not, the message names btn_remove_forever and the later lookups
     * never run.
     */
    public static DialogRemoveWatermarkBinding bind(View view) {
        int id = R.id.btn_close;
        AppCompatImageView appCompatImageView = (AppCompatImageView) AssetUtils.findChildViewById(R.id.btn_close, view);
        if (appCompatImageView != null) {
            id = R.id.btn_free_remove;
            FrameLayout frameLayout = (FrameLayout) AssetUtils.findChildViewById(R.id.btn_free_remove, view);
            if (frameLayout != null) {
                id = R.id.btn_remove_forever;
                LinearLayout linearLayout = (LinearLayout) AssetUtils.findChildViewById(R.id.btn_remove_forever, view);
                if (linearLayout != null) {
                    id = R.id.ll_free_remove_loading;
                    LinearLayout linearLayout2 = (LinearLayout) AssetUtils.findChildViewById(R.id.ll_free_remove_loading, view);
                    if (linearLayout2 != null) {
                        id = R.id.ll_free_remove_normal;
                        LinearLayout linearLayout3 = (LinearLayout) AssetUtils.findChildViewById(R.id.ll_free_remove_normal, view);
                        if (linearLayout3 != null) {
                            id = R.id.ll_free_remove_retry;
                            LinearLayout linearLayout4 = (LinearLayout) AssetUtils.findChildViewById(R.id.ll_free_remove_retry, view);
                            if (linearLayout4 != null) {
                                id = R.id.lottie_watermark;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) AssetUtils.findChildViewById(R.id.lottie_watermark, view);
                                if (lottieAnimationView != null) {
                                    id = R.id.tv_title;
                                    FontTextView fontTextView = (FontTextView) AssetUtils.findChildViewById(R.id.tv_title, view);
                                    if (fontTextView != null) {
                                        // The root is cast only after every child has been found.
                                        // A root that is not a ConstraintLayout throws
                                        // ClassCastException here.
                                        return new DialogRemoveWatermarkBinding((ConstraintLayout) view, appCompatImageView, frameLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, lottieAnimationView, fontTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message. If fail
        // returns normally, bind returns null, so no partly filled binding is ever built.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static DialogRemoveWatermarkBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a parent and is not attached to
        // anything.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent is given to inflate only so the root gets layout params from it. Attaching
     * happens separately, and passing true for attachToParent needs a non-null viewGroup, or
     * addView throws NullPointerException.
     */
    public static DialogRemoveWatermarkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_remove_watermark, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, so when a child is missing, the root may already
        // sit inside viewGroup.
        return bind(inflate);
    }
}
