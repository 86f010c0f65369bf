/*
 * Runs a stepwise verification of a Data Guard broker configuration as a progress-reporting
 * process, then applies the fixes the user confirms. startProcessing resets the result flags and
 * tables; execute walks ten labelled steps with incrStep between them, writing progress lines and
 * setting flags that the result page reads through getters. getCurrentLog records the primary's
 * current log sequence and starts a log switch on its own thread, whose outcome reaches execute
 * through two volatile flags; execute waits for it, then polls the standbys until they apply that
 * sequence. confirmVerify later acts on the same flags: it creates standby redo logs, fixes
 * inconsistent properties, renames targets and reruns the health check.
 */
package oracle.sysman.db.dg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.DGConnectionMgr;
import oracle.sysman.db.dg.util.InconsistentProps;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.PropertyInfo;
import oracle.sysman.db.dg.util.RACEmdInfo;
import oracle.sysman.db.dg.util.RACServices;
import oracle.sysman.db.dg.util.RemoteCtrl;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.StatusReport;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A bean verifies the configuration held by the ConfigBean it was built with, because setBeanInfo
 * copies that bean's config, implementation and connection manager into fields that every step
 * reads.
 */
public class VerifyBean extends ProcessBean
{
	/**
	 * The logged-in user's name is taken from the request in the constructor and passed to
	 * RemoteCtrl.runRemoteDBOp when the agent of a non-RAC database is checked.
	 */
	private String m_credsUserName = null;
	private ConfigBean m_configBean = null;	
	private ConfigInfo m_configInfo;
	private ConfigImpl m_configImpl;
	private Thread progressThread = null;
	private Thread monitorThread = null;	
	/**
	 * execute's failure handler sets m_numberOfStepsCompleted to this, so progress shows as
	 * finished after an error; it matches the ten labels built by initSteps and the ten incrStep
	 * calls in execute.
	 */
	public int NUM_STEPS = 10;
	private DGConnectionMgr m_connectMgr;
	/**
	 * Rebuilt by getMessages with one line per Error-severity message; it is appended to m_output
	 * only when m_bMessageErrors is set.
	 */
	private StringBuffer m_monitorOutput;
    private String event;

	/**
	 * Volatile because the log-switch thread writes it and execute's wait loop reads it; it turns
	 * true only after the switch statement has returned.
	 */
	private volatile boolean m_doneLogSwitch;
	/**
	 * Set true by getCurrentLog just before the switch thread starts and cleared by that thread if
	 * the switch throws; while false, execute skips the wait loop and checkApplied returns at
	 * once.
	 */
	private volatile boolean m_logSwitchValid;
	/**
	 * Set by checkDMONState when the masked DMON flags are nonzero and outside the accepted
	 * running states; checkDMONRequests prints its request header only while this is true.
	 */
	private boolean m_bDMONResetNeeded;
	/**
	 * Set by checkStatus when any database reports a status other than NORMAL.
	 */
	private boolean m_bStatusErrors;
	/**
	 * Set by checkProtectionModeSettings when any database uses SYNC or ASYNC transport; checkSRLs
	 * then words the standby redo log count as needed instead of recommended.
	 */
	private boolean m_bNeedSRLS;
	/**
	 * Set by checkSRLs when the standby redo log table has rows; confirmVerify creates logs only
	 * while this is true, and getShowData and getShowSRLS expose it to the page.
	 */
	private boolean m_bShowSRLTable;
	private boolean m_bMessageErrors;
	private boolean m_bDMONRequests;
	/**
	 * Set when the inconsistent-properties table has rows; confirmVerify then calls
	 * updateInconsistentProps.
	 */
	private boolean m_bInconsistentProperties;
	/**
	 * Set by updateDGStatus when a 10i database's name differs from its target name; checkSRLs
	 * then skips its check and confirmVerify calls doRename.
	 */
	private boolean m_bTargetRenameNeeded;

	/**
	 * Rebuilt from the config bean by initializeFlags at the start of each run, so the rows
	 * reflect the latest configuration.
	 */
	private InconsistentProps m_iPropsTable = null;
	private StandbyRedoLogsTable m_srlTable = null;
	/**
	 * Holds the last space-separated token of the most recent request ID reported by
	 * checkDMONRequests.
	 */
	private String m_stuckRequestID;
	/**
	 * Highest sequence of the primary's CURRENT log, captured before the switch; each standby
	 * counts as caught up once its last applied log is at least this value.
	 */
	private int m_currentLog = 0;
	/**
	 * Kept in a field because the anonymous switch thread started in getCurrentLog issues its
	 * statement on this connection after getCurrentLog has returned.
	 */
	private EMConnection m_primaryConn = null;
  /**
   * Maps each database name to the text of its highest message number at the start of the run;
   * getMessages appends that text to monitorInfo.
   */
  private Hashtable m_monitorHash;
	public boolean m_viewLog = false;
	public String m_title = null;
	
	private static String CHECK_STATUS_SQL =
		"select instance_name,status,host_name,version from v$instance";
    
	private static String currentLogSQL =
    "select max(sequence#) from v$Log where status='CURRENT'";

	private static String switchsql =
				"ALTER SYSTEM ARCHIVE LOG CURRENT";

  private static String monitorStart =
		"select max(message_num) from v$dataguard_status";

	/**
	 * Ends with the comparison operator, so getMessages builds the full query by appending a
	 * database's stored start number, for example "... where message_num > 42".
	 */
	private String monitorInfo = 
		"select to_char(timestamp,'MM/DD/YYYY HH24:MI:SS'),message,severity,message_num from v$dataguard_status where message_num > "; 

	/**
	 * Bit values of the DMON FLAGS column; checkDMONState compares the masked value against
	 * combinations of these and reports each set bit.
	 */
	public static final int RFMPROCSTRTED = 0x01; /* DMON up and running */
	public static final int RFMP_FO_SUBMIT= 0x02; /* failover submitted */
	public static final int RFMP_SO_SUBMIT= 0x04; /* switchover submitted */
	public static final int RFMP_FO_IN_PROGRESS = 0x08; /* failover in progress */
	public static final int RFMP_SO_IN_PROGRESS = 0x10; /* switchover in progress */
	public static final int RFMP_WROP_IN_PROGRESS = 0x20; /* warm restart in progress */
	public static final int RFMP_OLD_PRIMARY = 0x40;/* switchover to auto backout from old primary */
	public static final int RFMP_HC_IN_PROGRESS = 0x80;/* health check for a disabled database */
	public static final int RFMP_BOOT_IN_PROGRESS = 0x100;/* Booting/Reinitializing for switch */
	public static final int RFMP_HC_ENBL = 0x200;/* set while health check is enabled */
	public static final int RFMP_RESTART_PENDING = 0x400;/* a command requiring restart is pending */
	public static final int RFMP_SBYBOOT_PENDING = 0x800;/* Standby boot is pending */
	public static final int RFMP_DEL_IN_PROGRESS = 0x1000;/* if some Mback history is being deleted */
	public static final int RFMP_I_AM_CHIEF= 0x2000;/* local DMON is CHIEF of set */
	public static final int RFMP_HC_MASTER= 0x4000;/* local DMON is running healthcheck */
	public static final int RFMP_HC_MASTER_QUEUED= 0x8000;/* local DMON requests healthcheck authority */

	/**
	 * The apply-wait loops count down maxRetries, which is read from the
	 * em.dg.verify.retries setting; the VERIFY_TIMED_OUT text reports it as maxRetries *
	 * MAX_WAIT (6 * 10 = 60 by default).
	 */
	public static final int MAX_RETRIES = 6;
	/**
	 * Only the timeout message multiplies by this; the wait loops and checkLog pass the literal 10
	 * to sleep, so the two values have to be changed together.
	 */
	public static final int MAX_WAIT = 10;
	/**
	 * Configuration key read in the constructor through ConfigManager; when it is absent,
	 * MAX_RETRIES is used.
	 */
	public static String EM_DG_VERIFY_RETRIES = "em.dg.verify.retries";
	public int maxRetries = MAX_RETRIES;

	@Override
	public void startProcessing()
	{
		initializeFlags();
		super.startProcessing();
	}
    
