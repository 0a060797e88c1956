/*
 * Base for a stream sample reader. Subclasses decode timestamps and samples from packets, while
 * this class keeps the shared read state and resets it.
 */
package unnamed;

public abstract class SampleExtractor {
    public final PacketBuffer buffer;
    public HeaderData pendingBuffer;
    public int state;
    public long bytesRead;
    public ExtractorOutputSink input;
    public long positionUs;
    public long seekTimeUs;
    public boolean seeking;
    public boolean endOfInput;
    public int retries;
    public OggSeekerHandle seeker;
    public long startTimeUs;
    public TrackSink trackOutput;

    public SampleExtractor() {
        this.buffer = new PacketBuffer();
        this.pendingBuffer = new HeaderData(13, false);
    }

    public abstract long readTimestamp(ParsableBytes packet);

    public abstract boolean readSample(ParsableBytes packet, long position, HeaderData headerData) throws SampleParseException;

    public void setPosition(long l) {
        this.positionUs = l;
    }

    /**
     * true starts over with a new HeaderData, startTimeUs 0 and state 0. false keeps the header
     * data and start time and sets state 1. Either way, seekTimeUs becomes -1 and positionUs
     * becomes 0.
     */
    public void reset(boolean bl) {
        if (bl) {
            this.pendingBuffer = new HeaderData(13, false);
            this.startTimeUs = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        this.seekTimeUs = -1L;
        this.positionUs = 0L;
    }
}
