package com.jalralin.collagemaker.fragment.backgroundfragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.databinding.FragmentBackgroundColorBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.BackgroundColorViewModel
import unnamed.ActivityFlags
import unnamed.Analytics
import unnamed.AdStateHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.ColorAdapter
import unnamed.ColorItem
import unnamed.DimenUtils
import unnamed.EditorManager
import unnamed.GradientAdapter
import unnamed.GradientPresets
import unnamed.GradientPreset
import unnamed.LiveEvent
import unnamed.LogUtils
import unnamed.PreferenceKeys
import unnamed.StringUtils

class BackgroundColorFragment :
    BaseFragment<FragmentBackgroundColorBinding, BackgroundColorViewModel>() {
    @JvmField
    var index = 0

    private var mOffset = 0
    private val colorAdapter: ColorAdapter by lazy { createColorAdapter() }
    private val gradientAdapter: GradientAdapter by lazy { createGradientAdapter() }
    private var selectedPos = -1
    private var colorLayoutManager: LinearLayoutManager? = null
    private var gradientLayoutManager: LinearLayoutManager? = null



    override val mTag: String =
        StringUtils.decode("", "")

    override fun onChanged(event: LiveEvent) {
        super.onChanged(event)
        if (event.id == vm.renderEvent) {
            val args =
                (event.args[0] as? Array<*>) ?: return requestRender()
            val newSnapshot = args.firstOrNull() as? Int ?: return requestRender()
            requestRender(newSnapshot)
        }
    }

    override fun onPause() {
        super.onPause()
        colorAdapter.setSelectedPosition(-1)
        gradientAdapter.setSelectedPosition(-1)
    }

    override fun onResume() {
        super.onResume()
        val session = EditorManager.session
        // restore the selection that matches the current background mode
        when (session.editor?.background?.displayMode) {
            64 -> {
                colorAdapter.setSelectedPosition(0)
            }

            1,
            4 -> {
                val backgroundColor = session.editor?.background?.backgroundColor

                val size = vm.buildColorList().size
                for (i in 0..<size) {
                    val colorItem = vm.buildColorList()[i] as ColorItem
                    val parsColor = Color.parseColor(colorItem.colorValue)
                    if (backgroundColor != null && parsColor == backgroundColor) {
                        selectedPos = i
                        break
                    }
                }
                colorAdapter.setSelectedPosition(selectedPos)
                colorLayoutManager?.scrollToPositionWithOffset(selectedPos, mOffset)
            }

            8 -> {
                selectedPos = session.editor?.background?.savedFrame ?: -1
                if (selectedPos != -1) {
                    gradientAdapter.setSelectedPosition(selectedPos)
                    gradientLayoutManager?.scrollToPositionWithOffset(selectedPos, mOffset)
                }
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        colorLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        with(vb.rvColor) {
            layoutManager = colorLayoutManager
            adapter = colorAdapter
        }

        gradientLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        colorAdapter.setData(vm.buildColorList())
        with(vb.rvGradient) {
            layoutManager = gradientLayoutManager
            adapter = gradientAdapter
        }

        val data: ArrayList<GradientPreset> = arrayListOf()
        for (model in GradientPresets.items) {
            if (model is GradientPreset) {
                data.add(model)
            }
        }

        val values = mutableListOf<ColorItem>()
        data.forEach {
            val colorItem = ColorItem()
            colorItem.type = 3
            colorItem.name = it.name
            values.add(colorItem)
        }

        gradientAdapter.setData(values)
        mOffset = DimenUtils.screenWidth(
            context
        ) / 2 - DimenUtils.dpToPx(context, 38f)

        initListener()
    }

    private fun initListener() {
        colorAdapter.itemClickListener = { baseAdapter, itemView, position ->
            onColorThumbnailSelected(baseAdapter, itemView, position)
        }
        gradientAdapter.itemClickListener = { baseAdapter, itemView, position ->
            onGradientThumbnailSelected(baseAdapter, itemView, position)
        }
    }


    private fun onColorThumbnailSelected(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (position == 0) {
            val editor = vm.editor
            if (vm.isReady()) {
                editor?.needsRedraw = true
                editor?.setDisplayMode(64)
                editor?.updateTiles()
                vm.sendEvent(vm.renderEvent)
            }
            Analytics.logEvent(
                appContext, StringUtils.decode(
                    "",
                    ""
                ), StringUtils.decode("", "")
            )
        } else {
            val colorItem = colorAdapter.items[position] as ColorItem
            val editor = vm.editor
            val color = Color.parseColor(colorItem.colorValue)
            LogUtils.log("TesterLog-Background", "\u9009\u53d6\u80cc\u666f\u8272")
            if (vm.isReady()) {
                editor?.needsRedraw = true
                editor?.setBackgroundColor(color)
                editor?.setDisplayMode(1)
                vm.sendEvent(vm.renderEvent)
            }
            Analytics.logEvent(
                appContext, StringUtils.decode(
                    "",
                    ""
                ), StringUtils.decode("", "")
            )
        }

        selectedPos = position
        colorAdapter.setSelectedPosition(selectedPos)
        gradientAdapter.setSelectedPosition(-1)
        when {
            !ActivityFlags.isEditSessionSaved -> {
                Analytics.logNewSession(
                    StringUtils.decode(
                        "",
                        ""
                    )
                )
            }
            ActivityFlags.isEditSessionSaved -> {
                Analytics.logRestoreSession(
                    StringUtils.decode(
                        "",
                        ""
                    )
                )
            }
        }
    }

    private fun onGradientThumbnailSelected(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val logTag = vm.logTag
        val editor = vm.editor
        val model = GradientPresets.get(position)
        if (model == null) {
            LogUtils.log(logTag, "processSelectedDrawable failed: model == null")
        } else {
            val orientation = model.orientation
            val colors = model.colors
            val drawable = if (orientation != null && colors != null && colors.isNotEmpty()) {
                GradientDrawable(orientation, colors)
            } else {
                null
            }
            if (drawable == null) {
                LogUtils.log(logTag, "processSelectedDrawable failed: drawable == null")
            } else {
                editor?.setDisplayMode(8)
                editor?.backgroundDrawable = drawable
                if (editor != null) {
                    editor.savedFrame = position
                    if (!ActivityFlags.isEditSessionSaved) {
                        AdStateHolder.put(PreferenceKeys.gradientIndex.value, position)
                    }
                }
                editor?.updateTiles()
                EditorManager.setChanged(true)
                vm.sendEvent(vm.renderEvent)
            }
        }
        selectedPos = position
        gradientAdapter.setSelectedPosition(selectedPos)
        colorAdapter.setSelectedPosition(-1)
        Analytics.logEvent(
            appContext, StringUtils.decode(
                "",
                ""
            ), StringUtils.decode("", "")
        )

        when {
            !ActivityFlags.isEditSessionSaved -> {
                Analytics.logNewSession(StringUtils.decode("", ""))
            }

            ActivityFlags.isEditSessionSaved -> {
                Analytics.logRestoreSession(StringUtils.decode("", ""))
            }
        }
    }

    companion object {

        @JvmStatic
        private fun createColorAdapter(): ColorAdapter {
            return ColorAdapter()
        }

        @JvmStatic
        private fun createGradientAdapter(): GradientAdapter {
            return GradientAdapter()
        }
    }

}
