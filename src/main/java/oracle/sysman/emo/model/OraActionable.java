/*
 * Abstract base for model objects that wait on resources. Each object keeps a list of actionable
 * waits that belong to a single interval and derives summed wait time, wait frequency and named
 * measurements from that list. Waits enter through _addActionableWait. Any call that presents a
 * different interval first empties the list, so waits must be added for an interval before they
 * are queried for it. Static helpers ask an OraInstance for instance-wide classified waits, narrow
 * them to a target actionable or resource class, and can sort and cap the result by an
 * OrderingSpecification.
 */
package oracle.sysman.emo.model;

import java.lang.reflect.Array;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeSet;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.Observable;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

public abstract class OraActionable extends OraConcept implements Observable
{
	public static final String STATNAME_DBBLOCKCHANGES  = "db block changes";
	public static final String STATNAME_EXECUTECOUNT    = "execute count";
	public static final String STATNAME_LOGONSCUMULATIVE= "logons cumulative";
	public static final String STATNAME_PARSECOUNTTOTAL = "parse count (total)";
	public static final String STATNAME_PARSECOUNTHARD  = "parse count (hard)";
	public static final String STATNAME_PARSETIMECPU    = "parse time cpu";
	public static final String STATNAME_PHYSICALREADS   = "physical reads";
	public static final String STATNAME_PHYSICALWRITES  = "physical writes";
	public static final String STATNAME_REDOSIZE        = "redo size";
	public static final String STATNAME_SESSIONLOGICALREADS = "session logical reads";
	public static final String STATNAME_USERCALLS       = "user calls";
	public static final String STATNAME_USERCOMMITS     = "user commits";
	public static final String STATNAME_PHYSICALREADSDIRECT = "physical reads direct";
	public static final String STATNAME_PHYSICALWRITESDIRECT = "physical writes direct";
	public static final String STATNAME_CONSISTENTCHANGES = "consistent changes";
	public static final String STATNAME_CPUUSED         = "CPU used when call started";

	public static final String METNAME_BUFFERGETS = "SysBufferGetsMet";
	public static final String METNAME_BUFCACHEHIT = "SysBufCacheHitMet";
	public static final String METNAME_BUFCACHENOWAIT = "SysBufCacheNowaitMet";

	/**
	 * Merges the stored waits of several actionables into one list sorted by ordering. The list is
	 * cut to the ordering's limit unless the ordering is unlimited. Each per-object call empties
	 * that object's list when the interval differs from its stored one. Example: three actionables
	 * with 4, 2 and 5 waits and a limit of 5 give up to 11 sorted waits, and the first 5 are
	 * returned.
	 */
	public static OraActionableWait[] getActionableWaits
		(OraActionable[] actionables, Interval interval, OraWaitClass waitClass, OrderingSpecification ordering
	) {
		// A TreeSet keeps one element per position in its ordering, so waits that the ordering
		// ranks equal collapse into a single entry.
		TreeSet orderedWaits = new TreeSet(ordering);
		for(int actionableI = 0; actionableI < actionables.length; actionableI++)
		{
			orderedWaits.addAll(Arrays.asList(actionables[actionableI].getActionableWaits(interval, waitClass)));
		}

		// The array is sized to the smaller of set size and limit, so it never holds trailing
		// nulls.
		final int _WAIT_LIMIT = ordering.isUnlimited() ? orderedWaits.size() :
			Math.min(orderedWaits.size(), ordering.getLimit());
		OraActionableWait[] waits = new OraActionableWait[_WAIT_LIMIT];
		int waitI = 0;
		for(Iterator waitIter = orderedWaits.iterator(); waitI < waits.length && waitIter.hasNext(); )
		{
			waits[waitI++] = (OraActionableWait) waitIter.next();
		}

		return waits;
	}


