package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sql.em2go.SpotSqlItem;
import oracle.sysman.emo.perf.bean.sqlt.SQLStmt;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningSet;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSqlClassData;
import oracle.sysman.emo.perf.metric.ash.AshSqlEventData;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The table of the top activity page: the statements of the window with their share of the
 * activity, largest first (SQL id with a link to its details, plan hash value, activity in
 * percent, samples); a tuning set can be made of them.
 */
public class SpotSqlTableDS extends AbstractTwoDDataSource
{
  public static final int SQL_ID_COL = 0;
  public static final int PLAN_HASH_COL = 1;
  public static final int ACTIVITY_COL = 2;
  public static final int SAMPLES_COL = 3;

  private static final int[] COLUMN_TYPES = { 0, 1, 1, 1 };

  protected DBMonitoringObject m_parentBean;
  protected ArrayList m_tableData = new ArrayList();
  protected SpotSqlTableUIDS m_uiDataSource;
  protected EMConnection m_conn;

  public SpotSqlTableDS(DBMonitoringObject parentBean)
  {
    m_parentBean = parentBean;
  }

  public void setConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  /**
   * The rows of the window: the statements of the first data (with its sample count), sorted by
   * samples; returns the top topCount rows (the pie's). The second and third data are the same
   * statements by other measures; the table shows the first.
   */
  public ArrayList setData(AshData[] data1, int count1, AshData[] data2, int count2,
                           AshData[] data3, int count3, int topCount)
  {
    m_tableData = new ArrayList();
    for (int i = 0; data1 != null && i < data1.length; i++)
    {
      String sqlId = null;
      long planHash = 0;
      if (data1[i] instanceof AshSqlClassData)
      {
        sqlId = ((AshSqlClassData) data1[i]).getSqlId();
        planHash = ((AshSqlClassData) data1[i]).getSqlPlanHash();
      }
      else if (data1[i] instanceof AshSqlEventData)
      {
        sqlId = ((AshSqlEventData) data1[i]).getSqlId();
        planHash = ((AshSqlEventData) data1[i]).getSqlPlanHash();
      }
      SpotSqlItem item = new SpotSqlItem(sqlId, planHash, data1[i].getCount());
      item.m_percent = (count1 == 0) ? 0.0
                       : Math.round(10000.0 * data1[i].getCount() / count1) / 100.0;
      m_tableData.add(item);
    }
    return sortAndGetTop(topCount, SAMPLES_COL, false);
  }

  /** Sorts the rows by a column and returns the first topCount of them. */
  public ArrayList sortAndGetTop(int topCount, final int columnIndex, final boolean ascending)
  {
    Collections.sort(m_tableData, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        Comparable x = (Comparable) getValue((SpotSqlItem) a, columnIndex);
        Comparable y = (Comparable) getValue((SpotSqlItem) b, columnIndex);
        int c = (x == null) ? ((y == null) ? 0 : 1) : ((y == null) ? -1 : x.compareTo(y));
        return ascending ? c : -c;
      }
    });
    return new ArrayList(m_tableData.subList(0, Math.min(topCount, m_tableData.size())));
  }

  /** A row's value in a column (see the column constants). */
  public static Object getValue(SpotSqlItem item, int columnIndex)
  {
    switch (columnIndex)
    {
      case SQL_ID_COL: return item.m_sqlId;
      case PLAN_HASH_COL: return new Long(item.m_sqlPlanHash);
      case ACTIVITY_COL: return new Double(item.m_percent);
      case SAMPLES_COL: return new Long(item.m_count);
      default: return null;
    }
  }

  public boolean getShowPieChart()
  {
    return !m_tableData.isEmpty();
  }

  public int getColumnCount()
  {
    return COLUMN_TYPES.length;
  }

  public int getColumnType(int columnIndex)
  {
    return COLUMN_TYPES[columnIndex];
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_parentBean.getLocale());
    return new String[] { rb.getString("SQL_ID"), rb.getString("PLAN_HASH_VALUE"),
                          rb.getString("ACTIVITY_PER"), rb.getString("SAMPLES") };
  }

  public int getRowCount()
  {
    return m_tableData.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (rowIndex < 0 || rowIndex >= m_tableData.size())
      return null;
    return getValue((SpotSqlItem) m_tableData.get(rowIndex), columnIndex);
  }

  /** The SQL id column leads to the statement's details; activity with no statement has none. */
  protected String getUrlAt(int rowIndex, int columnIndex)
  {
    if (columnIndex != SQL_ID_COL || rowIndex < 0 || rowIndex >= m_tableData.size())
      return null;
    SpotSqlItem item = (SpotSqlItem) m_tableData.get(rowIndex);
    if (item.m_sqlId == null || "0".equals(item.m_sqlId))
      return null;
    return LinkingUtil.getSQLDetailsURL10g(m_parentBean.getContextPath(),
                                           m_parentBean.getTargetName(),
                                           m_parentBean.getTargetType(), item.m_sqlId,
                                           String.valueOf(item.m_sqlPlanHash),
                                           null, null, null, null, null, null, null);
  }

  public SpotSqlTableUIDS getSpotSqlTableUIDS()
  {
    if (m_uiDataSource == null)
      m_uiDataSource = new SpotSqlTableUIDS(this);
    return m_uiDataSource;
  }

  /** A tuning set of the table's statements, named, owned and described as given. */
  public SQLTuningSet createSQLTuningSetBean(EMConnection conn, String name, String owner,
                                             String description) throws SQLException
  {
    Vector stmts = new Vector();
    for (int i = 0; i < m_tableData.size(); i++)
    {
      SpotSqlItem item = (SpotSqlItem) m_tableData.get(i);
      if (item.m_sqlId == null || "0".equals(item.m_sqlId))
        continue;
      SQLStmt statement = new SQLStmt(item.m_sqlId, null, item.m_sqlPlanHash);
      statement.setDataSource(0);
      stmts.addElement(statement);
    }
    SQLStmt.initAll(conn, (SQLStmt[]) stmts.toArray(new SQLStmt[0]));
    SQLTuningSet sts = new SQLTuningSet();
    sts.setSTSName(name);
    sts.setSTSOwner(owner);
    sts.setSTSDescription(description);
    sts.setStatements(stmts);
    return sts;
  }

  /**
   * Creates the tuning set of the table's statements in the database; returns null when it was
   * made, else the database's message.
   */
  public String doCreateSTS(String name, String owner, String description)
  {
    try
    {
      createSQLTuningSetBean(m_conn, name, owner, description).doCreateSTS(m_conn);
      return null;
    }
    catch (SQLException e)
    {
      return e.getMessage();
    }
  }
}
