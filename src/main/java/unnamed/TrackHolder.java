package unnamed;

import java.util.ArrayList;

public final class TrackHolder implements SourceInfoHolder {
    public final MaskingSource source;
    public final ArrayList pending;
    public final Object token;
    public int refCount;
    public boolean released;

    public TrackHolder(SourceSpec spec, boolean pause) {
        this.source = new MaskingSource(spec, pause);
        this.pending = new ArrayList();
        this.token = new Object();
    }

    @Override
    public final Object getToken() {
        return this.token;
    }

    @Override
    public final SourceTimeline getTimeline() {
        return this.source.timeline;
    }
}
