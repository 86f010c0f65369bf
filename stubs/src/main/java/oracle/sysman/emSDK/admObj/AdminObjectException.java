/*
 * Stand-in for the console framework's administrable object exception: an administrable object
 * could not be initialized, validated or committed; the message says why.
 */
package oracle.sysman.emSDK.admObj;

public class AdminObjectException extends Exception
{
  public AdminObjectException()
  {
  }

  public AdminObjectException(String message)
  {
    super(message);
  }

  public AdminObjectException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public AdminObjectException(Throwable cause)
  {
    super(cause == null ? null : cause.getMessage(), cause);
  }
}
