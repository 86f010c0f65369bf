/*
 * Builds the SQL monitor detail output for one monitored SQL execution, which request parameters
 * identify by sqlId, start, execId and optionally instId. An instance holds these identifiers,
 * derives back URLs, cache keys and query strings from them, and caches a text report built by
 * setTextReport. The static methods do the database work. getMonitorDetailXML chooses a report
 * type and level from the request and the database version, and getMonitorDetail runs
 * dbms_sqltune.report_sql_monitor and adds timing attributes, chart data or an error to the
 * result. getChartXML groups active session history samples into the bucket elements of an
 * activity histogram, and createHTMLReport turns posted or freshly fetched report XML into HTML
 * through an XSL transform.
 */
package oracle.sysman.emo.perf.bean.sqlmonitor;

import java.io.File;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.util.ReportUtils;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.encode.EMEncodeUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
* Top level class for SqlMonitor details
*/
public class SqlMonitorDetail extends DBMonitoringObject {
	// LOG
	private static final Category s_log = Category
			.getInstance(SqlMonitorDetail.class);

	// MEMBER FIELDS

	private String m_sqlId = "";

	/**
	 * Execution start as the request string; it is only carried through getBackURL, getFlexKey and
	 * getParams.
	 */
	private String m_start = "";

	private String m_execId = "";

	private String m_planLoaded = "";

	private String m_instId = "";

	/**
	 * Set only when the request that built the report carried status DONE; with a non-null
	 * m_textReport it makes setTextReport skip rebuilding.
	 */
	private boolean m_done = false;

	/**
	 * Cached text report, empty until setTextReport has run.
	 */
	private String m_textReport = "";

	/**
	 * Constructor
	 */
	public SqlMonitorDetail() {
	}

	/**
	 * Get the table header
	 */
	@Override
	public String getHeader() {
		// No table header is produced for the detail view.
		return null;
	}

	/**
	 * Nothing to initialize
	 */
	@Override
	public void init(EMConnection conn) throws Exception {

	}

	/* GETTERS AND SETTERS */
	public String getTextReport() {
		return m_textReport;
	}

	public String getSqlId() {
		return m_sqlId;
	}

	public void setSqlId(String val) {
		m_sqlId = val;
	}

	public String getStart() {
		return m_start;
	}

	public void setStart(String val) {
		m_start = val;
	}

	public String getExecId() {
		return m_execId;
	}

	public void setExecId(String val) {
		m_execId = val;
	}

	public String getPlanLoaded() {
		return m_planLoaded;
	}

	public void setPlanLoaded(String val) {
		m_planLoaded = val;
	}

	public String getInstId() {
		return m_instId;
	}

	public void setInstId(String val) {
		m_instId = val;
	}

	/**
	 * Links to the sqlMonitorDetail page with the target and execution identifiers; unlike
	 * getParams, instId is not included.
	 */
	public String getBackURL() {
		HashMap props = new HashMap();

		props.put("target", getTargetName());
		props.put("type", getTargetType());
		props.put("sqlId", getSqlId());
		props.put("start", getStart());
		props.put("execId", getExecId());
		props.put("planLoaded", getPlanLoaded());
		String url = URLUtil.getURL("sqlMonitorDetail", props, null, true);
		return url;
	}

	/**
	 * The key joins target, sqlId, start and execId with dots, so target "db1", sqlId "a1", start
	 * "s", execId "7" gives "db1.a1.s.7", which is URL-encoded and prefixed with
	 * "SqlMonitorBean@@".
	 */
	public String getFlexKey() {
		String key = getTargetName() + "." + getSqlId() + "." + getStart()
				+ "." + getExecId();
		return "SqlMonitorBean@@" + URLUtil.encode(key);
	}

