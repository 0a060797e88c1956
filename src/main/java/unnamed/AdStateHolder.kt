package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The app's stored state: one SharedPreferences file ([PREFS_NAME]) read and written by key. A key is a
 * [StateValue], a lazy one from [PreferenceKeys], or a plain name. Callers reach the same store under many
 * member names (put/putValue/setValue/save/..., getInt/readInt/intValue/...); the members that take the holder
 * first are the extension-function forms some callers use.
 *
 * Pro (ad-free) state is read only from what purchase handling stored ([PreferenceKeys.purchaseState]) or from a
 * redeem code's expiry time ([PreferenceKeys.redeemExpireTime]); it is false by default and nothing here sets it.
 */
object AdStateHolder {
    const val PREFS_NAME = "app_state"
    const val GPU_INFO_SP_NAME = "gpu_info"

    /**
     * All four names are this same object, so callers reach one store whichever name they use.
     */
    @JvmField val instance: AdStateHolder = this
    @JvmField val prefs: AdStateHolder = this
    @JvmField val store: AdStateHolder = this
    @JvmField val state: AdStateHolder = this

    /** The ad placement being reported, cleared by the home screen. */
    @JvmField var placementId: String = ""
    @JvmField var adSource: String = ""
    @JvmField var adScene: String = ""
    @JvmField var adType: String = ""
    @JvmField val pendingAds: MutableList<Any> = ArrayList()
    @JvmField var currentPackage: String? = null

    /** Drops the ads waiting to be shown (as the home screen does), so a store page starts with none. */
    @JvmStatic
    fun reload() = pendingAds.clear()

    /**
     * Looked up on every access through PreferenceKeys' context; nothing is cached here.
     */
    private fun sp(): SharedPreferences =
        PreferenceKeys.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The stored name of [key]. */
    @JvmStatic
    fun keyName(key: Any?): String = when (key) {
        is Lazy<*> -> keyName(key.value)
        is StateValue<*> -> key.name
        else -> key.toString()
    }

    /**
     * Reads the whole map. An absent key gives null, and a value keeps the type it was stored
     * with.
     */
    @JvmStatic
    fun get(key: Any?): Any? = sp().all[keyName(key)]

    @JvmStatic
    fun contains(key: Any?): Boolean = sp().contains(keyName(key))

    /** Stores [value] under [key] by its type; null removes the key. */
    @JvmStatic
    fun put(key: Any?, value: Any?) {
        val name = keyName(key)
        val editor = sp().edit()
        // A Double is narrowed and reads back as a Float. Set elements and any other type are
        // stored as their toString, so they read back as strings.
        when (value) {
            null -> editor.remove(name)
            is Boolean -> editor.putBoolean(name, value)
            is Int -> editor.putInt(name, value)
            is Long -> editor.putLong(name, value)
            is Float -> editor.putFloat(name, value)
            is Double -> editor.putFloat(name, value.toFloat())
            is Set<*> -> editor.putStringSet(name, value.map { it.toString() }.toSet())
            else -> editor.putString(name, value.toString())
        }
        // apply() writes to disk in the background; reads in this process see the new value at
        // once.
        editor.apply()
    }

    @JvmStatic fun putValue(key: Any?, value: Any?) = put(key, value)
    @JvmStatic fun setValue(key: Any?, value: Any?) = put(key, value)
    @JvmStatic fun save(key: Any?, value: Any?) = put(key, value)
    @JvmStatic fun set(key: Any?, value: Any?) = put(key, value)
    @JvmStatic fun update(key: Any?, value: Any?) = put(key, value)
    @JvmStatic fun storeValue(key: Any?, value: Any?) = put(key, value)
    @JvmStatic fun saveValue(key: Any?, value: Any?) = put(key, value)
    @JvmStatic fun putString(key: Any?, value: String?) = put(key, value)
    @JvmStatic fun putBoolean(key: Any?, value: Boolean) = put(key, value)
    @JvmStatic fun setStateValue(key: Any?, value: Any?) = put(key, value)
    @JvmStatic fun setStringConfig(key: Any?, value: String?) = put(key, value)

