package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public zx0 emojiWatcher;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    public static void updateEmojiSelection(EditText editText, int i) {
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            lx0 compat = lx0.a();
            compat.e(editableText, 0, editableText == null ? 0 : editableText.length());
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = this.editText;
        if (!editText.isInEditMode() && this.enabled && lx0.k != null && i2 <= i3 && (charSequence instanceof Spannable)) {
            int loadState = lx0.a().b();
            if (loadState != 0) {
                if (loadState == 1) {
                    lx0.a().e((Spannable) charSequence, i, i3 + i);
                    return;
                } else if (loadState != 3) {
                    return;
                }
            }
            lx0 compat = lx0.a();
            if (this.emojiWatcher == null) {
                this.emojiWatcher = new zx0(editText);
            }
            compat.f(this.emojiWatcher);
        }
    }
}
