/*
 * Binds the fragment_image_collage layout, whose root is a ConstraintLayout, to typed fields.
 * These are three FontTextViews (btnBorder, btnLayout, btnRatio), the AppCompatImageView btnRight,
 * a FrameLayout, an inner ConstraintLayout, a LinearLayout and a shadow view. inflate creates the
 * tree and calls bind, which resolves the eight children in order and returns a binding only if
 * every one exists. The IDs partly differ from the field names, such as btn_border for btnBorder
 * and fl_content for flContent.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentImageCollageBinding implements ViewBinding {
    @NonNull
    public final FontTextView btnBorder;
    @NonNull
    public final FontTextView btnLayout;
    @NonNull
    public final FontTextView btnRatio;
    @NonNull
    public final AppCompatImageView btnRight;
    @NonNull
    public final FrameLayout flContent;
    /**
     * Separate from the root: llContainer is looked up by ID inside it, unlike the adjust layout,
     * where the root fills layoutContainer.
     */
    @NonNull
    public final ConstraintLayout llContainer;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final View topShadow;

    /**
     * Only bind constructs instances, after all eight lookups succeed.
     */
    private FragmentImageCollageBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btnBorder, @NonNull FontTextView btnLayout, @NonNull FontTextView btnRatio, @NonNull AppCompatImageView btnRight, @NonNull FrameLayout flContent, @NonNull ConstraintLayout llContainer, @NonNull LinearLayout tabContainer, @NonNull View topShadow) {
        this.rootView = rootView;
        this.btnBorder = btnBorder;
        this.btnLayout = btnLayout;
        this.btnRatio = btnRatio;
        this.btnRight = btnRight;
        this.flContent = flContent;
        this.llContainer = llContainer;
        this.tabContainer = tabContainer;
        this.topShadow = topShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind was called on, the same object that bind casts to
        // ConstraintLayout.
        return this.rootView;
    }

    @NonNull
    public static FragmentImageCollageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageCollageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches through addView when requested; a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_image_collage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageCollageBinding bind(@NonNull View rootView) {
        // i holds the ID being checked, so the error names the first missing view; for example, if
        // only fl_content is absent, i is R.id.fl_content.
        int i = R.id.btn_border;
        FontTextView fontTextView = (FontTextView) AssetUtils.findView(R.id.btn_border, rootView);
        if (fontTextView != null) {
            i = R.id.btn_layout;
            FontTextView fontTextView2 = (FontTextView) AssetUtils.findView(R.id.btn_layout, rootView);
            if (fontTextView2 != null) {
                i = R.id.btn_ratio;
                FontTextView fontTextView3 = (FontTextView) AssetUtils.findView(R.id.btn_ratio, rootView);
                if (fontTextView3 != null) {
                    i = R.id.btn_right;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) AssetUtils.findView(R.id.btn_right, rootView);
                    if (appCompatImageView != null) {
                        i = R.id.fl_content;
                        FrameLayout frameLayout = (FrameLayout) AssetUtils.findView(R.id.fl_content, rootView);
                        if (frameLayout != null) {
                            i = R.id.llContainer;
                            ConstraintLayout constraintLayout = (ConstraintLayout) AssetUtils.findView(R.id.llContainer, rootView);
                            if (constraintLayout != null) {
                                i = R.id.tab_container;
                                // tab_container must be a LinearLayout; a view of a different type
                                // fails the cast with ClassCastException rather than producing the
                                // missing-view error.
                                LinearLayout linearLayout = (LinearLayout) AssetUtils.findView(R.id.tab_container, rootView);
                                if (linearLayout != null) {
                                    i = R.id.topShadow;
                                    View viewFindViewById = AssetUtils.findView(R.id.topShadow, rootView);
                                    if (viewFindViewById != null) {
                                        // The root is cast to ConstraintLayout, and the remaining
                                        // arguments, from fontTextView to viewFindViewById, become
                                        // btnBorder, btnLayout, btnRatio, btnRight, flContent,
                                        // llContainer, tabContainer and topShadow.
                                        return new FragmentImageCollageBinding((ConstraintLayout) rootView, fontTextView, fontTextView2, fontTextView3, appCompatImageView, frameLayout, constraintLayout, linearLayout, viewFindViewById);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Falls through to here on the first null lookup; getResourceName expands i to the full
        // name, and the null after it is returned only if fail returns.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }
}
