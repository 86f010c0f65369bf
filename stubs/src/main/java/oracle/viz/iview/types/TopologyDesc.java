/*
 * Stand-in for the topology viewer's oracle.viz.iview.types.TopologyDesc: the drawing properties of a
 * topology: its properties, its layout, its zoom factor and offset, and the properties every node starts with.
 * The viewer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.viz.iview.types;

import java.util.LinkedHashMap;
import java.util.Map;

public class TopologyDesc
{
  public TopologyDesc()
  {
  }

  /** Sets the property; a null value removes it. */
  public void setAttribute(TopologyAttribute attribute, Object value)
  {
    if (value == null)
      _attributes.remove(attribute);
    else
      _attributes.put(attribute, value);
  }

  public Object getAttribute(TopologyAttribute attribute)
  {
    return _attributes.get(attribute);
  }

  /** The properties every node starts with. */
  public NodeDesc getDefaultNodeDesc()
  {
    return _defaultNodeDesc;
  }

  public void setLayoutManager(Object layout)
  {
    _layout = layout;
  }

  public Object getLayoutManager()
  {
    return _layout;
  }

  public double getZoomFactor()
  {
    return _zoomFactor;
  }

  public void setZoomFactor(double zoomFactor)
  {
    _zoomFactor = zoomFactor;
  }

  /** Moves the drawing by (x, y). */
  public void setOffset(int x, int y)
  {
    _offsetX = x;
    _offsetY = y;
  }

  public int getOffsetX()
  {
    return _offsetX;
  }

  public int getOffsetY()
  {
    return _offsetY;
  }

  public String toString()
  {
    return "topology " + _attributes + " zoom " + _zoomFactor + " offset " + _offsetX + "," + _offsetY
      + " layout " + _layout;
  }

  private final Map<TopologyAttribute, Object> _attributes = new LinkedHashMap<TopologyAttribute, Object>();
  private final NodeDesc _defaultNodeDesc = new NodeDesc();
  private Object _layout;
  private double _zoomFactor = 1.0;
  private int _offsetX;
  private int _offsetY;
}
