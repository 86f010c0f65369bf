package oracle.sysman.emo.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.MonitorMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This class is used as the input data source for the monitor jobs programs.
 */
public class MonitorJobsBean
{
    // Logger for issuing log messages
    private static final Category m_logger = Category
            .getInstance("em.jobs.datapump");

    // The string default value
    private static final String DEFAULT_STRING_VALUE = "";

    // The resource bundle for internationalization
    private ResourceBundle m_resourceBundle = null;

    // Reference to the EMConnection object for the target database
    private EMConnection m_targetConn = null;

    public EMConnection getTargetConnection()
    {
        return m_targetConn;
    }

    // Oracle connection to the repository for retrieving
    // data from the EM job catalog
    private OracleConnection m_reposConn = null;

    private MonitorJobsTableUI m_monitorJobsTableUI = null;

    // vectors containing job information items
    private Vector m_jobNames = null;
    private Vector m_EMJobURLs = null;
    private Vector m_jobOwners = null;
    private Vector m_jobStatuses = null;
    private Vector m_percentsDone = null;

    // The session's locale
    private Locale m_locale = Locale.getDefault();

    public Locale getLocale()
    {
        return m_locale;
    }

    public void setLocale(Locale locale)
    {
        m_locale = locale;
    }

    // The target name
    private String m_target = DEFAULT_STRING_VALUE;

    public String getTarget()
    {
        return m_target;
    }

    // The target type
    private String m_targetType = DEFAULT_STRING_VALUE;

    public String getTargetType()
    {
        return m_targetType;
    }

    // The context path
    private String m_contextPath = DEFAULT_STRING_VALUE;

    public String getContextPath()
    {
        return m_contextPath;
    }

    // The cancel URL
    private String m_cancelURL = DEFAULT_STRING_VALUE;

    public String getCancelURL()
    {
        return m_cancelURL;
    }

    private boolean m_isEnterpriseEdition = false;

    public boolean isEnterpriseEdition()
    {
        return m_isEnterpriseEdition;
    }

    public boolean isNotEnterpriseEdition()
    {
        return !isEnterpriseEdition();
    }

    public MonitorJobsBean(Locale locale, String target, String targetType,
            String contextPath, String cancelURL)
    {
        // The bundle is loaded once with the constructor locale; a later setLocale does not reload
        // it.
        m_resourceBundle = ResourceBundle.getBundle(MonitorMsg.class.getName(),
                locale);

        m_locale = locale;
        m_target = target;
        m_targetType = targetType;
        m_contextPath = contextPath;
        m_cancelURL = cancelURL;
    }

    private String m_EMUser = "";

    /**
     * Initializes the monitor jobs bean.
     * 
     * @param EMUser
     *            the Enterprise Manager user under which the job was created
     * @param conn
     *            the target connection
     * @param reposConn
     *            the connection to the Enterprise Manager repository
     */
    public void init(String EMUser, EMConnection conn,
            OracleConnection reposConn)
    {
        if (m_logger.isEnabledFor(Priority.INFO))
            m_logger.info("MonitorJobsBean: init method called");

        m_EMUser = EMUser;
        m_targetConn = conn;
        m_reposConn = reposConn;

        // The connections must be stored before getJobsInfo runs, because it queries both of them.
        getJobsInfo();
    }

    /**
     * Reinitializes the monitor jobs bean. Note that m_targetConn and
     * m_reposConn keep the values set by init.
     */
    public void reInit()
    {
        if (m_logger.isEnabledFor(Priority.INFO))
            m_logger.info("MonitorJobsBean: reInit method called");

        getJobsInfo();
    }

