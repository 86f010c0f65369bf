/*
 * Collects undo-management settings, usage history and advisor results for one database through an
 * EMConnection, and holds them in fields that the getters read. A caller sets a time interval
 * (through the Locale constructor or setTimeInterval) and then runs initUndoManagement, which
 * measures the client-server clock offset, reads parameters and the undo_info and undo_autotune
 * results, and runs the health analysis. initUndoAdvisor, initUndoUsage, initRbuMigration and the
 * getRequiredUndoSize methods can follow. Each database call picks an interval form of its SQL or
 * PL/SQL when start and end strings are present, and binds times as DATE_FORMAT strings shifted by
 * the offset. Queries return through executeQuery as an ArrayList whose three header entries come
 * before the data rows.
 */
package oracle.sysman.emo.adm.instance.undo;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.ARRAY;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This class implements Undo Advisor Bean
 */

public class UndoAdvisoryBean {

    /**
     * logger category
     */
    public static final String LOG_CATEGORY = "em.db.inst.undo";
    /**
     * Index of the first data row in lists built by executeQuery. Entries 0, 1 and 2 hold the list
     * name, the column names and the column type codes, so a list whose size is greater than 3
     * holds at least one row.
     */
    public static final int RESULT_ARRAYLIST_OFFSET = 3;
    /**
     * One log4j category shared by all instances. Debug output is guarded by level checks, so SQL
     * text and values are concatenated only when debug logging is enabled.
     */
    private static Category m_logger = Category.getInstance(LOG_CATEGORY);
    /**
     * Java pattern used to format every bound time string. It matches the TO_DATE mask field by
     * field, with HH being the 24-hour hour like HH24.
     */
    private final static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * SQL fragment spliced into the interval statements. Each occurrence adds one string
     * placeholder, so the two occurrences in an interval block shift every later parameter index
     * by two.
     */
    private static String TO_DATE =
        "TO_DATE(?, 'YYYY-MM-DD HH24:MI:SS')";
    /**
     * SQL collection type named in the PL/SQL declarations of the array blocks and also used when
     * binding and registering array parameters; all these uses must name the same type.
     */
    private static String DBMS_UADV_ARR =
        "SYS.DBMS_UADV_ARR";

    // sql statements to be used with this class
    private final static String undo_retention_init_parameter_sql =
        "SELECT value FROM v$parameter WHERE name = 'undo_retention'";

    // get Oracle server's time zone
    private final static String server_timezone_sql =
        "SELECT DBTIMEZONE from dual";

    // read-only call of dbms_undo_adv.undo_info
    private final static String undo_info_plsql =
        "DECLARE \n" +
        "   auto_extend BOOLEAN;\n" +
        "   retention_guarantee BOOLEAN;\n" +
        "   auto_extend_int BINARY_INTEGER;\n" +
        "   retention_guarantee_int BINARY_INTEGER;\n" +
        "   retVal boolean; \n" +
        "BEGIN \n" +
        "  retVal := dbms_undo_adv.undo_info(?,?,auto_extend,?,retention_guarantee); \n" +
        "  if(auto_extend)\n" +
        "    then auto_extend_int := 1;\n" +
        "    else auto_extend_int := 0;\n" +
        "  end if;\n" +
        "  ? := auto_extend_int;\n" +
        "  if(retention_guarantee)\n" +
        "    then retention_guarantee_int := 1;\n" +
        "    else retention_guarantee_int := 0;\n" +
        "  end if;\n" +
        "  ? := retention_guarantee_int;\n" +
        "END; \n";

    // read-only call of dbms_undo_adv.undo_autotune
    private final static String undo_autotune_plsql =
        "DECLARE \n" +
        "   undo_autotune BOOLEAN;\n" +
        "   undo_autotune_int BINARY_INTEGER;\n" +
        "   retVal boolean; \n" +
        "BEGIN \n" +
        "  retVal := dbms_undo_adv.undo_autotune(undo_autotune); \n" +
        "  if(undo_autotune)\n" +
        "    then undo_autotune_int := 1;\n" +
        "    else undo_autotune_int := 0;\n" +
        "  end if;\n" +
        "  ? := undo_autotune_int;\n" +
        "END; \n";

    // read-only call of dbms_undo_adv.longest_query
    private final static String longest_query_plsql =
        "DECLARE \n" +
        "   query_length NUMBER;\n" +
        "BEGIN \n" +
        "  query_length := dbms_undo_adv.longest_query(); \n" +
        "  ? := query_length;\n" +
        "END; \n";

    // read-only call of dbms_undo_adv.longest_query
    private final static String longest_query_interval_plsql =
        "DECLARE \n" +
        "   start_time DATE;\n" +
        "   end_time DATE;\n" +
        "   query_length NUMBER;\n" +
        "BEGIN \n" +
        "  start_time := " + TO_DATE + ";\n" +
        "  end_time := " + TO_DATE + ";\n" +
        "  query_length := dbms_undo_adv.longest_query(start_time, end_time); \n" +
        "  ? := query_length;\n" +
        "END; \n";

    // read-only call of dbms_undo_adv.longest_query
    // read-only call of dbms_undo_adv.undo_health
    // read-only call of dbms_undo_adv.undo_advisor
    private final static String undo_analysis_plsql =
        "DECLARE \n" +
        "   instance NUMBER;\n" +
        "BEGIN \n" +
        "  instance := ?;\n" +
        "  ? := dbms_undo_adv.longest_query(); \n" +
        "  ? := dbms_undo_adv.undo_health(?, ?, ?, ?, ?); \n" +
        "  ? := dbms_undo_adv.undo_advisor(instance); \n" +
        "END; \n";

    /**
     * Binds start, end and instance first, then fills the same eight outputs as the plain form.
     * The last output is a single space rather than an undo_advisor result, so getAdvisor returns
     * " " after an interval analysis.
     */
    private final static String undo_analysis_interval_plsql =
        "DECLARE \n" +
        "   start_time DATE;\n" +
        "   end_time DATE;\n" +
        "   instance NUMBER;\n" +
        "BEGIN \n" +
        "  start_time := " + TO_DATE + ";\n" +
        "  end_time := " + TO_DATE + ";\n" +
        "  instance := ?;\n" +
        "  ? := dbms_undo_adv.longest_query(start_time, end_time); \n" +
        "  ? := dbms_undo_adv.undo_health(start_time, end_time, ?, ?, ?, ?, ?); \n" +
        "  ? := ' '; \n" +
        "END; \n";

    // read-only call of dbms_undo_adv.required_retention
    // read-only call of dbms_undo_adv.best_possible_retention
    // read-only call of dbms_undo_adv.required_undo_size
    private final static String undo_advisor_plsql =
        "DECLARE \n" +
        "   required_retention NUMBER;\n" +
        "   best_retention NUMBER;\n" +
        "   retention NUMBER;\n" +
        "   required_undo_size NUMBER;\n" +
        "   required_undo_size_low NUMBER;\n" +
        "BEGIN \n" +
        "  retention := ?;\n" +
        "  required_retention := dbms_undo_adv.required_retention(); \n" +
        "  best_retention := dbms_undo_adv.best_possible_retention(); \n" +
        "  required_undo_size := dbms_undo_adv.required_undo_size(retention); \n" +
        "  required_undo_size_low := dbms_undo_adv.required_undo_size(required_retention); \n" +
        "  ? := required_retention;\n" +
        "  ? := best_retention;\n" +
        "  ? := required_undo_size;\n" +
        "  ? := required_undo_size_low;\n" +
        "END; \n";

    // read-only call of dbms_undo_adv.required_retention
    // read-only call of dbms_undo_adv.best_possible_retention
    // read-only call of dbms_undo_adv.required_undo_size
    private final static String undo_advisor_interval_plsql =
        "DECLARE \n" +
        "   start_time DATE;\n" +
        "   end_time DATE;\n" +
        "   required_retention NUMBER;\n" +
        "   best_retention NUMBER;\n" +
        "   retention NUMBER;\n" +
        "   required_undo_size NUMBER;\n" +
        "   required_undo_size_low NUMBER;\n" +
        "BEGIN \n" +
        "  start_time := " + TO_DATE + ";\n" +
        "  end_time := " + TO_DATE + ";\n" +
        "  retention := ?;\n" +
        "  required_retention := dbms_undo_adv.required_retention(start_time, end_time); \n" +
        "  best_retention := dbms_undo_adv.best_possible_retention(start_time, end_time); \n" +
        "  required_undo_size := dbms_undo_adv.required_undo_size(retention, start_time, end_time); \n" +
        "  required_undo_size_low := dbms_undo_adv.required_undo_size(required_retention); \n" +
        "  ? := required_retention;\n" +
        "  ? := best_retention;\n" +
        "  ? := required_undo_size;\n" +
        "  ? := required_undo_size_low;\n" +
        "END; \n";

    // read-only call of dbms_undo_adv.required_undo_size
    private final static String required_undo_size_plsql =
        "DECLARE \n" +
        "   retention NUMBER;\n" +
        "   required_undo_size NUMBER;\n" +
        "BEGIN \n" +
        "  retention := ?;\n" +
        "  required_undo_size := dbms_undo_adv.required_undo_size(retention); \n" +
        "  ? := required_undo_size;\n" +
        "END; \n";

