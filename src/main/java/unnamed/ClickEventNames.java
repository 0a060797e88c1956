package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The stage names whose stored counters a "Click" resets (Analytics.logClickEvent), so each stage can fire again. */
public final class ClickEventNames {
    public static final List<String> names = new ArrayList<>();

    static {
        // The list is filled once at class load, in the enum's declared order.
        for (EventParams stage : EventParams.values()) {
            names.add(stage.name());
        }
    }

    private ClickEventNames() {
    }
}
