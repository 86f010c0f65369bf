/*
 * Holds the state of an rconfig operation while a user moves between pages, and turns that state
 * into a job submission. initialize queries the management repository for the database's agent
 * host, cluster, monitoring credentials, host OS and local ASM instance. It also queries the
 * database itself for its file destinations, role, ASM use and tablespace space management. Page
 * code then reads and writes the host selection, storage, listener and credential fields, and
 * several getters derive defaults lazily from the detected flags. Host credentials come from an
 * ASM combo credentials bean when one exists and from the base job object otherwise. submitJob
 * checks the agent's local SID, stores the step XML, uploads key files and hands off to the base
 * submission, where getJobParameters builds the rconfig command.
 */
package oracle.sysman.emo.util.rconfig;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.osm.OsmLoginController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.DatabaseNServerPools;
import oracle.sysman.db.rsc.rconfig.RconfigMsg;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.CredentialManager;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.creds.TargetCredRecord;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.convert.ConvertUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class is treated as an object when data is transmitted between different operation pages.
 * It defines all operation attributes that are input and output by users to perform RConfig
 * operations.
 */
public class RconfigObject extends DBJobObject
{

  /**
   * ASM Creds Bean instance
   */
  private ASMComboCredsBean m_asmComboCredsBean;

  /**
   * DB Creds Bean instance
   */
  private DBCredsBean       m_dbCredsBean;

  /**
   * This is the fast recovery area for database used to store Oracle Managed Files.
   */
  private String            m_recoveryArea;

  /**
   * This is the database area for database used to store Oracle Managed Files.
   */
  private String            m_databaseArea;

  /**
   * This is the flag that indicates whether Flash Recovery is configured in a running database or
   * not.
   */
  private boolean           m_isRecoveryAreaConfigured = false;

  /**
   * This is the database name detected.
   */
  private String            m_dbName;

  /**
   * This is the ASM target name detected.
   */
  private String            m_asmTargetName;

  /**
   * This is the ASM target type detected.
   */
  private String            m_asmTargetType;

  /**
   * This is the prefix for instance names
   */
  private String            m_instancePrefix;

  /**
   * This is the flag that indicates whether database is using Automatic-Storage Management
   */
  private boolean           m_isASMDatabase      = false;

  /**
   * This is the flag indicating whether database stored on shared storage
   */
  private boolean           m_isDBStorageShared  = false;

  /**
   * This is the flag indicating whether Recovery storage is shared
   */
  private boolean           m_isRecStorageShared = false;

  /**
   * This is the flag that indicates whether the database is RAC-enabled
   */
  private boolean           m_isRACDatabase      = false;

  /**
   * This is the flag that indicates whether the database is standby
   */
  private boolean           m_isStandby          = false;

  /**
   * This is the listener port.
   */
  protected int             m_listenerPort       = -1;

  /**
   * This is the local storage type
   */
  private String            m_localStorageType;

  /**
   * This is the invoker, who is it - GRID or DB
   */
  private String            m_invoker;

  /**
   * This is the list of hosts in cluster database
   */
  protected ArrayList       m_hostList;

  /**
   * This is the local host for selected database
   */
  protected String          m_localHost;

  /**
   * This is the cluster name for selected database
   */
  private String            m_cluster;

  /**
   * This is the list of hosts in cluster database
   */
  private Vector            m_clusterHosts;

  /**
   * This stores the XML string for an Step to execute.
   */
  protected String          _stepXML;

  /**
   * Resource bundle
   */
  protected ResourceBundle  m_rconfigBundle;

  /**
   * This is the request name
   */
  protected String          m_requestName;

  /**
   * This stores the pageInfo of the current servlet
   */
  protected PageInfo        m_pageInfo;

  /**
   * For create new instance
   */
  private String            m_newInstanceName    = null;

  /**
   * SID property of the ASM instance target found on the local host. initialize sets it only for
   * databases that use ASM, and only when such a target exists.
   */
  private String            m_asmSID             = null;

  /**
   * Agent home
   */
  private String            m_agentHome          = null;

  /**
   * url of cancel button
   */
  private String            m_cancelUrl          = null;

  /**
   * target OS name
   */
  private String            m_targetOS           = null;
  
  /**
   * actual oracle home used for running rconfig
   */
  private String            m_opOracleHome       = null;

  /**
   * lsnr type
   */
  protected String          m_lsnrType           = null;

  /**
   * db area type 
   */
  protected String          m_dbAreaType         = null;

  /**
   * recovery storage type
   */
  protected String          m_recoveryAreaType   = null;

  /**
   * existing listener
   */
  protected String          m_existing_lsnr      = null;

  /**
   * existing recovery area
   */
  protected String          m_existing_recovery  = null;

  /**
   * existing db area
   */
  protected String          m_existing_data      = null;

  /**
   * a listener exists in the cluster?
   */
  protected boolean         m_clusterListenerRunning  = false;

  /**
   * selected target name
   */
  protected String          m_selectedTarget = null;

  /**
   * selected target type
   */
  protected String          m_selectedType   = null;

  
  /**
   * Is the selected db cluster tbs configured for ASSM
   */
  private boolean           m_isASSMConfigured   = true;
  
  /**
   * This stores the list of cluster db tbs that are not ASSM configured
   */
  private String            m_tbsASSMManual  = "";

  /**
   * This stores the db monitoring user credentials
   */
  private String            m_dbMonitoringUser = null;
  
  /**
   * This stores the db monitoring user's password
   */
  private String            m_dbMonitoringPwd =  null;
  
  /**
   * rconfig version
   */
  private String            m_rconfigVersion = null;

  /**
   * Set by initialize only when the database is RAC-enabled; otherwise it stays null.
   */
  private DatabaseNServerPools dbNPoolInfo;

