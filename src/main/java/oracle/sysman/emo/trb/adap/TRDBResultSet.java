/*
 * Wraps a JDBC ResultSet so that every SQLException becomes a TRDBAccessException through
 * TRDBAccess.throwAccessException. Because that call always throws, the default set before each
 * try is never returned. Column indexes pass through unchanged and start at 1, as in JDBC.
 */
package oracle.sysman.emo.trb.adap;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;
import oracle.sql.CLOB;

public class TRDBResultSet {
  private ResultSet m_rs;
  
  public TRDBResultSet(ResultSet rs) {
    m_rs = rs;
  }
  
  public boolean next() throws TRDBAccessException {
    boolean b = false;
    
    try {
      b = m_rs.next();
    } catch (SQLException e) {
      TRDBAccess.throwAccessException(e);
    }
    
    return b;
  }
  
  public int getInt(int index) throws TRDBAccessException {
    int i = -1;
    
    try {
      i = m_rs.getInt(index);
    } catch (SQLException e) {
      TRDBAccess.throwAccessException(e);
    }
    
    return i;
  }
  
  public String getString(int index) throws TRDBAccessException {
    String s = null;
    
    try {
      s = m_rs.getString(index);
    } catch (SQLException e) {
      TRDBAccess.throwAccessException(e);
    }
    
    return s;
  }
  
  public boolean getBoolean(int index) throws TRDBAccessException {
    boolean b = false;
    
    try {
      b = m_rs.getBoolean(index);
    } catch (SQLException e) {
      TRDBAccess.throwAccessException(e);
    }
    
    return b;
  }

  public CLOB getClob(int index) throws TRDBAccessException {
    CLOB c = null;
    
    try {
      // The cast requires the wrapped result set to be an OracleResultSet; otherwise a
      // ClassCastException escapes unwrapped.
      c = ((OracleResultSet)m_rs).getCLOB(index);
    } catch (SQLException e) {
      TRDBAccess.throwAccessException(e);
    }
    
    return c;
  }
  
  public BLOB getBlob(int index) throws TRDBAccessException {
    BLOB b = null;
    
    try {
      b = ((OracleResultSet)m_rs).getBLOB(index);
    } catch (SQLException e) {
      TRDBAccess.throwAccessException(e);
    }
    
    return b;
  }

  public void close() throws TRDBAccessException {
    try {
      m_rs.close();
    } catch (SQLException e) {
      TRDBAccess.throwAccessException(e);
    }
  }
}
