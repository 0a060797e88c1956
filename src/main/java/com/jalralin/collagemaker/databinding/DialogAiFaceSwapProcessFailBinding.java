/*
 * Binds the dialog_ai_face_swap_process_fail layout to typed fields for its btn_try_again button,
 * image and two text views. inflate creates the view tree and calls bind, and bind can also wrap a
 * tree inflated elsewhere. bind checks the four views one after another and builds the binding
 * through the private constructor only when all four were found. Every field is final, so the
 * views bound at construction are the ones the binding exposes for its whole life.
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

public final class DialogAiFaceSwapProcessFailBinding implements ViewBinding {
    @NonNull
    public final FontTextView btnTryAgain;

    @NonNull
    public final AppCompatImageView ivImg;

    @NonNull
    public final FontTextView tvDesc;

    @NonNull
    public final FontTextView tvText;

    /**
     * getRoot exposes this field with a ConstraintLayout return type, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private DialogAiFaceSwapProcessFailBinding(@NonNull ConstraintLayout rootView,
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
    public static DialogAiFaceSwapProcessFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAiFaceSwapProcessFailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, which is
        // the view bind must search; parent is used only for layout params.
        View root = inflater.inflate(R.layout.dialog_ai_face_swap_process_fail, parent, false);
        // Calls addView on parent with no null check, so attachToParent may be true only when a
        // parent is supplied.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAiFaceSwapProcessFailBinding bind(@NonNull View rootView) {
        // id is assigned just before each lookup, so a null result leaves id pointing at the
        // missing view. Example: if btn_try_again, iv_img and tv_desc resolve but tv_text does
        // not, id is R.id.tv_text when control leaves the block.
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
                            // All four views were found; the cast still requires the root view to
                            // be a ConstraintLayout and throws ClassCastException otherwise.
                            return new DialogAiFaceSwapProcessFailBinding((ConstraintLayout) rootView,
                                btnTryAgain, ivImg, tvDesc, tvText);
                        }
                    }
                }
            }
            break missingId;
        }
        // This builds the failure message from the resource name of whichever ID was being looked
        // up when a lookup returned null.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Only reached if BindingErrors.fail returns normally. In that case null is handed back.
        return null;
    }
}
