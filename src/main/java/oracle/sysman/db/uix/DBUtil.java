package oracle.sysman.db.uix;

import java.sql.Connection;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.util.EMDLocator;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.metric.eng.MetricCollRequest;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorSession;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.emo.perf.metric.rt.DbMetricCollectorTarget;

import org.apache.log4j.Category;

/**
 *  DBUtil is a class that contains static methods invoked to retrieve metric
 *  results.
 */
public class DBUtil
implements DBConstants
{

	/**
	 * Holds only static helpers, so it is never instantiated.
	 */
	private DBUtil()
	{
	}

	/**
	 * Gets Metric Results for a target, for specific metrics
	 * 
	 * @param pRequest     The Http Servlet request
	 * @param pTarget      The target name
	 * @param pTargetType  the target type
	 * @param pMetrics     an array of metric names 
	 * @return Vector  A Vector containing the metric results
	 * @exception Exception
	 */
	public static Vector getMetricResults(HttpServletRequest pRequest,
			String pTarget, String pTargetType, String[] pMetrics)
			throws Exception
	{
		// Passes no metric contexts.
		return getMetricResults( pRequest, pTarget, 
								 pTargetType, pMetrics, (Object[])null );
	}
	
	/**
	 * Gets Metric Results for a target,  for specific metrics with contexts
	 * 
	 * @param pRequest     The Http Servlet request
	 * @param pTarget      The target name
	 * @param pTargetType  the target type
	 * @param pMetrics     an array of metric names 
	 * @param pContext     the metric context(s)
	 * @return Vector  A Vector containing the metric results
	 * @exception Exception
	 */
	public static Vector getMetricResults(HttpServletRequest pRequest,
			String pTarget, String pTargetType, String[] pMetrics, Object[] pContext)
			throws Exception
	{
		// getSession(true) creates a session when the request has none, so the collector session
		// always wraps a live HttpSession.
		HttpSession httpSession = pRequest.getSession(true);
		MetricCollectorSession collSess = getCollectorSession(httpSession);
		MetricCollectorTarget collector = getCollectorTarget(pRequest, pTarget, pTargetType);

		Vector results = null;
		// When no collector target is returned, the result is null rather than an empty Vector.
		if (collector != null)
			results = collector.getMetricResults(collSess, pMetrics, pContext);
		return results;
	}

	
	/**
	 * Gets a metric result
	 * 
	 * @param pRequest     The Http Servlet request
	 * @param pTarget      The target name
	 * @param pTargetType  the target type
	 * @param pMetric      the metric name 
	 * @return MetricResult  the metric result
	 * @exception Exception
	 */
	public static MetricResult getMetricResult(HttpServletRequest pRequest, 
			String pTarget, String pTargetType, String pMetric)
			throws Exception
	{
		return getMetricResult(pRequest, pTarget, pTargetType, pMetric, null);
	}
	
	/**
	 * Gets a metric result with a context
	 * 
	 * @param pRequest     The Http Servlet request
	 * @param pTarget      The target name
	 * @param pTargetType  the target type
	 * @param pMetric      the metric name 
	 * @param pContext     the metric context
	 * @return MetricResult  the metric result
	 * @exception Exception
	 */
	public static MetricResult getMetricResult(HttpServletRequest pRequest, 
			String pTarget, String pTargetType, String pMetric, Object pContext)
			throws Exception
	{
		// This overload also creates the HttpSession when needed.
		MetricCollectorSession collSess = getCollectorSession(pRequest);
		MetricCollectorTarget collector = getCollectorTarget(pRequest, pTarget, pTargetType);

		MetricResult result = null;
		if (collector != null)
			result = collector.getMetricResult(collSess, pMetric, pContext);
		return result;
	}

	public static void setMetricOption(HttpServletRequest pRequest, 
			                           String pTarget, 
			                           String pTargetType, 
			                           String pMetric,
			                           Object pClientContext,
			                           Object pMetricOption)
	throws Exception
	{
		MetricCollectorTarget collector = getCollectorTarget(pRequest, pTarget, pTargetType);
		HttpSession session = pRequest.getSession();
		collector.setMetricOption( session, pMetric, pClientContext, pMetricOption );
	}
	
	/**
	 * Gets metric "history" data for a metric
	 * 
	 * @param pRequest     The Http Servlet request
	 * @param pTarget      The target name
	 * @param pTargetType  the target type
	 * @param pMetric      the metric name 
	 * @return Vector  A Vector containing the metric results
	 * @exception Exception
	 */
	public static Vector getMetricHistory(HttpServletRequest pRequest, String pTarget, String pTargetType, String pMetric)
	throws Exception
	{
		// Uses no metric context.
		return getMetricHistory(pRequest, pTarget, pTargetType, pMetric, null);
	}


	/**
	 * Gets metric "history" data for a metric, with the target credentials
	 * overridden by the values in pMetricOptions.
	 */
	public static Vector getMetricHistory(HttpServletRequest pRequest, String pTarget,
				String pTargetType, String pMetric, Object pContext, String[] pMetricOptions,
				boolean pIsRepDown)
		throws Exception
	{
		HttpSession httpSession = null;
		try {
			// If the session cannot be obtained, the failure is printed and null is returned
			// instead of thrown.
			httpSession = pRequest.getSession(true);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		MetricCollectorSession collSess = getCollectorSession(httpSession);
		ServletContext servletContext = httpSession.getServletContext();
		String[] creds = null;
		try {
			// When pIsRepDown is true, the credential lookup is skipped and the fallback below
			// always applies.
			if (!pIsRepDown)
				creds = DBUtil.getCredential(pRequest, pTarget, pTargetType);
		} catch (Exception e) {
			if (creds == null || creds[0] == null) {
				// no credentials found: fall back to the second metric option
				creds = new String[1];
				creds[0] = pMetricOptions[1];
			}
		} finally {
			// The finally block runs whether or not the lookup threw. After it, creds always has
			// one entry at least, taken from pMetricOptions[1] when the lookup gave nothing.
			// pMetricOptions must therefore have at least two entries.
			if (creds == null || creds[0] == null) {
				// no credentials found: fall back to the second metric option
				creds = new String[1];
				creds[0] = pMetricOptions[1];
			}
		}
		MetricCollectorTarget collector =  MetricCollectorTargetFactory.getFactory(servletContext).
			getTarget(httpSession, pTarget, pTargetType, creds, true, false);
		if (collector == null)
			return null;
		String[] existingCreds = collector.getCredentials();
		// The target's first credential is kept and the next two come from the options. For
		// example, options {"a", "b"} give {existing[0], "a", "b"}.
		String[] newCreds  = new String[3];
		newCreds[0] = existingCreds[0];
		newCreds[1] = pMetricOptions[0];
		newCreds[2] = pMetricOptions[1];
		// The details are replaced before the history is read, so the history call sees the option
		// values.
		collector.setTargetDetails(pTarget, pTargetType, newCreds);

		Vector results = null;
		if (collector != null)
			results = collector.getMetricHistory(collSess, pMetric, pContext);
		return results;
	}
	/**
	 * Gets metric "history" data for a metric with context
	 * 
	 * @param pRequest     The Http Servlet request
	 * @param pTarget      The target name
	 * @param pTargetType  the target type
	 * @param pMetric      the metric name 
	 * @param pContext     the metric context
	 * @return Vector  A Vector containing the metric results
	 * @exception Exception
	 */
	public static Vector getMetricHistory(HttpServletRequest pRequest, String pTarget,
			String pTargetType, String pMetric, Object pContext)
			throws Exception
	{
		HttpSession httpSession = null;
		try {
			httpSession = pRequest.getSession(true);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		MetricCollectorSession collSess = getCollectorSession(httpSession);
		// Creation is enabled, and the metric name is passed through.
		MetricCollectorTarget collector = getCollectorTarget(pRequest, pTarget, pTargetType, true, pMetric);

		Vector results = null;
		if (collector != null)
			results = collector.getMetricHistory(collSess, pMetric, pContext);
		return results;
	}

	/**
	 * Gets metric result for a given timestamp
	 * 
	 * @param pRequest     The Http Servlet request
	 * @param pTarget      The target name
	 * @param pTargetType  the target type
	 * @param pMetric      the metric name 
	 * @param pContext     the metric context
	 * @param pDesiredTime the timestamp
	 * @param pTolerance   the tolerance
	 * @return MetricResult  the matching metric result, or null if none is found
	 * @exception Exception
	 */
	public static MetricResult getMetricForTimestamp(HttpServletRequest pRequest, String pTarget,
			String pTargetType, String pMetric, Object pContext, long pDesiredTime, long pTolerance)

	throws Exception
	{
		MetricResult metricRes = null;
		boolean found = false;
		
		try
		{
			Vector metricHist = getMetricHistory(pRequest, pTarget, pTargetType, 
													pMetric, pContext);
				
			// A null or empty history leaves found false, so null is returned.
			if (metricHist != null && metricHist.size() > 0) 
			{
				// do a binary-search to find the element with compute time within
				// the tolerance interval
				int beginIdx = 0, endIdx = 0;
				int numDataPoints = metricHist.size();
					
				endIdx = numDataPoints - 1;
					
				// When the sizes are even, the lower middle is probed. Range 0..3 (size 4) probes
				// index 1; range 0..4 (size 5) probes index 2.
				while (beginIdx <= endIdx)
				{
					int currArraySize = (endIdx - beginIdx) + 1;
					int currElementIdx;
					
					if (currArraySize % 2 == 0) // even number of data points
						currElementIdx = beginIdx + (currArraySize / 2) - 1;
					else
						currElementIdx = beginIdx + (currArraySize / 2);
						
					metricRes = (MetricResult)metricHist.elementAt(currElementIdx);
					long currElementTime = new Long(metricRes.getComputeTime()).longValue();
					if (currElementTime == pDesiredTime)
					{
						found = true;
						break;
					}
					else if (currElementTime < pDesiredTime)
					{
						// The tolerance is exclusive: a gap must be strictly smaller than
						// pTolerance. With pTolerance 0, only an exact time matches.
						if (pDesiredTime - currElementTime < pTolerance)
						{
							found = true;
							break;
						}
						if (currElementIdx == numDataPoints - 1)
						{
							// this is the last element - also it is lesser than 
							// desired timestamp. So continuing the search will
							// only result in error
							break;
						}
						beginIdx = currElementIdx + 1; // continue the search
					}
					else
					{
						if (currElementTime - pDesiredTime < pTolerance)
						{
							found = true;
							break;
						}
						if (currElementIdx == 0)
						{
							// This is the first element. Also it is greater
							// than desired timestamp. So continueing the search
							// will only result in error
							break;
						}
						endIdx = currElementIdx - 1;
					}
				}
			}
		
		}
		catch(Exception e)
		{
			// Any failure, including one from getMetricHistory, is logged and ends as a null
			// result.
			s_log.error(e);
		}
		
		// metricRes may hold the last probed element even when nothing matched, so only the found
		// flag decides.
		if (found)
			return metricRes;
		else
			return null;
	}
	
	/**
	 * Gets metric result for a given timestamp
	 * 
	 * @param pRequest     The Http Servlet request
	 * @param pTarget      The target name
	 * @param pTargetType  the target type
	 * @param pMetric      the metric name 
	 * @param pContext     the metric context
	 * @param pDesiredTime the timestamp
	 * @return MetricResult  the metric result
	 * @exception Exception
	 */
	public static MetricResult getMetricResultAtTime(HttpServletRequest pRequest, String pTarget,
			String pTargetType, String pMetric, Object pContext, long pDesiredTime)

	throws Exception
	{
		MetricCollectorSession collSess = getCollectorSession(pRequest);
		MetricCollectorTarget collector = getCollectorTarget(pRequest, pTarget, pTargetType);

		MetricResult result = null;
		if (collector != null)
			result = collector.getMetricResultAtTime(collSess, pMetric, pContext, pDesiredTime);
		return result;
	}
	
	
	
	/**
	 * Gets a Metric Collector Target
	 * 
	 * @param pRequest     The Http Servlet request
	 * @param pTargetName      The target name
	 * @param pTargetType  the target type
	 * @return MetricCollectorTarget
	 * @exception Exception
	 */
	public static MetricCollectorTarget
	getCollectorTarget(HttpServletRequest pRequest, String pTargetName,
			String pTargetType)
			throws Exception
	{
		// Creation is enabled by default.
		return getCollectorTarget(pRequest, pTargetName, pTargetType, true);
	}

	/**
	 * Gets a Metric Collector Target, with creation optionally enabled
	 * 
	 * @param pRequest     The Http Servlet request
	 * @param pTargetName      The target name
	 * @param pTargetType  the target type
	 * @param pCreate      true to enable creation
	 * @return MetricCollectorTarget
	 * @exception Exception
	 */
	public static MetricCollectorTarget
	getCollectorTarget(HttpServletRequest pRequest, String pTargetName,
			String pTargetType, boolean pCreate)
			throws Exception
			{
		return getCollectorTarget(pRequest, pTargetName, pTargetType, pCreate, null);
			}
	
	/**
	 * Gets a Metric Collector Target for a metric, with creation optionally enabled
	 * 
	 * @param pRequest     The Http Servlet request
	 * @param pTargetName  The target name
	 * @param pTargetType  the target type
	 * @param pCreate      true to enable creation
	 * @param pMetric      the metric
	 * @return MetricCollectorTarget
	 * @exception Exception
	 */
	public static MetricCollectorTarget
	getCollectorTarget(HttpServletRequest pRequest, String pTargetName,
			String pTargetType, boolean pCreate, String pMetric)
			throws Exception
			{
		MetricCollectorTarget target = null;
		HttpSession httpSess = pRequest.getSession(true);
		ServletContext servletContext = httpSess.getServletContext();

		// creds is null for target types other than database, RAC database, host and cluster, and
		// is passed on as is.
		String[] creds = getCredential( pRequest, pTargetName, pTargetType );
		
		target = MetricCollectorTargetFactory.getFactory(servletContext).
		getTarget(httpSess, pTargetName, pTargetType, creds, pCreate);
		
			return target;
			}
	/**
	 * Gets the credential for a target.
	 * 
	 * Note that the returned array has varying length, depending on the type of
	 * target. Database and RAC database targets get their credentials from
	 * DBCredentialsManager; host and cluster targets get a single entry, the
	 * located agent. Other target types get null.
	 * 
	 * @param request    the Http Servlet request
	 * @param targetName the target name
	 * @param targetType the target type
	 * @return the credentials, or null
	 */
	public static String[] getCredential( HttpServletRequest request, String targetName, String targetType )
	{
		HttpSession httpSess = request.getSession(true);
		ServletContext servletContext = httpSess.getServletContext();
		String[] creds = null;
		// compareTo(...) == 0 is an exact, case-sensitive match. A null targetType throws
		// NullPointerException here.
		if( targetType.compareTo("oracle_database") == 0 
		    || targetType.compareTo("rac_database") == 0 )
		{
			if (RacTargetUtil.isRac(servletContext, request, targetName, targetType))
			{
				String racTargetName = RacTargetUtil.getRacTargetName(servletContext, request, 
																      targetName, targetType, false);
				String instName = RacTargetUtil.getRacInstName
					(servletContext, request, targetName, targetType, false);
				// For a RAC member the lookup always uses "rac_database", the RAC target name and
				// the instance name, whatever type was passed in.
				targetType = "rac_database";
				creds = DBCredentialsManager.getCredentials(httpSess, racTargetName, 
															targetType, instName, false);
			}
			else {
				creds = DBCredentialsManager.getCredentials( httpSess, targetName, targetType );
			}
		}
		else if( targetType.compareTo("host") == 0 || targetType.compareTo("cluster") == 0 )
		{
			// Host and cluster targets get a one-entry array holding the located agent.
			creds = new String[1];
			creds[0] = EMDLocator.locateEMD(servletContext, request, targetName, targetType);
		}
		return creds;
	}

	public static String getDbCredentialsString( HttpServletRequest request,
			                                     String targetName, 
			                                     String targetType )
			throws Exception
	{
		String credentials = null;
		String[] creds = DBCredentialsManager.getCredentials( request, targetName, targetType );
		if( creds != null )
		{
			// Expects at least four credential entries, joined in order with commas. A null array
			// yields null.
			credentials =  creds[0] + "," +
				           creds[1] + "," +
				           creds[2] + "," +
				           creds[3];
		}
		return credentials;
	}
	
	/**
	 * Gets a metric collector session
	 * @param pRequest     The Http Servlet request
	 * @return MetricCollectorSession
	 */
	public static MetricCollectorSession getCollectorSession(HttpServletRequest pRequest)
	{
		// Each call builds a new MetricCollectorSession around the request's session, creating
		// that session if needed.
		MetricCollectorSession collSess = new MetricCollectorSession(pRequest.getSession(true));
		return collSess;
	}

	/**
	 * Gets a metric collector session via an HttpSession rather than an 
	 * HttpServletRequest.
	 * @param pHttpSess  the HttpSession
	 * @return MetricCollectorSession
	 */
	public static MetricCollectorSession getCollectorSession( HttpSession pHttpSess )
	{
		MetricCollectorSession collSess = new MetricCollectorSession( pHttpSess );
		return collSess;
	}
	
    /**
     * This utility method will extract a request for a single metric out
     * of a result set from a MetricCollectorTarget.
     * @param  metric   the name of the requested metric
     * @param  resList  the result set
     * @return the MetricResult for the named metric   
     */
    public static MetricResult getResultFromSet( String metric, Vector resList )
    {
    	// A null metric name or list yields null.
    	if( metric == null || resList == null ) { return null; }
    	MetricResult result = null;
    	// Search the list
    	for( int i=0; i<resList.size(); i++ )
    	{
    		// Every element must be a MetricCollRequest. The first one with an equal metric id
    		// wins, and null is returned when none matches.
    		MetricCollRequest request = (MetricCollRequest)resList.elementAt(i);
    		if( metric.equals(request.getMetricId()) )
    		{
    			return request.getResult();
    		}
    	}
    	return null;
    }

	public static Connection getDBConnection(HttpServletRequest pRequest, String pTarget)
		throws Exception
	{
		HttpSession httpSession = null;
		try {
			httpSession = pRequest.getSession(true);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		MetricCollectorTarget collector = DBUtil.getCollectorTarget(pRequest, pTarget, "oracle_database");
		DbMetricCollectorTarget dbCollector = null;
		// Only a DbMetricCollectorTarget yields a connection. Any other type, or a null collector
		// (instanceof is false for null), gives null.
		if (collector instanceof DbMetricCollectorTarget) 
		{
			dbCollector = (DbMetricCollectorTarget)collector;
			Connection conn = (Connection)dbCollector.getConnection(null);
			return conn;
		}
		return null;
	}		

	private static String AUTO_REFRESH_RATE = "15";
	private static String MANUAL_REFRESH_RATE = "-1";
	private static String REFRESH_MODE = "REFRESH_MODE";
	private static String AUTO_MODE = "AUTO";
	private static String MANUAL_MODE = "MANUAL";
	private static Category s_log =
		Category.getInstance("em.db.perf.misc");
}
