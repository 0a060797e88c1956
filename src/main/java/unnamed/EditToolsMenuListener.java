package unnamed;

/** The screen behind an editor's tool menu: a tool was tapped, or the photo's tool menu opened or closed. */
public interface EditToolsMenuListener {
    /**
     * menuType is the tapped EditMenuItem's type.
     */
    void onClickMenu(int menuType);

    /**
     * True when the photo's tool menu opens, false when it closes.
     */
    void onShowSelectMenu(boolean isShown);
}
