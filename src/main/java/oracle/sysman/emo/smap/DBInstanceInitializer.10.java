package oracle.sysman.emo.smap;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.sysman.db.adm.util.AreaChartGraphicsSVG;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.rac.cluster.RacClusterInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DBInstanceInitializer
{
	public static String CHART_NAME_CPU = "cpuChart";

	//Logger
	private static Category s_log = Category.getInstance("em.db.perf.sitemap");

	/**
	 * Loads host CPU load or utilization history into the host chart for the given interval, or
	 * for the last 24 hours when interval is null. On any SQL failure, including a null
	 * connection, the chart gets empty lists and a max value of -1.
	 */
	private static void initializeHistoricalHost(HistPerfPageBean attribute, EMConnection con, Interval interval)
	{
		PreparedStatement sqlStmt = null;
		ResultSet         resultSet = null;
		long              _1_DAY_MILLI = 86400000L;
		long              _25_HOURS_MILLI = 90000000L;
		long              _NOW = System.currentTimeMillis();
		if (interval == null ) {
			interval = new Interval(new Timestamp(_NOW - _1_DAY_MILLI), new Timestamp(_NOW));
		}
		ResourceBundle rb     = ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
		String         legendName = attribute.hasLoad() ? rb.getString("LOAD_AVERAGE") : rb.getString("RC_HOST_CPU_UTILIZATION");
		// The table is chosen by how far the start lies before now, not by the length of the
		// interval. Up to 25 hours reads raw data, up to 2700000000 ms (750 hours, 31.25 days)
		// reads hourly rollups, and anything older reads daily rollups.
		long           timeDifference = _NOW - interval.getStartTime().getTime();
		float          maxValue = -1;
		ArrayList	   times = new ArrayList();
		ArrayList      values = new ArrayList();
		ArrayList      names = new ArrayList();

		HostHistoricChart hhc = attribute.m_hostChartRunQueue;
		names.add(legendName);
		hhc.setNames(names);
		hhc.setCurveCount(1);

		if (attribute.getVersion_gte10_2()) {
                        Vector v = attribute.getHistoricalCpu();
                        // The 10.2-and-later path takes samples already held by the bean and
                        // issues no query, so a null connection does not matter here.
                        maxValue = initializeHistoricalHostValues(false, v, times, values, interval.getStartTime().getTime(), interval.getEndTime().getTime(), null);
		} else {
                    String      metricColumn = attribute.hasLoad() ? "cpuLoad" : "cpuUtil";
			try {
			    // Lists are recreated here, so the chart receives empty lists if the query fails.
			    values = new ArrayList();
			    times  = new ArrayList();
                            if (con == null) {
                                throw new SQLException();
                            }
			    if (timeDifference <= _25_HOURS_MILLI) {
				// raw data
				sqlStmt = con.prepareStatement("select data.collection_timestamp, data.value from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_raw data " +
								 "where tgt.target_name = ? and tgt.target_type = ? and tgt.target_type = met.target_type " +
								 "and met.metric_name = ? and met.metric_column = ? and met.metric_guid = data.metric_guid " +
								 "and tgt.target_guid = data.target_guid " +
								 "and data.collection_timestamp >= ? and data.collection_timestamp <= ? " +
                                                                 "  AND met.type_meta_ver = tgt.type_meta_ver " +
	                                                         "  AND (met.category_prop_1 = tgt.category_prop_1 OR " +
        	                                                 "          met.category_prop_1 = ' ') " +
                	                                         "  AND (met.category_prop_2 = tgt.category_prop_2 OR " +
                        	                                 "           met.category_prop_2 = ' ') " +
                                	                         "  AND (met.category_prop_3 = tgt.category_prop_3 OR " +
                                        	                 "           met.category_prop_3 = ' ') " +
                                                	         "  AND (met.category_prop_4 = tgt.category_prop_4 OR " +
                                                        	 "           met.category_prop_4 = ' ') " +
	                                                         "  AND (met.category_prop_5 = tgt.category_prop_5 OR " +
        	                                                 "           met.category_prop_5 = ' ') " +
								 "order by tgt.target_name, data.key_value, data.collection_timestamp");
			    } else if (timeDifference > _25_HOURS_MILLI  &&  timeDifference <= 2700000000L){
				// hour rollup data
				sqlStmt = con.prepareStatement("select data.rollup_timestamp, data.value_average from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_1hour data " +
								 "where tgt.target_name = ? and tgt.target_type = ? and tgt.target_type = met.target_type " +
								 "and met.metric_name = ? and met.metric_column = ? and met.metric_guid = data.metric_guid " +
								 "and tgt.target_guid = data.target_guid " +
								 "and data.rollup_timestamp >= ? and data.rollup_timestamp <= ? " +
                                                                 "  AND met.type_meta_ver = tgt.type_meta_ver " +
	                                                         "  AND (met.category_prop_1 = tgt.category_prop_1 OR " +
        	                                                 "          met.category_prop_1 = ' ') " +
                	                                         "  AND (met.category_prop_2 = tgt.category_prop_2 OR " +
                        	                                 "           met.category_prop_2 = ' ') " +
                                	                         "  AND (met.category_prop_3 = tgt.category_prop_3 OR " +
                                        	                 "           met.category_prop_3 = ' ') " +
                                                	         "  AND (met.category_prop_4 = tgt.category_prop_4 OR " +
                                                        	 "           met.category_prop_4 = ' ') " +
	                                                         "  AND (met.category_prop_5 = tgt.category_prop_5 OR " +
        	                                                 "           met.category_prop_5 = ' ') " +
								 "order by tgt.target_name, data.key_value, data.rollup_timestamp");
			    } else {
				// day rollup data
				sqlStmt = con.prepareStatement("select data.rollup_timestamp, data.value_average from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_1day data " +
								 "where tgt.target_name = ? and tgt.target_type = ? and tgt.target_type = met.target_type " +
								 "and met.metric_name = ? and met.metric_column = ? and met.metric_guid = data.metric_guid " +
								 "and tgt.target_guid = data.target_guid " +
								 "and data.rollup_timestamp >= ? and data.rollup_timestamp <= ? " +
                                                                 "  AND met.type_meta_ver = tgt.type_meta_ver " +
	                                                         "  AND (met.category_prop_1 = tgt.category_prop_1 OR " +
        	                                                 "          met.category_prop_1 = ' ') " +
                	                                         "  AND (met.category_prop_2 = tgt.category_prop_2 OR " +
                        	                                 "           met.category_prop_2 = ' ') " +
                                	                         "  AND (met.category_prop_3 = tgt.category_prop_3 OR " +
                                        	                 "           met.category_prop_3 = ' ') " +
                                                	         "  AND (met.category_prop_4 = tgt.category_prop_4 OR " +
                                                        	 "           met.category_prop_4 = ' ') " +
	                                                         "  AND (met.category_prop_5 = tgt.category_prop_5 OR " +
        	                                                 "           met.category_prop_5 = ' ') " +
								 "order by tgt.target_name, data.key_value, data.rollup_timestamp");
			    }
			    sqlStmt.setString(1, attribute.m_hostName);
			    sqlStmt.setString(2, "host");
			    sqlStmt.setString(3, "Load");
			    sqlStmt.setString(4, metricColumn);
			    // The window is widened by one hour on each side so the loop sees a point before
			    // the start and after the end to interpolate the chart edges from.
			    sqlStmt.setTimestamp(5, new Timestamp(interval.getStartTime().getTime() - 3600000L));
			    sqlStmt.setTimestamp(6, new Timestamp(interval.getEndTime().getTime() + 3600000L));
			    resultSet = sqlStmt.executeQuery();
                            maxValue = initializeHistoricalHostValues(false, resultSet, times, values, interval.getStartTime().getTime(), interval.getEndTime().getTime(), legendName);
			}
			catch (SQLException e) {
			    if(s_log.isDebugEnabled()) {
				s_log.debug(e, e);
			    }
			}
			finally {
			    JDBCUtil.close(sqlStmt, resultSet);
			}
		}
		hhc.setTimes(times);
		hhc.setValues(values);
		hhc.setMaxValue(maxValue);
		hhc.setChartName(CHART_NAME_CPU);
		attribute.m_hostChartRunQueue = hhc;
	}

        /**
         * Fills times and values from either a JDBC ResultSet (timestamp in column 1, value in
         * column 2) or a Vector of MetricResult, and returns the largest value seen, or -1 if none
         * was recorded. In gif mode each entry of times is a row built by createGifRow and values
         * is left untouched. For a ResultSet the series is clipped to actualStart..actualEnd, with
         * points interpolated at both edges.
         */
        private static float initializeHistoricalHostValues(boolean isGif, Object resultSet, ArrayList times, ArrayList values, long actualStart, long actualEnd, String metricName)
	{
		float		    maxValue = -1;
                long                tempTime = 0L;
                float               tempValue = 0.0f;
                boolean             addedExtraFirstPoint = false;
                boolean             addedExtraLastPoint = false;

		try {
		    if (resultSet instanceof ResultSet) {
			ResultSet r = (ResultSet)resultSet;
			while (r.next()) {
			    long  resultTime = r.getTimestamp(1).getTime();
			    float val = r.getFloat(2);

                            // If the time is before the first valid one, remember the value and get another
                            if (resultTime < actualStart) {
                                tempTime = resultTime;
                                tempValue = val;
                                continue;
                            }

                            // If the time is at or after the start, but we haven't gotten the first point yet,
                            // add a point at the start time.
                            if (!addedExtraFirstPoint) {
                                // If we had previously set the temp values, we then extrapolate the new point
                                // from that and the new initial value.  If there was no point before the actualStart,
                                // just use the initial val
                                if (tempTime != 0L && tempValue != 0.0f) {
                                    // Straight line through the last point before the start and
                                    // the first point at or after it, evaluated at actualStart.
                                    // Example: (1000, 2.0) and (3000, 4.0) give slope 0.001 and
                                    // intercept 1.0, so the start value is 3.0.
                                    double slope = (val - tempValue) / (resultTime - tempTime);
                                    double yIntercept = val - (slope * resultTime);
                                    float newVal = (float) (slope * actualStart + yIntercept);

                                    tempTime = 0L;
                                    tempValue = 0.0f;

                                    if (isGif) {
                                        times.add(createGifRow(metricName, new Timestamp(actualStart), new Float(newVal)));
                                    }
                                    else {
                                        times.add(new Long(actualStart));
                                        values.add(new Float(newVal));
                                        if (newVal > maxValue) { maxValue = newVal; }
                                    }
                                }
                                else {
                                    if (isGif) {
                                        times.add(createGifRow(metricName, new Timestamp(actualStart), new Float(val)));
                                    }
                                    else {
                                        times.add(new Long(actualStart));
                                        values.add(new Float(val));
                                    }
                                }
                                // The row that produced the start point is used up by it and is
                                // not added again at its own time. Because this branch is checked
                                // first, a first in-range row at or after actualEnd also lands
                                // here.
                                addedExtraFirstPoint = true;
                            }
                            // Else if it is past the end time, we calculate the extra point and break
                            else if (resultTime >= actualEnd) {
                                // If we've already added the last point, then break
                                if (addedExtraLastPoint) { break; }

                                float prevValue;
                                long prevTime;

                                if (isGif) {
                                    Object[] lastRow = (Object[]) times.get(times.size()-1);
                                    prevTime = ((Timestamp)lastRow[1]).getTime();
                                    prevValue = ((Float)lastRow[2]).floatValue();
                                }
                                else {
                                    prevTime = ((Long)times.get(times.size()-1)).longValue();
                                    prevValue = ((Float)values.get(values.size()-1)).floatValue();
                                }

                                // Interpolates between the last point already added and this row,
                                // evaluated at actualEnd. Only the first row at or past the end is
                                // used; a second one stops the loop.
                                double slope = (val - prevValue) / (resultTime - prevTime);
                                double yIntercept = val - (slope * resultTime);
                                float newVal = (float) (slope * actualEnd + yIntercept);

                                if (isGif) {
                                    times.add(createGifRow(metricName, new Timestamp(actualEnd), new Float(newVal)));
                                }
                                else {
                                    times.add(new Long(actualEnd));
                                    values.add(new Float(newVal));
                                    if (newVal > maxValue) { maxValue = newVal; }
                                }
                                addedExtraLastPoint = true;
                            }
                            // Else we add the point
                            else {
                                if (isGif) {
                                    times.add(createGifRow(metricName, new Timestamp(resultTime), new Float(val)));
                                }
                                else {
                                    times.add(new Long(resultTime));
                                    values.add(new Float(val));
                                    if (val > maxValue) { maxValue = val; }
                                }
                            }
                        }
                    } else {
                        Vector v = (Vector) resultSet;
                        MetricResult rs;
                        ValueRow     info;
                        Boolean hasLoad = null;

                        for (int hist = 0; hist < v.size(); ++hist) {
                            rs = (MetricResult) v.elementAt(hist);
                            // Only the first ValueRow of each MetricResult is read; a missing
                            // cpuMetricValue is plotted as 0.
                            info = (ValueRow) rs.getValueRows().firstElement();
                            float value = 0.0f;
                            if (info.getValue("cpuMetricValue") != null)
                                value = info.getNumValue("cpuMetricValue");
                            if (isGif) {
                                times.add(createGifRow(metricName, new Timestamp(rs.getComputeTime()), new Float(value)));
                            }
                            else {
                                times.add(new Long(rs.getComputeTime()));
                                values.add(new Float(value));
                            }
                            if (value > maxValue)
                                maxValue = value;
                        }
                    }


                    // If we only added the first point, we just add a new point at the last time with the same value
                    if (!addedExtraLastPoint && addedExtraFirstPoint) {
                        if (isGif) {
                            Object[] lastRow = (Object[]) times.get(times.size()-1);
                            times.add(createGifRow(metricName, new Timestamp(actualEnd), lastRow[2]));
                        }
                        else {
                            times.add(new Long(actualEnd));
                            values.add(new Float(((Float)values.get(values.size()-1)).floatValue()));
                        }
                    }
		}
		catch (SQLException e) {
			// A failure mid-read keeps the points gathered so far and returns the maximum found up
			// to then.
			if(s_log.isDebugEnabled())
			{
				s_log.debug(e, e);
			}
		}
                return maxValue;
	}

        /**
         * Row layout is fixed: index 0 name, 1 timestamp, 2 value. The gif branches above read the
         * time from index 1 and the value from index 2.
         */
        private static Object[] createGifRow(Object name, Object time, Object value) {
                Object[] resultRow = new Object[3];
                resultRow[0] = name;
                resultRow[1] = time;
                resultRow[2] = value;
                return resultRow;
        }

	/**
	   Determines whether the target is a RAC instance.
	*/
	private static void initializeHeader(DBInstance attribute, EMConnection con)
	{
		attribute.m_isRacInstance = false;

		// if the target exists in repository, look it up there
		if (attribute.isRepositoryMode()) {
			// In repository mode, any non-empty string returned means the target is a RAC
			// instance.
			if (!RacTargetUtil.isRacInstance(con, attribute.getTargetName(), attribute.getTargetType()).equals("")){
				attribute.m_isRacInstance = true;
			}
		} else { // otherwise ask the connection whether the RAC option is supported
			// Without a connection the flag stays false and m_instanceName is left as it was.
			if (con != null) {
				attribute.m_isRacInstance = con.isOptionSupported((short)2);
				attribute.m_instanceName = RacTargetUtil.getRACInstName(con);
			}
		}
	}

	/**
	 * Only for repository-mode RAC instances of 10gR2 or later. The agent version is always
	 * fetched for these, even when the interconnect details are hidden.
	 */
	private static void initializeRacInterconns(DBInstance attribute, EMConnection con)
	{
		if( attribute.m_isRacInstance && attribute.getInstanceVersion_gte10gR2() && attribute.isRepositoryMode())
		{
			attribute.m_agentVersion = RacClusterInitializer.getAgentVersionFromRep(con, attribute.getTargetName(), attribute.getTargetType());
			// interconnect details are only loaded when they are to be shown
			if(!attribute.isShowRacInterconnects())
			{
				return;
			}
			PreparedStatement stmt = null;
			ResultSet         result = null;
			try
			{
				if(con == null)
					throw new SQLException();
				stmt = con.prepareCall("SELECT t2.property_value, cluster_name, ic_ip FROM ( " +
						"SELECT member_target_guid " +
						", property_value cluster_name, ic_ip " +
						"FROM mgmt_target_memberships a, mgmt_target_properties b, mgmt_ha_rac_intr_conn c, mgmt$ecm_current_snapshots d " +
						"WHERE member_target_type=? AND member_target_name=? AND composite_target_type='rac_database' " +
						"AND composite_target_guid = b.target_guid " +
						"AND property_name = 'ClusterName' " +
						"AND member_target_type = d.target_type " +
						"AND member_target_name = d.target_name " +
						"and snapshot_type = 'ha_rac_intrconn' " +
						"AND d.ecm_snapshot_id = c.ecm_snapshot_id) t1, mgmt_target_properties t2 " +
						"WHERE t1.member_target_guid = t2.target_guid " +
						"AND t2.property_name='DBName'");
				// Bind order follows the SQL, where member_target_type comes before
				// member_target_name.
				stmt.setString(2, attribute.getTargetName());
				stmt.setString(1, attribute.getTargetType());
				result = stmt.executeQuery();
				// The first row sets m_interconn; a second row appends ", ..." and stops. This
				// relies on m_interconn being null on entry, otherwise the first row already
				// appends. The DB and cluster names come from the last row read.
				while (result != null && result.next())
				{
					attribute.m_racDBTargetName = result.getString(1);
					attribute.m_clusterTargetName = result.getString(2);
					if (attribute.m_interconn != null)
					{
						attribute.m_interconn += ", ...";
						break;
					}
					attribute.m_interconn = result.getString(3);
				}
				// Closed here because both variables are reused for the second query; the finally
				// block only closes the second one.
				JDBCUtil.close(stmt, result);

				// NVL and count(*) make this aggregate return one row even with no thresholds,
				// giving severity 0 and 0 alerts.
				stmt = con.prepareCall("SELECT NVL(MAX(sev.severity_code),0) severity_code, count(*) " +
						"FROM mgmt_metric_thresholds thr, mgmt_current_severity sev, " +
						"( select t.target_guid, m.metric_guid " +
						" from mgmt_metrics m, mgmt_targets t where (m.metric_name, m.metric_column) in " +
						"( ('ha_rac_intrconn_traffic', 'interconnect_rate'), ('ha_rac_intrconn_type', 'if_type') ) " +
						"AND m.type_meta_ver = t.type_meta_ver AND t.target_type = ? AND t.target_name = ? " +
						"AND (m.category_prop_1 = t.category_prop_1 OR  m.category_prop_1 = ' ') " +
						"AND (m.category_prop_2 = t.category_prop_2 OR  m.category_prop_2 = ' ') " +
						"AND (m.category_prop_3 = t.category_prop_3 OR  m.category_prop_3 = ' ') " +
						"AND (m.category_prop_4 = t.category_prop_4 OR  m.category_prop_4 = ' ') " +
						"AND (m.category_prop_5 = t.category_prop_5 OR  m.category_prop_5 = ' ') " +
						") t1 where thr.target_guid = sev.target_guid " +
						"AND thr.metric_guid = sev.metric_guid " +
						"AND thr.metric_guid = t1.metric_guid " +
						"AND thr.target_guid = t1.target_guid");
				stmt.setString(2, attribute.getTargetName());
				stmt.setString(1, attribute.getTargetType());
				result = stmt.executeQuery();
				if (result != null && result.next()) {
					attribute.m_intrconnSeverity = result.getShort(1);
					attribute.m_intrconnAlerts = result.getInt(2);
				}
			}
			catch (SQLException e)
			{
				// A failure leaves whatever fields were already set and is only logged.
				if( s_log.isEnabledFor(Priority.ERROR)){
					s_log.error("Failed to initialize rac interconnect: " + e.getMessage());
				}
			}
			finally
			{
				JDBCUtil.close(stmt, result);
			}
		}
	}

    /**
     * Y-axis area width for the real-time charts: label width of the longest max-value string,
     * plus the title width. Tab precedence is PQ, then IO, then Services, then the default sysstat
     * charts.
     */
    protected static int getChartWidthRT(DBInstance attribute) {
	ArrayList RTStrings = new ArrayList(10);
    RTStrings.add(attribute.m_hostChart.getMaxValueString());
    RTStrings.add(attribute.m_waitsChart.getMaxValueString());
    if (attribute.getOnPQTab()) {
        RTStrings.add(attribute.m_PQParSessChart.getMaxValueString());
        RTStrings.add(attribute.m_PQQCSlavesChart.getMaxValueString());
        RTStrings.add(attribute.m_PQDdlDmlChart.getMaxValueString());
        RTStrings.add(attribute.m_PQDowngradesChart.getMaxValueString());
    } else if (attribute.getOnIOTab()) {
        RTStrings.add(attribute.m_IOLatencyChart.getMaxValueString());
        RTStrings.add(attribute.m_IOThroughputChart.getMaxValueString());
        RTStrings.add(attribute.m_IORateChart.getMaxValueString());
    } else if (attribute.getOnServicesTab()) {
        RTStrings.add(attribute.getServicesChart().getMaxValueString());
    } else {
        RTStrings.add(attribute.m_sysstatChart.getMaxValueString());
        RTStrings.add(attribute.m_sysstatBlocksChart.getMaxValueString());
    }

    // Find the longest max value string.
	int maxLen = -1, maxIndex = -1;
	for (int i=0; i<RTStrings.size(); i++) {
	    if (RTStrings.get(i) != null) {
            int currLen = ((String)RTStrings.get(i)).length();
            if (currLen > maxLen) {
                maxLen = currLen;
                maxIndex = i;
            }
        }
	}
    int maxVal = maxIndex > -1 ? (int) AreaChartGraphicsSVG.getYAxisLabelWidth((String)RTStrings.get(maxIndex)) : 0;

    return maxVal + AreaChartGraphicsSVG.getYAxisTitleWidth();
    }

/**
 * Right margin wide enough for the widest legend label across the charts shown, plus 30 of
 * padding.
 */
protected static int getChartRightMarginRT(DBInstance attribute) {
    ArrayList names = new ArrayList();
   // We don't have all the charts initialized
   if (attribute.m_hostChart.getChartLegend() == null || attribute.m_waitsChart.getChartLegend() == null || attribute.m_sysstatChart.getChartLegend() == null || attribute.m_sysstatBlocksChart.getChartLegend() == null) {
        return 200;
   }

    names.addAll(attribute.m_hostChart.getChartLegend());
    names.addAll(attribute.m_waitsChart.getChartLegend());
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
    // This label is always measured, whichever tab is shown.
    names.add(rb.getString("ACTIVITY_DETAILS"));
    if (attribute.m_ioChart != null && attribute.m_ioChart.getChartLegend() != null ) {
        names.addAll(attribute.m_ioChart.getChartLegend());
    }
    if (attribute.getOnPQTab()) {
        if (attribute.m_PQParSessChart.getChartLegend() != null) {
            names.addAll(attribute.m_PQParSessChart.getChartLegend());
        }
        if (attribute.m_PQQCSlavesChart.getChartLegend() != null) {
            names.addAll(attribute.m_PQQCSlavesChart.getChartLegend());
        }
        if (attribute.m_PQDdlDmlChart.getChartLegend() != null) {
            names.addAll(attribute.m_PQDdlDmlChart.getChartLegend());
        }
        if (attribute.m_PQDowngradesChart.getChartLegend() != null) {
            names.addAll(attribute.m_PQDowngradesChart.getChartLegend());
        }
    } else if (attribute.getOnIOTab()) {
        if (attribute.m_IOLatencyChart.getChartLegend() != null) {
            names.addAll(attribute.m_IOLatencyChart.getChartLegend());
        }
        if (attribute.m_IOThroughputChart.getChartLegend() != null) {
            names.addAll(attribute.m_IOThroughputChart.getChartLegend());
        }
        if (attribute.m_IORateChart.getChartLegend() != null) {
            names.addAll(attribute.m_IORateChart.getChartLegend());
        }
    } else if (attribute.getOnServicesTab()) {
        if (attribute.getServicesChart().getChartLegend() != null) {
            names.addAll(attribute.getServicesChart().getChartLegend());
        }
    } else {
        names.addAll(attribute.m_sysstatChart.getChartLegend());
        names.addAll(attribute.m_sysstatBlocksChart.getChartLegend());
    }

    // If names is empty, the result is -1 + 30 = 29.
    int maxVal = -1, curVal;
    for (int i=0; i<names.size(); i++) {
        curVal = (int)AreaChartGraphicsSVG.getLegendLabelWidth((String)names.get(i));
        if (curVal > maxVal) { maxVal = curVal; }
    }
    return maxVal + 30;
    }

}
