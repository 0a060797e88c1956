/*
 * Passes reads straight through to the codec's underlying source and shares a forwarding timeout
 * wrapped around that source's own timeout. When a read throws IOException, it stops new exchanges
 * on the connection, moves the codec's state from 5 to 6 and rethrows the exception unchecked.
 * closeInternal is the state step the catch block and subclasses share: state 6 counts as already
 * done, and 5 is the only other state it accepts.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractSource implements Source {
    public boolean closed;
    public final Http1Codec connection;
    public final ForwardingTimeout timeout;

    public AbstractSource(Http1Codec delegate) {
        this.connection = delegate;
        this.timeout = new ForwardingTimeout(delegate.source.timeout());
    }

    /**
     * Does nothing when the state is already 6, so repeated calls are harmless. From state 5 it
     * swaps the timeout's delegate to Timeout.NONE, clears the old delegate's deadline and
     * timeout, then sets state 6. Any other state is passed to StateErrors.unexpected.
     */
    public final void closeInternal() {
        Http1Codec delegate = this.connection;
        if (delegate.state != 6) {
            if (delegate.state == 5) {
                Timeout delegate2 = this.timeout.delegate;
                ForwardingTimeout delegate3 = this.timeout;
                Timeout newDelegate = Timeout.NONE;
                delegate3.delegate = newDelegate;
                delegate2.clearDeadline();
                delegate2.clearTimeout();
                delegate.state = 6;
                return;
            }
            StateErrors.unexpected(delegate.state, "state: ");
        }
    }

    @Override
    public long read(BufferSource sink, long byteCount) {
        try {
            // lets the compiler accept the IOException catch below
            if (false) {
                throw (IOException) null;
            }
            return this.connection.source.read(sink, byteCount);
        } catch (IOException e) {
            // Marks the connection so no further exchanges use it, before the state changes and
            // the error is rethrown.
            this.connection.realConnection.noNewExchanges();
            closeInternal();
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
