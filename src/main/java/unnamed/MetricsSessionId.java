package unnamed;

import android.media.metrics.LogSessionId;

public final class MetricsSessionId {
    public static final MetricsSessionId NO_SESSION = new MetricsSessionId(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId sessionId;

    public MetricsSessionId(LogSessionId logSessionId) {
        this.sessionId = logSessionId;
    }
}
