package unnamed;

import com.google.android.ump.ConsentRequestParameters;

/** The parameters of the splash's UMP consent info update (UMP's defaults: no test device, not under age). */
public final class ConsentFormListener extends ConsentRequestParameters {
    public ConsentFormListener() {
        // No settings are made, so every request parameter keeps UMP's default.
        super();
    }
}
