/*
 * Stand-in for the console framework's selection link: a link that names the selected entry of
 * the console's tabs or global links.
 */
package oracle.sysman.emSDK.nav;

public class SelectionLink extends Link
{
  public SelectionLink()
  {
  }

  public SelectionLink(String name)
  {
    super(name);
  }
}
