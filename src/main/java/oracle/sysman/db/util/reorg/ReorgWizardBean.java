package oracle.sysman.db.util.reorg;

import java.sql.Connection;
import java.util.Calendar;
import java.util.Locale;

import oracle.sysman.emo.trb.eng.TREngTurboReorg;
import oracle.sysman.emo.util.reorg.ReorgBean;
import oracle.sysman.emo.util.reorg.ReorgUIDS;
import oracle.sysman.emo.util.reorg.ReorgUIDSComparatorString;

/**
 * What the reorganization wizard (ReorgController) gathers from its pages for its job: the kind
 * of reorganization (reorgObjects: the chosen schema objects; makeLocal: the chosen
 * dictionary-managed tablespaces), the options, the engine that generated the script, the
 * script's name on the target's host, the job's name and the host credentials.
 */
public class ReorgWizardBean implements ReorgBean
{
  static final String REORG_OBJECTS = "reorgObjects";
  static final String MAKE_LOCAL = "makeLocal";

  /** Columns of the object tables: schema, name, type, tablespace, size (KB). */
  static final String[] OBJECT_COLUMNS = { "SCHEMA", "OBJECT_NAME", "TYPE", "TABLESPACE", "SIZE" };
  /** Columns of the tablespace table: name, extent management, contents, status. */
  static final String[] TABLESPACE_COLUMNS = { "TABLESPACE_NAME", "EXTENT_MGMT", "TYPE", "STATUS" };

  private final String m_type;
  private final String m_context;
  private final Locale m_locale;
  private final String m_targetName;
  private final String m_targetType;
  private String m_oracleHome;
  private String m_oracleSid;
  private String m_tns;
  private String m_dbUsername;
  private String m_dbPassword;
  private String m_role;
  private Connection m_repConn;

  private final ReorgUIDS m_selected;
  private final ReorgUIDS m_found;

  private String m_scratchTablespace = "";
  private int m_parallelDegree = 0;
  private int m_statsPercent = 0;

  private TREngTurboReorg m_engine;
  private String m_scriptName;
  private String m_jobName;
  private String m_jobDescription = "";
  private String m_hostUsername = "";
  private String m_hostPassword = "";
  private String m_executionId;

  public ReorgWizardBean(String type, String context, Locale locale, String targetName,
                         String targetType)
  {
    m_type = type;
    m_context = context;
    m_locale = locale;
    m_targetName = targetName;
    m_targetType = targetType;
    m_selected = newTable(MAKE_LOCAL.equals(type) ? TABLESPACE_COLUMNS : OBJECT_COLUMNS);
    m_found = newTable(MAKE_LOCAL.equals(type) ? TABLESPACE_COLUMNS : OBJECT_COLUMNS);
  }

  private static ReorgUIDS newTable(String[] columns)
  {
    int[] types = new int[columns.length];
    ReorgUIDS t = new ReorgUIDS(types);
    t.setColumnNames(columns);
    for (int i = 0; i < columns.length; i++)
    {
      t.setComparator(i, new ReorgUIDSComparatorString(i));
      t.setColumnSortingStatus(i, 1);
    }
    return t;
  }

  /** Adds a row to the table. */
  static void addRow(ReorgUIDS table, Object[] values)
  {
    table.addRows(1);
    for (int c = 0; c < values.length; c++)
      table.setDataAt(table.getRowCount() - 1, c, values[c]);
  }

  public String getReorgType()
  {
    return m_type;
  }

  public String getLaunchContext()
  {
    return m_context;
  }

  public boolean isMakeLocal()
  {
    return MAKE_LOCAL.equals(m_type);
  }

  /** The objects, or tablespaces, to reorganize. */
  public ReorgUIDS getSelected()
  {
    return m_selected;
  }

  /** The objects the last search found; the dictionary-managed tablespaces offered. */
  public ReorgUIDS getFound()
  {
    return m_found;
  }

  void setTargetProperties(String oracleHome, String oracleSid, String tns)
  {
    m_oracleHome = oracleHome;
    m_oracleSid = oracleSid;
    m_tns = tns;
  }

  void setDbCredentials(String username, String password, String role)
  {
    m_dbUsername = username;
    m_dbPassword = password;
    m_role = role;
  }

  void setRepConnection(Connection repConn)
  {
    m_repConn = repConn;
  }

  public String getScratchTablespace()
  {
    return m_scratchTablespace;
  }

  void setScratchTablespace(String scratchTablespace)
  {
    m_scratchTablespace = scratchTablespace;
  }

  public int getParallelDegree()
  {
    return m_parallelDegree;
  }

  void setParallelDegree(int parallelDegree)
  {
    m_parallelDegree = parallelDegree;
  }

  public int getStatsPercent()
  {
    return m_statsPercent;
  }

  void setStatsPercent(int statsPercent)
  {
    m_statsPercent = statsPercent;
  }

  TREngTurboReorg getEngine()
  {
    return m_engine;
  }

  /** Takes the engine of a new script; the one of the former script drops its session table. */
  void setEngine(TREngTurboReorg engine)
  {
    if (m_engine != null && m_engine != engine)
      m_engine.cleanup();
    m_engine = engine;
  }

  void setScriptName(String scriptName)
  {
    m_scriptName = scriptName;
  }

  void setJobName(String jobName)
  {
    m_jobName = jobName;
  }

  void setJobDescription(String jobDescription)
  {
    m_jobDescription = jobDescription;
  }

  void setHostCredentials(String username, String password)
  {
    m_hostUsername = username;
    m_hostPassword = password;
  }

  public String getExecutionId()
  {
    return m_executionId;
  }

  void setExecutionId(String executionId)
  {
    m_executionId = executionId;
  }

  // ReorgBean: what ReorgJobObject reads

  public Locale getLocale()
  {
    return m_locale;
  }

  public Connection getRepConnection()
  {
    return m_repConn;
  }

  public String getTargetDBName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public String getOracleSid()
  {
    return m_oracleSid;
  }

  public String getTNS()
  {
    return m_tns;
  }

  public String getDbUsername()
  {
    return m_dbUsername;
  }

  public String getDbPassword()
  {
    return m_dbPassword;
  }

  public String getRole()
  {
    return m_role;
  }

  public String getHostUsername()
  {
    return m_hostUsername;
  }

  public String getHostPassword()
  {
    return m_hostPassword;
  }

  public String getScriptName()
  {
    return m_scriptName;
  }

  /** The script's run writes its log beside it: reorg.sql gives reorg.log. */
  public String getSpoolName()
  {
    if (m_scriptName == null)
      return null;
    int dot = m_scriptName.lastIndexOf('.');
    int slash = Math.max(m_scriptName.lastIndexOf('/'), m_scriptName.lastIndexOf('\\'));
    return ((dot > slash) ? m_scriptName.substring(0, dot) : m_scriptName) + ".log";
  }

  /** Writes the engine's script, spooling to the spool file, to the file. */
  public void saveScript(String filePath) throws Exception
  {
    m_engine.saveScript(filePath, getSpoolName());
  }

  public String getJobName()
  {
    return m_jobName;
  }

  public String getJobDescription()
  {
    return m_jobDescription;
  }

  /** The job runs at once ("i"). */
  public String getScheduleType()
  {
    return "i";
  }

  public Calendar getStartDate()
  {
    return null;
  }
}
