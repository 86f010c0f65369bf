/*
 * Drives a Data Guard switchover from the console pages, from the confirmation checks through the
 * background job to step-by-step progress. preChecks checks the primary, the chosen standby and
 * the broker configuration. It adds warnings for a logical target or an apply delay, and it
 * refuses when an unfinished switchover job already exists for the primary. submitSwitchoverJob
 * schedules that job on a private repository connection, using the parameters from getParameters,
 * any override credentials from getOverrideCreds and the schedule in m_scheduleBean. execute then
 * runs the role-change phases in a fixed order, and initSteps builds the progress labels that
 * handleWaitForSO advances through with nextStep.
 */
package oracle.sysman.db.dg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This bean is used to handle data collection and verify switchover operation.
 */
public class SwitchoverBean extends RoleChangeBean
{
  /**
   * Schedule read by submitSwitchoverJob and isImmediateSchedule; only the full constructor
   * creates it, so after the no-argument constructor it stays null.
   */
  private ScheduleBean m_scheduleBean;
  /**
   * Leaves every field unset, including m_scheduleBean, which isImmediateSchedule treats as an
   * immediate run.
   */
  public SwitchoverBean()
  {
  }

  /**
   * Builds the bean for one primary/standby pair, tags the event as a switchover and prepares a
   * default job schedule.
   */
  public SwitchoverBean(ResourceBundle rb, PageInfo pageInfo, DBInfo psite,
                  DBInfo ssite, EMConnection currSess, ConfigBean bean,
                  OracleConnection repSess)
    throws SQLException, VxxStandbyException
  {
    super(rb, pageInfo, psite, ssite, currSess, bean, repSess);
    setRefreshType(MEDIUM);
    mEvent = "switchover";
    m_scheduleBean = new ScheduleBean();
    // Default schedule starts now and runs once, with zero start and expiry offsets, and hides the
    // time zone on the page.
    m_scheduleBean.init("now",  // scheduleTypeSB
                      "oneTimeOnly", // recurrenceSB
                      "indefinite", // repeatTypeSB
                      -1, // repeatCount
                      null, // graceType
                      null, // graceNumber
                      0, // startTimeOffset
                      0, // expTimeOffset
                      true);    // hide timezone
    m_scheduleBean.set5MinuteAccuracy();
  }

  /**
   * With this constructor repSess is null, and handleWaitForDB later passes that null to
   * ConnectionUtil.getDBConnection.
   */
  public SwitchoverBean(ResourceBundle rb, PageInfo pageInfo, DBInfo psite,
                  DBInfo ssite, EMConnection currSess, ConfigBean bean)
    throws SQLException, VxxStandbyException
  {
    this(rb, pageInfo, psite, ssite, currSess, bean, null);
  }

  /**
   * Always false, because this bean only performs switchovers.
   */
  protected boolean isFailover()
  {
    return false;
  }

  /**
   * True exactly when the standby being switched to is a physical standby.
   */
  protected boolean getContext()
  {
    return StandbyUtil.isPhysical(stbySite);
  }

  /**
   * Returns the broker object IDs of both sites, primary first.
   */
  protected String[] getWaitIDs()
  {
    String[] ret = new String[] { prmySite.getDBObjectID(),
                                  stbySite.getDBObjectID() };
    return(ret);
  }

  /**
   * Compute job parameters
   *
   * @return parameters
   */
  private Parameter[] getParameters()
  {
    // The array size must equal the number of assignments below, so adding a parameter without
    // raising this count throws ArrayIndexOutOfBoundsException.
    int numParams = 9;
    Parameter[] params = new Parameter[numParams];
    int index = 0;
    // Primary and standby names, target types and host names come from the target info assigned in
    // preChecks.
    params[index++] = new Parameter("primaryDBName", prmyInfo.targetName);
    params[index++] = new Parameter("primaryTargetType", prmyInfo.targetType);
    params[index++] = new Parameter("standbyDBName", stbyInfo.targetName);
    params[index++] = new Parameter("standbyTargetType", stbyInfo.targetType);
    params[index++] = new Parameter("primaryHostName", prmyInfo.hostName);
    params[index++] = new Parameter("standbyHostName", stbyInfo.hostName);
    params[index++] = new Parameter("omsPerlPath",
                                    configBean.getDBStatePerlPath());
    // Booleans reach the job as the strings "TRUE" or "FALSE".
    String transferJobs = "FALSE";
    if ( getJobsTransfer()) {
      transferJobs = "TRUE";
    }
    params[index++] = new Parameter("swapJobs", transferJobs);
    String swapThresholds = "FALSE";
    if (getThresholdSwap()) {
      swapThresholds = "TRUE";
    }
    params[index++] = new Parameter("swapThresholds", swapThresholds);
    return(params);
  }
  
