package oracle.sysman.db.dg.crt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The primary's tables that SQL Apply of a logical standby database does not maintain (they hold
 * columns of unsupported data types), for the creation wizard: type 0 lists the tables (owner and
 * name), type 1 the columns too (owner, table, column and data type). A database error is kept
 * (getSQLError) and leaves the table empty.
 */
public class LogicalTableUI extends SimpleTableUIDataSource
{
  private static final String TABLES_SQL =
    "select distinct owner, table_name from dba_logstdby_unsupported order by owner, table_name";
  private static final String COLUMNS_SQL =
    "select owner, table_name, column_name, data_type from dba_logstdby_unsupported"
    + " order by owner, table_name, column_name";

  private ResourceBundle m_bundle;
  private int m_type;
  private Vector m_rows = new Vector();
  private String m_sqlError = null;

  /** An empty table (no logical standby is being created). */
  public LogicalTableUI()
  {
  }

  public LogicalTableUI(ResourceBundle bundle, EMConnection prmySess, int type)
  {
    m_bundle = bundle;
    m_type = type;
    int cols = (type == 1) ? 4 : 2;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = prmySess.prepareStatement((type == 1) ? COLUMNS_SQL : TABLES_SQL);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String[] row = new String[cols];
        for (int i = 0; i < cols; i++)
          row[i] = rs.getString(i + 1);
        m_rows.addElement(row);
      }
    }
    catch (SQLException e)
    {
      m_sqlError = e.getMessage();
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The database error met reading the table, or null. */
  public String getSQLError()
  {
    return m_sqlError;
  }

  public String[] getColumnNames()
  {
    if (m_bundle == null)
      return new String[0];
    if (m_type == 1)
      return new String[] { m_bundle.getString("ADD_DRWIZ_LOGICAL_SUPPORT_OWNER"),
                            m_bundle.getString("ADD_DRWIZ_LOGICAL_SUPPORT_TABLENAME"),
                            m_bundle.getString("ADD_DRWIZ_LOGICAL_SUPPORT_COLUMN"),
                            m_bundle.getString("ADD_DRWIZ_LOGICAL_SUPPORT_DATA_TYPE") };
    return new String[] { m_bundle.getString("ADD_DRWIZ_LOGICAL_SUPPORT_OWNER"),
                          m_bundle.getString("ADD_DRWIZ_LOGICAL_SUPPORT_TABLENAME") };
  }

  public int getColumnCount()
  {
    return (m_type == 1) ? 4 : 2;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((String[]) m_rows.elementAt(rowIndex))[columnIndex];
  }
}
