package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class FirebaseSessionsInitializer {
    public final AppOptions firebaseApp;
    public final FractionPair settings;

    public FirebaseSessionsInitializer(AppOptions firebaseApp, FractionPair settings, CoroutineContext backgroundCoroutineContext, SessionBinder subscriber) {
        firebaseApp.getClass();
        this.firebaseApp = firebaseApp;
        settings.getClass();
        this.settings = settings;
        backgroundCoroutineContext.getClass();
        subscriber.getClass();
        Log.d("FirebaseSessions", "Initializing Firebase Sessions SDK.");
        firebaseApp.ensureActive();
        Context context = firebaseApp.context.getApplicationContext();
        if ((context instanceof Application)) {
            Application application = (Application) context;
            ActivityCallbacks3 callbacks = ActivityCallbacks3.INSTANCE;
            application.registerActivityLifecycleCallbacks(callbacks);
        } else {
            StringBuilder errorBuilder = new StringBuilder();
            errorBuilder.append("Failed to register lifecycle callbacks, unexpected context ");
            Class contextClass = context.getClass();
            errorBuilder.append(contextClass);
            errorBuilder.append(".");
            Log.e("FirebaseSessions", errorBuilder.toString());
            return;
        }
        CoroutineScope scope = StringDecoder.scopeOf(backgroundCoroutineContext);
        CollageCoroutineTask task = new CollageCoroutineTask(this, backgroundCoroutineContext, subscriber, null, 10);
        CoroutineUtils.launch(scope, null, task, 3);
    }
}
