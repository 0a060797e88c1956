package com.jalralin.collagemaker.vm

import android.app.Application

class AiFacePickViewModel(application: Application) : BaseEditViewModel(application) {
    /**
     * This tag and page type are fixed values read by callers.
     */
    val tag = "AiFacePickViewModel"
    val pageType = 201
}
