package unnamed;

import java.io.IOException;
import okio.ForwardingSink;

public final class ClosableGuard extends ForwardingSink {
    public final DiskCache lock;
    public final CloseState closeState;

    public ClosableGuard(DiskCache lock, CloseState closeState, DataSink sink) {
        super(sink);
        this.lock = lock;
        this.closeState = closeState;
    }

    @Override
    public final void close() throws IOException {
        CloseState closeState2 = this.closeState;
        synchronized (this.lock) {
            if (closeState2.closed) {
                return;
            }
            closeState2.closed = true;
        }
        super.close();
        ((CacheEditor) this.closeState.owner).finishEdit();
    }
}
