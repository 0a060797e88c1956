package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.FaceDetectorHelper
import unnamed.GlobalScanState
import unnamed.LoadingState
import unnamed.MediaFileInfo

class AiFacePeoplePickViewModel(application: Application) : BaseViewModel(application) {

    val progressData = LoadingState<List<MediaFileInfo>>()
    /**
     * The stream is created with arguments 0 and 64.
     */
    val resultChannel = Channel<MediaFileInfo>(64)
    val resultFlow = resultChannel.receiveAsFlow()

    /** The running people scan, null before the first. */
    var detectionJob: Job? = null

    fun startDetection() {
        // Replaces the shared job handle, so a later launch overwrites the previous handle without
        // cancelling it.
        detectionJob = viewModelScope.launch(Dispatchers.IO) {
            // The photos of the last media scan (the folder page starts it), newest first per folder.
            val photos = GlobalScanState.mediaItems?.values?.flatten() ?: emptyList()
            val found = ArrayList<MediaFileInfo>()
            for (info in photos) {
                ensureActive()
                val faces = FaceDetectorHelper.detectFaces(info)
                if (faces != null) {
                    faces.first.recycle()
                    if (faces.second.isEmpty()) continue
                    found.add(info)
                    // Each photo with a face is streamed to the page as soon as it is found.
                    resultChannel.trySend(info)
                }
            }
            progressData.postValue(found)
        }
    }

    /** Stops the people scan (the page is paused or closed). */
    fun stopDetection() {
        detectionJob?.cancel(null)
    }
}
