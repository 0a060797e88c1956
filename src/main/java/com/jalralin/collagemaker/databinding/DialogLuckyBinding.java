/*
 * Binds the dialog_lucky layout to typed fields: two image views, iv_close and iv_img, and two
 * text views. inflate creates the view tree and passes its root to bind. bind finds the four views
 * in order and builds the binding only when every one is present, so any instance holds four views
 * that were all found.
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

public final class DialogLuckyBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivImg;

    @NonNull
    public final FontTextView tvDesc;

    @NonNull
    public final FontTextView tvText;

    /**
     * This field is exposed through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private DialogLuckyBinding(@NonNull ConstraintLayout rootView,
                               @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImg,
                               @NonNull FontTextView tvDesc, @NonNull FontTextView tvText) {
        this.rootView = rootView;
        this.ivClose = ivClose;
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
    public static DialogLuckyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckyBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout params; attachToRoot false keeps the inflated
        // layout root as the view bind searches.
        View root = inflater.inflate(R.layout.dialog_lucky, parent, false);
        // Calling addView requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckyBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, in the order iv_close, iv_img, tv_desc, tv_text.
        // Example: a layout without iv_close fails at the first step, with id equal to
        // R.id.iv_close and no other view searched.
        int id;
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = AssetUtils.find(R.id.iv_close, rootView);
            if (ivClose != null) {
                id = R.id.iv_img;
                AppCompatImageView ivImg = AssetUtils.find(R.id.iv_img, rootView);
                if (ivImg != null) {
                    id = R.id.tv_desc;
                    FontTextView tvDesc = AssetUtils.find(R.id.tv_desc, rootView);
                    if (tvDesc != null) {
                        id = R.id.tv_text;
                        FontTextView tvText = AssetUtils.find(R.id.tv_text, rootView);
                        if (tvText != null) {
                            // The cast requires a ConstraintLayout root; another type throws
                            // ClassCastException even though all four views were found.
                            return new DialogLuckyBinding((ConstraintLayout) rootView, ivClose, ivImg, tvDesc,
                                tvText);
                        }
                    }
                }
            }
            break missingId;
        }
        // The resource name of the first missing view's ID is added to the message.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Only reached if BindingErrors.fail returns normally, in which case null is returned.
        return null;
    }
}
