package oracle.sysman.db.dg.util;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * An error of a Data Guard operation: a message, the error number of the broker or database
 * (exceptionId, 0 when there is none) with the message's arguments, or the field errors of a page
 * (a table of field name to message).
 */
public class VxxStandbyException extends Exception
{
  public int exceptionId = 0;
  private String[] m_args = new String[0];
  private Hashtable m_errors = null;

  public VxxStandbyException(String message)
  {
    super(message);
  }

  public VxxStandbyException(int id, String message, String[] args)
  {
    super(message);
    exceptionId = id;
    if (args != null)
      m_args = args;
  }

  /**
   * The field errors of a page; the message is their texts, the main text ("mainText") first.
   */
  public VxxStandbyException(Hashtable errors)
  {
    super(joinErrors(errors));
    m_errors = errors;
  }

  public String[] getArgs()
  {
    return m_args;
  }

  /** The field errors this was made of, or null. */
  public Hashtable getErrors()
  {
    return m_errors;
  }

  private static String joinErrors(Hashtable errors)
  {
    if (errors == null)
      return null;
    StringBuffer sb = new StringBuffer();
    Object main = errors.get("mainText");
    if (main != null)
      sb.append(main);
    for (Enumeration e = errors.keys(); e.hasMoreElements(); )
    {
      Object key = e.nextElement();
      if ("mainText".equals(key))
        continue;
      if (sb.length() > 0)
        sb.append('\n');
      sb.append(errors.get(key));
    }
    return sb.toString();
  }
}
