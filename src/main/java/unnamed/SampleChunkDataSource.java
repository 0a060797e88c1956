package unnamed;

import android.net.Uri;

import java.util.Map;

public final class SampleChunkDataSource implements CrashData {
    public final int chunkSize;
    public final byte[] oneByte;
    public final TrackOutput output;
    public int bytesRemaining;
    public final CrashData upstream;

    public SampleChunkDataSource(CrashData dataSource, int sampleSize, TrackOutput output) {
        Assertions.checkArgument(sampleSize > 0);
        this.upstream = dataSource;
        this.chunkSize = sampleSize;
        this.output = output;
        this.oneByte = new byte[1];
        this.bytesRemaining = sampleSize;
    }

    @Override // unnamed.CrashData
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override // unnamed.CrashData
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CrashData
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override // unnamed.CrashData
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override // unnamed.CrashData
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.LoadFactory
    public final int read(byte[] bArr, int i, int i2) {
        int i3 = this.bytesRemaining;
        CrashData dataSource = this.upstream;
        if (i3 == 0) {
            byte[] bArr2 = this.oneByte;
            if (dataSource.read(bArr2, 0, 1) != -1) {
                // The length byte counts 16-byte units of the following block
                int i4 = (bArr2[0] & 0xff) << 4;
                if (i4 != 0) {
                    byte[] bArr3 = new byte[i4];
                    int i5 = 0;
                    int i6 = i4;
                    while (i6 > 0) {
                        int read = dataSource.read(bArr3, i5, i6);
                        if (read != -1) {
                            i5 += read;
                            i6 -= read;
                        } else {
                            return -1;
                        }
                    }
                    while (i4 > 0 && bArr3[i4 - 1] == 0) {
                        i4--;
                    }
                    if (i4 > 0) {
                        ParsableByteArray parsableByteArray = new ParsableByteArray(bArr3, i4);
                        TrackOutput trackOutput = this.output;
                        long timeUs = !trackOutput.hasWrittenSample ? trackOutput.lastSampleTimeUs : Math.max(trackOutput.clock.getTimeUs(true), trackOutput.lastSampleTimeUs);
                        int bytesLeft = parsableByteArray.bytesLeft();
                        TrackOutputSink trackOutputSink = trackOutput.sink;
                        trackOutputSink.getClass();
                        trackOutputSink.appendData(parsableByteArray, bytesLeft, 0);
                        trackOutputSink.commitSample(timeUs, 1, bytesLeft, 0, null);
                        trackOutput.hasWrittenSample = true;
                    }
                }
                this.bytesRemaining = this.chunkSize;
            } else {
                return -1;
            }
        }
        int read2 = dataSource.read(bArr, i, Math.min(this.bytesRemaining, i2));
        if (read2 != -1) {
            this.bytesRemaining -= read2;
        }
        return read2;
    }
}
