/*
 * Holds one database's state within a standby configuration and turns it into values for web
 * pages: role and type labels, icons, button texts, links and editable properties. Property
 * editing follows a fixed cycle. initProperties loads originalProperties and copies them into
 * currentProperties, addProps records request values that differ, and handleApply pushes them
 * through setProps and fixupProp before applying state and enable changes. Instances are attached
 * with addInstance; a non-RAC database routes host, SID and log queries to its single instance,
 * and a RAC database uses its apply instance. Creation status, log progress and the active standby
 * query state are read through the config bean's implementation, the repository and direct
 * database sessions.
 */
package oracle.sysman.db.dg.util;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.db.dg.LogSummaryTable;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This class handles the database information and prepares it for the presentation layer.
 */

public class DBInfo extends StandbyInfo implements Serializable
{
  /**
   * Constant : NUM_FIELDS
   * Value    : 7 *
   */
  protected static final int NUM_FIELDS = 7;

	public static final String PRIMARY = "PRIMARY";

	public static final String STANDBY = "STANDBY";

	/**
	 * Also the state text handleApply checks before it requires a configuration connection at
	 * version 10.0.0 or higher.
	 */
	public static final String OFFLINE = "OFFLINE";

	public static final String DEFAULT_STATE = "ONLINE";

	/**
	 * Standby types are compared against standby_type, which setStandbyType stores lowercased, so
	 * these constants must stay lowercase for the case-sensitive equals checks in
	 * isPhysicalStandby and its siblings.
	 */
	public static final String PHYSICAL = "physical";

	public static final String LOGICAL = "logical";

	public static final String SNAPSHOT = "snapshot";

	/**
	 * setLogXptMode stores modes uppercased; ARCH stays in place until a non-empty mode is set.
	 */
	public static final String LOGXPTMODE_SYNC = "SYNC";

	public static final String LOGXPTMODE_ASYNC = "ASYNC";
	
	public static final String LOGXPTMODE_ARCH = "ARCH";

	/**
	 * Log shipping and active standby share the texts ON and OFF; getLogTransportState compares
	 * getLogShipping against LOG_SHIPPING_OFF.
	 */
	public static final String LOG_SHIPPING_ON = "ON";

	public static final String LOG_SHIPPING_OFF = "OFF";

	public static final String ACTIVE_DG_ENABLED = "ON";

	public static final String ACTIVE_DG_DISABLED = "OFF";


	/**
	 * Holds every attached instance in addInstance order; RAC per-instance property keys use an
	 * index into this list.
	 */
	private Vector instanceList = new Vector();
	/**
	 * addInstance sets this only while isRAC is false, so for a non-RAC database it is the last
	 * instance added; the single-instance getters return defaults when it is null or the database
	 * is RAC.
	 */
	private InstanceInfo singleInst = null;
	private StatusReport statusReport = null;
	private LsbySkipTable lsbySkipTable = null;
	private LsbySkipTxn lsbyFailedTxn = null;
	private String m_logXptMode = DBInfo.LOGXPTMODE_ARCH;

	private String connect = "";

	private String standby_type = "";
	private String dg_name = "";
	private boolean primary = false;
	/**
	 * Set by setProps and fixupProp once at least one property change has reached the
	 * configuration.
	 */
	private boolean m_propDone = false;
	private boolean isRAC = false;
	private boolean isMultiThreadedPrimary = false;
	private TableInfo tableInfo;
	private boolean advancedOptions = false;
	private String role = "";
	/**
	 * The version flags are set by callers and choose option lists, property help targets, RAC
	 * properties and the SbyLogInfo field layout.
	 */
	private boolean is10i;
	private boolean is102;
	private boolean is10203; //is 10.2.0.3
	private boolean is10204; //is 10.2.0.4+
	private boolean is110; //is 11.0 or higher

	public boolean primaryError = false;

	/**
	 * True only while updateDGStatus calls isDBValid; during that time getCreateStatus answers
	 * CREATION_UNKNOWN without looking up a creation job.
	 */
	private boolean updatingDGStatus = false;

	/**
	 * This holds the master agent information
	 */
	private InstanceInfo masterEMDInfo = null;

	/**
	 * Rows of thread, current log and percent added by setCurrentLogs; resetCurrentLogs replaces
	 * the vector rather than clearing it, so a vector handed out earlier keeps its rows.
	 */
	private Vector m_currentLogs = new Vector();
	/**
	 * Last applied log per thread as seen by getStbyLogInfo, used to tell which threads advanced
	 * between calls; resetTotalSize replaces it.
	 */
	public Hashtable m_appliedLogs = new Hashtable();
	private LogSummaryTable m_logSummaryTable = null;
	private Vector m_logEntries = null;
	private String m_logShipping = LOG_SHIPPING_ON;
	private String m_applyDelay = "0";

	/**
	 * Besides the values read from the configuration, the tables hold synthetic entries: dgState
	 * and dgEnabled, parsed Lsby names, and per-instance keys of the form name:1:index.
	 */
	private Hashtable originalProperties; // DB params read from DB, do not modify
	private Hashtable currentProperties; // DB params to be reset on finish, updated by GUI
	private Hashtable lsbyProperties; // LSBY params read from lsby string. We're only changing a few so this makes it easier
	private Hashtable inconsistentProperties;  // DB params that are inconsistent between primary and standby
	/**
	 * Maps an instance index, as a decimal string, to that instance's object ID; addRACProp fills
	 * it and setProps reads it to route name:1:index properties.
	 */
	private Hashtable RACInstanceIDs; // RAC InstanceIDs (for creating compound props)

	/**
	 * Both hold -1 when the last string setter could not parse its input; only 10i databases
	 * return them directly from the getters.
	 */
	private double potentialDataLoss;
	private double redoNotApplied;
	public String transactions;
	private String siteID = ""; //UID used for objectID decoding in Config Bean layer
	private String clusterName = "";
	private String gProperty3 = "";
	private String gProperty2 = "";
  public String fot = "";
	/**
	 * Cached by getActualApplyInstanceName; null means not loaded yet, and addRACParameters resets
	 * it to force a reload.
	 */
	private String m_actualApplyInstance;
	private StandbyTargetInfo m_dbTargetInfo; // discovered target info
  private String m_compat; // db compatible version parameter
  /**
   * setDatabaseUp sets m_adgOrigState and m_adgState to the same value; afterwards only
   * setAdgEnabled changes m_adgState, and setAdgOn and setAdgOff report the difference.
   */
  private String m_adgOrigState; // db original adg state
  private String m_adgState; // db new adg state
  private boolean m_isReadOnly; // db is open read only

	/**
	 * Empty constructor
	 */
	public DBInfo()
	{
	}

	public
	DBInfo(ResourceBundle bundle)
	{
		m_DGBundle = bundle;
	}


	public void
	set10iVer(boolean ver)
	{
		is10i = ver;
	}

	public boolean
	is10i()
	{
		return is10i;
	}

	public void
	setIs102(boolean _is102)
	{
		is102 = _is102;
	}

	public boolean
	is102()
	{
		return is102;
	}

	public boolean
	getIs102()
	{
		return is102;
	}

	public boolean
	getIsNot102()
	{
		return !is102;
	}

	public void
	setIs10203(boolean _is10203)
	{
		is10203 = _is10203;
	}

	public boolean
	is10203()
	{
		return is10203;
	}

	public boolean
	getIs10203()
	{
		return is10203;
	}

	public void
	setIs10204(boolean _is10204)
	{
		is10204 = _is10204;
	}

	public boolean
	is10204()
	{
		return is10204;
	}

	public void
	setIs110(boolean _is110)
	{
		is110 = _is110;
	}

	public boolean
	is110()
	{
		return is110;
	}

	public boolean
	getIs110()
	{
		return is110;
	}

	public boolean
	getIsNot110()
	{
		return !is110;
	}

	public LsbySkipTxn
	getSkipTxn()
	{
		return lsbyFailedTxn;
	}

	public String
	getDBObjectID()
	{
		// A 10i database is addressed by its own object ID, an earlier one by its single
		// instance's ID, so a pre-10i RAC database, which has no single instance, yields null.
		if (is10i)
			return getObjectID();
		else if (singleInst != null)
			return singleInst.getObjectID();
		return null;
	}

	/**
	 * Loads the DB properties
	 */
	public void
	initProperties() throws VxxStandbyException
	{
		// Order matters: inconsistent properties and the Lsby state are reset first, the
		// configuration table is converted, updateState refreshes apply information, and the
		// synthetic entries are added before cloneProps so that currentProperties starts as an
		// exact copy including them.
		InconsistentProps inconsistentProps = new InconsistentProps(configBean, this);
		inconsistentProperties = inconsistentProps.getProps();
		lsbyFailedTxn = null;
		lsbySkipTable = null;
		// Reads the XMLCONFIGURATIONPROPERTIES table for this database's object ID and keeps it
		// for getAllProperties.
		tableInfo = this.getTable("XMLCONFIGURATIONPROPERTIES", getDBObjectID());
		originalProperties = tableInfo.convertTableInfoToPropertyValue(StandbyProperties.getPropertyList());

		// Note that we call updateState with clearInconsistentOnNull = false, since we want to show the
		// "inconsistentProperties" error message
		configBean.getConfigImpl().updateState(this, false);  // getting realtime apply info for current info in Hashtable

		addCurrentStateInfo();
		addLsbyParameters();
		addRACParameters();
		cloneProps();
	}

  /**
   * updates the RTQ status for this DB
   */
  public void
  updateRTQStatus(OracleConnection repSess)
  {
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("DBInfo.updateRTQStatus: updating RTQ Status for " + this.getName());
    try {
      StandbyTargetInfo sinfo = null;
      // A RAC database takes its target information from the apply instance, any other database
      // from its own cached target info; an undiscovered target is logged and skipped.
      if (isRAC()) {
        InstanceInfo instInfo = getActualApplyInstanceInfo();
        sinfo = instInfo.getDBTargetInfo(repSess);
      } else
        sinfo = getDBTargetInfo(repSess);
      if (sinfo == null) {
        StandbyUtil.logger.error("DBInfo.updateRTQStatus: not discovered " + this.getName());
        return;
      }
      StandbyTargetService.updateDynamicProperties(repSess, sinfo.targetName, sinfo.targetType, m_DGBundle);
    } catch (VxxStandbyException e) {
      StandbyUtil.logger.error("DBInfo.updateRTQStatus(): VxxStandbyException: " + e.getMessage());
    } catch (SQLException ex) {
		  StandbyUtil.logger.error("DBInfo:updateRTQStatus() SQLException:" + ex.getMessage() );
    }
  }

	/**
	 * updates dg status for this DB and it's primary.
  */

  public boolean
  updateDGStatus(OracleConnection repSess, DBInfo primary)
  {
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("DBInfo.updateDGStatus: updating DG Status for " + this.getName());
    try {
      // Looks the target up directly through the service instead of through the m_dbTargetInfo
      // cache.
      StandbyTargetInfo sinfo = StandbyTargetService.getDBTargetInfo(repSess, this);
      if (sinfo == null) {
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("DBInfo.updateDGStatus: not discovered " + this.getName());
        // Returns false only when the target is not discovered; every other path, including the
        // logged exceptions below, returns true.
        return false;
      }
      StandbyTargetService.updateDynamicProperties(repSess, sinfo.targetName, sinfo.targetType, m_DGBundle);
      // Standby-only step: monitoring credentials are checked against the primary and metric
      // errors are cleared, and only for a valid standby.
      if (primary != null && !this.isPrimary()) {
        // isDBValid reaches getErrorString and then getCreateStatus; the flag makes that answer
        // CREATION_UNKNOWN instead of querying a job, and the finally block resets it even if the
        // check throws.
        updatingDGStatus = true;
        boolean dbValid = false;
        try {
          dbValid = this.isDBValid();
        } finally {
          updatingDGStatus = false;
        }
        if (dbValid) {
          StandbyTargetInfo pinfo = StandbyTargetService.getDBTargetInfo(repSess, primary);
          if (pinfo != null)
            StandbyTargetService.checkMonitoringCreds(repSess, sinfo.targetName, sinfo.targetType, pinfo.targetName, pinfo.targetType, m_DGBundle);
          else
            if (StandbyUtil.logger.isDebugEnabled())
              StandbyUtil.logger.debug("DBInfo.updateDGStatus: primary not discovered " + this.getName());
          StandbyTargetService.clearMetricErrors(repSess, sinfo.targetName, sinfo.targetType);
        }
      }
    } catch (VxxStandbyException e) {
      StandbyUtil.logger.error("DBInfo.updateDGStatus(): VxxStandbyException: " + e.getMessage());
    } catch (SQLException ex) {
		  StandbyUtil.logger.error("DBInfo:updateDGStatus() SQLException:" + ex.getMessage() );
    }

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("DBInfo.updateDGStatus: done updating DG Status for " + this.getName());
    return true;
  }
	/**
	 * Add some "current state" information to original properties hashtable
	 */
	private void
	addCurrentStateInfo()
	{
		// These synthetic entries are not configuration properties; handleApply removes them from
		// currentProperties and acts on them as state and enable changes.
		originalProperties.put("dgState", this.getState());
		originalProperties.put("dgEnabled", this.getEnabledNONLS());
	}

