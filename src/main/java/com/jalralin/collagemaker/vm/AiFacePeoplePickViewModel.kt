package com.jalralin.collagemaker.vm

import android.app.Application
import unnamed.BaseViewModel
import unnamed.CoroutineUtils
import unnamed.EventStreams
import unnamed.GlobalScanState
import unnamed.LoadingState
import unnamed.MultiStepSuspendLambda
import unnamed.ReadOnlyEventStream

class AiFacePeoplePickViewModel(application: Application) : BaseViewModel(application) {

    val progressData = LoadingState()
    /**
     * The stream is created with arguments 0 and 64.
     */
    val resultChannel = EventStreams.create(0, 64)
    val resultFlow = ReadOnlyEventStream(resultChannel)

    fun startDetection() {
        // Replaces the shared job handle, so a later launch overwrites the previous handle without
        // cancelling it.
        GlobalScanState.job = CoroutineUtils.launch(
            GlobalScanState.scope,
            null,
            MultiStepSuspendLambda(progressData, resultChannel, null, 8),
            3
        )
    }
}
