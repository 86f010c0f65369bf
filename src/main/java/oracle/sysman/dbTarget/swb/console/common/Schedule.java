/*
 * Holds the date, hour, minute, AM/PM and time-zone strings that a schedule form submits for a
 * start time and an end time, plus the schedule type, and serves them to the UI as a DataObject
 * keyed by the form's field names. setOptions builds the hour, five-minute and time-zone choice
 * lists from the request locale. setStart and setEnd first check that each query parameter they
 * read is present, then copy the values into the fields and check that they parse. getStartTime
 * and getEndTime both turn the stored strings into a Date through one shared parser. A new
 * instance starts at 12:00 AM in the default time zone with the type "now".
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.TimeZoneDisplay;

import org.apache.log4j.Logger;

public class Schedule implements DataObject
{

    /**
     * Values of the schedule type; isNow and the isNow/isLater lookups in selectValue compare the
     * stored type against SCHEDULE_NOW and SCHEDULE_LATER.
     */
    public static final String SCHEDULE_NONE = "all";
    public static final String SCHEDULE_LAST = "last";
    public static final String SCHEDULE_NOW = "now";
    public static final String SCHEDULE_LATER = "later";
    public static final String SCHEDULE_INTERVAL = "interval";
    /**
     * Submitted AM/PM values; getTime treats SCHEDULE_AM as AM and every other value, SCHEDULE_PM
     * included, as PM.
     */
    public static final String SCHEDULE_AM = "AM_VALUE";
    public static final String SCHEDULE_PM = "PM_VALUE";
    /**
     * Keys of each option entry in the hour, minute and time-zone lists: KEY_VALUE holds what the
     * form submits and KEY_TEXT holds what it displays.
     */
    public static final String KEY_VALUE = "Value";
    public static final String KEY_TEXT = "Text";
    /**
     * setStart and setEnd read query parameters under these names, and selectValue serves the
     * stored values under the same names, so a redisplayed form gets back what it sent.
     */
    private static final String START_DATE = "startDateSB";
    private static final String START_HOUR = "startHourSB";
    private static final String START_MIN = "startMinuteSB";
    private static final String START_AMPM = "startAmPmSB";
    private static final String START_TZ = "startTzSB";
    private static final String END_DATE = "endDateSB";
    private static final String END_HOUR = "endHourSB";
    private static final String END_MIN = "endMinuteSB";
    private static final String END_AMPM = "endAmPmSB";
    private static final String DEFAULT_SCHEDULE_TYPE = "now";
    private static final String DEFAULT_START_DATE = "";
    private static final String DEFAULT_START_HOUR = "12";
    private static final String DEFAULT_START_MINUTES = "00";
    private static final String DEFAULT_START_AMPM = "AM_VALUE";
    private String m_scheduleTypeSB;       // 'now' or 'later'
    /**
     * These are raw form strings stored unparsed; getTime expects the date in MM-dd-yyyy form.
     */
    private String m_startDateSB;
    private String m_startHourSB;
    private String m_startMinuteSB;
    private String m_startAmPmSB;
    private String m_startTzSB;
    private String m_endDateSB;
    private String m_endHourSB;
    private String m_endMinuteSB;
    private String m_endAmPmSB;
    private String m_endTzSB;
    private String m_instruction;
    /**
     * setOptions builds these lists. Until it runs they are null, so selectValue returns null for
     * hoursSB, minutesSB and timezonesSB.
     */
    private ListDataObjectList m_hours;
    private ListDataObjectList m_0_60_by_5;
    private ListDataObjectList m_timezones;

    /**
     * Both times start at 12:00 AM with an empty date in the JVM default time zone. Because the
     * date is empty, getStartTime and getEndTime throw ParseException until a date is stored.
     */
    public Schedule() {
        m_scheduleTypeSB = DEFAULT_SCHEDULE_TYPE;
        m_startHourSB = DEFAULT_START_HOUR;
        m_startMinuteSB = DEFAULT_START_MINUTES;
        m_startDateSB = DEFAULT_START_DATE;
        m_startAmPmSB = DEFAULT_START_AMPM;
        m_startTzSB = TimeZone.getDefault().getID();
        m_endHourSB = "12";
        m_endMinuteSB = "00";
        m_endDateSB = "";
        m_endAmPmSB = "AM_VALUE";
        m_endTzSB = TimeZone.getDefault().getID();
    }

    public String getScheduleTypeStr() {
        return m_scheduleTypeSB;
    }

    /**
     * Null or empty input falls back to "now". Any other string is stored as given, and isNow is
     * true only for exactly "now".
     */
    public void setScheduleTypeStr(String st) {
        m_scheduleTypeSB = (st == null || st.length() == 0) ? DEFAULT_SCHEDULE_TYPE
                : st;
    }


    /**
     * Each call rebuilds all three option lists, so their labels follow the locale of the current
     * request.
     */
    public void setOptions(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        {
            // initialize timezones from the supported timezone list
            m_timezones = new ListDataObjectList();
            // Any failure here, including an Error, is only logged. The time-zone list is then
            // left empty or partly filled, and the hour and minute lists are still built.
            try {
                TimeZoneDisplay[] tzd = NLSUtil.getTimeZonesForDisplay(
                        request, NLSUtil.getSupportedTZIDs());
                for (TimeZoneDisplay tz : tzd) {
                    DictionaryData timezone = new DictionaryData();
                    timezone.put(KEY_TEXT, tz.getDisplayName());
                    timezone.put(KEY_VALUE, tz.getTZRegion());
                    m_timezones.addItem(timezone);
                }
            } catch (Throwable t)   // catch all
            {
                s_logger.error("unable to get timezone information: NLSUtil.getTimeZonesForDisplay threw "
                        + t.getMessage());
            }
        }

        // initialize hours
        Locale locale = request.getLocale();
        // Hours run 12, 1, 2, ... 11, with 12 first as on a 12-hour clock where 12 AM starts the
        // day. Values are plain digits; labels use the locale's number format.
        m_hours = new ListDataObjectList();
        DecimalFormat nf = (DecimalFormat) NumberFormat.getNumberInstance(locale);
        // add the hour 12 as the first item
        DictionaryData option = new DictionaryData();
        option.put(KEY_VALUE, DEFAULT_START_HOUR);
        option.put(KEY_TEXT, nf.format(Long.parseLong(DEFAULT_START_HOUR)));
        m_hours.addItem(option);

        // add 1-11 after it
        for (Integer i = 1; i < 12; i++) {
            option = new DictionaryData();
            option.put(KEY_VALUE, i.toString());
            option.put(KEY_TEXT, nf.format(i));

            m_hours.addItem(option);
        }

        // initialize 0 - 55 by 5 minute (m_0_60_by_5)
        nf.applyPattern("00");
        m_0_60_by_5 = new ListDataObjectList();
        // This produces twelve entries: 0, 5, ..., 55.
        for (Integer i = 0; i < 60; i += 5) {
            option = new DictionaryData();
            option.put(KEY_VALUE, i.toString());
            option.put(KEY_TEXT, nf.format(i));

            m_0_60_by_5.addItem(option);
        }
    }

    /**
     * This form skips the future-time check. Its validity flag goes into a throwaway array, so
     * callers learn of a failure only through a non-null PageForward.
     */
    public PageForward setStart(PageInfo pageInfo, ISwbPageView view) {
        boolean[] dummy = new boolean[1];
        return setStart(pageInfo, view, false, dummy);
    }

    /**
     * Returns null on success and the view's error forward otherwise. valid[0] is set to true
     * first and set false on every failure path, so callers can read it whatever handleError
     * returns. Parameters are checked in order; the first missing one ends the call and leaves the
     * stored fields unchanged.
     */
    public PageForward setStart(PageInfo pageInfo, ISwbPageView view,
            boolean futureTime, boolean[] valid) {
        valid[0] = true;

        Map qparams = pageInfo.getQueryParams();
        PageForward rc = null;

        String dateStartStr = (String) qparams.get(START_DATE);

        if (dateStartStr == null || dateStartStr.equals("")) {
            valid[0] = false;
            rc = view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                    "ADVSRCH_INVALID_INTERVAL", START_DATE, null);
            return rc;
        }

        String hourStartStr = (String) qparams.get(START_HOUR);

        if (hourStartStr == null || hourStartStr.equals(""))
        {
            valid[0] = false;
            rc = view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                    "ADVSRCH_INVALID_INTERVAL", START_HOUR, null);
            return rc;
        }

        String minStartStr = (String) qparams.get(START_MIN);

        if (minStartStr == null || minStartStr.equals("")) {
            valid[0] = false;
            rc = view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                    "ADVSRCH_INVALID_INTERVAL", START_HOUR, null);
            return rc;
        }

        String amAmpmStartStr = (String) qparams.get(START_AMPM);

        if (amAmpmStartStr == null || amAmpmStartStr.equals("")) {
            valid[0] = false;
            rc = view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                    "ADVSRCH_INVALID_INTERVAL", START_HOUR, null);
            return rc;
        }

        String tzStartStr = (String) qparams.get(START_TZ);

        if (tzStartStr == null || tzStartStr.equals("")) {
            valid[0] = false;
            rc = view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                    "ADVSRCH_INVALID_INTERVAL", "startTzSB", null);
            return rc;
        }

        // The fields are assigned before parsing, so a value that fails to parse, or a start in
        // the past, stays stored and is served back to the form.
        m_startDateSB = dateStartStr;
        m_startHourSB = hourStartStr;
        m_startMinuteSB = minStartStr;
        m_startAmPmSB = amAmpmStartStr;
        m_startTzSB = tzStartStr;

        Date startTm;

        try {
            startTm = getStartTime();
            // With futureTime set, a start earlier than the current instant is rejected. Both
            // sides are absolute instants, so the chosen time zone is already applied.
            if (futureTime)
            {
                Date now = new Date();
                if (startTm.before(now))
                {
                    valid[0] = false;
                    rc = view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                        	"ADVSRCH_INVALID_INTERVAL", START_DATE, null);
                    return rc;
                }
            }
        } catch (ParseException e1) {
            // Date text that does not fit MM-dd-yyyy, or any part that fails to parse, is reported
            // against the date field.
            valid[0] = false;
            rc = view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                        "ADVSRCH_INVALID_INTERVAL", START_DATE, null);
        }
        return rc;
    }

    /**
     * Follows the same sequence as setStart for the end fields, but has no validity flag and no
     * future-time check. Returns null when all parameters are present and the end time parses.
     */
    public PageForward setEnd(PageInfo pageInfo, ISwbPageView view) {
        Map qparams = pageInfo.getQueryParams();
        PageForward rc = null;
        String dateEndStr = (String) qparams.get(END_DATE);

        if (dateEndStr == null || dateEndStr.equals("")) {
            rc = view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                    "ADVSRCH_INVALID_INTERVAL", END_DATE, null);
            return rc;
        }

        String hourEndStr = (String) qparams.get(END_HOUR);

        if (hourEndStr == null || hourEndStr.equals("")) {
            rc = view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                    "ADVSRCH_INVALID_INTERVAL", END_HOUR, null);
            return rc;
        }

        String minEndStr = (String) qparams.get(END_MIN);

        if (minEndStr == null || minEndStr.equals("")) {
            rc = view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                    "ADVSRCH_INVALID_INTERVAL", END_HOUR, null);
            return rc;
        }

        String amAmpmEndStr = (String) qparams.get(END_AMPM);

        if (amAmpmEndStr == null || amAmpmEndStr.equals("")) {
            rc = view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                    "ADVSRCH_INVALID_INTERVAL", END_HOUR, null);
            return rc;
        }

        String tzEndStr = (String) qparams.get("startTzSB");

        if (tzEndStr == null || tzEndStr.equals("")) {
            rc = view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                    "ADVSRCH_INVALID_INTERVAL", "startTzSB", null);
            return rc;
        }
        // As in setStart, the values are stored before the parse check, so they remain even when
        // the check fails.
        m_endDateSB = dateEndStr;
        m_endHourSB = hourEndStr;
        m_endMinuteSB = minEndStr;
        m_endAmPmSB = amAmpmEndStr;
        m_endTzSB = tzEndStr;

        try {
            // validate that the end time parses
            getEndTime();
        } catch (ParseException e1) {
            rc = view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                    "ADVSRCH_INVALID_INTERVAL", END_DATE, null);
        }

        return rc;
    }

    /**
     * m_scheduleTypeSB is never null, because both the constructor and setScheduleTypeStr always
     * supply a value.
     */
    public boolean isNow() {
        return m_scheduleTypeSB.equals(SCHEDULE_NOW);
    }

    /**
     * Builds text such as "<date> 7:5 PM" from the parts and parses it with a new formatter on
     * each call, so no formatter state is shared between calls. SimpleDateFormat is lenient by
     * default, so out-of-range parts roll over instead of failing (7:75 becomes 8:15), and hour 12
     * with AM parses as midnight. An unknown zone ID makes TimeZone.getTimeZone fall back to GMT
     * instead of throwing.
     */
    private Date getTime(String sdate, String shour, String smin, String sapm,
            String stz) throws ParseException {
        String val = MessageFormat.format("{0} {1}:{2} {3}", sdate, shour,
                smin, sapm.equals(SCHEDULE_AM) ? "AM" : "PM");
        DateFormat df = new SimpleDateFormat("MM-dd-yyyy hh:mm aa");
        TimeZone tz = TimeZone.getTimeZone(stz);

        df.setTimeZone(tz);

        return df.parse(val);
    }

    /**
     * setStart calls this to check the start fields, and ScheduleView calls it to compute the job
     * time.
     */
    public Date getStartTime() throws ParseException {
        return getTime(m_startDateSB, m_startHourSB, m_startMinuteSB,
                m_startAmPmSB, m_startTzSB);
    }

    public Date getEndTime() throws ParseException {
        return getTime(m_endDateSB, m_endHourSB, m_endMinuteSB, m_endAmPmSB,
                m_endTzSB);
    }

    /**
     * This text is served under the "instruction" key; ScheduleView sets it before each render.
     */
    public void setInstruction(String str) {
        m_instruction = str;
    }

    /**
     * Maps a UI data key to a stored field or option list. The type flags come back as Boolean,
     * and any key not listed yields null.
     */
    public Object selectValue(RenderingContext rc, Object key) {
        Object rt = null;

        if (key.equals("scheduleTypeSB")) {
            rt = m_scheduleTypeSB;
        } else if (key.equals("isNow")) {
            rt = Boolean.valueOf(m_scheduleTypeSB.equals(SCHEDULE_NOW));
        } else if (key.equals("isLater")) {
            rt = Boolean.valueOf(m_scheduleTypeSB.equals(SCHEDULE_LATER));
        } else if (key.equals("hoursSB")) {
            rt = m_hours;
        } else if (key.equals("minutesSB")) {
            rt = m_0_60_by_5;
        } else if (key.equals("timezonesSB")) {
            rt = m_timezones;
        } else if (key.equals(START_DATE)) {
            rt = m_startDateSB;
        } else if (key.equals(START_HOUR)) {
            rt = m_startHourSB;
        } else if (key.equals(START_MIN)) {
            rt = m_startMinuteSB;
        } else if (key.equals(START_AMPM)) {
            rt = m_startAmPmSB;
        } else if (key.equals(START_TZ)) {
            rt = m_startTzSB;
        } else if (key.equals(END_DATE)) {
            rt = m_endDateSB;
        } else if (key.equals(END_HOUR)) {
            rt = m_endHourSB;
        } else if (key.equals(END_MIN)) {
            rt = m_endMinuteSB;
        } else if (key.equals(END_AMPM)) {
            rt = m_endAmPmSB;
        } else if (key.equals("endTzSB")) {
            rt = m_endTzSB;
        } else if (key.equals("instruction")) {
            rt = m_instruction;
        }

        return rt;
    }
    /**
     * Only setOptions uses this logger, to report time-zone lookup failures.
     */
    private static final Logger s_logger = Logger.getLogger(Schedule.class.getName());
}
