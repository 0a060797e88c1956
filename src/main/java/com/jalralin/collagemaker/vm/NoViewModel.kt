package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The view model of screens that keep no state of their own (guide, language, settings, simple dialogs). */
class NoViewModel(app: Application) : AndroidViewModel(app)
