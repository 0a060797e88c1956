/*
 * By mode, picks which WorkRecord constraint this check applies to (matches) and how a tracked
 * state value is judged unmet (rejects). Mode 0 is charging, mode 1 is idle, modes 2 and 3 are
 * network types, and any other mode is storage-not-low.
 */
package unnamed;

import android.os.Build;

public final class ModeFilter extends ConstraintCheck {

    public ModeFilter(StateTracker tracker, int n) {
        super(tracker);
        this.mode = n;
    }

    public final boolean matches(WorkRecord record) {
        boolean bl = true;
        switch (this.mode) {
            default: {
                return record.constraints.storageNotLowRequired;
            }
            case 1: {
                return record.constraints.idleRequired;
            }
            case 0: {
                return record.constraints.chargingRequired;
            }
            case 2: {
                return record.constraints.networkType == 2;
            }
            // Case 3 has no return, so it leaves the switch to run the check below; no other mode
            // reaches that check.
            case 3: 
        }
        int n = record.constraints.networkType;
        // networkType 3 matches on any SDK, while 6 matches only from SDK 30 up; for example, 6 on
        // SDK 29 gives false.
        if (n != 3 && (Build.VERSION.SDK_INT < 30 || n != 6)) {
            bl = false;
        }
        return bl;
    }

    public final boolean rejects(Object object) {
        switch (this.mode) {
            default: {
                // The value must be a non-null Boolean, since unboxing null throws
                // NullPointerException.
                return ((Boolean)object) == false;
            }
            case 2: {
                NetworkState state = (NetworkState)object;
                return !(state.isConnected && state.isValidated);
            }
            case 3: {
                NetworkState state = (NetworkState)object;
                return !(state.isConnected && !state.isMetered);
            }
        }
    }

    public final int mode;
}
