package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import unnamed.Pair2

/**
 * The AI background prompt panel: whether a request is running ([loadingLiveData]), its result ([resultLiveData]:
 * success and the picture's path), the running request ([requestJob], cancelled when the user backs out), and which
 * prompt suggestions a refresh shows next ([labelCount] of them from [labelOffset], going round the list).
 */
class EditInputPromptViewModel(application: Application) : BaseEditViewModel(application) {
    val loadingLiveData = MutableLiveData<Boolean>()
    val resultLiveData = MutableLiveData<Pair2<Boolean, String>?>()
    var requestJob: Job? = null
    var labelOffset = 0
    val labelCount = LABEL_COUNT

    override fun onCleared() {
        requestJob?.cancel(null)
        super.onCleared()
    }

    companion object {
        /** Suggestions shown after the refresh cell. */
        const val LABEL_COUNT = 8
    }
}
