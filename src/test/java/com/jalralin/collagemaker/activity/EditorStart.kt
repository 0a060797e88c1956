package com.jalralin.collagemaker.activity

import android.content.Intent
import android.os.Bundle
import com.jalralin.collagemaker.CollageApplication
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
import unnamed.EditorManager
import unnamed.FrameItem
import unnamed.MediaFileInfo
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
 * parsed layout (collage) or, through clickUseFrame/loadFrame, the frame (single and double frame).
 */
object EditorStart {
    fun open(mode: Int, files: List<MediaFileInfo>, template: SessionOptions?): ActivityController<ImageEditActivity> {
        val app = RuntimeEnvironment.getApplication()
        CollageApplication.appContext = app
        ActivityFlags.mode = mode
        // the picker's editor intent; the editor reads the files under a hidden key, so they go under the same expression
        val intent = Intent(app, ImageEditActivity::class.java).putExtra("key_mode_type", mode)
            .putParcelableArrayListExtra(StringDecoder.decode("", ""), ArrayList(files))
        val controller = Robolectric.buildActivity(ImageEditActivity::class.java, intent)
        val editor = controller.get()
        // before the check: super.onCreate (BaseActivity's), as ImageEditActivity.onCreate calls it
        MethodHandles.privateLookupIn(ImageEditActivity::class.java, MethodHandles.lookup())
            .findSpecial(BaseActivity::class.java, "onCreate", MethodType.methodType(Void.TYPE, Bundle::class.java),
                ImageEditActivity::class.java).invoke(editor, null as Bundle?)
        (call(editor, "getPredictiveBackCallback") as androidx.activity.OnBackPressedCallback).isEnabled = true
        set(editor, "isRecreatedFromSavedState", false)
        // after the check
        set(editor, "layoutName", editor.intent.getStringExtra(StringDecoder.decode("", "")))
        if (editor.intent != null && editor.intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
            editor.isCropFilter = editor.intent.getParcelableExtra(StringDecoder.decode("", ""))
        }
        RestoreState.pending = null
        editor.mItemView.setItemViewActionChangedListener(editor)
        editor.mItemView.setAttachStatusChangedListener(editor)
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
        val menu = call(editor, "getEditToolsMenu") as com.jalralin.collagemaker.widget.EditToolsMenuLayout
        if (ActivityFlags.isFrameMode() || ActivityFlags.isFrameStyleMode()) {
            val frameBean = ActivityFlags.frameBean as FrameItem?
            set(editor, "frameBean", frameBean)
            editor.mItemView.setDisableAdjustDrag(true)
            currentTab.text = editor.getString(R.string.frame)
            UiUtils.setupEditPage(currentTab, editor)
            menu.showFrameTools()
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
        }
        call(editor, "onClickListener")
        ActivityFlags.editorReady = true
        val displayRect = UiUtils.getDisplayRect(editor)
        val margin = DimenUtils.dpToPx(editor, 30.0f)
        AppSettings.refresh()
        val area = UiUtils.calculateContentRect(margin, ObjectUtils.getBannerAdHeight(editor), displayRect)
        editor.vm.displaySizeState.setDisplayRect(area, false)
        DisplayRectController.applyDisplayRect(area)
        return controller.start().postCreate(null).resume().visible()
    }

    private fun call(editor: ImageEditActivity, name: String, vararg args: Any?): Any? =
        ImageEditActivity::class.java.declaredMethods.first { it.name == name && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(editor, *args)

    private fun field(name: String) = ImageEditActivity::class.java.getDeclaredField(name).apply { isAccessible = true }

    private fun set(editor: ImageEditActivity, name: String, value: Any?) = field(name).set(editor, value)

    private fun get(editor: ImageEditActivity, name: String): Any? = field(name).get(editor)
}
