package com.jalralin.collagemaker.vm

import android.app.Application
import unnamed.BaseViewModel

/** The view model of screens that keep no state of their own (guide, language, settings, simple dialogs). */
class NoViewModel(app: Application) : BaseViewModel(app)
