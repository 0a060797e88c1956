package unnamed;

public interface ResultCallback {
    void onResult(Object result, ResultState state);
}
