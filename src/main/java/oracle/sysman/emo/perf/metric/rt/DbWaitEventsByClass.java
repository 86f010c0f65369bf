/*
 * Builds a wait-events metric whose result holds, for each wait-state index, the events whose wait
 * time is positive, each with a scaled wait time. For ordinary database targets, getData reads
 * per-event rate values from the DbWaitSubMetric kept in the collector thread's state. It maps
 * each event to a wait class through WaitsList, then to a state index through AshHelper, and the
 * base class's prePopulateMetricHistory fills history. For oracle_database_sga targets, both
 * history and new data come from an SGAWaitSubMetric, whose samples arrive already grouped by
 * class number. Every result uses the one-column header built in the static block.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DbWaitEventsByClass extends MetricCached {
	private static TypeHeader s_header;

	/**
	 * Returns true once history is set up and false after logging any exception; SGA targets
	 * return the value of _getSGAHistoricalData, which is true unless it throws.
	 */
	protected boolean prePopulate()
	{
		try
		{
            //Sga targets come with their own historical data:
            String targetType = getCollectorThread().getTarget().getTargetType();
			if ("oracle_database_sga".equals(targetType))
            {
                return _getSGAHistoricalData();
            }
            
			MetricCollectorTarget target = getCollectorThread().getTarget();
			// Non-SGA history is delegated to the base class, starting from the target's own time.
			prePopulateMetricHistory(target.getTargetTime(), null);
			return true;
		}
		catch (Exception e)
		{
			if (s_log.isEnabledFor(Priority.ERROR))
			{
				s_log.error(" Pre-populate ", e);
			}
		}
		return false;
	}

	/**
	 * This method will retrieve data for this metric
	 */
	protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
	{
		MetricResult metResult = null;
		EMConnection conn = null;
		try
		{
            //Sga targets come with their own historical data:
            String targetType = getCollectorThread().getTarget().getTargetType();
			if ("oracle_database_sga".equals(targetType))
            {
                return _getSGANewData(collectDate);
            }
            
			conn = (EMConnection) getCollectorThread().getConnection();
			// Not collected when connection feature 0 is enabled
			if (conn.isFeatureEnabled(0))
			{
				// Returns null without building a result; the finally block still closes the
				// connection.
				return metResult;
			}

			metResult = new MetricResult();
			metResult.setTypeHdr(s_header);

			// The sub-metric is looked up in the thread state by class and collect date; its
			// entries are the ones DbWaitSubMetric.getSample refreshes from v$system_event.
			DbWaitSubMetric waitSubMetric = (DbWaitSubMetric) getCollectorThread().getThreadState(DbWaitSubMetric.class, collectDate);
			String[] waitEvents = waitSubMetric.getWaitEvents();
			EventsByClass eventsByClass = new EventsByClass();
			EventAndWaitTime eventAndTime = null;

			for (int i = 0; i < waitEvents.length; i++)
			{
				// Each name comes from the same sub-metric's event list that keyed its entry map,
				// so this lookup finds an entry.
				DbSortEntry entry = waitSubMetric.getSortEntry( waitEvents[i] );
				float waitTime = entry.getRateValues()[DbWaitSubMetric.WAIT_TIME_COL];

				if (waitTime > 0)  // Store events that are advancing only!!!
				{
					// The wait-time rate is divided by 100, so a rate of 250 is stored as 2.5.
					eventAndTime = new EventAndWaitTime(waitEvents[i],  waitTime/100f);
                    // The class name and then the wait-state index are resolved per event; the
                    // index selects one of the 13 lists in EventsByClass, and an index outside 0
                    // to 12 throws ArrayIndexOutOfBoundsException.
                    String waitClass = WaitsList.getWaitClass(waitEvents[i], conn);
                    int waitStateIdx = AshHelper.getWaitStateIndexForClass(waitClass);
					eventsByClass.add(waitStateIdx, eventAndTime);
				}
			}

			metResult.setDataObject(eventsByClass);
			setMetricResult(metResult);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			JDBCUtil.close(conn);
		}

		return metResult;
	}

	/**
	 * Same result as createEmptyMetric: an empty EventsByClass stamped with the given compute
	 * time.
	 */
	private MetricResult _createMetricResult(long time)
	{
        MetricResult metResult = _createMetricResult();
        metResult.setComputeTime(time);
        return metResult;
	}

	/**
	 * Builds a result with the shared header and an EventsByClass whose 13 lists are all empty; no
	 * compute time is set.
	 */
	private MetricResult _createMetricResult()
	{
        MetricResult metResult = new MetricResult();
		metResult.setTypeHdr(s_header);
		metResult.setDataObject(new EventsByClass());
        return metResult;
	}

	/**
	 * The result carries no events, only the timestamp; _getSGANewData also falls back to it when
	 * reading new data fails.
	 */
	protected MetricResult createEmptyMetric(long timestamp)
	{
        MetricResult metResult = _createMetricResult();
        metResult.setComputeTime(timestamp);
        return metResult;
	}

    /**
     * Turns each historical sample of the SGA sub-metric into one result stamped with that
     * sample's own date, keeping list order. Each list element is an Object[] pair: an ArrayList[]
     * indexed by class number, and a Date.
     */
    private boolean _getSGAHistoricalData() throws Exception
    {
        Vector history = new Vector();
        
        // The thread state is requested with the current wall-clock date rather than a collect
        // date.
        SGAWaitSubMetric sub = (SGAWaitSubMetric)getCollectorThread().getThreadState(SGAWaitSubMetric.class, new Date());
        ArrayList subOutList = sub.getEHistoricalData();

        for (int k=0; k<subOutList.size(); k++)
        {
            EventsByClass eventsByClass = new EventsByClass();
            EventAndWaitTime eventAndTime = null;
            
            Object[] subOutListPair = (Object[])subOutList.get(k);
            ArrayList[] subOutSample = (ArrayList[])subOutListPair[0];
            Date subOutDate = (Date)subOutListPair[1];

            MetricResult result = new MetricResult();
            result.setTypeHdr(s_header);
            
            for (int i=0; i<SGAWaitSubMetric.NUM_CLASSES; i++)
            {
                // Class index 6 is skipped; the events of every other class are filed under the
                // wait-state index of CLASSNAMES[i].
                if (i == 6) continue;
                ArrayList eventsList = subOutSample[i];
                for (int j=0; j<eventsList.size(); j++)
                {
                    Object[] currEvent = (Object[])eventsList.get(j);
                    // Each event is an Object[] of name and Float value; the value is divided by
                    // 1500, so 3000 becomes 2.0.
                    eventAndTime = new EventAndWaitTime(
                        (String)currEvent[0], ((Float)currEvent[1]).floatValue() / 1500);
                    String waitClass = SGAWaitSubMetric.CLASSNAMES[i];
                    int waitStateIdx = AshHelper.getWaitStateIndexForClass(waitClass);
                    eventsByClass.add(waitStateIdx, eventAndTime);
                }
            }
            result.setDataObject(eventsByClass);

            result.setComputeTime(subOutDate.getTime());
            history.addElement(result);
        }

        // An empty history is stored as null rather than as an empty Vector; the method returns
        // true either way.
        setMetricHistory(history.isEmpty() ? null : history);
        return true;
    }

    /**
     * Builds one result for the collect date from the SGA sub-metric's new sample, with the same
     * class skipping and scaling as the historical path. A null sample yields a result with all 13
     * lists empty and no compute time. Any exception is logged and replaced by createEmptyMetric.
     */
    private MetricResult _getSGANewData(Date collectDate) throws Exception
    {
        MetricResult result = new MetricResult();
        result.setTypeHdr(s_header);
        EventsByClass eventsByClass = new EventsByClass();
        result.setDataObject(eventsByClass);

        try
        {
            SGAWaitSubMetric sub = (SGAWaitSubMetric)getCollectorThread().getThreadState(
                    SGAWaitSubMetric.class, collectDate);
            ArrayList[] subOut = sub.getENewData(collectDate);

            if (subOut != null)
            {
                EventAndWaitTime eventAndTime = null;
                for (int i=0; i<SGAWaitSubMetric.NUM_CLASSES; i++)
                {
                    if (i == 6) continue;
                    ArrayList eventsList = subOut[i];
                    for (int j=0; j<eventsList.size(); j++)
                    {
                        Object[] currEvent = (Object[])eventsList.get(j);
                        eventAndTime = new EventAndWaitTime(
                            (String)currEvent[0], ((Float)currEvent[1]).floatValue() / 1500);
                        String waitClass = SGAWaitSubMetric.CLASSNAMES[i];
                        int waitStateIdx = AshHelper.getWaitStateIndexForClass(waitClass);
                        eventsByClass.add(waitStateIdx, eventAndTime);
                    }
                }
            }
        }
        catch (Exception e)
        {
            s_log.error("DbWaitEventsByClass._getSGANewData threw " + e.toString() + ": " + e.getMessage());
            // Unlike the null-sample case, this fallback also carries the collect time as its
            // compute time.
            result = createEmptyMetric(collectDate.getTime());
        }

        setMetricResult(result);
        return result;
    }


	/**
	 * Groups a result's events into 13 lists, one per wait-state index, each holding
	 * EventAndWaitTime entries in insertion order. The instance initializer fills every slot, so
	 * getEventsForWaitState returns a list for any index from 0 to 12, and it returns the live
	 * list, not a copy. The private constructor limits creation to the enclosing class.
	 */
	public class EventsByClass
	{
		private ArrayList[] m_eventsByWaitClass;
		{
	        m_eventsByWaitClass = new ArrayList[13];
			for (int i=0; i<13; i++)
			{
				m_eventsByWaitClass[i] = new ArrayList();
			}
		}
		private EventsByClass()
		{
		}

		private void add(int waitStateIdx, EventAndWaitTime eTime)
		{
			m_eventsByWaitClass[waitStateIdx].add(eTime);
		}
		public ArrayList getEventsForWaitState(int waitStateIdx)
		{
			return m_eventsByWaitClass[waitStateIdx];
		}
	}

	/**
	 * Pairs an event name with its scaled wait time; both are set in the constructor and exposed
	 * through getters.
	 */
	public class EventAndWaitTime
	{
		String m_eventName;
		float m_waitTime;
		EventAndWaitTime(String eventName, float waitTime)
		{
			m_eventName = eventName;
			m_waitTime = waitTime;
		}
		public String getEventName()
		{
			return m_eventName;
		}
		public float getWaitTime()
		{
			return m_waitTime;
		}
	}

	// Create a new Category instance
	private static Category s_log = Category.getInstance("em.db.perf.sitemap");
	/**
	 * Builds the single-column header, named dbObj with type Metric.TYPES[1], that every result of
	 * this class uses.
	 */
	static
	{
		s_header = new TypeHeader();
		s_header.addColType(
				new MetricColType("dbObj", Metric.TYPES[1],  0));
	}
}
