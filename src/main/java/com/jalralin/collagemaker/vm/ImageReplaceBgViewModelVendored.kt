// Parked (not built): ImageReplaceBgViewModel members that no caller reaches (no file calls applyNoBackground or
// applyBgIndex), moved unchanged out of the view model; they write `sourceType/sampleSize/sourceKey/sourceUri` of an
// `editItem.photoItem` model declared nowhere in the tree.
package com.jalralin.collagemaker.vm

    fun applyNoBackground() {
        val tempItem = editItem?.photoItem

        // Each apply method writes a different sampleSize marker: 1 here, 2 for index backgrounds,
        // 32 for gradients. None of these matches 64, so updateSelectedState will report false
        // after any of them.
        tempItem?.sourceType = 0
        tempItem?.sampleSize = 1
        tempItem?.sourceKey = StringDecoder.decode("FGwgaFlQWGMdYVZrBmdRTihtZQ==", "Hi2d0tVb")

        sendEvent(renderEvent, 1)
        updateSelectedState()
    }

    fun applyBgIndex(index: Int) {

        // Both the URI and the key are cleared, so only the index identifies the chosen
        // background.
        editItem?.photoItem?.sourceType = index
        val tempItem = editItem?.photoItem
        tempItem?.sourceUri = null
        tempItem?.sourceKey = ""
        tempItem?.sampleSize = 2

        sendEvent(renderEvent, 1)
        updateSelectedState()
    }

