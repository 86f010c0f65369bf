/* Stand-in for oracle.sysman.oii.oiii.OiiiInstallInventory: the installer's inventory, the Oracle
   homes it lists, by location. */
package oracle.sysman.oii.oiii;

import java.util.HashMap;
import java.util.Map;

public class OiiiInstallInventory
{
  private final Map m_homes = new HashMap();

  public void addHome(OiiiOracleHomeInfo home)
  {
    m_homes.put(home.getLocation(), home);
  }

  /** The home at the location, or null. */
  public OiiiOracleHomeInfo getHomeWithLocation(String location)
  {
    return (OiiiOracleHomeInfo)m_homes.get(location);
  }
}
