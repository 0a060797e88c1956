package com.jalralin.collagemaker.fragment.photowall

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.jalralin.collagemaker.databinding.FragmentPhotoWallCollageBinding
import com.jalralin.collagemaker.fragment.baseFragment.BasePhotoWallFragment
import com.jalralin.collagemaker.vm.NoViewModel

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.AdStateHolder
import unnamed.CoroutineDispatchers
import unnamed.CoroutineUtils
import unnamed.ColorUtils2
import unnamed.DimensionUtils
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.showProPage
import unnamed.FragmentScopes
import unnamed.PreferenceKeys
import unnamed.StaticData
import unnamed.StringDecoder
import unnamed.applyTextStyle

class PhotoWallCollageFragment : BasePhotoWallFragment<FragmentPhotoWallCollageBinding, NoViewModel>(), View.OnClickListener {
    override val mTag: String = StringDecoder.decode("", "")
    private var mShowTag: String = StringDecoder.decode("", "")
    private var mIsNeedPay: Boolean = false
    private var mProBannerLayout: View? = null
    private var mBtnProBannerContinue: TextView? = null

    override fun enabledChangedDisplaySize(): Boolean {
        return true
    }

    override fun enabledRestoreDisplaySize(): Boolean {
        return true
    }


    fun onBackPressed() {
        val lastShapeId = AdStateHolder.readValue(PreferenceKeys.shapeIdKey.value)
        val oldShape = if (TextUtils.isEmpty(lastShapeId)) StaticData.getDefault() else StaticData.findByName(lastShapeId)
        EditorManager.session.layout?.let {
            CoroutineUtils.launch(
                FragmentScopes.getScope(this),
                CoroutineDispatchers.defaultDispatcher,
                // Left without Apply: the wall goes back to the layout it had (the merged task's body is nowhere; a guess)
                { synchronized(it) { it.setShape(oldShape) }; withContext(Dispatchers.Main) { requestRender(); dismissForSelf() } }
            )
        }?:let{
            if (oldShape != null && oldShape.isPro() && !AdStateHolder.isAdRemoved()) {
                AdStateHolder.storeValue(PreferenceKeys.shapeIdKey.value, StaticData.getDefault()?.key?:"")
            }
            dismissForSelf()
        }
    }

    private fun switchMenuBtn(showTag: String) {
        when (showTag) {
            StringDecoder.decode("", "") -> {
                vb.btnLayout.setTextColor(ColorUtils2.getColor(appContext, R.color.color_FF4F8C))
                vb.btnAdjust.setTextColor(ColorUtils2.getColor(appContext, R.color.color_A1A2AD))
                vb.btnRatio.setTextColor(ColorUtils2.getColor(appContext, R.color.color_A1A2AD))
                FragmentNavigator.show(childFragmentManager, PhotoWallLayoutFragment(), PhotoWallLayoutFragment::class.java)
            }
            StringDecoder.decode("", "") -> {
                vb.btnLayout.setTextColor(ColorUtils2.getColor(appContext, R.color.color_A1A2AD))
                vb.btnAdjust.setTextColor(ColorUtils2.getColor(appContext, R.color.color_A1A2AD))
                vb.btnRatio.setTextColor(ColorUtils2.getColor(appContext, R.color.color_FF4F8C))
                FragmentNavigator.show(childFragmentManager, PhotoWallRatioFragment(), PhotoWallRatioFragment::class.java)
            }
            StringDecoder.decode("", "") -> {
                vb.btnLayout.setTextColor(ColorUtils2.getColor(appContext, R.color.color_A1A2AD))
                vb.btnAdjust.setTextColor(ColorUtils2.getColor(appContext, R.color.color_FF4F8C))
                vb.btnRatio.setTextColor(ColorUtils2.getColor(appContext, R.color.color_A1A2AD))
                FragmentNavigator.show(childFragmentManager, PhotoWallAdjustFragment(), PhotoWallAdjustFragment::class.java)
            }
            else -> {}
        }
    }

