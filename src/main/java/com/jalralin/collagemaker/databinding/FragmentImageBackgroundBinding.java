/*
 * Binds the fragment_image_background layout to typed fields: a ConstraintLayout root holding an
 * image view, a TabLayout, a shadow view and a ViewPager2. Both inflate overloads end in bind,
 * which looks up the four children by ID in order. bind constructs the binding only when all four
 * are present; otherwise it reports the first missing ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentImageBackgroundBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivRight;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View topShadow;
    @NonNull
    public final ViewPager2 viewPager2;

    private FragmentImageBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivRight, @NonNull TabLayout tabLayout, @NonNull View topShadow, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.tabLayout = tabLayout;
        this.topShadow = topShadow;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentImageBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches separately; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.fragment_image_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageBackgroundBinding bind(@NonNull View rootView) {
        // i tracks the ID currently being looked up; with ivRight and tabLayout found but
        // topShadow missing, the error reports topShadow.
        int i = R.id.ivRight;
        AppCompatImageView appCompatImageView = (AppCompatImageView) AssetUtils.findView(R.id.ivRight, rootView);
        if (appCompatImageView != null) {
            i = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) AssetUtils.findView(R.id.tabLayout, rootView);
            if (tabLayout != null) {
                i = R.id.topShadow;
                View viewFindViewById = AssetUtils.findView(R.id.topShadow, rootView);
                if (viewFindViewById != null) {
                    i = R.id.viewPager2;
                    ViewPager2 viewPager2 = (ViewPager2) AssetUtils.findView(R.id.viewPager2, rootView);
                    if (viewPager2 != null) {
                        // The root cast requires the layout's top view to be a ConstraintLayout,
                        // or it throws ClassCastException.
                        return new FragmentImageBackgroundBinding((ConstraintLayout) rootView, appCompatImageView, tabLayout, viewFindViewById, viewPager2);
                    }
                }
            }
        }
        // Builds the message from the last ID stored in i; the null below is returned only if fail
        // returns.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }
}
