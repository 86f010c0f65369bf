/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.nav.GlobalHeaderBean: the global header (a row of links).
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;

public class GlobalHeaderBean extends BaseMutableUINode
{
  public GlobalHeaderBean()
  {
    super("globalHeader");
  }

  public void addLink(String text, String destination, boolean selected)
  {
    LinkBean link = new LinkBean();
    link.setText(text);
    link.setDestination(destination);
    link.setAttributeValue(AttributeKey.getAttributeKey("selected"), Boolean.valueOf(selected));
    addIndexedChild(link);
  }
}
