package oracle.sysman.emo.smap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.rt.DbHost112;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Static loaders that read metric history for one DBInstance and fill its charts and I/O data. A
 * failed history fetch is only logged at debug level, and the chart is still given whatever names,
 * times and values were gathered.
 */
public class DBInstanceInitializer
{
  /**
   * Order matters: index 0 is always plotted, and index 1 is dropped when the rate type is 1.
   */
  public static String [] SYSTAT_0_NAMES = new String [] {
    "SP_LP_LOGONS",
    "SP_LP_TRANSACTIONS"
  };

  public static String [] SYSTAT_1_NAMES = new String [] { 
    "SP_LP_PHYS_READS_KB",
    "SP_LP_REDO_SIZE_KB" 
  };

  public static String CHART_NAME_CPU = "cpuChart";
  public static String CHART_NAME_COUNTS = "sysstatCountsChart";
  public static String CHART_NAME_BLOCKS = "sysstatBlocksChart";
  public static String CHART_NAME_IO = "ioChart";

  private static Category s_log = Category.getInstance("em.db.perf.sitemap");

  private static void _initializeServiceClassInfo(DBInstance dbInst, EMConnection con)
  {    
    // The map built here stores each wait class's position in waitClasses. The
    // _getServiceTimeByClass methods shift it by 1 or 2, so the 11.2 check below must agree with
    // which of them reads the data.
    String[] waitClasses = null;
    HttpServletRequest request = dbInst.getBajaContext().getServletRequest();
    if(SgaMetricCollectorTarget.isSGAMode(request)) {
      ServletContext context = (ServletContext) dbInst.getBajaContext().getService(ServletContext.class, null);
      waitClasses = WaitsList.getNonDiscardedWaitClasses(context, request);
    } else {
      waitClasses = WaitsList.getNonDiscardedWaitClasses(con);
    }
    ArrayList serviceClassNames = new ArrayList(waitClasses.length+1);
    HashMap waitIndexHash = new HashMap(waitClasses.length);
    String cpuName = "CPU Used";
    serviceClassNames.add(cpuName);
    // With the extra "CPU Wait" entry, the names line up with the two leading CPU slots of
    // _getServiceTimeByClass112.
    if(con.isVersionEqualOrHigher("11.2")) {
        serviceClassNames.add("CPU Wait");      
    }
    for(int waitClassNum = 0; waitClassNum < waitClasses.length; waitClassNum++) {
      // A duplicate class name keeps its last index in the map, but it is listed twice in the
      // names.
      waitIndexHash.put(waitClasses[waitClassNum], new Integer(waitClassNum));
      serviceClassNames.add(waitClasses[waitClassNum]);
    }
    dbInst.setWaitIndexHash(waitIndexHash);
    dbInst.setServiceClassNames(serviceClassNames);
  }

  /**
   * Row 0 holds CPU time and goes to slot 0. Later rows are wait classes, placed by name at map
   * index + 1. Names not in the map are skipped and their slots stay 0.
   */
  private static float[] _getServiceTimeByClass(Vector valueRows, HashMap waitIndexHash, EMConnection conn)
  {
    int numWaitClasses = waitIndexHash.size(), waitIdxInt=-1;
    float[] serviceTimes = new float[numWaitClasses+1];
    
    // Get the CPU time
    String cpuTime = ((ValueRow)valueRows.elementAt(0)).getValue("waitTime");
    serviceTimes[0] = Float.valueOf(cpuTime).floatValue();

    for(int i=1; i< valueRows.size(); i++) {
      String waitClass = ((ValueRow)valueRows.elementAt(i)).getValue("waitName");
      Integer waitIdxObj = (Integer) waitIndexHash.get(waitClass);
      if(waitIdxObj != null) {
        waitIdxInt = waitIdxObj.intValue();
        float waitTime = ((ValueRow)valueRows.elementAt(i)).getNumValue("waitTime");
        // Add a place for the CPU time at the beginning
        serviceTimes[waitIdxInt+1] = waitTime;
      }
    }
 
    // Get the time per sec
    for(int i=0; i< serviceTimes.length; i++) {
      // Example: a raw value of 250 becomes 2.5.
      serviceTimes[i] = (float) (serviceTimes[i]/ 100.);
    }
    
    return serviceTimes;
  }

