package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.eng.SubMetric;

public class SGAWaitSubMetric extends SubMetric
{
  //holds historical data for C results: pairs of MetricResult and sample date
  private ArrayList m_histCData;
  
  //holds historical data for E results: pairs of per-class event lists and sample date
  private ArrayList m_histEData;

  private float[] m_time1vals;
  private float[] m_time2vals;
  private float[] m_diffvals;
  private float[] m_ratevals;
  private ArrayList[] m_time1sample;
  private Map m_eventMap;
  private Date m_time1date;
  private Date m_time2date;
  private EMDClient m_clnt;
  private String m_targetName;
  private String m_targetType;

  /**
   * Creates the wait sub metric for the target of the given collector thread and,
   * if collection is enabled for that target, loads the historical data.
   * @param collectorThread the collector thread owning this sub metric
   */
  public SGAWaitSubMetric(MetricCollectorThread collectorThread) throws Exception
  {
    super(collectorThread);
    m_time1vals = new float[NUM_CLASSES];
    m_time2vals = new float[NUM_CLASSES];
    m_diffvals = new float[NUM_CLASSES];
    // One extra slot at CPU_NUM holds the CPU value after the per-class rates.
    m_ratevals = new float[NUM_CLASSES + 1];
    m_histCData = new ArrayList();
    m_histEData = new ArrayList();
    m_eventMap = new HashMap();

    SgaMetricCollectorTarget target =
      (SgaMetricCollectorTarget) getCollectorThread().getTarget();
    m_clnt = target.getEMDClient(); 
    m_targetName = target.getTargetName();
    m_targetType = target.getRepresentedType();
    
    //check to see if this collection routine is enabled before obtaining data
    boolean isEnabled = SgaMetricCollectorTarget.getStatus().isEnableForTarget(
      target, m_targetName, m_targetType);
    
    // When disabled, the histories stay empty.
    if(isEnabled == true) {
      thunkHistoricalData();
    } else {
      //collection is disabled, so disconnect
      target.disconnectAll(true);
    }

  }

  /**
   * Collects a new sample for the given date if collection is enabled for the target
   * @param date the date of the sample to retrieve
   */
  protected void getSample(Date date) throws Exception {
    SgaMetricCollectorTarget target = (SgaMetricCollectorTarget) getCollectorThread().getTarget();
    //check to see if this collection routine is enabled before obtaining data
    boolean isEnabled = SgaMetricCollectorTarget.getStatus().isEnableForTarget(target, m_targetName,
                                                                               m_targetType);
    
    if(isEnabled == true) {
      getNewData(date, true);
    } else {
      //collection is disabled, so disconnect
      target.disconnectAll(true);
    }
  }

  /**
   * Gets the historical C results
   * @return list of pairs of MetricResult and sample date
   */
  public ArrayList getCHistoricalData(){
    return m_histCData;
  }
  
  /**
   * Gets the historical E results
   * @return list of pairs of per-class event lists and sample date
   */
  public ArrayList getEHistoricalData() {
    return m_histEData;
  }

  /**
   * Replays the stored history through processSample, so the first payload sets the baseline and
   * later ones produce rates.
   */
  private void thunkHistoricalData() throws Exception
  {  
    ArrayList output1 = new ArrayList();
    ArrayList output2 = new ArrayList();

    MetricResult metRes = SGASubMetricUtils.getData(m_clnt, m_targetName, m_targetType, "TOTALWAITSHISTORY");
    ArrayList payloads = SGASubMetricUtils.getPayloads(metRes);
    if (payloads == null) {
      throw new Exception("TOTALWAITSHISTORY payload could not be retrieved");
    }
    
    // The throughput sub metric supplies CPU history entries as Object[] pairs with a Float at
    // index 0.
    SGAThroughputSubMetric sub = (SGAThroughputSubMetric) this.getCollectorThread().getThreadState(
        SGAThroughputSubMetric.class, new Date());
    ArrayList cpuhist = sub.getCHistoricalData();
    
    // Pairs the last payload with the first CPU history entry, moving in opposite directions, and
    // stops when either list runs out.
    for (int i = payloads.size() - 1, j = 0; i >= 0 && j<cpuhist.size(); i--, j++) {
      Object[] payloadObj = (Object[]) payloads.get(i);
      String payloadObjStr = (String) payloadObj[0];
      Date payloadObjDate = (Date) payloadObj[1];
      
      Object[] cpuObj = (Object[])cpuhist.get(j);
      float cpuVal = ((Float) cpuObj[0]).floatValue();
     
      processSample(payloadObjStr, payloadObjDate, cpuVal);
      MetricResult outputRes1 = getCOutputResult();
      ArrayList[] outputRes2 = getEOutputResult();
      Object[] outPair1 = new Object[2];
      outPair1[0] = outputRes1;
      outPair1[1] = payloadObjDate;
      Object[] outPair2 = new Object[2];
      outPair2[0] = outputRes2;
      outPair2[1] = payloadObjDate;
      
      
      output1.add(outPair1);
      output2.add(outPair2);     
    }
    
    //remove the first three E samples
    if(output2.size() > 3) {
      // The C history keeps these three samples, so once more than three were loaded the two
      // histories differ in length by three.
      output2.remove(0);
      output2.remove(0);
      output2.remove(0);
    }

    m_histCData = output1;
    m_histEData = output2;
  }
  
