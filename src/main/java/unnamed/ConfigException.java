package unnamed;

/**
 * Every constructor passes its message and cause to Exception unchanged.
 */
public final class ConfigException extends Exception {
   public ConfigException(String message) {
      super(message);
   }

   public ConfigException(String message, Throwable cause) {
      super(message, cause);
   }

   public ConfigException(Throwable cause) {
      super(cause);
   }
}
