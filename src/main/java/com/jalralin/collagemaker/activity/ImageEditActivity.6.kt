package com.jalralin.collagemaker.activity

import android.content.Intent
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import com.jalralin.collagemaker.databinding.ActivityEditBinding
import com.jalralin.collagemaker.fragment.imagefragment.ImageAdjustFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageBackgroundFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageBlurFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageCollageFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageFilterFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageFrameFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageMirrorFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageReplaceBgFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageStickerFragment
import com.jalralin.collagemaker.fragment.imagefragment.MirrorRatioFragment
import com.jalralin.collagemaker.fragment.pipFragment.PipBlurFragment
import com.jalralin.collagemaker.fragment.pipFragment.PipFrameFragment
import com.jalralin.collagemaker.vm.EditViewModel

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.CoroutineUtils
import unnamed.DimenUtils
import unnamed.EditMenuListener
import unnamed.EditorManager
import unnamed.FragmentCallback
import unnamed.FrameParser
import unnamed.FrameResizeManager
import unnamed.GalleryCallback
import unnamed.GlobalScanState
import unnamed.ItemSelectListener
import unnamed.LogUtils
import unnamed.MainDispatcher
import unnamed.MediaFileInfo
import unnamed.MenuRegister
import unnamed.MultiCaseSuspendLambda
import unnamed.NetworkUtils
import unnamed.PhotoItem
import unnamed.RectCalculator
import unnamed.RenderController
import unnamed.StringUtils
import unnamed.ToolbarCallback

