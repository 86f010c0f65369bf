package oracle.sysman.emo.util.rec.bkpmgt;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.ob.TargetObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Base Class for all Backup Mgmt beans
 * 
 */
public abstract class BkpMgmtBaseBean {

	protected static final Category m_logger = Category
			.getInstance("em.jobs");

	public static final String V_RMAN_BACKUP_JOB_DETAILS = "V$RMAN_BACKUP_JOB_DETAILS";

	public static final String RC_RMAN_BACKUP_JOB_DETAILS = "RC_RMAN_BACKUP_JOB_DETAILS";

	public static final String V_RMAN_OUTPUT = "GV$RMAN_OUTPUT";

	public static final String RC_RMAN_OUTPUT = "RC_RMAN_OUTPUT";
 
	protected BkpMgmtObject m_bkpMgmtObj = null;
	protected boolean m_databaseSet = false;
	protected String m_returnUrl = null;
    protected DateFormat m_df = null;
    protected boolean m_populated = false;
    protected boolean m_fromGroup = false;

    // Set whether underlying OSB is at 10.2 release or higher
    protected boolean m_IsOSB102orHigher = false;
    protected boolean m_IsOSB102orHigher_set = false;
    protected String m_OsbTarget = null;

	public BkpMgmtBaseBean(BkpMgmtObject obj) {
		m_bkpMgmtObj = obj;
	}

	public String getCurrentDatabaseName() {
		return m_bkpMgmtObj.getTargetName();
	}

	public String getCurrentDatabaseType() {
		return m_bkpMgmtObj.getTargetType();
	}

	/**
     * Returns the name and type of the currently selected Database target
	 * 
	 */
	public String getCurrentDatabaseNType() {
		return m_bkpMgmtObj.getTargetName()
				+ "(" + getCurrentDatabaseType() + ")";
	}

    // query catalog instead of target db
	public boolean getUseRCView() {
		return m_bkpMgmtObj.getUseRC();
	}

    // whether the version is 11.0 or higher
	public boolean Is11orHigher() {
		return m_bkpMgmtObj.Is11orHigher();

	}

    /**
     * The result is cached only once a version string has been read and parsed. A missing OSB
     * target or empty version returns false uncached, so the repository is queried again on the
     * next call.
     */
    public boolean IsOSB102orHigher() {
        //protect self against possible null pointers ..
        if ((m_bkpMgmtObj == null) || (m_bkpMgmtObj.getRepConn() == null))
            return false;
        // The null checks come before the cache check, so a bean without a repository connection
        // reports false even after a cached true.
        HALogger s_log = new EMLogger("em.ob");

        // if we've already set it once, return the cached value ..
        if (m_IsOSB102orHigher_set)
            return m_IsOSB102orHigher;

        //What is the version at? Query data from OMR to find OSB 10.2 ..
        String osb_target = AdminhostObject.lookupHostAdminDBFromRep(
                m_bkpMgmtObj.getRepConn(), m_bkpMgmtObj.getTargetName(),
                this.getCurrentDatabaseType(), s_log);
        // since lookupHostAdminDBFromRep can return null
        if (osb_target == null) {
            return false;
        }
        // save this as OSB target
        m_OsbTarget = osb_target;
        String osb_version = TargetObject.getTargetInstanceProperty(
                m_bkpMgmtObj.getRepConn(), osb_target, "osb_server",
                "version",
                s_log);
        if ((osb_version == null) || (0 == osb_version.length()))
            return false;
        // split
        String arrVer[] = osb_version.split("[.]");
        String major_minor = arrVer[0] + '.' + arrVer[1];
        double doubleVer = Double.parseDouble(major_minor);
        // OSB 10.2 or later
        m_IsOSB102orHigher = ((doubleVer >= 10.2) ? true : false);//e.g. 10.2 10.3 11.2 11.3 .....
        m_IsOSB102orHigher_set = true;
        return m_IsOSB102orHigher;
    }

	public EMConnection getTargetConnection() {
		return m_bkpMgmtObj.getTargetConnection();
	}

