package oracle.sysman.db.adm.inst.undo;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.UndoMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.adm.instance.undo.UndoAdvisoryBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Session state of the undo management pages (management, advisor, system activity, analysis
 * interval and undo tablespace pages), over UndoAdvisoryBean, which reads the undo information,
 * the advisor's analysis and the undo usage from the database: the undo retention as the pages
 * edit it (a number in a unit, as typed, and in seconds), the analysis interval chosen (last hour,
 * day or seven days, or a customized one), the advisor graph's points, the undo tablespaces to
 * switch to, and the errors met while reading, which the pages show once.
 */
public class UndoAdvisoryDataSource
{
  private static final Category s_log = Category.getInstance(UndoAdvisoryBean.LOG_CATEGORY);

  /** Analysis interval choices ("intervalChoice"); a customized period is chosen by its id. */
  public static final String LAST_ONE_HOUR = "LAST_ONE_HOUR";
  public static final String LAST_ONE_DAY = "LAST_ONE_DAY";
  public static final String LAST_SEVEN_DAY = "LAST_SEVEN_DAYS";
  public static final String CUSTOMIZE_INTERVAL = "CUSTOMIZE_INTERVAL";
  private static final String CUSTOM_PERIOD_PREFIX = "CUSTOM_PERIOD_";

  /** Undo tablespace types (getUndoType). */
  public static final String UNDO_TYPE_AUTOEXTEND = "AUTOEXTEND";
  public static final String UNDO_TYPE_FIXED = "FIXED";

  /** Retention units: UndoMsg keys, and their length in seconds. */
  private static final String[] UNITS = { "UNDO_SECONDS", "UNDO_MINUTES", "UNDO_HOURS", "UNDO_DAYS" };
  private static final long[] UNIT_SECONDS = { 1, 60, 3600, 86400 };
  /** The unit the pages show the retention in at first. */
  private static final String DEFAULT_UNIT = "UNDO_MINUTES";

  /** Points of the advisor graph (undo size needed for a retention). */
  private static final int GRAPH_POINTS = 20;

  /** Column of the undo tablespace list that holds the name. */
  private static final int TBS_NAME = 0;

  private Locale m_locale;
  private final String m_contextPath;
  private final String m_target;
  private final String m_type;
  private final UndoAdvisoryBean m_bean;

  private Hashtable m_errorHash = new Hashtable();

  private boolean m_rac = false;
  private String m_instanceName = null;

  // the retention: as read from the database and as edited
  private long m_originalRetentionSeconds = 0;
  private String m_currentUnit = DEFAULT_UNIT;
  private long m_currentRetention = 0;
  private String m_currentRetentionString = "0";
  private String m_advisorRetentionString = "0";
  /** The edited retention in seconds (the statement that sets it uses this). */
  public long currentRetentionSeconds = 0;

  private boolean m_manually = false;
  private boolean m_showGraph = false;
  private boolean m_showGraphSysActivity = false;

  // analysis interval
  private String m_intervalChoiceOption = LAST_SEVEN_DAY;
  private String m_appliedChoiceOption = LAST_SEVEN_DAY;
  private final List m_customPeriods = new ArrayList();

  // advisor graph
  private long[] m_graphRetentions = new long[0];
  private long[] m_graphUndoSizes = new long[0];

  // undo tablespaces
  private String m_searchName = null;
  private final List m_undoTablespaces = new ArrayList();
  private int m_selectedIndex = -1;

  public UndoAdvisoryDataSource(Locale locale, String contextPath, String target, String type)
  {
    m_locale = locale;
    m_contextPath = contextPath;
    m_target = target;
    m_type = type;
    m_bean = new UndoAdvisoryBean(locale);
  }