	/**
	 * Returns the stored waits that waitClass includes; a null waitClass passes every wait. A
	 * different interval clears the list first, so the result is empty until waits are added for
	 * that interval.
	 */
	public OraActionableWait[] getActionableWaits(Interval interval, OraWaitClass waitClass)
	{
		ArrayList waits = new ArrayList();
		synchronized(m_actionableWaits)
		{
			_setInterval(interval);


			for(Iterator waitIter = m_actionableWaits.iterator(); waitIter.hasNext(); )
			{
				OraActionableWait wait = (OraActionableWait) waitIter.next();

				if(waitClass != null && !waitClass.includes(wait)){continue;}
				waits.add(wait);

			}
		}

		// Passing a typed template to toArray yields an OraActionableWait[], which is what makes
		// the cast hold.
		return (OraActionableWait[]) waits.toArray(OraActionableWait._ACTIONABLEWAIT_LIST_TYPE);

	}
	/**
	 * Returns interval data for the system statistic with the specified name for
	 * the period specified.  This method may be implemented by returning zero
	 * results.
	 *
	 * @param statName  Name of the desired system statistic.
	 * @param interval  Period of time to cover in the interval data sequence.
	 *
	 * @see Interval
	 */
	public abstract IntervalData getStatistic(String statName, Interval interval) throws Exception;




	/**
	 * Returns the specific processing wait associated with this actionable
	 * object for the time specified.  This method may be implemented by returning null.
	 */
	public abstract OraActionableWait getWaitEvent(Timestamp timestamp) throws Exception;

	public OraActionableWait[] getWaitEvents(Interval interval) throws Exception
	{
		// Passing a null wait class selects every stored wait, under the same interval reset.
		return getActionableWaits(interval, null);
	}


	/**
	 * Folds each stored wait's average time over the interval together with IntervalData.add.
	 * Waits are summed only when the stored interval covers the requested one, and this method
	 * never resets the list. With no covering interval or no waits, an empty IntervalDataSeries
	 * for the interval is returned instead of null.
	 */
	public IntervalData getWaitTime(Interval interval) throws Exception
	{
		IntervalData sumData = null;
		if(m_interval != null && m_interval.includes(interval))
		{
			synchronized(m_actionableWaits)
			{
				for(int waitI = 0; waitI < m_actionableWaits.size(); waitI++)
				{
					IntervalData pieceData = ((OraActionableWait) m_actionableWaits.get(waitI)).getAverageTime(interval);
					// The first piece starts the running sum, so no zero-valued series is needed
					// as a seed.
					if(sumData != null){sumData = sumData.add(pieceData);}
					else{sumData = pieceData;}
				}
			}
		}

		if(sumData == null){sumData = new IntervalDataSeries(interval);}
		return sumData;
	}


	/**
	 * Works exactly like getWaitTime, but sums each wait's frequency instead of its average time.
	 */
	public IntervalData getWaitFrequency(Interval interval) throws Exception
	{
		IntervalData sumData = null;
		if(m_interval != null && m_interval.includes(interval))
		{
			synchronized(m_actionableWaits)
			{
				for(int waitI = 0; waitI < m_actionableWaits.size(); waitI++)
				{
                                    IntervalData pieceData = ((OraActionableWait) m_actionableWaits.get(waitI)).getFrequency(interval);
                                    if(sumData != null){sumData = sumData.add(pieceData);}
                                    else{sumData = pieceData;}
				}
			}
		}

		if(sumData == null){sumData = new IntervalDataSeries(interval);}
		return sumData;
	}


