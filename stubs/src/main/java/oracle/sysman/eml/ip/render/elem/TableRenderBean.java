/* Stand-in for oracle.sysman.eml.ip.render.elem.TableRenderBean: the data of a table element of a
   report. prepareData runs the element's query: when validateParameters allows it, the statement of
   getStatement (built from getQueryString) runs on getConnection, and processResultSet turns the
   rows into Object[] rows under the column names of getColumnNames, with the server's names of
   the column types (NUMBER, DATE). A failure is shown as the element's error. */
package oracle.sysman.eml.ip.render.elem;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;

public class TableRenderBean extends ElemRenderBean
{
  private String[] m_columnNames;
  private ArrayList m_rows;

  public TableRenderBean(String name)
  {
    super(name);
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public ArrayList getRows()
  {
    return m_rows;
  }

  public void prepareData(ServletContext context, HttpServletRequest request, HashMap params,
                          IPTarget[] targets)
  {
    setTargets(targets);
    if (!validateParameters(context, request, params, targets))
      return;
    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = getConnection(context, request);
      PreparedStatement ps = getStatement(conn, params, targets, getQueryString(context, request, params, targets));
      stmt = ps;
      if (ps == null)
        return;
      rs = ps.executeQuery();
      String[] names = getColumnNames(request, rs, params);
      ResultSetMetaData md = rs.getMetaData();
      String[] typeNames = new String[names.length];
      for (int i = 0; i < names.length; i++)
        typeNames[i] = serverTypeName(md.getColumnTypeName(i + 1));
      m_columnNames = names;
      m_rows = processResultSet(request, rs, names, typeNames, params);
    }
    catch (SQLException e)
    {
      setErrorWithException(request, e, "error");
    }
    finally
    {
      closeConnection(conn, stmt, rs);
    }
  }

  /**
   * The server's name of a column type that the replacement names otherwise, as the elements'
   * processResultSet compare it: its numbers NUMBER, its dates and times DATE.
   */
  private static String serverTypeName(String name)
  {
    String type = (name == null) ? "" : name.toUpperCase();
    if (type.equals("NUMERIC") || type.equals("DECIMAL") || type.equals("INTEGER") || type.equals("BIGINT")
        || type.equals("SMALLINT") || type.equals("DOUBLE PRECISION") || type.equals("REAL")
        || type.equals("DECFLOAT"))
      return "NUMBER";
    if (type.startsWith("TIMESTAMP"))
      return "DATE";
    return name;
  }

  /** The query of the element; none by default. */
  protected String getQueryString(ServletContext context, HttpServletRequest request, HashMap params,
                                  IPTarget[] targets)
  {
    return null;
  }

  /** The statement of the query, or null when there is nothing to query. */
  protected PreparedStatement getStatement(Connection conn, HashMap params, IPTarget[] targets, String query)
    throws SQLException
  {
    return (query == null) ? null : conn.prepareStatement(query);
  }

  /** The labels of the selected columns. */
  protected String[] getColumnNames(HttpServletRequest request, ResultSet result, HashMap params)
    throws SQLException
  {
    ResultSetMetaData md = result.getMetaData();
    String[] names = new String[md.getColumnCount()];
    for (int i = 0; i < names.length; i++)
      names[i] = md.getColumnLabel(i + 1);
    return names;
  }

  /** One Object[] per row: dates as java.util.Date, numbers as Double, the rest as text, null as "". */
  protected ArrayList processResultSet(HttpServletRequest request, ResultSet result, String[] colNames,
                                       String[] colTypeNames, HashMap params)
    throws SQLException
  {
    ArrayList rows = new ArrayList();
    while (result.next())
    {
      Object[] row = new Object[colNames.length];
      for (int col = 0; col < colNames.length; col++)
      {
        Object value;
        String type = (colTypeNames[col] == null) ? "" : colTypeNames[col].toUpperCase();
        if (type.equals("DATE") || type.startsWith("TIMESTAMP"))
        {
          Timestamp ts = result.getTimestamp(col + 1);
          value = (ts == null) ? null : new Date(ts.getTime());
        }
        else if (type.equals("NUMBER") || type.equals("NUMERIC") || type.equals("DECIMAL")
                 || type.equals("INTEGER") || type.equals("BIGINT") || type.equals("DOUBLE PRECISION"))
        {
          double d = result.getDouble(col + 1);
          value = result.wasNull() ? null : new Double(d);
        }
        else
          value = result.getString(col + 1);
        row[col] = (value == null) ? "" : value;
      }
      rows.add(row);
    }
    return rows;
  }

  protected void closeConnection(Connection conn, Statement stmt, ResultSet result)
  {
    try
    {
      if (result != null)
        result.close();
      if (stmt != null)
        stmt.close();
      if (conn != null)
        conn.close();
    }
    catch (SQLException e)
    {
      // nothing more to release
    }
  }
}
