package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeState extends a60 {
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeState.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public ResumeState(boolean handled, Throwable cause) {
        super(handled, cause);
    }
}
