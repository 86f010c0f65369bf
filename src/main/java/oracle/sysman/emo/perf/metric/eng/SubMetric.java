package oracle.sysman.emo.perf.metric.eng;

import java.util.Date;

import org.apache.log4j.Category;

/**
 * A SubMetric gathers elementary data to be processed by a Metric Collector Thread. 
 */
public abstract class SubMetric
{
	public SubMetric(MetricCollectorThread thread)
	{
		m_thread = thread;
	}
	
	/**
	* Return the MetricCollectorThread object that created then SubMetric
	* @return MetricCollectorThread
	*/
	protected MetricCollectorThread getCollectorThread()
	{
		return m_thread;
	}
	
	/**
	* Return the Category object for tracing this SubMetric
	* @return Category
	*/
	protected Category getTracingCategory()
	{
		return m_thread.getTracingCategory();
	}
	
	/**	
	* Collect elementary data
	* Only collect data if necessary i.e. not already collected for the specified timestamp
	* @param Date timestamp for which the sample should be collected
	* @exception Exception If an error occurs while collecting data
	*/
	public void sample(Date d) throws Exception
	{
		long currTime = d.getTime();
		// Only the exact millisecond value is compared, so a second call with the same time does
		// nothing. The -1 start value means a Date at -1 ms would be skipped on its first call.
		if (m_lastCollectedTimestamp!=currTime)
		{
			getSample(d);
			// The timestamp is recorded only after getSample returns normally, so a call that
			// throws is retried by the next call with the same time.
			m_lastCollectedTimestamp = currTime;
		}
	}
	
	/**
	 * Actual code to collect the elementary data
	 * @param Date timestamp for which the sample should be collected
	 * @exception Exception
	 */
	protected abstract void getSample(Date d) throws Exception;

	private long m_lastCollectedTimestamp = s_NOT_COLLECTED;
	private MetricCollectorThread m_thread;
	
	private static long s_NOT_COLLECTED = -1;
}
