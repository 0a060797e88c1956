package unnamed;

public final class ReleasableGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (!this.released) {
            return;
        }
        Logger2.logError("Already released");
    }
}
