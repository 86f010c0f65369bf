/*
 * Backs a web wizard that gathers statistics on a database target. It searches the target for
 * schemas, tables, indexes and their partitions, keeps the chosen rows with their per-row options,
 * turns them into a PL/SQL block, and either runs that block directly or submits it as a scheduled
 * SQLScript job. setQueryType stores the search type and filters, and fetchObjectsForAnalysis
 * turns them into 11-slot string rows in m_resultSet. getAnalyzeDataSource and
 * getIncludeDataSource wrap those rows in data sources, which the option getters and setters read
 * and write through the column constants. The current row of m_analyzeDataSource drives every
 * getCurrent and setCurrent call, so that source must exist before they are used. submitJob builds
 * the script from getGeneratedSQL and attaches override credentials only where the entered ones
 * differ from the user's preferred set.
 */
package oracle.sysman.emo.adm.analyze;

import java.rmi.server.UID;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.alyz.AnalyzeMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Holds wizard state across calls; reset clears most of it, but not the search filters, analysis
 * defaults, target name and type, error text or job ids.
 */
public class AnalyzeBean extends DBObject
{
    /**
     * Rows selected for analysis, built lazily by getAnalyzeDataSource from a GET_INSTANCE fetch;
     * every option setter and getCurrent works on its current row.
     */
    AnalyzeDataSource   m_analyzeDataSource         = null;
    AnalyzeUIDataSource m_analyzeUIDataSource       = null;
    /**
     * Search results for the current query type, built lazily by getIncludeDataSource and dropped
     * by refreshExcludedObjectList whenever the type or a filter changes.
     */
    AnalyzeDataSource   m_includeDataSource         = null;
    AnalyzeUIDataSource m_includeUIDataSource       = null;
    /**
     * Connect string of the target, shown in the intro text from getAutoGatherStatIntroText.
     */
    String              m_analyzeTargetConnectString= null;
    String              m_Error;
    String              m_homePage;
    String              m_hostUser;
    /**
     * Held unmasked; getHostPassword only ever reports a mask, while submitJob and the credential
     * checks read this field directly.
     */
    String              m_hostPassword;
    /**
     * Starts at 1 and reset puts it back to 1; setRunDate changes it to 3.
     */
    int                 m_scheduleOption            = 1;
    String              m_taskID                    = null;
    String              m_taskDesc                  = null;
    /**
     * Null until initializeRunDate loads tomorrow's date from the target with hour and minute
     * zero, or setRunDate overwrites it.
     */
    GregorianCalendar   m_runDate                   = null;
    String              m_user                      = null;
    boolean             m_submitJobSuccessful       = false;
    /**
     * Zero-based row offset computed by setNextIncludeRow.
     */
    int                 m_nextIncludeRow            = 0;
    String              m_targetName                = null;
    String              m_targetType                = null;
    /**
     * Ids returned by JobManager.scheduleJob, element 0 being the job id; reset does not clear
     * them.
     */
    String[]            m_jobId                     = null;
    String              m_startdate                 = null;
    String              m_starttime                 = null;

    ResourceBundle      m_rb = null;
    
    /**
     * Scratch vector replaced on each fetchObjectsForAnalysis call and handed to the next data
     * source constructor, so a fetch and the construction that follows it must not be split by
     * another fetch.
     */
    Vector              m_resultSet                 = null;
    /**
     * A '%' in any of these four filters means no filter; the ...Queried getters turn it into null
     * or a blank.
     */
    String              m_objectName                = "%"; // objectName = table or index name
    String              m_ownerName                 = "%"; // ownerName = schema name
    String              m_partitionName             = "%"; // partitionName = (table or index) partition name
    String              m_subPartitionName          = "%"; // subpartName = (table or index) subpartition name
    /**
     * Version string cached by getIfVersion10; a failed lookup leaves it null so the next call
     * retries.
     */
    String              m_version                   = null;

    /**
     * Query type code, INSTANCES through INDEX_SUBPARTITIONS; starts at SCHEMAS.
     */
    public int          m_queryType                 = 1;
    /**
     * Analysis method code for the target; NOANALYSIS (0) makes getIfTargetIncluded report false.
     */
    int                 m_targetAnalysis            = 0;
    int                 m_defaultAnalysis           = 1;
    int                 m_defaultSampling           = 1;
    int                 m_targetSampling            = 1;
    /**
     * AUTO_SAMPLE_SIZE (-1) marks an automatic sample; otherwise a percentage from 0 to 100, as
     * setEstimate enforces.
     */
    double              m_targetEstimate            = AnalyzeBean.AUTO_SAMPLE_SIZE;
    double              m_defaultEstimate           = AnalyzeBean.AUTO_SAMPLE_SIZE;
    double              m_defaultDegree             = AnalyzeBean.DEFAULT_DEGREE;
    private int         m_selectedIndex             = 0;

    /**
     * Gives the DBObject base fresh AnalyzeAttributes as both current and original attributes.
     */
    public AnalyzeBean()
    {
        setCurrentAttributes(new AnalyzeAttributes());
        setOriginalAttributes(new AnalyzeAttributes());
    }

    public int getSelectedIndex()
    {
       return m_selectedIndex;
    }

    public void setSelectedIndex(int index)
    {
      m_selectedIndex = index;
    }

    /**
     * Turns a row number into the offset of the block before it. When row exceeds blocksize the
     * result is row - (blocksize + 1), so row 25 with blocksize 10 gives 14. Any row up to
     * blocksize gives 0.
     */
    public void setNextIncludeRow(int row, int blocksize)
    {
        if(row > blocksize)
            m_nextIncludeRow = row - (blocksize+1);
        else
            m_nextIncludeRow = 0;
        dbug("Analyze@setNextIncludeRow to " + Integer.toString(row));
    }

    public int getNextIncludeRow()
    {
        dbug("Analyze@setNextIncludeRow = " + Integer.toString(m_nextIncludeRow));
        return m_nextIncludeRow;
    }

    public String[] getJobId()
    {
      return m_jobId;
    }

    /**
     * The body is empty, so every debug message passed here is discarded, though callers still
     * build the strings.
     */
    public void dbug(String dbug)
    {
    }
    /*
    * Maximum size of the generated SQL script.
    */
    public static final int SQL_SCRIPT_SIZE = 4000;
    /**
     * Slot indices into the 11-element String rows built by fetchObjectsForAnalysis. getCurrent
     * subtracts one from each before reading the data source, except PERCENTAGE, which is read at
     * 10 unchanged. Slot 7 (DEGREE) is never filled by a fetch, so it reads as null until a setter
     * writes it.
     */
    private static final int OWNER = 0;
    private static final int NAME = 1;
    private static final int TYPE = 2;
    private static final int METHOD = 3;
    private static final int SAMPLING = 4;
    private static final int SCOPE = 8;
    private static final int DEGREE = 7;
    private static final int GRANULARITY = 9;
    private static final int CASCADE = 6;
    private static final int OPTIONS = 5;
    private static final int PERCENTAGE = 10;

    /**
     * Analysis method codes. The setters accept 0 to 3; rows hold them as numeric strings from a
     * fetch, or as labels from convertAnalysisToText.
     */
    public static final int NOANALYSIS = 0;
    public static final int COMPUTE = 1;
    public static final int ESTIMATE = 2;
    public static final int DELETE = 3;
    /**
     * Used as a query type to make fetchObjectsForAnalysis build the synthetic searched-object and
     * whole-database rows instead of querying the target.
     */
    public static final int GET_INSTANCE = -1;

    /**
     * Query-type codes. Table kinds are even (2, 4, 6) and index kinds odd (3, 5, 7), which the %
     * 2 tests in fetchObjectsForAnalysis rely on, while SCHEMAS (1) is checked separately there.
     * Partition kinds start at 4 and subpartition kinds at 6, so >= comparisons select them.
     */
    public static final int INSTANCES = 0;
    public static final int SCHEMAS = 1;
    public static final int TABLES = 2;
    public static final int INDEXES = 3;
    public static final int TABLE_PARTITIONS = 4;
    public static final int INDEX_PARTITIONS = 5;
    public static final int TABLE_SUBPARTITIONS = 6;
    public static final int INDEX_SUBPARTITIONS = 7;

    /**
     * Sentinels compared with == against parsed doubles: -1 means an automatic sample size or the
     * default degree, and DEGREE_ZERO is an explicit zero degree. These fields are public and not
     * final.
     */
    public static double AUTO_SAMPLE_SIZE = -1.00;
    public static double DEFAULT_DEGREE = -1.00;
    public static double DEGREE_ZERO = 0.00;

    /**
     * Sampling codes; convertSamplingToText maps them to 'Row' and 'Block' and anything else to
     * null.
     */
    public static final int ROW = 1;
    public static final int BLOCK = 2;

    // Gather Schema Stats scope options
    public static final int ALL_COLUMNS = 1;
    public static final int INDEXED_COLUMNS = 2;
    public static final int HIDDEN_COLUMNS = 3;

    // Gather Schema Stats gather options
    public static final int GATHER_AUTO = 1;
    /**
     * Together with GATHER_AUTO (1) above, these are returned by getCurrentGatheringSelected and
     * accepted as strings by setCurrentGatherOption, where GATHER_AUTO is reached only through the
     * version fallback.
     */
    public static final int GATHER_STALE = 2;
    public static final int GATHER_EMPTY = 3;
    public static final int GATHER_ALL = 4;

    /**
     * DBMS_STATS constant names for the automatic sample size and the default degree.
     */
    public static final String ESTIMATE_DEFAULT = "DBMS_STATS.AUTO_SAMPLE_SIZE";

    public static final String DEGREE_DEFAULT = "DBMS_STATS.DEFAULT_DEGREE";

    /**
     * Column names of the host and privileged database credential sets that the credential methods
     * compare and send as overrides.
     */
    private static final String DB_HOST_CREDS_USER = "HostUsername";
    private static final String DB_HOST_CREDS_PASS = "HostPassword";
    private static final String DB_CREDS_NORMAL_ROLE = "role";
    private static final String DB_CREDS_PRIV_USER = "sysDBAUserName";
    private static final String DB_CREDS_PRIV_PASS = "sysDBAPassword";
    private static final String DB_CREDS_PRIV_ROLE = "sysDBARole";
    
    /**
     * Display labels indexed by query type minus one, so 'Schemas' is type 1. getObjectTypes
     * offers this variant, ending in 'Target Database', while m_targetAnalysis is NOANALYSIS.
     */
    private static final String analyzeObjectTypesWithTarget [] =
    {
        "Schemas",
        "Tables",
        "Indexes",
        "Table Partitions",
        "Index Partitions",
        "Target Database"
    };

    /**
     * The same labels without the target entry; getObjectTypeSelected and getApplyClause index
     * this array.
     */
    private static final String analyzeObjectTypesSansTarget [] =
    {
        "Schemas",
        "Tables",
        "Indexes",
        "Table Partitions",
        "Index Partitions"
    };

