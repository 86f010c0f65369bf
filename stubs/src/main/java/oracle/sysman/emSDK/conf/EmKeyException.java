/*
 * Stand-in for the console framework's console key exception: the key that encrypts the console's
 * secrets is missing or misconfigured; the code says how.
 */
package oracle.sysman.emSDK.conf;

public class EmKeyException extends Exception
{
  private final int m_code;

  public EmKeyException(String message, int code)
  {
    super(message);
    m_code = code;
  }

  public int getCode()
  {
    return m_code;
  }
}
