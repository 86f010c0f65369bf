/*
 * Stand-in for the topology viewer's oracle.viz.iview.types.NodeDesc: the drawing properties of a node.
 * The viewer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.viz.iview.types;

import java.util.LinkedHashMap;
import java.util.Map;

public class NodeDesc
{
  public NodeDesc()
  {
  }

  /** Sets the property; a null value removes it. */
  public void setAttribute(NodeAttribute attribute, Object value)
  {
    if (value == null)
      _attributes.remove(attribute);
    else
      _attributes.put(attribute, value);
  }

  public Object getAttribute(NodeAttribute attribute)
  {
    return _attributes.get(attribute);
  }

  public String toString()
  {
    return _attributes.toString();
  }

  private final Map<NodeAttribute, Object> _attributes = new LinkedHashMap<NodeAttribute, Object>();
}
