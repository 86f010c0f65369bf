/*
 * Collects the settings for a job that archives or purges trace files and submits that job.
 * Setters record the source database target, directory choice, file pattern, age, credential
 * choices and schedule. Several methods query the management repository through a passed
 * EMConnection to find the source host, the dump directories and stored host credentials. The
 * credential queries try per-host credentials first and then enterprise-wide ones. Prompt and
 * message getters read localized strings from resource bundles. submitPurgeJob or submitArchiveJob
 * turns this state into a Parameter array and schedules one job against the source host. Set the
 * source database and type before setSourceHost, and set the source host before the dump-location
 * queries, because each query binds fields filled by the earlier step.
 */
package oracle.sysman.emo.trc;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.job.ui.JobUIUtil;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.schl.ScheduleSegmentBean;
import oracle.sysman.resources.eml.jobs.JobsResource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

// ********************************************************
// *	NAME 		: ArchivePurgeBean.java        		  *
// *												      *
// *	DESCRIPTION : Bean for Trace Archive/Purge		  * 
// *													  *			 	 *
// ********************************************************
public class ArchivePurgeBean {
	private static final Random randGen = new Random();
	
	/**
	 * Locale passed straight to every ResourceBundle lookup in this class; only getLocale
	 * substitutes the JVM default when it is null.
	 */
	private Locale m_locale = null;
	/**
	 * Filled by the repository lookup in setSourceHost, not by a plain setter. It is the job
	 * target, the host key for source credential queries, and a bind value in both dump-location
	 * queries.
	 */
	private String m_sourceHost = null;
	/**
	 * Name of the logged-in user, set through setUserName. It is bound as b.user_name in every
	 * credential query, so stored credentials are looked up per user.
	 */
	private String m_userId = null; // Logged in user
	private String m_sourceType = null;
	/**
	 * Destination host for archiving. Its credentials are looked up separately, and it becomes the
	 * dest_host job parameter only in enterprise mode.
	 */
	private String m_archiveDestHost = null;
	private String m_archiveDestDir = null;
	/**
	 * Directory typed by the user; getTraceFileDirectory uses it only when m_dirNameChoice is "2".
	 */
	private String m_sourceDir = null;

	/**
	 * Target name of the source database, bound together with m_sourceType when resolving the host
	 * and the dump directories.
	 */
	private String m_sourceDB = null;
	
	private String m_title = null;

	/**
	 * Default age of 7, restored by reset and sent to the job as the archive_age string.
	 */
	private Integer m_archivePurgeAge = new Integer(7);
	/**
	 * When true, the job uses the user-entered m_overriddenUserId and m_overriddenPassword for the
	 * source host instead of the stored preferred credentials.
	 */
	private boolean m_overrideCredFlag = false;
	/**
	 * Same switch as m_overrideCredFlag, but it governs the destination host credentials.
	 */
	private boolean m_destOverrideCredFlag = false;
	private String m_prefCredType = null;
	private String m_operation = null;
	private String m_overriddenUserId = null;
	private String m_overriddenPassword = null;
	
	private String m_destOverriddenUserId = null;
	private String m_destOverriddenPassword = null;
	

	private String m_jobName = null;
	private String m_jobDescr = null;

	/**
	 * Stored source-host credentials, set together through setPrefCredentials and used only while
	 * m_overrideCredFlag is false.
	 */
	private String m_prefCredUserId = null;
	private String m_prefCredPassword = null;
	/**
	 * Stored destination-host credentials, used only while m_destOverrideCredFlag is false and
	 * only reaching the job in enterprise mode.
	 */
	private String m_destPrefCredUserId = null;
	private String m_destPrefCredPassword = null;
	
	private String m_alertLogFileName = null;
	/**
	 * Selects the archive summary message and the purgeFlag parameter of the archive job.
	 */
	private boolean m_purgeRequired = false;
	/**
	 * Bound as credential_set_name in the source-host credential queries.
	 */
	private String m_sourceCredType = "HostCredsNormal";
	/**
	 * Bound as credential_set_name in the destination-host credential queries.
	 */
	private String m_destCredType= "HostCredsNormal";
	/**
	 * Switches prompt texts, and controls whether the archive job receives the destination host
	 * and its credentials or reuses the source host and its credentials.
	 */
	private boolean m_EnterpriseMode = false;
	
	/**
	 * Directory values read from target properties by setUserDumpLocation and
	 * setBackGroundDumpLocation; each stays null until its query runs and finds a row.
	 */
	private String m_userDumpLoc = null;
	private String m_bgDumpLoc=null;
	/**
	 * Directory selector read by getTraceFileDirectory: "0" picks the user dump directory, "1" the
	 * background dump directory, and "2" m_sourceDir. Any other value yields a null directory.
	 */
	private String m_dirNameChoice = "0";
	private  static final Category s_log = Category.getInstance("emo.log.alertlog");
	
	/**
	 * Default file pattern, appended to the chosen directory to form the trace_files job
	 * parameter.
	 */
	private String m_traceFilePattern = "*ora*.trc";
	private final static String m_hostType = "host";
	
	/**
	 * Holds the schedule entered on the page; getSchedule converts it into a Schedule for the job.
	 */
	private ScheduleSegmentBean m_scheduleSegmentBean = null;

	//--------------------------------------------------------
	// Constructor
	//--------------------------------------------------------
	public ArchivePurgeBean() {
		// Created once here, and no setter replaces it, so getSchedule always finds a bean to
		// convert.
		m_scheduleSegmentBean = new ScheduleSegmentBean();
	}