	public EMConnection getRcConnection() {
		try {
			return m_bkpMgmtObj.getRcConnection();
		} catch (SQLException e) {
			m_logger.error(e, e);
		}

		return null;
	}

	/**
	 * With the catalog in use, a failed catalog connection is logged and null comes back, which
	 * makes populate() return without doing anything.
	 */
	public EMConnection getConnection() {
		if (getUseRCView())
			return getRcConnection();

		return getTargetConnection();
	}

	public void setBkpMgmtObject(BkpMgmtObject obj) {
		m_bkpMgmtObj = obj;
	}

	public BkpMgmtObject getBkpMgmtObject() {
		return m_bkpMgmtObj;
	}

	public String getDBID() {
		return String.valueOf(m_bkpMgmtObj.getDbid());
	}

	public Locale getLocale() {
		return m_bkpMgmtObj.getLocale();
	}

	// ============ Begin Populating Related Methods ============
	/**
	* Populate the backup mgmt bean
	* 
	*/
	protected abstract void doPopulate() throws SQLException;

	/**
	 * if not overriden, do nothing
	 */
	protected void postPopulate(SQLException e) {
	}

	/**
	 * Take Steps necessary to populate data before subclass overrides <code>doPopulate()</code>
	 * 
	 */
	protected void prePopulate() throws SQLException {
        PreparedStatement stmt = null;
        try
        {
		    // The catalog session must be pointed at this DBID before any RC_ view is queried. The
		    // flag is set only after the call succeeds, so a failure is retried on the next
		    // populate.
		    if (getUseRCView() && !m_databaseSet) {
			    String setDBSql = "begin dbms_rcvman.setDatabase(null,null,null,"
					    + getDBID() + "); end;";

                stmt = getConnection().prepareStatement(setDBSql);
                stmt.execute();
                stmt.close();
                
			    m_databaseSet = true;
		    }
        }
        finally
        {
            // Closes the statement if prepare or execute throws before the explicit close.
            JDBCUtil.close(stmt);
        }
	}

	/**
	 * whether data is populated, good for lazy load
	 */
	public boolean getPopulated() {
		return m_populated;
	}

	public void setPopulated(boolean populated) {
		m_populated = populated;
	}

	public boolean getFromGroup() {
		return m_fromGroup;
	}

	public void setFromGroup(boolean from) {
		m_fromGroup = from;
	}

	public void populate() throws SQLException {
        // Without a connection no populate step runs, postPopulate included, and getPopulated() is
        // left unchanged.
        if (null == getConnection())
        {
            /*
             * Ignore this scenario for now
             */
            return;
        }
        
		// postPopulate always runs and receives the failure, or null on success. The SQLException
		// is still rethrown to the caller.
		SQLException ex = null;
		try {
			prePopulate();
			doPopulate();
		} catch (SQLException e) {
			ex = e;
			throw e;
		} 
		finally {
			postPopulate(ex);
		}
	}

	// ============ End Populating Related Methods ============

	// ============ Begin Common SQL and URL Related Methods
	// ============
	/**
	 * Return the backup job details view name for the current bean.
	 * 
	 */
	protected String getBackupJobDetailsViewName() {
		if (getUseRCView())
			return RC_RMAN_BACKUP_JOB_DETAILS;
		else
			return V_RMAN_BACKUP_JOB_DETAILS;
	}

	protected String getOutputViewName() {
		if (getUseRCView())
			return RC_RMAN_OUTPUT;
		else
			return V_RMAN_OUTPUT;
	}

	/**
	 * Return the common URL that can be used to redisplay the current page
	 * minus event parameter.
	 * 
	 */
	public String getReturnUrl() {
		// Built once and cached. Target name and type are fixed at first call unless
		// setReturnUrl(null) clears the cache.
		if (m_returnUrl == null) {
			HashMap props = new HashMap();
			props.put("event", "redisplay");
			props.put("target", getCurrentDatabaseName());
			props.put("type", getCurrentDatabaseType());
			props.put("objType", "jobs");
            // ignoreRelogin if we have no conn
            if (null == m_bkpMgmtObj.getTargetConnection())
                props.put("ignoreRelogin", "true");

			m_returnUrl = URLUtil.getURL("bkpMgmt", props);
		}

		return m_returnUrl;
	}

