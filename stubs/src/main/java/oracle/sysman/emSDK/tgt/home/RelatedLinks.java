/* Stand-in for oracle.sysman.emSDK.tgt.home.RelatedLinks: the "Related Links" of a target home page: text, description and destination, in order. */
package oracle.sysman.emSDK.tgt.home;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelatedLinks
{
  private final List<Map> m_links = new ArrayList<Map>();

  public RelatedLinks()
  {
  }

  public void addRelatedLink(String text, String description, String destination)
  {
    Map m = new HashMap();
    m.put("text", text);
    m.put("description", description);
    m.put("destination", destination);
    m_links.add(m);
  }

  /** The links (Map of text, description, destination), in order. */
  public List<Map> getRelatedLinks()
  {
    return m_links;
  }

  public String toString()
  {
    return m_links.toString();
  }
}
