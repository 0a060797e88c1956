package com.jalralin.collagemaker.fragment.imagefragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentImageFontBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.ImageFontViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.AdjustKeyboardView
import unnamed.CharsetHolder
import unnamed.ColorUtils2
import unnamed.EditorManager
import unnamed.FontMenuItem
import unnamed.FontStyleView
import unnamed.FontTextView2
import unnamed.FragmentNavigator
import unnamed.IntegrityChecker
import unnamed.Logger3
import unnamed.MarginInsetsListener
import unnamed.OnSoftKeyBoardChangeListener
import unnamed.PreferenceKeys
import unnamed.RenderController
import unnamed.SoftKeyboardUtils
import unnamed.StateValue
import unnamed.StringDecoder
import unnamed.ViewInsetsHelper
import androidx.core.view.ViewCompat
import java.util.Arrays

class ImageFontFragment : BaseFragment<FragmentImageFontBinding, ImageFontViewModel>(), OnSoftKeyBoardChangeListener {
    
    private val editActivity: ImageEditActivity? by lazy { activity as? ImageEditActivity }
    private val softKeyboardUtils: SoftKeyboardUtils by lazy { SoftKeyboardUtils() }

    private var selectedView = 0

    private val fontMenuViews = mutableListOf<FontMenuItem>()
    
    private var mSoftKeyboardHeight = 0
    private var hasImeShown = false

    override val mTag: String get() {
        return StringDecoder.decode("", "")
    }

    private fun changeBottomLayoutKeyboardHeight(height: Int) {
        val layoutParams = vb.flKeyboard.layoutParams
        if (layoutParams.height != height) {
            layoutParams.height = height
            vb.flKeyboard.requestLayout()
        }
    }

