package com.jalralin.collagemaker.fragment.imagefragment

import android.content.Context
import android.graphics.Paint
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.jalralin.collagemaker.databinding.FragmentEditInputPromptBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.fragment.commonfragment.AIProcessingFragment
import com.jalralin.collagemaker.fragment.commonfragment.AIReplaceBgFailDialog
import com.jalralin.collagemaker.fragment.dialog.NoNetworkDialog
import com.jalralin.collagemaker.vm.EditInputPromptViewModel
import org.json.JSONObject
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AiBgResultListener
import unnamed.Analytics
import unnamed.EventStage
import unnamed.AppUtils
import unnamed.AssetUtils
import unnamed.BitmapUtils
import unnamed.ColorUtils2
import unnamed.CoroutineUtils
import unnamed.DateHelper
import unnamed.DimensionUtils
import unnamed.EditorManager
import unnamed.NetworkManager
import unnamed.NetworkSubscribe as EventSubscribe
import unnamed.FragmentNavigator
import unnamed.showProPage
import androidx.fragment.app.FragmentTransaction
import unnamed.Logger3
import unnamed.LogFormatter
import unnamed.MathUtils
import unnamed.NetworkType
import unnamed.NetworkUtils
import unnamed.Pair2
import unnamed.PreferenceHelper
import unnamed.PreferenceKeys
import unnamed.PromptLabel
import unnamed.PromptRequest
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.StringUtils2
import unnamed.TypefaceLoader
import unnamed.ViewAccessibilityHelper
import unnamed.ViewInsetsHelper
import unnamed.ViewPaddingInsets
import unnamed.AdStateHolder
import unnamed.InputTextWatcher

class EditInputPromptFragment : BaseFragment<FragmentEditInputPromptBinding, EditInputPromptViewModel>(), View.OnClickListener{
    private var mAiReplaceBgFailDialog: AIReplaceBgFailDialog? = null
    private var mFullScreenFragmentForInputPrompt: ViewGroup? = null
    override val mTag = StringDecoder.q("", "")
    private var mRegister: AiBgResultListener? = null
    private var mCurrentPromptLabels: MutableList<PromptLabel> = ArrayList()

