package unnamed;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {
    public CameraMotionListener t;
    public long u;
    public final DecoderInputBuffer r = new DecoderInputBuffer(1);
    public final ParsableByteArray s = new ParsableByteArray();

    public CameraMotionRenderer() {
        super(6);
    }

    @Override
    public final int B(Format format) {
        if ("application/x-camera-motion".equals(format.m)) {
            return BaseRenderer.f(4, 0, 0, 0);
        }
        return BaseRenderer.f(0, 0, 0, 0);
    }

    @Override
    public final void d(int messageType, Object message) {
        if (messageType == 8) {
            this.t = (CameraMotionListener) message;
        }
    }

    @Override
    public final String j() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean l() {
        return k();
    }

    @Override
    public final boolean n() {
        return true;
    }

    @Override
    public final void o() {
        CameraMotionListener cameraMotionListener = this.t;
        if (cameraMotionListener != null) {
            cameraMotionListener.b();
        }
    }

    @Override
    public final void q(long positionUs, boolean joining) {
        this.u = Long.MIN_VALUE;
        CameraMotionListener cameraMotionListener = this.t;
        if (cameraMotionListener != null) {
            cameraMotionListener.b();
        }
    }

    @Override
    public final void v(Format[] formats, long startPositionUs, long offsetUs) {
    }

    @Override
    public final void x(long positionUs, long elapsedRealtimeUs) {
        while (!k() && this.u < 100000 + positionUs) {
            DecoderInputBuffer decoderInputBuffer = this.r;
            decoderInputBuffer.t();
            FormatHolder formatHolder = this.c;
            formatHolder.g();
            if (w(formatHolder, decoderInputBuffer, 0) != -4 || decoderInputBuffer.d(4)) {
                return;
            }
            this.u = decoderInputBuffer.g;
            boolean isBeforeStart = this.u < this.l;
            if (this.t != null && !isBeforeStart) {
                decoderInputBuffer.w();
                ByteBuffer byteBuffer = decoderInputBuffer.e;
                int i = AndroidVersion.sdkInt;

                // Parses three floats after a 4-byte header when the sample holds exactly 16 bytes.
                float[] result = null;
                if (byteBuffer.remaining() == 16) {
                    byte[] array = byteBuffer.array();
                    int offset = byteBuffer.arrayOffset();
                    ParsableByteArray scratch = this.s;
                    scratch.D(byteBuffer.limit(), array);
                    scratch.F(offset + 4);
                    float[] value = new float[3];
                    for (int i2 = 0; i2 < 3; i2++) {
                        value[i2] = Float.intBitsToFloat(scratch.i());
                    }
                    result = value;
                }
                if (result != null) {
                    this.t.a();
                }
            }
        }
    }
}
