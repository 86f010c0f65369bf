/*
 * Builds the alerts area of a home page, either for one target or for a list of related targets,
 * as a TreeMap of display flags, column headers and alert rows. Each public entry point first
 * populates a table data source from the page model. It then calls prepareAlertDataForSingleTarget
 * once per target. That method runs an error-count query and an alerts query and turns each result
 * row into a map of localized strings and page links. The rows are copied into the data source,
 * and the request's sort or goto event is applied to it. Finally setAlertRenderedFlags writes the
 * summary and collection-error flags into the same returned map.
 */
package oracle.sysman.db.net.listener;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.HomeAlertKeyInfo;
import oracle.sysman.emSDK.tgt.home.HomeUtil;
import oracle.sysman.emSDK.tgt.home.RelatedTargets;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.net.config.listener.LsnrAlertsUIDataSource;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Utility class for net  home page. Provides methods for generating data sets
 * for different components on the Net home page
 *
 */
public class LsnrHomeUtil extends HomeUtil
{
    // Private variables
    private static final Category s_log = Category.getInstance("eml.net");


    // Private SQL String - To get Error count
    private static final String ERROR_COUNT_SQL = " SELECT count(metric_guid)  FROM   mgmt_current_metric_errors err, mgmt_targets tgt  WHERE  tgt.target_guid = err.target_guid AND         tgt.target_name = ? AND         tgt.target_type = ? AND         err.metric_error_message IS NOT NULL";


    // Public SQL String - To Get alerts of a single target
    public static final String SINGLE_TARGET_ALERTS_SQL = "select severity_code, message, b.collection_timestamp, d.value," +
    " d.collection_timestamp, c.metric_name, metric_column, b.key_value, c.metric_label, c.column_label, a.target_name," +
    " b.message_nlsid, b.message_params, case when c.metric_name != 'adrAlertLogIncidentError' then NULL else " +
    "(select p.string_value from mgmt_current_metrics p, mgmt_metrics q       where p.metric_guid = q.metric_guid and" +
    "             q.metric_name = 'adrAlertLogIncidentError' and" +
    "             q.metric_column = 'impact' and             p.key_value = b.key_value and" +
    "             p.target_guid = b.target_guid and             q.type_meta_ver = a.type_meta_ver and" +
    "             (q.category_prop_1 = a.category_prop_1 or              q.category_prop_1 = ' ') and" +
    "             (q.category_prop_2 = a.category_prop_2 or              q.category_prop_2 = ' ') and" +
    "             (q.category_prop_3 = a.category_prop_3 or              q.category_prop_3 = ' ') and" +
    "             (q.category_prop_4 = a.category_prop_4 or              q.category_prop_4 = ' ') and" +
    "             (q.category_prop_5 = a.category_prop_5 or              q.category_prop_5 = ' ')) end as impact," +
    " e.metric_label_nlsid, c.column_label_nlsid " +
    "from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d," +
    " (select category_prop_1, category_prop_2, category_prop_3," +
    "  category_prop_4, category_prop_5,metric_name, target_type," +
    "  type_meta_ver, metric_label_nlsid from mgmt_metrics where metric_column = ' ') e" +
    " where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid" +
    " and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+)" +
    " and e.target_type = a.target_type and e.metric_name = c.metric_name and b.key_value = d.key_value(+)" +
    " and a.target_name = ? and a.target_type = ? " +
    "and c.type_meta_ver = e.type_meta_ver" +
    " AND c.type_meta_ver = a.type_meta_ver AND (c.category_prop_1 = a.category_prop_1 OR" +
    "           c.category_prop_1 = ' ')      AND (c.category_prop_2 = a.category_prop_2 OR" +
    "            c.category_prop_2 = ' ')      AND (c.category_prop_3 = a.category_prop_3 OR" +
    "            c.category_prop_3 = ' ')      AND (c.category_prop_4 = a.category_prop_4 OR" +
    "            c.category_prop_4 = ' ')      AND (c.category_prop_5 = a.category_prop_5 OR" +
    "            c.category_prop_5 = ' ') AND (e.category_prop_1 = a.category_prop_1 OR" +
    "          e.category_prop_1 = ' ')     AND (e.category_prop_2 = a.category_prop_2 OR" +
    "          e.category_prop_2 = ' ')     AND (e.category_prop_3 = a.category_prop_3 OR" +
    "          e.category_prop_3 = ' ')     AND (e.category_prop_4 = a.category_prop_4 OR" +
    "          e.category_prop_4 = ' ')     AND (e.category_prop_5 = a.category_prop_5 OR" +
    "          e.category_prop_5 = ' ') ORDER BY 1 desc";



