package unnamed;

/**
 * Callback that receives a ResultValue through onResult.
 */
public interface Source {
    void onResult(ResultValue result);
}
