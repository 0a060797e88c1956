/*
 * Binds the fragment_consume_purcheses_layout layout, a RelativeLayout root, to a back image, two
 * AppCompatTextViews and a RecyclerView. bind looks the four views up in order and builds the
 * binding only when every one is found. Otherwise it passes the first missing ID's resource name
 * to BindingErrors.fail. Both inflate methods end in bind.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentConsumePurchesesLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView backImageView;

    @NonNull
    public final AppCompatTextView noProductsTextView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView restoreTextView;

    /**
     * Private constructor; instances come only from bind after all four lookups are non-null.
     */
    private FragmentConsumePurchesesLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView backImageView, @NonNull AppCompatTextView noProductsTextView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView restoreTextView) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.noProductsTextView = noProductsTextView;
        this.recyclerView = recyclerView;
        this.restoreTextView = restoreTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentConsumePurchesesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * layout is inflated with attach false so the returned view is the layout's own root.
     */
    @NonNull
    public static FragmentConsumePurchesesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_consume_purcheses_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConsumePurchesesLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // i follows the lookup in progress: if backImageView and noProductsTextView resolve but
        // recyclerView does not, i is R.id.recyclerView and that name appears in the message.
        int i = R.id.backImageView;
        AppCompatImageView backImageView = (AppCompatImageView) AssetUtils.findChildView(R.id.backImageView, rootView);
        if (backImageView != null) {
            i = R.id.noProductsTextView;
            AppCompatTextView noProductsTextView = (AppCompatTextView) AssetUtils.findChildView(R.id.noProductsTextView, rootView);
            if (noProductsTextView != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) AssetUtils.findChildView(R.id.recyclerView, rootView);
                if (recyclerView != null) {
                    i = R.id.restoreTextView;
                    AppCompatTextView restoreTextView = (AppCompatTextView) AssetUtils.findChildView(R.id.restoreTextView, rootView);
                    if (restoreTextView != null) {
                        // The root is cast to RelativeLayout only here, after all children are
                        // found.
                        return new FragmentConsumePurchesesLayoutBinding((RelativeLayout) rootView, backImageView, noProductsTextView, recyclerView, restoreTextView);
                    }
                }
            }
        }
        // Only reached when some lookup returned null; the return null below follows only if
        // BindingErrors.fail returns.
        missingId = rootView.getResources().getResourceName(i);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