  /**
   * Layout: slot 0 is CPU, slot 1 is CPU wait, and wait classes go at map index + 2. fgTimes and
   * totalTimes share this layout. includeBackground picks which one is returned.
   */
  private static float[] _getServiceTimeByClass112(Vector valueRows,
                                                   HashMap waitIndexHash,
                                                   boolean includeBackground)
  {
    int numWaitClasses = waitIndexHash.size(), waitIdxInt=-1;
    float[] totalTimes = new float[numWaitClasses+2];
    float[] fgTimes = new float[numWaitClasses+2];
    // Get the fg CPU time
    totalTimes[0] = ((ValueRow)valueRows.elementAt(0)).getNumValue("waitTime");
    fgTimes[0] = totalTimes[0];
    if(includeBackground)
      {
        //Add the bg time to the fg in the total times array
        totalTimes[0] = totalTimes[0] + ((ValueRow)valueRows.elementAt(0)).getNumValue("bgTime");
      }
    totalTimes[1] = 0.0f; // The CPU wait will be calculated later
    fgTimes[1] = 0.0f;
    for(int i=1; i< valueRows.size(); i++) {
      String waitClass = ((ValueRow)valueRows.elementAt(i)).getValue("waitName");
      Integer waitIdxObj = (Integer) waitIndexHash.get(waitClass);
      if(waitIdxObj != null) {
        waitIdxInt = waitIdxObj.intValue();
        float waitTime = ((ValueRow)valueRows.elementAt(i)).getNumValue("waitTime");
        // Add places for the CPU times at the beginning
        fgTimes[waitIdxInt+2] = waitTime;
        waitTime = ((ValueRow)valueRows.elementAt(i)).getNumValue("bgTime");
        totalTimes[waitIdxInt+2] = waitTime;
      }
    }
    // The sum includes fgTimes[1], which is still 0 here, so CPU wait is not counted in it.
    float sum = 0f;
    // Get the time per sec
    for(int i=0; i< totalTimes.length; i++) {
      totalTimes[i] = (float)(totalTimes[i]/100.);
      fgTimes[i] = (float)(fgTimes[i]/100.);
      sum += fgTimes[i];
    }
    // Get the CPU wait using the AAS;
    float aas = ((ValueRow)valueRows.elementAt(0)).getNumValue("dbTime");
    // dbTime is not divided by 100, so it must already be in the scaled unit. Example: fg CPU 150
    // and one wait 100 give 1.5 + 1.0 = 2.5. With dbTime 3.0, CPU wait is 0.5.
    float cpuWait = (float)(aas-sum);

    // Fg time above dbTime would give a negative wait, so it is clamped to 0.
    if (cpuWait < 0)
    {
      cpuWait = 0;
    }
    totalTimes[1] = cpuWait;
    fgTimes[1] = cpuWait;
    if(includeBackground) return totalTimes;
    return fgTimes;
  }

