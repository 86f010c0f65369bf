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
 * The primary's redo destinations that already send to a standby database (its
 * log_archive_dest_n with a standby target), for the creation wizard: each destination's number
 * and setting, so that the user can reuse one for the new standby. A database error is kept
 * (getSQLError) and leaves the table empty.
 */
public class LogDestTable extends SimpleTableUIDataSource
{
  private static final String STANDBY_DESTS_SQL =
    "select dest_id, destination from v$archive_dest where target = ? and destination is not null"
    + " order by dest_id";
  private static final String STANDBY_TARGET = "STANDBY";

  private ResourceBundle m_bundle;
  private CreateBean m_createBean;
  private Vector m_rows = new Vector();
  private String m_sqlError = null;

  public LogDestTable(EMConnection prmySess, ResourceBundle bundle, CreateBean bean)
  {
    m_bundle = bundle;
    m_createBean = bean;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = prmySess.prepareStatement(STANDBY_DESTS_SQL);
      stmt.setString(1, STANDBY_TARGET);
      rs = stmt.executeQuery();
      while (rs.next())
        m_rows.addElement(new String[] { rs.getString(1), rs.getString(2) });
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

  /** The database error met reading the destinations, or null. */
  public String getSQLError()
  {
    return m_sqlError;
  }

  /** The number of the row's destination (its n of log_archive_dest_n). */
  public int getDestId(int rowIndex)
  {
    return Integer.parseInt(((String[]) m_rows.elementAt(rowIndex))[0].trim());
  }

  public String[] getColumnNames()
  {
    return new String[] { m_bundle.getString("DEST_ID"), "log_archive_dest_n" };
  }

  public int getColumnCount()
  {
    return 2;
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
