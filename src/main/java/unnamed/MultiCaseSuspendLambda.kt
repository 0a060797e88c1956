package unnamed

import com.jalralin.collagemaker.activity.DummyActivity

/**
 * A stored-value block of one of several screens (R8 merged their lambdas into one class; the continuation the
 * merged class was made with is always null at the callers). Written: the splash's two version records (a guess
 * from the keys they follow and AppUtils.isUpgradedUser, which reads them):
 * - (currentVersion, null, activity) follows [PreferenceKeys.versionKey]: the version this install first ran.
 *   While none is stored, the current one is stored there (and as [PreferenceKeys.firstInstallVersion]).
 * - (seen, currentVersion, null) follows [PreferenceKeys.initStateKey]: the version the app last started with.
 *   On its first value only ([seen] marks it), a different stored version is kept as [PreferenceKeys.updateKey]
 *   (the version updated from) and the current one is stored.
 * Owners of the other forms (ImageEditActivity, FrameStorePanel, CollageStoreFragment, LifecycleBoundScope) add theirs.
 */
class MultiCaseSuspendLambda private constructor(
    private val kind: Int,
    private val currentVersion: Int,
    private val activity: DummyActivity?,
    private val seen: InitState?,
) : suspend (Any?) -> Unit {

    constructor(currentVersion: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?, activity: DummyActivity) :
        this(VERSION, currentVersion, activity, null)

    constructor(seen: InitState, currentVersion: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(INIT_STATE, currentVersion, null, seen)

    override suspend fun invoke(value: Any?) {
        val stored = (value as? Number)?.toInt() ?: 0
        when (kind) {
            VERSION -> if (stored <= 0) {
                AdStateHolder.put(PreferenceKeys.versionKey, currentVersion)
                if (AdStateHolder.getInt(PreferenceKeys.firstInstallVersion, 0) <= 0) {
                    AdStateHolder.put(PreferenceKeys.firstInstallVersion, currentVersion)
                }
                Logger3.debug(activity!!.tag, "first version: $currentVersion")
            }
            else -> {
                val ref = seen!!
                if (ref.value) return
                ref.value = true
                if (stored != currentVersion) {
                    if (stored > 0) {
                        AdStateHolder.put(PreferenceKeys.updateKey, stored)
                    }
                    AdStateHolder.put(PreferenceKeys.initStateKey, currentVersion)
                }
            }
        }
    }

    private companion object {
        const val VERSION = 0
        const val INIT_STATE = 1
    }
}
