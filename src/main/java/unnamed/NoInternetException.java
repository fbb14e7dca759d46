/*
 * An IOException with a fixed message, which LoggingInterceptor throws when the device is offline.
 */
package unnamed;

import java.io.IOException;

public class NoInternetException extends IOException {

  @Override
  public final String getMessage() {
    return "No Internet Connection";
  }
}
