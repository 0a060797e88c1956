/*
 * Gives editor fragments a shared base. It builds the fragment's view binding and view model from
 * the subclass's generic arguments, then looks up the host activity's edit surfaces: the photo
 * wall layout, or the regular editor views. In onViewCreated it sizes the preview through
 * processDisplayRect and subscribes to stored state and to the view model's display rect. Events
 * sent with vm.dispatchEvent come back through onChanged, which calls requestRender. onResume and
 * onPause pair up a navigation bar color override, and onDestroyView can restore the preview size
 * before the view is torn down.
 */
package com.jalralin.collagemaker.fragment.baseFragment

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.activity.BaseActivity
import com.jalralin.collagemaker.activity.PhotoWallEditActivity
import com.jalralin.collagemaker.photoproc.graphicsitems.BackgroundView
import com.jalralin.collagemaker.photoproc.graphicsitems.ItemView
import com.jalralin.collagemaker.photoproc.photowall.PhotoWallEditLayoutView
import com.jalralin.collagemaker.widget.EditLayoutView
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.ActivityFlags
import unnamed.AppActivity
import unnamed.BaseViewModel
import androidx.lifecycle.Observer
import unnamed.CloudStoreManager
import unnamed.ColorUtils
import unnamed.DimensionUtils
import unnamed.DisplayRectController
import unnamed.DownloadManager
import unnamed.EditorManager
import androidx.fragment.app.Fragment
import unnamed.FragmentNavigator
import unnamed.GridContainerItem
import unnamed.InsetsControllerImpl
import unnamed.InsetsController
import unnamed.LiveEvent
import unnamed.Logger3
import unnamed.ObjectUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import unnamed.PreferenceKeys
import unnamed.ResourceUtils
import unnamed.UiUtils
import unnamed.ViewInsetsHelper
import androidx.lifecycle.ViewModelProvider
import unnamed.WindowCompatHelper
import androidx.lifecycle.lifecycleScope

/**
 * T is the binding and M the view model. Both must be concrete classes on the first parameterized
 * superclass, because init reads them by reflection. The fragment observes vm.eventLiveData as its
 * own Observer.
 */
abstract class BaseFragment<T : ViewBinding, M: BaseViewModel> : Fragment(), Observer<LiveEvent> {

    /**
     * Assigned in init during onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: T
    /**
     * Taken from this fragment's viewModelStore, so the same instance is returned while that store
     * lives.
     */
    lateinit var vm: M


    /**
     * Registered during construction because AndroidX requires registration before the fragment is
     * created. The map keys each requested permission to whether it was granted, and it is
     * forwarded unchanged to onRegisterForActivityResult.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
        Logger3.log(Log.INFO, this.mTag, "Received response for storage permissions request.")
        onRegisterForActivityResult(map)
    }

    /**
     * This and the editor views below are resolved in onViewCreated. They stay null when the host
     * layout lacks the id, or when the host is a photo wall editor, which fills only
     * mPhotoWallEditLayoutView.
     */
    var mItemView: ItemView? = null
    var mEditLayoutView: EditLayoutView? = null
    var mPhotoWallEditLayoutView: PhotoWallEditLayoutView? = null
    var mBackgroundView: BackgroundView? = null
    var mBtnContrast: View? = null
    var mEditRootView: ViewGroup? = null
    private var maskView: View? = null
    private var mCutoutLoading: ViewGroup? = null
    /**
     * Last orientation seen, so onConfigurationChanged recomputes sizes only on a real orientation
     * change.
     */
    private var mScreenOrientation = 0
    /**
     * Preview rect computed by processDisplayRect: the ratio fitted inside mMaxDisplaySize with a
     * margin.
     */
    var mDisplaySize: Rect? = null
    /**
     * Area available to the preview: the display rect minus the banner height when the banner is
     * enabled.
     */
    var mMaxDisplaySize: Rect? = null
    var isApply: Boolean = false

