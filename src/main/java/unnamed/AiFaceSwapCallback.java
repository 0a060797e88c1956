package unnamed;

/**
 * The AI face-swap edit screen as its style page (AiSwapFaceEditFragment) sees it: start a generation (through the
 * rewarded ad unless the user is Pro), and take the finished result's path for the style at a list position.
 */
public interface AiFaceSwapCallback {
    void clickCreate();

    /**
     * clickPosition is the position, in the style list, of the style that produced resultPath.
     */
    void getResultPath(String resultPath, int clickPosition);
}
