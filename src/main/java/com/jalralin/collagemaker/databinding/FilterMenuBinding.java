/*
 * Binds the filter_menu layout, a FrameLayout root with an apply ImageView and a Material
 * TabLayout, to typed fields. inflate creates the view unattached, adds it to parent only when
 * asked, and calls bind. bind checks R.id.btn_apply then R.id.tabs, and the message names
 * whichever is missing first.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FilterMenuBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnApply;

    /**
     * Not found by ID. This is the root cast to FrameLayout, the same object as rootView.
     */
    @NonNull
    public final FrameLayout filterMenuLayout;

    @NonNull
    public final TabLayout tabs;

    private FilterMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnApply,
            @NonNull FrameLayout filterMenuLayout, @NonNull TabLayout tabs) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.filterMenuLayout = filterMenuLayout;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added by addView below, not by the inflater, so attachToParent true with a null
     * parent throws NullPointerException.
     */
    @NonNull
    public static FilterMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which ID is reported: if both are missing, only R.id.btn_apply is
     * named, because the block is left at the first null.
     */
    @NonNull
    public static FilterMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_apply;
            ImageView btnApply = (ImageView) AssetUtils.findView(R.id.btn_apply, rootView);
            if (btnApply != null) {
                // The root is cast between the two lookups, so a non-FrameLayout root throws
                // ClassCastException before R.id.tabs is searched.
                FrameLayout filterMenuLayout = (FrameLayout) rootView;
                id = R.id.tabs;
                // Cast to the Material components TabLayout. A view with this ID of any other
                // class throws ClassCastException.
                TabLayout tabs = (TabLayout) AssetUtils.findView(R.id.tabs, rootView);
                if (tabs != null) {
                    return new FilterMenuBinding((FrameLayout) rootView, btnApply, filterMenuLayout, tabs);
                }
            }
        }
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
