/*
 * Binds a settings row inflated from item_setting_view and exposes its ConstraintLayout root, an
 * image view and two FontTextViews. inflate creates the tree and passes it to bind. bind looks up
 * ivLine, tvSubTitle and tvTitle in that order. It returns a complete binding only if all three
 * exist; otherwise it hands the first missing view's resource name to BindingErrors.fail and
 * returns null.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemSettingViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Non-null on any binding: the private constructor runs only after bind has checked every
     * child for null.
     */
    public final AppCompatImageView ivLine;

    public final FontTextView tvSubTitle;

    public final FontTextView tvTitle;

    private ItemSettingViewBinding(ConstraintLayout rootView, AppCompatImageView ivLine,
            FontTextView tvSubTitle, FontTextView tvTitle) {
        this.rootView = rootView;
        this.ivLine = ivLine;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSettingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSettingViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the parent's layout params are used, then attaches by
        // hand; attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_setting_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSettingViewBinding bind(View rootView) {
        int id;
        // Tracking id before each lookup lets a single error path name whichever view broke the
        // chain; if ivLine and tvSubTitle exist but tvTitle does not, the message names tvTitle.
        missingId: {
            id = R.id.ivLine;
            AppCompatImageView ivLine = (AppCompatImageView) AssetUtils.findView(R.id.ivLine, rootView);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            FontTextView tvSubTitle = (FontTextView) AssetUtils.findView(R.id.tvSubTitle, rootView);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = (FontTextView) AssetUtils.findView(R.id.tvTitle, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemSettingViewBinding((ConstraintLayout) rootView, ivLine, tvSubTitle, tvTitle);
        }
        String missingId = "Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id));
        // The null return is reached only if BindingErrors.fail does not throw.
        BindingErrors.fail(missingId);
        return null;
    }
}
