/*
 * Wraps an EMConnection so callers prepare, run and read SQL without handling SQLException
 * directly. createStatement and createCallableStatement wrap JDBC statements, which are passed
 * back into executeQuery, execute or executeDML to run, and each of these converts a SQLException
 * through throwAccessException. Version checks are passed to the connection. The CLOB helpers
 * create a session-duration temporary CLOB with writeToClob, read it back through readClob and
 * pipe, and release it with freeClob.
 */
package oracle.sysman.emo.trb.adap;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.CLOB;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * Class TRDBAccess : Provides a uniform interface to the database.  This wraps the connection
 * object, and provides the statement and result set classes.
 */
public class TRDBAccess 
{
  /**
   * Read buffer size for pipe: 1024*32 = 32768 characters per read call.
   */
  private static final int CHUNK_SIZE = 1024*32;

  /**
   * The one connection every statement and temporary CLOB here comes from; getSession hands out
   * this same reference.
   */
  private EMConnection m_connection;
  
  public TRDBAccess(EMConnection conn) {
    m_connection = conn;
  }
  
  public TRDBStatement createStatement(String sql) throws TRDBAccessException {
    TRDBStatement sa = null;
    
    try {
      PreparedStatement pStmt = m_connection.prepareStatement(sql);
      sa = new TRDBStatement(pStmt);
    } catch (SQLException e) {
      // throwAccessException always throws, so the null in sa is never returned; the return below
      // is reached only on success.
      throwAccessException(e);
    }
    
    return sa;
  }
  
  public TRDBCallableStatement createCallableStatement(String sql) throws TRDBAccessException {
    TRDBCallableStatement sa = null;
    
    try {
      CallableStatement cStmt = m_connection.prepareCall(sql);
      sa = new TRDBCallableStatement(cStmt);
    } catch (SQLException e) {
      throwAccessException(e);
    }
    
    return sa;
  }
  
  public TRDBResultSet executeQuery(TRDBStatement stmt) throws TRDBAccessException {
    TRDBResultSet rsa = null;
    
    try {
      PreparedStatement pStmt = stmt.getStatement();
      ResultSet rs = pStmt.executeQuery();
      rsa = new TRDBResultSet(rs);  
    } catch (SQLException e) {
      throwAccessException(e);
    }
    
    return rsa;
  }
  
  /**
   * Returns the JDBC execute result, which is true when the first result is a ResultSet and false
   * for an update count or no result.
   */
  public boolean execute(TRDBCallableStatement stmt) throws TRDBAccessException {
    boolean status = false;
    
    try {
      CallableStatement cStmt = stmt.getStatement();
      status = cStmt.execute();
    } catch (SQLException e) {
      throwAccessException(e);
    }
    
    return status;
  }

  public int executeDML(TRDBStatement stmt) throws TRDBAccessException {
    // The -1 is never returned, since failure throws; on success this holds executeUpdate's row
    // count.
    int retval = -1;
    
    try {
      PreparedStatement pStmt = stmt.getStatement();
      retval = pStmt.executeUpdate();
    } catch (SQLException e) {
      throwAccessException(e);
    }
    
    return retval;
  }

  public void executeDDL(String ddlSQL) throws TRDBAccessException {
    try {
      m_connection.executeDDL(ddlSQL);
    } catch (SQLException e) {
      throwAccessException(e);
    }
  }
  
  public int compareDatabaseProductVersionTo(String v2) throws TRDBAccessException {
    // The server version is the first argument, so the result is the sign convention of
    // VersionUtil.compareVersion with v2 as the second operand.
    String v1 = m_connection.getDBVersion();
  
    int compareValue = VersionUtil.compareVersion(v1, v2);
    return compareValue;
  }

  public boolean isCompatibleVersionEqualOrHigher(String v) throws TRDBAccessException {    
    return m_connection.isCompatibleVersionEqualOrHigher(v);
  }
  
  public String getConnectionDescriptor() {
    return m_connection.getConnectionDescriptor();
  }

