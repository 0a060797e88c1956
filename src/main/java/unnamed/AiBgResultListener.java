package unnamed;

/** Receives the file of a photo whose background the AI replaced. */
public interface AiBgResultListener {
    /**
     * Takes the path of the file that holds the photo with its replaced background.
     */
    void onResultForAIReplaceBg(String filePath);
}
