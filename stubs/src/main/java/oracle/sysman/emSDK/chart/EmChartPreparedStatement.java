/*
 * Stand-in for oracle.sysman.emSDK.chart.EmChartPreparedStatement: the data of a chart as a query
 * and its bind values; the chart reads its rows (getData) by running the query on a connection
 * (JDBC).
 */
package oracle.sysman.emSDK.chart;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import oracle.sql.DATE;
import oracle.sql.Datum;
import oracle.sql.RAW;

public class EmChartPreparedStatement
{
  private final String m_sql;
  private final Map<Integer, Object> m_binds = new TreeMap<Integer, Object>();

  public EmChartPreparedStatement(String sql)
  {
    m_sql = sql;
  }

  public String getSQL()
  {
    return m_sql;
  }

  public void setString(int index, String value)
  {
    m_binds.put(Integer.valueOf(index), value);
  }

  public void setRAW(int index, RAW value) throws SQLException
  {
    m_binds.put(Integer.valueOf(index), value);
  }

  public void setDATE(int index, DATE value) throws SQLException
  {
    m_binds.put(Integer.valueOf(index), value);
  }

  /** The bind values, by position. */
  public Map<Integer, Object> getBinds()
  {
    return m_binds;
  }

  /** Runs the query with its bind values; the rows, each a Vector of the column values. */
  public Vector getData(Connection conn) throws SQLException
  {
    Vector rows = new Vector();
    PreparedStatement ps = conn.prepareStatement(m_sql);
    try
    {
      for (Map.Entry<Integer, Object> e : m_binds.entrySet())
      {
        Object v = e.getValue();
        ps.setObject(e.getKey().intValue(), (v instanceof Datum) ? ((Datum) v).toJdbc() : v);
      }
      ResultSet rs = ps.executeQuery();
      int n = rs.getMetaData().getColumnCount();
      while (rs.next())
      {
        Vector row = new Vector();
        for (int i = 1; i <= n; i++)
          row.add(rs.getObject(i));
        rows.add(row);
      }
      rs.close();
    }
    finally
    {
      ps.close();
    }
    return rows;
  }
}
