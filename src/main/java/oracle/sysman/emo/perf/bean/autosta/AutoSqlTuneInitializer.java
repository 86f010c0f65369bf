/*
 * Loads the current settings of the automatic SQL tuning task into an AutoSqlTuneAttributes
 * object. Callers get one shared instance through getInitializer or getInstance, and initialize
 * then hands the attributes and connection to initializeGeneral. That method runs the getParams
 * query and copies each of the four known parameter values into the matching attribute field. Any
 * SQL failure, including a null connection, reaches the caller as an AdminObjectException.
 */
package oracle.sysman.emo.perf.bean.autosta;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This class will do the initialization for the AutoSqlTune object.
 *
 *
 */
public class AutoSqlTuneInitializer extends EMObjectInitializer
{

  /**
   * Created on the first call to getInstance and reused after that.
   */
  private static AutoSqlTuneInitializer s_instance = null;

  /**
   * Returns the initializer for the given database version.
   *
   * @param dbVersion database version (not used)
   * @return EMObjectInitializer
   */
  public static EMObjectInitializer getInitializer (String dbVersion)
  {
    return getInstance();
  }

  /**
   * Returns the shared initializer instance.
   *
   */
  protected static AutoSqlTuneInitializer getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new AutoSqlTuneInitializer();
    }
    return s_instance;
  }

  /**
   * Overrides inherited method.
   *
   */
  public void initialize (Attributes attribute, EMConnection con) throws AdminObjectException
  {
    // The cast throws ClassCastException unless the caller passes AutoSqlTuneAttributes.
    AutoSqlTuneAttributes classAttr = (AutoSqlTuneAttributes) attribute;
    initializeGeneral(classAttr, con);
  }


  /**
   * Reads the auto tuning task parameters into the attributes.
   *
   */
  private void initializeGeneral(Attributes attribute, EMConnection con) throws AdminObjectException
  {
   
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      AutoSqlTuneAttributes current = (AutoSqlTuneAttributes)attribute;   

     // A null connection becomes a SQLException, so it is reported through the same
     // AdminObjectException path as a failed query.
     if (con==null)
     {
        throw new SQLException();
     }

     stmt = con.prepareStatement(AutoSqlTuneSQLList.getParams);
     result = stmt.executeQuery();

     // Null names or values become empty strings, so the equals checks below cannot throw. Rows
     // with other names are ignored. A field whose parameter returns no row keeps the value it
     // already had.
     while (result != null && result.next())
     {
        String param = result.getString(1);
        param = param == null ? "" : param;
         
        String val = result.getString(2);
        val = val == null ? "" : val;

        if ("LOCAL_TIME_LIMIT".equals(param))
        {
           current.m_localTimeLimit = val;
        }
        else if ("ACCEPT_SQL_PROFILES".equals(param))
        {
           current.m_acceptProfile = val; 
        }
        else if ("MAX_SQL_PROFILES_PER_EXEC".equals(param))
        {
           current.m_maxProfileExec = val; 
        }
        else if ("MAX_AUTO_SQL_PROFILES".equals(param))
        {
           current.m_maxProfileAll = val; 
        }
     }
   }

  catch (SQLException e)
    {
       // Only the SQL error message is kept, not the original exception.
       throw new AdminObjectException("Failed initialize AutoSqlTune object: "+e.getMessage());
    }
  finally
  {
    // Runs on success and on failure, so the statement and result set are released either way.
    JDBCUtil.close(stmt, result);
  }

  
  
  }
}
