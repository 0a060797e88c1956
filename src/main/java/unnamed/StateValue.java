package unnamed;

/**
 * The key of one stored preference, with the type of its value; two keys of the same name are the same
 * preference. The static members let callers that hold the store under this name read and write through
 * {@link AdStateHolder}.
 */
public final class StateValue<T> {
    public static final AdStateHolder INSTANCE = AdStateHolder.INSTANCE;

    public final String name;
    /** What a read gives while nothing is stored (null when the key has none). */
    public final T defaultValue;

    public StateValue(String name) {
        this(name, null);
    }

    public StateValue(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public static boolean getBoolean(AdStateHolder holder, Object key) {
        return AdStateHolder.booleanValue(holder, key);
    }

    public static int getInt(AdStateHolder holder, Object key) {
        return AdStateHolder.intValue(holder, key);
    }

    public static void putValue(Object key, Object value) {
        AdStateHolder.put(key, value);
    }

    @Override
    public boolean equals(Object o) {
        // Equality goes by name only, so keys of one name with different types or defaults count
        // as the same preference.
        return o instanceof StateValue && name.equals(((StateValue<?>) o).name);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: only the name is hashed.
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
