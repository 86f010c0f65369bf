package oracle.sysman.emo.adm.security.appctxt;

/**
 * A failure of the application context pages (the directory could not be read or changed).
 */
public class OIDAppCtxtException extends Exception
{
  public OIDAppCtxtException(String message)
  {
    super(message);
  }

  public OIDAppCtxtException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
