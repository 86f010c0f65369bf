package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.vpc.VpcCatalogInfo;
import oracle.sysman.emo.util.rec.vpc.VpcCatalogListTableData;
import oracle.sysman.emo.util.rec.vpc.VpcObject;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/*===========================================================================
| DESCRIPTION ( CatalogObject.java )
|
|   This is the Catalog Object that extends the RmanObject class.  It
|   contains the code for doing Register/Unregister as well as
|   maintaining corporate recovery catalog settings.
|
| PRIVATE CLASSES:
|    None
|
+=============================================================================*/

public class CatalogObject extends RmanObject
{
  /**
   * logger for logging error messages to repository job log file
   */
  private static final Category m_logger = Category.getInstance("em.jobs");

  // whether the Job Link should be shown on the "Job Submitted" table
  private boolean bShowJobLink = false;

  /**
   * Shared by every instance of this class.
   */
  private static ConnectionFactory s_connFactory = new ConnectionFactory();

  private ResourceBundle catalogBundle;
  private ResourceBundle commonBundle;
  private Crypt crypt;

  private CatalogListObject m_catalogListObject;
  private String[] m_recoveryCatalogNameList;
  private String[] m_recoveryCatalogGUIDList;

  // possible values for the operation requested by the user,
  // registration (the default value), unregistration or resync
  public static final int CATALOG_OPERATION_REGISTER = 0;
  public static final int CATALOG_OPERATION_UNREGISTER = 1;
  public static final int CATALOG_OPERATION_RESYNC = 2;

  // the operation requested by the user (i.e. register, unregister or resync)
  private int m_catalogOperation;

  // the recovery catalog values pertaining to CONTROL_FILE_RECORD_KEEP_TIME,
  // the number of days to keep records of backups and archived log files
  private int m_controlFileRecordKeepTime;
  /**
   * Value last read from or written to the target. getUpdateRmanRecords compares it with
   * m_controlFileRecordKeepTime to tell whether the user changed the setting.
   */
  private int m_controlFileRecordKeepTimeOrig;

  // boolean used to determine whether success or error message
  // should be displayed when back at the first Register/Unregister page
  private boolean  m_bSuccessDisplay;

  // Boolean indicating RC has been changed from previous state
  private boolean m_bRcChange;
  // If the user came back to RC page from manage recovery catalog page not
  // from host credential page, this value is true

  private boolean m_bBack2MPage = false;

  private String m_rcLoginUsername;
  /**
   * Held alongside m_rcLoginUsername. verifyRCLogin compares both with the catalog's own.
   */
  private String m_rcLoginSecretPassword;
  /** boolean for displaying warning page if migrated to 11g schema*/
  private boolean m_displayWarningPage = false;

  /**
   * CatalogObject constructor.
   */
  public CatalogObject(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    this.catalogBundle = NLSUtil.getBundle(CatalogMsg.class.getName(), request);
    setLocale(NLSUtil.getClientLocale(request));

    this.commonBundle = getCommonMsgBundle();

    m_catalogListObject = new CatalogListObject(pageInfo);

  } // CatalogObject


  /** Initialize the JDBC database connection, initialize the target object
   *  information, and set the local variables to there inital values.
   */
  public void initialize(EMConnection conn, EMConnection repConn, String targetName, String targetType)
  {
    // Initialize the global target and repository database connections.
    super.initialize(conn, repConn, targetName, targetType);

    // determine of Rcvcat settings has been configured for this target
    if (getUseRC()
        && verifyRcvcatSchema(repConn))
        verifyTargetInRC(repConn);

    // Only fills the catalog drop-down lists when initVpc ran before this call. Otherwise both
    // lists stay null and the getters fall back to the NO_CATALOGS_DROPLIST entry.
    initConfiguredRecoveryCatalogs(repConn);

    // initialize CONTROL_FILE_RECORD_KEEP_TIME parameter
    initCFRecordKeepTime(conn);
   
  } // initialize