    /**
     * Retrieves the datapump job information and sets the instance variables
     * of this bean.
     */
    private void getJobsInfo()
    {
        // Initialize vectors to contain the names, owners, statuses and
        // EM job URLs of the datapump jobs.
        m_jobNames = new Vector();
        // The lists are replaced before the query, so a failed query leaves them empty rather than
        // holding the previous results.
        m_jobOwners = new Vector();
        m_jobStatuses = new Vector();
        m_EMJobURLs = new Vector();

        PreparedStatement stmt = null;
        ResultSet result = null;

        // The name, owner, status and URL lists are appended together, so index i names the same
        // job in each. The table rows and getShowDeleteHint depend on that alignment. If
        // m_targetConn is null, the exception is caught here and the lists stay empty.
        try
        {
            // Get the list of any existing dump / datapump jobs
            stmt = m_targetConn
                    .prepareStatement("SELECT job_name, owner_name, state FROM dba_datapump_jobs ORDER BY job_name");

            result = stmt.executeQuery();

            while (result.next())
            {
                String jobName = result.getString(1);
                m_jobNames.addElement(jobName);

                String jobOwner = result.getString(2);
                m_jobOwners.addElement(jobOwner);

                String jobStatus = result.getString(3);
                m_jobStatuses.addElement(jobStatus);

		// find out if this job was submitted by EM
		String execId = getExecId(m_EMUser, jobName);
		String jobSummaryURL = null;
		// A null URL is still added so the positions stay aligned; later code reads null as a job
		// not submitted by EM.
		if (execId != null) {
		    HashMap props = new HashMap();
		    props.put("runsOrExecutionsChoice", "exec");
		    props.put("execId", execId);
		    props.put("jobName", jobName);
		    String jobURL = getContextPath() + "/console/" + "jobs/runDetails";
		    jobSummaryURL = URLUtil.getURL(jobURL, props);
		}
		m_EMJobURLs.addElement(jobSummaryURL);
            }
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("MonitorJobsBean: getJobsInfo(): ", e);
            // The finally block still closes the statement and result set after this return.
            return;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
    }

    /** retrieve repository execution id if the given dp job is submitted by EM job system for the given EM user */
    private String getExecId(String jobOwner, String jobName) {
	PreparedStatement stmt = null;
        ResultSet result = null;
	String execId = null;
	try {
            // A job matches only where the execution's step name equals the job name. If several
            // executions match, only the first row returned is used.
            stmt = m_reposConn
		.prepareStatement("SELECT a.execution_id FROM mgmt_job_execution a, mgmt_job B " +
				  "WHERE a.job_id = b.job_id AND b.job_owner = ? AND b.job_name = ? " +
				  "AND a.STEP_NAME = b.job_name");
        
	    stmt.setString(1, jobOwner);
	    stmt.setString(2, jobName);

            result = stmt.executeQuery();
	 
            if (result.next()) {
		execId = result.getString(1);
	    }
	}
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("MonitorJobsBean: getJobsInfo(): ", e);
	    // On failure the id stays null, so the job is shown as not submitted by EM.
	    return execId;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
	return execId;
    }
    
    /**
     * Retrieves the names of the datapump jobs.
     * 
     * @return the Vector of job names
     */
    public Vector getJobNames()
    {
        return m_jobNames;
    }

    /**
     * Retrieves URLs to each job's EM job summary pages.
     * 
     * @return the Vector of EM job summary URLs
     */
    public Vector getEMJobURLs()
    {
        return m_EMJobURLs;
    }

    /**
     * Retrieves the names of the owners of the datapump jobs.
     * 
     * @return the Vector of job owners
     */
    public Vector getJobOwners()
    {
        return m_jobOwners;
    }

    /**
     * Retrieves the status of the datapump jobs.
     * 
     * @return the Vector of job statuses
     */
    public Vector getJobStatuses()
    {
        return m_jobStatuses;
    }

    /**
     * Retrieves the percent done information of the datapump jobs.
     * 
     * @return the Vector of percent done information
     */
    public Vector getPercentsDone()
    {
        return m_percentsDone;
    }

    /**
     * Retrieves the monitor jobs table UI.
     * 
     * @return the monitor jobs table UI
     */
    public MonitorJobsTableUI getMonitorJobsTableUI()
    {
        // The UI and its data source are created only once. reInit does not rebuild them, so the
        // data source must repopulate itself, as removeRow does.
        if (m_monitorJobsTableUI == null)
        {
            MonitorJobsTableDS tableDS = new MonitorJobsTableDS(this);
            m_monitorJobsTableUI = new MonitorJobsTableUI(tableDS);
        }

        return m_monitorJobsTableUI;
    }

    /**
     * Retrieves the monitor jobs table data source
     * 
     * @return the monitor jobs table data source
     */
    public MonitorJobsTableDS getMonitorJobsTableDS()
    {
        MonitorJobsTableUI tableUI = getMonitorJobsTableUI();

        // The cast holds because the UI is always built above from a MonitorJobsTableDS.
        MonitorJobsTableDS tableDS = (MonitorJobsTableDS) tableUI
                .getTwoDDataSource();

        return tableDS;
    }

    /**
     * Creates the page title with the specified message ID.
     * 
     * @param msgID
     *            the text to be included in the page title
     * 
     * @return the page title
     */
    public String getPageTitle(String msgID)
    {
        // TITLE_WITH_USER receives the user as argument 0 and msgID as argument 1. Callers pass
        // already translated text, not a key.
        Object[] args =
        { m_EMUser, msgID };

        String msg = MessageFormat.format(
                ResourceBundle.getBundle(SDKUIMsg.class.getName(), m_locale)
                        .getString("TITLE_WITH_USER"), args);

        return msg;
    }

    /**
     * Creates the complete title for a monitor jobs page
     * 
     * @return the title of the monitor jobs page
     */
    public String getMonitorJobsTitle()
    {
        return getPageTitle(m_resourceBundle.getString("DATAPUMP_JOBS"));
    }

    /**
     * Creates the header text for a monitor jobs page
     * 
     * @return the header of the monitor jobs page
     */
    public String getMonitorJobsHeader()
    {
        return m_resourceBundle.getString("DATAPUMP_JOBS");
    }

    /**
     * Creates the complete title for a job deletion page
     * 
     * @return the title of the job deletion page
     */
    public String getDeleteJobPageTitle()
    {
        return m_resourceBundle.getString("DELETE_DATAPUMP_JOB");
    }

    /**
     * Reports if target connection is lost.
     * 
     * @return true if target connection is lost, false otherwise
     */
    public boolean lostTargetConnection()
    {
        // This checks only for null, not whether the connection is still open.
        if (m_targetConn == null)
            return true;
        else
            return false;
    }

    /**
     * Determines if the hint message displayed on job deletion confirmation
     * page should be displayed.
     * 
     * @return true if the hint message should be displayed, false otherwise
     */
    public boolean getShowDeleteHint()
    {
        MonitorJobsTableDS monitorJobsTableDS = getMonitorJobsTableDS();

        int selectedIndex = monitorJobsTableDS.getSelectedIndex();

        // A negative index means no job is selected.
        if (selectedIndex < 0)
            return false;

        // The selected row indexes the URL list directly, which is valid because the table rows
        // follow the same order.
        String emJobURL = (String) m_EMJobURLs.get(selectedIndex);

        if (emJobURL == null)
        {
            // the job was not created by EM
            return false;
        }
        else
        {
            // the job was created by EM
            return true;
        }
    }

    /**
     * Constructs the confirmation statement displayed on the job deletion
     * confirmation page.
     * 
     * @return the confirmation statement displayed on the job deletion
     *         confirmation page
     */
    public String getConfirmDeleteText()
    {
        MonitorJobsTableDS monitorJobsTableDS = getMonitorJobsTableDS();

        int selectedIndex = monitorJobsTableDS.getSelectedIndex();

        if (selectedIndex < 0)
            return DEFAULT_STRING_VALUE;

        String jobName = (String) monitorJobsTableDS.getDataAt(selectedIndex,
                MonitorJobsTableDS.JOB_NAME_INDEX);

        // SURE_DELETE comes from the DBObjectMsg bundle, while JOB_NAME comes from the bean's
        // MonitorMsg bundle.
        ResourceBundle resourceBundle = ResourceBundle.getBundle(
                DBObjectMsg.class.getName(), getLocale());

        String dpJob = m_resourceBundle.getString("JOB_NAME");

        MessageFormat msgFmt = new MessageFormat(resourceBundle
                .getString("SURE_DELETE"));

        Object[] args =
        { dpJob, jobName };

        String msg = msgFmt.format(args);

        return msg;
    }
}
