/*
 * A runtime exception that carries an integer errorCode next to its message. Every constructor
 * fixes the code, either from the caller or as 7 for the lookup-failure form and 9 for the
 * cause-only form.
 */
package unnamed;

import java.util.Arrays;

public class MissingEntryException extends RuntimeException {

    public final int errorCode;

    public MissingEntryException(String target, String[] operators, String[] polynomialList) {
        // The message names the target and lists both arrays in Arrays.toString form, so operators
        // {"a","b"} appear as [a, b].
        super(LogAppender.appendToString(LogFormatter.builder("Could not find '", target, "'. Looked for: ")
                .append(Arrays.toString(operators))
                .append(", but only found: "),
                Arrays.toString(polynomialList), "."));
        this.errorCode = 7;
    }

    @Override
    public String getMessage() {
        // Code 1 replaces whatever message was given with a fixed heading, and every other code
        // returns the stored message.
        switch (this.errorCode) {
            case 1:
                return "Chain of Causes for CompositeException In Order Received =>";
        }
        return super.getMessage();
    }

    public MissingEntryException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public MissingEntryException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public MissingEntryException(Throwable cause) {
        super(cause);
        this.errorCode = 9;
    }

    public MissingEntryException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }
}