  /** Whether the database has the server manageability of release 10 (the undo advisor). */
  public static boolean is10iSVRMGMTdb(EMConnection connection)
  {
    return connection.isVersionEqualOrHigher("10.1.0");
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public String getContextPath()
  {
    return m_contextPath;
  }

  public String getTarget()
  {
    return m_target;
  }

  public String getType()
  {
    return m_type;
  }

  //------------------------------------------------------------------
  // Reading
  //------------------------------------------------------------------

  public boolean hasDBARole(EMConnection connection, String user) throws SQLException
  {
    m_bean.setEMConnection(connection);
    return m_bean.hasDBARole(user);
  }

  /**
   * Reads the undo management information of the instance (undo tablespace, its size and
   * extension, retention, analysis); the retention being edited starts from the database's.
   */
  public void populateManagement(EMConnection connection)
  {
    m_bean.setEMConnection(connection);
    try
    {
      m_instanceName = connection.getInstanceName();
      m_rac = connection.getDatabaseParameterBoolean("cluster_database");
      m_bean.initUndoManagement(connection.getInstanceNumber(), connection.getDBID());
      m_originalRetentionSeconds = m_bean.getUndoRetention();
      revertCurrentUndoRetentionString();
    }
    catch (SQLException e)
    {
      setError(e);
    }
  }

  /**
   * Reads the undo usage of the analysis interval and the advisor's figures for the retention
   * being edited, with the advisor graph's points.
   */
  public void populate(EMConnection connection)
  {
    m_bean.setEMConnection(connection);
    try
    {
      m_bean.initUndoUsage();
      readAdvisor();
    }
    catch (SQLException e)
    {
      setError(e);
    }
  }

  /** The advisor's figures for the edited retention, and the graph around it. */
  private void readAdvisor() throws SQLException
  {
    m_bean.initUndoAdvisor(currentRetentionSeconds);
    long max = Math.max(Math.max(currentRetentionSeconds, m_bean.getRequiredRetention()),
                        Math.max(m_bean.getBestRetention(), m_bean.getRecommendedRetention()));
    long step = Math.max(1, (2 * max) / GRAPH_POINTS);
    long[] retentions = new long[GRAPH_POINTS];
    for (int i = 0; i < GRAPH_POINTS; i++)
      retentions[i] = step * (i + 1);
    m_graphUndoSizes = m_bean.getRequiredUndoSizeArray(retentions);
    m_graphRetentions = retentions;
    m_advisorRetentionString = m_currentRetentionString;
  }

  /** Keeps the first error met since the page showed the last ones (the later ones follow from it). */
  private void setError(Exception e)
  {
    s_log.error("UndoAdvisoryDataSource: " + e.getMessage());
    if (!m_errorHash.isEmpty())
      return;
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);
    m_errorHash.put("titleText", rb.getString("ERRORS"));
    m_errorHash.put("mainText", (e.getMessage() == null) ? e.toString() : e.getMessage());
  }

  public Hashtable getErrorHash()
  {
    return m_errorHash;
  }

  public void resetErrorHash()
  {
    m_errorHash = new Hashtable();
  }

  public boolean getNoDataAvailable()
  {
    return m_bean.getNoDataAvailable();
  }

  /** The undo tablespace in use; null when the instance has none. */
  public String getCurrUndoTbs()
  {
    String tbs = m_bean.getUndoTableSpace();
    return (tbs == null || tbs.length() == 0) ? null : tbs;
  }

  public String getUndoTableSpace()
  {
    return getCurrUndoTbs();
  }

  /** The undo tablespace's size (MB). */
  public long getCurrUndoTbsSize()
  {
    return m_bean.getUndoTableSpaceSize();
  }

  /** Whether the undo tablespace can extend itself (AUTOEXTEND) or has a fixed size (FIXED). */
  public String getUndoType()
  {
    return m_bean.getUndoTbsAutoExtend() ? UNDO_TYPE_AUTOEXTEND : UNDO_TYPE_FIXED;
  }

  /** What the advisor recommends (0: nothing, 1: tablespace size, 2: retention, 3: both; 4: no undo tablespace). */
  public int getHealthIndicator()
  {
    return m_bean.getHealthIndicator();
  }

  public UndoAdvisoryBean getUndoAdvisoryBean()
  {
    return m_bean;
  }

  public boolean isRAC()
  {
    return m_rac;
  }

  public String getInstanceName()
  {
    return m_instanceName;
  }

  //------------------------------------------------------------------
  // Retention
  //------------------------------------------------------------------

  /** The units of the retention (UndoMsg keys). */
  public String[] getUnits()
  {
    return UNITS.clone();
  }

  private static int unitIndex(String unitKey)
  {
    for (int i = 0; i < UNITS.length; i++)
      if (UNITS[i].equals(unitKey))
        return i;
    return -1;
  }

