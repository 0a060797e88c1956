/*
 * Two callbacks for a load: one for when it finishes and one for when it is cancelled.
 */
package unnamed;

public interface LoadingCallbacks {
    public void onLoadingFinish();

    public void onCancel();
}