	public void setReturnUrl(String returnUrl) {
		m_returnUrl = returnUrl;
	}

	// ===========================================================
	// The following date/time related methods are for converting date time
	// string.

	/**
	 * Function to convert Standard JDBC timestamp format to an easier format
	 * using the bean's locale.
	 * 
	 */
	public String formatTime(String timestamp) {
		if (timestamp == null)
			return null;

		// Input must be in JDBC escape form "yyyy-mm-dd hh:mm:ss[.f...]"; anything else comes back
		// unchanged.
		Timestamp ts = null;
		try {
			ts = java.sql.Timestamp.valueOf(timestamp);
		} catch (IllegalArgumentException e) {
			m_logger.debug(e, e);
			return timestamp;
		}

		return getDateFormat().format(ts);
	}

	/**
	 * Function to get or create DataFormat object.
	 * 
	 */
	public DateFormat getDateFormat() {
		// Created lazily with the locale at first call, so a later locale change is not picked up.
		if (m_df == null)
			m_df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
					DateFormat.MEDIUM, getLocale());

		return m_df;
	}

	/*
	 * Function to format a String representation of a double according to the
	 * locale Only returns a format with a max of 3 digits after the decimal
	 * point
	 */
	public static String formatDouble(String value, Locale locale) {
		// Unparsable input is returned as is, and a null locale uses the JVM default. Example:
		// "1234.56789" with Locale.US gives "1,234.568".
		if (value == null)
			return value;

		double doubleValue;
		try {
			doubleValue = Double.parseDouble(value);
		} catch (NumberFormatException e) {
			m_logger.debug(e, e);
			return value;
		}

		// put it in proper locale
		NumberFormat doubleSizeFormat = locale == null ? DecimalFormat
				.getInstance() : DecimalFormat.getInstance(locale);

		doubleSizeFormat.setMaximumFractionDigits(3);
		return doubleSizeFormat.format(doubleValue);
	}

	// ===========================================================

	// ---------------------------
	// Debug methods
	// ---------------------------

	protected static final int DBG_MAX_POINTS = 100;

	/**
	 * Static, so shared by every bean and thread. At most DBG_MAX_POINTS points per recording, and
	 * DEBUG_startRecord resets the count.
	 */
	protected static long dbg_timepoints[] = new long[DBG_MAX_POINTS];

	protected static Vector dbg_pointNames;

	protected static int dbg_curr_point;

	public static void DEBUG_startRecord(String name) {
		dbg_pointNames = new Vector();
		dbg_curr_point = 0;
		DEBUG_addTimePoint(name);
	}

	public static void DEBUG_addTimePoint(String name) {
		dbg_timepoints[dbg_curr_point++] = System.currentTimeMillis();
		dbg_pointNames.addElement(name);
	}

	public static void DEBUG_printTimePoints() {
		String pointName;
		long preTime = 0;

		if (dbg_curr_point > 0) {
			System.out
					.println(dbg_timepoints[0] + " : "
							+ (String) dbg_pointNames.elementAt(0));
			preTime = dbg_timepoints[0];
		}

		// Each line shows the absolute time and, in parentheses, the milliseconds since the
		// previous point.
		for (int i = 1; i < dbg_curr_point; i++) {
			pointName = (String) dbg_pointNames.elementAt(i);
			System.out.println(dbg_timepoints[i] + "("
					+ (dbg_timepoints[i] - preTime) + ") : " + pointName);
			preTime = dbg_timepoints[i];
		}

		System.out.println("Total elapsed time: "
				+ (dbg_timepoints[dbg_curr_point - 1] - dbg_timepoints[0]));
	}

    public String getOsbTarget()
    {
        if (null != m_OsbTarget)
        {
            return m_OsbTarget;
        } else
        {
            return m_bkpMgmtObj.getOsbTarget();
        }
    }

} // class BkpMgmtBaseBean
