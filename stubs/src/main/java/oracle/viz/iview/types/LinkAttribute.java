/*
 * Stand-in for the topology viewer's oracle.viz.iview.types.LinkAttribute: the names of the link drawing properties.
 */
package oracle.viz.iview.types;

public final class LinkAttribute
{
  public static final LinkAttribute DRAWARROW = new LinkAttribute("DRAWARROW");
  public static final LinkAttribute LINKCOLOR = new LinkAttribute("LINKCOLOR");

  public String toString()
  {
    return _name;
  }

  private LinkAttribute(String name)
  {
    _name = name;
  }

  private final String _name;
}
