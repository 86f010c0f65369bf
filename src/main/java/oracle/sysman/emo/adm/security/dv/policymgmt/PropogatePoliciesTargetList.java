package oracle.sysman.emo.adm.security.dv.policymgmt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The databases the Database Vault policies are copied to, by name (in the order added).
 */
public class PropogatePoliciesTargetList
{
  private final Map m_targets = new LinkedHashMap();

  public Map getTargetList()
  {
    return m_targets;
  }

  public void addTarget(PropogatePoliciesTarget target)
  {
    m_targets.put(target.getTargetDatabaseName(), target);
  }

  public void removeTarget(String name)
  {
    m_targets.remove(name);
  }
}
