/*
 * Base class for the switchover and failover jobs of a Data Guard configuration. The constructors
 * resolve the EM targets of the primary and standby sites and set up the alert-log display.
 * runBrokerOp can first change the AFO mode and then asks ConfigImpl to move the primary role to
 * the standby site. When the move is done, roleChangeCompleted refreshes metrics through RCThread
 * and sets a completion message that also reports errors recorded in postRCOpsErrors by background
 * work. Other members check preconditions and logins, move the observer corrective-action job from
 * the old primary to the new one (MoveCAJob), and swap monitoring standards between the two sites
 * (PropagateThresholds). In a SwitchoverJob instance this background work runs inline on the
 * caller's thread; otherwise it runs on a new thread.
 */
package oracle.sysman.db.dg;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.DGConnectionMgr;
import oracle.sysman.db.dg.util.DGCredentialsMgr;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.RACServices;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.creds.CredentialManager;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.ha.MonitoringStandards;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This class is the base class for the various role change jobs.
 */
public abstract class RoleChangeBean extends StateBean {

  private static ConnectionFactory s_connFactory = new ConnectionFactory();

  /**
   * Session-level DDL pair used by setEvents to turn the 10165 trace event on and off for one
   * connection.
   */
  private static final String SET_EVENTS_ON =
    "alter session set events '10165 trace name context forever'";
  
  private static final String SET_EVENTS_OFF =
    "alter session set events '10165 trace name context off'";

  protected static final int SWITCHOVER = 1;
  protected static final int FAILOVER = 2;

  // Data members
  protected String mEvent;
  /**
   * The database that is primary before the role change; it is used as the old primary in the
   * metric, CA job and threshold steps.
   */
  protected DBInfo prmySite;
  /**
   * The standby database that becomes primary; runBrokerOp passes it to doMove.
   */
  protected DBInfo stbySite;
  /**
   * EM target info for the standby; the constructor does not set it. checkCAJobExists and
   * PropagateThresholds fill the primary info, and PropagateThresholds fills this one, when null.
   */
  protected StandbyTargetInfo stbyInfo = null;
  protected StandbyTargetInfo prmyInfo = null;
  /**
   * Credential managers injected through setHostCredMgr and setDBCredMgr; needStbyNodeCreds reads
   * host credentials from configBean instead.
   */
  protected DGCredentialsMgr hostCredMgr;
  protected DGCredentialsMgr dbCredMgr;
  protected DGConnectionMgr m_connectMgr;
  /**
   * Set through setInProgress and cleared by roleChangeCompletedMsg once a success message has
   * been handled.
   */
  private boolean inProgress; // Flag can be accessed outside bean

  /**
   * Maps a warning title to its text; preChecks adds entries and getWarning reshapes the table for
   * display.
   */
  protected Hashtable mWarning = new Hashtable();
  protected InstanceInfo masterEMDInstance = null;
  /**
   * Looked up only when a PageInfo is given. The background runnables take their private
   * repository connections from it, and RCThread passes a null session on when it is null.
   */
  protected ConnectionService connSrv = null;

  /**
   * Name read from the configuration in the constructor; checkAFOTarget and preChecks compare it
   * with the standby's broker name.
   */
  protected String afoTarget;
  /**
   * Raised by preChecks when the AFO target is not the standby being activated; runBrokerOp
   * consumes it once and clears it.
   */
  protected boolean disableAFO;
  /**
   * Mode written by runBrokerOp when disableAFO is set; the observer is stopped first only when
   * this value is "DISABLED".
   */
  protected String disableAFOMode = "DISABLED";
  /**
   * Set together with disableAFO in preChecks to record that AFO was configured before the role
   * change.
   */
  protected boolean afoEnabled;

  private static final String DATAGUARD_ROLE_BOTH = "both";

//Added for Sync Monitoring Context
  protected boolean thresholdSwap = true; // default swap thresholds
  protected boolean jobsTransfer = true; // default jobs transfer
  protected boolean isJobsTablesDisabled= false;
  private PropagateThresholds.DeleteTemplates deleteTemplatesThread1 = null;  // Primary Site
  private PropagateThresholds.DeleteTemplates deleteTemplatesThread2 = null;  // Standby Site

  /**
   * Read and written through getJobTablesDisplay and setJobTablesDisplay.
   */
  public boolean jobTablesDisplay = false;

  // record all the errors which happen while executing the post role change operations
  private Hashtable postRCOpsErrors = new Hashtable();
  // no of required steps to be waited for, while doing post role change activities
  private int numOfPostRCStepsToBeWaitedFor = 0;
  /**
   * Compared against TIMEOUT in roleChangeCompletedMsg; any value above 600 adds the "still
   * running" text to a successful completion message.
   */
  private int timeTakenForOps = 0;
    // 10 min
    private static final int TIMEOUT=600;
    // timeout for monitoring standards template creation
    private static final int TEMPLATE_CREATION_TIMEOUT = 5;
   

  /**
   * Constructor (no-arg).
   */
  public RoleChangeBean() {
  }

  /**
   * Constructor ( sets up basic bean )
   */
  public RoleChangeBean(
    ResourceBundle rb, PageInfo pageinfo, DBInfo psite,
    DBInfo ssite, EMConnection currsess, ConfigBean bean )
    throws SQLException, VxxStandbyException {
    // Delegates with a null OracleConnection, so the superclass receives only the EM session.
    this(rb, pageinfo, psite, ssite, currsess, bean, null);
  }

  /**
   * Constructor ( sets up basic bean )
   */
  public RoleChangeBean(
    ResourceBundle rb, PageInfo pageinfo, DBInfo psite,
    DBInfo ssite, EMConnection currsess, ConfigBean bean,
    OracleConnection sess )
    throws SQLException, VxxStandbyException {
    // The superclass must run first, because the lookups below can fall back on the repository
    // session it holds in repSess.
    super( rb, pageinfo, bean, currsess, sess );
    setShowCancel( false ); // Always suppress cancel button
    showAlertLogs( true ); // Show alert logs component while running jobs
    // Target info is fetched through the page when there is one, else through repSess; when both
    // are null the lookups are skipped and the alert-log targets get null EM names.
    StandbyTargetInfo sinfo = null;
    StandbyTargetInfo pinfo = null;
    if ( pageinfo != null ) {
      sinfo = ssite.getDBTargetInfo( pageinfo );
      pinfo = psite.getDBTargetInfo( pageinfo );
    }
    else if ( repSess != null ) {
      sinfo = ssite.getDBTargetInfo( repSess );
      pinfo = psite.getDBTargetInfo( repSess );
    }
    String p_emname = null;
    String s_emname = null;
    if ( sinfo != null ) {
      s_emname = sinfo.targetName;
    }
    if ( pinfo != null ) {
      p_emname = pinfo.targetName;
    }
    // Both sites are registered so that the alert-log component can show either database while the
    // job runs.
    setAlertLogTarget( psite, p_emname );
    setAlertLogTarget( ssite, s_emname );
    prmySite = psite;
    stbySite =  ssite;
    configBean = bean;
    currSess = currsess;
    // Requires bean to be non-null; a null ConfigBean throws NullPointerException here.
    afoTarget = configBean.getConfig().getAfoTarget();
    if ( pageinfo != null ) {
    /*
     * pageinfo can be null; the connection service is only looked up
     * when a page is available.
     */
    connSrv = (ConnectionService)ServiceUtil.getService(pageinfo.getServletContext(), ConnectionService.class.getName() );
    }
  }

