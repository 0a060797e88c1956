package unnamed;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The update check the splash starts every "update_interval" days (or at once on a new version or a test build).
 * It posts the app's package and version to the stored "server_url" and keeps the answer: the update-info JSON
 * (package, type, update_ver, url_market, title, info) under "updateinfoCode", which the splash turns into the
 * update dialog, and a new "update_interval" if the answer has one. "last_post_time" records the successful check.
 */
public final class UpdateService extends Service {
    private static final int TIMEOUT_MS = 15000;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // The network work runs on its own thread because onStartCommand is called on the main
        // thread.
        new Thread(() -> {
            try {
                check();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // stopSelf(startId) stops the service only if no later start has come in since, so
                // a newer check keeps it running.
                stopSelf(startId);
            }
        }, "UpdateService").start();
        // The service is not restarted if the process is killed during a check.
        return START_NOT_STICKY;
    }

    private void check() throws Exception {
        SharedPreferences prefs = PreferenceHelper.prefs(this);
        String serverUrl = prefs.getString("server_url", "");
        // With no server set, nothing is sent and last_post_time stays unchanged.
        if (serverUrl == null || serverUrl.isEmpty()) {
            return;
        }
        JSONObject request = new JSONObject();
        request.put("package", getPackageName());
        request.put("version_code", prefs.getInt("app_version_code", 0));
        // The defaults are version 0 and request version 2 when nothing is stored.
        request.put("request_version", prefs.getInt("request_version", 2));
        String extra = prefs.getString("extends_request_data", null);
        if (extra != null) {
            request.put("extends_request_data", extra);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 leaves the stored answer and last_post_time as they were.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
                // The bytes are decoded as one whole, so a multi-byte character split across two
                // reads stays intact.
                body = bytes.toString("UTF-8");
            }
            // A body that is not a JSON object throws here, before anything is stored.
            JSONObject answer = new JSONObject(body);
            // The answer is stored serialised again from the parsed object, not as the raw body.
            SharedPreferences.Editor editor = prefs.edit().putString("updateinfoCode", answer.toString());
            if (answer.has("update_interval")) {
                // getInt throws when the value is not a number, and then none of this answer is
                // saved.
                editor.putInt("update_interval", answer.getInt("update_interval"));
            }
            // The three values are applied together, and apply writes them to disk in the
            // background.
            editor.putLong("last_post_time", System.currentTimeMillis()).apply();
        } finally {
            connection.disconnect();
        }
    }
}