	/**
	 * Copies originalProperties to currentProperties. This gets called after data is loaded,
	 * and also immediately after changes are made. (It's used to recover from errors)
	 */
	public void
	cloneProps()
	{
		// A new table is built so that edits made by addProps never touch originalProperties; the
		// String values themselves are shared between the two tables.
		currentProperties = new Hashtable();
		Enumeration theEnum = originalProperties.keys();

		while (theEnum.hasMoreElements()) {
			String propName =  (String) theEnum.nextElement();
			String value = (String) originalProperties.get(propName);
			if (value != null) {
				currentProperties.put(propName, value);
			} else {
				if (StandbyUtil.logger.isDebugEnabled())
					StandbyUtil.logger.debug("DBInfo.cloneProps: null value for " + propName);
		    }
		}
	}

	/**
	 * @param option boolean
	 */
	public void
	setAdvancedOptions(boolean option)
	{
		advancedOptions = option;
	}

	/**
	 * @return boolean
	 */
	public boolean
	getAdvancedOptions()
	{
		return advancedOptions;
	}

	/**
	 * @return the log transport mode for this database
	 */
	public String
	getLogXptMode()
	{
		return m_logXptMode;
	}

	/**
	 * @param transportMode the log transport mode for this database
	 */
	public void
	setLogXptMode(String transportMode)
	{
		// An empty mode keeps the previous value; a null argument throws NullPointerException.
		if (transportMode.length() > 0)
			m_logXptMode = transportMode.toUpperCase();
	}

	/**
	 * @return the log shipping state for this database
	 */
	public String
	getLogShipping()
	{
		return m_logShipping;
	}

	/**
	 * @param value the log shipping state for this database
	 */
	public void
	setLogShipping(String value)
	{
		// Same rule as setLogXptMode: an empty value is ignored and null throws.
		if (value.length() > 0)
			m_logShipping = value;
	}

	/**
	 * @return the apply delay
	 */
	public String
	getApplyDelay()
	{
		return m_applyDelay;
	}

	/**
	 * @param value the apply delay value
	 */
	public void
	setApplyDelay(String value)
	{
		// Same rule: an empty delay keeps the current value, which starts at "0".
		if (value.length() > 0)
			m_applyDelay = value;
	}

	public TableInfo
	getAllProperties()
	{
		return tableInfo;
	}

	public String
	getDelayMins()
	{
		// Reads the pending table, so after a successful setProps, which clears currentProperties,
		// this returns null until cloneProps runs again.
		return (String) currentProperties.get("DelayMins");
	}

	public String
	getStandbyArchDest()
	{
		return (String) currentProperties.get("StandbyArchiveDest");
	}

	public void
	setConnectDescriptor(String connect)
	{
		this.connect = connect;
	}

	public String
	getConnectDescriptor()
	{
		return connect;
	}

	/**
	 * @return a boolean.
	 */
	public boolean
	getShowInfoIcon()
	{
		String status = this.getStatus();
		// Only Failure and Warning, in any case, show the icon.
		if (status.equalsIgnoreCase("Failure") || status.equalsIgnoreCase("Warning")) {
			return true;
		}
		return false;
	}

	public String
	getApplyTransportHeader()
	{
		if (this.isPrimary()) {
			return m_DGBundle.getString("LOG_TRANSPORT_SERVICES");
		} else {
			return m_DGBundle.getString("LOG_APPLY_SERVICES");
		}
	}

	/**
	 * @return a String.
	 */
	public String
	getNameHeaderTitle()
	{
		HttpServletRequest request = configBean.getPageInfo().getServletRequest();
		return StandbyUtil.formatOEMTitle(request, this.getNameHeader());
	}
	/**
	 * Checks if the database is up
	 * @return true if the database is up
	 */
	public boolean
	isDBValid()
	{
	  // Valid means not being created, not failed at creation, not offline and enabled; the
	  // creation checks go through getErrorString, which may query the creation job.
	  if (this.isCreating() || this.isCreateFailed() || isOffline(this.getState())
					  || !this.isEnabled())
		return false;

	  return true;
	}

	public boolean
	isCreating()
	{
	  // Creation states are recognized by comparing getErrorString with the bundle's creation
	  // messages, the same texts getCreateStatus returns, and only while the state is offline.
	  if (isOffline(this.getState())) {
		  String creating = getErrorString();
		  if (creating.equals(m_DGBundle.getString("CREATION_IN_PROGRESS")))
			  return true;
	  }
	  return false;
	}

	public boolean
	isCreateFailed()
	{
	  if (isOffline(this.getState()) && this.getErrorString().equals(m_DGBundle.getString("CREATION_FAILED")))
		  return true;
	  return false;
	}

	public boolean
	isCreateUnknown()
	{
	  if (isOffline(this.getState()) && this.getErrorString().equals(m_DGBundle.getString("CREATION_UNKNOWN")))
		  return true;
	  return false;
	}

	public String
	getStatusIcon()
	{
	  // The creation checks must come before the plain offline check because a database being
	  // created is also offline.
	  if (isCreating())
		  return StandbyUtil.getImagePath(configBean.getPageInfo(), "images/tree_process.gif");
	  else if (isCreateFailed())
		  return StandbyUtil.getImagePath(configBean.getPageInfo(), "images/criticalind_status.gif");
	  else if (isCreateUnknown())
		  return StandbyUtil.getImagePath(configBean.getPageInfo(), "images/warning.gif");
	  else if (isOffline(this.getState()))
		  return StandbyUtil.getImagePath(configBean.getPageInfo(), "images/down.gif");
	  else
		  return StandbyUtil.getStatusIcon(configBean.getPageInfo(), this.getStatus(), configBean.getBundle());
	}

	/**
	 * @return a String.
	 */
	public String
	getNameHeader()
	{
		// Argument 0 is the localized primary or standby label and argument 1 the database name,
		// both filled into the EDIT_DG pattern.
		Object[] args = new Object[2];
		if (this.isPrimary()) {
			args[0] = m_DGBundle.getString("SITE_TYPE_PRIMARY");
		} else {
			args[0] = m_DGBundle.getString("SITE_TYPE_STANDBY");
		}
		args[1] = this.getName();
		String msg = MessageFormat.format(m_DGBundle.getString("EDIT_DG"), args);
		return msg;
	}

	/**
	 * @param name A String
	 */
	public void
	setDGName(String name)
	{
		dg_name = name;
	}

	/**
	 * @return a String
	 */
	public String
	getDGName()
	{
		return  dg_name;
	}

	/**
	 * @param isRAC A boolean
	 */
	public void
	setRAC(boolean isRAC)
	{
		this.isRAC = isRAC;
	}

	/**
	 * @return a boolean
	 */
	public boolean
	isRAC()
	{
		return isRAC;
	}

	/**
	 * @param isMP A boolean
	 */
	public void
	setMultiThreadedPrimary(boolean isMP)
	{
		this.isMultiThreadedPrimary = isMP;
	}

	/**
	 * @return a boolean
	 */
	public boolean
	isMultiThreadedPrimary()
	{
		// A RAC database always counts as multi-threaded whatever the flag says.
		return (isMultiThreadedPrimary || isRAC());
	}

	/**
	 * @return a String
	 */
	public String
	getTargetType()
	{
		// Target Type rac_database
		if (isRAC)
			return "rac_database";
		// Target Type oracle_database
		else
			return "oracle_database";
	}

	public String getHostName()
	{
		// Non-RAC uses the single instance's host, RAC the cluster name when it is set; anything
		// else returns the UNKNOWN_TYPE text.
		if (!isRAC && singleInst != null)
				return singleInst.getHostName();
		else if (isRAC && clusterName != null && clusterName.length() != 0)
				return clusterName;
		return m_DGBundle.getString("UNKNOWN_TYPE");
	}

	/**
	 * @return a String
	 */
	public String getLastAppliedLog()
	{
		// The log getters return an empty string for RAC or when no instance is attached;
		// getLogInfo and getActualApplyDelay treat that as no data.
		if (!isRAC && singleInst != null)
				return singleInst.getLastAppliedLog();
		return "";
	}

	/**
	 * @return a String
	 */
	public String getCurrentLog()
	{
		if (!isRAC && singleInst != null)
				return singleInst.getCurrentLog();
		return "";
	}

	/**
	 * @return a vector
	 */
	public Vector getCurrentLogs()
	{
		return m_currentLogs;
	}

	public void
	resetCurrentLogs()
	{
		m_currentLogs = new Vector();
	}

	/**
	 * Adds a thread / current log / percent row
	 */
	public void
	setCurrentLogs(String thread, String currentLog, String percent)
	{
		// Rows without a thread are dropped; each kept row is a three-element array of thread,
		// current log and percent.
		if (thread != null && thread.length() > 0) {
			String[] rowData = new String[3];
			rowData[0] = thread;
			rowData[1] = currentLog;
			rowData[2] = percent;

			m_currentLogs.addElement(rowData);
		}
	}

	/**
	 * @return a String
	 */
	public String
	getLastReceivedLog()
	{
		if (!isRAC && singleInst != null)
				return singleInst.getLastReceivedLog();
		return "";
	}

	/**
	 * @param pdl the potential data loss; -1 if it cannot be parsed
	 */
	public void setPotentialDataLoss(String pdl)
	{
	  // Starts from -1 so a null or unparsable value leaves that marker, since both exceptions are
	  // caught below. Example: "2500" is stored as 2.5, while "0" and negative values are stored
	  // unscaled.
	  potentialDataLoss = -1;

	  try {
		  double val = Double.parseDouble(pdl);
		  potentialDataLoss = val;
		  if (potentialDataLoss > 0)
			// scaled down to keep the displayed value short
			potentialDataLoss = potentialDataLoss/1000;
	  } catch (Exception e) {
	  }
	}

	public void setPotentialDataLoss(double val)
	{
	  potentialDataLoss = val;
	}

	/**
	 * @return the lag between the primary and standby
	 */
	public double
	getPotentialDataLoss()
	{
	  // Other versions derive the lag from the primary's current log and this database's last
	  // received log through getLogInfo.
	  if (is10i())
		  return potentialDataLoss;
	  return getLogInfo(getLastReceivedLog());
	}

	/**
	 * @param rna the redo not applied; -1 if it cannot be parsed
	 */
	public void setRedoNotApplied(String rna)
	{
	  // Same parsing rule as setPotentialDataLoss: -1 on failure, positive values divided by 1000.
	  redoNotApplied = -1;
	  try {
		  double val = Double.parseDouble(rna);
		  redoNotApplied = val;
		  if (redoNotApplied > 0)
			// scaled down to keep the displayed value short
			redoNotApplied = redoNotApplied/1000;
	  } catch (Exception e) {
	  }
	}

	public void setRedoNotApplied(double val)
	{
	  redoNotApplied = val;
	}

	/**
	 * @return the difference between latest received and latest applied
	 */
	public double
	getActualApplyDelay()
	{
	  if (is10i())
		  return redoNotApplied;
	  // Log identifiers are parsed as numbers. Example: last applied "120" and last received "123"
	  // give 3; a zero, negative or unparsable value, or a received log below the applied one,
	  // gives -1.
	  try {
		String lastApplied = getLastAppliedLog();
		String lastReceived = getLastReceivedLog();
		double la = Double.parseDouble(lastApplied);
		double lr = Double.parseDouble(lastReceived);

		if ((la > 0) && (lr > 0)) {
		    double val = lr - la;
		    if (val >= 0)
			return val;
		}
	  } catch (Exception e) {
	  }
	  return -1;
	}

	public double
	getLogInfo(String log)
	{
		// Measures how far the primary's current log is ahead of the given log. Example: primary
		// current "130" and log "127" give 3; equal values give -1, as do an empty log, no
		// primary, or a primary whose current log is empty.
		if (log.equals("")) return -1;
		DBInfo primary = this.getPrimaryDB();
		if (primary == null) return -1;
		String curr = primary.getCurrentLog();
		if (curr.equals("")) return -1;
		try {
			double val = Double.parseDouble(curr) - Double.parseDouble(log);
			if (val > 0)
				return val;
		} catch (Exception e) {
		}
		return -1;
	}

	/**
	 * @return a String
	 */
	public String getSid()
	{
		if (!isRAC && singleInst != null)
				return singleInst.getSid();
		return "";
	}

	public InstanceInfo getSingleInstance()
	{
		// Returns null for a RAC database even when instances are attached.
		if (!isRAC && singleInst != null)
				return singleInst;
		return null;
	}


	/**
	 * @param type A String
	 */
	public void setStandbyType(String type)
	{
		// Lowercasing lets the case-sensitive equals checks below match the lowercase constants; a
		// null type throws.
		standby_type = type.toLowerCase();
	}

	/**
	 * @return a String
	 */
	public String getStandbyType()
	{
		return standby_type;
	}


	/**
	 * @return a boolean
	 */
	public boolean isPrimary()
	{
		return primary;
	}



	/**
	 * @param isPrimary boolean
	 */
	public void setPrimary(boolean isPrimary)
	{
		primary = isPrimary;
	}

	public Vector getInstanceList()
	{
		return instanceList;
	}

	public int getInstanceSize()
	{
		return instanceList.size();
	}

