package unnamed;

public final class TimeOffsetPeriod implements oe2, ne2 {
    public ne2 callback;
    public final oe2 wrapped;
    public final long offsetUs;

    public TimeOffsetPeriod(oe2 period, long offset) {
        this.wrapped = period;
        this.offsetUs = offset;
    }

    @Override
    public final void a(oe2 period) {
        ne2 cb = callback;
        cb.getClass();
        cb.a(this);
    }

    @Override
    public final long b(d21[] selections, boolean[] retainFlags, gd3[] streams, boolean[] resetFlags, long positionUs) {
        gd3[] childStreams = new gd3[streams.length];
        int i = 0;
        int i2 = 0;
        // Unwrap the offset streams before handing them to the wrapped period
        while (true) {
            int length = streams.length;
            gd3 stream = null;
            if (i2 >= length) {
                break;
            }
            zx3 offsetStream = (zx3) streams[i2];
            if (offsetStream != null) {
                stream = offsetStream.a;
            }
            childStreams[i2] = stream;
            i2++;
        }
        oe2 period = wrapped;
        long offset = offsetUs;
        long result = period.b(selections, retainFlags, childStreams, resetFlags, positionUs - offset);
        // Rewrap any new child streams
        while (i < streams.length) {
            gd3 childStream = childStreams[i];
            if (childStream == null) {
                streams[i] = null;
            } else {
                gd3 existing = streams[i];
                if (existing == null || ((zx3) existing).a != childStream) {
                    streams[i] = new zx3(childStream, offset);
                }
            }
            i++;
        }
        return result + offset;
    }

    @Override
    public final long c() {
        long value = wrapped.c();
        if (value == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return value + offsetUs;
    }

    @Override
    public final long d(long positionUs, kf3 seekParameters) {
        long offset = offsetUs;
        return wrapped.d(positionUs - offset, seekParameters) + offset;
    }

    @Override
    public final void e() {
        wrapped.e();
    }

    @Override
    public final long f(long positionUs) {
        long offset = offsetUs;
        return wrapped.f(positionUs - offset) + offset;
    }

    @Override
    public final void g(long positionUs) {
        wrapped.g(positionUs - offsetUs);
    }

    @Override
    public final boolean h() {
        return wrapped.h();
    }

    @Override
    public final void i(jg3 loader) {
        ne2 cb = callback;
        cb.getClass();
        cb.i(this);
    }

    @Override
    public final long j() {
        long value = wrapped.j();
        if (value == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return value + offsetUs;
    }

    @Override
    public final void k(ne2 cb, long positionUs) {
        this.callback = cb;
        wrapped.k(this, positionUs - offsetUs);
    }

    @Override
    public final a04 l() {
        return wrapped.l();
    }

    @Override
    public final boolean m(j72 info) {
        i72 builder = new i72();
        long position = info.a;
        builder.b = info.b;
        builder.c = info.c;
        builder.a = position - offsetUs;
        return wrapped.m(new j72(builder));
    }

    @Override
    public final long n() {
        long value = wrapped.n();
        if (value == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return value + offsetUs;
    }

    @Override
    public final void o(long positionUs) {
        wrapped.o(positionUs - offsetUs);
    }
}
