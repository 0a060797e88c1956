/*
 * Constraint check for work whose required network type is 4, evaluated against NetworkState
 * values supplied through the given ControllerTracker.
 */
package unnamed;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logger4.makeTag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ControllerTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean meetsNetworkRequirement(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 4;
    }

    @Override
    public final boolean isSatisfiedBy(Object value) {
        NetworkState state = (NetworkState) value;
        // True when the network is disconnected or notRoaming is false; connected and not roaming
        // gives false.
        return !state.connected || !state.notRoaming;
    }
}
