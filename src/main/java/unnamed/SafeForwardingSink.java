/*
 * Forwards writes, flushes and closes to a delegate sink, but turns the first IOException into a
 * handler call and a permanent failed state. After that failure, writes still consume their bytes
 * from the source, while close and flush do nothing. As a result, callers never receive the
 * IOException itself.
 */
package unnamed;

import java.io.IOException;

public final class SafeForwardingSink extends ForwardingSink {
    public boolean failed;
    public final SuspendCallback errorHandler;

    public SafeForwardingSink(DataSink sink, SuspendCallback suspendCallback) {
        super(sink);
        this.errorHandler = suspendCallback;
    }

    @Override // unnamed.ForwardingSink, unnamed.DataSink
    public final void write(BufferSource source, long byteCount) {
        source.getClass();
        if (this.failed) {
            // Skipping keeps the source in step with what a working write would consume; for
            // example, a 512-byte write drops those 512 bytes instead of leaving them buffered.
            source.skip(byteCount);
            return;
        }
        try {
            this.delegate.write(source, byteCount);
        } catch (IOException e) {
            // The flag is set before the handler runs, so any later call, even one made from
            // inside the handler, takes the failed path.
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override // unnamed.ForwardingSink, unnamed.DataSink
    public final void close() {
        if (this.failed) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override // unnamed.ForwardingSink, unnamed.DataSink
    public final void flush() {
        if (this.failed) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }
}