  public ScheduleBean getJobScheduleBean()
  {
      return m_scheduleBean;
  }
  
  /**
   * Check whether the credentials for the target type are already
   * in the repository, if not put the already fetched credentials
   * as override credentials.
   *
   * @param    repConn  repository connection
   * @return array of JobCredRecords, or null if no override is needed
   * @throws SQLException,VxxStandbyException
   */
   private JobCredRecord[] getOverrideCreds(OracleConnection repConn)
	  throws SQLException, VxxStandbyException
  {
	// Name value pairs of credentials both user and oracle 
	//to construct JobCredRecord 
	Vector rvec = new Vector();
	
	
	// Each lookup must return an array whose first element, the user name, is non-null; otherwise
	// the method throws before any repository comparison.
	String pdbCreds[]   = configBean.getDBCredMgr().getCredentialsException(prmyInfo.targetName);
	String sdbCreds[]   = configBean.getDBCredMgr().getCredentialsException(stbyInfo.targetName);
	String phostCreds[] = configBean.getHostCredMgr().getCredentialsException(prmyInfo.hostName);
	String shostCreds[] = configBean.getHostCredMgr().getCredentialsException(stbyInfo.hostName);
	if(pdbCreds == null || pdbCreds[0] == null){
	   	Object[] args = { prmyInfo.targetName };
        	throw new VxxStandbyException(StandbyUtil.getMessage("NO_DB_CREDENTIALS_ERROR", args, m_DGBundle));
       }
        
       if(sdbCreds == null || sdbCreds[0] == null){
       		Object[] args = { stbyInfo.targetName };
                throw new VxxStandbyException(StandbyUtil.getMessage("NO_DB_CREDENTIALS_ERROR", args, m_DGBundle));
        }

        // The message argument is the primary database target name, as in the database checks
        // above.
        if(phostCreds == null || phostCreds[0] == null){
                Object[] args = { prmyInfo.targetName };
                throw new VxxStandbyException(StandbyUtil.getMessage("NO_HOST_CREDENTIALS_ERROR", args, m_DGBundle));
        }

        if(shostCreds == null || shostCreds[0] == null){
                Object[] args = { stbyInfo.targetName };
                throw new VxxStandbyException(StandbyUtil.getMessage("NO_HOST_CREDENTIALS_ERROR", args, m_DGBundle));
        }
        
	// Check whether the fetched creds match those stored in the repository
	if(!CredsUtil.matchCreds(repConn,prmyInfo.targetName,prmyInfo.targetType,"DBCredsSYSDBA",configBean.getLoginUserName(),pdbCreds))
	{

		// primary db creds dont match, override
		CredRowRecord[] rowRecord = new CredRowRecord[3];
			
		// get the names of the properties, put them in an array
		String[] setColumnNames = 
			new String[] { "sysDBAUserName","sysDBAPassword","sysDBARole"};
			
	        	// go through creds instance properties and put them in array of
		        // JobcredProps
	        	rowRecord[0] = new CredRowRecord(setColumnNames[0], pdbCreds[0]);
	        	// Database credential arrays are read as user, password and role at indexes 0 to
	        	// 2, so each must hold at least three elements.
	        	rowRecord[1] = new CredRowRecord(setColumnNames[1], pdbCreds[1]);
			rowRecord[2] = new CredRowRecord(setColumnNames[2], pdbCreds[2]);
				
		// add credset to the JobCredSets vector
		rvec.add(new JobCredRecord(prmyInfo.targetName,prmyInfo.targetType,configBean.getLoginUserName(),"DBCredsSYSDBA", rowRecord));
	}

	// Check whether the fetched creds match those stored in the repository
	if(!CredsUtil.matchCreds(repConn,stbyInfo.targetName,stbyInfo.targetType,"DBCredsSYSDBA",configBean.getLoginUserName(),sdbCreds))
	{

		// standby db creds dont match, override
		CredRowRecord[] rowRecord = new CredRowRecord[3];
			
		// get the names of the properties, put them in an array
		String[] setColumnNames = 
			new String[] { "sysDBAUserName","sysDBAPassword","sysDBARole"};
			
	        	// go through creds instance properties and put them in array of
		        // JobcredProps
	        	rowRecord[0] = new CredRowRecord(setColumnNames[0], sdbCreds[0]);
	        	rowRecord[1] = new CredRowRecord(setColumnNames[1], sdbCreds[1]);
			rowRecord[2] = new CredRowRecord(setColumnNames[2], sdbCreds[2]);
				
		// add credset to the JobCredSets vector
		rvec.add(new JobCredRecord(stbyInfo.targetName,stbyInfo.targetType,configBean.getLoginUserName(),"DBCredsSYSDBA",  rowRecord));
	}


	// Check whether the fetched creds match those stored in the repository
	if(!CredsUtil.matchCreds(repConn,prmyInfo.targetName,prmyInfo.targetType,"DBHostCreds",configBean.getLoginUserName(),phostCreds))
	{

		// primary host creds dont match, override
		CredRowRecord[] rowRecord = new CredRowRecord[2];
			
		// get the names of the properties, put them in an array
		String[] setColumnNames = 
			new String[] { "HostUsername","HostPassword"};
			
	        	// go through creds instance properties and put them in array of
		        // JobcredProps
	        	rowRecord[0] = new CredRowRecord(setColumnNames[0], phostCreds[0]);
	        	// Host credential arrays are read as user and password at indexes 0 and 1.
	        	rowRecord[1] = new CredRowRecord(setColumnNames[1], phostCreds[1]);
				
		// add credset to the JobCredSets vector
		rvec.add(new JobCredRecord(prmyInfo.targetName,prmyInfo.targetType,configBean.getLoginUserName(),"DBHostCreds",rowRecord));
	}

   
	// Check whether the fetched creds match those stored in the repository
	if(!CredsUtil.matchCreds(repConn,stbyInfo.targetName,stbyInfo.targetType,"DBHostCreds",configBean.getLoginUserName(),shostCreds))
	{

		// standby host creds dont match, override
		CredRowRecord[] rowRecord = new CredRowRecord[2];
			
		// get the names of the properties, put them in an array
		String[] setColumnNames = 
			new String[] { "HostUsername","HostPassword"};
			
	        	// go through creds instance properties and put them in array of
		        // JobcredProps
	        	rowRecord[0] = new CredRowRecord(setColumnNames[0], shostCreds[0]);
	        	rowRecord[1] = new CredRowRecord(setColumnNames[1], shostCreds[1]);
				
		// add credset to the JobCredSets vector
		rvec.add(new JobCredRecord(stbyInfo.targetName,stbyInfo.targetType,configBean.getLoginUserName(),"DBHostCreds",rowRecord));
	}

	// Returns null rather than an empty array when all four sets already match, and scheduleJob
	// then receives null for overrides.
	if (rvec.size() == 0)
		{return null;}

	// create a JobCredRecord array, size of the vector
	JobCredRecord ret[] = new JobCredRecord[rvec.size()];

	// put the JobCredRecords form the vector into the
	// return value
	for (int i = 0; i < rvec.size(); i++)
		{ret[i] = (JobCredRecord) rvec.elementAt(i);}
	// Records keep the check order: primary database, standby database, primary host, standby
	// host, skipping any that matched.
	return(ret);
	    
  }

