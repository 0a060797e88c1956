/*
 * Contract for handling playback events and reporting completion, duration, buffered position and
 * current time.
 */
package unnamed;

public interface PlaybackController {

    boolean handleEvent(PlaybackEvent event);

    boolean isFinished();

    long getDuration();
    
    long getBufferedPosition();
    
    void setCurrentTime(long millis);
}
