package oracle.sysman.emo.dist.streams;

import java.sql.SQLException;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The values of the create Streams administrator page: the administrator's name, password and
 * tablespace, the privileged user that creates it, how the database is reached (host, port and
 * SID) and the databases it is created in (the targets chosen from the list of all database
 * targets).
 */
public class CreateStrmAdminBean
{
  private String m_sysUserName;
  private String m_sysUserPass;
  private String m_strmUserName;
  private String m_strmUserPass;
  private String m_strmTblspc;
  private String m_host;
  private String m_port;
  private String m_sid;
  private final TargetListDataSource m_targetsSelected = new TargetListDataSource();
  private TargetListDataSource m_listOfTargets;

  public String getSysUserName() { return m_sysUserName; }
  public void setSysUserName(String sysUserName) { m_sysUserName = sysUserName; }

  public String getSysUserPass() { return m_sysUserPass; }
  public void setSysUserPass(String sysUserPass) { m_sysUserPass = sysUserPass; }

  public String getStrmUserName() { return m_strmUserName; }
  public void setStrmUserName(String strmUserName) { m_strmUserName = strmUserName; }

  public String getStrmUserPass() { return m_strmUserPass; }
  public void setStrmUserPass(String strmUserPass) { m_strmUserPass = strmUserPass; }

  public String getStrmTblspc() { return m_strmTblspc; }
  public void setStrmTblspc(String strmTblspc) { m_strmTblspc = strmTblspc; }

  public String getHost() { return m_host; }
  public void setHost(String host) { m_host = host; }

  public String getPort() { return m_port; }
  public void setPort(String port) { m_port = port; }

  public String getSid() { return m_sid; }
  public void setSid(String sid) { m_sid = sid; }

  /** The databases the administrator is created in. */
  public TargetListDataSource getTargetsSelected()
  {
    return m_targetsSelected;
  }

  /** Every database target of the console, read once from the repository. */
  public TargetListDataSource getListOfTargets(PageInfo pageInfo) throws SQLException
  {
    if (m_listOfTargets == null)
      m_listOfTargets = getListOfTargets(pageInfo, null, null, null);
    return m_listOfTargets;
  }

  /**
   * The database targets whose name, version and host begin with the given ones (none given
   * matches all), read from the repository; they become the list to choose from.
   */
  public TargetListDataSource getListOfTargets(PageInfo pageInfo, String name, String version, String host)
    throws SQLException
  {
    TargetListDataSource targets = new TargetListDataSource();
    targets.populate(StreamSetupCommandHandler.getInstance().populateTargetDB(pageInfo, name, version, host));
    m_listOfTargets = targets;
    return targets;
  }
}
