package oracle.sysman.emo.adm.instance.rsrcutil;

/**
 * Small text helpers of the resource manager pages.
 */
public class StringUtils
{
  /** "" for null, else the text itself. */
  public static String nullToEmpty(String s)
  {
    return (s == null) ? "" : s;
  }

  /** Whether the text begins with a digit (a name that must be quoted to be a SQL name). */
  public static boolean startsWithInt(String s)
  {
    return s != null && s.length() > 0 && Character.isDigit(s.charAt(0));
  }
}
