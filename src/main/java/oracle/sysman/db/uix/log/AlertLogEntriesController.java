/*
 * Reads the interval from the request into an AlertLogTimeContextChoice, queries the repository
 * for the target's error entries in that interval and turns each row into a DictionaryData row of
 * the page's table. The "all" interval runs a query with no interval bind; any other runs the
 * recent-entries query bound to a day count. A SQLException is logged and its message set on the
 * request as ERROR_DATA, keeping the rows read before it. Then the header, the choice, the table,
 * an entry flag, a link to the alert log content page and the return URL go on the request, and
 * the view file is named.
 */
package oracle.sysman.db.uix.log;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.inst.AdrAlertLogContentController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.log.AlertLogUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The alert log errors page (database/monitoring/alertLogEntries): the error entries of a
 * target's alert log that its alert log metrics collected in the chosen period (timeInterval: a
 * day count of ALERT_LOG_INTERVALS, or all), newest first, each with its trace file and severity.
 */
public class AlertLogEntriesController extends PageHandler implements AlertLogConstants
{
  /**
   * One logger for the alert log pages; SQL failures are logged here with their stack.
   */
  private static final Category s_log = Category.getInstance("emo.log.alertlog");

  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type = request.getParameter("type");

    // The choice's interval labels follow the client's locale, taken from this request.
    AlertLogTimeContextChoice choice = new AlertLogTimeContextChoice(NLSUtil.getClientLocale(request));
    String interval = request.getParameter(TIMEINTERVAL_KEY);
    if (interval != null)
    {
      choice.setSelectedInterval(interval);
    }
    // Also reached with no timeInterval parameter, when the new choice has nothing selected.
    if (choice.getSelectedInterval() == null)
    {
      // an interval the choice does not offer: the default one
      choice.setSelectedInterval(ALERT_LOG_INTERVALS[ALERT_LOG_INTERVAL_DEFAULT][ALERT_LOG_INTERVAL_TIMEDIM]);
    }
    interval = choice.getSelectedInterval();
    // The all interval binds only target name and type; every other interval also binds its day
    // count.
    boolean all = ALERT_LOG_ALL_INTERVAL.equals(interval);

    ListDataObjectList entries = new ListDataObjectList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      EMConnection conn = AdrAlertLogContentController.getRepositoryConnection(pageInfo);
      stmt = conn.prepareStatement(all ? AlertLogMntrSql.getAllAlertLogEntries()
                                       : AlertLogMntrSql.getRecentAlertLogEntries());
      stmt.setString(AlertLogMntrSql.PARAM_TARGETNAME, target);
      stmt.setString(AlertLogMntrSql.PARAM_TARGETTYPE, type);
      if (!all)
      {
        // Relies on each non-all interval being a whole number of days; a non-numeric one throws
        // NumberFormatException, which the SQLException handler does not catch.
        stmt.setInt(AlertLogMntrSql.PARAM_INTERVAL, Integer.parseInt(interval));
      }
      rs = stmt.executeQuery();
      while (rs.next())
      {
        DictionaryData entry = new DictionaryData();
        entry.put(TIMESTAMP_KEY, rs.getString(AlertLogMntrSql.COLUMN_TIMESTAMP));
        entry.put(ENTRY_LINE_NUMBER_KEY, rs.getString(AlertLogMntrSql.COLUMN_LINE));
        entry.put(METRICNAME_KEY, rs.getString(AlertLogMntrSql.COLUMN_METRIC_NAME));
        entry.put(METRICCOLUMN_KEY, rs.getString(AlertLogMntrSql.COLUMN_METRIC_COLUMN));
        entry.put(ENTRY_LINE_CONTENT_KEY, rs.getString(AlertLogMntrSql.COLUMN_ERROR_STACK));
        String traceFile = rs.getString(AlertLogMntrSql.COLUMN_TRACE_FILE);
        entry.put(TRACE_FILE_NAME_KEY, traceFile);
        // The page shows a trace file link only for rows whose trace file column is not null.
        entry.put(HAS_TRACE_FILE_KEY, Boolean.valueOf(traceFile != null));
        entry.put(SEVERITY_CODE_KEY, rs.getString(AlertLogMntrSql.COLUMN_SEVERITY));
        entry.put(COLLECTIONTIMESTAMP_KEY, rs.getString(AlertLogMntrSql.COLUMN_COLLECTION_TIMESTAMP));
        entry.put(TRIGGEREDTIMESTAMP_KEY, rs.getString(AlertLogMntrSql.COLUMN_TRIGGER_TIMESTAMP));
        entry.put(KEYVALUE_KEY, rs.getString(AlertLogMntrSql.COLUMN_KEY_VALUE));
        entries.addItem(entry);
      }
    }
    catch (SQLException e)
    {
      s_log.error(e, e);
      // The table still gets the rows read before the failure, possibly none.
      request.setAttribute(ERROR_DATA, e.getMessage());
    }
    finally
    {
      // Runs on success and failure alike, so statement and result set are closed on both paths.
      JDBCUtil.close(stmt, rs);
    }

    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    Hashtable props = new Hashtable();
    // Hashtable rejects null values, so a missing target or type becomes an empty string instead
    // of throwing.
    props.put("target", target == null ? "" : target);
    props.put("type", type == null ? "" : type);
    Hashtable eventName = new Hashtable();
    // The content page link opens with its doLoad event.
    eventName.put("event", "doLoad");

    request.setAttribute(PAGE_HEADER_KEY, rb.getString("ALERTLOG_ENTRIES_HEADER"));
    request.setAttribute(TIMECONTEXTS_KEY, choice);
    request.setAttribute(ALERTLOGENTRIES_TABLENAME, entries);
    // Set after the query, so a failed query with no rows read shows the no-entry state.
    request.setAttribute(HAS_ANY_ENTRY_KEY, entries.getLength() == 0 ? HAS_NO_ENTRY_VALUE : HAS_ENTRY_VALUE);
    request.setAttribute(ALERT_LOG_CONTENT_DEST_KEY,
      URLUtil.getUixURL(request, pageInfo.getServletResponse(), pageInfo.getServletContext(),
                        request.getContextPath() + "/console/" + ALERTLOG_CONTENT_PAGE, props, eventName));
    request.setAttribute(RETURNURL_KEY, AlertLogUtil.getReturnURL(pageInfo));
    pageInfo.setFileName("database/monitoring/alertLogEntries");
    return null;
  }
}
