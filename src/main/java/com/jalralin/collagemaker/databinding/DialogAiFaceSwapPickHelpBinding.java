/*
 * Binds the dialog_ai_face_swap_pick_help layout to final fields: a continue button, two numbered
 * image views and two numbered text views. inflate creates the view tree and passes its root to
 * bind. bind resolves the five child views in a fixed order and constructs the binding only when
 * all five are present. getRoot returns the same ConstraintLayout that bind received, so the
 * caller can place that view wherever the dialog needs it.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class DialogAiFaceSwapPickHelpBinding implements ViewBinding {
    @NonNull
    public final FontTextView btnContinue;

    @NonNull
    public final AppCompatImageView ivImg1;

    @NonNull
    public final AppCompatImageView ivImg2;

    @NonNull
    public final FontTextView tvText1;

    @NonNull
    public final FontTextView tvText2;

    /**
     * This private field holds the view that was passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private DialogAiFaceSwapPickHelpBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull FontTextView btnContinue, @NonNull AppCompatImageView ivImg1,
                                            @NonNull AppCompatImageView ivImg2, @NonNull FontTextView tvText1,
                                            @NonNull FontTextView tvText2) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAiFaceSwapPickHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAiFaceSwapPickHelpBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create matching layout params; attachToRoot
        // stays false so the layout's own root comes back for bind.
        View root = inflater.inflate(R.layout.dialog_ai_face_swap_pick_help, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAiFaceSwapPickHelpBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, in the order btn_continue, iv_img1, iv_img2,
        // tv_text1, tv_text2. If, say, the first four resolve but tv_text2 does not, id is
        // R.id.tv_text2 and the error names tv_text2. If iv_img2 is missing, neither text view is
        // searched and the error names iv_img2.
        int id;
        missingId: {
            id = R.id.btn_continue;
            FontTextView btnContinue = AssetUtils.find(R.id.btn_continue, rootView);
            if (btnContinue != null) {
                id = R.id.iv_img1;
                AppCompatImageView ivImg1 = AssetUtils.find(R.id.iv_img1, rootView);
                if (ivImg1 != null) {
                    id = R.id.iv_img2;
                    AppCompatImageView ivImg2 = AssetUtils.find(R.id.iv_img2, rootView);
                    if (ivImg2 != null) {
                        id = R.id.tv_text1;
                        FontTextView tvText1 = AssetUtils.find(R.id.tv_text1, rootView);
                        if (tvText1 != null) {
                            id = R.id.tv_text2;
                            FontTextView tvText2 = AssetUtils.find(R.id.tv_text2, rootView);
                            if (tvText2 != null) {
                                // The root must be a ConstraintLayout for this cast to succeed;
                                // another type throws ClassCastException after all five lookups.
                                return new DialogAiFaceSwapPickHelpBinding((ConstraintLayout) rootView, btnContinue,
                                    ivImg1, ivImg2, tvText1, tvText2);
                            }
                        }
                    }
                }
            }
            // Reached only when one of the five lookups returned null; id still holds that
            // lookup's ID.
            break missingId;
        }
        // The resource name of the failing ID is appended to a fixed prefix, so the message
        // identifies which of the five views the layout lacks.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Only reached if BindingErrors.fail returns, so callers then get null.
        return null;
    }
}
