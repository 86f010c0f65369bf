/*
 * Turns cumulative database counters fetched through the sga_stats metric into per-second and
 * per-transaction throughput rows, and wait-event samples into a CPU figure. The constructor reads
 * the block size, maps statistic names to row positions with initStatIndices, and preloads history
 * through thunkHistoricalData. Later calls to getSample, getTNewData or getCNewData all go through
 * getNewData. Each sample passes through processSample, which diffs counters against the previous
 * sample held in shared arrays, and then through getTOutputResult, which formats those diffs. Both
 * history lists hold Object[] pairs of a value and its sample date, and single appends drop the
 * oldest entry once a list reaches MAX_HIST_SIZE.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.eng.SubMetric;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class SGAThroughputSubMetric extends SubMetric {

	private static Category s_log;
	static 
	{
		s_log = Category.getInstance(SGAThroughputSubMetric.class); 
	}

	/**
	 * Order matters here: the block size must be set before thunkHistoricalData, because
	 * getTOutputResult scales physical reads by it. When SGA collection is disabled for the
	 * target, no indices or history are loaded and all connections are dropped, which leaves both
	 * history lists empty and m_indices null.
	 */
	public SGAThroughputSubMetric( final MetricCollectorThread thread ) throws Exception
 	{
    super( thread );
    	
    m_histTData = new ArrayList();
    m_histCData = new ArrayList();
    m_time1vals = new long[NUM_PROC_STATS];
    m_time2vals = new long[NUM_PROC_STATS];    
    m_diffvals = new long[NUM_PROC_STATS];
    m_rateDiffVals = new float[NUM_PROC_STATS];
    m_transDiffVals = new float[NUM_PROC_STATS];

    SgaMetricCollectorTarget target = (SgaMetricCollectorTarget) getCollectorThread().getTarget();
    m_clnt = target.getEMDClient();
    m_targetName = target.getTargetName();
    m_targetType = target.getRepresentedType();
   
    TargetInstance dbTarget = m_clnt.getTarget(m_targetType, m_targetName);
    String dbBlockSize = dbTarget.getProperty("DbBlockSize");
    setDbBlockSize(dbBlockSize);

    boolean isEnabled = SgaMetricCollectorTarget.getStatus().isEnableForTarget( target, m_targetName, m_targetType );
    if ( isEnabled ) 
    {
      initStatIndices();          
      thunkHistoricalData();      
    }
    else
    {
    	target.disconnectAll( true );
    }
  }

	/**
	 * The result of getNewData is discarded here; the call only advances both histories and the
	 * counter baseline. sampleTime is not used, because sample dates come from the payload itself.
	 */
	protected void getSample( final Date sampleTime) throws Exception 
	{
		SgaMetricCollectorTarget target = (SgaMetricCollectorTarget) getCollectorThread().getTarget();
		if ( SgaMetricCollectorTarget.getStatus().isEnableForTarget( target, m_targetName, m_targetType ) ) 
		{
			getNewData( sampleTime, true );     
		}
		else
		{
			target.disconnectAll( true );
		}
  	}

  public ArrayList getTHistoricalData() { return m_histTData; }
  public ArrayList getCHistoricalData() { return m_histCData; } 
  
  /**
   * Both public readers share getNewData, so a call with either flag fetches fresh data and may
   * append to both histories.
   */
  public MetricResult getTNewData(Date collectDate) throws Exception
  {
    return (MetricResult) getNewData(collectDate, true);
  }

  public Float getCNewData(Date collectDate) throws Exception
  {
    return (Float) getNewData(collectDate, false);
  }

  /**
   * Counts the sample's rows marked C, divides by 15 and scales by 100; for example 3 such rows
   * give 3 / 15 * 100 = 20.0.
   */
  private float calcAvgCPU(ArrayList payloads, int pos)
  {
    Object[] payloadObj = (Object[]) payloads.get(pos);
    String payloadObjStr = (String) payloadObj[0];

    /* Let's figure out the total CPU waits in this sample */
    float currentCPU = getTotalCPUWaits(payloadObjStr) / 15.0f;

    currentCPU = currentCPU * 100;
    return currentCPU;
  }


  /**
   * Rebuilds m_histCData from the whole wait-event history, replacing any earlier list; unlike the
   * single appends later on, it does not trim to MAX_HIST_SIZE.
   */
  private void getHistoricalCPUReading() throws Exception
  {   
    ArrayList payloads = getHistoricalCPUPayloads();
    ArrayList resultList = new ArrayList();
    
    /* The payloads are iterated in reverse, so the results are in the opposite order of the payloads. */
    for (int i = payloads.size() - 1; i >= 0; i--)
    {
      float avgCPU = calcAvgCPU(payloads, i);
      Object[] payloadObj = (Object[]) payloads.get(i);
      Date payloadObjDate = (Date) payloadObj[1];
      Object result[] = new Object[2];
      result[0] = new Float(avgCPU);
      result[1] = payloadObjDate;
      resultList.add(result);
    }
    m_histCData = resultList;
  } 


  private ArrayList getHistoricalCPUPayloads() throws Exception
  {
    MetricResult metRes =
      SGASubMetricUtils.getData(m_clnt, m_targetName, m_targetType, SGASubMetricUtils.QUERYNAME_WAITEVENTSHISTORY);

    return SGASubMetricUtils.getPayloads(metRes);
  }

  
  private ArrayList getCurrentCPUPayload() throws Exception
  {
    MetricResult metRes =
      SGASubMetricUtils.getData(m_clnt, m_targetName, m_targetType, SGASubMetricUtils.QUERYNAME_WAITEVENTS);
    return SGASubMetricUtils.getPayloads(metRes);
  }


  /**
   * Throws if the payload is null, since getPayloadRows then returns null, or if any row has fewer
   * than six columns.
   */
  private int getTotalCPUWaits(String payloadObjStr)
  {
    int cpuWaits = 0;
            
    ArrayList rows = SGASubMetricUtils.getPayloadRows(payloadObjStr);
    for (int i = 0; i < rows.size(); i++)
    {
      ArrayList cols = (ArrayList) rows.get(i);
      if (((String)cols.get(5)).equals("C")) 
        cpuWaits++;
    }
    return cpuWaits;
  }


  /**
   * Reads only the first payload of the WAITEVENTS result; payloads.get throws if the list is null
   * or empty.
   */
  private Float getCurrentCPUReading() throws Exception
  {
    boolean updateHist = false; 
    int pos = 0;
    ArrayList payloads = getCurrentCPUPayload();
    Object[] payloadObj = (Object[]) payloads.get(pos);
    Date payloadObjDate = (Date) payloadObj[1];

    // A reading is appended only when its timestamp is newer than the previous one. On the first
    // call only the date is recorded, and the last historical value is returned. When m_histCData
    // is empty, the reading is appended instead.
    if (m_histCData.isEmpty() || (m_prevCPUDate != null && m_prevCPUDate.compareTo(payloadObjDate) < 0))
    	updateHist = true;
        
    Object[] result = null; 
    if (updateHist)
    {
      float avgCPU = calcAvgCPU(payloads, pos);
      result = new Object[2];
      result[0] = new Float(avgCPU);
      result[1] = payloadObjDate;

      // Drops the oldest entry first so the list never grows past MAX_HIST_SIZE through this path.
      if (m_histCData.size() == MAX_HIST_SIZE)
        m_histCData.remove(0);
     
      m_histCData.add(result);
    }
    else
      result = (Object[]) m_histCData.get(m_histCData.size() - 1);
      
    // The date is stored even when nothing was appended, so the next reading is compared with the
    // latest fetched date.
    m_prevCPUDate = payloadObjDate;
    return (Float) result[0];
  }


  /**
   * Runs two queries: the first gives the number of statistics, the second lists rows of name and
   * number. Each name in s_statsNames is matched to the number in its row, and that number later
   * serves as a row index into every ALLSTATS payload. Any failure, including a missing required
   * statistic, is logged, leaves m_indices unchanged and makes the method return false.
   */
  private boolean initStatIndices()
  {
    boolean initialized = true;

    try
    {
      MetricResult result =
        SGASubMetricUtils.getData(m_clnt, m_targetName, m_targetType, SGASubMetricUtils.QUERYNAME_NUMSTATS);

      ArrayList payloads = SGASubMetricUtils.getPayloads(result);
      if (payloads == null) 
      {
        throw new Exception(
          SGASubMetricUtils.QUERYNAME_NUMSTATS + " payload could not be retrieved");
      }

      Object[] payloadArr = (Object[]) payloads.get(0);
      String numStatsStr = (String) payloadArr[0];
      int numStats = Integer.parseInt(numStatsStr);

      result =
        SGASubMetricUtils.getData(m_clnt, m_targetName, m_targetType, SGASubMetricUtils.QUERYNAME_STATNUMS);

      payloads = SGASubMetricUtils.getPayloads(result);
      if (payloads == null)
      {
        throw new Exception(
          SGASubMetricUtils.QUERYNAME_STATNUMS + " payload could not be retrieved.");
      }

      String statsNumStr = (String) ((Object[]) payloads.get(0))[0];
      ArrayList resultList = SGASubMetricUtils.getPayloadRows(statsNumStr);

      int[] tindices = new int[NUM_PROC_STATS];

      for (int j = 0; j < NUM_PROC_STATS; j++)
        tindices[j] = -1;
 
      // Reads only the first numStats rows; a shorter list throws IndexOutOfBoundsException, which
      // the catch below turns into a false return.
      for (int i = 0; i < numStats; i++)
      {
        ArrayList tmpList = (ArrayList) resultList.get(i);
        String currStatNumStr = (String) tmpList.get(0);
        int currStatNumInt = Integer.parseInt((String) tmpList.get(1));
        for (int j = 0; j < s_statsNames.length; j++)
        {
          if (currStatNumStr.equals(s_statsNames[j])) 
            tindices[j] = currStatNumInt;
        }
      }
      if (tindices[USER_COMMITS] < 0 || tindices[USER_ROLLBACKS] < 0 ||
          tindices[LOGONS_CUMULATIVE] < 0 || tindices[PHYSICAL_READS] < 0 ||
          tindices[REDO_SIZE] < 0)
      {
        throw new Exception(
          "Could not map statistic names to statistic numbers" + 
          "Numbers are: " + tindices[USER_COMMITS] + " " + 
          tindices[USER_ROLLBACKS] + " " + tindices[LOGONS_CUMULATIVE] + " " +
          tindices[PHYSICAL_READS] + " " + tindices[REDO_SIZE]);
      }
      m_indices = tindices;
    }
    catch (Exception x)
    {
    	if ( s_log.isDebugEnabled() )
    	{
    		s_log.error(x.getMessage(), x);
    	}
    	else if ( s_log.isEnabledFor(Priority.ERROR) )
    	{
    		s_log.error(x.getMessage());
    	}	
      initialized = false;
    }
    return initialized;
  }


  /**
   * Throws when the history query yields no payload list, and the constructor passes that on.
   * Samples go through processSample one after another, so each result reflects the difference
   * from the sample handled just before it. The first one handled only sets the baseline, so its
   * rows are built from the arrays' initial zeros.
   */
  private void thunkHistoricalData() throws Exception
  {
    ArrayList output1 = new ArrayList();   
  
    MetricResult metRes = SGASubMetricUtils.getData(
      m_clnt, m_targetName, m_targetType, SGASubMetricUtils.QUERYNAME_ALLSTATSHISTORY);
    
    ArrayList payloads = SGASubMetricUtils.getPayloads(metRes);

    if (payloads == null) 
    { 
      throw new Exception(
        SGASubMetricUtils.QUERYNAME_ALLSTATSHISTORY + " payload could not be retrieved.");
    }

    /* The payloads are iterated in reverse, so the samples are processed in the opposite order of the payloads. */
    for (int i = payloads.size() - 1; i >= 0; i--)
    {
      Object[] payloadObj = (Object[]) payloads.get(i);
      String payloadObjStr = (String) payloadObj[0];
      Date payloadObjDate = (Date) payloadObj[1];
      processSample(payloadObjStr, payloadObjDate);

      // skip the sample if the statistics could not be mapped
      if (m_indices == null)
        continue;

      MetricResult outputRes1 = getTOutputResult();

      Object[] outPair1 = new Object[2];
      outPair1[0] = outputRes1;
      outPair1[1] = payloadObjDate;
      output1.add(outPair1);
    }
    m_histTData = output1;
    getHistoricalCPUReading();
  }


  /**
   * Synchronized so that concurrent callers do not interleave updates to the shared counter arrays
   * and history lists. The ALLSTATS sample is processed only when it is newer than the baseline
   * date m_time1date; otherwise the last stored T result is returned, or null if that history is
   * empty.
   */
  private synchronized Object getNewData(Date CollectDate, boolean isT) throws Exception
  {
    boolean updateHist = false;

    MetricResult outputRes1 = null;
    Float outputRes2 = null;

    MetricResult metRes =
      SGASubMetricUtils.getData(m_clnt, m_targetName, m_targetType, SGASubMetricUtils.QUERYNAME_ALLSTATS);
    
    ArrayList payloads = SGASubMetricUtils.getPayloads(metRes);

    if (payloads == null)
    {
      throw new Exception(
        SGASubMetricUtils.QUERYNAME_ALLSTATS + " payload could not be retrieved.");
    }

    Object[] payloadObj = (Object[]) payloads.get(0);
    String payloadObjStr = (String) payloadObj[0];
    Date payloadObjDate = (Date) payloadObj[1];

    if ( m_time1date == null || (m_time1date != null && m_time1date.compareTo(payloadObjDate) < 0) )
    {
      updateHist = true;
    }

    // The CPU reading is taken on every call, whether or not the stats sample turned out to be
    // new.
    outputRes2 = getCurrentCPUReading();
    
    if (updateHist)
    {
      processSample(payloadObjStr, payloadObjDate);

      // skip the sample if the statistics could not be mapped
      updateHist = (m_indices != null);
    }

    if (updateHist)
    {
      outputRes1 = getTOutputResult();

      if (m_histTData.size() == MAX_HIST_SIZE) 
        m_histTData.remove(0);

      Object[] currAdd1 = new Object[2];
      currAdd1[0] = outputRes1;
      currAdd1[1] = payloadObjDate;
      m_histTData.add(currAdd1);
    } 
    else if (m_histTData.size() > 0)
    {
      Object[] outputArr1 = (Object[]) m_histTData.get(m_histTData.size() - 1);
      outputRes1 = (MetricResult) outputArr1[0];
    }
    
    return isT ? (Object) outputRes1 : (Object) outputRes2;
  }


  /**
   * Reads the first column of each row at m_indices into m_time2vals, then diffs against
   * m_time1vals, clamping negative diffs to zero. Example: commits going from 100 to 130 and
   * rollbacks from 5 to 10 over 60 s give trans = 35, a commits rate of 30 / 60 = 0.5 per second
   * and 30 / 35 ≈ 0.857 per transaction. The new values and date then become the baseline.
   */
  private synchronized void processSample(String payload, Date sampleDate)
  {
    if (m_indices == null)
    {
      if (!initStatIndices())
        return;
    }
    ArrayList resultList = SGASubMetricUtils.getPayloadRows(payload);

    for (int i = 0; i < NUM_PROC_STATS; i++)
    {
      ArrayList listRow = (ArrayList) resultList.get(m_indices[i]);
      String listRowVal = (String) listRow.get(0);
      m_time2vals[i] = Long.parseLong(listRowVal);
    }

    m_time2date = sampleDate;

    // The first sample has nothing to diff against, so it only seeds the baseline and leaves the
    // rate arrays as they were.
    if (m_isFirst)
    {
      m_isFirst = false;
      m_time1date = m_time2date;
      System.arraycopy(m_time2vals, 0, m_time1vals, 0, NUM_PROC_STATS);
      return;
    }

    for (int i = 0; i < NUM_PROC_STATS; i++)
    {
      m_diffvals[i] = m_time2vals[i] - m_time1vals[i];
      if (m_diffvals[i] < 0) 
        m_diffvals[i] = 0;
    }

    float trans =
      m_time2vals[USER_COMMITS] + 
      m_time2vals[USER_ROLLBACKS] - 
      m_time1vals[USER_COMMITS] - 
      m_time1vals[USER_ROLLBACKS];

    // A negative total sets the divisor to 1, so per-transaction values equal the raw diffs; a
    // total of zero gives zeros below instead of a division.
    if (trans < 0)
      trans = 1;

    float timediff = (m_time2date.getTime() - m_time1date.getTime()) / 1000f;

    for (int i = 0; i < NUM_PROC_STATS; i++)
    {
      m_rateDiffVals[i] = ((float) m_diffvals[i])/timediff;
    }

    for (int i = 0; i < NUM_PROC_STATS; i++)
    {
      if (trans == 0) 
        m_transDiffVals[i] = 0;
      else
        m_transDiffVals[i] = ((float)m_diffvals[i]/trans);
    }

    System.arraycopy(m_time2vals, 0, m_time1vals, 0, NUM_PROC_STATS);
    m_time1date = m_time2date;
  }

  /**
   * Emits four rows under s_header, in this order: logons, physical reads, redo size, and commits
   * plus rollbacks per second with perTxn fixed at 1. Logon values above 1,000,000 are reported as
   * 0.
   */
  private MetricResult getTOutputResult()
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);

    float perSec = m_rateDiffVals[LOGONS_CUMULATIVE];
    if (perSec > 1000000) 
      perSec = 0;

    float perTxn = m_transDiffVals[LOGONS_CUMULATIVE];
    if (perTxn > 1000000) 
      perTxn = 0;

    ValueRow row2 = result.addValueRow(result.getTypeHdr().getColTypes().size());
    row2.setValue(PER_SEC_COL, perSec);
    row2.setValue(PER_TXN_COL, perTxn);

    // The block size is divided by 1024 in integer arithmetic first, so 8192 gives a factor of 8
    // and the default 2048 gives 2.
    perSec = m_rateDiffVals[PHYSICAL_READS] * (getDbBlockSize()/1024);
    perTxn = m_transDiffVals[PHYSICAL_READS] * (getDbBlockSize()/1024);

    ValueRow row3 = result.addValueRow(result.getTypeHdr().getColTypes().size());
    row3.setValue(PER_SEC_COL, perSec);
    row3.setValue(PER_TXN_COL, perTxn);

    perSec = (float) (m_rateDiffVals[REDO_SIZE] / 1024.0);
    perTxn = (float) (m_transDiffVals[REDO_SIZE] / 1024.0);

    ValueRow row4 = result.addValueRow(result.getTypeHdr().getColTypes().size());
    row4.setValue(PER_SEC_COL, perSec);
    row4.setValue(PER_TXN_COL, perTxn);
    
    perSec = m_rateDiffVals[USER_COMMITS] + m_rateDiffVals[USER_ROLLBACKS];
    perTxn = 1f;
    
    ValueRow row1 = result.addValueRow(result.getTypeHdr().getColTypes().size());
    row1.setValue(PER_SEC_COL, perSec);
    row1.setValue(PER_TXN_COL, perTxn);
 
    return result;
  }

  private Float getCOutputResult()
  {
    return new Float(m_rateDiffVals[CPU_USED_WHEN_CALL_STARTED]);
  }

  /**
   * Falls back to 2048 when the property is null, empty or not an integer; a parse failure is also
   * logged.
   */
  private void setDbBlockSize(String dbBlockSize)
  {
    m_dbBlockSize = 2048;

    try
    {
      if (dbBlockSize != null && !dbBlockSize.equals(""))
      {
        m_dbBlockSize = Integer.parseInt(dbBlockSize);
      }
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
  }

  private int getDbBlockSize()
  {
    return m_dbBlockSize;
  }

  /**
   * Lists of Object[] pairs of a value and its Date; the T list holds MetricResult values and the
   * C list holds Float values.
   */
  private ArrayList m_histTData = null;
  private ArrayList m_histCData = null;

  /**
   * True until processSample has seeded the baseline.
   */
  private boolean m_isFirst = true;

  /**
   * Counter values of the baseline sample, of the latest sample, and their clamped differences,
   * all indexed by the slot constants.
   */
  private long[] m_time1vals;
  private long[] m_time2vals;
  private long[] m_diffvals;

  /**
   * Differences divided by elapsed seconds and by the transaction count.
   */
  private float[] m_rateDiffVals;
  private float[] m_transDiffVals;

  /**
   * Maps each slot to the row of that statistic in an ALLSTATS payload; null until initStatIndices
   * succeeds.
   */
  private int[] m_indices = null;

  /**
   * Baseline and latest stats sample dates; m_prevCPUDate is the date of the last wait-event
   * reading.
   */
  private Date m_time1date;
  private Date m_time2date;
  private Date m_prevCPUDate;

  private EMDClient m_clnt;
  private String m_targetName;
  private String m_targetType;

  private int m_dbBlockSize;

  /**
   * Order must match the slot constants below, because initStatIndices writes the row number for
   * name j into slot j.
   */
  private static final String[] s_statsNames = new String[]
      {"user commits",
       "user rollbacks",
       "logons cumulative",
       "physical reads",
       "redo size",
       "CPU used when call started"};

  private static final int USER_COMMITS = 0;
  private static final int USER_ROLLBACKS = 1;
  private static final int LOGONS_CUMULATIVE = 2;
  private static final int PHYSICAL_READS = 3;
  private static final int REDO_SIZE = 4;
  private static final int CPU_USED_WHEN_CALL_STARTED = 5;

  /**
   * Sizes every per-statistic array and equals the number of names in s_statsNames.
   */
  private static final int NUM_PROC_STATS = 6;
  public static final String PER_SEC_COL = "perSec";
  public static final String PER_TXN_COL = "perTxn";
  
  private static TypeHeader s_header = new TypeHeader();
  
  /**
   * Builds the shared two-column header used by every T result, and sets the history limit.
   */
  static 
  {
    s_header.addColType(new MetricColType(PER_SEC_COL, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(PER_TXN_COL, Metric.TYPES[0], 0));
    MAX_HIST_SIZE = 240;
  }

	/**
	 * Assigned 240 in the static block above; Java allows that assignment before this declaration,
	 * and with no initializer of its own the value stays 240.
	 */
	private static int MAX_HIST_SIZE;
}