    // Page property names used for display purpose
    public static final String METRIC_MESSAGE_PAGE_PROPERTY = "message";
    /**
     * Row key under which prepareAlertDataForSingleTarget stores the metric details link built
     * from the URL generator; populateAlertUIRow reads the same key back as "messageDest".
     */
    public static final String METRIC_MESSAGE_LINK_PROPERTY = "messageDest";
    /**
     * These names match the literal keys that prepareAlertDataForSingleTarget writes into each
     * row, so changing a value here without the matching literal would split the two.
     */
    public static final String METRIC_LABEL_PAGE_PROPERTY = "metricLabel";
    public static final String METRIC_COLUMN_PAGE_PROPERTY = "columnLabel";

    /**
     * Counts the target's current metric collection errors with a non-null message, and uses its
     * own statement, which it closes before returning. It returns -1 when the query throws, and
     * callers only test for a count above zero, so a failed count reads as no errors.
     */
    private static int getErrorCount(OracleConnection conn, String target_name, String targetType) {

        OraclePreparedStatement stmt = null;
        ResultSet results = null;
        // Stays -1 unless the query returns a row.
        int errorCount = -1;

        try
        {
            // Joins the error table to the target table on the target GUID and filters by name and
            // type, so two targets with the same name but different types are counted apart.
            stmt = (OraclePreparedStatement) conn.prepareStatement(ERROR_COUNT_SQL);

            stmt.clearParameters();
            stmt.setString(1, target_name);
            stmt.setString(2, targetType);

            results = stmt.executeQuery();

            // A COUNT with no GROUP BY always yields exactly one row, so in practice -1 survives
            // only when an SQLException is thrown.
            if (results.next())
                errorCount = results.getInt(1);
            //Return number  of collection error for the given target.
        }
        catch (SQLException sqlEx)
        {
            s_log.error("ERROR getting collection error count for " +
                        target_name + " " + targetType + " : ", sqlEx);
        }
        finally
        {
            //close all other statements here
            JDBCUtil.close(stmt, results);
        }
        return errorCount;
    }


