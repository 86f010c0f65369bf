/*
 * Stand-in for the console framework's navigation data of the page being rendered: its bread
 * crumbs (key "breadCrumbs": one entry per link of the page's navigator path, with its text and
 * destination), taken from the request attribute the page handler set for them.
 */
package oracle.sysman.emSDK.nav;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;

public class NavData
{
  /** Request attribute of the page's navigator path (Link[]). */
  public static final String BREAD_CRUMBS_ATTR = "oracle_sysman_emSDK_eml_nav_PageBreadCrumbs";

  public static DataObject getBreadCrumbs(RenderingContext context, String namespaceURI, String name)
  {
    ServletRequest request = ServletRenderingContext.getServletRequest(context);
    Link[] path = (request == null) ? null : (Link[]) request.getAttribute(BREAD_CRUMBS_ATTR);
    if (path == null)
      return null;
    ListDataObjectList list = new ListDataObjectList(path.length);
    for (int i = 0; i < path.length; i++)
    {
      DictionaryData crumb = new DictionaryData();
      crumb.put("text", path[i].getText());
      crumb.put("destination", path[i].getDestination());
      list.addItem(crumb);
    }
    return new DictionaryData("breadCrumbs", list);
  }
}
