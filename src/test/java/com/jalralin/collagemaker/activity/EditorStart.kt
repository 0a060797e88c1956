package com.jalralin.collagemaker.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.fragment.imagefragment.EditorPhotos
import com.jalralin.collagemaker.fragment.imagefragment.ImageLayoutFragment
import com.jalralin.collagemaker.widget.EditToolsMenuLayout
import org.json.JSONObject
import org.junit.Assert.assertTrue
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AppSettings
import unnamed.DimenUtils
import unnamed.DisplayRectController
import unnamed.EditMenuItem
import unnamed.EditorManager
import unnamed.FrameItem
import unnamed.ImageFilter
import unnamed.LazyValue
import unnamed.MaskedImageView
import unnamed.MediaFileInfo
import unnamed.MenuAdapter
import unnamed.MenuClickListener
import unnamed.NamePair
import unnamed.ObjectUtils
import unnamed.RestoreState
import unnamed.SessionOptions
import unnamed.StringDecoder
import unnamed.UiUtils

/**
 * ImageEditActivity as its onCreate runs it, behind its signature check: built (not created), the part of onCreate
 * before the check run (BaseActivity.onCreate, the back handler), then every step onCreate takes after the check for a
 * first start (no saved state), in onCreate's order, its log and analytics calls left out; then started and resumed.
 * Templates cannot be parsed (their keys are hidden): the mode's load gets [template] where onCreate's load passes the
 * parsed layout (collage), the mirror's layout (a hidden string) or, through clickUseFrame/loadFrame, the frame (single
 * and double frame). [cropFilter] is the crop the crop page's intent back carries under hidden keys, set where onCreate
 * reads it.
 */
