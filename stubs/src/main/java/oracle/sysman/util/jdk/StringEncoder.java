/* Stand-in for oracle.sysman.util.jdk.StringEncoder: breaks a one-line SQL text into lines of a given width. */
package oracle.sysman.util.jdk;

public class StringEncoder
{
  /**
   * Breaks the text into lines of at most width characters, at blanks where there are any
   * (a word longer than the width stays whole). With trim, blanks at the line breaks are dropped.
   */
  public static String SQLStringTokenizer(String text, int width, boolean trim)
  {
    if (text == null)
      return null;
    if (width <= 0)
      return text;
    StringBuffer out = new StringBuffer();
    String rest = text;
    while (rest.length() > width)
    {
      int cut = rest.lastIndexOf(' ', width);
      if (cut <= 0)
      {
        cut = rest.indexOf(' ', width);
        if (cut < 0)
          break;
      }
      String line = rest.substring(0, cut);
      rest = rest.substring(cut);
      if (trim)
      {
        line = line.trim();
        rest = rest.trim();
      }
      out.append(line).append('\n');
    }
    out.append(trim ? rest.trim() : rest);
    return out.toString();
  }
}
