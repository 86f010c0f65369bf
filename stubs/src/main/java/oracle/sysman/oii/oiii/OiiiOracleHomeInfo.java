/* Stand-in for oracle.sysman.oii.oiii.OiiiOracleHomeInfo: an Oracle home listed in the installer's
   inventory: its location, the cluster nodes it is installed on and the local node. */
package oracle.sysman.oii.oiii;

import java.util.Vector;

public class OiiiOracleHomeInfo
{
  private final String m_location;
  private final Vector m_nodeList;
  private final String m_localNode;

  public OiiiOracleHomeInfo(String location, Vector nodeList, String localNode)
  {
    m_location = location;
    m_nodeList = nodeList;
    m_localNode = localNode;
  }

  public String getLocation()
  {
    return m_location;
  }

  public Vector getNodeList()
  {
    return m_nodeList;
  }

  public String getLocalNode()
  {
    return m_localNode;
  }
}
