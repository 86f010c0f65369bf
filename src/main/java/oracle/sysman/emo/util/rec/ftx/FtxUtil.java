package oracle.sysman.emo.util.rec.ftx;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.check.SQLCheckUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Queries of the flashback transaction pages on the chosen table.
 */
public class FtxUtil
{
  private FtxUtil()
  {
  }

  /** The table's name as it goes into a statement: simple SQL names joined by ".". */
  public static String checkedTableName(String table)
  {
    return SQLCheckUtil.QualifiedSQLName(table == null ? "" : table.trim());
  }

  /**
   * The SCNs and times the table's row versions span (startScn, endScn as text, startTime,
   * endTime as timestamps); a value the versions lack stays out of the map.
   */
  public static Map getScnRange(EMConnection conn, String table) throws SQLException
  {
    Map range = new HashMap();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("select min(versions_startscn), max(versions_startscn), "
        + "min(versions_starttime), max(versions_starttime) from " + checkedTableName(table)
        + " versions between scn minvalue and maxvalue");
      rs = stmt.executeQuery();
      if (rs.next())
      {
        if (rs.getString(1) != null)
          range.put("startScn", rs.getString(1));
        if (rs.getString(2) != null)
          range.put("endScn", rs.getString(2));
        if (rs.getTimestamp(3) != null)
          range.put("startTime", rs.getTimestamp(3));
        if (rs.getTimestamp(4) != null)
          range.put("endTime", rs.getTimestamp(4));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return range;
  }

  /**
   * The table's columns, one a line: name and type with its length (the column heading from
   * the bundle first); the database's error when they cannot be read.
   */
  public static String getTableDesc(EMConnection conn, ResourceBundle rb, String schema, String table)
  {
    StringBuffer desc = new StringBuffer(rb.getString("FTX_COLUMN_NAME")).append('\n');
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("select column_name, data_type, data_length from all_tab_columns"
        + " where owner = ? and table_name = ? order by column_id");
      stmt.setString(1, schema.toUpperCase());
      stmt.setString(2, table.toUpperCase());
      rs = stmt.executeQuery();
      while (rs.next())
        desc.append(rs.getString(1)).append(' ').append(rs.getString(2)).append('(').append(rs.getInt(3))
            .append(")\n");
    }
    catch (SQLException e)
    {
      desc.append(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return desc.toString();
  }
}
