package com.jalralin.collagemaker.vm

import android.app.Application
import android.graphics.Point
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AiBackgroundServer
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

    /**
     * Asks the AI background server for a background of [size] from [prompt] (a running request is replaced);
     * the loading state ends and [resultLiveData] gets (success, picture path) when it answers.
     */
    fun generate(prompt: String, size: Point) {
        // The earlier request is cancelled before the new one starts.
        requestJob?.cancel(null)
        requestJob = viewModelScope.launch(Dispatchers.IO) {
            val path = AiBackgroundServer.generate(prompt, size.x, size.y)
            // The loading state ends whether or not a picture came back.
            loadingLiveData.postValue(false)
            // A null or empty path is a failure, reported with "" as the path.
            resultLiveData.postValue(Pair2(!path.isNullOrEmpty(), path ?: ""))
        }
    }

    override fun onCleared() {
        // The running request is cancelled when the view model goes away.
        requestJob?.cancel(null)
        super.onCleared()
    }

    companion object {
        /** Suggestions shown after the refresh cell. */
        const val LABEL_COUNT = 8
    }
}
