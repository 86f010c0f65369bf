package oracle.sysman.emo.perf.bean.hdm;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsSqlTable;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.ash.AshSqlEventData;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;

/**
 * Top-SQL breakdown table for an HDM finding. Rows are keyed by SQL ID, and the first column
 * header is relabelled as the finding's impact share of total activity.
 */
public class HDMFindingDetailsSqlTable extends WaitDetailsSqlTable implements IBreakdownTable
{
  /**
   * The order must match createRow: the query's first column is the sample count, and these three
   * fill result columns 2, 3 and 4.
   */
  private static final String ASH_SQL_COLUMNS = "sql_id, sql_plan_hash_value, sql_opcode ";

  HDMFindingDetailsSqlTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  public String getHeader()
  {
    return getBundle().getString("TOP_SQL_HEADER");
  }

  public String getAshColumns()
  {
    return ASH_SQL_COLUMNS;
  }

  /**
   * This relabels the first entry of the array returned by super. It does so only while
   * m_columnNames is null, then returns m_columnNames.
   */
  public String[] getColumnNames()
  {
    if (m_columnNames == null)
    {
      String[] columnNames = super.getColumnNames();
      ResourceBundle hdmBundle =((HDMFindingDetails)m_parentBean)
          .m_rb;
      columnNames[0] = hdmBundle
          .getString("IMPACT_PCT_TOTAL_ACTIVITY");
    }

    return m_columnNames;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.emo.perf.bean.wait.WaitDetailsSqlTable#_isCpu()
   */
  protected boolean _isCpu()
  {
    return false;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.emo.perf.bean.wait.WaitDetailsSqlTable#_isOverview()
   */
  protected boolean _isOverview()
  {
    return false;
  }

  /**
   * Returns null, so no link is shown, in SGA mode or when the row's SQL ID is null or "0".
   */
  protected String getUrlForKey(int rowIndex)
  {
    // the link to SQL details page will NOT be available in SGA mode
    if(SgaMetricCollectorTarget.isSGAMode(m_parentBean.getServletRequest()))
    {
      return null;
    }
    String sqlId = ((AshSqlEventData) (m_ashDataList.getAshData(rowIndex))).getSqlId();
    String planHashValue = String.valueOf(((AshSqlEventData) (m_ashDataList.getAshData(rowIndex))).getSqlPlanHash());
    if(sqlId == null || "0".equals(sqlId) || (planHashValue == null))
    {
      return null;
    }
    // The details link is anchored at the finding's start period, passed as epoch milliseconds.
    Date startPeriod = ((HDMFindingDetails) m_parentBean).m_startPeriodDate;
    long time = startPeriod.getTime();
    return LinkingUtil.getSQLDetailsURL10g(m_parentBean.getContextPath(), m_parentBean.getTargetName(), m_parentBean
            .getTargetType(), sqlId, planHashValue, "HIST_CUST", null, null, String.valueOf(time), null, null, "2");
  }

  /**
   * String.valueOf turns a null SQL ID into the text "null".
   */
  protected String getDisplayValueForKey(int rowIndex)
  {
    return String.valueOf(((AshSqlEventData) (m_ashDataList.getAshData(rowIndex))).getSqlId());
  }

  /**
   * Compare two AshData objects based on the sql id.
   *
   * @param obj1 first AshData instance
   * @param obj2 second AshData instance
   * @param ascending boolean flag indicating if the data should be sorted in ascending order
   * @return a negative integer, zero, or a positive integer as this object is less than, equal to,
   *         or greater than the specified object.
   */
  protected int compareKeys(AshData obj1, AshData obj2,
                            boolean ascending)
  {
    // A null SQL ID sorts before any non-null ID whatever the ascending flag is; two nulls compare
    // equal.
    int ret = 0;
    String mod1 = ((AshSqlEventData) obj1).getSqlId();
    String mod2 = ((AshSqlEventData) obj2).getSqlId();

    if ((mod1 != null) && (mod2 != null))
    {
      if (ascending == true)
      {
        ret = (mod1).compareTo(mod2);
      }
      else
      {
        ret = (mod2).compareTo(mod1);
      }
    }
    else
    {
      if ((mod1 == null) && (mod2 == null))
      {
        ret = 0;
      }
      else
      {
        if (mod1 == null)
        {
          ret = -1; // mod1 is null and mod2 is not
        }
        else ret = 1; // mod2 is null
      }
    }

    return ret;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.emo.perf.bean.wait.WaitDetailsSqlTable#getColumnNameForKey()
   */
  protected String getColumnNameForKey()
  {
    return getBundle().getString("SQL_ID");
  }

  /**
   * Item 1 comes from super. Every other item is the impact cigar, scaled by m_sampleCount.
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if (itemIndex == 1)
    {
      return (super.getDataAt(rowIndex, columnIndex, itemIndex));
    }

    return HDMFindingDetailsAshHelper.getImpactPctCigar(m_ashDataList,
                                             rowIndex, m_sampleCount, (HDMFindingDetails) m_parentBean);

  }

  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.emo.perf.bean.wait.WaitDetailsSqlTable#getShortDescAt(int, int)
   */
  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    // Only column 1 gets a tooltip: the full SQL text. Any lookup failure yields an empty string.
    if (columnIndex != 1)
    {
      return super.getShortDescAt(rowIndex, columnIndex);
    }

    String sqlId = ((AshSqlEventData) (m_ashDataList.getAshData(rowIndex))).getSqlId();

    try
    {
      String sqlText = _getValueResolver().getSqlText(sqlId);
      return sqlText;
    }
    catch (Exception ignore)
    {
    }
    return "";
  }


  /**
   * Preloads the SQL text for up to 10 rows starting at the given index.
   *
   * @param index index of the first visible row
   */
  public void setIndexOfFirstVisibleRow(int index)
  {
    // Prefetches SQL text for at most 10 rows. For example, 25 rows from index 20 gives 5 IDs, and
    // from index 0 gives 10. When index equals the row count, nothing is fetched.
    m_indexOfFirstVisibleRow = index;

    int sql_count = getRowCount() - index;

    if (sql_count > 10) sql_count = 10;

    if (sql_count == 0)
      return;

    String[] sqlIdArray = new String[sql_count];

    for (int i=0; i<sql_count; i++)
      sqlIdArray[i] = ((AshSqlEventData) (m_ashDataList.getAshData(index+i))).getSqlId();

    try
    {
        // Prefetch failures are ignored because getShortDescAt looks up the text again per row.
        _getValueResolver().initSqlText(sqlIdArray, true);
    }
    catch (Exception e) {} //ignore

    return;
  }

  /**
   * Returns null without building a row when the SQL ID is null, blank, or the literal "null".
   */
  public AshData createRow(ResultSet result) throws SQLException
  {
    AshSqlEventData ashSqlEventData = null;
    String sqlId = result.getString(2);
    if (sqlId == null || sqlId.trim().equals("") || sqlId.trim().equals("null"))
    {
      return null;
    }
    AshRawData dataRow = new AshRawData();
    dataRow.setCount(result.getInt(1));
    dataRow.setSqlId(sqlId);
    dataRow.setSqlPlanHash(result.getLong(3));
    dataRow.setSqlOpcode(result.getInt(4));
    ashSqlEventData = new AshSqlEventData(dataRow);

    return ashSqlEventData;
  }
}
