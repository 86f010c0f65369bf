package oracle.sysman.emo.util.rec.ftx;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The flashback transaction of a table: the row versions of the table (all, or those of a time or
 * SCN range, optionally with a condition on the rows), from which the user picks the transaction
 * to back out, and the outcome of the backout.
 */
public abstract class FtxObject extends DBJobObject
{
  private static final Category s_log = Category.getInstance(FtxObject.class);

  private static final String VERSION_COLUMNS =
    "select versions_xid, versions_startscn, versions_endscn, versions_starttime, versions_endtime, "
    + "versions_operation, t.* from ";

  private FtxResult m_result = null;
  private String m_whereClause = null;
  private GregorianCalendar m_startGregorian = new GregorianCalendar();
  private GregorianCalendar m_endGregorian = new GregorianCalendar();

  public abstract String getObjectType();
  public abstract void setObjectType(String objectType);
  public abstract String getSelectedTxnCommitTime();

  public FtxResult getResult() { return m_result; }
  public void setResult(FtxResult result) { m_result = result; }

  /** A condition on the table's rows (the where clause of the query page), or none. */
  public String getWhereClause() { return m_whereClause; }
  public void setWhereClause(String where) { m_whereClause = where; }

  public GregorianCalendar getStartGregorian() { return m_startGregorian; }
  public void setStartGregorian(GregorianCalendar start) { m_startGregorian = start; }
  public GregorianCalendar getEndGregorian() { return m_endGregorian; }
  public void setEndGregorian(GregorianCalendar end) { m_endGregorian = end; }

  /** All row versions of the table. */
  public List performQuery(EMConnection conn, String table, String where, HttpServletRequest request)
    throws FtxException
  {
    return query(conn, table, " versions between scn minvalue and maxvalue t", where, null, null);
  }

  /** The row versions of the time range. */
  public List performQuery(EMConnection conn, String table, String where, GregorianCalendar start,
                           GregorianCalendar end, HttpServletRequest request) throws FtxException
  {
    return query(conn, table, " versions between timestamp ? and ? t", where,
                 new Timestamp(start.getTimeInMillis()), new Timestamp(end.getTimeInMillis()));
  }

  /** The row versions of the SCN range. */
  public List performQuery(EMConnection conn, String table, String where, long startScn, long endScn,
                           HttpServletRequest request) throws FtxException
  {
    return query(conn, table, " versions between scn ? and ? t", where, Long.valueOf(startScn),
                 Long.valueOf(endScn));
  }

  /** A header row of the column names, then one row of values for each version. */
  private List query(EMConnection conn, String table, String versions, String where, Object from, Object to)
    throws FtxException
  {
    String sql = VERSION_COLUMNS + FtxUtil.checkedTableName(table) + versions;
    if (where != null && where.trim().length() > 0)
      sql += " where (" + where + ")";
    sql += " order by versions_startscn";

    List results = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      if (from != null)
      {
        stmt.setObject(1, from);
        stmt.setObject(2, to);
      }
      rs = stmt.executeQuery();
      ResultSetMetaData md = rs.getMetaData();
      int n = md.getColumnCount();
      String[] names = new String[n];
      for (int i = 0; i < n; i++)
        names[i] = md.getColumnName(i + 1);
      results.add(names);
      while (rs.next())
      {
        Object[] row = new Object[n];
        for (int i = 0; i < n; i++)
          row[i] = rs.getString(i + 1);
        results.add(row);
      }
    }
    catch (SQLException e)
    {
      s_log.error("FtxObject.performQuery(): " + e);
      throw new FtxException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return results;
  }
}