    /**
     * Display labels whose order differs from the GATHER_ codes: 'Gather All' is second here, but
     * GATHER_ALL is 4. The conversions in this class go by label text, not position.
     */
    private static final String gatherOptions [] =
    {
        "Gather Auto",
        "Gather All",
        "Gather Stale",
        "Gather Empty"
    };

    private static final String samplings [] =
    {
        "Row",
        "Block"
    };

    /**
     * Matched by text in getScopeValue to produce the scope codes.
     */
    private static final String scopes [] =
    {
        "All Columns",
        "Indexed Columns",
        "Hidden Columns"
    };

    /**
     * 'Default' is the granularity every fetched schema or table row starts with.
     */
    private static final String granularities [] =
    {
        "Default",
        "All",
        "Global",
        "Partition",
        "Subpartition"
    };

    private static final String cascadeOptions [] =
    {
        "Yes",
        "No"
    };

    /**
     * Labels match the text convertAnalysisToText produces.
     */
    private static final String methods [] =
    {
        "Compute 100%",
        "Estimate",
        "Delete"
    };

    public String [] getMethods()
    {
        return methods;
    }

    public String [] getGranularities()
    {
        return granularities;
    }

    public String [] getScopes()
    {
        return scopes;
    }

    public String [] getSamplings()
    {
        return samplings;
    }

    public String [] getGatherOptions()
    {
        return gatherOptions;
    }

    public String [] getCascadeOptions()
    {
        return cascadeOptions;
    }

