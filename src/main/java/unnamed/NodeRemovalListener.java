package unnamed;

// Told when a node leaves the linked map it walks, so an iterator can step past it (SafeIterableMap's SupportRemove).
public abstract class NodeRemovalListener {
    /**
     * Called with the node that leaves the map, so a walk in progress can step past it.
     */
    public abstract void onNodeRemoved(LinkedNode node);
}