  /**
   * CHECK_FOR_SO_SQL finds jobs with LIKE 'DGSWITCHOVER%', so JOBNAME and that pattern must change
   * together.
   */
  private static String JOBTYPE   = "DGSwitchover";
  private static String JOBNAME   = "DGSWITCHOVER";

  /**
   * Submit a job to run switchover in background.
   *
   * @exception Exception can be thrown
   * @return jobName
   */
  public String submitSwitchoverJob() throws Exception
  {
    String   jobId    = null;
    String   execId   = null;
    String[] jobExecIds = null;
    String   jobName  = "";

    // Only the private connection opened here is used for the sequence, the credential comparison
    // and the scheduling, so all three belong to one transaction.
    OracleConnection repConn = null;
    try
    {
	// using a private connection
      	repConn = StandbyUtil.getPrivateRepConnection(m_pageInfo);
        // Autocommit is off so nothing persists unless the commit below is reached.
        repConn.setAutoCommit(false);

      Target[] targets = new Target[1];
      // The job has a single target, the primary database.
      targets[0] = new Target(prmyInfo.targetName, prmyInfo.targetType);

      
      Parameter[] params       = getParameters();
      ScheduleData schData = new ScheduleData(m_scheduleBean);
      Schedule schedule    = schData.getSchedule();

      // The name is the fixed prefix plus a repository sequence value, for example "DGSWITCHOVER"
      // followed by "17" gives "DGSWITCHOVER17".
      jobName = JOBNAME+RestartObserverObject.getUniqueSequence(repConn);
      // getOverrideCreds runs inside this call and can throw for missing credentials, in which
      // case nothing has been committed.
      jobExecIds = JobManager.instance().scheduleJob(repConn, jobName, JOBTYPE, "Switchover Job",
                      targets, params, schedule, getOverrideCreds(repConn));
      // scheduleJob returns the job ID at index 0 and the execution ID at index 1.
      jobId      = jobExecIds[0];
      execId = jobExecIds[1];

      // Commits before the finally block, so the rollback there undoes nothing after success and
      // discards partial work after a failure.
      repConn.commit();
      
      if (StandbyUtil.logger.isDebugEnabled())
        { StandbyUtil.logger.debug("SwitchoverBean::submitSwitchoverJob():jobId:"
                         + jobId + " execId: " + execId + " jobName: " + jobName); }
    }
    finally
    {
      if ( repConn != null )
      {
        // Rollback and close always run; exceptions still propagate to the caller.
        repConn.rollback();
        JDBCUtil.close(repConn);
      }
    }
    
    return jobName;
  }
  
