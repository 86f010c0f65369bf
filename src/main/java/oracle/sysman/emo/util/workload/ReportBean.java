package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.action.FireAction;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * Data bean for workload report pages: replay, compare, AWR and ASH reports.
 */
public class ReportBean
    extends SchemaObject
{
    private static final Logger s_logger =
        Logger.getLogger("util.workload");

    static public final int TYPE_CAPTURE = 0;
    static public final int TYPE_REPLAY = 1;

    static public final int TYPE_REPORT_REPLAY = 0;
    static public final int TYPE_REPORT_AWR_COMPARE = 1;
    static public final int TYPE_REPORT_REPLAY_COMPARE = 2;
    static public final int TYPE_REPORT_AWR = 3;
    static public final int TYPE_REPORT_ASH = 4;

    public static final String AM = "am";
    public static final String PM = "pm";

    public static final String CRITERIA_SID = "TS_SID";
    public static final String CRITERIA_SQLID = "SQL_ID";
    public static final String CRITERIA_WAIT_CLASS = "WAIT_CLASS";
    public static final String CRITERIA_SERVICE = "SERVICE";
    public static final String CRITERIA_MODULE = "MODULE";
    public static final String CRITERIA_ACTION = "ACTION";
    public static final String CRITERIA_CLIENT = "CLIENT";

    public static final FireAction CHANGE_SCHEMA_SEARCH_CRITERIA_ACTION =
        new FireAction("changeSchemaSearchCriteria", true);

    public static final int POSITION_SID = 0;
    public static final int POSITION_SQLID = 1;
    public static final int POSITION_WAIT_CLASS = 2;
    public static final int POSITION_SERVICE = 3;
    public static final int POSITION_MODULE = 4;
    public static final int POSITION_ACTION = 5;
    public static final int POSITION_CLIENT = 6;

    public static final String PROP_SCHEMA_SEARCH_CRITERIA = "schemaSearchCriteria";
    public static final String SCHEMA_SYS = "SYS";

    private String[] m_hours;
    private String[] m_minutes;
    private Locale m_locale;
    private String m_targetTimeZone;
    private ListDataObjectList m_captureReplays = new ListDataObjectList();
    /**
     * Keys are row positions shared by m_dataSource, m_instances and the choice list values.
     */
    private Map<String, CaptureReplay> m_dataSource = new TreeMap<String, CaptureReplay>();
    private Map<String, List<DbInstance>> m_instances = new TreeMap<String, List<DbInstance>>();
    private int m_captureId;
    private int m_replayId;
    private String m_replayReportCaptureReplay;
    private String m_compareReportCaptureReplay1;
    private String m_compareReportCaptureReplay2;
    private String m_awrReportCaptureReplay;
    private String m_ashReportCaptureReplay;
    /**
     * -1 means no instance chosen yet; the instance setters ignore input while it holds.
     */
    private int m_compareReportDbInstance1 = -1;
    private int m_compareReportDbInstance2 = -1;
    private int m_awrReportDbInstance = -1;
    private int m_ashReportDbInstance = -1;
    private boolean m_compareReportDbInstance1Rendered = false;
    private boolean m_compareReportDbInstance2Rendered = false;
    private boolean m_awrReportDbInstanceRendered = false;
    private boolean m_ashReportDbInstanceRendered = false;
    private GregorianCalendar m_startDate = null;
    private GregorianCalendar m_endDate = null;
    private String m_searchCriteria = null;
    private String m_searchString = null;
    private String m_schemaName = null;
    private boolean m_invalidCompareReportCaptureReplay1 = false;
    private boolean m_invalidCompareReportCaptureReplay2 = false;
    private boolean m_invalidStartDate = false;
    private boolean m_invalidSessionFilter = false;
    private boolean m_invalidSchema = false;
    private boolean m_awrImportIncomplete = false;
    /**
     * Passed as TRUE or FALSE into each generated import_awr call.
     */
    private boolean m_removeAwrDataFirst = true;

    /**
     * Cached placeholder list used when there are no captures or replays.
     */
    private ListDataObjectList m_emptyList = null;

    /**
     * Helper method to filter the characters &lt; and &gt; out of a text.
     * 
     * @param text String.  This paramenter cannot be null.
     * @return 
     *  a <code>String</code> with these characters filtered.  This 
     *  will never be null.
     */
    public static String filterSpecialCharacters(String text)
    {
        // Example: "a<b>c" gives "abc". A null text throws NullPointerException at length().
        StringBuilder filteredText = new StringBuilder();

        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);

            if ('<' != c &&
                '>' != c)
            {
              filteredText.append(c);
            }
        }

        return filteredText.toString();
    }

    /**
     * Constructor.
     */
    public ReportBean()
    {
        init();
    }

    @Override
    public EMObjectInitializer getInitializer() {
        return null;
    }

    @Override
    public EMObjectSQLGenerator getSQLGenerator(){
        return null;
    }

    @Override
    public void initializeAll(){
        
    }

    /**
     * Initialize bean.
     */
    public void init()
    {
        // Generate hours
        m_hours = new String[12];

        // Index 0 holds "12", so the list reads 12, 1, ..., 11 in 12-hour clock order; the hour
        // setters map "12" back to Calendar.HOUR 0. Minutes become "00" to "59".
        for (int i = 1; i < 12; i++)
        {
            m_hours[i] = new Integer(i).toString();
        }

        m_hours[0] = "12";

        // Generate minutes
        m_minutes = new String[60];

        for (int i = 0; i < 60; i++)
        {
            m_minutes[i] = new Integer(i).toString();

            if (i < 10)
            {
                m_minutes[i] = "0" + m_minutes[i];
            }
        }
    }

    /**
     * Clear bean.
     */
    public void clear()
    {
        m_dataSource.clear();
        m_instances.clear();
        m_captureReplays.clear();
        m_replayReportCaptureReplay = null;
        m_compareReportCaptureReplay1 = null;
        m_compareReportCaptureReplay2 = null;
        m_awrReportCaptureReplay = null;
        m_ashReportCaptureReplay = null;
    }

    /**
     * Populate bean with data.
     * 
     * @param pageInfo Page info
     * @exception SQLException SQL exception
     */
    public void populate(final PageInfo pageInfo)
        throws
            SQLException
    {
        // Does nothing for a null page, a negative capture id or no connection, and all earlier
        // data stays then. Otherwise the list and maps are rebuilt and selected keys are kept
        // while still present.
        if (pageInfo == null ||
            getCaptureId() < 0)
        {
            return;
        }

        // Set locale and time zone
        HttpServletRequest request = pageInfo.getServletRequest();
        EMConnection conn = LoginController.getEMConnection(request);

        if (conn == null)
        {
            return;
        }

        setLocale(request.getLocale());

        // Initialize the target time zone to the database's time zone
        String timeZone = conn.getDBTimeZone();

        if (timeZone == null)
        {
            // Falls back to the JVM default zone id when the connection reports none.
            timeZone = TimeZone.getDefault().getID();
        }

        setTargetTimeZone(timeZone);

        // Initialize the schema name
        String userName = conn.getUserName();

        // The login user becomes the default AWR schema, except SYS, which validateSchema rejects.
        if (!SCHEMA_SYS.equalsIgnoreCase(userName))
        {
            setSchemaName(userName);
        }

        // Populate data
        m_dataSource.clear();
        m_instances.clear();
        m_captureReplays.clear();

        PreparedStatement stmt = null;
        ResultSet result = null;

        // Get default values for compare report capture replays.
        String defaultCaptureKey = null;
        String defaultReplayKey = null;

        try
        {
            // Captures and replays come from one UNION, so both halves share a column layout. The
            // "type" column is 0 for the capture and 1 for its replays, matching TYPE_CAPTURE and
            // TYPE_REPLAY. The ORDER BY puts the capture row first, then the replays by start
            // time. FROM_TZ tags the stored start and end times with DBTIMEZONE before they are
            // read as timestamps. Missing AWR ids come back as -1, which the rest of the bean
            // tests with "< 0". A "NOT column = value" test is not true for NULL, so rows with a
            // null status or awr_exported are dropped along with in-progress and "NOT POSSIBLE"
            // ones.
            stmt = conn.prepareStatement("SELECT 0 as type, id, name, " +
                "directory, status, FROM_TZ(TO_TIMESTAMP(TO_CHAR(start_time, " +
                "'YYYY-MM-DD HH24:MI:SS'),   'YYYY-MM-DD HH24:MI:SS'), " +
                "DBTIMEZONE) start_time_tz, FROM_TZ(TO_TIMESTAMP(TO_CHAR(end_time, " +
                "'YYYY-MM-DD HH24:MI:SS'),   'YYYY-MM-DD HH24:MI:SS'), " +
                "DBTIMEZONE), nvl(awr_dbid, -1), nvl(awr_begin_snap, -1), " +
                "nvl(awr_end_snap, -1), awr_exported FROM " +
                "dba_workload_captures WHERE id = ? AND NOT name IS NULL " +
                "AND NOT start_time IS NULL AND NOT end_time IS NULL AND " +
                "NOT status = 'IN PROGRESS' AND NOT awr_exported = " +
                "'NOT POSSIBLE' UNION SELECT 1 as type, id, name, " +
                "directory, status, FROM_TZ(TO_TIMESTAMP(TO_CHAR(start_time, " +
                "'YYYY-MM-DD HH24:MI:SS'),   'YYYY-MM-DD HH24:MI:SS'), " +
                "DBTIMEZONE) start_time_tz, FROM_TZ(TO_TIMESTAMP(TO_CHAR(end_time, " +
                "'YYYY-MM-DD HH24:MI:SS'),   'YYYY-MM-DD HH24:MI:SS'), " +
                "DBTIMEZONE), nvl(awr_dbid, -1), nvl(awr_begin_snap, -1), " +
                "nvl(awr_end_snap, -1), awr_exported FROM dba_workload_replays " +
                "WHERE capture_id = ? AND NOT name IS NULL AND NOT " +
                "start_time IS NULL AND NOT end_time IS NULL AND NOT " +
                "status = 'IN PROGRESS' AND NOT awr_exported = 'NOT POSSIBLE' " +
                "ORDER BY type, start_time_tz");

            if (stmt != null)
            {
                stmt.setInt(1, getCaptureId());
                stmt.setInt(2, getCaptureId());
                result = stmt.executeQuery();

                if (result != null)
                {
                    int i = 0;

                    while (result.next())
                    {
                        CaptureReplay captureReplay = new CaptureReplay(
                            result.getInt(1),
                            result.getInt(2),
                            result.getString(3),
                            result.getString(4),
                            result.getString(5),
                            result.getTimestamp(6),
                            result.getTimestamp(7),
                            result.getLong(8),
                            result.getInt(9),
                            result.getInt(10),
                            result.getString(11));

                        // Keys are row positions as strings ("0", "1", ...), so a kept key names
                        // whatever row holds that position after the next populate. The TreeMap
                        // orders them as strings ("0", "1", "10", "2", ...), which affects
                        // iteration only, not lookups. Because i is already incremented here, i ==
                        // 1 below means the first row: the capture when it passed the filters,
                        // otherwise the earliest replay. The replay default is the first later row
                        // whose id equals getReplayId().
                        String key = String.valueOf(i++);
                        m_dataSource.put(key, captureReplay);

                        DictionaryData data = new DictionaryData();
                        data.put("textKey", getCaptureReplayFormatted(captureReplay));
                        data.put("valueKey", key);
                        m_captureReplays.addItem(data);

                        // Set default values for compare report
                        if (i == 1)
                        {
                            // Default first compare report capture to first
                            defaultCaptureKey = key;
                        }
                        else if (captureReplay.m_id == getReplayId())
                        {
                            // Select current replay for second compare report capture
                            defaultReplayKey = key;
                        }
                    }
                }
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        // Set default values for compare report
        if (m_compareReportCaptureReplay1 == null ||
            !m_dataSource.containsKey(m_compareReportCaptureReplay1))
        {
            // The setters ignore null, so when the query found no default the stored key stays as
            // it is. A real change of key resets that input's instance number to -1 (and, for ASH,
            // its dates and filter), which makes onCaptureReplayChanged derive them again.
            setCompareReportCaptureReplay1(defaultCaptureKey);
        }

        if (m_replayReportCaptureReplay == null ||
            !m_dataSource.containsKey(m_replayReportCaptureReplay))
        {
            setReplayReportCaptureReplay(defaultReplayKey);
        }

        if (m_compareReportCaptureReplay2 == null ||
            !m_dataSource.containsKey(m_compareReportCaptureReplay2))
        {
            setCompareReportCaptureReplay2(defaultReplayKey);
        }

        if (m_awrReportCaptureReplay == null ||
            !m_dataSource.containsKey(m_awrReportCaptureReplay))
        {
            setAwrReportCaptureReplay(defaultReplayKey);
        }

        if (m_ashReportCaptureReplay == null ||
            !m_dataSource.containsKey(m_ashReportCaptureReplay))
        {
            setAshReportCaptureReplay(defaultReplayKey);
        }

        // For reports that allow only one input independent of captureId
        // it is necessary to select the most recent capture/replay
        int size = m_dataSource.size();

        if (size > 0)
        {
            if (m_replayReportCaptureReplay == null)
            {
                setReplayReportCaptureReplay(String.valueOf(size - 1));
            }

            if (m_compareReportCaptureReplay1 == null)
            {
                setCompareReportCaptureReplay1(String.valueOf(size - 1));
            }

            if (m_compareReportCaptureReplay2 == null)
            {
                setCompareReportCaptureReplay2(String.valueOf(size - 1));
            }

            if (m_awrReportCaptureReplay == null)
            {
                setAwrReportCaptureReplay(String.valueOf(size - 1));
            }

            if (m_ashReportCaptureReplay == null)
            {
                setAshReportCaptureReplay(String.valueOf(size - 1));
            }
        }
    }

    /**
     * Update capture or replay related information when capture or replay
     * changes.
     * 
     * @param pageInfo Page info
     * @exception SQLException SQL exception
     */
    public void onCaptureReplayChanged(final PageInfo pageInfo)
        throws
            SQLException
    {
        // Reset compare report validation flags
        m_invalidCompareReportCaptureReplay1 = false;
        m_invalidCompareReportCaptureReplay2 = false;

        // Reset ASH report validation flags
        m_invalidStartDate = false;
        m_invalidSessionFilter = false;

        // Reset schema validation flag
        m_invalidSchema = false;

        // Validation flags are reset before this check, so a null page still clears earlier errors
        // but derives no defaults.
        if (pageInfo == null)
        {
            return;
        }

        // Rebuilds the instance lists with one query per loaded row before the defaults below read
        // them.
        populateInstances(pageInfo);

        // Update list of available DB instances values
        if (getCompareReportDbInstance1() < 0)
        {
            // An instance number below 0 means "not chosen yet"; the capture or replay setters
            // reset it to -1 on change. The default is the first instance in name order, and the
            // drop-down is rendered only when there is more than one. When no instances are known
            // the number becomes 1 and the rendered flag keeps its previous value. The same rule
            // repeats for the second compare input, AWR and ASH below.
            List<DbInstance> instances = null;

            if (m_compareReportCaptureReplay1 != null)
            {
                instances = m_instances.get(m_compareReportCaptureReplay1);
            }

            if (instances != null &&
                instances.size() > 0)
            {
                m_compareReportDbInstance1 = instances.get(0).m_number;
                m_compareReportDbInstance1Rendered = instances.size() > 1 ? true : false;
            }
            else
            {
                // Default to instance 1 when no instances are known
                m_compareReportDbInstance1 = 1;
            }
        }

        if (getCompareReportDbInstance2() < 0)
        {
            List<DbInstance> instances = null;

            if (m_compareReportCaptureReplay2 != null)
            {
                instances = m_instances.get(m_compareReportCaptureReplay2);
            }

            if (instances != null &&
                instances.size() > 0)
            {
                m_compareReportDbInstance2 = instances.get(0).m_number;
                m_compareReportDbInstance2Rendered = instances.size() > 1 ? true : false;
            }
            else
            {
                // Default to instance 1 when no instances are known
                m_compareReportDbInstance2 = 1;
            }
        }

        if (getAwrReportDbInstance() < 0)
        {
            List<DbInstance> instances = null;

            if (m_awrReportCaptureReplay != null)
            {
                instances = m_instances.get(m_awrReportCaptureReplay);
            }

            if (instances != null &&
                instances.size() > 0)
            {
                m_awrReportDbInstance = instances.get(0).m_number;
                m_awrReportDbInstanceRendered = instances.size() > 1 ? true : false;
            }
            else
            {
                // Default to instance 1 when no instances are known
                m_awrReportDbInstance = 1;
            }
        }

        if (getAshReportDbInstance() < 0)
        {
            List<DbInstance> instances = null;

            if (m_ashReportCaptureReplay != null)
            {
                instances = m_instances.get(m_ashReportCaptureReplay);
            }

            if (instances != null &&
                instances.size() > 0)
            {
                m_ashReportDbInstance = instances.get(0).m_number;
                m_ashReportDbInstanceRendered = instances.size() > 1 ? true : false;
            }
            else
            {
                // Default to instance 1 when no instances are known
                m_ashReportDbInstance = 1;
            }
        }

        // Set default start and end dates
        if (getStartDate() == null ||
            getEndDate() == null)
        {
            // Dates are derived only when one is null, which setAshReportCaptureReplay forces on a
            // change of ASH input. Without a known capture or replay both stay at the current
            // time, giving a zero-length interval.
            String key = m_ashReportCaptureReplay;
            m_startDate = new java.util.GregorianCalendar();
            m_endDate = new java.util.GregorianCalendar();

            if (key != null && !"".equals(key))
            {
                CaptureReplay captureReplay = m_dataSource.get(key);

                if (captureReplay != null)
                {
                    m_startDate.setTime(captureReplay.m_startTime);
                    m_endDate.setTime(captureReplay.m_endTime);
                }
            }
        }

        // Set default search criteria
        if (getSearchCriteria() == null)
        {
            // The session id is the default filter. setSearchCriteria and setSearchString ignore
            // input until these defaults exist.
            m_searchCriteria = CRITERIA_SID;
        }

        // Set default search string
        if (getSearchString() == null)
        {
            m_searchString = "";
        }
    }

    /**
     * Get replay report URL.
     * 
     * @param pageInfo Page info
     * @return Replay report URL
     */
    public String getReplayReportURL(final PageInfo pageInfo)
    {
        // Returns null when nothing is selected or the key is not loaded. The event name and id
        // parameter depend on whether the row is the capture or a replay, and the request's
        // "target" and "type" parameters are carried over.
        String key = m_replayReportCaptureReplay;

        if (key == null || "".equals(key))
        {
            return null;
        }

        CaptureReplay captureReplay = m_dataSource.get(key);

        if (captureReplay == null)
        {
            return null;
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        HashMap<String, String> properties = new HashMap<String, String>();

        if (captureReplay.m_type == TYPE_CAPTURE)
        {
            properties.put("event", "processCaptureReport");
            properties.put("captureId", String.valueOf(captureReplay.m_id));
        }
        else if (captureReplay.m_type == TYPE_REPLAY)
        {
            properties.put("event", "processReplayReport");
            properties.put("replayId", String.valueOf(captureReplay.m_id));
        }

        String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
        return ParamUtil.appendParams(baseURL, "target,type", request);
    }

    /**
     * Get replay compare report URL.
     * 
     * @param pageInfo Page info
     * @return Replay compare report URL
     */
    public String getReplayCompareReportURL(final PageInfo pageInfo)
    {
        // Returns null unless both compare inputs are selected and loaded; pageInfo must not be
        // null.
        String key1 = m_compareReportCaptureReplay1;
        String key2 = m_compareReportCaptureReplay2;

        if (key1 == null || "".equals(key1) ||
            key2 == null || "".equals(key2))
        {
            return null;
        }

        CaptureReplay captureReplay1 = m_dataSource.get(key1);
        CaptureReplay captureReplay2 = m_dataSource.get(key2);

        if (captureReplay1 == null ||
            captureReplay2 == null)
        {
            return null;
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("event", "processReplayCompareReport");

        // When either side is the capture, only the other side's replay id is sent. With two
        // replays both ids go in one value in selection order, e.g. replays 12 and 15 give
        // "12,15".
        if (captureReplay1.m_type == TYPE_CAPTURE)
        {
            properties.put("replayId", String.valueOf(captureReplay2.m_id));
        }
        else if (captureReplay2.m_type == TYPE_CAPTURE)
        {
            properties.put("replayId", String.valueOf(captureReplay1.m_id));
        }
        else
        {
            properties.put("replayId", String.valueOf(captureReplay1.m_id) + "," +
                String.valueOf(captureReplay2.m_id));
        }

        String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
        return ParamUtil.appendParams(baseURL, "target,type", request);
    }

    /**
     * Get AWR compare report URL.
     * 
     * @param pageInfo Page info
     * @return AWR compare report URL
     */
    public String getAwrCompareReportURL(final PageInfo pageInfo)
    {
        String key1 = m_compareReportCaptureReplay1;
        String key2 = m_compareReportCaptureReplay2;

        if (key1 == null || "".equals(key1) ||
            key2 == null || "".equals(key2))
        {
            return null;
        }

        CaptureReplay captureReplay1 = m_dataSource.get(key1);
        CaptureReplay captureReplay2 = m_dataSource.get(key2);

        if (captureReplay1 == null ||
            captureReplay2 == null)
        {
            return null;
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        HashMap<String, String> properties = new HashMap<String, String>();
        // Snapshot and DB ids are copied from the rows and are -1 when AWR data is missing. The
        // instance numbers are the ones chosen in onCaptureReplayChanged.
        properties.put("firstStartID", String.valueOf(captureReplay1.m_awrBeginSnap));
        properties.put("firstEndID", String.valueOf(captureReplay1.m_awrEndSnap));
        properties.put("firstDbID", String.valueOf(captureReplay1.m_awrDbId));
        properties.put("firstInstanceID", String.valueOf(getCompareReportDbInstance1()));
        properties.put("secondStartID", String.valueOf(captureReplay2.m_awrBeginSnap));
        properties.put("secondEndID", String.valueOf(captureReplay2.m_awrEndSnap));
        properties.put("secondDbID", String.valueOf(captureReplay2.m_awrDbId));
        properties.put("secondInstanceID", String.valueOf(getCompareReportDbInstance2()));

        String baseURL = ParamUtil.appendParams(
            request.getContextPath() + "/console/database/instance/swrfCompareResults?event=viewReplayReport",
            properties);
        return ParamUtil.appendParams(baseURL, "target,type", request);
    }

    /**
     * Get AWR report URL.
     * 
     * @param pageInfo Page info
     * @return AWR report URL
     */
    public String getAwrReportURL(final PageInfo pageInfo)
    {
        String key = m_awrReportCaptureReplay;

        if (key == null || "".equals(key))
        {
            return null;
        }

        CaptureReplay captureReplay = m_dataSource.get(key);

        if (captureReplay == null)
        {
            return null;
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("startID", String.valueOf(captureReplay.m_awrBeginSnap));
        properties.put("endID", String.valueOf(captureReplay.m_awrEndSnap));
        properties.put("dbID", String.valueOf(captureReplay.m_awrDbId));
        properties.put("instanceID", String.valueOf(getAwrReportDbInstance()));

        String baseURL = ParamUtil.appendParams(
            request.getContextPath() + "/console/database/instance/swrfSnapshotDetails?event=createReplayReport",
            properties);
        return ParamUtil.appendParams(baseURL, "target,type", request);
    }

    /**
     * Get ASH report URL.
     * 
     * @param pageInfo Page info
     * @return ASH report URL
     */
    public String getAshReportURL(final PageInfo pageInfo)
    {
        String key = m_ashReportCaptureReplay;

        if (key == null || "".equals(key))
        {
            return null;
        }

        CaptureReplay captureReplay = m_dataSource.get(key);

        if (captureReplay == null)
        {
            return null;
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        HashMap<String, String> properties = new HashMap<String, String>();

        // The filter is sent only when both the criteria and the string are non-empty; otherwise
        // the report covers all sessions.
        if (getSearchCriteria() != null &&
            !"".equals(getSearchCriteria()) &&
            getSearchString() != null &&
            !"".equals(getSearchString()))
        {
            properties.put("filterType", getSearchCriteria());
            properties.put("filterString", getSearchString());
        }

        // Requires m_startDate and m_endDate, which stay null until onCaptureReplayChanged sets
        // them. startLong is epoch milliseconds and intervalLong is the span, e.g. 10:00 to 10:30
        // on one day gives 1800000. An end before the start gives a negative interval;
        // validateAshReport reports that case.
        properties.put("startLong", String.valueOf(m_startDate.getTimeInMillis()));
        properties.put("intervalLong", String.valueOf(m_endDate.getTimeInMillis() - m_startDate.getTimeInMillis()));
        properties.put("dbID", String.valueOf(captureReplay.m_awrDbId));
        properties.put("instanceID", String.valueOf(getAshReportDbInstance()));

        String baseURL = ParamUtil.appendParams(
            request.getContextPath() + "/console/database/instance/ashReport?event=createReplayReport",
            properties);
        return ParamUtil.appendParams(baseURL, "target,type", request);
    }

    /**
     * Get the PL/SQL command that imports AWR data for a report type.
     * 
     * @param reportType Report type
     * @return Command to import AWR data to workload repository
     */
    public String getImportAwrCommand(final int reportType)
    {
        // Returns null without a schema, for report types other than compare, AWR and ASH, or when
        // no input needs an import.
        if (getSchemaName() == null ||
            "".equals(getSchemaName()))
        {
            return null;
        }

        String key1 = null;
        String key2 = null;

        // Get report input
        switch (reportType)
        {
            case TYPE_REPORT_REPLAY_COMPARE:
            case TYPE_REPORT_AWR_COMPARE:
                key1 = m_compareReportCaptureReplay1;
                key2 = m_compareReportCaptureReplay2;
                break;

            case TYPE_REPORT_AWR:
                key1 = m_awrReportCaptureReplay;
                break;

            case TYPE_REPORT_ASH:
                key1 = m_ashReportCaptureReplay;
                break;
        }

        if (key1 == null)
        {
            return null;
        }

        CaptureReplay captureReplay = m_dataSource.get(key1);
        StringBuilder builder = new StringBuilder();

        if (captureReplay != null &&
            isAwrImportNeeded(captureReplay))
        {
            String template = null;

            if (captureReplay.m_type == TYPE_CAPTURE)
            {
                // In a MessageFormat pattern '' is a literal quote, so {1} ends up quoted in the
                // PL/SQL. Example: replay 7, schema REPO and removal on give: dbid :=
                // dbms_workload_replay.import_awr(7, 'REPO', TRUE);
                template = "dbid := dbms_workload_capture.import_awr({0}, " +
                    "''{1}'', {2});";
            }
            else if (captureReplay.m_type == TYPE_REPLAY)
            {
                template = "dbid := dbms_workload_replay.import_awr({0}, " +
                    "''{1}'', {2});";
            }

            if (template == null)
            {
                return null;
            }

            // The id is passed as a String so MessageFormat copies it unchanged; an Integer would
            // get locale grouping, e.g. 1234 as "1,234".
            Object[] args =
                {
                    String.valueOf(captureReplay.m_id),
                    getSchemaName(),
                    isRemoveAwrDataFirst() ? "TRUE" : "FALSE"
                };

            builder.append(MessageFormat.format(
                template,
                args));
        }

        if (key2 != null)
        {
            captureReplay = m_dataSource.get(key2);

            if (captureReplay != null &&
                isAwrImportNeeded(captureReplay))
            {
                String template = null;

                if (captureReplay.m_type == TYPE_CAPTURE)
                {
                    template = "dbid := dbms_workload_capture.import_awr({0}, " +
                        "''{1}'', {2});";
                }
                else if (captureReplay.m_type == TYPE_REPLAY)
                {
                    template = "dbid := dbms_workload_replay.import_awr({0}, " +
                        "''{1}'', {2});";
                }

                if (template != null)
                {
                    Object[] args =
                        {
                            String.valueOf(captureReplay.m_id),
                            getSchemaName(),
                            isRemoveAwrDataFirst() ? "TRUE" : "FALSE"
                        };

                    // A space separates the second statement from the first inside the same block.
                    builder.append(" ");
                    builder.append(MessageFormat.format(
                        template,
                        args));
                }
            }
        }

        if (builder.length() > 0)
        {
            // Both statements go into one anonymous block, e.g. "DECLARE dbid NUMBER; BEGIN
            // <first> <second> END;". They are an argument, not pattern text, so their quotes are
            // not processed again.
            return MessageFormat.format(
                "DECLARE dbid NUMBER; BEGIN {0} END;",
                builder.toString());
        }

        return null;
    }

    /**
     * Validate compare report data.
     * 
     * @param errors Collected errors
     */
    public void validateCompareReport(final Hashtable<String, String> errors)
    {
        // Reset compare report validation flags
        m_invalidCompareReportCaptureReplay1 = false;
        // Flags are recomputed on every call. Each null key adds its own error, and choosing the
        // same key twice gives one error under the first column while marking both inputs.
        m_invalidCompareReportCaptureReplay2 = false;

        // Check for null value
        String key1 = m_compareReportCaptureReplay1;
        String key2 = m_compareReportCaptureReplay2;

        if (key1 == null)
        {
            ResourceBundle bundle = ResourceBundle.getBundle(
                WorkloadMsg.class.getName(),
                getLocale());

            String columnName = bundle.getString("FIRST_WORKLOAD_CAPTURE_OR_REPLAY");
            errors.put(columnName, getInvalidValueMessage(
                columnName,
                "MESSAGE_INVALID_VALUE"));

            m_invalidCompareReportCaptureReplay1 = true;
        }

        if (key2 == null)
        {
            ResourceBundle bundle = ResourceBundle.getBundle(
                WorkloadMsg.class.getName(),
                getLocale());

            String columnName = bundle.getString("SECOND_WORKLOAD_CAPTURE_OR_REPLAY");
            errors.put(columnName, getInvalidValueMessage(
                columnName,
                "MESSAGE_INVALID_VALUE"));

            m_invalidCompareReportCaptureReplay2 = true;
        }

        // Check for duplicate values
        if (key1 != null &&
            key2 != null &&
            key1.equals(key2))
        {
            ResourceBundle bundle = ResourceBundle.getBundle(
                WorkloadMsg.class.getName(),
                getLocale());

            String columnName = bundle.getString("FIRST_WORKLOAD_CAPTURE_OR_REPLAY");
            errors.put(columnName, bundle.getString("MESSAGE_SAME_CAPTURE_REPLAY"));

            m_invalidCompareReportCaptureReplay1 = true;
            m_invalidCompareReportCaptureReplay2 = true;
        }
    }

    /**
     * Validate ASH report data.
     * 
     * @param errors Collected errors
     */
    public void validateAshReport(final Hashtable<String, String> errors)
    {
        // Reset ASH report validation flags
        m_invalidStartDate = false;
        // Requires both dates to be non-null, as onCaptureReplayChanged leaves them.
        m_invalidSessionFilter = false;

        // Check for valid start and end dates
        if (m_startDate.after(m_endDate))
        {
            ResourceBundle workloadBundle = ResourceBundle.getBundle(
                WorkloadMsg.class.getName(),
                getLocale());
            String columnName = workloadBundle.getString("START_TIME");
            errors.put(columnName, workloadBundle.getString("MESSAGE_START_DATE_AFTER_END_DATE"));

            m_invalidStartDate = true;
        }

        // Check for valid session filter only when filter type is session
        // identifier
        if (CRITERIA_SID.equals(getSearchCriteria()) &&
            getSearchString() != null &&
            getSearchString().length() > 0)
        {
            try
            {
                // Only the session-id filter must parse as a long; other criteria accept any text,
                // and an empty string skips the check.
                Long.parseLong(getSearchString());
            }
            catch (NumberFormatException nfe)
            {
                m_invalidSessionFilter = true;

                ResourceBundle dbMsgBundle = ResourceBundle.getBundle(
                    DBMsg.class.getName(),
                    getLocale());
                ResourceBundle workloadBundle = ResourceBundle.getBundle(
                    WorkloadMsg.class.getName(),
                    getLocale());
                errors.put(dbMsgBundle.getString("FILTER"), MessageFormat.format(
                    workloadBundle.getString("MESSAGE_VALUE_NOT_NUMBER"),
                    dbMsgBundle.getString("TS_SID")));
            }
        }

        // Don't do date validation if there are other errors - Start
        if (m_invalidStartDate ||
            m_invalidSessionFilter)
        {
            // The workload-window check runs only when the earlier checks passed.
            return;
        }

        // Don't do date validation if there are other errors - End

        // Check if start and end dates are within start and end dates of capture
        String key = m_ashReportCaptureReplay;

        if (key == null || "".equals(key))
        {
            return;
        }

        CaptureReplay captureReplay = m_dataSource.get(key);
        GregorianCalendar calendar = new java.util.GregorianCalendar();
        // The window is the ASH row's full start and end timestamps. An end date past the window
        // also sets m_invalidStartDate, so that one flag marks either date.
        calendar.setTime(captureReplay.m_startTime);

        if (m_startDate.before(calendar))
        {
            ResourceBundle workloadBundle = ResourceBundle.getBundle(
                WorkloadMsg.class.getName(),
                getLocale());
            String columnName = workloadBundle.getString("START_TIME");
            errors.put(columnName, workloadBundle.getString("MESSAGE_DATE_WITHIN_WORKLOAD"));

            m_invalidStartDate = true;
        }

        calendar.setTime(captureReplay.m_endTime);

        if (m_endDate.after(calendar))
        {
            ResourceBundle workloadBundle = ResourceBundle.getBundle(
                WorkloadMsg.class.getName(),
                getLocale());
            String columnName = workloadBundle.getString("END_TIME");
            errors.put(columnName, workloadBundle.getString("MESSAGE_DATE_WITHIN_WORKLOAD"));

            m_invalidStartDate = true;
        }
    }

    /**
     * Validate schema for storing AWR snapshots. The schema must not be
     * empty, must not be SYS, must exist in the database and must not
     * already contain AWR tables.
     * 
     * @param pageInfo Page info
     * @param errors Collected errors
     */
    public void validateSchema(final PageInfo pageInfo,
                               final Hashtable<String, String> errors)
    {
        // Reset schema validation flag
        m_invalidSchema = false;

        // Checks run in order: empty, SYS, existence, then existing AWR tables; the first failing
        // one decides. SYS and existing AWR tables give MESSAGE_INVALID_VALUE, an unknown schema
        // gives NOT_EXIST_WITH_ARG, each with the schema name as argument.
        String schemaName = getSchemaName();
        if (schemaName == null || "".equals(schemaName))
        {
            ResourceBundle bundle = ResourceBundle.getBundle(
                WorkloadMsg.class.getName(),
                getLocale());
            String columnName = bundle.getString("SCHEMA");
            errors.put(columnName, getInvalidValueMessage(
                columnName,
                "MESSAGE_EMPTY_VALUE"));

            m_invalidSchema = true;
            return;
        }

        String invalidMessageId = "MESSAGE_INVALID_VALUE";
        // Don't allow SYS schema
        if (SCHEMA_SYS.equalsIgnoreCase(schemaName))
        {
            m_invalidSchema = true;
        }
        else if (!schemaExists(schemaName)) // Check if schema exists
        {
            m_invalidSchema = true;
            invalidMessageId = "NOT_EXIST_WITH_ARG";
        }
        else
        // Check if any AWR tables exist in this schema
        {
            // Without a page or connection the method returns with the flag false and no error.
            if (pageInfo == null)
            {
                return;
            }

            HttpServletRequest request = pageInfo.getServletRequest();
            EMConnection conn = LoginController.getEMConnection(request);

            if (conn == null)
            {
                return;
            }

            PreparedStatement stmt = null;
            ResultSet result = null;

            try
            {
                stmt = conn.prepareStatement("SELECT COUNT(*) " +
                    "FROM dba_tables " +
                    "WHERE owner = ? AND (table_name LIKE 'WRH$_%' " +
                    "OR table_name LIKE 'WRM$_%')");

                if (stmt != null)
                {
                    // setSchemaName stores upper case, and the bind compares it exactly with
                    // owner.
                    stmt.setString(1, schemaName);
                    result = stmt.executeQuery();

                    if (result != null && result.next())
                    {
                        m_invalidSchema = result.getInt(1) > 0;

                    }
                }
            }
            catch (SQLException sqle)
            {
                // A query failure is only logged; the flag stays false and the schema is accepted.
                s_logger.error(sqle);
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }
        }

        if (m_invalidSchema)
        {
            ResourceBundle bundle = ResourceBundle.getBundle(
                WorkloadMsg.class.getName(),
                getLocale());
            String columnName = bundle.getString("SCHEMA");
            errors.put(columnName, getInvalidValueMessage(schemaName, invalidMessageId));
        }
    }

    /**
     * Get list of items for the capture or replay choices.
     * 
     * @return Captures and replays, or a single empty item if there are none
     */
    public ListDataObjectList getCaptureReplays()
    {
        // When nothing is loaded, a single blank item with value "0" is returned, matching the "0"
        // the key getters give for null. The placeholder is built once and reused.
        if (m_captureReplays.getLength() < 1)
        {
            if (m_emptyList == null)
            {
                m_emptyList = new ListDataObjectList();
                DictionaryData data = new DictionaryData();
                data.put("textKey", "");
                data.put("valueKey", "0");
                m_emptyList.addItem(data);
            }

            return m_emptyList;
        }

        return m_captureReplays;
    }

    /**
     * Get formatted information about capture or replay.
     * 
     * @param captureReplay Capture or replay
     * @return Formatted information about capture or replay
     */
    public String getCaptureReplayFormatted(final CaptureReplay captureReplay)
    {
        Object[] args =
            {
                captureReplay.m_name,
                CaptureReplayBaseBean.formatDate(
                    captureReplay.m_startTime,
                    getLocale(),
                    DateFormat.MEDIUM,
                    DateFormat.MEDIUM)
            };

        return MessageFormat.format(
            "{0} ({1})",
            args);
    }

    @Override
    public void setLocale(final Locale locale)
    {
        m_locale = locale;
    }

    @Override
    public Locale getLocale()
    {
        // Falls back to the JVM default locale when none was set.
        if (m_locale != null)
        {
            return m_locale;
        }

        return Locale.getDefault();
    }

    /**
     * Set target time zone.  This should be the DBTIMEZONE.
     * 
     * @param targetTimeZone Target time zone
     */
    public void setTargetTimeZone(final String targetTimeZone)
    {
        m_targetTimeZone = targetTimeZone;
    }

    /**
     * Get target time zone.  This should be the DBTIMEZONE.
     * 
     * @return Target time zone
     */
    public String getTargetTimeZone()
    {
        return m_targetTimeZone;
    }

    /**
     * Set capture ID.
     * @param captureId Capture ID
     */
    public void setCaptureId(final int captureId)
    {
        m_captureId = captureId;
    }

    /**
     * Get capture ID.
     * @return Capture ID
     */
    public int getCaptureId()
    {
        return m_captureId;
    }

    /**
     * Set replay ID.
     * @param replayId Replay ID
     */
    public void setReplayId(final int replayId)
    {
        // Only a changed id clears the loaded rows and selected keys. clear() leaves instance
        // numbers, dates, search state and flags as they are.
        if (m_replayId != replayId)
        {
            m_replayId = replayId;
            clear();
        }
    }

    /**
     * Get replay ID.
     * @return Replay ID
     */
    public int getReplayId()
    {
        return m_replayId;
    }

    /**
     * Set replay report capture or replay.
     * 
     * @param replayReportCaptureReplay Replay report capture or replay
     */
    public void setReplayReportCaptureReplay(final String replayReportCaptureReplay)
    {
        // Null and the current value are ignored, so only a real change is stored.
        if (replayReportCaptureReplay != null && !replayReportCaptureReplay.equals(m_replayReportCaptureReplay))
        {
            m_replayReportCaptureReplay = replayReportCaptureReplay;
        }
    }

    /**
     * Get replay report capture or replay.
     * 
     * @return Replay report capture or replay
     */
    public String getReplayReportCaptureReplay()
    {
        if (m_replayReportCaptureReplay == null)
        {
            // Returns "0" when nothing is selected, which matches the first row's key and the
            // placeholder item, so the choice widget always has a value.
            return String.valueOf(0);
        }

        return m_replayReportCaptureReplay;
    }

    /**
     * Set first compare replay report capture or replay.
     * 
     * @param compareReportCaptureReplay1 First compare replay report capture or replay
     */
    public void setCompareReportCaptureReplay1(final String compareReportCaptureReplay1)
    {
        // A real change also resets the instance number to -1 so a new default is derived.
        if (compareReportCaptureReplay1 != null && !compareReportCaptureReplay1.equals(m_compareReportCaptureReplay1))
        {
            m_compareReportCaptureReplay1 = compareReportCaptureReplay1;
            m_compareReportDbInstance1 = -1;
        }
    }

    /**
     * Get first compare replay report capture or replay.
     * 
     * @return First compare replay report capture or replay
     */
    public String getCompareReportCaptureReplay1()
    {
        if (m_compareReportCaptureReplay1 == null)
        {
            return String.valueOf(0);
        }

        return m_compareReportCaptureReplay1;
    }

    /**
     * Set second compare replay report capture or replay.
     * 
     * @param compareReportCaptureReplay2 Second compare replay report capture or replay
     */
    public void setCompareReportCaptureReplay2(final String compareReportCaptureReplay2)
    {
        if (compareReportCaptureReplay2 != null && !compareReportCaptureReplay2.equals(m_compareReportCaptureReplay2))
        {
            m_compareReportCaptureReplay2 = compareReportCaptureReplay2;
            m_compareReportDbInstance2 = -1;
        }
    }

    /**
     * Get second compare replay report capture or replay.
     * 
     * @return Second compare replay report capture or replay
     */
    public String getCompareReportCaptureReplay2()
    {
        if (m_compareReportCaptureReplay2 == null)
        {
            return String.valueOf(0);
        }

        return m_compareReportCaptureReplay2;
    }

    /**
     * Set AWR report capture or replay.
     * 
     * @param awrReportCaptureReplay AWR report capture or replay
     */
    public void setAwrReportCaptureReplay(final String awrReportCaptureReplay)
    {
        if (awrReportCaptureReplay != null && !awrReportCaptureReplay.equals(m_awrReportCaptureReplay))
        {
            m_awrReportCaptureReplay = awrReportCaptureReplay;
            m_awrReportDbInstance = -1;
        }
    }

    /**
     * Get AWR report capture or replay.
     * 
     * @return AWR report capture or replay
     */
    public String getAwrReportCaptureReplay()
    {
        if (m_awrReportCaptureReplay == null)
        {
            return String.valueOf(0);
        }

        return m_awrReportCaptureReplay;
    }

    /**
     * Set ASH report capture or replay.
     * 
     * @param ashReportCaptureReplay ASH report capture or replay
     */
    public void setAshReportCaptureReplay(final String ashReportCaptureReplay)
    {
        if (ashReportCaptureReplay != null && !ashReportCaptureReplay.equals(
            m_ashReportCaptureReplay))
        {
            // Changing the ASH input also discards the dates and filter so onCaptureReplayChanged
            // derives them again from the new row.
            m_ashReportCaptureReplay = ashReportCaptureReplay;
            m_ashReportDbInstance = -1;
            m_startDate = null;
            m_endDate = null;
            m_searchCriteria = null;
            m_searchString = null;
        }
    }

    /**
     * Get ASH report capture or replay.
     * 
     * @return ASH report capture or replay
     */
    public String getAshReportCaptureReplay()
    {
        if (m_ashReportCaptureReplay == null)
        {
            return String.valueOf(0);
        }

        return m_ashReportCaptureReplay;
    }

    /**
     * Get list of items for first compare replay report.
     * 
     * @return First compare replay report DB instances
     */
    public ListDataObjectList getCompareReportDbInstances1()
    {
        ListDataObjectList dataObjects = getInstanceDataObjects(m_compareReportCaptureReplay1);
        
        return dataObjects;
    }

    /**
     * Get list of items for second compare replay report.
     * 
     * @return Second compare replay report DB instances
     */
    public ListDataObjectList getCompareReportDbInstances2()
    {
        ListDataObjectList dataObjects = getInstanceDataObjects(m_compareReportCaptureReplay2);
        
        return dataObjects;
    }

    /**
     * Get list of items for AWR report.
     * 
     * @return AWR report DB instances
     */
    public ListDataObjectList getAwrReportDbInstances()
    {
        ListDataObjectList dataObjects = getInstanceDataObjects(m_awrReportCaptureReplay);

        return dataObjects;
    }

    /**
     * Get list of items for ASH report.
     * 
     * @return ASH report DB instances
     */
    public ListDataObjectList getAshReportDbInstances()
    {
        ListDataObjectList dataObjects = getInstanceDataObjects(m_ashReportCaptureReplay);

        return dataObjects;
    }

    /**
     * Set first compare replay report DB instance.
     * 
     * @param compareReportDbInstance1 First compare replay report DB instance
     */
    public void setCompareReportDbInstance1(final int compareReportDbInstance1)
    {
        // While the number is -1 incoming values are ignored. A value posted for the old capture
        // or replay therefore cannot override the default that onCaptureReplayChanged picks for
        // the new one.
        if (m_compareReportDbInstance1 > -1)
        {
            m_compareReportDbInstance1 = compareReportDbInstance1;
        }
    }

    /**
     * Get first compare replay report DB instance.
     * 
     * @return First compare replay report DB instance
     */
    public int getCompareReportDbInstance1()
    {
        return m_compareReportDbInstance1;
    }

    /**
     * Set second compare replay report DB instance.
     * 
     * @param compareReportDbInstance2 Second compare replay report DB instance
     */
    public void setCompareReportDbInstance2(final int compareReportDbInstance2)
    {
        if (m_compareReportDbInstance2 > -1)
        {
            m_compareReportDbInstance2 = compareReportDbInstance2;
        }
    }

    /**
     * Get second compare replay report DB instance.
     * 
     * @return Second compare replay report DB instance
     */
    public int getCompareReportDbInstance2()
    {
        return m_compareReportDbInstance2;
    }

    /**
     * Set AWR report DB instance.
     * 
     * @param awrReportDbInstance AWR report DB instance
     */
    public void setAwrReportDbInstance(final int awrReportDbInstance)
    {
        if (m_awrReportDbInstance > -1)
        {
            m_awrReportDbInstance = awrReportDbInstance;
        }
    }

    /**
     * Get AWR report DB instance.
     * 
     * @return AWR report DB instance
     */
    public int getAwrReportDbInstance()
    {
        return m_awrReportDbInstance;
    }

    /**
     * Set ASH report DB instance.
     * 
     * @param ashReportDbInstance ASH report DB instance
     */
    public void setAshReportDbInstance(final int ashReportDbInstance)
    {
        if (m_ashReportDbInstance > -1)
        {
            m_ashReportDbInstance = ashReportDbInstance;
        }
    }

    /**
     * Get ASH report DB instance.
     * 
     * @return ASH report DB instance
     */
    public int getAshReportDbInstance()
    {
        return m_ashReportDbInstance;
    }

    /**
     * Check if first compare report DB instance is rendered
     * 
     * @return True if first compare report DB instance is rendered
     */
    public boolean isCompareReportDbInstance1Rendered()
    {
        return m_compareReportDbInstance1Rendered;
    }

    /**
     * Check if second compare report DB instance is rendered
     * 
     * @return True if second compare report DB instance is rendered
     */
    public boolean isCompareReportDbInstance2Rendered()
    {
        return m_compareReportDbInstance2Rendered;
    }

    /**
     * Check if AWR report DB instance is rendered
     * 
     * @return True if AWR report DB instance is rendered
     */
    public boolean isAwrReportDbInstanceRendered()
    {
        return m_awrReportDbInstanceRendered;
    }

    /**
     * Check if ASH report DB instance is rendered
     * 
     * @return True if ASH report DB instance is rendered
     */
    public boolean isAshReportDbInstanceRendered()
    {
        return m_ashReportDbInstanceRendered;
    }

    /**
     * Check if import of AWR data is needed for a report type.
     * 
     * @param pageInfo Page info
     * @param reportType Report type
     * @return True if import of AWR data is needed
     */
    public boolean isAwrImportNeeded(final PageInfo pageInfo,
                                     final int reportType)
    {
        String key1 = null;
        String key2 = null;

        // Determine whether to check capture or replay, AWR report data or no data
        // at all
        switch (reportType)
        {
            case TYPE_REPORT_REPLAY_COMPARE:
            case TYPE_REPORT_AWR_COMPARE:
                key1 = m_compareReportCaptureReplay1;
                key2 = m_compareReportCaptureReplay2;

                // For compare reports no check is made at all when the second input is missing,
                // even if the first would need an import.
                if (key2 == null || "".equals(key2))
                {
                    return false;
                }

                break;

            case TYPE_REPORT_AWR:
                key1 = m_awrReportCaptureReplay;
                break;

            case TYPE_REPORT_ASH:
                key1 = m_ashReportCaptureReplay;
                break;
        }

        if (key1 == null || "".equals(key1))
        {
            return false;
        }

        CaptureReplay captureReplay = m_dataSource.get(key1);

        if (captureReplay == null)
        {
            return false;
        }

        // Check if import of AWR data is needed for first capture or replay
        if (isAwrImportNeeded(captureReplay))
        {
            return true;
        }

        // An import is also needed when the ids are recorded but the repository lacks the
        // snapshots. A failure of that check is logged and counts as "not needed".
        try
        {
            // Import is also needed when the AWR data is not available in
            // the repository and can still be imported
            if (!CaptureReplayBaseBean.isAwrDataAvailable(
                pageInfo,
                captureReplay.m_awrDbId,
                captureReplay.m_awrBeginSnap,
                captureReplay.m_awrEndSnap))
            {
                if (isAwrImportPossible(captureReplay))
                {
                    return true;
                }
            }
        }
        catch (SQLException sqle)
        {
            s_logger.error("Failed to check AWR snapshot count",
                           sqle);
        }

        // Check if import of AWR data is needed for second capture or replay
        if (key2 != null)
        {
            captureReplay = m_dataSource.get(key2);

            if (captureReplay == null)
            {
                // A second key that is not in the map ends the check with false.
                return false;
            }

            if (isAwrImportNeeded(captureReplay))
            {
                return true;
            }

            try
            {
                // Import is also needed when the AWR data is not available in
                // the repository and can still be imported
                if (!CaptureReplayBaseBean.isAwrDataAvailable(
                    pageInfo,
                    captureReplay.m_awrDbId,
                    captureReplay.m_awrBeginSnap,
                    captureReplay.m_awrEndSnap))
                {
                    if (isAwrImportPossible(captureReplay))
                    {
                        return true;
                    }
                }
            }
            catch (SQLException sqle)
            {
                s_logger.error("Failed to check AWR snapshot count",
                               sqle);
            }
        }

        return false;
    }

    /**
     * Check if AWR data was only imported partly, that is the DB identifier
     * is set but the snapshot identifiers are invalid, for the inputs of a
     * report type.
     * 
     * @param reportType Report type
     */
    public void updateIfAwrImportIncomplete(final int reportType)
    {
        setAwrImportIncomplete(false);
        String key1 = null;
        String key2 = null;

        // Get report inputs
        switch (reportType)
        {
            case TYPE_REPORT_REPLAY_COMPARE:
            case TYPE_REPORT_AWR_COMPARE:
                key1 = m_compareReportCaptureReplay1;
                key2 = m_compareReportCaptureReplay2;
                break;

            case TYPE_REPORT_AWR:
                key1 = m_awrReportCaptureReplay;
                break;

            case TYPE_REPORT_ASH:
                key1 = m_ashReportCaptureReplay;
                break;
        }

        if (key1 != null)
        {
            CaptureReplay captureReplay = m_dataSource.get(key1);

            if (captureReplay != null)
            {
                // Incomplete means a DB id was recorded but a snapshot id is still -1.
                if (captureReplay.m_awrDbId > -1 &&
                    (captureReplay.m_awrBeginSnap < 0 ||
                     captureReplay.m_awrEndSnap < 0))
                {
                    setAwrImportIncomplete(true);
                }
            }
        }

        if (key2 != null)
        {
            CaptureReplay captureReplay = m_dataSource.get(key2);

            if (captureReplay != null)
            {
                if (captureReplay.m_awrDbId > -1 &&
                    (captureReplay.m_awrBeginSnap < 0 ||
                     captureReplay.m_awrEndSnap < 0))
                {
                    setAwrImportIncomplete(true);
                }
            }
        }
    }

    /**
     * Get example date using current locale
     */
    public String getExampleDate()
    {
        ResourceBundle bundle = ResourceBundle.getBundle(
            SDKUIMsg.class.getName(),
            getLocale());

        DateFormat dateFormat = DateFormat.getDateInstance(
            DateFormat.MEDIUM,
            getLocale());

        // Shows today's date in the MEDIUM format setDate expects.
        return MessageFormat.format(
            bundle.getString("DATE_INPUT_TIP_CUSTOM"),
            dateFormat.format(new java.util.Date()));
    }

    /**
     * Get minimum date for covered workload period
     * 
     * @return  The minimum date
     */
    public String getMinimumDate()
    {
        String key = m_ashReportCaptureReplay;

        if (key == null || "".equals(key))
        {
            return null;
        }

        CaptureReplay captureReplay = m_dataSource.get(key);

        if (captureReplay != null)
        {
            // This format uses the JVM default locale, not getLocale().
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
            return dateFormat.format(captureReplay.m_startTime);
        }

        return null;
    }

    /**
     * Get maximum date for covered workload period
     * 
     * @return  The maximum date
     */
    public String getMaximumDate()
    {
        String key = m_ashReportCaptureReplay;

        if (key == null || "".equals(key))
        {
            return null;
        }

        CaptureReplay captureReplay = m_dataSource.get(key);

        if (captureReplay != null)
        {
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
            return dateFormat.format(captureReplay.m_endTime);
        }

        return null;
    }

    /**
     * Get list of hours for start and end time widgets
     * 
     * @return List of hours for start and end time widgets
     */
    public String[] getHoursListSource()
    {
        return m_hours;
    }

    /**
     * Get list of minutes for start and end time widgets
     * 
     * @return List of minutes for start and end time widgets
     */
    public String[] getMinutesListSource()
    {
        return m_minutes;
    }

    /**
     * Set start date
     * 
     * @param startDate Start date
     */
    public void setStartDate(final String startDate)
    {
        if (m_startDate == null)
        {
            return;
        }

        setDate(startDate, m_startDate);
    }

    /**
     * Get start date
     * 
     * @return Start date
     */
    public String getStartDate()
    {
        if (m_startDate == null)
        {
            return null;
        }

        // Same format and locale that setDate parses, so the shown value reads back unchanged.
        DateFormat dateFormat = DateFormat.getDateInstance(
            DateFormat.MEDIUM,
            getLocale());

        return dateFormat.format(m_startDate.getTime());
    }

    /**
     * Set hour number for start time widget
     * 
     * @param startTimeHour Hour number for start time widget
     */
    public void setStartTimeHour(final String startTimeHour)
    {
        // Calendar.HOUR runs 0 to 11, so the widget's "12" is stored as 0 and AM_PM decides
        // midnight or noon. HOUR_OF_DAY is cleared first so the 12-hour fields, not a leftover
        // 24-hour value, decide the time. A null or non-numeric value throws
        // NumberFormatException.
        if (m_startDate == null)
        {
            return;
        }

        m_startDate.clear(java.util.Calendar.HOUR_OF_DAY);

        String aStartTimeHour = startTimeHour;

        if (aStartTimeHour != null &&
            "12".equals(aStartTimeHour))
        {
            aStartTimeHour = "0";
        }

        m_startDate.set(java.util.Calendar.HOUR, Integer.parseInt(aStartTimeHour));
    }

    /**
     * Get hour number for start time widget
     * 
     * @return Hour number for start time widget
     */
    public String getStartTimeHour()
    {
        if (m_startDate == null)
        {
            return null;
        }

        return String.valueOf(m_startDate.get(java.util.Calendar.HOUR));
    }

    /**
     * Set minute number for start time widget
     * 
     * @param startTimeMinute Minute number for start time widget
     */
    public void setStartTimeMinute(final String startTimeMinute)
    {
        if (m_startDate == null)
        {
            return;
        }

        // parseInt throws on null or non-numeric input; the lenient calendar rolls values past 59
        // into the hour.
        m_startDate.set(java.util.Calendar.MINUTE, Integer.parseInt(startTimeMinute));
    }

    /**
     * Get minute number for start time widget
     * 
     * @return Minute number for start time widget
     */
    public String getStartTimeMinute()
    {
        if (m_startDate == null)
        {
            return null;
        }

        // Padded to two digits to match m_minutes, e.g. 5 becomes "05".
        String value = Integer.toString(m_startDate.get(java.util.Calendar.MINUTE));

        if (value.length() == 1)
        {
            value = "0" + value;
        }

        return value;
    }

    /**
     * Set AM or PM value for start time widget
     * 
     * @param startTimeAmPm AM or PM value for start time widget
     */
    public void setStartTimeAmPm(final String startTimeAmPm)
    {
        if (m_startDate == null)
        {
            return;
        }

        // Any value other than "pm", including null, selects AM.
        m_startDate.set(java.util.Calendar.AM_PM,
                        PM.equals(startTimeAmPm) ? java.util.Calendar.PM : java.util.Calendar.AM);
    }

    /**
     * Get AM or PM value for start time widget
     * 
     * @return AM or PM value for start time widget
     */
    public String getStartTimeAmPm()
    {
        if (m_startDate == null)
        {
            return null;
        }

        return (m_startDate.get(java.util.Calendar.AM_PM) == java.util.Calendar.PM) ? PM : AM;
    }

    /**
     * Set end date
     * 
     * @param endDate End date
     */
    public void setEndDate(final String endDate)
    {
        if (m_endDate == null)
        {
            return;
        }

        setDate(endDate, m_endDate);
    }

    /**
     * Get end date
     * 
     * @return End date
     */
    public String getEndDate()
    {
        if (m_endDate == null)
        {
            return null;
        }

        DateFormat dateFormat = DateFormat.getDateInstance(
            DateFormat.MEDIUM,
            getLocale());

        return dateFormat.format(m_endDate.getTime());
    }

    /**
     * Set hour number for end time widget
     * 
     * @param endTimeHour Hour number for end time widget
     */
    public void setEndTimeHour(final String endTimeHour)
    {
        // Same rules as the start hour: "12" becomes Calendar.HOUR 0, HOUR_OF_DAY is cleared
        // first, and null or non-numeric input throws NumberFormatException.
        if (m_endDate == null)
        {
            return;
        }

        m_endDate.clear(java.util.Calendar.HOUR_OF_DAY);

        String aEndTimeHour = endTimeHour;

        if (aEndTimeHour != null &&
            "12".equals(aEndTimeHour))
        {
            aEndTimeHour = "0";
        }

        m_endDate.set(java.util.Calendar.HOUR, Integer.parseInt(aEndTimeHour));
    }

    /**
     * Get hour number for end time widget
     * 
     * @return  Hour number for end time widget
     */
    public String getEndTimeHour()
    {
        if (m_endDate == null)
        {
            return null;
        }

        return String.valueOf(m_endDate.get(java.util.Calendar.HOUR));
    }

    /**
     * Set minute number for end time widget
     * 
     * @param endTimeMinute Minute number for end time widget
     */
    public void setEndTimeMinute(final String endTimeMinute)
    {
        if (m_endDate == null)
        {
            return;
        }

        m_endDate.set(java.util.Calendar.MINUTE, Integer.parseInt(endTimeMinute));
    }

    /**
     * Get minute number for end time widget
     * 
     * @return Minute number for end time widget
     */
    public String getEndTimeMinute()
    {
        if (m_endDate == null)
        {
            return null;
        }

        String value = Integer.toString(m_endDate.get(java.util.Calendar.MINUTE));

        if (value.length() == 1)
        {
            value = "0" + value;
        }

        return value;
    }

    /**
     * Set AM or PM value for end time widget
     * 
     * @param endTimeAmPm AM or PM value for end time widget
     */
    public void setEndTimeAmPm(final String endTimeAmPm)
    {
        if (m_endDate == null)
        {
            return;
        }

        m_endDate.set(java.util.Calendar.AM_PM,
                      PM.equals(endTimeAmPm) ? java.util.Calendar.PM : java.util.Calendar.AM);
    }

    /**
     * Get AM or PM value for end time widget
     * 
     * @return AM or PM value for end time widget
     */
    public String getEndTimeAmPm()
    {
        if (m_endDate == null)
        {
            return null;
        }

        return (m_endDate.get(java.util.Calendar.AM_PM) == java.util.Calendar.PM) ? PM : AM;
    }

    /**
     * Set search criteria.
     * 
     * @param searchCriteria Search criteria
     */
    public void setSearchCriteria(final String searchCriteria)
    {
        // Ignored until onCaptureReplayChanged sets a default. setAshReportCaptureReplay resets it
        // to null, so values posted across an input change are dropped.
        if (m_searchCriteria == null)
        {
            return;
        }

        m_searchCriteria = searchCriteria;
    }

    /**
     * Get search criteria.
     * 
     * @return Search criteria
     */
    public String getSearchCriteria()
    {
        return m_searchCriteria;
    }

    /**
     * Set search string.
     * 
     * @param searchString Search string
     */
    public void setSearchString(final String searchString)
    {
        if (m_searchString == null)
        {
            return;
        }

        // '<' and '>' are removed before storing; a null argument throws NullPointerException.
        m_searchString = filterSpecialCharacters(searchString);
    }

    /**
     * Get search string.
     * 
     * @return Search string
     */
    public String getSearchString()
    {
        return m_searchString;
    }

    /**
     * Set flag that indicates whether AWR data was imported completely or not.
     * 
     * @param awrImportIncomplete Flag that indicates whether AWR data was imported completely or not
     */
    public void setAwrImportIncomplete(final boolean awrImportIncomplete)
    {
        m_awrImportIncomplete = awrImportIncomplete;
    }

    /**
     * Get flag that indicates whether AWR data was imported completely or not.
     * 
     * @return Flag that indicates whether AWR data was imported completely or not
     */
    public boolean isAwrImportIncomplete()
    {
        return m_awrImportIncomplete;
    }

    /**
     * Set schema to populate with AWR data.
     * 
     * @param schemaName Schema to populate with AWR data
     */
    @Override
    public void setSchemaName(final String schemaName)
    {
        // Upper-casing lines names up with SYS, the schema list and the owner column of
        // dba_tables.
        m_schemaName = schemaName == null ? null : schemaName.toUpperCase();
    }

    /**
     * Get schema to populate with AWR data.
     * 
     * @return Schema to populate with AWR data
     */
    @Override
    public String getSchemaName()
    {
        return m_schemaName;
    }

    /**
     * Check if replay report is disabled.  A report is disabled when there
     * are fewer than 1 such objects. This method assumes the data in
     * m_captureReplays to be up-to-date.
     * 
     * @return true if the report is disabled. false if not.
     */
    public boolean isReplayReportDisabled()
    {
        return  m_captureReplays == null ||
                m_captureReplays.getLength() < 1;
    }

    /**
     * Check if compare replay report is disabled.  A report is disabled when there
     * are fewer than 2 such objects. This method assumes the data in
     * m_captureReplays to be up-to-date.
     * 
     * @return true if the report is disabled. false if not.
     */
    public boolean isCompareReportDisabled()
    {
        // The compare report needs at least two loaded rows.
        return  m_captureReplays == null ||
                m_captureReplays.getLength() < 2;
    }

    /**
     * Check if AWR report is disabled.  A report is disabled when there
     * are fewer than 1 such objects. This method assumes the data in
     * m_captureReplays to be up-to-date.
     * 
     * @return true if the report is disabled. false if not.
     */
    public boolean isAwrReportDisabled()
    {
        return  m_captureReplays == null ||
                m_captureReplays.getLength() < 1;
    }

    /**
     * Check if ASH report is disabled.  A report is disabled when there
     * are fewer than 1 such objects. This method assumes the data in
     * m_captureReplays to be up-to-date.
     * 
     * @return true if the report is disabled. false if not.
     */
    public boolean isAshReportDisabled()
    {
        return  m_captureReplays == null ||
                m_captureReplays.getLength() < 1;
    }

    /**
     * Check if all reports are disabled.  All reports are disabled when there
     * are fewer than 1 such objects. This method assumes the data in
     * m_captureReplays to be up-to-date.
     * 
     * @return true if the report is disabled. false if not.
     */
    public boolean isReportDisabled()
    {
        return  m_captureReplays == null ||
                m_captureReplays.getLength() < 1;
    }

    /**
     * Flag if data previously imported for DB instance adding data should
     * be removed first.
     * 
     * @param removeAwrDataFirst Flag to remove existing data first
     */
    public void setRemoveAwrDataFirst(final boolean removeAwrDataFirst)
    {
        m_removeAwrDataFirst = removeAwrDataFirst;
    }

    /**
     * Check if data previously imported for DB instance adding data should
     * be removed first.
     * 
     * @return true if data previously imported for DB instance adding data
     *         should be removed first; false, otherwise
     */
    public boolean isRemoveAwrDataFirst()
    {
        return m_removeAwrDataFirst;
    }

    /**
     * Get list of schemas in database that match input search criteria.
     * The SYS schema is excluded from the list.
     * 
     * @param bUseCriteria Whether to use search criteria
     * @return List of schemas
     */
    @Override
    public Vector getSchemaNames(boolean bUseCriteria)
    {
        Vector names = super.getSchemaNames(bUseCriteria);

        if (names != null)
        {
            // Vector.remove drops only the first element equal to "SYS".
            names.remove(SCHEMA_SYS);
        }

        return names;
    }

    /**
     * Check if given schema exists in the database.
     * 
     * @return True if given schema exists in the database
     */
    public boolean schemaExists(final String schema)
    {
        // Calls super to skip the override, so SYS counts as existing here. The match is exact and
        // case-sensitive.
        Vector names = super.getSchemaNames(false);

        if (names != null)
        {
            if (names.contains(schema))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Set schema search criteria
     * 
     * @param schemaSearchCriteria Schema search criteria
     */
    @Override
    public void setSchemaSearchCriteria(final String schemaSearchCriteria)
    {
        // Upper-cased so the criteria match the upper-case names used throughout.
        super.setSchemaSearchCriteria(schemaSearchCriteria == null ? null : schemaSearchCriteria.toUpperCase());
    }

    /**
     * Get action to change schema search criteria.
     * 
     * @return Action to change schema search criteria
     */
    public FireAction getChangeSchemaSearchCriteriaAction()
    {
        return CHANGE_SCHEMA_SEARCH_CRITERIA_ACTION;
    }

    /**
     * Populate names of DB instances.
     * 
     * @param pageInfo Page info
     * @exception SQLException SQL exception
     */
    private void populateInstances(final PageInfo pageInfo)
        throws
            SQLException
    {
        // Rebuilt for every loaded row; a row without complete AWR ids or without matching
        // snapshots maps to null.
        m_instances.clear();
        Set<Map.Entry<String, CaptureReplay>> entrySet = m_dataSource.entrySet();

        for (Map.Entry<String, CaptureReplay> entry : entrySet)
        {
            if (entry != null)
            {
                List<DbInstance> instances = getInstances(
                    pageInfo,
                    entry.getValue());
                m_instances.put(entry.getKey(), instances);
            }
        }
    }

    private List<DbInstance> getInstances(final PageInfo pageInfo,
                                          final CaptureReplay captureReplay)
        throws
            SQLException
    {
        // Any negative AWR id means there are no snapshots to query, so the result is null.
        if (pageInfo == null ||
            captureReplay == null ||
            captureReplay.m_awrDbId < 0 ||
            captureReplay.m_awrBeginSnap < 0 ||
            captureReplay.m_awrEndSnap < 0)
        {
            return null;
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        EMConnection conn = LoginController.getEMConnection(request);
        PreparedStatement stmt = null;
        ResultSet result = null;
        List<DbInstance> instanceList = null;

        // Joining on startup_time pairs each snapshot with the instance record of its own startup.
        // The ORDER BY on name makes the first entry the default chosen in onCaptureReplayChanged.
        try
        {
            // Include DB instance even if its name has changed
            stmt = conn.prepareStatement("SELECT DISTINCT i.instance_number, " +
                "i.instance_name FROM dba_hist_snapshot s, dba_hist_database_instance i " +
                "WHERE s.dbid = ? AND s.snap_id between ? and ? AND s.dbid = i.dbid AND " +
                "s.instance_number = i.instance_number AND s.startup_time = i.startup_time " +
                "ORDER BY i.instance_name");

            if (stmt != null)
            {
                stmt.setLong(1, captureReplay.m_awrDbId);
                stmt.setInt(2, captureReplay.m_awrBeginSnap);
                stmt.setInt(3, captureReplay.m_awrEndSnap);
                result = stmt.executeQuery();

                if (result != null)
                {
                    instanceList = new ArrayList<DbInstance>();

                    while (result.next())
                    {
                        instanceList.add(new DbInstance(
                            result.getInt(1),
                            result.getString(2)));
                    }
                }
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        // An empty list becomes null, so callers treat "no rows" and "no AWR ids" alike.
        if (instanceList == null ||
            instanceList.size() < 1)
        {
            return null;
        }

        return instanceList;
    }

    private ListDataObjectList getInstanceDataObjects(final String key)
    {
        // Null for no key; an empty list when the key has no known instances.
        if (key == null || "".equals(key))
        {
            return null;
        }

        ListDataObjectList dataObjects = new ListDataObjectList();
        List<DbInstance> instances = m_instances.get(key);

        if (instances != null)
        {
            for (DbInstance instance : instances)
            {
                DictionaryData data = new DictionaryData();
                data.put("textKey", instance.m_name);
                data.put("valueKey", String.valueOf(instance.m_number));
                dataObjects.addItem(data);
            }
        }

        return dataObjects;
    }

    /**
     * Set date using given input date
     * 
     * @param value Input date
     * @param calendar Date to be set
     */
    private void setDate(final String value,
                         final GregorianCalendar calendar)
    {
        // Only year, month and day are replaced; the hour, minute and AM/PM set through the time
        // widgets stay. The text is parsed in getLocale()'s MEDIUM format, the same one
        // getStartDate and getEndDate produce. On a parse failure the error is logged and the
        // calendar is left unchanged.
        try
        {
            DateFormat dateFormat = DateFormat.getDateInstance(
                DateFormat.MEDIUM,
                getLocale());
            java.util.Date date = dateFormat.parse(value);
            GregorianCalendar c = new java.util.GregorianCalendar();
            c.setTime(date);
            calendar.set(java.util.Calendar.YEAR, c.get(java.util.Calendar.YEAR));
            calendar.set(java.util.Calendar.MONTH, c.get(java.util.Calendar.MONTH));
            calendar.set(java.util.Calendar.DAY_OF_MONTH, c.get(java.util.Calendar.DAY_OF_MONTH));
        }
        catch (ParseException pe)
        {
            s_logger.error("Parse exception in ReportBean",
                           pe);
        }
    }

    /**
     * Check if import of AWR data is needed
     * 
     * @param captureReplay Capture or replay
     * @return True if import of AWR data is needed
     */
    private boolean isAwrImportNeeded(final CaptureReplay captureReplay)
    {
        if (captureReplay == null)
        {
            return false;
        }

        if (!isAwrImportPossible(captureReplay))
        {
            return false;
        }

        // An import is needed when it is possible and any AWR id is -1, the nvl default from
        // populate.
        return captureReplay.m_awrDbId < 0 ||
            captureReplay.m_awrBeginSnap < 0 ||
            captureReplay.m_awrEndSnap < 0;
    }

    /**
     * Check if import of AWR data is possible, i.e. the AWR export state
     * of the capture or replay is not "NOT POSSIBLE".
     * 
     * @param captureReplay Capture or replay
     * @return True if import of AWR data is possible
     */
    private boolean isAwrImportPossible(final CaptureReplay captureReplay)
    {
        if (captureReplay == null)
        {
            return false;
        }

        // A null export state counts as possible.
        return !"NOT POSSIBLE".equals(captureReplay.m_awrExported);
    }

    /**
     * Get message indicating that the value for given column is invalid.
     * 
     * @param columnName Column name
     * @param messageId Message identifier
     * @return Message indicating that the value for this column is invalid
     */
    private String getInvalidValueMessage(final String columnName,
                                          final String messageId)
    {
        // messageId is looked up in WorkloadMsg, and the first argument fills {0}.
        ResourceBundle resourceBundle = ResourceBundle.getBundle(
            WorkloadMsg.class.getName(),
            getLocale());
        String messageFormat = resourceBundle.getString(messageId);
        Object[] arguments = { columnName };

        return MessageFormat.format(
            messageFormat,
            arguments);
    }

    /**
     * One row of the populate query. m_type is TYPE_CAPTURE or TYPE_REPLAY, and the AWR fields
     * hold -1 when absent.
     */
    private static class CaptureReplay
    {
        int m_type;
        int m_id;
        String m_name;
        String m_directory;
        String m_status;
        java.sql.Timestamp m_startTime;
        java.sql.Timestamp m_endTime;
        long m_awrDbId;
        int m_awrBeginSnap;
        int m_awrEndSnap;
        String m_awrExported;

        CaptureReplay(final int type,
                      final int id,
                      final String name,
                      final String directory,
                      final String status,
                      final java.sql.Timestamp startTime,
                      final java.sql.Timestamp endTime,
                      final long awrDbId,
                      final int awrBeginSnap,
                      final int awrEndSnap,
                      final String awrExported)
        {
            m_type = type;
            m_id = id;
            m_name = name;
            m_directory = directory;
            m_status = status;
            m_startTime = startTime;
            m_endTime = endTime;
            m_awrDbId = awrDbId;
            m_awrBeginSnap = awrBeginSnap;
            m_awrEndSnap = awrEndSnap;
            m_awrExported = awrExported;
        }
    }

    /**
     * An instance number and name from dba_hist_database_instance for one capture or replay.
     */
    private static class DbInstance
    {
        int m_number;
        String m_name;

        DbInstance(final int number,
                   final String name)
        {
            m_number = number;
            m_name = name;
        }
    }
}
