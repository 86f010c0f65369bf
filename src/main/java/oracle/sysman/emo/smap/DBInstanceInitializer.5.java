package oracle.sysman.emo.smap;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTimeoutException;
import oracle.sysman.emo.perf.metric.rt.DbIOConsumerGroup;
import oracle.sysman.emo.perf.metric.rt.DbIOFunction;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Prepares I/O consumer group, I/O type and I/O function chart and graphic data for the
 * database instance pages.
 */
public class DBInstanceInitializer
{
  /**
   * The consumer-group and I/O-type initializers give these same chart names to the same chart
   * objects.
   */
  public static String CHART_NAME_IO_THROUGHPUT = "ioChartThroughput";
  public static String CHART_NAME_IO_RATE = "ioChartRate";

  /**
   * Once the number of keys goes above this count, only the keys in topSet are charted
   * individually, and the rest are folded into one remaining curve.
   */
  public static int PERF_TOP_COUNT = 11;

  private static Category s_log = Category.getInstance("em.db.perf.sitemap");

  protected static void initializeIOConsumerGroup(DBInstance attribute, EMConnection con)
  {
    Exception ex = null;
    Vector  v = new Vector();
    try
    {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), attribute.getTargetName(), attribute.getTargetType(), 
      "DB_IO_CONSUMER_GROUP");
    }
    catch (MetricCollectorTimeoutException e)
    {
      ex = e;

      // A collector timeout clears the no-data text on both charts. It then skips populating them,
      // so they keep whatever state they already had.
      attribute.m_IORateChart.setNoDataAltText(null);
      attribute.m_IOThroughputChart.setNoDataAltText(null);

      if(s_log.isDebugEnabled())
        s_log.debug("MetricCollectionTimeoutException for IO consumer groups", e);
    }
    catch (Exception e)
    {
      ex = e;

      if(s_log.isDebugEnabled())
        s_log.debug("can't get data", e);
    }

    // The charts are filled only when the history fetch succeeded. On any failure they are left
    // untouched apart from the timeout handling above.
    if(ex == null) {
      String rsrcMgrUrl = LinkingUtil.getResourceManagerOverviewURL(attribute.getContextPath(),
                                                                     attribute.getTargetName(), attribute.getTargetType());
      initializeIOConsumerGroupSVG(v, attribute.m_IOThroughputChart, attribute.m_IORateChart, attribute.getLocale(),
                                   rsrcMgrUrl);
    }
  }

  protected static void initializeIOConsumerGroupSVG(Vector data, GenericChart throughputChart, GenericChart rateChart, Locale locale, String noDataAltLink)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
    ArrayList throughputValues = new ArrayList();
    // The maximum starts below zero so that a first value of 0 still replaces it. If there are no
    // samples, the maximum stays at -1.
    float throughputMaxValue = -1.0f;
    ArrayList rateValues = new ArrayList();
    float rateMaxValue = -1.0f;
    ArrayList ioNames = new ArrayList();
    ArrayList ioTimes = new ArrayList();
    
    try
    {
      ArrayList adaptors = new ArrayList(270);
      HashSet keySet = new HashSet(15);
      HashSet topSet = new HashSet(15);
      createMetricAdaptorsWithTop(data, adaptors, DbIOConsumerGroup.COL_CG_CONSUMER_GROUP_ID, keySet, 
                                  topSet, DbIOConsumerGroup.COL_CG_IO_MEGABYTES);
      // When there are more than PERF_TOP_COUNT keys, only the keys in topSet get their own curve,
      // and all other keys are summed into one trailing "remaining" curve. When there are not
      // more, no remaining curve is added and every key is named.
      boolean addRemainingKey = (keySet.size() > PERF_TOP_COUNT);
      for (int hist = 0; hist < adaptors.size(); hist++)
      {
        MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(hist);
        
        Iterator iter = keySet.iterator();
        float remainingThroughputVal = 0.0f;
        float remainingRateVal = 0.0f;
        // Names and values both follow keySet's iteration order, and the set is not modified
        // inside the loop, so every sample lists its curves in the same order. The flat values
        // list relies on this. For example, 11 top keys plus the remaining curve append 12 values
        // per sample, and 3 samples give 36 values.
        while(iter.hasNext())
        {
          String key = (String)iter.next();
          float val;
          // Names are recorded only while reading the first sample, so each curve is named once.
          // Every later sample must produce its values in that same order.
          if(!addRemainingKey && hist == 0)
            ioNames.add(key);
          if(topSet.contains(key))
          {
            val = adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_MEGABYTES);
            throughputValues.add(new Float(val));
            throughputMaxValue = (val > throughputMaxValue)?val:throughputMaxValue;
            val = adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_REQUESTS);
            rateValues.add(new Float(val));
            rateMaxValue = (val > rateMaxValue)?val:rateMaxValue;
            if(addRemainingKey && hist == 0)
              ioNames.add(key); //for topPerfCount trends, we take topPerfCount+1 curves
            continue;
          }
          remainingThroughputVal += adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_MEGABYTES);
          remainingRateVal += adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_REQUESTS);
        }
  
        if(addRemainingKey)
        {
          throughputValues.add(new Float(remainingThroughputVal));
          throughputMaxValue = (remainingThroughputVal > throughputMaxValue)?remainingThroughputVal:throughputMaxValue;
          rateValues.add(new Float(remainingRateVal));
          rateMaxValue = (remainingRateVal > rateMaxValue)?remainingRateVal:rateMaxValue;
        }
        // The remaining label goes after the top keys because its summed value is appended after
        // theirs in every sample.
        if(addRemainingKey && hist == 0)
          ioNames.add(rb.getString("REMAINING_CONSUMER_GROUPS"));

        ioTimes.add(new Long(adaptor.getComputeTime()));
      }
    }
    catch(Exception e)
    {
      if( s_log.isDebugEnabled())
        s_log.debug(e,e);
    }
    
    throughputChart.setCurveCount(ioNames.size());
    throughputChart.setNames(ioNames);
    throughputChart.setTimes(ioTimes);
    throughputChart.setValues(throughputValues);
    throughputChart.setChartName(CHART_NAME_IO_THROUGHPUT);
    throughputChart.setMaxValue(throughputMaxValue);
    // Zero curves means no history was collected. In that case the chart shows the no-data text
    // with a link to the Resource Manager overview.
    if(throughputChart.getCurveCount() == 0)
    {
      throughputChart.setNoDataAltText(rb.getString("IO_CG_CHART_NO_DATA"));
      throughputChart.setNoDataAltLink(noDataAltLink);
    }

    rateChart.setCurveCount(ioNames.size());
    rateChart.setNames(ioNames);
    rateChart.setTimes(ioTimes);
    rateChart.setValues(rateValues);
    rateChart.setChartName(CHART_NAME_IO_RATE);
    rateChart.setMaxValue(rateMaxValue);
    if(rateChart.getCurveCount() == 0)
    {
      rateChart.setNoDataAltText(rb.getString("IO_CG_CHART_NO_DATA"));
      rateChart.setNoDataAltLink(noDataAltLink);
    }
  }

  /**
   * Returns a list of two lists: throughput rows first, then request-rate rows. Each row is {name,
   * Date, Float}. When there are more than PERF_TOP_COUNT keys, each sample also gets one row
   * under the remaining-groups label.
   */
  public static ArrayList initializeIOConsumerGroupGIF(Vector data, Locale locale)
  {
    ArrayList results = new ArrayList();
    ArrayList throughputResults = new ArrayList();
    ArrayList rateResults = new ArrayList();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);

    try
    {
      ArrayList adaptors = new ArrayList(270);
      HashSet keySet = new HashSet(15);
      HashSet topSet = new HashSet(15);
      createMetricAdaptorsWithTop(data, adaptors, DbIOConsumerGroup.COL_CG_CONSUMER_GROUP_ID, keySet, 
                                  topSet, DbIOConsumerGroup.COL_CG_IO_MEGABYTES);
      boolean addRemainingKey = (keySet.size() > PERF_TOP_COUNT);
      for (int hist = 0; hist < adaptors.size(); hist++)
      {
        MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(hist);
        float remainingThroughputVal = 0.0f;
        float remainingRateVal = 0.0f;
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
            histValues[2] = new Float(adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_MEGABYTES));
            throughputResults.add(histValues);
            histValues = new Object[3];
            histValues[0] = key;
            histValues[1] = date;
            histValues[2] = new Float(adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_REQUESTS));
            rateResults.add(histValues);
            continue;
          }
          remainingThroughputVal += adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_MEGABYTES);
          remainingRateVal += adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_REQUESTS);
        }
        if(addRemainingKey)
        {
          Object[] histValues = new Object[3];
          histValues[0] = rb.getString("REMAINING_CONSUMER_GROUPS");
          histValues[1] = date;
          histValues[2] = new Float(remainingThroughputVal);
          throughputResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("REMAINING_CONSUMER_GROUPS");
          histValues[1] = date;
          histValues[2] = new Float(remainingRateVal);
          rateResults.add(histValues);
        }
      }
    }
    catch(Exception e)
    {
      if( s_log.isDebugEnabled())
        s_log.debug(e,e);
    }

    results.add(throughputResults);
    results.add(rateResults);
    return results;
  }

  /**
   * This does nothing when the performance tabs are hidden. If the fetch fails, m_ioData keeps its
   * previous value.
   */
  private static void initializeIOConsumerGroupGIF(DBInstance attribute, EMConnection con)
  {
    if(attribute.getHidePerfTabs())
      return;

    Exception ex = null;
    Vector  v = new Vector();
    
    try
    {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), attribute.getTargetName(), attribute.getTargetType(), 
      "DB_IO_CONSUMER_GROUP");
    }
    catch (Exception e)
    {
      ex = e;

      if(s_log.isDebugEnabled())
        s_log.debug("can't get EMD data", e);
    }

    if(ex == null) {
      attribute.m_ioData = initializeIOConsumerGroupGIF(v, attribute.getLocale());
    }
  }

  protected static void initializeIOType(DBInstance attribute, EMConnection con)
  {
    Exception ex = null;
    String         errMsg = "";
    Date          lastLoadTime = null;
    attribute.getBajaContext();
    String targetName = attribute.getTargetName(), targetType = attribute.getTargetType();
    MetricResult rs = null;
    Vector  v = new Vector();
    int hist;
    PQChart m_IOLatencyChart = attribute.m_IOLatencyChart;
    ArrayList latencyNames = new ArrayList(), latencyTimes = new ArrayList(), latencyValues = new ArrayList();
                      
    IO11Chart m_IOThroughputChart = attribute.m_IOThroughputChart;
    ArrayList throughputValues = new ArrayList();
    float throughputMaxValue = -1.0f;

    IO11Chart m_IORateChart = attribute.m_IORateChart;
    ArrayList rateValues = new ArrayList();
    float rateMaxValue = -1.0f;

    ArrayList ioNames = new ArrayList();
    ArrayList ioTimes = new ArrayList();

    // Curve counts are fixed before the fetch, so they are set even when the fetch fails and the
    // name list stays empty.
    m_IOLatencyChart.setCurveCount(1);
    m_IORateChart.setCurveCount(4);
    m_IOThroughputChart.setCurveCount(4);

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
    try
    {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), targetName, targetType, "DB_IO_FUNCTION");
      // The four names must stay in the same order in which the values are appended per sample
      // below: small reads, large reads, small writes, large writes.
      latencyNames.add(rb.getString("LATENCY"));
      ioNames.add(rb.getString("SMALL_READS"));
      ioNames.add(rb.getString("LARGE_READS"));
      ioNames.add(rb.getString("SMALL_WRITES"));
      ioNames.add(rb.getString("LARGE_WRITES"));
    }
    catch (Exception e)
    {
      ex = e;

      if(s_log.isDebugEnabled())
        s_log.debug("can't get data", e);
    }
    
    if(ex == null)
    {
      try
      {
        for (hist = 0; hist < v.size(); hist++)
        {
          rs = (MetricResult)v.elementAt(hist);
          
          Vector rows = rs.getValueRows();

          // Exactly one time is added per sample, and each sample is followed by four throughput
          // and four rate values.
          ioTimes.add(new Long(rs.getComputeTime()));
          float smallReadsMB = 0.0f, largeReadsMB = 0.0f, smallWritesMB = 0.0f, largeWritesMB = 0.0f;
          float smallReadsIO = 0.0f, largeReadsIO = 0.0f, smallWritesIO = 0.0f, largeWritesIO = 0.0f;
          int rowNum;          
          // Every row of a sample is summed into one total per I/O type. For example, rows with
          // 2.0 and 3.5 small-read bytes give 5.5.
          for(rowNum = 0; rowNum < rows.size(); rowNum++)
          {
            ValueRow row = (ValueRow)rows.elementAt(rowNum);
            smallReadsMB += row.getNumValue(DbIOFunction.COL_SMALL_READ_BYTES);
            largeReadsMB += row.getNumValue(DbIOFunction.COL_LARGE_READ_BYTES);
            smallWritesMB += row.getNumValue(DbIOFunction.COL_SMALL_WRITE_BYTES);
            largeWritesMB += row.getNumValue(DbIOFunction.COL_LARGE_WRITE_BYTES);
            smallReadsIO += row.getNumValue(DbIOFunction.COL_SMALL_READ_REQS);
            largeReadsIO += row.getNumValue(DbIOFunction.COL_LARGE_READ_REQS);
            smallWritesIO += row.getNumValue(DbIOFunction.COL_SMALL_WRITE_REQS);
            largeWritesIO += row.getNumValue(DbIOFunction.COL_LARGE_WRITE_REQS);
          }
          throughputValues.add(new Float(smallReadsMB));
          throughputValues.add(new Float(largeReadsMB));
          throughputValues.add(new Float(smallWritesMB));
          throughputValues.add(new Float(largeWritesMB));
          // The maximum tracks the largest per-sample total of the four curves, not the largest
          // single curve value. For example, 2 + 5 + 1 + 0.5 gives 8.5.
          float throughputSum = (float)(smallReadsMB + smallWritesMB + largeReadsMB + largeWritesMB);
          throughputMaxValue = (throughputSum > throughputMaxValue)?throughputSum:throughputMaxValue;
          rateValues.add(new Float(smallReadsIO));
          rateValues.add(new Float(largeReadsIO));
          rateValues.add(new Float(smallWritesIO));
          rateValues.add(new Float(largeWritesIO));
          float rateSum = (float)(smallReadsIO + smallWritesIO + largeReadsIO + largeWritesIO);
          rateMaxValue = (rateSum > rateMaxValue)?rateSum:rateMaxValue;
        }
      }
      catch(Exception e)
      {
        if( s_log.isDebugEnabled())
          s_log.debug(e,e);
      }
    }
    
    m_IOThroughputChart.setNames(ioNames);
    m_IOThroughputChart.setTimes(ioTimes);
    m_IOThroughputChart.setValues(throughputValues);
    m_IOThroughputChart.setChartName(CHART_NAME_IO_THROUGHPUT);
    m_IOThroughputChart.setMaxValue(throughputMaxValue);

    m_IORateChart.setNames(ioNames);
    m_IORateChart.setTimes(ioTimes);
    m_IORateChart.setValues(rateValues);
    m_IORateChart.setChartName(CHART_NAME_IO_RATE);
    m_IORateChart.setMaxValue(rateMaxValue);
  }

  /**
   * Produces the same two-list shape as the consumer-group variant, with one row per I/O type per
   * sample.
   */
  private static void initializeIOTypeGIF(DBInstance attribute, EMConnection con)
  {
    if(attribute.getHidePerfTabs())
      return;

    Exception ex = null;
    String         errMsg = "";
    Date          lastLoadTime = null;
    attribute.getBajaContext();
    String targetName = attribute.getTargetName(), targetType = attribute.getTargetType();
    MetricResult rs = null;
    Vector  v = new Vector();
    int hist;
    ArrayList results = new ArrayList();
    ArrayList typeThroughputResults = new ArrayList();
    ArrayList typeRateResults = new ArrayList();

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
    try
    {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), targetName, targetType, "DB_IO_FUNCTION");
    }
    catch (Exception e)
    {
      ex = e;

      if(s_log.isDebugEnabled())
        s_log.debug("can't get EMD data", e);
    }

    // Unlike the consumer-group variant, m_ioData is replaced even when the fetch fails. In that
    // case it is left holding two empty lists.
    if(ex == null)
    {
      try
      {
        for (hist = 0; hist < v.size(); hist++)
        {
          rs = (MetricResult)v.elementAt(hist);
          
          Vector rows = rs.getValueRows();

          Date date = new Date(rs.getComputeTime());
          float smallReadsMB = 0.0f, largeReadsMB = 0.0f, smallWritesMB = 0.0f, largeWritesMB = 0.0f;
          float smallReadsIO = 0.0f, largeReadsIO = 0.0f, smallWritesIO = 0.0f, largeWritesIO = 0.0f;
          int rowNum;
          for(rowNum = 0; rowNum < rows.size(); rowNum++)
          {
            ValueRow row = (ValueRow)rows.elementAt(rowNum);

            smallReadsMB += row.getNumValue(DbIOFunction.COL_SMALL_READ_BYTES);
            largeReadsMB += row.getNumValue(DbIOFunction.COL_LARGE_READ_BYTES);
            smallWritesMB += row.getNumValue(DbIOFunction.COL_SMALL_WRITE_BYTES);
            largeWritesMB += row.getNumValue(DbIOFunction.COL_LARGE_WRITE_BYTES);
            smallReadsIO += row.getNumValue(DbIOFunction.COL_SMALL_READ_REQS);
            largeReadsIO += row.getNumValue(DbIOFunction.COL_LARGE_READ_REQS);
            smallWritesIO += row.getNumValue(DbIOFunction.COL_SMALL_WRITE_REQS);
            largeWritesIO += row.getNumValue(DbIOFunction.COL_LARGE_WRITE_REQS);
          }
          Object[] histValues = new Object[3];
          histValues[0] = rb.getString("SMALL_READS");
          histValues[1] = date;
          histValues[2] = new Float(smallReadsMB);
          typeThroughputResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("LARGE_READS");
          histValues[1] = date;
          histValues[2] = new Float(largeReadsMB);
          typeThroughputResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("SMALL_WRITES");
          histValues[1] = date;
          histValues[2] = new Float(smallWritesMB);
          typeThroughputResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("LARGE_WRITES");
          histValues[1] = date;
          histValues[2] = new Float(largeWritesMB);
          typeThroughputResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("SMALL_READS");
          histValues[1] = date;
          histValues[2] = new Float(smallReadsIO);
          typeRateResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("LARGE_READS");
          histValues[1] = date;
          histValues[2] = new Float(largeReadsIO);
          typeRateResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("SMALL_WRITES");
          histValues[1] = date;
          histValues[2] = new Float(smallWritesIO);
          typeRateResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("LARGE_WRITES");
          histValues[1] = date;
          histValues[2] = new Float(largeWritesIO);
          typeRateResults.add(histValues);
        }
      }
      catch(Exception e)
      {
        if( s_log.isDebugEnabled())
          s_log.debug(e,e);
        ex = e;
        errMsg = "init problems";
      }
    }
    // Throughput comes first and rate second, the same order used by the consumer-group variant.
    results.add(typeThroughputResults);
    results.add(typeRateResults);
    attribute.m_ioData = results;
  }

  /**
   * This does nothing when the performance tabs are hidden. Otherwise it always replaces m_ioData,
   * with one throughput row and one rate row per function per sample.
   */
  private static void initializeIOFunctionGIF(DBInstance attribute, EMConnection con)
  {
    if(attribute.getHidePerfTabs())
      return;

    Exception ex = null;
    String         errMsg = "";
    Date          lastLoadTime = null;
    attribute.getBajaContext();
    String targetName = attribute.getTargetName(), targetType = attribute.getTargetType();
    MetricResult rs = null;
    Vector  v = new Vector();
    int hist;
    ArrayList results = new ArrayList();
    ArrayList throughputResults = new ArrayList();
    ArrayList rateResults = new ArrayList();

    ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
    try
    {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), targetName, targetType, "DB_IO_FUNCTION");
    }
    catch (Exception e)
    {
      ex = e;

      if(s_log.isDebugEnabled())
        s_log.debug("can't get EMD data", e);
    }

    if(ex == null)
    {
      try
      {
        ArrayList adaptors = new ArrayList(270);
        // A TreeSet with the function comparator gives the functions a fixed, sorted order that is
        // the same for every sample.
        TreeSet functionSet = new TreeSet(getIOFunctionComparator());
        createMetricAdaptors(v, adaptors, DbIOFunction.COL_FUNCTION_ID, functionSet);

        for (hist = 0; hist < adaptors.size(); hist++)
        {
          MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(hist);
        
          for(Iterator iter = functionSet.iterator(); iter.hasNext(); )
          {
            String key = (String)iter.next();
            Date date = new Date(adaptor.getComputeTime());
            Object[] histValues = new Object[3];
            histValues[0] = key;
            histValues[1] = date;
            // Values are read under the column names "COL_BYTES_SUM" and "COL_REQS_SUM" as given
            // here.
            histValues[2] = new Float(adaptor.getValue(key, "COL_BYTES_SUM"));
            throughputResults.add(histValues);
            histValues = new Object[3];
            histValues[0] = key;
            histValues[1] = date;
            histValues[2] = new Float(adaptor.getValue(key, "COL_REQS_SUM"));
            rateResults.add(histValues);              
          }
        }
      }
      catch(Exception e)
      {
        if( s_log.isDebugEnabled())
          s_log.debug(e,e);
        ex = e;
        errMsg = "init problems";
      }
    }
    results.add(throughputResults);
    results.add(rateResults);
    attribute.m_ioData = results;
  }

}
