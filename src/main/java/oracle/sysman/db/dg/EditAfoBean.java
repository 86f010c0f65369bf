/*
 * Drives the pages that edit fast-start failover for an existing broker configuration: switching
 * it on or off, choosing the target standby and threshold, placing the observer and an optional
 * alternate observer, and editing user failover conditions. handleEvent sends each page event to a
 * view or a processing step. Enabling runs setObserver, then editOK and editConfig, then
 * editConfirmUpgrade, which validates input, collects host credentials, calls checkFlashback and
 * queues listener edits in staticEdits. runPreBounceOp, bounceDatabases and runPostBounceOp then
 * apply the change. Several getters clear paired request flags when read, so they must be read
 * after that request's setters have run.
 */
package oracle.sysman.db.dg;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.net.config.ConfigException;
import oracle.sql.ARRAY;
import oracle.sysman.db.adm.LovController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.dg.crt.CreateJob10g;
import oracle.sysman.db.dg.crt.DGVerify;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.DGConnectionMgr;
import oracle.sysman.db.dg.util.DGCredentialsMgr;
import oracle.sysman.db.dg.util.EditNetworkFiles;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.RemoteCtrl;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.db.util.convert.ConvertDataSource;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 *  Used for editing an existing DB's configuration
 */

public class EditAfoBean extends EditProtBean
{
   /**
    * Unit codes compared with timeUnits, obsTimeUnits and the lag-limit units. initFlashParams
    * also stores MINUTES as a retention unit.
    */
   protected static final String SECONDS="SEC";
   protected static final String MINUTES="MIN";
   
   /**
    * Broker property names. The threshold is written as a configuration property, the target as a
    * property of the primary database, and the observer connect identifier once for each database.
    */
   private static final String TIMEOUT_PROP = "FastStartFailoverThreshold";
   private static final String TARGET_PROP = "FastStartFailoverTarget";
   private static final String OBSERVER_CONNECT_IDENTIFIER = "ObserverConnectIdentifier";
   private static final String NET_TIMEOUT_PROP = "NetTimeout";

   /**
    * Used in order by checkDiscoveredHost to list the homes the repository knows for a host:
    * installed software components first, then OracleHome target properties. Each binds only the
    * host target name.
    */
   private static final String OHOME_SQL1 = "select home_location from MGMT$SOFTWARE_COMPONENTS where host_name = ?";
   private static final String OHOME_SQL2 = "select p2.property_value from mgmt_targets p1, mgmt_target_properties p2 where p1.target_guid = p2.target_guid and p1.host_name = ? and p2.property_name = 'OracleHome'";
   /**
    * Run against the primary and the standby sessions. The flashback check must return exactly one
    * row. ENABLE_FLASHBACK is either queued as post-bounce SQL or executed directly on a standby
    * that needs no restart.
    */
   private static final String FLASH_CHECK_SQL = "select FLASHBACK_ON from v$database";
   private static final String MODE_CHECK_SQL = "select OPEN_MODE from v$database";
   private static final String ENABLE_FLASHBACK= "alter database flashback on";

   /**
    * Queued through DGCredentialsMgr around a bounce. The broker is stopped before shutdown.
    * Afterwards flashback is enabled, the database is opened when needed, and only then is the
    * broker restarted.
    */
   private static final String STOP_BROKER = "alter system set dg_broker_start=false";
   private static final String START_BROKER = "alter system set dg_broker_start=true";
   private static final String OPEN_DB = "alter database open";

   /**
    * Finds a corrective-action job whose name starts with DGCHECKOBSERVER. getCAJobFromRep binds
    * the metric collection name, target name and target type, in that order.
    */
   public static final String CHECK_FOR_CA_SQL = "select j.job_name, j.job_id from mgmt_job j, mgmt_corrective_action c, mgmt_policy_assoc_cfg p, mgmt_targets t where j.job_id = c.job_id and c.job_id = p.CRIT_ACTION_JOB_ID and p.object_guid = t.target_guid and p.coll_name = ? and j.job_name like 'DGCHECKOBSERVER%' and t.target_name = ? and t.target_type = ?";
   /**
    * Read the observer host and home arrays stored as parameters of that job. The job id is bound
    * as a hex string for HEXTORAW, and the execution id is fixed in the SQL text.
    */
   private static final String GET_CA_HOST_SQL = "select vector_value  from mgmt_job_parameter where job_id = HEXTORAW(?) and parameter_name = 'obsHostArray' and execution_id = HEXTORAW('0000000000000000')";
   private static final String GET_CA_HOME_SQL = "select vector_value  from mgmt_job_parameter where job_id = HEXTORAW(?) and parameter_name = 'obsOhomeArray' and execution_id = HEXTORAW('0000000000000000')";

   /**
    * Init parameter names that checkFlashback reads into DBUniqueName and DBDomain. setupStaticReg
    * later joins these two values into the static service name.
    */
   public static final String DB_UNIQUE_NAME = "db_unique_name";
   public static final String DB_DOMAIN = "db_domain";

   /**
    * Event names that handleEvent compares without regard to case. Any event not listed here goes
    * to the parent handler.
    */
   public static final String AFO_EDIT_OBSERVER = "editObserver";
   public static final String AFO_CANCEL_OBSERVER = "cancelObserver";
   public static final String AFO_SET_OBSERVER = "setObserver";
   public static final String AFO_CHANGE_MODE = "changeAFOMode";
   public static final String AFO_WARNING_NO = "afoWarningNo";
   public static final String AFO_SET_CA = "setCA";
   public static final String AFO_PRMY_ASM_LOV="prmyRecArea";
   public static final String AFO_THRESHOLD_TUNING_ADVISOR="thresholdTuningAdvisor";
   public static final String AFO_THRESHOLD_TUNING_ADVISOR_RECALCULATE="recalculate";
   public static final String AFO_EDIT_FAILOVER_CONDITIONS="editFailoverConditions";
   public static final String AFO_CANCEL_EDIT_FAILOVER_CONDITIONS="cancelEditFailoverConditions";
   public static final String AFO_SET_EDIT_FAILOVER_CONDITIONS="setEditFailoverConditions";
   public static final String AFO_DELETE_ORA_ERR_COND="deleteOraErrCond";
   public static final String AFO_ADD_ORA_ERR_COND="addOraErrCond";
   
   /**
    * Back the failover-conditions page. Both tables are built from failoverCondsProperties, which
    * initFailoverCondsProperties creates only for 11.0 configurations.
    */
   protected OraErrCondsTable oraErrCondsTable;
   protected FailoverCondsTable failoverCondsTable;
   protected FailoverCondsProperties failoverCondsProperties;
   
   /**
    * modeSet/stopSet and hostSet/restartSet are paired flags. They let a getter treat a checkbox
    * the request did not post as unchecked. checkStatic makes the listener preparation in
    * editConfirmUpgrade run once. resetObserver marks a change limited to the observer.
    */
   private boolean modeSet, stopSet, stopObserver, restartObserver, resetObserver,
                   restartSet, hostSet,  toSet, checkStatic;
   /**
    * Starts true and is flipped by AFO_CHANGE_MODE. prmySetArchDest starts true until a posted
    * recovery area arrives without its checkbox.
    */
   private boolean disableStopObserver = true;
   private boolean prmyRecAreaSet, prmySetArchDestSet;
   private boolean prmySetArchDest = true;

   /**
    * newMode stays null until setAfoMode runs. afoTimeout is loaded from the broker, and
    * runPostBounceOp rewrites it in seconds when the units are minutes.
    */
   private String newMode, afoTimeout, obsTimeout, afoTarget, timeUnits, obsTimeUnits, 
                  observerHost, observerHome;
   /**
    * Snapshot taken on the edit-observer event. A cancel restores these values, and isNewObserver
    * compares the entered home with origObsHome.
    */
   private String origObsHost, origObsHome, origAltObsHost, origAltObsHome; 
   /**
    * curObserver is the observer reported by the broker, replaced by its repository host name when
    * one is found. curTarget is the current failover target; comparing it with afoTarget decides
    * whether a new target is set.
    */
   private String curObserver, curTarget, obsTitle, failoverTitle, homeFilterVer;
   /**
    * obsAltHost and obsAltHome hold the alternate observer; obsCAHost and obsCAHome are used as
    * fallbacks when those are blank. caCredsKey holds the cache-key suffix chosen by
    * getCATargetHost. obsRestartInfo holds the tip built in editConfirmUpgrade.
    */
   private String obsAltHost, obsCAHost, obsAltHome, obsCAHome, perlPath, caCredsKey, obsRestartInfo; 
   /**
    * Observer connect identifiers for the primary and the target standby. They are read from and
    * written back to the broker for each database.
    */
   private String prmyDGAddress, stbyDGAddress;

   /**
    * hostInfo is the repository host found for a new observer and later used to start it. prmyInfo
    * must exist, or the constructor fails. caHostInfo is the host looked up for the restart tip.
    */
   private StandbyTargetInfo hostInfo, prmyInfo, caHostInfo;
   /**
    * Created by checkFlashback, so the primary recovery-area accessors work only after that call
    * has run.
    */
   private StateBean.FlashStruct prmyFlash;
   /**
    * Taken from the ConfigBean. Supplies the database session for each target by target name.
    */
   private DGConnectionMgr connectMgr;

   /**
    * editConfirmUpgrade gives confInfo a titleText entry first, so the page shows it only when it
    * holds more than one entry. warnInfo carries observer placement and shared-location warnings.
    * staticEdits queues listener edits prepared without committing.
    */
   private Hashtable confInfo = new Hashtable();
   private Hashtable warnInfo = new Hashtable();
   private Vector staticEdits = new Vector();

   /**
    * Cleared when initMonitorProps throws. This hides the alternate-observer option for the rest
    * of this bean's life.
    */
   private boolean showCAOption = true;
   
   private ThresholdAdvisorStatistics thresholdAdvisorStatistics;
   
   /**
    * Link shown when disabling fails. It points at the force-disable event and carries the current
    * target and type request parameters.
    */
   private String m_forceDisableUrl;


   /**
    * Order of setup: resolves the server's Perl path for remote observer control, decides whether
    * the primary needs a bounce, then loads the failover properties, the connection manager and
    * the page titles. A missing or undiscovered primary stops construction with
    * VxxStandbyException.
    */
   public EditAfoBean(ResourceBundle rb, PageInfo pageinfo, ConfigBean bean, EMConnection sess) 
      throws VxxStandbyException, SQLException
   {
      super(rb, pageinfo, bean, sess);
      perlPath = RemoteCtrl.getOMSPerlPath(pageinfo);
      initNeedPrimaryBounce();
      initAfoProps();
      connectMgr = configBean.getConnMgr();
      HttpServletRequest request = m_pageInfo.getServletRequest();
      obsTitle = StandbyUtil.formatOEMTitle(request, getObserverHeader()); 
      failoverTitle = StandbyUtil.formatOEMTitle(request, getFailoverHeader()); 
      m_forceDisableUrl = ParamUtil.appendParams
            ("/em/console/database/dataguard?event=afoForceDisable",
            "target,type", request);
   }


