package oracle.sysman.emo.smap;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.rt.DbPQ;
import oracle.sysman.emo.perf.metric.rt.DbServiceSummary;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class DBInstanceInitializer
{


  public static String CHART_NAME_PQ_PAR_SESS = "pqChartParSess";
  public static String CHART_NAME_PQ_QC_SLAVES = "pqChartQCSlaves";
  public static String CHART_NAME_PQ_DDL_DML = "pqChartDdlDml";
  public static String CHART_NAME_PQ_DOWNGRADES = "pqChartDowngrades";
  public static String CHART_NAME_SERVICES = "services";
  public static int PERF_TOP_COUNT = 11;

  private static Category s_log = Category.getInstance("em.db.perf.sitemap");

  /**
   * When the metric history cannot be fetched, the services chart is left as it was.
   */
  protected static void initializeServices(DBInstance attribute, EMConnection con)
  {
    Exception ex = null;
    Vector v = new Vector();

    try 
    {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), attribute.getTargetName(), attribute.getTargetType(), "SERVICE_METRIC");
    }
    catch (Exception e) 
    {
      ex = e;
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug("can't get data",e);
      }
      
    }

    // A chart update is attempted only when the fetch itself did not throw. An empty history still
    // produces an empty chart.
    if (ex == null) 
    {
      initializeServicesSVG(v, attribute.getServicesChart(), attribute.getLocale());
    }

  }

  public static void initializeServicesSVG(Vector data, GenericChart chart, Locale locale) 
  {

    ArrayList values = new ArrayList();
    float maxValue = -1;
    float value = 0;
    ArrayList names = new ArrayList();
    ArrayList times = new ArrayList();

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),locale);

    try 
    {
      // These are capacity hints only; the lists and sets grow beyond them as needed.
      ArrayList adaptors= new ArrayList(270);
      HashSet keySet = new HashSet(15);
      HashSet topSet = new HashSet(15);

      createMetricAdaptorsWithTop(data,
               adaptors,
               DbServiceSummary.COL_SERVICE_NAME,
               keySet,
               topSet,
               DbServiceSummary.COL_SERVICE_DBTIMEPERSEC);

      // if the number of services that can be displayed is less than
      // the number of service metrics returned by the server we need
      // to process the last slot in the 12 slots available differently.
      boolean addRemainingKey = keySet.size()>PERF_TOP_COUNT;

      // Values are stored time-major: for each history point, the top keys in keySet iteration
      // order, then the summed remainder if there is one. Names are collected only on the first
      // pass. keySet is not changed inside the loop, so its iteration order is the same on every
      // pass and the per-point values line up with names.
      for (int hist=0; hist<adaptors.size(); hist++) 
      {
        MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(hist);
        Iterator iter = keySet.iterator();
        float remainingVal = 0;
        while(iter.hasNext())
        {
          String key = (String)iter.next();
          if(!addRemainingKey && hist==0) 
          {
            // When there is no remainder slot, every key in keySet is named, including keys
            // outside topSet.
            names.add(key);
          }
          if(topSet.contains(key))
          {
            value = (adaptor.getValue(key, DbServiceSummary.COL_SERVICE_DBTIMEPERSEC));
            values.add(new Float(value));
            maxValue = value>maxValue?value:maxValue;
                       
            if(addRemainingKey && hist==0) 
            {
              names.add(key);
            }
          }
          else 
          {
            // Keys outside topSet are summed into one value. That sum is written only when
            // addRemainingKey is true.
            remainingVal += adaptor.getValue(key, DbServiceSummary.COL_SERVICE_DBTIMEPERSEC);
          }
        }
        if(addRemainingKey) 
        {
          values.add(new Float(remainingVal));
          maxValue = remainingVal>maxValue?remainingVal:maxValue;
        }
        if(addRemainingKey && hist==0) 
        {
          names.add(rb.getString("REMAINING_SERVICES"));
        }
        times.add(new Long(adaptor.getComputeTime()));
      }
    }
    catch (Exception e) 
    {
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug(e,e);
      }
    }

    // The chart is filled even after an exception, with whatever was gathered up to that point.
    // The curve count always equals the number of names.
    chart.setCurveCount(names.size());
    chart.setNames(names);
    chart.setTimes(times);
    chart.setValues(values);
    chart.setChartName(CHART_NAME_SERVICES);
    chart.setMaxValue(maxValue);
  }

  /**
   * Each result row is {name, Date, Float}, with the top keys first in keySet order and then an
   * optional REMAINING_SERVICES row for each history point. On an exception the rows gathered so
   * far are returned, and the list is never null.
   */
  public static ArrayList initializeServicesGIF(Vector data, Locale locale) 
  {
    ArrayList results = new ArrayList();

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),locale);

    try 
    {
      ArrayList adaptors= new ArrayList(270);
      HashSet keySet = new HashSet(15);
      HashSet topSet = new HashSet(15);

      createMetricAdaptorsWithTop(data,
               adaptors,
               DbServiceSummary.COL_SERVICE_NAME,
               keySet,
               topSet,
               DbServiceSummary.COL_SERVICE_DBTIMEPERSEC);

      // if the number of services that can be displayed is less than
      // the number of service metrics returned by the server we need
      // to process the last slot in the 12 slots available differently.
      boolean addRemainingKey = keySet.size()>PERF_TOP_COUNT;

      for (int hist=0; hist<adaptors.size(); hist++) 
      {
        MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(hist);
        float remainingVal = 0;
        // One Date is shared by every row written for this history point.
        Date date = new Date(adaptor.getComputeTime());
        
        Iterator iter = keySet.iterator();
        while(iter.hasNext())
        {
          String key = (String)iter.next();
          if(topSet.contains(key))
          {
            Object[] histValues = new Object[3];
            histValues[0] = key;
            histValues[1] = date;
            histValues[2] = new Float(adaptor.getValue(key, DbServiceSummary.COL_SERVICE_DBTIMEPERSEC));
            results.add(histValues);
          }
          else 
          {
            remainingVal += adaptor.getValue(key, DbServiceSummary.COL_SERVICE_DBTIMEPERSEC);
          }
        }
        if(addRemainingKey) 
        {
          Object[] histValues = new Object[3];
          histValues[0] = rb.getString("REMAINING_SERVICES");
          histValues[1] = date;
          histValues[2] = new Float(remainingVal);
          results.add(histValues);
        }
      }
    }
    catch (Exception e) 
    {
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug(e,e);
      }
    }

    return results;

  }

  /**
   * Nothing is done when the performance tabs are hidden. When the fetch fails, m_ioData keeps its
   * previous value.
   */
  private static void initializeServicesGIF(DBInstance attribute, EMConnection con) 
  {

    if (attribute.getHidePerfTabs()) 
    { 
      return;
    }

    Exception ex = null;
    Vector v = new Vector();

    try {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), attribute.getTargetName(), attribute.getTargetType(), "SERVICE_METRIC");
    }
    catch (Exception e) 
    {
      ex = e;
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug("can't get EMD data", e);
      }
    }

    if (ex == null) 
    {
      attribute.m_ioData = initializeServicesGIF(v, attribute.getLocale());
    }
  }

  /**
   * m_pqData always receives four lists in this order: serial/parallel sessions, QC/slaves,
   * DDL/DML/queries, downgrades. It is replaced even when the fetch or parsing fails, in which
   * case the lists are empty or partly filled.
   */
  private static void initializePQGIF(DBInstance attribute, EMConnection con) 
  {
    if (attribute.getHidePerfTabs()) 
    { 
      return;
    }

    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;

    attribute.getBajaContext();
    String targetName = attribute.getTargetName();
    String targetType = attribute.getTargetType();
    MetricResult rs = null;
    Vector v = new Vector();
    ArrayList results = new ArrayList();
    ArrayList serialParallelResults = new ArrayList();
    ArrayList qcSlavesResults = new ArrayList();
    ArrayList ddlDmlQueriesResults = new ArrayList();
    ArrayList downgradesResults = new ArrayList();

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),attribute.getLocale());

    try {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), targetName, targetType, "DB_PQ");
    }
    catch (Exception e) 
    {
      ex = e;
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug("can't get EMD data", e);
      }
    }

    if (ex == null) 
    {
      try 
      {
        for (int hist=0; hist<v.size(); hist++) 
        {
          rs = (MetricResult)v.elementAt(hist);
          // Only the first value row of each MetricResult is read.
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);
          Date date = new Date(rs.getComputeTime());

          // Every row is {localized label, compute time, value}. All rows for one history point
          // share the same Date.
          Object[] histValues = new Object[3];
          histValues[0] = rb.getString("ACTIVE_PARALLEL_SESSIONS");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.ACTIVE_PARALLEL_SESSIONS_METRICID));
          serialParallelResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("ACTIVE_SERIAL_SESSIONS");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.ACTIVE_SERIAL_SESSIONS_METRICID));
          serialParallelResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("PARALLEL_SLAVES");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.PARALLEL_SLAVES_METRICID));
          qcSlavesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("PARALLEL_QC");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.PARALLEL_QC_METRICID));
          qcSlavesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DDL_PARALLELIZED");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DDL_PARALLELIZED_METRICID));
          // Here the rows run DDL, DML, then QUERIES for each point, which is the reverse of the
          // curve order used by initializePQ.
          ddlDmlQueriesResults.add(histValues);                

          histValues = new Object[3];
          histValues[0] = rb.getString("DML_PARALLELIZED");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DML_PARALLELIZED_METRICID));
          ddlDmlQueriesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("QUERIES_PARALLELIZED");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.QUERIES_PARALLELIZED_METRICID));
          ddlDmlQueriesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_0");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_0_METRICID));
          downgradesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_25");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_25_METRICID));
          downgradesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_50");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_50_METRICID));
          downgradesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_75");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_75_METRICID));
          downgradesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_100");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_100_METRICID));
          downgradesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("SERIALIZED");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.SERIALIZED_METRICID));
          downgradesResults.add(histValues);
        }
      }
      catch (Exception e) 
      {
        if (s_log.isDebugEnabled()) 
        {
          s_log.debug(e,e);
        }
        ex = e;
        errMsg = "init problems";
      }
    }

    // The order in which these lists are added is the order consumers index them in m_pqData.
    results.add(serialParallelResults);
    results.add(qcSlavesResults);
    results.add(ddlDmlQueriesResults);
    results.add(downgradesResults);

    attribute.m_pqData = results;
  }

  protected static void initializePQ(DBInstance attribute, EMConnection con)
  {
    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;
    float maxValue = -1;

    attribute.getBajaContext();
    String targetName = attribute.getTargetName();
    String targetType = attribute.getTargetType();
    MetricResult rs = null;
    Vector v = new Vector();

    PQChart parSessChart = attribute.m_PQParSessChart;
    ArrayList parSessNames = new ArrayList();
    ArrayList parSessValues = new ArrayList();
    ArrayList parSessTimes = new ArrayList();

    PQChart qcSlavesChart = attribute.m_PQQCSlavesChart;
    ArrayList qcSlavesNames = new ArrayList();
    ArrayList qcSlavesValues = new ArrayList();
    ArrayList qcSlavesTimes = new ArrayList();

    PQChart ddlDmlChart = attribute.m_PQDdlDmlChart;
    ArrayList ddlDmlNames = new ArrayList();
    ArrayList ddlDmlValues = new ArrayList();
    ArrayList ddlDmlTimes = new ArrayList();

    PQChart downgradesChart = attribute.m_PQDowngradesChart;
    ArrayList downgradesNames = new ArrayList();
    ArrayList downgradesValues = new ArrayList();
    ArrayList downgradesTimes = new ArrayList();

    // Curve counts are fixed here, before any fetch, so they are set even when the fetch below
    // fails and the names and values lists stay empty.
    parSessChart.setCurveCount(2);
    qcSlavesChart.setCurveCount(2);
    ddlDmlChart.setCurveCount(3);
    downgradesChart.setCurveCount(6);

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),attribute.getLocale());

    try {
      // The names are added only after the fetch succeeds, so a failed fetch leaves every chart
      // with no names.
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), targetName, targetType, "DB_PQ");
      parSessNames.add(rb.getString("ACTIVE_PARALLEL_SESSIONS"));
      parSessNames.add(rb.getString("ACTIVE_SERIAL_SESSIONS"));

      qcSlavesNames.add(rb.getString("PARALLEL_SLAVES"));
      qcSlavesNames.add(rb.getString("PARALLEL_QC"));

      ddlDmlNames.add(rb.getString("QUERIES_PARALLELIZED"));
      ddlDmlNames.add(rb.getString("DML_PARALLELIZED"));
      ddlDmlNames.add(rb.getString("DDL_PARALLELIZED"));

      downgradesNames.add(rb.getString("DOWNGRADED_0"));
      downgradesNames.add(rb.getString("DOWNGRADED_25"));
      downgradesNames.add(rb.getString("DOWNGRADED_50"));
      downgradesNames.add(rb.getString("DOWNGRADED_75"));
      downgradesNames.add(rb.getString("DOWNGRADED_100"));
      downgradesNames.add(rb.getString("SERIALIZED"));
    }
    catch (Exception e) 
    {
      ex = e;
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug("can't get data", e);
      }
    }

    if (ex == null) 
    {
      try {
        // Each pass appends one whole series per chart, in the same
        // order as the chart's names were added above.

        for (int hist=0; hist<v.size(); hist++) 
        {
          rs = (MetricResult)v.elementAt(hist);
          // Only the first value row of each history point is read, here and in every loop below.
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

          float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_0_METRICID);
          downgradesValues.add(new Float(downgradesValue));
          maxValue=downgradesValue>maxValue?downgradesValue:maxValue;

        }

        for (int hist=0; hist<v.size(); hist++) 
        {
          rs = (MetricResult)v.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

          float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_25_METRICID);
          downgradesValues.add(new Float(downgradesValue));
          maxValue=downgradesValue>maxValue?downgradesValue:maxValue;
        }

        for (int hist=0; hist<v.size(); hist++) 
        {
          rs = (MetricResult)v.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

          float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_50_METRICID);
          downgradesValues.add(new Float(downgradesValue));
          maxValue=downgradesValue>maxValue?downgradesValue:maxValue;
        }

        for (int hist=0; hist<v.size(); hist++) 
        {
          rs = (MetricResult)v.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

          float ddlDmlValue = row.getNumValue(DbPQ.QUERIES_PARALLELIZED_METRICID);
          ddlDmlValues.add(new Float(ddlDmlValue));

          float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_75_METRICID);
          downgradesValues.add(new Float(downgradesValue));

          maxValue=ddlDmlValue>maxValue?ddlDmlValue:maxValue;
          maxValue=downgradesValue>maxValue?downgradesValue:maxValue;
        }

        for (int hist=0; hist<v.size(); hist++) 
        {
          rs = (MetricResult)v.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

          float parSessValue = row.getNumValue(DbPQ.ACTIVE_PARALLEL_SESSIONS_METRICID);
          parSessValues.add(new Float(parSessValue));

          float qcSlavesValue = row.getNumValue(DbPQ.PARALLEL_SLAVES_METRICID);
          qcSlavesValues.add(new Float(qcSlavesValue));

          float ddlDmlValue = row.getNumValue(DbPQ.DML_PARALLELIZED_METRICID);
          ddlDmlValues.add(new Float(ddlDmlValue));

          float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_100_METRICID);
          downgradesValues.add(new Float(downgradesValue));

          maxValue=parSessValue>maxValue?parSessValue:maxValue;
          maxValue=qcSlavesValue>maxValue?qcSlavesValue:maxValue;
          maxValue=ddlDmlValue>maxValue?ddlDmlValue:maxValue;
          maxValue=downgradesValue>maxValue?downgradesValue:maxValue;

        }

        for (int hist=0; hist<v.size(); hist++) 
        {
          rs = (MetricResult)v.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);
          // Times are added only in this last loop, one per history point, so every times list has
          // v.size() entries while its values list has curveCount times v.size() entries.
          parSessTimes.add(new Long(rs.getComputeTime()));
          qcSlavesTimes.add(new Long(rs.getComputeTime()));
          ddlDmlTimes.add(new Long(rs.getComputeTime()));
          downgradesTimes.add(new Long(rs.getComputeTime()));

          float parSessValue = row.getNumValue(DbPQ.ACTIVE_SERIAL_SESSIONS_METRICID);
          parSessValues.add(new Float(parSessValue));

          float qcSlavesValue = row.getNumValue(DbPQ.PARALLEL_QC_METRICID);
          qcSlavesValues.add(new Float(qcSlavesValue));

          float ddlDmlValue = row.getNumValue(DbPQ.DDL_PARALLELIZED_METRICID);
          ddlDmlValues.add(new Float(ddlDmlValue));

          float downgradesValue = row.getNumValue(DbPQ.SERIALIZED_METRICID);
          downgradesValues.add(new Float(downgradesValue));

          maxValue=parSessValue>maxValue?parSessValue:maxValue;
          maxValue=qcSlavesValue>maxValue?qcSlavesValue:maxValue;
          maxValue=ddlDmlValue>maxValue?ddlDmlValue:maxValue;
          maxValue=downgradesValue>maxValue?downgradesValue:maxValue;                
        }

      }
      catch (Exception e) 
      {
        if (s_log.isDebugEnabled()) 
        {
          s_log.debug(e,e);
        }
      }
    }

    Integer parallelMaxServers = null;
    try 
    {
      // This is fetched apart from the metric history, so a failure here only leaves the value
      // null. The null is still assigned to the chart.
      parallelMaxServers = attribute.getTargetDBConnection().getDatabaseParameterInt("parallel_max_servers");
    }
    catch (Exception e) 
    {
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug(e,e);
      }
    }

    parSessChart.setNames(parSessNames);
    parSessChart.setTimes(parSessTimes);
    parSessChart.setValues(parSessValues);
    parSessChart.setChartName(CHART_NAME_PQ_PAR_SESS);

    qcSlavesChart.setNames(qcSlavesNames);
    qcSlavesChart.setTimes(qcSlavesTimes);
    qcSlavesChart.setValues(qcSlavesValues);
    qcSlavesChart.setChartName(CHART_NAME_PQ_QC_SLAVES);
    qcSlavesChart.m_parallelMaxServers = parallelMaxServers;

    ddlDmlChart.setNames(ddlDmlNames);
    ddlDmlChart.setTimes(ddlDmlTimes);
    ddlDmlChart.setValues(ddlDmlValues);
    ddlDmlChart.setChartName(CHART_NAME_PQ_DDL_DML);

    downgradesChart.setNames(downgradesNames);
    downgradesChart.setTimes(downgradesTimes);
    downgradesChart.setValues(downgradesValues);            
    downgradesChart.setChartName(CHART_NAME_PQ_DOWNGRADES);
    // maxValue is taken over the values of all four charts, but only the downgrades chart receives
    // it. It stays -1 when there is no history.
    downgradesChart.setMaxValue(maxValue);
  }

}
