package unnamed;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;

/**
 * Runs a crop step from a worker thread: posts it to the page's handler, waits until it ran, then marks the
 * controller idle again.
 */
public final class CropWorker implements Runnable {
    public final CropController controller;
    public final Runnable task;
    public final Handler handler;

    public CropWorker(CropController controller, Runnable task, Handler handler) {
        this.controller = controller;
        this.task = task;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Must not run on the handler's own thread: the wait would block the looper that has to
        // run the task.
        CountDownLatch done = new CountDownLatch(1);
        handler.post(() -> {
            try {
                task.run();
            } finally {
                // Counted down in finally, so a task that throws still releases the waiting
                // thread.
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            // Cleared even when the wait is interrupted.
            controller.setCropping(false);
        }
    }
}
