/*
 * Holds the state of the alert log archive and purge dialogs for one database target, builds
 * localized prompts and messages for them, and submits the matching job. The source host, alert
 * log file path and stored host credentials are read from repository tables through a
 * caller-supplied EMConnection. Call setSourceDB, setSourceType and setUserName before
 * setSourceHost, and call setSourceHost before setAlertLogFileName or any credential lookup,
 * because those queries bind the fields these calls fill. When the user submits, submitPurgeJob or
 * submitArchiveJob builds the job parameters from the current field values and schedules one job
 * against the source host in a single transaction.
 */
package oracle.sysman.emo.log;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.ListDataObjectList;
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

/**
 * This is the bean maintains the states of all UI elements involved in dialogs 
 * on host alert log file ,handles validations on the data entered, 
 * and jobs submission and scheduling of jobs.
 */
public class ArchivePurgeBean {
	
	/**
	 * Logger Instance
	 */
	private static final Category s_log  = Category.getInstance("emo.log.alertlog");
	/**
	 * Host target type
	 */
	private static final String m_hostType = "host";

	/**
	 * Passed directly to every ResourceBundle lookup below; getLocale applies the default locale
	 * when it is null, but the lookups do not call it.
	 */
	private Locale m_locale = null;
	/**
	 * Filled from the repository by setSourceHost(EMConnection), not by a plain setter; it becomes
	 * the job target and is bound in the alert log file query.
	 */
	private String m_sourceHost = null;
	/**
	 * Console user name set by setUserName; every credential query binds it as the owner of the
	 * stored credential rows.
	 */
	private String m_userId = null;
	private String m_sourceType = null;
	private String m_archiveDestHost = null;
	private String m_archiveDestDir = null;
	private String m_sourceDB=null;
	private String m_title = null;
	/**
	 * Age value shared by the archive and purge paths; reset restores 7, and it is sent to the job
	 * and shown in the info messages as a plain decimal string.
	 */
	private Integer m_archivePurgeAge = new Integer(7);
	/**
	 * When true, the source host user name and password come from the overridden fields instead of
	 * the stored preferred credentials.
	 */
	private boolean m_overrideCredFlag = false;
	/**
	 * Destination counterpart of m_overrideCredFlag, read only for the destination credential
	 * getters.
	 */
	private boolean m_destOverrideCredFlag = false;
	private String m_prefCredType = null; // preferred credential type selected from the list
	private String m_operation = null;
	private String m_overriddenUserId = null;
	private String m_overriddenPassword = null;
	private String m_destOverriddenUserId = null;
	private String m_destOverriddenPassword = null;
	private String m_jobName = null;
	private String m_jobDescr = null;
	private String m_prefCredUserId = null;
	private String m_prefCredPassword = null;
	private String m_destPrefCredUserId = null;
	private String m_destPrefCredPassword = null;
	private String m_alertLogFileName = null;
	/**
	 * Sent to the archive job as purgeFlag "true" or "false" and chooses which archive info
	 * message is shown.
	 */
	private boolean m_purgeRequired = false;
	/**
	 * Credential set name bound in the source host credential queries; it stays at this default
	 * unless setSourceCredType changes it.
	 */
	private String m_sourceCredType = "HostCredsNormal";
	/**
	 * Credential set name bound in the destination host credential queries.
	 */
	private String m_destCredType = "HostCredsNormal";

	/**
	 * Chooses between prompt keys and decides whether the archive job gets separate destination
	 * credentials or reuses the source ones.
	 */
	private boolean m_EnterpriseMode = false;

	/**
	 * Created once in the constructor and never replaced, so getSchedule finds a segment unless a
	 * subclass overrides the getter.
	 */
	private ScheduleSegmentBean m_scheduleSegmentBean = null;

	private ListDataObjectList m_availableCredSets = null;

	public ArchivePurgeBean() {
		m_scheduleSegmentBean = new ScheduleSegmentBean();
	}

