/*
 * Holds the wizard-wide state for building and submitting a database job: target and repository
 * connections, facts read from the target database, the job name, description and schedule, the
 * start time, and page-navigation counters. initialize or initDBStatus query the target for
 * status, instance and version, and setOracleHome then fills host, SID, port, Oracle home and
 * related properties from the repository rows for the named target. The pages create the schedule
 * beans lazily. submitJob builds the Schedule from one of them, gathers job type, parameters and
 * credentials from overridable hooks, schedules the job through JobManager, writes large parameter
 * values into the returned CLOBs, and then commits or rolls back. Subclasses override the hook
 * methods to supply job-specific content.
 */
package oracle.sysman.emo.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.CLOB;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.job.ui.JobUIUtil;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.schl.ScheduleSegmentBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

//=========================================================================
// The main class, DBJobObject, is the container that the UI pages and controller 
// objects will use.
//
// This class, being the central, main object model of the GUI wizard, has the
// state variables and setter/getter methods that are associated with:
//    1) the containers used to maintain state across all of the wizard's pages, and 
//    2) various properties of the target against which the job will be submitted.
//    3) the job name, description, etc
//    4) some job-generic functions (e.g. job summary), but not job-specific functions
//=========================================================================
public class DBJobObject extends DBParamsObject
{
  // category for logging
  private static final Category m_logger = Category.getInstance("em.jobs");  

  // Schedule (UI-related) info
  private ScheduleBean m_scheduleBean = null;
  private ScheduleSegmentBean m_scheduleSegmentBean = null;
  /**
   * Default label for m_jobSchedule; it is only stored and returned through getJobSchedule and
   * plays no part in building the Schedule that submitJob sends.
   */
  private static String IMMEDIATE = "Immediately";

  // the ID to be assigned to the job
  private int m_nextID = -1;

  // job/job-execution related info
  private String m_jobDesc;
  private String m_jobName;
  private String m_jobId;
  private String m_execId;
  private String m_jobSchedule = IMMEDIATE;
  private GregorianCalendar m_startTime = null;
  
  /**
   * Public list for page navigation, created in the constructor; this class never reads or changes
   * it beyond that.
   */
  public ArrayList prevPageIndices;
  protected EMConnection m_targetConn = null;
  protected OracleConnection m_repConn = null;

  // for page navigation
  int pageSequence = 1;

  // connection factory
  private static ConnectionFactory s_connFactory = new ConnectionFactory();

  //----------------------------------------------------------------------------
  // Constructor
  //----------------------------------------------------------------------------
  public DBJobObject()
  {
    super(new EMLogger("em.jobs"));
    
    // for page navigation
    prevPageIndices = new ArrayList();
    // Starts at the current date and time; the start-date and start-time setters change fields of
    // this one calendar in place.
    m_startTime = new GregorianCalendar();
  } // end constructor