	/**
	 * Returns a query-string fragment that begins with '&' so it can be appended to an existing
	 * URL; every value is URL-encoded and instId is included.
	 */
	public String getParams() {
		return "&target=" + URLUtil.encode(getTargetName()) + "&type="
				+ URLUtil.encode(getTargetType()) + "&"
				+ "sqlId" + "="
				+ URLUtil.encode(getSqlId()) + "&"
				+ "start" + "="
				+ URLUtil.encode(getStart()) + "&"
				+ "execId" + "="
				+ URLUtil.encode(getExecId()) + "&"
				+ "planLoaded"
				+ "=" + URLUtil.encode(getPlanLoaded()) + "&"
				+ "instId" + "="
				+ URLUtil.encode(getInstId());
	}

	public void setTextReport(PageInfo pageInfo) {

		// A finished execution's report is built once and reused; while the execution is still
		// running, each call queries again.
		if (m_done && m_textReport != null)
			return;

		HttpServletRequest request = pageInfo.getServletRequest();

		String target = request.getParameter("target");
		String type = request.getParameter("type");
		EMConnection conn = LoginController.getEMConnection(request, target,
				type);
		String reportType = "XML";

		// Databases at 11.2 or higher (and only with a connection) return formatted text directly;
		// otherwise XML is fetched and turned into text with an XSL stylesheet below.
		if (conn != null && conn.isVersionEqualOrHigher("11.2")) {
			reportType = "HTML_TEXT";
		}

		String xmlReport = getMonitorDetailXML(request, reportType);

		if ("XML".equals(reportType)) {
			ServletContext context = pageInfo.getServletContext();

			// Stylesheet path built with the platform separator and handed to ReportUtils together
			// with the servlet context.
			String pathfile = File.separator + "database" + File.separator
					+ "instance" + File.separator + "sqlmonitor"
					+ File.separator + "sqlmonitorText.xsl";

			m_textReport = ReportUtils.xslTransform(context, xmlReport,
					pathfile);

		} else
			m_textReport = xmlReport;

		// The status is checked only after the report is stored, so the DONE report itself is what
		// gets cached.
		String status = request.getParameter("status");
		if ("DONE".equals(status))
			m_done = true;
	}

	// simple caller with default

	/**
	 * This method returns the SQL Monitor Detail report in XML format.
	 * 
	 * Optional request parameters: chart, report, sqlId, start, execId,
	 * level, instId
	 * 
	 * @param request
	 *            the HttpServletRequest
	 * @return the report string
	 */

	public static String getMonitorDetailXML(HttpServletRequest request) {

		// Defaults the report type to XML; the request may still redirect to chart XML or an HTML
		// report.
		return getMonitorDetailXML(request, "XML");
	}

	// full caller

	public static String getMonitorDetailXML(HttpServletRequest request,
			String reportType) {
		String chartData = null;

		// chart=true short-circuits everything else, including the requested report type.
		String chart = request.getParameter("chart");
		if ("true".equals(chart))
			return getChartXML(request);

		String report = request.getParameter("report");

		String target = request.getParameter("target");
		String type = request.getParameter("type");
		EMConnection conn = LoginController.getEMConnection(request, target,
				type);
		boolean isVersion112 = conn != null && conn.isVersionEqualOrHigher("11.2");
		boolean isReport = false;

		// report=true forces XML on 11.2+ so getMonitorDetail can run it through emXslTransform;
		// older databases keep the requested type and get chart XML passed along to be merged into
		// the report.
		if ("true".equals(report)) {
			isReport = true;
			if (isVersion112)
				reportType = "XML";
			else {
				// databases before 11.2 need the chart data added separately
				chartData = getChartXML(request) + "\n";
			}
		}

		// Without a connection no extra report attributes are added, and getMonitorDetail later
		// records the missing connection as an error.
		String reportAttr = conn == null ? "" : SqlMonitorUtil
				.getReportAttributes(request, conn);

		String sqlID = request.getParameter("sqlId");
		String execStart = request.getParameter("start");
		String execId = request.getParameter("execId");
		String level = request.getParameter("level");

		// Maps the short level names to report_level strings. For example, "plan" on 11.2 becomes
		// "basic+plan+activity" and then, after the suffix below, "basic+plan+activity+em".
		// Unrecognised values pass through unchanged apart from that suffix.
		if (level == null || level.trim().equals("") || "all".equals(level)) {
			if (isVersion112)
				level = "basic+plan+sql_fulltext+parallel+histogram+binds";
			else
				level = "basic+plan+sql_text+parallel";
		} else if ("plan".equals(level)) {
			level = "basic+plan";
			if (isVersion112)
				level += "+activity";
		} else if ("parallel".equals(level)) {
			level = "basic+parallel";
			if (isVersion112)
				level += "+activity";
		} else if ("basic".equals(level))
			level = "basic";
		else if ("activity".equals(level))
			level = "basic+histogram-plan_histogram";

		// override values for report generation and post-processing
		if (isReport) {
			// Report generation always uses the full level, whatever level was requested.
			if (isVersion112)
				level = "basic+plan+sql_fulltext+parallel+histogram+binds";
			else
				level = "basic+plan+sql_text+parallel";
		}
		if (isVersion112)
			level += "+em";

		return getMonitorDetail(request, conn, sqlID, execStart, execId,
				reportType, level, reportAttr, chartData, isReport);
	}

