/*
 * Stand-in for the console framework's checked exception, with the message shown to the user.
 */
package oracle.sysman.emSDK.util.jdk;

public class EMException extends Exception
{
  public EMException()
  {
  }

  public EMException(String message)
  {
    super(message);
  }

  public EMException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public EMException(Throwable cause)
  {
    super(cause);
  }

  /** The message for the user. */
  public String getCustomerString()
  {
    return getMessage();
  }
}
