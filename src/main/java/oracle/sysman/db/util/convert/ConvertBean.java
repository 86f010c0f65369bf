/*
 * Holds the state of a multi-page wizard that moves a database's files into ASM disk groups or a
 * file system, and derives from that state the strings, flags and tables its pages and the
 * submitted job read. Defaults load in two steps: setDefaultBeanProperties reads the target
 * attributes, Oracle home, spfile mode and ASM target details, and setMoreDefaultBeanProperties
 * then builds the file tables, job sequence and working directory from them, so the second step
 * needs the first. Queries run against the repository connection or the source-database connection
 * the bean holds. Failures in these queries go into the caller's errors Hashtable under titleText
 * and mainText instead of being thrown. The datafile table is swapped between a master copy and
 * tablespace search results, with selections and chosen directories carried across in shared maps,
 * and getters ending in ForBackend turn UI values into job parameters, for example by prefixing
 * disk group names with a plus sign.
 */
package oracle.sysman.db.util.convert;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.tree.SimpleTreeData;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.convert.ConvertMsg;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.convert.ConvertObject;
import oracle.sysman.emo.util.convert.ConvertUtil;
import oracle.sysman.emo.util.convert.ConvertVerify;
import oracle.sysman.emo.util.convert.TargetAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Extends DBHostCredsBean; the overrides of setUserName and setSecretPassword below copy host
 * credentials entered through the inherited fields into this bean's own host fields.
 */
public class ConvertBean extends DBHostCredsBean
{
  /**
   * Static, so the static getConnection helper can log through the same category as the instance
   * methods.
   */
  private final static Category m_logger = Category.getInstance("em.jobs.convert");
  private String m_pageName = "";
  protected PageInfo m_pageInfo;
  private OracleConnection m_repConn;
  private OracleConnection m_emConn;
  private OracleConnection m_ASMConnection;
  protected Locale m_locale = Locale.getDefault();
  private String m_console = "/console";
  /**
   * Kept as a string and replaced by setVisitingIndex only when a non-null, different value
   * arrives.
   */
  private String m_visitingIndex = "1";

  private int m_trainIndex;
  private int m_maxNavValue;
  /**
   * One-based wizard position; getTrainIndex derives the zero-based train index from it.
   */
  private int m_navValue;

  private String m_type = "";

  /**
   * Null until setDefaultBeanProperties runs; every getter that reads commAttr (OS name, host,
   * SID, spfile, archive mode and so on) dereferences it, so those getters need that call first.
   */
  private TargetAttributes m_targetAttr = null;
  /**
   * Set only after setDefaultBeanProperties completes without an exception, so a failed load
   * leaves it false.
   */
  private boolean m_isDefaultBeanPropSet = false;
  private boolean m_isDefaultDiskGroupsSet = false;

  private String m_oracleHome = "";
  private boolean m_asmInstanceExist = false;
  private boolean m_asmTargetExist = false;

  private String m_diskString = "/private/raw/*";
  /**
   * Shared by all ASM connection helpers and cleared by setDefaultASMTargetProp, so the user must
   * re-enter it after defaults are applied.
   */
  private String m_sysPassword = "";
  private String m_sysRepeatPassword = "";
  private String m_ASMInstanceName = "";
  private String m_asmOracleHome = "";
  private String m_asmUsername = "";
  private String m_asmRole = "";
  private String m_asmPort = "";
  private String m_asmSID = "";
  /**
   * Passed to every ASM connection call as the flag for saving the entered ASM credentials as
   * preferred credentials.
   */
  private boolean m_saveAsmPrefCreds = true;

  private String m_targetDbName = "";

  private boolean m_convertDatabaseFiles = true;
  private boolean m_convertRecoveryRelatedFiles = true;
  private boolean m_parallelize_file_copy = true;
  /**
   * Starts at "1" and is replaced by initParallelismDegree when the repository holds a backup
   * configuration for the target.
   */
  private String m_parallelizationDegree = "1";

  private boolean m_spfileUsed = false;
  /**
   * Filled with the default init file path by _setSpfileUsed when the target reports no spfile.
   */
  private String m_pfile = "";

  private String m_hostUserName = "";
  private String m_hostPassword = "";
  private String m_srcDbUsername = "";
  private String m_srcDbPassword = "";
  private String m_srcDbRole = "";
  private String m_srcDbPort = "";

  private String m_racTarget = "";

  /**
   * Decides whether ForBackend getters pass names through unchanged (file system) or prefix them
   * with a plus sign (disk group).
   */
  private boolean m_useFileSystem = false;
  private String m_diskGroupDF = "";
  private boolean m_suspendSwitch = false;
  private boolean m_convertSpfile = true;
  private boolean m_deleteDatabase = false;
  /**
   * Non-empty locations joined with ":::" by setMultiplexLocs; an empty value means no
   * multiplexing and makes the to-location and status getters fall back to disk group text.
   */
  private String m_multiplexLocs = "";
  private String m_location_1 = "";
  private String m_location_2 = "";
  private String m_location_3 = "";
  private String m_location_4 = "";
  private String m_location_5 = "";
  private String m_uniqueSpfile = "";

  /**
   * "COLD" or "HOT"; isHotMigration treats "HOT" as hot only when the database is also in
   * ARCHIVELOG mode.
   */
  private String m_migrationType = "COLD";

  // keep old values for cancel action
  private String m_oldLocation_1 = "";
  private String m_oldLocation_2 = "";
  private String m_oldLocation_3 = "";
  private String m_oldLocation_4 = "";
  private String m_oldLocation_5 = "";

  private boolean m_isDatafilesCustomized = false;
  
  private String m_diskGroupRF = "";
  /**
   * "SETUPONLY" by default; the value "MIGRATE" makes the recovery-space and recovery-file getters
   * include moving the existing recovery files.
   */
  private String m_setupRecoveryAreaOnly = "SETUPONLY";
  private String m_archiveLocToBeDeleted = "";
  private boolean m_useRecoveryAreaForArchiving = false;
  private String m_recoveryAreaSize = "";
  /**
   * Lets callers remember whether a default recovery area size has already been put in place.
   */
  private boolean m_defaultRecoveryAreaSizeSet = false;
  private ConvertUIDataSource m_selectDfDgTable;
  private ConvertUIDataSource m_selectRfDgTable;
  private String m_DfDgSearchCriteria;
  private String m_RfDgSearchCriteria;
  
  private boolean m_dfDiskGroupError = false;
  private boolean m_rfDiskGroupError = false;
  private boolean m_rfSizeError = false;

  // Customize datafiles part: override directories
  private String m_overrideDfDiskGroup = "";
  private String m_overrideCfDiskGroup = "";
  private String m_overrideLfDiskGroup = "";
  private String m_overrideTfDiskGroup = "";
  private ConvertUIDataSource m_datafileListTableConvert;
  private ConvertUIDataSource m_controlfileListTableConvert;
  private ConvertUIDataSource m_logfileListTableConvert;
  private ConvertUIDataSource m_tempfileListTableConvert;
  private ConvertUIDataSource m_recoveryfileListTable;
  private boolean m_TempTablespaceSelected = true;
  private ConvertUIDataSource m_reviewfileListTableConvert;
  private ConvertUIDataSource m_masterFileListTableConvert;
  /**
   * Starts at 1 and becomes 2 once getDatafileListTableConvert hands out the editable table; mode
   * 2 makes the space and datafile summaries count only selected tablespaces.
   */
  private int dataFileListMode = 1;
  /**
   * When false, getReviewDatafileListTableConvert returns the full datafile table read-only
   * instead of building a selected-rows copy.
   */
  private boolean m_ASMContext = true;

  //store the selection of datafile table
  private ListDataObjectList m_selectionList = null;

  private String m_searchTbsp = "";
  /**
   * Tablespace name to Boolean selection flag; backMasterDFTable takes it from the datafile table
   * and _collectTableSpaceSelection adds to it before each search.
   */
  private HashMap m_searchSelectionMap;
  /**
   * Copy of the search selection map taken by backMasterDFTable, restored when customisation is
   * not applied.
   */
  private HashMap m_masterSelectionMap;
  /**
   * Tablespace name to the directory shown in column 4; created lazily by
   * _collectTableSpaceSelection and reapplied after searches and restores.
   */
  private HashMap m_selectedTbspDirs;

  // keep Convert old source list values for cancel action
  private List m_oldDatafileListConvert;
  private List m_searchDatafileListConvert;
  private List m_oldControlfileListConvert;
  private List m_oldLogfileListConvert;
  private List m_oldTempfileListConvert;

  // helper custom fields
  private boolean m_filenameCustomized = false;
  private boolean m_filenameCustomizedForWarning = false;

  private boolean m_isDefaultJobNameSet = false;
  private String m_jobName = "";
  private String m_jobDescription = "";
  private ScheduleBean m_scheduleBean = null;
  private boolean m_scheduleBeanInited = false;
  private String m_emUsername = "";
  private boolean m_showDatabaseFiles = false;

  private String m_workingDirLoc = "";
  private String m_uniqueSequence = "";
  private String m_uniqueSubDir = "";

  private String m_oldWorkingDirLoc = "";

  private String m_currentPageOnWarning = null;
  private String m_currentPageIndexOnWarning = null;

  Hashtable m_warnedFileNames = new Hashtable();

  private String m_dbInstances = "";
  private String m_asmInstances = "";
  private boolean m_asmConnected = false;
  /**
   * Defaults to true until a caller records otherwise through setTargetDBReposDB.
   */
  private boolean m_isTargeDBReposDB = true;
  private boolean m_asmTest = false;

  private ResourceBundle m_ConvertBundle;
  /**
   * Defaults to "error" until a page sets another message type.
   */
  private String m_mesgType = "error";

  private String m_email_subject = "";
  private String m_email_message  ="";
  /**
   * "N" by default; setEmailNotifyFlag stores whatever value is given without checking it.
   */
  private String m_email_notify_flag = "N";
  private String m_toEmailIds = "";
  private String m_fromEmailIds = "no_reply@mailer.example";
  
  private boolean dgBrokerOn = false;
  private boolean m_standbyAutoFileMgmt = false;
  private boolean m_fsfoEnabled = false;
  private boolean m_hasLogicalStandby = false;
  
  private String databaseRole = "";
  /**
   * Defaults to "OPEN", so isDatabaseOpen is true until initDGParameters reads the real open mode.
   */
  private String databaseState = "OPEN";
  /**
   * Holds the two data guard broker config file parameter values, in the order they are read in
   * initDGParameters.
   */
  private String[] dbBrokerConfigFiles = new String[2];
  private String[] migratedBrokerFiles = new String[2];

  /**
   * Replaces the initial two-element arrays with arrays of empty strings, so callers reading
   * either broker array before initDGParameters get "" rather than null elements.
   */
  public ConvertBean()
  {
    dbBrokerConfigFiles = new String[] {"", ""};
    setMigratedBrokerFiles(new String[] {"", ""});
 }

  /**
   * Builds the schedule bean only once; later calls return immediately, so settings a user has
   * made on the schedule survive revisits.
   */
  public void initScheduleBean()
  {
    if(m_scheduleBeanInited)
      return;

    m_scheduleBean = new ScheduleBean();
    // Starts as a run-now, one-time schedule with no repeat count; the flags after this call hide
    // the repeat-type and duration controls and show the time zone.
    m_scheduleBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);
    m_scheduleBean.set5MinuteAccuracy();
    m_scheduleBean.setShowTimeZoneInStartDate(true);
    m_scheduleBean.setShowOneTimeOnlyRepeatTypeSB(false);
    m_scheduleBean.setShowDurationSB(false);

