/*
 * Binds a tab item inflated from item_tablayout_image_background and exposes its ConstraintLayout
 * root, a CardView and an image view. inflate creates the tree and hands it to bind. bind looks up
 * cardIcon and then ivIcon. It returns a binding only when both are found; otherwise it reports
 * the first missing id through BindingErrors.fail and returns null.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemTablayoutImageBackgroundBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Non-null on any binding, since the private constructor runs only after bind has checked both
     * lookups.
     */
    public final CardView cardIcon;

    public final AppCompatImageView ivIcon;

    private ItemTablayoutImageBackgroundBinding(ConstraintLayout rootView, CardView cardIcon,
            AppCompatImageView ivIcon) {
        this.rootView = rootView;
        this.cardIcon = cardIcon;
        this.ivIcon = ivIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemTablayoutImageBackgroundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTablayoutImageBackgroundBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for layout params at inflation and attaches afterwards; parent must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_tablayout_image_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTablayoutImageBackgroundBinding bind(View rootView) {
        int id;
        // Setting id before each lookup lets the error path name the failing view: if cardIcon is
        // found but ivIcon is not, the message names ivIcon.
        missingId: {
            id = R.id.cardIcon;
            CardView cardIcon = (CardView) AssetUtils.findView(R.id.cardIcon, rootView);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = (AppCompatImageView) AssetUtils.findView(R.id.ivIcon, rootView);
            if (ivIcon == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemTablayoutImageBackgroundBinding((ConstraintLayout) rootView, cardIcon, ivIcon);
        }
        String missingId = "Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id));
        // The method returns null only if BindingErrors.fail does not throw.
        BindingErrors.fail(missingId);
        return null;
    }
}
