package com.jalralin.collagemaker.vm

import android.app.Application
import android.graphics.Rect
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.EditorManager
import unnamed.MediaFileInfo
import unnamed.PuzzleLayout
import unnamed.RenderController

/**
 * The photo-wall editor: loads the picked photos into the wall (EditorManager.session.layout), adds or replaces
 * photos, drops photos deleted meanwhile, nudges the chosen cell's photo (zoom, move) and ends a swap of cells.
 * The screen hears [loadResult] (the wall is ready, or false: nothing to show), [renderRequest] (draw again, a new
 * [renderVersion] each time), [backToSelector] (every photo is gone), [previewRect], and the menu and progress
 * states.
 */
class GalleryWallEditViewModel(app: Application) : BaseViewModel(app) {
    val tag: String = "GalleryWallEditViewModel"

    @JvmField
    val isInitialized = AtomicBoolean(false)

    @JvmField
    val loadResult = MutableLiveData<Boolean>()

    @JvmField
    val previewRect = MutableLiveData<Rect>()

    @JvmField
    val renderRequest = MutableLiveData<Int>()

    @JvmField
    var renderVersion = 0

    @JvmField
    val editMenuShow = MutableLiveData<Boolean>()

    @JvmField
    val editMenuEnabled = MutableLiveData<Boolean>()

    @JvmField
    val backToSelector = MutableLiveData<Boolean>()

    @JvmField
    val progressShow = MutableLiveData<Boolean>()

    private fun postRender() {
        renderRequest.postValue(++renderVersion)
    }

    /**
     * The wall is shown [width] x [height] pixels: its cells, stickers and texts are scaled to it, and new items are
     * laid out in it.
     */
    fun updateDisplaySize(width: Int, height: Int) {
        val wall = EditorManager.session.layout ?: return
        RenderController.previewRect.set(0, 0, width, height)
        val resized = synchronized(wall) { wall.resize(width, height) }
        if (resized) postRender()
    }

    /**
     * Lays [files] into [wall] (call off the main thread): a new wall, or one whose photos changed, takes [files]
     * as its photos; then the photos are decoded and split into the wall's cells.
     */
    fun loadMediaFiles(isNew: Boolean, wall: PuzzleLayout, files: List<MediaFileInfo>) {
        val loaded = synchronized(wall) {
            if (isNew || wall.getPhotoSources() != files) {
                wall.photoSources.clear()
                wall.photoSources.addAll(files)
            }
            wall.loadImageItems()
            wall.setShape(wall.currentShape)
            wall.imageItems.isNotEmpty()
        }
        loadResult.postValue(loaded)
    }

    /** Adds [files] not on the wall yet to [wall] (call off the main thread) and lays the wall out again. */
    fun addMediaFiles(wall: PuzzleLayout, files: List<MediaFileInfo>) {
        synchronized(wall) {
            val uris = wall.getPhotoSources().map { it.getUri() }
            wall.photoSources.addAll(files.filter { it.getUri() !in uris })
            wall.loadImageItems()
            wall.setShape(wall.currentShape)
        }
        loadResult.postValue(true)
    }

    /** Puts [file] in place of the chosen cell's photo. */
    fun replaceMediaFile(file: MediaFileInfo) {
        val wall = EditorManager.session.layout ?: return
        val piece = wall.getSelectedPiece() ?: return
        val item = piece.editItem ?: return
        viewModelScope.launch(Dispatchers.IO) {
            synchronized(wall) {
                val index = wall.photoSources.indexOf(item.source)
                if (index >= 0) wall.photoSources[index] = file
                item.source = file
                item.loadBitmap()
                piece.reloadContentIfNeeded()
            }
            postRender()
        }
    }

    /**
     * Drops from the wall the photos of [files] (of which there were [count]) that were deleted meanwhile (call off
     * the main thread); when none is left the screen goes back to the picker.
     */
    fun checkMediaFiles(files: List<MediaFileInfo>, count: Int) {
        val wall = EditorManager.session.layout ?: return
        val missing = files.filterNot { exists(it) }
        if (missing.isEmpty()) return
        if (missing.size >= count) {
            backToSelector.postValue(true)
            return
        }
        synchronized(wall) {
            wall.photoSources.removeAll(missing)
            wall.imageItems.removeAll { item -> missing.any { it.getUri() == item.source.getUri() } }
            wall.setShape(wall.currentShape)
        }
        loadResult.postValue(true)
    }

    private fun exists(file: MediaFileInfo): Boolean {
        val path = file.getPath()
        if (!path.isNullOrEmpty() && File(path).exists()) return true
        val uri = file.getUri() ?: return false
        return try {
            appContext.contentResolver.openInputStream(uri)?.use { true } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /** Ends a swap of two cells' photos. */
    fun cancelSwap() {
        val wall = EditorManager.session.layout ?: return
        wall.swapEnabled = false
        postRender()
    }

    /** Zooms the chosen cell's photo by [factor] about its centre. */
    fun zoom(factor: Float) {
        val piece = EditorManager.session.layout?.getSelectedPiece() ?: return
        piece.scaleAt(factor, piece.getCenterX(), piece.getCenterY())
        postRender()
    }

    /** Moves the chosen cell's photo by [dx], [dy] pixels. */
    fun move(dx: Float, dy: Float) {
        val piece = EditorManager.session.layout?.getSelectedPiece() ?: return
        piece.translateBy(dx, dy)
        postRender()
    }
}
