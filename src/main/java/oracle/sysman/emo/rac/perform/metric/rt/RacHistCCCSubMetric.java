/*
 * Fetches historic cluster-wait Active Session History samples for a time interval from the
 * workload repository and turns them into sorted RacAshRawData rows for the cluster cache
 * coherency sub-metric. The constructor first loads the instance id to name table and shares it
 * with the RacMetricCollectorThread. _fetchAshRawData maps the interval to a snapshot id range and
 * picks a query by database version. It keeps only rows with a known wait state and counts, per
 * instance, how often each remote instance appears. The public getAshRawDataForTime overloads pass
 * a fixed window to the inherited list method and return its result as an array.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class is an extension of Cluster Cache Coherency sub-metric and fetches the
 * historic data for this sub-metric.
 * 
 * @see RacCCCSubMetric
 * 
 */

public class RacHistCCCSubMetric extends RacCCCSubMetric
{
  /**
   * 1800000 ms is 30 minutes; the field is public and not final, so any code can change the window
   * used by every instance of this class.
   */
  public static long WINDOW_WIDTH_MILLI = 1800000L;
 
  protected boolean m_init = false;
  protected LinkedList[] m_rawDataSlice = {
                 new LinkedList(),
                 new LinkedList(),
                 new LinkedList()};
   protected int m_totalInsts = -1;
   /**
    * Maps Integer inst_id to instance name; populateInstTable replaces it and writes the same
    * table back to the collector thread, so both refer to one map.
    */
   protected Hashtable m_instsNameTable = null;
   
   /**
    * Only inst_id and instance_name are read from the result; host_name is selected but not read.
    */
   public static String instQuery = "select inst_id, instance_name, host_name from gv$instance order by inst_id";

  /**
   * Initialize the RACHistCCCSubMetric metric.
   * @param thread is the collector thread that will actually do the collecting for
   * this metric.
   */      
  public RacHistCCCSubMetric(MetricCollectorThread thread)
                throws Exception
  {
    super(thread);
    // The collector thread's connection is cast to EMConnection; populateInstTable runs a query,
    // so a failure there aborts construction.
    populateInstTable((EMConnection)getCollectorThread().getConnection());
    
    // Matches the 11g query built in _fetchAshRawData and takes five binds in order: dbid, begin
    // snap id, end snap id, interval start, interval end.
    m_rawDataSQLForV11OrHigher = "SELECT event, sql_id, sql_plan_hash_value, sql_opcode, " +
	      "session_id, session_serial#, module, action, " + 
	      "client_id, DECODE(wait_time, 0, 'W', 'C'), 1, time_waited, " + 
	      "service_hash, user_id, program, sample_time, "+
	      "p1, p2, p3, current_file#, " +
	      "current_obj#, current_block#, qc_session_id, qc_instance_id, " +
	      "INSTANCE_NUMBER," +
	      "REMOTE_INSTANCE# " +
	      "FROM DBA_HIST_ACTIVE_SESS_HISTORY a " +
	      "WHERE dbid = ? " + // dbid = ?
	      " AND  snap_id >= ? " + // snapid >= ?
	      "AND snap_id <= ? " + // snapid <= ?
	      " and a.wait_class = 'Cluster' " +
	      " AND a.instance_number in (select inst_id from gv$instance) " +
	      " and sample_time >= ? " +
	      " and sample_time <= ? ";
  }
  