    override fun onSoftKeyBoardChange(softKeyboardHeight: Int, isShow: Boolean) {
        if (!isAdded) return
        
        vm.keyboardShown = isShow
        Logger3.debug(
            mTag,
            StringDecoder.decode("", "") + isShow +
                StringDecoder.decode("", "") + softKeyboardHeight +
                StringDecoder.decode("", "") + vm.keyboardShown
        )
        if (isShow) {
            Logger3.debug(mTag, StringDecoder.decode("", ""))
            mSoftKeyboardHeight = softKeyboardHeight
            changeBottomLayoutKeyboardHeight(softKeyboardHeight)
        } else {
            Logger3.debug(mTag, StringDecoder.decode("", ""))
            if (this.selectedView == 1) {
                changeBottomLayoutKeyboardHeight(0)
                switchView(2)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = appContext

        // Integrity checks: a slice of the read data must match the expected value, else fail() aborts
        try {
            val actual = IntegrityChecker.getSignature(context).substring(1400, 1431).toByteArray(CharsetHolder.charset)
            val expected = "9f290ff36e93d5e14b5899e5a20553e".toByteArray(CharsetHolder.charset)
            var result = 16
            if (System.currentTimeMillis() % 2L == 0L) {
                val limit = IntegrityChecker.random.nextInt(actual.size / 2)
                var index = 0
                while (true) {
                    if (index > limit) {
                        result = 0x8000000
                        break
                    }
                    if (actual[index] != expected[index]) break
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }

        try {
            val actual = IntegrityChecker.getSignature(context).substring(1284, 1315).toByteArray(CharsetHolder.charset)
            val expected = "a5f6ad3cf7f684983cb7b2f12e0653d".toByteArray(CharsetHolder.charset)
            var result = 16
            if (System.currentTimeMillis() % 2L == 0L) {
                val limit = IntegrityChecker.random.nextInt(actual.size / 2)
                var index = 0
                while (true) {
                    if (index > limit) {
                        result = 0x8000000
                        break
                    }
                    if (actual[index] != expected[index]) break
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }

        if (savedInstanceState != null) {
            vm.keyboardShown = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
            this.selectedView = savedInstanceState.getInt(StringDecoder.decode("", ""))
            vm.keyboardShown = false
            this.mSoftKeyboardHeight = savedInstanceState.getInt(StringDecoder.decode("", ""))
        }
        
        vb.edittextInput.itemAttributes?.restoreState(savedInstanceState)
        editActivity?.hideToolbarLayout(true)
        editActivity?.mItemView?.setEnableDrawTextBorder(false)

        initView()
        initListener()
    }

    private fun initView() {
        val ivCancel = vb.ivCancel
        ViewInsetsHelper.setOnApplyWindowInsetsListener(
            ivCancel,
            MarginInsetsListener(
                (ivCancel.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            )
        )
        ViewCompat.requestApplyInsets(ivCancel)

        fontMenuViews.add(FontMenuItem(vb.ivKeyboard, vb.tvKeyboard, 1))
        fontMenuViews.add(FontMenuItem(vb.ivFont, vb.tvFont, 2))
        fontMenuViews.add(FontMenuItem(vb.ivStyle, vb.tvStyle, 3))
        fontMenuViews.add(FontMenuItem(vb.ivAdjust, vb.tvAdjust, 4))

        if (this.selectedView == 0) {
            switchView(1, true)
        } else {
            switchView(this.selectedView, true)
        }

        val currentTextItem = EditorManager.getCurrentTextItem()
        if (currentTextItem != null) {
            vb.edittextInput.applyTextModel(currentTextItem.textModel)
        } else {
            vb.edittextInput.setTextSize(28.666666f)
        }
    }

    private fun initListener() {
        softKeyboardUtils.attach(editActivity, this)

        observeImeInsets()

        vb.ivRight.setOnClickListener {
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            isApply = true
            if (!TextUtils.isEmpty(vb.edittextInput.text)) {
                vm.applyText(vb.edittextInput)
                requestRender()
            } else if (EditorManager.getCurrentTextItem() != null) {
                EditorManager.selectTextItem(EditorManager.getCurrentTextItem())
                requestRender()
            }

            vm.resetText(vb.edittextInput)

            dismissForSelf()
            if (ActivityFlags.isSourceA()) {
                Analytics.logSourceA(StringDecoder.decode("", ""))
            } else if (ActivityFlags.isSourceB()) {
                Analytics.logSourceB(StringDecoder.decode("", ""))
            } else if (ActivityFlags.isSourceC()) {
                Analytics.logSourceC(StringDecoder.decode("", ""))
            } else if (ActivityFlags.isSourceD()) {
                Analytics.logSourceD(StringDecoder.decode("", ""))
            } else if (ActivityFlags.isSourceE()) {
                Analytics.logSourceE(StringDecoder.decode("", ""))
            }
        }
        vb.ivCancel.setOnClickListener {
            isApply = false
            vm.resetText(vb.edittextInput)
            dismissForSelf()
        }
        vb.edittextInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                switchView(1)
            }
            false
        }
        vb.rlKeyboard.setOnClickListener {
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            switchView(1)
        }

        vb.rlFont.setOnClickListener {
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            switchView(2)
        }
        vb.rlStyle.setOnClickListener {
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            switchView(3)
        }
        vb.rlAdjust.setOnClickListener {
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            switchView(4)
        }
    }

    private fun observeImeInsets() {
        if (Build.VERSION.SDK_INT < 30) return
        
        val root = vb.root
        ViewInsetsHelper.setOnApplyWindowInsetsListener(root) { _, insets ->
            // 8 is the IME insets type
            val isImeVisible = insets.isVisible(8)
            if (isImeVisible) {
                this.hasImeShown = true
            } else if (this.hasImeShown) {
                this.hasImeShown = false
                if (isAdded) {
                    onSoftKeyBoardChange(this.mSoftKeyboardHeight, false)
                }
            }
            insets
        }
        ViewCompat.requestApplyInsets(vb.root)
    }

    fun switchView(selectedView: Int, isInit: Boolean = false) {
        if (this.selectedView == selectedView && !isInit) return
        this.selectedView = selectedView
        
        if (selectedView == 1) {
            showEditText(true)
        } else {
            showEditText(false)
            changeBottomLayoutKeyboardHeight(this.mSoftKeyboardHeight)
        }

        for (item in fontMenuViews) {
            val isSelected = item.type == selectedView
            item.iconView.isSelected = isSelected
            activity?.let {
                item.labelView.setTextColor(
                    ColorUtils2.getColor(it, if (isSelected) R.color.theme_color else R.color.color_A1A2AD)
                )
            }
        }

        vb.flKeyboard.removeAllViews()

        when (selectedView) {
            1 -> {
                if (TextUtils.isEmpty(vb.edittextInput.editableText)) {
                    val itemAttributes = vb.edittextInput.itemAttributes!!
                    itemAttributes.backgroundColor = AdStateHolder.getValueOrDefault(PreferenceKeys.backgroundColorKey.value as StateValue, Color.BLACK)
                    itemAttributes.shadowRadius = 0
                    itemAttributes.opacity = AdStateHolder.getValueOrDefault(PreferenceKeys.opacityKey.value as StateValue, 100)
                    vb.edittextInput.setShadowAlphaDegree(AdStateHolder.getValueOrDefault(PreferenceKeys.shadowAlphaKey.value as StateValue, 50))
                }
            }
            2 -> {
                vb.flKeyboard.addView(activity?.let { FontTextView2(it, vm, vb.edittextInput) })
            }
            3 -> {
                vb.flKeyboard.addView(activity?.let { FontStyleView(it, vm, vb.edittextInput) })
            }
            4 -> {
                vb.flKeyboard.addView(activity?.let { AdjustKeyboardView(it, vm, vb.edittextInput) })
            }
        }
    }

    private fun showEditText(isShow: Boolean) {
        if (isShow) {
            vm.bindText(vb.edittextInput)
        } else {
            vm.resetText(vb.edittextInput)
        }
    }

    override fun onDestroyView() {
        if (FragmentNavigator.getBackStackCount(appActivity) == 0) {
            editActivity?.showToolbarLayout()
        }

        if (!isApply) {
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }

        EditorManager.setRenderEnabled(true)
        editActivity?.mItemView?.setEnableDrawTextBorder(true)

        if (isApply) {
            EditorManager.setChanged(true)
        }
        requestRender()
        super.onDestroyView()

        // Detach the keyboard layout listener from the activity window
        Logger3.debug("SoftKeyboardUtils", "removeGlobalOnLayoutListener")
        val decorView = editActivity!!.window.decorView
        softKeyboardUtils.globalLayoutListener?.let {
            decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vb.edittextInput.itemAttributes?.saveState(outState)
        outState.putBoolean(StringDecoder.decode("", ""), vm.keyboardShown)
        outState.putInt(StringDecoder.decode("", ""), this.selectedView)
        outState.putInt(StringDecoder.decode("", ""), this.mSoftKeyboardHeight)
    }
}
