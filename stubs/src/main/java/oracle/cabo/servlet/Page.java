/*
 * Stand-in for the page flow engine's oracle.cabo.servlet.Page: a page: its name and its properties.
 * The engine is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.servlet;

import oracle.bali.share.collection.ArrayMap;

public class Page
{
  public Page(String name)
  {
    this(name, null);
  }

  /** A page with the given properties (not a copy). */
  public Page(String name, ArrayMap properties)
  {
    _name = name;
    _properties = (properties == null) ? new ArrayMap() : properties;
  }

  public String getName()
  {
    return _name;
  }

  public ArrayMap getProperties()
  {
    return _properties;
  }

  public String getProperty(String name)
  {
    return (String) _properties.get(name);
  }

  /** Sets the property; a null value removes it. */
  public void setProperty(String name, String value)
  {
    _properties.put(name, value);
  }

  public String toString()
  {
    return "page " + _name + " " + _properties;
  }

  private final String _name;
  private final ArrayMap _properties;
}
