/*
 * Builds the top SQL table of a wait details page, with columns for activity, the SQL id and the
 * statement type. The SQL id links to the SQL details page of the same target and refresh choice.
 * The statement type is the command name that the value resolver gives for the statement's opcode.
 * Rows sort by the SQL id text, and rows without an id come last.
 */
package oracle.sysman.emo.perf.bean.wait;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSqlClassData;
import oracle.sysman.emo.perf.metric.ash.AshSqlEventData;

/**
 * Top SQL of the real-time wait details page: activity, the SQL id (linked to the SQL details page) and the statement type.
 */
public class WaitDetailsSqlTable extends WaitDetailsTable
{
  protected WaitDetailsSqlTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  public String getHeader()
  {
    return getBundle().getString("TOP_SQL_HEADER");
  }

  protected String getColumnNameForKey()
  {
    return getBundle().getString("SQL_ID");
  }

  protected String getDisplayValueForKey(int rowIndex)
  {
    AshData d = getAshData(rowIndex);
    return (d instanceof AshSqlEventData) ? ((AshSqlEventData) d).getSqlId()
           : (d instanceof AshSqlClassData) ? ((AshSqlClassData) d).getSqlId() : null;
  }

  protected String getUrlForKey(int rowIndex)
  {
    String sqlId = getDisplayValueForKey(rowIndex);
    // A row without a SQL id gets no link.
    if (sqlId == null)
      return null;
    // The cast requires the parent bean to also implement WaitDetailsJspBean; otherwise it throws
    // ClassCastException. The link reuses the page's refresh choice.
    return LinkingUtil.getSQLDetailsURL10g(m_parentBean.getContextPath(), m_parentBean.getTargetName(),
                                          m_parentBean.getTargetType(), sqlId, null,
                                          ((WaitDetailsJspBean) m_parentBean).getRefreshChoice(),
                                          null, null, null, null, null, "2");
  }

  /** Keys compare as their texts; rows without a key last. */
  protected int compareKeys(AshData obj1, AshData obj2, boolean ascending)
  {
    String k1 = _keyOf(obj1), k2 = _keyOf(obj2);
    if (k1 == null || k2 == null)
      return (k1 == k2) ? 0 : (k1 == null ? 1 : -1);
    return ascending ? k1.compareTo(k2) : k2.compareTo(k1);
  }

  private String _keyOf(AshData data)
  {
    for (int i = 0; i < getRowCount(); i++)
      if (getAshData(i) == data)
        return getDisplayValueForKey(i);
    return null;
  }

  public String[] getColumnNames()
  {
    if (m_columnNames == null)
      m_columnNames = new String[] { getBundle().getString("ACTIVITY_PER"), getColumnNameForKey(), getBundle().getString("SQL_TYPE") };
    return m_columnNames;
  }

  public int[] getColumnTypes()
  {
    if (m_columnTypes == null)
      m_columnTypes = new int[] { 103, 100, 0 };
    return m_columnTypes;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Only column 2 is computed here; columns 0 and 1 come from the base table.
    if (columnIndex == 2)
      return _getColumn2(rowIndex);
    return super.getDataAt(rowIndex, columnIndex);
  }

  /** Column 2. */
  private String _getColumn2(int rowIndex)
  {
    AshData d = getAshData(rowIndex);
    // Rows without SQL data use opcode -1, which is looked up like any other opcode.
    int opcode = (d instanceof AshSqlEventData) ? ((AshSqlEventData) d).getSqlOpcode()
                 : (d instanceof AshSqlClassData) ? ((AshSqlClassData) d).getSqlOpcode() : -1;
    try
    {
      String name = _getValueResolver().getSqlCommandName(opcode);
      // An opcode the resolver cannot name, or a failed lookup, shows the opcode number as text.
      return (name != null) ? name : String.valueOf(opcode);
    }
    catch (Exception e)
    {
      return String.valueOf(opcode);
    }
  }

}
