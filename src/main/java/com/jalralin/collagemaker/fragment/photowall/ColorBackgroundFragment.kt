package com.jalralin.collagemaker.fragment.photowall

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalralin.collagemaker.databinding.FragmentBackgroundColorBinding
import com.jalralin.collagemaker.fragment.baseFragment.BasePhotoWallFragment
import com.jalralin.collagemaker.vm.ColorBackgroundViewModel
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.Analytics
import unnamed.AdStateHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.ColorAdapter
import unnamed.ColorItem
import unnamed.DimenUtils
import unnamed.EditorManager
import unnamed.GradientAdapter
import unnamed.GradientPreset
import unnamed.GradientPresets
import unnamed.LogUtils
import unnamed.LogBuilder
import unnamed.PreferenceKeys
import unnamed.StringUtils
import unnamed.UseRecyclerFragment

class ColorBackgroundFragment :
    BasePhotoWallFragment<FragmentBackgroundColorBinding, ColorBackgroundViewModel>(), OnItemClickListener, UseRecyclerFragment {

    private var gradientLayoutManager: LinearLayoutManager? = null
    private val colorAdapter by lazy { createColorAdapter() }
    private val gradientAdapter by lazy { createGradientAdapter() }
    private var colorLayoutManager: LinearLayoutManager? = null
    private var selectedPos = -1
    override var index = 0
    private var mOffset = 0
    override val mTag: String = StringUtils.q("", "")

    private fun setDefaultSelectColor() {
        val session = EditorManager.session
        val helper = session.layout?.helper
        if (helper != null && helper.isResourceTextureMode()) {
            colorAdapter.setSelectedPosition(0)
            return
        }

        if (helper != null && helper.isSolidMode()) {
            val targetColor = helper.solidColor
            for (i in 0 until vm.colorItems().size) {
                val item = vm.colorItems()[i]
                val parseColor = Color.parseColor(item.colorHex)
                if (parseColor == targetColor) {
                    selectedPos = i
                    break
                }
            }

            colorAdapter.setSelectedPosition(selectedPos)
            colorLayoutManager?.scrollToPositionWithOffset(selectedPos, mOffset)
            return
        }

        if (helper != null && helper.backgroundType == 8) {
            val gradientIndex = session.layout?.helper?.gradientStyle ?: -1

            selectedPos = gradientIndex
            if (selectedPos != -1) {
                gradientAdapter.setSelectedPosition(selectedPos)
                gradientLayoutManager?.scrollToPositionWithOffset(selectedPos, mOffset)
            }

            return
        }

        colorAdapter.setSelectedPosition(-1)
        gradientAdapter.setSelectedPosition(-1)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == colorAdapter) {
            if (position == 0) {
                val layout = EditorManager.session.layout
                if (layout != null) {
                    layout.helper.setBackgroundType(64)
                    layout.helper.loadSettings()
                    vm.shouldRequestRender.setValue(true)
                }

                Analytics.logEvent(
                    appContext,
                    StringUtils.q("", ""),
                    StringUtils.q("", "")
                )

            } else {
                val item = colorAdapter.items[position]
                val parseColor = Color.parseColor(item.colorHex)
                LogUtils.debug("TesterLog-Background", "选取背景色")
                val layout = EditorManager.session.layout
                if (layout != null) {
                    layout.helper.solidColor = parseColor
                    AdStateHolder.put(PreferenceKeys.solidColorKey.value, parseColor)

                    layout.helper.setBackgroundType(1)
                    vm.shouldRequestRender.setValue(true)
                }

                Analytics.logEvent(
                    appContext,
                    StringUtils.q("", ""),
                    StringUtils.q("", "")
                )

            }

            selectedPos = position
            colorAdapter.setSelectedPosition(selectedPos)
            gradientAdapter.setSelectedPosition(-1)
            Analytics.logScreen(StringUtils.q("", ""))
        } else if (adapter == gradientAdapter) {
            val data = vm
            val str = data.logTag
            val find = GradientPresets.get(position)
            if (find == null) {
                LogUtils.debug(str, "processSelectedDrawable failed: model == null")
            } else {
                val orientation = find.orientation
                val colors = find.colors
                val drawable: GradientDrawable? = if (orientation != null && colors != null && colors.isNotEmpty()) {
                    GradientDrawable(orientation, colors)
                } else {
                    null
                }
                if (drawable == null) {
                    LogUtils.debug(str, "processSelectedDrawable failed: drawable == null")
                } else {
                    EditorManager.session.layout?.let { layout ->
                        layout.helper.setBackgroundType(8)

                        layout.helper.gradientDrawable = drawable
                        layout.helper.gradientStyle = position

                        LogBuilder.logProgress(position, AdStateHolder, PreferenceKeys.gradientStyleKey.value)
                        data.shouldRequestRender.setValue(true)
                    }
                }
            }
            selectedPos = position
            gradientAdapter.setSelectedPosition(position)
            colorAdapter.setSelectedPosition(-1)

            Analytics.logEvent(
                appContext,
                StringUtils.q("", ""),
                StringUtils.q("", "")
            )

            Analytics.logScreen(StringUtils.q("", ""))
        }
    }

    override fun onResume() {
        super.onResume()
        setDefaultSelectColor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        colorLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vb.rvColor.layoutManager = colorLayoutManager
        vb.rvColor.adapter = this.colorAdapter

        gradientLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        colorAdapter.setData(vm.colorItems())
        colorAdapter.clickCallback = this

        vb.rvGradient.layoutManager = gradientLayoutManager
        vb.rvGradient.adapter = this.gradientAdapter
        val list = mutableListOf<ColorItem>()
        GradientPresets.items.forEach {
            if (it is GradientPreset) {
                val item = ColorItem().apply {
                    this.name = it.name
                    this.type = 3
                }
                list.add(item)
            }
        }
        gradientAdapter.setData(list)
        gradientAdapter.clickCallback = this

        mOffset = DimenUtils.screenWidth(context) / 2 - DimenUtils.dpToPx(context, 38.0f)

        vm.shouldRequestRender.observe(viewLifecycleOwner) { requestRenderOnChange(this, it) }
        setDefaultSelectColor()
    }

    override fun restoreShowToolbarLayout(): Boolean = false

    companion object {

        private fun createColorAdapter(): ColorAdapter {
            return ColorAdapter()
        }

        private fun createGradientAdapter(): GradientAdapter {
            return GradientAdapter()
        }

        private fun requestRenderOnChange(fragment: ColorBackgroundFragment, b: Boolean?) {
            fragment.requestRender()
        }
    }

}
