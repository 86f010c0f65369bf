package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

import org.apache.log4j.Category;

public class SGASubMetricUtils 
{
  public static final String QUERYNAME_NUMSTATS          = "NUMSTATSQUERY";
  public static final String QUERYNAME_STATNUMS          = "STATSNUMQUERY";
  public static final String QUERYNAME_ALLSTATSHISTORY   = "ALLSTATSHISTORY";
  public static final String QUERYNAME_ALLSTATS          = "ALLSTATS";
  public static final String QUERYNAME_WAITEVENTSHISTORY = "WAITEVENTSHISTORY";
  public static final String QUERYNAME_WAITEVENTS        = "WAITEVENTS";
  public static final String QUERYNAME_TOTALWAITSHISTORY = "TOTALWAITSHISTORY"; 
  public static final String QUERYNAME_TOTALWAITS        = "TOTALWAITS";

  private static final char _SAMPLE_DELIMITER = '$';

  /** 
   * Runs the given metric query against the target's sga_stats metric.
   * 
   * @param clnt
   * @param targetName
   * @param targetType
   * @param metricQueryName
   * @return the metric result, or null when SGA collection is not enabled for the target
   * @throws Exception
   */
  public static MetricResult getData(EMDClient clnt, String targetName, String targetType, String metricQueryName) throws Exception
  {
    MetricResult metricRes = null;
    SgaMetricCollectorTarget.SgaStatus sgaStatus = SgaMetricCollectorTarget.getStatus();

    // When collection is disabled, null is returned, and getPayloads also returns null for it.
    if ( sgaStatus.isEnableForTarget( null, targetName, targetType ) ) {

      metricRes = clnt.getMetric(makeQuery(metricQueryName, targetName, targetType), false);
    }
    return metricRes;
  }

  /**
   * The metric is always sga_stats. METRIC_QUERY_NAME chooses which of its queries runs.
   */
  private static MetricQuery makeQuery(String metricQueryName, String targetName, String targetType)
  {
    MetricQuery query = new MetricQuery(targetType, targetName, SGA_METRIC_NAME);
    NVProperty mQN = new NVProperty(SGA_METRIC_PROP, metricQueryName);
    query.addNVProperty(mQN);
    return query;
  }


  /**
   * 
   * @param result
   * @return An array list where each element of array list is an array of Object[]. This Object array contains following
   * 					objects: 1. String (meaning first element of array is a String) and
   *                          2. Date (meaning second element of array is a Date).
   * The String element is the payload for that row and Date element is the corrspoinding date.  
   */
  public static ArrayList getPayloads(MetricResult result)
  {
    ArrayList outList = new ArrayList();

    // Returns null when the result, its rows, its first row or that row's first value is missing.
    // Input with no tokens gives an empty list instead.
    if (result == null)
    {
        if (s_log.isDebugEnabled())
          s_log.debug("payload MetricResult == null");
      return null;
    }
    Vector valueRows = result.getValueRows();

    if (valueRows == null)
    {
        if (s_log.isDebugEnabled())
          s_log.debug("payload MetricResult's value row set == null");
      return null;
    }

    ValueRow row = valueRows.isEmpty() ? null : (ValueRow) valueRows.elementAt(0);

    if (row == null)
    {
        if (s_log.isDebugEnabled())
          s_log.debug("payload MetricResult's first row == null");
      return null;
    }

    String sampleStrs = row.getValue(0);

    if (sampleStrs == null)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("payload MetricResults' first row's first entry == null");
      return null;
    }
    if (s_log.isDebugEnabled())
      s_log.debug("Processing samples: (" + sampleStrs + ")");
    
