/*
 * Binds the dialog_ai_face_swap_error layout to final typed fields, so callers reach its button,
 * image and two text views without their own lookups. A caller either uses inflate, which creates
 * the view tree and passes its root to bind, or calls bind on a tree it already inflated. bind
 * resolves every view once, and the private constructor only stores the results. The binding keeps
 * no other state, so it reflects the tree it was built from for as long as it is held.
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

public final class DialogAiFaceSwapErrorBinding implements ViewBinding {
    @NonNull
    public final FontTextView btnChangePhoto;

    @NonNull
    public final AppCompatImageView ivImg;

    @NonNull
    public final FontTextView tvDesc;

    @NonNull
    public final FontTextView tvText;

    /**
     * Kept private and exposed only through getRoot, whose covariant return type gives callers a
     * ConstraintLayout without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private DialogAiFaceSwapErrorBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FontTextView btnChangePhoto, @NonNull AppCompatImageView ivImg,
                                         @NonNull FontTextView tvDesc, @NonNull FontTextView tvText) {
        this.rootView = rootView;
        this.btnChangePhoto = btnChangePhoto;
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
    public static DialogAiFaceSwapErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAiFaceSwapErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params that
        // match parent's type, and the returned view stays the layout root. Inflating with true
        // would return parent instead, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.dialog_ai_face_swap_error, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAiFaceSwapErrorBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when a lookup comes back null the
        // message below names that view, not the last one found. Example: if btn_change_photo and
        // iv_img resolve but tv_desc does not, id is R.id.tv_desc, tv_text is never searched, and
        // the message ends with tv_desc's resource name.
        int id;
        missingId: {
            id = R.id.btn_change_photo;
            FontTextView btnChangePhoto = AssetUtils.find(R.id.btn_change_photo, rootView);
            if (btnChangePhoto != null) {
                id = R.id.iv_img;
                AppCompatImageView ivImg = AssetUtils.find(R.id.iv_img, rootView);
                if (ivImg != null) {
                    id = R.id.tv_desc;
                    FontTextView tvDesc = AssetUtils.find(R.id.tv_desc, rootView);
                    if (tvDesc != null) {
                        id = R.id.tv_text;
                        FontTextView tvText = AssetUtils.find(R.id.tv_text, rootView);
                        if (tvText != null) {
                            // The cast requires the layout root to be a ConstraintLayout; any
                            // other root type throws ClassCastException here, after all four
                            // lookups have passed.
                            return new DialogAiFaceSwapErrorBinding((ConstraintLayout) rootView, btnChangePhoto,
                                ivImg, tvDesc, tvText);
                        }
                    }
                }
            }
            // Leaves the labeled block only when some lookup returned null, because a complete
            // binding has already returned above.
            break missingId;
        }
        // getResourceName turns the integer ID into its package:type/entry name, so the message
        // identifies the missing view by its layout name rather than a number.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if BindingErrors.fail returns normally. In that case the caller receives null
        // despite the @NonNull annotation.
        return null;
    }
}
