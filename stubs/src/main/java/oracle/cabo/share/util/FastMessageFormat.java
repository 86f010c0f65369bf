/*
 * Stand-in for the page renderer's oracle.cabo.share.util.FastMessageFormat: fills the placeholders {0},
 * {1}, ... of a pattern with the text of the arguments (no number or date formatting; '' is one quote; a
 * placeholder without an argument stays as it is).
 */
package oracle.cabo.share.util;

public class FastMessageFormat
{
  public FastMessageFormat(String pattern)
  {
    _pattern = pattern;
  }

  public String format(Object[] args)
  {
    StringBuilder out = new StringBuilder(_pattern.length() + 32);
    int length = _pattern.length();
    for (int i = 0; i < length; i++)
    {
      char c = _pattern.charAt(i);
      if (c == '\'' && i + 1 < length && _pattern.charAt(i + 1) == '\'')
      {
        out.append('\'');
        i++;
      }
      else if (c == '{')
      {
        int close = _pattern.indexOf('}', i);
        int index = -1;
        if (close > i + 1)
        {
          try
          {
            index = Integer.parseInt(_pattern.substring(i + 1, close));
          }
          catch (NumberFormatException e)
          {
            index = -1;
          }
        }
        if (index < 0)
        {
          out.append(c);
          continue;
        }
        if (args != null && index < args.length)
          out.append(String.valueOf(args[index]));
        else
          out.append(_pattern, i, close + 1);
        i = close;
      }
      else
      {
        out.append(c);
      }
    }
    return out.toString();
  }

  private final String _pattern;
}
