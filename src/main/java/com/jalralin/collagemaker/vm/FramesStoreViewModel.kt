package com.jalralin.collagemaker.vm

import android.app.Application
import unnamed.BaseViewModel

/** The frames store page (single/double tabs); its screens read only the app context from it. */
class FramesStoreViewModel(app: Application) : BaseViewModel(app)
