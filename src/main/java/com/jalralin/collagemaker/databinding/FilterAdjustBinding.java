/*
 * Binds the filter_adjust layout, whose root must be a FrameLayout, to a seek bar, a RecyclerView
 * and the root itself. inflate builds the view unattached, adds it to parent only when asked, and
 * hands it to bind. bind checks the two child IDs in order and fails with the first one missing.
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

import com.jalralin.collagemaker.widget.SeekBarWithTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FilterAdjustBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SeekBarWithTextView adjustSeekbar;

    /**
     * Not looked up by ID. bind casts the root to FrameLayout and stores it here and in rootView,
     * so both refer to the same view.
     */
    @NonNull
    public final FrameLayout filterAdjustLayout;

    @NonNull
    public final RecyclerView toolsRecyclerView;

    private FilterAdjustBinding(@NonNull FrameLayout rootView,
            @NonNull SeekBarWithTextView adjustSeekbar, @NonNull FrameLayout filterAdjustLayout,
            @NonNull RecyclerView toolsRecyclerView) {
        this.rootView = rootView;
        this.adjustSeekbar = adjustSeekbar;
        this.filterAdjustLayout = filterAdjustLayout;
        this.toolsRecyclerView = toolsRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is attached by addView below, not by the inflater, so attachToParent true requires
     * a non-null parent or parent.addView throws NullPointerException.
     */
    @NonNull
    public static FilterAdjustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_adjust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks R.id.adjust_seekbar, then R.id.tools_recycler_view, with the root cast in between.
     * Example: if only the RecyclerView is missing, id holds R.id.tools_recycler_view when the
     * block is left, so the message names it.
     */
    @NonNull
    public static FilterAdjustBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adjust_seekbar;
            SeekBarWithTextView adjustSeekbar = (SeekBarWithTextView) AssetUtils.findView(R.id.adjust_seekbar, rootView);
            if (adjustSeekbar != null) {
                // The root cast runs between the two lookups, so a root that is not a FrameLayout
                // throws ClassCastException before tools_recycler_view is searched.
                FrameLayout filterAdjustLayout = (FrameLayout) rootView;
                id = R.id.tools_recycler_view;
                RecyclerView toolsRecyclerView = (RecyclerView) AssetUtils.findView(R.id.tools_recycler_view, rootView);
                if (toolsRecyclerView != null) {
                    return new FilterAdjustBinding((FrameLayout) rootView, adjustSeekbar, filterAdjustLayout, toolsRecyclerView);
                }
            }
        }
        // If BindingErrors.fail returns, null is returned to the caller.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
