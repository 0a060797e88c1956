package unnamed;

/** A step of the crop page run on the main thread: kind 0 makes the first crop box. */
public final class CropTask implements Runnable {
    public final CropController controller;
    public final int kind;

    public CropTask(CropController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 0 does anything. Any other kind runs as a no-op.
        if (kind == 0) {
            controller.makeDefault();
        }
    }
}
