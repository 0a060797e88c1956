/*
 * Gives typed access to the four views of the activity_back layout. inflate creates the tree and
 * calls bind, which looks up animation_view, guideline, iv_icon and tv_welcome in that order and
 * builds the binding only when all four are found. A missing id stops the search, and its resource
 * name is passed to BindingErrors.fail. bind returns null if that call returns.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/**
 * Instances come only from bind; every field is final and non-null once the binding is built.
 */
public final class ActivityBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * animationView is typed as ProgressBar, matching the cast in bind. The Lottie view in this
     * layout is ivIcon.
     */
    @NonNull
    public final ProgressBar animationView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LottieAnimationView ivIcon;

    @NonNull
    public final TextView tvWelcome;

    private ActivityBackBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ProgressBar animationView,
                                @NonNull Guideline guideline,
                                @NonNull LottieAnimationView ivIcon,
                                @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.guideline = guideline;
        this.ivIcon = ivIcon;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and then attaches by hand, so attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static ActivityBackBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.animation_view;
            ProgressBar animationView = (ProgressBar) AssetUtils.findViewById(R.id.animation_view, rootView);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) AssetUtils.findViewById(R.id.guideline, rootView);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            LottieAnimationView ivIcon = (LottieAnimationView) AssetUtils.findViewById(R.id.iv_icon, rootView);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            TextView tvWelcome = (TextView) AssetUtils.findViewById(R.id.tv_welcome, rootView);
            if (tvWelcome == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws.
            return new ActivityBackBinding((ConstraintLayout) rootView, animationView, guideline,
                    ivIcon, tvWelcome);
        }
        // Reached only through a break. For example, if iv_icon is missing, animation_view and
        // guideline were found, id holds R.id.iv_icon, and tv_welcome is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        // null is returned only if BindingErrors.fail returns normally. Callers must handle it.
        return null;
    }
}
