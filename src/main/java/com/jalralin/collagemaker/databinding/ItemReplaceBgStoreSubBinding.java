/*
 * Binds a view tree inflated from item_replace_bg_store_sub, whose FrameLayout root also serves as
 * the card container, and exposes four image views, a LinearLayout and a FontTextView as typed
 * fields. The inflate overloads create the tree and delegate to bind. bind resolves the children
 * in a fixed order and stops at the first one that is absent. In that case it reports that view's
 * resource name through BindingErrors.fail and returns null instead of a partial binding.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemReplaceBgStoreSubBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Not a separate child: it is the root view itself, so it and getRoot() return the same
     * object.
     */
    public final FrameLayout cardViewLayout;

    /**
     * Each child field is non-null on any binding, since only bind calls the private constructor,
     * and it does so after checking every lookup.
     */
    public final AppCompatImageView ivImg;

    public final AppCompatImageView ivNewsTag;

    public final AppCompatImageView ivPro;

    public final AppCompatImageView ivVideo;

    public final LinearLayout llFreeTag;

    public final FontTextView tvFreeOrUse;

    private ItemReplaceBgStoreSubBinding(FrameLayout rootView, FrameLayout cardViewLayout,
            AppCompatImageView ivImg, AppCompatImageView ivNewsTag, AppCompatImageView ivPro,
            AppCompatImageView ivVideo, LinearLayout llFreeTag, FontTextView tvFreeOrUse) {
        this.rootView = rootView;
        this.cardViewLayout = cardViewLayout;
        this.ivImg = ivImg;
        this.ivNewsTag = ivNewsTag;
        this.ivPro = ivPro;
        this.ivVideo = ivVideo;
        this.llFreeTag = llFreeTag;
        this.tvFreeOrUse = tvFreeOrUse;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemReplaceBgStoreSubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReplaceBgStoreSubBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The attachToParent flag is not forwarded to the inflater, so the root is returned rather
        // than the parent, and addView attaches it afterwards; a null parent with attachToParent
        // true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_replace_bg_store_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReplaceBgStoreSubBinding bind(View rootView) {
        int id;
        missingId: {
            // Needs no lookup or null check because the root is the card layout; a root that is
            // not a FrameLayout throws ClassCastException here.
            FrameLayout cardViewLayout = (FrameLayout) rootView;

            // id is updated before each lookup, so after a break it holds the id that failed. For
            // example, if ivImg, ivNewsTag and ivPro resolve but ivVideo does not, the error names
            // ivVideo and later views are never looked up.
            id = R.id.ivImg;
            AppCompatImageView ivImg = (AppCompatImageView) AssetUtils.findView(R.id.ivImg, rootView);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ivNewsTag;
            AppCompatImageView ivNewsTag = (AppCompatImageView) AssetUtils.findView(R.id.ivNewsTag, rootView);
            if (ivNewsTag == null) {
                break missingId;
            }

            id = R.id.ivPro;
            AppCompatImageView ivPro = (AppCompatImageView) AssetUtils.findView(R.id.ivPro, rootView);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            AppCompatImageView ivVideo = (AppCompatImageView) AssetUtils.findView(R.id.ivVideo, rootView);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.llFreeTag;
            LinearLayout llFreeTag = (LinearLayout) AssetUtils.findView(R.id.llFreeTag, rootView);
            if (llFreeTag == null) {
                break missingId;
            }

            id = R.id.tvFreeOrUse;
            FontTextView tvFreeOrUse = (FontTextView) AssetUtils.findView(R.id.tvFreeOrUse, rootView);
            if (tvFreeOrUse == null) {
                break missingId;
            }

            // The same root reference fills both the rootView and cardViewLayout slots.
            return new ItemReplaceBgStoreSubBinding((FrameLayout) rootView, cardViewLayout, ivImg,
                    ivNewsTag, ivPro, ivVideo, llFreeTag, tvFreeOrUse);
        }
        String missingId = "Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id));
        // null is returned only if BindingErrors.fail comes back without throwing.
        BindingErrors.fail(missingId);
        return null;
    }
}
