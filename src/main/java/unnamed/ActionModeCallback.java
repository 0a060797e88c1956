/*
 * Lets a window supply its own support action mode and observe its start and finish.
 */
package unnamed;

public interface ActionModeCallback {

    public SupportActionMode onWindowStartingSupportActionMode(SupportActionModeCallback callback);

    public void onSupportActionModeFinished(SupportActionMode mode);

    public void onSupportActionModeStarted(SupportActionMode mode);
}
