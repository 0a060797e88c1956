package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * One connection to the Play Store install-referrer service (Install Referrer library). The splash (kind 2) and the
 * application's ads-product set-up open one each; the listener hears the setup result and then reads the referrer.
 */
public final class ReferrerClientHolder {
    public final InstallReferrerClient client;
    public final int kind;

    public ReferrerClientHolder(Context context, int kind) {
        // The application context keeps the client from holding on to a screen.
        this.client = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        this.kind = kind;
    }

    /**
     * Passes the service's two callbacks on to the app's own listener with their codes unchanged.
     */
    public void startConnection(final ReferrerStateListener listener) {
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                listener.onSetupFinished(responseCode);
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                listener.onServiceDisconnected();
            }
        });
    }

    /** Connects for the ads product: the listener reads the install referrer once the service answers. */
    public void initAdsProduct(ReferrerStateListener listener) {
        startConnection(listener);
    }

    public boolean isReady() {
        return client.isReady();
    }

    public ReferrerDetails getReferrerResponse() throws RemoteException {
        // Throws RemoteException when the service call fails; read it only after setup answered
        // OK.
        return client.getInstallReferrer();
    }

    public void release() {
        // Ends the service connection; the callbacks call this once setup has answered or the
        // service has gone.
        client.endConnection();
    }
}
