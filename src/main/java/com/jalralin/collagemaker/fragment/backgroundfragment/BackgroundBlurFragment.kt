package com.jalralin.collagemaker.fragment.backgroundfragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.databinding.FragmentBackgroundBlurBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment
import com.jalralin.collagemaker.vm.BackgroundBlurViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.Analytics
import unnamed.AppPreferences
import unnamed.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.BitmapUtils
import unnamed.CoroutineUtils
import unnamed.DimenUtils
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.FragmentScopes
import unnamed.LiveEvent
import unnamed.LogUtils
import unnamed.MainDispatcher
import unnamed.MediaFileInfo
import unnamed.PhotoItem
import unnamed.PreferenceKeys
import unnamed.SpaceItemDecoration
import unnamed.StringUtils
import unnamed.BlurThumbnailAdapter

class BackgroundBlurFragment :
    BaseFragment<FragmentBackgroundBlurBinding, BackgroundBlurViewModel>() {
    override val mTag: String =
        StringUtils.decode("", "")
    @JvmField
    var customBlurBgUri: Uri? = null
    @JvmField
    var index: Int = 1
    @JvmField
    var isNoActivity = false


    @JvmField
    var bgBlurAdapter: BlurThumbnailAdapter =
        BlurThumbnailAdapter(R.layout.item_bg_thumbnail, null).apply { checkedPosition = -1 }
    @JvmField
    val thumbnails: MutableList<Bitmap> = arrayListOf()
    @JvmField
    var selectPos = -1


    @JvmField
    var linearLayoutManager: LinearLayoutManager? = null

    @JvmField
    var imageItems: MutableList<PhotoItem> = arrayListOf()


    override fun onChanged(event: LiveEvent) {
        super.onChanged(event)
        when (event.id) {
            vm.renderEvent -> {
                val args =
                    (event.args[0] as? Array<*>) ?: return requestRender()
                if (args.isEmpty()) return requestRender()
                val newSnapshot = args[0] as? Int ?: return
                requestRender(newSnapshot)
            }
            vm.dismissProgressEvent -> {
                dismissProgressView()
            }
            vm.showProgressEvent -> {
                showProgressView()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        bgBlurAdapter.setSelectedPosition(-1)
    }

    override fun onResume() {
        super.onResume()
        if (EditorManager.isEditorActive()) {
            bgBlurAdapter.setSelectedPosition(selectPos)
            linearLayoutManager?.scrollToPositionWithOffset(selectPos, 0)
        } else {
            bgBlurAdapter.setSelectedPosition(-1)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (customBlurBgUri != null) {
            outState.putString(
                StringUtils.decode("", ""),
                BitmapUtils.encodeUri(customBlurBgUri!!)
            )
        }
        isNoActivity = true
        outState.putBoolean(
            StringUtils.decode("", ""),
            isNoActivity
        )
        outState.putInt(StringUtils.decode("", ""), selectPos)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            val blurUri = savedInstanceState.getString(
                StringUtils.decode(
                    "",
                    ""
                )
            )
            isNoActivity =
                savedInstanceState.getBoolean(
                    StringUtils.decode("", "")
                )

            if (EditorManager.isEditorActive()) {
                selectPos =
                    savedInstanceState.getInt(StringUtils.decode("", ""))
            }

            if (!TextUtils.isEmpty(blurUri)) {
                customBlurBgUri =
                    BitmapUtils.decodeUri(
                        blurUri
                    )
            }
        }

        initSeekbar()

        imageItems.clear()
        thumbnails.clear()

        val editor = EditorManager.session.editor
        if (editor != null) {
            (editor.imageItems as List<PhotoItem>?)?.let {
                imageItems.addAll(it)
            }
        }

        linearLayoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        with(vb.rvSelectPic) {
            layoutManager = linearLayoutManager
            val space = DimenUtils.dpToPx(appContext, 9f)
            addItemDecoration(SpaceItemDecoration(space, space, space))
            adapter = bgBlurAdapter
        }
        bgBlurAdapter.setData(thumbnails)

        // The merged task's body is nowhere (a guess): thumbnails of the picked picture (if any) and of each photo
        CoroutineUtils.launch(scope = FragmentScopes.scopeOf(this), block = {
            val size = DimenUtils.dpToPx(appContext, 60f)
            val bitmaps = withContext(Dispatchers.IO) {
                (listOfNotNull(customBlurBgUri) + imageItems.mapNotNull { it.sourceUri })
                    .mapNotNull { BitmapUtils.decodeSampled(size, size, appContext, it) }
            }
            thumbnails.clear()
            thumbnails.addAll(bitmaps)
            bgBlurAdapter.setData(thumbnails)
            bgBlurAdapter.setSelectedPosition(selectPos)
        })
        bgBlurAdapter.itemClickListener = { baseAdapter, itemView, position ->
            onBlurThumbnailSelected(baseAdapter, itemView, position)
        }

        val appActivity = appActivity




        appActivity.supportFragmentManager.setFragmentResultListener(
            StringUtils.decode(
                "",
                ""
            ), viewLifecycleOwner
        ) { requestKey, result -> onPhotoResult(requestKey, result) }

        vb.itemSelect.setOnClickListener { openGallery(it) }
    }

    private fun initSeekbar() {

        vb.blurLeverSeekBar.max = 4
        var savedBlurSize = AppPreferences.getInt(PreferenceKeys.blurLevel.value, 2)
        if (ActivityFlags.isEditSessionSaved) {
            val editor = EditorManager.session.editor
            val background = editor?.background
            savedBlurSize = background?.scaleType2 ?: 2
        }
        vb.blurLeverSeekBar.progress = savedBlurSize
        // The merged listener's body is nowhere (a guess after PipBlurFragment): the level blurs the background, kept on release
        vb.blurLeverSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                EditorManager.getBackgroundRenderer()?.apply { setScaleType2(progress); onBitmapChanged() }
                vm.sendEvent(vm.renderEvent)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                AppPreferences.put(PreferenceKeys.blurLevel.value, seekBar?.progress ?: 2)
            }
        })
    }


    /**
     * 选择图片完毕回调事件
     *
     */
    private fun onSelectPhoto(info: MediaFileInfo) {
        LogUtils.log(
            StringUtils.decode("", ""),
            StringUtils.decode(
                "",
                ""
            )
        )
        CoroutineUtils.launch(
            scope = FragmentScopes.scopeOf(this),
            context = MainDispatcher.dispatcher,
            // The merged task's body is nowhere (a guess): the picked picture leads the list, chosen and blurred
            block = {
                val size = DimenUtils.dpToPx(appContext, 60f)
                val thumb = withContext(Dispatchers.IO) { BitmapUtils.decodeSampled(size, size, appContext, info.uri) }
                if (thumb != null) {
                    if (customBlurBgUri != null && thumbnails.size > imageItems.size) thumbnails[0] = thumb else thumbnails.add(0, thumb)
                    customBlurBgUri = info.uri
                    bgBlurAdapter.setData(thumbnails)
                    selectPos = 0
                    bgBlurAdapter.setSelectedPosition(selectPos)
                    vm.applyBlurImage(info.uri)
                }
            }
        )
    }

    /**
     * 选择背景
     *
     * @param position 选取背景
     */
    private fun onBlurThumbnailSelected(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when {
            customBlurBgUri != null && position == 0 -> {
                vm.applyBlurImage(customBlurBgUri!!)
                Analytics.logEvent(
                    appContext, StringUtils.decode(
                        "",
                        ""
                    ), StringUtils.decode("", "")
                )
            }

            thumbnails.size > imageItems.size -> {
                vm.applyBlurConfig(imageItems[position - 1])
                Analytics.logEvent(
                    appContext, StringUtils.decode(
                        "",
                        ""
                    ), StringUtils.decode("", "")
                )
            }

            else -> {
                vm.applyBlurConfig(imageItems[position])
                Analytics.logEvent(
                    appContext, StringUtils.decode(
                        "",
                        ""
                    ), StringUtils.decode("", "")
                )
            }
        }

        selectPos = position
        bgBlurAdapter.setSelectedPosition(selectPos)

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

    private fun onPhotoResult(requestKey: String, result: Bundle) {
        val info = result.getParcelable<MediaFileInfo>(
            StringUtils.decode("", "")
        )
        var uri = info?.uri

        if (uri != null) {
            try {
                context?.grantUriPermission(
                    StringUtils.decode(
                        "",
                        ""
                    ), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: Exception) {
                e.printStackTrace()
                uri = BitmapUtils.copyToCache(uri)
            }
            onSelectPhoto(AppUtils.buildImageItem(uri))
            Analytics.logEvent(
                appContext, StringUtils.decode(
                    "",
                    ""
                ), StringUtils.decode("", "")
            )
        } else {
            val string = resources.getString(R.string.open_image_failed_hint)
            AppUtils.showToast(Toast.LENGTH_SHORT, string)
        }
    }


    private fun openGallery(v: View) {
        val activity = appActivity
        val bundle = Bundle()
        bundle.putInt("Key.Gallery.Mode", 0)
        FragmentNavigator.showFragment(
            activity,
            ImageGalleryFragment::class.java,
            bundle,
            R.id.full_screen_fragment_top_space, true
        )
    }

    companion object
}