    m_scheduleBeanInited = true;
  }

  /**
   * Looks up the configured disk parallelism for the target database in the repository and stores
   * it as the parallelization degree.
   */
  public void initParallelismDegree() 
  {
    EMConnection repConn = (EMConnection)this.getRepConnection();
    PreparedStatement stmt =null;
    ResultSet result =null;
    // Without a repository connection nothing is queried and the degree keeps its current value.
    if (repConn != null)
    {
      try
        {
          String query = "\n"
              + " select disk_parallelism from mgmt_backup_configuration" 
              + " where target_guid= (select target_guid from mgmt_targets where target_type='oracle_database' and target_name=?)";
          
          stmt = repConn.prepareStatement(query);
          stmt.setString(1,getTargetDbName());
          result = stmt.executeQuery();
          // No matching row keeps the current degree; a SQL NULL comes back from getInt as 0 under
          // JDBC rules and is stored as "0".
          if (result.next())
            {
              int degree =  result.getInt (1);
              this.setParallelizationDegree (Integer.toString (degree));
            }
        }
        catch (SQLException e)
        {
          if (m_logger.isDebugEnabled())
            m_logger.debug(e.toString());
        }
        finally
          {
            // Closes the statement and result set on every path, including when the query throws.
            JDBCUtil.close(stmt,result);        
          }
    }
  }
  
  /**
   * Reads data guard facts from the source database (role, fast-start failover, broker start,
   * standby file management, broker config files, open mode), then asks the repository whether a
   * logical standby follows this primary.
   */
  public void initDGParameters(Hashtable errors)
  {
    EMConnection sourceConn = (EMConnection)this.getBeanEMConnection();
    if(sourceConn != null)
    {
      try
      {
        // init dataguard parameters
        String[] row = null;
        // ConvertUtil.executeQuery returns a list in which this code takes the first value row
        // from index 3; a list of three or fewer entries is treated as no row and leaves the role
        // unset.
        ArrayList tempList = ConvertUtil.executeQuery(sourceConn, "\nSELECT database_role \nFROM V$DATABASE \n", null);
        if(tempList.size() > 3)
          row = (String[])tempList.get(3);          
        if(row != null && row.length != 0)
          this.setDatabaseRole(row[0]);

        // FS_FAILOVER_STATUS is queried only on 10.2 or later; on older versions m_fsfoEnabled
        // stays false.
        if(sourceConn.isVersionEqualOrHigher("10.2"))
        {
          tempList = ConvertUtil.executeQuery(sourceConn, "\nSELECT FS_FAILOVER_STATUS FROM V$DATABASE \n", null);
          if(tempList.size() > 3)
            row = (String[])tempList.get(3);
          // The empty branch leaves the flag as it is; otherwise only the exact text DISABLED (any
          // case) clears it and every other value sets it.
          if(row == null || row.length == 0);
          else if(row[0].equalsIgnoreCase("DISABLED"))
            m_fsfoEnabled = false;
          else
            m_fsfoEnabled = true;
        }

        String dgBroker = sourceConn.getDatabaseParameter("dg_broker_start"); 
        // Only the value TRUE in any case turns the broker flag on; the flag is never turned off
        // here.
        if ( (dgBroker != null) && (dgBroker.equalsIgnoreCase("TRUE")) ) 
          this.setDgBrokerOn (true);

        // The variable is reused for standby_file_management, where only AUTO sets the auto file
        // management flag.
        dgBroker = sourceConn.getDatabaseParameter("standby_file_management");  
        if ( (dgBroker != null) && (dgBroker.equalsIgnoreCase("AUTO")) ) 
          m_standbyAutoFileMgmt = true;
        
        String[] brokerFiles = new String[2];
        brokerFiles[0] = sourceConn.getDatabaseParameter("dg_broker_config_file1"); 
        brokerFiles[1] = sourceConn.getDatabaseParameter("dg_broker_config_file2");
        // Both parameter values are stored as read, so either element may be null if the helper
        // returns null.
        this.setDbBrokerConfigFiles (brokerFiles);
        
        // The open mode stored here feeds isDatabaseOpen, which setDefaultBeanProperties passes
        // when loading target attributes, so this method should run before that one.
        this.setDatabaseState(ConvertObject.getDBOpenMode(sourceConn));
      }
      catch (SQLException e)
      {
        // Any SQL failure reports the error and returns, which also skips the logical standby
        // check below.
        errors.put("titleText", m_ConvertBundle.getString("SQL_EXCEPTION_ERR"));
        errors.put("mainText", e.getMessage());
        return;
      }
    }

    // check if the Primary db has Logical Standby
    if( "PRIMARY".equalsIgnoreCase(getDatabaseRole()) )
    {
      EMConnection repConn = (EMConnection)this.getRepConnection();
      PreparedStatement stmt =null;
      ResultSet result =null;
      if (repConn != null)
      {
        try
        {
          // Counts targets marked as Logical Standby whose current DGPrimaryDBName metric value
          // equals this target's name.
          String query = "\n"
            + "select count(*) from mgmt_target_properties where property_name = 'DataGuardStatus' and property_value = 'Logical Standby' \n"
            + " and target_guid IN (select distinct target_guid from mgmt$metric_current where metric_name='DGPrimaryDBName'  "
            + "and METRIC_COLUMN = 'db_name' and  value = ?)\n";

          stmt = repConn.prepareStatement(query);
          stmt.setString(1,getTargetDbName());
          result = stmt.executeQuery();
          if (result.next())
          {
            int count =  result.getInt (1);
            // Any positive count sets the flag; nothing in this method clears it.
            if ( count > 0 ) 
              m_hasLogicalStandby = true;
          }
        }
        catch (SQLException e)
        {
          // Repository failures here are only debug-logged, unlike the source query failures
          // above.
          if (m_logger.isDebugEnabled()) m_logger.debug(e.toString());
        }
        finally
        {
          JDBCUtil.close(stmt,result);
        }
      }
    }
 
 }

  public void setPageInfo(PageInfo pageInfo)
  {
    this.m_pageInfo = pageInfo;
  }

  public PageInfo getPageInfo()
  {
    return this.m_pageInfo;
  }

  /**
   * A null connection is ignored so an existing repository connection is never replaced by null.
   */
  public void setRepConnection(OracleConnection repConn)
  {
    if(null != repConn)
    {
      this.m_repConn = repConn;
    }
  }

  OracleConnection getRepConnection()
  {
    return this.m_repConn;
  }

  /**
   * Returns whatever ConvertUIUtil.getRepConnection gives for the current page; the query methods
   * below call this instead of using m_repConn.
   */
  OracleConnection getFreshRepConnection()
    throws SQLException
  {
    return ConvertUIUtil.getRepConnection(this.m_pageInfo);
  }

  /**
   * Connects to the ASM instance named in m_ASMInstanceName as SYS with the SYSDBA role and the
   * entered SYS password.
   */
  OracleConnection getASMConnection(Hashtable errors)
    throws SQLException
  {
    return ConvertUIUtil.getASMConnection(this.m_pageInfo, this.m_ASMInstanceName, "osm_instance",
        "SYS", getSysPassword(), "SYSDBA", this.m_saveAsmPrefCreds, errors);
  }

  /**
   * Stores the connection in m_ASMConnection so getBeanASMConnection can return it later; on
   * SQLException it logs, fills errors and returns null while m_ASMConnection keeps its previous
   * value.
   */
  public OracleConnection getASMConnection(Hashtable errors, Locale locale)
  {
    try
    {
      m_ASMConnection = getASMConnection(errors);
    }
    catch(SQLException e)
    {
      m_logger.error("ConvertBean.getASMConnection(): SQLException: " + e.getMessage());
      errors.put("titleText", m_ConvertBundle.getString("SQL_EXCEPTION_ERR"));
      errors.put("mainText", e.getMessage());
      return null;
    }
    return m_ASMConnection;
  }

  /**
   * Builds the ASM target name as sid_host, for example SID +ASM on host node1 gives +ASM_node1,
   * and connects with the bean's ASM port, username, role and SYS password.
   */
  public OracleConnection getASMConnectionWithHostSid(String asmHost, String asmSid, Hashtable errors)
  {
    OracleConnection conn = null;
    try
    {
      conn = ConvertUIUtil.getASMConnection(this.m_pageInfo,
        asmSid + "_" + asmHost,
        "osm_instance",
        asmHost,
        m_asmPort,
        asmSid,
        m_asmUsername,
        m_sysPassword,
        m_asmRole,
        this.m_saveAsmPrefCreds,
        errors);
      // A null result is reported as an ASM connection error but the method still returns null;
      // callers must check both the result and errors.
      if(conn == null)
      {
        m_logger.error("ConvertBean.getASMConnectionWithHostSid():" +
          " Null ASM connection!");
        errors.put("titleText", m_ConvertBundle.getString("ERR_TITLE_TEXT"));
        errors.put("mainText", m_ConvertBundle.getString("ASM_CONN_ERR"));
      }
    }
    catch(SQLException e)
    {
      m_logger.error("ConvertBean.getASMConnectionWithHostSid(): SQLException: " + e.getMessage());
      errors.put("titleText", m_ConvertBundle.getString("SQL_EXCEPTION_ERR"));
      errors.put("mainText", e.getMessage());
      return null;
    }
    return conn;
  }

  /**
   * Returns the connection last stored by getASMConnection(Hashtable, Locale), cast to
   * EMConnection; it is null until that call succeeds.
   */
  public EMConnection getBeanASMConnection()
  {
    return (EMConnection)m_ASMConnection;
  }

  /**
   * Same as getASMConnectionWithHostSid but uses the instance name, SID and host already held by
   * the bean.
   */
  public OracleConnection getASMConnectionWithoutRepTarget(Hashtable errors)
  {
   OracleConnection conn = null;

    try
    {
      conn = ConvertUIUtil.getASMConnection(this.m_pageInfo,
        m_ASMInstanceName,
        "osm_instance",
        getHostNameConvert(),
        m_asmPort,
        m_asmSID,
        m_asmUsername,
        m_sysPassword,
        m_asmRole,
        this.m_saveAsmPrefCreds,
        errors);
      if(conn == null)
      {
        m_logger.error("ConvertBean.getASMConnectionWithoutRepTarget():" +
          " Null ASM connection!");
        errors.put("titleText", m_ConvertBundle.getString("ERR_TITLE_TEXT"));
        errors.put("mainText", m_ConvertBundle.getString("ASM_CONN_ERR"));
      }
    }
    catch(SQLException e)
    {
      m_logger.error("ConvertBean.getASMConnectionWithoutRepTarget(): SQLException: " + e.getMessage());
      errors.put("titleText", m_ConvertBundle.getString("SQL_EXCEPTION_ERR"));
      errors.put("mainText", e.getMessage());
      return null;
    }
    return conn;
  }

  /**
   * Registers the ASM instance described by the bean's fields as a repository target, then reads
   * back the ASM targets on the same host to see whether it is there.
   */
  public void addTarget(Hashtable errors)
  {
    try
    {
      ConvertUIUtil.addTarget(getFreshRepConnection(),
          m_ASMInstanceName, "osm_instance", getHostNameConvert(), m_asmPort, m_asmSID,
          m_asmOracleHome, m_asmUsername, m_sysPassword, m_asmRole);
  
      String asmInstanceName = null;
      String[] bindVars = new String[1];
      bindVars[0] = getHostNameConvert();
      // Rows are sorted by availability status, with a status of 0 mapped to 9999 so those rows
      // come last; only the first row is then compared.
      ArrayList tempList = ConvertUtil.executeQuery(getFreshRepConnection(),
              "\n"
              +"SELECT    db.target_name, \n"
              +"          h.property_value, \n"
              +"          s.property_value,  \n"
              +"          p.property_value  \n"
              +"FROM      mgmt_targets db, \n"
              +"          mgmt_target_properties h, \n"
              +"          mgmt_target_properties s,  \n"
              +"          mgmt_target_properties p,   \n"
              +"          mgmt_current_availability a \n"    
              +"WHERE     db.target_type   = 'osm_instance' AND \n" 
              +"          s.target_guid    =  db.target_guid AND \n"
              +"          h.target_guid    =  db.target_guid AND \n"
              +"          p.target_guid    =  db.target_guid AND \n"
              +"          a.target_guid    =  db.target_guid AND \n"
              +"          h.property_name  = 'OracleHome' AND \n"
              +"          s.property_name  = 'SID' AND \n"
              +"          p.property_name  = 'Port' AND db.host_name = ? \n"
              +" ORDER BY  DECODE(a.current_status, 0, 9999, a.current_status) "
              ,bindVars);

      if(tempList.size() > 3)
      {
        String[] row = (String[])tempList.get(3);
        if((row != null) && (row.length != 0))
          asmInstanceName = row[0];
      }
      // A missing or different first row is only debug-logged; it does not put anything into
      // errors.
      if((asmInstanceName == null) || (!asmInstanceName.equals(m_ASMInstanceName)))
      {
        if(m_logger.isDebugEnabled())
          m_logger.debug("ConvertBean.addTarget(): Could not find ASM target in repository: " + m_ASMInstanceName);
      }
    }
    catch(Exception e)
    {
      m_logger.error("ConvertBean.addTarget(): Exception: " + e.getMessage());
      errors.put("titleText", m_ConvertBundle.getString("EXCEPTION"));
      errors.put("mainText", e.getMessage());
    } 
  }

  /**
   * Trims the request parameter and stores it; a null value keeps the current path.
   */
  public void setConsolePath(String console)
  {
    if(null != console)
    {
      console = ConvertUIUtil.trimReqParam(console);
      if(!(console.equals(this.m_console)))
        this.m_console = console;
    }
  }

  public String getConsolePath()
  {
    return this.m_console;
  }

  public void initBundle()
  {
    this.m_ConvertBundle = initConvertBundle();
  }

  /**
   * Loads the convert message bundle for m_locale; protected so a subclass can supply another
   * bundle.
   */
  protected ResourceBundle initConvertBundle()
  {
    return ResourceBundle.getBundle(ConvertMsg.class.getName(), m_locale); 
  }

  /**
   * Loads the bundle on first use; most other getters use m_ConvertBundle directly and need
   * initBundle, setBeanLocale or this method to have run first.
   */
  public ResourceBundle getConvertBundle()
  {
    if(this.m_ConvertBundle == null)
      initBundle();
    return this.m_ConvertBundle;
  }

  public ResourceBundle getDbObjectBundle()
  {
    return ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);
  }

  /**
   * Reloads the bundle only when the locale actually changes; null is ignored.
   */
  public void setBeanLocale(Locale locale)
  {
    if((locale != null) && ((this.m_locale == null) || (!this.m_locale.equals(locale))))
    {
      this.m_locale = locale;
      initBundle();
    }
  }

  public Locale getBeanLocale() { return this.m_locale; }

  public void setBeanEMConnection(OracleConnection emConn)
  {
    if(null != emConn)
    {
      this.m_emConn = emConn;
    }
  }

  public OracleConnection getBeanEMConnection()
  {
    return this.m_emConn;
  }

  public String getPageName()
  {
    return m_pageName;
  }

  /**
   * Trims the parameter before storing it; null keeps the current name, so the name is never null.
   */
  public void setPageName(String pageName)
  {
    if(null != pageName)
    {
      pageName = ConvertUIUtil.trimReqParam(pageName);
      if(!(pageName.equals(this.m_pageName)))
        this.m_pageName = pageName;
    }
  }

  /**
   * Specifies the type of the target (oracle_database, rac_database)
   */
  public void setType(String new_type)
  {
    this.m_type = new_type;  
  }

  public String getType()
  {
    return this.m_type;
  }

  /**
   * Besides storing the name, loads credentials for it as a rac_database target.
   */
  public void setRacTargetName(String target) 
  {
    m_racTarget = target;
    initCreds(this.m_pageInfo, target, "rac_database");
  }

  public boolean isEnterpriseMode() 
  {
    return EMServletUtil.isEnterpriseMode(this.m_pageInfo.getServletContext());
  }
  
  public String getFormDestination()
  {
    return m_console + "/" + "database/convert/" + "convert";
  }

  public void setURLPrefix(String url)
  {
   m_console = url;
  }

  /**
  * return the cancel url
  * 
  *
  */
  public String getCancelURL()
  {
    String cancelurl=m_console
                   + "/database/instance/sitemap?event=doLoad"
                   + "&target=" + m_targetDbName 
                   + "&type=oracle_database&pageNum=" 
                   + 4;

    if (m_type != null && m_type.equals("rac_database"))
    {
      cancelurl=m_console 
              + "/rac/racSitemap"
              + "?event=doLoad"
              + "&target=" + m_targetDbName
              + "&type=" + m_type
              + "&pageNum=" + 4;
    }
    
    return cancelurl;
  }

  /**
  * return the URL of the convert servlet
  * 
  *
  */
  public String getDestination()
  {
    return m_console + "/" + "database/convert/" + "convert";
  }

  /**
   * Mirrors the user name into the host user name so both stay equal.
   */
  @Override
  public void setUserName(String user) {
    super.setUserName(user);
    setHostUserName(user);
  }

  /**
   * Mirrors the password through setSecretSrcHostPassword, which ignores the "******" mask so a
   * redisplayed form does not overwrite the stored host password.
   */
  @Override
  public void setSecretPassword(String pw) {
    super.setSecretPassword(pw);
    setSecretSrcHostPassword(pw);
  }

  /**
   * Uses the OS name from the target attributes; when that is empty it treats an Oracle home
   * containing a colon, such as a drive letter path, as Windows.
   */
  public boolean isNT() 
  {
    String osType = getOsName();
    if(osType == null || osType.equals(""))
    {
      String OH = this.getOracleHome();
      if(OH.indexOf(":") >= 0)
        return true;
    }
    // Any OS name containing "WINDOWS" in any case counts as Windows.
    if(osType != null && (osType.toUpperCase()).indexOf("Windows".toUpperCase()) >= 0)
      return true;
    return false;
  }

  /**
   * Separator used in the spfile and broker file name patterns: backslash on Windows, slash
   * elsewhere.
   */
  public String getDirToken()
  {
    if(this.isNT())
    {
      return "\\";
    }
    return "/";
  }

  public String getTargetDbName()
  {
    return this.m_targetDbName;
  }

  /**
   * Trims the name and, only when it changes, reloads credentials using the current type, so
   * setType should be called before this for the right credential type.
   */
  public void setTargetDbName(String dbName)
  {
    if(null != dbName)
    {
      dbName = ConvertUIUtil.trimReqParam(dbName);
      if(!(dbName.equals(this.m_targetDbName)))
      {
        this.m_targetDbName = dbName;
        initCreds(this.m_pageInfo, dbName, getType());
      }
    }
  }

  public String getSrcDBUsrname()
  {
    return m_srcDbUsername;
  }

  public void setSrcDBUsername(String username)
  {
    if(null != username)
    {
      m_srcDbUsername = ConvertUIUtil.trimReqParam(username);
    }
  }

  public String getSrcDBPassword()
  {
    return m_srcDbPassword;
  }

  public void setSrcDBPassword(String password)
  {
    if(null != password)
    {
      m_srcDbPassword = ConvertUIUtil.trimReqParam(password);
    }
  }

  public String getSrcDBRole()
  {
    return m_srcDbRole;
  }

  public void setSrcDBRole(String role)
  {
    if(null != role)
    {
      m_srcDbRole = ConvertUIUtil.trimReqParam(role);
    }
  }

  /**
   * Takes the part between the first and second colon of a host:port:sid string, for example
   * "dbhost:1521:orcl" gives "1521"; strings with fewer than two colons leave the port unchanged.
   */
  public void setSrcDBPort(String connectionString)
  {
    if(null != connectionString)
    {
      // parse connection string host:port:sid to get port
      String connStr = ConvertUIUtil.trimReqParam(connectionString);
      int index1 = connStr.indexOf(":");
      int index2 = connStr.indexOf(":", index1 + 1);
      if(index1 >= 0 && index2 > index1)
        m_srcDbPort = connStr.substring(index1 + 1, index2);
    }
  }

  public String getSrcDBPort()
  {
    return m_srcDbPort;
  }

  /**
   * Loads target attributes when none are passed, then sets Oracle home, spfile mode, default ASM
   * properties and, if the repository has one, the real ASM target, in that order.
   */
  public void setDefaultBeanProperties(TargetAttributes targetAttr, Hashtable errors)
  {
    try
    {
      m_targetAttr = targetAttr;
      if(m_targetAttr == null)
        m_targetAttr = ConvertObject.getTargetAttributes(getFreshRepConnection(), 
            getBeanEMConnection(), this.getTargetDbName(), this.getType(), isDatabaseOpen());
      // Oracle home must be set before _setSpfileUsed, which builds the default init file path
      // from it, and before setDefaultASMTargetProp, which copies it.
      _setOracleHome();
      _setSpfileUsed();
      setDefaultASMTargetProp();
      // Runs after the defaults so values found in the repository overwrite the defaults set just
      // before.
      setASMTarget(errors);
    }
    catch(Exception e)
    {
      errors.put("titleText", m_ConvertBundle.getString("EXCEPTION"));
      // Hashtable rejects null values, so an exception without a message is reported by its
      // toString text.
      if(e.getMessage() != null)
        errors.put("mainText", e.getMessage());
      else
        errors.put("mainText", e.toString());
      return;
    }
    if(!m_isDefaultBeanPropSet)
      m_isDefaultBeanPropSet = true;
  }

  /**
   * Builds the file tables, job sequence, working directory and subdirectory, archive deletion
   * default and archiving flag; it reads m_targetAttr, so setDefaultBeanProperties must have
   * succeeded first.
   */
  public void setMoreDefaultBeanProperties(Hashtable errors)
  {
    try
    {
      setUpTableInitialSettingsConvert(errors);
      // Must run before the subdirectory is built because getUniqueSrcSubDirPattern appends
      // m_uniqueSequence.
      setUniqueSequence(errors);
      //will be changed if the user modifies the default working direcotry
      setWorkingDirLoc(ConvertUtil.getDBPath(getOracleHome()));
      setUniqueSrcSubDir(ConvertUIUtil.addSubdir(getWorkingDirLoc(), getUniqueSrcSubDirPattern()));
      setDefaultArchiveLocToBeDeleted();
      setUseRecoveryAreaForArchiving(errors);
    }
    catch(Exception e)
    {
      errors.put("titleText", m_ConvertBundle.getString("EXCEPTION"));
      if(e.getMessage() != null)
        errors.put("mainText", e.getMessage());
      else
        errors.put("mainText", e.toString());
      return;
    }
  }

  /**
   * Wraps each file list from the target attributes in a table data source, one per file kind.
   */
  protected void setUpTableInitialSettingsConvert(Hashtable errors)
  {
    _initDatafileListTable(m_targetAttr.tablespaceList, errors);
    _initControlfileListTable(m_targetAttr.controlFileList, errors);
    _initLogfileListTable(m_targetAttr.logFileList, errors);
    _initTempfileListTable(m_targetAttr.tempFileList, errors);
    _initRecoveryfileListTable(m_targetAttr.recoveryFileList, errors);
  }

  public boolean isDefaultBeanPropSet()
  {
    return this.m_isDefaultBeanPropSet;
  }

  public TargetAttributes getTargetAttributes()
  {
    return this.m_targetAttr;
  }

  /**
   * Sets unique number of the job. Used in location of Oracle Home source directory.
   */
  private void setUniqueSequence(Hashtable errors)
  {
    String[] row = null;
    try
    {
      ArrayList tempList = ConvertUtil.executeQuery(getFreshRepConnection(), 
          "\nSELECT db_job_sequence.nextval FROM dual \n", null);
      if(tempList.size() > 3)
        row = (String[])tempList.get(3);
    }
    catch(SQLException e)
    {
      errors.put("titleText", m_ConvertBundle.getString("SQL_EXCEPTION_ERR"));
      errors.put("mainText", e.getMessage());
      return;
    }
    if((errors != null) && (!errors.isEmpty()))
      m_uniqueSequence = ""; 
    else
    {
      // No row leaves the previous sequence unchanged rather than blanking it.
      if((row == null) || (row.length == 0))
        return;
      m_uniqueSequence = row[0]; 
    }
  }

  /**
   * Get ASM Target and instance
   */
  private void setASMTarget(Hashtable errors)
  {
    String[] row = null;
    // Reset first so a failed or empty lookup leaves the target marked as absent.
    m_asmTargetExist = false;
    try
    {
      String[] bindVars = new String[1];
      bindVars[0] = getHostNameConvert();    
      ArrayList tempList = ConvertUtil.executeQuery(getFreshRepConnection(),
              "\n"
              +"SELECT    db.target_name, \n"
              +"          h.property_value, \n"
              +"          s.property_value,  \n"
              +"          p.property_value  \n"
              +"FROM      mgmt_targets db, \n"
              +"          mgmt_target_properties h, \n"
              +"          mgmt_target_properties s,  \n"
              +"          mgmt_target_properties p,   \n"
              +"          mgmt_current_availability a \n"    
              +"WHERE     db.target_type   = 'osm_instance' AND \n" 
              +"          s.target_guid    =  db.target_guid AND \n"
              +"          h.target_guid    =  db.target_guid AND \n"
              +"          p.target_guid    =  db.target_guid AND \n"
              +"          a.target_guid    =  db.target_guid AND \n"
              +"          h.property_name  = 'OracleHome' AND \n"
              +"          s.property_name  = 'SID' AND \n"
              +"          p.property_name  = 'Port' AND db.host_name = ? \n"
              +" ORDER BY  DECODE(a.current_status, 0, 9999, a.current_status) "
              ,bindVars);
     if(tempList.size() > 3)
        row = (String[])tempList.get(3);
    }
    catch(SQLException e)
    {
      errors.put("titleText", m_ConvertBundle.getString("SQL_EXCEPTION_ERR"));
      errors.put("mainText", e.getMessage());
      return;
    }
    if((errors != null) && (!errors.isEmpty()))
      m_asmTargetExist = false;
    else
    {
      // Rows with fewer than four values are ignored, keeping the default ASM properties.
      if((row == null) || (row.length < 4))
        return;
      m_ASMInstanceName = row[0];
      m_asmOracleHome = row[1];
      m_asmSID = row[2];
      m_asmPort = row[3];
      m_asmTargetExist = true;
    } 
  }

  // Overview Database Information
  public String getOsName()
  {
      return m_targetAttr.commAttr.osName;
  }

  public String getOsVersion()
  {
      return m_targetAttr.commAttr.osVersion;
  }

  public String getDbName()
  {
      return m_targetAttr.commAttr.dbName;
  }

  protected String getHostNameConvert() 
  {
      return m_targetAttr.commAttr.hostName;
  }

  public String getHostName() 
  {
      return getHostNameConvert();
  }

  public String getOracleHome() 
  {
      return m_oracleHome;
  }

  public String getOracleSid() 
  {
      return m_targetAttr.commAttr.oracleSid;
  }

  public String getDbVersion() 
  {
      return m_targetAttr.commAttr.dbVersion;
  }

  /**
   * Appends "init" + SID + ".ora" to the database path for the Oracle home, for example SID orcl
   * gives initorcl.ora in that directory.
   */
  private String getDefaultInitFile() 
  {
    String initFile = ConvertUtil.getDBPath(m_oracleHome) 
                      + "init" + m_targetAttr.commAttr.oracleSid + ".ora";
    return initFile;
  }

  public String getSpfile() 
  {
    return m_targetAttr.commAttr.spFile;
  }

  public String getArchiveLogMode() 
  {
    return m_targetAttr.commAttr.archLogMode;
  }

  // check if it's Archive Log Mode
  public boolean getIsArchiveLogMode() 
  {
    // Only the text ARCHIVELOG in any case counts; null or other values mean no archive log mode.
    String logMode = this.getArchiveLogMode();
    if(logMode != null && (logMode.toUpperCase()).equals("ARCHIVELOG"))
      return true;
    return false;
  }

  public String getChangeTrackingFile() 
  {
    return m_targetAttr.commAttr.changeTrackingFile;
  }

  /**
   * A null or empty change tracking file name means block change tracking is off.
   */
  public boolean getIsChangeTrackingOn() 
  {
    String trackingFile = getChangeTrackingFile();
    if(trackingFile == null || trackingFile.equals(""))
      return false;
    return true;
  }

  public String getChangeTrackingFlag()
  {
    if(getIsChangeTrackingOn())
      return "Y";
    else
      return "N";
  }

  public String getChangeTrackingForReview()
  {
    if(getIsChangeTrackingOn())
      return m_ConvertBundle.getString("ENABLED");
    else
      return m_ConvertBundle.getString("DISABLED");
  }

  public String getFlashbackLogfile() 
  {
    return m_targetAttr.commAttr.flashbackLogfile;
  }

  /**
   * A null or empty flashback log file name means flashback is off.
   */
  public boolean getIsFlashbackOn() 
  {
    String flashbackFile = getFlashbackLogfile();
    if(flashbackFile == null || flashbackFile.equals(""))
      return false;
    return true;
  }

  public String getFlashbackFlag()
  {
    if(getIsFlashbackOn())
      return "Y";
    else
      return "N";
  }

  public String getFlashbackFlagForReview()
  {
    if(getIsFlashbackOn())
      return m_ConvertBundle.getString("ON");
    else
      return m_ConvertBundle.getString("OFF");
  }

  public String getDatabaseSpace() 
  {
    return m_targetAttr.commAttr.databaseSpace;
  }

  /**
   * Adds the size column of every selected tablespace row as an integer, for example selected
   * sizes "100" and "250" give "350"; a non-integer size throws NumberFormatException to the
   * caller.
   */
  public String getSelectedDatafilesSpace() 
  {
    String datafileSize = null;
    int reqSpaceInt = 0;

    ConvertDataSource baseDs = (ConvertDataSource)m_datafileListTableConvert.getTwoDDataSource();
    List dataCopyList = baseDs.getDataCopy();
    try
    {
      for(int i = 0; i < dataCopyList.size(); i++)
      {
        String tbspNm = (String)m_datafileListTableConvert.getDataAt(i, 0);
        if(m_datafileListTableConvert.isSelected(tbspNm))
        {
          datafileSize = (String)m_datafileListTableConvert.getDataAt(i, 1);
          reqSpaceInt = reqSpaceInt + Integer.parseInt(datafileSize);
          if (m_logger.isDebugEnabled()) 
            m_logger.debug("CnvBn.getSelectedDatafilesSpace() :" + i + ": \t datafileSize : " 
                                 + datafileSize + ";\t reqSpaceInt" + reqSpaceInt);
         }
        tbspNm = null;
        datafileSize = null;
       }
    }
    finally
    {
      baseDs = null;
      dataCopyList=null;
      datafileSize=null;
    }
    return (reqSpaceInt + "");
    
  }

  private String getRecoveryFilesTotalSize() 
  {
    return m_targetAttr.commAttr.recoverySpace;
  }

  /**
   * Returns "0" when recovery files are not converted, otherwise the migrate total or the
   * setup-only size depending on the chosen recovery option.
   */
  public String getRecoverySpace()
  {
    if(!m_convertRecoveryRelatedFiles)
      return "0";
    else if(getIsMigrateRecoveryFilesForReview())
      return getRecoveryFilesSpaceRequiredSetupMigrate();
    else
      return getRecoveryFilesSpaceRequiredSetupOnly();
  }

  public String[] getArchiveLocs() 
  {
    return m_targetAttr.commAttr.archiveLocs;
  }

  public String getToEmailIds()
  {
    return m_toEmailIds;
  }

  public void setToEmailIds(String toEmailIds)
  {
    if(null != toEmailIds)
      m_toEmailIds = ConvertUIUtil.trimReqParam(toEmailIds);
  }

 
  /**
   * True only when database files are converted in a hot migration with the suspend switch on and
   * at least one recipient is entered.
   */
  public boolean getToEmailIdsSet()
  {
    boolean isMigrationHotSuspend = 
                           ( getConvertDatabaseFiles() 
                             && isHotMigration() 
                             && getSuspendSwitch() );
    
    if ((isMigrationHotSuspend) && (m_toEmailIds != null)&& (!m_toEmailIds.equals("")))
      return true;
    else
      return false;     
  }

  public String getFromEmailIds()
  {
    return m_fromEmailIds;
  }
  

  /**
   * The parameter is not used; the subject is built from the job name, with a formatted message
   * when the job suspends and a plain prefix plus job name otherwise.
   */
  public void setEmailSubject(String emailSubject)
  {
    if(getSuspendSwitch())
    {
      Object[] args = {getJobName()};
      m_email_subject = MessageFormat.format(m_ConvertBundle.getString("EMAIL_SUBJECT"), args);
    }
    else
      m_email_subject = m_ConvertBundle.getString("EMAIL_SUBJECT_WITHOUT_SUSPEND")
                      + getJobName(); 
  }  

  public String getEmailSubject()
  {
    return m_email_subject;
  }

  /**
   * The parameter is not used; with suspend on, the message names database, host and job in
   * parentheses and ends with a link to the suspended job in the jobs table.
   */
  public void setEmailMessage(String emailMessage)
  {
    if(getSuspendSwitch())
    {
      getSuspendedJobUrl();
      Object[] args = {"("+getTargetDbName()+")", "("+getHostName()+")", "("+getJobName()+")"};
      m_email_message = MessageFormat.format(m_ConvertBundle.getString("EMAIL_MESSAGE"), args)
                      + " \n \n \n "
                      + getSuspendedJobUrl();
    }
    else
      m_email_message = m_ConvertBundle.getString("EMAIL_MESSAGE_WITHOUT_SUSPEND");

  }

  public String getEmailMessage()
  {
    return m_email_message;
  }
  
  public void setEmailNotifyFlag(String emailNotifyFlag)
  {
     m_email_notify_flag = emailNotifyFlag;
  }

  public String getEmailNotifyFlag()
  {
    return m_email_notify_flag;
  }

  /**
   * Keeps the scheme, host and port by cutting the request URL where its URI begins, then adds the
   * console path and a jobs table query filtered by the job name.
   */
  public String getSuspendedJobUrl()
  {

      HttpServletRequest request = m_pageInfo.getServletRequest();
      String urlStr =  request.getRequestURL().toString();
      String uriStr = request.getRequestURI().toString();
      String jobUrl = urlStr.substring(0, urlStr.indexOf(uriStr)) + m_console
                  + "/jobs/jobsTable"
                  +"?filterStatus=" + "-999"
                  +"&startRow=" + 1
                  +"&showAdvSearch=" + false
                  +"&filterName=" + getJobName()
                  ;
      
      return jobUrl;
  }


  /**
   * Four labels in wizard order: source options, destination options, schedule and the final page.
   */
  public String[] getTrainLegend()
  {
      Vector vec = new Vector();
      String text;
      text = m_ConvertBundle.getString("SOURCE_OPTIONS");
      vec.addElement(text);
      text = m_ConvertBundle.getString("DESTINATION_OPTIONS");
      vec.addElement(text);
      text = m_ConvertBundle.getString("SCHEDULE");
      vec.addElement(text);
      text = m_ConvertBundle.getString("REVIEW");
      vec.addElement(text);
      String[] legend = new String[vec.size()];
      vec.copyInto(legend);
      return legend;
  }

  public void setTrainIndex(int index)
  {
    m_trainIndex = index;
  }

  /**
   * Derived from the nav value, for example nav value 3 gives train index 2.
   */
  public int getTrainIndex()
  {
    return this.getNavValue() - 1;
  } 

  public void setMaxNavValueConvert(int value)
  {
    m_maxNavValue = value;
  }

  public int getMaxNavValue()
  {
    return m_maxNavValue;
  }

  public void setNavValueConvert(int value)
  {
    m_navValue = value;
  }

  /**
   * It is treated as the train index for convert. It starts from 1 rather than 0 (train index). 
   */
  public int getNavValue()
  {
    return m_navValue;
  }

  void setVisitingIndex(String index)
  {
    if(null != index && !(index.equals(m_visitingIndex)))
      m_visitingIndex = index;
  }

  String getVisitingIndex()
  {
    return m_visitingIndex;
  }

  /**
   * Remembers which page and wizard index raised a warning so the flow can return there.
   */
  public void setPageOnWarning(String curPage, String wizardIndex)
  {
    m_currentPageOnWarning = curPage;
    m_currentPageIndexOnWarning = wizardIndex;
  }

  public String getCurrentPageOnWarning()
  {
    return m_currentPageOnWarning;
  }

  public String getCurrentPageIndexOnWarning()
  {
    return m_currentPageIndexOnWarning;
  }

  /**
   * Delegates all checks to ConvertBeanValidator, which receives this bean and fills the four
   * message tables.
   */
  public void validateConvert(Hashtable errors, Hashtable warnings, Hashtable infos, Hashtable messageTypes)
  {
    if(m_pageName != null)
    {
      ConvertBeanValidator val = new ConvertBeanValidator(this);

      if(val != null)
        val.validate(errors, warnings, infos, messageTypes);
      else
        errors.put("titleText", m_ConvertBundle.getString("INTERNAL_ERR"));
    }
  }

  /**
   * Get the Perl location for the OMS.
   * @return the perl path on OMS
   */
  public String getPerlLocationOnOMS()
  {
    return ConvertVerify.getOMSPerlPath(m_pageInfo, null);
  }

  public String getAsmInstance()
  {
    return m_ASMInstanceName;
  }

  public void setAsmInstance(String name)
  {
    if (null != name)
      m_ASMInstanceName = ConvertUIUtil.trimReqParam(name);
  }

  public boolean getIsASMInstanceExist()
  {
    return m_asmInstanceExist;
  }

  public void setIsASMInstanceExist(boolean flag)
  {
    m_asmInstanceExist = flag;
  }

  public boolean getIsASMInstanceNotExist()
  {
    return !m_asmInstanceExist;
  }

  public boolean getIsASMTargetExist()
  {
    return m_asmTargetExist;
  }

  public void setIsASMTargetExist(boolean flag)
  {
    m_asmTargetExist = flag;
  }

  public boolean getIsASMTargetNotExist()
  {
    return !m_asmTargetExist;
  }

  public boolean getIsASMTgtNotEstInstEst()
  {
    return !m_asmTargetExist && m_asmInstanceExist;
  }

  public boolean getIsASMTgtNotEstInstNotEst()
  {
    return !m_asmTargetExist || !m_asmInstanceExist;
  }

  public String getDiskString()
  {
    return m_diskString;
  }

  public void setDiskString(String diskString)
  {
    if (null != diskString)
      m_diskString = ConvertUIUtil.trimReqParam(diskString);
  }

  public String getSysPassword()
  {
    return m_sysPassword;
  }

  public void setSysPassword(String password)
  {
    if (null != password)
      m_sysPassword = ConvertUIUtil.trimReqParam(password);
  }

  /**
   * Shows "******" for a stored password and "" when none is stored, so the real value never goes
   * back to the page.
   */
  public String getSecretSysPassword()
  {
    if(m_sysPassword.equals(""))
      return "";
    return "******";
  }

  /**
   * The mask itself is ignored, so submitting an unchanged masked field keeps the stored password.
   */
  public void setSecretSysPassword(String password)
  {
    if( null != password)
    {
      password = ConvertUIUtil.trimReqParam(password);
      if(!(password.equals("******")))
        setSysPassword(password);
    }
  }

   public String getSysRepeatPassword()
  {
    return m_sysRepeatPassword;
  }

  public void setSysRepeatPassword(String password)
  {
    if (null != password)
      m_sysRepeatPassword = ConvertUIUtil.trimReqParam(password);
  }

  public String getSecretSysRepeatPassword()
  {
    if(m_sysRepeatPassword.equals(""))
      return "";
    return "******";
  }

  public void setSecretSysRepeatPassword(String password)
  {
    if( null != password)
    {
      password = ConvertUIUtil.trimReqParam(password);
      if(!(password.equals("******")))
        setSysRepeatPassword(password);
    }
  }

  /**
   * The UI message is from the convert resource bundle.
   */ 
  public String getStartingPageInstruction() 
  {  
    if (!m_asmInstanceExist) 
      return m_ConvertBundle.getString("CREATE_ASM_INSTRUCTION");
    else if (!m_asmTargetExist) 
    {  
      Object[] args = {getHostNameConvert()};
      return MessageFormat.format(m_ConvertBundle.getString("ASM_TARGET_NOT_EXIST"), args);
    }
    else
    {
      Object[] args = {getHostNameConvert()};
      return MessageFormat.format(m_ConvertBundle.getString("ASM_TARGET_EXIST"), args);
    }
  }

  public String getAsmOracleHome()
  {
    return m_asmOracleHome;
  }

  public void setAsmOracleHome(String home)
  {
    if (null != home)
      m_asmOracleHome = ConvertUIUtil.trimReqParam(home);
  }

  public String getAsmUsername()
  {
    return m_asmUsername;
  }

  public void setAsmUsername(String name)
  {
    if (null != name)
      m_asmUsername = ConvertUIUtil.trimReqParam(name);
  }

  public String getAsmRole()
  {
    return m_asmRole;
  }

  public void setAsmRole(String role)
  {
    if (null != role)
      m_asmRole = ConvertUIUtil.trimReqParam(role);
  }

  public boolean getSaveAsmPrefCreds()
  {
    return m_saveAsmPrefCreds;
  }

  public void setSaveAsmPrefCreds(boolean savePrefCreds)
  {
    m_saveAsmPrefCreds = savePrefCreds;
  }

  public String getAsmPort()
  {
    return m_asmPort;
  }

  public void setAsmPort(String port)
  {
    if (null != port)
      m_asmPort = ConvertUIUtil.trimReqParam(port);
  }

  public String getAsmSID()
  {
    return m_asmSID;
  }

  public void setAsmSID(String sid)
  {
    if (null != sid)
      m_asmSID = ConvertUIUtil.trimReqParam(sid);
  }

  /**
   * Fills the ASM fields with defaults, for example host node1 gives instance name +ASM_node1 with
   * SID +ASM, user SYS and role SYSDBA, and clears the SYS password.
   */
  public void setDefaultASMTargetProp(String host, String oracleHome, String port)
  {
    m_ASMInstanceName = "+ASM_" + host;
    m_asmOracleHome = oracleHome;
    m_asmUsername = "SYS";
    m_sysPassword = "";
    m_asmRole = "SYSDBA";
    m_asmPort = port;
    m_asmSID = "+ASM";
  }

  /**
   * Uses the target's host, Oracle home and source port, so setSrcDBPort must have run for the
   * port to be set.
   */
  protected void setDefaultASMTargetProp()
  {
    setDefaultASMTargetProp(getHostNameConvert(), getOracleHome(), getSrcDBPort());
  }

  /**
   * The ASM-needed sentence is added only when the ASM instance or its target is missing;
   * otherwise that argument is empty.
   */
  public String getOverviewP2ForUI()
  {
    String introLink = "";
    String asmNeeded = "";

    introLink = "<b>" + m_ConvertBundle.getString("OVERVIEW_P2_0") + "</b>";
    if ((!getIsASMInstanceExist()) || (!getIsASMTargetExist()))
      asmNeeded = m_ConvertBundle.getString("OVERVIEW_P2_1");
    Object[] args = {introLink, asmNeeded};
    return MessageFormat.format(m_ConvertBundle.getString("OVERVIEW_P2"), args);
  }

  public void setConvertDatabaseFiles(boolean flag)
  {
    m_convertDatabaseFiles = flag;
  }

  public boolean getConvertDatabaseFiles()
  {
    return m_convertDatabaseFiles; 
  }

  public void setConvertRecoveryAreaFiles(boolean flag)
  {
    m_convertRecoveryRelatedFiles = flag;
  }

  public boolean getConvertRecoveryAreaFiles()
  {
    return m_convertRecoveryRelatedFiles;
  }

  /**
   * An empty or null spfile switches to pfile mode and sets the pfile to the default init file.
   */
  private void _setSpfileUsed()
  {
    String spfile = getSpfile();
    if (spfile==null || spfile.equals(""))
    {
      m_spfileUsed = false;
      this.setPfile(getDefaultInitFile());
    }
    else
      m_spfileUsed = true;
  }

  public boolean getSpfileUsed()
  {
    return m_spfileUsed;
  }

  public void setPfile(String pfile)
  {
    if (null != pfile)
      m_pfile = ConvertUIUtil.trimReqParam(pfile);
  }

  public String getPfile()
  {
    return m_pfile;
  }

  public boolean getPfileUsed()
  {
    return !m_spfileUsed;
  }

  /**
   * Converts forward slashes to backslashes on Windows or when the home contains a colon; isNT
   * reads this field, which already holds the new home at this point.
   */
  private void _setOracleHome()
  {
    m_oracleHome = m_targetAttr.commAttr.oracleHome;
    if (isNT() || (m_oracleHome != null && m_oracleHome.indexOf(":") >=0))
    {
      m_oracleHome = ConvertUIUtil.convertSlashFowardToBack(m_oracleHome);
    }
  } 

  public void setMigrationType(String type)
  {
     m_migrationType = type;
  }  

  public String getMigrationType()
  {
    return m_migrationType;
  }
  
  /**
   * HOT counts only in ARCHIVELOG mode, so a stored HOT on a NOARCHIVELOG database is treated as
   * cold.
   */
  public boolean isHotMigration()
  {
    if(this.getIsArchiveLogMode() && this.getMigrationType().equals("HOT"))
      return true;
    else
      return false;  
  }

  /**
   * Hot migration is offered only in archive log mode and never for a physical standby.
   */
  public boolean getIsHotMigrationAvailableForUI()
  {
    return this.getIsArchiveLogMode() && !isPhysicalStandby();
  }

  /**
   * Four hints: archive log mode or not, each with a data guard variant used when the broker is on
   * and the database is not a physical standby.
   */
  public String getDatabaseFilesCheckboxHint()
  {
    if(getIsArchiveLogMode())
      if(isDgBrokerOn() && !isPhysicalStandby())
        return m_ConvertBundle.getString("DATABASE_FILES_HINT_ARCHIVELOG_DG");
      else
        return m_ConvertBundle.getString("DATABASE_FILES_HINT_ARCHIVELOG");
    else
      if(isDgBrokerOn() && !isPhysicalStandby())
        return m_ConvertBundle.getString("DATABASE_FILES_HINT_NOARCHIVELOG_DG");
      else
        return m_ConvertBundle.getString("DATABASE_FILES_HINT_NOARCHIVELOG");        
  }

  public String getDiskGroupForDFInstruction()
  {
    return m_ConvertBundle.getString("CONVERT_LOCATION_INSTRUCTION");
  }
  
  public void setDiskGroupForDF(String name)
  {
    m_diskGroupDF = name;
  }

  private void _setDiskGroupForDF(String name)
  {
    m_diskGroupDF = name;
  }

  public String getDiskGroupForDF()
  {
    return m_diskGroupDF;
  }

  /**
   * For example disk group DATA gives +DATA for ASM and DATA unchanged when the file system is
   * used.
   */
  public String getDiskGroupForDFForBackend()
  {
    if(m_useFileSystem)
      return m_diskGroupDF;
    return "+" + m_diskGroupDF;
  }

  public String getMigrationTypeForReview()
  {
    if(isHotMigration())
      return m_ConvertBundle.getString("HOT");
    return m_ConvertBundle.getString("COLD");
  }

  public void setSuspendSwitch(boolean flag)
  {
      m_suspendSwitch = flag;
  }

  public boolean getSuspendSwitch()
  {
    return m_suspendSwitch;
  }

  /**
   * The suspend option applies only to a hot migration that includes the database files.
   */
  public boolean getShowSuspendSwitch()
  {
    return this.isHotMigration() && m_convertDatabaseFiles;
  }

  public String getSuspendSwitchForReview()
  {
    if(m_suspendSwitch)
      return m_ConvertBundle.getString("YES");
    return m_ConvertBundle.getString("NO");
  }

  public void setConvertSpfile(boolean flag)
  {
    m_convertSpfile = flag;
  }

  public boolean getConvertSpfile()
  {
    return m_convertSpfile;
  }

  /**
   * The unique spfile name matters only when the spfile is converted together with the database
   * files.
   */
  public boolean getShowUniqueSpfile()
  {
    return m_convertSpfile && m_convertDatabaseFiles;
  }

  public String getConvertSpfileForReview()
  {
    if(m_convertSpfile)
      return m_ConvertBundle.getString("YES");
    return m_ConvertBundle.getString("NO");
  }

  public String getConvertSpfileLabel()
  {
    if (m_spfileUsed)
      return m_ConvertBundle.getString("MIGRATE_SPFILE");
    else
      return m_ConvertBundle.getString("CREATE_SPFILE");
  }

  public void setDeleteDatabase(boolean flag)
  {
    m_deleteDatabase = flag;
  }
 
  public boolean getDeleteDatabase()
  {
    return m_deleteDatabase;
  }

  public String getDeleteDatabaseForReview()
  {
    if(m_deleteDatabase)
      return m_ConvertBundle.getString("YES");
    return m_ConvertBundle.getString("NO");
  }
  
  /**
   * Rebuilds the joined string from the five locations, skipping empty ones, for example DATA and
   * FRA in locations 1 and 3 give "DATA:::FRA:::".
   */
  public void setMultiplexLocs()
  {
    m_multiplexLocs = "";
    if (m_location_1 != null && !m_location_1.equals("")) {
      m_multiplexLocs = m_multiplexLocs + m_location_1;
      m_multiplexLocs = m_multiplexLocs + ":::";
    }
    if (m_location_2 != null && !m_location_2.equals("")) {
      m_multiplexLocs = m_multiplexLocs + m_location_2;
      m_multiplexLocs = m_multiplexLocs + ":::";
    }
    if (m_location_3 != null && !m_location_3.equals("")) {
      m_multiplexLocs = m_multiplexLocs + m_location_3;
      m_multiplexLocs = m_multiplexLocs + ":::";
    }
    if (m_location_4 != null && !m_location_4.equals("")) {
      m_multiplexLocs = m_multiplexLocs + m_location_4;
      m_multiplexLocs = m_multiplexLocs + ":::";
    }
    if (m_location_5 != null && !m_location_5.equals("")) {
      m_multiplexLocs = m_multiplexLocs + m_location_5;
      m_multiplexLocs = m_multiplexLocs + ":::";
    }
  }

  public String getMultiplexLocs()
  {
    return m_multiplexLocs;
  }

  /**
   * Same joining as setMultiplexLocs but computed fresh and with a plus prefix for disk groups,
   * for example "+DATA:::+FRA:::".
   */
  public String getMultiplexLocsForBackend()
  {
    String multiplexLocs = "";
    if (m_location_1 != null && !m_location_1.equals("")) {
      if(m_useFileSystem)
        multiplexLocs = multiplexLocs + m_location_1;
      else
        multiplexLocs = multiplexLocs + "+" + m_location_1;
      multiplexLocs = multiplexLocs + ":::";
    }
    if (m_location_2 != null && !m_location_2.equals("")) {
      if(m_useFileSystem)
        multiplexLocs = multiplexLocs + m_location_2;
      else
        multiplexLocs = multiplexLocs + "+" + m_location_2;
      multiplexLocs = multiplexLocs + ":::";
    }
    if (m_location_3 != null && !m_location_3.equals("")) {
      if(m_useFileSystem)
        multiplexLocs = multiplexLocs + m_location_3;
      else
        multiplexLocs = multiplexLocs + "+" + m_location_3;
      multiplexLocs = multiplexLocs + ":::";
    }
    if (m_location_4 != null && !m_location_4.equals("")) {
      if(m_useFileSystem)
        multiplexLocs = multiplexLocs + m_location_4;
      else
        multiplexLocs = multiplexLocs + "+" + m_location_4;
      multiplexLocs = multiplexLocs + ":::";
    }
    if (m_location_5 != null && !m_location_5.equals("")) {
      if(m_useFileSystem)
        multiplexLocs = multiplexLocs + m_location_5;
      else
        multiplexLocs = multiplexLocs + "+" + m_location_5;
      multiplexLocs = multiplexLocs + ":::";
    }
    return multiplexLocs;
  }

  public void setLocation_1(String loc)
  {
      m_location_1 = loc;
  }

  public String getLocation_1()
  {
    return m_location_1;
  }
  public void setLocation_2(String loc)
  {
    m_location_2 = loc;
  }

  public String getLocation_2()
  {
     return m_location_2;
  }

  public void setLocation_3(String loc)
  {
    m_location_3 = loc;
  }

  public String getLocation_3()
  {
    return m_location_3;
  }

  public void setLocation_4(String loc)
  {
      m_location_4 = loc;
  }

  public String getLocation_4()
  {
      return m_location_4;
  }

  public void setLocation_5(String loc)
  {
      m_location_5 = loc;
  }

  public String getLocation_5()
  {
    return m_location_5;
  }

  /**
   * Lists the non-empty locations separated by "; " only when m_multiplexLocs is set; otherwise
   * returns the localized NO.
   */
  public String getMultiplexLocsForReview()
  {
    if(!m_multiplexLocs.equals(""))
    {
      String multiplexLocs = "";
      if (m_location_1 != null && !m_location_1.equals(""))
      {
        multiplexLocs = multiplexLocs + m_location_1;
        multiplexLocs = multiplexLocs + "; ";
      }
      if (m_location_2 != null && !m_location_2.equals(""))
      {
        multiplexLocs = multiplexLocs + m_location_2;
        multiplexLocs = multiplexLocs + "; ";
      }
      if (m_location_3 != null && !m_location_3.equals(""))
      {
        multiplexLocs = multiplexLocs + m_location_3;
        multiplexLocs = multiplexLocs + "; ";
      }
      if (m_location_4 != null && !m_location_4.equals(""))
      {
        multiplexLocs = multiplexLocs + m_location_4;
        multiplexLocs = multiplexLocs + "; ";
      }
      if (m_location_5 != null && !m_location_5.equals(""))
      {
        multiplexLocs = multiplexLocs + m_location_5;
        multiplexLocs = multiplexLocs + "; ";
      }

      // remove two ending "; "
      multiplexLocs = removeEndingChar(multiplexLocs);
      multiplexLocs = removeEndingChar(multiplexLocs);

      return multiplexLocs;
    }
    else
      return m_ConvertBundle.getString("NO");
  }

  /**
   * Drops exactly one trailing character; the string must not be empty.
   */
  public static String removeEndingChar(String str)
  {
    return str.substring(0, str.length() - 1);
  }

  /**
   * Multiplex locations win; otherwise both disk groups are shown when recovery files are
   * converted to a different group, for example "DATA; FRA", else only the datafile group.
   */
  public String getMultiplexLocsForToLocation()
  {
    if(!m_multiplexLocs.equals(""))
      return getMultiplexLocsForReview();
    if(getConvertRecoveryAreaFiles() && !(m_diskGroupDF.equals(m_diskGroupRF)))
      return m_diskGroupDF + "; " + m_diskGroupRF;
    return m_diskGroupDF;
  }

  public void setDiskGroupForRF(String name)
  {
     m_diskGroupRF = name;
  }

  public String getDiskGroupForRF()
  {
    return m_diskGroupRF;
  }

  /**
   * For example recovery group FRA gives +FRA for ASM and FRA unchanged on a file system.
   */
  public String getDiskGroupForRFForBackend()
  {
    if(m_useFileSystem)
      return m_diskGroupRF;
    return "+" + m_diskGroupRF;
  }

  public boolean getUseFileSystem()
  {
    return m_useFileSystem;
  }

  public void setUseFileSystem(boolean flag)
  {
    m_useFileSystem = flag;
  }

  /**
   * Scans rows in order and returns the name in column 0 of the first row whose free space in
   * column 5 is strictly larger than the required size, for example required 500 with free sizes
   * 400, 800, 900 picks the 800 row; no match returns null.
   */
  public static String findDiskgroupWithEnoughSpace(ConvertDataSource source, String requiredSize, 
          Hashtable errors, Locale locale)
  {
    String foundDG = null;
    int diskgroup_index = 0;
    int freespace_index = 5;
    double d_requiredSize = 0.0D;

    try
    {
      d_requiredSize = Double.parseDouble(requiredSize);
      for(int i = 0; i < source.getRowCount(); i++)
      {
        String size = (String)source.getDataAt(i, freespace_index);
        // Rows with an empty or null free space are skipped rather than treated as zero.
        if(size != null && !size.equals(""))
        {
          double d_size = Double.parseDouble(size);
          if(d_size > d_requiredSize)
          {
            foundDG = (String)source.getDataAt(i, diskgroup_index);
            break;
          }
        }
      }
    }
    catch(NumberFormatException e)
    {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(), 
              locale).getString("GENERAL_ERROR"), e.getMessage());
    }
    return foundDG;
 }

  /**
   * Runs once until setIsDefaultDiskGroupsSet(false): picks a datafile group with enough space and
   * a different recovery group, then fills datafile locations with the datafile group.
   */
  public void setDefaultDiskGroupsForLovs(Hashtable errors)
  {
    String firstDG = null;
    String secondDG = null;

    if(!m_isDefaultDiskGroupsSet)
    {
      initSelectDfDiskGroupTable(errors);
      if(!errors.isEmpty())
        return;

      // Needs the whole database size; the first and second listed groups are read as fallbacks.
      String enoughDG = findDiskgroupWithEnoughSpace((ConvertDataSource)m_selectDfDgTable.getTwoDDataSource(),
              this.getDatabaseSpace(), errors, this.m_locale);
      firstDG = (String)((ConvertDataSource)m_selectDfDgTable.getTwoDDataSource()).getDataAt(0, 0);
      secondDG = (String)((ConvertDataSource)m_selectDfDgTable.getTwoDDataSource()).getDataAt(1, 0);
      // Example: rows DATA then FRA, only FRA large enough; FRA becomes the datafile group and
      // DATA moves to the recovery group. If the large-enough group is already first, the second
      // row stays the recovery group.
      if (enoughDG != null)
      {
        if((firstDG != null) && (!firstDG.equals(enoughDG)))
          secondDG = firstDG;
        firstDG = enoughDG;
      }
      // With no second group both roles use the same group.
      if(secondDG == null)
        secondDG = firstDG;
      if(firstDG != null)
      {
        _setDiskGroupForDF(firstDG);
        setDefaultDatafileLocationsForCustomization();
      }
      if(secondDG != null)
        setDiskGroupForRF(secondDG);
      m_isDefaultDiskGroupsSet = true;
    }
  }

  public void setIsDefaultDiskGroupsSet(boolean flag)
  {
    m_isDefaultDiskGroupsSet = flag;
  }

  /**
   * Writes the datafile disk group into column 4 of every datafile row unless the user has
   * customized datafile locations.
   */
  public void setDefaultDatafileLocationsForCustomization()
  {
    if(!getIsDatafilesCustomized())
      _populateAllDirConvert(getDiskGroupForDF(), m_datafileListTableConvert, 4);
  }

  public void setIsDatafilesCustomized(boolean flag)
  {
    m_isDatafilesCustomized = flag;
  }

  public boolean getIsDatafilesCustomized()
  {
    return m_isDatafilesCustomized;
  }

  public void setSetupRecoveryAreaOnly(String setupOnly)
  {
    m_setupRecoveryAreaOnly = setupOnly;
  }
  
  public String getSetupRecoveryAreaOnly()
  {
    return m_setupRecoveryAreaOnly;
  }

  /**
   * True only when recovery files are converted and the option is MIGRATE.
   */
  public boolean getIsMigrateRecoveryFilesForReview()
  {
    if(m_convertRecoveryRelatedFiles && m_setupRecoveryAreaOnly.equals("MIGRATE"))
      return true;
    return false;
  }

  public String getMigrateRecoveryFilesForReview()
  {
    if(m_convertRecoveryRelatedFiles && m_setupRecoveryAreaOnly.equals("MIGRATE"))
      return m_ConvertBundle.getString("YES");
    else
      return m_ConvertBundle.getString("NO");
  }

  /**
   * Two fixed choices followed by the archive destinations, for example two destinations give ALL,
   * NONE, dest1, dest2.
   */
  public String[] getArchiveLocsForChoiceBox()
  {
    String[] allLocs = null;
    int length = 2;

    String[] locs = getArchiveLocs();
    if(locs != null && locs.length > 0)
      length = length + locs.length;
    allLocs = new String[length];
    allLocs[0] = m_ConvertBundle.getString("ALL");
    allLocs[1] = m_ConvertBundle.getString("NONE");
    for(int i = 2; i < length; i++)
      allLocs[i] = locs[i-2];
    return allLocs;
  }

  private void setDefaultArchiveLocToBeDeleted()
  {
    String loc = m_ConvertBundle.getString("NONE");
    setArchiveLocToBeDeleted(loc);
  }

  public void setArchiveLocToBeDeleted(String loc)
  {
    m_archiveLocToBeDeleted = loc;
  }

  public String getArchiveLocToBeDeleted()
  {
    return m_archiveLocToBeDeleted;
  }

  /**
   * Maps the localized ALL and NONE labels back to fixed tokens; any other choice is passed as the
   * destination itself.
   */
  public String getArchiveLocToBeDeletedForBackend()
  {
    String all = m_ConvertBundle.getString("ALL");
    String none = m_ConvertBundle.getString("NONE");
    if(m_archiveLocToBeDeleted.equals(all))
      return "ALL";
    else if(m_archiveLocToBeDeleted.equals(none))
      return "NONE";
    else
      return m_archiveLocToBeDeleted;
  }

  public void setDefaultRecoveryAreaSizeSet(boolean set)
  {
    m_defaultRecoveryAreaSizeSet = set;
  }

  public boolean getDefaultRecoveryAreaSizeSet()
  {
    return m_defaultRecoveryAreaSizeSet;
  }

  public void setRecoveryAreaSize(String size)
  {
    m_recoveryAreaSize = size;
  }

  public String getRecoveryAreaSize()
  {
    return m_recoveryAreaSize;
  }

  /**
   * Truncates the decimal size to a whole number, for example "1024.7" gives "1024"; an empty or
   * non-numeric size throws NumberFormatException.
   */
  public String getRecoveryAreaSizeForBackend() throws NumberFormatException
  {
    String recAreaSize = getRecoveryAreaSize();

    double d_recAreaSize_temp = Double.parseDouble(recAreaSize);
    long l_recAreaSize_temp = (long)d_recAreaSize_temp;
    recAreaSize = String.valueOf(l_recAreaSize_temp);

    return recAreaSize;
  }

  public void setShowDatabaseFileLocError(boolean flag)
  {
    m_dfDiskGroupError = flag;
  }

  public boolean getShowDatabaseFileLocError()
  {
    return m_dfDiskGroupError;
  }

  public void setShowRecoveryFileLocError(boolean flag)
  {
    m_rfDiskGroupError = flag;
  }

  public boolean getShowRecoveryFileLocError()
  {
    return m_rfDiskGroupError;
  }

  public void setShowRecoveryFileSizeError(boolean flag)
  {
    m_rfSizeError = flag;
  }

  public boolean getShowRecoveryFileSizeError()
  {
    return m_rfSizeError;
  }

  /**
   * In mode 2 with ASM context the bold text shows the sum of selected tablespace sizes, otherwise
   * the whole database size, both in MB.
   */
  public String getDatabaseFilesSpaceRequired()
  {
     String spaceReqd= null;
     boolean asmCtxtFlag = getAsmContext();
     if (m_logger.isDebugEnabled())
       m_logger.debug("CnvBn.getDatabaseFilesSpaceRequired() :: asmCtxtFlag : " + asmCtxtFlag + "; \t dataFileListMode : " 
                                  + dataFileListMode);
     if ( dataFileListMode == 2 && asmCtxtFlag) 
       spaceReqd = "<b>" + this.getSelectedDatafilesSpace() + " " + m_ConvertBundle.getString("MB") + "</b>";
     else
       spaceReqd = "<b>" +getDatabaseSpace() + " " + m_ConvertBundle.getString("MB") +"</b>";
     return spaceReqd; 
    }
  
  /**
   * Counts redo and control file sizes only when recovery files and database files are both
   * converted, nothing is multiplexed and the recovery group differs from the datafile group;
   * otherwise "0".
   */
  public String getRecoveryFilesSpaceRequiredSetupOnly()
  {

    if(m_convertRecoveryRelatedFiles
        && m_convertDatabaseFiles
        && m_multiplexLocs.equals("")
        && !(getDiskGroupForDF().equals(getDiskGroupForRF())))
    {
      // Errors from the size helpers go into a local table and are dropped, so this getter always
      // returns text.
      Hashtable errors = new Hashtable();
      return ConvertBeanValidator.addString(getRedoLogsSize(errors),
                                            getControlFilesSize(errors),
                                            errors,
                                            m_locale);
    }
    return "0";
  }

  /**
   * Adds the existing recovery file total to the setup-only size.
   */
  public String getRecoveryFilesSpaceRequiredSetupMigrate()
  {
    Hashtable errors = new Hashtable();
      return ConvertBeanValidator.addString(getRecoveryFilesTotalSize(),
                                            getRecoveryFilesSpaceRequiredSetupOnly(),
                                            errors,
                                            m_locale);
  }

  public String getSetupRecoveryAreaOnlyLabel()
  {
    return m_ConvertBundle.getString("CREATE_RECOVERY_AREA_ONLY");
  }

  public String getSetupRecoveryAreaMigrateLabel()
  {
    return m_ConvertBundle.getString("CREATE_RECOVERY_AREA_AND_MIGRATE_FILES");
  }
  
  /**
   * Handing out the editable table switches dataFileListMode to 2, so later summaries count only
   * selected tablespaces.
   */
  public ConvertUIDataSource getDatafileListTableConvert()
  {
    m_datafileListTableConvert.setReadOnly(false);
    dataFileListMode = 2;
    return m_datafileListTableConvert;
  }

  /**
   * Without ASM context, or before the editable table was used, returns the full datafile table
   * read-only; otherwise builds a read-only copy holding only the selected rows.
   */
  public ConvertUIDataSource getReviewDatafileListTableConvert()
  {
    boolean asmCtxtFlag = getAsmContext();
    int firstRowIndex = 0;
    if (!asmCtxtFlag)
    {
      m_datafileListTableConvert.setReadOnly(true);
      return m_datafileListTableConvert;
    }

    if(dataFileListMode == 2 )
    {
      // if there is at least one tempfile selected then "tempSelectedFlag" will be true
      boolean tempSelectedFlag =false;
      // Keeps the scroll position of the previous copy so paging survives rebuilding it.
      if (m_reviewfileListTableConvert != null)
        firstRowIndex = m_reviewfileListTableConvert.getIndexOfFirstVisibleRow();
      List selectedList = new ArrayList();

      ConvertDataSource baseDs = (ConvertDataSource)m_datafileListTableConvert.getTwoDDataSource();
      // Works on a clone so filtering rows does not change the editable table.
      ConvertDataSource cloneDs = (ConvertDataSource)baseDs.clone();
      List dataCopyList = cloneDs.getDataCopy();
      for( int i = 0; i < dataCopyList.size(); i++)
      {
        String tbspNm = (String)m_datafileListTableConvert.getDataAt(i, 0);
        String datafileType=null;
        if( m_datafileListTableConvert.isSelected(tbspNm))
        {
          selectedList.add(dataCopyList.get(i));
          datafileType = (String) m_datafileListTableConvert.getDataAt(i, 3);
          if (m_logger.isDebugEnabled())
            m_logger.debug("CnvBn.getReviewDatafileListTableConvert() :" + i + ": \t datafileType : " 
                                      + datafileType);
          // Column 3 holds tablespace contents, so one selected TEMPORARY tablespace makes
          // isTempfileSelected true.
          if ("TEMPORARY".equalsIgnoreCase(datafileType) )
          {
            tempSelectedFlag = true;

          }
        }
        tbspNm = null;
        datafileType = null;
       }
      if (m_logger.isDebugEnabled())
        m_logger.debug("CnvBn.getReviewDatafileListTableConvert() :: tempSelectedFlag : " + tempSelectedFlag 
                             + "; " + "m_TempTablespaceSelected : " + m_TempTablespaceSelected);
      // Written every time this copy is built, so isTempfileSelected reflects the latest selection
      // only after this getter runs.
      m_TempTablespaceSelected = tempSelectedFlag;
      cloneDs.setData(selectedList);
      m_reviewfileListTableConvert =  new ConvertUIDataSource(cloneDs);
      m_reviewfileListTableConvert.setIndexOfFirstVisibleRow(firstRowIndex);
      baseDs = null;
      cloneDs = null;
      dataCopyList =null;
      selectedList =null;
      m_reviewfileListTableConvert.setReadOnly(true);
      return m_reviewfileListTableConvert;
    }
    else
    {
      m_datafileListTableConvert.setReadOnly(true);
      return m_datafileListTableConvert;
    }

  }

  /**
   * The page and the summary getters share one table object and only flip its flags, so the last
   * getter called decides whether the to-location column is hidden.
   */
  public ConvertUIDataSource getControlfileListTableConvert()
  {
    m_controlfileListTableConvert.setReadOnly(true);
    m_controlfileListTableConvert.setHideToLocation(true);
    return m_controlfileListTableConvert;
  }

  public ConvertUIDataSource getReviewControlfileListTableConvert()
  {
    m_controlfileListTableConvert.setReadOnly(true);
    m_controlfileListTableConvert.setHideToLocation(false);
    return m_controlfileListTableConvert;
  }

  public ConvertUIDataSource getLogfileListTableConvert()
  {
    m_logfileListTableConvert.setReadOnly(true);
    m_logfileListTableConvert.setHideToLocation(true);
    return m_logfileListTableConvert;
  }

  public ConvertUIDataSource getReviewLogfileListTableConvert()
  {
    m_logfileListTableConvert.setReadOnly(true);
    m_logfileListTableConvert.setHideToLocation(false);
    return m_logfileListTableConvert;
  }

  /**
   * The temp file table is editable here and read-only in its summary getter.
   */
  public ConvertUIDataSource getTempfileListTableConvert()
  {
    m_tempfileListTableConvert.setReadOnly(false);
    return m_tempfileListTableConvert;
  }

  public ConvertUIDataSource getReviewTempfileListTableConvert()
  {
    m_tempfileListTableConvert.setReadOnly(true);
    return m_tempfileListTableConvert;
  }
  public boolean  isTempfileSelected()
  {
    return m_TempTablespaceSelected;
  }

  public ConvertUIDataSource getRecoveryfileListTable()
  {
    m_recoveryfileListTable.setReadOnly(true);
    m_recoveryfileListTable.setHideToLocation(true);
    return m_recoveryfileListTable;
  }

  public ConvertUIDataSource getReviewRecoveryfileListTable()
  {
    m_recoveryfileListTable.setReadOnly(true);
    m_recoveryfileListTable.setHideToLocation(false);
    return m_recoveryfileListTable;
  }

  /**
   * Builds the disk group choice table from a type key with no preloaded rows;
   * setDefaultDiskGroupsForLovs calls this before reading rows 0 and 1.
   */
  public void initSelectDfDiskGroupTable(Hashtable errors)
  {
    String type = "selectDfDgTable";
    m_selectDfDgTable = new ConvertUIDataSource(new ConvertDataSource(this, type, null, errors));
  }

  public ConvertUIDataSource getSelectDfDiskGroupTable()
  {
    return m_selectDfDgTable;
  }

  public void initSelectRfDiskGroupTable(Hashtable errors)
  {
    String type = "selectRfDgTable";
    m_selectRfDgTable = new ConvertUIDataSource(new ConvertDataSource(this, type, null, errors));
  }

  public ConvertUIDataSource getSelectRfDiskGroupTable()
  {
    return m_selectRfDgTable;
  }

  /**
   * Replacing this field discards the current selection and directories, which is why searches
   * save them first.
   */
  private void _initDatafileListTable(ArrayList list, Hashtable errors)
  {
    String type = "datafileListTableConvert";
    m_datafileListTableConvert = new ConvertUIDataSource(new ConvertDataSource(this, type, list, errors));
  }

  private void _initControlfileListTable(ArrayList list, Hashtable errors)
  {
    String type = "controlfileListTableConvert";
    m_controlfileListTableConvert = new ConvertUIDataSource(new ConvertDataSource(this, type, list, errors));
  }

  private void _initLogfileListTable(ArrayList list, Hashtable errors)
  {
    String type = "logfileListTableConvert";
    m_logfileListTableConvert = new ConvertUIDataSource(new ConvertDataSource(this, type, list, errors));
  }

  private void _initTempfileListTable(ArrayList list, Hashtable errors)
  {
    String type = "tempfileListTableConvert";
    m_tempfileListTableConvert = new ConvertUIDataSource(new ConvertDataSource(this, type, list, errors));
  }

  private void _initRecoveryfileListTable(ArrayList list, Hashtable errors)
  {
    String type = "recoveryfileListTable";
    m_recoveryfileListTable = new ConvertUIDataSource(new ConvertDataSource(this, type, list, errors));
  }

  public String getHostUserName()
  {
    return this.m_hostUserName;
  }

  public void setHostUserName(String userName)
  {
    if(null != userName)
    {
      userName = ConvertUIUtil.trimReqParam(userName);
      if(!(userName.equals(this.m_hostUserName)))
        this.m_hostUserName = userName;
    }
  }

  public String getHostPassword()
  {
    return this.m_hostPassword;
  }

  public void setHostPassword(String password)
  {
    if(null != password)
    {
      password = ConvertUIUtil.trimReqParam(password);
      if(!(password.equals(this.m_hostPassword)))
        this.m_hostPassword = password;
    }
  }

  /**
   * Shows the mask when a host password is stored, so the page never receives the real value.
   */
  public String getSecretSrcHostPassword()
  {
    if(m_hostPassword.equals(""))
      return "";
    return "******";
  }

  public void setSecretSrcHostPassword(String password)
  {
    if( null != password)
    {
      password = ConvertUIUtil.trimReqParam(password);
      if(!(password.equals("******")))
        setHostPassword(password);
    }
  }

  /**
   * Datafile rows use column 4 for the destination, log files column 3, control and temp files
   * column 1.
   */
  public void populateAllDfDirConvert()
  {
    _populateAllDirConvert(this.m_overrideDfDiskGroup, this.m_datafileListTableConvert, 4);
  }

  public void populateAllCfDirConvert()
  {
    _populateAllDirConvert(this.m_overrideCfDiskGroup, this.m_controlfileListTableConvert, 1);
  }

  public void populateAllLfDirConvert()
  {
    _populateAllDirConvert(this.m_overrideLfDiskGroup, this.m_logfileListTableConvert, 3);
  }

  public void populateAllTfDirConvert()
  {
    _populateAllDirConvert(this.m_overrideTfDiskGroup, this.m_tempfileListTableConvert, 1);
  }

  protected void _populateAllDirConvert(String dir, ConvertUIDataSource uiDataSource)
  {
    _populateAllDirConvert(dir, uiDataSource, 0);
  }

  /**
   * Ignores a null or empty directory, strips trailing separators, for example "/u01/data//"
   * becomes "/u01/data" outside Windows, and writes the result into the given column of every row.
   */
  protected void _populateAllDirConvert(String dir, ConvertUIDataSource uiDataSource, int nameIndex)
  {
    String newDir;
    if( dir == null || dir.length() == 0)
      return;

    newDir = dir;
    char slash = '/';
    if(this.isNT())
      slash = '\\';
    // The length check stops the loop once a string made only of separators is emptied.
    while( newDir.length() > 0 && newDir.lastIndexOf(slash) == newDir.length() - 1)
      newDir = newDir.substring(0, newDir.length() - 1);

    if( uiDataSource != null)
    {
      ConvertDataSource source = (ConvertDataSource)uiDataSource.getTwoDDataSource();
      int rowCount = source.getRowCount();
      if( rowCount > 0)
      {
        for( int i = 0; i < rowCount; i++)
          source.setDataAt(i, nameIndex, newDir);
      }
    }
  }

  public String getOverrideDfDiskGroup()
  {
    return this.m_overrideDfDiskGroup;
  }

  public void setOverrideDfDiskGroup(String dir)
  {
    if(null != dir)
    {
      dir = ConvertUIUtil.trimReqParam(dir);
      if(!(dir.equals(this.m_overrideDfDiskGroup)))
        this.m_overrideDfDiskGroup = dir;
    }
  }

  public String getOverrideCfDiskGroup()
  {
    return this.m_overrideCfDiskGroup;
  }

  public void setOverrideCfDiskGroup(String dir)
  {
    if(null != dir)
    {
      dir = ConvertUIUtil.trimReqParam(dir);
      if(!(dir.equals(this.m_overrideCfDiskGroup)))
        this.m_overrideCfDiskGroup = dir;
    }
  }

  public String getOverrideLfDiskGroup()
  {
    return this.m_overrideLfDiskGroup;
  }

  public void setOverrideLfDiskGroup(String dir)
  {
    if(null != dir)
    {
      dir = ConvertUIUtil.trimReqParam(dir);
      if(!(dir.equals(this.m_overrideLfDiskGroup)))
        this.m_overrideLfDiskGroup = dir;
    }
  }

  public String getOverrideTfDiskGroup()
  {
    return this.m_overrideTfDiskGroup;
  }

  public void setOverrideTfDiskGroup(String dir)
  {
    if(null != dir)
    {
      dir = ConvertUIUtil.trimReqParam(dir);
      if(!(dir.equals(this.m_overrideTfDiskGroup)))
        this.m_overrideTfDiskGroup = dir;
    }
  }

  /**
   * Saves data copies of the datafile, control, log and temp tables so a cancel can put values
   * back and old file names can be listed.
   */
  public void backOldDatasourceForCancelConvert()
  {
    m_oldDatafileListConvert = ((ConvertDataSource)m_datafileListTableConvert.getTwoDDataSource()).getDataCopy();
    m_oldControlfileListConvert = ((ConvertDataSource)m_controlfileListTableConvert.getTwoDDataSource()).getDataCopy();
    m_oldLogfileListConvert = ((ConvertDataSource)m_logfileListTableConvert.getTwoDDataSource()).getDataCopy();
    m_oldTempfileListConvert = ((ConvertDataSource)m_tempfileListTableConvert.getTwoDDataSource()).getDataCopy();
  }

  /**
   * Restores only the datafile table from the saved copy; the other saved lists feed
   * getOldDatabaseFileNames.
   */
  public void setDatasourceOnCancelConvert()
  {
    ((ConvertDataSource)m_datafileListTableConvert.getTwoDDataSource()).setData(m_oldDatafileListConvert);
  }

  public void backOldMultiplexLocationsForCancel()
  {
    m_oldLocation_1 = m_location_1;
    m_oldLocation_2 = m_location_2;
    m_oldLocation_3 = m_location_3;
    m_oldLocation_4 = m_location_4;
    m_oldLocation_5 = m_location_5;
  }

  public void setMultiplexLocationsOnCancel()
  {
    m_location_1 = m_oldLocation_1;
    m_location_2 = m_oldLocation_2;
    m_location_3 = m_oldLocation_3;
    m_location_4 = m_oldLocation_4;
    m_location_5 = m_oldLocation_5;
  }

  /**
   * Temp file destinations are copied from their tablespaces first, then control and log files get
   * the multiplex or disk group text and recovery files the recovery group.
   */
  public void setToLocations()
  {
    setTempfileToLocations();
    ((ConvertDataSource)m_controlfileListTableConvert.getTwoDDataSource()).setDataByColumn(1, getMultiplexLocsForToLocation());
    ((ConvertDataSource)m_logfileListTableConvert.getTwoDDataSource()).setDataByColumn(3, getMultiplexLocsForToLocation());
    ((ConvertDataSource)m_recoveryfileListTable.getTwoDDataSource()).setDataByColumn(3, getDiskGroupForRF());
  }

  /**
   * Maps each TEMPORARY tablespace name in column 5 of the datafile table to its destination in
   * column 4, then writes that destination into column 1 of temp file rows with the same
   * tablespace; unmatched rows receive null.
   */
  public void setTempfileToLocations()
  {
    ConvertDataSource tbsList = (ConvertDataSource)m_datafileListTableConvert.getTwoDDataSource();
    int rowCount = tbsList.getRowCount();
    Hashtable tempTbs = new Hashtable();
    for(int i = 0; i < rowCount; i++)
    {
      String type = (String)tbsList.getDataAt(i, 3);
      if(type != null && type.equals("TEMPORARY"))
      {
        String tbs = (String)tbsList.getDataAt(i, 5);
        String toLocation = (String)tbsList.getDataAt(i, 4);
        tempTbs.put(tbs, toLocation);
      }
    }
    ConvertDataSource tempList = (ConvertDataSource)m_tempfileListTableConvert.getTwoDDataSource();
    rowCount = tempList.getRowCount();
    for(int i = 0; i < rowCount; i++)
    {
      String tbs = (String)tempList.getDataAt(i, 5);
      if(tbs != null)
        tempList.setDataAt(i, 1, tempTbs.get(tbs));
    }
  }

  /**
   * Needs backOldDatasourceForCancelConvert first; collects the destination column of each saved
   * list in datafile, control, log, temp order, using the same column numbers as the populate
   * methods.
   */
  public String[] getOldDatabaseFileNames()
  {
    Vector names = new Vector();

    String[] row;
    for(int i = 0; i < m_oldDatafileListConvert.size(); i++)
    {
      row = (String[])m_oldDatafileListConvert.get(i);
      String name = row[4];
      names.add(name);
    }

    for(int i = 0; i < m_oldControlfileListConvert.size(); i++)
    {
      row = (String[])m_oldControlfileListConvert.get(i);
      String name = row[1];
      names.add(name);
    }

    for(int i = 0; i < m_oldLogfileListConvert.size(); i++)
    {
      row = (String[])m_oldLogfileListConvert.get(i);
      String name = row[3];
      names.add(name);
    }

    for(int i = 0; i < m_oldTempfileListConvert.size(); i++)
    {
      row = (String[])m_oldTempfileListConvert.get(i);
      String name = row[1];
      names.add(name);
    }

    String[] fileNames;
    if((names == null) || (names.isEmpty()))
      fileNames = new String[0];
    else
    {
      fileNames = new String[names.size()];
      names.copyInto(fileNames);
    }
    return fileNames;
  }

  public void setFilenamesCustomized(boolean customized)
  {
    m_filenameCustomized = customized;
  }

  public boolean isFilenamesCustomized()
  {
    return m_filenameCustomized;
  }

  public void setFilenamesCustomizedForWarning(boolean customized)
  {
    m_filenameCustomizedForWarning = customized;
  }

  public boolean isFilenamesCustomizedForWarning()
  {
    return m_filenameCustomizedForWarning;
  }

  public String getSearchTbspLabel()
  {
    return this.getDbObjectBundle().getString("SEARCH_FOR_TABLESPACE");
  }

  public String getSearchTbsp()
  {
    return m_searchTbsp;
  }

  public void setSearchTbsp(String searchTbsp)
  {
    m_searchTbsp = searchTbsp;
  }

  /**
   * Saves the datafile table as the master: the selection map, a copy of it in
   * m_masterSelectionMap, a cloned data source and the first visible row.
   */
  public void backMasterDFTable()
  {
    m_searchSelectionMap = m_datafileListTableConvert.getSelectionMap();
    if (m_logger.isDebugEnabled()) 
      m_logger.debug("CnvBn.backMasterDFTable() : m_searchSelectionMap : " + m_searchSelectionMap 
                                  + ": \n " + "m_selectedTbspDirs : " + m_selectedTbspDirs);
    int firstRowIndex = m_datafileListTableConvert.getIndexOfFirstVisibleRow();
    // make a clone of datafileList for breaking the reference between the original datafileList
    //saving the selction map as master selection map
    m_masterSelectionMap = new HashMap();
    Set keys = m_searchSelectionMap.keySet();
    Object[] tbspNames = keys.toArray();
    for(int i = 0; i < tbspNames.length; i++)
      m_masterSelectionMap.put(tbspNames[i], m_searchSelectionMap.get(tbspNames[i]));
    ConvertDataSource baseDs = (ConvertDataSource)m_datafileListTableConvert.getTwoDDataSource();
    // Cloning and setting a data copy keeps later edits of the working table out of the master.
    ConvertDataSource cloneDs = (ConvertDataSource)baseDs.clone();
    List dataCopyList = cloneDs.getDataCopy();
    cloneDs.setData(dataCopyList);
    m_masterFileListTableConvert = new ConvertUIDataSource(cloneDs);
    m_masterFileListTableConvert.setIndexOfFirstVisibleRow(firstRowIndex);
    keys =null;
    baseDs =null;
    cloneDs =null;
    dataCopyList = null;
  }

  /**
   * Rebuilds the working datafile table from a clone of the master; with customisation applied it
   * first records the current view's selections and directories and reapplies them afterwards.
   */
  public void restoreMasterDFTable(boolean isCustomiseApplied)
  {
    int firstRowIndex = m_masterFileListTableConvert.getIndexOfFirstVisibleRow();

    // make a clone of master for breaking the reference between the original Master datafileList
    ConvertDataSource baseDs = (ConvertDataSource)m_masterFileListTableConvert.getTwoDDataSource();
    ConvertDataSource cloneDs = (ConvertDataSource)baseDs.clone();
    List dataCopyList = cloneDs.getDataCopy();
    cloneDs.setData(dataCopyList);

    if (isCustomiseApplied) 
      this._collectTableSpaceSelection();

    m_datafileListTableConvert = new ConvertUIDataSource(cloneDs);
    m_datafileListTableConvert.setIndexOfFirstVisibleRow(firstRowIndex);

    if (m_logger.isDebugEnabled()) 
      m_logger.debug("CnvBn.backMasterDFTable() : isCustomiseApplied="+ isCustomiseApplied 
                               + "; \t m_searchSelectionMap : " + m_searchSelectionMap 
                               + ": \n " + "m_selectedTbspDirs : " + m_selectedTbspDirs);
    // it restores selection from  searchSelectionMap in case search name is applied 
    // else restores selection and directory values from masterSelectionMap and masterTable 
    if (!isCustomiseApplied) 
      m_datafileListTableConvert.setSelectionMap(m_masterSelectionMap);
    else 
    {
      m_datafileListTableConvert.setSelectionMap(m_searchSelectionMap);
      //update the newdir with the updated flag
      this._populateSelectedDirConvert(m_selectedTbspDirs, m_datafileListTableConvert, 4);
    }
    baseDs=null;
    cloneDs=null;
    dataCopyList=null;

  }
    
  /**
   * Searches tablespaces by name, case-insensitive; an empty term becomes "%" so every tablespace
   * is listed.
   */
  public void searchTableSpaces(Hashtable errors)
  {
    String searchTbsp = m_searchTbsp.trim();
    if (searchTbsp.length() == 0)
      searchTbsp = "%";

    try
    {
      //collect the view selection's into master selection map
      _collectTableSpaceSelection();

      String[] bindingVars = new String[1];
      bindingVars[0] = searchTbsp;
      ArrayList tbspResultList = ConvertUtil.executeQuery(this.getBeanEMConnection(),
              "\n"
            + "SELECT t.tablespace_name, a.mb \"SIZE(MB)\", t.status, t.contents, t.tablespace_name, t.tablespace_name \n"
            + "FROM dba_tablespaces t, (select tablespace_name, NVL(sum(bytes)/1024/1024+1 - MOD(sum(bytes)/1024/1024,1), 0) mb "
            + "from dba_data_files group by tablespace_name "
            + "union select tablespace_name, NVL(sum(bytes)/1024/1024+1 - MOD(sum(bytes)/1024/1024,1),"
            + " 0) mb from dba_temp_files group by tablespace_name) a \n"
            + "WHERE t.tablespace_name = a.tablespace_name AND UPPER(t.tablespace_name) like UPPER(?) \n",
            bindingVars);

      //build data source for search tablespace table containing all databases list
      this._initDatafileListTable(tbspResultList, errors);
      // update table with the existing selection
      this._displayTableSpaceSelection();
      //populate all the directories with getDiskGroupForDF
      this._populateAllDirConvert(getDiskGroupForDF(), m_datafileListTableConvert, 4);
      //update the newdir with the updated flag
      this._populateSelectedDirConvert(m_selectedTbspDirs, m_datafileListTableConvert, 4);
    }
    catch (SQLException e)
    {
      errors.put("titleText", m_ConvertBundle.getString("SQL_EXCEPTION_ERR"));
      errors.put("mainText", e.getMessage());
    }

  }

  /**
   * For each row present in the table's selection map, records its selection flag and current
   * column 4 directory; m_searchSelectionMap must already exist from backMasterDFTable.
   */
  private void _collectTableSpaceSelection()
  {
    if(m_selectedTbspDirs == null)
      m_selectedTbspDirs = new HashMap();

    List tempDataCopyList = 
            ((ConvertDataSource)m_datafileListTableConvert.getTwoDDataSource()).getDataCopy();
    HashMap selectionMap =  m_datafileListTableConvert.getSelectionMap();
    for(int i = 0; i < tempDataCopyList.size(); i++)
    {
      String tbspNm = (String)m_datafileListTableConvert.getDataAt(i, 0);
      // Get the row object from selection map by tablespace name
      Object tbspObj = selectionMap.get(tbspNm);
      if (tbspObj != null)
      {
        Boolean selectionFlag = m_datafileListTableConvert.isSelected(tbspNm);
        // add tbspNm/selectionFlag into the search selection map
        m_searchSelectionMap.put(tbspNm, selectionFlag);
         // get the path of current row
        String oldDirValue = (String)m_datafileListTableConvert.getDataAt(i, 4);
        m_selectedTbspDirs.put(tbspNm,oldDirValue); 
        if (m_logger.isDebugEnabled())
          m_logger.debug("CnvBn._collectTableSpaceSelection() :" + tbspNm 
                                     + "; oldDirValue :" + oldDirValue + "; \t selectionFlag : " + selectionFlag +";");
        oldDirValue = null;
      }
      tbspNm = null;
      tbspObj = null;
    }
    selectionMap = null;
    tempDataCopyList = null;
  }

  /**
   * Copies saved flags onto rows of the new table; tablespaces with no saved flag keep the table's
   * own initial selection.
   */
  private void _displayTableSpaceSelection()
  {
    List tempDataCopyList = ((ConvertDataSource)m_datafileListTableConvert.getTwoDDataSource()).getDataCopy();
    for(int i = 0; i < tempDataCopyList.size(); i++)
    {
      String tbspNm = (String)m_datafileListTableConvert.getDataAt(i, 0);
      // Get the selection flag from selection map by tablespace name
      Object tbspObj =  m_searchSelectionMap.get(tbspNm);
      if (tbspObj != null)
      {
        boolean selectionFlag = ((Boolean)tbspObj).booleanValue();
        m_datafileListTableConvert.setIsSelected(tbspNm, selectionFlag );
        if (m_logger.isDebugEnabled())
          m_logger.debug("CnvBn._displayTableSpaceSelection() :" + tbspNm 
                                     + ": \t selectionFlag : " + selectionFlag +";");
      }
      tbspNm = null;
      tbspObj = null;
    }
    tempDataCopyList = null;
  }

   /**
    * Writes saved directories back into the given column for matching tablespaces, stripping
    * trailing separators; empty saved values leave the row unchanged.
    */
   private void _populateSelectedDirConvert(HashMap selectedTbsps, ConvertUIDataSource uiDataSource, int nameIndex)
  {
    if (m_logger.isDebugEnabled()) 
      m_logger.debug("CnvBn._populateSelectedDirConvert() selectedTbsps : " + selectedTbsps);
    if(selectedTbsps != null)
    {
      ConvertDataSource source = (ConvertDataSource)uiDataSource.getTwoDDataSource();
      int rowCount = source.getRowCount();
      if( rowCount > 0)
      {
        for( int i = 0; i < rowCount; i++)
        {
          //get the datflie table tbsp name
          String tbspNm = (String)source.getDataAt(i, 0);
          //get the dir for this tbsp from the selected tablespace dirs map
          Object tbspObj = selectedTbsps.get(tbspNm);
          if (tbspObj != null)
          {
            String newDir=(String)tbspObj;
            if (newDir.length()>0)
            {
              char slash = '/';
              if(this.isNT())
                slash = '\\';
              while( newDir.length() > 0 && newDir.lastIndexOf(slash) == newDir.length() - 1)
                newDir = newDir.substring(0, newDir.length() - 1);
              source.setDataAt(i, nameIndex, newDir);
            }
            newDir= null;
          }
          tbspNm = null;
          tbspObj = null;
        }
      }
    }
  }

  public String getJobName()
  {
    return m_jobName;
  }

  public void setJobName(String jobName)
  {
    m_jobName = ConvertUIUtil.trimReqParam(jobName);
  }

  public String getJobDescription()
  {
    return m_jobDescription;
  }

  public void setJobDescription(String description)
  {
    m_jobDescription = ConvertUIUtil.trimReqParam(description);
  }

  public boolean getJobDescriptionProvided()
  {
    if(!m_jobDescription.equals(""))
      return true;
    else
      return false;
  }

  public ScheduleBean getScheduleBean()
  {
    return m_scheduleBean;
  }

  /**
   * Run-now schedules show the localized IMMEDIATELY; otherwise date, hour:minute and AM or PM,
   * where only PM_VALUE maps to PM.
   */
  public String getJobSchedule()
  {
    if(m_scheduleBean.getScheduleTypeSB().equals("now"))
    {
        return m_ConvertBundle.getString("IMMEDIATELY");
    }
     String ampm = m_scheduleBean.getStartAmPmSB();
     if(ampm.equals("PM_VALUE"))
        ampm = "PM";
     else
        ampm = "AM";

     return m_scheduleBean.getStartDateSB() 
         + " " + m_scheduleBean.getStartHourSB() 
         + ":" + m_scheduleBean.getStartMinuteSB() 
         + " " + ampm;
   }

  /**
   * Names the job once as prefix_database_sequence, for example prefix P, database orcl, sequence
   * 42 gives P_orcl_42; later calls keep any name the user typed.
   */
  public void setJobProperties(Hashtable errors)
  {
    if(!m_isDefaultJobNameSet)
    {
      _setJobName(m_uniqueSequence);
      m_isDefaultJobNameSet = true;
    }
  }

  private void _setJobName(String sequence)
  {
    if(m_targetDbName != null)
    {
      String prefix = m_ConvertBundle.getString("DEFAULT_JOB_NAME_PREFIX");
      m_jobName = prefix + "_" + m_targetDbName + "_" + sequence; 
    }
  }

  public String getJobOwner()
  {
    return getEMUsrname();
  }

  public String getEMUsrname() 
  {
    return m_emUsername;
  }

  public void setEMUsrname(String name) 
  {
    m_emUsername = ConvertUIUtil.trimReqParam(name);
  }

  public boolean isShowDatabaseFiles()
  {
    return m_showDatabaseFiles;
  }

  public void setShowDatabaseFiles(boolean showFiles)
  {
    m_showDatabaseFiles = showFiles;
  }

  public String getJobsTableURL()
  {
    return m_console + "/" + "jobs/jobsTable";
  }

  public String getWorkingDirLoc()
  {
    return m_workingDirLoc;
  }

  /**
   * Remembers the previous value before storing the trimmed path without its trailing slash, so
   * isWorkingDirChanged compares only the last two values set.
   */
  public void setWorkingDirLoc(String loc)
  {
    if(loc != null)
    {
			m_oldWorkingDirLoc = m_workingDirLoc;
      loc = ConvertUIUtil.trimReqParam(loc);
      loc = ConvertUIUtil.rmEndingSlash(loc);
      m_workingDirLoc = loc;
    }
  }

  public boolean isWorkingDirChanged()
  {
    return !m_oldWorkingDirLoc.equals(m_workingDirLoc);
  }

  public String getUniqueSrcSubDir()
  {
    return m_uniqueSubDir;
  }

  public void setUniqueSrcSubDir(String uniqueSrcSubDirx)
  {
    m_uniqueSubDir = uniqueSrcSubDirx;
  }

  public String getUniqueSrcSubDirLeaf()
  {
          return ConvertUIUtil.getLeafDir(m_uniqueSubDir);
  }

  /**
   * For example SID orcl and sequence 42 give orcl_42; in ASM test mode the suffix is asmTest
   * instead of the sequence.
   */
  public String getUniqueSrcSubDirPattern()
  {

    if(getAsmTest())
      return getOracleSid() + "_" + "asmTest";
    else
      return getOracleSid() + "_" + this.m_uniqueSequence;
  }

  /**
   * For example group DATA, database orcl, SID orcl, sequence 42 give DATA/orcl/spfileorcl.ora_42
   * outside Windows; the plus prefix is added later by getUniqueSpfileNameForBackend.
   */
  public String getUniqueSpfileNamePattern()
  {
    return getDiskGroupForDF() + getDirToken() + getDbName() +
           getDirToken() + "spfile" + getOracleSid() + ".ora_" + m_uniqueSequence;
  }

  /**
   * Unlike the spfile pattern this one already starts with a plus, for example
   * +DATA/orcl/dr1orcl.dat_42 for the first file and dr2 for the second.
   */
  public String getUniqueDGBrokerfileNamePattern(boolean isFirst)
  {
    if(isFirst)
      return "+" + getDiskGroupForDF() + getDirToken() + getDbName() + getDirToken() +
                 "dr1" + getDbName() + ".dat_" + m_uniqueSequence;
    else
      return "+" + getDiskGroupForDF() + getDirToken() + getDbName() + getDirToken() +
                 "dr2" + getDbName() + ".dat_" + m_uniqueSequence;
  }

  public String getUniqueSpfileName()
  {
    return m_uniqueSpfile;
  }

  public String getUniqueSpfileNameForBackend()
  {
    if(m_useFileSystem)
      return m_uniqueSpfile;
    return "+" + m_uniqueSpfile;
  }

  public void setUniqueSpfileName(String name)
  {
    m_uniqueSpfile = name;
  }

  /**
   * Static so callers without a bean can get a repository connection; a failure is logged,
   * reported through errors using a bundle for the given locale and yields null.
   */
  public static OracleConnection getConnection(PageInfo pageInfo, Hashtable errors, Locale locale)
  {
    OracleConnection jdbcConn = null;

    try
    {
      jdbcConn = ConvertUIUtil.getRepConnection(pageInfo);
    }
    catch(SQLException e)
    {
      m_logger.error("ConvertBean.getConnection(): SQLException: " + e.getMessage());
      ResourceBundle rb = ResourceBundle.getBundle(ConvertMsg.class.getName(), locale);
      errors.put("titleText", rb.getString("SQL_EXCEPTION_ERR"));
      errors.put("mainText", e.getMessage());
      return null;
    }
    return jdbcConn;
  }

  /**
   * True only when cluster_database is TRUE in any case; no source connection or a query failure
   * gives false, and failures are keyed by the localized error text.
   */
  public boolean isRAC(Hashtable errors)
  {
    try
    {
      EMConnection sourceConn = (EMConnection)this.getBeanEMConnection();
      if(sourceConn == null)
        return false;
      String rac = sourceConn.getDatabaseParameter("cluster_database");
      if(rac == null || !rac.equalsIgnoreCase("TRUE"))
        return false;
      return true;
    }
    catch (SQLException e)
    {
      errors.put(m_ConvertBundle.getString("SQL_EXCEPTION_ERR"), e.getMessage());
    }
    return false;
  }
  
  /**
   * Returns the db_recovery_file_dest_size parameter, with null or empty turned into "0"; without
   * a source connection it stays "0".
   */
  public String getOriginalRecoveryAreaSize(Hashtable errors)
  {
    String size = "0";
    try
    {  
      EMConnection sourceConn = (EMConnection)this.getBeanEMConnection();
      if (sourceConn != null) 
      {
        size = sourceConn.getDatabaseParameter("db_recovery_file_dest_size");
        if(size == null)
          size = "0";
        else if(size.equals(""))
          size = "0";
      }  
    }
    catch (SQLException e)
    {
      errors.put(m_ConvertBundle.getString("SQL_EXCEPTION_ERR"), e.getMessage());
    }

    return size;
  }

  /**
   * Chooses the hint by whether the database already has a non-zero recovery area size; lookup
   * errors are dropped.
   */
  public String getDefaultRecoveryAreaSizeHint()
  {
    Hashtable errors = new Hashtable();
    String origSize = getOriginalRecoveryAreaSize(errors);

    if(origSize != null && !origSize.equals("0"))
      return m_ConvertBundle.getString("CREATE_RECOVERY_AREA_SIZE");
    else
      return m_ConvertBundle.getString("CREATE_RECOVERY_AREA_SIZE_1");
  }

  /**
   * Adds column 2 of each log row, truncating to a whole number after each addition, for example
   * "10.5" then "20.7" give 10 and then 30.
   */
  public String getRedoLogsSize(Hashtable errors)
  {
    String filesSizeString = "0";
    ConvertUIDataSource ui = null;
    ConvertDataSource source = null;

    try
    {
      long filesSize = 0L;
      // Getting the table through its getter also sets it read-only with the to-location column
      // hidden.
      if( (ui = getLogfileListTableConvert()) != null)
      {
        source = (ConvertDataSource)ui.getTwoDDataSource();
        if( source != null)
        {
          for( int i = 0; i < source.getRowCount(); i++)
          {
            String size = (String)source.getDataAt(i, 2);
            filesSize = (long)(filesSize + Double.parseDouble(size));
          }
          filesSizeString = String.valueOf(filesSize);
        }
      }
    }
    catch(NumberFormatException e)
    {
      errors.put(m_ConvertBundle.getString("GENERAL_ERROR"), e.getMessage());
    }
    return filesSizeString;
  }

  public void setDbInstances(String instances)
  {
    m_dbInstances = instances;
  }

  public String getDbInstances()
  {
    return m_dbInstances;
  }

  public void setAsmInstances(String instances)
  {
    m_asmInstances = instances;
  }

  public String getAsmInstances()
  {
    return m_asmInstances;
  }

  public boolean getIsAsmConnected()
  {
    return m_asmConnected;
  }

  public boolean getIsAsmNotConnected()
  {
    return !m_asmConnected;
  }

  public void setAsmConnected(boolean flag)
  {
    m_asmConnected = flag;
  }

  public String getRecAreaHint()
  {
    return m_ConvertBundle.getString("CREATE_RECOVERY_AREA_SIZE");
  }

  public void setAsmContext(boolean flag)
  {
    m_ASMContext = flag;
  }

  public boolean getAsmContext()
  {
    return m_ASMContext;
  }
  public boolean getCloneContext()
  {
    return false;
  }
  public boolean getConvertContext()
  {
    return true;
  }

  public boolean getTargetDBReposDB() 
  {
    return m_isTargeDBReposDB;
  }

  public void setTargetDBReposDB(boolean flag) 
  {
    m_isTargeDBReposDB = flag;
  }

  /**
   * Sets the flag only when exactly one valid primary archive destination uses the recovery file
   * destination; a count of 0 or 2 leaves it false.
   */
  public void setUseRecoveryAreaForArchiving(Hashtable errors)
  {
    m_useRecoveryAreaForArchiving = false;
    String[] row = null;
    try
    {
      EMConnection sourceConn = (EMConnection)this.getBeanEMConnection();
      if (sourceConn != null) 
      {
        ArrayList tempList = ConvertUtil.executeQuery(sourceConn,
                "\n"
                +"SELECT count(*) \n"
                +"FROM v$archive_dest \n"
                +"WHERE status = 'VALID' and target = 'PRIMARY' and destination = 'USE_DB_RECOVERY_FILE_DEST' \n"
                , null);
        if(tempList.size() > 3)
          row = (String[])tempList.get(3);
      }
    }
    catch(SQLException e)
    {
      errors.put("titleText", m_ConvertBundle.getString("SQL_EXCEPTION_ERR"));
      errors.put("mainText", e.getMessage());
      return;
    }

    if((errors != null) && (!errors.isEmpty()))
      return;
    else
    {
      if((row == null) || (row.length == 0))
        return;
      String use = row[0];
      if(use.equals("1"))
        m_useRecoveryAreaForArchiving = true;
    }
  }

  public boolean getUseRecoveryAreaForArchiving()
  {
    return m_useRecoveryAreaForArchiving;
  }
  
  public String getCreateRecoveryAreaOnlyHint()
  {
    Object[] args = {getRecoveryFilesSpaceRequiredSetupOnly()};
    return MessageFormat.format(m_ConvertBundle.getString("CREATE_RECOVERY_AREA_ONLY_HINT"), args);
  }

  public String getRecoveryAreaFilesHint()
  {
     
     Object[] args = {getRecoveryFilesSpaceRequiredSetupMigrate()};
     if(m_useRecoveryAreaForArchiving)
       return MessageFormat.format(m_ConvertBundle.getString("RECOVERY_AREA_FILES_HINT"), args);
     else
       return MessageFormat.format(m_ConvertBundle.getString("RECOVERY_AREA_FILES_HINT_NO_ARCH"), args);     
  }

  public void setParallelizeFileCopy(boolean flag)
  {
    m_parallelize_file_copy = flag;
  }

  public boolean getParallelizeFileCopy()
  {
    return m_parallelize_file_copy;
  }

  public String getParallelizeFileCopyForReview()
  {
    if(m_parallelize_file_copy)
      return m_ConvertBundle.getString("YES");
    return m_ConvertBundle.getString("NO");
  }

  public String getParallelizeFileCopyForBackend()
  {
    if(m_parallelize_file_copy)
      return "Y";
    return "N";
  }
    
  /**
   * The query rounds the archived log total up to the next 10 MB step, for example 23 MB gives 30
   * and exactly 20 MB gives 30; no row or no connection returns "0".
   */
  public String getArchivedLogSize(Hashtable errors)
  {
    String size = "0";
    String[] row = null;
    try
    {
      EMConnection sourceConn = (EMConnection)this.getBeanEMConnection();
      if (sourceConn != null) 
      {
        ArrayList tempList = ConvertUtil.executeQuery(sourceConn,
                "\n"
                +"SELECT NVL(SUM(files_size)/1024/1024+10 - MOD(SUM(files_size)/1024/1024,10), 0) \"TOTAL_FILE_SIZE\" \n"
                +" FROM \n"
                +" (SELECT blocks * block_size as files_size \n"
                +" FROM v$archived_log \n"
                +" WHERE status = 'A' \n"
                +" ) \n"
                , null);
        if(tempList.size() > 3)
          row = (String[])tempList.get(3);
      }
    }
    catch (SQLException e)
    {
      errors.put("titleText", m_ConvertBundle.getString("SQL_EXCEPTION_ERR"));
      errors.put("mainText", e.getMessage());
      return size;
    }
    
    if((row == null) || (row.length == 0))
      return size;
    size = row[0];
    return size;
  }
  
  public String getMultiplexLocsStatus()
  {
    if(m_multiplexLocs.equals(""))
      return m_ConvertBundle.getString("DEFAULT");
    return m_ConvertBundle.getString("MULTIPLEXED");
  }

  public String getCustomizLocsStatus()
  {
    if(!getIsDatafilesCustomized())
      return m_ConvertBundle.getString("DEFAULT");
    return m_ConvertBundle.getString("CUSTOMIZED");
  }
  
  public String getMigrateArchivedLogToRecoveryArea()
  {
    if(getUseRecoveryAreaForArchiving())
      return m_ConvertBundle.getString("YES");
    return m_ConvertBundle.getString("NO");
  }

  public String getMigrateArchivedLogToRecoveryAreaForBackend()
  {
    if(getUseRecoveryAreaForArchiving())
      return "Y";
    return "N";
  }

  public void setAsmTest(boolean flag)
  {
    m_asmTest = flag;
  }

  public boolean getAsmTest()
  {
    return m_asmTest;
  }

  /**
   * True when the given name equals any of the five multiplex locations.
   */
  private boolean isOneMultiplexLoc(String dg)
  {
    if (m_location_1 != null && m_location_1.equals(dg))
    {
      return true;
    }
    if (m_location_2 != null && m_location_2.equals(dg))
    {
      return true;
    }
    if (m_location_3 != null && m_location_3.equals(dg))
    {
      return true;
    }
    if (m_location_4 != null && m_location_4.equals(dg))
    {
      return true;
    }
    if (m_location_5 != null && m_location_5.equals(dg))
    {
      return true;
    }

    return false;

  }

  public void setMesgType(String type)
  {
    this.m_mesgType = type;
  }

  public String getMesgType()
  {
    return this.m_mesgType;
  }

  /**
   * Formats the bundle text for the given key with the console user name as its only argument.
   */
  public String getTitleWithLoginUser(String titleID)
  {
    Object[] args = {getEMUsrname()};
    return MessageFormat.format(getConvertBundle().getString(titleID), args);
  }

  public String getStartingPageTitle()
  {
    return getTitleWithLoginUser("STARTING_PAGE_TITLE");
  }

  public String getSourceOptionsPageTitle()
  {
    return getTitleWithLoginUser("SOURCE_OPTIONS_TITLE");
  }

  public String getDestOptionsPageTitle()
  {
    return getTitleWithLoginUser("DESTINATION_OPTIONS_TITLE");
  }

  public String getMultiplexLogsPageTitle()
  {
    return getTitleWithLoginUser("MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE");
  }

  public String getViewLogsPageTitle()
  {
    return getTitleWithLoginUser("VIEW_REDOLOGS_CONTROLFILES_TITLE");
  }

  public String getCustomizeDestOptionsPageTitle()
  {
    return getTitleWithLoginUser("CUSTOMIZE_DESTINATION_OPTIONS_TITLE");
  }

  public String getCustomizeDestAsmPageTitle()
  {
    return getTitleWithLoginUser("CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM");
  }

  public String getViewRecoveryPageTitle()
  {
    return getTitleWithLoginUser("VIEW_RECOVERY_RELATED_FILES_TITLE");
  }

  public String getMigrateDiffArchivePageTitle()
  {
    return getTitleWithLoginUser("MIGRATE_DIFFERENT_ARCHIVE_LOGS_TITLE");
  }

  public String getSchedulePageTitle()
  {
    return getTitleWithLoginUser("SCHEDULE_TITLE");
  }

  public String getReviewPageTitle()
  {
    return getTitleWithLoginUser("REVIEW_TITLE");
  }

  public String getSubmitConfirmPageTitle()
  {
    return getTitleWithLoginUser("SUBMIT_CONFIRMATION_TITLE");
  }

  public String getSubmitErrorPageTitle()
  {
    return getTitleWithLoginUser("SUBMIT_ERROR_TITLE");
  }

  public String getWarningPageTitle()
  {
    return getTitleWithLoginUser("WARNING_TITLE_TEXT");
  }

  /**
   * Counts a fixed size of 10 for every control file row, for example three rows give "30"; the
   * actual file sizes are not read.
   */
  public String getControlFilesSize(Hashtable errors)
  {
    String filesSizeString = "0";
    ConvertUIDataSource ui = null;
    ConvertDataSource source = null;

    try
    {

      long filesSize = 0L;
      if( (ui = getControlfileListTableConvert()) != null)
      {
        source = (ConvertDataSource)ui.getTwoDDataSource();
        if( source != null)
        {
          for( int i = 0; i < source.getRowCount(); i++)
          {
            String size = "10";
            filesSize = (long)(filesSize + Double.parseDouble(size));
          }

          filesSizeString = String.valueOf(filesSize);
        }
      }
    }
    catch(NumberFormatException e)
    {
      errors.put(m_ConvertBundle.getString("GENERAL_ERROR"), e.getMessage());
    }
    return filesSizeString;
  }

  /**
   * Chooses the message by ASM state: existing target, missing target with a running instance, or
   * an empty string for other states.
   */
  public String getAsmConnectionExceptionMesg(String mesg)
  {
    if(mesg == null) mesg = "";
    Object[] args = {mesg};

    if(getIsASMTargetExist())
      return MessageFormat.format(getConvertBundle().getString("ASM_CONNECTION_EXCEPTION_EXISTING_TARGET")
              , args);
    else if(getIsASMTgtNotEstInstEst())
      return MessageFormat.format(getConvertBundle().getString("ASM_CONNECTION_EXCEPTION_ADD_TARGET")
              , args);
    else
      return "";
  }

 public String getOverviewP2Destination()
  {
    String helpID = "oemdba_consens_asm_migrate_intro_page";
    String destination = ConvertUIUtil.getHelpDestination(m_pageInfo, helpID);
    return destination;
  }

  // Whether the datafile selection list has been initialized
  public boolean isDFSelectionInitialized()
  {    
    return m_selectionList != null;
  }
    
  /* Initializes the datafile selection list, marking every tablespace
   * of the datafile table as selected
   */
  public void initializeDFSelection()
  {
    m_selectionList = new ListDataObjectList();   
    int rowCount = m_datafileListTableConvert.getRowCount();
    for(int i = 0; i < rowCount; i++)
    {
      String tbspNm = (String)m_datafileListTableConvert.getDataAt(i, 0);
      SimpleTreeData listRow = new SimpleTreeData();
      listRow.put("isSelected", true);
      m_selectionList.addItem(listRow);
      m_datafileListTableConvert.setIsSelected(tbspNm, true);
      listRow = null;
      tbspNm = null;
    }
    
  }
    
  /* Builds the selection list from the selection currently set in the
   * datafile table, starting at the first visible row, and returns it
   */
  public ListDataObjectList getSelection()
  {
    int firstRow;  
    int visibleRowCount;  
    int rowCount = m_datafileListTableConvert.getRowCount();
    ListDataObjectList modSelectionList = new ListDataObjectList();
    firstRow = m_datafileListTableConvert.getIndexOfFirstVisibleRow();
    visibleRowCount = firstRow + (rowCount - firstRow);
    for(int i = firstRow; i < visibleRowCount; i++)
    {
      String tbspNm = (String)m_datafileListTableConvert.getDataAt(i, 0);
      SimpleTreeData listRow = new SimpleTreeData();
      boolean tmpFlag = m_datafileListTableConvert.isSelected(tbspNm);
      listRow.put("isSelected", tmpFlag);
      modSelectionList.addItem(listRow);
      listRow = null;
      tbspNm = null;
    }

    m_selectionList = modSelectionList; 
    return m_selectionList;
    
  }

  public boolean isDgBrokerOn()
  {
    return dgBrokerOn;
  }
  
  public void setDgBrokerOn(boolean dgBrokerOn)
  {
    this.dgBrokerOn = dgBrokerOn;
  }
  
  public String getDatabaseRole()
  {
    return databaseRole;
  }
  
  public void setDatabaseRole(String databaseRole)
  {
    this.databaseRole = databaseRole;
  }

  public String getDatabaseState()
  {
    return databaseState;
  }
  
  public void setDatabaseState(String databaseState)
  {
    this.databaseState = databaseState;
  }
  public String getParallelizationDegree()
  {
    return m_parallelizationDegree;
  }
  
  public void setParallelizationDegree(String parallelizationDegree)
  {
    m_parallelizationDegree = parallelizationDegree;
  }
  public String[] getDbBrokerConfigFiles()
  {
    return dbBrokerConfigFiles;
  }
  
  public void setDbBrokerConfigFiles(String[] dbBrokerConfigFiles)
  {
    this.dbBrokerConfigFiles = dbBrokerConfigFiles;
  }
  public String[] getMigratedBrokerFiles()
  {
    return migratedBrokerFiles;
  }
  
  public void setMigratedBrokerFiles(String[] migratedBrokerFiles)
  {
    this.migratedBrokerFiles = migratedBrokerFiles;
  }

  public boolean isPhysicalStandby()
  {
    return "PHYSICAL STANDBY".equalsIgnoreCase(getDatabaseRole()); 
  }

  public boolean isDatabaseOpen()
  {
    return "OPEN".equalsIgnoreCase(getDatabaseState()); 
  }

  public boolean isStandbyAutoFileMgmt()
  {
    return m_standbyAutoFileMgmt;
  }

  public boolean isFSFOEnabled() {
    return m_fsfoEnabled;
  }

  public boolean hasLogicalStandby() {
    return m_hasLogicalStandby;
  }

  /**
   * Returns the instance name from the target attributes only for rac_database targets; other
   * types get null.
   */
  public String getTargetDbInstNameForRac()
  {
    if (getType() != null && getType().equals("rac_database"))
      return m_targetAttr.commAttr.targetDbName;
    else
      return null;
  }
}