  /** This method will either create or update the mgmt_rcvcat_repos
   *  table depending on if we have a mgmt_rcvcat_repos record stored
   *  in the repository or not.  The page will display the saved values.
   */
  public boolean saveRcvcatCred(EMConnection repConn)
  {
    boolean status = false;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      // create the insert or update statement depending on if this
      // target already has an record or not.
      if (! getTargetConfigured())
      {
        // Parameters 1 to 4 are in the same order in both statements, so the shared setString
        // calls below serve either one.
        stmt = repConn.prepareStatement("INSERT INTO mgmt_rcvcat_repos (use_rcvcat, rcvcat_guid, em_user, target_guid) values (?, ?, ?, ?)");

        if (m_logger.isDebugEnabled())
          m_logger.debug("CatalogObject saveRcvcatCred createRcvcatRepos for target: " + m_targetGUID);
      }
      else
      {
        // The extra em_user filter leaves rows owned by a different EM user untouched. It also
        // claims a row whose em_user is still null for the current user.
        stmt = repConn.prepareStatement("UPDATE mgmt_rcvcat_repos set use_rcvcat = ?, rcvcat_guid = ?, em_user = ? WHERE target_guid = ? and (em_user = ? OR em_user is null) ");
        stmt.setString(5, getEMUserName());

        if (m_logger.isDebugEnabled())
          m_logger.debug("CatalogObject saveRcvcatCred updateRcvcatRepos for target: " + m_targetGUID);
      }

      stmt.setString(1, (getUseRC() ? "YES" : "NO"));
      stmt.setString(2, getRcGUID());
      stmt.setString(3, getEMUserName());
      stmt.setString(4, m_targetGUID);

      // An UPDATE that matches no row raises no exception, so the update count decides status.
      stmt.execute();

      status = stmt.getUpdateCount() > 0;
      // Later saves for this target then take the UPDATE branch instead of inserting a second row.
      setTargetConfigured(true);

      if (m_logger.isDebugEnabled())
        m_logger.debug("CatalogObject.saveRcvcatCred() updated rows: " + stmt.getUpdateCount());

      stmt.close();
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogObject.saveRcvcatCred() SQLException: " + e);
      setErrMsg(e.toString());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return status;
  }

  /**
   * resyncs the set recovery catalog with the database.
   */
  public void resyncDatabase()
  {
    String rmanScript = "resync catalog;\n";

    // remember current catalog usage.
    boolean curUseRc =  getUseRC();
    // reset the catalog usage in order to run resync  
    if(getRcGUID() !=null && getRcGUID().length() > 0)	
        setUseRC(true);

    // Runs with use-RC forced on when a catalog GUID is set. The caller's flag is restored right
    // after, before the result is examined. Index 0 of the result holds the exit code as text, and
    // index 1 holds the error text.
    ArrayList result = rmanScriptRemoteOp(rmanScript);
    // recover catalog usage status.
    setUseRC(curUseRc);

    String exitVal =(String) result.get(0);
    // A non-numeric exit value throws NumberFormatException out of this method.
    int errCode = Integer.parseInt(exitVal);


    // Exit codes 0 and 1 both count as success. Any other code shows the script's error text.
    if (errCode != 0 && errCode != 1)
    {
      setErrTitle(commonBundle.getString("ERROR"));
      setErrMsg((String) result.get(1));
      setSuccessDisplay(false);

      return;
    }

    setErrTitle(commonBundle.getString("INFORMATION"));
    setErrMsg(catalogBundle.getString("RESYNC_SUCCESS"));
    setSuccessDisplay(true);

  } // resyncDatabase


