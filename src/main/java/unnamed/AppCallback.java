package unnamed;

import com.jalralin.collagemaker.CollageApplication;

/**
 * The application's listener of setting changes ({@link ConfigManager}): keeps the current value of
 * each changed setting in the application's shared cache, and drops it when the setting is removed.
 */
public final class AppCallback implements ConfigManager.Listener {
    private final CollageApplication application;

    public AppCallback(CollageApplication application) {
        this.application = application;
    }

    @Override
    public void onConfigChanged(String key, Object value) {
        // Synchronised on the shared cache itself, so each put or remove is atomic with any other
        // code that locks it.
        synchronized (application.sharedCache) {
            // A null value means the setting was removed, so no null entries are stored.
            if (value == null) {
                application.sharedCache.remove(key);
            } else {
                application.sharedCache.put(key, value);
            }
        }
    }
}
