/*
 * Binds the dialog_resolution layout's two selectable rows, their radio buttons and their titles
 * to typed fields. inflate creates the layout and hands its root to bind, which looks up six
 * children by id and builds the binding only when all are present. The root serves twice, as the
 * private root view and as patternLayout, so that field needs no lookup of its own.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class DialogResolutionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout btnHigh;
    public final ConstraintLayout btnRegular;
    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout patternLayout;
    public final RadioButton rbHigh;
    public final RadioButton rbRegular;
    public final FontTextView titleHigh;
    public final FontTextView titleRegular;

    private DialogResolutionBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, RadioButton radioButton, RadioButton radioButton2, FontTextView fontTextView, FontTextView fontTextView2) {
        this.rootView = constraintLayout;
        this.btnHigh = constraintLayout2;
        this.btnRegular = constraintLayout3;
        this.patternLayout = constraintLayout4;
        this.rbHigh = radioButton;
        this.rbRegular = radioButton2;
        this.titleHigh = fontTextView;
        this.titleRegular = fontTextView2;
    }

    /**
     * id is updated before each lookup, so the failure message names the first missing child. If
     * rb_high is absent, for example, the message carries rb_high's resource name and the title
     * lookups never run.
     */
    public static DialogResolutionBinding bind(View view) {
        int id = R.id.btn_high;
        ConstraintLayout constraintLayout = (ConstraintLayout) AssetUtils.findChildViewById(R.id.btn_high, view);
        if (constraintLayout != null) {
            id = R.id.btn_regular;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) AssetUtils.findChildViewById(R.id.btn_regular, view);
            if (constraintLayout2 != null) {
                // The root is cast before the radio buttons are looked up. A root that is not a
                // ConstraintLayout therefore throws ClassCastException here, even when later
                // children are missing.
                ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                id = R.id.rb_high;
                RadioButton radioButton = (RadioButton) AssetUtils.findChildViewById(R.id.rb_high, view);
                if (radioButton != null) {
                    id = R.id.rb_regular;
                    RadioButton radioButton2 = (RadioButton) AssetUtils.findChildViewById(R.id.rb_regular, view);
                    if (radioButton2 != null) {
                        id = R.id.title_high;
                        FontTextView fontTextView = (FontTextView) AssetUtils.findChildViewById(R.id.title_high, view);
                        if (fontTextView != null) {
                            id = R.id.title_regular;
                            FontTextView fontTextView2 = (FontTextView) AssetUtils.findChildViewById(R.id.title_regular, view);
                            if (fontTextView2 != null) {
                                // constraintLayout3 appears twice, filling both the root parameter
                                // and the patternLayout parameter.
                                return new DialogResolutionBinding(constraintLayout3, constraintLayout, constraintLayout2, constraintLayout3, radioButton, radioButton2, fontTextView, fontTextView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. If fail returns, the null return leaves
        // callers without a partly filled binding.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static DialogResolutionBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and no attaching, the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogResolutionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // inflate gets the parent for layout params but false for attaching. addView below
        // attaches the root only when attachToParent is true, and that case needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_resolution, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