  @Override
  public boolean isImmediateSchedule()
  {
      // Null only after the no-argument constructor, and that case counts as an immediate run.
      if (m_scheduleBean == null)
      {
          return true;
      }
      String scheduleTypeSB = m_scheduleBean.getScheduleTypeSB();
      // Any other schedule type, such as a later start, returns false; a null type would throw
      // NullPointerException.
      boolean immediateSchedule = scheduleTypeSB.equals("now");
      return immediateSchedule;
  }
  
  @Override
  protected void setSkippableSectionMessage()
  {
	setSkippableSectionMessage(m_DGBundle.getString("SO_SKIP_STEPS_PROCESSING"));
  }
  
  /**
   * Runs the whole switchover; every failure is recorded under "mainText" in errors and reported
   * through roleChangeCompletedMsg instead of being rethrown.
   */
  protected void execute()
  {
    if (StandbyUtil.logger.isDebugEnabled())
      { StandbyUtil.logger.debug("SwitchoverBean::execute(): starting switching..."); }

    try
    {
	// Events are switched on before the first phase, and the finally block switches them off
	// whatever happens.
	setEvents(true, currSess);

        // Phase order matters: pre-role-change work, the broker switchover, waiting for the sites,
        // post-role-change work, then the success message.
        processPreRoleChangeOperations();
        
        handleBrokerOp();
        
        handleWaitForSO();
        
        processPostRoleChangeOperations();

        handleRoleChangeCompleted();
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("SwitchoverBean::execute(): SQLException: " + e.getMessage());
      errors.put("mainText", e.getMessage());
      roleChangeCompletedMsg(e.getMessage());
    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error("SwitchoverBean::execute(): VxxStandbyException: " + e.getMessage());
      errors.put("mainText", e.getMessage());
      roleChangeCompletedMsg(e.getMessage());
    }
    catch (Throwable e)
    {
      String msg = e.getMessage();
      // Some throwables carry no message, so toString supplies text for the page.
      if (msg == null) msg = e.toString();
      errors.put("mainText", msg);
      // Only unexpected throwables get a full stack trace in the log.
      StringWriter stack = new StringWriter(1000);
      e.printStackTrace(new PrintWriter(stack));
      StandbyUtil.logger.error(stack.toString());
      roleChangeCompletedMsg(msg);
    }
    finally
    {
      setEventsOffAndCleanup("SwitchoverBean");
    }
  }
  
