package unnamed;

public interface ProgressCallback2 {
    void cancel();

    void onProgress(long progress);
}
