/*
 * Parses the packets of a stream whose first packet holds stream info, followed by metadata blocks
 * and then audio frames. readSample is called once per header packet. It keeps the parsed
 * StreamInfo and a pending seek state in fields until the first audio frame arrives. readTimestamp
 * reports each frame's block size. reset(true) clears that state so the header packets are parsed
 * again.
 */
package unnamed;

import java.util.Arrays;

public final class AudioFrameReader extends SampleExtractor {
    public StreamInfo format;
    public OggSeekState pendingSeek;

    @Override // unnamed.SampleExtractor
    public final long readTimestamp(ParsableBytes bytes) {
        byte[] bArr = bytes.data;
        // Only packets starting with byte 0xFF count as audio frames; any other packet returns -1.
        if (bArr[0] != -1) {
            return -1;
        }
        // The high nibble of byte 2 is the block size code. For codes 6 and 7, the reader is first
        // moved past 4 bytes and a variable-length number, and then readBlockSize reads from
        // there.
        int i = (bArr[2] & 0xff) >> 4;
        if (i == 6 || i == 7) {
            bytes.skipBytes(4);
            bytes.readVarLong();
        }
        int blockSize = FrameHeaderParser.readBlockSize(i, bytes);
        // Rewinds so the caller reads the packet from its start.
        bytes.setPosition(0);
        return blockSize;
    }

    @Override // unnamed.SampleExtractor
    public final boolean readSample(ParsableBytes bytes, long j, SetupData setupData) {
        byte[] bArr = bytes.data;
        StreamInfo streamInfo = this.format;
        if (streamInfo == null) {
            // The first packet builds the stream info from offset 17, and the track format from
            // bytes 9 up to limit.
            this.format = new StreamInfo(bArr, 17);
            setupData.format = this.format.buildFormat(Arrays.copyOfRange(bArr, 9, bytes.limit), null);
            return true;
        } else if ((bArr[0] & 0x7f) == 3) {
            SeekTable t = MathUtils2.readSeekTable(bytes);
            this.format = new StreamInfo(streamInfo.minBlockSize, streamInfo.maxBlockSize, streamInfo.minFrameSize, streamInfo.maxFrameSize, streamInfo.sampleRate, streamInfo.channels, streamInfo.bitsPerSample, streamInfo.totalSamples, t, streamInfo.metadata);
            OggSeekState seekState = new OggSeekState();
            seekState.streamInfo = this.format;
            seekState.seekTable = t;
            seekState.firstFrameOffset = -1;
            seekState.pendingSeekGranule = -1;
            this.pendingSeek = seekState;
            return true;
        } else {
            // The first audio frame ends header reading. It hands over the pending seek state with
            // the frame's position j, and returns false.
            if (bArr[0] == -1) {
                OggSeekState seekState2 = this.pendingSeek;
                if (seekState2 != null) {
                    seekState2.firstFrameOffset = j;
                    setupData.seeker = seekState2;
                }
                ((TrackFormat) setupData.format).getClass();
                return false;
            }
            return true;
        }
    }

    @Override // unnamed.SampleExtractor
    public final void reset(boolean z) {
        super.reset(z);
        if (z) {
            this.format = null;
            this.pendingSeek = null;
        }
    }
}