	/**
	 * Requires a ConfigBean whose config is loaded, since setBeanInfo copies it and the test-mode
	 * block reads the primary from it straight away.
	 */
	public VerifyBean(ResourceBundle rb, PageInfo pageinfo,
          ConfigBean configBean, String event)
  {
    super(rb, pageinfo);
    setBeanInfo(configBean);
    this.event = event;
		// PERSTEP refresh fits execute, which advances the step count once per stage through
		// incrStep.
		setRefreshType(PERSTEP);
     // Reads the retry count once per bean; a later change to the setting affects only beans built
     // afterwards.
     maxRetries = ConfigManager.getInstance(
				 m_pageInfo.getServletContext()).getIntProperty(EM_DG_VERIFY_RETRIES, MAX_RETRIES);

		 if (StandbyUtil.logger.isInfoEnabled())
		 {
			 StandbyUtil.logger.info("VerifyBean: maxRetries: " + maxRetries);
		 }

		 HttpServletRequest request =  pageinfo.getServletRequest();
     m_credsUserName =
              LoginUtil.getUserName(request);
		 getRepSess();
		
		 //in test mode, show the alert logs of the primary
		 if (StandbyUtil.getDGMode("DGTestMode"))
		 {
			 showAlertLogs(true);
			 DBInfo dbInfo = m_configInfo.getPrimary();
			 if (dbInfo.isRAC())
				 setAlertLog(dbInfo);
			 else
				 setAlertLogTarget(dbInfo, null);
		 }
  }

    /**
     * The confirmation header is the verify title in the normal flow and the standby redo log
     * title when the bean was put in display-only SRL mode.
     */
    public String getConfirmVerifyHeader()
    {
        String title = null;
        if(getIsNotDisplayOnlySRLTable()) 
        {
            title = m_DGBundle.getString("CV_TITLE");
        }
        else 
        {
            title = m_DGBundle.getString("SRL_TITLE");
        }
        return title;
    }

    public String getConfirmVerifyWarningText()
    {
      // m_bWarnings is inherited, so the warning or success text follows whatever the base class
      // recorded during the run.
      if (m_bWarnings) 
				return m_DGBundle.getString("CV_WARNING");
      else 
				return m_DGBundle.getString("CV_SUCCESS");
    }

    public String getConfirmVerifyTitle()
    {
			 HttpServletRequest request =  m_pageInfo.getServletRequest();
       return StandbyUtil.formatOEMTitle(request, getHeader());
    }

	public String getDestination()
	{
		return "/console/database/dataguard";
	}

	public String getPageName()
	{
		return "verifyPage";
	}

	public String getHeader()
	{
		return m_DGBundle.getString("VERIFY_TITLE");
	}

	/**
	 * The formatted title is built once and cached in m_title; later calls return the cached text
	 * even if the request changes.
	 */
	public String getTitle()
	{
    if (m_title == null)
    {
		  HttpServletRequest request =  m_pageInfo.getServletRequest();
      m_title = StandbyUtil.formatOEMTitle(request, getHeader());
    }

		return m_title;
	}

	public String getDescription()
	{
		return m_DGBundle.getString("VERIFY_DESC");
	}

	public String getLongDescription()
	{
		return m_DGBundle.getString("VERIFY_LONG_DESC"); 
	}

    public void setBeanInfo(ConfigBean configBean)
    {
        m_configBean = configBean;
        m_configInfo = configBean.getConfig();
        m_configImpl = configBean.getConfigImpl();
        m_connectMgr = configBean.getConnMgr();
    }

	public void setViewLog(boolean view)
	{
		m_viewLog = view;
	}
    
	/**
	 * With no standby redo log table, OMF is reported as off and setUseOMF does nothing.
	 */
	public boolean getUseOMF()
    {
        return m_srlTable != null ?
               m_srlTable.getUseOMF() : false;
    }

	public void setUseOMF(boolean val)
    { 
        if (m_srlTable != null)
        {
            m_srlTable.setUseOMF(val);
        }
    }

	/**
	 * The OMF checkbox is offered only for a 10i configuration that has a standby redo log table,
	 * and then only when the table asks for it.
	 */
	public boolean getShowOMFCheckbox()
    {
        if (m_configInfo.is10i() && (m_srlTable != null))
        {
				   return m_srlTable.getShowOMFCheckbox();
        }
        else
        {
					 return false;
        }
    }

	/**
	 * When any database in the table uses ASM, the tip text switches to the ASM variant.
	 */
	public String getUseOMFTip()
    {
        if ((m_srlTable != null) && m_srlTable.getIsAnyASM())
        {
            return m_DGBundle.getString("SRL_OMF_ASM_CHECKBOX_TIP");
        }
        else
        {
            return m_DGBundle.getString("SRL_OMF_CHECKBOX_TIP");
        }
    }

    /**
     * Index i labels the stage that follows the i-th incrStep in execute, so the order of this
     * array must track the order of calls there.
     */
    protected String[] initSteps()
    {
        String[] steps = new String[10];
        steps[0] = m_DGBundle.getString("VERIFY_INITIALIZING");
        steps[1] = m_DGBundle.getString("VERIFY_STEP_SW");
        steps[2] = m_DGBundle.getString("VERIFY_STEP_HC");
        steps[3] = m_DGBundle.getString("VERIFY_STEP_UPD");
				steps[4] = m_DGBundle.getString("VERIFY_STEP_VER");
				steps[5] = m_DGBundle.getString("VERIFY_STEP_SRL");
        steps[6] = m_DGBundle.getString("VERIFY_STEP_CHK");
       	steps[7] = m_DGBundle.getString("VERIFY_STEP_INC");
        steps[8] = m_DGBundle.getString("VERIFY_STEP_LOG");
				steps[9] = m_DGBundle.getString("VERIFY_STEP_DON");
        return steps;
    }

    /**
     * Records, for every database that has a connection, the highest message number already in
     * v$dataguard_status, so that getMessages reports only messages raised after verification
     * began.
     */
    private void getStartMessageNum()
    {
        m_monitorHash = new Hashtable();
        PreparedStatement stmt = null;
        ResultSet result = null;
        DBInfo dbInfo;

        Enumeration theEnum = m_configInfo.getDBEnum();

        while (theEnum.hasMoreElements())
        {
            dbInfo = (DBInfo) theEnum.nextElement();
            String dbName = dbInfo.getName();
						
						EMConnection conn = m_connectMgr.getConnection(dbName);

						int startNum = 0;
						
						// A database without a connection gets no map entry and is skipped again
						// in getMessages, which also finds no connection for it.
						if (conn == null)
						{
							if (StandbyUtil.logger.isInfoEnabled())
								StandbyUtil.logger.info("VerifyBean:getStartMessageNum() skipping " +
									dbName + " : connection not found");
							continue;
						}

            try
            {
			
							stmt = conn.prepareStatement(monitorStart);
		
							result = stmt.executeQuery();
		
							if (result.next())
							{
									// max() over an empty view returns SQL NULL, which getInt
									// reads as 0, so the later query then takes every message the
									// database has.
									startNum = result.getInt(1);
							}

						  // Stored as text because getMessages concatenates it directly into the
						  // query string; if the query throws, no entry is written for this
						  // database.
						  m_monitorHash.put(dbName, new Integer(startNum).toString());

							if (StandbyUtil.logger.isInfoEnabled())
								StandbyUtil.logger.info("VerifyBean:getStartMessageNum() starting message for  " +
									dbName + " : " + startNum);
            	JDBCUtil.close(stmt, result);
							 

            }
            catch (Exception e)
            {
                StandbyUtil.logger.error("VerifyBean:getStartMessageNum(): SQLException " + e);
            }
						finally
        		{
            	JDBCUtil.close(stmt, result);
        		}
				}

    }

