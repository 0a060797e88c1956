/*
 * Wraps the dialog_ai_face_swap_no_net layout in a binding whose public fields give typed access
 * to its btn_try_again button, image and two text views. Data moves one way: inflate builds the
 * tree, bind looks up each view by ID, and the private constructor stores what bind found. Because
 * the constructor is private, bind is the only way to create an instance, so every instance holds
 * four views that were all found.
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

public final class DialogAiFaceSwapNoNetBinding implements ViewBinding {
    @NonNull
    public final FontTextView btnTryAgain;

    @NonNull
    public final AppCompatImageView ivImg;

    @NonNull
    public final FontTextView tvDesc;

    @NonNull
    public final FontTextView tvText;

    /**
     * The root is held separately from the child fields, and getRoot returns it as a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private DialogAiFaceSwapNoNetBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FontTextView btnTryAgain, @NonNull AppCompatImageView ivImg,
                                         @NonNull FontTextView tvDesc, @NonNull FontTextView tvText) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.ivImg = ivImg;
        this.tvDesc = tvDesc;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAiFaceSwapNoNetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAiFaceSwapNoNetBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflated layout itself, not
        // parent, is what bind receives; parent still supplies the layout params type.
        View root = inflater.inflate(R.layout.dialog_ai_face_swap_no_net, parent, false);
        // Attaching by hand requires a non-null parent; the one-argument inflate always passes
        // false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAiFaceSwapNoNetBinding bind(@NonNull View rootView) {
        // Lookups run in the order btn_try_again, iv_img, tv_desc, tv_text, and id is updated
        // before each one. For example, a layout lacking iv_img stops at the second lookup with id
        // set to R.id.iv_img, and the later two views are never searched.
        int id;
        missingId: {
            id = R.id.btn_try_again;
            FontTextView btnTryAgain = AssetUtils.find(R.id.btn_try_again, rootView);
            if (btnTryAgain != null) {
                id = R.id.iv_img;
                AppCompatImageView ivImg = AssetUtils.find(R.id.iv_img, rootView);
                if (ivImg != null) {
                    id = R.id.tv_desc;
                    FontTextView tvDesc = AssetUtils.find(R.id.tv_desc, rootView);
                    if (tvDesc != null) {
                        id = R.id.tv_text;
                        FontTextView tvText = AssetUtils.find(R.id.tv_text, rootView);
                        if (tvText != null) {
                            // Building the binding needs the root to be a ConstraintLayout,
                            // otherwise this cast throws ClassCastException.
                            return new DialogAiFaceSwapNoNetBinding((ConstraintLayout) rootView, btnTryAgain, ivImg,
                                tvDesc, tvText);
                        }
                    }
                }
            }
            break missingId;
        }
        // The message combines a fixed prefix with the resource name of the first view that was
        // not found.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Only reached if BindingErrors.fail returns, so a null can escape to callers here.
        return null;
    }
}
