package unnamed;

public interface CallerFrameNode {
    CallerFrameNode getCallerFrame();
}