		/**
		 * Collects, for each connected database, the messages newer than its recorded start number
		 * and keeps only those with severity Error, one line each as "name : timestamp : message".
		 */
		private void getMessages()
		{
			m_monitorOutput = new StringBuffer("");
      PreparedStatement stmt = null;
      ResultSet result = null;

  	  DBInfo dbInfo; 

			Enumeration theEnum = m_configInfo.getDBEnum();

			while (theEnum.hasMoreElements())
			{
					dbInfo = (DBInfo) theEnum.nextElement();

					String dbName = dbInfo.getName();
					EMConnection conn = m_connectMgr.getConnection(dbName);
				
					if (conn == null)
					{
						if (StandbyUtil.logger.isInfoEnabled())
							StandbyUtil.logger.info(
									"VerifyBean:getMessages() skipping " +
									dbName + " : connection not found");
						continue;
					}

					try
					{
						if (StandbyUtil.logger.isInfoEnabled())
							StandbyUtil.logger.info("VerifyBean:getMessages() getting messages for " + dbName);

            String start = (String) m_monitorHash.get(dbName);
						String info = monitorInfo + start;

						stmt = conn.prepareStatement(info);

            result = stmt.executeQuery();

            while (result.next())
            {
		            String time = result.getString(1);
		            String mess = result.getString(2);
		            String sev = result.getString(3);
								
								// Any Error message sets m_bMessageErrors, which makes execute
								// print the VERIFY_DGI warning followed by these lines.
								if (sev.equalsIgnoreCase("Error"))
								{
					            m_bMessageErrors = true;
		                  m_monitorOutput.append(dbName + " : " + time + " : " + mess.trim() + NL);
								}
            }
						JDBCUtil.close(stmt, result);
					}
					catch (Exception e)
					{
						StandbyUtil.logger.error("VerifyBean:getMessages(): SQLException " + e);
					}
					finally
					{
            JDBCUtil.close(stmt, result);
					}
			}
	}

    /**
     * Checks for cancellation before advancing, so a cancelled run stops at the next step
     * boundary; the false return makes execute return without reaching setProcessingDone.
     */
    public boolean incrStep()
    {
        if (processingCancelled())
        {
            handleCancel();
            return false;
        }
        super.nextStep();
        // Pauses three units after each step so the per-step refresh can show the label before the
        // next stage starts.
        sleep(3);
        return true;
    }
    
    /**
     * Runs every verification stage in a fixed order, writing progress lines and setting the
     * result flags; any Throwable ends the run but still reaches setProcessingDone.
     */
    protected void execute()
    {
        try
        {
            writeProgress(m_DGBundle.getString("VERIFY_INITIALIZING")); 
						showConnectionInfo();

            //start monitoring before any action including health check 
            writeProgress(m_DGBundle.getString("VERIFY_STARTING_MON_ALERT"));  
						getStartMessageNum();

            if (!incrStep()) return;
            
            // The switch thread started here runs while the health check, status and agent checks
            // proceed, so by the time execute waits for it the switch has usually finished.
            getCurrentLog();

            if (!incrStep()) return;
         
            doHealthCheck();

						if (!incrStep()) return;

						// Refreshing status after the health check lets later steps such as
						// checkStatus and checkAppliedLog read the states and statuses it
						// produced.
						updateDGStatus();
            writeProgress("");

						if (!incrStep()) return;

						// Also sets m_bNeedSRLS, which checkSRLs reads to choose between the
						// needed and recommended wording.
						boolean srlsNeeded = checkProtectionModeSettings();
               
						if (!incrStep()) return;
            
            checkSRLs(srlsNeeded);

						if (!incrStep()) return;

						writeProgress("");
						writeProgress(m_DGBundle.getString("VERIFY_CHECKING_STATUS"));
						// checkStatus stops between databases once processing is cancelled; the
						// next incrStep then performs the cancel handling.
						checkStatus();
						
						if (!incrStep()) return;

						writeProgress(m_DGBundle.getString("VERIFY_CHECKING_IPROPS"));
						checkInconsistentProps();

						if (!incrStep()) return;

						//check the agent of each database
						checkAgentStatus();

						// Wait for the background switch to finish. It makes at most maxRetries
						// (6 by default) passes of sleep(10), and ends early once the switch is done or has
						// failed. Returning on cancel skips setProcessingDone, leaving that to
						// handleCancel.
						if (m_logSwitchValid)
						{
							// The message shows the sequence number captured before the switch,
							// which is the value the standbys must reach.
							Object args[] = new Object[1];
							args[0] = new Integer(m_currentLog);
							writeProgressNONL(StandbyUtil.getMessage("VERIFY_SWITCHING_LOG", args, m_DGBundle));

                            int retry = maxRetries;
                            while (!m_doneLogSwitch && m_logSwitchValid && (retry > 0))
                            {
                                retry--;
                                writeProgressNONL(".");
                                sleep(10);
                                if (processingCancelled())
                                {
                                    handleCancel();
                                    return;
                                }
                            }

                            writeProgressNONL(".");
						                writeProgress(m_DGBundle.getString("VERIFY_DONE"));
						}
						else
						{
							writeProgress("");
						}

						// Runs whether or not the wait ended with the switch done; it returns at
						// once only when the switch failed or was never started.
						checkApplied();

						if (!incrStep()) return;

						writeProgress("");

						// Called last so that messages raised by the health check and the log
						// switch during this run are included.
						getMessages();

  					writeProgress(m_DGBundle.getString("PROCESSING_COMPLETED"));
            
						if (m_bMessageErrors)
						{
							writeProgressWarn(m_DGBundle.getString("VERIFY_DGI"));
							m_output.append(m_monitorOutput.toString());
						}

						writeProgress("");

						if (!incrStep()) return;
            
						if (StandbyUtil.logger.isInfoEnabled())
							StandbyUtil.logger.info("VerifyProgressDialog.doSteps: Completed!");
            
						sleep(3);
        }
        catch (Throwable e)
        {
            // Marks all NUM_STEPS as completed so the progress display shows the run as finished
            // even though it stopped early.
            m_numberOfStepsCompleted = NUM_STEPS;
            String msg = e.getMessage();
            if (msg == null)
                msg = e.toString();
            StandbyUtil.logger.error("VerifyBean.execute: Exception " + msg);
        }

		setProcessingDone();
    }

	private void checkInconsistentProps()
	{
		if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("VerifyProgressDialog.checkInconsistentProps...");

        // The table is built in initializeFlags; any row means at least one property differs
        // between the broker and the database.
        if (m_iPropsTable.getRowCount() > 0)
            m_bInconsistentProperties = true;

		if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("VerifyProgressDialog.checkInconsistentProps...done");
	}
	       
	/**
	 * Checks each standby's applied log against m_currentLog, but only when the log switch was
	 * started and did not fail.
	 */
	private void checkApplied()
	{
		if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("VerifyProgressDialog.checkApplied...");

		if (!m_logSwitchValid)
		{
			if (StandbyUtil.logger.isInfoEnabled())
				StandbyUtil.logger.info("VerifyProgressDialog.checkApplied...log switch was not done.");
	 		return;
		}

		Enumeration theEnum = m_configInfo.getDBEnum();
    while (theEnum.hasMoreElements()) 
		{
			DBInfo dbInfo = (DBInfo) theEnum.nextElement();

			checkAppliedLog(dbInfo);
		}

		if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("VerifyProgressDialog.checkApplied...Done");
	}


