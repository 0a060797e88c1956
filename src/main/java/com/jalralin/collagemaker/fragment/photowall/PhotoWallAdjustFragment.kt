package com.jalralin.collagemaker.fragment.photowall

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalralin.collagemaker.databinding.FragmentPhotoWallAdjustBinding
import com.jalralin.collagemaker.fragment.baseFragment.BasePhotoWallFragment
import com.jalralin.collagemaker.vm.PhotoWallAdjustViewModel
import com.jalralin.collagemaker.widget.SeekBarWithTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.ApplyAdjustJob
import unnamed.BorderMenuItem
import unnamed.ClickThrottle
import unnamed.EditorManager
import unnamed.LogAppender
import unnamed.LogBuilder
import unnamed.LevelSeekListener
import unnamed.PreferenceKeys
import unnamed.RectCalculator
import unnamed.ResetAdjustJob
import unnamed.SeekListener
import unnamed.StringUtils

class PhotoWallAdjustFragment :
    BasePhotoWallFragment<FragmentPhotoWallAdjustBinding, PhotoWallAdjustViewModel>(),
    View.OnClickListener, SeekListener {

    var mIsNeedRefresh = false
    private var mDefaultSize = 40
    private var mDefaultSpacing = 20
    private var mDefaultMargin = 0
    private var mDefaultAccuracy = 4
    var mTypeAdjust = 0
    private val mBorderMenuList: MutableList<BorderMenuItem> = ArrayList()

    private fun switchMenu(type: Int) {
        EditorManager.session.layout?.let {
            if (mTypeAdjust == type) return@let
            mTypeAdjust = type
            for (item in mBorderMenuList) {
                val isSelect = item.type == type

                item.icon.isSelected = isSelect
                item.label.isSelected = isSelect
            }
            var defaultValue = 0
            when (type) {
                TYPE_ADJUST_SIZE -> {
                    vb.customSeekbar.visibility = View.VISIBLE
                    vb.levelSeekbar.visibility = View.GONE
                    vb.customSeekbar.setSeekBarMode(1)
                    defaultValue = it.borderSize
                }

                TYPE_ADJUST_SPACING -> {
                    vb.customSeekbar.visibility = View.VISIBLE
                    vb.levelSeekbar.visibility = View.GONE
                    vb.customSeekbar.setSeekBarMode(0)
                    defaultValue = it.lineWidth
                }

                TYPE_ADJUST_MARGIN -> {
                    vb.customSeekbar.visibility = View.VISIBLE
                    vb.levelSeekbar.visibility = View.GONE
                    vb.customSeekbar.setSeekBarMode(0)
                    defaultValue = it.shrinkAmount
                }

                TYPE_ADJUST_ACCURACY -> {
                    vb.customSeekbar.visibility = View.GONE
                    vb.levelSeekbar.visibility = View.VISIBLE
                    vb.levelSeekbar.max = 4
                    defaultValue = it.maxDepth - 1
                    vb.levelSeekbar.progress = defaultValue
                }
            }
            vb.customSeekbar.setSeekBarCurrent(defaultValue)
        }
    }

    private fun resetAdjust() {
        val layout = EditorManager.session.layout ?: return
        showProgressView()
        lifecycleScope.launch(Dispatchers.IO) {
            ResetAdjustJob(layout, this@PhotoWallAdjustFragment).execute()
        }
    }

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val mLastClickItemId = ClickThrottle.lastClickId
        val mLastClickTime = ClickThrottle.lastClickTime
        if (mLastClickItemId != -1 || mLastClickTime <= 0 || currentTimeMillis - mLastClickTime >= 300) {
            ClickThrottle.lastClickTime = currentTimeMillis
            ClickThrottle.lastClickId = -1
            if (isShowProgressView == true) {
                return
            }
            when (v?.id) {
                R.id.clSize -> switchMenu(TYPE_ADJUST_SIZE)

                R.id.clSpacing -> switchMenu(TYPE_ADJUST_SPACING)

                R.id.clMargin -> switchMenu(TYPE_ADJUST_MARGIN)

                R.id.clAccuracy -> switchMenu(TYPE_ADJUST_ACCURACY)

                R.id.btn_reset -> {
                    if (isShowProgressView != true) {
                        resetAdjust()
                        Analytics.logEvent(
                            appContext,
                            StringUtils.q("", ""),
                            StringUtils.q("", "")
                        )
                    }
                }
            }
        }
    }

    override fun enabledRestoreDisplaySize(): Boolean {
        return false
    }

    override fun enabledChangedDisplaySize(): Boolean {
        return false
    }

    override val mTag: String = StringUtils.q("", "")

    override fun onProgressChanged(
        seekBar: SeekBarWithTextView?,
        progress: Int,
        fromUser: Boolean
    ) {
        if (fromUser) {
            EditorManager.session.layout?.let {
                when (mTypeAdjust) {
                    TYPE_ADJUST_SIZE -> {
                        it.setBorderSize(seekBar?.seekProgress ?: progress)
                        LogAppender.log(
                            "WSAgcldnVnIoc0YgWiA=", "D8HAdc5a",
                            StringBuilder()
                                .append(StringUtils.q("", ""))
                                .append(seekBar?.seekProgress),
                            progress,
                            mTag
                        )
                    }

                    TYPE_ADJUST_SPACING -> {
                        it.lineWidth = progress
                        it.lineScale = progress.toFloat() / 20
                        LogBuilder.logProgress(progress, AdStateHolder, PreferenceKeys.PHOTO_WALL_SPACING.value)
                        it.dirty = true
                    }

                    TYPE_ADJUST_MARGIN -> {
                        it.setShrinkAmount(progress)
                    }
                }
                mIsNeedRefresh = true
            }

        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBarWithTextView?) {
        if (isShowProgressView == true) {
            return
        }
        mIsNeedRefresh = false
    }

    override fun onStopTrackingTouch(seekBar: SeekBarWithTextView?) {
        if (mIsNeedRefresh) {
            EditorManager.session.layout?.let {
                if (isShowProgressView == true) {
                    return@let
                }
                showProgressView()
                lifecycleScope.launch(Dispatchers.IO) {
                    ApplyAdjustJob(this@PhotoWallAdjustFragment, it).execute()
                }

                when (mTypeAdjust) {
                    TYPE_ADJUST_SIZE -> {
                        Analytics.logEvent(
                            appContext,
                            StringUtils.q("", ""),
                            StringUtils.q("", "")
                        )
                    }
                    TYPE_ADJUST_SPACING -> {
                        Analytics.logEvent(
                            appContext,
                            StringUtils.q("", ""),
                            StringUtils.q("", "")
                        )
                    }
                    TYPE_ADJUST_MARGIN -> {
                        Analytics.logEvent(
                            appContext,
                            StringUtils.q("", ""),
                            StringUtils.q("", "")
                        )
                    }
                }

                Analytics.logScreen(StringUtils.q("", ""))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBorderMenuList.add(BorderMenuItem(vb.ivSize, vb.tvSize, TYPE_ADJUST_SIZE))
        mBorderMenuList.add(BorderMenuItem(vb.ivSpacing, vb.tvSpacing, TYPE_ADJUST_SPACING))
        mBorderMenuList.add(BorderMenuItem(vb.ivMargin, vb.tvMargin, TYPE_ADJUST_MARGIN))
        mBorderMenuList.add(BorderMenuItem(vb.ivAccuracy, vb.tvAccuracy, TYPE_ADJUST_ACCURACY))

        RectCalculator.autoSizeText(vb.tvSize, appActivity)
        RectCalculator.autoSizeText(vb.tvSpacing, appActivity)
        RectCalculator.autoSizeText(vb.tvMargin, appActivity)
        val layout = EditorManager.session.layout
        layout?.let {
            mDefaultSize = it.borderSize
            mDefaultSpacing = it.lineWidth
            mDefaultMargin = it.shrinkAmount
            mDefaultAccuracy = it.maxDepth
        }

        vb.btnReset.setOnClickListener(this)
        vb.clSize.setOnClickListener(this)
        vb.clMargin.setOnClickListener(this)
        vb.clSpacing.setOnClickListener(this)
        vb.clAccuracy.setOnClickListener(this)
        vb.customSeekbar.setOnSeekBarChangeListener(this)
        vb.levelSeekbar.setOnSeekBarChangeListener(LevelSeekListener(this, layout))
        switchMenu(TYPE_ADJUST_SIZE)
    }

    override fun restoreShowToolbarLayout(): Boolean {
        return false
    }

    companion object {
        const val TYPE_ADJUST_SIZE = 2
        const val TYPE_ADJUST_SPACING = 4
        const val TYPE_ADJUST_MARGIN = 6
        const val TYPE_ADJUST_ACCURACY = 8

        @JvmField
        val ADJUST_TAG: String = StringUtils.q("", "")
    }
}
