// Stand-in for androidx.webkit's boundary interface WebMessagePayloadBoundaryInterface: a string or array-buffer
// payload.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