	/**
	 * Skips, in this order, the primary silently and then any standby that is disabled, not
	 * online, has an apply delay, is a snapshot standby or has FAILURE status, each with its own
	 * skip warning; otherwise it polls until the standby applies m_currentLog or the retries run
	 * out.
	 */
	private void checkAppliedLog(DBInfo dbInfo)
	{
	try
	{
		if (dbInfo.isPrimary()) return;

    DBInfo primary = m_configInfo.getPrimary();
		String name = dbInfo.getName();
    if (!dbInfo.isEnabled())
    {
		  Object args[] = { name, m_DGBundle.getString("VERIFY_DISABLED")};
			writeProgressWarn("  " + StandbyUtil.getMessage("VERIFY_SKIP_CHK", args, m_DGBundle));
      return;
    }

    if (!DBInfo.isOnlineState(dbInfo.getState()))
    {
		  Object args[] = { name, m_DGBundle.getString("VERIFY_NOT_ONLINE")};
			writeProgressWarn("  " + StandbyUtil.getMessage("VERIFY_SKIP_CHK", args, m_DGBundle));
      return;
    }

    // A non-numeric apply delay throws NumberFormatException, which only VxxStandbyException is
    // caught against here, so it propagates to execute's Throwable handler.
    int applyDelay = Integer.parseInt(dbInfo.getApplyDelay());

    if (applyDelay > 0)
    {
		  Object args[] = { name, m_DGBundle.getString("VERIFY_APPLY_DELAY_SET")};
			writeProgressWarn("  " + StandbyUtil.getMessage("VERIFY_SKIP_CHK", args, m_DGBundle));
      return;
    }

		String type = dbInfo.getStandbyType();
    if (type.equalsIgnoreCase("snapshot"))
    {
		 Object args[] = { name, m_DGBundle.getString("VERIFY_SNAPSHOT_STBY")};
			writeProgressWarn("  " + StandbyUtil.getMessage("VERIFY_SKIP_CHK", args, m_DGBundle));
      return;
    }

		String status = dbInfo.getStatus();
		if (status.equalsIgnoreCase("FAILURE"))
    {
		 Object args[] = { name, m_DGBundle.getString("VERIFY_ERR_STATUS")};
			writeProgressWarn("  " + StandbyUtil.getMessage("VERIFY_SKIP_CHK", args, m_DGBundle));
      return;
    }

    dbInfo.getDBObjectID();

	// With log shipping OFF no new log can arrive, so a note is written and no polling is done.
	if (dbInfo.getLogShipping().equalsIgnoreCase("OFF"))
	{
	 Object args[] = {name};
		writeProgress("  " + StandbyUtil.getMessage("VERIFY_LOG_SHIPPING_CHECK", args, m_DGBundle) + ".");
      return;
	}

	 Object args[] = {name};
	 writeProgressNONL("  " + StandbyUtil.getMessage("VERIFY_CHECKING_LOG", args, m_DGBundle) + ".");

   // Each pass refreshes the standby's log information through updateLogInfo before comparing;
   // checkLog sleeps 10 units on every comparison that has not yet reached the target, so one pass
   // can sleep more than once.
   int retry = maxRetries;
	 boolean applied = false;

	// The loop reads the cancel flag directly and stops at the next pass after a cancel, without
	// writing the timeout warning.
	while (!m_processingCancelled && retry > 0 && !applied)
	{
      retry--;
	 	writeProgressNONL(".");

      m_configImpl.updateLogInfo(dbInfo);

      // For a multi-threaded primary it is enough for any one thread's last applied log to reach
      // the target, for example m_currentLog 120 with threads at 118 and 121 ends the wait,
      // although thread 1's comparison still sleeps.
      if (primary.isMultiThreadedPrimary())
      {
     	    Hashtable logs = dbInfo.m_appliedLogs;
          Enumeration e = logs.keys();
          while (e.hasMoreElements())
          {
              String thread = (String) e.nextElement();
              if (checkLog((String) logs.get(thread)))
							{
 								applied = true;
							}
          }
      }
      else
      {
          applied = checkLog(dbInfo.getLastAppliedLog());
      }

	}

	// This is reached only when all maxRetries passes were used without success.
	if (retry == 0 && !applied)
	{

		Object arg[] = new Object[1];
		arg[0] = new Integer(maxRetries * MAX_WAIT);
		writeProgressWarn(NL + StandbyUtil.getMessage("VERIFY_TIMED_OUT", arg, m_DGBundle));
	}
	}
	catch (VxxStandbyException e)
	 {
		StandbyUtil.logger.error("VerifyBean.checkAppliedLog: VxxStandbyException: " + e.getMessage());
	}
	}

	/**
	 * Parses the standby's last applied sequence and compares it with m_currentLog; for example,
	 * target 57 with "57" or "58" writes OK and returns true, while "56" sleeps 10 units and
	 * returns false.
	 */
	private boolean checkLog(String log)
	{
		try
		{
			int lastAppliedLog = (Integer.valueOf(log)).intValue();
			if (m_currentLog <= lastAppliedLog)
			{
					writeProgressNONL(".");
			  	writeProgress(m_DGBundle.getString("VERIFY_OK"));
					return true;
			}
			else
			{
					sleep(10);
			}
		}
		catch (NumberFormatException nfe)
		{
			StandbyUtil.logger.error("VerifyBean.checkAppliedLog: NumberFormatException");
			return false;
		}

		return false;
	}

	/**
	 * Reports the protection mode and each database's log transport mode and records whether any
	 * of them is SYNC or ASYNC; it returns false only when the configuration has no database list.
	 */
	protected boolean checkProtectionModeSettings()
	{
		writeProgress(m_DGBundle.getString("VERIFY_DATA_PROT")); 
		String prot = m_configBean.getProtectionModeString();
		Object args[] = { prot };
		writeProgress("  " + StandbyUtil.getMessage("VERIFY_PROT_MODE", args, m_DGBundle));
    Vector allDBList = m_configBean.getConfig().getDBList();

		if (allDBList == null) return false;

		writeProgress("  " + m_DGBundle.getString("VERIFY_LOG_XPT"));
       
		// initLogXptMode must run before the loop, since getLogXptMode reads the values it fills
		// in for each database.
		m_configBean.getConfigImpl().initLogXptMode(m_configBean.getConfig());

    for (int i = 0; i < allDBList.size(); i++)
    {
      DBInfo dbInfo = (DBInfo) allDBList.elementAt(i);

      String logXpt = dbInfo.getLogXptMode();

      if (logXpt.equalsIgnoreCase("SYNC") ||
					logXpt.equalsIgnoreCase("ASYNC"))
            m_bNeedSRLS = true;

			writeProgress("    " + dbInfo.getName() + ": " + logXpt);
		}

		return true;
	}

    /**
     * Reports the standby redo log check: it stops when the primary is both disabled and offline,
     * or while a target rename is pending; otherwise a table with rows is marked for display with
     * its count, and an empty table is reported as OK unless the request carries an error.
     */
    public void checkSRLs(boolean needSRLs)
	{
		writeProgressNONL("  " + m_DGBundle.getString("VERIFY_CHK_SRL"));
     
        DBInfo dbInfo = m_configInfo.getPrimary();
        
		//check whether the primary is up
		if(!dbInfo.isEnabled() && !dbInfo.isDBOnline())
		{
			writeProgress(m_DGBundle.getString("SRL_PRMY_OFFLINE_ERR"));
						
			return; 
		}
        
		if (m_bTargetRenameNeeded)
        {
			writeProgressNONL("..");
			writeProgress(m_DGBundle.getString("VERIFY_NOT_CHECKED")); 
			return;
		}

	   	// The row count is what the SRL messages report, as needed when a SYNC or ASYNC database
	   	// exists and as recommended otherwise.
	   	int count = m_srlTable.getRowCount();

		if (count > 0)
		{
			m_bShowSRLTable = true;

			writeProgressNONL("..");
			writeProgress(m_DGBundle.getString("VERIFY_DONE"));   

			if (m_bNeedSRLS)
			{
				Object args[] = new Object[1];
				args[0] = new Integer(count);
				writeProgress("   " + StandbyUtil.getMessage("VERIFY_SRLS_NEEDED", args, m_DGBundle)); 
			}
			else
			{
				Object args[] = new Object[1];
				args[0] = new Integer(count);
				writeProgress("   " + StandbyUtil.getMessage("VERIFY_SRLS_RECOMMENDED", args, m_DGBundle)); 
			}
		}
		else
		{
            HttpServletRequest request = m_pageInfo.getServletRequest(); 
            // When building the table left an "errors" attribute on the request, its mainText is
            // written instead of OK, or a generic unknown text when mainText is missing.
            Hashtable errors = (Hashtable) request.getAttribute("errors");
            
            if (errors != null)
            {
                writeProgressNONL("..");
				String err = (String) errors.get("mainText");
				if (err != null)
                    writeProgress(err);
                else
                    writeProgress(m_DGBundle.getString("UNKNOWN_TYPE")); 
                return;
            }

			writeProgressNONL("..");
			writeProgress(m_DGBundle.getString("VERIFY_OK"));
		}
  }

	/**
	 * Reads the highest CURRENT log sequence on the primary into m_currentLog and, when it is
	 * positive, starts a thread that forces a log switch there.
	 */
	private void getCurrentLog()
	{
  	DBInfo dbInfo = m_configInfo.getPrimary();
  	String dbName = dbInfo.getName();
	
		m_primaryConn = m_connectMgr.getConnection(dbName);
		
		PreparedStatement stmt = null;
    ResultSet result = null;

		// Cleared before any check, so every early return below leaves the switch marked invalid
		// and both the wait loop and checkApplied are skipped.
		m_logSwitchValid = false;
		
		if (m_primaryConn == null)
		{
			StandbyUtil.logger.error(
					"VerifyBean.getCurrentLog() primary connection not found");
			return;
		}

		try
		{
			stmt = m_primaryConn.prepareStatement(currentLogSQL);

      result = stmt.executeQuery();

      if (result.next())
      {
				m_currentLog = result.getInt(1);
			}

		}

		catch (Exception e)
		{
			StandbyUtil.logger.error("VerifyBean.getCurrentLog: SQLException " + e);
			return;
		}
		finally
    {
		  JDBCUtil.close(stmt, result);
		}

    // A NULL maximum reads as 0 and skips the switch; m_currentLog keeps whatever value the query
    // left, or its last value if the query threw.
    if (m_currentLog == 0)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("VerifyBean.getCurrentLog: Error: Could not determine current log - skipping log switch");
      return;
    }

