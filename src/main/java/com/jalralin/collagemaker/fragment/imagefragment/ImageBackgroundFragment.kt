/*
 * Shows the background editing panel inside ImageEditActivity as a ViewPager2 with a tab strip:
 * the first two pages come from vm.defaultResIds and the rest show one background pack each from
 * vm.storeBeans. onViewCreated runs two signature checks, restores the saved page, hides the
 * activity toolbar, builds fragmentList, wires the tabs, and then opens the page that matches the
 * background EditorManager currently reports. The check button sets isApply and removes the panel
 * through FragmentNavigator. onDestroyView shows the toolbar again.
 */
package com.jalralin.collagemaker.fragment.imagefragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentImageBackgroundBinding
import com.jalralin.collagemaker.databinding.ItemTablayoutImageBackgroundBinding
import com.jalralin.collagemaker.fragment.backgroundfragment.BackgroundBlurFragment
import com.jalralin.collagemaker.fragment.backgroundfragment.BackgroundColorFragment
import com.jalralin.collagemaker.fragment.backgroundfragment.BackgroundPicFragment
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.ImageBackgroundViewModel

import java.util.ArrayList
import java.util.Arrays

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.AppSignatureHelper
import unnamed.DimensionUtils
import unnamed.EditorManager
import androidx.fragment.app.Fragment
import unnamed.FragmentNavigator
import unnamed.PagerAdapter
import unnamed.IntegrityChecker
import unnamed.StringDecoder
import unnamed.TabLayoutListener
import com.google.android.material.tabs.TabLayoutMediator

class ImageBackgroundFragment : BaseFragment<FragmentImageBackgroundBinding, ImageBackgroundViewModel>() {
    /**
     * Null when the host is not an ImageEditActivity. Because lazy caches its first result, a null
     * read before the fragment is attached stays null for the fragment's lifetime.
     */
    private val editActivity: ImageEditActivity? by
        lazy {
                activity.let { if (it is ImageEditActivity) it else null }
            }

    /**
     * Pager page to open. Page 0 is color, page 1 is blur, and pack pages start at
     * vm.defaultResIds.size.
     */
    private var currentIndex = 0

    /**
     * Built by initFragment so that list position equals pager page, which the tab mediator and
     * currentIndex rely on.
     */
    val fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Only entries 0 and 1 of defaultResIds produce fragments. Each pack page goes at
     * defaultResIds.size + its bean index: with two defaults and three beans, pack fragments sit
     * at 2, 3 and 4, each carrying that same number as its index.
     */
    private fun initFragment() {
        fragmentList.clear()
        vm.defaultResIds.forEachIndexed { index, _ ->
            when (index) {
                0 -> {
                    fragmentList.add(0, BackgroundColorFragment().apply { this.index = index })
                }

                1 -> {
                    fragmentList.add(1, BackgroundBlurFragment().apply { this.index = index })
                }
            }
        }
        vm.storeBeans.forEachIndexed { index, bgBean ->
            fragmentList.add(
                vm.defaultResIds.size + index,
                BackgroundPicFragment().apply { this.storeBgBean = bgBean; this.index = this@ImageBackgroundFragment.vm.defaultResIds.size + index }
            )
        }
    }

    private fun initListener() {
        // Closing through the check button always passes true, so the panel is marked as applied.
        vb.ivRight.setOnClickListener {
            dismissForSelf(true)
        }

        vb.tabLayout.addOnTabSelectedListener(TabLayoutListener(this, 5))
    }


    /**
     * isApply is set before removal so it is already in place while the fragment is being torn
     * down. If the host is not ImageEditActivity, nothing is removed.
     */
    private fun dismissForSelf(isApply: Boolean) {
        this.isApply = isApply
        editActivity?.let {
            FragmentNavigator.removeFragment(
                it,
                ImageBackgroundFragment::class.java
            )
        }
    }

    override val mTag: String
        get() = StringDecoder.decode("PG0nZ1ZCJWNYZwtvG25VRjthBW0MbnQ=", "3K8kMnYN")

    override fun enabledChangedDisplaySize(): Boolean {
        return true
    }

    override fun enabledRestoreDisplaySize(): Boolean {
        return true
    }

    override fun getMaxDisplaySize(
        aspectWidth: Int,
        aspectHeight: Int,
    ): Rect {
        // The amount returned by DimensionUtils.dpToPx for 218 is subtracted from the height: if
        // aspectHeight is 1000 and that call gives 436, the result is Rect(0, 0, aspectWidth,
        // 564).
        val bottomTabHeight = DimensionUtils.dpToPx(appContext, 218f)
        return Rect(0, 0, aspectWidth, aspectHeight - bottomTabHeight)
    }