	/**
	 * Runs report_sql_monitor for one execution, measures query and fetch time, and post-processes
	 * the result by format: XML gets a report wrapper or attributes, optional chart data, an error
	 * body or an HTML transform, while EM gets attributes inserted. Other formats are returned as
	 * fetched.
	 */
	private static String getMonitorDetail(HttpServletRequest request,
			EMConnection conn, String sqlID, String execStart, String execId,
			String format, String level, String reportAttr, String chartData,
			boolean isReport) {
		ResultSet rset = null;
		PreparedStatement stmt = null;
		StringBuffer strbuf = new StringBuffer();
		// time1 to time3 mark query start, query end and fetch end; their differences become the
		// sql_exec_time and fetch_time attributes.
		long time1 = 0;
		long time2 = 0;
		long time3 = 0;
		ErrorBean errBean = null;
		// get locale
		Locale locale = request.getLocale();
		String instID = request.getParameter("instId");

		try {
			String query = "select dbms_sqltune.report_sql_monitor(sql_id=>?, sql_exec_start=>to_date(?, 'YYYY.MM.DD.hh24.mi.ss'), sql_exec_id => ?, type=>?,  report_level=>?) from dual";

			// With an instance id, a sixth placeholder is added and bound further down.
			if (instID != null && instID.length() > 0)
				query = "select dbms_sqltune.report_sql_monitor(sql_id=>?, sql_exec_start=>to_date(?, 'YYYY.MM.DD.hh24.mi.ss'), sql_exec_id => ?, type=>?,  report_level=>?, inst_id=>?) from dual";

			// create statement
			if (conn == null)
				throw new SQLException("No database connection");
			stmt = conn.prepareStatement(query);
			// put in parameters
			stmt.setString(1, sqlID);
			// Empty start and exec id values are bound as null instead of empty strings.
			if (execStart != null && execStart.equals(""))
				execStart = null;
			stmt.setString(2, execStart);

			if (execId != null && execId.equals(""))
				execId = null;
			stmt.setString(3, execId);

			stmt.setString(4, format);
			stmt.setString(5, level);

			// start timer
			time1 = System.currentTimeMillis();

			// Binds the sixth placeholder only when the inst_id form of the query was chosen
			// above, keeping bind count and query in step.
			if (instID != null && instID.length() > 0)
				stmt.setString(6, instID);
			// execute

			rset = stmt.executeQuery();

			// stop timer
			time2 = System.currentTimeMillis();

			// get return values
			if (rset.next()) {
				// Reads the whole CLOB in one call; getSubString is 1-based and the length is cast
				// to int.
				Clob data = rset.getClob(1);
				if (data != null) {
					long length = data.length();
					strbuf.append(data.getSubString(1L, (int) length));
				}
			}

			// stop timer
			time3 = System.currentTimeMillis();
		} catch (SQLException e) {

			// On failure the error is kept for the output. If the failure happened before time1
			// was set, time1 is set to time2 so sql_exec_time comes out as 0 rather than a clock
			// value.
			s_log.error("getMonitorDetailXML: Failed to initialize object: "
					+ e.getMessage());
			errBean = new ErrorBean(locale, e);
			time2 = System.currentTimeMillis();
			if (time1 == 0)
				time1 = time2;
			time3 = System.currentTimeMillis();
		}

		finally {

			JDBCUtil.close(stmt, rset);

		}

		// With empty reportAttr and times of 120 and 5 ms this gives `sql_exec_time="120"
		// fetch_time="5" ` including the trailing space.
		String emattr = reportAttr + "sql_exec_time=\"" + (time2 - time1)
				+ "\" fetch_time=\"" + (time3 - time2) + "\" ";

		if ("XML".equals(format)) {
			// If the result already has a report element, the attributes go right after the 8
			// characters of "<report "; otherwise a new opening tag is prepared and added at the
			// end.
			int rindex = strbuf.indexOf("</report>");
			String reportStart = "";
			if (rindex == -1)
				reportStart = "<report " + emattr + ">\n";
			else {
				int sindex = strbuf.indexOf("<report ");
				strbuf.insert(sindex + 8, emattr);
			}

			// An error replaces whatever was fetched with just an error element.
			if (errBean != null) {
				strbuf = new StringBuffer();
				strbuf.append("<error>\n<![CDATA[" + errBean.getMessage()
						+ " ]]>\n</error>\n");
			}

			// Chart data goes before the closing sql_monitor_report tag when it is found past
			// position 0, otherwise it is appended.
			if (chartData != null && chartData.length() > 0) {
				int mindex = strbuf.indexOf("</sql_monitor_report>");
				if (mindex > 0)
					strbuf.insert(mindex, chartData);
				else
					strbuf.append(chartData);
			}

			// Wraps the body in the report element prepared above when the fetched result had
			// none, including error-only output.
			if (rindex == -1) {
				strbuf.append("</report>");
				strbuf.append("\n");
				strbuf.insert(0, reportStart);
			}

			// Report requests return HTML from emXslTransform instead of the XML.
			if (isReport) {
				String xmlReport = strbuf.toString();
				return ReportUtils.emXslTransform(request.getSession()
						.getServletContext(), xmlReport);
			}
		} else if ("EM".equals(format)) {
			// EM output gets the same timing attributes inserted after "<report ".
			int eindex = strbuf.indexOf("<report ");
			strbuf.insert(eindex + 8, emattr);
		}
		return strbuf.toString();

	}

