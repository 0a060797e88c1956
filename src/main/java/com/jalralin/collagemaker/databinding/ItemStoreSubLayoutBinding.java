/*
 * Binds a store grid cell inflated from item_store_sub_layout, exposing its ConstraintLayout root
 * and three image views. inflate produces the tree and delegates to bind. bind finds
 * iv_layout_res, new_mark and pro in turn, and the first missing one stops the search. The missing
 * view's resource name goes to BindingErrors.fail and the method returns null; when all three are
 * found, a full binding is returned.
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

public final class ItemStoreSubLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Non-null on any binding, because bind calls the private constructor only after checking each
     * lookup.
     */
    public final AppCompatImageView ivLayoutRes;

    public final AppCompatImageView newMark;

    public final AppCompatImageView pro;

    private ItemStoreSubLayoutBinding(ConstraintLayout rootView, AppCompatImageView ivLayoutRes,
            AppCompatImageView newMark, AppCompatImageView pro) {
        this.rootView = rootView;
        this.ivLayoutRes = ivLayoutRes;
        this.newMark = newMark;
        this.pro = pro;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemStoreSubLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStoreSubLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled here rather than by the inflater, so the new root is always
        // what gets bound; a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_store_sub_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStoreSubLayoutBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the failing id in place: if
        // iv_layout_res is found but new_mark is not, the message names new_mark and pro is never
        // searched for.
        missingId: {
            id = R.id.iv_layout_res;
            AppCompatImageView ivLayoutRes = (AppCompatImageView) AssetUtils.findView(R.id.iv_layout_res, rootView);
            if (ivLayoutRes == null) {
                break missingId;
            }

            id = R.id.new_mark;
            AppCompatImageView newMark = (AppCompatImageView) AssetUtils.findView(R.id.new_mark, rootView);
            if (newMark == null) {
                break missingId;
            }

            id = R.id.pro;
            AppCompatImageView pro = (AppCompatImageView) AssetUtils.findView(R.id.pro, rootView);
            if (pro == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemStoreSubLayoutBinding((ConstraintLayout) rootView, ivLayoutRes, newMark, pro);
        }
        String missingId = "Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id));
        // null is returned only when BindingErrors.fail returns normally.
        BindingErrors.fail(missingId);
        return null;
    }
}
