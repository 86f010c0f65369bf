package oracle.sysman.db.dg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The standby redo log files the configuration's databases lack: one row per file to add, with
 * the database, the redo thread, the size in MB (that of the primary's largest online redo log)
 * and the file's location (its folder; empty where the database names its files itself, OMF). A
 * database needs, per thread, one more standby redo log than the primary has online redo log
 * groups; those it already has count. createSRLs adds the files to each database.
 */
public class StandbyRedoLogsTable extends SimpleTableUIDataSource
{
  public static final int DB_COLUMN = 0;
  public static final int THREAD_COLUMN = 1;
  public static final int SIZE_COLUMN = 2;
  public static final int LOCATION_COLUMN = 3;
  private static final int MAX_COLS = 4;

  private static final String ONLINE_LOGS_SQL =
    "select thread#, count(*), max(bytes) from v$log group by thread#";
  private static final String STANDBY_LOGS_SQL =
    "select thread#, count(*) from v$standby_log group by thread#";
  private static final String LOG_MEMBER_SQL = "select member from v$logfile where type = ?";
  private static final String LOG_TYPE_ONLINE = "ONLINE";
  private static final String OMF_PARAMETERS_SQL =
    "select value from v$parameter where name in (?, ?)";
  private static final String[] OMF_PARAMETERS = { "db_create_online_log_dest_1", "db_create_file_dest" };

  protected ConfigBean configBean;
  private Vector m_rows = new Vector();
  private Vector m_databases = new Vector();
  private Hashtable m_omfDatabases = new Hashtable();
  private boolean m_useOMF = true;
  private boolean m_showOMFCheckbox = false;
  private boolean m_anyASM = false;

  public StandbyRedoLogsTable()
  {
  }

  public StandbyRedoLogsTable(ConfigBean bean)
  {
    init(bean);
  }

  public void init(ConfigBean bean)
  {
    configBean = bean;
  }

  public ConfigInfo getConfig()
  {
    return configBean.getConfig();
  }

  /** The page of the request the table works for. */
  protected PageInfo getFreshPageInfo()
  {
    return configBean.getPageInfo();
  }

  public int getColumnCount()
  {
    return MAX_COLS;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((String[]) m_rows.elementAt(rowIndex))[columnIndex];
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    ((String[]) m_rows.elementAt(rowIndex))[columnIndex] = (value == null) ? null : value.toString();
  }

  public boolean getUseOMF()
  {
    return m_useOMF;
  }

  public void setUseOMF(boolean useOMF)
  {
    m_useOMF = useOMF;
  }

  /** Whether a database of the table names its files itself (OMF), so the choice is offered. */
  public boolean getShowOMFCheckbox()
  {
    return m_showOMFCheckbox;
  }

  public void setShowOMFCheckbox(boolean show)
  {
    m_showOMFCheckbox = show;
  }

  /** Whether a database of the table keeps its files in ASM disk groups. */
  public boolean getIsAnyASM()
  {
    return m_anyASM;
  }

  /** The databases that get standby redo log files. */
  public DBInfo[] getDatabases()
  {
    DBInfo[] dbs = new DBInfo[m_databases.size()];
    m_databases.copyInto(dbs);
    return dbs;
  }

  /** The bytes of all standby redo logs the database gets, as text. */
  public String getTotalSRLSize(String dbName)
  {
    long total = 0;
    for (int i = 0; i < m_rows.size(); i++)
    {
      String[] row = (String[]) m_rows.elementAt(i);
      if (row[DB_COLUMN].equals(dbName))
        total += (long) (Double.parseDouble(row[SIZE_COLUMN]) * 1024 * 1024);
    }
    return Long.toString(total);
  }

  /**
   * The session the configuration's connections hold for the database, else a SYSDBA login's;
   * null while no login to it has been given (the step that shows the table asks for them).
   */
  private EMConnection connection(DBInfo db) throws VxxStandbyException
  {
    return connection(db, "SRL_DB_CONN_GET_STANDBY_ERR");
  }

  private EMConnection connection(DBInfo db, String errorKey) throws VxxStandbyException
  {
    EMConnection conn = configBean.getConnMgr().getConnection(db.getName());
    if (conn == null)
      conn = ConnectionUtil.getDBConnection(getFreshPageInfo(), configBean, db);
    if (conn == null && configBean.getDBCredMgr().getCredentials(db.getName()) != null)
      throw new VxxStandbyException(StandbyUtil.getMessage(errorKey, configBean.getBundle()));
    return conn;
  }

  /**
   * Finds the standby redo log files that each enabled database of the configuration lacks, from
   * the primary's online redo logs, and makes them the table's rows; none while a database's
   * login has not been given.
   */
  public void getSRLsNeeded() throws SQLException, VxxStandbyException
  {
    m_rows = new Vector();
    m_databases = new Vector();
    m_anyASM = false;
    ConfigInfo config = getConfig();
    DBInfo primary = (config == null) ? null : config.getPrimary();
    if (primary == null || !primary.isDBEnabled())
      throw new VxxStandbyException(StandbyUtil.getMessage("SRL_PRMY_OFFLINE_ERR",
                                                           configBean.getBundle()));
    EMConnection pconn = connection(primary);
    if (pconn == null)
      return;
    // thread -> { online groups, largest online log in bytes }
    Hashtable online = new Hashtable();
    Vector threads = new Vector();
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = pconn.createStatement();
      rs = stmt.executeQuery(ONLINE_LOGS_SQL);
      while (rs.next())
      {
        String thread = rs.getString(1);
        threads.addElement(thread);
        online.put(thread, new long[] { rs.getLong(2), rs.getLong(3) });
      }
    }
    catch (SQLException e)
    {
      throw new VxxStandbyException(StandbyUtil.getMessage("SRL_GET_ONLINE_ERR",
                                                           configBean.getBundle()) + " " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    Vector dbs = config.getDBList();
    for (int i = 0; i < dbs.size(); i++)
    {
      DBInfo db = (DBInfo) dbs.elementAt(i);
      if (!db.isDBEnabled())
        continue;
      EMConnection conn = db.isPrimary() ? pconn : connection(db);
      if (conn == null)
      {
        m_rows = new Vector();
        m_databases = new Vector();
        return;
      }
      Hashtable existing = existingStandbyLogs(conn, db);
      String location = logLocation(conn, db);
      boolean added = false;
      for (int t = 0; t < threads.size(); t++)
      {
        String thread = (String) threads.elementAt(t);
        long[] groupsAndSize = (long[]) online.get(thread);
        long have = existing.containsKey(thread) ? ((Long) existing.get(thread)).longValue() : 0;
        long need = groupsAndSize[0] + 1 - have;
        String sizeMB = Long.toString((groupsAndSize[1] + (1024 * 1024) - 1) / (1024 * 1024));
        for (long n = 0; n < need; n++)
        {
          m_rows.addElement(new String[] { db.getName(), thread, sizeMB, location });
          added = true;
        }
      }
      if (added)
        m_databases.addElement(db);
    }
  }

  private Hashtable existingStandbyLogs(EMConnection conn, DBInfo db) throws VxxStandbyException
  {
    Hashtable have = new Hashtable();
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(STANDBY_LOGS_SQL);
      while (rs.next())
        have.put(rs.getString(1), Long.valueOf(rs.getLong(2)));
    }
    catch (SQLException e)
    {
      Object[] args = { db.getName() };
      throw new VxxStandbyException(StandbyUtil.getMessage("SRL_GET_INFO_ERR", args,
                                                           configBean.getBundle()) + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return have;
  }

  /** The folder of the database's first online redo log member; "" where it uses OMF. */
  private String logLocation(EMConnection conn, DBInfo db) throws VxxStandbyException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(OMF_PARAMETERS_SQL);
      stmt.setString(1, OMF_PARAMETERS[0]);
      stmt.setString(2, OMF_PARAMETERS[1]);
      rs = stmt.executeQuery();
      String omfDest = null;
      while (rs.next())
        if (!StandbyUtil.checkEmpty(rs.getString(1)))
          omfDest = rs.getString(1);
      JDBCUtil.close(stmt, rs);
      stmt = null;
      rs = null;
      if (omfDest != null)
      {
        m_showOMFCheckbox = true;
        m_omfDatabases.put(db.getName(), omfDest);
        if (omfDest.startsWith("+"))
          m_anyASM = true;
        if (m_useOMF)
          return "";
      }
      stmt = conn.prepareStatement(LOG_MEMBER_SQL);
      stmt.setString(1, LOG_TYPE_ONLINE);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        String member = rs.getString(1);
        if (member != null && member.startsWith("+"))
        {
          m_anyASM = true;
          return StandbyUtil.getDiskgroupFromPath(member);
        }
        return StandbyUtil.getPathNameFromPath(member);
      }
      return (omfDest == null) ? "" : omfDest;
    }
    catch (SQLException e)
    {
      Object[] args = { db.getName() };
      throw new VxxStandbyException(StandbyUtil.getMessage("SRL_GET_INFO_ERR", args,
                                                           configBean.getBundle()) + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Checks the locations of all rows (the host reached with the given runtime, if any); the first
   * problem is thrown.
   */
  public void validate(OracleConnection repSess, PDPRuntime runtime) throws VxxStandbyException
  {
    validate(repSess, null, null, false, null);
  }

  /** Checks the locations of all rows; checkAll: also the rows of databases that use OMF. */
  public void validate(OracleConnection repSess, Hashtable errors, boolean checkAll)
    throws VxxStandbyException
  {
    for (int i = 0; i < m_rows.size(); i++)
    {
      String[] row = (String[]) m_rows.elementAt(i);
      if (checkAll || !m_useOMF || !m_omfDatabases.containsKey(row[DB_COLUMN]))
        checkRow(row, null, false, errors);
    }
    if (errors == null)
      return;
    if (!errors.isEmpty())
      throw new VxxStandbyException(errors);
  }

  /**
   * Checks the locations of the rows of the database (all databases when dbName is null): a
   * location is needed where the database does not name its files itself, and a disk group
   * (location) must be given as one ("+NAME") when asm is set. The problems go into errors, or
   * are thrown when errors is null.
   */
  public void validate(OracleConnection repSess, String dbName, String location, boolean asm,
                       Hashtable errors)
    throws VxxStandbyException
  {
    for (int i = 0; i < m_rows.size(); i++)
    {
      String[] row = (String[]) m_rows.elementAt(i);
      if (dbName != null && !dbName.equals(row[DB_COLUMN]))
        continue;
      if (m_useOMF && m_omfDatabases.containsKey(row[DB_COLUMN]) && location == null)
        continue;
      checkRow(row, location, asm, errors);
    }
    if (errors != null && !errors.isEmpty())
      throw new VxxStandbyException(errors);
  }

  private void checkRow(String[] row, String location, boolean asm, Hashtable errors)
    throws VxxStandbyException
  {
    String loc = (location != null) ? location : row[LOCATION_COLUMN];
    String problem = null;
    if (StandbyUtil.checkEmpty(loc))
      problem = StandbyUtil.getMessage("INVALID_VALUE", configBean.getBundle());
    else if (asm && !loc.trim().startsWith("+"))
      problem = StandbyUtil.getMessage("SRL_OMF_ASM_CHECKBOX_TIP", configBean.getBundle());
    if (problem == null)
      return;
    if (errors == null)
      throw new VxxStandbyException(row[DB_COLUMN] + ": " + problem);
    errors.put(row[DB_COLUMN], problem);
  }

  /** Adds the rows' standby redo log files to their databases. */
  public void createSRLs() throws SQLException, VxxStandbyException
  {
    Vector dbs = getConfig().getDBList();
    for (int d = 0; d < dbs.size(); d++)
    {
      DBInfo db = (DBInfo) dbs.elementAt(d);
      EMConnection conn = null;
      for (int i = 0; i < m_rows.size(); i++)
      {
        String[] row = (String[]) m_rows.elementAt(i);
        if (!row[DB_COLUMN].equals(db.getName()))
          continue;
        if (conn == null)
          conn = connection(db, "SRL_DB_CONN_SET_STANDBY_ERR");
        if (conn == null)
          throw new VxxStandbyException(StandbyUtil.getMessage("SRL_DB_CONN_SET_STANDBY_ERR",
                                                               configBean.getBundle()));
        addStandbyLog(conn, row, i);
      }
    }
    m_rows = new Vector();
  }

  private void addStandbyLog(EMConnection conn, String[] row, int n) throws VxxStandbyException
  {
    StringBuffer sql = new StringBuffer("ALTER DATABASE ADD STANDBY LOGFILE THREAD ");
    sql.append(Integer.parseInt(row[THREAD_COLUMN].trim()));
    String loc = row[LOCATION_COLUMN];
    if (!StandbyUtil.checkEmpty(loc))
    {
      String file = loc.startsWith("+") ? StandbyUtil.getDiskgroupFromPath(loc)
                                        : StandbyUtil.addTerminator(loc) + "srl" + n + ".log";
      sql.append(" ('").append(file.replace("'", "''")).append("')");
    }
    sql.append(" SIZE ").append(Long.parseLong(row[SIZE_COLUMN].trim())).append("M");
    Statement stmt = null;
    try
    {
      stmt = conn.createStatement();
      stmt.execute(sql.toString());
    }
    catch (SQLException e)
    {
      throw new VxxStandbyException(StandbyUtil.getMessage("SRL_CREATE_STANDBY_ERR",
                                                           configBean.getBundle()) + " " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
}