	public ListDataObjectList getAvailableCredSets() {
		return m_availableCredSets;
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

	public void setOperation(String opr) {
		m_operation = opr;
	}

	/**
	 * Looks up the host that runs the target named by m_sourceDB with type m_sourceType; if
	 * several rows match, the last one read wins. If no row matches or the query fails,
	 * m_sourceHost becomes null, and the SQLException is logged but not rethrown.
	 */
	public void setSourceHost(EMConnection connection) {
		String hostName = null;
		String sql = " select host_name from "
				+ " mgmt_targets where "
				+ " target_name=? "
				+ " and target_type=? ";

		PreparedStatement stmt = null;
		ResultSet result = null;
		try {
			stmt = connection.prepareStatement(sql);
			stmt.setString(1, m_sourceDB);
			stmt.setString(2, m_sourceType);
			result = stmt.executeQuery();
			while (result.next()) {
				hostName = result.getString(1);
			}

		} catch (SQLException sq) {
			s_log.error(sq, sq);
		} finally {
			// Runs on success and failure alike, so the statement and result set are closed before
			// m_sourceHost is assigned.
			JDBCUtil.close(stmt,result);	
		}

		m_sourceHost = hostName;
	}

	public void setSourceDB(String db) {
		m_sourceDB = db;
	}

	public void setSourceType(String type) {
		m_sourceType = type;
	}

	public void setArchiveDestHost(String host) {
		m_archiveDestHost = host;
	}

	public void setArchivePurgeAge(Integer age) {
		m_archivePurgeAge = age;
	}

	public void setOverrideCredFlag(boolean flag) {
		m_overrideCredFlag = flag;
	}

	public void setDestOverrideCredFlag(boolean flag) {
		m_destOverrideCredFlag = flag;
	}

	public void setPrefCredentialType(String type) {
		m_prefCredType = type;
	}

	public void setOverriddenUserId(String userId) {
		m_overriddenUserId = userId;
	}

	public void setOverriddenPassword(String password) {
		m_overriddenPassword = password;
	}
	public void setDestOverriddenUserId(String userId) {
		m_destOverriddenUserId = userId;
	}

	public void setDestOverriddenPassword(String password) {
		m_destOverriddenPassword = password;
	}
	public void setJobName(String jobName) {
		m_jobName = jobName;
	}

	public void setJobDescription(String jobDescr) {
		m_jobDescr = jobDescr;
	}

	public void setPurgeRequired(boolean flag) {
		m_purgeRequired = flag;
	}

	/**
	 * Returns the default locale when none has been set, without storing it in m_locale.
	 */
	public Locale getLocale() {
		Locale locale = m_locale;
		if (null == locale)
			locale = Locale.getDefault();
		return locale;
	}

	/**
	 * Enterprise mode shows the source host heading; otherwise the generic host credentials
	 * heading is used.
	 */
	public String getSourceHosCredentialHeader() {
		String promptStr = null;
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				m_locale);

		if (getEnterpriseMode()) {
			promptStr = rb.getString("SOURCE_HOST_CRED");
		} else {
			promptStr = rb.getString("HOST_CREDENTIALS");
		}
		return promptStr;
	}

	/**
	 * The label depends on the mode: in enterprise mode the prompt reads as a plain host,
	 * otherwise as the destination host.
	 */
	public String getHostPrompt() {
		String promptStr = null;
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				m_locale);

