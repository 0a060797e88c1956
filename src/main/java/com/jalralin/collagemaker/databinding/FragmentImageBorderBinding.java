/*
 * Binds the fragment_image_border layout to typed fields: ConstraintLayouts named clCorner, clSize
 * and clSpacing, the image views and FontTextViews that share those suffixes, a layoutMenu
 * container, an AppCompatSeekBar and the plain TextView tvSbProgress. Callers get an instance
 * through inflate, which delegates to bind. bind finds all twelve children by ID and constructs
 * the binding only when none is missing. The class holds no state beyond these final references.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentImageBorderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clCorner;
    @NonNull
    public final ConstraintLayout clSize;
    @NonNull
    public final ConstraintLayout clSpacing;
    @NonNull
    public final AppCompatImageView ivCorner;
    @NonNull
    public final AppCompatImageView ivSize;
    @NonNull
    public final AppCompatImageView ivSpacing;
    @NonNull
    public final ConstraintLayout layoutMenu;
    /**
     * Top view of the inflated layout, exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatSeekBar seekbar;
    @NonNull
    public final FontTextView tvCorner;
    /**
     * Declared as a plain TextView, so bind accepts any TextView under tvSbProgress, while the
     * other labels must be FontTextView.
     */
    @NonNull
    public final TextView tvSbProgress;
    @NonNull
    public final FontTextView tvSize;
    @NonNull
    public final FontTextView tvSpacing;

    /**
     * Private constructor; bind is its only caller, passing the cast root followed by the twelve
     * found views in field order.
     */
    private FragmentImageBorderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCorner, @NonNull ConstraintLayout clSize, @NonNull ConstraintLayout clSpacing, @NonNull AppCompatImageView ivCorner, @NonNull AppCompatImageView ivSize, @NonNull AppCompatImageView ivSpacing, @NonNull ConstraintLayout layoutMenu, @NonNull AppCompatSeekBar seekbar, @NonNull FontTextView tvCorner, @NonNull TextView tvSbProgress, @NonNull FontTextView tvSize, @NonNull FontTextView tvSpacing) {
        this.rootView = rootView;
        this.clCorner = clCorner;
        this.clSize = clSize;
        this.clSpacing = clSpacing;
        this.ivCorner = ivCorner;
        this.ivSize = ivSize;
        this.ivSpacing = ivSpacing;
        this.layoutMenu = layoutMenu;
        this.seekbar = seekbar;
        this.tvCorner = tvCorner;
        this.tvSbProgress = tvSbProgress;
        this.tvSize = tvSize;
        this.tvSpacing = tvSpacing;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentImageBorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageBorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than the
        // parent; attaching, when requested, happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_image_border, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a view tree already inflated from fragment_image_border; it checks that the required
     * children exist rather than creating them.
     */
    @NonNull
    public static FragmentImageBorderBinding bind(@NonNull View rootView) {
        // Records which ID is being looked up; if clCorner and clSize are found but clSpacing is
        // not, i is R.id.clSpacing when the chain falls through.
        int i = R.id.clCorner;
        ConstraintLayout constraintLayout = (ConstraintLayout) AssetUtils.findView(R.id.clCorner, rootView);
        if (constraintLayout != null) {
            i = R.id.clSize;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) AssetUtils.findView(R.id.clSize, rootView);
            if (constraintLayout2 != null) {
                i = R.id.clSpacing;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) AssetUtils.findView(R.id.clSpacing, rootView);
                if (constraintLayout3 != null) {
                    i = R.id.ivCorner;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) AssetUtils.findView(R.id.ivCorner, rootView);
                    if (appCompatImageView != null) {
                        i = R.id.ivSize;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) AssetUtils.findView(R.id.ivSize, rootView);
                        if (appCompatImageView2 != null) {
                            i = R.id.ivSpacing;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) AssetUtils.findView(R.id.ivSpacing, rootView);
                            if (appCompatImageView3 != null) {
                                i = R.id.layoutMenu;
                                // layoutMenu is the fourth ConstraintLayout lookup; each found
                                // view is cast to its field type, and a mismatch throws
                                // ClassCastException instead of reaching the error below.
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) AssetUtils.findView(R.id.layoutMenu, rootView);
                                if (constraintLayout4 != null) {
                                    i = R.id.seekbar;
                                    AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) AssetUtils.findView(R.id.seekbar, rootView);
                                    if (appCompatSeekBar != null) {
                                        i = R.id.tvCorner;
                                        FontTextView fontTextView = (FontTextView) AssetUtils.findView(R.id.tvCorner, rootView);
                                        if (fontTextView != null) {
                                            i = R.id.tvSbProgress;
                                            // tvSbProgress is looked up between tvCorner and
                                            // tvSize, matching field order, so a missing tvCorner
                                            // is reported before it.
                                            TextView textView = (TextView) AssetUtils.findView(R.id.tvSbProgress, rootView);
                                            if (textView != null) {
                                                i = R.id.tvSize;
                                                FontTextView fontTextView2 = (FontTextView) AssetUtils.findView(R.id.tvSize, rootView);
                                                if (fontTextView2 != null) {
                                                    i = R.id.tvSpacing;
                                                    FontTextView fontTextView3 = (FontTextView) AssetUtils.findView(R.id.tvSpacing, rootView);
                                                    if (fontTextView3 != null) {
                                                        // The root must itself be a ConstraintLayout; the
                                                        // cast throws otherwise, even after all children are
                                                        // found.
                                                        return new FragmentImageBorderBinding((ConstraintLayout) rootView, constraintLayout, constraintLayout2, constraintLayout3, appCompatImageView, appCompatImageView2, appCompatImageView3, constraintLayout4, appCompatSeekBar, fontTextView, textView, fontTextView2, fontTextView3);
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
        // Converts the stored ID into its full resource name for the message; the null after it is
        // returned only if fail returns.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }
}
