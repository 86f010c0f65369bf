/*
 * Holds the figures shown on the streams overview summary page: component and error counts, the
 * database's streams role, streams pool memory, chart and status objects, and refresh state.
 * populate hands this bean to the StreamsOverviewSQLUtil singleton, which does the filling, and
 * the page then reads the getters along with the derived role tests and errors-status flags. reset
 * drops only the chart, the pool-instance table, the status object and the setup flag, so counts,
 * role and refresh state carry over between populates.
 */
package oracle.sysman.emo.dist.streams;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.dist.streams.perfadv.ComponentsList;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/******************************************************************
 *
 * <b>
 *
 *   Implements the Streams Overview Summary Bean
 *   All methods/properties are accessed from the Streams Overview Summary page.
 */
public class StreamsOverviewBean {

	private static final Category s_log =
		Category.getInstance("emo.streams");

	// SubClass to get instance level details on streams pool memory
	public class StrPoolInstInfo {
		/**
		 * Inner non-static class: an instance can only be made through an enclosing
		 * StreamsOverviewBean, for example bean.new StrPoolInstInfo(); all three numbers start at
		 * zero.
		 */
		public String instance_name;
		public int streamsPoolAllocated = 0;
		public int streamsPoolUsed = 0;
		public int severity_value = 0;
	}

	// setters/getters for Streams Counters
	private int captureProcs = 0;
	/**
	 * These counters, with captureProcs above, start at zero, so a bean read before populate shows
	 * zero components and each errors-status getter reports false.
	 */
	private int captureErrors = 0;
	private int propagationJobs = 0;
	private int propagationErrors = 0;
	private int applyProcs = 0;
	private int applyErrors = 0;
	private int qTables = 0;
	private int queues = 0;
	private int qPropagationErrors = 0;

	// setters/getters for Streams Role row
	private String instanceName = null;
	/**
	 * Role starts as CRIPPLED, so getIsCrippled is true and the other two role tests are false
	 * until setStreamsRole changes it.
	 */
	private String streamsRole = StreamsConstants.STREAMS_ROLE_CRIPPLED;
	private String streamsMonitor = "None";
	private ComponentsList componentsList = null;
	private boolean isStreamsSetup = false;
	private int streamsPoolAllocated = 0;
	/**
	 * Pool URL and alert severity start as empty strings rather than null, so they can be rendered
	 * before being set.
	 */
	private String streamsPoolAllocURL = "";
	private String streamsPoolAlertSeverity = "";
	private int streamsPoolUsed = 0;
	/**
	 * Stays null until setStrPoolInstHash is called; reset sets it back to null, so readers must
	 * allow for null.
	 */
	private Hashtable strPoolInstHash = null;

	// charting
	private StreamsDashboardChartDS chartBean = null;

	// page info
	private PageInfo pageInfo = null;

	// status report info bean
	private StreamsStatusInfo statusObj;

	// target name and type
	private String targetName = null;
	private String targetType = null;

	// initialized (populated) flag
	public boolean isInitialized = false;

	// fields for refresh info
	public boolean refreshInProgress = false;
	/**
	 * These refresh flags, with refreshInProgress above, are public fields with getters but no
	 * setters here, so callers write them directly; reset leaves them unchanged.
	 */
	public boolean refreshComplete   = false;
	public boolean metricReevalComplete = false;
	/**
	 * Both refresh choices begin with the same value, and reset does not restore them.
	 */
	private String prevRefreshChoice = "RT_60";
	private String curRefreshChoice = "RT_60";
	private StrRefreshBean refreshBean = null;

	// flag to determine whether to show check marks or rings
	public boolean showCheckMarks = true;

