package oracle.sysman.emo.perf.bean.advfrwk;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The advisor tasks of Advisor Central (DBA_ADVISOR_TASKS): one row per task with its advisor,
 * name, instance, description, owner, status, start and end of its last run and the days until it
 * expires; each row also keeps the task's id, its age in days and the state of its scheduler job
 * (ADV_ and the task name). The page's search sets the advisor, the task name and the period of
 * the runs (advisorRunsFilter: LAST_RUN, the newest task of each advisor; LAST_24_HOURS,
 * LAST_7_DAYS, LAST_31_DAYS; ALL). One row is selected for the page's operations.
 */
public class AdvisorTasksDataSource extends AbstractTwoDDataSource
{
  public static final int ADVISORY_TYPE = 0;
  public static final int NAME = 1;
  public static final int INST_NUM = 2;
  public static final int DESCRIPTION = 3;
  public static final int USER = 4;
  public static final int STATUS = 5;
  public static final int START_TIME = 6;
  public static final int END_TIME = 7;
  public static final int EXPIRES_IN = 8;
  // kept with the row, not shown
  private static final int TASK_ID = 9;
  private static final int DAYS_CREATED = 10;
  private static final int JOB_STATE = 11;
  private static final int ROW_LENGTH = 12;

  private static final String[] COLUMN_KEYS =
  {
    "ADVISORY_TYPE", "NAME", "INST_NUM", "DESCRIPTION", "USER", "STATUS", "START_TIME",
    "END_TIME", "EXPIRES_IN"
  };

  public static final String ALL_TYPES = "ALL_TYPES";
  public static final String LAST_RUN = "LAST_RUN";
  public static final String ALL_RUNS = "ALL";

  /** The instance number of a task that names no instance. */
  public static final String UNUSED = "UNUSED";

  /** The job that runs a task is named with this prefix and the task's name. */
  public static final String JOB_PREFIX = "ADV_";

  private static final long DAY = 24L * 60 * 60 * 1000;

  private static final String TASKS_SQL =
    "SELECT t.advisor_name, t.task_name, t.description, t.owner, t.status, t.execution_start, "
    + "t.execution_end, t.task_id, t.created, "
    + "(SELECT p.parameter_value FROM dba_advisor_parameters p "
    + "WHERE p.task_id = t.task_id AND p.parameter_name = ?), "
    + "(SELECT p.parameter_value FROM dba_advisor_parameters p "
    + "WHERE p.task_id = t.task_id AND p.parameter_name = ?), "
    + "(SELECT j.state FROM dba_scheduler_jobs j WHERE j.owner = t.owner AND j.job_name = ? || t.task_name) "
    + "FROM dba_advisor_tasks t WHERE t.created >= ?";

  private static final String INSTANCES_SQL =
    "SELECT inst_id, instance_name FROM gv$instance";

  private List m_rows = new ArrayList();
  private int m_selectedIndex = 0;
  private String m_targetType;
  private String m_advisoryTypeFilter = ALL_TYPES;
  private String m_taskNameFilter;
  private String m_advisorRunsFilter = LAST_RUN;
  private Map m_instNames;
  private Map m_instTargets;
  private AdvisorTasksUIDataSource m_uiDS;

  public AdvisorTasksDataSource()
  {
  }

