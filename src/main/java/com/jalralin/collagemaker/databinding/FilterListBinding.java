/*
 * Binds the filter_list layout, a FrameLayout root holding one required RecyclerView. Its inflate
 * and bind follow the same unattached-then-optional-addView path as the other bindings here.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FilterListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView filterList;

    /**
     * The root itself cast to FrameLayout, so it is the same object as rootView.
     */
    @NonNull
    public final FrameLayout filterListLayout;

    private FilterListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView filterList,
            @NonNull FrameLayout filterListLayout) {
        this.rootView = rootView;
        this.filterList = filterList;
        this.filterListLayout = filterListLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the addView call below dereferences
     * it.
     */
    @NonNull
    public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single ID to check there is no labeled block. id is set once, and a missing
     * R.id.filter_list is the only lookup that can fail.
     */
    @NonNull
    public static FilterListBinding bind(@NonNull View rootView) {
        int id = R.id.filter_list;
        RecyclerView filterList = (RecyclerView) AssetUtils.findView(R.id.filter_list, rootView);
        if (filterList != null) {
            // Cast only after the lookup succeeds. A root that is not a FrameLayout throws
            // ClassCastException here.
            FrameLayout filterListLayout = (FrameLayout) rootView;
            return new FilterListBinding((FrameLayout) rootView, filterList, filterListLayout);
        }
        // If BindingErrors.fail returns, null is returned.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