  /**
   * Initializes throughput stats (both per sec/txn and logons/trans) for dbInst
   */
  protected static void initializeThroughput(DBInstance dbInst, EMConnection con) {

    // The blocks chart is filled first from its own DB_THROUGHPUT fetch. A failure there does not
    // stop this chart.
    initializeThroughputBlocks(dbInst, con);

    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;
    // Stays -1 when there is no history.
    float maxValue = -1.0f;
    dbInst.getBajaContext();
    String targetName = dbInst.getTargetName();
    String targetType = ("SGA".equals(dbInst.getDatasource()) ? "oracle_database_sga" : dbInst.getTargetType());
    MetricResult rs = null;
    Vector v = new Vector();
    ArrayList times = new ArrayList();
    ArrayList values = new ArrayList();
    ArrayList names = new ArrayList();
    ArrayList colors = new ArrayList();
    SysstatChart ssc = dbInst.m_sysstatChart;
    // Per-transaction mode draws only logons, because transactions per transaction would not be a
    // useful curve.
    if (dbInst.getRateType() == 1) {
      ssc.setCurveCount(SYSTAT_0_NAMES.length - 1);
    }
    else {
      ssc.setCurveCount(SYSTAT_0_NAMES.length);
    }
    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class.getName(),
                               dbInst.getLocale());
    try {
      v =
      DBUtil.getMetricHistory(dbInst.getServletRequest(), targetName, targetType,
                              "DB_THROUGHPUT");
      names.add(rb.getString(SYSTAT_0_NAMES[0]));
      if (dbInst.getRateType() == 0) {
        names.add(rb.getString(SYSTAT_0_NAMES[1]));
      }
    }
    catch (Exception e) {
      ex = e;
      if(s_log.isDebugEnabled())
                s_log.debug("can't get EMD data", e);
    }
    if (ex == null && v != null) {
      try {
        ValueRow logon = null;
        float logon_value = 0.0f;
        String rateType = (dbInst.m_rateType == 0 ? "perSec" :
        "perTxn");
        // Values are stored curve by curve: every logon point (row 0), then every transaction
        // point (row 3). Times are added once per sample and shared by both curves.
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          times.add(new Long(rs.getComputeTime()));
          logon = (ValueRow) rs.getValueRows().elementAt(0);
          logon_value = logon.getNumValue(rateType);
          values.add(new Float(logon_value));
          maxValue = Math.max(logon_value, maxValue);
        }
        if (dbInst.getRateType() == 0) {
          for (int hist = 0; hist < v.size(); hist++) {
            rs = (MetricResult) v.elementAt(hist);
            ValueRow txn = (ValueRow) rs.getValueRows().elementAt(3);
            float txn_value = txn.getNumValue(rateType);
            values.add(new Float(txn_value));
            maxValue = Math.max(txn_value, maxValue);
          }
        }
      }
      catch (Exception e) {
        // Points already added before an exception are kept, so values can be shorter than curves
        // times samples.
        if(s_log.isDebugEnabled()) {
                s_log.debug(e, e);
        }
      }
    }
    ssc.setNames(names);
    ssc.setTimes(times);
    ssc.setValues(values);
    ssc.setMaxValue(maxValue);
    ssc.setChartName(CHART_NAME_COUNTS);
  }

  /**
   * Initializes I/O stats (physical and other reads and writes) for dbInst
   */

  protected static void initializeIO(DBInstance dbInst, EMConnection con) {

    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;
    float maxValue = -1.0f;
    dbInst.getBajaContext();
    String targetName = dbInst.getTargetName();
    String targetType = ("SGA".equals(dbInst.getDatasource()) ? "oracle_database_sga" : dbInst.getTargetType());
    MetricResult rs = null;
    Vector v = new Vector();
    ArrayList times = new ArrayList();
    ArrayList values = new ArrayList();
    ArrayList names = new ArrayList();
    ArrayList colors = new ArrayList();
    IOChart chart = dbInst.m_ioChart;
    // Must match the four names below and the four value blocks.
    chart.setCurveCount(4);
    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class.getName(),
                               dbInst.getLocale());
    try {
      v =
      DBUtil.getMetricHistory(dbInst.getServletRequest(), targetName, targetType,
                             "DB_IO");
      names.add(rb.getString("PHYS_READS_KB"));
      names.add(rb.getString("OTHER_READS_KB"));
      names.add(rb.getString("PHYS_WRITES_KB"));
      names.add(rb.getString("OTHER_WRITES_KB"));
    }
    catch (Exception e) {
      ex = e;
      if(s_log.isDebugEnabled())
                s_log.debug("can't get data", e);
    }
    if (ex == null && v != null) {
      try {
        ValueRow row = null;
        float value = 0.0f;
        // Curve-major order: all physReadKB points, then otherReadKB, physWriteKB and
        // otherWriteKB.
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          row = (ValueRow) rs.getValueRows().elementAt(0);
          value = row.getNumValue("physReadKB");
          values.add(new Float(value));
        }
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          row = (ValueRow) rs.getValueRows().elementAt(0);
          value = row.getNumValue("otherReadKB");
          values.add(new Float(value));
        }
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          row = (ValueRow) rs.getValueRows().elementAt(0);
          value = row.getNumValue("physWriteKB");
          values.add(new Float(value));
        }
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          // Times are collected only in the last pass. An exception in an earlier pass leaves
          // values partly filled and times empty.
          times.add(new Long(rs.getComputeTime()));
          row = (ValueRow) rs.getValueRows().elementAt(0);
          value = row.getNumValue("otherWriteKB");
          values.add(new Float(value));
        }
      }
      catch (Exception e) {
        if(s_log.isDebugEnabled()) {
                s_log.debug(e, e);
        }
      }
    }
    chart.setNames(names);
    chart.setTimes(times);
    chart.setValues(values);
    chart.setChartName(CHART_NAME_IO);
  }

  /**
   * Initializes block throughput stats (physical reads and redo size) for dbInst
   */
  protected static void initializeThroughputBlocks(DBInstance dbInst, EMConnection con) {
    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;
    float maxValue = -1.0f;
    dbInst.getBajaContext();
    String targetName = dbInst.getTargetName();
    String targetType = ("SGA".equals(dbInst.getDatasource()) ? "oracle_database_sga" : dbInst.getTargetType());
    MetricResult rs = null;
    Vector v = new Vector();
    ArrayList times = new ArrayList();
    ArrayList values = new ArrayList();
    ArrayList names = new ArrayList();
    ArrayList colors = new ArrayList();
    SysstatChart ssc = dbInst.m_sysstatBlocksChart;
    // Rows 1 and 2 of DB_THROUGHPUT give physical reads and redo size. Rows 0 and 3 belong to the
    // counts chart.
    ssc.setCurveCount(SYSTAT_1_NAMES.length);
    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class.getName(),
                               dbInst.getLocale());
    try {
      v =
      DBUtil.getMetricHistory(dbInst.getServletRequest(), targetName, targetType,
                              "DB_THROUGHPUT");
      names.add(rb.getString(SYSTAT_1_NAMES[0]));
      names.add(rb.getString(SYSTAT_1_NAMES[1]));
    }
    catch (Exception e) {
      if(s_log.isDebugEnabled()) {
                s_log.debug(e, e);
      }
      ex = e;
    }
    if (ex == null && v != null) {
      try {
        ValueRow physReads = null;
        ValueRow redoSize = null;
        float physReadsValue = 0;
        float redoSizeValue = 0;
        String rateType = (dbInst.m_rateType == 0 ? "perSec" :
        "perTxn");
        // One time per sample, shared by the two curve blocks that follow.
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          times.add(new Long(rs.getComputeTime()));
          physReads = (ValueRow) rs.getValueRows().elementAt(1);
          physReadsValue = physReads.getNumValue(rateType);
          values.add(new Float(physReadsValue));
          maxValue = Math.max(maxValue, physReadsValue);
        }
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          redoSize = (ValueRow) rs.getValueRows().elementAt(2);
          redoSizeValue = redoSize.getNumValue(rateType);
          values.add(new Float(redoSizeValue));
          maxValue = Math.max(maxValue, redoSizeValue);
        }
      }
      catch (Exception e) {
        if(s_log.isDebugEnabled()) {
                s_log.debug(e, e);
        }
      }
    }
    ssc.setNames(names);
    ssc.setTimes(times);
    ssc.setValues(values);
    ssc.setMaxValue(maxValue);
    ssc.setChartName(CHART_NAME_BLOCKS);
  }

  /**
   * Initializes CPU stats for dbInst
   */
  protected static void initializeHostChart(DBInstance dbInst, EMConnection con) {
    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;
    float maxValue = -1.0f;
    dbInst.getBajaContext();
    String targetName = dbInst.getTargetName();
    String targetType = ("SGA".equals(dbInst.getDatasource()) ? "oracle_database_sga" : dbInst.getTargetType());
    MetricResult rs = null;
    Vector v = new Vector();
    ArrayList cpu_times = new ArrayList();
    ArrayList cpu_values = new ArrayList();
    ArrayList cpu_names = new ArrayList();
    HostChart hc = dbInst.m_hostChart;
    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class.getName(),
                               dbInst.getLocale());
    try {
      v =
      DBUtil.getMetricHistory(dbInst.getServletRequest(), targetName, targetType, "DB_HOST");
    }
    catch (Exception e) {
      ex = e;
      if(s_log.isDebugEnabled())
                 s_log.debug("can't get EMD data", e);
    }
    Boolean hasLoad = null;
    if (ex == null && v != null) {
      try {
        boolean alreadyAddedPoint = false;
        ValueRow info = null;
        // Only samples inside [m_firstTimestamp, m_lastTimestamp] are plotted. The break assumes
        // history comes in ascending compute-time order.
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          if(rs.getComputeTime() >= dbInst.m_firstTimestamp) {
            if(rs.getComputeTime() > dbInst.m_lastTimestamp) {
              // we're done.
              break;
            }

            info = (ValueRow) rs.getValueRows().firstElement();
            float value = 0.0f;
            try {
              // The first in-window row decides between load and utilization for the whole chart.
              if(hasLoad == null) {
                if("cpuLoad".equals(info.getValue("cpuMetricName"))) {
                  hasLoad = Boolean.TRUE;
                }
                else {
                  hasLoad = Boolean.FALSE;
                }
              }
              // A missing or unparsable value is plotted as 0 rather than dropping the point.
              if(info.getValue("cpuMetricValue") != null) {
                value = info.getNumValue("cpuMetricValue");
              }
            }
            catch (Exception e) {
              if(s_log.isDebugEnabled()) {
                        s_log.debug(e, e);
              }
            }
            cpu_values.add(new Float(value));
            // The first in-window value is drawn twice, once at the window start, so the line
            // begins at the left edge. Example: samples t1=v1 and t2=v2 in window [F, L] give
            // times F, t1, t2, L and values v1, v1, v2, v2.
            if(alreadyAddedPoint == false) {
              cpu_values.add(new Float(value)); // plot two points
            }
            if(value > maxValue) {
              maxValue = value;
            }
            if(alreadyAddedPoint == false) {
              cpu_times.add(new Long(dbInst.m_firstTimestamp));
              alreadyAddedPoint = true;
            }
            cpu_times.add(new Long(rs.getComputeTime()));
          }
        }
      }
      catch (Exception e) {
        if(s_log.isDebugEnabled()) {
                s_log.debug(e, e);
        }
        ex = e;
        errMsg = "init problems";
      }
    }
    // Repeats the last value at the window end so the line reaches the right edge. It is skipped
    // when no sample fell in the window.
    if(cpu_times.size() > 0) {
      cpu_times.add(new Long(dbInst.m_lastTimestamp));
      cpu_values.add(cpu_values.get(cpu_values.size()-1));
    }
    // With no in-window data, the load label is used.
    if(hasLoad == null) {
      hasLoad = Boolean.TRUE;
    }
    cpu_names.add((hasLoad.booleanValue() == true ? rb.getString("LOAD_AVERAGE")  :
                                                    rb.getString("RC_HOST_CPU_UTILIZATION")));

    hc.setNames(cpu_names);
    hc.setTimes(cpu_times);
    hc.setValues(cpu_values);
    hc.setCurveCount(1);
    // Utilization is a percentage, so its scale is fixed at 100. Load uses the largest value seen,
    // or -1 when there are no points.
    hc.setMaxValue(hasLoad.booleanValue() == true ? maxValue : 100.0);
    hc.setChartName(CHART_NAME_CPU);
  }

  /**
   * Initializes CPU stats for dbInst
   */
  protected static void initializeHost112(DBInstance dbInst, EMConnection con)
  {
    Exception ex = null;
    Vector v = new Vector();
    try {
      v =  DBUtil.getMetricHistory(dbInst.getServletRequest(),
                                   dbInst.getTargetName(),
                                   dbInst.getTargetType(),
                                   "DB_HOST_112");
    }
    catch (Exception e)
    {
      ex = e;
      if(s_log.isDebugEnabled())
        s_log.debug("can't get data", e);
    }

    // On a failed fetch the chart is left untouched; it is not given empty lists.
    if(ex == null)
      {
        initializeHost112(v,dbInst.m_host112Chart, dbInst.getLocale());
      }
  }
  /**
   * Values are interleaved per sample, four at a time, in the name order below (fg CPU, bg CPU,
   * non-DB host CPU, run queue). This is unlike the curve-major layout of the other charts. There
   * is one time per sample.
   */
  public static void initializeHost112(Vector data, GenericChart chart, Locale locale)
  {
    MetricResult rs = null;
    ArrayList chartNames = new ArrayList();
    ArrayList chartValues = new ArrayList();
    ArrayList chartTimes = new ArrayList();
    // Must equal the number of names and the values added per sample.
    chart.setCurveCount(4);

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
    chartNames.add(rb.getString("INST_FG_CPU"));
    chartNames.add(rb.getString("INST_BG_CPU"));
    chartNames.add(rb.getString("NON_DB_HOST_CPU"));
    chartNames.add(rb.getString("LOAD_AVERAGE"));
    try {
      for(int hist=0;hist<data.size();hist++)
        {
          rs = (MetricResult)data.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);
          chartTimes.add(new Long(rs.getComputeTime()));
          chartValues.add(new Float(row.getNumValue(DbHost112.FOREGROUND_CPU_METRICID)));
          chartValues.add(new Float(row.getNumValue(DbHost112.BACKGROUND_CPU_METRICID)));
          chartValues.add(new Float(row.getNumValue(DbHost112.NON_DB_HOST_CPU_METRICID)));
          chartValues.add(new Float(row.getNumValue(DbHost112.RUNQUEUE_METRICID)));
        }

    } catch(Exception e) {
      if(s_log.isDebugEnabled()) {
        s_log.debug(e, e);
      }
    }
    chart.setNames(chartNames);
    chart.setTimes(chartTimes);
    chart.setValues(chartValues);
  }
  private static void initializeIOGIF(DBInstance dbInst, EMConnection con) {
    if(dbInst.getRender10gR2IOChart() == false) {
      // only needed when the 10gR2 I/O chart is rendered
      return;
    }

    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;
    dbInst.getBajaContext();
    String targetName = dbInst.getTargetName();
    String targetType = ("SGA".equals(dbInst.getDatasource()) ? "oracle_database_sga" : dbInst.getTargetType());
    MetricResult rs = null;
    Vector v = new Vector();
    ArrayList results = new ArrayList();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), dbInst.getLocale());
    try {
      v =
        DBUtil.getMetricHistory(dbInst.getServletRequest(),
                                targetName, targetType,
                                "DB_IO");
    }
    catch (Exception e)
    {
        ex = e;
        if(s_log.isDebugEnabled())
                s_log.debug("can't get EMD data", e);
    }
    if (ex == null && v != null) {
      try {
        ValueRow row = null;
        Date date = null;
        Object histValues [] = null;
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          row = (ValueRow) rs.getValueRows().elementAt(0);
          date = new Date(rs.getComputeTime());
          // Each entry is {label, Date, Float}, four entries per sample in the same order as
          // initializeIO's curves.
          histValues = new Object[3];
          histValues[0] = rb.getString("PHYS_READS_KB");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue("physReadKB"));
          results.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("OTHER_READS_KB") ;
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue("otherReadKB"));
          results.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("PHYS_WRITES_KB");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue("physWriteKB"));
          results.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("OTHER_WRITES_KB");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue("otherWriteKB"));
          results.add(histValues);
        }
      }
      catch (Exception e) {
        if(s_log.isDebugEnabled()) {
                s_log.debug(e, e);
        }
        ex = e;
        errMsg = "init problems";
      }
    }
    // Always assigned, so a failed fetch or an exception leaves an empty or partial list rather
    // than old data.
    dbInst.m_ioData = results;
  }
}
