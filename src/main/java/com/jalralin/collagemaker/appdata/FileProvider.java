package com.jalralin.collagemaker.appdata;

import android.content.Context;
import android.content.pm.ProviderInfo;

import unnamed.BaseFileProvider;

public final class FileProvider extends BaseFileProvider {
    public static final int defaultFlags = 0;

    @Override
    public final void attachInfo(Context context, ProviderInfo providerInfo) {
        // Both arguments are checked for null before the superclass sees them.
        context.getClass();
        providerInfo.getClass();
        super.attachInfo(context, providerInfo);
    }
}
