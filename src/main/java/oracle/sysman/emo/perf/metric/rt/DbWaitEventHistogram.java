/*
 * Reports, for the wait event passed as the key, how many waits fell into each v$event_histogram
 * duration bucket since the previous collection. Each event has a HistogramStorage kept in the
 * collector thread's state, so cumulative counts persist across calls. Each getData queries the
 * view, records the new count per bucket, and emits rows sorted by duration, using the difference
 * as the count. An event's first call yields only zero differences, so it waits 500 ms and
 * collects again.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DbWaitEventHistogram extends MetricCached 
{

    protected MetricResult getData(Date date, Object waitEvent) throws Exception
    {
		String evt = (String)waitEvent;
		MetricResult result = new MetricResult();
		result.setTypeHdr(s_header);
		HistogramStorage storage = null;

		try 
		{
			// Storage is keyed by event name, so each event keeps its own previous counts between
			// collections.
			storage = (HistogramStorage)getCollectorThread().getThreadState("WAIT_HISTOGRAM_STORAGE" + evt);
			if (storage == null)
			{
				storage = new HistogramStorage();
				getCollectorThread().setThreadState("WAIT_HISTOGRAM_STORAGE" + evt, storage);
			}
			storage.getSample(getCollectorThread(), evt);
			storage.sortOnDuration();
			ArrayList	values = storage.m_items;
	
			for (int i = 0; i < values.size(); i++)
			{
				HistogramItem item = (HistogramItem)values.get(i);
				ValueRow vr = addValueRow(result);
				// Both values are written as decimal strings of the longs.
				vr.setValue("duration", Long.toString(item.m_duration));
				vr.setValue("count", Long.toString(item.m_diff));
			}
			setMetricResult(result);
		}
		catch (Exception e)
		{
			if(s_log.isDebugEnabled())
				s_log.debug("ERROR in DbWaitEventHistogram.getData(): " + e.toString());

			// Because the exception is rethrown, storage is non-null when execution reaches the
			// check below.
			throw e;
		}
		// On the first sample every bucket was new, so every diff is 0. A second pass 500 ms later
		// returns real differences.
		if (storage.m_first)
		{
			storage.m_first = false;
			synchronized(this)
			{
				try 
				{
					wait(500L);
				}
				catch (Exception e)
				{
					if(s_log.isDebugEnabled())
						s_log.debug("ERROR in DbWaitEventHistogram.getData()2 : " + e.toString());
				}
			}
			return getData(new Date(date.getTime() + (long)500), waitEvent);
		}
		return result;	
    }

	private class HistogramStorage implements Comparator
	{
		private void	getSample(MetricCollectorThread thread, String waitEvent)
			throws Exception
		{
			ResultSet waitEvtRS = null;
			PreparedStatement waitEvtStmt = null;
			Connection con = null;
			try {
				con = (Connection)thread.getConnection();
				waitEvtStmt = con.prepareStatement( 
					"select wait_count, wait_time_milli from v$event_histogram "+
					"where event = ?");
				waitEvtStmt.setString(1, waitEvent);
				waitEvtRS = waitEvtStmt.executeQuery();
				while (waitEvtRS.next())
					upsert(waitEvtRS.getLong(1), waitEvtRS.getLong(2));
			}
			catch (Exception e)
			{
				if(s_log.isDebugEnabled())
					s_log.debug("ERROR in DbWaitEventHistogram.getSample(): " + e.toString());

				throw e;
			} finally {
				// Only the statement and result set are passed to close here.
				JDBCUtil.close(waitEvtStmt, waitEvtRS);
			}
		}	
		
		/**
		 * Buckets are matched on duration by a linear scan. For a known bucket the old current
		 * count becomes the previous one and diff is the change: 100 followed by 130 gives 30. A
		 * new bucket gets both counts set to currCount, so its diff starts at 0.
		 */
		private void upsert(long currCount, long duration)
			throws Exception
		{
			for (int i = 0; i < m_items.size(); i++)
			{
				HistogramItem item = (HistogramItem)m_items.get(i);
				if (item.m_duration == duration)
				{
					item.m_prevCount = item.m_currCount;
					item.m_currCount = currCount;
					item.m_diff = item.m_currCount - item.m_prevCount;
					return;
				}
			}
			HistogramItem item = new HistogramItem();
			item.m_prevCount = currCount;
			item.m_currCount = currCount;
			item.m_diff = 0;
			item.m_duration = duration;
			m_items.add(item);
		}

		/**
		 * Orders items by ascending duration, with equal durations comparing as 0.
		 */
		public int compare(Object o1, Object o2)
		{
			HistogramItem	item1 = (HistogramItem)o1;
			HistogramItem	item2 = (HistogramItem)o2;

			if (item1.m_duration > item2.m_duration)
					return 1;
			else if (item1.m_duration < item2.m_duration)
					return -1;
			return 0;
		}
		
		private void	sortOnDuration()
		{
			Collections.sort(m_items, this);
			if (m_items != null && m_items.size() > 0)
			{
				HistogramItem item = (HistogramItem)m_items.get(0);
			}
		}

		private boolean		m_first = true;		
		private ArrayList	m_items = new ArrayList();
	}

	private class HistogramItem
	{
		private long	m_currCount = 0;
		private long	m_prevCount = 0;
		private long	m_diff = 0;
		private long	m_duration = 0;
	}

    private static TypeHeader s_header = new TypeHeader();
    private static Category s_log;

    static 
    {
		s_header.addColType(new ColType("count", Metric.TYPES[0]));
		s_header.addColType(new MetricColType("duration", Metric.TYPES[0]));
        s_log = Category.getInstance("em.db.perf.waits");
    }
}