object EditorStart {
    fun open(mode: Int, files: List<MediaFileInfo>, template: SessionOptions?,
             cropFilter: ImageFilter? = null): ActivityController<ImageEditActivity> {
        val app = RuntimeEnvironment.getApplication()
        // The activity runs on Robolectric's application, so CollageApplication's static context
        // is set by hand.
        CollageApplication.appContext = app
        // Global state that the ActivityFlags checks below read, so it is set before the activity
        // is built.
        ActivityFlags.mode = mode
        // the picker's editor intent; the editor reads the files under a hidden key, so they go under the same expression
        val intent = Intent(app, ImageEditActivity::class.java).putExtra("key_mode_type", mode)
            .putParcelableArrayListExtra(StringDecoder.decode("", ""), ArrayList(files))
        val controller = Robolectric.buildActivity(ImageEditActivity::class.java, intent)
        val editor = controller.get()
        // the collage page the load opens shows its layout tab, which checks the signature as its view is made: the
        // tab is held before its view
        editor.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // Capping the fragment's maximum state at INITIALIZED keeps it from reaching view
                // creation. The callback is registered as recursive (true), so child fragments are
                // held too.
                if (f is ImageLayoutFragment) Fragment::class.java.getDeclaredField("mMaxState")
                    .apply { isAccessible = true }.set(f, Lifecycle.State.INITIALIZED)
            }
        }, true)
        // before the check: super.onCreate (BaseActivity's), as ImageEditActivity.onCreate calls it
        MethodHandles.privateLookupIn(ImageEditActivity::class.java, MethodHandles.lookup())
            .findSpecial(BaseActivity::class.java, "onCreate", MethodType.methodType(Void.TYPE, Bundle::class.java),
                ImageEditActivity::class.java).invoke(editor, null as Bundle?)
        (call(editor, "getPredictiveBackCallback") as androidx.activity.OnBackPressedCallback).isEnabled = true
        set(editor, "isRecreatedFromSavedState", false)
        // after the check
        set(editor, "layoutName", editor.intent.getStringExtra(StringDecoder.decode("", "")))
        if (cropFilter != null) {
            editor.isCropFilter = cropFilter
        }
        // Static state: with no saved state pending, this is a first start, even after an earlier
        // open in the same process.
        RestoreState.pending = null
        editor.mItemView.setItemViewActionChangedListener(editor)
        editor.mItemView.setAttachStatusChangedListener(editor)
        // Read only after cropFilter has been set, so a given crop reaches every load below.
        val isCropFilter = editor.isCropFilter
        @Suppress("UNCHECKED_CAST")
        val paths = call(editor, "getFilePaths", null) as ArrayList<MediaFileInfo>?
        if (paths != null) {
            editor.filePaths.clear()
            editor.filePaths.addAll(paths)
        }
        set(editor, "maxDisplaySize", UiUtils.getDisplayRect(editor))
        val maxDisplaySize = get(editor, "maxDisplaySize") as android.graphics.Rect
        val currentTab = editor.vb.editLayout.editLayoutViewBinding.toolBarLayout.editPage
        set(editor, "isNeedFrameOrPip", ActivityFlags.hasFrameTemplate() || ActivityFlags.isCollageMode())
        call(editor, "onLoadFrameCall")
        val menu = call(editor, "getEditToolsMenu") as EditToolsMenuLayout
        if (ActivityFlags.isFrameMode() || ActivityFlags.isFrameStyleMode()) {
            val frameBean = ActivityFlags.frameBean as FrameItem?
            set(editor, "frameBean", frameBean)
            editor.mItemView.setDisableAdjustDrag(true)
            currentTab.text = editor.getString(R.string.frame)
            UiUtils.setupEditPage(currentTab, editor)
            menu.showFrameTools()
            // With no files the editor goes back to the selector and nothing is loaded. The
            // controller is still brought to visible.
            if (editor.filePaths.size == 0) {
                call(editor, "backToSelectorActivity")
                return controller.start().postCreate(null).resume().visible()
            }
            // clickUseFrame(frameBean) -> loadFrame(frameBean, maxDisplaySize): its load, with the frame's cells
            editor.vm.loadFrame(ArrayList(editor.filePaths), maxDisplaySize, template, frameBean, isCropFilter, true,
                editor.mFilterThumbCache)
            editor.mItemView.setDisableAdjustDrag(true)
            ActivityFlags.currentFrame = frameBean
            EditorManager.setStatusBarColor(editor, R.color.white_color)
        } else if (ActivityFlags.isCollageMode()) {
            currentTab.text = editor.getString(R.string.collage)
            UiUtils.setupEditPage(currentTab, editor)
            menu.showCollageTools()
            if (editor.filePaths.size == 0) {
                call(editor, "backToSelectorActivity")
                return controller.start().postCreate(null).resume().visible()
            }
            // the layout FrameParser.getLayout / getDefaultLayout would parse
            editor.vm.loadItems(editor.filePaths, maxDisplaySize, template, null, isCropFilter, false, null)
            EditorManager.setStatusBarColor(editor, R.color.theme_color)
            call(editor, "showCollageGuide")
        } else if (ActivityFlags.isMirrorMode()) {
            set(editor, "isNeedOpenMirror", editor.intent.getBooleanExtra(StringDecoder.decode("", ""), false))
            // the mirror menu, not filled yet on a first start (left to right)
            menu.rvToolsMenu.removeItemDecoration(menu.toolsMenuHelper)
            menu.ivSwitchDown.visibility = View.GONE
            menu.resetToolsMenu()
            (menu.rvToolsMenu.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
            menu.ivSwitchDown.setBackgroundResource(R.drawable.ing_bg)
            menu.rvToolsMenu.requestLayout()
            menu.toolItems.clear()
            menu.toolItems.addAll(listOf(EditMenuItem(25, R.drawable.ic_icon_mirror, R.string.mirror),
                EditMenuItem(12, R.drawable.ic_icon_ratio_menu, R.string.text_ratio), EditMenuItem(24, R.drawable.icon_filter, R.string.filter),
                EditMenuItem(15, R.drawable.ic_icon_sticker, R.string.sticker_text), EditMenuItem(16, R.drawable.ic_icon_text, R.string.text),
                EditMenuItem(17, R.drawable.ic_icon_background, R.string.text_bg)))
            menu.updateToolsMenu()
            // Built after toolItems is filled, so the adapter lists the six mirror tools.
            val tools = MenuAdapter(EditToolsMenuLayout.VISIBLE_TOOLS).also { it.setList(menu.toolItems) }
            menu.rvToolsMenu.layoutManager = LinearLayoutManager(editor, LinearLayoutManager.HORIZONTAL, false)
            menu.rvToolsMenu.adapter = tools
            tools.setOnItemClickListener(MenuClickListener(menu, 2))
            menu.setCurrentMenu("collage")
            editor.vm.loadItems(editor.filePaths, maxDisplaySize, template, null, isCropFilter, true, editor.mFilterThumbCache)
        }
        call(editor, "onClickListener")
        ActivityFlags.editorReady = true
        val displayRect = UiUtils.getDisplayRect(editor)
        val margin = DimenUtils.dpToPx(editor, 30.0f)
        AppSettings.refresh()
        val area = UiUtils.calculateContentRect(margin, ObjectUtils.getBannerAdHeight(editor), displayRect)
        // The same area goes to the view model's state and to DisplayRectController.
        editor.vm.displaySizeState.setDisplayRect(area, false)
        DisplayRectController.applyDisplayRect(area)
        // Started, post-created, resumed and made visible, as onCreate would be followed on a
        // first start.
        return controller.start().postCreate(null).resume().visible()
    }

    /** A template of [cells] (left, top, right, bottom in percent of the canvas), as its parsed entries and points would be. */
    fun template(vararg cells: RectF): SessionOptions {
        val options = SessionOptions(JSONObject())
        // One entry per cell, so the entry count matches the number of point arrays.
        cells.forEach { options.entries.add(NamePair(StringDecoder.decode("", ""), null)) }
        // Each cell gives four corners clockwise from top-left, then PointF(-1, 0). For example,
        // cell (0, 0, 50, 100) gives (0,0), (50,0), (50,100), (0,100), (-1,0).
        val points = cells.map {
            arrayOf(PointF(it.left, it.top), PointF(it.right, it.top), PointF(it.right, it.bottom),
                PointF(it.left, it.bottom), PointF(-1f, 0f))
        }.toTypedArray()
        // Writing LazyValue's backing field directly makes these points the value the editor
        // reads.
        val value = LazyValue::class.java.getDeclaredField("value").apply { isAccessible = true }
        value.set(options.lazySecondary, points)
        value.set(options.overlayPoints, null)
        return options
    }

    fun photos(): List<MaskedImageView> = EditorManager.instance.item?.photoItems?.map { it as MaskedImageView } ?: emptyList()

    /** The photos are read and the load's progress view is gone. */
    private fun loaded(editor: ImageEditActivity) =
        photos().isNotEmpty() && photos().all { it.mode == 0 } && !editor.isShowProgressView()

    /** The editor in [mode] as its onCreate leaves it, with [files] loaded into [template]'s cells. */
    fun edit(mode: Int, files: List<MediaFileInfo>, template: SessionOptions, cropFilter: ImageFilter? = null): ImageEditActivity {
        val editor = open(mode, files, template, cropFilter).get()
        // The assert that follows fails the test if the load never finishes.
        EditorPhotos.idleUntil { loaded(editor) }
        assertTrue(loaded(editor))
        return editor
    }

    /** Lays the editor's screen out at 1080x1920. */
    fun layout(editor: ImageEditActivity) {
        editor.vb.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        editor.vb.root.layout(0, 0, 1080, 1920)
    }

    /**
     * The editor's screen at 1080x1920 (written to app/target/tools/[name].png) and the place its canvas shows in: the
     * canvas fitted into the photo view and centred there (the view is the canvas' size unless a page resized it).
     */
    fun screen(editor: ImageEditActivity, name: String): Pair<Bitmap, RectF> {
        layout(editor)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        editor.vb.root.draw(Canvas(bitmap))
        EditorPhotos.png(bitmap, name)
        val place = place(editor, editor.mItemView)
        // With no canvas item, the photo view's place is returned unfitted.
        val canvas = EditorManager.instance.item ?: return bitmap to place
        // For example, a place of 1080x1440 and a canvas of 1000x1000 give scale min(1.08, 1.44) =
        // 1.08. The canvas then fills 1080x1080, with 180 inset above and below.
        val scale = Math.min(place.width() / canvas.getCanvasWidth(), place.height() / canvas.getCanvasHeight())
        place.inset((place.width() - canvas.getCanvasWidth() * scale) / 2f, (place.height() - canvas.getCanvasHeight() * scale) / 2f)
        return bitmap to place
    }

    /** The room [page] leaves the canvas on the editor's screen: the middle of the screen, above the page. */
    fun room(editor: ImageEditActivity, page: View): RectF =
        place(editor, editor.vb.editLayout.editLayoutViewBinding.middleLayout).apply { bottom = Math.min(bottom, place(editor, page).top) }

    /** Where [view] lies on the editor's screen. */
    fun place(editor: ImageEditActivity, view: View): RectF {
        val place = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
        var at = view
        // view must lie under vb.root. Past the root the walk would reach a parent that is not
        // necessarily a View, and the cast would throw.
        while (at !== editor.vb.root) {
            place.offset(at.left.toFloat() - at.scrollX, at.top.toFloat() - at.scrollY)
            at = at.parent as View
        }
        return place
    }

    /** [target]'s own (private) method [name] taking as many arguments as [args], called with them. */
    fun call(target: Any, name: String, vararg args: Any?): Any? =
        target.javaClass.declaredMethods.first { it.name == name && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(target, *args)

    /**
     * Only fields the runtime class itself declares: a field of a superclass throws
     * NoSuchFieldException.
     */
    private fun field(target: Any, name: String) = target.javaClass.getDeclaredField(name).apply { isAccessible = true }

    /** Sets [target]'s own (private) field [name]. */
    fun set(target: Any, name: String, value: Any?) = field(target, name).set(target, value)

    /** [target]'s own (private) field [name]. */
    fun get(target: Any, name: String): Any? = field(target, name).get(target)
}
