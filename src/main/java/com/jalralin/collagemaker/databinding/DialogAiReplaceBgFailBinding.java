/*
 * Binds the dialog_ai_replace_bg_fail layout to final fields for its btn_try_again button, image
 * and two text views. inflate creates the view tree and forwards its root to bind. bind resolves
 * the four views in order and calls the private constructor only when none is missing. getRoot
 * then returns the root as a ConstraintLayout.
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

public final class DialogAiReplaceBgFailBinding implements ViewBinding {
    @NonNull
    public final FontTextView btnTryAgain;

    @NonNull
    public final AppCompatImageView ivImg;

    @NonNull
    public final FontTextView tvText;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * Holds the view passed to bind, typed as ConstraintLayout so that getRoot can return it
     * without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private DialogAiReplaceBgFailBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FontTextView btnTryAgain, @NonNull AppCompatImageView ivImg,
                                         @NonNull FontTextView tvText, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.ivImg = ivImg;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAiReplaceBgFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAiReplaceBgFailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params suited to parent,
        // while the returned view remains the layout's own root for bind to search.
        View root = inflater.inflate(R.layout.dialog_ai_replace_bg_fail, parent, false);
        // With attachToParent true, parent must be non-null, because addView is invoked on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAiReplaceBgFailBinding bind(@NonNull View rootView) {
        // The lookup order is btn_try_again, iv_img, tv_text, tv_title, and id follows it step by
        // step. If tv_text is missing, id is R.id.tv_text, tv_title is never looked up, and the
        // error names tv_text.
        int id;
        missingId: {
            id = R.id.btn_try_again;
            FontTextView btnTryAgain = AssetUtils.find(R.id.btn_try_again, rootView);
            if (btnTryAgain != null) {
                id = R.id.iv_img;
                AppCompatImageView ivImg = AssetUtils.find(R.id.iv_img, rootView);
                if (ivImg != null) {
                    id = R.id.tv_text;
                    FontTextView tvText = AssetUtils.find(R.id.tv_text, rootView);
                    if (tvText != null) {
                        id = R.id.tv_title;
                        FontTextView tvTitle = AssetUtils.find(R.id.tv_title, rootView);
                        if (tvTitle != null) {
                            // The root must be a ConstraintLayout for this cast to succeed; any
                            // other type throws ClassCastException once all four views are found.
                            return new DialogAiReplaceBgFailBinding((ConstraintLayout) rootView, btnTryAgain, ivImg,
                                tvText, tvTitle);
                        }
                    }
                }
            }
            break missingId;
        }
        // The resource name of the missing view's ID is appended to the message.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Only reached if BindingErrors.fail returns, so callers then receive null.
        return null;
    }
}
