package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Historical performance charts of a disk group (metric DiskGroup_Performance of the ASM target,
 * keyed by the disk group's name) from the repository's daily rollups, or its hourly ones for the
 * last 24 hours. Each chart shows the summary, read and write columns of one measure (response
 * time, throughput, operations per second, operation size): rows {metric column, date, average}.
 * Subclasses change the metric, the statement and its binds (a disk's charts add the disk).
 */
public class DiskGroupHistPerfBean extends OsmHistPerfBean
{
  /** The ASM target whose repository metrics are read; m_targetName is the disk group. */
  protected String m_asmTargetName;

  /** The binds of the statement being run (see getSqlBindings). */
  protected Vector m_sqlBindings = new Vector();

  public DiskGroupHistPerfBean()
  {
  }

  public DiskGroupHistPerfBean(DiskGroup diskGroup)
  {
    m_timeOption = diskGroup.getRefreshChoice();
    m_targetName = diskGroup.getName();
    m_locale = diskGroup.getLocale();
    m_asmTargetName = diskGroup.getTargetName();
  }

  protected String getMetricName()
  {
    return "DiskGroup_Performance";
  }

  /** The summary, read and write columns of each measure. */
  protected String[] getResponseMetricColumns()
  {
    return new String[] { "io_response_time", "read_response_time", "write_response_time" };
  }

  protected String[] getIOThroughputMetricColumns()
  {
    return new String[] { "io_throughput", "read_throughput", "write_throughput" };
  }

  protected String[] getIOPSMetricColumns()
  {
    return new String[] { "io_ps", "reads_ps", "writes_ps" };
  }

  protected String[] getIOSizeMetricColumns()
  {
    return new String[] { "io_size", "read_size", "write_size" };
  }

  /** The columns of a measure: 0 response, 1 throughput, 2 per second, 3 size. */
  protected String[] getMetricColumns(int metricType)
  {
    switch (metricType)
    {
      case THROUGHPUT_METS:
        return getIOThroughputMetricColumns();
      case OP_PER_SEC_METS:
        return getIOPSMetricColumns();
      case OP_SIZE_METS:
        return getIOSizeMetricColumns();
      default:
        return getResponseMetricColumns();
    }
  }

  private boolean isLast24Hr()
  {
    return "last24Hr".equals(m_timeOption);
  }

  /**
   * The statement of one measure: the query of one column (ASM target, disk group, metric, column,
   * and for daily rows the number of days), three times joined by UNION.
   */
  protected String getMetricSql()
  {
    String sql = isLast24Hr()
      ? "select metric_column, to_char(rollup_timestamp, 'MM/DD/YY HH24'), average from mgmt$metric_hourly"
        + " where target_type='osm_instance' and target_name=? and key_value=? and metric_name=? and metric_column=?"
        + " and rollup_timestamp > to_date(to_char(sysdate-1, 'YYYY-MM-DD HH24'), 'YYYY-MM-DD HH24')"
      : "select metric_column, to_char(rollup_timestamp, 'MM/DD/YY'), average from mgmt$metric_daily"
        + " where target_type='osm_instance' and target_name=? and key_value=? and metric_name=? and metric_column=?"
        + " and rollup_timestamp > to_date(to_char(sysdate-?, 'YYYY-MM-DD'), 'YYYY-MM-DD')";
    return sql + " UNION " + sql + " UNION " + sql;
  }

  /** The binds of the statement of one measure, in its placeholders' order. */
  protected Vector getSqlBindings(int metricType)
  {
    String[] cols = getMetricColumns(metricType);
    m_sqlBindings = new Vector();
    for (int i = 0; i < cols.length; i++)
    {
      m_sqlBindings.add(m_asmTargetName);
      m_sqlBindings.add(m_targetName);
      m_sqlBindings.add(getMetricName());
      m_sqlBindings.add(cols[i]);
      if (!isLast24Hr())
        m_sqlBindings.add(getLastNumDays());
    }
    return m_sqlBindings;
  }

  /** Reads the four charts (nothing without a connection; a failing query is passed on). */
  public void initialize() throws AdminObjectException
  {
    if (m_connection == null)
      return;
    m_dateFormat = new SimpleDateFormat(isLast24Hr() ? "MM/dd/yy HH" : "MM/dd/yy", Locale.US);
    m_chartData1 = read(RESPONSE_METS);
    m_chartData2 = read(THROUGHPUT_METS);
    m_chartData3 = read(OP_PER_SEC_METS);
    m_chartData4 = read(OP_SIZE_METS);
  }

  private ArrayList<Object[]> read(int metricType) throws AdminObjectException
  {
    ArrayList<Object[]> rows = new ArrayList<Object[]>();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_connection.prepareStatement(getMetricSql());
      Vector binds = getSqlBindings(metricType);
      for (int i = 0; i < binds.size(); i++)
        stmt.setString(i + 1, (String) binds.get(i));
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Date date = new Date();
        try
        {
          date = m_dateFormat.parse(rs.getString(2));
        }
        catch (ParseException e)
        {
          // the point keeps the current time
        }
        rows.add(new Object[] { rs.getString(1), date, Float.valueOf(rs.getFloat(3)) });
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return rows;
  }
}
