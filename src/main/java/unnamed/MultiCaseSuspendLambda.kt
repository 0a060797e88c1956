package unnamed

import com.jalralin.collagemaker.activity.DummyActivity
import com.jalralin.collagemaker.vm.EditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A stored-value block of one of several screens (R8 merged their lambdas into one class; the continuation the
 * merged class was made with is always null at the callers). Written: the splash's two version records (a guess
 * from the keys they follow and AppUtils.isUpgradedUser, which reads them):
 * - (currentVersion, null, activity) follows [PreferenceKeys.versionKey]: the version this install first ran.
 *   While none is stored, the current one is stored there (and as [PreferenceKeys.firstInstallVersion]).
 * - (seen, currentVersion, null) follows [PreferenceKeys.initStateKey]: the version the app last started with.
 *   On its first value only ([seen] marks it), a different stored version is kept as [PreferenceKeys.updateKey]
 *   (the version updated from) and the current one is stored.
 * - (edit, parts, null, 4): ImageEditActivity after a photo delete: each photo in [parts] (MaskedImageViews whose
 *   cell grew) is decoded again for its new cell size off the main thread, then the gesture layout is refreshed
 *   (`edit.sendEvent(gestureLayout, 1)`, as the activity does when nothing needs reloading).
 * Owners of the other forms (FrameStorePanel, CollageStoreFragment, LifecycleBoundScope) add theirs.
 */
class MultiCaseSuspendLambda private constructor(
    private val kind: Int,
    private val currentVersion: Int,
    private val activity: DummyActivity?,
    private val seen: InitState?,
    private val edit: EditViewModel? = null,
    private val parts: ArrayList<Any>? = null,
) : suspend (Any?) -> Unit {

    constructor(edit: EditViewModel, parts: ArrayList<Any>, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) :
        this(kind, 0, null, null, edit, parts)

    constructor(currentVersion: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?, activity: DummyActivity) :
        this(VERSION, currentVersion, activity, null)

    constructor(seen: InitState, currentVersion: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(INIT_STATE, currentVersion, null, seen)

    override suspend fun invoke(value: Any?) {
        // A missing or non-number value reads as 0, and both version kinds treat 0 as nothing
        // stored.
        val stored = (value as? Number)?.toInt() ?: 0
        when (kind) {
            RELOAD_PARTS -> {
                withContext(Dispatchers.IO) {
                    // Every part must be a MaskedImageView, or the cast fails. All decodes finish
                    // on IO before the refresh below, so the refresh sees every new bitmap.
                    for (part in parts!!) {
                        val item = part as MaskedImageView
                        item.loadPreviewBitmap(item.viewWidth, item.viewHeight)
                    }
                }
                edit!!.sendEvent(edit.gestureLayout, 1)
            }
            // Only a stored value of 0 or less counts as unset, so a stored version is never
            // overwritten here.
            VERSION -> if (stored <= 0) {
                AdStateHolder.put(PreferenceKeys.versionKey, currentVersion)
                // firstInstallVersion is written only while it is unset, so an existing value is
                // kept.
                if (AdStateHolder.getInt(PreferenceKeys.firstInstallVersion, 0) <= 0) {
                    AdStateHolder.put(PreferenceKeys.firstInstallVersion, currentVersion)
                }
                // The VERSION constructor always sets activity.
                Logger3.debug(activity!!.tag, "first version: $currentVersion")
            }
            else -> {
                val ref = seen!!
                // seen lets only the first value through. Every later value is ignored.
                if (ref.value) return
                ref.value = true
                if (stored != currentVersion) {
                    // Example: stored 12 and current 13 set updateKey to 12 and initStateKey to
                    // 13. A stored 0 records no update-from version. A stored 13 changes nothing.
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
        const val RELOAD_PARTS = 4
    }
}
