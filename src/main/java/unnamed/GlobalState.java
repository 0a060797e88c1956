package unnamed;

import java.util.ArrayDeque;

/**
 * Process-wide pool of byte arrays handed back by the settings reader (AdjustSeekBarListener.releaseBuffer), kept
 * while their total stays under PoolLimits.MAX_SIZE.
 */
public final class GlobalState {
    public static final GlobalState instance = new GlobalState();
    /** The replace-background key the editor waits on; the replace panel's cancel clears it (no reader in the tree). */
    public static String pendingKey = "";
    public final ArrayDeque<byte[]> arrays = new ArrayDeque<>();
    public int totalSize;
}
