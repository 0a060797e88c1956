/*
 * Declares a view model that adds nothing beyond BaseViewModel's constructor.
 */
package com.jalralin.collagemaker.vm

import android.app.Application
import unnamed.BaseViewModel

class AiFaceSwapEditViewModel(application: Application) : BaseViewModel(application)
