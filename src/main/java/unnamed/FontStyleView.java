/*
 * A text-styling panel that edits a StyleEditText in four modes, picked by tabs: text color (1),
 * border (2), background (3) and shadow (4). setMode rebuilds the color strip for the chosen mode,
 * restores the current selection from the edit text's TextStyleState, shows only the seek bars
 * that mode uses, then refreshes seek bar state and the indicator dots. Color taps go through
 * onColorItemClick and seek bar drags through onProgressChanged, and both read the shared mode
 * field to decide which attribute they change. When the edit text is empty, color taps and
 * notified mode switches show an edit hint through ImageFontViewModel instead.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.databinding.FontStyleViewBinding;
import com.jalralin.collagemaker.vm.ImageFontViewModel;
import com.jalralin.collagemaker.widget.SeekBarWithTextView;
import com.jalralin.collagemaker.widget.StyleEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class FontStyleView extends ConstraintLayout implements SeekListener {

    /**
     * Backs the color strip; its selectedIndex and angle fields are read and changed directly by
     * this view.
     */
    public final StyleColorAdapter colorAdapter;
    public final PresetAdapter presetAdapter;
    public final FontStyleViewBinding binding;

    /**
     * Each tab pairs a tab view with its mode number; setMode marks as selected only the tab whose
     * type equals the new mode.
     */
    public final ArrayList<StyleTab> tabs = new ArrayList<>();
    /**
     * Starts at 0, which matches no tab, so the constructor's setMode(1, false) passes the "mode
     * changed" check.
     */
    public int mode;

    /**
     * May be null; every write to it is guarded, and a null edit text reads as empty text with no
     * style state.
     */
    public StyleEditText editText;
    public final LinearLayoutManager layoutManager;

    /**
     * Checked only for presence: the styling calls on ImageFontViewModel are static and run only
     * when this is non-null.
     */
    @Nullable
    public final ImageFontViewModel viewModel;

    /**
     * When true, the next real color picked in shadow mode also sets shadow alpha to 100 and alpha
     * degree to 40, and then clears this flag.
     */
    public boolean shadowPending;

    public FontStyleView(@NonNull FragmentActivity hostActivity,
                         @NonNull ImageFontViewModel imageFontViewModel,
                         @Nullable StyleEditText styleEditText) {
        super(hostActivity, null, 0);
        this.colorAdapter = new StyleColorAdapter(R.layout.item_font_style_color, null);
        this.presetAdapter = new PresetAdapter(R.layout.item_text_style_preset, null);
        // -1 means no item is selected until setMode picks one from the edit text's state.
        this.colorAdapter.selectedIndex = -1;
        this.binding = FontStyleViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.viewModel = imageFontViewModel;
        this.editText = styleEditText;

        // The tab types 1 to 4 are the same values setMode and the handlers switch on, so a tab
        // view and its mode must stay paired here.
        this.tabs.clear();
        this.tabs.add(new StyleTab(Objects.requireNonNull(binding.tvTextColor), 1));
        this.tabs.add(new StyleTab(Objects.requireNonNull(binding.tvBorderColor), 2));
        this.tabs.add(new StyleTab(Objects.requireNonNull(binding.tvBgColor), 3));
        this.tabs.add(new StyleTab(Objects.requireNonNull(binding.tvShadowColor), 4));
        TextStyleUtils.applyTextStyle(binding.tvTextColor, getContext());
        TextStyleUtils.applyTextStyle(binding.tvBgColor, getContext());

        this.layoutManager = new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false);
        this.binding.rvColor.setLayoutManager(this.layoutManager);
        this.binding.rvColor.setAdapter(this.colorAdapter);
        // Runs while mode is still 0, so no dot is drawn as selected yet.
        this.updateDots();

        this.binding.rvStylePreset.setLayoutManager(new LinearLayoutManager(this.binding.rvStylePreset.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.binding.rvStylePreset.setAdapter(this.presetAdapter);

        int space = this.binding.rvStylePreset.getResources().getDimensionPixelSize(R.dimen.dp_20);
        this.binding.rvStylePreset.addItemDecoration(new SpaceItemDecoration(space, space, space));

        presetAdapter.setData(TemplateList.templates);

        // notify is false, so the switch to mode 1 takes place even when the edit text is empty,
        // and no hint is shown while the view is being built.
        setMode(1, false);

        this.colorAdapter.setOnItemClickListener(new ItemClickHandler(this, 0));
        this.binding.tvTextColor.setOnClickListener(new TabClickListener(this, 0));
        this.binding.tvBorderColor.setOnClickListener(new TabClickListener(this, 1));
        this.binding.tvBgColor.setOnClickListener(new TabClickListener(this, 2));
        this.binding.tvShadowColor.setOnClickListener(new TabClickListener(this, 3));
        this.binding.sbOpacity.setOnSeekBarChangeListener(this);
        this.binding.sbSize.setOnSeekBarChangeListener(this);
        this.binding.sbBlur.setOnSeekBarChangeListener(this);
        this.presetAdapter.setOnItemClickListener(new ItemClickHandler(this, 1));
        this.editText = styleEditText;
    }

    /**
     * Handles a tap on the color strip; a tap on the already selected item does nothing unless
     * that item is a gradient, in which case the gradient rotation below runs.
     */
    public static void onColorItemClick(@NonNull FontStyleView view, @Nullable BaseQuickAdapter baseQuickAdapter, @Nullable View v, int position) {
        // A gradient item is handled again when it is already selected, so that repeated taps
        // rotate it.
        if (view.colorAdapter.selectedIndex != position
                || ((StyleItem) view.colorAdapter.items.get(position)).type == 3) {
            StyleEditText styleEditText = view.editText;
            // A null edit text is treated like empty text: only the hint is shown and nothing is
            // applied.
            CharSequence text = styleEditText != null ? styleEditText.getText() : null;

            if (TextUtils.isEmpty(text)) {
                ImageFontViewModel viewModel = view.viewModel;
                if (viewModel != null) {
                    // The context must be a FragmentActivity; a different context makes this cast
                    // throw ClassCastException.
                    Context context = view.getContext();
                    context.getClass();
                    ImageFontViewModel.showEditHint((FragmentActivity) context);
                }
            } else {
                StyleItem styleItem = view.colorAdapter.items.get(position);
                // -1: no color, 2: solid color, 3: gradient
                switch (styleItem.type) {
                    // The "no color" item applies an empty value for the current mode, then moves
                    // the strip selection away from any color.
                    case -1:
                        if (view.viewModel != null) {
                            ImageFontViewModel.applyText("", view.mode, view.editText);
                        }
                        view.colorAdapter.selectColor(-20);
                        break;
                    case 2:
                        // The int value is used only to reselect the strip; applyText receives the
                        // item's text, with null turned into an empty string.
                        int color = StyleColorAdapter.colorValue(styleItem);
                        if (view.viewModel != null) {
                            String value = styleItem.text;
                            if (value == null) value = "";
                            ImageFontViewModel.applyText(value, view.mode, view.editText);
                        }
                        view.colorAdapter.selectColor(color);
                        break;
                    case 3:
                        StyleColorAdapter colorAdapter = view.colorAdapter;
                        color = StyleColorAdapter.colorValue(styleItem);
                        // The rotation angle lives on the adapter. Tapping the same gradient again
                        // adds 90 degrees: 0, 90, 180, 270, then 360 wraps back to 0. Picking a
                        // different gradient restarts at 0.
                        if (colorAdapter.selectedIndex == position) {
                            colorAdapter.angle += 90.0f;
                            if (colorAdapter.angle >= 360.0f) colorAdapter.angle = 0.0f;
                        } else {
                            colorAdapter.angle = 0.0f;
                        }
                        if (view.viewModel != null) {
                            int i = view.mode;
                            float f = colorAdapter.angle;
                            switch (i) {
                                // In text mode the gradient is applied to the text, and the same
                                // angle rotates the label gradient.
                                case 1:
                                    if (view.editText != null) {
                                        view.editText.setTextGradientColor(f, color);
                                    }
                                    if (view.editText != null) {
                                        view.editText.setLabelGradientRotation(f);
                                    }
                                    break;
                                case 2:
                                    if (view.editText != null) {
                                        view.editText.setBorderGradientColor(f, color);
                                    }
                                    break;
                                // In background mode the gradient id must exist in
                                // Registry.registry; if it does not, only an error is logged.
                                case 3:
                                    if (ListHelper.find(Registry.registry, color) != null) {
                                        ArrayList gradients = Registry.registry;
                                        GradientDrawable gradient = null;
                                        for (int j = 0; j < gradients.size(); j++) {
                                            GradientItem gradientItem = (GradientItem) gradients.get(j);
                                            if (gradientItem.id == color) {
                                                // The orientation comes from the item's
                                                // orientationMode and the current angle. No drawable
                                                // is built when the orientation is null or the item
                                                // has no colors.
                                                GradientDrawable.Orientation orientation = FragmentScopes.toOrientation(gradientItem.orientationMode, f);
                                                int[] colors = gradientItem.colors;
                                                if (!(orientation == null
                                                        || colors == null
                                                        || colors.length == 0)) {
                                                    gradient = new GradientDrawable(orientation, colors);
                                                }
                                                if (gradient != null) {
                                                    // Shape 0 is GradientDrawable.RECTANGLE; its corner
                                                    // radius follows the edit text's drawable, or 0
                                                    // without an edit text.
                                                    gradient.setShape(0);
                                                    gradient.setCornerRadius(
                                                            view.editText != null
                                                                    ? view.editText.getDrawableCornerRadius()
                                                                    : 0.0f);
                                                }
                                                break;
                                            }
                                        }

                                        if (view.editText != null) {
                                            // The background gradient is applied by id, and the
                                            // label rotation is updated with the same angle.
                                            view.editText.setBackgroundGradientColor(color);
                                        }
                                        if (view.editText != null) {
                                            view.editText.setLabelGradientRotation(f);
                                        }
                                    } else {
                                        // viewModel is non-null here, because this branch runs
                                        // only after the check above.
                                        Logger3.error(view.viewModel.tag, "onSelectedGradientChanged failed: drawable == null");
                                    }
                                    break;
                                // The shadow-mode strip holds no gradient items, so shadow mode
                                // has no gradient branch of its own.
                                default:
                                    break;
                            }
                        }
                        // The strip selection follows the tap even when there is no view model to
                        // apply it.
                        colorAdapter.selectGradient(color);
                        break;
                    default:
                        break;
                }
                // The pending shadow defaults are applied only for a real color in shadow mode,
                // never for the "no color" item.
                if (view.shadowPending
                        && view.mode == 4
                        && styleItem.type != -1) {
                    if (view.editText != null) {
                        view.editText.setShadowAlpha(100);
                    }
                    if (view.editText != null) {
                        view.editText.setShadowAlphaDegree(40);
                    }
                    view.shadowPending = false;
                }

                // After a "no color" pick, the seek bars for this mode are disabled; any other
                // pick enables them, subject to the state checks in setSeekBarTouch.
                view.setSeekBarTouch(-1 != styleItem.type);
                view.updateDots();
            }
        }
    }

    @NonNull
    public final FontStyleViewBinding getMBinding() {
        return this.binding;
    }

    /**
     * INVISIBLE hides a dot but keeps its layout space, so the other dots do not move; the
     * selected tint is used only for a dot that is both visible and selected.
     */
    public final void updateDot(@NonNull View view, boolean visible, boolean selected) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        int colorId = visible && selected ? R.color.text_font_selected_color : R.color.color_8E8EA1;
        view.setBackgroundTintList(ColorStateList.valueOf(ColorUtils2.getColor(this.getContext(), colorId)));
    }

    /**
     * Only changes flagged as coming from the user are applied, and each one refreshes the dots
     * afterwards.
     */
    @Override
    public final void onProgressChanged(@NonNull SeekBarWithTextView seekBarWithTextView, int progress, boolean fromUser) {
        if (fromUser) {
            FontStyleViewBinding binding = this.binding;

            if (seekBarWithTextView.equals(binding.sbOpacity)) {
                // The opacity bar controls a different attribute in each mode; mode 2 has no case
                // because setMode hides the opacity row in that mode.
                switch (this.mode) {
                    case 1:
                        if (this.editText != null) {
                            this.editText.setTextAlpha(progress);
                        }
                        break;
                    case 3:
                        if (this.editText != null) {
                            this.editText.setBackgroundAlpha(progress);
                        }
                        break;
                    case 4:
                        if (this.editText != null) {
                            this.editText.setShadowAlpha(progress);
                        }
                        break;
                    default:
                        break;
                }
            } else if (seekBarWithTextView.equals(binding.sbSize)) {
                if (this.editText != null) {
                    this.editText.setBorderProgress(progress);
                }
            } else if (seekBarWithTextView.equals(this.binding.sbBlur)) {
                if (this.editText != null) {
                    this.editText.setShadowAlphaDegree(progress);
                }
            }

            this.updateDots();
        }
    }

    @Override
    public final void onStartTrackingTouch(@NonNull SeekBarWithTextView seekBarWithTextView) {
    }

    @Override
    public final void onStopTrackingTouch(@NonNull SeekBarWithTextView seekBarWithTextView) {
    }

    /**
     * Updates the enabled state and current values of the seek bars for the current mode from the
     * edit text's TextStyleState. Example: in mode 3 with an outline effect, opacity 60 and
     * enabled true, the opacity bar is enabled and set to 60. Without that effect it is disabled
     * and set to 0.
     */
    private void setSeekBarTouch(boolean enabled) {
        Integer num = null;

        StyleEditText styleEditText = this.editText;
        TextStyleState textStyleState = styleEditText != null ? styleEditText.getItemAttributes() : null;

        switch (this.mode) {
            case 1:
                // In text mode the opacity bar depends only on the text being non-empty; the
                // enabled argument is ignored.
                binding.sbOpacity.setEnable(!TextUtils.isEmpty(editText != null ? editText.getEditableText() : null));
                binding.tvOpacity.setEnabled(!TextUtils.isEmpty(editText != null ? editText.getEditableText() : null));
                num = textStyleState != null ? textStyleState.alpha : null;
                break;
            case 3:
                binding.sbOpacity.setEnable((textStyleState != null && textStyleState.hasOutlineEffect()) && enabled);
                binding.tvOpacity.setEnabled((textStyleState != null && textStyleState.hasOutlineEffect()) && enabled);
                num = textStyleState != null && textStyleState.hasOutlineEffect() ? textStyleState.opacity : null;
                break;
            case 2:
                // In mode 2 the size bar shows the outline width, or 0 when the shadow effect is
                // off.
                binding.sbSize.setSeekBarCurrent(textStyleState != null && textStyleState.hasShadowEffect() ? textStyleState.outlineWidth : 0);
                binding.sbSize.setEnable((textStyleState != null && textStyleState.hasShadowEffect()) && enabled);
                binding.tvSize.setEnabled((textStyleState != null && textStyleState.hasShadowEffect()) && enabled);
                break;
            case 4:
                binding.sbBlur.setSeekBarCurrent((textStyleState != null && textStyleState.hasBlurEffect()) ? textStyleState.shadowRadius : 0);
                binding.sbBlur.setEnable((textStyleState != null && textStyleState.hasBlurEffect()) && enabled);
                binding.tvBlur.setEnabled((textStyleState != null && textStyleState.hasBlurEffect()) && enabled);
                num = (textStyleState == null || !textStyleState.hasBlurEffect()) ? null : textStyleState.shadowAlpha;
                binding.sbOpacity.setEnable((textStyleState != null && textStyleState.hasBlurEffect()) && enabled);
                binding.tvOpacity.setEnabled((textStyleState != null && textStyleState.hasBlurEffect()) && enabled);
                break;
            default:
                break;
        }

        // Runs for every mode; where num stays null, as in mode 2, the opacity bar is reset to 0.
        binding.sbOpacity.setSeekBarCurrent(num != null ? num : 0);
    }

    /**
     * Each dot shows whether its attribute is in use: text when the text is non-empty, the other
     * three from the effect flags of the style state. The dot for the current mode gets the
     * selected tint.
     */
    public final void updateDots() {
        StyleEditText editText = this.editText;
        TextStyleState textStyleState = editText != null ? editText.getItemAttributes() : null;

        View dotText = this.binding.dotText;
        dotText.getClass();
        this.updateDot(dotText, !TextUtils.isEmpty(editText != null ? editText.getText() : null), this.mode == 1);

        dotText = this.binding.dotBorder;
        dotText.getClass();
        this.updateDot(dotText, textStyleState != null && textStyleState.hasShadowEffect(), this.mode == 2);

        dotText = this.binding.dotBg;
        dotText.getClass();
        this.updateDot(dotText, textStyleState != null && textStyleState.hasOutlineEffect(), this.mode == 3);

        dotText = this.binding.dotShadow;
        dotText.getClass();
        this.updateDot(dotText, textStyleState != null && textStyleState.hasBlurEffect(), this.mode == 4);
    }

    /**
     * A text gradient id above 0 takes priority over the plain text color. The strip then scrolls
     * so that the selected item begins halfway across the screen width.
     */
    public final void scrollToSelectedColor() {
        StyleEditText styleEditText = this.editText;
        TextStyleState textStyleState = styleEditText != null ? styleEditText.getItemAttributes() : null;
        int label = textStyleState != null ? textStyleState.textGradient : 0;

        if (label > 0) {
            Integer num = textStyleState != null ? textStyleState.textGradient : null;
            this.colorAdapter.selectGradient(num);
        } else
            this.colorAdapter.selectColor(textStyleState != null ? textStyleState.textColor : 0);

        if (this.layoutManager != null) {
            LinearLayoutManager layoutManager = this.layoutManager;
            layoutManager.scrollToPositionWithOffset(this.colorAdapter.selectedIndex, DimensionUtils.getScreenWidth(getContext()) / 2);
        }
    }

    /**
     * Does nothing when the mode is unchanged. With notify true and empty text, the mode stays as
     * it was and a hint is shown instead. Otherwise the tabs, visible rows, strip contents,
     * selection, seek bars and dots are all rebuilt for mode i.
     */
    public final void setMode(int i, boolean notify) {
        if (this.mode != i) {
            StyleEditText editText = this.editText;
            CharSequence text = editText != null ? editText.getText() : null;
            // notify false skips the empty-text check, as the constructor's first call needs.
            if (!notify || !TextUtils.isEmpty(text)) {
                this.mode = i;
                ArrayList<StyleTab> tabs = this.tabs;
                for (int index = 0; index < tabs.size(); ++index) {
                    StyleTab tab = tabs.get(index);
                    tab.view.setSelected(tab.type == i);
                }
                StyleColorAdapter colorAdapter = this.colorAdapter;
                TextStyleState textStyleState;
                switch (i) {
                    case 4: {
                        // In shadow mode the blur row sits below the color strip and the opacity
                        // row below the blur row.
                        ObjectUtils.setVisible(binding.rlSize, false);
                        ObjectUtils.setVisible(binding.rlBlur, true);
                        ObjectUtils.setVisible(binding.rlOpacity, true);
                        ObjectUtils.setVisible(binding.rvStylePreset, false);

                        ViewGroup.LayoutParams layoutParams = binding.rlBlur.getLayoutParams();
                        layoutParams.getClass();
                        ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
                        constraintParams.topToBottom = binding.rvColor.getId();
                        constraintParams.topMargin = (int) getContext().getResources().getDimension(R.dimen.dp_35);

                        layoutParams = binding.rlOpacity.getLayoutParams();
                        layoutParams.getClass();
                        constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
                        constraintParams.topToBottom = binding.rlBlur.getId();
                        constraintParams.topMargin = (int) getContext().getResources().getDimension(R.dimen.dp_31);

                        // The shadow strip has "no color" first, then the palette colors, and no
                        // gradients.
                        ArrayList<StyleItem> data = new ArrayList<>();
                        StyleItem item = new StyleItem();
                        item.type = -1;
                        item.value = R.drawable.icon_color_none;
                        data.add(item);

                        for (String name : ColorPalette.getColors()) {
                            StyleItem styleItem = new StyleItem();
                            styleItem.type = 2;
                            styleItem.setText(name);
                            data.add(styleItem);
                        }

                        colorAdapter.setData(data);
                        editText = this.editText;
                        textStyleState = editText != null ? editText.getItemAttributes() : null;
                        int shadowColor = textStyleState != null ? textStyleState.shadowColor : 0;

                        // A shadow color of 0 counts as no shadow and selects index 0, which is
                        // the "no color" item.
                        if (shadowColor != 0) {
                            Integer num = textStyleState != null ? textStyleState.shadowColor : null;
                            colorAdapter.selectColor(num);
                        } else {
                            colorAdapter.selectIndex(0);
                        }

                        // Scrolls so that the selected item begins halfway across the screen
                        // width, as scrollToSelectedColor does.
                        if (this.layoutManager != null) {
                            LinearLayoutManager layoutManager = this.layoutManager;
                            layoutManager.scrollToPositionWithOffset(colorAdapter.selectedIndex, DimensionUtils.getScreenWidth(getContext()) / 2);
                        }
                        break;
                    }
                    case 3: {
                        ObjectUtils.setVisible(binding.rlSize, false);
                        ObjectUtils.setVisible(binding.rlBlur, false);
                        ObjectUtils.setVisible(binding.rlOpacity, true);
                        ObjectUtils.setVisible(binding.rvStylePreset, false);

                        ViewGroup.LayoutParams layoutParams1 = binding.rlOpacity.getLayoutParams();
                        layoutParams1.getClass();
                        ConstraintLayout.LayoutParams constraintParams1 = (ConstraintLayout.LayoutParams) layoutParams1;
                        constraintParams1.topToBottom = binding.rvColor.getId();
                        constraintParams1.topMargin = (int) getContext().getResources().getDimension(R.dimen.dp_35);
                        // The background strip holds "no color", the palette colors, then one item
                        // for each GradientItem in the registry; other registry entries are
                        // skipped.
                        ArrayList<StyleItem> data1 = new ArrayList<>();
                        StyleItem item1 = new StyleItem();
                        item1.type = -1;
                        item1.value = R.drawable.icon_color_none;
                        data1.add(item1);
                        for (String name : ColorPalette.getColors()) {
                            StyleItem item = new StyleItem();
                            item.type = 2;
                            item.setText(name);
                            data1.add(item);
                        }
                        for (Object o : Registry.registry) {
                            Object baseItem = o;
                            if (baseItem instanceof GradientItem) {
                                GradientItem gradientItem = (GradientItem) baseItem;
                                StyleItem item = new StyleItem();
                                item.type = 3;
                                item.value = gradientItem.id;
                                data1.add(item);
                            }
                        }

                        colorAdapter.setData(data1);
                        editText = this.editText;
                        textStyleState = editText != null ? editText.getItemAttributes() : null;

                        // Without an outline effect index 0 is selected; otherwise a background
                        // gradient id above 0 takes priority over the background color.
                        if (textStyleState != null && textStyleState.hasOutlineEffect()) {
                            if (textStyleState.backgroundGradient > 0) {
                                colorAdapter.selectGradient(textStyleState.backgroundGradient);
                            } else {
                                colorAdapter.selectColor(textStyleState.backgroundColor);
                            }
                        } else {
                            colorAdapter.selectIndex(0);
                        }

                        if (this.layoutManager != null) {
                            LinearLayoutManager layoutManager = this.layoutManager;
                            layoutManager.scrollToPositionWithOffset(colorAdapter.selectedIndex, DimensionUtils.getScreenWidth(getContext()) / 2);
                        }
                        break;
                    }
                    case 2: {
                        ObjectUtils.setVisible(binding.rlBlur, false);
                        ObjectUtils.setVisible(binding.rlOpacity, false);
                        ObjectUtils.setVisible(binding.rvStylePreset, false);
                        ObjectUtils.setVisible(binding.rlSize, true);
                        ViewGroup.LayoutParams layoutParams2 = binding.rlSize.getLayoutParams();
                        layoutParams2.getClass();
                        ConstraintLayout.LayoutParams constraintParams2 = (ConstraintLayout.LayoutParams) layoutParams2;
                        constraintParams2.topToBottom = binding.rvColor.getId();
                        constraintParams2.topMargin = (int) getContext().getResources().getDimension(R.dimen.dp_35);
                        ArrayList<StyleItem> data2 = new ArrayList<>();
                        StyleItem item2 = new StyleItem();
                        item2.type = -1;
                        item2.value = R.drawable.icon_color_none;
                        data2.add(item2);
                        for (String name : ColorPalette.getColors()) {
                            StyleItem item = new StyleItem();
                            item.type = 2;
                            item.setText(name);
                            data2.add(item);
                        }
                        for (Object o : Registry.registry) {
                            Object baseItem = o;
                            if (baseItem instanceof GradientItem) {
                                GradientItem gradientItem = (GradientItem) baseItem;
                                StyleItem item = new StyleItem();
                                item.type = 3;
                                item.value = gradientItem.id;
                                data2.add(item);
                            }
                        }

                        colorAdapter.setData(data2);
                        editText = this.editText;
                        textStyleState = editText != null ? editText.getItemAttributes() : null;

                        // The border selection follows the same rule: the shadow-effect flag
                        // first, then a border gradient id above 0 before the stroke color.
                        if (textStyleState != null && textStyleState.hasShadowEffect()) {
                            if (textStyleState.borderGradient > 0) {
                                colorAdapter.selectGradient(textStyleState.borderGradient);
                            } else {
                                colorAdapter.selectColor(textStyleState.strokeColor);
                            }
                        } else {
                            colorAdapter.selectIndex(0);
                        }

                        if (this.layoutManager != null) {
                            LinearLayoutManager layoutManager = this.layoutManager;
                            layoutManager.scrollToPositionWithOffset(colorAdapter.selectedIndex, DimensionUtils.getScreenWidth(getContext()) / 2);
                        }
                        break;
                    }
                    case 1: {
                        ObjectUtils.setVisible(binding.rlSize, false);
                        ObjectUtils.setVisible(binding.rlBlur, false);
                        ObjectUtils.setVisible(binding.rlOpacity, true);
                        ObjectUtils.setVisible(binding.rvStylePreset, true);
                        ViewGroup.LayoutParams layoutParams3 = binding.rlOpacity.getLayoutParams();
                        layoutParams3.getClass();
                        ConstraintLayout.LayoutParams constraintParams3 = (ConstraintLayout.LayoutParams) layoutParams3;
                        constraintParams3.topToBottom = binding.rvColor.getId();
                        constraintParams3.topMargin = (int) getContext().getResources().getDimension(R.dimen.dp_35);

                        // The text strip has no "no color" item, so text color cannot be cleared
                        // from this strip. Entries are not deduplicated, so a value in several
                        // lists appears once for each list.
                        ArrayList<StyleItem> data3 = new ArrayList<>();
                        for (String name : ColorPalette.getColors()) {
                            StyleItem styleItem = new StyleItem();
                            styleItem.type = 2;
                            styleItem.setText(name);
                            data3.add(styleItem);
                        }

                        List<String> recentUsedFonts = DefaultMimeTypes.recentTypes.getValue();
                        for (String s : recentUsedFonts) {
                            StyleItem styleItem = new StyleItem();
                            styleItem.type = 2;
                            styleItem.setText(s);
                            data3.add(styleItem);
                        }

                        List<String> favoriteFonts = DefaultMimeTypes.favoriteTypes.getValue();
                        for (String s : favoriteFonts) {
                            StyleItem styleItem = new StyleItem();
                            styleItem.type = 2;
                            styleItem.setText(s);
                            data3.add(styleItem);
                        }

                        for (Object o : Registry.registry) {
                            Object baseItem = o;
                            if (baseItem instanceof GradientItem) {
                                GradientItem gradientItem = (GradientItem) baseItem;
                                StyleItem item = new StyleItem();
                                item.type = 3;
                                item.value = gradientItem.id;
                                data3.add(item);
                            }
                        }

                        colorAdapter.setData(data3);
                        // Text mode restores its selection and scroll position through the shared
                        // helper rather than inline.
                        scrollToSelectedColor();
                        break;
                    }
                    default:
                        break;
                }
                // Runs after the strip is rebuilt, so the seek bars show the new mode's values.
                this.setSeekBarTouch(true);
                this.updateDots();
            } else {
                ImageFontViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Context context = this.getContext();
                    context.getClass();
                    ImageFontViewModel.showEditHint((FragmentActivity) context);
                }
            }
        }
    }
}
