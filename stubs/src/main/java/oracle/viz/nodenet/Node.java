/*
 * Stand-in for the topology viewer's oracle.viz.nodenet.Node: a node of a network graph: its data id, its
 * type and its attributes.
 * The viewer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.viz.nodenet;

import java.util.LinkedHashMap;
import java.util.Map;

public class Node
{
  public Node(Object dataId, NodeType type, String label)
  {
    _dataId = dataId;
    _type = type;
    _label = label;
  }

  public Object getDataId()
  {
    return _dataId;
  }

  public String getLabel()
  {
    return _label;
  }

  /** Sets the attribute; a null value removes it. */
  public void setAttribute(String name, Object value)
  {
    if (value == null)
      _attributes.remove(name);
    else
      _attributes.put(name, value);
  }

  public Object getAttribute(String name)
  {
    return _attributes.get(name);
  }

  public String toString()
  {
    return "node " + _dataId + (_label == null ? "" : " '" + _label + "'") + (_type == null ? "" : " " + _type)
      + (_attributes.isEmpty() ? "" : " " + _attributes);
  }

  private final Object _dataId;
  private final NodeType _type;
  private final String _label;
  private final Map<String, Object> _attributes = new LinkedHashMap<String, Object>();
}
