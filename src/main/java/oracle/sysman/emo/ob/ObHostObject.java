package oracle.sysman.emo.ob;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This is the OBHost Object class. It processes all calls related to Host at
 * the OB Server side.
 */
public class ObHostObject
  extends ObObject
{
  
  /**
   * HAlogger instance
   */
  private HALogger m_logger = null;

  private Crypt crypt = null;

  /* Represents Target Object */
  private TargetObject m_objTarget = null;  
  
  private ArrayList m_listTargets = null;

  private HashMap m_mapTargetIP = null;
  
  /**
   * Constructor.
   * @param repConn Database connection
   * @param obBundle Resorce bundle instantiated with locale
   * @param target Target name
   */
  public ObHostObject(Connection repConn, ResourceBundle obBundle, 
                        String target, String targetUsername, String targetPassword, 
                        String osbUsername, String osbPassword, 
                        String abPath, HALogger logger)
  {
    super (repConn, obBundle, target, targetUsername, targetPassword, osbUsername, osbPassword, abPath, logger);
    this.m_logger = logger;
    setAbPath(abPath);
    m_objTarget = new TargetObject (repConn, obBundle, target, 
                                        targetUsername,targetPassword,
                                        osbUsername, osbPassword,
                                        abPath, logger);

  }
  
  /**
   *  This method fetches from OB Server the short listing of
   *  all hosts configured in OB. The object returns ArrayList of
   *  the output lines
   *  @return ArrayList
   */
  public ArrayList getObHostShort()
  {
    ArrayList results = (new ArrayList())   ;
    ArrayList commandOutput   = null;
    StringBuffer obCommand = new StringBuffer (obCLIPath);
    obCommand.append (" ");
    obCommand.append ("--gui");
    obCommand.append (" ");
    obCommand.append ("--user");
    obCommand.append (" ");
    obCommand.append (obUsername);
    obCommand.append (" ");
    obCommand.append ("ls");
    obCommand.append ("host");
    obCommand.append (" ");
    obCommand.append ("--short");
    obCommand.append (" ");
    
    commandOutput = runObCommand (obCommand.toString ());
      
    String errorCode = (String) commandOutput.get (0);
    if (!errorCode.equals ("0"))
    {
      // Check what kind of error occurred
      return (handleRemoteOpError (commandOutput));
    }
    
    // Command successfully executed
    // Parse output for problems if any.
    commandOutput = handleOBError (commandOutput);
    
    
    String sTmp = "";
    for (int i=0;i< commandOutput.size ();i++)
    {
      sTmp = (String) commandOutput.get (i);
      if (sTmp != null &&  sTmp.length () > 1)
        results.add (sTmp);
    }
    return (results);
    
  }    
  
  /**
   *  This method fetches from OB Server and parses the information about
   *  all hosts configured in OB. The object returns ArrayList of
   *  ObHostItem
   *  @return ArrayList
   */
  public ArrayList getObHosts()
  {
    return (getObHosts (null,null));
  }
  
  public ArrayList getObHosts(String hostname)
  {
    return (getObHosts (hostname, null));
  }

  public ArrayList getObHosts(String[] roles)
  {
    return (getObHosts (null, roles));
  }  
  
  private ArrayList getObHosts(String hostname, String[] roles)
  {
    StringBuffer obCommand = new StringBuffer (obCLIPath);
    obCommand.append (" ");
    obCommand.append ("--gui");
    obCommand.append (" ");
    obCommand.append ("--user");
    obCommand.append (" ");
    obCommand.append (obUsername);
    obCommand.append (" ");
    obCommand.append ("ls");
    obCommand.append ("host");
    obCommand.append (" ");
    obCommand.append ("--long");
    obCommand.append (" ");
    
    // adding roles filter
    if (roles != null && roles.length > 0)
    {
      obCommand.append ("--roles");
      obCommand.append (" ");
      String strRoles = "";
      for (int i=0;i<roles.length;i++)
      {
        strRoles+=(strRoles.length () == 0?"":",") + roles[i];
      }        
      obCommand.append (strRoles);
      obCommand.append (" ");
    }
    
    if (hostname != null && hostname.length () > 0)
    {
       obCommand.append (hostname);
    }
    
    ArrayList results = runObCommand (obCommand.toString ());
    
    String errorCode = (String) results.get (0);
    if (!errorCode.equals ("0"))
    {
      // Check what kind of error occurred
      return (handleRemoteOpError (results));
    }
    // Command successfully executed
    // Parse output for problems if any.
    results = handleOBError (results);
    
    // Parse results to form an object
    results = parseResults (results);
    
    return (results);
  }  


  /**
   *  Create or Edit a host.
   *  @param objHost The host to be added
   *  @return ArrayList
   */
  public ArrayList createHost(String oldEvent, ObHostItem objHost)
  {
    boolean applySecurityAttribs = true; // false when the host is in guest encryption mode
    
    StringBuffer obCommand = new StringBuffer (obCLIPath);
    obCommand.append (" ");
    obCommand.append ("--gui");
    obCommand.append (" ");
    obCommand.append ("--user");
    obCommand.append (" ");
    obCommand.append (obUsername);
    obCommand.append (" ");
    if ((oldEvent != null) && oldEvent.equals ("edit"))
      obCommand.append ("ch");
    else 
      obCommand.append ("mk");
    obCommand.append ("host");
    obCommand.append (" ");
    obCommand.append ("--access");
    obCommand.append (" ");
    obCommand.append (objHost.getAccess ().toLowerCase ());
    obCommand.append (" ");
 
    if (objHost.getStatus ().equals ("yes"))
      obCommand.append ("--inservice");
    else
      obCommand.append ("--notinservice");
    obCommand.append (" ");
    obCommand.append ("--roles");
    obCommand.append (" ");
    obCommand.append (objHost.getRoles ());
    obCommand.append (" ");
    obCommand.append ("--ip");
    obCommand.append (" ");
    if (objHost.getIpnames () != null && objHost.getIpnames ().length () > 0)
      obCommand.append (objHost.getIpnames ());
    else
      obCommand.append ("\"\"");
    
    obCommand.append (" ");
    if (objHost.isSuppressCommunication ())
    {
      obCommand.append ("--nocomm");
      obCommand.append (" ");
    }

    if (objHost.getAccess ().equals ("OB"))
    {
      if ("add".equals (oldEvent) && objHost.getCertificateKeySize () != null &&  objHost.getCertificateKeySize ().length () > 0)
      {
        obCommand.append ("--certkeysize");
        obCommand.append (" ");
        obCommand.append (objHost.getCertificateKeySize ());
        obCommand.append (" ");
      }
                 
      if (objHost.getTcpipBufferSize () !=null && objHost.getTcpipBufferSize ().length () > 0  )
      {
        obCommand.append ("--tcpipbufsize");
        obCommand.append (" ");
        obCommand.append (objHost.getTcpipBufferSize ());
        obCommand.append (" ");
      }

      /* 
         if host is in guest encryption mode do not set security attributes
      */
      applySecurityAttribs = true;
      if ("add".equals (oldEvent) || objHost.isSuppressCommunication () == false)
      {
        applySecurityAttribs = true;
      }
      else
      {
        applySecurityAttribs = false;
      }
     
      if (objHost.getEncAlgo () != null && objHost.getEncAlgo ().length () > 0 &&
          !objHost.getEncAlgo ().equals ("default") && applySecurityAttribs == true )
      {
        obCommand.append ("--algorithm");
        obCommand.append (" ");
        obCommand.append (objHost.getEncAlgo ());
        obCommand.append (" ");
      }
                    
      if (objHost.getEncPolicy () != null && objHost.getEncPolicy ().length () > 0  && applySecurityAttribs == true )
      {
        obCommand.append ("--encryption");
        obCommand.append (" ");
        obCommand.append (objHost.getEncPolicy ());
        obCommand.append (" ");
      }

      if (objHost.getEncKeyRegenFreq () != null && objHost.getEncKeyRegenFreq ().length () > 0  && applySecurityAttribs == true )
      {
        obCommand.append ("--rekeyfreq");
        obCommand.append (" ");
        obCommand.append (objHost.getEncKeyRegenFreq ());
        obCommand.append (" ");
      }

      if (objHost.getEncKeyType () != null && objHost.getEncKeyType ().length () > 0  && applySecurityAttribs == true )
      {
        obCommand.append ("--keytype");
        obCommand.append (" ");
        obCommand.append (objHost.getEncKeyType ());
        obCommand.append (" ");
      }

      if (objHost.getEncKeyType ().equals ("passphrase") && objHost.getPassPhrase () != null && 
          objHost.getPassPhrase ().length () > 0  && applySecurityAttribs == true )
      {
        // the passphrase is passed to the command through stdin
        setStdinPassword (objHost.getPassPhrase ());
        
        obCommand.append ("--querypassphrase");
        obCommand.append (" ");
      }
    }
    else // NDMP
    {

      obCommand.append ("--ndmpauth");
      obCommand.append (" ");
      if (objHost.getNdmpAuthType () != null && objHost.getNdmpAuthType ().length () > 0  && 
          !objHost.getNdmpAuthType ().equals ("default"))
      { 
        obCommand.append (objHost.getNdmpAuthType ());
      }
      else
      {
        obCommand.append ("\"\"");
      }
      obCommand.append (" ");
      obCommand.append ("--ndmpuser");
      obCommand.append (" ");
      if (objHost.getNdmpUserName () != null && objHost.getNdmpUserName ().length () > 0  )
      { 
        obCommand.append (objHost.getNdmpUserName ());
      }
      else
      {
        obCommand.append ("\"\"");
      }
      obCommand.append (" ");
      // Passwords
      if (objHost.isSetPasswordNull()) // explicitly set password as Null
      {
         obCommand.append ("--ndmppass");
         obCommand.append (" ");
         obCommand.append ("\"\"");
      }
      else
      {
         if (objHost.isUseDefaultPassword ()) // using default password
         {
            obCommand.append ("--dftndmppass");
         }
         else  // using new password
         {
            if (objHost.getNdmpPassword ()  != null && objHost.getNdmpPassword ().length () > 0 ) 
            {

               // the password is passed to the command through stdin
               setStdinPassword(objHost.getNdmpPassword () );

               obCommand.append ("--queryndmppass");
               obCommand.append (" ");
            }
         }
 
      }
      obCommand.append (" ");
      obCommand.append ("--ndmpport");
      obCommand.append (" ");
      if (objHost.getNdmpPort () != null && objHost.getNdmpPort ().length () > 0  )
      { 
        obCommand.append (objHost.getNdmpPort ());
      }
      else
      {
        obCommand.append ("\"\"");
      }
      obCommand.append (" ");
      obCommand.append ("--ndmppver");
      obCommand.append (" ");
      if (objHost.getNdmpProtocolVersion () != null && objHost.getNdmpProtocolVersion ().length () > 0  &&
          !objHost.getNdmpProtocolVersion ().equals ("default")   )
      { 
        obCommand.append (objHost.getNdmpProtocolVersion ());
      }
      else
      {
        obCommand.append ("\"\"");
      }
      obCommand.append (" ");
      
      obCommand.append ("--ndmpbackuptype");
      obCommand.append (" ");
      if (objHost.getNdmpBackupType () != null && objHost.getNdmpBackupType ().length () > 0  )
      { 
        obCommand.append (objHost.getNdmpBackupType ());
      }
      else
      {
        obCommand.append ("\"\"");
      }
      obCommand.append (" ");

      //Set any backup env vars if any exist
      if (objHost.getBackupEnvVar ().size () == 0) // no environment vars
      {
        obCommand.append ("--backupev");
        obCommand.append (" ");
        obCommand.append ("\"\"");
        obCommand.append (" ");
      }
      else  // environment vars exist
      {
        for (int i=0;i < objHost.getBackupEnvVar ().size ();i++)
        {
          VarsItem objVars = (VarsItem) objHost.getBackupEnvVar ().get (i);
          obCommand.append ("--backupev");
          obCommand.append (" ");
          obCommand.append (objVars.getName ());
          obCommand.append ("=");
          obCommand.append (objVars.getValue ());
          obCommand.append (" ");
        }        
      }
      
      //Set any restore env vars if any exist
      if (objHost.getRestoreEnvVar ().size () == 0) // no environment vars
      {
        obCommand.append ("--restoreev");
        obCommand.append (" ");
        obCommand.append ("\"\"");
        obCommand.append (" ");
      }
      else  // environment vars exist
      {
        for (int i=0;i < objHost.getRestoreEnvVar ().size ();i++)
        {
          VarsItem objVars = (VarsItem) objHost.getRestoreEnvVar ().get (i);
          obCommand.append ("--restoreev");
          obCommand.append (" ");
          obCommand.append (objVars.getName ());
          obCommand.append ("=");
          obCommand.append (objVars.getValue ());
          obCommand.append (" ");
        }        
      }
    }
    
    obCommand.append (" ");
    obCommand.append ("\"");
    obCommand.append (objHost.getName ());
    obCommand.append ("\"");
    
    ArrayList results = runObCommand (obCommand.toString ());
    
    String errorCode = (String) results.get (0);
    if (!errorCode.equals ("0"))
    {
      // Check what kind of error occurred
      return (handleRemoteOpError (results));
    }
    
    // Command successfully executed
    // Parse output for problems if any.
    handleOBError (results);
    if (getErrors ().size () == 0)  // Host added or changed successfully
    {
      createObHostEMHostMapping (objHost);
    
      /* display warning message */
      if (objHost.getAccess ().equals ("OB") ) 
      {
        if (applySecurityAttribs == false) // means attributes not saved coz host is in guest encryption mode 
        {   
           addWarning ("Warning" ,obBundle.getString ("WARN_ENCR_OPTIONS_NOT_SAVED"));
        }
      }
    }
  
    return (results);
  }
  

  /** 
   * Adds a row in the management repository table
   * mapping the EM host with an OB client host
   * @param obHost
   */    
  private void createObHostEMHostMapping(ObHostItem obHost)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;

    String targetGUID = null;

    // NOT FOR NDMP
    if (obHost.getAccess().equals("NDMP"))
    {
      return;
    }

    // Remove earlier mapping if any
    removeObHostEMHostMapping(obHost.getName ());
    
    // Look for an EM target named after the EM host, one of the IP names
    // or the host name. If found, map it to the target.
    StringBuffer searchFor = new StringBuffer ("");
    if (obHost.getEmHost() != null && obHost.getEmHost ().length () > 0)
      searchFor.append (obHost.getEmHost());

    if (obHost.getIpnames() != null && obHost.getIpnames().length () > 0)
    {
      searchFor.append (",");
      searchFor.append (obHost.getIpnames());
    }

    if (searchFor.toString ().length () > 0)  // should always add
      searchFor.append (",");
    searchFor.append (obHost.getName());
    
    String [] searchHosts = searchFor.toString ().split (",");
    
    try
    {

      stmt = repConn.prepareStatement("select target_GUID from mgmt_targets where target_name=?");
      
      for (int i=0;i< searchHosts.length;i++)
      {
        stmt.setString(1, searchHosts[i]);
        
        rs = stmt.executeQuery();
        if (rs.next())
        {
          targetGUID = rs.getString(1);
          break;
        }
        rs.close();
      }

    }
    catch (SQLException e)
    {
      m_logger.error ("ObHostObject.createObHostEMHostMapping(): SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    } 
    
    // check the ipaddress of the targets
    if (targetGUID == null)
    {
      try
      {
        InetAddress[] arrAddress = InetAddress.getAllByName(obHost.getName());
        
        String targetname = null;
        
        // If the host cannot be found directly, check whether one of its ip addresses belongs to an EM host.
        for(int i=0;i< arrAddress.length;i++)
        {
          String ipaddress = arrAddress[i].getHostAddress();
          m_logger.error ("ObHostObject.createObHostEMHostMapping():found ipaddress:" + ipaddress); 
          if (m_mapTargetIP == null)
            fetchIPAddressOfEMHosts();
          targetname = (String)m_mapTargetIP.get(ipaddress);
          if (targetname != null) break;
        }
        
        if (targetname == null) return;
        try
        {
          stmt = repConn.prepareStatement("select target_GUID from mgmt_targets where target_name=?");

          stmt.setString(1, targetname);
          
          rs = stmt.executeQuery();
          if (rs.next())
            targetGUID = rs.getString(1);
          
        }
        catch (SQLException e)
        {
          m_logger.error ("ObHostObject.createObHostEMHostMapping(): SQLException: " + e);
        } 
        finally
        {
          JDBCUtil.close(stmt, rs);
        } 
      }
      catch(Exception e)
      {
        m_logger.error ("ObHostObject.createObHostEMHostMapping(): Exception: " + e);
      }
    }
    
    // Not found an EM target
    if (targetGUID == null)
      return;
    
    
    String adminTargetGuid = null;
    try 
    {
      //Get the target guid of ob admin host
      stmt = repConn.prepareStatement("select target_GUID from mgmt_targets where target_name=?");
      stmt.setString(1, getTargetName ());
      rs = stmt.executeQuery();
      if (rs.next())
      {
        adminTargetGuid = rs.getString(1);
      } 
      
      // Close statement and result 
      JDBCUtil.close(stmt, rs);

      stmt = repConn.prepareStatement("INSERT INTO MGMT_OB_ADMIN_CLIENT_DB (OB_ADMIN_TARGET_GUID, OB_CLIENT_HOST, OB_TARGET_GUID) values (?,?,?)");
      stmt.setString(1, adminTargetGuid);
      stmt.setString(2, obHost.getName());
      stmt.setString(3, targetGUID);
      stmt.execute();
      
    }
    catch (SQLException e)
    {
      m_logger.error ("ObHostObject.createObHostEMHostMapping(): SQLException: " + e);
    } 
    catch (Exception e)
    {
      m_logger.error ("ObHostObject.createObHostEMHostMapping(): Exception: " + e);
    } 
    finally
    {
      JDBCUtil.close(stmt, rs);
    }     
  }
  
  // fetch the ipaddress of all the EM hosts
  private void fetchIPAddressOfEMHosts(){
    if ( m_listTargets == null)
      m_listTargets = m_objTarget.getHostList (repConn);
    
    m_mapTargetIP = new HashMap ();
    
    for (int i=0;i<m_listTargets.size ();i++)
    {
      TargetItem objHost = (TargetItem) m_listTargets.get (i);
      try
      {
        InetAddress[] arrInetAddress =  InetAddress.getAllByName(objHost.getTarget());
        
        for(int j=0;j< arrInetAddress.length;j++)
        {
          String ipaddress=arrInetAddress[j].getHostAddress();
          m_logger.error ("ObHostObject.fetchIPAddressOfEMHosts():found ipaddress:" + ipaddress + "for host " + objHost.getTarget());
          m_mapTargetIP.put (ipaddress, objHost.getTarget());
        }
      }
      catch (Exception e)
      {
        m_logger.error ("ObHostObject.fetchIPAddressOfEMHosts(): Exception: " + e);
      }
    }
  }
  
  /**
   *  Remove a host.
   *
   *  @param hostname Host name to be removed
   *  @return ArrayList
   */
  public ArrayList removeHost(String hostname)
  {
    String suppressC = "";
    StringBuffer obCommand = new StringBuffer (obCLIPath);
    obCommand.append (" ");
    obCommand.append ("--gui");
    obCommand.append (" ");
    obCommand.append ("--user");
    obCommand.append (" ");
    obCommand.append (obUsername);
    obCommand.append (" ");
    obCommand.append ("rm");
    obCommand.append ("host");
    obCommand.append (" ");
    obCommand.append ("--nq");
    obCommand.append (" ");
    obCommand.append ("--nocomm");
    obCommand.append (" ");
    obCommand.append ("\"");
    obCommand.append (hostname);
    obCommand.append ("\" ");
    
    ArrayList results = runObCommand (obCommand.toString ());
    
    String errorCode = (String) results.get (0);
    if (!errorCode.equals ("0"))
    {
      // Check what kind of error occurred
      return (handleRemoteOpError (results));
    }
    
    // Command successfully executed
    // Parse output for problems if any.
    handleOBError (results);
    if (getErrors ().size () == 0)  // Host removed successfully
      removeObHostEMHostMapping (hostname);
    
    return (results);
  }
  
  /** 
   * Removes a row in the management repository table
   * mapping the EM host with an OB client host
   * @param obHostName
   */    
  private void removeObHostEMHostMapping(String obHostName)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;

    String adminTargetGuid = null;
    try 
    {
      //Get the target guid of ob admin host
      stmt = repConn.prepareStatement("select target_GUID from mgmt_targets where target_name=?");
      stmt.setString(1, getTargetName ());
      rs = stmt.executeQuery();
      if (rs.next())
      {
        adminTargetGuid = rs.getString(1);
      } 
      
      // Close statement and result before preparing next statement
      JDBCUtil.close(stmt, rs);
      
      stmt = repConn.prepareStatement("DELETE FROM MGMT_OB_ADMIN_CLIENT_DB WHERE OB_CLIENT_HOST = ? and OB_ADMIN_TARGET_GUID = ?");
      stmt.setString(1, obHostName);
      stmt.setString(2, adminTargetGuid);
      stmt.execute();
    }
    catch (SQLException e)
    {
      m_logger.error ("ObHostObject.removeObHostEMHostMapping(): SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs); 
    }
  }
  
  /**
   *  Rename a host.
   *  @param hostname Host name to be renamed
   *  @param newname New name to host
   *  @return ArrayList
   */
  public ArrayList renameHost(String hostname, String newname)
  {
    String suppressC = "";
    StringBuffer obCommand = new StringBuffer (obCLIPath);
    obCommand.append (" ");
    obCommand.append ("--gui");
    obCommand.append (" ");
    obCommand.append ("--user");
    obCommand.append (" ");
    obCommand.append (obUsername);
    obCommand.append (" ");
    obCommand.append ("ren");
    obCommand.append ("host");
    obCommand.append (" ");
    obCommand.append ("--nq");
    obCommand.append (" ");
    obCommand.append ("--nocomm");
    obCommand.append (" ");
    obCommand.append (hostname);
    obCommand.append (" ");
    obCommand.append ("\"");
    obCommand.append (newname);
    obCommand.append ("\" ");
    
    ArrayList results = runObCommand (obCommand.toString ());
    String errorCode = (String) results.get (0);
    if (!errorCode.equals ("0"))
    {
      // Check what kind of error occurred
      return (handleRemoteOpError (results));
    }
    
    handleOBError (results);
    if (getErrors ().size () == 0)  // Host renamed successfully
      renameObHostInEMHostMapping (hostname, newname);
    
    return (results);
  }    
  
  /** 
   * renames a row in the management repository table
   * mapping the EM host with an OB client host
   * @param originalHostName
   * @param newHostName
   */    
  private void renameObHostInEMHostMapping(String originalHostName, String newHostName)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    
    try 
    {
      stmt = repConn.prepareStatement("UPDATE MGMT_OB_ADMIN_CLIENT_DB set OB_CLIENT_HOST = ? WHERE OB_CLIENT_HOST = ? AND OB_ADMIN_TARGET_GUID = (SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ?)");
      stmt.setString(1, newHostName);
      stmt.setString(2, originalHostName);
      stmt.setString(3, getTargetName ());
      stmt.execute();
    }
    catch (SQLException e)
    {
      m_logger.error ("ObHostObject.removeObHostEMHostMapping(): SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);  
    }
  }  
  
  /**
   *  Ping a host.
   *  @param hostname
   *  @return ArrayList
   */
  public ArrayList pingHost(String hostname)
  {
    StringBuffer obCommand = new StringBuffer (obCLIPath);
    obCommand.append (" ");
    obCommand.append ("--gui");
    obCommand.append (" ");
    obCommand.append ("--user");
    obCommand.append (" ");
    obCommand.append (obUsername);
    obCommand.append (" ");
    obCommand.append ("ping");
    obCommand.append ("host");
    obCommand.append (" ");
    obCommand.append ("\"");
    obCommand.append (hostname);
    obCommand.append ("\"");
        
    ArrayList results = runObCommand (obCommand.toString ());
    
    String errorCode = (String) results.get (0);
    if (!errorCode.equals ("0"))
    {
      // Check what kind of error occurred
      return (handleRemoteOpError (results));
    }
    
    handleOBError (results);
    
    return (results);
  }
  
  /**
   *  Update a host.
   *  @param hostname
   *  @return ArrayList
   */
  public ArrayList updateHost(String hostname)
  {
    StringBuffer obCommand = new StringBuffer (obCLIPath);
    obCommand.append (" ");
    obCommand.append ("--gui");
    obCommand.append (" ");
    obCommand.append ("--user");
    obCommand.append (" ");
    obCommand.append (obUsername);
    obCommand.append (" ");
    obCommand.append ("update");
    obCommand.append ("host");
    obCommand.append (" ");
    obCommand.append ("--force");
    obCommand.append (" ");
    obCommand.append ("\"");
    obCommand.append (hostname);
    obCommand.append ("\"");
    
    ArrayList results = runObCommand (obCommand.toString ());
    
    String errorCode = (String) results.get (0);
    if (!errorCode.equals ("0"))
    {
      // Check what kind of error occurred
      return (handleRemoteOpError (results));
    }
    
    handleOBError (results);
    
    return (results);
  }
  
  /**
   *  This function parses results returned by ob client
   *  and converts them into a ArrayList
   * @param results
   * @return ArrayList
   */
  private ArrayList parseResults(ArrayList results)
  {
    ArrayList listHostItems = new ArrayList();
    
    ObHostItem objHostItem = null;
    String sTmp = "";
    int index=0;
    
    // fetch mapping of Client Hosts with EM hosts
    HashMap mapping = getEMHostClientHostMapping();

    /* Depending on the OB Client version there is some delta in the
     * syntax used to display the details. We will now refer specific
     * keywords in the terminology instead of their positions.
     */
    while (index < results.size ())
    {
      sTmp = (String) results.get (index);
      if (sTmp != null && sTmp.length () > 0)
      {
        String sName  = sTmp.substring (0, sTmp.indexOf (":")).trim ();
        String sValue = sTmp.substring (sTmp.indexOf (":") + 1).trim ();
        
        if (sName.equals ("Access mode") && 
            !sValue.equals ("[none]") && sValue.length () > 0)
        {
          objHostItem.setAccess (sValue);
        }
        else if (sName.equals ("IP names") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        {
          sValue = sValue.replace (' ', ',');  // allow multiple values
          objHostItem.setIpnames (sValue);
        }
        else if (sName.equals ("Algorithm") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        {
          objHostItem.setEncAlgo (sValue);
        }
        else if (sName.equals ("Encryption policy") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        {
          objHostItem.setEncPolicy (sValue);
        }
        else if (sName.equals ("Rekey frequency") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        {
          if ( sValue.indexOf ("system default") != -1 )
            sValue = "systemdefault" ;
          else if ( sValue.indexOf (' ') != -1)
          {
            int indexSpace = sValue.indexOf (' ');
            String number = sValue.substring (0,indexSpace); 
            String unit = sValue.substring (indexSpace + 1);
            String unitShort = "";
            if ( unit.startsWith ("day"))
              unitShort = "day";
            else if ( unit.startsWith ("week"))
              unitShort = "wks";
            else if ( unit.startsWith ("month"))
              unitShort = "mon";
            else if ( unit.startsWith ("year"))
              unitShort = "yrs";
            sValue = number + unitShort;
          } 
          objHostItem.setEncKeyRegenFreq (sValue);
        }
        else if (sName.equals ("Key type") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        {
          objHostItem.setEncKeyType (sValue);
        }
        else if (sName.equals ("In service") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        {
          objHostItem.setStatus (sValue);
        }
        else if (sName.equals ("Roles") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        {
          objHostItem.setRoles (sValue);
        }
        else if (sName.equals ("Certificate key size") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        {        
          objHostItem.setCertificateKeySize (sValue);
        }
        else if (sName.equals ("TCP/IP buffer size") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        {
          // check if number
          try
          {
            Integer.parseInt (sValue);
            objHostItem.setTcpipBufferSize (sValue);
          }
          // leave empty, not valid number
          catch (Exception e1)
          {
          }
        }
        else if (sName.equals ("NDMP port") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        { // skip default values
          if (!sValue.equals ("(default)"))
          {
            objHostItem.setNdmpPort (sValue);
          }
        }
        else if (sName.equals ("NDMP user name") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        { // skip default values
          if (!sValue.equals ("(default)"))
          {
            objHostItem.setNdmpUserName (sValue);
          }
        }
        else if (sName.equals ("NDMP password") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        { // skip default values
          if (!sValue.equals ("(default)"))
          {
            objHostItem.setUseDefaultPassword (false);
            objHostItem.setUseGivenPassword (true);
          }
        }
        else if (sName.equals ("NDMP backup type") && 
                 !sValue.equals ("[none]"))
        { // skip default values
          if (!sValue.equals ("(default)"))
          {
            objHostItem.setNdmpBackupType (sValue);
          }
        }
        else if (sName.equals ("NDMP protocol version") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        { // skip default values
          if (!sValue.equals ("(default)"))
          {
            objHostItem.setNdmpProtocolVersion (sValue);
          }
        }
        else if (sName.equals ("NDMP authorization type") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        { // skip default values
          if (!sValue.equals ("(default)"))
          {
            objHostItem.setNdmpAuthType (sValue);
          }
        }
        else if (sName.equals ("Backup environment") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        { 
          String varName = sValue.substring (0, sValue.indexOf ("=")).trim ();
          String varValue = sValue.substring (sValue.indexOf ("=") + 1).trim ();
          VarsItem objVars = new VarsItem ();
          objVars.setName (varName);
          objVars.setValue (varValue);
          objHostItem.addBackupEnvVar (objVars);
        }
        else if (sName.equals ("Restore environment") && 
                 !sValue.equals ("[none]") && sValue.length () > 0)
        { 
          String varName = sValue.substring (0, sValue.indexOf ("=")).trim ();
          String varValue = sValue.substring (sValue.indexOf ("=") + 1).trim ();
          VarsItem objVars = new VarsItem ();
          objVars.setName (varName);
          objVars.setValue (varValue);
          objHostItem.addRestoreEnvVar (objVars);
        }
        else if (!sName.startsWith ("PNI") && !sName.equals ("Interface") && 
                 !sName.equals ("Clients") && sValue.length () == 0)
        { // new name found
          if (objHostItem != null)
          {
             // set the EM host related to the client host. 
             String emhost = (String) mapping.get(objHostItem.getName());
             if (emhost != null) objHostItem.setEmHost(emhost);
             listHostItems.add (objHostItem);
          }
          
          // Now start with new host name
          objHostItem = new ObHostItem();
          objHostItem.setName (sName);
        }
      }
      index++;
    }
    
    if (objHostItem != null)
    {
       // set the EM host related to the client host. 
       String emhost = (String) mapping.get(objHostItem.getName());
       if (emhost != null) objHostItem.setEmHost(emhost);
       listHostItems.add(objHostItem);
    }
    
    return (listHostItems);
  }

  /** 
   * Returns the OB Client host (if any) mapped to the EM host
   * @param EMHost
   * @return OB Client host or null
   */    
    public String getObHostForEMHost(String EMHost)
    {
       String ObHost=null;
       
       HashMap mapping=getEMHostClientHostMapping();
       Set keyset=mapping.keySet();
       Iterator iterator=keyset.iterator ();
       while(iterator.hasNext ()){
            String keyObHost=(String)iterator.next ();
            if(EMHost.equals((String)mapping.get(keyObHost))){
                 ObHost=keyObHost;
                 break;
            }
       }
       return ObHost;
    }

  /** 
   * Returns Hashmap of OB Client Host with EM Host.
   * @return Hashmap
   */    
  public HashMap getEMHostClientHostMapping(){
    PreparedStatement stmt = null;
    ResultSet rs = null;

    HashMap mapping=new HashMap();
    try 
    {
      stmt = 
        repConn.prepareStatement("SELECT HOST_NAME, OB_CLIENT_HOST FROM MGMT_OB_ADMIN_CLIENT_DB, MGMT_TARGETS WHERE OB_TARGET_GUID=TARGET_GUID AND OB_ADMIN_TARGET_GUID = (SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ?)");
      stmt.setString(1, getTargetName());
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String emhost=rs.getString(1);
        String clienthost=rs.getString(2);
        // Dont add null or empty client hosts to maping
        if(clienthost != null && clienthost.length() > 0 )
        {
          mapping.put(clienthost, emhost);
        }
      } 
    } 
    catch (SQLException e)
    {
      m_logger.error ("ObHostObject.getEMHostClientHostMapping(): SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    } 
    
    return mapping;
  }

  /** 
   * Returns the EM Hosts that are not mapped to an ob client host
   * @return ArrayList
   */    
  public ArrayList getEMHostsUnusedInMapping(){
    PreparedStatement stmt = null;
    ResultSet rs = null;
    
    ArrayList hostList=new ArrayList();
    try 
    {
      stmt = 
        repConn.prepareStatement("SELECT TARGET_NAME FROM MGMT_TARGETS WHERE TARGET_TYPE = 'host' AND TARGET_GUID NOT IN (SELECT OB_TARGET_GUID FROM MGMT_OB_ADMIN_CLIENT_DB, MGMT_TARGETS WHERE OB_ADMIN_TARGET_GUID = TARGET_GUID AND TARGET_NAME = ?)");
      stmt.setString(1, getTargetName());
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String emhost=rs.getString(1);
        hostList.add(emhost);
      } 
    } 
    catch (SQLException e)
    {
      m_logger.error ("ObHostObject.getEMHostsUnusedInMapping(): SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    } 
    
    return hostList;
  }
}
