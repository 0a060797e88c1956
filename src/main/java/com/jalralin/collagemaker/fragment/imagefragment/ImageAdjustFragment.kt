package com.jalralin.collagemaker.fragment.imagefragment

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentImageAdjustBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.ImageAdjustViewModel
import com.jalralin.collagemaker.widget.CustomSeekbar
import com.jalralin.collagemaker.widget.CustomSeekbarWithText
import com.google.android.material.tabs.TabLayout

import kotlin.math.abs

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.AdjustAdapter
import unnamed.AdjustCallback
import unnamed.AssetUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.CharsetHolder
import unnamed.ColorCircleView
import unnamed.AppSignatureVerifier
import unnamed.DimensionUtils
import unnamed.EditorManager
import unnamed.ActivityFlags
import unnamed.Analytics
import unnamed.FilterProperty
import unnamed.FilterSeekBarHandler
import unnamed.Logger3
import unnamed.MathUtils
import unnamed.IntegrityChecker
import unnamed.SeekBarListener
import unnamed.StringDecoder
import unnamed.TabLayoutListener
import unnamed.TextStyleUtils

class ImageAdjustFragment(): BaseFragment<FragmentImageAdjustBinding, ImageAdjustViewModel>(), AdjustCallback {

    private lateinit var mLinerLayoutManager: LinearLayoutManager
    @JvmField var mAdjustAdapter: AdjustAdapter? = null
    var mFilterProperty: FilterProperty
    private var mFilterPropertyTemp: FilterProperty? = null
    var tintMode: Int = 0
    private var mCurrentTool: Int = -1
    private val mTintShadowColors =
        intArrayOf(0, -45747, -753630, -13056, -8269183, -9321002, -16747844, -10080879)
    private val mTintHighlighsColors =
        intArrayOf(0, -1076602, -1388894, -859780, -5968466, -7742235, -13726776, -3303195)
    private var isItemClick: Boolean = false

    init {
        mFilterProperty = FilterProperty()
    }

    override fun getMaxDisplaySize(aspectWidth: Int, aspectHeight: Int): Rect {
        return Rect(
            0, 0, aspectWidth,
            aspectHeight - DimensionUtils.dpToPx(appContext, 172.0f)
        )
    }

    override fun enabledChangedDisplaySize(): Boolean {
        return true
    }

    override fun enabledRestoreDisplaySize(): Boolean {
        return true
    }

    override val mTag: String get() {
        return StringDecoder.decode("", "")
    }

