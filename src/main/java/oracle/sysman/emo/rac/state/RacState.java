/*
 * Backs a page that shows the instance status of a cluster database and starts, stops or restarts
 * the instances a user selects. populateStatusPage must run first. It fetches the srvctl version
 * once, then the database state, loads that state into a fresh RacStateDataSource, and creates an
 * all-false selection mask with one entry per instance. The page then changes the mask through
 * setMask or selectAll. doOperation turns the mask and the chosen modes into instance or node
 * lists and option strings, and calls the matching DBStateUtil start, stop or restart routine.
 * After the call it re-reads status when the operation reports an error, and it always asks the
 * agent to collect the local instance's Response metric. When m_sihaCase is "true", every remote
 * call uses the target type "rac_database" and passes the local SID as the database name.
 */
package oracle.sysman.emo.rac.state;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.db.rac.util.DatabaseNServerPools;
import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.MetricResultSet;
import oracle.sysman.emo.rac.RacCommonFlowBean;
import oracle.sysman.emo.util.DBStateResult;
import oracle.sysman.emo.util.DBStateUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacState extends RacCommonFlowBean
{  

  /**
   * Startup and shutdown defaults, which resetDefaultOptions restores. The startup mode becomes
   * the last word of getStartupOptions, and the shutdown mode is passed through unchanged by
   * getShutdownOptions.
   */
  private String m_startupMode = "open";
  private String m_shutdownMode = "immediate";
  /**
   * m_forced adds "force " and m_restricted adds "restrict " to the startup options.
   * m_forcedShutDown makes getExtraShutdownOptions return "-f".
   */
  private boolean m_forced;
  private boolean m_forcedShutDown;
  private boolean m_restricted;

  /**
   * One flag per instance, indexed like the instance indexes of SrvctlDatabaseInfo.
   * populateStatusPage creates the mask only while it is null, so the mask keeps its selections
   * and its length across later refreshes.
   */
  private boolean[] m_selectionMask;

  /**
   * Replaced on every populateStatusPage. getDBInfo returns null while this field is null.
   */
  private RacStateDataSource m_stateDS = null;

  private DBStateResult m_statusResult = null;
  private DBStateResult m_versResult = null;
  /**
   * Cached after the first successful version query. populateStatusPage asks again only while this
   * is null.
   */
  private String m_srvctlVers = null;

  private boolean m_useForwardURL = false;

  private boolean m_doRestart = false;

  /**
   * Name of the instance target whose Response metric forceStatusUpdate collects. When it is null,
   * that refresh is skipped.
   */
  private String m_localInstTarget = null ;

  private String m_sihaCase = null;

  public String getSihaCase() {
    return m_sihaCase;
  }

  public void setSihaCase( String newSihaCase ) {
    m_sihaCase = newSihaCase;
  }

  /**
   * True only for the exact string "true".
   */
  public boolean isSihaCaseBool() {
    return ( m_sihaCase != null ) &&                             
      ( "true".equals(m_sihaCase) );
  }

  /**
   * True for null or the exact string "false". Any other text, such as "TRUE", makes both this
   * method and isSihaCaseBool return false.
   */
  public boolean isRacDBBool() {
    return ( m_sihaCase == null ) ||                             
      ( "false".equals(m_sihaCase) );

  } 

  public boolean getUseForwardURL() {
    return m_useForwardURL;
  }

  public void setUseForwardURL( boolean sufu ) {
    m_useForwardURL = sufu;
  }

  public boolean getDoRestart() {
    return(m_doRestart);
  }

  public void setDoRestart(boolean doRestart) {
    m_doRestart = doRestart;
  }


  // operation types: 11 = start, 12 = stop, 13 = restart
  public String getOperationStr() {

    // Maps the current operation type and selected mode to a localized label. Restart (13) and any
    // other operation type give "".
    switch (m_opType) {
      case 11:
        if (m_startupMode.equals("open")) return ( getComMsgBundle().getString("START_OPEN_TEXT") );
        if (m_startupMode.equals("mount")) return ( getComMsgBundle().getString("START_MOUNT_TEXT") );
        if (m_startupMode.equals("nomount")) return ( getComMsgBundle().getString("START_NOMOUNT_TEXT") );
      case 12:
        if (m_shutdownMode.equals("normal")) return ( getComMsgBundle().getString("SHUT_NORMAL_TEXT") );
        if (m_shutdownMode.equals("immediate")) return ( getComMsgBundle().getString("SHUT_IMMEDIATE_TEXT") );
        if (m_shutdownMode.equals("transactional")) return ( getComMsgBundle().getString("SHUT_TRANSACTIONAL_TEXT") );
        if (m_shutdownMode.equals("abort")) return ( getComMsgBundle().getString("SHUT_ABORT_TEXT") );
    }
    return "";
  }

  public String getStartupMode() {
    return m_startupMode;
  }

  public void setStartupMode(String startupMode) {
    m_startupMode = startupMode;
  }

  public String getShutdownMode() {
    return m_shutdownMode;
  }

  public void setShutdownMode(String shutdownMode) {
    m_shutdownMode = shutdownMode;
  }

  public boolean getForced() {
    return m_forced;
  }

  public void setForced(boolean forced) {
    m_forced = forced;
  }


  public boolean getForcedShutDown() {
    return m_forcedShutDown;
  }

  public void setForcedShutDown(boolean forcedShutDown) {
    m_forcedShutDown = forcedShutDown;
  }


  public boolean getRestricted() {
    return m_restricted;
  }

  public void setRestricted(boolean restricted) {
    m_restricted = restricted;
  }

  public String getRestrictedStr() {
    if ( m_restricted ) {
      return (getComMsgBundle().getString("YES"));
    }
    else {
      return (getComMsgBundle().getString("NO"));
    }
  }

  public String getForcedStr() {
    if ( m_forced ) {
      return ( getComMsgBundle().getString("YES"));
    }
    else {
      return (getComMsgBundle().getString("NO"));
    }
  }

  public void resetDefaultOptions() {
    m_startupMode = "open";
    m_shutdownMode = "immediate";
    m_forced = false;
    m_restricted = false;
    m_forcedShutDown = false;
  }

  public RacStateDataSource getStateDataSource() {
    // Uses the first column whose sorting status is neither 0 nor 1, and sorts ascending only when
    // that status is 2. For example, statuses [0, 3, 1] sort column 1 descending. When no column
    // qualifies, the table sorts column 0 ascending.
    int sortedIndex = -1;
    boolean ascending = true;
    // Convert the string to boolean
    m_stateDS.setSihaDB(isSihaCaseBool());
    for (int i = 0; i < m_stateDS.getColumnCount(); i++) {
      // sorting status 0 and 1 mean the column is not sorted; 2 means ascending
      if ((m_stateDS.getColumnSortingStatus(i) != 1) &&
          (m_stateDS.getColumnSortingStatus(i) != 0)) {
        sortedIndex = i;
        ascending = (m_stateDS.getColumnSortingStatus(i) == 2);
        break;
      }
    }

    if (sortedIndex == -1) {
      sortedIndex = 0;
    }

    // Sorts in place on every call, so every caller of this getter, including
    // getSelectedInstIndexes, re-sorts the table.
    m_stateDS.sort(sortedIndex, ascending);
    return m_stateDS;
  }

  public void setStateDataSource(RacStateDataSource ds) { m_stateDS = ds; }

  public String getProcessPageHeader() {
    // m_isOp separates the pages shown during a start, stop or restart from the header shown on
    // the initial status load.
    if (m_isOp) {
      switch(m_opType) {
        case 11:
          return ( getComMsgBundle().getString("DB_START_HEADER") );
        case 12:
          return ( getComMsgBundle().getString("DB_SHUT_HEADER") );
        case 13:
          return ( getComMsgBundle().getString("DB_RESTART_HEADER") );
      }
    }
    else {
      return (getComMsgBundle().getString("PROCESS_PAGELOAD_HEADER"));
    }
    return "";
  }

  public String getProcessPageText() {
    if (m_isOp) {
      // args carries the selected instance names. nodeArgs carries the selected nodes, which is ""
      // when every node is selected.
      String[] args = {getDbName(), getPrettySelInstNames()};
      String[] nodeArgs = {getDbName(), getSelNodeNamesList()};
      boolean isPolicyManaged = false;
      try {
        // A failed lookup is ignored and counts as not policy-managed, so the start text falls
        // back to instance names.
        isPolicyManaged = DatabaseNServerPools.getInstance().isPolicyManagedDB();
      } catch(Exception e) { }

      switch(m_opType) {
        case 11:
          if(isPolicyManaged)
            return ( MessageFormat.format(getComMsgBundle().getString("PROCESS_DB_START_NODE_TEXT"), nodeArgs) );
          else
            return ( MessageFormat.format(getComMsgBundle().getString("PROCESS_DB_START_TEXT"), args) );
        case 12:
          return ( MessageFormat.format(getComMsgBundle().getString("PROCESS_DB_SHUT_TEXT"), args) );
        case 13:
          return ( MessageFormat.format(getComMsgBundle().getString("PROCESS_DB_RESTART_TEXT"), args) );
      }
    }
    else {
      return (getComMsgBundle().getString("PROCESS_PAGELOAD_TEXT"));
    }
    return "";
  }

  public boolean[] getSelectionMask() {
    return m_selectionMask;
  }

  public void setSelectionMask(boolean[] mask) {
    m_selectionMask = mask;
  }

  public void setMask(String instID, boolean maskVal) {
    // Converts the instance ID into a mask index through the last status result, so
    // populateStatusPage must have run. A negative index or one at or beyond the mask length is
    // ignored.
    int idx = m_statusResult.getDBInfo().getIndexForID(instID);
    log(s_log, "in setMask: instID = " + instID + ", idx = " + idx + ", maskVal = " + maskVal);

    if ((idx >= 0) && (idx < m_selectionMask.length)) {
      m_selectionMask[idx] = maskVal;
    }
  }

  public void selectAll() {
    // Needs a non-null mask, so it works only after populateStatusPage has found at least one
    // instance.
    for (int i = 0; i < m_selectionMask.length; i++) {
      m_selectionMask[i] = true;
    }
  }

  public boolean anySelected() {
    boolean anySelect = false;
    // A null mask means nothing is selected.
    if (m_selectionMask != null) {
      for (int i = 0; i < m_selectionMask.length; i++) {
        anySelect = anySelect | m_selectionMask[i];
      }
    }

    return anySelect;
  }

  public Vector getSelInstsVector()
  {
    Vector selInsts = new Vector();
    
    // With no database info, the result is an empty list. Otherwise the loop reads one mask entry
    // per instance, so the mask must be at least as long as the instance count.
    if (getDBInfo() == null)
    {
      return new Vector();
    }
    
    for (int i = 0; i < getDBInfo().getNumInstances(); i++) 
    {
      if (m_selectionMask[i]) 
      {
        selInsts.add(getDBInfo().getInstanceName(i));
      }
    }

    return selInsts;
  }

  public Vector getSelNodesVector()
  {
    Vector selNodes = new Vector();
    
    if (getDBInfo() == null)
    {
      return new Vector();
    }

    // Reads the node of each selected instance by the same index. Two selected instances on one
    // node add that node twice.
    for (int i = 0; i < getDBInfo().getNumInstances(); i++) 
    {
      if (m_selectionMask[i]) 
      {
        selNodes.add(getDBInfo().getNodeName(i));
      }
    }

    return selNodes;
  }

  public String getPrettySelInstNames() 
  {
    StringBuffer pretty = new StringBuffer();
    try
    {
      Vector selInsts = getSelInstsVector();
      int i;
      for (i=0; i < selInsts.size()-1; i++)
      {
        pretty.append(selInsts.elementAt(i) + ", ");
      }
      pretty.append(selInsts.elementAt(i));
        
      return pretty.toString();
    }
    catch(Exception e)
    {
      return "";
    }
  }

  public String getSelInstNamesList() {
    // Joins with "," and no space, so a and c become "a,c". Unlike getSelInstsVector, this
    // dereferences getDBInfo without a null check. It also needs at least one selected instance
    // unless all are selected, because elementAt(0) on an empty list throws here with no catch.
    StringBuffer pretty = new StringBuffer();
    Vector selInsts = getSelInstsVector();
    
    // all instances selected: no explicit list
    if (getDBInfo().getNumInstances() == selInsts.size())
    {
      return null;
    }

    int i;
    for (i=0; i < selInsts.size()-1; i++)
    {
      pretty.append(selInsts.elementAt(i) + ",");
    }
    pretty.append(selInsts.elementAt(i));
    
    return pretty.toString();
  }

  /**
   * Same joining as getSelInstNamesList, except that the all-selected case returns "" rather than
   * null. It needs the same preconditions.
   */
  public String getSelNodeNamesList() {
    StringBuffer pretty = new StringBuffer();
    Vector selNodes = getSelNodesVector();
    
    // all nodes selected: no explicit list
    if (getDBInfo().getNumInstances() == selNodes.size())
    {
      return "";
    }

    int i;
    for (i=0; i < selNodes.size()-1; i++)
    {
      pretty.append(selNodes.elementAt(i) + ",");
    }
    pretty.append(selNodes.elementAt(i));
    
    return pretty.toString();
  }  

  public boolean isFullDBShutdown() {
    // Can be false only for a stop (12). The result is false when some unselected instance is
    // still running. For example, with mask [T, F, F], where instance 1 is stopped and instance 2
    // is running, the result is false. Other operation types, or missing database info, give true.
    boolean isFull = true;
    if (m_opType == 12) {
      SrvctlDatabaseInfo dbInfo = getDBInfo();
      if (dbInfo != null) {
        for (int i = 0; i < m_selectionMask.length; i++) {
          if (!m_selectionMask[i]) {
            if (!dbInfo.isInstStopped(i)) {
              isFull = false;
            }
          }
        }
      }

    }

    return isFull;
  }

  /**
   * Builds one map per row of the visible page window, starting at the first visible row and
   * covering getBlocksize rows, cut off at the mask length. For example, first row 10, block size
   * 10 and a mask of 15 give five maps, for indexes 10 to 14.
   */
  public ArrayList getSelectedInstIndexes() {

    if (m_selectionMask == null) {
      return null;
    }

    ArrayList al = new ArrayList();
    // Calling getStateDataSource here also re-sorts the table.
    int firstVisibleRow = getStateDataSource().getIndexOfFirstVisibleRow();

    for (int i = firstVisibleRow; i < (firstVisibleRow + getBlocksize()); i++) {
      if (i < m_selectionMask.length) {
        HashMap curSel = new HashMap( );
        if (m_selectionMask[i]) {
          curSel.put(new String("isSelected"), new Boolean(true));
        } else {
          curSel.put(new String("isSelected"), new Boolean(false));
        }
        al.add(curSel);
      }
    }
    return al;

  }
  public SrvctlDatabaseInfo getDBInfo() {
    if (m_stateDS != null) {
      return m_stateDS.getDBInfo();
    }
    return null;
  }

  public void setDBInfo( SrvctlDatabaseInfo sdi ) {
    // Needs m_stateDS to be non-null; unlike getDBInfo, this setter does not check.
    m_stateDS.setDBInfo(sdi);
  }

  // creates a fresh datasource
  public void initStateDataSource() {
    m_stateDS = new RacStateDataSource( getComMsgBundle() );
  }

  // Obtain the results of the database status commands and parse the results....
  public DBStateResult populateStatusPage() {
    // A fresh data source means the rows come only from this fetch, while m_selectionMask
    // survives.
    initStateDataSource();

    if (m_srvctlVers == null) {
      // retrieve the srvctl version.
      m_versResult = DBStateUtil.getSRVCTLVersion(getDBStatePerlPath(), getTargetType(),
                                             m_emdUrl, m_oracleHome, m_osUserName, m_osUserPass
                                             , m_locale);
      // Returning early leaves m_srvctlVers null, so the next call queries the version again.
      if (m_versResult.hasErr() ) {
        // if we can't get the SRVCTL version, quit here.
        s_log.error( "RacState.populateStatusPage: result from version retrieval had errors." );
        return m_versResult;
      }
      else {
        m_srvctlVers = m_versResult.getSRVCTLVersion();

        if ( s_log.isDebugEnabled() )
          s_log.debug( "RacState.populateStatusPage: srvctl version = " + m_srvctlVers);
      }
    }

    
     // The SIHA case uses the target type "rac_database" and passes the local SID as the database
     // name.
     if (m_sihaCase!= null && "true".equals(m_sihaCase)) {    
  m_statusResult = DBStateUtil.getDatabaseState(getDBStatePerlPath(), "rac_database", 
                                  m_emdUrl, m_oracleHome, m_localSID, m_localSID, "", "", "SYSDBA", null, 
                                  m_osUserName, m_osUserPass, null, super.getInstanceVersion_gte10iR1(), m_srvctlVers
                                  , m_locale);
    }else{

    m_statusResult = DBStateUtil.getDatabaseState(getDBStatePerlPath(), getTargetType(), 
                                  m_emdUrl, m_oracleHome, m_localSID, m_dbName, "", "", "SYSDBA", null, 
                                  m_osUserName, m_osUserPass, null, super.getInstanceVersion_gte10iR1(), m_srvctlVers
                                  , m_locale);
      }

    // A null remote result is wrapped in a new DBStateResult, so callers always receive an object
    // to inspect.
    if (m_statusResult == null) {
      s_log.error( "RacState.populateStatusPage: result from remote operation was null.  Not populating any data....");
      return new DBStateResult("", -1, 4);
    }

    m_stateDS.setDBInfo(m_statusResult.getDBInfo());

    // The mask is created only when it is null and at least one instance exists, with every entry
    // starting unselected. A mask from an earlier load keeps its old length even if the instance
    // count changes.
    if (( m_selectionMask == null ) &&
                 ( m_statusResult.getDBInfo() != null )
      ) {
      int numInsts = m_statusResult.getDBInfo().getNumInstances();
      if (numInsts > 0) {
        m_selectionMask = new boolean[numInsts];
        for (int i = 0; i < m_selectionMask.length; i++) {
          m_selectionMask[i] = false;
        }
      }
    }

    if ( s_log.isDebugEnabled() )
     s_log.debug( "RacState.populateStatusPage: done retrieving and parsing data.");

    return m_statusResult;
  }


  public DBStateResult getStatusResult() {
     return m_statusResult;
  }


  public DBStateResult doOperation(int opType) {

    if (s_log.isDebugEnabled())
      s_log.debug("RacState.doOperation: starting operation for opType = " + opType);

    DBStateResult result = null;
    // Each case picks the SIHA or cluster call, fills in the option strings, and leaves the result
    // in result for the error refresh below.
    switch(opType) {
      case 11:
      if ( isSihaCaseBool() ) {
 result =
  DBStateUtil.doDatabaseStartup(getDBStatePerlPath(), super.getTargetName(), "rac_database",
                             m_emdUrl, m_oracleHome, m_localSID, m_localSID, "" 
                             , "" , "SYSDBA", null, m_osUserName, m_osUserPass,
                             getSelInstNamesList(), super.getInstanceVersion_gte10iR1(),
                             getStartupOptions(), null, null, false, 
                             false, m_locale, getEmUser());
      } else {

      // Admin-managed databases are addressed by instance names from getSelInstNamesList, which is
      // null when all instances are selected. Other databases are addressed by nodes from
      // getSelNodeNamesList, which is "" when all nodes are selected.
      boolean isAdminManaged = false;
      try {
        isAdminManaged = DatabaseNServerPools.getInstance().isAdminManagedDB();
      } catch (Exception e) {
        s_log.error("RacState.doOperation: Exception occured - " + e.getMessage() + ". Database could be in repdown mode.");
        //This is done so that when DB is in repdown mode. We try op with instance list. 
        isAdminManaged = true;
      }
      if(isAdminManaged)
        result =
        DBStateUtil.doDatabaseStartup(getDBStatePerlPath(), super.getTargetName(), super.getTargetType(),
                             m_emdUrl, m_oracleHome, m_localSID, m_dbName, "" 
                             , "" , "SYSDBA", null, m_osUserName, m_osUserPass,
                             getSelInstNamesList(), super.getInstanceVersion_gte10iR1(),
                             getStartupOptions(), null, null, false, 
                             false, m_locale, getEmUser());
      else
        result =
        DBStateUtil.doDatabaseStartupWithNodeList(getDBStatePerlPath(), super.getTargetType(),
                             m_emdUrl, m_oracleHome, m_localSID, m_dbName
                             , m_osUserName, m_osUserPass,
                             getSelNodeNamesList(), super.getInstanceVersion_gte10iR1(),
                             getStartupOptions(), m_locale);
      }
      break;

      case 12:
      if ( isSihaCaseBool() ) {
   result =
   DBStateUtil.doDatabaseShutdown(getDBStatePerlPath(), super.getTargetName(), "rac_database",
                              m_emdUrl, m_oracleHome, m_localSID, m_localSID, "", "", 
                                  "SYSDBA", null, m_osUserName, m_osUserPass,
                                  getSelInstNamesList(), super.getInstanceVersion_gte10iR1(),
                                  getShutdownOptions(),  null, false,false,
                                  getExtraShutdownOptions(), m_locale, getEmUser());
      } else {

      // Same choice as for startup. Here the node-list shutdown also receives the "-f" option when
      // a forced shutdown is chosen.
      boolean isAdminManaged = false;
      try {
        isAdminManaged = DatabaseNServerPools.getInstance().isAdminManagedDB();
      } catch (Exception e) {
        s_log.error("RacState.doOperation: Exception occured - " + e.getMessage() + ". Failed to retrieve server pool information.");
        //This is done so that when DB is in repdown mode. We try op with instance list. 
        isAdminManaged = true;
      }
      if(isAdminManaged)
        result =
   DBStateUtil.doDatabaseShutdown(getDBStatePerlPath(), super.getTargetName(), super.getTargetType(),
                              m_emdUrl, m_oracleHome, m_localSID, m_dbName, "", "", 
                                  "SYSDBA", null, m_osUserName, m_osUserPass,
                                  getSelInstNamesList(), super.getInstanceVersion_gte10iR1(),
                                  getShutdownOptions(),  null, false,false,
                                  getExtraShutdownOptions(), m_locale, getEmUser());
      else
        result =
   DBStateUtil.doDatabaseShutdownWithNodeList(getDBStatePerlPath(), super.getTargetType(),
                              m_emdUrl, m_oracleHome, m_localSID, m_dbName
                                  , m_osUserName, m_osUserPass,
                                  getSelNodeNamesList(), super.getInstanceVersion_gte10iR1(),
                                  getShutdownOptions(), getExtraShutdownOptions(), m_locale);
      }
    break;

    case 13:

    // Both restart calls pass null where the start and stop calls pass an instance list, so
    // restart does not read the selection mask.
    if ( isSihaCaseBool() ) {
      result =
      DBStateUtil.doDatabaseRestart(getDBStatePerlPath(), super.getTargetName(), "rac_database",
                             m_emdUrl, m_oracleHome, m_localSID, m_localSID, 
                             "", "", "SYSDBA", null, m_osUserName, m_osUserPass, null, 
                             super.getInstanceVersion_gte10iR1(), getShutdownOptions(),  null, 
                             getStartupOptions(), null,null,false,false,false, m_locale, getEmUser());

    } else {

 result =
      DBStateUtil.doDatabaseRestart(getDBStatePerlPath(), super.getTargetName(), super.getTargetType(),
                             m_emdUrl, m_oracleHome, m_localSID, m_dbName, 
                             "", "", "SYSDBA", null, m_osUserName, m_osUserPass, null, 
                             super.getInstanceVersion_gte10iR1(), getShutdownOptions(),  null, 
                             getStartupOptions(), null,null,false,false,false, m_locale, getEmUser());

    }
    break;

    }

    // On error, refresh the instance statuses before we exit.
    if ((result != null) && (result.hasErr())) {
      // A null instance list asks for the status of every instance, not just the selected ones.
      String selectInsts = null;
       DBStateResult refreshedDBInfo;
      if ( isSihaCaseBool() ) {
          refreshedDBInfo = DBStateUtil.getDatabaseState(getDBStatePerlPath(), "rac_database", 
                                               m_emdUrl, m_oracleHome, m_localSID, m_localSID, "", "", "SYSDBA", null, 
                                               m_osUserName, m_osUserPass, selectInsts ,  super.getInstanceVersion_gte10iR1(),
                                               m_srvctlVers, m_locale);
      } else {
         refreshedDBInfo = DBStateUtil.getDatabaseState(getDBStatePerlPath(), getTargetType(), 
                                               m_emdUrl, m_oracleHome, m_localSID, m_dbName, "", "", "SYSDBA", null, 
                                               m_osUserName, m_osUserPass, selectInsts ,  super.getInstanceVersion_gte10iR1(),
                                               m_srvctlVers, m_locale);
       }

      // Merges the fresh state into the existing database info rather than replacing it, so the
      // table shows the real post-failure state. If either side is null, nothing changes.
      SrvctlDatabaseInfo currentDBInfo = getDBInfo();
      if ((currentDBInfo != null) && (refreshedDBInfo != null)) {
        currentDBInfo.syncronizeDataWith(refreshedDBInfo.getDBInfo());
      }

    }

    // An unsupported type is only logged. It still reaches forceStatusUpdate and returns a null
    // result.
    if ( opType != 11 && opType != 12 && opType != 13 && s_log.isEnabledFor( Priority.ERROR ) )
      s_log.error ("RacState.doOperation: opType = " +
                            opType + " is not a supported operation type");
    //Forcefully refresh the status of Instance in cache.
    forceStatusUpdate();
    return result;
  }

  /**
   * Asks the agent at m_emdUrl to collect the "Response" metric of the local instance target,
   * using the fixed type "oracle_database". The result set is used only for a debug message. Every
   * exception is logged at debug level and swallowed, so a failed refresh never changes what
   * doOperation returns.
   */
  private void forceStatusUpdate() {

      if (s_log.isEnabledFor(Priority.DEBUG)) s_log.debug("RacState:forceStatusUpdate IN");

     try {
           String targetName  = getLocalInstTarget();
           if (targetName == null) return;
           String targetType = "oracle_database";

          EMDClient emdClient = EMDClient.createRemoteEMDClient(m_emdUrl); 

          MetricQuery responseMetric = new MetricQuery(targetType, targetName, "Response");

          Vector mQueries = new Vector();
          mQueries.addElement(responseMetric);

          MetricResultSet metricResultSet = emdClient.collectDefinedColls(mQueries);
          if (s_log.isEnabledFor(Priority.DEBUG)  && (metricResultSet == null)) s_log.debug("RacState:forceStatusUpdate metricResultSet is NULL");
     } catch(CommException e) {
          if (s_log.isEnabledFor(Priority.DEBUG)) s_log.debug("RacState:forceStatusUpdate CommException:"+e.getMessage());
     } catch(Exception e) {
          if (s_log.isEnabledFor(Priority.DEBUG)) s_log.debug("RacState:forceStatusUpdate Exception:"+e.getMessage());
     }

  }
  public void setLocalInstTarget(String target) {
     m_localInstTarget = target;
  }

  public String getLocalInstTarget() {
    return(m_localInstTarget);
  }

  /**
   * Updates the cached state locally from the selection mask, with no remote query. Restart marks
   * the selected instances as started. The status must already be loaded, because dbInfo is used
   * without a null check.
   */
  public void updateStatus( int opType ) {

    SrvctlDatabaseInfo dbInfo = getDBInfo();
    switch (opType) {

      case 11:
        dbInfo.setInstsStarted( m_selectionMask );
        break;

      case 12:
        dbInfo.setInstsStopped( m_selectionMask );
        break;

      case 13:
       dbInfo.setInstsStarted( m_selectionMask );
        break;
    }
    setDBInfo(dbInfo);
  }

  // gets the options for starting the DB & instances
  public String getStartupOptions() {
    // Keeps the order force, then restrict, then the mode. With forced and restricted set and mode
    // "mount", the result is "force restrict mount".
    StringBuffer options = new StringBuffer();
    if (getForced()) {
      options.append("force ");
    }

    if (getRestricted()) {
      options.append("restrict ");
    }

    options.append(getStartupMode());

    return options.toString();
  }

  // gets the options for stopping the DB & instances
  public String getShutdownOptions() {
    return getShutdownMode();
  }

  // gets the forced options for stopping the DB & instances
  private String getExtraShutdownOptions() {
    // Returns "-f" for a forced shutdown and null otherwise. The result goes to every shutdown
    // call as its extra options.
    String options = null;
    if ( m_forcedShutDown ) {
      options = "-f";
    }
    return options;
  }

  /**
  * Get a complete connection string in the form 'user/password AS role',
  * or an empty string if user name or password is missing.
  *
  * @return String
  */
  public String getConnectStr() {
    String connStr = "";

	// Whitespace-only names or passwords count as missing. For example, user u, password p and
	// role SYSDBA give 'u/p AS SYSDBA', quotes included.
	if (( getDbUserName()     != null ) &&
		 ( ! getDbUserName().trim().equals("")) &&
		 ( getDbUserPassword() != null ) &&
		 ( ! getDbUserPassword().trim().equals("") )) {

         connStr = '\'' + getDbUserName() + '/' + getDbUserPassword();
         connStr += " AS " + getDbUserRole();
         connStr += '\'';
	}

    return connStr;
  }

  public boolean isOpAllowed(int opType) {
    // Without status, nothing is allowed. Start needs at least one selected instance that is
    // stopped, and stop needs at least one selected instance that is started. Restart and unknown
    // types are always allowed.
    if (getDBInfo() == null) return false;

    switch (opType) {
      case 11:
        return getDBInfo().areAnyInstsStopped(m_selectionMask);
      case 12:
        return getDBInfo().areAnyInstsStarted(m_selectionMask);
      case 13:
        return true;
    }
    return true;
  }

  // error types: 1 = srvctl, 2 = parse, 4 = unknown, 5 = invalid property, 6 = remote operation
  public String getErrorMsgForType(int errType, String errMsg, boolean fromOp) {

    // For srvctl errors (1), the raw errMsg is appended after a localized prefix that names the
    // host. The prefix text depends on whether the error came from an operation. Remote-operation
    // errors (6) pass errMsg through unchanged, and unknown codes give "".
    switch (errType) {
       case 2:
         return ( getServMsgBundle().getString("PARSE_ERROR_MSG") );

       case 1:
         String wrappedMsg = "";
         String[] args = {getHostName()};
         if (! fromOp) {
            wrappedMsg = MessageFormat.format( getServMsgBundle().getString("SRVCTL_ERROR_MSG"), args) + errMsg;
         }
         else {
            wrappedMsg = MessageFormat.format( getServMsgBundle().getString("SRVCTL_FROMOP_ERROR_MSG"), args) + errMsg;
         }
         return wrappedMsg;

       case 4:
         return ( getServMsgBundle().getString("UNKNOWN_ERROR_MSG") );

       case 6:
         return errMsg;

       case 5:
         String[] args2 = {errMsg};
         return ( MessageFormat.format( getServMsgBundle().getString("INVALID_PROP_ERROR"), args2) );
    }
    return "";
  }

  public String getErrorTitleForType(int errType) {
    // Uses the same error codes as getErrorMsgForType; any other code gives "".
    switch (errType) {
       case 2:
         return ( getServMsgBundle().getString("PARSE_ERROR_TITLE") );
       case 1:
         return ( getServMsgBundle().getString("SRVCTL_ERROR_TITLE") );
       case 4:
         return ( getServMsgBundle().getString("UNKNOWN_ERROR_TITLE") );
       case 6:
         return ( getServMsgBundle().getString("REMOTEOP_ERROR_TITLE") );
       case 5:
         return ( getServMsgBundle().getString("INVALID_PROP_ERROR_TITLE") );
    }

    return "";
  }


  public String getSuccessMsg(int opType) {
    // The instance argument is "" when nothing is selected, because getPrettySelInstNames catches
    // that case.
    String[] args = {getDbName(), getPrettySelInstNames()};

    switch(opType) {
      case 11:
        return ( MessageFormat.format( getComMsgBundle().getString("START_SUCCESS"), args));

      case 12:
        return ( MessageFormat.format( getComMsgBundle().getString("SHUT_SUCCESS"), args));

      case 13:
        return ( MessageFormat.format( getComMsgBundle().getString("RESTART_SUCCESS"), args));
     }
    return "";
  }

  public String getNotAllowedMsg(int opType) {
    // Restart has no not-allowed message, which matches isOpAllowed always allowing it.
    String[] args = {getDbName(), getPrettySelInstNames()};

    switch(opType) {
      case 11:
        return ( MessageFormat.format( getComMsgBundle().getString("START_NOT_ALLOWED"), args));

      case 12:
        return ( MessageFormat.format( getComMsgBundle().getString("SHUT_NOT_ALLOWED"), args));
     }
    return "";
  }


  public String getSuccessTitle(int opType) {
    switch(opType) {
      case 11:
        return ( getComMsgBundle().getString("START_SUCCESS_TITLE"));

      case 12:
        return ( getComMsgBundle().getString("SHUT_SUCCESS_TITLE"));

      case 13:
        return ( getComMsgBundle().getString("RESTART_SUCCESS_TITLE"));
     }

    return "";
  }

  public String getErrorTitle(int opType) {
    switch(opType) {
      case 11:
        return ( getComMsgBundle().getString("START_ERROR_TITLE"));

      case 12:
        return ( getComMsgBundle().getString("SHUT_ERROR_TITLE"));

      case 13:
        return ( getComMsgBundle().getString("RESTART_ERROR_TITLE"));
     }

    return "";
  }

  /**
   * Shared log category for every instance of this bean.
   */
  private static Category s_log = Category.getInstance( "db.rac" );

  private String emUser = null;

  public void setEmUser(String emUser) {
  	this.emUser = emUser;
  }

  public String getEmUser() {
	  return emUser;
  }

  @Override
  public void setHostUserName(String un) {
    ((DBHostCredsBean)m_credsBean).setUserName(un);
    m_osUserName = un;
  }

  @Override
  public void setHostSecretPassword(String pw) {
    ((DBHostCredsBean)m_credsBean).setSecretPassword(pw);
    // A null password or the literal "******" leaves m_osUserPass unchanged, although the
    // credentials bean still receives it.
    if ( (pw != null) && (! pw.equals("******"))) {
      m_osUserPass = pw;
    }
  }
  
}
