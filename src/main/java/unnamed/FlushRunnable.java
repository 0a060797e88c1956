package unnamed;

public final class FlushRunnable implements Runnable {
    public final int mode;
    public final Flusher owner;

    public FlushRunnable(Flusher flusher, int i) {
        this.mode = i;
        this.owner = flusher;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.writer.flush();
                return;
            default:
                this.owner.writer.flush();
                return;
        }
    }
}
