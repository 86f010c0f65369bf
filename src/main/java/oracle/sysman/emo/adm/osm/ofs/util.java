package oracle.sysman.emo.adm.osm.ofs;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Static helpers of the ASM volume and file system (ACFS) pages: conversions of request and
 * query strings (with the "uninitialized" values of OracleFileSystem for what cannot be read),
 * checks of names and paths typed by the user, rounding and locale formatting of sizes, and the
 * rows selected in a page's table.
 */
public class util
{
  /** The request attribute under which setSelectedValue keeps the selected values. */
  public static final String SELECTED_VALUE_ATTR = "oracle.sysman.emo.adm.osm.ofs.selectedValue";

  /** The date format of the queries' dates (DataSourceVolume.JAVA_DATE_FORMAT). */
  public static final String DATE_FORMAT = "MM-dd-yyyy HH:mm:ss";

  /** The characters no path or name typed by the user may hold (they would end a shell word). */
  public static final String SHELL_SPECIAL_CHARS = "\"'|<>#!;&$`*?\n\r\t";

  private util()
  {
  }

  /** True for a string with something else than blanks. */
  public static boolean isValidString(String s)
  {
    return s != null && s.trim().length() > 0;
  }

  /** True for null or an empty table (of errors). */
  public static boolean isEmpty(Hashtable table)
  {
    return table == null || table.isEmpty();
  }

  /** True when s holds any of the given characters. */
  public static boolean isStringContainCharacter(String s, String characters)
  {
    if (s == null || characters == null)
      return false;
    for (int i = 0; i < characters.length(); i++)
      if (s.indexOf(characters.charAt(i)) >= 0)
        return true;
    return false;
  }

  /**
   * True for a directory path of the platform: on Windows a drive ("C:\dir", '\' or '/'
   * separators), elsewhere an absolute path starting with '/' (when absolute is asked), without
   * shell special characters or blanks at its ends; on Windows also without : (past the drive),
   * &lt;, &gt;, | or ".
   */
  public static boolean isValidDirectoryPath(String path, boolean windows, boolean absolute)
  {
    if (!isValidString(path) || !path.equals(path.trim()))
      return false;
    if (isStringContainCharacter(path, SHELL_SPECIAL_CHARS))
      return false;
    if (windows)
    {
      boolean drive = path.length() >= 2 && Character.isLetter(path.charAt(0)) && path.charAt(1) == ':';
      if (absolute && !(drive && (path.length() == 2 || path.charAt(2) == '\\' || path.charAt(2) == '/')))
        return false;
      if (path.indexOf(':', drive ? 2 : 0) >= 0)
        return false;
      return true;
    }
    if (absolute && !path.startsWith("/"))
      return false;
    return path.indexOf('\\') < 0;
  }

  /**
   * True for a file name (no directory) of the platform: not "." or "..", no separator, no shell
   * special characters; on Windows also none of : &lt; &gt; | " and no trailing dot or blank.
   */
  public static boolean isValidFilename(String name, boolean windows)
  {
    if (!isValidString(name) || name.equals(".") || name.equals(".."))
      return false;
    if (name.indexOf('/') >= 0 || name.indexOf('\\') >= 0 || name.indexOf(' ') >= 0)
      return false;
    if (isStringContainCharacter(name, SHELL_SPECIAL_CHARS))
      return false;
    if (windows && (name.indexOf(':') >= 0 || name.endsWith(".")))
      return false;
    return true;
  }

  /** The string trimmed; null stays null (OracleFileSystem.UNINITIALIZED_STRING). */
  public static String stringToString(String s)
  {
    return (s == null) ? OracleFileSystem.UNINITIALIZED_STRING : s.trim();
  }

  /** True for "true", "yes", "y", "on" or "1" (any case); false otherwise. */
  public static boolean stringToBoolean(String s)
  {
    if (s == null)
      return false;
    String v = s.trim();
    return v.equalsIgnoreCase("true") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("y")
      || v.equalsIgnoreCase("on") || v.equals("1");
  }

  /** The number, or OracleFileSystem.UNINITIALIZED_INT when the string is not one. */
  public static int stringToInt(String s)
  {
    return stringToInt(s, OracleFileSystem.UNINITIALIZED_INT);
  }

  /** The number (a decimal one is cut to its integer part), or the default. */
  public static int stringToInt(String s, int defaultValue)
  {
    if (!isValidString(s))
      return defaultValue;
    try
    {
      return Integer.parseInt(s.trim());
    }
    catch (NumberFormatException e)
    {
      try
      {
        return (int) Double.parseDouble(s.trim());
      }
      catch (NumberFormatException e2)
      {
        return defaultValue;
      }
    }
  }

  /** The number, or OracleFileSystem.UNINITIALIZED_DOUBLE. */
  public static double stringToDouble(String s)
  {
    return stringToDouble(s, OracleFileSystem.UNINITIALIZED_DOUBLE);
  }

