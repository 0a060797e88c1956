package unnamed;

import java.io.IOException;

public final class ThrowingFilterStream extends nc1 {
    public final v93 source;
    public final int mode;

    public ThrowingFilterStream(hv upstream, yo2 owner) {
        super(upstream);
        this.mode = 1;
        this.source = owner;
    }

    public ThrowingFilterStream(rm3 upstream, bx owner) {
        super(upstream);
        this.mode = 0;
        this.source = owner;
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 0:
                ((bx) this.source).d.close();
                super.close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public long read(zu sink, long j) {
        try {
            switch (this.mode) {
                case 1:
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        return super.read(sink, j);
                    } catch (IOException e) {
                        ((yo2) this.source).g = e;
                        throw e;
                    }
                default:
                    return super.read(sink, j);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
