package com.jalralin.collagemaker.fragment.photowall

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalralin.collagemaker.databinding.FragmentImageAdjustBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.ImageAdjustViewModel
import com.jalralin.collagemaker.widget.CustomSeekbar
import com.jalralin.collagemaker.widget.MultiSeekBar
import unnamed.SeekBarListener
import com.google.android.material.tabs.TabLayout

import java.util.Arrays

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.AdjustAdapter
import unnamed.AdjustCallback
import unnamed.Analytics
import unnamed.AppVerifier
import unnamed.AssetUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.CharsetHolder
import unnamed.ColorCircleView
import unnamed.DimensionUtils
import unnamed.EditorManager
import unnamed.FilterProperty
import unnamed.Logger3
import unnamed.LiveEvent
import unnamed.MathUtils
import unnamed.TextStyleUtils
import unnamed.IntegrityChecker
import unnamed.StringDecoder

class PhotoWallEffectFragment : BaseFragment<FragmentImageAdjustBinding, ImageAdjustViewModel>(),
    AdjustCallback, View.OnClickListener {

    override val mTag: String = StringDecoder.decode("", "")
    var mFilterProperty: FilterProperty = FilterProperty()
    private var mFilterPropertyTemp: FilterProperty? = null

    private var mCurrentTool: Int = -1

    private var mBtnReset: View? = null

    private var mTvReset: TextView? = null

    var mAdjustAdapter: AdjustAdapter? = null
    private var mLinerLayoutManager: LinearLayoutManager? = null

    private var mIsBackPressed = false

    private var isItemClick = false

    private val mTintShadowColors = intArrayOf(
        0x000000,  // Alpha 0
        -45747,  // Alpha 255
        -753630,
        -13056,
        -8269183,
        -9321002,
        -16747844,
        -10080879
    )

    private val mTintHighlighsColors = intArrayOf(
        0x000000,  // Alpha 0
        -1076602,  // Alpha 255
        -1388894,
        -859780,
        -5968466,
        -7742235,
        -13726776,
        -3303195
    )

    var tintMode = 0


    override fun enabledChangedDisplaySize(): Boolean {
        return true
    }

    override fun enabledRestoreDisplaySize(): Boolean {
        return true
    }

    override fun getMaxDisplaySize(aspectWidth: Int, aspectHeight: Int): Rect {
        val h = aspectHeight - DimensionUtils.dpToPx(appContext, 172.0f)
        return Rect(0, 0, aspectWidth, h)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appContext = appContext
        // Compares part of the app signature with the expected value and aborts on mismatch
        try {
            val signature = IntegrityChecker.getSignature(appContext).substring(893, 924)
            val charset = CharsetHolder.charset
            val actual = signature.toByteArray(charset)
            val expected = "55d7be7ffdb6bb85d4e0447c6ab17b4".toByteArray(charset)
            if (System.currentTimeMillis() % 2L == 0L) {
                val limit = IntegrityChecker.random.nextInt(actual.size / 2)
                var result = 134217728
                for (i in 0..limit) {
                    if (actual[i] != expected[i]) {
                        result = 16
                        break
                    }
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
        AppVerifier.check(appContext)
        hideToolbarLayout()
        mBtnReset = appActivity.findViewById(R.id.btnReset)
        mTvReset = mBtnReset?.findViewById(R.id.tvReset)

        mBtnReset?.setOnClickListener(this)
        vb.ivClose.setOnClickListener(this)
        vb.ivRight.setOnClickListener(this)

        EditorManager.state.selectedItem?.snapEnabled = false

        mTvReset?.let { TextStyleUtils.applyTextStyle(it, appContext) }

        initTintLayout()

        mAdjustAdapter = AdjustAdapter(vm.getAdjustItems(), this)

        mLinerLayoutManager = LinearLayoutManager(appContext, RecyclerView.HORIZONTAL, false)

        vb.toolsRecyclerView.run {
            layoutManager = mLinerLayoutManager
            clipToPadding = false
            overScrollMode = View.OVER_SCROLL_NEVER
            itemAnimator = null
            adapter = mAdjustAdapter
        }

        mAdjustAdapter?.setOnItemClickListener { adapter, itemView, position ->
            onAdjustItemClick(adapter, itemView, position)
        }

        vb.adjustSeekbar.setOnSeekBarChangeListener(object : SeekBarListener {
            override fun onProgressChanged(seekBar: CustomSeekbar, progress: Int) {
                adjustFilterProperty(progress)
                updateFilter()
            }

            override fun onStartTrackingTouch(seekBar: CustomSeekbar) {}
            override fun onStopTrackingTouch(seekBar: CustomSeekbar) {}
        })

        if (mCurrentTool == -1) {
            mCurrentTool = 0
            val adapter = mAdjustAdapter
            if (adapter != null && adapter.selectedPosition != 0) {
                adapter.selectedPosition = 0
                adapter.notifyDataSetChanged()
            }
        }

        refreshAdjust()

        checkResetVisibility()

    }

    private fun initTintLayout() {
        vb.tintAdjust.run {
            tintTabs.addTab(tintTabs.newTab().setText(R.string.highlight))
            tintTabs.addTab(tintTabs.newTab().setText(R.string.shadow))
            tintTabs.post(Runnable {
                vm.updateTabIndicator(
                    tintTabs, DimensionUtils.dpToPixelSize(appContext, 14.0f),
                    DimensionUtils.dpToPixelSize(appContext, 60.0f)
                )
            })
            tintTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tintMode = tab.position
                    updateSelectedTintButton(false)
                    updateFilterTintSeekBar()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            this@PhotoWallEffectFragment.vb.tintAdjust.tintApply.setOnClickListener {
                hideTint()
            }

            tintColorButtons.run {
                for (i in mTintShadowColors.indices) {
                    val cabel = ColorCircleView(appContext)
                    cabel.setSize(DimensionUtils.dpToPx(appContext, 22.0f))
                    cabel.tag = i

                    val context = appContext
                    addView(
                        cabel, LinearLayout.LayoutParams(
                            DimensionUtils.dpToPx(context, 36.0f),
                            DimensionUtils.dpToPx(context, 36.0f)
                        )
                    )
                    cabel.setOnClickListener { view ->
                        val selectButton = view as ColorCircleView
                        when (tintMode) {
                            0 -> {
                                mFilterProperty.highlightTintColor = mTintHighlighsColors[selectButton.tag as Int]
                                if (mFilterProperty.highlightTintColor != 0) {
                                    mFilterProperty.highlightTintIntensity = 0.5f
                                } else {
                                    mFilterProperty.highlightTintIntensity = 0.0f
                                }
                                updateFilterTintSeekBar()
                            }
                            else -> {
                                mFilterProperty.shadowTintColor = mTintShadowColors[selectButton.tag as Int]
                                if (mFilterProperty.shadowTintColor != 0) {
                                    mFilterProperty.shadowTintIntensity = 0.5f
                                } else {
                                    mFilterProperty.shadowTintIntensity = 0.0f
                                }
                                updateFilterTintSeekBar()
                            }
                        }
                        checkResetVisibility()
                        updateSelectedTintButton(true)
                        updateFilter()
                    }
                }
            }
            updateSelectedTintButton(false)
            this@PhotoWallEffectFragment.vb.tintAdjust.tintIntensitySeekbar.run {
                setStartValue(0)
                setOnSeekBarChangeListener(object : MultiSeekBar.OnSeekBarChangeListener {
                    override fun onSeekBarChanged(id: Int, num: Int, value: Int) {
                        if (Math.abs(value - num) > 0) {
                            when (tintMode) {
                                0 -> {
                                    mFilterProperty.highlightTintIntensity = num / 100.0f
                                }
                                1 -> {
                                    mFilterProperty.shadowTintIntensity = num / 100.0f
                                }
                            }
                            updateFilter()
                        }
                    }

                    override fun onSeekBarRest() {}
                    override fun onSeekBarStart() {}
                    override fun onSeekBarStop() {}

                })
            }
            updateFilterTintSeekBar()
        }
    }

    fun onAdjustItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position == -1) {
            return
        }
        // Position 7 is the tint tool, which opens its own panel
        if (position == 7) {
            showTint()
            Analytics.logEvent(
                appActivity,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        } else {
            if (mAdjustAdapter != null) {
                if (position != mAdjustAdapter!!.selectedPosition) {
                    mAdjustAdapter?.selectedPosition = position
                    mAdjustAdapter!!.notifyDataSetChanged()
                }
            }
            mCurrentTool = position
            isItemClick = true
            setupAdjustSeekBar()
            isItemClick = false
        }
    }

    override fun checkChanged(id: Int): Boolean {
        when (id) {
            0 ->
                return Math.abs(mFilterProperty.brightness) > 0.0005f
            1 ->
                return Math.abs(1 - mFilterProperty.exposure) > 0.0005f
            2 ->
                return Math.abs(mFilterProperty.highlight) > 0.0005f
            3 ->
            {
                Logger3.log(
                    mTag,
                    StringDecoder.decode("", "") + mFilterProperty.contrast
                )
                return Math.abs(1 - mFilterProperty.contrast) > 0.0005f
            }
            4 ->
                return Math.abs(mFilterProperty.shadow) > 0.0005f
            5 ->
                return Math.abs(1 - mFilterProperty.warmth) > 0.0005f
            6 ->
                return Math.abs(1 - mFilterProperty.saturation) > 0.0005f
            8 ->
                return Math.abs(mFilterProperty.sharpen) > 0.0005f
            9 ->
                return Math.abs(mFilterProperty.fade) > 0.0005f
            10 ->
                return Math.abs(mFilterProperty.vignette) > 0.0005f
            11 ->
                return Math.abs(mFilterProperty.grain) > 0.0005f
            7 ->
                return (Math.abs(mFilterProperty.shadowTintIntensity) > 0.0005f && mFilterProperty.shadowTintColor != 0 || Math.abs(
                    mFilterProperty.highlightTintIntensity
                ) > 0.0005f && mFilterProperty.highlightTintColor != 0)
        }
        return false
    }

    override fun onChanged(event: LiveEvent) {
        super.onChanged(event)
        val command = event.id

        when (command) {
            vm.showProgressEvent -> showProgressView()
            vm.dismissProgressEvent -> {
                dismissProgressView()
                if (mIsBackPressed) {
                    mIsBackPressed = false
                    dismissForSelf()
                }
            }
            vm.renderEvent -> requestRender()
        }

    }

    fun onBackPressed() {
        if (isShowProgressView == true) {
            return
        }
        if (!isApply && mFilterPropertyTemp != null && !mFilterProperty.equals(mFilterPropertyTemp)) {
            mIsBackPressed = true
            vm.applyFilter(mFilterPropertyTemp!!)
            return
        }
        dismissForSelf()
    }

    override fun onClick(v: View?) {
        if (isShowProgressView == true) {
            return
        }
        when (v?.id) {
            R.id.btnReset -> {
                resetAdjust()
                checkResetVisibility()
                mAdjustAdapter?.notifyDataSetChanged()
                this.setupAdjustSeekBar()
                updateFilter()
            }
            R.id.ivClose -> {
                isApply = false
                onBackPressed()
            }
            R.id.ivRight -> {
                isApply = true
                dismissForSelf()
            }
        }
    }

    override fun onDestroyView() {
        EditorManager.state.selectedItem?.snapEnabled = true
        showToolbarLayout()
        mBtnReset?.setOnClickListener(null)
        if (mBtnReset != null && mBtnReset!!.visibility != View.GONE) {
            mBtnReset?.visibility = View.GONE
        }
        super.onDestroyView()
    }

    fun adjustFilterProperty(progress: Int) {
        when (mCurrentTool) {
            0 -> {
                mFilterProperty.brightness = progress / 50.0f
            }
            1 -> {
                mFilterProperty.exposure = (progress / 50.0f) * 0.3f + 1.0f
            }
            2 -> {
                mFilterProperty.highlight = progress / 50.0f
            }
            3 -> {
                var temp = progress / 50.0f
                temp = if (temp > 0.0f) temp * 1.05f else temp
                mFilterProperty.contrast = 1.0f + temp
            }
            4 -> {
                mFilterProperty.shadow = progress / 100.0f
            }
            5 -> {

                mFilterProperty.warmth = (50.0f + 0.75f * progress) / 50.0f
            }
            6 -> {
                mFilterProperty.saturation = (50.0f + 0.55f * progress) / 50.0f
            }
            8 -> {
                mFilterProperty.sharpen = progress / 5.0f
            }
            9 -> {
                mFilterProperty.fade = progress / 100.0f
            }
            10 -> {
                mFilterProperty.vignette = if (progress > 0) progress / 100.0f * 0.6f + 0.11f else 0.0f
            }
            11 -> {
                mFilterProperty.grain = 0.04f * (progress / 100.0f)
            }
        }
    }

    private fun setupAdjustSeekBar() {
        vb.adjustSeekbar.run {
            when (mCurrentTool) {
                0 -> {
                    setRange(-50, 50)
                    setInitValue(0)
                    setSeekBarCurrent(MathUtils.round(mFilterProperty.brightness * 50.0f))
                    if (isItemClick) {
                        Analytics.logEvent(
                            appActivity,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    }
                }
                1 -> {
                    val progress = MathUtils.round((mFilterProperty.exposure - 1.0f) * 50.0f / 0.3f)
                    setRange(-50, 50)
                    setInitValue(0)
                    setSeekBarCurrent(progress)
                    if (isItemClick) {
                        Analytics.logEvent(
                            appActivity,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    }
                }
                2 -> {
                    setRange(-50, 50)
                    setInitValue(0)
                    setSeekBarCurrent(MathUtils.round(mFilterProperty.highlight * 50.0f))
                    if (isItemClick) {
                        Analytics.logEvent(
                            appActivity,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    }
                }
                3 -> {
                    var temp = mFilterProperty.contrast - 1.0f
                    temp = (if (temp > 0.0f) temp / 1.05f else temp) * 50.0f
                    setRange(-50, 50)
                    setInitValue(0)
                    setSeekBarCurrent(MathUtils.round(temp))
                    if (isItemClick) {
                        Analytics.logEvent(
                            appActivity,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    }
                }
                4 -> {
                    setRange(0, 100)
                    setInitValue(0)
                    setSeekBarCurrent(MathUtils.round(mFilterProperty.shadow * 100.0f))
                    if (isItemClick) {
                        Analytics.logEvent(
                            appActivity,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    }
                }
                5 -> {
                    val progress = (mFilterProperty.warmth - 1.0f) * 50.0f / 0.75f
                    setRange(-50, 50)
                    setInitValue(0)
                    setSeekBarCurrent(MathUtils.round(progress))
                    if (isItemClick) {
                        Analytics.logEvent(
                            appActivity,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    }
                }
                6 -> {
                    val progress = (mFilterProperty.saturation - 1.0f) * 50.0f / 0.55f
                    setRange(-50, 50)
                    setInitValue(0)
                    setSeekBarCurrent(MathUtils.round(progress))
                    if (isItemClick) {
                        Analytics.logEvent(
                            appActivity,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    }
                }
                8 -> {
                    val progress = mFilterProperty.sharpen * 5.0f
                    setRange(-50, 50)
                    setInitValue(0)
                    setSeekBarCurrent(MathUtils.round(progress))
                    if (isItemClick) {
                        Analytics.logEvent(
                            appActivity,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    }
                }
                9 -> {
                    setRange(0, 100)
                    setInitValue(0)
                    setSeekBarCurrent(MathUtils.round(mFilterProperty.fade * 100.0f))
                    if (isItemClick) {
                        Analytics.logEvent(
                            appActivity,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    }
                }
                10 -> {
                    val progress = (mFilterProperty.vignette - 0.11f) * 100.0f / 0.6f
                    setRange(0, 100)
                    setInitValue(0)
                    setSeekBarCurrent(MathUtils.round(progress))
                    if (isItemClick) {
                        Analytics.logEvent(
                            appActivity,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    }
                }
                11 -> {
                    val progress = mFilterProperty.grain * 100.0f / 0.04f
                    setRange(0, 100)
                    setInitValue(0)
                    setSeekBarCurrent(MathUtils.round(progress))
                    if (isItemClick) {
                        Analytics.logEvent(
                            appActivity,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    }
                }
            }
        }
        checkResetVisibility()
    }

    fun checkResetVisibility() {
        val reset = mBtnReset

        if (reset != null) {
            val visibility = if (mFilterProperty.isDefault()) View.GONE else View.VISIBLE
            if (reset.visibility != visibility) {
                reset.visibility = visibility
            }
        }
    }

    fun updateFilter() {
        vm.applyFilter(mFilterProperty)
        Analytics.logAction(StringDecoder.decode("", ""))
    }

    private fun refreshAdjust() {
        val v = EditorManager.getSelectedPiece()
        if (v != null) {
            val photo = v.editItem
            if (photo != null) {
                mFilterProperty = photo.processor.filterSettings
                mFilterPropertyTemp = mFilterProperty.clone()
                isItemClick = true
                setupAdjustSeekBar()
                isItemClick = false
            }
        }
    }

    private fun resetAdjust() {
        mFilterProperty.brightness = 0.0f
        mFilterProperty.exposure = 1.0f
        mFilterProperty.highlight = 0.0f
        mFilterProperty.contrast = 1.0f
        mFilterProperty.shadow = 0.0f
        mFilterProperty.warmth = 1.0f
        mFilterProperty.saturation = 1.0f
        mFilterProperty.sharpen = 0.0f
        mFilterProperty.fade = 0.0f
        mFilterProperty.vignette = 0.0f
        mFilterProperty.grain = 0.0f
        mFilterProperty.highlightTintIntensity = 0.0f
        mFilterProperty.highlightTintColor = 0
        mFilterProperty.shadowTintIntensity = 0.0f
        mFilterProperty.shadowTintColor = 0

        vb.tintAdjust.run {
            val tintAdjustLayout = tintAdjustLayout
            if (tintAdjustLayout != null && (tintAdjustLayout.isShown || tintAdjustLayout.visibility == View.VISIBLE)) {
                updateSelectedTintButton(false)
                updateFilterTintSeekBar()
            }
        }

    }

    private fun showTint() {
        AssetUtils.showView(this, vb.tintAdjust.tintAdjustLayout)
        updateSelectedTintButton(false)
        updateFilterTintSeekBar()
    }

    private fun hideTint() {
        AssetUtils.hideView(this, vb.tintAdjust.tintAdjustLayout)
        mAdjustAdapter?.notifyDataSetChanged()
    }

    fun updateFilterTintSeekBar() {
        vb.tintAdjust.tintIntensitySeekbar.run {
            when (tintMode) {
                0 -> {
                    if (mFilterProperty.highlightTintColor != 0) {
                        setEnable(true)
                        setSeekBarCurrent((100.0f * mFilterProperty.highlightTintIntensity).toInt())
                        return
                    }
                    setEnable(false)
                    setSeekBarCurrent(0)
                    return
                }
                1 -> {
                    if (mFilterProperty.shadowTintColor != 0) {
                        setEnable(true)
                        setSeekBarCurrent((100.0f * mFilterProperty.shadowTintIntensity).toInt())
                        return
                    }
                    setEnable(false)
                    setSeekBarCurrent(0)
                    return
                }
                else -> return
            }
        }
    }

    fun updateSelectedTintButton(animate: Boolean) {
        vb.tintAdjust.tintColorButtons.run {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is ColorCircleView) {
                    val rButton = child
                    val k = rButton.tag as Int
                    var temp = false

                    when (tintMode) {
                        0 -> {
                            if (mFilterProperty.highlightTintColor == mTintHighlighsColors[k]) {
                                temp = true
                            }
                        }
                        else -> {
                            if (mFilterProperty.shadowTintColor == mTintShadowColors[k]) {
                                temp = true
                            }
                        }
                    }
                    if (temp != rButton.checked) {
                        rButton.checked = temp
                    }
                    rButton.setColor(
                        when (k) {
                            0 -> -1
                            else -> {
                                if (tintMode == 1) mTintShadowColors[k] else mTintHighlighsColors[k]
                            }
                        }
                    )

                }
            }
        }
    }


}