  /**
   * registers a database with the set recovery catalog.
   */
  public void registerDatabase()
  {
    String rmanScript = "register database;\n";
    ArrayList result = rmanScriptRemoteOp(rmanScript);

    String exitVal =(String) result.get(0);
    int errCode = Integer.parseInt(exitVal);

    if (errCode != 0 && errCode != 1)
    {
      setErrTitle(commonBundle.getString("ERROR"));
      setErrMsg((String) result.get(1));
      setSuccessDisplay(false);

      return;
    }

    // need to save form info to repository
    if (saveRcvcatCred((EMConnection) getRepositoryConnection()))
    {
      setTargetRegistered(true);
      setErrTitle(commonBundle.getString("INFORMATION"));
      setErrMsg(catalogBundle.getString("REGISTER_SUCCESS"));
      setSuccessDisplay(true);
    }
    else
    {
      setErrTitle(commonBundle.getString("ERROR"));
      setSuccessDisplay(false);
    }

  } // registerDatabase


  /**
   * unregister a database with the set recovery catalog.
   */
  public void unregisterDatabase10i()
  {
    String rmanScript = "unregister database noprompt;\n";
    // remember current catalog usage.
    boolean curUseRc =  getUseRC();
    // reset the catalog usage in order to run unregister
    if(getRcGUID() !=null && getRcGUID().length() > 0)	
        setUseRC(true);
    ArrayList result = rmanScriptRemoteOp(rmanScript);
    // recover catalog usage status.
    setUseRC(curUseRc);
    String exitVal =(String) result.get(0);
    int errCode = Integer.parseInt(exitVal);
    if (errCode != 0 && errCode != 1)
    {
      setErrTitle(commonBundle.getString("ERROR"));
      setErrMsg((String) result.get(1));
      setSuccessDisplay(false);
      return;
    }
    // need to save form info to repository
    setUseRC(false);
    if (saveRcvcatCred((EMConnection) getRepositoryConnection()))
    {
      setTargetRegistered(false);
      setErrTitle(commonBundle.getString("INFORMATION"));
      setErrMsg(catalogBundle.getString("UNREGISTER_SUCCESS"));
      setSuccessDisplay(true);
    }
    else
    {
      setErrTitle(commonBundle.getString("ERROR"));
      setSuccessDisplay(false);
    }
  } // unregisterDatabase10i

  /** this method will perform the necessary steps to unregister
   *  a target from an 8i/9i recovery catalog.  this will include
   *  the actual unregistration from the catalog and the removal of
   *  target information from the mgmt_rcvcat_repos table in the
   *  repository.
   */
  public void unregisterDatabasePre10()
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    int dbKey = 1;
    boolean status = false;
    String errTitle = "";
    String errMsg = "";
    EMConnection rcConn = null;

    try
    {
      // connect to the Recovery Catalog and retrieve the
      // DB_KEY for this target to pass into the
      // unregisterdatabase procedure
      rcConn = getRcConnection(true);

      // This runs against the recovery catalog itself, not the repository.
      stmt = rcConn.prepareStatement("SELECT db_key FROM db WHERE db_id = ?");
      stmt.setLong(1, m_dbid);
      rs = stmt.executeQuery();

      if (rs.next())
      {
        dbKey = rs.getInt(1);
        // Closing the statement also closes rs, so the variable can be reused for the procedure
        // call.
        stmt.close();

        // unregister the target database
        stmt = rcConn.prepareStatement("begin dbms_rcvcat.unregisterdatabase(?, ?); end;");
        stmt.setInt(1, dbKey);
        stmt.setLong(2, m_dbid);

        stmt.execute();
        stmt.close();

        // need to update the mgmt_rcvcat_repos table to indicate
        // that the target is no longer registered
        setUseRC(false);

        // Reaching this point means the catalog unregistration has already succeeded. A failure
        // here only affects the repository row.
        if (saveRcvcatCred((EMConnection) getRepositoryConnection()))
        {
          setTargetRegistered(false);
          setErrTitle(commonBundle.getString("INFORMATION"));
          setErrMsg(catalogBundle.getString("UNREGISTER_SUCCESS"));
          status = true;
        }
        else
        {
          setErrTitle(commonBundle.getString("ERROR"));
          status = false;
        }
      }
      else
      {
        // status stays false here and on any SQLException, so the page shows the error state.
        m_logger.error("CatalogObject.unregisterDatabase() Unable to get DB_KEY from recovery catalog.");
        errTitle = catalogBundle.getString("RC_ERROR_TITLE");
        errMsg = catalogBundle.getString("NO_DB_KEY_ERROR");
        setErrTitle(errTitle);
        setErrMsg(errMsg);
      }

      stmt.close();
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogObject.unregisterDatabase() SQLException: " + e);

      setErrTitle(catalogBundle.getString("RC_ERROR_TITLE"));
      setErrMsg(e.toString());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    setSuccessDisplay(status);

  } // unregisterDatabasePre10

