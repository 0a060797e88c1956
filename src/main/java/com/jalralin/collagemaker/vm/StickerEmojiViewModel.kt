package com.jalralin.collagemaker.vm

import android.app.Application
import unnamed.BaseViewModel

/**
 * The emoji sticker page. An emoji added to the photo is posted on the event bus as [refreshCode], on which the
 * page redraws the photo.
 */
class StickerEmojiViewModel(app: Application) : BaseViewModel(app) {
    /** Bus id of "an emoji was added: redraw". */
    val refreshCode: Int = eventKey + 1
}