  /**
   * Always throws and never returns. A SQLException becomes kind 1, with its vendor code copied
   * into both the error code and the Oracle error, and its SQLState stored through
   * setSQLStatement; any other exception becomes kind 2 carrying only its message.
   */
  public static void throwAccessException(Exception e) throws TRDBAccessException {
    TRDBAccessException throwMe = null;
    
    if (e instanceof SQLException) {
      // Handle SQLException
      SQLException sqlE = (SQLException) e;
      throwMe = new TRDBAccessException(e.getMessage(), 1);
      throwMe.setErrorCode(sqlE.getErrorCode());
      throwMe.setOracleError(sqlE.getErrorCode());
      throwMe.setReason(sqlE.getMessage());
      throwMe.setSQLStatement(sqlE.getSQLState());
      throwMe.setSQLException(sqlE);
    } else {
      // Handle JavaException
      throwMe = new TRDBAccessException(e.getMessage(), 2);
    }
    
    throw throwMe;
  }

  //***************************************************************
  //
  //    CLOB Access Methods
  //
  //***************************************************************
  
  public CLOB writeToClob(String txt) throws TRDBAccessException {
    Writer w = null;
    CLOB cObj = null;
    
    try {  
        // create the temporary CLOB on the unwrapped connection
        cObj = CLOB.createTemporary(getSession().getUnWrappedConnection(), false, CLOB.DURATION_SESSION);      
      
      w = cObj.getCharacterOutputStream();
      // The whole string is written in one call and flushed before the writer is closed in the
      // finally block.
      w.write(txt);
      w.flush();
    } catch (SQLException e) {
      throwAccessException(e);
    } catch (IOException e) {
      // An IOException is raised as an access exception, so no partly written CLOB is returned.
      throwAccessException(e);
    } finally {
      if (w != null) {
        try {
          // A close failure is ignored, so it cannot replace the CLOB result or an exception
          // already thrown.
          w.close();
        } catch (IOException ioe) {
        }
      }
    }

    return cObj;
  }
  
  /**
   * A SQLException is converted, but an IOException raised while piping is printed and swallowed,
   * so the method then returns null. Both the reader and the CLOB, if still open, are closed on
   * every path.
   */
  public static String readClob(CLOB clob) throws TRDBAccessException, IOException {
    Reader rclob = null;
    String cTxt = null;
    
    try {
      rclob = clob.getCharacterStream();
      StringWriter sw = new StringWriter();
      pipe(rclob, sw);
      cTxt = sw.toString();
    } catch (SQLException e) {
      throwAccessException(e);
    } catch (IOException e) {
      System.out.println("IOException in readClob()");
      e.printStackTrace();
    } finally {
      try {
        if (rclob != null) {
          rclob.close();
        }
        
        // Closing happens only when the CLOB reports itself open, so an unopened CLOB is left
        // untouched.
        if ((clob != null) && (clob.isOpen())) {
          clob.close();
        }
      } catch (SQLException e){
      }
    }
    
    return cTxt;
  }

  private static int pipe(Reader r, Writer w) throws IOException {
    char[] buffer = new char[CHUNK_SIZE];
    int iCharsRead = 0;
    int iCharsWritten = 0;
    
    while(true) {
        // read returns -1 at end of stream; a read of 0 characters writes nothing and loops again.
        iCharsRead = r.read(buffer, 0, CHUNK_SIZE);
  
        if (iCharsRead < 0)
          break;
  
        w.write(buffer, 0, iCharsRead);
        iCharsWritten += iCharsRead;
    }
  
    w.flush();
  
    // Total characters copied; readClob does not use this count.
    return iCharsWritten;
  }
  
  public void freeClob(CLOB c) throws TRDBAccessException {
    try {
      // A null or non-temporary CLOB is skipped.
      if((c != null) && (c.isTemporary())) {
        // Frees the storage of a temporary CLOB, such as one made by writeToClob, before its
        // session duration ends.
        c.freeTemporary();
      }
    } catch (SQLException e) {
      throwAccessException(e);
    }
  }
  
  public EMConnection getSession() {
    return m_connection;
  }
}
