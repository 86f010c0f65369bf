/*
 * Stand-in for the page renderer's oracle.cabo.style.CSSStyle: a set of CSS properties.
 * The renderer is not rebuilt; this keeps the properties and writes them as an inline style.
 */
package oracle.cabo.style;

import java.util.LinkedHashMap;
import java.util.Map;

public class CSSStyle
{
  public CSSStyle()
  {
  }

  /** A copy of the given style. */
  public CSSStyle(CSSStyle style)
  {
    if (style != null)
      _properties.putAll(style._properties);
  }

  /** Sets the property; a null value removes it. */
  public void setProperty(String name, String value)
  {
    if (value == null)
      _properties.remove(name);
    else
      _properties.put(name, value);
  }

  /** The properties as the text of a style attribute ("name:value;..."). */
  public String toInlineString()
  {
    StringBuilder b = new StringBuilder();
    for (Map.Entry<String, String> e : _properties.entrySet())
      b.append(e.getKey()).append(':').append(e.getValue()).append(';');
    return b.toString();
  }

  public String toString()
  {
    return toInlineString();
  }

  private final Map<String, String> _properties = new LinkedHashMap<String, String>();
}
