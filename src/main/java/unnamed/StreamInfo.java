package unnamed;

import java.util.Arrays;

public final class StreamInfo {
    public final Object windowUid;
    public final int windowIndex;
    public final Object periodUid;
    public final int periodIndex;
    public final RequestConfig timeline;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long startPositionMs;
    public final long contentPositionMs;

    public StreamInfo(Object obj, int i, RequestConfig req, Object obj2, int i2, long j, long j2, int i3, int i4) {
        this.periodUid = obj;
        this.periodIndex = i;
        this.timeline = req;
        this.windowUid = obj2;
        this.windowIndex = i2;
        this.startPositionMs = j;
        this.contentPositionMs = j2;
        this.adGroupIndex = i3;
        this.adIndexInAdGroup = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && StreamInfo.class == obj.getClass() && this.periodIndex == ((StreamInfo) obj).periodIndex && this.windowIndex == ((StreamInfo) obj).windowIndex && this.startPositionMs == ((StreamInfo) obj).startPositionMs && this.contentPositionMs == ((StreamInfo) obj).contentPositionMs && this.adGroupIndex == ((StreamInfo) obj).adGroupIndex && this.adIndexInAdGroup == ((StreamInfo) obj).adIndexInAdGroup && PreferenceHelper.isEqual(this.timeline, ((StreamInfo) obj).timeline) && PreferenceHelper.isEqual(this.periodUid, ((StreamInfo) obj).periodUid) && PreferenceHelper.isEqual(this.windowUid, ((StreamInfo) obj).windowUid));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.periodUid, this.periodIndex, this.timeline, this.windowUid, this.windowIndex, this.startPositionMs, this.contentPositionMs, this.adGroupIndex, this.adIndexInAdGroup});
    }

    static {
        LogFormatter.of(0, 1, 2, 3, 4);
        AndroidVersion.keyOf(5);
        AndroidVersion.keyOf(6);
    }
}
