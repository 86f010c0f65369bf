/*
 * Loads a table's indexes with one query whose result has a row per index column, and folds
 * consecutive rows of the same owner and name into a single data-source row whose columns cell is
 * comma-joined. Every column gets a string comparator and the COLUMN_ANY sorting status. Each
 * row's link opens the index page in view or edit mode, depending on viewMode. initialize must run
 * before any rows are read, and it calls reset() first, so calling it again does not keep rows
 * from an earlier call.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The indexes of a table (TableSQLList.GetTableIndexes), one row each: owner, name, its columns
 * in key order, and the link to its page; sortable by name.
 */
public class TableIndexesDataSource extends UIXDataSource
{
  public static final int OWNER_COL = 0;
  public static final int NAME_COL = 1;
  public static final int COLUMNS_COL = 2;
  public static final int LINK_COL = 3;

  private static final String[] COLUMN_NAMES = { "owner", "indexName", "columns", "link" };

  private final EMConnection m_conn;
  private final String m_schema;
  private final String m_table;
  private final boolean m_viewMode;
  private String m_cancelUrl = null;

  public TableIndexesDataSource(EMConnection conn, String schema, String table, boolean viewMode)
  {
    super(COLUMN_NAMES.length);
    m_conn = conn;
    m_schema = schema;
    m_table = table;
    m_viewMode = viewMode;
    for (int i = 0; i < COLUMN_NAMES.length; i++)
    {
      setComparator(i, new UIXDataSourceComparatorString(i));
      setColumnSortingStatus(i, COLUMN_ANY);
    }
  }

  public String[] getColumnNames()
  {
    return COLUMN_NAMES.clone();
  }

  public boolean isViewMode() { return m_viewMode; }
  public String getCancelUrl() { return m_cancelUrl; }
  /** The page the index pages go back to. */
  public void setCancelUrl(String url) { m_cancelUrl = url; }

  /** Reads the table's indexes, one row per index with its columns joined. */
  public void initialize(PageInfo pageInfo) throws SQLException
  {
    reset();
    if (m_conn == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_conn.prepareStatement(TableSQLList.GetTableIndexes);
      stmt.setString(1, m_schema);
      stmt.setString(2, m_table);
      rs = stmt.executeQuery();
      // Folding assumes the query returns the rows of each index next to each other and in key
      // order.
      String lastKey = null;
      int row = -1;
      while (rs.next())
      {
        String owner = rs.getString(1);
        String name = rs.getString(2);
        String column = rs.getString(3);
        // Rows (HR, EMP_IX, LAST) and (HR, EMP_IX, FIRST) share the key HR.EMP_IX and become one
        // row whose columns cell is "LAST, FIRST".
        String key = owner + "." + name;
        if (!key.equals(lastKey))
        {
          addRows(1);
          row++;
          setDataAt(row, OWNER_COL, owner);
          setDataAt(row, NAME_COL, name);
          setDataAt(row, COLUMNS_COL, column);
          // The owner and name are URL-encoded into the link, and the event is view or edit
          // depending on viewMode.
          setDataAt(row, LINK_COL, "/console/database/schema/index?event=" + (m_viewMode ? "view" : "edit")
                    + "&otype=INDEX&sname=" + URLUtil.encode(owner) + "&oname=" + URLUtil.encode(name));
          lastKey = key;
        }
        else
          setDataAt(row, COLUMNS_COL, getDataAt(row, COLUMNS_COL) + ", " + column);
      }
    }
    finally
    {
      // Closes the statement and the result set even when the query throws.
      JDBCUtil.close(stmt, rs);
    }
  }
}