    /**
     * Null means nothing has been captured yet; restoreCustomNavigationBarIfNeeded resets both
     * values to null so the next apply captures fresh ones.
     */
    private var mSavedNavigationBarColor: Int? = null
    private var mSavedLightNavigationBars: Boolean? = null
    /**
     * Keeps acquireNavigationBarOverride and releaseNavigationBarOverride paired, once per
     * apply/restore cycle.
     */
    private var mHasAcquiredNavBarOverride = false

    open lateinit var appActivity: AppActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not an AppActivity.
        appActivity = getActivity() as AppActivity
        Logger3.d("BaseFragment", "attach to $mTag")
    }

    /**
     * Default ignores the permission results; subclasses that launch the request override this.
     */
    open fun onRegisterForActivityResult(permissions: Map<String, Boolean>) {
    }

    abstract val mTag: String

    fun getRequestPermissionLauncher(): ActivityResultLauncher<Array<String>> {
        return requestPermissionLauncher
    }

    /** The permission launcher under the name subclasses use; results come back in onRegisterForActivityResult. */
    val activityResultRegister: ActivityResultLauncher<Array<String>>
        get() = requestPermissionLauncher
    /**
     * init must run first because vm is lateinit. Observing with viewLifecycleOwner stops delivery
     * once the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        init(inflater, container)
        vm.eventLiveData.observe(viewLifecycleOwner, this)
        return vb.root
    }

    /**
     * Events whose id differs from vm.eventKey are dropped, so only this view model's dispatches
     * trigger a render.
     */
    override fun onChanged(event: LiveEvent) {
        // Guard: ensure this is our event
        if (event.id != vm.eventKey) return

        // Expects at least one argument. If the first is an array whose element 0 is an Int, that
        // becomes the mode; anything else gives null, which requestRender turns into 7.
        val arg0 = event.args[0]
        val intArray = arg0 as? Array<*>
        val mode = intArray?.getOrNull(0) as? Int

        requestRender(mode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A clickable root consumes touches, so they don't fall through to the editor views under
        // the fragment.
        view.isClickable = true
        super.onViewCreated(view, savedInstanceState)
        Logger3.d(mTag, "onViewCreated: savedInstanceState=$savedInstanceState")
        // Photo wall hosts resolve only their own layout; every other field stays null on that
        // path.
        if (appActivity is PhotoWallEditActivity) {
            mPhotoWallEditLayoutView = appActivity.findViewById(R.id.photo_wall_edit_layout_view)
        } else {
            mEditLayoutView = appActivity.findViewById(R.id.edit_layout)
            mEditRootView = appActivity.findViewById(R.id.edit_root_view)
            maskView = appActivity.findViewById(R.id.mask_view)
            mCutoutLoading = appActivity.findViewById(R.id.cutoutLoading)
            mBtnContrast = appActivity.findViewById(R.id.btn_contrast)
            mItemView = appActivity.findViewById(R.id.item_view)
            mBackgroundView = appActivity.findViewById(R.id.background_view)
        }
        mScreenOrientation = resources.configuration.orientation
        // Runs after the views are resolved, since the ratio and sizes it computes are pushed to
        // them.
        processDisplayRect()
        // Both collections get the fragment's lifecycleScope, not the view's. Values go to
        // notifyPro and setScreenshot.
        AdStateHolder.collect(PreferenceKeys.currentState, lifecycleScope) { notifyPro(it) }
        AdStateHolder.collect(PreferenceKeys.screenshotState, lifecycleScope) { setScreenshot(it) }
        // Every display rect the view model publishes resizes the preview through
        // onChangeDisplaySize.
        vm.displayRect.observe(viewLifecycleOwner) {
            onChangeDisplaySize(it.width(), it.height())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only tablets recompute the display rect, and only when the orientation actually changed.
        // A visible cutout loader gets its bottom margin reset to the banner height.
        if (DimensionUtils.isTablet(appActivity) && mScreenOrientation != newConfig.orientation) {
            mScreenOrientation = newConfig.orientation
            processDisplayRect()
        }
        if (isShowCutLoading) {
            ObjectUtils.setCutoutMargin(appActivity, mCutoutLoading, ObjectUtils.getBannerAdHeight(appActivity))
        }
    }

    /**
     * Worked example: a 1080x2000 display rect with a 150 px banner gives a 1080x1850 maximum. The
     * template ratio is then fitted inside it with a 30 dp margin, and the result is applied
     * through DisplayRectController.
     */
    fun processDisplayRect() {
        val displayRect = ObjectUtils.getDisplayRect(appActivity)
        val adHeight = if (enableShowBannerAdLayout()) ObjectUtils.getBannerAdHeight(appActivity) else 0
        mMaxDisplaySize = getMaxDisplaySize(displayRect.width(), displayRect.height() - adHeight)
        // mMaxDisplaySize was set on the previous line, so getDisplaySize does not hit its null
        // branch here.
        mDisplaySize = getDisplaySize(getCurrentTemplateRatio())!!
        DisplayRectController.applyDisplayRect(mDisplaySize!!)

        // Only subclasses that opt in push the new size to the view model. Which setter is used
        // depends on ActivityFlags. The dispatch uses vm.eventKey, the key onChanged accepts, so a
        // render follows.
        if (enabledChangedDisplaySize()) {
            mDisplaySize?.let {
                if (ActivityFlags.isFlagEnabled()) {
                    vm.updateDisplayRect(it)
                    vm.onDisplaySizeChanged(it.width(), it.height())
                } else {
                    vm.displaySizeState.setDisplayRect(it, false)
                }
                vm.dispatchEvent(vm.eventKey)
            }
        }
    }

    /**
     * The photo wall path ignores mode and invalidates the whole wall. The editor path passes the
     * mode through. If the matching view is null, nothing is drawn.
     */
    fun requestRender(mode: Int? = 7) {
        // Choose the current edit surface, unwrap it, then apply if non-null.
        if (appActivity is PhotoWallEditActivity) {
            mPhotoWallEditLayoutView?.let {
                it.invalidateWall()
                return
            }
        } else {
            mEditLayoutView?.let { editor ->
                val mode1 = mode ?: 7
                editor.invalidateViews(mode1)
                return
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The override is applied on resume and undone on pause, so it holds only while this
        // fragment is resumed.
        applyCustomNavigationBarIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        restoreCustomNavigationBarIfNeeded()
    }

    /**
     * Returning a color here makes the fragment tint the navigation bar while resumed; null leaves
     * the bar alone.
     */
    open fun requestNavigationBarColor(): Int? {
        return null
    }

    /**
     * If [requestNavigationBarColor] returns a non-null color, acquire a navigation bar override,
     * apply the color, and adjust navigation bar icon tint for readability.
     */
    private fun applyCustomNavigationBarIfNeeded() {
        // Does nothing without a requested color or when the host is not a BaseActivity.
        val colorInt = requestNavigationBarColor() ?: return
        val activity = activity as? BaseActivity<*, *> ?: return
        val window = activity.window
        val insetsHelper = ViewInsetsHelper(window.decorView)
        // Both branches build the same controller; only the third argument differs, chosen by
        // whether the SDK is at least R.
        val controllerCompat: InsetsController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InsetsControllerImpl(window, insetsHelper, 1)
        } else {
            InsetsControllerImpl(window, insetsHelper, 0)
        }

        // Captured only when empty, so a second apply without a restore keeps the original color
        // rather than the override.
        if (mSavedNavigationBarColor == null) {
            mSavedNavigationBarColor = window.navigationBarColor
        }
        if (mSavedLightNavigationBars == null) {
            mSavedLightNavigationBars = controllerCompat.isAppearanceLightNavigationBars()
        }

        if (!mHasAcquiredNavBarOverride) {
            activity.acquireNavigationBarOverride()
            mHasAcquiredNavBarOverride = true
        }

        // The icon appearance below follows the color's luminance: white (1.0) sets light
        // navigation bars, black (0.0) clears it, and the cut-off is 0.5.
        window.navigationBarColor = colorInt

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowCompatHelper.enforceNavBarContrast(window)
        }

        // Adjust navigation bar icon tint based on color luminance.
        controllerCompat.setAppearanceLightNavigationBars(ColorUtils.luminance(colorInt) >= 0.5)
    }

    /**
     * Restores the navigation bar color and icon appearance if we previously overrode them.
     */
    private fun restoreCustomNavigationBarIfNeeded() {
        // No-op unless an apply acquired the override.
        if (!mHasAcquiredNavBarOverride) return
        val activity = activity as? BaseActivity<*, *> ?: return
        val window = activity.window
        val insetsHelper = ViewInsetsHelper(window.decorView)
        val controllerCompat: InsetsController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InsetsControllerImpl(window, insetsHelper, 1)
        } else {
            InsetsControllerImpl(window, insetsHelper, 0)
        }

        // Only captured values are written back; clearing them afterwards makes the next resume
        // capture the then-current bar state.
        mSavedNavigationBarColor?.let { window.navigationBarColor = it }
        mSavedLightNavigationBars?.let { controllerCompat.setAppearanceLightNavigationBars(it) }

        mSavedNavigationBarColor = null
        mSavedLightNavigationBars = null

        activity.releaseNavigationBarOverride()
        mHasAcquiredNavBarOverride = false
    }

    /**
     * Returns null while mMaxDisplaySize is unset. The 30 dp margin is converted to pixels for the
     * current density, for example 90 px at density 3.
     */
    private fun getDisplaySize(ratio: Float): Rect? {
        val maxDisplaySize = mMaxDisplaySize
        if (maxDisplaySize == null) {
            Logger3.d(mTag, "mMaxDisplaySize == null")
            return null
        }
        val margin = DimensionUtils.dpToPx(appContext, 30f)
        return ObjectUtils.calculateRect(margin, ratio, maxDisplaySize)
    }

    /**
     * The default keeps the whole area; subclasses can shrink it before the ratio is fitted.
     */
    open fun getMaxDisplaySize(aspectWidth: Int, aspectHeight: Int): Rect {
        return Rect(0, 0, aspectWidth, aspectHeight)
    }

    /**
     * When true, processDisplayRect pushes the new size to the view model and dispatches a render.
     */
    open fun enabledChangedDisplaySize(): Boolean {
        return false
    }

    /**
     * When true, onDestroyView recomputes the preview size from getRestoreTemplateRatio.
     */
    open fun enabledRestoreDisplaySize(): Boolean {
        return false
    }

    /**
     * When false, processDisplayRect does not subtract the banner height.
     */
    open fun enableShowBannerAdLayout(): Boolean {
        return true
    }

    /**
     * Only the width and height matter. The photo wall resizes previewLayout by reassigning its
     * layout params, which requests a new layout. The editor delegates to setPreviewSize.
     */
    fun onChangeDisplaySize(width: Int, height: Int) {
        if (appActivity is PhotoWallEditActivity) {
            mPhotoWallEditLayoutView?.let {
                val newRect = Rect(0, 0, width, height)
                val b = it.mBinding
                val params = b.previewLayout.layoutParams.apply {
                    this.width = newRect.width()
                    this.height = newRect.height()
                }
                b.previewLayout.layoutParams = params
            }
        } else {
            mEditLayoutView?.let {
                val newRect = Rect(0, 0, width, height)
                it.setPreviewSize(newRect)
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the view model and edit views are still usable. It
        // recomputes the preview as the editor lays its canvas out (the ratio fitted into the display
        // rect, no margin, no banner deduction) and applies it.
        if (enabledRestoreDisplaySize()) {
            // Runs inside the enabledRestoreDisplaySize branch, using the ratio for the screen
            // being returned to.
            val ratio = getRestoreTemplateRatio()
            val rect = ObjectUtils.calculateRect(
                0,
                ratio,
                UiUtils.getDisplayRect(appActivity)
            )
            if (ActivityFlags.isFlagEnabled()) {
                vm.updateDisplayRect(rect)
            } else {
                vm.displaySizeState.setDisplayRect(rect, false)
            }
            DisplayRectController.applyDisplayRect(rect)
            vm.dispatchEvent(vm.eventKey)

            // Resizes the edit surface directly as well, without waiting for the displayRect
            // observer, which stops with the view.
            onChangeDisplaySize(rect.width(), rect.height())
        }
        super.onDestroyView()

        // Called after super.onDestroyView; vm itself remains usable because it lives in the
        // fragment's store.
        vm.unregisterListeners()
        Logger3.d(mTag, "onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger3.d(mTag, "onDestroy")
    }

    /** Shows the editor's background view again once the tool that covered the canvas is done. */
    fun showBackgroundView() {
        mBackgroundView?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
    }

    /** Hides the editor's background view while a tool covers the canvas. */
    fun dismissBackgroundView() {
        mBackgroundView?.let {
            if (it.visibility != View.GONE) {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Photo wall hosts show only their progress layout. The editor also shows maskView over the
     * canvas. Visibility is written only when it differs.
     */
    fun showProgressView() {
        if (appActivity is PhotoWallEditActivity) {
            mPhotoWallEditLayoutView?.let {
                val view = it.mBinding.progressbarLayout.root
                if (view.visibility != View.VISIBLE) {
                    view.visibility = View.VISIBLE
                }
            }
        } else {
            mEditLayoutView?.editLayoutViewBinding?.let { view ->
                val progressLayout = view.progressbarLayout.root
                if (progressLayout.visibility != View.VISIBLE) {
                    progressLayout.visibility = View.VISIBLE
                }
            }
            maskView?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Mirror of showProgressView: both the progress layout and, for the editor, maskView go to
     * GONE.
     */
    fun dismissProgressView() {
        if (appActivity is PhotoWallEditActivity) {
            mPhotoWallEditLayoutView?.let { view ->
                val progressLayout = view.mBinding.progressbarLayout.root
                if (progressLayout != null && progressLayout.visibility != View.GONE) {
                    progressLayout.visibility = View.GONE
                }
            }
        } else {
            mEditLayoutView?.editLayoutViewBinding?.let { view ->
                val progressLayout = view.progressbarLayout.root
                if (progressLayout != null && progressLayout.visibility != View.GONE) {
                    progressLayout.visibility = View.GONE
                }
            }
            maskView?.let {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Null when no edit surface has been resolved. Otherwise true when the progress layout is
     * shown, or merely VISIBLE even if an ancestor hides it.
     */
    val isShowProgressView: Boolean?
        get() {
            if (appActivity is PhotoWallEditActivity) {
                mPhotoWallEditLayoutView?.let {
                    val progressLayout = it.mBinding.progressbarLayout.root
                    return (progressLayout?.isShown == true || progressLayout?.visibility == View.VISIBLE)
                }
            } else {
                mEditLayoutView?.let {
                    val progressLayout = it.editLayoutViewBinding.progressbarLayout.root
                    return (progressLayout?.isShown == true || progressLayout?.visibility == View.VISIBLE)
                }
            }
            return null
        }

    fun showCutOutLoading() {
        // The bottom margin is set to the banner height before showing, so the loader sits above
        // the banner.
        ObjectUtils.setCutoutMargin(appActivity, mCutoutLoading, ObjectUtils.getBannerAdHeight(appActivity))
        ObjectUtils.setCutoutVisible(mCutoutLoading, true)
    }

    /**
     * Hides the loader, then resets its bottom margin to 0. If its layout params are not
     * MarginLayoutParams, the cast throws, and the exception is caught and printed.
     */
    fun dismissCutOutLoading() {
        mCutoutLoading?.let {
            if (it.visibility != View.GONE) {
                it.visibility = View.GONE
            }
        }
        // 重置底部边距
        appActivity.apply {
            mCutoutLoading?.let {
                try {
                    val layoutParam = it.layoutParams as ViewGroup.MarginLayoutParams
                    val margin = 0
                    layoutParam.bottomMargin = margin
                    it.layoutParams = layoutParam
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * False when the loader view is null. Otherwise true when it is shown, or set VISIBLE even if
     * an ancestor hides it.
     */
    val isShowCutLoading: Boolean
        get() = mCutoutLoading?.isShown == true || mCutoutLoading?.visibility == View.VISIBLE

    /**
     * No implementation operation
     */
    open fun notifyPro(isPro: Boolean) {

    }

    open fun dismissForSelf() {
        // Removal is keyed by this fragment's runtime class, not by the instance.
        FragmentNavigator.removeFragment(appActivity, this::class.java)
    }

    /**
     * Delegates to getCurrentTemplateRatio unless a subclass overrides either one.
     */
    open val hostCanvasRatio: Float
        get() {
            return getCurrentTemplateRatio()
        }

    /**
     * Priority order: the selected item's ratio in image mode first, then the stored template
     * ratio (default 1.0) when ActivityFlags is enabled, and finally EditorManager's template
     * ratio.
     */
    open fun getCurrentTemplateRatio(): Float {
        if (EditorManager.isImageMode() && EditorManager.hasSelectedItem()) {
            val item = EditorManager.currentItem
            if (item != null) {
                return EditorManager.getItemRatio(item)
            }
        }
        if (ActivityFlags.isFlagEnabled()) {
            return AdStateHolder.getValue(PreferenceKeys.templateRatio(), 1.0f)
        }
        EditorManager.isImageMode()
        return EditorManager.getTemplateRatio(appContext)
    }

    /**
     * Same order as getCurrentTemplateRatio, except photo wall hosts first return their stored
     * ratio with a default of 1.0.
     */
    fun getRestoreTemplateRatio(): Float {
        if (appActivity is PhotoWallEditActivity) return AdStateHolder.getFloat(PreferenceKeys.photoWallRatio(), 1.0f)
        if (EditorManager.isImageMode() && EditorManager.hasSelectedItem()) {
            val item = EditorManager.currentItem
            if (item != null) {
                return EditorManager.getItemRatio(item)
            }
        }
        if (ActivityFlags.isFlagEnabled()) {
            return AdStateHolder.getValue(PreferenceKeys.templateRatio(), 1.0f)
        }
        EditorManager.isImageMode()
        return EditorManager.getTemplateRatio(appContext)
    }

    /**
     * On the photo wall path, top_space must exist or the !! throws. On the editor path,
     * isShowImageFont hides the toolbar as INVISIBLE, keeping its space and only if it is
     * currently VISIBLE; otherwise it is set GONE, collapsing the space.
     */
    fun hideToolbarLayout(isShowImageFont: Boolean = false) {
        if (appActivity is PhotoWallEditActivity) {
           mPhotoWallEditLayoutView?.setTopToolBarVisible(false)
           appActivity.findViewById<View>(R.id.top_space)!!
               .setBackgroundColor(ResourceUtils.getColor(appContext, R.color.text_menu_bg_color))
       } else {
           val editLayoutView = mEditLayoutView
           val editRootView = mEditRootView
           if (editLayoutView != null && editRootView != null) {
               val toolBarLayout = editLayoutView.editLayoutViewBinding.toolBarLayout.topToolBarLayout
               editRootView.setBackgroundColor(ResourceUtils.getColor(appActivity, R.color.text_menu_bg_color))
               if (isShowImageFont) {
                   if (toolBarLayout.visibility == View.VISIBLE) {
                        toolBarLayout.visibility = View.INVISIBLE
                   }
               } else {
                   toolBarLayout.visibility = View.GONE
               }
           }
       }
    }
    /**
     * Reverse of hideToolbarLayout: the toolbar becomes visible again and the background turns
     * white.
     */
    fun showToolbarLayout() {
         if (appActivity is PhotoWallEditActivity) {
            mPhotoWallEditLayoutView?.setTopToolBarVisible(true)
            appActivity.findViewById<View>(R.id.top_space)!!
                .setBackgroundColor(ResourceUtils.getColor(appContext, R.color.white_color))
        } else {
            val editLayoutView = mEditLayoutView
            val editRootView = mEditRootView
            if (editLayoutView != null && editRootView != null) {
                val toolBarLayout = editLayoutView.editLayoutViewBinding.toolBarLayout.topToolBarLayout
                editRootView.setBackgroundColor(ResourceUtils.getColor(appActivity, R.color.white_color))
                toolBarLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only the case of a screenshot request that is not allowed sets FLAG_SECURE, which blocks
     * screenshots of the window. Every other combination clears the flag.
     * ActivityFlags.isSecureScreen mirrors the result.
     */
    fun setScreenshot(isScreenshot: Boolean) {
        val screenshotAllowed = AdStateHolder.isScreenshotAllowed()
        if (isScreenshot && !screenshotAllowed) {
            appActivity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            ActivityFlags.isSecureScreen = true
            return
        }
        appActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        ActivityFlags.isSecureScreen = false
    }

    fun getDownloadManager(): DownloadManager {
        return downloadManager
    }

    /**
     * Read once on first access, from CollageApplication rather than from the fragment's own
     * context.
     */
    val appContext: Context by lazy { CollageApplication.appContext }

    /**
     * JvmName renames the generated getters so they don't clash on the JVM with the explicit
     * getStoreManager and getDownloadManager methods.
     */
    @get:JvmName("storeManagerValue") val storeManager: CloudStoreManager = CloudStoreManager.getInstance()
    @get:JvmName("downloadManagerValue") val downloadManager: DownloadManager = DownloadManager.getInstance()

    /**
     * Lazy, so the item read at first access is kept; later changes in EditorManager are not seen.
     */
    val mGridContainerItem: GridContainerItem? by lazy { EditorManager.instance.gridContainerItem }

    fun getStoreManager(): CloudStoreManager {
        return storeManager
    }

    /**
     * False when detached. Otherwise true if the activity is changing configurations or reports
     * its own recreation for a config change.
     */
    fun isHostRecreating(): Boolean {
        val activity = getActivity() ?: return false
        return activity.isChangingConfigurations
                || (activity as? BaseActivity<*, *>)?.isRecreatingForConfigChange() == true
    }

    /**
     * Walks up from the runtime class to the first parameterized superclass. For example, class A
     * : BaseFragment<FooBinding, FooVm>() matches immediately, while a plain subclass of A matches
     * one level up.
     */
    private fun init(inflater: LayoutInflater, container: ViewGroup?) {
        // Infer generic arguments from superclass
        var current: Class<*>? = this::class.java
        var superType: Type? = current!!.genericSuperclass
        while (superType !is ParameterizedType) {
            current = current!!.superclass!!
            superType = current.genericSuperclass
        }

        val pType = superType as ParameterizedType
        for (arg in pType.actualTypeArguments) {
            when {
                // Binding classes are recognised by type. Their static inflate(LayoutInflater,
                // ViewGroup, boolean) is invoked with attach set to false, because the fragment
                // returns the root and the FragmentManager attaches it.
                ViewBinding::class.java.isAssignableFrom(arg as Class<*>) && arg != ViewBinding::class.java -> {
                    val inflate = arg.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    @Suppress("UNCHECKED_CAST")
                    vb = inflate.invoke(null, inflater, container, false) as T
                }
                // The view model class comes from the same type arguments and is created or reused
                // through the default factory.
                BaseViewModel::class.java.isAssignableFrom(arg) -> {
                    @Suppress("UNCHECKED_CAST")
                    vm = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[arg as Class<M>]
                }
            }
        }
    }

}
