// Stand-in for Firebase Cloud Storage UploadTask: already finished when made (StorageReference.putBytes stores the
// bytes at once): succeeded with the stored object's snapshot, or failed with the write's error.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    private final Task<TaskSnapshot> delegate;

    UploadTask(Exception failure) {
        this.delegate = Tasks.forException(failure);
    }

    UploadTask(TaskSnapshot snapshot) {
        this.delegate = Tasks.forResult(snapshot);
    }

    /** The state of an upload; getMetadata is the stored object's metadata once it has finished. */
    public static class TaskSnapshot {
        private final StorageMetadata metadata;

        TaskSnapshot(StorageMetadata metadata) {
            this.metadata = metadata;
        }

        public StorageMetadata getMetadata() {
            return metadata;
        }
    }

    /**
     * Unlike the real upload task, whose listener methods return the task itself, every listener
     * method here returns the inner finished Task, so a chained call no longer reaches this
     * UploadTask.
     */
    @Override
    public Task<TaskSnapshot> addOnFailureListener(OnFailureListener listener) {
        return delegate.addOnFailureListener(listener);
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return delegate.addOnFailureListener(activity, listener);
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return delegate.addOnFailureListener(executor, listener);
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        return delegate.addOnSuccessListener(listener);
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        return delegate.addOnSuccessListener(activity, listener);
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        return delegate.addOnSuccessListener(executor, listener);
    }

    @Override
    public Exception getException() {
        return delegate.getException();
    }

    @Override
    public TaskSnapshot getResult() {
        return delegate.getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> exceptionType) throws X {
        return delegate.getResult(exceptionType);
    }

    /**
     * Always false, since this task has no cancel, unlike the real one, which can be cancelled
     * while it runs.
     */
    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return delegate.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return delegate.isSuccessful();
    }
}
