package unnamed;

/** The splash as the Flutter side's native splash API drives it: leave for the next screen, or go on once the ad wait ended. */
public interface NativeAppHost {
    /**
     * Leaves the splash for the following screen.
     */
    void startNextScreen();

    /**
     * Goes on once the wait for the ad has ended.
     */
    void checkAdAndProceed();
}
