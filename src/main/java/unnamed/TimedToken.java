/*
 * Pairs a ProcessKey with a start and end time in milliseconds; all three fields are set once in
 * the constructor.
 */
package unnamed;

public final class TimedToken {
    public final ProcessKey token;
    public final long startMillis;
    public final long endMillis;

    public TimedToken(ProcessKey token, long startMillis, long endMillis) {
        this.token = token;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
