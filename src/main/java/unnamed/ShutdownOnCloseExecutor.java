/*
 * Thread pool that works in try-with-resources: close shuts it down, then blocks until all queued
 * and running tasks finish.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ShutdownOnCloseExecutor extends ThreadPoolExecutor implements AutoCloseable {
    public ShutdownOnCloseExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    @Override
    public final void close() {
        // Closing never shuts down the common ForkJoinPool.
        if ((java.util.concurrent.ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                boolean ie = false;
                // Waits in one-day steps until the pool terminates. The first interrupt triggers
                // shutdownNow to cancel running tasks, later interrupts are ignored, and the loop
                // keeps waiting either way.
                while (!terminated) {
                    try {
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!ie) {
                            shutdownNow();
                            ie = true;
                        }
                    }
                }
                // Restores the interrupt flag that was swallowed above, so callers still see it
                // after close returns.
                if (ie) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
