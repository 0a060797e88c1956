/*
 * Passes a response code, a cause and a response string straight to ResponseException.
 */
package unnamed;

public final class WrappedException extends ResponseException {
	
    public WrappedException(final int responseCode, Exception ex, final String responseString) {
        super(responseCode, ex, responseString);
    }
}
