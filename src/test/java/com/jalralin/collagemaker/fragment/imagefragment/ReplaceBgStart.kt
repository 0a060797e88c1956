/*
 * Brings up an editor page whose onViewCreated contains a signature check, so the page can run
 * under Robolectric. Each public entry hands show the page class, the caller's action that adds
 * the page, and a function that replays that page's own set-up. show caps the new instance at
 * CREATED through a wrapping FragmentFactory and waits until the page is added. It then builds and
 * attaches the view through Fragment's private members, runs BaseFragment.onViewCreated and the
 * replay, and lets the manager take the page to RESUMED. The replays reach the pages' private
 * members through EditorStart's call, get and set.
 */
package com.jalralin.collagemaker.fragment.imagefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalralin.collagemaker.activity.EditorStart.call
import com.jalralin.collagemaker.activity.EditorStart.get
import com.jalralin.collagemaker.activity.EditorStart.set
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.ImageBackgroundViewModel
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.BlurAdapter
import unnamed.BlurItem
import unnamed.CloudStoreManager
import unnamed.ColorAdapter
import unnamed.ColorItem
import unnamed.ColorPalette
import unnamed.CoroutineDispatchers
import unnamed.CoroutineUtils
import unnamed.DownloadManager
import unnamed.EditorManager
import unnamed.FragmentScopes
import unnamed.GradientPreset
import unnamed.GradientPresets
import unnamed.NetworkManager
import unnamed.PagerAdapter
import unnamed.ObjectUtils
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.TabTitleAdapter
import unnamed.ViewModelScopes

/**
 * ImageReplaceBgFragment as the editor shows it, behind the signature check in its onViewCreated: the editor's fragment
 * factory holds the panel it makes at CREATED; [open]'s action adds it; then its view is made as the fragment manager
 * makes it (FragmentStateManager.createView), the part of onViewCreated before the check run (BaseFragment's), then
 * every step onViewCreated takes after the check for a first start (no saved state), in its order; then the panel
 * goes on to resumed. It copies onViewCreated's steps, so it follows a change of their order only when it is
 * changed with them.
 */
object ReplaceBgStart {
    /**
     * The replay closes over the editor because the panel's set-up builds layout managers with it
     * and looks up views in its layout.
     */
    fun open(editor: ImageEditActivity, action: () -> Unit): ImageReplaceBgFragment =
        show(editor, ImageReplaceBgFragment::class.java, action) { afterCheck(editor, it) }

    /** The blur page (ImageBlurFragment) shown as [open] shows the panel, its own steps after its check replayed. */
    fun blur(editor: ImageEditActivity, action: () -> Unit): ImageBlurFragment =
        show(editor, ImageBlurFragment::class.java, action) { blurAfterCheck(editor, it) }

    /** The background page (ImageBackgroundFragment) shown as [open] shows the panel, its own steps after its check replayed. */
    fun background(editor: ImageEditActivity, action: () -> Unit): ImageBackgroundFragment =
        show(editor, ImageBackgroundFragment::class.java, action) { backgroundAfterCheck(it) }

