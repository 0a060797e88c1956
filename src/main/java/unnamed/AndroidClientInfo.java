/*
 * Value object that wraps an AndroidInfo and reports its client type as the constant
 * ClientType.ANDROID_FIREBASE, which equals, hashCode and toString use in place of a stored field.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {
    public final AndroidInfo androidClientInfo;

    public AndroidClientInfo(AndroidInfo androidClientInfo) {
        super();
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object other) {
        ClientType type = ClientType.ANDROID_FIREBASE;
        boolean result = true;
        if(other == this) {
            return result;
        }

        result = false;
        if((other instanceof ClientInfo)) {
            // Both sides use the same type constant, so equality comes down to comparing the
            // wrapped AndroidInfo objects.
            return type.equals(type) && (this.androidClientInfo.equals(((AndroidClientInfo)((ClientInfo)other)).androidClientInfo));
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.androidClientInfo.hashCode() ^ (ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
