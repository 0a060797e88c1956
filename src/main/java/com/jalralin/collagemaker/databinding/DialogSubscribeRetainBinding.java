/*
 * Holds typed references to the views of the dialog_subscribe_retain layout. These are a content
 * area with a continue button and description, two Lottie animations, and a separate loading panel
 * with its own text. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up eight children by id in a fixed order and constructs the binding only if all of them
 * are found; on a miss, it reports that child's resource name. The root also fills layoutMask, so
 * that field and getRoot return the same view.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class DialogSubscribeRetainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView btnClose;
    public final FontTextView btnContinue;
    public final ConstraintLayout layoutContent;
    /**
     * Not looked up by id, because bind fills it with the root itself.
     */
    public final ConstraintLayout layoutMask;
    public final LottieAnimationView lottieImg;
    /**
     * The loading animation, loading panel and loading text are bound alongside the content views.
     * This class never changes their visibility or playback.
     */
    public final LottieAnimationView lottieLoading;
    public final ConstraintLayout subscribeLoadingView;
    public final FontTextView tvDesc;
    public final FontTextView tvLoading;
    public final FontTextView tvSubscribeDesc;

    /**
     * The parameter order follows the field order. The first parameter becomes rootView and the
     * fifth becomes layoutMask, and bind passes the same root view for both.
     */
    private DialogSubscribeRetainBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, FontTextView fontTextView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, ConstraintLayout constraintLayout4, FontTextView fontTextView2, FontTextView fontTextView3, FontTextView fontTextView4) {
        this.rootView = constraintLayout;
        this.btnClose = appCompatImageView;
        this.btnContinue = fontTextView;
        this.layoutContent = constraintLayout2;
        this.layoutMask = constraintLayout3;
        this.lottieImg = lottieAnimationView;
        this.lottieLoading = lottieAnimationView2;
        this.subscribeLoadingView = constraintLayout4;
        this.tvDesc = fontTextView2;
        this.tvLoading = fontTextView3;
        this.tvSubscribeDesc = fontTextView4;
    }

    /**
     * id is set before every lookup, so it names the child whose lookup just ran. If tv_desc
     * returns null, for instance, the later lookups are skipped and the message names tv_desc.
     */
    public static DialogSubscribeRetainBinding bind(View view) {
        int id = R.id.btn_close;
        AppCompatImageView appCompatImageView = (AppCompatImageView) AssetUtils.findChildViewById(R.id.btn_close, view);
        if (appCompatImageView != null) {
            id = R.id.btn_continue;
            FontTextView fontTextView = (FontTextView) AssetUtils.findChildViewById(R.id.btn_continue, view);
            if (fontTextView != null) {
                id = R.id.layout_content;
                ConstraintLayout constraintLayout = (ConstraintLayout) AssetUtils.findChildViewById(R.id.layout_content, view);
                if (constraintLayout != null) {
                    // The root is cast before the remaining lookups. A root that is not a
                    // ConstraintLayout throws ClassCastException here, even if later children are
                    // missing.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                    id = R.id.lottie_img;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) AssetUtils.findChildViewById(R.id.lottie_img, view);
                    if (lottieAnimationView != null) {
                        id = R.id.lottieLoading;
                        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) AssetUtils.findChildViewById(R.id.lottieLoading, view);
                        if (lottieAnimationView2 != null) {
                            id = R.id.subscribe_loading_view;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) AssetUtils.findChildViewById(R.id.subscribe_loading_view, view);
                            if (constraintLayout3 != null) {
                                id = R.id.tv_desc;
                                FontTextView fontTextView2 = (FontTextView) AssetUtils.findChildViewById(R.id.tv_desc, view);
                                if (fontTextView2 != null) {
                                    id = R.id.tvLoading;
                                    FontTextView fontTextView3 = (FontTextView) AssetUtils.findChildViewById(R.id.tvLoading, view);
                                    if (fontTextView3 != null) {
                                        id = R.id.tv_subscribe_desc;
                                        FontTextView fontTextView4 = (FontTextView) AssetUtils.findChildViewById(R.id.tv_subscribe_desc, view);
                                        if (fontTextView4 != null) {
                                            // constraintLayout2 is passed twice, once as rootView
                                            // and once as layoutMask.
                                            return new DialogSubscribeRetainBinding(constraintLayout2, appCompatImageView, fontTextView, constraintLayout, constraintLayout2, lottieAnimationView, lottieAnimationView2, constraintLayout3, fontTextView2, fontTextView3, fontTextView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name, not the raw integer, goes into the message. If fail returns normally,
        // bind returns null instead of a partly filled binding.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static DialogSubscribeRetainBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no layout params from a parent and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogSubscribeRetainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params during inflation. When attachToParent is true,
        // addView attaches the root and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_subscribe_retain, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, so when a child is missing, the root may already
        // be inside viewGroup.
        return bind(inflate);
    }
}