  /** Get the role change object based on the event
   *  and the standby target
   */
  public static RoleChangeBean getRoleChangeBean(
    ResourceBundle rb, PageInfo pageinfo,
    String stbytarget, EMConnection currsess, ConfigBean bean, String event )
    throws SQLException, VxxStandbyException {
    // Only "switchover", in any case, selects SwitchoverBean; every other value, including an
    // unknown one, yields FailoverBean. A null event throws NullPointerException. Both kinds
    // receive the configuration's primary and the database named by stbytarget.
    if ( event.equalsIgnoreCase( "switchover" ) )

      return new SwitchoverBean(
        rb, pageinfo,
        bean.getConfig().getPrimary(),
        bean.getConfig().getDB( stbytarget ),
        currsess, bean);

    else
      return new FailoverBean(
        rb, pageinfo,
        bean.getConfig().getPrimary(),
        bean.getConfig().getDB( stbytarget ),
        currsess, bean);
  }

  /**
   * Passed to doMove as its second argument; it also makes checkMasterEMDInstance skip the primary
   * check.
   */
  protected abstract boolean isFailover();

  /**
   * Passed to doMove as its third argument.
   */
  protected abstract boolean getContext();


  /** built-in:  everything is immediate */
  public boolean isImmediateSchedule() {
    // Role changes are never scheduled for later, which is why getJobScheduleBean returns null.
    return true;
  }


  /**
     * writeOutput
     */
    public void writeJobOutput(String msg){
    	// A null argument array makes the two-argument form use the plain bundle lookup.
    	writeJobOutput(msg,null);    	
    	
    }
    
  /**
   * writeOutput
   */
    public void writeJobOutput(String msg,Object[] args){
    	  // msg is a bundle key that is resolved and formatted with args. Only SwitchoverJob
    	  // instances write output; for any other instance the call does nothing.
    	  if ( this instanceof SwitchoverJob ) {
              String nlsMsg="";
              if(args==null){
            	   nlsMsg = StandbyUtil.getMessage(msg,configBean.getBundle());
              }else{
            	   nlsMsg = StandbyUtil.getMessage(msg,args,configBean.getBundle());
              }
              ((SwitchoverJob) this).writeOutput(nlsMsg);
          }
    }
  /**
   * Wrapper to run the broker operation, handling the AFO mode change.
   */
  @Override
  protected TableInfo runBrokerOp() throws VxxStandbyException {
    // disable AFO if needed
    if ( disableAFO ) {
      configBean.getConfig();
      // Modes other than "DISABLED" are written without stopping the observer.
      if ( disableAFOMode.equals( "DISABLED" ) ) {
        writeJobOutput( "STOPPING_OBSERVER" );
        configImpl.stopObserver();
      }
      // The mode is set on configInfo before updateAfoMode sends that object, so the order of
      // these two lines matters.
      configInfo.setAfoMode( disableAFOMode );
      configImpl.updateAfoMode( configInfo );
      // Clearing the flag keeps a second call from stopping the observer or rewriting the mode
      // again.
      disableAFO = false;
    }

    // The broker moves the primary role to stbySite; whether the move is a failover and which
    // context is used come from the subclass.
    return configImpl.doMove( stbySite, isFailover(), getContext() );
  }


  public ScheduleBean getJobScheduleBean() {
    // No schedule is offered because isImmediateSchedule is true.
    return null;
  }

