// Stand-in for Firebase Cloud Storage StorageMetadata (an uploaded object's metadata); no upload succeeds here.
package com.google.firebase.storage;

public class StorageMetadata {
    public String getPath() {
        return "";
    }
}