  /**
   * Stores the target connection and reads status, instance name and version. Unlike initDBStatus,
   * it neither checks SYS privileges nor reads the compatible setting.
   */
  public void initialize(EMConnection conn) 
  {
    m_targetConn = conn;
    PreparedStatement stmt = null;
    ResultSet result = null;
    
    try 
    {
      stmt = m_targetConn.prepareStatement(DBJobSQLList.getDBStatus);
      result = stmt.executeQuery();
      // Only the first row is used; if there is no row, the fields keep whatever values they had.
      if (result.next()) 
      {
        m_dbStatus     = result.getString(1); 
        m_instanceName = result.getString(2);
        m_dbVersion    = result.getString(3);
      }
    }
    catch (SQLException e) 
    {
      // Failures are only logged, so a caller sees the same result as an empty row.
      m_logger.error("DBJobObject.initialize() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }    
  } // end initialize
  
  
  public void initDBStatus() 
  {
    if (m_targetConn == null)
      return;

    // check db status
    PreparedStatement stmt = null;
    ResultSet result = null;

    try 
    {
      // Without SYS privileges the status is assumed to be OPEN, and the method returns before the
      // query and initCompatible run. m_instanceName, m_dbVersion and m_compatible keep their
      // earlier values.
      if (!m_targetConn.checkSysPrivs()) {
        m_dbStatus = "OPEN";
        m_hasSysPriv = false;
        return;
      }

      stmt = m_targetConn.prepareStatement(DBJobSQLList.getDBStatus);
      result = stmt.executeQuery();
      if (result.next()) 
      {
        m_dbStatus     = result.getString(1); 
        m_instanceName = result.getString(2);
        m_dbVersion    = result.getString(3);
      }
      
      // Runs only after the status query completes; an exception there skips this step.
      initCompatible();
      
    }
    catch (SQLException e) 
    {
      m_logger.error("DBJobObject.initDBStatus() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return;
  }
  
  
  public void initCompatible() 
  {
    if (m_targetConn == null)
      return;

    PreparedStatement stmt = null;
    ResultSet result = null;

    try 
    {
      stmt = m_targetConn.prepareStatement(DBJobSQLList.getCompatible);
      result = stmt.executeQuery();
      if (result.next()) 
      {
        m_compatible  = result.getString(1);
      }
    }
    catch (SQLException e) 
    {
      m_logger.error("DBJobObject.initCompatible() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return;
  }
  
  /**
   * Chooses the 10g-or-later query or the older one based on isDB10orHigher, so the version should
   * already be known from initialize, initDBStatus or setOracleHome. It uses m_targetConn without
   * a null check.
   */
  public void initDBMode()
  {
  	PreparedStatement stmt = null;
  	ResultSet rs = null;
    try
    {
        if (isDB10orHigher()) {
          stmt = m_targetConn.prepareStatement(DBJobSQLList.getDatabaseMode);
          rs = stmt.executeQuery();
          if (rs.next()) {
            m_alMode = rs.getString(1);
            m_dbid = rs.getLong(2);
            m_dbName = rs.getString(3);
            // Flashback is marked on only when the fourth column is exactly "YES" in upper case.
            m_flashbackOn = rs.getString(4).equals("YES");
            m_controlfileType = rs.getString(5); 
            m_dbUniqueName = rs.getString(6); 
          } 
        } else {
          
          stmt = m_targetConn.prepareStatement(DBJobSQLList.getDatabaseModePre10);
          rs = stmt.executeQuery();
          if (rs.next()) {
            m_alMode = rs.getString(1);
            m_dbid = rs.getLong(2);
            // Example: with m_dbName "orcl" and a queried name of "ORCL", the stored "orcl" is
            // kept; a queried "PROD" replaces it. If m_dbName is null, equalsIgnoreCase is false,
            // so the queried name is taken.
            if (isDB901orHigher()) {
            String name = rs.getString(3);
            /* keep the existing name if only the case differs, otherwise use the database name */
            if (!name.equalsIgnoreCase(m_dbName)) {
              m_dbName = name;
            }
            }
            else {
              m_dbName = rs.getString(3);
            }
            // The older query returns four columns, so this branch sets neither m_flashbackOn nor
            // m_dbUniqueName.
            m_controlfileType = rs.getString(4);
          }
        } 
        stmt.close();
    }
    catch (SQLException e) 
    {
      m_logger.error("DBJobObject.initDBMode() SQLException: " + e);
    }
    finally {
      JDBCUtil.close(stmt, rs);
    }
  }
  /**
   * Reads archive-log mode, DBID, name, status and version in one query, and overwrites m_dbName
   * without the case check that initDBMode applies.
   */
  public void initDBInfo()
  {
    if (m_targetConn == null)
      return;

    PreparedStatement stmt = null;
    ResultSet result = null;

    try 
    {
      stmt = m_targetConn.prepareStatement(DBJobSQLList.getDBInfo);
      result = stmt.executeQuery();
      if (result.next()) 
      {
        m_alMode       = result.getString(1); 
        m_dbid         = result.getLong(2);
        m_dbName       = result.getString(3);
        m_dbStatus     = result.getString(4); 
        m_dbVersion    = result.getString(5);
      }
    }
    catch (SQLException e) 
    {
      m_logger.error("DBJobObject.initDBInfo() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return;
  }
  
  /**
   * The target name and type are set before setOracleHome reads them. initDBStatus runs first so
   * that a version found on the target takes precedence over the repository's DBVersion property.
   */
  public void initialize(EMConnection conn, EMConnection repConn, String targetName, String targetType)
  {
    m_targetConn = conn;
    m_repConn = repConn;
    m_targetName = targetName;
    m_targetType = targetType;
    
    initDBStatus();
    
    if (m_repConn != null)
      setOracleHome(m_targetName, m_targetType);
  }

  
  public void setRepositoryConnection(EMConnection repConn) {
    m_repConn=repConn;
  }
  /**
   * getRepositoryConnection and getRepConnection return the same field; both setters also write
   * it.
   */
  public OracleConnection getRepositoryConnection()  {
    return m_repConn;
  }
  public void setTargetConnection(EMConnection targetConn) {
    m_targetConn=targetConn;
  }
  public EMConnection getTargetConnection()  {
    return m_targetConn;
  }


  public OracleConnection getRepConnection() {
    return m_repConn;
  }
  public void setRepConnection(OracleConnection conn) {
    m_repConn=conn;
  }
  /**
   * If m_repConn is null, the resulting NullPointerException is caught by the second handler and
   * logged.
   */
  public void closeRepConnection() {
    try {    
      m_repConn.close();
    } catch (SQLException e) {
      m_logger.error("DBJobObject.closeRepConnection() SQLException: " + e);
    } catch (Exception e) {
      m_logger.error("DBJobObject.closeRepConnection() Exception: " + e);
    }
  }  

  /**
   * Uses the target type already stored on this object.
   */
  public void setOracleHome(String targetName) {
    setOracleHome(targetName, m_targetType);
  }
  
  // set the Oracle Home of the target
  public void setOracleHome(String targetName, String targetType)
  {
    OraclePreparedStatement stmt = null;
    ResultSet rs = null;

    try 
    {
      // With no repository connection the method changes nothing.
      if (m_repConn != null) 
      {
        stmt = (OraclePreparedStatement)m_repConn.prepareStatement(DBJobSQLList.getTargetDBProperties);
        stmt.setString(1, targetName);
				stmt.setString(2, targetType);
        
        rs = stmt.executeQuery();
        // Each row is one property name and value pair. OracleHome rows also carry the target GUID
        // and time-zone region in columns 3 and 4. Property names not listed here are ignored.
        while (rs.next()) 
        {
          String propName = rs.getString(1);
          if (propName.equals("OracleHome")) 
          {
            m_oracleHome = rs.getString(2);
            m_targetGUID = rs.getString(3);
            m_timezoneRegion = rs.getString(4);
          }
          else if (propName.equals("MachineName"))
            m_host = rs.getString(2);
          else if (propName.equals("InstanceName"))
            m_sid = rs.getString(2);
          else if (propName.equals("Port"))
            m_port = rs.getString(2);
          else if ((m_dbVersion == null) && propName.equals("DBVersion"))
            m_dbVersion = rs.getString(2);
          else if (propName.equals("DBName"))
          {
        	// The unique name is reset to the plain database name; on 10g and later, initDBMode
        	// can later replace it with the value the target reports.
        	m_dbName = rs.getString(2);
		    m_dbUniqueName = m_dbName;
          }
          else if (propName.equals("VersionBanner"))
            m_versionBanner = rs.getString(2);
        }  
        stmt.close();
      }
    }
    catch (Exception e)
    {
      // Catches every Exception, including a failed cast of the statement; all are logged and none
      // reach the caller.
      m_logger.error("DBJobObject.setOracleHome SQLException:" + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  } // end setOracleHome


  /**
   * Connects with the repository user and password taken from ConfigManager properties. If
   * connecting fails, the error is logged and the repository connection is set to null, replacing
   * any connection held before.
   */
  public void connectToDefaultRepository(String connectString)
    {
    EMConnection repConn = null;
    ConnectionFactory s_connFactory = new ConnectionFactory();
    
    // display EM repository info
    if (m_logger.isDebugEnabled())
      m_logger.debug("DBJobObject connecting to EM repository at " + connectString + " ...\n");

    PreparedStatement stmt = null;
    try
    {
      // connect to default EM repository as the owner that the console's settings name
      ConfigManager cfg = ConfigManager.getInstance();
      // The null fourth argument is passed as the role.
      repConn = (EMConnection)s_connFactory.createConnection(connectString,
        cfg.getProperty("oracle.sysman.eml.mntr.emdRepUser"), cfg.getProperty("oracle.sysman.eml.mntr.emdRepPwd"), null);
    }
    catch (SQLException e)
    {
      m_logger.error("DBJobObject.main SQLException: " + e);
    }

    setRepConnection(repConn);
  }

  
  /**
   * Builds a RAC descriptor when the target type is "rac_database" and a plain one otherwise,
   * using host, port and SID from setOracleHome or the setters. Credentials and role come from the
   * inherited getters, and SQLException goes to the caller.
   */
  public EMConnection createTargetConnection() throws SQLException
  {
    String connectString;
    if (getTargetType().equals("rac_database"))
      connectString = getTNSDescriptorForRac(getHost(), getPort(), getSid());
    else
      connectString = getTNSDescriptor(getHost(), getPort(), getSid());


    EMConnection targetConn = (EMConnection)s_connFactory.createConnection(connectString,
      getTargetUserName(), getTargetPassword(), getTargetRole(), false);

    return targetConn;
  } // end createTargetConnection

    
  //====================================================
  // Schedule page related functions
  //====================================================
  
  // getters for schedule pages on the wizard
  
  public ScheduleBean getJobScheduleBean()
  {
    // Created on first request with defaults of starting now, one time only and indefinite,
    // rounded to five-minute accuracy, so the schedule page always finds a populated bean.
    if (m_scheduleBean == null)
    {
      m_scheduleBean = new ScheduleBean();
      m_scheduleBean.init("now", "oneTimeOnly", "indefinite",
        -1, null, null, 0, 0, true);
      m_scheduleBean.set5MinuteAccuracy();
    }
    
    return(m_scheduleBean);
  } // end getJobScheduleBean
  
  
  public ScheduleSegmentBean getScheduleSegmentBean()
  {
    if (m_scheduleSegmentBean == null)
    {
      m_scheduleSegmentBean = new ScheduleSegmentBean();
    }
    return m_scheduleSegmentBean;
  } // end getScheduleSegmentBean
  
  /**
   * True only when the schedule bean was requested and the segment bean never was. Once
   * getScheduleSegmentBean has been called, submitJob uses the segment bean.
   */
  public boolean isScheduleBeanInUse()
  {
    return m_scheduleSegmentBean == null && m_scheduleBean != null;
  } // end isScheduleBeanInUse


  //====================================================
  // functions for page navigation
  //====================================================
  public int getPageSequence() {
    return pageSequence;
  }
  
  public void setPageSequence(int pageSeq) {
    pageSequence = pageSeq;
  }
  
  public int getSelectedIndex() {
    return pageSequence-1;
  }

  public void setSelectedIndex(int index) {
  }

  /**
   * The maximum reached is reported as the current sequence, so going back lowers it.
   */
  public int getMaxPageSequence() {
    return pageSequence;
  }


  //====================================================
  // functions to access job-object info
  //====================================================

  // return a job name
  protected String getUniqueJobName(String prefix, int id) 
  {
    // Zero-pads the ID to six characters: 42 becomes "0000" + "42" = "000042". IDs of six or more
    // characters are left as they are, and -1 becomes "0000-1".
    String idStr = "" + id;
    // pad 0 to length = 6
    String jobID = "000000";
    jobID = jobID.substring(0, Math.max(0, 6 - idStr.length())) + idStr;
    
    String jobName = prefix + "_" + m_targetName + "_" + jobID;

    // Only the target name is shortened. Example: prefix "SQLScript" (9), a 60-character target
    // name and a 6-character ID give 77 characters; the 13 extra are cut from the target name,
    // leaving 47 characters and 64 in total. If the target name is not longer than the excess, the
    // name stays over 64.
    int maxJobName = 64;
    if (jobName.length() > maxJobName) 
    {
      int xtraChars = jobName.length() - maxJobName;
      if (m_targetName.length() > xtraChars) 
      {
        jobName = prefix + "_" + m_targetName.substring(0, 
          m_targetName.length() - xtraChars) + "_" + jobID;
      }
    }

    return jobName;
  }
  
  //
  // job description
  public void setJobDescription(String desc)
  {
    m_jobDesc = desc;
  }
  
  public String getJobDescription()
  {
    return m_jobDesc;
  }

  // job name: converted from db job name (rep) or user input
  public void setJobName(String jobName)   
  {
    m_jobName = jobName;
  }
  
  public String getJobName()   
  {
    // A blank or whitespace-only name is replaced. For example, type SQLScript, target orcl and ID
    // 42 give "SQLSCRIPT_ORCL_000042", which is stored so that later calls return the same name.
    if (m_jobName == null || m_jobName.trim().length() == 0)   
    {
      if (m_nextID == -1)
        m_nextID = getNextID(); 
      m_jobName = getUniqueJobName(getJobType(), m_nextID).toUpperCase();    
    }
    return m_jobName;
  }
  

  // job name: to be used internally or when returned from db
  public void setDBJobName(String jobName)   
  {
    // Writes the same field as setJobName; the two pairs differ only in that getJobName generates
    // a name when the field is blank.
    m_jobName = jobName;
  }
  
  public String getDBJobName()   
  {
    return m_jobName;
  }
  
  // job id: returned from repository when a job is submitted
  public void setJobId(String jobId)
  {
    m_jobId = jobId;
  }
  
  public String getJobId()
  {
    return m_jobId;
  }
  //
  // exec id: returned from repository when a job is submitted
  public void setExecId(String execId)
  {
    m_execId = execId;
  }
  
  public String getExecId()
  {
    return(m_execId);
  }
  //
  // job scheduled option
  public void setJobSchedule(String schedule)
  {
    m_jobSchedule = schedule;
  }
  
  public String getJobSchedule()
  {
    return(m_jobSchedule);
  }
  //
  // start date/time of the job
  protected void setDate(String value, GregorianCalendar calendar)
  {
    // Parses a MEDIUM-style date in the object's locale and copies only year, month and day onto
    // the calendar, so the time fields already set are kept. On a parse failure the error is
    // logged and the calendar is left unchanged.
    DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
    
    try 
    {
      Date date = df.parse(value);
      GregorianCalendar c = new GregorianCalendar();
      c.setTime(date);
      calendar.set(Calendar.YEAR, c.get(Calendar.YEAR));
      calendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
      calendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
      if (m_logger.isDebugEnabled())
        m_logger.debug("JDOE_TEST:date finished setStartDate");
    }
    catch (ParseException e)
    {
      m_logger.error("Parse exception in DBJobObject: " + e);
    }
  }
  
  protected String getDate(GregorianCalendar calendar)
  {
    Date date = calendar.getTime();
    DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
    return (df.format(date));
  }
  
  protected String getTime(GregorianCalendar calendar)
  {
    Date date = calendar.getTime();
    DateFormat df = DateFormat.getTimeInstance(DateFormat.LONG, getLocale());
    return (df.format(date));
  }
  
  public void setStartDate(String value)
  {
    setDate(value, m_startTime);
  }
  
  public String getStartDate()
  {
    return (getDate(m_startTime));
  }

  public void setStartTimeHour(String value)
  {
    // HOUR is the 12-hour field, so values run from 0 to 11 and AM_PM is set separately by
    // setStartTimeAmPm; text that is not a number throws NumberFormatException.
    m_startTime.set(Calendar.HOUR, Integer.parseInt(value));
  }
  
  public String getStartTimeHour()
  {
    String value = Integer.toString(m_startTime.get(Calendar.HOUR)); 
    // Pads to two digits for the drop-down lists: 5 becomes "05".
    if (value.length()==1)
      value = "0" + value;
    return value;
  }
  
  public void setStartTimeMinute(String value)
  {
    m_startTime.set(Calendar.MINUTE, Integer.parseInt(value));
  }
  
  public String getStartTimeMinute()
  {
    String value = Integer.toString(m_startTime.get(Calendar.MINUTE)); 
    if (value.length()==1)
      value = "0" + value;
    return value;
  }
  
  public void setStartTimeAmPm(String value)
  {
    // Only the exact lower-case "pm" selects PM; any other value, including "PM", selects AM.
    if (value.equals("pm"))
      m_startTime.set(Calendar.AM_PM, Calendar.PM);
    else
      m_startTime.set(Calendar.AM_PM, Calendar.AM);
  }
  
  public String getStartTimeAmPm()
  {
    if (m_startTime.get(Calendar.AM_PM) == Calendar.PM)
      return "pm";
    return "am";
  }
  
  public void setStartTime(GregorianCalendar st)
  {
    // Stores the caller's calendar itself, and getStartTime returns it, so changes made through
    // either reference change the job's start time.
    m_startTime = st;
  }
  
  public GregorianCalendar getStartTime()
  {
    return (m_startTime);
  }
  
  
  
  //=======================================================================
  // APIs that must be overridden by subclasses
  //=======================================================================
  
  // This must be overridden by subclass to return the script.
  public String getJobPerlScript()  throws Exception  
  {
    // Default placeholder script returned when a subclass does not supply its own.
    StringBuffer script = new StringBuffer();
    script.append("# main procedure for DBJob testing\n");
    script.append("$username = \"system\";\n");
    script.append("$password = \"manager\";\n");
    script.append("$db_status = get_db_status();\n");
    script.append("print \"Database is $db_status\n\";\n");
    
    return(script.toString());
  } // end getJobPerlScript
  
  
  // This must be overridden by subclass to return the parameters
  // being supplied to the embedded scripts/programs, if there's
  // anything to be passed to the scripts beyond UN/PW.
  public Parameter[] getJobParameters()  throws Exception  
  {
    // Default single parameter; a subclass returning null makes submitJob log an error and return
    // an empty string.
    Parameter[] params = new Parameter[1];
    params[0] = new Parameter("is_rac", "false");
    return params;
  } // end getJobParameters

  
  protected String getLargeJobParameterName() 
  {
    // A null name or value makes submitJob skip this large parameter.
    return null;
  } // end getLargeJobParameterName
  
  protected String getLargeJobParameterValue() 
  {
    return null;
  } // end getLargeJobParameterValue

  protected String[] getLargeJobParameterNames() 
  {
    // Wraps the single-name hook in a one-element array. submitJob indexes the values by the
    // length of the names array, so overrides must return arrays of equal length.
    String[] name = new String[1];
    name[0] = getLargeJobParameterName();
    return name;
  } // end getLargeJobParameterNames
  
  protected String[] getLargeJobParameterValues() 
  {
    String[] value = new String[1];
    value[0] = getLargeJobParameterValue();
    return value;
  } // end getLargeJobParameterValues
  

  // This must be overridden by subclass to return the credentials to
  // pass to the embedded scripts/programs.
  protected JobCredRecord[] getJobOverridenCredentials() 
    throws SQLException
  {
    // Null is passed straight to scheduleJob as the overriding credentials.
    return null;
  } // end getJobOverridenCredentials
  
  
  // the following functions must be overridden by subclasses 
  public String getJobType()
  {
    return "SQLScript";  // dummy
  }
  
  
  // ==================================================================
  // This must be overridden by subclass: to get job NewName
  public String getJobName(String jobType, int nextID)
  {
    return getUniqueJobName(jobType, nextID);
  }
  
  // get next id for new object 
  public int getNextID()
  {
    // Returns -1 when there is no repository connection, the sequence query returns no row, or SQL
    // fails.
    OraclePreparedStatement stmt = null;
    ResultSet rs = null;

    getJobType();
    int nextID = -1;
    try 
    {
      if (m_repConn != null) 
      {
        stmt = (OraclePreparedStatement)m_repConn.prepareStatement(DBJobSQLList.getNextSequence);
        rs = stmt.executeQuery();
        if (rs.next()) 
          nextID = rs.getInt(1);
      }
    }
    catch (SQLException e) 
    {
      m_logger.error("DBJobObject getNextID SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    
    return nextID;
  }

  
  // submit the job
  public String submitJob() 
    throws Exception
  {
    int result = -1;
    String[] jobExecIds = null;
    // Return contract: null when there is no repository, an empty string when parameters are null,
    // and otherwise the new job ID.
    if (m_repConn == null) 
    {
      m_logger.error("DBJobObject.submitJob: repository connection failure");
      return null;
    }

    boolean isCommitted = false;
    
    try 
    {
      // set target 
      Target[] targets = getTargets();
      m_logger.debug("Target against which job is submitted:" + 
                     targets[0].getName() + "::" + targets[0].getType());
      
      // job type
      String jobType = getJobType();
      
      // parameters
      Parameter[] params = getJobParameters();
      
      if (params == null) 
      {
        m_logger.error("DBJobObject.submitJob: Null Parameters");
        return "";
      }
      
      // job description
      if (m_jobDesc == null)
        m_jobDesc = jobType + " Job: " ;

      // get job name if not set
      if (getDBJobName() == null || getDBJobName().trim().equals(""))
      {
        // Called for its side effect: scheduleJob reads m_jobName directly, so a generated name
        // has to be stored first.
        getJobName();
      }

      // schedule options
      Schedule schedule = null;
      // Falls back to the segment bean whenever isScheduleBeanInUse is false.
      if (isScheduleBeanInUse())
      {
        m_logger.info("DBJobObject submitJob use ScheduleBean");
        ScheduleData schData = new ScheduleData(m_scheduleBean);
        schedule = schData.getSchedule();
      }
      else
      {
        m_logger.info("DBJobObject submitJob use ScheduleSegmentBean");
        schedule = JobUIUtil.getSchedule(m_scheduleSegmentBean);
      }
      
      
      
      // Index 0 of the returned array is the job ID and index 1 is the execution ID.
      jobExecIds = JobManager.instance ().scheduleJob (m_repConn, m_jobName, getJobType (),
        m_jobDesc, targets, params, schedule, getJobOverridenCredentials());  

      // job and job execution id
      m_jobId = jobExecIds[0];
      m_execId = jobExecIds[1];

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DBJobObject.submitJob jobName: " + m_jobName);
        m_logger.debug("DBJobObject.submitJob jobDesc: " + getJobDescription());
        m_logger.debug("DBJobObject.submitJob jobType: " + getJobType());
        m_logger.debug("DBJobObject.submitJob jobId: " + m_jobId);
          m_logger.debug("DBJobObject.submitJob execId: " + m_execId);
      }
      
      // job script after job submission
      String[] largeParamNames = getLargeJobParameterNames();
      String[] largeParamValues = getLargeJobParameterValues();
      for (int i=0; i<largeParamNames.length; i++) {
        String largeParamName = largeParamNames[i];
        String largeParamValue = largeParamValues[i];
        if (largeParamName != null && largeParamValue != null) 
        {
          CLOB largeParam = JobManager.instance().getLargeParameter(m_repConn, m_jobId, m_execId, largeParamName);
          if (largeParam != null) 
          {
            m_logger.debug("DBJobObject.largeParameterValue=" + largeParamValue);
            m_logger.debug("## Completed");
            largeParam.putString(1, largeParamValue);
          }
          else if (m_logger.isDebugEnabled())
            m_logger.debug("DBJobObject.submitJob: the large input parameter: " + 
                           largeParamName + " is not in the param list");
        }
      }

      // Scheduling and the CLOB writes are committed together. Because isCommitted becomes true
      // only here, the finally block rolls back on any exception and also on the early return for
      // null parameters.
      m_repConn.commit();
      isCommitted = true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      m_logger.error("DBJobObject submitJob Exception: " + e);
      // The exception is logged and rethrown, so callers still see the failure after the rollback.
      throw e;
    }
    finally 
    {
      if (!isCommitted)
        JDBCUtil.forceTransactionRollback(m_repConn);
    }
    return m_jobId;
  } // end submitJob
  

  public void setOMSPerlPath(PageInfo pageInfo) {
    // Resolves the OMS Perl path from the page context and stores it with the inherited setter.
    setOMSPerlPath(DBVerify.getOMSPerlPath(pageInfo, null));
  }

  
  public String getJobSummary()
  {
    // Before submission the execution ID is null, so the link ends in "execId=null".
    return("/console/jobs/results$ctxType=ctxSummary$execId=" + getExecId());
  }
  //
  ///////////////////////////////////////////////////////////////////////////////
  // Verify whether Job name is unique!
  //
  public static boolean isJobNameUnique(OracleConnection repConn, String jobName)
    throws SQLException
  {
    // Compares in upper case, so names that differ only in case count as the same. A null name is
    // checked as an empty string. Returns true only when the count row is 0; SQL errors are logged
    // and rethrown.
    OraclePreparedStatement stmt = null;
    ResultSet rs = null;
    
    // allow null jobName, some job name is not required
    if (jobName == null) jobName = "";
    try 
    {
      stmt = (OraclePreparedStatement)repConn.prepareStatement(DBJobSQLList.getJobNameCount);
      stmt.setString(1, jobName.toUpperCase());
      rs = stmt.executeQuery();
      while (rs.next()) 
      {
        if (rs.getInt(1) == 0)
        {
          return true;
        }
      }
    }
    catch (SQLException e)
    {
      m_logger.error("DBJobObject.isJobNameUnique():" + e);
      throw e;
    }
    finally 
    {
      JDBCUtil.close(stmt, rs);
    }
    return false;
  } // end isJobNameUnique
  
  public EMConnection createConnection(String connStr,String user,String passwd,String role) throws SQLException 
  {
  	// Uses the shared factory's four-argument form, whereas createTargetConnection passes an extra
  	// false argument.
  	return (EMConnection) s_connFactory.createConnection(connStr, user, passwd, role);
  }

} // end class DBJobObject
