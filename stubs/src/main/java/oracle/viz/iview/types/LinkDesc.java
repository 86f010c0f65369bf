/*
 * Stand-in for the topology viewer's oracle.viz.iview.types.LinkDesc: the drawing properties of a link.
 * The viewer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.viz.iview.types;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkDesc
{
  public LinkDesc()
  {
  }

  /** Sets the property; a null value removes it. */
  public void setAttribute(LinkAttribute attribute, Object value)
  {
    if (value == null)
      _attributes.remove(attribute);
    else
      _attributes.put(attribute, value);
  }

  public Object getAttribute(LinkAttribute attribute)
  {
    return _attributes.get(attribute);
  }

  public String toString()
  {
    return _attributes.toString();
  }

  private final Map<LinkAttribute, Object> _attributes = new LinkedHashMap<LinkAttribute, Object>();
}
