/*
 * Extends the AndroidX FileProvider, adding only non-null checks on the context and provider info
 * before the inherited attachInfo runs.
 */
package com.jalralin.collagemaker.appdata;

import android.content.Context;
import android.content.pm.ProviderInfo;


public final class FileProvider extends androidx.core.content.FileProvider {
    public static final int defaultFlags = 0;

    @Override
    public final void attachInfo(Context context, ProviderInfo providerInfo) {
        context.getClass();
        providerInfo.getClass();
        super.attachInfo(context, providerInfo);
    }
}