  public MetricResult getCNewData(Date collectDate) throws Exception
  {
    return (MetricResult) getNewData(collectDate, true);
  }
  
  public ArrayList[] getENewData(Date collectDate) throws Exception
  {
    return (ArrayList[]) getNewData(collectDate, false);
  }
  
  /**
   * Synchronized, because it shares per-sample state with processSample. isC selects the
   * MetricResult, otherwise the per-class event lists are returned.
   */
  public synchronized Object getNewData(Date collectDate, boolean isC) throws Exception {
    boolean updateHist = false;
    MetricResult outputRes1 = null;
    ArrayList[] outputRes2 = null; 
    MetricResult metRes = SGASubMetricUtils.getData(m_clnt, m_targetName, m_targetType, "TOTALWAITS");
    ArrayList payloads = SGASubMetricUtils.getPayloads(metRes);
    if (payloads == null) {
      throw new Exception("TOTALWAITS payload could not be retrieved");
    }
    // Only the first payload row is used.
    Object[] payloadObj = (Object[]) payloads.get(0);
    String payloadObjStr = (String) payloadObj[0];
    Date payloadObjDate = (Date) payloadObj[1];
    
    SGAThroughputSubMetric sub = (SGAThroughputSubMetric) this.getCollectorThread().getThreadState(
        SGAThroughputSubMetric.class, collectDate);
    // Stays 0 when the throughput sub metric returns no value.
    float cpuVal = 0;
    Float cpunew = sub.getCNewData(collectDate); 
    if(cpunew != null) cpuVal = cpunew.floatValue();
    
    // A payload is processed only when its date is strictly later than the last processed sample;
    // otherwise the newest stored results are returned, which are null while the history is empty.
    updateHist = (m_time1date == null) || (m_time1date != null && m_time1date.compareTo(payloadObjDate) < 0);
    if (updateHist == true) {
      //this payload is newer than the last processed sample, so process it and add it
      //to the history
      processSample(payloadObjStr, payloadObjDate, cpuVal);
      outputRes1= getCOutputResult();
      outputRes2= getEOutputResult();
      // Drops one oldest entry only when a history holds exactly MAX_HIST_SIZE entries, just
      // before the new one is appended.
      if (m_histCData.size() == MAX_HIST_SIZE) {
        m_histCData.remove(0);
      }
      if(m_histEData.size() == MAX_HIST_SIZE) {
        m_histEData.remove(0);
      } 

    
      Object[] currAdd1 = new Object[2];
      currAdd1[0] = outputRes1;
      currAdd1[1] = payloadObjDate;
      Object[] currAdd2 = new Object[2];
      currAdd2[0] = outputRes2;
      currAdd2[1] = payloadObjDate;

      m_histCData.add(currAdd1);
      m_histEData.add(currAdd2);
    } else {
      if(m_histCData.size() > 0) {
        Object[] outputArr1 = (Object[]) m_histCData.get(m_histCData.size() - 1);
        outputRes1 =  (MetricResult) outputArr1[0];
      }
      if(m_histEData.size() > 0) {
          Object[] outputArr2 = (Object[]) m_histEData.get(m_histEData.size() - 1);
          outputRes2 =  (ArrayList[]) outputArr2[0];
      }
    }
    
    if(isC) {
      return outputRes1;
    }else {
      return outputRes2;
    }
  }
  
