/*
 * Binds the fragment_collage_store layout, rooted at a ConstraintLayout, to typed fields. These
 * cover a back image, a top bar with its shadow and spacer views, a RecyclerView, a title and a
 * pair of QuickSideBar views. The inflate methods create the view tree and pass it to bind, which
 * resolves eight IDs one after another. bind builds the binding only when all eight are present
 * and otherwise reports the first missing ID's resource name through BindingErrors.fail.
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

import com.jalralin.collagemaker.widget.FontTextView;
import com.jalralin.collagemaker.widget.sidebar.QuickSideBarTipsView;
import com.jalralin.collagemaker.widget.sidebar.QuickSideBarView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentCollageStoreBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ConstraintLayout layoutTop;

    /**
     * Kept as a plain View, like topSpace, so bind stores the lookup result without a cast and any
     * view class with this ID is accepted.
     */
    @NonNull
    public final View layoutTopShadow;

    @NonNull
    public final QuickSideBarTipsView quickSideBarTipsView;

    @NonNull
    public final QuickSideBarView quickSideBarView;

    @NonNull
    public final RecyclerView rvLayout;

    @NonNull
    public final FontTextView storeTitle;

    @NonNull
    public final View topSpace;

    /**
     * Private; bind is the only caller and supplies every view already checked for null.
     */
    private FragmentCollageStoreBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout layoutTop, @NonNull View layoutTopShadow, @NonNull QuickSideBarTipsView quickSideBarTipsView, @NonNull QuickSideBarView quickSideBarView, @NonNull RecyclerView rvLayout, @NonNull FontTextView storeTitle, @NonNull View topSpace) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.layoutTopShadow = layoutTopShadow;
        this.quickSideBarTipsView = quickSideBarTipsView;
        this.quickSideBarView = quickSideBarView;
        this.rvLayout = rvLayout;
        this.storeTitle = storeTitle;
        this.topSpace = topSpace;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCollageStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the root is added with parent.addView.
     * Inflating with attach false keeps the returned view as the layout root rather than parent.
     */
    @NonNull
    public static FragmentCollageStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_collage_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollageStoreBinding bind(@NonNull View rootView) {
        String missingId;
        // i is updated before each lookup so that, on failure, it names the view whose check just
        // failed; e.g. if ivBack and layoutTop resolve but layoutTopShadow is null, the message
        // names layoutTopShadow.
        int i = R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) AssetUtils.findChildView(R.id.ivBack, rootView);
        if (ivBack != null) {
            i = R.id.layoutTop;
            ConstraintLayout layoutTop = (ConstraintLayout) AssetUtils.findChildView(R.id.layoutTop, rootView);
            if (layoutTop != null) {
                i = R.id.layoutTopShadow;
                // No cast here, so this step can fail only through a null lookup.
                View layoutTopShadow = AssetUtils.findChildView(R.id.layoutTopShadow, rootView);
                if (layoutTopShadow != null) {
                    i = R.id.quickSideBarTipsView;
                    // The two sidebar views are cast to their custom classes; a different view
                    // type under these IDs throws ClassCastException instead of producing the
                    // missing-view message.
                    QuickSideBarTipsView quickSideBarTipsView = (QuickSideBarTipsView) AssetUtils.findChildView(R.id.quickSideBarTipsView, rootView);
                    if (quickSideBarTipsView != null) {
                        i = R.id.quickSideBarView;
                        QuickSideBarView quickSideBarView = (QuickSideBarView) AssetUtils.findChildView(R.id.quickSideBarView, rootView);
                        if (quickSideBarView != null) {
                            i = R.id.rvLayout;
                            RecyclerView rvLayout = (RecyclerView) AssetUtils.findChildView(R.id.rvLayout, rootView);
                            if (rvLayout != null) {
                                i = R.id.storeTitle;
                                FontTextView storeTitle = (FontTextView) AssetUtils.findChildView(R.id.storeTitle, rootView);
                                if (storeTitle != null) {
                                    i = R.id.topSpace;
                                    View topSpace = AssetUtils.findChildView(R.id.topSpace, rootView);
                                    if (topSpace != null) {
                                        // All eight children exist at this point; the root itself
                                        // is cast to ConstraintLayout, so it must be that type.
                                        return new FragmentCollageStoreBinding((ConstraintLayout) rootView, ivBack, layoutTop, layoutTopShadow, quickSideBarTipsView, quickSideBarView, rvLayout, storeTitle, topSpace);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs; the numeric ID is resolved to its resource
        // name only now, on failure.
        missingId = rootView.getResources().getResourceName(i);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        // Only reached if BindingErrors.fail returns normally.
        return null;
    }
}
