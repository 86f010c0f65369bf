package oracle.sysman.emo.dist.streams;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * Prepares one statement at a time on a connection and runs it. The caller binds its values on
 * the statement it was handed and closes it.
 */
public class SQLStatementManager
{
  private final EMConnection m_conn;
  private PreparedStatement m_stmt;

  public SQLStatementManager(EMConnection conn)
  {
    m_conn = conn;
  }

  /** Prepares the statement that executeUpdate runs. */
  public PreparedStatement prepareStatement(String sql) throws SQLException
  {
    m_stmt = m_conn.prepareStatement(sql);
    return m_stmt;
  }

  /** Runs the statement prepared last; the count of the rows it changed. */
  public int executeUpdate() throws SQLException
  {
    if (m_stmt == null)
      throw new SQLException("No statement was prepared");
    return m_stmt.executeUpdate();
  }
}
