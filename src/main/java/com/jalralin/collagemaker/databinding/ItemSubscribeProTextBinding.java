/*
 * Binds a feature row inflated from item_subscribe_pro_text, with a ConstraintLayout root, three
 * image views and a FontTextView. Both inflate overloads produce the tree and hand it to bind.
 * bind resolves iv_icon, iv_icon_no, iv_icon_yes and tv_text in order and builds the binding only
 * when all four are found. If any is missing, the first missing view's resource name is passed to
 * BindingErrors.fail and null is returned.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemSubscribeProTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Each of the four child fields is non-null on any binding, since only bind reaches the
     * private constructor, and it does so after checking each child for null.
     */
    public final AppCompatImageView ivIcon;

    public final AppCompatImageView ivIconNo;

    public final AppCompatImageView ivIconYes;

    public final FontTextView tvText;

    private ItemSubscribeProTextBinding(ConstraintLayout rootView, AppCompatImageView ivIcon,
            AppCompatImageView ivIconNo, AppCompatImageView ivIconYes, FontTextView tvText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivIconNo = ivIconNo;
        this.ivIconYes = ivIconYes;
        this.tvText = tvText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSubscribeProTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSubscribeProTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and then calling addView keeps the parent's layout params while
        // still returning the new root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_subscribe_pro_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSubscribeProTextBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress so the shared error path can name it. For example, if
        // iv_icon and iv_icon_no resolve but iv_icon_yes does not, the message names iv_icon_yes
        // and tv_text is never looked up.
        missingId: {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = (AppCompatImageView) AssetUtils.findView(R.id.iv_icon, rootView);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon_no;
            AppCompatImageView ivIconNo = (AppCompatImageView) AssetUtils.findView(R.id.iv_icon_no, rootView);
            if (ivIconNo == null) {
                break missingId;
            }

            id = R.id.iv_icon_yes;
            AppCompatImageView ivIconYes = (AppCompatImageView) AssetUtils.findView(R.id.iv_icon_yes, rootView);
            if (ivIconYes == null) {
                break missingId;
            }

            id = R.id.tv_text;
            FontTextView tvText = (FontTextView) AssetUtils.findView(R.id.tv_text, rootView);
            if (tvText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemSubscribeProTextBinding((ConstraintLayout) rootView, ivIcon, ivIconNo,
                    ivIconYes, tvText);
        }
        String missingId = "Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id));
        // Execution reaches the null return only if BindingErrors.fail returns normally.
        BindingErrors.fail(missingId);
        return null;
    }
}
