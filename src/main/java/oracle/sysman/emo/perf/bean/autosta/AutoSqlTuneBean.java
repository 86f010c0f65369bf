/*
 * Drives the pages that show the results of the automatic SQL tuning task, or of a manual tuning
 * task, for a chosen time range. It works out a date range, gets an XML summary report from the
 * database, turns it into chart data sources with clickable image maps, and builds a paged,
 * sortable table of tuned SQL statements. The connection, locale, task identity, date range and
 * loaded lists live in instance fields that the calls share, so the connection and time range must
 * be set before initSummary, initCharts or the details loaders run. On connections of version 11.2
 * or higher, the reports come from dbms_report and the details table is loaded in 200-row blocks
 * that handleNavigation pages through. Older versions query the advisor views directly and sort in
 * memory. Most database failures are passed to setError, which puts a message on the request
 * instead of throwing.
 */
package oracle.sysman.emo.perf.bean.autosta;

import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.CharacterIterator;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.i18n.text.OraDateFormat;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.CLOB;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.inst.AdvisorTasksController;
import oracle.sysman.db.adm.util.DoubleComparator;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.adm.util.TimestampComparator;
import oracle.sysman.db.rsc.inst.AutoSqlTuneMsg;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.autosta.xml.ReportHandler;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class AutoSqlTuneBean
{
 /**
  * Logger shared by every instance: getHasKeyProfile and implementAllProfiles write debug lines to
  * it, and logStackTrace writes full stack traces to it at error level.
  */
 private static final Category m_log = Category.getInstance("em.db.adm.autosta");

 /**
  * Connection given through setEMConnection. Most loaders return early when it is null, but
  * initCharts, getDestinationURL, handleSort and handleNavigation call it directly, so it must be
  * set before they run.
  */
 private EMConnection m_conn = null;
 /**
  * Locale for the resource bundles and for date and number formatting; setLocale turns null into
  * the JVM default, so this is never null.
  */
 private Locale m_locale = Locale.getDefault();
 /**
  * Set by initStatus from the status of the "sql tuning advisor" autotask client; only an exact
  * "ENABLED" makes it true, and getStatus turns it into a localized word.
  */
 private boolean m_bEnabled = true;
 /**
  * False only when initStatus reads exactly "FALSE" for ACCEPT_SQL_PROFILES; getShowEnableAuto and
  * getProfileStatus read it, and enableAutoImplement does not refresh it.
  */
 private boolean m_bProfileEnabled = true;
 /**
  * Either "1", "7" or "31" (days back from now), or one of "last", "all" and "cust";
  * initTimePeriod and initExecID branch on it. initTimePeriod turns null into "all", while
  * setDatesFromUrl turns null into "cust".
  */
 private String m_timePeriod = "all";
 /**
  * Range bounds as dates. Many queries bind them and return nothing or skip work while either one
  * is null.
  */
 private Date m_startDate = null;
 private Date m_endDate = null;
 /**
  * Millisecond copies of the range bounds, zero when unset; getDestinationURL puts them in links
  * so a later request can rebuild the range through setLongDatesFromUrl.
  */
 private long m_startDateLong = 0;
 private long m_endDateLong = 0;
 /**
  * Range bounds formatted for display with the database time-zone offset held in m_timeZone.
  */
 private String m_startStr = "";
 private String m_endStr = "";
 /**
  * Advisor task id. It starts at 1 and is overwritten from the task_id or taskID request
  * parameters, by getExecID and by getSQLCount; the details column header checks it against 1.
  */
 private long m_taskID = 1L;
 /**
  * Task identity used by the reports and queries; setTaskName and setTaskOwner put these defaults
  * back when given null or an empty string.
  */
 private String m_taskName = "SYS_AUTO_SQL_TUNING_TASK";
 private String m_taskOwner = "SYS";
 /**
  * Counts that getStatements formats into the STMT_COUNT message; both details loaders reset them
  * to zero.
  */
 private long m_tunedSQLs = 0L;
 private long m_totalSQLs = 0L;
 /**
  * Rows of the details table, replaced on every details load; paging getters such as
  * getSqlBlockSize read it without a null check.
  */
 private GenDataObjectList m_sqlList = null;
 /**
  * m_sqlVal is the 1-based row that the visible page starts at; m_maxSqlVal is the row count that
  * the navigator gets from getSqlMaxValue.
  */
 private int m_sqlVal = 1;
 private int m_maxSqlVal = 1;
 /**
  * Returned by getSelectedIndex; the code here only ever leaves it at zero.
  */
 private int m_selectedIndex = 0;
 /**
  * Database offset text from TZH:TZM. It stays empty until initTimeZone or initTimePeriod fills
  * it, and initTimeZone only queries while it is empty.
  */
 private String m_timeZone = "";
 /**
  * True when the details page is filtered by KEY_PROFILES; set in initDetails112OrHigher.
  */
 private boolean m_isKeySqlProfile = false;
 
 /**
  * Values of the am/pm form fields; getCalDate treats anything other than "pm" as AM.
  */
 public static final String AM_VALUE = "am";
 public static final String PM_VALUE = "pm";

 /**
  * Date text of the custom begin bound; getBeginDateCal combines it with the hour, minute and
  * am/pm fields that follow.
  */
 private String m_beginDay;
 /**
  * Begin time defaults of 12, 00 and am; getCalDate turns hour 12 into 0, so the default is
  * midnight at the start of the chosen day.
  */
 private String m_beginHour = "12";
 private String m_beginMin = "00";

 private String m_beginTime = "am";

 /**
  * End-bound counterparts of the begin fields, with the same midnight default; getEndDateCal reads
  * them.
  */
 private String m_endDay;
 private String m_endHour = "12";
 private String m_endMin = "00";
 private String m_endTime = "am";

 /**
  * Chart data sources. initCharts and setStats build them, and they stay null until initCharts has
  * run.
  */
 private SimpleChartDataSource m_sqlStatusChart = null;
 private SimpleChartDataSource m_sqlChart = null;
 private SimpleChartDataSource m_improveChart = null;
 private SimpleChartDataSource m_findingChart = null;
 private SimpleChartDataSource m_dbTimeChart = null;
 

 /**
  * Image maps giving each bar, slice or axis label its link. m_sqlImageMapDS is built only on
  * version 11.2 or higher; the finding and DB time maps are built on every version, with null
  * links below 11.2.
  */
 private EmChartImageMapDataSource m_sqlImageMapDS =null;
 private EmChartImageMapDataSource m_improveImageMapDS=null;
 private EmChartImageMapDataSource m_findingImageMapDS=null;
 private EmChartImageMapDataSource m_dbTimeImageMapDS=null;
 
 /**
  * Count strings that setStats copies from the report data map; each one becomes an empty string
  * when its key is missing.
  */
 private String m_executions = "";
 private String m_sqls = "";
 private String m_tunedSql = "";
 private String m_distinctSql = "";
 private String m_findingSql = "";
 private String m_errorSql = "";
 private String m_timeoutsSql = "";
 /**
  * DB time saved, worked out by getDbTimeData as before minus after, for implemented and for
  * recommended profiles.
  */
 private String m_implemented = "";
 private String m_potential = "";

 /**
  * Picks which accept_sql_profile call implementAllProfiles makes: with force_match => TRUE, or
  * without that argument.
  */
 private boolean m_forceMatch = false;
 /**
  * Object ids from initAllProfilesObjects, stored as Long; implementAllProfiles uses this vector
  * when its recomm argument is false.
  */
 private Vector m_allObjects = new Vector();
 /**
  * Object list taken from slot 3 of the chart data in initCharts; implementAllProfiles uses it
  * when recomm is true. It is null until initCharts runs.
  */
 private Vector m_allRecommObjects = null;
 /**
  * Size of m_allRecommObjects as text, written by setRecommProfilesNumber.
  */
 private String m_recommProfiles ="";

 //for the details page of the tuned sqls
 private String m_sqlId = "";
 /**
  * Full SQL text of the object loaded by setIDText; m_sqlText holds at most its first 40
  * characters plus "...".
  */
 private Clob m_sqltextLob = null;
 private String m_sqlText = "";

 /**
  * Execution start of the object loaded by setIDText.
  */
 private Timestamp m_sDate = null;
 /**
  * Maps RECOMENDED_PROFILES and IMPLEMENTED_PROFILES to the count strings that getFindingData
  * records. initDetails112OrHigher reads it as the navigator maximum for those filters, so the
  * summary charts must have been built earlier in the same bean.
  */
 private HashMap findingTableSize = new HashMap();

 public void setLocale(Locale locale)
 {
  // A null locale falls back to the JVM default, so the bundle and formatter calls always get a
  // locale.
  if (locale == null)
   locale = Locale.getDefault();
  m_locale = locale;
 }

 public Locale getLocale()
 {
  return m_locale;
 }

 public void setEMConnection(EMConnection conn)
 {
  m_conn = conn;
 }

 public EMConnection getEMConnection()
 {
  return m_conn;
 }

 public void setTimePeriod(String val)
 {
  m_timePeriod = val;
 }

 public String getTimePeriod()
 {
  return m_timePeriod;
 }

 public String getBeginDay()
 {
  return m_beginDay;
 }

 public void setBeginDay(String val)
 {
  m_beginDay = val;
 }

 public String getBeginHour()
 {
  return m_beginHour;
 }

 public void setBeginHour(String val)
 {
  m_beginHour = val;
 }

 public String getBeginMin()
 {
  return m_beginMin;
 }

 public void setBeginMin(String val)
 {
  m_beginMin = val;
 }

 public String getBeginTime()
 {
  return m_beginTime;
 }

 public void setBeginTime(String val)
 {
  m_beginTime = val;
 }

 public String getEndDay()
 {
  return m_endDay;
 }

 public void setEndDay(String val)
 {
  m_endDay = val;
 }

 public String getEndHour()
 {
  return m_endHour;
 }

 public void setEndHour(String val)
 {
  m_endHour = val;
 }

 public String getEndMin()
 {
  return m_endMin;
 }

 public void setEndMin(String val)
 {
  m_endMin = val;
 }

 public String getEndTime()
 {
  return m_endTime;
 }

 public void setEndTime(String val)
 {
  m_endTime = val;
 }

 public void setStartStr(String val)
 {
  m_startStr = val;
 }

 public String getStartStr()
 {
  return m_startStr;
 }

 public void setEndStr(String val)
 {
  m_endStr = val;
 }

 public String getEndStr()
 {
  return m_endStr;
 }

 public void setIsKeySqlProfile(boolean isKey) {
	 m_isKeySqlProfile = isKey;
 }

 public boolean getIsKeySqlProfile() {
	 return m_isKeySqlProfile;
 }
 
 public void setStartDateLong(long val)
 {
  m_startDateLong = val;
 }

 public long getStartDateLong()
 {
  return m_startDateLong;
 }

 public void setEndDateLong(long val)
 {
  m_endDateLong = val;
 }

 public long getEndDateLong()
 {
  return m_endDateLong;
 }

 public SimpleChartDataSource getSqlStatusDataSource()
 {
  return m_sqlStatusChart;
 }

 public SimpleChartDataSource getSqlDataSource()
 {
  return m_sqlChart;
 }

 public SimpleChartDataSource getImproveDataSource()
 {
  return m_improveChart;
 }

 public SimpleChartDataSource getFindingDataSource()
 {
  return m_findingChart;
 }
 
 public SimpleChartDataSource getDbTimeDataSource()
 {
  return m_dbTimeChart;
 }
 
 public EmChartImageMapDataSource getSqlImageMap() {
	 return m_sqlImageMapDS;
 }
 
 public EmChartImageMapDataSource getImproveImageMap() {
	 return m_improveImageMapDS;
 }
 
 public EmChartImageMapDataSource getFindingImageMap() {
	 return m_findingImageMapDS;
 }
 
 public EmChartImageMapDataSource getDbTimeImageMap() {
	 return m_dbTimeImageMapDS;
 }
 
 public String getExecutions()
 {
  return m_executions;
 }

 public String getSqls()
 {
  return m_sqls;
 }

 public String getTunedSql()
 {
  return m_tunedSql;
 }

 public String getDistinctSql()
 {
  return m_distinctSql;
 }

 public String getFindingSql()
 {
  return m_findingSql;
 }

 public String getErrorSql()
 {
  return m_errorSql;
 }

 public String getImplemented()
 {
  return m_implemented;
 }

 public String getPotential()
 {
  return m_potential;
 }

 /**
  * Tries the locale's MEDIUM date style first and then the pattern MM-dd-yyyy. A ParseException
  * from the second attempt reaches the caller. DateFormat.parse reads from the start of the text
  * and ignores anything after a match, so trailing characters do not cause a failure.
  */
 private static Date parseDate(String date, Locale locale)
			throws ParseException
 {

		// first try the locale's date format
		try
		{
			DateFormat df = DateFormat.getDateInstance(
				DateFormat.MEDIUM, locale);

			return df.parse(date);
		}
		catch(ParseException e) {};

		// in case that didn't work, try using default in US.
		SimpleDateFormat f =
			new SimpleDateFormat ("MM-dd-yyyy");
		// Second and last attempt; the fallback ignores the locale, so digit-and-dash input parses
		// in every locale.
		return f.parse(date);
 }

 /**
  * Builds a Calendar in the default time zone from the date text and a 12-hour clock time. It
  * returns null when the text is null or cannot be parsed. The parsed date starts at midnight, so
  * the seconds and milliseconds stay zero.
  */
 private static Calendar getCalDate(String dateString, int hours, int minutes, String ampm, Locale locale)
 {
  if (dateString == null)
  {
   return null;
  }

  Date startTS = null;
  try
  {
   startTS = parseDate(dateString, locale);
  }
  catch (ParseException e)
  {
   startTS = null;
  }
  if (startTS == null)
  {
   return null;
  }

  Calendar newCal = Calendar.getInstance();
  newCal.setTime(startTS);
  // Calendar.HOUR counts 0 to 11 within each half day, so 12 becomes 0. With "pm" this gives noon,
  // and with "am" it gives midnight; 3 with "pm" gives 15:00.
  if (hours == 12)
  {
   hours = 0;
  }
  newCal.set(Calendar.HOUR, hours);
  newCal.set(Calendar.MINUTE, minutes);
  int ampmVal = Calendar.AM;
  if ("pm".equals(ampm))
   ampmVal = Calendar.PM;
  newCal.set(Calendar.AM_PM, ampmVal);

  return newCal;
 }

 /**
  * Returns null for a null or blank date. Hour and minute text that does not parse as a number
  * counts as 0, so "x", "30", "am" gives 00:30 on that day, while "3", "45", "pm" gives 15:45.
  */
 public Calendar getDateCal(String date, String hour, String min, String time)
 {
  Calendar dateCal = null;
  if (date == null || date.trim().length() <= 0) {
    return dateCal;
  }
  // Defaults used when the hour or minute text does not parse; the conversion to 12-hour time
  // happens in getCalDate.
  int hourVal = 0;
  int minVal = 0;
  if (date.trim().length() > 0)
  {
    try
    {
      hourVal = Integer.parseInt(hour);
    }
    catch (Exception e)
    {
      hourVal = 0;
    }
  }
  if (min.trim().length() > 0)
  {
    try
    {
      minVal = Integer.parseInt(min);
    }
    catch (Exception e)
    {
      minVal = 0;
    }
  }

  dateCal = getCalDate(date, hourVal, minVal, time, getLocale());

  return dateCal;
 }

 public Calendar getBeginDateCal()
 {
  // Reads the begin form fields; returns null when the begin day is blank or cannot be parsed.
  return getDateCal(m_beginDay, m_beginHour, m_beginMin, m_beginTime);
 }

 public Calendar getEndDateCal()
 {
  // Reads the end form fields; returns null when the end day is blank or cannot be parsed.
  return getDateCal(m_endDay, m_endHour, m_endMin, m_endTime);
 }

 /**
  * Fills m_timeZone once from the database offset. On the same query it also sets the end of the
  * range to the database's current time and reformats m_endStr. A SQL error is reported through
  * setError, and m_timeZone then stays empty, so the next call tries again.
  */
 private void initTimeZone(PageInfo pageInfo)
 {
  if (m_timeZone == null || "".equals(m_timeZone))
  {
   if (m_conn == null)
    return;
   //extract timezone from database
   PreparedStatement stmt = null;
   OracleResultSet result = null;
   try
   {
    // Reads the offset and the current timestamp in one round trip, so both come from the same
    // moment on the server.
    stmt = m_conn.prepareStatement(
      "SELECT to_char(systimestamp, 'TZH:TZM'), systimestamp FROM dual ");
    result = (OracleResultSet)stmt.executeQuery();
    if (result != null && result.next())
    {
     int j = 1;
     String ntimezone = result.getString(j++);
     ntimezone = (ntimezone==null)?"":ntimezone;
     m_timeZone = ntimezone;
     Timestamp endDate = result.getTimestamp(j++);
     if (endDate != null)
     {
      m_endDate = endDate;
      m_endStr = NLSUtil.getFormattedDateWithTZ(getLocale(), endDate, ntimezone);
     }
    }
   }
   catch(SQLException e)
   {

    setError(e.toString(), pageInfo);
    return;
   }
   finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
 }

 /**
  * Rebuilds the range from the millisecond fields, which the URL parameters are expected to have
  * filled. For the "all" period it changes nothing, so the Date fields can stay null.
  */
 public void setLongDatesFromUrl(PageInfo pageInfo)
 {
  if (m_timePeriod != null && "all".equalsIgnoreCase(m_timePeriod))
   return;

  // The longs are converted to text so the parsing and formatting path in setDatesFromUrl can be
  // reused; 0 becomes "0", which is the epoch.
  setDatesFromUrl(pageInfo, m_startDateLong+"", m_endDateLong+"");
}

/**
 * Sets the range from millisecond text. It does nothing for a null begin value. If the begin value
 * parses and the end value does not, the start is updated and the end keeps its earlier value;
 * when the end value is null, only the start changes.
 */
public void setDatesFromUrl(PageInfo pageInfo, String beginTime, String endTime)
 {
  if (beginTime == null)
  {
   return;
  }

  // The time zone is fetched first so the formatted strings below carry the database offset. On
  // the first call this may also set m_endDate to the current database time.
  initTimeZone(pageInfo);
  
  if (m_timePeriod == null)
   m_timePeriod = "cust";

  try
  {
   m_startDateLong = Long.parseLong(beginTime);
   m_startDate = new java.util.Date(m_startDateLong);
   m_startStr = NLSUtil.getFormattedDateWithTZ(getLocale(), m_startDate, m_timeZone);
   if (endTime != null)
   {
    m_endDateLong = Long.parseLong(endTime);
    m_endDate = new java.util.Date(m_endDateLong);
    m_endStr = NLSUtil.getFormattedDateWithTZ(getLocale(), m_endDate, m_timeZone);
   }
  }
  catch (NumberFormatException e)
  {
  }
 }

 /**
  * Same as setDatesFromUrl, but the charts are rebuilt for the new range; nothing happens when
  * beginTime is null.
  */
 public void setCustomDatesFromUrl(PageInfo pageInfo, String beginTime, String endTime)
 {
  if (beginTime == null)
  {
   return;
  }
  setDatesFromUrl(pageInfo, beginTime, endTime);
  initCharts(pageInfo);
 }

 /**
  * Takes the range from the custom form fields and rebuilds the charts. A side that is blank or
  * cannot be parsed is cleared to null, zero and an empty string, and queryReport then finds no
  * range and returns no report, so the charts come out empty.
  */
 public void setCustomDates(PageInfo pageInfo)
 {
  initTimeZone(pageInfo);

  Calendar beginCal = getBeginDateCal();
  Calendar endCal = getEndDateCal();
  if (beginCal != null)
  {
   m_startDateLong = beginCal.getTimeInMillis();
   m_startDate = beginCal.getTime();
   m_startStr = NLSUtil.getFormattedDateWithTZ(getLocale(), m_startDate, m_timeZone);
  }
  else
  {
   m_startDateLong = 0L;
   m_startDate = null;
   m_startStr = "";
  }
  if (endCal != null)
  {
   m_endDateLong = endCal.getTimeInMillis();
   m_endDate = endCal.getTime();
   m_endStr = NLSUtil.getFormattedDateWithTZ(getLocale(), m_endDate, m_timeZone);
  }
  else
  {
   m_endDateLong = 0L;
   m_endDate = null;
   m_endStr = "";
  }
  initCharts(pageInfo);
 }

 /**
  * Puts today's date, formatted in the locale's MEDIUM style, into the DATE_INPUT_TIP_CUSTOM
  * message. That is the same format parseDate tries first, so the tip shows input that parses.
  */
 public String getDateTip()
 {
   // For multi-lingual support
   Locale locale = getLocale();
   ResourceBundle srb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), locale);

   DateFormat df =
     DateFormat.getDateInstance(DateFormat.MEDIUM, locale);

   return MessageFormat.format(
        srb.getString("DATE_INPUT_TIP_CUSTOM"), (Object)(df.format(new java.util.Date())));
 }

 /**
  * Builds the finding chart table with five rows: SQL profile, index, statistics, restructure and
  * alternative plan. Each row holds a label and three counts. Only the profile row uses columns 1
  * and 2 (not implemented and beneficial); the other rows fill column 1 and pad the rest with
  * zero. A missing key counts as 0, while a key holding non-numeric text makes new Double throw.
  * As a side effect it sets m_findingImageMapDS and records the profile counts in
  * findingTableSize.
  */
 private Object[][] getFindingData(HashMap dataMap, PageInfo pageInfo) {

  ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
  // Each of the five rows is label, count, count, count; the image map is 5 by 3 because the label
  // column gets no map entry.
  Object[][] data = new Object[5][4];
  EmChartImageMapItem[][] barImageMap = new EmChartImageMapItem[5][3];
  EmChartImageMapItem barAxisMap[] = new EmChartImageMapItem[5];
  // A single entry with no link, shared by every padded zero cell.
  EmChartImageMapItem zeroImage = new EmChartImageMapItem ("0", null);
  
  // profile
  data[0][0] = rb.getString("SQL_PROFILE");
  // The shared zero is compared by identity below; the identity test is true only when the key was
  // missing and this object was assigned.
  Double zero = new Double(0);
  Double val = null;
  String num = (String) dataMap.get("sql_profile_not_implemented");
  if (num != null) {
    val = new Double(num);
  }
  else {
    num = "0";
    val = zero;
  }
  data[0][1] = val;
  SqlTableAttributes attr = null;
  // From version 11.2 on, each count links to the details page filtered by a finding_filter value.
  // Older versions get plain entries with no link.
  if (getEMConnection().isVersionEqualOrHigher("11.2")) {
	attr = new SqlTableAttributes();
  	attr.setTableProperty("finding_filter", "RECOMENDED_PROFILES");
  	barImageMap[0][0] = new EmChartImageMapItem (num, getDestinationURL(pageInfo, attr));
  	// Kept so initDetails112OrHigher can use this count as the row total when this filter is
  	// chosen.
  	findingTableSize.put("RECOMENDED_PROFILES",num);
  	attr = new SqlTableAttributes();
  	attr.setTableProperty("finding_filter", "PROFILES");
  	// The axis label links only when a count was present in the map; a missing count leaves the
  	// label as plain text.
  	if (val == zero) {
  		barAxisMap[0] = new EmChartImageMapItem(rb.getString("SQL_PROFILE"), null);
  	} else {
  		barAxisMap[0] = new EmChartImageMapItem(rb.getString("SQL_PROFILE"), getDestinationURL(pageInfo, attr));
  	}
  } else {
	  barImageMap[0][0] = new EmChartImageMapItem (num, null);
  }
  
  // The beneficial profile count fills column 2 of the profile row and links to the
  // IMPLEMENTED_PROFILES filter.
  num = (String) dataMap.get("sql_profile_beneficial");
  if (num != null) {
    val = new Double(num);
  }
  else {
    num = "0";
    val = zero;
  }
  data[0][2] = val;
  if (getEMConnection().isVersionEqualOrHigher("11.2")) {
  	attr = new SqlTableAttributes();
  	attr.setTableProperty("finding_filter", "IMPLEMENTED_PROFILES");
	barImageMap[0][1] = new EmChartImageMapItem (num, getDestinationURL(pageInfo, attr));
	findingTableSize.put("IMPLEMENTED_PROFILES",num);	  	
  } else {
	  barImageMap[0][1] = new EmChartImageMapItem (num, null);
  }
  // The profile row has no third value, so column 3 is always zero.
  data[0][3] = zero;
  barImageMap[0][2] = zeroImage;  

  // index
  data[1][0] = rb.getString("INDEX");
  // The index, statistics, restructure and alternative-plan rows all follow the profile row's
  // pattern, with a single count in column 1.
  num = (String) dataMap.get("index");
  if (num != null) {
    val = new Double(num);
  }
  else {
    num = "0";
    val = zero;
  }
  data[1][1] = val;
  if (getEMConnection().isVersionEqualOrHigher("11.2")) {
	attr = new SqlTableAttributes();
    attr.setTableProperty("finding_filter", "INDICES");
    barImageMap[1][0] = new EmChartImageMapItem (num, getDestinationURL(pageInfo, attr));
    if (val == zero) {
   	   barAxisMap[1] = new EmChartImageMapItem(rb.getString("INDEX"), null);
       } else {
    	 barAxisMap[1] = new EmChartImageMapItem(rb.getString("INDEX"), getDestinationURL(pageInfo, attr));	  
    }
  } else {
	  barImageMap[1][0] = new EmChartImageMapItem (num, null);
  }
  data[1][2] = zero;
  barImageMap[1][1] = zeroImage; 
  data[1][3] = zero;
  barImageMap[1][2] = zeroImage;  

  // stats
  data[2][0] = rb.getString("STATISTICS");
  num = (String) dataMap.get("statistics");
  if (num != null) {
    val = new Double(num);
  }
  else {
    num = "0";
    val = zero;
  }
  data[2][1] = val;
  if (getEMConnection().isVersionEqualOrHigher("11.2")) {
	attr = new SqlTableAttributes();
  	attr.setTableProperty("finding_filter", "STATS");
    barImageMap[2][0] = new EmChartImageMapItem (num, getDestinationURL(pageInfo, attr));
    if (val == zero) {
  	   barAxisMap[2] = new EmChartImageMapItem(rb.getString("STATISTICS"), null);
    } else {
  	  barAxisMap[2] = new EmChartImageMapItem(rb.getString("STATISTICS"), getDestinationURL(pageInfo, attr));	  
    }
  } else {
	  barImageMap[2][0] = new EmChartImageMapItem (num, null);
  }
  data[2][2] = zero;
  barImageMap[2][1] = zeroImage;  
  data[2][3] = zero;
  barImageMap[2][2] = zeroImage;  

  // restructure
  data[3][0] = rb.getString("RESTRUCTURE_SQL");
  num = (String) dataMap.get("restructure");
  if (num != null) {
    val = new Double(num);
  }
  else {
    num = "0";
    val = zero;
  }
  data[3][1] = val;
  if (getEMConnection().isVersionEqualOrHigher("11.2")) {
	attr = new SqlTableAttributes();
  	attr.setTableProperty("finding_filter", "RESTRUCTURE");
    barImageMap[3][0] = new EmChartImageMapItem (num, getDestinationURL(pageInfo, attr));
    if (val == zero) {
  	  barAxisMap[3] = new EmChartImageMapItem(rb.getString("RESTRUCTURE_SQL"), null);
    } else {
  	  barAxisMap[3] = new EmChartImageMapItem(rb.getString("RESTRUCTURE_SQL"), getDestinationURL(pageInfo, attr));	  
    }
  } else {
	  barImageMap[3][0] = new EmChartImageMapItem (num, null);
  }
  data[3][2] = zero;
  barImageMap[3][1] = zeroImage;  
  data[3][3] = zero;
  barImageMap[3][2] = zeroImage;  
  
  //alternative Plan
  data[4][0] = rb.getString("ALTERNATIVE_PLAN");
  num = (String) dataMap.get("alternate_plan");
  if (num != null) {
	  val = new Double(num);
  }
  else {
    num = "0";
    val = zero;
  }
  data[4][1] = val;
  if (getEMConnection().isVersionEqualOrHigher("11.2")) {
    attr = new SqlTableAttributes(); 
    attr.setTableProperty("finding_filter", "ALTERNATIVE");
    barImageMap[4][0] = new EmChartImageMapItem (num, getDestinationURL(pageInfo, attr));
    if (val == zero) {
   	  barAxisMap[4] = new EmChartImageMapItem(rb.getString("ALTERNATIVE_PLAN"), null);
    } else {
   	  barAxisMap[4] = new EmChartImageMapItem(rb.getString("ALTERNATIVE_PLAN"), getDestinationURL(pageInfo, attr));	  
    }
  } else {
	  barImageMap[4][0] = new EmChartImageMapItem (num, null);
  }
  data[4][2] = zero;
  barImageMap[4][1] = zeroImage;  
  data[4][3] = zero;
  barImageMap[4][2] = zeroImage;  

  // The three-argument form adds the axis label map. The older form carries only the bar entries,
  // whose links are null there anyway.
  if (getEMConnection().isVersionEqualOrHigher("11.2")) {
  	m_findingImageMapDS = new EmChartImageMapDataSource(barImageMap, new EmChartImageMapItem[0],
        barAxisMap);
  } else {
	m_findingImageMapDS = new EmChartImageMapDataSource(barImageMap);
  }
  return data;
 
 }

 /**
  * Builds the DB time chart as rows of label, before time and after time. For the SYS automatic
  * task there are two rows, Implemented and then Recommended; for any other task there is only
  * Recommended. Blank or missing values count as 0. It also sets m_implemented and m_potential
  * from the values truncated to int: before 120.7 and after 20.2 give 120 - 20 = 100.
  */
 private Object[][] getDbTimeData(HashMap dataMap, PageInfo pageInfo) {
  
  ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
  Object[][] data = null;
  int beforeImpl = 0;
  int afterImpl = 0;
  int beforeRec = 0;
  int afterRec = 0;
  // Row index of the next row to fill; it moves to 1 after the Implemented row, so Recommended
  // always ends up in the last row.
  int autoIndex = 0; //auto task is first
  EmChartImageMapItem[][] barImageMap = null;

  Double zero = new Double(0);
  Double val = null;
  String num = null;
  SqlTableAttributes attr = null;
  // Unlike getIsAuto, this test also requires the SYS owner before adding the Implemented row.
  if ( "SYS_AUTO_SQL_TUNING_TASK".equalsIgnoreCase(getTaskName()) &&
          "SYS".equalsIgnoreCase(getTaskOwner())) {
	  data = new Object[2][3];
	  barImageMap = new EmChartImageMapItem[2][2];
	  EmChartImageMapItem zeroImage = new EmChartImageMapItem ("0", null);
	  data[autoIndex][0] = rb.getString("IMPLEMENTED");
	  num = (String) dataMap.get("dbtime_before_implemented");
	  if (num != null && !"".equals(num.trim())) {
		  val = new Double(num);
		  beforeImpl = val.intValue();
	  }
	  else {
		  num = "0";
		  val = zero;
	  }
	  data[autoIndex][1] = val;
	  if (getEMConnection().isVersionEqualOrHigher("11.2")) {
	      attr = new SqlTableAttributes(); 
	  	  attr.setTableProperty("finding_filter", "AUTO_PROFILES");
	      barImageMap[autoIndex][0] = new EmChartImageMapItem (num, getDestinationURL(pageInfo, attr));
	    } else {
		  barImageMap[autoIndex][0] = new EmChartImageMapItem (num, null);
	    }
	
	  num = (String) dataMap.get("dbtime_after_implemented");
	  if (num != null && !"".equals(num.trim())) {
		   val = new Double(num);
		   afterImpl = val.intValue();
	  }
	  else {
		   num = "0";
		   val = zero;
	  }
	  data[autoIndex][2] = val;
	  
	  if (getEMConnection().isVersionEqualOrHigher("11.2")) {
		  // On version 11.2 or higher this reuses the AUTO_PROFILES attributes built above, so
		  // both Implemented bars open the same filtered list.
		  barImageMap[autoIndex][1] = new EmChartImageMapItem (num, getDestinationURL(pageInfo, attr));
        } else {
    	  barImageMap[0][1] = new EmChartImageMapItem (num, null);
        }
		
	  autoIndex++;
  }
  else {
	  data = new Object[1][3];
	  barImageMap = new EmChartImageMapItem[1][2];
  }
  data[autoIndex][0] = rb.getString("RECOMMENDED");
  num = (String) dataMap.get("dbtime_before_recommended");
  if (num != null && !"".equals(num.trim())) {
	  val = new Double(num);
	  beforeRec = val.intValue();
  }
  else {
	  num = "0";
	  val = zero;
  }
  data[autoIndex][1] = val;
  
  if (getEMConnection().isVersionEqualOrHigher("11.2")) {
	  attr = new SqlTableAttributes();
	  // Only the task name is compared here: the automatic task links to OTHER_PROFILES, and any
	  // other task links to PROFILES.
	  if ("SYS_AUTO_SQL_TUNING_TASK".equalsIgnoreCase(getTaskName()))
	  	  attr.setTableProperty("finding_filter", "OTHER_PROFILES");		  	
	  else
		  attr.setTableProperty("finding_filter", "PROFILES");
	  barImageMap[autoIndex][0] = new EmChartImageMapItem (num, getDestinationURL(pageInfo, attr));
	  
  } else {
    barImageMap[autoIndex][0] = new EmChartImageMapItem (num, null);
  }

  num = (String) dataMap.get("dbtime_after_recommended");
  if (num != null && !"".equals(num.trim())) {
	  val = new Double(num);
	  afterRec = val.intValue();
  }
  else {
	  num = "0";
	  val = zero;
  }
  data[autoIndex][2] = val;
  if (getEMConnection().isVersionEqualOrHigher("11.2")) {
	  // This reuses the attributes from the before bar, so both Recommended bars link to the same
	  // filter.
	  barImageMap[autoIndex][1] = new EmChartImageMapItem (num, getDestinationURL(pageInfo, attr));
  } else {
	  barImageMap[autoIndex][1] = new EmChartImageMapItem (num, null);
  }
  
  // Built with bar entries only, so the axis labels of this chart have no links.
  m_dbTimeImageMapDS = new EmChartImageMapDataSource(barImageMap);

  // The differences use the values truncated to int, so fractions are dropped before the
  // subtraction.
  int diff = beforeImpl - afterImpl;
  m_implemented = diff + ""; 

  diff = beforeRec - afterRec;
  m_potential = diff + "";

  return data;
 } 

 /**
  * Formats the date only. It returns "" for null, uses MEDIUM for any style other than LONG, SHORT
  * or MEDIUM, and returns "" if formatting throws.
  */
 public final static String getFormattedDate( Locale locale,
                                              java.util.Date dateObj,
                                              int style)
 {
   if (dateObj == null)
    return "";

   // Format the date as desired.  If there is an error,
   // return an empty string.
   //
   if (style != DateFormat.LONG && style != DateFormat.SHORT &&
       style != DateFormat.MEDIUM)
     style = DateFormat.MEDIUM;
   try
   {
     DateFormat formatter =
        DateFormat.getDateInstance (style, locale);
     return formatter.format(dateObj);
   }
   catch (Exception e)
   {
     return "";
   }
 }

 /**
  * Copies the summary counts into the display strings and builds the pie of statements with
  * findings, without findings and with errors. On version 11.2 or higher it also builds the pie's
  * image map, where each slice links to its filter unless its count is zero.
  */
 private void setStats(HashMap dataMap, PageInfo pageInfo) {

  // Statistics related to the executions
  String val = (String) dataMap.get("executions");
  if (val != null) {
    m_executions = val;
  }
  else {
    m_executions = "";
  }

  val = (String) dataMap.get("candidates_total_sql");
  if (val != null) {
    m_sqls = val;
  }
  else {
    m_sqls = "";
  }
  val = (String) dataMap.get("tuned_total_sql");
  if (val != null) {
    m_tunedSql = val;
  }
  else {
    m_tunedSql = "";
  }

  // When the distinct count is missing, the total tuned count is used instead. m_tunedSql was set
  // just above and is never null, so the last branch is not reached.
  val = (String) dataMap.get("tuned_distinct_sql");
  if (val != null) {
    m_distinctSql = val;
  }
  else if (m_tunedSql != null) {
    m_distinctSql = m_tunedSql;
  }
  else {
    m_distinctSql = "";
  }

  val = (String) dataMap.get("tuned_with_findings");
  if (val != null) {
    m_findingSql = val;
  }
  else {
    m_findingSql = "";
  }

  val = (String) dataMap.get("tuned_with_errors");
  if (val != null) {
    m_errorSql = val;
  }
  else {
    m_errorSql = "";
  }

  ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());

  // Compute the value of no findings
  int noerror = 0;
  int distinctSql = 0;
  int findingSql = 0;
  int errorSql = 0;

  // No findings = distinct - with findings - with errors, floored at zero: 50, 12 and 3 give 35.
  // The parses run in order, so if the findings count does not parse, the findings and error
  // counts stay 0 and so does the no-findings count, leaving every slice at 0 except any distinct
  // count.
  try {
    distinctSql = Integer.parseInt(m_distinctSql);
    findingSql = Integer.parseInt(m_findingSql);
    errorSql = Integer.parseInt(m_errorSql);
    noerror = distinctSql - findingSql - errorSql;
    if (noerror < 0)
      noerror = 0;
  }
  catch (NumberFormatException e) {}

  // Slice order is findings, no findings, errors; the image map below uses index 0, 1 and 2 in the
  // same order.
  Object[][] pie = {
   {rb.getString("FINDING_SQL"), new Double(findingSql)},
   {rb.getString("NO_FINDING_SQL"), new Double(noerror)},
   {rb.getString("ERROR_SQL"), new Double(errorSql)}
  };

  m_sqlStatusChart = new SimpleChartDataSource(pie);

  //Set the image map data source for detail links.
  EmChartImageMapItem[][] mapItems = new EmChartImageMapItem[1][3];
  // Older versions return here with only the pie data set; m_sqlImageMapDS keeps whatever it held
  // before.
  if(!getEMConnection().isVersionEqualOrHigher("11.2"))
  {
  	return;
  }

  SqlTableAttributes attr = null;
  if(findingSql==0)
  	mapItems[0][0] = new EmChartImageMapItem(rb.getString("FINDING_SQL"), null);
  else {
    attr = new SqlTableAttributes(); 
    attr.setTableProperty("finding_filter", "FINDINGS");
  	mapItems[0][0] = new EmChartImageMapItem(rb.getString("FINDING_SQL"), getDestinationURL(pageInfo, attr));
   }

  if(errorSql==0)
  	mapItems[0][2] = new EmChartImageMapItem(rb.getString("ERROR_SQL"), null);
  else {
    attr = new SqlTableAttributes(); 
    attr.setTableProperty("finding_filter", "ERRORS");
  	mapItems[0][2] = new EmChartImageMapItem(rb.getString("ERROR_SQL"), getDestinationURL(pageInfo, attr));
  }
  
  if(noerror==0)
  	mapItems[0][1] = new EmChartImageMapItem(rb.getString("NO_FINDING_SQL"), null);
  else {
	attr = new SqlTableAttributes(); 
    attr.setTableProperty("finding_filter", "NOFINDINGS");
  	mapItems[0][1] = new EmChartImageMapItem(rb.getString("NO_FINDING_SQL"), getDestinationURL(pageInfo, attr));
  }

  m_sqlImageMapDS = new EmChartImageMapDataSource(mapItems, null, null);
}

 /**
  * Set by queryReport: true only when at least one completed or interrupted execution falls in the
  * range. getHasResult exposes it.
  */
 private boolean isResult = false;

 public boolean getHasResult()
 {
  return isResult;
 }

 /**
  * Returns the auto_summary report CLOB covering the earliest through the latest execution of the
  * task in the date range. It returns null when there is no connection or no range, when no
  * execution matches, or when a query fails. It also sets m_taskID from the taskID parameter,
  * using 1 when that parameter is missing or not numeric.
  */
 private Clob queryReport(PageInfo pageInfo)
 {
	  long beginExec = 0;
	  long endExec = 0;
	  Clob xml = null;
	  isResult = false;

	  if (m_conn == null)
	   return xml;

	  PreparedStatement stmt = null;
	  OracleResultSet result = null;

	  HttpServletRequest request = pageInfo.getServletRequest();

	  try
	  {
	   // Long.parseLong also throws NumberFormatException on null, so a missing parameter falls
	   // back to task 1 as well.
	   m_taskID = Long.parseLong(request.getParameter("taskID"));
	  }
	  catch (NumberFormatException nfe)
	  {
	   m_taskID = 1L;
	  }
	  try
	  {
	   // Returning inside the try still runs the finally, which closes the statement and result
	   // that are still null.
	   if (m_startDate == null || m_endDate == null)
	   {
	    return xml;
	   }

	   // check out execution ids
		stmt = m_conn.prepareStatement(
			"with t as " +
			"(SELECT  e.execution_start, e.execution_id " +
			"FROM dba_advisor_executions e " +
			"WHERE e.task_id=? " +
			"AND e.task_name='SYS_AUTO_SQL_TUNING_TASK' " +
			"AND e.status IN ('COMPLETED', 'INTERRUPTED') " +
			"AND e.execution_start >= ?  " +
			"AND e.execution_start <= ?) " +
			"SELECT execution_id FROM t e,  " +
			"(select max(execution_start) a, min(execution_start) bb from t) b where " +
			"e.execution_start = b.a or e.execution_start = b.bb " +
			"order by e.execution_start ");

	   // The three binds are the task id and the range bounds. The query returns the executions at
	   // the minimum and maximum start, oldest first.
	   stmt.setLong(1, m_taskID);
	   stmt.setTimestamp(2, new Timestamp(m_startDate.getTime()));
	   stmt.setTimestamp(3, new Timestamp(m_endDate.getTime()));
	   result = (OracleResultSet)stmt.executeQuery();
	   // The first row is the earliest execution. A second row, if any, becomes the end id; with a
	   // single execution, begin and end are the same id.
	   if (result != null && result.next())
	   {
		    beginExec = result.getLong(1);
	    if (result.next())
	     endExec = result.getLong(1);
	    else
	     endExec = beginExec;

	    isResult = true;
	   }
	  }
	  catch(SQLException e)
	  {
	   setError(e.toString(), pageInfo);
	  }
	  catch(Exception e1)
	  {
	   setError(e1.toString(), pageInfo);
	  }
	  finally
	  {
		  JDBCUtil.close(stmt, result);
	  }

	  // we have at least execution for the interval selected
	  if (isResult)
	  {
	   OracleCallableStatement cstmt = null;

	   try
	   {
	    cstmt = (OracleCallableStatement)m_conn.prepareCall("declare\n" +
		" rref VARCHAR2(4000); \n" +
		"begin \n" +
		"  rref := dbms_report.build_report_reference_varg(          'sqltune', 'auto_summary',           'begin_exec_id', ?,            'end_exec_id', ?); \n" +
		"     ? := dbms_report.get_report(rref); \n" +
		"end;\n");

		cstmt.setLong(1, beginExec);
		cstmt.setLong(2, endExec);
		// The report comes back as a CLOB through the third placeholder; the caller reads it as a
		// stream or as a string.
		cstmt.registerOutParameter(3, Types.CLOB);

		long t1 = System.currentTimeMillis();

		cstmt.execute();

		xml = cstmt.getClob(3);
	   }
	   catch (SQLException e)
	   {
	    setError(e.toString(), pageInfo);
	   } 
	   finally
	    {
	     JDBCUtil.close(cstmt);
	    }
	  }
	  return xml;
 }

 //this method will be called when going into details page for manual sql tune task
 private Clob queryReportManualTune(PageInfo pageInfo)
 {
	 OracleCallableStatement cstmt = null;
	 HttpServletRequest request = pageInfo.getServletRequest();
	 String taskID = request.getParameter("task_id");
	 Clob xml = null;
	 try
	 {
		cstmt = (OracleCallableStatement)m_conn.prepareCall("declare\n" +
			" rref VARCHAR2(4000); \n" +
			"begin \n" +
			"  rref := dbms_report.build_report_reference_varg(          'sqltune', 'summary',           'task_id', ?); \n" +
			"    ? := dbms_report.get_report(rref); \n" +
			"end;\n");
		
		cstmt.setLong(1, Long.parseLong(taskID));
		cstmt.registerOutParameter(2, Types.CLOB);
		
		long t1 = System.currentTimeMillis();
		
		cstmt.execute();
		
		xml = cstmt.getClob(2);
	  
	 }catch(NumberFormatException ne){
		 //no need to do anything
	 }catch(SQLException e)
	  {
	    setError(e.toString(), pageInfo);
	  }
	  finally
	  {
	    JDBCUtil.close(cstmt);
	  }
	 return xml;
 }
 
 
 /**
  * Returns the execution id of the first execution found for the current task name and owner, and
  * as a side effect sets m_taskID to that task's id. The query has no ORDER BY, so which execution
  * comes first is up to the database. It returns 0 when there is no connection, no row or an
  * error; only SQL errors reach setError.
  */
 public long getExecID(PageInfo pageInfo) 
 {
  if (m_conn == null)
   return 0L;

  PreparedStatement stmt = null;
  OracleResultSet result = null;

  long id = 0L;
  HttpServletRequest request = pageInfo.getServletRequest();

  try
  {
	stmt = m_conn.prepareStatement(
			"select task_id,EXECUTION_ID from dba_advisor_executions where task_name=? and owner=?");
	stmt.setString(1, getTaskName());
	stmt.setString(2, getTaskOwner());
	result = (OracleResultSet)stmt.executeQuery();
	if (result != null && result.next())
	   {
		m_taskID = result.getLong(1);
	   	return result.getLong(2);
	   }
   }
   catch(SQLException e)
   {
    setError(e.toString(), pageInfo);
   } 
   catch(Exception e1)
   {
   }
   finally
   {
	   JDBCUtil.close(stmt, result);
   }
  return 0L;
}
 
 /**
  * Full summary report text, kept by initCharts on version 11.2 or higher and reset to null at the
  * start of each initCharts call.
  */
 private String m_summaryXML = null;

 /**
  * Returns the kept summary report as indented, escaped HTML inside a hidden div; when there is no
  * report, the div is empty.
  */
 public String getSummaryXML() {
  return traverseForward(new StringCharacterIterator(m_summaryXML == null ? "" : m_summaryXML));
 }

 /**
  * Gets the summary report and turns it into all the summary page data. Below 11.2, ReportHandler
  * parses the auto report. From 11.2 on, the automatic or manual report is chosen, its text is
  * kept, and AutoSTASummary parses it. The parsed list has the SQL chart in slot 0, the
  * improvement chart in slot 1, the count map in slot 2 and the recommended objects in slot 3.
  * getFindingData runs before the details page, which reads findingTableSize.
  */
 public void initCharts(PageInfo pageInfo)
 {
  Reader reader = null;
  Clob xmlText = null;
  ArrayList charts = null;
  AutoSTASummary autosta = null;
  m_summaryXML = null;
  
  if (!m_conn.isVersionEqualOrHigher("11.2")) {
	  xmlText = queryReport(pageInfo);
	  try
	   {
	    if(xmlText!=null)
	     reader = xmlText.getCharacterStream();
	   }
	   catch (Exception e)
	   {
	    // reader if failed then just do nothing
	   }
	  charts = ReportHandler.getChartData(reader);
  }
  else {
	  
	  // Only the SYS owner of the automatic task gets the range-based auto report; any other name
	  // or owner gets the manual task report.
	  if( "SYS_AUTO_SQL_TUNING_TASK".equalsIgnoreCase(getTaskName()) &&
	          "SYS".equalsIgnoreCase(getTaskOwner()) )
	   {
		 xmlText = queryReport(pageInfo);
	   }
	  else
	   {
		 xmlText = queryReportManualTune(pageInfo);
	   }
	   
	   try
	   {
	    if(xmlText!=null)
	     {
	    	reader = xmlText.getCharacterStream();
	    	// The report text is read whole; CLOB positions start at 1. It is kept for
	    	// getSummaryXML.
	    	m_summaryXML = xmlText.getSubString(1L, (int)xmlText.length());
	     }
	   }
	   catch (Exception e)
	   {
		  logStackTrace(e);
	   }
	   
       // Without a report, a list of the same four-slot shape is made, so the chart and stats code
       // below runs and shows empty charts instead of failing.
       if (reader != null) {
  	   autosta = new AutoSTASummary(reader);
  	   charts = autosta.getChartData();
       }
       else { //this is the case when reader is null, we need show empty chart
      	 charts = new ArrayList();
      	 charts.add(new Object[1][1]);
      	 charts.add(new Object[1][1]);
      	 charts.add(new HashMap());
      	 charts.add(new Vector());
       }
  }
 
  m_sqlChart = new SimpleChartDataSource((Object[][])charts.get(0));
  m_improveChart = new SimpleChartDataSource((Object[][])charts.get(1));
  HashMap dataMap = (HashMap) charts.get(2);
  m_findingChart = new SimpleChartDataSource(getFindingData(dataMap, pageInfo));
  m_dbTimeChart = new SimpleChartDataSource(getDbTimeData(dataMap, pageInfo));
  // Runs after the two chart builders and reads the same count map.
  setStats(dataMap, pageInfo);
  m_allRecommObjects = (Vector)charts.get(3);
  // Set the value of the number of recommanded profiles
  setRecommProfilesNumber();
  // The finding summaries need the parsed AutoSTASummary. Without a report they are set to empty
  // lists, so their getters return something other than null on version 11.2 or higher.
  if (m_conn.isVersionEqualOrHigher("11.2")) {
	if (reader != null) {
		createStatFindingSummary(pageInfo, autosta);
		createIndexFindingSummary(pageInfo, autosta);
		// Task attributes are read only for manual tasks; implementAllProfiles falls back to their
		// "owner" entry when the task owner is empty.
		if(!("SYS_AUTO_SQL_TUNING_TASK".equalsIgnoreCase(getTaskName()) && "SYS".equalsIgnoreCase(getTaskOwner())) ) {
			createManualTaskAttributes(autosta);		
		}
	} else {
		m_statFindingSummary = new GenDataObjectList();
		m_indexFindingSummary = new GenDataObjectList();
	}
  }
 }

 
 // set the number of recommanded profiles for the task
 public void setRecommProfilesNumber() {
	 // A null list counts as zero profiles, so m_recommProfiles is always a number.
	 int number = 0;
	 if (m_allRecommObjects != null)
		 number = m_allRecommObjects.size();
	 
	 m_recommProfiles = Integer.toString(number);
 }
 
 public String getRecommProfilesNumber() {
	 return m_recommProfiles;
 }

 public boolean getHasRecommProfile() {
	 // Null-safe, unlike getHasKeyProfile.
	 return (m_allRecommObjects != null && m_allRecommObjects.size() > 0);
 }
 
 /**
  * Reads whether automatic SQL tuning is enabled and whether it may accept SQL profiles. A query
  * with no row leaves the matching flag unchanged, and SQL errors go to setError.
  */
 public void initStatus(PageInfo pageInfo)
 {
  if (m_conn == null)
   return;

  PreparedStatement stmt = null;
  OracleResultSet result = null;

  try
  {
   stmt = m_conn.prepareStatement(
     "SELECT status FROM dba_autotask_client WHERE client_name=?");

   stmt.setString(1, "sql tuning advisor");
   result = (OracleResultSet)stmt.executeQuery();
   if (result != null && result.next())
   {
    int i = 1;
    String enabled = result.getString(i++);
    if ("ENABLED".equals(enabled))
    {
     m_bEnabled = true;
    }
    else
    {
     m_bEnabled = false;
    }
   }
   // The first cursor is closed before its variables are reused, so only the second one is left
   // for the finally block.
   JDBCUtil.close(stmt, result);

   stmt = m_conn.prepareStatement(
     "SELECT parameter_value "+
     " FROM dba_advisor_parameters WHERE task_name='SYS_AUTO_SQL_TUNING_TASK' AND parameter_name ='ACCEPT_SQL_PROFILES'");

   result = (OracleResultSet)stmt.executeQuery();
   if (result != null && result.next())
   {
    int i = 1;
    String enabled = result.getString(i++);
    if ("FALSE".equals(enabled))
    {
     m_bProfileEnabled = false;
    }
    else
    {
     m_bProfileEnabled = true;
    }
   }
  }
  catch(SQLException e)
  {
   setError(e.toString(), pageInfo);
  }
  finally
    {
     JDBCUtil.close(stmt, result);
    }
 }

 /**
  * Shows details for the last seven days: it sets the period to "7", resolves the range and then
  * loads the details with the loader for the connection's version.
  */
 public void initDetailsWithTime(PageInfo pageInfo) {
	 try {
	 m_timePeriod = "7";
	    initTimePeriod(pageInfo);
	 	if (m_conn.isVersionEqualOrHigher("11.2"))
	 	    initDetails112OrHigher(pageInfo);
	 	else
	 		initDetails(pageInfo);
	 } catch (SQLException e) {
	   setError(e.toString(), pageInfo);		
	 }
 }
 /**
  * Execution id bounds that initExecID finds and that the sql_table report receives as
  * begin_exec_id and end_exec_id.
  */
 private long m_beginExecID = 0;
 private long m_endExecID = 0;
 
 /**
  * Finds the minimum and maximum execution id of m_taskID for the current period. The aggregate
  * query always returns one row; with no matching executions both values are NULL and getLong
  * reads them as 0. An unrecognized period builds no query and leaves the ids unchanged. The
  * "cust" period needs both Date fields to be set.
  */
 private void initExecID(PageInfo pageInfo) throws SQLException
 {
  if (m_conn == null)
   return;

  PreparedStatement stmt = null;
  OracleResultSet result = null;
  try {
	  
	   String sql = "";
	   Object[] bindings = null;

	   if ("1".equalsIgnoreCase(m_timePeriod) ||
	              "7".equalsIgnoreCase(m_timePeriod) ||
	            "31".equalsIgnoreCase(m_timePeriod))
	     {
	      sql = "SELECT " +
	       "min(execution_id),max(execution_id) " +
	       " FROM dba_advisor_executions WHERE task_id=? and execution_start>=SYSDATE-?";
	         stmt = m_conn.prepareStatement(sql);
	         stmt.setLong(1, m_taskID);
	         // The period text is bound as the number of days subtracted from SYSDATE, so "31"
	         // covers executions that started in the last 31 days.
	         stmt.setLong(2, Long.parseLong(m_timePeriod));	      
	     }
	     else if ("last".equalsIgnoreCase(m_timePeriod))
	     {
	      // Only executions with status COMPLETED or INTERRUPTED count for these periods; the
	      // "last" branch also limits them to the task's last execution.
	      sql = "SELECT min(execution_id),max(execution_id) "+
	       " FROM dba_advisor_tasks t, dba_advisor_executions e WHERE e.task_id=? AND "+
	       "e.status IN ('COMPLETED', 'INTERRUPTED') AND t.last_execution = e.execution_name AND e.task_id=t.task_id";
	          stmt = m_conn.prepareStatement(sql);
	         stmt.setLong(1, m_taskID);	      
	           
	     }
	     else if ("all".equalsIgnoreCase(m_timePeriod))
	     {
	      sql = "SELECT min(execution_id),max(execution_id) "+
	       " FROM dba_advisor_tasks t, dba_advisor_executions e WHERE e.task_id=? AND "+
	       "e.status IN ('COMPLETED', 'INTERRUPTED') AND e.task_id=t.task_id";
	         stmt = m_conn.prepareStatement(sql);
	         stmt.setLong(1, m_taskID);
	     }
	     else if ("cust".equalsIgnoreCase(m_timePeriod))
	     {
	      sql = "SELECT min(execution_id),max(execution_id) "+
	       " FROM dba_advisor_tasks t, dba_advisor_executions e WHERE e.task_id=? AND "+
	       "e.status IN ('COMPLETED', 'INTERRUPTED') AND e.task_id=t.task_id and " +
	       "e.execution_start between ? and ?";
	         stmt = m_conn.prepareStatement(sql);
	         stmt.setLong(1, m_taskID);
	         stmt.setTimestamp(2, new Timestamp(m_startDate.getTime()));
	         stmt.setTimestamp(3, new Timestamp(m_endDate.getTime()));
	           
	     }

	     if (sql != null && !"".equals(sql))
	     {
	      result = (OracleResultSet)stmt.executeQuery();
	      if (result != null && result.next())
	      {

	       m_beginExecID = result.getLong(1);
	       m_endExecID = result.getLong(2);
	      }
	     }

  }
  finally {
	  JDBCUtil.close(stmt, result);
  }
 }
 
