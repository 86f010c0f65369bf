/*
 * Stand-in for the page renderer's oracle.cabo.ui.AttributeKey: the key of a page tree attribute, one per
 * attribute name.
 * The renderer is not rebuilt; this keeps the name it is given and hands it back.
 */
package oracle.cabo.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class AttributeKey
{
  /** The key of that attribute name (the same key for the same name). */
  public static AttributeKey getAttributeKey(String name)
  {
    AttributeKey key = s_keys.get(name);
    if (key == null)
    {
      s_keys.putIfAbsent(name, new AttributeKey(name));
      key = s_keys.get(name);
    }
    return key;
  }

  public String getAttributeName()
  {
    return _name;
  }

  public String toString()
  {
    return _name;
  }

  private AttributeKey(String name)
  {
    _name = name;
  }

  private final String _name;

  private static final ConcurrentHashMap<String, AttributeKey> s_keys =
    new ConcurrentHashMap<String, AttributeKey>();
}