    // read-only call of dbms_undo_adv.required_undo_size
    private final static String required_undo_size_interval_plsql =
        "DECLARE \n" +
        "   start_time DATE;\n" +
        "   end_time DATE;\n" +
        "   retention NUMBER;\n" +
        "   required_undo_size NUMBER;\n" +
        "BEGIN \n" +
        "  start_time := " + TO_DATE + ";\n" +
        "  end_time := " + TO_DATE + ";\n" +
        "  retention := ?;\n" +
        "  required_undo_size := dbms_undo_adv.required_undo_size(retention, start_time, end_time); \n" +
        "  ? := required_undo_size;\n" +
        "END; \n";

    // array of numeric values
    private final static String typeSql = "CREATE TYPE " + DBMS_UADV_ARR + " AS VARRAY (100) OF NUMBER";

    /**
     * Takes the retention values and an empty result collection as inputs and lets
     * required_undo_size fill the result collection. The filled collection returns through the
     * third placeholder; the status value stays inside the block.
     */
    private final static String required_undo_size_array_plsql =
        "DECLARE \n" +
        "   status NUMBER;\n" +
        "   retentionArray " + DBMS_UADV_ARR + ";\n" +
        "   undoSizeArray " + DBMS_UADV_ARR + ";\n" +
        "BEGIN \n" +
        "  retentionArray := ?;\n" +
        "  undoSizeArray := ?;\n" +
        "  status := dbms_undo_adv.required_undo_size(retentionArray, undoSizeArray); \n" +
        "  ? := undoSizeArray;\n" +
        "END; \n";

    /**
     * Same as the plain array block but with two leading time strings, so the retentions, the
     * empty collection and the output move to placeholders 3, 4 and 5.
     */
    private final static String required_undo_size_array_interval_plsql =
        "DECLARE \n" +
        "   start_time DATE;\n" +
        "   end_time DATE;\n" +
        "   status NUMBER;\n" +
        "   retentionArray " + DBMS_UADV_ARR + ";\n" +
        "   undoSizeArray " + DBMS_UADV_ARR + ";\n" +
        "BEGIN \n" +
        "  start_time := " + TO_DATE + ";\n" +
        "  end_time := " + TO_DATE + ";\n" +
        "  retentionArray := ?;\n" +
        "  undoSizeArray := ?;\n" +
        "  status := dbms_undo_adv.required_undo_size(retentionArray, undoSizeArray, start_time, end_time); \n" +
        "  ? := undoSizeArray;\n" +
        "END; \n";

    /**
     * Joins history rows from dba_hist_undostat with current v$undostat rows. UNION drops rows
     * that are identical in both sources, and the result is ordered by begin_time, the first
     * column.
     */
    private final static String undo_usage_sql =
        "SELECT begin_time, undoblks, activeblks, unexpiredblks, expiredblks, maxquerylen, TUNED_UNDORETENTION \n" +
        "FROM dba_hist_undostat UNION SELECT begin_time, undoblks, activeblks, unexpiredblks, expiredblks, maxquerylen, TUNED_UNDORETENTION \n" +
        "FROM v$undostat \n" +
        "ORDER BY 1 \n";

    /**
     * Each half of the UNION has its own start and end filter, so the statement has four
     * placeholders and the same pair of times is bound twice. A row is kept only when it begins at
     * or after the start and ends at or before the end.
     */
    private final static String undo_usage_interval_sql =
        "SELECT begin_time, undoblks, activeblks, unexpiredblks, expiredblks, maxquerylen, TUNED_UNDORETENTION \n" +
        "FROM dba_hist_undostat \n" +
        "WHERE begin_time >= " + TO_DATE + " and \n" +
        "      end_time <= " + TO_DATE + " \n" +
        "UNION " +
        "SELECT begin_time, undoblks, activeblks, unexpiredblks, expiredblks, maxquerylen, TUNED_UNDORETENTION \n" +
        "FROM v$undostat \n" +
        "WHERE begin_time >= " + TO_DATE + " and \n" +
        "      end_time <= " + TO_DATE + " \n" +
        "ORDER BY 1 \n";

    // query the block size of UNDO tablespace
    private final static String block_size_sql =
        "SELECT block_size \n" +
        "FROM sys.dba_tablespaces \n" +
        "WHERE tablespace_name = ? \n";

    // validate that selected time interval is valid
    private final static String validate_interval_sql =
        "SELECT 1 \n" +
        "FROM dual \n" +
        "WHERE " + TO_DATE + " > " + TO_DATE + " \n";

    // turn on automatic undo retention tuning
    private final static String turn_on_auto_tune =
        "ALTER SYSTEM SET UNDO_RETENTION = 0 \n";

    // read-only call of dbms_undo_adv.rbu_migration
    private final static String rbu_migration_plsql =
        "DECLARE \n" +
        "   required_tbs_size NUMBER;\n" +
        "BEGIN \n" +
        "  required_tbs_size := dbms_undo_adv.rbu_migration(); \n" +
        "  ? := required_tbs_size;\n" +
        "END; \n";

    // read-only call of dbms_undo_adv.rbu_migration
    private final static String rbu_migration_interval_plsql =
        "DECLARE \n" +
        "   start_time DATE;\n" +
        "   end_time DATE;\n" +
        "   required_tbs_size NUMBER;\n" +
        "BEGIN \n" +
        "  start_time := " + TO_DATE + ";\n" +
        "  end_time := " + TO_DATE + ";\n" +
        "  required_tbs_size := dbms_undo_adv.rbu_migration(start_time, end_time); \n" +
        "  ? := required_tbs_size;\n" +
        "END; \n";

    // get information about UNDO tablespces
    private final static String undo_tablespaces_sql =
        "SELECT d.tablespace_name, d.status, d.extent_management, d.RETENTION, a.AUTO_EXTENSIBLE, a.mb \n" +
        "FROM sys.dba_tablespaces d, (select tablespace_name, decode(sum(decode(AUTOEXTENSIBLE, 'NO', 0, 1)), 0, 'NO', 'YES') AUTO_EXTENSIBLE, sum(bytes)/1024/1024 mb from dba_data_files group by tablespace_name) a \n" +
        "WHERE d.tablespace_name = a.tablespace_name(+) AND d.contents = 'UNDO' AND d.tablespace_name = UPPER(d.tablespace_name)\n";

    // get size of a tablespace
    private final static String tablespace_size_sql =
        "SELECT sum(bytes)/1024/1024 \n" +
        "FROM sys.dba_data_files \n" +
        "WHERE tablespace_name = ? \n";

    // get undo generation rates
    private final static String undo_generation_rates_sql =
        "SELECT avg(undoblks), max(undoblks), max(TUNED_UNDORETENTION) \n" +
        "FROM (SELECT begin_time, undoblks, TUNED_UNDORETENTION FROM v$undostat " +
        "UNION SELECT begin_time, undoblks, TUNED_UNDORETENTION FROM " +
        "FROM dba_hist_undostat";

    // get autotuned retention
    private final static String autotuned_retention_sql =
        "SELECT tuned_undoretention \n" +
        "FROM v$undostat \n" +
        "WHERE begin_time = (select max(begin_time) from v$undostat) \n";

    // get autotuned retention for time interval
    private final static String autotuned_retention_interval_sql =
        "select begin_time, maxquerylen, tuned_undoretention from v$undostat " +
        "WHERE begin_time >= " + TO_DATE + " and \n" +
        "      end_time <= " + TO_DATE + " \n" +
        "ORDER BY 1 \n";

    // get undo generation rates for time interval
    private final static String undo_generation_rates_interval_sql =
        "SELECT avg(undoblks), max(undoblks), max(TUNED_UNDORETENTION), max(SSOLDERRCNT) \n" +
        "FROM v$undostat \n" +
        "WHERE begin_time >= " + TO_DATE + " and \n" +
        "      end_time <= " + TO_DATE + " \n";

    // count the grants of role 'DBA' to a user
    private final static String dba_role_granted_sql =
        "SELECT count(*) \n" +
        "FROM sys.dba_role_privs \n" +
        "WHERE granted_role = 'DBA' and grantee = ? \n";

    // attributes

    // for internal use only
    private Vector sqllist = null;

    /** the DB connection */
    private EMConnection m_emConn = null;

    /** if the DB is in auto undo management mode */
    private boolean m_autoUndoManagement = false;

    /** the instance selected  */
    private int m_instance = 0;

    /**
     * Database id recorded by initUndoManagement.
     */
    private long m_dbid = 0;

    /** undo tablespace being used */
    private String m_undoTableSpace = "";

    /** undo tablespace size being used (in MB) */
    private long m_undoTableSpaceSize = 0;

    /** current undo retention */
    private long m_undoRetention = 0;

    /** if undo tablespace is auto-extensible */
    private boolean m_undoTbsAutoExtend = false;

    /** if retention guarantee applies */
    private boolean m_retentionGuarantee = false;

    /** undo retention auto tuning */
    private boolean m_undo_autotune = true;

    /**
     * Longest query length from dbms_undo_adv.longest_query, taken from the first output of the
     * analysis block in initAnalysis.
     */
    private long m_longestQuery = 0;

    /** necessary retention (in seconds) for the user's queries */
    private long m_requiredRetention = 0;

    /** the best possible retention if the tablespace was set to autoextensible */
    private long m_bestRetention = 0;

    /** the low threshold for the required size */
    private long m_reqTblLowThreshold = 0;

    /** Maximum auto-tuned undo retention time (in seconds) */
    private long m_maximumAutoTuned = 0;

