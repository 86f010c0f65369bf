/*
 * Fetches Active Session History samples for all RAC instances in a time window from
 * gv$active_session_history and turns each row into a RacAshRawData. The SQL is one of three
 * strings picked by database version, with an optional service filter taken from the context
 * argument. Rows on CPU are labelled "CPU" with wait state 0. For 11g or higher, counts of
 * REMOTE_INSTANCE# per instance are built in one nested Hashtable that every returned row shares.
 * The list is sorted with the parent's comparator before it is returned.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;

import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RacTopActivitySubMetric extends RacCCCSubMetric
{

 /**
  * Used only below 10gR2; it joins v$event_name so only samples whose event_id appears there are
  * kept, and qualifies event with the h alias.
  */
 private String m_rawDataSQLForPre10gR2 = null;
    public RacTopActivitySubMetric(MetricCollectorThread cthread) throws Exception
    {
        super(cthread);
        // Columns are read by position in _fetchAshRawData, so their order must not change: column
        // 10 is 'W' when wait_time is 0 and 'C' otherwise, and column 11 is the literal 1 used as
        // the row's count.
        m_rawDataSQLForPreV11 =
            "SELECT event, sql_id, sql_plan_hash_value, sql_opcode, session_id, "
            + "session_serial#, module, action, client_id, "
            + "DECODE(wait_time, 0, 'W', 'C'), 1, time_waited, service_hash, "
            + "user_id, program, sample_time, p1, p2, p3, current_file#, "
            + "current_obj#, current_block#, qc_session_id, qc_instance_id, INST_ID "
            + "FROM gv$active_session_history WHERE sample_time >= ? AND sample_time <= ? ";
 
 
         // Same columns as the 10gR2 query plus REMOTE_INSTANCE# as column 26, which is read only
         // on this path.
         m_rawDataSQLForV11OrHigher =
            "SELECT event, sql_id, sql_plan_hash_value, sql_opcode, session_id, "
            + "session_serial#, module, action, client_id, "
            + "DECODE(wait_time, 0, 'W', 'C'), 1, time_waited, service_hash, "
            + "user_id, program, sample_time, p1, p2, p3, current_file#, "
            + "current_obj#, current_block#, qc_session_id, qc_instance_id, INST_ID,REMOTE_INSTANCE# "
            + "FROM gv$active_session_history WHERE sample_time >= ? AND sample_time <= ? ";

        
        m_rawDataSQLForPre10gR2 =
            "SELECT h.event, sql_id, sql_plan_hash_value, sql_opcode, session_id, "
            + "session_serial#, module, action, client_id, "
            + "DECODE(wait_time, 0, 'W', 'C'), 1, time_waited, service_hash, "
            + "user_id, program, sample_time, p1, p2, p3, current_file#, "
            + "current_obj#, current_block#, qc_session_id, qc_instance_id, INST_ID "
            + "FROM gv$active_session_history h, v$event_name e WHERE sample_time >= ? AND sample_time <= ? "
            + "AND h.event_id = e.event_id ";
    }

    @Override
    protected LinkedList _getAshRawDataListForTime(long desired_time, long ctx_msec)
    throws Exception
    {
        // A null context leaves the service hash at 0, so no service filter is applied.
        return _getAshRawDataListForTime(desired_time, ctx_msec, null);
    }

    @Override
    public RacAshRawData[] getAshRawDataForTime(long desired_time) throws Exception
    {
        return getAshRawDataForTime(desired_time, null);
    } 


    /**
     * collect raw data for time.
     */
     @Override
     protected LinkedList _fetchAshRawData(EMConnection conn, Timestamp lowerTS,
                                        Timestamp upperTS, Object context)
            throws Exception {

        // The context carries the service hash; 0 means no service filter.
        Long cltx = null;
        // A non-null context must be a Long, or the cast throws ClassCastException.
        if (context != null)
            cltx = (Long)(context);
 
        long serviceHash = 0;
        if(cltx != null)
            serviceHash = cltx.longValue();
 

        LinkedList dataarray = new LinkedList();
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        String sql = null;
	boolean v11OrHigher=false;
	try {
 
                // The checks run newest first, and the first one that is true picks the SQL;
                // v11OrHigher also turns on the REMOTE_INSTANCE# counting below.
                if (isVersion11gorHigher(conn))
                {
                  sql =  m_rawDataSQLForV11OrHigher;
                  v11OrHigher=true;
                }
                else if(isVersion10gR2orHigher(conn))
                   sql = m_rawDataSQLForPreV11;
                else
                   sql = m_rawDataSQLForPre10gR2;
 
             // Appended after both time predicates, so its placeholder is parameter 3.
             if(serviceHash != 0)
                sql = sql + " and service_hash = ? ";

            pstmt = conn.prepareStatement(sql);
            pstmt.setFetchSize(100);
            // Parameter 1 is the lower bound and 2 the upper; both ends of the window are
            // inclusive.
            pstmt.setTimestamp(2, upperTS);
            pstmt.setTimestamp(1, lowerTS);

        
             if(serviceHash != 0)
                 pstmt.setLong(3, serviceHash);
             
            rs = pstmt.executeQuery();

            DateConversion("intervalStart RacTopActivityWaitMetric:", lowerTS.getTime());
            DateConversion("intervalEnd RacTopActivityWaitMetric:", upperTS.getTime());

            int culpritInst = 0;
            //Only for 11g or higher gather the culprit info
            //Hashtable of hashtable. In the inner hashtable the key is the culprit instance and the value is its count.

            Hashtable instHash = new Hashtable();

            while (rs.next()) {
               String event = rs.getString(1);
               int wse = AshHelper.getWaitStateIndexForEvent(event, conn);

               // 'C' comes from the DECODE and means wait_time was nonzero, so the sample counts
               // as CPU whatever its event.
               boolean cpuwc = rs.getString(10).equals("C");

            // Non-CPU samples whose event maps to wait state index 13 are dropped before any row
            // is built.
            if (wse == 13 && !cpuwc) continue;

             RacAshRawData arow = new RacAshRawData();

            if (cpuwc)
            {
               arow.setWaitStateIdx(0);
               arow.setWaitEvent("CPU");
            }
            else
            {
               String eventString = rs.getString(1);
               arow.setWaitStateIdx(AshHelper.getWaitStateIndexForEvent(eventString, conn));
               arow.setWaitEvent(eventString);
            }
            // Always 1, since column 11 is a SQL literal, so each sample counts once.
            arow.setCount(rs.getInt(11));
            arow.setSqlId(rs.getString(2));
            arow.setSqlPlanHash(rs.getLong(3));
            arow.setSqlOpcode(rs.getInt(4));
            arow.setSessionId(rs.getLong(5));
            // Time comes from time_waited, column 12.
            arow.setTime(rs.getLong(12));
            arow.setModule(rs.getString(7));
            arow.setAction(rs.getString(8));
            arow.setClientID(rs.getString(9));
            arow.setService(rs.getLong(13));
            arow.setSessionSerialNumber(rs.getLong(6));
            arow.setUserId(rs.getLong(14));
            arow.setProgram(rs.getString(15));
            arow.setSampleTime(rs.getTimestamp(16).getTime());

           arow.setP1(rs.getBigDecimal(17).toBigInteger());
 
            arow.setP2(rs.getBigDecimal(18).toBigInteger());
 
            arow.setP3(rs.getBigDecimal(19).toBigInteger());

            arow.setFileNum(rs.getInt(20));
            arow.setObjNum(rs.getLong(21));
            arow.setBlockNum(rs.getLong(22));
            arow.setQCSessId(rs.getLong(23));
            arow.setQCInstId(rs.getLong(24));
            // The instance number is stored as a String, and the same String is the key into
            // instHash.
            String instIDValue = rs.getInt(25) + "";
            arow.setInstID(instIDValue);
            arow.setCulpritInst(instHash);


            //Get the hashtable for that InstID.
            //If not available, create the hash table

            Hashtable culpritInstHash = (Hashtable) instHash.get(instIDValue);
            // An inner table is made for every instance seen, even below 11g, where it stays
            // empty.
            if(null == culpritInstHash)
            {
                culpritInstHash = new Hashtable();
                instHash.put(instIDValue, culpritInstHash);
            }

            if(v11OrHigher)
            {

              // get the REMOTE_INSTANCE# column value
              Integer key=rs.getInt(26);
              // getInt returns 0 for SQL NULL, so wasNull keeps a NULL remote instance from being
              // counted as instance 0. Example: three samples on instance 1 with remote instances
              // 2, 2 and 3 give the inner table {2=2, 3=1}.
              if (rs.wasNull()) key = null;
               if(null != key)
               {
                   Integer ival = (Integer) culpritInstHash.get(key);
                   int iCnt = 0;
                   if(null != ival)
                   {
                       iCnt = ival.intValue();
                   }
       
                   Integer updIcnt = new Integer(++iCnt);
                   culpritInstHash.put(key, updIcnt);
           }

         }
         dataarray.add(arow);
       }


    } //try
    finally {
            // Runs even when the query or row mapping throws, so the statement and result set are
            // closed on every path.
            JDBCUtil.close(pstmt, rs);
    }

    // Sorting happens after the resources are closed and covers the whole list at once.
    Collections.sort(dataarray, RacCCCSubMetric.AshRawDataComparator.getInstance());
    return dataarray;
}


 protected static void DateConversion(String metricName, long timemillis) {
    try {
    Date dMetricTime = new Date(timemillis);
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
            DateFormat.FULL);
     String sTime = df.format(dMetricTime);
    } catch (Exception e) {
      //skip
    }
} //DateConversion

} //RacTopActivitySubMetric
