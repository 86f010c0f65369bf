package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The bean of the database home page: the status, name, version and host of the instance the
 * login connection is on, read by DBDatabaseHomeInitializer when the bean is initialized, and the
 * target and user the page is shown for.
 */
public class DatabaseHome extends BaseAdminObject
{
  private EMConnection m_conn;
  private String m_targetName;
  private String m_loginUserName;

  public DatabaseHome()
  {
    setCurrentAttributes(new DatabaseHomeAttributes());
  }

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  public EMConnection getEMConnection()
  {
    return m_conn;
  }

  /**
   * Reads the instance's attributes on the connection.
   */
  public void initialize() throws AdminObjectException
  {
    EMObjectInitializer initializer = DBDatabaseHomeInitializer.getInstance();
    initializer.setLocale(getLocale());
    initializer.initialize(getCurrentAttributes(), m_conn);
    setInitialized(true);
  }

  private DatabaseHomeAttributes getAttributes()
  {
    return (DatabaseHomeAttributes) getCurrentAttributes();
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getLoginUserName()
  {
    return m_loginUserName;
  }

  public void setLoginUserName(String loginUserName)
  {
    m_loginUserName = loginUserName;
  }

  /** The instance status, as OPEN, MOUNTED or STARTED. */
  public String getStatus()
  {
    return getAttributes().m_status;
  }

  public String getInstanceName()
  {
    return getAttributes().m_instanceName;
  }

  public String getVersion()
  {
    return getAttributes().m_version;
  }

  public String getHost()
  {
    return getAttributes().m_host;
  }

  public String getStartupTime()
  {
    return getAttributes().m_startupTime;
  }

  /** The archive log mode of the database, as ARCHIVELOG or NOARCHIVELOG. */
  public String getArchiveLogMode()
  {
    return getAttributes().m_archiveLogMode;
  }

  /** When the attributes were last read (milliseconds). */
  public long getLastUpdatedTime()
  {
    return getAttributes().m_lastUpdatedTime;
  }
}
