package com.jalralin.collagemaker.fragment.stickerfragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalralin.collagemaker.databinding.FragmentStickerEmojiBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.StickerEmojiViewModel
import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.DimensionUtils
import unnamed.EditMode
import unnamed.EditorManager
import unnamed.EmojiCategoryAdapter
import unnamed.ImageSticker
import com.bumptech.glide.Glide
import unnamed.LiveEvent
import unnamed.LogUtils
import unnamed.PreferenceKeys
import unnamed.RecentUriStore
import unnamed.RenderController
import unnamed.StringDecoder

class StickerEmojiFragment : BaseFragment<FragmentStickerEmojiBinding, StickerEmojiViewModel>() {

    override val mTag: String = StringDecoder.decode("", "")

    private var mEmojiAdapter: EmojiCategoryAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getActivity()?.let {
            vb.rvEmoji.layoutManager = LinearLayoutManager(it)
            mEmojiAdapter = EmojiCategoryAdapter(it, Glide.with(this)).apply {
                fragment = this@StickerEmojiFragment
            }
            vb.rvEmoji.adapter = mEmojiAdapter
        }
    }

    override fun onChanged(event: LiveEvent) {
        super.onChanged(event)
        when (event.id) {
            vm.refreshCode -> {
                val repuestCode = (event.args[0] as? Array<*>)
                if (repuestCode.isNullOrEmpty())
                    requestRender()
                else
                    requestRender(repuestCode[0] as? Int)
            }
        }
    }

    fun onClickItemEmoji(v: View, type: String, emojiName: String) {
        val context = getActivity()
        val resId = DimensionUtils.getDrawableId(context, emojiName)
        var localUri: Uri? = null
        if (resId > 0) {
            localUri = DimensionUtils.getResourceUri(context, resId)
        }
        LogUtils.log("TesterLog-Sticker", "\u70b9\u51fb\u9009\u53d6\u8d34\u7eb8:" + type)
        val item = ImageSticker(vm.getApplication<android.app.Application>())
        item.itemType = 1
        val rect = RenderController.previewRect
        item.layoutWidth = rect.width()
        item.layoutHeight = rect.height()
        if (localUri != null) {
            val loaded = item.loadUri(localUri, 0, true)
            item.packageName = type
            if (loaded) {
                item.initialize()
                EditorManager.instance.addItem(item)
                EditorManager.instance.clearSelection()
                EditorManager.instance.selectItem(item)
                RecentUriStore.addRecentUri(localUri)
                EditorManager.setEdited(true)
                vm.postEvent(vm.refreshCode)
            }
        }
        if (ActivityFlags.isSingleMode()) {
            Analytics.logEvent(appContext, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            Analytics.logEditStep(StringDecoder.decode("", ""))
        } else if (ActivityFlags.isCollageMode()) {
            Analytics.logCollageStep(StringDecoder.decode("", ""))
        } else if (ActivityFlags.isDoubleMode()) {
            Analytics.logFreestyleStep(StringDecoder.decode("", ""))
        } else if (ActivityFlags.isTemplateMode()) {
            Analytics.logTemplateStep(StringDecoder.decode("", ""))
        } else if (ActivityFlags.isPipMode()) {
            Analytics.logPipStep(StringDecoder.decode("", ""))
        } else if (EditMode.isCutoutMode()) {
            Analytics.logCutoutStep(StringDecoder.decode("", ""))
        }
        Analytics.logEvent(appContext, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    override fun onDestroyView() {
        mEmojiAdapter?.let { adapter ->
            adapter.recentNames.let { emojis ->
                StringBuilder().apply {
                    for (emoji in emojis) {
                        append("${emoji as String}${StringDecoder.decode("Iw==", "eafh5QFa")}")
                    }
                }.toString()
            }?.let {
                AdStateHolder.putString(PreferenceKeys.recentEmojiKey.value, it)
            }
        }
        this.mEmojiAdapter = null
        super.onDestroyView()
    }

    companion object
}