  /** The unit of the edited retention (an UndoMsg key). */
  public String getCurrentUnit()
  {
    return m_currentUnit;
  }

  /** Sets the unit, given by its key or by its text in the page's locale. */
  public void setCurrentUnit(String unit)
  {
    if (unit == null)
      return;
    if (unitIndex(unit) != -1)
    {
      m_currentUnit = unit;
      return;
    }
    ResourceBundle rb = ResourceBundle.getBundle(UndoMsg.class.getName(), m_locale);
    for (int i = 0; i < UNITS.length; i++)
    {
      try
      {
        if (rb.getString(UNITS[i]).equals(unit))
        {
          m_currentUnit = UNITS[i];
          return;
        }
      }
      catch (MissingResourceException e)
      {
        // not this unit
      }
    }
  }

  public String getOriginalUnit()
  {
    return DEFAULT_UNIT;
  }

  /** The database's retention in the original unit. */
  public long getOriginalUndoRetention()
  {
    return m_originalRetentionSeconds / UNIT_SECONDS[unitIndex(DEFAULT_UNIT)];
  }

  /** The edited retention in its unit. */
  public long getCurrentUndoRetention()
  {
    return m_currentRetention;
  }

  /** Sets the edited retention, in the current unit. */
  public void setCurrentUndoRetention(long retention)
  {
    m_currentRetention = retention;
    currentRetentionSeconds = retention * UNIT_SECONDS[unitIndex(m_currentUnit)];
    m_currentRetentionString = String.valueOf(retention);
  }

  public String getCurrentUndoRetentionString()
  {
    return m_currentRetentionString;
  }

  /** The retention (as typed) the advisor's figures are for. */
  public String getUndoRetentionForAdvisor()
  {
    return m_advisorRetentionString;
  }

