/*
 * Loads historical active-session samples for a cluster database over a period taken from the
 * context, and turns them into a chart history of per-bucket metric results. prePopulate reads the
 * context and stores the aggregation choice in m_aggChoice. It then picks one of six queries, or a
 * default, over DBA_HIST_ACTIVE_SESS_HISTORY and hands it to an inherited prePopulate overload.
 * queryResult walks the returned rows, groups them into time buckets and sums scaled counts per
 * wait event, service hash or instance number. prePopulate must run before queryResult and
 * _createMetricResult, since both branch on m_aggChoice.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacTopActHistChartMetric extends RacTopActivityWaitMetric
{
  /**
   * Shared by all instances; prePopulate and queryResult both log their failures here at ERROR
   * before returning false.
   */
  private static Category s_log =
    Category.getInstance("emo.rac.perform.metric.rt");


  /**
   * Static, so every instance shares it; queryResult multiplies it by 1000 to step bucket times in
   * milliseconds, e.g. 360 * 1000 = 360000 ms per padded bucket.
   */
  protected static int PRE_POPULATE_TIME_INTERVAL_SEC = 30*12; // 6 minute interval

  protected boolean prePopulate() {
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet resultSet = null;
    // Replaces the inherited history map with an empty one on every call, before any check that
    // may return false.
    super.metHistory = new HashMap();
    String sql = "";
    // Resets the shared static step to 360 seconds before each load.
    this.PRE_POPULATE_TIME_INTERVAL_SEC = 30*12; // 6 minute interval
    try {
      // The connection comes from the collector thread; the finally block passes it to
      // JDBCUtil.close on every exit, including the early false returns, while stmt and resultSet
      // stay null in this method.
      conn = (EMConnection) this.getCollectorThread().getConnection();
      // With feature 0 disabled the method returns false and runs no query.
      if(conn.isFeatureEnabled(0)==false) {
        return false;
      }

      // Zero means no service filter, so the queries without the service_hash predicate are
      // chosen.
      long serviceHash = 0;
    
      RacTopActHistCtx ctx = (RacTopActHistCtx) this.getContext();
      // Placeholders only, overwritten from the context below; a null time from the context fails
      // at longValue(), and the catch turns that into false.
      Long startTime = 0L;
      Long endTime = 0L;
      long dbId = 0;
      String aggChoice = null;  
      
      if (ctx == null){
        return false;
      }
      
      Long ctxServiceHash = ctx.getServiceHash();  
      if(ctxServiceHash != null) {
        serviceHash = ctxServiceHash.longValue();
      }
      startTime = ctx.getStartTime();
      endTime   = ctx.getEndTime();
      dbId      = ctx.getDbId();
      aggChoice = ctx.getAggChoice();
      // Stored before the empty check so that queryResult and _createMetricResult branch on the
      // same choice as the SQL built here.
      this.m_aggChoice = aggChoice;
      if (aggChoice == null || aggChoice.length() == 0){
         return false;  
      }

      // Fallback query, kept if aggChoice matches none of the three constants; it equals the wait
      // query with a service filter. Wait rows hold, in this order, the event, 'W' for wait_time 0
      // or 'C' otherwise, the sample count, sample_time, a constant 1 and the instance number;
      // queryResult reads them by position.
      sql = "SELECT event, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
              " ,sample_time end_time, 1,INSTANCE_NUMBER FROM DBA_HIST_ACTIVE_SESS_HISTORY a "+
							" WHERE a.dbid = ? "+
							" AND a.snap_id >= ? "+
							" AND a.snap_id <= ? "+
							" AND a.instance_number in (select inst_id from gv$instance) "+
							" AND a.service_hash = ? "+
              " GROUP BY sample_time,snap_id, event, DECODE(wait_time, 0, 'W', 'C'),INSTANCE_NUMBER "+
							" HAVING (a.snap_id >= ? and a.snap_id <= ?) "+
							" ORDER BY end_time asc ";
 
      // Each query binds dbid, the lower and upper snap bounds, optionally the service hash, then
      // the two snap bounds again for HAVING, giving six placeholders with a service filter and
      // five without.
      if (aggChoice.equals(RacCustomization.AGGREGATION_BY_WAITS)){
        if(serviceHash != 0)  
          sql = "SELECT event, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
                " ,sample_time end_time, 1,INSTANCE_NUMBER FROM DBA_HIST_ACTIVE_SESS_HISTORY a "+
							  " WHERE a.dbid = ? "+
							  " AND a.snap_id >= ? "+
							  " AND a.snap_id <= ? "+
							  " AND a.instance_number in (select inst_id from gv$instance) "+
							  " AND a.service_hash = ? "+
                " GROUP BY sample_time,snap_id, event, DECODE(wait_time, 0, 'W', 'C'),INSTANCE_NUMBER "+
							  " HAVING (a.snap_id >= ? and a.snap_id <= ?) "+
							  " ORDER BY end_time asc ";
        else 
          sql = "SELECT event, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
                " ,sample_time end_time, 1,INSTANCE_NUMBER FROM DBA_HIST_ACTIVE_SESS_HISTORY a "+
							  " WHERE a.dbid = ? "+
							  " AND a.snap_id >= ? "+
							  " AND a.snap_id <= ? "+
							  " AND a.instance_number in (select inst_id from gv$instance) "+
                " GROUP BY sample_time,snap_id, event, DECODE(wait_time, 0, 'W', 'C'),INSTANCE_NUMBER "+
							  " HAVING (a.snap_id >= ? and a.snap_id <= ?) "+
							  " ORDER BY end_time asc ";
       
      }
      else if (aggChoice.equals(RacCustomization.AGGREGATION_BY_SERVICES)){
        // Service rows hold service hash, sample count, sample_time and 1, so the timestamp sits
        // in column 3 instead of 4.
        if(serviceHash != 0)  
          sql = "SELECT SERVICE_HASH, COUNT(*) " +
                " ,sample_time end_time, 1 FROM DBA_HIST_ACTIVE_SESS_HISTORY a "+
							  " WHERE a.dbid = ? "+
							  " AND a.snap_id >= ? "+
							  " AND a.snap_id <= ? "+
							  " AND a.service_hash = ? "+
							  " AND a.instance_number in (select inst_id from gv$instance) "+
                " GROUP BY sample_time,snap_id,  SERVICE_HASH "+
							  " HAVING (a.snap_id >= ? and a.snap_id <= ?) "+
							  " ORDER BY end_time asc ";
        else 
          sql = "SELECT SERVICE_HASH, COUNT(*) " +
                " ,sample_time end_time, 1 FROM DBA_HIST_ACTIVE_SESS_HISTORY a "+
							  " WHERE a.dbid = ? "+
							  " AND a.snap_id >= ? "+
							  " AND a.snap_id <= ? "+
							  " AND a.instance_number in (select inst_id from gv$instance) "+
                " GROUP BY sample_time,snap_id,  SERVICE_HASH "+
							  " HAVING (a.snap_id >= ? and a.snap_id <= ?) "+
							  " ORDER BY end_time asc ";

      }
      else if (aggChoice.equals(RacCustomization.AGGREGATION_BY_INSTANCES)){
        // Instance rows have the same four-column shape with the instance number first; like the
        // other queries, they keep only instances listed in gv$instance.
        if(serviceHash != 0)  
          sql = "SELECT INSTANCE_NUMBER, COUNT(*) " +
                " ,sample_time end_time, 1 FROM DBA_HIST_ACTIVE_SESS_HISTORY a "+
							  " WHERE a.dbid = ? "+
							  " AND a.snap_id >= ? "+
							  " AND a.snap_id <= ? "+
							  " AND a.service_hash = ? "+
							  " AND a.instance_number in (select inst_id from gv$instance) "+
                " GROUP BY sample_time,snap_id,  INSTANCE_NUMBER "+
							  " HAVING (a.snap_id >= ? and a.snap_id <= ?) "+
							  " ORDER BY end_time asc ";
        else 
          sql = "SELECT INSTANCE_NUMBER, COUNT(*) " +
                " ,sample_time end_time, 1 FROM DBA_HIST_ACTIVE_SESS_HISTORY a "+
							  " WHERE a.dbid = ? "+
							  " AND a.snap_id >= ? "+
							  " AND a.snap_id <= ? "+
							  " AND a.instance_number in (select inst_id from gv$instance) "+
                " GROUP BY sample_time,snap_id, INSTANCE_NUMBER "+
							  " HAVING (a.snap_id >= ? and a.snap_id <= ?) "+
							  " ORDER BY end_time asc";

      }
      
      // The overload receives the SQL and bounds; true is returned whenever this call completes
      // without throwing.
      prePopulate(sql, startTime.longValue(), endTime.longValue(), dbId, serviceHash);
      return true;
    } catch(Exception e) {
      if(s_log.isEnabledFor(Priority.ERROR)) {
        s_log.error(" Pre-populate ", e);
      }
      return false;
    }finally{
       JDBCUtil.close(conn, stmt, resultSet);
    }
  }

  /**
   * Rows arrive ordered by sample time. Each row's time goes through computeGrpTime to a bucket
   * key, a MetricResult is found or created for that bucket, and the row's count divided by 36 is
   * added to its data object. Any exception is logged and yields false without calling
   * setMetricHistory.
   */
  public boolean queryResult(EMConnection conn, ResultSet resultSet, long minDBTime, long maxDBTime)
  {
    try
    { 
      Timestamp currTimestamp = null;
      // Ordered list later passed to fillUp; the local metHistory below maps bucket time to the
      // same results and shadows the inherited field cleared in prePopulate.
      Vector    history      = new Vector(240);
      MetricResult metResult        = null;
      DbAshWaitEvents.WaitStateCount  waitStateCount = null;
      InstCntDataObj dataObj = null;
      java.util.List instances = new ArrayList();
      int           rowCnt         = 0;
      HashMap       metHistory     = new HashMap();
      // -1 marks that no row has been read yet.
      long          prevTime       = -1;

      /******************************************************************************************
                      SPLICING THE DATAQUERIED AND PUSING IT TO METRIC HISTORY
       ******************************************************************************************
      */

      while(resultSet.next()) 
      {if (m_aggChoice.equals(RacCustomization.AGGREGATION_BY_WAITS)){
         // Wait rows carry sample_time in column 4 and the other row shapes in column 3, matching
         // the SQL chosen in prePopulate.
         currTimestamp = resultSet.getTimestamp(4);

       }
       else {
        currTimestamp = resultSet.getTimestamp(3);
       }

      // computeGrpTime maps the raw millisecond time to the bucket key used for comparison and
      // lookup below.
      long currTimeVal = computeGrpTime(currTimestamp.getTime());
      // The first row creates the first bucket directly, with no padding before it.
      if(prevTime == -1) 
      {
	        metResult = _createMetricResult(currTimeVal);
          if (m_aggChoice.equals(RacCustomization.AGGREGATION_BY_WAITS))
            waitStateCount = (DbAshWaitEvents.WaitStateCount) metResult.getDataObject();
          else
            dataObj =    (InstCntDataObj) metResult.getDataObject();
        history.addElement(metResult);
	      metHistory.put(new Long(currTimeVal), metResult);
	      prevTime = currTimeVal;
      }else if(prevTime < currTimeVal){  
      //to pad the data which has an hole ... not queried
       while(prevTime < currTimeVal) 
       {
       
         // Steps forward one interval at a time, creating an empty result per step, until prevTime
         // reaches the row's bucket; e.g. prevTime 0 and currTimeVal 720000 create results at
         // 360000 and 720000, and the last becomes this row's target.
         prevTime += (PRE_POPULATE_TIME_INTERVAL_SEC * 1000);
         metResult = _createMetricResult(prevTime);
         if (m_aggChoice.equals(RacCustomization.AGGREGATION_BY_WAITS))
           waitStateCount = (DbAshWaitEvents.WaitStateCount) metResult.getDataObject();
         else
           dataObj =    (InstCntDataObj) metResult.getDataObject();
	       history.addElement(metResult);
	       metHistory.put(new Long(prevTime), metResult);
	     }
      }else if(prevTime==currTimeVal){
      	// Same bucket as the previous row, so its result is reused and counts accumulate.
      	metResult = (MetricResult)metHistory.get(new Long(prevTime));
        if (m_aggChoice.equals(RacCustomization.AGGREGATION_BY_WAITS))
           waitStateCount = (DbAshWaitEvents.WaitStateCount) metResult.getDataObject();
        else 
          dataObj =    (InstCntDataObj) metResult.getDataObject();

        DateConversion("prevTIme ==",prevTime);
      } else
      {
        // A bucket earlier than prevTime only triggers DateConversion; waitStateCount or dataObj
        // still point at the latest bucket's object, so the row's count lands there.
        DateConversion("wrong time",prevTime);
      }
      
      if (m_aggChoice.equals(RacCustomization.AGGREGATION_BY_WAITS)){
  
        // COUNT(*) is read as a short and divided by 36; e.g. 72 samples give 2.0.
        float count = (1F*resultSet.getShort(3))/36F;
        // -1 is passed as the plan hash because these rows carry no plan.
        long sqlPlanHash = -1;
        String eventName;
        int   instId = resultSet.getInt(6);
        // 'C' rows add to the CPU total and also go through the per-event lookup below under the
        // name "CPU".
        if (resultSet.getString(2).equals("C")){
          // Data is aggregated for all CPU.
          waitStateCount.incrCpuCount(count);
          eventName = "CPU";
        }
        else
          eventName = resultSet.getString(1);

        // The index comes from AshHelper using the connection; a 'C' row mapped to 13 still
        // counted toward CPU above but is not added per event.
        int waitStateIdx = AshHelper.getWaitStateIndexForEvent(eventName, conn);
        if(waitStateIdx != 13) // wait state index 13 is not charted
          waitStateCount.add(sqlPlanHash, waitStateIdx, eventName, count, instId);
      }
      else if (m_aggChoice.equals(RacCustomization.AGGREGATION_BY_SERVICES)){
        float count =( 1F * resultSet.getShort(2))/36F;
        long serviceHashVal =  resultSet.getLong(1);
        // The service hash becomes a string key; counts for the same hash in one bucket are summed
        // by InstCntDataObj.add.
        dataObj.add(serviceHashVal+"", count);
      }
      else if (m_aggChoice.equals(RacCustomization.AGGREGATION_BY_INSTANCES)){
        float count =( 1F * resultSet.getShort(2))/36F;
        int instId = resultSet.getInt(1);
        // The instance number becomes a string key and is summed the same way as services.
        dataObj.add(instId+"", count);
      }
    }


    // fillUp receives the bucket list and the DB time bounds, and its returned list is what gets
    // stored.
    history = fillUp(history, minDBTime, maxDBTime);

    setMetricHistory(history);
		return true;
		}catch(Exception e) {
			if(s_log.isEnabledFor(Priority.ERROR)) {
				s_log.error(" Query result ", e);
			}
			return false;
		}
	
  }

  /**
   * The history is the context's period, loaded by prePopulate; there is no newer sample to
   * collect (the real-time metric's collection takes a service hash, not this context).
   */
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    return null;
  }

  protected long getDataWaitPeriod() {
    return 1000;
  }

	/**
	 * Sets the header from s_header and chooses the data object from m_aggChoice: WaitStateCount
	 * for waits, InstCntDataObj for any other non-null choice; with m_aggChoice null the result
	 * has no data object.
	 */
	protected MetricResult _createMetricResult()
  {
	  MetricResult metResult = new MetricResult();
	  metResult.setTypeHdr(s_header);
    if (m_aggChoice != null){
   
      if (m_aggChoice.equals(RacCustomization.AGGREGATION_BY_WAITS)){
        metResult.setDataObject(new DbAshWaitEvents.WaitStateCount());
      }
      else {
        metResult.setDataObject(new InstCntDataObj());
      }
    }
    return metResult;
  }

  /**
     class to hold (any) Inst("EM Instance name") count 
   * */
  public class InstCntDataObj {
    /**
     * Inner class, so each instance belongs to an enclosing metric object; it sums float counts
     * per string key, which queryResult fills with instance numbers or service hashes.
     */
    public InstCntDataObj(){
      instIdCntMap = new HashMap();
      
    }
    /**
     * A missing key starts from 0; e.g. add("2", 1.5) then add("2", 0.5) leaves 2.0 under "2".
     */
    public void add(String instId, float Cnt) 
    {
      Float value = (Float)instIdCntMap.get(instId);
      float fVal = 0.0f;
      if (value != null){
        fVal = value.floatValue();
      }
      fVal += Cnt;
      value = new Float(fVal);
      instIdCntMap.put(instId, value );
    }
    /**
     * Returns the field itself, so callers see later additions and can change the sums.
     */
    public HashMap getInstIDValueMap(){
      return instIdCntMap;
    }
    
    HashMap instIdCntMap = null; 

    
  }

  /**
   * Set only by prePopulate; queryResult calls equals on it, so calling queryResult before
   * prePopulate throws and returns false.
   */
  private String m_aggChoice = null;

}
