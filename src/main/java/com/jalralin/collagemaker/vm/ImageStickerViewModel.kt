package com.jalralin.collagemaker.vm

import android.app.Application
import unnamed.StickerItem

/** The sticker panel's tabs: the emoji tab first, then the sticker packs of the store. */
class ImageStickerViewModel(application: Application) : BaseEditViewModel(application) {
    val stickerGroups = ArrayList<StickerItem>()
}