  /**
   * Reports the switchover as done, restarts databases where needed, waits for the sites to come
   * back, then waits for the broker.
   */
  protected void handleWaitForSO() throws SQLException, VxxStandbyException
  {
    writeJobOutput("SO_OPERATION_COMPLETE");
    writeJobOutput("SO_WAIT_FOR_DG_BROKER");

    // Restarts happen only for a physical change when the primary site is not 10i; the primary is
    // bounced first with a lock namespace built from its SID, then the standby with an empty
    // namespace.
    if (!prmySite.is10i() && isPhysicalRC())
    {
      if (StandbyUtil.logger.isDebugEnabled())
        { StandbyUtil.logger.debug("SwitchoverBean::handleWaitForSO(): bouncing primary"); }
      bounceDatabase(prmySite, StandbyUtil.generateLockNameSpace(prmySite.getSid()));

      if (StandbyUtil.logger.isDebugEnabled())
        { StandbyUtil.logger.debug("SwitchoverBean::handleWaitForSO(): bouncing standby"); }

      bounceDatabase(stbySite, "");
    }

    if ( isPhysicalRC())
    {
      // The physical path calls nextStep once more than the logical path, matching the extra
      // restart label that initSteps adds for a physical change.
      nextStep();
      // ensure standby is processing logs
      handleWaitForDB(stbySite);
      // For an 11.0 standby the old primary is also waited on.
      if ( stbySite.is110())
        {handleWaitForDB(prmySite);}
    }
    handleWaitForDR();
    
    nextStep();
  }


  protected void handleRoleChangeCompleted()
  {
    roleChangeCompleted(StandbyUtil.getMessage("SO_SUCCESS", m_DGBundle));
  }

  /**
   * Waits for one database to resume broker processing; this method never throws, so the
   * switchover goes on even if the wait fails.
   */
  protected void handleWaitForDB(DBInfo site)
  {
    if (StandbyUtil.logger.isDebugEnabled())
        {StandbyUtil.logger.debug("SwitchoverBean.handleWaitForDB: waiting for db "+site.getName());}
    EMConnection sess = null;
    
    // Up to 20 attempts, each preceded by sleep(1); the loop stops at the first non-null
    // connection.
    int MAX_RETRIES = 20;
    int retries = 0;
    // retry getting a session, sleeping between attempts, up to MAX_RETRIES times
    for ( retries = 0; retries < MAX_RETRIES; retries++)
    {
      sleep(1);
      sess = ConnectionUtil.getDBConnection(repSess, null, configBean, site);
      if ( sess!=null )
        { break; }
    } 

    if ( sess != null )
    {
      try
      {
        // After a break, retries is the zero-based index of the successful attempt, so 0 means the
        // first try worked.
        if (StandbyUtil.logger.isDebugEnabled())
        {StandbyUtil.logger.debug("SwitchoverBean.handleWaitForDB: starting waiting for DR on db "+site.getName()+" : Attempts: "+retries );}

        int wait = 3359;
           
        try
        {
          StandbyUtil.waitForDR(sess, wait);
        }
        finally
        {
          // The session is closed whether waitForDR returns or throws.
          sess.close();
        }
      }
      catch (SQLException e)
      {
       // SQL failures are only logged, so the caller cannot tell a failed wait from a completed
       // one.
       StandbyUtil.logger.error("SwitchoverBean.handleWaitForDB: exception " + e);
      }
    }
    else
    {
      // If all 20 attempts fail, only a debug message records it.
      if (StandbyUtil.logger.isDebugEnabled()) 
        {StandbyUtil.logger.debug("SwitchoverBean.handleWaitForDB: NO SESSION TO new primary "+site.getName()+" : after max retries: "+retries);}
    }

  }

  public String getHeader()
  {
    return m_DGBundle.getString("SO_PROCESSING");
  }

  /**
   * Fills the description template with the standby target name.
   */
  public String getDescription()
  {
    Object[] args = new Object[1];
    args[0] = standbyTarget;
    String msg = MessageFormat.format(m_DGBundle.getString("SO_DESCRIPTION"), args);
    return(msg);
  }
  