  /** Reads the tasks that the filters select, newest first; the first row is selected. */
  public void populate(EMConnection conn) throws SQLException
  {
    StringBuffer sql = new StringBuffer(TASKS_SQL);
    List binds = new ArrayList();
    binds.add("DAYS_TO_EXPIRE");
    binds.add("INSTANCE");
    binds.add(JOB_PREFIX);
    binds.add(new Timestamp(getPeriodStart()));
    if (m_advisoryTypeFilter != null && m_advisoryTypeFilter.length() > 0
        && !ALL_TYPES.equals(m_advisoryTypeFilter))
    {
      sql.append(" AND t.advisor_name = ?");
      binds.add(m_advisoryTypeFilter);
    }
    String namePattern = getTaskNamePattern();
    if (namePattern != null)
    {
      sql.append(" AND t.task_name LIKE ?");
      binds.add(namePattern);
    }
    sql.append(" ORDER BY t.created DESC");

    List rows = new ArrayList();
    Set advisorsSeen = new HashSet();
    long now = System.currentTimeMillis();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql.toString());
      for (int i = 0; i < binds.size(); i++)
        stmt.setObject(i + 1, binds.get(i));
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String advisor = rs.getString(1);
        // the last run of each advisor: the newest of its tasks
        if (LAST_RUN.equals(m_advisorRunsFilter) && !advisorsSeen.add(advisor))
          continue;
        Object[] row = new Object[ROW_LENGTH];
        row[ADVISORY_TYPE] = advisor;
        row[NAME] = rs.getString(2);
        row[DESCRIPTION] = rs.getString(3);
        row[USER] = rs.getString(4);
        row[STATUS] = rs.getString(5);
        row[START_TIME] = rs.getTimestamp(6);
        row[END_TIME] = rs.getTimestamp(7);
        row[TASK_ID] = rs.getString(8);
        Timestamp created = rs.getTimestamp(9);
        int daysCreated = (created == null) ? 0 : (int) ((now - created.getTime()) / DAY);
        row[DAYS_CREATED] = Integer.valueOf(daysCreated);
        row[EXPIRES_IN] = getExpiresIn(rs.getString(10), daysCreated);
        String inst = rs.getString(11);
        row[INST_NUM] = (inst == null || inst.length() == 0) ? UNUSED : inst;
        row[JOB_STATE] = rs.getString(12);
        rows.add(row);
      }
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    m_rows = rows;
    m_selectedIndex = 0;
    m_instNames = readInstNames(conn, m_instTargets);
  }

  /** The days left of a task that expires after daysToExpire days from its creation. */
  private static String getExpiresIn(String daysToExpire, int daysCreated)
  {
    if (daysToExpire == null)
      return null;
    try
    {
      return String.valueOf(Math.max(0, Integer.parseInt(daysToExpire.trim()) - daysCreated));
    }
    catch (NumberFormatException e)
    {
      // UNLIMITED
      return daysToExpire;
    }
  }

  /** The start of the period of the runs filter (milliseconds); 0 for all runs. */
  private long getPeriodStart()
  {
    long now = System.currentTimeMillis();
    if ("LAST_24_HOURS".equals(m_advisorRunsFilter))
      return now - DAY;
    if ("LAST_7_DAYS".equals(m_advisorRunsFilter))
      return now - 7 * DAY;
    if ("LAST_31_DAYS".equals(m_advisorRunsFilter))
      return now - 31 * DAY;
    return 0;
  }

  /**
   * The LIKE pattern of the task name filter: the upper-cased name as a prefix; a name in double
   * quotes is taken as it is (exact and case-sensitive, with % as the wildcard). Null for none.
   */
  String getTaskNamePattern()
  {
    String name = (m_taskNameFilter == null) ? "" : m_taskNameFilter.trim();
    if (name.length() == 0)
      return null;
    if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\""))
      return name.substring(1, name.length() - 1);
    return name.toUpperCase() + "%";
  }

  /**
   * Instance names by instance number (Integer) of the database's instances; with the instances'
   * targets by SID (setInstTargets), each instance's target name (null for an instance that has none).
   */
  private static Map readInstNames(EMConnection conn, Map instTargets) throws SQLException
  {
    Map names = new HashMap();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(INSTANCES_SQL);
      rs = stmt.executeQuery();
      while (rs.next())
        names.put(Integer.valueOf(rs.getInt(1)),
                  (instTargets == null) ? rs.getString(2) : instTargets.get(rs.getString(2)));
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    return names;
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(AdvisorTasksMsg.class.getName(), getLocale());
    String[] names = new String[COLUMN_KEYS.length];
    for (int i = 0; i < names.length; i++)
      names[i] = rb.getString(COLUMN_KEYS[i]);
    // the instance column of a cluster database shows the instance's name
    if ("rac_database".equals(m_targetType))
      names[INST_NUM] = rb.getString("INST_NAME");
    return names;
  }

  public int getColumnCount()
  {
    return COLUMN_KEYS.length;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (rowIndex < 0 || rowIndex >= m_rows.size() || columnIndex < 0 || columnIndex >= ROW_LENGTH)
      return null;
    return ((Object[]) m_rows.get(rowIndex))[columnIndex];
  }

  /** Sorts the rows by the column; the selection stays with the row. */
  public void sort(final int columnIndex, final boolean ascending)
  {
    super.sort(columnIndex, ascending);
    Object selected = (m_selectedIndex >= 0 && m_selectedIndex < m_rows.size())
                      ? m_rows.get(m_selectedIndex) : null;
    Collections.sort(m_rows, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        Comparable x = (Comparable) ((Object[]) a)[columnIndex];
        Comparable y = (Comparable) ((Object[]) b)[columnIndex];
        int c = (x == null) ? ((y == null) ? 0 : -1) : ((y == null) ? 1 : x.compareTo(y));
        if (columnIndex == EXPIRES_IN && x != null && y != null)
        {
          // days left compare by number; a value that is not a number (UNLIMITED) comes last
          Integer dx = parseDays((String) x);
          Integer dy = parseDays((String) y);
          if (dx != null || dy != null)
            c = (dx == null) ? 1 : ((dy == null) ? -1 : dx.compareTo(dy));
        }
        return ascending ? c : -c;
      }
    });
    if (selected != null)
      m_selectedIndex = m_rows.indexOf(selected);
  }

  /** The days of an expires-in value; null when it is not a number. */
  private static Integer parseDays(String days)
  {
    try
    {
      return Integer.valueOf(days.trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  public String getAdvisoryType(int rowIndex)
  {
    return (String) getDataAt(rowIndex, ADVISORY_TYPE);
  }

  public String getTaskName(int rowIndex)
  {
    return (String) getDataAt(rowIndex, NAME);
  }

  public String getTaskUser(int rowIndex)
  {
    return (String) getDataAt(rowIndex, USER);
  }

  public String getTaskStatus(int rowIndex)
  {
    return (String) getDataAt(rowIndex, STATUS);
  }

  public String getTaskID(int rowIndex)
  {
    return (String) getDataAt(rowIndex, TASK_ID);
  }

  /** The state of the task's scheduler job; null when it has none. */
  public String getJobState(int rowIndex)
  {
    return (String) getDataAt(rowIndex, JOB_STATE);
  }

  /** The days since the task was created. */
  public int getDaysCreated(int rowIndex)
  {
    Integer days = (Integer) getDataAt(rowIndex, DAYS_CREATED);
    return (days == null) ? 0 : days.intValue();
  }

  public boolean isMultiExecuteAdvisoryType(String advisoryType)
  {
    return AdvisoryTypes.isMultiExecuteType(advisoryType);
  }

  /** Instance names by instance number (Integer); null before the tasks are read. */
  public Map getInstNames()
  {
    return m_instNames;
  }

  /** The instances' target names by SID, read by the next populate in place of the instance names. */
  public void setInstTargets(Map instTargets)
  {
    m_instTargets = instTargets;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int selectedIndex)
  {
    m_selectedIndex = selectedIndex;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public String getAdvisoryTypeFilter()
  {
    return m_advisoryTypeFilter;
  }

  public void setAdvisoryTypeFilter(String advisoryType)
  {
    m_advisoryTypeFilter = advisoryType;
  }

  public String getTaskNameFilter()
  {
    return m_taskNameFilter;
  }

  public void setTaskNameFilter(String taskName)
  {
    m_taskNameFilter = taskName;
  }

  public String getAdvisorRunsFilter()
  {
    return m_advisorRunsFilter;
  }

  public void setAdvisorRunsFilter(String advisorRuns)
  {
    m_advisorRunsFilter = advisorRuns;
  }

  /** The table of the page over these rows. */
  public AdvisorTasksUIDataSource getAdvisorTasksUIDS()
  {
    if (m_uiDS == null)
    {
      m_uiDS = new AdvisorTasksUIDataSource(this);
      m_uiDS.setIndexOfFirstVisibleRow(0);
    }
    return m_uiDS;
  }
}