	/**
	 * Posted XML in "data" is transformed to HTML directly. Otherwise the report is fetched with
	 * the default XML type, which only comes back as HTML when the request also has report=true.
	 */
	public static String createHTMLReport(HttpServletRequest request) {
		String data = request.getParameter("data");

		String htmlData = null;

		if ((data != null) && (data.length() > 0)) {
			String xmlReport = data;
			htmlData = ReportUtils.emXslTransform(request.getSession()
					.getServletContext(), xmlReport);
		} else {
			htmlData = SqlMonitorDetail.getMonitorDetailXML(request);
		}

		String basePath = request.getParameter("basePath");

		// Every match of a fixed prefix string in the output is replaced with the HTML-encoded
		// basePath.
		if ((basePath != null) && (basePath.length() > 0)) {
			StringBuffer sb = new StringBuffer(htmlData);

			StringBuffer newsb = replaceBindingVariable(
					"http://download.oracle.com/otn_software/", sb, EMEncodeUtil.encodeHTMLText(basePath));

			htmlData = newsb.toString();
		}

		return htmlData;
	}

	/**
	 * Returns a two-element list of the CPU count as Integer and a hyperthreading flag as Boolean.
	 * For example, cpu_count 16 with 8 cores gives [8, TRUE]. Any exception leaves the defaults,
	 * and a null count falls back to 1.
	 */
	private static ArrayList getMaxLevelValue(EMConnection conn) {
		ArrayList values = new ArrayList(2);
		Integer cpuCount = new Integer(1);
		Boolean hyperThreaded = Boolean.FALSE;

		try {

			if (conn != null) {

				cpuCount = conn.getDatabaseParameterInt("cpu_count");

				ValueResolver resolver = ValueResolver
						.getValueResolver(conn);
				Integer cpuCores = resolver.getCpuCores();

				if (cpuCount != null && cpuCores != null) {
					if (cpuCores.compareTo(cpuCount) < 0) {
						hyperThreaded = Boolean.TRUE;
						cpuCount = cpuCores;
					} else
						hyperThreaded = Boolean.FALSE;
				} else if (cpuCores != null) {
					cpuCount = cpuCores;
				}
			}
		} catch (Exception e) {
			// do in case dbconnection is not initialized
		}

		if (cpuCount == null)
			cpuCount = new Integer(1);

		values.add(cpuCount);
		values.add(hyperThreaded);

		return values;
	}

