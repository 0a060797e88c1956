// Stand-in for Firebase Cloud Storage StorageReference: a path in a bucket; putBytes fails at once (no backend).
package com.google.firebase.storage;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.startsWith("/") ? pathString.substring(1) : pathString;
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    public UploadTask putBytes(byte[] bytes) {
        return new UploadTask(new IllegalStateException(
                "No storage backend: upload of " + storage.getBucketUrl() + getPath() + " failed"));
    }
}
