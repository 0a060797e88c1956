/*
 * Contract for a playback time source: play state, current position and seeking to a frame.
 */
package unnamed;

public interface PlaybackClock {
   boolean isPlaying();

   long getPosition();

   SeekTarget seekFrame(long value);
}
