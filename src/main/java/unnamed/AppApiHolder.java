package unnamed;

import android.app.Activity;

/** The native splash API the Flutter side calls (NativeSplashApi): its channels' codec and the splash it acts on. */
public final class AppApiHolder {
    public static final LazyValue<MessageCodec> codec = new LazyValue<>(DefaultCodec::getCodec);
    /** The splash while it is created, null once it is destroyed. */
    public static Activity activity;

    /**
     * A private constructor means the class has no instances; only its statics are used.
     */
    private AppApiHolder() {
    }
}
