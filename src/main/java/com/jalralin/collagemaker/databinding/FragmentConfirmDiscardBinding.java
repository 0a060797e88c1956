/*
 * Binds the fragment_confirm_discard layout: a FrameLayout root holding a dialog sheet with a
 * title, a description and cancel and confirm text views. Unlike the other fields, dialogContainer
 * is the root view itself rather than a looked-up child. As a result bind checks six IDs and never
 * reports the container as missing. Instances come only from bind, called either directly or from
 * the inflate methods.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentConfirmDiscardBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FontTextView btnCancel;

    @NonNull
    public final FontTextView btnConfirm;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final FrameLayout dialogContainer;

    @NonNull
    public final ConstraintLayout dialogSheet;

    @NonNull
    public final FontTextView tvDesc;

    @NonNull
    public final FontTextView tvTitle;

    private FragmentConfirmDiscardBinding(@NonNull FrameLayout rootView, @NonNull FontTextView btnCancel, @NonNull FontTextView btnConfirm, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout dialogContainer, @NonNull ConstraintLayout dialogSheet, @NonNull FontTextView tvDesc, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.contentLayout = contentLayout;
        this.dialogContainer = dialogContainer;
        this.dialogSheet = dialogSheet;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentConfirmDiscardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false. The root is inflated unattached and
     * added by hand, so bind receives the layout root and not parent.
     */
    @NonNull
    public static FragmentConfirmDiscardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_confirm_discard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmDiscardBinding bind(@NonNull View rootView) {
        String missingId;
        // i tracks the ID currently being looked up, so the failure message names the first absent
        // view.
        int i = R.id.btn_cancel;
        FontTextView btnCancel = (FontTextView) AssetUtils.findChildView(R.id.btn_cancel, rootView);
        if (btnCancel != null) {
            i = R.id.btn_confirm;
            FontTextView btnConfirm = (FontTextView) AssetUtils.findChildView(R.id.btn_confirm, rootView);
            if (btnConfirm != null) {
                i = R.id.content_layout;
                ConstraintLayout contentLayout = (ConstraintLayout) AssetUtils.findChildView(R.id.content_layout, rootView);
                if (contentLayout != null) {
                    // The root is taken as the container directly, with no lookup or null check
                    // and no change to i. A root that is not a FrameLayout throws
                    // ClassCastException here, after the first three lookups have succeeded.
                    FrameLayout dialogContainer = (FrameLayout) rootView;
                    i = R.id.dialog_sheet;
                    ConstraintLayout dialogSheet = (ConstraintLayout) AssetUtils.findChildView(R.id.dialog_sheet, rootView);
                    if (dialogSheet != null) {
                        i = R.id.tv_desc;
                        FontTextView tvDesc = (FontTextView) AssetUtils.findChildView(R.id.tv_desc, rootView);
                        if (tvDesc != null) {
                            i = R.id.tv_title;
                            FontTextView tvTitle = (FontTextView) AssetUtils.findChildView(R.id.tv_title, rootView);
                            if (tvTitle != null) {
                                // dialogContainer fills both the private root and the public
                                // field, so getRoot and dialogContainer return the same view.
                                return new FragmentConfirmDiscardBinding(dialogContainer, btnCancel, btnConfirm, contentLayout, dialogContainer, dialogSheet, tvDesc, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing ID to its resource name for the message passed to
        // BindingErrors.fail; the null return below follows only if that call returns.
        missingId = rootView.getResources().getResourceName(i);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