   /**
    * Loads the current failover state. It fails without a primary or without a repository target
    * for it, checks the corrective action when that mode is on, and resolves the observer host. It
    * then reads the threshold, the connect identifiers and the conditions as the version allows,
    * and builds homeFilterVer.
    */
   private void initAfoProps() throws VxxStandbyException, SQLException
   {
      DBInfo prmy = configInfo.getPrimary();
      if (prmy == null)
         throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));

      prmyInfo = prmy.getDBTargetInfo(m_pageInfo);
      if (prmyInfo == null)
      {
         Object[] args = {prmy.getName()};
         throw new VxxStandbyException
            (StandbyUtil.getMessage("DB_NOT_DISCOVERED", args, m_DGBundle));
      }
      if(StandbyUtil.getEnableCAMode())
         initMonitorProps();

      curTarget = configInfo.getAfoTarget();
      curObserver = configInfo.getAfoObserver();
      // Swaps the broker's observer name for the repository host target name when a host target is
      // found. Later isSameHost checks and displays use that name.
      if (!StandbyUtil.checkEmpty(curObserver))
      {
         StandbyTargetInfo testinfo = StandbyTargetService.getHostTargetInfo
            (StandbyUtil.getRepConnection(m_pageInfo), curObserver);

         if (testinfo != null && testinfo.targetName != null)
            curObserver = testinfo.targetName;
      }
      afoTimeout=configImpl.getPropertyUsingID(TIMEOUT_PROP, "0", currSess);
      if (configInfo.is10204())
        initObsConnectIdentifier();
      if (configInfo.is110())
         initFailoverCondsProperties();

      // Keeps the first three dot-separated parts of the database version, each followed by a dot.
      // For example, "10.2.0.4.0" gives "10.2.0.", and a two-part "11.1" gives "11.1.".
      String ver = currSess.getDBVersion();
      StringTokenizer tk = new StringTokenizer(ver.trim(), ".");
      String tmp = "";
      int count = 0;
      while (tk.hasMoreTokens() && count++ < 3)
         tmp += tk.nextToken() + ".";
      homeFilterVer = tmp;
      return;
   }


   /**
    * The protection mode is a string code from the configuration. A null mode returns false here
    * and in isMaxProtMode.
    */
   protected boolean isMaxPerfMode()
   {
      String protmode = configBean.getConfig().getProtectionMode();
      return (protmode != null ? protmode.equals("3") : false);
   }


   protected boolean isMaxProtMode()
   {
      String protmode = configBean.getConfig().getProtectionMode();
      return (protmode != null ? protmode.equals("1") : false);
   }


   /**
    * Each branch returns the path of the view to render. The threshold advisor, the observer pages
    * and the conditions pages are all handled here before control falls to the parent.
    */
   public String handleEvent(PageInfo pageInfo, String event) 
      throws VxxStandbyException, SQLException
   {
      if (event.equalsIgnoreCase(AFO_EDIT_OBSERVER))
      {
         // Points LOV lookups at the repository session and records the selected target row. It
         // then snapshots the observer fields that AFO_CANCEL_OBSERVER restores.
         LovController.setSpecialEMConnection(pageInfo, (EMConnection) getRepSess());
         getSelLogXPTModeList(pageInfo);
         origObsHost = observerHost;
         origObsHome = observerHome;
         origAltObsHost = obsAltHost;
         origAltObsHome = obsAltHome;
         HttpServletRequest request = pageInfo.getServletRequest();
         DBInfo dbBean = null;
         dbBean = configBean.getCurrentDB();
         request.setAttribute("dbBean", dbBean);
         return "database/dataguard/afoObserver";
      }
      else if (event.equalsIgnoreCase(AFO_CANCEL_OBSERVER))
      {
         observerHost = origObsHost;
         observerHome = origObsHome;
         obsAltHost = origAltObsHost;
         obsAltHome = origAltObsHome;
         // A cancelled reset also drops the restart request, so isNewObserver no longer counts the
         // observer as changed.
         if (resetObserver)
         {
            resetObserver = false;
            restartObserver = false;
         }
         // A blank cancel URL rebuilds the edit page instead of redirecting.
         String url = getCancelConfigureObserverURL();
         if (url == null || url.trim().equals(""))
         {
            cleanup();
            return editConfig(pageInfo);
         }
         else
            return url;
      }
      else if (event.equalsIgnoreCase(AFO_SET_OBSERVER))
      {
         cleanup();
         return setObserver(pageInfo);
      }
      else if (event.equalsIgnoreCase(AFO_CHANGE_MODE))
      {
         // Enabling disables and clears the stop-observer checkbox. Any other mode, including none
         // posted, enables it and checks it.
         if (!StandbyUtil.checkEmpty(newMode) && newMode.equals("ENABLED"))
         {
            disableStopObserver = true;
            setStopObserver(false);
         } 
         else 
         {
            disableStopObserver = false;
            setStopObserver(true);
         }
         return "database/dataguard/editAfoMode";
      }
      else if (event.equalsIgnoreCase(AFO_WARNING_NO))
         return "database/dataguard/afoFlashback";
      else if (event.equalsIgnoreCase(AFO_SET_CA))
      {
         // Only re-binds the posted form fields, such as the alternate-observer choice, and
         // redisplays the observer page.
         BeanUtils.setPropertiesFromRequest(this, pageInfo.getServletRequest(), new Hashtable());
         return "database/dataguard/afoObserver";
      }
      else if (event.equalsIgnoreCase(AFO_THRESHOLD_TUNING_ADVISOR)||
               event.equalsIgnoreCase(AFO_THRESHOLD_TUNING_ADVISOR_RECALCULATE))
      {
         getSelLogXPTModeList(pageInfo);
         // The advisor works only for the current target. If the selected row names another
         // standby, an error is shown on the edit page instead.
         if (!curTarget.equals(afoTarget))
         {
             processError(pageInfo, 
               m_DGBundle.getString("AFO_THRESHOLD_ADVISOR_ERROR_BUTTON_CLICK"));
             return "database/dataguard/editProtSRL";
         }
         HttpServletRequest request = pageInfo.getServletRequest();
         BeanUtils.setPropertiesFromRequest(this, request, new Hashtable());
         ThresholdAdvisorStatistics thresholdAdvisorStatistics = new ThresholdAdvisorStatistics
                  (configBean.getLocale(), m_DGBundle, connectMgr.getConnection(afoEMTargetInfo.targetName), 
                   afoEMTargetInfo.targetName, afoEMTargetInfo.targetType);
         // lastDays is read only when lastDaysSelected is posted. A value that is not an integer
         // becomes a VxxStandbyException.
         if (request.getParameter("lastDaysSelected") != null)
         {
             String temp = request.getParameter("lastDays");
             if (temp != null)
             {
                try {
                  thresholdAdvisorStatistics.setLastDays(Integer.parseInt(temp));
                }
                catch (Exception e)
                {
                  throw new VxxStandbyException(e.toString());
                }
             }
             thresholdAdvisorStatistics.setLastDaysSelected(true); 
        }
        else
             thresholdAdvisorStatistics.setLastDaysSelected(false); 
        
        // Calculates with the target's own session. The result is stored on the bean and as a
        // request attribute for the advisor page.
        thresholdAdvisorStatistics.calculate();
        setThresholdAdvisorStatistics(thresholdAdvisorStatistics);
        request.setAttribute("thresholdAdvisorStatistics", getThresholdAdvisorStatistics());
        return "database/dataguard/fsfoThresholdTuningAdvisor";
      }
      else if (event.equalsIgnoreCase(AFO_EDIT_FAILOVER_CONDITIONS))
      {
         BeanUtils.setPropertiesFromRequest(this, pageInfo.getServletRequest(), new Hashtable());
         return "database/dataguard/editFailoverConditions";
      }
      else if (event.equalsIgnoreCase(AFO_CANCEL_EDIT_FAILOVER_CONDITIONS))
      {
         // Cancel reloads the conditions into failoverCondsProperties and rebuilds both tables
         // from it, discarding unsaved rows and selections.
         initFailoverConds(configBean, failoverCondsProperties);
         initFailoverCondsTable();
         initOraErrCondsTable();
         return "database/dataguard/editProtSRL";
      }
      else if (event.equalsIgnoreCase(AFO_SET_EDIT_FAILOVER_CONDITIONS))
      {
         // Copies the checkbox state first, then rejects the page when an ORA error row fails
         // checkOraErrCondsTable. The broker is updated later, by updateUserConfigParams.
         updateFailoverCondsTable();
         if (!checkOraErrCondsTable(pageInfo))
            return "database/dataguard/editFailoverConditions";
         return editConfig(pageInfo);
      }
      else if (event.equalsIgnoreCase(AFO_DELETE_ORA_ERR_COND))
      {
         // Copies the posted selections before the row change so they survive the redisplay.
         updateFailoverCondsTable();
         deleteOraErrConds();
         return "database/dataguard/editFailoverConditions";
      }
      else if (event.equalsIgnoreCase(AFO_ADD_ORA_ERR_COND))
      {
         updateFailoverCondsTable();
         addOraErrConds();
         return "database/dataguard/editFailoverConditions";
      }

      return super.handleEvent(pageInfo, event);
   }


   /**
    * Appends a row and selects the new last row, which is the one the user fills in.
    */
   private void addOraErrConds()
   {
      oraErrCondsTable.addRow();
      oraErrCondsTable.setSelectedIndex(oraErrCondsTable.getRowCount() - 1);
   }


   /**
    * Uses the posted selection as the row index. With no selection, nothing is removed.
    */
   private void deleteOraErrConds()
   {
      String indexString = 
         m_pageInfo.getServletRequest().getParameter("oraErrCondsTable:selected"); 
      if (indexString == null)
         return;

      int selectedIndex = Integer.parseInt(indexString);
      oraErrCondsTable.removeRowAt(selectedIndex);

      // After removal the selection moves to the previous row when more than one row remains and
      // one precedes it, otherwise to row 0.
      if (oraErrCondsTable.getRowCount() > 1 && selectedIndex > 0)
         oraErrCondsTable.setSelectedIndex(selectedIndex - 1);
      else
         oraErrCondsTable.setSelectedIndex(0);
   }


   /**
    * Sets each row's selection from the posted checkboxes, one request parameter per row. For
    * example, with length 3 and only selected:1 posted as "1", row 1 is selected and rows 0 and 2
    * are unselected.
    */
   private void updateFailoverCondsTable()
   {
      failoverCondsTable = getFailoverCondsTable();
      HttpServletRequest request = m_pageInfo.getServletRequest();
      String rows = request.getParameter("failoverCondsTable:length");

      if (rows == null || failoverCondsTable == null)
         return;

      for (int i=0; i<Integer.parseInt(rows); i++)
      {
         String rowIndexStr = 
            request.getParameter("failoverCondsTable:selected:" + i);
         if (rowIndexStr != null)
         {
            int rowIndex = Integer.parseInt(rowIndexStr);
            this.failoverCondsTable.setSelectedIndex(rowIndex);
         }
         else
            this.failoverCondsTable.unsetSelectedIndex(i);
      }
   }


   /**
    * Built from the error names and descriptions held in failoverCondsProperties, so it shows what
    * was last loaded from the broker.
    */
   private void initOraErrCondsTable()
   {
      if (StandbyUtil.logger.isDebugEnabled())
         StandbyUtil.logger.debug("EditAfoBean:initOraErrCondsTable()");

      oraErrCondsTable = new OraErrCondsTable(m_DGBundle, 
                          failoverCondsProperties.getErrorName(),
                          failoverCondsProperties.getErrorDesc());
   }



   /**
    * Built from the condition names and statuses held in failoverCondsProperties.
    */
   private void initFailoverCondsTable()
   {
      if (StandbyUtil.logger.isDebugEnabled())
         StandbyUtil.logger.debug("EditAfoBean:initFailoverCondsTable()");

      failoverCondsTable = new FailoverCondsTable(m_DGBundle,
                                failoverCondsProperties.getFailoverCondName(),
                                failoverCondsProperties.getFailoverCondStatus());
   }


   /**
    * Lazy getters. A table is rebuilt only when it is null, so edits kept on the instances survive
    * between requests.
    */
   public OraErrCondsTable getOraErrCondsTable()
   {
      if (oraErrCondsTable == null)
         initOraErrCondsTable();
      return oraErrCondsTable;
   }
   
   
   public FailoverCondsTable getFailoverCondsTable()
   {
      if (failoverCondsTable == null)
         initFailoverCondsTable();
      return failoverCondsTable;
   }


   /**
    * Delegates to configImpl with the given properties object. It runs after the object is created
    * and again on cancel, before the tables are rebuilt from it.
    */
   private void initFailoverConds(ConfigBean configBean, 
                                  FailoverCondsProperties failoverCondsProperties)
      throws VxxStandbyException
   {
      configImpl.setFailoverCondsProperties(configBean, failoverCondsProperties);
   }


   /**
    * Switches one named condition on or off through configImpl. ORA error conditions are passed as
    * their number, without the ORA prefix.
    */
   private void setFSFOConfigProperty(String property, boolean enable)
      throws VxxStandbyException
   {
      configImpl.setFSFOConfigProperty(property, enable);
   }


   /**
    * Writes the edited 11.0 settings to the broker: the reinstate and shutdown flags, the
    * lag-limit hook, the status of each failover condition, the ORA conditions added or removed
    * against the loaded list, and both connect identifiers.
    */
   public void updateUserConfigParams() throws VxxStandbyException
   {
      if (StandbyUtil.logger.isDebugEnabled())
         StandbyUtil.logger.debug
                  ("EditAfoBean:updateUserConfigParams()");

      configImpl.setConfigProperty("FastStartFailoverAutoReinstate", 
                                    failoverCondsProperties.getReinstatePrimary());
      configImpl.setConfigProperty("FastStartFailoverPmyShutdown", 
                                    failoverCondsProperties.getShutdownPrimary());


      updateLagLimit();

      if (failoverCondsTable != null)
      {
         if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug
                  ("EditAfoBean:updateUserConfigParams(): Updating failover conditions");

         Vector condName = failoverCondsTable.getConditionName();
         Vector condStatus = failoverCondsTable.getConditionStatus();
         if (condName != null && !condName.isEmpty())
         {
            for (int i=0; i<condName.size(); i++)
            {
               // A status other than YES, compared without regard to case, switches the condition
               // off. A null status does too.
               String curStatus = (String)condStatus.elementAt(i);
               boolean statusValue = false;
               if (curStatus != null && curStatus.equalsIgnoreCase("YES"))
                  statusValue = true;
               setFSFOConfigProperty((String)condName.elementAt(i), statusValue); 
            }
         }
      }

      if (oraErrCondsTable != null)
      {
         if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug
                  ("EditAfoBean:updateUserConfigParams(): Updating ora error conditions");

         // The list loaded from the broker. Only differences from it are sent.
         Vector oldConds = failoverCondsProperties.getErrorName();

         // add new conditions
         if (oraErrCondsTable.getRowCount() > 0)
         {                
            for (int i=0; i<oraErrCondsTable.getRowCount(); i++)
            {
               // Strips a leading ORA- or ORA so the value matches the loaded names. For example,
               // "ora-01578" becomes "01578" and "ORA600" becomes "600".
               String newCond = (String)oraErrCondsTable.getDataAt(i, 0);
               int index = -1;
               if (newCond.toUpperCase().startsWith("ORA-"))
                  index = 4;
               else if (newCond.toUpperCase().startsWith("ORA"))
                  index = 3;
               if (index != -1)
               {
                  if (StandbyUtil.logger.isDebugEnabled())
                     StandbyUtil.logger.debug
                             ("EditAfoBean:updateUserConfigParams(): Stripping ORA from " + newCond);

                  newCond = newCond.substring(index);
               }
               // Enables only conditions not already loaded. A rejected name is logged and
               // skipped, so the remaining rows are still sent.
               if (newCond != null &&
                   ((oldConds != null && !oldConds.contains(newCond))
                     || oldConds == null))
               {
                  try {
                     setFSFOConfigProperty(newCond, true);
                  }
                  catch (VxxStandbyException e)
                  {
                     // ignore illegal condition names
                     StandbyUtil.logger.error
                             ("EditAfoBean:updateUserConfigParams(): Ignoring non-fatal error setting ORA error condition: " 
                                + newCond + ": " + e.getMessage());
                  }
               }
            }
         }

         // Disables loaded conditions that are missing from the table's current list. Unlike
         // additions, a failure here is thrown to the caller.
         if (oldConds != null && !oldConds.isEmpty())
         {
            Vector newConds = oraErrCondsTable.getAllConds();

            // remove previous conditions if deleted
            for (int i=0; i<oldConds.size(); i++)
            {
               String oldCond = (String)oldConds.get(i);
               if (oldCond != null && 
                   ((newConds != null && !newConds.contains(oldCond)) 
                     || newConds == null))
                  setFSFOConfigProperty(oldCond, false);
            }
         }
      }

      // Saves the connect identifiers for the primary and the target. When no target row was
      // selected in this session, the target is looked up from the broker's failover target.
      configImpl.setDBProperty(configInfo.getPrimary(), OBSERVER_CONNECT_IDENTIFIER, 
                                getPrmyDGAddress(), configInfo.getPrimary().getObjectID());
      if (afoTargetInfo == null)
         afoTargetInfo = configInfo.getDB(configInfo.getAfoTarget());
      configImpl.setDBProperty(afoTargetInfo, OBSERVER_CONNECT_IDENTIFIER, 
                                getStbyDGAddress(), afoTargetInfo.getObjectID());
   }


   /**
    * Called between the shutdown flag and the condition updates in updateUserConfigParams. The
    * body is empty here.
    */
   protected void updateLagLimit() throws VxxStandbyException
   {
      // overridden in subclasses
   }


   /**
    * Copies the shutdown and reinstate values only when the broker returns one, then loads the
    * conditions and the lag limit. It reads the primary's connect identifier, and the target's
    * when the target can be resolved.
    */
   private void initFailoverCondsProperties() throws VxxStandbyException
   {
      failoverCondsProperties = new FailoverCondsProperties();
      String property = configImpl.getPropertyUsingID("FastStartFailoverPmyShutdown", 
                                                      "0", currSess); 
      if (property != null)
         failoverCondsProperties.setShutdownPrimary(property);
      property = configImpl.getPropertyUsingID("FastStartFailoverAutoReinstate",
                                               "0", currSess); 
      if (property != null)
         failoverCondsProperties.setReinstatePrimary(property);
      initFailoverConds(configBean, failoverCondsProperties);

      initLagLimit();

      prmyDGAddress = configImpl.getPropertyUsingID(OBSERVER_CONNECT_IDENTIFIER,
                                                    configInfo.getPrimary().getDBObjectID(),
                                                    configImpl.getConnection());
      if (afoTargetInfo == null)
         afoTargetInfo = configInfo.getDB(configInfo.getAfoTarget());
      if (afoTargetInfo != null)
         stbyDGAddress = configImpl.getPropertyUsingID(OBSERVER_CONNECT_IDENTIFIER,
                                                       afoTargetInfo.getDBObjectID(),
                                                       configImpl.getConnection());
   }


   /**
    * Called by initFailoverCondsProperties after the conditions load. It is empty here, and
    * getShowFSFOLagLimit returning false keeps lag-limit validation in editConfirmUpgrade off.
    */
   protected void initLagLimit() throws VxxStandbyException
   {
      // overridden in subclasses
   }


   public boolean getShowFSFOLagLimit()
   {
      return false;
   }


   /**
    * Maps the page's YES/NO to the broker's TRUE/FALSE. Any value other than YES stores FALSE, and
    * a null value throws.
    */
   public void setReinstatePrimary (String val)
   {
      if (val.equalsIgnoreCase("YES"))
         failoverCondsProperties.setReinstatePrimary("TRUE"); 
      else
         failoverCondsProperties.setReinstatePrimary("FALSE"); 
   }


   /**
    * Any stored value other than TRUE, compared without regard to case, reads as NO.
    */
   public String getReinstatePrimary ()
   {
      if (failoverCondsProperties.getReinstatePrimary().equalsIgnoreCase("TRUE"))
         return "YES";
      else
         return "NO";
   }


   public void setShutdownPrimary (String val)
   {
      if (val.equalsIgnoreCase("YES"))
         failoverCondsProperties.setShutdownPrimary("TRUE"); 
      else
         failoverCondsProperties.setShutdownPrimary("FALSE"); 
   }


   public String getShutdownPrimary ()
   {
      if (failoverCondsProperties.getShutdownPrimary().equalsIgnoreCase("TRUE"))
         return "YES";
      else
         return "NO";
   }


   /**
    * Depends only on the broker-reported observer name, not on anything entered on the page.
    */
   public boolean getHasObserver()
   {
      if (!StandbyUtil.checkEmpty(curObserver))
         return true;
      return false;
   }   
    

   public boolean getNoObserver()
   {
      return !getHasObserver();
   }


   public String getObserverButton()
   {
      return m_DGBundle.getString("AFO_OBSERVER_SET_OBSERVER");
   }


   public String getModeHeader()
   {
      return m_DGBundle.getString("AFO_EDIT_HEADER");
   }


   public String getConfigHeader()
   {
      return m_DGBundle.getString("AFO_CONFIG_HEADER");
   }


   public String getObserverTitle()
   {
      return obsTitle;
   }

   
   public String getObserverHeader()
   {
      return m_DGBundle.getString("AFO_OBSERVER_HEADER");
   }


   /**
    * Picks the enable header only after a posted ENABLED mode. A null or other mode gives the
    * disable header.
    */
   public String getConfirmHeader()
   {
      if (!StandbyUtil.checkEmpty(newMode) && newMode.equals("ENABLED"))
         return m_DGBundle.getString("AFO_EDIT_CONF_HEADER_ENABLE");
      else 
         return m_DGBundle.getString("AFO_EDIT_CONF_HEADER_DISABLE");
   }


   public String getDownPrompt()
   {
      return m_DGBundle.getString("AFO_EDIT_CONF_DISABLE_PROMPT");
   }


   public String getFlashHeader()
   {
      return StandbyUtil.getMessage("AFO_FLASHBACK_HEADER", m_DGBundle);
   }


   public String getFlashTitle()
   {
      return flashTitle;
   }


   /**
    * These messages take one argument: the primary target name here, or the failover target name
    * through getDBArg.
    */
   public String getPrmyFlashOffInfo()
   {
      Object[] args = {prmyInfo.targetName};
      return StandbyUtil.getMessage("AFO_FLASHBACK_DB_INFO", args, m_DGBundle);
   }


   public String getPrmyFlashOnInfo()
   {
      Object[] args = {prmyInfo.targetName};
      return StandbyUtil.getMessage("AFO_FLASHBACK_ALREADY_ON", args, m_DGBundle);
   }


   public String getStbyFlashOnInfo()
   {
      return StandbyUtil.getMessage("AFO_FLASHBACK_ALREADY_ON", getDBArg(), m_DGBundle);
   }


   /**
    * Returns empty when there is no observer. Otherwise the read of getStopObserver also clears
    * its paired flags.
    */
   public String getDownInfo()
   {
      if (StandbyUtil.checkEmpty(curObserver))
         return "";

      if (getStopObserver())
         return StandbyUtil.getMessage("AFO_EDIT_CONF_DISABLE_INFO1", getHostArg(), m_DGBundle);
      else
         return StandbyUtil.getMessage("AFO_EDIT_CONF_DISABLE_INFO2", getHostArg(), m_DGBundle);
   }


   /**
    * Builds the enable notice. With a primary bounce under mode "3", a standby flashback note is
    * appended; under other modes it replaces the text. Without a bounce, mode "2" gives only the
    * standby note. For example, with no bounce, mode "1", a non-11.0 configuration and a standby
    * needing flashback without restart, the result is INFO2, a space, then INFO4_NO_RESTART.
    */
   public String getUpInfo()
   {
      String msg = "";

      if (getNeedPrimaryBounce())
      {
         if (origProtModeStr.equals("3"))
         {
            if (prmyFlash.needFlash)
               msg = m_DGBundle.getString("AFO_EDIT_CONF_ENABLE_INFO3");
            else if (!configBean.getConfig().is110())
               msg = m_DGBundle.getString("AFO_EDIT_CONF_ENABLE_INFO1");

            // The standby note uses the no-restart wording when checkFlashback found a mounted
            // single-instance standby.
            if (stbyFlash != null && stbyFlash.needFlash)
            {
               if (stbyFlash.noRestart)
                  msg += " " + StandbyUtil.getMessage("AFO_EDIT_CONF_ENABLE_INFO4_NO_RESTART", getDBArg(), m_DGBundle);
               else
                  msg += " " + StandbyUtil.getMessage("AFO_EDIT_CONF_ENABLE_INFO4", getDBArg(), m_DGBundle);
            }
         }
         else
         {
            msg = m_DGBundle.getString("AFO_EDIT_CONF_ENABLE_INFO5");
            if (stbyFlash != null && stbyFlash.needFlash)
            {
               if (stbyFlash.noRestart)
                  msg = StandbyUtil.getMessage("AFO_EDIT_CONF_ENABLE_INFO6_NO_RESTART", getDBArg(), m_DGBundle);
               else
                  msg = StandbyUtil.getMessage("AFO_EDIT_CONF_ENABLE_INFO6", getDBArg(), m_DGBundle);
            }
         }
      }
      else if (origProtModeStr.equals("2"))
      {
         if (stbyFlash != null && stbyFlash.needFlash)
         {
            if (stbyFlash.noRestart)
               msg = StandbyUtil.getMessage("AFO_EDIT_CONF_ENABLE_INFO4_NO_RESTART", getDBArg(), m_DGBundle);
            else
               msg = StandbyUtil.getMessage("AFO_EDIT_CONF_ENABLE_INFO4", getDBArg(), m_DGBundle);
         }
      }
      else
      {
         // INFO2 is skipped only for an 11.0 configuration whose original mode is "3".
         if ((configBean.getConfig().is110() && !origProtModeStr.equals("3")) ||
             !configBean.getConfig().is110())
            msg = m_DGBundle.getString("AFO_EDIT_CONF_ENABLE_INFO2");

         if (stbyFlash != null && stbyFlash.needFlash)
         {
            if (stbyFlash.noRestart)
               msg += " " + StandbyUtil.getMessage("AFO_EDIT_CONF_ENABLE_INFO4_NO_RESTART", getDBArg(), m_DGBundle);
            else
               msg += " " +StandbyUtil.getMessage("AFO_EDIT_CONF_ENABLE_INFO4", getDBArg(), m_DGBundle);
         }
      }

      return msg;
   }   


   /**
    * A tip is shown only when an observer will be started. A restart on the same host uses the
    * restart wording, and null means no tip.
    */
   public String getUpTip()
   {
      if (isNewObserver())
      {
         if (isObserverRestart())
            return StandbyUtil.getMessage("AFO_EDIT_CONF_ENABLE_TIP_RESTART", getHostArg(), m_DGBundle);
         else 
            return StandbyUtil.getMessage("AFO_EDIT_CONF_ENABLE_TIP", getHostArg(), m_DGBundle);
      }

      return null;
   }


   /**
    * Falls back to a fixed not-possible tip when editConfirmUpgrade built no restart message.
    */
   public String getObsRestartInfo()
   {
      if (obsRestartInfo != null)
         return obsRestartInfo; 
      return StandbyUtil.getMessage("AFO_CONFIG_OBSERVER_RESTART_NOT_POSSIBLE_TIP", m_DGBundle);
   }


   /**
    * The bounce tip wins. Otherwise mode "1" selects TIP3 and every other mode TIP2.
    */
   public String getAfoEditTip()
   {
      if (getNeedPrimaryBounce())
         return m_DGBundle.getString("AFO_EDIT_BOUNCE_TIP1");
      if (origProtModeStr.equals("1"))
         return m_DGBundle.getString("AFO_EDIT_BOUNCE_TIP3");
      else
         return m_DGBundle.getString("AFO_EDIT_BOUNCE_TIP2");
   }


   /**
    * Checks in order: mode "1", a first observer, an observer that changes or restarts, then no
    * observer at all. isNewObserver also resolves the restart checkbox. editConfig adds an
    * information box only when the result is not null.
    */
   public String getObserverEditTip()
   {
      if (isMaxProtMode())
         return m_DGBundle.getString("AFO_CONFIG_OBSERVER_CHANGE_PROT_MODE_INFO"); 
      if (StandbyUtil.checkEmpty(curObserver) && !StandbyUtil.checkEmpty(observerHost))
         return StandbyUtil.getMessage("AFO_CONFIG_OBSERVER_HOST_TIP_SET", getHostHomeArg(), m_DGBundle);
      if (isNewObserver())
      {
         if (isObserverRestart())
            return StandbyUtil.getMessage("AFO_CONFIG_OBSERVER_HOST_TIP_RESTART", getHostHomeArg(), m_DGBundle);
         else
         {
            Object[] args = {curObserver, observerHome};
            return StandbyUtil.getMessage("AFO_CONFIG_OBSERVER_HOST_TIP_MOVE", args, m_DGBundle);
         } 
      }

      if (StandbyUtil.checkEmpty(curObserver))
         return m_DGBundle.getString("AFO_CONFIG_OBSERVER_HOST_TIP1");
      return null;
   }


   /**
    * Names the current observer when there is one, otherwise shows the no-observer text.
    */
   public String getObserverInfo()
   {
      if (getHasObserver())
      {
         String[] args = {curObserver};
         return StandbyUtil.getMessage("AFO_OBSERVER_INFO2", args, m_DGBundle);
      }
      else
         return m_DGBundle.getString("AFO_OBSERVER_INFO1");
   }


   public String getDownTip()
   {
      return null;
   }

   public String getDbPrompt()
   {
      return m_DGBundle.getString("AFO_CONFIG_DB_HEADER"); 
   }


   public String getDbInfo()
   {
      return m_DGBundle.getString("AFO_CONFIG_UPGRADE_INFO1"); 
   }


   public String getBackEvent()
   {
      return "editAfoModeBack";
   }

   public String getHeader()
   {
      if (m_isUpgrade)
         return m_DGBundle.getString("AFO_PROCESSING");
      return m_DGBundle.getString("AFO_PROCESSING_DISABLE");
   }


   public String getPageName()
   {
      return "editAfoPage";
   }


   /**
    * A posted mode wins. Otherwise the inherited current mode is returned, with an empty value
    * read as DISABLED.
    */
   public String getAfoMode() 
   {
      if (newMode != null)
         return newMode;

      if (StandbyUtil.checkEmpty(curAfoMode))
         return "DISABLED";
      return curAfoMode; 
   }

   public void setAfoMode(String val)
   {
      modeSet = true;
      newMode = val;
   }


   /**
    * Read-once getter. If the mode was posted but the stop checkbox was not, the box reads as
    * unchecked, and both flags are then cleared. For example, setAfoMode("DISABLED") alone makes
    * this return false.
    */
   public boolean getStopObserver()
   {
      if (modeSet && !stopSet)
         stopObserver = false;
      stopSet = false;
      modeSet = false;
      return stopObserver;
   }


   public void setStopObserver(boolean val)
   {
      stopSet = true;
      stopObserver = val;
   }


   public boolean getDisableStopObserver()
   {
      return disableStopObserver;
   }

   /**
    * Same pattern as getStopObserver, with the posted host as trigger. A host posted without the
    * restart checkbox turns the restart off.
    */
   public boolean getRestartObserver()
   {
      if (hostSet && !restartSet)
         restartObserver = false;
      restartSet = false;
      hostSet = false;
      return restartObserver;
   }


   public void setRestartObserver(boolean val)
   {
      restartSet = true;
      restartObserver = val;
   }


   /**
    * Resetting an existing observer also requests a restart, so isNewObserver returns true for it.
    */
   public void setResetObserver(boolean val)
   {
      if (!StandbyUtil.checkEmpty(curObserver))
         setRestartObserver(true);
      resetObserver = val;
   }


   /**
    * The restart option is offered only when the broker reports an observer.
    */
   public boolean getShowRestartObserver()
   {
      return !StandbyUtil.checkEmpty(curObserver);
   }   


   public String getAfoTimeout()
   {
      return afoTimeout;
   }   


   public void setAfoTimeout(String val)
   {
      afoTimeout = val;
   }   


   public String getTimeUnits()
   {
      return timeUnits;
   }   


   public void setTimeUnits(String val)
   {
      timeUnits = val;
   }   


   public String getObsTimeout()
   {
      return obsTimeout;
   }   


   public void setObsTimeout(String val)
   {
      obsTimeout = val;
   }   


   public String getObsTimeUnits()
   {
      return obsTimeUnits;
   }   


   public void setObsTimeUnits(String val)
   {
      obsTimeUnits = val;
   }   


   public boolean getIsAfo()
   {
      return true;
   }


   /**
    * Shows the localized NONE text when the broker reports no observer.
    */
   public String getCurrentObserverHost()
   {
      if (!StandbyUtil.checkEmpty(curObserver))
         return curObserver;
      else
         return m_DGBundle.getString("NONE");
   }   


   /**
    * Falls back to the current observer when no host was entered. getObserverHost2 adds a
    * choose-host prompt when both are empty.
    */
   public String getObserverHost()
   {
      if (StandbyUtil.checkEmpty(observerHost) &&
         !StandbyUtil.checkEmpty(curObserver))
         return curObserver;

      return observerHost;
   }   


   public String getObserverHost2()
   {
      if (StandbyUtil.checkEmpty(observerHost))
      {
         if (!StandbyUtil.checkEmpty(curObserver))
            return curObserver;
         else
            return m_DGBundle.getString("AFO_CONFIG_OBSERVER_CHOOSE_HOST");
      }

      return observerHost;
   }   


   /**
    * Falls back to obsCAHost when no alternate host was entered, and to a choose-host prompt when
    * that is empty too.
    */
   public String getAltObserverHost2()
   {
      if (StandbyUtil.checkEmpty(obsAltHost))
      {
         if (!StandbyUtil.checkEmpty(obsCAHost))
            return obsCAHost;
         else
            return m_DGBundle.getString("AFO_CONFIG_OBSERVER_CHOOSE_HOST");
      }

      return obsAltHost;
   }   


   /**
    * Marks the host as posted, so getRestartObserver treats a missing restart checkbox as
    * unchecked.
    */
   public void setObserverHost(String val)
   {
      toSet = true;
      observerHost = val;
      hostSet = true;
   }   


   // LOV handler, ignores empty values
   public void _setObserverHost(String val)
   {
     // Trims the chosen value. Unlike setObserverHost, it leaves hostSet alone, so a LOV pick does
     // not clear the restart request.
     if (!StandbyUtil.checkEmpty(val))
       observerHost = val.trim();
   }

   public String getAltObserverHost()
   {
      // Only a null alternate host falls back to obsCAHost. An empty string is returned as is,
      // while getAltObserverHome also falls back on an empty value.
      if (obsAltHost == null && !StandbyUtil.checkEmpty(obsCAHost))
         return obsCAHost;
      return obsAltHost;
   }


   public void setAltObserverHost(String val)
   {
      obsAltHost = val;
   }


   public String getObserverHome()
   {
      return observerHome;
   }   


   /**
    * Trims the value and passes it through StandbyUtil.rmTerminator before storing, so equality
    * checks against origObsHome see the same form. A null value throws.
    */
   public void setObserverHome(String val)
   {
      observerHome = StandbyUtil.rmTerminator(val.trim());
   }   


   public String getAltObserverHome()
   {
      if (StandbyUtil.checkEmpty(obsAltHome) && !StandbyUtil.checkEmpty(obsCAHome))
         return obsCAHome;
      return obsAltHome;
   }


   public void setAltObserverHome(String val)
   {
      obsAltHome = StandbyUtil.rmTerminator(val.trim());
   }
    
    
   /**
    * Mode "2" selects ENABLED2; every other mode selects ENABLED1.
    */
   public String getEnableTip()
   {
      if (origProtModeStr.equals("2"))
         return m_DGBundle.getString("AFO_EDIT_ENABLED2");
      else
         return m_DGBundle.getString("AFO_EDIT_ENABLED1");
   }


   public String getLovURL()
   {
      return "/em/console/database/dataguard?target=" 
         + configBean.getTargetName() + "&type=" + configBean.getTargetType();
   }


   protected String getOverviewMsg()
   {
      return m_DGBundle.getString("AFO_UPDATED_COMPLETE");
   }


   protected String getOverviewMsgBounce()
   {
      return m_DGBundle.getString("AFO_UPDATED_BOUNCE_DB");
   }


   /**
    * Uses the ASM wording when any standby redo log in the configuration bean's table is on ASM.
    */
   public String getUseOMFTip()
   {
      StandbyRedoLogsTable srlTable = configBean.getStandbyRedoLogsTable();
      if (srlTable != null && srlTable.getIsAnyASM())
         return m_DGBundle.getString("SRL_OMF_ASM_CHECKBOX_TIP_FSFO");
      return m_DGBundle.getString("SRL_OMF_CHECKBOX_TIP_FSFO");
   }


   public String getDbTableClick()
   {
      return "submitForm('editProtSRLForm', true, {'event':'useOMFSRL'})";
   }


   /**
    * Appends a % wildcard to the version prefix. For example, "10.2.0." becomes "10.2.0.%".
    */
   public String getHomeFilterVer()
   {
      return new StringBuffer(homeFilterVer).append("%").toString();
   }


   /**
    * All three must hold: an agent at 10.2 or higher, the global corrective-action switch, and no
    * failure in initMonitorProps.
    */
   public boolean getShowCAOption()
   {
      return StandbyUtil.is102OrHigherAgent(configBean, m_pageInfo) && 
            StandbyUtil.getEnableCAMode() && showCAOption;
   }


   /**
    * Flags the area as posted, so getPrmySetArchDest can treat a missing checkbox as unchecked.
    * prmyFlash must already exist.
    */
   public void setPrmyRecArea(String val)
   {
      prmyRecAreaSet = true;
      prmyFlash.recArea = val;
   }

   public String getPrmyRecArea()
   {
      return prmyFlash.recArea;
   }


   public void setPrmyRecSize(String val)
   {
      prmyFlash.recSize = val;
   }

   public String getPrmyRecSize()
   {
      return prmyFlash.recSize;
   }


   public void setPrmyRecRetention(String val)
   {
      prmyFlash.recRetention = val;
   }

   public String getPrmyRecRetention()
   {
      return prmyFlash.recRetention;
   }

   // for standby
   public void setStbyRecArea(String val)
   {
      // Pairs with stbySetArchDestSet in the same way as the primary fields. It writes into the
      // inherited stbyFlash.
      stbyRecAreaSet = true;
      stbyFlash.recArea = val;
   }
   

   public String getStbyRecArea()
   {
      return stbyFlash.recArea;
   }


   public void setStbyRecSize(String val)
   {
      stbyFlash.recSize = val;
   }


   public String getStbyRecSize()
   {
      return stbyFlash.recSize;
   }


   public void setStbyRecRetention(String val)
   {
      stbyFlash.recRetention = val;
   }


   public String getStbyRecRetention()
   {
      return stbyFlash.recRetention;
   }


   /**
    * Reads the structures built by checkFlashback, so these accessors must not be called before it
    * runs.
    */
   public boolean getNeedPrmyFlash()
   {
      return prmyFlash.needFlash;
   }

 
   public boolean getNeedStbyFlash()
   {
      return stbyFlash.needFlash;
   }


   public boolean getPrmyUsingRecArea()
   {
      return prmyFlash.usingRecArea;
   }


   public boolean getStbyUsingRecArea()
   {
      return stbyFlash.usingRecArea;
   }


   /**
    * The archive destination option is offered only when the database does not already use a
    * recovery area.
    */
   public boolean getShowPrmySetArchDest()
   {
      return !prmyFlash.usingRecArea;
   }


   public boolean getShowStbySetArchDest()
   {
      return !stbyFlash.usingRecArea;
   }


   public boolean getPrmySetArchDest()
   {
      // Read-once pair with setPrmyRecArea. A posted area without the checkbox makes this false,
      // and both flags are cleared. Later reads return the stored value unchanged, and
      // runPreBounceOp reads the field directly.
      if (prmyRecAreaSet && !prmySetArchDestSet)
         prmySetArchDest = false;
      prmySetArchDestSet = false;
      prmyRecAreaSet = false;

      return prmySetArchDest;
   }


   public void setPrmySetArchDest(boolean val)
   {
      prmySetArchDestSet = true;
      prmySetArchDest = val;
   }


   // for standby
   public boolean getStbySetArchDest()
   {
      // Same read-once rule for the standby, using the inherited stand-by flags.
      if (stbyRecAreaSet && !stbySetArchDestSet)
         stbySetArchDest = false;
      stbySetArchDestSet = false;
      stbyRecAreaSet = false;

      return stbySetArchDest;
   }

   
   public void setStbySetArchDest(boolean val)
   {
      stbySetArchDestSet = true;
      stbySetArchDest = val;
   }

   public String getPrmySetArchDestTip()
   {
      // Primary and standby share one tip. The logical-standby wording depends only on the
      // selected target.
      return getStbySetArchDestTip();
   }


   public String getStbySetArchDestTip()
   {
      if (afoTargetInfo != null && afoTargetInfo.isLogicalStandby())
         return m_DGBundle.getString("AFO_SET_ARCH_DEST_TIP_LOGICAL");
      else
         return m_DGBundle.getString("AFO_SET_ARCH_DEST_TIP");
   }


   public String getPrmySizeUnits()
   {
      return prmyFlash.sizeUnits;
   }


   public void setPrmySizeUnits(String val)
   {
      prmyFlash.sizeUnits = val;
   }


   // for standby
   public String getStbySizeUnits()
   {
      return stbyFlash.sizeUnits;
   }


   public void setStbySizeUnits(String val)
   {
      stbyFlash.sizeUnits = val;
   }


   public String getPrmyRetentionUnits()
   {
      return prmyFlash.retentionUnits;
   }   


   public void setPrmyRetentionUnits(String val)
   {
      prmyFlash.retentionUnits = val;
   }   


   // for standby
   public String getStbyRetentionUnits()
   {
      return stbyFlash.retentionUnits;
   }   


   public void setStbyRetentionUnits(String val)
   {
      stbyFlash.retentionUnits = val;
   }   


   public boolean getShowPrmyASM()
   {
      return prmyFlash.showASM;
   }


   public boolean getShowStbyASM()
   {
      return stbyFlash.showASM;
   }


   /**
    * Fills recovery-area defaults for one database. An existing db_recovery_file_dest supplies its
    * disk group and size. Otherwise the size is derived from DB_SIZE_QUERY and the area is placed
    * under the home or on an ASM disk group. Retention comes from db_flashback_retention_target in
    * every case.
    */
   protected void initFlashParams(EMConnection conn, StateBean.FlashStruct struct, 
                                String ohome, String connkey)
      throws SQLException, VxxStandbyException
   {
      String val = conn.getDatabaseParameter("db_recovery_file_dest");
      if (!StandbyUtil.checkEmpty(val))
      {
         struct.recArea = StandbyUtil.getDiskgroupFromPath(val);
         struct.usingRecArea = true;
         val = conn.getDatabaseParameter("db_recovery_file_dest_size");

         if (!StandbyUtil.checkEmpty(val))
         {
            // Converts bytes to MB. For example, 4294967296 divided by 2^20 gives "4096".
            long size = (long)(Long.parseLong(val)/Math.pow(2.0, 20.0));
            struct.recSize = Long.toString(size);
         }
      }
      else
      {
         boolean isasm = StandbyUtil.checkASM(conn);
         String[] res = StandbyUtil.executeQuery(conn, CreateJob10g.DB_SIZE_QUERY);
         // Only a single non-null row is used. Doubling the result in MB means 1073741824 gives 2
         // × 1024, or "2048".
         if (res != null && res.length == 1 && res[0] != null)
         {
            long size = (long)(2*(Long.parseLong(res[0])/Math.pow(2.0, 20.0)));
            struct.recSize = Long.toString(size);
         }
         // default recovery area: under the Oracle home, or the first ASM disk group
         if (!isasm && !StandbyUtil.checkEmpty(ohome))
            struct.recArea = StandbyUtil.addTerminator(ohome) + "flash_recovery_area";
         else if (isasm)
         {
            StateBean.DiskgroupBean cbean = new StateBean.DiskgroupBean(m_pageInfo, conn);
            HttpServletRequest request = m_pageInfo.getServletRequest();
            if (NLSUtil.getClientLocale(request) != null) 
               cbean.setBeanLocale(NLSUtil.getClientLocale(request));
            Hashtable errors = new Hashtable();
            cbean.initSelectRfDiskGroupTable(errors);
            // Errors from loading the disk group table abort the whole setup.
            if (!errors.isEmpty())
               throw new VxxStandbyException(errors);
            struct.showASM = true;
            struct.diskBean = cbean;

            // by default set first disk group as recovery area
            String firstdg = (String)((ConvertDataSource)
                  cbean.getSelectRfDiskGroupTable().getTwoDDataSource()).getDataAt(0, 0);

            // Registers this connection with LovController under connkey ("prmyRecArea" or
            // "stbyRecArea" from checkFlashback). The area is set only when the first disk group
            // cell is not empty.
            LovController.setSpecialEMConnection(m_pageInfo, conn, connkey);
            if (!StandbyUtil.checkEmpty(firstdg))
              struct.recArea = firstdg; 
         }
      }

      // Get the recovery retention target init parameter - always in minutes
      val = conn.getDatabaseParameter("db_flashback_retention_target");
      if (!StandbyUtil.checkEmpty(val))
      {
        long ret_time = Long.parseLong(val);
              
        // A value divisible by 60 is divided by 60 and retentionUnits is left untouched; any other
        // value is kept and retentionUnits is set to MINUTES. For example, 1440 gives "24", while
        // 1445 stays "1445".
        if (ret_time % 60 == 0)
        {
           ret_time = (ret_time / 60);
        }
        else
           struct.retentionUnits = MINUTES;
        
        struct.recRetention = Long.toString(ret_time);
      } 
   }


   /**
    * Validates the observer choice and returns the page to show. On an error it returns the
    * observer page with the error recorded; otherwise it attaches placement warnings and continues
    * through editOK.
    */
   private String setObserver(PageInfo pageInfo) throws VxxStandbyException, SQLException
   {
      // Rebuilt on every call, so warnings from an earlier try do not linger.
      warnInfo = new Hashtable();
      OracleConnection repsess = StandbyUtil.getRepConnection(pageInfo);

      // A host without a home is rejected, unless it is the unchanged current observer and no
      // restart is requested.
      if ((!StandbyUtil.checkEmpty(observerHost) && StandbyUtil.checkEmpty(observerHome))
          && (StandbyUtil.checkEmpty(curObserver) ||
              !StandbyUtil.isSameHost(curObserver, observerHost) ||  
              restartObserver))  
      {
         processError(pageInfo, m_DGBundle.getString("AFO_CONFIG_NO_OBSERVER_ERR")); 
         return "database/dataguard/afoObserver";
      }

      // A home without a host is always rejected.
      if ((StandbyUtil.checkEmpty(observerHost) && !StandbyUtil.checkEmpty(observerHome)))
      {
         processError(pageInfo, m_DGBundle.getString("AFO_CONFIG_NO_OBSERVER_ERR")); 
         return "database/dataguard/afoObserver";
      }

      // A new observer's host must be a discovered target with the given home among its known
      // homes. An unchanged host keeps origObsHome.
      if (isNewObserver())
      {
         hostInfo = StandbyTargetService.getHostTargetInfo(repsess, observerHost);
         if (hostInfo == null)
         {
            Object[] arg = {observerHost};
            processError(pageInfo,  
                StandbyUtil.getMessage("HOST_NOT_DISCOVERED", arg, m_DGBundle));
            return "database/dataguard/afoObserver";
         }

         boolean match = checkDiscoveredHost(repsess, hostInfo, observerHome);
         if (!match)
         {
            Object[] args = {observerHome, observerHost};
            processError(pageInfo, 
                StandbyUtil.getMessage("AFO_CONFIG_OHOME_ERR", args, m_DGBundle)); 
            return "database/dataguard/afoObserver";
         }
      }
      else if (!StandbyUtil.checkEmpty(observerHost))
         observerHome = origObsHome; 

      // The alternate observer gets the same discovery and home checks. Outside dev mode it must
      // also be on a different host from the main observer.
      if (getShowCAOption() && !StandbyUtil.checkEmpty(getAltObserverHost()))
      {
         StandbyTargetInfo info = StandbyTargetService.getHostTargetInfo(repsess, getAltObserverHost());
         if (info == null)
         {
            Object[] arg = {getAltObserverHost()};
            processError(pageInfo,  
                StandbyUtil.getMessage("HOST_NOT_DISCOVERED", arg, m_DGBundle));
            return "database/dataguard/afoObserver";
         }

         boolean match = checkDiscoveredHost(repsess, info, getAltObserverHome());
         if (!match)
         {
            Object[] args = {getAltObserverHome(), getAltObserverHost()};
            processError(pageInfo, 
                StandbyUtil.getMessage("AFO_CONFIG_OHOME_ERR", args, m_DGBundle)); 
            return "database/dataguard/afoObserver";
         }

         if (!StandbyUtil.getDevMode() && StandbyUtil.isSameHost(getAltObserverHost(), getObserverHost()))
         {
            processError(pageInfo, 
                StandbyUtil.getMessage("AFO_CONFIG_ALT_OBSERVER_SAME_HOST_ERR", m_DGBundle)); 
            return "database/dataguard/afoObserver";
         }
      }

      String obscluster = null;
      String altobscluster = null;
      // Cluster parents are looked up only when the primary or the target is clustered, so a host
      // in the same cluster also triggers the warning.
      if ((prmyInfo.ClusterName != null) || ((afoEMTargetInfo != null) && (afoEMTargetInfo.ClusterName != null)))
      {
        obscluster = ClusterUtil.getParent(pageInfo, observerHost, "host");
        altobscluster = ClusterUtil.getParent(pageInfo, getAltObserverHost(), "host");
      }

      // warn user if observer is being started on primary or standby node
      // or if the alternate observer is on a primary or standby node
      if (StandbyUtil.checkEmpty(curObserver) &&
         (StandbyUtil.isSameHost(observerHost, prmyInfo.hostName) ||
          (afoEMTargetInfo != null && StandbyUtil.isSameHost(observerHost, afoEMTargetInfo.hostName)) ||
          (obscluster != null && prmyInfo.ClusterName != null && prmyInfo.ClusterName.equals(obscluster)) ||
          (afoEMTargetInfo != null && afoEMTargetInfo.ClusterName != null && afoEMTargetInfo.ClusterName.equals(obscluster))
         ))  
      {
         // This warning is built only for a first observer, since curObserver must be empty.
         warnInfo.put("mainText", StandbyUtil.getMessage("AFO_CONFIG_OBSERVER_HOST_TIP_WARN", m_DGBundle));
         HttpServletRequest request = pageInfo.getServletRequest();
         request.setAttribute("warnings", warnInfo);
      }

      // The alternate warning applies only while no corrective-action host is known.
      if (getShowCAOption() && StandbyUtil.checkEmpty(obsCAHost) &&
         (StandbyUtil.isSameHost(obsAltHost, prmyInfo.hostName) ||
          (afoEMTargetInfo != null && StandbyUtil.isSameHost(obsAltHost, afoEMTargetInfo.hostName)) ||
          (altobscluster != null && prmyInfo.ClusterName != null && prmyInfo.ClusterName.equals(altobscluster)) ||
          (afoEMTargetInfo != null && afoEMTargetInfo.ClusterName != null && afoEMTargetInfo.ClusterName.equals(altobscluster))
         ))
      {
         // When both warnings apply, the main text is blanked and each warning is stored under its
         // host label, so both are listed.
         if (warnInfo.isEmpty())
            warnInfo.put("mainText", StandbyUtil.getMessage("AFO_CONFIG_ALT_OBSERVER_HOST_TIP_WARN", m_DGBundle));
         else
         {
            String origtext = (String)warnInfo.get("mainText");
            warnInfo.put("mainText", "");
            warnInfo.put(StandbyUtil.getMessage("ALT_OBSERVER_HOSTNAME", m_DGBundle), 
               StandbyUtil.getMessage("AFO_CONFIG_ALT_OBSERVER_HOST_TIP_WARN", m_DGBundle));
            warnInfo.put(StandbyUtil.getMessage("AFO_CONFIG_OBSERVER_HOSTNAME", m_DGBundle),
               origtext);
         }

         HttpServletRequest request = pageInfo.getServletRequest();
         request.setAttribute("warnings", warnInfo);
      }

      // Warnings only ride on the request; validation goes on to the mode decision either way.
      return editOK(pageInfo);
   }


   /**
    * Returns true as soon as a home from either query matches obshome, comparing paths with the NT
    * rule when the host's OS calls for it. The first statement is closed before the second is
    * prepared, and finally closes whatever is still open.
    */
   private boolean checkDiscoveredHost(OracleConnection repsess, StandbyTargetInfo info,
                                    String obshome) throws SQLException
   {
      OraclePreparedStatement pstmt = null;
      OracleResultSet rset = null;

      try 
      {
         pstmt = (OraclePreparedStatement)repsess.prepareStatement(OHOME_SQL1);
         pstmt.setString(1, info.targetName);
         rset = (OracleResultSet)pstmt.executeQuery();
         boolean match = false;
         while (rset.next())
         {
            String home = rset.getString(1);
            if (StandbyUtil.pathMatch(home, obshome, StandbyUtil.isArchNT(info.OS)))
               return true;
         }

         JDBCUtil.close(pstmt, rset);
         pstmt = (OraclePreparedStatement)repsess.prepareStatement(OHOME_SQL2);
         pstmt.setString(1, info.targetName);
         rset = (OracleResultSet)pstmt.executeQuery();
         while (rset.next())
         {
            String home = rset.getString(1);
            if (StandbyUtil.pathMatch(home, obshome, StandbyUtil.isArchNT(info.OS)))
               return true;
         }

         return false;
      }
      finally 
      {
         JDBCUtil.close(pstmt, rset);
      }
   }


   /**
    * Decides whether flashback must be enabled. It needs sessions to both databases, refreshes
    * their domain and unique names, and reads FLASHBACK_ON on each. Any answer other than YES
    * marks that side and loads recovery-area defaults. It returns null when neither side needs
    * flashback, the flashback page otherwise, and INTERNAL_ERROR for an unexpected result.
    */
   protected String checkFlashback() throws VxxStandbyException, SQLException
   {
      // nothing to check when only the observer is reset
      if (resetObserver)
         return null;

      prmyFlash = new StateBean.FlashStruct();
      stbyFlash = new StateBean.FlashStruct();
      EMConnection pconn = connectMgr.getConnection(prmyInfo.targetName);
      EMConnection sconn = connectMgr.getConnection(afoEMTarget);
      if (pconn == null)
      {
         Object[] args = {prmyInfo.targetName};
         throw new VxxStandbyException
            (StandbyUtil.getMessage("NO_CONNECTION_ERROR2", args, m_DGBundle));
      }
      if (sconn == null)
      {
         Object[] args = {afoEMTarget};
         throw new VxxStandbyException
            (StandbyUtil.getMessage("NO_CONNECTION_ERROR2", args, m_DGBundle));
      }

      String val = pconn.getDatabaseParameter(DB_DOMAIN);
      if (!StandbyUtil.checkEmpty(val))
         prmyInfo.DBDomain = val;
      val = sconn.getDatabaseParameter(DB_DOMAIN);
      if (!StandbyUtil.checkEmpty(val))
         afoEMTargetInfo.DBDomain = val;
      val = pconn.getDatabaseParameter(DB_UNIQUE_NAME);
      if (!StandbyUtil.checkEmpty(val))
         prmyInfo.DBUniqueName = val;
      val = sconn.getDatabaseParameter(DB_UNIQUE_NAME);
      if (!StandbyUtil.checkEmpty(val))
         afoEMTargetInfo.DBUniqueName = val;

      String[] res = StandbyUtil.executeQuery(pconn, FLASH_CHECK_SQL);
      if (res != null && res.length == 1 && res[0] != null)
      {
         if (!res[0].equals("YES"))
         {
            // Flashback on the primary forces a primary bounce, so its master agent instance is
            // checked now.
            prmyFlash.needFlash = true;
            bouncePrimaryDB = true;
            checkPrimaryMasterEMDInstance(configInfo.getPrimary());
            initFlashParams(pconn, prmyFlash, prmyInfo.oHome, "prmyRecArea");
         }
         else
            prmyFlash.usingRecArea = true;

         res = StandbyUtil.executeQuery(sconn, FLASH_CHECK_SQL);
         if (res != null && res.length == 1 && res[0] != null)
         {
            if (!res[0].equals("YES"))
            {
                stbyFlash.needFlash = true;
                initFlashParams(sconn, stbyFlash, afoEMTargetInfo.oHome, "stbyRecArea");
                res = StandbyUtil.executeQuery(sconn, MODE_CHECK_SQL);
                if (res != null && res.length == 1 && res[0] != null)
                {
                    // A mounted single-instance standby can enable flashback without a restart; a
                    // clustered one is restarted.
                    if (res[0].equalsIgnoreCase("MOUNTED"))
                    {
                       stbyFlash.isMounted = true;
                       if (!afoTargetInfo.isRAC())
                          stbyFlash.noRestart = true;
                    }
                }
                checkStandbyMasterEMDInstance(afoTargetInfo);
            }
            else
               stbyFlash.usingRecArea = true;

            // With at least one side needing flashback, the bean registers itself as the state
            // bean so the flashback page binds to it.
            if (!prmyFlash.needFlash && !stbyFlash.needFlash)
               return null; 
            // we still need to set diskgroups in case user changes mind on afoFlasback page
            setIsPrimaryRecDetailsRequired(true);
            setEditAfoBeanType(true);
            configBean.setStateBean(this);                
            return "database/dataguard/afoFlashback";
         }
         else
            throw new VxxStandbyException(StandbyUtil.getMessage("INTERNAL_ERROR", m_DGBundle)); 
      }
      else
         throw new VxxStandbyException(StandbyUtil.getMessage("INTERNAL_ERROR", m_DGBundle)); 
   }
   
   
   protected String editOK(PageInfo pageInfo) throws VxxStandbyException, SQLException
   {
      // A currently disabled configuration always enables. Otherwise newMode must already have
      // been posted.
      if (curAfoMode.equalsIgnoreCase("DISABLED"))
         newMode = "ENABLED";
      if (newMode.equalsIgnoreCase("ENABLED")) 
      {
         // Sets the protection mode shown for the enable. If editConfig throws, it is restored
         // from the configuration's mode.
         initCurProtectionMode();
         try {
            return editConfig(pageInfo);
         }
         catch (VxxStandbyException e)
         {
            // revert if not comitted
            configInfo.setCurProtectionMode(configInfo.getProtectionMode());
            throw e; 
         }
      }
      else 
          return editConfirmDowngrade(pageInfo);
   }


   /**
    * Protected so that another mode code can be supplied. This bean uses "2".
    */
   protected void initCurProtectionMode()
   {
      configInfo.setCurProtectionMode("2");
   }


   /**
    * Adds the observer tip as an information box, and shows the threshold advisor only when
    * failover is enabled, before the parent builds the edit page.
    */
   protected String editConfig(PageInfo pageInfo) throws VxxStandbyException, SQLException
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      String curpage = request.getParameter("pageName");
      if (curpage != null && curpage.equals("database/dataguard/afoFlashback"))
      {
         // reset this everytime we go here from afoFlashback, we may lose an entry because of backup
         configInfo.setLogXptModeList(null);
      }

      if (getObserverEditTip() != null)
      {
         Hashtable info = new Hashtable();
         info.put("titleText", m_DGBundle.getString("INFORMATION"));
         info.put("mainText", getObserverEditTip());
         request.setAttribute("info", info);
      }
      // set to true to indicate the Threshold Advisor region
      // should appear on the edit current observer page
      if (getIsAfoEnabled())
         setShouldThresholdAdvisorRendered(true);
      else
         setShouldThresholdAdvisorRendered(false);

      return super.editConfig(pageInfo);
   }


   /**
    * Main confirmation step for enabling. Coming from the flashback page it validates the entered
    * recovery areas; otherwise it validates the threshold, the lag limit and an observer reset. It
    * then runs the parent checks, gathers credentials, checks flashback and shared locations,
    * prepares listener edits once, and builds the restart tip.
    */
   protected String editConfirmUpgrade(PageInfo pageInfo) 
         throws VxxStandbyException, SQLException
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      String curpage = request.getParameter("pageName");
      OracleConnection repsess = StandbyUtil.getRepConnection(pageInfo);

      confInfo.put("titleText", m_DGBundle.getString("INFORMATION"));

      // validate the recovery area details entered on the flashback page
      if (curpage != null && curpage.equals("database/dataguard/afoFlashback"))
      {
         StandbyTargetInfo[] infoarray = {prmyInfo, afoEMTargetInfo};
         DBInfo[] dbinfoarray = {configInfo.getPrimary(), afoTargetInfo};
         StateBean.FlashStruct[] flasharray = {prmyFlash, stbyFlash};
         EMConnection pconn = connectMgr.getConnection(prmyInfo.targetName);
         EMConnection sconn = connectMgr.getConnection(afoEMTarget);
         EMConnection[] connarray = {pconn, sconn}; 
         String[] prefixes = {"prmy", "stby"};

         String retString;
         if ((retString = validateFlashRecDetails(flasharray, infoarray,
                                             dbinfoarray, connarray, repsess,
                                             pageInfo, confInfo, prefixes)) != null)
         {
            configBean.setStateBean(this);
            setEditAfoBeanType(true);

            if (retString.equalsIgnoreCase("database/dataguard/afoFlashback")){
               setIsPrimaryRecDetailsRequired(true);
            }

            return retString;
         }
      }
      else
      {
         if (StandbyUtil.checkEmpty(afoTimeout))
         {
            processError(pageInfo, m_DGBundle.getString("AFO_CONFIG_NO_TIMEOUT_ERR")); 
            return editConfig(pageInfo);
         }
         try {
           // A threshold below 3 is rejected only in seconds. For example, "2" with SEC fails and
           // "2" with MIN passes. A value that does not parse is rejected too.
           if (Integer.parseInt(afoTimeout) < 3 && timeUnits.equals(SECONDS))
           {
              processError(pageInfo, m_DGBundle.getString("AFO_CONFIG_INVALID_TIMEOUT_ERR")); 
              return editConfig(pageInfo);
           }
         }
         catch (NumberFormatException e)
         {
           processError(pageInfo, m_DGBundle.getString("AFO_CONFIG_INVALID_TIMEOUT_ERR")); 
           return editConfig(pageInfo);
         }

         // validate the lag limit
         if (getShowFSFOLagLimit())
         {
            if (StandbyUtil.checkEmpty(failoverCondsProperties.getFsfoLagLimit()))
            {
               processError(pageInfo, 
                  m_DGBundle.getString("AFO_CONFIG_NO_LAG_LIMIT_ERR"));
               return editConfig(pageInfo);
            }
            try {
              // The lag limit has a floor of 5 in seconds, checked the same way.
              if (Integer.parseInt(failoverCondsProperties.getFsfoLagLimit()) < 5 &&
                  failoverCondsProperties.getFsfoLagLimitUnits().equals(SECONDS))
              {
                 processError(pageInfo, 
                          m_DGBundle.getString("AFO_CONFIG_INVALID_LAG_LIMIT_ERR")); 
                 return editConfig(pageInfo);
              }
            }
            catch (NumberFormatException e)
            {
              processError(pageInfo,
                       m_DGBundle.getString("AFO_CONFIG_INVALID_LAG_LIMIT_ERR"));
              return editConfig(pageInfo);
            }
         }

         // A reset runs observer validation here. If setObserver returns the observer page, the
         // user goes back to the edit page.
         if (resetObserver)
         {
            String opage = setObserver(pageInfo);
            if (opage.equals("database/dataguard/afoObserver"))
               return editConfig(pageInfo);
         }
      }

      String retpage = super.editConfirmUpgrade(pageInfo);

      // An empty page from the parent is passed straight back.
      if (retpage.equals(""))
         return retpage;

      // check if there is a target warning and return retpage
      if (request.getAttribute("errors") != null)
         return retpage;

      // get any node credentials that are still needed
      if (!getPrimaryNodeCreds(pageInfo, "editConfirmUpgrade"))
        return "";

      // Each credential getter sets a page forward and returns false when a login is needed.
      // Returning "" lets that forward take over, and the login returns to editConfirmUpgrade.
      if (!getNodeCreds(pageInfo, "editConfirmUpgrade",  afoTargetInfo))
         return "";   

      // Observer host credentials are needed only when the observer or the alternate changes.
      if (observerModified() && !getObserverNodeCreds(pageInfo))
         return "";
      if (getShowCAOption() && !StandbyUtil.checkEmpty(getAltObserverHost()) && !getAltObserverNodeCreds(pageInfo))
         return "";

      // only check flashback when not coming back from the flashback or warning page
      if (curpage == null || 
          (curpage != null && 
           !curpage.equals("database/dataguard/afoFlashback") &&
           !curpage.equals("database/dataguard/afoWarning")))
      {
         String flashpage = checkFlashback();
         // A non-null result is the flashback page, which must be completed first.
         if (flashpage != null)
            return flashpage;
      }

      // check for a shared location across instances, if a RAC db
      DBInfo prmy = configInfo.getPrimary();
      // On a clustered primary that gets a new recovery area, the location must be shared across
      // instances. A Warn entry becomes a warning, and a false Result sends the user back to the
      // flashback page.
      if (  (prmyFlash != null) && 
            (!prmyFlash.usingRecArea)  &&
            (prmy.isRAC()) 
         ) 
      {
         String creds[] = configBean.getHostCredMgr().getCredentialsException(prmyInfo.hostName);
         Map result = (HashMap)StandbyUtil.isSharedLocationAcrossInstances( 
                                               this.getPrmyRecArea(),
                                               prmyInfo.hostName,
                                               creds[0],
                                               creds[1],
                                               pageInfo,
                                               configBean.getLocale(), 
                                               prmyInfo.targetName, 
                                               null ); 

         if ( ( result != null ) && ( result.get("Warn") != null ) )
         {
            warnInfo = new Hashtable();
            warnInfo.put("mainText", result.get("Warn")); 
            request.setAttribute("warnings", warnInfo);
         }
         if ( ( result != null ) && ( result.get("Result") != null ) && ( ! ( (Boolean)(result.get("Result")) ) ))
         {
            Object[] arg = {"PRIMARY_ROLE"};
            processError(pageInfo, 
                StandbyUtil.getMessage("RECOVER_AREA_NON_SHARED_LOC_ERROR", arg, m_DGBundle));

            return "database/dataguard/afoFlashback";
         }
      }

      // check for a shared location across instances, if a RAC db
      if (  (stbyFlash != null) && 
            (!stbyFlash.usingRecArea)  &&
            (afoTargetInfo.isRAC()) 
         ) 
      {
         // Same shared-location check for a clustered target standby, using the credentials for
         // its host.
         String creds[] = configBean.getHostCredMgr().getCredentialsException(afoEMTargetInfo.hostName);
         Map result = (HashMap)StandbyUtil.isSharedLocationAcrossInstances(
                                               this.getStbyRecArea(),
                                               afoEMTargetInfo.hostName,
                                               creds[0],
                                               creds[1],
                                               pageInfo,
                                               configBean.getLocale(),
                                               afoEMTargetInfo.targetName, 
                                               null ); 

         if ( ( result != null ) && ( result.get("Warn") != null ) )
         {
            warnInfo = new Hashtable();
            warnInfo.put("mainText", result.get("Warn")); 
            request.setAttribute("warnings", warnInfo);
         }
         if ( ( result != null ) && ( result.get("Result") != null ) && ( ! ( (Boolean)(result.get("Result")) ) ))
         {
            Object[] arg = {"STANDBY_ROLE"};
            processError(pageInfo, 
                StandbyUtil.getMessage("RECOVER_AREA_NON_SHARED_LOC_ERROR", arg, m_DGBundle)); 
            return "database/dataguard/afoFlashback";
         }
      }


      /** 
       * prepare static listener registration changes, credentials are needed first;
       * failures only produce a warning, and only the first time
       */
      if (!checkStatic && !resetObserver)
      {
         // Clustered databases are expanded into one target info per instance, each given the
         // database's domain. An undiscovered instance aborts the step.
         DBInfo[] dbinfoarray = {configInfo.getPrimary(), afoTargetInfo};
         StandbyTargetInfo[] infoarray = {prmyInfo, afoEMTargetInfo};
         Vector infovec = new Vector();
         for (int i=0; i<dbinfoarray.length; i++)
         {
            if (dbinfoarray[i].isRAC())
            {
               Vector instanceList = ConnectionUtil.
                   cleanupInstanceList(dbinfoarray[i], infoarray[i], configBean);
               for (int j=0; j<instanceList.size(); j++)
               {
                  InstanceInfo instinfo = (InstanceInfo)instanceList.elementAt(j);
                  StandbyTargetInfo sinfo = StandbyTargetService.getDBTargetInfo(repsess, instinfo);
                  if (sinfo == null)
                  {
                     Object[] args = {instinfo.getSid()};
                     throw new VxxStandbyException(StandbyUtil.getMessage("INSTANCE_NOT_DISCOVERED", 
                                                   args, m_DGBundle));
                  }
                  sinfo.DBDomain = infoarray[i].DBDomain;
                  infovec.add(sinfo);
               }

            }
            else
               infovec.add(infoarray[i]);
         }
         // toArray reuses infoarray only when it is large enough; otherwise it returns a new array
         // sized to infovec.
         infoarray = (StandbyTargetInfo[])infovec.toArray(infoarray);

         for (int i=0; i<infoarray.length; i++)
         {
            StandbyTargetInfo info = infoarray[i];
            String[] args = {info.targetName};
            try {
               // A failure to read or edit the listener adds only a warning to confInfo for that
               // database.
               String creds[] = configBean.getHostCredMgr().getCredentialsException(info.hostName);

               String val = DGVerify.getTNSAdmin(repsess, info.oHome, info.hostName,
                                                 creds[0], creds[1], configBean.getLocale(), null);
               // An empty network location is passed on as null.
               if (StandbyUtil.checkEmpty(val))
                  val = null;

               // Prepares without committing. Edits that add a service are queued in staticEdits
               // and committed by runPreBounceOp.
               setupStaticReg(repsess, new EditStruct(null, info, creds, val), false); 
            }
            catch (Exception e)
            {
               StandbyUtil.logger.error("EditAfoBean:editConfirmUpgrade(): listener retrieval failed for database " + info.targetName); 
               confInfo.put(info.targetName, StandbyUtil.getMessage("AFO_CONFIG_STATIC_REG_WARN", args, m_DGBundle)); 
            }

            // Marks the preparation as done, so a later pass through this method skips it.
            checkStatic = true;
         }
      }       

      // build the observer restart tip for the corrective action host
      String cahost = getCATargetHost();
      String cahome = getCATargetHome();
      // Picks the tip: without the alternate option, the no-restart tip for the main host; when
      // the corrective-action host is the alternate, the alternate tip; otherwise the no-alternate
      // tip. The message is kept only when that host is discovered.
      if ( (! StandbyUtil.checkEmpty(cahost)) && (! StandbyUtil.checkEmpty(cahome)))
      {
         String id = null;
         String host = null;
         if (! getShowCAOption())
         {
            id = "AFO_CONFIG_OBSERVER_NO_RESTART_TIP";
            host = getObserverHost();
         }
         else if (cahost.equalsIgnoreCase(getAltObserverHost()))
         {
            id = "AFO_CONFIG_OBSERVER_RESTART_ALT_TIP";
            host = getAltObserverHost();
         }
         else
         {
            id = "AFO_CONFIG_OBSERVER_RESTART_NO_ALT_TIP";
            host = getObserverHost();
         }
         caHostInfo = StandbyTargetService.getHostTargetInfo(repsess, host);

         if (caHostInfo != null && caHostInfo.targetName != null)
         {
            Object[] args = {host};
            obsRestartInfo = StandbyUtil.getMessage(id, args, m_DGBundle);   
         }
      }   

      // confInfo always holds titleText, so a size above one means a warning was added.
      if (confInfo.size() > 1)
         request.setAttribute("info", confInfo);

      // needs to be set here since we may get caught by LOV or something
      // and then general DG has no idea it is an FSFO enable operation
      request.setAttribute("retpage", request.getContextPath() + retpage);

      return retpage;
   }


   protected boolean mustDisableAfo()
   {
      return false;
   }


   protected boolean mustReenableAfoAfterProcess()
   {
      return false;
   }


   /**
    * Builds the static service name from the unique name plus _DGMGRL and the domain. For example,
    * unique name "sales" and domain "dom1" give "sales_DGMGRL.dom1". When the service must be
    * added, commit installs the listener file now; otherwise the struct is queued. A
    * ConfigException is rethrown as VxxStandbyException.
    */
   private void setupStaticReg(OracleConnection repsess, EditStruct struct, boolean commit) 
      throws VxxStandbyException, SQLException
   {
      try {
         String service = struct.stbyinfo.DBUniqueName + "_DGMGRL";
         if (!StandbyUtil.checkEmpty(struct.stbyinfo.DBDomain))
            service += ("." + struct.stbyinfo.DBDomain);

         EditNetworkFiles edit = new EditNetworkFiles(repsess, struct.stbyinfo.hostName, struct.creds[0],
                                         struct.creds[1], struct.stbyinfo.oHome,
                                         service, struct.stbyinfo.SID, struct.netloc, configBean.getLocale(), m_DGBundle, null);

         if (edit.addStaticService()) {
            if (commit)
               edit.installListenerFile(repsess);
            else
               staticEdits.add(struct);
         }
      }
      catch (ConfigException e)
      {
         throw new VxxStandbyException(e.getMessage());
      }
   }


   protected boolean getOmfSRLs()
   {
      return true;
   }


   /**
    * Runs before any bounce. It installs the corrective action when that mode is on, and stops
    * there for an observer reset. Otherwise it commits the queued listener edits, sets recovery
    * parameters where flashback is needed, and queues the SQL to run around each bounce.
    */
   protected void runPreBounceOp() throws VxxStandbyException, SQLException
   {
      if(StandbyUtil.getEnableCAMode()) 
         installObserverCA();
      // cannot stop the observer in mid op
      if (resetObserver)
         return;

      // apply the pending listener.ora changes
      Enumeration enumEdits = staticEdits.elements();
      while (enumEdits.hasMoreElements())
      {
          EditStruct struct = (EditStruct)enumEdits.nextElement();
          setupStaticReg(repSess, struct, true);
      }

      String[] pcreds = configBean.getHostCredMgr().getCredentialsException(prmyInfo.hostName);
      String[] screds = configBean.getHostCredMgr().getCredentialsException(afoEMTargetInfo.hostName);
      EMConnection pconn = connectMgr.getConnection(prmyInfo.targetName);
      EMConnection sconn = connectMgr.getConnection(afoEMTarget);
      DGCredentialsMgr mgr = configBean.getDBCredMgr();

      // statements run around the bounce
      String[] presql = {STOP_BROKER};
      String[] postsql = {ENABLE_FLASHBACK, START_BROKER}; 
      // for 11g need to open up the DB
      String[] postsql_11g = {ENABLE_FLASHBACK, OPEN_DB, START_BROKER};

      // Failover is switched off first when either database needs flashback. runPostBounceOp sets
      // the requested mode again afterwards.
      if (prmyFlash.needFlash || stbyFlash.needFlash)
         setNewAfoMode("DISABLED");

      if (prmyFlash.needFlash)
      {
         // Creates the recovery directory on the primary host when needDir is set.
         if (prmyFlash.needDir)
            DGVerify.mkDir(repSess, prmyFlash.recArea, prmyInfo.hostName, 
                             pcreds[0], pcreds[1], configBean.getLocale(), null);

         // Recovery-area parameters are set only when no area was configured. The size is the
         // number with its unit appended. The archive destination follows the prmySetArchDest
         // field.
         if (!prmyFlash.usingRecArea) 
         {
            StandbyUtil.setParameterBoth(pconn, "db_recovery_file_dest_size", 
                  prmyFlash.recSize + prmyFlash.sizeUnits); 
            StandbyUtil.setParameterBoth(pconn, "db_recovery_file_dest", 
                          "'" + prmyFlash.getRecAreaForSet() + "'");
            if (prmySetArchDest)
               setArchDest(pconn, configInfo.getPrimary());
         }
         // setting the retention time in "minute(s)" units
         String rettime = Long.toString (adjustValueByUnit(prmyFlash.recRetention,prmyFlash.retentionUnits ));
         StandbyUtil.setParameterSpfile(pconn, "db_flashback_retention_target",rettime ); 
         mgr.addPreSql(prmyInfo.targetName, presql);
         // An 11.0 primary also gets the open statement, between enabling flashback and starting
         // the broker.
         if (configInfo.getPrimary().is110())
            mgr.addPostSql(prmyInfo.targetName, postsql_11g);
         else
            mgr.addPostSql(prmyInfo.targetName, postsql);

      }

      // update the standby flashback recovery area and size
      setUpStbyFlashRecDetails(sconn, screds);

      // The target always gets the broker stop and start SQL. A logical standby under an 11.0
      // primary also gets the open statement.
      mgr.addPreSql(afoEMTarget, presql);
      if (afoTargetInfo.isLogicalStandby() && configInfo.getPrimary().is110())
         mgr.addPostSql(afoEMTarget, postsql_11g);
      else
         mgr.addPostSql(afoEMTarget, postsql);
   }


   /**
    * Runs after the bounce. It restores apply when it was turned off, sets a new target (disabling
    * failover first), converts and saves the threshold, updates connect identifiers and 11.0
    * settings, and applies the mode. For a new observer it stops the old one and starts another.
    */
   protected void runPostBounceOp() throws VxxStandbyException, SQLException
   {
      // if apply was turned off on the standby, turn it back on
      if (stbyFlash != null && stbyFlash.applyToggled)
      {
         String on_state = "PHYSICAL-APPLY-ON";
         String resID = afoTargetInfo.getDBObjectID();
         // A logical standby uses the LOGICAL state name; every other standby uses PHYSICAL.
         if (afoTargetInfo.isLogicalStandby())
            on_state = "LOGICAL-APPLY-ON";

         // set the dbs state
         afoTargetInfo.setState(on_state);
         if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("\tsetting db state "+afoTargetInfo.getName()+" to apply on");
         configImpl.setState(resID, on_state);
      }

      // set the new target
      if (!resetObserver && 
         (StandbyUtil.checkEmpty(curTarget) ||
          !afoTarget.equals(curTarget)))
      {
         if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("EditAfoBean:runPostBounceOp(): setting new target db to "
                                    + afoTarget);

         setNewAfoMode("DISABLED");
         configImpl.setDBProperty(configInfo.getPrimary(), TARGET_PROP, 
                        afoTarget, configInfo.getPrimary().getDBObjectID());
      }


      // Minutes become seconds before saving. For example, "2" with MIN becomes "120".
      if (timeUnits.equals(MINUTES))
        afoTimeout = Integer.toString(Integer.parseInt(afoTimeout) * 60);
 
      // set the new timeout
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("EditAfoBean:runPostBounceOp(): setting timeout to "
                                    + afoTimeout);

      configImpl.setConfigProperty(TIMEOUT_PROP, afoTimeout);

      if (configInfo.is10204())
        updateObsConnectIdentifier();
      
      if (!resetObserver)
          setNewAfoMode(newMode);      

      // update user config states
      if (configInfo.is110())
         updateUserConfigParams();
 
      if (isNewObserver())
      {
         nextStep();

         // stop the current observer
         if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("EditAfoBean:runPostBounceOp(): stopping observer");
         configImpl.stopObserver();

         // start a new one
         String[] dbcreds = configBean.getDBCredMgr().getCredentialsException(prmyInfo.targetName);
         // Uses the observer host credentials cached under the key that getObserverNodeCreds
         // fills.
         String cachekey = hostInfo.targetName + "_OBSERVER_CACHE_KEY";
         String[] oscreds = configBean.getHostCredMgr().getCredentialsException(cachekey);
         String tns = prmyInfo.TNSAddress;
         // For a clustered primary, the master agent instance's address replaces the database
         // address when that instance is discovered.
         if (prmyInfo.targetType.equals("rac_database")) {
            InstanceInfo instinfo = configInfo.getPrimary().getMasterEMDInfo();
            StandbyTargetInfo info = null;
            if (instinfo != null && 
                 (info = StandbyTargetService.getDBTargetInfo(repSess, instinfo)) != null)
               tns = info.TNSAddress;
         }
         RemoteCtrl.startObserver(perlPath, repSess, hostInfo, oscreds, dbcreds, tns,
                                  observerHome, m_DGBundle);
      }

      if (!resetObserver) 
         setNewAfoMode(newMode);

      // Ends the step, then calls sleep(10) six times before returning.
      nextStep();
      // stall a bit so the next command goes through without 
      // an exception
      for (int i=0; i<6; i++)
         sleep(10);
   }


   /**
    * True when a host is entered and there is no current observer, when it names another host,
    * when the home differs from origObsHome, or when a restart is requested. For example, current
    * "hostA" with "hostA" posted, the same home and no restart checkbox gives false.
    */
   private boolean isNewObserver()
   {
      // must be reinitialized
      getRestartObserver();

      boolean newObserver = 
           (!StandbyUtil.checkEmpty(observerHost) && StandbyUtil.checkEmpty(curObserver)) ||
           (!StandbyUtil.checkEmpty(observerHost) && !StandbyUtil.checkEmpty(curObserver) &&
             !StandbyUtil.isSameHost(curObserver, observerHost)) ||
           (!StandbyUtil.checkEmpty(observerHome) && !StandbyUtil.checkEmpty(origObsHome) &&
              !observerHome.equals(origObsHome)) ||
            restartObserver; 

      return newObserver;
   }


   /**
    * Compares the entered alternate with the corrective-action host and origAltObsHome. Adding or
    * removing an alternate, changing its home, or moving it to another host all count as new.
    */
   private boolean isNewAltObserver()
   { 
      boolean newAltObserver = 
           (!StandbyUtil.checkEmpty(obsAltHost) && StandbyUtil.checkEmpty(obsCAHost)) ||
           (StandbyUtil.checkEmpty(obsAltHost) && !StandbyUtil.checkEmpty(obsCAHost)) ||
           (!StandbyUtil.checkEmpty(obsAltHome) && !StandbyUtil.checkEmpty(origAltObsHome) &&
              !obsAltHome.equals(origAltObsHome)) ||
            (!StandbyUtil.checkEmpty(obsAltHost) && !StandbyUtil.checkEmpty(obsCAHost) &&
             !StandbyUtil.isSameHost(obsCAHost, obsAltHost)); 

      return newAltObserver;
   }


   /**
    * A restart means the entered host is the current observer's host and a restart was requested.
    */
   private boolean isObserverRestart()
   {
      return (restartObserver && 
              !StandbyUtil.checkEmpty(observerHost) &&
              !StandbyUtil.checkEmpty(curObserver) &&
              StandbyUtil.isSameHost(curObserver, observerHost));
   }


   /**
    * Applies the new mode. If disabling fails, a force-disable link and message are recorded and
    * the operation ends with an error; a failure for any other mode lets the remaining steps run.
    * It then stops the observer when asked, removes corrective actions, and verifies the
    * configuration.
    */
   protected void doEditDowngrade() throws VxxStandbyException, SQLException
   {
      nextStep();
      if (StandbyUtil.logger.isDebugEnabled())
         StandbyUtil.logger.debug("EditAfoBean:editDowngrade()");

      try {
         setNewAfoMode(newMode);
      }
      catch (VxxStandbyException e)
      {
         if (newMode.equals("DISABLED"))
         {
            String link = m_DGBundle.getString("AUTO_FAILOVER_FORCE_DISABLE");
            errorUrls.put(link, m_forceDisableUrl);
            errors.put(link, m_DGBundle.getString("AUTO_FAILOVER_FORCE_DISABLE_MSG"));
            setCompletedWithError(e.getMessage());
            return;
         }
      }

      nextStep();
      // Stopping also clears the observer GUI property on the primary. getStopObserver clears its
      // request flags as it is read.
      if (getStopObserver())
      {
         // stop the current observer
         if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("EditAfoBean:editDowngrade(): stopping observer");
         configImpl.stopObserver();
         configImpl.setDBProperty(configInfo.getPrimary(), "GUIProperty2", 
                                  "", configInfo.getPrimary().getDBObjectID());
      }
      if (StandbyUtil.getEnableCAMode())
         deleteObserverCA(repSess);

      if (configImpl.getConnection() != null)
         configImpl.verifyObject(configImpl.getConnection());
      nextStep();
   }


   protected DBInfo getStbyReconnInfo()
   {
      return afoTargetInfo;
   }


   public boolean getShowMaxProtInfo()
   {
      return false;
   }

   public boolean getSupportedDB(){
      return false;
   }

   public String getReinstatePrimaryTip()
   {
      return m_DGBundle.getString("AFO_CONFIG_REINSTATE_PRIMARY_TIP");
   }


   public String getFailoverConditionTitle()
   {
      return failoverTitle;
   }


   public String getFailoverHeader()
   {
      return m_DGBundle.getString("AFO_USER_CONFIG_FAILOVER_HEADER");
   }


   public String getShutdownPrimaryTip()
   {
      return m_DGBundle.getString("AFO_CONFIG_SHUTDOWN_PRIMARY_TIP");
   }


   public String getConfirmMsg() 
   {
      // An unchanged mode gets the plain prompt; a change names the failover target.
      if (curAfoMode.equals(newMode))
      {
         // mode unchanged
         return StandbyUtil.getMessage("AFO_EDIT_CONF_ENABLE_PROMPT2", m_DGBundle);
      }
      return StandbyUtil.getMessage("AFO_EDIT_CONF_ENABLE_PROMPT", getDBArg(), m_DGBundle);
   }

   public String getDescription()
   {
      if (m_isUpgrade)
         return StandbyUtil.getMessage("AFO_SHORT_DESC", getDBArg(), m_DGBundle);
      return "";
   }


   /**
    * Three steps are fixed: preparing, enable or disable, and waiting. One step is added each for
    * a protection mode change, a new observer and a bounce. For example, a mode change plus a new
    * observer without a bounce gives five steps.
    */
   protected String[] initSteps()
   {
      int numSteps = 3;
      newProtMode = isNewProtMode();
      numSteps = newProtMode ? numSteps+1 : numSteps;
      numSteps = isNewObserver() ? numSteps+1 : numSteps;
      numSteps = ((getNeedPrimaryBounce() || (stbyFlash != null && stbyFlash.needFlash)) ? numSteps+1: numSteps);

      String[] steps = new String[numSteps];
      int curStep=0;

      steps[curStep++] = m_DGBundle.getString("PM_STEP_PREPARING");

      if (newProtMode)
         steps[curStep++] = m_DGBundle.getString("PM_STEP_PROTMODE");

      // With a primary bounce, the restart wording is used when the standby also restarts for
      // flashback; a standby-only bounce gets its own step.
      if (getNeedPrimaryBounce())
      {
         if (stbyFlash.needFlash && !stbyFlash.noRestart)
            steps[curStep++] = m_DGBundle.getString("SO_STEP_RESTART");
         else
            steps[curStep++] = m_DGBundle.getString("PM_STEP_BOUNCE");       
      }
      else if (stbyFlash != null && stbyFlash.needFlash)
            steps[curStep++] = m_DGBundle.getString("PM_STEP_BOUNCE_STBY"); 

      // start observer
      if (isNewObserver())
         steps[curStep++] = m_DGBundle.getString("AFO_STEP_START_OBSERVER");

      if (m_isUpgrade)
         steps[curStep++] = m_DGBundle.getString("AFO_STEP_ENABLE");
      else
         steps[curStep++] = m_DGBundle.getString("AFO_STEP_DISABLE");

      steps[curStep++] = m_DGBundle.getString("PM_STEP_WAITING");

      return steps;
   }


   private Object[] getHostArg()
   {
      String host = getObserverHost();
      Object[] arg = {host};

      return arg;
   }

   private Object[] getHostHomeArg()
   {
      Object[] arg = {getObserverHost(), getObserverHome()};

      return arg;
   }

   protected Object[] getDBArg()
   {
      Object[] arg = {afoEMTarget};
      return arg;
   }

   protected String getNoSupportErr()
   {
      return m_DGBundle.getString("AFO_CONFIG_UPGRADE_ERR");
   }

   public String getNonSupportTip()
   {
      return m_DGBundle.getString("AFO_CONFIG_UPGRADE_NONSUPPORT_TIP");
   }

   protected void initNeedPrimaryBounce() throws VxxStandbyException, SQLException
   {
      if (StandbyUtil.logger.isDebugEnabled())
         StandbyUtil.logger.debug("EditAfoBean:needPrimaryBounce()");

      // maximum performance mode before 10.2.0.3 needs a primary bounce
      if (origProtModeStr.equals("3") && !configInfo.is10203())
      {
         bouncePrimaryDB = true;
         checkPrimaryMasterEMDInstance(configInfo.getPrimary());
      }
   }


   /**
    * Reads the selected row of the data protection table and makes it the failover target, setting
    * afoTarget to the broker name and afoEMTarget to the repository name. It returns a one-element
    * list. With no selection it returns an empty list and leaves the target as it was; an unknown
    * row or an undiscovered database throws.
    */
   protected Vector getSelLogXPTModeList(PageInfo pageInfo) throws VxxStandbyException,
                         SQLException
   {
      if (StandbyUtil.logger.isDebugEnabled())
         StandbyUtil.logger.debug("EditAfoBean:getSelLogXPTModeList()");

      HttpServletRequest request = pageInfo.getServletRequest();
      Vector vec = new Vector();
      DataProtectionTable dptable = configBean.getDataProtectionTable();

      String sel = request.getParameter("dataProtectionTable:selected");

      if (sel == null)
      {
         // return unedited list
         return vec;
      }
      int index = Integer.parseInt(sel);
      afoTargetInfo = dptable.getSelectedDBInfo(index);
      dptable.setSelectedIndex(index);
      if (afoTargetInfo == null)
         throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));   
      afoEMTargetInfo = afoTargetInfo.getDBTargetInfo(pageInfo);

      if (afoEMTargetInfo == null)
      {
         Object[] arg = {afoTargetInfo.getName()};
         throw new VxxStandbyException(StandbyUtil.getMessage("NO_DISCOVERED_ERROR", arg, m_DGBundle));
      }
      afoTarget = afoTargetInfo.getBrokerName();
      afoEMTarget = afoEMTargetInfo.targetName;
      vec.add(afoEMTarget);
      return vec;
   }


   /**
    * Returns true when host credentials for the observer are cached, or can be copied from the
    * primary or the target because the observer shares their host and home. Otherwise it forwards
    * to a login page that caches them under the observer key, and returns false. An undiscovered
    * host is an error only for a new observer.
    */
   protected boolean getObserverNodeCreds(PageInfo pageInfo) throws VxxStandbyException,
                                                                SQLException
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      StandbyTargetInfo oinfo = StandbyTargetService.getHostTargetInfo
                        (StandbyUtil.getRepConnection(pageInfo), getObserverHost());

      // have we already have the credentials ?
      if (oinfo != null && oinfo.targetName != null)
      {
         String cachekey = oinfo.targetName+"_OBSERVER_CACHE_KEY";
         if (configBean.getHostCredMgr().getCredentials(cachekey) != null)
             return true;

         // we might be able to solve the credential problem for
         // an observer which is also the primary or standby database
         // with credentials cached on the site already
         if (!StandbyUtil.checkEmpty(getObserverHost()))
         {
            // Copies credentials only when both host name and home match the primary (checked
            // first) or the target, and that database's host credentials exist.
            if (prmyInfo.hostName.equals(oinfo.targetName) &&
               prmyInfo.oHome.equals(observerHome) &&
               configBean.getHostCredMgr().getCredentials(configInfo.getPrimary(), 
                                                          configBean, false) != null)
            {
                configBean.getHostCredMgr().addCredentials
                        (cachekey, configBean.getHostCredMgr().getCredentials
                                                (configInfo.getPrimary(), configBean, false));
                return true;
            }
            else if (afoEMTargetInfo.hostName.equals(oinfo.targetName) &&
               afoEMTargetInfo.oHome.equals(observerHome) &&   
               configBean.getHostCredMgr().getCredentials
                                          (afoTargetInfo, configBean, false) != null)
            {
                configBean.getHostCredMgr().addCredentials
                        (cachekey, configBean.getHostCredMgr().getCredentials
                                                (afoTargetInfo, configBean, false));
                return true;
            }

         } 

         if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("EditAfoBean:getObsNodeCreds() redirecting to dglogin page"); 
         Object[] arg = {oinfo.targetName};
         String loginmsg = StandbyUtil.getMessage("AFO_OBSERVER_LOGIN_MSG", arg, m_DGBundle);
         String loginheader = StandbyUtil.getMessage("LOGIN_OBSERVER_HOST_TITLE", arg, m_DGBundle);
         String url = ConnectionUtil.setupObserverNodeLogin
                     (pageInfo, configBean, oinfo.targetName, 
                      "editConfirmUpgrade", loginmsg, loginheader, cachekey);
         if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("EditAfoBean:getObsNodeCreds() url="+url);
         StandbyUtil.setPageForward(pageInfo, new PageForward(url, true));
         return false;
      }
      else if (isNewObserver()) 
      {
         // this is a new observer, and we could not find the info
         Object[] arg = {getObserverHost()}; 
         throw new VxxStandbyException(StandbyUtil.getMessage("HOST_NOT_DISCOVERED", arg, m_DGBundle));
      }
     
      // we don't have to dig for an observer which is not new 
      return true;
   }


   /**
    * Same flow as the observer case, but with its own cache key and no reuse from the databases.
    * An undiscovered alternate host always throws.
    */
   protected boolean getAltObserverNodeCreds(PageInfo pageInfo) throws VxxStandbyException,
                                                                SQLException
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      StandbyTargetInfo oinfo = StandbyTargetService.getHostTargetInfo
                        (StandbyUtil.getRepConnection(pageInfo), getAltObserverHost());

      // have we already have the credentials ?
      if (oinfo != null && oinfo.targetName != null)
      {
         String cachekey = oinfo.targetName+"_ALT_OBSERVER_CACHE_KEY";
         if (configBean.getHostCredMgr().getCredentials(cachekey) != null)
             return true;

         // At this point login screen will appear
         if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("EditAfoBean:getObsNodeCreds() redirecting to dglogin page");
         Object[] arg = {oinfo.targetName};
         String loginmsg = StandbyUtil.getMessage("AFO_OBSERVER_LOGIN_MSG", arg, m_DGBundle);
         String loginheader = StandbyUtil.getMessage("LOGIN_ALT_OBSERVER_HOST_TITLE", arg, m_DGBundle);
         String url = ConnectionUtil.setupObserverNodeLogin
                     (pageInfo, configBean, oinfo.targetName,
                      "editConfirmUpgrade", loginmsg, loginheader, cachekey);

         if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("EditAfoBean:getAltObsNodeCreds() url="+url);
         StandbyUtil.setPageForward(pageInfo, new PageForward(url, true));
         return false;
      }

      // We are supposed to get info on alternate observer host here 
      // and it was not found
      Object[] arg = {getAltObserverHost()};
      throw new VxxStandbyException(StandbyUtil.getMessage("HOST_NOT_DISCOVERED", arg, m_DGBundle));
   }


   /**
    * For a broker operation, the primary's instance info is refreshed from its master agent
    * instance. When an online standby enables flashback without a restart, apply is set to its
    * READY state and applyToggled lets runPostBounceOp turn apply back on. Always returns false.
    */
   protected boolean bounceDatabases(boolean brokerop) throws SQLException,
                                                               VxxStandbyException
   {
      if (brokerop && configInfo.getPrimary().getMasterEMDInfo() != null)
         prmyInfo.instInfo = StandbyTargetService.getDBTargetInfo
              (repSess, configInfo.getPrimary().getMasterEMDInfo());


      if (stbyFlash != null && stbyFlash.needFlash && 
          stbyFlash.noRestart && afoTargetInfo.isDBOnline())
      {
         stbyFlash.applyToggled = true;
         String off_state = "PHYSICAL-APPLY-READY";
         String resID = afoTargetInfo.getDBObjectID();
         if (afoTargetInfo.isLogicalStandby())
            off_state = "LOGICAL-APPLY-READY";
   
         // set the dbs state
         afoTargetInfo.setState(off_state);
         if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("\tsetting db state "+afoTargetInfo.getName()+" to apply off");
         configImpl.setState(resID, off_state);
      }

      // stop the primary, bounce the standby, then start the primary again
      shutdownPrimary();
      shutdownStandby();
      startupStandby();
      startupPrimary();

      return false;
   }


   public boolean handleBrokerOp() throws VxxStandbyException, Exception
   {
      // without a protection mode change, just bounce the databases
      if (!newProtMode)
      {
         // Without a protection mode change no broker operation runs; the databases are bounced
         // directly.
         bounceDatabases(false);
         return true;
      }

      super.handleBrokerOp();

      return true;
   }


   protected TableInfo runBrokerOp() throws SQLException, VxxStandbyException
   {
      TableInfo ret = super.runBrokerOp();
      // A null result from the parent operation means the bounce happens here instead.
      if (ret == null)
      {
         nextStep(); // skip broker smash again
         stepLock = true; // do not allow user to broker smash
         bounceDatabases(false);
      }

      return ret;
   }

   /**
    * With noRestart, flashback is enabled by DDL on the running standby. Otherwise runDBOp is
    * called with 0 here and with 1 in startupStandby.
    */
   private void shutdownStandby() throws VxxStandbyException, SQLException
   {
      // enable flashback
      if (stbyFlash != null && stbyFlash.needFlash)
      {
         if (stbyFlash.noRestart)
         {
            EMConnection sconn = connectMgr.getConnection(afoEMTarget);
            if (sconn == null)
               throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));   
            sconn.executeDDL(ENABLE_FLASHBACK);
         }
         else
            runDBOp(afoTargetInfo, 0);
      }
   }


   protected void startupStandby() throws VxxStandbyException, SQLException
   {
      // start standby
      if (stbyFlash != null && stbyFlash.needFlash && !stbyFlash.noRestart)
      {
         // Runs only when shutdownStandby used runDBOp, and passes whether the standby was
         // mounted.
         runDBOp(afoTargetInfo, 1, stbyFlash.isMounted);
      }
   }


   private void shutdownPrimary() throws VxxStandbyException, SQLException
   {
      // shutdown all instances of primary
      if (getNeedPrimaryBounce())
         runDBOp(configInfo.getPrimary(), 0); 
   }


   protected void startupPrimary() throws VxxStandbyException, SQLException
   {
      // start all instances of primary
      if (getNeedPrimaryBounce())
         runDBOp(configInfo.getPrimary(), 1); 
   }


   protected int getWaitMask()
   {
      return 3359;
   }


   protected boolean getNeedBounce()
   {
      // A bounce is needed for the primary, or for a standby that needs flashback.
      return getNeedPrimaryBounce() || (stbyFlash != null && stbyFlash.needFlash);
   }
   

   /**
    * When a corrective action exists while failover is disabled, it is deleted and the observer
    * fields are cleared. verifyCA with job checking can itself fill those fields or delete the
    * action. Any error hides the alternate-observer option.
    */
   private void initMonitorProps()
   {
      try {
         Hashtable info = new Hashtable();
         OracleConnection repconn = StandbyUtil.getRepConnection(m_pageInfo);
         String caname = verifyCA(repconn, true); 
         if (caname != null)
         {
            if (curAfoMode.equalsIgnoreCase("DISABLED"))
            {
              deleteObserverCA(repconn);
              observerHost = observerHome = obsAltHost = obsAltHome =  null;
            }
         }
      }
      catch (Exception e)
      {
         showCAOption = false;
         if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("EditAfoBean.initMonitorProps() "+ e.getMessage());
      } 
   }


   private void deleteObserverCAOnTarget(OracleConnection repsess, String targetName, String targetType)
   {
      try {
         // Errors are logged at debug level only, so one failed target does not stop the deletion
         // on the others.
         RestartObserverObject.deleteCA(repsess , targetName, targetType, getMetricName(configBean, m_pageInfo));
      }
      catch(Exception e)
      {
         if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("EditAfoBean.deleteObserverCA() on Target: " + targetName + ", "+ e.getMessage());
      }
   }

  
