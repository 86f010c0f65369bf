package oracle.sysman.emo.dist.streams;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.util.DBVerify;

/**
 * Helpers of the Streams pages: the host credentials of a target, and the form in which the name
 * of a Streams component is handed to the administration packages.
 */
public class StreamsRemoteHelper
{
  /**
   * Checks the host user and password of the target through its agent. A refused login is
   * reported by an exception holding the agent's message.
   */
  public static boolean verifyCredentials(Connection conn, String userName, String password, String targetName,
                                          String targetType, Locale locale) throws AdminObjectException
  {
    ArrayList params = DBVerify.verifyCredentials(conn, userName, password, targetName, targetType, locale);
    // index 2 holds the error text; a non-empty one means the credentials were refused
    String errMsg = (String)params.get(2);
    if (errMsg.length() != 0)
      throw new AdminObjectException(errMsg);
    return true;
  }

  /**
   * A component's name as the Streams packages take it. A name that is not a plain upper-case
   * identifier (as the dictionary shows a name created in quotes) is put in double quotes, so the
   * packages keep its case. Inside a SQL literal (inLiteral) its single quotes are doubled too.
   */
  public static String prepForSQL(String name, boolean inLiteral)
  {
    if (name == null)
      return null;
    String value = name;
    if (!(value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) && !isPlainName(value))
      value = "\"" + value + "\"";
    if (inLiteral)
      value = value.replace("'", "''");
    return value;
  }

  /** An upper-case identifier: a letter, then letters, digits, _, $ or #; or a qualified one. */
  private static boolean isPlainName(String name)
  {
    String[] parts = name.split("\\.", -1);
    for (int p = 0; p < parts.length; p++)
    {
      String part = parts[p];
      if (part.length() == 0 || !Character.isUpperCase(part.charAt(0)))
        return false;
      for (int i = 1; i < part.length(); i++)
      {
        char c = part.charAt(i);
        if (!(Character.isUpperCase(c) || Character.isDigit(c) || c == '_' || c == '$' || c == '#'))
          return false;
      }
    }
    return true;
  }
}