    /** Value first, key second. */
    @JvmStatic fun putLong(value: Long, key: Any?) = put(key, value)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getValue(key: Any?, defaultValue: T): T = (get(key) as? T) ?: defaultValue

    @JvmStatic fun <T> getValueOrDefault(key: Any?, defaultValue: T): T = getValue(key, defaultValue)

    /**
     * A value stored under another type, such as a Long, reads as the default and is not
     * converted.
     */
    @JvmStatic fun getInt(key: Any?, defaultValue: Int): Int = (get(key) as? Int) ?: defaultValue
    @JvmStatic fun getIntConfig(key: Any?, defaultValue: Int): Int = getInt(key, defaultValue)
    @JvmStatic fun getCount(key: Any?, defaultValue: Int): Int = getInt(key, defaultValue)
    @JvmStatic fun readInt(key: Any?): Int = getInt(key, 0)
    @JvmStatic fun readInt(key: Any?, defaultValue: Int): Int = getInt(key, defaultValue)
    /**
     * The forms taking a holder ignore it; it only lets callers pass the receiver first.
     */
    @JvmStatic fun readInt(holder: AdStateHolder, key: Any?): Int = getInt(key, 0)
    @JvmStatic fun intValue(holder: AdStateHolder, key: Any?): Int = getInt(key, 0)
    @JvmStatic fun loadVersion(holder: AdStateHolder, key: Any?): Int = getInt(key, 0)

    /**
     * Only a stored Long counts. An Int stored under the same key reads as the default.
     */
    @JvmStatic fun getLong(key: Any?): Long = getLong(key, 0L)
    @JvmStatic fun getLong(key: Any?, defaultValue: Long): Long = (get(key) as? Long) ?: defaultValue

    @JvmStatic fun getFloat(key: Any?, defaultValue: Float): Float = (get(key) as? Float) ?: defaultValue
    @JvmStatic fun getFloatConfig(key: Any?, defaultValue: Float): Float = getFloat(key, defaultValue)

    @JvmStatic fun getBoolean(key: Any?): Boolean = getBoolean(key, false)
    @JvmStatic fun getBoolean(key: Any?, defaultValue: Boolean): Boolean = (get(key) as? Boolean) ?: defaultValue
    @JvmStatic fun readBoolean(key: Any?): Boolean = getBoolean(key, false)
    @JvmStatic fun isAllowed(key: Any?, defaultValue: Boolean): Boolean = getBoolean(key, defaultValue)
    @JvmStatic fun isFlagSet(key: Any?, defaultValue: Boolean): Boolean = getBoolean(key, defaultValue)
    @JvmStatic fun isPremium(key: Any?, defaultValue: Boolean): Boolean = getBoolean(key, defaultValue)
    @JvmStatic fun booleanValue(holder: AdStateHolder, key: Any?): Boolean = getBoolean(key, false)
    @JvmStatic fun getBooleanOrFalse(holder: AdStateHolder, key: Any?): Boolean = getBoolean(key, false)
    @JvmStatic fun hasStateValue(holder: AdStateHolder, key: Any?): Boolean = getBoolean(key, false)
    @JvmStatic fun isEnabled(holder: AdStateHolder, key: Any?): Boolean = getBoolean(key, false)

    @JvmStatic fun getString(key: Any?, defaultValue: String?): String? = (get(key) as? String) ?: defaultValue
    @JvmStatic fun getString(holder: AdStateHolder, key: Any?): String? = getString(key, null)
    @JvmStatic fun getStringConfig(holder: AdStateHolder, key: Any?): String? = getString(key, null)
    @JvmStatic fun loadString(holder: AdStateHolder, key: Any?): String? = getString(key, null)
    @JvmStatic fun readString(key: StateValue<*>, defaultValue: String?): String? = getString(key, defaultValue)
    @JvmStatic fun readValue(key: Any?): String? = getString(key, null)

