/*
 * Binds the dialog_font_edit_tip layout, whose only bound view is its ConstraintLayout root, so
 * bind makes no child lookups. inflate creates the tree and bind wraps its root in a binding.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.BindingErrors;

public final class DialogFontEditTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DialogFontEditTipBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFontEditTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFontEditTipBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root, not parent, is what gets wrapped.
        View root = inflater.inflate(R.layout.dialog_font_edit_tip, parent, false);
        // parent must be non-null here, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFontEditTipBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so this explicit check is what
        // reports a null root. The message is the parameter name because there is no view ID to
        // resolve.
        if (rootView == null) {
          BindingErrors.fail("rootView");
          // Reached only if BindingErrors.fail returns, and the caller then receives null.
          return null;
        }

        // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
        // otherwise.
        return new DialogFontEditTipBinding((ConstraintLayout) rootView);
    }
}
