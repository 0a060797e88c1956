package com.jalralin.collagemaker.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalralin.collagemaker.databinding.ActivityGuideBinding
import com.jalralin.collagemaker.vm.NoViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.EventLogger
import unnamed.LastPageSwipeListener
import unnamed.PageChangeCallback
import unnamed.PreferenceKeys
import unnamed.PreviewAdapter
import unnamed.StringDecoder
import unnamed.TouchRef

class GuideActivity : BaseActivity<ActivityGuideBinding, NoViewModel>() {
    private val TAG: String = StringDecoder.decode("", "")
    override fun getTAG(): String = TAG
    private var hasNavigated = false
    private var currentGuidePage = 0
    private var currentPageEnterTimeMs = 0L
    private val predictiveBackCallbackDelegate = lazy {
        registerPredictiveBackHandler(false) {
            handleGuideBackPressed()
        }
    }
    val guideLayouts: List<Int> = listOf(
        R.layout.view_guide_1,
        R.layout.view_guide_2,
        R.layout.view_guide_3
    )
    private val guideTitles: List<Int> = listOf(
        R.string.guide_title_1,
        R.string.guide_title_2,
        R.string.guide_title_3
    )

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.predictiveBackCallback.isEnabled = true
        vb.viewPagerGuide.setAdapter(PreviewAdapter(this.guideLayouts))
        vb.tvSkip.setOnClickListener {
            completeGuideFlow()
            EventLogger.logEvent(
                this,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }
        vb.btnGuideNext.setOnClickListener {
            val nextItem = vb.viewPagerGuide.currentItem + 1
            if (nextItem < this.guideLayouts.size) {
                vb.viewPagerGuide.currentItem = nextItem
            } else {
                completeGuideFlow()
            }
            EventLogger.logEvent(
                this,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + nextItem
            )
        }
        vb.viewPagerGuide.registerOnPageChangeCallback(PageChangeCallback(this, 2))
        vb.viewPagerGuide.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                reportPageStayDurationIfNeeded(position)
            }
        })
        setupLastPageSwipeToMain()
        updateGuideUi(0)
        currentGuidePage = 0
        currentPageEnterTimeMs = System.currentTimeMillis()
    }

    private val predictiveBackCallback
        get() = predictiveBackCallbackDelegate.value

    private fun handleGuideBackPressed() {
        if (!this.hasNavigated) {
            return
        }
        dispatchDefaultOnBackPressed(predictiveBackCallback)
    }

    private fun reportPageStayDurationIfNeeded(nextPage: Int, forceReportCurrentPage: Boolean = false) {
        if (this.currentPageEnterTimeMs <= 0L) {
            this.currentGuidePage = nextPage
            this.currentPageEnterTimeMs = System.currentTimeMillis()
            return
        }
        if (!forceReportCurrentPage && nextPage == this.currentGuidePage) {
            return
        }
        val now = System.currentTimeMillis()
        val staySeconds = (now - this.currentPageEnterTimeMs).coerceAtLeast(0L) / 1000L
        val bucket = when (staySeconds) {
            in 0L..3L -> StringDecoder.decode("", "")
            in 4L..6L -> StringDecoder.decode("", "")
            in 7L..10L -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
        val pageNo = currentGuidePage + 1
        val eventName = StringBuilder(bucket)
            .append(StringDecoder.decode("", ""))
            .append(pageNo)
            .toString()
        EventLogger.logEvent(
            this,
            StringDecoder.decode("", ""),
            eventName
        )

        if (nextPage != this.currentGuidePage) {
            this.currentGuidePage = nextPage
            this.currentPageEnterTimeMs = now
        } else {
            this.currentPageEnterTimeMs = 0L
        }
    }

    private fun setupLastPageSwipeToMain() {
        // ViewPager2 hosts its pages in an inner RecyclerView
        val recyclerView = vb.viewPagerGuide.getChildAt(0) as? RecyclerView ?: return
        val startTouch = TouchRef()
        val endTouch = TouchRef()
        val triggerDistance = dp2px(28).toFloat()

        recyclerView.addOnItemTouchListener(
            LastPageSwipeListener(startTouch, endTouch, this, triggerDistance)
        )
    }

    private fun toMainActivity() {
        if (this.hasNavigated) {
            return
        }
        reportPageStayDurationIfNeeded(this.currentGuidePage, true)
        this.hasNavigated = true
        toNextPageAfterSubscribe()
    }

    private fun toNextPageAfterSubscribe() {
        val currentGuideIntent = getIntent()
        val value = PreferenceKeys.languageSelected
        val targetActivity: Class<*> = if (!AdStateHolder.getBoolean(value, false)) {
            SelectLanguageActivity::class.java
        } else {
            MainActivity::class.java
        }
        val mainIntent = Intent(this, targetActivity)

        if (currentGuideIntent != null &&
            currentGuideIntent.getBooleanExtra(
                StringDecoder.decode("", ""),
                false
            )
        ) {
            mainIntent.putExtra(StringDecoder.decode("", ""), true)
            mainIntent.putExtra(
                StringDecoder.decode("", ""),
                currentGuideIntent.getStringArrayListExtra(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            mainIntent.putExtra(
                StringDecoder.decode("", ""),
                currentGuideIntent.getBooleanExtra(
                    StringDecoder.decode(
                        "",
                        ""
                    ), false
                )
            )
            mainIntent.putExtra(
                StringDecoder.decode("", ""),
                currentGuideIntent.getStringExtra(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            mainIntent.putExtra(
                StringDecoder.decode("", ""),
                currentGuideIntent.getStringExtra(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            mainIntent.putExtra(
                StringDecoder.decode("", ""),
                currentGuideIntent.getIntExtra(StringDecoder.decode("", ""), 0)
            )
        } else if (ActivityFlags.needClearTop) {
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ActivityFlags.needClearTop = false
        }

        if (targetActivity == MainActivity::class.java) {
            mainIntent.putExtra(StringDecoder.decode("", ""), true)
        }
        startActivity(mainIntent)
        finish()
    }

    private fun dp2px(dp: Int): Int {
        return (resources.displayMetrics.density * dp + 0.5f).toInt()
    }

    fun completeGuideFlow() {
        toMainActivity()
    }

    fun updateGuideUi(position: Int) {
        vb.tvGuideTitle.setText(this.guideTitles.get(position))
        updateIndicator(vb.indicator1, position == 0)
        updateIndicator(vb.indicator2, position == 1)
        updateIndicator(vb.indicator3, position == 2)
    }

    private fun updateIndicator(indicator: CardView, selected: Boolean) {
        val params = indicator.layoutParams
        params.width = dp2px(if (selected) 18 else 8)
        indicator.layoutParams = params
        indicator.setCardBackgroundColor(
            Color.parseColor(
                if (selected) StringDecoder.decode("", "") else StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
    }

    override fun onDestroy() {
        reportPageStayDurationIfNeeded(this.currentGuidePage, true)
        vb.viewPagerGuide.setOnTouchListener(null)
        super.onDestroy()
    }
}
