/*
 * Single-method callback that receives a StateHolder when its data is ready.
 */
package unnamed;

public interface DataListener {
    void onDataReady(StateHolder stateHolder);
}
