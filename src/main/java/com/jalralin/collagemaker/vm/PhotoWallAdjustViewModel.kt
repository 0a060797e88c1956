package com.jalralin.collagemaker.vm

import android.app.Application
import unnamed.BaseViewModel

/**
 * The photo-wall adjust page (cell size, spacing, margin, accuracy). Its settings live on the wall itself
 * (`EditorManager.session.layout`) and in the preferences, so the page keeps no state of its own.
 */
class PhotoWallAdjustViewModel(app: Application) : BaseViewModel(app)
