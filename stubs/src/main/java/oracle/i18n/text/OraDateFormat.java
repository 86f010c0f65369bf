/* Stand-in for the i18n library's date format: gives the database date format (NLS_DATE_FORMAT
 * elements) that matches the JDK's date-time pattern of a style's date and the medium time (with
 * seconds, as its caller reads the dates back) in a locale. */
package oracle.i18n.text;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class OraDateFormat
{
  public static String getDefaultDateTimeFormatPattern(int style, Locale locale)
  {
    DateFormat f = DateFormat.getDateTimeInstance(style, DateFormat.MEDIUM, locale);
    String p = (f instanceof SimpleDateFormat) ? ((SimpleDateFormat) f).toPattern() : "yyyy-MM-dd HH:mm:ss";
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < p.length(); )
    {
      char c = p.charAt(i);
      int n = 1;
      while (i + n < p.length() && p.charAt(i + n) == c)
        n++;
      if (c == '\'')
      {
        int end = p.indexOf('\'', i + 1);
        if (end < 0)
          end = p.length() - 1;
        String lit = p.substring(i + 1, end);
        if (lit.length() > 0)
          out.append('"').append(lit).append('"');
        i = end + 1;
        continue;
      }
      switch (c)
      {
        case 'y': out.append(n == 2 ? "RR" : "YYYY"); break;
        case 'M': out.append(n >= 4 ? "MONTH" : n == 3 ? "MON" : "MM"); break;
        case 'd': out.append("DD"); break;
        case 'E': out.append(n >= 4 ? "DAY" : "DY"); break;
        case 'H': case 'k': out.append("HH24"); break;
        case 'h': case 'K': out.append("HH"); break;
        case 'm': out.append("MI"); break;
        case 's': out.append("SS"); break;
        case 'a': out.append("AM"); break;
        default:
          if (Character.isLetter(c))
            break;
          for (int k = 0; k < n; k++)
            out.append(c);
      }
      i += n;
    }
    return out.toString().trim();
  }
}
