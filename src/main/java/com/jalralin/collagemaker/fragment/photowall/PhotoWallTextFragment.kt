package com.jalralin.collagemaker.fragment.photowall

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.jalralin.collagemaker.databinding.FragmentImageFontBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.ImageFontViewModel
import java.util.Arrays
import java.util.Objects
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdjustKeyboardView
import unnamed.Analytics
import unnamed.CharsetHolder
import unnamed.ColorUtils2
import unnamed.EditorManager
import unnamed.FontMenuItem
import unnamed.FontStyleView
import unnamed.FontTextView2
import unnamed.FragmentNavigator
import unnamed.IntegrityChecker
import unnamed.LazyValue
import unnamed.Logger3
import unnamed.MarginInsetsListener
import unnamed.OnSoftKeyBoardChangeListener
import unnamed.PreferenceKeys
import unnamed.SoftKeyboardUtils
import unnamed.StateValue
import unnamed.AdStateHolder
import unnamed.StringDecoder
import unnamed.ViewAccessibilityHelper
import unnamed.ViewInsetsHelper

class PhotoWallTextFragment :
    BaseFragment<FragmentImageFontBinding, ImageFontViewModel>(),
    OnSoftKeyBoardChangeListener {
    override val mTag = StringDecoder.decode("", "")
    private var mSoftKeyboardHeight = 0

    private val fontMenuViews = mutableListOf<FontMenuItem>()

    private val softKeyboardUtils: SoftKeyboardUtils by lazy { SoftKeyboardUtils() }

    private var selectedView: Int = 0

    private fun changeBottomLayoutKeyboardHeight(height: Int) {
        vb.flKeyboard.layoutParams.apply {
            if (this.height != height) {
                this.height = height
                vb.flKeyboard.requestLayout()
            }
        }
    }

    private fun initListener() {
        softKeyboardUtils.attach(appActivity, this)
        vb.ivRight.setOnClickListener { onApplyClick(this, it) }
        vb.ivCancel.setOnClickListener { onCancelClick(this, it) }
        vb.rlKeyboard.setOnClickListener { onKeyboardMenuClick(this, it) }
        vb.rlFont.setOnClickListener { onFontMenuClick(this, it) }
        vb.rlStyle.setOnClickListener { onStyleMenuClick(this, it) }
        vb.rlAdjust.setOnClickListener { onAdjustMenuClick(this, it) }
        vb.edittextInput.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    switchView(1)
                }
            }
            return@setOnTouchListener false
        }
    }

    private fun initView() {
        ViewInsetsHelper.setInsetsListener(
            vb.ivCancel,
            MarginInsetsListener((vb.ivCancel.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        )
        ViewAccessibilityHelper.updateAccessibility(vb.ivCancel)
        fontMenuViews.add(
            FontMenuItem(
                Objects.requireNonNull(vb.ivKeyboard),
                Objects.requireNonNull(vb.tvKeyboard),
                1,
            )
        )
        fontMenuViews.add(
            FontMenuItem(
                Objects.requireNonNull(vb.ivFont),
                Objects.requireNonNull(vb.tvFont),
                2,
            )
        )

        fontMenuViews.add(
            FontMenuItem(
                Objects.requireNonNull(vb.ivStyle),
                Objects.requireNonNull(vb.tvStyle),
                3,
            )
        )
        fontMenuViews.add(
            FontMenuItem(
                Objects.requireNonNull(vb.ivAdjust),
                Objects.requireNonNull(vb.tvAdjust),
                4,
            )
        )

        if (selectedView == 0) {
            switchView(1, true)
        } else {
            switchView(selectedView, true)
        }


        val textItem = EditorManager.getCurrentTextItem()
        if (textItem != null) {
            vb.edittextInput.applyTextModel(textItem.textModel)
        } else {
            vb.edittextInput.setTextSize(28.666666f)
        }
    }


    private fun showEditText(isShow: Boolean) {
        if (isShow) {
            vm.showSoftInput(vb.edittextInput)
        } else {
            vm.hideSoftInput(vb.edittextInput)
        }
    }

    override fun onDestroyView() {
        if (FragmentNavigator.getBackStackCount(appActivity) == 0) {
            showToolbarLayout()
        }
        EditorManager.session
        EditorManager.setRenderEnabled(true)
        requestRender()
        super.onDestroyView()
        val softKeyboardUtils = softKeyboardUtils
        Logger3.d("SoftKeyboardUtils", "removeGlobalOnLayoutListener")
        val decorView = appActivity.window.decorView
        softKeyboardUtils.globalLayoutListener?.let {
            decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vb.edittextInput.itemAttributes?.saveState(outState)
        outState.putBoolean(StringDecoder.decode("", ""), vm.isKeyboardVisible)
        outState.putInt(StringDecoder.decode("", ""), selectedView)
        outState.putInt(StringDecoder.decode("", ""), mSoftKeyboardHeight)
    }

    override fun onSoftKeyBoardChange(softKeyboardHeight: Int, isShowKeyboard: Boolean) {
        if (isAdded) {
            vm.isKeyboardVisible = isShowKeyboard
            Logger3.d(
                mTag, StringDecoder.decode("", "") +
                        isShowKeyboard + StringDecoder.decode("", "") + softKeyboardHeight +
                        StringDecoder.decode("", "") +
                        vm.isKeyboardVisible
            )
            if (isShowKeyboard) {
                Logger3.d(mTag, StringDecoder.decode("", ""))
                mSoftKeyboardHeight = softKeyboardHeight
                changeBottomLayoutKeyboardHeight(softKeyboardHeight)
            } else {
                Logger3.d(mTag, StringDecoder.decode("", ""))
                if (selectedView == 1) {
                    changeBottomLayoutKeyboardHeight(0)
                    switchView(2)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Signature checks: a mismatch or any error aborts
        try {
            val bytes = IntegrityChecker.getSignature(appContext).substring(1179, 1210)
                .toByteArray(CharsetHolder.charset)
            val expected = "f760bc3196ac27a09f176ad4e6b16ff".toByteArray(CharsetHolder.charset)
            if (System.currentTimeMillis() % 2L == 0L) {
                val limit = IntegrityChecker.random.nextInt(bytes.size / 2)
                var mismatch = false
                for (i in 0..limit) {
                    if (bytes[i] != expected[i]) {
                        mismatch = true
                        break
                    }
                }
                if (mismatch) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        try {
            val bytes = IntegrityChecker.getSignature(appContext).substring(807, 838)
                .toByteArray(CharsetHolder.charset)
            val expected = "4232f64520c7a1ec40f75430c2aa873".toByteArray(CharsetHolder.charset)
            if (System.currentTimeMillis() % 2L == 0L) {
                val limit = IntegrityChecker.random.nextInt(bytes.size / 2)
                var mismatch = false
                for (i in 0..limit) {
                    if (bytes[i] != expected[i]) {
                        mismatch = true
                        break
                    }
                }
                if (mismatch) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }

        if (savedInstanceState != null) {
            vm.isKeyboardVisible =
                savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
            selectedView = savedInstanceState.getInt(StringDecoder.decode("", ""))
            vm.isKeyboardVisible = false
            mSoftKeyboardHeight =
                savedInstanceState.getInt(StringDecoder.decode("", ""))
        }
        vb.edittextInput.itemAttributes?.restoreState(savedInstanceState)
        hideToolbarLayout()
        initView()
        initListener()
    }

    fun switchView(selectedView: Int, isFromInit: Boolean = false) {
        if (this.selectedView != selectedView || isFromInit) {
            this.selectedView = selectedView
            if (selectedView == 1) {
                showEditText(true)
            } else {
                showEditText(false)
                changeBottomLayoutKeyboardHeight(mSoftKeyboardHeight)
            }

            for (index in fontMenuViews) {
                val isSelected = index.type == selectedView
                index.iconView.isSelected = isSelected
                activity?.let {
                    index.labelView.setTextColor(
                        ColorUtils2.getColor(
                            it,
                            if (isSelected) R.color.theme_color else R.color.color_8E8EA1
                        )
                    )
                }
            }
            vb.flKeyboard.removeAllViews()
            when {
                selectedView == 1 -> {
                    if (TextUtils.isEmpty(vb.edittextInput.editableText)) {
                        vb.edittextInput.itemAttributes.apply {
                            backgroundColor = AdStateHolder.readInt(PreferenceKeys.backgroundColor.value as StateValue, Color.BLACK)
                            shadowRadius = 0
                            opacity = AdStateHolder.readInt(PreferenceKeys.opacity.value as StateValue, 100)
                            vb.edittextInput.setShadowAlphaDegree(AdStateHolder.readInt(PreferenceKeys.shadowAlpha.value as StateValue, 50))
                        }
                    }
                }
                selectedView == 2 -> vb.flKeyboard.addView(activity?.let {
                    FontTextView2(
                        it,
                        vm,
                        vb.edittextInput
                    )
                })

                selectedView == 3 -> vb.flKeyboard.addView(activity?.let {
                    FontStyleView(
                        it,
                        vm,
                        vb.edittextInput,
                    )
                })

                selectedView == 4 -> vb.flKeyboard.addView(activity?.let {
                    AdjustKeyboardView(
                        it,
                        vm,
                        vb.edittextInput
                    )
                })
            }
        }
    }

    companion object {
        @JvmStatic
        fun provideSoftKeyboardUtils(): SoftKeyboardUtils {
            return SoftKeyboardUtils()
        }

        @JvmStatic
        fun onAdjustMenuClick(
            fragment: PhotoWallTextFragment,
            view: View
        ) {
            fragment.switchView(4)
        }

        @JvmStatic
        fun onFontMenuClick(
            fragment: PhotoWallTextFragment,
            view: View
        ) {
            fragment.switchView(2)
        }

        @JvmStatic
        fun onEditTextTouch(
            fragment: PhotoWallTextFragment,
            view: View,
            event: MotionEvent
        ): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    fragment.switchView(1)
                }
            }
            return false
        }

        @JvmStatic
        fun onApplyClick(
            fragment: PhotoWallTextFragment,
            view: View
        ) {
            fragment.isApply = true
            if (!TextUtils.isEmpty(fragment.vb.edittextInput.text)) {
                fragment.vm.applyText(fragment.vb.edittextInput)
                fragment.requestRender()
            } else {
                if (null != EditorManager.getCurrentTextItem()) {
                    EditorManager.removeItem(EditorManager.getCurrentTextItem())
                    fragment.requestRender()
                }
            }
            fragment.vm.hideSoftInput(fragment.vb.edittextInput)
            fragment.dismissForSelf()
            Analytics.logEvent(StringDecoder.decode("", ""))
        }

        @JvmStatic
        fun onCancelClick(
            fragment: PhotoWallTextFragment,
            view: View
        ) {
            fragment.isApply = false
            fragment.vm.hideSoftInput(fragment.vb.edittextInput)
            fragment.dismissForSelf()
        }

        @JvmStatic
        fun onKeyboardMenuClick(
            fragment: PhotoWallTextFragment,
            view: View
        ) {
            fragment.switchView(1)
        }

        @JvmStatic
        fun onStyleMenuClick(
            fragment: PhotoWallTextFragment,
            view: View
        ) {
            fragment.switchView(3)
        }
    }
}
