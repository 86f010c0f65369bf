/*
 * Models a PL/SQL subprogram, keyed by object ID and subprogram ID, as an actionable. Its static
 * helpers pass OraPlsql.class to the generic filters in OraActionable. getStatistic and
 * getWaitEvent return null, so this class offers only the interval waits held by its base class.
 */
package oracle.sysman.emo.model;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

public class OraPlsql extends OraActionable
{
	public static OraActionableWait[] getPlsqlWaits(OraInstance instance, 
		OraWaitClass waitClass, Interval interval) throws Exception
	{
		return getActionableWaits(instance, OraPlsql.class, waitClass, interval);
	}


	public static OraPlsql[] getWaitingPlsql(OraInstance instance, Interval interval,
		OraWaitClass waitClass, OrderingSpecification ordering) throws Exception
	{
		// The cast holds because getWaitingActionables builds its array with OraPlsql.class as the
		// component type.
		return (OraPlsql[]) getWaitingActionables(instance,
			OraPlsql.class, interval, waitClass, ordering);
	}


	/**
	 * This object returns a two element array:
	 * <ol>
	 *   <li>Object ID</li>
	 *   <li>Subprogram ID</li>
	 * </ol>
	 */
	public String[] getKey()
	{
		// Key order, object ID then subprogram ID, sets the order in which OraConcept.compareTo
		// compares these objects.
		return new String[]{m_objectId, m_subprogramId};
	}


	public String getObjectId(){ return m_objectId; }

	public String getSubprogramId(){return m_subprogramId; }


	public IntervalData getStatistic(String statName, Interval interval)
		throws Exception
	{
		// Returns null for every statistic name.
		IntervalDataSeries data = null;
		return data;
	}


	public OraActionableWait getWaitEvent(Timestamp timestamp) throws Exception
	{
		OraActionableWait wait = null;
		return wait;
	}


	/**
	 * Package-protected constructor
	 */
	OraPlsql(OraInstance instance, String objectId, String subprogramId)
	{
		super(null, instance, null);
		m_objectId = objectId;
		m_subprogramId = subprogramId;
	}


	protected String m_objectId;
	protected String m_subprogramId;
}
