package com.jalralin.collagemaker.vm

import android.app.Application

/**
 * A store sticker pack's page: the stickers are added to the photo by the page itself, which then posts
 * [renderEvent] to redraw; the page keeps no state of its own here.
 */
class StickerCloudViewModel(app: Application) : BaseEditViewModel(app)
