/*
 * Holds a target address, a proxy and a resolved socket address in final fields. Equality and
 * hashing use all three, but toString prints only the socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ConnectionRoute {
    public final TargetAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ConnectionRoute(TargetAddress targetAddress, Proxy proxy, InetSocketAddress inetSocketAddress) {
        this.address = targetAddress;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    public final boolean equals(Object obj) {
        // Address and proxy are compared with equals on this object's fields, so both must be
        // non-null here.
        if ((obj instanceof ConnectionRoute) && ((ConnectionRoute) obj).address.equals(this.address) && ((ConnectionRoute) obj).proxy.equals(this.proxy) && yw1.c(((ConnectionRoute) obj).socketAddress, this.socketAddress)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computes ((17*31 + address)*31 + proxy)*31 + socket. For example, with all three hashes
        // 0: 527*31 = 16337, then 16337*31 = 506447.
        return ((((this.address.hashCode() + 527) * 31) + this.proxy.hashCode()) * 31) + this.socketAddress.hashCode();
    }

    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
