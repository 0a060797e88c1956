/*
 * Static front over AdStateHolder that holds no state of its own: each method passes its call
 * straight to AdStateHolder, so a value stored with put or putValue is what the getters and
 * collect read back. Several pairs of methods are aliases that do the same thing under different
 * names.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The app's stored state ({@link AdStateHolder}) under the name some screens use. */
public final class Preferences {
    private Preferences() {
    }

    public static boolean isPro() {
        return AdStateHolder.isPro();
    }

    public static boolean isPurchased() {
        // Returns the same flag as isPro.
        return AdStateHolder.isPro();
    }

    public static void put(Object key, Object value) {
        AdStateHolder.put(key, value);
    }

    public static void putValue(Object key, Object value) {
        AdStateHolder.put(key, value);
    }

    public static boolean getBoolean(Object key, boolean defaultValue) {
        return AdStateHolder.getBoolean(key, defaultValue);
    }

    public static String getString(Object key) {
        // Passes null as the default, so a key with no stored string yields null.
        return AdStateHolder.getString(key, null);
    }

    public static int getInt(Object key) {
        // Passes 0 as the default, so a key with no stored value reads as 0.
        return AdStateHolder.getInt(key, 0);
    }

    public static float getFloat(Object key, float defaultValue) {
        return AdStateHolder.getFloat(key, defaultValue);
    }

    /** Runs {@code block} in {@code scope} with the value under {@code key} now and on each change. */
    public static Job collect(Object key, CoroutineScope scope, Function2<Object, ? super Continuation<? super Unit>, ?> block) {
        return AdStateHolder.collectAny(key, scope, block);
    }

    public static void markItemClicked(String name) {
        AdStateHolder.markItemClicked(name);
    }

    public static void removeNewMark(String name) {
        // Does the same as markItemClicked, so removing the new mark and recording a click are one
        // action.
        AdStateHolder.markItemClicked(name);
    }
}
