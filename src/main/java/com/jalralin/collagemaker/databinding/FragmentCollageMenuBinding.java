/*
 * Binds the views of the fragment_collage_menu layout, whose root is a HorizontalScrollView, to
 * typed final fields. A caller either inflates the layout with one of the two inflate methods,
 * which both end in bind, or hands an already inflated root to bind directly. bind looks up
 * nineteen child views by ID in a fixed order and constructs the binding only once every one is
 * found. The first absent ID is turned into its resource name and passed to BindingErrors.fail.
 * Once built, the binding holds no other state and its fields never change.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentCollageMenuBinding implements ViewBinding {

    /**
     * The inflated layout root; kept private and reached only through getRoot, while the child
     * views are public fields.
     */
    @NonNull
    private final HorizontalScrollView rootView;

    /**
     * The nine LinearLayout fields from btnDelete to btnSwap, and the image and text views after
     * them, are each set once by the constructor from bind's lookups, so each is non-null for the
     * life of the binding.
     */
    @NonNull
    public final LinearLayout btnDelete;

    @NonNull
    public final LinearLayout btnFlipH;

    @NonNull
    public final LinearLayout btnFlipV;

    @NonNull
    public final LinearLayout btnGallery;

    @NonNull
    public final LinearLayout btnInside;

    @NonNull
    public final LinearLayout btnMenuCrop;

    @NonNull
    public final LinearLayout btnMenuFilter;

    @NonNull
    public final LinearLayout btnRotate;

    @NonNull
    public final LinearLayout btnSwap;

    /**
     * The only image view in this binding; bind casts it to AppCompatImageView, so the layout
     * element with ID iv_rotate must be that class or a subclass of it.
     */
    @NonNull
    public final AppCompatImageView ivRotate;

    @NonNull
    public final FontTextView tvDelete;

    @NonNull
    public final FontTextView tvFlipH;

    @NonNull
    public final FontTextView tvFlipV;

    @NonNull
    public final FontTextView tvGallery;

    @NonNull
    public final FontTextView tvInside;

    @NonNull
    public final FontTextView tvMenuCrop;

    @NonNull
    public final FontTextView tvMenuFilter;

    @NonNull
    public final FontTextView tvRotate;

    @NonNull
    public final FontTextView tvSwap;

    /**
     * Private, so the only way to get an instance is through bind, which passes the views in the
     * same order as the fields are declared after confirming none is null.
     */
    private FragmentCollageMenuBinding(@NonNull HorizontalScrollView rootView, @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnFlipH, @NonNull LinearLayout btnFlipV, @NonNull LinearLayout btnGallery, @NonNull LinearLayout btnInside, @NonNull LinearLayout btnMenuCrop, @NonNull LinearLayout btnMenuFilter, @NonNull LinearLayout btnRotate, @NonNull LinearLayout btnSwap, @NonNull AppCompatImageView ivRotate, @NonNull FontTextView tvDelete, @NonNull FontTextView tvFlipH, @NonNull FontTextView tvFlipV, @NonNull FontTextView tvGallery, @NonNull FontTextView tvInside, @NonNull FontTextView tvMenuCrop, @NonNull FontTextView tvMenuFilter, @NonNull FontTextView tvRotate, @NonNull FontTextView tvSwap) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnFlipH = btnFlipH;
        this.btnFlipV = btnFlipV;
        this.btnGallery = btnGallery;
        this.btnInside = btnInside;
        this.btnMenuCrop = btnMenuCrop;
        this.btnMenuFilter = btnMenuFilter;
        this.btnRotate = btnRotate;
        this.btnSwap = btnSwap;
        this.ivRotate = ivRotate;
        this.tvDelete = tvDelete;
        this.tvFlipH = tvFlipH;
        this.tvFlipV = tvFlipV;
        this.tvGallery = tvGallery;
        this.tvInside = tvInside;
        this.tvMenuCrop = tvMenuCrop;
        this.tvMenuFilter = tvMenuFilter;
        this.tvRotate = tvRotate;
        this.tvSwap = tvSwap;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public HorizontalScrollView getRoot() {
        // Returns the same object bind received, already narrowed to HorizontalScrollView by the
        // cast in bind.
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static FragmentCollageMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach branch calls
     * parent.addView on it directly.
     */
    @NonNull
    public static FragmentCollageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching separately keeps the returned view as the layout root;
        // with true, LayoutInflater would return parent instead. A non-null parent still supplies
        // layout params for the root.
        View root = inflater.inflate(R.layout.fragment_collage_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths funnel into bind, so a layout that lacks a required ID fails the same
        // way however it was created.
        return bind(root);
    }

    @NonNull
    public static FragmentCollageMenuBinding bind(@NonNull View rootView) {
        // Assigned only on the failure path, after the nested checks have fallen through.
        String missingId;
        // i is set to each ID just before it is looked up, so when a check fails it names exactly
        // that view. For example, if btn_delete and btn_flip_h resolve but btn_flip_v returns
        // null, i is R.id.btn_flip_v when control drops to the error code.
        int i = R.id.btn_delete;
        // Each result is cast to the field's declared type; a view with the right ID but another
        // class raises ClassCastException here instead of reaching the missing-view message.
        LinearLayout btnDelete = (LinearLayout) AssetUtils.findChildView(R.id.btn_delete, rootView);
        if (btnDelete != null) {
            i = R.id.btn_flip_h;
            LinearLayout btnFlipH = (LinearLayout) AssetUtils.findChildView(R.id.btn_flip_h, rootView);
            if (btnFlipH != null) {
                i = R.id.btn_flip_v;
                LinearLayout btnFlipV = (LinearLayout) AssetUtils.findChildView(R.id.btn_flip_v, rootView);
                if (btnFlipV != null) {
                    i = R.id.btn_gallery;
                    LinearLayout btnGallery = (LinearLayout) AssetUtils.findChildView(R.id.btn_gallery, rootView);
                    if (btnGallery != null) {
                        i = R.id.btn_inside;
                        LinearLayout btnInside = (LinearLayout) AssetUtils.findChildView(R.id.btn_inside, rootView);
                        if (btnInside != null) {
                            i = R.id.btn_menu_crop;
                            LinearLayout btnMenuCrop = (LinearLayout) AssetUtils.findChildView(R.id.btn_menu_crop, rootView);
                            if (btnMenuCrop != null) {
                                i = R.id.btn_menu_filter;
                                LinearLayout btnMenuFilter = (LinearLayout) AssetUtils.findChildView(R.id.btn_menu_filter, rootView);
                                if (btnMenuFilter != null) {
                                    i = R.id.btn_rotate;
                                    LinearLayout btnRotate = (LinearLayout) AssetUtils.findChildView(R.id.btn_rotate, rootView);
                                    if (btnRotate != null) {
                                        i = R.id.btn_swap;
                                        LinearLayout btnSwap = (LinearLayout) AssetUtils.findChildView(R.id.btn_swap, rootView);
                                        if (btnSwap != null) {
                                            i = R.id.iv_rotate;
                                            // Lookups continue in field order; that order only
                                            // decides which missing ID is reported when several
                                            // are absent.
                                            AppCompatImageView ivRotate = (AppCompatImageView) AssetUtils.findChildView(R.id.iv_rotate, rootView);
                                            if (ivRotate != null) {
                                                i = R.id.tv_delete;
                                                FontTextView tvDelete = (FontTextView) AssetUtils.findChildView(R.id.tv_delete, rootView);
                                                if (tvDelete != null) {
                                                    i = R.id.tv_flip_h;
                                                    FontTextView tvFlipH = (FontTextView) AssetUtils.findChildView(R.id.tv_flip_h, rootView);
                                                    if (tvFlipH != null) {
                                                        i = R.id.tv_flip_v;
                                                        FontTextView tvFlipV = (FontTextView) AssetUtils.findChildView(R.id.tv_flip_v, rootView);
                                                        if (tvFlipV != null) {
                                                            i = R.id.tv_gallery;
                                                            FontTextView tvGallery = (FontTextView) AssetUtils.findChildView(R.id.tv_gallery, rootView);
                                                            if (tvGallery != null) {
                                                                i = R.id.tv_inside;
                                                                FontTextView tvInside = (FontTextView) AssetUtils.findChildView(R.id.tv_inside, rootView);
                                                                if (tvInside != null) {
                                                                    i = R.id.tv_menu_crop;
                                                                    FontTextView tvMenuCrop = (FontTextView) AssetUtils.findChildView(R.id.tv_menu_crop, rootView);
                                                                    if (tvMenuCrop != null) {
                                                                        i = R.id.tv_menu_filter;
                                                                        FontTextView tvMenuFilter = (FontTextView) AssetUtils.findChildView(R.id.tv_menu_filter, rootView);
                                                                        if (tvMenuFilter != null) {
                                                                            i = R.id.tv_rotate;
                                                                            FontTextView tvRotate = (FontTextView) AssetUtils.findChildView(R.id.tv_rotate, rootView);
                                                                            if (tvRotate != null) {
                                                                                i = R.id.tv_swap;
                                                                                FontTextView tvSwap = (FontTextView) AssetUtils.findChildView(R.id.tv_swap, rootView);
                                                                                if (tvSwap != null) {
                                                                                    // Reached only when all nineteen lookups are
                                                                                    // non-null. rootView is cast to HorizontalScrollView
                                                                                    // here, so a root of any other type throws
                                                                                    // ClassCastException even though every child was
                                                                                    // found.
                                                                                    return new FragmentCollageMenuBinding((HorizontalScrollView) rootView, btnDelete, btnFlipH, btnFlipV, btnGallery, btnInside, btnMenuCrop, btnMenuFilter, btnRotate, btnSwap, ivRotate, tvDelete, tvFlipH, tvFlipV, tvGallery, tvInside, tvMenuCrop, tvMenuFilter, tvRotate, tvSwap);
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its readable resource name for the message; it
        // runs only on failure, so the success path never pays for it.
        missingId = rootView.getResources().getResourceName(i);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if BindingErrors.fail returns normally; on the success path callers always
        // get a fully populated binding.
        return null;
    }
}
