/*
 * Collects RAC Active Session History rows for a sliding DB-time window and turns each grouped row
 * into a RacAshRawData record. getSample is the periodic path: it advances the stored window end,
 * fetches through _fetchAshRawData and keeps the result for getRacAshRawData to hand out.
 * getRacAshRawDataForTime is a separate path that builds a window ending at a given OMS time from
 * the connection's delta and fetches it without touching the stored window or rows. Both paths
 * take a connection from the collector thread and close it when done, while the shared fetch
 * closes only its own statement and result set.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.rt.DbAshSubMetric;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacAshSubMetric  extends DbAshSubMetric
{
	private static Category s_log = Category.getInstance("em.rac.perf.metric");

    /**
     * Rows from the most recent getSample call; null before the first sample and null again
     * whenever a sample keeps no rows.
     */
    private RacAshRawData m_rawRacData[] = null;

    public RacAshSubMetric( MetricCollectorThread thread ) throws Exception
    {
        super( thread );
    }

	protected void getSample(Date metricComputeTime) throws Exception
    {
		EMConnection conn = null;

        try
        {
			conn = (EMConnection)getCollectorThread().getConnection();

            // On the first call the window end is the current OMS time minus the connection's
            // delta time. Later calls move the end forward by the OMS time elapsed since the
            // previous query rather than re-reading the delta, so consecutive windows abut. For
            // example, a previous end of 10:00:00, a last query at OMS 10:00:05 and a current time
            // of 10:00:20 give a new end of 10:00:15.
            Timestamp   now = new Timestamp( (new java.util.Date()).getTime() );

            // ASH data is queried over a 2-session-window; sample times are adjusted by DB time
            if (m_dbIntervalEnd == null)
                m_dbIntervalEnd = new Timestamp( now.getTime() - conn.getDeltaTime() );
            else
                m_dbIntervalEnd = new Timestamp( m_dbIntervalEnd.getTime() + now.getTime() - m_omsLastQueryTime.getTime() );

            // The window spans WINDOW_WIDTH_MILLI back from the end; the query excludes the start
            // and includes the end.
            Timestamp   dbIntervalStart = new Timestamp( m_dbIntervalEnd.getTime() - DbAshSubMetric.WINDOW_WIDTH_MILLI );
            // Recorded only after the end has been advanced, because the next call measures
            // elapsed time from this value.
            m_omsLastQueryTime = now;

            // Replaces the stored rows wholesale; if the fetch throws, the previous rows stay
            // while the window and last query time have already moved on.
            m_rawRacData = _fetchAshRawData( conn, dbIntervalStart, m_dbIntervalEnd );
        }
        catch(Exception e)
        {
			// Logs the stack trace and an error line, then rethrows so the collector sees the
			// failure; the finally block still closes the connection.
			RacTargetUtil.logStackTrace(s_log, "RacAshSubMetric.getSample exception ", e);
			if ( s_log.isEnabledFor( Priority.ERROR ) )
				s_log.error( "RacAshSubMetric.getSample exception: " + e );
			throw e;
        }
        finally
        {
			JDBCUtil.close(conn);
        }
    }

    /**
     * Fetches the ASH data from the DB which is suitable for any of the 2-session-sliding-windows which end AT the
     * specified OMS time.
     *
     * @param   desiredOmsTime  The OMS time for which the ASH raw data is desired.
     */
    public RacAshRawData[] getRacAshRawDataForTime( long desiredOmsTime ) throws Exception
    {
        RacAshRawData       rawData[] = null;
		EMConnection        conn = null;

        try
        {
			conn = (EMConnection)getCollectorThread().getConnection();

            // ASH data is queried over a 2-session-window; for precompute requests, the entire time window is in the past,
            // so the window goes from [desiredTime-dbTime..desiredTime-dbTime-windowWidth]
            Timestamp   intervalEnd = new Timestamp( desiredOmsTime - conn.getDeltaTime() );
            // For example, desiredOmsTime 100000, a delta of 4000 and a width of 60000 would give
            // the window (36000, 96000].
            Timestamp   intervalStart = new Timestamp( desiredOmsTime - conn.getDeltaTime() - DbAshSubMetric.WINDOW_WIDTH_MILLI );

            // Unlike getSample, exceptions here propagate without logging, and neither the stored
            // window nor m_rawRacData changes.
            rawData = _fetchAshRawData( conn, intervalStart, intervalEnd );
        }
        finally
        {
			JDBCUtil.close(conn);
        }

        return rawData;
    }

    public RacAshRawData[] getRacAshRawData()
    {
        // Returns the stored array itself, so callers see the rows of the latest sample and must
        // handle null.
        return m_rawRacData;
    }

    /**
     * Runs one grouped query over gv$active_session_history for (intervalStart, intervalEnd] and
     * converts each kept row. Returns null, not an empty array, when no row is kept, and leaves
     * the connection open for the caller.
     */
    private static RacAshRawData[] _fetchAshRawData( EMConnection conn, Timestamp intervalStart, Timestamp intervalEnd ) throws Exception
    {
        RacAshRawData   rawData[] = null;
        ResultSet       resultSet = null;
        PreparedStatement   statement = null;

        try
        {
            // If 10gR2, use optimized query
            String sql;
            // Both queries group on the same keys and return the same fifteen columns in the same
            // order; the older form joins v$event_name on event_id.
            if (isVersion10gR2orHigher(conn))
            {
                sql = "SELECT event#, inst_id, sql_id, max(sql_plan_hash_value), max(sql_opcode), " +
                        "session_id, p1, current_obj#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), " +
                        "COUNT(*), SUM(time_waited), service_hash " +
                        "FROM gv$active_session_history " +
                        "WHERE sample_time > ? AND sample_time <= ? " +
                        "GROUP BY event#, inst_id, sql_id, session_id, p1, current_obj#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), service_hash";
            }
            else
            {
                sql = "SELECT h.event#, inst_id, sql_id, max(sql_plan_hash_value), max(sql_opcode), " +
                        "session_id, p1, current_obj#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), " +
                        "COUNT(*), SUM(time_waited), service_hash " +
                        "FROM gv$active_session_history h, v$event_name e " +
                        "WHERE sample_time > ? AND sample_time <= ? " +
                        "AND h.event_id = e.event_id " +
                        "GROUP BY h.event#, inst_id, sql_id, session_id, p1, current_obj#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), service_hash";
            }

            statement = conn.prepareStatement( sql );

            // Parameter 1 is the exclusive start and parameter 2 the inclusive end, so a sample on
            // a boundary falls in exactly one of two adjacent windows; the order of these two
            // calls does not matter.
            statement.setTimestamp( 2, intervalEnd );
            statement.setTimestamp( 1, intervalStart );
            statement.setFetchSize( 100 );

            resultSet = statement.executeQuery();

            ArrayList   dataArray = new ArrayList();

            while (resultSet.next())
            {
                // get waitStateIdx from the event and skip idle waits unless the row is on CPU
                String waitEventClass = resultSet.getString( 1 );
                int waitStateIdx = AshHelper.getWaitStateIndexForEvent(waitEventClass, conn);

                // Column 12 is 'W' when wait_time is 0 and 'C' otherwise; a row is kept when its
                // event's index is not 13 or when it is a 'C' row.
                boolean cpuWC = resultSet.getString( 12 ).equals("C");
                if ((waitStateIdx != 13) || (cpuWC))
                {
                    RacAshRawData  dataRow = new RacAshRawData();

                    // 'C' rows get index 0 whatever their event; the others look the index up from
                    // the numeric event in column 1.
                    if (cpuWC)
                        dataRow.setWaitStateIdx( 0 );
                    else
                        dataRow.setWaitStateIdx( AshHelper.getWaitStateIndexForEvent( resultSet.getInt(1), conn ) );

                    // Column 13 is the number of samples in the group and column 14 their summed
                    // time_waited.
                    dataRow.setCount( resultSet.getInt( 13 ) );
                    dataRow.setInstID( resultSet.getString(2) );
                    dataRow.setSqlId( resultSet.getString(3) );
                    dataRow.setSqlPlanHash( resultSet.getLong( 4 ) );
                    dataRow.setSqlOpcode( resultSet.getInt( 5 ) );
                    dataRow.setSessionId( resultSet.getLong(6) );
                    dataRow.setWaitEvent( WaitsList.getEventNameFromNum( resultSet.getInt(1), conn ) );
                    dataRow.setTime( resultSet.getLong( 14 ) );
                    dataRow.setFileNum( resultSet.getBigDecimal(7).intValue() );
                    dataRow.setObjNum( resultSet.getLong(8) );
                    dataRow.setService( resultSet.getLong(15) );

                    String  curMod = resultSet.getString(9);
                    // Null and a single space are both stored as an empty string, here and for
                    // action and client id below.
                    if (curMod==null || curMod.equals(" "))
                        curMod = "";
                    dataRow.setModule( curMod  );

                    String  curAct = resultSet.getString(10);
                    if (curAct == null || curAct.equals(" "))
                        curAct = "";
                    dataRow.setAction( curAct );

                    String  curClient = resultSet.getString(11);
                    if (curClient == null || curClient.equals(" "))
                        curClient = "";
                    dataRow.setClientID( curClient );

                    dataArray.add( dataRow );
                }
            }

            // An empty list leaves rawData null, so callers see null rather than a zero-length
            // array.
            if (dataArray.size() > 0)
            {
                rawData = new RacAshRawData[dataArray.size()];
                rawData = (RacAshRawData[])dataArray.toArray( rawData );
            }
        }
        finally
        {
            JDBCUtil.close(statement, resultSet);
        }

        return rawData;
    }

}
