package oracle.sysman.emo.trb.adap;

import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Wraps a PreparedStatement created by TRDBAccess.createStatement; TRDBAccess.executeQuery and
 * executeDML run it. bindParameter binds its value to the next placeholder, counting from 1;
 * clearParameters clears the values and starts again at the first placeholder. Each SQLException
 * is rethrown as a TRDBAccessException.
 */
public class TRDBStatement
{
  private PreparedStatement m_stmt;
  private int m_nextIndex = 1;

  public TRDBStatement(PreparedStatement stmt)
  {
    m_stmt = stmt;
  }

  public PreparedStatement getStatement()
  {
    return m_stmt;
  }

  public void bindParameter(int value) throws TRDBAccessException
  {
    try {
      m_stmt.setInt(m_nextIndex, value);
      m_nextIndex++;
    } catch (SQLException e) {
      TRDBAccess.throwAccessException(e);
    }
  }

  public void bindParameter(String value) throws TRDBAccessException
  {
    try {
      m_stmt.setString(m_nextIndex, value);
      m_nextIndex++;
    } catch (SQLException e) {
      TRDBAccess.throwAccessException(e);
    }
  }

  public void bindParameter(boolean value) throws TRDBAccessException
  {
    try {
      m_stmt.setBoolean(m_nextIndex, value);
      m_nextIndex++;
    } catch (SQLException e) {
      TRDBAccess.throwAccessException(e);
    }
  }

  public void bindAsciiStream(InputStream in, int length) throws TRDBAccessException
  {
    try {
      m_stmt.setAsciiStream(m_nextIndex, in, length);
      m_nextIndex++;
    } catch (SQLException e) {
      TRDBAccess.throwAccessException(e);
    }
  }

  public void clearParameters() throws TRDBAccessException
  {
    m_nextIndex = 1;
    try {
      m_stmt.clearParameters();
    } catch (SQLException e) {
      TRDBAccess.throwAccessException(e);
    }
  }

  public void close() throws TRDBAccessException
  {
    try {
      m_stmt.close();
    } catch (SQLException e) {
      TRDBAccess.throwAccessException(e);
    }
  }
}
