/* Stand-in for the HTTP client library's error for a URL whose protocol it does not handle. */
package HTTPClient;

import java.io.IOException;

public class ProtocolNotSuppException extends IOException
{
  public ProtocolNotSuppException(String message)
  {
    super(message);
  }
}
