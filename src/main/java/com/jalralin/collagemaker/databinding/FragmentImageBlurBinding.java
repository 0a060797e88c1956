/*
 * Binds the fragment_image_blur layout to fifteen typed fields: a RecyclerView, a bottomTitle
 * ConstraintLayout, three LinearLayouts, four AppCompatImageViews, a seek bar, a shadow view,
 * three FontTextViews and the root. inflate produces the view tree, and bind resolves every child
 * by ID, in field order, before the private constructor runs. A missing child stops the chain at
 * that point, and its ID is reported.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentImageBlurBinding implements ViewBinding {
    @NonNull
    public final RecyclerView blurRecyclerView;
    @NonNull
    public final ConstraintLayout bottomTitle;
    @NonNull
    public final LinearLayout btnAuto;
    @NonNull
    public final LinearLayout btnCenter;
    @NonNull
    public final LinearLayout btnLine;
    @NonNull
    public final AppCompatImageView btnRight;
    @NonNull
    public final AppCompatImageView ivAuto;
    @NonNull
    public final AppCompatImageView ivCenter;
    @NonNull
    public final AppCompatImageView ivLine;
    /**
     * The inflated root, returned by getRoot; it is the view bind was called on, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatSeekBar seekbar;
    @NonNull
    public final View topShadow;
    @NonNull
    public final FontTextView tvAuto;
    @NonNull
    public final FontTextView tvCenter;
    @NonNull
    public final FontTextView tvLine;

    /**
     * Only bind calls this, and only after all fourteen child lookups return non-null views.
     */
    private FragmentImageBlurBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView blurRecyclerView, @NonNull ConstraintLayout bottomTitle, @NonNull LinearLayout btnAuto, @NonNull LinearLayout btnCenter, @NonNull LinearLayout btnLine, @NonNull AppCompatImageView btnRight, @NonNull AppCompatImageView ivAuto, @NonNull AppCompatImageView ivCenter, @NonNull AppCompatImageView ivLine, @NonNull AppCompatSeekBar seekbar, @NonNull View topShadow, @NonNull FontTextView tvAuto, @NonNull FontTextView tvCenter, @NonNull FontTextView tvLine) {
        this.rootView = rootView;
        this.blurRecyclerView = blurRecyclerView;
        this.bottomTitle = bottomTitle;
        this.btnAuto = btnAuto;
        this.btnCenter = btnCenter;
        this.btnLine = btnLine;
        this.btnRight = btnRight;
        this.ivAuto = ivAuto;
        this.ivCenter = ivCenter;
        this.ivLine = ivLine;
        this.seekbar = seekbar;
        this.topShadow = topShadow;
        this.tvAuto = tvAuto;
        this.tvCenter = tvCenter;
        this.tvLine = tvLine;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, matching the root cast done in
     * bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentImageBlurBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageBlurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed here only for layout params; the root joins parent through addView when
        // attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_image_blur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view tree already inflated from fragment_image_blur, so it can also bind a root
     * produced elsewhere, as long as that root carries every required ID.
     */
    @NonNull
    public static FragmentImageBlurBinding bind(@NonNull View rootView) {
        // i is updated before every lookup, so it names the view being searched for when a check
        // fails; the checks nest fourteen deep and run top to bottom.
        int i = R.id.blurRecyclerView;
        RecyclerView recyclerView = (RecyclerView) AssetUtils.findView(R.id.blurRecyclerView, rootView);
        if (recyclerView != null) {
            i = R.id.bottomTitle;
            ConstraintLayout constraintLayout = (ConstraintLayout) AssetUtils.findView(R.id.bottomTitle, rootView);
            if (constraintLayout != null) {
                i = R.id.btnAuto;
                LinearLayout linearLayout = (LinearLayout) AssetUtils.findView(R.id.btnAuto, rootView);
                if (linearLayout != null) {
                    i = R.id.btnCenter;
                    LinearLayout linearLayout2 = (LinearLayout) AssetUtils.findView(R.id.btnCenter, rootView);
                    if (linearLayout2 != null) {
                        i = R.id.btnLine;
                        LinearLayout linearLayout3 = (LinearLayout) AssetUtils.findView(R.id.btnLine, rootView);
                        if (linearLayout3 != null) {
                            i = R.id.btnRight;
                            // btnRight is an AppCompatImageView, unlike the three LinearLayout btn
                            // fields above it; a view of another type under that ID fails the cast
                            // rather than the null check.
                            AppCompatImageView appCompatImageView = (AppCompatImageView) AssetUtils.findView(R.id.btnRight, rootView);
                            if (appCompatImageView != null) {
                                i = R.id.ivAuto;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) AssetUtils.findView(R.id.ivAuto, rootView);
                                if (appCompatImageView2 != null) {
                                    i = R.id.ivCenter;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) AssetUtils.findView(R.id.ivCenter, rootView);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.ivLine;
                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) AssetUtils.findView(R.id.ivLine, rootView);
                                        if (appCompatImageView4 != null) {
                                            i = R.id.seekbar;
                                            // The lookups from here on fill seekbar, topShadow and
                                            // the three FontTextView labels; topShadow is kept as
                                            // a plain View, so any view type passes.
                                            AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) AssetUtils.findView(R.id.seekbar, rootView);
                                            if (appCompatSeekBar != null) {
                                                i = R.id.topShadow;
                                                View viewFindViewById = AssetUtils.findView(R.id.topShadow, rootView);
                                                if (viewFindViewById != null) {
                                                    i = R.id.tvAuto;
                                                    FontTextView fontTextView = (FontTextView) AssetUtils.findView(R.id.tvAuto, rootView);
                                                    if (fontTextView != null) {
                                                        i = R.id.tvCenter;
                                                        FontTextView fontTextView2 = (FontTextView) AssetUtils.findView(R.id.tvCenter, rootView);
                                                        if (fontTextView2 != null) {
                                                            i = R.id.tvLine;
                                                            FontTextView fontTextView3 = (FontTextView) AssetUtils.findView(R.id.tvLine, rootView);
                                                            if (fontTextView3 != null) {
                                                                // The arguments go in constructor order, which
                                                                // matches the lookup order after the root. For
                                                                // example, appCompatImageView is btnRight, and
                                                                // appCompatImageView2 to 4 are ivAuto, ivCenter and
                                                                // ivLine.
                                                                return new FragmentImageBlurBinding((ConstraintLayout) rootView, recyclerView, constraintLayout, linearLayout, linearLayout2, linearLayout3, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatSeekBar, viewFindViewById, fontTextView, fontTextView2, fontTextView3);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null result falls through to here. With every view up to seekbar present but
        // topShadow absent, i is R.id.topShadow and the message ends with its resource name. The
        // null below comes back only if fail returns.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }
}
