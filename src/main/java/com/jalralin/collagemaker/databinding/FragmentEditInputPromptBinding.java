/*
 * Binds the fragment_edit_input_prompt layout, rooted at a ConstraintLayout, to thirteen typed
 * fields, among them an AppCompatEditText, a FlowLayout, a FrameLayout overlay and a Space. bind
 * resolves the IDs in declaration order and keeps the current ID in a local. When a lookup fails,
 * that local names the first missing view in the message given to BindingErrors.fail. The two
 * inflate methods create the view tree and hand it to bind; once built, the binding only holds the
 * references.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalralin.collagemaker.widget.FlowLayout;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

public final class FragmentEditInputPromptBinding implements ViewBinding {

    /**
     * Private root, returned by getRoot; the same view bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field's type is the cast bind applies to its lookup, so changing a view's class in the
     * layout must be mirrored in the field type and the cast.
     */
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatImageView btnDelete;

    /**
     * A FrameLayout, not a text view, so bind's cast requires btn_generate to be a FrameLayout or
     * subclass in the layout.
     */
    @NonNull
    public final FrameLayout btnGenerate;

    @NonNull
    public final FontTextView btnGeneratePro;

    @NonNull
    public final AppCompatEditText etInputPrompt;

    @NonNull
    public final ConstraintLayout layoutInputPrompt;

    @NonNull
    public final FlowLayout layoutLabels;

    @NonNull
    public final FrameLayout layoutProcessingOverlay;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final FontTextView tvEditTitle;

    @NonNull
    public final FontTextView tvGenerate;

    @NonNull
    public final AppCompatTextView tvTextNum;

    /**
     * Private; only bind creates instances, after all thirteen lookups are non-null.
     */
    private FragmentEditInputPromptBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnDelete, @NonNull FrameLayout btnGenerate, @NonNull FontTextView btnGeneratePro, @NonNull AppCompatEditText etInputPrompt, @NonNull ConstraintLayout layoutInputPrompt, @NonNull FlowLayout layoutLabels, @NonNull FrameLayout layoutProcessingOverlay, @NonNull LinearLayout textLayout, @NonNull Space topSpace, @NonNull FontTextView tvEditTitle, @NonNull FontTextView tvGenerate, @NonNull AppCompatTextView tvTextNum) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDelete = btnDelete;
        this.btnGenerate = btnGenerate;
        this.btnGeneratePro = btnGeneratePro;
        this.etInputPrompt = etInputPrompt;
        this.layoutInputPrompt = layoutInputPrompt;
        this.layoutLabels = layoutLabels;
        this.layoutProcessingOverlay = layoutProcessingOverlay;
        this.textLayout = textLayout;
        this.topSpace = topSpace;
        this.tvEditTitle = tvEditTitle;
        this.tvGenerate = tvGenerate;
        this.tvTextNum = tvTextNum;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment by delegating to the three-argument form.
     */
    @NonNull
    public static FragmentEditInputPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     */
    @NonNull
    public static FragmentEditInputPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value as the layout root; the root is then
        // attached by hand if requested, so bind always gets the layout root.
        View root = inflater.inflate(R.layout.fragment_edit_input_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditInputPromptBinding bind(@NonNull View rootView) {
        String missingId;
        // i is set before each lookup; if every view up to text_layout resolves but top_space is
        // absent, i is R.id.top_space when control reaches the failure code, and that name is
        // reported.
        int i = R.id.btn_close;
        AppCompatImageView btnClose = (AppCompatImageView) AssetUtils.findChildView(R.id.btn_close, rootView);
        if (btnClose != null) {
            i = R.id.btn_delete;
            AppCompatImageView btnDelete = (AppCompatImageView) AssetUtils.findChildView(R.id.btn_delete, rootView);
            if (btnDelete != null) {
                i = R.id.btn_generate;
                FrameLayout btnGenerate = (FrameLayout) AssetUtils.findChildView(R.id.btn_generate, rootView);
                if (btnGenerate != null) {
                    i = R.id.btn_generate_pro;
                    FontTextView btnGeneratePro = (FontTextView) AssetUtils.findChildView(R.id.btn_generate_pro, rootView);
                    if (btnGeneratePro != null) {
                        i = R.id.et_input_prompt;
                        AppCompatEditText etInputPrompt = (AppCompatEditText) AssetUtils.findChildView(R.id.et_input_prompt, rootView);
                        if (etInputPrompt != null) {
                            i = R.id.layout_input_prompt;
                            ConstraintLayout layoutInputPrompt = (ConstraintLayout) AssetUtils.findChildView(R.id.layout_input_prompt, rootView);
                            if (layoutInputPrompt != null) {
                                i = R.id.layout_labels;
                                FlowLayout layoutLabels = (FlowLayout) AssetUtils.findChildView(R.id.layout_labels, rootView);
                                if (layoutLabels != null) {
                                    i = R.id.layout_processing_overlay;
                                    FrameLayout layoutProcessingOverlay = (FrameLayout) AssetUtils.findChildView(R.id.layout_processing_overlay, rootView);
                                    if (layoutProcessingOverlay != null) {
                                        i = R.id.text_layout;
                                        LinearLayout textLayout = (LinearLayout) AssetUtils.findChildView(R.id.text_layout, rootView);
                                        if (textLayout != null) {
                                            i = R.id.top_space;
                                            // The Space is cast like the others, so a different
                                            // view class under top_space throws ClassCastException
                                            // rather than giving the missing-view message.
                                            Space topSpace = (Space) AssetUtils.findChildView(R.id.top_space, rootView);
                                            if (topSpace != null) {
                                                i = R.id.tv_edit_title;
                                                FontTextView tvEditTitle = (FontTextView) AssetUtils.findChildView(R.id.tv_edit_title, rootView);
                                                if (tvEditTitle != null) {
                                                    i = R.id.tv_generate;
                                                    FontTextView tvGenerate = (FontTextView) AssetUtils.findChildView(R.id.tv_generate, rootView);
                                                    if (tvGenerate != null) {
                                                        i = R.id.tv_text_num;
                                                        AppCompatTextView tvTextNum = (AppCompatTextView) AssetUtils.findChildView(R.id.tv_text_num, rootView);
                                                        if (tvTextNum != null) {
                                                            // All thirteen children are found; only then is the
                                                            // root cast to ConstraintLayout, so a root of
                                                            // another type throws here.
                                                            return new FragmentEditInputPromptBinding((ConstraintLayout) rootView, btnClose, btnDelete, btnGenerate, btnGeneratePro, etInputPrompt, layoutInputPrompt, layoutLabels, layoutProcessingOverlay, textLayout, topSpace, tvEditTitle, tvGenerate, tvTextNum);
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
        // Turns the numeric ID into its resource name for the failure message, and only on this
        // path.
        missingId = rootView.getResources().getResourceName(i);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if BindingErrors.fail returns normally.
        return null;
    }
}
