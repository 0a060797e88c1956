/*
 * Receives state changes, which subclasses must handle, plus optional index and progress updates.
 */
package unnamed;

public abstract class ProgressCallback
{
    public void onIndexChanged(final int n) {
    }
    
    public abstract void onStateChanged(final int p0);
    
    public void onProgress(final int n, final float n2, final int n3) {
    }
}
