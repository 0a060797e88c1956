// Stand-in for Google Mobile Ads (play-services-ads) BaseAdView: a banner view that draws nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public ResponseInfo getResponseInfo() {
        return destroyed ? null : ResponseInfo.forStandIn();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // No content to lay out.
    }
}