//sets the time range of the auto SQL tuning results to show
 private void initTimePeriod(PageInfo pageInfo) throws SQLException
 {
  String[] args = null;

  if (m_conn == null)
   return;

  PreparedStatement stmt = null;
  OracleResultSet result = null;
  try {

	   String sql = "";

	   if (m_timePeriod == null)
	   {
	   	m_timePeriod = "all";
	   }

	    if ("1".equalsIgnoreCase(m_timePeriod) ||
	              "7".equalsIgnoreCase(m_timePeriod) ||
	            "31".equalsIgnoreCase(m_timePeriod))
	     {
	      // The %s is filled by doSubs rather than bound, so that the subtraction from
	      // systimestamp gives a time that many days earlier.
	      sql = "SELECT systimestamp-%s, systimestamp, to_char(systimestamp, 'TZH:TZM') FROM dual ";

	      String period = "";
	      if (m_timePeriod != null)
	      {
	       // Parsing always succeeds here, because the period already equals "1", "7" or "31".
	       int periodInt = 1;
	       try
	       {
	        periodInt = Integer.parseInt(m_timePeriod);
	        period = periodInt + "";
	       }
	       catch (Exception e)
	       {
	       }
	      }
	      args = new String[]{period};
	      sql = doSubs(sql, args);
	     }
	     else if ("last".equalsIgnoreCase(m_timePeriod))
	     {
	      sql = "SELECT e.execution_start, systimestamp, to_char(systimestamp, 'TZH:TZM') FROM dba_advisor_tasks t, " +
	       "dba_advisor_executions e WHERE t.task_name='SYS_AUTO_SQL_TUNING_TASK' AND  "+
	       "e.task_name='SYS_AUTO_SQL_TUNING_TASK' AND e.status IN ('COMPLETED', 'INTERRUPTED') AND "+
	       "t.last_execution = e.execution_name";
	     }
	     else
	       {
	      sql = "SELECT NVL(min(execution_start), systimestamp), systimestamp, to_char(systimestamp, 'TZH:TZM') FROM dba_advisor_executions " +
	                  "WHERE task_name='SYS_AUTO_SQL_TUNING_TASK'";
	           }

	     if (sql != null && !"".equals(sql))
	     {
	      stmt = m_conn.prepareStatement(sql);
	      result = (OracleResultSet)stmt.executeQuery();
	      if (result != null && result.next())
	      {
	    	  
	    	    int j = 1;
	            Timestamp startDate = result.getTimestamp(j++);
	            Timestamp endDate = result.getTimestamp(j++);
	            
	    	    // The time zone is taken from the same query, so the bounds are formatted with the
	    	    // offset current at that moment.
	    	    String ntimezone = result.getString(j++);
	         	ntimezone = (ntimezone==null)?"":ntimezone;
	         	m_timeZone = ntimezone;
	         	
	        	 if (startDate != null)
	        	 {
	        		  m_startDate = startDate;
	                  m_startDateLong = startDate.getTime();
	                  m_startStr = NLSUtil.getFormattedDateWithTZ(getLocale(), startDate, ntimezone);               
	        	 }
	          
	          if (endDate != null)
	          {
	        	  m_endDate = endDate;
	        	  m_endDateLong = endDate.getTime();
	        	  m_endStr = NLSUtil.getFormattedDateWithTZ(getLocale(), endDate, ntimezone);
	      		
	          }
	        }
	      }
  }finally {
	  JDBCUtil.close(stmt, result);
  }
 }

 /**
  * Counts the SQL objects of the named task and sets m_taskID from the matching row. The name and
  * owner pass through the setters first, so null values become the defaults in the fields. A null
  * taskName still binds NULL, however, so no row matches and the count is 0.
  */
 public long getSQLCount(String taskName, String taskUser) throws SQLException
 {
  if (m_conn == null)
   return 0;

  PreparedStatement stmt = null;
  OracleResultSet result = null;

  long id = 0L;

  setTaskName(taskName);
  setTaskOwner(taskUser);

  try
  {

   stmt = m_conn.prepareStatement(
    "select count(*),task_id from dba_advisor_objects where task_name=? and owner=? and type='SQL' group by task_id");
   if (taskName == null)
   {
    stmt.setNull(1, Types.VARCHAR);
    stmt.setNull(2, Types.VARCHAR);
   }
   else
   {
    stmt.setString(1, taskName);
   stmt.setString(2, taskUser);
   }
   result = (OracleResultSet)stmt.executeQuery();
   if (result != null && result.next())
   {
    int i = 1;
    id = result.getLong(i++);
    // Read as int and widened to long; there is at most one row, since the query groups by task id
    // for a single name and owner.
    m_taskID = result.getInt(i++);
   }
  }
  finally {
	  JDBCUtil.close(stmt, result);
  }

  return id;
 }

 /**
  * Loads the summary page: profile and enable status, then the time range, then the charts.
  * initCharts runs even when reading the range failed, using whatever range fields are set.
  */
 public void initSummary(PageInfo pageInfo)
 {
  if (m_conn == null)
  {
   return;
  }

  PreparedStatement stmt = null;
  OracleResultSet result = null;
  try
  {
   initStatus(pageInfo);
   initTimePeriod(pageInfo);
   if (m_timePeriod == null)
   {
   	m_timePeriod = "all";
   }

  }
  catch(SQLException e)
  {
   setError(e.toString(), pageInfo);
  }
  finally
  {
    JDBCUtil.close(stmt, result);
  }

  initCharts(pageInfo);
 }

 public String getStatus()
 {
  ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
  
  // Returns the localized ENABLED or DISABLED text for the flag set by initStatus.
  if(m_bEnabled) {
    return rb.getString("ENABLED");
  }
  
  return rb.getString("DISABLED");
 }

 /**
  * Dereferences m_allRecommObjects, so initCharts must have run first.
  */
 public boolean getHasKeyProfile() {
	 if (m_log.isDebugEnabled()) {
		 m_log.debug(" getHasKeyProfile is "+ m_allRecommObjects.size());
		 
	 }
	 return m_allRecommObjects.size() >0;
 }
 
 public String getProfileStatus()
 {
  ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
  
  if(m_bProfileEnabled) {
    return rb.getString("ENABLED");
  }
  
  return rb.getString("DISABLED");
 }

 /**
  * Runs a query without binds and returns the first column of the first row as a long; it returns
  * 0 when there is no connection or no row.
  */
 private long getID(PageInfo pageInfo, String sql) throws SQLException
 {
  if (m_conn == null)
   return 0;

  PreparedStatement stmt = null;
  OracleResultSet result = null;

  long id = 0L;

  try
  {
   stmt = m_conn.prepareStatement(sql);
   result = (OracleResultSet)stmt.executeQuery();
   if (result != null && result.next())
   {
    int i = 1;
    id = result.getLong(i++);
   }
  }
  finally {
	  JDBCUtil.close(stmt, result);
  }
  return id;
 }

 /**
  * Runs a query whose three placeholders must be the task id, the start bound and the end bound,
  * in that order. It returns the first column of the first row, or 0 when the range or connection
  * is missing.
  */
 private long getSQLResult(PageInfo pageInfo, String sql) throws SQLException
 {
  if (m_conn == null)
   return 0;

  PreparedStatement stmt = null;
  OracleResultSet result = null;

  long id = 0L;

  if (m_startDate == null || m_endDate == null)
   return 0L;
 
  try
  {
   stmt = m_conn.prepareStatement(sql);
   stmt.setLong(1, m_taskID);
   stmt.setTimestamp(2, new Timestamp(m_startDate.getTime()));
   stmt.setTimestamp(3, new Timestamp(m_endDate.getTime()));
   
   result = (OracleResultSet)stmt.executeQuery();
   if (result != null && result.next())
   {
    int i = 1;
    id = result.getLong(i++);
   }
  }
  finally {
	  JDBCUtil.close(stmt, result);
  }
  return id;
 }

 /**
  * A null value is replaced by the default that SqlTableAttributes gives for the key; if that is
  * null too, SQL NULL is bound, leaving the report parameter unset.
  */
 private void setDBParam(OracleCallableStatement cstmt, int index, String key, String value) throws SQLException {
  String str = null;
  if ( value == null)
   str = SqlTableAttributes.getDefaultValue(key);
  else
   str = value;
  if ( str == null) {
   cstmt.setNull(index, Types.VARCHAR);
  } else {
   cstmt.setString(index, str);
  }
 }

 /**
  * Filters read from the request by initDetails112OrHigher. The stats and index names are then
  * replaced with names from the report, and getDetailPageHeader reads them to build the heading.
  */
 private String m_findingFilter = null;
 private String statFilterId = null;
 private String statFilterName = null;
 private String idxFilterId = null;
 private String idxFilterTabName = null;
 private String idxFilterIdxCols = null;

 public String getFindingFilter() {
  return m_findingFilter;
 }
 
 /**
  * Raw text of the last details report; getDetailXML escapes it. It must have been loaded by
  * initDetails112OrHigher before getDetailXML is called.
  */
 private String detailXML = null;
 private static final String EMPTY_STRING = "";
 
 /**
  * Wraps the escaped details report in a hidden div that a click on it hides again, so the raw
  * report can be shown on demand.
  */
 public String getDetailXML() {
   StringBuffer sb = new StringBuffer("<div ");
   sb.append("id=\"testLayer1\" ");
   sb.append("onClick=\"document.getElementById('testLayer1').style.visibility='hidden';return false;\" ");
   sb.append("style=\"visibility:hidden;position:absolute;font-size:11px;font-family:Tahoma;background-color:#C4CEE0;border:1px solid #979991;z-index:2;height:300px;width:550px;overflow:auto;top:300px;left:20px\">");
   
   //replace "<" with "&lt;" and ">" with "&gt;" so the report is shown as text
   sb.append(detailXML.replaceAll("<", "&lt;").replaceAll(">", "&gt;"));
   
   sb.append("</div>");
   return sb.toString();
 }

 /**
  * Uses a fixed title for the automatic task; a manual task gets MANUAL_STA_HEADER filled with
  * owner.name.
  */
 public String getSummaryPageHeader()  {
	 String title = null;
	 ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
	 if (getIsAuto()) {
		 title = rb.getString("RESULT_SUMMARY");
	 } else {
		 MessageFormat msgFmt = new MessageFormat(rb.getString("MANUAL_STA_HEADER"));	
		 Object[] args = new Object[1];
		 args[0] = getTaskOwner()+"."+getTaskName();
		 title = msgFmt.format(args);
	 }	 
	 return title;
}
 
 /**
  * Builds the details heading from the task kind plus the active filter. A finding filter such as
  * "stats" looks up the key STATS_HEADER and falls back to NONE_HEADER when that key is missing.
  * Otherwise a stats hash filter names the object, an index hash filter names the table and
  * columns, and with no filter the heading reads ALL_SQL_HEADER.
  */
 public String getDetailPageHeader() {
	 
	 ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
     String title = null;
     if (getIsAuto()) {
    	 title =  rb.getString("AUTO_DETAIL_HEADER");     
     } else {
    	 title = rb.getString("MANUAL_DETAIL_HEADER");     	 
     }    
  
     if (m_findingFilter != null && !"".equals(m_findingFilter)) {
	 // the filter name is also used as the key of its header message
    	  try
    	  {
    		  return title + rb.getString(m_findingFilter.toUpperCase()+"_HEADER");
    	  }
    	  catch(MissingResourceException mre)
    	  {
    		  return title + rb.getString("NONE_HEADER");
    	  }
     }
     else
     {
    	 //associated with stats finding summary
    	 MessageFormat msgFmt = null;
    	 Object[] args = null;
    	 if (!(statFilterId == null || "".equals(statFilterId))) {
    		 args = new Object[1];
    		 msgFmt = new MessageFormat(rb.getString("STATS_HASH_FILTER"));
    		 args[0] = statFilterName;
    		 return title + msgFmt.format(args);
    	 } else if (!(idxFilterId == null || "".equals(idxFilterId)) ) {
    		 msgFmt = new MessageFormat(rb.getString("INDEX_HASH_FILTER"));
    		 args = new Object[2];
    		 args[0] = idxFilterTabName;
    		 args[1] = idxFilterIdxCols;
    		 return title + msgFmt.format(args);
    	 } else
    	 {
    		 return title + rb.getString("ALL_SQL_HEADER");
    	 }
     }

 }
 
 /**
  * Loads one 200-row block of the details table from the sql_table report. It reads the filters
  * and paging from the request, handles a pending sort, frees the temporary CLOBs of the last
  * load, makes sure a range exists, resolves the task and execution ids, and runs the report with
  * the client date format. It then merges the rows by statement and execution date. Errors after
  * the report call are logged and passed to setError, and the column setup still runs.
  */
 public void initDetails112OrHigher(PageInfo pageInfo) {
	
  ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
  pageInfo.getServletContext();
  HttpServletRequest request = pageInfo.getServletRequest();
  m_findingFilter = request.getParameter("finding_filter");
  boolean isRecomendedProfile = "RECOMENDED_PROFILES".equalsIgnoreCase(m_findingFilter);
  boolean isImplementedProfile = "IMPLEMENTED_PROFILES".equalsIgnoreCase(m_findingFilter);
  setIsKeySqlProfile("KEY_PROFILES".equalsIgnoreCase(m_findingFilter));
  String orderBy = request.getParameter("order_by");
  String order = request.getParameter("order");
  String startIndex = request.getParameter("value");
  statFilterId = request.getParameter("stats_hash_filter");
  statFilterName = request.getParameter("stats_obj_name_filter");
  idxFilterId = request.getParameter("index_hash_filter");
  idxFilterTabName = request.getParameter("index_tab_name_filter");
  idxFilterIdxCols = request.getParameter("index_idx_cols_filter");
  String event = request.getParameter("event");
  // For the two profile filters the report is asked for all PROFILES and the rows are split below,
  // so the navigator total comes from the count the summary recorded rather than from the report.
  if (isRecomendedProfile || isImplementedProfile) {
  	 String maxSql = (String) findingTableSize.get(m_findingFilter);
  	 if (maxSql != null && !"".equals(maxSql)) { 
  		 m_maxSqlVal = Integer.parseInt(maxSql);
  	 	}
  	 	else {
  		 m_maxSqlVal = 0;
  		}
  	}
  else {
  		m_maxSqlVal =0;
  }
 
  // Two decimal places with the request locale's separators, used for the DB time saved in
  // seconds.
  DecimalFormatSymbols dfs = new DecimalFormatSymbols(request.getLocale());
  DecimalFormat df = new DecimalFormat("#0.00", dfs);

  if (startIndex == null || "".equals(startIndex.trim()))
   startIndex = "1";
  
  // A non-numeric value parameter throws here, before the guarded part of the method.
  int iStartIndex = Integer.parseInt(startIndex);
  //should not sort details when the page is initializing
  if (("sort").equals(event) && m_sortDetail)
   {
	   m_sortDetail = false;
	   //sort column event: order the report by the chosen column
	   startIndex = "1";
	   iStartIndex = 1;
	   // In a sort event the value parameter is the column index, not a row number; the block
	   // restarts at row 1.
	   String sortValue= request.getParameter("value");
	   String sortState= request.getParameter("state");
	   if ( sortValue == null)
		sortValue = "0";
	   
	   int columnIndex = 0;
	   try {
		   columnIndex = Integer.parseInt(sortValue);
	   } catch(NumberFormatException nfe) {}
	   
	   // The new order flips the shown state: "ascending" asks for DESC, any other state asks for
	   // ASC, and a missing state asks for DESC.
	   if (sortState == null || sortState.trim().equals(""))
	     {  
			 order = "DESC"; 
	      }
	   else
	     {   
		   boolean ascending = false;
	       if (sortState.equals("ascending"))
		   {
		   	   order = "DESC";	
		   } else {
		   	   order="ASC";
		   }   
	     }
	   orderBy = SqlTableAttributes.getColumnName(columnIndex);
   }
  
  if (m_conn == null)
   return;
  
  OracleCallableStatement cstmt =null;
  Locale prevLocale = null;

  m_tunedSQLs = 0L;
  m_totalSQLs = 0L;


  // The temporary CLOBs of the last load are freed before the row list is replaced.
  freeTempClobs();
  m_sqlList = new GenDataObjectList();

  // When the range is missing, it is resolved from the period; a failure there is only logged.
  if (m_startDate == null || m_endDate == null) {
	  try {
	   initTimePeriod(pageInfo);
	  } catch (SQLException sqle) {
		  logStackTrace(sqle);
	  }
  }
  try
  {
   try
   {
    m_taskID = Long.parseLong(request.getParameter("task_id"));
   }
   catch (NumberFormatException nfe)
   {
    m_taskID = 1L;
   }
  // check out execution ids
   initExecID(pageInfo);

  // get the SQL details within the specified date range
  prevLocale = m_conn.getLocale();
  // The connection locale is switched to the client's while the report runs, and set back after
  // the execute and again in the finally block.
  m_conn.setLocale(NLSUtil.getClientLocale(request));
  String pattern = OraDateFormat.getDefaultDateTimeFormatPattern(DateFormat.SHORT, request.getLocale());
  SimpleDateFormat sf = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, request.getLocale());
   
  cstmt = (OracleCallableStatement)m_conn.prepareCall(
   "declare \n" +
   " rref VARCHAR2(4000); \n" +
   "begin \n" +
   "dbms_session.set_nls('nls_date_format',?); \n" +
   "  rref := dbms_report.build_report_reference_varg(          'sqltune', 'sql_table',           'task_id', ?,"+
   "            'finding_filter', ?,"+
   "           'order_by', ?,"+
   "           'order', ?,"+
   "           'result_limit', ?,"+
   "           'starting_with', ?,"+
   "           'stats_hash_filter',?,"+
   "          'index_hash_filter',?,"+
   "          'begin_exec_id',?,"+
   "          'end_exec_id',?"+
   "); \n" +
   "    ? := dbms_report.get_report(rref); \n" +
   "end;\n");
  // The client's short date-time pattern, wrapped in quote characters, is the session's
  // nls_date_format, so the execution dates in the report come out in a client-locale format that
  // sf parses below.
  cstmt.setString(1, "'''"+pattern+"'''");
  cstmt.setLong(2, m_taskID);
  // The two profile filters request all PROFILES; the loop below drops the kind that does not
  // match.
  setDBParam(cstmt, 3, "finding_filter", !isRecomendedProfile && !isImplementedProfile ?m_findingFilter : "PROFILES");
  setDBParam(cstmt, 4, "order_by", orderBy);
  setDBParam(cstmt, 5, "order", order);
  // Fetches 200 rows at a time, from the row asked for. handleNavigation assumes the same block
  // size.
  setDBParam(cstmt, 6, "result_limit", Integer.toString(200));
  setDBParam(cstmt, 7, "starting_with", startIndex);
  setDBParam(cstmt, 8, "stats_hash_filter", statFilterId);
  setDBParam(cstmt, 9, "index_hash_filter", idxFilterId);
  cstmt.setLong(10, m_beginExecID);
  cstmt.setLong(11, m_endExecID);
  cstmt.registerOutParameter(12, Types.CLOB);

  long t1 = System.currentTimeMillis();

  cstmt.execute();
  m_conn.setLocale(prevLocale);
  
  Clob xmlText = cstmt.getClob(12);
  Reader reader = null;
  try
  {
    if(xmlText!=null)
     {
    	reader = xmlText.getCharacterStream();
    	//keep the report text for getDetailXML
    	detailXML = xmlText.getSubString(1L, (int)xmlText.length());
     }
   }
   catch (Exception e)
   {
	 detailXML = new String();
   }
   
  // Parses the report. The reader may be null when the report text could not be read.
  AutoSTADetails details = new AutoSTADetails(reader);
  String strSqlCount = details.getSQLCount();
  try
  {
	  // this maxVal will be used by the navigator
	  // only if we are not coming from summary page
	  // In the case of summary page we pick the count already obtained
	  // by the coming from page
	  if ( !isRecomendedProfile && !isImplementedProfile)
		  m_maxSqlVal = Integer.parseInt(strSqlCount);
  }
  catch (NumberFormatException nfe)
  {
	  m_maxSqlVal = 0;
  }
  HashMap value = null;
  ArrayList data = details.getDetails();
  
  String path = request.getContextPath();
  String targetName = request.getParameter("target");
  String targetType = request.getParameter("type");
  String sqlId;
  HashMap<String, DictionaryData> sqlMap = new HashMap<String,DictionaryData>();
  DictionaryData oneRow = null;
  
  HashMap columnList = null;
  
  //Set the format of the number
  NumberFormat oneDigit = NumberFormat.getNumberInstance(getLocale());
  oneDigit.setMaximumFractionDigits(1);
  
  //get the filter info and set appropriate numbers
  if (statFilterId != null && !"".equals(statFilterId)) {
	HashMap<String, String> hm = details.getFilterInfo();
	statFilterName = hm.get("object_schema") + "." + hm.get("object_name");  
  } else if (idxFilterId != null && !"".equals(idxFilterId)) {
	  HashMap<String, String> hm = details.getFilterInfo();
	  idxFilterTabName = hm.get("table_schema") + "." + hm.get("table_name");
	  idxFilterIdxCols = hm.get("index_columns");
  }
  
  // Each report row belongs to one statement and one execution; rows with the same pair are merged
  // into one table row.
  for (int i=0;i<data.size();i++)
   {
    columnList = (HashMap)data.get(i);
    boolean exist = false;
    String sqlID = (String)columnList.get("sql_simple_info_sql_id");
    boolean bIndex = false,bProfile = false;

    //get the execution date
    String execDate = (String)columnList.get("advfmwk_ids_exec_date");
    // The date is taken from between the first and last apostrophe, so "'text'" becomes "text".
    execDate =execDate.substring(execDate.indexOf("'")+1,execDate.lastIndexOf("'"));
    String benVerified = (String)columnList.get("profile_benefit_verified");
    Timestamp sDate = null;
    Date dt = null;
    if (execDate != null) {
    	// Uses the locale's SHORT date and MEDIUM time format. A ParseException goes to the outer
    	// catch and stops the loop, so only the rows built so far stay in the table.
    	dt = sf.parse(execDate);
    	sDate = new Timestamp (dt.getTime());
    }

    String sexpr = "";
    if (sDate != null) 
    {
    	sexpr = getFormattedDate(getLocale(), sDate, DateFormat.SHORT );              
    }    
    String type = (String)columnList.get("profile_type");
    String profileType = (String)columnList.get("profile_type");
    // Composite key of sql id and execution time in milliseconds, so one statement tuned in two
    // executions shows as two rows.
    String key = sqlID+"_"+sDate.getTime(); //we will use a composite key, for unique
    oneRow = sqlMap.get(key);
    if (oneRow!= null) {
      exist = true;     	
    }
    else
     {
      oneRow = new DictionaryData();
      sqlMap.put(key,oneRow);
     } 
    if (benVerified == null)
    	benVerified = "N";
    oneRow.put("benVerified", benVerified);
    
    // Each finding column flagged "y" sets an icon and a RECOMMENDED description on the row; flags
    // from merged rows add up on the same row.
    if ("y".equalsIgnoreCase((String)columnList.get("findings_restructure"))) {
      oneRow.put("restructureIcon", path + "/images/true.gif");
      oneRow.put("restructureDesc", rb.getString("RECOMMENDED"));
    }
    if ("y".equalsIgnoreCase((String)columnList.get("findings_index"))) {
	bIndex = true;
	oneRow.put("indexIcon", path + "/images/true.gif");
        oneRow.put("indexDesc", rb.getString("RECOMMENDED"));
      }
    if ("y".equalsIgnoreCase((String)columnList.get("findings_statistics"))) {
        oneRow.put("statsIcon", path + "/images/true.gif");
        oneRow.put("statsDesc", rb.getString("RECOMMENDED"));
      }
    if ("y".equalsIgnoreCase((String)columnList.get("findings_alt_plans"))) {
      oneRow.put("altIcon", path + "/images/true.gif");
      oneRow.put("altDesc", rb.getString("RECOMMENDED"));
    }
    if ("y".equalsIgnoreCase((String)columnList.get("findings_misc"))) {
      oneRow.put("miscIcon", path + "/images/true.gif");
      oneRow.put("miscDesc", rb.getString("RECOMMENDED"));
     }    
    if ("y".equalsIgnoreCase((String)columnList.get("findings_error"))) {
      oneRow.put("errIcon", path + "/images/true.gif");
      oneRow.put("errDesc", rb.getString("RECOMMENDED"));
    }
    if ("y".equalsIgnoreCase((String)columnList.get("findings_timeout"))) {
        oneRow.put("timeOutIcon", path + "/images/true.gif");
        oneRow.put("timeOutDesc", rb.getString("RECOMMENDED"));
      }        
    if ("y".equalsIgnoreCase((String)columnList.get("findings_profile"))) {
      bProfile = true;
      // A profile type that is set and is not "n/a" marks an implemented profile, AUTO or manual.
      // In RECOMENDED_PROFILES mode such a row is skipped, and in IMPLEMENTED_PROFILES mode a
      // recommended one is skipped.
      if (profileType != null && !profileType.equals("") && !profileType.equals("n/a"))
      {
    	  // we have an implemented profile
    	  if (isRecomendedProfile) // skip if we are in the recommended mode
    	  	  continue;
    	  oneRow.put("profileIcon", path+"/images/database/autotask/impl.gif"); 
    	  if ("AUTO".equals(profileType)) 
    	  {
    		  oneRow.put("profileDesc",rb.getString("AUTO_IMPLEMENTED"));
    	  }
    	  else 
    	  {
    		 oneRow.put("profileDesc",rb.getString( "MANUAL_IMPLEMENTED"));
    	}
      }
      else {
    	  	// we have a recommended
    	  	if (isImplementedProfile) // skip if we are in the implemented mode
    	  			continue;
			oneRow.put("profileIcon", path+"/images/true.gif");
	      	oneRow.put("profileDesc",rb.getString("RECOMMENDED"));    	  
      }
     }
    int flags = 0;
     int benefits= 0;
     // Benefits under 10 show as "(<10%)", and others as a percentage with at most one decimal: 37
     // gives "(37%)". Benefit text that is not numeric throws NumberFormatException, which the
     // outer catch handles.
     if (bIndex)
      {    	 
       double bene = Integer.parseInt((String)columnList.get("benefits_index"));
       String bval;
       if (bene < 10) {
         bval = "(<10%)";
       } else {
         bval = "("+ oneDigit.format(bene) + "%)";
       }
       oneRow.put("ibenefitSort", new String(benefits/100.0+""));
       oneRow.put("ibenefit", bval);                     
    
     }    
     if (bProfile)
     {
    	 double bene = Integer.parseInt((String)columnList.get("benefits_profile"));
     	 String bval;
      	 if (bene < 10) {
        	bval = "(<10%)";
      	 } else {
        	bval = "("+ oneDigit.format(bene) + "%)";
      	 }
     	 oneRow.put("benefitSort", new String(benefits/100.0+""));
     	 oneRow.put("benefit", bval);                     
    }
     // only add the row the first time its key is seen
     if (!exist)
     {
       Clob sqltextLob = null;
       String tsqltext = (String)columnList.get("sql_simple_info_sql_text");
       // The full text goes into a temporary CLOB that is kept on the row as sqlClob and freed
       // at the next details load. The table shows the first 40 characters plus "...".
       CLOB newClob = CLOB.createTemporary(m_conn, false, CLOB.DURATION_SESSION);
       m_tempClobs.addElement(newClob);
       newClob.setString(1, tsqltext);
       sqltextLob = newClob;
       long length = sqltextLob.length();
       String sqltext = null;
       if (length > 40)
       {
        sqltext = sqltextLob.getSubString(1, 40) + "...";
       }
       else
       {
        sqltext = sqltextLob.getSubString(1, (int)length);
       }
       oneRow.put("sqlClob", (Object)sqltextLob);
       oneRow.put("sqlText", sqltext);
       String schema = (String)columnList.get("sql_simple_info_parsing_schema");
       oneRow.put("schema", schema);
       oneRow.put("sqlId", sqlID);
       
       
       String cumSQLDBTime = (String)columnList.get("benefits_cumul_sql_dbtime_saved");
       double cumTimeInSec = 0.0;
       // convert microseconds to seconds
       try {
    	   // The report gives microseconds: "2500000" becomes 2.5 seconds and shows as "2.50" in
    	   // the en locale. A value of zero, or one that cannot be parsed, shows as blank.
    	   cumTimeInSec = Double.parseDouble(getTrimmedValue(cumSQLDBTime)) / Math.pow(10, 6);
       } catch(NumberFormatException nfe) { 
       }
       
       if (cumTimeInSec == 0.0) 
     	  oneRow.put("benefits_cumul_sql_dbtime_saved", "");
       else
    	  oneRow.put("benefits_cumul_sql_dbtime_saved", df.format(cumTimeInSec));
       
       String perExecPercent = (String)columnList.get("benefits_perexec_percentage");
       if (perExecPercent!=null && !"".equals(perExecPercent)) {
         // Percentages under 10 are shown as "<10": "7" becomes "<10" and "42" stays. Non-numeric
         // text throws into the outer catch.
         int iperExecPercent = Integer.parseInt(perExecPercent);
         if (iperExecPercent < 10) 
         	perExecPercent = "<10";       
       }
       oneRow.put("benefits_perexec_percentage", getTrimmedValue(perExecPercent));
       
       String benefitProfile = (String)columnList.get("benefits_profile");
       oneRow.put("benefits_profile", getTrimmedValue(benefitProfile));
       
       
       //set the link for SQLID
       String sqlUrl = "";
       if (sDate != null) {
           // The SQL details link covers the 24 hours up to the execution date, starting
           // 86,400,000 ms earlier.
           sqlUrl = LinkingUtil.getSQLDetailsURL10g(path, targetName, targetType, sqlID, "-1",
              "HIST_CUST", String.valueOf(sDate.getTime()-(24*60*60*1000)), String.valueOf(sDate.getTime()), null, null, null,
              "5", true);
       } else
        sqlUrl = LinkingUtil.getSQLDetailsURL10g(path, targetName, targetType, sqlID, "-1",
                "HIST_CUST", null, null, null, null, null,
                "5", true);
           
       oneRow.put("sqlIdDest", sqlUrl);
       
      //object ID link
      String objId = (String)columnList.get("advfmwk_ids_object_id");
      String execId = (String)columnList.get("advfmwk_ids_exec_id");
      oneRow.put("objId", objId);
      oneRow.put("execID", execId);
      
      oneRow.put("startDate", execDate);

      m_sqlList.addItem(oneRow);
     }
   }
 }
  catch(Exception e)
  {
	  logStackTrace(e);
	  setError(e.toString(), pageInfo);
  } finally {
	  // The connection locale is set back even when the report failed before the earlier restore.
	  if (prevLocale != null)
		  m_conn.setLocale(prevLocale);
	  JDBCUtil.close(cstmt); 
  }
  
  // Fourteen headers. Column 3's label depends on whether the task id is 1.
  ColumnInfo[] columnInfoArray = new ColumnInfo[14];

  columnInfoArray[0] = new ColumnInfo(rb.getString("SQL_TEXT"), null, true);
  columnInfoArray[1] = new ColumnInfo(rb.getString("PARSING_SCHEMA"), new NamedStringComparator("schema"), true);
  columnInfoArray[2] = new ColumnInfo(rb.getString("SQL_ID"), new NamedStringComparator("sqlId"), true);
  if(m_taskID ==1L)
	  columnInfoArray[3] = new ColumnInfo(rb.getString("AUTO_CUMML_DB_TIME_BENEFIT"), new DoubleComparator("benefits_cumul_sql_dbtime_saved"), true);
  else
	  columnInfoArray[3] = new ColumnInfo(rb.getString("CUMML_DB_TIME_BENEFIT"), new DoubleComparator("benefits_cumul_sql_dbtime_saved"), true);
  columnInfoArray[4] = new ColumnInfo(rb.getString("PER_EXEC_PERCENTAGE_BENEFIT"), new DoubleComparator("benefits_perexec_percentage"), true);
  columnInfoArray[5] = new ColumnInfo(rb.getString("STATISTICS"),new NamedStringComparator("statsDesc"), true);
  columnInfoArray[6] = new ColumnInfo(rb.getString("SQL_PROFILE"), new DoubleComparator("benefitSort"), true);
  columnInfoArray[7] = new ColumnInfo(rb.getString("INDEX"), new DoubleComparator("ibenefitSort"), true);
  columnInfoArray[8] = new ColumnInfo(rb.getString("RESTRUCTURE_SQL"), new NamedStringComparator("restructureDesc"), true);
  columnInfoArray[9] = new ColumnInfo(rb.getString("ALTERNATIVE_PLAN"), new NamedStringComparator("altDesc"), true);  
  columnInfoArray[10] = new ColumnInfo(rb.getString("MISC"), new NamedStringComparator("miscDesc"), true);
  columnInfoArray[11] = new ColumnInfo(rb.getString("TIMEDOUT"), new NamedStringComparator("timeOutDesc"), true);
  columnInfoArray[12] = new ColumnInfo(rb.getString("ERROR_TXT"), new NamedStringComparator("errDesc"), true);
  columnInfoArray[13] = new ColumnInfo(rb.getString("DATE"), new TimestampComparator("startDateTs"), true);
  m_sqlList.setColumnInfo(columnInfoArray);
  
  // 25 rows show per page out of the 200-row block; m_blockStart records the absolute row the
  // block begins at, so handleNavigation can turn absolute rows into block offsets.
  m_sqlList.setBlockSize(25);
  m_sqlVal = 1;
  
  m_sqlList.setStart(m_sqlVal- 1);
  m_blockStart = iStartIndex;

  // Column 3 is marked as the sort column without moving any rows, because the order already comes
  // from the report's order_by.
  m_sqlList.setSortState(3, false);

  //m_allObjects is a vector which will be changed by the following call
  initAllProfilesObjects(pageInfo);
  
  m_isDetailsInitialized = true;
 }
 
 private Vector m_tempClobs = new Vector();

 private void freeTempClobs() {
	 for (int i = 0; i < m_tempClobs.size(); i++) {
		 try {
			 ((CLOB)m_tempClobs.elementAt(i)).freeTemporary();
		 } catch (SQLException e) {
			 logStackTrace(e);
		 }
	 }
	 m_tempClobs.clear();
 }

 private static String getTrimmedValue(String val) {
	 if (val == null)
		 return "";
	
	 return val.trim();
 }
 
 /**
  * Loads the details table for versions below 11.2 by joining findings, recommendations, profiles
  * and AWR SQL text for the automatic task over the range. Each result row has one finding or
  * recommendation type, and rows for the same statement and execution start are merged into one
  * table row. The list is then sorted in memory on column 4, the SQL profile benefit.
  */
 public void initDetails(PageInfo pageInfo)
 {
  if (m_conn == null)
   return;

  PreparedStatement stmt = null;
  OracleResultSet rs = null;

  m_tunedSQLs = 0L;
  m_totalSQLs = 0L;

  m_sqlList = new GenDataObjectList();

  ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());

    // When the Date fields are missing, the range is rebuilt from the URL longs. The query below
    // binds the millisecond fields rather than the Date fields.
    if (m_startDate == null || m_endDate == null) {
  	  setLongDatesFromUrl(pageInfo);
    }
  try
  {
   // The dbid limits the AWR SQL text lookup to this database; the task id is looked up by the
   // automatic task name and replaces m_taskID.
   long dbId = getID(pageInfo, "SELECT dbid FROM v$database");
   m_taskID = getID(pageInfo, "SELECT task_id FROM dba_advisor_tasks WHERE task_name='SYS_AUTO_SQL_TUNING_TASK'");


   stmt = m_conn.prepareStatement(
    "SELECT x.attr1, x.execution_start, x.type, p.type, x.flag, x.bene, x.sql_text, "+
      "x.attr3, x.object_id, x.finding_id FROM (SELECT b.attr1, b.execution_start, "+
      "NVL(t.type, b.type) type, bitand(t.flags, 1) flag, NVL(t.benefit, -1) bene, "+
      " h.sql_text, b.attr3, b.object_id, b.finding_id FROM (SELECT "+
      " a.attr1, a.attr3, f.finding_id, a.object_id, a.execution_start, a.execution_name, f.type "+
      " FROM (select * from dba_advisor_findings where task_id=?) f, (SELECT object_id, attr1, attr3, "+
      " e.execution_start, e.execution_name FROM dba_advisor_objects o, "+
      " dba_advisor_executions e WHERE o.task_id=? AND o.task_name='SYS_AUTO_SQL_TUNING_TASK' AND o.TYPE='SQL' AND "+
      "e.task_id=? AND e.task_name='SYS_AUTO_SQL_TUNING_TASK' "+
      " AND o.execution_name=e.execution_name AND e.execution_start >= ? "+
      " AND e.execution_start <= ? ) "+
      " a WHERE  f.object_id(+)= a.object_id ) "+
      "  b,  (select * from dba_advisor_recommendations u WHERE u.task_id=? AND u.task_name='SYS_AUTO_SQL_TUNING_TASK' ) t "+
      ", dba_hist_sqltext h WHERE b.finding_id=t.finding_id(+) AND  h.sql_id=b.attr1 AND "+
      "h.dbid=?) x, (SELECT * FROM dba_sql_profiles WHERE task_id=?) p WHERE "+
      "x.finding_id=p.task_fnd_id(+) AND x.object_id=p.task_obj_id(+) ");

   // Eight binds: the task id in positions 1, 2, 3, 6 and 8, the range in 4 and 5, and the dbid in
   // 7.
   stmt.setLong(1, m_taskID);
   stmt.setLong(2, m_taskID);
   stmt.setLong(3, m_taskID);
   stmt.setTimestamp(4, new Timestamp(m_startDateLong));
   stmt.setTimestamp(5, new Timestamp(m_endDateLong));
   stmt.setLong(6, m_taskID);
   stmt.setLong(7, dbId);
   stmt.setLong(8, m_taskID);
   rs = (OracleResultSet)stmt.executeQuery();

  pageInfo.getServletContext();
  HttpServletRequest request = pageInfo.getServletRequest();

  String path = request.getContextPath();
  String targetName = request.getParameter("target");
  String targetType = request.getParameter("type");



  String sqlId;
  HashMap sqlMap = new HashMap();
  DictionaryData oneRow = null;
  
  //Set the format of the number
  NumberFormat oneDigit = NumberFormat.getNumberInstance(getLocale());
  oneDigit.setMaximumFractionDigits(1);
  
  while (rs != null && rs.next())
  {
   int i = 1;
   boolean exist = false;
   String sqlID = rs.getString(i++);
   Timestamp sDate = rs.getTimestamp(i++);
   String sexpr = "";
   if (sDate != null) {
     sexpr = getFormattedDate(getLocale(), sDate, DateFormat.SHORT );              
   }
   String type = rs.getString(i++);
   String profileType = rs.getString(i++);
   String key = sqlID+"_"+sDate.getTime(); //we will use a composite key, for unique
   oneRow = (DictionaryData) sqlMap.get(key);
   if (oneRow!= null)
     exist = true;
   else
    {
     oneRow = new DictionaryData();
     sqlMap.put(key, oneRow);
    }
   boolean bIndex = false,bProfile = false;
   // The type is the recommendation type, or the finding type when there is no recommendation, so
   // each row sets at most one flag.
   if ("RESTRUCTURE SQL".equals(type))
   {
    oneRow.put("restructureIcon", path + "/images/true.gif");
    oneRow.put("restructureDesc",rb.getString("RECOMMENDED"));
   }
   else if ("INDEX".equals(type)) {
   bIndex = true;
   oneRow.put("indexIcon", path + "/images/true.gif");
   oneRow.put("indexDesc",rb.getString("RECOMMENDED"));
   }
   else if ("STATISTICS".equals(type)) {
   oneRow.put("statsIcon", path + "/images/true.gif");
   oneRow.put("statsDesc",rb.getString("RECOMMENDED"));
   }
   else if ("INFORMATION".equals(type)) {
   oneRow.put("miscIcon", path + "/images/true.gif");
   oneRow.put("miscDesc",rb.getString("RECOMMENDED"));
   }
   else if ("ERROR".equals(type)) {
   oneRow.put("errIcon", path + "/images/true.gif");
   oneRow.put("errDesc",rb.getString("RECOMMENDED"));
    }
    else if ("SQL PROFILE".equals(type))
     {
       bProfile = true;
      // A profile type joined from dba_sql_profiles means a profile exists, shown as AUTO or
      // manual implemented; with no type the profile is only recommended.
      if (profileType != null && !profileType.equals(""))
      {
            oneRow.put("profileIcon", path+"/images/database/autotask/impl.gif");
         if ("AUTO".equals(profileType)) {
           oneRow.put("profileDesc", rb.getString("AUTO_IMPLEMENTED"));
         } else {
           oneRow.put("profileDesc", rb.getString("MANUAL_IMPLEMENTED"));
         }
      }
      else {
       oneRow.put("profileIcon", path+"/images/true.gif");
       oneRow.put("profileDesc", rb.getString("RECOMMENDED"));
      }
     }

    int flags = rs.getInt(i++);
    // Benefits are in hundredths of a percent: 2550 gives 25.5 and "(25.5%)". The NVL default of
    // -1 gives -0.01 and shows as "(<10%)".
    int benefits = rs.getInt(i++);
     double bene;
     if (bIndex)
      {
   bene = ((double)benefits)/100.0;
       String bval;
       if (bene < 10) {
         bval = "(<10%)";
       } else {
         bval = "("+ oneDigit.format(bene) + "%)";
       }
       oneRow.put("ibenefitSort", new String(benefits/100.0+""));
       oneRow.put("ibenefit", bval);                     
      }    
     if (bProfile)
     {
      bene = ((double)benefits)/100.0;
      String bval;
      if (bene < 10) {
        bval = "(<10%)";
      } else {
        bval = "("+ oneDigit.format(bene) + "%)";
      }
      oneRow.put("benefitSort", new String(benefits/100.0+""));
      oneRow.put("benefit", bval);                     
     }
    // a SQL may come back in several rows; only the first one adds it to the list
    if (exist)
     continue;
    // The column reads continue in order: text, parsing schema (attr3), then object id; the
    // finding id column is never read.
    Clob sqltextLob = rs.getClob(i++);
    long length = sqltextLob.length();
    String sqltext;
    if (length > 40)
    {
     sqltext = sqltextLob.getSubString(1, 40) + "...";
    }
    else
    {
     sqltext = sqltextLob.getSubString(1, (int)length);
    }
    oneRow.put("sqlClob", (Object)sqltextLob);
    oneRow.put("sqlText", sqltext);
    String schema = rs.getString(i++);
    oneRow.put("schema", schema);
   oneRow.put("sqlId", sqlID);

    //set the link for SQLID
       String sqlUrl = "";
       if (sDate != null) {
           sqlUrl = LinkingUtil.getSQLDetailsURL10g(path, targetName, targetType, sqlID, "-1",
                   "HIST_CUST", String.valueOf(sDate.getTime()-(24*60*60*1000)), String.valueOf(sDate.getTime()), null, null, null,
                   "5", true);
       } else
        sqlUrl = LinkingUtil.getSQLDetailsURL10g(path, targetName, targetType, sqlID, "-1",
                "HIST_CUST", null, null, null, null, null,
                "5", true);
           
    oneRow.put("sqlIdDest", sqlUrl);
      
      //object ID link
   String objId = rs.getString(i++);

   oneRow.put("objId", objId);

    oneRow.put("startDate", sexpr);
    oneRow.put("startDateTs", sDate);

    m_sqlList.addItem(oneRow);
   }
  }
  catch(SQLException e)
  {
   setError(e.toString(), pageInfo);
  }
  finally
    {
     JDBCUtil.close(stmt, rs);
    }

  // Ten headers for the older layout; this list has no benefit or timeout columns.
  ColumnInfo[] columnInfoArray = new ColumnInfo[10];

  columnInfoArray[0] = new ColumnInfo(rb.getString("SQL_TEXT"), new NamedStringComparator("sqlText"), true);
  columnInfoArray[1] = new ColumnInfo(rb.getString("PARSING_SCHEMA"), new NamedStringComparator("schema"), true);
  columnInfoArray[2] = new ColumnInfo(rb.getString("SQL_ID"), new NamedStringComparator("sqlId"), true);
  columnInfoArray[3] = new ColumnInfo(rb.getString("STATISTICS"),new NamedStringComparator("statsDesc"), true);
  columnInfoArray[4] = new ColumnInfo(rb.getString("SQL_PROFILE"), new DoubleComparator("benefitSort"), true);
  columnInfoArray[5] = new ColumnInfo(rb.getString("INDEX"), new DoubleComparator("ibenefitSort"), true);
  columnInfoArray[6] = new ColumnInfo(rb.getString("RESTRUCTURE_SQL"), new NamedStringComparator("restructureDesc"), true);
  columnInfoArray[7] = new ColumnInfo(rb.getString("MISC"), new NamedStringComparator("miscDesc"), true);
  columnInfoArray[8] = new ColumnInfo(rb.getString("ERROR_TXT"), new NamedStringComparator("errDesc"), true);
  columnInfoArray[9] = new ColumnInfo(rb.getString("DATE"), new TimestampComparator("startDateTs"), true);
  m_sqlList.setColumnInfo(columnInfoArray);
  
  m_sqlList.setBlockSize(25);
  m_sqlVal = 1;
  
  m_sqlList.setStart(m_sqlVal- 1);
  
  m_blockStart = 1;
  // Below 11.2 all rows are already loaded, so sorting on column 4 happens here in memory.
  m_sqlList.sort(4, false);
  m_sqlList.setSortState(4, false);
  
  //m_allObjects is a vector which will be changed by the following call
  initAllProfilesObjects(pageInfo);
  
  m_isDetailsInitialized = true;
 }

 private boolean m_isDetailsInitialized = false;
 
 public boolean isDetailsInitialized() {
	  return m_isDetailsInitialized;
}
 
 public String getStatements()
 {
  ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());

  MessageFormat msgFmt = null;
  
  // The message takes the tuned count and then the total count, both as text.
  msgFmt = new MessageFormat(rb.getString("STMT_COUNT"));
  Object[] args = new Object[2];
  
  args[0] = "" + m_tunedSQLs;
  args[1] = "" + m_totalSQLs;
  String msg =  msgFmt.format(args);

  return msg;
 }

 public void setForceMatch(boolean force)
 {
  m_forceMatch = force;
 }

 public boolean getForceMatch()
 {
  return m_forceMatch;
 }

 /**
  * Only a SYS login sees the enable option, and only while profile acceptance is off; a failure
  * reading the user name hides it.
  */
 public boolean getShowEnableAuto() {
  try {
   String loginUser = m_conn.getUserName();

   if ("SYS".equalsIgnoreCase(loginUser) && !m_bProfileEnabled ){
    return true;
   }
  } catch (SQLException e) {
   return false;
  }
  return false;
 }

 /**
  * Turns on automatic profile acceptance for the tuning task. m_bProfileEnabled is not refreshed,
  * so initStatus has to run again before the status is read.
  */
 public void enableAutoImplement(PageInfo pageInfo) {
  if (m_conn == null)
   return;

  OracleCallableStatement stmt = null;

  try {
   stmt = (OracleCallableStatement)m_conn.prepareCall(
     "BEGIN dbms_sqltune.set_auto_tuning_task_parameter( 'ACCEPT_SQL_PROFILES', 'TRUE'); END;");
   stmt.execute();
  } catch (SQLException e)
  {
   setError(e.toString(), pageInfo);
  }
  finally
    {
     JDBCUtil.close(stmt);
    }
 }

 /**
  * Adds to m_allObjects the SQL objects of the automatic task that have a SQL profile
  * recommendation in the date range. The vector is cleared at the start of each call.
  */
 public void initAllProfilesObjects(PageInfo pageInfo)
 {
  if (m_conn == null)
   return;
  m_allObjects.clear();

  PreparedStatement stmt = null;
  OracleResultSet rs = null;

  try
  {
   // Returning here leaves the vector empty, since it was already cleared.
   if (m_startDate == null || m_endDate == null)
   {
    return;
   }

   stmt = m_conn.prepareStatement(
     "select object_id from dba_advisor_objects o, dba_advisor_executions e where e.task_name = 'SYS_AUTO_SQL_TUNING_TASK' and e.owner = 'SYS' and o.task_id = e.task_id and e.execution_start between :1 and :2 and o.execution_name = e.execution_name and e.status# in (3,4) and o.type = 'SQL' and exists (select 1 from dba_advisor_findings f, dba_advisor_recommendations r where f.task_id = o.task_id and r.task_id = f.task_id and f.execution_name = r.execution_name and f.execution_name = o.execution_name and r.type = 'SQL PROFILE' and f.object_id = o.object_id and f.finding_id = r.finding_id)");
   stmt.setTimestamp(1, new Timestamp(m_startDate.getTime()));
   stmt.setTimestamp(2, new Timestamp(m_endDate.getTime()));
   rs = (OracleResultSet)stmt.executeQuery();
   while (rs != null && rs.next())
   {
    // Ids are stored as Long, one of the two element types implementAllProfiles accepts.
    m_allObjects.addElement(new Long(rs.getLong(1)));
   }
  }
  catch(SQLException e)
  {
   setError(e.toString(), pageInfo);
   return;
  }
  finally
    {
     JDBCUtil.close(stmt, rs);
    }
 }

 /**
  * Accepts a SQL profile for every object in the chosen list, replacing any existing profile. Each
  * object gets its own statement, closed in the finally block, and one failure does not stop the
  * rest. The return value is the message of the last failure, or null when all succeeded.
  */
 public String implementAllProfiles(boolean recomm)
 {
  OracleCallableStatement sqlStmt = null;
  String error = null;
  
  String owner = getTaskOwner();
  if (owner == null || "".equals(owner)) {
	  // An empty owner falls back to the manual task attributes that initCharts read from the
	  // report.
	  owner = (String) getTaskAttributes().get("owner");
  }
  String stmt = m_forceMatch ? "BEGIN ? := dbms_sqltune.accept_sql_profile(task_name => ?, object_id => ?, task_owner => ?, replace => TRUE, force_match => TRUE); END;" : "BEGIN ? := dbms_sqltune.accept_sql_profile(task_name => ?, object_id => ?, task_owner => ?, replace => TRUE); END;" ;
  Vector source = recomm?m_allRecommObjects:m_allObjects;
  for (int i=0; i<source.size(); i++)
   {
    try {
     sqlStmt = (OracleCallableStatement)m_conn.prepareCall(stmt);
     sqlStmt.registerOutParameter(1, Types.VARCHAR);
     sqlStmt.setString(2, getTaskName());
     if (m_log.isDebugEnabled()) {
    	 m_log.debug(" source is "+ source 
    			 
 	    		+ " source's size is "+ source.size() + "source's element  i is "+ source.elementAt(i));
     }
     Object obj = source.elementAt(i);
     // Objects may be numeric strings or Long values, so both types are handled.
     if (obj instanceof String) {
    	 sqlStmt.setLong(3, Long.parseLong( (String)obj));
     } else if (obj instanceof Long) {
    	 sqlStmt.setLong(3, ((Long)obj).longValue() );
     }
     sqlStmt.setString(4, owner);
     sqlStmt.execute();
    }
    catch(SQLException e)
    {       
     error = e.getMessage();
    }finally{
      JDBCUtil.close(sqlStmt);
    }

   }
  return error;
 }

 /**
  * Requires a loaded m_sqlList; returns the page size, which the loaders set to 25.
  */
 public int getSqlBlockSize()
 {
  return m_sqlList.getBlockSize();
 }

 public int getSqlValue()
 {
  return m_sqlVal;
 }

 public int getSqlMinValue()
 {
  return 1;
 }

 public int getSqlMaxValue()
 {
  return m_maxSqlVal;
 }

 public DataObjectList getSqlList()
 {
  return m_sqlList;
 }

 /**
  * Cell formats in column order: three text, two number, seven icon buttons, then text for the
  * date.
  */
 public DataObjectList getSqlColFormats()
 {
  GenDataObjectList list = new GenDataObjectList(false);
  DictionaryData column = new DictionaryData();
  column.put("columnDataFormat", "textFormat");
  list.addItem(column);

  column = new DictionaryData();
  column.put("columnDataFormat", "textFormat");
  list.addItem(column);

  column = new DictionaryData();
  column.put("columnDataFormat", "textFormat");
  list.addItem(column);

  column = new DictionaryData();
  column.put("columnDataFormat", "numberFormat");
  list.addItem(column);

  column = new DictionaryData();
  column.put("columnDataFormat", "numberFormat");
  list.addItem(column);

  column = new DictionaryData();
  column.put("columnDataFormat", "iconButtonFormat");
  list.addItem(column);
  
  column = new DictionaryData();
  column.put("columnDataFormat", "iconButtonFormat");
  list.addItem(column);
  
  column = new DictionaryData();
  column.put("columnDataFormat", "iconButtonFormat");
  list.addItem(column);
  
  column = new DictionaryData();
  column.put("columnDataFormat", "iconButtonFormat");
  list.addItem(column);
  
  column = new DictionaryData();
  column.put("columnDataFormat", "iconButtonFormat");
  list.addItem(column);

  column = new DictionaryData();
  column.put("columnDataFormat", "iconButtonFormat");
  list.addItem(column);

  column = new DictionaryData();
  column.put("columnDataFormat", "iconButtonFormat");
  list.addItem(column);
  
  column = new DictionaryData();
  column.put("columnDataFormat", "textFormat");
  list.addItem(column);
  return list;
 }

 public DataObjectList getSqlColHeader()
 {
  return m_sqlList.getColumnData();
 } 

 public int getSelectedIndex()
 {
  return m_selectedIndex;
 }

 public int getTaskId()
 {
  // Narrowed to int for the page; ids beyond the int range would not survive the cast.
  return (int)m_taskID;
 } 

 public String getTaskName()
 {
  return m_taskName;
 } 

 public void setTaskName(String taskName)
 {
  // Null or empty falls back to the automatic task name, so m_taskName is never null through this
  // setter.
  if (taskName != null && !"".equals(taskName))
   m_taskName = taskName;
  else
   m_taskName = "SYS_AUTO_SQL_TUNING_TASK";
 } 

 public String getTaskOwner()
 {
  return m_taskOwner;
 } 

 public void setTaskOwner(String taskOwner)
 {
  if (taskOwner != null && !"".equals(taskOwner))
   m_taskOwner = taskOwner;
  else
   m_taskOwner = "SYS";
 } 

 /**
  * Returns the named value of a row in the loaded list, where the row index counts within the
  * current block; returns "" when nothing is loaded yet.
  */
 public Object getSqlData(int row, String colName)
 {
  GenDataObjectList list = m_sqlList;
  if(list==null)
   return "";
  DictionaryData data = (DictionaryData)list.getItem(row);
  Object text = (Object)data.selectValue(null, colName);
  return text;
 } 

 /**
  * Loads the sql id, text and execution start of one automatic task object. The text is cut to 40
  * characters plus "..." in the same way as the table. With no matching row the fields keep their
  * values.
  */
 public void setIDText(PageInfo pageInfo, int objId) {
  if (m_conn == null)
   return;

  PreparedStatement stmt = null;
  OracleResultSet rs = null;

  try {
   stmt = m_conn.prepareStatement(
   "SELECT attr1, sql_text, execution_start FROM dba_advisor_objects o, dba_hist_sqltext h, dba_advisor_executions e WHERE o.object_id = ? AND h.sql_id = o.attr1 AND o.task_name = 'SYS_AUTO_SQL_TUNING_TASK' AND o.owner = 'SYS' AND o.execution_name = e.execution_name AND o.task_id = e.task_id");
   stmt.setLong(1, objId);
   rs = (OracleResultSet)stmt.executeQuery();
   if (rs != null && rs.next())
   {
    int i = 1;
    m_sqlId = rs.getString(i++);
    m_sqltextLob = rs.getClob(i++);
    long length = m_sqltextLob.length();
    if (length > 40)
    {
     m_sqlText = m_sqltextLob.getSubString(1, 40) + "...";
    }
    else
    {
     m_sqlText = m_sqltextLob.getSubString(1, (int)length);
    }
    m_sDate = rs.getTimestamp(i++);
   }
  }
  catch(SQLException e)
  {
   setError(e.toString(), pageInfo);
   return;
  }
  finally
    {
     JDBCUtil.close(stmt, rs);
    }
 }
 public String getSqlId()
 {
  return m_sqlId;
 }
 public Clob getSqltextLob()
 {
  return m_sqltextLob;
 }
 public String getSqlText()
 {
  return m_sqlText;
 }

 public Timestamp getSDate()
 {
  return m_sDate;
 }

 /**
  * Set by handleSort and cleared by initDetails112OrHigher, so only the load that handleSort
  * starts applies the sort.
  */
 private boolean m_sortDetail = false;
 
 /**
  * On version 11.2 or higher it reloads the block, and the report sorts it through order_by; only
  * the list's sort indicator is updated here. Below 11.2 the loaded list is sorted in memory.
  */
 public void handleSort(PageInfo pageInfo) {
  HttpServletRequest request = pageInfo.getServletRequest();
  String sortValue= request.getParameter("value");
  String sortState = request.getParameter("state");
  
  m_sortDetail = true; //set it to true since this call will sort.
  
  if (m_conn.isVersionEqualOrHigher("11.2")) {
    initDetails112OrHigher(pageInfo);
  }

  GenDataObjectList list = m_sqlList;
   
  if (sortValue==null)
   sortValue ="0";
  
  int columnIndex = 0;
  
  if (sortValue != null)
   {
    try {
      columnIndex= Integer.parseInt(sortValue);
    }
    catch (NumberFormatException e) {}
    
    // With a state of "ascending", the sort and indicator get false, flipping the order; below
    // 11.2, a missing state uses the list's default sort and indicator true.
    if (sortState != null && !sortState.trim().equals("")) {
      boolean ascending   =false;
      if (sortState.equals("ascending"))
        ascending =true;
      //for 11g and after we will rely on the page sort order
      if (! (m_conn.isVersionEqualOrHigher("11.2")) )
      	list.sort(columnIndex, !ascending);
      list.setSortState(columnIndex, !ascending);
    } else {
     //for 11g and higher: use SQL to order by. Otherwise just do sort using GenDataObjectList
       if (m_conn.isVersionEqualOrHigher("11.2")) {
            list.setSortState(columnIndex, false);
       } else {        
            list.sort(columnIndex);	
            list.setSortState(columnIndex, true);
       }        
    }
   } 
 }
 /**
  * Start row of the page shown last, used to tell forward moves from backward ones.
  */
 private int m_prevStartIndex=0;

 /**
  * The 1-based row at which the loaded details block starts.
  */
 private int m_blockStart = 1;
 
 /**
  * Moves to the page starting at the absolute row in the value parameter, and reloads a new
  * 200-row block when that row falls outside the cached one. With a block of 1 to 200, moving from
  * 176 to 201 reloads a block that starts at 201, since the reload reads the same value parameter.
  * Moving back from 201 to 176 is below the block start of 201, so it also reloads.
  */
 public void handleNavigation(PageInfo pageInfo) {

  HttpServletRequest request = pageInfo.getServletRequest();

  String value = request.getParameter("value");
  if (value == null)
   value = "1";
  
  // A value that is not numeric throws here; the later parse of the same value has its own catch.
  int nextStartIndex = Integer.parseInt(value);
  boolean hasDataInCache = false;
  // Computed from the first row of the loaded block. The cached block is taken to be rows
  // m_blockStart through rangeMax.
  int rangeMax = m_blockStart + 199;
  
  // Forward moves stay inside the cached block up to rangeMax, and backward moves down to
  // m_blockStart. Anything outside that reloads the details from the database.
  if (nextStartIndex > m_prevStartIndex) {
	  if (nextStartIndex > rangeMax) {
		  hasDataInCache = false;
	  } else {        
		  hasDataInCache = true;
      }
  } else {
	  if (nextStartIndex < m_blockStart)
		  hasDataInCache = false;
      else
    	  hasDataInCache = true;
  }
  
  // Only version 11.2 or higher loads in blocks; the older loader reloads every row and sets the
  // block start back to 1.
  if (!hasDataInCache) {
	  if (m_conn.isVersionEqualOrHigher("11.2"))
		  initDetails112OrHigher(pageInfo);
	  else
		  initDetails(pageInfo);
  }
  GenDataObjectList list = m_sqlList;
  
  // remember where this page started to decide next time whether the cached range covers it
  m_prevStartIndex = nextStartIndex; 
  
  int blocksize = list.getBlockSize();

  // When everything fits on one page, the start offset stays where the loader left it.
  if (list.getMax() > blocksize)
   {
    int start = 1;
    
    if (value!= null)
    {
     try
     {
      start = Integer.parseInt(value);
     } catch (NumberFormatException e)
     {
     }
    }
    
    // Turns the absolute 1-based row into a 0-based offset within the loaded block. For
    // example, a block starting at row 201 and start 226 give offset 25.
    list.setStart(start - m_blockStart);
    m_sqlVal = start;
   }
 }

 /**
  * Replaces each %s in turn with the next binding. Placeholders beyond the bindings are removed,
  * and extra bindings are ignored. "a-%s" with {"7"} gives "a-7". With null bindings the text is
  * returned unchanged.
  */
 public String doSubs(String sqlStatement, String[] bindings)
 {
  if (bindings != null)
  {
   StringBuffer newStr = new StringBuffer();
   String str = new String("");
   int startPos = 0;
   int subPos = sqlStatement.indexOf("%s", startPos);
   int whichSub = 0;
   while (subPos != -1)
   {
    newStr.append(sqlStatement.substring(startPos, subPos));
    if (whichSub < bindings.length)
     newStr.append(bindings[whichSub]);
    startPos = subPos + 2;
    subPos = sqlStatement.indexOf("%s", startPos);
    whichSub++;
   }
   newStr.append(sqlStatement.substring(startPos));
   sqlStatement = newStr.toString();
  }
  return sqlStatement;
 }

 public static String getAutoSqlTuneLink(PageInfo pageInfo)
 {
      return getAutoSqlTuneLink(pageInfo, null, null);
 }
 
 /**
  * Builds the link to the auto SQL tune page with a doLoad event, adds the times only when they
  * are given, and copies target and type from the current request.
  */
 public static String getAutoSqlTuneLink(PageInfo pageInfo, String beginTime, String endTime)
 {
  HashMap props = new HashMap(3);
  props.put("event", "doLoad");
  if (beginTime != null){
        props.put("beginTime", beginTime);
  }
  if (endTime != null){
        props.put("endTime", endTime);
  }
  HttpServletRequest request = pageInfo.getServletRequest();
  String url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" +
             "database/instance/autoSqlTune",
             props, null, true);

  return ParamUtil.appendParams(url, "target,type", request);

 }

 /**
  * Returns null below version 11.2, which is why the charts' links are null there. Otherwise it
  * builds a viewReport link carrying the current range, period and task_id, plus the filter
  * parameters from attr, and copies target, type, taskName and taskUser from the request.
  */
 public String getDestinationURL( PageInfo pageInfo, SqlTableAttributes attr) {
	 if (!m_conn.isVersionEqualOrHigher("11.2")) {
	  	return null;   
	 }
     HttpServletRequest request = pageInfo.getServletRequest();
     String url = request.getContextPath() + "/console/database/instance/autoSqlTune";
     HashMap<String, Object> props = new HashMap<String, Object>();
     props.put("event", "viewReport");
     props.put("startDateLong", m_startDateLong);
     props.put("endDateLong", m_endDateLong);
     props.put("timePeriod", m_timePeriod);
     props.put("task_id", request.getParameter("task_id"));
     props.putAll(attr.getSqlTableParams());
     
     String destURL =  ParamUtil.appendParams(URLUtil.getURL(url, props), "target,type,taskName,taskUser", request);
     return destURL;
 }
 
 private GenDataObjectList m_statFindingSummary = null;
 
 /**
  * Builds one row per statistics finding. Its link filters the details by the object's hash and
  * carries its name for the heading; then every report field is copied onto the row, so a report
  * key named destURL would replace the link.
  */
 public void createStatFindingSummary(PageInfo pageInfo, AutoSTASummary autoStaSummary) {
	 m_statFindingSummary = new GenDataObjectList();
	 ArrayList<HashMap> al = autoStaSummary.getStatFindingSummary();

	 for (HashMap hm : al) {
		 DictionaryData row = new DictionaryData();
		 m_statFindingSummary.addItem(row);
		 String objId = (String) hm.get("hash");
		 SqlTableAttributes attr = new SqlTableAttributes();
		 attr.setTableProperty("stats_hash_filter", objId);
		 attr.setTableProperty("stats_obj_name_filter", (String)hm.get("object_name"));
		 row.put("destURL", this.getDestinationURL(pageInfo, attr));	 
		 Iterator itr = hm.keySet().iterator();
		 while (itr.hasNext()) {
			 Object key =  itr.next();	 
			 row.put(key, hm.get(key));
		 }
	}
 }
 
 public GenDataObjectList getStatFindingSummary() {
	 return m_statFindingSummary;
 }
 
 private GenDataObjectList m_indexFindingSummary = null;
 
 /**
  * Same as the statistics summary, but the link carries the index hash, table name and columns for
  * the details heading.
  */
 public void createIndexFindingSummary( PageInfo pageInfo, AutoSTASummary autoStaSummary) {
	 m_indexFindingSummary = new GenDataObjectList();
	 ArrayList<HashMap> al = autoStaSummary.getIndexFindingSummary();
	 
	 for (HashMap hm : al) {
		 DictionaryData row = new DictionaryData();
		 m_indexFindingSummary.addItem(row);
		 String objId = (String) hm.get("hash");
		 SqlTableAttributes attr = new SqlTableAttributes();
		 attr.setTableProperty("index_hash_filter", objId);
		 attr.setTableProperty("index_tab_name_filter", (String)hm.get("table_name"));
		 attr.setTableProperty("index_idx_cols_filter", (String)hm.get("columns"));
		 row.put("destURL", this.getDestinationURL(pageInfo, attr));	 

		 Iterator itr = hm.keySet().iterator();
		 while (itr.hasNext()) {
			 Object key =  itr.next();	 
			 row.put(key, hm.get(key));
		 }

	}
	 
 }

 private HashMap taskAttributes = null;
 
 /**
  * Keeps the first attribute map from the report, or an empty map when there is none, so
  * getTaskAttributes is not null after this runs.
  */
 public void createManualTaskAttributes(AutoSTASummary autoStaSummary) {
	 ArrayList<HashMap> al = autoStaSummary.getManualTaskAttributes();
	 if (al == null || al.size() == 0) 
		 taskAttributes = new HashMap();
	 else
	     taskAttributes = al.get(0);	 
 }
 
 public HashMap getTaskAttributes() {
	 return taskAttributes;
 }
 
 public  GenDataObjectList getIndexFindingSummary() {
	 return m_indexFindingSummary;
 }
 
 public boolean getIsManual() {
	 return !getIsAuto();
 }

 /**
  * Compares only the task name, ignoring case; the owner plays no part.
  */
 public boolean getIsAuto() {
	 return ("SYS_AUTO_SQL_TUNING_TASK".equalsIgnoreCase(getTaskName()) );
 }
 
 /**
  * Returns the first SQL object id of the task named by the request, or of the current task when
  * the parameter is missing. It returns null when nothing matches or there is no connection.
  */
 public String getObjectID(PageInfo pageInfo) {

	HttpServletRequest request = pageInfo.getServletRequest();
	String taskName = request.getParameter("taskName");
	if (taskName == null)
		taskName = m_taskName;

	String objectID = null;
	
	if (m_conn == null)
		return objectID;

	PreparedStatement stmt = null;
	OracleResultSet result = null;

	try {
		stmt = m_conn.prepareStatement("select object_id"
				+ " FROM dba_advisor_objects where type='SQL' and task_name=?");
		stmt.setString(1, taskName);
		result = (OracleResultSet) stmt.executeQuery();
		if (result != null && result.next()) {
			objectID = result.getString(1);

		}
	} catch (SQLException e) {
		setError(e.toString(), pageInfo);
	} finally {
		JDBCUtil.close(stmt, result);
	}
	return objectID;

}
 
 /**
  * Pretty-prints the XML text as HTML. Each tag starts on a new line with four non-breaking spaces
  * per depth level, and the angle brackets are escaped. The depth rises on a start tag that
  * follows another start tag and on "<!", and falls on a closing tag that follows another closing
  * tag. For "<a><b>x</b></a>", "<a>" is at depth 0, "<b>x" and "</b>" are at 1, and "</a>" is back
  * at 0.
  */
 public static String traverseForward(CharacterIterator iter) {
	  StringBuffer sb = new StringBuffer("<div ");
	  sb.append("id=\"testLayer1\" ");
	  sb.append("onClick=\"document.getElementById('testLayer1').style.visibility='hidden';return false;\" ");
	  sb.append("style=\"visibility:hidden;position:absolute;font-size:11px;font-family:Tahoma;background-color:#C4CEE0;border:1px solid #979991;z-index:2;height:300px;width:460px;overflow:auto;top:700px;left:20px\">");
	  
	  int tabIndex = 0;
	  boolean isPrevStartTag = false;
      for (char c = iter.first(); c != CharacterIterator.DONE; c = iter.next())
      {    	        	 
    	  if (c == '<') {     		
        	sb.append("<br>");        	
        	// Looks at the character after "<" to classify the tag, then steps back so the "<"
        	// itself is written escaped.
        	c = iter.next();        		
        	if (c == '/') {
        		if (!isPrevStartTag) 
            		tabIndex--;
        		
        		isPrevStartTag = false;
        	} else if (c == '!') {
        		tabIndex++;
        		isPrevStartTag = false;
        	} else {
        		if (isPrevStartTag)
        			tabIndex++;
        		
        		isPrevStartTag = true;
        	}        	
        	// Moves back to the '<', so c is '<' again and the escape step below writes "&lt;".
        	c = iter.previous();
        	for (int i=0;i<tabIndex;i++) {
        			sb.append("&nbsp;&nbsp;&nbsp;&nbsp;");
        	}
        	
          }  else if (c== '>') {        	  
        	  // Looks back from ">" to spot "/>": a self-closing tag resets the start flag, so the
        	  // next tag stays at the same depth. It then steps forward again to the ">".
        	  c = iter.previous();
        	  if (c == '/') {
        		  isPrevStartTag = false;
        	    } 
              c = iter.next();
            }
    	  
        if (c == '<')
          sb.append("&lt;");
        else if (c == '>')
          sb.append("&gt;");
        else
          sb.append(c);
      }
      sb.append("\n</div>");
      return sb.toString();
   }
 
