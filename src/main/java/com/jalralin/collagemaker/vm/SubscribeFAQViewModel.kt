package com.jalralin.collagemaker.vm

import android.app.Application
import unnamed.BaseViewModel

/** The subscription FAQ keeps no state of its own beyond the base's. */
class SubscribeFAQViewModel(app: Application) : BaseViewModel(app)