  public static double stringToDouble(String s, double defaultValue)
  {
    if (!isValidString(s))
      return defaultValue;
    try
    {
      return Double.parseDouble(s.trim());
    }
    catch (NumberFormatException e)
    {
      return defaultValue;
    }
  }

  /** The value rounded half up to the given number of decimals (12.34567, 2 gives 12.35). */
  public static double round(double value, int decimals)
  {
    if (Double.isNaN(value) || Double.isInfinite(value))
      return value;
    return new BigDecimal(Double.toString(value)).setScale(decimals, BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  /** The number written for the locale ("1,234.5" in English, "1.234,5" in German); "" for null. */
  public static String getDoubleInLocale(Double value, Locale locale)
  {
    if (value == null)
      return "";
    return getDoubleInLocale(value.doubleValue(), locale);
  }

  public static String getDoubleInLocale(double value, Locale locale)
  {
    NumberFormat nf = NumberFormat.getNumberInstance(locale == null ? Locale.getDefault() : locale);
    nf.setMaximumFractionDigits(4);
    return nf.format(value);
  }

  /** Replaces every occurrence of from in source by to (no patterns); null source stays null. */
  public static String stringSubstitute(String source, String from, String to)
  {
    if (source == null || from == null || from.length() == 0)
      return source;
    StringBuffer b = new StringBuffer();
    int start = 0;
    int at;
    while ((at = source.indexOf(from, start)) >= 0)
    {
      b.append(source, start, at).append(to == null ? "" : to);
      start = at + from.length();
    }
    return b.append(source.substring(start)).toString();
  }

  /**
   * The LIKE pattern of a search text: '*' becomes '%', and '%' is added at its end (names that
   * begin with the text); empty text matches everything. Case is kept (file names).
   */
  public static String stringtoSqlLikeValue(String s)
  {
    if (!isValidString(s))
      return "%";
    String p = s.trim().replace('*', '%');
    return p.endsWith("%") ? p : p + "%";
  }

  /** A date of the queries' format (MM-dd-yyyy HH:mm:ss); null when it is not one. */
  public static Date getDate(String s)
  {
    return parse(s, new String[] { DATE_FORMAT });
  }

  /** A date given year first (yyyy-MM-dd HH:mm:ss, yyyy-MM-dd, yyyy/MM/dd ...); null when it is not one. */
  public static Date getDateFromYearMonthDay(String s)
  {
    return parse(s, new String[] { "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm",
                                   "yyyy-MM-dd", "yyyy/MM/dd", "yyyyMMdd" });
  }

  private static Date parse(String s, String[] formats)
  {
    if (!isValidString(s))
      return null;
    for (int i = 0; i < formats.length; i++)
    {
      SimpleDateFormat f = new SimpleDateFormat(formats[i]);
      f.setLenient(false);
      try
      {
        return f.parse(s.trim());
      }
      catch (ParseException e)
      {
        // next format
      }
    }
    return null;
  }

  /** The current time as yyyyMMdd_HHmmss, used to make names (of snapshots) unique. */
  public static String getDateTimeID()
  {
    return new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
  }

  /**
   * The values of the rows selected in a table: the request's tableName:selected indexes, each
   * row's value from the parameter tableName:valueName:index. Null when the request carries no
   * selection at all, empty when it carries an empty one.
   */
  public static ArrayList getSelectedValue(HttpServletRequest request, String tableName, String valueName)
  {
    if (request == null)
      return null;
    String[] selected = request.getParameterValues(tableName + ":selected");
    if (selected == null)
      return null;
    ArrayList values = new ArrayList();
    for (int i = 0; i < selected.length; i++)
    {
      String index = selected[i] == null ? "" : selected[i].trim();
      if (index.length() == 0)
        continue;
      String value = request.getParameter(tableName + ":" + valueName + ":" + index);
      if (value != null && !values.contains(value))
        values.add(value);
    }
    return values;
  }

  /** The selected values set on the request by setSelectedValue (null when none were). */
  public static Object getSelectedValue(HttpServletRequest request)
  {
    return (request == null) ? null : request.getAttribute(SELECTED_VALUE_ATTR);
  }

  public static void setSelectedValue(HttpServletRequest request, ArrayList values)
  {
    if (request != null)
      request.setAttribute(SELECTED_VALUE_ATTR, values);
  }

  /**
   * The items of a shuttle's list (its leading or trailing list, "name:leading"): the values of
   * the parameter; a single value holding ';' separated items is split.
   */
  public static Vector getShuttleItems(HttpServletRequest request, String listName)
  {
    Vector items = new Vector();
    if (request == null)
      return items;
    String[] values = request.getParameterValues(listName);
    if (values == null)
      values = request.getParameterValues(listName + ":items");
    if (values == null)
      return items;
    for (int i = 0; i < values.length; i++)
    {
      if (values[i] == null)
        continue;
      StringTokenizer st = new StringTokenizer(values[i], ";");
      while (st.hasMoreTokens())
      {
        String item = st.nextToken().trim();
        if (item.length() > 0 && !items.contains(item))
          items.addElement(item);
      }
    }
    return items;
  }
}
