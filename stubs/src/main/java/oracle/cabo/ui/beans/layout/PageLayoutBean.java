/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.layout.PageLayoutBean: the layout of a page.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UINode;

public class PageLayoutBean extends BaseMutableUINode
{
  public PageLayoutBean()
  {
    super("pageLayout");
  }

  public void setProductBranding(UINode branding)
  {
    setNamedChild("productBranding", branding);
  }

  public void setPageHeader(UINode header)
  {
    setNamedChild("pageHeader", header);
  }

  public void setTabs(UINode tabs)
  {
    setNamedChild("tabs", tabs);
  }
}
