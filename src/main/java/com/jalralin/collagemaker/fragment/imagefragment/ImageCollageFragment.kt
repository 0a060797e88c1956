package com.jalralin.collagemaker.fragment.imagefragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import com.jalralin.collagemaker.databinding.FragmentImageCollageBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.NoViewModel

import kotlin.math.roundToInt

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.AppUtils
import unnamed.ColorUtils2
import unnamed.DimensionUtils
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.FrameParser
import unnamed.LayoutSwitcher
import unnamed.SessionOptions
import unnamed.StringDecoder
import unnamed.AdStateHolder
import unnamed.showProPage

class ImageCollageFragment : BaseFragment<FragmentImageCollageBinding, NoViewModel>(), View.OnClickListener {
    override val mTag = StringDecoder.decode("", "")

    var originTemplateId: SessionOptions? = null
    private var mShowTag = StringDecoder.decode("", "")
    private var mProBannerLayout: View? = null
    private var mBtnProBannerContinue: TextView? = null
    private var mIsNeedPay = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(StringDecoder.decode("", ""), mShowTag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (mGridContainerItem == null) {
            FragmentNavigator.removeFragment(appActivity, ImageCollageFragment::class.java)
        }
        if (EditorManager.getImageCount() == 0) {
            FragmentNavigator.removeFragment(appActivity, ImageCollageFragment::class.java)
            return
        }
        if (savedInstanceState != null) {
            mShowTag = savedInstanceState.getString(StringDecoder.decode("", ""))
                ?: StringDecoder.decode("", "")
        } else {
            mShowTag = arguments?.getString(StringDecoder.decode("", ""))
                ?: StringDecoder.decode("", "")
        }
        hideToolbarLayout()
        if (AppUtils.isTablet()) {
            vb.tabContainer.layoutParams.width = (DimensionUtils.getScreenWidth(appActivity) * 0.7f).roundToInt()
        }

        mProBannerLayout = mEditLayoutView?.findViewById(R.id.pro_banner_layout)
        mBtnProBannerContinue = mEditLayoutView?.findViewById(R.id.btn_pro_banner_continue)
        val mTvProBanner = mEditLayoutView?.findViewById<TextView>(R.id.tv_pro_banner)
        mTvProBanner?.text = appActivity.getString(R.string.unlock_all_layouts_features)
        mBtnProBannerContinue?.setOnClickListener(this)

        vb.btnRight.setOnClickListener(this)
        vb.btnLayout.setOnClickListener(this)
        vb.btnBorder.setOnClickListener(this)
        vb.btnRatio.setOnClickListener(this)

        switchMenuBtn(mShowTag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        showToolbarLayout()
        mProBannerLayout?.setOnClickListener(null)
        mProBannerLayout?.visibility = View.GONE
        setScreenshot(false)
    }

    fun onBackPressed() {
        val rx = LayoutSwitcher()
        val currentTemplate = originTemplateId
        when {
                currentTemplate == null || currentTemplate.isInvalid -> {
                    val size = EditorManager.getImageList()?.size ?: 0
                    if (size > 0) {
                        val template = FrameParser.getDefaultTemplate(size) ?: return dismissForSelf()
                        val path = if (template.hasPathMode) {
                            template.getPoints(appContext)
                        } else {
                            template.altPoints
                        }
                        if (path.size >= EditorManager.getImageCount()) {
                            AdStateHolder.recordLayout(path.size, template.label)
                            rx.switchTo(template)
                            requestRender(1)
                        }
                    }
                }
                else -> {
                    val path = if (currentTemplate.hasPathMode) {
                        currentTemplate.getPoints(appContext)
                    } else {
                        currentTemplate.altPoints
                    }
                    if (path.size >= EditorManager.getImageCount()) {
                        AdStateHolder.recordLayout(path.size, currentTemplate.label)
                        rx.switchTo(originTemplateId)
                        requestRender(1)
                    }
                }
            }
        dismissForSelf()
    }

    override fun notifyPro(isPro: Boolean) {
        if (isPro) {
            mIsNeedPay = false
            mProBannerLayout?.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_right -> {
                if (mIsNeedPay) {
                    Bundle().apply {
                        putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        FragmentNavigator.showProPage(appActivity, this)
                    }
                } else {
                    isApply = true
                    (FragmentNavigator.findFragment(childFragmentManager, ImageLayoutFragment::class.java) as? ImageLayoutFragment)
                        ?.takeIf { it.isAdded }?.apply { this.setApply() }

                    FragmentNavigator.removeFragment(appActivity, ImageCollageFragment::class.java)
                }
            }
            R.id.btn_pro_banner_continue -> {
                Bundle().apply {
                    putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    FragmentNavigator.showProPage(appActivity, this)
                }
            }
            R.id.btn_layout -> {
                mShowTag = StringDecoder.decode("", "")
                switchMenuBtn(mShowTag)
            }
            R.id.btn_border -> {
                mShowTag = StringDecoder.decode("", "")
                switchMenuBtn(mShowTag)
            }
            R.id.btn_ratio -> {
                mShowTag = StringDecoder.decode("", "")
                switchMenuBtn(mShowTag)
            }
        }
    }

    private fun switchMenuBtn(showTag: String) {
        when (showTag) {
            StringDecoder.decode("", "") -> {
                vb.btnLayout.setTextColor(ColorUtils2.getColor(appContext, R.color.color_FF4F8C))
                vb.btnBorder.setTextColor(ColorUtils2.getColor(appContext, R.color.color_A1A2AD))
                vb.btnRatio.setTextColor(ColorUtils2.getColor(appContext, R.color.color_A1A2AD))

                val layoutFragment = ImageLayoutFragment()
                FragmentNavigator.show(this.childFragmentManager, layoutFragment, ImageLayoutFragment::class.java)
            }
            StringDecoder.decode("", "") -> {
                vb.btnLayout.setTextColor(ColorUtils2.getColor(appContext, R.color.color_A1A2AD))
                vb.btnBorder.setTextColor(ColorUtils2.getColor(appContext, R.color.color_FF4F8C))
                vb.btnRatio.setTextColor(ColorUtils2.getColor(appContext, R.color.color_A1A2AD))

                val borderFragment = ImageBorderFragment()
                FragmentNavigator.show(this.childFragmentManager, borderFragment, ImageBorderFragment::class.java)
            }
            StringDecoder.decode("", "") -> {
                vb.btnLayout.setTextColor(ColorUtils2.getColor(appContext, R.color.color_A1A2AD))
                vb.btnBorder.setTextColor(ColorUtils2.getColor(appContext, R.color.color_A1A2AD))
                vb.btnRatio.setTextColor(ColorUtils2.getColor(appContext, R.color.color_FF4F8C))

                val ratioFragment = ImageRatioFragment()
                FragmentNavigator.show(this.childFragmentManager, ratioFragment, ImageRatioFragment::class.java)
            }
        }
    }

    fun refreshLayoutList() {
        (FragmentNavigator.findFragment(childFragmentManager, ImageLayoutFragment::class.java) as? ImageLayoutFragment)
            ?.takeIf { it.isAdded }?.apply { this.refreshLayoutList() }
    }

    override fun getMaxDisplaySize(aspectWidth: Int, aspectHeight: Int) =
        Rect(
            0, 0,
            aspectWidth, (aspectHeight - DimensionUtils.dp2px(appContext, 170f))
        )

    override fun enabledRestoreDisplaySize() = true

    override fun enabledChangedDisplaySize() = true

    /**
     * Pro banner
     */
    fun showNeedPayView(needPay: Boolean) {
        mIsNeedPay = needPay
        mProBannerLayout?.let {
            if (needPay) {
                if (it.visibility == View.VISIBLE) {
                    return
                }
                val showAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
                )
                showAnimation.duration = 300
                it.startAnimation(showAnimation)
                it.visibility = View.VISIBLE
            } else {
                if (it.visibility == View.VISIBLE) {
                    val hideAnimation = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
                    )
                    hideAnimation.duration = 300
                    it.startAnimation(hideAnimation)
                    it.visibility = View.GONE
                }
            }
        }
        setScreenshot(needPay)
    }

}