    /**
     * Reads the session attribute 'target' once and caches it. reset does not clear the cache, so
     * a later change of the session attribute is not picked up.
     */
    public String getTargetName(PageInfo pageInfo)
    {
        if(m_targetName == null)
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            HttpSession session = request.getSession(true);
            m_targetName = (String)session.getAttribute("target");
        }
        return m_targetName;
    }

    /**
     * Prefers the request parameter 'type' and falls back to the session attribute when the
     * parameter is missing or empty. A non-null result is cached and survives reset, while a null
     * result is looked up again on the next call.
     */
    public String getTargetType(PageInfo pageInfo)
    {
        if(m_targetType == null)
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            m_targetType = request.getParameter("type");
            if(m_targetType == null || m_targetType.length() == 0)
            {
                HttpSession session = request.getSession(true);
                m_targetType = (String)session.getAttribute("type");
            }
        }
        return m_targetType;
    }

    /**
     * Supplies neither an initializer nor an SQL generator; the statistics SQL comes from the data
     * source through getGeneratedSQL.
     */
    public EMObjectInitializer getInitializer()
    {
        return null;
    }

    public EMObjectSQLGenerator getSQLGenerator()
    {
        return null;
    }

    /**
     * Empty, because rows are loaded lazily by the data source getters.
     */
    public void initializeAll() throws AdminObjectException
    {
    }

    /**
     * Flushes and drops both data sources and clears the schedule, task, credential and cached
     * version state; m_queryType goes back to SCHEMAS. Search filters, analysis, sampling and
     * estimate defaults, target name and type, error text and job ids all survive.
     */
    public void reset()
    {
        if(m_analyzeDataSource != null)
        {
            m_analyzeDataSource.flush();
            m_analyzeDataSource = null;
        }
        m_analyzeUIDataSource = null;
        if(m_includeDataSource != null)
        {
            m_includeDataSource.flush();
            m_includeDataSource = null;
        }
        m_includeUIDataSource = null;
        m_analyzeTargetConnectString = null;
        m_resultSet = null;
        m_taskID = null;
        m_taskDesc = null;
        m_queryType = 1;
        m_runDate = null;
        m_version = null;
        m_scheduleOption = 1;
        m_user = null;
        m_homePage = null;
        m_hostUser = null;
        m_hostPassword = null;
        m_submitJobSuccessful = false;
    }

    public boolean getIfJobSubmitted()
    {
        return m_submitJobSuccessful;
    }

    public void setScheduleOption(int option)
    {
        m_scheduleOption = option;
    }

    public int getScheduleOption()
    {
        return m_scheduleOption;
    }

    /**
     * Stored upper-cased; setQueryType fills m_user from the owner filter only while it is null or
     * '%'.
     */
    public void setUser(String user)
    {
        m_user = user.toUpperCase();
    }

    public String getUser()
    {
        return m_user;
    }

    /**
     * Switches the schedule option to 3 and stores the date, converting the month from 1-based to
     * the calendar's 0-based field, so mm '03' sets MONTH 2. Every part is parsed before set runs,
     * so nothing is stored partly. A parse failure, or a still-null m_runDate, is caught and
     * passed to initializeRunDate, which keeps an existing date or loads tomorrow's.
     */
    public void setRunDate(String yyyy, String mm, String dd, String hh, String mi)
    {
        m_scheduleOption = 3;
        try
        {
            m_runDate.set(Integer.parseInt(yyyy), Integer.parseInt(mm) - 1, Integer.parseInt(dd), Integer.parseInt(hh), Integer.parseInt(mi));
        }
        catch(Exception e)
        {
            dbug("Analyze@setRunDate failed:  yyyy = " + yyyy + ", mm = " + mm + ", dd = " + dd + ", hh = " + hh + ", mi = " + mi);
            initializeRunDate();
        }
    }

    /**
     * Loads the default date first, then returns one calendar field as at least two digits. MONTH
     * is shifted back to 1-based, so January gives '01', and minute 5 gives '05'.
     */
    private String getRunDate(int part)
    {
        initializeRunDate();
        int value = m_runDate.get(part);
        if(part == Calendar.MONTH)
            value++;
        if(value < 10)
            return "0" + Integer.toString(value);
        else
            return Integer.toString(value);
    }

    /**
     * Runs only while m_runDate is null. It asks the target for the year, month and day of sysdate
     * + 1, so the default follows the database clock, and sets hour and minute to zero. The
     * calendar is created only after the query succeeds, so a failure keeps the field null and the
     * next call retries.
     */
    private void initializeRunDate()
    {
        if(m_runDate == null)
        {
            PreparedStatement stmt = null;
            ResultSet result = null;
            try
            {
                EMConnection     conn = this.getEMConnection();
                stmt = conn.prepareStatement("SELECT to_char(sysdate+1, 'YYYY'),to_char(sysdate+1, 'MM'), to_char(sysdate+1, 'DD') FROM dual");
                stmt.setFetchDirection(ResultSet.FETCH_UNKNOWN);
                // execute statement
                result = stmt.executeQuery();
                m_runDate = new GregorianCalendar();
                while(result.next())
                {
                    m_runDate.set(Integer.parseInt(result.getString(1)),
                                  // set one month back as it starts with zero in gregorian calendar
                                  Integer.parseInt(result.getString(2)) - 1, Integer.parseInt(result.getString(3)), 0,
                                  0);
                }
            }
            catch(Exception e)
            {
                dbug("Analyze@getRunDate:  Something bad happened, Mr. Peabody");
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }
        }
    }

    /**
     * Caches the version string on first success and answers true only for versions beginning with
     * '10'; a failed lookup answers false and is retried on the next call.
     */
    public boolean getIfVersion10()
    {
        if(m_version == null)
        {
            try
            {
                EMConnection conn = this.getEMConnection();
                m_version = conn.getDBVersion();
            }
            catch(Exception e)
            {
                dbug("Analyze@getVersion:  Something bad happened, Mr. Peabody");
                dbug("Exception : " + e);
            }
        }
        if(m_version != null && m_version.startsWith("10"))
            return true;
        else
            return false;
    }

    /**
     * Asks the connection on every call, without caching. Any exception counts as version 9 or
     * later, so callers choose the newer defaults such as 'Gather Auto'.
     */
    public boolean getIfVersion9OrHigher()
    {
        try
        {
            EMConnection conn = this.getEMConnection();
            if(!conn.isVersionEqualOrHigher("9.0"))
                return false;
        }
        catch(Exception e)
        {
            dbug("Analyze@getVersion:  Something bad happened, Mr. Peabody");
            dbug("Exception : " + e);
            // assume the newer version when it cannot be determined
            return true;
        }
        return true;
    }

    /**
     * Same rule as getIfVersion9OrHigher with '10.0' as the threshold; an error also answers true.
     */
    public boolean getIfVersion10OrHigher()
    {
        try
        {
            EMConnection conn = this.getEMConnection();
            if(!conn.isVersionEqualOrHigher("10.0"))
                return false;
        }
        catch(Exception e)
        {
            dbug("Analyze@getVersion:  Something bad happened, Mr. Peabody");
            dbug("Exception : " + e);
            // assume the newer version when it cannot be determined
            return true;
        }
        return true;
    }

    /**
     * True once setHomePage stored a non-null page; reset clears it.
     */
    public boolean getIfLaunchedFromHome()
    {
        return (m_homePage != null);
    }

    public String getHomePage()
    {
        return m_homePage;
    }

    public String getHostUser()
    {
        return m_hostUser;
    }

    /**
     * Never hands out the stored password: returns the mask '******' when a non-empty one is set,
     * null otherwise.
     */
    public String getHostPassword()
    {
        if(m_hostPassword != null && !m_hostPassword.equals(""))
            return "******";
        else
            return null;
    }

    public void setHomePage(String homePage)
    {
        dbug("AnalyzeURL@sethomePage = " + homePage);
        m_homePage = homePage;
    }

    public void setHostUser(String hostUser)
    {
        m_hostUser = hostUser;
    }

    /**
     * Ignores the mask value, so a form that posts back what getHostPassword showed keeps the
     * stored password; any other value, including empty, replaces it.
     */
    public void setHostPassword(String hostPassword)
    {
        if(!hostPassword.equals("******"))
        {
            m_hostPassword = hostPassword;
        }
    }

    public String getScheduledMonth()
    {
        return getRunDate(Calendar.MONTH);
    }

    public String getScheduledDay()
    {
        return getRunDate(Calendar.DAY_OF_MONTH);
    }

    public String getScheduledYear()
    {
        return getRunDate(Calendar.YEAR);
    }

    public String getScheduledHour()
    {
        return getRunDate(Calendar.HOUR_OF_DAY);
    }

    /**
     * Formats today's date in the locale's short style and overwrites m_startdate, so
     * getExecutionTime afterwards returns today rather than a value from setStartDate.
     */
    public String getStartDate()
    {
        Date date = new Date();
        m_startdate = DateFormat.getDateInstance(DateFormat.SHORT, getLocale()).format(date);
        dbug("getStartDate()- This is what is supposed to show as start date" + m_startdate);
        return m_startdate;
    }

    /**
     * Same behaviour as getStartDate, under a property name with a lowercase s.
     */
    public String getstartDate()
    {
        Date date = new Date();
        m_startdate = DateFormat.getDateInstance(DateFormat.SHORT, getLocale()).format(date);
        dbug("getStartDate()- This is what is supposed to show as start date" + m_startdate);
        return m_startdate;
    }

    /**
     * Formats the current time in short style and overwrites m_starttime.
     */
    public String getStartTime()
    {
        Date dateTime = new Date();
        m_starttime = DateFormat.getTimeInstance(DateFormat.SHORT, getLocale()).format(dateTime);
        return m_starttime;
    }

    public void setStartDate(String in_date)
    {
        m_startdate = in_date;
    }

    public void setStartTime(String in_time)
    {
        m_starttime = in_time;
    }

    public String getScheduledMinute()
    {
        return getRunDate(Calendar.MINUTE);
    }

    /**
     * Returns m_startdate as last stored by setStartDate, getStartDate or getstartDate; null if
     * none has run.
     */
    public String getExecutionTime()
    {
        return m_startdate;
    }

    /**
     * Generates an id on first use and keeps it until reset or setTaskID replaces it.
     */
    public String getTaskID()
    {
        if(m_taskID == null)
        {
            m_taskID = generateTaskID();
        }
        return m_taskID;
    }

    /**
     * Ignores null or blank ids, so an empty form field keeps the generated id.
     */
    public void setTaskID(String id)
    {
        if(id != null && id.trim().length() > 0)
            m_taskID = id;
    }

    public String getTaskDesc()
    {
        return m_taskDesc;
    }

    public void setTaskDesc(String taskDesc)
    {
        m_taskDesc = taskDesc;
    }

    /**
     * Builds 'GatherStats' plus seven digits from a java.rmi.server.UID. It walks the UID text
     * from the end, dropping ':' and '-'. The first six hex digits collected become the modulus,
     * and the remaining digits are read as one big hex number. The remainder is written in
     * decimal, padded on the right with seven zeros and cut to seven characters, so a remainder of
     * 3 gives '3000000'. The modulus can reach 0xFFFFFF (16777215), so an eight-digit remainder is
     * truncated.
     */
    private String generateTaskID()
    {
        UID                 Task = new UID();
        String              sTask = Task.toString();
        StringBuffer        num = new StringBuffer();
        String              mod = null;
        // get number
        for(int i = sTask.length() - 1; i >= 0; i--)
        {
            char digit = sTask.charAt(i);
            if(digit != ':' && digit != '-')
            {
                num.insert(0, digit);
            }
            // get six digit modulas
            if(mod == null && num.length() == 6)
            {
                mod = num.toString();
                num.setLength(0);
            }
        }
        dbug("Analyze@getTaskUID num = " + num.toString());
        dbug("Analyze@getTaskUID mod = " + mod.toString());
        // modulas with six digit number to keep result to 7 digits.
        // the remaining digits (today's UIDs give more than 16) are read as a big number
        java.math.BigInteger value = new java.math.BigInteger(num.toString(), 16);
        long lmod = Long.parseLong(mod.toString().toUpperCase(), 16);
        // BigInteger.mod rejects a zero modulus, hence the substitute 9999999.
        if(lmod == 0)
        {
            lmod = 9999999;
        }
        sTask = value.mod(java.math.BigInteger.valueOf(lmod)).toString() + "0000000";
        return "GatherStats" + sTask.substring(0, 7);
    }

    /**
     * Loads the message bundle lazily for the bean's locale and picks the search header for the
     * current query type. Subpartition types and INSTANCES get a single space.
     */
    public String getSearchHeader()
    {
        if(m_rb == null)
            m_rb = ResourceBundle.getBundle(AnalyzeMsg.class.getName(), getLocale());
        
        String ret_str;
        
        switch(m_queryType)
        {
            case SCHEMAS:
            {
                ret_str = m_rb.getString("STEP3A_SCHEMA_HEADER");
                break;
            }
            case TABLES:
            {
                ret_str = m_rb.getString("STEP3A_TABLE_HEADER");
                break;
            }
            case INDEXES:
            {
                ret_str = m_rb.getString("STEP3A_INDEX_HEADER");
                break;
            }
            case TABLE_PARTITIONS:
            {
                ret_str = m_rb.getString("STEP3A_TBLPART_HEADER");
                break;
            }
            case INDEX_PARTITIONS:
            {
                ret_str = m_rb.getString("STEP3A_NDXPART_HEADER");
                break;
            }
            default:
            {
                ret_str = " ";
                break;
            }
        }
        
        return ret_str;
    }

    /**
     * These predicates test m_queryType only, not whether a fetch returned any rows.
     */
    public boolean getIfSchemasFound()
    {
        return (m_queryType == SCHEMAS);
    }

    public boolean getIfTablesFound()
    {
        return (m_queryType == TABLES);
    }

    public boolean getIfIndexesFound()
    {
        return (m_queryType == INDEXES);
    }

    public boolean getIfTablePartitionsFound()
    {
        return (m_queryType == TABLE_PARTITIONS);
    }

    public boolean getIfIndexPartitionsFound()
    {
        return (m_queryType == INDEX_PARTITIONS);
    }

    public boolean getIfTableSubPartitionsFound()
    {
        return (m_queryType == TABLE_SUBPARTITIONS);
    }

    public boolean getIfIndexSubPartitionsFound()
    {
        return (m_queryType == INDEX_SUBPARTITIONS);
    }

    /**
     * Grouped tests covering each base kind with its partitions and subpartitions.
     */
    public boolean getIfTableOrPartitionsFound()
    {
        return (m_queryType == TABLES || m_queryType == TABLE_PARTITIONS || m_queryType == TABLE_SUBPARTITIONS);
    }

    public boolean getIfIndexOrPartitionsFound()
    {
        return (m_queryType == INDEXES || m_queryType == INDEX_PARTITIONS || m_queryType == INDEX_SUBPARTITIONS);
    }

    public boolean getIfPartitionsFound()
    {
        return (m_queryType == TABLE_PARTITIONS || m_queryType == TABLE_SUBPARTITIONS ||
                m_queryType == INDEX_PARTITIONS || m_queryType == INDEX_SUBPARTITIONS);
    }

    /**
     * The two table URLs differ only by the trailing slash.
     */
    public String getDestinationURL()
    {
        return resolveURLPrefix("/database/util/analyze");
    }

    public String getTableDestinationURL()
    {
        return resolveURLPrefix("/database/util/analyze/");
    }

    public String getHomeURL()
    {
        return resolveURLPrefix("/database/home");
    }

    /**
     * Calls getAnalyzeDataSource, which fetches and builds the source on first use, then maps
     * m_queryType to its label, so 2 gives 'Tables'. Only types 1 to 5 have a label.
     */
    public String getObjectTypeSelected()
    {
        getAnalyzeDataSource().dumpData();
        return analyzeObjectTypesSansTarget[m_queryType - 1];
    }

    /**
     * Returns the list with 'Target Database' only while m_targetAnalysis is NOANALYSIS; once a
     * target method is set, the shorter list comes back.
     */
    public String[] getObjectTypes()
    {
        if(m_targetAnalysis == NOANALYSIS)
            return analyzeObjectTypesWithTarget;
        else
            return analyzeObjectTypesSansTarget;
    }

    /**
     * '%' means no name filter and becomes null.
     */
    public String getObjectNameQueried()
    {
        if(m_objectName.equals("%"))
            return null;
        return m_objectName;
    }

    public String getObjectPartitionQueried()
    {
        if(m_partitionName.equals("%"))
            return null;
        return m_partitionName;
    }

    /**
     * Looks up whether the scheduler job GATHER_STATS_JOB owned by SYS is enabled on the target,
     * keeping the last row returned. Any failure leaves 'FALSE', so the text reads as disabled.
     * The localized ENABLED or DISABLED word and the connect string fill the two placeholders of
     * STEP1_INTRO8.
     */
    public String getAutoGatherStatIntroText()
    {
        if(m_rb == null)
            m_rb = ResourceBundle.getBundle(AnalyzeMsg.class.getName(), getLocale());
        PreparedStatement  stmt = null;
        ResultSet result = null;
        String enabled = "FALSE";
        try
        {
            EMConnection conn = getEMConnection();
            stmt = conn.prepareStatement("select enabled from dba_scheduler_jobs where "
                                         +"job_name='GATHER_STATS_JOB' and owner='SYS'");
            result = stmt.executeQuery();
            while(result.next())
            {
                enabled=result.getString(1);
            }
        }
        catch(Exception e)
        {
            // the job may not exist on the target; treat it as disabled
        }
        finally 
        {
        	JDBCUtil.close(stmt, result);
        }
        
        if(enabled != null && enabled.trim().equalsIgnoreCase("TRUE"))
            enabled = m_rb.getString("ENABLED");
        else
            enabled = m_rb.getString("DISABLED");
        String oname = getTargetConnectString();
        MessageFormat msgFmt = new MessageFormat(m_rb.getString("STEP1_INTRO8"));
        Object [] args = {enabled,oname};
        return msgFmt.format(args);
    }

    /**
     * Returns a single space when no name filter is set, which getIfObjectQueried tests for. The
     * owner prefix is left out when getObjectOwnerQueried gives null, that is for '%', SYS or
     * SYSTEM. Owner APP with name ORDERS gives 'APP.ORDERS', while owner SYS gives 'ORDERS'.
     */
    public String getQualifiedObjectNameQueried()
    {
        if(m_objectName.equals("%"))
            return " ";
        String owner = getObjectOwnerQueried();
        StringBuffer qName = new StringBuffer();
        if(owner != null)
            qName.append(owner).append(".");
        qName.append(m_objectName);
        return qName.toString();
    }

    public boolean getIfObjectQueried()
    {
        return !this.getQualifiedObjectNameQueried().equals(" ");
    }

    /**
     * Matches SYS and SYSTEM in any case but '%' only exactly. It feeds display text and the
     * synthetic search row, not the query binds.
     */
    public String getObjectOwnerQueried()
    {
        if(m_ownerName.equals("%")||m_ownerName.equalsIgnoreCase("SYS")||m_ownerName.equalsIgnoreCase("SYSTEM"))
        {
            dbug("Analyze@getObjectOwnerQueried owner = null");
            return null;
        }
        else
        {
            dbug("Analyze@getObjectOwnerQueried owner = " + m_ownerName);
            return m_ownerName;
        }
    }

    /**
     * Unlike getObjectOwnerQueried, this keeps SYS and SYSTEM; it is the owner value bound in
     * fetchObjectsForAnalysis.
     */
    public String getOtherOwnerQueried()
    {
        if(m_ownerName.equals("%"))
        {
            dbug("Analyze@getOtherOwnerQueried owner = null");
            return null;
        }
        else
        {
            dbug("Analyze@getOtherOwnerQueried owner = " + m_ownerName + ", user = " + m_user);
            return m_ownerName;
        }
    }

    /**
     * Null unless a partition filter is set and m_queryType is a partition or subpartition kind (4
     * and above), so a leftover partition filter is ignored for schemas, tables and indexes.
     */
    public String getPartitionQueried()
    {
        if(m_partitionName.equals("%") || m_queryType < TABLE_PARTITIONS)
        {
            return null;
        }
        else
        {
            return m_partitionName;
        }
    }

    /**
     * Same rule, applied from TABLE_SUBPARTITIONS (6) upward.
     */
    public String getSubPartitionQueried()
    {
        if(m_subPartitionName.equals("%") || m_queryType < TABLE_SUBPARTITIONS)
        {
            return null;
        }
        else
        {
            return m_subPartitionName;
        }
    }

    /**
     * Only passes row positions to dbug.
     */
    public void getCurrentRows()
    {
        if(m_analyzeDataSource != null)
            dbug("Analyze@CurrentRow included = " + Integer.toString(m_analyzeDataSource.getCurrentRow()));
        if(m_analyzeUIDataSource != null)
            dbug("Analyze@CurrentRow included UI = " + Integer.toString(m_analyzeUIDataSource.getFirstVisibleRow()));
        if(m_includeDataSource != null)
            dbug("Analyze@CurrentRow excluded = " + Integer.toString(m_includeDataSource.getCurrentRow()));
        if(m_includeUIDataSource != null)
            dbug("Analyze@CurrentRow excluded UI = " + Integer.toString(m_includeUIDataSource.getFirstVisibleRow()));
    }

    /**
     * Reads the NAME slot of the current analysis row, so the analysis data source must already
     * exist.
     */
    public String getOptionsHeader()
    {
        return "Gather Statistics Options:  " + getCurrentName();
    }

    public String getTargetConnectString()
    {
        return m_analyzeTargetConnectString;
    }

    public void setTargetConnectString(String tcs)
    {
        m_analyzeTargetConnectString = tcs;
    }

    /**
     * Gives the target method as a numeric string for form binding; getTargetAnalysisValue gives
     * the int.
     */
    public String getTargetAnalysis()
    {
        dbug("target analysis set to " + m_targetAnalysis);
        return Integer.toString(m_targetAnalysis);
    }

    public int getTargetAnalysisValue()
    {
        return m_targetAnalysis;
    }

    public String getTargetAnalysisText()
    {
        return convertAnalysisToText(m_targetAnalysis);
    }

    /**
     * False only for NOANALYSIS.
     */
    public boolean getIfTargetIncluded()
    {
        dbug("target analysis set to " + m_targetAnalysis);
        if(m_targetAnalysis == NOANALYSIS)
            return false;
        else
            return true;
    }

    public String getDefaultAnalysis()
    {
        dbug("Analyze@getDefaultAnalysis() = " + Integer.toString(m_defaultAnalysis));
        return Integer.toString(m_defaultAnalysis);
    }

    public int getDefaultAnalysisValue()
    {
        return m_defaultAnalysis;
    }

    public String getDefaultAnalysisText()
    {
        return convertAnalysisToText(m_defaultAnalysis);
    }

    /**
     * Any code other than DELETE and ESTIMATE, NOANALYSIS included, maps to 'Compute 100%'.
     */
    public String convertAnalysisToText(int analysis)
    {
        if(analysis == DELETE)
        {
            return "Delete";
        }
        else if(analysis == ESTIMATE)
        {
            return "Estimate";
        }
        else
        {
            return "Compute 100%";
        }
    }

    public String getDefaultSampling()
    {
        dbug("Analyze@getDefaultSampling() = " + Integer.toString(m_defaultSampling));
        return Integer.toString(m_defaultSampling);
    }

    public int getDefaultSamplingValue()
    {
        return m_defaultSampling;
    }

    public String getDefaultSamplingText()
    {
        return convertSamplingToText(m_defaultSampling);
    }

    /**
     * Returns null for codes other than ROW and BLOCK.
     */
    public String convertSamplingToText(int sampling)
    {
        if(sampling == ROW)
        {
            return "Row";
        }
        else if(sampling == BLOCK)
        {
            return "Block";
        }
        else
        {
            return null;
        }
    }

    public void setError(String error)
    {
        m_Error = error;
    }

    public String getError()
    {
        return m_Error;
    }

    /**
     * True whenever setError stored a non-null message, such as one from executeSQL; in this class
     * only setError(null) clears it.
     */
    public boolean getIfError()
    {
        return m_Error != null;
    }

    /**
     * Inverse of convertAnalysisToText, returning the code as a string. Unknown text, including
     * the 'Compute' prefix from getCurrentMethod, gives COMPUTE ('1').
     */
    public String convertTextToAnalysis(String analysis)
    {
        if(analysis.equals("Delete"))
        {
            return Integer.toString(DELETE);
        }
        else if(analysis.equals("Estimate"))
        {
            return Integer.toString(ESTIMATE);
        }
        else
        {
            return Integer.toString(COMPUTE);
        }
    }

    /**
     * Stores the code as m_defaultAnalysis and rewrites the METHOD label of every analysis row.
     */
    public boolean setDefaultAnalysis(String analysis)
    {
        dbug("Analyze@setDefaultAnalysis() called with " + analysis);
        return this.setAnalysis(analysis, true);
    }

    /**
     * Parses outside any try, so non-numeric input throws NumberFormatException here instead of
     * returning false. It stores the target code and rewrites the method and sampling labels of
     * the 'All Objects in Database' row with the defaults. setAnalysis then checks the code and
     * supplies the result.
     */
    public boolean setTargetAnalysisToDefault(String analysis)
    {
        int value;
        Integer setAnalysis = new Integer(analysis);
        value = setAnalysis.intValue();
        if(m_targetAnalysis != value)
            m_targetAnalysis = value;

        String name;
        this.getAnalyzeDataSource();
        for(int i = 0; i < m_analyzeDataSource.getRowCount(); i++)
        {
            // data source columns are shifted by one against the row arrays (see getCurrent)
            name = (String)m_analyzeDataSource.getDataAt(i, NAME - 1);
            if(name != null && name.equals("All Objects in Database"))
            {
                m_analyzeDataSource.setDataAt(i, METHOD, this.getDefaultAnalysisText());
                m_analyzeDataSource.setDataAt(i, SAMPLING, this.getDefaultSamplingText());
            }
        }
        return this.setAnalysis(analysis, false);
    }

    public boolean setTargetAnalysis(String analysis)
    {
        dbug("Analyze@setTargetAnalysis() called with " + analysis);
        return this.setAnalysis(analysis, false);
    }


    /**
     * Accepts only codes 0 to 3; other numbers and non-numeric text return false and change
     * nothing. For the default, it stores the code and writes the default label into every
     * analysis row's METHOD column, building the data source first if needed. For the target, it
     * only stores the code.
     */
    private boolean setAnalysis(String analysis, boolean isDefaultAnalysis)
    {
        int value;
        try
        {
            Integer setAnalysis = new Integer(analysis);
            value = setAnalysis.intValue();
            dbug("Analyze@setAnalysis value = " + setAnalysis.toString());
            if(value == NOANALYSIS ||
               value == COMPUTE ||
               value == DELETE ||
               value == ESTIMATE)
            {
                if(isDefaultAnalysis)
                {
                    m_defaultAnalysis = value;
                    this.getAnalyzeDataSource();
                    for(int i = 0; i < m_analyzeDataSource.getRowCount(); i++)
                    {
                        m_analyzeDataSource.setDataAt(i, METHOD, this.getDefaultAnalysisText());
                    }
                }
                else if(m_targetAnalysis != value)
                    m_targetAnalysis = value;
                dbug("Analyze@setAnalysis to " + Integer.toString(value));
                return true;
            }
        }
        catch(NumberFormatException e)
        {
        }
        return false;
    }

    public boolean setDefaultEstimate(String percentage)
    {
        dbug("Analyze@setDefaultEstimate() called with " + percentage);
        return this.setEstimate(percentage, true);
    }

    public boolean setTargetEstimate(String percentage)
    {
        dbug("Analyze@setTargetEstimate() called with " + percentage);
        return this.setEstimate(percentage, false);
    }

    /**
     * Null gives false, and only numbers from 0 to 100 or exactly AUTO_SAMPLE_SIZE (-1) pass. A
     * changed default is written into every row's PERCENTAGE column as Double.toString text, so
     * '25' becomes '25.0'. An unchanged value returns true without touching the rows, and
     * non-numeric text returns false.
     */
    private boolean setEstimate(String percentage, boolean isDefaultEstimate)
    {
        double value;
        try
        {
            if(percentage == null)
                return false;
            Double estimate = new Double(percentage);
            value = estimate.doubleValue();
            if((value < 0.0 || value > 100.0)
              && (value != AUTO_SAMPLE_SIZE))
                return false;

            if(isDefaultEstimate && m_defaultEstimate != value)
            {
                m_defaultEstimate = value;
                this.getAnalyzeDataSource();
                for(int i = 0; i < m_analyzeDataSource.getRowCount(); i++)
                {
                    m_analyzeDataSource.setDataAt(i, PERCENTAGE, Double.toString(m_defaultEstimate));
                }
            }
            else if(!isDefaultEstimate && m_targetEstimate != value)
                m_targetEstimate = value;
            dbug("Analyze@setEstimate to " + Double.toString(value));
            return true;
        }
        catch(NumberFormatException e)
        {
        }
        return false;
    }

    public boolean setDefaultSampling(String sampling)
    {
        dbug("Analyze@setDefaultSampling() called with " + sampling);
        return this.setSampling(sampling, true);
    }

    public boolean setTargetSampling(String sampling)
    {
        dbug("Analyze@setTargetSampling() called with " + sampling);
        return this.setSampling(sampling, false);
    }

    /**
     * Accepts only ROW (1) or BLOCK (2). A default is stored and its label written to every row's
     * SAMPLING column even when unchanged; a target value is only stored.
     */
    private boolean setSampling(String sampling, boolean isDefaultSampling)
    {
        int value;
        try
        {
            Integer setSampling = new Integer(sampling);
            value = setSampling.intValue();
            dbug("Analyze@setSampling value = " + setSampling.toString());
            if(value == ROW || value == BLOCK)
            {
                if(isDefaultSampling)
                {
                    m_defaultSampling = value;
                    this.getAnalyzeDataSource();
                    for(int i = 0; i < m_analyzeDataSource.getRowCount(); i++)
                    {
                        m_analyzeDataSource.setDataAt(i, SAMPLING, this.getDefaultSamplingText());
                    }
                }
                else if(m_targetSampling != value)
                    m_targetSampling = value;
                return true;
            }
        }
        catch(NumberFormatException e)
        {
        }
        return false;
    }

    public double getDefaultEstimateValue()
    {
        return m_defaultEstimate;
    }

    public double getTargetEstimateValue()
    {
        return m_targetEstimate;
    }

    /**
     * A blank stands for the automatic sample so the form field shows empty; otherwise
     * Double.toString text such as '25.0'.
     */
    public String getDefaultEstimate()
    {
        try
        {
            if(m_defaultEstimate == AUTO_SAMPLE_SIZE)
                return " ";
            else
                return Double.toString(m_defaultEstimate);
        }
        catch(Exception e)
        {
            return " ";
        }
    }

    /**
     * Reads the current row's percentage text. The automatic sentinel, a null slot or unparsable
     * text all give a blank, and anything else is returned as stored.
     */
    public String getCurrentEstimate()
    {
        try
        {
            double estimate = Double.parseDouble(this.getCurrent(PERCENTAGE));
            if(estimate == AUTO_SAMPLE_SIZE)
                return " ";
            else
                return this.getCurrent(PERCENTAGE);
        }
        catch(Exception e)
        {
            return " ";
        }
    }

    /**
     * Returns 1 (GATHER_AUTO) for the automatic sentinel or an unreadable value and 2 (ESTIMATE)
     * for an explicit percentage, as a two-way choice.
     */
    public int getCurrentEstimateSelected()
    {

        try
        {
            double estimate = Double.parseDouble(this.getCurrent(PERCENTAGE));
            if(estimate == AUTO_SAMPLE_SIZE)
                return GATHER_AUTO;
            else
                return ESTIMATE;
        }
        catch(Exception e)
        {
            return GATHER_AUTO;
        }
    }

    /**
     * The same two-way choice, 1 or 2, made for the default estimate.
     */
    public int getEstimateDefaulted()
    {
        if(m_defaultEstimate == AUTO_SAMPLE_SIZE)
            return GATHER_AUTO;
        else
            return ESTIMATE;
    }

    public String getTargetEstimate()
    {
        try
        {
            if(m_targetEstimate == AUTO_SAMPLE_SIZE)
                return " ";
            else
                return Double.toString(m_targetEstimate);
        }
        catch(Exception e)
        {
            return " ";
        }
    }

    /**
     * Drops both include sources, so the next getIncludeDataSource or getIncludeTableUI call
     * fetches again with the current filters.
     */
    public void refreshExcludedObjectList()
    {
        m_includeUIDataSource = null;
        m_includeDataSource = null;
    }

    /**
     * Null filters become '%'. The include sources are dropped and the new values stored only when
     * the type or a filter differs, so repeating a search keeps its fetched rows. A type of zero
     * or less keeps the old type while the filters are still replaced. m_user falls back to the
     * owner filter while it is unset or '%'.
     */
    public void setQueryType(int queryType, String obj, String owner, String part, String subPart)
    {
        if(obj == null)
            obj = "%";
        if(owner == null)
            owner = "%";
        if(part == null)
            part = "%";
        if(subPart == null)
            subPart = "%";
        if(m_queryType != queryType || !m_objectName.equals(obj) ||
           !m_ownerName.equals(owner) || !m_partitionName.equals(part) ||
           !m_subPartitionName.equals(subPart))
        {
            refreshExcludedObjectList();
            if(queryType > 0)
                m_queryType = queryType;
            m_objectName = obj;
            m_ownerName = owner;
            m_partitionName = part;
            m_subPartitionName = subPart;
        }
        if(m_user == null || m_user.equals("%"))
            m_user = m_ownerName;
        dbug("Analyze@setQueryType (" + Integer.toString(queryType) + ") owner = " + m_ownerName +
             ", object = " + m_objectName + ", part = " + m_partitionName + ", sub = " + m_subPartitionName);
    }

    /**
     * Changes only the type and the name filter, leaving owner, partition and subpartition filters
     * as they are. Unlike the five-argument form, it stores any type, including zero or negative
     * values.
     */
    public void setQueryType(int queryType, String obj)
    {
        if(obj == null)
            obj = "%";
        if(m_ownerName != null)
        {
        }
        if(m_queryType != queryType || !m_objectName.equals(obj))
        {
            refreshExcludedObjectList();
            m_queryType = queryType;
            m_objectName = obj;

        }
        dbug("Analyze!handleGoEvent setQueryType (" + Integer.toString(queryType) + ") schema = " + m_ownerName +
             ", object = " + m_objectName);
    }

    /**
     * On first use, fetches with GET_INSTANCE, which fills m_resultSet with the synthetic
     * searched-object and database rows, and wraps that vector. Later calls return the same source
     * until reset drops it.
     */
    public AnalyzeDataSource getAnalyzeDataSource()
    {
        if(m_analyzeDataSource == null)
        {
            this.fetchObjectsForAnalysis(AnalyzeBean.GET_INSTANCE);
            m_analyzeDataSource = new AnalyzeDataSource(m_resultSet, AnalyzeBean.GET_INSTANCE, this);
        }
        return m_analyzeDataSource;
    }

    /**
     * Wraps the analysis source for the table UI, creating the source first if needed.
     */
    public AnalyzeUIDataSource getAnalyzeTableUI()
    {
        if(m_analyzeUIDataSource == null)
        {
            m_analyzeDataSource = this.getAnalyzeDataSource();
            m_analyzeUIDataSource = new AnalyzeUIDataSource(m_analyzeDataSource);
        }
        return m_analyzeUIDataSource;
    }

    /**
     * Requires getIncludeTableUI to have run. It scans from ten rows past the first visible row
     * down to row 1, highest first, collecting names the source reports as moved. The names are
     * joined with commas and the leading comma is removed. With first visible row 0, rows 10 to 1
     * are checked.
     */
    public String getObjectsIncludedFromPage()
    {
        int           visible = m_includeUIDataSource.getFirstVisibleRow() + 10;
        StringBuffer  objects = new StringBuffer("");
        String movedObj;
        for(; visible > 0; visible--)
        {
            movedObj = m_includeDataSource.getMovedObjectAt(visible);
            if(movedObj != null)
            {
                objects.append(",").append(movedObj);
            }
        }
        if(objects.length() > 0)
            objects.deleteCharAt(0);
        return objects.toString();
    }

    /**
     * Same scan on the analysis source and its UI, both of which must already exist.
     */
    public String getObjectsExcludedFromPage()
    {
        int           visible = m_analyzeUIDataSource.getFirstVisibleRow() + 10;
        StringBuffer  objects = new StringBuffer("");
        String movedObj;
        for(; visible > 0; visible--)
        {
            movedObj = m_analyzeDataSource.getMovedObjectAt(visible);
            if(movedObj != null)
            {
                objects.append(",").append(movedObj);
            }
        }
        if(objects.length() > 0)
            objects.deleteCharAt(0);
        return objects.toString();
    }

    /**
     * On first use, fetches rows matching m_queryType and the filters into m_resultSet, builds the
     * source over them and sets its current row to 1.
     */
    public AnalyzeDataSource getIncludeDataSource()
    {
        if(m_includeDataSource == null)
        {
            this.fetchObjectsForAnalysis(m_queryType);
            m_includeDataSource = new AnalyzeDataSource(m_resultSet, m_queryType, this);
            m_includeDataSource.setCurrentRow(1);
        }
        return m_includeDataSource;
    }

    public AnalyzeUIDataSource getIncludeTableUI()
    {
        if(m_includeUIDataSource == null)
        {
            m_includeDataSource = this.getIncludeDataSource();
            m_includeUIDataSource = new AnalyzeUIDataSource(m_includeDataSource);
        }
        return m_includeUIDataSource;
    }

    /**
     * These read slots of the current analysis row through getCurrent.
     */
    public String getCurrentOwner()
    {
        return this.getCurrent(OWNER);
    }

    public String getCurrentName()
    {
        return this.getCurrent(NAME);
    }

    public String getCurrentType()
    {
        return this.getCurrent(TYPE);
    }

    /**
     * Finds the label for the current row's trimmed TYPE text. The loop runs from the last label
     * to the first and keeps overwriting n, so the lowest-index match wins: 'TABLE' matches both
     * 'Tables' and 'Table Partitions' and yields 'tables'. A type with no match, such as DATABASE,
     * leaves n at 0, the schemas label.
     */
    public String getApplyClause()
    {
        String type = this.getCurrent(TYPE);
        int n = 0;
        int i = analyzeObjectTypesSansTarget.length;
        while(i > 0)
        {
            i--;
            if(analyzeObjectTypesSansTarget[i].toUpperCase().startsWith(type.trim()))
                n = i;
        }
        return "Apply the above options to all selected " + analyzeObjectTypesSansTarget[n].toLowerCase();
    }

    /**
     * Keeps the text before the first space, so 'Compute 100%' becomes 'Compute' while 'Estimate',
     * 'Delete' or a numeric code stay whole. The appended space ensures a space is always found.
     */
    public String getCurrentMethod()
    {
        String method = this.getCurrent(METHOD) + " ";
        return method.substring(0, method.indexOf(' '));
    }

    /**
     * Maps the shortened method text back to a code string through convertTextToAnalysis.
     */
    public String getCurrentMethodSelected()
    {
        String method = this.convertTextToAnalysis(this.getCurrentMethod());
        return method;
    }

    /**
     * Copies the value into every analysis row whose TYPE text equals the current row's exactly,
     * padding included, so an option spreads only across objects of the same kind.
     */
    private void setAllToCurrent(Object data, int column)
    {
        String type = getCurrentType();
        dbug("Analyze@setAllToCurrent called...");
        for(int i = 0; i < m_analyzeDataSource.getRowCount(); i++)
        {
            // data source columns are shifted by one against the row arrays (see getCurrent)
            if(type.equals((String)m_analyzeDataSource.getDataAt(i, TYPE - 1)))
            {
                m_analyzeDataSource.setDataAt(i, column, data);
            }
        }
    }

    /**
     * Codes '2' and '3' become 'Estimate' and 'Delete', and any other value becomes 'Compute
     * 100%'. The label goes into the current row and, when setAll is true, into every row of the
     * same type.
     */
    public void setCurrentMethod(Object data, boolean setAll)
    {
        // Result of .getCurrentMethodSelected
        if(data.equals(Integer.toString(ESTIMATE)))
        {
            data = "Estimate";
        }
        else if(data.equals(Integer.toString(DELETE)))
        {
            data = "Delete";
        }
        else
        {
            data = "Compute 100%";
        }
        m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), METHOD, data);
        if(setAll)
        {
            setAllToCurrent(data, METHOD);
        }
    }

    public String getPercentage()
    {
        return this.getCurrent(PERCENTAGE);
    }

    /**
     * Stores the value as given, without the range check setEstimate applies.
     */
    public void setCurrentPercentage(Object data, boolean setAll)
    {
        m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), PERCENTAGE, data);
        if(setAll)
        {
            setAllToCurrent(data, PERCENTAGE);
        }
    }

    public String getSampling()
    {
        return this.getCurrent(SAMPLING);
    }

    /**
     * Only the exact label 'Block' gives BLOCK; any other text gives ROW.
     */
    public String getCurrentSamplingSelected()
    {
        String current = this.getCurrent(SAMPLING);
        if(current.equals("Block"))
        {
            return Integer.toString(BLOCK);
        }
        return Integer.toString(ROW);
    }

    /**
     * Null, and any value other than the BLOCK code '2', end up as 'Row'.
     */
    public void setCurrentSampling(Object data, boolean setAll)
    {
        if(data == null)
            data = "Row";
        if(data.equals(Integer.toString(BLOCK)))
        {
            data = "Block";
        }
        else
        {
            data = "Row";
        }
        m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), SAMPLING, data);
        if(setAll)
        {
            setAllToCurrent(data, SAMPLING);
        }
    }

    /**
     * fetchObjectsForAnalysis pads some type labels with leading spaces, and this test compares
     * the untrimmed text with 'INDEX'. The same test gates scope, degree, granularity and cascade.
     */
    public boolean getIfSamplingApplies()
    {
        return !this.getCurrentType().startsWith("INDEX");
    }

    public String getCurrentScope()
    {
        return this.getCurrent(SCOPE);
    }

    /**
     * Maps the scope label back to its code string, and anything unrecognised gives ALL_COLUMNS.
     */
    public String getScopeValue()
    {
        String current = this.getCurrent(SCOPE);
        if(current.equals("Indexed Columns"))
        {
            return Integer.toString(INDEXED_COLUMNS);
        }
        else if(current.equals("Hidden Columns"))
        {
            return Integer.toString(HIDDEN_COLUMNS);
        }
        return Integer.toString(ALL_COLUMNS);
    }

    /**
     * Does nothing for rows failing getIfScopeApplies, so they keep their scope.
     */
    public void setCurrentScope(Object data, boolean setAll)
    {
        if(!getIfScopeApplies())
            return;
        m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), SCOPE, data);
        if(setAll)
        {
            setAllToCurrent(data, SCOPE);
        }
    }

    public boolean getIfScopeApplies()
    {
        return !this.getCurrentType().startsWith("INDEX");
    }

    /**
     * Trims the padded type label before comparing.
     */
    public boolean getIfSchemaCurrent()
    {
        return (this.getCurrentType().trim().equals("SCHEMA"));
    }

    public String getDegree()
    {
        return this.getCurrent(DEGREE);
    }

    public void setCurrentDegree(Object data, boolean setAll)
    {
        if(!getIfDegreeApplies())
            return;
        m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), DEGREE, data);
        if(setAll)
        {
            setAllToCurrent(data, DEGREE);
        }
    }

    public boolean getIfDegreeApplies()
    {
        return !this.getCurrentType().startsWith("INDEX");
    }

    /**
     * A blank for the default-degree sentinel or an unset or unparsable slot; otherwise the stored
     * text.
     */
    public String getCurrentDegree()
    {
        try
        {
            double degree = Double.parseDouble(this.getCurrent(DEGREE));
            if(degree == DEFAULT_DEGREE)
                return " ";
            else
                return this.getCurrent(DEGREE);
        }
        catch(Exception e)
        {
            return " ";
        }
    }

    /**
     * 1 for the default degree or an unreadable slot, 2 for an explicit degree.
     */
    public int getCurrentDegreeSelected()
    {
        try
        {
            double degree = Double.parseDouble(this.getCurrent(DEGREE));
            if(degree == DEFAULT_DEGREE)
                return 1;
            else
                return 2;
        }
        catch(Exception e)
        {
            return 1;
        }
    }

    public String getCurrentGranularity()
    {
        return this.getCurrent(GRANULARITY);
    }

    public void setCurrentGranularity(Object data, boolean setAll)
    {
        if(!getIfGranularityApplies())
            return;
        m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), GRANULARITY, data);
        if(setAll)
        {
            setAllToCurrent(data, GRANULARITY);
        }
    }

    public boolean getIfGranularityApplies()
    {
        return !this.getCurrentType().startsWith("INDEX");
    }

    /**
     * True only for the exact label 'Yes', which fetches store for schemas and table kinds.
     */
    public boolean getCurrentCascadeApplied()
    {
        return this.getCurrent(CASCADE).equals("Yes");
    }

    /**
     * False only when the stored degree parses to zero; a missing or unparsable degree counts as
     * applied.
     */
    public boolean getCurrentDegreeApplied()
    {
        try
        {
            double degree = Double.parseDouble(this.getCurrent(DEGREE));
            if(degree == DEGREE_ZERO || degree == 0)
                return false;
            else
                return true;
        }
        catch(Exception e)
        {
            return true;
        }
    }

    public void setCurrentCascadeOption(Object data, boolean setAll)
    {
        if(!getIfCascadeOptionApplies())
            return;
        m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), CASCADE, data);
        if(setAll)
        {
            setAllToCurrent(data, CASCADE);
        }
    }

    public boolean getIfCascadeOptionApplies()
    {
        return !this.getCurrentType().startsWith("INDEX");
    }

    public String getGathering()
    {
        return this.getCurrent(OPTIONS);
    }

    /**
     * Maps labels to GATHER_ codes. 'Gather Auto', the empty string that fetches store for
     * non-schema rows, or any other text falls back by version: GATHER_AUTO from version 9,
     * otherwise GATHER_STALE.
     */
    public int getCurrentGatheringSelected()
    {
        String current = this.getCurrent(OPTIONS);
        if(current.equals("Gather Stale"))
        {
            return GATHER_STALE;
        }
        else if(current.equals("Gather Empty"))
        {
            return GATHER_EMPTY;
        }
        else if(current.equals("Gather All"))
        {
            return GATHER_ALL;
        }
        if(getIfVersion9OrHigher())
            return GATHER_AUTO;
        else
            return GATHER_STALE;
    }

    /**
     * Takes a code string: '2', '3' and '4' map to their labels. Null, '1' or anything else become
     * 'Gather Auto' on version 9 and later and 'Gather Stale' before that, with a version lookup
     * on each call.
     */
    public void setCurrentGatherOption(Object data, boolean setAll)
    {
        if(data == null)
        {
            if(getIfVersion9OrHigher())
                data = "Gather Auto";
            else
                data = "Gather Stale";
        }
        if(data.equals(Integer.toString(GATHER_STALE)))
        {
            data = "Gather Stale";
        }
        else if(data.equals(Integer.toString(GATHER_EMPTY)))
        {
            data = "Gather Empty";
        }
        else if(data.equals(Integer.toString(GATHER_ALL)))
        {
            data = "Gather All";
        }
        else
        {
            if(getIfVersion9OrHigher())
                data = "Gather Auto";
            else
                data = "Gather Stale";
        }
        m_analyzeDataSource.setDataAt(m_analyzeDataSource.getCurrentRow(), OPTIONS, data);
        if(setAll)
        {
            setAllToCurrent(data, OPTIONS);
        }
    }

    /**
     * Reads the current row of the analysis source. Slot constants sit one ahead of the source's
     * columns except PERCENTAGE, so getCurrent(METHOD) with METHOD 3 reads column 2, while
     * getCurrent(PERCENTAGE) reads column 10.
     */
    private String getCurrent(int column)
    {
        if(column != PERCENTAGE)
            column--;
        return (String)m_analyzeDataSource.getDataAt(m_analyzeDataSource.getCurrentRow(), column);
    }

    /**
     * Gather options apply only to schema and whole-database rows, compared after trimming.
     */
    public boolean getIfGatherOptionApplies()
    {
        String type = getCurrentType();
        return (type.trim().equals("SCHEMA") || type.trim().equals("DATABASE"));
    }

    /**
     * Runs the script only when an analysis source exists, storing whatever message its executeSQL
     * returns in m_Error. Without a source, nothing runs and the previous error stays.
     */
    public void executeSQL()
    {
        dbug("Analyze@executeSQL() started.");
        if(m_analyzeDataSource != null)
        {
            dbug("Analyze@executeSQL() made it here.");
            EMConnection conn = this.getEMConnection();
            setError(m_analyzeDataSource.executeSQL(conn));
        }
    }
    
    /**
     * Database login details of the current page, also used to build job credentials.
     */
    public String getOracleUser(PageInfo pageInfo)
    {
        return DBLoginUtil.getUsername(pageInfo);
    }

    public String getOraclePassword(PageInfo pageInfo)
    {
        return DBLoginUtil.getPassword(pageInfo);
    }    

    public String getOracleRole(PageInfo pageInfo)
    {
        return DBLoginUtil.getRole(pageInfo);
    }    


     /*
      * Submits the generated SQL script as a job against the current target.
      */
    public Hashtable submitJob(PageInfo pageInfo, boolean test, ScheduleBean schedBean)
    {
        // Returns null on success or when test is true; otherwise a table with 'titleText' and,
        // for exceptions, 'mainText'. It works on a repository connection with auto-commit off, so
        // the job rows persist only through the commit after scheduleJob. The finally block always
        // rolls back and closes, which undoes a half-scheduled job and has nothing left to undo
        // after the commit.
        Hashtable errors = null;
        boolean success = true;
        ServletContext cxt = pageInfo.getServletContext();
        Connection conn = null; 
        ConfigManager mgr = ConfigManager.getInstance(cxt);
        HttpServletRequest request = pageInfo.getServletRequest();


        // If the user is just testing the submit job don't do anything
        if (test) return errors;

        try
        { 
            // get task id
            String Task = this.getTaskID();
            String targetName = this.getTargetName(pageInfo);
            String targetType = this.getTargetType(pageInfo);
            String host_username = this.getHostUser(); 
            String host_password = this.m_hostPassword;
            String database_username = this.getOracleUser(pageInfo);
            String database_password = this.getOraclePassword(pageInfo);
            String database_role = this.getOracleRole(pageInfo);

            // The login name of the request, used as the owner of the credential records.
            String user = LoginUtil.getUserName(request);

            try 
            {
                try
                {
                    // Loading the driver class by name registers it with DriverManager; a missing
                    // driver propagates to the outer catch and becomes an error entry.
                    Class.forName("oracle.jdbc.OracleDriver");
                    
                }      
                catch (ClassNotFoundException e) 
                {
                dbug("Could not load jdbc drivers\n");
                throw e;
                }

                // A fresh repository connection, separate from the target connection that
                // getEMConnection provides.
                conn = this.getRepositoryConnection(pageInfo);

                conn.setAutoCommit(false);
                Target []targets  = new Target[1];
                targets[0] =  new Target(targetName, targetType);
                
                dbug("Analyze@submitJob target = " + targetName);
                dbug("Analyze@submitJob type = " + targetType);
                
                // Prepare Parameters
                int param_count = 1; // input parameter only by default
                // A role other than empty or 'normal' needs four parameters: the script, the role
                // suffix, the SYSDBA credential set name and its columns. Otherwise only the
                // script is passed.
                if (database_role != null && !database_role.equals("") && !database_role.equals("normal"))
                {
                   param_count = 4;
                }
   
                Parameter [] params = new Parameter[param_count];

                // The appended lines end the block and run it. The whole script must fit in
                // SQL_SCRIPT_SIZE (4000) characters; otherwise only 'titleText' is returned and
                // nothing is scheduled.
                String test_sql = this.getGeneratedSQL() + "\n.\n run";
                StringBuffer test_sqlStrBuffer = new StringBuffer(test_sql);
                if(test_sqlStrBuffer.length() > SQL_SCRIPT_SIZE)
                {
                    errors = new Hashtable();                
                    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                        this.getLocale());
                    if(m_rb == null)
                        m_rb = ResourceBundle.getBundle(AnalyzeMsg.class.getName(), this.getLocale());                                                            
                    errors.put("titleText", rb.getString("SQL_ERROR"));
                    success = false;
                    m_submitJobSuccessful = false;
                    // Returning here still passes through finally, which rolls back and closes the
                    // connection.
                    return errors;
                }


                // script parameter
                params[0] = new Parameter("sql_script",test_sql);

                if (param_count == 4)
                {
                   String role = "as " + database_role;
                   params[1] = new Parameter("db_role_suffix",role);
                   params[2] = new Parameter("credential_set_name","DBCredsSYSDBA");
                   String[] cred_columns = {"sysDBAUserName", "sysDBAPassword", "sysDBARole"};
                   params[3] = new Parameter("credential_columns",cred_columns);
                }

                for(int p=0;p<params.length;p++)
                {
                   dbug("Analyze@submitJob Parameter "+params[p].getName()+" = "+params[p].getScalarValue());
                }

                // get the task id 
                String submitTask = this.getTaskID();
                String jobDescription = this.getTaskDesc();
                                 
                dbug("Analyze@submitJob task  = " + submitTask);
                
                // The schedule comes from the ScheduleBean the pages filled in.
                ScheduleData schData = new ScheduleData(schedBean);
                Schedule sch = schData.getSchedule();
                //get Overriding credentials
                
                JobCredRecord[] overrides = this.getDBJobOverrideCredentials(pageInfo, targetName, targetType, user);
               
                // Element 0 of the returned ids is the job id and element 1 the execution id, as
                // the debug line reads them.
                String[] id = JobManager.instance().scheduleJob(conn, submitTask, 
                        "SQLScript", jobDescription, targets, params, 
                        sch, overrides); 

                // At this point, id[0] will have the id of the job
                m_jobId = id;
                    
                dbug("Job "+submitTask+" successfully submitted, id is " +
                    id[0] + " exec id " + id[1]);
                
                // The flag is set only after the commit succeeds.
                conn.commit();    
                m_submitJobSuccessful = true;
            }
            catch (SQLException e) 
            {
                // SQL failures keep the driver's message as 'mainText'.
                dbug("ANALYZE BEAN: Caught SQL exception in submit Job");
                errors = new Hashtable();                
                ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                        this.getLocale());
                errors.put("titleText", rb.getString("SQL_ERROR"));
                errors.put("mainText", e.getMessage());

                success = false;
                 m_submitJobSuccessful = false;
            }
            
        }
        catch ( Exception e ) 
        {
            // action performed to inform of invalid job
            errors = new Hashtable();                
            // Any other exception, such as a missing driver or a null repository connection,
            // produces the same kind of error table.
            ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                    this.getLocale());
            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", e.getMessage());

            success = false;
             m_submitJobSuccessful = false;
        }
        finally
        {
            try 
            {
                if ( conn != null )
                {
                // Runs on success too. A failure here marks the submission as failed even after a
                // commit.
                conn.rollback();
                conn.close();
                }
            } 
            catch ( Exception e) 
            {
               m_submitJobSuccessful = false;
                success = false;
                
            }
        }
        return errors;
    }

    /**
     * Gets the host and database credentials that override the preferred credentials of the target.
     *
     * @param   pageInfo  Page info of the current request
     * @param   targetName  Target name
     * @param   targetType  Target type
     * @param   user  EM user
     * @return  The overriding JobCredRecord objects, or null if there are none
     */
    private JobCredRecord [] getDBJobOverrideCredentials(PageInfo pageInfo, String targetName, 
                                                        String targetType, String user)
            throws SQLException
    {
        // The array holds only the non-null records, host before database, sized to fit.
        int numOverrides;
        JobCredRecord[] dbJobRecord = null;
        
        JobCredRecord hostCreds = this.getDbHostOverrideCredentials(pageInfo, targetName, targetType, user);
        JobCredRecord dbCreds = this.getDbOverrideCredentials(pageInfo, targetName, targetType, user);
            
        numOverrides = 0;
        if(hostCreds != null)
            numOverrides++;
        if(dbCreds != null)
            numOverrides++;
        
        if (numOverrides > 0)
        {
            int pos = 0;
            
            dbJobRecord = new JobCredRecord[numOverrides];
            if(hostCreds != null)
                dbJobRecord[pos++] = hostCreds;
            if(dbCreds != null)
                dbJobRecord[pos++] = dbCreds;
        }
        
        // Will return null if there are no overrides
        return dbJobRecord;
    }
    
    /**
     * Gets host override credentials for the database target specified.
     *
     * @param   pageInfo  Page info of the current request
     * @param   targetName  Target name
     * @param   targetType  Target type
     * @param   user  EM user
     * @return  A JobCredRecord object, or null if the preferred credentials match
     */
    private JobCredRecord getDbHostOverrideCredentials(PageInfo pageInfo, 
                                                        String targetName, 
                                                        String targetType,
                                                        String user)
            throws SQLException
    {   
        // An empty type falls back to 'oracle_database' so the credential lookup has a type.
        if ((targetType ==  null) || (targetType.equals("")))
        {
            targetType = "oracle_database";
        }

        // Compares the entered host user and password with the user's preferred DBHostCreds set; a
        // match needs no override.
        String setName =  "DBHostCreds";
        String[] setColumnNames = new String[2];
        String[] values = new String[2];
        
        setColumnNames[0] = DB_HOST_CREDS_USER;
        setColumnNames[1] = DB_HOST_CREDS_PASS;
        
        values[0] = this.getHostUser();
        values[1] = this.m_hostPassword;

        if(matchesPreferredCreds(pageInfo, targetName, targetType, setName, user, values))
        {
            dbug("Use preferred host credentials");
            return null;
        } 

        CredRowRecord[] rowRecord = new CredRowRecord[2];
        
        rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
        rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);

        return new JobCredRecord(targetName, targetType, user, setName, rowRecord);
    }
    
    /**
     * Gets database override credentials for the database target specified.
     *
     * @param   pageInfo  Page info of the current request
     * @param   targetName  Target name
     * @param   targetType  Target type
     * @param   user  EM user
     * @return  A JobCredRecord object, or null if the preferred credentials match
     */
    private JobCredRecord getDbOverrideCredentials(PageInfo pageInfo, 
                                                    String targetName, 
                                                    String targetType,
                                                    String user)
        throws SQLException
    {
        String dbuser = this.getOracleUser(pageInfo);
        String dbpass = this.getOraclePassword(pageInfo);
        String dbrole = this.getOracleRole(pageInfo);
         
        if ((targetType ==  null) || (targetType.equals("")))
        {
            targetType = "oracle_database";
        }
        
        String setName =  "DBCredsNormal";
        String[] setColumnNames = new String[3];
        
        // A SYSDBA role, in any case, selects the DBCredsSYSDBA set and its column names. Any
        // other role, null included, uses DBCredsNormal with username, password and role columns.
        if (dbrole != null && dbrole.toUpperCase().equals("SYSDBA"))
        {
            setName =  "DBCredsSYSDBA";
            setColumnNames[0] = DB_CREDS_PRIV_USER;
            setColumnNames[1] = DB_CREDS_PRIV_PASS;
            setColumnNames[2] = DB_CREDS_PRIV_ROLE;
        }
        else
        {
            setColumnNames[0] = "username";
            setColumnNames[1] = "password";
            setColumnNames[2] = DB_CREDS_NORMAL_ROLE;
        }
        
        String[] values = new String[3];
        
        values[0] = dbuser;
        values[1] = dbpass;
        // The role is compared and sent upper-cased, or empty when none is set.
        values[2] = dbrole != null ? dbrole.toUpperCase() : "";

        
        if(matchesPreferredCreds(pageInfo, targetName, targetType, setName, user, values))
        {
            dbug("Use preferred DB credentials");
            return null;
        } 

        CredRowRecord[] rowRecord = new CredRowRecord[3];
        
        rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
        rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);
        rowRecord[2] = new CredRowRecord(setColumnNames[2], values[2]);
        
        return new JobCredRecord(targetName, targetType, user, setName, rowRecord);
    }

    /**
     * True when the values match the user's preferred credential set; the check runs on a
     * repository connection of its own, which it closes.
     */
    private boolean matchesPreferredCreds(PageInfo pageInfo, String targetName, String targetType,
                                          String setName, String user, String[] values)
        throws SQLException
    {
        // Opens its own repository connection for the comparison and closes it in finally, whether
        // matchCreds returns or throws.
        EMConnection credConn = getRepositoryConnection(pageInfo);
        try
        {
            return CredsUtil.matchCreds(credConn, targetName, targetType, setName, user, values);
        }
        finally
        {
            JDBCUtil.close(credConn);
        }
    }

    /**
     * Looks up the ConnectionService registered in the servlet context and asks it for a
     * connection for this request. A SQLException is swallowed and yields null, which callers must
     * expect.
     */
    private EMConnection getRepositoryConnection(PageInfo pageInfo)
    {
        // take a connection from the connection service; null if none is available
        ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(
                pageInfo.getServletContext(),ConnectionService.class.getName());
        EMConnection conn = null;
        try
        {
            conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
        }
        catch(SQLException e)
        {
        }
        return conn;        
    }    

    /**
     * Wraps the analysis source's SQL fragments, in order, in one begin ... end; block; without a
     * source the block is empty. submitJob measures the result against SQL_SCRIPT_SIZE.
     */
    public String getGeneratedSQL()
    {
    
        StringBuffer sql = new StringBuffer("\nbegin");
        dbug("Analyze@getGeneratedSQL() started.");
        if(m_analyzeDataSource != null)
        {
            dbug("Analyze@getGeneratedSQL() made it here.");
            Vector all = m_analyzeDataSource.getSQL();
            int size = all.size();
            for(int i = 0; i < size; i++)
            {
                sql.append((String)all.elementAt(i));
            }
        }
        sql.append("\n\nend;");
        return sql.toString();
    }

    /**
     * Binds the converted search key only when the raw value is non-empty and returns the next
     * free position. Binding a name at 1 and skipping an empty owner returns 2 for the partition.
     * Callers must bind in the same order and under the same conditions as the LIKE clauses were
     * appended, or placeholders and values misalign.
     */
    private int bindSQL(PreparedStatement stmt, String bind, int bindPos) throws SQLException
    {
        String bound = SearchKeyUtils.convertSearchKey(bind);

        if(bind != null && bind.length() > 0)
        {
            stmt.setString(bindPos, bound);
            dbug("Analyze@bindSQL:  Bound " + bound + " at position " + Integer.toString(bindPos));
            bindPos++;
        }
        return bindPos;
    }

    /**
     * Replaces m_resultSet with rows of 11 string slots, laid out as OWNER through PERCENTAGE
     * describe. With GET_INSTANCE it builds synthetic rows from the filters and defaults.
     * Otherwise it runs the select chosen by privilege and version, adds LIKE filters and fills
     * each row's options from the current defaults. A SQLException ends the fetch, keeping the
     * rows gathered so far.
     */
    public void fetchObjectsForAnalysis(int queryType)
    {
        // set up variables
        PreparedStatement  stmt = null;
        ResultSet result = null;
        String[ ] column;
        StringBuffer where;
        EMConnection     conn = null;
        StringBuffer          sql;
        dbug("Analyze@fetchObjects called.");
        // A new vector on each call, so a data source built from an earlier fetch keeps its own
        // rows.
        m_resultSet = new Vector();
        try
        {
            // connect to database
            conn = this.getEMConnection();
            sql = new StringBuffer();
            where = new StringBuffer();
            if(queryType == AnalyzeBean.GET_INSTANCE)
            {
                // Row for the searched object, with the default method code and, only for
                // ESTIMATE, the default percentage.
                String single [] = new String[11];
                single[0] = this.getObjectOwnerQueried();
                single[1] = this.getObjectNameQueried();
                single[3] = this.getDefaultAnalysis();
                single[PERCENTAGE] = null;
                if(this.getDefaultAnalysisValue() == ESTIMATE)
                    single[PERCENTAGE] = this.getDefaultEstimate();
                dbug("Analyze@fetchObjects method = " + single[3] + ", percentage = " + single[PERCENTAGE]);
                // Schemas and table kinds (even codes) get sampling, scope, granularity and
                // cascade defaults; index kinds leave those slots null.
                if(m_queryType == SCHEMAS || m_queryType % 2 == 0)
                {
                    single[SAMPLING] = this.getDefaultSamplingText();
                    single[SCOPE] = "All Columns";
                    single[GRANULARITY] = "Default";
                    single[CASCADE] = "Yes";
                }
                // Type labels carry different leading and trailing spaces per kind, and other
                // methods compare them both trimmed and untrimmed, so their exact text matters.
                switch(m_queryType)
                {
                    case SCHEMAS:
                    {
                        // For a schema search, the owner filter becomes the row's name and the
                        // owner is blank.
                        single[TYPE] = "  SCHEMA";
                        single[NAME] = this.getObjectOwnerQueried();
                        single[OWNER] = " ";
                        if(getIfVersion9OrHigher())
                            single[OPTIONS] = "Gather Auto";
                        else
                            single[OPTIONS] = "Gather Stale";
                        break;
                    }
                    case TABLES:
                    {
                        single[TYPE] = "  TABLE  ";
                        break;
                    }
                    case INDEXES:
                    {
                        single[TYPE] = " INDEX  ";
                        break;
                    }
                    case TABLE_PARTITIONS:
                    {
                        single[TYPE] = " TABLE PARTITION";
                        break;
                    }
                    case INDEX_PARTITIONS:
                    {
                        single[TYPE] = "INDEX PARTITION";
                        break;
                    }
                    case TABLE_SUBPARTITIONS:
                    {
                        single[TYPE] = " TABLE SUBPARTITION";
                        break;
                    }
                    case INDEX_SUBPARTITIONS:
                    {
                        single[TYPE] = "INDEX SUBPARTITION";
                        break;
                    }
                }
                // A schema search adds no searched-object row, only the database row below.
                if(m_queryType != SCHEMAS)
                    m_resultSet.addElement(single);
                // Row standing for the whole database, always added; setTargetAnalysisToDefault
                // finds it by this name.
                String database [] = new String[11];
                database[1] = "All Objects in Database";
                database[2] = "  DATABASE";
                database[3] = this.getDefaultAnalysis();
                database[PERCENTAGE] = null;
                database[SAMPLING] = this.getDefaultSamplingText();
                database[SCOPE] = "All Columns";
                database[GRANULARITY] = "Default";
                database[CASCADE] = "Yes";
                if(getIfVersion9OrHigher())
                    database[OPTIONS] = "Gather Auto";
                else
                    database[OPTIONS] = "Gather Stale";
                if(this.getDefaultAnalysisValue() == ESTIMATE)
                    database[PERCENTAGE] = this.getDefaultEstimate();
                m_resultSet.addElement(database);
            }
            else
            {   // do the rest
                // first determine if they have the enterprise dbappl roles
                boolean sysPrivs = conn.hasAdditionalDbappsPrivs();
                // create full query (version specifc)
                if(sysPrivs)
                {
                    // Select lists come from AnalyzeSQLList, indexed by query type minus one, with
                    // separate variants for privileged users and for version 10 and later.
                    if(conn.isVersionEqualOrHigher("10.0"))
                    {
                        sql.append(AnalyzeSQLList.selectClausesSys10g[queryType - 1]);
                    }
                    else
                        sql.append(AnalyzeSQLList.selectClausesSys[queryType - 1]);
                }
                else
                {
                    if(conn.isVersionEqualOrHigher("10.0"))
                    {
                        sql.append(AnalyzeSQLList.selectClauses10g[queryType - 1]);
                    }
                    else
                        sql.append(AnalyzeSQLList.selectClauses[queryType - 1]);
                }
                // apply search criteria, if present
                String check = getObjectNameQueried();
                // Privileged table and index queries filter on o.name; other table kinds use
                // table_name and index kinds index_name. Schema searches get no name filter.
                if(check != null && check.length() > 0 && queryType != SCHEMAS)
                {
                    if((queryType == TABLES || queryType == INDEXES) && sysPrivs)
                        where.append("   AND o.name LIKE ?");
                    else if(queryType % 2 == 0)
                        where.append("   AND table_name LIKE ?");
                    else
                        where.append("   AND index_name LIKE ?");
                }
                // Owner filters use username for schemas, u.name for privileged tables and
                // indexes, owner for other tables and indexes, and table_owner or index_owner for
                // partition kinds.
                check = getOtherOwnerQueried();
                if(check != null && check.length() > 0)
                {
                    if(queryType == SCHEMAS)
                        where.append("   AND username LIKE ?");
                    else if((queryType == TABLES || queryType == INDEXES) && sysPrivs)
                        where.append("   AND u.name LIKE ?");
                    else if(queryType < TABLE_PARTITIONS)
                        where.append("   AND owner LIKE ?");
                    else if(queryType % 2 == 0)
                        where.append("   AND table_owner LIKE ?");
                    else
                        where.append("   AND index_owner LIKE ?");
                }
                // The getter checks m_queryType while this test checks the argument, so the clause
                // and its bind agree only when fetching with m_queryType.
                check = getPartitionQueried();
                if(check != null && check.length() > 0 && queryType >= TABLE_PARTITIONS)
                {
                    where.append("   AND partition_name LIKE ?");
                }
                check = getSubPartitionQueried();
                if(check != null && check.length() > 0 && queryType >= TABLE_SUBPARTITIONS)
                {
                    where.append("   AND subpartition_name LIKE ?");
                }
                // apply search criteria, if present
                if(where.length() > 0)
                    sql.append(where);
                // order by name
                if(queryType == SCHEMAS)
                    sql.append(" ORDER BY 2");
                else
                    sql.append(" ORDER BY 1");
                //execute query
                dbug("Analyze@fetchObjects!!:  SQL = " + sql);
                // Defaults are read once per fetch, so every returned row gets the same method,
                // percentage and sampling.
                String defAnalysis = getDefaultAnalysis();
                dbug("Analyze@fetch Default Analysis = " + defAnalysis);
                String defEstimate = null;
                if(this.getDefaultAnalysisValue() == ESTIMATE)
                    defEstimate = this.getDefaultEstimate();
                String defSampling = this.getDefaultSamplingText();
                dbug("Analyze@fetch Default Estimate = " + defEstimate);
                stmt = conn.prepareStatement(sql.toString());
                stmt.setFetchDirection(ResultSet.FETCH_UNKNOWN);
                // bind search values, if any
                int bindPos = 1;
                // Bind order mirrors the clause order above: name, owner, partition, subpartition.
                // The name is withheld for schemas because no name clause was added.
                bindPos = this.bindSQL(stmt, queryType != SCHEMAS ? this.getObjectNameQueried() : null, bindPos);
                bindPos = this.bindSQL(stmt, this.getOtherOwnerQueried(), bindPos);
                bindPos = this.bindSQL(stmt, this.getPartitionQueried(), bindPos);
                bindPos = this.bindSQL(stmt, this.getSubPartitionQueried(), bindPos);
                // execute statement
                result = stmt.executeQuery();
                int pos;
                while(result.next())
                {
                    // Only the first three query columns are read, as owner, name and type; DEGREE
                    // stays null.
                    column = new String[11];
                    for(pos = 0; pos < 3; pos++)
                        column[pos] = result.getString(pos + 1);
                    column[3] = defAnalysis;
                    column[PERCENTAGE] = defEstimate;
                    if(m_queryType == SCHEMAS)
                    {
                        if(getIfVersion9OrHigher() == true)
                            column[OPTIONS] = "Gather Auto";
                        else
                            column[OPTIONS] = "Gather Stale";
                    } else
                    {
                        // Non-schema rows get an empty gather option, which
                        // getCurrentGatheringSelected maps to the version default.
                        column[OPTIONS] = "";
                    }
                    column[SAMPLING] = defSampling;
                    // Set the remaining defaults only for schemas and table types
                    if(m_queryType == SCHEMAS || m_queryType % 2 == 0)
                    {
                        column[SAMPLING]= defSampling;
                        column[SCOPE] = "All Columns";
                        column[GRANULARITY] = "Default";
                        column[CASCADE] = "Yes";
                    }
                    // Rows the analysis source already contains are left out of the search
                    // results.
                    if(m_analyzeDataSource == null || !m_analyzeDataSource.contains(column))
                        m_resultSet.addElement(column);
                }
            }
        }
        catch(SQLException e)
        {
            // The error only reaches dbug; callers see a shorter or empty m_resultSet, not an
            // exception.
            dbug("Analyze@fetchObjects SQLException : " + e);
            return;
        }
        finally
        {
			JDBCUtil.close(stmt, result);
        }
    }

    /**
     * Checks the entered host user and password. DBVerify returns exit value, severity and message
     * in that order, and only the message decides. A null or empty message means verified;
     * otherwise the message is added to errors under the localized STEP4_HOST_CREDENTIALS label
     * and false is returned.
     */
    public boolean hostCredentialVerified(Hashtable errors, PageInfo pageInfo)
    {
        Connection repConn = this.getRepositoryConnection(pageInfo);
        String targetName = this.getTargetName(pageInfo);
        String targetType = this.getTargetType(pageInfo);
        String username = this.getHostUser(); 
        String password = m_hostPassword;

        ArrayList params = new ArrayList();
        params = DBVerify.verifyCredentials(repConn, username, password, 
                                            targetName, targetType, this.getLocale());
        
        String exitVal = (String)params.get(0);
        String severity = (String)params.get(1);
        String errMsg = (String)params.get(2);
        
        if((errMsg == null) || (errMsg.length() == 0)) 
        {
            return true;
        }
        else
        {
            ResourceBundle rb = ResourceBundle.getBundle(AnalyzeMsg.class.getName(),
                                    this.getLocale());            
            errors.put(rb.getString("STEP4_HOST_CREDENTIALS"), errMsg);
            return false;

        }  
    }

}