  private synchronized void processSample(String payload, Date sampleDate, float cpuVal) { 
    ArrayList[] thisSample = new ArrayList[NUM_CLASSES];
    
    for(int i=0; i<NUM_CLASSES; i++) {
      thisSample[i] = new ArrayList();
    }
    
    for(int i=0; i<NUM_CLASSES; i++) {
      m_time2vals[i] = 0;
    }
    
    //first sum up the cumulative values of this sample per class
    ArrayList resultList = SGASubMetricUtils.getPayloadRows(payload);
    for(int i=0; i<resultList.size(); i++) {
      ArrayList listRow = (ArrayList) resultList.get(i);
      String classnumStr = (String) listRow.get(1);
      String timeWaitedStr = (String) listRow.get(4);
      int classnum = Integer.parseInt(classnumStr);
      float timeWaited = Float.parseFloat(timeWaitedStr);
      
      // The class number from column 1 indexes the per-class arrays and must lie in
      // 0..NUM_CLASSES-1. Non-numeric text in columns 1 or 4 throws NumberFormatException.
      m_time2vals[classnum] += timeWaited;
      
      //m_eventMap holds the event names as keys, and the last observed total timeWaited
      //for that event as a Float object, which we need in order to get the difference.
      //For the first pass, we store a new Float and difference is thus
      //equal to the initial measurement
      String eventName = (String) listRow.get(0);
      Float eventF = (Float) m_eventMap.get(eventName);
      float difference;
      // Per-event delta against the last seen total. The first sighting counts the whole total,
      // and a drop is clamped to zero, so only events with positive growth are listed.
      if(eventF == null) {
        m_eventMap.put(eventName, new Float(timeWaited));
        difference = timeWaited;
      } else {
        float eventFVal = eventF.floatValue();
        difference = timeWaited - eventFVal;
        if(difference < 0) {
          difference = 0;
        }
        m_eventMap.remove(eventName);
        m_eventMap.put(eventName, new Float(timeWaited));
      }
        
      if(difference > 0)
      {
        Object[] thisEvent = new Object[2];
        thisEvent[0] = eventName;
        thisEvent[1] = new Float(difference); 

        thisSample[classnum].add(thisEvent);
      }   
    }
    
    //keep the latest per-class event lists as the E result
    m_time1sample = thisSample;
    
    m_time2date = sampleDate;
    
    // The first sample only sets the baseline, so its C result carries the initial zero rates for
    // every class and for CPU.
    if(m_isFirst) {
      m_isFirst = false;
      m_time1date = m_time2date;
      System.arraycopy(m_time2vals, 0, m_time1vals, 0, NUM_CLASSES);
      return;
    }
    
    for(int i=0; i<NUM_CLASSES; i++) {
      m_diffvals[i] = m_time2vals[i] - m_time1vals[i];
    }
    
    // Elapsed time in seconds, e.g. samples 60,000 ms apart give 60.0, and a class whose total
    // rose by 300 gets a rate of 5.0. Equal dates make this zero, so the float division yields
    // Infinity or NaN.
    float timediff = (m_time2date.getTime() - m_time1date.getTime()) / 1000.0f;
    
    for(int i=0; i<NUM_CLASSES; i++) {
      m_ratevals[i] = m_diffvals[i]/timediff;
    }

    // CPU is stored as received from the throughput sub metric, not differenced or divided by
    // time.
    m_ratevals[CPU_NUM] = cpuVal;
    
    System.arraycopy(m_time2vals, 0, m_time1vals, 0, NUM_CLASSES);
    m_time1date = m_time2date;
  }
  
  private MetricResult getCOutputResult() {
    MetricResult result = new MetricResult();  
    result.setTypeHdr(s_header);
    
    // One CPU row first, then one row per class in CLASSNAMES order.
    ValueRow row1 = result.addValueRow(result.getTypeHdr().getColTypes().size());
    row1.setValue(WAIT_NAME_COL, CPU_STRING);
    row1.setValue(WAIT_TIME_COL, new Float(m_ratevals[CPU_NUM]));
    
    for (int i=0; i<NUM_CLASSES; i++) {
      ValueRow row2 = result.addValueRow(result.getTypeHdr().getColTypes().size());
      row2.setValue(WAIT_NAME_COL, CLASSNAMES[i]);
      row2.setValue(WAIT_TIME_COL, new Float(m_ratevals[i]));
    }
        
    return result;
  }
  
  private ArrayList[] getEOutputResult() {
    // A new array per sample, so entries already in the history are not overwritten by later
    // samples.
    return m_time1sample;
  }
 
  private int getCpuCount() {
    return 1;
  }
  
  
  public static final String[] CLASSNAMES = 
  {"Other", "Application", "Configuration", "Administrative", "Concurrency",
      "Commit", "Idle", "Network", "User I/O", "System I/O", "Scheduler", "Cluster", 
      "Queueing"};
  
  public static final int NUM_CLASSES = CLASSNAMES.length;
  
  private boolean m_isFirst = true;
  
  /**
   * These indices must follow the order of CLASSNAMES.
   */
  public static final int OTHER_NUM = 0;
  public static final int APPLICATION_NUM = 1;
  public static final int CONFIGURATION_NUM = 2;
  public static final int ADMINISTRATIVE_NUM = 3;
  public static final int CONCURRENCY_NUM = 4;
  public static final int COMMIT_NUM = 5;
  public static final int IDLE_NUM = 6;
  public static final int NETWORK_NUM = 7;
  public static final int USER_NUM = 8;
  public static final int SYSTEM_NUM = 9;
  public static final int SCHEDULER_NUM = 10;
  public static final int CLUSTER_NUM = 11;
  public static final int QUEUEUING_NUM = 12;
  private static final String CPU_STRING = "CPU Used";
  /**
   * One past the last class index, so it never collides with a class slot.
   */
  private static final int CPU_NUM = NUM_CLASSES;

  private static int MAX_HIST_SIZE = 240;
  
  private static final String WAIT_NAME_COL = "waitName";
  private static final String WAIT_TIME_COL = "waitTime";
  private static TypeHeader s_header = new TypeHeader();
  
  static {
    // Column order is name first, then time, matching the rows built in getCOutputResult.
    s_header.addColType(new ColType(WAIT_NAME_COL, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(WAIT_TIME_COL, Metric.TYPES[0], 0));
  }
}
