/*
 * Worker thread for a cluster database target. It adds a shutdown step that stops streaming load
 * metrics, and it carries public fields for instance, host and CPU data.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.HashMap;
import java.util.Hashtable;

import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.rt.DbMetricCollectorThread;

public class RacMetricCollectorThread extends DbMetricCollectorThread
{
	public RacMetricCollectorThread(
		MetricCollectorTarget target,
		String threadId,
		int periodSec,
		int internalId)
	{
		super(target, threadId, periodSec, internalId);
	}

	/**
	 * Always notifies the target first. Only when shutdown is true and the thread is alive does it
	 * stop each RacEmdTargetClusterLoadMetric while holding the metric list's lock, then mark the
	 * thread shut down.
	 */
	protected void disconnect(boolean shutdown) throws Exception
	{
		if (m_target == null)
			return;

		m_target.disconnect(this, shutdown);

		if (s_log.isInfoEnabled())
			s_log.info(
				"MetricCollectorThread["
					+ this.getName()
					+ "] registering target disconnect");

		if ((m_thread != null) && (m_thread.isAlive()) && shutdown)
		{
			if (s_log.isInfoEnabled())
				s_log.info(
					"Shutting down MetricCollectorThread["
						+ this.getName()
						+ "]");

			synchronized (m_collectedMetrics)
			{
				for (int metricI = m_collectedMetrics.size() - 1;
					metricI >= 0;
					metricI--)
				{
					Object metricObj = m_collectedMetrics.get(metricI);

					if (metricObj instanceof RacEmdTargetClusterLoadMetric) {
						((RacEmdTargetClusterLoadMetric) metricObj).stopStreaming();
					}
				}
			}
			setShutdown();
		}
	}	

	/**
	 * These start at -1 and null; nothing in this class assigns them.
	 */
	public int m_totalInsts = -1; 
	public Hashtable m_instsNameTable = null; 
	public Hashtable m_hostsNameTable = null; 
	public HashMap m_cpuTable = null;
}
