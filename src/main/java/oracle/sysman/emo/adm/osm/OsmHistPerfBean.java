/*
 * Loads the rolled-up averages of four disk-group performance metric columns for one osm_instance
 * target and returns them as chart data sources. The constructor copies the time range, view,
 * target name and locale from the parent OsmHealth bean, and setEMConnection supplies the
 * connection. initialize then runs one query per metric column and fills four row lists. The chart
 * getters read those lists, so they only work after initialize has run with a connection set. The
 * view (summary, reads or writes) decides which column each of the four queries reads.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class OsmHistPerfBean
{

	public static final int SUMMARY_VIEW_OPT = 0;
	public static final int READS_VIEW_OPT = 1;
	public static final int WRITES_VIEW_OPT = 2;

	public static final int RESPONSE_METS = 0;
	public static final int THROUGHPUT_METS = 1;
	public static final int OP_PER_SEC_METS = 2;
	public static final int OP_SIZE_METS = 3;

	/**
	 * Returned by getMetricName and bound as metric_name in all four queries.
	 */
	protected String m_metricName = "Single_Instance_DiskGroup_Performance";
	protected String m_targetName = null;
	protected EMConnection m_connection = null;
	protected Locale m_locale = null;
	/**
	 * "last24Hr" selects the hourly query, "last7Days" an 8-day daily window, and any other value
	 * a 32-day daily window.
	 */
	protected String m_timeOption = "";    // e.g. last24Hr or last7Days
	/**
	 * Each of the four lists holds rows of {key_value String, parsed Date, Float average}. They
	 * stay null until initialize fills them.
	 */
	protected ArrayList<Object[]> m_chartData1 = null;
	protected ArrayList<Object[]> m_chartData2 = null;
	protected ArrayList<Object[]> m_chartData3 = null;
	protected ArrayList<Object[]> m_chartData4 = null;
	/**
	 * Set by initialize to the pattern matching the to_char format of the query it chose, so the
	 * returned time strings can be parsed back.
	 */
	protected SimpleDateFormat m_dateFormat = null;

	/**
	 * Holds one of the *_VIEW_OPT values and drives the four column getters.
	 */
	private int m_viewChoice = SUMMARY_VIEW_OPT;
	private OsmHealth m_osmHealthBean = null;

	public OsmHistPerfBean()
	{
	}

	/*
	 * 	 gets the time option, targetName, locale & viewChoice ( i.e reads,
	 *	 writes, summary) from the parent OsmHealth bean
	 */
	public OsmHistPerfBean(OsmHealth parent)
	{
		// Only settings are taken from the parent. setEMConnection must still be called before
		// initialize can query.
		m_osmHealthBean = parent;
		m_timeOption = m_osmHealthBean.getRefreshChoice();
		m_viewChoice = getViewChoiceIntValue(m_osmHealthBean.getViewChoice());

		m_targetName = m_osmHealthBean.getTargetName();
		m_locale = m_osmHealthBean.getLocale();
	}

	protected String getMetricName()
	{
		return m_metricName;
	}


	/**
	 * Any string other than "reads_opt" or "writes_opt", including null, maps to the summary view
	 * (0).
	 */
	protected int getViewChoiceIntValue(final String viewChoice)
	{
		int iViewChoice = 0;
    if ("reads_opt".equals( viewChoice )){
      iViewChoice = READS_VIEW_OPT;
    }
    else if ("writes_opt".equals( viewChoice )) {
      iViewChoice = WRITES_VIEW_OPT;
    }
		return iViewChoice;
	}

	public void setEMConnection(EMConnection conn)
	{
		m_connection = conn;
	}

	/**
	 * Runs the same SQL four times, once for each metric column, and fills the four lists in
	 * order. With no connection it returns at once and leaves the lists as they were.
	 */
	public void initialize() throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			if (m_connection == null)
			{
				return;
			}
			// The window starts at midnight N days ago, taken from sysdate minus the fourth bind
			// value. For last7Days N is 8, so rows after midnight eight days back are kept: seven
			// full days plus today.
			String sql = "select key_value, to_char(rollup_timestamp, 'MM/DD/YY'), average "
					+ "from mgmt$metric_daily where target_type='osm_instance' "
					+ "  and target_name=?   and metric_name=?   and metric_column=? "
					+ "  and rollup_timestamp > to_date(to_char(sysdate-?, 'YYYY-MM-DD'), 'YYYY-MM-DD')";
			// US locale keeps the numeric MM/dd/yy parse independent of the user's locale held in
			// m_locale.
			m_dateFormat =  new SimpleDateFormat("MM/dd/yy", java.util.Locale.US); 
			
		  boolean bLast24Hr = m_timeOption.equals("last24Hr");

			// The hourly query truncates sysdate-1 to the hour and has only three placeholders.
			// That is why the fourth bind below is skipped in this case.
			if (bLast24Hr) {
				sql = "select key_value, to_char(rollup_timestamp, 'MM/DD/YY HH24'), average "
						+ "from mgmt$metric_hourly where target_type='osm_instance' "
						+ "  and target_name=?   and metric_name=?   and metric_column=? "
						+ "  and rollup_timestamp > to_date(to_char(sysdate-1, 'YYYY-MM-DD HH24'), 'YYYY-MM-DD HH24')";
				m_dateFormat =  new SimpleDateFormat("MM/dd/yy HH", java.util.Locale.US); 
			}
			
			
			// Computed for both branches but bound only for the daily query.
			String lastNumDays = getLastNumDays();
			
			m_chartData1 = new ArrayList<Object[]>();
			stmt = m_connection.prepareStatement(sql);
			stmt.setString(1, m_targetName);
			stmt.setString(2, getMetricName());
			stmt.setString(3, getResponseMetricColumn());
			if (!bLast24Hr) stmt.setString(4, lastNumDays);
			result = stmt.executeQuery();
			while (result.next())
			{
				String key = result.getString(1);
				String time = result.getString(2);
        // an unparsable timestamp falls back to the current time
        Date date = new Date();
        try{
          date = m_dateFormat.parse( time );
        }
        catch (ParseException e){
        }
				
				// JDBC getFloat gives 0 for a SQL NULL average.
				float value = result.getFloat(3);
				Object[] oneRow = new Object[3];
				oneRow[0] = key;
				oneRow[1] = (Object)date;
				oneRow[2] = value;
				m_chartData1.add(oneRow);
			}
			// Closes the statement and cursor before the variable is reassigned to the next query,
			// so each earlier one is not left open.
			JDBCUtil.close(stmt, result);

			m_chartData2 = new ArrayList<Object[]>();
			stmt = m_connection.prepareStatement(sql);
			stmt.clearParameters();
			stmt.setString(1, m_targetName);
			stmt.setString(2, getMetricName());
			stmt.setString(3, getIOThroughputMetricColumn());
			if (!bLast24Hr) stmt.setString(4, lastNumDays);
			result = stmt.executeQuery();
			while (result.next())
			{
				String key = result.getString(1);
				String time = result.getString(2);
        Date date = new Date();
        try{
          date = m_dateFormat.parse( time );
        }
        catch (ParseException e){
        }
				float value = result.getFloat(3);
				Object[] oneRow = new Object[3];
				oneRow[0] = key;
				oneRow[1] = (Object)date;
				oneRow[2] = value;
				m_chartData2.add(oneRow);
			}
			JDBCUtil.close(stmt, result);

			m_chartData3 = new ArrayList<Object[]>();
			stmt = m_connection.prepareStatement(sql);
			stmt.clearParameters();
			stmt.setString(1, m_targetName);
			stmt.setString(2, getMetricName());
			stmt.setString(3, getIOPSMetricColumn());
			if (!bLast24Hr) stmt.setString(4, lastNumDays);
			result = stmt.executeQuery();
			while (result.next())
			{
				String key = result.getString(1);
				String time = result.getString(2);
        Date date = new Date();
        try{
          date = m_dateFormat.parse( time );
        }
        catch (ParseException e){
        }
				float value = result.getFloat(3);
				Object[] oneRow = new Object[3];
				oneRow[0] = key;
				oneRow[1] = (Object)date;
				oneRow[2] = value;
				m_chartData3.add(oneRow);
			}
			JDBCUtil.close(stmt, result);

			m_chartData4 = new ArrayList<Object[]>();
			stmt = m_connection.prepareStatement(sql);
			stmt.clearParameters();
			stmt.setString(1, m_targetName);
			stmt.setString(2, getMetricName());
			stmt.setString(3, getIOSizeMetricColumn());
			if (!bLast24Hr) stmt.setString(4, lastNumDays);
			result = stmt.executeQuery();
			while (result.next())
			{
				String key = result.getString(1);
				String time = result.getString(2);
        Date date = new Date();
        try{
          date = m_dateFormat.parse( time );
        }
        catch (ParseException e){
        }
				float value = result.getFloat(3);
				Object[] oneRow = new Object[3];
				oneRow[0] = key;
				oneRow[1] = (Object)date;
				oneRow[2] = value;
				m_chartData4.add(oneRow);
			}
		}
		catch (java.sql.SQLException e)
		{
			// The error is printed and passed on, so the page reports it instead of charts that
			// are empty or partial.
			System.out.println(" SQLException:" + e.getMessage() );
			throw new AdminObjectException(e);
		}
		finally
		{
			// Closes the fourth statement, or whichever statement was open when an exception was
			// raised.
			JDBCUtil.close(stmt, result);
		}
		return;
	}


	protected String getLastNumDays()
	{
		// Day count is passed as a string and used in the daily query's sysdate-? arithmetic.
		String lastNumDays = "32";
		if (m_timeOption.equals("last7Days"))
			lastNumDays = "8";
		return lastNumDays;
	}

	/**
	 * Maps the view to its response-time column. A view value outside 0 to 2 gives "", which is
	 * then bound as metric_column. The three getters below follow the same pattern.
	 */
	protected String getResponseMetricColumn()
	{
		String metricColumn = "";
		switch (this.m_viewChoice)
		{
		case SUMMARY_VIEW_OPT:
			metricColumn = "io_response_time";
			break;
		case READS_VIEW_OPT:
			metricColumn = "read_response_time";
			break;
		case WRITES_VIEW_OPT:
			metricColumn = "write_response_time";
			break;
		default:
			break;
		}
		return metricColumn;
	}

	/**
	 * Throughput column for the current view, used by the second query.
	 */
	protected String getIOThroughputMetricColumn()
	{
		String metricColumn = "";
		switch (this.m_viewChoice)
		{
		case SUMMARY_VIEW_OPT:
			metricColumn = "io_throughput";
			break;
		case READS_VIEW_OPT:
			metricColumn = "read_throughput";
			break;
		case WRITES_VIEW_OPT:
			metricColumn = "write_throughput";
			break;
		default:
			break;
		}
		return metricColumn;
	}

	/**
	 * Operations-per-second column for the current view, used by the third query.
	 */
	protected String getIOPSMetricColumn()
	{
		String metricColumn = "";
		switch (this.m_viewChoice)
		{
		case SUMMARY_VIEW_OPT:
			metricColumn = "io_ps";
			break;
		case READS_VIEW_OPT:
			metricColumn = "reads_ps";
			break;
		case WRITES_VIEW_OPT:
			metricColumn = "writes_ps";
			break;
		default:
			break;
		}
		return metricColumn;
	}

	/**
	 * Operation-size column for the current view, used by the fourth query.
	 */
	private String getIOSizeMetricColumn()
	{
		String metricColumn = "";
		switch (this.m_viewChoice)
		{
		case SUMMARY_VIEW_OPT:
			metricColumn = "io_size";
			break;
		case READS_VIEW_OPT:
			metricColumn = "read_size";
			break;
		case WRITES_VIEW_OPT:
			metricColumn = "write_size";
			break;
		default:
			break;
		}
		return metricColumn;
	}

	public SimpleChartDataSource getResponseTimeChartData()
	{
		// The inner arrays allocated here are replaced by the list's own row arrays, so the data
		// source shares those rows with the list.
		Object[][] dataRows = new Object[m_chartData1.size()][3];

		for (int n = 0; n < m_chartData1.size(); n++)
		{
			dataRows[n] = m_chartData1.get(n);
		}
		return new SimpleChartDataSource(dataRows);
	}

	public SimpleChartDataSource getThroughputChartData()
	{
		// Same conversion as the response-time chart, applied to the throughput list.
		Object[][] dataRows = new Object[m_chartData2.size()][3];

		for (int n = 0; n < m_chartData2.size(); n++)
		{
			dataRows[n] = m_chartData2.get(n);
		}
		return new SimpleChartDataSource(dataRows);
	}

	public SimpleChartDataSource getIOPerSecondChartData()
	{
		// Same conversion, applied to the operations-per-second list.
		Object[][] dataRows = new Object[m_chartData3.size()][3];

		for (int n = 0; n < m_chartData3.size(); n++)
		{
			dataRows[n] = m_chartData3.get(n);
		}
		return new SimpleChartDataSource(dataRows);
	}

	public SimpleChartDataSource getIOSizeChartData()
	{
		// Same conversion, applied to the operation-size list.
		Object[][] dataRows = new Object[m_chartData4.size()][3];

		for (int n = 0; n < m_chartData4.size(); n++)
		{
			dataRows[n] = m_chartData4.get(n);
		}
		return new SimpleChartDataSource(dataRows);
	}

	// replaces each "%s" in order with the matching binding
	protected String doSubs(String sqlStatement, String[] bindings)
	{
		// With null bindings the statement is returned unchanged.
		if (bindings != null)
		{
			StringBuffer newStr = new StringBuffer();
			String buf = new String("");
			int startPos = 0;
			int subPos = sqlStatement.indexOf("%s", startPos);

			int whichSub = 0;
			while (subPos != -1)
			{
				newStr.append(sqlStatement.substring(startPos, subPos));
				// Extra placeholders beyond the bindings are dropped. For example, "a=%s and b=%s"
				// with {"1"} gives "a=1 and b=".
				if (whichSub < bindings.length)
					newStr.append(bindings[whichSub]);
				// Skips past the two-character "%s" so the search resumes after it.
				startPos = subPos + 2;
				subPos = sqlStatement.indexOf("%s", startPos);
				whichSub++;
			}
			// Appends the text after the last placeholder, or the whole string if there was none.
			newStr.append(sqlStatement.substring(startPos));
			sqlStatement = newStr.toString();
		}
		return sqlStatement;
	}

}