/*
 * @param repsess RepConn
 */
   private void deleteObserverCA(OracleConnection repsess)
   {
      // Delete's the Corrective action on all targets DG currently knows about
      Vector dbList = configInfo.getDBList();
      // Databases without a repository target are skipped.
      if (dbList != null)
      {
        for(int i = 0 ; i < dbList.size() ; i++)
        {
          DBInfo dbInfo = (DBInfo) dbList.get(i);
          StandbyTargetInfo standbyInfo = dbInfo.getDBTargetInfo();
          if (standbyInfo != null)
            deleteObserverCAOnTarget(repsess, standbyInfo.targetName, standbyInfo.targetType);
        }
      }
   }


    protected static String getMetricName(ConfigBean configBean, PageInfo pageInfo) {
      boolean is11gMetric = StandbyUtil.is10205OrHigherAgent(configBean, pageInfo) && configBean.getConfig().getPrimary().is110();
      return is11gMetric?"observer_11g":"observer";
    }


   /**
    * Builds host and home arrays with the main observer first, and the alternate second when both
    * its host and home are not blank. Each host must resolve to a repository target. Test job mode
    * submits a job; otherwise a corrective action is created. Both carry the credentials from
    * getCAOverridenCredentials.
    */
   private void installObserverCAOnTarget(StandbyTargetInfo targetInfo, StandbyTargetInfo standbyTargetInfo) throws Exception
   {
       int obsHostCount = 1; 
       boolean hasAltHost = false;

       if ( ( obsAltHost == null || obsAltHost.trim().equals("") ) || ( obsAltHome == null || obsAltHome.trim().equals("") ))
       {
         hasAltHost = false; 
         obsHostCount = 1;
       }
       else
       {
         hasAltHost = true; 
         obsHostCount = 2; 
       }


       String[] obsHome = new String[obsHostCount];
       String[] obsHost = new String[obsHostCount];

       StandbyTargetInfo obsHostInfo = StandbyTargetService.getHostTargetInfo( repSess, observerHost);
       if( (obsHostInfo != null) && (obsHostInfo.targetName != null))
       {
         obsHost[0] = obsHostInfo.targetName;
       }
       else
       {
           throw new VxxStandbyException(StandbyUtil.getMessage("ERROR_VERIFY_TARGET_HOST", m_DGBundle));
       }

       obsHome[0] = observerHome;
       if(hasAltHost) 
       {
         StandbyTargetInfo altHostInfo = StandbyTargetService.getHostTargetInfo( repSess, obsAltHost);
         if( altHostInfo == null || altHostInfo.targetName == null )
         {
           throw new VxxStandbyException(StandbyUtil.getMessage("ERROR_VERIFY_TARGET_HOST", m_DGBundle));
         }
         obsHost[1] = altHostInfo.targetName;
         obsHome[1] = obsAltHome;
       }

       RestartObserverObject obj = new RestartObserverObject(repSess, targetInfo, standbyTargetInfo, obsHost, obsHome,  perlPath, configBean.getLoginUserName(), m_DGBundle.getString("OBS_RESTART_JOB_DESC"), getMetricName(configBean, m_pageInfo));
       if (StandbyUtil.getTestJobMode())
          obj.submitJob(getCAOverridenCredentials( targetInfo ), targetInfo.targetName, targetInfo.targetType);
       else
          obj.createCA(getCAOverridenCredentials( targetInfo ), targetInfo.targetName, targetInfo.targetType);
   }
     

    
   private boolean observerModified()
   {
      return ( isNewObserver() || isNewAltObserver());
   } 


   /**
    * Skips when the option is hidden or nothing changed. It installs the action on the primary,
    * watching the target, and then requires verifyCA to find it. Any failure removes the actions
    * from every database and is only logged.
    */
   private void installObserverCA()
   {
     if(! getShowCAOption()) 
       return;
     if(!observerModified())
       return;

     try {
       if(observerHost == null)
         throw new VxxStandbyException(StandbyUtil.getMessage("ERROR_VERIFY_TARGET_HOST", m_DGBundle));
       installObserverCAOnTarget( prmyInfo, afoEMTargetInfo );
       
       if (verifyCA( repSess ) == null) 
       {
          Object[] args = {prmyInfo.targetName};
          throw new VxxStandbyException(StandbyUtil.getMessage("ERROR_VERIFY_CORRECTIVE_ACTION", args, m_DGBundle));
       }
     }
     catch(Exception e)
     {
       deleteObserverCA(repSess);
       if ( StandbyUtil.logger.isDebugEnabled() )
         StandbyUtil.logger.debug("EditAfoBean.installObserverCA():" +e.getMessage());
     }
   }


   /**
    * Prefers the alternate host and records the credential cache suffix that goes with it.
    */
   private String getCATargetHost()
   {
      if (!StandbyUtil.checkEmpty(getAltObserverHost()))
      {
         caCredsKey = "_ALT_OBSERVER_CACHE_KEY";
         return getAltObserverHost();
      }
      caCredsKey = "_OBSERVER_CACHE_KEY";
      return getObserverHost();
   }


   /**
    * Prefers the alternate home, in the same way getCATargetHost prefers the alternate host.
    */
   private String getCATargetHome()
   {
      if (!StandbyUtil.checkEmpty(getAltObserverHome()))
      {
         return getAltObserverHome();

      }
      return getObserverHome();
   }

    
   /**
    * Returns the name and id of the first matching job, or null when there is no match or either
    * value is null.
    */
   static protected String[] getCAJobFromRep(OracleConnection repsess, String targetName, String targetType, String metricName) throws SQLException
   {
      OraclePreparedStatement pstmt = null;
      OracleResultSet rset = null;
      String id = null;
      String name = null;
      String[] jobResult = null;
      try
      {
        pstmt = (OraclePreparedStatement)repsess.prepareStatement(CHECK_FOR_CA_SQL);
        pstmt.setString(1, metricName);
        pstmt.setString(2, targetName);
        pstmt.setString(3, targetType);
        rset = (OracleResultSet)pstmt.executeQuery();
        if (rset.next())
        {
          name = rset.getString(1);
          id = rset.getString(2);
        }
      }
      finally
      {
        JDBCUtil.close(pstmt, rset);
      }

      if ((name != null) && (id != null))
      {
          jobResult = new String[2];
          jobResult[0] = name;
          jobResult[1] = id;
      }
      return jobResult;
   }

  
   private String verifyCA(OracleConnection repsess) throws SQLException
   {
    return  verifyCA(repsess, false); 
   }

   /*
    verify that a CA  is instantiated and watches the correct host and oracle home
    @ returns name (string) if corrective action exists else null   
   */
   private String verifyCA(OracleConnection repsess, boolean verifyCAJob) throws SQLException
   {
      return verifyCA( repsess, prmyInfo.targetName, prmyInfo.targetType, verifyCAJob); 
   }

   /**
    * Returns the job name when a corrective action exists for the target. It loads the stored host
    * and home arrays into the observer fields. With verifyCAJob, a missing observer or one that
    * has moved makes it delete the actions, reset the fields and return null.
    */
   private String verifyCA(OracleConnection repsess, String targetName, String targetType,  boolean verifyCAJob) throws SQLException
   {
      OraclePreparedStatement pstmt = null;
      OracleResultSet rset = null;
      String id = null;
      String name = null;
      // check if CA exists for particular target
      String[] jobResult = getCAJobFromRep( repsess, targetName, targetType, getMetricName(configBean, m_pageInfo));
      if(jobResult == null)
        return null;
      name = jobResult[0];
      id = jobResult[1];
      if (id != null)
      {
        try
        {
          pstmt = (OraclePreparedStatement)repsess.prepareStatement(GET_CA_HOST_SQL);
          pstmt.setString(1, id);
          rset = (OracleResultSet)pstmt.executeQuery();
          ARRAY arrayHostAttr = null;
          String[] obsHosts = null;
          if (rset.next())
          {
            arrayHostAttr = rset.getARRAY(1);
          }
          if (arrayHostAttr != null)
          {
            obsHosts = new String[0];
            obsHosts = (String[]) arrayHostAttr.getArray();
          }
          JDBCUtil.close(pstmt, rset);

          pstmt = (OraclePreparedStatement)repsess.prepareStatement(GET_CA_HOME_SQL);
          pstmt.setString(1, id);
          rset = (OracleResultSet)pstmt.executeQuery();
          ARRAY arrayHomeAttr = null;
          String[] obsHomes = null;
          if (rset.next())
          {
            arrayHomeAttr = rset.getARRAY(1);
          }
          if (arrayHomeAttr != null)
          {
            obsHomes = new String[0];
            obsHomes = (String[]) arrayHomeAttr.getArray();
          }
          JDBCUtil.close(pstmt, rset);

          if( (obsHosts != null) && ( obsHomes != null) && (obsHosts.length > 0) && (obsHomes.length > 0))
          {
            // The first pair becomes the observer and any later pair the alternate, so the last
            // one wins. For example, hosts {h1, h2} and homes {o1, o2} set observer h1/o1 and
            // alternate h2/o2.
            for(int i = 0; i < obsHosts.length; i++)
            {
              if (i == 0)
              {
                observerHost = obsHosts[i];
                observerHome = obsHomes[i];
              }
              else
              {
                obsAltHost = obsHosts[i];
                obsAltHome = obsHomes[i];
              }
            }
          }
          curObserver = configInfo.getAfoObserver();
          // the observer is gone or has moved, so the jobs must be removed
          if(verifyCAJob && ((!StandbyUtil.checkEmpty(curObserver) && !StandbyUtil.checkEmpty(observerHost) && !(StandbyUtil.isSameHost(curObserver, observerHost))) ||
            (StandbyUtil.checkEmpty(curObserver)))) 
          {
            deleteObserverCA(repsess);
            observerHost = curObserver;
            observerHome = obsAltHost = obsAltHome =  null;
            name = null;
          }
        }
        finally
        {
          JDBCUtil.close(pstmt, rset);
        }
      }
      return name;
   }


   /**
    * Collects the credentials for the corrective action: the observer host, the alternate host
    * when it is a different host, and SYSDBA for the target. Missing cached credentials throw.
    * Each set is added only when it differs from the user's stored credentials, and null is
    * returned when all match.
    */
   private JobCredRecord[] getCAOverridenCredentials( StandbyTargetInfo targetInfo )
     throws SQLException, VxxStandbyException{
        Vector rvec = new Vector();
        StandbyTargetInfo obsHostInfo = StandbyTargetService.getHostTargetInfo(
                          repSess, observerHost);

        StandbyTargetInfo altHostInfo = null;
        String[] oscreds = null;
        String[] dbcreds = null;
        if ((obsHostInfo != null) && (obsHostInfo.targetName != null))
        {
          oscreds = configBean.getHostCredMgr().getCredentialsException (obsHostInfo.targetName + "_OBSERVER_CACHE_KEY");
          dbcreds = configBean.getDBCredMgr ().getCredentialsException (targetInfo.targetName);
        }
        if ((oscreds == null) || (oscreds[0] == null))
        {
            Object[] args = {observerHost};
            throw new VxxStandbyException (StandbyUtil.getMessage("NO_HOST_CREDENTIALS_ERROR",
                    args, m_DGBundle));
        }

        if ((dbcreds == null) || (dbcreds[0] == null))
        {
            Object[] args = {prmyInfo.targetName};
            throw new VxxStandbyException (StandbyUtil.getMessage("NO_DB_CREDENTIALS_ERROR",
                    args, m_DGBundle));
        }

        String[] altOscreds = null;
        if (!StandbyUtil.checkEmpty(obsAltHost) && !(StandbyUtil.isSameHost(observerHost, obsAltHost)))
        {
          altHostInfo = StandbyTargetService.getHostTargetInfo( repSess, obsAltHost);
          if ((altHostInfo != null) && (altHostInfo.targetName !=null))
          {
            altOscreds = configBean.getHostCredMgr().getCredentialsException (altHostInfo.targetName + "_ALT_OBSERVER_CACHE_KEY");
          }
          if ((altOscreds == null) || (altOscreds[0] == null))
          {
            Object[] args = {obsAltHost};
            throw new VxxStandbyException (StandbyUtil.getMessage("NO_HOST_CREDENTIALS_ERROR",
                    args, m_DGBundle));
          }
        }

          if (!StandbyUtil.checkEmpty(obsAltHost)) 
          {
            if (!(StandbyUtil.isSameHost( observerHost, obsAltHost )))
            {
              if ((altOscreds == null) || (altOscreds[0] == null))
              {
                Object[] args = {obsAltHost};
                throw new VxxStandbyException (StandbyUtil.getMessage("NO_HOST_CREDENTIALS_ERROR",
                    args, m_DGBundle));
              }
            }
          }

          if(!CredsUtil.matchCreds( repSess, obsHostInfo.targetName,
                    "host",
                    "HostCredsNormal",
                    configBean.getLoginUserName(),
                    oscreds) )
          {

        String[] setColumnNames = new String[2];
        setColumnNames[0] = "username";
        setColumnNames[1] = "password";
        CredRowRecord[] rowRecord = new CredRowRecord[2];
        rowRecord[0] = new CredRowRecord(setColumnNames[0], oscreds[0]);
        rowRecord[1] = new CredRowRecord(setColumnNames[1], oscreds[1]);

        rvec.add(
           new JobCredRecord(obsHostInfo.targetName,
                             "host",
                              configBean.getLoginUserName(),
                              "HostCredsNormal",
                              rowRecord ));
          }
          
          if ((!StandbyUtil.checkEmpty(obsAltHost) && !(StandbyUtil.isSameHost( observerHost, obsAltHost ))) &&
                  (altOscreds != null) && (!CredsUtil.matchCreds( repSess, altHostInfo.targetName, "host", "HostCredsNormal",
                    configBean.getLoginUserName(), altOscreds)))
          {
            String[] setColumnNames = new String[2];
            setColumnNames[0] = "username";
            setColumnNames[1] = "password";
            CredRowRecord[] rowRecord = new CredRowRecord[2];
            rowRecord[0] = new CredRowRecord(setColumnNames[0], altOscreds[0]);
            rowRecord[1] = new CredRowRecord(setColumnNames[1], altOscreds[1]);
            rvec.add(
               new JobCredRecord(altHostInfo.targetName,
                             "host",
                              configBean.getLoginUserName(),
                              "HostCredsNormal",
                              rowRecord ));
          }

        if(!CredsUtil.matchCreds( repSess, targetInfo.targetName,
                    targetInfo.targetType,
                    "DBCredsSYSDBA",
                    configBean.getLoginUserName(),
                    dbcreds) )
        {
        String[] setColumnNames = new String[3];
        setColumnNames[0] = "sysDBAUserName";
        setColumnNames[1] = "sysDBAPassword";
        setColumnNames[2] = "sysDBARole";
        CredRowRecord[] rowRecord = new CredRowRecord[3];
        rowRecord[0] = new CredRowRecord(setColumnNames[0], dbcreds[0]);
        // Single quotes in the password are escaped before it is stored in the record.
        rowRecord[1] = new CredRowRecord(setColumnNames[1], DBVerify.escapeSingleQuotes(dbcreds[1]) );
        rowRecord[2] = new CredRowRecord(setColumnNames[2], dbcreds[2]);

        rvec.add(new JobCredRecord(targetInfo.targetName,
                                   targetInfo.targetType,
                                   configBean.getLoginUserName(),
                                   "DBCredsSYSDBA",
                                   rowRecord));
        }


        if (rvec.size() == 0)
            return null;

        JobCredRecord[] ret = new JobCredRecord[rvec.size()];
        for (int i = 0; i < rvec.size(); i++)
          ret[i] = (JobCredRecord) rvec.elementAt(i);
 
        return ret;
      }

    /**
     * Reads both identifiers. The target is resolved from the broker's failover target when no row
     * was selected.
     */
    private void initObsConnectIdentifier() throws VxxStandbyException
    {
        prmyDGAddress = configImpl.getPropertyUsingID(
                            OBSERVER_CONNECT_IDENTIFIER, 
                            configInfo.getPrimary().getDBObjectID(), 
                            configImpl.getConnection());
        if (afoTargetInfo == null)
            afoTargetInfo = configInfo.getDB(configInfo.getAfoTarget());
        
        if (afoTargetInfo != null)
            stbyDGAddress = configImpl.getPropertyUsingID(
                                                OBSERVER_CONNECT_IDENTIFIER, 
                                                afoTargetInfo.getDBObjectID (), 
                                                configImpl.getConnection()  );
            
    }
    
    
    /**
     * Resolves the target the same way as initObsConnectIdentifier before writing both
     * identifiers.
     */
    public void updateObsConnectIdentifier() throws VxxStandbyException
    {
        configImpl.setDBProperty(configInfo.getPrimary(), OBSERVER_CONNECT_IDENTIFIER, 
                getPrmyDGAddress(), configInfo.getPrimary().getObjectID());
        if (afoTargetInfo == null)
            afoTargetInfo = configInfo.getDB(configInfo.getAfoTarget());
        configImpl.setDBProperty(afoTargetInfo, OBSERVER_CONNECT_IDENTIFIER, 
                getStbyDGAddress(), afoTargetInfo.getObjectID());
    }


    public void setPrmyDGAddress(String prmyDGAddress) throws VxxStandbyException 
    {
        this.prmyDGAddress = prmyDGAddress;
    }


    public String getPrmyDGAddress() throws VxxStandbyException 
    {
        return prmyDGAddress;
    }

    public void setStbyDGAddress(String stbyDGAddress) throws VxxStandbyException 
    {
       this.stbyDGAddress = stbyDGAddress;
    }


    public String getStbyDGAddress() throws VxxStandbyException 
    {
      return stbyDGAddress;
    }


   /**
    * One database's pending listener edit: its target info, host credentials and network location.
    * editConfirmUpgrade queues these and runPreBounceOp replays them with commit.
    */
   private class EditStruct 
   {
      public DBInfo dbinfo;
      public StandbyTargetInfo stbyinfo;
      public String[] creds;
      public String netloc;

      EditStruct(DBInfo _dbinfo, StandbyTargetInfo _stbyinfo, String[] _creds, String _netloc)
      {
         dbinfo = _dbinfo;
         stbyinfo = _stbyinfo;
         creds = _creds;
         netloc = _netloc;
      }
   }

   public boolean getIsAfoAnd110()
   {
      return this.getIsAfo() && configBean.getIs110();
   }


   // for standby
   public String getStbyFlashOffInfo()
   {
      // A standby that enables flashback without a restart gets the no-restart wording.
      if (stbyFlash != null && stbyFlash.noRestart)
         return StandbyUtil.getMessage("AFO_FLASHBACK_DB_INFO_NO_RESTART", getDBArg(), m_DGBundle);
      else
         return StandbyUtil.getMessage("AFO_FLASHBACK_DB_INFO", getDBArg(), m_DGBundle);
   }

    /**
     * Button events for the warning page: continue and yes go back to editConfirmUpgrade, no goes
     * to the flashback page through AFO_WARNING_NO, and cancel reloads.
     */
    public String getCancelEventValue()
    {
        return "doLoad";
    }

    public String getContinueEventValue()
    {
        return "editConfirmUpgrade";
    }

    public String getNoEventValue()
    {
        return AFO_WARNING_NO;
    }

    public String getYesEventValue()
    {
        return "editConfirmUpgrade";
    }
    
    public void setThresholdAdvisorStatistics(ThresholdAdvisorStatistics thresholdAdvisorStatistics)
    {
       this.thresholdAdvisorStatistics = thresholdAdvisorStatistics;
    }
 
    public ThresholdAdvisorStatistics getThresholdAdvisorStatistics()
    {
       return thresholdAdvisorStatistics;
    }


    /**
     * After stripping ORA- or ORA, each entry must parse as an integer from 0 to 65535. For
     * example, "ORA-16" passes, while "ORA-x1" and "70000" fail. The first bad row records an
     * error and returns false.
     */
    private boolean checkOraErrCondsTable(PageInfo pageInfo)
    {
      if (oraErrCondsTable != null)
      {
         if (oraErrCondsTable.getRowCount() > 0)
         {                
            for (int i=0; i<oraErrCondsTable.getRowCount(); i++)
            {
               String newCond = (String)oraErrCondsTable.getDataAt(i, 0);
               int index = -1;
               if (newCond.toUpperCase().startsWith("ORA-"))
                  index = 4;
               else if (newCond.toUpperCase().startsWith("ORA"))
                  index = 3;
               if (index != -1)
               {
                  if (StandbyUtil.logger.isDebugEnabled())
                     StandbyUtil.logger.debug
                             ("EditAfoBean:checkOraErrCondsTable(): Stripping ORA from " + newCond);
      
                  newCond = newCond.substring(index);
               }
               try 
               {
                  if ((newCond == null) || ((Integer.parseInt(newCond) < 0 ) ||
                               (Integer.parseInt(newCond) > 65535))) 
                  {
                     processError(pageInfo,
                        m_DGBundle.getString("AFO_CONFIG_ORA_CONDITION_ERR"));
                     return false;
                  }
               }
               catch (NumberFormatException e)
               {
                  processError(pageInfo,
                     m_DGBundle.getString("AFO_CONFIG_ORA_CONDITION_ERR"));
                  return false;
               }
            }
         }
      }

      return true;
    }
}