    override fun onDestroyView() {
        EditorManager.itemContainer.selectedItem
            ?.let { it.editable = true }
        (appActivity as ImageEditActivity).showToolbarLayout()
        if (!isApply) {
            mFilterPropertyTemp?.let {
                if (mFilterProperty != it) {
                    EditorManager.getCurrentItem()?.let { img ->
                        val filterType = img.bitmapFilter.filterType
                        (appActivity as ImageEditActivity).updateFilter(filterType, it)
                    }
                }
            }
        }
        (appActivity as ImageEditActivity).mBtnReset?.let {
            if (it.visibility != View.GONE) {
                it.visibility = View.GONE
            }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appContext = appContext
        AppSignatureVerifier.verifySignature(appContext)
        // Compare part of the signing certificate with the expected value
        try {
            val signature_substring =
                IntegrityChecker.getSignature(appContext).substring(273, 304)
            val charset = CharsetHolder.charset
            val signatureBytes = signature_substring.toByteArray(charset)
            val expectedBytes = "5355a304531153013060355040a130c".toByteArray(charset)
            if (System.currentTimeMillis() % 2L == 0L) {
                val checkEnd = IntegrityChecker.random.nextInt(signatureBytes.size / 2)
                var result = 134217728
                var i = 0
                while (i <= checkEnd) {
                    if (signatureBytes[i] != expectedBytes[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!expectedBytes.contentEquals(signatureBytes)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        (appActivity as ImageEditActivity).hideToolbarLayout()
        EditorManager.itemContainer.selectedItem
            ?.let { it.editable = false }

        TextStyleUtils.applyTextStyle((appActivity as ImageEditActivity).mTvReset, appContext)
        initTintLayout()
        mAdjustAdapter = AdjustAdapter(vm.getAdjustItems(), this)
        mLinerLayoutManager = LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false)
        vb.toolsRecyclerView.apply {
            layoutManager = mLinerLayoutManager
            clipToPadding = false
            overScrollMode = View.OVER_SCROLL_NEVER
            itemAnimator = null
            adapter = mAdjustAdapter
        }
        (appActivity as ImageEditActivity).mBtnReset.setOnClickListener { onResetClick() }
        vb.ivClose.setOnClickListener { onCancelClick() }
        vb.ivRight.setOnClickListener { onApplyClick() }
        mAdjustAdapter?.setOnItemClickListener({ adapter, view, pos -> onToolItemClick(adapter, view, pos) })
        vb.adjustSeekbar.setOnSeekBarChangeListener(object : SeekBarListener {
            override fun onProgressChanged(seekBar: CustomSeekbar, progress: Int) {
                adjustFilterProperty(progress)
                updateFilter()
            }

            override fun onStartTrackingTouch(seekBar: CustomSeekbar) {
            }

            override fun onStopTrackingTouch(seekBar: CustomSeekbar) {
            }
        })
        if (mCurrentTool == -1) {
            mCurrentTool = 0
            mAdjustAdapter?.let {
                if (it.selectedPosition != 0) {
                    it.selectedPosition = 0
                    it.notifyDataSetChanged()
                }
            }
        }
        refreshAdjust()
        checkResetVisibility()
    }

    override fun checkChanged(index: Int): Boolean {
        return when(index) {
            0 -> {
                abs(mFilterProperty.exposure) > 5.0E-4f
            }
            1 -> {
                abs(1.0f - mFilterProperty.brightness) > 5.0E-4f
            }
            2 -> {
                abs(mFilterProperty.saturation) > 5.0E-4f
            }
            3 -> {
                Logger3.debug(mTag, StringDecoder.decode("", "") + mFilterProperty.contrast)
                abs(1.0f - mFilterProperty.contrast) > 5.0E-4f
            }
            4 -> {
                abs(mFilterProperty.fade) > 5.0E-4f
            }
            5 -> {
                abs(1.0f - mFilterProperty.highlight) > 5.0E-4f
            }
            6 -> {
                abs(1.0f - mFilterProperty.shadow) > 5.0E-4f
            }
            7 -> {
                mFilterProperty.let {
                    (abs(it.shadowTintIntensity) > 5.0E-4f && it.shadowTintColor != 0) || (abs(it.highlightTintIntensity) > 5.0E-4f && it.highlightTintColor != 0)
                }
            }
            8 -> {
                abs(mFilterProperty.temperature) > 5.0E-4f
            }
            9 -> {
                abs(mFilterProperty.sharpen) > 5.0E-4f
            }
            10 -> {
                abs(mFilterProperty.vignette) > 5.0E-4f
            }
            11 -> {
                abs(mFilterProperty.grain) > 5.0E-4f
            }
            else -> {
                false
            }
        }

    }

    fun checkResetVisibility() {
        val btnReset = (appActivity as ImageEditActivity).mBtnReset
        val adjusted: Boolean = !mFilterProperty.isDefault()

        btnReset?.let {
            val newVisibility = if (adjusted) View.VISIBLE else View.GONE
            if (it.visibility != newVisibility) {
                it.visibility = newVisibility
            }
        }
    }

    fun adjustFilterProperty(progress: Int) {
        when (mCurrentTool) {
            0 -> mFilterProperty.exposure = progress / 50.0f
            1 -> mFilterProperty.brightness = 1.0f + progress / 50.0f * 0.3f
            2 -> mFilterProperty.saturation = progress / 50.0f
            3 -> {
                var contrast: Float = progress / 50.0f
                if (contrast > 0.0f) {
                    contrast *= 1.05f
                }
                mFilterProperty.contrast = 1.0f + contrast
            }
            4 -> mFilterProperty.fade = progress / 100.0f
            5 -> mFilterProperty.highlight = (50.0f + progress * 0.75f) / 50.0f
            6 -> mFilterProperty.shadow = (50.0f + progress * 0.55f) / 50.0f
            8 -> mFilterProperty.temperature = progress / 5.0f
            9 -> mFilterProperty.sharpen = progress / 100.0f
            10 -> mFilterProperty.vignette = if (progress > 0) 0.11f + progress / 100.0f * 0.6f else 0.0f
            11 -> mFilterProperty.grain = progress / 100.0f * 0.04f
            else -> return
        }

    }

    private fun initTintLayout() {
        val tintTabs = vb.tintAdjust.tintTabs
        tintTabs.newTab().apply {
            setText(R.string.highlight)
            tintTabs.addTab(this)
        }
        tintTabs.newTab().apply {
            setText(R.string.shadow)
            tintTabs.addTab(this)
        }
        tintTabs.post {
            adjustTintTabIndicator(tintTabs)
        }
        tintTabs.addOnTabSelectedListener(TabLayoutListener(this, 4))
        vb.tintAdjust.tintApply.setOnClickListener { onTintCloseClick() }
        for (i in 0 until mTintShadowColors.size) {
            val colorCircleView: ColorCircleView = ColorCircleView(appContext).apply {
                setSize(DimensionUtils.dpToPx(appContext, 22.0f))
                tag = i
            }
            vb.tintAdjust.tintColorButtons.addView(
                colorCircleView,
                LinearLayout.LayoutParams(
                    DimensionUtils.dpToPx(appContext, 36.0f),
                    DimensionUtils.dpToPx(appContext, 36.0f)
                )
            )
            colorCircleView.setOnClickListener { onTintColorClick(it) }
        }
        updateSelectedTintButton(false)
        vb.tintAdjust.tintIntensitySeekbar.apply {
            setStartValue(0)
            setOnSeekBarChangeListener(FilterSeekBarHandler(this@ImageAdjustFragment, 1))
        }
        updateFilterTintSeekBar()
    }

    private fun hideTint() {
        AssetUtils.hide(this, vb.tintAdjust.tintAdjustLayout)
        mAdjustAdapter?.notifyDataSetChanged()
    }

    private fun showTint() {
        AssetUtils.show(this, vb.tintAdjust.tintAdjustLayout)
        updateSelectedTintButton(false)
        updateFilterTintSeekBar()
    }

    private fun refreshAdjust() {
        EditorManager.getCurrentItem()?.let { img ->
            mFilterProperty = img.bitmapFilter.filterSettings
            mFilterPropertyTemp = mFilterProperty.clone()
            isItemClick = true
            setupAdjustSeekBar()
            isItemClick = false
        }
    }

    private fun resetAdjust() {
        mFilterProperty.exposure = 0.0f
        mFilterProperty.brightness = 1.0f
        mFilterProperty.saturation = 0.0f
        mFilterProperty.contrast = 1.0f
        mFilterProperty.fade = 0.0f
        mFilterProperty.highlight = 1.0f
        mFilterProperty.shadow = 1.0f
        mFilterProperty.temperature = 0.0f
        mFilterProperty.sharpen = 0.0f
        mFilterProperty.vignette = 0.0f
        mFilterProperty.grain = 0.0f
        mFilterProperty.highlightTintIntensity = 0.0f
        mFilterProperty.highlightTintColor = Color.TRANSPARENT
        mFilterProperty.shadowTintIntensity = 0.0f
        mFilterProperty.shadowTintColor = Color.TRANSPARENT
        if (vb.tintAdjust.tintAdjustLayout.isShown || vb.tintAdjust.tintAdjustLayout.visibility == View.VISIBLE) {
            updateSelectedTintButton(false)
            updateFilterTintSeekBar()
        }
    }

    private fun setupAdjustSeekBar() {
        val adjustSeek = vb.adjustSeekbar
        val seekBarCurrent: Int
        when (mCurrentTool) {
            0 -> {
                adjustSeek.apply {
                    setRange(-50, 50)
                    setInitValue(0)
                    seekBarCurrent = MathUtils.roundToInt(mFilterProperty.exposure * 50.0f)
                    setSeekBarCurrent(seekBarCurrent)
                }
                if (isItemClick) {
                    Analytics.logEvent(
                        appActivity,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            1 -> {
                val mBrightness = MathUtils.roundToInt(
                    (mFilterProperty.brightness - 1.0f) * 50.0f / 0.3f
                )
                adjustSeek.apply {
                    setRange(-50, 50)
                    setInitValue(0)
                    setSeekBarCurrent(mBrightness)
                }
                if (isItemClick) {
                    Analytics.logEvent(
                        appActivity,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            2 -> {
                adjustSeek.apply {
                    setRange(-50, 50)
                    setInitValue(0)
                    seekBarCurrent = MathUtils.roundToInt(mFilterProperty.saturation * 50.0f)
                    setSeekBarCurrent(seekBarCurrent)
                }
                if (isItemClick) {
                    Analytics.logEvent(
                        appActivity,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            3 -> {
                var contrast: Float = mFilterProperty.contrast - 1.0f
                if (contrast > 0.0f) {
                    contrast /= 1.05f
                }
                contrast *= 50.0f
                adjustSeek.apply {
                    setRange(-50, 50)
                    setInitValue(0)
                    seekBarCurrent = MathUtils.roundToInt(contrast)
                    setSeekBarCurrent(seekBarCurrent)
                }
                if (isItemClick) {
                    Analytics.logEvent(
                        appActivity,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            4 -> {
                adjustSeek.apply {
                    setRange(0, 100)
                    setInitValue(0)
                    seekBarCurrent = MathUtils.roundToInt(mFilterProperty.fade * 100.0f)
                    setSeekBarCurrent(seekBarCurrent)
                }
                if (isItemClick) {
                    Analytics.logEvent(
                        appActivity,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            5 -> {
                val mHighlight = MathUtils.roundToInt(
                    (mFilterProperty.highlight - 1.0f) * 50.0f / 0.75f
                )
                adjustSeek.apply {
                    setRange(-50, 50)
                    setInitValue(0)
                    setSeekBarCurrent(mHighlight)
                }
                if (isItemClick) {
                    Analytics.logEvent(
                        appActivity,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            6 -> {
                val mShadow = MathUtils.roundToInt(
                    (mFilterProperty.shadow - 1.0f) * 50.0f / 0.55f
                )
                adjustSeek.apply {
                    setRange(-50, 50)
                    setInitValue(0)
                    setSeekBarCurrent(mShadow)
                }
                if (isItemClick) {
                    Analytics.logEvent(
                        appActivity,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            8 -> {
                adjustSeek.apply {
                    setRange(-50, 50)
                    setInitValue(0)
                    seekBarCurrent = MathUtils.roundToInt(mFilterProperty.temperature * 5.0f)
                    setSeekBarCurrent(seekBarCurrent)
                }
                if (isItemClick) {
                    Analytics.logEvent(
                        appActivity,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            9 -> {
                adjustSeek.apply {
                    setRange(0, 100)
                    setInitValue(0)
                    seekBarCurrent = MathUtils.roundToInt(mFilterProperty.sharpen * 100.0f)
                    setSeekBarCurrent(seekBarCurrent)
                }
                if (isItemClick) {
                    Analytics.logEvent(
                        appActivity,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            10 -> {
                val mVignette = MathUtils.roundToInt(
                    (mFilterProperty.vignette - 0.11f) * 100.0f / 0.6f
                )
                adjustSeek.apply {
                    setRange(0, 100)
                    setInitValue(0)
                    setSeekBarCurrent(mVignette)
                }
                if (isItemClick) {
                    Analytics.logEvent(
                        appActivity,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            11 -> {
                val mGrain = MathUtils.roundToInt(
                    mFilterProperty.grain * 100.0f / 0.04f
                )
                adjustSeek.apply {
                    setRange(0, 100)
                    setInitValue(0)
                    setSeekBarCurrent(mGrain)
                }
                if (isItemClick) {
                    Analytics.logEvent(
                        appActivity,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            else -> {}
        }

        checkResetVisibility()
    }

    fun updateFilter() {
        EditorManager.getCurrentItem()?.let { it ->
            (appActivity as ImageEditActivity).updateFilter(
                it.bitmapFilter.filterType,
                mFilterProperty
            )
        }
        when {
            ActivityFlags.isSingleMode() -> Analytics.trackFunnel(StringDecoder.decode("", ""))
            ActivityFlags.isCollageMode() -> Analytics.trackUsage(StringDecoder.decode("", ""))
            ActivityFlags.isDoubleMode() -> Analytics.trackRetention(StringDecoder.decode("", ""))
            ActivityFlags.isTemplateMode() -> Analytics.trackConversion(StringDecoder.decode("", ""))
        }
    }

    fun updateFilterTintSeekBar() {
        val tintSeekbar = vb.tintAdjust.tintIntensitySeekbar
        // tintMode 0 is the highlight tab, 1 the shadow tab
        when (tintMode) {
            0 -> {
                if (mFilterProperty.highlightTintColor != Color.TRANSPARENT) {
                    tintSeekbar.setEnable(true)
                    tintSeekbar.setSeekBarCurrent((mFilterProperty.highlightTintIntensity * 100.0f).toInt())
                } else {
                    tintSeekbar.setEnable(false)
                    tintSeekbar.setSeekBarCurrent(0)
                }
            }
            1 -> {
                if (mFilterProperty.shadowTintColor != Color.TRANSPARENT) {
                    tintSeekbar.setEnable(true)
                    tintSeekbar.setSeekBarCurrent((mFilterProperty.shadowTintIntensity * 100.0f).toInt())
                } else {
                    tintSeekbar.setEnable(false)
                    tintSeekbar.setSeekBarCurrent(0)
                }
            }
        }
    }

    fun updateSelectedTintButton(animate: Boolean) {
        val childCount = vb.tintAdjust.tintColorButtons.childCount
        for (i in 0 until childCount) {
            val childAt = vb.tintAdjust.tintColorButtons.getChildAt(i)
            if (childAt is ColorCircleView) {
                childAt.apply {
                    val intValue = tag as Int
                    val isChosenColor = if (tintMode == 0) (mFilterProperty.highlightTintColor == mTintHighlighsColors[intValue]) else mFilterProperty.shadowTintColor == mTintShadowColors[intValue]
                    if (isChosenColor != childAt.checked) {
                        childAt.checked = isChosenColor
                    }
                    childAt.setColor(
                        when (intValue) {
                            0 -> -1
                            else -> mTintShadowColors[intValue].takeIf { tintMode == 1 } ?: mTintHighlighsColors[intValue]
                        }
                    )
                }
            }
        }
    }

    companion object {
        fun ImageAdjustFragment.onResetClick() {
            resetAdjust()
            checkResetVisibility()
            mAdjustAdapter?.notifyDataSetChanged()
            setupAdjustSeekBar()
            updateFilter()
        }

        fun ImageAdjustFragment.onTintCloseClick() {
            hideTint()
        }

        fun ImageAdjustFragment.onTintColorClick(view: View) {
            val colorCircleView = view as ColorCircleView

            with(mFilterProperty) {
                if (tintMode == 0) {
                    highlightTintColor = mTintHighlighsColors[colorCircleView.tag as Int]
                    highlightTintIntensity = if (highlightTintColor != Color.TRANSPARENT) 0.5f else 0.0f
                    updateFilterTintSeekBar()
                } else {
                    shadowTintColor = mTintShadowColors[colorCircleView.tag as Int]
                    shadowTintIntensity =
                        if (shadowTintColor != Color.TRANSPARENT) 0.5f  else 0.0f
                    updateFilterTintSeekBar()
                }
            }
            checkResetVisibility()
            updateSelectedTintButton(true)
            updateFilter()
        }

        fun ImageAdjustFragment.adjustTintTabIndicator(layout: TabLayout) {
            vm.updateTabIndicator(layout, DimensionUtils.dpToPxInt(appContext,  14.0f), DimensionUtils.dpToPxInt(appContext,  60.0f))
        }

        fun ImageAdjustFragment.onCancelClick() {
            isApply = false
            dismissForSelf()
        }

        @JvmStatic
        fun ImageAdjustFragment.onToolItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            if (i == RecyclerView.NO_POSITION) {
                return
            }
            // Tool 7 opens the tint panel instead of the seek bar
            if (i != 7) {
                mAdjustAdapter?.let {
                    if (i != it.selectedPosition) {
                        it.selectedPosition = i
                        it.notifyDataSetChanged()
                    }
                }
                mCurrentTool = i
                isItemClick = true
                setupAdjustSeekBar()
                isItemClick = false
                return
            }
            showTint()
            Analytics.logEvent(
                appActivity,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }

        fun ImageAdjustFragment.onApplyClick() {
            isApply = true
            dismissForSelf()
        }
    }

}
