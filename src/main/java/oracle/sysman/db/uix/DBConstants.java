package oracle.sysman.db.uix;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * Shared by the database page helpers (link factories, utilities): the messages of the database
 * pages.
 */
public interface DBConstants
{
  /**
   * The messages of the database pages (DBMsg) in the default locale, with their argument filled
   * in.
   */
  public static class DBStr
  {
    public static String getMessage(String key, Object arg)
    {
      String text = ResourceBundle.getBundle(DBMsg.class.getName()).getString(key);
      return MessageFormat.format(text, new Object[] { arg });
    }
  }
}
