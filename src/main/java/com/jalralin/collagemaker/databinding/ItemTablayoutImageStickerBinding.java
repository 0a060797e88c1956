/*
 * Binds a sticker tab item inflated from item_tablayout_image_sticker, exposing its
 * ConstraintLayout root and three image views. inflate produces the view tree and passes it to
 * bind. bind finds ivIcon, ivNewTag and ivPro in turn. If all three exist, it returns a full
 * binding; at the first missing one it reports that id's resource name through BindingErrors.fail
 * and returns null.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemTablayoutImageStickerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Each child field is non-null on any binding, because bind reaches the private constructor
     * only after checking every lookup.
     */
    public final AppCompatImageView ivIcon;

    public final AppCompatImageView ivNewTag;

    public final AppCompatImageView ivPro;

    private ItemTablayoutImageStickerBinding(ConstraintLayout rootView, AppCompatImageView ivIcon,
            AppCompatImageView ivNewTag, AppCompatImageView ivPro) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivNewTag = ivNewTag;
        this.ivPro = ivPro;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemTablayoutImageStickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTablayoutImageStickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view; attachment happens below, and a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_tablayout_image_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTablayoutImageStickerBinding bind(View rootView) {
        int id;
        // id always holds the id being resolved, so a break reports the right view: with ivIcon
        // and ivNewTag present but ivPro absent, the message names ivPro.
        missingId: {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = (AppCompatImageView) AssetUtils.findView(R.id.ivIcon, rootView);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivNewTag;
            AppCompatImageView ivNewTag = (AppCompatImageView) AssetUtils.findView(R.id.ivNewTag, rootView);
            if (ivNewTag == null) {
                break missingId;
            }

            id = R.id.ivPro;
            AppCompatImageView ivPro = (AppCompatImageView) AssetUtils.findView(R.id.ivPro, rootView);
            if (ivPro == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemTablayoutImageStickerBinding((ConstraintLayout) rootView, ivIcon, ivNewTag,
                    ivPro);
        }
        String missingId = "Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id));
        // The null return is reached only when BindingErrors.fail returns normally.
        BindingErrors.fail(missingId);
        return null;
    }
}
