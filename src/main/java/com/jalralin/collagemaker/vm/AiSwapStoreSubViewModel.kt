/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package com.jalralin.collagemaker.vm

import android.app.Application
import unnamed.BaseViewModel

class AiSwapStoreSubViewModel(app: Application) : BaseViewModel(app) {

}
