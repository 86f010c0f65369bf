/*
 * Drives the RMAN backup and recovery pages for one database target, on top of the DBJobObject
 * base: it keeps three BackupConfig snapshots and delegates catalog, scope and encryption state to
 * CatalogInfo, ScopeObject and RmanEncryption helpers. initialize refreshes the target session,
 * runs the base initialization, resolves the RAC identity and catalog credentials, then reads
 * datafile, tablespace and backup counts through the target connection. Edits go to
 * m_currentConfig, while m_origConfig and m_tempConfig are clone snapshots that the revert and
 * update methods copy between. Remote operations build Perl text that the agent runs on the host
 * and return a two-element list of an exit-code string and output text, which many callers store
 * through setRemoteOpResult for the page to read afterwards.
 */
package oracle.sysman.emo.util.rec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svc.cache.CacheBindingEvent;
import oracle.sysman.emSDK.svc.cache.CacheBindingListener;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBStateResult;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

// Class of the object that holds generic RMAN page variables and operations
public class RmanObject extends DBJobObject implements RmanConstants,
		CacheBindingListener
{
	/**
	 * Shared by every instance; its debug level also decides whether the constructor hands out a
	 * debug id.
	 */
	private static final Category m_logger = Category.getInstance("em.jobs");
	/**
	 * Script file name that getOMSRMANPerlPath joins below the OMS perl directory.
	 */
	private static final String RMAN_PL = "rman_o.pl";
	
	/**
	 * Baseline configuration, null until getBackupConfiguration or updateOrigWithCurr clones it
	 * from m_currentConfig; diff scripts, repository saves and validations compare m_currentConfig
	 * against it.
	 */
	private BackupConfig m_origConfig;
	/**
	 * Configuration being edited and the only snapshot created in the constructor, so the getters
	 * that read it directly never see null after construction.
	 */
	private BackupConfig m_currentConfig;
	/**
	 * Scratch clone returned by getBackupConfiguration in override mode; updateCurrWithTemp copies
	 * it back into m_currentConfig.
	 */
	private BackupConfig m_tempConfig;
	public ScopeObject m_scopeObject;
	/**
	 * Stay empty for a target that is not part of a cluster; isRacTarget and getTargetGUID test
	 * the GUID's length to tell the cases apart.
	 */
	private String m_racDatabaseName = "";
	private String m_racDbGUID = "";

	/**
	 * Only ever set to true, by checkOngoingBackups; nothing in this class sets it back to false.
	 */
	private boolean hasOngoingBackups = false;
	/**
	 * Only ever set to true, by checkBackupJobs, when at least one matching repository job row is
	 * counted.
	 */
	private boolean m_hasBackupJobs = false;

	public CatalogInfo m_catalogInfo;

	private int exitVal; // Return code from intial connection check
	private String errTitle = ""; // Title of initial connection check error
	private String errMsg = ""; // Error message Initial corrective actions

	/**
	 * Starts true, is replaced by the result of the repository load in initBackupConfiguration,
	 * and is cleared once saveBackupConfiguration succeeds; it is passed to that save call.
	 */
	private boolean m_bNewConfig = true;
	/**
	 * Together with m_bConfigReadOnly this picks the snapshot that getBackupConfiguration returns;
	 * read-only is tested first and wins when both are set.
	 */
	private boolean m_bOverrideConfig = false;
	private boolean m_bConfigReadOnly = false;

	private Crypt crypt;

	/**
	 * rmanScript holds the generated script, rmanScriptCopy the version the user edits, and
	 * bModified records whether the two have diverged; submitJob submits the copy.
	 */
	private String rmanScript = "";
	private String rmanScriptCopy = "";
	private boolean bModified = false;
	private ResourceBundle commonBundle;
	
	private String m_emdUrl ="";
	/**
	 * One-shot handshake for getRemoteEMDClient: when the flag is set, the next client created is
	 * kept in m_savedClient and handed back on the following call.
	 */
	private boolean m_bSaveEMDClient=false;
	private EMDClient m_savedClient=null;
	private boolean bEmbeddedDBConsoleMode;
	/**
	 * When present, the host user name and password getters and setters go through this bean
	 * instead of the base object.
	 */
	private DBHostCredsBean m_DbHostCredsBean;
	/**
	 * Counts stay at zero unless initialize runs the matching query, and keep their previous value
	 * when a query fails.
	 */
	private int numDFNeedRecovery = 0;

	private int numDFWithError = 0;
	private int numOfflineTS = 0;
	private int numDFCorrupted = 0;

	private ArrayList m_remoteOpResult = null;		 // rman remote op
	/**
	 * Overwritten by getDbLogAndCFTypeRemoteOp from the open_resetlogs column of v$database.
	 */
	private String m_openResetlogs = "NOT ALLOWED";
	public RmanEncryption m_rmanEncryption;
	/**
	 * Counter that numbers instances for debug output; m_id stays 0 when debug logging was off at
	 * construction.
	 */
	private static int m_globalNumber = 0;
	private int m_id = 0;

	// path of OMS perl is intialized only for host creds validation otherwise blank
	private String m_omsPerlPathForHostCredsValidation = "";
	
	/** Constructor */
	public RmanObject()
	{
		// Ids are handed out only while debug logging is on, so the numbering has gaps when the
		// level changes.
		if(m_logger.isDebugEnabled())
		{
			m_id = m_globalNumber++;
			m_logger.debug("construct new rmanobject: id=" + m_id);
		}
		// Each helper gets its own logger; CatalogInfo also receives this object.
		m_currentConfig = new BackupConfig(new EMLogger(BackupConfig.class));
		m_rmanEncryption = new RmanEncryption(new EMLogger(RmanEncryption.class));
		m_catalogInfo = new CatalogInfo(this, new EMLogger(CatalogInfo.class));
		m_scopeObject = new ScopeObject(new EMLogger(ScopeObject.class));
	}

	// initialize
	public void initialize(EMConnection conn, EMConnection repConn,
			String targetName, String targetType)
	{
		// The target session is refreshed first; if that fails the method returns before the base
		// initialization, so none of the later state is set up.
		try
		{
			if (conn != null)
			{
				conn.refresh();
			}
		}
		catch(SQLException e)
		{
			if (m_logger.isDebugEnabled())
			{
				m_logger.error("RmanObject.initialize(): Session no longer valid."
								+ e);
			}
			return;
		}
		
		// Runs before the steps below, which read inherited fields such as m_dbid, m_targetGUID
		// and m_hasSysPriv and the version checks.
		super.initialize(conn, repConn, targetName, targetType);

		if (conn != null)
		{
			initDBMode();
			// getDbid reads the id from m_currentConfig, so a nonzero base id is copied there; a
			// zero id leaves the configuration's value as it was.
			if (m_dbid != 0)
				setDbid(m_dbid);
		}

		if (repConn != null)
		{
			// The RAC GUID is resolved before the catalog credentials because initRcvcatCred
			// passes getTargetGUID, which prefers m_racDbGUID.
			initRacDbGUID(repConn);
			prepareAndCall_InitRcvcatCred(repConn);
		}

		if (isDB10orHigher())
			m_currentConfig.initRecoveryArea(conn, repConn, m_targetGUID);

		// Initialize several properties from the target database if the
		// connection has SYS privilege
		if((conn != null)  && (m_hasSysPriv))
		{
			// Datafile recovery, error and corruption counts need a mounted or open database;
			// block corruption is counted only from release 9.2 on.
			if(getDbStatus().equals("OPEN") || getDbStatus().equals("MOUNTED"))
			{
				initializeNumDFNeedRecovery();
				initializeNumDFWithError();
				if(isDB92orHigher())
					initializeNumDFCorrupted();
			}
			// Offline tablespaces and active backups are read only when the database is OPEN.
			if(getDbStatus().equals("OPEN"))
			{
				initializeNumOfflineTS();
				checkOngoingBackups();
			}
		}
	}

	/**
	 * With bSkip true only the base initialization runs, so none of the RAC, catalog or count
	 * state above is set up.
	 */
	public void initialize(EMConnection conn, EMConnection repConn,
			String targetName, String targetType, boolean bSkip)
	{
		if (bSkip)
		{
			// Only run DBJobObject.initialize(...)
			super.initialize(conn, repConn, targetName, targetType);
		}
		else
		{
			initialize(conn, repConn, targetName, targetType);
		}
	}

	/**
	 * For a rac_database target its own GUID and name are used; otherwise RacTargetUtil returns
	 * the name at index 0 and the GUID at index 1, and isRacTarget then depends on whether that
	 * GUID is non-empty.
	 */
	protected void initRacDbGUID(EMConnection repConn)
	{
		if( m_targetType.equals("rac_database"))
		{
			m_racDbGUID = m_targetGUID;
			m_racDatabaseName = m_targetName;
		}
		else
		{
			String[] racInfo = RacTargetUtil.getRacOrClusterInfo(repConn, m_targetName, m_targetType);
			m_racDatabaseName = racInfo[0];
			m_racDbGUID = racInfo[1];
		}
	}


	/**
	 * For a target whose control file is a standby, the repository call takes the standby GUID and
	 * EM user and returns the primary's GUID through the third parameter, and the catalog
	 * credentials of that primary are used; a null or empty result leaves them uninitialized. Any
	 * other target uses its own credentials, and a SQLException during the lookup falls back to
	 * them too.
	 */
	private void prepareAndCall_InitRcvcatCred(EMConnection repConn)
	{
		String primaryTargetGUID = null;
		CallableStatement cstmt = null;
		try{
		
			if( repConn != null)
			{
				// isStandbyControlfile calls equalsIgnoreCase on getControlfileType, so the
				// control file type must already be set at this point.
				if(isStandbyControlfile()) 
				{
					cstmt = repConn.prepareCall(BackupSQLList.getPrmyDetails);
					cstmt.clearParameters();
					cstmt.setString(1,getTargetGUID());
					cstmt.setString(2,getEMUserName());
					if(m_logger.isDebugEnabled())
					{
						m_logger.debug(
							"RmanObject.prepareAndCall_InitRcvcatCred() standbyGUID="+getTargetGUID());
						m_logger.debug(
						"RmanObject.prepareAndCall_InitRcvcatCred() EMUserName="+getEMUserName());
					}
					cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
					cstmt.execute();
					primaryTargetGUID = cstmt.getString(3);
					if(m_logger.isDebugEnabled())
					{
						m_logger.debug(
							"RmanObject.prepareAndCall_InitRcvcatCred() primaryGUID="+
																	primaryTargetGUID);
					}
					if( primaryTargetGUID != null && primaryTargetGUID.length() > 0 )
					{
						initRcvcatCred(repConn, true, primaryTargetGUID);
					}
				}
				else
				{
					initRcvcatCred(repConn);
				}
			}
		}
		catch(SQLException e)
		{
			// fall back to the credentials of this target
			m_logger.error("RmanObject.prepareAndCall_InitRcvcatCred() "+
					"Exception occurred while getting details about Primary for a physical standby \n"+e);
			initRcvcatCred(repConn);
		}
		finally{
			// Closed whether the lookup succeeded, found no primary or threw.
			JDBCUtil.close(cstmt);
		}
	}
	
	public CatalogInfo getCatalogInfo()
	{
		return m_catalogInfo;
	}
	// calls CatalogInfo.initRcvcatCred without a supplied target GUID
	private void initRcvcatCred(EMConnection repConn)
	{
		initRcvcatCred(repConn, false, null);
	}

	/**
	 * Both the supplied GUID and getTargetGUID are passed on; bUseSuppliedTGUID tells CatalogInfo
	 * which one to use.
	 */
	private void initRcvcatCred( EMConnection repConn, boolean bUseSuppliedTGUID,
								String strSuppliedTGUID)
	{
		if (m_logger.isDebugEnabled())
		{
			m_logger.debug("RmanObject.initRcvcatCred");
		}
		getCatalogInfo().initRcvcatCred(repConn, bUseSuppliedTGUID, strSuppliedTGUID,
								getTargetGUID(), getCommonMsgBundle(), getEMUserName());
	}


	public boolean isRacTarget()
	{
		return (m_racDbGUID != null && m_racDbGUID.length() > 0);
	}

	public String getRacDatabaseName()
	{
		return m_racDatabaseName;
	}

	// Find all databases using the current RC database
	public void populateDiscoveredDatabases(EMConnection repConn)
	{
		getCatalogInfo().populateDiscoveredDatabases(repConn);
	}

	// Determine if the discovered recovery catalog schema is valid
	public boolean verifyRcvcatSchema(EMConnection repConn)
	{
		// The verify methods share one pattern: the catalog helper does the check, then its error
		// title and message are copied here so that the page reads them from this object whatever
		// the outcome.
		boolean verify = false;
		verify = getCatalogInfo().verifyRcvcatSchema(repConn, getCommonMsgBundle(), this);
		setErrTitle(getCatalogInfo().getErrTitle());
		setErrMsg(getCatalogInfo().getErrMsg());
		return verify;
	}

	// Verify target is already in RC
	// Return Value: true if target has been found in catalog
	public boolean verifyTargetInRC(EMConnection repConn)
	{
		boolean verify = false;
		
		// The target connection, version flag, status, name and dbid let the catalog helper match
		// this database against the catalog.
		verify = getCatalogInfo().verifyTargetInRC(repConn, m_targetConn, isDB10orHigher(), getDbStatus(), getDbName(), getDbid(), getCommonMsgBundle());
		setErrTitle(getCatalogInfo().getErrTitle());
		setErrMsg(getCatalogInfo().getErrMsg());
		return verify;
	}
	// Verify a pre-10i target is already in RC
	// Return Value: true if target has been found in catalog
	public boolean verifyPre10NomountTargetInRC()
	{
		boolean verify = false;
	
		// Only the database name is passed here, as no dbid lookup through the target connection
		// is made for a pre-10 database in NOMOUNT.
		verify = getCatalogInfo().verifyPre10NomountTargetInRC(getDbName(), getCommonMsgBundle());
		setErrTitle(getCatalogInfo().getErrTitle());
		setErrMsg(getCatalogInfo().getErrMsg());
		return verify;
	}

	public void initRCInfo(boolean p_userRC,
						String p_rcUsername,
						String p_rcPassword,
						String p_rcConnStr,
						String p_rcGUID,
						String p_rcTargetGUID,
						String p_targetName,
						String p_targetType,
						String p_targetTypeDisplayName)
	{
		getCatalogInfo().initRCInfo(p_userRC,
				p_rcUsername,
				p_rcPassword,
				p_rcConnStr,
				p_rcGUID,
				p_rcTargetGUID,
				p_targetName,
				p_targetType,
				p_targetTypeDisplayName,
				getCommonMsgBundle());
	}

	public void saveOrigRCInfo()
	{
		getCatalogInfo().saveOrigRCInfo();
	}

	public void revertToOrigRCInfo()
	{
		getCatalogInfo().revertToOrigRCInfo();
	}

	// Helper method for removing rc info
	public void removeRCInfo()
	{
		// Passes the inverse of embedded mode: outside embedded mode the catalog counts as
		// discovered.
		boolean rcvcatDiscovered = !getEmbeddedDBConsoleMode();
		getCatalogInfo().removeRCInfo(rcvcatDiscovered);
	}

	public void initBackupConfiguration(EMConnection repConn)
	{
		// The repository load reports whether a stored configuration already exists, which decides
		// how the next save treats m_bNewConfig.
		m_bNewConfig = m_currentConfig.initBackupConfiguration(repConn, getTargetGUID());
	}

	protected void initRmanConfiguration()
	{
		// Releases before 9.0.1 keep no RMAN configuration to read, so nothing is loaded.
		if(!isDB901orHigher())
			return;
		m_currentConfig.initRmanConfiguration(m_targetConn);
		// The tablespace list is loaded on first use, so the excluded list built from it below is
		// never computed from a missing list.
		if(getScopeObject().getTablespaces() == null)
			initializeTablespaces();
		String excludedTS = getScopeObject().getExcludedTablespaces();
		m_currentConfig.setExcludedTSList(excludedTS);
	}

	public ScopeObject getScopeObject()
	{
		return m_scopeObject;
	}

	private void initializeTablespaces()
	{
		if (m_logger.isDebugEnabled())
		{
			m_logger.debug("RmanObject.initializeTablespaces()");
		}
		getScopeObject().initializeTablespaces(this);
	}

	private void initializeDatafiles()
	{
		getScopeObject().initializeDatafiles(this);
	}

	/**
	 * The count queries share one pattern: read the first row's count through the target
	 * connection, log and keep the old value on SQLException, and close statement and result set
	 * in finally.
	 */
	private void initializeNumDFNeedRecovery()
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			stmt = getTargetConnection().prepareStatement(
					"SELECT count(h.file#) from v$datafile_header h where h.recover = 'YES'");

			rs = stmt.executeQuery();
			if(rs.next())
				numDFNeedRecovery = rs.getInt(1);
		}
		catch (SQLException e)
		{
			m_logger.error("RmanObject.initializeNumDFNeedRecovery() SQLException: " + e);
			return;
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}
	}

	private void initializeNumDFWithError()
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			stmt = getTargetConnection().prepareStatement(
				"SELECT count(h.file#) from v$datafile_header h where h.error is not null");

			rs = stmt.executeQuery();
			if(rs.next())
				numDFWithError = rs.getInt(1);
		}
		catch (SQLException e)
		{
			m_logger.error("RmanObject.initializeNumDFWithError() SQLException: " + e);
			return;
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}
	}

	/**
	 * Tablespaces that are both temporary and locally managed are left out of the offline count.
	 */
	private void initializeNumOfflineTS()
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			stmt = getTargetConnection().prepareStatement(
				"SELECT count(tablespace_name) from dba_tablespaces where status = 'OFFLINE' and not (contents = 'TEMPORARY' and extent_management = 'LOCAL')");

			rs = stmt.executeQuery();
			if( rs.next() )
				numOfflineTS = rs.getInt(1);
		}
		catch (SQLException e)
		{
			m_logger.error("RmanObject.initializeNumOfflineTS() SQLException: " + e);
			return;
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}
	}

	/**
	 * Counts distinct file numbers, so a file with several corrupt blocks is counted once;
	 * initialize calls it only for 9.2 or later.
	 */
	public void initializeNumDFCorrupted()
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			stmt = getTargetConnection().prepareStatement(
				"SELECT count(unique(file#)) FROM v$database_block_corruption");

			rs = stmt.executeQuery();
			if( rs.next() )
				numDFCorrupted = rs.getInt(1);
		}
		catch (SQLException e)
		{
			m_logger.error("RmanObject.initializeNumDFCorrupted() SQLException: " + e);
			return;
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}
	}

	public boolean isBlockIdSpecified()
	{
		return getScopeObject().isBlockIdSpecified();
	}

	public boolean isDbaSpecified()
	{
		return getScopeObject().isDbaSpecified();
	}

	/**
	 * Only the presence of a row matters: one datafile with ACTIVE backup status is enough to set
	 * the flag.
	 */
	private void checkOngoingBackups()
	{
		PreparedStatement stmt = null;
		Vector activeFiles = new Vector();
		ResultSet rs = null;

		try
		{
			stmt = getTargetConnection().prepareStatement(
					"SELECT file# from v$backup where status = 'ACTIVE'");

			rs = stmt.executeQuery();
			if(rs.next())
				hasOngoingBackups = true;
		}
		catch (SQLException e)
		{
			m_logger.error("RmanObject.checkOngoingBackups() SQLException: " + e);
			return;
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}
	}

	/**
	 * Counts Backup jobs owned by the EM user against this target in the listed execution states;
	 * it uses m_targetGUID rather than getTargetGUID, so for a RAC instance the instance GUID is
	 * matched, not the cluster GUID. A null user or GUID returns without querying.
	 */
	public void checkBackupJobs(EMConnection repConn)
	{
		PreparedStatement stmt = null;
		Vector backupJobs = new Vector();
		ResultSet rs = null;

		try
		{
			if((getEMUserName() == null) || (m_targetGUID == null))
				return;
			if(getEMUserName() != null && m_targetGUID != null)
			{
				stmt = repConn.prepareStatement(
				"select count(*) from mgmt_job j, mgmt_job_exec_summary s, mgmt_job_target t"+
				" where j.job_id=s.job_id and s.job_id=t.job_id and s.execution_id=t.execution_id"+
				" and j.job_owner=? and j.job_type='Backup' and s.status IN (1,2,6,7,11)"+
				" and t.target_guid=?");

				stmt.setString(1, getEMUserName());
				stmt.setString(2, m_targetGUID);

				rs = stmt.executeQuery();
				if(rs.next())
					if(rs.getInt(1) > 0)
						m_hasBackupJobs = true;
			}		
		}
		catch (SQLException e)
		{
			m_logger.error("RmanObject.checkBackupJobs() SQLException: " + e);
			return;
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}
	}

	/**
	 * m_origConfig must already exist (getBackupConfiguration or updateOrigWithCurr creates it),
	 * since it is cloned without a null check; the tablespace items then get their excluded flags
	 * back from the original list.
	 */
	public void revertCurrToOrig()
	{
		if(m_logger.isDebugEnabled())
		{
			if(m_currentConfig != null)
				m_logger.debug("m_currentConfig: " + m_currentConfig.getExcludedTSList());
			if(m_origConfig != null)
				m_logger.debug("m_origConfig: " + m_origConfig.getExcludedTSList());
		}
		m_currentConfig = (BackupConfig)m_origConfig.clone();
		resetExcludedInTablespaces(m_origConfig);
	}

	/**
	 * Each of these copy methods stores a clone rather than sharing the reference, so reassigning
	 * one snapshot leaves the other object in place.
	 */
	public void revertTempToCurr()
	{
		if (m_logger.isDebugEnabled())
		{
			m_logger.debug("called");
		}
		m_tempConfig = (BackupConfig)m_currentConfig.clone();
	}

	public void updateOrigWithCurr()
	{
		if(m_logger.isDebugEnabled())
		{
			m_logger.debug("called");
		}
		m_origConfig = (BackupConfig)m_currentConfig.clone();
	}

	/**
	 * m_tempConfig must already exist, which getBackupConfiguration guarantees once it has run.
	 */
	public void updateCurrWithTemp()
	{
		if (m_logger.isDebugEnabled())
		{
			m_logger.debug("called");
		}
		m_currentConfig = (BackupConfig)m_tempConfig.clone();
	}

	public void resetExcludedTSList()
	{
		getScopeObject().resetExcludedTSList(m_currentConfig, isDB901orHigher());
	}

	public void resetExcludedInTablespaces(BackupConfig config)
	{
		getScopeObject().resetExcludedInTablespaces(config, isDB901orHigher());
	}

	/**
	 * The agent URL stored here is what getRemoteEMDClient and sqlScriptRemoteOp fall back to when
	 * there is no repository connection.
	 */
	public void setOracleHomeSidUrl(String home, String sid, String url)
	{
		m_oracleHome = home;
		m_sid = sid;
		m_emdUrl = url;
	}
	
	/**
	 * Only the tape parameters go back to their original values; the rest of m_currentConfig keeps
	 * its edits.
	 */
	public void revertMMVParms()
	{
		m_currentConfig.setTapeParms(m_origConfig.getTapeParms());
	}

	/** Return configuration is based on configReadOnly and overrideConfig flags */
	public BackupConfig getBackupConfiguration()
	{
		// The missing snapshots are cloned from m_currentConfig on first call, so orig and temp
		// start equal to it. For example, with read-only and override both true the original
		// snapshot is returned, since read-only is tested first.
		if(m_logger.isDebugEnabled())
		{
			m_logger.debug("clone m_orgConfig and m_tempConfig from m_currentConfig");
		}
		if(m_origConfig == null)
			m_origConfig = (BackupConfig)m_currentConfig.clone();

		if(m_tempConfig == null)
			m_tempConfig = (BackupConfig)m_currentConfig.clone();

		if(getConfigReadOnly())
		{
			return m_origConfig;
		}
		else if (getOverrideConfig())
		{
			return m_tempConfig;
		}
		else
		{
			return m_currentConfig;
		}
	}

	/**
	 * For a RAC instance the cluster database GUID stands in for the target GUID in configuration
	 * and catalog lookups.
	 */
	public String getTargetGUID()
	{
		if(m_racDbGUID != null && m_racDbGUID.length() > 0)
			return m_racDbGUID;
		else
			return m_targetGUID;
	}

	public long getDbid()
	{
		return (getCurrentConfig()).getdbid();
	}

	public void setDbid(long id)
	{
		(getCurrentConfig()).setdbid(id);
	}

	public boolean getUseRecoveryArea()
	{
		return m_currentConfig.getUseRecoveryArea();
	}

	public String getRecoveryArea()
	{
		return m_currentConfig.getRecoveryArea();
	}

	public void setRecoveryArea(String ra)
	{
		m_currentConfig.setRecoveryArea(ra);
	}

	public boolean getUseOmf()
	{
		return m_currentConfig.getUseOmf();
	}

	public String getOmfLocation()
	{
		return m_currentConfig.getOmfLocation();
	}
	
	public void setEmbeddedDBConsoleMode(boolean isEmbedded)
	{
		bEmbeddedDBConsoleMode = isEmbedded;
	}
	
	public boolean getEmbeddedDBConsoleMode()
	{
		return bEmbeddedDBConsoleMode;
	}

	/**
	 * The default result is exit code "0" with empty text; it is returned unchanged for releases
	 * before 9.0.1 or when the configuration yields no tape-parameter script, otherwise the remote
	 * operation's own two-element result replaces it.
	 */
	protected ArrayList saveMMVParms()
	{
		ArrayList result = new ArrayList();
		result.add("0");
		result.add("");
		if(!isDB901orHigher())
		{
			return result;
		}
		String rmanScript = m_currentConfig.getRmanSaveMMVScript(m_origConfig);
		if( rmanScript.length() == 0 )
		{
			return result;
		}

		result.clear(); /* clear the "0" */
		return rmanScriptRemoteOp(rmanScript);
	}

	/**
	 * Host credentials are checked before anything is saved; on failure the stored result is the
	 * marker "CredsError" followed by the message, instead of a numeric exit code.
	 */
	public void saveConfiguration()
	{
		ArrayList result = null;
		EMConnection repConn = (EMConnection)getRepositoryConnection();
		
		String omsPerlPath = getOMSPerlPathForHostCredsValidation();
		String error = validateHostCredentials(repConn, omsPerlPath);
		if(error != null)
		{
			result = new ArrayList();
			result.add("CredsError"); // credential validation error
			result.add(error);
			setRemoteOpResult(result);
			return;
		}
		
		setRemoteOpResult(saveConfiguration(repConn));
	}

	/**
	 * Steps run in order: directory checks, RMAN CONFIGURE diff script, repository save and block
	 * change tracking, stopping at the first failure. A non-empty validation list is returned as
	 * it is, so its first element is a message key rather than an exit code; later steps return
	 * lists whose first element parses as an integer.
	 */
	public ArrayList saveConfiguration(EMConnection repConn)
	{
		setRepositoryConnection(repConn);
		ArrayList result = verifyBackupSettings();
		if(!result.isEmpty()) return result;

		result = saveRmanConfiguration(repConn);
		String exitVal = (String)result.get(0);
		int errCode = Integer.parseInt(exitVal);
		if( errCode != 0)
		{
			return result;
		}

		result = m_currentConfig.saveBackupConfiguration(repConn,
						                             m_bNewConfig,
						                             m_origConfig,
						                             getTargetGUID());
		exitVal = (String)result.get(0);
		errCode = Integer.parseInt(exitVal);
		if( errCode != 0)
		{
			return result;
		}

		// Cleared only after the repository save succeeded, so a failure there leaves the next
		// attempt treating the configuration as new.
		if(m_bNewConfig) m_bNewConfig = false;

		result = m_currentConfig.saveBlockChangeTracking(m_targetConn, m_origConfig);
		exitVal = (String)result.get(0);
		errCode = Integer.parseInt(exitVal);
		if( errCode != 0)
		{
			return result;
		}

		return result;
	}

	/**
	 * Checks that the disk backup location and autobackup location exist on the host, skipping
	 * empty values and names starting with '+' (ASM disk groups). For example, a missing disk
	 * location and a valid autobackup location give ERROR_VALIDATION_TITLE then DISK_BKP_LOC_ERR;
	 * the title key is added only once however many checks fail.
	 */
	private ArrayList verifyBackupSettings()
	{
		String diskBkpLoc =m_currentConfig.getDiskLocation();
		String autoBkpLoc =m_currentConfig.getDiskAutoBackupLoc();
		boolean isCheckDiskLoc = true;
		boolean isautoBkpLoc = true;
		ArrayList result = new ArrayList();
		// Loads the message bundle, which isDirExists needs for its error key.
		getCommonMsgBundle();

		if(!"".equals(diskBkpLoc) && (!diskBkpLoc.startsWith("+"))){
			Hashtable existTable = new Hashtable() ;
			isCheckDiskLoc = isDirExists(getTargetName(), getTargetType(), getHostUserName(),
						getHostPassword(),diskBkpLoc, existTable, null);
			// isDirExists fills the table only when the remote check itself failed, so an empty
			// table means the returned boolean is a real answer.
			if(existTable.isEmpty()){
				if(!isCheckDiskLoc ){
					if(result.isEmpty())
						result.add("ERROR_VALIDATION_TITLE");
					result.add("DISK_BKP_LOC_ERR");
				}	
			}
			else{  // remOp has some error
				if(result.isEmpty())
					result.add("ERROR_VALIDATION_TITLE");
				result.add("REMOTE_OP_ERROR");
			}
		}
		if(!"".equals(autoBkpLoc) && (!autoBkpLoc.startsWith("+"))){
			Hashtable existTable = new Hashtable() ;
			isautoBkpLoc = isDirExists(getTargetName(), getTargetType(), getHostUserName(),
						getHostPassword(),autoBkpLoc, existTable, null);
			if(existTable.isEmpty()){
				if(!isautoBkpLoc){
					if(result.isEmpty())
						result.add("ERROR_VALIDATION_TITLE");
					result.add("AUTO_BKP_LOC_ERR");
				}
			}
			else{ // remOp has some error
				if(result.isEmpty())
				result.add("ERROR_VALIDATION_TITLE");
				result.add("REMOTE_OP_ERROR");
			}
		}
		
		return result;
	}
	/**
	 * Same default and release rule as saveMMVParms, but the script is the difference between the
	 * current and original RMAN settings; an empty difference skips the remote run.
	 */
	private ArrayList saveRmanConfiguration(EMConnection repConn)
	{
		ArrayList result = new ArrayList();
		result.add("0");
		result.add("");
		
		if(!isDB901orHigher())
		{
			return result;
		}

		String rmanScript = m_currentConfig.getRmanDiffScript(m_origConfig);
		if( rmanScript.length() == 0 )
		{
			return result;
		}

		result.clear(); /* clear the "0" */
		setRepositoryConnection(repConn);
		return rmanScriptRemoteOp(rmanScript);
	}

	public boolean getOverrideConfig()
	{
		return m_bOverrideConfig;
	}

	public void setOverrideConfig(boolean value)
	{
		m_bOverrideConfig = value;
	}

	public boolean getConfigReadOnly()
	{
		return m_bConfigReadOnly;
	}

	public void setConfigReadOnly(boolean value)
	{
		m_bConfigReadOnly = value;
	}

	public boolean getNewConfig()
	{
		return m_bNewConfig;
	}


	public boolean getUseRC()
	{
		return getCatalogInfo().getUseRC();
	}

	public void setUseRC(boolean use)
	{
		getCatalogInfo().setUseRC(use);
	}

	public String getRcGUID()
	{
		return getCatalogInfo().getRcGUID();
	}

	public void setRcGUID(String guid)
	{
		getCatalogInfo().setRcGUID(guid);
	}

	public String getRcTargetGUID()
	{
		return getCatalogInfo().getRcTargetGUID();
	}

	public void setRcTargetGUID(String guid)
	{
		getCatalogInfo().setRcTargetGUID(guid);
	}

	public String getSearchFilter()
	{
		return getScopeObject().getSearchFilter();
	}

	public void setSearchFilter(String filter)
	{
		getScopeObject().setSearchFilter(filter);
	}

	public void clearSearchFilter()
	{
		getScopeObject().clearSearchFilter();
	}

	/**
	 * The tablespace list is loaded on first access and cached in the scope object afterwards.
	 */
	public TablespaceItem[] getTablespaces()
	{
		if(getScopeObject().getTablespaces() == null)
			initializeTablespaces();
		return getScopeObject().getTablespaces();
	}

	/**
	 * Both tablespaces and datafiles are loaded first, as the scope object needs both to build the
	 * selection.
	 */
	public ArrayList getSelectedTablespaces(String type)
	{
		if(getScopeObject().getTablespaces() == null)
			initializeTablespaces();
		if(getScopeObject().getDatafiles() == null)
			initializeDatafiles();
		
		return getScopeObject().getSelectedTablespaces(type, this, getEmbeddedDBConsoleMode(), getDbStatus());
	}

	public ArrayList getAvailableTablespaces()
	{
		return getScopeObject().getAvailableTablespaces();
	}

	public void setTablespaceItemSelection(TablespaceItem item, boolean selected)
	{
		getScopeObject().setTablespaceItemSelection(item, selected);
	}

	public ArrayList getExcludedTablespaces()
	{
		if(getScopeObject().getTablespaces() == null)
			initializeTablespaces();
		return getScopeObject().getExcludedTablespaces(getDbStatus());
	}

	public void setTablespaceItemExclusion(TablespaceItem item, boolean excluded)
	{
		getScopeObject().setTablespaceItemExclusion(item, excluded);
	}

	public DatafileItem[] getDatafiles()
	{
		if(getScopeObject().getDatafiles() == null)
			initializeDatafiles();
		return getScopeObject().getDatafiles();
	}

	/**
	 * Datafiles are always loaded; tablespaces are also needed in embedded mode.
	 */
	public ArrayList getSelectedDatafiles(String type, boolean init)
	{
		// load data
		getDatafiles();
		if(getEmbeddedDBConsoleMode())
			getTablespaces();
			
		return getScopeObject().getSelectedDatafiles(this, type, init, getEmbeddedDBConsoleMode(), getDbStatus());
	}

	public ArrayList getAvailableDatafiles()
	{
		return getScopeObject().getAvailableDatafiles();
	}

	public void setDatafileItemSelection(DatafileItem item, boolean selected)
	{
		getScopeObject().setDatafileItemSelection(item, selected);
	}

	/** Return backup configuration ignoring all flags */
	public BackupConfig getCurrentConfig()
	{
		return m_currentConfig;
	}

	/**
	 * Builds the job parameters from the script in rmanScript, which submitJob has replaced with
	 * the edited copy. The script is escaped for a Perl string and the password for single quotes;
	 * the connect string comes from the cluster TNS address for a RAC target, otherwise from host,
	 * port and SID. Catalog user, password and connect string are added only when the catalog is
	 * in use.
	 */
	public Parameter[] getJobParameters() throws Exception
	{
		Vector paramVector = new Vector();

		paramVector.add(new Parameter("rman_script",
			RecUtils.getEscapedOutputForPerl(getRmanScript())));

		paramVector.add(new Parameter("host_username",getHostUserName()));
		paramVector.add(new Parameter("host_password",getHostPassword()));

		paramVector.add(new Parameter("db_username",getTargetUserName()));
		paramVector.add(new Parameter("db_password",
			DBVerify.escapeSingleQuotes(getTargetPassword())));
		paramVector.add(new Parameter("db_role",getTargetRole().toUpperCase()));

		if(isRacTarget())
		{
			paramVector.add(new Parameter("db_connect_string", 
				RacTargetUtil.getRacTNSAddress(m_repConn, m_racDatabaseName, "rac_database")));
		}
		else
			paramVector.add(new Parameter("db_connect_string",
				getTNSDescriptor(m_host, m_port, m_sid)));

		if(getUseRC())
		{
			paramVector.add(new Parameter("use_rcvcat","YES"));
			paramVector.add(new Parameter("rcvcat_username",getRcUsername()));
			paramVector.add(new Parameter("rcvcat_password",getRcPassword()));
			paramVector.add(new Parameter("rcvcat_connect_string",getRcConnStr()));
		}
		else
		{
			paramVector.add(new Parameter("use_rcvcat","NO"));
		}

		Parameter[] params = new Parameter[paramVector.size()];
		paramVector.copyInto(params);
		return params;
	}

	public String getScriptName()
	{
		return "rman_script";
	}

	public String getJobType()
	{
		return "Rman";
	}

	/**
	 * Returns only the credential sets that differ from the user's stored preferred ones, host set
	 * first then database set, or null when both match.
	 */
	protected JobCredRecord[] getJobOverridenCredentials() throws SQLException
	{
		int credCount = 0;

		JobCredRecord hostCreds = getDbHostOverrideCredentials();
		if(hostCreds != null)
			credCount++;

		JobCredRecord dbCreds = getDbOverrideCredentials();
		if(dbCreds != null)
			credCount++;

		if(credCount > 0)
		{
			int i=0;
			JobCredRecord[] dbJobRecord = new JobCredRecord[credCount];
			if(hostCreds != null)
			{
				dbJobRecord[i++] = hostCreds;
				if(m_logger.isDebugEnabled())
				{
					m_logger.debug("BackupObject.getJobOverridenCredentials() "+
					 "overriding database host credentials");
				}
			}

			if(dbCreds != null)
			{
				dbJobRecord[i] = dbCreds;
				if(m_logger.isDebugEnabled())
				{
					m_logger.debug("BackupObject.getJobOverridenCredentials() "+
					 "overriding database credentials");
				}
			}
			return dbJobRecord;
		}

		if(m_logger.isDebugEnabled())
		{
			m_logger.debug("BackupObject.getJobOverridenCredentials() "+
				"not overriding any credentials");
		}

	    return null;
	}

	private JobCredRecord getDbHostOverrideCredentials() throws SQLException
	{
		String[] values = new String[2];
		values[0] = getHostUserName();
		values[1] = getHostPassword();
		// When the entered host credentials equal the preferred DBHostCreds set, no override
		// record is made.
		if(CredsUtil.matchCreds(
			getRepConnection(), getTargetName(),
			getTargetType(), "DBHostCreds", getEMUserName(), values))
		{
			// no need to override with db host perferred creds
			return null;
		}
		String setColumnNames[] = new String[2];
		setColumnNames[0]  = "HostUsername";
		setColumnNames[1]  = "HostPassword";

		CredRowRecord[] rowRecord = new CredRowRecord[2];
		rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
		rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);

		return new JobCredRecord(getTargetName(), getTargetType(), getEMUserName(),
								"DBHostCreds", rowRecord);
	}

	/**
	 * The SYSDBA role selects the DBCredsSYSDBA set with its own column names; any other role uses
	 * DBCredsNormal. The password is escaped for single quotes before both the comparison and the
	 * override record.
	 */
	private JobCredRecord getDbOverrideCredentials() throws SQLException
	{
		String[] values = new String[3];
		values[0] = getTargetUserName();
		values[1] = DBVerify.escapeSingleQuotes(getTargetPassword());
		values[2] = getTargetRole().toUpperCase();
		String setName = "DBCredsNormal";
		if(getTargetRole().toUpperCase().equals("SYSDBA"))
		{
			setName = "DBCredsSYSDBA";
		}

		if(CredsUtil.matchCreds(getRepConnection(),
						getTargetName(), getTargetType(), setName, getEMUserName(),
						values))
		{
			// no need to override with db perferred creds
			return null;
		}

		String setColumnNames[] = new String[3];
		if("DBCredsNormal".equals(setName))
		{
			setColumnNames[0] = "username";
			setColumnNames[1] = "password";
			setColumnNames[2] = "role";
		}
		else if("DBCredsSYSDBA".equals(setName))
		{
			setColumnNames[0]  = "sysDBAUserName";
			setColumnNames[1] = "sysDBAPassword";
			setColumnNames[2] = "sysDBARole";
		}

		CredRowRecord[] rowRecord = new CredRowRecord[3];
		rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
		rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);
		rowRecord[2] = new CredRowRecord(setColumnNames[2], values[2]);

		return new JobCredRecord(getTargetName(), getTargetType(), getEMUserName(),
						setName, rowRecord );
	}

	public String getRcUsername()
	{
		return getCatalogInfo().getRcUsername();
	}

	public void setRcUsername(String username)
	{
		getCatalogInfo().setRcUsername(username);
	}

	public String getRcSelectedUsername()
	{
		return getCatalogInfo().getRcSelectedUsername();
	}

	public void setRcSelectedUsername(String username)
	{
		getCatalogInfo().setRcSelectedUsername(username);
	}


	public String getRcPassword()
	{
		return getCatalogInfo().getRcPassword();
	}

	public void setRcPassword(String password)
	{
		getCatalogInfo().setRcPassword(password);
	}

	public String getRcSecretPassword()
	{
		return getCatalogInfo().getRcSecretPassword();
	}

	public void setRcSecretPassword(String password)
	{
		getCatalogInfo().setRcSecretPassword(password);
	}

	public String getRcConnStr()
	{
		return getCatalogInfo().getRcConnStr();
	}

	public String getRcHost()
	{
		return getCatalogInfo().getRcHost();
	}

	public void setRcHost(String host)
	{
		getCatalogInfo().setRcHost(host);
	}

	public String getRcPort()
	{
		return getCatalogInfo().getRcPort();
	}

	public void setRcPort(String port)
	{
		getCatalogInfo().setRcPort(port);
	}

	public String getRcSID()
	{
		return getCatalogInfo().getRcSID();
	}

	public void setRcSID(String sid)
	{
		getCatalogInfo().setRcSID(sid);
	}

	public boolean getRcDiscovered()
	{
		return getCatalogInfo().getRcDiscovered();
	}

	public void setRcDiscovered(boolean discovered)
	{
		getCatalogInfo().setRcDiscovered(discovered);
	}

	public void setTargetRegistered(boolean registered)
	{
		getCatalogInfo().setTargetRegistered(registered);
	}

	public boolean getTargetRegistered()
	{
		return getCatalogInfo().getTargetRegistered();
	}

	public boolean getTargetUnregistered()
	{
		return getCatalogInfo().getTargetUnregistered();
	}

	public void setTargetConfigured(boolean configured)
	{
		getCatalogInfo().setTargetConfigured(configured);
	}

	public boolean getTargetConfigured()
	{
		return getCatalogInfo().getTargetConfigured();
	}

	public String[] getDiscoveredDatabases()
	{
		return getCatalogInfo().getDiscoveredDatabases();
	}

	public String getSelectedDatabase()
	{
		return getCatalogInfo().getSelectedDatabase();
	}

	public void setSelectedDatabase(String database)
	{
		getCatalogInfo().setSelectedDatabase(database);
	}

	public void setSelectedDbIndex(int index)
	{
		getCatalogInfo().setSelectedIndex(index);
	}

	public int getSelectedDbIndex()
	{
		return getCatalogInfo().getSelectedIndex();
	}

	public String getSelectedGUID()
	{
		return getCatalogInfo().getSelectedGUID();
	}

	public String getRcDatabase()
	{
		return getCatalogInfo().getRcDatabase();
	}

	public String getErrTitle()
	{
		return errTitle;
	}

	public void setErrTitle(String title)
	{
		errTitle = title;
	}

	public String getErrMsg()
	{
		return errMsg;
	}

	public void setErrMsg(String msg)
	{
		errMsg = msg;
	}

	public int getExitVal()
	{
		return exitVal;
	}

	public int getNumDFNeedRecovery()
	{
		return numDFNeedRecovery;
	}

	public int getNumDFWithError()
	{
		return numDFWithError;
	}

	public int getNumDFCorrupted()
	{
		return numDFCorrupted;
	}

	public void setNumDFCorrupted(int num)
	{
		numDFCorrupted = num;
	}

	public String getOpenResetlogs()
	{
		return m_openResetlogs;
	}

	public void setOpenResetlogs(String allowed)
	{
		m_openResetlogs = allowed;
	}

	public int getNumOfflineTS()
	{
		return numOfflineTS;
	}

	public boolean getOngoingBackups()
	{
		return hasOngoingBackups;
	}

	public boolean getBackupJobs()
	{
		return m_hasBackupJobs;
	}

	public String getRmanScript()
	{
		return rmanScript;
	}

	/**
	 * Resets both the generated script and the editable copy, but leaves bModified as it was.
	 */
	public void setRmanScript(String script)
	{
		rmanScript = script;
		rmanScriptCopy = script;
	}

	public String getRmanScriptCopy()
	{
		return rmanScriptCopy;
	}

	/**
	 * The modified flag is sticky: once the copy differs from the script it stays true even if the
	 * copy is later set back to equal it, until revertRmanScript clears it.
	 */
	public void setRmanScriptCopy(String copy)
	{
		rmanScriptCopy = copy;
		// Check for script modifications
		if(!getModified())
		{
			if(!rmanScript.equals(rmanScriptCopy))
				setModified(true);
		}
	}

	public void revertRmanScript()
	{
		rmanScriptCopy = rmanScript;
		setModified(false);
	}

	public boolean getModified()
	{
		return bModified;
	}

	public void setModified(boolean modified)
	{
		bModified = modified;
	}

	//Return date/time string in the form "to_date('2000-01-01 00:00:00', 'YYYY-MM-DD HH24:MI:SS')"
	protected String getDateTimeStr(GregorianCalendar cal)
	{
		StringBuffer dtStr = new StringBuffer();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = cal.getTime();
		dtStr.append("\"to_date('").append(formatter.format(date)).append(
									 "', 'YYYY-MM-DD HH24:MI:SS')\"");

		return dtStr.toString();
	}

	//Return date string in the form "to_date('2000-01-01', 'YYYY-MM-DD')"
	protected String getDateStr(GregorianCalendar cal)
	{
		StringBuffer dtStr = new StringBuffer();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date date = cal.getTime();
		dtStr.append("\"to_date('").append(formatter.format(date)).append(
									 "', 'YYYY-MM-DD')\"");

		return dtStr.toString();
	}

	public boolean isStandardEdition()
	{
		// Without a target connection the edition is reported as not standard.
		EMConnection conn = getTargetConnection();
		if(conn != null)
			return conn.isStandardEdition();
		return false;
	}

	/**
	 * Loaded once with the locale current at first call; later locale changes do not reload it.
	 */
	public ResourceBundle getCommonMsgBundle()
	{
		if(commonBundle == null)
			commonBundle = ResourceBundle.getBundle(CommonMsg.class.getName(), getLocale());
		return commonBundle;
	}

	/**
	 * The edited copy becomes the script before the base submit, so getJobParameters sends the
	 * user's version.
	 */
	public String submitJob() throws Exception
	{
		// Submit the current script as the Rman job
		rmanScript = rmanScriptCopy;
		return super.submitJob();
	}
	
	protected boolean isStandbyControlfile()
	{
		// Compared case-insensitively, so "STANDBY" and "standby" both match.
		return getControlfileType().equalsIgnoreCase("standby"); 
	}
	/**
	 * The test script depends on release and control file type; the repository connection is
	 * closed after the run, so later repository work must reopen it.
	 */
	public void testDiskConnection( )
	{
		String rmanScript = m_currentConfig.getDiskTestScript(isDB10orHigher(), isDB901orHigher(), isStandbyControlfile());
		setRemoteOpResult( rmanScriptRemoteOp(rmanScript) );
		
		closeRepConnection();
	}
	public void testTapeConnection( )
	{
		String rmanScript = m_currentConfig.getTapeTestScript(isDB10orHigher(), isDB901orHigher(), isStandbyControlfile());
		setRemoteOpResult(rmanScriptRemoteOp(rmanScript));
		
		closeRepConnection();
	}
	
	public void setSaveEMDClient( boolean save)
	{
		m_bSaveEMDClient = save;
	}
	
	public void setEMDClient(EMDClient client)
	{
		m_savedClient = client;
	}
	
	public EMDClient getRemoteEMDClient() throws SQLException 
	{
		return getRemoteEMDClient( m_targetName, m_targetType);
	}
	
	/**
	 * Without a repository connection the client comes from the stored agent URL. Otherwise, with
	 * setSaveEMDClient(true), the first call creates a client and keeps it, the second returns
	 * that client and clears both the flag and the saved reference, and any later call creates a
	 * new client.
	 */
	public EMDClient getRemoteEMDClient( String targetName, String targetType) throws SQLException 
	{
		EMDClient client= null;
		
		if( m_repConn == null)
		{
			client = EMDClient.createRemoteEMDClient(m_emdUrl);
		}
		else if( m_bSaveEMDClient == true && m_savedClient != null)
		{
			client = m_savedClient;
			m_savedClient = null;
			m_bSaveEMDClient = false;
		}
		else
		{
			client = DBVerify.createRemoteEMDClient(
								getRepositoryConnection(), targetName, targetType);
			if(m_bSaveEMDClient == true)
				m_savedClient = client;
		}
		return client;
	}	
	
	/**
	 * Runs the agent's perl with "-" so the script is read from stdin, and with the Oracle home
	 * and SID as ARGV[0] and ARGV[1], which the generated scripts read first. The result is the
	 * exit code as a string and the trimmed output; a failed client lookup or operation gives "1"
	 * with the exception message, and a missing client gives "-1".
	 */
	public ArrayList remoteOp(String stdin)
	{
		ArrayList opResults= new ArrayList();
		String tgtUsername = DBVerify.escapeSingleQuotes(getTargetUserName());
		String tgtPassword = DBVerify.escapeSingleQuotes(getTargetPassword());

		EMDClient client = null;
		String command = null;
		String args[] = null;
		
		String hostUsername = getHostUserName();
		String hostPassword = getHostPassword();

		int exitVal=0;
		String errMsg="";
	
		command = "%perlbin%/perl";  // perl full name is retrieved by agent at run time.
		
		try
		{
			client = getRemoteEMDClient();
		}
		catch( SQLException e)
		{
			exitVal=1;
			errMsg =e.getMessage();
			opResults.add( new Integer( exitVal).toString());
			opResults.add( errMsg);
			return opResults;	
		}
		
		if( client == null)
		{
			errMsg = "No Emd client available";
			opResults.add( new Integer( -1).toString());
			opResults.add( errMsg);
			return opResults;	
		}
		
		EMDClient client1=client;
		int origTimeout =client1.getConnectionTimeout();		
		args = new String[] 
		{
			"-",  // want to run from stdin
			m_oracleHome, // oracle home 
			m_sid,  // target sid
		};
		
		try
		{				
			// prepend the OMS perl scripts
			stdin=prependOMSPerlScript(stdin);
			
			EMDClient client2=client;
			// The connection timeout is lifted for the run, since an RMAN script can take far
			// longer than a normal request, and put back to its original value afterwards.
			client2.setConnectionTimeout(Integer.MAX_VALUE);
			
			RemoteOperationResult result = client.remoteOperation(hostUsername, hostPassword, command, args, stdin);
			EMDClient client3=client;
			client3.setConnectionTimeout(origTimeout);
			// Setting the client to null marks normal completion, so the finally block only
			// restores the timeout when an exception skipped the line above.
			client = null;
			String outputStr="";
			if( result != null )
			{
				// Each output line is trimmed and rejoined with newline, so leading indentation in
				// the script output is lost; on success the second element holds this output, not
				// an error.
				BufferedReader reader = new BufferedReader(new StringReader(result.getOutput()));
				String line;
				while( (line=reader.readLine())!= null)
				{
					line = line.trim();
					outputStr += line;
					outputStr += "\n";
				}
				exitVal =result.getExitVal();
			}
			errMsg = outputStr;
				
		}
		catch(RemoteOperationException e)
		{
			errMsg =e.getErrMsg().trim();
			exitVal=1;

		}
		catch( CommException e)
		{
			exitVal=1;
			errMsg =e.getMessage();
		}
		catch( IOException e)
		{
			exitVal=1;
			errMsg =e.getMessage();		
		}	
		finally
		{
			if( client != null)
			{
				EMDClient client2=client;
				client2.setConnectionTimeout(origTimeout);
			}			
		}
		opResults.add( new Integer( exitVal).toString());
		opResults.add( errMsg);
		return opResults;
	}

	/**
	 * Keeps null as null instead of escaping it.
	 */
	private static String escapeForPerlQuote(String value)
	{
		return (value == null) ? null : DBVerify.escapeSingleQuotes(value);
	}

	/**
	 * Builds a Perl script that sets target home and SID from ARGV, loads the target environment,
	 * defines target and catalog credentials in q'' strings with single quotes escaped, and calls
	 * br_rman with the escaped RMAN script. An exit code of 4 is reported as 0 and 5 as -1; any
	 * other code is returned unchanged, e.g. a run ending with 5 yields "-1" and the output.
	 */
	public ArrayList rmanScriptRemoteOp(String rmanScript)
	{
		StringBuffer stdin = 
			new StringBuffer("$target_home = $ARGV[0]; \n")
			.append ("$target_sid = $ARGV[1]; \n")
			.append ("&br_set_target_env(); \n");

		stdin
			.append ("$db_username = q'")
			.append (DBVerify.escapeSingleQuotes(getTargetUserName()))
			.append ("'; \n");
		stdin
			.append ("$db_password = q'")
			.append (DBVerify.escapeSingleQuotes(getTargetPassword()))
			.append ("'; \n");
		stdin
			.append ("$db_role = q'")
			.append (getTargetRole().toUpperCase())
			.append ("'; \n");
		// A rac_database target uses the cluster TNS address, a target with host and port uses a
		// descriptor built from them and SID, and otherwise the connect string is empty.
		if( m_targetType.equals("rac_database"))
		{
			stdin.append ("$db_connect_string = q'")
			.append (RacTargetUtil.getRacTNSAddress(getRepConnection(), m_targetName, m_targetType))
			.append ("'; \n");
		}
		else if( (m_host != null) && (m_port != null))
		{
			stdin.append ("$db_connect_string = q'")
			.append (getTNSDescriptor(m_host, m_port, m_sid))
			.append ("'; \n");
		} else {
			stdin.append("$db_connect_string = '';\n");
		}
		
		if(getUseRC())
		{
			stdin.append("$use_rcvcat = 'YES';\n");
		}
		else
		{
			stdin.append("$use_rcvcat = 'NO';\n");
		}
		
		// The encryption password line is written only when a non-empty password has been entered.
		if(getRmanEncryption().getEncryptedPassword() != null &&
			( getRmanEncryption().getEncryptedPassword().length() > 0 ))
		{
			stdin
			.append ("$encrypt_passwords = q'")
			.append (getRmanEncryption().getEncryptedPasswordWithQuotes())
			.append ("'; \n");
		}
	
		stdin.append("$rcvcat_username = q'")
		.append(escapeForPerlQuote(getRcUsername()))
		.append("'; \n");
		
		stdin.append("$rcvcat_password = q'")
		.append(escapeForPerlQuote(getRcPassword()))
		.append("'; \n");
		stdin.append("$rcvcat_connect_string = q'")
		.append(escapeForPerlQuote(getRcConnStr()))
		.append("'; \n");
		// The RMAN script goes into a double-quoted Perl string, so it is escaped with the Perl
		// output helper rather than the single-quote escaping used above.
		stdin.append("$rman_script=\"")
		.append( RecUtils.getEscapedOutputForPerl(rmanScript))
		.append("\";\n");
		stdin.append("my $code = &br_rman($use_rcvcat, $db_connect_string);\n" )
			.append("exit($code);\n");

		ArrayList result =  remoteOp( stdin.toString());
		String exitVal = (String)result.get(0);
		int errCode = Integer.parseInt(exitVal);
		if(errCode == 4)
		{
			result.set(0,new Integer(0).toString());
		}
		if(errCode == 5)
		{
			result.set(0,new Integer(-1).toString());
		}
		return result;
	}
	
	/**
	 * For a RAC target the bounce runs as a Perl script calling br_bounce_db, with blackout type
	 * rac_database; the connect string still follows m_targetType. Otherwise DBStateUtil restarts
	 * the single instance with an immediate shutdown, and client lookup failures here report "1"
	 * rather than the "-1" remoteOp uses.
	 */
	public ArrayList bounceDb( String toState)
	{
		m_logger.debug("RmanObject.bounceDb toState: " + toState);
		
		if( isRacTarget())
		{
			// for Rac instances blackout targets are of type rac_database
			String blackoutTargetType="rac_database";
			// dbStartupShutdown
			StringBuffer stdin = new StringBuffer("&br_save_agent_env();\n");
			stdin.append("$target_home = $ARGV[0]; \n")
				.append ("$target_sid = $ARGV[1]; \n")
				.append ("&br_set_target_env(); \n");
			stdin.append ("$db_name = q'")
				.append (getDatabaseName())
				.append ("'; \n");		
			stdin.append ("$db_username = q'")
				.append (DBVerify.escapeSingleQuotes(getTargetUserName()))
				.append ("'; \n");	
			stdin.append ("$db_password = q'")
				.append (DBVerify.escapeSingleQuotes(getTargetPassword()))
				.append ("'; \n");
			stdin.append ("$db_role = q'")
				.append (getTargetRole().toUpperCase())
				.append ("'; \n");
			
			if( m_targetType.equals("rac_database"))
			{
				stdin.append ("$db_connect_string = q'")
					.append (RacTargetUtil.getRacTNSAddress(getRepConnection(), m_targetName, m_targetType))
					.append ("'; \n");
			}
			else if( (m_host != null) && (m_port != null))
			{
				stdin.append ("$db_connect_string = q'")
					.append (getTNSDescriptor(m_host, m_port, m_sid))
					.append ("'; \n");
			} else {
				stdin.append("$db_connect_string = '';\n");
			}
			
			stdin.append ("$blackout_target_type = q'")
				.append (blackoutTargetType)
				.append ("'; \n");
			stdin.append("$to_state = q'")
				.append(escapeForPerlQuote(toState))
				.append("';\n");
			stdin.append("my $status = &br_bounce_db();\n" );
			stdin.append("exit($status);\n");

			return remoteOp( stdin.toString());
			
		}
		else
		{
			ArrayList opResults= new ArrayList();
			int exitVal=0;
			String errMsg="";
			EMDClient client= null;
			
			try
			{
				client = getRemoteEMDClient();
			}
			catch( SQLException e)
			{
				errMsg =e.getMessage();
				opResults.add( new Integer( 1).toString());
				opResults.add( errMsg);
				return opResults;
			}
			
			if( client == null)
			{
				errMsg = "No Emd client available";
				opResults.add( new Integer( 1).toString());
				opResults.add( errMsg);
				return opResults;	
			}
				
			String tns=null;
			String instanceList=null;
			String[] preShutdownSQL=null;
			String[] postStartupSQL=null;
			String sqlRunState=null;
			boolean restoreDBState=true;
			boolean bounceAfterPostSQL=false;
			boolean ignoreSQLShutdownError=true;
			String dbUserName =getTargetUserName();
			String dbPassword=getTargetPassword();
			String dbRole=getTargetRole().toUpperCase();
			// For any role other than SYSDBA, empty database credentials are passed together with
			// the SYSDBA role.
			if(!dbRole.equals("SYSDBA")) {
				dbUserName = "";
				dbPassword = "";
				dbRole = "SYSDBA";
			}
			DBStateResult result = DBStateUtil.doDatabaseRestart(
						getOMSPerlPath(), getTargetName(), 
					    "oracle_database", client, 
					    m_oracleHome, m_sid, getDatabaseName(),
						dbUserName, dbPassword, dbRole,
						tns, getHostUserName(),
						getHostPassword(), instanceList, isDB10orHigher(), 
						"immediate", preShutdownSQL, toState,
						postStartupSQL, sqlRunState, restoreDBState,
						bounceAfterPostSQL, ignoreSQLShutdownError, 
					    getLocale(), getEMUserName());
			
			opResults.add( new Integer( result.getExitVal()).toString());
			opResults.add( result.getOutput());
			m_logger.debug("RmanObject.bounceDb exit val: " + result.getExitVal());
			m_logger.debug("RmanObject.bounceDb output: " + result.getOutput());
			return opResults;
		}
	}

	public void bounceDbToNomountRemoteOp()
	{
		bounceDbToNomountRemoteOp(true);
	}

	/**
	 * Stores the bounce result for the page; the repository connection is closed afterwards unless
	 * the caller asks to keep it.
	 */
	public void bounceDbToNomountRemoteOp(boolean closeRepConn)
	{
		setRemoteOpResult(bounceDb("nomount"));
		if(closeRepConn)
			closeRepConnection();
	}

	/**
	 * On exit code 0 the status is taken from the output by substring, tested in the order OPEN,
	 * MOUNTED, STARTED; output with none of them sets CLOSED. For example, output containing
	 * "MOUNTED" sets MOUNTED, and output containing both OPEN and MOUNTED sets OPEN. A nonzero
	 * exit leaves the status unchanged.
	 */
	public ArrayList getDbStatusRemoteOp()
	{
		ArrayList opResults= new ArrayList();
		int exitVal=0;
		String errMsg="";
		EMDClient client= null;
			
		try
		{
			client = getRemoteEMDClient();
		}
		catch( SQLException e)
		{
			errMsg =e.getMessage();
			opResults.add( new Integer( 1).toString());
			opResults.add( errMsg);
			return opResults;
		}
		
		if( client == null)
		{
			errMsg = "No Emd client available";
			opResults.add( new Integer( 1).toString());
			opResults.add( errMsg);
			return opResults;	
		}
				
		String tns=null;
		String instanceList=null;
		DBStateResult result = DBStateUtil.getDatabaseState(
					getOMSPerlPath(), "oracle_database", client, 
					m_oracleHome, m_sid, getDatabaseName(),
				    getTargetUserName(), getTargetPassword(),
				    getTargetRole().toUpperCase(), tns,
				    getHostUserName(), getHostPassword(),
				    instanceList,isDB10orHigher(), getLocale());
		
		opResults.add( new Integer( result.getExitVal()).toString());
		opResults.add( result.getOutput());
		
		String exitStrVal=(String)opResults.get(0);
		errMsg = (String)opResults.get( 1);
		int errCode = Integer.parseInt(exitStrVal);
		if( errCode == 0)
		{
			if(errMsg.indexOf("OPEN") != -1)
				setDbStatus("OPEN");
			else if(errMsg.indexOf("MOUNTED") != -1)
				setDbStatus("MOUNTED");
			else if(errMsg.indexOf("STARTED") != -1)
				setDbStatus("STARTED");
			else
				setDbStatus("CLOSED");
		}
		return opResults;
	}

	public ArrayList getRemoteOpResult()
	{
		return m_remoteOpResult;
	}

	public void setRemoteOpResult(ArrayList result)
	{
		m_remoteOpResult = result;
	}

	/**
	 * Without a repository connection the SQL runs through the stored agent URL, Oracle home and
	 * SID; with one, the target is found by name and type. Either way the result is the exit code
	 * string and the output.
	 */
	public ArrayList sqlScriptRemoteOp( String[] sqlScript)
	{
		ArrayList opResults= new ArrayList();
	
		DBStateResult result= null;
		String tns = null;
	
		OracleConnection repConn =getRepConnection(); 
		if ( repConn == null) 
		{
			result =  DBStateUtil.executeDatabaseSQL(
					getOMSPerlPath(),
					m_targetType, m_emdUrl, m_oracleHome,
					m_sid, getTargetUserName(), getTargetPassword(),
					getTargetRole().toUpperCase(), tns, getHostUserName(),
					getHostPassword(), isDB10orHigher(), 
					sqlScript, getLocale());
		}
		else 
		{
			result =  DBStateUtil.executeDatabaseSQL(repConn, getOMSPerlPath(),
					m_targetName, m_targetType, 
					getTargetUserName(), getTargetPassword(),
					getTargetRole().toUpperCase(), getHostUserName(),
					getHostPassword(), isDB10orHigher(), 
					sqlScript, getLocale() );
		}
		
		opResults.add( new Integer( result.getExitVal()).toString());
		opResults.add( result.getOutput());
		return opResults;
	}

	/**
	 * Reads log mode, control file type and open_resetlogs from v$database by splitting the output
	 * on spaces, hyphens, tabs and newlines, which also drops the dash separator line. The first
	 * token containing ARCHIVELOG (which also matches NOARCHIVELOG) gives the log mode, the next
	 * the control file type and the next the resetlogs value; output such as "ARCHIVELOG CURRENT
	 * NOT ALLOWED" gives CURRENT and NOT ALLOWED.
	 */
	public void getDbLogAndCFTypeRemoteOp( )
	{
		String [] sqls = new String[1];
		sqls[0] = new String("SELECT log_mode, controlfile_type, open_resetlogs FROM v$database");
				
		ArrayList result =  sqlScriptRemoteOp( sqls);
		String exitVal = (String)result.get(0);
		String errMsg = (String)result.get(1);
		int errCode = Integer.parseInt(exitVal);
		if( errCode == 0)
		{
			m_logger.info("RmanObject.getDbLogAndCFTypeRemoteOp output: " + errMsg);
			StringTokenizer st = new StringTokenizer(errMsg, " -\n\t");
			String token = "";
			while(st.hasMoreTokens())
			{
				token = st.nextToken();
				if(token.indexOf("ARCHIVELOG") != -1)
					break;
			}
			// If no ARCHIVELOG token was found the loop has used up every token, so the two steps
			// below also do nothing.
			if(token.indexOf("ARCHIVELOG") != -1)
			{
				setAlMode(token);
				m_logger.info("RmanObject.getDbLogAndCFTypeRemoteOp Database Log Mode: " + token);
			}
			if(st.hasMoreTokens())
			{
				token = st.nextToken();
				setControlfileType(token);
				m_logger.info("RmanObject.getDbLogAndCFTypeRemoteOp Database Control File Type: " + token);
			}
			if(st.hasMoreTokens())
			{
				token = st.nextToken();
				m_logger.info("RmanObject.getDbLogAndCFTypeRemoteOp Database token : " + token);
				// The value NOT ALLOWED is split into two tokens by the space delimiter, so the
				// first half is recognised and the full text stored.
				if(token.indexOf("NOT") != -1)
					setOpenResetlogs("NOT ALLOWED");
				else
					setOpenResetlogs(token);
				m_logger.info("RmanObject.getDbLogAndCFTypeRemoteOp Database Open Resetlogs: " + getOpenResetlogs());
			}
		}
	}	
	
	public void startDbToMount()
	{
		// start up to mount
		startDb( "mount");
	}
	
	public void startDb()
	{
		// startup to open
		startDb( "open");
	}

	/**
	 * After the startup attempt the status is queried again, and success is judged from that
	 * status: STARTED, MOUNTED or OPEN all give exit "0" with the startup output, even when a
	 * lower state than the one asked for was reached. Otherwise the startup error is reported when
	 * the startup result has one, else the status query's result.
	 */
	public void startDb( String startupState)
	{
		ArrayList opResults= new ArrayList();
		int exitVal=0;
		String errMsg="";
		EMDClient client= null;
			
		try
		{
			client = getRemoteEMDClient();
		}
		catch( SQLException e)
		{
			errMsg =e.getMessage();
			opResults.add( new Integer( 1).toString());
			opResults.add( errMsg);
			m_remoteOpResult = opResults;	
			return;
		}
		
		if( client == null)
		{
			errMsg = "No Emd client available";
			opResults.add( new Integer( 1).toString());
			opResults.add( errMsg);
			m_remoteOpResult = opResults;	
			return;
		}
				
		String tns=null;
		String instanceList=null;
		boolean isDB10i=false;
		String[] postStartupSQL=null;
		String sqlRunState=null;
		boolean restoreDBState=false;
		boolean bounceAfterPostSQL =false;
		DBStateResult result = DBStateUtil.doDatabaseStartup(
					getOMSPerlPath(), getTargetName(), 
				    "oracle_database", client, 
				    m_oracleHome, m_sid, getDatabaseName(),
					getTargetUserName(), getTargetPassword(),
					getTargetRole().toUpperCase(), tns,
					getHostUserName(), getHostPassword(),
					instanceList, isDB10orHigher(), startupState, 
					postStartupSQL, sqlRunState, restoreDBState,
					 bounceAfterPostSQL, getLocale(), getEMUserName());
		
		// This call also updates the stored database status that the test below reads.
		ArrayList opResults2 = getDbStatusRemoteOp();
		String dbStatus = getDbStatus();
		if(!(dbStatus.equals("STARTED")) && !(dbStatus.equals("MOUNTED")) &&
		   !(dbStatus.equals("OPEN")))
		{
			if(result.hasErr())
			{
				opResults.add( new Integer( result.getExitVal()).toString());
				opResults.add( result.getOutput());
			}
			else
			{
				opResults.add( opResults2.get(0));
				opResults.add( opResults2.get(1));
			}
		}
		else
		{
			opResults.add( new Integer( 0).toString());
			opResults.add( result.getOutput());
		}

		m_remoteOpResult = opResults;	
	}

	public void setRcConnection(EMConnection conn)
	{
		getCatalogInfo().setRcConnection(conn);
	}

	public EMConnection getRcConnection() throws SQLException
	{
		return (EMConnection)getCatalogInfo().getRcConnection();
	}

	public EMConnection getRcConnection(boolean recreate) throws SQLException
	{
		return (EMConnection)getCatalogInfo().getRcConnection(recreate);
	}
	
	public void initBlockChangeTracking()
	{
		if(!isDB10orHigher())
			return;
		m_currentConfig.initBlockChangeTracking(m_targetConn);
	}

	/**
	 * Before 10g the archive log policy is disabled; releases from 10g up to before 11.1 and
	 * releases from 11.1 on each use their own loader.
	 */
	public void setALPolicyConfig()
	{
		if(!isDB10orHigher())
		{
			m_currentConfig.setArchiveLogPolicyDisable(true);
			return;
		}
		if(!isDB111orHigher())
			m_currentConfig.setALPolicyConfig(m_targetConn);
		else if(isDB111orHigher())
			m_currentConfig.setALPolicyConfigFor11orHigher(m_targetConn);
	}

	public void initOracleBackup()
	{
		// Only 10.2 and later releases are read; earlier ones keep the configuration's defaults.
		if(!isDB102orHigher())
			return;
		m_currentConfig.initOracleBackup(m_targetConn);
	}

	public void initializeCompressionAlgorithms()
	{
		if(!isDB111orHigher())
			return;
		m_currentConfig.initializeCompressionAlgorithms( m_targetConn);
	}

	/**
	 * Device, backup set and policy checks run in that order, and the first result with a nonzero
	 * exit code is returned; if all pass the policy result is returned.
	 */
	public ArrayList validateBackupSettings()
	{
		ArrayList result = validateDeviceSettings("both");
		String exitVal = (String)result.get(0);
		int errCode = Integer.parseInt(exitVal);
		if( errCode != 0)
		{
			return result;
		}
	
		result = validateBackupSetSettings();
		exitVal = (String)result.get(0);
		errCode = Integer.parseInt(exitVal);
		if( errCode != 0)
		{
			return result;
		}

		result = validatePolicySettings();
		exitVal = (String)result.get(0);
		errCode = Integer.parseInt(exitVal);
		if( errCode != 0)
		{
			return result;
		}

		return result;
	}

	public ArrayList validateDeviceSettings(String deviceType)
	{
		return m_currentConfig.validateDeviceSettings(getTargetConnection(), getCommonMsgBundle(), deviceType);
	}

	public ArrayList validateBackupSetSettings( )
	{
		return m_currentConfig.validateBackupSetSettings(getCommonMsgBundle(), m_origConfig);
	}	

	public ArrayList validatePolicySettings( ) 
	{
		return m_currentConfig.validatePolicySettings(getCommonMsgBundle(), m_origConfig);
	}

	/**
	 * The bean is created once; the page info is used only on that first call and ignored
	 * afterwards.
	 */
	public DBHostCredsBean getDBHostCredsBean(PageInfo pageInfo)
	{
		if( m_DbHostCredsBean == null)
			m_DbHostCredsBean= new DBHostCredsBean(pageInfo, m_targetName, m_targetType);
		
		return m_DbHostCredsBean;
	}
	
	public DBHostCredsBean getDBHostCredsBean()
	{
		return m_DbHostCredsBean;
	}
		
	public void setDBHostCredsBean( DBHostCredsBean bean)
	{
		m_DbHostCredsBean =bean;
	}
    public String getHostUserName() 
    {
    	if( m_DbHostCredsBean != null)
    		return m_DbHostCredsBean.getUserName();
    	
    	return super.getHostUserName();
    }
	   
    public void setHostUserName(String username) 
    {
    	if( m_DbHostCredsBean != null)
    		m_DbHostCredsBean.setUserName(username);
    	else
    	   super.setHostUserName(username);
    }
    public String getHostPassword() 
    {
    	if( m_DbHostCredsBean != null)
    	    return m_DbHostCredsBean.getPassword();
    	
    	return super.getHostPassword();
    }
    /**
     * A non-empty password is masked as "******"; a null or empty one is returned as it is, so the
     * page can tell whether a password is set.
     */
    public String getHostSecretPassword()
    {
		String hostPassword = getHostPassword();
		if((hostPassword != null) && (!hostPassword.equals("")))
		{
			return "******";
		}
		return hostPassword;
	}
	
    /**
     * Without a bean, null and the "******" mask are ignored, so a form that posts the mask back
     * keeps the stored password; with a bean the value is passed on unchanged.
     */
    public void setHostSecretPassword(String password)
    {
        if( m_DbHostCredsBean != null)
            m_DbHostCredsBean.setSecretPassword(password);
        else
        if((password != null) && (!password.equals("******")))
            super.setHostPassword(password);
    }
	
	public boolean verifyRcvcatTargetConnection(EMConnection repConn, 
			String username, String password, String role)
	{
		boolean verify = false;
		verify = getCatalogInfo().verifyRcvcatTargetConnection(repConn, username,
				password, role, getCommonMsgBundle(), this);
		setErrTitle(getCatalogInfo().getErrTitle());
		setErrMsg(getCatalogInfo().getErrMsg());
		return verify;
	}

	public String getRcvcatTargetHost(EMConnection repConn)
	{
		return getCatalogInfo().getRcvcatTargetHost(repConn);
	}

	public String getRcvcatTargetHost2(EMConnection repConn,
							String targetName, String targetType)
	{
		return getCatalogInfo().getRcvcatTargetHost2(repConn, targetName, targetType);
	}

	public String getRcvcatTargetType()
	{
		return getCatalogInfo().getRcvcatTargetType();
	}

	public String getHost()
	{
		return m_host;
	}

	public void setHost(String hostname)
	{
		m_host = hostname;
	}
	
	public EMConnection getRcTargetConnection()
	{
		return (EMConnection)getCatalogInfo().getRcTargetConnection();
	}

	public void setRcTargetConnection(EMConnection targetConn)
	{
		getCatalogInfo().setRcTargetConnection(targetConn);
	}


	/**
	 *  Verifies the recovery catalog user connection; validateRoleAndPriv
	 *  controls whether its role and privileges are checked as well.
	*/
	public boolean verifyRcvcatUserConnection( EMConnection repConn, boolean validateRoleAndPriv)
	{
		boolean verify = false;
		verify = getCatalogInfo().verifyRcvcatUserConnection(repConn, validateRoleAndPriv, isDB10orHigher());
		setErrTitle(getCatalogInfo().getErrTitle());
		setErrMsg(getCatalogInfo().getErrMsg());
		return verify;
	}

	public boolean verifyRcvcatUserAlreadyExists( EMConnection repConn, 
												String username, 
												String password, 
												String role)
	{
		boolean verify = false;
		verify = getCatalogInfo().verifyRcvcatUserAlreadyExists(repConn, username, password, role,
				getCommonMsgBundle(), this);
		setErrTitle(getCatalogInfo().getErrTitle());
		setErrMsg(getCatalogInfo().getErrMsg());
		return verify;
	}

	// verify target is already configured
	public boolean verifyRcvcatAlreadyConfigured(EMConnection repConn)
	{
	    boolean verify = false;
	    verify = getCatalogInfo().verifyRcvcatAlreadyConfigured(repConn, getCommonMsgBundle());
	    setErrTitle(getCatalogInfo().getErrTitle());
	    setErrMsg(getCatalogInfo().getErrMsg());
	    return verify;
	}

	public boolean getNeedRmanRole()
	{
		return getCatalogInfo().getNeedRmanRole();
	}

	public boolean getNeedRmanPriv()
	{
		return getCatalogInfo().getNeedRmanPriv();
	}

	/**
	 * Set the recovery catalog connection string
	 **/
	public void setRcConnStr(String connStr)
	{
		getCatalogInfo().setRcConnStr(connStr);
	}

	/**
	 * Runs RMAN without connecting to the target instance, so no target credentials or connect
	 * string are written; catalog credentials are still defined. With useAgentEnv the agent's
	 * environment is saved and used, otherwise the target environment is loaded from home and SID.
	 * Exit codes 4 and 5 are remapped as in rmanScriptRemoteOp.
	 */
	public ArrayList rmanScriptRemoteHostOp(String rmanScript,
                                            boolean useAgentEnv)
	{
		StringBuffer stdin = new StringBuffer();
		stdin.append("$target_home = $ARGV[0]; \n")
    		.append("$target_sid = $ARGV[1]; \n");

        // do not connect to the target instance
        stdin.append("$do_target_connect = 'NO';\n");

        if(useAgentEnv)
        {
            stdin.append("$use_agent_env = 'YES';\n")
            .append ("&br_save_agent_env(); \n");
        }
        else
        {
        	stdin.append("$use_agent_env = 'NO';\n")
        	.append ("&br_set_target_env(); \n");
        }

		if(getUseRC())
		{
			stdin.append("$use_rcvcat = 'YES';\n");
		}
		else
		{
			stdin.append("$use_rcvcat = 'NO';\n");
		}
		
		stdin.append("$rcvcat_username = q'")
    		.append(escapeForPerlQuote(getRcUsername()))
    		.append("'; \n");
		
		stdin.append("$rcvcat_password = q'")
    		.append(escapeForPerlQuote(getRcPassword()))
    		.append("'; \n");
		stdin.append("$rcvcat_connect_string = q'")
    		.append(escapeForPerlQuote(getRcConnStr()))
    		.append("'; \n");
        stdin.append("$rman_script=\"")
    		.append(RecUtils.getEscapedOutputForPerl(rmanScript))
    		.append("\";\n");
        stdin.append("my $code = &br_rman($use_rcvcat, $db_connect_string);\n" )
    		.append("exit($code);\n");

        ArrayList result =  remoteHostOp( stdin.toString(), useAgentEnv);
		String exitVal = (String)result.get(0);
		int errCode = Integer.parseInt(exitVal);
		if(errCode == 4)
		{
			result.set(0,new Integer(0).toString());
		}
		if(errCode == 5)
		{
			result.set(0,new Integer(-1).toString());
		}
		return result;
	}

    public ArrayList rmanScriptRemoteHostOp(String rmanScript)
	{
        return rmanScriptRemoteHostOp(rmanScript, true);
    }

    // If UseAgentEnv set then using AgentEnv else TargetEnv
	public ArrayList remoteHostOp(String stdin, boolean useAgentEnv)
	{
        ArrayList opResults= new ArrayList();
		EMDClient client = null;
		String command = null;
		String args[] = null;
		String hostUsername = getHostUserName();
		String hostPassword = getHostPassword();
		int exitVal=0;
		String errMsg="";

		// perl full name is retrieved by agent at run time.
		command = "%perlbin%/perl";
		
		try
		{
			if(m_repConn == null)
			{
				client = EMDClient.createRemoteEMDClient(m_emdUrl);
			}
			else
			{
				client = getRemoteEMDClient(getHost(), "host");
			}
        }
        catch(SQLException e)
        {
			exitVal=1;
			errMsg =e.getMessage();
			opResults.add( new Integer( exitVal).toString());
			opResults.add( errMsg);
			return opResults;
		}

		if( client == null)
		{
			errMsg = "No Emd client available";

			opResults.add( new Integer( -1).toString());
			opResults.add( errMsg);
			return opResults;
		}
        if(!getEmbeddedDBConsoleMode())
        {

            try
            {
                // agent ver should be equal or greater than 10.2
                String agtVersion=null;
                agtVersion = client.getAgentVersion();
                // A null agent version skips the check, so the operation goes ahead.
                if( agtVersion!=null)
                {
                    if(VersionUtil.compareVersions(agtVersion, "10.2") < 0)
                    {
                        errMsg = getCommonMsgBundle().getString("AGENT_VER_102_ERR");
                    	opResults.add( new Integer( -1).toString());
                    	opResults.add( errMsg);
                    	if(m_logger.isDebugEnabled()) m_logger.debug(
                    			"RmanObject.remoteHostOp error message:" + errMsg);
                    	return opResults;
                    }
                    
                }

            }
            catch( CommException e)
            {
            	exitVal=1;
            	errMsg =e.getMessage();
            	opResults.add( new Integer( exitVal).toString());
            	opResults.add( errMsg);
            	return opResults;
            }
        }
		// In agent mode only one empty argument is passed; in target mode the script is read from
		// stdin and gets Oracle home and SID as ARGV[0] and ARGV[1].
		if( useAgentEnv)  // agent env
		{
			args = new String[]
			{ 	"",  // remote command
			};
		}
		else
		{
			args = new String[]
			{
				"-",  // want to run from stdin
				m_oracleHome, // oracle home
				m_sid,  // target sid
			};
		}

        try
		{
		    // prepend the OMS perl scripts
			stdin=prependOMSPerlScript(stdin);

			// session timeout for rman operations (30 minutes)
			client.setInstanceConnectionTimeout(1800000);
            RemoteOperationResult result =
            	client.remoteOperation(hostUsername, hostPassword, command, args, stdin);
            String outputStr="";
			if( result != null )
			{
				BufferedReader reader = new BufferedReader(new StringReader(result.getOutput()));
				String line;
				while( (line=reader.readLine())!= null)
				{
					line = line.trim();
					outputStr += line;
					outputStr += "\n";
				}
				exitVal =result.getExitVal();
			}
			errMsg = outputStr;
		}
		catch(RemoteOperationException e)
		{
			errMsg =e.getErrMsg().trim();
			exitVal=1;
		}
		catch( CommException e)
		{
			exitVal=1;
			errMsg =e.getMessage();
		}
		catch( IOException e)
		{
			exitVal=1;
			errMsg =e.getMessage();
		}
		opResults.add( new Integer( exitVal).toString());
		opResults.add( errMsg);
        if(m_logger.isDebugEnabled()) m_logger.debug("RmanObject.remoteHostOp error message:" + errMsg);
		return opResults;
	}
	
	public String getRcvcatVersion( EMConnection repConn)
	{
		String version = getCatalogInfo().getRcvcatVersion(repConn, getCommonMsgBundle());
		setErrTitle(getCatalogInfo().getErrTitle());
		setErrMsg(getCatalogInfo().getErrMsg());
		return version;
	}
	
	/**
	 * This method forms the path of the rman_o.pl script below the given
	 * OMS perl path. If the OMS perl path is null it returns an empty string.
	 *
	*/
	public static String getOMSRMANPerlPath(String omsPerlPath)
	{
		if(omsPerlPath == null)
			return "";

        String rman_pl_path = omsPerlPath + System.getProperty("file.separator")
			+ "db" + System.getProperty("file.separator")
			+ "rman" + System.getProperty("file.separator") + RMAN_PL;

        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("RMANObject.getOMSPerlRMANPath() rman_pl_path = " + rman_pl_path);
        }
		return rman_pl_path;
	}

	/**
	 * This method prepends the OMS rman_o.pl and dbstate perl scripts
	 * to the given perl script
	 * @param 	input
	 * 			the perl script to run
	 * @return 	String
	 * 			the OMS perl scripts followed by the input script
	 * @throws IOException
	*/
	private String prependOMSPerlScript(String input) throws IOException
	{
		StringBuffer inputBuffer= new StringBuffer("");
	
		String omsPerlPath = getOMSPerlPath();
		if(omsPerlPath != null)
		{
			String omsRmanPerlPath = getOMSRMANPerlPath(omsPerlPath);
			if(omsRmanPerlPath != null)
			{
				String rman_pl = DBVerify.getFileContent(omsRmanPerlPath);
				if(rman_pl != null)
					inputBuffer.append(rman_pl);
			}			
			
			String omsDBStatePerlPath = DBStateUtil.getOMSDBStatePerlPath(omsPerlPath);
			if(omsDBStatePerlPath != null)
			{
				String dbstate_pl = DBVerify.getFileContent(omsDBStatePerlPath);
				if(dbstate_pl != null)
					inputBuffer.append(dbstate_pl);
			}
		}

		// append agent perl script
		if(input != null)
			inputBuffer.append(input);

		return inputBuffer.toString();
	}
	
	/**
	 * Falls back to the unique name when the database name is null or empty.
	 */
	public String getDatabaseName()
	{
		String dbName=getDbName();
		if((dbName==null)||(dbName.length()==0))
		{
			dbName=getDbUniqueName();
		}
		return dbName ;
	}
	
	/**
	 * Opens the database through br_open_db, optionally with resetlogs; the option is passed in a
	 * backquote-quoted Perl string. The blackout type is oracle_database only when neither
	 * isRacTarget nor the isRAC argument is true. Exit 4 is stored as "0" and 5 as "-1", and both
	 * count as success for the returned boolean, so a run ending with 5 stores "-1" yet returns
	 * true.
	 */
	public boolean openDb( boolean resetLogs, boolean isRAC)
	{
		m_logger.debug("RmanObject.openDb resetlogs:" +resetLogs);
		
		ArrayList result = null;
		String openOption="open";
		if( resetLogs)
			openOption = "open resetlogs";

		StringBuffer stdin = new StringBuffer("&br_save_agent_env();\n");
		stdin.append("$target_home = $ARGV[0]; \n")
			.append ("$target_sid = $ARGV[1]; \n")
			.append ("&br_set_target_env(); \n");
		stdin.append ("$db_name = q'")
			.append (getDatabaseName())
			.append ("'; \n");		
		stdin.append ("$db_username = q'")
			.append (DBVerify.escapeSingleQuotes(getTargetUserName()))
			.append ("'; \n");	
		stdin.append ("$db_password = q'")
			.append (DBVerify.escapeSingleQuotes(getTargetPassword()))
			.append ("'; \n");
		stdin.append ("$db_role = q'")
			.append (getTargetRole().toUpperCase())
			.append ("'; \n");
		if( m_targetType.equals("rac_database"))
		{
			stdin.append ("$db_connect_string = q'")
				.append (RacTargetUtil.getRacTNSAddress(getRepConnection(), m_targetName, m_targetType))
				.append ("'; \n");
		}
		else if( (m_host != null) && (m_port != null))
		{
			stdin.append ("$db_connect_string = q'")
				.append (getTNSDescriptor(m_host, m_port, m_sid))
				.append ("'; \n");
		} else {
			stdin.append("$db_connect_string = '';\n");
		}
		
		if(getUseRC())
		{
			stdin.append("$use_rcvcat = 'YES';\n");
		}
		else
		{
			stdin.append("$use_rcvcat = 'NO';\n");
		}
				
		stdin.append("$rcvcat_username = q'")
		.append(escapeForPerlQuote(getRcUsername()))
		.append("'; \n");
		
		stdin.append("$rcvcat_password = q'")
		.append(escapeForPerlQuote(getRcPassword()))
		.append("'; \n");
		stdin.append("$rcvcat_connect_string = q'")
		.append(escapeForPerlQuote(getRcConnStr()))
		.append("'; \n");
		
		if(!isRacTarget() && isRAC==false){
			stdin.append ("$blackout_target_type = q'")
					.append ("oracle_database")
					.append ("'; \n");
		}
		else{
			stdin.append ("$blackout_target_type = q'")
			.append ("rac_database")
			.append ("'; \n");
		}
		
		stdin.append("my $status = &br_open_db(q`").append(openOption).append("`);\n" );
		stdin.append("exit($status);\n");
		
		result = remoteOp( stdin.toString());				

		String exitVal = (String)result.get(0);
		int errCode = Integer.parseInt(exitVal);
		if(errCode == 4)
		{
			result.set(0, new Integer(0).toString());
			errCode = 0;
		}
		if(errCode == 5)
		{
			result.set(0, new Integer(-1).toString());
			errCode = 0;
		}
		setRemoteOpResult(result);
		return (errCode == 0);
	}
	
	/**
	 * Logged at info level, but only when debug logging is on.
	 */
	public void cacheAdded(CacheBindingEvent event)
	{
        if(m_logger.isDebugEnabled())
        {
            m_logger.info("An RmanObject is added to cached identified by key " + event.getName());
        }
	}
	
	/**
	 * When the cache drops this object, the saved catalog and catalog-target connections are
	 * closed; any exception is ignored so the removal goes ahead.
	 */
	public void cacheRemoved(CacheBindingEvent event)
	{
        if(m_logger.isDebugEnabled())
		{
			m_logger.info("The RmanObject identified by key "
								+ event.getName() +" is removed from the cache.");	
        }
        // close the saved recovery catalog connections; errors are ignored
        try{
        	JDBCUtil.close(getCatalogInfo().getRcConnection());
        	JDBCUtil.close(getCatalogInfo().getRcTargetConnection());
        }
        catch(Exception ex)
        {
        	;
        }
    }
	
	public RmanEncryption getRmanEncryption()
	{
		return m_rmanEncryption;
	}
	
	public String getEncryptedPassword()
	{
		return getRmanEncryption().getEncryptedPassword();
	}
	
	public String getConfirmEncryptedPassword()
	{
		return getRmanEncryption().getConfirmEncryptedPassword();
	}
	
	public void setSecretEncryptedPassword(String password)
	{
		getRmanEncryption().setSecretEncryptedPassword(password);
	}
	
	public String getSecretEncryptedPassword()
	{
		return getRmanEncryption().getSecretEncryptedPassword();
	}
	
	public void setSecretConfirmEncryptedPassword(String password)
	{
		getRmanEncryption().setSecretConfirmEncryptedPassword(password);
	}
	
	public String getSecretConfirmEncryptedPassword()
	{
		return getRmanEncryption().getSecretConfirmEncryptedPassword();
	}
	
	/**
	 * Copies the excluded flag by name from the given items onto the scope object's items,
	 * changing only those that differ; names not found are logged as errors and skipped.
	 */
	public void updateTablespaceExcluded(ArrayList tbs)
	{
		if( m_logger.isDebugEnabled() )
			printTablespacesForDebug();
		
		Iterator it = tbs .iterator();
		
		while( it.hasNext())
		{
			TablespaceItem item = (TablespaceItem)it.next();
			String name = item.getName();
			boolean excluded = item.getExcluded();
			
			TablespaceItem objItem= findTablespace( name );		
			if ( objItem != null )
			{
				if( objItem.getExcluded() != excluded )
				{
					objItem.setExcluded( excluded);
					if(m_logger.isDebugEnabled()) 
						m_logger.debug( "update: "+ name + ", set excluded=" + excluded);
				}
			}
			else
			{
				m_logger.error("cannot find the tablespace:" + name);
			}
		}
	}

	public TablespaceItem findTablespace(String name)
	{
		return getScopeObject().findTablespace(name);
	}
	
	public void printTablespacesForDebug()
	{
		getScopeObject().printTablespacesForDebug(m_id);
	}
	
	/**
	 * Returns true as soon as one character is not an ASCII letter or digit, e.g. "rp_1" is true
	 * at the underscore; an empty string returns false.
	 */
	public boolean isSpecialChar(String rpName )
	{
		char[] chars = rpName.toCharArray();
		int len = chars.length;
		boolean isSpecial = false;
	    for(int i=0; i<len; ++i )
		{
			String temp = Character.toString(chars[i]);
			boolean isMatch = Pattern.matches("[a-zA-Z0-9]",temp);

			if( isMatch == false )
			{
				isSpecial = true;
				break;
			}
	    }	
	    return isSpecial;
	}

	/**
	 * Strips a leading and a trailing double quote when present, e.g. "\"abc\"" and "\"abc" both
	 * become abc; strings without quotes are returned unchanged.
	 */
	public String remStartEndDoubleQuotes(String s)
	{
		String result = s;
		
		if(s.startsWith("\"") && s.endsWith("\""))
			result = s.substring(1, s.length()-1);
		else if(s.startsWith("\""))
			result = s.substring(1,s.length());
		else if(s.endsWith("\""))
			result = s.substring(0, s.length()-1);
		
		return result;
	}
	
	/**
	 * A rac_database target uses the cluster TNS address; any other type, including a null one,
	 * uses a descriptor from host, port and SID.
	 */
	public String getDbConnectString()
	{
		String dbConnectString="";
		if(getTargetType() != null && getTargetType().equals("rac_database"))
		{
			dbConnectString =
			RacTargetUtil.getRacTNSAddress(getRepConnection(), getTargetName(), getTargetType());
		}
		else
		dbConnectString = getTNSDescriptor( getHost(), getPort(), getSid());
		
		return dbConnectString;
	}

	// return null if validate host credential successfully
	private String validateHostCredentials(OracleConnection repConn, String omsPerlPath)
	{
		String error = null;
		DBHostCredsBean dbHostCredsBean = getDBHostCredsBean();
		if(dbHostCredsBean != null)
		{
			error = dbHostCredsBean.validateCreds(repConn, omsPerlPath);
			if(error == null)
			{
				// when not connected as sysdba the host user must be a DBA
				if(!getTargetConnection().getConnectingRole().equals("sysdba"))
				{
					error = dbHostCredsBean.verifyIsDBA();
				}
			}
			if(error == null)
				dbHostCredsBean.saveCreds(repConn, getEMUserName());
		}
		return error;
	}
	
	//return omsPerl used for host creds validation through perl
	public String getOMSPerlPathForHostCredsValidation()
	{
		return this.m_omsPerlPathForHostCredsValidation;
	}

	
	//sets omsPerl used for host creds Validation through Perl
	public void setOMSPerlPathForHostCredsValidation(String omsPerlPathForHostCredsValidation)
	{
		this.m_omsPerlPathForHostCredsValidation= omsPerlPathForHostCredsValidation;
	}

	/**
	 * DBVerify returns a list whose element 2 is error text and element 3 is "OK" when the
	 * directory exists. Error text is stored under the localized REMOTE_OP_ERROR key and gives
	 * false, so callers must check the table to tell a failed check from a missing directory.
	 */
	public boolean isDirExists(String target, String targetType, String username, String password, 
			String dirName, Hashtable errors, PDPRuntime pdpRuntime){
		ArrayList params = new ArrayList();
		params = DBVerify.dirExists(getRepositoryConnection(), target, targetType,
				username, password, dirName, getLocale(), pdpRuntime);
			String errMsg = (String)params.get( 2);
			if(errMsg.length() != 0)
			{
				if(m_logger.isDebugEnabled())
					m_logger.error("DBJobController._isDirExists(): Error: " + errMsg);
				errors.put(getCommonMsgBundle().getString("REMOTE_OP_ERROR"), errMsg);
				return false;
			}
			String  retVal= (String)params.get( 3);
			if(retVal.equals("OK"))
			{
				
				if(m_logger.isDebugEnabled())
					m_logger.debug("DBJobController._isDirExists(): "  + dirName + " exists ");
				return true;			
			}
			else
			{
				if(m_logger.isDebugEnabled())
					m_logger.debug("DBJobController._isDirExists(): " + dirName + " does Not exist ");
				return false;
			}
	}	
}