    /** The utilized undo tablespace size assuming autoextend is on and fully extended */
    private long m_undoSizeMaximumAutoTuned = 0;

    /** undo tablespace size needed to support the retention */
    private long m_requiredUndoSize = 0;

    /** analysis */

    /** if the undo subsystem is healthy */
    private boolean m_healthy = false;

    /** Indicate what information the advisor tries to recommend
     * 0 - there is no recommendation
     * 1 - tablespace size needs to be increased
     * 2 - retention needs to changed
     * 3 - both tablespace size and retention needs to changed 
     */
    private int m_healthIndicator = -1;

    /** description of the problem detected */
    private String m_problem = "";

    /** description of the detected problem's recommendation */
    private String m_recommendation = "";

    /** an explanation of the rationale for the recommendation */
    private String m_rationale = "";

    /** recommended undo retention */
    private long m_recommendedRetention = 0;

    /** undo tablespace size recommended */
    private long m_recommendedTbsSize = 0;

    /** total # of snapshot too old errors */
    private long m_snapshotErrorCount = 0;

    /** advisor */
    private String m_advisor = "";

    /** undo usage */

    /** Array list with undo tablespace usage within the time interval */
    private ArrayList m_undoUsage = null;
    /**
     * Result list of the auto-tuning query in executeQuery's layout. Its columns depend on the
     * case: without an interval it holds only tuned_undoretention for the newest v$undostat row;
     * with an interval it holds begin_time, maxquerylen and tuned_undoretention for every row in
     * range.
     */
    private ArrayList m_undoAutoTuning = null;

    /** undo tablespace block size */
    private long m_blockSize = 0;

    /** the average rate of undo block utilization in the observed time interval */
    private double m_average_undo_rate = 0.0;

    /** the maximum rate of undo block utilization in the observed time interval */
    private long m_max_undo_rate = 0;

    /** whether there is no snapshot data in the repository */
    private boolean m_noDataAvailable = true;

    // the latest tuned retention from V$UNDOSTAT
    private long m_autotuned_retention = 0;

    /**
     * Interval start in client time, as a DATE_FORMAT string. When it and m_endTime are both
     * non-null, getRequiredUndoSize, getRequiredUndoSizeArray and initRbuMigration choose their
     * interval SQL, but the values they bind come from getServerStartTime and getServerEndTime.
     */
    private String m_startTime = null;
    /**
     * Partner of m_startTime; both must be non-null for the interval forms to be chosen.
     */
    private String m_endTime = null;
    /**
     * Source of the interval bounds read by getServerStartTime and getServerEndTime. It must be
     * set, by the Locale constructor or by setTimeInterval, before any method that binds server
     * times.
     */
    private TimeInterval m_interval = null;

    // start and end time in server's time
    private String m_startTime_server = null;
    /**
     * Together with m_startTime_server, these are the cached server-time strings. They are built
     * on first use, cleared by setTimeInterval, and keep whatever m_deltaTime held when they were
     * first built.
     */
    private String m_endTime_server = null;

    // target time zone
    private String m_target_timezone = null;

    // tablespace size for automatic undo management migration
    private long m_tbsSizeMigratoin = 0;

	// time difference between client and DB
    private long m_deltaTime = 0;


    /**
     * Constructor
     */

    public UndoAdvisoryBean(Locale local) {
        // The interval is built from the locale and the argument 2. Its date and time strings are
        // then joined with a space and rewritten in DATE_FORMAT so that they can be bound to
        // TO_DATE.
        m_interval = new TimeInterval(local, 2);
        m_startTime = m_interval.getStartDate() + " " + m_interval.getStartTime();
        m_startTime = getDateTimeStringWithoutLocale(local, m_startTime);
        m_endTime = m_interval.getEndDate() + " " + m_interval.getEndTime();
        m_endTime = getDateTimeStringWithoutLocale(local, m_endTime);
    }

    /**
     * Constructor
     */

    public UndoAdvisoryBean(Vector sql) {
        // Stores only the vector returned by getSqlList. No connection or interval is set here, so
        // setEMConnection and setTimeInterval are needed before any database call.
        sqllist = sql;
    }

    /**
     * Constructor
     */

    public UndoAdvisoryBean(EMConnection connection) {
        // Sets only the connection. m_interval stays null, so setTimeInterval must be called
        // before any method that binds server times.
        setEMConnection(connection);
    }

    /**
     * Re-renders a locale SHORT date and time string in DATE_FORMAT. On a parse failure the input
     * comes back unchanged and is logged, so it may not match the TO_DATE mask.
     */
    private static String getDateTimeStringWithoutLocale(Locale local, String time) {

        DateFormat df = getDateTimeFormat(local);
        Date date = null;

        try {
            date = df.parse(time);
        }
        catch (ParseException e) {
            m_logger.error("UndoAdvisoryBean.getDateTimeStringWithoutLocale(): ParseException: " + e);
            return time;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);

        return sdf.format(date);
    }

    /**
     * The locale's SHORT date and SHORT time joined by a space, the form the interval's date and
     * time are printed in and joined (the locale's own date-time form may differ, e.g. by a comma).
     */
    private static DateFormat getDateTimeFormat(Locale local) {
        // The casts throw ClassCastException if either DateFormat factory returns something other
        // than a SimpleDateFormat.
        return new SimpleDateFormat(((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, local)).toPattern()
            + " " + ((SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.SHORT, local)).toPattern(), local);
    }

    /**
     * Returns null when the string does not parse in the locale's SHORT date and time form.
     */
    private static Date getDate(Locale local, String time) {

        DateFormat df = getDateTimeFormat(local);
        Date date = null;

        try {
            date = df.parse(time);
        }
        catch (ParseException e) {
            m_logger.error("UndoAdvisoryBean.getDate(): ParseException: " + e);
        }

        // Callers receive null for text that does not match the SHORT date-and-time pattern and
        // must check for it.
        return date;
    }

    /**
     * Subtracts one hour with calendar arithmetic in the locale's calendar, so a day boundary is
     * crossed correctly: 00:30 becomes 23:30 of the previous day.
     */
    private static Date getDateOneHourBefore(Date date, Locale local) {
        GregorianCalendar gc = new GregorianCalendar(local);
        gc.setTime(date);
        gc.add(gc.HOUR_OF_DAY, -1);
        return gc.getTime();
    }

    /**
     * Formats only the date part, in the locale's SHORT style. getLastOneHourInterval passes this
     * to setStartDate and setEndDate.
     */
    private static String getDateStringWithLocale(Locale local, Date date) {
        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, local);

