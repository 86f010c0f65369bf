package oracle.sysman.db.adm;

import oracle.sysman.emSDK.admObj.AdminObjectException;

/**
 * Raised by an administrable object instead of running an operation when there is only something
 * to tell the user, for example that nothing was changed. The message is shown as information,
 * not as an error.
 */
public class AdminObjectInfoException extends AdminObjectException
{
  public AdminObjectInfoException(String message)
  {
    super(message);
  }
}
