/*
 * Collects the settings for one configuration job and submits it to the job system. Callers set
 * the target, parameters, description, optional name, schedule and an optional large parameter
 * through the accessors, and then call submitJob. submitJob builds the target and parameter
 * arrays, takes its schedule from either the schedule bean or the schedule segment bean, and
 * schedules the job through JobManager. It then writes the large parameter into the job's stored
 * CLOB and commits. If anything fails before that commit, the transaction is rolled back. When no
 * name was set, getJobName builds one from the job type, the target name and a value from the
 * repository sequence.
 */
package oracle.sysman.emo.config;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.CLOB;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.job.ui.JobUIUtil;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.schl.ScheduleSegmentBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Construct, initialise and dispatch a job.
 * 
 */
public class ConfigJobManager {

	private static final Category s_log = Category
			.getInstance(ConfigJobManager.class);
	/**
	 * Default value of m_jobSchedule; it is not consulted when the schedule is built in submitJob.
	 */
	private static String IMMEDIATE = "Immediately";
	public static final String CONFIG_TYPE_CLONEDB = "CONFIG_TYPE_CLONEDB";
	public static final String CONFIG_TYPE_CREATE_ASM = "CONFIG_TYPE_CREATE_ASM";
	/**
	 * submitJob uses this bean only while no schedule segment bean exists; see
	 * isScheduleBeanInUse.
	 */
	private ScheduleBean scheduleBean = null;
	private ScheduleSegmentBean scheduleSegmentBean = null;
	private Vector params = new Vector();
	private String configType = null;
	private EMConnection repConn = null;
	private String m_targetName = null;
	private String m_targetType = null;
	/**
	 * Caches the sequence value once it is read, so repeated name generation does not consume more
	 * sequence numbers.
	 */
	private int m_nextID = -1;
	private String m_jobDesc;
	private String m_jobName;
	private String m_jobId;
	private String m_execId;
	private String m_jobSchedule = IMMEDIATE;
	/**
	 * Starts as the construction time; the start-date and start-time setters change this calendar
	 * in place.
	 */
	private GregorianCalendar m_startTime = null;
	private Locale locale = null;
	/**
	 * Paired with m_largeParamValue; both must be non-null for submitJob to write the value into
	 * the job's CLOB.
	 */
	private String m_largeParamName = null;
	private String m_largeParamValue = null;

	/**
	 * The start time is initialised to the current time; the target, parameters and schedule must
	 * still be set before submitJob.
	 */
	public ConfigJobManager(String configType, EMConnection repConn,
			Locale locale) {
		setConfigType(configType);
		setLocale(locale);
		setRepConnection(repConn);
		m_startTime = new GregorianCalendar();
	}

	// accessors
	public String getConfigType() {
		return configType;
	}

	public void setConfigType(String configType) {
		this.configType = configType;
	}

	public EMConnection getRepConnection() {
		return repConn;
	}

	public void setRepConnection(EMConnection repConn) {
		this.repConn = repConn;
	}

	public String getTargetName() {
		return m_targetName;
	}

	public void setTargetName(String targetName) {
		m_targetName = targetName;
	}

	public String getTargetType() {
		return m_targetType;
	}

	public void addJobParameter(Parameter param) {
		params.add(param);
	}

	public void setTargetType(String targetType) {
		m_targetType = targetType;
	}

	public ScheduleBean getJobScheduleBean() {
		if (scheduleBean == null) { // default to immediate and one time only
			scheduleBean = new ScheduleBean();
			scheduleBean.init("now", "oneTimeOnly", "indefinite", -1, null,
					null, 0, 0, true);
			scheduleBean.set5MinuteAccuracy();
		}
		return scheduleBean;
	}

	public void setJobScheduleBean(ScheduleBean scheduleBean) {
		this.scheduleBean = scheduleBean;
	}

	/**
	 * Calling this even once creates the segment bean, which makes isScheduleBeanInUse false from
	 * then on, so submitJob uses the segment bean.
	 */
	public ScheduleSegmentBean getScheduleSegmentBean() {
		if (scheduleSegmentBean == null)
			scheduleSegmentBean = new ScheduleSegmentBean();

		return scheduleSegmentBean;
	}