    override fun notifyPro(isPro: Boolean) {
        if (isPro) {
            showNeedPayView(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EditorManager.getSelectedItem() == null) {
            mPhotoWallEditLayoutView?.resetMenu()
        }
        mBtnProBannerContinue?.setOnClickListener(null)
        mBtnProBannerContinue = null
        mProBannerLayout?.setOnClickListener(null)
        mProBannerLayout?.visibility = View.GONE
        setScreenshot(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(StringDecoder.decode("", ""),mShowTag)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let{
            mShowTag = it.getString(StringDecoder.decode("", ""))
                ?: StringDecoder.decode("", "")
        }?:let {
            mShowTag = arguments?.getString(StringDecoder.decode("", ""))
                ?: StringDecoder.decode("", "")
        }

        mProBannerLayout = mPhotoWallEditLayoutView?.let{ it.findViewById(R.id.pro_banner_layout) }
        mBtnProBannerContinue = mPhotoWallEditLayoutView?.let{ it.findViewById(R.id.btn_pro_banner_continue) }
        mBtnProBannerContinue?.setOnClickListener(this)
        vb.btnLayout.applyTextStyle(appContext)
        vb.btnAdjust.applyTextStyle(appContext)
        vb.btnRatio.applyTextStyle(appContext)
        
        vb.btnRight.setOnClickListener(this)
        vb.btnLayout.setOnClickListener(this)
        vb.btnRatio.setOnClickListener(this)
        vb.btnAdjust.setOnClickListener(this)

        switchMenuBtn(mShowTag)
        if (EditorManager.session.layout?.currentShape?.isPro() == true && !AdStateHolder.isAdRemoved()) {
            showNeedPayView(true)
        }
    }

    override fun onClick(view: View?) {
        if (isShowProgressView == true) {
            return
        }

        val viewId = view?.id ?: return
        when (viewId) {
            R.id.btn_right -> {
                if (mIsNeedPay) {
                    val bundle = Bundle().apply {
                        putString(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    }
                    FragmentNavigator.showProPage(appActivity, bundle)
                } else {
                    EditorManager.session.layout?.currentShape?.key?.let {
                        AdStateHolder.storeValue(PreferenceKeys.shapeIdKey.value, it)
                    }
                    isApply = true
                    FragmentNavigator.removeFragment(appActivity,PhotoWallCollageFragment::class.java)
                }
            }
            R.id.btn_pro_banner_continue -> {
                val bundle2 = Bundle().apply {
                    putString(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
                FragmentNavigator.showProPage(appActivity, bundle2)
            }
            R.id.btn_layout -> {
                mShowTag = StringDecoder.decode("", "")
                switchMenuBtn(mShowTag)
            }
            R.id.btn_adjust -> {
                mShowTag = StringDecoder.decode("", "")
                switchMenuBtn(mShowTag)
            }
            R.id.btn_ratio -> {
                mShowTag = StringDecoder.decode("", "")
                switchMenuBtn(mShowTag)
            }
            else -> {}
        }
    }

    override fun getMaxDisplaySize(aspectWidth: Int, aspectHeight: Int): Rect {
        val bandHeight = DimensionUtils.dp2px(appContext, 180.0f)
        return Rect(0, 0, aspectWidth, aspectHeight - bandHeight)
    }

    fun showNeedPayView(needPay: Boolean) {
        mIsNeedPay = needPay
        val view = mProBannerLayout
        if (view != null) {
            view.clearAnimation()
            if (needPay) {
                if (view.visibility == View.VISIBLE) {
                    return
                }
                view.visibility = View.VISIBLE
                view.translationY = view.getHeight().toFloat()
                view.animate().translationY(0.0f).setDuration(300).start()
            } else {
                if (view.visibility != View.VISIBLE) {
                    return
                }
                view.animate().translationY(view.getHeight().toFloat()).setDuration(300).withEndAction {
                    view.visibility = View.GONE
                    view.translationY = 0.0f
                }.start()
            }
        }
        setScreenshot(needPay)
    }
}
