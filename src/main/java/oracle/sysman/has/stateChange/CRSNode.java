/*
 * Holds one cluster host's name and clusterware status as public fields with accessors, and serves
 * them by column index so the node comparator can sort rows by either value.
 */
package oracle.sysman.has.stateChange;

public class CRSNode
{
  /* Name of this host*/
  public String hostName;

  /* Status of CRS on this host*/
  public String clusterwareStatus;

  public String getHostName()
  {
    return hostName;
  }

  public void setHostName(String newHostName)
  {
    hostName = newHostName;
  }

  public String getClusterwareStatus()
  {
    return clusterwareStatus;
  }

  public void setClusterwareStatus(String newClusterwareStatus)
  {
    clusterwareStatus = newClusterwareStatus;
  }

  public String getDataAtColumn(int colIndex)
  {
    switch (colIndex)
    {
    case 0:
      return hostName;
    case 1:
      return clusterwareStatus;
    // Any index other than 0 or 1 yields null.
    default:
      return null;
    }

  }
}