    /**
    * Method to set up seeded alert data for the Oracle Net home page related alerts area
    *
    * @param homePageModel model used by Oracle Net home page
    * @param pageInfo contains parameters pertaining to the page
    * @param conn jdbc connection to xecute the sql call
    * @param relatedTargets List contains HashMap of related targets
    * @param locale locale of the request
    * @return Map containing alert information
    */
    public static Map prepareAlertData(LsnrHomePageModel homePageModel, PageInfo pageInfo, OracleConnection conn, RelatedTargets relatedTargets, Locale locale) {
        // Related-targets variant: it merges the alerts of every related target into one table,
        // adds a target column, and sums the warning, critical and error counts across targets.
        ServletContext context = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();
        IntegrationManager.getInstance(context);

        // The related-alerts data source, distinct from the single-target one, is filled here and
        // receives every row from every related target before any sort or goto is applied.
        LsnrAlertsUIDataSource lsnrRelAlertUI = homePageModel.getLsnrRelatedAlertsUIDataSource();

        if (locale == null)
            locale = java.util.Locale.getDefault();

         // Populate the related alerts data source
        lsnrRelAlertUI.populate(locale);




        // HashMap which will be returned by this method.

        Map topMap = new TreeMap();

        // Collects the rows of all related targets in the order the targets are iterated, so the
        // returned alertList is grouped by target.
        List topList = new ArrayList();


        // Column names

         topMap.put("alertsTableTargetColumnNames", getColumnNames(locale, false));

        //  Related alerts UI will always have target column

         topMap.put("showTargetColumn", Boolean.TRUE);

        // These are running totals over all targets handled so far, and each pass of the loop
        // passes them to setAlertRenderedFlags.
        int numWarning = 0;
        int numCritical = 0;
        String name = null;
        String type = null;
        String errorName = null;
        String errorType = null;
        //Collection errors
        int collectionErrorCount = 0;

        // Each element is a Map that supplies the target's "name" and "type"; the loop casts both
        // values to String.
        Iterator it = relatedTargets.getRelatedTargets().iterator();

        while (it.hasNext()) {
            Map element = (Map)it.next();
            name = (String)element.get("name");
            type = (String)element.get("type");
            if(s_log.isEnabledFor(Priority.DEBUG))
              s_log.debug("In prepareAlertData for target= " + name);
            // Passing false makes each row carry targetName, targetType and targetNameDest. topMap
            // is shared, so every call overwrites the key-column flags that earlier targets wrote.
            TargetAlert targetAlert =
                    prepareAlertDataForSingleTarget(homePageModel, pageInfo, conn, name, type, locale, false,  topMap);


            Iterator iter = targetAlert.rows.iterator();

            while (iter.hasNext())
            {
                Map row = (Map)iter.next();
                // The row is copied into the data source and also kept in topList, so the table
                // and alertList hold the same rows.
                populateAlertUIRow(row, name, type, lsnrRelAlertUI, pageInfo);
                topList.add(row);
            }

            // The event parameters are read and applied inside the target loop, so a sort or goto
            // runs after each target's rows have been added, over the rows gathered so far.
            String source = request.getParameter("source");
            String event = request.getParameter("event");
            String value = request.getParameter("value");


            if (source != null && source.equals("relatedAlertsTable")) {
                if (event != null && event.equals("sort")) {
                    if (value != null && !value.equals("")) {
                        // Integer.parseInt throws NumberFormatException on a non-numeric value,
                        // and this method does not catch it.
                        int columnIndex = Integer.parseInt(value);
                        String state = request.getParameter("state");
                        // Sorts descending unless state is exactly "ascending", so a missing state
                        // also sorts descending. If paging is active, that is the first visible
                        // row is not -1, the view then jumps back to the first row.
                        lsnrRelAlertUI.sort(columnIndex, state == null || !state.equals("ascending"));
                        if (lsnrRelAlertUI.getIndexOfFirstVisibleRow() != -1) {
                            lsnrRelAlertUI.setIndexOfFirstVisibleRow(0);
                        }
                    }
                }
                else if (event != null && event.equals("goto")) {
                    // The goto value is 1-based. For example, "11" sets the first visible row
                    // index to 10.
                    int rowIndex = Integer.parseInt(value) - 1;
                    lsnrRelAlertUI.setIndexOfFirstVisibleRow(rowIndex);
                }
            }

            numWarning += targetAlert.numWarning;
            numCritical += targetAlert.numCritical;
            // errorName and errorType keep the last target that had errors, so the errors link
            // points at that target while the count covers all of them. For example, A with 2
            // errors, B with 0 and C with 3 gives errorCount "5" and a link to C.
            if (targetAlert.collectionErrorCount > 0) {
                collectionErrorCount += targetAlert.collectionErrorCount;
                errorName = name;
                errorType = type;
            }


            // Called with the running totals after each target, and it overwrites the same keys
            // each time, so only the last call counts. With an empty target list it never runs,
            // and showErrorCount, errorCount and the summary flag from the totals are never set.
            setAlertRenderedFlags(pageInfo, topMap, collectionErrorCount, numWarning, numCritical, errorName, errorType);

        }


        topMap.put("alertList", topList);


        // Runs after the last setAlertRenderedFlags call, so a non-empty list forces
        // showAlertsSection to TRUE. An empty list leaves the value that the totals produced.
        if (!topList.isEmpty()) {
            if(s_log.isEnabledFor(Priority.DEBUG))
              s_log.debug("showAlertsSection= " + true);
            topMap.put("showAlertsSection", Boolean.TRUE);
            topMap.put("showAlertsTable", Boolean.TRUE);

        }
        else {
            if(s_log.isEnabledFor(Priority.DEBUG))
              s_log.debug("showAlertsSection= " + false);
            topMap.put("showAlertsTable", Boolean.FALSE);
        }
        return topMap;
    }

