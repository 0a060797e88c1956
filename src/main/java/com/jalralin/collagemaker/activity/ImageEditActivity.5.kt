package com.jalralin.collagemaker.activity

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.jalralin.collagemaker.databinding.ActivityEditBinding
import com.jalralin.collagemaker.fragment.imagefragment.ImageCollageFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageFrameFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment
import com.jalralin.collagemaker.fragment.pipFragment.PipFrameFragment
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreTemplateFragment
import com.jalralin.collagemaker.fragment.storefragment.FrameStoreFragment
import com.jalralin.collagemaker.photoproc.graphicsitems.BackgroundView
import com.jalralin.collagemaker.photoproc.graphicsitems.ItemView
import com.jalralin.collagemaker.vm.EditViewModel
import com.jalralin.collagemaker.widget.EditLayoutView
import java.util.ArrayList
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.LogAppender
import unnamed.ActivityFlags
import unnamed.LogFormatter
import unnamed.TextItemListener
import unnamed.ItemViewSettings
import unnamed.ListenerHolder
import unnamed.RemovableItem
import unnamed.EditorManager
import unnamed.ColorUtils
import unnamed.TransformableItem
import unnamed.ItemActionListener
import unnamed.Analytics
import unnamed.FragmentNavigator
import unnamed.LiveEvent
import unnamed.SwapOverlapProvider
import unnamed.StringUtils
import unnamed.AttachStatusListener
import unnamed.MediaFileInfo
import unnamed.FragmentScopes
import unnamed.LogUtils
import unnamed.PhotoItem
import unnamed.MenuRegister
import unnamed.TextSticker

