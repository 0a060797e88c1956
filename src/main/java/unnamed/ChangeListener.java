/*
 * Declares callbacks for a change at one index and for clearing everything.
 */
package unnamed;

public interface ChangeListener {
    void onChange(int index);
    void onClear();
}
