package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.text.Layout
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalralin.collagemaker.databinding.FontAdjustViewBinding
import com.jalralin.collagemaker.vm.ImageFontViewModel
import com.jalralin.collagemaker.widget.SeekBarWithTextView
import com.jalralin.collagemaker.widget.StyleEditText

/**
 * The text panel's adjust page (in place of the keyboard): alignment (left, centre, right), bold, italic, underline
 * (the buttons are [TextStyleClickListener]s 0-5), and the font size, letter spacing and line spacing bars. Values go
 * to the input's style ([StyleEditText.getItemAttributes]) and to the text item being edited.
 */
@SuppressLint("ViewConstructor")
class AdjustKeyboardView(
    context: Context,
    @JvmField val listener: ImageFontViewModel?,
    @JvmField val editText: StyleEditText?
) : FrameLayout(context) {

    /**
     * Inflated straight into this view, which becomes the layout's parent.
     */
    private val binding = FontAdjustViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The numbers 0-5 pick the action inside TextStyleClickListener; keep them in step with
        // its cases.
        binding.ivLeftAlign.setOnClickListener(TextStyleClickListener(this, 0))
        binding.ivCenterAlign.setOnClickListener(TextStyleClickListener(this, 1))
        binding.ivRightAlign.setOnClickListener(TextStyleClickListener(this, 2))
        binding.ivBold.setOnClickListener(TextStyleClickListener(this, 3))
        binding.ivItalic.setOnClickListener(TextStyleClickListener(this, 4))
        binding.ivUnderLine.setOnClickListener(TextStyleClickListener(this, 5))

        // With no input or no style, the buttons and bars keep their layout defaults.
        val style = editText?.itemAttributes
        if (style != null) {
            binding.ivBold.isSelected = style.bold
            binding.ivItalic.isSelected = style.italic
            binding.ivUnderLine.isSelected = style.underlined
            showAlignment(style.alignment)
            binding.sbFontSize.setSeekBarCurrent(style.textSize)
            binding.sbCharacter.setSeekBarCurrent(style.letterSpacing)
            binding.sbSpacing.setSeekBarCurrent(style.lineSpacing)
        }
        // Listeners are set after the starting values and ignore changes not made by the user, so
        // setup writes nothing back.
        binding.sbFontSize.setOnSeekBarChangeListener(bar { state, value -> state.textSize = value })
        binding.sbCharacter.setOnSeekBarChangeListener(bar { state, value -> state.letterSpacing = value })
        binding.sbSpacing.setOnSeekBarChangeListener(bar { state, value -> state.lineSpacing = value })
    }

    /** Aligns the text (input and item) to [alignment] and marks its button. */
    fun applyAlignment(alignment: Layout.Alignment) {
        editText?.itemAttributes?.alignment = alignment
        // ALIGN_OPPOSITE is the right edge for left-to-right text. ALIGN_NORMAL and any other
        // value fall to START.
        editText?.gravity = when (alignment) {
            Layout.Alignment.ALIGN_CENTER -> Gravity.CENTER
            Layout.Alignment.ALIGN_OPPOSITE -> Gravity.END or Gravity.CENTER_VERTICAL
            else -> Gravity.START or Gravity.CENTER_VERTICAL
        }
        // The item being edited, if any, gets the same alignment, so the canvas matches the input.
        EditorManager.getCurrentTextItem()?.setAlignment(alignment)
        showAlignment(alignment)
    }

    private fun showAlignment(alignment: Layout.Alignment) {
        // Any alignment other than these three leaves all three buttons unselected.
        binding.ivLeftAlign.isSelected = alignment == Layout.Alignment.ALIGN_NORMAL
        binding.ivCenterAlign.isSelected = alignment == Layout.Alignment.ALIGN_CENTER
        binding.ivRightAlign.isSelected = alignment == Layout.Alignment.ALIGN_OPPOSITE
    }

    /** A bar that, on a user move, writes its value into the input's style and the edited item's style. */
    private fun bar(apply: (TextStyleState, Int) -> Unit) = object : SeekListener {
        override fun onProgressChanged(seekBar: SeekBarWithTextView, progress: Int, fromUser: Boolean) {
            if (!fromUser) return
            // The value written is the bar's seekProgress; the raw progress argument is not used.
            val value = seekBar.seekProgress
            editText?.itemAttributes?.let { apply(it, value) }
            // The input's style and the edited item's model both get the value, so the preview and
            // the canvas agree.
            EditorManager.getCurrentTextItem()?.let { apply(it.textModel, value) }
        }

        override fun onStartTrackingTouch(seekBar: SeekBarWithTextView) {}

        override fun onStopTrackingTouch(seekBar: SeekBarWithTextView) {}
    }
}
