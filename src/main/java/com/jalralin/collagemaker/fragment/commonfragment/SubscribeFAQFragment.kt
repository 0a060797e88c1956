/*
 * Shows a scrolling list of subscription FAQ entries, with a back button that removes this
 * fragment from its parent fragment manager. The entries are built lazily the first time the
 * adapter is read in onViewCreated, so mIsFromPromotion must be set before then. Changing it
 * afterwards has no effect.
 */
package com.jalralin.collagemaker.fragment.commonfragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalralin.collagemaker.databinding.FragmentSubscribeFaqBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.SubscribeFAQViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.FaqAdapter
import unnamed.FaqItem
import unnamed.StringDecoder
import unnamed.ViewAccessibilityHelper
import unnamed.ViewInsetsHelper
import unnamed.ViewPaddingInsets
import unnamed.FragmentNavigator

class SubscribeFAQFragment : BaseFragment<FragmentSubscribeFaqBinding, SubscribeFAQViewModel>(), View.OnClickListener {
    /**
     * Read only once, when items is first built.
     */
    var mIsFromPromotion = false
    private val adapter: FaqAdapter by lazy { createAdapter() }
    private val items: List<FaqItem> by lazy { createItems() }

    override val mTag: String get() = StringDecoder.decode("JnUyc1tyWGIoRnRRIXJVZyRlPXQ=", "5q4O9D5E")

    private fun createAdapter(): FaqAdapter = FaqAdapter(items)

    // The promotion flow only shows the last two entries
    private fun createItems(): List<FaqItem> {
        // On the default path there are four entries, titles and descriptions 1 to 4. Each is
        // paired from matching string resources.
        return if(!mIsFromPromotion) {
            listOf(
                FaqItem(getString(R.string.faq_item_title_1), getString(R.string.faq_item_desc_1)),
                FaqItem(getString(R.string.faq_item_title_2), getString(R.string.faq_item_desc_2)),
                FaqItem(getString(R.string.faq_item_title_3), getString(R.string.faq_item_desc_3)),
                FaqItem(getString(R.string.faq_item_title_4), getString(R.string.faq_item_desc_4))
            )
        } else {
            listOf(
                FaqItem(getString(R.string.faq_item_title_3), getString(R.string.faq_item_desc_3)),
                FaqItem(getString(R.string.faq_item_title_4), getString(R.string.faq_item_desc_4)))
        }
    }

    /**
     * Removes the fragment by its class, not by instance.
     */
    fun onBackPressed() {
        FragmentNavigator.removeFragment(parentFragmentManager, SubscribeFAQFragment::class.java)
    }

    override fun onClick(v: View?) {
        when {
            // Only the back button is handled. Clicks from any other view do nothing.
            v == vb.btnBack -> onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (vb.topSpace) {
            // The spacer's layout height is captured before the insets listener is installed, and
            // that height is passed to it.
            val h = layoutParams.height
            ViewInsetsHelper.setInsetsListener(this, ViewPaddingInsets(true, null, h))
            // Insets are requested only after the listener is in place.
            ViewAccessibilityHelper.requestInsets(this)
        }

        vb.btnBack.setOnClickListener(this)
        // Reading adapter here triggers createItems, which calls getString, so the fragment must
        // be attached.
        vb.recyclerView.adapter = adapter
        vb.recyclerView.layoutManager = LinearLayoutManager(appContext)
    }
}
