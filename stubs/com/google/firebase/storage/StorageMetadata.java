// Stand-in for Firebase Cloud Storage StorageMetadata: the stored object's path in its bucket.
package com.google.firebase.storage;

public class StorageMetadata {
    private final String path;

    StorageMetadata(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
