/*
 * Builds time series of average active sessions per wait state and per instance across a cluster,
 * using 15-second buckets. prePopulate seeds one hour of history straight from
 * gv$active_session_history, grouped by sample time, event, CPU/wait flag and instance. It then
 * pads with empty buckets so the history spans from one hour before the database clock up to that
 * clock. getData builds one result per collection tick from rows held by the
 * RacTopActivitySubMetric thread state, dividing by the seconds since the previous tick. Both
 * methods treat a non-null Long context as a service hash filter, and m_lastSampleTime carries the
 * previous tick time between getData calls.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.rt.AshCtx;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacTopActivityWaitMetric extends RacAshWaitEvents
{

    public RacTopActivityWaitMetric()
    {
        super();
    }

    @Override
    protected boolean prePopulate()
    {
        EMConnection emcon = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        metHistory = new HashMap(); // <lclock, metric result> currently populated
        // The bucket width set here drives computeGrpTime's buckets, the per-second division and
        // every padding loop below.
        PRE_POPULATE_TIME_INTERVAL_SEC = 15;
        try
        {
            emcon = (EMConnection)getCollectorThread().getConnection();
            // When the connection's feature check fails, no history is built and false is
            // returned.
            if(!emcon.isFeatureEnabled(0))
                return false;
          
          Long cltx = (Long) getContext();
                long serviceHash = 0;
                if(cltx != null)
                    serviceHash = cltx.longValue();

            String sql = null;
            // Window bounds come from the database clock rather than the JVM's, matching
            // sample_time; 1/24 of a day is one hour.
            String sqlTime = "select sysdate- 1/24 minTime,sysdate maxTime from dual";
            pstmt = emcon.prepareStatement(sqlTime);
            rs = pstmt.executeQuery();
            long minDBTime = 0;
            long maxDBTime = 0;

            while(rs.next()) {
                    minDBTime = rs.getTimestamp(1).getTime();
                    maxDBTime = rs.getTimestamp(2).getTime();
             }

             // Closed here because pstmt and rs are reused for the main query.
             JDBCUtil.close(pstmt,rs);

            sql = "SELECT event, DECODE(wait_time, 0, 'W', 'C'), COUNT(*)  " +
                ",sample_time end_time, 1,inst_id" +
                 " FROM gv$active_session_history  "+
                 "WHERE sample_time > sysdate - 1/24  "+
                "GROUP BY sample_time,event, DECODE(wait_time, 0, 'W', 'C'),inst_id " +
                " ORDER BY end_time asc";
            
            // Grouping still includes sample_time, so MAX(sample_time) equals each group's own
            // sample time, as end_time does in the unfiltered query.
            if(serviceHash != 0)
              sql = "SELECT event, DECODE(wait_time, 0, 'W', 'C'), COUNT(*)  " +
                ",MAX(sample_time) end_time, 1,inst_id" +
                 " FROM gv$active_session_history  "+
                 "WHERE sample_time > sysdate - 1/24  "+
                 "and service_hash = ?  "+
                 "GROUP BY sample_time,event, DECODE(wait_time, 0, 'W', 'C'),inst_id " +
                 " ORDER BY end_time asc";
 
             pstmt = emcon.prepareStatement(sql);
            
              if(serviceHash != 0)
              {
                pstmt.setLong(1, serviceHash);
 
              }
            
             int k = 1;
             Object bindVariables[] = null;
             if(bindVariables != null)
             {
                 for(int i = 0; i < bindVariables.length; i++)
                     pstmt.setObject(i + k, bindVariables[i]);
             }

            pstmt.setFetchSize(100);
            rs = pstmt.executeQuery();

            Timestamp lcts = null;
            long lclock = -1L;
            // Holds results in ascending time order; its capacity of 240 is one hour of 15-second
            // buckets (3600 / 15).
            Vector history = new Vector(240);
            MetricResult mr = null;
            DbAshWaitEvents.WaitStateCount ws = null;
            HashMap<Long, MetricResult> metHistory = new HashMap();
            long lctLclock;
            while(rs.next())
            {
                lcts = rs.getTimestamp(4);
                // Rows arrive ordered by end_time, which the three branches below rely on to move
                // forward through buckets.
                lctLclock = computeGrpTime(lcts.getTime());

                // The first row opens the first bucket.
                if(lclock == -1L)
                {
                    mr = _createMetricResult(lctLclock);
                    ws = (DbAshWaitEvents.WaitStateCount)mr.getDataObject();
                    history.addElement(mr);
                    metHistory.put(new Long(lctLclock), mr);
                    lclock = lctLclock;
                }
                else if(lclock < lctLclock)
                {
                    // Fill the gap up to this sample with empty intervals
                    while(lclock < lctLclock)
                    {
                        lclock += PRE_POPULATE_TIME_INTERVAL_SEC * (long)1000;
                        mr = _createMetricResult(lclock);
                        ws = (DbAshWaitEvents.WaitStateCount)mr.getDataObject();
                        history.addElement(mr);
                        metHistory.put(new Long(lclock), mr);
                    }

                }
                else if(lclock == lctLclock)
                {
                    // A row in the current bucket reuses that bucket's result.
                    mr = metHistory.get(lclock);
                    ws = (DbAshWaitEvents.WaitStateCount)mr.getDataObject();
                }

                // The sample count becomes average active sessions, so 30 samples in one bucket
                // gives 2.0.
                float count = (1.0F * rs.getShort(3)) / PRE_POPULATE_TIME_INTERVAL_SEC;

                // Every seeded row uses plan hash -1, so history carries no per-SQL split.
                long sqlPlanHash = -1;
 

                int instID = rs.getInt(6);
               
                String wevent = null;
                if(rs.getString(2).equals("C"))
                {
                    // CPU rows add to the CPU total and are also recorded below under the event
                    // "CPU".
                    ws.incrCpuCount(count);
                    wevent = "CPU";
                }
                else
                {
                    wevent = rs.getString(1);
                }
                int wsi = AshHelper.getWaitStateIndexForEvent(wevent, emcon);
                // Rows with wait-state index 13 are skipped, after any CPU total has already been
                // updated.
                if(wsi == 13)
                    continue;
 
                ws.add(sqlPlanHash, wsi, wevent, count, instID);

            } //while loop end of result set
            

            long localtime = maxDBTime;
            long currentTime;
            if(history.size() == 0)
            {
                // With no rows, the hour is filled with empty buckets: one hour gives 240.
                currentTime = minDBTime;
                while(currentTime < localtime)
                {
                    history.addElement(_createMetricResult(currentTime));
                    currentTime += PRE_POPULATE_TIME_INTERVAL_SEC * (long)1000;
                }
            }
            else
            {
                mr = (MetricResult)history.elementAt(0);
                long mintime = mr.getComputeTime();
                mr = (MetricResult)history.elementAt(history.size() - 1);
                long maxtime = mr.getComputeTime();
                // Empty buckets are appended from one step past the last bucket up to the database
                // time.
                currentTime = maxtime + PRE_POPULATE_TIME_INTERVAL_SEC * (long)1000;
                while(currentTime < localtime)
                {
                    history.addElement(_createMetricResult(currentTime));
                    currentTime += PRE_POPULATE_TIME_INTERVAL_SEC * (long)1000;
                }
                // Empty buckets from the window start up to the first bucket go into a separate
                // vector that is then followed by history, so the order stays ascending.
                Vector buf_history = new Vector();
                for(currentTime = minDBTime; currentTime < mintime;
                    currentTime += PRE_POPULATE_TIME_INTERVAL_SEC * (long)1000)
                    buf_history.addElement(_createMetricResult(currentTime));
                buf_history.addAll(history);
                history = buf_history;
            }
            setMetricHistory(history);
        }
        catch(Exception e)
        {
            if(s_log.isEnabledFor(Priority.ERROR))
                s_log.error(" Pre-populate ", e);
            // Any failure is logged and yields false, so the caller gets no seeded history.
            return false;
        }
        finally
        {
            // Closes the connection as well as the statement and result set.
            JDBCUtil.close(emcon, pstmt, rs);
        }
        return true;
    }

  
    @Override
    protected MetricResult getData(Date metricTime, Object context)
    throws Exception
    {

        MetricResult mr = new MetricResult();
        mr.setTypeHdr(s_header);

        EMConnection emcon = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try
        {
            emcon = (EMConnection)getCollectorThread().getConnection();
            if(!emcon.isFeatureEnabled(0))
                return null;
             
           // State is looked up by sub-metric class and tick time; slice 0 supplies this tick's
           // rows.
           RacTopActivitySubMetric racSubMetric = (RacTopActivitySubMetric)getCollectorThread().getThreadState(oracle.sysman.emo.rac.perform.metric.rt.RacTopActivitySubMetric.class, metricTime);

            AshRawData rows[] = racSubMetric.getAshRawDataSlice(0);


            if(rows == null)
            {
                // m_lastSampleTime is not updated here, so the next deltaT also spans this tick.
                return null;
            }

            // The context may be null; 0 means no service filter.
            Long cltx = (Long) getContext();
               long serviceHashParam = 0;
                if(cltx != null)
                    serviceHashParam = cltx.longValue();


            // The first call divides by 15; later calls divide by the seconds since the previous
            // tick, so ticks 12000 ms apart turn a count of 1 into about 0.083.
            float deltaT = (m_lastSampleTime == -1L ? PRE_POPULATE_TIME_INTERVAL_SEC : (metricTime.getTime() - m_lastSampleTime) / 1000.0F);
            DbAshWaitEvents.WaitStateCount ws = new DbAshWaitEvents.WaitStateCount();


            for(int i = 0; i < rows.length; i++)
            {
                float count = (1.0F * rows[i].getCount()) / deltaT;
                String wevent = rows[i].getWaitEvent();
 
                int wsi = rows[i].getWaitStateIdx();
 
                // The sub-metric stored the instance number as a String; a non-numeric value would
                // throw NumberFormatException.
                int instID = Integer.parseInt(((RacAshRawData)rows[i]).getInstID());
 
                long serviceHash =  ((RacAshRawData)rows[i]).getService();
 
                // Keep only rows of the requested service, if one is given
                if(serviceHashParam != 0 && serviceHashParam != serviceHash)
                    continue;

                // Index 0 marks the CPU rows the sub-metric built; they add to the CPU total and
                // keep the event name "CPU".
                if (wsi == 0)
                {
                    ws.incrCpuCount(count);
                    wevent = "CPU";
                }
            
                if(wsi == 13)
                    continue;
            
                // Unlike prePopulate, each row's plan hash is taken from the row with a blank
                // context.
                long sqlPlanHash = getSqlPlanHash(AshCtx.getBlankCtx(), rows[i]);
            
                incrWaitState(ws, sqlPlanHash, wsi, wevent, count, instID, AshCtx.getBlankCtx());
            }  

            mr.setComputeTime(metricTime.getTime());
            mr.setDataObject(ws);
            setMetricResult(mr);
            // m_lastSampleTime advances only after a result is stored.
            m_lastSampleTime = metricTime.getTime();
        }
        catch(Exception e)
        {
            if(s_log.isEnabledFor(Priority.ERROR))
                s_log.error(" Pre-populate ", e);
            // Rethrown after logging so the caller sees the failure.
            throw e;
        }
        finally
        {
            JDBCUtil.close(emcon, pstmt, rs);
        }
        return mr;
    }
    @Override
    protected long getDataWaitPeriod()
    {
        // Wait period in milliseconds.
        return 1000L;
    }

    private static Category s_log = Category.getInstance("emo.rac.perform.metric.rt");

} //Class
