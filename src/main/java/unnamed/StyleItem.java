package unnamed;

/**
 * One cell of the text style panel's colour lists: type -1 is the "none" cell (value = its icon), 2 a plain colour
 * (text = the colour string), 3 a gradient (value = the gradient id).
 */
public final class StyleItem {
    /**
     * Decides which field is read: value for -1 and 3, text for 2.
     */
    public int type;
    public int value;
    public String text;

    public void setText(String text) {
        this.text = text;
    }
}
