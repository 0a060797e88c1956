package unnamed;

public final class Period {
    public Object uid;
    public Object windowUid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public boolean isPlaceholder;
    public AdSchedule adPlaybackState = AdSchedule.EMPTY;

    static {
        FormatHelper.intKeys(0, 1, 2, 3, 4);
    }

    public final int getAdGroupIndexForPositionUs(long positionUs) {
        AdSchedule state = adPlaybackState;
        long durationUs = this.durationUs;
        if (positionUs != Long.MIN_VALUE && (durationUs == -9223372036854775807L || positionUs < durationUs)) {
            int count = state.groupCount;
            for (int index = 0; index < count; index++) {
                state.group(index).getClass();
                state.group(index).getClass();
                if (0 > positionUs) {
                    AdBreak group = state.group(index);
                    int groupAdCount = group.count;
                    if (groupAdCount == -1 || group.nextAdIndexToPlay(-1) < groupAdCount) {
                        return index;
                    }
                }
            }
            return -1;
        }
        return -1;
    }

    public final int getAdGroupIndexAfterPositionUs(long positionUs) {
        AdSchedule state = adPlaybackState;
        int groupIndex = state.groupCount - 1;
        state.isPlaceholderGroup(groupIndex);
        for (; groupIndex >= 0 && positionUs != Long.MIN_VALUE; groupIndex--) {
            state.group(groupIndex).getClass();
            if (positionUs >= 0) {
                break;
            }
        }
        if (groupIndex >= 0) {
            AdBreak group = state.group(groupIndex);
            int adCount = group.count;
            if (adCount == -1) {
                return groupIndex;
            }
            for (int adIndex = 0; adIndex < adCount; adIndex++) {
                int adState = group.states[adIndex];
                if (adState == 0 || adState == 1) {
                    return groupIndex;
                }
            }
            return -1;
        }
        return -1;
    }

    public final int getFirstAdIndexToPlay(int adGroupIndex) {
        return adPlaybackState.group(adGroupIndex).nextAdIndexToPlay(-1);
    }

    public final void set(Object uid, Object windowUid, int windowIndex, long durationUs, long positionInWindowUs, AdSchedule adPlaybackState, boolean isPlaceholder) {
        this.uid = uid;
        this.windowUid = windowUid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !Period.class.equals(o.getClass())) return false;

        Period other = (Period) o;
        return MediaUtil.areEqual(uid, other.uid) &&
                MediaUtil.areEqual(windowUid, other.windowUid) &&
                windowIndex == other.windowIndex &&
                durationUs == other.durationUs &&
                positionInWindowUs == other.positionInWindowUs &&
                isPlaceholder == other.isPlaceholder &&
                MediaUtil.areEqual(adPlaybackState, other.adPlaybackState);
    }

    @Override
    public final int hashCode() {
        Object guid = this.uid;
        int result = 217 + (guid == null ? 0 : guid.hashCode());
        Object wuid = this.windowUid;
        result = 31 * result + (wuid == null ? 0 : wuid.hashCode());
        result = 31 * result + this.windowIndex;
        long duration = this.durationUs;
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        long posChunk = this.positionInWindowUs;
        result = 31 * result + (int) (posChunk ^ (posChunk >>> 32));
        int flag = this.isPlaceholder ? 1 : 0;
        result = 31 * result + flag;
        return 31 * result + this.adPlaybackState.hashCode();
    }

    public final boolean hasPlayedAdGroup(int index) {
        AdSchedule state = adPlaybackState;
        if (index == state.groupCount - 1) {
            state.isPlaceholderGroup(index);
        }
        return false;
    }

    public final boolean isServerSideInserted(int adGroupIndex) {
        adPlaybackState.group(adGroupIndex).getClass();
        return false;
    }

    public final long getAdGroupTimeUs(int adGroupIndex) {
        adPlaybackState.group(adGroupIndex).getClass();
        return 0L;
    }

    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        AdBreak adGroup = adPlaybackState.group(adGroupIndex);
        if (adGroup.count != -1) {
            return adGroup.durationsUs[adIndexInAdGroup];
        }
        return -9223372036854775807L;
    }
}
