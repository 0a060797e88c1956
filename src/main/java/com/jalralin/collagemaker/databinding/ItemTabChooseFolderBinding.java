/*
 * Binds a folder-picker tab inflated from item_tab_choose_folder, whose LinearLayout root also
 * serves as the choose-folder button, and exposes an image view and a FontTextView. inflate builds
 * the tree and delegates to bind. bind looks up sign_more_less_view and then tv_folder. If either
 * is missing, bind reports it through BindingErrors.fail and returns null.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class ItemTabChooseFolderBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The root view itself, not a separate child, so it and getRoot() return the same object.
     */
    public final LinearLayout btnChooseFolder;

    public final AppCompatImageView signMoreLessView;

    public final FontTextView tvFolder;

    private ItemTabChooseFolderBinding(LinearLayout rootView, LinearLayout btnChooseFolder,
            AppCompatImageView signMoreLessView, FontTextView tvFolder) {
        this.rootView = rootView;
        this.btnChooseFolder = btnChooseFolder;
        this.signMoreLessView = signMoreLessView;
        this.tvFolder = tvFolder;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTabChooseFolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTabChooseFolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is attached by hand after inflation; attachToParent true with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_tab_choose_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTabChooseFolderBinding bind(View rootView) {
        int id;
        missingId: {
            // Needs no lookup because the button is the root; a root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout btnChooseFolder = (LinearLayout) rootView;

            // id is assigned before each lookup, so after a break it names the missing view: with
            // sign_more_less_view present and tv_folder absent, the message names tv_folder.
            id = R.id.sign_more_less_view;
            AppCompatImageView signMoreLessView = (AppCompatImageView) AssetUtils.findView(R.id.sign_more_less_view, rootView);
            if (signMoreLessView == null) {
                break missingId;
            }

            id = R.id.tv_folder;
            FontTextView tvFolder = (FontTextView) AssetUtils.findView(R.id.tv_folder, rootView);
            if (tvFolder == null) {
                break missingId;
            }

            // The same root reference fills both the rootView and btnChooseFolder slots.
            return new ItemTabChooseFolderBinding((LinearLayout) rootView, btnChooseFolder,
                    signMoreLessView, tvFolder);
        }
        String missingId = "Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id));
        // null is returned only when BindingErrors.fail returns.
        BindingErrors.fail(missingId);
        return null;
    }
}