	/********************************************************************
	 * Call the SQL Util to populate this bean.
	 ********************************************************************/
	public void populate(EMConnection emConnection,
			EMConnection reposConnection, String targetName, String targetType, String targetVersion)
			throws SQLException {

		// get populated by the SQL util
		StreamsOverviewSQLUtil util = StreamsOverviewSQLUtil.getInstance();
		// Passes this bean itself to the singleton SQL util, which does the filling; an
		// SQLException from it reaches the caller unchanged.
		util.populateOverviewStats(this, emConnection, reposConnection,
				targetName, targetType, targetVersion);
	}

	public StreamsStatusInfo getStreamsStatusInfo() {
		// Null until setStreamsStatusInfo is called, and null again after reset.
		return statusObj;
	}

	public void setStreamsStatusInfo(StreamsStatusInfo obj) {
		statusObj = obj;
	}

	public int getCaptureProcs() {
		return captureProcs;
	}

	public void setCaptureProcs(int captureProcs) {
		this.captureProcs = captureProcs;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(String in) {
		instanceName = in;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String in) {
		targetName = in;
	}

	public String getTargetType() {
		return targetType;
	}

	public void setTargetType(String in) {
		targetType = in;
	}

	public String getStreamsRole() {
		return streamsRole;
	}

	public String getStreamsMonitor() {
		return streamsMonitor;
	}

	public void setStreamsRole(String in) {
		streamsRole = in;
	}

	public void setStreamsMonitor(String in) {
		streamsMonitor = in;
	}

	public int getCaptureErrors() {
		return captureErrors;
	}

	public void setCaptureErrors(int captureErrors) {
		this.captureErrors = captureErrors;
	}

	public int getPropagationJobs() {
		return propagationJobs;
	}

	public void setPropagationJobs(int propagationJobs) {
		this.propagationJobs = propagationJobs;
	}

	public int getPropagationErrors() {
		return propagationErrors;
	}

	public void setPropagationErrors(int propagationErrors) {
		this.propagationErrors = propagationErrors;
	}

	public int getApplyProcs() {
		return applyProcs;
	}

	public void setApplyProcs(int applyProcs) {
		this.applyProcs = applyProcs;
	}

	public int getApplyErrors() {
		return applyErrors;
	}

	public void setApplyErrors(int applyErrors) {
		this.applyErrors = applyErrors;
	}

	public int getQTables() {
		return qTables;
	}

	public void setQTables(int qTables) {
		this.qTables = qTables;
	}

	public int getQueues() {
		return queues;
	}

	public void setQueues(int queues) {
		this.queues = queues;
	}

	public int getQPropagationErrors() {
		return qPropagationErrors;
	}

	public void setQPropagationErrors(int qPropagationErrors) {
		this.qPropagationErrors = qPropagationErrors;
	}

	/**
	 * A new Boolean is returned on each call; any nonzero count is treated as an error, so -1
	 * yields true just as 5 does, and only 0 yields false. The three errors-status getters below
	 * follow the same rule.
	 */
	public Boolean getPropagationErrorsStatus() {
		// true if getPropagationErrors() is not '0'
		if (getPropagationErrors() != 0)
			return new Boolean(true);
		else
			return new Boolean(false);
	}

	public Boolean getApplyErrorsStatus() {
		// true if getApplyErrors() is not '0'
		if (getApplyErrors() != 0)
			return new Boolean(true);
		else
			return new Boolean(false);
	}

	public Boolean getCaptureErrorsStatus() {
		// true if getCaptureErrors() is not '0'
		if (getCaptureErrors() != 0)
			return new Boolean(true);
		else
			return new Boolean(false);
	}

	public Boolean getQPropagationErrorsStatus() {
		// true if getQPropagationErrors() is not '0'
		if (getQPropagationErrors() != 0)
			return new Boolean(true);
		else
			return new Boolean(false);
	}

	public ComponentsList getComponentsList() {
		return componentsList;
	}

	public void setComponentsList(ComponentsList cl) {
		componentsList = cl;
	}

	// streams pool size
	public int getStreamsPoolAllocated() {
		return streamsPoolAllocated;
	}

	public void setStreamsPoolAllocated(int s) {
		streamsPoolAllocated = s;
	}

	// streams pool usage URL
	public String getStreamsPoolAllocURL() {
		return streamsPoolAllocURL;
	}

	public void setStreamsPoolAllocURL(String s) {
		streamsPoolAllocURL = s;
	}

	// streams pool alert severity
	public void setStreamsPoolAlertSeverity(String s) {
		streamsPoolAlertSeverity = s;
	}

	public String getStreamsPoolAlertSeverity() {
		return streamsPoolAlertSeverity;
	}

	public int getStreamsPoolUsed() {
		return streamsPoolUsed;
	}

	public void setStreamsPoolUsed(int s) {
		streamsPoolUsed = s;
	}

	// Streams Pool Instance-level details hash table
	public Hashtable getStrPoolInstHash() {
		return strPoolInstHash;
	}

	public void setStrPoolInstHash(Hashtable h) {
		strPoolInstHash = h;
	}

	public boolean getIsDesignated() {
		// A null or empty role makes this, getIsMonitored and getIsCrippled all false; otherwise
		// the match is case-sensitive, so "designated" would not count.
		if (streamsRole != null && !streamsRole.equals(""))
			return streamsRole.equals(StreamsConstants.STREAMS_ROLE_DESIGNATED);
		else
			return false;
	}

	public boolean getIsMonitored() {
		if (streamsRole != null && !streamsRole.equals(""))
			return streamsRole.equals(StreamsConstants.STREAMS_ROLE_MONITORED);
		else
			return false;
	}

	public boolean getIsCrippled() {
		if (streamsRole != null && !streamsRole.equals(""))
			return streamsRole.equals(StreamsConstants.STREAMS_ROLE_CRIPPLED);
		else
			return false;
	}

	public boolean getIsStreamsSetup() {
		// Defaults to false, and reset puts it back to false.
		return isStreamsSetup;
	}

	public void setIsStreamsSetup(boolean b) {
		isStreamsSetup = b;
	}

	public int getPathCount() {
		return 4;
	}

	// return the number of paths
	//   that have errors
	public int getPathErrors() {
		return 3;
	}

	public StreamsDashboardChartDS getChartBean() {
		// Null until setChartBean is called, and cleared again by reset.
		return chartBean;
	}

	public void setChartBean(StreamsDashboardChartDS b) {
		chartBean = b;
	}

	public PageInfo getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}

