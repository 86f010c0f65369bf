package oracle.sysman.emo.adm.security.dv;

/**
 * A failure of the Database Vault pages, with its message for the user.
 */
public class DVException extends Exception
{
  public DVException(String message)
  {
    super(message);
  }

  public DVException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
