/*
 * Handles taps on the text-style buttons of an AdjustKeyboardView, with each instance bound to one
 * action by its type. Alignment actions set the owner's layout alignment, and style actions toggle
 * the tapped view's selected state and apply bold, italic or underline to match. Every action
 * first checks that the editor has text. When it is empty, an edit hint is shown (only if the
 * owner has a listener) and nothing changes. Each applied action is logged under "TextClick" with
 * its name.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.jalralin.collagemaker.vm.ImageFontViewModel;
import com.jalralin.collagemaker.widget.StyleEditText;

public final class TextStyleClickListener implements View.OnClickListener {
    public final AdjustKeyboardView owner;

    public final int type;

    /**
     * Type selects the action: 0 left, 1 center, 2 right, 3 bold, 4 italic, and any other value
     * underline.
     */
    public TextStyleClickListener(AdjustKeyboardView adjustKeyboardView, int i2) {
        this.type = i2;
        this.owner = adjustKeyboardView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventHistory eventLogger;
        int i2 = this.type;
        AdjustKeyboardView adjustKeyboardView = this.owner;
        // Used as the fallback when the editor is null, so a missing editor is treated the same as
        // empty text.
        Editable editable = null;
        switch (i2) {
            case 0:
                AppCompatEditText leftEdit = adjustKeyboardView.editText;
                // The owner's context is cast to FragmentActivity, so the view must live in one,
                // or the hint call throws ClassCastException.
                if (TextUtils.isEmpty(leftEdit != null ? leftEdit.getText() : editable)) {
                    if (adjustKeyboardView.listener != null) {
                        Context context = adjustKeyboardView.getContext();
                        ImageFontViewModel.showEditHint((FragmentActivity) context);
                    }
                    return;
                }
                eventLogger = Analytics.freeClickCache;
                Analytics.logContent(adjustKeyboardView.getContext(), "TextClick", "Left");
                // ALIGN_NORMAL follows the text direction, so it is left-aligned for left-to-right
                // text.
                adjustKeyboardView.applyAlignment(Layout.Alignment.ALIGN_NORMAL);
                return;
            case 1:
                AppCompatEditText centerEdit = adjustKeyboardView.editText;
                if (TextUtils.isEmpty(centerEdit != null ? centerEdit.getText() : editable)) {
                    if (adjustKeyboardView.listener != null) {
                        Context context2 = adjustKeyboardView.getContext();
                        ImageFontViewModel.showEditHint((FragmentActivity) context2);
                    }
                    return;
                }
                eventLogger = Analytics.freeClickCache;
                Analytics.logContent(adjustKeyboardView.getContext(), "TextClick", "Center");
                adjustKeyboardView.applyAlignment(Layout.Alignment.ALIGN_CENTER);
                return;
            case 2:
                AppCompatEditText rightEdit = adjustKeyboardView.editText;
                if (TextUtils.isEmpty(rightEdit != null ? rightEdit.getText() : editable)) {
                    if (adjustKeyboardView.listener != null) {
                        Context context3 = adjustKeyboardView.getContext();
                        ImageFontViewModel.showEditHint((FragmentActivity) context3);
                    }
                    return;
                }
                eventLogger = Analytics.freeClickCache;
                Analytics.logContent(adjustKeyboardView.getContext(), "TextClick", "Right");
                // ALIGN_OPPOSITE is the end side, which is right for left-to-right text.
                adjustKeyboardView.applyAlignment(Layout.Alignment.ALIGN_OPPOSITE);
                return;
            case 3:
                StyleEditText boldEdit = adjustKeyboardView.editText;
                if (TextUtils.isEmpty(boldEdit != null ? boldEdit.getText() : editable)) {
                    if (adjustKeyboardView.listener != null) {
                        Context context4 = adjustKeyboardView.getContext();
                        ImageFontViewModel.showEditHint((FragmentActivity) context4);
                    }
                    return;
                }
                eventLogger = Analytics.freeClickCache;
                Analytics.logContent(adjustKeyboardView.getContext(), "TextClick", "Bold");
                // The selection is flipped first and the new state is then applied. An unselected
                // button becomes selected and calls setTextBold(true); a second tap turns it back
                // off.
                view.setSelected(!view.isSelected());
                if (boldEdit != null) {
                    boldEdit.setTextBold(view.isSelected());
                    return;
                }
                return;
            case 4:
                StyleEditText italicEdit = adjustKeyboardView.editText;
                if (TextUtils.isEmpty(italicEdit != null ? italicEdit.getText() : editable)) {
                    if (adjustKeyboardView.listener != null) {
                        Context context5 = adjustKeyboardView.getContext();
                        ImageFontViewModel.showEditHint((FragmentActivity) context5);
                    }
                    return;
                }
                eventLogger = Analytics.freeClickCache;
                Analytics.logContent(adjustKeyboardView.getContext(), "TextClick", "Italic");
                // Same toggle pattern as bold: the selected state after the flip decides whether
                // italic is turned on or off.
                view.setSelected(!view.isSelected());
                if (italicEdit != null) {
                    italicEdit.setTextItalic(view.isSelected());
                    return;
                }
                return;
            default:
                // Every type other than 0 to 4 falls here and toggles underline.
                StyleEditText underlineEdit = adjustKeyboardView.editText;
                if (TextUtils.isEmpty(underlineEdit != null ? underlineEdit.getText() : editable)) {
                    if (adjustKeyboardView.listener != null) {
                        Context context6 = adjustKeyboardView.getContext();
                        ImageFontViewModel.showEditHint((FragmentActivity) context6);
                    }
                    return;
                }
                eventLogger = Analytics.freeClickCache;
                Analytics.logContent(adjustKeyboardView.getContext(), "TextClick", "Underline");
                view.setSelected(!view.isSelected());
                if (underlineEdit != null) {
                    underlineEdit.setTextUnderline(view.isSelected());
                    return;
                }
                return;
        }
    }
}
