// Stand-in for the Google User Messaging Platform (UMP) ConsentRequestParameters: the parameters of a consent info
// update.
package com.google.android.ump;

public class ConsentRequestParameters {
    public ConsentRequestParameters() {
    }
}
