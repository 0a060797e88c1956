/*
 * Binds a layout from item_subscribe_carousel whose root is itself a LottieAnimationView, so it
 * has no child lookups. inflate creates the view and passes it to bind. bind rejects a null root
 * and otherwise wraps that one view.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.BindingErrors;

public final class ItemSubscribeCarouselBinding implements ViewBinding {
    private final LottieAnimationView rootView;

    /**
     * The same object as the root; getRoot() and this field return one view.
     */
    public final LottieAnimationView lottieCarouselItem;

    private ItemSubscribeCarouselBinding(LottieAnimationView rootView,
            LottieAnimationView lottieCarouselItem) {
        this.rootView = rootView;
        this.lottieCarouselItem = lottieCarouselItem;
    }

    @Override
    public LottieAnimationView getRoot() {
        return rootView;
    }

    public static ItemSubscribeCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSubscribeCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_subscribe_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSubscribeCarouselBinding bind(View rootView) {
        // This null check is the only failure path because there are no children to find; the
        // result is null only if BindingErrors.fail returns.
        if (rootView == null) {
            BindingErrors.fail("rootView");
            return null;
        }

        // Throws ClassCastException if the root is some other view type.
        LottieAnimationView lottieCarouselItem = (LottieAnimationView) rootView;
        return new ItemSubscribeCarouselBinding(lottieCarouselItem, lottieCarouselItem);
    }
}