		if (StandbyUtil.logger.isInfoEnabled())
		 	StandbyUtil.logger.info("VerifyBean.getCurrentLog: Switching log file " + m_currentLog);

    if (m_currentLog > 0)
		{
				// Set before start() so execute sees the switch as pending even if the thread has
				// not run yet; the thread clears it if the statement throws.
				m_logSwitchValid = true;

	   	  // The thread uses its own statement and result variables and the shared m_primaryConn;
	   	  // execute never joins it and only watches the two volatile flags.
	   	  Thread switchThread = new Thread() 
				{
        	public void run() 
					{
						PreparedStatement stmt = null;
   					  ResultSet result = null;
	
							if (StandbyUtil.logger.isInfoEnabled())
					 			StandbyUtil.logger.info("VerifyBean.getCurrentLog: Switching log file start...");
							try 
							{
		   				  stmt = m_primaryConn.prepareStatement(switchsql);

		      			stmt.executeUpdate();
		      			
                                        // Set only after executeUpdate returns, so the wait loop
                                        // ends early only once the switch has really completed.
                                        m_doneLogSwitch = true;
			
							  	if (StandbyUtil.logger.isInfoEnabled())
					 			StandbyUtil.logger.info("VerifyBean.getCurrentLog: Switching log file done...");
							} 
							catch (Throwable e) 
							{
               					String msg = e.getMessage();
                                m_logSwitchValid = false;						
                				if (msg == null)
                    				msg = e.toString();
                				StandbyUtil.logger.error("VerifyBean.getCurrentLog: Exception " + msg);
              				} 
							finally 
							{
        						JDBCUtil.close(stmt, result);
      						}
						}
				};
				switchThread.start();
		}

