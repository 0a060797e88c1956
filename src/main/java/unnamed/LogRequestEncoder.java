/*
 * Encodes a log request as one field holding its list of log requests.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements Encoder {

  /**
   * A single shared instance, since the encoder holds no state of its own.
   */
  public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

  public static final FieldKey LOG_REQUEST_KEY = FieldKey.of("logRequest");

  @Override
  public final void encode(Object obj, Object dataEncoder)
      throws IOException {
    // Assumes every request passed in is a LogRequestWrapper, because the cast is made without a
    // check.
    LogRequest logRequest = (LogRequest) obj;
    FieldWriter objectEncoderContext = (FieldWriter) dataEncoder;
    ArrayList logRequests = ((LogRequestWrapper) logRequest).logRequests;
    objectEncoderContext.add(LOG_REQUEST_KEY, logRequests);
  }
}
