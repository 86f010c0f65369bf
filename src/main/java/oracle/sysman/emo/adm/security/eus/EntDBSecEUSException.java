package oracle.sysman.emo.adm.security.eus;

import oracle.sysman.emo.adm.security.common.EntDBSecException;

/**
 * A failure of the enterprise user security pages (the directory could not be searched or
 * changed).
 */
public class EntDBSecEUSException extends EntDBSecException
{
  public EntDBSecEUSException(Throwable cause)
  {
    super(String.valueOf(cause.getMessage()), cause);
  }

  public EntDBSecEUSException(String message)
  {
    super(message, null);
  }
}
