/*
 * Wraps the repository queries and OSB command-line calls that deal with admin hosts. The
 * repository methods read MGMT_TARGETS for osb_server targets and target GUIDs, and keep the
 * MGMT_OB_ADMIN_CLIENT_DB rows that link a database target GUID to the GUID of its admin host
 * target. Registration first looks up the current link, then inserts a new row, updates the
 * existing one or leaves it as it is. The command methods build a command line from obCLIPath,
 * --gui, --user and obUsername, pass it to runObCommand and choose how to handle the output by the
 * exit status in element 0. The JDBC methods close their statement and result set through
 * JDBCUtil.close in finally, catch SQLException and report it through a null, false or partial
 * return value.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Manages OSB admin host data and the association between database
 * targets and admin hosts kept in the repository.
 */
public class AdminhostObject extends ObObject
{
  /**
   * Kept separately from the logger passed to the superclass so the repository methods here can
   * log their SQL errors.
   */
  private HALogger  m_logger        = null;
  /**
   * Starts as an empty array, so the selection and listing methods do nothing and return an empty
   * list until items are stored in it.
   */
  private AdminhostItem [] m_adminhosts  = new AdminhostItem[0];
  private Crypt     crypt           = null;
  private boolean   m_is_ms         = false;
  private String    m_osb_username  = null;
  private String    m_osb_password  = null;