	/**
	 * The symbol is compiled as a regular expression, while the replacement is quoted so '$' or
	 * '\' in it is inserted literally. A new buffer is returned and the input is left as it was.
	 */
	private static StringBuffer replaceBindingVariable(String symbol,
			StringBuffer sql, String interval) {
		Pattern p = Pattern.compile(symbol);

		// get a matcher object
		Matcher m = p.matcher(sql);

		StringBuffer sb = new StringBuffer();
		boolean result = m.find();

		// loop through and create a new String
		// with the replacements

		while (result) {
			m.appendReplacement(sb, Matcher.quoteReplacement(interval));
			result = m.find();
		}

		// Add the last segment of input to the new String

		m.appendTail(sb);
		return sb;
	}

	/**
	 * Interval "1" yields per-sample queries in which every sample_id is its own bucket. Its three
	 * variants use sql_id, start, exec id, start and end placeholders, or drop end, or keep only
	 * sql_id, matching the binding order in getChartXML. Other intervals are assembled from
	 * SqlMonitorSQLList fragments with %s replaced by the interval.
	 */
	private static String constructActivitySQL(String sqlExecStart,
			String sqlExecEnd, String interval) {
		StringBuffer sqlBuf = new StringBuffer();

		if ("1".equals(interval)) {
			if (sqlExecEnd != null && !sqlExecEnd.trim().equals("")) {
				sqlBuf
						.append(" SELECT wait_class, nvl(event, 'CPU') activity_type, \n");
				sqlBuf
						.append("       sample_id  bucket_number,\n       sample_id bucket_id,\n");
				sqlBuf.append("       sample_time end_time,\n");
				sqlBuf
						.append("       COUNT(*) avg_active_sessions, COUNT(*) sample_count\n");
				sqlBuf
						.append(" FROM v$active_session_history\n WHERE sql_id = ? AND sql_exec_start=to_date(?, 'YYYY.MM.DD.hh24.mi.ss') AND sql_exec_id =?\n");
				sqlBuf
						.append(" AND sample_time >= to_date(?, 'YYYY.MM.DD.hh24.mi.ss') \n");
				sqlBuf
						.append(" AND sample_time <= to_date(?, 'MM/DD/YYYY.hh24.mi.ss') \n");
				sqlBuf
						.append(" GROUP BY sample_id, sample_time, wait_class, nvl(event, 'CPU')\n ORDER BY 3, 2\n");
			}
			else if (sqlExecStart != null && !sqlExecStart.trim().equals("")) {
				sqlBuf
						.append(" SELECT wait_class, nvl(event, 'CPU') activity_type, \n");
				sqlBuf
						.append("       sample_id  bucket_number,\n       sample_id bucket_id,\n");
				sqlBuf.append("       sample_time end_time,\n");
				sqlBuf
						.append("       COUNT(*) avg_active_sessions, COUNT(*) sample_count\n");
				sqlBuf
						.append(" FROM v$active_session_history\n WHERE sql_id = ? AND sql_exec_start=to_date(?, 'YYYY.MM.DD.hh24.mi.ss') AND sql_exec_id =?\n");
				sqlBuf
						.append(" AND sample_time >= to_date(?, 'YYYY.MM.DD.hh24.mi.ss') \n");
				sqlBuf
						.append(" GROUP BY sample_id, sample_time, wait_class, nvl(event, 'CPU')\n ORDER BY 3, 2\n");
			} else {
				sqlBuf
						.append(" SELECT wait_class, nvl(event, 'CPU') activity_type, \n");
				sqlBuf
						.append("       sample_id  bucket_number,\n       sample_id bucket_id,\n");
				sqlBuf.append("       sample_time end_time,\n");
				sqlBuf
						.append("       COUNT(*) avg_active_sessions, COUNT(*) sample_count\n");
				// Without a start time only the sql_id placeholder remains, which matches
				// getChartXML binding nothing after sqlId.
				sqlBuf.append(" FROM v$active_session_history\n WHERE sql_id = ?\n");
				sqlBuf.append(" GROUP BY sample_id, sample_time, wait_class, nvl(event, 'CPU')\n ORDER BY 3, 2\n");
			}

			return sqlBuf.toString();
		} else {

			sqlBuf.append(SqlMonitorSQLList.actStart);

			if (sqlExecStart != null && !sqlExecStart.trim().equals("")) {
				sqlBuf.append(SqlMonitorSQLList.actFilterExec);
			} else {
				sqlBuf.append(SqlMonitorSQLList.actFilterExecNoStart);
			}

			if (sqlExecEnd != null && sqlExecEnd.trim().length() > 0) {
				sqlBuf.append(SqlMonitorSQLList.actFilterEnd);
			}

			sqlBuf.append(SqlMonitorSQLList.actGroupBy);

			StringBuffer sb1 = replaceBindingVariable("%s", sqlBuf, interval);
			return sb1.toString();
		}
	}

