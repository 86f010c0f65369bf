/* Stand-in for oracle.sysman.emSDK.topo.MenuSeparator: a line between the items of a topology menu. */
package oracle.sysman.emSDK.topo;

public class MenuSeparator
{
  public MenuSeparator()
  {
  }

  public String toString()
  {
    return "-";
  }
}