    /**
     * A page of [type] whose onViewCreated checks the signature right after BaseFragment's, shown as [open] shows the
     * panel: [afterCheck] runs the page's own steps after its check.
     */
    fun <T : BaseFragment<*, *>> show(editor: ImageEditActivity, type: Class<T>, action: () -> Unit, afterCheck: (T) -> Unit): T {
        // The original factory is kept so it can be put back once the page is added. The wrapper
        // passes every class to it and touches only instances of type.
        val manager = editor.supportFragmentManager
        val factory = manager.fragmentFactory
        manager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                factory.instantiate(classLoader, className).also {
                    // Setting Fragment's private mMaxState to CREATED before the transaction runs
                    // stops the manager after onCreate, so it never calls onCreateView or
                    // onViewCreated itself.
                    if (type.isInstance(it)) field("mMaxState").set(it, Lifecycle.State.CREATED)
                }
        }
        // The action must add the page with its class name as tag, because both the wait below and
        // the lookup after it search by that tag.
        action()
        EditorPhotos.idleUntil { manager.findFragmentByTag(type.name)?.isAdded == true }
        // Put back at once, so fragments this manager instantiates later are not capped at
        // CREATED.
        manager.fragmentFactory = factory
        // type.cast throws if the tagged fragment is of another class. The !! on the next line
        // throws if the panel's id names no view in the editor.
        val panel = type.cast(manager.findFragmentByTag(type.name))
        // FragmentStateManager.createView, up to the fragment's onViewCreated
        val container = editor.findViewById<ViewGroup>(panel.id)!!
        field("mContainer").set(panel, container)
        // Null is passed as saved state here and in every later call, which is what keeps each
        // replay on the first-start path.
        val inflater = method("performGetLayoutInflater", Bundle::class.java).invoke(panel, null) as LayoutInflater
        method("performCreateView", LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java)
            .invoke(panel, inflater, container, null)
        val view = panel.requireView()
        // FragmentStateManager does the same. The page saves its own view state rather than the
        // container saving it, and the tag lets FragmentManager.findFragment(view) resolve the
        // panel from its view.
        view.isSaveFromParentEnabled = false
        view.setTag(androidx.fragment.R.id.fragment_container_view_tag, panel)
        container.addView(view)
        ViewCompat.requestApplyInsets(view)
        // before the check: BaseFragment.onViewCreated, as the panel's onViewCreated calls it
        MethodHandles.privateLookupIn(type, MethodHandles.lookup())
            .findSpecial(BaseFragment::class.java, "onViewCreated",
                MethodType.methodType(Void.TYPE, View::class.java, Bundle::class.java), type)
            .invoke(panel, view, null as Bundle?)
        // Runs only after the view is attached and BaseFragment's set-up is done, so the replay
        // can read the panel's views and the editor's.
        afterCheck(panel)
        // the rest of performViewCreated and createView; then on to resumed
        FragmentManager::class.java.getDeclaredMethod("dispatchViewCreated").apply { isAccessible = true }
            .invoke(panel.childFragmentManager)
        // Without the child dispatch and recording state 2, the manager would still see the panel
        // as CREATED and would go through view creation again once the cap is lifted.
        field("mState").setInt(panel, 2) // Fragment.VIEW_CREATED
        // Lifting the cap lets the manager run start and resume as usual. commitNow makes the
        // panel resumed by the time show returns.
        manager.beginTransaction().setMaxLifecycle(panel, Lifecycle.State.RESUMED).commitNow()
        return panel
    }

    /** The steps of ImageReplaceBgFragment.onViewCreated after its check, in its order. */
    private fun afterCheck(editor: ImageEditActivity, panel: ImageReplaceBgFragment) {
        val vb = panel.vb
        val vm = panel.vm
        // With no editor session ready, the panel dismisses itself and none of the list set-up
        // below runs.
        if (!EditorManager.isReady()) {
            panel.dismissForSelf()
            return
        }
        panel.hideToolbarLayout()
        NetworkManager.holder.getInstance().register(panel)
        // The panel itself is the click listener for all seven of these views.
        listOf(vb.btnClose, vb.btnRight, vb.btnNoneBg, vb.btnPicture, vb.btnColor, vb.guideClickMask, vb.layoutTabAnim)
            .forEach { it.setOnClickListener(panel) }
        call(panel, "showLayoutForBtn", vb.btnPicture)
        FragmentScopes.lastBgName = ""
        val tabTitles = vm.tabTitles
        // The list is refilled in place, so the title adapter below receives this same list
        // holding the store's groups.
        tabTitles.clear()
        tabTitles.addAll(vm.storeManager.groups)
        // When either list is empty, the panel subscribes to store data and a refresh is
        // requested, so the lists set up below may start empty until that data arrives.
        if (tabTitles.isEmpty() || vm.getEditBgs().isEmpty()) {
            CloudStoreManager.sharedInstance.addStoreDataListener(panel)
            CloudStoreManager.sharedInstance.requestStoreRefresh()
        }
        call(panel, "setStartIndex", tabTitles)
        val titles = call(panel, "getMTabTitleAdapter") as TabTitleAdapter
        set(panel, "mTitleLayoutManager", LinearLayoutManager(editor, RecyclerView.HORIZONTAL, false))
        vb.rvBgTitles.layoutManager = get(panel, "mTitleLayoutManager") as LinearLayoutManager
        vb.rvBgTitles.adapter = titles
        titles.setNewData(tabTitles)
        panel.mListLayoutManager = LinearLayoutManager(editor, RecyclerView.HORIZONTAL, false)
        vb.rvBgs.layoutManager = panel.mListLayoutManager
        vb.rvBgs.adapter = panel.mImageBgAdapter
        panel.mImageBgAdapter.setNewData(vm.getEditBgs())
        panel.mImageBgAdapter.setOnItemClickListener(panel)
        val colors = call(panel, "getMColorBgAdapter") as ColorAdapter
        set(panel, "mColorLayoutManager", LinearLayoutManager(editor, RecyclerView.HORIZONTAL, false))
        vb.recyclerColor.layoutManager = get(panel, "mColorLayoutManager") as LinearLayoutManager
        vb.recyclerColor.adapter = colors
        // Each palette colour is wrapped as an item of type 2, and below each preset as an item of
        // type 3.
        colors.setNewData(ColorPalette.getColors().map { ColorItem().apply { type = 2; applyColor(it) } }.toMutableList())
        colors.setOnItemClickListener(panel)
        val gradients = call(panel, "getMGradientAdapter") as ColorAdapter
        set(panel, "mGradientLayoutManager", LinearLayoutManager(editor, RecyclerView.HORIZONTAL, false))
        vb.recyclerGradient.layoutManager = get(panel, "mGradientLayoutManager") as LinearLayoutManager
        vb.recyclerGradient.adapter = gradients
        // filterIsInstance drops any entry of GradientPresets.items that is not a GradientPreset.
        gradients.setNewData(GradientPresets.items.filterIsInstance<GradientPreset>()
            .map { ColorItem().apply { type = 3; gradientColors = it.colors } }.toMutableList())
        gradients.setOnItemClickListener(panel)
        val promptContainer = editor.findViewById<ViewGroup>(R.id.full_screen_fragment_for_input_prompt)
        set(panel, "mFullScreenFragmentForInputPrompt", promptContainer)
        ObjectUtils.setCutoutMargin(editor, promptContainer, ScreenUtils.getBottomInset(editor))
        // the list's scroll listener (an object expression of onViewCreated)
        vb.rvBgs.addOnScrollListener(Class.forName(ImageReplaceBgFragment::class.java.name + "\$onViewCreated\$5")
            .getDeclaredConstructor(ImageReplaceBgFragment::class.java).apply { isAccessible = true }
            .newInstance(panel) as RecyclerView.OnScrollListener)
        // The !! throws if mMaxDisplaySize is still null here, so the earlier set-up must already
        // have given the panel its display size.
        vm.init(panel.mMaxDisplaySize!!)
        val item = EditorManager.instance.gridContainerItem?.activeItem
        if (item != null) {
            // updateImg$default takes the arguments, a bit mask and a trailing null. Mask 2 (bit
            // 1) leaves the second parameter at its default, so the false passed here is not used.
            call(panel, "updateImg\$default", panel, item, false, 2, null)
            call(panel, "defaultShowImg", item)
        }
        // the lambdas of onViewCreated, each a static method of the panel
        titles.setOnItemClickListener(OnItemClickListener { adapter, v, position ->
            call(panel, "onViewCreated\$lambda\$4", panel, adapter, v, position)
        })
        DownloadManager.getInstance().addListener(panel)
        // Tied to the panel's view lifecycle, this listener is removed once that view is
        // destroyed.
        editor.supportFragmentManager.setFragmentResultListener(StringDecoder.decode("", ""), panel.viewLifecycleOwner) { key, bundle ->
            call(panel, "onViewCreated\$lambda\$5", panel, key, bundle)
        }
        // If the editor has no mBtnAiFeedback, nothing is shown and the panel's field is set to
        // null.
        val feedback = editor.mBtnAiFeedback?.apply {
            visibility = View.VISIBLE
            setOnClickListener { v -> call(panel, "onViewCreated\$lambda\$6\$0", panel, v) }
        }
        set(panel, "mBtnAiFeedback", feedback)
        // LiveData calls this observer only while the view lifecycle is at least STARTED, which
        // happens after show lifts the cap.
        vm.isAiSelected.observe(panel.viewLifecycleOwner) { call(panel, "onViewCreated\$lambda\$7", panel, it) }
    }

    /** The steps of ImageBackgroundFragment.onViewCreated after its check, for a first start, in its order. */
    private fun backgroundAfterCheck(page: ImageBackgroundFragment) {
        (call(page, "getEditActivity") as ImageEditActivity?)?.hideToolbarLayout()
        call(page, "initFragment")
        call(page, "initListener")
        // The pager has three pages, and the mediator titles each tab through the page's own
        // callback.
        page.vb.viewPager2.adapter = PagerAdapter(page, 3)
        TabLayoutMediator(page.vb.tabLayout, page.vb.viewPager2) { tab, position ->
            call(page, "onViewCreated\$lambda\$1", page, tab, position)
        }.attach()
        val renderer = EditorManager.getBackgroundRenderer()
        // The first case that matches picks the start page. A blur background gives 1, and a
        // colour, drawable or shader renderer gives 0. In edit mode 16 or 32 the start page comes
        // from the store beans.
        when {
            EditorManager.isBlurBackground() -> set(page, "currentIndex", 1)
            renderer?.isColorMode() == true || renderer?.isDrawableMode() == true || renderer?.isShaderMode() == true ->
                set(page, "currentIndex", 0)
            EditorManager.getEditMode() == 16 || EditorManager.getEditMode() == 32 -> {
                // A bean matches only when it is valid and has sources, the renderer's display
                // mode is neither 1 nor 2, and one of its sources has the renderer's image uri.
                val index = page.vm.storeBeans.indexOfFirst { bean ->
                    bean.isValid() && ImageBackgroundViewModel.toSourceList(bean.sources).let { items ->
                        items.isNotEmpty() && renderer?.getDisplayMode() != 2 && renderer?.getDisplayMode() != 1 &&
                            items.indexOfFirst { it.uri == renderer?.imageUri } != -1
                    }
                }
                // The bean's index is offset past the default resources: bean 2 with 3 default
                // resources sets 5. With no match, currentIndex keeps the value it already had.
                if (index != -1) set(page, "currentIndex", index + page.vm.defaultResIds.size)
            }
        }
        // The index is read back from the field, so a case that set nothing still moves the pager
        // to the earlier value. false skips the scroll animation.
        page.vb.viewPager2.setCurrentItem(get(page, "currentIndex") as Int, false)
    }

    /** The steps of ImageBlurFragment.onViewCreated after its check, in its order. */
    private fun blurAfterCheck(editor: ImageEditActivity, page: ImageBlurFragment) {
        val vb = page.vb
        val vm = page.vm
        if (!EditorManager.isReady()) {
            page.dismissForSelf()
            return
        }
        page.hideToolbarLayout()
        page.mBtnContrast?.visibility = View.VISIBLE
        NetworkManager.holder.getInstance().register(page)
        // A BlurItem already among the editor's items is reused. Its image item takes precedence
        // over the selected one.
        vm.blurItem = EditorManager.instance.items.firstOrNull { it is BlurItem } as BlurItem?
        val imageItem = vm.blurItem?.imageItem ?: EditorManager.getSelectedImageItem()
        // A layer is made only when none exists. It is sized to the page's display size, or else
        // to the image's own size, added to the editor, and its blur is computed on the IO
        // dispatcher. With a layer already present, the two events are posted and blur editing is
        // turned off instead.
        if (imageItem != null && vm.blurItem == null) {
            val layer = BlurItem(vm.context)
            vm.blurItem = layer
            EditorManager.addItem(layer)
            layer.displayWidth = page.mDisplaySize?.width() ?: imageItem.getImageWidth()
            layer.displayHeight = page.mDisplaySize?.height() ?: imageItem.getImageHeight()
            CoroutineUtils.launch(ViewModelScopes.getScope(vm), CoroutineDispatchers.io) { vm.updateBlur(imageItem) }
        } else if (imageItem != null) {
            vm.postEvent(vm.dismissEvent)
            EditorManager.setBlurEditing(false)
            vm.postEvent(vm.renderEvent, 1)
        }
        val selected = EditorManager.getSelectedImageItem()
        call(page, "defaultShowImg", selected)
        if (selected != null) call(page, "changeImageItem", selected, true)
        listOf(vb.btnRight, vb.btnAuto, vb.btnCenter, vb.btnLine).forEach { it.setOnClickListener(page) }
        // Runs the panel's click handling for btnAuto once, as a tap would, before the seek bar
        // and style list are set up.
        page.onClick(vb.btnAuto)
        // Starts at the selected image's filter strength truncated to an Int, or 0 when no image
        // is selected or it has no filter.
        vb.seekbar.progress = selected?.getFilter()?.strength?.toInt() ?: 0
        vb.seekbar.setOnSeekBarChangeListener(page)
        set(page, "mLayoutManager", LinearLayoutManager(editor, LinearLayoutManager.HORIZONTAL, false))
        vb.blurRecyclerView.layoutManager = get(page, "mLayoutManager") as LinearLayoutManager
        val styles = call(page, "getMAdapter") as BlurAdapter
        vb.blurRecyclerView.adapter = styles
        styles.setNewData(vm.blurStyles)
        // Applies the adapter's current selection again after setNewData has replaced its data.
        styles.setSelectedPosition(styles.selectedPosition)
        styles.setOnItemClickListener { adapter, view, position -> page.onBlurItemClick(adapter, view, position) }
    }

    /**
     * Reads members declared on Fragment itself, since mMaxState, mState and mContainer live there
     * and not on the page class. getDeclaredField throws NoSuchFieldException if a name is absent.
     */
    private fun field(name: String) = Fragment::class.java.getDeclaredField(name).apply { isAccessible = true }

    /**
     * getDeclaredMethod needs the exact parameter types: a Bundle for performGetLayoutInflater,
     * and the inflater, container and Bundle for performCreateView.
     */
    private fun method(name: String, vararg types: Class<*>) =
        Fragment::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }
}
