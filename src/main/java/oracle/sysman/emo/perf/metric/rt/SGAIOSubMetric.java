/*
 * Turns an SGA statistics feed for one target into per-second read and write I/O rates and keeps a
 * history of them. The constructor checks whether collection is enabled, maps eight statistic
 * names to their row positions, and preloads past samples; getSample then calls getNewData on each
 * collection tick. Every sample goes through processSample, which keeps the previous raw counters
 * as a baseline and turns the change into rates, and getOutputResult packs those rates into a
 * one-row MetricResult. Samples must be fed oldest first, and the history list of [MetricResult,
 * Date] pairs is shared by the preload, getNewData and getHistoricalData.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.eng.SubMetric;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class SGAIOSubMetric extends SubMetric
{
	private static Category s_log = Category.getInstance(SGAIOSubMetric.class);
	
	public SGAIOSubMetric(MetricCollectorThread thread) throws Exception
	{
		super(thread);
		
		m_histData = new ArrayList();
		
		m_time1vals = new long[8];
		
		m_time2vals = new long[8];
		
		m_diffvals = new long[8];
		
		m_rateDiffVals = new float[8];
		
		// The cast requires the collector thread's target to be a SgaMetricCollectorTarget, or a
		// ClassCastException ends construction.
		SgaMetricCollectorTarget target = (SgaMetricCollectorTarget) getCollectorThread().getTarget();
		
		m_clnt = target.getEMDClient();
		
		m_targetName = target.getTargetName();
		
		m_targetType = target.getRepresentedType();
		// When disabled, nothing is mapped or preloaded, so m_histData stays the empty list
		// created above.
		boolean isEnabled = SgaMetricCollectorTarget.getStatus().isEnableForTarget(target, m_targetName, m_targetType);
		
		// The result of initStatIndices is not checked: if mapping fails, m_indices stays null and
		// processSample retries it for each sample, while thunkHistoricalData still throws if its
		// payload is missing.
		if(isEnabled)
		{
			// map the statistic names to their indices
			initStatIndices();
			
			// preload the historical data
			thunkHistoricalData();
		}
		else
		{
			// we are not enabled, so disconnect the target
			target.disconnectAll(true);
		}
	}
	

	/**
	 * Enablement is checked again on every tick, so a target switched off later gets disconnected;
	 * the MetricResult from getNewData is dropped here.
	 */
	protected void getSample(java.util.Date date) throws Exception
	{
	  SgaMetricCollectorTarget target = (SgaMetricCollectorTarget)getCollectorThread().getTarget();
	  boolean isEnabled = SgaMetricCollectorTarget.getStatus().isEnableForTarget( target, m_targetName, m_targetType );
	  if (isEnabled)
	  {
	    getNewData(date);
	  }
	  else
	  {
	  	// we are not enabled, so disconnect the target
		  target.disconnectAll(true);
	  }
	}
	
	public ArrayList getHistoricalData()
	{
		return m_histData;
	}
	

	/**
	 * Maps each entry of statsNames to the statistic number the target reports for it, storing the
	 * result in m_indices only when all eight are found. NUMSTATSQUERY gives how many rows to
	 * scan, and STATSNUMQUERY gives one string that getPayloadRows splits into [name, number]
	 * rows. Any exception, such as a non-numeric count or fewer rows than the count, is logged and
	 * yields false.
	 */
	private boolean initStatIndices()
	{
		boolean initialized = true;
		
		try
		{
			MetricResult result = SGASubMetricUtils.getData(m_clnt, m_targetName, m_targetType, "NUMSTATSQUERY");
			
			ArrayList payloads = SGASubMetricUtils.getPayloads(result);
			
			if(payloads == null)
				throw new Exception("NUMSTATSQUERY payload could not be retrieved");
			
			String numStatsStr = (String) ((Object[]) payloads.get(0))[0];
			
			int numStats = Integer.parseInt(numStatsStr);
			
			// Now get the actual statistics and their corresponding stat #
			
			result = SGASubMetricUtils.getData(m_clnt, m_targetName, m_targetType, "STATSNUMQUERY");
			
			payloads = SGASubMetricUtils.getPayloads(result);
			
			if(payloads == null)
				throw new Exception("STATSNUMQUERY payload could not be retrieved.");
			
			// name col is 0, # is 1
			
			String statsNumStr = (String) ((Object[]) payloads.get(0))[0];
			
			// parse into "rows" of columns
			ArrayList resultList = SGASubMetricUtils.getPayloadRows(statsNumStr);
			
			int[] tindices = new int[num_proc_stats];
			
			for(int i=0; i<tindices.length; i++)
				tindices[i] = -1;
			
			// find the names and numbers of the respective stats
			
			for(int i=0; i<numStats; i++)
			{
				// each result is for one stat #
				ArrayList tmpList = (ArrayList) resultList.get(i);
				
				String currStatNumStr = (String) tmpList.get(0);
				
				// Names not in statsNames are ignored; a name that appears twice keeps the number
				// from its last row.
				int currStatNumInt = Integer.parseInt((String) tmpList.get(1));
				
				// stats can come in any order, so match each name
				// to its desired position in tindices
				
				for(int j=0; j<statsNames.length; j++)
				{
					if(currStatNumStr.equals(statsNames[j]))
						tindices[j] = currStatNumInt;
				}
			}
			
			// sanity check: did we get everything that was needed?
			
			
			if(tindices[OTHER_READ_IO_REQ_NUM] < 0 ||
			   tindices[OTHER_READ_IO_KB_NUM] < 0 ||
			   tindices[PHYS_READ_IO_REQ_NUM] < 0 ||
			   tindices[PHYS_READ_IO_KB_NUM] < 0 ||
			   tindices[OTHER_WRITE_IO_REQ_NUM] < 0 ||
			   tindices[OTHER_WRITE_IO_KB_NUM] < 0 ||
			   tindices[PHYS_WRITE_IO_REQ_NUM] < 0 ||
			   tindices[PHYS_WRITE_IO_KB_NUM] < 0)
			{			
				// Missing names are logged and tindices is not stored, so the mapping is retried later.
				s_log.error("Could not map statistic names to statistic numbers");
				
				s_log.error("Numbers are: " + tindices[OTHER_READ_IO_REQ_NUM] +
								" " +
								tindices[OTHER_READ_IO_KB_NUM] +
								" " +
								tindices[PHYS_READ_IO_REQ_NUM] +
								" " +
								tindices[PHYS_READ_IO_KB_NUM] +
								" " +
								tindices[OTHER_WRITE_IO_REQ_NUM] +
								" " +
								tindices[OTHER_WRITE_IO_KB_NUM] +
								" " +
								tindices[PHYS_WRITE_IO_REQ_NUM] +
								" " +
								tindices[PHYS_WRITE_IO_KB_NUM]);
				return false;
			}
			
			m_indices = tindices;
		}
		catch(Exception x)
		{
			// The stack trace is logged only when debug is enabled; otherwise just the message.
			if(s_log.isDebugEnabled())
				s_log.error(x.getMessage(), x);
			else if (s_log.isEnabledFor(Priority.ERROR))
				s_log.error(x.getMessage());
			initialized = false;
		}
		
		return initialized;
	}
	
	
	private void thunkHistoricalData() throws Exception
	{
		ArrayList output = new ArrayList();
		
		MetricResult metRes = SGASubMetricUtils.getData(m_clnt, m_targetName, m_targetType, "ALLSTATSHISTORY");
		
		ArrayList payloads = SGASubMetricUtils.getPayloads(metRes);
		
		if(payloads == null)
			throw new Exception("ALLSTATSHISTORY payload could not be retrieved.");
		
		// go from oldest to newest samples
		for(int i=payloads.size()-1; i>=0; i--)
		{
			// Walking from the end to the start feeds samples oldest first, given the newest-first
			// order the loop comment assumes, which processSample needs because each rate is the
			// change from the sample before it.
			Object[] payloadObj = (Object[]) payloads.get(i);
			
			String payloadObjStr = (String) payloadObj[0];
			
			Date payloadObjDate = (Date) payloadObj[1];
			
			// The first processed sample only seeds the baseline, so its stored result has every
			// rate at zero, from the array defaults.
			processSample(payloadObjStr, payloadObjDate);
			
			// skip the sample if the statistics could not be mapped
			if(m_indices == null)
				continue;
			
			MetricResult outputRes = getOutputResult();
			
			Object[] outPair = new Object[2];
			outPair[0] = outputRes;
			outPair[1] = payloadObjDate;
			
			output.add(outPair);
		}
		
		m_histData = output;
	}
	

	/**
	 * Fetches the latest ALLSTATS sample and, if it is newer than the baseline, turns it into a
	 * result appended to the history; otherwise it returns the newest stored result, or null when
	 * the history is empty. For example, if the feed repeats the sample already processed, nothing
	 * is recomputed and the previous result comes back.
	 */
	public synchronized MetricResult getNewData(Date CollectDate) throws Exception
	{
		// the sample is processed and added to the history only if this is true
		boolean updateHist = false;
		
		MetricResult outputRes = null;
		
		MetricResult metRes = SGASubMetricUtils.getData(m_clnt, m_targetName, m_targetType, "ALLSTATS");
		
		ArrayList payloads = SGASubMetricUtils.getPayloads(metRes);
		
		if(payloads == null)
			throw new Exception("ALLSTATS payload could not be retrieved.");
		
		Object[] payloadObj = (Object[]) payloads.get(0);
		
		String payloadObjStr = (String) payloadObj[0];

		Date payloadObjDate = (Date) payloadObj[1];
		
		// we are only candidates for update if this tuple was collected at a later
		// time than the last one processed
		
		if(m_time1date == null ||
		   (m_time1date != null &&
		    m_time1date.compareTo(payloadObjDate) < 0))
			updateHist = true;
		
		// m_time1date stays null until a sample is processed with mapped indices, so while mapping
		// keeps failing every fetched sample remains a candidate.
		if(updateHist)
		{
			processSample(payloadObjStr, payloadObjDate);
			
			// skip the sample if the statistics could not be mapped
			updateHist = (m_indices != null);
		}
		
		if(updateHist)
		{
			outputRes = getOutputResult();
			
			// remove "oldest" old value
			if(m_histData.size() == MAX_HIST_SIZE)
				m_histData.remove(0);
			
			// Dropping index 0 when the size equals MAX_HIST_SIZE keeps the list at that length
			// once single appends reach it.
			Object[] currAdd = new Object[2];
			currAdd[0] = outputRes;
			currAdd[1] = payloadObjDate;
			
			m_histData.add(currAdd);
		}
		else
		{
			// return the most recent result
			if(m_histData.size() > 0)
			{
				Object[] outputArr = (Object[]) m_histData.get(m_histData.size()-1);
				outputRes = (MetricResult) outputArr[0];
			}
		}
		
		return outputRes;
	}
	
	
	/**
	 * If the mapping still fails, this returns without touching any state. The callers then skip
	 * the sample.
	 */
	private synchronized void processSample(String payload, Date sampleDate)
	{
		// get indices if they have not yet been initialized
		if(m_indices == null)
			if(!initStatIndices())
				return;
		
		
		// parse into "rows" of columns
		ArrayList resultList = SGASubMetricUtils.getPayloadRows(payload);
		
		// parse the values of interest out
		
		for(int i=0; i<num_proc_stats; i++)
		{
			// m_indices[i] is the statistic number found for statsNames[i], used here as a row
			// index into the payload rows; column 0 of that row holds the raw cumulative counter.
			ArrayList listRow = (ArrayList) resultList.get(m_indices[i]);
			
			String listRowVal = (String) listRow.get(0);
			
			m_time2vals[i] = Long.parseLong(listRowVal);
		}
		
		m_time2date = sampleDate;
		
		// The first sample has no predecessor, so it only becomes the baseline and m_rateDiffVals
		// keeps its earlier contents, zeros at first.
		if(m_isFirst)
		{
			m_isFirst = false;
			
			m_time1date = m_time2date;
			System.arraycopy(m_time2vals, 0, m_time1vals, 0, num_proc_stats);
			return;
		}
		
		for(int i=0; i<num_proc_stats; i++)
		{
			// A counter that drops, say from 500 to 200, gives a delta of 0 rather than -300.
			m_diffvals[i] = m_time2vals[i] - m_time1vals[i];
			
			if(m_diffvals[i] < 0)
				m_diffvals[i] = 0;
		}
		
		// Milliseconds between the baseline and this sample, converted to seconds as a float.
		float timediff = (m_time2date.getTime() - m_time1date.getTime())/1000.0f;
		
		// "other" values are the totals minus the physical ones
		m_rateDiffVals[OTHER_READ_IO_REQ_NUM] = (m_diffvals[OTHER_READ_IO_REQ_NUM] - m_diffvals[PHYS_READ_IO_REQ_NUM]) / timediff;
		m_rateDiffVals[OTHER_READ_IO_KB_NUM] = (m_diffvals[OTHER_READ_IO_KB_NUM] - m_diffvals[PHYS_READ_IO_KB_NUM]) / timediff;  
		// Example: total read requests going from 1000 to 1600 and physical from 400 to 700 over
		// 30 s give other (600-300)/30 = 10 per second and physical 300/30 = 10 per second; byte
		// counters follow the same pattern.
		m_rateDiffVals[PHYS_READ_IO_REQ_NUM] = (m_diffvals[PHYS_READ_IO_REQ_NUM]) / timediff;
		m_rateDiffVals[PHYS_READ_IO_KB_NUM] = (m_diffvals[PHYS_READ_IO_KB_NUM]) / timediff;
		m_rateDiffVals[OTHER_WRITE_IO_REQ_NUM] = (m_diffvals[OTHER_WRITE_IO_REQ_NUM] - m_diffvals[PHYS_WRITE_IO_REQ_NUM]) / timediff;
		m_rateDiffVals[OTHER_WRITE_IO_KB_NUM] = (m_diffvals[OTHER_WRITE_IO_KB_NUM] - m_diffvals[PHYS_WRITE_IO_KB_NUM]) / timediff;  
		m_rateDiffVals[PHYS_WRITE_IO_REQ_NUM] = (m_diffvals[PHYS_WRITE_IO_REQ_NUM]) / timediff;
		m_rateDiffVals[PHYS_WRITE_IO_KB_NUM] = (m_diffvals[PHYS_WRITE_IO_KB_NUM]) / timediff;
		
		// The current counters and date become the baseline for the next sample; copying into
		// m_time1vals leaves m_time2vals free to be overwritten next time.
		System.arraycopy(m_time2vals, 0, m_time1vals, 0, num_proc_stats);
		
		m_time1date = m_time2date;
	}
	
	
	/**
	 * Builds one row under the shared static header from m_rateDiffVals as processSample last left
	 * them; request columns are per-second counts and byte rates are divided by 1024, so 204800
	 * bytes per second becomes 200 KB per second.
	 */
	private MetricResult getOutputResult()
	{
		MetricResult result = new MetricResult();
		
		result.setTypeHdr(s_header);
		
		// Row width comes from the header's eight columns, and values are then set by column name.
		ValueRow row = result.addValueRow(result.getTypeHdr().getColTypes().size());
		
		float perSec = m_rateDiffVals[OTHER_READ_IO_REQ_NUM];
		row.setValue(OTHER_READ_IO_REQ, perSec);
		perSec = m_rateDiffVals[OTHER_READ_IO_KB_NUM] / 1024.0f;
		row.setValue(OTHER_READ_IO_KB, perSec);  
		perSec = m_rateDiffVals[PHYS_READ_IO_REQ_NUM];
		row.setValue(PHYS_READ_IO_REQ, perSec);
		perSec = m_rateDiffVals[PHYS_READ_IO_KB_NUM] / 1024.0f;
		row.setValue(PHYS_READ_IO_KB, perSec);
		perSec = m_rateDiffVals[OTHER_WRITE_IO_REQ_NUM];
		row.setValue(OTHER_WRITE_IO_REQ, perSec);
		perSec = m_rateDiffVals[OTHER_WRITE_IO_KB_NUM] / 1024.0f;
		row.setValue(OTHER_WRITE_IO_KB, perSec);
		perSec = m_rateDiffVals[PHYS_WRITE_IO_REQ_NUM];
		row.setValue(PHYS_WRITE_IO_REQ, perSec);
		perSec = m_rateDiffVals[PHYS_WRITE_IO_KB_NUM] / 1024.0f;
		row.setValue(PHYS_WRITE_IO_KB, perSec);
		
		return result;
	}
	
	
	// history of [MetricResult, Date] pairs
	private ArrayList m_histData = null;
	
	// mutable instance features
	private boolean m_isFirst = true;
	/**
	 * Raw counters of the previous sample, the baseline for the deltas.
	 */
	private long[] m_time1vals;
	/**
	 * Raw counters of the sample being processed, in statsNames order.
	 */
	private long[] m_time2vals;
	/**
	 * Per-statistic changes since the baseline, clamped at zero.
	 */
	private long[] m_diffvals;
	/**
	 * Per-second rates in statsNames order, with positions 0, 1, 4 and 5 already reduced to the
	 * other values.
	 */
	private float[] m_rateDiffVals;
	private float[] m_transDiffVals;
	private int[] m_indices = null; // the index in the SGA return set of each readCounter
	/**
	 * Date of the baseline sample; getNewData compares incoming dates with it to skip repeats.
	 */
	private Date m_time1date;
	private Date m_time2date;
	private EMDClient m_clnt;
	private String m_targetName;
	private String m_targetType;
	
	/**
	 * Order matches the *_NUM constants; positions 0, 1, 4 and 5 are totals, which processSample
	 * turns into the other values by subtracting the physical ones.
	 */
	private static String[] statsNames =
	{
		"physical read total IO requests",
		"physical read total bytes",
		"physical read IO requests", 
		"physical read bytes", 
		"physical write total IO requests",
		"physical write total bytes",
		"physical write IO requests", 
		"physical write bytes"
	};
	
	// constants
	
	private static final int num_proc_stats = 8;
	
	private static final int OTHER_READ_IO_REQ_NUM = 0;
	private static final int OTHER_READ_IO_KB_NUM = 1;  
	private static final int PHYS_READ_IO_REQ_NUM = 2;
	private static final int PHYS_READ_IO_KB_NUM = 3;
	private static final int OTHER_WRITE_IO_REQ_NUM = 4;
	private static final int OTHER_WRITE_IO_KB_NUM = 5;  
	private static final int PHYS_WRITE_IO_REQ_NUM = 6;
	private static final int PHYS_WRITE_IO_KB_NUM = 7;
	
	/**
	 * Column names used both in the static header and when setting row values.
	 */
	public static final String OTHER_READ_IO_REQ = "otherReadReq";
	public static final String OTHER_READ_IO_KB = "otherReadKB";  
	public static final String PHYS_READ_IO_REQ = "physReadReq";
	public static final String PHYS_READ_IO_KB = "physReadKB";
	public static final String OTHER_WRITE_IO_REQ = "otherWriteReq";
	public static final String OTHER_WRITE_IO_KB = "otherWriteKB";  
	public static final String PHYS_WRITE_IO_REQ = "physWriteReq";
	public static final String PHYS_WRITE_IO_KB = "physWriteKB";
	
	private static TypeHeader s_header = new TypeHeader();
	
	/**
	 * Length at which getNewData starts dropping the oldest history entry before each append.
	 */
	private static int MAX_HIST_SIZE = 240;
	
	/**
	 * Column order matches the name constants, each column uses Metric.TYPES[0], and every result
	 * built by getOutputResult references this same header object.
	 */
	static
	{
		// now populate the static header
		s_header.addColType(new MetricColType(OTHER_READ_IO_REQ, Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType(OTHER_READ_IO_KB, Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType(PHYS_READ_IO_REQ, Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType(PHYS_READ_IO_KB, Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType(OTHER_WRITE_IO_REQ, Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType(OTHER_WRITE_IO_KB, Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType(PHYS_WRITE_IO_REQ, Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType(PHYS_WRITE_IO_KB, Metric.TYPES[0], 0));
	}
}
