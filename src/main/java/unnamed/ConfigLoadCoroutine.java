/*
 * Runs one of two coroutine bodies for the image selector screen, picked by stage. Stage 0 shows
 * the screen's circle animation, and any other stage loads the picture-in-picture frame config.
 * create copies the activity and stage into a new instance bound to the given continuation, and
 * invoke runs that copy's invokeSuspend at once. The config path prefers a cached JSON string over
 * a bundled asset and stores the parsed result in static ActivityFlags fields.
 */
package unnamed;

import android.text.TextUtils;

import com.jalralin.collagemaker.activity.ImageSelectorActivity;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ConfigLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stage;
    public final ImageSelectorActivity activity;

    public ConfigLoadCoroutine(ImageSelectorActivity activity, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int stage = this.stage;
        ImageSelectorActivity activity = this.activity;
        // Any stage other than 0 collapses to 1 here, so stages 2, 3 and so on all run the
        // config-loading branch.
        switch (stage) {
            case 0:
                return new ConfigLoadCoroutine(activity, continuation, 0);
            default:
                return new ConfigLoadCoroutine(activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        int stage = this.stage;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeObj;
        Continuation continuation = (Continuation) continuationObj;
        switch (stage) {
            case 0: {
                ((ConfigLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((ConfigLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int stage = this.stage;
            Unit unit = Unit.INSTANCE;
            ImageSelectorActivity activity = this.activity;
            switch (stage) {
                case 0:
                    // If the resume result holds a failure, this rethrows it before any work is
                    // done.
                    ResultKt.throwOnFailure(result);
                    activity.showCircleAnimation(true);
                    return unit;
                default: {
                    ResultKt.throwOnFailure(result);
                    FrameParser frameParser = FrameParser.INSTANCE;
                    // The bundled asset is read first as the fallback, even when a cached copy
                    // will replace it.
                    String defaultJson = AssetUtils.readAsset(activity.getAssets(), "res/pipinapp");
                    String cachedJson = AdStateHolder.getString(AdStateHolder.INSTANCE, (StateValue) PreferenceKeys.pipInAppConfig.getValue());
                    // TextUtils.isEmpty is true for both null and "", so a missing or blank cached
                    // value keeps the asset text.
                    if (!TextUtils.isEmpty(cachedJson)) {
                        cachedJson.getClass();
                        defaultJson = cachedJson;
                    }
                    // Both static fields receive the same parsed object; malformed JSON throws
                    // JSONException, which the catch below passes on unchecked.
                    ActivityFlags.pipConfig = ActivityFlags.initialPipConfig = FrameParser.parse(new JSONObject(defaultJson));
                    return unit;
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