	/**
	 * Chooses the measure by name suffix: a name ending in "wait_frequency" sums frequencies, and
	 * one ending in "wait_time" sums wait time. Any other name, or a null name, yields NaN. The
	 * interval is set first, so a new interval clears stored waits before the sum. The nested lock
	 * in getWaitTime re-enters the same monitor, which Java monitors allow.
	 */
	public double getMeasurement(Measurable measurable, Interval interval) throws Exception
	{
		double measurement = Double.NaN;
		synchronized(m_actionableWaits)
		{
			_setInterval(interval);

			String metricName = measurable.getName();
			if(metricName != null)
			{
				if(metricName.endsWith("wait_frequency"))
				{
					measurement = getWaitFrequency(interval).getSum();
				}
				else if(metricName.endsWith("wait_time"))
				{
					measurement = getWaitTime(interval).getSum();
				}
			}
		}

		return measurement;
	}


	/**
	 * Narrows instance-wide overview waits to one target class. If targetClass is an OraActionable
	 * subtype, a wait is kept when its actionable is an instance of it. If targetClass is an
	 * OraResource subtype, a wait is kept when its resource is. Any other class gives an empty
	 * array, and ctx is handed to the instance unchanged.
	 */
	public static OraActionableWait[] getActionableWaitsOverview
		(OraInstance instance, Class targetClass, Interval interval, OraActCtx ctx) throws Exception
	{
		// system-wide wait classification by affected resource or actionable entities
		OraActionableWait[] allActionableWaits = instance.getActionableClassifiedWaitsOverview(interval, ctx);
		final int _WAIT_COUNT = allActionableWaits.length;
		final boolean _IS_TARGET_RESOURCE = OraResource.class.isAssignableFrom(targetClass);
		final boolean _IS_TARGET_ACTIONABLE = OraActionable.class.isAssignableFrom(targetClass);

		// narrow the waits based on the resource or actionable specified
		ArrayList waits = new ArrayList(20);
		for(int waitI = 0; waitI < _WAIT_COUNT; waitI++)
		{
			// For example, OraPlsql.class keeps the waits whose getActionable() is an OraPlsql; a
			// null actionable fails isInstance and is dropped.
			if(_IS_TARGET_ACTIONABLE && targetClass.isInstance(
				allActionableWaits[waitI].getActionable()))
			{
				waits.add(allActionableWaits[waitI]);
			}
			else if(_IS_TARGET_RESOURCE && targetClass.isInstance(
				allActionableWaits[waitI].getResource()))
			{
				waits.add(allActionableWaits[waitI]);
			}
		}
		return (OraActionableWait[]) waits.toArray(OraActionableWait._ACTIONABLEWAIT_LIST_TYPE);
	}


	public static OraActionableWait[] getActionableWaitsOverview
		(OraInstance instance, Class targetClass, Interval interval) throws Exception
	{
		// Delegates with a null context.
		return getActionableWaitsOverview(instance, targetClass, interval,null);
	}


	public static OraActionableWait[] getActionableWaits
		(OraInstance instance, Class targetClass, OraWaitClass waitClass, Interval interval) throws Exception
	{
		// Delegates with a null context.
		return getActionableWaits(instance, targetClass, waitClass, interval,null);
	}


	/**
	 * Applies the same actionable-or-resource narrowing as the overview method, but to the
	 * instance's waits of one wait class.
	 */
	public static OraActionableWait[] getActionableWaits
		(OraInstance instance, Class targetClass, OraWaitClass waitClass, Interval interval,OraActCtx ctx) throws Exception
	{
		// system-wide wait classification by affected resource or actionable entities
		OraActionableWait[] allActionableWaits = instance.
			getActionableClassifiedWaits(waitClass, interval, ctx);
		final int _WAIT_COUNT = allActionableWaits.length;
		final boolean _IS_TARGET_RESOURCE = OraResource.class.isAssignableFrom(targetClass);
		final boolean _IS_TARGET_ACTIONABLE = OraActionable.class.isAssignableFrom(targetClass);

		// narrow the waits based on the resource or actionable specified
		ArrayList waits = new ArrayList(20);
		for(int waitI = 0; waitI < _WAIT_COUNT; waitI++)
		{
			if(_IS_TARGET_ACTIONABLE && targetClass.isInstance(
				allActionableWaits[waitI].getActionable()))
			{
				waits.add(allActionableWaits[waitI]);
			}
			else if(_IS_TARGET_RESOURCE && targetClass.isInstance(
				allActionableWaits[waitI].getResource()))
			{
				waits.add(allActionableWaits[waitI]);
			}
		}
		return (OraActionableWait[]) waits.toArray(OraActionableWait._ACTIONABLEWAIT_LIST_TYPE);
	}