  /**
   * The step count and the labels filled in below must agree, or the array is too short or has
   * null entries.
   */
  @Override
  protected String[] initSteps()
  {
    // Example: a physical change with job transfer only gives 3 + 1 = 4 labels (switchover,
    // restart, waiting, job transfer); a logical change with both options gives 2 + 2 = 4
    // (switchover, waiting, job transfer, threshold swap).
    int numSteps = isPhysicalRC() ? 3 : 2;
    if (getThresholdSwap())
    {
        numSteps++;
    }
    if (getJobsTransfer())
    {
        numSteps++;
    }
    String[] steps = new String[numSteps];
    int curStep = 0;

    steps[curStep++] = m_DGBundle.getString("SO_STEP_SO"); // step 1

    if (isPhysicalRC())
    {
      String protmode = configBean.getConfig().getCurProtectionMode();
      // 11.0 configurations whose protection mode is set and differs from "1" get the
      // restart-new-standby label; a null mode falls to the general restart label.
      if (configBean.getConfig().is110() &&
          protmode != null &&
          !protmode.equals("1"))
      { 
          steps[curStep++] = m_DGBundle.getString("SO_STEP_RESTART_NEW_STANDBY");
      }
      else
      { 
          steps[curStep++] = m_DGBundle.getString("SO_STEP_RESTART");
      }
    }

    steps[curStep++] = m_DGBundle.getString("SO_STEP_WAITING");
    
    if (getJobsTransfer())
    {
        steps[curStep++] = m_DGBundle.getString("RC_STEP_JOB_TRANSFER");
    }
    if (getThresholdSwap())
    {
        steps[curStep++] = m_DGBundle.getString("RC_STEP_THRESHOLD_SWAP");
    }
    return(steps);
  }

  public String getDestination()
  {
    return("/console/database/dataguard");
  }
  
  public String getPageName()
  {
    return("switchoverProcPage");
  }
  
  /**
   * Check whether that standby target is ready for switchover
   */
  public void preChecks(EMConnection conn)
    throws VxxStandbyException,SQLException
  {
    // The parent checks run first, then the broker configuration object is verified.
    super.preChecks(conn);

    ConfigImpl impl = new ConfigImpl(conn, m_DGBundle);
    impl.verifyObject(conn);

    if (prmySite == null)
    {
      throw new VxxStandbyException(m_DGBundle.getString("NO_SITE_ERROR"));
    }

    if (!prmySite.isDBEnabled())
    {
      throw new VxxStandbyException(m_DGBundle.getString("SWITCHOVER_CONFIG_PRIMARY_ENABLED"));
    }

    if (!prmySite.isDBOnline())
    {
      throw new VxxStandbyException(m_DGBundle.getString("SWITCHOVER_CONFIG_PRIMARY_ONLINE"));
    }

    // Assigns the target info that getParameters, getOverrideCreds, needPrmyLogin and the job
    // check at the end of this method read.
    stbyInfo = stbySite.getDBTargetInfo(m_pageInfo);
    prmyInfo = prmySite.getDBTargetInfo(m_pageInfo);
    
    if (stbyInfo == null || prmyInfo == null)
    {    
      throw new VxxStandbyException(m_DGBundle.getString("SWITCHOVER_NOT_DISCOVERED"));
    }
    
    // Counts every non-primary physical standby, and checks the chosen standby's state along the
    // way.
    int viablephysical = 0;
    Enumeration dblist = configBean.getConfig().getDBList().elements();

    while (dblist.hasMoreElements())
    {
      DBInfo dbinfo = (DBInfo)dblist.nextElement();
      
      if (StandbyUtil.logger.isDebugEnabled()) 
        {StandbyUtil.logger.debug("\texamining site "+dbinfo.getName());}

      if ( dbinfo.isPrimary() )
      {
        if (StandbyUtil.logger.isDebugEnabled())
          {StandbyUtil.logger.debug("\tskipping site "+dbinfo.getName());}
      }
      else
      {
        if ( dbinfo.isPhysicalStandby() )
          { viablephysical++; }

        // The chosen standby is matched by name; Objects.equals tolerates a null name, and no
        // match raises no error here.
        if (Objects.equals(dbinfo.getName(), standbyTarget))
        {
          // check to see if the database is up
          if ( dbinfo.isDBEnabled() && dbinfo.isDBOnline())
          {
            // An enabled, online target must also report a status of SUCCESS or WARNING, in any
            // letter case.
            if ( ! dbinfo.getStatus().equalsIgnoreCase("SUCCESS") &&
                 ! dbinfo.getStatus().equalsIgnoreCase("WARNING") )
              {throw new VxxStandbyException(m_DGBundle.getString("SWITCHOVER_BAD_TARGET"));}
          }
          else
          {
            // instance is down  
            throw new VxxStandbyException(m_DGBundle.getString("SWITCHOVER_BAD_TARGET"));
          }
        }
        else
        {
          if (StandbyUtil.logger.isDebugEnabled())
          {
            StandbyUtil.logger.debug("\tskipping site "+dbinfo.getName());
          }
        }
      }
    }
    
    // Warns when switching to a logical standby while at least one physical standby exists; the
    // logical target is not counted in viablephysical.
    if (viablephysical > 0  && stbySite.isLogicalStandby())
    {
        mWarning.put(StandbyUtil.getMessage("LOGICAL_STANDBY", m_DGBundle), StandbyUtil.getMessage("SWITCHOVER_LOGICAL_WARNING", m_DGBundle));
    }

    // check for apply delay  
    String delay = impl.getPropertyUsingID("DelayMins", stbySite.getDBObjectID(), conn);
    // An empty delay or "0" means no warning; any other value, for example "30", is shown together
    // with the standby name.
    if (!StandbyUtil.checkEmpty(delay) && !delay.equals("0"))
    {
        Object[] args = {standbyTarget, delay};
        mWarning.put(StandbyUtil.getMessage("WARNING", m_DGBundle), StandbyUtil.getMessage("SWITCHOVER_APPLY_DELAY_WARN", args, m_DGBundle));
    }
    
    // Uses the shared repository connection, not a private one, and an unfinished job blocks the
    // switchover with the primary and job names.
    String jobName = checkIfSwitchOverJobExists(StandbyUtil.getRepConnection(m_pageInfo));
    if (jobName != null && !jobName.trim().equals(""))
    {
        Object[] args = {primaryTarget, jobName};
        throw new VxxStandbyException(StandbyUtil.getMessage("SWITCHOVER_JOB_EXISTS_WARN", args, m_DGBundle));
    }
  }
  