    @EventSubscribe
    fun netWorkStatus(networkType: NetworkType) {
        Logger3.debug(mTag, StringDecoder.q("", "") + networkType)
        if (networkType == NetworkType.UNKNOWN && mAiReplaceBgFailDialog?.isVisible == true) {
            FragmentNavigator.removeFragment(childFragmentManager, AIProcessingFragment::class.java)
            val message = getString(R.string.network_unavailable)
            AppUtils.showToast(Toast.LENGTH_SHORT, message)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mRegister = context as? AiBgResultListener
    }

    fun onBackPressed() {
        val aiProcessingInputPromptFragment =
            FragmentNavigator.findFragment(childFragmentManager, AIProcessingFragment::class.java) as? AIProcessingFragment
        if (aiProcessingInputPromptFragment != null && aiProcessingInputPromptFragment.isVisible) {
            cancelRequest()
            FragmentNavigator.removeFragment(
                childFragmentManager,
                AIProcessingFragment::class.java
            )
            return
        }
        if (mAiReplaceBgFailDialog?.isVisible == true) {
            mAiReplaceBgFailDialog?.dismissDialog()
            return
        }
        dismissForSelf()
    }

    fun onLoadingFinish() {
        FragmentNavigator.removeFragment(this.getChildFragmentManager(), AIProcessingFragment::class.java)
        val state = vm.resultLiveData.getValue()
        val success = state != null && state.first
        if (success) {
            FragmentNavigator.removeFragment(
                this.appActivity,
                EditInputPromptFragment::class.java
            )
        }
    }

    fun updateLabelAdapterSelectStatus(inputPrompt: String) {
        val allLabels = AssetUtils.getPromptConfig().labels
        val labelCount = allLabels.size
        for (index in 0 until labelCount) {
            val label = allLabels[index]
            val text = label.getText(this.appActivity)
            if (text != "") {
                if (StringUtils.contains(inputPrompt, text, false)) {
                    label.selected = true
                } else {
                    label.selected = false
                }
            }
        }
        updatePromptLabelViews()
    }

    fun cancelRequest() {
        vm.requestJob?.cancel(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            dismissForSelf()
            return
        }
        val paddingSpace = vb.topSpace
        val paddingCompat = paddingSpace.layoutParams.height
        ViewInsetsHelper.setPaddingInsets(paddingSpace, ViewPaddingInsets(true, null, paddingCompat))
        ViewAccessibilityHelper.markDecorative(paddingSpace)
        val isPro = AdStateHolder.isPro()
        if (vb.btnGeneratePro != null) {
            val visibility = if (isPro) View.GONE else View.VISIBLE
            if (vb.btnGeneratePro.visibility != visibility) {
                vb.btnGeneratePro.visibility = visibility
            }
        }
        refreshPromptLabels()
        mFullScreenFragmentForInputPrompt = appActivity.findViewById(R.id.full_screen_fragment_for_input_prompt)
        vb.btnClose.setOnClickListener(this)
        vb.btnGenerate.setOnClickListener(this)
        vb.btnGeneratePro.setOnClickListener(this)
        vb.btnDelete.setOnClickListener(this)
        vb.btnGeneratePro.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        val appActivity = appActivity
        if (appActivity != null) {
            val typeface = TypefaceLoader.load(appActivity, "Poppins-Regular.ttf")
            if (typeface != null) {
                vb.etInputPrompt.typeface = typeface
            }
        }
        vb.btnGenerate.isEnabled = false
        vb.etInputPrompt.addTextChangedListener(InputTextWatcher(this, 0))
        val savedPrompt = ActivityFlags.savedPrompt
        if (savedPrompt != null) {
            vb.etInputPrompt.setText(savedPrompt)
        }
        vm.loadingLiveData.observe(viewLifecycleOwner) { value: Boolean ->
            showProcessingOverlay(this, value)
        }
        vm.resultLiveData.observe(viewLifecycleOwner) { value: Pair2<Boolean, String>? ->
            this.handleReplaceBgResult(this, value)
        }
        NetworkManager.holder.getInstance().register(this)
        val eventCategory = StringDecoder.q("", "")
        val eventAction = StringDecoder.q("", "")
        Analytics.logEvent(this.appActivity, eventCategory, eventAction)
    }

    override fun notifyPro(isPro: Boolean) {
        super.notifyPro(isPro)
        if (isPro) {
            val appActivity = appActivity
            mFullScreenFragmentForInputPrompt?.let {
                if (appActivity != null) {
                    try {
                        val layoutParams = it.layoutParams
                        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        marginLayoutParams.bottomMargin = 0
                        it.layoutParams = marginLayoutParams
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        if (vb.btnGeneratePro != null) {
            val visibility = if (isPro) View.GONE else View.VISIBLE
            if (vb.btnGeneratePro.visibility != visibility) {
                vb.btnGeneratePro.visibility = visibility
            }
        }
    }

    override fun onDestroyView() {
        ActivityFlags.savedPrompt = vb.etInputPrompt.editableText.toString()
        super.onDestroyView()
        NetworkManager.holder.getInstance().unregister(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_close -> {
                FragmentNavigator.removeFragment(this.appActivity, EditInputPromptFragment::class.java)
            }

            R.id.btn_generate -> {
                BitmapUtils.hideSoftInput(vb.etInputPrompt)
                if (!NetworkUtils.isNetworkAvailable(this.appActivity)) {
                    NoNetworkDialog.show(appActivity.supportFragmentManager)
                    return
                }

                var inputPrompt = vb.etInputPrompt.editableText.toString()
                if (TextUtils.isEmpty(inputPrompt)) {
                    return
                }
                val allLabels = AssetUtils.getPromptConfig().labels
                for (index in allLabels.indices) {
                    val label = allLabels[index]
                    val text = label.getText(this.appActivity)
                    if (text != "" && StringUtils.contains(inputPrompt, text, false)) {
                        val replaceText = label.replacement
                        inputPrompt = StringUtils2.replace(inputPrompt, text, replaceText)
                    }
                }

                Logger3.log(Log.WARN, mTag, LogFormatter.appendDecoded("BXI_bUh0dGQkdHZvCXRRbj0gbiA=", "ARnNWSF5", inputPrompt, StringBuilder()))
                val editor = EditorManager.currentEditor()
                val editWidth = editor?.originalWidth ?: 0
                val editor2 = EditorManager.currentEditor()
                val editHeight = editor2?.originalHeight ?: 0
                if (editWidth == 0 || editHeight == 0) {
                    return
                }
                // Scale the request size down to the larger screen dimension, keeping the aspect ratio
                val maxSize = Math.max(editWidth, editHeight)
                val maxWidth = AppUtils.getCachedDisplayValue()
                var maxHeight = AppUtils.lastValue
                if (maxHeight == 0) {
                    val height = DimensionUtils.getDisplayMetrics(AppUtils.getAppContext().applicationContext).heightPixels
                    AppUtils.lastValue = height
                    maxHeight = height
                }
                val maxValue = Math.max(maxWidth, maxHeight)
                val size = if (maxSize > maxValue) {
                    val calculatedHeight = MathUtils.round(editHeight.toFloat() / maxSize * maxValue)
                    Point(MathUtils.round(editWidth.toFloat() / maxSize * maxValue), calculatedHeight)
                } else {
                    Point(editWidth, editHeight)
                }
                vm.loadingLiveData.setValue(true)
                val prefs = AppUtils.getAppContext()
                val translateApi = PreferenceHelper.getString(prefs, null, "translateApi", "")
                if (TextUtils.isEmpty(inputPrompt) || TextUtils.isEmpty(translateApi)) {
                    vm.generate(inputPrompt, size)
                } else {
                    CoroutineUtils.launch(NetworkUtils.getScope(vm), null, PromptRequest(inputPrompt, translateApi, vm, size, null), 3)
                }
                // Daily count of generations: reset when the stored start time is not today
                val sampleShowRateStartTimestamp = AdStateHolder.getLong(PreferenceKeys.sampleShowRateStartKey.value)
                val isToday = sampleShowRateStartTimestamp != 0L && DateHelper.isToday(sampleShowRateStartTimestamp)
                var sampleShowRatePassCount = if (!isToday) {
                    AdStateHolder.set(PreferenceKeys.sampleShowRateStartKey.value, System.currentTimeMillis())
                    0
                } else {
                    AdStateHolder.getInt(PreferenceKeys.sampleShowRatePassCountKey.value, 0)
                }
                AdStateHolder.set(PreferenceKeys.sampleShowRatePassCountKey.value, sampleShowRatePassCount + 1)
            }

            R.id.btn_delete -> {
                vb.etInputPrompt.editableText.clear()
            }

            R.id.btn_generate_pro -> {
                BitmapUtils.hideSoftInput(vb.etInputPrompt)

                if (!NetworkUtils.isNetworkAvailable(this.appActivity)) {
                    NoNetworkDialog.show(appActivity.supportFragmentManager)
                    return
                }

                val bundle = Bundle()
                bundle.putString(
                    StringDecoder.q("", ""),
                    StringDecoder.q("", "")
                )
                FragmentNavigator.showProPage(appActivity, bundle)
            }
        }
    }

    private fun refreshPromptLabels() {
        val allLabels = AssetUtils.getPromptConfig().labels.toMutableList()
        val displayLabels = mutableListOf<PromptLabel>()
        val refreshLabel = PromptLabel(JSONObject()).apply {
            name = appActivity.getString(R.string.refresh)
            type = ""
        }
        displayLabels.add(0, refreshLabel)

        if (allLabels.isNotEmpty()) {
            val fetchCount = vm.labelCount.coerceAtMost(allLabels.size)
            val startIndex = vm.labelOffset

            for (i in 0 until fetchCount) {
                val index = (startIndex + i) % allLabels.size
                displayLabels.add(allLabels[index])
            }
            vm.labelOffset = (startIndex + fetchCount) % allLabels.size
        }

        mCurrentPromptLabels = displayLabels
        renderPromptLabels()
    }

    private fun renderPromptLabels() {
        vb.layoutLabels.removeAllViews()
        val inflater = LayoutInflater.from(appActivity)
        mCurrentPromptLabels.forEachIndexed { index, label ->
            val itemView = inflater.inflate(R.layout.item_prompt_label, vb.layoutLabels, false)

            bindPromptLabelView(itemView, label, index)

            vb.layoutLabels.addView(itemView)
        }
    }

    private fun bindPromptLabelView(itemView: View, label: PromptLabel, index: Int) {
        val tvLabel = itemView.findViewById<TextView>(R.id.tv_label)
        val btnRefresh = itemView.findViewById<ViewGroup>(R.id.btn_refresh)
        val tvRefresh = itemView.findViewById<TextView>(R.id.tv_refresh)

        if (label.type == PromptLabel.TYPE_LABEL) {
            if (tvLabel != null && tvLabel.visibility != View.VISIBLE) {
                tvLabel.visibility = View.VISIBLE
            }
            if (btnRefresh != null && btnRefresh.visibility != View.GONE) {
                btnRefresh.visibility = View.GONE
            }
            tvLabel!!.text = label.getText(appActivity)
            tvLabel.isSelected = label.selected
            tvLabel.setTextColor(
                ColorUtils2.getColor(
                    appActivity,
                    if (label.selected) R.color.color_write else R.color.color_text_ai_feedback_5B5C7F
                )
            )
        } else {
            if (tvLabel != null && tvLabel.visibility != View.GONE) {
                tvLabel.visibility = View.GONE
            }
            if (btnRefresh != null && btnRefresh.visibility != View.VISIBLE) {
                btnRefresh.visibility = View.VISIBLE
            }
            tvRefresh!!.text = label.getText(appActivity)
        }

        itemView.setOnClickListener {
            onPromptLabelClick(label, index)
        }
    }

    private fun onPromptLabelClick(label: PromptLabel, index: Int) {
        if (index == 0 && label.type != PromptLabel.TYPE_LABEL) {
            refreshPromptLabels()
            return
        }

        if (label.selected) {
            return
        }
        label.selected = true
        updatePromptLabelViews()

        val text = label.getText(appActivity)
        val prefix = buildString {
            append(vb.etInputPrompt.text)
            append(text)
            append(StringDecoder.q("", ""))
        }
        vb.etInputPrompt.setText(prefix)
        vb.etInputPrompt.setSelection(prefix.length)
    }

    private fun updatePromptLabelViews() {
        for (index in 0 until vb.layoutLabels.childCount) {
            val label = mCurrentPromptLabels.getOrNull(index) ?: continue
            bindPromptLabelView(vb.layoutLabels.getChildAt(index), label, index)
        }
    }

    private fun handleReplaceBgResult(fragment: EditInputPromptFragment, pair: Pair2<Boolean, String>?) {
        if (pair != null && pair.first && pair.second != null) {
            (FragmentNavigator.findFragment(fragment.childFragmentManager, AIProcessingFragment::class.java) as? AIProcessingFragment)?.takeIf { it.isVisible }?.generateSuccess()
            fragment.mRegister?.onResultForAIReplaceBg(pair.second)
            Analytics.logEvent(fragment.appActivity, StringDecoder.q("", ""), StringDecoder.q("", ""))
            Analytics.logPageEvent(fragment.appActivity, StringDecoder.q("", ""), EventStage.SavePage)
            return
        }
        FragmentNavigator.removeFragment(fragment.childFragmentManager, AIProcessingFragment::class.java)
        if (fragment.mAiReplaceBgFailDialog?.isVisible != true) {
            fragment.mAiReplaceBgFailDialog = FragmentNavigator.createFragment(
                fragment.appActivity,
                AIReplaceBgFailDialog::class.java,
                null
            ) as? AIReplaceBgFailDialog
            fragment.mAiReplaceBgFailDialog?.showDialog(fragment.appActivity.supportFragmentManager)
        }
    }

    private fun showProcessingOverlay(fragment: EditInputPromptFragment, showProcessingFragment: Boolean) {
        if (!showProcessingFragment) {
            return
        }
        val aiProcessingInputPromptFragment =
            FragmentNavigator.findFragment(fragment.childFragmentManager, AIProcessingFragment::class.java)
        if (aiProcessingInputPromptFragment == null || !aiProcessingInputPromptFragment.isVisible) {
            val aiProcessingInputPromptFragment2 = AIProcessingFragment()
            val fragmentTransaction: FragmentTransaction =
                fragment.getChildFragmentManager().beginTransaction()
            fragmentTransaction.add(
                R.id.layout_processing_overlay,
                aiProcessingInputPromptFragment2,
                AIProcessingFragment::class.java.getName()
            )
            try {
                fragmentTransaction.commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            Analytics.logEvent(
                fragment.appActivity,
                StringDecoder.q(
                    "",
                    ""
                ),
                StringDecoder.q(
                    "",
                    ""
                )
            )
        }
    }
}
