/*
 * Serves one group of channel requests per instance, chosen by kind, and holds static helpers that
 * throw exceptions with concatenated messages. handleRequest reads its arguments from a List and
 * acts on process-wide holders such as AnalyticsHolder, AppApiHolder, ValueConverter and
 * LanguageCallbacks. It then calls reply.reply once, with ReplyLists.success of a result or
 * ErrorWrapper.wrapError of whatever was thrown inside the try. Kinds 11 to 21 each have their own
 * branch, and every other kind falls to the default branch.
 */
package unnamed;

import android.content.Context;

import com.jalralin.collagemaker.activity.DummyActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.Job;

public final class ErrorReporter implements MessageHandler {

    // Selects which behaviour this instance provides.
    public final int kind;

    public ErrorReporter(final int kind) {
        this.kind = kind;
    }

    /**
     * Each fail helper always throws and never returns normally, so a call ends the caller's path.
     */
    public static void failNullSubfield(final int i, final Object obj) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj);
    }

    public static void failState(final Object obj, final String str) {
        // The message is str followed by obj's string form: failState(5, "bad size: ") gives "bad
        // size: 5". The value comes first in the parameters but last in the text.
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void failUnsupported(final String message) {
        throw new UnsupportedOperationException(message);
    }

    /** The operator/type check failures of the expression evaluator: always throws. */
    public static void report(final String message) {
        failUnsupported(message);
    }

    public static void failStateWith3(final String s, final Object obj, final Object obj2, final Object obj3) {
        // Parts are appended in order with no separators, so failStateWith3("x=", 1, 2, 3) yields
        // "x=123".
        throw new IllegalStateException(new StringBuilder(s).append(obj).append(obj2).append(obj3).toString());
    }

    public static void failStateWith4(final String str, final Object o, final Object o2, final Object o3, final Object o4) {
        throw new IllegalStateException(new StringBuilder(str).append(o).append(o2).append(o3).append(o4).toString());
    }

    public static void failRuntime(final StringBuilder sb, final Object o) {
        // Appends to the caller's own StringBuilder, so sb still holds the full message after the
        // call.
        throw new RuntimeException(sb.append(o).toString());
    }

    public static void failArgumentWith4(final String str, final Object o, final Object o2, final Object o3, final Object o4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(o).append(o2).append(o3).append(o4).toString());
    }

    @Override
    public void handleRequest(final Object o, final MessageReply reply) {
        // z is never reassigned and b is never assigned, so they supply the constant true of kind
        // 11 and the null reply of the default branch.
        final int kind = this.kind;
        boolean z = true;
        boolean z1 = false;
        Boolean b = null;
        switch (kind) {
            case 11: {
                // The message must be a List whose first element is a String. This cast runs
                // before the try, so a bad message throws to the caller rather than becoming an
                // error reply.
                final String s = (String) ((List) o).get(0);
                List list;
                try {
                    final Context context = AnalyticsHolder.application;
                    // Replies false unless the application, its application context and the holder
                    // instance all exist.
                    if (context != null && context.getApplicationContext() != null && AnalyticsHolder.INSTANCE != null) {
                        final PrimaryAdSource source = PrimaryAdSource.INSTANCE;
                        // The key picks the source. PrimaryAdSource reports its own readiness,
                        // AdManager2 counts as ready when its card ad holds a native ad, and any
                        // other key leaves false.
                        if (s.equals(source.getKey())) {
                            z1 = source.isReady();
                        } else {
                            final AdManager2 manager = AdManager2.INSTANCE;
                            if (s.equals(manager.getKey())) {
                                z1 = manager.cardAd.getNativeAd() == null ? false : z;
                            }
                        }
                    }
                    list = ReplyLists.success(z1);
                } catch (Throwable e) {
                    // Any Throwable, Errors included, becomes an error reply instead of escaping
                    // handleRequest.
                    list = ErrorWrapper.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            case 12: {
                final ValueConverter converter = ValueConverter.INSTANCE;
                final String s = (String) ((List) o).get(0);
                List list;
                try {
                    converter.handleConsent(s);
                    list = ReplyLists.success(null);
                } catch (Throwable e) {
                    list = ErrorWrapper.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            case 13: {
                final List args = (List) o;
                final String s = (String) args.get(0);
                final String s1 = (String) args.get(1);
                List list;
                try {
                    // Overwrites any existing value for the key, unlike kind 15.
                    AnalyticsHolder.stringValues.put(s, s1);
                    list = ReplyLists.success(null);
                } catch (Throwable e) {
                    list = ErrorWrapper.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            case 14: {
                final ValueConverter converter = ValueConverter.INSTANCE;
                final String s = (String) ((List) o).get(0);
                List list;
                try {
                    list = ReplyLists.success(converter.queryParam(s));
                } catch (Throwable e) {
                    list = ErrorWrapper.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            case 15: {
                final List args = (List) o;
                final String s = (String) args.get(0);
                final String s1 = (String) args.get(1);
                List list;
                try {
                    final LinkedHashMap values = AnalyticsHolder.typedValues;
                    // A key that already maps to a non-null value is refused: the
                    // ClassCastException is caught below and sent as an error reply. Writing "a"
                    // twice succeeds the first time and fails the second, while a key mapped to
                    // null may be written again.
                    if (values.containsKey(s) && values.get(s) != null) {
                        throw new ClassCastException();
                    }
                    values.put(s, s1);
                    list = ReplyLists.success(null);
                } catch (Throwable e) {
                    list = ErrorWrapper.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            case 16: {
                final ValueConverter converter = ValueConverter.INSTANCE;
                final String s = (String) ((List) o).get(0);
                List list;
                try {
                    converter.logFirebaseEvent(s);
                    list = ReplyLists.success(null);
                } catch (Throwable e) {
                    list = ErrorWrapper.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            case 17: {
                List list;
                try {
                    // In this branch and the next, with no current LanguageCallbacks the call is
                    // skipped and success is still sent.
                    final LanguageCallbacks listener = LanguageCallbacks.Companion.getCurrent();
                    if (listener != null) {
                        listener.showCardAd();
                    }
                    list = ReplyLists.success(null);
                } catch (Throwable e) {
                    list = ErrorWrapper.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            case 18: {
                List list;
                try {
                    final LanguageCallbacks listener = LanguageCallbacks.Companion.getCurrent();
                    if (listener != null) {
                        listener.hideCardViewWhenFailed();
                    }
                    list = ReplyLists.success(null);
                } catch (Throwable e) {
                    list = ErrorWrapper.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            case 19: {
                List list;
                try {
                    // The held activity must be a DummyActivity. Any other type throws a
                    // ClassCastException inside the try, which becomes an error reply.
                    final DummyActivity activity = (DummyActivity) AppApiHolder.activity;
                    // The job is restarted only on a live, focused activity; otherwise nothing
                    // happens and success is still sent.
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && activity.windowFocused) {
                        // Cancelling the previous job first keeps the earlier task from running
                        // alongside the newly launched one.
                        final Job job = activity.adJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        CoroutineUtils.launch(FragmentScopes.lifecycleScope(activity), null, new ActivityTask(3, null, activity), 3);
                    }
                    list = ReplyLists.success(null);
                } catch (Throwable e) {
                    list = ErrorWrapper.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            case 20: {
                final String s = (String) ((List) o).get(0);
                List list;
                try {
                    // Only "0" or "1" with a held activity constructs a request; any other string
                    // replies success without doing anything.
                    if (s.equals("0")) {
                        if (AppApiHolder.activity != null) {
                            new ModeZeroRequest();
                        }
                    } else if (s.equals("1") && AppApiHolder.activity != null) {
                        new ModeOneRequest();
                    }
                    list = ReplyLists.success(null);
                } catch (Throwable e) {
                    list = ErrorWrapper.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            case 21: {
                List list;
                try {
                    final DummyActivity activity = (DummyActivity) AppApiHolder.activity;
                    // startNextScreen runs only when an activity is held.
                    if (activity != null) {
                        activity.startNextScreen();
                    }
                    list = ReplyLists.success(null);
                } catch (Throwable e) {
                    list = ErrorWrapper.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            // Reached for any kind outside 11 to 21. Replies null when no activity is held,
            // otherwise the inverse of the stored boolean for lazyFlagKey, so a stored true
            // replies false.
            default: {
                List list;
                try {
                    list = ReplyLists.success(AppApiHolder.activity != null ? Boolean.valueOf(!AdStateHolder.getBoolean(PreferenceKeys.lazyFlagKey.getValue())) : b);
                } catch (Throwable e) {
                    list = ErrorWrapper.wrapError(e);
                }
                reply.reply(list);
                return;
            }
        }
    }

}
