/*
 * Looks up the first and last AWR snapshot ids whose end time falls within a time window, then
 * runs a caller-supplied statement bound to that snapshot range, with an optional service hash,
 * and hands the open result set to queryResult. prePopulate sets the shared step interval to 360
 * seconds, and fillUp and computeGrpTime both read that interval. fillUp pads a time-ordered
 * history of metric results with placeholder results at that step, both before its first entry and
 * after its last. computeGrpTime truncates a timestamp onto the same grid.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RacAshWaitEvents extends DbAshWaitEvents {

	public boolean prePopulate(String sql, long startTime, long endTime, long dbId, long serviceHash) {	
		EMConnection        conn = null;
		PreparedStatement 	stmt = null;
		ResultSet 			resultSet = null;
		// This inherited field is the step shared with fillUp and computeGrpTime, so those methods
		// see 360 seconds only after this method has run; fillUp steps 360000 ms at a time.
		PRE_POPULATE_TIME_INTERVAL_SEC = 360; //six minutes
			try {
				conn = (EMConnection) getCollectorThread().getConnection();
				// When the feature is disabled, the method returns false before running any query.
				if (!conn.isFeatureEnabled(0)) return false;

				// The aggregates always return one row; if no snapshot matches, getInt reads SQL
				// NULL as 0, so both ids stay 0 and that range is bound.
				String sqlTime = "SELECT min(snap_id), max(snap_id) FROM dba_hist_snapshot WHERE dbid = ? AND end_interval_time >= ? AND end_interval_time <= ?";

				stmt = conn.prepareStatement(sqlTime);
				stmt.setLong(1,dbId);
				Timestamp begin_time = new Timestamp(startTime);
				Timestamp end_time = new Timestamp(endTime);
				stmt.setTimestamp(2,begin_time);
				stmt.setTimestamp(3,end_time);
				resultSet = stmt.executeQuery();

				int beginSnapId = 0;
				int endSnapId = 0;

				while (resultSet.next()) {
					beginSnapId = resultSet.getInt(1);
					endSnapId = resultSet.getInt(2);
				}
				
				// The snapshot cursor is closed here because stmt and resultSet are reused for the
				// second query; the finally block only closes what they hold at the end.
				JDBCUtil.close(stmt,resultSet);
				stmt = conn.prepareStatement(sql);

				// x is the running parameter index: with a nonzero serviceHash six values are
				// bound, and with 0 only five, so the supplied SQL must carry one fewer
				// placeholder in that case.
				int x = 0;
				//%1 is dbID
				stmt.setLong(++x, dbId);
				//%2 is bgn_snap_id (beginSnapId)
				stmt.setInt(++x, beginSnapId);
				//%3 is end_snap_id (endSnapId)
				stmt.setInt(++x, endSnapId);
				//%4 is service_hash_str (serviceHash)
				if(serviceHash != 0){
					stmt.setLong(++x, serviceHash);					
				}
				//%5 is bgn_snap_id (beginSnapId)
				stmt.setInt(++x, beginSnapId);
				//%6 is end_snap_id (endSnapId)
				stmt.setInt(++x, endSnapId);
				// Rows are fetched from the server 100 at a time.
				stmt.setFetchSize(100);
				resultSet = stmt.executeQuery();
				
				// queryResult reads the result set while it is still open; the finally block
				// closes the connection, statement and result set only after queryResult returns.
				return queryResult(conn, resultSet, startTime, endTime);

			} catch (Exception e) {
				// Any failure, in either query or in queryResult, is printed and reported as
				// false.
				e.printStackTrace();
				return false;
			} finally {
				JDBCUtil.close(conn,stmt,resultSet);
			}
	}
	/**
	 * This override ignores the rows and the time bounds, prints a marker line and reports
	 * success.
	 */
	public boolean queryResult(EMConnection conn, ResultSet resultSet,long minDBTime, long maxDBTime){
		System.out.println("******* Racashwaitevents queryResults call");
		return true;
	}
	
	protected ArrayList groupResult(long prevTime, long currTimeVal, Vector history){
		return null; //not used by this subclass
	}
	/**
	 * History must be ordered by compute time, because its first and last entries are treated as
	 * the minimum and maximum. When it is empty, the placeholders are appended to the caller's
	 * vector and an empty vector is returned. Otherwise, forward padding goes into the caller's
	 * vector, and the returned vector holds the backfill followed by all of history.
	 */
	protected Vector fillUp(Vector history, long minDBTime, long maxDBTime){	
		MetricResult metResult = null;
		long tgtTime = maxDBTime;

		if(history.size() == 0){
			// Example: minDBTime 0 and maxDBTime 1,000,000 give placeholders at 0, 360,000 and
			// 720,000; 1,080,000 is not below the target, so the loop stops.
			for (long stepTime = minDBTime; stepTime < tgtTime; stepTime = stepTime + PRE_POPULATE_TIME_INTERVAL_SEC*1000){
				history.addElement(_createMetricResult(stepTime));
			}
			return new Vector();
		}

		metResult = (MetricResult) history.elementAt(0);
		long minTime = metResult.getComputeTime();

		metResult = (MetricResult) history.elementAt(history.size() - 1);
		long maxTime = metResult.getComputeTime();

		//fill forward from the latest result up to the target time
		long stepTime = maxTime + PRE_POPULATE_TIME_INTERVAL_SEC*1000; 
		// Example: maxTime 1,000,000 and tgtTime 1,800,000 add placeholders at 1,360,000 and
		// 1,720,000; 2,080,000 ends the loop.
		while (stepTime < tgtTime) {
			history.addElement(_createMetricResult(stepTime));
			stepTime = stepTime + PRE_POPULATE_TIME_INTERVAL_SEC*1000;
		}
		Vector buf = new Vector();
		
		//backfill from minDBTime up to the earliest existing result
		stepTime = minDBTime;
		// Backfill stops before reaching the earliest existing compute time, so it never
		// duplicates that time when the step lands on it exactly.
		while (stepTime < minTime) {
			buf.addElement(_createMetricResult(stepTime));
			stepTime = stepTime + PRE_POPULATE_TIME_INTERVAL_SEC*1000;
		}
		buf.addAll(history); //append the existing history after the backfilled results
		history = buf;//return the regrouped fillup

		return history;
	}
	
	protected void DateConversion(String name, long time){
		try{
			Date d = new Date(time);
			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.FULL);
			df.format(d);
		}
		catch (Exception ex){
		}
	}
	/**
	 * Only the seconds field is rounded down to a multiple of the interval, and milliseconds are
	 * cleared. With the 360-second interval, any second from 0 to 59 divides to 0, so a time such
	 * as 10:05:42.7 becomes 10:05:00.000.
	 */
	protected long computeGrpTime(long orgTime) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(orgTime);
		int sec = cal.get(Calendar.SECOND);
		sec = (sec/PRE_POPULATE_TIME_INTERVAL_SEC)*PRE_POPULATE_TIME_INTERVAL_SEC;
		cal.set(Calendar.SECOND,sec);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}
	protected HashMap<Long, MetricResult> metHistory = new HashMap<Long, MetricResult>();
}
