package oracle.sysman.db.dg.util;

/**
 * The management agent of a cluster database's instance: the instance target, the agent's host and
 * URL, and whether the agent answered a ping.
 */
public class RACEmdInfo
{
  public String targetName;
  public String targetType;
  public String hostName;
  public String EMDUrl;
  public boolean pingStatus = false;

  public RACEmdInfo(String targetName, String targetType, String hostName, String emdUrl)
  {
    this.targetName = targetName;
    this.targetType = targetType;
    this.hostName = hostName;
    this.EMDUrl = emdUrl;
  }

  public void setPingStatus(boolean status)
  {
    pingStatus = status;
  }

  public String getTargetName()
  {
    return targetName;
  }
}
