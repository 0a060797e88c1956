package com.jalralin.collagemaker.vm

import android.app.Application
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.jalralin.collagemaker.widget.StyleEditText
import unnamed.EditorManager

/** The text panel: whether the soft keyboard is up, and moving text between the input field and the text item. */
class ImageFontViewModel(application: Application) : BaseEditViewModel(application) {

    var keyboardShown = false

    /** Opens the input for typing: focus, cursor at the end, soft keyboard shown. */
    fun bindText(input: StyleEditText) {
        input.requestFocus()
        input.setSelection(input.text?.length ?: 0)
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Puts the typed text on the text item being edited and selects it. */
    fun applyText(input: StyleEditText) {
        val item = EditorManager.getCurrentTextItem() ?: return
        item.setText(input.text?.toString() ?: "")
        EditorManager.selectTextItem(item)
    }

    /** Empties the input, drops its focus and hides the soft keyboard. */
    fun resetText(input: StyleEditText) {
        input.setText("")
        input.clearFocus()
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(input.windowToken, 0)
        keyboardShown = false
    }
}
