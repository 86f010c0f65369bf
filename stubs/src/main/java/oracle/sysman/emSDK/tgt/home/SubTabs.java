/* Stand-in for oracle.sysman.emSDK.tgt.home.SubTabs: the sub tabs of a target home page: label and link, in order. */
package oracle.sysman.emSDK.tgt.home;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.svlt.PageInfo;

public class SubTabs
{
  private final List<Map> m_tabs = new ArrayList<Map>();

  public SubTabs(PageInfo pageInfo)
  {
  }

  public void addSubTab(String label, String link)
  {
    Map m = new HashMap();
    m.put("label", label);
    m.put("link", link);
    m_tabs.add(m);
  }

  /** The tabs (Map of label and link), in order. */
  public List<Map> getSubTabs()
  {
    return m_tabs;
  }

  /** The index of the tab whose link is to the page path (ignoring its query), or 0. */
  public int indexOf(String pagePath)
  {
    if (pagePath == null)
      return 0;
    for (int i = 0; i < m_tabs.size(); i++)
    {
      String link = (String) m_tabs.get(i).get("link");
      if (link == null)
        continue;
      int q = link.indexOf('?');
      String path = (q < 0) ? link : link.substring(0, q);
      if (path.endsWith("/" + pagePath) || path.equals(pagePath))
        return i;
    }
    return 0;
  }

  public String toString()
  {
    return m_tabs.toString();
  }
}
