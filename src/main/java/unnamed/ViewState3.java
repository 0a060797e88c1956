/*
 * Mutable record of four flags, a mode, start and end times and a UriSet, with equality over all
 * of them and a shared DEFAULT. The no-argument constructor sets mode 1, both times to -1 and a
 * new UriSet. The int constructor leaves config null, so equals and hashCode need config assigned
 * first.
 */
package unnamed;

import java.util.HashSet;

public final class ViewState3 {

    public static final ViewState3 DEFAULT;
    public boolean active;
    public boolean paused;
    public boolean muted;
    public boolean closed;
    public int mode;
    static {
        // DEFAULT ends with the values the no-argument constructor gives: mode 1, both times -1,
        // every flag false and a new UriSet.
        UriSet uriSet = new UriSet();
        ViewState3 viewState3 = new ViewState3(0);
        viewState3.mode = 1;
        viewState3.startTimeMs = -1L;
        viewState3.endTimeMs = -1L;
        new HashSet<>();
        viewState3.active = false;
        viewState3.paused = false;
        viewState3.mode = 1;
        viewState3.muted = false;
        viewState3.closed = false;
        viewState3.config = uriSet;
        viewState3.startTimeMs = -1L;
        viewState3.endTimeMs = -1L;
        DEFAULT = viewState3;
    }
    public long startTimeMs;
    public long endTimeMs;
    public UriSet config;

    public ViewState3() {
        this.mode = 1;
        this.startTimeMs = -1L;
        this.endTimeMs = -1L;
        this.config = new UriSet();
    }

    // Leaves every field at its default value.
    public ViewState3(int i) {
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ViewState3.class == object.getClass()) {
            ViewState3 viewState3 = (ViewState3) object;
            if (this.active == viewState3.active && this.paused == viewState3.paused && this.muted == viewState3.muted && this.closed == viewState3.closed && this.startTimeMs == viewState3.startTimeMs && this.endTimeMs == viewState3.endTimeMs && this.mode == viewState3.mode) {
                return this.config.equals(viewState3.config);
            }
        }
        return false;
    }

    public final int hashCode() {
        int modeHash = LogFormatter.enumHash(this.mode) * 31;
        int i = this.active ? 1 : 0;
        int i2 = this.paused ? 1 : 0;
        int i3 = this.muted ? 1 : 0;
        int i4 = this.closed ? 1 : 0;
        long j = this.startTimeMs;
        int i5 = ((modeHash + i) * 31) + i2;
        long j2 = this.endTimeMs;
        // Times fold with x ^ (x >>> 32) as Long.hashCode does, so -1 folds to 0. The config term
        // hashes only config.uris, while equals calls config.equals.
        return this.config.uris.hashCode() + (((((i5 * 31 + i3) * 31 + i4) * 31 + (int) (j ^ (j >>> 32))) * 31 + (int) (j2 ^ (j2 >>> 32))) * 31);
    }
}