  // look for switchover jobs that have not finished yet
  private static String CHECK_FOR_SO_SQL =
            "select j.job_name, j.job_id from mgmt_job j, mgmt_targets t where j.job_name " +
            "like 'DGSWITCHOVER%' and t.target_name = ? and t.target_type = ?";
  
  /**
   * ROWNUM = 1 limits the scan to one matching execution, so the count is 0 or 1 and any positive
   * value means an execution in a status outside the listed ones.
   */
  private static String CHECK_SO_EXEC_SQL =
            "select count(*) from mgmt_job_exec_summary where job_id = ? and " +
            "status not in (3, 4, 5, 8, 18, 19) and rownum = 1";
  
  /**
   * Returns the name of the first switchover job for the primary that still has such an execution,
   * or null; SQL errors are logged and also yield null.
   */
  private String checkIfSwitchOverJobExists(OracleConnection repsess)
  {
      OraclePreparedStatement pstmt = null;
      OracleResultSet rset = null;
      HashMap jobInfo = new HashMap();
      String[] jobResult = null;
      int count = -1;
      
      try 
      {
        pstmt = (OraclePreparedStatement)repsess.prepareStatement(CHECK_FOR_SO_SQL);
        pstmt.setString(1, prmyInfo.targetName);
        pstmt.setString(2, prmyInfo.targetType);
        rset = (OracleResultSet)pstmt.executeQuery();
        while (rset.next()) 
        {
            // Rows are keyed by job name, so a repeated name keeps only the last job ID read.
            jobInfo.put(rset.getString(1), rset.getString(2));
        }
        
        // The first statement is closed here before the same variables hold the per-job
        // statements.
        JDBCUtil.close(pstmt, rset);
        if (!jobInfo.isEmpty()) 
        {
            // HashMap order is unspecified, so when several jobs qualify, which name is returned
            // is not fixed.
            Set set = jobInfo.keySet();
            Iterator iter = set.iterator();
            while (iter.hasNext()) 
            {
                String name = (String)iter.next();
                String id = (String)jobInfo.get(name);
                pstmt = (OraclePreparedStatement)repsess.prepareStatement(CHECK_SO_EXEC_SQL);
                pstmt.setString(1, id);
                rset = (OracleResultSet)pstmt.executeQuery();
                if (rset.next()) 
                {
                    count = rset.getInt(1);
                }
                if (count > 0) 
                {
                    // Returning here leaves the current statement open until the finally block
                    // closes it.
                    return name;
                }
                
                JDBCUtil.close(pstmt, rset);
            }
        }
      }
      catch (SQLException e) 
      {
          if (StandbyUtil.logger.isDebugEnabled()) 
          {
              StandbyUtil.logger.debug("SwitchoverBean.checkIfSwitchOverJobExists():" + e.getMessage());
          }
      } 
      finally 
      {
          JDBCUtil.close(pstmt, rset);
      }
      
      return null;
  }

