package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The app's Google UMP consent state, one per process. The splash asks UMP for a consent info update through
 * {@link #consentInformation}; the answer is recorded here ({@link ConsentCallback}, {@link ConsentErrorListener}) and
 * MainActivity shows {@link #consentForm} when one was loaded, else completes {@link #consentInfo}.
 */
public final class ConsentManager {
    private static volatile ConsentManager instance;

    /** The splash's logger for the consent steps. */
    public Object logger;
    /** UMP's consent information of the app, set by the splash before it requests an update. */
    public ConsentInformation consentInformation;
    /** The consent form to show on the home screen, once one is loaded; null until then. */
    public Object consentForm;
    /** What waits for the consent flow to complete. */
    public Object consentInfo;
    /** Whether the last consent info update succeeded. */
    public boolean infoUpdated;
    /** The error of the last failed consent info update, or null. */
    public FormError lastError;

    private ConsentManager() {
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the volatile
     * field lets a thread outside the lock see a fully built one.
     */
    public static ConsentManager getInstance() {
        ConsentManager manager = instance;
        if (manager == null) {
            synchronized (ConsentManager.class) {
                // Read again under the lock, since another thread may have created the instance
                // while this one waited.
                manager = instance;
                if (manager == null) {
                    manager = new ConsentManager();
                    instance = manager;
                }
            }
        }
        return manager;
    }
}
