package com.jalralin.collagemaker.vm

import android.app.Application
import unnamed.BaseViewModel

/** The first-run agreement dialog (terms and privacy links); it reads only the app context from it. */
class MainAgreementViewModel(app: Application) : BaseViewModel(app)
