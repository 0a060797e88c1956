/*
 * Contract for a player component: capability checks against MediaSession and PlayerState, a
 * readiness check, setup with a Context and AnimationSession, change notification, reset and a
 * PlaybackListener.
 */
package unnamed;

import android.content.Context;

public interface PlayerCallbacks {
    boolean canHandle(MediaSession mediaSession);

    boolean canShowMedia(PlayerState playerState);

    void init(Context context, AnimationSession animationSession);

    boolean isEnabled(MediaSession mediaSession);

    boolean isReady();

    void notifyMediaChanged(AnimationSession animationSession, boolean z);

    void reset();

    void setListener(PlaybackListener playbackListener);
}
