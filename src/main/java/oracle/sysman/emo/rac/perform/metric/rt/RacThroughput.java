/*
 * A cached metric reporting logons, transactions, physical reads and redo size per second and per
 * transaction, for each RAC instance and for the cluster as a whole. Statistics come from a
 * RacGVStatsData kept in the collector thread's state under "RAC_STATS_COLLECTOR", created by
 * whichever method first needs it, so metrics on one thread share a single sampler. When the
 * connection reports feature 0 enabled, history and current data are filled by that sampler's V2
 * methods. Otherwise getData samples at most once per collection date and builds the rows itself.
 * createEmptyMetric supplies zero-valued rows when no connection is available.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class RacThroughput extends MetricCached
{

  // Column names of the metric and names of the statistics
  public static final String NAME = "statName";
  public static final String PERSEC = "statPerSec";
  public static final String PERTRANS = "statPerTran";
  /**
   * These statistic names are both lookup keys for the sampler and the NAME values of the
   * cluster-wide rows.
   */
  public static final String TRANS = "user commits";
  public static final String LOGONS = "logons cumulative";
  public static final String REDOSIZE = "redo size";
  public static final String PHYREADS = "physical reads";
  /**
   * Joins a statistic name and an instance name in per-instance row names, for example "physical
   * reads:inst2".
   */
  public static final String MARKER = ":";
  public static final String CURRENT = "statCurrent";
  public static final String DELTA = "statDelta";
  public static final String INSTNAME = "instName";

  /**
   * Prepopulates the metric history when the metric is cached
   */
  protected boolean prePopulate(){
    // Returns false when there is no connection or any step throws; exceptions are logged only at
    // debug level.
    try
    {
      EMConnection conn = (EMConnection)getCollectorThread().getConnection();
      Vector data = new Vector();

      if (conn == null) {
        return false;
      }

      // Reuses the thread's shared sampler, or creates and registers one so later calls find it.
      RacGVStatsData sc = (RacGVStatsData)getCollectorThread().getThreadState("RAC_STATS_COLLECTOR");
      if (sc == null) {
        sc = new RacGVStatsData(getCollectorThread());
        getCollectorThread().setThreadState("RAC_STATS_COLLECTOR", sc);
      }

      // Only the feature 0 path fills data; otherwise the vector passed on below stays empty.
      if (conn.isFeatureEnabled(0)) {
        sc.prePopulateV2ThroughPut(getCollectorThread(), data);
        setMetricHistory(data);
      }

      MetricCollectorTarget target = getCollectorThread().getTarget();

      // Runs on both paths, anchored to the target's own clock.
      prePopulateMetricHistory(target.getTargetTime(), data);

      return true;
    }catch(Exception e)
    {
        if( s_log.isDebugEnabled() )
          s_log.debug( e, e );
    }

    return false;


  }

  protected MetricResult createEmptyMetric(long startTime){
    MetricResult res = new MetricResult();

    res.setTypeHdr(s_header); //needs to be set before addValueRow

    res.setComputeTime(startTime);

    // The same shared sampler is looked up or created here, because its name mapping and row
    // lookup are used below.
    RacGVStatsData sc = (RacGVStatsData)getCollectorThread().getThreadState("RAC_STATS_COLLECTOR");
    if (sc == null) {
      try {
        sc = new RacGVStatsData(getCollectorThread());
      getCollectorThread().setThreadState("RAC_STATS_COLLECTOR", sc);
      } catch (Exception e) {
        if( s_log.isDebugEnabled() )
          s_log.debug( e, e );
      }
    }

    // One zero-valued row per name in RacSQLList.DBMETRIC_NAMES after mapThroughputNames; hasAdded
    // skips names that map to a row already present, so two names mapping alike give one row.
    for (int i=0; i<RacSQLList.DBMETRIC_NAMES.length; i++) {
     String _tmp = RacSQLList.DBMETRIC_NAMES[i];
     String colName = sc.mapThroughputNames(_tmp);

      ValueRow row = sc.hasAdded(res, colName, NAME);
      if (row == null) {

        row = addValueRow(res);

        row.setValue(NAME, colName);
        row.setValue(PERTRANS, 0f);
        row.setValue(PERSEC, 0f);
      }
    }

    return res;

    
  }

  /**
   * This method should return the current data for this metric
   */
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    MetricResult m_result = new MetricResult();;

    m_result.setTypeHdr(s_header);

    //------------------------------------------------
    // Grab a v$ db connection
    //------------------------------------------------
     EMConnection ldb_conn = (EMConnection)getCollectorThread().getConnection();

      // Without a connection, zero rows stamped with the collection time are returned without
      // calling setMetricResult.
      if( ldb_conn == null ){
        m_result = createEmptyMetric(collectDate.getTime());
        return m_result;
      }
    
      RacGVStatsData sc = (RacGVStatsData)getCollectorThread().getThreadState("RAC_STATS_COLLECTOR");

      if (sc == null) {
        sc = new RacGVStatsData(getCollectorThread());
        getCollectorThread().setThreadState("RAC_STATS_COLLECTOR", sc);
      }

      if (s_log.isDebugEnabled()) {
        s_log.info("*** RAC PERFORMANCE **** current connected instance is:" + ldb_conn.getDatabaseParameter("instance_name"));
      }

      // Physical reads are multiplied by this, for example 50 reads per second with an 8192 block
      // size gives 409600.
      int blockSize = ldb_conn.getDBBlockSize();

      // On this path the sampler fills m_result, and no RacInstsInfo is attached.
      if (ldb_conn.isFeatureEnabled(0)) {
        sc.getV2ThroughPut(getCollectorThread(), collectDate, m_result);

        setMetricResult(m_result);    // Set Metric Results

      } else {
        // Several metrics sharing the thread may run for the same collectDate. Only the first
        // takes a sample; the others find the same date in "RAC_STATS_DATE" and reuse it.
        Date  collectDatefromState = (Date)getCollectorThread().getThreadState("RAC_STATS_DATE");

        if (collectDatefromState == null || !collectDatefromState.equals(collectDate)) {
          getCollectorThread().setThreadState("RAC_STATS_DATE", collectDate);

          sc.getSample(collectDate);
        }

        //-----------------------------------------------
        // One set of rows per instance
        //-----------------------------------------------
        Hashtable insts = sc.getInstsNameTable();
        // Hashtable enumeration order is unspecified, so per-instance rows do not come out in
        // instance-number order.
        Enumeration en = insts.keys();

        while (en.hasMoreElements()) {
          Integer instNum = (Integer) en.nextElement();

          String instName = (String) insts.get(instNum);

          double inst_trans         = sc.getRateInstValueByName(TRANS, instNum);
          // A transaction counts both commits and rollbacks.
          inst_trans               += sc.getRateInstValueByName("user rollbacks", instNum);
          double inst_logons        = sc.getRateInstValueByName(LOGONS, instNum);

          // Logon rates above one million are reported as 0; the same cap applies to the
          // per-transaction logon value and to the cluster-wide figures.
          if( inst_logons > 1e6 )
            inst_logons = 0;

          double inst_redoSize      = sc.getRateInstValueByName(REDOSIZE, instNum);
          double inst_phyReads      = sc.getRateInstValueByName(PHYREADS, instNum)*blockSize;

          double inst_trans_per_trans    = -1;
          double inst_logons_per_trans   = sc.getTranInstValueByName(LOGONS, instNum);

          if( inst_logons_per_trans > 1e6 )
            inst_logons_per_trans = 0;

          double inst_redoSize_per_trans = sc.getTranInstValueByName(REDOSIZE, instNum);
          double inst_phyReads_per_trans = sc.getTranInstValueByName(PHYREADS, instNum)*blockSize;

          ValueRow valres = addValueRow(m_result);

          valres.setValue(NAME, LOGONS+MARKER+instName);
          valres.setValue(PERSEC, (float)inst_logons);
          valres.setValue(PERTRANS, (float)inst_logons_per_trans);

          valres = addValueRow(m_result);

          // Transaction rows set only PERSEC; PERTRANS is left unset.
          valres.setValue(NAME, TRANS+MARKER+instName);
          valres.setValue(PERSEC, (float)inst_trans);


          valres = addValueRow(m_result);

          valres.setValue(NAME, PHYREADS+MARKER+instName);
          valres.setValue(PERSEC, (float)inst_phyReads);
          valres.setValue(PERTRANS, (float)inst_phyReads_per_trans);
          valres = addValueRow(m_result);

          valres.setValue(NAME, REDOSIZE+MARKER+instName);
          valres.setValue(PERSEC, (float)inst_redoSize);
          valres.setValue(PERTRANS, (float)inst_redoSize_per_trans);
        }

        // Cluster-wide values follow the same rules as the per-instance ones, using the sampler's
        // whole-database accessors.
        double trans = sc.getRateValueByName(TRANS);
        trans       += sc.getRateValueByName("user rollbacks");
        double logons = sc.getRateValueByName(LOGONS);

        if( logons > 1e6 )
          logons = 0;

        double redoSize = sc.getRateValueByName(REDOSIZE);
        double phyReads = sc.getRateValueByName(PHYREADS)*blockSize;

        double trans_per_trans = -1;
        double logons_per_trans = sc.getTranValueByName(LOGONS);

        if( logons_per_trans > 1e6 )
          logons_per_trans = 0;

        double redoSize_per_trans = sc.getTranValueByName(REDOSIZE);
        double phyReads_per_trans = sc.getTranValueByName(PHYREADS)*blockSize;


        ValueRow valres = addValueRow(m_result);

        valres.setValue(NAME, LOGONS);
        valres.setValue(PERSEC, (float)logons);
        valres.setValue(PERTRANS, (float)logons_per_trans);

        valres = addValueRow(m_result);

        valres.setValue(NAME, TRANS);
        valres.setValue(PERSEC, (float)trans);


        valres = addValueRow(m_result);

        valres.setValue(NAME, PHYREADS);
        valres.setValue(PERSEC, (float)phyReads);
        valres.setValue(PERTRANS, (float)phyReads_per_trans);


        valres = addValueRow(m_result);

        valres.setValue(NAME, REDOSIZE);
        valres.setValue(PERSEC, (float)redoSize);
        valres.setValue(PERTRANS, (float)redoSize_per_trans);

        // Uses the sampler's up-instance count and name table; it is attached as the result's data
        // object for readers of the metric.
        RacInstsInfo instsInfo = sc.getRacInstsInfo(m_result.getComputeTime());

        m_result.setDataObject(instsInfo);

        setMetricResult(m_result);
      }

    return m_result;
  }

  /**
   * Shared by every result this class builds; its column count sets the size of each row made by
   * addValueRow.
   */
  protected static TypeHeader s_header = new TypeHeader();

  // Define the columns of the metric
  static
  {
    // Column order is NAME, then PERSEC and PERTRANS, giving three columns per row.
    s_header.addColType(new ColType( NAME, Metric.TYPES[1] ));
    s_header.addColType(new MetricColType( PERSEC, Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType( PERTRANS, Metric.TYPES[0], 2));
  }

  private static Category s_log = Category.getInstance("db.rac");
;
}