  /** this method will simply call the respective 10g or pre10g method
   *  for unregistering a database, depending on the version.
   */
  public void unregisterDatabase()
  {
    // Before 10g the RMAN command is not used. The catalog rows are removed directly through
    // dbms_rcvcat instead.
    if (isDB10orHigher())
      unregisterDatabase10i();
    else
      unregisterDatabasePre10();

  } // unregisterDatabase


  /**
   * set the operation, register (default), unregister or resync,
   * requested by the user.
   */
  public void setCatalogOperation(int operationType)
  {
    m_catalogOperation = operationType;

  } // setCatalogOperation

  /**
   * return the operation, register, unregister or resync,
   * requested by the user.
   */
  public int getCatalogOperation()
  {
    return (m_catalogOperation);

  } // getCatalogOperation

  /**
   * get the list of configured recovery catalogs
   */
   
  public void initConfiguredRecoveryCatalogs(EMConnection repConn)
  {
      if (isVpc())
      {
          vpcInitConfiguredRecoveryCatalogs(repConn);
          return;
      }
  }

  public void vpcInitConfiguredRecoveryCatalogs(EMConnection repConn)
  {
    m_catalogListObject.initialize(repConn);

    VpcCatalogListTableData catalogListTable = m_catalogListObject.getCatalogsTableData(null);
    if (catalogListTable != null)
    {
        int rowCount = catalogListTable.getRowCount();
        if (rowCount > 0)
        {
            Vector nameList = new Vector();
            Vector guidList = new Vector();
            for (int i = 0; i < rowCount; i++)
            {
                VpcCatalogInfo info = catalogListTable.getSelectedCatalogInfo(i);
                
                // Display entries look like "name-user". Virtual catalogs get " (virtual catalog)"
                // appended, for example "rcdb-rman (virtual catalog)".
                StringBuffer buff = new StringBuffer(info.getDatabaseName());
                buff.append("-");
                buff.append(info.getRcvcatUsername());

                if (info.isVpc())
                {
                    // vpc databases are only supported in >= 10g
                    if (!isDB10orHigher())
                        continue;
                        
                    buff.append(" ");
                    buff.append(CatalogObject.VPC_PATTERN);
                }
                    
                nameList.add(buff.toString());
                guidList.add(info.getRcvcatGuid());
            }
            
            if (nameList.isEmpty())
            {
                m_recoveryCatalogNameList = null;
                m_recoveryCatalogGUIDList = null;
                return;
            }

            // When rowCount is 0, neither array is replaced and both keep their previous values.
            m_recoveryCatalogNameList = new String[ nameList.size() ];
            m_recoveryCatalogGUIDList = new String[ guidList.size() ];

            nameList.toArray(m_recoveryCatalogNameList);
            guidList.toArray(m_recoveryCatalogGUIDList);
        }
    }
  }

  /**
   * return array of configured recovery catalogs
   */
  public String[]  getConfiguredRecoveryCatalogs()
  {
    // Always returns at least one entry, so the drop-down is never empty.
    if (m_recoveryCatalogNameList == null)
    {
      String[] noCatalogs = new String[1];
      noCatalogs[0] = catalogBundle.getString("NO_CATALOGS_DROPLIST");

      return noCatalogs;
    }
    else
      return m_recoveryCatalogNameList;

  } // getConfiguredRecoveryCatalogs


