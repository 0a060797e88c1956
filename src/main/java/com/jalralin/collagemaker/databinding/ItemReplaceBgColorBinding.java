/*
 * Wraps a view tree inflated from the item_replace_bg_color layout and exposes its
 * ConstraintLayout root and two image children as typed fields. Both inflate overloads build the
 * tree and pass it to bind. bind looks up each required child by id and builds the binding only if
 * every lookup succeeds; otherwise it sends a message naming the missing id to BindingErrors.fail
 * and returns null.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.roundimageview.RoundedImageView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemReplaceBgColorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Non-null whenever a binding exists, because the private constructor is reached only after
     * bind has null-checked every lookup.
     */
    public final AppCompatImageView colorItemSelected;

    public final RoundedImageView colorSelectItem;

    private ItemReplaceBgColorBinding(ConstraintLayout rootView,
            AppCompatImageView colorItemSelected, RoundedImageView colorSelectItem) {
        this.rootView = rootView;
        this.colorItemSelected = colorItemSelected;
        this.colorSelectItem = colorSelectItem;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemReplaceBgColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReplaceBgColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the parent's layout params still apply, then adds
        // the view by hand; parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_replace_bg_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReplaceBgColorBinding bind(View rootView) {
        int id;
        // id holds the last id tried, so a break leaves it naming the first missing view: if
        // color_item_selected is found but color_select_item is not, the message names
        // color_select_item.
        missingId: {
            id = R.id.color_item_selected;
            AppCompatImageView colorItemSelected = (AppCompatImageView) AssetUtils.findView(R.id.color_item_selected, rootView);
            if (colorItemSelected == null) {
                break missingId;
            }

            id = R.id.color_select_item;
            RoundedImageView colorSelectItem = (RoundedImageView) AssetUtils.findView(R.id.color_select_item, rootView);
            if (colorSelectItem == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemReplaceBgColorBinding((ConstraintLayout) rootView, colorItemSelected, colorSelectItem);
        }
        String missingId = "Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id));
        // The null return is reached only if BindingErrors.fail returns normally.
        BindingErrors.fail(missingId);
        return null;
    }
}