	public void addInstance(InstanceInfo inst)
	{
		// The instance gets this database as parent; isRAC is read at call time, so only instances
		// added while it is false become the single instance.
		instanceList.addElement(inst);
		inst.setParent(this);
		if (!isRAC)
		singleInst = inst;
	}

	/**
	 * @return a String
	 */
	public String getTypeString()
	{
		// The label is chosen by role first, then by RAC and standby type; an unrecognized type
		// gives UNKNOWN_TYPE.
		if (this.isPrimary()) {
			if (!isRAC)
				return m_DGBundle.getString("PRIMARY");
			else
				return m_DGBundle.getString("PRIMARY_CLUSTER");
		} else {
			if (!isRAC) {
				if (standby_type.equalsIgnoreCase(PHYSICAL)) {
					return m_DGBundle.getString("PHYSICAL_STANDBY");
				} else  if (standby_type.equalsIgnoreCase(LOGICAL)) {
					return m_DGBundle.getString("LOGICAL_STANDBY");
				} else  if (standby_type.equalsIgnoreCase(SNAPSHOT)) {
					return m_DGBundle.getString("SNAPSHOT_STANDBY");
				} else {
					return m_DGBundle.getString("UNKNOWN_TYPE");
				}
				} else {  // RAC
				if (standby_type.equalsIgnoreCase(PHYSICAL)) {
					return m_DGBundle.getString("PHYSICAL_CLUSTER");
				} else  if (standby_type.equalsIgnoreCase(LOGICAL)) {
					return m_DGBundle.getString("LOGICAL_CLUSTER");
				} else  if (standby_type.equalsIgnoreCase(SNAPSHOT)) {
					return m_DGBundle.getString("SNAPSHOT_CLUSTER");
				} else {
					return m_DGBundle.getString("UNKNOWN_TYPE");
				}
			}
		}
	}

