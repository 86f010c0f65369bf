package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.util.testdb.ArchiveLogAttr;

/**
 * The creation wizard's way of adding a database that already runs as a standby: the user picks
 * it among the discovered databases (getDbTable) and logs in to it; it must not be in the
 * configuration yet (checkInConfig); its archive destination is checked (checkLocalDest) and set
 * (setupArchiveDestination); then the broker adds it (configBroker). This is the 9i way; the
 * later versions add their own checks.
 */
public class AddExistingBean extends CreateConfigBean
{
  private static final String DB_TYPE = "oracle_database";
  private static final String STANDBY_ARCHIVE_DEST = "standby_archive_dest";

  /** The standby's local archive destination as its parameter holds it. */
  protected ArchiveLogAttr m_ladAttribute;

  private DBTableUI m_dbTable;

  public AddExistingBean(CreateBean bean)
  {
    super(bean);
  }

  public boolean getIsExisting()
  {
    return true;
  }

  /** The discovered databases to pick the standby from. */
  public DBTableUI getDbTable()
  {
    if (m_dbTable == null)
    {
      Vector targets = new Vector();
      try
      {
        HttpServletRequest request = createBean.getPageInfo().getServletRequest();
        StandbyTargetInfo[] infos =
          StandbyTargetService.getTargets(createBean.getPageInfo().getServletContext(), request,
                                          DB_TYPE);
        for (int i = 0; infos != null && i < infos.length; i++)
          targets.addElement(infos[i]);
      }
      catch (SQLException e)
      {
        StandbyUtil.handleError(createBean.getPageInfo(), e, m_DGBundle);
      }
      m_dbTable = new DBTableUI(targets, m_DGBundle);
    }
    return m_dbTable;
  }

  /** Whether the wizard still needs a session to the chosen standby. */
  public boolean needStandbyLogin()
  {
    return stbySess == null;
  }

  /** The second page: the chosen database becomes the standby site. */
  public String validatePage2() throws VxxStandbyException, SQLException
  {
    StandbyTargetInfo info = createBean.getStandbyTargetInfo();
    stbyTargetName = info.targetName;
    InstanceInfo inst = standbySite.getSingleInstance();
    if (inst != null)
    {
      inst.setHostName(info.hostName);
      inst.setSid(info.SID);
      inst.setInstanceName(info.SID);
    }
    standbySite.setConnectDescriptor(getConnectDescriptor(info));
    standbySite.setDBTargetInfo(info);
    if (stbySess == null)
      return null;
    standbySite.setName(_getSiteName(stbySess, stbyTargetName));
    return checkInConfig();
  }

  /** The third page: the standby's archive destination is read and must be given. */
  public String validatePage3() throws VxxStandbyException, SQLException
  {
    if (stbySess != null && stbyArchDest == null)
      checkLocalDest();
    if (StandbyUtil.checkEmpty(stbyArchDest))
      throw new VxxStandbyException(m_DGBundle.getString("LAD_BLANK_ERROR"));
    return null;
  }

  /**
   * An error when the database is already in the configuration; the versions may answer with a
   * warning instead.
   */
  protected String checkInConfig() throws SQLException, VxxStandbyException
  {
    if (configInfo != null && !StandbyUtil.isSiteNameUnique(configInfo, standbySite.getName()))
      throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_SITE_EXISTS_ERROR"));
    return null;
  }

  /**
   * Reads the standby's local archive destination (its STANDBY_ARCHIVE_DEST) into stbyArchDest;
   * 11g reads its local log_archive_dest_n instead.
   */
  protected void checkLocalDest() throws SQLException, VxxStandbyException
  {
    m_ladAttribute = new ArchiveLogAttr();
    m_ladAttribute.setLogDestType("LOCAL");
    m_ladAttribute.setLogDestParamName(STANDBY_ARCHIVE_DEST);
    String value = parameter(stbySess, STANDBY_ARCHIVE_DEST);
    stbyArchDest = (value == null) ? "" : value;
    m_ladAttribute.setLogDestValue(stbyArchDest);
  }

  /** Sets the standby's local archive destination to stbyArchDest when the user changed it. */
  protected void setupArchiveDestination() throws SQLException
  {
    if (StandbyUtil.checkEmpty(stbyArchDest)
        || (m_ladAttribute != null && stbyArchDest.equals(m_ladAttribute.getLogDestValue())))
      return;
    StandbyUtil.setParameterBoth(stbySess, STANDBY_ARCHIVE_DEST,
                                 "'" + stbyArchDest.replace("'", "''") + "'");
  }

  /** Sets the archive destination, then adds the standby to the configuration. */
  public void addConfig() throws VxxStandbyException, SQLException, Exception
  {
    if (stbySess != null)
      setupArchiveDestination();
    configBroker();
    if (isCancelled())
      throw new Exception("DGCreateCancel");
    incrProcess();
    setDGStatusProperty();
    doneProcess();
  }
}
