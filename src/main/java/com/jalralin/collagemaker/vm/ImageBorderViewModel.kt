package com.jalralin.collagemaker.vm

import android.app.Application
import unnamed.EditorManager
import unnamed.GridContainerItem

/**
 * The border panel: border size, corner and spacing of the collage's grid photos. The size slider shows the border
 * size at ten times its value, the spacing slider the spacing ratio at twenty times its value (the scales the panel
 * reads them back with).
 */
class ImageBorderViewModel(application: Application) : BaseEditViewModel(application) {

    /** The collage whose photos get the border; null before the editor holds one. */
    val gridContainerItem: GridContainerItem?
        get() = EditorManager.instance.gridContainerItem

    /** Applies the size slider ([isSize]) or the spacing slider at [progress], then asks for a render. */
    fun setBorderValue(progress: Int, isSize: Boolean) {
        if (!isReady()) return
        val item = gridContainerItem ?: return
        if (isSize) {
            item.applyBorder(
                progress * 10.0f / 100.0f,
                GridContainerItem.getSpacingRatio(),
                item.getCornerRadius(),
                GridContainerItem.getSizeRatio()
            )
        } else {
            item.applyBorder(
                item.getBorderWidth(),
                progress / 2.0f * 10.0f / 100.0f,
                item.getCornerRadius(),
                GridContainerItem.getSizeRatio()
            )
        }
        sendEvent(renderEvent)
    }
}
