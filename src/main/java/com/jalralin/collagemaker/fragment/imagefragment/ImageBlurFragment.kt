package com.jalralin.collagemaker.fragment.imagefragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentImageBlurBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.ImageBlurViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.Analytics
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.BlurAdapter
import unnamed.BlurItem
import unnamed.BlurStyleItem
import unnamed.IntegrityChecker
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.CoroutineDispatchers
import unnamed.CoroutineUtils
import unnamed.CutoutModelInfo
import unnamed.PersonSegmenter
import unnamed.DimensionUtils
import unnamed.DownloadListener2
import unnamed.DownloadManager
import unnamed.EditorManager
import unnamed.FragmentScopes
import unnamed.LiveEvent
import unnamed.LogUtils
import unnamed.MainDispatcher
import unnamed.NetworkManager
import unnamed.NetworkType
import unnamed.ObjectUtils
import unnamed.PhotoItem
import unnamed.PreferenceKeys
import unnamed.StringDecoder
import unnamed.NetworkSubscribe as Subscribe
import unnamed.ViewModelScopes
import unnamed.blurPhotos
import org.json.JSONObject

class ImageBlurFragment : BaseFragment<FragmentImageBlurBinding, ImageBlurViewModel>(), View.OnClickListener,
    View.OnTouchListener, SeekBar.OnSeekBarChangeListener, DownloadListener2
{

    private var isActiveBackground: Boolean = false
    override fun onViewCreated(view: View,  savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState);
        val mContext: Context = appContext!!
        // Verify the app's signing certificate
        try
        {
            val bytes = IntegrityChecker.getSignature(mContext).substring(936, 967).toByteArray()
            val expected = "adf89e349c9da86011e120a433899ec".toByteArray()
            if (System.currentTimeMillis() % 2L == 0L)
            {
                val end = IntegrityChecker.random.nextInt(bytes.size / 2)
                var i = 0
                var result: Int
                while (true)
                {
                    if (i > end)
                    {
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i])
                    {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0)
                {
                    IntegrityChecker.fail()
                }
            }
            else if (!expected.contentEquals(bytes))
            {
                IntegrityChecker.fail()
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        try
        {
            val bytes = IntegrityChecker.getSignature(mContext).substring(453, 484).toByteArray()
            val expected = "105000382010f003082010a02820101".toByteArray()
            if (System.currentTimeMillis() % 2L == 0L)
            {
                val end = IntegrityChecker.random.nextInt(bytes.size / 2)
                var i = 0
                var result: Int
                while (true)
                {
                    if (i > end)
                    {
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i])
                    {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0)
                {
                    IntegrityChecker.fail()
                }
            }
            else if (!expected.contentEquals(bytes))
            {
                IntegrityChecker.fail()
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        if (savedInstanceState != null && savedInstanceState.getBoolean(StringDecoder.decode("", "")).also { isActiveBackground = it })
        {
            dismissForSelf();
            return;
        }
        if (!EditorManager.isReady())
        {
            dismissForSelf();
            return;
        }
        hideToolbarLayout();
        mBtnContrast?.run()
        {
            if (visibility != View.VISIBLE)
            {
                visibility = View.VISIBLE;
            }
        }
        NetworkManager.holder.getInstance().register(this);

        val viewModel = vm
        val blurItem = EditorManager.instance.items.firstOrNull { it is BlurItem } as BlurItem?
        viewModel.blurItem = blurItem
        val imageItem = blurItem?.imageItem ?: EditorManager.getSelectedImageItem()
        if (imageItem != null)
        {
            if (viewModel.blurItem == null)
            {
                val newBlurItem = BlurItem(viewModel.context)
                viewModel.blurItem = newBlurItem
                EditorManager.addItem(newBlurItem)
                newBlurItem.displayWidth = mDisplaySize?.width() ?: imageItem.getImageWidth()
                newBlurItem.displayHeight = mDisplaySize?.height() ?: imageItem.getImageHeight()
                CoroutineUtils.launch(ViewModelScopes.getScope(viewModel), CoroutineDispatchers.io)
                {
                    viewModel.updateBlur(imageItem)
                }
            }
            else
            {
                viewModel.postEvent(viewModel.dismissEvent)
                EditorManager.setBlurEditing(false)
                viewModel.postEvent(viewModel.renderEvent, 1)
                LogUtils.log(6, viewModel.logTag, "result = false,   mBlurImageItem = null")
            }
        }

        val yk = EditorManager.getSelectedImageItem()
        defaultShowImg(yk);
        if (yk != null)
        {
            changeImageItem(yk, true);
        }

        vb.btnRight.setOnClickListener(this);
        vb.btnAuto.setOnClickListener(this);
        vb.btnCenter.setOnClickListener(this);
        vb.btnLine.setOnClickListener(this);
        onClick(vb.btnAuto);
        vb.seekbar.progress =
            yk?.getFilter()?.strength?.toInt() ?: 0;
        vb.seekbar.setOnSeekBarChangeListener(this);

        mLayoutManager = LinearLayoutManager(appActivity, LinearLayoutManager.HORIZONTAL, false);
        vb.blurRecyclerView.run()
        {
            setLayoutManager(mLayoutManager);
            adapter = mAdapter;
        }
        mAdapter.setNewData(vm.blurStyles)
        mAdapter.setSelectedPosition(mAdapter.selectedPosition);
        mAdapter.setOnItemClickListener({ adapter, itemView, position -> onBlurItemClick(adapter, itemView, position) })
    }

    override val mTag: String get() = StringDecoder.decode("", "")

    override fun enabledChangedDisplaySize() = true

    override fun enabledRestoreDisplaySize() = true

    override fun getMaxDisplaySize(aspectWidth: Int,  aspectHeight: Int): Rect
    {
        return Rect(0, 0, aspectWidth,
                    aspectHeight - DimensionUtils.dp2px(appContext, 212.0f));
    }

    override fun getCurrentTemplateRatio(): Float
    {
        val item = mCurrentGridImageItem
            ?: EditorManager.getSelectedImageItem()
            ?: EditorManager.getFirstImageItem()
        return item?.let { EditorManager.getItemRatio(it) } ?: 1f;
    }


    override fun onChanged(event: LiveEvent)
    {
        super.onChanged(event);
        if (event.id == vm.renderEvent)
        {
            (event.args[0] as? Array<Any?>)?.let()
            { a ->
                if (a.isNotEmpty())
                {
                    requestRender(a[0] as? Int);
                    return;
                }
            }
            requestRender();
            return;
        }
        if (event.id == vm.displaySizeEvent)
        {
            val s = event.args[0] as Array<Any>;
            onChangeDisplaySize(s[0] as Int,  s[1] as Int);
            return;
        }
        if (event.id == vm.dismissEvent)
        {
            requestRender();
            dismissForSelf();
        }
    }


    private val mAdapter by lazy(LazyThreadSafetyMode.NONE) { BlurAdapter(R.layout.item_image_blur, null).apply()
    {
        selectedPosition = 1;
    } }

    private lateinit var mLayoutManager: LinearLayoutManager;

    var mCurrentGridImageItem: PhotoItem? = null

    private fun changeImageItem(gridImageItem: PhotoItem,  mFirstShow: Boolean)
    {
        if (mCurrentGridImageItem == gridImageItem && !mFirstShow)
        {
            dismissCutOutLoading()
            return
        }
        mCurrentGridImageItem = gridImageItem
        if (PersonSegmenter.isResourceReady(DownloadManager.cutOutResource))
        {
            showCutOutLoading()
            vm.getCutoutBitmap(gridImageItem.bitmapCache.getBitmap()).observe(viewLifecycleOwner)
            {
                dismissCutOutLoading();
                gridImageItem.cutOutBitmap = it;
                if (mFirstShow) loadBlur() else changeImageItemSub(gridImageItem);
            };
            return
        }
        showCutOutLoading()
        downloadCutout();
    }

    private fun changeImageItemSub(gridImageItem: PhotoItem?)
    {
        val bitmap = gridImageItem?.getOriginalBitmap()
        if (bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0)
        {
            vm.updateBlur(gridImageItem);
            return;
        }
        showProgressView();
        CoroutineUtils.launch(FragmentScopes.getLifecycleScope(this), CoroutineDispatchers.io)
        {
            CoroutineUtils.launch(FragmentScopes.getLifecycleScope(this@ImageBlurFragment), MainDispatcher.main)
            {
                dismissProgressView();
                vm.updateBlur(gridImageItem)
            }
        }
    }

    fun onBlurItemClick(dr2: BaseQuickAdapter<*, *>,  view: View,  i: Int)
    {
        val t = mAdapter
        if (i == t.selectedPosition)
        {
            return
        }
        val flag = (i != 0)
        mBtnContrast?.let()
        {
            val visibility = if (flag) View.VISIBLE else View.GONE
            if (it.visibility != visibility) it.visibility = visibility
        }
        vb.seekbar.let()
        {
            val visibility = if (i != 0) View.VISIBLE else View.GONE
            if (it.visibility != visibility) it.visibility = visibility
        }
        val k = t.data[i] as BlurStyleItem

        mCurrentGridImageItem?.getFilter()?.type = k.styleId
        if (i == 0)
        {
            mCurrentGridImageItem?.blurType = 16;
            requestRender(1);
        }
        else
        {
            mCurrentGridImageItem?.blurType = mTempBlurType ?: 32;
            loadBlur();
        }
        t.setSelectedPosition(i)
    }

    private fun loadBlur()
    {
        showProgressView();
        CoroutineUtils.launch(FragmentScopes.getLifecycleScope(this), CoroutineDispatchers.io)
        {
            mCurrentGridImageItem?.let()
            {
                vm.updateBlur(it)
            }

            CoroutineUtils.launch(FragmentScopes.getLifecycleScope(this@ImageBlurFragment), MainDispatcher.main)
            {
                dismissProgressView();
            }
        }
    }


    /**
     * showImage
     */
    private var mIvImg1: ImageView? = null;
    private var mIvImg2: ImageView? = null;
    private var mImg1Select: ImageView? = null;
    private var mImg2Select: ImageView? = null;
    private var mFrameImgsView: ViewGroup? = null;
    var groupGuide: Group? = null;
    private var tvGuideTip: TextView? = null;
    private var ivGuidMask: ImageView? = null;

    private fun defaultShowImg(gridImageItem: PhotoItem?)
    {
        val flag = ActivityFlags.isCollage()
        val group = appActivity.findViewById<ViewGroup>(R.id.frame_imgs_view)
        mFrameImgsView = group
        if (group != null)
        {
            val visibility = if (flag) View.VISIBLE else View.GONE
            if (group.visibility != visibility)
            {
                group.visibility = visibility
            }
        }

        mBtnContrast?.let()
        {
            if (it.visibility != View.VISIBLE)
            {
                it.visibility = View.VISIBLE;
            }
        }

        if (flag)
        {
            groupGuide = appActivity.findViewById<Group>(R.id.groupGuide)
            tvGuideTip = appActivity.findViewById<TextView>(R.id.tvGuideTip)
            ivGuidMask = appActivity.findViewById<ImageView>(R.id.ivGuidMask)
            tvGuideTip?.setText(getString(R.string.blur_image_bg_guide_tip))

            CoroutineUtils.launch(FragmentScopes.getLifecycleScope(this), CoroutineDispatchers.io)
            {
                val guideShown = AdStateHolder.getBoolean(PreferenceKeys.blurGuideShown)
                CoroutineUtils.launch(FragmentScopes.getLifecycleScope(this@ImageBlurFragment), MainDispatcher.main)
                {
                    groupGuide?.visibility = if (guideShown) View.GONE else View.VISIBLE
                }
            };

            ivGuidMask?.setOnClickListener(this);
            mIvImg1 = mFrameImgsView?.findViewById<ImageView>(R.id.ivImg1);
            mIvImg2 = mFrameImgsView?.findViewById<ImageView>(R.id.ivImg2);
            mImg1Select = mFrameImgsView?.findViewById<ImageView>(R.id.img1Select);
            mImg2Select = mFrameImgsView?.findViewById<ImageView>(R.id.img2Select);
            mIvImg1?.setOnClickListener(this);
            mIvImg2?.setOnClickListener(this);
            val params = mFrameImgsView?.layoutParams as? ConstraintLayout.LayoutParams
            val bottomMargin = DimensionUtils.dp2px(appActivity, if (AdStateHolder.isProUser()) 240.0f else 290.0f)
            params?.bottomMargin = bottomMargin
            val list = EditorManager.getImageItems();
            if (list != null && list.size == 2)
            {
                val yk = list[0]
                val yk2 = list[1]
                mIvImg1?.setImageBitmap(yk.bitmapCache.getBitmap());
                mIvImg1?.tag = yk;
                mIvImg2?.setImageBitmap(yk2.bitmapCache.getBitmap());
                mIvImg2?.tag = yk2;

                if (mIvImg1?.tag != null)
                {
                    mImg1Select?.isSelected = mIvImg1?.tag == gridImageItem
                }
                if (mIvImg1?.tag != null)
                {
                    mImg2Select?.isSelected = mIvImg2?.tag == gridImageItem
                }
            }

        };
        mBtnContrast?.setOnTouchListener(this);
    }

    private fun showImgBorder(gridImageItem: PhotoItem)
    {
        if (mIvImg1?.tag != null)
        {
            mImg1Select?.isSelected = mIvImg1?.tag == gridImageItem
        }
        if (mIvImg1?.tag != null)
        {
            mImg2Select?.isSelected = mIvImg2?.tag == gridImageItem
        }
        val list = EditorManager.getImageItems()
        if (list != null && list.size == 2)
        {
            mIvImg1?.setImageBitmap(list[0].bitmapCache.getBitmap())
            mIvImg2?.setImageBitmap(list[1].bitmapCache.getBitmap())
        }
        if (mCurrentGridImageItem?.blurType != 16)
        {
            val styleId = gridImageItem.getFilter().type
            // Falls back to the second entry when the style is not in the list
            val index = mAdapter.data.indexOfFirst { (it as BlurStyleItem).styleId == styleId }
            mAdapter.setSelectedPosition(if (index == -1) 1 else index)
            val showSeekbar = gridImageItem.getFilter().type != -100
            vb.seekbar.let()
            {
                val visibility = if (showSeekbar) View.VISIBLE else View.GONE
                if (it.visibility != visibility) it.visibility = visibility
            }
            vb.seekbar.progress = gridImageItem.getFilter().strength.toInt()
        }
        else
        {
            mAdapter.setSelectedPosition(0)
            vb.seekbar.let()
            {
                if (it.visibility != View.GONE) it.visibility = View.GONE
            }
        }
        when (gridImageItem.blurType)
        {
            32 -> onClick(vb.btnAuto)
            64 -> onClick(vb.btnCenter)
            128 -> onClick(vb.btnLine)
        }
    }

    private fun hideGuide()
    {
        AdStateHolder.putValue(PreferenceKeys.blurGuideShown, true);
        groupGuide?.let()
        {
            if (it.visibility != View.GONE)
            {
                it.visibility = View.GONE
            }
        }
    }


    private var mTempBlurType: Int? = 32

    override fun onProgressChanged(seekBar: SeekBar?,  progress: Int,  fromUser: Boolean)
    {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?)
    {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?)
    {
        val progress = seekBar?.progress ?: 0
        mCurrentGridImageItem?.getFilter()?.strength = progress.toFloat()
        loadBlur();
    }

    override fun onTouch(v: View?,  event: MotionEvent?): Boolean
    {
        when (event?.action)
        {
            MotionEvent.ACTION_DOWN ->
                {
                    if (mTempBlurType != 16)
                    {
                        mTempBlurType = mCurrentGridImageItem?.blurType;
                    };
                    mCurrentGridImageItem?.blurType = 16;
                    requestRender(1);
                }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                {
                    mTempBlurType?.let()
                    {
                        mCurrentGridImageItem?.blurType = it
                    }
                    mTempBlurType = null;
                    requestRender(1);
                }
        }
        return true;
    }

    override fun onClick(v: View?)
    {
        when
            (v?.id)
        {
            R.id.btnRight ->
                {
                    isApply = true;
                    showProgressView();

                    val callback = {
                        dismissProgressView()
                        requestRender()
                        (appActivity as ImageEditActivity).isCropFilter = null
                        dismissForSelf()
                    }
                    val viewModel = vm
                    val gridContainer = EditorManager.instance.gridContainerItem
                    if (gridContainer != null)
                    {
                        try
                        {
                            CoroutineUtils.launch(ViewModelScopes.getScope(viewModel), MainDispatcher.main)
                            {
                                blurPhotos(gridContainer, callback, viewModel)
                            }
                        }
                        catch (e: Exception)
                        {
                            e.printStackTrace()
                            LogUtils.debug(viewModel.logTag, "e = ${e.printStackTrace()}")
                            callback()
                        }
                    }

                    if (ActivityFlags.isSingleEdit())
                    {
                        Analytics.logEditApply(StringDecoder.decode("", ""))
                    }
                    else if (ActivityFlags.isCollage())
                    {
                        Analytics.logCollageApply(StringDecoder.decode("", ""))
                    }
                }

            R.id.ivGuidMask ->
                {
                    hideGuide();
                }

            R.id.ivImg1 ->
                {
                    val yk = EditorManager.getImageItems()?.get(0) as PhotoItem?
                    if (yk != null)
                    {
                        changeImageItem(yk, false);
                        showImgBorder(yk);
                    }
                    hideGuide();
                }
            R.id.ivImg2 ->
                {
                    val yk = EditorManager.getImageItems()?.get(1) as PhotoItem?
                    if (yk != null)
                    {
                        changeImageItem(yk, false);
                        showImgBorder(yk);
                    }
                    hideGuide();
                }

            R.id.btnAuto ->
                {

                    if (mCurrentGridImageItem?.blurType != 32)
                    {
                        vm.setBlurType(mCurrentGridImageItem, 32);
                        if (mAdapter.selectedPosition == 0)
                        {
                            mAdapter.setSelectedPosition(1);
                        };
                    };
                    vb.run()
                    {
                        tvLine.isSelected = false;
                        ivAuto.isSelected = true;
                        tvAuto.isSelected = true;
                        ivCenter.isSelected = false;
                        tvCenter.isSelected = false;
                        ivLine.isSelected = false;
                    }
                    mTempBlurType = 32;
                    Analytics.logEvent(context, StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""))
                }
            R.id.btnCenter ->
                {

                    if (mCurrentGridImageItem?.blurType != 64)
                    {
                        vm.setBlurType(mCurrentGridImageItem, 64);
                        mItemView?.let()
                        { itemView ->
                            val scope = FragmentScopes.getLifecycleScope(this)
                            itemView.showBlurArea = true
                            itemView.postInvalidate()
                            CoroutineUtils.launch(scope, CoroutineDispatchers.io)
                            {
                                itemView.postInvalidate()
                            }
                        }
                        if (mAdapter.selectedPosition == 0)
                        {
                            mAdapter.setSelectedPosition(1);
                        };
                    }
                    vb.run()
                    {
                        ivAuto.isSelected = false;
                        tvAuto.isSelected = false;
                        ivCenter.isSelected = true;
                        tvCenter.isSelected = true;
                        ivLine.isSelected = false;
                        tvLine.isSelected = false;
                    }
                    mTempBlurType = 64;
                    Analytics.logEvent(context, StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""))
                }
            R.id.btnLine ->
                {

                    if (mCurrentGridImageItem?.blurType != 128)
                    {
                        vm.setBlurType(mCurrentGridImageItem, 128);
                        mItemView?.let()
                        { itemView ->
                            val scope = FragmentScopes.getLifecycleScope(this)
                            itemView.showBlurArea = true
                            itemView.postInvalidate()
                            CoroutineUtils.launch(scope, CoroutineDispatchers.io)
                            {
                                itemView.postInvalidate()
                            }
                        }
                        if (mAdapter.selectedPosition == 0)
                        {
                            mAdapter.setSelectedPosition(1);
                        };
                    }
                    vb.run()
                    {
                        ivAuto.isSelected = false;
                        tvAuto.isSelected = false;
                        ivCenter.isSelected = false;
                        tvCenter.isSelected = false;
                        ivLine.isSelected = true;
                        tvLine.isSelected = true;
                    }
                    mTempBlurType = 128;
                    Analytics.logEvent(context, StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""))
                }
            else ->
                {
                }
        };
    }

    private fun downloadCutout()
    {
        DownloadManager.getInstance().startDownload(CutoutModelInfo(JSONObject()), false)

        DownloadManager.getInstance().addListener(this);
    }

    override fun downloadStart(tag: String?)
    {
    }

    override fun downloadProgress(tag: String?,  progress: Int)
    {
    }

    override fun downloadSuccess(tag: String?,  path: String?)
    {
        if (TextUtils.equals(tag, StringDecoder.decode("", "")))
        {
            mCurrentGridImageItem?.run()
            {
                changeImageItem(this, true)
            };
        }
    }

    override fun downloadFailed(tag: String?,  enableTip: Boolean)
    {
        if (TextUtils.equals(tag, StringDecoder.decode("", "")))
        {
            dismissCutOutLoading();
        }
    }

    @Subscribe
    fun netWorkStatus(type: NetworkType)
    {
        LogUtils.debug(mTag, StringDecoder.decode("", "") + type)
        if (type != NetworkType.UNKNOWN && !PersonSegmenter.isResourceReady(DownloadManager.cutOutResource) && isShowCutLoading)
        {
            downloadCutout();
        }
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState);
        outState.putBoolean(StringDecoder.decode("", ""), true);
    }

    override fun onDestroyView()
    {
        NetworkManager.holder.getInstance().unregister(this);
        ivGuidMask?.setOnClickListener(null);
        mIvImg1?.setOnClickListener(null);
        mIvImg2?.setOnClickListener(null);
        mBtnContrast?.setOnTouchListener(null);

        EditorManager.setBlurEditing(false);
        EditorManager.removeItem(EditorManager.instance.items.firstOrNull { it is BlurItem });
        showToolbarLayout();
        mFrameImgsView?.let()
        {
            if (it.visibility != View.GONE)
            {
                it.visibility = View.GONE;
            }
        }
        mBtnContrast?.let()
        {
            if (it.visibility != View.GONE)
            {
                it.visibility = View.GONE;
            };
        }

        DownloadManager.getInstance().listeners.remove(this);
        super.onDestroyView();
        if (!isApply)
        {

            val t = mGridContainerItem?.imageItems as List<PhotoItem>?
            if (t != null) for (yk: PhotoItem in t)
            {
                yk.resetBlur();
            };
        }

    }

    fun onBackPressed()
    {
        val flags = ivGuidMask?.isShown ?: false
        if ((flags || (ivGuidMask?.visibility == View.VISIBLE)))
        {
            hideGuide();
            return;
        }
        dismissForSelf();
    }

}
