/*
 * Binds the views of the fragment_image_adjust layout to typed fields, so callers can reach them
 * without looking them up again. Either inflate overload inflates the layout and passes the root
 * to bind. bind resolves each required child by ID in a fixed order, also binds the included
 * tint_adjust subtree through TintAdjustBinding, and builds the instance only when every lookup
 * succeeds. The layout's root view also serves as layoutContainer, and getRoot returns that same
 * root.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.CustomSeekbarWithText;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentImageAdjustBinding implements ViewBinding {
    @NonNull
    public final CustomSeekbarWithText adjustSeekbar;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivLine;
    @NonNull
    public final AppCompatImageView ivRight;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final ConstraintLayout layoutTitle;
    /**
     * Nested binding for the tint_adjust include, created by TintAdjustBinding.bind on the view
     * found under that ID.
     */
    @NonNull
    public final TintAdjustBinding tintAdjust;
    @NonNull
    public final RecyclerView toolsRecyclerView;
    @NonNull
    public final View topShadow;
    /**
     * Root of the inflated layout; bind stores this same object in layoutContainer as well.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FontTextView tvTitle;

    /**
     * Private, so instances come only from bind, after every view has been found; the arguments
     * follow field order with the root first.
     */
    private FragmentImageAdjustBinding(@NonNull ConstraintLayout rootView, @NonNull CustomSeekbarWithText adjustSeekbar, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLine, @NonNull AppCompatImageView ivRight, @NonNull ConstraintLayout layoutContainer, @NonNull ConstraintLayout layoutTitle, @NonNull TintAdjustBinding tintAdjust, @NonNull RecyclerView toolsRecyclerView, @NonNull View topShadow, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.adjustSeekbar = adjustSeekbar;
        this.ivClose = ivClose;
        this.ivLine = ivLine;
        this.ivRight = ivRight;
        this.layoutContainer = layoutContainer;
        this.layoutTitle = layoutTitle;
        this.tintAdjust = tintAdjust;
        this.toolsRecyclerView = toolsRecyclerView;
        this.topShadow = topShadow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentImageAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; passing parent still lets the inflater build the
        // root's layout params from it, and attaching is done by addView instead. A true
        // attachToParent needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_image_adjust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageAdjustBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup about to be tried, so when a check fails the error
        // names the first missing view. For example, if adjustSeekbar and ivClose are found but
        // ivLine is absent, i is left at R.id.ivLine.
        int i = R.id.adjustSeekbar;
        CustomSeekbarWithText customSeekbarWithText = (CustomSeekbarWithText) AssetUtils.findView(R.id.adjustSeekbar, rootView);
        if (customSeekbarWithText != null) {
            i = R.id.ivClose;
            AppCompatImageView appCompatImageView = (AppCompatImageView) AssetUtils.findView(R.id.ivClose, rootView);
            if (appCompatImageView != null) {
                i = R.id.ivLine;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) AssetUtils.findView(R.id.ivLine, rootView);
                if (appCompatImageView2 != null) {
                    i = R.id.ivRight;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) AssetUtils.findView(R.id.ivRight, rootView);
                    if (appCompatImageView3 != null) {
                        // The root itself must be a ConstraintLayout or this cast throws
                        // ClassCastException; it fills both the rootView and layoutContainer
                        // arguments.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        i = R.id.layoutTitle;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) AssetUtils.findView(R.id.layoutTitle, rootView);
                        if (constraintLayout2 != null) {
                            i = R.id.tint_adjust;
                            View viewFindViewById = AssetUtils.findView(R.id.tint_adjust, rootView);
                            if (viewFindViewById != null) {
                                // The child binding is built as soon as its root is found, before
                                // toolsRecyclerView, topShadow and tvTitle are checked.
                                TintAdjustBinding tintAdjustBindingBind = TintAdjustBinding.bind(viewFindViewById);
                                i = R.id.toolsRecyclerView;
                                RecyclerView recyclerView = (RecyclerView) AssetUtils.findView(R.id.toolsRecyclerView, rootView);
                                if (recyclerView != null) {
                                    i = R.id.topShadow;
                                    View viewFindViewById2 = AssetUtils.findView(R.id.topShadow, rootView);
                                    if (viewFindViewById2 != null) {
                                        i = R.id.tvTitle;
                                        FontTextView fontTextView = (FontTextView) AssetUtils.findView(R.id.tvTitle, rootView);
                                        if (fontTextView != null) {
                                            return new FragmentImageAdjustBinding(constraintLayout, customSeekbarWithText, appCompatImageView, appCompatImageView2, appCompatImageView3, constraintLayout, constraintLayout2, tintAdjustBindingBind, recyclerView, viewFindViewById2, fontTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns i into a package:type/entry
        // name, such as one ending in id/ivLine. The null below is returned only if fail returns.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }
}
