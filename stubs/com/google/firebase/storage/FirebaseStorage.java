// Stand-in for Firebase Cloud Storage FirebaseStorage: there is no storage backend here; references can be made,
// every upload fails (see UploadTask).
package com.google.firebase.storage;

public class FirebaseStorage {
    private final String bucketUrl;

    private FirebaseStorage(String bucketUrl) {
        this.bucketUrl = bucketUrl;
    }

    /** The default app's bucket. */
    public static FirebaseStorage getInstance() {
        return new FirebaseStorage("");
    }

    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage(url);
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    String getBucketUrl() {
        return bucketUrl;
    }
}