  /**
   * return the name of the recovery catalog that is currently in use
   * by the target
   */
  public String getSelectedRecoveryCatalog()
  {
    String recoveryCatalogName = catalogBundle.getString("NO_CATALOGS_DROPLIST");

    if (m_recoveryCatalogNameList == null || m_recoveryCatalogGUIDList == null)
       return recoveryCatalogName;

    // go thru each of the catalog information strings that are populated in
    // the recovery catalog dropdown
    String rcGUID = getRcGUID();
    for (int i = 0; i < m_recoveryCatalogGUIDList.length; i++)
    {
      // When no GUID matches, including when rcGUID is null, the NO_CATALOGS_DROPLIST text is
      // returned. isVpcCatalog then reports false.
      if (m_recoveryCatalogGUIDList[i].equals(rcGUID))
      {
        recoveryCatalogName = m_recoveryCatalogNameList[i];
        break;
      }
    }

    return recoveryCatalogName;

  } // getSelectedRecoveryCatalog


  /**
   * set the recovery catalog GUID pertaining to the
   * selected recovery catalog whose name was passed
   * into the method.
   */
  public void setSelectedRecoveryCatalog(String recoveryCatalogName)
  {
    // next determine if user has chosen a different RC from the current one.
    String prevRcGUID = getRcGUID();

    // search through list of configured recovery catalogs.
    // stop when we find the one just selected
    if ( (m_recoveryCatalogGUIDList != null) && (m_recoveryCatalogNameList != null) )
    {
        for (int cnt = 0; cnt < m_recoveryCatalogNameList.length; cnt++)
        {
            // Matching is by display name. An unknown name leaves the GUID unchanged, so no change
            // is reported.
            if (m_recoveryCatalogNameList[cnt].equals(recoveryCatalogName))
            {
                setRcGUID(m_recoveryCatalogGUIDList[cnt]);
                break;
            }
        }
    }

    String curRcGUID = getRcGUID();

    // The literal text "null" is treated as no previous catalog, the same as null or blank.
    if (prevRcGUID == null || prevRcGUID.trim().length() == 0 || prevRcGUID.equals("null"))
    {
      // When the user is going to configure the first recovery catalog for the target, no need to 
      // do username/password check because at this point target are not registered with 11g rcvcat yet.
      m_bRcChange = false;
    }
    else
    {
      // If user tries to select a different RC from original "default" RC.
      if (prevRcGUID.equals(curRcGUID))//Do not change RC
        m_bRcChange = false;         
      else//change RC 
        m_bRcChange = true;       
    }

  } // setSelectedRecoveryCatalog


  public boolean isRcChange() {
     return this.m_bRcChange;
  }

  /**
   * update the selected recovery catalog (i.e. rcvcat guid) with
   * all of its recovery catalog attributes.  this method will
   * simply loop through the configured recovery catalogs and find
   * the one to configure the recovery catalog attributes from
   * based on its guid.
   */
  public void updateSelectedRecoveryCatalog()
  {
    if (isVpc())
    {
        vpcUpdateSelectedRecoveryCatalog();
        return;
    }    
    
  } // updateSelectedRecoveryCatalog
  