    /**
    * Method to set up seeded alert data for the Oracle Net home page alert area
    *
    * @param homePageModel model used by Oracle Net home page
    * @param pageInfo contains parameters pertaining to the page
    * @param conn jdbc connection to xecute the sql call
    * @param name Target name
    * @param type Target type
    * @param locale locale of the request
    * @return Map containing UI elements for the alerts section
    */
    public static Map prepareAlertData(LsnrHomePageModel homePageModel, PageInfo pageInfo, OracleConnection conn, String name, String type, Locale locale) {

        ServletContext context = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();
        IntegrationManager.getInstance(context);

        // The single-target page uses its own data source, separate from the related-alerts one,
        // so the two tables are sorted and paged independently.
        LsnrAlertsUIDataSource lsnrAlertUI = homePageModel.getLsnrAlertsUIDataSource();

        // ResourceBundle.getBundle rejects a null locale, so the default is applied before the
        // data source and the column names read their bundles. The same default then reaches the
        // per-row date and number formatting.
        if (locale == null)
            locale = java.util.Locale.getDefault();

        // Populate the Listener alerts data source with the alerts of oracle net home page

        lsnrAlertUI.populate(locale);

        // hash map which will be returned in the call.

        Map topMap = new TreeMap();

        List topList = new ArrayList();


        // true selects the seven-column header list, which has no target name or target type
        // columns.
        topMap.put("alertsTableTargetColumnNames", getColumnNames(locale, true));

        // Single target alerts UI will not have target name and target type column
        topMap.put("showTargetColumn", Boolean.FALSE);

        // Get target related alerts rows from this call

        TargetAlert targetAlert = prepareAlertDataForSingleTarget(homePageModel, pageInfo, conn, name, type, locale, true,  topMap);


        // The rows have no target columns, and populateAlertUIRow passes nulls for them when the
        // data source is not a related-alerts one.
        Iterator iter = targetAlert.rows.iterator();

        while (iter.hasNext())
        {
            Map row = (Map)iter.next();
            populateAlertUIRow(row, name, type, lsnrAlertUI, pageInfo);
            topList.add(row);
        }



        String source = request.getParameter("source");
        String event = request.getParameter("event");
        String value = request.getParameter("value");


        // Only events tagged "alertsTable" apply here; the related variant listens for
        // "relatedAlertsTable", so each table ignores the other's events.
        if (source != null && source.equals("alertsTable")) {
            if (event != null && event.equals("sort")) {
                if (value != null && !value.equals("")) {
                    int columnIndex = Integer.parseInt(value);
                    String state = request.getParameter("state");
                    lsnrAlertUI.sort(columnIndex, state == null || !state.equals("ascending"));
                    if (lsnrAlertUI.getIndexOfFirstVisibleRow() != -1) {
                        lsnrAlertUI.setIndexOfFirstVisibleRow(0);
                    }
                }
            }
            else if (event != null && event.equals("goto")) {
                int rowIndex = Integer.parseInt(value) - 1;
                lsnrAlertUI.setIndexOfFirstVisibleRow(rowIndex);
            }
        }


        topMap.put("alertList", topList);



        // Unlike the related variant, setAlertRenderedFlags runs after this check, so its
        // showAlertsSection value replaces the one set here. A row whose severity is neither 20
        // nor 25 still shows the table, but with no collection errors it leaves showAlertsSection
        // FALSE.
        if (!topList.isEmpty()) {
            if(s_log.isEnabledFor(Priority.DEBUG))
              s_log.debug("showAlertsSection= " + true);
            topMap.put("showAlertsSection", Boolean.TRUE);
            topMap.put("showAlertsTable", Boolean.TRUE);

        }
        else {
            if(s_log.isEnabledFor(Priority.DEBUG))
              s_log.debug("showAlertsSection= " + false);
            topMap.put("showAlertsTable", Boolean.FALSE);
        }


        // Here the error link always targets the single name and type given, and the counts come
        // from this one target.
        setAlertRenderedFlags(pageInfo, topMap, targetAlert.collectionErrorCount, targetAlert.numWarning,
                              targetAlert.numCritical, name, type);

        return topMap;
    }

