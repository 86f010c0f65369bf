package oracle.sysman.emo.smap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.rt.DbIOFunction;
import oracle.sysman.emo.perf.metric.rt.DbPQ;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class DBInstanceInitializer {
  /**
   * Resource keys for the series labels. The index in each array must match the value row read for
   * that series below.
   */
  public static String [] SYSTAT_0_NAMES = {"SP_LP_LOGONS", "SP_LP_TRANSACTIONS"};
  public static String [] SYSTAT_1_NAMES = {"SP_LP_PHYS_READS_KB", "SP_LP_REDO_SIZE_KB"};

  public static String CHART_NAME_IO_LATENCY = "ioChartLatency";
  public static String CHART_NAME_IO_THROUGHPUT = "ioChartThroughput";
  public static String CHART_NAME_IO_RATE = "ioChartRate";

  private static HashMap s_ioFunctionMap;
  private static Comparator s_ioFunctionComparator;
  private static int s_ioFunctionMapSize;

  private static Category s_log = Category.getInstance("em.db.perf.sitemap");

  protected static void initializeIOFunction(DBInstance dbInstance, EMConnection con) {
    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;

    dbInstance.getBajaContext();
    String targetName = dbInstance.getTargetName();
    String targetType = dbInstance.getTargetType();

    MetricResult rs = null;

    Vector v = new Vector();
    IO11Chart throughputChart = dbInstance.m_IOThroughputChart;
    ArrayList throughputValues = new ArrayList();
    // Starts at -1 so any real value replaces it. If no samples were read, -1 is what the chart
    // gets.
    float throughputMaxValue = -1f;
    IO11Chart rateChart = dbInstance.m_IORateChart;
    ArrayList rateValues = new ArrayList();
    float rateMaxValue = -1f;
    ArrayList ioNames = new ArrayList();
    ArrayList ioTimes = new ArrayList();

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), dbInstance.getLocale());

    try {
      v = ((DBUtil.getMetricHistory(dbInstance.getServletRequest(), targetName, targetType, "DB_IO_FUNCTION")));
    } catch (Exception e) {
      ex = e;
      if (s_log.isDebugEnabled())
        s_log.debug("can't get data", e);
    }

    if (ex == null) {
      try {
        ArrayList adaptors = new ArrayList(270);
        // The TreeSet drops duplicate function ids and keeps them in comparator rank order. That
        // order is also the order of each sample's values below.
        TreeSet functionSet = new TreeSet(getIOFunctionComparator());
        createMetricAdaptors(v,
                             adaptors,
                             DbIOFunction.COL_FUNCTION_ID,
                             functionSet);

        // The curve count is set before any values are added. It is the number of distinct
        // functions across all samples.
        rateChart.setCurveCount(functionSet.size());
        throughputChart.setCurveCount(functionSet.size());

        // Values are flattened sample by sample, in function order, so a value's index is hist *
        // functionCount + functionIndex. For example, 3 samples with 12 functions give 36 values,
        // and sample 1 of function 2 sits at index 14.
        for (int hist = 0; hist < adaptors.size(); hist++) {
          MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(hist);

          for (Iterator iter = functionSet.iterator(); iter.hasNext(); ) {
            String key = (String)iter.next();

            // Names are taken from the first sample only. All samples share the one sorted
            // function set.
            if (hist == 0) {
              ioNames.add(key);
            }

            float val = adaptor.getValue(key, "COL_BYTES_SUM");
            throughputValues.add(new Float(val));
            throughputMaxValue = ((val > throughputMaxValue) ? val : throughputMaxValue);

            val = adaptor.getValue(key, "COL_REQS_SUM");
            rateValues.add(new Float(val));
            rateMaxValue = ((val > rateMaxValue) ? val : rateMaxValue);
          }

          ioTimes.add(new Long(adaptor.getComputeTime()));
        }
      } catch (Exception e) {
        if (s_log.isDebugEnabled())
          s_log.debug(e, e);
      }
    }

    // The charts are filled even after a failure. Values collected before an exception are kept,
    // so the lists can be partial or empty.
    throughputChart.setNames(ioNames);
    throughputChart.setTimes(ioTimes);
    throughputChart.setValues(throughputValues);
    throughputChart.setChartName(CHART_NAME_IO_THROUGHPUT);
    throughputChart.setMaxValue(throughputMaxValue);

    rateChart.setNames(ioNames);
    rateChart.setTimes(ioTimes);
    rateChart.setValues(rateValues);
    rateChart.setChartName(CHART_NAME_IO_RATE);
    rateChart.setMaxValue(rateMaxValue);
  }

  /**
   * The comparator is built once, lazily, under the class lock. Every caller after that shares the
   * same instance and the same rank map.
   */
  public static synchronized Comparator getIOFunctionComparator() {
    if (s_ioFunctionComparator == null)
      _setupIOFunctionComparator();

    return s_ioFunctionComparator;
  }

  private static void _setupIOFunctionComparator() {
    s_ioFunctionMap = new HashMap();
    s_ioFunctionMap.put("Buffer Cache Reads", new Integer(0));
    s_ioFunctionMap.put("Direct Reads", new Integer(1));
    s_ioFunctionMap.put("Direct Writes", new Integer(2));
    s_ioFunctionMap.put("DBWR", new Integer(3));
    s_ioFunctionMap.put("LGWR", new Integer(4));
    s_ioFunctionMap.put("ARCH", new Integer(5));
    s_ioFunctionMap.put("RMAN", new Integer(6));
    s_ioFunctionMap.put("Recovery", new Integer(7));
    s_ioFunctionMap.put("Data Pump", new Integer(8));
    s_ioFunctionMap.put("Streams AQ", new Integer(9));
    s_ioFunctionMap.put("XDB", new Integer(10));
    s_ioFunctionMap.put("Others", new Integer(11));
    // This must equal the number of fixed entries above, because the comparator hands out the next
    // rank from here. The first unknown function name gets 12.
    s_ioFunctionMapSize = 12;

    // unknown function names are appended after the known ones, in order of first appearance
    s_ioFunctionComparator =
      new Comparator() {
        // Ranks are looked up in the shared static map, and any name not yet present is given the
        // next free rank there. A rank given once holds for every later sort. When both names are
        // new, o1 is ranked first: compare("A","B") on a fresh map gives A=12 and B=13.
        public int compare(Object o1, Object o2) {
          Integer v1 = (Integer)s_ioFunctionMap.get(o1);
          Integer v2 = (Integer)s_ioFunctionMap.get(o2);

          if (v1 == null) {
            s_ioFunctionMap.put(o1, new Integer(s_ioFunctionMapSize++));
          }

          if (v2 == null) {
            s_ioFunctionMap.put(o2, new Integer(s_ioFunctionMapSize++));
          }

          if ((v1 == null) || (v2 == null)) {
            v1 = (Integer)s_ioFunctionMap.get(o1);
            v2 = (Integer)s_ioFunctionMap.get(o2);
          }

          return v1.compareTo(v2);
        }
      };
  }

  protected static void initializeIOLatency(DBInstance dbInstance, EMConnection con) {
    Exception ex = null;

    String targetName = dbInstance.getTargetName();
    String targetType = dbInstance.getTargetType();

    MetricResult rs = null;

    float maxValue = -1f;
    Vector v = new Vector();
    PQChart latencyChart = dbInstance.m_IOLatencyChart;
    ArrayList latencyNames = new ArrayList();
    ArrayList latencyValues = new ArrayList();
    ArrayList latencyTimes = new ArrayList();
    latencyChart.setCurveCount(1);

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), dbInstance.getLocale());

    try {
      v = ((DBUtil.getMetricHistory(dbInstance.getServletRequest(), targetName, targetType, "DB_PQ")));
      // The label is added only when the fetch did not throw.
      latencyNames.add(rb.getString("LATENCY"));
    } catch (Exception e) {
      ex = e;
      if (s_log.isDebugEnabled())
        s_log.debug("can't get data", e);
    }

    // The chart is touched only when history exists. A failed fetch leaves v as the empty Vector,
    // so the chart keeps its previous state.
    if ((v != null) && (v.size() != 0)) {
      Long[] l = new Long[v.size()];

      for (int hist = 0; hist < v.size(); hist++) {
        rs = (MetricResult)v.elementAt(hist);

        // Only the first value row of each sample is read.
        ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

        latencyTimes.add(new Long(rs.getComputeTime()));
        float latencyValue = row.getNumValue(DbPQ.LATENCY_METRICID);
        latencyValues.add(new Float(latencyValue));
        maxValue = ((latencyValue > maxValue) ? latencyValue : maxValue);
      }

      latencyChart.setNames(latencyNames);
      latencyChart.setTimes(latencyTimes);
      latencyChart.setValues(latencyValues);
      latencyChart.setChartName(CHART_NAME_IO_LATENCY);
      latencyChart.setMaxValue(maxValue);

      String[] urls = new String[1];
      urls[0] = LinkingUtil.getIOCalibrationURL(dbInstance.getContextPath(),
                                                dbInstance.getTargetName(),
                                                dbInstance.getTargetType());
      latencyChart.setActionIconURLs(urls);

      Long[] temp = new Long[1];
      temp[0] = new Long(100);
      latencyChart.m_iconPositions = temp;
    }
  }

  private static void initializeIOLatencyGIF(DBInstance dbInstance,
                                             EMConnection con) {
    if (dbInstance.getHidePerfTabs())
      return;

    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;

    dbInstance.getBajaContext();
    String targetName = dbInstance.getTargetName();
    String targetType = dbInstance.getTargetType();

    MetricResult rs = null;

    Vector v = new Vector();
    ArrayList results = new ArrayList();


    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), dbInstance.getLocale());

    try {
      v = ((DBUtil.getMetricHistory(dbInstance.getServletRequest(), targetName, targetType, "DB_PQ")));
    } catch (Exception e) {
      ex = e;
      if (s_log.isDebugEnabled())
        s_log.debug("can't get EMD data", e);
    }

    if (ex == null) {
      try {

        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult)v.elementAt(hist);

          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

          Date date = new Date(rs.getComputeTime());
          // Each row holds the series label, the sample time as a Date and the value as a Float.
          Object[] histValues = new Object[3];

          histValues[0] = rb.getString("LATENCY");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.LATENCY_METRICID));

          results.add(histValues);
        }
      } catch (Exception e) {
        if (s_log.isDebugEnabled())
          s_log.debug(e, e);
        ex = e;
        errMsg = "init problems";
      }
    }

    // This is inserted at index 0, so it goes ahead of whatever m_ioData already holds. An empty
    // list is still inserted when the fetch or parsing fails.
    dbInstance.m_ioData.add(0, results);
  }

  private static void initializeThroughputGIF(DBInstance dbInstance,
                                              EMConnection con) {
    // The blocks data is built first and stored separately in m_sysstatBlocksData.
    initializeThroughputBlocksGIF(dbInstance, con);

    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;

    dbInstance.getBajaContext();
    String targetName = dbInstance.getTargetName();
    // With the SGA datasource the metric is read from the oracle_database_sga target type instead
    // of the instance's own type.
    String targetType = "SGA".equals(dbInstance.getDatasource()) ?
                                                                 "oracle_database_sga" : dbInstance.getTargetType();

    MetricResult rs = null;

    Vector v = new Vector();
    ArrayList results = new ArrayList();


    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), dbInstance.getLocale());

    try {
      v =
           ((DBUtil.getMetricHistory(dbInstance.getServletRequest(), targetName, targetType, "DB_THROUGHPUT")));
    } catch (Exception e) {
      ex = e;
      if (s_log.isDebugEnabled())
        s_log.debug("can't get EMD data", e);
    }

    if ((ex == null) && (v != null)) {
      try {
        // Rate type 0 reads the perSec column. Any other value reads perTxn.
        String rateType =
          (dbInstance.m_rateType == 0) ? "perSec" : "perTxn";

        // Results are grouped by series. All logon rows come first, then all transaction rows, and
        // each group has one row per sample.
        for (int hist = 0; hist < v.size(); hist++) {
          Object[] histValues = new Object[3];

          rs = (MetricResult)v.elementAt(hist);

          histValues[0] = rb.getString(SYSTAT_0_NAMES[0]);
          histValues[1] = new Date(rs.getComputeTime());


          //output row 0 logons
          ValueRow logon = (ValueRow)rs.getValueRows().elementAt(0);
          float logon_value = logon.getNumValue(rateType);
          histValues[2] = new Float(logon_value);
          results.add(histValues);
        }

        // The transactions series (value row 3) is added only for rate type 0.
        if (dbInstance.getRateType() == 0) {
          for (int hist = 0; hist < v.size(); hist++) {
            Object[] histValues = new Object[3];

            rs = (MetricResult)v.elementAt(hist);

            histValues[0] = rb.getString(SYSTAT_0_NAMES[1]);
            histValues[1] = new Date(rs.getComputeTime());

            //output rows 3 txns
            ValueRow txn = (ValueRow)rs.getValueRows().elementAt(3);
            float txn_value = txn.getNumValue(rateType);
            histValues[2] = new Float(txn_value);
            results.add(histValues);
          }
        }
      } catch (Exception e) {
        if (s_log.isDebugEnabled())
          s_log.debug(e, e);
        ex = e;
        errMsg = "init problems";
      }
    }

    dbInstance.m_sysstatData = results;
  }

  private static void initializeThroughputBlocksGIF(DBInstance dbInstance,
                                                    EMConnection con) {
    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;

    dbInstance.getBajaContext();
    String targetName = dbInstance.getTargetName();
    String targetType = "SGA".equals(dbInstance.getDatasource()) ?
                                                                 "oracle_database_sga" : dbInstance.getTargetType();

    MetricResult rs = null;

    Vector v = new Vector();
    ArrayList results = new ArrayList();


    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), dbInstance.getLocale());

    try {
      v = ((DBUtil.getMetricHistory(dbInstance.getServletRequest(), targetName, targetType, "DB_THROUGHPUT")));
    } catch (Exception e) {
      if (s_log.isDebugEnabled())
        s_log.debug(e, e);
      ex = e;
    }

    if ((ex == null) && (v != null)) {
      try {
        String rateType =
          (dbInstance.m_rateType == 0) ? "perSec" : "perTxn";

        // Value row 1 gives physical reads and row 2 gives redo size. Each series adds one row per
        // sample, physical reads first.
        for (int hist = 0; hist < v.size(); hist++) {
          Object[] histValues = new Object[3];

          rs = (MetricResult)v.elementAt(hist);

          histValues[0] = rb.getString(SYSTAT_1_NAMES[0]);
          histValues[1] = new Date(rs.getComputeTime());


          //output row 1 physical reads
          ValueRow physReads = (ValueRow)rs.getValueRows().elementAt(1);
          float physReadsValue = physReads.getNumValue(rateType);
          histValues[2] = new Float(physReadsValue);
          results.add(histValues);
        }

        for (int hist = 0; hist < v.size(); hist++) {
          Object[] histValues = new Object[3];

          rs = (MetricResult)v.elementAt(hist);

          histValues[0] = rb.getString(SYSTAT_1_NAMES[1]);
          histValues[1] = new Date(rs.getComputeTime());

          // output rows 2 redo size
          ValueRow redoSize = (ValueRow)rs.getValueRows().elementAt(2);
          float redoSizeValue = redoSize.getNumValue(rateType);
          histValues[2] = new Float(redoSizeValue);
          results.add(histValues);
        }
      } catch (Exception e) {
        if (s_log.isDebugEnabled())
          s_log.debug(e, e);
        ex = e;
        errMsg = "init problems";
      }
    }

    dbInstance.m_sysstatBlocksData = results;
  }

  protected static void initializeBaselines(DBInstance dbInstance,
                                            EMConnection conn) {
    // Baselines are read only through a live connection to a version 11 or higher database, and
    // only when a baseline name is set.
    if ((conn == null) || (conn.isVersionEqualOrHigher("11") != true))
        return;

    String baselineName = dbInstance.getBaselineName();
    if (baselineName == null || baselineName.equals(""))
        return;

    HashMap valueMap = null;
    String timeGrouping = null;
    ValueResolver resolver = null;
    try {
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), dbInstance.getLocale());
        String text = rb.getString("PERCENTILE_99TH");

        resolver = ValueResolver.getValueResolver(conn);
        timeGrouping = resolver.getTimeGrouping(baselineName);
        // The same metric id is read again for the services chart. Only a non-null result here
        // marks the instance as having baseline data.
        valueMap = resolver.getBaselineValues(baselineName, 2147);
        if (valueMap != null)
            dbInstance.m_hasBaselineData = true;

        _setBaselineValues(timeGrouping, valueMap, dbInstance.m_waitsChart,
                           dbInstance.getBaselineEngine(), new ArrayList(), new ArrayList(), text);

        if (dbInstance.getOnThroughputTab()) {
            // Each chart's baseline and label lists are shared by the calls made for that chart,
            // so the calls add to them in turn.
            ArrayList sysstatBaselines = new ArrayList();
            ArrayList sysstatBlocksBaselines = new ArrayList();
            ArrayList sysstatBaselineLabels = new ArrayList();
            ArrayList sysstatBlocksBaselineLabels = new ArrayList();

            if (dbInstance.getRateType() == 0) {
                valueMap = resolver.getBaselineValues(baselineName, 2018);
                _setBaselineValues(timeGrouping, valueMap, dbInstance.m_sysstatChart,
                                   dbInstance.getBaselineEngine(), sysstatBaselines, sysstatBaselineLabels, text);

                valueMap = resolver.getBaselineValues(baselineName, 2003);
                _setBaselineValues(timeGrouping, valueMap, dbInstance.m_sysstatChart,
                                   dbInstance.getBaselineEngine(), sysstatBaselines, sysstatBaselineLabels, text);

                valueMap = resolver.getBaselineValues(baselineName, 2004);
                _setBaselineValues(timeGrouping, valueMap, dbInstance.m_sysstatBlocksChart,
                                   dbInstance.getBaselineEngine(), sysstatBlocksBaselines, sysstatBlocksBaselineLabels, text);

                valueMap = resolver.getBaselineValues(baselineName, 2016);
                _setBaselineValues(timeGrouping, valueMap, dbInstance.m_sysstatBlocksChart,
                                   dbInstance.getBaselineEngine(), sysstatBlocksBaselines, sysstatBlocksBaselineLabels, text);
            } else {
                valueMap = resolver.getBaselineValues(baselineName, 2005);
                _setBaselineValues(timeGrouping, valueMap, dbInstance.m_sysstatBlocksChart,
                                   dbInstance.getBaselineEngine(), sysstatBlocksBaselines, sysstatBlocksBaselineLabels, text);

                valueMap = resolver.getBaselineValues(baselineName, 2017);
                _setBaselineValues(timeGrouping, valueMap, dbInstance.m_sysstatBlocksChart,
                                   dbInstance.getBaselineEngine(), sysstatBlocksBaselines, sysstatBlocksBaselineLabels, text);
            }
        }

        //I/O tab
        if (dbInstance.getOnIOTab()) {
            valueMap = resolver.getBaselineValues(baselineName, 2144);
            _setBaselineValues(timeGrouping, valueMap, dbInstance.m_IOLatencyChart,
                               dbInstance.getBaselineEngine(), new ArrayList(), new ArrayList(), text);

            valueMap = resolver.getBaselineValues(baselineName, 2146);
            _setBaselineValues(timeGrouping, valueMap, dbInstance.m_IORateChart,
                               dbInstance.getBaselineEngine(), new ArrayList(), new ArrayList(), text);

            valueMap = resolver.getBaselineValues(baselineName, 2145);
            _setBaselineValues(timeGrouping, valueMap, dbInstance.m_IOThroughputChart,
                               dbInstance.getBaselineEngine(), new ArrayList(), new ArrayList(), text);
        }

        //services tab
        if (dbInstance.getOnServicesTab()) {
            valueMap = resolver.getBaselineValues(baselineName, 2147);
            _setBaselineValues(timeGrouping, valueMap, dbInstance.m_servicesChart,
                               dbInstance.getBaselineEngine(), new ArrayList(), new ArrayList(), text);
        }
    } catch (Exception e) {
        s_log.error(e, e);
    }
  }
}
