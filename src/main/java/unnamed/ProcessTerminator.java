package unnamed;

/** Ends the process (kotlin's exitProcess): exits with the status, and hands back the exception to throw should exit return. */
public final class ProcessTerminator {
    private ProcessTerminator() {
    }

    public static RuntimeException exit(int status, String message) {
        System.exit(status);
        // System.exit does not normally return. The exception lets a caller write "throw
        // exit(...)" so the path ends.
        return new RuntimeException(message);
    }
}