	/**
	 * Buckets instance-wide samples by seconds since the start. For example, with interval 10,
	 * sample_second 25 falls in bid trunc(2.5)+1 = 3. Average sessions are sample_count divided by
	 * the interval, or by the partial length of the highest bucket, and the outer filter drops
	 * rows from that highest bucket.
	 */
	private static String constructRacActivitySQL(String sqlExecEnd,
			String interval) {
		StringBuffer sqlBuf = new StringBuffer();
		sqlBuf.append("SELECT wait_class,\n");
		sqlBuf.append("      activity_type,\n");
		sqlBuf.append("      end_time_second,\n");
		sqlBuf.append("      bucket_id,\n");
		// The first placeholder is the start time; end_time is start plus the bucket's last second
		// divided by 86400 seconds per day.
		sqlBuf
				.append("      cast(to_date(?, 'YYYY.MM.DD.hh24.mi.ss') +\n");
		sqlBuf.append("           end_time_second/86400 as timestamp) end_time,\n");
		sqlBuf.append("      avg_active_sessions, sample_count\n");
		sqlBuf.append("FROM (\n");
		sqlBuf.append("SELECT wait_class,\n");
		sqlBuf.append("        activity_type,\n");
		sqlBuf.append("        bid bucket_id,\n");
		sqlBuf
				.append("        max(max_sample_second) over (partition by bid) end_time_second,\n");
		sqlBuf
				.append("        round(sample_count / (case when bid != overall_max_bid then %s\n");
		sqlBuf
				.append("                                   else mod(overall_max_sample_second, %s) + 1 end), 2) avg_active_sessions, sample_count\n");
		sqlBuf.append(" FROM (SELECT wait_class,\n");
		sqlBuf.append("              activity_type,\n");
		sqlBuf.append("              trunc(sample_second/%s) + 1 bid,\n");
		sqlBuf.append("              max(sample_second) max_sample_second,\n");
		sqlBuf.append("              COUNT(*) sample_count,\n");
		sqlBuf
				.append("              max(max(sample_second)) over() overall_max_sample_second,\n");
		sqlBuf
				.append("              max(trunc(sample_second/%s)) over() + 1 overall_max_bid\n");
		sqlBuf.append("       FROM\n");
		sqlBuf.append("         (SELECT round((cast(sample_time as date) -\n");
		sqlBuf
				.append("                   to_date(?, 'YYYY.MM.DD.hh24.mi.ss')) * 86400) sample_second,\n");
		sqlBuf.append("                 nvl(event, 'CPU') activity_type,\n");
		sqlBuf.append("                 wait_class            ");
		sqlBuf.append("FROM   gv$active_session_history\n");
		sqlBuf
				.append(" WHERE sql_id = ? AND sql_exec_start=to_date(?, 'YYYY.MM.DD.hh24.mi.ss') AND sql_exec_id =?\n");
		sqlBuf
				.append(" AND sample_time >= to_date(?, 'YYYY.MM.DD.hh24.mi.ss') \n");

		if (sqlExecEnd != null && sqlExecEnd.trim().length() > 0) {
			sqlBuf
					.append(" AND sample_time <= to_date(?, 'MM/DD/YYYY.hh24.mi.ss') \n");
		}

		sqlBuf.append("            ) ash\n");
		sqlBuf.append("       GROUP BY trunc(sample_second/%s),\n");
		sqlBuf.append("                wait_class,\n");
		sqlBuf.append("                activity_type) WHERE bid <> overall_max_bid)\n");
		sqlBuf.append(" ORDER BY 3, 2\n");
		StringBuffer sb1 = replaceBindingVariable("%s", sqlBuf, interval);
		return sb1.toString();
	}