class ImageEditActivity : BaseActivity<ActivityEditBinding, EditViewModel>(),
    ItemSelectListener, EditMenuListener,
    ToolbarCallback, MenuRegister,
    GalleryCallback, FragmentCallback {

    // Handles editor menu clicks: opens the fragment for each menu item and sends the matching analytics event.
    override fun onClickMenu(menuType: Int) {
        if (this.isShowProgressView) {
            dismissProgressView()
        }
        // Menu 23 opens the same filter fragment as 2 and 24 but first hides the selected-item
        // menu, so the filter panel is not shown over it.
        if (menuType == 23) {
            showSelectItemMenuView(isShow = false, isHidel = false)
        }
        val edit = vm
        val modeFragmentId = edit.modeFragmentId
        val gestureLayout = edit.gestureLayout
        val globalGestureLayout = edit.globalGestureLayout
        val context = edit.context
        // Nudge distance for the move menus 32 to 35 is 3 dp converted to pixels, so one tap moves
        // the same physical distance on every screen density.
        val step = DimenUtils.dpToPx(context, 3.0f)
        when (menuType) {
            1 -> {
                edit.sendEvent(modeFragmentId, ImageFrameFragment::class.java)
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameClick", "FramePoster")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "DoubleFrameClick", "FramePoster")
                }
            }

            // Menus 2 and 24 share one branch; both open the filter fragment in its own filter
            // container rather than the mode fragment container.
            24, 2 -> {
                edit.sendEvent(modeFragmentId, ImageFilterFragment::class.java, Bundle(), R.id.fragment_filter_layout)
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameClick", "Filter")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "DoubleFrameClick", "Filter")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "CollageClick", "Filter")
                } else if (ActivityFlags.isPip()) {
                    Analytics.logEvent(context, "PipClick", "Filter")
                } else if (ActivityFlags.isMirror()) {
                    Analytics.logEvent(context, "MirrorClick", "Filter")
                }
            }

            26 -> {
                edit.sendEvent(modeFragmentId, ImageAdjustFragment::class.java)
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameClick", "Adjust")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "DoubleFrameClick", "Adjust")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "CollageClick", "Adjust")
                } else if (ActivityFlags.isPip()) {
                    Analytics.logEvent(context, "PipClick", "Adjust")
                } else if (ActivityFlags.isMirror()) {
                    Analytics.logEvent(context, "MirrorClick", "Adjust")
                }
            }

            5 -> {
                // Gallery mode 8 is the replace mode; the gallery opens in the full-screen
                // container so it covers the editor while a photo is picked.
                edit.sendEvent(modeFragmentId, ImageGalleryFragment::class.java, Bundle().also {
                    it.putInt("Key.Gallery.Mode", 8)
                }, R.id.full_screen_fragment_container)
                // Replace state is set before the gallery returns, so the result is applied as a
                // replacement of the selected item rather than an addition.
                edit.replaceState.update(true)
                // In double-frame mode the global gesture layout is also notified, since both
                // frames share it.
                if (ActivityFlags.isDoubleFrame()) {
                    edit.sendEvent(globalGestureLayout)
                }
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Replace")
                    Analytics.logSingleFrameFeature("Replace")
                } else if (ActivityFlags.isDoubleFrame()) {
                    // Double-frame replace logs under the single-frame event name; only the
                    // feature log call tells the two modes apart.
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Replace")
                    Analytics.logDoubleFrameFeature("Replace")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "SingleCollageFeatureClick", "Replace")
                    Analytics.logCollageFeature("Replace")
                }
            }

            6 -> {
                edit.rotate()
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Rotate")
                    Analytics.logSingleFrameFeature("Rotate")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Rotate")
                    Analytics.logDoubleFrameFeature("Rotate")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "SingleCollageFeatureClick", "Rotate")
                    Analytics.logCollageFeature("Rotate")
                }
            }

            7 -> {
                edit.flipVertical()
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Vertical")
                    Analytics.logSingleFrameFeature("Vertical")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Vertical")
                    Analytics.logDoubleFrameFeature("Vertical")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "SingleCollageFeatureClick", "Vertical")
                    Analytics.logCollageFeature("Vertical")
                }
            }

            8 -> {
                edit.flipHorizontal()
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Horizon")
                    Analytics.logSingleFrameFeature("Horizon")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Horizon")
                    Analytics.logDoubleFrameFeature("Horizon")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "SingleCollageFeatureClick", "Horizon")
                    Analytics.logCollageFeature("Horizon")
                }
            }

            // Menu 10 deletes the selected photo and then rebuilds the layout, frame mode and
            // bitmaps for the smaller photo count.
            10 -> {
                val imageItem = EditorManager.getSelectedImageItem()
                // Nothing is removed when no image item is selected; only the collage analytics
                // event below still fires.
                if (imageItem == null) {
                    LogUtils.log(edit.tag, "processDeleteAdjustLayout failed: selectedItem is not ImageItem")
                } else {
                    // The item is marked changed before removal so the edit counts as unsaved even
                    // if no photos are left.
                    EditorManager.setItemChanged(true)
                    EditorManager.removeItem(imageItem)
                    EditorManager.deselectAll()
                    val session = EditorManager.editorSession
                    val container = session.gridContainer
                    if (container != null) {
                        val bg = container.background
                        val path = bg?.sourceUri
                        // A background source that still matches one of the remaining item URIs
                        // counts as the deleted photo's source when its renderer is the removed
                        // item.
                        val match = path != null && container.getItemTags().any {
                            RectCalculator.isSameUri((it as MediaFileInfo).getUri(), path)
                        }
                        // The background may no longer point at a valid source once its item is deleted
                        if ((path == null || match) && bg!!.sourceRenderer === imageItem && EditorManager.getImageCount() > 0) {
                            val current = session.gridContainer
                            val repl = if (current == null || current.imageItems.isEmpty()
                                || current.imageItems.size <= 0
                            ) null else current.imageItems[0]
                            bg.setSourceRenderer(repl as PhotoItem?)
                            // Only an image-mode background has to redraw from the new source
                            // bitmap.
                            if (bg.isImageMode) {
                                bg.onBitmapChanged()
                            }
                        }
                    }

                    val photoCount = EditorManager.getImageCount()
                    // The template is picked for the new photo count; a pro template falls back to
                    // the default one for users who are not pro.
                    var modeOptions = AdStateHolder.getLayoutTemplate(photoCount)
                    val adState = AdStateHolder
                    if (modeOptions.isPro && !adState.isProUser()) {
                        modeOptions = FrameParser.getDefaultTemplate(photoCount)
                    }
                    edit.layoutTemplate.set(modeOptions)
                    // With one photo or none left, the frame mode is reset: saved modes 7 and 1
                    // are kept, any other value becomes 2.
                    if (photoCount <= 1) {
                        val savedStripingMode = AdStateHolder.getFrameMode()
                        val targetMode = if (savedStripingMode == 7 || savedStripingMode == 1) savedStripingMode else 2
                        edit.setFrameMode(targetMode)
                        val frameResizeManager = FrameResizeManager(edit)
                        val tag = FrameResizeManager.TAG

                        if (frameResizeManager.gridContainer == null) {
                            // The resize manager falls back to the render controller's container
                            // when it has none of its own.
                            frameResizeManager.gridContainer = RenderController.getInstance().gridContainer
                        }
                        if (frameResizeManager.gridContainer == null) {
                            LogUtils.log(tag, StringUtils.decode("BXIpY1ZzN0lHZRRzL2RbdTp0LmEQbzd0QmYraQVlEDpVbQFyWmQHb110GGkAZUNJPWUPIFQ9Ym4XbCYgFXxUcBppKHR1c2Q9DiAXdQJs",
                                "OBWnbJit"))
                        } else {
                            val imageCount = EditorManager.getImageCount()
                            // More than one photo at this point leaves the frame rectangle
                            // unchanged and only logs.
                            if (imageCount > 1) {
                                LogUtils.log(tag, StringUtils.decode("FnUicl1uRUkgYVJlLnRRbRppKWVvPhUxWyAJbzggOGUQZHBhXGpEczkgRmkJZ1hlaWk-YShl",
                                    "agLV9tsJ"))
                            } else {
                                val currentStripingMode = AdStateHolder.getFrameMode()
                                // Here the fallback mode is 1, not the 2 used above, so the
                                // container and the view model can end up with different modes
                                // when the saved mode is neither 7 nor 1.
                                val typeToUse = if (imageCount <= 1 && (currentStripingMode == 7 || currentStripingMode == 1)) currentStripingMode else 1
                                EditorManager.editorSession.gridContainer?.setFrameMode(typeToUse)
                                if (imageCount == 1) {
                                    val ctx = frameResizeManager.context
                                    // Mode 7 sizes the frame to the selected photo's own ratio;
                                    // other modes use the default ratio. The non-null assertion
                                    // relies on a selected item existing after the delete.
                                    val f = if (typeToUse == 7) {
                                        val photoItem = EditorManager.getSelectedImageItem()
                                        EditorManager.getItemRatio(photoItem!!)
                                    } else { EditorManager.getDefaultRatio(ctx) }
                                    val rect = RectCalculator.getDisplayRect(ctx)
                                    // The frame rectangle is fitted inside the display rectangle
                                    // with a 30 dp inset at ratio f.
                                    val adjustRect = RectCalculator.fitRect(DimenUtils.dpToPx(ctx, 30f), f, rect)

                                    LogUtils.log(tag, StringUtils.decode("kIjm6aqko5uH5fGwirix5fWghYXO58uHqrjj5t2vnY7q5d2-1ajl5Y-Plrzi6IGDr5XWSR1lL-fVuJK60efihJCu--mYmH4gQWENaQE9",
                                        "pPYhNwEx") + f + StringUtils.decode("GyBXaR9wKGESUldjLD0=", "Ol73lDER") + adjustRect)
                                    // The second argument is false, so the listener is not told to
                                    // treat this as a user-driven change.
                                    frameResizeManager.frameListener.onFrameRectChanged(adjustRect, false)
                                }
                            }
                        }
                    }

                    // Frame and item change events go out before any resampling, so the layout
                    // updates at once and bitmaps may follow later.
                    edit.sendEvent(edit.frameChangedEvent, true)
                    edit.sendEvent(edit.itemsChangedEvent, true)
                    var collage = edit.gridContainer
                    if (collage == null) {
                        collage = RenderController.getInstance().gridContainer
                    }
                    var parts: ArrayList<Any>? = null
                    if (collage != null) {
                        val photoList = collage.imageItems
                        if (photoList != null) {
                            parts = ArrayList()
                            // Collect items whose bitmaps were decoded with a larger sample size than their view now needs
                            for (obj in photoList) {
                                val item = obj as PhotoItem
                                // Only loaded items with known original size that were decoded
                                // downsampled are checked; an item already at full resolution has
                                // nothing to gain.
                                if (!item.isLoading && item.originalWidth > 0 && item.originalHeight > 0 && item.sampleSize > 1) {
                                    val maxDim = item.getMaxDimension(item.viewWidth, item.viewHeight)
                                    // A view with no measured size yet is skipped.
                                    if (maxDim <= 0) continue
                                    val w = item.originalWidth
                                    val h = item.originalHeight
                                    var sample = 1
                                    if (maxDim > 0 && (maxDim > 0 && (h > maxDim || w > maxDim))) {
                                        // The halves start the search, so sample doubles while
                                        // half the size divided by sample is still above maxDim.
                                        // For example, 4000x3000 with maxDim 1000 gives 2000/1 >
                                        // 1000, then 2000/2 = 1000, so the loop stops at 2.
                                        var halfH = h / 2
                                        var halfW = w / 2
                                        while (halfH / sample > maxDim || halfW / sample > maxDim) {
                                            sample *= 2
                                        }
                                    }
                                    // Only items that can now use a smaller sample size, and so
                                    // get a sharper bitmap in the larger cell left after the
                                    // delete, are reloaded.
                                    if (sample < item.sampleSize) {
                                        parts.add(obj)
                                    }
                                }
                            }
                        }
                    }
                    if (parts != null && parts.isNotEmpty()) {
                        // The reload runs on the main dispatcher in the view model's scope; the
                        // gesture layout refresh is left to that job instead of the else branch.
                        CoroutineUtils.launch(NetworkUtils.getScope(edit), MainDispatcher.instance, MultiCaseSuspendLambda(edit, parts, null, 4), 2)
                    } else {
                        // With nothing to reload, the gesture layout is refreshed straight away.
                        edit.sendEvent(gestureLayout, 1)
                    }
                }
                if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "SingleCollageFeatureClick", "Delete")
                }
            }

            11 -> {
                // Menus 11, 12 and 13 all open the collage fragment; the tag string chooses which
                // sub-panel it shows.
                edit.sendEvent(modeFragmentId, ImageCollageFragment::class.java, Bundle().also {
                    it.putString("EXTRA_KEY_IMAGE_COLLAGE_TAG", "layout_fragment")
                })
                Analytics.logEvent(context, "CollageClick", "Layout")
            }

            12 -> {
                // In mirror mode the ratio menu opens the mirror ratio fragment instead of the
                // collage ratio panel.
                if (ActivityFlags.isMirror()) {
                    edit.sendEvent(modeFragmentId, MirrorRatioFragment::class.java)
                    Analytics.logEvent(context, "MirrorClick", "Ratio")
                } else {
                    edit.sendEvent(modeFragmentId, ImageCollageFragment::class.java, Bundle().also {
                        it.putString("EXTRA_KEY_IMAGE_COLLAGE_TAG", "ratio_fragment")
                    })
                    Analytics.logEvent(context, "CollageClick", "Ratio")
                }
            }

            13 -> {
                edit.sendEvent(modeFragmentId, ImageCollageFragment::class.java, Bundle().also {
                    it.putString("EXTRA_KEY_IMAGE_COLLAGE_TAG", "border_fragment")
                })
                Analytics.logEvent(context, "CollageClick", "Border")
            }

            14 -> {
                edit.sendEvent(modeFragmentId, ImageGalleryFragment::class.java, Bundle().also {
                    // Gallery mode 6 adds photos to the collage, unlike mode 8 which replaces one.
                    it.putInt("Key.Gallery.Mode", 6)
                }, R.id.full_screen_fragment_container)
                Analytics.logEvent(context, "CollageClick", "Add")
            }

            36 -> {
                EditorManager.deselectAll()
                // The replace-background flag is cleared and every item deselected before the
                // fragment opens, so it starts with no background applied and no item in focus.
                ActivityFlags.replaceBgApplied = false
                edit.sendEvent(modeFragmentId, ImageReplaceBgFragment::class.java)
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameClick", "ReplaceBG")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "DoubleFrameClick", "ReplaceBG")
                }
            }

            17 -> {
                edit.sendEvent(modeFragmentId, ImageBackgroundFragment::class.java)
                if (ActivityFlags.isMirror()) {
                    // Mirror photos are shrunk to 90 percent around their own centres when the
                    // background panel opens, so some background shows around them. Each tap
                    // shrinks them again.
                    val containerItem = EditorManager.editorSession.gridContainer
                    if (containerItem != null) {
                        val list2 = containerItem.imageItems
                        if (list2 != null) {
                            for (i in list2) {
                                val item = i as PhotoItem
                                val bounds = item.getBounds()
                                item.scaleAt(0.9f, bounds.centerX(), bounds.centerY())
                            }
                        }
                    }
                    edit.sendEvent(gestureLayout)
                }
                if (ActivityFlags.isMirror()) {
                    Analytics.logEvent(context, "MirrorClick", "Background")
                } else {
                    Analytics.logEvent(context, "CollageClick", "Background")
                }
            }

            18 -> {
                edit.sendEvent(modeFragmentId, PipFrameFragment::class.java)
                Analytics.logEvent(context, "PipClick", "PipPoster")
            }

            19 -> {
                edit.sendEvent(modeFragmentId, PipBlurFragment::class.java)
                Analytics.logEvent(context, "PipClick", "Blur")
            }

            20 -> {
                edit.sendEvent(modeFragmentId, ImageGalleryFragment::class.java, Bundle().also {
                    it.putInt("Key.Gallery.Mode", 8)
                }, R.id.full_screen_fragment_container)
                Analytics.logEvent(context, "PipClick", "Background")
            }

            23 -> {
                edit.sendEvent(modeFragmentId, ImageFilterFragment::class.java, Bundle(), R.id.fragment_filter_layout)
                if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Filter")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "SingleCollageFeatureClick", "Filter")
                }
                if (ActivityFlags.isDoubleFrame()) {
                    edit.sendEvent(globalGestureLayout)
                }
            }

            25 -> {
                edit.sendEvent(modeFragmentId, ImageMirrorFragment::class.java)
                Analytics.logEvent(context, "MirrorClick", "Mirror")
            }

            27 -> {
                // Swapping only applies to two frames; in other modes the tap does nothing and
                // nothing is logged.
                if (ActivityFlags.isDoubleFrame()) {
                    edit.sendEvent(edit.swapEvent, true)
                    Analytics.logEvent(context, "DoubleFrameClick", "Swap")
                }
            }

            28 -> {
                // Blur works on the whole image, so any selection is cleared first.
                EditorManager.deselectAll()
                edit.sendEvent(modeFragmentId, ImageBlurFragment::class.java)
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameClick", "Blur")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "DoubleFrameClick", "Blur")
                }
            }

            // Menu 29 hands the selected photo to the crop activity and closes this editor,
            // throwing away its state.
            29 -> {
                val tag = edit.cropTag
                val session = EditorManager.editorSession
                val gridContainerItem = session.gridContainer

                if (gridContainerItem == null) {
                    LogUtils.log(tag, "ItemUtils.getGridContainerItem() == null")
                } else {
                    val item = EditorManager.getSelectedImageItem()
                    if (item == null) {
                        LogUtils.log(tag, "ItemUtils.isGridImageItem(item)=false")
                    } else if (item.srcPath == null) {
                        LogUtils.log(tag, "item.getSrcPath() == null")
                    } else if (intent == null) {
                        LogUtils.log(tag, "getIntent() == null")
                    } else {
                        val src = item.srcPath
                        val parsed = Uri.parse(src.toString())
                        if (parsed == null) {
                            LogUtils.log(tag, "backUri == null")
                        } else {
                            try {
                                val intentCrop = Intent(this, ImageCropActivity::class.java)
                                intentCrop.putExtra("ORG_FILE_PATH", src.toString())
                                intentCrop.putExtra("STORE_AUTOSHOW_NAME", autoShowName)
                                intentCrop.putParcelableArrayListExtra("EXTRA_KEY_LIST_PATHS", EditorManager.getImagePaths())
                                val ct = session.gridContainer?.template

                                // Only a pro collage layout passes its layout id on, so the crop
                                // screen can keep that layout.
                                if (ActivityFlags.isCollage() && ct != null && ct.isPro) {
                                    intentCrop.putExtra("key_LAYOUT_ID", ct.layoutId)
                                }

                                val gpi = item.gridPositionInfo
                                // The crop matrix is the grid position matrix followed by the
                                // item's base matrix, sent as the 9 values Matrix.getValues fills
                                // in row-major order.
                                val matrix = Matrix(gpi.matrix)
                                matrix.postConcat(item.baseMatrix)
                                val matrixVal = FloatArray(9)
                                matrix.getValues(matrixVal)
                                intentCrop.putExtra("CROP_MATRIX", matrixVal)
                                // The home-type and mode-type extras are passed through so the
                                // crop screen returns to the same entry path and mode.
                                intentCrop.putExtra("key_from_home_type", intent.getBooleanExtra("key_from_home_type", false))
                                intentCrop.putExtra("key_mode_type", intent.getIntExtra("key_mode_type", 0))
                                startActivity(intentCrop)
                                // The editor finishes, and the cached scan state and editor state
                                // are cleared, after the crop activity starts, so the crop screen
                                // rebuilds from the intent extras alone.
                                finish()
                                GlobalScanState.cachedState = null
                                EditorManager.reset()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                LogUtils.log(tag, "Open ImageCropActivity occur exception")
                            }
                        }
                    }
                }

                // The crop event is logged on every tap, even when opening the crop screen failed
                // or was skipped.
                if (ActivityFlags.isSingleFrame() || ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Crop")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "SingleCollageFeatureClick", "Crop")
                }
            }

            // Menus 3, 15 and 21 are sticker entries from different mode menus and do the same
            // thing.
            3, 15, 21 -> {
                edit.sendEvent(modeFragmentId,  ImageStickerFragment::class.java)
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameClick", "Sticker")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "DoubleFrameClick", "Sticker")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "CollageClick", "Sticker")
                } else if (ActivityFlags.isPip()) {
                    Analytics.logEvent(context, "PipClick", "Sticker")
                } else if (ActivityFlags.isMirror()) {
                    Analytics.logEvent(context, "MirrorClick", "Sticker")
                }
            }

            // Menus 4, 16 and 22 are text entries from different mode menus; text is opened
            // through an event, not a fragment class.
            4, 16, 22 -> {
                edit.sendEvent(edit.textEvent)
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameClick", "Text")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "DoubleFrameClick", "Text")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "CollageClick", "Text")
                } else if (ActivityFlags.isPip()) {
                    Analytics.logEvent(context, "PipClick", "Text")
                } else if (ActivityFlags.isMirror()) {
                    Analytics.logEvent(context, "MirrorClick", "Text")
                }
            }

            30 -> {
                edit.zoom(1.05f)
                Analytics.logEvent(context, "SingleCollageFeatureClick", "Zoom In")
            }

            31 -> {
                // Zoom out uses 1/1.05, so one zoom in followed by one zoom out returns the item
                // to its first scale.
                edit.zoom(0.952381f)
                Analytics.logEvent(context, "SingleCollageFeatureClick", "Zoom Out")
            }

            32 -> {
                edit.move(-step, 0.0f)
                Analytics.logEvent(context, "SingleCollageFeatureClick", "Left")
            }

            33 -> {
                edit.move(step, 0.0f)
                Analytics.logEvent(context, "SingleCollageFeatureClick", "Right")
            }

            34 -> {
                edit.move(0.0f, -step)
                Analytics.logEvent(context, "SingleCollageFeatureClick", "Up")
            }

            35 -> {
                edit.move(0.0f, step)
                Analytics.logEvent(context, "SingleCollageFeatureClick", "Down")
            }
        }
    }

}