		return;

	}

	/**
	 * Reads the DMON flags through conn and reports the state: the running states pass silently,
	 * zero means DMON is not running, and anything else marks a reset as needed and lists each set
	 * bit.
	 */
	private void checkDMONState(EMConnection conn)
	{
			//get the DMON flags to see if it is up, etc
    	String SQL = "SELECT FLAGS FROM X$RFMP";
    
    	PreparedStatement stmt = null;
    	ResultSet result = null;
			try
			{
					int iValue = 0;
					stmt = conn.prepareStatement(SQL);
    			result = stmt.executeQuery();
    			if (result.next())
					{
        			 iValue = result.getInt(1);
					}
	
					JDBCUtil.close(stmt, result);

			 	 	if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("VerifyProgressDialog:checkDMONState: flags = " + iValue);

						// Clearing 0xe000 removes the three leader bits, RFMP_I_AM_CHIEF,
						// RFMP_HC_MASTER and RFMP_HC_MASTER_QUEUED, so raw flags 0x2201 become
						// 0x201, which is RFMPROCSTRTED|RFMP_HC_ENBL and passes as running.
						iValue &= ~0xe000;//mask out the leader flags
			
			 	if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("VerifyProgressDialog:checkDMONState: masked flags = " + iValue);

					// Only four masked values pass silently: started alone, or started together
					// with health-check enabled, in progress, or both.
					if (iValue == RFMPROCSTRTED /* DMON up and running */
							|| iValue == (RFMPROCSTRTED|RFMP_HC_ENBL)
							|| iValue == (RFMPROCSTRTED|RFMP_HC_IN_PROGRESS)
							|| iValue == (RFMPROCSTRTED|RFMP_HC_ENBL|RFMP_HC_IN_PROGRESS))
					{
						return;
					}
					else if (iValue == 0)/* -- DMON not running */
					{
						writeProgress(m_DGBundle.getString("VERIFY_DMON_NOT_STARTED"));

						stmt = conn.prepareStatement(
								"select value from v$parameter where name='dg_broker_start'");
						result = stmt.executeQuery();
						String started = null;
						if (result.next())
            		started = result.getString(1);

						if (started != null && started.equalsIgnoreCase("FALSE"))
						{ 
							writeProgress(m_DGBundle.getString("VERIFY_DG_BROKER_OFF"));
						}

						return;
					}
					else
					{
							// Any other value, for example 0x11 (started plus switchover in
							// progress), marks the DMON as busy and writes one line per operation
							// bit; the started, health-check-enabled and health-check-in-progress
							// bits only go to the log.
							m_bDMONResetNeeded = true;
							writeProgress(m_DGBundle.getString("VERIFY_DMON_BUSY"));
													

							if (((iValue & RFMPROCSTRTED) != 0) && StandbyUtil.logger.isInfoEnabled())
							{
							 	StandbyUtil.logger.info("DMON is started");
							}
					
							if ((iValue & RFMP_FO_SUBMIT) != 0)/* -- failover submitted */
							{
								writeProgress(m_DGBundle.getString("VERIFY_RFMP_FO_SUBMIT"));
							}
							if ((iValue & RFMP_SO_SUBMIT) != 0)/* -- switchover submitted */
							{
								writeProgress(m_DGBundle.getString("VERIFY_RFMP_SO_SUBMIT")); 
							}
							if ((iValue & RFMP_FO_IN_PROGRESS) != 0 /* -- failover in progress */)
							{
								writeProgress(m_DGBundle.getString("VERIFY_RFMP_FO_IN_PROGRESS")); 
							}
							if ((iValue & RFMP_SO_IN_PROGRESS) != 0 /* -- switchover in progress */)
							{
								writeProgress(m_DGBundle.getString("VERIFY_RFMP_SO_IN_PROGRESS")); 
							}
							if ((iValue & RFMP_WROP_IN_PROGRESS) != 0 /* -- warm restart in progress */)
							{
								writeProgress(m_DGBundle.getString("VERIFY_RFMP_WROP_IN_PROGRESS")); 
							}
							if ((iValue & RFMP_OLD_PRIMARY) != 0/* -- switchover to auto backout from old primary */)
							{
								writeProgress(m_DGBundle.getString("VERIFY_RFMP_OLD_PRIMARY"));
							}
							if ((iValue & RFMP_HC_IN_PROGRESS) != 0/* -- health check for a disabled database */)
							{
								if (StandbyUtil.logger.isInfoEnabled())
								 StandbyUtil.logger.info(m_DGBundle.getString("VERIFY_RFMP_HC_IN_PROGRESS"));
							}
							if ((iValue & RFMP_BOOT_IN_PROGRESS) != 0/* -- Booting/Reinitializing for switch */)
							{
								writeProgress(m_DGBundle.getString("VERIFY_RFMP_BOOT_IN_PROGRESS"));
							}
							if (((iValue & RFMP_HC_ENBL) != 0) && StandbyUtil.logger.isInfoEnabled())
							{
								StandbyUtil.logger.info("DMON is healthcheck enabled.");
							}
							if ((iValue & RFMP_RESTART_PENDING) != 0/* -- a command requiring restart is pending */)
							{ 
								writeProgress(m_DGBundle.getString("VERIFY_RFMP_RESTART_PENDING"));
							}
							if ((iValue & RFMP_SBYBOOT_PENDING) != 0/* -- Standby boot is pending */)
							{											
								writeProgress(m_DGBundle.getString("VERIFY_RFMP_SBYBOOT_PENDING"));
							}
							if ((iValue & RFMP_DEL_IN_PROGRESS) != 0/* -- if some Mback history is being deleted */)
							{
								writeProgress(m_DGBundle.getString("VERIFY_RFMP_DEL_IN_PROGRESS"));
							}
					}
			}
			catch (SQLException e)
			{
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("VerifyProgressDialog.checkDMONState:: SQLException " + e.getMessage());
								
				writeProgress(e.getMessage());
			}
			finally
			{
				JDBCUtil.close(stmt, result);
			}


	}

	/**
	 * Lists the DMON requests found through sess, one progress line per row, printing the request
	 * header once before the first row only when showOutput is set and checkDMONState found a
	 * reset was needed.
	 */
	private void checkDMONRequests(EMConnection sess, boolean showOutput)
	{
		if (sess == null)
		{
			if (StandbyUtil.logger.isInfoEnabled())
			 StandbyUtil.logger.info("null session in checkDMONRequests");
			return;
		}
		if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("VerifyProgressDialog.checkDMONRequests");
	
    	String SQL = "SELECT REQ_ID,OPCODE FROM X$RFMTE";
    
    	PreparedStatement stmt = null;
    	ResultSet result = null;
			try
			{
    		stmt = sess.prepareStatement(SQL);
	
		 	if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info(
					"VerifyProgressDialog.checkDMONRequests: executing: " + SQL);
	
    	result = stmt.executeQuery();

	    boolean first = true;	
			  while (result.next())
				{
					if (first && showOutput && m_bDMONResetNeeded)
					{
						first = false;
						writeProgress(m_DGBundle.getString("VERIFY_DMON_PROCESS_REQUEST"));
					}

          String rID = result.getString(1);

		      // Keeps the text after the last space; an ID without a space is kept whole, since
		      // lastIndexOf returns -1 and the substring then starts at 0.
		      m_stuckRequestID = rID.substring(rID.lastIndexOf(' ') + 1);

					String operation = result.getString(2);
					
					Object args[] = { rID, operation };

					String out = StandbyUtil.getMessage("VERIFY_DMON_REQUEST", args, m_DGBundle);

					writeProgress(out);

					m_bDMONRequests = true;

				 	if (StandbyUtil.logger.isInfoEnabled())
	          StandbyUtil.logger.info(
							"VerifyProgressDialog.checkDMONRequests: results: " + out);
				}
			}
			catch (SQLException e)
			{
			 	if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info(
						"VerifyProgressDialog.checkDMONRequests:: SQLException " + e.getMessage());
				writeProgress(e.getMessage());
			}
			finally
			{
				JDBCUtil.close(stmt, result);
			}

		 	if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info(
					"VerifyProgressDialog.checkDMONRequests: done.");
	
	}

    /**
     * Writes each database's status, or its error text when the status is not NORMAL, expands the
     * status report when the error contains ORA-16778, and then checks DMON state and requests on
     * that database's connection.
     */
    private void checkStatus()
    {
        DBInfo dbInfo;
    
        Enumeration theEnum = m_configInfo.getDBEnum();

        while (theEnum.hasMoreElements())
        {
						if (processingCancelled()) return;

            dbInfo = (DBInfo) theEnum.nextElement();
            // The empty defaults mean a database whose getters throw is treated as not NORMAL and
            // sets m_bStatusErrors with an empty error text.
            String dbName = "";
            String status = "";
						String error = "";
			try
			{
            	dbName = dbInfo.getName();
            	status = dbInfo.getStatusString();
				error = dbInfo.getErrorString();
			}
			catch (Exception e)
			{
			if (StandbyUtil.logger.isInfoEnabled())
			 StandbyUtil.logger.info("VerifyProgressDialog.checkState: Exception " + e.getMessage());
			 writeProgressWarn(StandbyUtil.getMessage("UNKNOWN_TYPE", m_DGBundle));
			}

      if (!status.equalsIgnoreCase("NORMAL"))
      {
          writeProgress("  " + dbName + " : " + error);

		  m_bStatusErrors = true; 
      }
      else
      {
          writeProgress("  " + dbName + " : " + status);
      }
			if (error.indexOf("ORA-16778") != -1)
			{
				// The status report rows are written as name and value taken from columns 0 and 2.
				StatusReport statusReport = new StatusReport(m_configBean, dbInfo);
            	int size = statusReport.getRowCount();
                    
            	for (int i = 0; i < size; i++)
            	{
                    String name = (String) statusReport.getDataAt(i, 0);
                    String val = (String) statusReport.getDataAt(i, 2);
								  writeProgress("  " + name + " : " + val);
            	}
			}

			EMConnection conn = m_connectMgr.getConnection(dbName);
			
			if (conn == null)
			{
				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info(
							"VerifyBean:checkStatus() skipping " +
							dbName + " : connection not found");
				continue;
			}

			//check DMON state and requests
			checkDMONState(conn);
			checkDMONRequests(conn, true);
			}
	}
        
    /**
     * The data region of the result page is shown when there is either a standby redo log table or
     * an inconsistent-property table to present.
     */
    public boolean getShowData()
    {
        return m_bShowSRLTable || m_bInconsistentProperties;
    }

    public boolean getShowSRLS()
    {
        return m_bShowSRLTable;
    }

    public boolean getShowInconsistentProps()
    {
        return m_bInconsistentProperties;
    }

    public StandbyRedoLogsTable getStandbyRedoLogsTable()
    {
        return m_srlTable;
    }

    public InconsistentProps getInconsistentPropsTable()
    {
       return m_iPropsTable;
    }

    /**
     * Applies the fixes after the user confirms: it validates and creates standby redo logs when
     * allowed, optionally switches transport to ASYNC, fixes properties, renames targets and
     * reruns the health check; a SQLException or VxxStandbyException goes to handleError and skips
     * the remaining steps.
     */
    public boolean confirmVerify()
    {
		boolean srls_validated = true;
        
		try 
        {
           
            HttpServletRequest request = m_pageInfo.getServletRequest();
            boolean doCreateSRLs = false;
            String doCreateSRLStr = request.getParameter("createSRLs");
            // In normal mode the logs are always created when the table was shown; in display-only
            // SRL mode only when the createSRLs parameter is "true".
            if(!getIsNotDisplayOnlySRLTable()
               || (doCreateSRLStr!=null
                   && doCreateSRLStr.equalsIgnoreCase("true")) )
                doCreateSRLs = true;
            if (m_bShowSRLTable && doCreateSRLs)
			{ 
				// Held false while validate runs, so an exception thrown by validation makes the
				// method return false; once validation passes it stays true even if creation
				// fails.
				srls_validated = false;
                
				m_srlTable.validate(StandbyUtil.getRepConnection(m_pageInfo), null, true);
					
				srls_validated = true;
				
				if (StandbyUtil.logger.isInfoEnabled())
				 	StandbyUtil.logger.info("VerifyBean.confirmVerify: creating SRLs...");           		
			
				m_srlTable.createSRLs();
            		
				if (StandbyUtil.logger.isInfoEnabled())
				 	StandbyUtil.logger.info("VerifyBean.confirmVerify: done creating SRLs");           		
            	
				//check if we need to set async
				if (m_configBean.setAsyncMode)
				{
					m_configBean.getConfigImpl().updateLogXptModeToASYNC(
							m_configInfo, "ARCH");
				}
					
			}

            if (m_bInconsistentProperties)
                updateInconsistentProps(request);
            
            if (m_bTargetRenameNeeded)
            {
                doRename();
            }

            doHealthCheck();
        } 
		catch (SQLException ex) 
        {
            StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
        }
		catch (VxxStandbyException ex) 
        {
			StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
		}
       
        return srls_validated;
    }

    /**
     * Writes each inconsistent property back through the broker, using column 3 of the row when
     * fixProps is "useDatabase" and column 2 otherwise.
     */
    public void updateInconsistentProps(HttpServletRequest request)
    {
        String value = request.getParameter("fixProps");
        boolean useDB = false;
        
        if (value != null && value.equals("useDatabase"))
            useDB = true;

        for (int i = 0; i < m_iPropsTable.getRowCount(); i++)
        {
            String resID = null;
						String name = (String) m_iPropsTable.getDataAt(i, 0);
            DBInfo dbInfo = m_configInfo.getDB(name);
					
						// A name that is not a database is read as "db(instance)", for example
						// "sales(sales2)" gives database "sales" and instance "sales2", and the
						// property is then set on that apply instance's object ID; the name must
						// contain '(' here, or substring throws.
						if (dbInfo == null)
						{
							String rac = name.substring(0, name.indexOf('('));
							dbInfo = m_configInfo.getDB(rac);
							if (dbInfo == null)
							{
            		 if (StandbyUtil.logger.isInfoEnabled())
										 StandbyUtil.logger.info("VerifyBean.updateInconsistentProps: null dbInfo " + name);
								continue;
							}
							String inst = name.substring(name.indexOf('(') + 1, 
												name.length() - 1);
							InstanceInfo instInfo = dbInfo.getActualApplyInstanceInfo(inst);
							if (instInfo == null)
							{
            		if (StandbyUtil.logger.isInfoEnabled())
                  StandbyUtil.logger.info(
											"VerifyBean.updateInconsistentProps: null instInfo " + name);
								continue;
							}
							resID = instInfo.getObjectID();
							if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info(
										"VerifyBean.updateInconsistentProps: found instInfo " + inst);
						}
						else
							resID = dbInfo.getDBObjectID();

            String prop = (String) m_iPropsTable.getDataAt(i, 1);
            String newVal = (String) m_iPropsTable.getDataAt(i, 2);
    
            if (useDB)
                newVal = (String) m_iPropsTable.getDataAt(i, 3);

            PropertyInfo newProp = new PropertyInfo(prop, newVal, 0, "");
            
            try 
            {
        		if (StandbyUtil.logger.isInfoEnabled())
                    StandbyUtil.logger.info("VerifyBean.updateInconsistentProps: setting " + prop + " : " + newVal);
                // A failure on one property is passed to handleError and the loop moves on to the
                // next row.
                m_configBean.getConfigImpl().setDBProperty(dbInfo, newProp, resID);
            }
            catch (VxxStandbyException ex)
            {
				StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
            }
        }
    }
    
    /**
     * Asks the broker to verify the configuration through the implementation's own connection; it
     * runs as a step of execute and again at the end of confirmVerify so the broker re-checks
     * after the fixes.
     */
    public void doHealthCheck()
    {
        try {
            EMConnection conn = (EMConnection) m_configBean.getConfigImpl().getConnection();
            m_configBean.getConfigImpl().verifyObject(conn);
		} catch (VxxStandbyException ex) {
            StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
		}
    }
        
    /**
     * Refreshes each database's status from the repository, warns about databases and RAC
     * instances with no discovered target, flags 10i databases whose target name differs, and
     * copies a differing RAC cluster name from the target into the broker.
     */
    public void updateDGStatus()
    {
        if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("VerifyBean.updateDGStatus:");
		writeProgress(m_DGBundle.getString("VERIFY_UPDATE_DGSTATUS")); 

        StandbyTargetInfo sinfo;

        Vector allDBList = m_configBean.getConfig().getDBList();

        if (allDBList == null) return;

        DBInfo primary = m_configBean.getConfig().getPrimary();

        for (int i = 0; i < allDBList.size(); i++) 
        {
            DBInfo dbInfo = (DBInfo) allDBList.elementAt(i);
        // Exceptions are caught per database, so one failing database yields a warning and the
        // loop goes on with the rest.
        try 
        {
            // A false return means the database was not found as a target; the loop still carries
            // on with the RAC and rename checks for it.
            if (!dbInfo.updateDGStatus(repSess, primary))
            {
						    Object args[] = { dbInfo.getName() };
								writeProgressWarn(StandbyUtil.getMessage("VERIFY_DB_NOTDISCOVERED", args, m_DGBundle));
            }
	
						if (dbInfo.isRAC())
            {	
                Vector instanceList = dbInfo.getInstanceList();

                for (int j = 0; j < instanceList.size(); j++)
                {
                    InstanceInfo instInfo = (InstanceInfo) instanceList.elementAt(j);

                    if (instInfo == null)
                          continue;
	
                    sinfo = StandbyTargetService.getDBTargetInfo(repSess, instInfo);
            
                    if (sinfo == null)
                    {
							Object args[] = { instInfo.getName() };
							writeProgressWarn(StandbyUtil.getMessage("VERIFY_APPLINST_NOT_DISC", args, m_DGBundle)); 
							writeProgressWarn(StandbyUtil.getMessage("VERIFY_AFFECT_SOFO", m_DGBundle)); 
                	}
                }    
            }
                
            sinfo = StandbyTargetService.getDBTargetInfo(repSess, dbInfo);
           	if (dbInfo.is10i() && sinfo != null)
				{
				if (!sinfo.getTargetName().equals(dbInfo.getName()))
				{
							Object args[] = { dbInfo.getName(), sinfo.getTargetName() };
							writeProgressWarn(StandbyUtil.getMessage("VERIFY_DB_NEED_RENAME", args, m_DGBundle));
							writeProgressWarn(StandbyUtil.getMessage("VERIFY_DB_NEED_DORENAME", m_DGBundle));
					m_bTargetRenameNeeded = true; 	
				}
				}

			//set the cluster name from the target if it differs
				if (dbInfo.is10i() && dbInfo.isRAC() && sinfo != null)
				{
					// The cluster name is pushed only when both names are known and differ, and a
					// failure to set it is only logged.
					if (sinfo.ClusterName != null 
							&& (dbInfo.getClusterName() != null)
							&& !sinfo.ClusterName.equals(dbInfo.getClusterName()))
					{
						try 
            	{
								PropertyInfo prop = new PropertyInfo("ClusterName", 
										sinfo.ClusterName, 0, "");
							 	if (StandbyUtil.logger.isInfoEnabled())
                  StandbyUtil.logger.info("VerifyBean.setting Clustername: setting clustername to " + sinfo.ClusterName);
							 m_configBean.getConfigImpl().setDBProperty(dbInfo, prop,dbInfo.getDBObjectID());
						}
						catch (VxxStandbyException ex)
						{
							if (StandbyUtil.logger.isInfoEnabled())
							 StandbyUtil.logger.info("VerifyBean: error setting clustername " + ex.getMessage());
						}
					}
				}
		}
		catch (SQLException e) 
		{
      if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("VerifyProgressDialog.updateDGStatus: SQLException " + e.getMessage());

      writeProgressWarn(e.getMessage());
        
    }
		catch (Exception e) 
		{
      if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("VerifyProgressDialog.updateDGStatus: Exception " + e.getMessage());
			Object args[] = { dbInfo.getName() };
			writeProgressWarn(StandbyUtil.getMessage("VERIFY_DB_NOTDISCOVERED", args, m_DGBundle));
		}
    }

            if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("VerifyBean.updateDGStatus: done.");
    }

	/**
	 * Points the alert log view at every RAC instance that has a discovered target; instances
	 * without one are skipped and lookup errors are only logged.
	 */
	private void setAlertLog(DBInfo dbInfo)
	{

		if (!dbInfo.isRAC())
		{
			return;
		}

		Vector instanceList = dbInfo.getInstanceList();

    for (int j = 0; j < instanceList.size(); j++)
    {
			InstanceInfo instInfo = (InstanceInfo) instanceList.elementAt(j);

			try
			{

			if (instInfo == null)
				continue;

      StandbyTargetInfo dbTargetInfo = StandbyTargetService.getDBTargetInfo(repSess, instInfo);

			if (dbTargetInfo != null)
			{
				if (StandbyUtil.logger.isInfoEnabled())
                	StandbyUtil.logger.info("VerifyBean. setting alert log info to " + dbTargetInfo.getTargetName());
				setAlertLogTarget(dbInfo, dbTargetInfo.getTargetName());
			}

			}
			catch (Exception e)
			{
				StandbyUtil.logger.error(
					"VerifyBean:setAlertLog(): Exception " + e);
			}
    }

	}

	/**
	 * Sets the broker's dbDisplayName property of the database to the target's name; errors go to
	 * handleError.
	 */
	private void setDbDisplayName(DBInfo dbInfo, StandbyTargetInfo sinfo)
	{
    String resID = dbInfo.getDBObjectID();

	PropertyInfo prop = new PropertyInfo("dbDisplayName", 
			sinfo.getTargetName(), 0, "");

	try 
            {
		 	if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("VerifyBean.setDbDisplayName: setting dbDisplayName to " + sinfo.getTargetName());
		 m_configBean.getConfigImpl().setDBProperty(dbInfo, prop,resID);
	}
	catch (VxxStandbyException ex)
	{
				StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
	}
	}

    /**
     * For each database whose target name differs from its name, sets the display name to the
     * target name; the target is looked up through dbInfo.getDBTargetInfo with the page info
     * rather than the repository call used in updateDGStatus.
     */
    private void doRename() throws SQLException, VxxStandbyException
    {
        DBInfo dbInfo;
        StandbyTargetInfo sinfo;
    
        Vector allDBList = m_configBean.getConfig().getDBList();

        if (allDBList == null) return;

        m_configBean.getConfig().getPrimary();

        for (int i = 0; i < allDBList.size(); i++) 
        {
            dbInfo = (DBInfo) allDBList.elementAt(i);
            sinfo = dbInfo.getDBTargetInfo(m_pageInfo);
            if (sinfo != null && !sinfo.getTargetName().equals(dbInfo.getName()))
				{
						setDbDisplayName(dbInfo, sinfo);			
				}
        }
    }

    /**
     * Writes the host and instance of the connection held by the config bean as the first progress
     * line; a failure is only logged and does not stop the run.
     */
    private void showConnectionInfo()
    {
    	
			String sql = "select host_name, instance_name from v$instance";
        OraclePreparedStatement pstmt = null;
    	OracleResultSet rset = null;
			try
			{
			pstmt = (OraclePreparedStatement)m_configBean.
					getEMConnection().prepareStatement
							(sql);
			rset = (OracleResultSet)pstmt.executeQuery();
			
			if (rset.next())
			{
				Object args[] = { rset.getString(1), rset.getString(2) };
				String msg = StandbyUtil.getMessage("VERIFY_SHOW_CONN_INFO", args,
												m_DGBundle);
				writeProgress(msg); 
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("VerifyBean.showConnectionInfo : " + msg);
			}
						
				}
				catch (Exception e)
				{
					StandbyUtil.logger.error(
						"VerifyBean:showConnectionInfo(): Exception " + e);
				}
				finally
				{
					JDBCUtil.close(pstmt, rset);
				}
			}

	/**
	 * Checks the management agent of each database: for RAC it lists every agent host's ping
	 * result, then the agent on the apply instance and on the connected instance; otherwise it
	 * runs CHECK_STATUS_SQL remotely and interprets a failure.
	 */
	public void checkAgentStatus()
	{
        if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("VerifyBean.checkAgentStatus:");
	
				writeProgress("");
				writeProgress(m_DGBundle.getString("VERIFY_AGENT_STATUS"));
        Vector allDBList = m_configBean.getConfig().getDBList();

        if (allDBList == null) return;

        m_configBean.getConfig().getPrimary();

        for (int i = 0; i < allDBList.size(); i++)
        {
            DBInfo dbInfo = (DBInfo) allDBList.elementAt(i);

						if (dbInfo.isRAC())
						{
							Vector emds = RACServices.getRacEMDs(repSess, 
									dbInfo);
							
							writeProgress("  " + dbInfo.getName());
							
              for (int j = 0; j < emds.size(); j++)
              {
                 RACEmdInfo emdInfo = (RACEmdInfo) emds.elementAt(j);
								 writeProgressNONL("    " + emdInfo.hostName + " ... ");
								 if (emdInfo.pingStatus)
								 {
					     		 writeProgress(m_DGBundle.getString("VERIFY_OK"));
								 }
								 else
								 {
										writeProgress(m_DGBundle.getString("SHUTDOWN"));
								 }
							}
							
							// A RAC primary with no apply instance set skips the apply-instance
							// agent check; a standby is still checked.
							boolean checkApply = true;
							String apply = dbInfo.getActualApplyInstanceName();
							if (apply == null || apply.equals(""))
							{
               if (StandbyUtil.logger.isInfoEnabled())
                    StandbyUtil.logger.info("VerifyBean.checkAgentStatus: no apply instance set...");
							 if (dbInfo.isPrimary()) checkApply = false;
							}

							/* check if agent is available on applying instance */
							if (checkApply 
								&&!RACServices.isAgentUpOnApplyInstance(emds,
                                     dbInfo))
							{
              	writeNoAgentMessage(dbInfo.getActualApplyInstanceInfo());
							
								writeProgressWarn(m_DGBundle.getString("VERIFY_AFFECT_SOFO"));
							}			
							
							InstanceInfo currentConnected =
									RACServices.getCurrentConnectedInstance(dbInfo,
											m_configBean);
	
						  if (!RACServices.isAgentAvailable(repSess, dbInfo, m_configBean, 
									currentConnected))
							{
              	writeNoAgentMessage(currentConnected);
							}
					
						}
						else
						{
						try
						{
							writeProgressNONL("  " + dbInfo.getName() + " ... ");
			 				// A successful remote query counts as the agent being reachable and
			 				// writes OK.
			 				RemoteCtrl.runRemoteDBOp(repSess, dbInfo,
				 						m_configBean,
                 		m_credsUserName, 
								 		CHECK_STATUS_SQL, 
                 		m_DGBundle, m_configBean.getDBStatePerlPath());
							writeProgress(m_DGBundle.getString("VERIFY_OK"));
						}
						catch (Exception e)
						{
					     if (StandbyUtil.logger.isInfoEnabled())
                   StandbyUtil.logger.info("VerifyProgressDialog.checkAgentStatus: Exception " + e.getMessage());
							String msg = e.getMessage();
					     // When the exception has no message, its text and stack trace are used
					     // and logged so that the warning is never blank.
					     if (msg == null)
							 {
										msg = e.toString();
										StringWriter stack = new StringWriter(1000);
										e.printStackTrace(new PrintWriter(stack));
  					        StandbyUtil.logger.info(stack.toString()); 
							}	

							writeProgressWarn(msg);
							// A missing SQL*Plus executable gets an extra hint to check the home
							// directory setting.
							if (msg.indexOf("SQLPLUS: No such file or directory") != -1)
							{
								writeProgress(m_DGBundle.getString("VERIFY_CHECK_OH"));
							}
								
							// if no credentials were found, check the agent ping status instead

							if (msg.indexOf(m_DGBundle.getString("NO_CREDENTIALS_ERROR")) == -1)
							{
								writeProgressWarn(m_DGBundle.getString("VERIFY_AFFECT_SOFO"));
							}
							else
							{
								writeProgressNONL(m_DGBundle.getString("AGENT_PING"));
				              	
								RACEmdInfo emdInfo = RACServices.getEMDFromRep(repSess,
                  	dbInfo.getName(), dbInfo.getTargetType());
    
								if (emdInfo.pingStatus)
                                    writeProgress(m_DGBundle.getString("VERIFY_OK"));
                                else
                                    writeProgress(m_DGBundle.getString("SHUTDOWN"));   
							}
						}
						}

			}

			if (StandbyUtil.logger.isInfoEnabled())
            	StandbyUtil.logger.info("VerifyBean.checkAgentStatus done.");

	writeProgress("");
				
	}
	
	/**
	 * Writes the NO_AGENT warning for an instance as "host:sid"; a null instance writes nothing.
	 */
	private void writeNoAgentMessage(InstanceInfo instInfo)
	{
		if (instInfo == null)
				return;

		String msg = m_DGBundle.getString("NO_AGENT");

    Object args[] = new Object[1];
    args[0] = instInfo.getHostName() + ":" + instInfo.getSid();

    String errmsg = MessageFormat.format(msg,  args);
    writeProgressWarn(errmsg);
	}

	/**
	 * Called from startProcessing before each run; the property table is rebuilt and the standby
	 * redo log table is taken again from the config bean, so both reflect the configuration at the
	 * start of the run.
	 */
	public void initializeFlags()
	{
		m_doneLogSwitch = false;
		m_logSwitchValid = false;

		m_bStatusErrors = false;
		m_bNeedSRLS = false;
		m_bShowSRLTable = false; 
		m_bMessageErrors = false; 
		m_bDMONRequests = false; 

		m_bInconsistentProperties = false; 		

		m_srlTable = null;
		m_bTargetRenameNeeded = false;
		m_iPropsTable = new InconsistentProps(m_configBean);
		m_srlTable = m_configBean.getStandbyRedoLogsTable();
	}

    /**
     * Display-only SRL mode changes the confirmation header and makes confirmVerify create logs
     * only when the createSRLs parameter asks for it.
     */
    private boolean isDisplayOnlySRLTable = false;
    public boolean getIsNotDisplayOnlySRLTable()
    {
        return !isDisplayOnlySRLTable;
    }

	public void setIsDisplayOnlySRLTable(boolean isDisplayOnlySRLTable)
    {
        this.isDisplayOnlySRLTable = isDisplayOnlySRLTable;
    }
    
}
