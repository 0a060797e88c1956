/*
 * Runnable that hands its stored target to one static method of the target's own type, chosen by
 * mode: 0 calls c, 1 calls a, and every other value, negatives included, calls b.
 */
package unnamed;

public final class InMobiTaskRunnable implements Runnable {

    public final int mode;
    public final com.inmobi.media.kb target;

    public InMobiTaskRunnable(com.inmobi.media.kb target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.inmobi.media.kb.c(this.target);
                return;
            case 1:
                com.inmobi.media.kb.a(this.target);
                return;
            default:
                com.inmobi.media.kb.b(this.target);
                return;
        }
    }
}
