/*
 * Gives typed access to the dialog_preview_cancel layout, a FrameLayout root holding one
 * FontTextView, tv_cancel. Both inflate overloads turn the layout into views and pass the root to
 * bind. bind looks up the text view and builds the binding, or reports the missing id through
 * BindingErrors.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/** Typed access to the views of R.layout.dialog_preview_cancel. */
public final class DialogPreviewCancelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FontTextView tvCancel;

    private DialogPreviewCancelBinding(@NonNull FrameLayout rootView, @NonNull FontTextView tvCancel) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPreviewCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPreviewCancelBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the view returned is the layout's own root and not the
        // parent. It is added below only when attachToParent is set, and that case needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_preview_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPreviewCancelBinding bind(@NonNull View rootView) {
        FontTextView tvCancel = AssetUtils.find(R.id.tv_cancel, rootView);
        if (tvCancel != null) {
            // The cast holds only when the root passed in is this layout's FrameLayout.
            return new DialogPreviewCancelBinding((FrameLayout) rootView, tvCancel);
        }
        // The message carries the id's full resource name; the null after it is returned only if
        // fail returns.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_cancel)));
        return null;
    }
}
