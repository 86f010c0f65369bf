/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.nav.TabBarBean: a tab bar.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.BaseMutableUINode;

public class TabBarBean extends BaseMutableUINode
{
  public TabBarBean()
  {
    super("tabBar");
  }

  public void setSelectedIndex(int selectedIndex)
  {
    setAttribute("selectedIndex", Integer.valueOf(selectedIndex));
  }

  public void addLink(String text, String destination)
  {
    LinkBean link = new LinkBean();
    link.setText(text);
    link.setDestination(destination);
    addIndexedChild(link);
  }
}
