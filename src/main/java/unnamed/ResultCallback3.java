/*
 * Callback receiving a result object together with an int argument.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(ResultData resultData, int i);
}