  public void vpcUpdateSelectedRecoveryCatalog()
  {
        VpcCatalogListTableData catalogListTable = m_catalogListObject.getCatalogsTableData(null);
        if (catalogListTable != null)
        {
            int rowCount = catalogListTable.getRowCount();    
            String selectedRcGUID = getRcGUID();
            VpcCatalogInfo info = null;    
            for (int i = 0; i < rowCount; i++)
            {
                info = catalogListTable.getSelectedCatalogInfo(i);
                String rcGUID = info.getRcvcatGuid();
                // Keeps the current use-RC flag and copies the remaining settings from the
                // matching catalog row. If nothing matches, nothing is changed.
                if (rcGUID.equals(selectedRcGUID))
                {
                    // initialize this recovery catalog setting if the current
                    // guid matches the stored info
                    initRCInfo(
                               getUseRC(),
                               info.getRcvcatUsername(),
                               info.getRcvcatPassword(),
                               info.getRcvcatConnectStr(),
                               info.getRcvcatGuid(),
                               info.getTargetGuid(),
                               info.getDatabaseName(),
                               info.getTargetType(),
                               info.getTargetTypeDisplayName()
                              );
                     break;
                 }
             }    
        }
      
  }
  

  public void setRmanRecordsOrig(int rmanRecords)
  {
      m_controlFileRecordKeepTimeOrig = rmanRecords;
  }

  public int getRmanRecordsOrig()
  {
      return m_controlFileRecordKeepTimeOrig;
  }

  public void setRmanRecords(int rmanRecords)
  {
    m_controlFileRecordKeepTime = rmanRecords;
  }

  public int getRmanRecords()
  {
    return m_controlFileRecordKeepTime;
  }

  public boolean getUpdateRmanRecords()
  {
    // True only after the user changes the value away from the one last read or written.
    return(getRmanRecordsOrig() != getRmanRecords());
  }

  /**
   * retrieve the current value of the CONTROL_FILE_RECORD_KEEP_TIME
   * parameter from the target database in order to be able to display
   * it in the jsp and determine that it has changed if/when the user
   * attempts to change it.
   */
  protected void initCFRecordKeepTime(EMConnection targetConn)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      stmt = targetConn.prepareStatement("SELECT value from v$parameter where name = 'control_file_record_keep_time'");

