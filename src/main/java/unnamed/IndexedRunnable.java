/*
 * A Runnable that calls one of two TaskTarget methods chosen at construction: type 0 runs
 * runPrimary, and any other value runs runSecondary.
 */
package unnamed;

public final class IndexedRunnable implements TaskRunnable {
    public final int type;
    public final TaskTarget target;

    public IndexedRunnable(TaskTarget target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.target.runPrimary();
                return;
            default:
                this.target.runSecondary();
                return;
        }
    }
}
