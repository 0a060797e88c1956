package unnamed;

import android.content.Context;
import android.net.Uri;

import com.android.installreferrer.api.InstallReferrerClient;

/**
 * The splash's answer from the install-referrer service: once connected, reads the Play install referrer, stores it,
 * and, when the app has a Meta key, stores the Meta payload of its {@code utm_content} (still encrypted) as Meta's
 * referrer with its {@code campaign} parameter.
 */
public final class ReferrerCallback implements ReferrerStateListener {
    public final ReferrerClientHolder holder;
    public final ReferrerConfig config;
    public final String metaKey;
    public final Context context;

    public ReferrerCallback(ReferrerClientHolder holder, ReferrerConfig config, String metaKey, Context context) {
        this.holder = holder;
        this.config = config;
        this.metaKey = metaKey;
        this.context = context;
    }

    @Override
    public void onSetupFinished(int responseCode) {
        // With any other code, such as feature not supported or service unavailable, nothing is
        // read or stored.
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            return;
        }
        try {
            String installReferrer = holder.getReferrerResponse().getInstallReferrer();
            if (installReferrer == null) {
                // A null referrer is stored as empty, which flagOf counts as organic.
                installReferrer = "";
            }
            ReferrerStore.saveReferrer(context, installReferrer);
            if (metaKey.length() > 0) {
                // The referrer is a bare query string, e.g. "utm_source=x&utm_content=y"; the
                // leading ? lets Uri parse and decode its parameters.
                Uri query = Uri.parse("?" + installReferrer);
                String content = query.getQueryParameter("utm_content");
                // Only a content value that names a "source" key is taken as Meta's payload.
                if (content != null && content.contains("\"source\"")) {
                    String campaign = query.getQueryParameter("utm_campaign");
                    config.saveMetaReferrer(content, campaign == null ? "" : campaign);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Ends the connection whether the read succeeded or threw.
            holder.release();
        }
    }

    @Override
    public void onServiceDisconnected() {
        holder.release();
    }
}
