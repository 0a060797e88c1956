/*
 * Gives typed access to the six child views of the fragment_subscribe_faq layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child ID and stops at the first one that comes back null, reporting that ID
 * through BindingErrors.fail. When every lookup succeeds it calls the private constructor, so each
 * public field is set once and holds a non-null view.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentSubscribeFaqBinding implements ViewBinding {
    /**
     * Private so callers can only reach it through getRoot, the ViewBinding accessor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout btnBack;

    @NonNull
    public final AppCompatImageView iconBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FontTextView settingTitle;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final RelativeLayout topbar;

    /**
     * Private, so an instance can only come from bind, after every child view has passed its null
     * check.
     */
    private FragmentSubscribeFaqBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout btnBack, @NonNull AppCompatImageView iconBack,
            @NonNull RecyclerView recyclerView, @NonNull FontTextView settingTitle,
            @NonNull Space topSpace, @NonNull RelativeLayout topbar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.iconBack = iconBack;
        this.recyclerView = recyclerView;
        this.settingTitle = settingTitle;
        this.topSpace = topSpace;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root is neither attached nor given layout params
     * by a parent.
     */
    @NonNull
    public static FragmentSubscribeFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscribeFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself, which bind
        // expects. A non-null parent still supplies layout params. Attaching is done below only on
        // request, and a null parent with attachToParent true throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_subscribe_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscribeFaqBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that after a break it names the missing view. For
        // example, if btn_back is found but icon_back is not, the second check breaks and the
        // message names icon_back. Lookups follow the alphabetical order of the field names, so
        // only the first missing ID is reported.
        missingId: {
            id = R.id.btn_back;
            RelativeLayout btnBack = (RelativeLayout) AssetUtils.findChildViewById(id, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.icon_back;
            AppCompatImageView iconBack = (AppCompatImageView) AssetUtils.findChildViewById(id, rootView);
            if (iconBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) AssetUtils.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.setting_title;
            FontTextView settingTitle = (FontTextView) AssetUtils.findChildViewById(id, rootView);
            if (settingTitle == null) {
                break missingId;
            }

            id = R.id.top_space;
            Space topSpace = (Space) AssetUtils.findChildViewById(id, rootView);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.topbar;
            RelativeLayout topbar = (RelativeLayout) AssetUtils.findChildViewById(id, rootView);
            if (topbar == null) {
                break missingId;
            }

            // The root cast comes only after all six children resolve; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentSubscribeFaqBinding((ConstraintLayout) rootView, btnBack, iconBack,
                    recyclerView, settingTitle, topSpace, topbar);
        }
        // getResourceName gives the full "package:id/entry" form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