	// reset objects
	public void reset() {
		// Clears only the chart, the pool-instance table, the status object and the setup flag;
		// counters, role, pool sizes, page info, refresh fields, isInitialized and showCheckMarks
		// keep their values until a setter or populate replaces them.
		chartBean = null;
		strPoolInstHash = null;
		statusObj = null;
		isStreamsSetup = false;
	}

	public boolean getRefreshInProgress() {
		return refreshInProgress;
	}

	public boolean getRefreshComplete() {
		return refreshComplete;
	}

    public boolean getMetricReevalComplete() {
                // Reads this bean's own public field, which starts false.
                return metricReevalComplete;
    }

	public String getPrevRefreshChoice() {
		return this.prevRefreshChoice;
	}

	public void setPrevRefreshChoice(String s) {
		this.prevRefreshChoice = s;
	}

	public String getCurRefreshChoice() {
		return this.curRefreshChoice;
	}

	public void setCurRefreshChoice(String s) {
		this.curRefreshChoice = s;
	}

	public StrRefreshBean getRefreshBean() {
		return refreshBean;
	}

	public void setRefreshBean(StrRefreshBean bean) {
		refreshBean = bean;
	}

	/**
	 * Defaults to true; the field is also public, so it can change without this setter.
	 */
	public boolean getShowCheckMarks() {
		return showCheckMarks;
	}

	public void setShowCheckMarks(boolean b) {
		showCheckMarks = b;
	}

}
