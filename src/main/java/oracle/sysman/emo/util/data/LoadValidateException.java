package oracle.sysman.emo.util.data;

/**
 * A value of the load wizard is not valid; the message says which.
 */
public class LoadValidateException extends Exception
{
  public LoadValidateException(String message)
  {
    super(message);
  }
}
