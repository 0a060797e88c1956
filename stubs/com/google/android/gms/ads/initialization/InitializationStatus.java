// Stand-in for Google Mobile Ads (play-services-ads) InitializationStatus: the (empty) adapter status map after init.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
