/*
 * Sends usage, ad, error and core events through MiscUtils.logAnalyticsEvent, writes a local
 * Logger3 line for most of them, and keeps id histories that are later stored in preferences. The
 * log*Event(String id) recorders add an id to a free or pro pair of EventHistory objects, chosen
 * by AdStateHolder.INSTANCE.isPro() at call time, and flushPendingCounters writes up to maxItems
 * ids of one history from each pair under a PreferenceKeys entry. Stage events are de-duplicated
 * through AdStateHolder counters: a key holds the highest stage ordinal already handled, and only
 * a higher one is sent and stored. The many short public methods after logEvent mostly forward to
 * logContent, logEvent, logUserEvent, logClickEvent or logOnceEvent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalralin.collagemaker.activity.BaseActivity;

import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;

import photoframe.lovecollage.truelove.loveframes.R;

public abstract class Analytics {

    /**
     * Number of ids flushPendingCounters writes per history.
     */
    public static final int maxItems = 5;
    /** How many ids of a history an exit event carries (the editor's per-mode exit events). */
    public static final int eventHistoryLimit = maxItems;

    /**
     * Free/pro pairs, each built with 20; the free one of a pair is filled while
     * AdStateHolder.INSTANCE.isPro() is false and the pro one while it is true, so ids recorded
     * across a change of state are split between them.
     */
    public static final EventHistory freeClickCache = new EventHistory(20);
    public static final EventHistory proClickCache = new EventHistory(20);
    public static final EventHistory freeShareCache = new EventHistory(20);
    public static final EventHistory proShareCache = new EventHistory(20);
    public static final EventHistory freeExportCache = new EventHistory(20);
    public static final EventHistory proExportCache = new EventHistory(20);
    public static final EventHistory freeEditCache = new EventHistory(20);
    public static final EventHistory proEditCache = new EventHistory(20);
    public static final EventHistory freeTemplateCache = new EventHistory(20);
    public static final EventHistory proTemplateCache = new EventHistory(20);
    public static final EventHistory freeStickerCache = new EventHistory(20);
    public static final EventHistory proStickerCache = new EventHistory(20);
    public static final EventHistory freeFilterCache = new EventHistory(20);
    public static final EventHistory proFilterCache = new EventHistory(20);
    public static final EventHistory freeFrameCache = new EventHistory(20);
    public static final EventHistory proFrameCache = new EventHistory(20);
    public static final EventHistory freeCollageCache = new EventHistory(20);
    public static final EventHistory proCollageCache = new EventHistory(20);
    public static final EventHistory freeSaveCache = new EventHistory(20);
    public static final EventHistory proSaveCache = new EventHistory(20);
    public static final EventHistory freeUserCache = new EventHistory(20);
    public static final EventHistory proUserCache = new EventHistory(20);
    public static final EventHistory freeShareAltCache = new EventHistory(20);
    public static final EventHistory proShareAltCache = new EventHistory(20);
    /*
     * The editors' per-mode exit histories (ImageEditActivity, PhotoWallEditActivity) are the cache pairs above.
     * Callers tie two: single = logSaveEvent (Click/Share), mirror = logEditEvent (Filter/Frame). The rest is a
     * guess by order: the remaining pairs as declared go to the modes in the order of the mode chains (collage,
     * double, pip), the last one to the photo wall.
     */
    public static final EventHistory singleTrack = freeClickCache;
    /**
     * These names refer to the same objects as the caches above, so adding through either name
     * changes the same history.
     */
    public static final EventHistory singleTrackExtra = freeShareCache;
    public static final EventHistory proSingleTrack = proClickCache;
    public static final EventHistory proSingleTrackExtra = proShareCache;
    public static final EventHistory collageTrack = freeExportCache;
    public static final EventHistory collageTrackExtra = freeEditCache;
    public static final EventHistory proCollageTrack = proExportCache;
    public static final EventHistory proCollageTrackExtra = proEditCache;
    public static final EventHistory doubleTrack = freeTemplateCache;
    public static final EventHistory doubleTrackExtra = freeStickerCache;
    public static final EventHistory proDoubleTrack = proTemplateCache;
    public static final EventHistory proDoubleTrackExtra = proStickerCache;
    public static final EventHistory mirrorTrack = freeFilterCache;
    public static final EventHistory mirrorTrackExtra = freeFrameCache;
    public static final EventHistory proMirrorTrack = proFilterCache;
    public static final EventHistory proMirrorTrackExtra = proFrameCache;
    public static final EventHistory pipTrack = freeCollageCache;
    public static final EventHistory pipTrackExtra = freeSaveCache;
    public static final EventHistory proPipTrack = proCollageCache;
    public static final EventHistory proPipTrackExtra = proSaveCache;
    public static final EventHistory exitPath = freeUserCache;
    public static final EventHistory exitSubPath = freeShareAltCache;
    public static final EventHistory proExitPath = proUserCache;
    public static final EventHistory proExitSubPath = proShareAltCache;


    /**
     * Sets the counter of key + "_" + stage name to -1 for every EventStage, the key form
     * logCountedEvent reads, so afterwards each stage of that key passes its "below ordinal" check
     * and is sent once more.
     */
    public static void logSourceCounters(String key) {
        for (EventStage adEventName : EventStage.values()) {
            AdStateHolder.setCounter(-1, key + "_" + adEventName.name());
        }
    }

    /**
     * Like the other recorders below, checks isPro on every call, so the id goes to the free or
     * pro pair as the state is at that moment; here the Template and Sticker histories, of which
     * flushPendingCounters stores the Sticker one.
     */
    public static void logToolbarEvent(String id) {
        if (AdStateHolder.INSTANCE.isPro()) {
            proTemplateCache.add(id);
            proStickerCache.add(id);
        } else {
            freeTemplateCache.add(id);
            freeStickerCache.add(id);
        }
    }

    /**
     * Export and Edit histories; only Edit is stored by flushPendingCounters.
     */
    public static void logShareEvent(String id) {
        if (AdStateHolder.INSTANCE.isPro()) {
            proExportCache.add(id);
            proEditCache.add(id);
        } else {
            freeExportCache.add(id);
            freeEditCache.add(id);
        }
    }

    /**
     * User and ShareAlt histories; only ShareAlt is stored.
     */
    public static void logExportEvent(String id) {
        if (AdStateHolder.INSTANCE.isPro()) {
            proUserCache.add(id);
            proShareAltCache.add(id);
        } else {
            freeUserCache.add(id);
            freeShareAltCache.add(id);
        }
    }

    /**
     * Filter and Frame histories; only Frame is stored, reversed in the pro case.
     */
    public static void logEditEvent(String id) {
        if (AdStateHolder.INSTANCE.isPro()) {
            proFilterCache.add(id);
            proFrameCache.add(id);
        } else {
            freeFilterCache.add(id);
            freeFrameCache.add(id);
        }
    }

    /**
     * Collage and Save histories; only Save is stored.
     */
    public static void logFilterEvent(String id) {
        if (AdStateHolder.INSTANCE.isPro()) {
            proCollageCache.add(id);
            proSaveCache.add(id);
        } else {
            freeCollageCache.add(id);
            freeSaveCache.add(id);
        }
    }

    /**
     * Click and Share histories; only Share is stored.
     */
    public static void logSaveEvent(String id) {
        if (AdStateHolder.INSTANCE.isPro()) {
            proClickCache.add(id);
            proShareCache.add(id);
        } else {
            freeClickCache.add(id);
            freeShareCache.add(id);
        }
    }

    /**
     * Writes, for the current pro state only, the second history each recorder fills (Share, Edit,
     * Sticker, Frame, Save, ShareAlt); the Click, Export, Template, Filter, Collage and User
     * histories are not written here. Each write joins up to maxItems ids with "/" and, since the
     * limit is -1, adds no "..." marker: ids a, b, c, d, e, f, g store "a/b/c/d/e". An empty
     * history leaves its stored value untouched.
     */
    public static void flushPendingCounters() {
        if (AdStateHolder.INSTANCE.isPro()) {
            if (proShareCache.hasItems()) {
                List<String> v = CollectionsKt.take(CollectionsKt.toList(proShareCache.items), maxItems);
                String r = CollectionsKt.joinToString(v, "/", "", "", -1, "...", null);
                AdStateHolder.put(PreferenceKeys.g_ProShareHistory.getValue(), r);
            }
            if (proEditCache.hasItems()) {
                List<String> v = CollectionsKt.take(CollectionsKt.toList(proEditCache.items), maxItems);
                String r = CollectionsKt.joinToString(v, "/", "", "", -1, "...", null);
                AdStateHolder.put(PreferenceKeys.g_ProEditHistory.getValue(), r);
            }
            if (proStickerCache.hasItems()) {
                List<String> v = CollectionsKt.take(CollectionsKt.toList(proStickerCache.items), maxItems);
                String r = CollectionsKt.joinToString(v, "/", "", "", -1, "...", null);
                AdStateHolder.put(PreferenceKeys.g_ProStickerHistory.getValue(), r);
            }
            if (proFrameCache.hasItems()) {
                List<String> list = CollectionsKt.toList(proFrameCache.items);
                // The pro frame history is reversed before taking, so it stores the last maxItems
                // ids in reverse order: a..g gives "g/f/e/d/c"; the free frame branch below takes
                // from the front.
                List<String> v = CollectionsKt.take(CollectionsKt.asReversed(list), maxItems);
                String r = CollectionsKt.joinToString(v, "/", "", "", -1, "...", null);
                AdStateHolder.put(PreferenceKeys.g_ProFrameHistory.getValue(), r);
            }
            if (proSaveCache.hasItems()) {
                List<String> v = CollectionsKt.take(CollectionsKt.toList(proSaveCache.items), maxItems);
                String r = CollectionsKt.joinToString(v, "/", "", "", -1, "...", null);
                AdStateHolder.put(PreferenceKeys.g_ProSaveHistory.getValue(), r);
            }
            if (proShareAltCache.hasItems()) {
                List<String> v = CollectionsKt.take(CollectionsKt.toList(proShareAltCache.items), maxItems);
                String r = CollectionsKt.joinToString(v, "/", "", "", -1, "...", null);
                AdStateHolder.put(PreferenceKeys.g_ProShareAltHistory.getValue(), r);
            }
        } else {
            // When not pro only free histories are written; the pro ones stay in memory until a
            // call made while pro.
            if (freeShareCache.hasItems()) {
                List<String> v = CollectionsKt.take(CollectionsKt.toList(freeShareCache.items), maxItems);
                String r = CollectionsKt.joinToString(v, "/", "", "", -1, "...", null);
                AdStateHolder.put(PreferenceKeys.g_FreeShareHistory.getValue(), r);
            }
            if (freeEditCache.hasItems()) {
                List<String> v = CollectionsKt.take(CollectionsKt.toList(freeEditCache.items), maxItems);
                String r = CollectionsKt.joinToString(v, "/", "", "", -1, "...", null);
                AdStateHolder.put(PreferenceKeys.g_FreeEditHistory.getValue(), r);
            }
            if (freeStickerCache.hasItems()) {
                List<String> v = CollectionsKt.take(CollectionsKt.toList(freeStickerCache.items), maxItems);
                String r = CollectionsKt.joinToString(v, "/", "", "", -1, "...", null);
                AdStateHolder.put(PreferenceKeys.g_FreeStickerHistory.getValue(), r);
            }
            if (freeFrameCache.hasItems()) {
                List<String> v = CollectionsKt.take(CollectionsKt.toList(freeFrameCache.items), maxItems);
                String r = CollectionsKt.joinToString(v, "/", "", "", -1, "...", null);
                AdStateHolder.put(PreferenceKeys.g_FreeFrameHistory.getValue(), r);
            }
            if (freeSaveCache.hasItems()) {
                List<String> v = CollectionsKt.take(CollectionsKt.toList(freeSaveCache.items), maxItems);
                String r = CollectionsKt.joinToString(v, "/", "", "", -1, "...", null);
                AdStateHolder.put(PreferenceKeys.g_FreeSaveHistory.getValue(), r);
            }
            if (freeShareAltCache.hasItems()) {
                List<String> v = CollectionsKt.take(CollectionsKt.toList(freeShareAltCache.items), maxItems);
                String r = CollectionsKt.joinToString(v, "/", "", "", -1, "...", null);
                AdStateHolder.put(PreferenceKeys.g_FreeShareAltHistory.getValue(), r);
            }
        }
    }

    /**
     * Sends the "AD" event with c as "Content"; without an application context nothing is logged
     * at all, and an empty c is logged locally but not sent.
     */
    public static void logAdEvent(String c) {
        Context context = AppUtils.getAppContext();
        if (context == null) {
            return;
        }

        Logger3.log("FbAnalyticsUtils", "AD/".concat(c));
        if (!TextUtils.isEmpty(c)) {
            Bundle params = new Bundle();
            // The content goes through StringUtils.truncate with 100 before entering the bundle;
            // the other senders here put Content as given.
            params.putString("Content", StringUtils.truncate(100, c));
            MiscUtils.logAnalyticsEvent(context, "AD", params, true);
        }
    }

    /**
     * Sends the enum's name as the event name, with no parameters.
     */
    public static void logCoreEvent(AnalyticsEvent eventName) {
        Logger3.log("FbAnalyticsUtils", "CoreEvent/" + eventName.name());
        Context context = AppUtils.getAppContext();
        // Nothing is sent while the build_time integer resource is 1 or less; the local log line
        // above is written regardless.
        if (context.getResources().getInteger(R.integer.build_time) <= 1) {
            return;
        }
        MiscUtils.logAnalyticsEvent(context, eventName.name(), null, true);
    }

    /**
     * Sends "Error" with c as Content; a null context or empty c returns before even the local log
     * line.
     */
    public static void logErrorEvent(Context context, String c) {
        if (context == null || TextUtils.isEmpty(c)) {
            return;
        }

        Logger3.log("FbAnalyticsUtils", "ErrorEvent/" + c);
        if (!TextUtils.isEmpty(c)) {
            Bundle params = new Bundle();
            params.putString("Content", c);
            MiscUtils.logAnalyticsEvent(context, "Error", params, true);
        }
    }

    /**
     * Pairs eventNames[i] with eventValues[i] into a Bundle; a value that is not a String, Long or
     * Integer, null included, is left out without error.
     */
    public static void logEventWithParams(Context context, String eventName, String[] eventNames, Object[] eventValues) {
        if (context == null) {
            return;
        }

        Bundle params = new Bundle();
        try {
            for (int i = 0, len = eventNames.length; i < len; i++) {
                Object value = eventValues[i];
                if (value instanceof String) {
                    params.putString(eventNames[i], (String) value);
                } else if (value instanceof Long) {
                    params.putLong(eventNames[i], (Long) value);
                } else if (value instanceof Integer) {
                    params.putInt(eventNames[i], (Integer) value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After an exception in the loop, for example eventValues shorter than eventNames, the
        // event is still sent with the entries put before it.
        MiscUtils.logAnalyticsEvent(context, eventName, params, true);
    }

    /**
     * Stage event for one item: the counter key is c + stage name + string, so each item keeps its
     * own stage progress.
     */
    public static void logClickEvent(Context context, String c, String string, EventParams event) {
        // For the Click stage every name in ClickEventNames.names gets its counter c + name +
        // string set to -1, before the null-context check, so a new click re-opens those stages
        // for this item.
        if ("Click".equals(event.name())) {
            for (Object item : ClickEventNames.names) {
                String str = (String) item;
                AdStateHolder.setCounter(-1, c + str + string);
            }
        }
        if (context == null) {
            return;
        }

        // Sent only when the stored ordinal is below this stage's: with 2 stored, ordinal 3 is
        // sent and stores 3, while ordinal 1 or a repeat of 2 is skipped. The counter is stored
        // even when logContent sends nothing because logging is off.
        if (AdStateHolder.getCounter(c + event.name() + string) < event.ordinal()) {
            logContent(context, c, event.name());

            AdStateHolder.setCounter(event.ordinal(), LogFormatter.concat(c, event.name(), string));
        }
    }

    public static void logOnceEvent(Context context, String c, EventParams event) {
        if (context == null) {
            return;
        }

        // Needs a stored counter below the ordinal, the newUserKey flag equal to 1 and
        // AppUtils.isSameVersion(); if either of the last two fails the counter is left alone, so
        // the stage can still be sent later.
        if (AdStateHolder.getCounter(c + event.name()) < event.ordinal()) {
            //同一个版本里的新用户
            if (AdStateHolder.getInt(PreferenceKeys.newUserKey(), 0) == 1 && AppUtils.isSameVersion()) {
                logContent(context, c, event.name());
                AdStateHolder.setCounter(event.ordinal(), LogAppender.concat(c, event.name()));
            }
        }
    }

    /**
     * Same rule as logOnceEvent but keyed "new_" + string + "_" + stage name, so these counters
     * are separate from logCountedEvent's string + "_" + stage keys.
     */
    public static void logNewUserCounter(BaseActivity activity, String string, EventStage eventName) {
        //同一个版本里的新用户
        if (AdStateHolder.getCounter("new_" + string + "_" + eventName.name()) < eventName.ordinal() &&
                AppUtils.isSameVersion()) {
            if (AdStateHolder.getInt(PreferenceKeys.newUserKey(), 0) == 1) {
                logContent(activity, string, eventName.name());

                AdStateHolder.setCounter(eventName.ordinal(), LogAppender.concat("new_", string, "_", eventName.name()));
            }
        }
    }

    /**
     * No counter here: every call that passes the empty-name, same-version and newUserKey checks
     * sends again; the flag is read through AdStateHolder.readInt rather than getInt with a
     * default.
     */
    public static void logContentEvent(AppActivity activity, String c, String c1) {
        if (!TextUtils.isEmpty(c) && AppUtils.isSameVersion()) {
            if (AdStateHolder.readInt(AdStateHolder.INSTANCE, PreferenceKeys.newUserKey()) == 1) {
                Logger3.log("FbAnalyticsUtils->Content", c + "/" + c1);
                if (ActivityFlags.isLoggingEnabled()) {
                    logEventWithParams(activity, c, new String[]{"Content"}, new Object[]{c1});
                }
            }
        }
    }

    /**
     * Only a String value is sent; an Integer, enum or null value produces nothing, not even the
     * local line, so callers with other types convert first (see nameOf and logEntry). The event
     * goes out only when ActivityFlags.isLoggingEnabled() is true, while the local line is written
     * either way.
     */
    public static void logContent(Context context, String c, Object value) {
        if (!TextUtils.isEmpty(c) && value instanceof String) {
            Logger3.log("FbAnalyticsUtils->Content", c + "/" + value);
            if (ActivityFlags.isLoggingEnabled()) {
                logEventWithParams(context, c, new String[]{"Content"}, new Object[]{value});
            }
        }
    }

    /**
     * Sends "UserEvent" with c as Content; logUsage and its many forwarders end here with the
     * application context.
     */
    public static void logUserEvent(Context context, String c) {
        if (context == null) {
            return;
        }

        Logger3.log("FbAnalyticsUtils", "UserEvent/".concat(c));
        if (!TextUtils.isEmpty(c)) {
            Bundle params = new Bundle();
            params.putString("Content", c);
            MiscUtils.logAnalyticsEvent(context, "UserEvent", params, true);
        }
    }

    /**
     * Stage counter keyed c + "_" + stage name, the key logSourceCounters resets to -1; unlike
     * logNewUserCounter, no new-user or version check applies.
     */
    public static void logCountedEvent(AppActivity activity, String c, EventStage eventName) {
        if (activity == null) {
            return;
        }

        if (AdStateHolder.getCounter(c + "_" + eventName.name()) < eventName.ordinal()) {
            logContent(activity, c, eventName.name());

            AdStateHolder.setCounter(eventName.ordinal(), LogFormatter.concat(c, "_", eventName.name()));
        }
    }

    /**
     * Counts saves per calendar week in preferences and sends "Users_with_least_2_save" with "Yes"
     * when a week's count reaches 2.
     */
    public static void logWeeklySaveEvent(BaseActivity activity) {
        Calendar calendar = Calendar.getInstance();
        int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);

        int g_WeekSaveWeekOfYear = AdStateHolder.getInt(PreferenceKeys.g_WeekSaveWeekOfYear.getValue(), -1);
        int g_WeekSaveYear = AdStateHolder.getInt(PreferenceKeys.g_WeekSaveYear.getValue(), -1);
        int g_WeekSaveStackedCount = AdStateHolder.getInt(PreferenceKeys.g_WeekSaveStackedCount.getValue(), 0);
        boolean g_WeekSaveLeastCountEventCalled = AdStateHolder.getBoolean(PreferenceKeys.g_WeekSaveLeastCountEventCalled.getValue(), false);
        // A stored week or year that differs from today's starts a new week: count 0 and the sent
        // flag cleared, both in preferences and in the locals used below. Comparing the year too
        // keeps week 5 of one year from matching week 5 of the next.
        if (!(g_WeekSaveWeekOfYear == weekOfYear && g_WeekSaveYear == year)) {
            AdStateHolder.put(PreferenceKeys.g_WeekSaveWeekOfYear.getValue(), weekOfYear);
            AdStateHolder.put(PreferenceKeys.g_WeekSaveYear.getValue(), year);
            AdStateHolder.put(PreferenceKeys.g_WeekSaveStackedCount.getValue(), 0);
            AdStateHolder.put(PreferenceKeys.g_WeekSaveLeastCountEventCalled.getValue(), Boolean.FALSE);
            g_WeekSaveStackedCount = 0;
            g_WeekSaveLeastCountEventCalled = false;
        }

        ++g_WeekSaveStackedCount;
        AdStateHolder.put(PreferenceKeys.g_WeekSaveStackedCount.getValue(), g_WeekSaveStackedCount);
        // E.g. the first save of a week stores 1 and sends nothing, the second stores 2 and sends,
        // the third stores 3 and sends nothing; the flag records that this week's event went out.
        if (g_WeekSaveStackedCount == 2 && !g_WeekSaveLeastCountEventCalled) {
            logContent(activity, "Users_with_least_2_save", "Yes");
            AdStateHolder.put(PreferenceKeys.g_WeekSaveLeastCountEventCalled.getValue(), Boolean.TRUE);
        }
    }

    /**
     * Usage event with one "Content" value (the screens call it logEvent or reportEvent): sent
     * under the same rules as logContent.
     */
    public static void logEvent(Context context, String event, Object value) {
        logContent(context, event, value);
    }

    public static void reportEvent(Context context, String event, Object value) {
        logContent(context, event, value);
    }

    /** Usage event without parameters; no context or an empty name sends nothing. */
    public static void logEvent(Context context, String event) {
        // Unlike logContent, this send is not gated by ActivityFlags.isLoggingEnabled().
        if (context == null || TextUtils.isEmpty(event)) {
            return;
        }
        Logger3.log("FbAnalyticsUtils", event);
        MiscUtils.logAnalyticsEvent(context, event, null, true);
    }

    // ---- Names the screens call (core1). The decompiled callers pass the event names as hidden strings, so each
    // of these sends the caller's event through the senders above: one value -> a usage event with "Content"
    // (logContent); only a name -> a usage event without parameters (logEvent); a single string -> the
    // "UserEvent" event with that string as "Content" (logUserEvent); a screen/page/channel enum -> its name.

    /** A single-string usage mark (feature used, step reached, operation done): "UserEvent" with Content. */
    public static void logUsage(String c) {
        // Uses the application context, so without one logUserEvent returns and nothing is logged.
        logUserEvent(AppUtils.getAppContext(), c);
    }

    /**
     * This method and the ones down to logEventValue(Context, String, Object) forward unchanged to
     * logContent, so a non-String value sends nothing.
     */
    public static void logFunnelEvent(Context context, String event, Object value) {
        logContent(context, event, value);
    }

    public static void logActionEvent(Context context, String event, Object action) {
        logContent(context, event, action);
    }

    public static void logActionFunnel(Context context, String event, Object action) {
        logContent(context, event, action);
    }

    public static void logEventParam(Context context, String event, Object value) {
        logContent(context, event, value);
    }

    public static void logEventWithContext(Context context, String event, Object value) {
        logContent(context, event, value);
    }

    public static void logRawEvent(Context context, String event, Object value) {
        logContent(context, event, value);
    }

    public static void sendEvent(Context context, String event, Object value) {
        logContent(context, event, value);
    }

    public static void logEventValue(Context context, String event, Object value) {
        logContent(context, event, value);
    }

    /** An event with a "Content" value and the "Source" it came from. */
    public static void logSourceEvent(Context context, String event, Object source) {
        // The source becomes the Content value through nameOf, so an enum source reaches
        // logContent as its name instead of being dropped as a non-String.
        logContent(context, event, nameOf(source));
    }

    public static void logSourceEventValue(Context context, String event, String value, Object source) {
        // Sends Content and Source together; a null value is left out by logEventWithParams' type
        // checks, while the source always arrives as a String.
        logEventWithParams(context, event, new String[]{"Content", "Source"}, new Object[]{value, nameOf(source)});
    }

    /** An enum value's name (EventSource, ScreenName, ...), or the text of anything else. */
    private static String nameOf(Object value) {
        // A null value gives the text "null" through String.valueOf.
        return value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value);
    }

    /** A usage event without parameters, sent with the application context. */
    public static void logEvent(String event) {
        // Application-context form; without a context nothing is sent.
        logEvent(AppUtils.getAppContext(), event);
    }

    /** A breadcrumb (as log(String)); the context is not needed for it. */
    public static void log(Context context, String message) {
        log(message);
    }

    /**
     * The target is sent as the Content value, not under its own key; the four-argument form below
     * sends it as "Target".
     */
    public static void logTargetEvent(Context context, String event, String target) {
        logContent(context, event, target);
    }

    public static void logTargetEventValue(Context context, String event, String value, String target) {
        logEventWithParams(context, event, new String[]{"Content", "Target"}, new Object[]{value, target});
    }

    /** A screen, page or channel given as an enum value (AnalyticsScreen, ScreenName, LoggerTag, EditorType, ...). */
    public static void logScreen(Context context, Object screen) {
        // An enum becomes its name and anything else its text, and that string is itself the event
        // name, sent with no parameters.
        logEvent(context, screen instanceof Enum ? ((Enum<?>) screen).name() : String.valueOf(screen));
    }

    /**
     * This String overload sends "UserEvent" with the screen as Content, a different event from
     * logScreen(Context, Object).
     */
    public static void logScreen(String screen) {
        logUsage(screen);
    }

    /**
     * logScreenView, trackScreen and logPage send the given string as a parameterless event name
     * through logEvent(Context, String).
     */
    public static void logScreenView(Context context, String screen) {
        logEvent(context, screen);
    }

    public static void trackScreen(Context context, String screen) {
        logEvent(context, screen);
    }

    public static void logPage(Context context, String page) {
        logEvent(context, page);
    }

    /**
     * Routes through logScreen(Context, Object), so an enum page is sent under its name.
     */
    public static void trackPage(Context context, Object page) {
        logScreen(context, page);
    }

    /**
     * Sends the "Error" event; an empty issue sends nothing.
     */
    public static void logIssue(Context context, String issue) {
        logErrorEvent(context, issue);
    }

    public static void logEntry(Context context, String event, Object type) {
        // Converts the type to its enum name or text so logContent accepts it; logPageEvent,
        // logPageEnter and logPageView forward here.
        logContent(context, event, type instanceof Enum ? ((Enum<?>) type).name() : String.valueOf(type));
    }

    public static void logPageEvent(Context context, String event, Object page) {
        logEntry(context, event, page);
    }

    public static void logPageEnter(Context context, String event, Object page) {
        logEntry(context, event, page);
    }

    public static void logPageView(Context context, String event, Object page) {
        logEntry(context, event, page);
    }

    public static void logTrack(Context context, String event, Object channel) {
        logEvent(context, event);
    }

    public static void logTrackParam(Context context, String event, String value, Object channel) {
        logContent(context, event, value);
    }

    /** An ad report: the "AD" event with the ad kind and the detail. */
    public static void report(Object type, String detail) {
        // E.g. a kind whose enum name is X with detail "load" sends Content "X/load"; a null kind
        // gives "null/load".
        logAdEvent((type instanceof Enum ? ((Enum<?>) type).name() : String.valueOf(type)) + "/" + detail);
    }

    public static void track(AnalyticsEvent event) {
        // Same as logCoreEvent, including its build_time check.
        logCoreEvent(event);
    }

    /** A store item's stage event, once per stage for that item (logClickEvent). */
    public static void logDetailedEvent(Context context, String c, String packageName, EventParams event) {
        logClickEvent(context, c, packageName, event);
    }

    /** A stage event sent once per stage, for users new in this version (logOnceEvent). */
    public static void logCountEvent(Context context, String c, EventParams event) {
        logOnceEvent(context, c, event);
    }

    /** A click on a dialog button: the event with the clicked item as "Content". */
    public static void trackClick(Context context, String event, String value) {
        logContent(context, event, value);
    }

    /** A stage event for an item (the editor's start with its layout name), once per stage (logClickEvent). */
    public static void logEventValue(Context context, String event, String value, EventParams stage) {
        // This four-argument overload goes through logClickEvent's stage counters with value as
        // the item, while the three-argument logEventValue sends on every call through logContent.
        logClickEvent(context, event, value, stage);
    }

    /** A core event with a "Content" value, sent under the event's name (as logNamedEvent). */
    public static void trackEvent(AnalyticsEvent event, String c) {
        // Sent with the application context and without the build_time check that logCoreEvent
        // applies to the same event names.
        Logger3.log("FbAnalyticsUtils", event.name() + "/" + c);
        Bundle params = new Bundle();
        params.putString("Content", c);
        MiscUtils.logAnalyticsEvent(AppUtils.getAppContext(), event.name(), params, true);
    }

    /** A save from an editor: the weekly save counter (logWeeklySaveEvent). */
    public static void logSave(BaseActivity activity) {
        logWeeklySaveEvent(activity);
    }

    /** The editor stops: the histories of the current pro state are stored (flushPendingCounters). */
    public static void endScreen() {
        flushPendingCounters();
    }

    /**
     * This and every method down to logSourceE forward c unchanged to logUsage, so each sends
     * "UserEvent" with c as Content; the method's own name does not reach the event.
     */
    public static void logFlowStart(String c) {
        logUsage(c);
    }

    public static void logFeatureClick(String c) {
        logUsage(c);
    }

    public static void logFeatureUse(String c) {
        logUsage(c);
    }

    public static void logFeature(String c) {
        logUsage(c);
    }

    public static void logSingleFrameFeature(String c) {
        logUsage(c);
    }

    public static void logDoubleFrameFeature(String c) {
        logUsage(c);
    }

    public static void logCollageFeature(String c) {
        logUsage(c);
    }

    public static void logAction(String c) {
        logUsage(c);
    }

    public static void recordOperation(String c) {
        logUsage(c);
    }

    public static void recordEvent(String c) {
        logUsage(c);
    }

    public static void logSimpleEvent(String c) {
        logUsage(c);
    }

    public static void logNewSession(String c) {
        logUsage(c);
    }

    public static void logRestoreSession(String c) {
        logUsage(c);
    }

    public static void logEventPrimary(String c) {
        logUsage(c);
    }

    public static void logEventSecondary(String c) {
        logUsage(c);
    }

    /**
     * Not the same event as trackEvent(AnalyticsEvent, String): this overload sends "UserEvent"
     * with c as Content.
     */
    public static void trackEvent(String c) {
        logUsage(c);
    }

    public static void trackFeature(String c) {
        logUsage(c);
    }

    public static void trackSwapEvent(String c) {
        logUsage(c);
    }

    public static void trackConversion(String c) {
        logUsage(c);
    }

    public static void trackFunnel(String c) {
        logUsage(c);
    }

    public static void trackRetention(String c) {
        logUsage(c);
    }

    public static void trackUsage(String c) {
        logUsage(c);
    }

    public static void logEditStep(String c) {
        logUsage(c);
    }

    public static void logCollageStep(String c) {
        logUsage(c);
    }

    public static void logFreestyleStep(String c) {
        logUsage(c);
    }

    public static void logPipStep(String c) {
        logUsage(c);
    }

    public static void logCutoutStep(String c) {
        logUsage(c);
    }

    public static void logTemplateStep(String c) {
        logUsage(c);
    }

    public static void logEditApply(String c) {
        logUsage(c);
    }

    public static void logCollageApply(String c) {
        logUsage(c);
    }

    public static void logSingleEditEvent(String c) {
        logUsage(c);
    }

    public static void logPhotoWallEvent(String c) {
        logUsage(c);
    }

    public static void logCollageEvent(String c) {
        logUsage(c);
    }

    public static void logFreeStyleEvent(String c) {
        logUsage(c);
    }

    public static void logSingleEvent(String c) {
        logUsage(c);
    }

    public static void logFreeEvent(String c) {
        logUsage(c);
    }

    public static void logTemplateEvent(String c) {
        logUsage(c);
    }

    public static void logCutoutEvent(String c) {
        logUsage(c);
    }

    public static void logPipEvent(String c) {
        logUsage(c);
    }

    public static void logDualSaveEvent(String c) {
        logUsage(c);
    }

    public static void logSourceA(String c) {
        logUsage(c);
    }

    public static void logSourceB(String c) {
        logUsage(c);
    }

    public static void logSourceC(String c) {
        logUsage(c);
    }

    public static void logSourceD(String c) {
        logUsage(c);
    }

    public static void logSourceE(String c) {
        logUsage(c);
    }

    /** A breadcrumb kept with crash reports (what the user did last), also logged locally. */
    public static void log(String message) {
        // Written to the local log and to the crash reporter's log through FirebaseCrashlytics; it
        // is not sent as an analytics event.
        Logger3.log("FbAnalyticsUtils", message);
        FirebaseCrashlytics.getInstance().log(message);
    }

}