    int tokenI = 0;
    // Samples are separated by '$' and each is laid out as "YYYY-MM-DD HH:MM:SS\nbody". Only the
    // first column of the first value row is read.
    StringTokenizer sampleTok = new StringTokenizer(sampleStrs, new String( new char[] { _SAMPLE_DELIMITER } ) );
    try
    {
    	/* 
    	 * A token may be only part of a sample when the sample body contains the delimiter.
    	 * The current pair is accumulated and only added to the list once the next sample starts.
    	 */
    	Object[] currPair = null; 
        if (sampleTok.hasMoreElements()) 
        {
        	do
        	{
        		String sample = sampleTok.nextToken();
        		int newlineIdx = sample.indexOf("\n");
        		// A token with no newline is logged and dropped. It is not joined to the previous
        		// sample.
        		if (newlineIdx == -1)
        		{
        			s_log.error("Invalid metric data format in sample " + outList.size() + " (token: " + sample + ")" );
        			if ( !s_log.isDebugEnabled() )
        				s_log.error("Processing samples: (" + sampleStrs + ")");
        		}
	        	else
	        	{
		          try
		          {
		            String dateStr = sample.substring(0, newlineIdx);
		            // Splitting on space, dash and colon yields six numeric fields: year, month,
		            // day, hour, minute, second.
		            StringTokenizer dateTok = new StringTokenizer(dateStr, " -:");
		
		            Calendar calendar = Calendar.getInstance();

		            // Calendar months are zero-based, so the month field is reduced by one.
		            calendar.set( Integer.parseInt(dateTok.nextToken()),     // year
		                          Integer.parseInt(dateTok.nextToken()) - 1, // month
		                          Integer.parseInt(dateTok.nextToken()),     // day
		                          Integer.parseInt(dateTok.nextToken()),     // hour
		                          Integer.parseInt(dateTok.nextToken()),     // min
		                          Integer.parseInt(dateTok.nextToken()) );   // sec
		            // getInstance() starts from the current time, so leftover milliseconds would
		            // make two equal timestamps compare as different.
		            calendar.set(Calendar.MILLISECOND, 0);
		            
		            // If the current pair is not null, that means current token is actually the beginning
		            // of the new token and therefore we know that current processed token is sample terminator.  
		            // Bind the current pair to outlist.
		            if ( currPair != null )
		            {
		            	if( currPair.length > 0 && currPair[0] instanceof String) 
		            	  currPair[0] = ((String) currPair[0]).trim();
		                outList.add(currPair);		              
		            }
		            // The pair is held back rather than added, because later tokens may still
		            // belong to its body.
		            currPair = new Object[] { sample.substring(newlineIdx + 1), calendar.getTime() };  
		          }
		          /** 
		           * perhaps sample body contains sample delimiter?
		           */
		          catch (Exception x)
		          {
					// A token whose first line is not a timestamp is taken as a continuation of
					// the previous sample's body. The '$' removed by tokenizing is put back.
					if( x instanceof NumberFormatException || x instanceof NoSuchElementException ) 
					{
						if( currPair != null && currPair.length == 2 && currPair[0] instanceof String )
						{
							if (s_log.isDebugEnabled()) 
							  s_log.debug("Assuming token " + tokenI + " (contents: " + sample + ") is part of previous sample " + outList.size());
												  
						  currPair[0] = new StringBuffer( (String) currPair[0] )
									      .append( _SAMPLE_DELIMITER )
						                  .append( sample ).toString();   
						}
						else
						{
							// With no previous sample to extend, the token is discarded.
							s_log.error("Invalid timestamp date format in sample (" + sample + "), discarding...");
			          	    if ( !s_log.isDebugEnabled() )
			          	    	s_log.error("Processing samples: (" + sampleStrs + ")");
						}
					}
				  	else
				  	{
				  		if( s_log.isDebugEnabled() ) s_log.error(x.getMessage(), x);
				  		else s_log.error(x.getMessage());
				  	}
				}
			}
    		tokenI++;
    	  }
    	  while ( sampleTok.hasMoreElements() );
    	  
    	  // The last sample has no following timestamp to close it, so it is added here.
    	  if ( currPair != null )
          {
        	if( currPair.length == 2 && currPair[0] instanceof String) 
        	  currPair[0] = ((String) currPair[0]).trim();
            outList.add(currPair);		              
          }
        }
      }
      catch (NoSuchElementException e)
      {
        s_log.error("Unable to get token " + tokenI);
        if ( !s_log.isDebugEnabled() )
          s_log.error("Processing samples: (" + sampleStrs + ")");        
      }
      return outList;
  }

  /**
   * Splits a payload into rows on newlines and columns on commas. StringTokenizer skips empty
   * tokens, so blank lines vanish and "a,,b" gives two columns, not three. Returns null for null
   * input or a tokenizing failure.
   */
  public static ArrayList getPayloadRows(String payloadStr)
  {
    ArrayList outList = null;

    if (payloadStr != null)
    {
      outList = new ArrayList();

      StringTokenizer strTok = new StringTokenizer(payloadStr, "\n");

      try
      {
        while (strTok.hasMoreElements())
        {
          ArrayList currentList = new ArrayList();
          String currTok = strTok.nextToken();
          StringTokenizer currTokenizer = new StringTokenizer(currTok, ",");
          while (currTokenizer.hasMoreElements())
          {
            currentList.add(currTokenizer.nextToken());
          }
          outList.add(currentList);
        }
      }
      catch (NoSuchElementException e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Error getting payload rows");
        outList = null;
      }
    }
    else
    {
      if (s_log.isDebugEnabled())
        s_log.debug("payload String == null");
    }    
    return outList;
  }

	private static String SGA_METRIC_NAME = "sga_stats";
	private static String SGA_METRIC_PROP = "METRIC_QUERY_NAME";
	private static Category s_log;
	static 
	{
		s_log = Category.getInstance("em.db.perf.sitemap"); 
	}

  private SGASubMetricUtils()
  {
  }  
}
