package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Base of the tables of one masking definition (its jobs, its related columns): the columns come
 * from the subclass's ids and types with localized names, and the rows from one repository query
 * with string parameters.
 */
public abstract class MaskingDefinitionTwoDS extends MaskingTwoDSBase
{
  protected MaskingDefinition m_definition;

  protected MaskingDefinitionTwoDS(MaskingDefinition definition) throws SQLException
  {
    m_definition = definition;
    setLocale(definition.getLocale());
    initializeEmptyTable(definition.getLocale());
    initializeRows();
  }

  /** Reads the rows (readRows). */
  @Override
  protected abstract void initializeRows() throws SQLException;

  /** The ids of the columns. */
  protected abstract String[] getTableColumnIds();

  /** The types of the columns. */
  protected abstract int[] getTableColumnTypes();

  @Override
  protected void initializeEmptyTable(Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), locale);
    m_columnIds = getTableColumnIds();
    m_columnTypes = getTableColumnTypes();
    m_columnNames = new String[m_columnIds.length];
    for (int i = 0; i < m_columnIds.length; i++)
      m_columnNames[i] = CMUIUtils.getDisplayString(rb, m_columnIds[i]);
    initializeSortingStatus();
    initializeColumnAlignment();
  }

  /**
   * Reads the rows of the query. With typedColumns, the query's columns are compared and read by
   * their SQL type (a date as a Timestamp); else the first columns, one a column id, are text.
   */
  protected void readRows(String sql, String[] params, boolean typedColumns) throws SQLException
  {
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(m_definition.getRequestObject(), m_definition.getContextObject());
      stmt = repConn.prepareStatement(sql);
      for (int i = 0; i < params.length; i++)
        stmt.setString(i + 1, params[i]);
      rs = stmt.executeQuery();

      ResultSetMetaData md = typedColumns ? rs.getMetaData() : null;
      int c = typedColumns ? md.getColumnCount() : m_columnIds.length;
      int[] t = new int[c];
      for (int i = 0; i < c; i++)
        t[i] = typedColumns ? md.getColumnType(i + 1) : Types.VARCHAR;
      initializeComparator(t);

      m_rows = new ArrayList();
      while (rs.next())
      {
        Object[] row = new Object[c];
        for (int i = 0; i < c; i++)
          row[i] = (t[i] == Types.DATE || t[i] == Types.TIMESTAMP) ? (Object) rs.getTimestamp(i + 1)
                                                                    : rs.getString(i + 1);
        m_rows.add(row);
      }
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, rs);
    }
  }
}
