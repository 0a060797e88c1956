package unnamed

import android.app.Application
import io.flutter.embedding.engine.FlutterJNI

/** The splash's headless Flutter engine: one FlutterJNI and the executor that runs its Dart entrypoint. */
class FlutterHolder(application: Application) {
    @JvmField
    val flutterJNI = FlutterJNI()

    /**
     * Kotlin runs property initializers in declaration order, so flutterJNI exists before it is
     * handed to the executor.
     */
    @JvmField
    val dartExecutor = DartExecutor(flutterJNI, application.assets)
}
