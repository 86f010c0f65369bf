package oracle.sysman.emo.ha;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Locale;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.STRUCT;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import java.sql.Types;

/**
 * The backup and recovery region of the availability page for a database: its last backup (time,
 * status, type), its severity, and the use of its recovery area (non-reclaimable and reclaimable
 * shares), from the repository's availability page package. For a Data Guard configuration it
 * also finds the most recent backup taken on a standby database.
 */
public class BRBean extends HABaseObject
{
  public static final String GET_BACKUP_INFO = "begin hapage_database.get_backup_info(?,?,?); end;";
  public static final String BACKUP_OBJ_TYPE = "MGMT_HAPAGE_BACKUP_OBJ";

  /** Positions of the attributes in the package's object. */
  private static final int LAST_BACKUP_TIME = 0;
  private static final int LAST_BACKUP_STATUS = 1;
  private static final int LAST_BACKUP_TYPE = 2;
  private static final int SEVERITY = 3;
  private static final int NON_RECLAIMABLE_PCT = 4;
  private static final int RECLAIMABLE_PCT = 5;

  private Timestamp m_lastBackupTime = null;
  private String m_lastBackupStatus = null;
  private String m_lastBackupType = null;
  private int m_severity = 0;
  private double m_nonReclaimablePct = -1;
  private double m_reclaimablePct = -1;

  public BRBean(Locale locale, PageInfo pageInfo)
  {
    super(locale, pageInfo);
  }

  public void initialize() throws SQLException
  {
    initRegionData();
    isInitialized = true;
  }

  /** Reads the target's last backup and recovery area use. */
  public void initRegionData() throws SQLException
  {
    OracleCallableStatement stmt = null;
    try
    {
      if (getConnection() == null)
        throw new SQLException("no repository connection");
      stmt = (OracleCallableStatement) getConnection().prepareCall(GET_BACKUP_INFO);
      stmt.setString(1, getTargetName());
      stmt.setString(2, getTargetType());
      stmt.registerOutParameter(3, Types.STRUCT, BACKUP_OBJ_TYPE);
      stmt.execute();
      STRUCT obj = stmt.getSTRUCT(3);
      Object[] attr = (obj == null) ? null : obj.getAttributes();
      if (attr == null)
        return;
      m_lastBackupTime = (Timestamp) attr[LAST_BACKUP_TIME];
      m_lastBackupStatus = (attr[LAST_BACKUP_STATUS] == null) ? null : attr[LAST_BACKUP_STATUS].toString();
      m_lastBackupType = (attr[LAST_BACKUP_TYPE] == null) ? null : attr[LAST_BACKUP_TYPE].toString();
      if (attr[SEVERITY] != null)
        m_severity = ((Number) attr[SEVERITY]).intValue();
      if (attr[NON_RECLAIMABLE_PCT] != null)
        m_nonReclaimablePct = ((Number) attr[NON_RECLAIMABLE_PCT]).doubleValue();
      if (attr[RECLAIMABLE_PCT] != null)
        m_reclaimablePct = ((Number) attr[RECLAIMABLE_PCT]).doubleValue();
    }
    catch (SQLException e)
    {
      m_log.error("BRBean.initRegionData: " + e.getMessage());
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /** The backup severity: 20 warning, 25 critical, 0 when there is nothing to report. */
  public int getSeverity()
  {
    return m_severity;
  }

  public Timestamp getLastBackupTime()
  {
    return m_lastBackupTime;
  }

  public String getLastBackupStatus()
  {
    return m_lastBackupStatus;
  }

  public String getLastBackupType()
  {
    return m_lastBackupType;
  }

  /** The non-reclaimable share of the recovery area as the page shows it ("12.50%"); "" when unknown. */
  public String getNonReclLabel()
  {
    if (m_nonReclaimablePct < 0)
      return "";
    return formatDouble(m_nonReclaimablePct) + "%";
  }

  /** The reclaimable share of the recovery area as the page shows it; "" when unknown. */
  public String getReclLabel()
  {
    if (m_reclaimablePct < 0)
      return "";
    return formatDouble(m_reclaimablePct) + "%";
  }

  /**
   * Finds, among the other databases of the page's Data Guard configuration, the standby whose
   * last backup is the most recent, and gives it to the page bean (HABean.setStandbyBackup).
   */
  public void checkRecentStandbyBackup()
  {
    if (m_haBean == null || m_haBean.getDGBean() == null)
      return;
    Vector members = m_haBean.getDGBean().getDgList();
    BRBean recent = null;
    for (int i = 0; members != null && i < members.size(); i++)
    {
      DGTableItem item = (DGTableItem) members.get(i);
      BRBean br = item.brBean;
      if (br == null || br == this || br.getLastBackupTime() == null)
        continue;
      if (recent == null || br.getLastBackupTime().after(recent.getLastBackupTime()))
        recent = br;
    }
    m_haBean.setStandbyBackup(recent);
  }
}