	/**
	 * Collects the distinct actionables of actionableClass behind matching waits, sorted by
	 * ordering and capped at its limit. A class that is not an OraActionable subtype gives a
	 * zero-length array. Example: 7 distinct actionables with a limit of 3 give the first 3.
	 */
	protected static OraActionable[] getWaitingActionables
		(OraInstance instance, Class actionableClass, Interval interval, 
		OraWaitClass waitClass, OrderingSpecification ordering) throws Exception
	{
		TreeSet allActionables = new TreeSet(ordering);
		if(OraActionable.class.isAssignableFrom(actionableClass))
		{
			OraActionableWait[] waits = getActionableWaits(instance, actionableClass,
				waitClass, interval);
			for(int waitI = 0; waitI < waits.length; waitI++)
			{
				OraActionable actionable = waits[waitI].getActionable();
				// The recheck keeps every element assignable to actionableClass; a mismatched one
				// would throw ArrayStoreException in the typed array.
				if(actionableClass.isInstance(actionable))
				{
					// An actionable named by several waits is kept once, provided the ordering
					// ranks it equal to itself.
					allActionables.add(actionable);
				}
			}
		}
		final int _ACTIONABLE_COUNT = allActionables.size();
		final int _ACTIONABLE_LIMIT = !ordering.isUnlimited() ?
			Math.min(_ACTIONABLE_COUNT, ordering.getLimit()) : _ACTIONABLE_COUNT;
		// Array.newInstance creates the array with actionableClass as its component type, so
		// callers can cast the result to, for example, OraPlsql[].
		OraActionable[] actionables = (OraActionable[]) Array.
			newInstance(actionableClass, _ACTIONABLE_LIMIT);
		int actionableI = 0;
		for(Iterator actionableIter = allActionables.iterator(); 
			actionableI < _ACTIONABLE_LIMIT && actionableIter.hasNext(); )
		{
			actionables[actionableI++] = (OraActionable) actionableIter.next();
		}
		return actionables;
	}


	protected OraActionable(OraTypeId typeId, OraInstance instance,
		MetadataFacility metadata)
	{
		super(typeId, instance, metadata);
	}


	/**
	 * Assumes that all sort of validation type operations has already been performed
	 * (so we can expect consistent intervals, etc.).
	 */
	void _addActionableWait(OraActionableWait actionableWait, Interval interval)
	{
		// store actionable wait, resetting the collection if the interval changed
		synchronized(m_actionableWaits)
		{
			// A different interval empties the list before the add, so the list only ever holds
			// waits of the latest interval.
			_setInterval(interval);
			m_actionableWaits.add(actionableWait);
		}
	}


	/**
	 * Every caller shown holds the m_actionableWaits monitor, since this changes both the list and
	 * m_interval. The first call, with m_interval still null, just records the interval. Because
	 * the check uses equals, an equal Interval object keeps the list.
	 */
	private void _setInterval(Interval interval)
	{
		// make sure collections get reset when/if a new interval is presented
		if(m_interval == null || !m_interval.equals(interval))
		{
			m_interval = interval;
			m_actionableWaits.clear();
		}

	}


	/**
	 * The interval the stored waits belong to; it stays null until a wait is added or a query sets
	 * an interval.
	 */
	protected Interval m_interval = null;
	/**
	 * Holds the stored waits and also serves as the monitor for itself and m_interval; replacing
	 * the object would split that lock.
	 */
	protected ArrayList m_actionableWaits = new ArrayList();
}