	/**
	 * The value must be one of the strings "0", "1" or "2" compared in getTraceFileDirectory; the
	 * argument is stored as given.
	 */
	public void setDirNameChoice(String nameChoice) {
		m_dirNameChoice = nameChoice;
	}

	public String getDirNameChoice() {
		return m_dirNameChoice;
	}

	public void setSourceCredType(String type) {
		m_sourceCredType = type;
	}

	public void setDestCredType(String type) {
		m_destCredType = type;
	}
	
	public void setLocale(Locale locale) {
		m_locale = locale;
	}

	/**
	 * Stored only so getOperation can return it. Job building here does not read it.
	 */
	public void setOperation(String opr) {
		m_operation = opr;
	}

	
	// ********************************************************
	// *	METHOD NAME : setSourceHost	                      *
	// *													  *
	// *	DESC : Set the Source Host						  *
	// *													  *			 	 *
	// ********************************************************
	public void setSourceHost(EMConnection connection) {
		// Finds the host_name of the target whose name and type match m_sourceDB and m_sourceType,
		// so both setters must run first.
		String hostName = null;
		String sql= " select host_name from  mgmt_targets where  target_name=?  and target_type=? ";
		
		PreparedStatement stmt = null;
		ResultSet result = null;
		try {
		stmt = connection.prepareStatement(sql);
		stmt.setString(1, m_sourceDB);
		stmt.setString(2, m_sourceType);
		result = stmt.executeQuery();
		// When several rows match, the last row read wins. When none match, hostName stays null.
		while(result.next()) {
			hostName = result.getString(1);
		}

		} catch (SQLException sq) {
			s_log.error(sq,sq);
		} finally {
			JDBCUtil.close(stmt,result);
		}
		
		// Assigned on every path, so a failed or empty lookup replaces any earlier host with null.
		m_sourceHost = hostName;
		
	}

	//--------------------------------------------------------
	// Set Database
	//--------------------------------------------------------
	public void setSourceDB(String db) {
		m_sourceDB = db;
	}

	//--------------------------------------------------------
	// Set the Source Type
	//--------------------------------------------------------
	public void setSourceType(String type) {
		m_sourceType = type;
	}

	//--------------------------------------------------------
	// Set the Destination Host
	//--------------------------------------------------------
	public void setArchiveDestHost(String host) {
		m_archiveDestHost = host;
	}

	//--------------------------------------------------------
	// Set the archive/purge age
	//--------------------------------------------------------
	public void setArchivePurgeAge(Integer age) {
		// The age must not be null, because later calls to intValue on it would throw
		// NullPointerException.
		m_archivePurgeAge = age;
	}
	
	//--------------------------------------------------------
	// Set the Override Credential Flags
	//--------------------------------------------------------
	public void setOverrideCredFlag(boolean flag) {
		m_overrideCredFlag = flag;
	}

	
	public void setDestOverrideCredFlag(boolean flag) {
		m_destOverrideCredFlag = flag;
	}

	//--------------------------------------------------------
	// Set Preferred Credential Type
	//--------------------------------------------------------
	public void setPrefCredentialType(String type) {
		m_prefCredType = type;
	}

	//--------------------------------------------------------
	// Set Overridden user Id
	//--------------------------------------------------------
	public void setOverriddenUserId(String userId) {
		m_overriddenUserId = userId;
	}

	//--------------------------------------------------------
	// Set Overridden Password
	//--------------------------------------------------------
	public void setOverriddenPassword(String password) {
		m_overriddenPassword = password;
	}

	//--------------------------------------------------------
	// Set Dest Overridden user Id
	//--------------------------------------------------------
	public void setDestOverriddenUserId(String userId) {
		m_destOverriddenUserId = userId;
	}

	//--------------------------------------------------------
	// Set Dest Overridden Password
	//--------------------------------------------------------
	public void setDestOverriddenPassword(String password) {
		m_destOverriddenPassword = password;
	}

	
	//--------------------------------------------------------
	// Set Job Name
	//--------------------------------------------------------
	public void setJobName(String jobName) {
		m_jobName = jobName;
	}
	
	//--------------------------------------------------------
	// Set Job Description
	//--------------------------------------------------------
	public void setJobDescription(String jobDescr) {
		m_jobDescr = jobDescr;
	}

	//--------------------------------------------------------
	// Set Is Purge Required
	//--------------------------------------------------------
	public void setPurgeRequired(boolean flag) {
		m_purgeRequired = flag;
	}

	//--------------------------------------------------------
	// Get locale
	//--------------------------------------------------------
	public Locale getLocale() {
		// Falls back to the JVM default locale when none was set; the prompt getters below do not
		// use this method.
		Locale locale = m_locale;
		if (null == locale)
			locale = Locale.getDefault();
		return locale;
	}

	public String getHostPrompt() {
		String promptStr = null;
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		// Enterprise mode picks the HOST label; otherwise the page shows the DEST_HOST label.
		if(getEnterpriseMode())
			promptStr  = rb.getString("HOST");
		else
			promptStr  = rb.getString("DEST_HOST");

		return promptStr;
	}

