package oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.EMServletUtil;

import org.apache.log4j.Category;

/**
 * Base of the databeans of the metric pages: each kind of databean reads its metric data from one
 * of the registered sources, the console's repository (EM_REPOS) or the database's workload
 * repository (AWR). A source registers the metric columns it serves for which time periods; a
 * databean kind registers its class for each source, and construct picks the class of the source
 * that serves the metric column.
 */
public abstract class DatabeanBase
{
  /** source: the console's repository */
  public static final String SOURCE_REPOS = "EM_REPOS";
  /** source: the database's workload repository */
  public static final String SOURCE_AWR = "AWR";

  /** mode of the standalone console: the database's own metrics come from AWR */
  public static final int MODE_AWR = 1;
  /** mode of the central console: every metric comes from its repository */
  public static final int MODE_REPOS = 2;

  /** time periods (bits): current values, last hour, day, week, month, custom range */
  public static final int PERIOD_CURRENT = 1;
  public static final int PERIOD_1HR = 2;
  public static final int PERIOD_DAY = 4;
  public static final int PERIOD_WEEK = 8;
  public static final int PERIOD_MONTH = 16;
  public static final int PERIOD_CUSTOM = 32;
  public static final int PERIOD_ALL = 63;

  private static final Category s_log = Category.getInstance(DatabeanBase.class);

  /** source -> its mapping ("metric.column" -> time period bits); null serves every column */
  private static final Map<String, Map> s_sources = new HashMap<String, Map>();

  private Exception m_exception;

  /** Registers a source with the metric columns it serves (null: all of them). */
  public static synchronized void registerSource(String source, Map mapping)
  {
    s_sources.put(source, mapping);
  }

  /** The console's mode: AWR for the standalone console, the repository for the central one. */
  public static int getMode(ServletContext context)
  {
    return EMServletUtil.isEmbeddedDBConsoleMode(context) ? MODE_AWR : MODE_REPOS;
  }

  /**
   * Whether the source serves the metric column for the time period in this mode. A source that
   * is not registered serves nothing; the AWR source serves nothing in the repository mode.
   * With checkPeriod false any of the column's periods will do.
   */
  public static synchronized boolean qualify(String source, String metricName, String metricColumn,
                                             int timePeriod, int mode, boolean checkPeriod)
  {
    if (!s_sources.containsKey(source))
      return false;
    if (SOURCE_AWR.equals(source) && mode == MODE_REPOS)
      return false;
    Map mapping = s_sources.get(source);
    if (mapping == null)
      return true;
    Object periods = mapping.get(metricName + "." + metricColumn);
    if (!(periods instanceof Integer))
      return false;
    return !checkPeriod || (((Integer)periods).intValue() & timePeriod) != 0;
  }

  /** The same question for a target's page. */
  public static boolean qualify(String source, ServletContext context, HttpServletRequest request,
                                String targetType, String targetName, String metricName,
                                String metricColumn, int timePeriod, int mode, boolean checkPeriod)
  {
    return qualify(source, metricName, metricColumn, timePeriod, mode, checkPeriod);
  }

  /**
   * A new databean of the kind whose classes are registered: the AWR class when AWR serves the
   * metric column, else the repository's; null if that class cannot be made.
   */
  protected static DatabeanBase construct(Map<String, String> classes, String metricName,
                                          String metricColumn, int timePeriod, int mode)
  {
    String source = (mode != MODE_REPOS && classes.containsKey(SOURCE_AWR) &&
                     qualify(SOURCE_AWR, metricName, metricColumn, timePeriod, mode, true))
                    ? SOURCE_AWR : SOURCE_REPOS;
    String className = classes.get(source);
    if (className == null)
      return null;
    try
    {
      return (DatabeanBase)Class.forName(className).getDeclaredConstructor().newInstance();
    }
    catch (Exception e)
    {
      s_log.error("databean " + className + ": " + e);
      return null;
    }
  }

  /** Reads the data. */
  public abstract boolean populate() throws GetDataException;

  /** Releases what populate holds open. */
  public void close()
  {
  }

  /** The failure of the last read, if any. */
  public Exception getException()
  {
    return m_exception;
  }

  public void setException(Exception e)
  {
    m_exception = e;
    s_log.error(e.getMessage(), e);
  }

  // ---- reading the rows of a source

  protected String getString(ResultSet rs, String column) throws SQLException
  {
    return rs.getString(column);
  }

  protected String getString(ResultSet rs, int column) throws SQLException
  {
    return rs.getString(column);
  }

  /** The collection time of a row. */
  protected Timestamp getTimestamp(ResultSet rs) throws SQLException
  {
    return rs.getTimestamp("collection_timestamp");
  }

  /**
   * The parts of a row's composite key (columns key_part1, key_part2, ...): numKeys of them, or
   * as many as the row has when numKeys is 0.
   */
  public String[] getCompKey(ResultSet rs, int numKeys)
  {
    List<String> parts = new ArrayList<String>();
    for (int i = 1; numKeys <= 0 || i <= numKeys; i++)
    {
      try
      {
        parts.add(rs.getString(rs.findColumn("key_part" + i)));
      }
      catch (SQLException e)
      {
        break;
      }
    }
    return parts.toArray(new String[parts.size()]);
  }
}
