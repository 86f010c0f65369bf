/*
 * Fills DatabaseHomeAttributes from two queries: instance status, startup time, name, version and
 * host from v$instance, then the archive log mode from v$database. One shared, lazily created
 * instance serves every caller, whatever version is asked for.
 */
package oracle.sysman.emo.adm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBDatabaseHomeInitializer extends EMObjectInitializer
{
  private static DBDatabaseHomeInitializer s_instance = null;

  public static EMObjectInitializer getInitializer(String version)
  {
    return getInstance();
  }

  public static DBDatabaseHomeInitializer getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new DBDatabaseHomeInitializer();
    }

    return s_instance;
  }

  public void initialize(Attributes attribute, EMConnection con)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    DatabaseHomeAttributes attr = (DatabaseHomeAttributes)attribute;

    // A null connection fails at once, with no message, before the update time is set.
    if (con == null) {
      throw new AdminObjectException();
    }
    try
    {
      stmt = con.prepareStatement("select status,startup_time,instance_name,version, host_name from v$instance");

      result = stmt.executeQuery();
      // Each row overwrites the fields, so when there are several rows the last one wins.
      while (result.next()) {
        attr.m_status = result.getString(1);
        attr.m_startupTime = result.getString(2);
        attr.m_instanceName = result.getString(3);
        attr.m_version = result.getString(4);
        attr.m_host = result.getString(5);
      }
      // The first statement is closed before the variables are reused for the second query.
      JDBCUtil.close(stmt, result);
      stmt = con.prepareStatement("select log_mode from v$database");

      result = stmt.executeQuery();
      while (result.next())
        attr.m_archiveLogMode = result.getString(1);
    }
    catch (SQLException e) {
      throw new AdminObjectException(e.getMessage());
    } finally {
      // Stamped even when a query fails, so the time marks the last attempt.
      attr.m_lastUpdatedTime = System.currentTimeMillis();
      JDBCUtil.close(stmt, result);
    }
  }
}