	/**
	* @return a boolean
	*/
	public boolean isPhysicalStandby()
	{
		// A primary is never reported as a standby of any type; the type compare is case-sensitive
		// and relies on setStandbyType lowercasing.
		if (!isPrimary() && getStandbyType().equals(PHYSICAL)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	* @return a boolean
	*/
	public boolean getPhysicalStandbyDB()
	{
		return isPhysicalStandby();
	}

	/**
	 * @return a boolean
	 */
	public boolean getLogicalStandbyDB()
	{
		return isLogicalStandby();
	}


	/**
	* @return a boolean
	*/
	public boolean isLogicalStandby()
	{
		if (!isPrimary() && getStandbyType().equals(LOGICAL)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @return a boolean
	 */
	public boolean getSnapshotStandbyDB()
	{
		return isSnapshotStandby();
	}


	/**
	 * @return a boolean
	 */
	public boolean isSnapshotStandby()
	{
		if (!isPrimary() && getStandbyType().equals(SNAPSHOT)) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Checks to see if the standby is physical. This is determined by the type that was
	 * given at creation time not because of is current primary/standby role.
	 * @return boolean
	 */
	public boolean
	isPhysicalWhenStandby()
	{
		if (this.getStandbyType().equals(PHYSICAL)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Checks to see if the standby is logical. This is determined by the type that was
	 * given at creation time not because of is current primary/standby role.
	 * @return boolean
	 */
	public boolean isLogicalWhenStandby()
	{
		if (this.getStandbyType().equals(LOGICAL)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Checks to see if the standby is snapshot. This is determined by the type that was
	 * given at creation time not because of is current primary/standby role.
	 * @return boolean
	 */
	public boolean isSnapshotWhenStandby()
	{
		return this.getStandbyType().equals(SNAPSHOT);
	}


	public DBInfo getPrimaryDB()
	{
		// Only a ConfigInfo parent can supply the primary; any other parent, or none, gives null.
		if (parent != null && parent instanceof ConfigInfo) {
		    ConfigInfo configInfo = (ConfigInfo)getParent();
			return configInfo.getPrimary();
		}
		return null;
	}


	public String getDatabaseType()
	{
		if (this.isPrimary())
		    return "PRIMARY";
		return "STANDBY";
	}

	/**
	 * @return a String.
	 */
	@Override
	public String getErrorString()
	{
		// For a 10.2 database the reinstate message takes priority when the error number is 16661.
		if (is102 && this.getErrorNum() != null && this.getErrorNum().equals("16661"))
			return m_DGBundle.getString("REINSTATE_REQ");
    try {
		// && binds tighter than ||: a 10i database whose unfiltered display name starts with
		// %CREATING%, or a pre-10i database with no single instance or no instance object ID, is
		// treated as being created and reports the creation job's status.
		if (is10i && this.getUnfilteredDisplayName().startsWith("%CREATING%")
				|| !is10i && (singleInst == null || singleInst.getObjectID() == null))
        return getCreateStatus();
    } catch (StatusUnknownException e) {
      // An undeterminable creation status becomes CREATION_UNKNOWN, or an empty string when no
      // bundle is set.
      if (m_DGBundle != null)
        return m_DGBundle.getString("CREATION_UNKNOWN");
      return "";
    }
		return super.getErrorString();
	}


	public String getErrorDest()
	{
		String err = getErrorNum();
		// An error number of "0" is searched as ORA-00000; a null error number throws.
		if (err.equals("0"))
			err = "ORA-00000";
		return "http://otn.oracle.com/pls/db10g/db10g.error_search?search=" + err ;
	}

	public String getPropertyDest(String prop)
	{
		// The 11 flag takes precedence, then either 10.2 flag, then the default property help
		// target.
		if( is110)
			return  StandbyProperties.getPropertyDest11g(prop);
		else if(is10203 || is102)
			return StandbyProperties.getPropertyDest102(prop);
		else
			return StandbyProperties.getPropertyDest(prop);
	}


	public String getStyleClass(String prop)
	{
		// A property counts as inconsistent whenever initProperties found an entry for it; these
		// lookups require initProperties to have run.
		if (inconsistentProperties.get(prop) != null) {
			return "OraErrorNameText";
		} else {
			return "OraInlineInfoText";
		}
	}

	public String getMessageTypeImage(String prop)
	{
		PageInfo pageInfo = configBean.getPageInfo();
		if (inconsistentProperties.get(prop) != null) {
			return StandbyUtil.getImagePath(pageInfo, "images/infoicon_active.gif");
		} else {
			return StandbyUtil.getImagePath(pageInfo, "images/infoicon_active.gif");
		}
	}

	public String getMessageType(String prop)
	{
		if (inconsistentProperties.get(prop) != null) {
			return "error";
		} else {
			return "info";
		}
	}

	public String getMessage(String prop, String descID)
	{
		// The inconsistency text replaces the normal description when one is present.
		String val = (String) inconsistentProperties.get(prop);
		if (val == null)
			return m_DGBundle.getString(descID);
		else
			return val;
	}

	public String getPropertyValue(String prop)
	{
		// Returns "" before properties are loaded and null for an unknown name; only LogXptMode is
		// uppercased.
		if (currentProperties == null)
			return "";
		String val = (String) currentProperties.get(prop);
		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug(prop + " : " + val);
		if (!"LogXptMode".equals(prop) || val == null)
			return val;
		return val.toUpperCase();
	}

	public String getBooleanPropertyValue(String prop)
	{
		// The named property must be present; its value comes back lowercased, so "TRUE" becomes
		// "true".
		if (currentProperties == null)
			return "";
		String val = (String) currentProperties.get(prop);
		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug(prop + " : " + val);
		return val.toLowerCase();
	}

		public String getPropertyName(String prop)
	{
		return m_DGBundle.getString(prop);
	}


	public String getPropertyString(String prop)
	{
		return prop;
	}

	/**
	  * Returns the set of options label values for the specified select list.
	  * @return The ordered set of label values for the specified select list.
	  */
	 public String[] getRealTimeApplyOptions()
	 {
		 return StandbyProperties.getOptions("RealTimeApply");
	 }


	/**
	 * Returns the set of options label values for the specified select list.
	 * @return The ordered set of label values for the specified select list.
	 */
	 public String[] getPropertyOptions(String prop)
	 {
		 return StandbyProperties.getOptions(prop);
	 }

	 /**
	  * Returns the set of options label values for the log transport select list.
	  * @return The ordered set of label values for the log transport select list.
	  */
	 public String[] getLogXPTModeOptions()
	 {
			// 11 databases use a fixed option list instead of the one looked up by name.
			if (this.is110)
				return StandbyProperties.TYPE_LOGXPTMODE_11G;
	   return StandbyProperties.getOptions("LogXptMode");
	 }

	/**
	 * Returns the set of options for the lsby txn consistency select list.
	 * @return The ordered set of label values for the lsby txn consistency select list.
	 */
	public String[] getLsbyTxnConsOptions()
	{
		return StandbyProperties.getOptions("LsbyTxnConsistency");
	}

	/**
	 * Returns the set of options for the lsby preserve commit order select list.
	 * @return The ordered set of label values for the lsby preserve commit order select list.
	 */
	public String[] getLsbyPrsrvCmtOrdrOptions()
	{
		return StandbyProperties.getOptions("LsbyPreserveCommitOrder");
	}

	/**
	 * Returns the set of options label values for the log shipping select list.
	 * @return The ordered set of label values for the log shipping select list.
	 */
	 public String[] getLogShippingOptions()
	 {
		 return StandbyProperties.getOptions("LogShipping");
	 }


	public String getOnlineStateString()
	{
		if (this.isPrimary()) {
			return m_DGBundle.getString("ONLINE_PRIMARY");
		} else {
			// Snapshot standbys fall through to UNKNOWN_TYPE here, unlike in getTypeString.
			if (standby_type.equalsIgnoreCase(PHYSICAL)) {
				return  m_DGBundle.getString("ONLINE_PHYSICAL");
			} else  if (standby_type.equalsIgnoreCase(LOGICAL)) {
				return  m_DGBundle.getString("ONLINE_LOGICAL");
			} else {
				return m_DGBundle.getString("UNKNOWN_TYPE");
			}
		}
	}
	public String getOnlineStateTip()
	{
		if (this.isPrimary()) {
			return m_DGBundle.getString("ONLINE_PRIMARY_DESC");
		} else {
			if (standby_type.equalsIgnoreCase(PHYSICAL)) {
				return m_DGBundle.getString("ONLINE_PHYSICAL_DESC");
			} else  if (standby_type.equalsIgnoreCase(LOGICAL)) {
				return m_DGBundle.getString("ONLINE_LOGICAL_DESC");
			} else {
				return m_DGBundle.getString("UNKNOWN_TYPE");
			}
		}
	}

	public String getApplyTransportOffStateString()
	{
		if (this.isPrimary()) {
			return m_DGBundle.getString("XPT_OFF");
		} else {
			if (standby_type.equalsIgnoreCase(PHYSICAL)) {
				return  m_DGBundle.getString("APPLY_OFF_PHYS");
			} else  if (standby_type.equalsIgnoreCase(LOGICAL)) {
				return  m_DGBundle.getString("APPLY_OFF_LOG");
			} else {
				return m_DGBundle.getString("UNKNOWN_TYPE");
			}
		}
	}

	public String getLogApplyXPTDESC()
	{
		if (this.isPrimary())
				return m_DGBundle.getString("LT_DESC");
		return m_DGBundle.getString("LA_DESC");
	}

	public String getApplyTransportOffStateTip()
	{
		if (this.isPrimary()) {
			return m_DGBundle.getString("XPT_OFF_DESC");
		} else {
			if (standby_type.equalsIgnoreCase(PHYSICAL)) {
				return m_DGBundle.getString("APPLY_OFF_PHYS_DESC");
			} else  if (standby_type.equalsIgnoreCase(LOGICAL)) {
				return m_DGBundle.getString("APPLY_OFF_LOG_DESC");
			} else {
				return m_DGBundle.getString("UNKNOWN_TYPE");
			}
		}
	}

	public String getReadonlyStateString()
	{
		return m_DGBundle.getString("READ_ONLY");
	}

	/**
	* Return the state value used to put this database online, based on its role and standby type.
	*/
	public Object getOnlineStateValue()
	{
		  // Maps role and type to the state value handed to setState: a primary gets
		  // READ-WRITE-XPTON, a snapshot standby APPLY-OFF, and an unknown type logs an error and
		  // returns "Unknown".
		  if (this.isPrimary()) {
		  return "READ-WRITE-XPTON";
		  } else {
			if (standby_type.equalsIgnoreCase(PHYSICAL)) {
			return "PHYSICAL-APPLY-ON";
		  } else if (standby_type.equalsIgnoreCase(LOGICAL)) {
			return "LOGICAL-APPLY-ON";
		  } else  if (standby_type.equalsIgnoreCase(SNAPSHOT)) {
			return "APPLY-OFF";
		  }
		} // end stby
		StandbyUtil.logger.error("Unknown state");
		return "Unknown";
	}

	public Object getApplyTransportOffStateValue()
	{
		  // There is no snapshot mapping here, so a snapshot standby gets "Unknown".
		  if (this.isPrimary()) {
		  return "READ-WRITE";
		  } else {
			if (standby_type.equalsIgnoreCase(PHYSICAL)) {
			return "PHYSICAL-APPLY-READY";
		  } else if (standby_type.equalsIgnoreCase(LOGICAL)) {
			return "LOGICAL-APPLY-READY";
		  }
		} // end stby
		StandbyUtil.logger.error("Unknown state 2");
		return "Unknown";
	}

	public Object getOfflineStateValue()
	{
		return OFFLINE;
	}

	public Object getReadonlyStateValue()
	{
		return "READ-ONLY";
	}

	public String getOfflineStateString()
	{
		return m_DGBundle.getString("OFFLINE_DESC");
	}

  public void setLogEntries(Vector logEntries) {
    m_logEntries = logEntries;
  }

  public Vector getLogEntries() {
    return m_logEntries;
  }

	public LogSummaryTable getLogSummaryTable()
	{
		// Built once; whether the primary is multi-threaded is captured on the first call and not
		// refreshed later.
		if (m_logSummaryTable == null) {
			boolean isPrimaryRAC = false;
			DBInfo dbInfo = this.getPrimaryDB();
			if (dbInfo != null)
				isPrimaryRAC = dbInfo.isMultiThreadedPrimary();
			m_logSummaryTable = new LogSummaryTable(this, isPrimaryRAC, m_DGBundle);
		}
		return m_logSummaryTable;
	}

	public void
	reset() throws VxxStandbyException
	{
		// A 10i database is enabled by site ID, and a primary that is not fully enabled uses
		// resource ID "0"; verifyObject then runs on the configuration connection.
		String resID = getDBObjectID();
		if (is10i)
			resID = getSiteID();

		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("Enabling : " + getName());

		if (this.isPrimary() && !this.isDBEnabled())
			resID = "0";

		configBean.getConfigImpl().enable(resID); //Enable the given destination

        EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();
        configBean.getConfigImpl().verifyObject(conn);
	}

	/**
	 *
	 * Handles the changes on the transport and apply properties
	 * @param repsess DB connection to EM repository
	 * @param test if true, this is a "dryrun", only store current properties, do not affect any changes
	 */
	public boolean
	handleApply(OracleConnection repsess, boolean test) throws SQLException, VxxStandbyException
	{
		 if (StandbyUtil.logger.isDebugEnabled())
			 StandbyUtil.logger.debug("DBInfo.handleApply: begin: test = " + test);

     // True when the active standby change chosen below can take effect only by bouncing the
     // database to mounted; the caller must perform the bounce.
     boolean need_bounce = false;

		 String newState = null;
		 String newEnabled = null;

		  // if we're not testing, remove any new property values
			if (test) {
				// A dry run only reads the pending dgState and dgEnabled; a real run removes them
				// so setProps never sends them as configuration properties.
				newState = (String) currentProperties.get("dgState");
				newEnabled = (String) currentProperties.get("dgEnabled");
			} else {
				newState = (String) currentProperties.remove("dgState");
				newEnabled = (String) currentProperties.remove("dgEnabled");
			}

			// Taking a database offline requires a configuration connection at version 10.0.0 or
			// higher, and this check runs even in a dry run.
			if (newState != null && newState.equals("OFFLINE")) {
        EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();
        if (!conn.isVersionEqualOrHigher("10.0.0"))
      	  throw new VxxStandbyException(m_DGBundle.getString("NOT_SUPPORTED"));
      }

			// currentProperties are updated as strings from the UI
			if (!test) {
	     	// Property changes are pushed before any state change, and the logical standby skip
	     	// table applies its own changes afterwards.
	     	setProps();

				if (lsbySkipTable != null) {
					lsbySkipTable.setProps(this);
			  }
	  	}

	  	String resID = getDBObjectID();
  		// Three exclusive branches: a state change, which may switch active standby on the way to
  		// PHYSICAL-APPLY-ON; active standby turned on while the state stays; or active standby
  		// turned off while the state stays.
  		if ((newState != null) && !newState.equals(this.getState())) {
		 	  if (StandbyUtil.logger.isDebugEnabled())
		 	 	  StandbyUtil.logger.debug("DBInfo.handleApply: processing new state");

        // check for 11r1 RTQ
        if (!getAdgDisableControl() && newState.equals("PHYSICAL-APPLY-ON")) {
		 	    if (StandbyUtil.logger.isDebugEnabled())
		 	 	    StandbyUtil.logger.debug("DBInfo.handleApply: processing RTQ");

          if (setAdgOn()) {
		 	    if (StandbyUtil.logger.isDebugEnabled())
		 	 	    StandbyUtil.logger.debug("DBInfo.handleApply: Enabling RTQ while moving to online");
            // A database already open read only needs no reopen, and a dry run never opens
            // anything.
            if (!m_isReadOnly && !test) {
		 	      if (StandbyUtil.logger.isDebugEnabled())
		 	 	      StandbyUtil.logger.debug("DBInfo.handleApply: Enabling RTQ while moving to online: opening read-only");

              EMConnection sess = null;
              try {
                sess = ConnectionUtil.getDBConnection(repsess, null, configBean, this);
                // For RAC the statement must run on the apply instance, so the session is replaced
                // by one through that instance; the finally block closes whichever session is
                // held.
                if (isRAC()) {
                  // connect to the apply instance
                  sess = StandbyUtil.reConnectThruApplyInst(
                    getActualApplyInstanceInfo(), configBean, sess,
                    (EMConnection)repsess, configBean.getPageInfo());
                }
                if (sess == null)
              	  throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));
                sess.executeDDL("alter database open read only");
              } finally {
                JDBCUtil.close(sess);
              }
            }
          } else if (m_isReadOnly) {
            // Going online without active standby while open read only: checkMaxProtMode may
            // refuse, and otherwise the caller is asked to bounce.
            if (StandbyUtil.logger.isDebugEnabled())
              StandbyUtil.logger.debug("DBInfo.handleApply: Not enabling RTQ while read-only and moving to online: bounce to mounted");
            checkMaxProtMode();
            need_bounce = true;
          }
        }

		 	    if (StandbyUtil.logger.isDebugEnabled())
		 	 	    StandbyUtil.logger.debug("DBInfo.handleApply: Setting new state to : " + newState);
          if (!test) {
            // setState may return client operations, which are then run against the repository
            // session.
            TableInfo clientOpList =  configBean.getConfigImpl().setState(resID, newState);
            if (clientOpList != null)
            	ClientOperation.doClientOp(configBean, clientOpList, repsess);
          }
        } else if (setAdgOn() && !test) {
		 	  if (StandbyUtil.logger.isDebugEnabled())
		 	 	  StandbyUtil.logger.debug("DBInfo.handleApply: Enabling RTQ while already online: apply off, open read only, apply on");
          // Apply is stopped, the database opened read only, and apply restarted, so turning
          // active standby on while online needs no bounce.
          configBean.getConfigImpl().setState(resID, "PHYSICAL-APPLY-READY");
          EMConnection sess = null;
          try {
            sess = ConnectionUtil.getDBConnection(repsess, null, configBean, this);
            if (isRAC()) {
              // connect to the apply instance
              sess = StandbyUtil.reConnectThruApplyInst(
                getActualApplyInstanceInfo(), configBean, sess,
                (EMConnection)repsess, configBean.getPageInfo());
            }
            if (sess == null)
            	throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));
            sess.executeDDL("alter database open read only");
          } finally {
            JDBCUtil.close(sess);
          }
          configBean.getConfigImpl().setState(resID, "PHYSICAL-APPLY-ON");
        } else if (setAdgOff()) {
		 	  if (StandbyUtil.logger.isDebugEnabled())
		 	 	  StandbyUtil.logger.debug("DBInfo.handleApply: Disabling RTQ while already online: bounce to mounted");
          checkMaxProtMode();
          need_bounce = true;
        }

			// Determine if we need to enable/disable the destination

	  		if ((newEnabled != null) && !newEnabled.equals(this.getEnabledString()) && !test) {
		  		// newEnabled holds the localized YES or NO text, so it is compared with the bundle
		  		// strings and any other value changes nothing; a 10i database is addressed by site
		  		// ID.
		  		if (is10i)
		 		    resID = getSiteID();
		  		if (newEnabled.equalsIgnoreCase(m_DGBundle.getString("YES"))) {
					if (StandbyUtil.logger.isDebugEnabled())
					StandbyUtil.logger.debug("DBInfo.handleApply: Enabling : " + this.getName());
				configBean.getConfigImpl().enable(resID); //Enable the given destination
			}
			if (newEnabled.equalsIgnoreCase(m_DGBundle.getString("NO"))) {
			if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("DBInfo.handleApply: Disabling : " + this.getName());
				configBean.getConfigImpl().disable(resID); //Disable the given destination
			}
		}
    if (StandbyUtil.logger.isDebugEnabled())
		StandbyUtil.logger.debug("DBInfo.handleApply: done");
    return need_bounce;
	}

  /**
   * Checks if RTQ should be turned on, i.e. the adg state was changed to on
   * @return boolean true if RTQ should be on
   */
	public boolean setAdgOn()
  {
		 	if (StandbyUtil.logger.isDebugEnabled())
		 	 	  StandbyUtil.logger.debug("DBInfo.setAdgOn: m_adgOrigState = " + m_adgOrigState);
		 	if (StandbyUtil.logger.isDebugEnabled())
		 	 	  StandbyUtil.logger.debug("DBInfo.setAdgOn: m_adgState = " + m_adgState);

    // True only when both states are known, they differ and the new one is ON. Example: original
    // OFF and new ON give true; both ON give false.
    if ((m_adgOrigState != null) && (m_adgState != null) && !m_adgOrigState.equals(m_adgState) && (m_adgState.equals("ON"))) {
      return true;
    }
    return false;
  }

  /**
   * Checks if RTQ should be turned off, i.e. the adg state was changed to off
   * @return boolean true if RTQ should be off
   */
	public boolean setAdgOff()
  {
    // Mirror of setAdgOn for a change to OFF.
    if ((m_adgOrigState != null) && (m_adgState != null) && !m_adgOrigState.equals(m_adgState) && (m_adgState.equals("OFF"))) {
      return true;
    }
    return false;
  }

	/**
	 * displays more detailed information on the details page for errors
	 * @param pageInfo
	 */
	private void
	showInfoForErrors(PageInfo pageInfo, VxxStandbyException e)
	{
		// Only messages containing ORA-16789 get the extra handling: a verify link is stored in
		// the request as msgUrls, a matching message goes into the errors table, and the bean is
		// switched to asynchronous mode.
		if (e.getMessage() != null && e.getMessage().indexOf("ORA-16789") != -1) {
			HttpServletRequest request = pageInfo.getServletRequest();
			Hashtable errors = (Hashtable)request.getAttribute("errors");
			if (errors == null)
				errors = new Hashtable();
			Hashtable msgUrls = new Hashtable();

			String link = m_DGBundle.getString("VERIFY");

			String contextPath = request.getContextPath();
			String url = contextPath + "/console/database/dataguard?event=verify";
			url = ParamUtil.appendParams( url, "target,type", request );
			if (StandbyUtil.logger.isDebugEnabled())
				StandbyUtil.logger.debug("DBInfo.showInfoForErrors() :: "+url);
			msgUrls.put(link, url);
			request.setAttribute("msgUrls",msgUrls);
			errors.put(link, m_DGBundle.getString("USE_VERIFY_FOR_SRLS"));
			configBean.setAsyncMode = true;
		}
	}

	/**
	 * Stores the changed request parameters as current property values
	 * @param pageInfo PageInfo
	 */
	public void
	addProps(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// Nothing is recorded before initProperties has loaded originalProperties.
		if (originalProperties == null) {
			if (StandbyUtil.logger.isDebugEnabled())
				StandbyUtil.logger.debug("DBInfo.addProps: null origProps");
			return;
		}
		Enumeration theEnum = request.getParameterNames();
		while (theEnum.hasMoreElements()) {
			String propName =  (String) theEnum.nextElement();
			// Only request parameters that name a known property count; other page fields are
			// ignored.
			String orig = (String) originalProperties.get(propName);
			if (orig == null)
				continue;
			String value = request.getParameter(propName);
			// Changes are detected case-insensitively, so "sync" against "SYNC" records nothing;
			// boolean-plus properties are not recorded here.
			if (!orig.equalsIgnoreCase(value) && !(StandbyProperties.isBooleanPlusType(propName))){
				String id = this.getDBObjectID();
				currentProperties.put(propName, value);
				// Lsby-prefixed names are also mirrored into lsbyProperties once that table
				// exists.
				if (lsbyProperties != null && propName.startsWith("Lsby"))
					lsbyProperties.put(propName, value);
				if (StandbyUtil.logger.isDebugEnabled())
					StandbyUtil.logger.debug("DBInfo.addProps: adding " + propName + " : " + value);
			}
		}
		// Checkboxes are processed after the loop because an unchecked box sends no parameter at
		// all.
		handleCheckboxes(pageInfo);
	}


	/**
	 * Handles checkbox parameters, which are absent from the request when unchecked.
	 * @param pageInfo PageInfo
	 */
	private void
	handleCheckboxes(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		// On a physical standby a present adgEnable box turns active standby on; its absence
		// counts as off only on the edit database page, so other pages leave the state alone.
		if (isPhysicalStandby() && (request.getParameter("adgEnable") != null))
			setAdgEnabled(true);
		else if (isPhysicalStandby() && pageName != null && pageName.indexOf("database/dataguard/editDatabase") != -1)
			setAdgEnabled(false);
		// The Lsby record flags are read only for a logical standby with advanced options shown,
		// and only on the standby properties page.
		if (!isLogicalStandby()) return;
		if (!advancedOptions) {
			if (StandbyUtil.logger.isDebugEnabled())
				StandbyUtil.logger.debug("DBInfo.handleCheckboxes: showing hidden LSBY props");
			return;
		}
		if (pageName == null || pageName.indexOf("database/dataguard/editStandbyProps") == -1) return;
		setIfChanged(request, "LsbyRecordSkipErrors");
		setIfChanged(request, "LsbyRecordSkipDdl");
		setIfChanged(request, "LsbyRecordAppliedDdl");
	}

	private void
	setIfChanged(HttpServletRequest request, String prop)
	{
		// Presence of the parameter gives "true" and absence "false". Example: an original "TRUE"
		// with the box unchecked yields "false", which differs and is recorded; a checked box
		// against "TRUE" records nothing.
		Boolean boolValue = new Boolean(request.getParameter(prop) != null);
		String orig = (String) originalProperties.get(prop);
		if (orig == null) return;
		String value = boolValue.toString();
		if (value.equalsIgnoreCase(orig)) return;
		currentProperties.put(prop, value);
		if (lsbyProperties != null)
			lsbyProperties.put(prop, value);
		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("DBInfo.setIfChanged: adding " + prop + " : " + value);
	}

	/**
	 * This sets all changed property values in the database
	 * @return true if a property was set
	 * @throws VxxStandbyException
	 */
	public boolean
	setProps() throws VxxStandbyException
	{
		// Reset so the result reflects only this call and any fixupProp writes it triggers.
		m_propDone  = false;

		Enumeration theEnum = currentProperties.keys();
		boolean exceptionThrown = false;
		VxxStandbyException exception16788 = null;
		VxxStandbyException exception16790 = null;
		Vector exceptions = new Vector();
		while (theEnum.hasMoreElements()) {
			String propName =  (String) theEnum.nextElement();
			String currentValue = (String) currentProperties.get(propName);
			String origValue = (String) originalProperties.get(propName);
			// Only properties present in both tables whose values differ case-insensitively are
			// sent.
			if ((origValue != null) && (currentValue != null) && !origValue.equalsIgnoreCase(currentValue)) {
				// fixupProp returns null when it has already applied the change itself, possibly
				// as several property writes, and such entries are skipped here.
				currentValue = fixupProp(propName, currentValue);
				if (currentValue == null) continue;
				String resID = getDBObjectID();
				PropertyInfo newProp = new PropertyInfo(propName, currentValue, 0, "");
				// for rac instances just get the proper resID and property name
				int idx = propName.indexOf(":1:");
				// Per-instance RAC entries use the form name:1:index. Example:
				// "LogArchiveTrace:1:2" is sent as LogArchiveTrace to the object ID stored under
				// "2" in RACInstanceIDs.
				if (this.isRAC() && idx != -1 ) {
					String num = propName.substring(idx+3,propName.length());
					resID = (String) RACInstanceIDs.get(num);
					String newPropName = propName.substring(0,idx);
					newProp = new PropertyInfo(newPropName, currentValue, 0, "");
				}

				try {
					configBean.getConfigImpl().setDBProperty(this, newProp, resID);
					m_propDone = true;
					if (StandbyUtil.logger.isDebugEnabled())
					StandbyUtil.logger.debug("DBInfo.setProps: setting " + propName + " : " + currentValue);
				} catch (VxxStandbyException ex)
				{
					// Exceptions 16788 and 16790 are collected so the remaining properties are
					// still tried; any other exception stops at once, leaving earlier properties
					// set and currentProperties not cleared.
					if (ex.exceptionId != 16788 && ex.exceptionId != 16790){
						throw ex;
					} else {
						exceptionThrown = true;
						if(ex.exceptionId == 16788)
							exception16788 = ex;
						else if (  ex.exceptionId == 16790)
							exception16790  = ex;

						if (newProp != null)
						{
							exceptions.addElement(newProp.name);
						}
						continue;
					}
				}
			}
		}

		//If error is thrown, construct message
		if ( exceptionThrown )
		{
			// The combined message uses the last 16788 exception if there was one, else the last
			// 16790 one, followed by the list of failed property names; the thrown exception has
			// id 0.
			String errorMsg = "";
			if ( exception16788 != null )
			{
				errorMsg = exception16788.getMessage() +"\n";
			}
			else if ( exception16790 != null )
			{
				errorMsg = exception16790.getMessage() + "\n";
			}
			if ( exceptions.size() > 0 )
			{
				errorMsg = errorMsg + exceptions.toString() + "\n";
			}
			throw new VxxStandbyException(0, errorMsg,new String[0]);
		}

		// Cleared only on full success, so getters that read currentProperties return null
		// afterwards until cloneProps runs.
		currentProperties.clear();
		return m_propDone;
	}


	public String getCurrentState()
	{
		// A pending dgState from the form wins over the stored state.
		String newState = (String) currentProperties.get("dgState");
		if (newState != null)
			return newState;
		return this.getState();
	}

	public boolean getShowRestartButton()
	{
    // The button is hidden for SUCCESS, while a failed transaction table is shown, for
    // PERM_DISABLED, and in standalone mode for a 10.2 database with error 16819 or 16820.
    if (this.getStatus().equalsIgnoreCase("SUCCESS"))
      return false;

    // No restart button if there is failed txn table
    if(lsbyFailedTxn != null && lsbyFailedTxn.getShowFailedTxn())
       return false;

	// no restart button if the status is disabled
	if(this.getStatus().equalsIgnoreCase("PERM_DISABLED"))
	  return false;
    // Note: hard coded for single agent mode so we don't tell the customer to restart observer when its there

    PageInfo pageInfo = configBean.getPageInfo(); //PageInfo
		boolean isSAMode = !EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());

    if (isSAMode && is102 && (this.getErrorNum() != null) && (this.getErrorNum().equals("16819") || this.getErrorNum().equals("16820")))
      return false;
    return true;
	}

	public boolean showOffline()
	{
    	return StandbyUtil.getDGMode("DGTestMode");
	}

	public boolean showStateAndEnabled()
	{
		 if (is10i && isOffline(this.getState()))
			return false;
		 return true;
	}

	public boolean
	getShowChangeStatus()
  {
  	String oerr = this.getErrorString();
	boolean isup = true;
	if (m_dbTargetInfo != null)
		isup = m_dbTargetInfo.targetUp;

  	if (oerr.indexOf("1034") != -1 || isOffline(this.getState()))
  		   return true;
  	return false;
  }

	public boolean
	getIsDownForReinstate()
  {
	String oerr = this.getErrorString();
	boolean isup = true;
    if (m_dbTargetInfo != null)
    	isup = m_dbTargetInfo.targetUp;

  	// Requires a 10.2 database with error 16661 whose target is known to be down; without target
  	// info the target is taken as up, and a null error number throws.
  	if (is102 && this.getErrorNum().indexOf("16661") != -1 && !isup)
    	return true;
  	return false;
  }

  public String
  getChangeStatusDest()
  {
	String name = this.getName();
	String type = this.getTargetType();
    if (m_dbTargetInfo != null)
    	name = m_dbTargetInfo.targetName;
    HttpServletRequest request = configBean.getPageInfo().getServletRequest();
	HttpSession session = request.getSession(true);
	// The current page is stored in the session as cancelURL before the link is built.
	String retURL = request.getContextPath() + StandbyUtil.buildURL(request, "doLoad");
	session.setAttribute("cancelURL", retURL);
    String url = "/em/console/database/instance/changeState";
    String[] params = { "event", "currentStatus", "defaultStartupMode", "target", "type" };
    String[] values = { "changeState", "0", "mount", name, type };
    // RAC targets go to a different page that takes only target and type; the single-instance link
    // asks for a mount startup.
    if (type.equals("rac_database")) {
        url = "/em/console/rac/racState";
        String[] rparams = { "target", "type" };
        String[] rvalues = { name, type };
        params = rparams;
        values = rvalues;
    }

    return StandbyUtil.buildGenericURL(request, url, params, values);
  }

  public String
  getRecSettingsDest()
  {
	String name = this.getName();
	String type = "oracle_database";
	if (isRAC)
		type = "rac_database";
    if (m_dbTargetInfo != null)
    	name = m_dbTargetInfo.targetName;
    HttpServletRequest request = configBean.getPageInfo().getServletRequest();
	String url = "/console/database/instance/recovery";
	String[] params = { "target", "type" };
	String[] values = { name, type };
    return StandbyUtil.buildGenericURL(request, url, params, values);
  }

	public String
	getRestartButtonTip()
	{
	// The checks run in priority order and parallel those in getRestartButtonText, so tip and
	// label match.
	if(getShowChangeStatus())
	  return m_DGBundle.getString("STARTUP_TIP");

	if (is102 && this.getErrorNum() != null && this.getErrorNum().equals("16661"))
	  return m_DGBundle.getString("REINSTATE_DESC");

	if (is102 && (this.getErrorNum() != null) && (this.getErrorNum().equals("16819") || this.getErrorNum().equals("16820")))
	  return m_DGBundle.getString("START_OBSERVER_DESC");

	if (is102 && this.getErrorNum() != null && this.getErrorNum().equals("16789"))
	  return m_DGBundle.getString("STANDBY_REDO_LOGS_DESC");

	StatusReport rpt ;
	// Besides the database's own error, any status report row whose column 4 contains 16819 or
	// 16820 selects the observer message.
	if (is102 && ((rpt = getStatusReport()) != null)) {
	  for (int i = 0; i < rpt.getRowCount(); i++) {
		String err = (String) rpt.getDataAt(i,4);
		if (err.indexOf("16819") != -1 || err.indexOf("16820") != -1)
		  return m_DGBundle.getString("START_OBSERVER_DESC");
	  }
	}

	if (!this.isDBEnabled())
	  return m_DGBundle.getString("ENABLE_MSG");

	return m_DGBundle.getString("RESET_DESC");
	}

	/**
	 * @return A string
	 */
	public String getRestartButtonText()
	{
	if(getShowChangeStatus())
	  return m_DGBundle.getString("STARTUP");

	if (is102 && this.getErrorNum() != null && this.getErrorNum().equals("16661"))
	  return m_DGBundle.getString("REINSTATE");

	if (is102 && (this.getErrorNum() != null) && (this.getErrorNum().equals("16819") || this.getErrorNum().equals("16820")))
	  return m_DGBundle.getString("START_OBSERVER");

	if (is102 && this.getErrorNum() != null && this.getErrorNum().equals("16789"))
	  return m_DGBundle.getString("STANDBY_REDO_LOGS");

	StatusReport rpt ;
	if (is102 && ((rpt = getStatusReport()) != null)) {
	  for (int i = 0; i < rpt.getRowCount(); i++) {
		String err = (String) rpt.getDataAt(i,4);
		if (err.indexOf("16819") != -1 || err.indexOf("16820") != -1)
		  return m_DGBundle.getString("START_OBSERVER");
	  }
	}

	if (!this.isDBEnabled())
	  return m_DGBundle.getString("ENABLE");

	return m_DGBundle.getString("RESET");
	}


	/**
	 * Return the current Enabled Status of the database, preferring a pending change.
	 * @return String
	 */
	 public String
	 getCurrentEnabled()
	 {
		 String newEnabled = (String) currentProperties.get("dgEnabled");
		 if (newEnabled != null)
			 return newEnabled;

		 return this.getEnabled();
	 }

	public String getStandbyTip()
	{
		Object[] args = new Object[1];
		String msg;
		// A primary gets the ROLE_TIP_OPP pattern and a standby the ROLE_TIP_CURR pattern, each
		// filled with the localized role name.
		if (this.isPrimary()) {
			args[0] = m_DGBundle.getString("PRIMARY_ROLE");
			msg = MessageFormat.format( m_DGBundle.getString("ROLE_TIP_OPP"),args);
		} else {
			args[0] = m_DGBundle.getString("STANDBY_ROLE");
			msg = MessageFormat.format( m_DGBundle.getString("ROLE_TIP_CURR"),args);
		}
		return msg;
	}


	public StatusReport
	getStatusReport()
	{
		// A new report is built on every call and kept in statusReport; null comes back when the
		// error text does not call for one.
		if (!getShowStatusReport())
			return null;
		statusReport = new StatusReport(configBean, this);
		return statusReport;
	}

	public StatusReport
	_getStatusReport()
	{
		return new StatusReport(configBean, this);
	}

	public boolean getShowStatusReport()
	{
		String oerr = this.getErrorString();
		if(oerr == null) return false;

		// The report is shown only when the error text contains one of these seven codes; a null
		// error text also gives false.
		if(oerr.indexOf("16778") == -1  && oerr.indexOf("16792") == -1 &&
			oerr.indexOf("16809") == -1 && oerr.indexOf("16801") == -1 &&
			oerr.indexOf("16824") == -1 &&
			oerr.indexOf("16825") == -1 && oerr.indexOf("16810") == -1)
			return false;
		return true;
	}


	public LsbySkipTable
	getLsbySkipTable()
	{
		// Created on first request; handleAddLsbySkip uses the field directly, so this getter must
		// have run before an entry is added.
		if (lsbySkipTable == null)
			lsbySkipTable = new LsbySkipTable(configBean, this);
		return lsbySkipTable;
	}

	public void
	handleAddLsbySkip(PageInfo pageInfo)
	{
		lsbySkipTable.handleAddLsbyEntry(pageInfo);
	}

	public void
	handleRemoveLsbySkip(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// the selected row index is passed as the table name with a ":selected" suffix
		String rowIndexStr = request.getParameter("LsbySkipTable:selected");
		if (rowIndexStr != null) {
			// A non-numeric selection throws NumberFormatException; the confirmation attributes
			// are set even when no row was selected.
			int rowIndex = Integer.parseInt(rowIndexStr);
			if(lsbySkipTable != null)
				lsbySkipTable.removeCurrent(rowIndex);
		}

		request.setAttribute("showUpdatedSkipTable", new Boolean(true));
		request.setAttribute("updatedSkipTable", m_DGBundle.getString("LSBY_REMOVED"));
	}

	private void
	addLsbyParameters() throws VxxStandbyException
	{
	    // Only an enabled, non-offline logical standby has Lsby parameters to load; the
	    // failed-transaction bean is created and exposed to the page as failedTxnBean.
	    if (!isLogicalStandby() || !this.isEnabled()|| isOffline(this.getState()))
		    return;
	    String resID = getDBObjectID();
	    EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();

	    String prop = configBean.getConfigImpl().getPropertyUsingID("LsbyParameters", resID, conn);
	    parseLsbyParameters(prop);
      lsbyFailedTxn = new LsbySkipTxn(this,configBean);
      HttpServletRequest request = configBean.getPageInfo().getServletRequest(); //HttpServletRequest
	    request.setAttribute("failedTxnBean", lsbyFailedTxn);
	}

	private void
	parseLsbyParameters(String lsbyParameters)
	{
		// Parses NAME=value fields, maps known names to Lsby property names, and turns Y or N
		// answers of the three record flags into TRUE or FALSE. Example:
		// "MAX_SGA=30###MAX_SERVERS=9" finds '#' at 10, stores LsbyMaxSga=30, continues at 13 and
		// stores LsbyMaxServers=9 from the rest.
		if(lsbyParameters == null || lsbyParameters.length() == 0) return;

		if (lsbyProperties == null)
			lsbyProperties = new Hashtable();

		int start = 0, end = 0;
		boolean boolVal = false;

		int i = 0;
		// At most NUM_FIELDS fields are read; parsing also stops at the end of the string or at a
		// field without '='.
		while (i < NUM_FIELDS) {
			end = lsbyParameters.indexOf('#', start);
			boolVal = false;
			if (end == -1) {
        		if (start >= lsbyParameters.length())
					return;
        		end = lsbyParameters.length();
			}

			String param = lsbyParameters.substring(start, end);

			// find the property name
			int idx = param.indexOf('=');
			if (idx == -1) // parsing error
					return;
			String propName = param.substring(0, idx);

			if (propName.equalsIgnoreCase("MAX_SGA")) {
				propName = "LsbyMaxSga";
			} else if (propName.equalsIgnoreCase("MAX_SERVERS")) {
				propName = "LsbyMaxServers";
			} else if (propName.equalsIgnoreCase("MAX_EVENTS_RECORDED")) {
				propName = "LsbyMaxEventsRecorded";
			} else if (propName.equalsIgnoreCase("TRANSACTION_CONSISTENCY")) {
				propName = "LsbyTxnConsistency";
			} else if (propName.equalsIgnoreCase("PRESERVE_COMMIT_ORDER")) {
				propName = "LsbyPreserveCommitOrder";
			} else if (propName.equalsIgnoreCase("RECORD_SKIP_ERRORS")) {
				propName = "LsbyRecordSkipErrors";
				boolVal = true;
			} else if (propName.equalsIgnoreCase("RECORD_SKIP_DDL")) {
				propName = "LsbyRecordSkipDdl";
				boolVal = true;
			} else if (propName.equalsIgnoreCase("RECORD_APPLIED_DDL")) {
				propName = "LsbyRecordAppliedDdl";
				boolVal = true;
			} else {
				// Unknown names are kept as written and still stored below.
				if (StandbyUtil.logger.isDebugEnabled()) {
					StandbyUtil.logger.debug("DBInfo.parseLsbyParameters: Lsby parameter not found: " + propName);
				}
			}

			// get the property value
			String val = param.substring(idx+1, param.length());
			if (boolVal) {
				if (val.startsWith("N"))
					val = "FALSE";
				else  if (val.startsWith("Y"))
					val = "TRUE";
			}

			// An empty value keeps, in originalProperties, the value last parsed for that name, if
			// there is one.
			if ((val != null) & (val.length() > 0)) {
				// We have a new value
				if (StandbyUtil.logger.isDebugEnabled()) {
					StandbyUtil.logger.debug("Setting LSBY parameter: propName: " + propName + " value: " + val);
				}
				originalProperties.put(propName, val);
				lsbyProperties.put(propName, val);
			} else {
				// use the orig value since we don't have a new one
				if (StandbyUtil.logger.isDebugEnabled()) {
					StandbyUtil.logger.debug("Setting LSBY parameter: USING PREVIOUS VALUE!!! propName: " + propName);
				}
				if (lsbyProperties != null)  {  // try to find the original Value
					String origVal = (String) lsbyProperties.get(propName);
					if (origVal != null)
						originalProperties.put(propName, origVal);
				}
			}

			// increment counters
			i++;
			// Skips the '#' found and the two characters after it.
			start = end + 3;
			if (start > (lsbyParameters.length() - 1))
				return;

		}
	}

	public String getLogTransportState()
	{
		// Transport counts as on only when the primary is in an online state and log shipping for
		// this database is not OFF.
		boolean logTransportOn = true;
		DBInfo primaryDBInfo = this.getPrimaryDB();

		// The primary database may not really be open for ops yet so check the state too.
		if (isOnlineState(primaryDBInfo.getState())) {
			if (this.getLogShipping().equals(LOG_SHIPPING_OFF)){
				logTransportOn = false;
			}
		} else {
			logTransportOn = false;
		}
		if (logTransportOn)
			return m_DGBundle.getString("LFD_LOG_STATE_ON");

		return m_DGBundle.getString("LFD_LOG_STATE_OFF") ;
	}

	public String getLogTransportStatus()
	{
		DBInfo primaryDBInfo = this.getPrimaryDB();
		// Without a status report from the primary, or without a row for this database, the status
		// is NORMAL.
		StatusReport statusReport = primaryDBInfo.getStatusReport();

		if (statusReport == null) {
			return m_DGBundle.getString("NORMAL");
		}
		String logXptStatus = statusReport.getStatusByName(this.getName());
		if (logXptStatus == null) {
			logXptStatus = m_DGBundle.getString("NORMAL");
		}
		return logXptStatus;
	}

	public String getLogApplyState()
	{
		// Apply is on exactly when this database's own state is online.
		if (isOnlineState(this.getState()))
			return m_DGBundle.getString("LFD_LOG_STATE_ON");

		return m_DGBundle.getString("LFD_LOG_STATE_OFF");
	}

	public boolean
	isDBEnabled()
	{
	  // Pre-10i databases also require the single instance to be enabled; this and the two checks
	  // below need a single instance when is10i is false.
	  if (!this.isEnabled()) return false;
	  else if (!is10i) {
	  	if (!singleInst.isEnabled()) return false;
	  }
	  return true;
	}


	public boolean isDBOffline()
	{
	  // Pre-10i databases judge by the single instance's state, 10i ones by the database state.
	  if (!is10i) {
	  	if (!InstanceInfo.isOffline(singleInst.getState())) return false;
	  } else if (!isOffline(this.getState())) return false;
	  return true;
	}

	public boolean isDBOnline()
	{
	  if (!is10i) {
	  	if (!InstanceInfo.isOnlineState(singleInst.getState())) return false;
	  } else if (!isOnlineState(this.getState())) return false;
	  return true;
	}

	private void
	addRACParameters()
	{
		if (!isRAC())
			return;
		String aProp = "ActualApplyInstance";
		String pProp = "PreferredApplyInstance";
		// Clearing the cache forces getActualApplyInstanceName to read the property again.
		m_actualApplyInstance = null;
		// reloads m_actualApplyInstance
		getActualApplyInstanceName();
		originalProperties.put(aProp, m_actualApplyInstance);
		String actual = (String) originalProperties.get(aProp);
		// An empty actual instance keeps the preferred instance or shows NOPREF; a named actual
		// instance also becomes the preferred value shown.
		if (actual != null && actual.equals("")) { // no instance
			String pref = (String) originalProperties.get(pProp);
			if (pref != null && !pref.equals(""))
				originalProperties.put(pProp, pref);
			else
				originalProperties.put(pProp, m_DGBundle.getString("NOPREF"));
		} else  { // an instance name has been specified
			originalProperties.put(pProp, actual);
		}

		// A new map is built on each load; the index in name:1:index is the instance's position in
		// instanceList.
		RACInstanceIDs = new Hashtable();
		for (int i  = 0 ; i < instanceList.size(); i++) {
			InstanceInfo instInfo = (InstanceInfo) instanceList.elementAt(i);
			this.addRACProp(i, "LogArchiveTrace", instInfo);
			this.addRACProp(i, "StandbyArchiveLocation", instInfo);
			// FlashRecoveryArea is read per instance only before 11.
			if (!is110)
				this.addRACProp(i, "FlashRecoveryArea", instInfo);
			this.addRACProp(i, "AlternateLocation", instInfo);
		}
	}

	private void
	addRACProp(int i, String prop, InstanceInfo instInfo)
	{
		try {
			EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();
			String resID = instInfo.getObjectID();
			// Errors are logged and reported on the page; that instance's entry is then missing,
			// and setProps only sends properties present in originalProperties.
			String val = configBean.getConfigImpl().getPropertyUsingID(prop, resID, conn);
			String RACprop = prop + ":1:"+ i;
			originalProperties.put(RACprop, val);
			RACInstanceIDs.put((new Integer(i)).toString(), resID);
		} catch (VxxStandbyException e) {
			StandbyUtil.logger.error("InstanceInfo.addOrigProp(): VxxStandbyException: " + e.getMessage());
			StandbyUtil.handleError(configBean.getPageInfo(), e, m_DGBundle);
		}
	}

	  public RACProperty
	  getLogArchiveTraceRAC()
	  {
	  	return new RACProperty(configBean, this, "LogArchiveTrace");
	  }

	  public RACProperty
	  getStandbyArchiveLocationRAC()
	  {
	  	return new RACProperty(configBean, this, "StandbyArchiveLocation");
	  }

	  public String
	  getRecAreaLink()
	  {
		// 11 shows an edit label instead of the recovery area value.
		if (is110)
			return m_DGBundle.getString("EDIT");
	  	return getPropertyValue("FlashRecoveryArea");
	}

	  public RACProperty
	  getStandbyAlternateRAC()
	  {
	  	return new RACProperty(configBean, this, "AlternateLocation");
	  }

	public ShowLinks
	getShowLinks()
	{
		return new ShowLinks(configBean);
	}
	// Returns true if the database is using the Recovery Area
	public boolean
	isUsingRecoveryArea()
	{
		// 11 checks the first instance's standby archive location for USE_DB_RECOVERY_FILE_DEST;
		// earlier versions count any non-empty FlashRecoveryArea.
		if (is110) {
			String value = (String) originalProperties.get("StandbyArchiveLocation:1:0");
			if (value != null && value.equalsIgnoreCase("USE_DB_RECOVERY_FILE_DEST"))
				return true;
		} else {
			String value = (String) originalProperties.get("FlashRecoveryArea");
			if (value != null && !value.equals(""))
				return true;
		}
		return false;
	}

	public boolean is9i()
	{
		EMConnection conn = (EMConnection) configBean.getConfigImpl().getConnection();
		// Judged from the configuration connection's version, not from the version flags.
		if (conn.isVersionEqualOrHigher("10.0.0"))
			return false;
		return true;
	}

	public String[] getPreferredApplyOptions()
	{
		int size = instanceList.size();
		String value = (String) originalProperties.get("PreferredApplyInstance");
		String noPref = m_DGBundle.getString("NOPREF");
		// Example: two instances with PreferredApplyInstance equal to the NOPREF text give three
		// options, the two instance names followed by NOPREF; otherwise the list holds just the
		// names.
		if (value.equals(noPref))
			size ++;
		String[] prefs = new String[size];
		for(int i  = 0 ; i < instanceList.size(); i++) {
			InstanceInfo instInfo = (InstanceInfo) instanceList.elementAt(i);
			prefs[i] = instInfo.getInstanceName();
		}
		if (size > instanceList.size())
			prefs[size-1] = noPref;

		return prefs;
	}



	public Hashtable getCurrentProps() {
		return currentProperties;
	}

	public String fixupProp(String prop, String value) throws VxxStandbyException
	{
		// Returns null when the change has been applied here, so that setProps skips it, and the
		// value itself otherwise; for RAC, LsbyMaxSga and LsbyMaxServers are set on the instance
		// currently applying.
		if (this.isRAC() && (prop.equals("LsbyMaxSga") ||
			prop.equals("LsbyMaxServers"))) {
			// This is a RAC property and we need to set it on the instance
			// that is currently applying.
			InstanceInfo instInfo = getActualApplyInstanceInfo();
			String resID = instInfo.getObjectID();
			EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();
			PropertyInfo newProp = new PropertyInfo(prop, value, 0, "");
			configBean.getConfigImpl().setDBProperty(this, newProp, resID);
			m_propDone = true;
			return null;
		} else if (prop.equals("PreferredApplyInstance")) {
			// determine if we need to change the preferred and actual apply instance

			String resID = this.getDBObjectID();
			EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();
			// nothing to set when no preference is chosen
			if (value.equals(m_DGBundle.getString("NOPREF"))) {
				return null;
			}
			String origApplyInstance = (String) originalProperties.get("ActualApplyInstance");
			String origValue = (String) originalProperties.get("PreferredApplyInstance");

			// just return if value hasn't changed
			if (origValue.equalsIgnoreCase(value))
				return null;

			// With no target instance, a primary, or a standby that is not online, the preferred
			// value is set and the actual one cleared.
			if (value.equals("") || this.isPrimary() || !isOnlineState(this.getState())) {
				if (StandbyUtil.logger.isDebugEnabled())
					StandbyUtil.logger.debug("DBInfo.fixupProp: clearing actual and setting preferred to " + value);
				// No instance running so just set preferred and clear actual
				PropertyInfo newProp = new PropertyInfo("PreferredApplyInstance", value, 0, "");
				configBean.getConfigImpl().setDBProperty(this, newProp, resID);
				newProp = new PropertyInfo("ActualApplyInstance", "", 0, "");
				configBean.getConfigImpl().setDBProperty(this, newProp, resID);
				m_propDone = true;
				return null;
			} else {
				// Change the apply instance of the running standby; on failure revert to the original one.
				if (StandbyUtil.logger.isDebugEnabled())
					StandbyUtil.logger.debug("DBInfo.fixupProp: changing actual apply instance to " + value);
				PropertyInfo newProp = new PropertyInfo("PreferredApplyInstance", value, 0, "");
				configBean.getConfigImpl().setDBProperty(this, newProp, resID);
				newProp = new PropertyInfo("ActualApplyInstance", value, 0, "");
				configBean.getConfigImpl().setDBProperty(this, newProp, resID);
				try {
					// Moves apply to the chosen instance by reissuing the current state with it;
					// on failure both properties are set back to the original actual instance, the
					// error is reported on the page, and m_propDone is left as it was.
					configBean.getConfigImpl().setState(resID, this.getState(), value);
				} catch (VxxStandbyException e) {
					StandbyUtil.logger.error("DBInfo.fixupProp: VxxStandbyException: while setting apply instance (reverting back to original)..." + e.getMessage());
					StandbyUtil.handleError(configBean.getPageInfo(), e, m_DGBundle);
					newProp = new PropertyInfo("PreferredApplyInstance", origApplyInstance, 0, "");
					configBean.getConfigImpl().setDBProperty(this, newProp, resID);
					newProp = new PropertyInfo("ActualApplyInstance", origApplyInstance, 0, "");
					configBean.getConfigImpl().setDBProperty(this, newProp, resID);
					return null;
				}
				m_propDone = true;
				return null;
			}
		} else if (prop.indexOf("AlternateLocation") != -1) {
			// Set the reopen and maxfailure if none are set
			String resID = getDBObjectID();
			EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();
			int reopen = -1;
			int maxfailure = -1;
			// A non-numeric ReopenSecs or MaxFailure throws NumberFormatException.
			String reopenStr = (String) originalProperties.get("ReopenSecs");
			if (reopenStr != null)
				reopen = Integer.parseInt(reopenStr);
			String maxFailureStr  = (String) originalProperties.get("MaxFailure");
			if (maxFailureStr != null)
				maxfailure = Integer.parseInt(maxFailureStr);

			// only set best practices if we currently have none
			if (reopen > 0 && maxfailure == 0)	 {
				PropertyInfo newProp = new PropertyInfo("ReopenSecs", "15", 0, "");
				configBean.getConfigImpl().setDBProperty(this, newProp, resID);
				newProp = new PropertyInfo("MaxFailure", "10", 0, "");
				configBean.getConfigImpl().setDBProperty(this, newProp, resID);
				if (StandbyUtil.logger.isDebugEnabled())
					StandbyUtil.logger.debug("DBInfo.fixupProp: Setting best practices : reopen=15,maxfailure=10 ");
			}
		}
		return value;
	}

	 /**
	* Retrieves the creation job URL stored in the session for this database
	* @param request HttpServletRequest
	* @return jobURL String
	*/
	public String
	getJobURL(HttpServletRequest request)
	{
		if (configBean == null)
			return null;

		try {
			if (request == null)
				return null;
			HttpSession session = request.getSession(true);
			// look for %CREATING% prefix in session
			String siteid = configBean.getConfigImpl().getSiteID((ConfigInfo)getParent(), name);
			return (String) session.getAttribute("%CREATING%" + siteid);
		} catch (VxxStandbyException e) {
			StandbyUtil.logger.error("DBInfo.getJobURL(): VxxStandbyException: " + e.getMessage());
			StandbyUtil.handleError(configBean.getPageInfo(), e, m_DGBundle);
		} catch (Throwable e) {
			// Unexpected errors become a page error message; a NullPointerException text is
			// reduced to " : ", other texts are wrapped in parentheses, and the stack trace is
			// logged.
			String msg = e.getMessage();
			if (msg == null)
				msg = e.toString();
			if (msg.indexOf("java.lang.NullPointerException") != -1)
				msg = " : ";
			else
				msg = " (" + msg + ") : ";
			String err = m_DGBundle.getString("INTERNAL_ERROR") + msg + m_DGBundle.getString("INTERNAL_ERROR_DETAILS");
			Hashtable errors = new Hashtable();
			errors.put("mainText", err);
			request.setAttribute("errors", errors);
			// for debugging
			StringWriter stack = new StringWriter(1000);
			e.printStackTrace(new PrintWriter(stack));
			StandbyUtil.logger.error(stack.toString());
		}
		return null;
	}


	public void
	setSiteID(String id)
	{
		siteID = id;
	}

	public String
	getSiteID()
	{
		return siteID;
	}

	public InstanceInfo
	getActualApplyInstanceInfo()
	{
		return this.getActualApplyInstanceInfo(this.getActualApplyInstanceName());
	}

	public InstanceInfo
	getActualApplyInstanceInfo(String instanceName)
	{
		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("DBInfo::getActualApplyInstanceInfo()");
		InstanceInfo instInfo = null;
		if (instanceName == null)
			return instInfo;

		// Matches on SID ignoring case. When no SID matches, the loop ends holding the last
		// instance in the list, so null comes back only for a null name or an empty list.
		for (int i  = 0 ; i < instanceList.size(); i++) {
			instInfo  = (InstanceInfo) instanceList.elementAt(i);
			if (instInfo.getSid().equalsIgnoreCase(instanceName))
				break;
		}
		return instInfo;
	}

	public String
	getActualApplyInstanceName()
	{
		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("DBInfo::getActualApplyInstanceName()");
		// Loaded once and cached, and a non-RAC database always gets null. A primary reads
		// PreferredApplyInstance and a standby ActualApplyInstance; a failed read leaves the cache
		// null so the next call retries.
		if (m_actualApplyInstance == null) {
			if (!this.isRAC()) {
				return m_actualApplyInstance;
			}
			EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();
			String applyinst = "ActualApplyInstance";
			if (this.isPrimary())
				applyinst = "PreferredApplyInstance";
			try {
				m_actualApplyInstance = configBean.getConfigImpl().getPropertyUsingID(applyinst, this.getDBObjectID(), conn);
			} catch (VxxStandbyException e) {
				StandbyUtil.logger.error("DBInfo::getActualApplyInstanceName() VxxStandbyException: " + e.getMessage());
			}

		}
		return m_actualApplyInstance;
	}

	public void
	setDBTargetInfo(StandbyTargetInfo targetInfo)
	{
		m_dbTargetInfo = targetInfo;
	}

	public StandbyTargetInfo
	getDBTargetInfo()
	{
		return m_dbTargetInfo;
	}

	// sets the database as up/down
	public void
	setDatabaseUp(PageInfo pageinfo) throws VxxStandbyException
	{
		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("DBInfo.setDatabaseUp");
		if (m_dbTargetInfo != null) {
			// set down by default, we reset the status below.
			m_dbTargetInfo.targetUp = false;
			EMConnection sess = null;
			try {
				sess = ConnectionUtil.getDBConnection(pageinfo, configBean, this);
				if (isRAC()) {
					sess = StandbyUtil.reConnectThruApplyInst(
						getActualApplyInstanceInfo(), configBean, sess,
						StandbyUtil.getRepConnection(pageinfo), pageinfo);
        }
				if (sess != null) {
					if (StandbyUtil.logger.isDebugEnabled())
						StandbyUtil.logger.debug("DBInfo.setDatabaseUp: have session");
					if (StandbyUtil.logger.isDebugEnabled())
						StandbyUtil.logger.debug("DBInfo.setDatabaseUp: is110 = " + is110);
					if (StandbyUtil.logger.isDebugEnabled())
						StandbyUtil.logger.debug("DBInfo.setDatabaseUp: isPhysicalStandby = " + isPhysicalStandby());
					// targetUp becomes true as soon as a session exists; the extra queries run
					// only for an 11 physical standby.
					m_dbTargetInfo.targetUp = true;
					if (is110 && isPhysicalStandby()) {
						// get compatible param so we know the version
						m_compat = sess.getDatabaseParameter("compatible");
						String sql = "select open_mode from v$database";
						String[] res = StandbyUtil.executeQuery(sess, sql, 1);
						// m_isReadOnly is true only when the query returns exactly one row with
						// open mode READ ONLY.
						if (res != null && res.length ==1 && res[0].equalsIgnoreCase("READ ONLY"))
							m_isReadOnly = true;
						else
							m_isReadOnly = false;

						// we need to see if we should enable/disable the rtq
						if (StandbyUtil.compareVersion(m_compat, "11.0") >= 0 && isOnlineState(getState()) && m_isReadOnly) {
							m_adgState = "ON";
							m_adgOrigState = "ON";
						} else {
							m_adgState = "OFF";
							m_adgOrigState = "OFF";
						}
		  		  }
		  		}
			} catch (SQLException e) {
				   StandbyUtil.logger.error("DBInfo.setDatabaseUp(): SQLException: " + e.getMessage());
			} finally {
				JDBCUtil.close(sess);
			}
		}
	}

	// return true if the db is on NT
	public boolean
	isArchNT()
	{
		if (m_dbTargetInfo != null) {
			return StandbyUtil.isArchNT(m_dbTargetInfo.OS);
		}
		return false;
	}
	/**
	 * Gets the database information
	 * @param pageInfo page info used to get the EM repository connection
	 * @return the target info
	 */

	public StandbyTargetInfo
	getDBTargetInfo(PageInfo pageInfo) throws SQLException, VxxStandbyException
	{
		StandbyTargetInfo info = this.getDBTargetInfo(StandbyUtil.getRepConnection(pageInfo));
		if (info != null)
			return info;
		return m_dbTargetInfo;
	}
	/**
	 * Gets the database  information
	 * @param repsess DB Connection to EM REP repository
	 * @return the target info
	 */
 	public StandbyTargetInfo
 	getDBTargetInfo(OracleConnection repsess) throws SQLException, VxxStandbyException
	{
		// The target is looked up only while nothing is cached, so the first discovered target is
		// kept; without a repository session an error is logged and null is returned.
		if (m_dbTargetInfo == null) {
			if (StandbyUtil.logger.isDebugEnabled())
				StandbyUtil.logger.debug("DBInfo.getDBTargetInfo(): looking for target="+getTargetType()+", name=" + getName());
			if (repsess != null) {
				m_dbTargetInfo = StandbyTargetService.getDBTargetInfo(repsess, this);
			} else {
				StandbyUtil.logger.error("InstanceInfo.getDBTargetInfo(): no repository session. Cannot perform client operation.");
			}
		}
		return m_dbTargetInfo;
	}

  /**
   * returns true if RTQ is on for this database
   */
  public boolean
  isRTQOn(PageInfo pageinfo) throws SQLException, VxxStandbyException
  {
    StandbyTargetInfo info = null;
    // A RAC database checks its apply instance's target; RTQ counts as on only for an 11 physical
    // standby whose target is read only and whose state is online.
    if (isRAC()) {
      InstanceInfo instInfo = getActualApplyInstanceInfo();
      info = instInfo.getDBTargetInfo(pageinfo);
    } else {
      info = this.getDBTargetInfo(pageinfo);
    }
    if (is110 && info != null && this.isPhysicalStandby() && info.isReadOnly() && this.isOnlineState(this.getState()))
      return true;
    return false;
  }


  /**
   * Signals that the creation job cannot be determined; getErrorString turns it into
   * CREATION_UNKNOWN.
   */
  private class StatusUnknownException extends VxxStandbyException
  {
    StatusUnknownException()
    {
        super("");
    }
  }

  private	String
  getCreateStatus() throws StatusUnknownException
  {
    if (updatingDGStatus)
        return m_DGBundle.getString("CREATION_UNKNOWN");

    String jobname = "";
    PageInfo pageInfo = null;
    // first we need to get the jobname
    try {
        if (configBean != null)
            pageInfo = configBean.getPageInfo();
        if (pageInfo == null)
            throw new StatusUnknownException();
        HttpServletRequest request = pageInfo.getServletRequest(); //HttpServletRequest
        if (request == null)
            throw new StatusUnknownException();
        String url = getJobURL(request);
        if (url == null)
            throw new StatusUnknownException();
        // The job name is everything after jobName= in the stored URL; any failure while finding
        // it becomes StatusUnknownException.
        String jobmatch = "jobName=";
        jobname = url.substring(url.indexOf(jobmatch) + jobmatch.length());
        if (jobname == null || jobname.equals(""))
            throw new StatusUnknownException();
    } catch(Exception e) {
        StandbyUtil.logger.error("DBInfo.getCreateStatus: Exception: " + e.getMessage());
        throw new StatusUnknownException();
    }

    // now get the status of the create job
	OraclePreparedStatement stmt = null;
	ResultSet rs = null;
	try {
		String sql = "select status from mgmt_job_exec_summary " +
			" where job_id = (select job_id from mgmt_job where job_name=?)";
		Connection repsess = StandbyUtil.getRepConnection(pageInfo);
		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("DBInfoCreateBean.getCreateStatus: checking status of create job");
		int status = -1;
		stmt = (OraclePreparedStatement)  repsess.prepareStatement(sql);
		// The job name is bound in uppercase.
		stmt.setString(1, jobname.toUpperCase());
		rs = stmt.executeQuery();
		if (rs.next()) {
		  status = rs.getInt(1);
		}
		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("DBInfoCreateBean.getCreateStatus: create job status: " + status);
		// Job status 3 or 4 maps to failure and anything above 5 to unknown; no row (-1), other
		// values and query errors all fall through to in progress.
		if (status == 4 || status == 3) {
			if (StandbyUtil.logger.isDebugEnabled())
				StandbyUtil.logger.debug("DBInfoCreateBean.getCreateStatus: create job failed");
			return m_DGBundle.getString("CREATION_FAILED");
		} else if (status > 5) {
			if (StandbyUtil.logger.isDebugEnabled())
				StandbyUtil.logger.debug("DBInfoCreateBean.getCreateStatus: create job unknown");
			return m_DGBundle.getString("CREATION_UNKNOWN");
		} else {
			if (StandbyUtil.logger.isDebugEnabled())
				StandbyUtil.logger.debug("DBInfoCreateBean.getCreateStatus: create job still running");
		}
	} catch (Exception e) {
		StandbyUtil.logger.error("DBInfoCreateBean.getCreateStatus: SQLException: " + e.getMessage());
	} finally {
		JDBCUtil.close(stmt, rs);
	}
	return m_DGBundle.getString("CREATION_IN_PROGRESS");
  }

	public void
	resetTotalSize()
	{
		// Applies the same valid-database and apply-instance checks as getStbyLogInfo, then clears
		// the running block total and forgets the per-thread applied logs so counting starts over.
		if (!this.isDBValid()) {
			if (StandbyUtil.logger.isDebugEnabled())
				StandbyUtil.logger.debug("ConfigImpl.getLastLogInfo10i(): skipping getStbyLogInfo for disabled " + this.getName());
			return;
		}

		InstanceInfo instInfo = getSingleInstance();
		if (isRAC()) {
			instInfo = this.getActualApplyInstanceInfo();
			if (instInfo == null) {
				StandbyUtil.logger.error("DBInfo.getStbyLogInfo: no apply instance...");
				return;
			}
		}
		instInfo.setTotalSize(0);
		m_appliedLogs = new Hashtable();
	}

	/**
	 * Gets the latest log information for the standby database
	 */
	public void
	getStbyLogInfo()
	{
		// get the log information for the stby.
		if (!this.isDBValid()) {
			if (StandbyUtil.logger.isDebugEnabled())
				StandbyUtil.logger.debug("ConfigImpl.getLastLogInfo10i(): skipping getStbyLogInfo for disabled " + this.getName());
			return;
		}

		InstanceInfo instInfo = getSingleInstance();
		if (isRAC()) {
			instInfo = this.getActualApplyInstanceInfo();
			if (instInfo == null) {
				StandbyUtil.logger.error("DBInfo.getStbyLogInfo: no apply instance...");
				return;
			}
		}

		String id = getDBObjectID();
        EMConnection conn = (EMConnection) configBean.getConfigImpl().getConnection();
		String prop = null;
		try {
			prop = configBean.getConfigImpl().getPropertyUsingID("SbyLogInfo", id, conn);
    	} catch (VxxStandbyException e) {
 			StandbyUtil.logger.error("DBInfo::getStbyLogInfo() VxxStandbyException: " + e.getMessage());
			return;
		}
		// SbyLogInfo must contain ###; its entries, one per thread, are separated by commas.
		if (prop == null || prop.length() == 0 || (prop.indexOf("###") == -1)) {
			StandbyUtil.logger.error("DBInfo.getStbyLogInfo: no SbyLogInfo for " + this.getName());
			return;
		}

		// getting thread|last log applied|block size|last log received per thread
		StringTokenizer threads = new StringTokenizer(prop, ",");
		// More than one comma-separated entry means a multi-threaded primary, and then the
		// instance's last applied and received logs are not updated.
		boolean isMultiThreadedPrimary = threads.countTokens() > 1 ? true : false;
		if (StandbyUtil.logger.isDebugEnabled())
			StandbyUtil.logger.debug("DBInfo.getStbyLogInfo: site " + this.getName() + " : " + prop + " : multipleThreads: " + isMultiThreadedPrimary);
		// Each entry has 4 fields, or 6 for 11, where one reset value precedes the applied log and
		// another the received log. StringTokenizer treats every '#' as a delimiter. Example:
		// "1###120###512###121" gives thread 1, applied 120, block size 512, received 121.
		int proplen = 4;
		if (is110)
			proplen = 6;
		while (threads.hasMoreTokens()) {
			String oneProp = threads.nextToken();
			StringTokenizer tokenizer = new StringTokenizer(oneProp, "###");
			if (tokenizer.countTokens() != proplen ) {
				StandbyUtil.logger.error("DBInfo.getStbyLogInfo: unknown SbyLogInfo format for " + this.getName());
				return;
			}
			String thread = tokenizer.nextToken();
			String resetapplied = null;
			if (is110)
				resetapplied = tokenizer.nextToken();
			String lastLogApplied = tokenizer.nextToken();
			String blockSize = tokenizer.nextToken();
			String resetrec = null;
			if (is110)
				resetrec = tokenizer.nextToken();
			String lastReceivedLog = tokenizer.nextToken();

			try {
				// For 11 the logs are copied only when both reset values are equal integers;
				// before 11 both are null and the logs are copied.
				if (!isMultiThreadedPrimary && ((resetapplied == null && resetrec == null) || ((Integer.parseInt(resetapplied)) == (Integer.parseInt(resetrec))))) {

					instInfo.setLastAppliedLog(lastLogApplied);
					instInfo.setLastReceivedLog(lastReceivedLog);
				}
			} catch (NumberFormatException nfe) {
				StandbyUtil.logger.error("DBInfo.getStbyLogInfo: NumberFormatException");
				return;
			}

			// The first sighting of a thread only records its applied log; later calls add the
			// block size when the applied log has changed. Example: thread 1 seen at 120 and then
			// at 121 with block size 512 adds 512 to the instance total.
			String infoLastLogApplied = (String) m_appliedLogs.get(thread);
			if ((infoLastLogApplied != null) && infoLastLogApplied.equals(lastLogApplied))
				continue;
			m_appliedLogs.put(thread, lastLogApplied);
			if ( (infoLastLogApplied != null) && !infoLastLogApplied.equals(lastLogApplied)) {
				int num = Integer.parseInt(blockSize);
				if (StandbyUtil.logger.isDebugEnabled())
					StandbyUtil.logger.debug("DBInfo.getStbyLogInfo: adding blocksize " + num);
				instInfo.setTotalSize(num + instInfo.getTotalSize());
			}
		}
	}

	public void
	setGProp3(String val)
	{
		gProperty3 = val;
	}

	/**
	 * @return gProperty3
	 */
	public String
	getGProp3()
	{
		return gProperty3;
	}

	public void
	setGProp2(String val)
	{
		gProperty2 = val;
	}

	/**
	 * @return gProperty2
	 */
	public String
	getGProp2()
	{
		return gProperty2;
	}

	public void
	setClusterName(String val)
	{
		clusterName = val;
	}

	public String
	getClusterName()
	{
		return clusterName;
	}

  public boolean
  validDBPropStatus()
  {
    // The listed error numbers make the property status invalid; a null error number throws.
    String err = getErrorNum();
    if (err.equals("1034") || err.equals("16625") ||
        err.equals("12514") || err.equals("12541") || err.equals("12505"))
      return false;
    return true;
  }

/**
 * Sets the master agent information
 **/
public void setMasterEMDInfo(InstanceInfo _info)
{
	masterEMDInfo = _info;
}
public InstanceInfo getMasterEMDInfo()
{
	return masterEMDInfo;
}

  /**
   * returns true if we should show the active dataguard table
   */
	public boolean
	getShowActiveDG()
  {
	PageInfo pageInfo = configBean.getPageInfo(); //PageInfo
	boolean isSAMode = !EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());
    	// Shown only in enterprise mode for an 11 physical standby.
    	return (!isSAMode && is110 && isPhysicalStandby());
  }

  /**
   * returns true if the active dataguard control should be disabled, i.e. the compatible
   * parameter is below 11.0
   */
	public boolean getAdgDisableControl()
  {
    // Disabled only for 11 databases whose known compatible setting is below 11.0; an unknown
    // compatible setting leaves the control enabled.
    if (is110) {
        // make sure compatible is high enough to enable active dataguard
        if (m_compat != null && StandbyUtil.compareVersion(m_compat, "11.0") < 0)
            return true;
    }
    return false;
  }

  	/**
  	 * returns true if RTQ is enabled
  	 */
	public boolean
	getAdgEnabled()
  {
    return (m_adgState == "ON");
  }

  /**
   * sets the RTQ enabled flag
   */
	public void
	setAdgEnabled(boolean enabled)
  {
    if (StandbyUtil.logger.isDebugEnabled())
	  StandbyUtil.logger.debug("DBInfo.setAdgEnabled: " + enabled);

    if (enabled) {
      m_adgState = "ON";
    } else {
      m_adgState = "OFF";
    }
  }

  private
  void
  checkMaxProtMode() throws VxxStandbyException
  {
    // Without a config bean or its implementation the check is skipped; it throws when the
    // configuration's protection mode reads "1" and this database's DbIsCritical property is
    // "TRUE".
    if (configBean == null || configBean.getConfigImpl() == null)
        return;
    String iscrit = configBean.getConfigImpl().getPropertyUsingID("DbIsCritical",
        getDBObjectID(), configBean.getConfigImpl().getConnection());
    String mode = ((ConfigInfo)getParent()).getCurProtectionMode();
    // check to see if we're in max prot mode and this target is critical
    if (mode != null && mode.equals("1") && "TRUE".equals(iscrit)) {
  	  throw new VxxStandbyException(m_DGBundle.getString("STBY_PHY_IN_MAX_PROT_MODE"));
    }
  }

  /**
   * Checks to see if we can convert the database between read only and enabled active data guard
   */
	public boolean
	isDBConvertable(PageInfo pageinfo)
  {
	boolean isConvertable = false;
    if (this.isDBEnabled() && this.isDBOnline() &&
        (this.getStatus().equalsIgnoreCase("SUCCESS") ||
            this.getStatus().equalsIgnoreCase("WARNING"))) {
        EMConnection sess = null;
        // for physical standbys on versions up to 11.1.0.6 the conversion
        // can't be done if the database is already open read only
        if (this.isPhysicalStandby() && StandbyUtil.compareVersion(m_dbTargetInfo.Version, "11.1.0.6") <= 0) {
            try {
                sess = ConnectionUtil.getDBConnection(pageinfo, configBean, this);
                if (sess == null)
            			isConvertable = true;
				else
				{
                	String sql = "select open_mode from v$database";
                	String[] res = StandbyUtil.executeQuery(sess, sql, 1);
                	if (res == null || res.length !=1 || !res[0].equalsIgnoreCase("READ ONLY")) {
                  	  	// it can be converted only if the db is not readonly,
                  	  	// i.e. we're trying to enable active dataguard
            			isConvertable = true;
                	}
				}
            } catch (SQLException e) {
				   StandbyUtil.logger.error("DBInfo.setDatabaseUp(): SQLException: " + e.getMessage());
				   isConvertable = true;
            } finally {
            				JDBCUtil.close(sess);
            }
        } else {
            // only non-standby or versions greater than 11.1.0.6 get this
			isConvertable = true;
		}
    }
  	return isConvertable;
  }
}
