// Stand-in for Firebase Cloud Storage StorageReference: a path in a bucket; putBytes stores the bytes at once as the
// file files/firebase-storage/<bucket>/<path> of the app (no storage server here).
package com.google.firebase.storage;

import com.jalralin.collagemaker.CollageApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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

    /**
     * Writes on the calling thread before returning, whereas the real putBytes uploads in the
     * background.
     */
    public UploadTask putBytes(byte[] bytes) {
        String bucket = storage.getBucketUrl().replaceFirst("^gs://", "");
        File file = new File(CollageApplication.appContext.getFilesDir(),
                "firebase-storage/" + (bucket.isEmpty() ? "default" : bucket) + getPath());
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return new UploadTask(e);
        }
        return new UploadTask(new UploadTask.TaskSnapshot(new StorageMetadata(path)));
    }
}
