/*
 * Copies a player session's LogSessionId onto an AudioTrack, and leaves the track unchanged when
 * ApiCompat reports the ID as the none session.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class AudioTrackUtil {
    public static void applyLogSessionId(AudioTrack track, PlayerSession session) {
        LogSessionId sessionId = session.sessionHolder.logSessionId;
        if(!ApiCompat.isNoneSession(sessionId)) {
            track.setLogSessionId(sessionId);
        }
    }
}
