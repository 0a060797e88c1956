package com.jalralin.collagemaker.fragment.dialog

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.jalralin.collagemaker.databinding.DialogAiFeedbackBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel
import java.util.Locale
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.Analytics
import unnamed.AppHelper
import unnamed.ClickThrottle
import unnamed.NetworkUtils
import unnamed.StringDecoder
import unnamed.TextStyleUtils
import unnamed.ToastUtils
import unnamed.TypefaceLoader
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

class AIFeedbackDialog : BaseDialogFragment<DialogAiFeedbackBinding, NoViewModel>() {

    override fun getMTag(): String = StringDecoder.decode("", "")

    // ── State ─────────────────────────────────────────────────────────────────
    private var selectedOption: String? = null
    private var selectedOptionLabel: String? = null
    private var wasSubmitted = false

    // ── Public callback: invoked when the user submits feedback ──────────────
    var onSubmit: ((feedbackType: String, message: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Log only when the dialog is created fresh, not when it is restored
        // after a config change
        if (savedInstanceState == null) {
            Analytics.logEvent(requireContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        if (!wasSubmitted) {
            Analytics.logEvent(requireContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomDialogAnimation)

            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

            // Android 10+ (API 29): let content draw behind the system bars so that
            // the insets reach the view tree and the inset callback can size the views.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WindowCompat.setDecorFitsSystemWindows(this, false)
            }
        }
    }

    // ── Submit flag ──────────────────────────────────────────────────────────
    private var mSubmitting = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rgOptions       = view.findViewById<RadioGroup>(R.id.rg_options)!!
        val etOther         = view.findViewById<EditText>(R.id.et_other)!!
        val btnClose        = view.findViewById<ImageView>(R.id.btn_close)!!
        val btnSubmit       = view.findViewById<TextView>(R.id.btn_submit)!!
        val pbSubmitLoading = view.findViewById<ProgressBar>(R.id.pb_submit_loading)!!

        TextStyleUtils.applyTextStyle(btnSubmit, requireContext())

        // ── Apply Poppins font to each radio option ──────────────────────────
        val poppinsTypeface = TypefaceLoader.load(requireContext(), "Poppins-Medium.ttf")
        for (childIndex in 0 until rgOptions.childCount) {
            (rgOptions.getChildAt(childIndex) as? RadioButton)?.typeface = poppinsTypeface
        }

        // ── Initial submit state ─────────────────────────────────────────────
        refreshSubmitEnabled(etOther, btnSubmit)

        // ── RadioGroup selection listener ────────────────────────────────────
        rgOptions.setOnCheckedChangeListener { _, checkedId ->
            selectedOption = when (checkedId) {
                R.id.rb_love_it        -> getEnglishText(R.string.ai_feedback_option_i_love_it)
                R.id.rb_okay           -> getEnglishText(R.string.ai_feedback_option_it_okay)
                R.id.rb_not_expected   -> getEnglishText(R.string.ai_feedback_option_not_expected)
                R.id.rb_offensive      -> getEnglishText(R.string.ai_feedback_option_offensive_content)
                else                   -> ""
            }
            selectedOptionLabel = when (checkedId) {
                R.id.rb_love_it      -> StringDecoder.decode("", "")
                R.id.rb_okay         -> StringDecoder.decode("", "")
                R.id.rb_not_expected -> StringDecoder.decode("", "")
                R.id.rb_offensive    -> StringDecoder.decode("", "")
                else                 -> null
            }
            refreshSubmitEnabled(etOther, btnSubmit)
        }

        // ── EditText listener → enable/disable submit ────────────────────────
        etOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshSubmitEnabled(etOther, btnSubmit)
            }
        })

        // ── Close button ─────────────────────────────────────────────────────
        btnClose.setOnClickListener { dismissDialog() }

        // ── Submit ───────────────────────────────────────────────
        btnSubmit.setOnClickListener {
            // Ignore repeated taps within 300 ms
            val now     = System.currentTimeMillis()
            val lastTime = ClickThrottle.lastClickTime
            if (ClickThrottle.lastClickId == -1 && lastTime > 0 && now - lastTime < 300L) return@setOnClickListener
            ClickThrottle.lastClickTime = now
            ClickThrottle.lastClickId = -1

            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                ToastUtils.show(AppHelper.getContext(), 0, getString(R.string.network_unavailable))
                return@setOnClickListener
            }

            mSubmitting   = true
            wasSubmitted  = true

            // ── Swap "Submit" text for loading spinner ────────────────────────
            btnSubmit.text        = ""
            btnSubmit.isEnabled   = false
            pbSubmitLoading.visibility = View.VISIBLE

            // Notify caller with the feedback data.
            onSubmit?.invoke(
                selectedOption ?: "",
                etOther.text?.toString()?.trim().orEmpty()
            )

            // ── Analytics ────────────────────────────────────────────────────
            Analytics.logEvent(
                requireContext(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            selectedOptionLabel?.let {
                Analytics.logEvent(requireContext(), StringDecoder.decode("", ""), it)
            }
            if (etOther.text?.toString()?.trim().orEmpty().isNotEmpty()) {
                Analytics.logEvent(
                    requireContext(),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
        }

        // ── Keyboard tracking ────────────────────────────────────────────────
        // The keyboard counts as visible when the IME bottom inset exceeds the
        // navigation bar inset. While it is visible, the scroll area is limited to
        // the space left above it and fl_keyboard takes the keyboard's height.
        val flKeyboard  = view.findViewById<View>(R.id.fl_keyboard)!!
        val scrollRoot  = view.findViewById<NestedScrollView>(R.id.scroll_root)!!
        val isAndroid10Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            // Inset type masks: 8 = IME, 2 = navigation bars, 1 = status bars
            var keyboardHeight  = insets.getInsets(8).bottom
            val navBarHeight    = insets.getInsets(2).bottom
            val statusBarHeight = insets.getInsets(1).top
            val imeVisible = keyboardHeight > navBarHeight

            val scrollTarget = if (imeVisible && scrollRoot.top > 0) {
                (getScreenHeight() - statusBarHeight - keyboardHeight - scrollRoot.top -
                    resources.getDimensionPixelSize(R.dimen.dp_100)).coerceAtLeast(0)
            } else ViewGroup.LayoutParams.WRAP_CONTENT

            if (scrollRoot.layoutParams.height != scrollTarget) {
                scrollRoot.layoutParams = scrollRoot.layoutParams.apply {
                    height = scrollTarget
                }
            }

            // Without the keyboard, Android 10+ keeps room for the navigation bar
            if (!imeVisible) {
                keyboardHeight = if (isAndroid10Plus) navBarHeight else 0
            }
            if (flKeyboard.layoutParams.height != keyboardHeight) {
                flKeyboard.layoutParams = flKeyboard.layoutParams.apply {
                    height = keyboardHeight
                }
            }

            scrollRoot.post { scrollToBottomOrTop(imeVisible, scrollRoot) }
            insets
        }
    }

    // ── Scroll helpers ───────────────────────────────────────────────────────

    /**
     * Scroll [scrollRoot] to bottom when the keyboard is visible,
     * or back to top when it is hidden.
     */
    private fun scrollToBottomOrTop(keyboardVisible: Boolean, scrollRoot: NestedScrollView) {
        if (keyboardVisible) {
            val child   = scrollRoot.getChildAt(0)
            val maxDown = (child?.bottom ?: 0) - scrollRoot.scrollY
            scrollRoot.smoothScrollBy(-scrollRoot.scrollX, maxDown)
        } else {
            scrollRoot.smoothScrollBy(-scrollRoot.scrollX, -scrollRoot.scrollY)
        }
    }

    // ── Screen height helper ─────────────────────────────────────────────────

    /** Full screen height in pixels. */
    private fun getScreenHeight(): Int {
        val wm = requireActivity().windowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wm.currentWindowMetrics.bounds.height()
        } else {
            val dm = DisplayMetrics()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealMetrics(dm)
            dm.heightPixels
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private fun getEnglishText(resId: Int): String {
        val config = Configuration(requireContext().resources.configuration)
        config.setLocale(Locale.ENGLISH)
        return requireContext().createConfigurationContext(config).getString(resId)
    }

    private fun refreshSubmitEnabled(etOther: EditText, btnSubmit: TextView) {
        if (mSubmitting) return
        val hasSelection = !selectedOption.isNullOrEmpty()
        val hasText      = !etOther.text?.toString()?.trim().isNullOrEmpty()
        // Submit is enabled if the user has EITHER a selected option OR typed text
        setSubmitEnabled(btnSubmit, hasSelection || hasText)
    }

    private fun setSubmitEnabled(btnSubmit: TextView, enabled: Boolean) {
        btnSubmit.isEnabled = enabled
        btnSubmit.alpha     = if (enabled) 1.0f else 0.5f
    }
}