  public AdminhostObject(Connection repConn, ResourceBundle obBundle, 
                         String target, String targetUsername,
                         String targetPassword, String osbUsername,
                         String osbPassword, String abPath, HALogger logger)
  {
    super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername,
          osbPassword, abPath, logger);
    m_logger = logger;
  }


  /**
   * Sets selected state of specified item.
   * @param item Item to set selected state.
   * @param selected New selected state; true = selected.
   */
  public void setAdminhostItemSelection(AdminhostItem item, boolean selected)
  {
    for (int i=0; i<m_adminhosts.length; i++)
    {
      // The match is by object identity, so only the exact instance held in the array is updated;
      // an equal but different AdminhostItem leaves every flag unchanged.
      if (m_adminhosts[i] == item)
      {
        m_adminhosts[i].setSelected(selected);
        // Stops at the first match; if the same instance appeared twice, only its first slot would
        // be visited.
        break;
      }
    }
  }

  /**
   * Gets list of admin hosts. The method builds a list of all known
   * admin hosts.
   * @return List of admin hosts; non-null.
   */
  public ArrayList getSelectedAdminhosts()
  {
    ArrayList m_availAdminhosts = null;
    m_availAdminhosts = new ArrayList();
    // Copies every stored item whatever its selected flag, so the result has the same length and
    // order as m_adminhosts.
    for (int i = 0; i < m_adminhosts.length; i++)
    {
        m_availAdminhosts.add(m_adminhosts[i]);
    }

    return m_availAdminhosts; 
  }

  /**
   * Queries the repository for osb_server targets.
   * @return <code>true</code> if no osb_server targets are found;
   *         <code>false</code> otherwise.
   */
  public boolean isObConfigured()
  {
    final String[]          adminServers;
 
    adminServers = getStringListSQLQuery("SELECT TARGET_NAME FROM MGMT_TARGETS " + "WHERE TARGET_TYPE = 'osb_server' ");
 
    // A null result and an empty array are handled alike, so a failed query also gives true.
    if ((adminServers == null) || (adminServers.length == 0))
    {
      return (true);
    }
    else
    {
      return (false);
    }
  }

  public ArrayList adminHostList()
  {
    ArrayList results = new ArrayList();
    PreparedStatement stmt = null;
    Vector                  ahVector = new Vector();
    ResultSet rs  = null;
    String name = null;
    try
    {
      // The same query as isObConfigured, but read directly so the names come back as a list of
      // strings in result-set order.
      stmt = repConn.prepareStatement("SELECT TARGET_NAME FROM MGMT_TARGETS WHERE TARGET_TYPE = 'osb_server' ");

      rs = stmt.executeQuery();
  
      while (rs.next())
      {
        name = rs.getString(1);
        results.add (name);
      }

    }
    catch (SQLException e)
    {
      m_logger.error("AdminhostObject.adminHostList() SQLException: " + e );
      // Returns the names collected before the failure; the finally block still closes the
      // statement and result set before the method returns.
      return (results); 
    }
    finally
    {
      JDBCUtil.close(stmt,rs);
    }
    return results; 
  }

  public ArrayList registerClientHost (String aHost)
  {
    // Builds the command with the target text wrapped in double quotes so a host name with spaces
    // stays one argument; the subcommand is written as "mk" followed by "host" with no separator,
    // giving mkhost.
    StringBuffer obCommand = new StringBuffer(obCLIPath);

    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("mk");
    obCommand.append("host");
    obCommand.append(" ");
    obCommand.append("\"");
    obCommand.append(aHost);
    obCommand.append("\"");
    ArrayList results = runObCommand(obCommand.toString());
    String errorCode = (String) results.get(0);
    // A non-zero exit status in element 0 sends the output to handleRemoteOpError, whose return
    // value becomes the result.
    if (!errorCode.equals("0"))
    {
      return (handleRemoteOpError(results));
    } 
    else 
      handleOBError(results);
      return (results);
  }
  
  public ArrayList pingHost (String aHost)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);

    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    // "ping" and "host" are appended with no space between them, so the subcommand is pinghost;
    // the host name is quoted as in registerClientHost.
    obCommand.append("ping");
    obCommand.append("host");
    obCommand.append(" ");
    obCommand.append("\"");
    obCommand.append(aHost);
    obCommand.append("\"");
    ArrayList results = runObCommand(obCommand.toString());
    String errorCode = (String) results.get(0);
    if (!errorCode.equals("0"))
    {
      return (handleRemoteOpError(results));
    }
    else
      handleOBError(results);
      return (results);
  }
    
  /**
   * Executes ob help topics command.
   * @return Command output; the first element is the exit status of
   *         the command.
   */

  public ArrayList helpTopics()
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);

    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    // "help topics" is appended as one string, so it passes as two words on the command line.
    obCommand.append("help topics");

    ArrayList results = runObCommand(obCommand.toString());

    String errorCode = (String) results.get(0);
    if (!errorCode.equals("0"))
    {
      return (handleRemoteOpError(results));
    }
    else
      handleOBError(results);
      return (results);
    }


   /* returns the OSB version for  admin host */
    public String getOsbVersion(String admin)
    {
      String version = null;
      // Reads the version instance property of the named osb_server target from the repository;
      // the result is null if TargetObject finds no such property.
      version = TargetObject.getTargetInstanceProperty(this.repConn, admin, "osb_server", "version", m_logger); 
      
      return (version);
    }


    /* Checks the version of the base admin server
     * returns true if the version is greater than or above 10.2 else false  
     */
    public boolean isVerEqlOrAbove10_2()
    {
      boolean retval = false;
        
      try
      {
        String[] arrVer = getOsbVersion(targetName).split("[.]");
        String major_minor = arrVer[0] + "." + arrVer[1];
        double doubleVer = Double.parseDouble(major_minor);
      
        retval = (doubleVer >= 10.2);
      }
      catch(Exception e){}// a missing or malformed version yields false
     
      return retval;
    }

    /* Removes the client DB entries for a given Admin host server for a given database target */
    public boolean removeEntriesForDB(Connection repConn, String osbTarget, String targetGUID)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      boolean status = false;
      // The admin GUID is resolved through the instance getTargetGUI, which uses this.repConn and
      // not the connection passed in; the lookup also runs before the null check below.
      String adminTargetGuid = getTargetGUI(osbTarget);
     
      if (repConn == null)
        return (status);
      
      if (targetGUID == null || targetGUID.length()== 0)
           return (status);
      try
      {
        // The row to delete is chosen by both GUIDs, so the links of the database to other admin
        // hosts are kept.
        stmt =  repConn.prepareStatement("DELETE FROM MGMT_OB_ADMIN_CLIENT_DB WHERE OB_ADMIN_TARGET_GUID = ? AND OB_TARGET_GUID = ?");
        stmt.setString(1, adminTargetGuid);
        stmt.setString(2, targetGUID);
        stmt.execute();
        // Set as soon as execute returns, so the result is also true when no row matched and
        // nothing was deleted.
        status = true;
        stmt.close();
      }
      catch (SQLException e)
      {
         if (m_logger != null)
           m_logger.error("AdminhostObject.lookupHostAdminDBFromRep() SQLException: " + e );
      }
      finally
      {
        JDBCUtil.close(stmt,rs);
      }

      return (status);
    }

    
    /* DR LM client functionality: returns Admin host target name on which given DB meda server is configured */ 
     public static String lookupHostAdminDBFromRep(Connection repConn, String targetGUID, HALogger m_logger)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      String results = null;

      if (repConn == null)
         return null;

      if (targetGUID == null || targetGUID.length()== 0)
           return null;
         
      try
      {
        stmt =  repConn.prepareStatement("SELECT TARGET_NAME FROM MGMT_OB_ADMIN_CLIENT_DB, MGMT_TARGETS WHERE (OB_TARGET_GUID = ? AND OB_ADMIN_TARGET_GUID = TARGET_GUID)");
        stmt.setString(1, targetGUID);
        rs = stmt.executeQuery();
        
        // Reads only the first row; a database with no link gives null, as do a null connection,
        // an empty GUID and an SQL error.
        if (rs.next())
        {
          results = rs.getString(1);
        }
      }
      catch (SQLException e)
      {
         if (m_logger != null)
           m_logger.error("AdminhostObject.lookupHostAdminDBFromRep() SQLException: " + e );
      }
      finally
      {
        JDBCUtil.close(stmt,rs);
      }
      return results;
    }

    /* DR LM client functionality: returns target name of Admin host on which given DB meda server is configured */     
    public static String lookupHostAdminDBFromRep(Connection repConn, String target, String type, HALogger m_logger)
    {
      if (repConn == null)
         return null;
         
         
      String targetGUID = getTargetGUI(repConn, target);
         
      PreparedStatement stmt = null;
      ResultSet rs = null;
      String results = null;

      // A target name with no MGMT_TARGETS row gives a null GUID, and the method returns null
      // without running the join.
      if (targetGUID == null || targetGUID.length()== 0)
           return null;
      try
      {
        stmt =  repConn.prepareStatement("SELECT TARGET_NAME FROM MGMT_OB_ADMIN_CLIENT_DB, MGMT_TARGETS WHERE (OB_TARGET_GUID = ? AND OB_ADMIN_TARGET_GUID = TARGET_GUID)");
        stmt.setString(1, targetGUID);
        rs = stmt.executeQuery();
        
        if (rs.next())
        {
          results = rs.getString(1);
        }
      }
      catch (SQLException e)
      {
        m_logger.error("AdminhostObject.lookupHostAdminDBFromRep() SQLException: " + e );
      }
      finally
      {
        JDBCUtil.close(stmt,rs);
      }
      return results;
    } 
    
    /* Adds admin host and db target guid into MGMT_OB_ADMIN_CLIENT_DB 
     * The client argument is not passed on; an empty client host is stored
     */
     public boolean registerHostAdminDB(String admin, String client, String targetGUID)
     {
      // The client argument is dropped here, so this call behaves like the two-argument overload.
      return (registerHostAdminDB(this.repConn, admin, targetGUID));
     }
    
     /* Adds admin host and db target guid into MGMT_OB_ADMIN_CLIENT_DB 
      * No client host needs to added 
      */
     public boolean registerHostAdminDB(String admin, String targetGUID)
     {
      // Uses the repository connection given to the constructor.
      return (registerHostAdminDB(this.repConn, admin, targetGUID));
     }
     
     /* Adds admin host and db target guid into MGMT_OB_ADMIN_CLIENT_DB 
      * No client host needs to added 
      */ 
     public boolean registerHostAdminDB(Connection repConn, String admin, String targetGUID)
     {
      // Passes an empty string as the client host, which is the value stored in OB_CLIENT_HOST.
      return (registerHostAdminDB(repConn, admin,"", targetGUID));
     }
     
    public boolean registerHostAdminDB(Connection repConn, String admin, String client, String targetGUID)
   {
    boolean status = false;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    if (targetGUID == null || targetGUID.length()== 0)
         return (status);

    try 
    {
      // Finds the admin host name the database is currently linked to, through the connection
      // passed in, so the next step can choose between insert, no-op and update.
      String ah = lookupHostAdminDBFromRep(repConn, targetGUID, m_logger);

      if (ah == null)
      {
        stmt = repConn.prepareStatement("INSERT INTO MGMT_OB_ADMIN_CLIENT_DB (OB_ADMIN_TARGET_GUID, OB_CLIENT_HOST, OB_TARGET_GUID) values (?,?,?)");                                                         
        m_logger.debug("AdminhostObject.registerHostAdminDB() insert client for database target: " + admin + targetGUID );
      }
      else
      {
        // Compares admin target names case-insensitively; if the database is already linked to
        // this admin, nothing is written and the method returns false.
        if (ah.equalsIgnoreCase(admin))
          return (status);
        // Both statements take the admin GUID, the client host and the database GUID as parameters
        // 1, 2 and 3, so the same three setString calls below fill either statement.
        stmt = repConn.prepareStatement("UPDATE MGMT_OB_ADMIN_CLIENT_DB set OB_ADMIN_TARGET_GUID = ?, OB_CLIENT_HOST = ? WHERE OB_TARGET_GUID = ?");  
        m_logger.debug("AdminhostObject.registerHostAdminDB() update client for database target: " + admin + targetGUID );
      }

      // The admin GUID is read through this.repConn; if the admin name is unknown it is null and
      // that null is written into the row.
      String adminTargetGuid = getTargetGUI(admin);

      stmt.setString(1, adminTargetGuid);
      stmt.setString(2, client);
      stmt.setString(3, targetGUID);
      stmt.execute();
      status = true;  
      m_logger.debug("AdminhostObject.registerHostAdminDB() " + stmt.getUpdateCount());             
      stmt.close();
    } 
    catch (SQLException e) 
    {
       m_logger.error("AdminhostObject.registerHostAdminDB() SQLException: " + e );
    }
    finally
    {
      JDBCUtil.close(stmt,rs);
    }
   
    return (status);
  } 
    
  /**
   * Returns the GUID of the first MGMT_TARGETS row whose target_name matches exactly, or null for
   * a null connection, no match or an SQLException, which is not logged.
   */
  public static String getTargetGUI(Connection conn, String target)
  {
    PreparedStatement stmt = null;
    String admin_host = null;
    ResultSet rs = null;
    String targetGUID = null;

    if (conn == null)
         return null;
    try 
    {
      stmt = conn.prepareStatement("select target_GUID from mgmt_targets where target_name=?");
      stmt.setString(1,target);
      
      rs = stmt.executeQuery();
      
      if (rs.next())
      {
        targetGUID = rs.getString(1);
      }
      // The result set is closed here and again in finally through JDBCUtil.close.
      rs.close();
    } 
    catch (SQLException e) 
    {
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt,rs);
    }
    
    return targetGUID;
  }
    
   /* Returns the target GUID for given target name*/  
   public String getTargetGUI(String target)
  {
    PreparedStatement stmt = null;
    String admin_host = null;
    ResultSet rs = null;
    String targetGUID = null;
    
    try 
    {
      stmt = this.repConn.prepareStatement("select target_GUID from mgmt_targets where target_name=?");
      stmt.setString(1,target);
      
      rs = stmt.executeQuery();
      
      if (rs.next())
      {
        targetGUID = rs.getString(1);
      }
      rs.close();
    } 
    catch (SQLException e) 
    {
      m_logger.error("checkAdminserverMatch:getTargetGUID: SQLException: " + e);
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt,rs);
    }
    
    return (targetGUID);
  }
    
    /* returns the hostname for admin host server to which 
    given DB is registered
     */
    public String checkAdminserverMatch( String targetGUID)
   {
    String admin_host = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    // Only a null GUID is turned away early; an empty string still runs the query and matches no
    // rows.
    if (targetGUID == null)
      return (admin_host);
    try 
    {
      // Returns the admin host target name from MGMT_TARGETS, the same join as
      // lookupHostAdminDBFromRep, not a separate host name column.
      stmt = this.repConn.prepareStatement("SELECT TARGET_NAME FROM MGMT_OB_ADMIN_CLIENT_DB, MGMT_TARGETS WHERE (OB_TARGET_GUID = ? AND OB_ADMIN_TARGET_GUID = TARGET_GUID)");
      stmt.setString(1,targetGUID);
      rs = stmt.executeQuery();
      if (rs.next())
      {
         admin_host = rs.getString(1);
      }
      rs.close();
    } 
    catch (SQLException e) 
    {
      m_logger.error("checkAdminserverMatch:getAdminHostFromDBClient: SQLException: " + e);
    }
    catch (Exception e) 
    {
      m_logger.error("checkAdminserverMatch:getAdminHostFromDBClient: Exception: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt,rs);
    }
    
    return (admin_host);
  } 
  
    
}
