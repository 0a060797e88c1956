package com.jalralin.collagemaker.vm

import android.app.Application
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.jalralin.collagemaker.databinding.DialogFontEditTipBinding
import com.jalralin.collagemaker.widget.StyleEditText
import unnamed.EditorManager
import unnamed.RenderController
import unnamed.TextSticker

/** The text panel: whether the soft keyboard is up, and moving text between the input field and the text item. */
class ImageFontViewModel(application: Application) : BaseEditViewModel(application) {

    @JvmField
    val tag = "ImageFontViewModel"

    var keyboardShown = false

    /** The text page's name for [keyboardShown]. */
    var isKeyboardVisible: Boolean
        get() = keyboardShown
        set(value) {
            keyboardShown = value
        }

    /** Focuses [input] and brings the soft keyboard up for it. */
    fun showSoftInput(input: StyleEditText) {
        input.requestFocus()
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Takes the soft keyboard down from [input]. */
    fun hideSoftInput(input: StyleEditText) {
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(input.windowToken, 0)
    }

    /** Opens the input for typing: focus, cursor at the end, soft keyboard shown. */
    fun bindText(input: StyleEditText) {
        input.setSelection(input.text?.length ?: 0)
        showSoftInput(input)
    }

    /**
     * Puts the typed text on the text item being edited and selects it. With none selected, the text becomes a new
     * text item of the session, set up as the template loader sets one up (its defaults, centred in the preview).
     */
    fun applyText(input: StyleEditText) {
        val item = EditorManager.getCurrentTextItem() ?: TextSticker(context).also {
            it.viewWidth = RenderController.previewRect.width()
            it.viewHeight = RenderController.previewRect.height()
        }
        item.setText(input.text?.toString() ?: "")
        if (item in EditorManager.instance.items) {
            item.relayout(true)
        } else {
            item.setupDefaults()
            EditorManager.instance.addItem(item)
        }
        EditorManager.selectTextItem(item)
    }

    /** Empties the input, drops its focus and hides the soft keyboard. */
    fun resetText(input: StyleEditText) {
        input.setText("")
        input.clearFocus()
        hideSoftInput(input)
        keyboardShown = false
    }

    companion object {
        /** The style panel's tabs: 1 text, 2 border, 3 background, 4 shadow. */
        const val MODE_TEXT = 1
        const val MODE_BORDER = 2
        const val MODE_BACKGROUND = 3
        const val MODE_SHADOW = 4

        /** Gives the input's text, border, background or shadow ([mode]) the colour [value] ("" clears it). */
        @JvmStatic
        fun applyText(value: String, mode: Int, input: StyleEditText?) {
            val editText = input ?: return
            when (mode) {
                MODE_TEXT -> editText.setTextColor(value)
                MODE_BORDER -> editText.setBorderColor(value)
                MODE_BACKGROUND -> editText.setBackgroundColor(value)
                MODE_SHADOW -> editText.setShadowColor(value)
            }
        }

        /** Tells the user to type some text first: the edit-tip dialog, closed by a tap. */
        @JvmStatic
        fun showEditHint(activity: FragmentActivity) {
            if (activity.isFinishing) return
            val binding = DialogFontEditTipBinding.inflate(activity.layoutInflater)
            val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
            binding.root.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }
}
