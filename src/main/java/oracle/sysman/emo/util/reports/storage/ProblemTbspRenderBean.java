/*
 * Builds the tablespace-alert table for one target by choosing between a current-alerts query and
 * a full-history query, binding the target and a metric column, and turning each row into display
 * values. getQueryString stores the chosen SQL in m_query and sets m_indexOfMessageCol.
 * getStatement prepares that stored SQL and records the metric column name from the params.
 * processResultSet then uses both fields to find the message column and pick the localized alert
 * text. renderElement reads the metric column name as well, so it only applies its version check
 * after getStatement has set that field on this instance.
 */
package oracle.sysman.emo.util.reports.storage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.emo.util.reports.MetricAlertsRenderBean;
import oracle.sysman.emo.util.reports.ReportsUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class ProblemTbspRenderBean extends MetricAlertsRenderBean
{

    private static Category s_log = Category.getInstance(ProblemTbspRenderBean.class);

    /**
     * Default SQL, used if getStatement runs before getQueryString. The two placeholders are bound
     * to the target ID and the metric column name. A metric row whose category_prop is a single
     * blank matches any target value for that property.
     */
    protected String m_query =
         "SELECT cs.violation_level AS severity, "
        +"cs.message_nlsid AS message, "
        +"cs.collection_timestamp AS alert_triggered, "
        +"round(sysdate - cs.collection_timestamp,2) AS days_open, "
        +"cs.message_params AS message_params "
        +"FROM mgmt_current_violation cs, mgmt_targets t, mgmt_metrics m "
        +"WHERE t.target_guid=? "
        +"AND m.target_type=t.target_type "
        +"AND m.type_meta_ver=t.type_meta_ver "
        +"AND (m.category_prop_1=t.category_prop_1 OR m.category_prop_1 = ' ') "
        +"AND (m.category_prop_2=t.category_prop_2 OR m.category_prop_2 = ' ') "
        +"AND (m.category_prop_3=t.category_prop_3 OR m.category_prop_3 = ' ') "
        +"AND (m.category_prop_4=t.category_prop_4 OR m.category_prop_4 = ' ') "
        +"AND (m.category_prop_5=t.category_prop_5 OR m.category_prop_5 = ' ') "
        +"AND (m.metric_name='problemTbsp' OR m.metric_name='problemTbsp10iDct') "
        +"AND m.metric_column=? "
        +"AND cs.target_guid=t.target_guid "
        +"AND cs.policy_guid=m.metric_guid";

    /**
     * Set by getStatement from the params. It stays null until then, and while it is null
     * renderElement skips its version check and processResultSet uses no message text.
     */
    protected String m_metricColName = null;
    /**
     * Zero-based position of the message column inside each row array. It is 1 for the
     * current-alerts query and 2 for the history query, whose extra tablespace column comes before
     * the message.
     */
    protected int m_indexOfMessageCol = 1;

	/**
	 * Params key for the report type. Only the value "2" selects the history query.
	 */
	public static final String REPORT_TYPE = "oracle.sysman.emo.util.reports.MetricAlertsRender."
		+ "ProblemTbspRenderBean.reportType";

    /**
     * Constructor calls super class constructor
     *
     */
    public ProblemTbspRenderBean(String name)
    {
        super(name);
    }

    /**
     * When the metric column name is bytesFree, the element is rendered only
     * if the target's metadata version is 3.5 or above. Otherwise returns
     * true right away.
     */
    public boolean renderElement(ServletContext context, HttpServletRequest request,
                    IPTarget[] targets, HashMap params)
    {
        // Starts as true, so a failed lookup, which is only logged in the catch, still leaves the
        // element shown.
        boolean render = true;

        if(m_metricColName != null && m_metricColName.equals("bytesFree"))
        {
            if(targets.length == 0)
                return true;

            // Only the first target's metadata version is checked, even when several targets are
            // passed.
            String targetName = targets[0].getName();
            String targetType = targets[0].getType();
            String metadataVersion = null;

            Connection conn = null;
            try
            {
                conn = getConnection(context, request);

                metadataVersion = ReportsUtil.getMetaVersion(conn, targetName, targetType);
                // For example, a version that compares as equal to or after "3.5" gives a
                // non-negative result and the element renders; a lower one hides it.
                if (VersionUtil.compareVersion(metadataVersion, "3.5") >= 0)
                //for version 3.5 or above
                    render = true;
                else
                    render = false;
            }
            catch (Exception e)
            {
                s_log.error(e.getMessage(), e);
            }
            finally
            {
                // Runs whether the lookup succeeded or threw, so the connection is released on
                // every path that opened it.
                JDBCUtil.close(conn);
            }
        }

        return render;
    }


    /**
     * Generates query string to retrieve the alerts for the tablespace
     * corresponding to the chosen target: all violations for report type 2,
     * otherwise the current ones.
     */
    protected String getQueryString(ServletContext context,
                                        HttpServletRequest request,
                                        HashMap params,
                                        IPTarget[] targets)
    {

        // The value is read as a String, so a non-String value under this key would fail the cast
        // here.
        String reportType = (String)params.get(REPORT_TYPE);
       if ( reportType != null && reportType.equals("2"))
        {
        	// History variant: it reads mgmt_violations instead of current violations and adds
        	// key_value as the tablespace column. days_open comes from violation_duration, and
        	// rows are ordered by tablespace and then newest first.
        	m_query = "SELECT "
		        +" s.violation_level AS severity, "
		        +" s.key_value AS tablespace, "
		        +" s.message_nlsid AS message, "
		        +" s.collection_timestamp AS alert_triggered, "
		        +" round(s.violation_duration,2) AS days_open, "
		        +" s.message_params AS message_params "
		        +" FROM "
		        +" mgmt_violations s, "
		        +" mgmt_targets t, "
		        +" mgmt_metrics m "
		        +" WHERE "
		        +" t.target_guid = ? AND "
		        +" m.target_type=t.target_type AND "
		        +" m.type_meta_ver=t.type_meta_ver AND "
		        +" (m.category_prop_1=t.category_prop_1 OR m.category_prop_1 = ' ') AND "
		        +" (m.category_prop_2=t.category_prop_2 OR m.category_prop_2 = ' ') AND "
		        +" (m.category_prop_3=t.category_prop_3 OR m.category_prop_3 = ' ') AND "
		        +" (m.category_prop_4=t.category_prop_4 OR m.category_prop_4 = ' ') AND "
		        +" (m.category_prop_5=t.category_prop_5 OR m.category_prop_5 = ' ') AND "
		        +" (m.metric_name='problemTbsp' OR m.metric_name='problemTbsp10iDct') AND "
		        +" m.metric_column = ? AND "
		        +" s.target_guid=t.target_guid AND "
		        +" s.policy_guid=m.metric_guid "
		        +" ORDER BY s.key_value, s.collection_timestamp DESC";
            // the tablespace column shifts the message to the third column
            m_indexOfMessageCol = 2;
        }
        else
        {
        	// Both the query and the message index are reassigned on every call, so the pair stays
        	// consistent even when the same instance switches report types.
        	m_query = "SELECT cs.violation_level AS severity, "
		        +"cs.message_nlsid AS message, "
		        +"cs.collection_timestamp AS alert_triggered, "
		        +"round(sysdate - cs.collection_timestamp,2) AS days_open, "
		        +"cs.message_params AS message_params "
		        +"FROM mgmt_current_violation cs, mgmt_targets t, mgmt_metrics m "
		        +"WHERE t.target_guid=? "
		        +"AND m.target_type=t.target_type "
		        +"AND m.type_meta_ver=t.type_meta_ver "
		        +"AND (m.category_prop_1=t.category_prop_1 OR m.category_prop_1 = ' ') "
		        +"AND (m.category_prop_2=t.category_prop_2 OR m.category_prop_2 = ' ') "
		        +"AND (m.category_prop_3=t.category_prop_3 OR m.category_prop_3 = ' ') "
		        +"AND (m.category_prop_4=t.category_prop_4 OR m.category_prop_4 = ' ') "
		        +"AND (m.category_prop_5=t.category_prop_5 OR m.category_prop_5 = ' ') "
		        +"AND (m.metric_name='problemTbsp' OR m.metric_name='problemTbsp10iDct') "
		        +"AND m.metric_column=? "
		        +"AND cs.target_guid=t.target_guid "
		        +"AND cs.policy_guid=m.metric_guid";
            m_indexOfMessageCol = 1;
        }

        return m_query;
    }

    /*
     * Generates prepared statement that looks at violations for
     * problemTbsp metric
     *
     */
    protected PreparedStatement getStatement(Connection conn,
                                            HashMap params,
                                            IPTarget[] targets,
                                            String query)
                                            throws SQLException
    {
        PreparedStatement stmt = null;

        // With no target there is no value for the first placeholder, so no statement is returned.
        if(targets == null || targets.length == 0)
            return null;

        // Since this is to be invoked inside a shown on tab we don't need to
        // worry about what the user selects in the choice list. We depend on the
        // param in the descriptor file
        m_metricColName = (String)params.get("oracle.sysman.emo.util.reports.MetricAlertsRender.metricColumnName");

        // The second placeholder needs the metric column, so a missing param also yields no
        // statement.
        if(m_metricColName == null)
            return null;

        // Prepares the field m_query, not the query argument, so the SQL chosen by the last
        // getQueryString call is what runs.
        stmt = conn.prepareStatement(m_query);
        stmt.setString(1, targets[0].getID());
        stmt.setString(2, m_metricColName);

        return stmt;
    }

    /*
     * Generates arraylist of columns that need to be displayed in the table
     * Since this is an alert library table renderer we need to pick up the
     * message and act on it depending on the severity of this message.
     *
     */
    protected ArrayList processResultSet(HttpServletRequest request,
                                        ResultSet result,
                                        String[] colNames,
                                        String[] colTypeNames,
                                        HashMap params) throws SQLException
    {

        // First find the resource bundle specified in the incoming
        // params.
        String rbName = (String)params.get("oracle.sysman.emo.util.reports.MetricAlertsRender.metricResourceBundle");
        // Stays null when no bundle name is given, and then both message templates stay null too.
        ResourceBundle colRb = null;
        String alertMessage = null;
        String clearMessage = null;

        // for the given metric col name
        if(rbName != null && !rbName.equals(""))
        {
            // The bundle is resolved for this request. Only the pctUsed and bytesFree columns get
            // message templates; any other column leaves both null, so every message cell becomes
            // "".
            colRb = NLSUtil.getBundle(rbName, request);

            if(m_metricColName != null && m_metricColName.equals("pctUsed"))
            {
                alertMessage = colRb.getString("problemTbsp_pctUsed_alertmessage");
                clearMessage = colRb.getString("problemTbsp_pctUsed_alertmessage_clear");

            }
            else if(m_metricColName != null &&
                     m_metricColName.equals("bytesFree"))
            {
                alertMessage = colRb.getString("problemTbsp_bytesFree_alertmessage");
                clearMessage = colRb.getString("problemTbsp_bytesFree_alertmessage_clear");
            }
        }

        Object[]  colValues = null;
        String[]  colDest   = null;
        ArrayList col_rows = new ArrayList(10);

        int colNum = colNames.length;
        int row = 0;

        // Each row becomes an Object array parallel to colNames. colTypeNames gives the SQL type
        // name that picks the conversion for each cell.
        while (result.next())
        {
            colValues = new Object[colNum];
            colDest   = new String[colNum];

            for (int col = 0; col < colNum; col++)
            {

                // if Date
                if (colTypeNames[col].equals("DATE"))
                {
                    Object colValue = null;
                    // JDBC columns are 1-based, hence col+1. A null timestamp becomes "" instead
                    // of a Date.
                    Timestamp ts = result.getTimestamp(col+1);

                    if (ts != null)
                    {
                        colValue = new Date(ts.getTime());
                    }
                    else
                    {
                        colValue = "";
                    }
                    colValues[col] = colValue;
                }

                // If number
                else if (colTypeNames[col].equals("NUMBER"))
                {
                    // NUMBER cells, such as severity and days_open, are stored as Double. The
                    // message branch later casts severity back from this array.
                    Double colValue = new Double(result.getDouble(col + 1));
                    if (colValue != null)
                    {
                        colValues[col] = colValue;
                    }
                    else
                    {
                        colValues[col] = "";
                    }
                }

                // If message column
                else if (col == m_indexOfMessageCol)
                {
                    String colValue = null;
                    int    severity = 0;

                    // Severity is column 0 and a NUMBER, so it has already been converted to a
                    // Double before the message column is reached. A value of 15 selects the clear
                    // text; any other value selects the alert text.
                    if (colValues[0] != null)
                    {
                        severity = ((Double)colValues[0]).intValue();
                        if (severity == 15)
                            colValue = clearMessage;
                        else
                            colValue = alertMessage;
                    }

                    // Anything more to do?
                    String messageParams = result.getString("message_params");

                    // Formatting needs both a template and parameters. Otherwise the unformatted
                    // template, or null, is kept.
                    if (messageParams != null && colValue != null)
                    {

                        // Parameters are '&'-separated and become positional MessageFormat
                        // arguments. For example, "A&B&92percent" gives {"A","B","92"} for
                        // placeholders {0}, {1} and {2}.
                        StringTokenizer stk = new StringTokenizer(messageParams, "&");
                        int numParams = stk.countTokens();
                        Object[] args = new Object[numParams];

                        int i = 0;
                        while (stk.hasMoreTokens())
                            args[i++] = stk.nextToken();

                        if(args.length > 0)
                        {
                            String lastParameter = (String) args[args.length-1];

                            // if 'percent' then chop it
                            int indexOfPercent = lastParameter.indexOf("percent");

                            // Only the last parameter is trimmed, and everything from "percent" on
                            // is cut. So "92percent" becomes "92", and "92 percent" becomes "92 "
                            // with its trailing space kept.
                            if(indexOfPercent >= 0)
                            {
                                lastParameter = lastParameter.substring(0, indexOfPercent);
                                args[args.length-1] = lastParameter;
                            }
                        }

                        // Now, run message format on this message
                        colValue = MessageFormat.format(colValue, args);
                    }
                    // A missing template or a missing severity shows as an empty cell instead of
                    // null.
                    if(colValue == null)
                        colValues[col] = "";
                    else
                        colValues[col] = colValue;
                }

                // If string
                else
                {
                    // Any column that is not DATE, NUMBER or the message column is read as text,
                    // with null becoming "".
                    String colValue = result.getString(col + 1);
                    if (colValue == null)
                    {
                        colValue = "";
                    }
                    colValues[col] = colValue;
                }
            }

            // Rows are kept in the order the query returns them, which for the history query is by
            // tablespace and then newest first.
            col_rows.add(colValues);
            row++;
        }

        return col_rows;
    }
}