		if (getEnterpriseMode()) {
			promptStr = rb.getString("HOST");
		} else {
			promptStr = rb.getString("DEST_HOST");
		}
		return promptStr;
	}

	public String getUserNamePrompt() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				m_locale);
		return rb.getString("LOGON_USERNAME");
	}

	public String getPasswordPrompt() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				m_locale);
		return rb.getString("LOGON_PASSWORD");
	}

	public String getJobNamePrompt() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				m_locale);
		return rb.getString("JOB_NAME");
	}

	public String getDestDirLocPrompt() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				m_locale);
		return rb.getString("DEST_DIR_LOC");
	}

	public String getJobDescriptionPrompt() {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				m_locale);
		return rb.getString("JOB_DESCRIPTION");
	}

	/**
	 * The empty-field messages below reuse the localized prompt text, so the error names the field
	 * exactly as the page labels it.
	 */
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

	/**
	 * Formats the FIELD_EMPTY_ERROR pattern with the given label as argument {0}; for example,
	 * getJobNameEmptyErrMsg passes the JOB_NAME prompt text.
	 */
	public String getEmptyErrMsg(String field) {
		Object[] args = { field };

		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				m_locale);
		String info = MessageFormat.format(rb.getString("FIELD_EMPTY_ERROR"),
				args);

		return info;
	}

	/**
	 * Fills {0} with the age and {1} with the database name; with the default age, {0} is "7".
	 */
	public String getPurgeSelectionInfo() {
		String age = "" + m_archivePurgeAge.intValue();

		Object[] targs = { age,
				m_sourceDB };
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				m_locale);
		String info = MessageFormat.format(rb
				.getString("PURGE_SELECTION_INFO"), targs);

		return info;
	}

	public String getArchiveSelectionInfo() {
		String age = "" + m_archivePurgeAge.intValue();
		String info;

		Object[] targs = {
				age,
				m_sourceDB };
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				m_locale);

		// Uses the same arguments as the purge message, and picks the combined archive-and-purge
		// text when purging was requested.
		if(getPurgeRequired()){
			info = MessageFormat.format(rb
				.getString("ARCHIVE_PURGE_SELECTION_INFO"), targs);
		}
		else{
			info = MessageFormat.format(rb
					.getString("ARCHIVE_SELECTION_INFO"), targs);
		}

		return info;
	}

	public String getMainPageTitle() {

		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				m_locale);
		return rb.getString("ALERT_ARCHIVE_PURGE_PAGE");

	}

	public String getPurgePageTitle() {

		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				m_locale);
		return rb.getString("ALERT_PURGE_PAGE");

	}
	public String getArchivePageTitle() {

		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				m_locale);
		return rb.getString("ALERT_ARCHIVE_PAGE");

	}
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

	public Integer getArchivePurgeAge() {
		return m_archivePurgeAge;
	}

	public String getArchivePurgeAgeAsStr() {
		return "" + m_archivePurgeAge.intValue();
	}

	public boolean getOverrideCredFlag() {
		return m_overrideCredFlag;
	}

	public boolean getDestOverrideCredFlag() {
		return m_destOverrideCredFlag;
	}

	/**
	 * Shows the preferred credential region only while override is off, so the page displays
	 * either stored or typed credentials, never both.
	 */
	public boolean getShowPrefCred() {
		if (getOverrideCredFlag()) {
			return false;
		} else {
			return true;
		}
	}

	public boolean getShowDestPrefCred() {
		if (getDestOverrideCredFlag()) {
			return false;
		} else {
			return true;
		}
	}


	/**
	 * Builds the two entries of the source credential choice, each a map with text, value and
	 * sometimes selected. Value "0" means use preferred credentials and "1" means override them,
	 * and the current override flag marks exactly one entry as selected.
	 */
	public Vector getPreferredFlagOptions() {
		Vector prefFlagOpts = new Vector();
		ResourceBundle rb = ResourceBundle.getBundle(
			JobsResource.class.getName(), m_locale);
		Map perfOpt = new HashMap();
		perfOpt.put("text", rb.getString("USE_PREF_CRED"));
		perfOpt.put("value", "0");
		if (!getOverrideCredFlag()) perfOpt.put("selected", new Boolean(true));
		prefFlagOpts.add(perfOpt);
		Map overridePerfOpt = new HashMap();
		overridePerfOpt.put("text", rb.getString("OVERRIDE_PREF_CRED"));
		overridePerfOpt.put("value", "1");
		if (getOverrideCredFlag())
			overridePerfOpt.put("selected", new Boolean(true));
		prefFlagOpts.add(overridePerfOpt);
		return prefFlagOpts;
	}

	/**
	 * Same two entries as getPreferredFlagOptions, but the selection follows the destination
	 * override flag.
	 */
	public Vector getDestPreferredFlagOptions() {
		Vector prefFlagOpts = new Vector();
		ResourceBundle rb = ResourceBundle.getBundle(
			JobsResource.class.getName(), m_locale);
		Map perfOpt = new HashMap();
		perfOpt.put("text", rb.getString("USE_PREF_CRED"));
		perfOpt.put("value", "0");
		if (!getDestOverrideCredFlag()) perfOpt.put("selected", new Boolean(true));
		prefFlagOpts.add(perfOpt);
		Map overridePerfOpt = new HashMap();
		overridePerfOpt.put("text", rb.getString("OVERRIDE_PREF_CRED"));
		overridePerfOpt.put("value", "1");
		if (getDestOverrideCredFlag())
			overridePerfOpt.put("selected", new Boolean(true));
		prefFlagOpts.add(overridePerfOpt);
		return prefFlagOpts;
	}

	/**
	 * The labels are fixed English strings, not looked up from a bundle, and the values are
	 * returned exactly as written here.
	 */
	public Vector getPreferredCredOptions() {
		Vector prefCredOpts = new Vector();
		Map childData = new HashMap();
		childData.put("text", "Normal Host Credentials");
		childData.put("value", "normal");
		prefCredOpts.add(childData);
		Map child2Data = new HashMap();
		child2Data.put("text", "Privileged Host Credentials");
		child2Data.put("value", "priviliged");
		prefCredOpts.add(child2Data);

		return prefCredOpts;

	}

	public String getPrefCredentialType() {
		return m_prefCredType;
	}

	public String getOperation() {
		return m_operation;
	}

	public String getOverriddenUserid() {
		return m_overriddenUserId;
	}

	public String getOverriddenPassword() {
		return m_overriddenPassword;
	}

	public String getDestOverriddenUserid() {
		return m_destOverriddenUserId;
	}

	public String getDestOverriddenPassword() {
		return m_destOverriddenPassword;
	}
	public String getJobName() {
		return m_jobName;
	}

	public String getJobDescription() {
		return m_jobDescr;
	}

	/**
	 * Depends on setSourceHost and setUserName having run, since it binds m_sourceHost and
	 * m_userId.
	 */
	public boolean isSourceHostPreferredCredentialExist(EMConnection connection)
			throws SQLException {		
		return isPreferredCredentialExist(connection, getSourceHost(),
				getSourceCredType());
	}

	public boolean isDestHostPreferredCredentialExist(EMConnection connection)
			throws SQLException {
		return isPreferredCredentialExist(connection, getArchiveDestHost(),
				getDestCredType());
	}

	/**
	 * Checks in two stages. First it counts credentials stored for this host target, credential
	 * set and console user. Only if that count is zero does it count enterprise-wide host
	 * credentials for the same set and user. For example, a host count of 0 and an enterprise
	 * count of 1 returns true, and a host count of 2 returns true without the second query. Each
	 * count query returns a single row, so each loop body runs once.
	 */
	private boolean isPreferredCredentialExist(EMConnection connection,
			String hostName, String credType) throws SQLException {

		boolean prefCredExist = false;

		String sql = " select count(*) from "
				+ " mgmt_targets a,mgmt_target_credentials b "
				+ " where a.target_name=? and a.target_type='host' "
				+ " and b.target_guid = a.target_guid "
				+ " and b.credential_set_name=? "
				+ " and b.user_name=?";

		String sql2 = " select count(*) from "
				+ " mgmt_enterprise_credentials b "
				+ " where b.target_type='host' "
				+ " and b.credential_set_name=? " 
				+ " and b.user_name=?";

		PreparedStatement stmt = null;
		ResultSet result = null;
		try {
			stmt = connection.prepareStatement(sql);
			stmt.setString(1, hostName);
			stmt.setString(2, credType);
			stmt.setString(3, m_userId);
			result = stmt.executeQuery();

			boolean recExist = false;
			while (result.next()) {
				recExist = true;
				int availability = result.getInt(1);
				if (availability == 0) {
					prefCredExist = false;
				} else {
					prefCredExist = true;
				}
			}

			// The first pair is closed here because stmt and result are reassigned; the finally
			// block closes only the last pair.
			if (!prefCredExist) {
				JDBCUtil.close(stmt,result);	

				stmt = connection.prepareStatement(sql2);
				stmt.setString(1, credType);
				stmt.setString(2, m_userId);

				result = stmt.executeQuery();
				while (result.next()) {
					
					int availability = result.getInt(1);
					if (availability == 0) {
						prefCredExist = false;
					} else {
						prefCredExist = true;
					}
				}

			}

		} catch (SQLException sq) {
			// Logs and rethrows, so callers see the database failure instead of a false result.
			s_log.error(sq, sq);
			throw sq;
		} finally {
			JDBCUtil.close(stmt,result);	
		}

		return prefCredExist;
	}

	public String getSourceHostPrefCredUserId(EMConnection connection)
			throws SQLException {
		
		return getPrefCredUserId(getSourceHost(),getSourceCredType(),connection);

	}

	public String getDestHostPrefCredUserId(EMConnection connection)
			throws SQLException {
		return getPrefCredUserId(getArchiveDestHost(),
				getDestCredType(), connection);

	}

	/**
	 * Reads the username column of the stored credential, passing it through the database's
	 * decrypt function. It first looks for a host-specific row and falls back to the
	 * enterprise-wide row only when the first query returns no rows at all; a host row whose value
	 * is null does not trigger the fallback. If several rows match, the last one read wins.
	 */
	private String getPrefCredUserId(String hostName,String credType, EMConnection connection)
			throws SQLException {
		
		String prefCredUserId = null;

		String sql = " select decrypt(c.credential_value) from "
				+ " mgmt_targets a,mgmt_target_credentials b , mgmt_credentials2 c "
				+ " where a.target_name=? and a.target_type='host' "
				+ " and b.target_guid = a.target_guid "
				+ " and b.credential_set_name=? "
				+ " and b.user_name=? "
				+ " and c.credential_guid = b.credential_guid "
                + " and c.credential_set_column = 'username' ";

		String sql2 = " select decrypt(c.credential_value) from "
			+ " mgmt_enterprise_credentials b , mgmt_credentials2 c "
			+ " where b.target_type='host' "
			+ " and b.credential_set_name=? "
			+ " and b.user_name=? "
			+ " and c.credential_guid = b.credential_guid "
            + " and c.credential_set_column = 'username' ";

		PreparedStatement stmt = null;
		ResultSet result = null;
		try {
			stmt = connection.prepareStatement(sql);
			stmt.setString(1, hostName);
			stmt.setString(2, credType);
			stmt.setString(3, m_userId);
			result = stmt.executeQuery();
			boolean recExist = false;

			while (result.next()) {
				recExist = true;
				prefCredUserId = result.getString(1);
			}

			// recExist tracks rows returned, not whether a value was found, so this branch runs
			// only when no host-level row exists.
			if (!recExist) {
				JDBCUtil.close(stmt,result);	

				stmt = connection.prepareStatement(sql2);
				stmt.setString(1, credType);
				stmt.setString(2, m_userId);
				result = stmt.executeQuery();

				while (result.next()) {
					prefCredUserId = result.getString(1);
				}

			}

		} catch (SQLException sq) {
			s_log.error(sq, sq);
			throw sq;
		} finally {
			JDBCUtil.close(stmt,result);	
		}

		return prefCredUserId;
	}

	public String getSourceHostPrefCredPassword(EMConnection connection)
			throws SQLException {
		
		return getPrefCredPassword(getSourceHost(),
				getSourceCredType(), connection);
	}

	public String getDestHostPrefCredPassword(EMConnection connection)
			throws SQLException {
		
		return getPrefCredPassword(getArchiveDestHost(),
				getDestCredType(), connection);
	}

	/**
	 * Same two-stage lookup as getPrefCredUserId, but it reads the password column. It returns
	 * null when neither the host nor the enterprise level has a row.
	 */
	private String getPrefCredPassword(String hostName,String credType, EMConnection connection)
			throws SQLException {

		String prefCredPassword = null;
		String sql = " select decrypt(c.credential_value) from "
				+ " mgmt_targets a,mgmt_target_credentials b , mgmt_credentials2 c "
				+ " where a.target_name=? and a.target_type='host' "
				+ " and b.target_guid = a.target_guid "
				+ " and b.credential_set_name=? "
				+ " and b.user_name=? "
				+ " and c.credential_guid = b.credential_guid "
                + " and c.credential_set_column = 'password' ";

		String sql2 = " select decrypt(c.credential_value) from "
			+ " mgmt_enterprise_credentials b , mgmt_credentials2 c "
			+ " where b.target_type='host' "
			+ " and b.credential_set_name=? "
			+ " and b.user_name=? "
			+ " and c.credential_guid = b.credential_guid "
            + " and c.credential_set_column = 'password' ";

		PreparedStatement stmt = null;
		ResultSet result = null;

		try {
			stmt = connection.prepareStatement(sql);
			stmt.setString(1, hostName);
			stmt.setString(2, credType);
			stmt.setString(3, m_userId);

			boolean recExist = false;
			result = stmt.executeQuery();

			while (result.next()) {
				recExist = true;
				prefCredPassword = result.getString(1);
			}

			if (!recExist) {
				JDBCUtil.close(stmt,result);	

				stmt = connection.prepareStatement(sql2);
				stmt.setString(1, credType);
				stmt.setString(2, m_userId);
				result = stmt.executeQuery();

				while (result.next()) {
					prefCredPassword = result.getString(1);
				}

			}

		} catch (SQLException sq) {
			s_log.error(sq, sq);
			throw sq;
		} finally {
			JDBCUtil.close(stmt,result);	
		}

		return prefCredPassword;
	}

	/**
	 * Stores the looked-up preferred credentials; getSourceHostUserName and getSourceHostPassword
	 * return them only while the override flag is false.
	 */
	public void setPrefCredentials(String userId, String password) {
		m_prefCredUserId = userId;
		m_prefCredPassword = password;
	}

	public void setDestPrefCredentials(String userId, String password) {
		m_destPrefCredUserId = userId;
		m_destPrefCredPassword = password;
	}

	/**
	 * Converts the schedule segment's UI state into a Schedule, and returns null when no segment
	 * exists; submitJob passes that null on to JobManager.
	 */
	public Schedule getSchedule() throws Exception {
		Schedule sch = null;
		if (getScheduleSegmentBean() != null)
			sch = JobUIUtil.getSchedule(getScheduleSegmentBean());
		return sch;
	}

	/**
	 * Builds the parameters from the current field values, so set credentials, age and alert log
	 * file before calling.
	 */
	public String submitPurgeJob(EMConnection connection) throws Exception {
		return submitJob(connection, getPurgeJobType(),
				getPurgeParameters());
	}

	/**
	 * The archive parameters also need the destination directory and, in enterprise mode, the
	 * destination credentials.
	 */
	public String submitArchiveJob(EMConnection connection) throws Exception {
		return submitJob(connection, getArchiveJobType(),
				getArchiveParameters());
	}

	/**
	 * Turns auto-commit off so that scheduling the job and committing it form one transaction.
	 * scheduleJob returns an array whose first element is taken as the job id and whose second as
	 * the execution id; this method returns the execution id. Any failure rolls back and is
	 * rethrown, and the caller's auto-commit setting is restored in every case.
	 */
	private String submitJob(EMConnection connection, String jobType,
			Parameter[] params) throws Exception {
		String jobName = getJobName();
		String jobId = null;
		String execId = null;
		String[] jobExecIds = null;

		Target[] targets = getTargets();
		String jobDescr = getJobDescription();

		Schedule schedule = getSchedule(); // can be null
		boolean autoCommit = connection.getAutoCommit();
		try {
			try {
				connection.setAutoCommit(false);

				jobExecIds = JobManager.instance().scheduleJob(connection,
						jobName, // String jobName
						jobType, // String typeName
						jobDescr, targets, params, schedule);

				jobId = jobExecIds[0];
				execId = jobExecIds[1];

				connection.commit();
				return execId;

			} catch (Exception ex) {
				s_log.error("Error while submiting Archive/Purge job:"+ex.getMessage());
				try {
					// A failed rollback is only logged, so the exception thrown to the caller is
					// still the original scheduling failure.
					connection.rollback();
				} catch (SQLException rb) {
					s_log.error(rb, rb);
				}
				throw ex;

			}
		} finally {
			// Restores the value captured before the try, including when commit or rollback threw.
			connection.setAutoCommit(autoCommit);
		}
	}

	private String getPurgeJobType() {
		return "PurgeAlertLog";
	}

	private String getArchiveJobType() {
		return "ArchiveAlertLog";
	}

	public void setEnterpriseMode(boolean flag) {		
		m_EnterpriseMode = flag;
	}

	public boolean getEnterpriseMode() {
		return m_EnterpriseMode;
	}


	/**
	 * Always returns one host target built from m_sourceHost, so the job runs on the host that
	 * holds the alert log.
	 */
	private Target[] getTargets() { // can it be a multiple target from the login ?
		Target[] targets = null;

		targets = new Target[1];

		targets[0] = new Target(m_sourceHost, m_hostType);

		return targets;
	}

	/**
	 * Typed credentials win while override is on; otherwise the value stored by setPrefCredentials
	 * is returned, which may be null.
	 */
	public String getSourceHostUserName() {
		if (getOverrideCredFlag()) {
			return getOverriddenUserid();
		}
		return m_prefCredUserId;
	}

	/**
	 * Follows the same override rule as getSourceHostUserName, so the user name and password
	 * always come from the same source.
	 */
	public String getSourceHostPassword() {
		if (getOverrideCredFlag()) {
			return getOverriddenPassword();
		}
		return m_prefCredPassword;
	}

	/**
	 * Destination counterpart of getSourceHostUserName, controlled by the destination override
	 * flag.
	 */
	public String getDestHostUserName() {
		if (getDestOverrideCredFlag()) {
			return getDestOverriddenUserid();
		}
		return m_destPrefCredUserId;
	}

	public String getDestHostPassword() {
		if (getDestOverrideCredFlag()) {
			return getDestOverriddenPassword();
		}
		return m_destPrefCredPassword;
	}

	/**
	 * Four parameters in a fixed order: the log file path, source host user name and password, and
	 * the age as a string under purge_age.
	 */
	private Parameter[] getPurgeParameters() {

		Parameter[] params = new Parameter[4];

		params[0] = new Parameter("alert_log_file", getAlertLogFileName());
		params[1] = new Parameter("username", getSourceHostUserName());
		params[2] = new Parameter("password", getSourceHostPassword());
		params[3] = new Parameter("purge_age", getArchivePurgeAgeAsStr());

		return params;
	}

	/**
	 * Nine parameters in fixed positions. The first four match the purge job, except that the age
	 * is sent as archive_age; the remaining five carry the destination file, purge flag and
	 * destination access details.
	 */
	private Parameter[] getArchiveParameters() {

		Parameter[] params = new Parameter[9];

		params[0] = new Parameter("alert_log_file", getAlertLogFileName());
		params[1] = new Parameter("username", getSourceHostUserName());
		params[2] = new Parameter("password", getSourceHostPassword());
		params[3] = new Parameter("archive_age", getArchivePurgeAgeAsStr());


		String fileSeparator = null;
		String destFile = null;

		// The separator is '/' if the path contains one and backslash otherwise. For example,
		// "/u01/log/alert.log" with destination "/backup" gives "/backup/alert.log". The substring
		// keeps the leading separator, so the destination directory is joined without adding one.
		// If the path contains neither separator, index is -1 and dest_file is sent as null.
		String archiveFileFullName = getAlertLogFileName().trim();
		if(archiveFileFullName.indexOf("/") != -1)
			fileSeparator = "/";
		else
			fileSeparator = "\\";
		int index = archiveFileFullName.lastIndexOf(fileSeparator);
        if(index >= 0)  
        	destFile = getArchiveDestDirLocation() + archiveFileFullName.substring(index);
		
        params[4] = new Parameter("dest_file",destFile);

		// The job receives the flag as the literal text "true" or "false", not as a boolean.
		if(getPurgeRequired()) 	
		params[5] = new Parameter("purgeFlag","true");
		else
		params[5] = new Parameter("purgeFlag","false");

		// In enterprise mode, the destination user name and password come from the destination
		// credential fields. In the other mode, the source host credentials are reused for the
		// destination. The dest_host value also differs by mode, as written in each branch.
		if (getEnterpriseMode()) {
			params[6] = new Parameter("destusername", getDestHostUserName());
			params[7] = new Parameter("destpassword", getDestHostPassword());
			params[8] = new Parameter("dest_host", getSourceHost());

		} else {
			params[6] = new Parameter("destusername", getSourceHostUserName());
			params[7] = new Parameter("destpassword", getSourceHostPassword());
			params[8] = new Parameter("dest_host", getArchiveDestHost());

		}

		return params;
	}

	/**
	 * Reads the alert_log_file property of the target that matches m_sourceDB, m_sourceType and
	 * m_sourceHost, so setSourceHost must have run first. If several rows match, the last one read
	 * wins, and no match stores null. Failures are logged and rethrown.
	 */
	public void setAlertLogFileName(EMConnection connection) throws SQLException {
		String alertLogFileName = null;

		String sql = " select property_value from "
				+ " mgmt_targets a,mgmt_target_properties b "
				+ " where a.target_name=? and a.target_type=? and a.host_name=? "
				+ " and  b.target_guid = a.target_guid  "
				+ " and b.property_name = 'alert_log_file'";

		PreparedStatement stmt = null;
		ResultSet result = null;

		try {
			stmt = connection.prepareStatement(sql);
			stmt.setString(1, m_sourceDB);
			stmt.setString(2, m_sourceType);
			stmt.setString(3, m_sourceHost);
			result = stmt.executeQuery();
			while (result.next()) {
				alertLogFileName = result.getString(1);
			}

		} catch (SQLException sq) {
			s_log.error(sq, sq);
			throw sq;
		} finally {
			JDBCUtil.close(stmt,result);	
		}

		m_alertLogFileName = alertLogFileName;
	}

	public String getAlertLogFileName() {
		return m_alertLogFileName;
	}

	public boolean getPurgeRequired() {
		return m_purgeRequired;
	}

	/**
	 * Clears the per-job input and restores the default age of 7. Host, database, destination
	 * directory, enterprise mode, credential set names and every destination credential field keep
	 * their values.
	 */
	public void reset() {
		m_archivePurgeAge = new Integer(7);
		m_overrideCredFlag = false;
		m_prefCredType = null; // preferred credential type selected from the list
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
	public void setArchiveDestDirLocation(String dirName) {
		 m_archiveDestDir = dirName;
	}

	public String getSourceCredType() {
		return m_sourceCredType;
	}

	public String getDestCredType() {
		return m_destCredType;
	}
	/**
	 * Sets m_userId, which every preferred credential query binds as the owning console user.
	 */
	public void setUserName(String userName){
		m_userId = userName;
	}
	/**
	 * Returns the segment created in the constructor; the page binds to it, and getSchedule reads
	 * it back.
	 */
	public ScheduleSegmentBean getScheduleSegmentBean() {
		return m_scheduleSegmentBean;
	}

	


}