	/**
	 * True only when a schedule bean has been created or set and no segment bean has been; in
	 * every other case submitJob asks JobUIUtil for a schedule from the segment bean.
	 */
	public boolean isScheduleBeanInUse() {
		if ((scheduleSegmentBean == null) && (scheduleBean != null)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Example: prefix "Config", target "DB1", id 42 gives "Config_DB1_000042".
	 */
	protected String getUniqueJobName(String prefix, int id) {
		// creates a unique job name using the prefix, target name and id
		String idStr = "" + id;
		String jobID = "000000";
		// Left-pads the id to six digits, e.g. 42 becomes "000042". An id longer than six
		// characters is used as it is.
		jobID = jobID.substring(0, Math.max(0, 6 - idStr.length())) + idStr;
		String jobName = prefix + "_" + m_targetName + "_" + jobID;

		// shorten job name to fit within the 64 char limit
		int maxJobName = 64;
		// The target name is cut by exactly the excess. For example, a 60-character target with
		// prefix "Config" and id 42 gives 74 characters, so the target is cut to 50 and the name
		// to 64. If the target name is no longer than the excess, the name is kept over the limit.
		if (jobName.length() > maxJobName) {
			int xtraChars = jobName.length() - maxJobName;
			if (m_targetName.length() > xtraChars) {
				jobName = prefix
						+ "_"
						+ m_targetName.substring(0, m_targetName.length()
								- xtraChars) + "_" + jobID;
			}
		}
		return jobName;
	}

	// job parameter accessors
	public void setJobDescription(String desc) {
		m_jobDesc = desc;
	}

	public String getJobDescription() {
		return m_jobDesc;
	}

	public void setJobName(String jobName) {
		m_jobName = jobName;
	}

	/**
	 * A blank or whitespace-only name is replaced once by a generated, upper-cased name such as
	 * "CONFIG_DB1_000042" and stored, so later calls return the same value. If getNextID returned
	 * -1, the name ends in "0000-1".
	 */
	public String getJobName() {
		if (m_jobName == null || m_jobName.trim().length() == 0) {
			if (m_nextID == -1) {
				m_nextID = getNextID();
			}
			m_jobName = getUniqueJobName(getJobType(), m_nextID).toUpperCase();
		}
		return m_jobName;
	}

	public void setJobId(String jobId) {
		m_jobId = jobId;
	}

	public String getJobId() {
		return m_jobId;
	}

	public void setExecId(String execId) {
		m_execId = execId;
	}

	public String getExecId() {
		return m_execId;
	}

	public void setJobSchedule(String schedule) {
		m_jobSchedule = schedule;
	}

	public String getJobSchedule() {
		return m_jobSchedule;
	}

	/**
	 * Only year, month and day are copied into calendar, so its time of day is kept. Text that
	 * does not parse in the locale's medium date style is logged and leaves calendar unchanged.
	 */
	protected void setDate(String value, GregorianCalendar calendar) {
		// parse date for a calendar, which you must supply
		DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM,
				getLocale());
		try {
			Date date = df.parse(value);
			GregorianCalendar c = new GregorianCalendar();
			c.setTime(date);
			calendar.set(Calendar.YEAR, c.get(Calendar.YEAR));
			calendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
			calendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));

			if (s_log.isDebugEnabled())
				s_log.debug("ConfigJobManager:date finished setStartDate");

		} catch (ParseException e) {
			s_log.error("Parse exception in ConfigJobManager: " + e);
		}
	}

	protected String getDate(GregorianCalendar calendar) {
		Date date = calendar.getTime();
		DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM,
				getLocale());
		return (df.format(date));
	}

	protected String getTime(GregorianCalendar calendar) {
		Date date = calendar.getTime();
		DateFormat df = DateFormat.getTimeInstance(DateFormat.LONG,
				getLocale());
		return (df.format(date));
	}

	public void setStartDate(String value) {
		setDate(value, m_startTime);
	}

	public String getStartDate() {
		return getDate(m_startTime);
	}

	/**
	 * Uses the 12-hour field, so the value is an hour from 0 to 11 and the AM/PM setting decides
	 * the half of the day; text that is not a number throws NumberFormatException.
	 */
	public void setStartTimeHour(String value) {
		m_startTime.set(Calendar.HOUR, Integer.parseInt(value));
	}

	public String getStartTimeHour() {
		// Pads to two digits, e.g. 7 becomes "07".
		String value = Integer.toString(m_startTime.get(Calendar.HOUR));
		if (value.length() == 1) {
			value = "0" + value;
		}
		return value;
	}

	public void setStartTimeMinute(String value) {
		m_startTime.set(Calendar.MINUTE, Integer.parseInt(value));
	}

	public String getStartTimeMinute() {
		String value = Integer.toString(m_startTime.get(Calendar.MINUTE));
		if (value.length() == 1) {
			value = "0" + value;
		}
		return value;
	}

	/**
	 * Case-sensitive: only exactly "pm" selects PM; any other value, "PM" included, selects AM.
	 */
	public void setStartTimeAmPm(String value) {
		if (value.equals("pm")) {
			m_startTime.set(Calendar.AM_PM, Calendar.PM);
		} else {
			m_startTime.set(Calendar.AM_PM, Calendar.AM);
		}
	}

	public String getStartTimeAmPm() {
		if (m_startTime.get(Calendar.AM_PM) == Calendar.PM) {
			return ("pm");
		} else {
			return ("am");
		}
	}

	public void setStartTime(GregorianCalendar st) {
		m_startTime = st;
	}

	public GregorianCalendar getStartTime() {
		return m_startTime;
	}

	/**
	 * With two added parameters the result has length 3, and the config-type parameter sits at
	 * index 2.
	 */
	public Parameter[] getJobParameters() throws Exception {
		// predefined params (sub class of this should populate the params)
		// as well
		Parameter configType = new Parameter(IConfig.JOB_PARAM_CONFIG_TYPE,
				getConfigType());
		// Follows the parameters added earlier; the shared params vector itself is left as it is.
		Parameter[] parameters = new Parameter[params.size() + 1];
		params.copyInto(parameters);
		parameters[params.size()] = configType;
		return parameters;
	}

	public String getLargeJobParameterName() {
		return m_largeParamName;
	}

	public String getLargeJobParameterValue() {
		return m_largeParamValue;
	}

	public void setLargeJobParameterName(String largeParamName) {
		m_largeParamName = largeParamName;
	}

	public void setLargeJobParameterValue(String largeParamValue) {
		m_largeParamValue = largeParamValue;
	}

	/**
	 * submitJob reads the names and values arrays by the same index, so both must have the same
	 * length.
	 */
	protected String[] getLargeJobParameterNames() {
		String[] name = new String[1];
		name[0] = getLargeJobParameterName();
		return name;
	}

	protected String[] getLargeJobParameterValues() {
		String[] value = new String[1];
		value[0] = getLargeJobParameterValue();
		return value;
	}

	public String getJobType() {
		return "Config";
	}

	public String getJobName(String jobType, int nextID) {
		return (getUniqueJobName(jobType, nextID));
	}

	/**
	 * Returns -1 when there is no connection, no row comes back or the query throws; the exception
	 * is logged, not rethrown.
	 */
	public int getNextID() {
		// get the nextval for job names from db_job_sequence
		OraclePreparedStatement stmt = null;
		ResultSet rs = null;
		getJobType();
		int nextID = -1;
		try {
			if (repConn != null) {
				stmt = (OraclePreparedStatement) repConn
						.prepareStatement("select db_job_sequence.nextval from dual");
				rs = stmt.executeQuery();
				if (rs.next()) {
					nextID = rs.getInt(1);
				}
			}
		} catch (SQLException e) {
			s_log.error("ConfigJobManager getNextID SQLException: " + e);
		} finally {
			JDBCUtil.close(stmt, rs);
		}
		return nextID;
	}

	/**
	 * returns an array with [jobId, execId]
	 */
	public String[] submitJob() throws Exception {
		// Returns [jobId, execId] on success, null when there is no connection or no parameters,
		// and rethrows any exception after logging it.
		int result = -1;
		String[] jobExecIds = null;

		// Returning here happens before the try block, so no rollback is attempted on the absent
		// connection.
		if (repConn == null) {
			s_log.error("ConfigJobManager.submitJob: repository connection failure");
			return null;
		}

		boolean isCommitted = false;
		try {
			Target[] targets = new Target[1];
			targets[0] = new Target(getTargetName(), getTargetType());
			String jobType = getJobType();
			Parameter[] params = getJobParameters();

			// This return happens inside the try, so the finally block still rolls back the open
			// transaction.
			if (params == null) {
				s_log.error("ConfigJobManager.submitJob: Null Parameters");
				return null;
			}

			if (m_jobDesc == null)
				m_jobDesc = jobType + " Job: ";

			Schedule schedule = null;
			// Chooses the schedule source; isScheduleBeanInUse decides the branch.
			if (isScheduleBeanInUse()) {
				s_log.info("ConfigJobManager submitJob use ScheduleBean");
				ScheduleData schData = new ScheduleData(scheduleBean);
				schedule = schData.getSchedule();
			} else {
				s_log.info("ConfigJobManager submitJob use ScheduleSegmentBean");
				schedule = JobUIUtil.getSchedule(scheduleSegmentBean);
			}

			// Uses getJobName, which generates a name when none was set.
			jobExecIds = JobManager.instance().scheduleJob(repConn, getJobName(),
					getJobType(), m_jobDesc, targets, params, schedule);
			// Stored before the large-parameter step, which needs both ids to find the job's CLOB.
			m_jobId = jobExecIds[0];
			m_execId = jobExecIds[1];

			if (s_log.isDebugEnabled()) {
				s_log.debug("ConfigJobManager.submitJob jobName: " + m_jobName);
				s_log.debug("ConfigJobManager.submitJob jobDesc: "
						+ getJobDescription());
				s_log.debug("ConfigJobManager.submitJob jobType: "
						+ getJobType());
				s_log.debug("ConfigJobManager.submitJob jobId: " + m_jobId);
				s_log.debug("ConfigJobManager.submitJob execId: " + m_execId);
			}

			// set large params (must be done after submitting
			// job, because job must exist for this to work)
			String[] largeParamNames = getLargeJobParameterNames();
			String[] largeParamValues = getLargeJobParameterValues();
			// Skips a pair when the name or value is null; a name the job does not store gives a
			// null CLOB and is only logged.
			for (int i = 0; i < largeParamNames.length; i++) {
				String largeParamName = largeParamNames[i];
				String largeParamValue = largeParamValues[i];
				if ((largeParamName != null) && (largeParamValue != null)) {
					CLOB largeParam = JobManager.instance()
							.getLargeParameter(repConn, m_jobId, m_execId,
									largeParamName);
					if (largeParam != null) {
						s_log.debug("ConfigJobManager.largeParameterValue="
								+ largeParamValue);
						s_log.debug("## Completed");
						// Writes from the first character of the CLOB, since CLOB offsets start at
						// 1.
						largeParam.putString(1L, largeParamValue);
					} else {
						if (s_log.isDebugEnabled()) {
							s_log.debug("ConfigJobManager.submitJob: the large input parameter: "
									+ largeParamName
									+ " is not in the param list");
						}
					}
				}
			}

			// The job and the CLOB contents are committed together; if anything above throws,
			// isCommitted stays false and the finally block rolls back both.
			repConn.commit();
			isCommitted = true;

			return (jobExecIds);
		} catch (Exception e) {
			e.printStackTrace();
			s_log.error("ConfigJobManager submitJob Exception: " + e);
			throw e;
		} finally {
			if (!(isCommitted)) {
				JDBCUtil.forceTransactionRollback(repConn);
			}
		}
	}

	/**
	 * Builds a console path with "$" separators; it carries the exec id only after submitJob or
	 * setExecId has set it.
	 */
	public String getJobSummary() {
		return ("/console/jobs/results" + "$ctxType=ctxSummary" + "$execId="
				+ getExecId());
	}

	/**
	 * Compares names without regard to case, by upper-casing both sides; returns true only when
	 * the count is 0, and logs and rethrows SQL errors.
	 */
	public static boolean isJobNameUnique(OracleConnection repConn,
			String jobName) throws SQLException {
		OraclePreparedStatement stmt = null;
		ResultSet rs = null;
		// A null name is looked up as the empty string.
		if (jobName == null)
			jobName = "";
		try {
			stmt = (OraclePreparedStatement) repConn
					.prepareStatement("SELECT count(*) FROM mgmt_job WHERE upper(job_name) = ?");
			stmt.setString(1, jobName.toUpperCase());
			// count(*) returns a single row, so this loop checks that row at most once.
			for (rs = stmt.executeQuery(); rs.next();) {
				if (rs.getInt(1) == 0) {
					return true;
				}
			}
		} catch (SQLException e) {
			s_log.error("ConfigJobManager.isJobNameUnique():" + e);
			throw e;
		} finally {
			JDBCUtil.close(stmt, rs);
		}
		return false;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public Vector getParams() {
		return params;
	}

	public void setParams(Vector params) {
		this.params = params;
	}

}
