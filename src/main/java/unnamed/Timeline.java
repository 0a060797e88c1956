package unnamed;

import android.util.Pair;

public abstract class Timeline {
   public static final EmptyTimeline EMPTY = new EmptyTimeline();

   static {
      AndroidVersion.toKeyString(0);
      AndroidVersion.toKeyString(1);
      AndroidVersion.toKeyString(2);
   }

   public abstract int getIndexOfPeriod(Object uid);

   public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

   public abstract int getPeriodCount();

   public abstract int getWindowCount();

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof Timeline)) {
         return false;
      } else {
         Timeline that = (Timeline)other;
         if(that.getWindowCount() == this.getWindowCount() && that.getPeriodCount() == this.getPeriodCount()) {
            Window window = new Window();
            Period period = new Period();
            Window otherWindow = new Window();
            Period otherPeriod = new Period();

            for(int index = 0; index < this.getWindowCount(); ++index) {
               if(!this.getWindow(index, window, 0L).equals(that.getWindow(index, otherWindow, 0L))) {
                  return false;
               }
            }

            for(int index = 0; index < this.getPeriodCount(); ++index) {
               if(!this.getPeriod(index, period, true).equals(that.getPeriod(index, otherPeriod, true))) {
                  return false;
               }
            }

            int windowIndex = this.getFirstWindowIndex(true);
            if(windowIndex != that.getFirstWindowIndex(true)) {
               return false;
            } else {
               int lastWindowIndex = this.getLastWindowIndex(true);
               if(lastWindowIndex != that.getLastWindowIndex(true)) {
                  return false;
               } else {
                  while(windowIndex != lastWindowIndex) {
                     int nextWindowIndex = this.getNextWindowIndex(windowIndex, 0, true);
                     if(nextWindowIndex != that.getNextWindowIndex(windowIndex, 0, true)) {
                        return false;
                     }
                     windowIndex = nextWindowIndex;
                  }

                  return true;
               }
            }
         } else {
            return false;
         }
      }
   }

  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return this.isEmpty()?-1:0;
  }

  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return this.isEmpty()?-1:this.getWindowCount() - 1;
  }

  public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    switch(repeatMode) {
    case 0:
      return windowIndex == this.getLastWindowIndex(shuffleModeEnabled)?-1:windowIndex + 1;
    case 1:
      return windowIndex;
    case 2:
      return windowIndex == this.getLastWindowIndex(shuffleModeEnabled)? this.getFirstWindowIndex(shuffleModeEnabled): windowIndex + 1;
    default:
      LogUtil.throwIllegalState();
      return 0;
    }
  }

  public int getPreviousWindowIndex(int windowIndex, int repeatMode) {
    switch(repeatMode) {
    case 0:
      return windowIndex == this.getFirstWindowIndex(false)?-1:windowIndex - 1;
    case 1:
      return windowIndex;
    case 2:
      return windowIndex == this.getFirstWindowIndex(false)? this.getLastWindowIndex(false): windowIndex - 1;
    default:
      LogUtil.throwIllegalState();
      return 0;
    }
  }

  public final boolean isEmpty() {
    return this.getWindowCount() == 0;
  }

  public final Pair getPeriodPosition(Window window, Period period, int windowIndex, long windowPositionUs) {
    Pair periodPositionUs = this.getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0L);
    periodPositionUs.getClass();
    return periodPositionUs;
  }

  public final Pair getPeriodPositionUs(Window window, Period period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
    Assertions.checkIndex(windowIndex, this.getWindowCount());
    this.getWindow(windowIndex, window, defaultPositionProjectionUs);
    if(windowPositionUs == -9223372036854775807L) {
      windowPositionUs = window.defaultPositionUs;
      if(windowPositionUs == -9223372036854775807L) {
        return null;
      }
    }

    int periodIndex = window.firstPeriodIndex;
    this.getPeriod(periodIndex, period, false);

    while(periodIndex < window.lastPeriodIndex && period.positionInWindowUs != windowPositionUs) {
      int nextPeriodIndex = periodIndex + 1;
      if(this.getPeriod(nextPeriodIndex, period, false).positionInWindowUs > windowPositionUs) {
        break;
      }

      periodIndex = nextPeriodIndex;
    }

    this.getPeriod(periodIndex, period, true);
    long periodPositionUs = windowPositionUs - period.positionInWindowUs;
    if(period.durationUs != -9223372036854775807L) {
      periodPositionUs = Math.min(periodPositionUs, period.durationUs - 1L);
    }

    periodPositionUs = Math.max(0L, periodPositionUs);
    Object periodUid = this.getUidOfPeriod(periodIndex);
    periodUid.getClass();
    return Pair.create(periodUid, periodPositionUs);
  }

  public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

  public Period getPeriodByUid(Object periodUid, Period period) {
    return this.getPeriod(this.getIndexOfPeriod(periodUid), period, true);
  }

  public final void populateWindow(int windowIndex, Window window) {
    this.getWindow(windowIndex, window, 0L);
  }

  public abstract Object getUidOfPeriod(int periodIndex);

  public final int getNextPeriodIndex(int periodIndex, Period period, Window window, int repeatMode, boolean shuffleModeEnabled) {
    int windowIndex = this.getPeriod(periodIndex, period, false).windowIndex;
    if(this.getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
      windowIndex = this.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
      return windowIndex == -1?-1: getWindow(windowIndex, window, 0L).firstPeriodIndex;
    } else {
      return periodIndex + 1;
    }
  }

  @Override
  public final int hashCode() {
    Window window = new Window();
    Period period = new Period();
    int result = this.getWindowCount() + 217;

    for(int index = 0; index < this.getWindowCount(); ++index) {
      result = result * 31 + this.getWindow(index, window, 0L).hashCode();
    }

    result = this.getPeriodCount() + result * 31;

    for(int index = 0; index < this.getPeriodCount(); ++index) {
      result = result * 31 + this.getPeriod(index, period, true).hashCode();
    }

    for(int windowIndex = this.getFirstWindowIndex(true); windowIndex != -1; windowIndex = this.getNextWindowIndex(windowIndex, 0, true)) {
      result = result * 31 + windowIndex;
    }

    return result;
  }
}
