/* Stand-in for oracle.sysman.eml.ip.render.elem.ChartRenderBean: the data of a chart element of a
   report. prepareData runs the element's query like a table element: processColumnData gives the
   chart's columns (a HashMap each, its label under DISPLAY_LABEL_KEY) and processResultSet the
   rows of values, at most getMaxNumberOfRowsAllowed of them. The chart image itself is drawn by the
   renderer, which is not rebuilt; width and shadow effect are kept for it. */
package oracle.sysman.eml.ip.render.elem;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;

public class ChartRenderBean extends ElemRenderBean
{
  public static final String DISPLAY_LABEL_KEY = "displayLabel";
  public static final String EFFECT_3D = "3D";
  public static final String EFFECT_NONE = "none";

  private static final int MAX_ROWS = 1000;

  protected Locale m_locale;
  private ArrayList m_columnData;
  private ArrayList m_chartData;

  public ChartRenderBean(HttpServletRequest request)
  {
    super(null);
    m_locale = (request == null) ? Locale.getDefault() : request.getLocale();
  }

  public ArrayList getColumnData()
  {
    return m_columnData;
  }

  public ArrayList getChartData()
  {
    return m_chartData;
  }

  public String getWidth()
  {
    return null;
  }

  public String getShadowEffect()
  {
    return EFFECT_NONE;
  }

  public int getMaxNumberOfRowsAllowed()
  {
    return MAX_ROWS;
  }

  public void prepareData(ServletContext context, HttpServletRequest request, HashMap params,
                          IPTarget[] targets)
  {
    setTargets(targets);
    if (!validateParameters(context, request, params, targets))
      return;
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = getConnection(context, request);
      stmt = getStatement(conn, params, targets, getQueryString(context, request, params, targets));
      if (stmt == null)
        return;
      rs = stmt.executeQuery();
      m_columnData = processColumnData(conn, rs.getMetaData());
      m_chartData = processResultSet(request, rs, m_columnData, params);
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

  protected String getQueryString(ServletContext context, HttpServletRequest request, HashMap params,
                                  IPTarget[] targets)
  {
    return null;
  }

  protected PreparedStatement getStatement(Connection conn, HashMap params, IPTarget[] targets, String query)
    throws SQLException
  {
    return (query == null) ? null : conn.prepareStatement(query);
  }

  /** One HashMap per selected column, with its label under DISPLAY_LABEL_KEY. */
  protected ArrayList processColumnData(Connection conn, ResultSetMetaData rsmd)
    throws SQLException
  {
    ArrayList columns = new ArrayList();
    for (int i = 1; i <= rsmd.getColumnCount(); i++)
    {
      HashMap column = new HashMap();
      column.put(DISPLAY_LABEL_KEY, rsmd.getColumnLabel(i));
      columns.add(column);
    }
    return columns;
  }

  /** One Object[] per row, a value for each column. */
  protected ArrayList processResultSet(HttpServletRequest request, ResultSet result, ArrayList columnData,
                                       HashMap params)
    throws SQLException
  {
    ArrayList rows = new ArrayList();
    while (rows.size() < getMaxNumberOfRowsAllowed() && result.next())
    {
      Object[] row = new Object[columnData.size()];
      for (int i = 0; i < row.length; i++)
        row[i] = result.getObject(i + 1);
      rows.add(row);
    }
    return rows;
  }

  protected void closeConnection(Connection conn, PreparedStatement stmt, ResultSet result)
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
