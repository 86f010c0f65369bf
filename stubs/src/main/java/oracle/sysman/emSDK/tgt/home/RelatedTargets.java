/* Stand-in for oracle.sysman.emSDK.tgt.home.RelatedTargets: the targets related to a target of a home page (each a Map of "name" and "type"). */
package oracle.sysman.emSDK.tgt.home;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelatedTargets
{
  private final List<Map> m_targets = new ArrayList<Map>();

  public RelatedTargets()
  {
  }

  public void addRelatedTarget(String name, String type)
  {
    Map m = new HashMap();
    m.put("name", name);
    m.put("type", type);
    m_targets.add(m);
  }

  public List<Map> getRelatedTargets()
  {
    return m_targets;
  }
}