	// simple caller with default output

	public static String getChartXML(HttpServletRequest request) {

		// The interval defaults to "1". A non-numeric value is ignored, and a numeric one is
		// rewritten from its int value, so "05" becomes "5" before it is substituted into SQL.
		String intervalStr = request.getParameter("interval");

		String interval = "1";

		if (intervalStr != null) {
			int intervalInt = 1;
			try {
				intervalInt = Integer.parseInt(intervalStr);

				interval = intervalInt + "";
			} catch (Exception e) {

			}
		}

		String target = request.getParameter("target");
		String type = request.getParameter("type");

		String sqlId = request.getParameter("sqlId");
		String start = request.getParameter("start");

		String execId = request.getParameter("execId");
		String sqlExecEnd = request.getParameter("end");
		// The instance number comes from "inst", not "instId", and only decides which query is
		// used.
		String inst = request.getParameter("inst");

		EMConnection conn = LoginController.getEMConnection(request, target,
				type);

		return getChartXML(conn, request.getLocale(), sqlId, execId, start,
				sqlExecEnd, interval, inst);
	}

	public static String getChartXML(EMConnection conn, Locale locale,
			String sqlId, String execId, String start, String sqlExecEnd,
			String intervalStr, String instStr) {

		ResultSet rset = null;
		PreparedStatement stmt = null;

		// A missing or unparsable instance number stays 0, which selects the single-instance
		// query.
		int inst = 0;
		try {
			if (instStr != null) {
				inst = Integer.parseInt(instStr);

			}
		} catch (Exception e) {

		}

		ArrayList values = getMaxLevelValue(conn);
		int maxVal = ((Integer) values.get(0)).intValue();
		boolean hyperThreaded = ((Boolean) values.get(1)).booleanValue();
		String isHyper = hyperThreaded ? "\"Y\"" : "\"N\"";

		StringBuffer activitySampled = new StringBuffer(
				"<chart>\n<activity_sampled cpu_cores=\"" + maxVal
						+ "\" hyperthread=" + isHyper + ">\n");

		ErrorBean errBean = null;

		try {

			String query = "";

			// Instance numbers above 1 use the gv$ query, which binds the start twice more at the
			// front.
			if (inst > 1)
				query = constructRacActivitySQL(sqlExecEnd, intervalStr);
			else
				query = constructActivitySQL(start, sqlExecEnd, intervalStr);

			// create statement
			if (conn == null)
				throw new SQLException("No database connection");
			stmt = conn.prepareStatement(query);
			// put in parameters

			int j = 1;

			// Binding follows placeholder order: RAC start values, sql_id, then start, exec id and
			// start when a start is given, then the end time when given.
			if (inst > 1) {
				stmt.setString(j++, start);
				stmt.setString(j++, start);
			}

			stmt.setString(j++, sqlId);

			if (start != null && start.trim().length() > 0) {
				stmt.setString(j++, start);
				stmt.setString(j++, execId);
				stmt.setString(j++, start);
			}

			if (sqlExecEnd != null && sqlExecEnd.trim().length() > 0) {
				stmt.setString(j++, sqlExecEnd);
			}
			// execute
			rset = stmt.executeQuery();

			// get bucket id and end_time
			StringBuffer buckBuf = new StringBuffer();
			StringBuffer curBuckBuf = new StringBuffer();

			// Rows come back ordered by the third column. A new bucket element is opened whenever
			// bid differs from the previous row's, so rows of one bucket are expected to be
			// adjacent.
			long curbucket = -1;

			while (rset != null && rset.next()) {
				int i = 1;
				String waitClass = rset.getString(i++);
				String event = rset.getString(i++);
				// bucket_number
				rset.getLong(i++);
				// The third column is read and discarded; the fourth is the bucket id.
				long bid = rset.getLong(i++);

				if (bid != curbucket) {
					if (curbucket != -1) {
						buckBuf.append(curBuckBuf);
						buckBuf.append("    </bucket>\n");
						curBuckBuf = new StringBuffer();

					}

					buckBuf.append("    <bucket number=\"" + bid + "\">\n");
					curbucket = bid;

				}

				// End time is written as epoch milliseconds, or 0 when the timestamp is null.
				Timestamp ts = rset.getTimestamp(i++);
				long endTime = 0;
				if (ts != null)
					endTime = ts.getTime();

				// CPU rows are written with class "Cpu" and no event attribute; other rows carry
				// the wait class and event.
				double avgSess = rset.getDouble(i++);

				// <activity class="Config" event="log file parallel write" time=""></activity>

				if ("CPU".equals(event))
					curBuckBuf.append("      <activity class=\"Cpu\" time=\""
							+ endTime + "\">" + avgSess + "</activity>\n");
				else
					curBuckBuf.append("      <activity class=\"" + waitClass
							+ "\" event=\"" + event + "\" time=\"" + endTime
							+ "\">" + avgSess + "</activity>\n");

			}

			// Closes the last open bucket, since the loop only closes a bucket when the next one
			// starts.
			if (curbucket != -1) {
				buckBuf.append(curBuckBuf);
				buckBuf.append("    </bucket>\n");

			}

			// only add the histogram when rows were returned
			if (buckBuf.length() > 0) {
				// The histogram element is only added when at least one row produced a bucket, so
				// an empty result yields just the activity_sampled element with its CPU
				// attributes.
				activitySampled
						.append("  <activity_histogram bucket_interval=\""
								+ intervalStr + "\">\n");
				activitySampled.append(buckBuf);
				activitySampled.append("  </activity_histogram>\n");
			}

			activitySampled.append("</activity_sampled>\n</chart>\n");

		} catch (SQLException e) {

			s_log.error("getChartXML: Failed to initialize object: "
					+ e.getMessage());
			errBean = new ErrorBean(locale, e);
		}

		finally {

			JDBCUtil.close(stmt, rset);

		}

		// On an SQL error the partial chart is discarded and a chart element holding only the
		// error message is returned.
		if (errBean != null) {
			StringBuffer ebuf = new StringBuffer();
			ebuf.append("<chart>\n");
			ebuf.append("<error>\n<![CDATA[" + errBean.getMessage()
					+ " ]]>\n</error>\n");
			ebuf.append("</chart>\n");
			return ebuf.toString();
		}

		return activitySampled.toString();

	}

	// milliseconds in one minute
	public static final long ONE_MIN_MILLSEC = 60000;
}
