/*
 * Stand-in for the topology viewer's oracle.viz.iview.types.TopologyAttribute: the names of the topology drawing properties.
 */
package oracle.viz.iview.types;

public final class TopologyAttribute
{
  public static final TopologyAttribute BACKGROUNDCOLOR = new TopologyAttribute("BACKGROUNDCOLOR");
  public static final TopologyAttribute MARGIN_TOP = new TopologyAttribute("MARGIN_TOP");

  public String toString()
  {
    return _name;
  }

  private TopologyAttribute(String name)
  {
    _name = name;
  }

  private final String _name;
}