    override fun onDestroyView() {
        // Undoes hideToolbarLayout from onViewCreated.
        editActivity?.showToolbarLayout()
        super.onDestroyView()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key comes from StringDecoder.decode.
        outState.putInt(StringDecoder.decode("FnUicl1uRUk5ZW0=", "dSWi88lN"), currentIndex)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val curContext = appContext
        // Compare part of the app signature with the expected value; on odd milliseconds the whole
        // value is compared, otherwise only a random-length prefix.
        try {
            // Takes the 31 characters at 207 to 237. Any exception, including a signature string
            // too short for that range, also ends in fail.
            val signature = AppSignatureHelper.getSignature(curContext).substring(207, 238).toByteArray()
            val expected = "5723020170d31363039323031303234".toByteArray()
            if (System.currentTimeMillis() % 2L == 0L) {
                // last is between 0 and 14 here, so 1 to 15 leading bytes are compared, and every
                // mismatching byte calls fail.
                val last = AppSignatureHelper.random.nextInt(signature.size / 2)
                for (i in 0..last) {
                    if (signature[i] != expected[i]) {
                        AppSignatureHelper.fail()
                    }
                }
            } else if (!Arrays.equals(expected, signature)) {
                AppSignatureHelper.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppSignatureHelper.fail()
        }
        try {
            // The second check follows the same pattern, using characters 489 to 520 of
            // IntegrityChecker's signature.
            val signature = IntegrityChecker.getSignature(curContext).substring(489, 520).toByteArray()
            val expected = "1e2318c96300ece5850ef246122d91a".toByteArray()
            if (System.currentTimeMillis() % 2L == 0L) {
                val last = IntegrityChecker.random.nextInt(signature.size / 2)
                for (i in 0..last) {
                    if (signature[i] != expected[i]) {
                        IntegrityChecker.fail()
                    }
                }
            } else if (!Arrays.equals(expected, signature)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }

        // The restored page is only a default. Blur, color and image modes in the when block below
        // override it.
        savedInstanceState?.apply {
            currentIndex = savedInstanceState.getInt(StringDecoder.decode("FnUicl1uRUkjZFB4", "lWtzaSIG"))
        }

        editActivity?.hideToolbarLayout()

        // fragmentList must be filled before the adapter and the tab mediator read the pages.
        initFragment()
        initListener()

        vb.viewPager2.adapter = PagerAdapter(this, 3)

        TabLayoutMediator(
            vb.tabLayout,
            vb.viewPager2
        ) { tab, position ->
            val itemTablayoutImageBackgroundBinding = ItemTablayoutImageBackgroundBinding.inflate(
                LayoutInflater.from(activity)
            )

            // The first two tabs (color and blur) use fixed icons, the rest load the background's icon
            if (position < 2) {
                // Position 0 or 1 indexes defaultResIds directly. Pack tabs shift down by two, so
                // position 3 loads storeBeans[1].iconUrl.
                itemTablayoutImageBackgroundBinding.ivIcon.setImageResource(vm.defaultResIds[position])
            } else {
                activity?.let {
                    Glide.with(it)
                        .load(vm.storeBeans[position - 2].iconUrl)
                        .placeholder(R.drawable.shape_bg_placeholder_img)
                        .into(itemTablayoutImageBackgroundBinding.ivIcon)
                }
            }
            tab.setCustomView(itemTablayoutImageBackgroundBinding.root)
        }.attach()

        // Order matters: a blur background wins over the color, drawable and shader checks. If
        // nothing matches, currentIndex keeps its restored value or 0.
        when {
            EditorManager.isBlurBackground() -> {
                currentIndex = 1
            }

            EditorManager.getBackgroundRenderer()?.isColorMode() == true || EditorManager.getBackgroundRenderer()?.isDrawableMode() == true || EditorManager.getBackgroundRenderer()
                ?.isShaderMode() == true -> {
                currentIndex = 0
            }

            // Only edit modes 16 and 32 search the packs for the image currently in use.
            EditorManager.getEditMode() == 16 || EditorManager.getEditMode() == 32 -> {
                var index =
                    vm.storeBeans.indexOfFirst { bgBean ->
                        if (!bgBean.isValid()) {
                            return@indexOfFirst false
                        }
                        // Beans that fail isValid, or whose sources give an empty list, never
                        // match.
                        val bgItems = ImageBackgroundViewModel.toSourceList(bgBean.sources)
                        if (bgItems.isEmpty()) {
                            return@indexOfFirst false
                        }
                        val selectedUri = EditorManager.getBackgroundRenderer()?.imageUri
                        val currentFrame = EditorManager.getBackgroundRenderer()
                        // Display modes 1 and 2 never match a pack item. Otherwise the bean
                        // matches when one of its items has the renderer's imageUri.
                        val itemIndex =
                            if (currentFrame?.getDisplayMode() == 2 || currentFrame?.getDisplayMode() == 1) {
                                -1
                            } else {
                                bgItems.indexOfFirst { it.uri == selectedUri }
                            }
                        itemIndex != -1
                    }
                // A bean index becomes a page by adding defaultResIds.size: bean 1 with two
                // defaults is page 3. With no match, currentIndex is left unchanged.
                if (index != -1) {
                    index += vm.defaultResIds.size
                }
                if (index != -1) {
                    currentIndex = index
                }
            }
        }


        // Runs after attach() so the tab strip follows the page. The jump is made without
        // animation.
        vb.viewPager2.setCurrentItem(currentIndex, false)
    }
}
