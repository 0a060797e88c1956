package unnamed

/**
 * Puts a collage template on the collage being edited: its cells are laid out by [SessionOptions] and keep the
 * photos they hold (the layout panel's pick, and the origin template put back when the panel is left).
 */
class LayoutSwitcher {
    fun switchTo(template: SessionOptions?) {
        // With no editor open the call does nothing.
        val editor = EditorManager.instance.gridContainerItem ?: return
        editor.setTemplate(template, EditorManager.getFilePaths())
    }
}