      rs = stmt.executeQuery();
      // If there is no row or the query fails, both values stay at their previous values (0
      // initially), so no change is reported.
      if (rs.next())
      {
        setRmanRecords(rs.getInt(1));
        setRmanRecordsOrig(rs.getInt(1));
      }
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogObject.initCFRecordKeepTime() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

  } // initCFRecordKeepTime


  /**
   * update the value of CONTROL_FILE_RECORD_KEEP_TIME with the
   * days specified by the user through alter system
   */
  public boolean updateCFRecordKeepTime(EMConnection targetConn)
  {
    PreparedStatement stmt = null;
    boolean status = false;
    String errTitle = "";
    String errMsg = "";

    try
    {
      // getRmanRecords returns an int, so the statement text contains only a number. The bind
      // variable is not used here.
      stmt = targetConn.prepareStatement("alter system set control_file_record_keep_time = " + getRmanRecords());
      stmt.executeUpdate();

      // Updating the original value afterwards makes getUpdateRmanRecords false until the user
      // edits the value again.
      setRmanRecordsOrig(getRmanRecords());
      status = true;
    }
    catch (SQLException e)
    {
      setErrTitle(commonBundle.getString("ERROR"));
      setErrMsg(e.toString());
      m_logger.error("CatalogObject.updateCFRecordKeepTime() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    return status;

  } // updateCFRecordKeepTime


  /**
   * set boolean regarding whether to display success or error
   * message when back at first Register/Unregister page
   */
  public void setSuccessDisplay(boolean display)
  {
    // Every register, unregister and resync path ends here, which releases the repository
    // connection. Any repository work must happen before this call.
    closeRepConnection();
    m_bSuccessDisplay = display;

  } // setSuccessDisplay


  /**
   * return boolean indicating whether to display success or
   * error message
   */
  public boolean getSuccessDisplay()
  {
    return (m_bSuccessDisplay);

  } // getSuccessDisplay

  public boolean getBack2MPage()
  {
      return m_bBack2MPage;
  }

  public void setBack2MPage(boolean val)
  {
      m_bBack2MPage = val;
      
  }
  
  protected void initVpc(PageInfo pageInfo)
  {
    this.m_vpcObj = new VpcObject(pageInfo);
  }
  
  public boolean isVpc()
  {
    // VPC mode is on only after initVpc has been called.
    return (this.m_vpcObj != null);
  }
  
  public boolean isVpcCatalog()
  {
      String name = getSelectedRecoveryCatalog();
      if (name != null)
      {
        // Relies on the suffix that vpcInitConfiguredRecoveryCatalogs adds to virtual catalog
        // names.
        if (name.indexOf(CatalogObject.VPC_PATTERN) >= 0) 
            return true;
      }
      return false;
  }
  
  private VpcObject m_vpcObj = null;

  public String getVpcUsername(){return m_vpcObj==null? null: m_vpcObj.getVpcUsername(); }
  public String getVpcUserSecretPassword(){return m_vpcObj==null? null: m_vpcObj.getVpcUserSecretPassword(); }

  public void setVpcUsername(String s){if (this.m_vpcObj!=null) { this.m_vpcObj.setVpcUsername(s);}  ; }
  public void setVpcUserSecretPassword(String s){if (this.m_vpcObj!=null) { this.m_vpcObj.setVpcUserSecretPassword(s); } ; }

  public String getRcLoginUsername(){return m_rcLoginUsername;}
  public void setRcLoginUsername(String username) { m_rcLoginUsername = username; }
  public String getRcLoginSecretPassword() { return m_rcLoginSecretPassword;}
  public void setRcLoginSecretPassword(String rcLoginSecretPassword ) { m_rcLoginSecretPassword = rcLoginSecretPassword; }

  /** Check the mgmt_rcvcat_repos table for an entry of this target without an EM user; if found, show warning msg to indicate that user name/password is needed after RC migration to 11g schema  */
  public boolean isEMUserExistInRcvcatRepos(EMConnection conn)
  {
     String sql =
              "select em_user, target_guid from mgmt_rcvcat_repos where target_guid = ? and (em_user = ? " +
              "or em_user is null)";

      m_logger.debug("Check if EM user exist in mgmt_rcvcat_repos Sql:"+sql);

     PreparedStatement stmt = null;
     ResultSet rs = null;

     try {
         stmt = conn.prepareStatement(sql);
         stmt.setString(1, m_targetGUID);
         stmt.setString(2, getEMUserName() );
         rs = stmt.executeQuery();

         // Only the first returned row is examined. It returns true when there is no row or when
         // em_user is set. It returns false, with the warning message, only when that row's
         // em_user is null.
         if (!rs.next() || (rs.getString(1) != null && rs.getString(1) != "" )) {
          return true;
         }
         String warnMsg =  this.catalogBundle.getString("RC_UPGRADE_TO_11G_WARNING");
         m_logger.debug("Recovery catalog warning message after migrating to 11g schema:"+warnMsg);
         setErrMsg(warnMsg);
         setErrTitle(catalogBundle.getString("WARNING_HEADER"));
         return false;
    }
    catch (SQLException e) {
        // On a query failure the SQL error is recorded but true is still returned, so no warning
        // page is shown.
        setErrMsg(e.toString());
        return true;
    }
   finally{JDBCUtil.close(stmt, rs);}
  }

  
  public boolean verifyRCLogin() {
        String rcUser = getRcLoginUsername();
        // Exact, case-sensitive match of the catalog's username and password. A null login
        // username or password never matches.
        if (rcUser != null && rcUser.equals(getRcUsername())
            && getRcLoginSecretPassword() != null && getRcLoginSecretPassword().equals(getRcPassword()))
           return true;
         else  
           return false;
  }

  public  boolean isDisplayWarningPage() { 
       return m_displayWarningPage; 
  }
  public   void setDisplayWarningPage(boolean displayWarningPage)
  {
    m_displayWarningPage = displayWarningPage;
  }

  private static final String VPC_PATTERN = "(virtual catalog)";

} // CatalogObject