    /** A string stored in another preferences file, [spName]. */
    @JvmStatic
    fun readString(spName: String, key: String): String? =
        PreferenceKeys.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE).getString(key, null)

    /** The stored value as text ("null" when absent). */
    @JvmStatic fun describe(holder: AdStateHolder, key: Any?): String = get(key).toString()

    /** Counters under a plain name (event progress): -1 when never set. */
    @JvmStatic fun getCounter(name: String): Int = getInt(name, -1)
    /**
     * Value first, name second, as in putLong.
     */
    @JvmStatic fun setCounter(value: Int, name: String) = put(name, value)

    /** A change feed of the value under [key] (its default while unset): the current value, then each new one. */
    @JvmStatic
    fun observe(key: Any?): Flow<Any?> = feed(key)

    @Suppress("UNCHECKED_CAST")
    private fun <T> feed(key: Any?): Flow<T> = callbackFlow {
        // The name is resolved once, when collection starts.
        val name = keyName(key)
        // Only a StateValue, directly or behind a Lazy, carries a default. A plain name reads as
        // null while unset.
        val default = ((if (key is Lazy<*>) key.value else key) as? StateValue<*>)?.defaultValue
        val preferences = sp()
        // Reads the live map each time, so the value sent is the one after the change. A removed
        // key falls back to the default.
        val read = { (preferences.all[name] ?: default) as T }
        // SharedPreferences holds listeners only weakly; the awaitClose block below keeps this one
        // referenced while collecting.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == name) trySend(read())
        }
        // The current value is sent before registering, so every collector starts with a value
        // even if nothing changes.
        trySend(read())
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Unregistered when the collector is cancelled, so a finished scope leaves no listener
        // behind.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /** Runs [block] in [scope] with the value under [key] now and on each change. */
    @JvmStatic
    fun <T> collect(key: Lazy<StateValue<T>>, scope: CoroutineScope, block: suspend (T) -> Unit): Job =
        scope.launch { feed<T>(key).collect { block(it) } }

    @JvmStatic
    fun <T> collect(key: StateValue<T>, scope: CoroutineScope, block: suspend (T) -> Unit): Job =
        scope.launch { feed<T>(key).collect { block(it) } }

    /** Runs [block] in [scope] with the value under [key] now and on each change. */
    @JvmStatic
    fun observe(key: Any?, scope: CoroutineScope, block: suspend (Any?) -> Unit): Job = collectAny(key, scope, block)

    /** The process's own scope, for values followed for as long as the app runs. */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Runs [block] with the value under [key] now and on each change, for as long as the app runs. */
    @JvmStatic
    fun collect(holder: AdStateHolder, key: Any?, block: suspend (Any?) -> Unit): Job = collectAny(key, appScope, block)

    /** [collect] for keys of any kind, with an untyped [block] (its own name, so typed keys keep their type). */
    @JvmStatic
    fun collectAny(key: Any?, scope: CoroutineScope, block: suspend (Any?) -> Unit): Job =
        scope.launch { feed<Any?>(key).collect { block(it) } }

    /** Runs [block] once, in the app's scope, with the value under [key] now (its default while unset). */
    @JvmStatic
    fun fetchConfig(holder: AdStateHolder, key: Any?, block: suspend (Any?) -> Unit): Job =
        appScope.launch { block(feed<Any?>(key).first()) }

    /**
     * [collectAny] for a block written as a Java suspend lambda (a Function2 of the value and the continuation), e.g.
     * the editor's guide that shows while its stored "shown" flag is not true.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun observeGuide(key: Any?, scope: CoroutineScope, block: Function2<Any?, Any?, Any?>): Job =
        collectAny(key, scope, block as suspend (Any?) -> Unit)

    /** Pro: a stored purchase, or a redeem code that has not expired. False by default. */
    @JvmStatic
    fun isPro(): Boolean =
        getBoolean(PreferenceKeys.purchaseState, false) ||
            getLong(PreferenceKeys.redeemExpireTime, 0L) > System.currentTimeMillis()

    /**
     * None of these caches the answer. A purchase, or a redeem code running out, shows on the next
     * call.
     */
    @JvmStatic fun isAdFree(): Boolean = isPro()
    @JvmStatic fun isPremium(): Boolean = isPro()
    @JvmStatic fun getProUser(): Boolean = isPro()
    @JvmStatic fun isProUser(): Boolean = isPro()
    @JvmStatic fun isAdRemoved(): Boolean = isPro()
    @JvmStatic fun isAdDisabled(): Boolean = isPro()
    @JvmStatic fun getState(): Boolean = isPro()

    /** Items unlocked by a rewarded ad, with the time of unlocking. */
    @JvmStatic fun isUnlocked(id: Any?): Boolean = getBoolean("unlocked_$id", false)
    @JvmStatic fun setUnlocked(id: Any?, unlocked: Boolean) = put("unlocked_$id", unlocked)
    @JvmStatic fun getUnlockTime(id: Any?): Long = getLong("unlock_time_$id", 0L)

    @JvmStatic
    fun saveUnlockTime(time: Long, id: Any?) {
        // The flag is set along with the time, so an item with a stored time is always unlocked.
        put("unlocked_$id", true)
        put("unlock_time_$id", time)
    }

    /** "New" marks of store items and layouts: an item stays new until it is clicked. */
    @JvmStatic fun isItemClicked(name: String?): Boolean = getBoolean("clicked_$name", false)
    /**
     * Names go into the key as text, so a null name shares the key "clicked_null"; ids in the
     * unlock keys behave the same way.
     */
    @JvmStatic fun markItemClicked(name: String?) = put("clicked_$name", true)
    @JvmStatic fun markClicked(name: String?) = markItemClicked(name)
    @JvmStatic fun recordClick(name: String?) = markItemClicked(name)
    @JvmStatic fun markNewLayout(name: String?) = markItemClicked(name)
    /**
     * An item stays new until marked; nothing here clears a mark.
     */
    @JvmStatic fun isNewItem(name: String?): Boolean = !isItemClicked(name)
    @JvmStatic fun isNewTemplate(name: String?): Boolean = !isItemClicked(name)

    /** The collage layout last used for [count] photos, by its name (the template's label); null when none yet. */
    @JvmStatic fun recordLayout(count: Int, name: String?) = put("layout_$count", name)
    /**
     * One layout is remembered per photo count. For example, 3 photos use "layout_3".
     */
    @JvmStatic fun getLayoutName(count: Int): String? = getString("layout_$count", null)

    /** The stored frame (scale) mode of a one-photo collage; 0 when never set. */
    @JvmStatic fun getFrameMode(): Int = getInt("frame_mode", 0)
    @JvmStatic fun setFrameMode(mode: Int) = put("frame_mode", mode)

    /** The editor's layout (position) mode for this process: the editor sets it when it loads, fragments read it. */
    private var currentEditMode: Int = 0
    /**
     * Not stored, so a new process starts at 0 until the editor sets it.
     */
    @JvmStatic fun setEditMode(mode: Int) { currentEditMode = mode }
    @JvmStatic fun getEditMode(): Int = currentEditMode

    /** Screens holding paid content block screenshots (FLAG_SECURE) unless the user is Pro. */
    @JvmStatic fun isScreenshotAllowed(): Boolean = isPro()

    /** True while a full-screen (splash/app-open) ad is on screen; the ad layer sets it. */
    @JvmStatic var isShowingAd: Boolean = false

    /** Play's price text of [productId]'s base plan (the offer without a special offer), else [defaultPrice]. */
    @JvmStatic
    fun formatPrice(productId: String, defaultPrice: String): String {
        // With no details for the product, the default price text is shown.
        val product = BillingManager.getProductDetails(productId) ?: return defaultPrice
        // The first offer with no offer id is taken; when every offer has one, the default is
        // returned.
        return product.offers.firstOrNull { it.offerId == null }?.formattedPrice ?: defaultPrice
    }

    @JvmStatic fun getPriceText(productId: String, defaultPrice: String): String = formatPrice(productId, defaultPrice)
}