  /**
   * Constructor: initialize RconfigObject
   * 
   * @param pageInfo
   *          pageInfo object
   */
  public RconfigObject(PageInfo pageInfo)
  {
    // The message bundle is resolved once, from the servlet request available at construction, and
    // getMsgBundle returns it later.
    HttpServletRequest request = pageInfo.getServletRequest();
    m_rconfigBundle = NLSUtil.getBundle(RconfigMsg.class.getName(), request);
    // m_hostList starts empty rather than null, so the host-list methods can call size() before
    // setHostList is used; getHostList logs an error while it is still empty.
    m_hostList = new ArrayList();
    // m_invoker becomes GRIDCONTROL in enterprise mode and DBCONTROL otherwise; getJobParameters
    // passes it as the emflag job parameter.
    boolean isEnterprise = EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());
    RConfigLogger.debug("enterpriseMode=" + isEnterprise);
    if (isEnterprise)
      m_invoker = "GRIDCONTROL";
    else
      m_invoker = "DBCONTROL";

    m_pageInfo = pageInfo;
    RConfigLogger.info("calling constructor for RconfigObject");
  }

  /**
   * Writes the detected and entered fields to the info log in one message, and initialize calls it
   * as its last step. Password fields are not part of the output. The host user is read through
   * getHostUserName, so it comes from the ASM combo bean when one exists.
   */
  public void printObject()
  {
    RConfigLogger.info("RconfigObject: printing object..");

    RConfigLogger
        .info("\nm_recoveryArea = "
            + m_recoveryArea
            + "\nm_databaseArea= "
            + m_databaseArea
            + "\nm_isRecoveryAreaConfigured= "
            + m_isRecoveryAreaConfigured
            + "\nm_dbName= "
            + m_dbName
            + "\nm_instancePrefix= "
            + m_instancePrefix
            + "\nm_isASMDatabase= "
            + m_isASMDatabase
            + "\nm_isDBStorageShared= "
            + m_isDBStorageShared
            + "\nm_isRecStorageShared= "
            + m_isRecStorageShared
            + "\nm_isRACDatabase= "
            + m_isRACDatabase
            + "\nm_isStandby= "
            + m_isStandby
            + "\nm_listenerPort = "
            + m_listenerPort
            + "\nhostUser = "
            + getHostUserName()
            + "\nasmSID = "
            + m_asmSID
            + "\nasmTargetName = "
            + m_asmTargetName
            + "\nasmTargetType = "
            + m_asmTargetType
            + "\nm_hostList= "
            + m_hostList
            + "\nm_localHost= "
            + m_localHost
            + "\nm_targetOS= "
            + m_targetOS + "\nm_cluster = " + m_cluster + "\nm_clusterHosts = " + m_clusterHosts);
  }

  /**
   * Gathers state in a fixed order: local host, cluster, monitoring credentials, host OS, database
   * attributes, RAC pool info, local ASM instance, then the base initialization. Any exception
   * escaping a step is logged and swallowed, so the remaining steps are skipped and their fields
   * keep their defaults. For example, an exception from the credential lookup leaves the OS,
   * database flags and ASM fields at their defaults and skips super.initialize.
   */
  @Override
  public void initialize(EMConnection conn, EMConnection repConn, String targetName, String targetType)
  {
    // The same two bind values, target name then target type, fill the two placeholders of the
    // local-host query.
    String bindVars[] = new String[2];
    bindVars[0] = targetName;
    bindVars[1] = targetType;
    String row[] = null;

    try
    {
      RConfigLogger.debug("RconfigObject:Enter initialize conn = " + conn + " repConn=" + repConn
          + " targetName = " + targetName + " targetType = " + targetType);

      // determine local host
      ArrayList tempList = ConvertUtil
          .executeQuery(
              repConn,
              "\nSELECT    host.target_name "
                  + "\nFROM      mgmt_targets host, "
                  + "\n          mgmt_targets db "
                  + "\nWHERE     db.target_name   = ? AND "
                  + "\n          db.target_type   = ? AND  "
                  + "\n          host.target_type = 'host' AND "
                  + "\n          db.emd_url       =  host.emd_url "
                  + "\n", bindVars);

      // Result rows are read from index 3 onward, so three or fewer entries means no match. Only
      // the first matching host is used; otherwise m_localHost stays null.
      if (tempList.size() > 3)
      {
        row = (String[]) tempList.get(3);
        m_localHost = row[0];
      }

      // m_clusterHosts is looked up only when the host has a non-empty parent cluster, so it
      // remains null for a host outside any cluster.
      m_cluster = ClusterUtil.getParent(repConn, m_localHost, "host");
      if ((m_cluster != null) && (m_cluster.length() != 0))
      {
        m_clusterHosts = ClusterUtil.getMembers(repConn, m_cluster, "cluster");
      }
      
      // setup db monitoring credentials
      TargetCredRecord trec = CredentialManager.getInstance().getTargetCredentials(repConn, targetName, targetType,
                                                                            "DBCredsMonitoring", "<SYSTEM>");
      // Column names are compared exactly and case-sensitively. A record with neither UserName nor
      // password leaves both monitoring fields null, and a repeated column keeps its last value.
      CredRowRecord crec[] = trec.getValues();
      // Each credential row's column name is logged as it is read.
      RConfigLogger.debug("crec recs:" + crec.length);
      for (int i = 0; i < crec.length; i++)
      {
        RConfigLogger.debug("crec rec:" + crec[i].getCredentialSetColumn());
        if (crec[i].getCredentialSetColumn().equals("UserName"))
        {
          m_dbMonitoringUser = crec[i].getCredentialValue();
        }
        if (crec[i].getCredentialSetColumn().equals("password"))
        {
          m_dbMonitoringPwd = crec[i].getCredentialValue();          
        }
      }
        
      // Only whether a monitoring password was found is logged, not its value.
      RConfigLogger.debug("RconfigObject: Monitoring creds from Bean: Monitor Username : " + m_dbMonitoringUser + ":::: Monitor Password set : " + (m_dbMonitoringPwd != null));
      

      // determine local host os
      RConfigLogger.debug("Host to check OS=" + m_localHost);
      
      // Linux is the default OS, kept when the property query fails or returns no row;
      // getRConfigCommand picks the script path from this value.
      m_targetOS = "Linux";
      // The OS lookup has its own try, so its failure does not stop the database-attribute and ASM
      // steps that follow.
      try
      {
        tempList = ConvertUtil.executeQuery(repConn, "\nSELECT property_value "
            + " FROM mgmt_targets, mgmt_target_properties \n" + "WHERE mgmt_targets.TARGET_GUID=mgmt_target_properties.TARGET_GUID \n"
            + "AND " + "target_name = ? AND target_type = ? AND property_name = ? \n", new String[]
        { m_localHost, "host", "OS" });

        if (tempList.size() > 3)
        {
          row = (String[]) tempList.get(3);
          m_targetOS = row[0];
        }

      }
      catch (Exception e)
      {
        RConfigLogger.debug("Exception getting OS:", e);
        e.printStackTrace();
      }

      RConfigLogger.debug("Target is running on OS=" + m_targetOS);

      // read database parameters, role, ASM usage and ASSM settings
      initDatabaseAttributes(conn);

      //populate racnpool info 
      if(m_isRACDatabase)
        dbNPoolInfo = DatabaseNServerPools.getInstance(repConn);
      
      // determine local ASM
      if (m_isASMDatabase)
      {
        // This query and the RAC pool lookup above depend on flags that initDatabaseAttributes
        // sets, so those calls must stay in this order. The query finds ASM instance targets on
        // the local host by host_name and reads their SID property; only the first row is used.
        tempList = ConvertUtil.executeQuery(repConn, "\nSELECT target_name, target_type, property_value "
            + "FROM mgmt_targets, mgmt_target_properties \n" + "WHERE mgmt_targets.TARGET_GUID=mgmt_target_properties.TARGET_GUID \n"
            + "AND property_name = 'SID' \n" + "AND target_type= 'osm_instance' AND host_name= ? \n", new String[]
        { m_localHost });

        // When no ASM instance target exists on the host, the three ASM fields stay null.
        // getASMComboCredsBean then binds to the database target, and validateASM reports the
        // missing target.
        if (tempList != null && tempList.size() > 3)
        {
          row = (String[]) tempList.get(3);
          m_asmTargetName = row[0];
          m_asmTargetType = row[1];
          m_asmSID = row[2];
        }
      }

      // initialize the base job object
      super.initialize(conn, repConn, targetName, targetType);

      printObject();
    }
    catch (Exception e)
    {
      // Only the message is logged. Callers get no signal of failure and see whatever fields were
      // set before the exception.
      RConfigLogger.error("RconfigObject.initialize(): Exception: " + e.getMessage());
    }
    RConfigLogger.debug("RconfigObject: initialize Leave");
  }

  /**
   * Initialize database attributes
   * @param conn connection to the database
   */
  private void initDatabaseAttributes(EMConnection conn)
  {
    String row[] = null;
    try
    {
      // Runs three independent queries against the database connection, setting file destinations
      // and the RAC flag, the standby flag, the ASM flag, and the ASSM state, in that order.
      RConfigLogger.debug("RconfigObject:Enter initDatabaseAttributes conn = " + conn);
      // get all relevant properties of this database
      ArrayList tempList = ConvertUtil.executeQuery(conn,
          "SELECT name, value FROM v$parameter WHERE name in " + "('db_create_file_dest', 'db_recovery_file_dest', 'db_name', 'cluster_database')",
          null);

      // Each row is a name and value pair from v$parameter, and a parameter absent from the result
      // leaves its field unchanged. The presence of db_recovery_file_dest marks the recovery area
      // configured even when its value is empty. cluster_database must equal "true", ignoring
      // case, to set the RAC flag, and this method never sets it back to false.
      if (tempList.size() > 3)
      {
        for (int i = 3; i < tempList.size(); i++)
        {
          row = (String[]) tempList.get(i);
          if (row[0].equalsIgnoreCase("db_recovery_file_dest"))
          {
            m_recoveryArea = row[1];
            m_isRecoveryAreaConfigured = true;
          }
          else if (row[0].equalsIgnoreCase("db_create_file_dest"))
          {
            m_databaseArea = row[1];
          }
          else if (row[0].equalsIgnoreCase("db_name"))
          {
            m_dbName = row[1];
          }
          else if (row[0].equalsIgnoreCase("cluster_database"))
          {
            if (row[1].equalsIgnoreCase("true"))
              m_isRACDatabase = true;
          }
        }
      }

      // determine if the selected db is primary
      tempList = ConvertUtil.executeQuery(conn, "\nSELECT database_role FROM v$database\n", null);
      // Any role other than PRIMARY, compared ignoring case, marks the database standby; with no
      // row the flag keeps its previous value.
      if (tempList.size() > 3)
      {
        row = (String[]) tempList.get(3);

        if (row[0].equalsIgnoreCase("primary"))
          m_isStandby = false;
        else
          m_isStandby = true;
      }

      // determine if the selected db uses ASM
      tempList = ConvertUtil.executeQuery(conn, "\nSELECT instance_name FROM v$asm_client\n", null);
      // Any row in v$asm_client means the database is an ASM client; with no row the flag is
      // explicitly cleared.
      if (tempList != null && tempList.size() > 3)
      {
        row = (String[]) tempList.get(3);

        m_isASMDatabase = true;
        RConfigLogger.debug("ASM_INSTANCE from v$instance_name=" + row[0]);
      }
      else
      {
        m_isASMDatabase = false;
      }
      
      // determine if selected tbs are ASSM configured
      RConfigLogger.debug("THE ASSM PRECHECK QUERY : \n"
                         + "select tablespace_name, segment_space_management \n"
                         + "from dba_tablespaces where tablespace_name \n"
                         + "not in ( select distinct tablespace_name \n"
                         + "from dba_undo_extents union select tablespace_name \n"
                         + "from dba_tablespaces where tablespace_name in ( 'SYSTEM', 'TEMP') ) \n");
      // Lists every tablespace with its segment space management setting, leaving out those with
      // undo extents and SYSTEM and TEMP.
      tempList = ConvertUtil.executeQuery(conn, "\nselect tablespace_name, segment_space_management \n"
                                         + "from dba_tablespaces where tablespace_name \n"
                                         + "not in ( select distinct tablespace_name \n"
                                         + "from dba_undo_extents union select tablespace_name \n"
                                         + "from dba_tablespaces where tablespace_name in ( 'SYSTEM', 'TEMP') ) \n", null);
      if ( tempList != null && tempList.size() > 3)
      {
        for ( int i=3; i < tempList.size(); i++)
        {
          row = (String []) tempList.get(i);
          // A MANUAL tablespace clears m_isASSMConfigured and is appended with a trailing comma.
          // This method never sets m_isASSMConfigured back to true.
          if (row[1].equalsIgnoreCase("MANUAL"))
          {
            m_isASSMConfigured = false;
            m_tbsASSMManual = m_tbsASSMManual + row[0] + ",";
          }
          RConfigLogger.debug("TABLESPACE_NAME =" +row[0]);
          RConfigLogger.debug("SEGMENT_PACE_MANAGEMENT =" +row[1]);
        }
        // The trailing comma is dropped: for USERS and DATA both MANUAL, the string goes from
        // "USERS,DATA," to "USERS,DATA". When no tablespace is MANUAL, the field stays "".
        if (m_tbsASSMManual.trim().length() != 0)
          setTbsASSMManual(m_tbsASSMManual.substring(0,m_tbsASSMManual.lastIndexOf(',')));
      }
    }
    catch (Exception e)
    {
      // Errors here are logged with the initialize label and swallowed, so initialize continues
      // with whatever flags were already set.
      RConfigLogger.error("RconfigObject.initialize(): Exception: " + e.getMessage());
    }
    RConfigLogger.debug("RconfigObject: initDatabaseAttributes Leave");

  }

  /**
   * @return Returns the dbCredsBean.
   */
  public DBCredsBean getDBCredsBean(PageInfo pageInfo)
  {
    // The bean is created on the first call with the current target name and type. Later calls
    // return the same bean and ignore the pageInfo argument.
    if (m_dbCredsBean == null)
    {
      m_dbCredsBean = new DBCredsBean(pageInfo, m_targetName, m_targetType);
    }
    
    return m_dbCredsBean;
  }

  /**
   * @return Returns the asmComboCredsBean.
   */
  public ASMComboCredsBean getASMComboCredsBean(PageInfo pageInfo)
  {
    RConfigLogger.debug("ASM Target Name=" + m_asmTargetName + " ASM Target Type=" + m_asmTargetType);
    // The bean is created once and then cached, so the ASM target recorded by initialize must be
    // in place before the first call. Without a detected ASM target, the bean is bound to the
    // database target instead.
    if (m_asmComboCredsBean == null)
    {
      if (m_asmTargetName != null)
      {
        m_asmComboCredsBean = new ASMComboCredsBean(pageInfo, m_asmTargetName, m_asmTargetType);
      }
      else
      {
        m_asmComboCredsBean = new ASMComboCredsBean(pageInfo, m_targetName, m_targetType);
      }
    }
    
    return m_asmComboCredsBean;
  }

  public String getASMTargetName()
  {
    return m_asmTargetName;
  }

  /**
   * Sets the ASM combo credentials bean.
   * 
   * @param bean
   *          the ASM combo credentials bean
   */
  public void setASMComboCredsBean(ASMComboCredsBean bean)
  {
    m_asmComboCredsBean = bean;
    // A new Exception is logged only to record the caller's stack trace; nothing is thrown.
    RConfigLogger.debug("m_asmComboCredsBean is being set:", new Exception());
  }

  public String getLocalHost()
  {
    return m_localHost;
  }

  public String getClusterName()
  {
    // An empty cluster name is reported as null, so callers need to test only for null.
    if ((m_cluster != null) && (m_cluster.length() != 0))
    {
      return m_cluster;
    }
    else
      return null;
  }

  public void setHostList(ArrayList hostlist)
  {
    m_hostList = hostlist;
  }

  public Vector getClusterHosts()
  {
    return m_clusterHosts;
  }

  /**
   * Get the available host list.
   * 
   * @return the available host list.
   */
  public ArrayList getHostList()
  {
    // An empty list is logged as an error but still returned unchanged.
    if (m_hostList.size() == 0)
    {
      RConfigLogger.error("RconfigObject: Unexpected - hostlist must not be empty");
    }

    return m_hostList;
  }

  /**
   * Get the selected host list.
   * 
   * @return the selected host list.
   */
  public ArrayList getSelectedHostList()
  {
    // Returns null when m_hostList is null, otherwise a new list of the items whose selected flag
    // is set. Every element is cast to HostListItem; if an exception occurs, it is logged and the
    // items collected so far are returned.
    ArrayList selectedHostList = new ArrayList();

    try
    {
      if (m_hostList == null)
      {
        return null;
      }
      else
      {
        int i = 0;

        for (i = 0; i < m_hostList.size(); i++)
        {
          if (((HostListItem) m_hostList.get(i)).getSelected())
          {
            selectedHostList.add((HostListItem) m_hostList.get(i));
          }
        }

        RConfigLogger.debug("size of selectedHostList =" + selectedHostList.size());

      }
    }
    catch (Exception e)
    {
      RConfigLogger.error("Exception: RconfigObject.getSelectedHostList(): " + e.getMessage());
    }
    return selectedHostList;
  }

  public void setSelectedHostList(ArrayList selectedHostListItems)
  {
    try
    {
      if (m_hostList == null)
      {
        return;
      }
      else
      {
        HostListItem oItem = null;

        for (int i = 0; i < m_hostList.size(); i++)
        {
          oItem = (HostListItem) m_hostList.get(i);
          
          // For ConvertToRAC, the agent's local host is forced selected and disabled and added to
          // the caller's list, so the contains check below keeps it selected. The caller's list is
          // modified, and m_requestName must be non-null.
          if (getRequestName().equals("ConvertToRAC") && oItem.getName().equals(getLocalHost()))
          {
            oItem.setDisabled(true);
            oItem.setSelected(true);
            selectedHostListItems.add(oItem);
          }

          // Every item's flag is rewritten: items not in the given list are deselected. Passing an
          // empty list therefore clears all selections except the forced local host.
          if (selectedHostListItems.contains(oItem))
          {
            oItem.setSelected(true);
          }
          else
          {
            oItem.setSelected(false);
          }
          RConfigLogger.debug("#######setting Host=" + oItem.getName() + "instance=" + oItem.getInstanceName() + " selected="
              + oItem.getSelected());
        }
      }
    }
    catch (Exception e)
    {
      RConfigLogger.error("Exception: RconfigObject.setSelectedHostList(): " + e.getMessage());
    }
  }

  public void setHostListItemSelection(HostListItem item, boolean selected)
  {
    RConfigLogger.debug("Size of hostlist:" + m_hostList.size());
    for (int i = 0; i < m_hostList.size(); i++)
    {
      // Matches by name, with Objects.equals tolerating null names, and updates only the first
      // match; an item with no match changes nothing.
      if (Objects.equals(((HostListItem) m_hostList.get(i)).getName(), item.getName()))
      {
        ((HostListItem) m_hostList.get(i)).setSelected(selected);
        break;
      }
    }
  }
  
  public boolean isHostSelected(String host)
  {
    // Returns true only when an item is both selected and named exactly host.
    for (int i = 0; i < m_hostList.size(); i++)
    {
      if (((HostListItem) m_hostList.get(i)).getSelected())
      {
        if (((HostListItem) m_hostList.get(i)).getName().equals(host))
          return true;
      }
    }
    
    return false;
  }
  
  public String getUserName()
  {
    // Without a combo bean, the ASM user name is reported as "" after an error is logged, rather
    // than as null.
    if (m_asmComboCredsBean != null)
      return m_asmComboCredsBean.getUserName();
    else
    {
      RConfigLogger.error(" RconfigObject: Unexpected error - m_asmComboCredsBean should not be null ");
      return "";
    }
  }

  public void setUserName(String username)
  {
    // The setter does nothing when no combo bean exists yet.
    if (m_asmComboCredsBean != null)
      m_asmComboCredsBean.setUserName(username);
  }

  public String getPassword()
  {
    // Uses the same fallback as getUserName: an error log and "" when no bean exists, which
    // getSecretPassword then passes through.
    if (m_asmComboCredsBean != null)
      return m_asmComboCredsBean.getPassword();
    else
    {
      RConfigLogger.error(" RconfigObject: Unexpected error - m_asmComboCredsBean should not be null ");
      return "";
    }
  }

  public String getSecretPassword()
  {
    // Masks the ASM password, the value setSecretPassword updates. Null and "" are passed
    // through unchanged.
    String Password = getPassword();
    if (Password != null && !Password.equals(""))
      return "******";
    else
      return Password;
  }

  public void setSecretPassword(String password)
  {
    // Delegates to the bean; with no bean the value is dropped.
    if (m_asmComboCredsBean != null)
    {
      m_asmComboCredsBean.setSecretPassword(password);
    }
  }

  @Override
  public String getHostUserName()
  {
    // Host credentials come from the ASM combo bean once it exists and otherwise from the base job
    // object's own fields; the setter and getHostPassword follow the same rule.
    if (m_asmComboCredsBean != null)
      return m_asmComboCredsBean.getHostUserName();
    else
      return super.getHostUserName();
  }

  @Override
  public void setHostUserName(String username)
  {
    if (m_asmComboCredsBean != null)
      m_asmComboCredsBean.setHostUserName(username);
    else
      super.setHostUserName(username);
  }

  @Override
  public String getHostPassword()
  {
    if (m_asmComboCredsBean != null)
      return m_asmComboCredsBean.getHostPassword();
    else
      return super.getHostPassword();
  }

  /**
   * Masks a non-empty host password as six asterisks for display; null and "" are returned as they
   * are.
   */
  public String getHostSecretPassword()
  {
    String hostPassword = getHostPassword();
    if (hostPassword != null && !hostPassword.equals(""))
      return "******";
    else
      return hostPassword;
  }

  public void setHostSecretPassword(String password)
  {
    if (m_asmComboCredsBean != null)
    {
      m_asmComboCredsBean.setHostSecretPassword(password);
    }
    else
    {
      // Without a bean, a value equal to the six-asterisk mask is ignored, so submitting a form
      // that redisplayed the masked value keeps the stored password. Null is ignored too.
      if (password != null && !password.equals("******"))
        super.setHostPassword(password);
    }
  }

  public String getInstancePrefix()
  {
    // An empty prefix reads back as null.
    if ((m_instancePrefix != null) && (m_instancePrefix.length() != 0))
      return m_instancePrefix;
    else
      return null;
  }

  public void setInstancePrefix(String instancePrefix)
  {
    // The prefix is trimmed on the way in; the argument must not be null.
    m_instancePrefix = instancePrefix.trim();
  }

  public String getNewInstanceName()
  {
    return m_newInstanceName;
  }

  public void setNewInstanceName(String instanceName)
  {
    m_newInstanceName = instanceName;
  }

  public String getOpOracleHome()
  {
    // Defaults lazily to the database Oracle home on the first read and keeps that value. A later
    // change to m_oracleHome is therefore not picked up unless setOpOracleHome is called.
    if (m_opOracleHome == null)
      m_opOracleHome = m_oracleHome;
    return m_opOracleHome;
  }

  public void setOpOracleHome(String orlHome)
  {
    m_opOracleHome = orlHome;
  }

  public boolean getIsRecoveryAreaConfigured()
  {
    // Derived from m_existing_recovery being non-null, not from the m_isRecoveryAreaConfigured
    // flag that initDatabaseAttributes sets.
    return (m_existing_recovery != null);
  }

  public String getDBName()
  {
    // An empty database name reads back as null.
    if ((m_dbName != null) && (m_dbName.length() != 0))
      return m_dbName;
    else
      return null;
  }

  public boolean getIsASMDatabase()
  {
    return m_isASMDatabase;
  }

  public boolean getIsDBStorageShared()
  {
    return m_isDBStorageShared;
  }

  public boolean getIsRecStorageShared()
  {
    return m_isRecStorageShared;
  }

  public void setLocalStorageType(String localStorageType)
  {
    m_localStorageType = localStorageType;
  }

  public String getLocalStorageType()
  {
    return m_localStorageType;
  }

  public void setIsDBStorageShared(boolean isStorageShared)
  {
    m_isDBStorageShared = isStorageShared;
  }

  public void setIsRecStorageShared(boolean isStorageShared)
  {
    m_isRecStorageShared = isStorageShared;
  }

  public boolean getIsRACDatabase()
  {
    return m_isRACDatabase;
  }

  public boolean getIsStandby()
  {
    return m_isStandby;
  }

  public boolean isDB10gR2orHigher()
  {
    // An unknown database version counts as 10.2 or higher; otherwise compareDBVersionTo decides.
    if (m_dbVersion == null)
      return true;

    return compareDBVersionTo("10.2") >= 0;
  }

  @Override
  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public String getSID()
  {
    return m_sid;
  }

  public String getASMSID()
  {
    return m_asmSID;
  }

  public ResourceBundle getMsgBundle()
  {
    return m_rconfigBundle;
  }

  @Override
  public Parameter[] getJobParameters() throws Exception
  {
    RConfigLogger.debug("set job parameters");
    RConfigLogger.debug("oracleHome=" + getOracleHome());
    RConfigLogger.debug("host_username=" + getHostUserName());

    ArrayList params = new ArrayList();

    // The parameters are built in a fixed order: invoker flag, Oracle home, host credentials, the
    // rconfig command, then the large XML parameter.
    params.add(new Parameter("emflag", m_invoker));
    // getOpOracleHome must run before getRConfigCommand. The command reads m_opOracleHome
    // directly, and this call fills it from the database home when it was never set.
    params.add(new Parameter("oracleHome", getOpOracleHome()));
    params.add(new Parameter("host_username", getHostUserName()));
    params.add(new Parameter("host_password", getHostPassword()));

    String command = getRConfigCommand();
    RConfigLogger.debug("Rconfig Command to execute job=" + command);
    
    params.add(new Parameter("rcmd", command));
    
    // Added with only its name. The overrides below name it xmlInput and return the step XML that
    // submitJob stores through setStepXML.
    params.add(new Parameter(getLargeJobParameterName()));

    Parameter[] paramsArr = new Parameter[params.size()];

    params.toArray(paramsArr);
    
    return paramsArr;
  }  // end getJobParameters

  /**
   * submitJob sets this from step.toXML() just before submission, and getLargeJobParameterValue
   * returns it.
   */
  public void setStepXML(String xmlstr)
  {
    _stepXML = xmlstr;
  }

  @Override
  protected String getLargeJobParameterValue()
  {
    return _stepXML;
  }

  @Override
  protected String getLargeJobParameterName()
  {
    return "xmlInput";
  }

  /**
   * Get the request name.
   * 
   * @return request name
   */
  public String getRequestName()
  {
    return m_requestName;
  }

  public String getInvoker()
  {
    return m_invoker;
  }

  /**
   * This function is called to validate the asm creds and save them if successful.
   * @param pageInfo the current page info
   * @param errors receives the error message under "mainText"
   * @return true if the credentials are valid
   */
  public boolean validateASMComboCreds(PageInfo pageInfo, Hashtable errors)
  {
    String error = null;

    // Without a bean, nothing is validated and a fixed message is reported under mainText.
    if (m_asmComboCredsBean == null)
    {
      errors.put("mainText", "Credentials not specified");
      return false;
    }

    RConfigLogger.debug("Validate Host and ASM Creds");

    // stop from attempting db login
    m_asmComboCredsBean.setSkipDBValidation(true);

    // validate against the database target temporarily
    String origTargetType = m_asmComboCredsBean.getCredType();
    // The bean's credential type and target are switched to the database target for validateCreds
    // and then restored, so the bean ends pointing at its original target.
    String origTargetName = m_asmComboCredsBean.getCredTarget();
    RConfigLogger.debug("Original credtype saved=" + origTargetType);
    RConfigLogger.debug("Original credName saved=" + origTargetName);
    m_asmComboCredsBean.setCredType(m_targetType);
    m_asmComboCredsBean.setCredTarget(m_targetName);
    RConfigLogger.debug("Temporary setting credtype to=" + m_targetType);
    RConfigLogger.debug("Temporary setting credTarget to=" + m_targetName);

    // validate host and asm creds
    error = m_asmComboCredsBean.validateCreds(pageInfo);

    // reset target type and name
    m_asmComboCredsBean.setCredType(origTargetType);
    m_asmComboCredsBean.setCredTarget(origTargetName);

    RConfigLogger.debug("Validate Host and ASM Creds, error=" + error);
    // A non-null string from validateCreds is the error message; null means success.
    if (error != null)
    {
      errors.put("mainText", error);
      return false;
    }

    // now check asm creds
    if (!validateASM(pageInfo, errors))
    {
      return false;
    }
    else
    {
      // save creds in repository
      m_asmComboCredsBean.saveCreds(pageInfo);
      // Credentials are saved to the repository only after both the host/ASM check and the ASM
      // login check pass.
      return true;
    }
  }

  /**
   * Call the asm user name password validation
   * @param pageInfo the current page info
   * @param errors receives the error message under "mainText"
   * @return true if the database does not use ASM or the ASM login succeeds as a dba
   */
  public boolean validateASM(PageInfo pageInfo, Hashtable errors)
  {
    // A database that does not use ASM passes without any check.
    if (!getIsASMDatabase())
      return true;

    // initialize must have found both the ASM target name and type; otherwise the user is told to
    // configure an osm_instance target.
    if ((m_asmTargetName != null) && (m_asmTargetType != null))
    {
      try
      {
        DBMetaConnection metaConn = OsmLoginController.getDBMetaConnection(pageInfo, m_asmTargetName, m_asmTargetType,
                                                                    m_asmComboCredsBean.getUserName(), m_asmComboCredsBean.getPassword(),
                                                                    m_asmComboCredsBean.getRole(), true, errors);

        RConfigLogger.debug("DBMetaConnection=" + metaConn);

        // A null meta connection returns false without adding a message here; the login controller
        // was given the errors table.
        if (metaConn == null)
        {
          return false;
        }

        EMConnection emConn = (EMConnection) metaConn.getDBConnection();

        RConfigLogger.debug("ASMConnection=" + emConn);

        if (emConn == null)
        {
          errors.put("mainText", "Connection to ASM failed");
          return false;
        }
      }
      catch (SQLException se)
      {
        RConfigLogger.debug("Connection to ASM instance failed with exception:", se);
        errors.put("mainText", "Connection to ASM failed. Exception is:" + se.getMessage());
        return false;
      }

      // Now let us see if the user is a dba

      String error = m_asmComboCredsBean.verifyIsDBA();
      // verifyIsDBA follows the same convention: null means the ASM user is a DBA, and a string is
      // the error.
      if (error != null)
      {
        errors.put("mainText", error);
        return false;
      }

      return true;
    }
    else
    {
      errors.put("mainText",
          "An asm target needs to be configured in EM for the asm instance. Configure the asm target with target type as osm_instance");
      return false;
    }

  }

  protected EMDClient getEMDClientForJobExecution() throws Exception
  {
    // Only the first job target is used to choose the agent, so getTargets must return at least
    // one.
    Target[] jobtargets = getTargets();

    RConfigLogger.debug("jobtarget name=" + jobtargets[0].getName());
    EMDClient client = DBVerify.createRemoteEMDClient(m_repConn, jobtargets[0].getName(), jobtargets[0].getType());

    if (client == null)
    {
      // Without an agent client the job cannot run, so the step fails with StepExecutionException.
      throw new StepExecutionException("EMDClient not available");
    }
    RConfigLogger.debug("EMDURL for Agent=" + client.getEMDUrl());
    return client;
  }

  public String submitJob(Step step, boolean bAdjustedExeTarget) throws Exception
  {
    // Order matters: the agent client is found first, and the SID check runs against that agent's
    // host. Then the step XML is stored for the large job parameter and the key files are
    // uploaded, and only after that is the base job submitted.
    EMDClient client = getEMDClientForJobExecution();

    // This target's sid should match that of the local instance for the host of the
    // Agent. Otherwise, throw an exception and do not submit the job.
    if (!bAdjustedExeTarget)
    {
      // Skipped when the caller has already adjusted the execution target. Otherwise, a host
      // without a local instance aborts submission before anything is uploaded.
      String host = client.getHost();
      setTargetSID(m_repConn, host, step);
    }

    // set step XML for the local job parameter
    setStepXML(step.toXML());

    // perform upload of locally stored key file to remote temporary location
    RConfigUtil.performRemotePut(client, this, step.getDBCredentials().getLocalKeyFile(), step.getDBCredentials()
        .getRemoteKeyFile());

    // The extra uploads happen only for ConvertToRAC: the monitoring key file when the step
    // carries monitoring credentials, and the ASM key file when the database uses ASM.
    if(step.getRequestName().equals("ConvertToRAC") && step.getDbMonitoringCredentials() != null)
    {
      //upload of DB Monitoring credentials to remote temporary location
      RConfigUtil.performRemotePut(client, this, step.getDbMonitoringCredentials().getLocalKeyFile(), step
          .getDbMonitoringCredentials().getRemoteKeyFile());
    }

    if (step.getRequestName().equals("ConvertToRAC") && getIsASMDatabase())
    {
      RConfigLogger.debug("ASM Database, hence put rconfig_asm.key also");
      // perform upload of locally stored key file to remote temporary location
      RConfigUtil.performRemotePut(client, this, step.getASMCredentials().getLocalKeyFile(), step.getASMCredentials()
          .getRemoteKeyFile());
    }

    // submit the job
    return super.submitJob();
  }

  public void setTargetSID(Connection conn, String host, Step step) throws StepExecutionException
  {
    RConfigLogger.debug("Agent host=" + host);

    // member[0] is the local member target and member[1] its SID on the agent host; a null SID
    // means there is no local instance there. On success, the SID is recorded on the step as its
    // execution SID.
    String[] member = ClusterUtil.getLocalMemberForTarget(conn, getTargetName(), getTargetType(), host, "SID");

    RConfigLogger.debug("Agent host=" + host + " relate local member=" + member[0] + " SID=" + member[1]);

    if (member[1] == null)
      throw new StepExecutionException(
          "Incorrect Agent selected for execution of this step. There is no local instance running for this database on host=" + host);
    else
      step.setExecutionSID(member[1]);
  }

  public String getAgentHome()
  {
    return m_agentHome;
  }

  protected void setAgentHome(String agentHome)
  {
    m_agentHome = agentHome;
  }

  public void setCancelUrl(String cancelUrl)
  {
    m_cancelUrl = cancelUrl;
  }

  public String getCancelUrl()
  {
    return m_cancelUrl;
  }

  public String getLsnrType()
  {
    // Defaults lazily to "new" when no cluster listener is running and to "existing" otherwise.
    // The default is fixed after the first read, so changing m_clusterListenerRunning later has no
    // effect unless setLsnrType is called.
    if (m_lsnrType == null)
    {
      if (getIsListenerNotExisting())
        m_lsnrType = "new";
      else
        m_lsnrType = "existing";
    }

    return m_lsnrType;
  }

  public void setLsnrType(String lsnrtype)
  {
    m_lsnrType = lsnrtype;
  }

  public String getListenerPort()
  {
    // -1 means no port was entered and reads back as "", while -888 marks unparseable input and
    // reads back as null. For example, "1521" stores 1521 and reads back "1521", and "abc" stores
    // -888 and reads back null. With an existing listener, the port is always "".
    if (getLsnrType().equals("new"))
    {
      if (m_listenerPort == -888)
        return null;
      if (m_listenerPort == -1)
        return "";
      else
        return new Integer(m_listenerPort).toString();
    }
    else
      return "";
  }

  public void setListenerPort(String listenerPort)
  {
    // The listener type must be chosen before the port is set: with an existing listener, any
    // input is discarded and -1 stored. With type new, the argument must not be null.
    if (getLsnrType().equals("new"))
    {
      try
      {
        m_listenerPort = Integer.parseInt(listenerPort.trim());
      }
      catch (NumberFormatException e)
      {
        RConfigLogger.debug("RconfigObject: Input format not a number " + listenerPort);
        m_listenerPort = -888;
      }
    }
    else
      m_listenerPort = -1;
  }

  public boolean getIsListenerNotExisting()
  {
    // m_clusterListenerRunning defaults to false, so the listener type defaults to new.
    return !m_clusterListenerRunning;
  }

  public String getDbAreaType()
  {
    RConfigLogger.debug("present dbAreaType=" + m_dbAreaType);
    // Shared database storage makes the default "existing", otherwise it is "new". Once chosen the
    // value is cached, so a later setIsDBStorageShared call does not change it.
    if (m_dbAreaType == null)
    {
      if (getIsDBStorageShared())
        m_dbAreaType = "existing";
      else
        m_dbAreaType = "new";
    }

    RConfigLogger.debug("returning dbAreaType=" + m_dbAreaType);
    return m_dbAreaType;
  }

  public void setDbAreaType(String dbareaType)
  {
    RConfigLogger.debug("setting dbAreaType=" + dbareaType);
    m_dbAreaType = dbareaType;
  }

  public String getRecoveryAreaType()
  {
    // Uses the same lazy, cached default as getDbAreaType, driven by the recovery-storage-shared
    // flag.
    if (m_recoveryAreaType == null)
    {
      if (getIsRecStorageShared())
        m_recoveryAreaType = "existing";
      else
        m_recoveryAreaType = "new";
    }

    return m_recoveryAreaType;
  }

  public void setRecoveryAreaType(String recareaType)
  {
    m_recoveryAreaType = recareaType;
  }

  public String getRecoveryArea()
  {
    // The recovery area is reported only for type "new"; for "existing" or an empty value, the
    // result is null.
    if (getRecoveryAreaType().equals("new"))
    {
      if ((m_recoveryArea != null) && (m_recoveryArea.length() != 0))
        return m_recoveryArea;
      else
        return null;
    }
    else
      return null;
  }

  public void setRecoveryArea(String recoveryArea)
  {
    // The recovery type must be set first: with type existing the value is cleared, and with type
    // new it is trimmed.
    if (getRecoveryAreaType().equals("new"))
      m_recoveryArea = (recoveryArea != null) ? recoveryArea.trim() : null;
    else
      m_recoveryArea = null;
  }

  public String getDatabaseArea()
  {
    // Like getRecoveryArea, returns the stored area only for type "new" and a non-empty value.
    // Unlike setRecoveryArea, the setter below stores its value whatever the type.
    if (getDbAreaType().equals("new"))
    {
      RConfigLogger.debug("getDatabaseArea=" + m_databaseArea);
      if ((m_databaseArea != null) && (m_databaseArea.length() != 0))
        return m_databaseArea;
      else
        return null;
    }
    else
    {
      RConfigLogger.debug("returning null for existing");
      return null;
    }
  }

  public void setDatabaseArea(String databaseArea)
  {
    RConfigLogger.debug("setDatabaseArea=" + databaseArea);
    m_databaseArea = databaseArea;
  }
  
  public String getRConfigCommand()
  {
    // Builds the path from m_opOracleHome, so getOpOracleHome should have filled it first, as
    // getJobParameters does. Windows, ignoring case, gets the backslash .bat script, and every
    // other OS value gets the forward-slash script. m_targetOS must be non-null.
    String command = m_opOracleHome + "/bin/rconfig";
    if (m_targetOS.equalsIgnoreCase("Windows"))
      command = m_opOracleHome + "\\bin\\rconfig.bat";
    else if (m_targetOS.equalsIgnoreCase("Linux"))
      command = m_opOracleHome + "/bin/rconfig";
    
    RConfigLogger.debug("rconfig command=" + command);
    return command;
  }
  
  public String getTargetOS()
  {
    return m_targetOS;
  }

  public String getSelectedTarget()
  {
    return m_selectedTarget;
  }
  
  public void setSelectedTarget(String selectedTarget)
  {
    m_selectedTarget = selectedTarget;
  }

  public String getSelectedType()
  {
    return m_selectedType;
  }
  
  public void setSelectedType(String selectedType)
  {
    m_selectedType = selectedType;
  }

  public boolean getIsASSMConfigured()
  {
    return m_isASSMConfigured;
  }
  
  public void setIsASSMConfigured(boolean isASSMConfigured)
  {
    m_isASSMConfigured = isASSMConfigured;
  }
 
  public String getTbsASSMManual()
  {
    return m_tbsASSMManual;
  }
  
  public void setTbsASSMManual(String tbsASSMManual)
  {
    // Holds a comma-separated list of MANUAL tablespace names with no trailing comma, or "" when
    // there are none.
    this.m_tbsASSMManual = tbsASSMManual;
  }

  public String getTargetMonitoringUser()
  {
    // Read from the repository's monitoring credential record in initialize; null when no UserName
    // column was found.
    return m_dbMonitoringUser;
  }
  
  public String getTargetMonitoringPassword()
  {
     return m_dbMonitoringPwd;    
  }

  public String getRconfigVersion()
  {
    return m_rconfigVersion;
  }
  
  public void setRconfigVersion(String rconfigVersion)
  {
    m_rconfigVersion = rconfigVersion;
  }
  
  public DatabaseNServerPools getDbNPoolInfo(){
    // Non-null only when initialize found a RAC-enabled database and reached the pool lookup.
    return dbNPoolInfo;
  }

}
