package com.jalralin.collagemaker.fragment.photowall

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.databinding.FragmentBackgroundBlurBinding
import com.jalralin.collagemaker.fragment.baseFragment.BasePhotoWallFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment
import com.jalralin.collagemaker.vm.BlurBackgroundViewModel
import photoframe.lovecollage.truelove.loveframes.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.AppUtils
import unnamed.Analytics
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.BitmapUtils
import unnamed.CoroutineDispatchers
import unnamed.CoroutineUtils
import unnamed.DimenUtils
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.MediaFileInfo
import unnamed.PreferenceKeys
import unnamed.AdStateHolder
import unnamed.SelectPhotoAdapter
import unnamed.SpaceItemDecoration
import unnamed.StringUtils
import unnamed.UseRecyclerFragment

class BlurBackgroundFragment :
    BasePhotoWallFragment<FragmentBackgroundBlurBinding, BlurBackgroundViewModel>(),
    SeekBar.OnSeekBarChangeListener, UseRecyclerFragment,
    View.OnClickListener,
    OnItemClickListener {
    companion object {
    }

    override val mTag: String = StringUtils.decode("", "")

    private var mIsDragProgress = false
    private val mAdapter by lazy { SelectPhotoAdapter() }

    private var mLinearLayoutManager: LinearLayoutManager? = null

    private var mOffset = 0

    private var mCustomMediaFileInfo: MediaFileInfo? = null

    private fun getDefaultSelectPosition(): Int {
        val currentLayout = EditorManager.state.layout
        val helper = currentLayout?.helper
        val photoMedia = helper?.imageSource
        var position = -1
        for (index in 0 until mAdapter.itemCount) {
            val item = mAdapter.data[index]
            if (item.uri == photoMedia?.uri) {
                position = index
                break
            }
        }
        if (position == -1 && photoMedia != null) {
            mAdapter.data.add(0, photoMedia)
            mAdapter.notifyItemInserted(0)
            if (mAdapter.data.size == 1) {
                mAdapter.notifyDataSetChanged()
            }
            position = 0
        }
        return position
    }

    override var index: Int = 0

    private fun onSelectPhoto(mediaInfo: MediaFileInfo) {
        val currentLayout = EditorManager.state.layout ?: return

        val mediaInfoSources = ArrayList<MediaFileInfo>(currentLayout.getPhotoSources())
        // get back the select photo from gallery
        mediaInfoSources.add(0, mediaInfo)

        mAdapter.setList(mediaInfoSources)
        mAdapter.setSelectedPosition(0)

        mLinearLayoutManager?.scrollToPositionWithOffset(0, mOffset)

        vm.setSelectedMedia(mediaInfo)

        Analytics.logEvent(StringUtils.decode("", ""))
    }

    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        when (view.id) {
            R.id.item_select -> {
                val bundle = Bundle()
                bundle.putInt("Key.Gallery.Mode", 0)
                FragmentNavigator.showFragment(
                    appActivity,
                    ImageGalleryFragment::class.java,
                    bundle,
                    R.id.full_screen_fragment_top_space,
                    true
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        if (isShowProgressView == true) {
            return
        }
        val item = mAdapter.data[position]
        showProgressView()
        vm.setSelectedMedia(item)
        mAdapter.setSelectedPosition(position)

        val items =
            EditorManager.state.layout?.getPhotoSources()
        var mediaItem: MediaFileInfo? = null
        if (items != null) {
            for (it in items) {
                if (it == item) {
                    mediaItem = it
                    break
                }
            }
        }
        if (mediaItem != null) {
            Analytics.logEventWithContext(
                appContext,
                StringUtils.decode("", ""),
                StringUtils.decode("", "")
            )
        } else {
            Analytics.logEventWithContext(
                appContext,
                StringUtils.decode("", ""),
                StringUtils.decode("", "")
            )
        }
        Analytics.logEvent(StringUtils.decode("", ""))
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        if (!fromUser) return

        val progressState = vm.blurResult
        if (progress < -1 || progress > 4) {
            progressState.postValue(false)
        } else {
            val currentLayout = EditorManager.state.layout

            val photoRecord = currentLayout?.helper
            if (photoRecord == null) {
                progressState.postValue(false)
            } else {
                // blur mode
                photoRecord.setBackgroundType(2)
                photoRecord.sampleMode = progress
                AdStateHolder.putValue(PreferenceKeys.sampleModeKey.value, progress)

                CoroutineUtils.launch(
                    vm.viewModelScope,
                    CoroutineDispatchers.IO,
                    { vm.applyBlur(photoRecord) }
                )
            }
        }

        mIsDragProgress = true
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        mIsDragProgress = false
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (mIsDragProgress) {
            val currentLayout = EditorManager.state.layout
            val photoMedia = currentLayout?.helper?.imageSource
            var position = 0
            if (photoMedia != null) {
                for (index in 0 until mAdapter.itemCount) {
                    val item = mAdapter.data[index]
                    if (item.uri == photoMedia.uri) {
                        position = index
                        break
                    }
                }
            }
            mAdapter.setSelectedPosition(position)
            mIsDragProgress = false
        }
    }

    override fun onResume() {
        super.onResume()
        val currentLayout = EditorManager.state.layout
        val photoRecord = currentLayout?.helper
        if (photoRecord == null || !photoRecord.isImageMode()) {
            mAdapter.setSelectedPosition(-1)
        } else {
            val position = getDefaultSelectPosition()
            mAdapter.setSelectedPosition(position)

            mLinearLayoutManager?.scrollToPositionWithOffset(position, mOffset)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        mOffset = DimenUtils.getScreenWidth(context) / 2 - DimenUtils.dpToPx(context, 38f)

        vb.blurLeverSeekBar.setMax(4)

        vb.itemSelect.setOnClickListener(this)

        vb.blurLeverSeekBar.setOnSeekBarChangeListener(this)

        mLinearLayoutManager = LinearLayoutManager(appContext, RecyclerView.HORIZONTAL, false)
        vb.rvSelectPic.layoutManager = mLinearLayoutManager
        val space = DimenUtils.dpToPx(appContext, 9f)
        vb.rvSelectPic.addItemDecoration(SpaceItemDecoration(space, space, space))
        vb.rvSelectPic.adapter = mAdapter

        val currentLayout = EditorManager.state.layout
        currentLayout?.let {
            val mediaInfoSources = ArrayList(currentLayout.getPhotoSources())
            mAdapter.setList(mediaInfoSources)
        }

        mAdapter.setOnItemClickListener(this)

        val position = getDefaultSelectPosition()
        mAdapter.setSelectedPosition(position)

        mLinearLayoutManager?.scrollToPositionWithOffset(position, mOffset)

        val photoRecord = currentLayout?.helper
        vb.blurLeverSeekBar.setProgress(photoRecord?.sampleMode ?: 0)
        vm.blurResult.observe(viewLifecycleOwner) {
            requestRender()
            dismissProgressView()
        }

        val fragmentManager = appActivity.supportFragmentManager
        fragmentManager.setFragmentResultListener(
            StringUtils.decode("", ""),
            viewLifecycleOwner
        ) { requestKey, bundle ->
            var uri = bundle.getParcelable<MediaFileInfo>(StringUtils.decode("", ""))?.uri
            if (uri != null) {
                // grant resource permission
                try {
                    val context = context
                    context?.grantUriPermission(
                        StringUtils.decode(
                            "",
                            ""
                        ), uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    uri = BitmapUtils.normalizeUri(uri)
                }
                val mediaInfo = AppUtils.fromUri(uri)
                mCustomMediaFileInfo = mediaInfo
                onSelectPhoto(mediaInfo)

                Analytics.logEventWithContext(
                    appContext,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
            } else {
                AppUtils.showToast(
                    0,
                    resources.getString(R.string.open_image_failed_hint)
                )
            }
        }
    }

    override fun restoreShowToolbarLayout(): Boolean {
        return false
    }
}
