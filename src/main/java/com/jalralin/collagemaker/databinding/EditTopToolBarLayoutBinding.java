/*
 * Binds the edit_top_tool_bar_layout layout, whose root must be a RelativeLayout, to typed fields.
 * inflate creates the view unattached, optionally adds it to the parent itself, then calls bind.
 * bind checks six child IDs in order and reports the first missing one through BindingErrors.fail.
 * EditLayoutViewBinding also calls bind directly on the view it finds under R.id.tool_bar_layout.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class EditTopToolBarLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final FrameLayout btnSave;

    @NonNull
    public final AppCompatImageView btnSubscribe;

    @NonNull
    public final FontTextView editPage;

    @NonNull
    public final AppCompatImageView ivSave;

    /**
     * Looked up as a plain View with no cast, so any view type carrying R.id.toolbar_shadow is
     * accepted.
     */
    @NonNull
    public final View toolbarShadow;

    /**
     * Not found by ID. bind casts the root itself to RelativeLayout and stores it here as well as
     * in rootView, so both fields hold the same object.
     */
    @NonNull
    public final RelativeLayout topToolBarLayout;

    private EditTopToolBarLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout btnBack, @NonNull FrameLayout btnSave,
            @NonNull AppCompatImageView btnSubscribe, @NonNull FontTextView editPage,
            @NonNull AppCompatImageView ivSave, @NonNull View toolbarShadow,
            @NonNull RelativeLayout topToolBarLayout) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.btnSubscribe = btnSubscribe;
        this.editPage = editPage;
        this.ivSave = ivSave;
        this.toolbarShadow = toolbarShadow;
        this.topToolBarLayout = topToolBarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent the inflater has nothing to
     * build LayoutParams from, so the root's layout attributes take effect only once a parent adds
     * it.
     */
    @NonNull
    public static EditTopToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with false lets the inflater build the root's LayoutParams from it without
     * adding the view. The addView below does the attaching, so attachToParent true with a null
     * parent throws NullPointerException.
     */
    @NonNull
    public static EditTopToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_top_tool_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btn_back, btn_save, btn_subscribe, edit_page, iv_save and toolbar_shadow in that
     * order, and id names the first one missing. Each found view is cast to its field type.
     */
    @NonNull
    public static EditTopToolBarLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_back;
            LinearLayout btnBack = (LinearLayout) AssetUtils.findView(R.id.btn_back, rootView);
            if (btnBack != null) {
                id = R.id.btn_save;
                FrameLayout btnSave = (FrameLayout) AssetUtils.findView(R.id.btn_save, rootView);
                if (btnSave != null) {
                    id = R.id.btn_subscribe;
                    AppCompatImageView btnSubscribe = (AppCompatImageView) AssetUtils.findView(R.id.btn_subscribe, rootView);
                    if (btnSubscribe != null) {
                        id = R.id.edit_page;
                        FontTextView editPage = (FontTextView) AssetUtils.findView(R.id.edit_page, rootView);
                        if (editPage != null) {
                            id = R.id.iv_save;
                            AppCompatImageView ivSave = (AppCompatImageView) AssetUtils.findView(R.id.iv_save, rootView);
                            if (ivSave != null) {
                                id = R.id.toolbar_shadow;
                                View toolbarShadow = AssetUtils.findView(R.id.toolbar_shadow, rootView);
                                if (toolbarShadow != null) {
                                    // The root is cast only after all six lookups succeed. A root
                                    // that is not a RelativeLayout throws ClassCastException here
                                    // rather than a missing-view failure.
                                    RelativeLayout topToolBarLayout = (RelativeLayout) rootView;
                                    return new EditTopToolBarLayoutBinding((RelativeLayout) rootView, btnBack, btnSave, btnSubscribe, editPage, ivSave, toolbarShadow, topToolBarLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
