/*
 * Builds chart rows of one metric for each instance serving a disk group, from daily or hourly
 * rollups in the mgmt$metric views. The constructor copies refresh choice, names and locale from
 * the DiskGroup into inherited fields. initialize then runs the getMetricSql query once per
 * filtered instance. It collects rows of instance name, parsed date and average value, which
 * getMetricChartData passes to the chart. The time option decides the table, the date pattern and
 * whether a day count is bound, so these must stay in step.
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
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.util.jdbc.JDBCUtil;

public class InstHistPerfBean extends DiskGroupHistPerfBean
{
	private DiskGroup 	 m_diskGroup = null;
	private String		 m_metricColumn = null;

	public	InstHistPerfBean(DiskGroup dg, String metricName, String metricColumn)
	{
		m_diskGroup = dg;
		m_timeOption = m_diskGroup.getRefreshChoice();
		m_targetName = m_diskGroup.getName();
		m_locale = m_diskGroup.getLocale();
        m_asmTargetName     = m_diskGroup.getTargetName();
		m_metricName   = metricName;
		m_metricColumn = metricColumn;
	}

	public void initialize() throws AdminObjectException
	{
		m_diskGroup.populateInstances();
		Vector instances = m_diskGroup.getFilterInstances();

		String  lastNumDays = null;

		PreparedStatement stmt = null;
		ResultSet result = null;

		try
		{
			// Without a connection it returns quietly and m_chartData1 is not rebuilt.
			if(m_connection == null)
				return;
			lastNumDays = getLastNumDays();

			String sql = getMetricSql();

	        // These patterns mirror the to_char formats 'MM/DD/YY' and 'MM/DD/YY HH24' in the SQL;
	        // a mismatch makes every parse fail.
	        m_dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);

			boolean bLast24Hr = m_timeOption.equals("last24Hr");
			if(bLast24Hr)
				m_dateFormat = new SimpleDateFormat("MM/dd/yy HH", Locale.US);

			m_chartData1 = new ArrayList<>();

			for (int i = 0; i < instances.size(); i++)
			{
				int idx = 1;

				stmt = m_connection.prepareStatement(sql);
				// The instance name fills target_name and the disk group name fills key_value. The
				// hourly query has no day-count placeholder, and the disk name is bound last only
				// when the SQL ends with key_value2.
				stmt.setString(idx++, (String)instances.get(i));
				stmt.setString(idx++, m_targetName);
				stmt.setString(idx++, getMetricName()); 
				stmt.setString(idx++, m_metricColumn);
				if(!bLast24Hr)
					stmt.setString(idx++, lastNumDays); 

				if(isDiskMetric())
				{
					stmt.setString(idx++, m_diskGroup.getDiskDetails().getName());
				}
				result = stmt.executeQuery();

				while (result.next())
				{
					String key = result.getString(1);
					String time = result.getString(2);
					Date d = new Date();

					try
					{
						// A time that fails to parse keeps the current date and time instead of
						// dropping the row.
						d = m_dateFormat.parse(time);
					}
					catch(ParseException e) {}

					float value = result.getFloat(3);

					Object[] oneRow = new Object[3];
					oneRow[0] = key;
					oneRow[1] = d;
					oneRow[2] = new Float(value);
					m_chartData1.add(oneRow);
				}
				// Each statement is closed inside the loop and the variables cleared, so the
				// finally block only closes one left open by an exception.
				JDBCUtil.close(stmt, result);
				stmt = null;
				result = null;
			}
		}
		catch(SQLException e)
		{
			System.out.println(" SQLException:" +e.getMessage());
			throw new AdminObjectException(e);
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * Any non-blank metric name other than DiskGroup_Performance, compared ignoring case, counts
	 * as a per-disk metric.
	 */
	protected boolean isDiskMetric()
	{
		if(m_metricName==null || m_metricName.trim().length() == 0)
			return false;
		if(m_metricName.equalsIgnoreCase("DiskGroup_Performance"))
			return false;
		return true;
	}
	
	protected String getMetricSql()
	{
		// The daily cutoff is truncated to midnight: with 7 days, rows after the start of the day
		// seven days ago qualify. The hourly cutoff truncates sysdate-1 to the hour.
		String sql = "select target_name, to_char(rollup_timestamp, 'MM/DD/YY'), average from mgmt$metric_daily where target_type='osm_instance' "
		 		 + "  and target_name=? "
		 		 + "  and key_value=? "
				 + "  and metric_name=? "
		 		 + "  and metric_column=? "
		   		 + "  and rollup_timestamp > to_date(to_char(sysdate-?, 'YYYY-MM-DD'), 'YYYY-MM-DD')";
		
		if( m_timeOption.equals("last24Hr"))
		{
			 sql = "select target_name, to_char(rollup_timestamp, 'MM/DD/YY HH24'), average from mgmt$metric_hourly where target_type='osm_instance' "
					 + "  and target_name=? "
					 + "  and key_value=? "
					 + "  and metric_name=? "
					 + "  and metric_column=? "
					 + "  and rollup_timestamp > to_date(to_char(sysdate-1, 'YYYY-MM-DD HH24'), 'YYYY-MM-DD HH24')";
		}
		StringBuffer sqlBuff = new StringBuffer(sql);
		if(isDiskMetric())
			sqlBuff.append(" and key_value2 = ?");
		return sqlBuff.toString();
	}

	public SimpleChartDataSource getMetricChartData ()
	{
		// Each stored element is already a three-element row, so it is placed directly into the
		// two-dimensional array; initialize must have built m_chartData1 first.
		Object[][] dataRows = new Object[m_chartData1.size()][3];
		for(int n=0;n < m_chartData1.size();n++) {
			dataRows[n] = m_chartData1.get(n);
		}
		return new SimpleChartDataSource(dataRows);
	}

}
