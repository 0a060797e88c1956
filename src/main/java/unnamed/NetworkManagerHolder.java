package unnamed;

/** NetworkManager's companion: hands out the one app-wide manager, built on first use. */
public final class NetworkManagerHolder {
    public NetworkManager getInstance() {
        // The lazy holder builds the manager on the first getValue; later calls get that same
        // instance.
        return (NetworkManager) NetworkManager.LAZY_NETWORK_HOLDER.getValue();
    }
}
