/*
 * Gives typed access to fifteen child views of the dialog_ai_feedback layout: btn_close,
 * btn_submit, the et_other edit text, a FrameLayout, a ProgressBar, a RadioGroup, four
 * RadioButtons, a NestedScrollView and four text views. inflate builds the tree and hands it to
 * bind. bind checks each view in alphabetical order of field name and constructs the binding only
 * after all fifteen are found. The root is a LinearLayout; the NestedScrollView is one of the
 * bound children, not the root. All fields are final and set once in the constructor, so a binding
 * always refers to the views of the tree it was built from.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class DialogAiFeedbackBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final FontTextView btnSubmit;

    @NonNull
    public final AppCompatEditText etOther;

    @NonNull
    public final FrameLayout flKeyboard;

    @NonNull
    public final ProgressBar pbSubmitLoading;

    /**
     * The four RadioButtons are looked up from rootView, not from rgOptions, so bind only requires
     * that each one exists somewhere in the tree; it does not check that they sit inside
     * rg_options.
     */
    @NonNull
    public final RadioButton rbLoveIt;

    @NonNull
    public final RadioButton rbNotExpected;

    @NonNull
    public final RadioButton rbOffensive;

    @NonNull
    public final RadioButton rbOkay;

    @NonNull
    public final RadioGroup rgOptions;

    /**
     * scrollRoot is an inner NestedScrollView, separate from rootView, and getRoot never returns
     * it.
     */
    @NonNull
    public final NestedScrollView scrollRoot;

    @NonNull
    public final FontTextView tvDesc;

    @NonNull
    public final FontTextView tvOther;

    @NonNull
    public final FontTextView tvOtherHint;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * Unlike the other fields, the root is a LinearLayout, so getRoot returns that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The parameters follow the same alphabetical order as the lookups in bind. Many share a type
     * (four RadioButtons, five FontTextViews), so swapping two arguments of the same type would
     * still compile; any edit here must keep each name matched to its position.
     */
    private DialogAiFeedbackBinding(@NonNull LinearLayout rootView,
                                    @NonNull AppCompatImageView btnClose, @NonNull FontTextView btnSubmit,
                                    @NonNull AppCompatEditText etOther, @NonNull FrameLayout flKeyboard,
                                    @NonNull ProgressBar pbSubmitLoading, @NonNull RadioButton rbLoveIt,
                                    @NonNull RadioButton rbNotExpected, @NonNull RadioButton rbOffensive,
                                    @NonNull RadioButton rbOkay, @NonNull RadioGroup rgOptions,
                                    @NonNull NestedScrollView scrollRoot, @NonNull FontTextView tvDesc,
                                    @NonNull FontTextView tvOther, @NonNull FontTextView tvOtherHint,
                                    @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.etOther = etOther;
        this.flKeyboard = flKeyboard;
        this.pbSubmitLoading = pbSubmitLoading;
        this.rbLoveIt = rbLoveIt;
        this.rbNotExpected = rbNotExpected;
        this.rbOffensive = rbOffensive;
        this.rbOkay = rbOkay;
        this.rgOptions = rgOptions;
        this.scrollRoot = scrollRoot;
        this.tvDesc = tvDesc;
        this.tvOther = tvOther;
        this.tvOtherHint = tvOtherHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAiFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAiFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the LinearLayout root, not parent, comes back for bind;
        // parent only shapes the layout params.
        View root = inflater.inflate(R.layout.dialog_ai_feedback, parent, false);
        // addView runs on parent without a null check, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAiFeedbackBinding bind(@NonNull View rootView) {
        // id is set before each of the fifteen lookups, so it names the first view that is
        // missing. Example: if rg_options is missing, the nine lookups from btn_close to rb_okay
        // succeed, id is R.id.rg_options when the block is left, and scroll_root through tv_title
        // are never searched.
        int id;
        // Each lookup is nested inside the success of the one before, so a single null skips every
        // later lookup and jumps to the break.
        missingId: {
            id = R.id.btn_close;
            AppCompatImageView btnClose = AssetUtils.find(R.id.btn_close, rootView);
            if (btnClose != null) {
                id = R.id.btn_submit;
                FontTextView btnSubmit = AssetUtils.find(R.id.btn_submit, rootView);
                if (btnSubmit != null) {
                    id = R.id.et_other;
                    AppCompatEditText etOther = AssetUtils.find(R.id.et_other, rootView);
                    if (etOther != null) {
                        id = R.id.fl_keyboard;
                        FrameLayout flKeyboard = AssetUtils.find(R.id.fl_keyboard, rootView);
                        if (flKeyboard != null) {
                            id = R.id.pb_submit_loading;
                            ProgressBar pbSubmitLoading = AssetUtils.find(R.id.pb_submit_loading, rootView);
                            if (pbSubmitLoading != null) {
                                id = R.id.rb_love_it;
                                RadioButton rbLoveIt = AssetUtils.find(R.id.rb_love_it, rootView);
                                if (rbLoveIt != null) {
                                    id = R.id.rb_not_expected;
                                    RadioButton rbNotExpected = AssetUtils.find(R.id.rb_not_expected, rootView);
                                    if (rbNotExpected != null) {
                                        id = R.id.rb_offensive;
                                        RadioButton rbOffensive = AssetUtils.find(R.id.rb_offensive, rootView);
                                        if (rbOffensive != null) {
                                            id = R.id.rb_okay;
                                            RadioButton rbOkay = AssetUtils.find(R.id.rb_okay, rootView);
                                            if (rbOkay != null) {
                                                id = R.id.rg_options;
                                                RadioGroup rgOptions = AssetUtils.find(R.id.rg_options, rootView);
                                                if (rgOptions != null) {
                                                    id = R.id.scroll_root;
                                                    NestedScrollView scrollRoot = AssetUtils.find(R.id.scroll_root, rootView);
                                                    if (scrollRoot != null) {
                                                        id = R.id.tv_desc;
                                                        FontTextView tvDesc = AssetUtils.find(R.id.tv_desc, rootView);
                                                        if (tvDesc != null) {
                                                            id = R.id.tv_other;
                                                            FontTextView tvOther = AssetUtils.find(R.id.tv_other, rootView);
                                                            if (tvOther != null) {
                                                                id = R.id.tv_other_hint;
                                                                FontTextView tvOtherHint = AssetUtils.find(R.id.tv_other_hint, rootView);
                                                                if (tvOtherHint != null) {
                                                                    id = R.id.tv_title;
                                                                    FontTextView tvTitle = AssetUtils.find(R.id.tv_title, rootView);
                                                                    if (tvTitle != null) {
                                                                        // Only after all fifteen lookups succeed is the root
                                                                        // cast to LinearLayout; a root of any other type
                                                                        // throws ClassCastException here.
                                                                        return new DialogAiFeedbackBinding((LinearLayout) rootView,
                                                                            btnClose, btnSubmit, etOther, flKeyboard,
                                                                            pbSubmitLoading, rbLoveIt, rbNotExpected,
                                                                            rbOffensive, rbOkay, rgOptions, scrollRoot,
                                                                            tvDesc, tvOther, tvOtherHint, tvTitle);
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
            // Control arrives here only when one of the fifteen lookups returned null.
            break missingId;
        }
        // The message carries the resource name of the failing ID, which tells the maintainer
        // which of the fifteen views the layout is missing.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Only reached if BindingErrors.fail returns, so a null would escape despite @NonNull.
        return null;
    }
}