  /**
   * Helper function for getAshRawDataForTime
   * @param conn The EM database connection.
   * @param intervalStart Time when start of interval must match
   * @param intervalEnd Time when end of interval must match
   * @param clientContext Client data
   * @return sorted list of RacAshRawData rows for the cluster wait samples
   * inside the interval.
   */
  protected LinkedList _fetchAshRawData(EMConnection conn,
                                        Timestamp intervalStart,
                                        Timestamp intervalEnd,
                                        Object clientContext)
    throws Exception
  {
    LinkedList dataArray = new LinkedList(); // Empty if no rows match the interval
    ResultSet resultSet    = null;
    PreparedStatement statement = null;
    try {
      ArrayList ctx = null;
      if ( clientContext != null ) {
        ctx = (ArrayList)clientContext;
      }
      // Without a context the dbid stays 0; a context must be an ArrayList whose first element is
      // a Long, and anything else fails the cast, which is logged and rethrown.
      long m_dbId = 0;
      if ( ctx != null )
        m_dbId = ((Long)ctx.get(0)).longValue();
              // First get begin and end snapshot id for the timeframe
      String sql = ("select " +
                    "(SELECT max(snap_id) FROM dba_hist_snapshot " +
                    " WHERE dbid = ? " + // dbid = ?
                    " AND begin_interval_time <= ? ) begin_snap_id, " + // <= current interval start
                    "(SELECT min(snap_id) FROM dba_hist_snapshot " +
                    " WHERE dbid = ? " + // dbid = ?
                    " AND end_interval_time >= ? ) end_snap_id " +  // >= current interval end
                    "from dual");
      // begin_snap_id is the latest snapshot starting at or before intervalStart and end_snap_id
      // the earliest ending at or after intervalEnd, so the range covers the whole interval.
      statement = conn.prepareStatement(sql);
      statement.setLong(1,m_dbId);  // dbid = ?
      statement.setTimestamp(2,intervalStart); // <= interval start
      statement.setLong(3,m_dbId); // dbid = ?
      statement.setTimestamp(4,intervalEnd); // >= interval end
      resultSet = statement.executeQuery();
      int beginSnapId = 0;
      int endSnapId = 0;
      while ( resultSet.next() )
      {
        // getInt returns 0 for SQL NULL, which is how a missing snapshot on either side shows up
        // below.
        beginSnapId = resultSet.getInt(1);
        endSnapId = resultSet.getInt(2);
      }
      // For example, begin 0 and end 57 gives the range 57..57, while begin 40 and end 0 gives
      // 40..40.
      if ( beginSnapId == 0 ) beginSnapId = endSnapId;      // query may return prev snapshot actually. for today's events
      else if ( endSnapId == 0 ) endSnapId = beginSnapId;  // query may return next snapshot actually. when intervalStart in the past.
      JDBCUtil.close(statement,resultSet);
      // With no snapshot on either side, fall back to the newest snapshot for the dbid; if there
      // is none the range stays 0..0 and the sample query finds no rows.
      if ( beginSnapId == 0 && endSnapId == 0 ) 
      {
        statement = conn.prepareStatement("select max(snap_id) from dba_hist_snapshot where dbId = ?");
        statement.setLong(1,m_dbId);
        resultSet = statement.executeQuery();
        while ( resultSet.next() )
        {
          beginSnapId = resultSet.getInt(1);
          endSnapId = resultSet.getInt(1);
        }
        JDBCUtil.close(statement,resultSet);
      }
          
		// The two queries differ only in REMOTE_INSTANCE#, which is column 26 and exists only on
		// 11g or later.
		if (isVersion11gorHigher(conn))
		{
			sql = "SELECT event, sql_id, sql_plan_hash_value, sql_opcode, " +
		    "session_id, session_serial#, module, action, " + 
		    "client_id, DECODE(wait_time, 0, 'W', 'C'), 1, time_waited, " + 
		    "service_hash, user_id, program, sample_time, "+
		    "p1, p2, p3, current_file#, " +
		    "current_obj#, current_block#, qc_session_id, qc_instance_id, " +
		    "INSTANCE_NUMBER," +
		    "REMOTE_INSTANCE# " +
		    "FROM DBA_HIST_ACTIVE_SESS_HISTORY a " +
		    "WHERE dbid = ? " + // dbid = ?
		    " AND  snap_id >= ? " + // snapid >= ?
		    "AND snap_id <= ? " + // snapid <= ?
		    " and a.wait_class = 'Cluster' " +
		    " AND a.instance_number in (select inst_id from gv$instance) " +
		    " and sample_time >= ? " +
		    " and sample_time <= ? ";
		} else 
		{
			sql = "SELECT event, sql_id, sql_plan_hash_value, sql_opcode, " +
		    "session_id, session_serial#, module, action, " + 
		    "client_id, DECODE(wait_time, 0, 'W', 'C'), 1, time_waited, " + 
		    "service_hash, user_id, program, sample_time, "+
		    "p1, p2, p3, current_file#, " +
		    "current_obj#, current_block#, qc_session_id, qc_instance_id, " +
		    "INSTANCE_NUMBER " +
		    "FROM DBA_HIST_ACTIVE_SESS_HISTORY a " +
		    "WHERE dbid = ? " + // dbid = ?
		    " AND  snap_id >= ? " + // snapid >= ?
		    "AND snap_id <= ? " + // snapid <= ?
		    " and a.wait_class = 'Cluster' " +
		    " AND a.instance_number in (select inst_id from gv$instance) " +
		    " and sample_time >= ? " +
		    " and sample_time <= ? ";
		}
	      statement = conn.prepareStatement(sql);
	      // Rows are pulled from the server 100 at a time.
	      statement.setFetchSize(100);
	      statement.setLong(1,m_dbId);
	      statement.setLong(2,beginSnapId);
	      statement.setLong(3,endSnapId);
	      statement.setTimestamp(4,intervalStart);
	      statement.setTimestamp(5,intervalEnd);
	      resultSet = statement.executeQuery();
	      int culpritInst = 0;
        // One map is shared by every row built below, keyed by instance id string to a map of
        // remote instance number to sample count; each row holds the same reference, so after the
        // loop every row sees the totals for the whole fetch.
        Hashtable culpritHash = new Hashtable();;
      while(resultSet.next())
      {
        // 13 marks a sample to drop; on-CPU samples map to 0, others are looked up by event name,
        // and rows still at 13 are skipped.
        int waitStateIdx = 13;
        String eventName = resultSet.getString(1);
        if (resultSet.getString(10).equals("C")) // The 10th column is "C" when on CPU, "W" when waiting
          waitStateIdx = 0;
        else 
          waitStateIdx = AshHelper.getWaitStateIndexForEvent(eventName, conn);
        if (waitStateIdx != 13)
        {
          RacAshRawData dataRow = new RacAshRawData();
          dataRow.setWaitStateIdx(waitStateIdx);
          // Column 11 is the literal 1 in the query, so each sample counts once.
          dataRow.setCount(resultSet.getInt(11));
          dataRow.setSqlId(resultSet.getString(2));
          dataRow.setSqlPlanHash(resultSet.getLong(3));
          dataRow.setSqlOpcode(resultSet.getInt(4));
          dataRow.setSessionId(resultSet.getLong(5));
          if (waitStateIdx == 0)
          {
            dataRow.setWaitEvent("CPU");
          }
          else
          {
            dataRow.setWaitEvent(eventName);
          }
          dataRow.setTime(resultSet.getLong(12));
          dataRow.setModule(resultSet.getString(7));
          dataRow.setAction(resultSet.getString(8));
          dataRow.setClientID(resultSet.getString(9));
          dataRow.setService(resultSet.getLong(13));
          dataRow.setSessionSerialNumber(resultSet.getLong(6));
          dataRow.setUserId(resultSet.getLong(14));
          dataRow.setProgram(resultSet.getString(15));
          dataRow.setSampleTime(resultSet.getTimestamp(16).getTime());
          dataRow.setP1(resultSet.getBigDecimal(17).toBigInteger());
          dataRow.setP2(resultSet.getBigDecimal(18).toBigInteger());
          dataRow.setP3(resultSet.getBigDecimal(19).toBigInteger());
          dataRow.setFileNum(resultSet.getInt(20));
          dataRow.setObjNum(resultSet.getLong(21));
          dataRow.setBlockNum(resultSet.getLong(22));
          dataRow.setQCSessId(resultSet.getLong(23));
          dataRow.setQCInstId(resultSet.getLong(24));
          // The instance number becomes a string key, matching the keys of culpritHash.
          String instId = resultSet.getInt(25)+"";
          dataRow.setInstID(instId);
          dataRow.setCulpritInst(culpritHash);
          Integer culpritObj = null;
          if (isVersion11gorHigher(conn))
		      {
          	// Column 26 exists only in the 11g query, so this read must stay behind the same
          	// version check used when building the SQL. A NULL remote instance is not counted.
          	culpritObj = resultSet.getInt(26);
          	if (resultSet.wasNull()) culpritObj = null;
          }
          Hashtable culpInstCntHash = (Hashtable)culpritHash.get(instId); 
	        if (culpInstCntHash == null)
	        {
	          culpInstCntHash = new Hashtable();
	          culpritHash.put(instId, culpInstCntHash);
	        }
	        if (culpritObj != null)
	        {
	          // For example, three samples from instance 1 waiting on remote instance 2 leave
	          // culpritHash as {"1": {2: 3}}.
	          Integer count = (Integer)culpInstCntHash.get(culpritObj);
	          int iCnt = 0;
	          if (count != null)
	            iCnt = count.intValue();
	          count = new Integer(++iCnt);
	          culpInstCntHash.put(culpritObj, count);
          }
          // TODO: use arraylist instead
          dataArray.add(dataRow);
        }
      }
    } catch (Exception e) {
      // The error is logged and rethrown; the finally block still closes the statement, and the
      // sort below is not reached.
      s_log.error("Failed to fetch cluster cache coherency history data", e);
      throw e;
    } finally {
      JDBCUtil.close(statement,resultSet);
    }
    // Sort contents to follow CCC definition
    Collections.sort(dataArray, RacCCCSubMetric.AshRawDataComparator.getInstance());
    return(dataArray);
  }
  
protected void populateInstTable(Connection connection) throws Exception
{
        // The thread's table is taken first so the field refers to it even if the query fails;
        // only a successful query replaces it and writes the new table back to the thread.
        m_instsNameTable = ((RacMetricCollectorThread)getCollectorThread()).m_instsNameTable;
        
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
                // Query instance ids and names
                String sql = instQuery;                 
                stmt = connection.prepareStatement(sql);
                rs = stmt.executeQuery();
                m_instsNameTable = new Hashtable();

                // Fetch data and fill in insts table..
                while (rs.next())
                {
                        // Keys are Integer inst_id values; a repeated id would overwrite the
                        // earlier name.
                        m_instsNameTable.put(new Integer(rs.getInt(1)), rs.getString(2));
                }
        }
        catch(Exception e)
        {
                throw e;
        }
        finally
        {
                JDBCUtil.close(stmt, rs);
        }
        ((RacMetricCollectorThread)getCollectorThread()).m_instsNameTable = m_instsNameTable; 
}

  /**
   * Uses the WINDOW_WIDTH_MILLI window and copies the returned list into an array of the same
   * size; toArray fails if the list holds anything other than RacAshRawData.
   */
  public RacAshRawData[] getAshRawDataForTime(long desiredTime, Object clientContext)
    throws Exception
  {
    List l = _getAshRawDataListForTime(desiredTime, WINDOW_WIDTH_MILLI, clientContext);
	  return (RacAshRawData[])l.toArray(new RacAshRawData[ l.size() ]);
  }

  /**
   * Passes a null client context; in _fetchAshRawData a null context leaves the dbid at 0.
   */
  protected LinkedList _getAshRawDataListForTime(long desiredTime, long delta)
    throws Exception
  {
    return _getAshRawDataListForTime( desiredTime, delta, null);
  }

  /**
   * Same as the two-argument overload with a null client context, so it also uses the
   * WINDOW_WIDTH_MILLI window.
   */
  public RacAshRawData[] getAshRawDataForTime(long desiredTime)
    throws Exception
  {
    return getAshRawDataForTime( desiredTime, null );
  }

  /**
   * Logging category.
   */    
  private static Category s_log = Category.getInstance("emo.rac.perform.metric.rt");
}