  /**
   * Initialize a couple of things before doMove is called.
   */
  public void initDoMove() {
    // Makes sure the repository session exists before ConfigImpl is built on the current session
    // and before later steps query through repSess.
    getRepSess();
    configImpl = new ConfigImpl( currSess, m_DGBundle );

    // set flag for bounce page
    if ( configBean.getCurProtectionMode().equals( "3" ) ) {
      if(StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug( "RoleChangeBean: setting new primary site for fast startup  = " + stbySite.getName() );
      configBean.bouncePrimarySite = stbySite.getName();
    }
  }


  /** can be used to set the connection manager for the job */
  public void setConnMgr( DGConnectionMgr mgr ) {
    m_connectMgr = mgr;
  }

  /**
   * Sets the 10165 trace event on or off for the given session.
   */
  void setEvents( boolean setOn, EMConnection conn )
    throws SQLException {
    if(StandbyUtil.logger.isDebugEnabled())
    StandbyUtil.logger.debug( "RoleChangeBean: setEvents: " + setOn );
    // A null connection makes the call a no-op, so callers need not check whether a session
    // exists.
    if ( conn == null ) {
      return;
    }
    if ( setOn ) {
      conn.executeDDL( SET_EVENTS_ON );
    }
    else {
      conn.executeDDL( SET_EVENTS_OFF );
    }
  }


  /**
   * The end of a role change: the trace event is set off on the current session, and the cleanup
   * runs even when that fails. A failure is logged under the caller's name.
   */
  protected void setEventsOffAndCleanup( String caller ) {
    // The inner finally runs _cleanup even when turning the event off fails. The outer catch then
    // logs that SQLException, so this method never throws it; runtime exceptions are not caught.
    try {
      try {
        setEvents( false, currSess );
      }
      finally {
        _cleanup();
      }
    }
    catch ( SQLException e ) {
      StandbyUtil.logger.error( caller + "::execute(): SQLException: " + e.getMessage() );
    }
  }

  public void setHostCredMgr( DGCredentialsMgr mgr ) {
    hostCredMgr = mgr;
  }

  public void setDBCredMgr( DGCredentialsMgr mgr ) {
    dbCredMgr = mgr;
  }

  public boolean inProgress() {
    return inProgress;
  }

  public void setInProgress( boolean val ) {
    inProgress = val;
  }

  /**
   * isPhysicalRC
   */
  public boolean isPhysicalRC() {
    // Decided from the standby site, the database that takes on the primary role.
    return StandbyUtil.isPhysical( stbySite );
  }

  /*
   * Refresh the EM metrics after a role change.
   */
  public class RCThread implements Runnable {

    /**
     * The fields are copied from the bean when the runnable is built, so target info set on the
     * bean after construction is not seen by this refresh.
     */
    RoleChangeBean bean;
    StandbyTargetInfo stbyInfo = null;
    StandbyTargetInfo prmyInfo = null;
    private ConnectionService connSrv = null;
    private OracleConnection privRepSess = null;

    public RCThread(RoleChangeBean _bean) {
      bean = _bean;
      connSrv = bean.connSrv; 
      prmyInfo = bean.prmyInfo;
      stbyInfo = bean.stbyInfo;
    }

    public void run() {
      // refresh the standby metric after a switchover or failover is complete
      try {
        if ( StandbyUtil.logger.isDebugEnabled() ) {
          StandbyUtil.logger.debug( "Starting RC Thread..." );
        }
        // The private connection is opened inside run, so it belongs to the thread doing the
        // refresh and is closed in the finally below.
        if(connSrv!=null){
        	privRepSess = (OracleConnection)connSrv.getPrivateConnection();
        } 
        // The old primary's steps are skipped when its target info was never resolved. In order
        // they are: check monitoring credentials, clear metrics, re-evaluate Response, update
        // dynamic properties, clear metric errors.
        if ( prmyInfo != null ) {
          StandbyTargetService.checkMonitoringCreds( privRepSess,
              prmyInfo.targetName, prmyInfo.targetType,
              stbyInfo.targetName, stbyInfo.targetType,
              m_DGBundle );
          StandbyTargetService.clearMetrics( privRepSess,
              prmyInfo.targetName, prmyInfo.targetType,
              false, StandbyUtil.getMessage( "SWITCHOVER", m_DGBundle ),
              m_DGBundle );
          StandbyTargetService.reevaluateMetric( privRepSess,
              "Response", prmyInfo.targetName, prmyInfo.targetType);
          StandbyTargetService.updateDynamicProperties( privRepSess ,
              prmyInfo.targetName, prmyInfo.targetType, m_DGBundle );
          StandbyTargetService.clearMetricErrors( privRepSess,
              prmyInfo.targetName, prmyInfo.targetType );
        }
        // re-evaluate metrics that do not depend on alert log
        StandbyTargetService.clearMetrics( privRepSess,
            stbyInfo.targetName, stbyInfo.targetType, false,
            StandbyUtil.getMessage( "SWITCHOVER", m_DGBundle ),
            m_DGBundle );
        StandbyTargetService.reevaluateMetric( privRepSess,
            "Response", stbyInfo.targetName, stbyInfo.targetType);
        // update dynamic properties
        StandbyTargetService.updateDynamicProperties( privRepSess,
            stbyInfo.targetName, stbyInfo.targetType, m_DGBundle );
        // re-evaluate metrics that depend on alert log
        StandbyTargetService.reevaluateMetric( privRepSess,
            "dataguard",
            stbyInfo.targetName, stbyInfo.targetType );
        StandbyTargetService.clearMetricErrors( privRepSess,
            stbyInfo.targetName, stbyInfo.targetType );
        if ( StandbyUtil.logger.isDebugEnabled() ) {
          StandbyUtil.logger.debug( "RC Thread...Completed" );
        }
      }
      catch ( Exception e ) {
        StandbyUtil.logger.error(
          "RoleChangeBean.roleChangeCompleted: Error occurred trying to refresh metrics " + e.getMessage() );
      }
      catch ( Throwable e ) {
        StandbyUtil.logger.error(
          "RoleChangeBean.roleChangeCompleted: Error occurred trying to refresh metrics " + e.toString() );
      } finally {
      	// The private session is closed on every path, including when it is null.
      	JDBCUtil.close(privRepSess);
      }
    }
  }

  public void roleChangeCompleted( String msg ) {
    // The default form always sets the completion message.
    roleChangeCompleted( msg, true );
  }

  public void roleChangeCompleted( String msg, boolean setMsg ) {
    // A SwitchoverJob refreshes metrics inline and blocks until the refresh ends; any other bean
    // starts a new thread and returns at once.
    RCThread rcThread = new RCThread( this );

    if ( this instanceof SwitchoverJob ) {
      
      rcThread.run();
    }
    else {
      Thread thread = new Thread( rcThread );
      thread.start();
    }
    if ( setMsg ) {
      roleChangeCompletedMsg( msg );
    }
  }

  // just set the job title according to the message and set the page state done
  public void roleChangeCompletedMsg( String msg ) {
    // msg counts as success only when it equals the localized SO_SUCCESS or FO_SUCCESS text. For
    // any other text nothing below runs: no completion message is set and processing is not marked
    // done.
    boolean rcError = false;
    if ( !msg.equals( StandbyUtil.getMessage( "SO_SUCCESS", m_DGBundle ) )  &&
         !msg.equals( StandbyUtil.getMessage( "FO_SUCCESS", m_DGBundle ) ) ) {
       rcError = true;
    }
    if(!rcError){
       // Four messages are possible. For example, one post role change error with timeTakenForOps
       // at 700 gives msg, then the still-running text, then the errors text; with no errors and
       // 300 it gives msg alone.
       if(!postRCOpsErrors.isEmpty()){
           if(getSkipProcPage() || timeTakenForOps> TIMEOUT){
             setCompletionMsg( 
                new StringBuffer(msg)
               .append(StandbyUtil.getMessage("SO_SUCCESS_POST_RC_STILL_RUNNING", m_DGBundle))
               .append(StandbyUtil.getMessage("RC_SUCCESS_POST_RC_OP_ERRORS", m_DGBundle)).toString());
           } else {
             setCompletionMsg( 
               new StringBuffer(msg)
               .append(StandbyUtil.getMessage("RC_SUCCESS_POST_RC_OP_ERRORS", m_DGBundle)).toString());
           }
       } else {
           if(getSkipProcPage() || timeTakenForOps> TIMEOUT){
             setCompletionMsg( new StringBuffer(msg).append(StandbyUtil.getMessage("SO_SUCCESS_POST_RC_STILL_RUNNING", m_DGBundle)).toString());
           } else {
             setCompletionMsg( msg );
           }
       } 
       // Marking processing done and clearing inProgress happen only for a successful role change,
       // after the message is set.
       setProcessingDone();
       setInProgress( false );
       sleep(5);
    }
  }


  public void processRequestParams( PageInfo pageInfo ) {
    setPageInfo(pageInfo);
  }

  public Hashtable getWarning() {
    // An empty table returns null, meaning no warning region. A single entry is rewritten under
    // "mainText" so that it shows as the body, and several entries keep their own keys.
    if ( !mWarning.isEmpty() ) {
      if ( mWarning.size() == 1 ) {
        Enumeration theEnum = mWarning.keys();
        final String key = ( String ) theEnum.nextElement();
        final Hashtable  nwarn = new Hashtable();
        nwarn.put( "mainText", ( String ) mWarning.get( key ) );
        mWarning = nwarn;
      }
      // mWarning is replaced, so a later call finds two entries, mainText and titleText, and
      // leaves them as they are apart from putting titleText again.
      mWarning.put( "titleText", m_DGBundle.getString( "WARNING" ) );
      return mWarning;
    } else {
      return null;
    }
  }

  protected boolean checkAFOTarget() {
    // True only for a configuration where is102() holds and a non-empty AFO target name has been
    // set.
    if ( configBean.getConfig().is102() &&
      !StandbyUtil.checkEmpty( afoTarget ) ) {
      return true;
    }
    return false;
  }


  /*
   * Performs the checks required before a role change.
   */
  public void preChecks(EMConnection conn)
    throws VxxStandbyException, SQLException {
    // The SYSDBA role check comes first, so a session without it fails before the standby's state
    // is read.
    StandbyUtil.checkSysdbaRole( conn, m_DGBundle );
    // Either broker error number on the standby means it must be reinstated first, so the role
    // change stops with REINSTATE_REQ.
    if ( stbySite.getErrorNum().equals( "16795" ) || stbySite.getErrorNum().equals( "16661" ) ) {
      throw new VxxStandbyException( m_DGBundle.getString( "REINSTATE_REQ" ) );
    }
    // When AFO points at a different database, the user is warned and AFO is marked for change in
    // runBrokerOp. When it points at this standby, nothing is changed.
    if ( checkAFOTarget() &&
      !afoTarget.equals( stbySite.getBrokerName() ) ) {
      final String args[] = { afoTarget };
      mWarning.put( StandbyUtil.getMessage( "AUTO_FAILOVER", m_DGBundle ),
        StandbyUtil.getMessage( "SWITCHOVER_AFO_DISABLE_WARNING", args, m_DGBundle  ) );
      disableAFO = true;
      afoEnabled = true;
    }
  }

  public abstract String getIntroMsg();

  public abstract String getConfirmMsg();

  public abstract String getConfirmTitle();

  public abstract String getConfirmHeader();

  public abstract String getPage();

  public abstract String getHostLoginMsg( DBInfo site );

  public StandbyTargetInfo getStbyInfo( PageInfo pageInfo ) throws SQLException, VxxStandbyException {
    return stbySite.getDBTargetInfo( pageInfo );
  }


  public DBInfo getStbyDBInfo() {
    return stbySite;
  }


  /**
   * needStbyLogin
   */
  public boolean needStbyLogin() throws SQLException, VxxStandbyException {
    // Relies on stbyInfo being set, and on standbyTarget, which the superclass holds.
    return ConnectionUtil.needDBLogin( m_pageInfo, configBean,
      standbyTarget, stbyInfo.targetType, true );
  }


  /**
   * needPrmyLogin
   */
  public boolean needPrmyLogin() throws SQLException, VxxStandbyException {
    // The base class never asks for a primary login; subclasses can override this.
    return false;
  }

  public boolean needPrmyNodeCreds() {
    return false;
  }

  public boolean needStbyNodeCreds() {
    // Standby host credentials are needed exactly when the config bean's host credential manager
    // has none for the standby site.
    return configBean.getHostCredMgr().getCredentials(
      stbySite, configBean ) == null;
  }

  /**
   * setupRequiredDBLogin
   */
  public String setupRequiredDBLogin() throws VxxStandbyException,
      SQLException {
    // Null means no login page is required.
    return null;
  }

  /**
   * mustConnectThruStandby
   */
  public void mustConnectThruStandby() throws VxxStandbyException {
  }

  /**
   * setupBounceDBLogin
   */
  public String setupBounceDBLogin()
      throws SQLException, VxxStandbyException {
    return null;
  }

  protected String setupDBLogin( boolean needstbysess, boolean needprmysess )
    throws VxxStandbyException, SQLException {
    // Returns null, meaning no redirect, when neither session is needed.
    if ( !needstbysess && !needprmysess ) {
      return null;
    }
    if(StandbyUtil.logger.isDebugEnabled())
    StandbyUtil.logger.debug( "DataguardController.setupDBLogin: redirecting to dglogin page" );
    // When both sessions are needed the standby is chosen, because each call can redirect to only
    // one login page.
    DBInfo dbinfo = prmySite;
    if ( needstbysess ) {
      dbinfo = stbySite;
    }
    return ConnectionUtil.setupDBLogin( m_pageInfo, configBean,
      dbinfo, mEvent, false );
  }

  public String setupNodeLogin()
    throws VxxStandbyException, SQLException {
    // In this class needPrmyNodeCreds returns false, so the shared-host rule below only takes
    // effect when a subclass asks for primary credentials.
    boolean needpnodecreds = needPrmyNodeCreds();
    boolean needsnodecreds = needStbyNodeCreds();
    // When both hosts match, one set of credentials serves both sites, so only the primary's login
    // is requested. For example, both sites on the same host with both needs true leads to the
    // primary's login page.
    if ( needpnodecreds && needsnodecreds &&
      StandbyUtil.hostMatch( prmySite.getHostName(), stbySite.getHostName() ) ) {
      needsnodecreds = false;
    }
    if ( !( needpnodecreds  || needsnodecreds ) ) {
      return null;
    }
    DBInfo dbinfo = prmySite;
    if ( needsnodecreds ) {
      dbinfo = stbySite;
    }
    return ConnectionUtil.setupNodeLogin( m_pageInfo, configBean,
      dbinfo, mEvent, getHostLoginMsg( dbinfo ) );
  }

  public void reConnectThruApplyInst()
    throws VxxStandbyException, SQLException {
    // initDoMove must run first so that configImpl and the repository session exist for the
    // reconnect.
    initDoMove();
    reConnectThruApplyInst( prmySite, stbySite );
  }

  public void checkMasterEMDInstance()
    throws VxxStandbyException, SQLException {
    // we are only concerned with this
    // in a RAC configuration.

    if ( !( stbySite.isRAC() || prmySite.isRAC() ) ) {
      return;
    }
    StandbyUtil.getRepConnection( m_pageInfo );
    checkStandbyMasterEMDInstance( stbySite );
    // After a failover the old primary is not checked; the standby is always checked first.
    if ( isFailover() ) {
      // the primary is not checked on failover

      return;
    }
    checkPrimaryMasterEMDInstance( prmySite );
  }


  // Sync MonCtx Methods
  public boolean getThresholdSwap() {
    return thresholdSwap;
  }

  public void setThresholdSwap( boolean bThresholdSwap ) {
    thresholdSwap = bThresholdSwap;
  }

  public boolean getJobsTransfer() {
    return jobsTransfer;
  }

  public void setJobsTransfer( boolean bJobsTransfer ) {
    jobsTransfer = bJobsTransfer;
  }

  public boolean getIsJobsTablesDisabled() {
    return isJobsTablesDisabled;
  }

  public void setIsJobsTablesDisabled(boolean bIsJobsTablesDisabled) {
    isJobsTablesDisabled = bIsJobsTablesDisabled;
  }


  /**
   * Sets up the skip button and its message; the message text itself comes from the subclass's
   * setSkippableSectionMessage.
   */
  protected void prepareDataForSkippableSection() {
    setShowSkipButton( true );
    setSkipButtonText( m_DGBundle.getString( "DATAGUARD_OVERVIEW" ) );
    setSkippableButtonValue( "SkipProcPage" );
    setSkippableSectionMessage();
    setShowSkippableSectionMessage( true );
  }

  /** 
   * If any operations required to be performed before role change.
   */
  protected void processPreRoleChangeOperations() {
  }

  /** 
   * If any operations required to be performed post role change.
   */
  protected void processPostRoleChangeOperations() {
  }

  protected abstract void setSkippableSectionMessage();

  public void _cleanup()  {
      // Synchronized on the bean so that cleanup does not overlap another synchronized block on
      // it; SwitchoverJob instances skip the superclass cleanup here.
      synchronized (this) {
          if ( ! (this instanceof SwitchoverJob ) ) {
              super.cleanup();
          }
      }
  }

  /**
   * returns the list of targets for the job
   * @param jobName
   * @param jobOwner
   * @return
   */
  protected List getJobTargetsList(String jobName, String jobOwner){
    // Looks up the targets of a job by name and owner and returns them as Target objects. Any
    // failure is logged and the list collected so far is returned, so the result is never null and
    // may be empty.
    OraclePreparedStatement stmt = null;
    ResultSet rs=null;
    List targetList = new ArrayList();
    String query = "SELECT TARGET.TARGET_NAME, TARGET.TARGET_TYPE "+
      "FROM MGMT_JOB_TARGET JT,  MGMT_TARGETS TARGET, MGMT_JOB JOB "+
      "WHERE  JT.JOB_ID = JOB.JOB_ID AND JT.TARGET_GUID = TARGET.TARGET_GUID "+
      "AND JT.EXECUTION_ID='0000000000000000' "+
      "AND JOB.JOB_NAME = ? AND JOB.JOB_OWNER = ?";
 
    try {
      // Makes sure repSess is open before the statement is prepared on it.
      getRepSess();
      stmt = (OraclePreparedStatement)this.repSess.prepareStatement(query);
      stmt.setString(1, jobName);
      stmt.setString(2, jobOwner);
      rs = stmt.executeQuery();
      while(rs.next()){
        targetList.add(new Target(rs.getString(1), rs.getString(2)));
      }
    } catch (SQLException e) {
      StandbyUtil.logger.error("SQLException",e);
    } catch(Exception e) {
      StandbyUtil.logger.error("error in RoleChangeBean:getJobTargetsList()",e);
    } finally {
    	// Statement and result set are closed on every path.
    	JDBCUtil.close(stmt, rs);
    }
    return targetList;
  }
  
  protected boolean getJobTablesDisplay() {
    return jobTablesDisplay;
  }

  protected void setJobTablesDisplay( boolean flag ) {
    jobTablesDisplay = flag;
  }
  

  /** 
   * Move CA Job from old primary to new primary then 
   * delete CA Job for old primary.
   * 
   * Corrective Action Job Info:
   * Object[0]:jobName, Object[1]:jobId, 
   * Object[2]:jobOwner, Object[3]:metricName, 
   * Object[4]:jobParams, Object[5]:jobCreds,
   * Object[6]:jobDescription
   */
  public void moveCAJob() {
      // Depends on caJobInfo having been filled by checkCAJobExists beforehand; when it is null,
      // the runnable only logs that there is no job.
      MoveCAJob moveCAJob = new MoveCAJob(connSrv);
      if ( StandbyUtil.logger.isInfoEnabled() ) {
        StandbyUtil.logger.info("RoleChangeBean::execute(): moving CA Job");
      }
      // As with the metric refresh, a SwitchoverJob moves the job inline and any other bean moves
      // it on a new thread.
      if ( this instanceof SwitchoverJob ) {
          moveCAJob.run();
      } else {
          Thread moveCAJobThread = new Thread(moveCAJob);
          moveCAJobThread.start();
      }
  }
  
  /**
   * Filled by checkCAJobExists; null when the old primary has no matching observer
   * corrective-action job.
   */
  protected Object[] caJobInfo = null;
  
  /**
   * Checks CA Job exists for primary.
   */
  protected boolean checkCAJobExists(){
      // Resolves the primary's target info without a session when it has not been loaded yet, and
      // leaves it in prmyInfo for later steps.
      if(prmyInfo == null){
        prmyInfo = prmySite.getDBTargetInfo();
      } 
      caJobInfo = getCAJobInfo(prmyInfo.getTargetName(), prmyInfo.getTargetType());
      // True only when getCAJobInfo returned a result.
      return caJobInfo!=null;
  }

  /**
   * Gets the CA Job information.
   * <br/>caJobInfo[0]:jobName,
   * <br/>caJobInfo[1]:jobId,
   * <br/>caJobInfo[2]:jobOwner,
   * <br/>caJobInfo[3]:metricName,
   * <br/>caJobInfo[4]:jobParams,
   * <br/>caJobInfo[5]:jobCreds,
   * <br/>caJobInfo[6]:jobDescription.
   * 
   * @param targetName
   * @param targetType
   * @return
   */
  private Object[] getCAJobInfo(String targetName, String targetType) {
    if (StandbyUtil.logger.isInfoEnabled()) {
      StandbyUtil.logger
        .info(new StringBuffer( "RoleChangeBean::getCAJobInfo():targetName:" )
          .append( targetName ).toString() );
    }
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;
    String id = null;
    String name = null;
    String owner = null;
    String metricName = null;
    String jobDesc = null;
    Object[] jobResult = null;
    // Matches corrective-action jobs named DGCHECKOBSERVER% that are tied to an observer%
    // collection of the given target.
    String caJobSQL = "select j.job_name, j.job_id, j.job_owner, p.coll_name,j.job_description"
      + " from mgmt_job j, mgmt_corrective_action c,"
      + " mgmt_policy_assoc_cfg p, mgmt_targets t where j.job_id = c.job_id and"
      + " c.job_id = p.CRIT_ACTION_JOB_ID and p.object_guid = t.target_guid"
      + " and p.coll_name like 'observer%' and j.job_name like 'DGCHECKOBSERVER%'"
      + " and t.target_name = ? and t.target_type = ?";
    try {
      pstmt = (OraclePreparedStatement)repSess.prepareStatement( caJobSQL );
      pstmt.setString( 1, targetName );
      pstmt.setString( 2, targetType );
      rset = (OracleResultSet)pstmt.executeQuery();
      // Only the first matching row is read; further matches are ignored.
      if ( rset.next() ) {
        name = rset.getString( 1 );
        id = rset.getString( 2 );
        owner = rset.getString( 3 );
        metricName = rset.getString( 4 );
        jobDesc = rset.getString( 5 );
      }
      // A result is built only when name, id, owner and metric are all present; the description
      // may be null.
      if(name!=null && id!=null && owner!=null && metricName!=null){
        jobResult = new Object[7];
        jobResult[0] = name;
        jobResult[1] = id;
        jobResult[2] = owner;
        jobResult[3] = metricName;
        // Parameters and credentials are read through the same repSess. A SQLException from either
        // is logged by the catch below and not rethrown.
        jobResult[4] = getCAJobParameters( id );
        jobResult[5] = getCAJobCredentials( name, owner );
        jobResult[6] = jobDesc;    
      } 
    } catch ( SQLException e ) {
      StandbyUtil.logger.error( "RoleChangeBean.getCAJobInfo: exception: " + e.getMessage() );
    } finally {
    	JDBCUtil.close(pstmt, rset);
    }
    return jobResult;
  }

  private JobCredRecord[] getCAJobCredentials( String jobName, String jobOwner ) throws SQLException {
      // Job credentials are read from the repository for this job name and owner.
      JobCredRecord[] jobCredRecord = CredentialManager.getInstance().getJobCredentials(
        repSess, jobName, jobOwner, false);
      if ( jobCredRecord != null ) {
        // SYSDBA credentials are moved to the standby target
        for ( int i = 0; i < jobCredRecord.length; i++ ) {
          JobCredRecord creds = jobCredRecord[ i ];
          // The SYSDBA credential set is pointed at the new primary's target, so the recreated job
          // can run there; this requires stbyInfo to be set.
          if ( creds.getSetName().equals("DBCredsSYSDBA") ) {
            creds.setTargetName( stbyInfo.getTargetName() );
            jobCredRecord[ i ] = creds;
          }
        }
        // An empty credential array is returned as null.
        if ( jobCredRecord.length <= 0 ) {
          return null;
        }
      }
      return jobCredRecord;
  }
  
  private Parameter[] getCAJobParameters( String jobId ) throws SQLException {
    String CASql = "SELECT parameter_name, parameter_type, scalar_value, vector_value, large_value from MGMT_JOB_PARAMETER "
      + "WHERE job_id=? AND execution_id=HEXTORAW('0000000000000000')";
    // The array has seven slots. Slot 0 always holds a name-only "restartInput" parameter, and
    // later slots are filled in row order; unfilled slots stay null.
    Parameter[] params = new Parameter[7];
    OraclePreparedStatement stmt = null;
    OracleResultSet rset = null;
    try {
        stmt = (OraclePreparedStatement) repSess.prepareStatement(CASql);
        stmt.setString(1, jobId);
        rset = (OracleResultSet) stmt.executeQuery();
        int index = 0;
        params[index++] = new Parameter("restartInput");
        // A row with a scalar value becomes a scalar parameter, a row with only a vector value
        // becomes a string-array parameter, and a row with neither is skipped. For example, one
        // scalar row and one vector row of three items fill slots 1 and 2.
        while (rset.next()) {
                String paramName = rset.getString(1);
                rset.getString(2);
                String scalarValue = rset.getString(3);
                ARRAY vectorValue = (ARRAY) rset.getObject(4);
                if (scalarValue != null) {
                        params[index++] = new Parameter(paramName,
                                        scalarValue);
                } else if (vectorValue != null) {
                        // Each array element is turned into its string value in the same order.
                        Datum[] darr = (Datum[]) vectorValue.getOracleArray();
                        String[] values = new String[darr.length];
                        for (int i = 0; i < darr.length; i++) {
                                values[i] = darr[i].stringValue();
                        }
                        Parameter effInputRac = new Parameter(paramName,
                                        values);
                        params[index++] = effInputRac;
                }
        }// end of while
  } finally {
    	JDBCUtil.close(stmt, rset);
  }
    return params;
  }
  
  /**
   * Synchronized on the bean so that decrements from background threads are not lost.
   */
  private void decPostRCSteps() {
    synchronized (this) {
      this.numOfPostRCStepsToBeWaitedFor--;
    }
  }
  
  /**
   * Synchronized on the same monitor as decPostRCSteps.
   */
  private void incPostRCSteps() {
    synchronized (this) {
      this.numOfPostRCStepsToBeWaitedFor++;
    }
  }
  
  /** 
   * Creates a new CA job for new primary.
   * Deletes CA job from old primary.
   */
  protected class MoveCAJob implements Runnable{

    private ConnectionService connSrv = null;
    private OracleConnection privRepSess = null;

    public MoveCAJob(ConnectionService connSrv) {
      this.connSrv = connSrv;
    }

    /**
     * Each run opens its own private repository connection and closes it in the finally, so the
     * bean's session is not used from this thread. Any failure is only logged.
     */
    public void run(){
      try {
        privRepSess = (OracleConnection)connSrv.getPrivateConnection();
        doMoveCAJob();
      } catch (Exception e) {
        StandbyUtil.logger.error( "RoleChangeBean.MoveCAJob: error: " + e.getMessage() );
      } finally {
        JDBCUtil.close(privRepSess);
      }
    }
    
    private void doMoveCAJob() throws Exception {
      // Without job info there is nothing to create, and the old job is not deleted either.
      if (RoleChangeBean.this.caJobInfo == null) {
        if ( StandbyUtil.logger.isInfoEnabled() ) {
          StandbyUtil.logger.info("RoleChangeBean::doMoveCAJob():caJobInfo:No CA Job Info");
        }
        return;
      } else {
        if ( StandbyUtil.logger.isInfoEnabled() ) {
          StandbyUtil.logger.info(new StringBuffer("RoleChangeBean::doMoveCAJob():caJobInfo:jobName: ")
            .append(RoleChangeBean.this.caJobInfo[0]).append(" jobId: ").append(RoleChangeBean.this.caJobInfo[1])
            .append(" jobOwner: ").append(RoleChangeBean.this.caJobInfo[2]).toString());
        }
      }
      String jobId = (String) RoleChangeBean.this.caJobInfo[1];

      if (jobId != null) {
        // Creates the job for the new primary with the old job's credentials, parameters, owner,
        // metric and description.
        RestartObserverObject.createCA(privRepSess,
          (JobCredRecord[]) RoleChangeBean.this.caJobInfo[5],
          RoleChangeBean.this.stbyInfo.getTargetName(),
          RoleChangeBean.this.stbyInfo.getTargetType(),
          (Parameter[]) RoleChangeBean.this.caJobInfo[4],
          (String) RoleChangeBean.this.caJobInfo[2],
          (String) RoleChangeBean.this.caJobInfo[3], (String) RoleChangeBean.this.caJobInfo[6]);
      }
      // Deletion of the old primary's job runs after the create step and whenever job info exists,
      // even when the id was null and nothing was created.
      RestartObserverObject.deleteCA(privRepSess, RoleChangeBean.this.prmyInfo
        .getTargetName(), RoleChangeBean.this.prmyInfo.getTargetType());
    }

  }
    
  /**
   * Sync monitoring context class. Creates monitoring standards for the
   * primary and standby and swaps them between the two targets.
   */
  protected class PropagateThresholds implements Runnable {
    private MonitoringStandards mntrStds = null;
    private String pmryMonStdName, stbyMonStdName;
    /**
     * Cluster-level standard names; they are set only when both sites have the same target type
     * and the site is RAC.
     */
    private String pmryRACMonStdName, stbyRACMonStdName = null;
    private static final String PRIMARY = "PRIMARY";
    private static final String STANDBY = "STANDBY";
    private boolean isSameTargetTypes = false;
    /**
     * Written by the CreateTemplate threads: Done is set in a finally whatever the outcome, and
     * Success only when creation finished without an exception. They are public so that other code
     * can poll them.
     */
    public boolean isPrmyMntrTemplCreationSuccess = false, isPrmyMntrTemplCreationDone = false;
    
    public boolean isStbyMntrTemplCreationSuccess = false, isStbyMntrTemplCreationDone = false;
    private OracleConnection privRepSess = null;
    /**
     * Counts the CreateTemplate objects built; each constructor adds one.
     */
    private int createThreads = 0;
    private boolean sojInstance = false;
    private CreateTemplate prmyTemplThread = null;
    private CreateTemplate stbyTemplThread = null;
    private  ConnectionService connSrv = null;
   
    /**
     * Building this object starts the work: the two template creation threads start before the
     * constructor returns. run() does not wait for them and applies only the names that are set
     * when it runs.
     */
    PropagateThresholds(MonitoringStandards mntrstds, ConnectionService connSrv) throws SQLException,
        VxxStandbyException {
      mntrStds = mntrstds;
      this.connSrv = connSrv;
      
      try {
         // This connection only serves to resolve missing target info and is closed in the
         // finally; each creation thread opens its own.
         privRepSess = (OracleConnection)connSrv.getPrivateConnection();
         
         if (RoleChangeBean.this.prmyInfo == null) {
           RoleChangeBean.this.prmyInfo = RoleChangeBean.this.prmySite.getDBTargetInfo(privRepSess);
         }
         if (RoleChangeBean.this.stbyInfo == null) {
           RoleChangeBean.this.stbyInfo = RoleChangeBean.this.stbySite.getDBTargetInfo(privRepSess);
         }
         // Requires both target infos; the type comparison decides whether cluster-level standards
         // are created and applied.
         isSameTargetTypes = RoleChangeBean.this.prmyInfo.targetType.equals(RoleChangeBean.this.stbyInfo.targetType);
         
        // create creation threads for Primary and Standby sites
         
        prmyTemplThread = new CreateTemplate(connSrv, PRIMARY);
        prmyTemplThread.start();
        stbyTemplThread = new CreateTemplate(connSrv, STANDBY);
        stbyTemplThread.start();
         
      } finally {
         JDBCUtil.close(privRepSess);
      }
    }
    
    /*
     * Monitoring standard templates creation class
     */
    private class CreateTemplate extends Thread {
      
      private ConnectionService connSrv = null;
      private OracleConnection privRepSess = null;
      String forTarget = null;
      DBInfo dbInfo = null;
      
      public CreateTemplate(ConnectionService connSrv, String strForTarget) {
        this.connSrv = connSrv; forTarget = strForTarget;
        // The site is fixed here from the role name, PRIMARY or STANDBY.
        dbInfo = forTarget.equals( PRIMARY ) ? RoleChangeBean.this.prmySite : RoleChangeBean.this.stbySite;
        createThreads++;
      }
      
      private void createTemplates(OracleConnection privRepSess, String forTarget) throws SQLException, VxxStandbyException {
        
        // A cluster-level standard is made only when both sites share a target type and this site
        // is RAC; the database-level standard below is made in every case.
        if (isSameTargetTypes && dbInfo.isRAC()) {
          if ( forTarget.equals( PRIMARY ) ) {
            pmryRACMonStdName = PropagateThresholds.this.mntrStds
              .createMonitoringStandard(privRepSess, RoleChangeBean.this.prmyInfo.targetName,
                RoleChangeBean.this.prmyInfo.targetType);
            if (StandbyUtil.logger.isInfoEnabled()) {
              StandbyUtil.logger
            .info(new StringBuffer("RoleChangeBean.PropagateThresholds: Monitoring Standard for Primary RAC created: ")
              .append(pmryRACMonStdName).toString());
            }
          } else {
            stbyRACMonStdName = PropagateThresholds.this.mntrStds
            .createMonitoringStandard(privRepSess, RoleChangeBean.this.stbyInfo.targetName,
                RoleChangeBean.this.stbyInfo.targetType);
            if (StandbyUtil.logger.isInfoEnabled()) {
              StandbyUtil.logger
            .info(new StringBuffer("RoleChangeBean.PropagateThresholds: Monitoring Standard for Standby RAC created: ")
              .append(stbyRACMonStdName).toString());
            }
          }
        }
        if ( forTarget.equals( PRIMARY ) ) {
          pmryMonStdName = createMonitoringStandard(privRepSess, PRIMARY);
          if (StandbyUtil.logger.isInfoEnabled()) {
            StandbyUtil.logger.info(new StringBuffer(
          "RoleChangeBean.PropagateThresholds: Monitoring Standard for Primary DB created: ")
            .append(pmryMonStdName).toString());
          }
        } else {
          stbyMonStdName = createMonitoringStandard(privRepSess, STANDBY);
          if (StandbyUtil.logger.isInfoEnabled()) {
            StandbyUtil
          .logger
          .info(new StringBuffer(
            "RoleChangeBean.PropagateThresholds: Monitoring Standard for Standby DB created: ")
            .append(stbyMonStdName).toString());
          }
        }
      }
      
      private String createMonitoringStandard(OracleConnection privRepSess, String forTarget) throws SQLException, VxxStandbyException {
        DBInfo dbInfo = forTarget.equals( PRIMARY ) ? RoleChangeBean.this.prmySite : RoleChangeBean.this.stbySite;
        StandbyTargetInfo stTargetInfo = forTarget.equals( PRIMARY ) ? RoleChangeBean.this.prmyInfo : RoleChangeBean.this.stbyInfo;
        String  monStdName = null;
        // A single-instance site gets a standard from its own target. A RAC site gets one from the
        // database target of its master agent instance, and fails with INTERNAL_ERROR when that
        // instance or target cannot be found.
        if (!dbInfo.isRAC()) {
          monStdName = PropagateThresholds.this.mntrStds.createMonitoringStandard(privRepSess, stTargetInfo.targetName,
            stTargetInfo.targetType);
        } else {
          InstanceInfo masterInstanceInfo = RACServices.getMasterEMDInstanceInfo(
          (oracle.sysman.util.jdbc.EMConnection) privRepSess, dbInfo);
          if (masterInstanceInfo == null) {
            StandbyUtil.logger.error( "RoleChangeBean.createMonitoringStandard(): null master instance info" );
            throw new VxxStandbyException(StandbyUtil.getMessage( "INTERNAL_ERROR", RoleChangeBean.this.m_DGBundle ) );
          }
          StandbyTargetInfo stbyTargetInfo = StandbyTargetService
            .getDBTargetInfo(privRepSess, masterInstanceInfo);
          if (stbyTargetInfo == null) {
            StandbyUtil.logger.error( "RoleChangeBean.createMonitoringStandard(): null standby target info" );
            throw new VxxStandbyException(StandbyUtil.getMessage( "INTERNAL_ERROR", RoleChangeBean.this.m_DGBundle ) );
          }
         
          monStdName = PropagateThresholds.this.mntrStds.createMonitoringStandard(privRepSess, stbyTargetInfo.targetName,
           stbyTargetInfo.targetType);
        }
        return monStdName;
      }
      
      
      @Override
      public void run() {
        try {
          if (StandbyUtil.logger.isInfoEnabled()) {
            StandbyUtil.logger.info(new StringBuffer(
              "RoleChangeBean.PropagateThresholds.CreateTemplate Starting for ")
              .append(forTarget).toString());
          }
                 
          // Without a connection service the creation calls receive a null session.
          if(connSrv!=null){
                privRepSess = (OracleConnection)connSrv.getPrivateConnection();
          }
          createTemplates(privRepSess, forTarget);
          if ( forTarget.equals( PRIMARY ) ) {
            isPrmyMntrTemplCreationSuccess = true;
          } else {
            isStbyMntrTemplCreationSuccess = true;
          }
          
        } catch (Exception ex) {
          StandbyUtil.logger
          .error(new StringBuffer( "RoleChangeBean.PropagateThresholds.CreateTemplate for ")
            .append(forTarget).append(" : error: ").append(ex.getMessage()).toString());
          // Both creation threads and run() record errors under the same THRESHOLD_SWAP_ERROR key,
          // so a later failure replaces the earlier text in postRCOpsErrors.
          RoleChangeBean.this.postRCOpsErrors.put(
            RoleChangeBean.this.m_DGBundle.getString("THRESHOLD_SWAP_ERROR"),
            ex != null ? ex.getMessage() : RoleChangeBean.this.m_DGBundle.getString( "INTERNAL_ERROR_DETAILS" ) );
        } finally {
          // The done flag is set on both the success and the failure path.
          if ( forTarget.equals( PRIMARY ) ) {
            isPrmyMntrTemplCreationDone = true;
         } else {
            isStbyMntrTemplCreationDone = true;
         }
          JDBCUtil.close(privRepSess);
        }
      }
    }

    
      // deletes templates and resets the template name
      private void deleteMntrTemplate(String mntrTemplateName,
        String targetType, OracleConnection repConn) {
        // A failed delete is only logged, so a cleanup pass goes on with the remaining templates.
        try {
          int result = mntrStds.deleteMonitoringStandard(repConn, targetType,
            mntrTemplateName);
          if (StandbyUtil.logger.isInfoEnabled()) {
            StandbyUtil.logger.info(new StringBuffer(
              "RoleChangeBean.PropagateThresholds: Delete of Monitoring Standard: ")
              .append(mntrTemplateName).append(" completed with result: ")
              .append(result).toString());
          }
        } catch (Exception e) {
          StandbyUtil.logger.error(new StringBuffer(
            "RoleChangeBean.PropagateThresholds: Delete of Monitoring Standard: ").append(
            mntrTemplateName).append(" failed").toString());
        }
      }
      
      // safety net cleanup method
      public void deleteAllTemplates(OracleConnection privRepSess) {
      // Each name present is deleted and set to null, so calling this again does not repeat a
      // delete. Database-level names are deleted as oracle_database and cluster-level names as
      // rac_database.
      if (pmryMonStdName != null) {
        deleteMntrTemplate(pmryMonStdName, "oracle_database", privRepSess);
        pmryMonStdName = null;
      }
      if (stbyMonStdName != null) {
        deleteMntrTemplate(stbyMonStdName, "oracle_database", privRepSess);
        stbyMonStdName = null;
      }
      if (pmryRACMonStdName != null) {
        deleteMntrTemplate(pmryRACMonStdName, "rac_database", privRepSess);
        pmryRACMonStdName = null;
      }
      if (stbyRACMonStdName != null) {
        deleteMntrTemplate(stbyRACMonStdName, "rac_database", privRepSess);
        stbyRACMonStdName = null;
      }
    }

    /*
     * Monitoring standard templates clean up class
     */

    private class DeleteTemplates extends Thread {

      /**
       * When true, the bean's next step is started once the templates are deleted.
       */
      private boolean executeNextStep = false;
      private OracleConnection privRepSess = null;
      private ConnectionService connSrv = null;

      public DeleteTemplates(ConnectionService connSrv, boolean isExecuteNextStep) {
        executeNextStep =  isExecuteNextStep;
        this.connSrv = connSrv;
      }

      @Override
      public void run() {
        try {
          if(connSrv!=null){
            // Without a connection service the deletes receive a null session.
            privRepSess = (OracleConnection)connSrv.getPrivateConnection();
          }
          deleteAllTemplates(privRepSess);
          if (executeNextStep) {
            nextStep();
          }
        } catch (SQLException e) {
        } finally {
          JDBCUtil.close(privRepSess);
        }
      }
    }

    // applies the created templates to the destination targets and deletes them
    private void performMonitoringStandardsTasks( OracleConnection privRepSess,
      String onTarget/*Primary/ Standby*/) throws SQLException {
      // Swaps standards between the sites: the old primary's standard is applied to the standby
      // target and the standby's standard to the primary target. Each standard is deleted right
      // after it is applied, and exceptions go to run().
      DBInfo dbInfo = null;
      StandbyTargetInfo destStbyTargetInfo = null;
      StandbyTargetInfo sourceStbyTargetInfo = null;
      String strMonitoringStandardName = null;
      if ( onTarget.equals( PRIMARY ) ) {
         /*
          * Primary DB monitoring standard goes to the standby target
          */
         dbInfo = RoleChangeBean.this.stbySite;
         destStbyTargetInfo = RoleChangeBean.this.stbyInfo;
         sourceStbyTargetInfo = RoleChangeBean.this.prmyInfo;
         strMonitoringStandardName = pmryMonStdName;
           
      } else {
         /*
          * Standby DB monitoring standard goes to the primary target
          */   
         dbInfo = RoleChangeBean.this.prmySite;
         destStbyTargetInfo = RoleChangeBean.this.prmyInfo;
         sourceStbyTargetInfo = RoleChangeBean.this.stbyInfo;
         strMonitoringStandardName = stbyMonStdName;
      }
      
      
      // A single destination row holding the target's name and type.
      String[][] destTargets = new String[1][2];
      destTargets[ 0 ][ 0 ] = destStbyTargetInfo.targetName;
      destTargets[ 0 ][ 1 ] = destStbyTargetInfo.targetType;
      int result;
      // Cluster-level standards are applied only when both sites share a type and the primary is
      // RAC, that is, when both are RAC; a missing RAC name skips this part.
      if ( isSameTargetTypes && RoleChangeBean.this.prmySite.isRAC() ) {
          String racMonStdName = onTarget.equals( PRIMARY ) ? pmryRACMonStdName : stbyRACMonStdName;
          if ( racMonStdName != null ) {
             result = mntrStds.applyMonitoringStandard( privRepSess, "rac_database", 
              racMonStdName, destTargets );
               if ( StandbyUtil.logger.isInfoEnabled() ) {
                  StandbyUtil.logger
                  .info(
                          new StringBuffer(
                            "RoleChangeBean.PropagateThresholds: Apply RAC Monitoring Standard: ")
                            .append(racMonStdName).append(" completed with result: ").append(result).toString());
               }
               result = mntrStds.deleteMonitoringStandard( privRepSess, "rac_database", racMonStdName );
               if ( StandbyUtil.logger.isInfoEnabled() ) {
                  StandbyUtil.logger
                  .info(
                          new StringBuffer(
                            "RoleChangeBean.PropagateThresholds: Delete RAC Monitoring Standard: ")
                            .append(racMonStdName).append(" completed with result: ").append(result).toString());
               }
          }
       }
       // The database-level standard is applied and then deleted as oracle_database, whether or
       // not a cluster-level one was handled.
       result = mntrStds.applyMonitoringStandard( privRepSess, "oracle_database",
        strMonitoringStandardName, destTargets );
        if ( StandbyUtil.logger.isInfoEnabled() ) {
          StandbyUtil.logger
          .info(
                  new StringBuffer(
                    "RoleChangeBean.PropagateThresholds: Apply of Monitoring Standard: ")
                    .append(strMonitoringStandardName).append(" completed with result: ").append(result).toString());
        }
          result = mntrStds.deleteMonitoringStandard( privRepSess, "oracle_database",
        strMonitoringStandardName );
        if ( StandbyUtil.logger.isInfoEnabled() ) {
          StandbyUtil.logger
          .info(
                new StringBuffer(
                    "RoleChangeBean.PropagateThresholds: Delete of Monitoring Standard: ")
                    .append(strMonitoringStandardName).append(" completed with result: ").append(result).toString());
      }
    }

    /*
     * Applies the monitoring standards created by the CreateTemplate threads
     * to the swapped targets and deletes them afterwards.
     */

    public void run() {
      try {
          if(connSrv!=null){
            privRepSess = (OracleConnection)connSrv.getPrivateConnection();
          }
          // Each direction runs only if its creation thread set a name by the time run() starts; a
          // failed or unfinished creation skips that direction.
          if (pmryMonStdName != null) {
              performMonitoringStandardsTasks( privRepSess, PRIMARY );
          }
          if (stbyMonStdName != null) {
              performMonitoringStandardsTasks( privRepSess, STANDBY );
          }
      } catch (Exception ex) {
        StandbyUtil.logger.error(new StringBuffer( "RoleChangeBean.PropagateThresholds: error: ")
            .append(ex.getMessage()).toString());
        RoleChangeBean.this.postRCOpsErrors.put(
          RoleChangeBean.this.m_DGBundle.getString("THRESHOLD_SWAP_ERROR"),
          ex != null ? ex.getMessage() : RoleChangeBean.this.m_DGBundle.getString( "INTERNAL_ERROR_DETAILS" ) );
      } finally {
        // errors are recorded in postRCOpsErrors; always move on to the next step
        RoleChangeBean.this.nextStep();
        // Called in the finally, so the pending post role change step count drops once per run,
        // whatever the outcome.
        RoleChangeBean.this.decPostRCSteps();
        JDBCUtil.close(privRepSess);      
      }
    }
  }

}
