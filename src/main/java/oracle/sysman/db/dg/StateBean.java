package oracle.sysman.db.dg;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.adm.LovController;
import oracle.sysman.db.dg.crt.CreateBean;
import oracle.sysman.db.dg.crt.CreateJob10g;
import oracle.sysman.db.dg.crt.DGVerify;
import oracle.sysman.db.dg.util.ClientOperation;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.PropertyInfo;
import oracle.sysman.db.dg.util.RACServices;
import oracle.sysman.db.dg.util.RemoteCtrl;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.db.util.convert.ConvertDataSource;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public abstract class StateBean extends ProcessBean
{
	/**
	 * Values for the op argument of runDBOp.
	 */
	public static final int SHUTDOWN = 0;
	public static final int STARTUP = 1;

	protected ConfigBean configBean;

	protected ConfigImpl configImpl;

	protected EMConnection currSess;

	private String completionMsg = "";

	protected Hashtable errors = new Hashtable();

	protected Hashtable info = new Hashtable();

	// maps error type --> name of property for which error occurred
	protected Hashtable messageTypes = new Hashtable();

	// maps error type --> URL pointing to error page (used for modeless
	// dialogs)
	protected Hashtable errorUrls = new Hashtable();

	protected String m_title = null;

	protected ConfigInfo configInfo;

	protected static final String SECONDS = "SEC";

	protected static final String MINUTES = "MIN";

	protected static final String HOURS = "HR";

	protected static final String MB = "M";

	protected static final String GB = "G";

	public static final String DB_RECOVERY_FILE_DEST = "db_recovery_file_dest";

	public static final String DB_RECOVERY_FILE_DEST_SIZE = "db_recovery_file_dest_size";

	public static final String DB_FLASHBACK_RETENTION_TARGET = "db_flashback_retention_target";

	public static final String FLASH_RECOVERY_AREA = "flash_recovery_area";

	public static final String AFO_STBY_ASM_LOV = "stbyRecArea";

	public static final String LOG_ARCHIVE_DEST = "log_archive_dest_";

	/**
	 * Local property that specifies whether we use the FRA for the new
	 * standbys.
	 */
	private static final String STBY_ARCH_LOC_PROP = "StandbyArchiveLocation";

	/**
	 * These values are passed verbatim as the parameter value and are already quoted.
	 */
	private static final String SET_ALL_DEST_VAL = "'LOCATION=use_db_recovery_file_dest',"
			+ "'valid_for=(ALL_LOGFILES,ALL_ROLES)'";

	private static final String SET_ONLINE_DEST_VAL = "'LOCATION=use_db_recovery_file_dest',"
			+ "'valid_for=(ONLINE_LOGFILE,ALL_ROLES)'";

	private static final String SET_STANDBY_DEST_VAL = "'LOCATION=use_db_recovery_file_dest',"
			+ "'valid_for=(STANDBY_LOGFILE,STANDBY_ROLE)'";

	private static final String USE_DB_RECOVERY_FILE_DEST = "use_db_recovery_file_dest";

	/**
	 * Only destinations 1 to 10 are considered.
	 */
	private static final String DESTS_ALL_SQL = "select dest_id from v$archive_dest "
			+ "where (target = 'PRIMARY' or target = 'LOCAL') "
			+ "and status = 'VALID' and dest_id <= 10";

	private static final String DESTS_ONLINE_SQL = "select dest_id from v$archive_dest "
			+ "where target = 'PRIMARY' "
			+ "and status = 'VALID' and valid_type = 'ONLINE_LOGFILE'";

	/**
	 * Lists the SIDs that hold an instance-specific spfile entry for the named parameter.
	 */
	private static final String SIDS_FOR_PARAM_SQL = "select unique(sid) from v$spparameter where "
			+ "name = ? and sid != '*'";

	private static final String DESTS_INACTIVE_SQL = "select dest_id from v$archive_dest where status = 'INACTIVE'";

	protected String flashTitle = null;

	protected String afoEMTarget;

	protected DBInfo afoTargetInfo;

	protected boolean stbyRecAreaSet;

	protected boolean stbySetArchDestSet;

	protected boolean stbySetArchDest = true;

	protected FlashStruct stbyFlash;

	protected StandbyTargetInfo afoEMTargetInfo;

	// used for flashback page to show primary recovery area details
	private boolean isPrimaryRecDetailsRequired;

	private boolean editAfoBeanType = false;

	private boolean convertBeanType = false;

	private String cancelEventValue;

	private String continueEventValue;

	private String noEventValue;

	private String yesEventValue;

	public StateBean()
	{
	}

	public StateBean(ResourceBundle rb, PageInfo pageinfo, ConfigBean bean,
			EMConnection sess)
	{
		this(rb, pageinfo, bean, sess, null);
	}

	public StateBean(ResourceBundle rb, PageInfo pageinfo, ConfigBean bean,
			EMConnection sess, OracleConnection repConn)
	{
		super(rb, pageinfo, repConn);

		currSess = sess;
		configBean = bean;
		configImpl = configBean.getConfigImpl();
		configInfo = configBean.getConfig();

		// flashTitle is set only when page info is present. getTitle, by contrast, needs page
		// info.
		if (m_pageInfo != null)
		{
			HttpServletRequest request = m_pageInfo.getServletRequest();
			flashTitle = StandbyUtil.formatOEMTitle(request, getFlashHeader());
		}
	}

	public EMConnection getSession()
	{
		return (currSess);
	}

	public String getCompletionMsg()
	{
		return (completionMsg);
	}

	public void setCompletionMsg(String msg)
	{
		completionMsg = msg;
	}

	@Override
	public String getDestination()
	{
		return "/console/database/dataguard";
	}

	/**
	 * Returns null rather than an empty table when there are no errors.
	 */
	public Hashtable checkForErrors()
	{
		return (errors != null && !errors.isEmpty()) ? errors : null;
	}

	public Hashtable checkForErrorUrls()
	{
		return (errorUrls != null && !errorUrls.isEmpty()) ? errorUrls : null;
	}

	@Override
	public String getTitle()
	{
		// The title is built once and then cached.
		if (m_title == null)
		{
			HttpServletRequest request = m_pageInfo.getServletRequest();
			m_title = StandbyUtil.formatOEMTitle(request, getHeader());
		}

		return (m_title);
	}

	@Override
	public String getLongDescription()
	{
		return (m_DGBundle.getString("SO_LONG_DESCRIPTION"));
	}

	protected void setCompletedWithError(String text)
	{
		// A null text is replaced by the generic internal error message.
		if (text == null)
		{
			text = m_DGBundle.getString("INTERNAL_ERROR");
		}
		
		errors.put("mainText", text);

		setCompletionMsg(text);
		setProcessingDone();
	}

	/**
	 * Brings down and restarts both databases - assumes that both databases
	 * are currently up
	 */
	protected boolean bounceDatabases(boolean brokerop) throws SQLException,
			VxxStandbyException
	{
		return true;
	}

	/**
	 * Brings down and restarts the given database
	 */
	protected void bounceDatabase(DBInfo info, String lns) throws SQLException,
			VxxStandbyException
	{
		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("StateBean:bounceDatabase()");

		if (repSess == null || info == null)
		{
			throw new VxxStandbyException(StandbyUtil.getMessage(
					"INTERNAL_ERROR", m_DGBundle));
		}

		StandbyTargetInfo targetinfo = StandbyTargetService.getDBTargetInfo(
				repSess, info);

		if (targetinfo == null)
		{
			Object args[] = { info.getName() };
			throw new VxxStandbyException(StandbyUtil.getMessage(
					"DB_NOT_DISCOVERED", args, m_DGBundle));
		}

		// get credentials for primary from config bean
		String osCreds[] = configBean.getHostCredMgr().getCredentialsException(
				StandbyUtil.getCacheKey(info, targetinfo));

		String dbCreds[] = configBean.getDBCredMgr().getCredentials(
				info.getName());

		// Credentials stored under the database name take precedence. Otherwise the lookup by
		// target name throws when none are found.
		if (dbCreds == null)
		{
			dbCreds = configBean.getDBCredMgr().getCredentialsException( targetinfo.targetName);
		}

		// get presql from config bean
		String presql[] = configBean.getDBCredMgr().getPreSql(targetinfo.targetName);
		// get postsql from config bean
		String postsql[] = configBean.getDBCredMgr().getPostSql(targetinfo.targetName);

		RemoteCtrl.bounceDB(repSess, info.is10i(), targetinfo, osCreds,
				dbCreds, presql, postsql, lns, null, m_DGBundle,
				configBean.getDBStatePerlPath(), configBean.getLoginUserName());

		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("StateBean:bouncePrimaryDatabase() - "
					+ "bounce completed");
	}

	/**
	 * Shuts down the database
	 */
	protected void shutdownDatabase(StandbyTargetInfo targetinfo,
			String osCreds[], String dbCreds[], boolean is10i)
			throws SQLException, VxxStandbyException
	{
		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("StateBean:shutdownDatabase()");

		if (repSess == null)
		{
			throw new VxxStandbyException(StandbyUtil.getMessage(
					"INTERNAL_ERROR", m_DGBundle));
		}

		// get presql from config bean
		String presql[] = configBean.getDBCredMgr().getPreSql(targetinfo.targetName);

		// call perl shutdown code
		RemoteCtrl.shutdownDB(repSess, is10i, targetinfo, osCreds, dbCreds,
				presql, null, m_DGBundle, configBean.getDBStatePerlPath(),
				configBean.getLoginUserName());

		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("StateBean:shutdownPrimaryDatabase() - "
					+ "shutdown completed");
	}

	/**
	 * Starts up the database.
	 * 
	 * @param startop
	 *            -additional arguments to the startup command. can be null
	 */
	protected void startupDatabase(StandbyTargetInfo targetinfo,
			String osCreds[], String dbCreds[], boolean is10i, String startop)
			throws SQLException, VxxStandbyException
	{
		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("StateBean:startupDatabase()");

		if (repSess == null)
		{
			throw new VxxStandbyException(StandbyUtil.getMessage(
					"INTERNAL_ERROR", m_DGBundle));
		}

		// get postsql from config bean
		String postsql[] = configBean.getDBCredMgr().getPostSql(targetinfo.targetName);

		// call perl startup code
		if (!StandbyUtil.checkEmpty(startop))
		{
			RemoteCtrl.startupDB(repSess, is10i, targetinfo, osCreds, dbCreds,
					postsql, startop, null, m_DGBundle, configBean
							.getDBStatePerlPath(), configBean
							.getLoginUserName());
		}
		else
		{
			RemoteCtrl.startupDB(repSess, is10i, targetinfo, osCreds, dbCreds,
					postsql, null, m_DGBundle, configBean.getDBStatePerlPath(),
					configBean.getLoginUserName());
		}

		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("StateBean:startupPrimaryDatabase() - "
					+ "startup completed");
	}

	protected void startupDatabase(StandbyTargetInfo targetinfo,
			String osCreds[], String dbCreds[], boolean is10i)
			throws SQLException, VxxStandbyException
	{
		startupDatabase(targetinfo, osCreds, dbCreds, is10i, null);
	}

	/**
	 * Runs the specified database operation on the primary or standby
	 */
	protected void runDBOp(DBInfo info, int op, boolean isMounted)
			throws SQLException, VxxStandbyException
	{
		if (repSess == null || info == null)
		{
			throw new VxxStandbyException(StandbyUtil.getMessage(
					"INTERNAL_ERROR", m_DGBundle));
		}

		StandbyTargetInfo targetinfo = StandbyTargetService.getDBTargetInfo(repSess, info);

		if (targetinfo == null)
		{
			Object args[] = { info.getName() };
			throw new VxxStandbyException(StandbyUtil.getMessage(
					"DB_NOT_DISCOVERED", args, m_DGBundle));
		}

		// get credentials from config bean
		String osCreds[] = configBean.getHostCredMgr().getCredentialsException(StandbyUtil.getCacheKey(info, targetinfo));

		String dbCreds[] = configBean.getDBCredMgr().getCredentials(info.getName());

		if (dbCreds == null)
		{
			dbCreds = configBean.getDBCredMgr().getCredentialsException( targetinfo.targetName);
		}

		// shutdown
		if (op == SHUTDOWN)
		{
			shutdownDatabase(targetinfo, osCreds, dbCreds, info.is10i());
		}

		// startup
		else if (op == STARTUP)
		{
			// for 11g, open the database if not already mounted
			if (info.is110() && !isMounted)
				startupDatabase(targetinfo, osCreds, dbCreds, info.is10i(),
						"open");
			else
				startupDatabase(targetinfo, osCreds, dbCreds, info.is10i());
		}
	}

	protected void runDBOp(DBInfo info, int op) throws SQLException,
			VxxStandbyException
	{
		runDBOp(info, op, false);
	}

	/**
	 * Runs broker op and handles reissue command
	 */
	protected abstract TableInfo runBrokerOp() throws SQLException,
			VxxStandbyException;

	protected abstract String[] getWaitIDs();

	/**
	 * Handles broker REISSUE command.
	 * 
	 * Returns boolean indicating if databases were bounced.
	 */
	public boolean handleBrokerOp() throws VxxStandbyException, Exception
	{
		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger
					.debug("StateBean.handleDoMove(): starting handleDoMove");

		boolean reissue = true;
		boolean bouncedone = false;
		boolean isSleepRequired = false;

		while (reissue)
		{
			TableInfo clientOpList = runBrokerOp();

			if (!ClientOperation.containsReissue(clientOpList))
				reissue = false;

			// Without a list, or outside 10i, a pass only advances the step.
			if (clientOpList != null && configBean.getConfig().is10i())
			{
				bouncedone = true;

				// if we get a redirect list, it's fatal
				if (ClientOperation.isListType(clientOpList, "REDIRECT"))
				{
					StandbyUtil.logger
							.error("StateBean.handleDoMove: Found "
									+ "redirect list -- must reconnect to apply instance..");
					throw new VxxStandbyException(StandbyUtil.getMessage(
							"RC_RECONNECT", m_DGBundle));
				}

				boolean usebroker = true;

				// if the shutdown list is not present, go through all the normal
				// shutdown/startup
				// logic since we are not doing a shutdown abort
				if (!ClientOperation.isListType(clientOpList, "SHUTDOWN"))
				{
					// nextStep is advanced only on the final pass, not on intermediate REISSUE
					// passes.
					if (!reissue)
						nextStep();

					usebroker = bounceDatabases(true);

				}

				if (usebroker)
					ClientOperation.doClientOpMT(configBean, clientOpList,
							repSess, m_DGBundle, this);

				// handle abort case as special since we need to wait more
				if (ClientOperation.isListType(clientOpList, "SHUTDOWN"))
				{
					// The startup list is built before the broker is called again, because
					// clientOpList is replaced on the next runBrokerOp.
					TableInfo startlist = ClientOperation.convertToStartup(
							clientOpList, m_DGBundle);

					// calculate number of seconds to wait for ALL processes to
					// complete in this list
					// the instance count of all databases in the shutdown list
					// should be decreased by 1
					String[] ids = getWaitIDs();
					// Each row of the shutdown list allows 300 seconds. For example, 2 rows give
					// 600 seconds, which is up to 60 polls at 10 seconds each.
					int timeout = clientOpList.getAllRows().size() * 300;

					// wait through timeout interval at 10 seconds a pop
					int swait;
					for (swait = 0; swait < timeout; swait += 10)
					{
						int numready = 0;
						for (int i = 0; i < ids.length; i++)
						{
							String propval = configImpl
									.getPropertyUsingID("InstanceCount",
											ids[i], configImpl.getConnection());
							// A non-numeric InstanceCount raises NumberFormatException out of this
							// method.
							int icount = Integer.parseInt(propval);
							if (StandbyUtil.logger.isDebugEnabled())
								StandbyUtil.logger
										.debug("StateBean::handleDoMove(): "
												+ "instance count for db "
												+ ids[i] + " = " + icount);
							if (icount == 1)
							{
								numready++;
							}
						}

						// if all instance counts are 1, we're done
						if (numready == ids.length)
							break;
						sleep(10);
					}

					if (StandbyUtil.logger.isDebugEnabled())
						StandbyUtil.logger
								.debug("StateBean::handleDoMove(): re-issuing "
										+ "broker command after " + swait
										+ " seconds...");

					// refresh the broker connection
					try
					{
						// A failed verify is only logged, so the broker command is reissued
						// regardless.
						configImpl.verifyObject(configImpl.getConnection());
					}
					catch (VxxStandbyException e)
					{
						if (StandbyUtil.logger.isDebugEnabled())
							StandbyUtil.logger
									.debug("StateBean::handleDoMove(): "
											+ "exception during verifyObject: "
											+ e.getMessage());
					}

					clientOpList = runBrokerOp();
					nextStep();
					usebroker = bounceDatabases(true);
					if (usebroker)
						ClientOperation.doClientOp(configBean, clientOpList,
								repSess);

					// if the start up is ready, do it
					if (startlist != null && usebroker)
					{
						ClientOperation.doClientOp(configBean, startlist,
								repSess);
					}
				}

			}
			else
			{
				nextStep();
			}

			// close connection used through apply instance
			if (reconnectAI)
			{
				try
				{
					configImpl.getConnection().close();
				}
				catch (SQLException e)
				{
				}
			}

			// if REISSUE, wait for DR transition before reissuing
			if (reissue || isSleepRequired)
			{
				handleWaitForDR();

				try
				{
					isSleepRequired = true;
					Thread.sleep(50000L);
				}
				catch (InterruptedException e)
				{
				}
			}
		}

		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("StateBean::handleDoMove(): completed.");
		return (bouncedone);
	}

	public void handleWaitForDR() throws SQLException, VxxStandbyException
	{
		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger
					.debug("StateBean::handleWaitForDR(): refreshing current session");

		// Refresh EMConnection or Create New One (sometimes required)
		try
		{
			// Refresh is tried first. Any failure is taken to mean the session is closed, and a
			// fresh connection to the primary replaces it.
			currSess.refresh();
		}
		catch (Exception e)
		{
			// Sess was closed, so get new one
			String msg = e.getMessage();
			if (msg == null)
				msg = e.toString();

			if (StandbyUtil.logger.isDebugEnabled())
				StandbyUtil.logger
						.debug("StateBean::handleWaitForDR(): getting new Connection! Reason: "
								+ msg);
			currSess = ConnectionUtil.getDBConnection(repSess, null,
					configBean, configInfo.getPrimary());
		}

		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger
					.debug("StateBean::handleWaitForDR(): starting wait for DR...");

		StandbyUtil.waitForDR(currSess, getWaitMask());

		// update the managed object connection - use new connection
		configImpl.setConnection(currSess);

		// If it's a failover in-progress, don't verify the object
		ConvertBean obj = null;
		if (this instanceof ConvertBean)
			obj = (ConvertBean) this;

		// During a failover in progress the broker object is not verified.
		if (obj != null && obj.getIsFailover())
			return;

		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger
					.debug("StateBean::handleWaitForDR(): running broker verify");

		// now verify the managed object
		configImpl.verifyObject(currSess);
	}

	/**
	 * returns the role mask to wait for at the end of the DR process
	 */
	protected int getWaitMask()
	{
		return (1);
	}

	/**
	 * Checks that there are apply instances for the standby and that one is
	 * running. If not, an exception is thrown. Also sets the apply instance for
	 * later use.
	 */
	protected void checkStandbyMasterEMDInstance( DBInfo dbinfo ) throws VxxStandbyException, SQLException
	{
		// If not rac do nothing
		if( !dbinfo.isRAC() || dbinfo.getMasterEMDInfo() != null )
			return;

		OracleConnection repsess = StandbyUtil.getRepConnection( m_pageInfo );
		
		Vector emds = RACServices.getRacEMDs( repsess, dbinfo );

		if( StandbyUtil.logger.isDebugEnabled() )
			StandbyUtil.logger.debug( "RoleChangeBean.checkMasterEMDInstance: checking standby apply instance." );
		
		InstanceInfo instanceInfo = dbinfo.getActualApplyInstanceInfo();

		// The apply instance info is read before the agent check. A missing name or missing info
		// means there is no apply instance, while a present one means its host has no agent.
		if( !RACServices.isAgentUpOnApplyInstance( emds, dbinfo ) )
		{
			String apply = dbinfo.getActualApplyInstanceName();
			if( apply == null || apply.equals( "" ) || dbinfo.getActualApplyInstanceInfo() == null )
			{
				// No apply instances running or one of them does not have an agent
				throw new VxxStandbyException( StandbyUtil.getMessage( "NO_APPLY_INST", m_DGBundle ) );
			}
			else
			{
				// Apply instance OK but no agent running on that instance
				Object args[] = new Object[1];
				args[0] = instanceInfo.getHostName();
				String msg = StandbyUtil.getMessage( "NO_AGENT", args, m_DGBundle ) + " "
					+ StandbyUtil.getMessage( "RETRY_OPERATION", m_DGBundle );
				throw new VxxStandbyException( msg );
			}
		}

		setMasterEMD( dbinfo, instanceInfo, repsess );
	}
	
	/**
	 * Checks that there is an apply instance for the primary and that it is running.
	 */
	protected void checkPrimaryMasterEMDInstance( DBInfo dbinfo ) throws VxxStandbyException, SQLException
	{
		// If not rac do nothing
		if( !dbinfo.isRAC() || dbinfo.getMasterEMDInfo() != null )
			return;

		OracleConnection repsess = StandbyUtil.getRepConnection( m_pageInfo );
		
		RACServices.getRacEMDs( repsess, dbinfo );
		
		if( StandbyUtil.logger.isDebugEnabled() )
			StandbyUtil.logger.debug( "StateBean.checkMasterEMDInstance: checking primary apply instance." );

		// Tries three candidates in order: the recorded apply instance, which must be up and have
		// an agent; then the currently connected instance; then the master EMD instance. The
		// second and third, when chosen, are also written back as PreferredApplyInstance.
		InstanceInfo instanceinfo = dbinfo.getActualApplyInstanceInfo();
		
		if( isInstanceUp( dbinfo, instanceinfo ) && RACServices.isAgentAvailable( repsess, dbinfo, configBean, instanceinfo ) )
		{
			// Apply instance ok and agent is there
			setMasterEMD( dbinfo, instanceinfo, repsess );
			return;
		}
		else
		{
			if( StandbyUtil.logger.isDebugEnabled() )
				StandbyUtil.logger.debug( "StateBean.checkMasterEMDInstance: checking primary current instance." );
			
			instanceinfo = RACServices.getCurrentConnectedInstance( dbinfo, configBean );
			
			if( RACServices.isAgentAvailable( repsess, dbinfo, configBean, instanceinfo ) )
			{
				// set the current instance as the apply instance
				setApplyInstance( dbinfo, instanceinfo );
				setMasterEMD( dbinfo, instanceinfo, repsess );
				return;
			}
			else
			{
				if( StandbyUtil.logger.isDebugEnabled() )
					StandbyUtil.logger.debug( "StateBean.checkMasterEMDInstance: checking primary master EMD instance." );
				
				instanceinfo = RACServices.getMasterEMDInstanceInfo( (EMConnection) repsess, dbinfo );
				
				if( RACServices.isAgentAvailable( repsess, dbinfo, configBean, instanceinfo ) )
				{	// master EMD instance OK, so make it the apply instance as well
					setApplyInstance( dbinfo, instanceinfo );
					setMasterEMD( dbinfo, instanceinfo, repsess );
					return;
				}
				else
				{
					String errmsg = StandbyUtil.getMessage( "CANNOT_REACH_AGENT", m_DGBundle ) + dbinfo.getName() + ". " +
						StandbyUtil.getMessage( "RETRY_OPERATION", m_DGBundle );
					throw new VxxStandbyException( errmsg );
				}
			}
		}
	}

	/**
	 * Sets the master EMD property in both the EMD struct and alert log
	 * target. 
	 */
	protected void setMasterEMD( DBInfo dbinfo, InstanceInfo instinfo, OracleConnection conn )
	{
		// The master EMD is recorded even when the target lookup below fails. A lookup failure
		// only skips setting the alert log target.
		dbinfo.setMasterEMDInfo( instinfo );

		StandbyTargetInfo ret = null;
		try {		
			ret = StandbyTargetService.getDBTargetInfo( conn, instinfo );
		}
		catch( Exception e ) {
			StandbyUtil.logger.error( "StateBean.setMasterEMD: Error occurred get info: " + e.getMessage() );
		}
		if( ret != null ) {
			if( StandbyUtil.logger.isDebugEnabled() )
				StandbyUtil.logger.debug( "StateBean.setMasterEMD: setting alert log info to " + ret.getTargetName() );
			setAlertLogTarget( dbinfo, ret.getTargetName() );
		} else if( StandbyUtil.logger.isDebugEnabled() )
			StandbyUtil.logger.debug( "StateBean.setMasterEMD: cannot set alert log info." );
	}

	/**
	 * Checks if the given instance is a member of the cluster database 
	 */
	private boolean isInstanceUp( DBInfo dbinfo, InstanceInfo checkinfo )
	{
		// An instance counts as up only when both its SID and host name match an entry of the
		// cleaned-up instance list. Any exception during the lookup yields false.
		if ( checkinfo == null ) {
			return false;
		}

		Vector instanceList = null;

		try {
			instanceList = ConnectionUtil.cleanupInstanceList( dbinfo, configBean, m_pageInfo );

			for( int i=0; i < instanceList.size(); i++ ) {

				InstanceInfo instinfo = (InstanceInfo)instanceList.elementAt( i );

				String shost = instinfo.getHostName();
				String sid   = instinfo.getSid();

				if( checkinfo.getSid().equals( sid ) && checkinfo.getHostName().equals( shost ) ) {
					return true;
				}
			}
			return false;
		}
		catch( Exception e ) {
			if( StandbyUtil.logger.isDebugEnabled() )
				StandbyUtil.logger.debug( "StateBean.isInstanceUp: exception : " + e.getMessage() );
		}
		return false;
	}

	private void setApplyInstance( DBInfo dbinfo, InstanceInfo instinfo )
	{
		String resID = dbinfo.getDBObjectID();
		String value = instinfo.getSid();
		PropertyInfo newProp = new PropertyInfo( "PreferredApplyInstance", value, 0, "" );

		try {
			// Failure to store PreferredApplyInstance is logged and not rethrown, so the caller
			// carries on with the chosen instance.
			configBean.getConfigImpl().setDBProperty( dbinfo, newProp, resID );	
			if( StandbyUtil.logger.isDebugEnabled() )
				StandbyUtil.logger.debug( "StateBean.setApplyInstance: setting apply instance : " + value );
		}
		catch( Exception e ) {
			StandbyUtil.logger.error( "StateBean.setApplyInstance: Error occurred trying to set apply instance " +  e.getMessage() );
		}
	}

	/**
	 * Returns boolean representing if the current connection is to the given
	 * site
	 */
	protected boolean isConnectedThruSite(DBInfo site)
			throws VxxStandbyException
	{
		ConfigBean cBean = configBean;

		DBInfo contextinfo = cBean.getContextDBInfo(repSess);
		if (contextinfo == null)
			return (false);

		String contextname = contextinfo.getName();
		if (contextname.equals(site.getName()))
			return (true);
		else
			return (false);
	}

	/**
	 * If connected to the standby through an apply instance then do nothing
	 * else reconnect thru the apply instance.
	 */
	public void reConnectThruApplyInst( DBInfo prmy, DBInfo stby ) throws VxxStandbyException, SQLException
	{
		if( (stby != null && stby.isRAC()) || (prmy != null && prmy.isRAC()) )
		{
			InstanceInfo instinfo = null;
			
			// The standby is checked before the primary. When the current context is neither RAC
			// site, instinfo stays null and the call below returns at once.
			if( stby != null && stby.isRAC() && isConnectedThruSite( stby ) )
			{	// A standby operation, so if currently thru standby site
				// have to connect to the apply instance
				instinfo = stby.getMasterEMDInfo();
			}
			else if( prmy != null && prmy.isRAC() && isConnectedThruSite( prmy )  )
			{	// A primary operation, so if we are through the primary site
				// have to connect through the apply instance
				instinfo = prmy.getMasterEMDInfo();
			}
	
			// Returns immediately if there is no Apply Instance for the standby.
			// else it re-connects to the correct application-level connection
			reConnectThruApplyInst( instinfo );
		}
	}

	// set once the broker connection has been switched to an apply instance
	private boolean reconnectAI;

	/**
	 * If connected to the standby through an apply instance then do nothing
	 * else reconnect thru the apply instance.
	 */
	protected void reConnectThruApplyInst( InstanceInfo instinfo ) throws VxxStandbyException, SQLException
	{
		// No site to connect to
		if( instinfo == null )
			return;

		String instname = instinfo.getInstanceName();

		String query = 
			"select instance_name from v$instance";

		String query2 =
			"select server from v$session s " +
			"where s.sid = (select distinct sid from v$mystat)";

		// check instance state
		String ret[] = StandbyUtil.executeQuery( currSess, query, 1 );

		// check if current connection is on a dedicated server
		boolean isDedicatedConn = false;

		String ret2[] = StandbyUtil.executeQuery( currSess, query2, 1 );

		if( ret2 != null && ret2[0] != null && ret2[0].equalsIgnoreCase( "DEDICATED" ) )
			isDedicatedConn = true;
		else
		{
			if( StandbyUtil.logger.isDebugEnabled() )
				StandbyUtil.logger.debug( "StateBean.reConnectThruApplyInst(): need dedicated server connection for " +
										  "switchover. Forcing new connection..." );
		}

		// Check that connected thru same instance AND in the right state
		if( ret[0].equals( instname ) && isDedicatedConn )
		{
			if( StandbyUtil.logger.isDebugEnabled() )
				StandbyUtil.logger.debug( "StateBean.reConnectThruApplyInst(): already connected thru correct instance" );
			return;
		}

		// Get actual name from discovery
		Object args[] = { instinfo.getInstanceName() };
		StandbyTargetInfo sinfo =  StandbyTargetService.getDBTargetInfo( repSess, instinfo );
		if( sinfo == null )
		{
			throw new VxxStandbyException( StandbyUtil.getMessage( "INSTANCE_NOT_DISCOVERED", args, m_DGBundle ) );
		}
		args[0] = sinfo.targetName;

		// Check that not need to login
		if( ConnectionUtil.needDBLogin( m_pageInfo, configBean, sinfo.targetName, sinfo.targetType, true,
										StandbyUtil.getConnectString(sinfo.TNSAddress) ) )
		{
			if( StandbyUtil.logger.isDebugEnabled() )
				StandbyUtil.logger.debug( "StateBean.reConnectThruApplyInst(): could not find DB Creds for " + instinfo.getName() );
			throw new VxxStandbyException( StandbyUtil.getMessage( "NO_DB_CREDENTIALS_ERROR", args, m_DGBundle) );
		}

		// get connection to instance
		EMConnection sess = configBean.getConnMgr().getConnection( sinfo.targetName );
		// A null session means no connection was cached for the target, and the user is asked to
		// retry with RC_RECONNECT.
		if( sess == null )
		{	// retry operation
			throw new VxxStandbyException( StandbyUtil.getMessage( "RC_RECONNECT", m_DGBundle ) );
		}

		if( StandbyUtil.logger.isDebugEnabled() )
			StandbyUtil.logger.debug( "StateBean.reConnectThruApplyInst: successfully reconnected through instance : " +
									  instinfo.getHostName() + ":" + instinfo.getSid() );

		// Subsequent broker calls go through the apply-instance session. reconnectAI makes
		// handleBrokerOp close it after each pass.
		configImpl.setConnection( sess );

		// mark that we have a new connection
		reconnectAI = true;
	}

	// gets node credentials from either cache or flow if needed
	protected boolean getNodeCreds( PageInfo pageInfo, String eventName, DBInfo dbInfo )   
		throws VxxStandbyException, SQLException
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String srcNode  = configInfo.getPrimary().getHostName();

		if (configBean.getHostCredMgr().getCredentials(dbInfo, configBean) == null)
		{	
			if( StandbyUtil.logger.isDebugEnabled() )
				StandbyUtil.logger.debug( "EditProtBean:getPrimaryNodeCreds() redirecting to dglogin page" );

			// ask for host credentials
			Object []loginArg = {dbInfo.getHostName(), dbInfo.getName()};

			String loginMsg = null;
			
			if (dbInfo.isRAC() == true)
			{
				loginMsg = StandbyUtil.getMessage( "RAC_FAILOVER_HOST_LOGIN_MSG", loginArg, m_DGBundle );
			}
			else
			{
				loginMsg = StandbyUtil.getMessage( "FAILOVER_HOST_LOGIN_MSG", loginArg, m_DGBundle );
			}
			
			String url = ConnectionUtil.setupNodeLogin( pageInfo, configBean, dbInfo, eventName, loginMsg ); 
			if( StandbyUtil.logger.isDebugEnabled() )
				StandbyUtil.logger.debug( "EditProtBean:getPrimaryNodeCreds() url=" + url );

			StandbyUtil.setPageForward( pageInfo, new PageForward( url, true ) );
			return (false);
		}

		return (true);
	}

	/**
	 * Sets the specified msg as the error text for the error page Should be
	 * called before the page is to be reloaded
	 */
	protected void processError(PageInfo pageinfo, String msg)
	{
		HttpServletRequest request = pageinfo.getServletRequest();

		Hashtable errors = new Hashtable();
		errors.put("mainText", msg);
		
		request.setAttribute("errors", errors);
	}

	private String m_cancelConfigureObserverURL = null;

	public void setCancelConfigureObserverURL(String url)
	{
		m_cancelConfigureObserverURL = url;
	}

	public String getCancelConfigureObserverURL()
	{
		return m_cancelConfigureObserverURL;
	}

	/** METHODS FOR FLASHBACK * */
	/**
	 * Sets up the standby recovery area details.
	 * 
	 * @param sconn -
	 *            EMConnection to the standby instance.
	 * @param screds -
	 *            standby host credentials
	 */
	protected void setUpStbyFlashRecDetails(EMConnection sconn, String screds[])
			throws VxxStandbyException, SQLException
	{
		// Nothing is done unless flashback is wanted. The directory is created first, when
		// validation flagged it, so that the destination parameters below point at an existing
		// path.
		if (stbyFlash.needFlash)
		{
			if (stbyFlash.needDir)
			{
				if( repSess == null )
				{
					repSess = StandbyUtil.getRepConnection( m_pageInfo );
				}
				DGVerify.mkDir(repSess, stbyFlash.recArea, afoEMTargetInfo.hostName,
						screds[0], screds[1], configBean.getLocale(), null);
			}

			// When the standby already uses a recovery area, its location and size are left as
			// they are and only the retention target is written.
			if (!stbyFlash.usingRecArea)
			{
				// make calls to set db_recovery_file_dest details on standby
				StandbyUtil.setParameterBoth(sconn, DB_RECOVERY_FILE_DEST_SIZE,
						stbyFlash.recSize + stbyFlash.sizeUnits);
				StandbyUtil.setParameterBoth(sconn, DB_RECOVERY_FILE_DEST,
						quoteLiteral(stbyFlash.getRecAreaForSet()));

				// set archive dest params on standby
				if (getStbySetArchDest()) setArchDest(sconn, afoTargetInfo);
			}

			// Retention is converted to minutes before being written. For example, 2 HR is written
			// as 120.
			String rettime = Long.toString(adjustValueByUnit(
					stbyFlash.recRetention, stbyFlash.retentionUnits));
			StandbyUtil.setParameterSpfile(sconn,
					DB_FLASHBACK_RETENTION_TARGET, rettime);
		}
	}

	/**
	 * Validates the specified recovery area settings for this object. Returns
	 * the page to forward to on error or warning, else null.
	 * 
	 * @param prefixes -
	 *            field name prefixes used to flag the erroneous fields
	 */
	protected String validateFlashRecDetails(FlashStruct[] flasharray,
			StandbyTargetInfo[] infoarray, DBInfo[] dbinfoarray, EMConnection[] connarray,
			OracleConnection repsess, PageInfo pageInfo,
			Hashtable confInfo, String []prefixes)
			throws VxxStandbyException, SQLException
	{
		// These locals shadow the fields of the same names, so the fields are not changed here.
		Hashtable messageTypes = new Hashtable();
		Hashtable errorUrls = new Hashtable();
		Hashtable sizewarn = new Hashtable();
		String warn = null;
		boolean error = false;
		
		HttpServletRequest request = pageInfo.getServletRequest();

		// for each element in the arrays passed in
		for (int i = 0; i < flasharray.length; i++)
		{
			FlashStruct flash = flasharray[i];
			StandbyTargetInfo info = infoarray[i];
			DBInfo dbinfo = dbinfoarray[i];
			EMConnection conn = connarray[i];
			
			try
			{
				// flashback on
				if (flash.needFlash)
				{
					// size
					messageTypes.put(prefixes[i] + "RecSize", "error");
					verifyLong(adjustValueByUnit(flash.recSize, flash.sizeUnits));
					messageTypes.clear();

					// retention
					messageTypes.put(prefixes[i] + "RecRetention", "error");
					verifyLong(adjustValueByUnit(flash.recRetention,
							flash.retentionUnits));
					messageTypes.clear();

					if (!flash.usingRecArea)
					{
						// parameters to be set are needdir and size
						StandbyRedoLogsTable srlTable = null;
						boolean srlRequired = false;

						// Standby redo log placement is validated only for EditAfoBean.
						if (this instanceof EditAfoBean)
						{
							srlRequired = true;
							srlTable = configBean.getStandbyRedoLogsTable();
						}

						messageTypes.put(prefixes[i] + "RecArea", "error");

						if (StandbyUtil.checkEmpty(flash.recArea))
						{
							throw new VxxStandbyException(m_DGBundle
									.getString("INVALID_VALUE"));
						}
						
						// A leading "+" or an ASM display marks the area as a disk group. Disk
						// group checks run only when a database connection is available.
						if (flash.recArea.startsWith("+") || flash.showASM)
						{
							// ASM - use db conn for checks
							if (conn != null)
							{
								if(srlRequired)
									srlTable.validate(repsess, dbinfo.getName(), flash.recArea, true, null);

								if ((warn = DGVerify.checkDiskgroupSpace(
												flash.recArea,
												info.targetName, 
												flash.recSize, MB, null, conn, false,
												m_DGBundle)) != null)
									sizewarn.put(info.targetName, warn);
							}
						}
						else
						{
							if (srlRequired) srlTable.validate(repsess, dbinfo.getName(),
									flash.recArea, false, null);
							
							String[] creds = configBean.getHostCredMgr()
									.getCredentialsException(info.hostName);

							if (DGVerify.validateDir(pageInfo, flash.recArea,
									info.hostName, creds[0], creds[1], configBean
											.getLocale(), m_DGBundle, null) != null)
							{
								// A directory that fails validation is marked for creation later
								// by setUpStbyFlashRecDetails, and a warning keyed by the path is
								// added to confInfo.
								flash.needDir = true;
								confInfo.put(flash.recArea, m_DGBundle
										.getString("AFO_FLASHBACK_DIR_WARN"));
							}

							if ((warn = DGVerify.checkSpace(pageInfo, flash.recArea,
											flash.recSize, info.hostName, creds[0], creds[1],
											configBean.getLocale(), m_DGBundle,
											flash.sizeUnits, null)) != null)
								sizewarn.put(info.targetName, warn);
						}

						messageTypes.clear();
					}
				}
			}
			catch (VxxStandbyException e)
			{
				error = true;
				request.setAttribute("messageTypes", messageTypes);
				processError(pageInfo, e.getMessage());
				return flashPage;
			}
			finally
			{
				if (!error) messageTypes.clear();
			}
		}

		// use warning handler if needed
		if (sizewarn.size() > 0)
		{
			request.setAttribute("warnings", sizewarn);
			return warnPage;
		}

		return null;
	}

	/**
	 * Returns the given value as a single-quoted SQL string literal, with any
	 * embedded single quotes doubled.
	 */
	private static String quoteLiteral(String value)
	{
		return "'" + value.replace("'", "''") + "'";
	}

	/**
	 * Rejects negatives with INVALID_VALUE. Zero passes.
	 */
	private void verifyLong(long l) throws VxxStandbyException
	{
		int rst = 1;

		try
		{
			// check that it's a valid long
			if (l < 0) rst = 2;
			else
				rst = 0;
		}
		catch (Exception e)
		{
		}

		if (rst != 0)
			throw new VxxStandbyException(m_DGBundle
					.getString("INVALID_VALUE"));
	}

	/**
	 * Points the archive destinations of the standby at the recovery area
	 */
	protected void setArchDest(EMConnection conn, DBInfo info)
			throws VxxStandbyException, SQLException
	{
		OraclePreparedStatement pstmt = null;
		OraclePreparedStatement pstmt2 = null;
		OracleResultSet rset = null;
		OracleResultSet rset2 = null;

		String[] newvals = new String[1];

		// The first destination the query returns gets the single new value. Every later
		// destination is blanked with '' so that only one destination points at the recovery area.
		String sql = DESTS_ALL_SQL;

		try
		{
			newvals[0] = SET_ALL_DEST_VAL;

			String compat = conn.getDatabaseParameter( "compatible" );

			if (afoTargetInfo.isLogicalStandby() == true
					&& ((info.is110() == false) || 
							(conn.isVersionEqualOrHigher("11.1.0.7") == false && 
									StandbyUtil.compareVersion(compat, "11.0") < 0)))
			{
				// logical standby on a pre-11 version or compatibility:
				// use only the online logfile destinations
				sql = DESTS_ONLINE_SQL;
				newvals[0] = SET_ONLINE_DEST_VAL;
			}
			else
			{
				// otherwise use the recovery area for the standby archive location
				configImpl.setDBProperty(info, STBY_ARCH_LOC_PROP,
						USE_DB_RECOVERY_FILE_DEST, info.getDBObjectID());
			}

			pstmt = (OraclePreparedStatement) conn.prepareStatement(sql);
			rset = (OracleResultSet) pstmt.executeQuery();

			int i = 0;
			while (rset.next())
			{
				String dest = rset.getString(1);
				StringBuffer param = new StringBuffer(LOG_ARCHIVE_DEST).append(
						dest);

				// set new val if we have one yet
				if (i < newvals.length && newvals[i] != null)
				{
					StandbyUtil.setParameterBoth(conn, param.toString(),
							newvals[i]);
					// newvals has one entry, so only the first row takes the new value.
					i++;
				}
				// else clear out
				else
				{
					try
					{
						StandbyUtil.setParameterBoth(conn, param.toString(),
								"''");
					}
					catch (SQLException e)
					{
						if (StandbyUtil.logger.isDebugEnabled())
							StandbyUtil.logger
									.debug("StateBean:setArchDests(): error nulling dest: "
											+ e.getMessage());
					}
				}

				// instance specific settings of this param must be reset
				pstmt2 = (OraclePreparedStatement) conn
						.prepareStatement(SIDS_FOR_PARAM_SQL);

				pstmt2.setString(1, param.toString());

				rset2 = (OracleResultSet) pstmt2.executeQuery();
				while (rset2.next())
				{
					String sid = rset2.getString(1);

					StandbyUtil.resetParameter(conn, param.toString(), sid);
				}

				JDBCUtil.close(pstmt2, rset2);
			}

			// if there are still vals to be set, then set the rest on inactive
			// dests
			if (i < newvals.length && newvals[i] != null)
			{
				JDBCUtil.close(pstmt, rset);
				pstmt = (OraclePreparedStatement) conn
						.prepareStatement(DESTS_INACTIVE_SQL);
				rset = (OracleResultSet) pstmt.executeQuery();

				while (rset.next())
				{
					String dest = rset.getString(1);
					StringBuffer param = new StringBuffer(LOG_ARCHIVE_DEST)
							.append(dest);

					// set new val if we have one yet
					if (i < newvals.length && newvals[i] != null)
					{
						StandbyUtil.setParameterBoth(conn, param.toString(),
								newvals[i]);
						i++;
					}
					else
						break;
				}
			}
		}
		catch (SQLException e)
		{
			if (StandbyUtil.logger.isDebugEnabled())
				StandbyUtil.logger
						.debug("StateBean:setArchDests(): error setting new dest params: "
								+ e.getMessage());
			throw e;
		}
		catch (VxxStandbyException e)
		{
			if (StandbyUtil.logger.isDebugEnabled())
				StandbyUtil.logger
						.debug("StateBean:setArchDests(): error setting new dest params: "
								+ e.getMessage());
			throw e;
		}
		finally
		{
			JDBCUtil.close(pstmt, rset);
			JDBCUtil.close(pstmt2, rset2);
		}

		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger
					.debug("StateBean:setArchDests(): dests reset successfully");
	}

	/**
	 * Converts a user-entered amount to the unit the parameters use: HR is multiplied by 60, M by
	 * 2^20 and G by 2^30, and SEC, MIN or any other unit leaves the number unchanged. For example,
	 * "3" HR gives 180 and "2" G gives 2147483648. A non-numeric value or a null unit is reported
	 * as INVALID_VALUE.
	 */
	protected long adjustValueByUnit(String valstr, String unit)
			throws VxxStandbyException
	{
		long value;

		try
		{
			value = Long.parseLong(valstr);

			if (unit.equals(HOURS)) return (value * 60);
			else if (unit.equals(MB)) return (value * (long) Math.pow(2, 20));
			else if (unit.equals(GB)) return (value * (long) Math.pow(2, 30));
			else
				return (value);
		}
		catch (Exception e)
		{
			throw new VxxStandbyException(m_DGBundle
					.getString("INVALID_VALUE"));
		}
	}

	/**
	 * sets up flash parameter for specified conn instance.
	 * 
	 * @param ohome -
	 *            oracle home, if known already (can be null)
	 * @param connkey -
	 *            key to find standby EM conn in pageInfo, can be null
	 */
	protected void initFlashParams(EMConnection conn, FlashStruct struct,
			String ohome, String connkey) throws SQLException,
			VxxStandbyException
	{
		String val = conn.getDatabaseParameter(DB_RECOVERY_FILE_DEST);

		if (!StandbyUtil.checkEmpty(val))
		{
			struct.recArea = StandbyUtil.getDiskgroupFromPath(val);
			struct.usingRecArea = true;

			// download db_recovery_file_dest_size
			val = conn.getDatabaseParameter(DB_RECOVERY_FILE_DEST_SIZE);
			if (!StandbyUtil.checkEmpty(val))
			{
				// The parameter is in bytes and is shown in MB, truncated. For example, 4294967296
				// becomes 4096.
				long size = (long) ((double) Long.parseLong(val) / Math.pow(2,
						20));
				struct.recSize = Long.toString(size);
			}
		}
		else
		{
			// recArea based on where flashbacks are currently stored. if none,
			// default will be ohome based
			boolean isasm = StandbyUtil.checkASM(conn);

			// default size is twice the database size
			String[] res = StandbyUtil.executeQuery(conn,
					CreateJob10g.DB_SIZE_QUERY);
			if (res != null && res.length == 1 && res[0] != null)
			{
				// The default size is twice the size returned by the database size query,
				// converted to MB. For example, a 1073741824-byte database gives 2048.
				long size = (long) (2 * ((double) Long.parseLong(res[0]) / Math
						.pow(2, 20)));
				struct.recSize = Long.toString(size);
			}

			// Without ASM and without an Oracle home, recArea keeps whatever the struct already
			// held.
			if (!isasm && !StandbyUtil.checkEmpty(ohome))
			{
				// ohome based
				struct.recArea = StandbyUtil.addTerminator(ohome)
						+ FLASH_RECOVERY_AREA;
			}
			else if (isasm)
			{
				// ASM

				// use CreateBean code to handle ASM connection
				DiskgroupBean cbean = new DiskgroupBean(m_pageInfo, conn);

				Locale loc = NLSUtil.getClientLocale(m_pageInfo
						.getServletRequest());
				if ((loc = NLSUtil.getClientLocale(m_pageInfo
						.getServletRequest())) != null) cbean
						.setBeanLocale(loc);
				Hashtable errors = new Hashtable();
				cbean.initSelectRfDiskGroupTable(errors);

				if (!errors.isEmpty()) throw new VxxStandbyException(errors);

				struct.showASM = true;
				struct.diskBean = cbean;
				// The first disk group in the selection table becomes the default area. An empty
				// first cell leaves recArea unchanged.
				String firstdg = (String) ((ConvertDataSource) cbean
						.getSelectRfDiskGroupTable().getTwoDDataSource())
						.getDataAt(0, 0);
				LovController.setSpecialEMConnection(m_pageInfo, conn, connkey);
				if (!StandbyUtil.checkEmpty(firstdg))
					struct.recArea = firstdg;
			}
		}

		// retention time - try to discover time
		val = conn.getDatabaseParameter(DB_FLASHBACK_RETENTION_TARGET);
		if (!StandbyUtil.checkEmpty(val))
		{
			long ret_time = Long.parseLong(val);

			// if mod 60 = 0, set hr
			if (ret_time % 60 == 0) ret_time /= 60;
			// else minutes
			else
				struct.retentionUnits = MINUTES;

			// set to returned value. default units are hours
			struct.recRetention = Long.toString(ret_time);
		}
	}

	/**
	 * Carries data related to flashback
	 */
	protected class FlashStruct
	{
		public boolean usingRecArea;

		public boolean needDir;

		public boolean needFlash;

		public boolean showASM;

		public boolean isMounted;

		public boolean noRestart;

		public boolean applyToggled;

		public String recArea;

		public String recSize;

		public String recRetention;

		public String sizeUnits = "M";

		public String retentionUnits = "HR";

		public CreateBean diskBean;

		/**
		 * the recovery area that will be used to set the recovery area
		 * parameter
		 */
		public String getRecAreaForSet()
		{
			String ret = recArea;
			if (showASM && !recArea.startsWith("+")) ret = "+" + recArea;
			return ret;
		}
	}

	/**
	 * DiskGroup Bean - used to query for ASM disk group values
	 */
	protected class DiskgroupBean extends CreateBean
	{
		private EMConnection dbConn;

		DiskgroupBean(PageInfo pageinfo, EMConnection conn)
		{
			super(pageinfo);
			dbConn = conn;
		}

		/** return the database connection passed in * */
		@Override
		public OracleConnection getASMConnection(Hashtable errors, Locale locale)
		{
			return (dbConn);
		}
	}

	/** METHODS FOR FLASHBACK * */

	protected String checkFlashback() throws VxxStandbyException, SQLException
	{
		return "";
	}

	public String getFlashHeader()
	{
		return StandbyUtil.getMessage("AFO_FLASHBACK_HEADER", m_DGBundle);
	}

	public String getFlashTitle()
	{
		return flashTitle;
	}

	public String getStbyFlashOffInfo()
	{
		return "";
	}

	public String getStbyFlashOnInfo()
	{
		return StandbyUtil.getMessage("AFO_FLASHBACK_ALREADY_ON", getDBArg(),
				m_DGBundle);
	}

	public boolean getNeedStbyFlash()
	{
		return stbyFlash.needFlash;
	}

	public boolean getShowStbyASM()
	{
		return stbyFlash.showASM;
	}

	public boolean getStbyUsingRecArea()
	{
		return stbyFlash.usingRecArea;
	}

	public String getStbyRecArea()
	{
		return stbyFlash.recArea;
	}

	public void setStbyRecArea(String val)
	{
		stbyRecAreaSet = true;
		stbyFlash.recArea = val;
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

	public String getStbyRetentionUnits()
	{
		return stbyFlash.retentionUnits;
	}

	public void setStbyRetentionUnits(String val)
	{
		stbyFlash.retentionUnits = val;
	}

	public boolean getShowStbySetArchDest()
	{
		// The option is offered only when the standby does not already use a recovery area.
		return (!stbyFlash.usingRecArea && true);
	}

	public String getStbySetArchDestTip()
	{
		if (afoTargetInfo != null && afoTargetInfo.isLogicalStandby() == true)
		{
			return (m_DGBundle
					.getString("AFO_SET_ARCH_DEST_TIP_LOGICAL"));
		}
		else
		{
			return (m_DGBundle
					.getString("AFO_SET_ARCH_DEST_TIP"));
		}
	}

	/**
	 * The flag reads false when the recovery area was set but this flag was not since the previous
	 * read. Both set markers are then cleared, so each read reflects only the sets made since the
	 * last one.
	 */
	public boolean getStbySetArchDest()
	{
		if (stbyRecAreaSet && !stbySetArchDestSet) stbySetArchDest = false;
		stbySetArchDestSet = stbyRecAreaSet = false;
		return stbySetArchDest;
	}

	public void setStbySetArchDest(boolean val)
	{
		stbySetArchDestSet = true;
		stbySetArchDest = val;
	}

	protected Object[] getDBArg()
	{
		Object[] arg =
		{ afoEMTarget };
		return arg;
	}

	public boolean getIsPrimaryRecDetailsRequired()
	{
		return isPrimaryRecDetailsRequired;
	}

	public void setIsPrimaryRecDetailsRequired(boolean val)
	{
		isPrimaryRecDetailsRequired = val;
	}

	public void setEditAfoBeanType(boolean editAfoBeanType)
	{
		this.editAfoBeanType = editAfoBeanType;
	}

	public boolean getEditAfoBeanType()
	{
		return editAfoBeanType;
	}

	public void setConvertBeanType(boolean convertBeanType)
	{
		this.convertBeanType = convertBeanType;
	}

	public boolean getConvertBeanType()
	{
		return convertBeanType;
	}
	
	public void setCancelEventValue(String cancelEventValue)
	{
		this.cancelEventValue = cancelEventValue;
	}

	public String getCancelEventValue()
	{
		return cancelEventValue;
	}
	
	public void setContinueEventValue(String continueEventValue)
	{
		this.continueEventValue = continueEventValue;
	}

	public String getContinueEventValue()
	{
		return continueEventValue;
	}
	
	public void setNoEventValue(String noEventValue)
	{
		this.noEventValue = noEventValue;
	}

	public String getNoEventValue()
	{
		return noEventValue;
	}
	
	public void setYesEventValue(String yesEventValue)
	{
		this.yesEventValue = yesEventValue;
	}

	public String getYesEventValue()
	{
		return yesEventValue;
	}

	public static final String ERROR = "error";

	public static final String INFO = "info";

	// specified by WebApp forwards
	public static final String flashPage = "database/dataguard/afoFlashback";

	public static final String warnPage = "database/dataguard/afoWarning";
}
