package unnamed;

public final class PeriodInfoHolder {
    public final String id;
    public int periodIndex;
    public final PeriodOwner owner;

    public PeriodId periodId;
    public boolean flag;
    public boolean active;
    public long ignoreSeek;

    public PeriodInfoHolder(PeriodOwner periodOwner, String str, int i, PeriodId periodId) {
        this.owner = periodOwner;
        this.id = str;
        this.periodIndex = i;
        this.ignoreSeek = periodId == null ? -1 : periodId.sequenceNumber;
        if (periodId != null && periodId.isAd()) {
            this.periodId = periodId;
        }
    }

    public final boolean shouldReplace(PeriodUpdateInfo updateInfo) {
        PeriodId periodId = updateInfo.periodId;
        Timeline timeline = updateInfo.timeline;
        if (periodId == null) {
            if (this.periodIndex == updateInfo.periodIndex) {
                return false;
            }
        } else {
            long sequenceNumber = this.ignoreSeek;
            if (sequenceNumber == -1) {
                return false;
            }
            if (periodId.sequenceNumber <= sequenceNumber) {
                PeriodId current = this.periodId;
                if (current == null) {
                    return false;
                }
                int i2 = current.adGroupIndex;
                int i3 = timeline.getIndexOfPeriod(periodId.periodUid);
                int i4 = timeline.getIndexOfPeriod(current.periodUid);
                if (periodId.sequenceNumber < current.sequenceNumber || i3 < i4) {
                    return false;
                }
                if (i3 <= i4) {
                    if (periodId.isAd()) {
                        int adGroupIndex = periodId.adGroupIndex;
                        int adIndex = periodId.adIndex;
                        if (adGroupIndex <= i2 && (adGroupIndex != i2 || adIndex <= current.adIndex)) {
                            return false;
                        }
                    } else {
                        int i = periodId.nextAdGroupIndex;
                        if (i != -1 && i <= i2) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final boolean updatePeriodIndex(Timeline timeline, Timeline timeline2) {
        int index = this.periodIndex;
        if (index < timeline.getWindowCount()) {
            Window window = this.owner.window;
            timeline.populateWindow(index, window);
            index = -1;
            for (int firstPeriodIndex = window.firstPeriodIndex; firstPeriodIndex <= window.lastPeriodIndex; firstPeriodIndex++) {
                int indexOfPeriod = timeline2.getIndexOfPeriod(timeline.getUidOfPeriod(firstPeriodIndex));
                if (indexOfPeriod != -1) {
                    index = timeline2.getPeriod(indexOfPeriod, this.owner.period, false).windowIndex;
                    break;
                }
            }
        } else if (index >= timeline2.getWindowCount()) {
            index = -1;
        }
        this.periodIndex = index;
        if (index != -1) {
            if (this.periodId == null || timeline2.getIndexOfPeriod(this.periodId.periodUid) != -1) {
                return true;
            }
        }
        return false;
    }
}
