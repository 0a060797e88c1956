/*
 * Creates non-daemon, maximum-priority threads named with a per-factory pool number and a
 * per-thread counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public final ThreadGroup group;
    public final AtomicInteger threadNumber;
    public final String namePrefix;

    /**
     * Shared across instances; each new factory takes the next number, so names from different
     * factories do not collide.
     */
    public final static AtomicInteger POOL_NUMBER = new AtomicInteger(1);

    public LottieThreadFactory() {
        threadNumber = new AtomicInteger(1);
        SecurityManager securityManager = System.getSecurityManager();
        // A security manager, when present, supplies the thread group; otherwise the creating
        // thread's group is used.
        group = securityManager == null ? Thread.currentThread().getThreadGroup() : securityManager.getThreadGroup();
        namePrefix = "lottie-" + POOL_NUMBER.getAndIncrement() + "-thread-";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Example: the second factory's third thread is named lottie-2-thread-3.
        String name = namePrefix + threadNumber.getAndIncrement();
        Thread thread = new Thread(group, runnable, name, 0L);
        thread.setDaemon(false);
        // Priority 10 equals Thread.MAX_PRIORITY.
        thread.setPriority(10);
        return thread;
    }
}
