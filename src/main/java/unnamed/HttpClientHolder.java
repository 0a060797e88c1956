/*
 * Keeps one NetClient in a static field and builds it on the first getClient call, with connect,
 * read and write timeouts each set to 10 seconds. Later calls return the same client.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.component.net.client.NetClient;

import java.util.concurrent.TimeUnit;

public abstract class HttpClientHolder {
    public static Context context;
    public static int retryCount = 1;
    public static String appName;
    public static NetClient client;

    public static NetClient getClient() {
        if (client == null) {
            NetClient.Builder builder = new NetClient.Builder("v_config");
            // Each of the three timeouts is 10000 ms, which is 10 seconds.
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            client = builder.connectTimeout(10000L, timeUnit)
                .readTimeout(10000L, timeUnit)
                .writeTimeout(10000L, timeUnit).build();
        }
        return client;
    }
}