    /**
     * Runs the error-count and alerts queries for one target and returns its rows and counts.
     * bTargetAlert true means a single-target page, whose rows have no target columns. topMap is
     * written as a side effect with the key-column flags, once for every row.
     */
    public static TargetAlert prepareAlertDataForSingleTarget(LsnrHomePageModel homePageModel, PageInfo pageInfo, OracleConnection conn, String name, String type, Locale locale, boolean bTargetAlert, Map topMap) {

        ServletContext context = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();
        IntegrationManager.getInstance(context);

        //initialize
        List rows = new ArrayList();
        if(s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug("In prepareAlertDataForSingleTarget for target= " + name);

        int numWarning = 0;
        int numCritical = 0;
        int collectionErrorCount = 0;

        //statements start
        OraclePreparedStatement stmt = null;
        ResultSet cursor = null;
        try
        {
            // The error count runs first, on its own statement. If it fails it yields -1, and the
            // alerts query still runs.
            collectionErrorCount = getErrorCount(conn, name, type);
            if(s_log.isEnabledFor(Priority.DEBUG))
              s_log.debug("collectionErrorCount= " + collectionErrorCount);


            // Joins current severities to metric metadata and outer-joins current metric values,
            // so an alert with no current value still returns a row with NULL value and time. A
            // category property of ' ' in the metadata matches any target. The e subquery supplies
            // the metric-level row, where metric_column is ' '. ORDER BY 1 desc lists higher
            // severity codes first.
            stmt = (OraclePreparedStatement) conn.prepareStatement(SINGLE_TARGET_ALERTS_SQL);

            if(s_log.isDebugEnabled())
              s_log.debug("The alerts generation query is " + SINGLE_TARGET_ALERTS_SQL);

            stmt.clearParameters();
            stmt.setString(1, name);
            stmt.setString(2, type);

            cursor = stmt.executeQuery();
            boolean[] showKeyCol = new boolean[5];
            for(int i = 0; i < 5; i++)
                showKeyCol[i] = false;

            while (cursor.next())
            {
                // The row is added to the list before it is filled, so an SQLException partway
                // through leaves a partly filled row in the result.
                Map row = new TreeMap();
                rows.add(row);
                // Column 10 is the column label; it serves as the row name and again as
                // columnLabel.
                String label = cursor.getString(10);
                if (!bTargetAlert)
                {
                    row.put("targetName", name);
                    row.put("targetType",
                            TargetMetricUtil.getLocalizedTargetTypeLabel(request,type));
                    row.put("targetNameDest", getHomePageLink(pageInfo, name, type));
                }
                String rawKey = cursor.getString(8);
                if (s_log.isEnabledFor(Priority.DEBUG))
                    s_log.debug("key index = " + rawKey);
                // The key is trimmed before use. A key made only of spaces becomes empty and takes
                // the label-only branch below, while the trimmed string, even when empty, is still
                // passed to the link builders.
                rawKey = null == rawKey ? null : rawKey.trim();

                String key = rawKey;
                ArrayList keyCols = null;

                if (s_log.isEnabledFor(Priority.DEBUG))
                    s_log.debug("label = " + label);


                // With a non-empty key, the name is bundle entry "19" formatted with {0} as the
                // label and {1} as the key. For example, label "Status" and key "db1" fill those
                // two slots.
                if (null != key && key.length() >= 1) {
                    if (s_log.isEnabledFor(Priority.DEBUG))
                        s_log.debug("name = 19");
                    row.put("name",
                            MessageFormat.format(NLSUtil.getBundle(SDKUIMsg.class.getName(),
                                                                   pageInfo.getServletRequest()).getString("19"),
                                                 new String[] { label, key })); }
                else
                {
                    if (s_log.isEnabledFor(Priority.DEBUG))
                        s_log.debug("name = " + label);
                    row.put("name", label);
                    if (s_log.isEnabledFor(Priority.DEBUG))
                        s_log.debug("name = " + label);
                }
                // Every row writes the same five flags into the shared topMap, so a query that
                // returns no rows sets none of them.
                for (int k = 0; k < 5; k++)
                    topMap.put(SHOW_KEY_COLUMN_KEY[k], new Boolean(showKeyCol[k]));

                if (keyCols != null)
                {
                    for (int k = 0; k < keyCols.size(); k++)
                    {
                        HomeAlertKeyInfo keyInfo = (HomeAlertKeyInfo)keyCols.get(k);
                        topMap.put(KEY_HEADER_KEY[k], keyInfo.getHeader());
                        row.put(KEY_TEXT_KEY[k], keyInfo.getText());
                        row.put(KEY_STYLE_KEY[k], keyInfo.getStyle());
                    }
                }

                // Severity 20 counts as a warning and 25 as critical; any other code adds to
                // neither count but still produces a row.
                int severity = cursor.getInt(1);
                if (severity == 20) {
                    numWarning++;
                }
                else if (severity == 25) {
                    numCritical++;
                }
                // The image path is made absolute by prefixing the request's context path, for
                // example "/ctx/" plus the image name.
                row.put("severity", request.getContextPath() + "/" + DBInstance.getSeverityImage(severity));

                // Column 3 is the severity's collection time, which is shown as the open-since
                // time.
                row.put("openSince",
                        LsnrHomePageModel.getDateTimeDisplay(cursor.getTimestamp(3), locale));
                 if (s_log.isEnabledFor(Priority.DEBUG))
                     s_log.debug("severity = " + severity);

                // A new locale-specific formatter is made for each row, with at most two fraction
                // digits. For example, in an English locale 12.3456 becomes "12.35" and 1234.5
                // becomes "1,234.5".
                DecimalFormat numFormatter = (DecimalFormat)DecimalFormat.getInstance(locale);

                 // Chop the ending decimals

                 numFormatter.setMaximumFractionDigits(2);

                 // The current value comes from an outer join, and getFloat returns 0 for SQL
                 // NULL. An alert with no current-metric row therefore leaves value null.
                 float rawValue = cursor.getFloat(4);
                 String value = cursor.wasNull() ? null : numFormatter.format(rawValue);

                 if (s_log.isEnabledFor(Priority.DEBUG))
                     s_log.debug("value = " + value);

                 // A missing current value is shown as the bundle's "UNKNOWN" text. A value longer
                 // than 132 characters is cut to 132 and wrapped in bundle entry "28".
                 if (value == null)
                     value = NLSUtil.getBundle(SDKUIMsg.class.getName(), pageInfo.getServletRequest()).getString("UNKNOWN");
                 else if (value.length() > 132)
                     value = MessageFormat.format(NLSUtil.getBundle(SDKUIMsg.class.getName(),
                                                                    pageInfo.getServletRequest()).getString("28"),
                                                  new String[] { value.substring(0, 132) });

                 row.put("value", value);

                 // Column 5 is the current metric's collection time. It is NULL when the outer
                 // join found no row, and lastChecked then stays null.
                 Timestamp lastChecked = cursor.getTimestamp(5);
                 if (lastChecked == null)
                     row.put("lastChecked", lastChecked);
                 else
                     row.put("lastChecked",
                             LsnrHomePageModel.getDateTimeDisplay(lastChecked, locale));
                 if (s_log.isEnabledFor(Priority.DEBUG))
                     s_log.debug("value = " + value);

                 // Columns 6, 9 and 7 hold the metric's internal name, its display label and its
                 // column name.
                 row.put("metric", cursor.getString(6));

                 row.put("metricLabel", cursor.getString(9));

                 row.put("metricColumn", cursor.getString(7));

                 String message = cursor.getString(2);
                 String message_nlsid = cursor.getString(12);
                 String message_params = cursor.getString(13);
                 // Localizes the raw message with its NLS id and parameters. The target type
                 // passed is the fixed "oracle_listener", not the type argument.
                 String nls_message = TargetMetricUtil.getLocalizedSeverityMessage(request, "oracle_listener", message, message_nlsid, message_params);
                 row.put("message", nls_message);

                 row.put("columnLabel", cursor.getString(10));

                 // These properties build the messageDest link to the metric details page, scoped
                 // to one day. keyValue is added only when the key column was not NULL.
                 HashMap props = new HashMap();
                 props.put("target", name);
                 props.put("type", type);
                 props.put("metric", cursor.getString(6));
                 props.put("metricColumn", cursor.getString(7));
                 if (rawKey != null)
                     props.put("keyValue", rawKey);
                 props.put("timePeriod", "byDay");

                 IntegrationManager imgr = IntegrationManager.getInstance(context);
                 URLGenerator urlG = imgr.getPageURLGenerator("METRIC_DETAILS");
                 row.put(METRIC_MESSAGE_LINK_PROPERTY, urlG.getURL(context, request, props));
                 if(s_log.isEnabledFor(Priority.DEBUG))
                    s_log.debug("logging own stuff:DONE");


                 // Same properties as above plus the localized message; the result becomes the
                 // valueDest link, also to the metric details page.
                 HashMap msgEventMap = new HashMap();

                 msgEventMap.put("target", name);
                 msgEventMap.put("type", type);
                 msgEventMap.put("metric", cursor.getString(6));
                 msgEventMap.put("metricColumn", cursor.getString(7));
                 msgEventMap.put("message", nls_message);
                 if (rawKey != null)
                     msgEventMap.put("keyValue", rawKey);
                 msgEventMap.put("timePeriod", "byDay");




                 // This link is built through the static IntegrationManager.getPageURL, whereas
                 // messageDest came from the page's URL generator.
                 String destPage = IntegrationManager.getPageURL(context, request, "METRIC_DETAILS", msgEventMap);

                 if (s_log.isEnabledFor(Priority.DEBUG))
                     s_log.debug("valueDest = " + destPage);
                 row.put("valueDest", destPage);



           }

        }
        catch (SQLException sqlEx)
        {
            // The error is logged but not rethrown, so the caller receives whatever rows and
            // counts were gathered before the failure.
            s_log.error("ERROR getting alerts for " + name + " " + type + " : " ,
                        sqlEx);

        }
        finally
        {
            JDBCUtil.close(stmt, cursor);
        }
        // return the rows together with the warning, critical and collection error counts
        return new TargetAlert(rows, numWarning, numCritical, collectionErrorCount);

    }


    /**
     * Builds the table header list. Each header is a one-entry map whose "value" holds the
     * localized text, and the list order is the column order. ResourceBundle.getBundle throws
     * MissingResourceException when a bundle cannot be found, and getString does the same for a
     * missing key.
     */
    private static final List getColumnNames(java.util.Locale locale, boolean bTargetAlert)
    {

        ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), locale);
        ResourceBundle instRb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);


        // The single-target list has seven headers: severity, category, name, message, open since,
        // current value and last checked.
        if (bTargetAlert)
        {
            List singleTargetColumnNames = new ArrayList();

            Map map = new TreeMap();
            map.put("value", rb.getString("SEVERITY"));
            singleTargetColumnNames.add(map);

          // Category

            map = new TreeMap();
            map.put("value", instRb.getString("CATEGORY"));
            singleTargetColumnNames.add(map);

          // Name

            map = new TreeMap();
            map.put("value", instRb.getString("NAME"));
            singleTargetColumnNames.add(map);

          // Message

            map = new TreeMap();
            map.put("value", instRb.getString("MESSAGE"));
            singleTargetColumnNames.add(map);

          // Open Since

            map = new TreeMap();
            map.put("value", rb.getString("24"));
            singleTargetColumnNames.add(map);

          // Current Value

            map = new TreeMap();
            map.put("value", rb.getString("25"));
            singleTargetColumnNames.add(map);

          // Last Checked

            map = new TreeMap();
            map.put("value", rb.getString("26"));
            singleTargetColumnNames.add(map);

            return singleTargetColumnNames;
        }

        // Many targets

        List singleTargetColumnNames = new ArrayList();

        // The many-target list has nine headers: the same seven with target name and target type
        // inserted after severity.
        Map map = new TreeMap();
        map.put("value", rb.getString("SEVERITY"));
        singleTargetColumnNames.add(map);

      // Target Name

        map = new TreeMap();
        map.put("value", rb.getString("TARGET_NAME"));
        singleTargetColumnNames.add(map);

      // Target Type

        map = new TreeMap();
        map.put("value", rb.getString("TARGET_TYPE"));
        singleTargetColumnNames.add(map);


      // Category

        map = new TreeMap();
        map.put("value", instRb.getString("CATEGORY"));
        singleTargetColumnNames.add(map);

      // Name

        map = new TreeMap();
        map.put("value", instRb.getString("NAME"));
        singleTargetColumnNames.add(map);

      // Message

        map = new TreeMap();
        map.put("value", instRb.getString("MESSAGE"));
        singleTargetColumnNames.add(map);

      // Open Since

        map = new TreeMap();
        map.put("value", rb.getString("24"));
        singleTargetColumnNames.add(map);

      // Current Value

        map = new TreeMap();
        map.put("value", rb.getString("25"));
        singleTargetColumnNames.add(map);

      // Last Checked

        map = new TreeMap();
        map.put("value", rb.getString("26"));
        singleTargetColumnNames.add(map);

        return singleTargetColumnNames;

    }

    /**
     * Per-target result of prepareAlertDataForSingleTarget: the alert rows plus the warning,
     * critical and collection-error counts that the callers sum or pass on.
     */
    static class TargetAlert {
        int numWarning;
        int numCritical;
        int collectionErrorCount;

        /**
         * Holds one TreeMap per alert row, keyed by the property names written in
         * prepareAlertDataForSingleTarget.
         */
        List rows;

        public TargetAlert(List rows, int numWarning, int numCritical, int collectionErrorCount) {

            this.numWarning = numWarning;
            this.numCritical = numCritical;
            this.collectionErrorCount = collectionErrorCount;
            this.rows = rows;

        }
    }

    /**
     * Writes the summary and error-count flags into topMap. The summary is shown if any count is
     * positive. The error link and icon are added only when collectionErrorCount is above zero, so
     * the -1 that a failed count returns hides them.
     */
    private static void setAlertRenderedFlags(PageInfo pageInfo, Map topMap, int collectionErrorCount, int numWarning, int numCritical, String targetName, String targetType)  {
        //Determine whether the summary area has to be displayed or not
        //Checking for Error count or critical alert or warning alert thresold breached.
        if (collectionErrorCount > 0 || numCritical > 0 || numWarning > 0) {
            if(s_log.isEnabledFor(Priority.DEBUG))
              s_log.debug("showAlertsSection= " + true);
            // Overwrites any showAlertsSection value already in topMap; callers decide the final
            // value by the order in which they call this method.
            topMap.put("showAlertsSection", Boolean.TRUE);
        }else {
            if(s_log.isEnabledFor(Priority.DEBUG))
              s_log.debug("showAlertsSection= " + false);
            topMap.put("showAlertsSection", Boolean.FALSE);
        }

        //Now set the attributes required for displaying the collection error status
        if (collectionErrorCount > 0) {
            ServletContext context = pageInfo.getServletContext();
            HttpServletRequest request = pageInfo.getServletRequest();
            IntegrationManager.getInstance(context);

            if (s_log.isEnabledFor(Priority.DEBUG))
                s_log.debug("showErrorCount= " + true);
            topMap.put("showErrorCount", Boolean.TRUE);

            if (s_log.isEnabledFor(Priority.DEBUG))
                s_log.debug("errorCount= " + collectionErrorCount);
            // The count is stored as a decimal string, for example "3", not as an Integer.
            topMap.put("errorCount", Integer.toString(collectionErrorCount));


            //Set up the errorDest URL, which links to the Metric Errors page of the target

            Map properties = pageInfo.getProperties();
            // ctxType is copied from the page properties into the link only when present, so the
            // metric errors page keeps the caller's context.
            String context_type = (String) properties.get("ctxType");

            HashMap props = new HashMap();
            props.put("target", targetName);
            props.put("type", targetType);
            if(context_type != null)
                    props.put("ctxType", context_type);


            if (s_log.isEnabledFor(Priority.DEBUG))
                s_log.debug("put errorDest");
            // Links to the metric errors page of the named target, which the related variant
            // chooses as the last target found with errors.
            topMap.put("errorDest", IntegrationManager.getPageURL(context, request, "METRIC_ERRORS", props));
            // The error icon is looked up through MetricUtil with the fixed code 325.
            topMap.put("metricErrorImage", MetricUtil.getSeverityIconDest(request, 325));

        }
        else {
            if (s_log.isEnabledFor(Priority.DEBUG))
                s_log.debug("showErrorCount= " + false);
            topMap.put("showErrorCount", Boolean.FALSE);
        }
    }



    /**
     * Copies the display fields of one row into the table data source. Related-alert sources also
     * receive the target name, its type label and a target link; other sources receive nulls in
     * those three slots.
     */
    private static void populateAlertUIRow(Map row, String name, String type, LsnrAlertsUIDataSource lsnrAlertUI, PageInfo pageInfo)
    {
        if (lsnrAlertUI.isRelatedAlert())
        {
            // The target link is built from the name and type passed in, not from the
            // targetNameDest already stored in the row.
            String targetURL =
                    TargetUtil.getTargetDest(pageInfo.getServletContext(), pageInfo.getServletRequest(), null, name, type, null);

            // The add arguments are positional: severity, target name, type, target link, metric
            // label, column label, message, message link, open since, value and last checked.
            // Reordering them would put values in the wrong columns.
            lsnrAlertUI.add((String)row.get("severity"), name,
                               (String)row.get("targetType"), targetURL,
                               (String)row.get("metricLabel"),
                               (String)row.get("columnLabel"),
                               (String)row.get("message"),
                               (String)row.get("messageDest"),
                               (String)row.get("openSince"),
                               (String)row.get("value"),
                               (String)row.get("lastChecked"));
        }
        else
            lsnrAlertUI.add((String)row.get("severity"), null, null, null,
                               (String)row.get("metricLabel"),
                               (String)row.get("columnLabel"),
                               (String)row.get("message"),
                               (String)row.get("messageDest"),
                               (String)row.get("openSince"),
                               (String)row.get("value"),
                               (String)row.get("lastChecked"));


    }
}