        return df.format(date);
    }

    /**
     * Formats only the time part, in the locale's SHORT style, for setStartTime and setEndTime.
     */
    private static String getTimeStringWithLocale(Locale local, Date date) {
        DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT, local);
        return df.format(date);
    }

    /**
     * This method returns the sqllist
     * @return The sql list
     */
    public Vector getSqlList() {
        // Created lazily, so callers always get a non-null vector, and the same vector on every
        // later call.
        if (sqllist == null) {
            sqllist = new Vector();
        }
        return sqllist;
    }

    /**
     * For internal use only
     */
    public boolean isLaunchExecuteSQLRendered() {
        // Always returns false, whatever the state of the bean.
        return false;
    }

    /**
     * Queries for all undo management and statistics information
     *
     */

    public void initUndoManagement(int instance, long dbid)
      throws SQLException {
        // set delta time between client and DB in m_deltaTime
        setDeltaTime();
        
        // setDeltaTime must run before initAnalysis below. The server time strings are cached on
        // first use, so an offset measured after that would not reach them.
        m_instance = instance;
        m_dbid = dbid;

        // get undo management information
        initUndoManagementInfo();
        // Fills m_undoTableSpace, which initUndoUsage later binds for the block-size query, so
        // initUndoManagement has to run before initUndoUsage.
        initUndoInfo();
        initUndoAutotune();

        // analysis - get advisor's recommendation using PL/SQL
        initAnalysis(getServerStartTime(), getServerEndTime(), instance);
    }

    /**
     * Re-runs the health analysis for the stored instance over the current interval. It relies on
     * initUndoManagement having set m_instance and m_deltaTime.
     */
    public void initAnalysis()
        throws SQLException {
        initAnalysis(getServerStartTime(), getServerEndTime(), m_instance);
    }

    /**
     * Computes required and best retention and the matching undo sizes for the given retention
     * over the current interval. Read the results through getRequiredRetention, getBestRetention,
     * getRequiredUndoSize and getRequiredUndoSizeLowThreshold.
     */
    public void initUndoAdvisor(long retention)
        throws SQLException {
        initAdvisor(getServerStartTime(), getServerEndTime(), retention);
    }

    /**
     * The block size comes first because it needs m_undoTableSpace from initUndoInfo. The
     * generation-rate step may make an extra call through getRequiredUndoSize. The last step reads
     * only the newest v$undostat row, whatever the interval.
     */
    public void initUndoUsage()
        throws SQLException {
        // get undo tablespace usage history
        initUndoTablespaceBlockSize();
        initUndoUsageData(getServerStartTime(), getServerEndTime());
        initUndoGenerationRates(getServerStartTime(), getServerEndTime());
        initUndoAutoTuningData(getServerStartTime(), getServerEndTime());
        initAutotunedRetention();
    }

    /**
     * Callable statements cast this connection to OracleConnection, so the object passed in must
     * also be an OracleConnection.
     */
    public void setEMConnection(EMConnection connection) {
        m_emConn = connection;
    }

    /**
     * Queries undo_management parameter to determine if automatic undo management is being used
     */

    private void initUndoManagementInfo()
        throws SQLException {

        // The comparison ignores case, so "auto" and "AUTO" both count; any other value leaves
        // automatic undo management off.
        m_autoUndoManagement = m_emConn.getDatabaseParameter("undo_management").equalsIgnoreCase("AUTO");

        if (m_logger.isEnabledFor(Priority.DEBUG)) {
            m_logger.debug("UndoAdvisoryBean.initUndoManagementInfo(): m_autoUndoManagement: " + m_autoUndoManagement);
        }

        PreparedStatement stmt = null;
        ResultSet result = null;
        long retention_parameter = -1;

        try {
            stmt = m_emConn.prepareStatement(undo_retention_init_parameter_sql);
            result = stmt.executeQuery();

            while (result.next()) {
                retention_parameter = result.getLong(1);
            }

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.initUndoManagementInfo(): retention_parameter: " + retention_parameter);
            }
        }
        catch (SQLException e) {
            m_logger.error("UndoAdvisoryBean.initUndoManagementInfo(): SQLException: " + e);
            // The error is logged and rethrown so callers still see the failure, and the finally
            // block closes the statement and result set in both cases.
            throw e;
        }
        finally {
            try {
                JDBCUtil.close(stmt, result);
            }
            catch (Exception e) {}
        }

    }

    /**
     * Gets auto undo management attribute
     */

    public boolean isAutoUndoManagement() {
        return m_autoUndoManagement;
    }

    /**
     * Gets auto undo tuning retention attribute
     */

    public boolean isAutoTuneRetention() {
        return m_undo_autotune;
    }

    /**
     * Runs dbms_undo_adv.undo_info through an anonymous block that turns the two BOOLEAN outputs
     * into 0 or 1, because the JDBC types registered here cannot carry a PL/SQL BOOLEAN. The size
     * the procedure reports is then replaced by a sum over dba_data_files.
     */
    public void initUndoInfo()
        throws SQLException {

        OracleCallableStatement stmt = null;

        try {
            stmt = (OracleCallableStatement) ((OracleConnection)m_emConn).prepareCall(undo_info_plsql);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug("UndoAdvisoryBean.initUndoInfo(): plsql: \n" + undo_info_plsql);
            }

            stmt.clearParameters();

            // Output positions follow the block's placeholders: 1 tablespace name, 2 size, 3
            // retention, 4 auto-extend flag, 5 retention-guarantee flag. The block takes no
            // inputs.
            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.registerOutParameter(2, Types.NUMERIC);
            stmt.registerOutParameter(3, Types.NUMERIC);
            stmt.registerOutParameter(4, Types.INTEGER);
            stmt.registerOutParameter(5, Types.INTEGER);

            // The boolean from execute only tells whether a result set came back, which an
            // anonymous block does not produce, so it is only logged.
            boolean ignore = stmt.execute();

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.initUndoInfo(): ignore: " + ignore);
            }

            m_undoTableSpace = stmt.getString(1);
            m_undoTableSpaceSize = stmt.getLong(2);
            m_undoRetention = stmt.getLong(3);

            // Both flags are reset before reading, so any value other than 1 leaves them false.
            m_undoTbsAutoExtend = false;
            m_retentionGuarantee = false;

            if (stmt.getInt(4) == 1) {
                m_undoTbsAutoExtend = true;
            }

            if (stmt.getInt(5) == 1) {
                m_retentionGuarantee = true;
            }


            // The procedure's size is used only when the MB sum does not parse as a long, for
            // example a fractional sum like 100.5. When no data file row matches, the sum is null
            // and the result is -1.
            m_undoTableSpaceSize = getTablespaceSize(m_undoTableSpace, m_undoTableSpaceSize);
            
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.initUndoInfo(): m_undoTableSpace: " + m_undoTableSpace);
                m_logger.debug("UndoAdvisoryBean.initUndoInfo(): m_undoTableSpaceSize: " + m_undoTableSpaceSize);
                m_logger.debug("UndoAdvisoryBean.initUndoInfo(): m_undoRetention: " + m_undoRetention);
                m_logger.debug("UndoAdvisoryBean.initUndoInfo(): m_undoTbsAutoExtend: " + m_undoTbsAutoExtend);
                m_logger.debug("UndoAdvisoryBean.initUndoInfo(): m_retentionGuarantee: " + m_retentionGuarantee);
            }
        }
        catch (SQLException e) {
            m_logger.error("UndoAdvisoryBean.initUndoInfo(): SQLException: " + e);
            throw e;
        }
        finally {
            try {
                JDBCUtil.close(stmt);
            }
            catch (Exception e) {}
        }

    }

    /**
     * Any result other than 0 counts as auto-tuning on. The field keeps its default of true until
     * this method runs.
     */
    private void initUndoAutotune()
        throws SQLException {

        OracleCallableStatement stmt = null;

        try {
            stmt = (OracleCallableStatement) ((OracleConnection)m_emConn).prepareCall(undo_autotune_plsql);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug("UndoAdvisoryBean.initUndoAutotune(): plsql: \n" + undo_autotune_plsql);
            }

            stmt.clearParameters();

            stmt.registerOutParameter(1, Types.INTEGER);

            boolean ignore = stmt.execute();

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.initUndoAutotune(): ignore: " + ignore);
            }

            m_undo_autotune = true;

            if (stmt.getInt(1) == 0) {
                m_undo_autotune = false;
            }

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.initUndoAutotune(): m_undo_autotune: " + m_undo_autotune);
            }
        }
        catch (SQLException e) {
            m_logger.error("UndoAdvisoryBean.initUndoAutotune(): SQLException: " + e);
            throw e;
        }
        finally {
            try {
                JDBCUtil.close(stmt);
            }
            catch (Exception e) {}
        }
    }

    public String getUndoTableSpace() {
        return m_undoTableSpace;
    }

    public long getUndoTableSpaceSize() {
        return m_undoTableSpaceSize;
    }

    public boolean getUndoTbsAutoExtend() {
        return m_undoTbsAutoExtend;
    }

    public long getUndoRetention() {
        return m_undoRetention;
    }

    public boolean getRetentionGuarantee() {
        return m_retentionGuarantee;
    }

    /**
     * Uses the interval block only when both times are non-null. In that case the output
     * placeholder moves from position 1 to position 3, after the two time strings.
     */
    private void initLongestQuery(String startTime, String endTime)
        throws SQLException {

        OracleCallableStatement stmt = null;

        try {
            String plsql = longest_query_plsql;

            if (startTime != null && endTime != null) {
                plsql = longest_query_interval_plsql;
            }

            stmt = (OracleCallableStatement) ((OracleConnection)m_emConn).prepareCall(plsql);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug("UndoAdvisoryBean.initLongestQuery(): plsql: \n" + plsql);
            }

            stmt.clearParameters();

            int index = 0;

            if (startTime != null && endTime != null) {
                index++;
                stmt.setString(index, startTime);
                index++;
                stmt.setString(index, endTime);
            }

            index++;
            stmt.registerOutParameter(index, Types.NUMERIC);

            boolean ignore = stmt.execute();

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.initLongestQuery(): ignore: " + ignore);
            }

            m_longestQuery = stmt.getLong(1);

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.initLongestQuery(): m_longestQuery: " + m_longestQuery);
            }
        }
        catch (SQLException e) {
            m_logger.error("UndoAdvisoryBean.initLongestQuery(): SQLException: " + e);
            throw e;
        }
        finally {
            try {
                JDBCUtil.close(stmt);
            }
            catch (Exception e) {}
        }
    }

    public long getLongestQuery() {
        return m_longestQuery;
    }

    /**
     * Runs longest_query, undo_health and undo_advisor in one round-trip. The instance is bound
     * after the optional start and end strings. Eight outputs are then registered in block order:
     * longest query, health indicator, problem, recommendation, rationale, recommended retention,
     * recommended size and advisor text.
     */
    private void initAnalysis(String startTime, String endTime, int instance)
        throws SQLException {

        OracleCallableStatement stmt = null;

        try {
            String plsql = undo_analysis_plsql;

            if (startTime != null && endTime != null) {
                plsql = undo_analysis_interval_plsql;
            }

            stmt = (OracleCallableStatement) ((OracleConnection)m_emConn).prepareCall(plsql);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug("UndoAdvisoryBean.initAnalysis(): plsql: \n" + plsql);
                m_logger.debug("UndoAdvisoryBean.initAnalysis(): given instance: \n" + instance);
            }

            stmt.clearParameters();

            int index = 0;
            // outIndex points one slot before the first output: 1 in the plain form, 3 in the
            // interval form. It is incremented before every read, so the reads cover positions 2
            // to 9, or 4 to 11, the same slots registered below.
            int outIndex = 1;

            if (startTime != null && endTime != null) {
                index++;
                stmt.setString(index, startTime);
                index++;
                stmt.setString(index, endTime);
                outIndex += 2;
            }

            index++;
            // The instance lands at position 1 in the plain form or position 3 in the interval
            // form; the block copies it into its own variable for undo_advisor.
            stmt.setInt(index, instance);
            index++;
            stmt.registerOutParameter(index, Types.NUMERIC);
            index++;
            stmt.registerOutParameter(index, Types.NUMERIC);
            index++;
            stmt.registerOutParameter(index, Types.VARCHAR);
            index++;
            stmt.registerOutParameter(index, Types.VARCHAR);
            index++;
            stmt.registerOutParameter(index, Types.VARCHAR);
            index++;
            stmt.registerOutParameter(index, Types.NUMERIC);
            index++;
            stmt.registerOutParameter(index, Types.NUMERIC);
            index++;
            stmt.registerOutParameter(index, Types.VARCHAR);

            boolean ignore = stmt.execute();

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.initAnalysis(): ignore: " + ignore);
            }

            // The first read is the longest query, at position 2, or 4 with an interval.
            outIndex++;
            m_longestQuery = stmt.getLong(outIndex);
            outIndex++;
            m_healthIndicator = stmt.getInt(outIndex);
            
            // m_healthy is assigned only here and is true only for indicator 0.
            m_healthy = (m_healthIndicator == 0);
            outIndex++;
            m_problem = stmt.getString(outIndex);

            outIndex++;
            m_recommendation = stmt.getString(outIndex);

            outIndex++;
            m_rationale = stmt.getString(outIndex);

            outIndex++;
            m_recommendedRetention = stmt.getLong(outIndex);

            outIndex++;
            m_recommendedTbsSize = stmt.getLong(outIndex);

            outIndex++;
            m_advisor = stmt.getString(outIndex);
            
            // Recommended retention is kept only for indicators 2 and 3, and recommended size only
            // for 1 and 3. With indicator 1 the retention reads 0 while the size keeps the
            // advisor's value; indicator 0 zeroes both.
            if ((m_healthIndicator != 2)
             && (m_healthIndicator != 3)) {
                m_recommendedRetention = 0;
            }
            
            if ((m_healthIndicator != 1)
             && (m_healthIndicator != 3)) {
                m_recommendedTbsSize = 0;
            }
            

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.initAnalysis(): m_longestQuery: " + m_longestQuery);
                m_logger.debug("UndoAdvisoryBean.initAnalysis(): m_healthIndicator: " + m_healthIndicator);
                m_logger.debug("UndoAdvisoryBean.initAnalysis(): m_healthy: " + m_healthy);
                m_logger.debug("UndoAdvisoryBean.initAnalysis(): m_problem: " + m_problem);
                m_logger.debug("UndoAdvisoryBean.initAnalysis(): m_recommendation: " + m_recommendation);
                m_logger.debug("UndoAdvisoryBean.initAnalysis(): m_rationale: " + m_rationale);
                m_logger.debug("UndoAdvisoryBean.initAnalysis(): m_recommendedRetention: " + m_recommendedRetention);
                m_logger.debug("UndoAdvisoryBean.initAnalysis(): m_recommendedTbsSize: " + m_recommendedTbsSize);
                m_logger.debug("UndoAdvisoryBean.initAnalysis(): m_advisor: " + m_advisor);
            }


        }
        catch (SQLException e) {
            m_logger.error("UndoAdvisoryBean.initAnalysis(): SQLException: " + e);
            throw e;
        }
        finally {
            try {
                JDBCUtil.close(stmt);
            }
            catch (Exception e) {}
        }
    }

    /**
     * -1 until initAnalysis runs; after that, whatever undo_health returned.
     */
    public int getHealthIndicator() {
        return m_healthIndicator;
    }

    public boolean isHealthy() {
        return m_healthy;
    }

    public String getProblem() {
        return m_problem;
    }

    public String getRecommendation() {
        return m_recommendation;
    }

    public String getRationale() {
        return m_rationale;
    }

    public long getRecommendedRetention() {
        return m_recommendedRetention;
    }

    public long getRecommendedTbsSize() {
        return m_recommendedTbsSize;
    }

    /**
     * Set by initUndoGenerationRates from max(SSOLDERRCNT) over the interval, and reset to 0 on
     * each run.
     */
    public long getSnapshotErrorCount() {
        return m_snapshotErrorCount;
    }

    public String getAdvisor() {
        return m_advisor;
    }

    /**
     * Binds the retention after the optional times and registers four NUMERIC outputs in block
     * order. The low threshold is required_undo_size for the required retention itself, evaluated
     * without the interval even in the interval form.
     */
    private void initAdvisor(String startTime, String endTime, long retention)
        throws SQLException {

        OracleCallableStatement stmt = null;

        try {
            String plsql = undo_advisor_plsql;

            if (startTime != null && endTime != null) {
                plsql = undo_advisor_interval_plsql;
            }

            stmt = (OracleCallableStatement) ((OracleConnection)m_emConn).prepareCall(plsql);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug("UndoAdvisoryBean.initAdvisor(): plsql: \n" + plsql);
                m_logger.debug("UndoAdvisoryBean.initAdvisor(): given retention: \n" + retention);
            }

            stmt.clearParameters();

            int index = 0;
            // Uses the same outIndex scheme as initAnalysis: reads positions 2 to 5 in the plain
            // form, or 4 to 7 with an interval.
            int outIndex = 1;

            if (startTime != null && endTime != null) {
                index++;
                stmt.setString(index, startTime);
                index++;
                stmt.setString(index, endTime);
                outIndex += 2;
            }

            index++;
            stmt.setLong(index, retention);
            index++;
            stmt.registerOutParameter(index, Types.NUMERIC);
            index++;
            stmt.registerOutParameter(index, Types.NUMERIC);
            index++;
            stmt.registerOutParameter(index, Types.NUMERIC);
            index++;
            stmt.registerOutParameter(index, Types.NUMERIC);

            boolean ignore = stmt.execute();

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.initAdvisor(): ignore: " + ignore);
            }

            outIndex++;
            m_requiredRetention = stmt.getLong(outIndex);
            outIndex++;
            m_bestRetention = stmt.getLong(outIndex);
            outIndex++;
            m_requiredUndoSize = stmt.getLong(outIndex);
            outIndex++;
            m_reqTblLowThreshold = stmt.getLong(outIndex);

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.initAdvisor(): m_requiredRetention: " + m_requiredRetention);
                m_logger.debug("UndoAdvisoryBean.initAdvisor(): m_bestRetention: " + m_bestRetention);
                m_logger.debug("UndoAdvisoryBean.initAdvisor(): m_requiredUndoSize: " + m_requiredUndoSize);
            }

        }
        catch (SQLException e) {
            m_logger.error("UndoAdvisoryBean.initAdvisor(): SQLException: " + e);
            throw e;
        }
        finally {
            try {
                JDBCUtil.close(stmt);
            }
            catch (Exception e) {}
        }
    }

    /**
     * Unlike initAdvisor, this chooses its form from m_startTime and m_endTime rather than from
     * arguments, while the bound strings come from getServerStartTime and getServerEndTime. The
     * output is at position 2, or 4 with the interval.
     */
    public long getRequiredUndoSize(long retention)
        throws SQLException {

        OracleCallableStatement stmt = null;
        long undo_size = 0;

        try {
            String plsql = required_undo_size_plsql;

            if (m_startTime != null && m_endTime != null) {
                plsql = required_undo_size_interval_plsql;
            }

            stmt = (OracleCallableStatement) ((OracleConnection)m_emConn).prepareCall(plsql);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug("UndoAdvisoryBean.getRequiredUndoSize(): plsql: \n" + plsql);
                m_logger.debug("UndoAdvisoryBean.getRequiredUndoSize(): given retention: \n" + retention);
            }

            stmt.clearParameters();

            int index = 0;
            int outIndex = 1;

            if (m_startTime != null && m_endTime != null) {
                index++;
                stmt.setString(index, getServerStartTime());
                index++;
                stmt.setString(index, getServerEndTime());
                outIndex += 2;
            }

            index++;
            stmt.setLong(index, retention);
            index++;
            stmt.registerOutParameter(index, Types.NUMERIC);

            boolean ignore = stmt.execute();

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.getRequiredUndoSize(): ignore: " + ignore);
            }

            outIndex++;
            undo_size = stmt.getLong(outIndex);

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.getRequiredUndoSize(): undo_size: " + undo_size);
            }
        }
        catch (SQLException e) {
            m_logger.error("UndoAdvisoryBean.getRequiredUndoSize(): SQLException: " + e);
            throw e;
        }
        finally {
            try {
                JDBCUtil.close(stmt);
            }
            catch (Exception e) {}
        }

        return undo_size;
    }

    public long getRequiredRetention() {
        return m_requiredRetention;
    }

    public long getRequiredUndoSizeLowThreshold() {
        return m_reqTblLowThreshold;
    }

    /**
     * Filled by initUndoGenerationRates with the required size for the largest tuned retention
     * observed; stays 0 when that retention is null.
     */
    public long getRequiredUndoSizeMaximumAutoTuned() {
        return m_undoSizeMaximumAutoTuned;
    }

    /**
     * Largest TUNED_UNDORETENTION among the rows observed by initUndoGenerationRates; 0 when there
     * are none.
     */
    public long getMaximumAutoTuned() {
        return m_maximumAutoTuned;
    }

    public long getBestRetention() {
        return m_bestRetention;
    }

    public long getRequiredUndoSize() {
        return m_requiredUndoSize;
    }

    /**
     * Sends all retentions in one call and returns one size per element of the collection the
     * procedure fills. The retentions go out as BigDecimal elements of DBMS_UADV_ARR, followed by
     * an empty collection of the same type. The filled collection comes back through the last
     * placeholder, at 3, or 5 with an interval.
     */
    public long[] getRequiredUndoSizeArray(long[] retentions)
        throws SQLException {

        OracleCallableStatement stmt = null;
        long[] undo_sizes = null;

        try {
            String plsql = required_undo_size_array_plsql;

            if (m_startTime != null && m_endTime != null) {
                plsql = required_undo_size_array_interval_plsql;
            }

            stmt = (OracleCallableStatement) ((OracleConnection)m_emConn).prepareCall(plsql);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug("UndoAdvisoryBean.getRequiredUndoSizeArray(): plsql: \n" + plsql);
                m_logger.debug("UndoAdvisoryBean.getRequiredUndoSizeArray(): number of retentions: \n" + retentions.length);

                for (int i = 0; i < retentions.length; i++) {
                    m_logger.debug("UndoAdvisoryBean.getRequiredUndoSizeArray(): retention " + i + ": " + retentions[i]);
                }
            }

            stmt.clearParameters();

            int index = 0;
            // Starts at 2 because two array inputs come before the output. The increment before
            // the read lands on 3, or on 5 after the two time strings.
            int outIndex = 2;

            if (m_startTime != null && m_endTime != null) {
                index++;
                stmt.setString(index, getServerStartTime());
                index++;
                stmt.setString(index, getServerEndTime());
                outIndex += 2;
            }

            // Array values are built against the driver's underlying OracleConnection returned by
            // getUnWrappedConnection, not against the wrapper.
            OracleConnection unWrappedConnection = m_emConn.getUnWrappedConnection();
            
            index++;
            JDBCUtil.setArray(unWrappedConnection, stmt, index, DBMS_UADV_ARR, toBigDecArray(retentions));
            
            // An empty array fills the second input slot. The procedure's output is read back from
            // the registered output, not from this bind.
            long[] undo_size_array = new long[0];

            unWrappedConnection = m_emConn.getUnWrappedConnection();

            index++;
            JDBCUtil.setArray(unWrappedConnection, stmt, index, DBMS_UADV_ARR, toBigDecArray(undo_size_array));
            index++;
            // An array output needs the SQL type name as well as Types.ARRAY so the driver can map
            // the collection.
            stmt.registerOutParameter(index, Types.ARRAY, DBMS_UADV_ARR);

            boolean ignore = stmt.execute();

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.getRequiredUndoSizeArray(): ignore: " + ignore);
            }

            outIndex++;

            ARRAY array = stmt.getARRAY(outIndex);
            // NUMBER elements arrive as BigDecimal, so the cast holds for a numeric collection.
            // Each element is narrowed with longValue, which drops any fraction: 1048576.9 becomes
            // 1048576.
            BigDecimal[] undoSizeArray = (BigDecimal[])array.getArray();

            undo_sizes = new long[undoSizeArray.length];

            for (int i = 0; i < undoSizeArray.length; i++) {
                undo_sizes[i] = undoSizeArray[i].longValue();
            }

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                for (int i = 0; i < undoSizeArray.length; i++) {
                    m_logger.debug("UndoAdvisoryBean.getRequiredUndoSizeArray(): tbs size " + i + ": " + undo_sizes[i]);
                }
            }
        }
        catch (SQLException e) {
            m_logger.error("UndoAdvisoryBean.getRequiredUndoSizeArray(): SQLException: " + e);
            throw e;
        }
        finally {
            try {
                JDBCUtil.close(stmt);
            }
            catch (Exception e) {}
        }

        return undo_sizes;
    }



    /**
     * Converts element by element. An empty input gives an empty array, which is how the empty
     * result collection is sent.
     */
    private BigDecimal[] toBigDecArray(long[] arr) {
        BigDecimal[] bdarr = new BigDecimal[arr.length];
        for (int i = 0; i < arr.length; i++) {
            bdarr[i] = new BigDecimal(arr[i]);
        }
        return bdarr;
    }

    /**
     * Runs a query with string binds and returns an ArrayList: index 0 holds an empty list name, 1
     * the column names, 2 the type codes, and from RESULT_ARRAYLIST_OFFSET on, one String[] per
     * row. An empty result gives a list of exactly three entries. Returns null without querying
     * when the connection or the SQL is null.
     */
    public static ArrayList executeQuery(EMConnection conn, String sql, String[] bindingVariables)
        throws SQLException {
        if (conn == null) {
            m_logger.error("UndoAdvisoryBean.executeQuery(): Trace info - Connection is not established.");
            return null;
        }
        if (sql == null) {
            m_logger.error("UndoAdvisoryBean.executeQuery(): Trace info - sql is either empty or an invalid object.");
            return null;
        }

        PreparedStatement stmt = null;
        ResultSet result = null;
        ResultSetMetaData metadata = null;
        ArrayList rows = new ArrayList();
        String columnNames[] = null;
        int columnTypes[] = null;

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("UndoAdvisoryBean.executeQuery(): SQL: " + sql);
        }

        // Run the SQL
        try {
            stmt = conn.prepareStatement(sql);

            if (bindingVariables != null) {
                for (int i = 0; i < bindingVariables.length; i++) {
                    // Every bind is a string, set at 1-based positions in array order. Numeric or
                    // date comparisons depend on the SQL converting the value, as the TO_DATE
                    // wrappers do.
                    stmt.setString(i + 1, bindingVariables[i]);
                }
            }

            result = stmt.executeQuery();
            metadata = result.getMetaData();
            int columnCount = metadata.getColumnCount();

            if (m_logger.isDebugEnabled()) {
                m_logger.debug("UndoAdvisoryBean.executeQuery(): Column count: " + columnCount);
            }

            columnNames = new String[columnCount];
            columnTypes = new int[columnCount];

            // column type codes: 1 for numbers, 2 for dates, 0 for other columns
            for (int i = 0; i < columnCount; i++) {
                columnNames[i] = metadata.getColumnName(i + 1);
                int columnType = metadata.getColumnType(i + 1);

                // Only Types.NUMERIC maps to 1; columns reported as INTEGER, DECIMAL or any other
                // numeric code get 0.
                if (columnType == Types.NUMERIC) {
                    columnTypes[i] = 1;
                }
                else {

                    if (columnType == Types.DATE || columnType == Types.TIMESTAMP) {
                        columnTypes[i] = 2;
                    }
                    else {
                        columnTypes[i] = 0;
                    }
                }
            }

            if (m_logger.isDebugEnabled()) {
                for (int i = 0; i < columnCount; i++) {
                    m_logger.debug("UndoAdvisoryBean.executeQuery(): Column types:" + i + " " + columnTypes[i]);
                }
            }

            // The three header entries must be added in this order, because readers cast entry 1
            // to String[] and entry 2 to int[].
            String listName = "";
            rows.add(listName);
            rows.add(columnNames);
            rows.add(columnTypes);

            String row[] = null;
            int i = 0;

            while (result.next()) {
                row = new String[columnCount];

                for (i = 0; i < columnCount; i++) {
                    // Every value is read as a string, including numbers and dates. SQL NULL
                    // becomes a null element, which callers check before parsing.
                    row[i] = result.getString(i + 1);
                }

                rows.add(row);
            }
        }
        catch (SQLException e) {
            m_logger.error("UndoAdvisoryBean.executeQuery(): SQLException: " + e.getMessage() + " SQL is " + sql);
            throw e;
        }
        finally {
            JDBCUtil.close(stmt, result);
        }

        return rows;
    }

    /**
     * Without an interval, the full history from both sources is read. The result is stored in
     * m_undoUsage in executeQuery's layout.
     */
    private void initUndoUsageData(String startTime, String endTime)
        throws SQLException {

        String sql = undo_usage_sql;
        String[] bindingVariables = null;

        // The same start and end go to the history half (binds 1 and 2) and to the v$undostat half
        // (binds 3 and 4).
        if (startTime != null && endTime != null) {
            sql = undo_usage_interval_sql;
            bindingVariables = new String[4];
            bindingVariables[0] = startTime;
            bindingVariables[1] = endTime;
            bindingVariables[2] = startTime;
            bindingVariables[3] = endTime;
        }

        m_undoUsage = executeQuery(m_emConn, sql, bindingVariables);
    }

    /**
     * The interval form lists every v$undostat row in range with three columns; the plain form
     * reads only the newest row's tuned retention.
     */
    private void initUndoAutoTuningData(String startTime, String endTime)
        throws SQLException {

        String sql = autotuned_retention_sql;
        String[] bindingVariables = null;

        if (startTime != null && endTime != null) {
            sql = autotuned_retention_interval_sql;
            bindingVariables = new String[2];
            bindingVariables[0] = startTime;
            bindingVariables[1] = endTime;
        }

        m_undoAutoTuning = executeQuery(m_emConn, sql, bindingVariables);
    }

    // for internal use only
    public static void dumpList(AbstractList list, boolean hasHeader) {

        if (list == null) {
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.dumpList(): NULL List");
            }

            return;

        }

        // With a header, data rows start at index 3. Without one, every entry is treated as a
        // String[] row.
        int offset = 0;

        if (hasHeader) {
            offset = RESULT_ARRAYLIST_OFFSET;
        }

        // A header list with fewer than three entries is rejected. A list of exactly three entries
        // passes and logs only its header.
        if (list.size() < offset) {
            if (m_logger.isEnabledFor(Priority.ERROR)) {
                m_logger.error("UndoAdvisoryBean.dumpList(): Empty List!");
            }

            return;
        }

        if (hasHeader && m_logger.isEnabledFor(Priority.DEBUG)) {
            String listName = (String)(list.get(0));
            m_logger.debug("UndoAdvisoryBean.dumpList(): list name: " + listName);
        }

        if (m_logger.isEnabledFor(Priority.DEBUG)) {
            if (hasHeader) {
                String[] columnNames = (String[])(list.get(1));

                for (int i = 0; i < columnNames.length; i++) {
                    m_logger.debug("UndoAdvisoryBean.dumpList(): column names " + (i + 1) + " :" + columnNames[i]);
                }

                int[] columnTypes = (int[])(list.get(2));

                for (int i = 0; i < columnTypes.length; i++) {
                    m_logger.debug("UndoAdvisoryBean.dumpList(): column types " + (i + 1) + " :" + columnTypes[i]);
                }
            }

            for (int k = offset; k < list.size(); k++) {
                String row[] = (String[])(list.get(k));

                for (int m = 0; m < row.length; m++) {
                    if (row[m] == null) {
                        // Row labels are the list index minus one, so the first data row of a
                        // header list, at index 3, is logged as row 2.
                        m_logger.debug("UndoAdvisoryBean.dumpList(): row " + (k - 1) + " column " + (m + 1) + " : NULL");
                    }
                    else {
                        m_logger.debug("UndoAdvisoryBean.dumpList(): row " + (k - 1) + " column " + (m + 1) + " :" + row[m]);
                    }
                }
            }
        }

    }

    // for internal use only
    public static void dumpTwoDArray(Object[][] list) {

        if (list == null) {
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.dumpTwoDArray(): NULL List");
            }

            return;

        }

        if (list.length < 1) {
            if (m_logger.isEnabledFor(Priority.ERROR)) {
                m_logger.error("UndoAdvisoryBean.dumpTwoDArray(): Empty List!");
            }

            return;
        }


        if (m_logger.isEnabledFor(Priority.DEBUG)) {
            for (int k = 0; k < list.length; k++) {
                // Each row must really be a String[], or this cast throws. Labels are the index
                // minus one, so row 0 is logged as row -1.
                String row[] = (String[])(list[k]);

                for (int m = 0; m < row.length; m++) {
                    if (row[m] == null) {
                        m_logger.debug("UndoAdvisoryBean.dumpTwoDArray(): row " + (k - 1) + " column " + (m + 1) + " : NULL");
                    }
                    else {
                        m_logger.debug("UndoAdvisoryBean.dumpTwoDArray(): row " + (k - 1) + " column " + (m + 1) + " :" + row[m]);
                    }
                }
            }
        }

    }


    public ArrayList getUndoUsage() {
        return m_undoUsage;
    }

    public ArrayList getUndoRetentionAutoTuning() {
        return m_undoAutoTuning;
    }

    /**
     * Binds m_undoTableSpace, so initUndoInfo must have run first. If no tablespace row matches,
     * m_blockSize keeps its earlier value, which is 0 at first.
     */
    private void initUndoTablespaceBlockSize()
        throws SQLException {

        String[] bindingVariables = new String[1];
        bindingVariables[0] = m_undoTableSpace;

        String[] row = null;

        ArrayList tempList = executeQuery(m_emConn, block_size_sql, bindingVariables);

        if (tempList.size() > RESULT_ARRAYLIST_OFFSET) {
            row = (String[])(tempList.get(RESULT_ARRAYLIST_OFFSET));

            if (row != null && row.length > 0) {
                m_blockSize = Long.parseLong(row[0]);
            }

        }
    }

    public long getBlockSize() {
        return m_blockSize;
    }

    public TimeInterval getTimeInterval() {

        return m_interval;

    }

    /**
     * Rewrites the client-side bounds in DATE_FORMAT and clears the cached server strings, so the
     * next binding rebuilds them from the new interval with the current offset.
     */
    public void setTimeInterval(TimeInterval interval, Locale local) {

        m_interval = interval;

        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);

        m_startTime = sdf.format(m_interval.getBeginInterval(true));
        m_endTime = sdf.format(m_interval.getEndInterval(true));

        m_startTime_server = null;
        m_endTime_server = null;
    }

    /**
     * Makes two checks. A local comparison rejects a begin at or after the end; then the database
     * compares the two DATE_FORMAT strings, which drop milliseconds. With begin 10:00:00.200 and
     * end 10:00:00.700 the local check passes, but both strings read 10:00:00, so no row comes
     * back, flag stays 0 and the result is false.
     */
    public boolean isIntervalValid(TimeInterval interval)
        throws SQLException {

        // end_time should be bigger than begin_time

        String[] bindingVariables = new String[2];

        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);

        if (interval.getBeginInterval(true).compareTo(interval.getEndInterval(true)) >= 0) {
            return false;
        }

        // The end is bound first because the SQL tests first > second, so a row comes back only
        // when the end is later.
        bindingVariables[0] = sdf.format(interval.getEndInterval(true));
        bindingVariables[1] = sdf.format(interval.getBeginInterval(true));

        String[] row = null;
        int flag = 0;

        ArrayList tempList = executeQuery(m_emConn, validate_interval_sql, bindingVariables);

        if (tempList.size() > RESULT_ARRAYLIST_OFFSET) {
            row = (String[])(tempList.get(RESULT_ARRAYLIST_OFFSET));

            if (row != null && row.length > 0) {
                flag = Integer.parseInt(row[0]);
            }
        }

        if (flag == 1) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Builds an interval from one hour before now up to now, using Calendar.getInstance in the JVM
     * default zone. It then sets the interval's date and time strings in the locale's SHORT forms,
     * so they join into the form getDateTimeFormat parses.
     */
    public static TimeInterval getLastOneHourInterval(Locale locale)
        throws NumberFormatException {
        Calendar now = Calendar.getInstance();

        Date endTime = now.getTime();
        // Subtracting from HOUR_OF_DAY through add rolls the date back when needed: 00:20 gives
        // 23:20 of the day before.
        now.add(now.HOUR_OF_DAY, -1);
        Date startTime = now.getTime();

        TimeInterval interval = new TimeInterval(locale, new java.sql.Timestamp(startTime.getTime()),
                new java.sql.Timestamp(endTime.getTime()));

        interval.setStartDate(getDateStringWithLocale(locale, startTime));
        interval.setStartTime(getTimeStringWithLocale(locale, startTime));
        interval.setEndDate(getDateStringWithLocale(locale, endTime));
        interval.setEndTime(getTimeStringWithLocale(locale, endTime));

        return interval;
    }

    /**
     * Compares start times only. The result is true when the current interval starts strictly
     * after the start of a TimeInterval built from the locale and the argument 1; equal starts
     * give false. m_interval must be set.
     */
    public boolean isIntervalLessThanOneDay(Locale locale) {

        TimeInterval temp = new TimeInterval(locale, 1);
        Interval oneDayInterval = temp.getInterval();
        Interval curInterval = m_interval.getInterval();

		 Timestamp oneDayStartTime = oneDayInterval.getStartTime();
		 Timestamp curStartTime = curInterval.getStartTime();

		 return oneDayStartTime.before(curStartTime);
    }


    /**
     * Runs the ALTER SYSTEM statement as DDL, then reads the parameters and undo_info again so
     * getUndoRetention and related getters show the new state. initUndoAutotune is not run again,
     * so isAutoTuneRetention keeps its earlier value until initUndoManagement runs.
     */
    public void turnOnAutoTune()
        throws SQLException {

        m_emConn.executeDDL(turn_on_auto_tune);

        initUndoManagementInfo();
        initUndoInfo();

    }

    /**
     * Has a single output, at position 1, or 3 after the interval strings. The form is chosen from
     * m_startTime and m_endTime.
     */
    public void initRbuMigration()
        throws SQLException {

        OracleCallableStatement stmt = null;

        try {
            String plsql = rbu_migration_plsql;

            if (m_startTime != null && m_endTime != null) {
                plsql = rbu_migration_interval_plsql;
            }

            stmt = (OracleCallableStatement) ((OracleConnection)m_emConn).prepareCall(plsql);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug("UndoAdvisoryBean.initRbuMigration(): plsql: \n" + plsql);
            }

            stmt.clearParameters();

            int index = 0;
            // Starts at 0 because only the optional times come before the output: adding 2 and
            // then one increment gives 3, and without an interval the increment gives 1.
            int outIndex = 0;

            if (m_startTime != null && m_endTime != null) {
                index++;
                stmt.setString(index, getServerStartTime());
                index++;
                stmt.setString(index, getServerEndTime());
                outIndex += 2;
            }

            index++;
            stmt.registerOutParameter(index, Types.NUMERIC);

            boolean ignore = stmt.execute();

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.initRbuMigration(): ignore: " + ignore);
            }

            outIndex++;
            m_tbsSizeMigratoin = stmt.getLong(outIndex);

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("UndoAdvisoryBean.initRbuMigration(): m_tbsSizeMigratoin: " + m_tbsSizeMigratoin);
            }
        }
        catch (SQLException e) {
            m_logger.error("UndoAdvisoryBean.initRbuMigration(): SQLException: " + e);
            throw e;
        }
        finally {
            try {
                JDBCUtil.close(stmt);
            }
            catch (Exception e) {}
        }
    }

    public long getTbsSizeMigration() {
        return m_tbsSizeMigratoin;
    }

    /**
     * Returns executeQuery's layout with columns for tablespace name, status, extent management,
     * retention, auto-extensible flag and size in MB. The flag is YES when at least one data file
     * can auto-extend: for files marked NO and YES the inner sum is 1, giving YES. The outer join
     * keeps undo tablespaces that have no data file rows, with a null flag and size. Only names
     * equal to their upper-case form are listed.
     */
    public ArrayList getUndoTablespaceList()
        throws SQLException {
        String sql = undo_tablespaces_sql;
        String[] bindingVariables = null;

        ArrayList undoTablespaceList = executeQuery(m_emConn, sql, bindingVariables);

        return undoTablespaceList;
    }

    /**
     * Returns -1 when no size is found and the parsed MB sum when it is a whole number.
     * defaultSize is returned only when the text does not parse as a long.
     */
    private long getTablespaceSize(String tbs, long defaultSize)
        throws SQLException {
        String sql = tablespace_size_sql;
        String[] bindingVariables = new String[1];
        bindingVariables[0] = tbs;

        String[] row = null;
        long tbsSize = -1;

        ArrayList tempList = executeQuery(m_emConn, sql, bindingVariables);

        if (tempList.size() > RESULT_ARRAYLIST_OFFSET) {
            row = (String[])(tempList.get(RESULT_ARRAYLIST_OFFSET));

            if (row != null && row.length > 0) {
                try {
                    if (row[0] != null) {
                        tbsSize = Long.parseLong(row[0]);
                    }
                }
                catch (NumberFormatException e) {
                    m_logger.error("UndoAdvisoryBean.getTablespaceSize(): NumberFormatException: " + e);
                    tbsSize = defaultSize;
                }
            }
        }

        return tbsSize;
    }

    /**
     * count(*) always yields exactly one row. The result is true only for a count of exactly 1; 0
     * or any other count gives false. The user name is upper-cased with the JVM default locale
     * before it is bound.
     */
    public boolean hasDBARole(String user)
        throws SQLException {
        String sql = dba_role_granted_sql;
        String[] bindingVariables = new String[1];
        bindingVariables[0] = user.toUpperCase();

        ArrayList tempList = executeQuery(m_emConn, sql, bindingVariables);

        if (tempList.size() > RESULT_ARRAYLIST_OFFSET) {
            String[] row = (String[])(tempList.get(RESULT_ARRAYLIST_OFFSET));

            if (row != null && row.length > 0) {
                try {
                    if (row[0] != null) {
                        if (Integer.parseInt(row[0]) != 1) {
                            return false;
                        }
                        else {
                            return true;
                        }
                    }
                }
                catch (NumberFormatException e) {
                    m_logger.error("UndoAdvisoryBean.hasDBARole(): NumberFormatException: " + e);
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * Aggregates without GROUP BY return one row even for an empty range, with null values. Every
     * field is reset first, so an empty range leaves the rates and maxima at 0 and
     * m_noDataAvailable true.
     */
    private void initUndoGenerationRates(String startTime, String endTime)
        throws SQLException {
        String sql = undo_generation_rates_sql;
        String[] bindingVariables = null;

        if (startTime != null && endTime != null) {
            sql = undo_generation_rates_interval_sql;
            bindingVariables = new String[2];
            bindingVariables[0] = startTime;
            bindingVariables[1] = endTime;
        }

        ArrayList tempList = executeQuery(m_emConn, sql, bindingVariables);

        m_average_undo_rate = 0.0;
        m_max_undo_rate = 0;
        m_maximumAutoTuned = 0;
        m_undoSizeMaximumAutoTuned = 0;
        m_snapshotErrorCount = 0;
        m_noDataAvailable = true;

        if (tempList.size() > RESULT_ARRAYLIST_OFFSET) {
            String[] row = (String[])(tempList.get(RESULT_ARRAYLIST_OFFSET));

            // Data counts as available when either the average or the maximum block count is
            // non-null.
            if (row != null && row.length > 1) {
                if (row[0] != null) {
                    // The average is parsed as a double because avg can be fractional, for example
                    // "12.5"; the maximum is parsed as a long.
                    m_average_undo_rate = Double.parseDouble(row[0]);
                    m_noDataAvailable = false;
                }
                if (row[1] != null) {
                    m_max_undo_rate = Long.parseLong(row[1]);
                    m_noDataAvailable = false;
                }
                if (row[2] != null) {
                    m_maximumAutoTuned = Long.parseLong(row[2]);

                    // Makes an extra database call: the largest tuned retention goes to
                    // getRequiredUndoSize to size the tablespace for it.
                    m_undoSizeMaximumAutoTuned = getRequiredUndoSize(m_maximumAutoTuned);
                }
                if (row[3] != null) {
                    m_snapshotErrorCount = Long.parseLong(row[3]);
                }
            }
        }
    }

    /**
     * Reads tuned_undoretention from the v$undostat row with the latest begin_time, whatever the
     * interval. When the view is empty, max returns null, no row matches and the value stays 0.
     */
    private void initAutotunedRetention()
        throws SQLException {
        String sql = autotuned_retention_sql;
        String[] bindingVariables = null;

        ArrayList tempList = executeQuery(m_emConn, sql, bindingVariables);

        m_autotuned_retention = 0;

        if (tempList.size() > RESULT_ARRAYLIST_OFFSET) {
            String[] row = (String[])(tempList.get(RESULT_ARRAYLIST_OFFSET));

            if (row != null && row.length >= 1) {
                if (row[0] != null) {
                    m_autotuned_retention = Long.parseLong(row[0]);
                }
            }
        }
    }

    /**
     * Average of undoblks per v$undostat row in the interval, 0.0 when there are none.
     */
    public double getAverageUndoRate() {
        return m_average_undo_rate;
    }

    public long getMaxUndoRate() {
        return m_max_undo_rate;
    }

    /**
     * True until initUndoGenerationRates finds a non-null average or maximum block count.
     */
    public boolean getNoDataAvailable() {
        return m_noDataAvailable;
    }

    /**
     * Returns the SQL text itself, not its results.
     */
    public String getUndoTablespaceSql() {
        return undo_tablespaces_sql;
    }

    public long getAutotunedRetention() {
        return m_autotuned_retention;
    }

    /**
     * Computed once per interval and then cached; setTimeInterval clears the cache.
     */
    private String getServerStartTime() {
        if (m_startTime_server == null) {
            m_startTime_server = getTargetDbTime(m_interval.getBeginInterval(true));
        }

        return m_startTime_server;
    }

    private String getServerEndTime() {
        if (m_endTime_server == null) {
            m_endTime_server = getTargetDbTime(m_interval.getEndInterval(true));
        }

        return m_endTime_server;
    }

    /**
     * Subtracts m_deltaTime milliseconds from the client instant and formats the result in
     * DATE_FORMAT in the JVM default zone. With an offset of 5000, 10:00:05 becomes 10:00:00.
     */
    private String getTargetDbTime(Date dDate) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        return sdf.format(new Date(dDate.getTime() - m_deltaTime));
    }
    
    /**
     * Offsets under one second either way count as zero: 800 and -999 become 0, while 1500 and
     * -1000 are kept. Without a connection the offset is 0, and an exception leaves the previous
     * value.
     */
    private void setDeltaTime()
    {
    	try{
    		m_deltaTime = (m_emConn != null) ? m_emConn.getDeltaTime() : 0;
    		// do not adjust for less than 1 second difference
    		if (((m_deltaTime >= 0) && (m_deltaTime < 1000))
    			|| ((m_deltaTime < 0) && (m_deltaTime > -1000)))
    			m_deltaTime = 0;
    	}catch(Exception e){};
    }
    //will not be used.
    private String getTargetTimezone(Date dDate) {
        // Resolved once and cached until the field is empty. A numeric DBTIMEZONE such as +05:00
        // becomes GMT+05:00. A region name or an empty result falls back to the JVM default zone's
        // short name, with daylight or standard time chosen for the given date.
        if (m_target_timezone == null || m_target_timezone.length() < 1) {
            m_target_timezone = getTargetTimezone();
            char c;

            // add GMT prefix only for numeric offsets, otherwise use the local time zone
            if (m_target_timezone == null || m_target_timezone.length() <= 0
                    || ((c = m_target_timezone.charAt(0)) != '+' && c != '-' && !Character.isDigit(c))) {
                TimeZone tz = TimeZone.getDefault();
                m_target_timezone = TimeZone.getDefault().getDisplayName(tz.inDaylightTime(dDate), TimeZone.SHORT);
            }
            else {
                m_target_timezone = "GMT" + m_target_timezone;
            }
        }

        return m_target_timezone;
    }

    /**
     * Returns the value from the last row read, or an empty string when there is no connection or
     * when any exception is swallowed.
     */
    private String getTargetTimezone() {
        String sResult = "";
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            if (m_emConn != null) {
                stmt = m_emConn.prepareStatement(server_timezone_sql);
                result = stmt.executeQuery();

                while (result.next()) {
                    sResult = result.getString(1);
                }
            }
        }
        catch (Exception e) {}
        finally {
            try {
                JDBCUtil.close(stmt, result);
            }
            catch (Exception e) {}
        }

        return sResult;
    }


}
