/*
 * Contract for asking whether an AnimationSession may expand, and for expanding it.
 */
package unnamed;

public interface PlaybackListener {
    boolean canExpand(AnimationSession session);

    void setExpanded(AnimationSession session, boolean animated);
}
