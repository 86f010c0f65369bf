package oracle.sysman.emo.perf.bean.sql.plan;

import java.security.MessageDigest;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Helpers of the plan collection: a digest of a statement's text (its key in the plan table) and
 * the log of the JDBC work done for it.
 */
public class SqlCollectionUtils
{
  private static final Category s_log = Category.getInstance("em.db.perf.sql.plan.jdbc");

  private SqlCollectionUtils()
  {
  }

  /** The SHA-1 digest of the text (UTF-8) in hexadecimal: 40 characters. */
  public static String digestMessage(String text) throws Exception
  {
    byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
    StringBuffer hex = new StringBuffer(digest.length * 2);
    for (int i = 0; i < digest.length; i++)
    {
      hex.append(Character.forDigit((digest[i] >> 4) & 0xF, 16));
      hex.append(Character.forDigit(digest[i] & 0xF, 16));
    }
    return hex.toString();
  }

  /** Logs a step of the JDBC work. */
  public static void infoJdbc(String message)
  {
    if (s_log.isEnabledFor(Priority.INFO))
      s_log.info(message);
  }

  /** Logs a statement about to run. */
  public static void debugJdbc(String statement)
  {
    if (s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug(statement);
  }
}
