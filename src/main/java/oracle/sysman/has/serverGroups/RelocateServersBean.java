package oracle.sysman.has.serverGroups;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.has.util.HASUtil;

/**
 * The relocation of servers into a server pool: the pool, the servers chosen, and the pool each
 * server of the cluster is active in now.
 */
public class RelocateServersBean
{
  private String m_selectedSGName;
  private ArrayList<String> m_selectedServerList = new ArrayList<String>();
  private HashMap<String, String> m_serversMap = new HashMap<String, String>();

  public RelocateServersBean(ServerGroupsObject sgObject, String sgName)
  {
    m_selectedSGName = sgName;
    Vector sgs = sgObject.getAllServerGroupsList();
    for (int i = 0; sgs != null && i < sgs.size(); i++)
    {
      ServerGroup sg = (ServerGroup)sgs.elementAt(i);
      for (String server : sg.getActiveServersAsList())
        m_serversMap.put(server, sg.getName());
    }
  }

  public String getSelectedSGName()
  {
    return m_selectedSGName;
  }

  public ArrayList<String> getSelectedServerList()
  {
    return m_selectedServerList;
  }

  public void setSelectedServerList(ArrayList<String> servers)
  {
    m_selectedServerList = servers;
  }

  /** Server name to the pool it is active in. */
  public HashMap<String, String> getServersMap()
  {
    return m_serversMap;
  }

  /** crsctl's relocation of the chosen servers into the pool. */
  public String getRelocateCommand()
  {
    return "crsctl relocate server " + HASUtil.getDelimeterSeparatedStringFromCollection(m_selectedServerList, " ")
           + " -c " + m_selectedSGName;
  }
}
