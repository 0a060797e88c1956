package com.jalralin.collagemaker.vm

import android.app.Application
import unnamed.BaseViewModel

/** One category page of the AI background store; the page reads only the app context from it. */
class ReplaceBgStoreSubViewModel(app: Application) : BaseViewModel(app)