private static final void logStackTrace(Throwable t) {
	
	// The trace is collected as text and written only when error logging is enabled.
	StringWriter stack = new StringWriter(1000);
	t.printStackTrace(new PrintWriter(stack));
	ExceptionLogger log = new ExceptionLogger(m_log);
	if (log.isErrorEnabled()) {
		m_log.error(stack.toString());
	}
}

 /**
  * Puts a title and the message, after AdvisorTasksController.enhanceMessage, into an "errors"
  * request attribute. A later call in the same request replaces the earlier error, so the page
  * shows only the last one.
  */
 public void setError(String emsg, PageInfo pageInfo)
 {
  ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
  Hashtable errors = new Hashtable();
  errors.put("titleText", rb.getString("ERROR"));
  String errmsg = AdvisorTasksController.enhanceMessage(emsg,pageInfo);
  errors.put("mainText", errmsg);
  HttpServletRequest request = pageInfo.getServletRequest();
  request.setAttribute("errors", errors);
 }
 
  /**
   * Loads the name and owner of the task with the given id. When nothing is found or any error
   * occurs, both fields keep their current values and nothing is reported.
   */
  public void initTaskName(String taskId)
  {
      if (m_conn == null)
          return;

      PreparedStatement stmt = null;
      OracleResultSet result = null;
      try
      {
          stmt = m_conn.prepareStatement("select task_name,owner from dba_advisor_tasks where task_id=?");
          stmt.setString(1, taskId);
          result = (OracleResultSet) stmt.executeQuery();
          if (result != null && result.next())
          {
              m_taskName = result.getString(1);
              m_taskOwner = result.getString(2);
           
          }
      } catch (SQLException e)
      {
          return;
      } catch (Exception e1)
      {
          return;
      }
      finally
      {
      	  JDBCUtil.close(stmt, result);
      }
  }
}
