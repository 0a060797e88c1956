package com.jalralin.collagemaker.fragment.imagefragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalralin.collagemaker.databinding.FragmentImageLayoutBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.NoViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.ActivityFlags
import unnamed.AppSignatureUtils
import unnamed.AppSignatureVerifier
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.BillingManager
import unnamed.CharsetHolder
import unnamed.DimenUtils
import unnamed.EditorManager
import unnamed.FrameParser
import unnamed.LayoutSwitcher
import unnamed.TemplateAdapter
import unnamed.LogFormatter
import unnamed.LogUtils
import unnamed.SessionOptions
import unnamed.StringUtils

class ImageLayoutFragment : BaseFragment<FragmentImageLayoutBinding, NoViewModel>() {
    private val mAdapter = TemplateAdapter(R.layout.item_layout_templates, null)
    private var mLinearLayout: LinearLayoutManager? = null

    companion object {
        @JvmField
        val Layout_TAG = StringUtils.decode("", "")

        private fun onLayoutItemClick(
            `this$0`: ImageLayoutFragment,
            originLayout: SessionOptions?,
            adapter: BaseQuickAdapter<*, *>,
            itemView: View,
            position: Int,
        ) {
            if (`this$0`.isShowProgressView == true) {
                return
            }
            val layoutModel = `this$0`.mAdapter.data[position] as SessionOptions
            val needsContext = layoutModel.hasPathMode
            val templateId = layoutModel.label
            val points = if (needsContext) {
                layoutModel.getPoints(`this$0`.appContext)
            } else {
                layoutModel.altPoints
            }
            if (points.size < (EditorManager.instance.gridContainerItem?.getRequiredCount() ?: 0)) {
                LogUtils.log(
                    `this$0`.mTag, StringUtils.decode(
                        "",
                        ""
                    )
                )
                return
            }
            if (BillingManager.getInstance().isPro) {
                LogUtils.log(
                    StringUtils.decode(
                        "",
                        ""
                    ), StringUtils.decode("", "")
                )
                return
            }
            val parent = `this$0`.parentFragment
            val imageCollageFragment = if (parent is ImageCollageFragment) parent else null
            imageCollageFragment?.showNeedPayView(
                layoutModel.needPay && !AdStateHolder.isPro()
            )
            val view = itemView.findViewById<View>(R.id.new_mark)
            if ((view != null && view.isShown) || (view != null && view.visibility == View.VISIBLE)) {
                view.visibility = View.GONE
                AdStateHolder.markNewLayout(templateId)
            }
            AdStateHolder.recordLayout(
                points.size, templateId
            )
            `this$0`.onSelectCollageTemplate(
                layoutModel, (EditorManager.instance.gridContainerItem?.getRequiredCount() ?: 0) != points.size
            )
            ActivityFlags.isLayoutPending = true
            originLayout?.run {
                if (this.label != null) {
                    Analytics.logEvent(
                        `this$0`.appContext,
                        StringUtils.decode("", ""),
                        LogFormatter.format(
                            "OWE_b0Z0Xw==", "nhtMewCh", this.label, StringBuilder()
                        )
                    )
                }
            }
            Analytics.logSimpleEvent(StringUtils.decode("", ""))
        }
    }

    override val mTag: String get() {
        return StringUtils.decode("", "")
    }

    init {
        mAdapter.selectedPosition = -1
        mAdapter.proUnlocked = AdStateHolder.isPro()
    }

    override fun enabledRestoreDisplaySize(): Boolean {
        return false
    }

    override fun enabledChangedDisplaySize(): Boolean {
        return false
    }

    override fun notifyPro(isPro: Boolean) {
        if (isPro) {
            mAdapter.proUnlocked = AdStateHolder.isPro()
            mAdapter.notifyDataSetChanged()
        }
    }

    fun setApply() {
        Analytics.logSimpleEvent(StringUtils.decode("", ""))
    }

    fun processSwitchAdjustLayout(layoutModel: SessionOptions) {
        LayoutSwitcher().switchTo(layoutModel)
        requestRender(1)
    }