  public String getConfirmMsg()
  {
    Object[] dbArg     = { standbyTarget };
    return(StandbyUtil.getMessage("SWITCHOVER_CONFIRM", dbArg, m_DGBundle));
  }


  /**
   * Chooses the intro text by standby kind; physical standbys in 11.0 configurations whose
   * protection mode is set and not "1" get the 11g variant.
   */
  public String getIntroMsg()
  {
    Object[] dbArg = { standbyTarget };
    if (stbySite.isPhysicalStandby()) 
    {
      if (configBean.getConfig().is110()) 
      {
        String protmode = configBean.getConfig().getCurProtectionMode();
        
        if (protmode != null && !protmode.equals("1")) 
        {
          return StandbyUtil.getMessage("SWITCHOVER_INTRO_SWITCH_PHYSICAL_INFO_11G", dbArg, m_DGBundle);
        }
      }
      return StandbyUtil.getMessage("SWITCHOVER_INTRO_SWITCH_PHYSICAL_INFO", dbArg, m_DGBundle);
    }
    else
    {
      return StandbyUtil.getMessage("SWITCHOVER_INTRO_SWITCH_LOGICAL_INFO", dbArg, m_DGBundle);
    }
  }

  public String getSessionsMsg()
  {
    if (stbySite.isPhysicalStandby())
    {
      return StandbyUtil.getMessage("SWITCHOVER_INTRO_SESSIONS", m_DGBundle);
    }
    else
    {
      return StandbyUtil.getMessage("SWITCHOVER_INTRO_SESSIONS_LOGICAL", m_DGBundle);
    }
  }

  public String getConfirmHeader()
  {
    Object[] dbArg     = { standbyTarget };
    return(StandbyUtil.getMessage("SWITCHOVER_TITLE", dbArg, m_DGBundle));
  }

  /**
   * Wraps the confirmation header in the console title format for the current request.
   */
  public String getConfirmTitle()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return(StandbyUtil.formatOEMTitle(request,  getConfirmHeader()));
  }

  public String getPage()
  {
    return("database/dataguard/switchover");
  }
  
  
  /**
   * Links to the top sessions page of the primary: the RAC page for cluster databases, otherwise
   * the instance page with the primary's own target type.
   */
  public String getSessionsLink()
  {
    String slink = null;
    
    if (prmySite.isRAC())
    {
      slink = "/em/console/rac/racTopSessions?event=doLoad&type=rac_database&target=" + prmySite.getName();
    }
    else
    {
       slink = "/em/console/database/instance/topSessions?event=doLoad" +
               "&type="+prmySite.getTargetType()+"&target=" + prmySite.getName();
    }
    return(slink);
  }

  /**
   * Check whether a login is needed for the primary database.
   * 
   * @return true if a login is needed for the primary database
   */
  public boolean needPrmyLogin()
	throws SQLException, VxxStandbyException
  {

    // Reads prmyInfo, so it needs the target info assigned in preChecks.
    return ConnectionUtil.needDBLogin(m_pageInfo,configBean,
				      primaryTarget,
				      prmyInfo.targetType,true);
  }

  public String setupBounceDBLogin()
    throws SQLException, VxxStandbyException
  {
    // The standby need is evaluated before the primary need, and both go to setupDBLogin.
    String ret = setupDBLogin(needStbyLogin(), needPrmyLogin());
    return(ret);
  }

  public boolean needPrmyNodeCreds()
  {
    
    // True when the host credential manager returns nothing for the primary site.
    return configBean.getHostCredMgr().getCredentials(prmySite,configBean) == null;
  }
  
  /**
   * Get message for HostCredentials page during Role Change.
   * 
   * @param info database whose host and name are shown
   * @return String HostCredentials Message
   */
  public String getHostLoginMsg(DBInfo info)
  {
  	// The message takes the host name first and the database name second; RAC databases get the
  	// RAC variant of the text.
  	Object[] args = { info.getHostName(), info.getName() };
  	String message = info.isRAC() 
  						? StandbyUtil.getMessage("RAC_FAILOVER_HOST_LOGIN_MSG",    args, m_DGBundle)
  						: StandbyUtil.getMessage("FAILOVER_HOST_LOGIN_MSG",        args, m_DGBundle);
	return message;
  }

  protected String getJobAndThresholdSwapMsg()
  {
    return StandbyUtil.getMessage("SWITCHOVER_INTRO_SWITCH_INFO3", m_DGBundle);
  }
}
