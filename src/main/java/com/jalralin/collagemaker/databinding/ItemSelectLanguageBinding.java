/*
 * Binds a row inflated from item_select_language, with a ConstraintLayout root, two image views
 * and a FontTextView. inflate builds the tree and then calls bind. bind fetches ivIcon, ivSelect
 * and tvText in that order. A binding is built only when all three are present; otherwise the
 * first missing id is reported through BindingErrors.fail and the result is null.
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

public final class ItemSelectLanguageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Non-null on any binding, since bind checks each lookup before calling the private
     * constructor.
     */
    public final AppCompatImageView ivIcon;

    public final AppCompatImageView ivSelect;

    public final FontTextView tvText;

    private ItemSelectLanguageBinding(ConstraintLayout rootView, AppCompatImageView ivIcon,
            AppCompatImageView ivSelect, FontTextView tvText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.tvText = tvText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSelectLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSelectLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and calling addView separately still lets the parent supply layout
        // params during inflation; parent must not be null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_select_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSelectLanguageBinding bind(View rootView) {
        int id;
        // The break target skips construction. Because id is assigned before each lookup, the
        // message names the view that was missing: with ivIcon present and ivSelect absent, the
        // failure names ivSelect.
        missingId: {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = (AppCompatImageView) AssetUtils.findView(R.id.ivIcon, rootView);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            AppCompatImageView ivSelect = (AppCompatImageView) AssetUtils.findView(R.id.ivSelect, rootView);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tvText;
            FontTextView tvText = (FontTextView) AssetUtils.findView(R.id.tvText, rootView);
            if (tvText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException.
            return new ItemSelectLanguageBinding((ConstraintLayout) rootView, ivIcon, ivSelect, tvText);
        }
        String missingId = "Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id));
        // The method falls through to return null only when BindingErrors.fail returns.
        BindingErrors.fail(missingId);
        return null;
    }
}
