/*
 * Stand-in for the topology viewer's oracle.viz.iview.types.NodeAttribute: the names of the node drawing properties.
 */
package oracle.viz.iview.types;

public final class NodeAttribute
{
  public static final NodeAttribute BACKGROUNDCOLOR = new NodeAttribute("BACKGROUNDCOLOR");
  public static final NodeAttribute DRAWONTOP = new NodeAttribute("DRAWONTOP");
  public static final NodeAttribute DROPSHADOWCOLOR = new NodeAttribute("DROPSHADOWCOLOR");
  public static final NodeAttribute HIGHLIGHTCOLOR = new NodeAttribute("HIGHLIGHTCOLOR");
  public static final NodeAttribute OUTLINECOLOR = new NodeAttribute("OUTLINECOLOR");
  public static final NodeAttribute STYLE = new NodeAttribute("STYLE");

  /** A value of STYLE: the node is drawn without a border. */
  public static final Integer STYLE_NO_BORDER = Integer.valueOf(1);

  public String toString()
  {
    return _name;
  }

  private NodeAttribute(String name)
  {
    _name = name;
  }

  private final String _name;
}