  /**
   * Sets the edited retention from its text in the current unit (null: the text already there,
   * read in the unit now set). A text that is no whole number of zero or more is refused: the
   * page's errors get the message, the retention field's errors too. With updateAdvisor, the
   * advisor's figures are read again for the new retention (their database error goes to the
   * page's errors).
   */
  public void setCurrentUndoRetentionString(String retention, boolean updateAdvisor, Hashtable error,
                                            Hashtable retError)
  {
    String text = (retention == null) ? m_currentRetentionString : retention.trim();
    ResourceBundle rb = ResourceBundle.getBundle(UndoMsg.class.getName(), m_locale);
    String problem = null;
    long value = 0;
    if (text == null || text.length() == 0)
      problem = "RETENTION_EMPTY";
    else
    {
      try
      {
        value = Long.parseLong(text);
        if (value < 0)
          problem = "RETENTION_NEGATIVE";
        else if (value > Integer.MAX_VALUE / UNIT_SECONDS[unitIndex(m_currentUnit)])
          problem = "RETENTION_INPUT_TOO_LARGE";
      }
      catch (NumberFormatException e)
      {
        problem = "RETENTION_FORMAT_ERROR";
      }
    }
    if (problem != null)
    {
      String msg = rb.getString(problem);
      error.put("titleText", rb.getString("ERROR"));
      error.put("mainText", msg);
      retError.put("currundoret", msg);
      return;
    }
    setCurrentUndoRetention(value);
    if (updateAdvisor)
    {
      try
      {
        readAdvisor();
      }
      catch (SQLException e)
      {
        ResourceBundle orb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);
        error.put("titleText", orb.getString("ERRORS"));
        error.put("mainText", e.getMessage());
      }
    }
  }

  /** The retention goes back to the database's, in the original unit. */
  public void revertCurrentUndoRetentionString()
  {
    m_currentUnit = DEFAULT_UNIT;
    setCurrentUndoRetention(getOriginalUndoRetention());
    m_advisorRetentionString = m_currentRetentionString;
  }

  /** The retention the advisor recommends (seconds). */
  public long getRecommendedRetentionForApply()
  {
    return m_bean.getRecommendedRetention();
  }

  /** Sets the instance's undo retention to the edited one (seconds). */
  public void apply(EMConnection connection) throws AdminObjectException
  {
    String sql = "ALTER SYSTEM SET UNDO_RETENTION = " + currentRetentionSeconds;
    if (isRAC())
      sql = sql + " SID = '" + getInstanceName() + "'";
    try
    {
      connection.executeDDL(sql);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage(), e);
    }
    m_originalRetentionSeconds = currentRetentionSeconds;
  }

  /** Turns on the automatic tuning of the retention; the retention is read again. */
  public void turnOnAutoTune() throws SQLException
  {
    m_bean.turnOnAutoTune();
    m_originalRetentionSeconds = m_bean.getUndoRetention();
    revertCurrentUndoRetentionString();
  }

  /** Whether the retention is the advisor's (not one the user set on the page). */
  public boolean getAutomatically()
  {
    return !m_manually;
  }

  public void setManually(boolean manually)
  {
    m_manually = manually;
  }

  //------------------------------------------------------------------
  // Graphs
  //------------------------------------------------------------------

  public boolean getShowGraph()
  {
    return m_showGraph;
  }

  public void setShowGraph(boolean show)
  {
    m_showGraph = show;
  }

  public boolean getShowGraphSysActivity()
  {
    return m_showGraphSysActivity;
  }

  public void setShowGraphSysActivity(boolean show)
  {
    m_showGraphSysActivity = show;
  }

  /** The retentions (seconds) of the advisor graph's points. */
  public long[] getGraphRetentions()
  {
    return m_graphRetentions;
  }

  /** The undo size needed for each of the graph's retentions. */
  public long[] getGraphUndoSizes()
  {
    return m_graphUndoSizes;
  }

  /**
   * The point of the advisor graph the user clicked (its index): its retention becomes the edited
   * one, in the current unit, and the advisor's figures are read for it.
   */
  public void setClickingPoint(String index, Hashtable error, Hashtable retError)
  {
    int i;
    try
    {
      i = Integer.parseInt(index.trim());
    }
    catch (NumberFormatException e)
    {
      i = -1;
    }
    if (i < 0 || i >= m_graphRetentions.length)
    {
      ResourceBundle rb = ResourceBundle.getBundle(UndoMsg.class.getName(), m_locale);
      error.put("titleText", rb.getString("ERROR"));
      error.put("mainText", rb.getString("HIGHLIGHT_OUT_RANGE"));
      return;
    }
    long inUnit = m_graphRetentions[i] / UNIT_SECONDS[unitIndex(m_currentUnit)];
    setCurrentUndoRetentionString(String.valueOf(inUnit), true, error, retError);
  }

  //------------------------------------------------------------------
  // Analysis interval
  //------------------------------------------------------------------

  public TimeInterval getTimeInterval()
  {
    return m_bean.getTimeInterval();
  }

  /** Sets the analysis interval; the analysis and the undo usage are read again for it. */
  public void setTimeInterval(TimeInterval interval) throws SQLException
  {
    m_bean.setTimeInterval(interval, m_locale);
    m_bean.initAnalysis();
    m_bean.initUndoUsage();
    readAdvisor();
  }

  public String getIntervalChoiceOption()
  {
    return m_intervalChoiceOption;
  }

  public void setIntervalChoiceOption(String choice)
  {
    m_intervalChoiceOption = choice;
    m_appliedChoiceOption = choice;
  }

  /** The customize page was left: the choice of the interval in force stands. */
  public void cancelCustomizeInterval()
  {
    m_intervalChoiceOption = m_appliedChoiceOption;
  }

  /** Whether the choice names a customized period kept here. */
  public boolean isValidCustomizeAnalysisTimePeriod(String choice)
  {
    return customPeriodIndex(choice) != -1;
  }

  private int customPeriodIndex(String choice)
  {
    if (choice == null || !choice.startsWith(CUSTOM_PERIOD_PREFIX))
      return -1;
    try
    {
      int i = Integer.parseInt(choice.substring(CUSTOM_PERIOD_PREFIX.length()));
      return (i >= 0 && i < m_customPeriods.size()) ? i : -1;
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  /** The customized period of that choice. */
  public TimeInterval getCustomizeAnalysisTimePeriod(String choice)
  {
    int i = customPeriodIndex(choice);
    if (i == -1)
      throw new NumberFormatException("no customized period " + choice);
    return (TimeInterval) m_customPeriods.get(i);
  }

  /** Keeps a customized period (it becomes a choice of its own) and chooses it. */
  public void setCustomizeAnalysisTimePeriod(TimeInterval interval)
  {
    m_customPeriods.add(interval);
    setIntervalChoiceOption(CUSTOM_PERIOD_PREFIX + (m_customPeriods.size() - 1));
  }

  /** The choices of the customized periods kept, with their texts (start - end). */
  public String[][] getCustomizeAnalysisTimePeriods()
  {
    ResourceBundle rb = ResourceBundle.getBundle(UndoMsg.class.getName(), m_locale);
    String[][] periods = new String[m_customPeriods.size()][2];
    for (int i = 0; i < periods.length; i++)
    {
      TimeInterval t = (TimeInterval) m_customPeriods.get(i);
      periods[i][0] = CUSTOM_PERIOD_PREFIX + i;
      periods[i][1] = MessageFormat.format(rb.getString("INTERVAL_INFO"),
                                           new Object[] { t.getStartDate() + " " + t.getStartTime(),
                                                          t.getEndDate() + " " + t.getEndTime() });
    }
    return periods;
  }

  /** Whether a start or end date or time is missing. */
  public boolean startEndTimeEmpty(TimeInterval interval)
  {
    return isEmpty(interval.getStartDate()) || isEmpty(interval.getStartTime())
      || isEmpty(interval.getEndDate()) || isEmpty(interval.getEndTime());
  }

  private static boolean isEmpty(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  /** Whether the interval ends after it starts (the database compares them). */
  public boolean timeIntervalValidated(TimeInterval interval) throws SQLException
  {
    return m_bean.isIntervalValid(interval);
  }

  //------------------------------------------------------------------
  // Undo tablespaces
  //------------------------------------------------------------------

  /** The text the undo tablespaces' names are searched for (none: all). */
  public void setSearchName(String name)
  {
    m_searchName = (name == null || name.trim().length() == 0) ? null : name.trim();
  }

  public String getSearchName()
  {
    return m_searchName;
  }

  /**
   * Reads the undo tablespaces (name, status, extent management, retention, autoextensible,
   * size in MB) whose names contain the search text.
   */
  public void populateUndoTablespaces(EMConnection connection)
  {
    m_bean.setEMConnection(connection);
    m_undoTablespaces.clear();
    m_selectedIndex = -1;
    try
    {
      ArrayList rows = m_bean.getUndoTablespaceList();
      for (int i = UndoAdvisoryBean.RESULT_ARRAYLIST_OFFSET; i < rows.size(); i++)
      {
        String[] row = (String[]) rows.get(i);
        if (m_searchName == null
            || row[TBS_NAME].toUpperCase().indexOf(m_searchName.toUpperCase()) != -1)
          m_undoTablespaces.add(row);
      }
    }
    catch (SQLException e)
    {
      setError(e);
    }
  }

  /** The undo tablespaces found (rows of name, status, extent management, retention, autoextensible, MB). */
  public List getUndoTablespaces()
  {
    return m_undoTablespaces;
  }

  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  /**
   * Makes the selected undo tablespace the instance's; returns the message that tells so. None
   * selected, or the one in use, switches nothing and says so.
   */
  public Hashtable switchUndoTablespace(EMConnection connection) throws AdminObjectException
  {
    ResourceBundle rb = ResourceBundle.getBundle(UndoMsg.class.getName(), m_locale);
    ResourceBundle orb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);
    Hashtable info = new Hashtable();
    info.put("titleText", orb.getString("INFORMATION"));
    if (m_selectedIndex < 0 || m_selectedIndex >= m_undoTablespaces.size())
    {
      info.put("mainText", rb.getString("TABLESPACE_NOT_SWITCHED"));
      return info;
    }
    String name = ((String[]) m_undoTablespaces.get(m_selectedIndex))[TBS_NAME];
    if (name.equals(getCurrUndoTbs()))
    {
      info.put("mainText", rb.getString("TABLESPACE_NOT_SWITCHED"));
      return info;
    }
    String sql = "ALTER SYSTEM SET UNDO_TABLESPACE = \"" + name.replace("\"", "\"\"") + "\"";
    if (isRAC())
      sql = sql + " SID = '" + getInstanceName() + "'";
    try
    {
      connection.executeDDL(sql);
      m_bean.setEMConnection(connection);
      m_bean.initUndoInfo();
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage(), e);
    }
    info.put("mainText", MessageFormat.format(rb.getString("TABLESPACE_SWITCHED"), new Object[] { name }));
    return info;
  }
}
