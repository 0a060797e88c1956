/*
 * Downloads an image from a URL on a background thread, scales it to the width given by the
 * simple_ad_native_icon_size dimension, and hands either the result or a failure to the main
 * thread. run branches on kind and acts only for kinds 11 and 12; any other kind does nothing. A
 * 302 response on a kind 11 task starts a new kind 12 task on its own thread for the Location
 * target, so at most one redirect is followed. Failure paths pass the holder to
 * UiUtils.postToMainThread, while success wraps the holder and the bitmap in a PostRunnable of
 * kind 25.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import photoframe.lovecollage.truelove.loveframes.R;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch taken in run; only 11 and 12 do any work.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Stores the three payloads as given; the icon branch reads first as the Context, second as
     * the URL string and third as the holder.
     */
    public DispatchTask(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same fields as the four-argument constructor with the arguments reordered, the string going
     * into second.
     */
    public DispatchTask(final int kind, final Object first, final Object third, final String s) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = s;
    }

    /**
     * Builds an icon-fetch task (kind 11) for the given URL; a followed redirect runs as kind 12
     * on a fresh thread.
     */
    public DispatchTask(final String s, final Context first, final NativeIconHolder third) {
        this.kind = 11;
        this.second = s;
        this.first = first;
        this.third = third;
    }

    @Override
    public final void run() {
        // Copied to a local so the redirect check below can tell an original fetch (11) from a
        // followed redirect (12).
        final int kind = this.kind;
        // Declared outside the try so the cleanup at the end can close the stream whichever path
        // ran.
        InputStream openInputStream = null;
        switch (kind) {
            case 11:
            case 12: {
                final String first = (String)this.second;
                final Context context = (Context)this.first;
                final NativeIconHolder eventLogger = (NativeIconHolder)this.third;
                try {
                    final HttpURLConnection httpURLConnection = (HttpURLConnection)new URL(first).openConnection();
                    // Throws NullPointerException if the connection is null, which the catch below
                    // turns into a failure post.
                    httpURLConnection.getClass();
                    // Timeouts are in milliseconds: 10 s to connect, 30 s to read.
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(30000);
                    httpURLConnection.setRequestMethod("GET");
                    final int responseCode = httpURLConnection.getResponseCode();
                    if (responseCode != 200) {
                        // Any status other than 200 or 302 counts as a failure.
                        if (responseCode != 302) {
                            UiUtils.postToMainThread(eventLogger);
                        }
                        else {
                            final String headerField = httpURLConnection.getHeaderField("Location");
                            // Follow the redirect on a new thread unless it points back to the same URL
                            // or this task already is a followed redirect (kind 12)
                            if (kind == 11 && !TextUtils.isEmpty(headerField) && !ObjectUtils.areEqual(headerField, first)) {
                                headerField.getClass();
                                new Thread(new DispatchTask(context, headerField, eventLogger, 12)).start();
                            }
                            else {
                                UiUtils.postToMainThread(eventLogger);
                            }
                        }
                    }
                    else {
                        openInputStream = httpURLConnection.getInputStream();
                        final Bitmap decodeStream = BitmapFactory.decodeStream(openInputStream);
                        // Rejects a missing, recycled or zero-sized decode, which also keeps the
                        // division below from dividing by zero.
                        if (decodeStream != null && !decodeStream.isRecycled() && decodeStream.getWidth() != 0 && decodeStream.getHeight() != 0) {
                            // Scale factor that fits the width to the dimension: a 96 px dimension
                            // and a 192 px wide image give 0.5, and since the same ratio is passed
                            // for both axes a 192 by 128 image would be requested at 96 by 64.
                            final float ratio = context.getResources().getDimension(R.dimen.simple_ad_native_icon_size) / decodeStream.getWidth();
                            final Bitmap scaled = AssetUtils.scale(decodeStream, ratio, ratio);
                            if (scaled != null && !scaled.isRecycled()) {
                                UiUtils.runOnMainThread(new PostRunnable(25, eventLogger, scaled));
                            }
                            else {
                                UiUtils.postToMainThread(eventLogger);
                            }
                        }
                        else {
                            UiUtils.postToMainThread(eventLogger);
                        }
                    }
                    httpURLConnection.disconnect();
                    // The redirect and non-200 paths never open a stream, so there is nothing to
                    // close.
                    if (openInputStream == null) {
                        return;
                    }
                }
                catch (Throwable t) {
                    try {
                        t.printStackTrace();
                        UiUtils.postToMainThread(eventLogger);
                    }
                    catch (Throwable t2) {
                        // If posting the failure itself throws, the stream is closed before that
                        // error is rethrown.
                        if (openInputStream != null) {
                            try {
                                openInputStream.close();
                            }
                            catch (IOException ex2) {
                                ex2.printStackTrace();
                            }
                        }
                        throw t2;
                    }
                    if (openInputStream == null) {
                        return;
                    }
                }
                // Reached only with an open stream, after success or after an exception thrown
                // once the stream was open.
                try {
                    openInputStream.close();
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
                return;
            }
        }
    }

}
