package oracle.sysman.db.dg.util;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The skip settings of SQL Apply on a logical standby database (its skip table): one row per
 * setting, with whether it skips errors only, the statement type, the schema, the object and the
 * procedure. Entries added or removed on the page wait until the database's properties are
 * applied (setProps), which skips or unskips them on the standby.
 */
public class LsbySkipTable extends SimpleTableUIDataSource
{
  public static final int ERROR_COLUMN = 0;
  public static final int STATEMENT_COLUMN = 1;
  public static final int SCHEMA_COLUMN = 2;
  public static final int OBJECT_COLUMN = 3;
  public static final int PROC_COLUMN = 4;

  private static final String SKIP_SQL =
    "select error, statement_opt, owner, name, proc from dba_logstdby_skip";
  private static final String SKIP_PLSQL =
    "begin dbms_logstdby.skip(stmt => ?, schema_name => ?, object_name => ?, proc_name => ?); end;";
  private static final String SKIP_ERROR_PLSQL =
    "begin dbms_logstdby.skip_error(stmt => ?, schema_name => ?, object_name => ?, proc_name => ?); end;";
  private static final String UNSKIP_PLSQL =
    "begin dbms_logstdby.unskip(stmt => ?, schema_name => ?, object_name => ?); end;";
  private static final String UNSKIP_ERROR_PLSQL =
    "begin dbms_logstdby.unskip_error(stmt => ?, schema_name => ?, object_name => ?); end;";

  private ConfigBean m_configBean;
  private DBInfo m_dbInfo;
  private Vector m_rows = new Vector();
  private Vector m_added = new Vector();
  private Vector m_removed = new Vector();

  public LsbySkipTable(ConfigBean configBean, DBInfo dbInfo)
  {
    m_configBean = configBean;
    m_dbInfo = dbInfo;
    load();
  }

  private EMConnection connection()
  {
    return ConnectionUtil.getDBConnection(m_configBean.getPageInfo(), m_configBean, m_dbInfo);
  }

  private void load()
  {
    EMConnection conn = connection();
    if (conn == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SKIP_SQL);
      rs = stmt.executeQuery();
      while (rs.next())
        m_rows.addElement(new String[] { rs.getString(1), rs.getString(2), rs.getString(3),
                                         rs.getString(4), rs.getString(5) });
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("LsbySkipTable: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public int getColumnCount()
  {
    return 5;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    String v = ((String[]) m_rows.elementAt(rowIndex))[columnIndex];
    return (v == null) ? "" : v;
  }

  private static String param(HttpServletRequest request, String name)
  {
    String v = request.getParameter(name);
    return (v == null || v.trim().length() == 0) ? null : v.trim();
  }

  /**
   * Adds the entry of the add page's fields (skipStatement, skipSchema, skipObject, skipProc and
   * the skipError check box) to the table; it is skipped when the properties are applied.
   */
  public void handleAddLsbyEntry(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String stmt = param(request, "skipStatement");
    if (stmt == null)
      return;
    String[] row = { (request.getParameter("skipError") != null) ? "Y" : "N", stmt,
                     param(request, "skipSchema"), param(request, "skipObject"),
                     param(request, "skipProc") };
    m_rows.addElement(row);
    m_added.addElement(row);
    request.setAttribute("showUpdatedSkipTable", Boolean.TRUE);
    request.setAttribute("updatedSkipTable",
                         StandbyUtil.getMessage("LSBY_ADDED", m_configBean.getBundle()));
  }

  /** Removes the row from the table; it is unskipped when the properties are applied. */
  public void removeCurrent(int rowIndex)
  {
    if (rowIndex < 0 || rowIndex >= m_rows.size())
      return;
    String[] row = (String[]) m_rows.elementAt(rowIndex);
    m_rows.removeElementAt(rowIndex);
    if (!m_added.removeElement(row))
      m_removed.addElement(row);
  }

  /** Skips the added entries and unskips the removed ones on the standby database. */
  public void setProps(DBInfo dbInfo) throws VxxStandbyException
  {
    if (m_added.isEmpty() && m_removed.isEmpty())
      return;
    EMConnection conn = ConnectionUtil.getDBConnection(m_configBean.getPageInfo(), m_configBean, dbInfo);
    if (conn == null)
      throw new VxxStandbyException(StandbyUtil.getMessage("INTERNAL_ERROR", m_configBean.getBundle()));
    try
    {
      for (int i = 0; i < m_removed.size(); i++)
      {
        String[] row = (String[]) m_removed.elementAt(i);
        call(conn, "Y".equals(row[ERROR_COLUMN]) ? UNSKIP_ERROR_PLSQL : UNSKIP_PLSQL, row, 3);
      }
      for (int i = 0; i < m_added.size(); i++)
      {
        String[] row = (String[]) m_added.elementAt(i);
        call(conn, "Y".equals(row[ERROR_COLUMN]) ? SKIP_ERROR_PLSQL : SKIP_PLSQL, row, 4);
      }
      m_added.clear();
      m_removed.clear();
    }
    catch (SQLException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }

  private static void call(EMConnection conn, String plsql, String[] row, int params)
    throws SQLException
  {
    CallableStatement stmt = null;
    try
    {
      stmt = conn.prepareCall(plsql);
      for (int i = 0; i < params; i++)
        stmt.setString(i + 1, row[STATEMENT_COLUMN + i]);
      stmt.execute();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
}
