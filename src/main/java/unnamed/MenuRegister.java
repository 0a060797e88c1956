/*
 * Declares one callback that takes two flags, a show flag and a selected flag.
 */
package unnamed;

public interface MenuRegister {

    void showSelectItemMenuView(boolean show, boolean selected);

}