	public String getUserNamePrompt() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		return rb.getString("LOGON_USERNAME");
	}

	public String getPasswordPrompt() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		return rb.getString("LOGON_PASSWORD");
	}

	public String getJobNamePrompt() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		return rb.getString("JOB_NAME");
	}

	public String getDestDirLocPrompt() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		return rb.getString("DEST_DIR_LOC");
	}

	public String getSourceDirLocPrompt() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		return rb.getString("SOURCE_DIR_LOC");
	}

	
	public String getJobDescriptionPrompt() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		return rb.getString("JOB_DESCRIPTION");
	}

	public String getTraceFilePatternPrompt() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		return rb.getString("TRACE_FILE_PATTERN_PROMPT");
	}
	/**
	 * Gives the same text as getSourceDirLocationEmptyErrMsg, since both format the
	 * source-directory prompt.
	 */
	public String getSourceDirLocationEmpty() {
		return getEmptyErrMsg(getSourceDirLocPrompt());
	}
	public String getTraceFilePatternEmpty() {
		return getEmptyErrMsg(getTraceFilePatternPrompt());
	}
	

	public String getUserNameEmptyErrMsg() {
		return getEmptyErrMsg(getUserNamePrompt());
	}

	public String getPasswordEmptyErrMsg() {
		return getEmptyErrMsg(getPasswordPrompt());
	}

	public String getJobNameEmptyErrMsg() {
		return getEmptyErrMsg(getJobNamePrompt());
	}

	public String getDestDirLocationEmptyErrMsg() {
		return getEmptyErrMsg(getDestDirLocPrompt());
	}

	public String getSourceDirLocationEmptyErrMsg() {
		return getEmptyErrMsg(getSourceDirLocPrompt());
	}

	/** This provides field has empty error message */
	public String getEmptyErrMsg(String field) {
		// The field label is argument 0 of the FIELD_EMPTY_ERROR pattern. For example, passing the
		// job-name label puts that label wherever the pattern places {0}.
		Object args[] = { field };
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		String info = MessageFormat.format(rb.getString("FIELD_EMPTY_ERROR"), args);
		return info;
	}
	
	// ********************************************************
	// *	METHOD NAME : getPurgeSelectionInfo		          *
	// *													  *
	// *	DESC : Get information about items selected for   *
	// *		   purging									  *			 	 *
	// ********************************************************	
	public String getPurgeSelectionInfo() {
		
		// With the default age, this builds "7". The argument order below makes the pattern {0},
		// the age {1} and the database name {2} in the message.
		String age = "" + m_archivePurgeAge.intValue();
		
		Object targs[] = {getTraceFilePattern(), age, m_sourceDB};
		
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		String info = MessageFormat.format(rb.getString("TRACE_PURGE_SELECTION_INFO"), targs);
		
		return info;
		
	}

	// ********************************************************
	// *	METHOD NAME : getArchiveSelectionInfo		       *
	// *													  *
	// *	DESC : Get information about items selected for 	  *
	// *		   archiving								  *
	// *			*										  *			 	 *
	// ********************************************************	
	public String getArchiveSelectionInfo() {
		
		String age = "" + m_archivePurgeAge.intValue();
		
		Object targs[] = {getTraceFilePattern(), age, m_sourceDB};
		
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		String info = null;
		
		// Picks the combined archive-and-purge summary when purging was requested, and the
		// archive-only summary otherwise. Both get the same three arguments.
		if(getPurgeRequired())
			info = MessageFormat.format(rb.getString("TRACE_ARCHIVE_PURGE_SELECTION_INFO"), targs);
		else
			info = MessageFormat.format(rb.getString("TRACE_ARCHIVE_SELECTION_INFO"), targs);
		
		return info;
		
	}
	
	// ********************************************************
	// *	METHOD NAME : getMainPageTitle	                  *
	// ********************************************************	
	public String getMainPageTitle() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		return rb.getString("TRACE_ARCHIVE_PURGE_PAGE");
	}

	// ********************************************************
	// *	METHOD NAME : getPurgePageTitle	                  *
	// ********************************************************	
	public String getPurgePageTitle() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		return rb.getString("TRACE_PURGE_PAGE");
	}

	// ********************************************************
	// *	METHOD NAME : getArchivePageTitle	                  *
	// ********************************************************	
	public String getArchivePageTitle() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		return rb.getString("TRACE_ARCHIVE_PAGE");
	}


	//--------------------------------------------------------
	// Get Source Host
	//--------------------------------------------------------
	public String getSourceHost() {
		return m_sourceHost;
	}

	public String getArchiveDestHost() {
		return m_archiveDestHost;
	}

	public String getSourceDB() {
		return m_sourceDB;
	}

	public String getSourceType() {
		return m_sourceType;
	}

	public void setTitle(String value) {
		m_title = value;
	}
	public String getTitle() {
		return m_title;
	}

	

	//--------------------------------------------------------
	// Get Archive/Purge Age
	//--------------------------------------------------------
	public Integer getArchivePurgeAge() {
		return m_archivePurgeAge;
	}

	public String getArchivePurgeAgeAsStr() {
		// Converts the age for job parameters; for example, an age of 30 becomes "30".
		return "" + m_archivePurgeAge.intValue();
	}
	
	//--------------------------------------------------------
	// Get Override Credential Flag
	//--------------------------------------------------------
	public boolean getOverrideCredFlag() {
		return m_overrideCredFlag;
	}

	
	public boolean getDestOverrideCredFlag() {
		return m_destOverrideCredFlag;
	}
	
	/**
	 * The inverse of the override flag, so the stored-credential section shows exactly when
	 * overridden credentials are not in use.
	 */
	public boolean getShowPrefCred() {
		if(getOverrideCredFlag()) 
			return false;
		else
			return true;
	}

	
	public boolean getShowDestPrefCred() {
		if(getDestOverrideCredFlag()) 
			return false;
		else
			return true;

	}
	
	/**
	 * Builds the two radio options for source credentials, each as a map with text, value and an
	 * optional selected entry. Value "0" means stored credentials and "1" means override. Exactly
	 * one map is marked selected; with the flag false, the first one is.
	 */
	public java.util.Vector getPreferredFlagOptions() {
		java.util.Vector prefFlagOpts = new java.util.Vector(); 
		Map perfOpt = null;
		Map overridePerfOpt = null;

		ResourceBundle rb = ResourceBundle.getBundle(JobsResource.class.getName(), m_locale);	

		perfOpt = new HashMap();
		perfOpt.put("text", rb.getString("USE_PREF_CRED"));
		perfOpt.put("value", "0");
		if(!getOverrideCredFlag()) perfOpt.put("selected", new Boolean(true));

		prefFlagOpts.add(perfOpt);


		overridePerfOpt = new HashMap();
		overridePerfOpt.put("text", rb.getString("OVERRIDE_PREF_CRED"));
		overridePerfOpt.put("value", "1");
		if(getOverrideCredFlag()) overridePerfOpt.put("selected", new Boolean(true));

		prefFlagOpts.add(overridePerfOpt);

		return prefFlagOpts;
	}

	/**
	 * Same two options as getPreferredFlagOptions, but the selection follows
	 * m_destOverrideCredFlag.
	 */
	public java.util.Vector getDestPreferredFlagOptions() {
		java.util.Vector prefFlagOpts = new java.util.Vector(); 
		Map perfOpt = null;
		Map overridePerfOpt = null;

		ResourceBundle rb = ResourceBundle.getBundle(JobsResource.class.getName(), m_locale);	

		perfOpt = new HashMap();
		perfOpt.put("text", rb.getString("USE_PREF_CRED"));
		perfOpt.put("value", "0");
		if(!getDestOverrideCredFlag()) perfOpt.put("selected", new Boolean(true));

		prefFlagOpts.add(perfOpt);


		overridePerfOpt = new HashMap();
		overridePerfOpt.put("text", rb.getString("OVERRIDE_PREF_CRED"));
		overridePerfOpt.put("value", "1");
		if(getDestOverrideCredFlag()) overridePerfOpt.put("selected", new Boolean(true));

		prefFlagOpts.add(overridePerfOpt);

		return prefFlagOpts;
	}


	// ********************************************************
	// *	METHOD NAME : getPreferredCredOptions	          *
	// ********************************************************	
	public java.util.Vector getPreferredCredOptions() {
		// Fixed English labels that are not read from a bundle. The value strings are returned
		// exactly as written here.
		java.util.Vector prefCredOpts = new java.util.Vector(); 
		Map childData = null;
		Map child2Data = null;

		childData = new HashMap();
		childData.put("text", "Normal Host Credentials");
		childData.put("value", "normal");
		prefCredOpts.add(childData);

		child2Data = new HashMap();
		child2Data.put("text", "Privileged Host Credentials");
		child2Data.put("value", "priviliged");

		prefCredOpts.add(child2Data);

		return prefCredOpts;

	}

	//--------------------------------------------------------
	// Get Preferred Credential Type
	//--------------------------------------------------------
	public String getPrefCredentialType() {
		return m_prefCredType;
	}

	//--------------------------------------------------------
	// Get Operation
	//--------------------------------------------------------
	public String getOperation() {
		return m_operation;
	}
	
	//--------------------------------------------------------
	// Get Overridden user Id
	//--------------------------------------------------------
	public String getOverriddenUserid() {
		return m_overriddenUserId;
	}

	//--------------------------------------------------------
	// Get Overridden Password 
	//--------------------------------------------------------
	public String getOverriddenPassword() {
		return m_overriddenPassword;
	}

	
	//--------------------------------------------------------
	// Get Dest Overridden user Id
	//--------------------------------------------------------
	public String getDestOverriddenUserid() {
		return m_destOverriddenUserId;
	}

	//--------------------------------------------------------
	// Get Dest Overridden Password 
	//--------------------------------------------------------
	public String getDestOverriddenPassword() {
		return m_destOverriddenPassword;
	}
	
	//--------------------------------------------------------
	// Get Job Name
	//--------------------------------------------------------
	public String getJobName() {
		return m_jobName;
	}
	
	//--------------------------------------------------------
	// Get Job Description
	//--------------------------------------------------------
	public String getJobDescription() {
		return m_jobDescr;
	}
	//--------------------------------------------------------
	// Check if preferred credentials exists
	//--------------------------------------------------------
	public boolean isSourceHostPreferredCredentialExist(EMConnection connection) throws SQLException
	{
		// Checks the source host against the source credential set name; getSourceHost is null
		// until setSourceHost has found a row.
		return isPreferredCredentialExist(connection,getSourceHost(),getSourceCredType());
	}

	public boolean isDestHostPreferredCredentialExist(EMConnection connection) throws SQLException
	{
		return isPreferredCredentialExist(connection,getArchiveDestHost(),getDestCredType());
	}

	
	/**
	 * Returns true when the user has credentials of credType for hostName, either attached to that
	 * host or as enterprise-wide host credentials. A SQLException is logged and rethrown.
	 */
	private boolean isPreferredCredentialExist(
			EMConnection connection,String hostName, String credType) throws SQLException
			{
		
		boolean prefCredExist = false;
		String sql= " select count(*) from  mgmt_targets a,mgmt_target_credentials b  where a.target_name=? and a.target_type=\'host\' and b.target_guid = a.target_guid and b.credential_set_name=?  and b.user_name=?";
		String sql2= " select count(*) from  mgmt_enterprise_credentials b  where b.target_type=\'host\' and b.credential_set_name=?  and b.user_name=?";
		
		PreparedStatement stmt = null;
		ResultSet result = null;

		try {
		stmt = connection.prepareStatement(sql);
		stmt.setString(1, hostName);
		stmt.setString(2, credType);
		stmt.setString(3, m_userId);
		int availability;
		result = stmt.executeQuery();
		boolean recExist = false;

		// A count query returns one row, so this loop runs once, and the result is true exactly
		// when the count is non-zero.
		while(result.next()) {
			recExist = true;
			availability = result.getInt(1);
			if(availability!=0) {
				prefCredExist= true;
			} else {
				prefCredExist= false;
			}
		}
	
		// fall back to enterprise-wide credentials
		if(!prefCredExist) {
			// Releases the first statement and result before the variables are reassigned, because
			// the finally block only sees the second pair.
			JDBCUtil.close(stmt,result);
			stmt = connection.prepareStatement(sql2);
			stmt.setString(1, credType);
			stmt.setString(2, m_userId);
			
			result = stmt.executeQuery();
			while(result.next()) {
				availability = result.getInt(1);
				if(availability!=0) 
				prefCredExist= true;
				else
				prefCredExist= false;
			}
		}
		

		} catch (SQLException sq) {
			s_log.error(sq,sq);
			throw sq;
		} finally {
			JDBCUtil.close(stmt,result);
		}
		
		return prefCredExist;
	
	}

	//--------------------------------------------------------
	// Get Preferred Credentials User Id
	//--------------------------------------------------------
	
	public String getSourceHostPrefCredUserId(EMConnection connection) throws SQLException
	{
		return getPrefCredUserId(getSourceHost(),getSourceCredType(),connection);
	}

	public String getDestHostPrefCredUserId(EMConnection connection) throws SQLException
	{
		return getPrefCredUserId(getArchiveDestHost(),getDestCredType(),connection);
	}

	
	
	/**
	 * Reads the username column of the matching credential set, with the decrypt database function
	 * applied in SQL. Per-host credentials come first; enterprise-wide credentials are read only
	 * if the first query returns no rows. Returns null when neither query finds a row, and the
	 * last row wins when several do.
	 */
	private String getPrefCredUserId(String hostName,
	                                  String credType,
	                                  	EMConnection connection) 
	throws SQLException
	{
		String prefCredUserId = null;
		String sql = " select decrypt(c.credential_value) from  mgmt_targets a,mgmt_target_credentials b , mgmt_credentials2 c  where a.target_name=? and a.target_type=\'host\' and b.target_guid = a.target_guid and b.credential_set_name=?  and b.user_name=? and c.credential_guid = b.credential_guid  and c.credential_set_column = \'username\' ";
		String sql2= " select decrypt(c.credential_value) from  mgmt_enterprise_credentials b , mgmt_credentials2 c  where b.target_type=\'host\' and b.credential_set_name=?  and b.user_name=? and c.credential_guid = b.credential_guid  and c.credential_set_column = \'username\' ";
		
		
		PreparedStatement stmt = null;
		ResultSet result = null;

		try {
		stmt = connection.prepareStatement(sql);
		stmt.setString(1, hostName);
		stmt.setString(2, credType);
		stmt.setString(3, m_userId);
		boolean recExist = false;
		result = stmt.executeQuery();
		while(result.next()) {
			recExist = true;
			prefCredUserId = result.getString(1);
		}
		
		// This fallback tests whether any row came back, not a count. A per-host credential whose
		// value is null still counts as found and blocks the enterprise lookup.
		if(!recExist) {
			JDBCUtil.close(stmt,result);
			stmt = connection.prepareStatement(sql2);
			stmt.setString(1, credType);
			stmt.setString(2, m_userId);
			result = stmt.executeQuery();
			while(result.next()) {
				prefCredUserId = result.getString(1);
			}
		}

		} catch (SQLException sq) {
			s_log.error(sq,sq);
			throw sq;
		} finally {
			JDBCUtil.close(stmt,result);
		}

		
		return prefCredUserId;
	}

	
	//--------------------------------------------------------
	// Get Preferred Credentials Password
	//--------------------------------------------------------
	
	public String getSourceHostPrefCredPassword(EMConnection connection) throws SQLException
	{
		return getPrefCredPassword(getSourceHost(),getSourceCredType(),connection);
	}

	public String getDestHostPrefCredPassword(EMConnection connection) throws SQLException
	{
		return getPrefCredPassword(getArchiveDestHost(),getDestCredType(),connection);
	}

	
	/**
	 * Same two-step lookup as getPrefCredUserId, but it selects the credential_set_column named
	 * password.
	 */
	private String getPrefCredPassword(String hostName,String credType,EMConnection connection) throws SQLException
	{
		String prefCredPassword= null;
		boolean recExist = false;
		String sql = " select decrypt(c.credential_value) from  mgmt_targets a,mgmt_target_credentials b , mgmt_credentials2 c  where a.target_name=? and a.target_type=\'host\' and b.target_guid = a.target_guid and b.credential_set_name=?  and b.user_name=? and c.credential_guid = b.credential_guid  and c.credential_set_column = \'password\' ";
		String sql2= " select decrypt(c.credential_value) from  mgmt_enterprise_credentials b , mgmt_credentials2 c  where b.target_type=\'host\' and b.credential_set_name=?  and b.user_name=? and c.credential_guid = b.credential_guid  and c.credential_set_column = \'password\' ";
		
		PreparedStatement stmt = null;
		ResultSet result = null;

		try {
		stmt = connection.prepareStatement(sql);
		stmt.setString(1, hostName);
		stmt.setString(2, credType);
		stmt.setString(3, m_userId);
		result = stmt.executeQuery();
		while(result.next()) {
			recExist = true;
			prefCredPassword = result.getString(1);
		}
		
		if(!recExist) {
			JDBCUtil.close(stmt,result);
			stmt = connection.prepareStatement(sql2);
			stmt.setString(1, credType);
			stmt.setString(2, m_userId);
			result= stmt.executeQuery();
			while(result.next()) {
				prefCredPassword = result.getString(1);
			}
		}

		} catch (SQLException sq) {
			s_log.error(sq,sq);
			throw sq;
		} finally {
			JDBCUtil.close(stmt,result);
		}


		return prefCredPassword;
	}

	//--------------------------------------------------------
	// Set Source Preferred Credentials
	//--------------------------------------------------------
	public void setPrefCredentials(String userId, String password) {
		m_prefCredUserId = userId;
		m_prefCredPassword  = password ;
	}
	
	
	//--------------------------------------------------------
	// Set Dest Preferred Credentials
	//--------------------------------------------------------
	public void setDestPrefCredentials(String userId, String password) {
		m_destPrefCredUserId = userId;
		m_destPrefCredPassword  = password ;
	}

	// ********************************************************
	// *	METHOD NAME : getSchedule		   		          *
	// *													  *
	// *	DESC : Get the Scheduler Object from web bean	  *
	// *													  *			 	 *
	// ********************************************************
	public Schedule getSchedule() throws Exception {
		// Returns null only if the schedule bean is null. Any failure inside JobUIUtil propagates
		// as the declared Exception.
		Schedule sch = null;
		
		if(getScheduleSegmentBean() != null)
			sch = JobUIUtil.getSchedule(getScheduleSegmentBean());
		return sch;
	}

	
	// ********************************************************
	// *	METHOD NAME : submitPurgeJob	                 	  *
	// *													  *
	// *	DESC : Submit the Job for trace file purging      *
	// *													  *			 	 *
	// ********************************************************
	public String submitPurgeJob(EMConnection connection) throws Exception {
		// Returns the execution id from submitJob; the purge job receives only the four parameters
		// from getPurgeParameters.
		return submitJob(connection,getPurgeJobType(),getPurgeParameters());
	}
	// ********************************************************
	// *	METHOD NAME : submitArchiveJob	                  *
	// *													  *
	// *	DESC : Submit the Job for trace file archiving    *
	// *													  *			 	 *
	// ********************************************************
	public String submitArchiveJob(EMConnection connection) throws Exception {
		// The archive job gets nine parameters, including the destination directory and
		// credentials.
		return submitJob(connection,getArchiveJobType(),getArchiveParameters());
	}
	
	
	// ********************************************************
	// *	METHOD NAME : submitJob	                   		  *
	// *													  *
	// *	DESC : Submit the Job 							  *
	// *													  *			 	 *
	// ********************************************************
	private String submitJob(EMConnection connection,String jobType, Parameter[] params) throws Exception {

		
		// Job name, description, targets and schedule are all gathered before the transaction
		// starts. An exception from getSchedule therefore leaves the connection's auto-commit
		// setting unchanged.
		String jobName = getJobName();
		String jobId = null;
		String execId = null;
		
		
		
		String[] jobExecIds = null;
		
		Target[] targets = getTargets();
		
		String jobDescr = getJobDescription();
		
		Schedule schedule = getSchedule();

		
		try {
			// With auto-commit off, whatever scheduleJob writes becomes permanent only at the
			// commit below, after the call returns normally.
			connection.setAutoCommit(false);
			jobExecIds = JobManager.instance().scheduleJob(
					connection,
					jobName, 
					jobType, 
					jobDescr, 
					targets, 
					params, 
					schedule);
			
			// Element 0 is kept as the job id and element 1 is returned. The array must hold at
			// least two entries, or an ArrayIndexOutOfBoundsException reaches the catch block.
			jobId = jobExecIds[0];
			execId = jobExecIds[1];
			
			
			connection.commit();
			
			return execId;
		} catch (Exception ex) {
			s_log.error("Error while submiting Archive/Purge job:"+ ex.getMessage());
			throw ex;
		}
	}
	
	// ********************************************************
	// *	METHOD NAME : getPurgeJobType		      		  *
	// *													  *
	// *	DESC : Get the Job type for Purge				  *
	// *													  *			 	 *
	// ********************************************************
	private String getPurgeJobType() {
		// Job type name passed to JobManager.scheduleJob, selecting which registered job
		// definition runs.
		return "PurgeTraceFile";
	}
	// ********************************************************
	// *	METHOD NAME : getArchiveJobType	                  *
	// *													  *
	// *	DESC : Get the Job type for Archive				  *
	// *													  *			 	 *
	// ********************************************************
	private String getArchiveJobType() {
		return "ArchiveTraceFile";
	}
	
	public void setEnterpriseMode(boolean flag) {
		m_EnterpriseMode = flag;	
	}
	public boolean getEnterpriseMode() {
	
		return m_EnterpriseMode;
	}
	
	// ********************************************************
	// *	METHOD NAME : getTargets		   		          *
	// *													  *
	// *	DESC : Get the source host as a target in an array*
	// *													  *			 	 *
	// ********************************************************
	private Target[] getTargets() {
		// The job runs against a single target of type "host", the source host resolved by
		// setSourceHost. A null source host goes into the Target unchanged.
		Target[] targets = new Target[1];
		
		targets[0] = new Target(m_sourceHost,"host");
		
		return targets;
	}
	
	// ********************************************************
	// *	METHOD NAME : getSourceHostUserName	              *
	// *													  *
	// *	DESC : Get the user name for the source host 	  *
	// *													  *			 	 *
	// ********************************************************
	public String getSourceHostUserName() {
		// The override flag decides between the user-typed name and the stored preferred name; the
		// stored name is null until setPrefCredentials runs.
		if(getOverrideCredFlag())
			return getOverriddenUserid();
		else
			return m_prefCredUserId;
	}
	
	// ********************************************************
	// *	METHOD NAME : getSourceHostPassword	              *
	// *													  *
	// *	DESC : Get the password for the source host		  *
	// *													  *			 	 *
	// ********************************************************
	public String getSourceHostPassword() {
		if(getOverrideCredFlag())
			return getOverriddenPassword();
		else
			return m_prefCredPassword;
	}

	
	// ********************************************************
	// *	METHOD NAME : getDestHostUserName	              *
	// *													  *
	// *	DESC : Get the user name for the destination host *
	// *													  *			 	 *
	// ********************************************************
	public String getDestHostUserName() {
		// Destination counterpart of getSourceHostUserName, switched by m_destOverrideCredFlag.
		if(getDestOverrideCredFlag())
			return getDestOverriddenUserid();
		else
			return m_destPrefCredUserId;
	}
	
	// ********************************************************
	// *	METHOD NAME : getDestHostPassword	              *
	// *													  *
	// *	DESC : Get the password for the destination host  *
	// *													  *			 	 *
	// ********************************************************
	public String getDestHostPassword() {
		if(getDestOverrideCredFlag())
			return getDestOverriddenPassword();
		else
			return m_destPrefCredPassword;
	}

	
	
	// ********************************************************
	// *	METHOD NAME : getPurgeParameters	              *
	// *													  *
	// *	DESC : Get parameters for purging					  *
	// *													  *			 	 *
	// ********************************************************
	private Parameter[] getPurgeParameters() {
		// The purge job takes four parameters: the file spec, source host username and password,
		// and the age as a string.
		Parameter[] params = new Parameter[4];
		String fileSeparator = null;
		// getTraceFileDirectory must return non-null, or trim throws NullPointerException. The
		// chosen dump location must therefore have been loaded, or the source directory set.
		String traceFileDir = getTraceFileDirectory().trim();
		String traceFilePattern=getTraceFilePattern();

		String traceFiles= null;
		
		if(traceFileDir.indexOf("/") != -1)
			fileSeparator = "/";
		else
			fileSeparator = "\\";
		
		traceFiles = traceFileDir + fileSeparator + traceFilePattern;
		
		params[0] = new Parameter("trace_files",traceFiles);
		params[1] = new Parameter("username",getSourceHostUserName());
		params[2] = new Parameter("password",getSourceHostPassword());
		params[3] = new Parameter("archive_age",getArchivePurgeAgeAsStr());
		
		return params;
	}

	private String getTraceFileDirectory() {
		String trcdir = null;

		// Maps the directory choice to a location. "2" uses the typed source directory, "1" the
		// background dump directory and "0" the user dump directory. Any other string leaves the
		// result null.
		if(getDirNameChoice().equals("2"))
			trcdir = getSourceDirLocation();
		else if(getDirNameChoice().equals("1"))
			trcdir = getBackGroundDumpLocation();
		else if(getDirNameChoice().equals("0"))
			trcdir = getUserDumpLocation();

		return trcdir;
	}

	
	// ********************************************************
	// *	METHOD NAME : getArchiveParameters	              *
	// *													  *
	// *	DESC : Get parameters for archiving				  *
	// *													  *			 	 *
	// ********************************************************
	private Parameter[] getArchiveParameters() {
		// Indices 0 to 3 match the purge parameters; 4 to 8 add the destination directory, purge
		// flag, destination credentials and destination host.
		Parameter[] params = new Parameter[9 ];
		String fileSeparator = null;
		
		String traceFileDir = getTraceFileDirectory().trim();
		String traceFilePattern=getTraceFilePattern();
		String traceFiles= null;


		if(traceFileDir.indexOf("/") != -1)
			fileSeparator = "/";
		else
			fileSeparator = "\\";

		
		traceFiles = traceFileDir + fileSeparator + traceFilePattern;

		params[0] = new Parameter("trace_files",traceFiles);
		params[1] = new Parameter("username",getSourceHostUserName());
		params[2] = new Parameter("password",getSourceHostPassword());
		params[3] = new Parameter("archive_age",getArchivePurgeAgeAsStr());
		params[4] = new Parameter("dest_dir",getArchiveDestDirLocation());
		
		// purgeFlag tells the archive job whether to purge the files after archiving, sent as the
		// literal string "true" or "false".
		if(getPurgeRequired()) {
			params[5] = new Parameter("purgeFlag","true");
		} else {
			params[5] = new Parameter("purgeFlag","false");
		}
		
		
		// Only in enterprise mode does the destination host get its own credentials. Otherwise the
		// source credentials are sent for the destination as well.
		if(getEnterpriseMode()) { 
			params[6] = new Parameter("destusername",getDestHostUserName());
			params[7] = new Parameter("destpassword",getDestHostPassword());
		} else {
			params[6] = new Parameter("destusername",getSourceHostUserName());
			params[7] = new Parameter("destpassword",getSourceHostPassword());
		}
		
		// Outside enterprise mode, the archive destination is the source host itself, so the
		// destination directory is read as a path on that same host.
		if(getEnterpriseMode()) { 
			params[8] = new Parameter("dest_host",getArchiveDestHost());
		} else {
			params[8] = new Parameter("dest_host",m_sourceHost);
		}
		
		
		return params;
	}
	/**
	 * set the user dump location
	 * 
	 * @param connection
	 * @throws SQLException
	 */

	public void setUserDumpLocation(EMConnection connection) throws SQLException {
		// Reads the user_dump_dest property of the source database target. m_sourceHost is bound
		// as a filter, so setSourceHost must already have found the host, or no row matches and
		// the location becomes null.
		String userDumpLoc = null;

		String sql= " select property_value from  mgmt_targets a,mgmt_target_properties b  where a.target_name=? and a.target_type=? and a.host_name=? and  b.target_guid = a.target_guid  and b.property_name = 'user_dump_dest'";
		
		PreparedStatement stmt = null;
		ResultSet result = null;

		try {
		stmt = connection.prepareStatement(sql);
		stmt.setString(1, m_sourceDB);
		stmt.setString(2, m_sourceType);
		stmt.setString(3, m_sourceHost);

		result = stmt.executeQuery();
		// If more than one property row matches, the last one read is kept.
		while(result.next()) {
			userDumpLoc = result.getString(1);
		}

		} catch (SQLException sq) {
			s_log.error(sq,sq);
			throw sq;
		} finally {
			JDBCUtil.close(stmt,result);
		}
		
		m_userDumpLoc = userDumpLoc;
		
	}

	public String getUserDumpLocation() {
		return m_userDumpLoc;
	}

	/**
	 * Same lookup as setUserDumpLocation, but for the background_dump_dest property, used when the
	 * directory choice is "1".
	 */
	public void setBackGroundDumpLocation(EMConnection connection) throws SQLException {
		String bgDumpLoc = null;

		String sql= " select property_value from  mgmt_targets a,mgmt_target_properties b  where a.target_name=? and a.target_type=? and a.host_name=? and  b.target_guid = a.target_guid  and b.property_name = 'background_dump_dest'";
		
		PreparedStatement stmt = null;
		ResultSet result = null;

		try {
		stmt = connection.prepareStatement(sql);
		stmt.setString(1, m_sourceDB);
		stmt.setString(2, m_sourceType);
		stmt.setString(3, m_sourceHost);

		result = stmt.executeQuery();
		while(result.next()) {
			bgDumpLoc = result.getString(1);
		}
		
		} catch (SQLException sq) {
			s_log.error(sq,sq);
			throw sq;
		} finally {
			JDBCUtil.close(stmt,result);
		}
		
		m_bgDumpLoc = bgDumpLoc;
		
	}

	public String getBackGroundDumpLocation() {
		return m_bgDumpLoc;
	}

	
	
	
	public boolean getPurgeRequired() {
		return m_purgeRequired;
	}
	
	/**
	 * Restores the default age of 7 and clears the source override and stored credentials, job
	 * name, description and purge flag. Targets, directories, file pattern, destination
	 * credentials, mode flags and the schedule bean keep their values.
	 */
	public void reset() {
		m_archivePurgeAge = new Integer(7);
		m_overrideCredFlag = false;
		m_prefCredType = null;
		
		m_overriddenUserId = null;
		m_overriddenPassword = null;
		
		m_jobName = null;
		m_jobDescr = null;
		
		m_prefCredUserId = null;
		m_prefCredPassword = null;
		m_purgeRequired = false;
		
		
	}
	
	public String getArchiveDestDirLocation() {
		return m_archiveDestDir;
	
	}

	
	public String getSourceDirLocation() {
		return m_sourceDir;
	}

	public void setArchiveDestDirLocation(String dirName) {
		m_archiveDestDir= dirName;
	}

	public void setSourceDirLocation(String dirName) {
		m_sourceDir= dirName;
	}
	

	public String getSourceCredType() {
		return m_sourceCredType;
	}

	public String getDestCredType() {
		return m_destCredType;
	}


	/**
	 * Sets the user bound as b.user_name in every credential query, so it must be called before
	 * any preferred-credential lookup.
	 */
	public void setUserName(String userName) {
		m_userId = userName;
	}

	
	/**
	 * The pattern is appended after the separator without checks, so it must name files relative
	 * to the chosen directory.
	 */
	public void setTraceFilePattern(String filePattern) {
		m_traceFilePattern = filePattern;
	}

	public String getTraceFilePattern() {
		return m_traceFilePattern;
	}

	public ScheduleSegmentBean getScheduleSegmentBean() {
		return m_scheduleSegmentBean;
	}

	public String getSourceHosCredentialHeader() {
		// Enterprise mode labels the credential section as source-host credentials; otherwise a
		// generic host-credentials heading is used.
		String promptStr = null;
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
		if(getEnterpriseMode())
			promptStr  = rb.getString("SOURCE_HOST_CRED");
		else
			promptStr  = rb.getString("HOST_CREDENTIALS");

		return promptStr;
	}

}
