// Stand-in for the InMobi ads SDK's shrunk internal Custom Tabs engagement callback (ik): the SDK is not in this build.
package com.inmobi.media;

import android.os.Bundle;

public interface ik {
    void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras);

    void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras);

    void onSessionEnded(boolean didUserInteract, Bundle extras);
}
