package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's stored settings that the remote config and the screens change: a value is read and
 * written by its {@link StateValue} key (kept through {@link AdStateHolder}), and every change is
 * told to the registered listeners ({@link #callbacks}; the application registers {@code AppCallback}).
 * Pro is the stored purchase state ({@link AdStateHolder#isPro()}).
 */
public final class ConfigManager {
    /** Told of each changed setting: its stored name and new value (null when removed). */
    public interface Listener {
        void onConfigChanged(String key, Object value);
    }

    /** The listeners of setting changes. */
    public static final class Callbacks {
        private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

        public void addListener(Listener listener) {
            // A listener added twice is still told only once.
            listeners.addIfAbsent(listener);
        }

        public void removeListener(Listener listener) {
            listeners.remove(listener);
        }

        void notifyChanged(String key, Object value) {
            // Iteration runs over a snapshot, so a listener may remove itself while being told.
            for (Listener listener : listeners) {
                listener.onConfigChanged(key, value);
            }
        }
    }

    /** The settings kept here. */
    public static final class Keys {
        private Keys() {
        }

        /** When the last app-open ad was shown ({@code SystemClock.elapsedRealtime()}); absent before the first. */
        public static final StateValue<Long> lastOpenAdTime = new StateValue<>("last_open_ad_time");
        /** Whether the AI face swap still runs its face detection. */
        public static final StateValue<Boolean> faceDetectionKey = new StateValue<>("face_detection");
    }

    /**
     * Created when the class loads. The constructor is private, so this is the only instance.
     */
    public static final ConfigManager instance = new ConfigManager();

    public final Callbacks callbacks = new Callbacks();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    public static boolean isPro() {
        return AdStateHolder.isPro();
    }

    /** The system status bar's height in pixels, or {@code fallback} when the system names none. */
    public static int statusBarHeight(Context context, int fallback) {
        // getIdentifier returns 0 when no such dimension exists.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? fallback : context.getResources().getDimensionPixelSize(id);
    }

    /** The stored value of {@code key}, or its default while none is stored. */
    @SuppressWarnings("unchecked")
    public static <T> T read(StateValue<T> key) {
        Object value = AdStateHolder.get(key);
        // A stored null reads as the default, so it cannot be told apart from no value.
        return value != null ? (T) value : key.defaultValue;
    }

    /** Stores {@code value} under {@code key} (null removes it) and tells the listeners. */
    public static <T> void update(StateValue<T> key, T value) {
        // The value is stored before the listeners are told, so a listener reading it gets the new
        // value.
        AdStateHolder.put(key, value);
        instance.callbacks.notifyChanged(key.name, value);
    }
}
