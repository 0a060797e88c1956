// Stand-in for Firebase Cloud Storage FirebaseStorage: there is no storage server here, so a bucket is a folder of the
// app's files (files/firebase-storage/<bucket>); uploads are kept there (see StorageReference.putBytes).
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
