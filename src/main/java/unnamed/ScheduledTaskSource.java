package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledTaskSource {

    ScheduledFuture schedule(AdjustSeekBarListener adjustSeekBarListener);
}