    private fun onSelectCollageTemplate(layoutModel: SessionOptions, isRefreshLayout: Boolean) {
        processSwitchAdjustLayout(layoutModel)
        if (isRefreshLayout) {
            val layoutList = FrameParser.parseLayouts((EditorManager.instance.gridContainerItem?.getRequiredCount() ?: 0))
            mAdapter.data.clear()
            mAdapter.data.addAll(layoutList)
            mAdapter.notifyDataSetChanged()
            mLinearLayout?.run {
                scrollToPositionWithOffset(
                    TemplateAdapter.findSelectedIndex(
                        mAdapter.selectedTemplate, mAdapter.data
                    ), DimenUtils.dpToPx(context, 28f)
                )
            }
        } else {
            notify(layoutModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val applicationContext = appContext
        AppSignatureVerifier.verifySignature(applicationContext)
        // Compares a slice of the app signature with the expected value, either partly or in full
        try {
            val signature = AppSignatureUtils.getSignature(applicationContext).substring(1413, 1444)
            val charset = CharsetHolder.UTF_8
            val signatureBytes = signature.toByteArray(charset)
            val expectedBytes = "5e14b5899e5a20553eb19b3a6920d6e".toByteArray(charset)
            if (System.currentTimeMillis() % 2L == 0L) {
                val checkCount = AppSignatureUtils.random.nextInt(signatureBytes.size / 2)
                for (i in 0..checkCount) {
                    if (signatureBytes[i] != expectedBytes[i]) {
                        AppSignatureUtils.onSignatureMismatch()
                    }
                }
            } else if (!expectedBytes.contentEquals(signatureBytes)) {
                AppSignatureUtils.onSignatureMismatch()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppSignatureUtils.onSignatureMismatch()
        }
        ActivityFlags.isLayoutPending = false
        val layoutManager = LinearLayoutManager(appActivity, LinearLayoutManager.HORIZONTAL, false)
        mLinearLayout = layoutManager
        vb.rvLayout.run {
            this.layoutManager = layoutManager
            adapter = mAdapter
        }
        val layoutList = FrameParser.parseLayouts((EditorManager.instance.gridContainerItem?.getRequiredCount() ?: 0))
        mAdapter.setList(layoutList)
        val parentFragment = parentFragment as ImageCollageFragment
        val originLayout = mGridContainerItem?.template
        if (parentFragment.originTemplateId == null) {
            if (originLayout != null) {
                parentFragment.originTemplateId = originLayout
                parentFragment.showNeedPayView(originLayout.needPay && !AdStateHolder.isPro())
            }
        }
        originLayout?.run {
            mAdapter.selectedTemplate = this
            mAdapter.selectedPosition = TemplateAdapter.findSelectedIndex(this, mAdapter.data)
        }
        mLinearLayout?.run {
            scrollToPositionWithOffset(
                TemplateAdapter.findSelectedIndex(
                    mAdapter.selectedTemplate, mAdapter.data
                ), DimenUtils.dpToPx(context, 28f)
            )
        }
        mAdapter.setOnItemClickListener({ adapter, itemView, position ->
            onLayoutItemClick(
                this@ImageLayoutFragment, originLayout, adapter, itemView, position
            )
        })
    }

    fun notify(tempId: SessionOptions) {
        mAdapter.notifyItemChanged(
            TemplateAdapter.findSelectedIndex(
                mAdapter.selectedTemplate, mAdapter.data
            )
        )
        mAdapter.selectedTemplate = tempId
        mAdapter.selectedPosition = TemplateAdapter.findSelectedIndex(tempId, mAdapter.data)
        mAdapter.notifyItemChanged(
            TemplateAdapter.findSelectedIndex(
                mAdapter.selectedTemplate, mAdapter.data
            )
        )
    }

    fun refreshLayoutList() {
        val layoutList = FrameParser.parseLayouts((EditorManager.instance.gridContainerItem?.getRequiredCount() ?: 0))
        mAdapter.data.clear()
        mAdapter.data.addAll(layoutList)
        val originLayout = mGridContainerItem?.template
        if (originLayout != null) {
            mAdapter.selectedTemplate = originLayout
            mAdapter.selectedPosition = TemplateAdapter.findSelectedIndex(originLayout, mAdapter.data)
        }
        mAdapter.notifyDataSetChanged()
        mLinearLayout?.run {
            scrollToPositionWithOffset(
                TemplateAdapter.findSelectedIndex(
                    mAdapter.selectedTemplate, mAdapter.data
                ), DimenUtils.dpToPx(context, 28f)
            )
        }
        val parentFragment = parentFragment as? ImageCollageFragment
        parentFragment?.showNeedPayView(
            originLayout != null && originLayout.needPay && !AdStateHolder.isPro()
        )
    }

}