class ImageEditActivity : BaseActivity<ActivityEditBinding, EditViewModel>(),
    ItemActionListener, ItemViewSettings, TextItemListener, AttachStatusListener, SwapOverlapProvider, MenuRegister {
    private val TAG: String = ImageEditActivity::class.java.getSimpleName()
    private var autoShowName: String? = null
    val mTvReset: TextView by lazy {
        findViewById<TextView>(R.id.tv_reset)
    }
    val mItemView: ItemView by lazy {
        findViewById<ItemView>(R.id.item_view)
    }
    val mEditLayoutView: EditLayoutView by lazy {
        findViewById<EditLayoutView>(R.id.edit_layout)
    }
    val flLoading: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.fl_loading)
    }
    val mBtnReset: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.btn_reset)
    }
    val mBtnAiFeedback: AppCompatImageView? by lazy {
        findViewById<AppCompatImageView>(R.id.btnAiFeedback)
    }

    fun dismissProgressView(time: Int) {
        val tag = getTAG()
        LogAppender.appendAndLog("EWk1bVpzN1BBbx5yC3NCViBlFShALGJ0G20PIEgg", "VwjZrjuk", StringBuilder(), time, tag)
        val root: View? = mEditLayoutView.editLayoutViewBinding.progressbarLayout.root
        if (root != null && root.visibility != View.GONE) {
            root.visibility = View.GONE
        }
        val mPreviewLayout: View? = getMPreviewLayout()
        if (mPreviewLayout != null && mPreviewLayout.visibility != View.VISIBLE) {
            mPreviewLayout.visibility = View.VISIBLE
        }
        val maskView: View? = getMaskView()
        if (maskView != null && maskView.visibility != View.GONE) {
            maskView.visibility = View.GONE
        }
    }

    override fun enabledAttachItem(): Boolean = true

    override fun enabledCheckBounds(): Boolean = false

    override fun enabledDoubleFingerZoom(): Boolean = false

    fun enabledDragCanvas() {
        this.mItemView.setIsDragCanvasEnabled(true)
    }

    override fun enabledReferCanvasEdgeZoom(): Boolean = false

    override fun enabledTranslateAnimation(): Boolean = false

    override fun finish() {
        vm.editListenerHolder.listener = null
        (vm.itemListenerHolder.value as ListenerHolder).listener = null
        vm.pendingListener = null
        super.finish()
    }

    fun getAutoShowName(): String? {
        return this.autoShowName
    }

    fun getBackgroundView(): BackgroundView {
        return getMBackgroundView()
    }

    override fun getSwapOverlapView(): View {
        return getMSwapOverlapView()
    }

    override fun getTAG(): String {
        return this.TAG
    }

    fun hideToolbarLayout(isShowImageFont: Boolean) {
        val layoutViewBinding = ((this.vb as ActivityEditBinding).editLayout.editLayoutViewBinding).toolBarLayout.topToolBarLayout
        (this.vb as ActivityEditBinding).editRootView.setBackgroundColor(ColorUtils.getColor(this, R.color.text_menu_bg_color))
        if (isShowImageFont) {
            if (layoutViewBinding.visibility == View.VISIBLE) {
                layoutViewBinding.visibility = View.INVISIBLE
            }
        } else {
            layoutViewBinding.visibility = View.GONE
        }
    }

    fun isShowItemView(): Boolean {
        return (this.mItemView.isShown || this.mItemView.visibility == View.VISIBLE)
    }

    fun isShowProgressView(): Boolean {
        val layoutViewBinding = (mEditLayoutView.editLayoutViewBinding).progressbarLayout
        return (layoutViewBinding.root.isShown || layoutViewBinding.root.visibility == View.VISIBLE)
    }

    fun notifyFrameOrPipData(isClickTry: Boolean) {
        val storeFragment = FragmentNavigator.findFragment(this, FrameStoreFragment::class.java)
        if (storeFragment != null && storeFragment.isVisible) {
            (storeFragment as FrameStoreFragment).notifyDataForShare(isClickTry)
        }
        val frameFragment = FragmentNavigator.findFragment(this, ImageFrameFragment::class.java)
        if (frameFragment != null && frameFragment.isVisible) {
            (frameFragment as ImageFrameFragment).notifyDataForShare(isClickTry)
        }
        val pipStoreFragment = FragmentNavigator.findFragment(this, PipStoreTemplateFragment::class.java)
        if (pipStoreFragment != null && pipStoreFragment.isVisible) {
            (pipStoreFragment as PipStoreTemplateFragment).notifyDataForShare(isClickTry)
        }
        val pipFrameFragment = FragmentNavigator.findFragment(this, PipFrameFragment::class.java)
        if (pipFrameFragment != null && pipFrameFragment.isVisible) {
            (pipFrameFragment as PipFrameFragment).notifyDataForShare(isClickTry)
        }
    }

    override fun notifyPro(isPro: Boolean) {
        super.notifyPro(isPro)
        if (isPro) {
            this.mEditLayoutView.onProUnlocked()
        }
        val mbtnSubscribe: View? = getBtnSubscribe()
        if (mbtnSubscribe != null) {
            val visibility = if (isPro) 8 else 0
            if (mbtnSubscribe.getVisibility() != visibility) {
                mbtnSubscribe.setVisibility(visibility)
            }
        }
        refreshWatermarkItem()
    }

    override fun onAttachStatusChanged(isXMoveEnable: Boolean, isYMoveEnable: Boolean) {
        val tag = this.TAG
        val builder = StringBuilder()
        LogFormatter.appendDecoded("Gm4HdEdhJ2hgdBh0G3NyaChuBWUNOiA=", "zn2gnT3Y", builder, isXMoveEnable)
        Log.e(tag, builder.append(StringUtils.decode("", "")).append(isYMoveEnable).toString())
        val imgAlignLineV: View? = getMImgAlignLineV()
        val visibility = if (isXMoveEnable) View.GONE else View.VISIBLE
        if (imgAlignLineV != null && imgAlignLineV.getVisibility() != visibility) {
            imgAlignLineV.setVisibility(visibility)
        }
        val imgAlignLineH: View? = getMImgAlignLineH()
        val visibility2 = if (isYMoveEnable) View.GONE else View.VISIBLE
        if (imgAlignLineH == null || imgAlignLineH.getVisibility() == visibility2) {
            return
        }
        imgAlignLineH.setVisibility(visibility2)
    }

    override fun onCancelEditItemAction(v: View, canceledItem: TransformableItem) {
        showBottomEditToolsMenu()
        vm.cancelEditItem(canceledItem)
        vm.resetEditState()
        if (ActivityFlags.isGridMode()) {
            this.mItemView.setDisableAdjustDrag(false)
        }
        val mSwapToastView: View? = getMSwapToastView()
        if (mSwapToastView != null && mSwapToastView.getVisibility() != View.GONE) {
            mSwapToastView.setVisibility(View.GONE)
        }
        updateImageGallerySelected(false)
        val imageGalleryFragment = FragmentNavigator.findFragment(this, ImageGalleryFragment::class.java)
        if (imageGalleryFragment == null || !imageGalleryFragment.isVisible) {
            EditorManager.setSelectEnabled(true)
            EditorManager.setDragEnabled(true)
        }
        val selectedItem = EditorManager.selection.currentItem()
        if (selectedItem == null || !selectedItem.lockedX) {
            EditorManager.clearSelection()
        }
        requestRender()
    }

    override fun onChangeTextItemWidth(item: TextSticker?) {}

    override fun onChanged(event: LiveEvent) {
        val dataList = event.args
        super.onChanged(event)
        if (event.id == vm.createFragmentEvent) {
            val arrayData = dataList.get(0) as Array<*>
            val fragmentClz = arrayData[0] as Class<*>
            var data: Bundle? = null
            if (arrayData.size >= 2) {
                data = arrayData[1] as Bundle
            }
            var requestCode = 0
            if (arrayData.size >= 3) {
                requestCode = arrayData[2] as Int
            }
            createFragment(fragmentClz, data, requestCode)
        } else if (event.id == vm.showTextEditEvent) {
            showTextEditView()
        } else if (event.id == vm.itemViewRefreshEvent) {
            val flag = ((dataList.get(0) as Array<Any>)[0] as Boolean)
            this.mItemView.refreshItems(FragmentScopes.scopeOf(this), flag)
        } else if (event.id == vm.swapTipEvent) {
            // Second argument keeps its default value
            showSwapTip(false)
        } else if (event.id == vm.displaySizeEvent) {
            val array = dataList.get(0) as Array<Any>
            onChangedDisplaySize((array[0] as Int), (array[1] as Int))
        } else if (event.id == vm.showProgressEvent) {
            LogUtils.debug(this.TAG, StringUtils.decode("", ""))
            showProgressView()
        } else if (event.id == vm.showItemViewEvent) {
            showItemView()
        } else if (event.id == vm.selectItemMenuEvent) {
            showSelectItemMenuView(false, false)
            if (ActivityFlags.isGridMode()) {
                (this.vb as ActivityEditBinding).editLayout.editLayoutViewBinding.editToolsMenu.showGridTools()
            } else if (ActivityFlags.isFreeMode() || ActivityFlags.isPipMode()) {
                (this.vb as ActivityEditBinding).editLayout.editLayoutViewBinding.editToolsMenu.showFreeTools()
            }
        } else if (event.id == vm.refreshLayoutListEvent) {
            val imageCollageFragment = FragmentNavigator.findFragment(this, ImageCollageFragment::class.java)
            if (imageCollageFragment != null && imageCollageFragment is ImageCollageFragment) {
                imageCollageFragment.refreshLayoutList()
            }
        } else if (event.id == vm.loadingProgressEvent) {
            val array2 = dataList.get(0) as Array<Any>
            updateLoadingProgress(array2[0] as Int)
        } else if (event.id == vm.loadFinishedEvent) {
            dismissProgressView(1000)
            showItemView()
            requestRender()
            LogUtils.debug(this.TAG, StringUtils.decode("", ""))
        } else if (event.id == vm.renderEvent) {
            requestRender()
        } else if (event.id == vm.selectGridItemEvent) {
            val array2 = dataList.get(0) as Array<Any>
            setSelectedGridImageItem(if (array2[0] is PhotoItem) array2[0] as PhotoItem else null)
        } else if (event.id == vm.reloadPhotoEvent) {
            val objectArray = dataList.get(0) as? Array<*>
            reloadPhoto(objectArray?.get(0) as? ArrayList<MediaFileInfo>)
        } else if (event.id == vm.selectMenuEnableEvent) {
            val flag2 = ((dataList.get(0) as Array<Any>)[0] as Boolean)
            (this.vb as ActivityEditBinding).selectImageEditMenuView.setActionsEnabled(flag2)
        } else if (event.id == vm.selectMenuVisibleEvent) {
            val flag3 = ((dataList.get(0) as Array<Any>)[0] as Boolean)
            (this.vb as ActivityEditBinding).selectImageEditMenuView.setActionsVisible(flag3)
        } else if (event.id == vm.autoShowFragmentEvent) {
            autoShowFragment()
        } else if (event.id == vm.backToSelectorEvent) {
            backToSelectorActivity()
        }
    }

    fun onChangedDisplaySize(width: Int, height: Int) {
        this.mEditLayoutView.setDisplayRect(Rect(0, 0, width, height))
    }

    override fun onClickDeleteItemAction(v: View, item: TransformableItem) {
        LogUtils.debug(this.TAG, StringUtils.decode("", ""))
        val viewModel = vm
        if (item is RemovableItem) {
            EditorManager.removeItem(item)
            EditorManager.clearSelection()
            viewModel.postEvent(viewModel.renderEvent)
        }
    }

    override fun onClickEditItemAction(v: View, item: TransformableItem) {
        LogUtils.debug(this.TAG, StringUtils.decode("", ""))
        if (item is TextSticker) {
            Analytics.logEvent(this, StringUtils.decode("", ""), StringUtils.decode("", ""))
            showTextEditView()
        }
    }
}
